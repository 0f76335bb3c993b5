/*
 * Stores a cancellation email template as four strings (path, metadata, JSON and HTML) plus its
 * type and schema version, mapped under the same names by Jackson and Firestore. It extends
 * NoSqlBaseModel, overrides its schemaVersion and type accessors, and combines the base class's
 * equals, hashCode and toString with its own six fields.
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
 * Null properties are skipped in the JSON, and the order list shapes only Jackson output. Every
 * field here starts as a non-null string, so a fresh instance writes all six of its keys.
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
public class AppointmentCancelEmailTemplateBaseModel
        extends NoSqlBaseModel
        implements Serializable {

    // Java serialization checks this value when it reads a stream, so altering it makes earlier
    // serialized copies unreadable.
    public static final long serialVersionUID = 4882833568163603211L;
    // Each template string starts empty rather than null, so an unset template still appears in
    // the JSON as "" and two unset instances compare equal on it.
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

    // The default identifier written with each record. Code can also reach it through the
    // overridden type accessors below.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppointmentCancelEmailTemplateModel";

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Overrides the base accessor, so reads and writes through a NoSqlBaseModel reference reach
    // this class's schemaVersion field. The type accessors below work the same way.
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

    // Equal only when the base equals holds and all six fields match, with each field compared
    // without throwing on null. A null or unrelated argument fails the instanceof test and returns
    // false.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AppointmentCancelEmailTemplateBaseModel) == false) {
            return false;
        }
        AppointmentCancelEmailTemplateBaseModel rhs = ((AppointmentCancelEmailTemplateBaseModel) other);
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(schemaVersion, rhs.schemaVersion)
                .append(templateHtml, rhs.templateHtml)
                .append(templateMetaData, rhs.templateMetaData)
                .append(type, rhs.type)
                .append(templateJson, rhs.templateJson)
                .append(templatePath, rhs.templatePath)
                .isEquals();
    }

    // Built from the base hash and the same six fields that equals uses, so equal templates get
    // equal hashes. Update both methods together.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(schemaVersion)
                .append(templateHtml)
                .append(templateMetaData)
                .append(type)
                .append(templateJson)
                .append(templatePath)
                .toHashCode();
    }

    // Prints the base text first, then the fields in JSON order. The full HTML and JSON bodies are
    // included, so the result can be long.
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("templatePath", templatePath)
                .append("templateMetaData", templateMetaData)
                .append("templateJson", templateJson)
                .append("templateHtml", templateHtml)
                .append("type", type)
                .append("schemaVersion", schemaVersion)
                .toString();
    }


}
