/*
 * Holds one wheel slice as a slice number, an integer amount and a DiscountMethod, read and
 * written by Jackson and Firestore under the same names. equals, hashCode and toString each
 * combine the inherited result with these three fields, and the public fields and the accessors
 * read and write the same state.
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
    "sliceNumber",
    "amount",
    "discountMethod"
})
public class WheelOfFortuneSliceBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("sliceNumber")
    @PropertyName("sliceNumber")
    public Integer sliceNumber = 0;
    // Integer wrapper starting at 0, so unlike an int it can be set to null; a null amount is then
    // left out of JSON output.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Integer amount = 0;
    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod discountMethod = DiscountMethod.fromValue("Amount");
    public final static long serialVersionUID = 796941072591029480L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WheelOfFortuneSliceBaseModel) == false) {
            return false;
        }
        WheelOfFortuneSliceBaseModel rhs = ((WheelOfFortuneSliceBaseModel) other);
        // Integer fields compare by value through equals, so two slices both holding 5 match even
        // when they hold different Integer objects.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(sliceNumber, rhs.sliceNumber).append(amount, rhs.amount).append(discountMethod, rhs.discountMethod).isEquals();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Integer getAmount() {
        return amount;
    }

    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod getDiscountMethod() {
        return discountMethod;
    }

    @JsonProperty("sliceNumber")
    @PropertyName("sliceNumber")
    public Integer getSliceNumber() {
        return sliceNumber;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(sliceNumber).append(amount).append(discountMethod).toHashCode();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public void setDiscountMethod(DiscountMethod discountMethod) {
        this.discountMethod = discountMethod;
    }

    @JsonProperty("sliceNumber")
    @PropertyName("sliceNumber")
    public void setSliceNumber(Integer sliceNumber) {
        // No check keeps slice numbers unique or in range across a wheel; any Integer, including
        // null or a negative one, is stored as given.
        this.sliceNumber = sliceNumber;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("sliceNumber", sliceNumber).append("amount", amount).append("discountMethod", discountMethod).toString();
    }

}
