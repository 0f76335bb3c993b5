/*
 * Holds one tax entry (a percentage, a name and an open-item flag) as a document that Jackson and
 * Firestore map to the same keys through paired annotations. Fields are public, non-null by
 * default and set without checks, so the percent value is stored exactly as given. The type and
 * schemaVersion accessors override NoSqlBaseModel's. equals and hashCode both cover the parent's
 * result plus all five own fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "percent",
    "taxName",
    "isOpenItem",
    "schemaVersion",
    "type"
})
public class TaxBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

	// Fixed stream version for Java serialization; altering it breaks reading of instances
	// serialized before.
	public static final long serialVersionUID = 7137776743748916069L;
	
	// Any Double is kept as given, including null, negatives and values with long fractions;
	// nothing here rounds or scales it.
	@JsonProperty("percent")
    @PropertyName("percent")
    public Double percent = 0.0;
    @JsonProperty("taxName")
    @PropertyName("taxName")
    public String taxName = "";

    // A Boolean wrapper, so a setter can store null, which drops the key under NON_NULL. The
    // annotations keep the stored name isOpenItem for the field, the getter and the setter alike.
    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public Boolean isOpenItem = false;
 
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    
    // Default type tag for new instances, returned by the overriding getType below.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TaxModel";

  
    public TaxBaseModel() {
    }


    /**
     * @return
     *     The isOpenItem
     */
    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public Boolean getIsOpenItem() {
        return isOpenItem;
    }

    /**
     * @param isOpenItem
     *     The isOpenItem
     */
    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public void setIsOpenItem(Boolean isOpenItem) {
        this.isOpenItem = isOpenItem;
    }

  
    /**
     * @return
     *     The percent
     */
    @JsonProperty("percent")
    @PropertyName("percent")
    public Double getPercent() {
        return percent;
    }

    /**
     * @param percent
     *     The percent
     */
    @JsonProperty("percent")
    @PropertyName("percent")
    public void setPercent(Double percent) {
        this.percent = percent;
    }

   
    /**
     * @return
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * @param schemaVersion
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }



    /**
     * @return
     *     The taxName
     */
    @JsonProperty("taxName")
    @PropertyName("taxName")
    public String getTaxName() {
        return taxName;
    }

    /**
     * @param taxName
     *     The taxName
     */
    @JsonProperty("taxName")
    @PropertyName("taxName")
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

 
    // Overrides the parent accessor, so parent-typed callers read this class's type field.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }



    @Override
    public String toString() {
        // Prints the parent's toString and then each own field by its Java name.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("percent", percent).append("taxName", taxName).append("isOpenItem", isOpenItem).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Same five fields as equals, so equal objects hash alike; the order of append calls
        // shapes the value, so reordering changes hashes but not equality.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isOpenItem).append(schemaVersion).append(type).append(percent).append(taxName).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Returns false for null and for unrelated types; subclass instances are compared on these
        // fields.
        if ((other instanceof TaxBaseModel) == false) {
            return false;
        }
        TaxBaseModel rhs = ((TaxBaseModel) other);
        // Two null values in the same field count as equal; percent compares through
        // Double.equals, so 0.0 and -0.0 differ.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isOpenItem, rhs.isOpenItem).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).append(percent, rhs.percent).append(taxName, rhs.taxName).isEquals();
    }

}
