/*
 * Holds one queue entry as a flat record: identifiers, a working flag, a business date kept both
 * as text and as a number, a free-text info field and two lists of QueueInfoBaseModel ticket
 * entries. Jackson and Firestore map every property under its Java name, and every field starts
 * non-null, so a new instance serializes all ten properties. Equality, hashing and toString
 * combine the NoSqlRTBaseModel result with all ten fields. The two lists compare element by
 * element through QueueInfoBaseModel.equals.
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
 * NON_NULL drops any property set to null from JSON, and the listed order controls where each
 * property is written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "attendanceId", "userId", "queueGroupId", "isWorking", "turnLevelId", "businessDate",
        "businessDateNum", "info", "penaltyTicketInfo", "queueTicketInfo" })
public class QueueModel extends NoSqlRTBaseModel implements Serializable
{

    // The identifier fields default to empty strings, so an unset id appears as "" rather than
    // being left out of JSON.
    @JsonProperty("attendanceId")
    @PropertyName("attendanceId")
    public String attendanceId = "";
    @JsonProperty("userId")
    @PropertyName("userId")
    public String userId = "";
    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public String queueGroupId = "";
    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public Boolean isWorking = false;
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String turnLevelId = "";
    // businessDate and businessDateNum are set independently; nothing here keeps the text and
    // numeric forms in agreement.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    // Defaults to 0.0; because it is a boxed Double it can also hold null, which NON_NULL then
    // omits from JSON.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0.0;
    @JsonProperty("info")
    @PropertyName("info")
    public String info = "";
    // @Valid cascades Bean Validation into each QueueInfoBaseModel in the list; the list starts
    // empty, not null.
    @JsonProperty("penaltyTicketInfo")
    @PropertyName("penaltyTicketInfo")
    @Valid
    public List<QueueInfoBaseModel> penaltyTicketInfo = new ArrayList<QueueInfoBaseModel>();
    // Kept separate from penaltyTicketInfo; both lists are compared, hashed and printed in full.
    @JsonProperty("queueTicketInfo")
    @PropertyName("queueTicketInfo")
    @Valid
    public List<QueueInfoBaseModel> queueTicketInfo = new ArrayList<QueueInfoBaseModel>();
    public final static long serialVersionUID = 2527263807247127357L;

    public QueueModel()
    {
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other)
    {
        if (other == this)
        {
            return true;
        }
        if ((other instanceof QueueModel) == false)
        {
            return false;
        }
        QueueModel rhs = ((QueueModel) other);
        // The two ticket lists compare by size, order and element equality, so the same entries in
        // a different order make two queues unequal. All other fields use null-aware equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate)
                .append(queueGroupId, rhs.queueGroupId).append(penaltyTicketInfo, rhs.penaltyTicketInfo)
                .append(queueTicketInfo, rhs.queueTicketInfo).append(userId, rhs.userId)
                .append(attendanceId, rhs.attendanceId).append(isWorking, rhs.isWorking)
                .append(turnLevelId, rhs.turnLevelId).append(businessDateNum, rhs.businessDateNum).append(info, rhs.info)
                .isEquals();
    }

    @JsonProperty("attendanceId")
    @PropertyName("attendanceId")
    public String getAttendanceId()
    {
        return attendanceId;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate()
    {
        return businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum()
    {
        return businessDateNum;
    }

    @JsonProperty("info")
    @PropertyName("info")
    public String getInfo()
    {
        return info;
    }

    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public Boolean getIsWorking()
    {
        return isWorking;
    }

    // Returns the live list, so adding to the result changes this model and its hashCode directly.
    @JsonProperty("penaltyTicketInfo")
    @PropertyName("penaltyTicketInfo")
    public List<QueueInfoBaseModel> getPenaltyTicketInfo()
    {
        return penaltyTicketInfo;
    }

    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public String getQueueGroupId()
    {
        return queueGroupId;
    }

    @JsonProperty("queueTicketInfo")
    @PropertyName("queueTicketInfo")
    public List<QueueInfoBaseModel> getQueueTicketInfo()
    {
        return queueTicketInfo;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String getTurnLevelId()
    {
        return turnLevelId;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public String getUserId()
    {
        return userId;
    }

    @java.lang.Override
    public int hashCode()
    {
        // Hashes the same ten fields as equals. If a list changes after the object is placed in a
        // HashSet or used as a HashMap key, the object stays under a stale hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(queueGroupId)
                .append(penaltyTicketInfo).append(queueTicketInfo).append(userId).append(attendanceId)
                .append(isWorking).append(turnLevelId).append(businessDateNum).append(info).toHashCode();
    }

    @JsonProperty("attendanceId")
    @PropertyName("attendanceId")
    public void setAttendanceId(String attendanceId)
    {
        this.attendanceId = attendanceId;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate)
    {
        this.businessDate = businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum)
    {
        this.businessDateNum = businessDateNum;
    }

    @JsonProperty("info")
    @PropertyName("info")
    public void setInfo(String info)
    {
        this.info = info;
    }

    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public void setIsWorking(Boolean isWorking)
    {
        this.isWorking = isWorking;
    }

    @JsonProperty("penaltyTicketInfo")
    @PropertyName("penaltyTicketInfo")
    public void setPenaltyTicketInfo(List<QueueInfoBaseModel> penaltyTicketInfo)
    {
        // Keeps the caller's list reference rather than a copy, and accepts null, which replaces
        // the empty default.
        this.penaltyTicketInfo = penaltyTicketInfo;
    }

    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public void setQueueGroupId(String queueGroupId)
    {
        this.queueGroupId = queueGroupId;
    }

    @JsonProperty("queueTicketInfo")
    @PropertyName("queueTicketInfo")
    public void setQueueTicketInfo(List<QueueInfoBaseModel> queueTicketInfo)
    {
        this.queueTicketInfo = queueTicketInfo;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public void setTurnLevelId(String turnLevelId)
    {
        this.turnLevelId = turnLevelId;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        // Prints the two lists through their own toString, which for QueueInfoBaseModel elements
        // uses its ToStringBuilder output.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("attendanceId", attendanceId)
                .append("userId", userId).append("queueGroupId", queueGroupId).append("isWorking", isWorking)
                .append("turnLevelId", turnLevelId).append("businessDate", businessDate)
                .append("businessDateNum", businessDateNum).append("info", info)
                .append("penaltyTicketInfo", penaltyTicketInfo).append("queueTicketInfo", queueTicketInfo).toString();
    }

}
