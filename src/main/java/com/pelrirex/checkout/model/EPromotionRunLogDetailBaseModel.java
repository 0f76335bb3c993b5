/*
 * Describes one recipient entry inside a promotion run log: the email and phone it went to, when
 * it was sent, a numeric status, whether it was read, and the customer id. The fields and their
 * getters and setters carry the same six names for Jackson and Firestore. Equality, hashing and
 * the text form start from the superclass result and then cover every field. The run log compares
 * its detail lists through this equals.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSON output follows this order. NON_NULL omits null fields, but all six fields start non-null,
 * so a new entry writes every key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "email",
    "phone",
    "sentTime",
    "status",
    "isRead",
    "customerId"
})
public class EPromotionRunLogDetailBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";
    // Starts as a fixed, non-null Date built from the given millisecond count rather than as null,
    // so an entry that was never sent still carries a sentTime. The getter returns this same Date
    // object, which can be changed through it.
    @JsonProperty("sentTime")
    @PropertyName("sentTime")
    public Date sentTime = new Date(-62135769600000L);
    // Plain Integer code defaulting to 0. This class gives no meaning to particular values.
    @JsonProperty("status")
    @PropertyName("status")
    public Integer status = 0;
    @JsonProperty("isRead")
    @PropertyName("isRead")
    public Boolean isRead = false;
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    // Fixed serialization id: Java-serialized entries stay compatible while this number is
    // unchanged.
    public final static long serialVersionUID = 7124952254019585040L;

    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("sentTime")
    @PropertyName("sentTime")
    public Date getSentTime() {
        return sentTime;
    }

    @JsonProperty("sentTime")
    @PropertyName("sentTime")
    public void setSentTime(Date sentTime) {
        this.sentTime = sentTime;
    }

    @JsonProperty("status")
    @PropertyName("status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("status")
    @PropertyName("status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("isRead")
    @PropertyName("isRead")
    public Boolean getIsRead() {
        return isRead;
    }

    @JsonProperty("isRead")
    @PropertyName("isRead")
    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String getCustomerId() {
        return customerId;
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof EPromotionRunLogDetailBaseModel) == false) {
            return false;
        }
        EPromotionRunLogDetailBaseModel rhs = ((EPromotionRunLogDetailBaseModel) other);
        // EqualsBuilder.append counts two nulls as equal and compares Dates with Date.equals. Two
        // entries match only when their sentTime values agree to the millisecond and all other
        // fields agree.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(phone, rhs.phone).append(isRead, rhs.isRead).append(customerId, rhs.customerId).append(sentTime, rhs.sentTime).append(email, rhs.email).append(status, rhs.status).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, after the superclass hash, so equal
        // entries give equal hash codes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(phone).append(isRead).append(customerId).append(sentTime).append(email).append(status).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("email", email).append("phone", phone).append("sentTime", sentTime).append("status", status).append("isRead", isRead).append("customerId", customerId).toString();
    }

}
