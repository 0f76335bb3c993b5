/*
 * Holds one shared customer record as a flat bag of public fields that Jackson reads and writes as
 * JSON and the Firestore mapper reads and writes as a document. Each field, its getter and its
 * setter carry the same key, so every access route maps to one property name. Every field starts
 * with a non-null default, so a new instance serializes fully under the NON_NULL rule unless a
 * caller nulls something out. Accessors only store and return values, with no checks or derived
 * state. toString, hashCode and equals each cover every field declared here and fold in the
 * parent's result first.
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
 * NON_NULL makes Jackson leave out any property whose value is null, so setting a field to null
 * removes its key from the JSON rather than writing a null. The order list fixes the sequence of
 * keys in the output; it matches the field declaration order, so a new field should be added to
 * both places to keep the output predictable.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "loyaltyProgramId",
    "cellPhone",
    "otherPhone",
    "email",
    "isEmail",
    "isCellPhone",
    "isReminderSms",
    "isReminderEmail",
    "isReminderCall",
    "gender",
    "rollUpAvgRating",
    "memberId",
    "firstName",
    "lastName",
    "dobMonth",
    "dobDay",
    "notes",
    "createFromStation",
    "eCorpCustomerId",
    "createDate",
    "firstVisit",
    "lastVisit",
    "visitCount",
    "totalSpent",
    "pointsBalance",
    "pointsEarned",
    "pointsRedeemed",
    "lastUsedPoints",
    "isEmailUnSubscribe",
    "isSMSUnSubscribe",
    "lastFBCheckIn",
    "isActive",
    "isSelected",
    "apptNoShowCount",
    "apptCancelCount",
    "kits",
    "eCustomerAccountId",
    "lastSurveyVisitCount",
    "isUnpaid",
    "fullName",
    "isUndeliverable",
    "schemaVersion",
    "type"
})
public class SharedCustomerBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // A fixed serialVersionUID keeps Java serialization compatible across rebuilds, as long as the
    // field layout stays compatible; change it only when old serialized forms must be rejected.
    public final static long serialVersionUID = 5000041120709626515L;
    // The string fields default to an empty string, not null, so they are written as empty values
    // under NON_NULL and callers can call String methods on a fresh instance without a null check.
    @JsonProperty("loyaltyProgramId")
    @PropertyName("loyaltyProgramId")
    public String loyaltyProgramId = ("");
    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String cellPhone = ("");
    @JsonProperty("otherPhone")
    @PropertyName("otherPhone")
    public String otherPhone = ("");
    @JsonProperty("email")
    @PropertyName("email")
    public String email = ("");
    // The Boolean flags use the wrapper type, so a setter can store null, which Jackson then
    // omits; code that unboxes these with an if or ! will throw on null.
    @JsonProperty("isEmail")
    @PropertyName("isEmail")
    public Boolean isEmail = false;
    @JsonProperty("isCellPhone")
    @PropertyName("isCellPhone")
    public Boolean isCellPhone = false;
    @JsonProperty("isReminderSms")
    @PropertyName("isReminderSms")
    public Boolean isReminderSms = false;
    @JsonProperty("isReminderEmail")
    @PropertyName("isReminderEmail")
    public Boolean isReminderEmail = false;
    @JsonProperty("isReminderCall")
    @PropertyName("isReminderCall")
    public Boolean isReminderCall = false;
    // The default is looked up through the enum's fromValue each time an instance is built, so
    // every new record starts with that constant unless a mapper or setter replaces it.
    @JsonProperty("gender")
    @PropertyName("gender")
    public GenderType gender = GenderType.fromValue("Female");
    // The Double defaults are 0.0 rather than null; equals compares them with Double.equals, so
    // 0.0 and -0.0 count as different and two NaN values count as equal.
    @JsonProperty("rollUpAvgRating")
    @PropertyName("rollUpAvgRating")
    public Double rollUpAvgRating = 0.0;
    @JsonProperty("memberId")
    @PropertyName("memberId")
    public String memberId = ("");
    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = ("");
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = ("");
    // The month and day are kept as separate Integers with 0 as the starting value; neither the
    // setters nor anything else here checks them against a calendar range, so any Integer,
    // including null, is stored as given.
    @JsonProperty("dobMonth")
    @PropertyName("dobMonth")
    public Integer dobMonth = 0;
    @JsonProperty("dobDay")
    @PropertyName("dobDay")
    public Integer dobDay = 0;
    @JsonProperty("notes")
    @PropertyName("notes")
    public String notes = ("");
    @JsonProperty("createFromStation")
    @PropertyName("createFromStation")
    public Integer createFromStation = 0;
    @JsonProperty("eCorpCustomerId")
    @PropertyName("eCorpCustomerId")
    public String eCorpCustomerId = ("");
    // Each date field gets its own Date built from the same fixed millisecond value, so the fields
    // never share one mutable object and are non-null from the start.
    @JsonProperty("createDate")
    @PropertyName("createDate")
    public Date createDate = new Date(-62135769600000L);
    @JsonProperty("firstVisit")
    @PropertyName("firstVisit")
    public Date firstVisit = new Date(-62135769600000L);
    @JsonProperty("lastVisit")
    @PropertyName("lastVisit")
    public Date lastVisit = new Date(-62135769600000L);
    @JsonProperty("visitCount")
    @PropertyName("visitCount")
    public Integer visitCount = 0;
    @JsonProperty("totalSpent")
    @PropertyName("totalSpent")
    public Double totalSpent = 0.0;
    @JsonProperty("pointsBalance")
    @PropertyName("pointsBalance")
    public Integer pointsBalance = 0;
    @JsonProperty("pointsEarned")
    @PropertyName("pointsEarned")
    public Integer pointsEarned = 0;
    @JsonProperty("pointsRedeemed")
    @PropertyName("pointsRedeemed")
    public Integer pointsRedeemed = 0;
    @JsonProperty("lastUsedPoints")
    @PropertyName("lastUsedPoints")
    public Integer lastUsedPoints = 0;
    @JsonProperty("isEmailUnSubscribe")
    @PropertyName("isEmailUnSubscribe")
    public Boolean isEmailUnSubscribe = false;
    @JsonProperty("isSMSUnSubscribe")
    @PropertyName("isSMSUnSubscribe")
    public Boolean isSMSUnSubscribe = false;
    @JsonProperty("lastFBCheckIn")
    @PropertyName("lastFBCheckIn")
    public Date lastFBCheckIn = new Date(-62135769600000L);
    // This is the one flag that starts as true; every other Boolean here starts as false.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = true;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    @JsonProperty("apptNoShowCount")
    @PropertyName("apptNoShowCount")
    public Integer apptNoShowCount = 0;
    @JsonProperty("apptCancelCount")
    @PropertyName("apptCancelCount")
    public Integer apptCancelCount = 0;
    // @Valid makes bean validation cascade into each KitBaseModel in the list, so constraints
    // declared on the kit type are checked when this record is validated. The list starts empty,
    // not null.
    @JsonProperty("kits")
    @PropertyName("kits")
    @Valid
    public List<KitBaseModel> kits = new ArrayList<KitBaseModel>();
    @JsonProperty("eCustomerAccountId")
    @PropertyName("eCustomerAccountId")
    public String eCustomerAccountId = ("");
    @JsonProperty("lastSurveyVisitCount")
    @PropertyName("lastSurveyVisitCount")
    public Integer lastSurveyVisitCount = 0;
    @JsonProperty("isUnpaid")
    @PropertyName("isUnpaid")
    public Boolean isUnpaid = false;
    @JsonProperty("fullName")
    @PropertyName("fullName")
    public String fullName = ("");
    @JsonProperty("isUndeliverable")
    @PropertyName("isUndeliverable")
    public Boolean isUndeliverable = false;
    // The schema version string is a plain default; nothing in this class compares or bumps it,
    // and getSchemaVersion/setSchemaVersion read and write this field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = ("1.2.4.4");
    // This default is what gets written under the type key for a new instance; the overridden
    // getType/setType below read and write this field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = ("SharedCustomerModel");

    // The no-argument constructor is what both Jackson and the Firestore mapper need to build an
    // instance before filling in fields; all field initializers run right after super().
    public SharedCustomerBaseModel() {
        super();
    }

    // Overrides the parent's accessor and is bound to this class's own type field, so the value a
    // mapper reads here is the field declared above.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return this.type;
    }

    // Stores the given value as is, null included; a null type is then left out of JSON output
    // because of NON_NULL.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // Accessors from here on return or assign the field directly, with no copying, trimming or
    // validation; they exist so both mappers find a named property through either the field or the
    // method.
    @JsonProperty("loyaltyProgramId")
    @PropertyName("loyaltyProgramId")
    public String getLoyaltyProgramId() {
        return this.loyaltyProgramId;
    }

    @JsonProperty("loyaltyProgramId")
    @PropertyName("loyaltyProgramId")
    public void setLoyaltyProgramId(String loyaltyProgramId) {
        this.loyaltyProgramId = loyaltyProgramId;
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String getCellPhone() {
        return this.cellPhone;
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    @JsonProperty("otherPhone")
    @PropertyName("otherPhone")
    public String getOtherPhone() {
        return this.otherPhone;
    }

    @JsonProperty("otherPhone")
    @PropertyName("otherPhone")
    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return this.email;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    // The getter is named getIsEmail, not isEmail, so bean-style naming would give isEmail; the
    // @JsonProperty and @PropertyName annotations pin the key to isEmail regardless.
    @JsonProperty("isEmail")
    @PropertyName("isEmail")
    public Boolean getIsEmail() {
        return this.isEmail;
    }

    @JsonProperty("isEmail")
    @PropertyName("isEmail")
    public void setIsEmail(Boolean isEmail) {
        this.isEmail = isEmail;
    }

    @JsonProperty("isCellPhone")
    @PropertyName("isCellPhone")
    public Boolean getIsCellPhone() {
        return this.isCellPhone;
    }

    @JsonProperty("isCellPhone")
    @PropertyName("isCellPhone")
    public void setIsCellPhone(Boolean isCellPhone) {
        this.isCellPhone = isCellPhone;
    }

    @JsonProperty("isReminderSms")
    @PropertyName("isReminderSms")
    public Boolean getIsReminderSms() {
        return this.isReminderSms;
    }

    @JsonProperty("isReminderSms")
    @PropertyName("isReminderSms")
    public void setIsReminderSms(Boolean isReminderSms) {
        this.isReminderSms = isReminderSms;
    }

    @JsonProperty("isReminderEmail")
    @PropertyName("isReminderEmail")
    public Boolean getIsReminderEmail() {
        return this.isReminderEmail;
    }

    @JsonProperty("isReminderEmail")
    @PropertyName("isReminderEmail")
    public void setIsReminderEmail(Boolean isReminderEmail) {
        this.isReminderEmail = isReminderEmail;
    }

    @JsonProperty("isReminderCall")
    @PropertyName("isReminderCall")
    public Boolean getIsReminderCall() {
        return this.isReminderCall;
    }

    @JsonProperty("isReminderCall")
    @PropertyName("isReminderCall")
    public void setIsReminderCall(Boolean isReminderCall) {
        this.isReminderCall = isReminderCall;
    }

    // Returns the stored enum constant, which is the looked-up default until a setter or mapper
    // changes it.
    @JsonProperty("gender")
    @PropertyName("gender")
    public GenderType getGender() {
        return this.gender;
    }

    @JsonProperty("gender")
    @PropertyName("gender")
    public void setGender(GenderType gender) {
        this.gender = gender;
    }

    @JsonProperty("rollUpAvgRating")
    @PropertyName("rollUpAvgRating")
    public Double getRollUpAvgRating() {
        return this.rollUpAvgRating;
    }

    @JsonProperty("rollUpAvgRating")
    @PropertyName("rollUpAvgRating")
    public void setRollUpAvgRating(Double rollUpAvgRating) {
        this.rollUpAvgRating = rollUpAvgRating;
    }

    @JsonProperty("memberId")
    @PropertyName("memberId")
    public String getMemberId() {
        return this.memberId;
    }

    @JsonProperty("memberId")
    @PropertyName("memberId")
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String getFirstName() {
        return this.firstName;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String getLastName() {
        return this.lastName;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("dobMonth")
    @PropertyName("dobMonth")
    public Integer getDobMonth() {
        return this.dobMonth;
    }

    // No range check happens here; a value such as 13 or -1 is stored unchanged.
    @JsonProperty("dobMonth")
    @PropertyName("dobMonth")
    public void setDobMonth(Integer dobMonth) {
        this.dobMonth = dobMonth;
    }

    @JsonProperty("dobDay")
    @PropertyName("dobDay")
    public Integer getDobDay() {
        return this.dobDay;
    }

    @JsonProperty("dobDay")
    @PropertyName("dobDay")
    public void setDobDay(Integer dobDay) {
        this.dobDay = dobDay;
    }

    @JsonProperty("notes")
    @PropertyName("notes")
    public String getNotes() {
        return this.notes;
    }

    @JsonProperty("notes")
    @PropertyName("notes")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @JsonProperty("createFromStation")
    @PropertyName("createFromStation")
    public Integer getCreateFromStation() {
        return this.createFromStation;
    }

    @JsonProperty("createFromStation")
    @PropertyName("createFromStation")
    public void setCreateFromStation(Integer createFromStation) {
        this.createFromStation = createFromStation;
    }

    @JsonProperty("eCorpCustomerId")
    @PropertyName("eCorpCustomerId")
    public String getECorpCustomerId() {
        return this.eCorpCustomerId;
    }

    @JsonProperty("eCorpCustomerId")
    @PropertyName("eCorpCustomerId")
    public void setECorpCustomerId(String eCorpCustomerId) {
        this.eCorpCustomerId = eCorpCustomerId;
    }

    // Returns the stored Date object itself, so a caller that mutates it, for example with
    // setTime, changes this record and its hash code in place.
    @JsonProperty("createDate")
    @PropertyName("createDate")
    public Date getCreateDate() {
        return this.createDate;
    }

    // Keeps the caller's Date object, not a copy, so later changes the caller makes to that object
    // show up in this record.
    @JsonProperty("createDate")
    @PropertyName("createDate")
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @JsonProperty("firstVisit")
    @PropertyName("firstVisit")
    public Date getFirstVisit() {
        return this.firstVisit;
    }

    @JsonProperty("firstVisit")
    @PropertyName("firstVisit")
    public void setFirstVisit(Date firstVisit) {
        this.firstVisit = firstVisit;
    }

    @JsonProperty("lastVisit")
    @PropertyName("lastVisit")
    public Date getLastVisit() {
        return this.lastVisit;
    }

    @JsonProperty("lastVisit")
    @PropertyName("lastVisit")
    public void setLastVisit(Date lastVisit) {
        this.lastVisit = lastVisit;
    }

    @JsonProperty("visitCount")
    @PropertyName("visitCount")
    public Integer getVisitCount() {
        return this.visitCount;
    }

    @JsonProperty("visitCount")
    @PropertyName("visitCount")
    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    @JsonProperty("totalSpent")
    @PropertyName("totalSpent")
    public Double getTotalSpent() {
        return this.totalSpent;
    }

    @JsonProperty("totalSpent")
    @PropertyName("totalSpent")
    public void setTotalSpent(Double totalSpent) {
        this.totalSpent = totalSpent;
    }

    @JsonProperty("pointsBalance")
    @PropertyName("pointsBalance")
    public Integer getPointsBalance() {
        return this.pointsBalance;
    }

    @JsonProperty("pointsBalance")
    @PropertyName("pointsBalance")
    public void setPointsBalance(Integer pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    @JsonProperty("pointsEarned")
    @PropertyName("pointsEarned")
    public Integer getPointsEarned() {
        return this.pointsEarned;
    }

    @JsonProperty("pointsEarned")
    @PropertyName("pointsEarned")
    public void setPointsEarned(Integer pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    @JsonProperty("pointsRedeemed")
    @PropertyName("pointsRedeemed")
    public Integer getPointsRedeemed() {
        return this.pointsRedeemed;
    }

    @JsonProperty("pointsRedeemed")
    @PropertyName("pointsRedeemed")
    public void setPointsRedeemed(Integer pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    @JsonProperty("lastUsedPoints")
    @PropertyName("lastUsedPoints")
    public Integer getLastUsedPoints() {
        return this.lastUsedPoints;
    }

    @JsonProperty("lastUsedPoints")
    @PropertyName("lastUsedPoints")
    public void setLastUsedPoints(Integer lastUsedPoints) {
        this.lastUsedPoints = lastUsedPoints;
    }

    @JsonProperty("isEmailUnSubscribe")
    @PropertyName("isEmailUnSubscribe")
    public Boolean getIsEmailUnSubscribe() {
        return this.isEmailUnSubscribe;
    }

    @JsonProperty("isEmailUnSubscribe")
    @PropertyName("isEmailUnSubscribe")
    public void setIsEmailUnSubscribe(Boolean isEmailUnSubscribe) {
        this.isEmailUnSubscribe = isEmailUnSubscribe;
    }

    @JsonProperty("isSMSUnSubscribe")
    @PropertyName("isSMSUnSubscribe")
    public Boolean getIsSMSUnSubscribe() {
        return this.isSMSUnSubscribe;
    }

    @JsonProperty("isSMSUnSubscribe")
    @PropertyName("isSMSUnSubscribe")
    public void setIsSMSUnSubscribe(Boolean isSMSUnSubscribe) {
        this.isSMSUnSubscribe = isSMSUnSubscribe;
    }

    @JsonProperty("lastFBCheckIn")
    @PropertyName("lastFBCheckIn")
    public Date getLastFBCheckIn() {
        return this.lastFBCheckIn;
    }

    @JsonProperty("lastFBCheckIn")
    @PropertyName("lastFBCheckIn")
    public void setLastFBCheckIn(Date lastFBCheckIn) {
        this.lastFBCheckIn = lastFBCheckIn;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return this.isActive;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return this.isSelected;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("apptNoShowCount")
    @PropertyName("apptNoShowCount")
    public Integer getApptNoShowCount() {
        return this.apptNoShowCount;
    }

    @JsonProperty("apptNoShowCount")
    @PropertyName("apptNoShowCount")
    public void setApptNoShowCount(Integer apptNoShowCount) {
        this.apptNoShowCount = apptNoShowCount;
    }

    @JsonProperty("apptCancelCount")
    @PropertyName("apptCancelCount")
    public Integer getApptCancelCount() {
        return this.apptCancelCount;
    }

    @JsonProperty("apptCancelCount")
    @PropertyName("apptCancelCount")
    public void setApptCancelCount(Integer apptCancelCount) {
        this.apptCancelCount = apptCancelCount;
    }

    // Returns the live list; adding or removing kits through it changes this record directly and
    // changes its hashCode and equals result.
    @JsonProperty("kits")
    @PropertyName("kits")
    public List<KitBaseModel> getKits() {
        return this.kits;
    }

    // Stores the caller's list reference as is; passing null replaces the empty default, and then
    // Jackson omits the kits key.
    @JsonProperty("kits")
    @PropertyName("kits")
    public void setKits(List<KitBaseModel> kits) {
        this.kits = kits;
    }

    // The getter takes the name getECustomerAccountId; the annotations keep the key in its
    // lower-case-e form, eCustomerAccountId, for both mappers.
    @JsonProperty("eCustomerAccountId")
    @PropertyName("eCustomerAccountId")
    public String getECustomerAccountId() {
        return this.eCustomerAccountId;
    }

    @JsonProperty("eCustomerAccountId")
    @PropertyName("eCustomerAccountId")
    public void setECustomerAccountId(String eCustomerAccountId) {
        this.eCustomerAccountId = eCustomerAccountId;
    }

    @JsonProperty("lastSurveyVisitCount")
    @PropertyName("lastSurveyVisitCount")
    public Integer getLastSurveyVisitCount() {
        return this.lastSurveyVisitCount;
    }

    @JsonProperty("lastSurveyVisitCount")
    @PropertyName("lastSurveyVisitCount")
    public void setLastSurveyVisitCount(Integer lastSurveyVisitCount) {
        this.lastSurveyVisitCount = lastSurveyVisitCount;
    }

    @JsonProperty("isUnpaid")
    @PropertyName("isUnpaid")
    public Boolean getIsUnpaid() {
        return this.isUnpaid;
    }

    @JsonProperty("isUnpaid")
    @PropertyName("isUnpaid")
    public void setIsUnpaid(Boolean isUnpaid) {
        this.isUnpaid = isUnpaid;
    }

    @JsonProperty("fullName")
    @PropertyName("fullName")
    public String getFullName() {
        return this.fullName;
    }

    @JsonProperty("fullName")
    @PropertyName("fullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("isUndeliverable")
    @PropertyName("isUndeliverable")
    public Boolean getIsUndeliverable() {
        return this.isUndeliverable;
    }

    @JsonProperty("isUndeliverable")
    @PropertyName("isUndeliverable")
    public void setIsUndeliverable(Boolean isUndeliverable) {
        this.isUndeliverable = isUndeliverable;
    }

    // Overrides the parent's accessor and reads this class's schemaVersion field, which starts at
    // the default declared above.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return this.schemaVersion;
    }

    // Replaces the stored version string; nothing here checks its format.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    // Builds the text through ToStringBuilder, starting with the parent's toString and then every
    // field here in declaration order, so the output grows with each new field.
    @Override
    public String toString() {
        // Each append writes name=value, and null values print as the builder's null marker. The
        // personal fields such as phone numbers, email and notes appear in full in the result.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("loyaltyProgramId", loyaltyProgramId).append("cellPhone", cellPhone).append("otherPhone", otherPhone).append("email", email).append("isEmail", isEmail).append("isCellPhone", isCellPhone).append("isReminderSms", isReminderSms).append("isReminderEmail", isReminderEmail).append("isReminderCall", isReminderCall).append("gender", gender).append("rollUpAvgRating", rollUpAvgRating).append("memberId", memberId).append("firstName", firstName).append("lastName", lastName).append("dobMonth", dobMonth).append("dobDay", dobDay).append("notes", notes).append("createFromStation", createFromStation).append("eCorpCustomerId", eCorpCustomerId).append("createDate", createDate).append("firstVisit", firstVisit).append("lastVisit", lastVisit).append("visitCount", visitCount).append("totalSpent", totalSpent).append("pointsBalance", pointsBalance).append("pointsEarned", pointsEarned).append("pointsRedeemed", pointsRedeemed).append("lastUsedPoints", lastUsedPoints).append("isEmailUnSubscribe", isEmailUnSubscribe).append("isSMSUnSubscribe", isSMSUnSubscribe).append("lastFBCheckIn", lastFBCheckIn).append("isActive", isActive).append("isSelected", isSelected).append("apptNoShowCount", apptNoShowCount).append("apptCancelCount", apptCancelCount).append("kits", kits).append("eCustomerAccountId", eCustomerAccountId).append("lastSurveyVisitCount", lastSurveyVisitCount).append("isUnpaid", isUnpaid).append("fullName", fullName).append("isUndeliverable", isUndeliverable).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    // Combines the parent's hash with every field of this class through HashCodeBuilder; the
    // fields are appended in the same order equals uses, and that order must stay in step so equal
    // objects hash alike.
    @Override
    public int hashCode() {
        // Because every field is mutable and part of the hash, changing any of them after the
        // object is placed in a HashSet or used as a HashMap key leaves it in the wrong bucket,
        // and lookups for it fail.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(lastName).append(eCorpCustomerId).append(notes).append(totalSpent).append(gender).append(isEmailUnSubscribe).append(isReminderCall).append(rollUpAvgRating).append(dobDay).append(isSMSUnSubscribe).append(isActive).append(type).append(lastFBCheckIn).append(isUndeliverable).append(pointsEarned).append(visitCount).append(isSelected).append(firstVisit).append(email).append(lastSurveyVisitCount).append(memberId).append(createDate).append(schemaVersion).append(pointsBalance).append(isReminderSms).append(isReminderEmail).append(apptNoShowCount).append(lastVisit).append(pointsRedeemed).append(fullName).append(lastUsedPoints).append(isCellPhone).append(createFromStation).append(eCustomerAccountId).append(apptCancelCount).append(kits).append(firstName).append(otherPhone).append(isEmail).append(isUnpaid).append(loyaltyProgramId).append(dobMonth).append(cellPhone).toHashCode();
    }

    // Two records are equal only when the parent's equals agrees and every field declared here
    // matches. Strings, Integers, Booleans and the enum match by value, Dates by millisecond, and
    // kits by List.equals, which needs the same elements in the same order.
    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, without running the field-by-field comparison.
        if (other == this) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) never reaches the cast
        // below.
        if ((other instanceof SharedCustomerBaseModel) == false) {
            return false;
        }
        // The cast is safe here because the instanceof test above has already passed.
        SharedCustomerBaseModel rhs = ((SharedCustomerBaseModel) other);
        // EqualsBuilder keeps a running result and skips the remaining comparisons once one pair
        // differs; appendSuper puts the parent's verdict first, so a mismatch in inherited state
        // makes the whole result false whatever these fields hold.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(lastName, rhs.lastName).append(eCorpCustomerId, rhs.eCorpCustomerId).append(notes, rhs.notes).append(totalSpent, rhs.totalSpent).append(gender, rhs.gender).append(isEmailUnSubscribe, rhs.isEmailUnSubscribe).append(isReminderCall, rhs.isReminderCall).append(rollUpAvgRating, rhs.rollUpAvgRating).append(dobDay, rhs.dobDay).append(isSMSUnSubscribe, rhs.isSMSUnSubscribe).append(isActive, rhs.isActive).append(type, rhs.type).append(lastFBCheckIn, rhs.lastFBCheckIn).append(isUndeliverable, rhs.isUndeliverable).append(pointsEarned, rhs.pointsEarned).append(visitCount, rhs.visitCount).append(isSelected, rhs.isSelected).append(firstVisit, rhs.firstVisit).append(email, rhs.email).append(lastSurveyVisitCount, rhs.lastSurveyVisitCount).append(memberId, rhs.memberId).append(createDate, rhs.createDate).append(schemaVersion, rhs.schemaVersion).append(pointsBalance, rhs.pointsBalance).append(isReminderSms, rhs.isReminderSms).append(isReminderEmail, rhs.isReminderEmail).append(apptNoShowCount, rhs.apptNoShowCount).append(lastVisit, rhs.lastVisit).append(pointsRedeemed, rhs.pointsRedeemed).append(fullName, rhs.fullName).append(lastUsedPoints, rhs.lastUsedPoints).append(isCellPhone, rhs.isCellPhone).append(createFromStation, rhs.createFromStation).append(eCustomerAccountId, rhs.eCustomerAccountId).append(apptCancelCount, rhs.apptCancelCount).append(kits, rhs.kits).append(firstName, rhs.firstName).append(otherPhone, rhs.otherPhone).append(isEmail, rhs.isEmail).append(isUnpaid, rhs.isUnpaid).append(loyaltyProgramId, rhs.loyaltyProgramId).append(dobMonth, rhs.dobMonth).append(cellPhone, rhs.cellPhone).isEquals();
    }

}
