/*
 * Holds one waiting-list entry as a plain data object that Firestore and Jackson both map through
 * the same explicit key, placed on each public field and on its getter and setter. Strings start
 * empty, numbers at zero, flags false and lists empty, while the dates and nested objects start
 * null. Instances are filled field by field with no required call order. equals, hashCode and
 * toString each fold in the superclass result before covering all 32 fields of this class.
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
 * With NON_NULL, Jackson leaves out any property that is null at write time. The dates and nested
 * objects are therefore absent from JSON until assigned, while the defaulted values are written
 * unless replaced with null. The listed order fixes the sequence of keys in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "businessDate",
        "createTime",
        "appointmentTime",
        "appointmentId",
        "ticketId",
        "ticketNum",
        "waitListNum",
        "waitMinutes",
        "startTime",
        "doneTime",
        "userIds",
        "isSentSms",
        "searchableServices",
        "searchableTechnicians",
        "rollUpAvgRating",
        "printProfileId",
        "isSelected",
        "waitingListItems",
        "customerResponseStatus",
        "serviceStatus",
        "customerInfo",
        "closeUserInfo",
        "surveyRequest",
        "waitTotal",
        "itemIds",
        "colorCodes",
        "designUrl",
        "refererOption",
        "isUnpaid",
        "isOfflineAppt",
        "schemaVersion",
        "type"
})
public class WaitingListBaseModel extends NoSqlBaseModel implements Serializable {

    // Fixed stream identifier for Java serialization; changing it makes instances serialized
    // earlier fail to deserialize with InvalidClassException.
    public static final long serialVersionUID = 6190422431552026714L;

    // The leading dates have no default, so a fresh entry carries none of them and JSON output
    // omits them until they are set.
    @PropertyName("businessDate")
    @JsonProperty("businessDate")
    public Date businessDate;

    @PropertyName("createTime")
    @JsonProperty("createTime")
    public Date createTime;

    @PropertyName("appointmentTime")
    @JsonProperty("appointmentTime")
    public Date appointmentTime;

    // Identifier strings start as "" rather than null, so a fresh object returns an empty string,
    // though a setter can still store null.
    @PropertyName("appointmentId")
    @JsonProperty("appointmentId")
    public String appointmentId = "";

    @PropertyName("ticketId")
    @JsonProperty("ticketId")
    public String ticketId = "";

    // The counters are boxed Integers starting at 0, so they can also hold null, and equals then
    // treats null and 0 as different values.
    @PropertyName("ticketNum")
    @JsonProperty("ticketNum")
    public Integer ticketNum = 0;

    @PropertyName("waitListNum")
    @JsonProperty("waitListNum")
    public Integer waitListNum = 0;

    @PropertyName("waitMinutes")
    @JsonProperty("waitMinutes")
    public Integer waitMinutes = 0;

    @PropertyName("startTime")
    @JsonProperty("startTime")
    public Date startTime;

    @PropertyName("doneTime")
    @JsonProperty("doneTime")
    public Date doneTime;

    // Each new instance gets its own list. @Valid asks a bean validator to cascade into the list's
    // elements.
    @PropertyName("userIds")
    @JsonProperty("userIds")
    @Valid
    public List<String> userIds = new ArrayList<String>();

    // The flags are boxed Booleans defaulting to false, so they can also be set to null, which
    // JSON output then omits.
    @PropertyName("isSentSms")
    @JsonProperty("isSentSms")
    public Boolean isSentSms = false;

    @PropertyName("searchableServices")
    @JsonProperty("searchableServices")
    public String searchableServices = "";

    @PropertyName("searchableTechnicians")
    @JsonProperty("searchableTechnicians")
    public String searchableTechnicians = "";

    // A boxed Double starting at 0.0 and compared through Double.equals, so 0.0 and -0.0 count as
    // different and NaN matches NaN.
    @PropertyName("rollUpAvgRating")
    @JsonProperty("rollUpAvgRating")
    public Double rollUpAvgRating = 0.0;

    @PropertyName("printProfileId")
    @JsonProperty("printProfileId")
    public String printProfileId = "";

    @PropertyName("isSelected")
    @JsonProperty("isSelected")
    public Boolean isSelected = false;

    // The nested items are validated in cascade through @Valid, and the list starts empty rather
    // than null.
    @PropertyName("waitingListItems")
    @JsonProperty("waitingListItems")
    @Valid
    public List<WaitingListItemBaseModel> waitingListItems = new ArrayList<WaitingListItemBaseModel>();

    // Both status defaults come from the enums' fromValue lookup of the text labels "None" and
    // "Wait" each time an instance is built.
    @PropertyName("customerResponseStatus")
    @JsonProperty("customerResponseStatus")
    public CustomerResponseStatus customerResponseStatus = CustomerResponseStatus.fromValue("None");

    @PropertyName("serviceStatus")
    @JsonProperty("serviceStatus")
    public ServiceStatus serviceStatus = ServiceStatus.fromValue("Wait");

    // The four nested objects start null, and bean validation cascades into each one only once it
    // is set.
    @PropertyName("customerInfo")
    @JsonProperty("customerInfo")
    @Valid
    public CustomerInfoBaseModel customerInfo;

    @PropertyName("closeUserInfo")
    @JsonProperty("closeUserInfo")
    @Valid
    public UserInfoBaseModel closeUserInfo;

    @PropertyName("surveyRequest")
    @JsonProperty("surveyRequest")
    @Valid
    public SurveyRequestBaseModel surveyRequest;

    @PropertyName("waitTotal")
    @JsonProperty("waitTotal")
    @Valid
    public WaitTotalBaseModel waitTotal;

    // itemIds and colorCodes are compared by content and order, so ["a","b"] against ["b","a"]
    // makes two entries unequal.
    @PropertyName("itemIds")
    @JsonProperty("itemIds")
    @Valid
    public List<String> itemIds = new ArrayList<String>();

    @PropertyName("colorCodes")
    @JsonProperty("colorCodes")
    @Valid
    public List<String> colorCodes = new ArrayList<String>();

    @PropertyName("designUrl")
    @JsonProperty("designUrl")
    public String designUrl = "";

    // Like the status fields, this default is resolved through fromValue("None") at construction.
    @PropertyName("refererOption")
    @JsonProperty("refererOption")
    public RefererOption refererOption = RefererOption.fromValue("None");

    @PropertyName("isUnpaid")
    @JsonProperty("isUnpaid")
    public Boolean isUnpaid = false;

    @PropertyName("isOfflineAppt")
    @JsonProperty("isOfflineAppt")
    public Boolean isOfflineAppt = false;

    // The schema tag and type label default to fixed strings and are exposed through overrides of
    // the superclass accessors further down. Code calling those accessors on the base type
    // therefore sees these values.
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @PropertyName("type")
    @JsonProperty("type")
    public String type = "WaitingListModel";

    // The accessors only read or assign the field directly. The repeated key annotations keep each
    // getter and setter bound to the same stored name as its field.
    @PropertyName("appointmentId")
    @JsonProperty("appointmentId")
    public String getAppointmentId() {
        return this.appointmentId;
    }

    @PropertyName("appointmentId")
    @JsonProperty("appointmentId")
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    @PropertyName("appointmentTime")
    @JsonProperty("appointmentTime")
    public Date getAppointmentTime() {
        return this.appointmentTime;
    }

    @PropertyName("appointmentTime")
    @JsonProperty("appointmentTime")
    public void setAppointmentTime(Date appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    @PropertyName("businessDate")
    @JsonProperty("businessDate")
    public Date getBusinessDate() {
        return this.businessDate;
    }

    @PropertyName("businessDate")
    @JsonProperty("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @PropertyName("closeUserInfo")
    @JsonProperty("closeUserInfo")
    public UserInfoBaseModel getCloseUserInfo() {
        return this.closeUserInfo;
    }

    @PropertyName("closeUserInfo")
    @JsonProperty("closeUserInfo")
    public void setCloseUserInfo(UserInfoBaseModel closeUserInfo) {
        this.closeUserInfo = closeUserInfo;
    }

    // The list getters return the held list itself, and the setters store the caller's list
    // without copying. Changes made through either reference show up in this object and in its
    // hash and equality.
    @PropertyName("colorCodes")
    @JsonProperty("colorCodes")
    public List<String> getColorCodes() {
        return this.colorCodes;
    }

    @PropertyName("colorCodes")
    @JsonProperty("colorCodes")
    public void setColorCodes(List<String> colorCodes) {
        this.colorCodes = colorCodes;
    }

    @PropertyName("createTime")
    @JsonProperty("createTime")
    public Date getCreateTime() {
        return this.createTime;
    }

    @PropertyName("createTime")
    @JsonProperty("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @PropertyName("customerInfo")
    @JsonProperty("customerInfo")
    public CustomerInfoBaseModel getCustomerInfo() {
        return this.customerInfo;
    }

    @PropertyName("customerInfo")
    @JsonProperty("customerInfo")
    public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
        this.customerInfo = customerInfo;
    }

    @PropertyName("customerResponseStatus")
    @JsonProperty("customerResponseStatus")
    public CustomerResponseStatus getCustomerResponseStatus() {
        return this.customerResponseStatus;
    }

    @PropertyName("customerResponseStatus")
    @JsonProperty("customerResponseStatus")
    public void setCustomerResponseStatus(CustomerResponseStatus customerResponseStatus) {
        this.customerResponseStatus = customerResponseStatus;
    }

    @PropertyName("designUrl")
    @JsonProperty("designUrl")
    public String getDesignUrl() {
        return this.designUrl;
    }

    @PropertyName("designUrl")
    @JsonProperty("designUrl")
    public void setDesignUrl(String designUrl) {
        this.designUrl = designUrl;
    }

    @PropertyName("doneTime")
    @JsonProperty("doneTime")
    public Date getDoneTime() {
        return this.doneTime;
    }

    @PropertyName("doneTime")
    @JsonProperty("doneTime")
    public void setDoneTime(Date doneTime) {
        this.doneTime = doneTime;
    }

    // For the Boolean accessors named getIsX, the explicit keys keep "isOfflineAppt" and its
    // siblings as the stored name for the field and its accessors alike.
    @PropertyName("isOfflineAppt")
    @JsonProperty("isOfflineAppt")
    public Boolean getIsOfflineAppt() {
        return this.isOfflineAppt;
    }

    @PropertyName("isOfflineAppt")
    @JsonProperty("isOfflineAppt")
    public void setIsOfflineAppt(Boolean isOfflineAppt) {
        this.isOfflineAppt = isOfflineAppt;
    }

    @PropertyName("isSelected")
    @JsonProperty("isSelected")
    public Boolean getIsSelected() {
        return this.isSelected;
    }

    @PropertyName("isSelected")
    @JsonProperty("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @PropertyName("isSentSms")
    @JsonProperty("isSentSms")
    public Boolean getIsSentSms() {
        return this.isSentSms;
    }

    @PropertyName("isSentSms")
    @JsonProperty("isSentSms")
    public void setIsSentSms(Boolean isSentSms) {
        this.isSentSms = isSentSms;
    }

    @PropertyName("isUnpaid")
    @JsonProperty("isUnpaid")
    public Boolean getIsUnpaid() {
        return this.isUnpaid;
    }

    @PropertyName("isUnpaid")
    @JsonProperty("isUnpaid")
    public void setIsUnpaid(Boolean isUnpaid) {
        this.isUnpaid = isUnpaid;
    }

    @PropertyName("itemIds")
    @JsonProperty("itemIds")
    public List<String> getItemIds() {
        return this.itemIds;
    }

    @PropertyName("itemIds")
    @JsonProperty("itemIds")
    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    @PropertyName("printProfileId")
    @JsonProperty("printProfileId")
    public String getPrintProfileId() {
        return this.printProfileId;
    }

    @PropertyName("printProfileId")
    @JsonProperty("printProfileId")
    public void setPrintProfileId(String printProfileId) {
        this.printProfileId = printProfileId;
    }

    @PropertyName("refererOption")
    @JsonProperty("refererOption")
    public RefererOption getRefererOption() {
        return this.refererOption;
    }

    @PropertyName("refererOption")
    @JsonProperty("refererOption")
    public void setRefererOption(RefererOption refererOption) {
        this.refererOption = refererOption;
    }

    @PropertyName("rollUpAvgRating")
    @JsonProperty("rollUpAvgRating")
    public Double getRollUpAvgRating() {
        return this.rollUpAvgRating;
    }

    @PropertyName("rollUpAvgRating")
    @JsonProperty("rollUpAvgRating")
    public void setRollUpAvgRating(Double rollUpAvgRating) {
        this.rollUpAvgRating = rollUpAvgRating;
    }

    // Overrides the base class accessor, so callers using the base type read this class's
    // schemaVersion field.
    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String getSchemaVersion() {
        return this.schemaVersion;
    }

    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @PropertyName("searchableServices")
    @JsonProperty("searchableServices")
    public String getSearchableServices() {
        return this.searchableServices;
    }

    @PropertyName("searchableServices")
    @JsonProperty("searchableServices")
    public void setSearchableServices(String searchableServices) {
        this.searchableServices = searchableServices;
    }

    @PropertyName("searchableTechnicians")
    @JsonProperty("searchableTechnicians")
    public String getSearchableTechnicians() {
        return this.searchableTechnicians;
    }

    @PropertyName("searchableTechnicians")
    @JsonProperty("searchableTechnicians")
    public void setSearchableTechnicians(String searchableTechnicians) {
        this.searchableTechnicians = searchableTechnicians;
    }

    @PropertyName("serviceStatus")
    @JsonProperty("serviceStatus")
    public ServiceStatus getServiceStatus() {
        return this.serviceStatus;
    }

    @PropertyName("serviceStatus")
    @JsonProperty("serviceStatus")
    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    @PropertyName("startTime")
    @JsonProperty("startTime")
    public Date getStartTime() {
        return this.startTime;
    }

    @PropertyName("startTime")
    @JsonProperty("startTime")
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    @PropertyName("surveyRequest")
    @JsonProperty("surveyRequest")
    public SurveyRequestBaseModel getSurveyRequest() {
        return this.surveyRequest;
    }

    @PropertyName("surveyRequest")
    @JsonProperty("surveyRequest")
    public void setSurveyRequest(SurveyRequestBaseModel surveyRequest) {
        this.surveyRequest = surveyRequest;
    }

    @PropertyName("ticketId")
    @JsonProperty("ticketId")
    public String getTicketId() {
        return this.ticketId;
    }

    @PropertyName("ticketId")
    @JsonProperty("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @PropertyName("ticketNum")
    @JsonProperty("ticketNum")
    public Integer getTicketNum() {
        return this.ticketNum;
    }

    @PropertyName("ticketNum")
    @JsonProperty("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    // Overrides the base accessor, so whatever label is stored here is what gets written under
    // "type" and read through the base type.
    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public String getType() {
        return this.type;
    }

    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("userIds")
    @JsonProperty("userIds")
    public List<String> getUserIds() {
        return this.userIds;
    }

    @PropertyName("userIds")
    @JsonProperty("userIds")
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    @PropertyName("waitListNum")
    @JsonProperty("waitListNum")
    public Integer getWaitListNum() {
        return this.waitListNum;
    }

    @PropertyName("waitListNum")
    @JsonProperty("waitListNum")
    public void setWaitListNum(Integer waitListNum) {
        this.waitListNum = waitListNum;
    }

    @PropertyName("waitMinutes")
    @JsonProperty("waitMinutes")
    public Integer getWaitMinutes() {
        return this.waitMinutes;
    }

    @PropertyName("waitMinutes")
    @JsonProperty("waitMinutes")
    public void setWaitMinutes(Integer waitMinutes) {
        this.waitMinutes = waitMinutes;
    }

    @PropertyName("waitTotal")
    @JsonProperty("waitTotal")
    public WaitTotalBaseModel getWaitTotal() {
        return this.waitTotal;
    }

    @PropertyName("waitTotal")
    @JsonProperty("waitTotal")
    public void setWaitTotal(WaitTotalBaseModel waitTotal) {
        this.waitTotal = waitTotal;
    }

    @PropertyName("waitingListItems")
    @JsonProperty("waitingListItems")
    public List<WaitingListItemBaseModel> getWaitingListItems() {
        return this.waitingListItems;
    }

    @PropertyName("waitingListItems")
    @JsonProperty("waitingListItems")
    public void setWaitingListItems(List<WaitingListItemBaseModel> waitingListItems) {
        this.waitingListItems = waitingListItems;
    }

    @Override
    public String toString() {
        // Starts with the superclass text via appendSuper, then lists all 32 fields in declaration
        // order. Nested objects and lists are rendered through their own toString, so output grows
        // with the number of waiting-list items.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", this.businessDate).append("createTime", this.createTime).append("appointmentTime", this.appointmentTime).append("appointmentId", this.appointmentId).append("ticketId", this.ticketId).append("ticketNum", this.ticketNum).append("waitListNum", this.waitListNum).append("waitMinutes", this.waitMinutes).append("startTime", this.startTime).append("doneTime", this.doneTime).append("userIds", this.userIds).append("isSentSms", this.isSentSms).append("searchableServices", this.searchableServices).append("searchableTechnicians", this.searchableTechnicians).append("rollUpAvgRating", this.rollUpAvgRating).append("printProfileId", this.printProfileId).append("isSelected", this.isSelected).append("waitingListItems", this.waitingListItems).append("customerResponseStatus", this.customerResponseStatus).append("serviceStatus", this.serviceStatus).append("customerInfo", this.customerInfo).append("closeUserInfo", this.closeUserInfo).append("surveyRequest", this.surveyRequest).append("waitTotal", this.waitTotal).append("itemIds", this.itemIds).append("colorCodes", this.colorCodes).append("designUrl", this.designUrl).append("refererOption", this.refererOption).append("isUnpaid", this.isUnpaid).append("isOfflineAppt", this.isOfflineAppt).append("schemaVersion", this.schemaVersion).append("type", this.type).toString();
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with the same 32 fields that equals compares, which keeps
        // equal objects hashing alike. Lists hash by content, so mutating any field or list after
        // placing the object in a hash-based collection leaves it under a stale hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.waitMinutes).append(this.closeUserInfo).append(this.rollUpAvgRating).append(this.itemIds).append(this.searchableTechnicians).append(this.waitingListItems).append(this.customerInfo).append(this.type).append(this.refererOption).append(this.businessDate).append(this.colorCodes).append(this.appointmentTime).append(this.serviceStatus).append(this.userIds).append(this.ticketNum).append(this.isSelected).append(this.startTime).append(this.doneTime).append(this.waitTotal).append(this.isOfflineAppt).append(this.designUrl).append(this.waitListNum).append(this.schemaVersion).append(this.surveyRequest).append(this.isSentSms).append(this.searchableServices).append(this.createTime).append(this.customerResponseStatus).append(this.appointmentId).append(this.printProfileId).append(this.isUnpaid).append(this.ticketId).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true without comparing any fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here, while instances of
        // subclasses pass this check.
        if ((other instanceof WaitingListBaseModel) == false) {
            return false;
        }
        WaitingListBaseModel rhs = ((WaitingListBaseModel) other);
        // The superclass comparison is included first, then each field is compared with equals.
        // Two freshly built objects match when their superclass parts match, since all defaults
        // are equal. Setting ticketNum to null on one of them makes them unequal even though the
        // other holds 0.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.waitMinutes, rhs.waitMinutes).append(this.closeUserInfo, rhs.closeUserInfo).append(this.rollUpAvgRating, rhs.rollUpAvgRating).append(this.itemIds, rhs.itemIds).append(this.searchableTechnicians, rhs.searchableTechnicians).append(this.waitingListItems, rhs.waitingListItems).append(this.customerInfo, rhs.customerInfo).append(this.type, rhs.type).append(this.refererOption, rhs.refererOption).append(this.businessDate, rhs.businessDate).append(this.colorCodes, rhs.colorCodes).append(this.appointmentTime, rhs.appointmentTime).append(this.serviceStatus, rhs.serviceStatus).append(this.userIds, rhs.userIds).append(this.ticketNum, rhs.ticketNum).append(this.isSelected, rhs.isSelected).append(this.startTime, rhs.startTime).append(this.doneTime, rhs.doneTime).append(this.waitTotal, rhs.waitTotal).append(this.isOfflineAppt, rhs.isOfflineAppt).append(this.designUrl, rhs.designUrl).append(this.waitListNum, rhs.waitListNum).append(this.schemaVersion, rhs.schemaVersion).append(this.surveyRequest, rhs.surveyRequest).append(this.isSentSms, rhs.isSentSms).append(this.searchableServices, rhs.searchableServices).append(this.createTime, rhs.createTime).append(this.customerResponseStatus, rhs.customerResponseStatus).append(this.appointmentId, rhs.appointmentId).append(this.printProfileId, rhs.printProfileId).append(this.isUnpaid, rhs.isUnpaid).append(this.ticketId, rhs.ticketId).isEquals();
    }

}
