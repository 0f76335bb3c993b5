/*
 * Holds 34 numeric values for one checkout item as public Double fields, each with a plain getter
 * and setter, and maps them under their own field names to JSON through Jackson and to Firestore
 * documents through PropertyName. The no-argument constructor starts every field at 0.0, so a
 * mapper that builds the object through that constructor leaves 0.0 in any field the input lacks.
 * When Jackson writes the object, it drops any field that has been set to null. No method
 * computes, rounds or checks a value: totals, tax and rounding figures are kept exactly as callers
 * set them. equals and hashCode cover all 34 fields plus the superclass, and toString prints the
 * fields in the same order as the JSON output.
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
 * NON_NULL makes Jackson skip null fields when writing, so a field someone has set to null
 * disappears from the JSON rather than appearing as null, while a 0.0 field is still written. The
 * order list below fixes the key order of the written JSON and matches the order toString uses, so
 * output stays stable across runs and easy to compare.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "taxRate",
        "qty",
        "nonCashTip",
        "supplyCharge",
        "staffFee",
        "commissionPrice",
        "commissionAmount",
        "creditPaymentAmount",
        "nonCreditPaymentAmount",
        "turnCredit",
        "serviceChargePrice",
        "serviceChargeTotal",
        "creditTipAmount",
        "bonusAmount",
        "bonusTotal",
        "packagePrice",
        "unitCost",
        "amount",
        "tax",
        "totalPackageAmount",
        "totalAmount",
        "totalTax",
        "ticketDiscountTotalEmployeeAmount",
        "ticketDiscountTotalAmount",
        "ticketDiscountTotalTax",
        "roundTicketDiscountTotalAmountDiff",
        "roundAmountDiff",
        "roundTaxDiff",
        "roundTicketDiscountTotalTaxDiff",
        "rollUpItemDiscountEmployeeAmount",
        "rollUpItemDiscountAmount",
        "rollUpItemDiscountTax",
        "rollUpItemRequestAmount",
        "rollUpItemRequestTax"
})
public class ItemNumberBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Java serialization checks this value when reading back a serialized instance, so changing it
    // makes previously serialized objects fail to deserialize with an InvalidClassException.
    public static final long serialVersionUID = -4277218022166174558L;

    // Every field starts at 0.0 instead of null, so a new instance serializes all 34 keys with
    // zero values. Jackson and Firestore both create the object through this constructor before
    // filling in values, so a key missing from the input leaves 0.0 in place, while a key present
    // with an explicit null overwrites it with null.
    public ItemNumberBaseModel() {
        // The assignments follow the JsonPropertyOrder list. A field added to the class needs an
        // entry here as well, or it starts as null and is left out of JSON output until it is set.
        this.taxRate = 0.0;
        this.qty = 0.0;
        this.nonCashTip = 0.0;
        this.supplyCharge = 0.0;
        this.staffFee = 0.0;
        this.commissionPrice = 0.0;
        this.commissionAmount = 0.0;
        this.creditPaymentAmount = 0.0;
        this.nonCreditPaymentAmount = 0.0;
        this.turnCredit = 0.0;
        this.serviceChargePrice = 0.0;
        this.serviceChargeTotal = 0.0;
        this.creditTipAmount = 0.0;
        this.bonusAmount = 0.0;
        this.bonusTotal = 0.0;
        this.packagePrice = 0.0;
        this.unitCost = 0.0;
        this.amount = 0.0;
        this.tax = 0.0;
        this.totalPackageAmount = 0.0;
        this.totalAmount = 0.0;
        this.totalTax = 0.0;
        this.ticketDiscountTotalEmployeeAmount = 0.0;
        this.ticketDiscountTotalAmount = 0.0;
        this.ticketDiscountTotalTax = 0.0;
        this.roundTicketDiscountTotalAmountDiff = 0.0;
        this.roundAmountDiff = 0.0;
        this.roundTaxDiff = 0.0;
        this.roundTicketDiscountTotalTaxDiff = 0.0;
        this.rollUpItemDiscountEmployeeAmount = 0.0;
        this.rollUpItemDiscountAmount = 0.0;
        this.rollUpItemDiscountTax = 0.0;
        this.rollUpItemRequestAmount = 0.0;
        this.rollUpItemRequestTax = 0.0;
    }
    // The fields are public and also reachable through the annotated getter and setter of the same
    // name, so writing the field directly and calling the setter have the same effect. Jackson
    // merges field and accessors into one property because they share the key. Boxed Double lets a
    // value be null, and null is what triggers the NON_NULL omission.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount;
    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public Double bonusAmount;
    @JsonProperty("bonusTotal")
    @PropertyName("bonusTotal")
    public Double bonusTotal;
    @JsonProperty("commissionAmount")
    @PropertyName("commissionAmount")
    public Double commissionAmount;
    @JsonProperty("commissionPrice")
    @PropertyName("commissionPrice")
    public Double commissionPrice;
    @JsonProperty("creditPaymentAmount")
    @PropertyName("creditPaymentAmount")
    public Double creditPaymentAmount;
    @JsonProperty("creditTipAmount")
    @PropertyName("creditTipAmount")
    public Double creditTipAmount;
    @JsonProperty("nonCashTip")
    @PropertyName("nonCashTip")
    public Double nonCashTip;
    @JsonProperty("nonCreditPaymentAmount")
    @PropertyName("nonCreditPaymentAmount")
    public Double nonCreditPaymentAmount;
    @JsonProperty("packagePrice")
    @PropertyName("packagePrice")
    public Double packagePrice;
    // qty is fractional, not an integer count, and nothing in this class restricts it. A negative
    // value, NaN, infinity or null is stored and serialized as given.
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double qty;
    @JsonProperty("rollUpItemDiscountAmount")
    @PropertyName("rollUpItemDiscountAmount")
    public Double rollUpItemDiscountAmount;
    @JsonProperty("rollUpItemDiscountEmployeeAmount")
    @PropertyName("rollUpItemDiscountEmployeeAmount")
    public Double rollUpItemDiscountEmployeeAmount;
    @JsonProperty("rollUpItemDiscountTax")
    @PropertyName("rollUpItemDiscountTax")
    public Double rollUpItemDiscountTax;
    @JsonProperty("rollUpItemRequestAmount")
    @PropertyName("rollUpItemRequestAmount")
    public Double rollUpItemRequestAmount;
    @JsonProperty("rollUpItemRequestTax")
    @PropertyName("rollUpItemRequestTax")
    public Double rollUpItemRequestTax;
    @JsonProperty("roundAmountDiff")
    @PropertyName("roundAmountDiff")
    public Double roundAmountDiff;
    @JsonProperty("roundTaxDiff")
    @PropertyName("roundTaxDiff")
    public Double roundTaxDiff;
    @JsonProperty("roundTicketDiscountTotalAmountDiff")
    @PropertyName("roundTicketDiscountTotalAmountDiff")
    public Double roundTicketDiscountTotalAmountDiff;
    @JsonProperty("roundTicketDiscountTotalTaxDiff")
    @PropertyName("roundTicketDiscountTotalTaxDiff")
    public Double roundTicketDiscountTotalTaxDiff;
    @JsonProperty("serviceChargePrice")
    @PropertyName("serviceChargePrice")
    public Double serviceChargePrice;
    @JsonProperty("serviceChargeTotal")
    @PropertyName("serviceChargeTotal")
    public Double serviceChargeTotal;
    @JsonProperty("staffFee")
    @PropertyName("staffFee")
    public Double staffFee;
    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public Double supplyCharge;
    // Nothing here links tax to taxRate, amount or qty; setting one never updates another. Code
    // that needs them consistent must set each field itself.
    @JsonProperty("tax")
    @PropertyName("tax")
    public Double tax;
    @JsonProperty("taxRate")
    @PropertyName("taxRate")
    public Double taxRate;
    @JsonProperty("ticketDiscountTotalAmount")
    @PropertyName("ticketDiscountTotalAmount")
    public Double ticketDiscountTotalAmount;
    @JsonProperty("ticketDiscountTotalEmployeeAmount")
    @PropertyName("ticketDiscountTotalEmployeeAmount")
    public Double ticketDiscountTotalEmployeeAmount;
    @JsonProperty("ticketDiscountTotalTax")
    @PropertyName("ticketDiscountTotalTax")
    public Double ticketDiscountTotalTax;
    // totalAmount and totalTax are stored values, not sums. For example, with amount 10.0 and tax
    // 0.8, totalAmount stays 0.0 until a caller sets it.
    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public Double totalAmount;
    @JsonProperty("totalPackageAmount")
    @PropertyName("totalPackageAmount")
    public Double totalPackageAmount;
    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public Double totalTax;
    @JsonProperty("turnCredit")
    @PropertyName("turnCredit")
    public Double turnCredit;
    @JsonProperty("unitCost")
    @PropertyName("unitCost")
    public Double unitCost;


    // Two instances are equal only when the superclass's equals agrees and each of the 34 Double
    // fields matches. A new field must be added here and in hashCode together, or equal objects
    // could produce different hash codes.
    @Override
    public boolean equals(final Object other) {
        // The identity check skips the 34 comparisons when an object is compared with itself.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the cast
        // below. Subclass instances pass this check and are compared on these fields and the
        // superclass alone.
        if (!(other instanceof ItemNumberBaseModel)) {
            return false;
        }
        // The cast cannot fail here, because the instanceof check above has already passed.
        final ItemNumberBaseModel castOther = (ItemNumberBaseModel) other;
        // EqualsBuilder treats two nulls as equal and a null against a non-null as unequal, so a
        // field that is null differs from one that is 0.0. Non-null values go through
        // Double.equals, which compares exact bits: NaN equals NaN, 0.0 differs from -0.0, and an
        // amount of 0.1 + 0.2 (0.30000000000000004) differs from 0.3, since no tolerance is
        // applied. The order of the appends does not affect the result.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(ticketDiscountTotalEmployeeAmount, castOther.ticketDiscountTotalEmployeeAmount)
                .append(roundTicketDiscountTotalAmountDiff, castOther.roundTicketDiscountTotalAmountDiff)
                .append(nonCreditPaymentAmount, castOther.nonCreditPaymentAmount)
                .append(rollUpItemRequestTax, castOther.rollUpItemRequestTax).append(staffFee, castOther.staffFee)
                .append(totalTax, castOther.totalTax).append(nonCashTip, castOther.nonCashTip)
                .append(ticketDiscountTotalAmount, castOther.ticketDiscountTotalAmount)
                .append(bonusAmount, castOther.bonusAmount)
                .append(ticketDiscountTotalTax, castOther.ticketDiscountTotalTax)
                .append(rollUpItemDiscountEmployeeAmount, castOther.rollUpItemDiscountEmployeeAmount)
                .append(turnCredit, castOther.turnCredit).append(serviceChargePrice, castOther.serviceChargePrice)
                .append(amount, castOther.amount).append(roundAmountDiff, castOther.roundAmountDiff)
                .append(roundTaxDiff, castOther.roundTaxDiff).append(commissionPrice, castOther.commissionPrice)
                .append(rollUpItemRequestAmount, castOther.rollUpItemRequestAmount)
                .append(packagePrice, castOther.packagePrice).append(serviceChargeTotal, castOther.serviceChargeTotal)
                .append(tax, castOther.tax).append(rollUpItemDiscountAmount, castOther.rollUpItemDiscountAmount)
                .append(creditTipAmount, castOther.creditTipAmount)
                .append(roundTicketDiscountTotalTaxDiff, castOther.roundTicketDiscountTotalTaxDiff)
                .append(creditPaymentAmount, castOther.creditPaymentAmount).append(bonusTotal, castOther.bonusTotal)
                .append(taxRate, castOther.taxRate).append(supplyCharge, castOther.supplyCharge)
                .append(totalAmount, castOther.totalAmount).append(totalPackageAmount, castOther.totalPackageAmount)
                .append(qty, castOther.qty).append(unitCost, castOther.unitCost)
                .append(rollUpItemDiscountTax, castOther.rollUpItemDiscountTax)
                .append(commissionAmount, castOther.commissionAmount).isEquals();
    }

    // Getters return the stored field directly, which can be null after a setter call with null or
    // after reading an explicit null. Unboxing that into a primitive double throws
    // NullPointerException.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public Double getBonusAmount() {
        return bonusAmount;
    }

    @JsonProperty("bonusTotal")
    @PropertyName("bonusTotal")
    public Double getBonusTotal() {
        return bonusTotal;
    }

    @JsonProperty("commissionAmount")
    @PropertyName("commissionAmount")
    public Double getCommissionAmount() {
        return commissionAmount;
    }

    @JsonProperty("commissionPrice")
    @PropertyName("commissionPrice")
    public Double getCommissionPrice() {
        return commissionPrice;
    }

    @JsonProperty("creditPaymentAmount")
    @PropertyName("creditPaymentAmount")
    public Double getCreditPaymentAmount() {
        return creditPaymentAmount;
    }

    @JsonProperty("creditTipAmount")
    @PropertyName("creditTipAmount")
    public Double getCreditTipAmount() {
        return creditTipAmount;
    }

    @JsonProperty("nonCashTip")
    @PropertyName("nonCashTip")
    public Double getNonCashTip() {
        return nonCashTip;
    }

    @JsonProperty("nonCreditPaymentAmount")
    @PropertyName("nonCreditPaymentAmount")
    public Double getNonCreditPaymentAmount() {
        return nonCreditPaymentAmount;
    }

    @JsonProperty("packagePrice")
    @PropertyName("packagePrice")
    public Double getPackagePrice() {
        return packagePrice;
    }

    // Returns the fractional quantity as stored; a caller that needs a whole count must round or
    // truncate it.
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double getQty() {
        return qty;
    }

    @JsonProperty("rollUpItemDiscountAmount")
    @PropertyName("rollUpItemDiscountAmount")
    public Double getRollUpItemDiscountAmount() {
        return rollUpItemDiscountAmount;
    }

    @JsonProperty("rollUpItemDiscountEmployeeAmount")
    @PropertyName("rollUpItemDiscountEmployeeAmount")
    public Double getRollUpItemDiscountEmployeeAmount() {
        return rollUpItemDiscountEmployeeAmount;
    }

    @JsonProperty("rollUpItemDiscountTax")
    @PropertyName("rollUpItemDiscountTax")
    public Double getRollUpItemDiscountTax() {
        return rollUpItemDiscountTax;
    }

    @JsonProperty("rollUpItemRequestAmount")
    @PropertyName("rollUpItemRequestAmount")
    public Double getRollUpItemRequestAmount() {
        return rollUpItemRequestAmount;
    }

    @JsonProperty("rollUpItemRequestTax")
    @PropertyName("rollUpItemRequestTax")
    public Double getRollUpItemRequestTax() {
        return rollUpItemRequestTax;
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

    @JsonProperty("roundTicketDiscountTotalAmountDiff")
    @PropertyName("roundTicketDiscountTotalAmountDiff")
    public Double getRoundTicketDiscountTotalAmountDiff() {
        return roundTicketDiscountTotalAmountDiff;
    }

    @JsonProperty("roundTicketDiscountTotalTaxDiff")
    @PropertyName("roundTicketDiscountTotalTaxDiff")
    public Double getRoundTicketDiscountTotalTaxDiff() {
        return roundTicketDiscountTotalTaxDiff;
    }

    @JsonProperty("serviceChargePrice")
    @PropertyName("serviceChargePrice")
    public Double getServiceChargePrice() {
        return serviceChargePrice;
    }

    @JsonProperty("serviceChargeTotal")
    @PropertyName("serviceChargeTotal")
    public Double getServiceChargeTotal() {
        return serviceChargeTotal;
    }

    @JsonProperty("staffFee")
    @PropertyName("staffFee")
    public Double getStaffFee() {
        return staffFee;
    }

    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public Double getSupplyCharge() {
        return supplyCharge;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public Double getTax() {
        return tax;
    }

    // The scale of taxRate is not fixed anywhere in this class, so callers must agree on how to
    // interpret it.
    @JsonProperty("taxRate")
    @PropertyName("taxRate")
    public Double getTaxRate() {
        return taxRate;
    }

    @JsonProperty("ticketDiscountTotalAmount")
    @PropertyName("ticketDiscountTotalAmount")
    public Double getTicketDiscountTotalAmount() {
        return ticketDiscountTotalAmount;
    }

    @JsonProperty("ticketDiscountTotalEmployeeAmount")
    @PropertyName("ticketDiscountTotalEmployeeAmount")
    public Double getTicketDiscountTotalEmployeeAmount() {
        return ticketDiscountTotalEmployeeAmount;
    }

    @JsonProperty("ticketDiscountTotalTax")
    @PropertyName("ticketDiscountTotalTax")
    public Double getTicketDiscountTotalTax() {
        return ticketDiscountTotalTax;
    }

    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public Double getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("totalPackageAmount")
    @PropertyName("totalPackageAmount")
    public Double getTotalPackageAmount() {
        return totalPackageAmount;
    }

    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public Double getTotalTax() {
        return totalTax;
    }

    @JsonProperty("turnCredit")
    @PropertyName("turnCredit")
    public Double getTurnCredit() {
        return turnCredit;
    }

    @JsonProperty("unitCost")
    @PropertyName("unitCost")
    public Double getUnitCost() {
        return unitCost;
    }


    // Hashes the same 34 fields as equals, plus the superclass hash, so objects that equals treats
    // as equal get the same hash code as long as the superclass keeps that rule too. Mutating any
    // field after the object is placed in a HashSet or used as a HashMap key changes its hash and
    // makes it unreachable there.
    @Override
    public int hashCode() {
        // HashCodeBuilder starts from 17 and, for each append, multiplies the running total by 37
        // and adds the value's hashCode, or adds nothing for null. Double.valueOf(0.0).hashCode()
        // is 0, so a field at 0.0 contributes the same as a null field. A fresh zeroed instance
        // and one with every field null therefore get the same hash code, although equals tells
        // them apart. Reordering the appends changes the hash values but not which objects are
        // equal.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(ticketDiscountTotalEmployeeAmount)
                .append(roundTicketDiscountTotalAmountDiff).append(nonCreditPaymentAmount)
                .append(rollUpItemRequestTax).append(staffFee).append(totalTax).append(nonCashTip)
                .append(ticketDiscountTotalAmount).append(bonusAmount).append(ticketDiscountTotalTax)
                .append(rollUpItemDiscountEmployeeAmount).append(turnCredit).append(serviceChargePrice).append(amount)
                .append(roundAmountDiff).append(roundTaxDiff).append(commissionPrice)
                .append(rollUpItemRequestAmount).append(packagePrice).append(serviceChargeTotal).append(tax)
                .append(rollUpItemDiscountAmount).append(creditTipAmount).append(roundTicketDiscountTotalTaxDiff)
                .append(creditPaymentAmount).append(bonusTotal).append(taxRate).append(supplyCharge).append(totalAmount)
                .append(totalPackageAmount).append(qty).append(unitCost).append(rollUpItemDiscountTax)
                .append(commissionAmount).toHashCode();
    }

    // Setters store the value as given, with no rounding, range check or null check, and they do
    // not update any related total.
    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    @JsonProperty("bonusTotal")
    @PropertyName("bonusTotal")
    public void setBonusTotal(Double bonusTotal) {
        this.bonusTotal = bonusTotal;
    }

    @JsonProperty("commissionAmount")
    @PropertyName("commissionAmount")
    public void setCommissionAmount(Double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    @JsonProperty("commissionPrice")
    @PropertyName("commissionPrice")
    public void setCommissionPrice(Double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    @JsonProperty("creditPaymentAmount")
    @PropertyName("creditPaymentAmount")
    public void setCreditPaymentAmount(Double creditPaymentAmount) {
        this.creditPaymentAmount = creditPaymentAmount;
    }

    @JsonProperty("creditTipAmount")
    @PropertyName("creditTipAmount")
    public void setCreditTipAmount(Double creditTipAmount) {
        this.creditTipAmount = creditTipAmount;
    }

    @JsonProperty("nonCashTip")
    @PropertyName("nonCashTip")
    public void setNonCashTip(Double nonCashTip) {
        this.nonCashTip = nonCashTip;
    }

    @JsonProperty("nonCreditPaymentAmount")
    @PropertyName("nonCreditPaymentAmount")
    public void setNonCreditPaymentAmount(Double nonCreditPaymentAmount) {
        this.nonCreditPaymentAmount = nonCreditPaymentAmount;
    }

    @JsonProperty("packagePrice")
    @PropertyName("packagePrice")
    public void setPackagePrice(Double packagePrice) {
        this.packagePrice = packagePrice;
    }

    // Accepts fractional and negative quantities; nothing here recomputes amounts or totals from
    // the new quantity.
    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Double qty) {
        this.qty = qty;
    }

    @JsonProperty("rollUpItemDiscountAmount")
    @PropertyName("rollUpItemDiscountAmount")
    public void setRollUpItemDiscountAmount(Double rollUpItemDiscountAmount) {
        this.rollUpItemDiscountAmount = rollUpItemDiscountAmount;
    }

    @JsonProperty("rollUpItemDiscountEmployeeAmount")
    @PropertyName("rollUpItemDiscountEmployeeAmount")
    public void setRollUpItemDiscountEmployeeAmount(Double rollUpItemDiscountEmployeeAmount) {
        this.rollUpItemDiscountEmployeeAmount = rollUpItemDiscountEmployeeAmount;
    }

    @JsonProperty("rollUpItemDiscountTax")
    @PropertyName("rollUpItemDiscountTax")
    public void setRollUpItemDiscountTax(Double rollUpItemDiscountTax) {
        this.rollUpItemDiscountTax = rollUpItemDiscountTax;
    }

    @JsonProperty("rollUpItemRequestAmount")
    @PropertyName("rollUpItemRequestAmount")
    public void setRollUpItemRequestAmount(Double rollUpItemRequestAmount) {
        this.rollUpItemRequestAmount = rollUpItemRequestAmount;
    }

    @JsonProperty("rollUpItemRequestTax")
    @PropertyName("rollUpItemRequestTax")
    public void setRollUpItemRequestTax(Double rollUpItemRequestTax) {
        this.rollUpItemRequestTax = rollUpItemRequestTax;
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

    @JsonProperty("roundTicketDiscountTotalAmountDiff")
    @PropertyName("roundTicketDiscountTotalAmountDiff")
    public void setRoundTicketDiscountTotalAmountDiff(Double roundTicketDiscountTotalAmountDiff) {
        this.roundTicketDiscountTotalAmountDiff = roundTicketDiscountTotalAmountDiff;
    }

    @JsonProperty("roundTicketDiscountTotalTaxDiff")
    @PropertyName("roundTicketDiscountTotalTaxDiff")
    public void setRoundTicketDiscountTotalTaxDiff(Double roundTicketDiscountTotalTaxDiff) {
        this.roundTicketDiscountTotalTaxDiff = roundTicketDiscountTotalTaxDiff;
    }

    @JsonProperty("serviceChargePrice")
    @PropertyName("serviceChargePrice")
    public void setServiceChargePrice(Double serviceChargePrice) {
        this.serviceChargePrice = serviceChargePrice;
    }

    @JsonProperty("serviceChargeTotal")
    @PropertyName("serviceChargeTotal")
    public void setServiceChargeTotal(Double serviceChargeTotal) {
        this.serviceChargeTotal = serviceChargeTotal;
    }

    @JsonProperty("staffFee")
    @PropertyName("staffFee")
    public void setStaffFee(Double staffFee) {
        this.staffFee = staffFee;
    }

    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public void setSupplyCharge(Double supplyCharge) {
        this.supplyCharge = supplyCharge;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public void setTax(Double tax) {
        this.tax = tax;
    }

    // Stores the rate unchanged; tax and totalTax keep their old values until they are set
    // separately.
    @JsonProperty("taxRate")
    @PropertyName("taxRate")
    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    @JsonProperty("ticketDiscountTotalAmount")
    @PropertyName("ticketDiscountTotalAmount")
    public void setTicketDiscountTotalAmount(Double ticketDiscountTotalAmount) {
        this.ticketDiscountTotalAmount = ticketDiscountTotalAmount;
    }

    // The ticketDiscountTotal and rollUpItem setters behave like the others: they store the value
    // and update no related field.
    @JsonProperty("ticketDiscountTotalEmployeeAmount")
    @PropertyName("ticketDiscountTotalEmployeeAmount")
    public void setTicketDiscountTotalEmployeeAmount(Double ticketDiscountTotalEmployeeAmount) {
        this.ticketDiscountTotalEmployeeAmount = ticketDiscountTotalEmployeeAmount;
    }

    @JsonProperty("ticketDiscountTotalTax")
    @PropertyName("ticketDiscountTotalTax")
    public void setTicketDiscountTotalTax(Double ticketDiscountTotalTax) {
        this.ticketDiscountTotalTax = ticketDiscountTotalTax;
    }

    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @JsonProperty("totalPackageAmount")
    @PropertyName("totalPackageAmount")
    public void setTotalPackageAmount(Double totalPackageAmount) {
        this.totalPackageAmount = totalPackageAmount;
    }

    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    @JsonProperty("turnCredit")
    @PropertyName("turnCredit")
    public void setTurnCredit(Double turnCredit) {
        this.turnCredit = turnCredit;
    }

    // unitCost is independent of amount and qty here; changing it does not update any other field.
    @JsonProperty("unitCost")
    @PropertyName("unitCost")
    public void setUnitCost(Double unitCost) {
        this.unitCost = unitCost;
    }


    // Builds a readable dump for logs and debugging, not a format meant for parsing. The
    // superclass's string is folded in first, then the 34 fields in JsonPropertyOrder order.
    @Override
    public String toString() {
        // With the default ToStringBuilder style, the output is the class name and identity hash
        // followed by name=value pairs in brackets. A null field prints as <null>, which separates
        // it from a zeroed field that prints as 0.0.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("taxRate", taxRate).append("qty", qty)
                .append("nonCashTip", nonCashTip).append("supplyCharge", supplyCharge).append("staffFee", staffFee)
                .append("commissionPrice", commissionPrice).append("commissionAmount", commissionAmount)
                .append("creditPaymentAmount", creditPaymentAmount)
                .append("nonCreditPaymentAmount", nonCreditPaymentAmount).append("turnCredit", turnCredit)
                .append("serviceChargePrice", serviceChargePrice).append("serviceChargeTotal", serviceChargeTotal)
                .append("creditTipAmount", creditTipAmount).append("bonusAmount", bonusAmount)
                .append("bonusTotal", bonusTotal).append("packagePrice", packagePrice).append("unitCost", unitCost)
                .append("amount", amount).append("tax", tax).append("totalPackageAmount", totalPackageAmount)
                .append("totalAmount", totalAmount).append("totalTax", totalTax)
                .append("ticketDiscountTotalEmployeeAmount", ticketDiscountTotalEmployeeAmount)
                .append("ticketDiscountTotalAmount", ticketDiscountTotalAmount)
                .append("ticketDiscountTotalTax", ticketDiscountTotalTax)
                .append("roundTicketDiscountTotalAmountDiff", roundTicketDiscountTotalAmountDiff)
                .append("roundAmountDiff", roundAmountDiff).append("roundTaxDiff", roundTaxDiff)
                .append("roundTicketDiscountTotalTaxDiff", roundTicketDiscountTotalTaxDiff)
                .append("rollUpItemDiscountEmployeeAmount", rollUpItemDiscountEmployeeAmount)
                .append("rollUpItemDiscountAmount", rollUpItemDiscountAmount)
                .append("rollUpItemDiscountTax", rollUpItemDiscountTax)
                .append("rollUpItemRequestAmount", rollUpItemRequestAmount)
                .append("rollUpItemRequestTax", rollUpItemRequestTax).toString();
    }



}
