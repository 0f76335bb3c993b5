/*
 * Holds one named entry of a request: its amount and tax, their totals, a rounding difference for
 * each, and a quantity. All of these are public fields with matching getter and setter pairs.
 * Jackson and Firestore map each field under the same property name, and NON_NULL inclusion drops
 * only fields set to null. No method computes or checks the numbers, so totals and rounding
 * differences are stored exactly as given. Equality, hashing and the text form come from
 * commons-lang builders that start from the superclass result and cover all eight fields.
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
    "name",
    "amount",
    "tax",
    "totalAmount",
    "totalTax",
    "roundAmountDiff",
    "roundTaxDiff",
    "qty"
})
public class RequestInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Defaults to the empty string, not null, so an unset name still appears in JSON with an empty
    // value.
    @JsonProperty("name")
    @PropertyName("name")
    public String name="";
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount=0.0d;
    @JsonProperty("tax")
    @PropertyName("tax")
    public Double tax=0.0d;
    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public Double totalAmount=0.0d;
    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public Double totalTax=0.0d;
    @JsonProperty("roundAmountDiff")
    @PropertyName("roundAmountDiff")
    public Double roundAmountDiff=0.0d;
    @JsonProperty("roundTaxDiff")
    @PropertyName("roundTaxDiff")
    public Double roundTaxDiff=0.0d;
    // This is a Double, not an integer, so a fractional quantity such as 1.5 is kept as given.
    // Like every numeric field here, it starts at 0.0.
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double qty=0.0d;
    public final static long serialVersionUID = -2958503644788535555L;

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName() {
        return name;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public Double getQty() {
        return qty;
    }

    @JsonProperty("roundAmountDiff")
    @PropertyName("roundAmountDiff")
    public Double getRoundAmountDiff() {
        return roundAmountDiff;
    }

    @JsonProperty("roundTaxDiff")
    @PropertyName("roundTaxDiff")
    public Double getRoundTaxDiff() {
        return roundTaxDiff;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public Double getTax() {
        return tax;
    }

    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public Double getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public Double getTotalTax() {
        return totalTax;
    }

    // Each field must match by its own equals, and the superclass check must also agree. Under
    // Double.equals, a tax of 0.0 against -0.0 makes two entries unequal, while two nulls count as
    // equal.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof RequestInfoBaseModel) == false) {
            return false;
        }
        RequestInfoBaseModel rhs = ((RequestInfoBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(totalTax, rhs.totalTax).append(totalAmount, rhs.totalAmount).append(amount, rhs.amount).append(roundAmountDiff, rhs.roundAmountDiff).append(roundTaxDiff, rhs.roundTaxDiff).append(qty, rhs.qty).append(name, rhs.name).append(tax, rhs.tax).isEquals();
    }

    // Setters store the value without any check. Passing null is allowed and removes that property
    // from JSON output.
    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Double qty) {
        this.qty = qty;
    }

    @JsonProperty("roundAmountDiff")
    @PropertyName("roundAmountDiff")
    public void setRoundAmountDiff(Double roundAmountDiff) {
        this.roundAmountDiff = roundAmountDiff;
    }

    @JsonProperty("roundTaxDiff")
    @PropertyName("roundTaxDiff")
    public void setRoundTaxDiff(Double roundTaxDiff) {
        this.roundTaxDiff = roundTaxDiff;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public void setTax(Double tax) {
        this.tax = tax;
    }

    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    // Uses exactly the fields that equals uses, so entries that compare equal get the same hash.
    // If a field is added to one list and not the other, hash-based collections stop finding
    // matching entries.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(totalTax).append(totalAmount).append(amount).append(roundAmountDiff).append(roundTaxDiff).append(qty).append(name).append(tax).toHashCode();
    }

    // Follows the JsonPropertyOrder sequence. The order in equals and hashCode differs, which does
    // not matter because those two only need the same set of fields.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("name", name).append("amount", amount).append("tax", tax).append("totalAmount", totalAmount).append("totalTax", totalTax).append("roundAmountDiff", roundAmountDiff).append("roundTaxDiff", roundTaxDiff).append("qty", qty).toString();
    }

}
