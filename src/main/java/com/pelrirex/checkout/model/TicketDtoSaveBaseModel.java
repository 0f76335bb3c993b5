/*
 * Holds the saved form of a ticket as a data object that Jackson writes as JSON and the Firestore
 * client maps to document fields, with @JsonProperty and @PropertyName giving each property the
 * same name in both. Each property is a public field that also has a getter and setter carrying
 * matching annotations, so either path reads and writes the same value with no checks or copies. A
 * new instance already holds empty strings, zeros, false flags and empty lists, leaving only
 * businessDate null. equals, hashCode and toString each start from the NoSqlBaseModel result and
 * then add the same sixteen fields.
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
 * NON_NULL makes Jackson leave out any property whose value is null, so businessDate is absent
 * from the JSON until it is set, and a setter given null drops that key rather than writing null.
 * JsonPropertyOrder fixes the key order of the written JSON to this list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "ticketId",
    "ticketNum",
    "customerId",
    "fromStationNum",
    "lockStationNum",
    "isClose",
    "isReturn",
    "isVoid",
    "ticketInfo",
    "ticketDiscounts",
    "ticketItems",
    "ticketPayments",
    "servicePicUrl",
    "schemaVersion",
    "type"
})
public class TicketDtoSaveBaseModel extends NoSqlBaseModel implements Serializable
{

    // No default, so this is the only field of the class that starts null.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public Integer fromStationNum = 0;
    // Starts at -1 while fromStationNum and ticketNum start at 0; equals and hashCode compare it,
    // so a fresh instance is not equal to one whose value was set to 0.
    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public Integer lockStationNum = -1;
    // Boxed Boolean, so besides true and false it can be set to null through the field or setter,
    // which with NON_NULL removes the key from the JSON; the same holds for isReturn and isVoid.
    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean isClose = false;
    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public Boolean isReturn = false;
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean isVoid = false;
    @JsonProperty("ticketInfo")
    @PropertyName("ticketInfo")
    public String ticketInfo = "";
    // @Valid makes a javax.validation validator cascade into the list elements when this object is
    // validated; the list starts empty, not null, so the key is written as an empty array.
    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    @Valid
    public List<String> ticketDiscounts = new ArrayList<String>();
    // The elements are ItemDtoBaseModel objects, so this ticket's equals and hashCode depend on
    // theirs, and Jackson nests each one using that class's own annotations.
    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    @Valid
    public List<ItemDtoBaseModel> ticketItems = new ArrayList<ItemDtoBaseModel>();
    @JsonProperty("ticketPayments")
    @PropertyName("ticketPayments")
    @Valid
    public List<String> ticketPayments = new ArrayList<String>();
    @JsonProperty("servicePicUrl")
    @PropertyName("servicePicUrl")
    public String servicePicUrl = "";
    // Fixed default written into every serialized ticket unless setSchemaVersion replaces it; the
    // getter and setter override NoSqlBaseModel members.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Default type tag written with each ticket; like schemaVersion it takes part in equals, so
    // two tickets with different tags never compare equal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TicketDtoSaveModel";
    // Fixes the Java serialization identity of the class; a stream written with a different value
    // fails to deserialize with InvalidClassException.
    public final static long serialVersionUID = 5864479012649288963L;

    // Leaves every field at its declared default; Jackson and the Firestore mapper create
    // instances through this no-argument constructor before filling properties.
    public TicketDtoSaveBaseModel() {
    }

    // Returns true for the same reference and false for null or any object that is not a
    // TicketDtoSaveBaseModel (subclasses pass the check); otherwise combines the NoSqlBaseModel
    // equality with a comparison of all sixteen properties.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TicketDtoSaveBaseModel) == false) {
            return false;
        }
        TicketDtoSaveBaseModel rhs = ((TicketDtoSaveBaseModel) other);
        // EqualsBuilder skips the remaining comparisons once one differs; lists compare with
        // List.equals, so the same elements in another order make the tickets unequal, and Dates
        // compare by millisecond value. A field added to the class must be appended here and in
        // hashCode.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(lockStationNum, rhs.lockStationNum).append(isClose, rhs.isClose).append(isReturn, rhs.isReturn).append(servicePicUrl, rhs.servicePicUrl).append(ticketItems, rhs.ticketItems).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).append(fromStationNum, rhs.fromStationNum).append(ticketDiscounts, rhs.ticketDiscounts).append(businessDate, rhs.businessDate).append(isVoid, rhs.isVoid).append(ticketNum, rhs.ticketNum).append(customerId, rhs.customerId).append(ticketInfo, rhs.ticketInfo).append(ticketId, rhs.ticketId).append(ticketPayments, rhs.ticketPayments).isEquals();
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

    // Returns the live list, so changes made through it alter this object's JSON, equality and
    // hash.
    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    public List<String> getTicketDiscounts() {
        return ticketDiscounts;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    @JsonProperty("ticketInfo")
    @PropertyName("ticketInfo")
    public String getTicketInfo() {
        return ticketInfo;
    }

    // Returns the live list of item objects; changing it or its elements changes this ticket's
    // equality and hash.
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

    // Built from the superclass hash and the same sixteen fields as equals, so equal tickets give
    // equal hashes; changing a field or list after the object is stored in a HashSet or used as a
    // HashMap key leaves it under a stale hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(lockStationNum).append(isClose).append(isReturn).append(servicePicUrl).append(ticketItems).append(schemaVersion).append(type).append(fromStationNum).append(ticketDiscounts).append(businessDate).append(isVoid).append(ticketNum).append(customerId).append(ticketInfo).append(ticketId).append(ticketPayments).toHashCode();
    }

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

    // Stores the given list reference without copying, so later changes by the caller show here;
    // null leaves the field null, which NON_NULL then omits from the JSON.
    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    public void setTicketDiscounts(List<String> ticketDiscounts) {
        this.ticketDiscounts = ticketDiscounts;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @JsonProperty("ticketInfo")
    @PropertyName("ticketInfo")
    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    // Stores the caller's list as is; the elements are shared, not copied.
    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    public void setTicketItems(List<ItemDtoBaseModel> ticketItems) {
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

    // Prints the superclass output first, then the fields in the same order as JsonPropertyOrder;
    // ticketItems elements appear through their own toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("ticketId", ticketId).append("ticketNum", ticketNum).append("customerId", customerId).append("fromStationNum", fromStationNum).append("lockStationNum", lockStationNum).append("isClose", isClose).append("isReturn", isReturn).append("isVoid", isVoid).append("ticketInfo", ticketInfo).append("ticketDiscounts", ticketDiscounts).append("ticketItems", ticketItems).append("ticketPayments", ticketPayments).append("servicePicUrl", servicePicUrl).append("schemaVersion", schemaVersion).append("type", type).toString();
    }
}
