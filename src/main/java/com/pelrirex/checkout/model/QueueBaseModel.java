/*
 * Holds one queue entry as a flat data model that Jackson converts to and from JSON and the
 * Firestore client maps to and from document fields, both keyed by the names in each @JsonProperty
 * and @PropertyName. Each of the thirty data fields is public and also has a getter/setter pair
 * that only reads or assigns it, so nothing is checked or derived on the way in. Most fields start
 * from non-null defaults, which matters because null fields are left out of JSON. Equality,
 * hashing and the text form each fold in the inherited state first, then all thirty fields.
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
 * NON_NULL drops any null field from JSON output, so a property set to null vanishes from the
 * document rather than being written as null; the order list fixes the sequence in which present
 * properties are written, and a new field missing from it is written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "customerFacingName",
    "backColor",
    "foreColor",
    "photo",
    "turnLevelId",
    "groupId",
    "groupName",
    "isDefaultForAppointment",
    "isWorking",
    "isAddToQueue",
    "isPerformService",
    "isSellProduct",
    "isGoAgain",
    "position",
    "lastServiceAmount",
    "lastDoneTime",
    "rollUpServiceCount",
    "rollUpTotalSale",
    "serviceStatus",
    "isFirstRound",
    "mvoveToPos",
    "isCollapse",
    "attendanceInfo",
    "userInfo",
    "penaltyTicketInfo",
    "queueTicketInfo",
    "isSelected",
    "schemaVersion",
    "type"
})
public class QueueBaseModel extends NoSqlBaseModel implements Serializable
{

    // Starts null, unlike most fields here, so it is absent from JSON until a caller sets it.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    // Strings default to "" rather than null, so a fresh instance still writes these keys; an
    // explicit setter call with null removes the key from JSON.
    @JsonProperty("customerFacingName")
    @PropertyName("customerFacingName")
    public String customerFacingName = "";
    @JsonProperty("backColor")
    @PropertyName("backColor")
    public Integer backColor = 0;
    @JsonProperty("foreColor")
    @PropertyName("foreColor")
    public Integer foreColor = 0;
    @JsonProperty("photo")
    @PropertyName("photo")
    public String photo = "";
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String turnLevelId = "";
    @JsonProperty("groupId")
    @PropertyName("groupId")
    public String groupId = "";
    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String groupName = "";
    @JsonProperty("isDefaultForAppointment")
    @PropertyName("isDefaultForAppointment")
    public Boolean isDefaultForAppointment = false;
    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public Boolean isWorking = false;
    @JsonProperty("isAddToQueue")
    @PropertyName("isAddToQueue")
    public Boolean isAddToQueue = false;
    @JsonProperty("isPerformService")
    @PropertyName("isPerformService")
    public Boolean isPerformService = false;
    @JsonProperty("isSellProduct")
    @PropertyName("isSellProduct")
    public Boolean isSellProduct = false;
    @JsonProperty("isGoAgain")
    @PropertyName("isGoAgain")
    public Boolean isGoAgain = false;
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    // The numeric totals are boxed Doubles defaulting to 0.0; equals compares them with
    // Double.equals, so 0.0 and -0.0 count as different and NaN equals NaN.
    @JsonProperty("lastServiceAmount")
    @PropertyName("lastServiceAmount")
    public Double lastServiceAmount = 0.0;
    // Given a fixed non-null instant rather than null so the key is always written for a new
    // instance; Date is mutable and the getter hands out this same object, so changing it through
    // the getter changes the model.
    @JsonProperty("lastDoneTime")
    @PropertyName("lastDoneTime")
    public Date lastDoneTime = new Date(-62135769600000L);
    @JsonProperty("rollUpServiceCount")
    @PropertyName("rollUpServiceCount")
    public Double rollUpServiceCount = 0.0;
    @JsonProperty("rollUpTotalSale")
    @PropertyName("rollUpTotalSale")
    public Double rollUpTotalSale = 0.0;
    // Resolved by string lookup on ServiceStatus each time an instance is constructed, so the
    // "Wait" text must stay a value that fromValue accepts.
    @JsonProperty("serviceStatus")
    @PropertyName("serviceStatus")
    public ServiceStatus serviceStatus = ServiceStatus.fromValue("Wait");
    @JsonProperty("isFirstRound")
    @PropertyName("isFirstRound")
    public Boolean isFirstRound = false;
    // Defaults to -1 while position defaults to 0, so the two start distinguishable on a fresh
    // instance.
    @JsonProperty("mvoveToPos")
    @PropertyName("mvoveToPos")
    public Integer mvoveToPos = -1;
    @JsonProperty("isCollapse")
    @PropertyName("isCollapse")
    public Boolean isCollapse = false;
    // @Valid makes a Bean Validation pass cascade into the nested object when it is non-null; a
    // null attendanceInfo or userInfo is skipped, not reported.
    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    @Valid
    public AttendanceInfoBaseModel attendanceInfo;
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    // Both ticket lists start empty, never null, so callers can add to them at once; @Valid
    // cascades validation into each element.
    @JsonProperty("penaltyTicketInfo")
    @PropertyName("penaltyTicketInfo")
    @Valid
    public List<QueueTicketInfoBaseModel> penaltyTicketInfo = new ArrayList<QueueTicketInfoBaseModel>();
    @JsonProperty("queueTicketInfo")
    @PropertyName("queueTicketInfo")
    @Valid
    public List<QueueTicketInfoBaseModel> queueTicketInfo = new ArrayList<QueueTicketInfoBaseModel>();
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // Returned through overridden getSchemaVersion/setSchemaVersion, so code working through the
    // base type sees this field's value, not one kept by the superclass.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Defaults to "QueueModel" and, like schemaVersion, is exposed through an overridden getter
    // and setter; it is part of equals, so two models that differ only in type are unequal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "QueueModel";
    // Changing this number makes Java deserialization reject instances serialized with the old
    // value.
    public final static long serialVersionUID = 2366399543018180040L;

    // Each accessor repeats the same key on field, getter and setter; renaming a property means
    // changing all six annotations together so both mappers keep reading and writing one key.
    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public AttendanceInfoBaseModel getAttendanceInfo() {
        return attendanceInfo;
    }

    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public void setAttendanceInfo(AttendanceInfoBaseModel attendanceInfo) {
        this.attendanceInfo = attendanceInfo;
    }

    @JsonProperty("backColor")
    @PropertyName("backColor")
    public Integer getBackColor() {
        return backColor;
    }

    @JsonProperty("backColor")
    @PropertyName("backColor")
    public void setBackColor(Integer backColor) {
        this.backColor = backColor;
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

    @JsonProperty("customerFacingName")
    @PropertyName("customerFacingName")
    public String getCustomerFacingName() {
        return customerFacingName;
    }

    @JsonProperty("customerFacingName")
    @PropertyName("customerFacingName")
    public void setCustomerFacingName(String customerFacingName) {
        this.customerFacingName = customerFacingName;
    }

    @JsonProperty("foreColor")
    @PropertyName("foreColor")
    public Integer getForeColor() {
        return foreColor;
    }

    @JsonProperty("foreColor")
    @PropertyName("foreColor")
    public void setForeColor(Integer foreColor) {
        this.foreColor = foreColor;
    }

    @JsonProperty("groupId")
    @PropertyName("groupId")
    public String getGroupId() {
        return groupId;
    }

    @JsonProperty("groupId")
    @PropertyName("groupId")
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String getGroupName() {
        return groupName;
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    // The getIs prefix and the Boolean wrapper both keep the annotated name as the key; these
    // getters can return null if a setter stored null, so unboxing them into boolean throws.
    @JsonProperty("isAddToQueue")
    @PropertyName("isAddToQueue")
    public Boolean getIsAddToQueue() {
        return isAddToQueue;
    }

    @JsonProperty("isAddToQueue")
    @PropertyName("isAddToQueue")
    public void setIsAddToQueue(Boolean isAddToQueue) {
        this.isAddToQueue = isAddToQueue;
    }

    @JsonProperty("isCollapse")
    @PropertyName("isCollapse")
    public Boolean getIsCollapse() {
        return isCollapse;
    }

    @JsonProperty("isCollapse")
    @PropertyName("isCollapse")
    public void setIsCollapse(Boolean isCollapse) {
        this.isCollapse = isCollapse;
    }

    @JsonProperty("isDefaultForAppointment")
    @PropertyName("isDefaultForAppointment")
    public Boolean getIsDefaultForAppointment() {
        return isDefaultForAppointment;
    }

    @JsonProperty("isDefaultForAppointment")
    @PropertyName("isDefaultForAppointment")
    public void setIsDefaultForAppointment(Boolean isDefaultForAppointment) {
        this.isDefaultForAppointment = isDefaultForAppointment;
    }

    @JsonProperty("isFirstRound")
    @PropertyName("isFirstRound")
    public Boolean getIsFirstRound() {
        return isFirstRound;
    }

    @JsonProperty("isFirstRound")
    @PropertyName("isFirstRound")
    public void setIsFirstRound(Boolean isFirstRound) {
        this.isFirstRound = isFirstRound;
    }

    @JsonProperty("isGoAgain")
    @PropertyName("isGoAgain")
    public Boolean getIsGoAgain() {
        return isGoAgain;
    }

    @JsonProperty("isGoAgain")
    @PropertyName("isGoAgain")
    public void setIsGoAgain(Boolean isGoAgain) {
        this.isGoAgain = isGoAgain;
    }

    @JsonProperty("isPerformService")
    @PropertyName("isPerformService")
    public Boolean getIsPerformService() {
        return isPerformService;
    }

    @JsonProperty("isPerformService")
    @PropertyName("isPerformService")
    public void setIsPerformService(Boolean isPerformService) {
        this.isPerformService = isPerformService;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("isSellProduct")
    @PropertyName("isSellProduct")
    public Boolean getIsSellProduct() {
        return isSellProduct;
    }

    @JsonProperty("isSellProduct")
    @PropertyName("isSellProduct")
    public void setIsSellProduct(Boolean isSellProduct) {
        this.isSellProduct = isSellProduct;
    }

    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public Boolean getIsWorking() {
        return isWorking;
    }

    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public void setIsWorking(Boolean isWorking) {
        this.isWorking = isWorking;
    }

    @JsonProperty("lastDoneTime")
    @PropertyName("lastDoneTime")
    public Date getLastDoneTime() {
        return lastDoneTime;
    }

    @JsonProperty("lastDoneTime")
    @PropertyName("lastDoneTime")
    public void setLastDoneTime(Date lastDoneTime) {
        this.lastDoneTime = lastDoneTime;
    }

    @JsonProperty("lastServiceAmount")
    @PropertyName("lastServiceAmount")
    public Double getLastServiceAmount() {
        return lastServiceAmount;
    }

    @JsonProperty("lastServiceAmount")
    @PropertyName("lastServiceAmount")
    public void setLastServiceAmount(Double lastServiceAmount) {
        this.lastServiceAmount = lastServiceAmount;
    }

    @JsonProperty("mvoveToPos")
    @PropertyName("mvoveToPos")
    public Integer getMvoveToPos() {
        return mvoveToPos;
    }

    @JsonProperty("mvoveToPos")
    @PropertyName("mvoveToPos")
    public void setMvoveToPos(Integer mvoveToPos) {
        this.mvoveToPos = mvoveToPos;
    }

    // Returns the live list, not a copy, so adding or removing tickets through the result edits
    // this model and changes its hashCode.
    @JsonProperty("penaltyTicketInfo")
    @PropertyName("penaltyTicketInfo")
    public List<QueueTicketInfoBaseModel> getPenaltyTicketInfo() {
        return penaltyTicketInfo;
    }

    // Stores the caller's list reference as is; passing null removes the key from JSON and breaks
    // callers that expect the empty-list default.
    @JsonProperty("penaltyTicketInfo")
    @PropertyName("penaltyTicketInfo")
    public void setPenaltyTicketInfo(List<QueueTicketInfoBaseModel> penaltyTicketInfo) {
        this.penaltyTicketInfo = penaltyTicketInfo;
    }

    @JsonProperty("photo")
    @PropertyName("photo")
    public String getPhoto() {
        return photo;
    }

    @JsonProperty("photo")
    @PropertyName("photo")
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    @JsonProperty("queueTicketInfo")
    @PropertyName("queueTicketInfo")
    public List<QueueTicketInfoBaseModel> getQueueTicketInfo() {
        return queueTicketInfo;
    }

    @JsonProperty("queueTicketInfo")
    @PropertyName("queueTicketInfo")
    public void setQueueTicketInfo(List<QueueTicketInfoBaseModel> queueTicketInfo) {
        this.queueTicketInfo = queueTicketInfo;
    }

    @JsonProperty("rollUpServiceCount")
    @PropertyName("rollUpServiceCount")
    public Double getRollUpServiceCount() {
        return rollUpServiceCount;
    }

    @JsonProperty("rollUpServiceCount")
    @PropertyName("rollUpServiceCount")
    public void setRollUpServiceCount(Double rollUpServiceCount) {
        this.rollUpServiceCount = rollUpServiceCount;
    }

    @JsonProperty("rollUpTotalSale")
    @PropertyName("rollUpTotalSale")
    public Double getRollUpTotalSale() {
        return rollUpTotalSale;
    }

    @JsonProperty("rollUpTotalSale")
    @PropertyName("rollUpTotalSale")
    public void setRollUpTotalSale(Double rollUpTotalSale) {
        this.rollUpTotalSale = rollUpTotalSale;
    }

    // Overrides the inherited accessor so both mappers bind schemaVersion to this class's field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    @Override
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("serviceStatus")
    @PropertyName("serviceStatus")
    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    @JsonProperty("serviceStatus")
    @PropertyName("serviceStatus")
    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String getTurnLevelId() {
        return turnLevelId;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public void setTurnLevelId(String turnLevelId) {
        this.turnLevelId = turnLevelId;
    }

    // Overrides the inherited accessor so that code reading type through the base class gets
    // "QueueModel" unless it was reassigned.
    @JsonProperty("type")
    @PropertyName("type")
    @Override
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    @PropertyName("type")
    @Override
    public void setType(String type) {
        this.type = type;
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

    // Compares inherited state first through super.equals, then every field of this class; lists
    // are compared element by element in order, so the same tickets in another order make the
    // models unequal.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to a QueueBaseModel with matching
        // fields; a null argument also lands here and returns false.
        if ((other instanceof QueueBaseModel) == false) {
            return false;
        }
        QueueBaseModel rhs = ((QueueBaseModel) other);
        // The field list here must stay identical to the one in hashCode; a field added to one and
        // not the other breaks the rule that equal objects share a hash code.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(groupId, rhs.groupId).append(lastDoneTime, rhs.lastDoneTime).append(type, rhs.type).append(turnLevelId, rhs.turnLevelId).append(isGoAgain, rhs.isGoAgain).append(isPerformService, rhs.isPerformService).append(businessDate, rhs.businessDate).append(isFirstRound, rhs.isFirstRound).append(rollUpServiceCount, rhs.rollUpServiceCount).append(serviceStatus, rhs.serviceStatus).append(isSelected, rhs.isSelected).append(isDefaultForAppointment, rhs.isDefaultForAppointment).append(rollUpTotalSale, rhs.rollUpTotalSale).append(schemaVersion, rhs.schemaVersion).append(penaltyTicketInfo, rhs.penaltyTicketInfo).append(queueTicketInfo, rhs.queueTicketInfo).append(photo, rhs.photo).append(lastServiceAmount, rhs.lastServiceAmount).append(foreColor, rhs.foreColor).append(isAddToQueue, rhs.isAddToQueue).append(customerFacingName, rhs.customerFacingName).append(groupName, rhs.groupName).append(backColor, rhs.backColor).append(mvoveToPos, rhs.mvoveToPos).append(attendanceInfo, rhs.attendanceInfo).append(position, rhs.position).append(isSellProduct, rhs.isSellProduct).append(isCollapse, rhs.isCollapse).append(isWorking, rhs.isWorking).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same inherited hash and the same thirty fields as equals, all mutable; a
        // model changed after being put in a HashSet or used as a HashMap key is no longer found
        // there.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(groupId).append(lastDoneTime).append(type).append(turnLevelId).append(isGoAgain).append(isPerformService).append(businessDate).append(isFirstRound).append(rollUpServiceCount).append(serviceStatus).append(isSelected).append(isDefaultForAppointment).append(rollUpTotalSale).append(schemaVersion).append(penaltyTicketInfo).append(queueTicketInfo).append(photo).append(lastServiceAmount).append(foreColor).append(isAddToQueue).append(customerFacingName).append(groupName).append(backColor).append(mvoveToPos).append(attendanceInfo).append(position).append(isSellProduct).append(isCollapse).append(isWorking).toHashCode();
    }

    @Override
    public String toString() {
        // Lists the inherited text first, then the fields in the same order as the JSON property
        // order, so log output lines up with the serialized document.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("customerFacingName", customerFacingName).append("backColor", backColor).append("foreColor", foreColor).append("photo", photo).append("turnLevelId", turnLevelId).append("groupId", groupId).append("groupName", groupName).append("isDefaultForAppointment", isDefaultForAppointment).append("isWorking", isWorking).append("isAddToQueue", isAddToQueue).append("isPerformService", isPerformService).append("isSellProduct", isSellProduct).append("isGoAgain", isGoAgain).append("position", position).append("lastServiceAmount", lastServiceAmount).append("lastDoneTime", lastDoneTime).append("rollUpServiceCount", rollUpServiceCount).append("rollUpTotalSale", rollUpTotalSale).append("serviceStatus", serviceStatus).append("isFirstRound", isFirstRound).append("mvoveToPos", mvoveToPos).append("isCollapse", isCollapse).append("attendanceInfo", attendanceInfo).append("userInfo", userInfo).append("penaltyTicketInfo", penaltyTicketInfo).append("queueTicketInfo", queueTicketInfo).append("isSelected", isSelected).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
