/*
 * Holds a phone number and a message text as a top-level document, alongside schemaVersion and
 * type tags whose accessors override the superclass. A new instance starts with a fixed schema
 * string and the type tag SmsIncomingModel, so a stored record names its kind without extra calls.
 * Both Jackson and Firestore map the fields under identical names. Equality, hashing and toString
 * use every field plus the superclass state.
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
 * Jackson writes the tags first, then phone and message, regardless of getter order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "phone",
    "message"
})

public class SmsIncomingBaseModel extends NoSqlBaseModel implements Serializable {

    public final static long serialVersionUID = -7408818751810439473L;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SmsIncomingModel";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";
    @JsonProperty("message")
    @PropertyName("message")
    public String message = "";

    public SmsIncomingBaseModel() {
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SmsIncomingBaseModel) == false) {
            return false;
        }
        SmsIncomingBaseModel rhs = ((SmsIncomingBaseModel) other);
        // The message text takes part in equality, so two records from the same phone with
        // different text are unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.schemaVersion, rhs.schemaVersion).append(this.type, rhs.type).append(this.message, rhs.message).append(this.phone, rhs.phone).isEquals();
    }

    @JsonProperty("message")
    @PropertyName("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    // Overrides the superclass getter and returns the field declared here.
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
        // Appends the same fields in the same order as equals, so equal records always hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(type).append(message).append(phone).toHashCode();
    }

    @JsonProperty("message")
    @PropertyName("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone) {
        this.phone = phone;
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
        // Prints fields in the declared property order rather than the order used by equals and
        // hashCode.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("phone", phone).append("message", message).toString();
    }

}
