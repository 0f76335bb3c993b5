/*
 * Holds a picture record as five string properties that map by the same names to JSON through
 * Jackson and to Firestore documents through PropertyName. The constructor gives every field a
 * non-null default, so a fresh instance writes all five properties despite the NON_NULL inclusion
 * rule. Methods marked Override replace accessors declared on NoSqlBaseModel, and equals, hashCode
 * and toString each fold in the superclass result before this class's own fields.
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
 * data model for Picture
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "schemaVersion",
        "type",
        "contentType",
        "image",
        "fileName"
})
public class PictureBaseModel extends NoSqlBaseModel implements Serializable {

    // Each property carries the same name here and on its getter and setter, so Jackson and
    // Firestore see one property whether they bind the field or the accessors; renaming only one
    // of these annotations would split it into two properties.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion;
    @JsonProperty("type")
    @PropertyName("type")
    public String type;
    @JsonProperty("contentType")
    @PropertyName("contentType")
    public String contentType;
    @JsonProperty("image")
    @PropertyName("image")
    public String image;
    @JsonProperty("fileName")
    @PropertyName("fileName")
    public String fileName;
    // Java serialization compares this value when reading a stored instance, so changing it makes
    // previously serialized pictures fail to deserialize.
    public static final long serialVersionUID = 1451998612987791844L;

    // Empty strings rather than null keep every property in the JSON output; a setter later given
    // null drops that property under NON_NULL.
    public PictureBaseModel() {
        super();
        schemaVersion = "1.2.4.4";
        type = "PictureModel";
        contentType = "";
        image = "";
        fileName = "";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Because this uses instanceof, a subclass instance can pass, and the appended superclass
        // comparison must also agree before the five fields are checked.
        if ((other instanceof PictureBaseModel) == false) {
            return false;
        }
        PictureBaseModel rhs = ((PictureBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.image, rhs.image).append(this.fileName, rhs.fileName).append(this.schemaVersion, rhs.schemaVersion).append(this.type, rhs.type).append(this.contentType, rhs.contentType).isEquals();
    }

    @JsonProperty("contentType")
    @PropertyName("contentType")
    public String getContentType() {
        return contentType;
    }

    @JsonProperty("fileName")
    @PropertyName("fileName")
    public String getFileName() {
        return fileName;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public String getImage() {
        return image;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Appends the same five fields as equals, so equal objects hash alike; since the fields
        // are public and mutable, changing one after storing the object in a hash-based collection
        // changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(image).append(fileName).append(schemaVersion).append(type).append(contentType).toHashCode();
    }

    @JsonProperty("contentType")
    @PropertyName("contentType")
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @JsonProperty("fileName")
    @PropertyName("fileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public void setImage(String image) {
        this.image = image;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("contentType", contentType).append("image", image).append("fileName", fileName).toString();
    }

}
