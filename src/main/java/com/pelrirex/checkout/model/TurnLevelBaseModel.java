/*
 * Holds a named turn level with its list of AmountForTurnBaseModel entries, plus the schemaVersion
 * and type strings it overrides from NoSqlBaseModel. Jackson and Firestore map each field under
 * the same key. @Valid on the list makes bean validation check each entry when this object is
 * validated. equals and hashCode compare the list element by element in order, so the same entries
 * in a different order make two levels unequal.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "amountForTurnInfo",
        "schemaVersion",
        "type"
})
public class TurnLevelBaseModel
        extends NoSqlBaseModel
        implements Serializable
{
    public static final long serialVersionUID = 148484994625825208L;

    @JsonProperty("name")
    @PropertyName("name")
    public String name = "";

    // Starts empty rather than null, so a new level serializes as an empty list; setting null
    // drops the key from JSON output.
    @JsonProperty("amountForTurnInfo")
    @PropertyName("amountForTurnInfo")
    @Valid
    public List<AmountForTurnBaseModel> amountForTurnInfo = new ArrayList<>();

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // The default type tag is the literal "TurnLevelModel"; readers matching on type must use that
    // exact text.
    @JsonProperty(value="type")
    @PropertyName("type")
    public String type = "TurnLevelModel";

    public TurnLevelBaseModel() { }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if ((other instanceof TurnLevelBaseModel) == false)
        {
            return false;
        }

        TurnLevelBaseModel rhs = ((TurnLevelBaseModel) other);

        // The list is compared with List.equals, which calls equals on each pair of
        // AmountForTurnBaseModel entries at the same index; two empty lists are equal.
        return new EqualsBuilder().appendSuper(super.equals(other))
                                  .append(this.name, rhs.name)
                                  .append(this.amountForTurnInfo, rhs.amountForTurnInfo)
                                  .append(this.schemaVersion, rhs.schemaVersion)
                                  .append(this.type, rhs.type)
                                  .isEquals();
    }

    // Returns the live list, not a copy, so adding to it changes this object's equality and hash
    // directly.
    @JsonProperty("amountForTurnInfo")
    @PropertyName("amountForTurnInfo")
    public List<AmountForTurnBaseModel> getAmountForTurnInfo()
    {
        return amountForTurnInfo;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName()
    {
        return name;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion()
    {
        return schemaVersion;
    }

    @Override
    @JsonProperty(value="type")
    @PropertyName("type")
    public String getType()
    {
        return type;
    }

    // The hash includes the list, so mutating the list while this object sits in a HashSet or
    // serves as a HashMap key leaves it in the wrong bucket.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().appendSuper(super.hashCode())
                                    .append(name)
                                    .append(amountForTurnInfo)
                                    .append(schemaVersion)
                                    .append(type)
                                    .toHashCode();
    }

    // Stores the caller's list by reference, so later changes the caller makes to that list show
    // up here.
    @JsonProperty("amountForTurnInfo")
    @PropertyName("amountForTurnInfo")
    public void setAmountForTurnInfo(List<AmountForTurnBaseModel> amountForTurnInfo)
    {
        this.amountForTurnInfo = amountForTurnInfo;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion)
    {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty(value="type")
    @PropertyName("type")
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String toString()
    {
        return new ToStringBuilder(this).appendSuper(super.toString())
                                        .append("name", name)
                                        .append("amountForTurnInfo", amountForTurnInfo)
                                        .append("schemaVersion", schemaVersion)
                                        .append("type", type)
                                        .toString();
    }
}
