/*
 * Holds one activity-log entry for a ticket: the user info, an action, the ticket id and number, a
 * station number, original and new values, notes, and a business date and creation time kept both
 * as strings and as Double numbers. Each field and its getter and setter carry the same Jackson
 * and Firestore names, so JSON and Firestore documents use one key per field. equals, hashCode and
 * toString fold in the superclass result first, then all twelve fields of this class, so two
 * entries match only when the inherited state and every field match.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Jackson leaves out any property that is null when writing. Fields still at their "" or 0
 * defaults are written. The two Double fields and userInfo start null, so they stay out of the
 * JSON until set. Keys appear in this listed order rather than in declaration order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"businessDate", "createTime", "businessDateNum", "createTimeNum", "userInfo", "action", "ticketId", "ticketNum", "stationNum", "originalValue", "newValue", "notes"})
public class ActivityLogModel
    extends NoSqlRTBaseModel
    implements Serializable
{

    // Starts null and is not derived from businessDate anywhere in this class, so a caller must
    // set the string and the number separately.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum;
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double createTimeNum;
    // Changing this value makes instances Java-serialized under the old value fail to deserialize
    // with an InvalidClassException.
    public final static long serialVersionUID = 5327489331931835695L;
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String createTime = "";
    // @Valid makes a Bean Validation run check the nested user object's own constraints. A null
    // userInfo is not rejected by this annotation.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    // Each new instance takes whatever ActivityLogAction.fromValue returns for "VoidItem",
    // evaluated at construction. An entry built without calling setAction still carries that
    // action.
    @JsonProperty("action")
    @PropertyName("action")
    public ActivityLogAction action = ActivityLogAction.fromValue("VoidItem");
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    // Boxed Integer starting at 0. The setter accepts null, which then drops the key from the JSON
    // output.
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    @JsonProperty("originalValue")
    @PropertyName("originalValue")
    public String originalValue = "";
    @JsonProperty("newValue")
    @PropertyName("newValue")
    public String newValue = "";
    @JsonProperty("notes")
    @PropertyName("notes")
    public String notes = "";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActivityLogModel)) {
            return false;
        }
        ActivityLogModel rhs = ((ActivityLogModel) o);
        // EqualsBuilder first checks for null, then calls Object.equals on each pair, so the
        // Double fields follow Double.equals. Two NaN values count as equal, while 0.0 and -0.0 do
        // not.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(userInfo, rhs.userInfo).append(newValue, rhs.newValue).append(notes, rhs.notes).append(createTimeNum, rhs.createTimeNum).append(originalValue, rhs.originalValue).append(businessDateNum, rhs.businessDateNum).append(businessDate, rhs.businessDate).append(stationNum, rhs.stationNum).append(createTime, rhs.createTime).append(ticketNum, rhs.ticketNum).append(action, rhs.action).append(ticketId, rhs.ticketId).isEquals();
    }

    /**
     * 
     * @return
     *     The action
     */
    @JsonProperty("action")
    @PropertyName("action")
    public ActivityLogAction getAction() {
        // Field and getter share the same Jackson and Firestore names, so both bind to one
        // property rather than producing two.
        return action;
    }

    /**
     * 
     * @return
     *     The businessDate
     */
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate() {
        return businessDate;
    }

    /**
     * 
     * @return
     *     The businessDateNum
     */
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
    }

    /**
     * 
     * @return
     *     The createTime
     */
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 
     * @return
     *     The createTimeNum
     */
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double getCreateTimeNum() {
        return createTimeNum;
    }

    /**
     * 
     * @return
     *     The newValue
     */
    @JsonProperty("newValue")
    @PropertyName("newValue")
    public String getNewValue() {
        return newValue;
    }

    /**
     * 
     * @return
     *     The notes
     */
    @JsonProperty("notes")
    @PropertyName("notes")
    public String getNotes() {
        return notes;
    }

    /**
     * 
     * @return
     *     The originalValue
     */
    @JsonProperty("originalValue")
    @PropertyName("originalValue")
    public String getOriginalValue() {
        return originalValue;
    }

    /**
     * 
     * @return
     *     The stationNum
     */
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    /**
     * 
     * @return
     *     The ticketId
     */
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    /**
     * 
     * @return
     *     The ticketNum
     */
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    /**
     * 
     * @return
     *     The userInfo
     */
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    // Hashes exactly the fields that equals compares, plus the superclass hash, so equal entries
    // always hash alike.
    @Override
    public int hashCode() {
        // A field added to equals must also be appended here, or equal entries could land in
        // different hash buckets.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(newValue).append(notes).append(createTimeNum).append(originalValue).append(businessDateNum).append(businessDate).append(stationNum).append(createTime).append(ticketNum).append(action).append(ticketId).toHashCode();
    }

    /**
     * 
     * @param action
     *     The action
     */
    @JsonProperty("action")
    @PropertyName("action")
    public void setAction(ActivityLogAction action) {
        // Stores the argument as given. Passing null replaces the VoidItem default and removes
        // action from the JSON.
        this.action = action;
    }

    /**
     * 
     * @param businessDate
     *     The businessDate
     */
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * 
     * @param businessDateNum
     *     The businessDateNum
     */
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    /**
     * 
     * @param createTime
     *     The createTime
     */
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 
     * @param createTimeNum
     *     The createTimeNum
     */
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public void setCreateTimeNum(Double createTimeNum) {
        this.createTimeNum = createTimeNum;
    }

    /**
     * 
     * @param newValue
     *     The newValue
     */
    @JsonProperty("newValue")
    @PropertyName("newValue")
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    /**
     * 
     * @param notes
     *     The notes
     */
    @JsonProperty("notes")
    @PropertyName("notes")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * 
     * @param originalValue
     *     The originalValue
     */
    @JsonProperty("originalValue")
    @PropertyName("originalValue")
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    /**
     * 
     * @param stationNum
     *     The stationNum
     */
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        this.stationNum = stationNum;
    }

    /**
     * 
     * @param ticketId
     *     The ticketId
     */
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * 
     * @param ticketNum
     *     The ticketNum
     */
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    /**
     * 
     * @param userInfo
     *     The userInfo
     */
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Prints the superclass text first, then the fields in the same order as the JSON property
        // list.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("businessDateNum", businessDateNum).append("createTimeNum", createTimeNum).append("userInfo", userInfo).append("action", action).append("ticketId", ticketId).append("ticketNum", ticketNum).append("stationNum", stationNum).append("originalValue", originalValue).append("newValue", newValue).append("notes", notes).toString();
    }

}
