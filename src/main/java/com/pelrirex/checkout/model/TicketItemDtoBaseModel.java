/*
 * Holds one line of a ticket as a data object that Jackson writes as JSON and the Firestore client
 * maps to document fields, with @JsonProperty and @PropertyName giving each property the same name
 * in both. Fields are public and also exposed through annotated getters and setters that read and
 * write them directly, with no checks or copies. Every field starts non-null, businessDate
 * included, so a new instance writes all fifteen of its own properties under NON_NULL. equals,
 * hashCode and toString each start from the NoSqlBaseModel result and then add the same fifteen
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
 * Key order here puts ticketId first and type before schemaVersion; NON_NULL drops only a property
 * that has been set to null through its field or setter.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ticketId",
    "ticketNum",
    "businessDate",
    "isTicketVoid",
    "isClose",
    "isPaid",
    "isReturn",
    "isVoid",
    "userId",
    "isSelected",
    "item",
    "discounts",
    "requests",
    "type",
    "schemaVersion"
})
public class TicketItemDtoBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    // Starts at a fixed Date built from a constant millisecond count rather than null, so the key
    // is written from construction on and equals compares against that value until setBusinessDate
    // replaces it.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);
    // Each boxed Boolean flag in this class starts false and accepts null through its setter;
    // every one of them takes part in equals and hashCode, so two items match only when all flags
    // match.
    @JsonProperty("isTicketVoid")
    @PropertyName("isTicketVoid")
    public Boolean isTicketVoid = false;
    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean isClose = false;
    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public Boolean isPaid = false;
    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public Boolean isReturn = false;
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean isVoid = false;
    @JsonProperty("userId")
    @PropertyName("userId")
    public String userId = "";
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // A plain String, not a nested object, so equality, hashing and JSON output treat it as text.
    @JsonProperty("item")
    @PropertyName("item")
    public String item = "";
    // @Valid cascades javax.validation into the elements of this list and of requests; both start
    // empty rather than null, so both keys are written as empty arrays.
    @JsonProperty("discounts")
    @PropertyName("discounts")
    @Valid
    public List<String> discounts = new ArrayList<String>();
    @JsonProperty("requests")
    @PropertyName("requests")
    @Valid
    public List<String> requests = new ArrayList<String>();
    // Default type tag written with each item and compared in equals.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TicketItemDtoModel";
    // Default schema tag for this model, written in each serialized item unless replaced through
    // setSchemaVersion, which overrides a NoSqlBaseModel member.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.1";
    // Fixes the Java serialization identity; a stream written with another value fails with
    // InvalidClassException.
    public final static long serialVersionUID = -1936218232893441276L;

    // Leaves all fields at their defaults; Jackson and the Firestore mapper create instances
    // through it before filling properties.
    public TicketItemDtoBaseModel() {
    }

    // Returns true for the same reference, false for null or any non-TicketItemDtoBaseModel
    // (subclasses pass), and otherwise combines superclass equality with all fifteen fields.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TicketItemDtoBaseModel) == false) {
            return false;
        }
        TicketItemDtoBaseModel rhs = ((TicketItemDtoBaseModel) other);
        // Comparison stops at the first difference; discounts and requests compare with
        // List.equals, so order matters, and businessDate compares by millisecond value.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isClose, rhs.isClose).append(isReturn, rhs.isReturn).append(item, rhs.item).append(schemaVersion, rhs.schemaVersion).append(requests, rhs.requests).append(type, rhs.type).append(userId, rhs.userId).append(businessDate, rhs.businessDate).append(isPaid, rhs.isPaid).append(isVoid, rhs.isVoid).append(discounts, rhs.discounts).append(ticketNum, rhs.ticketNum).append(isSelected, rhs.isSelected).append(isTicketVoid, rhs.isTicketVoid).append(ticketId, rhs.ticketId).isEquals();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    // Returns the live list; changes through it alter this item's JSON, equality and hash.
    @JsonProperty("discounts")
    @PropertyName("discounts")
    public List<String> getDiscounts() {
        return discounts;
    }

    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean getIsClose() {
        return isClose;
    }

    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public Boolean getIsPaid() {
        return isPaid;
    }

    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public Boolean getIsReturn() {
        return isReturn;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("isTicketVoid")
    @PropertyName("isTicketVoid")
    public Boolean getIsTicketVoid() {
        return isTicketVoid;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean getIsVoid() {
        return isVoid;
    }

    @JsonProperty("item")
    @PropertyName("item")
    public String getItem() {
        return item;
    }

    @JsonProperty("requests")
    @PropertyName("requests")
    public List<String> getRequests() {
        return requests;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public String getUserId() {
        return userId;
    }

    // Uses the superclass hash and the same fifteen fields as equals, so equal items hash alike;
    // mutating a field while the item sits in a hash-based collection strands it under the old
    // hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isClose).append(isReturn).append(item).append(schemaVersion).append(requests).append(type).append(userId).append(businessDate).append(isPaid).append(isVoid).append(discounts).append(ticketNum).append(isSelected).append(isTicketVoid).append(ticketId).toHashCode();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    // Stores the caller's list reference without copying; null leaves the field null and NON_NULL
    // then omits the key.
    @JsonProperty("discounts")
    @PropertyName("discounts")
    public void setDiscounts(List<String> discounts) {
        this.discounts = discounts;
    }

    @JsonProperty("isClose")
    @PropertyName("isClose")
    public void setIsClose(Boolean isClose) {
        this.isClose = isClose;
    }

    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public void setIsPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public void setIsReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("isTicketVoid")
    @PropertyName("isTicketVoid")
    public void setIsTicketVoid(Boolean isTicketVoid) {
        this.isTicketVoid = isTicketVoid;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public void setIsVoid(Boolean isVoid) {
        this.isVoid = isVoid;
    }

    @JsonProperty("item")
    @PropertyName("item")
    public void setItem(String item) {
        this.item = item;
    }

    @JsonProperty("requests")
    @PropertyName("requests")
    public void setRequests(List<String> requests) {
        this.requests = requests;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the superclass output, then the fields in JsonPropertyOrder order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("ticketId", ticketId).append("ticketNum", ticketNum).append("businessDate", businessDate).append("isTicketVoid", isTicketVoid).append("isClose", isClose).append("isPaid", isPaid).append("isReturn", isReturn).append("isVoid", isVoid).append("userId", userId).append("isSelected", isSelected).append("item", item).append("discounts", discounts).append("requests", requests).append("type", type).append("schemaVersion", schemaVersion).toString();
    }
}
