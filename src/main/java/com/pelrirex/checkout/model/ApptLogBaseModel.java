/*
 * Models one appointment log entry: the appointment item, its dates, the station, the user and
 * customer involved, who acted and which action was taken. Each field maps to the same key in JSON
 * through Jackson and in Firestore through PropertyName. Defaults give a fresh instance an empty
 * id and name, station 0, action NewAppt, isSelected false and fixed schemaVersion and type
 * strings. The two Dates and three nested models start null and, under the NON_NULL rule, are left
 * out of JSON until set. equals, hashCode and toString take in the parent's result plus all twelve
 * fields.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "appointmentItemId",
    "appointmentDate",
    "createTime",
    "stationNum",
    "itemName",
    "userInfo",
    "actionBy",
    "customerInfo",
    "action",
    "isSelected",
    "schemaVersion",
    "type"
})
public class ApptLogBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("appointmentItemId")
    @PropertyName("appointmentItemId")
    public String appointmentItemId = "";
    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public Date appointmentDate;
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime;
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String itemName = "";
    // @Valid makes bean validation descend into the nested user model when this object is
    // validated. It has no effect on Jackson or Firestore mapping, and a null userInfo is not
    // itself a violation.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("actionBy")
    @PropertyName("actionBy")
    @Valid
    public UserInfoBaseModel actionBy;
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    @Valid
    public CustomerInfoBaseModel customerInfo;
    // The default is resolved by calling ApptLogType.fromValue with "NewAppt" each time an
    // instance is created, so it relies on that string being accepted there.
    @JsonProperty("action")
    @PropertyName("action")
    public ApptLogType action = ApptLogType.fromValue("NewAppt");
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // getSchemaVersion and setSchemaVersion override the parent's methods, so code working through
    // the parent type reads and writes this field and its default.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Likewise, getType and setType override the parent's, so this default is what the parent's
    // callers see unless it is changed.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ApptLogModel";
    // Fixed so Java serialization keeps this identifier when members change.
    public final static long serialVersionUID = -5030368301364579024L;

    // Equality requires the parent's equals to agree and all twelve fields to match. Nested models
    // are compared through their own equals and the Dates by exact millisecond value, so two
    // entries differing only in createTime are unequal.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ApptLogBaseModel) == false) {
            return false;
        }
        ApptLogBaseModel rhs = ((ApptLogBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(schemaVersion, rhs.schemaVersion).append(actionBy, rhs.actionBy).append(customerInfo, rhs.customerInfo).append(appointmentItemId, rhs.appointmentItemId).append(type, rhs.type).append(itemName, rhs.itemName).append(stationNum, rhs.stationNum).append(createTime, rhs.createTime).append(isSelected, rhs.isSelected).append(action, rhs.action).append(appointmentDate, rhs.appointmentDate).isEquals();
    }

    @JsonProperty("action")
    @PropertyName("action")
    public ApptLogType getAction() {
        return action;
    }

    @JsonProperty("actionBy")
    @PropertyName("actionBy")
    public UserInfoBaseModel getActionBy() {
        return actionBy;
    }

    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public Date getAppointmentDate() {
        return appointmentDate;
    }

    @JsonProperty("appointmentItemId")
    @PropertyName("appointmentItemId")
    public String getAppointmentItemId() {
        return appointmentItemId;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public CustomerInfoBaseModel getCustomerInfo() {
        return customerInfo;
    }

    // Returns the Boolean object, which can be null after setIsSelected(null); a caller unboxing
    // it to boolean would then get a NullPointerException.
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String getItemName() {
        return itemName;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    // Uses the same parent result and twelve fields as equals, so equal entries hash alike; a
    // field added to one method must be added to the other.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(schemaVersion).append(actionBy).append(customerInfo).append(appointmentItemId).append(type).append(itemName).append(stationNum).append(createTime).append(isSelected).append(action).append(appointmentDate).toHashCode();
    }

    // Setters store the given reference as is, with no checks; passing null removes the value from
    // JSON output because of NON_NULL.
    @JsonProperty("action")
    @PropertyName("action")
    public void setAction(ApptLogType action) {
        this.action = action;
    }

    @JsonProperty("actionBy")
    @PropertyName("actionBy")
    public void setActionBy(UserInfoBaseModel actionBy) {
        this.actionBy = actionBy;
    }

    // The Date reference is kept, not copied, so later changes to the caller's Date object also
    // change this entry and its equality.
    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    @JsonProperty("appointmentItemId")
    @PropertyName("appointmentItemId")
    public void setAppointmentItemId(String appointmentItemId) {
        this.appointmentItemId = appointmentItemId;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
        this.customerInfo = customerInfo;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("itemName")
    @PropertyName("itemName")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        this.stationNum = stationNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    // Prints the parent's toString first, then the twelve fields in JSON property order, with
    // nested models rendered by their own toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("appointmentItemId", appointmentItemId).append("appointmentDate", appointmentDate).append("createTime", createTime).append("stationNum", stationNum).append("itemName", itemName).append("userInfo", userInfo).append("actionBy", actionBy).append("customerInfo", customerInfo).append("action", action).append("isSelected", isSelected).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
