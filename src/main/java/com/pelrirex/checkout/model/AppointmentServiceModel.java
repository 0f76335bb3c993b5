/*
 * Holds one booked service line of an appointment as a flat record that Jackson writes to JSON and
 * the Firestore client maps to and from a document. Each public field, its getter and its setter
 * carry the same key in both @JsonProperty and @PropertyName, so both libraries use one name per
 * property. Strings start empty, numbers at zero and flags false, and the enum fields start from a
 * lookup by a fixed name. partnerAppointmentId and the three nested info objects start null. The
 * class adds no logic beyond plain accessors. equals and hashCode fold in the parent's result and
 * then every field, and toString prints the parent's text followed by the fields named in the JSON
 * property order.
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
 * NON_NULL makes Jackson drop any property whose value is null, so passing null to a setter
 * removes that key from the JSON instead of writing null. The order annotation fixes the sequence
 * of the keys it lists, and Jackson writes any property it does not list, such as
 * partnerAppointmentId, after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({ "appointmentDate", "serviceStartTime", "serviceEndTime", "appointmentDateNum",
		"serviceStartTimeNum", "serviceEndTimeNum", "beginTime", "beginTimeNum", "appointmentId", "groupApptColor",
		"apptCount", "isBlock", "isBookOnline", "isPreBooking", "isOnlineConfirm", "isGroupAppt", "appointmentType",
		"appointmentStatus", "appointmentConfirmStatus", "customerResponseStatus", "retentionType", "customerInfo",
		"bookByUserInfo", "menuItemId", "servicePackageItemGroupId", "servicePackageName", "itemName", "itemDescr",
		"queueGroupId", "price", "duration", "kitName", "notes", "menuItemType", "userInfo", "isSelected",
		"apptDate_userId", "apptDate_apptType", "beginTime_confirmStatus_apptStatus_apptType",
		"apptDate_confirmStatus_apptStatus_apptType", "isBookOnline_apptDate", "retentionType_apptDate",
		"apptStatus_apptDate", "isPrebook_apptDate", "custId_ApptDate", "refererOption" })
public class AppointmentServiceModel extends NoSqlRTBaseModel implements Serializable {

	/**
	 * the <tt>serialVersionUID</tt>
	 */

	public static final long serialVersionUID = 7419292874511803851L;

	// No code in this class derives appointmentDateNum or any of the underscore-named keys from
	// this value. Each of them changes only through its own setter, so a caller that updates the
	// date must update those fields itself.
	@JsonProperty("appointmentDate")
	@PropertyName("appointmentDate")
	public String appointmentDate = "";

	// Kept as text beside serviceStartTimeNum. The class never compares the two, and never checks
	// that the start comes before serviceEndTime, so any ordering rule must be enforced by the
	// code that sets them.
	@JsonProperty("serviceStartTime")
	@PropertyName("serviceStartTime")
	public String serviceStartTime = "";

	@JsonProperty("serviceEndTime")
	@PropertyName("serviceEndTime")
	public String serviceEndTime = "";

	// Numeric values are boxed Doubles, and equals compares them with Double.equals. That method
	// treats 0.0 and -0.0 as different and NaN as equal to itself. For example, 0.0 on one copy
	// and -0.0 on another make the two instances unequal.
	@JsonProperty("appointmentDateNum")
	@PropertyName("appointmentDateNum")
	public Double appointmentDateNum = 0.0;

	@JsonProperty("serviceStartTimeNum")
	@PropertyName("serviceStartTimeNum")
	public Double serviceStartTimeNum = 0.0;

	@JsonProperty("serviceEndTimeNum")
	@PropertyName("serviceEndTimeNum")
	public Double serviceEndTimeNum = 0.0;

	// beginTime and beginTimeNum are independent fields, like the service times, so setting one
	// leaves the other unchanged.
	@JsonProperty("beginTime")
	@PropertyName("beginTime")
	public String beginTime = "";

	@JsonProperty("beginTimeNum")
	@PropertyName("beginTimeNum")
	public Double beginTimeNum = 0.0;

	// Starts empty rather than null, so an instance that has not been given an id still writes an
	// appointmentId key with an empty value.
	@JsonProperty("appointmentId")
	@PropertyName("appointmentId")
	public String appointmentId = "";

	// The appointment this one is booked together with; no key is stored when it has none.
	@JsonProperty("partnerAppointmentId")
	@PropertyName("partnerAppointmentId")
	public String partnerAppointmentId;

	// Starts at zero. The setter accepts null, after which the key is dropped from JSON and any
	// caller that unboxes the getter's result gets a NullPointerException.
	@JsonProperty("groupApptColor")
	@PropertyName("groupApptColor")
	public Integer groupApptColor = 0;

	@JsonProperty("apptCount")
	@PropertyName("apptCount")
	public Integer apptCount = 0;

	// The flags are boxed Booleans that start false. Both the field isBlock and the getter
	// getIsBlock resolve to the key isBlock, so serializers see one property, not two.
	@JsonProperty("isBlock")
	@PropertyName("isBlock")
	public Boolean isBlock = false;

	@JsonProperty("isBookOnline")
	@PropertyName("isBookOnline")
	public Boolean isBookOnline = false;

	@JsonProperty("isPreBooking")
	@PropertyName("isPreBooking")
	public Boolean isPreBooking = false;

	@JsonProperty("isOnlineConfirm")
	@PropertyName("isOnlineConfirm")
	public Boolean isOnlineConfirm = false;

	@JsonProperty("isGroupAppt")
	@PropertyName("isGroupAppt")
	public Boolean isGroupAppt = false;

	// The default comes from AppointmentType.fromValue with a fixed name, evaluated for every new
	// instance. Any exception from that lookup therefore propagates out of the constructor.
	@JsonProperty("appointmentType")
	@PropertyName("appointmentType")
	public AppointmentType appointmentType = AppointmentType.fromValue("Regular");

	// Like the other enum defaults, this runs once per construction and is replaced outright by
	// the setter or by a value read from JSON or Firestore.
	@JsonProperty("appointmentStatus")
	@PropertyName("appointmentStatus")
	public AppointmentStatus appointmentStatus = AppointmentStatus.fromValue("New");

	@JsonProperty("appointmentConfirmStatus")
	@PropertyName("appointmentConfirmStatus")
	public AppointmentConfirmStatus appointmentConfirmStatus = AppointmentConfirmStatus.fromValue("None");

	@JsonProperty("customerResponseStatus")
	@PropertyName("customerResponseStatus")
	public CustomerResponseStatus customerResponseStatus = CustomerResponseStatus.fromValue("None");

	@JsonProperty("retentionType")
	@PropertyName("retentionType")
	public RetentionType retentionType = RetentionType.fromValue("NewCustomer");

	// @Valid makes Bean Validation cascade into the nested object when this model is validated,
	// and a null value is skipped. Under NON_NULL it is also left out of JSON. Java serialization
	// of this model writes the nested object too, so that object's class must be Serializable or
	// writeObject throws NotSerializableException.
	@JsonProperty("customerInfo")
	@PropertyName("customerInfo")
	@Valid
	public CustomerInfoBaseModel customerInfo;

	// Starts null like customerInfo and follows the same validation, JSON and serialization rules.
	@JsonProperty("bookByUserInfo")
	@PropertyName("bookByUserInfo")
	@Valid
	public UserInfoBaseModel bookByUserInfo;

	// Empty by default, so an item with no menu reference still writes the key, and two such items
	// compare equal on this field.
	@JsonProperty("menuItemId")
	@PropertyName("menuItemId")
	public String menuItemId = "";

	@JsonProperty("servicePackageItemGroupId")
	@PropertyName("servicePackageItemGroupId")
	public String servicePackageItemGroupId = "";

	@JsonProperty("servicePackageName")
	@PropertyName("servicePackageName")
	public String servicePackageName = "";

	@JsonProperty("itemName")
	@PropertyName("itemName")
	public String itemName = "";

	@JsonProperty("itemDescr")
	@PropertyName("itemDescr")
	public String itemDescr = "";

	@JsonProperty("queueGroupId")
	@PropertyName("queueGroupId")
	public String queueGroupId = "";

	// A Double, so amounts follow binary floating-point rounding. It starts at 0.0, and the setter
	// applies no range check.
	@JsonProperty("price")
	@PropertyName("price")
	public Double price = 0.0;

	@JsonProperty("duration")
	@PropertyName("duration")
	public Integer duration = 0;

	@JsonProperty("kitName")
	@PropertyName("kitName")
	public String kitName = "";

	@JsonProperty("notes")
	@PropertyName("notes")
	public String notes = "";

	// Defaults through MenuItemType.fromValue with a fixed name, evaluated on each construction
	// like the other enum defaults.
	@JsonProperty("menuItemType")
	@PropertyName("menuItemType")
	public MenuItemType menuItemType = MenuItemType.fromValue("Service");

	// A second UserInfoBaseModel, held separately from bookByUserInfo. equals and hashCode treat
	// the two as distinct fields even when they point to the same object.
	@JsonProperty("userInfo")
	@PropertyName("userInfo")
	@Valid
	public UserInfoBaseModel userInfo;

	// Stored, serialized and compared like every other field, so two otherwise identical instances
	// differing only in this flag are unequal.
	@JsonProperty("isSelected")
	@PropertyName("isSelected")
	public Boolean isSelected = false;

	// The underscore-named strings are stored and compared like any other field. No code here
	// fills them, so they stay empty until a caller sets each one explicitly.
	@JsonProperty("apptDate_userId")
	@PropertyName("apptDate_userId")
	public String apptDate_userId = "";

	@JsonProperty("apptDate_apptType")
	@PropertyName("apptDate_apptType")
	public String apptDate_apptType = "";

	@JsonProperty("beginTime_confirmStatus_apptStatus_apptType")
	@PropertyName("beginTime_confirmStatus_apptStatus_apptType")
	public String beginTime_confirmStatus_apptStatus_apptType = "";

	@JsonProperty("apptDate_confirmStatus_apptStatus_apptType")
	@PropertyName("apptDate_confirmStatus_apptStatus_apptType")
	public String apptDate_confirmStatus_apptStatus_apptType = "";

	@JsonProperty("isBookOnline_apptDate")
	@PropertyName("isBookOnline_apptDate")
	public String isBookOnline_apptDate = "";

	@JsonProperty("retentionType_apptDate")
	@PropertyName("retentionType_apptDate")
	public String retentionType_apptDate = "";

	@JsonProperty("apptStatus_apptDate")
	@PropertyName("apptStatus_apptDate")
	public String apptStatus_apptDate = "";

	@JsonProperty("isPrebook_apptDate")
	@PropertyName("isPrebook_apptDate")
	public String isPrebook_apptDate = "";

	@JsonProperty("custId_ApptDate")
	@PropertyName("custId_ApptDate")
	public String custId_ApptDate = "";

	// Defaults through RefererOption.fromValue with a fixed name, like the other enum fields.
	@JsonProperty("refererOption")
	@PropertyName("refererOption")
	public RefererOption refererOption = RefererOption.fromValue("None");

	// Two instances are equal only when the parent's equals agrees and every field matches pair by
	// pair. EqualsBuilder treats two nulls as equal and a null against a value as unequal. Nested
	// info objects are compared through their own equals.
	@Override
	public boolean equals(Object other) {
		// The same reference returns early, before the field-by-field walk.
		if (other == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here. An instance of a
		// subclass passes this test.
		if ((other instanceof AppointmentServiceModel) == false) {
			return false;
		}
		AppointmentServiceModel rhs = ((AppointmentServiceModel) other);
		// The field list here must match the one in hashCode so that equal instances hash alike,
		// and a field added to the class needs an entry in both. Once any comparison fails,
		// EqualsBuilder skips the remaining appends. For example, two copies whose notes are ""
		// and null are unequal, and no field after notes is compared.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(this.apptDate_userId, rhs.apptDate_userId)
				.append(this.appointmentDateNum, rhs.appointmentDateNum).append(this.userInfo, rhs.userInfo)
				.append(this.isBlock, rhs.isBlock).append(this.notes, rhs.notes)
				.append(this.servicePackageItemGroupId, rhs.servicePackageItemGroupId)
				.append(this.isOnlineConfirm, rhs.isOnlineConfirm).append(this.groupApptColor, rhs.groupApptColor)
				.append(this.isBookOnline, rhs.isBookOnline).append(this.retentionType_apptDate, rhs.retentionType_apptDate)
				.append(this.customerInfo, rhs.customerInfo).append(this.servicePackageName, rhs.servicePackageName)
				.append(this.isBookOnline_apptDate, rhs.isBookOnline_apptDate)
				.append(this.refererOption, rhs.refererOption).append(this.duration, rhs.duration)
				.append(this.menuItemType, rhs.menuItemType).append(this.beginTimeNum, rhs.beginTimeNum)
				.append(this.appointmentConfirmStatus, rhs.appointmentConfirmStatus).append(this.itemName, rhs.itemName)
				.append(this.apptStatus_apptDate, rhs.apptStatus_apptDate)
				.append(this.isPrebook_apptDate, rhs.isPrebook_apptDate)
				.append(this.custId_ApptDate, rhs.custId_ApptDate)
				.append(this.serviceStartTime, rhs.serviceStartTime).append(this.queueGroupId, rhs.queueGroupId)
				.append(this.bookByUserInfo, rhs.bookByUserInfo).append(this.price, rhs.price)
				.append(this.isGroupAppt, rhs.isGroupAppt).append(this.isSelected, rhs.isSelected)
				.append(this.beginTime, rhs.beginTime).append(this.apptCount, rhs.apptCount)
				.append(this.serviceEndTime, rhs.serviceEndTime).append(this.appointmentType, rhs.appointmentType)
				.append(this.apptDate_confirmStatus_apptStatus_apptType,
						rhs.apptDate_confirmStatus_apptStatus_apptType)
				.append(this.appointmentStatus, rhs.appointmentStatus)
				.append(this.serviceStartTimeNum, rhs.serviceStartTimeNum).append(this.menuItemId, rhs.menuItemId)
				.append(this.kitName, rhs.kitName).append(this.isPreBooking, rhs.isPreBooking)
				.append(this.retentionType, rhs.retentionType).append(this.itemDescr, rhs.itemDescr)
				.append(this.serviceEndTimeNum, rhs.serviceEndTimeNum)
				.append(this.customerResponseStatus, rhs.customerResponseStatus)
				.append(this.apptDate_apptType, rhs.apptDate_apptType).append(this.appointmentId, rhs.appointmentId)
				.append(this.partnerAppointmentId, rhs.partnerAppointmentId)
				.append(this.appointmentDate, rhs.appointmentDate)
				.append(this.beginTime_confirmStatus_apptStatus_apptType,
						rhs.beginTime_confirmStatus_apptStatus_apptType)
				.isEquals();
	}

	// Each getter carries the same key annotations as its field, so Jackson and Firestore map
	// field and getter to one key. Every getter returns the stored value directly.
	@JsonProperty("appointmentConfirmStatus")
	@PropertyName("appointmentConfirmStatus")
	public AppointmentConfirmStatus getAppointmentConfirmStatus() {
		return appointmentConfirmStatus;
	}

	@JsonProperty("appointmentDate")
	@PropertyName("appointmentDate")
	public String getAppointmentDate() {
		return appointmentDate;
	}

	@JsonProperty("appointmentDateNum")
	@PropertyName("appointmentDateNum")
	public Double getAppointmentDateNum() {
		return appointmentDateNum;
	}

	@JsonProperty("appointmentId")
	@PropertyName("appointmentId")
	public String getAppointmentId() {
		return appointmentId;
	}

	// Returns null when no partner is set, unlike the string fields that default to empty.
	@JsonProperty("partnerAppointmentId")
	@PropertyName("partnerAppointmentId")
	public String getPartnerAppointmentId() {
		return partnerAppointmentId;
	}

	@JsonProperty("appointmentStatus")
	@PropertyName("appointmentStatus")
	public AppointmentStatus getAppointmentStatus() {
		return appointmentStatus;
	}

	@JsonProperty("appointmentType")
	@PropertyName("appointmentType")
	public AppointmentType getAppointmentType() {
		return appointmentType;
	}

	@JsonProperty("apptCount")
	@PropertyName("apptCount")
	public Integer getApptCount() {
		return apptCount;
	}

	@JsonProperty("apptDate_apptType")
	@PropertyName("apptDate_apptType")
	public String getApptDate_apptType() {
		return apptDate_apptType;
	}

	@JsonProperty("apptDate_confirmStatus_apptStatus_apptType")
	@PropertyName("apptDate_confirmStatus_apptStatus_apptType")
	public String getApptDate_confirmStatus_apptStatus_apptType() {
		return apptDate_confirmStatus_apptStatus_apptType;
	}

	@JsonProperty("apptDate_userId")
	@PropertyName("apptDate_userId")
	public String getApptDate_userId() {
		return apptDate_userId;
	}

	@JsonProperty("apptStatus_apptDate")
	@PropertyName("apptStatus_apptDate")
	public String getApptStatus_apptDate() {
		return apptStatus_apptDate;
	}

	@JsonProperty("beginTime")
	@PropertyName("beginTime")
	public String getBeginTime() {
		return beginTime;
	}

	@JsonProperty("beginTimeNum")
	@PropertyName("beginTimeNum")
	public Double getBeginTimeNum() {
		return beginTimeNum;
	}

	@JsonProperty("beginTime_confirmStatus_apptStatus_apptType")
	@PropertyName("beginTime_confirmStatus_apptStatus_apptType")
	public String getBeginTime_confirmStatus_apptStatus_apptType() {
		return beginTime_confirmStatus_apptStatus_apptType;
	}

	@JsonProperty("bookByUserInfo")
	@PropertyName("bookByUserInfo")
	public UserInfoBaseModel getBookByUserInfo() {
		return bookByUserInfo;
	}

	@JsonProperty("custId_ApptDate")
	@PropertyName("custId_ApptDate")
	public String getCustId_ApptDate() {
		return custId_ApptDate;
	}

	// Returns the same object held here, so changes made through it alter this model's equals
	// result, hash and JSON.
	@JsonProperty("customerInfo")
	@PropertyName("customerInfo")
	public CustomerInfoBaseModel getCustomerInfo() {
		return customerInfo;
	}

	@JsonProperty("customerResponseStatus")
	@PropertyName("customerResponseStatus")
	public CustomerResponseStatus getCustomerResponseStatus() {
		return customerResponseStatus;
	}

	@JsonProperty("duration")
	@PropertyName("duration")
	public Integer getDuration() {
		return duration;
	}

	@JsonProperty("groupApptColor")
	@PropertyName("groupApptColor")
	public Integer getGroupApptColor() {
		return groupApptColor;
	}

	// Can return null once setIsBlock(null) has been called, despite the false default.
	@JsonProperty("isBlock")
	@PropertyName("isBlock")
	public Boolean getIsBlock() {
		return isBlock;
	}

	@JsonProperty("isBookOnline")
	@PropertyName("isBookOnline")
	public Boolean getIsBookOnline() {
		return isBookOnline;
	}

	@JsonProperty("isBookOnline_apptDate")
	@PropertyName("isBookOnline_apptDate")
	public String getIsBookOnline_apptDate() {
		return isBookOnline_apptDate;
	}

	@JsonProperty("isGroupAppt")
	@PropertyName("isGroupAppt")
	public Boolean getIsGroupAppt() {
		return isGroupAppt;
	}

	@JsonProperty("isOnlineConfirm")
	@PropertyName("isOnlineConfirm")
	public Boolean getIsOnlineConfirm() {
		return isOnlineConfirm;
	}

	@JsonProperty("isPreBooking")
	@PropertyName("isPreBooking")
	public Boolean getIsPreBooking() {
		return isPreBooking;
	}

	@JsonProperty("isPrebook_apptDate")
	@PropertyName("isPrebook_apptDate")
	public String getIsPrebook_apptDate() {
		return isPrebook_apptDate;
	}

	@JsonProperty("isSelected")
	@PropertyName("isSelected")
	public Boolean getIsSelected() {
		return isSelected;
	}

	@JsonProperty("itemDescr")
	@PropertyName("itemDescr")
	public String getItemDescr() {
		return itemDescr;
	}

	@JsonProperty("itemName")
	@PropertyName("itemName")
	public String getItemName() {
		return itemName;
	}

	@JsonProperty("kitName")
	@PropertyName("kitName")
	public String getKitName() {
		return kitName;
	}

	@JsonProperty("menuItemId")
	@PropertyName("menuItemId")
	public String getMenuItemId() {
		return menuItemId;
	}

	@JsonProperty("menuItemType")
	@PropertyName("menuItemType")
	public MenuItemType getMenuItemType() {
		return menuItemType;
	}

	@JsonProperty("notes")
	@PropertyName("notes")
	public String getNotes() {
		return notes;
	}

	@JsonProperty("price")
	@PropertyName("price")
	public Double getPrice() {
		return price;
	}

	@JsonProperty("queueGroupId")
	@PropertyName("queueGroupId")
	public String getQueueGroupId() {
		return queueGroupId;
	}

	@JsonProperty("refererOption")
	@PropertyName("refererOption")
	public RefererOption getRefererOption() {
		return refererOption;
	}

	@JsonProperty("retentionType")
	@PropertyName("retentionType")
	public RetentionType getRetentionType() {
		return retentionType;
	}

	@JsonProperty("retentionType_apptDate")
	@PropertyName("retentionType_apptDate")
	public String getRetentionType_apptDate() {
		return retentionType_apptDate;
	}

	@JsonProperty("serviceEndTime")
	@PropertyName("serviceEndTime")
	public String getServiceEndTime() {
		return serviceEndTime;
	}

	@JsonProperty("serviceEndTimeNum")
	@PropertyName("serviceEndTimeNum")
	public Double getServiceEndTimeNum() {
		return serviceEndTimeNum;
	}

	@JsonProperty("servicePackageItemGroupId")
	@PropertyName("servicePackageItemGroupId")
	public String getServicePackageItemGroupId() {
		return servicePackageItemGroupId;
	}

	@JsonProperty("servicePackageName")
	@PropertyName("servicePackageName")
	public String getServicePackageName() {
		return servicePackageName;
	}

	@JsonProperty("serviceStartTime")
	@PropertyName("serviceStartTime")
	public String getServiceStartTime() {
		return serviceStartTime;
	}

	@JsonProperty("serviceStartTimeNum")
	@PropertyName("serviceStartTimeNum")
	public Double getServiceStartTimeNum() {
		return serviceStartTimeNum;
	}

	@JsonProperty("userInfo")
	@PropertyName("userInfo")
	public UserInfoBaseModel getUserInfo() {
		return userInfo;
	}

	// HashCodeBuilder starts from a fixed seed. For each appended value it multiplies the running
	// total by a fixed odd number and adds that value's hash, with null adding zero. Equal
	// instances therefore get the same hash, because both walk the same field order. Changing any
	// field after the instance is placed in a HashSet, or used as a HashMap key, changes its hash
	// and leaves the entry unreachable.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.apptDate_userId)
				.append(this.appointmentDateNum).append(this.userInfo).append(this.isBlock).append(this.notes)
				.append(this.servicePackageItemGroupId).append(this.isOnlineConfirm).append(this.groupApptColor)
				.append(this.isBookOnline).append(this.retentionType_apptDate).append(this.customerInfo)
				.append(this.servicePackageName).append(this.isBookOnline_apptDate).append(this.refererOption)
				.append(this.duration).append(this.menuItemType).append(this.beginTimeNum)
				.append(this.appointmentConfirmStatus).append(this.itemName).append(this.apptStatus_apptDate)
				.append(this.isPrebook_apptDate).append(this.custId_ApptDate).append(this.serviceStartTime)
				.append(this.queueGroupId).append(this.bookByUserInfo).append(this.price).append(this.isGroupAppt)
				.append(this.isSelected).append(this.beginTime).append(this.apptCount).append(this.serviceEndTime)
				.append(this.appointmentType).append(this.apptDate_confirmStatus_apptStatus_apptType)
				.append(this.appointmentStatus).append(this.serviceStartTimeNum).append(this.menuItemId)
				.append(this.kitName).append(this.isPreBooking).append(this.retentionType).append(this.itemDescr)
				.append(this.serviceEndTimeNum).append(this.customerResponseStatus).append(this.apptDate_apptType)
				.append(this.appointmentId).append(this.partnerAppointmentId).append(this.appointmentDate)
				.append(this.beginTime_confirmStatus_apptStatus_apptType).toHashCode();
	}

	// Every setter stores the value as given, null included, with no validation, defaulting or
	// update of related fields.
	@JsonProperty("appointmentConfirmStatus")
	@PropertyName("appointmentConfirmStatus")
	public void setAppointmentConfirmStatus(AppointmentConfirmStatus appointmentConfirmStatus) {
		this.appointmentConfirmStatus = appointmentConfirmStatus;
	}

	// Changes only this field. appointmentDateNum, beginTime and the underscore-named keys keep
	// their previous values.
	@JsonProperty("appointmentDate")
	@PropertyName("appointmentDate")
	public void setAppointmentDate(String appointmentDate) {
		this.appointmentDate = appointmentDate;
	}

	@JsonProperty("appointmentDateNum")
	@PropertyName("appointmentDateNum")
	public void setAppointmentDateNum(Double appointmentDateNum) {
		this.appointmentDateNum = appointmentDateNum;
	}

	@JsonProperty("appointmentId")
	@PropertyName("appointmentId")
	public void setAppointmentId(String appointmentId) {
		this.appointmentId = appointmentId;
	}

	@JsonProperty("appointmentStatus")
	@PropertyName("appointmentStatus")
	public void setAppointmentStatus(AppointmentStatus appointmentStatus) {
		this.appointmentStatus = appointmentStatus;
	}

	@JsonProperty("appointmentType")
	@PropertyName("appointmentType")
	public void setAppointmentType(AppointmentType appointmentType) {
		this.appointmentType = appointmentType;
	}

	@JsonProperty("apptCount")
	@PropertyName("apptCount")
	public void setApptCount(Integer apptCount) {
		this.apptCount = apptCount;
	}

	@JsonProperty("apptDate_apptType")
	@PropertyName("apptDate_apptType")
	public void setApptDate_apptType(String apptDate_apptType) {
		this.apptDate_apptType = apptDate_apptType;
	}

	@JsonProperty("apptDate_confirmStatus_apptStatus_apptType")
	@PropertyName("apptDate_confirmStatus_apptStatus_apptType")
	public void setApptDate_confirmStatus_apptStatus_apptType(String apptDate_confirmStatus_apptStatus_apptType) {
		this.apptDate_confirmStatus_apptStatus_apptType = apptDate_confirmStatus_apptStatus_apptType;
	}

	@JsonProperty("apptDate_userId")
	@PropertyName("apptDate_userId")
	public void setApptDate_userId(String apptDate_userId) {
		this.apptDate_userId = apptDate_userId;
	}

	@JsonProperty("apptStatus_apptDate")
	@PropertyName("apptStatus_apptDate")
	public void setApptStatus_apptDate(String apptStatus_apptDate) {
		this.apptStatus_apptDate = apptStatus_apptDate;
	}

	@JsonProperty("beginTime")
	@PropertyName("beginTime")
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	@JsonProperty("beginTimeNum")
	@PropertyName("beginTimeNum")
	public void setBeginTimeNum(Double beginTimeNum) {
		this.beginTimeNum = beginTimeNum;
	}

	@JsonProperty("beginTime_confirmStatus_apptStatus_apptType")
	@PropertyName("beginTime_confirmStatus_apptStatus_apptType")
	public void setBeginTime_confirmStatus_apptStatus_apptType(String beginTime_confirmStatus_apptStatus_apptType) {
		this.beginTime_confirmStatus_apptStatus_apptType = beginTime_confirmStatus_apptStatus_apptType;
	}

	@JsonProperty("bookByUserInfo")
	@PropertyName("bookByUserInfo")
	public void setBookByUserInfo(UserInfoBaseModel bookByUserInfo) {
		this.bookByUserInfo = bookByUserInfo;
	}

	@JsonProperty("custId_ApptDate")
	@PropertyName("custId_ApptDate")
	public void setCustId_ApptDate(String custId_ApptDate) {
		this.custId_ApptDate = custId_ApptDate;
	}

	// Keeps the reference passed in, so later changes to that object show up in this model's
	// equals, hashCode and JSON.
	@JsonProperty("customerInfo")
	@PropertyName("customerInfo")
	public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
		this.customerInfo = customerInfo;
	}

	@JsonProperty("customerResponseStatus")
	@PropertyName("customerResponseStatus")
	public void setCustomerResponseStatus(CustomerResponseStatus customerResponseStatus) {
		this.customerResponseStatus = customerResponseStatus;
	}

	@JsonProperty("duration")
	@PropertyName("duration")
	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	@JsonProperty("groupApptColor")
	@PropertyName("groupApptColor")
	public void setGroupApptColor(Integer groupApptColor) {
		this.groupApptColor = groupApptColor;
	}

	// Passing null stores null rather than false, and under NON_NULL the key then disappears from
	// JSON.
	@JsonProperty("isBlock")
	@PropertyName("isBlock")
	public void setIsBlock(Boolean isBlock) {
		this.isBlock = isBlock;
	}

	@JsonProperty("isBookOnline")
	@PropertyName("isBookOnline")
	public void setIsBookOnline(Boolean isBookOnline) {
		this.isBookOnline = isBookOnline;
	}

	@JsonProperty("isBookOnline_apptDate")
	@PropertyName("isBookOnline_apptDate")
	public void setIsBookOnline_apptDate(String isBookOnline_apptDate) {
		this.isBookOnline_apptDate = isBookOnline_apptDate;
	}

	@JsonProperty("isGroupAppt")
	@PropertyName("isGroupAppt")
	public void setIsGroupAppt(Boolean isGroupAppt) {
		this.isGroupAppt = isGroupAppt;
	}

	@JsonProperty("isOnlineConfirm")
	@PropertyName("isOnlineConfirm")
	public void setIsOnlineConfirm(Boolean isOnlineConfirm) {
		this.isOnlineConfirm = isOnlineConfirm;
	}

	@JsonProperty("isPreBooking")
	@PropertyName("isPreBooking")
	public void setIsPreBooking(Boolean isPreBooking) {
		this.isPreBooking = isPreBooking;
	}

	@JsonProperty("isPrebook_apptDate")
	@PropertyName("isPrebook_apptDate")
	public void setIsPrebook_apptDate(String isPrebook_apptDate) {
		this.isPrebook_apptDate = isPrebook_apptDate;
	}

	@JsonProperty("isSelected")
	@PropertyName("isSelected")
	public void setIsSelected(Boolean isSelected) {
		this.isSelected = isSelected;
	}

	@JsonProperty("itemDescr")
	@PropertyName("itemDescr")
	public void setItemDescr(String itemDescr) {
		this.itemDescr = itemDescr;
	}

	@JsonProperty("itemName")
	@PropertyName("itemName")
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	@JsonProperty("kitName")
	@PropertyName("kitName")
	public void setKitName(String kitName) {
		this.kitName = kitName;
	}

	@JsonProperty("menuItemId")
	@PropertyName("menuItemId")
	public void setMenuItemId(String menuItemId) {
		this.menuItemId = menuItemId;
	}

	@JsonProperty("menuItemType")
	@PropertyName("menuItemType")
	public void setMenuItemType(MenuItemType menuItemType) {
		this.menuItemType = menuItemType;
	}

	@JsonProperty("notes")
	@PropertyName("notes")
	public void setNotes(String notes) {
		this.notes = notes;
	}

	// No range check, so negative or NaN amounts are stored as given, and NaN then compares equal
	// to NaN in equals.
	@JsonProperty("price")
	@PropertyName("price")
	public void setPrice(Double price) {
		this.price = price;
	}

	@JsonProperty("queueGroupId")
	@PropertyName("queueGroupId")
	public void setQueueGroupId(String queueGroupId) {
		this.queueGroupId = queueGroupId;
	}

	@JsonProperty("refererOption")
	@PropertyName("refererOption")
	public void setRefererOption(RefererOption refererOption) {
		this.refererOption = refererOption;
	}

	@JsonProperty("retentionType")
	@PropertyName("retentionType")
	public void setRetentionType(RetentionType retentionType) {
		this.retentionType = retentionType;
	}

	@JsonProperty("retentionType_apptDate")
	@PropertyName("retentionType_apptDate")
	public void setRetentionType_apptDate(String retentionType_apptDate) {
		this.retentionType_apptDate = retentionType_apptDate;
	}

	@JsonProperty("serviceEndTime")
	@PropertyName("serviceEndTime")
	public void setServiceEndTime(String serviceEndTime) {
		this.serviceEndTime = serviceEndTime;
	}

	@JsonProperty("serviceEndTimeNum")
	@PropertyName("serviceEndTimeNum")
	public void setServiceEndTimeNum(Double serviceEndTimeNum) {
		this.serviceEndTimeNum = serviceEndTimeNum;
	}

	@JsonProperty("servicePackageItemGroupId")
	@PropertyName("servicePackageItemGroupId")
	public void setServicePackageItemGroupId(String servicePackageItemGroupId) {
		this.servicePackageItemGroupId = servicePackageItemGroupId;
	}

	@JsonProperty("servicePackageName")
	@PropertyName("servicePackageName")
	public void setServicePackageName(String servicePackageName) {
		this.servicePackageName = servicePackageName;
	}

	@JsonProperty("serviceStartTime")
	@PropertyName("serviceStartTime")
	public void setServiceStartTime(String serviceStartTime) {
		this.serviceStartTime = serviceStartTime;
	}

	@JsonProperty("serviceStartTimeNum")
	@PropertyName("serviceStartTimeNum")
	public void setServiceStartTimeNum(Double serviceStartTimeNum) {
		this.serviceStartTimeNum = serviceStartTimeNum;
	}

	@JsonProperty("userInfo")
	@PropertyName("userInfo")
	public void setUserInfo(UserInfoBaseModel userInfo) {
		this.userInfo = userInfo;
	}

	// Output starts with the parent's toString text, followed by each field named in the JSON
	// property order as name=value. Nested info objects print through their own toString, and
	// nulls print as the builder's null marker.
	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("appointmentDate", this.appointmentDate)
				.append("serviceStartTime", this.serviceStartTime).append("serviceEndTime", this.serviceEndTime)
				.append("appointmentDateNum", this.appointmentDateNum)
				.append("serviceStartTimeNum", this.serviceStartTimeNum)
				.append("serviceEndTimeNum", this.serviceEndTimeNum).append("beginTime", this.beginTime)
				.append("beginTimeNum", this.beginTimeNum).append("appointmentId", this.appointmentId)
				.append("groupApptColor", this.groupApptColor).append("apptCount", this.apptCount)
				.append("isBlock", this.isBlock).append("isBookOnline", this.isBookOnline)
				.append("isPreBooking", this.isPreBooking).append("isOnlineConfirm", this.isOnlineConfirm)
				.append("isGroupAppt", this.isGroupAppt).append("appointmentType", this.appointmentType)
				.append("appointmentStatus", this.appointmentStatus)
				.append("appointmentConfirmStatus", this.appointmentConfirmStatus)
				.append("customerResponseStatus", this.customerResponseStatus)
				.append("retentionType", this.retentionType).append("customerInfo", this.customerInfo)
				.append("bookByUserInfo", this.bookByUserInfo).append("menuItemId", this.menuItemId)
				.append("servicePackageItemGroupId", this.servicePackageItemGroupId)
				.append("servicePackageName", this.servicePackageName).append("itemName", this.itemName)
				.append("itemDescr", this.itemDescr).append("queueGroupId", this.queueGroupId)
				.append("price", this.price).append("duration", this.duration).append("kitName", this.kitName)
				.append("notes", this.notes).append("menuItemType", this.menuItemType).append("userInfo", this.userInfo)
				.append("isSelected", this.isSelected).append("apptDate_userId", this.apptDate_userId)
				.append("apptDate_apptType", this.apptDate_apptType)
				.append("beginTime_confirmStatus_apptStatus_apptType", this.beginTime_confirmStatus_apptStatus_apptType)
				.append("apptDate_confirmStatus_apptStatus_apptType", this.apptDate_confirmStatus_apptStatus_apptType)
				.append("isBookOnline_apptDate", this.isBookOnline_apptDate)
				.append("retentionType_apptDate", this.retentionType_apptDate)
				.append("apptStatus_apptDate", this.apptStatus_apptDate)
				.append("isPrebook_apptDate", this.isPrebook_apptDate)
				.append("custId_ApptDate", this.custId_ApptDate).append("refererOption", this.refererOption).toString();
	}

}
