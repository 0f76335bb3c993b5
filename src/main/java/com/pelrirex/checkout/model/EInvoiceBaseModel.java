/*
 * Carries an invoice record for Jackson JSON and Firestore mapping under identical keys: numbering
 * and dates, money totals, payment-attempt state, billing address text, closing flags and a list
 * of line items. Every field has a non-null default except three dates, so a freshly built invoice
 * writes nearly all keys while those dates stay absent until set. Accessors only read and write
 * the public fields, with no checks or derived values. Nothing here computes total from subTotal
 * and taxTotal, or amountDue from payments, so callers must keep those numbers consistent.
 * Equality, hashing and text output combine the superclass result with all twenty-six local
 * fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * With NON_NULL, the three dates that start as null are left out of JSON until set, and any setter
 * given null likewise drops its key. Zero, false and empty-string defaults are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "invoiceNumber",
    "invoiceDate",
    "subTotal",
    "total",
    "isAttempted",
    "isClosed",
    "isPaid",
    "attemptCount",
    "amountDue",
    "nextPaymentAttempt",
    "billingName",
    "billingAddress",
    "billingAddress2",
    "billingCity",
    "billingState",
    "billingZip",
    "billingCountry",
    "description",
    "isVoided",
    "taxTotal",
    "dueDate",
    "cutOffDate",
    "businessName",
    "lineItems"
})
public class EInvoiceBaseModel extends NoSqlBaseModel implements Serializable
{
    // These are the default schema version and type tag for a new invoice. Their getters and
    // setters override superclass accessors, so calls made through the superclass type reach these
    // fields.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EInvoiceModel";
    // This is a boxed Integer, so it can become null through a setter or deserialization. The
    // equals and hashCode methods handle null, but unboxing it in caller code would throw a
    // NullPointerException.
    @JsonProperty("invoiceNumber")
    @PropertyName("invoiceNumber")
    public Integer invoiceNumber = 0;
    // Starts as a fixed non-null Date rather than null, so unlike the other three dates it is
    // present in JSON for a new object. Date is mutable and the getter returns this same instance,
    // so changes made through it alter the invoice.
    @JsonProperty("invoiceDate")
    @PropertyName("invoiceDate")
    public Date invoiceDate = new Date(-62135769600000L);
    // The money amounts are Double values with no rounding or validation here. Equals goes through
    // Double.equals, so 0.0 and -0.0 compare as unequal and NaN equals NaN.
    @JsonProperty("subTotal")
    @PropertyName("subTotal")
    public Double subTotal = 0.0;
    @JsonProperty("total")
    @PropertyName("total")
    public Double total = 0.0;
    // The status flags start false. As boxed Booleans they can be set to null, which removes the
    // key from JSON output.
    @JsonProperty("isAttempted")
    @PropertyName("isAttempted")
    public Boolean isAttempted = false;
    @JsonProperty("isClosed")
    @PropertyName("isClosed")
    public Boolean isClosed = false;
    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public Boolean isPaid = false;
    // The counter starts at zero, and nothing in this class increments it or ties it to
    // isAttempted.
    @JsonProperty("attemptCount")
    @PropertyName("attemptCount")
    public Integer attemptCount = 0;
    @JsonProperty("amountDue")
    @PropertyName("amountDue")
    public Double amountDue = 0.0;
    // Null until set, so the key is absent from JSON for a new invoice.
    @JsonProperty("nextPaymentAttempt")
    @PropertyName("nextPaymentAttempt")
    public Date nextPaymentAttempt;
    @JsonProperty("billingName")
    @PropertyName("billingName")
    public String billingName = "";
    @JsonProperty("billingAddress")
    @PropertyName("billingAddress")
    public String billingAddress = "";
    @JsonProperty("billingAddress2")
    @PropertyName("billingAddress2")
    public String billingAddress2 = "";
    @JsonProperty("billingCity")
    @PropertyName("billingCity")
    public String billingCity = "";
    @JsonProperty("billingState")
    @PropertyName("billingState")
    public String billingState = "";
    @JsonProperty("billingZip")
    @PropertyName("billingZip")
    public String billingZip = "";
    @JsonProperty("billingCountry")
    @PropertyName("billingCountry")
    public String billingCountry = "";
    @JsonProperty("description")
    @PropertyName("description")
    public String description = "";
    @JsonProperty("isVoided")
    @PropertyName("isVoided")
    public Boolean isVoided = false;
    @JsonProperty("taxTotal")
    @PropertyName("taxTotal")
    public Double taxTotal = 0.0;
    @JsonProperty("dueDate")
    @PropertyName("dueDate")
    public Date dueDate;
    @JsonProperty("cutOffDate")
    @PropertyName("cutOffDate")
    public Date cutOffDate;
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String businessName = "";
    // @Valid makes bean validation descend into each line item when the invoice is validated. The
    // list starts empty rather than null, so callers can add items through getLineItems() right
    // away.
    @Valid
    @JsonProperty("lineItems")
    @PropertyName("lineItems")
    public List<EInvoiceLineItemBaseModel> lineItems = new ArrayList<EInvoiceLineItemBaseModel>();

    // This is the fixed stream version for Java serialization. Changing it makes instances
    // serialized under the old value fail to deserialize.
    public static final long serialVersionUID = -5436253322018831108L;

    @Override
    public boolean equals(Object other) {
        // The identity check skips the full field comparison when an object is compared with
        // itself.
        if (other == this) {
            return true;
        }
        // Because this uses instanceof, subclass instances also reach the field comparison.
        if ((other instanceof EInvoiceBaseModel) == false) {
            return false;
        }
        EInvoiceBaseModel rhs = ((EInvoiceBaseModel) other);
        // The field order here differs from the JSON order but matches hashCode. The lineItems
        // list is compared element by element in list order, and Dates are compared by their
        // millisecond value.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(taxTotal, rhs.taxTotal).append(dueDate, rhs.dueDate).append(businessName, rhs.businessName).append(description, rhs.description).append(subTotal, rhs.subTotal).append(type, rhs.type).append(billingAddress2, rhs.billingAddress2).append(lineItems, rhs.lineItems).append(total, rhs.total).append(nextPaymentAttempt, rhs.nextPaymentAttempt).append(cutOffDate, rhs.cutOffDate).append(invoiceNumber, rhs.invoiceNumber).append(billingCountry, rhs.billingCountry).append(billingName, rhs.billingName).append(billingZip, rhs.billingZip).append(schemaVersion, rhs.schemaVersion).append(attemptCount, rhs.attemptCount).append(billingState, rhs.billingState).append(isVoided, rhs.isVoided).append(invoiceDate, rhs.invoiceDate).append(amountDue, rhs.amountDue).append(isPaid, rhs.isPaid).append(isClosed, rhs.isClosed).append(isAttempted, rhs.isAttempted).append(billingAddress, rhs.billingAddress).append(billingCity, rhs.billingCity).isEquals();
    }

    @JsonProperty("amountDue")
    @PropertyName("amountDue")
    public Double getAmountDue() {
        return amountDue;
    }

    @JsonProperty("attemptCount")
    @PropertyName("attemptCount")
    public Integer getAttemptCount() {
        return attemptCount;
    }

    @JsonProperty("billingAddress")
    @PropertyName("billingAddress")
    public String getBillingAddress() {
        return billingAddress;
    }

    @JsonProperty("billingAddress2")
    @PropertyName("billingAddress2")
    public String getBillingAddress2() {
        return billingAddress2;
    }

    @JsonProperty("billingCity")
    @PropertyName("billingCity")
    public String getBillingCity() {
        return billingCity;
    }

    @JsonProperty("billingCountry")
    @PropertyName("billingCountry")
    public String getBillingCountry() {
        return billingCountry;
    }

    @JsonProperty("billingName")
    @PropertyName("billingName")
    public String getBillingName() {
        return billingName;
    }

    @JsonProperty("billingState")
    @PropertyName("billingState")
    public String getBillingState() {
        return billingState;
    }

    @JsonProperty("billingZip")
    @PropertyName("billingZip")
    public String getBillingZip() {
        return billingZip;
    }

    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String getBusinessName() {
        return businessName;
    }

    @JsonProperty("cutOffDate")
    @PropertyName("cutOffDate")
    public Date getCutOffDate() {
        return cutOffDate;
    }

    @JsonProperty("description")
    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("dueDate")
    @PropertyName("dueDate")
    public Date getDueDate() {
        return dueDate;
    }

    @JsonProperty("invoiceDate")
    @PropertyName("invoiceDate")
    public Date getInvoiceDate() {
        return invoiceDate;
    }

    @JsonProperty("invoiceNumber")
    @PropertyName("invoiceNumber")
    public Integer getInvoiceNumber() {
        return invoiceNumber;
    }

    @JsonProperty("isAttempted")
    @PropertyName("isAttempted")
    public Boolean getIsAttempted() {
        return isAttempted;
    }

    @JsonProperty("isClosed")
    @PropertyName("isClosed")
    public Boolean getIsClosed() {
        return isClosed;
    }

    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public Boolean getIsPaid() {
        return isPaid;
    }

    @JsonProperty("isVoided")
    @PropertyName("isVoided")
    public Boolean getIsVoided() {
        return isVoided;
    }

    @JsonProperty("lineItems")
    @PropertyName("lineItems")
    public List<EInvoiceLineItemBaseModel> getLineItems() {
        // Returns the live list, not a copy, so changes made through it alter this invoice, its
        // equality and its hash.
        return lineItems;
    }

    @JsonProperty("nextPaymentAttempt")
    @PropertyName("nextPaymentAttempt")
    public Date getNextPaymentAttempt() {
        return nextPaymentAttempt;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("subTotal")
    @PropertyName("subTotal")
    public Double getSubTotal() {
        return subTotal;
    }

    @JsonProperty("taxTotal")
    @PropertyName("taxTotal")
    public Double getTaxTotal() {
        return taxTotal;
    }

    @JsonProperty("total")
    @PropertyName("total")
    public Double getTotal() {
        return total;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, in the same order, so equal invoices get equal
        // hashes. Because the hash covers mutable fields, changing an invoice while it sits in a
        // HashSet or serves as a HashMap key leaves it unreachable there.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(taxTotal).append(dueDate).append(businessName).append(description).append(subTotal).append(type).append(billingAddress2).append(lineItems).append(total).append(nextPaymentAttempt).append(cutOffDate).append(invoiceNumber).append(billingCountry).append(billingName).append(billingZip).append(schemaVersion).append(attemptCount).append(billingState).append(isVoided).append(invoiceDate).append(amountDue).append(isPaid).append(isClosed).append(isAttempted).append(billingAddress).append(billingCity).toHashCode();
    }

    @JsonProperty("amountDue")
    @PropertyName("amountDue")
    public void setAmountDue(Double amountDue) {
        this.amountDue = amountDue;
    }

    @JsonProperty("attemptCount")
    @PropertyName("attemptCount")
    public void setAttemptCount(Integer attemptCount) {
        this.attemptCount = attemptCount;
    }

    @JsonProperty("billingAddress")
    @PropertyName("billingAddress")
    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    @JsonProperty("billingAddress2")
    @PropertyName("billingAddress2")
    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    @JsonProperty("billingCity")
    @PropertyName("billingCity")
    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    @JsonProperty("billingCountry")
    @PropertyName("billingCountry")
    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    @JsonProperty("billingName")
    @PropertyName("billingName")
    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    @JsonProperty("billingState")
    @PropertyName("billingState")
    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    @JsonProperty("billingZip")
    @PropertyName("billingZip")
    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    @JsonProperty("businessName")
    @PropertyName("businessName")
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    @JsonProperty("cutOffDate")
    @PropertyName("cutOffDate")
    public void setCutOffDate(Date cutOffDate) {
        this.cutOffDate = cutOffDate;
    }

    @JsonProperty("description")
    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("dueDate")
    @PropertyName("dueDate")
    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    @JsonProperty("invoiceDate")
    @PropertyName("invoiceDate")
    public void setInvoiceDate(Date invoiceDate) {
        // Stores the caller's Date instance itself, so later changes to that object show through
        // here. The same holds for the other date setters.
        this.invoiceDate = invoiceDate;
    }

    @JsonProperty("invoiceNumber")
    @PropertyName("invoiceNumber")
    public void setInvoiceNumber(Integer invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @JsonProperty("isAttempted")
    @PropertyName("isAttempted")
    public void setIsAttempted(Boolean isAttempted) {
        // Each flag is set independently, and nothing here stops an invoice from being both paid
        // and voided, or closed while amountDue is non-zero.
        this.isAttempted = isAttempted;
    }

    @JsonProperty("isClosed")
    @PropertyName("isClosed")
    public void setIsClosed(Boolean isClosed) {
        this.isClosed = isClosed;
    }

    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public void setIsPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    @JsonProperty("isVoided")
    @PropertyName("isVoided")
    public void setIsVoided(Boolean isVoided) {
        this.isVoided = isVoided;
    }

    @JsonProperty("lineItems")
    @PropertyName("lineItems")
    public void setLineItems(List<EInvoiceLineItemBaseModel> lineItems) {
        // Stores the given list reference without copying. Passing null drops the key from JSON
        // and leaves getLineItems() returning null, so later calls to add items through it would
        // fail.
        this.lineItems = lineItems;
    }

    @JsonProperty("nextPaymentAttempt")
    @PropertyName("nextPaymentAttempt")
    public void setNextPaymentAttempt(Date nextPaymentAttempt) {
        this.nextPaymentAttempt = nextPaymentAttempt;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("subTotal")
    @PropertyName("subTotal")
    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    @JsonProperty("taxTotal")
    @PropertyName("taxTotal")
    public void setTaxTotal(Double taxTotal) {
        this.taxTotal = taxTotal;
    }

    @JsonProperty("total")
    @PropertyName("total")
    public void setTotal(Double total) {
        // Sets total on its own. It is not checked against subTotal plus taxTotal, so a caller
        // changing one amount must update the others itself.
        this.total = total;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists the fields in JSON property order after the superclass text. The lineItems list
        // prints through its own toString, which calls each item's toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("invoiceNumber", invoiceNumber).append("invoiceDate", invoiceDate).append("subTotal", subTotal).append("total", total).append("isAttempted", isAttempted).append("isClosed", isClosed).append("isPaid", isPaid).append("attemptCount", attemptCount).append("amountDue", amountDue).append("nextPaymentAttempt", nextPaymentAttempt).append("billingName", billingName).append("billingAddress", billingAddress).append("billingAddress2", billingAddress2).append("billingCity", billingCity).append("billingState", billingState).append("billingZip", billingZip).append("billingCountry", billingCountry).append("description", description).append("isVoided", isVoided).append("taxTotal", taxTotal).append("dueDate", dueDate).append("cutOffDate", cutOffDate).append("businessName", businessName).append("lineItems", lineItems).toString();
    }

}
