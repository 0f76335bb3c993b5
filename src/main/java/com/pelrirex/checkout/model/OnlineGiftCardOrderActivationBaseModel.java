/*
 * Holds one gift card entry of an order, a card number and an amount, as a plain bean that Jackson
 * JSON and Firestore documents map under the same field names. Both fields start non-null ("" and
 * 0.0). equals, hashCode and toString take in the superclass's own result before these two fields.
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
 * NON_NULL leaves a field out of the JSON only after a setter stores null in it, since both fields
 * start non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "cardNumber",
    "amount"
})
public class OnlineGiftCardOrderActivationBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String cardNumber = "";
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0;
    public final static long serialVersionUID = 6281138713367560882L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public OnlineGiftCardOrderActivationBaseModel() {
    }

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("cardNumber", cardNumber).append("amount", amount).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. Starting from 17, each step
        // multiplies the total by 37 and adds the next hash; a null value adds nothing.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(cardNumber).append(amount).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OnlineGiftCardOrderActivationBaseModel) == false) {
            return false;
        }
        OnlineGiftCardOrderActivationBaseModel rhs = ((OnlineGiftCardOrderActivationBaseModel) other);
        // amount is compared with Double.equals, so 0.0 and -0.0 count as different while two NaN
        // values match.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(cardNumber, rhs.cardNumber).append(amount, rhs.amount).isEquals();
    }

}
