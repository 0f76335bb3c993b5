/*
 * Holds a birthday-reminder SMS template as a single text field plus the type and schemaVersion
 * strings, using the same shape as the email template model. Jackson and Firestore share one key
 * name per field, and the non-null defaults mean a new instance serializes all three keys.
 * Equality, hashing and printing each include the parent model's result before this class's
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
public class BirthdayReminderSMSTemplateBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("templateText")
    @PropertyName("templateText")
    public String templateText = "";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "BirthdayReminderSMSTemplateModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Fixed so that serialized instances stay readable across builds.
    public final static long serialVersionUID = -5248189487997955204L;

    public BirthdayReminderSMSTemplateBaseModel() {
    }

    @JsonProperty("templateText")
    @PropertyName("templateText")
    public String getTemplateText() {
        return templateText;
    }

    @JsonProperty("templateText")
    @PropertyName("templateText")
    public void setTemplateText(String templateText) {
        this.templateText = templateText;
    }

    // Overrides the parent's accessor, so code typed as NoSqlBaseModel sees this class's type
    // value.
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
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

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
        // Hashes exactly the fields that equals compares, in the same order, so equal instances
        // produce equal hash codes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateText).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also accepts subclasses, which are then compared on these three fields and
        // the parent's state.
        if (!(o instanceof BirthdayReminderSMSTemplateBaseModel)) {
            return false;
        }
        BirthdayReminderSMSTemplateBaseModel rhs = ((BirthdayReminderSMSTemplateBaseModel) o);
        return new EqualsBuilder().appendSuper(super.equals(o)).append(schemaVersion, rhs.schemaVersion).append(templateText, rhs.templateText).append(type, rhs.type).isEquals();
    }

}
