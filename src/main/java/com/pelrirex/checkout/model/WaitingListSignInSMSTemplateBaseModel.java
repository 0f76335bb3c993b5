/*
 * Holds an SMS template text with a type string and a schema version string, written to JSON by
 * Jackson and mapped by Firestore under the same names. Each property is a public field with a
 * matching getter and setter. equals, hashCode and toString combine the superclass result with
 * these three fields, so two instances match only when their inherited state matches too.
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

/**
 * NON_NULL leaves null properties out of JSON output; all three defaults are non-null, so a fresh
 * instance writes every property.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "templateText",
    "type",
    "schemaVersion"
})
public class WaitingListSignInSMSTemplateBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    @JsonProperty("templateText")
    @PropertyName("templateText")
    public String templateText = "";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "WaitingListSignInSMSTemplateModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Fixed id for Java serialization; streams written with another id cannot be read back into
    // this class.
    public final static long serialVersionUID = 4484396355414174372L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WaitingListSignInSMSTemplateBaseModel) == false) {
            return false;
        }
        WaitingListSignInSMSTemplateBaseModel rhs = ((WaitingListSignInSMSTemplateBaseModel) other);
        // Checks the superclass result, then each field; EqualsBuilder treats two nulls as equal,
        // so two instances with templateText null can still match.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(templateText, rhs.templateText).append(type, rhs.type).isEquals();
    }

    // @Override means a supertype declares this accessor, so code holding the supertype reads this
    // field through it.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("templateText")
    @PropertyName("templateText")
    public String getTemplateText() {
        return templateText;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the superclass hash and the same three fields as equals, so equal instances get
        // equal hash codes; a new field belongs in both.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateText).append(type).toHashCode();
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("templateText")
    @PropertyName("templateText")
    public void setTemplateText(String templateText) {
        this.templateText = templateText;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templateText", templateText).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
