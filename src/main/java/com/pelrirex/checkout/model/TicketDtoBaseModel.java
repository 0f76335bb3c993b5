/*
 * Describes one checkout ticket as a mutable record mapped to JSON by Jackson and to Firestore
 * documents, with every property name fixed by matching annotations on the public field, its
 * getter and its setter. It holds a business date, ticket number, customer id, originating and
 * locking station numbers, void, close and return flags, an info string, lists of discount and
 * payment strings, a list of ItemDtoBaseModel items, a picture URL string, a schema version and a
 * type. All fields but businessDate start non-null. equals and hashCode cover the superclass state
 * and all fifteen fields, while toString lists them in JSON order.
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
 * With NON_NULL only a null property is left out, so a new instance serializes every field except
 * businessDate; the order list fixes the key sequence in written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "businessDate",
        "ticketNum",
        "customerId",
        "fromStationNum",
        "lockStationNum",
        "isVoid",
        "isClose",
        "isReturn",
        "ticketInfo",
        "ticketDiscounts",
        "ticketItems",
        "ticketPayments",
        "servicePicUrl",
        "schemaVersion",
        "type"
})
public class TicketDtoBaseModel extends NoSqlBaseModel implements Serializable
{

    // The only field without a default, so it stays null, and absent from serialized output, until
    // setBusinessDate or deserialization supplies a value.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public Integer fromStationNum = 0;
    // Starts at -1 while fromStationNum and ticketNum start at 0, so an untouched instance is told
    // apart from one whose value was set to 0.
    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public Integer lockStationNum = -1;
    // The boxed flags default to false but accept null through their setters; a null flag is then
    // omitted from JSON and compared null-safely by equals.
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean isVoid = false;
    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean isClose = false;
    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public Boolean isReturn = false;
    @JsonProperty("ticketInfo")
    @PropertyName("ticketInfo")
    public String ticketInfo = "";
    // Each list starts as an empty ArrayList, so a new ticket serializes them as empty arrays
    // instead of leaving them out, and callers can add to them without a null check.
    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    @Valid
    public List<String> ticketDiscounts = new ArrayList<>();
    // @Valid makes a Bean Validation run cascade into every ItemDtoBaseModel in the list, so
    // constraints declared on that class are checked when the ticket is validated.
    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    @Valid
    public List<ItemDtoBaseModel> ticketItems = new ArrayList<>();
    @JsonProperty("ticketPayments")
    @PropertyName("ticketPayments")
    @Valid
    public List<String> ticketPayments = new ArrayList<>();
    @JsonProperty("servicePicUrl")
    @PropertyName("servicePicUrl")
    public String servicePicUrl = "";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TicketDtoModel";

    // Fixed so Java serialization keeps reading tickets written earlier; changing it breaks
    // deserialization of those streams.
    public final static long serialVersionUID = -2184860405717382047L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TicketDtoBaseModel) == false) {
            return false;
        }
        TicketDtoBaseModel rhs = ((TicketDtoBaseModel) other);
        // Fields are compared in an order unrelated to the JSON order; EqualsBuilder skips
        // remaining comparisons after the first mismatch, so the order affects only cost. Lists
        // compare element by element, so item equality depends on ItemDtoBaseModel.equals.
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(this.lockStationNum, rhs.lockStationNum)
                .append(this.isClose, rhs.isClose)
                .append(this.isReturn, rhs.isReturn)
                .append(this.servicePicUrl, rhs.servicePicUrl)
                .append(this.ticketItems, rhs.ticketItems)
                .append(this.schemaVersion, rhs.schemaVersion)
                .append(this.type, rhs.type)
                .append(this.fromStationNum, rhs.fromStationNum)
                .append(this.ticketDiscounts, rhs.ticketDiscounts)
                .append(this.businessDate, rhs.businessDate)
                .append(this.isVoid, rhs.isVoid)
                .append(this.ticketNum, rhs.ticketNum)
                .append(this.customerId, rhs.customerId)
                .append(this.ticketInfo, rhs.ticketInfo)
                .append(this.ticketPayments, rhs.ticketPayments)
                .isEquals();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String getCustomerId() {
        return customerId;
    }

    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public Integer getFromStationNum() {
        return fromStationNum;
    }

    // Named getIsClose rather than isClose; the annotations keep the external property name
    // isClose for both Jackson and Firestore, and the same holds for the other two flag getters.
    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean getIsClose() {
        return isClose;
    }

    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public Boolean getIsReturn() {
        return isReturn;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean getIsVoid() {
        return isVoid;
    }

    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public Integer getLockStationNum() {
        return lockStationNum;
    }

    // Overrides the supertype accessor, so callers going through NoSqlBaseModel see the
    // schemaVersion field declared here with its default string.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("servicePicUrl")
    @PropertyName("servicePicUrl")
    public String getServicePicUrl() {
        return servicePicUrl;
    }

    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    public List<String> getTicketDiscounts() {
        return ticketDiscounts;
    }

    @JsonProperty("ticketInfo")
    @PropertyName("ticketInfo")
    public String getTicketInfo() {
        return ticketInfo;
    }

    // Returns the list held by the field itself, so adding or removing items through the result
    // changes this ticket, its equals result and its hash.
    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    public List<ItemDtoBaseModel> getTicketItems() {
        return ticketItems;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @JsonProperty("ticketPayments")
    @PropertyName("ticketPayments")
    public List<String> getTicketPayments() {
        return ticketPayments;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals so equal tickets hash alike; because the lists
        // hash by content, a ticket kept in a HashSet or as a map key is not found again after its
        // lists change.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(lockStationNum)
                .append(isClose)
                .append(isReturn)
                .append(servicePicUrl)
                .append(ticketItems)
                .append(schemaVersion)
                .append(type)
                .append(fromStationNum)
                .append(ticketDiscounts)
                .append(businessDate)
                .append(isVoid)
                .append(ticketNum)
                .append(customerId)
                .append(ticketInfo)
                .append(ticketPayments)
                .toHashCode();
    }

    // Stores the caller's Date object itself, so a later change to that Date by the caller also
    // changes this ticket.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public void setFromStationNum(Integer fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    @JsonProperty("isClose")
    @PropertyName("isClose")
    public void setIsClose(Boolean isClose) {
        this.isClose = isClose;
    }

    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public void setIsReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public void setIsVoid(Boolean isVoid) {
        this.isVoid = isVoid;
    }

    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public void setLockStationNum(Integer lockStationNum) {
        this.lockStationNum = lockStationNum;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("servicePicUrl")
    @PropertyName("servicePicUrl")
    public void setServicePicUrl(String servicePicUrl) {
        this.servicePicUrl = servicePicUrl;
    }

    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    public void setTicketDiscounts(List<String> ticketDiscounts) {
        this.ticketDiscounts = ticketDiscounts;
    }

    @JsonProperty("ticketInfo")
    @PropertyName("ticketInfo")
    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    public void setTicketItems(List<ItemDtoBaseModel> ticketItems) {
        // Stores the given reference without copying, so later changes to the caller's list show
        // up here; passing null leaves getTicketItems returning null.
        this.ticketItems = ticketItems;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @JsonProperty("ticketPayments")
    @PropertyName("ticketPayments")
    public void setTicketPayments(List<String> ticketPayments) {
        this.ticketPayments = ticketPayments;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the superclass part first, then the fields in the JSON property order, with
        // nested lists rendered through their elements' toString.
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("businessDate", businessDate)
                .append("ticketNum", ticketNum)
                .append("customerId", customerId)
                .append("fromStationNum", fromStationNum)
                .append("lockStationNum", lockStationNum)
                .append("isVoid", isVoid)
                .append("isClose", isClose)
                .append("isReturn", isReturn)
                .append("ticketInfo", ticketInfo)
                .append("ticketDiscounts", ticketDiscounts)
                .append("ticketItems", ticketItems)
                .append("ticketPayments", ticketPayments)
                .append("servicePicUrl", servicePicUrl)
                .append("schemaVersion", schemaVersion)
                .append("type", type)
                .toString();
    }
}
