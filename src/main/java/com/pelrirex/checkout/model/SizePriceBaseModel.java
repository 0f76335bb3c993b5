/*
 * Holds a single price paired with a size identifier as a nested value. Jackson and Firestore both
 * map it under the same two property names, sizeId and price. Fields start as an empty string and
 * 0.0, so a new instance holds no nulls until a setter passes one.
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
 * NON_NULL drops a property from JSON output only when it is null, so the default empty string and
 * 0.0 are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "sizeId",
    "price"
})

public class SizePriceBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    public final static long serialVersionUID = 34105910176731823L;
    @JsonProperty("sizeId")
    @PropertyName("sizeId")
    public String sizeId = "";
    @JsonProperty("price")
    @PropertyName("price")
    public Double price = 0.0D;

    public SizePriceBaseModel() {
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SizePriceBaseModel) == false) {
            return false;
        }
        SizePriceBaseModel rhs = ((SizePriceBaseModel) other);
        // The superclass result is folded in first, then each field is compared with equals, so
        // two nulls match. For the Double, NaN equals NaN, while 0.0 and -0.0 count as different.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.sizeId, rhs.sizeId).append(this.price, rhs.price).isEquals();
    }

    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("sizeId")
    @PropertyName("sizeId")
    public String getSizeId() {
        return sizeId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects get equal hash codes. Keep both lists
        // in step when adding a field.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(sizeId).append(price).toHashCode();
    }

    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("sizeId")
    @PropertyName("sizeId")
    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("sizeId", sizeId).append("price", price).toString();
    }

}
