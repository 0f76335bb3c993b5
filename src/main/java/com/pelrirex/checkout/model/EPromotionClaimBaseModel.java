/*
 * Holds one customer's claim against one promotion as two identifier strings plus a type tag.
 * Jackson JSON and Firestore documents both map these under the same property names. Each public
 * field has a getter and setter with matching annotations, so both mappers see just these three
 * properties. Equality, hashing and the text form each start from the superclass result and then
 * add the three fields.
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
 * NON_NULL leaves out any field that a setter has set to null, instead of writing a null value.
 * The defaults here are empty strings, and those are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "promotionId",
    "customerId",
    "type"
})
public class EPromotionClaimBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("promotionId")
    @PropertyName("promotionId")
    public String promotionId = "";
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    // Default tag on every new claim. getType and setType below override the superclass accessors,
    // so code holding the base type reads this value.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EPromotionClaimModel";
    // Fixed serialization id: instances serialized with Java serialization stay readable as long
    // as this number is unchanged.
    public final static long serialVersionUID = -8325522684003557771L;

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

    @JsonProperty("promotionId")
    @PropertyName("promotionId")
    public String getPromotionId() {
        return promotionId;
    }

    @JsonProperty("promotionId")
    @PropertyName("promotionId")
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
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
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof EPromotionClaimBaseModel) == false) {
            return false;
        }
        EPromotionClaimBaseModel rhs = ((EPromotionClaimBaseModel) other);
        // Superclass equality is checked first, so two claims with identical ids and type still
        // differ if their inherited state differs. hashCode uses the same three fields, which
        // keeps equal claims at equal hash codes.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(customerId, rhs.customerId).append(type, rhs.type).append(promotionId, rhs.promotionId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(customerId).append(type).append(promotionId).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("promotionId", promotionId).append("customerId", customerId).append("type", type).toString();
    }

}
