/*
 * Holds one appointment reminder email template: a path, metadata, JSON and HTML text, plus a type
 * value and a schema version. The public fields and their getters and setters share one property
 * name per value across Jackson and Firestore, so either mapper produces the same keys. All fields
 * default to non-null values, so a fresh instance serializes all six properties. The type and
 * schemaVersion accessors override NoSqlBaseModel members, and the equality, hashing and string
 * methods start from the superclass result before adding this class's fields.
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
 * Null-valued properties are skipped on JSON output. With non-null defaults, that happens only
 * after something assigns null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "templatePath",
    "templateMetaData",
    "templateJson",
    "templateHtml",
    "type",
    "schemaVersion"
})
public class AppointmentReminderEmailTemplateBaseModel extends NoSqlBaseModel
    implements Serializable
{

    // Fixed serialization stream identifier. Altering it makes stored serialized instances
    // unreadable by Java deserialization.
    public final static long serialVersionUID = -8984205286418384966L;

    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public String templatePath = "";

    @JsonProperty("templateMetaData")
    @PropertyName("templateMetaData")
    public String templateMetaData = "";

    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public String templateJson = "";

    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public String templateHtml = "";

    // Default type string for new instances. It does not equal the class name and stays in place
    // until replaced by setType or a mapper.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppointmentReminderEmailTemplateModel";

    // Default schema version stamped on new instances. Input that carries a schemaVersion property
    // replaces it.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public String getTemplatePath() {
        return templatePath;
    }

    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    @JsonProperty("templateMetaData")
    @PropertyName("templateMetaData")
    public String getTemplateMetaData() {
        return templateMetaData;
    }

    @JsonProperty("templateMetaData")
    @PropertyName("templateMetaData")
    public void setTemplateMetaData(String templateMetaData) {
        this.templateMetaData = templateMetaData;
    }

    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public String getTemplateJson() {
        return templateJson;
    }

    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public String getTemplateHtml() {
        return templateHtml;
    }

    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public void setTemplateHtml(String templateHtml) {
        this.templateHtml = templateHtml;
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
        // Emits the superclass string, then the six properties in declaration order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templatePath", templatePath).append("templateMetaData", templateMetaData).append("templateJson", templateJson).append("templateHtml", templateHtml).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    @Override
    public int hashCode() {
        // Mixes the superclass hash with the same six fields that equals checks, so equal
        // instances hash alike even though the append order differs from equals.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateHtml).append(templateMetaData).append(type).append(templateJson).append(templatePath).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal without further work.
        if (other == this) {
            return true;
        }
        // Null and foreign types return false. Subclass instances are accepted.
        if (!(other instanceof AppointmentReminderEmailTemplateBaseModel)) {
            return false;
        }
        AppointmentReminderEmailTemplateBaseModel rhs = ((AppointmentReminderEmailTemplateBaseModel) other);
        // Equal only when the superclass agrees and all six fields match under null-safe
        // comparison.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(templateHtml, rhs.templateHtml).append(templateMetaData, rhs.templateMetaData).append(type, rhs.type).append(templateJson, rhs.templateJson).append(templatePath, rhs.templatePath).isEquals();
    }

}
