/*
 * Holds one appointment's fields as public properties that Jackson and Firestore both map under
 * identical names, so one object can be written to JSON and to a Firestore document. Apart from
 * customerInfo, each field gets an initial value at construction, and any field that is null is
 * left out of the JSON. It extends NoSqlBaseModel, overrides its schemaVersion and type accessors,
 * and folds the base class's equals, hashCode and toString results into its own. A new property
 * has to be added to equals and hashCode together so that equal objects keep equal hashes.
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
 * With NON_NULL, Jackson leaves a null property out of the JSON instead of writing null.
 * JsonPropertyOrder is a Jackson annotation, so it fixes key order only in JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "appointmentDate",
        "beginTime",
        "lockStationNum",
        "appointmentConfirmStatus",
        "appointmentStatus",
        "appointmentType",
        "customerInfo",
        "retentionType",
        "serviceUserIds",
        "isPreBooking",
        "ticketNum",
        "ticketId",
        "isSelected",
        "isBookOnline",
        "isOnlineConfirm",
        "isGroupAppt",
        "schemaVersion",
        "type"
})
public class AppointmentBaseModel
        extends NoSqlBaseModel
        implements Serializable {

    // Java serialization checks this value when it reads a stream, so changing it makes previously
    // serialized instances fail with InvalidClassException.
    public static final long serialVersionUID = 1986972852270578399L;
    // Both dates start at the same fixed millisecond instant rather than null, so they are written
    // to JSON and two fresh instances compare equal on them. Date.equals compares them to the
    // millisecond.
    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public Date appointmentDate = new Date(-62135769600000L);
    @JsonProperty("beginTime")
    @PropertyName("beginTime")
    public Date beginTime = new Date(-62135769600000L);
    // Starts at -1, and ticketNum starts at 0, so both numbers are non-null from construction.
    // Neither setter limits the value it is given.
    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public Integer lockStationNum = -1;
    // Resolved on every construction through AppointmentConfirmStatus.fromValue, which looks the
    // string up in its constant table. "None" yields NONE, and a string missing from the table
    // would throw IllegalArgumentException out of the constructor.
    @JsonProperty("appointmentConfirmStatus")
    @PropertyName("appointmentConfirmStatus")
    public AppointmentConfirmStatus appointmentConfirmStatus = AppointmentConfirmStatus.fromValue("None");
    // Like the confirm status, the status, type and retention defaults are resolved by string
    // through each enum's fromValue on every construction, before any setter can replace them.
    @JsonProperty("appointmentStatus")
    @PropertyName("appointmentStatus")
    public AppointmentStatus appointmentStatus = AppointmentStatus.fromValue("New");
    @JsonProperty("appointmentType")
    @PropertyName("appointmentType")
    public AppointmentType appointmentType = AppointmentType.fromValue("Regular");
    // The only field with no initial value, so it stays null, and is left out of the JSON, until
    // it is set. @Valid makes bean validation descend into the nested CustomerInfoBaseModel's own
    // constraints.
    @Valid
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public CustomerInfoBaseModel customerInfo;
    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public RetentionType retentionType = RetentionType.fromValue("NewCustomer");
    // Each instance gets its own empty ArrayList, so ids added to one appointment never appear in
    // another. The setter replaces the reference and accepts null.
    @Valid
    @JsonProperty("serviceUserIds")
    @PropertyName("serviceUserIds")
    public List<String> serviceUserIds = new ArrayList<>();
    @JsonProperty("isPreBooking")
    @PropertyName("isPreBooking")
    public Boolean isPreBooking = false;
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    @JsonProperty("isBookOnline")
    @PropertyName("isBookOnline")
    public Boolean isBookOnline = false;
    @JsonProperty("isOnlineConfirm")
    @PropertyName("isOnlineConfirm")
    public Boolean isOnlineConfirm = false;
    @JsonProperty("isGroupAppt")
    @PropertyName("isGroupAppt")
    public Boolean isGroupAppt = false;
    // schemaVersion and type are string defaults written with the record. They back the overridden
    // accessors below, so code that works through NoSqlBaseModel sees these values.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppointmentModel";

    // Each accessor carries the same JsonProperty and PropertyName as its field, so Jackson and
    // Firestore resolve the field and its accessors to one property name rather than two.
    @JsonProperty("appointmentConfirmStatus")
    @PropertyName("appointmentConfirmStatus")
    public AppointmentConfirmStatus getAppointmentConfirmStatus() {
        return appointmentConfirmStatus;
    }

    @JsonProperty("appointmentConfirmStatus")
    @PropertyName("appointmentConfirmStatus")
    public void setAppointmentConfirmStatus(AppointmentConfirmStatus appointmentConfirmStatus) {
        this.appointmentConfirmStatus = appointmentConfirmStatus;
    }

    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public Date getAppointmentDate() {
        return appointmentDate;
    }

    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    @JsonProperty("appointmentStatus")
    @PropertyName("appointmentStatus")
    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    @JsonProperty("appointmentStatus")
    @PropertyName("appointmentStatus")
    public void setAppointmentStatus(AppointmentStatus appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    @JsonProperty("appointmentType")
    @PropertyName("appointmentType")
    public AppointmentType getAppointmentType() {
        return appointmentType;
    }

    @JsonProperty("appointmentType")
    @PropertyName("appointmentType")
    public void setAppointmentType(AppointmentType appointmentType) {
        this.appointmentType = appointmentType;
    }

    @JsonProperty("beginTime")
    @PropertyName("beginTime")
    public Date getBeginTime() {
        return beginTime;
    }

    @JsonProperty("beginTime")
    @PropertyName("beginTime")
    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public CustomerInfoBaseModel getCustomerInfo() {
        return customerInfo;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
        this.customerInfo = customerInfo;
    }

    @JsonProperty("isBookOnline")
    @PropertyName("isBookOnline")
    public Boolean getIsBookOnline() {
        return isBookOnline;
    }

    @JsonProperty("isBookOnline")
    @PropertyName("isBookOnline")
    public void setIsBookOnline(Boolean isBookOnline) {
        this.isBookOnline = isBookOnline;
    }

    @JsonProperty("isGroupAppt")
    @PropertyName("isGroupAppt")
    public Boolean getIsGroupAppt() {
        return isGroupAppt;
    }

    @JsonProperty("isGroupAppt")
    @PropertyName("isGroupAppt")
    public void setIsGroupAppt(Boolean isGroupAppt) {
        this.isGroupAppt = isGroupAppt;
    }

    @JsonProperty("isOnlineConfirm")
    @PropertyName("isOnlineConfirm")
    public Boolean getIsOnlineConfirm() {
        return isOnlineConfirm;
    }

    @JsonProperty("isOnlineConfirm")
    @PropertyName("isOnlineConfirm")
    public void setIsOnlineConfirm(Boolean isOnlineConfirm) {
        this.isOnlineConfirm = isOnlineConfirm;
    }

    @JsonProperty("isPreBooking")
    @PropertyName("isPreBooking")
    public Boolean getIsPreBooking() {
        return isPreBooking;
    }

    @JsonProperty("isPreBooking")
    @PropertyName("isPreBooking")
    public void setIsPreBooking(Boolean isPreBooking) {
        this.isPreBooking = isPreBooking;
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

    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public Integer getLockStationNum() {
        return lockStationNum;
    }

    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public void setLockStationNum(Integer lockStationNum) {
        this.lockStationNum = lockStationNum;
    }

    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public RetentionType getRetentionType() {
        return retentionType;
    }

    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public void setRetentionType(RetentionType retentionType) {
        this.retentionType = retentionType;
    }

    // Overrides NoSqlBaseModel's accessor, so callers holding the base type read and write this
    // class's schemaVersion field. The type accessors below work the same way.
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

    // Returns the stored list itself, so a caller that changes the list also changes this
    // appointment's equals and hashCode results.
    @JsonProperty("serviceUserIds")
    @PropertyName("serviceUserIds")
    public List<String> getServiceUserIds() {
        return serviceUserIds;
    }

    @JsonProperty("serviceUserIds")
    @PropertyName("serviceUserIds")
    public void setServiceUserIds(List<String> serviceUserIds) {
        this.serviceUserIds = serviceUserIds;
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

    // Two appointments are equal only when the base class's equals holds and all eighteen fields
    // match. EqualsBuilder compares nulls without throwing, lists by element order and Dates to
    // the millisecond. A null or unrelated argument fails the instanceof test and returns false. A
    // subclass instance passes that test, so the comparison does not require the exact same class.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AppointmentBaseModel) == false) {
            return false;
        }
        AppointmentBaseModel rhs = ((AppointmentBaseModel) other);
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(lockStationNum, rhs.lockStationNum)
                .append(appointmentType, rhs.appointmentType)
                .append(serviceUserIds, rhs.serviceUserIds)
                .append(schemaVersion, rhs.schemaVersion)
                .append(isOnlineConfirm, rhs.isOnlineConfirm)
                .append(appointmentStatus, rhs.appointmentStatus)
                .append(isBookOnline, rhs.isBookOnline)
                .append(customerInfo, rhs.customerInfo)
                .append(type, rhs.type)
                .append(retentionType, rhs.retentionType)
                .append(isPreBooking, rhs.isPreBooking)
                .append(appointmentConfirmStatus, rhs.appointmentConfirmStatus)
                .append(ticketNum, rhs.ticketNum)
                .append(isSelected, rhs.isSelected)
                .append(isGroupAppt, rhs.isGroupAppt)
                .append(beginTime, rhs.beginTime)
                .append(appointmentDate, rhs.appointmentDate)
                .append(ticketId, rhs.ticketId)
                .isEquals();
    }

    // Mixes the base class's hash with the same eighteen fields that equals compares, so equal
    // appointments hash alike. The field lists here and in equals must change together.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(lockStationNum)
                .append(appointmentType)
                .append(serviceUserIds)
                .append(schemaVersion)
                .append(isOnlineConfirm)
                .append(appointmentStatus)
                .append(isBookOnline)
                .append(customerInfo)
                .append(type)
                .append(retentionType)
                .append(isPreBooking)
                .append(appointmentConfirmStatus)
                .append(ticketNum)
                .append(isSelected)
                .append(isGroupAppt)
                .append(beginTime)
                .append(appointmentDate)
                .append(ticketId)
                .toHashCode();
    }

    // Prints the base class's text first, then each field in JsonPropertyOrder sequence. Enums and
    // customerInfo appear through their own toString, and a null field prints as <null>.
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("appointmentDate", appointmentDate)
                .append("beginTime", beginTime)
                .append("lockStationNum", lockStationNum)
                .append("appointmentConfirmStatus", appointmentConfirmStatus)
                .append("appointmentStatus", appointmentStatus)
                .append("appointmentType", appointmentType)
                .append("customerInfo", customerInfo)
                .append("retentionType", retentionType)
                .append("serviceUserIds", serviceUserIds)
                .append("isPreBooking", isPreBooking)
                .append("ticketNum", ticketNum)
                .append("ticketId", ticketId)
                .append("isSelected", isSelected)
                .append("isBookOnline", isBookOnline)
                .append("isOnlineConfirm", isOnlineConfirm)
                .append("isGroupAppt", isGroupAppt)
                .append("schemaVersion", schemaVersion)
                .append("type", type)
                .toString();
    }


}
