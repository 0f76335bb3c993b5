/*
 * Holds one checkout ticket as a mutable record that Jackson turns to and from JSON and the
 * Firestore mapper turns to and from a document, with each property given the same name for both.
 * Each property lives in a public field with a default, and a matching getter and setter carry the
 * same JSON and Firestore names so both mappers see a single property. equals, hashCode and
 * toString each chain to NoSqlBaseModel first and then walk the full field set, so all three must
 * be kept in step when a field is added or removed. Nothing in this class checks how the flags
 * relate, such as isPaid, isClose and isVoid.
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
 * NON_NULL drops null properties when writing JSON. The nested models, which start out null, are
 * left out of the output until they are set. The strings, numbers, booleans and lists start
 * non-null, so they are written unless null is stored in them. The order list fixes key order in
 * written JSON only and does not affect reading or the Firestore mapping.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "appointmentId",
    "waitingListId",
    "retentionType",
    "goAgainAttendanceId",
    "businessDate",
    "createTime",
    "ticketNum",
    "isPaid",
    "isClose",
    "isTaxExempt",
    "tipType",
    "closeTime",
    "isReturn",
    "lockStationNum",
    "inServiceInfo",
    "voidTicketInfo",
    "attendanceInfo",
    "userInfo",
    "customerInfo",
    "reOpenUserInfo",
    "closeUserInfo",
    "surveyRequest",
    "isVoid",
    "ticketDiscounts",
    "ticketTotals",
    "isSelected",
    "fromStationNum",
    "membershipId",
    "ownerAttendanceId",
    "discountUserIds",
    "discountIds",
    "rollUpCashRebate",
    "type",
    "schemaVersion"
})
public class TicketBaseModel extends NoSqlBaseModel implements Serializable
{
    // Fixed value for Java serialization. Changing it stops instances serialized before the change
    // from deserializing, because the stored value and the class value no longer match.
    public final static long serialVersionUID = 5633655669514934593L;
    // Each field is public and is also reachable through the annotated accessors below. Both carry
    // the same name, so Jackson and Firestore treat them as one property. Every String id field
    // here defaults to an empty string, not null, so a fresh ticket writes these keys with empty
    // values.
    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public String appointmentId = "";
    @JsonProperty("waitingListId")
    @PropertyName("waitingListId")
    public String waitingListId = "";
    // The default is resolved by passing a string to RetentionType.fromValue on every
    // construction, so this initializer depends on fromValue accepting that exact string.
    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public RetentionType retentionType = RetentionType.fromValue("NewCustomer");
    @JsonProperty("goAgainAttendanceId")
    @PropertyName("goAgainAttendanceId")
    public String goAgainAttendanceId = "";
    // businessDate, createTime and closeTime all start at the same fixed instant, built from one
    // long literal. Code that tests whether a date was ever set must compare against that value,
    // not null. Each field gets its own Date object, so calling setTime on one does not change the
    // others.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime = new Date(-62135769600000L);
    // Boxed, so it can hold null once null is stored. EqualsBuilder and HashCodeBuilder both
    // accept null, and two null values compare equal.
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public Boolean isPaid = false;
    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean isClose = false;
    @JsonProperty("isTaxExempt")
    @PropertyName("isTaxExempt")
    public Boolean isTaxExempt = false;
    // Same lookup pattern as retentionType, with the string passed to TipType.fromValue.
    @JsonProperty("tipType")
    @PropertyName("tipType")
    public TipType tipType = TipType.fromValue("None");
    @JsonProperty("closeTime")
    @PropertyName("closeTime")
    public Date closeTime = new Date(-62135769600000L);
    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public Boolean isReturn = false;
    // Defaults to -1, unlike fromStationNum, which defaults to 0. A check for an untouched value
    // must use the default of that specific field.
    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public Integer lockStationNum = -1;
    // The nested models have no initializer and start null. @Valid makes bean validation descend
    // into a model when a ticket is validated, and a null model is skipped rather than reported as
    // a violation.
    @JsonProperty("inServiceInfo")
    @PropertyName("inServiceInfo")
    @Valid
    public InServiceInfoBaseModel inServiceInfo;
    @JsonProperty("voidTicketInfo")
    @PropertyName("voidTicketInfo")
    @Valid
    public VoidInfoBaseModel voidTicketInfo;
    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    @Valid
    public AttendanceInfoBaseModel attendanceInfo;
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    @Valid
    public CustomerInfoBaseModel customerInfo;
    @JsonProperty("reOpenUserInfo")
    @PropertyName("reOpenUserInfo")
    @Valid
    public UserInfoBaseModel reOpenUserInfo;
    @JsonProperty("closeUserInfo")
    @PropertyName("closeUserInfo")
    @Valid
    public UserInfoBaseModel closeUserInfo;
    @JsonProperty("surveyRequest")
    @PropertyName("surveyRequest")
    @Valid
    public SurveyRequestBaseModel surveyRequest;
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean isVoid = false;
    // Lists start empty rather than null, so callers can add to them at once. The setters replace
    // the list reference outright, and storing null removes the key from JSON output.
    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    @Valid
    public List<com.pelrirex.checkout.model.DiscountInfoBaseModel> ticketDiscounts = new ArrayList<>();
    @JsonProperty("ticketTotals")
    @PropertyName("ticketTotals")
    @Valid
    public TicketTotalBaseModel ticketTotals;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public Integer fromStationNum = 0;
    @JsonProperty("membershipId")
    @PropertyName("membershipId")
    public String membershipId = "";
    @JsonProperty("ownerAttendanceId")
    @PropertyName("ownerAttendanceId")
    public String ownerAttendanceId = "";
    @JsonProperty("discountUserIds")
    @PropertyName("discountUserIds")
    @Valid
    public List<String> discountUserIds = new ArrayList<>();
    @JsonProperty("discountIds")
    @PropertyName("discountIds")
    @Valid
    public List<String> discountIds = new ArrayList<>();
    // Compared through Double.equals, so 0.0 against -0.0 makes two tickets unequal, while two NaN
    // values compare equal.
    @JsonProperty("rollUpCashRebate")
    @PropertyName("rollUpCashRebate")
    public Double rollUpCashRebate = 0.0;
    // type and schemaVersion back accessors that override NoSqlBaseModel, so code holding a ticket
    // as the base type reads these values. Both are ordinary mutable fields, not constants.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TicketModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.1";

    // Two tickets are equal only if the base part is equal under appendSuper and every field
    // declared in this class matches through that field's own equals. Lists must hold equal
    // elements in the same order, and Date values match on their millisecond value.
    @Override
    public boolean equals(final Object other) {

        // The same reference returns true before any field is read.
        if (other == this) { return true; }
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if ((other instanceof TicketBaseModel) == false) { return false; }
        final TicketBaseModel rhs = ((TicketBaseModel) other);
        // Once any pair differs, EqualsBuilder skips the remaining comparisons, and it counts two
        // null fields as equal. The order of the appends only changes how early a mismatch is
        // found, not the result.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.isReturn, rhs.isReturn).append(this.userInfo, rhs.userInfo).append(this.closeUserInfo, rhs.closeUserInfo).append(this.customerInfo, rhs.customerInfo).append(this.membershipId, rhs.membershipId).append(this.type, rhs.type).append(this.businessDate, rhs.businessDate).append(this.ticketNum, rhs.ticketNum).append(this.closeTime, rhs.closeTime).append(this.inServiceInfo, rhs.inServiceInfo).append(this.voidTicketInfo, rhs.voidTicketInfo).append(this.isSelected, rhs.isSelected).append(this.isClose, rhs.isClose).append(this.lockStationNum, rhs.lockStationNum).append(this.goAgainAttendanceId, rhs.goAgainAttendanceId).append(this.schemaVersion, rhs.schemaVersion).append(this.tipType, rhs.tipType).append(this.isTaxExempt, rhs.isTaxExempt).append(this.surveyRequest, rhs.surveyRequest).append(this.waitingListId, rhs.waitingListId).append(this.fromStationNum, rhs.fromStationNum).append(this.ticketDiscounts, rhs.ticketDiscounts).append(this.retentionType, rhs.retentionType).append(this.isPaid, rhs.isPaid).append(this.discountIds, rhs.discountIds).append(this.isVoid, rhs.isVoid).append(this.rollUpCashRebate, rhs.rollUpCashRebate).append(this.createTime, rhs.createTime).append(this.discountUserIds, rhs.discountUserIds).append(this.appointmentId, rhs.appointmentId).append(this.attendanceInfo, rhs.attendanceInfo).append(this.ticketTotals, rhs.ticketTotals).append(this.ownerAttendanceId, rhs.ownerAttendanceId).append(this.reOpenUserInfo, rhs.reOpenUserInfo).isEquals();
    }

    // Each getter returns the field itself. For the lists and nested models, the caller gets the
    // live object, not a copy.
    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public String getAppointmentId() {
        return appointmentId;
    }

    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public AttendanceInfoBaseModel getAttendanceInfo() {
        return attendanceInfo;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("closeTime")
    @PropertyName("closeTime")
    public Date getCloseTime() {
        return closeTime;
    }

    @JsonProperty("closeUserInfo")
    @PropertyName("closeUserInfo")
    public UserInfoBaseModel getCloseUserInfo() {
        return closeUserInfo;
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

    // Returns the live list. Adding or removing ids through it changes this ticket, and with it
    // the result of equals and hashCode.
    @JsonProperty("discountIds")
    @PropertyName("discountIds")
    public List<String> getDiscountIds() {
        return discountIds;
    }

    @JsonProperty("discountUserIds")
    @PropertyName("discountUserIds")
    public List<String> getDiscountUserIds() {
        return discountUserIds;
    }

    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public Integer getFromStationNum() {
        return fromStationNum;
    }

    @JsonProperty("goAgainAttendanceId")
    @PropertyName("goAgainAttendanceId")
    public String getGoAgainAttendanceId() {
        return goAgainAttendanceId;
    }

    @JsonProperty("inServiceInfo")
    @PropertyName("inServiceInfo")
    public InServiceInfoBaseModel getInServiceInfo() {
        return inServiceInfo;
    }

    // Returns the boxed value, which is null if null was stored. Unboxing it into a primitive
    // boolean at the call site would then throw NullPointerException. The same holds for the other
    // Boolean getters.
    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean getIsClose() {
        return isClose;
    }

    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public Boolean getIsPaid() {
        return isPaid;
    }

    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public Boolean getIsReturn() {
        return isReturn;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("isTaxExempt")
    @PropertyName("isTaxExempt")
    public Boolean getIsTaxExempt() {
        return isTaxExempt;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean getIsVoid() {
        return isVoid;
    }

    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public Integer getLockStationNum() {
        return lockStationNum;
    }

    @JsonProperty("membershipId")
    @PropertyName("membershipId")
    public String getMembershipId() {
        return membershipId;
    }

    @JsonProperty("ownerAttendanceId")
    @PropertyName("ownerAttendanceId")
    public String getOwnerAttendanceId() {
        return ownerAttendanceId;
    }

    @JsonProperty("reOpenUserInfo")
    @PropertyName("reOpenUserInfo")
    public UserInfoBaseModel getReOpenUserInfo() {
        return reOpenUserInfo;
    }

    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public RetentionType getRetentionType() {
        return retentionType;
    }

    @JsonProperty("rollUpCashRebate")
    @PropertyName("rollUpCashRebate")
    public Double getRollUpCashRebate() {
        return rollUpCashRebate;
    }

    // Overrides the base getter, so callers that hold a NoSqlBaseModel read this class's
    // schemaVersion field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("surveyRequest")
    @PropertyName("surveyRequest")
    public SurveyRequestBaseModel getSurveyRequest() {
        return surveyRequest;
    }

    // Returns the live discount list. Changes made through it take effect on this ticket
    // immediately, with no copy in between.
    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    public List<com.pelrirex.checkout.model.DiscountInfoBaseModel> getTicketDiscounts() {
        return ticketDiscounts;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @JsonProperty("ticketTotals")
    @PropertyName("ticketTotals")
    public TicketTotalBaseModel getTicketTotals() {
        return ticketTotals;
    }

    @JsonProperty("tipType")
    @PropertyName("tipType")
    public TipType getTipType() {
        return tipType;
    }

    // Overrides the base getter, so base-typed callers read this class's type field, which starts
    // as the string set in its initializer.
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

    @JsonProperty("voidTicketInfo")
    @PropertyName("voidTicketInfo")
    public VoidInfoBaseModel getVoidTicketInfo() {
        return voidTicketInfo;
    }

    @JsonProperty("waitingListId")
    @PropertyName("waitingListId")
    public String getWaitingListId() {
        return waitingListId;
    }

    // Hashes the base part and then every field that equals compares, so equal tickets give equal
    // hashes. A field added to equals must be added here too. Every field is mutable, so changing
    // one while the ticket is in a HashSet or is a HashMap key leaves it under a stale hash.
    @Override
    public int hashCode() {

        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isReturn).append(userInfo).append(closeUserInfo).append(customerInfo).append(membershipId).append(type).append(businessDate).append(ticketNum).append(closeTime).append(inServiceInfo).append(voidTicketInfo).append(isSelected).append(isClose).append(lockStationNum).append(goAgainAttendanceId).append(schemaVersion).append(tipType).append(isTaxExempt).append(surveyRequest).append(waitingListId).append(fromStationNum).append(ticketDiscounts).append(retentionType).append(isPaid).append(discountIds).append(isVoid).append(rollUpCashRebate).append(createTime).append(discountUserIds).append(appointmentId).append(attendanceInfo).append(ticketTotals).append(ownerAttendanceId).append(reOpenUserInfo).toHashCode();

    }

    // Setters store the given reference as it is, with no null check or copy. Passing null makes
    // the field null, and NON_NULL then drops it from JSON output.
    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public void setAppointmentId(final String appointmentId) {
        this.appointmentId = appointmentId;
    }

    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public void setAttendanceInfo(final AttendanceInfoBaseModel attendanceInfo) {
        this.attendanceInfo = attendanceInfo;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(final Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("closeTime")
    @PropertyName("closeTime")
    public void setCloseTime(final Date closeTime) {
        this.closeTime = closeTime;
    }

    @JsonProperty("closeUserInfo")
    @PropertyName("closeUserInfo")
    public void setCloseUserInfo(final UserInfoBaseModel closeUserInfo) {
        this.closeUserInfo = closeUserInfo;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public void setCustomerInfo(final CustomerInfoBaseModel customerInfo) {
        this.customerInfo = customerInfo;
    }

    // Replaces the list reference, so the caller's list is then shared with this ticket. Later
    // changes the caller makes to that list show up here.
    @JsonProperty("discountIds")
    @PropertyName("discountIds")
    public void setDiscountIds(final List<String> discountIds) {
        this.discountIds = discountIds;
    }

    @JsonProperty("discountUserIds")
    @PropertyName("discountUserIds")
    public void setDiscountUserIds(final List<String> discountUserIds) {
        this.discountUserIds = discountUserIds;
    }

    @JsonProperty("fromStationNum")
    @PropertyName("fromStationNum")
    public void setFromStationNum(final Integer fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    @JsonProperty("goAgainAttendanceId")
    @PropertyName("goAgainAttendanceId")
    public void setGoAgainAttendanceId(final String goAgainAttendanceId) {
        this.goAgainAttendanceId = goAgainAttendanceId;
    }

    @JsonProperty("inServiceInfo")
    @PropertyName("inServiceInfo")
    public void setInServiceInfo(final InServiceInfoBaseModel inServiceInfo) {
        this.inServiceInfo = inServiceInfo;
    }

    @JsonProperty("isClose")
    @PropertyName("isClose")
    public void setIsClose(final Boolean isClose) {
        this.isClose = isClose;
    }

    @JsonProperty("isPaid")
    @PropertyName("isPaid")
    public void setIsPaid(final Boolean isPaid) {
        this.isPaid = isPaid;
    }

    @JsonProperty("isReturn")
    @PropertyName("isReturn")
    public void setIsReturn(final Boolean isReturn) {
        this.isReturn = isReturn;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(final Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("isTaxExempt")
    @PropertyName("isTaxExempt")
    public void setIsTaxExempt(final Boolean isTaxExempt) {
        this.isTaxExempt = isTaxExempt;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public void setIsVoid(final Boolean isVoid) {
        this.isVoid = isVoid;
    }

    @JsonProperty("lockStationNum")
    @PropertyName("lockStationNum")
    public void setLockStationNum(final Integer lockStationNum) {
        this.lockStationNum = lockStationNum;
    }

    @JsonProperty("membershipId")
    @PropertyName("membershipId")
    public void setMembershipId(final String membershipId) {
        this.membershipId = membershipId;
    }

    @JsonProperty("ownerAttendanceId")
    @PropertyName("ownerAttendanceId")
    public void setOwnerAttendanceId(final String ownerAttendanceId) {
        this.ownerAttendanceId = ownerAttendanceId;
    }

    @JsonProperty("reOpenUserInfo")
    @PropertyName("reOpenUserInfo")
    public void setReOpenUserInfo(final UserInfoBaseModel reOpenUserInfo) {
        this.reOpenUserInfo = reOpenUserInfo;
    }

    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public void setRetentionType(final RetentionType retentionType) {
        this.retentionType = retentionType;
    }

    @JsonProperty("rollUpCashRebate")
    @PropertyName("rollUpCashRebate")
    public void setRollUpCashRebate(final Double rollUpCashRebate) {
        this.rollUpCashRebate = rollUpCashRebate;
    }

    // Overrides the base setter, so a write through a NoSqlBaseModel reference lands in this
    // class's field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(final String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("surveyRequest")
    @PropertyName("surveyRequest")
    public void setSurveyRequest(final SurveyRequestBaseModel surveyRequest) {
        this.surveyRequest = surveyRequest;
    }

    @JsonProperty("ticketDiscounts")
    @PropertyName("ticketDiscounts")
    public void setTicketDiscounts(final List<com.pelrirex.checkout.model.DiscountInfoBaseModel> ticketDiscounts) {
        // The passed list becomes this ticket's list, so the caller and the ticket share it from
        // this point.
        this.ticketDiscounts = ticketDiscounts;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(final Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @JsonProperty("ticketTotals")
    @PropertyName("ticketTotals")
    public void setTicketTotals(final TicketTotalBaseModel ticketTotals) {
        this.ticketTotals = ticketTotals;
    }

    @JsonProperty("tipType")
    @PropertyName("tipType")
    public void setTipType(final TipType tipType) {
        this.tipType = tipType;
    }

    // Overrides the base setter in the same way as setSchemaVersion. The stored value is whatever
    // the caller passes, including null.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(final String type) {
        this.type = type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(final UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("voidTicketInfo")
    @PropertyName("voidTicketInfo")
    public void setVoidTicketInfo(final VoidInfoBaseModel voidTicketInfo) {
        this.voidTicketInfo = voidTicketInfo;
    }

    @JsonProperty("waitingListId")
    @PropertyName("waitingListId")
    public void setWaitingListId(final String waitingListId) {
        this.waitingListId = waitingListId;
    }

    // Writes the base part first, then each field by name in the same order as @JsonPropertyOrder.
    // Nested models and lists render through their own toString, and ToStringBuilder shows null
    // fields as <null>.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("appointmentId", appointmentId).append("waitingListId", waitingListId).append("retentionType", retentionType).append("goAgainAttendanceId", goAgainAttendanceId).append("businessDate", businessDate).append("createTime", createTime).append("ticketNum", ticketNum).append("isPaid", isPaid).append("isClose", isClose).append("isTaxExempt", isTaxExempt).append("tipType", tipType).append("closeTime", closeTime).append("isReturn", isReturn).append("lockStationNum", lockStationNum).append("inServiceInfo", inServiceInfo).append("voidTicketInfo", voidTicketInfo).append("attendanceInfo", attendanceInfo).append("userInfo", userInfo).append("customerInfo", customerInfo).append("reOpenUserInfo", reOpenUserInfo).append("closeUserInfo", closeUserInfo).append("surveyRequest", surveyRequest).append("isVoid", isVoid).append("ticketDiscounts", ticketDiscounts).append("ticketTotals", ticketTotals).append("isSelected", isSelected).append("fromStationNum", fromStationNum).append("membershipId", membershipId).append("ownerAttendanceId", ownerAttendanceId).append("discountUserIds", discountUserIds).append("discountIds", discountIds).append("rollUpCashRebate", rollUpCashRebate).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
