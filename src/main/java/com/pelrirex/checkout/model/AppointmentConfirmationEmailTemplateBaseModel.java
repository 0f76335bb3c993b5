/*
 * Holds one appointment confirmation email template: a path, metadata, JSON text and HTML text,
 * plus a type value and a schema version. Each value is a public field, and the field and its
 * accessors carry the same Jackson and Firestore property name, so both mappers read and write
 * identical keys. Every field starts non-null, so a new instance serializes all six properties.
 * The type and schemaVersion accessors override members of NoSqlBaseModel, and toString, hashCode
 * and equals each fold in the superclass result before this class's fields.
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
 * Null fields are left out of the JSON output. Since every field starts non-null, a property
 * disappears only after a setter or a direct assignment stores null in it.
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
public class AppointmentConfirmationEmailTemplateBaseModel extends NoSqlBaseModel
    implements Serializable
{

    // Fixed serialization stream identifier. If it changes, Java deserialization rejects bytes
    // written under the old value.
    public final static long serialVersionUID = -6596938560092752977L;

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

    // Default type string written on every new instance until setType or a mapper replaces it. It
    // differs from the class name, so code must not assume the two match.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppointmentConfirmationEmailTemplateModel";

    // Default schema version on every new instance. It is overwritten only when the input being
    // read contains a schemaVersion property.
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
        // Prints the superclass's string first, then the six properties in declaration order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templatePath", templatePath).append("templateMetaData", templateMetaData).append("templateJson", templateJson).append("templateHtml", templateHtml).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the superclass result and the same six fields that equals compares, so instances
        // that compare equal get equal hash codes. The append order differs from equals, which
        // changes the hash value but not that guarantee.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateHtml).append(templateMetaData).append(type).append(templateJson).append(templatePath).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, without building any comparison.
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types. An instance of a subclass passes this check.
        if (!(other instanceof AppointmentConfirmationEmailTemplateBaseModel)) {
            return false;
        }
        AppointmentConfirmationEmailTemplateBaseModel rhs = ((AppointmentConfirmationEmailTemplateBaseModel) other);
        // Requires the superclass equality plus a null-safe match on each field. Two instances
        // that both hold null in the same field still compare equal on that field.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(templateHtml, rhs.templateHtml).append(templateMetaData, rhs.templateMetaData).append(type, rhs.type).append(templateJson, rhs.templateJson).append(templatePath, rhs.templatePath).isEquals();
    }

}
