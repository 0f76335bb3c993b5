/*
 * Stores a receipt email template as six string fields (path, metadata, JSON, HTML, type and
 * schema version), which Jackson and Firestore map under identical names. Defaults come from field
 * initializers rather than a constructor: the four template strings start empty, and type and
 * schemaVersion start with fixed literals. The accessors for type and schemaVersion override ones
 * declared by NoSqlBaseModel, so a call through a NoSqlBaseModel reference returns this class's
 * fields. equals, hashCode and toString each combine all six fields with the superclass result.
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
 * Null fields are left out of Jackson output. All six fields start non-null, so only an explicit
 * null assignment removes one.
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
public class ReceiptEmailTemplateBaseModel extends NoSqlBaseModel  implements Serializable
{

    // Java serialization compares this value on read, so changing it breaks reading instances
    // serialized earlier.
    public static final long serialVersionUID = -7807152201323305943L;
    // Field initializers run for every construction, so instances built by Jackson or Firestore
    // also start with these template strings empty rather than null.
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

    // type starts as a fixed label. setType can replace it, and equals then treats objects with
    // different labels as unequal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ReceiptEmailTemplateModel";

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ReceiptEmailTemplateBaseModel) == false) {
            return false;
        }
        ReceiptEmailTemplateBaseModel rhs = ((ReceiptEmailTemplateBaseModel) other);
        // Both sides must pass the superclass equals and match on all six strings through
        // String.equals. Templates whose HTML differs only in whitespace are therefore unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.schemaVersion, rhs.schemaVersion).append(this.templateHtml, rhs.templateHtml).append(this.templateMetaData, rhs.templateMetaData).append(this.type, rhs.type).append(this.templateJson, rhs.templateJson).append(this.templatePath, rhs.templatePath).isEquals();
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public String getTemplateHtml() {
        return templateHtml;
    }

    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public String getTemplateJson() {
        return templateJson;
    }

    @JsonProperty("templateMetaData")
    @PropertyName("templateMetaData")
    public String getTemplateMetaData() {
        return templateMetaData;
    }

    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public String getTemplatePath() {
        return templatePath;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // This hashes the six fields that equals compares, plus the superclass hash, so equal
        // templates share a hash code.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateHtml).append(templateMetaData).append(type).append(templateJson).append(templatePath).toHashCode();
    }

    // This overrides the base setter, so a schema version assigned through a NoSqlBaseModel
    // reference lands in this field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public void setTemplateHtml(String templateHtml) {
        this.templateHtml = templateHtml;
    }

    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    @JsonProperty("templateMetaData")
    @PropertyName("templateMetaData")
    public void setTemplateMetaData(String templateMetaData) {
        this.templateMetaData = templateMetaData;
    }

    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The output includes the full templateHtml and templateJson text, so it grows with the
        // size of the template.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templatePath", templatePath).append("templateMetaData", templateMetaData).append("templateJson", templateJson).append("templateHtml", templateHtml).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
