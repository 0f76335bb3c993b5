/*
 * Describes one checkout ticket in a second shape built on NoSqlRTBaseModel, mapped to JSON by
 * Jackson and to Firestore with property names pinned by annotations on each field, getter and
 * setter. Compared with TicketDtoBaseModel it keeps the business date as a String next to a
 * numeric businessDateNum, and declares no lockStationNum, schemaVersion or type field. All
 * thirteen fields start non-null. equals and hashCode fold in the superclass result and all
 * thirteen fields, and toString lists them in JSON order.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Because every field has a non-null default, NON_NULL removes a property only after a setter or
 * deserialization has set it to null; a new instance serializes all thirteen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "businessDate",
        "businessDateNum",
        "ticketNum",
        "customerId",
        "fromStationNum",
        "isVoid",
        "isClose", 
        "isReturn",
        "ticketInfo",
        "ticketDiscounts",
        "ticketItems",
        "ticketPayments",
        "servicePicUrl"
})
public class TicketDtoModel extends NoSqlRTBaseModel implements Serializable {

    // Held as a String, unlike the Date in TicketDtoBaseModel; equals compares the text exactly,
    // so two strings naming the same day in different formats are not equal.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    // A Double compared through Double.equals, so 0.0 and -0.0 are unequal while two NaN values
    // match; the default 0D is written out on serialization.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0D;
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public Integer fromStationNum = 0;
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
    // Each list starts as an empty ArrayList, so a new ticket serializes empty arrays and callers
    // can add entries without a null check.
    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    @Valid
    public List<String> ticketDiscounts = new ArrayList<>();
    // @Valid cascades Bean Validation into each ItemDtoBaseModel element; the element type matches
    // TicketDtoBaseModel, so the same item list can be set on either model.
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

    // Fixed so Java serialization keeps reading tickets written earlier; changing it breaks
    // deserialization of those streams.
    public final static long serialVersionUID = -1998475904322396346L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TicketDtoModel) == false) {
            return false;
        }
        TicketDtoModel rhs = ((TicketDtoModel) other);
        // Example: two new instances with equal superclass parts compare equal; after
        // setTicketNum(5) on one, the ticketNum comparison fails and equals returns false. Lists
        // compare element by element through ItemDtoBaseModel.equals and String.equals.
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(this.isClose, rhs.isClose)
                .append(this.isReturn, rhs.isReturn)
                .append(this.servicePicUrl, rhs.servicePicUrl)
                .append(this.ticketItems, rhs.ticketItems)
                .append(this.fromStationNum, rhs.fromStationNum)
                .append(this.businessDateNum, rhs.businessDateNum)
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
    public String getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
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

    // Returns the list held by the field itself, so changes made through the result alter this
    // ticket, its equality and its hash.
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


    // Appends the same thirteen fields as equals plus the superclass hash, so equal tickets hash
    // alike; a field added to equals must be added here too.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(isClose)
                .append(isReturn)
                .append(servicePicUrl)
                .append(ticketItems)
                .append(fromStationNum)
                .append(businessDateNum)
                .append(ticketDiscounts)
                .append(businessDate)
                .append(isVoid)
                .append(ticketNum)
                .append(customerId)
                .append(ticketInfo)
                .append(ticketPayments)
                .toHashCode();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    // Independent of setBusinessDate: changing either date field leaves the other as it was.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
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
    public String toString() {
        // Prints the superclass part first, then the fields in the JSON property order, with the
        // lists rendered through their elements' toString.
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("businessDate", businessDate)
                .append("businessDateNum", businessDateNum)
                .append("ticketNum", ticketNum)
                .append("customerId", customerId)
                .append("fromStationNum", fromStationNum)
                .append("isVoid", isVoid)
                .append("isClose", isClose)
                .append("isReturn", isReturn)
                .append("ticketInfo", ticketInfo)
                .append("ticketDiscounts", ticketDiscounts)
                .append("ticketItems", ticketItems)
                .append("ticketPayments", ticketPayments)
                .append("servicePicUrl", servicePicUrl)
                .toString();
    }

}
