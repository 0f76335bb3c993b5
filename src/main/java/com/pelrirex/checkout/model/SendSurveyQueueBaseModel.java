/*
 * Holds one queued survey send: the dates it belongs to, was created and was sent, the ticket and
 * waiting-list ids it refers to, a sent flag and nested customer info, on top of whatever
 * NoSqlBaseModel adds. Each field can be reached directly or through a getter/setter pair tagged
 * with the same name for Jackson and Firestore. equals and hashCode both combine the parent's
 * result with the same nine fields, so two copies match only when the parent also agrees.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null fields are left out of JSON. Every field except customerInfo starts non-null, so those
 * fields are written unless a caller sets them to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "businessDate",
        "createTime",
        "sendTime",
        "ticketId",
        "waitingListId",
        "isSent",
        "customerInfo",
        "schemaVersion",
        "type"
})
public class SendSurveyQueueBaseModel
        extends NoSqlBaseModel
        implements Serializable {

    public final static long serialVersionUID = -4798232887453893301L;
    // All three dates start at the same fixed instant rather than null. They therefore appear in
    // JSON and compare equal between fresh instances until they are set.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime = new Date(-62135769600000L);
    @JsonProperty("sendTime")
    @PropertyName("sendTime")
    public Date sendTime = new Date(-62135769600000L);
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("waitingListId")
    @PropertyName("waitingListId")
    public String waitingListId = "";
    // Boxed, so a setter can still store null, which then drops the key from JSON output.
    @JsonProperty("isSent")
    @PropertyName("isSent")
    public Boolean isSent = false;
    // Starts null, so it is absent from JSON until set. @Valid makes bean validation descend into
    // the nested model when this object is validated.
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    @Valid
    public CustomerInfoBaseModel customerInfo;
    // Default written with every record; a deserialized document that carries its own value
    // replaces it.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SendSurveyQueueModel";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SendSurveyQueueBaseModel) == false) {
            return false;
        }
        SendSurveyQueueBaseModel rhs = ((SendSurveyQueueBaseModel) other);
        // The field order here differs from toString, but only the set of fields matters.
        // EqualsBuilder counts two nulls as equal and compares the rest with equals, so two dates
        // match only at the same millisecond.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.businessDate, rhs.businessDate).append(this.schemaVersion, rhs.schemaVersion).append(this.createTime, rhs.createTime).append(this.waitingListId, rhs.waitingListId).append(this.customerInfo, rhs.customerInfo).append(this.isSent, rhs.isSent).append(this.type, rhs.type).append(this.ticketId, rhs.ticketId).append(this.sendTime, rhs.sendTime).isEquals();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public CustomerInfoBaseModel getCustomerInfo() {
        return customerInfo;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
        // Stores the given reference, so later changes to that CustomerInfoBaseModel show up in
        // this object and in its hash.
        this.customerInfo = customerInfo;
    }

    @JsonProperty("isSent")
    @PropertyName("isSent")
    public Boolean getIsSent() {
        return isSent;
    }

    @JsonProperty("isSent")
    @PropertyName("isSent")
    public void setIsSent(Boolean isSent) {
        this.isSent = isSent;
    }

    @JsonProperty("sendTime")
    @PropertyName("sendTime")
    public Date getSendTime() {
        return sendTime;
    }

    @JsonProperty("sendTime")
    @PropertyName("sendTime")
    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("waitingListId")
    @PropertyName("waitingListId")
    public String getWaitingListId() {
        return waitingListId;
    }

    @JsonProperty("waitingListId")
    @PropertyName("waitingListId")
    public void setWaitingListId(String waitingListId) {
        this.waitingListId = waitingListId;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals plus the parent hash, so equal objects get
        // equal hashes. Changing any of these fields after the object is placed in a hash set or
        // used as a map key changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(schemaVersion).append(createTime).append(waitingListId).append(customerInfo).append(isSent).append(type).append(ticketId).append(sendTime).toHashCode();
    }

    @Override
    public String toString() {
        // Output starts with the parent's toString text, then lists the fields in the JSON
        // property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("sendTime", sendTime).append("ticketId", ticketId).append("waitingListId", waitingListId).append("isSent", isSent).append("customerInfo", customerInfo).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
