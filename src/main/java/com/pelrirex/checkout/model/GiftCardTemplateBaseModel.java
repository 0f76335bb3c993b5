/*
 * Stores a gift card template, made up of a template code, an image string and a message, as a
 * mutable bean that Jackson and Firestore map under the same property names. Fields are public and
 * mirrored by getter and setter pairs, and the schemaVersion and type accessors override the
 * superclass so this class's defaults are what is written. toString, hashCode and equals each
 * start from the superclass result, then cover all five fields declared here.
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
 * All five fields start non-null, so NON_NULL drops one from the JSON only after it has been set
 * to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "templateCode",
        "image",
        "message",
        "schemaVersion",
        "type"
})
public class GiftCardTemplateBaseModel extends NoSqlBaseModel implements Serializable {

    public static final long serialVersionUID = -5312885176295145261L;
    @JsonProperty("templateCode")
    @PropertyName("templateCode")
    public String templateCode = "";
    @JsonProperty("image")
    @PropertyName("image")
    public String image = "";
    @JsonProperty("message")
    @PropertyName("message")
    public String message = "";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Returned by the overriding getType, so a fresh template reports "GiftCardTemplateModel".
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "GiftCardTemplateModel";

    @JsonProperty("templateCode")
    @PropertyName("templateCode")
    public String getTemplateCode() {
        return templateCode;
    }

    @JsonProperty("templateCode")
    @PropertyName("templateCode")
    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("message")
    @PropertyName("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    @PropertyName("message")
    public void setMessage(String message) {
        this.message = message;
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
    public String toString() {
        // Appends the superclass's string first, then the five fields in declaration order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templateCode", templateCode).append("image", image).append("message", message).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal templates hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(image).append(templateCode).append(schemaVersion).append(message).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types; subclass instances pass.
        if ((other instanceof GiftCardTemplateBaseModel) == false) {
            return false;
        }
        GiftCardTemplateBaseModel rhs = ((GiftCardTemplateBaseModel) other);
        // Requires super.equals to hold as well as a match on every field.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(image, rhs.image).append(templateCode, rhs.templateCode).append(schemaVersion, rhs.schemaVersion).append(message, rhs.message).append(type, rhs.type).isEquals();
    }

}
