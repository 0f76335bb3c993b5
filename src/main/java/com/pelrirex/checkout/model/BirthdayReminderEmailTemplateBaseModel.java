/*
 * Holds a birthday-reminder email template record as plain data that Jackson and Firestore map
 * under the same key names, declared on each field and again on each getter and setter. Every
 * string starts non-null, so a new instance serializes all six keys in the order listed below; a
 * key drops out of the JSON only after a setter stores null. equals, hashCode and toString each
 * call the parent model's version first and then add this class's fields, so the parent's state is
 * part of every comparison.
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
    "templatePath",
    "templateMetaData",
    "templateJson",
    "templateHtml",
    "type",
    "schemaVersion"
})
public class BirthdayReminderEmailTemplateBaseModel extends NoSqlBaseModel implements Serializable
{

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
    // type starts as a fixed string without the Base suffix of the class name. The setter stores
    // whatever it receives, including null, so a loaded record can replace the value.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "BirthdayReminderEmailTemplateModel";
    // When a stored record has no schemaVersion key, deserialization leaves this default in place,
    // so such a record reads back with the version given here.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // A fixed serialVersionUID keeps Java-serialized instances readable across builds; changing it
    // makes instances serialized earlier fail to load.
    public final static long serialVersionUID = -7212944449461333963L;

    public BirthdayReminderEmailTemplateBaseModel() {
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

    // The type and schemaVersion accessors override the parent's declarations, so code holding a
    // NoSqlBaseModel reads and writes these fields through them.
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
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templatePath", templatePath).append("templateMetaData", templateMetaData).append("templateJson", templateJson).append("templateHtml", templateHtml).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals so that equal objects get equal hashes; a field added
        // to one method must be added to the other as well.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateHtml).append(templateMetaData).append(type).append(templateJson).append(templatePath).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test lets a subclass instance through, and it is then compared on these
        // fields and on the parent's.
        if (!(o instanceof BirthdayReminderEmailTemplateBaseModel)) {
            return false;
        }
        BirthdayReminderEmailTemplateBaseModel rhs = ((BirthdayReminderEmailTemplateBaseModel) o);
        // EqualsBuilder counts two nulls as equal and a null against a value as different, so
        // fields cleared to null on both sides still match.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(schemaVersion, rhs.schemaVersion).append(templateHtml, rhs.templateHtml).append(templateMetaData, rhs.templateMetaData).append(type, rhs.type).append(templateJson, rhs.templateJson).append(templatePath, rhs.templatePath).isEquals();
    }

}
