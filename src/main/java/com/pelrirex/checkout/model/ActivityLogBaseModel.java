/*
 * Holds one activity-log entry: the business and creation dates, the acting user, the
 * ActivityLogAction, the ticket and station it concerns, the before and after values, notes, and
 * schema version and type tags. Every field is public and is also reached through a getter and
 * setter that carry the same Jackson and Firestore names, so both mappers use the same keys.
 * equals, hashCode and toString cover all twelve fields plus the NoSqlBaseModel state.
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
 * Only businessDate, createTime and userInfo start as null, so they are the fields left out of
 * JSON until set. The rest have defaults and are written unless set to null. The order list fixes
 * the key order of the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "businessDate",
        "createTime",
        "userInfo",
        "action",
        "ticketId",
        "ticketNum",
        "stationNum",
        "originalValue",
        "newValue",
        "notes",
        "schemaVersion",
        "type"
})
public class ActivityLogBaseModel extends NoSqlBaseModel implements Serializable {

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime;
    // @Valid makes a bean validator that checks this entry also check the nested
    // UserInfoBaseModel; nothing here runs validation.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("action")
    @PropertyName("action")
    public ActivityLogAction action = ActivityLogAction.fromValue("VoidItem");
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    // Boxed Integer with default 0. A setter can store null, which NON_NULL then leaves out of
    // JSON.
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
    // The schemaVersion and type defaults stamp every new entry. A mapper that finds these keys in
    // a stored document overwrites them, but if either key is absent the default stays.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ActivityLogModel";
    public final static long serialVersionUID = 7475706334986129869L;

    public ActivityLogBaseModel() {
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

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("action")
    @PropertyName("action")
    public ActivityLogAction getAction() {
        return action;
    }

    @JsonProperty("action")
    @PropertyName("action")
    public void setAction(ActivityLogAction action) {
        this.action = action;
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

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        this.stationNum = stationNum;
    }

    @JsonProperty("originalValue")
    @PropertyName("originalValue")
    public String getOriginalValue() {
        return originalValue;
    }

    @JsonProperty("originalValue")
    @PropertyName("originalValue")
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @JsonProperty("newValue")
    @PropertyName("newValue")
    public String getNewValue() {
        return newValue;
    }

    @JsonProperty("newValue")
    @PropertyName("newValue")
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @JsonProperty("notes")
    @PropertyName("notes")
    public String getNotes() {
        return notes;
    }

    @JsonProperty("notes")
    @PropertyName("notes")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    // Overrides the NoSqlBaseModel accessor, so base-class code calling getSchemaVersion or
    // getType reads this class's fields.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // Prints every field after the NoSqlBaseModel text, with userInfo rendered through its own
    // toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("userInfo", userInfo).append("action", action).append("ticketId", ticketId).append("ticketNum", ticketNum).append("stationNum", stationNum).append("originalValue", originalValue).append("newValue", newValue).append("notes", notes).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, in the same order. Keep both lists
        // matching when adding a field, so that equal entries always hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(newValue).append(notes).append(schemaVersion).append(originalValue).append(type).append(businessDate).append(stationNum).append(createTime).append(ticketNum).append(action).append(ticketId).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ActivityLogBaseModel) == false) {
            return false;
        }
        ActivityLogBaseModel rhs = ((ActivityLogBaseModel) other);
        // Dates are compared with Date.equals, which is exact to the millisecond, and userInfo
        // with its own equals. The instanceof test also accepts subclasses of this model.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(newValue, rhs.newValue).append(notes, rhs.notes).append(schemaVersion, rhs.schemaVersion).append(originalValue, rhs.originalValue).append(type, rhs.type).append(businessDate, rhs.businessDate).append(stationNum, rhs.stationNum).append(createTime, rhs.createTime).append(ticketNum, rhs.ticketNum).append(action, rhs.action).append(ticketId, rhs.ticketId).isEquals();
    }

}
