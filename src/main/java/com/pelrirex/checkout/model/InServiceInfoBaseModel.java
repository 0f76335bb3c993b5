/*
 * Records one in-service entry (the user, service status, item name, start and end times and a
 * minute count) as a nested object serialized by Jackson and Firestore under the same property
 * names. Most fields start with non-null defaults, so the NON_NULL rule omits them only once set
 * to null; userInfo starts null and is left out until assigned. totalMinutes is stored alongside
 * the two times and is not derived from them anywhere in this class. equals, hashCode and toString
 * combine the parent's result with all seven fields.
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
@JsonPropertyOrder({"userInfo", "serviceStatus", "isServiceNotDone", "itemName", "serviceStartTime", "serviceEndTime", "totalMinutes"})
public class InServiceInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    public static final long serialVersionUID = 3658723978001671806L;
    // @Valid makes bean validation check the nested user object's own constraints when this model
    // is validated; a null userInfo is skipped by that cascade.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    // Each instance gets its starting status by passing the string "Wait" to
    // ServiceStatus.fromValue at construction, so building this model depends on that lookup
    // accepting it.
    @JsonProperty("serviceStatus")
    @PropertyName("serviceStatus")
    public ServiceStatus serviceStatus = ServiceStatus.fromValue("Wait");
    // Boolean wrapper rather than a primitive, so a setter call with null is possible and drops
    // the key from JSON.
    @JsonProperty("isServiceNotDone")
    @PropertyName("isServiceNotDone")
    public Boolean isServiceNotDone = false;
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String itemName = "";
    // Both times start as a fixed non-null Date built from a constant millisecond value, so they
    // appear in JSON even before any time is set; each instance creates its own Date objects.
    @JsonProperty("serviceStartTime")
    @PropertyName("serviceStartTime")
    public Date serviceStartTime = new Date(-62135769600000L);
    @JsonProperty("serviceEndTime")
    @PropertyName("serviceEndTime")
    public Date serviceEndTime = new Date(-62135769600000L);
    @JsonProperty("totalMinutes")
    @PropertyName("totalMinutes")
    public Integer totalMinutes = 0;

    /**
     * @return The userInfo
     */
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    /**
     * @param userInfo The userInfo
     */
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * @return The serviceStatus
     */
    @JsonProperty("serviceStatus")
    @PropertyName("serviceStatus")
    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    /**
     * @param serviceStatus The serviceStatus
     */
    @JsonProperty("serviceStatus")
    @PropertyName("serviceStatus")
    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * @return The isServiceNotDone
     */
    @JsonProperty("isServiceNotDone")
    @PropertyName("isServiceNotDone")
    public Boolean getIsServiceNotDone() {
        return isServiceNotDone;
    }

    /**
     * @param isServiceNotDone The isServiceNotDone
     */
    @JsonProperty("isServiceNotDone")
    @PropertyName("isServiceNotDone")
    public void setIsServiceNotDone(Boolean isServiceNotDone) {
        this.isServiceNotDone = isServiceNotDone;
    }

    /**
     * @return The itemName
     */
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String getItemName() {
        return itemName;
    }

    /**
     * @param itemName The itemName
     */
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return The serviceStartTime
     */
    @JsonProperty("serviceStartTime")
    @PropertyName("serviceStartTime")
    public Date getServiceStartTime() {
        // Returns the stored Date itself, so changing it through setTime alters this model's state
        // too.
        return serviceStartTime;
    }

    /**
     * @param serviceStartTime The serviceStartTime
     */
    @JsonProperty("serviceStartTime")
    @PropertyName("serviceStartTime")
    public void setServiceStartTime(Date serviceStartTime) {
        // Keeps the caller's Date reference; nothing here checks that the end time follows the
        // start time.
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * @return The serviceEndTime
     */
    @JsonProperty("serviceEndTime")
    @PropertyName("serviceEndTime")
    public Date getServiceEndTime() {
        return serviceEndTime;
    }

    /**
     * @param serviceEndTime The serviceEndTime
     */
    @JsonProperty("serviceEndTime")
    @PropertyName("serviceEndTime")
    public void setServiceEndTime(Date serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    /**
     * @return The totalMinutes
     */
    @JsonProperty("totalMinutes")
    @PropertyName("totalMinutes")
    public Integer getTotalMinutes() {
        return totalMinutes;
    }

    /**
     * @param totalMinutes The totalMinutes
     */
    @JsonProperty("totalMinutes")
    @PropertyName("totalMinutes")
    public void setTotalMinutes(Integer totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("userInfo", userInfo).append("serviceStatus", serviceStatus).append("isServiceNotDone", isServiceNotDone).append("itemName", itemName).append("serviceStartTime", serviceStartTime).append("serviceEndTime", serviceEndTime).append("totalMinutes", totalMinutes).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same 17 and 37 folding as the other builder-based hashes; a Date hashes from
        // its millisecond value, so two models holding different Date objects for the same instant
        // hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(serviceEndTime).append(itemName).append(serviceStartTime).append(totalMinutes).append(serviceStatus).append(isServiceNotDone).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InServiceInfoBaseModel)) {
            return false;
        }
        InServiceInfoBaseModel rhs = ((InServiceInfoBaseModel) other);
        // The Date fields compare by their millisecond values, so separately created Dates holding
        // the same instant count as equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(serviceEndTime, rhs.serviceEndTime).append(itemName, rhs.itemName).append(serviceStartTime, rhs.serviceStartTime).append(totalMinutes, rhs.totalMinutes).append(serviceStatus, rhs.serviceStatus).append(isServiceNotDone, rhs.isServiceNotDone).isEquals();
    }

}
