/*
 * Holds a phone number and an error code as a top-level document, plus schemaVersion and type tags
 * whose accessors override the superclass. Each new instance starts with a fixed schema string and
 * the type tag SmsErrorModel, so a written record carries its kind without the caller setting it.
 * Jackson and Firestore use the same four property names. Equality, hashing and toString cover all
 * four fields on top of the superclass state.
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
    "schemaVersion",
    "type",
    "phone",
    "errorCode"
})

public class SmsErrorBaseModel extends NoSqlBaseModel implements Serializable {

    public final static long serialVersionUID = 563091362849508093L;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SmsErrorModel";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";
    @JsonProperty("errorCode")
    @PropertyName("errorCode")
    public String errorCode = "";

    public SmsErrorBaseModel() {
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SmsErrorBaseModel) == false) {
            return false;
        }
        SmsErrorBaseModel rhs = ((SmsErrorBaseModel) other);
        // All four fields take part, including both tags. Two records with the same phone and code
        // but different schema strings are unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.errorCode, rhs.errorCode).append(this.schemaVersion, rhs.schemaVersion).append(this.type, rhs.type).append(this.phone, rhs.phone).isEquals();
    }

    @JsonProperty("errorCode")
    @PropertyName("errorCode")
    public String getErrorCode() {
        return errorCode;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    // Overrides a superclass accessor but returns this class's own field. That field is
    // initialised to the schema string above.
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
        // Hashes the same four fields that equals compares, so the two stay consistent.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(errorCode).append(schemaVersion).append(type).append(phone).toHashCode();
    }

    @JsonProperty("errorCode")
    @PropertyName("errorCode")
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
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
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("phone", phone).append("errorCode", errorCode).toString();
    }

}
