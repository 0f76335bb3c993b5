/*
 * Holds a phone number, a customer identifier and a message text as a top-level document. It also
 * carries schemaVersion and type tags whose accessors override the superclass. A new instance
 * starts with a fixed schema string and the type tag SmsOutgoingModel, while the other three
 * fields start empty. Jackson and Firestore map all five under identical names. Equality, hashing
 * and toString cover every field on top of the superclass state.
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
 * Fixes the JSON field order: tags first, then phone, customerId and message.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "phone",
    "customerId",
    "message"
})

public class SmsOutgoingBaseModel extends NoSqlBaseModel implements Serializable {

    public final static long serialVersionUID = 6640718505358074202L;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SmsOutgoingModel";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    @JsonProperty("message")
    @PropertyName("message")
    public String message = "";

    public SmsOutgoingBaseModel() {
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SmsOutgoingBaseModel) == false) {
            return false;
        }
        SmsOutgoingBaseModel rhs = ((SmsOutgoingBaseModel) other);
        // All five fields are compared, so the same message to the same phone counts as different
        // if customerId differs.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.customerId, rhs.customerId).append(this.schemaVersion, rhs.schemaVersion).append(this.type, rhs.type).append(this.message, rhs.message).append(this.phone, rhs.phone).isEquals();
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String getCustomerId() {
        return customerId;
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
        // Hashes exactly the five fields that equals compares. Add any new field to both methods
        // together.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(customerId).append(schemaVersion).append(type).append(message).append(phone).toHashCode();
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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
        // Lists fields in the declared property order, after the superclass text.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("phone", phone).append("customerId", customerId).append("message", message).toString();
    }

}
