/*
 * Holds a text template and its description, plus the schemaVersion and type strings. Jackson maps
 * it to JSON and Firestore maps it through PropertyName, both under identical names. Each of the
 * four properties exists both as a public field and as an annotated getter/setter pair. The
 * schemaVersion and type accessors override methods declared above this class. equals, hashCode
 * and toString each start from the superclass result and then add these four fields.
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
 * Properties are written in the order templateText, description, type, schemaVersion, whatever
 * order the accessors appear in; a null value is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "templateText",
    "description",
    "type",
    "schemaVersion"
})
public class RespondSurveyTemplateBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    public final static long serialVersionUID = 6913789216786230985L;
    // templateText and description default to the empty string rather than null, so they still
    // appear in the JSON output until they are set to null.
    @JsonProperty("templateText")
    @PropertyName(value = "templateText")
    public String templateText = "";
    @JsonProperty("description")
    @PropertyName(value = "description")
    public String description = "";
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String type = "RespondSurveyTemplateModel";
    // The default schema string and type tag are kept unless input or a setter replaces them.
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RespondSurveyTemplateBaseModel)) {
            return false;
        }
        final RespondSurveyTemplateBaseModel rhs = ((RespondSurveyTemplateBaseModel) o);
        // Strings compare exactly and case-sensitively, so "Thanks" and "thanks" make two
        // templates unequal. Two null values count as equal.
        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(description, rhs.description)
            .append(schemaVersion, rhs.schemaVersion)
            .append(templateText, rhs.templateText)
            .append(type, rhs.type)
            .isEquals();
    }

    @JsonProperty("description")
    @PropertyName(value = "description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("templateText")
    @PropertyName(value = "templateText")
    public String getTemplateText() {
        return templateText;
    }

    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal templates always produce the same hash.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(description)
            .append(schemaVersion)
            .append(templateText)
            .append(type)
            .toHashCode();
    }

    @JsonProperty("description")
    @PropertyName(value = "description")
    public void setDescription(final String description) {
        this.description = description;
    }

    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public void setSchemaVersion(final String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("templateText")
    @PropertyName(value = "templateText")
    public void setTemplateText(final String templateText) {
        this.templateText = templateText;
    }

    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The superclass string comes first, followed by the fields in the JSON property order.
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("templateText", templateText)
            .append("description", description)
            .append("type", type)
            .append("schemaVersion", schemaVersion)
            .toString();
    }

}
