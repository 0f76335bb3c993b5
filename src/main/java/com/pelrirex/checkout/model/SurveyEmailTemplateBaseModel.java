/*
 * Holds an email template record as strings that Jackson and the Firestore client both map under
 * the same key names. Each value is a public field mirrored by annotated accessors, and the type
 * and schemaVersion accessors override ones on NoSqlBaseModel, so code holding the base type reads
 * this class's values. All fields start non-null, so a new instance writes every key. equals,
 * hashCode and toString each begin with the superclass result.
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
 * Null fields are left out of JSON and the rest are written in the listed order; because the four
 * template fields default to empty strings, an unfilled template still emits them as empty values.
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
public class SurveyEmailTemplateBaseModel extends NoSqlBaseModel implements Serializable
{

    // No parsing or format check happens on any of the template strings; they are stored,
    // serialized and compared as plain text.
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
    // Default tag string that is serialized with the record and replaced by whatever value a
    // deserialized document carries.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SurveyEmailTemplateModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Stream identifier for Java serialization; changing it breaks reading instances serialized
    // earlier.
    public final static long serialVersionUID = -1928346393666247894L;

    /**
     * @return
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        // Overrides the supertype accessor and returns this class's own schemaVersion field.
        return schemaVersion;
    }

    /**
     * @return
     *     The templateHtml
     */
    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public String getTemplateHtml() {
        return templateHtml;
    }

    /**
     * @return
     *     The templateJson
     */
    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public String getTemplateJson() {
        return templateJson;
    }

    /**
     * @return
     *     The templateMetaData
     */
    @JsonProperty("templateMetaData")
    @PropertyName("templateMetaData")
    public String getTemplateMetaData() {
        return templateMetaData;
    }

    /**
     * @return
     *     The templatePath
     */
    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public String getTemplatePath() {
        return templatePath;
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
     * @param schemaVersion
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * @param templateHtml
     *     The templateHtml
     */
    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public void setTemplateHtml(String templateHtml) {
        this.templateHtml = templateHtml;
    }

    /**
     * @param templateJson
     *     The templateJson
     */
    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    /**
     * @param templateMetaData
     *     The templateMetaData
     */
    @JsonProperty("templateMetaData")
    @PropertyName("templateMetaData")
    public void setTemplateMetaData(String templateMetaData) {
        this.templateMetaData = templateMetaData;
    }

    /**
     * @param templatePath
     *     The templatePath
     */
    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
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

    // Returns false for null or anything that is not a SurveyEmailTemplateBaseModel, then needs
    // the superclass result and all six strings to match exactly, case included.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SurveyEmailTemplateBaseModel) == false) {
            return false;
        }
        SurveyEmailTemplateBaseModel rhs = ((SurveyEmailTemplateBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(templateHtml, rhs.templateHtml).append(templateMetaData, rhs.templateMetaData).append(type, rhs.type).append(templateJson, rhs.templateJson).append(templatePath, rhs.templatePath).isEquals();
    }

    // Uses the same six fields as equals after the superclass hash, so equal instances hash alike
    // when the superclass pair agrees.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(templateHtml).append(templateMetaData).append(type).append(templateJson).append(templatePath).toHashCode();
    }

    // Both mappers need this no-argument constructor to create an empty instance before filling
    // it.
    public SurveyEmailTemplateBaseModel() {
        super();
    }

    // Prints the superclass text and then every field, including the full template bodies, so the
    // result can be very long.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templatePath", templatePath).append("templateMetaData", templateMetaData).append("templateJson", templateJson).append("templateHtml", templateHtml).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
