/*
 * Holds one payment type entry of a profile: the payment type id, a display name, a position and
 * an enabled flag, mapped to JSON and Firestore under the same names. Every field starts with a
 * non-null default. equals and hashCode combine all four fields with the base class's own result.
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
 * NON_NULL leaves out only fields set to null; the listed order decides the order of keys in JSON
 * output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "paymentTypeId",
    "name",
    "position",
    "isEnabled"
})
public class ProfilePaymentTypeBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Empty string, 0 and false are the starting values, so a freshly constructed entry serializes
    // every key, with isEnabled false.
    @JsonProperty("paymentTypeId")
    @PropertyName("paymentTypeId")
    public String paymentTypeId="";
    @JsonProperty("name")
    @PropertyName("name")
    public String name = "";
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    @JsonProperty("isEnabled")
    @PropertyName("isEnabled")
    public Boolean isEnabled=false;
    // Java serialization checks this value on reading; changing it makes previously written
    // objects unreadable.
    public final static long serialVersionUID = 9043775394854864305L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ProfilePaymentTypeBaseModel) == false) {
            return false;
        }
        ProfilePaymentTypeBaseModel rhs = ((ProfilePaymentTypeBaseModel) other);
        // Each field is compared with its own equals after the base class check passes; position
        // compares Integer values, so 3 and 3 match even when boxed as separate objects.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(name, rhs.name).append(paymentTypeId, rhs.paymentTypeId).append(position, rhs.position).append(isEnabled, rhs.isEnabled).isEquals();
    }


    @JsonProperty("isEnabled")
    @PropertyName("isEnabled")
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName() {
        return name;
    }

    @JsonProperty("paymentTypeId")
    @PropertyName("paymentTypeId")
    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping equal entries at equal hashes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(name).append(paymentTypeId).append(position).append(isEnabled).toHashCode();
    }


    @JsonProperty("isEnabled")
    @PropertyName("isEnabled")
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("paymentTypeId")
    @PropertyName("paymentTypeId")
    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public String toString() {

        return new ToStringBuilder(this).appendSuper(super.toString()).append("paymentTypeId", paymentTypeId).append("name", name).append("position", position).append("isEnabled", isEnabled).toString();
    }


}
