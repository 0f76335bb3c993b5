/*
 * Stores a cancellation SMS template as a single text string with its type and schema version,
 * mapped identically for Jackson and Firestore. It builds on NoSqlBaseModel's equality, hashing
 * and text form.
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
 * Null properties are left out of the JSON. All three fields start non-null, so all three keys are
 * written by default.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "templateText",
        "type",
        "schemaVersion"
})
public class AppointmentCancelSMSTemplateBaseModel
        extends NoSqlBaseModel
        implements Serializable {

    // Java serialization matches this value against incoming streams, so changing it breaks
    // reading previously serialized instances.
    public static final long serialVersionUID = -4802673757831943946L;
    // Starts as an empty string, not null, so an unset template serializes and compares as "".
    @JsonProperty("templateText")
    @PropertyName("templateText")
    public String templateText = "";

    // The default type string, also reachable through the overridden type accessors below.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppointmentCancelSMSTemplateModel";

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Overrides the base accessor, so code typed as NoSqlBaseModel works with this class's
    // schemaVersion field.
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

    // Requires the base equals plus matching schemaVersion, templateText and type. A null or
    // unrelated argument returns false at the instanceof test.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AppointmentCancelSMSTemplateBaseModel) == false) {
            return false;
        }
        AppointmentCancelSMSTemplateBaseModel rhs = ((AppointmentCancelSMSTemplateBaseModel) other);
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(schemaVersion, rhs.schemaVersion)
                .append(templateText, rhs.templateText)
                .append(type, rhs.type)
                .isEquals();
    }

    // Hashes the same three fields that equals checks, on top of the base hash, so the two methods
    // stay consistent.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(schemaVersion)
                .append(templateText)
                .append(type)
                .toHashCode();
    }

    // Prints the base text first, then the three fields in JSON order.
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("templateText", templateText)
                .append("type", type)
                .append("schemaVersion", schemaVersion)
                .toString();
    }


}
