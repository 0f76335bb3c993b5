/*
 * Holds one appointment service line as public fields that Jackson and the Firestore mapper both
 * read and write under the same keys, because every field and accessor carries matching
 * JsonProperty and PropertyName names. Almost every field starts from a non-null default, so a
 * freshly built instance already serializes to a full document; customerInfo, bookByUserInfo and
 * userInfo are the only fields that start as null. Accessors read and assign the fields directly,
 * with no copying or checks. Equality, hashing and the string form each run the NoSqlBaseModel
 * version first and then cover every field declared here, so a new field has to be added to all
 * three and to the property order.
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
 * NON_NULL drops null-valued properties from JSON output. Given the defaults below, that means the
 * three info models until they are set, plus any field a setter has set to null. JsonPropertyOrder
 * fixes the key order of the written JSON; Jackson writes properties missing from this list after
 * the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "appointmentDate",
        "appointmentId",
        "serviceUserIds",
        "ticketId",
        "ticketNum",
        "groupApptColor",
        "apptCount",
        "isBlock",
        "isBookOnline",
        "isPreBooking",
        "isOnlineConfirm",
        "isGroupAppt",
        "appointmentType",
        "appointmentStatus",
        "appointmentConfirmStatus",
        "customerResponseStatus",
        "retentionType",
        "customerInfo",
        "bookByUserInfo",
        "menuItemId",
        "servicePackageItemGroupId",
        "servicePackageName",
        "itemName",
        "itemDescr",
        "queueGroupId",
        "serviceStartTime",
        "serviceEndTime",
        "price",
        "duration",
        "kitName",
        "notes",
        "menuItemType",
        "userInfo",
        "isSelected",
        "schemaVersion",
        "type"
})

public class AppointmentServiceBaseModel extends NoSqlBaseModel
        implements Serializable {

    // Java serialization checks this value when reading a stream, so changing it stops previously
    // serialized instances from being read back.
    public final static long serialVersionUID = 995515643561309476L;

    // The three Date fields all start from this same fixed non-null instant rather than null, so
    // they are always written to JSON until a caller replaces them.
    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public Date appointmentDate = new Date(-62135769600000L);

    // String fields default to the empty string, not null, so callers can call methods on them
    // without a null check unless a setter has stored null.
    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public String appointmentId = "";

    // Valid makes bean validation descend into the list. The field starts as an empty mutable
    // ArrayList that this object owns until setServiceUserIds replaces the reference.
    @JsonProperty("serviceUserIds")
    @PropertyName("serviceUserIds")
    @Valid
    public List<String> serviceUserIds = new ArrayList<>();

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";

    // The boxed numeric fields start at 0, so unboxing them is safe on a new instance; after a
    // setter stores null, unboxing throws NullPointerException.
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;

    @JsonProperty("groupApptColor")
    @PropertyName("groupApptColor")
    public Integer groupApptColor = 0;

    @JsonProperty("apptCount")
    @PropertyName("apptCount")
    public Integer apptCount = 0;

    // The Boolean flags default to false. They stay boxed, so after a setter they can also hold
    // null, which is then left out of JSON.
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

    // Each enum default is resolved when the instance is created, by passing the text label to the
    // enum's fromValue lookup, so every construction depends on that lookup accepting the label.
    @JsonProperty("appointmentType")
    @PropertyName("appointmentType")
    public AppointmentType appointmentType = AppointmentType.fromValue("Regular");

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

    // No default: this stays null until set, so NON_NULL omits it from JSON and validation has
    // nothing to descend into.
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    @Valid
    public CustomerInfoBaseModel customerInfo;

    @JsonProperty("bookByUserInfo")
    @PropertyName("bookByUserInfo")
    @Valid
    public UserInfoBaseModel bookByUserInfo;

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

    // Start and end time share the appointmentDate default. The duration field below is stored on
    // its own, and no code here keeps it in step with these two times.
    @JsonProperty("serviceStartTime")
    @PropertyName("serviceStartTime")
    public Date serviceStartTime = new Date(-62135769600000L);

    @JsonProperty("serviceEndTime")
    @PropertyName("serviceEndTime")
    public Date serviceEndTime = new Date(-62135769600000L);

    // Price is a boxed Double. Equality below goes through Double.equals, so two NaN prices
    // compare equal, while 0.0 and -0.0 compare unequal.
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

    @JsonProperty("menuItemType")
    @PropertyName("menuItemType")
    public MenuItemType menuItemType = MenuItemType.fromValue("Service");

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;

    // This default string is written into every new document, and it also takes part in equality,
    // so two models with different schemaVersion values are never equal.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Type defaults to the concrete model name rather than this base class's name, and it takes
    // part in equality like any other field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppointmentServiceModel";

    // Overrides the NoSqlBaseModel accessor so the value read comes from this class's own type
    // field, under the same key as the field.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // Replaces the type stored here. Null is accepted, and NON_NULL then drops the key from JSON.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String value) {
        this.type = value;
    }

    // Overrides the base accessor so the schemaVersion field declared in this class is the value
    // returned.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    // Stores the value as given. Null is accepted and removes the key from JSON output.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

    // Returns the stored Date reference itself, so mutating the returned Date changes this model
    // and its hash code.
    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public Date getAppointmentDate() {
        return appointmentDate;
    }

    // Keeps the caller's Date reference without copying it, so later changes the caller makes to
    // that Date show up here.
    @JsonProperty("appointmentDate")
    @PropertyName("appointmentDate")
    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public String getAppointmentId() {
        return appointmentId;
    }

    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    // Returns the live list, so adding or removing ids through the returned reference edits this
    // model directly.
    @JsonProperty("serviceUserIds")
    @PropertyName("serviceUserIds")
    public List<String> getServiceUserIds() {
        return serviceUserIds;
    }

    // Stores the given list reference as-is. Passing null replaces the default empty list, and the
    // key then disappears from JSON. With Jackson, reading that JSON back leaves the empty-list
    // default, so null does not survive a round trip.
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

    @JsonProperty("groupApptColor")
    @PropertyName("groupApptColor")
    public Integer getGroupApptColor() {
        return groupApptColor;
    }

    @JsonProperty("groupApptColor")
    @PropertyName("groupApptColor")
    public void setGroupApptColor(Integer groupApptColor) {
        this.groupApptColor = groupApptColor;
    }

    @JsonProperty("apptCount")
    @PropertyName("apptCount")
    public Integer getApptCount() {
        return apptCount;
    }

    @JsonProperty("apptCount")
    @PropertyName("apptCount")
    public void setApptCount(Integer apptCount) {
        this.apptCount = apptCount;
    }

    // Returns the boxed value. Callers that unbox it directly fail if a setter stored null.
    @JsonProperty("isBlock")
    @PropertyName("isBlock")
    public Boolean getIsBlock() {
        return isBlock;
    }

    @JsonProperty("isBlock")
    @PropertyName("isBlock")
    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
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

    // Returns the enum value; after construction this is the fromValue default until a caller sets
    // another value.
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

    @JsonProperty("customerResponseStatus")
    @PropertyName("customerResponseStatus")
    public CustomerResponseStatus getCustomerResponseStatus() {
        return customerResponseStatus;
    }

    @JsonProperty("customerResponseStatus")
    @PropertyName("customerResponseStatus")
    public void setCustomerResponseStatus(CustomerResponseStatus customerResponseStatus) {
        this.customerResponseStatus = customerResponseStatus;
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

    // Returns null until a customer model is set, so callers must handle the absent case.
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public CustomerInfoBaseModel getCustomerInfo() {
        return customerInfo;
    }

    // Stores the nested model by reference. Equality and hashing then depend on that model's own
    // equals and hashCode.
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
        this.customerInfo = customerInfo;
    }

    @JsonProperty("bookByUserInfo")
    @PropertyName("bookByUserInfo")
    public UserInfoBaseModel getBookByUserInfo() {
        return bookByUserInfo;
    }

    @JsonProperty("bookByUserInfo")
    @PropertyName("bookByUserInfo")
    public void setBookByUserInfo(UserInfoBaseModel bookByUserInfo) {
        this.bookByUserInfo = bookByUserInfo;
    }

    @JsonProperty("menuItemId")
    @PropertyName("menuItemId")
    public String getMenuItemId() {
        return menuItemId;
    }

    @JsonProperty("menuItemId")
    @PropertyName("menuItemId")
    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    @JsonProperty("servicePackageItemGroupId")
    @PropertyName("servicePackageItemGroupId")
    public String getServicePackageItemGroupId() {
        return servicePackageItemGroupId;
    }

    @JsonProperty("servicePackageItemGroupId")
    @PropertyName("servicePackageItemGroupId")
    public void setServicePackageItemGroupId(String servicePackageItemGroupId) {
        this.servicePackageItemGroupId = servicePackageItemGroupId;
    }

    @JsonProperty("servicePackageName")
    @PropertyName("servicePackageName")
    public String getServicePackageName() {
        return servicePackageName;
    }

    @JsonProperty("servicePackageName")
    @PropertyName("servicePackageName")
    public void setServicePackageName(String servicePackageName) {
        this.servicePackageName = servicePackageName;
    }

    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String getItemName() {
        return itemName;
    }

    @JsonProperty("itemName")
    @PropertyName("itemName")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @JsonProperty("itemDescr")
    @PropertyName("itemDescr")
    public String getItemDescr() {
        return itemDescr;
    }

    @JsonProperty("itemDescr")
    @PropertyName("itemDescr")
    public void setItemDescr(String itemDescr) {
        this.itemDescr = itemDescr;
    }

    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public String getQueueGroupId() {
        return queueGroupId;
    }

    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public void setQueueGroupId(String queueGroupId) {
        this.queueGroupId = queueGroupId;
    }

    // Returns the stored Date reference, which is the shared default instant until a caller sets
    // one.
    @JsonProperty("serviceStartTime")
    @PropertyName("serviceStartTime")
    public Date getServiceStartTime() {
        return serviceStartTime;
    }

    @JsonProperty("serviceStartTime")
    @PropertyName("serviceStartTime")
    public void setServiceStartTime(Date serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    @JsonProperty("serviceEndTime")
    @PropertyName("serviceEndTime")
    public Date getServiceEndTime() {
        return serviceEndTime;
    }

    @JsonProperty("serviceEndTime")
    @PropertyName("serviceEndTime")
    public void setServiceEndTime(Date serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    // Returns the boxed price. It is 0.0 on a new instance and null only if a setter stored null.
    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    // Duration is an Integer kept apart from the two service times. Changing either time does not
    // update it.
    @JsonProperty("duration")
    @PropertyName("duration")
    public Integer getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    @PropertyName("duration")
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    @JsonProperty("kitName")
    @PropertyName("kitName")
    public String getKitName() {
        return kitName;
    }

    @JsonProperty("kitName")
    @PropertyName("kitName")
    public void setKitName(String kitName) {
        this.kitName = kitName;
    }

    // Example of the null round trip: after setNotes(null), the notes key is omitted from JSON.
    // Reading that JSON back with Jackson leaves the field at its empty-string default.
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

    @JsonProperty("menuItemType")
    @PropertyName("menuItemType")
    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    @JsonProperty("menuItemType")
    @PropertyName("menuItemType")
    public void setMenuItemType(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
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

    // isSelected is part of equals and hashCode, so toggling it makes an otherwise identical model
    // unequal and changes its hash.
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

    // Two models are equal only if NoSqlBaseModel's equals agrees and every field declared here
    // matches.
    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true before any field is compared.
        if (other == this) {
            return true;
        }
        // The instanceof test also returns false for null, because instanceof is false for a null
        // reference. An instance of a subclass passes this test.
        if ((other instanceof AppointmentServiceBaseModel) == false) {
            return false;
        }
        // The cast is safe because the instanceof check above has already passed.
        AppointmentServiceBaseModel rhs = ((AppointmentServiceBaseModel) other);
        // EqualsBuilder compares each pair with the field's own equals, and once one pair differs
        // the remaining appends stop changing the result. Lists compare in order, so ids [a, b]
        // and [b, a] are unequal. Dates compare by millisecond value.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.serviceUserIds, rhs.serviceUserIds).append(this.userInfo, rhs.userInfo).append(this.isBlock, rhs.isBlock).append(this.notes, rhs.notes).append(this.servicePackageItemGroupId, rhs.servicePackageItemGroupId).append(this.isOnlineConfirm, rhs.isOnlineConfirm).append(this.groupApptColor, rhs.groupApptColor).append(this.isBookOnline, rhs.isBookOnline).append(this.customerInfo, rhs.customerInfo).append(this.type, rhs.type).append(this.servicePackageName, rhs.servicePackageName).append(this.duration, rhs.duration).append(this.menuItemType, rhs.menuItemType).append(this.appointmentConfirmStatus, rhs.appointmentConfirmStatus).append(this.itemName, rhs.itemName).append(this.queueGroupId, rhs.queueGroupId).append(this.serviceStartTime, rhs.serviceStartTime).append(this.bookByUserInfo, rhs.bookByUserInfo).append(this.price, rhs.price).append(this.ticketNum, rhs.ticketNum).append(this.isGroupAppt, rhs.isGroupAppt).append(this.isSelected, rhs.isSelected).append(this.apptCount, rhs.apptCount).append(this.appointmentType, rhs.appointmentType).append(this.serviceEndTime, rhs.serviceEndTime).append(this.schemaVersion, rhs.schemaVersion).append(this.appointmentStatus, rhs.appointmentStatus).append(this.menuItemId, rhs.menuItemId).append(this.kitName, rhs.kitName).append(this.isPreBooking, rhs.isPreBooking).append(this.retentionType, rhs.retentionType).append(this.itemDescr, rhs.itemDescr).append(this.customerResponseStatus, rhs.customerResponseStatus).append(this.appointmentId, rhs.appointmentId).append(this.appointmentDate, rhs.appointmentDate).append(this.ticketId, rhs.ticketId).isEquals();
    }

    // Hashes the parent's hash and then the same fields in the same order as equals, which keeps
    // the rule that equal models have equal hashes. Because the fields are mutable, changing one
    // after storing the model in a hash-based collection leaves it filed under its old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(serviceUserIds).append(userInfo).append(isBlock).append(notes).append(servicePackageItemGroupId).append(isOnlineConfirm).append(groupApptColor).append(isBookOnline).append(customerInfo).append(type).append(servicePackageName).append(duration).append(menuItemType).append(appointmentConfirmStatus).append(itemName).append(queueGroupId).append(serviceStartTime).append(bookByUserInfo).append(price).append(ticketNum).append(isGroupAppt).append(isSelected).append(apptCount).append(appointmentType).append(serviceEndTime).append(schemaVersion).append(appointmentStatus).append(menuItemId).append(kitName).append(isPreBooking).append(retentionType).append(itemDescr).append(customerResponseStatus).append(appointmentId).append(appointmentDate).append(ticketId).toHashCode();
    }

    // Builds the text from the parent's string followed by every field in declaration order,
    // including the nested models' own toString output and the full notes text.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("appointmentDate", appointmentDate).append("appointmentId", appointmentId).append("serviceUserIds", serviceUserIds).append("ticketId", ticketId).append("ticketNum", ticketNum).append("groupApptColor", groupApptColor).append("apptCount", apptCount).append("isBlock", isBlock).append("isBookOnline", isBookOnline).append("isPreBooking", isPreBooking).append("isOnlineConfirm", isOnlineConfirm).append("isGroupAppt", isGroupAppt).append("appointmentType", appointmentType).append("appointmentStatus", appointmentStatus).append("appointmentConfirmStatus", appointmentConfirmStatus).append("customerResponseStatus", customerResponseStatus).append("retentionType", retentionType).append("customerInfo", customerInfo).append("bookByUserInfo", bookByUserInfo).append("menuItemId", menuItemId).append("servicePackageItemGroupId", servicePackageItemGroupId).append("servicePackageName", servicePackageName).append("itemName", itemName).append("itemDescr", itemDescr).append("queueGroupId", queueGroupId).append("serviceStartTime", serviceStartTime).append("serviceEndTime", serviceEndTime).append("price", price).append("duration", duration).append("kitName", kitName).append("notes", notes).append("menuItemType", menuItemType).append("userInfo", userInfo).append("isSelected", isSelected).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
