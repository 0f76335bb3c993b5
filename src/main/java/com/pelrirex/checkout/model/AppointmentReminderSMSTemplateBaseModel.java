/*
 * Holds one appointment reminder SMS template as a text body, a type value and a schema version.
 * Each is exposed through public fields and through annotated accessors that Jackson and Firestore
 * map to the same three property names. The defaults are all non-null, so new instances serialize
 * every property. equals, hashCode and toString combine the superclass result with these fields.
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
 * Drops null properties from JSON output. That only happens after an explicit null assignment,
 * because the defaults are non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "templateText",
    "type",
    "schemaVersion"
})
public class AppointmentReminderSMSTemplateBaseModel extends NoSqlBaseModel
    implements Serializable
{

    // Fixed serialization stream identifier. Changing it invalidates previously serialized
    // instances.
    public final static long serialVersionUID = -3635736362452618177L;

    @JsonProperty("templateText")
    @PropertyName("templateText")
    public String templateText = "";

    // Default type string kept until setType or a mapper overwrites it.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppointmentReminderSMSTemplateModel";

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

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
        // Hashes the superclass result and the three fields that equals compares, so equal
        // instances share a hash code.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateText).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Null and unrelated types fail. Subclass instances pass.
        if (!(other instanceof AppointmentReminderSMSTemplateBaseModel)) {
            return false;
        }
        AppointmentReminderSMSTemplateBaseModel rhs = ((AppointmentReminderSMSTemplateBaseModel) other);
        // Requires the superclass equality plus null-safe matches on all three fields.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(templateText, rhs.templateText).append(type, rhs.type).isEquals();
    }

}
