/*
 * Holds one SMS template text as a document that Jackson JSON and the Firestore client read and
 * write under the same keys, because every field and accessor carries a matching @JsonProperty and
 * @PropertyName. Every field starts non-null, so the NON_NULL rule drops a key only after a caller
 * sets that value to null. The type and schemaVersion accessors override those of NoSqlBaseModel.
 * toString, hashCode and equals each fold in the parent's result before adding this class's three
 * fields.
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
    "templateText",
    "type",
    "schemaVersion"
})
public class SurveySMSTemplateBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

	// Fixed stream version for Java serialization; changing it makes instances serialized earlier
	// fail to deserialize.
	public static final long serialVersionUID = -8812658403869731580L;
	
	@JsonProperty("templateText")
    @PropertyName("templateText")
    public String templateText = "";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SurveySMSTemplateModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    
    public SurveySMSTemplateBaseModel() {
    }

    /**
     * @return
     *     The templateText
     */
    @JsonProperty("templateText")
    @PropertyName("templateText")
    public String getTemplateText() {
        return templateText;
    }

    /**
     * @param templateText
     *     The templateText
     */
    @JsonProperty("templateText")
    @PropertyName("templateText")
    public void setTemplateText(String templateText) {
        this.templateText = templateText;
    }

    /**
     * @return
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    /**
     * @param type
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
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

  
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templateText", templateText).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances give equal hashes; the append
        // order feeds the hash value, so reordering changes every hash but not equality.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateText).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so a null argument returns false before the cast, while
        // subclass instances pass through to the field comparison.
        if ((other instanceof SurveySMSTemplateBaseModel) == false) {
            return false;
        }
        SurveySMSTemplateBaseModel rhs = ((SurveySMSTemplateBaseModel) other);
        // The parent's equality is checked first; EqualsBuilder treats two nulls as equal and
        // stops comparing after the first mismatch.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(templateText, rhs.templateText).append(type, rhs.type).isEquals();
    }

}
