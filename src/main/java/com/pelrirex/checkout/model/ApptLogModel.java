/*
 * Holds one appointment log entry as a mutable bean that Jackson reads and writes as JSON and that
 * maps to Firestore documents. Every property name is fixed by the same @JsonProperty and
 * @PropertyName annotations on the public field, its getter and its setter. Text, station,
 * selection and action fields start from non-null defaults. The two numeric time fields and the
 * three nested person models start null, so they are left out of JSON until set. equals, hashCode
 * and toString each fold in the superclass result first and then cover all twelve properties, so
 * all three must change together when a property is added.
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
 * NON_NULL drops any property whose value is null when JSON is written, so a null stored through a
 * setter, for example setAction(null), removes that key from the output instead of writing null;
 * the order list only fixes the key sequence in written JSON and has no effect on equality.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "appointmentDate",
    "createTime",
    "appointmentDateNum",
    "createTimeNum",
    "appointmentItemId",
    "stationNum",
    "itemName",
    "userInfo",
    "actionBy",
    "customerInfo",
    "action",
    "isSelected"
})
public class ApptLogModel
    extends NoSqlRTBaseModel
    implements Serializable
{

    // The same name appears on each field and on both of its accessors for both mappers, so a
    // rename must touch every one of those annotations to keep Jackson and Firestore on a single
    // key.
    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public String appointmentDate = "";
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String createTime = "";
    // Starts null, unlike the string date fields, so it is omitted from JSON until set; equals
    // compares it with Double.equals through EqualsBuilder, separately from the string
    // appointmentDate.
    @JsonProperty("appointmentDateNum")
    @PropertyName("appointmentDateNum")
    public Double appointmentDateNum;
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double createTimeNum;
    @JsonProperty("appointmentItemId")
    @PropertyName("appointmentItemId")
    public String appointmentItemId = "";
    // Defaults to 0 rather than null, so a new entry writes stationNum 0 until a setter changes
    // it.
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String itemName = "";
    // @Valid makes bean validation descend into the nested model's own constraints when this entry
    // is validated; a null nested value is skipped by the cascade rather than rejected.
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
    // Initialised through ApptLogType.fromValue, which looks the text up in that enum's value map
    // and yields NEW_APPT here; a string missing from the map would throw IllegalArgumentException
    // on every construction, including the no-argument construction used when deserialising.
    @JsonProperty("action")
    @PropertyName("action")
    public ApptLogType action = ApptLogType.fromValue("NewAppt");
    // Boxed Boolean defaulting to false; a setter may still store null, which then drops the key
    // from written JSON.
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // Changing this number makes Java serialization reject streams written with the previous
    // value.
    public final static long serialVersionUID = -548773658708075131L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ApptLogModel) == false) {
            return false;
        }
        ApptLogModel rhs = ((ApptLogModel) other);
        // After the identity and type checks, this requires superclass equality plus null-safe
        // equality of all twelve properties; two entries that differ only in isSelected, true
        // versus false, are therefore unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(appointmentDateNum, rhs.appointmentDateNum).append(userInfo, rhs.userInfo).append(actionBy, rhs.actionBy).append(createTimeNum, rhs.createTimeNum).append(customerInfo, rhs.customerInfo).append(appointmentItemId, rhs.appointmentItemId).append(itemName, rhs.itemName).append(stationNum, rhs.stationNum).append(createTime, rhs.createTime).append(isSelected, rhs.isSelected).append(action, rhs.action).append(appointmentDate, rhs.appointmentDate).isEquals();
    }

    /**
     * 
     * 
     * @return
     *     The action
     */
    @PropertyName("action")
    @JsonProperty("action")
    public ApptLogType getAction() {
        return action;
    }

    /**
     * 
     * 
     * @return
     *     The actionBy
     */
    @PropertyName("actionBy")
    @JsonProperty("actionBy")
    public UserInfoBaseModel getActionBy() {
        return actionBy;
    }

    /**
     * 
     * 
     * @return
     *     The appointmentDate
     */
    @PropertyName("appointmentDate")
    @JsonProperty("appointmentDate")
    public String getAppointmentDate() {
        return appointmentDate;
    }

    /**
     * 
     * 
     * @return
     *     The appointmentDateNum
     */
    @PropertyName("appointmentDateNum")
    @JsonProperty("appointmentDateNum")
    public Double getAppointmentDateNum() {
        return appointmentDateNum;
    }

    /**
     * 
     * 
     * @return
     *     The appointmentItemId
     */
    @PropertyName("appointmentItemId")
    @JsonProperty("appointmentItemId")
    public String getAppointmentItemId() {
        return appointmentItemId;
    }

    /**
     * 
     * 
     * @return
     *     The createTime
     */
    @PropertyName("createTime")
    @JsonProperty("createTime")
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 
     * 
     * @return
     *     The createTimeNum
     */
    @PropertyName("createTimeNum")
    @JsonProperty("createTimeNum")
    public Double getCreateTimeNum() {
        return createTimeNum;
    }

    /**
     * 
     * 
     * @return
     *     The customerInfo
     */
    @PropertyName("customerInfo")
    @JsonProperty("customerInfo")
    public CustomerInfoBaseModel getCustomerInfo() {
        return customerInfo;
    }

    /**
     * 
     * 
     * @return
     *     The isSelected
     */
    @PropertyName("isSelected")
    @JsonProperty("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * 
     * 
     * @return
     *     The itemName
     */
    @PropertyName("itemName")
    @JsonProperty("itemName")
    public String getItemName() {
        return itemName;
    }

    /**
     * 
     * 
     * @return
     *     The stationNum
     */
    @PropertyName("stationNum")
    @JsonProperty("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    /**
     * 
     * 
     * @return
     *     The userInfo
     */
    @PropertyName("userInfo")
    @JsonProperty("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with every property that equals compares, in the same
        // order, so equal entries hash alike; a field added to equals must also be added here.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(appointmentDateNum).append(userInfo).append(actionBy).append(createTimeNum).append(customerInfo).append(appointmentItemId).append(itemName).append(stationNum).append(createTime).append(isSelected).append(action).append(appointmentDate).toHashCode();
    }

    /**
     * 
     * 
     * @param action
     *     The action
     */
    @PropertyName("action")
    @JsonProperty("action")
    public void setAction(ApptLogType action) {
        // Accepts null with no check; with action null the entry writes no action key, and
        // fromValue is not consulted.
        this.action = action;
    }

    /**
     * 
     * 
     * @param actionBy
     *     The actionBy
     */
    @PropertyName("actionBy")
    @JsonProperty("actionBy")
    public void setActionBy(UserInfoBaseModel actionBy) {
        this.actionBy = actionBy;
    }

    /**
     * 
     * 
     * @param appointmentDate
     *     The appointmentDate
     */
    @PropertyName("appointmentDate")
    @JsonProperty("appointmentDate")
    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    /**
     * 
     * 
     * @param appointmentDateNum
     *     The appointmentDateNum
     */
    @PropertyName("appointmentDateNum")
    @JsonProperty("appointmentDateNum")
    public void setAppointmentDateNum(Double appointmentDateNum) {
        this.appointmentDateNum = appointmentDateNum;
    }

    /**
     * 
     * 
     * @param appointmentItemId
     *     The appointmentItemId
     */
    @PropertyName("appointmentItemId")
    @JsonProperty("appointmentItemId")
    public void setAppointmentItemId(String appointmentItemId) {
        this.appointmentItemId = appointmentItemId;
    }

    /**
     * 
     * 
     * @param createTime
     *     The createTime
     */
    @PropertyName("createTime")
    @JsonProperty("createTime")
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 
     * 
     * @param createTimeNum
     *     The createTimeNum
     */
    @PropertyName("createTimeNum")
    @JsonProperty("createTimeNum")
    public void setCreateTimeNum(Double createTimeNum) {
        this.createTimeNum = createTimeNum;
    }

    /**
     * 
     * 
     * @param customerInfo
     *     The customerInfo
     */
    @PropertyName("customerInfo")
    @JsonProperty("customerInfo")
    public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * 
     * 
     * @param isSelected
     *     The isSelected
     */
    @PropertyName("isSelected")
    @JsonProperty("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * 
     * 
     * @param itemName
     *     The itemName
     */
    @PropertyName("itemName")
    @JsonProperty("itemName")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * 
     * 
     * @param stationNum
     *     The stationNum
     */
    @PropertyName("stationNum")
    @JsonProperty("stationNum")
    public void setStationNum(Integer stationNum) {
        this.stationNum = stationNum;
    }

    /**
     * 
     * 
     * @param userInfo
     *     The userInfo
     */
    @PropertyName("userInfo")
    @JsonProperty("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Prints the superclass fields first, then each property in the JSON order declared above,
        // with nested models rendered through their own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("appointmentDate", appointmentDate).append("createTime", createTime).append("appointmentDateNum", appointmentDateNum).append("createTimeNum", createTimeNum).append("appointmentItemId", appointmentItemId).append("stationNum", stationNum).append("itemName", itemName).append("userInfo", userInfo).append("actionBy", actionBy).append("customerInfo", customerInfo).append("action", action).append("isSelected", isSelected).toString();
    }

}
