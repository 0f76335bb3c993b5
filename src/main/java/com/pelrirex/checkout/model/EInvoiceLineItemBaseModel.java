/*
 * Holds one invoice line item as a mutable bean that Jackson converts to and from JSON and
 * Firestore maps to document fields. Each property carries the same name for both mappers through
 * paired @JsonProperty and @PropertyName annotations on the field, getter and setter. Every
 * instance field starts non-null, so under NON_NULL inclusion a fresh instance writes all fifteen
 * properties declared here, and only a property later set to null drops out. toString, hashCode
 * and equals each fold in the parent's result first and then cover the same fifteen fields, so a
 * new field has to be added to all three.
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
 * NON_NULL leaves null-valued properties out of Jackson output. The order list fixes the sequence
 * in which these names are written, whatever the declaration order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "itemType",
        "amount",
        "periodStart",
        "periodEnd",
        "quantity",
        "planInterval",
        "planName",
        "planCreated",
        "planSubscriptionId",
        "taxAmount",
        "taxPercent",
        "invoiceId",
        "allowCommission",
        "commissionStartDate",
        "type"
})

public class EInvoiceLineItemBaseModel extends NoSqlSubBaseModel implements Serializable
{

    // When Jackson reads JSON that lacks this property, the field keeps the empty-string default,
    // so it is never null unless a caller sets it to null.
    @JsonProperty("itemType")
    @PropertyName("itemType")
    public String itemType = "";
    // A boxed Double, so null is possible through the setter. equals goes through Double.equals,
    // under which 0.0 and -0.0 are unequal while NaN equals NaN.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0d;
    // This date and periodEnd, planCreated and commissionStartDate all start at the same fixed
    // negative millisecond count, an instant before 1970, rather than null. Date equality compares
    // milliseconds, so two default dates are equal even though each field gets its own Date
    // object.
    @JsonProperty("periodStart")
    @PropertyName("periodStart")
    public Date periodStart = new Date(-62135769600000L);
    // No check keeps periodEnd at or after periodStart; each setter stores whatever it is given.
    @JsonProperty("periodEnd")
    @PropertyName("periodEnd")
    public Date periodEnd  = new Date(-62135769600000L);
    // Compared by value through Integer.equals, so two items with quantity 3 match even when the
    // boxes are distinct objects.
    @JsonProperty("quantity")
    @PropertyName("quantity")
    public Integer quantity = 0;
    @JsonProperty("planInterval")
    @PropertyName("planInterval")
    public Integer planInterval = 0;
    @JsonProperty("planName")
    @PropertyName("planName")
    public String planName = "";
    @JsonProperty("planCreated")
    @PropertyName("planCreated")
    public Date planCreated = new Date(-62135769600000L);
    @JsonProperty("planSubscriptionId")
    @PropertyName("planSubscriptionId")
    public String planSubscriptionId = "";
    // taxAmount and taxPercent are stored separately. Nothing here derives either one from the
    // other or from amount, so a caller that changes amount must update them itself.
    @JsonProperty("taxAmount")
    @PropertyName("taxAmount")
    public Double taxAmount = 0d;
    @JsonProperty("taxPercent")
    @PropertyName("taxPercent")
    public Double taxPercent = 0d;
    @JsonProperty("invoiceId")
    @PropertyName("invoiceId")
    public String invoiceId = "";
    // allowCommission and commissionStartDate are independent fields; setting the flag to false
    // leaves the date as it was.
    @JsonProperty("allowCommission")
    @PropertyName("allowCommission")
    public Boolean allowCommission = false;
    @JsonProperty("commissionStartDate")
    @PropertyName("commissionStartDate")
    public Date commissionStartDate = new Date(-62135769600000L);
    // The type string is an ordinary data property: it is written to JSON and Firestore and takes
    // part in equals, so changing it through the setter makes otherwise identical items unequal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EInvoiceLineItemModel";
    // Used by java.io serialization; a stream written with a different value fails to deserialize
    // with InvalidClassException.
    public final static long serialVersionUID = -1319976664117184811L;

    /**
     *
     * @return
     * The itemType
     */
    @JsonProperty("itemType")
    @PropertyName("itemType")
    public String getItemType() {
        return itemType;
    }

    /**
     *
     * @param itemType
     * The itemType
     */
    @JsonProperty("itemType")
    @PropertyName("itemType")
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     *
     * @return
     * The amount
     */
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    /**
     *
     * @param amount
     * The amount
     */
    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     *
     * @return
     * The periodStart
     */
    @JsonProperty("periodStart")
    @PropertyName("periodStart")
    public Date getPeriodStart() {
        // Returns the stored Date itself, not a copy, so a caller calling setTime on it changes
        // this line item and its hashCode.
        return periodStart;
    }

    /**
     *
     * @param periodStart
     * The periodStart
     */
    @JsonProperty("periodStart")
    @PropertyName("periodStart")
    public void setPeriodStart(Date periodStart) {
        // The caller's Date reference is stored as is, so later changes to that object show up
        // here too.
        this.periodStart = periodStart;
    }

    /**
     *
     * @return
     * The periodEnd
     */
    @JsonProperty("periodEnd")
    @PropertyName("periodEnd")
    public Date getPeriodEnd() {
        return periodEnd;
    }

    /**
     *
     * @param periodEnd
     * The periodEnd
     */
    @JsonProperty("periodEnd")
    @PropertyName("periodEnd")
    public void setPeriodEnd(Date periodEnd) {
        this.periodEnd = periodEnd;
    }

    /**
     *
     * @return
     * The quantity
     */
    @JsonProperty("quantity")
    @PropertyName("quantity")
    public Integer getQuantity() {
        return quantity;
    }

    /**
     *
     * @param quantity
     * The quantity
     */
    @JsonProperty("quantity")
    @PropertyName("quantity")
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     *
     * @return
     * The planInterval
     */
    @JsonProperty("planInterval")
    @PropertyName("planInterval")
    public Integer getPlanInterval() {
        return planInterval;
    }

    /**
     *
     * @param planInterval
     * The planInterval
     */
    @JsonProperty("planInterval")
    @PropertyName("planInterval")
    public void setPlanInterval(Integer planInterval) {
        this.planInterval = planInterval;
    }

    /**
     *
     * @return
     * The planName
     */
    @JsonProperty("planName")
    @PropertyName("planName")
    public String getPlanName() {
        return planName;
    }

    /**
     *
     * @param planName
     * The planName
     */
    @JsonProperty("planName")
    @PropertyName("planName")
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     *
     * @return
     * The planCreated
     */
    @JsonProperty("planCreated")
    @PropertyName("planCreated")
    public Date getPlanCreated() {
        return planCreated;
    }

    /**
     *
     * @param planCreated
     * The planCreated
     */
    @JsonProperty("planCreated")
    @PropertyName("planCreated")
    public void setPlanCreated(Date planCreated) {
        this.planCreated = planCreated;
    }

    /**
     *
     * @return
     * The planSubscriptionId
     */
    @JsonProperty("planSubscriptionId")
    @PropertyName("planSubscriptionId")
    public String getPlanSubscriptionId() {
        return planSubscriptionId;
    }

    /**
     *
     * @param planSubscriptionId
     * The planSubscriptionId
     */
    @JsonProperty("planSubscriptionId")
    @PropertyName("planSubscriptionId")
    public void setPlanSubscriptionId(String planSubscriptionId) {
        this.planSubscriptionId = planSubscriptionId;
    }

    /**
     *
     * @return
     * The taxAmount
     */
    @JsonProperty("taxAmount")
    @PropertyName("taxAmount")
    public Double getTaxAmount() {
        return taxAmount;
    }

    /**
     *
     * @param taxAmount
     * The taxAmount
     */
    @JsonProperty("taxAmount")
    @PropertyName("taxAmount")
    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     *
     * @return
     * The taxPercent
     */
    @JsonProperty("taxPercent")
    @PropertyName("taxPercent")
    public Double getTaxPercent() {
        return taxPercent;
    }

    /**
     *
     * @param taxPercent
     * The taxPercent
     */
    @JsonProperty("taxPercent")
    @PropertyName("taxPercent")
    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    /**
     *
     * @return
     * The invoiceId
     */
    @JsonProperty("invoiceId")
    @PropertyName("invoiceId")
    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     *
     * @param invoiceId
     * The invoiceId
     */
    @JsonProperty("invoiceId")
    @PropertyName("invoiceId")
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     *
     * @return
     * The allowCommission
     */
    @JsonProperty("allowCommission")
    @PropertyName("allowCommission")
    public Boolean getAllowCommission() {
        return allowCommission;
    }

    /**
     *
     * @param allowCommission
     * The allowCommission
     */
    @JsonProperty("allowCommission")
    @PropertyName("allowCommission")
    public void setAllowCommission(Boolean allowCommission) {
        this.allowCommission = allowCommission;
    }

    /**
     *
     * @return
     * The commissionStartDate
     */
    @JsonProperty("commissionStartDate")
    @PropertyName("commissionStartDate")
    public Date getCommissionStartDate() {
        return commissionStartDate;
    }

    /**
     *
     * @param commissionStartDate
     * The commissionStartDate
     */
    @JsonProperty("commissionStartDate")
    @PropertyName("commissionStartDate")
    public void setCommissionStartDate(Date commissionStartDate) {
        this.commissionStartDate = commissionStartDate;
    }

    /**
     *
     * @return
     * The type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // Output begins with the parent's toString through appendSuper, then lists each field by name
    // in declaration order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("itemType", itemType).append("amount", amount).append("periodStart", periodStart).append("periodEnd", periodEnd).append("quantity", quantity).append("planInterval", planInterval).append("planName", planName).append("planCreated", planCreated).append("planSubscriptionId", planSubscriptionId).append("taxAmount", taxAmount).append("taxPercent", taxPercent).append("invoiceId", invoiceId).append("allowCommission", allowCommission).append("commissionStartDate", commissionStartDate).append("type", type).toString();
    }

    // Combines the parent's hash with exactly the fields equals compares, so equal objects hash
    // equal. Because the fields are public and mutable, changing one after the object is put into
    // a HashSet or used as a HashMap key leaves it in the wrong bucket.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(allowCommission).append(commissionStartDate).append(itemType).append(amount).append(quantity).append(planInterval).append(planName).append(type).append(planSubscriptionId).append(taxPercent).append(invoiceId).append(taxAmount).append(periodStart).append(periodEnd).append(planCreated).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference shortcut that returns before any field is compared.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if ((other instanceof EInvoiceLineItemBaseModel) == false) {
            return false;
        }
        EInvoiceLineItemBaseModel rhs = ((EInvoiceLineItemBaseModel) other);
        // appendSuper makes the result false whenever the parent's equals is false, whatever the
        // fields here hold. EqualsBuilder compares each pair with equals and treats two nulls as
        // equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(allowCommission, rhs.allowCommission).append(commissionStartDate, rhs.commissionStartDate).append(itemType, rhs.itemType).append(amount, rhs.amount).append(quantity, rhs.quantity).append(planInterval, rhs.planInterval).append(planName, rhs.planName).append(type, rhs.type).append(planSubscriptionId, rhs.planSubscriptionId).append(taxPercent, rhs.taxPercent).append(invoiceId, rhs.invoiceId).append(taxAmount, rhs.taxAmount).append(periodStart, rhs.periodStart).append(periodEnd, rhs.periodEnd).append(planCreated, rhs.planCreated).isEquals();
    }

}
