/*
 * Holds a ticket's money and points totals as a flat bean that Jackson and Firestore both read and
 * write. Each value lives in a public field that starts at zero. A getter and setter pair with
 * matching @JsonProperty and @PropertyName names exposes each field, so JSON and Firestore
 * documents use the same keys. No method computes or cross-checks any total; whatever sets the
 * fields must keep them consistent. equals, hashCode and toString fold in the state inherited from
 * NoSqlSubBaseEmptyModel first, then every field of this class.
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
 * NON_NULL drops a field from JSON output only when it is null. Since every field starts at 0.0 or
 * 0, a field disappears only after a setter or deserialization stores null. The property order
 * fixes the key order of written JSON and has no effect on equality.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tipPct",
        "tipAmt",
        "tax",
        "subTotal",
        "total",
        "paymentTotal",
        "changeTotal",
        "rollUpTicketDiscountAmount",
        "rollUpTicketDiscountTax",
        "rollUpGiftCardTotal",
        "rollUpIssuePoints",
        "rollUpRedeemPoints",
        "rollUpSurcharge"
})
public class TicketTotalBaseModel
        extends NoSqlSubBaseEmptyModel
        implements Serializable
{
    // Changing this number makes instances that were Java-serialized before the change fail to
    // deserialize with InvalidClassException.
    public static final long serialVersionUID = 6020208761405823016L;

    // The field, its getter and its setter all carry the same name, so they map to one key;
    // renaming only one of them would split the value across two keys.
    @JsonProperty("tipPct")
    @PropertyName("tipPct")
    public Double tipPct = 0.0;

    // Kept apart from tipPct; nothing in this class works out one from the other, so a caller
    // changing one must update the other itself.
    @JsonProperty("tipAmt")
    @PropertyName("tipAmt")
    public Double tipAmt = 0.0;

    @JsonProperty("tax")
    @PropertyName("tax")
    public Double tax = 0.0;

    @JsonProperty("subTotal")
    @PropertyName("subTotal")
    public Double subTotal = 0.0;

    // Not derived from subTotal, tax or tipAmt inside this class. For example, setting subTotal to
    // 10.0 and tax to 0.8 leaves total at 0.0 until setTotal is called.
    @JsonProperty("total")
    @PropertyName("total")
    public Double total = 0.0;

    // Like total, this is set independently; setting paymentTotal leaves changeTotal untouched.
    @JsonProperty("paymentTotal")
    @PropertyName("paymentTotal")
    public Double paymentTotal = 0.0;

    @JsonProperty("changeTotal")
    @PropertyName("changeTotal")
    public Double changeTotal = 0.0;

    // The rollUp fields are stored as given. This class never adds into them, so any summing is
    // left to callers.
    @JsonProperty("rollUpTicketDiscountAmount")
    @PropertyName("rollUpTicketDiscountAmount")
    public Double rollUpTicketDiscountAmount = 0.0;

    @JsonProperty("rollUpTicketDiscountTax")
    @PropertyName("rollUpTicketDiscountTax")
    public Double rollUpTicketDiscountTax = 0.0;

    @JsonProperty("rollUpGiftCardTotal")
    @PropertyName("rollUpGiftCardTotal")
    public Double rollUpGiftCardTotal = 0.0;

    // Points counts are Integer rather than Double, so they start at 0 and equality compares whole
    // numbers; a null stored through the setter is omitted from JSON.
    @JsonProperty("rollUpIssuePoints")
    @PropertyName("rollUpIssuePoints")
    public Integer rollUpIssuePoints = 0;

    @JsonProperty("rollUpRedeemPoints")
    @PropertyName("rollUpRedeemPoints")
    public Integer rollUpRedeemPoints = 0;

    @JsonProperty("rollUpSurcharge")
    @PropertyName("rollUpSurcharge")
    public Double rollUpSurcharge = 0.0;

    // Jackson and Firestore deserialization both need a public no-argument constructor; the field
    // initializers supply the zero defaults it relies on.
    public TicketTotalBaseModel() { }

    // Getters return the stored Double as it is. After setChangeTotal(null) the result is null, so
    // unboxing it into a double throws NullPointerException.
    @JsonProperty("changeTotal")
    @PropertyName("changeTotal")
    public Double getChangeTotal()
    {
        return changeTotal;
    }

    @JsonProperty("paymentTotal")
    @PropertyName("paymentTotal")
    public Double getPaymentTotal()
    {
        return paymentTotal;
    }

    @JsonProperty("rollUpGiftCardTotal")
    @PropertyName("rollUpGiftCardTotal")
    public Double getRollUpGiftCardTotal()
    {
        return rollUpGiftCardTotal;
    }

    // Returns the Integer object, or null if null was stored; callers doing arithmetic must check
    // before unboxing.
    @JsonProperty("rollUpIssuePoints")
    @PropertyName("rollUpIssuePoints")
    public Integer getRollUpIssuePoints()
    {
        return rollUpIssuePoints;
    }

    @JsonProperty("rollUpRedeemPoints")
    @PropertyName("rollUpRedeemPoints")
    public Integer getRollUpRedeemPoints()
    {
        return rollUpRedeemPoints;
    }

    @JsonProperty("rollUpSurcharge")
    @PropertyName("rollUpSurcharge")
    public Double getRollUpSurcharge()
    {
        return rollUpSurcharge;
    }

    @JsonProperty("rollUpTicketDiscountAmount")
    @PropertyName("rollUpTicketDiscountAmount")
    public Double getRollUpTicketDiscountAmount()
    {
        return rollUpTicketDiscountAmount;
    }

    @JsonProperty("rollUpTicketDiscountTax")
    @PropertyName("rollUpTicketDiscountTax")
    public Double getRollUpTicketDiscountTax()
    {
        return rollUpTicketDiscountTax;
    }

    @JsonProperty("subTotal")
    @PropertyName("subTotal")
    public Double getSubTotal()
    {
        return subTotal;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public Double getTax()
    {
        return tax;
    }

    @JsonProperty("tipAmt")
    @PropertyName("tipAmt")
    public Double getTipAmt()
    {
        return tipAmt;
    }

    @JsonProperty("tipPct")
    @PropertyName("tipPct")
    public Double getTipPct()
    {
        return tipPct;
    }

    @JsonProperty("total")
    @PropertyName("total")
    public Double getTotal()
    {
        return total;
    }

    // Compares inherited state through super.equals first, then each field with Double.equals or
    // Integer.equals. Two nulls count as equal, and null never equals a number. Double.equals is
    // exact: 0.0 and -0.0 differ, and a total computed as 0.1 + 0.2 does not equal 0.3.
    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        // The instanceof test also rejects null, so equals(null) returns false here.
        if ((other instanceof TicketTotalBaseModel) == false)
        {
            return false;
        }

        TicketTotalBaseModel rhs = ((TicketTotalBaseModel) other);

        // This list of thirteen fields must match the one in hashCode; adding a field to one and
        // not the other lets equal objects hash differently.
        return new EqualsBuilder().appendSuper(super.equals(other))
                                  .append(this.tipAmt, rhs.tipAmt)
                                  .append(this.rollUpTicketDiscountTax, rhs.rollUpTicketDiscountTax)
                                  .append(this.rollUpGiftCardTotal, rhs.rollUpGiftCardTotal)
                                  .append(this.rollUpIssuePoints, rhs.rollUpIssuePoints)
                                  .append(this.tax, rhs.tax)
                                  .append(this.tipPct, rhs.tipPct)
                                  .append(this.subTotal, rhs.subTotal)
                                  .append(this.rollUpTicketDiscountAmount, rhs.rollUpTicketDiscountAmount)
                                  .append(this.rollUpSurcharge, rhs.rollUpSurcharge)
                                  .append(this.changeTotal, rhs.changeTotal)
                                  .append(this.total, rhs.total)
                                  .append(this.rollUpRedeemPoints, rhs.rollUpRedeemPoints)
                                  .append(this.paymentTotal, rhs.paymentTotal)
                                  .isEquals();
    }

    // Setters store the value without checks, so negative amounts and null are accepted as given.
    @JsonProperty("changeTotal")
    @PropertyName("changeTotal")
    public void setChangeTotal(Double changeTotal)
    {
        this.changeTotal = changeTotal;
    }

    @JsonProperty("paymentTotal")
    @PropertyName("paymentTotal")
    public void setPaymentTotal(Double paymentTotal)
    {
        this.paymentTotal = paymentTotal;
    }

    @JsonProperty("rollUpGiftCardTotal")
    @PropertyName("rollUpGiftCardTotal")
    public void setRollUpGiftCardTotal(Double rollUpGiftCardTotal)
    {
        this.rollUpGiftCardTotal = rollUpGiftCardTotal;
    }

    @JsonProperty("rollUpIssuePoints")
    @PropertyName("rollUpIssuePoints")
    public void setRollUpIssuePoints(Integer rollUpIssuePoints)
    {
        this.rollUpIssuePoints = rollUpIssuePoints;
    }

    @JsonProperty("rollUpRedeemPoints")
    @PropertyName("rollUpRedeemPoints")
    public void setRollUpRedeemPoints(Integer rollUpRedeemPoints)
    {
        this.rollUpRedeemPoints = rollUpRedeemPoints;
    }

    @JsonProperty("rollUpSurcharge")
    @PropertyName("rollUpSurcharge")
    public void setRollUpSurcharge(Double rollUpSurcharge)
    {
        this.rollUpSurcharge = rollUpSurcharge;
    }

    @JsonProperty("rollUpTicketDiscountAmount")
    @PropertyName("rollUpTicketDiscountAmount")
    public void setRollUpTicketDiscountAmount(Double rollUpTicketDiscountAmount)
    {
        this.rollUpTicketDiscountAmount = rollUpTicketDiscountAmount;
    }

    @JsonProperty("rollUpTicketDiscountTax")
    @PropertyName("rollUpTicketDiscountTax")
    public void setRollUpTicketDiscountTax(Double rollUpTicketDiscountTax)
    {
        this.rollUpTicketDiscountTax = rollUpTicketDiscountTax;
    }

    @JsonProperty("subTotal")
    @PropertyName("subTotal")
    public void setSubTotal(Double subTotal)
    {
        this.subTotal = subTotal;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public void setTax(Double tax)
    {
        this.tax = tax;
    }

    @JsonProperty("tipAmt")
    @PropertyName("tipAmt")
    public void setTipAmt(Double tipAmt)
    {
        this.tipAmt = tipAmt;
    }

    @JsonProperty("tipPct")
    @PropertyName("tipPct")
    public void setTipPct(Double tipPct)
    {
        this.tipPct = tipPct;
    }

    @JsonProperty("total")
    @PropertyName("total")
    public void setTotal(Double total)
    {
        this.total = total;
    }

    // The output starts with the superclass's toString content, then lists each field by name in
    // the same order as the JSON property order.
    @Override
    public String toString()
    {
        return new ToStringBuilder(this).appendSuper(super.toString())
                                        .append("tipPct", tipPct)
                                        .append("tipAmt", tipAmt)
                                        .append("tax", tax)
                                        .append("subTotal", subTotal)
                                        .append("total", total)
                                        .append("paymentTotal", paymentTotal)
                                        .append("changeTotal", changeTotal)
                                        .append("rollUpTicketDiscountAmount", rollUpTicketDiscountAmount)
                                        .append("rollUpTicketDiscountTax", rollUpTicketDiscountTax)
                                        .append("rollUpGiftCardTotal", rollUpGiftCardTotal)
                                        .append("rollUpIssuePoints", rollUpIssuePoints)
                                        .append("rollUpRedeemPoints", rollUpRedeemPoints)
                                        .append("rollUpSurcharge", rollUpSurcharge)
                                        .toString();
    }

    // Mixes super.hashCode with the same thirteen fields that equals uses, so the hash changes
    // whenever a setter changes a value. An instance used as a HashMap key or HashSet member must
    // not be changed while it is stored there.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().appendSuper(super.hashCode())
                                    .append(tipAmt)
                                    .append(rollUpTicketDiscountTax)
                                    .append(rollUpGiftCardTotal)
                                    .append(rollUpIssuePoints)
                                    .append(tax)
                                    .append(tipPct)
                                    .append(subTotal)
                                    .append(rollUpTicketDiscountAmount)
                                    .append(rollUpSurcharge)
                                    .append(changeTotal)
                                    .append(total)
                                    .append(rollUpRedeemPoints)
                                    .append(paymentTotal)
                                    .toHashCode();
    }
}
