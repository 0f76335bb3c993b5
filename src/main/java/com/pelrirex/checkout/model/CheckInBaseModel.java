/*
 * Holds one set of check-in settings: on/off flags for what the screen asks for and shows, a
 * timeout, six email suffixes, reminder, print and wait-slip values, and two enum choices. Jackson
 * (JSON) and Firestore both map each setting to the same key, because the field, its getter and
 * its setter each carry matching @JsonProperty and @PropertyName annotations. The constructor
 * fills in every default, so a freshly built or freshly deserialized instance starts from a known
 * state. equals, hashCode and toString cover all 26 settings and also fold in the superclass's own
 * versions, so the parent's state takes part too.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL leaves null settings out of the JSON, so a field set to null disappears from the output
 * instead of being written as null. Empty strings are not null, so the default "" suffixes are
 * still written. The order list controls the order of keys in the JSON output; it does not affect
 * how input is read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isCategory",
        "isTech",
        "isGetName",
        "isGetLastName",
        "isGetEmail",
        "isGetDob",
        "isCheckForAppt",
        "checkApptMethod",
        "isCheckInButton",
        "isShowReferer",
        "isShowPointBalance",
        "screenTimeOut",
        "emailSuffix1",
        "emailSuffix2",
        "emailSuffix3",
        "emailSuffix4",
        "emailSuffix5",
        "emailSuffix6",
        "isSelectMultiService",
        "isSelectMultiTech",
        "isShowReminder",
        "reminderColumns",
        "printMethod",
        "printProfileId",
        "waitSlipNum",
        "isHideUnavailableTech"
})
public class CheckInBaseModel  extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Java serialization checks this value when it reads an instance back, so changing it makes
    // previously serialized instances fail to load.
    public  final static long serialVersionUID = 9041562902668213350L;
    // Each field is public and also has an annotated getter and setter. All three carry the same
    // key, so renaming the key in only one place can split one setting into two separate JSON or
    // Firestore properties.
    @JsonProperty("isCategory")
    @PropertyName("isCategory")
    public Boolean isCategory;
    @JsonProperty("isTech")
    @PropertyName("isTech")
    public Boolean isTech;
    @JsonProperty("isGetName")
    @PropertyName("isGetName")
    public Boolean isGetName;
    @JsonProperty("isGetLastName")
    @PropertyName("isGetLastName")
    public Boolean isGetLastName;
    @JsonProperty("isGetEmail")
    @PropertyName("isGetEmail")
    public Boolean isGetEmail;
    @JsonProperty("isGetDob")
    @PropertyName("isGetDob")
    public Boolean isGetDob;
    @JsonProperty("isCheckForAppt")
    @PropertyName("isCheckForAppt")
    public Boolean isCheckForAppt;
    // Defaults to the constant that CheckApptMethod.fromValue returns for "None"; see the
    // constructor.
    @JsonProperty("checkApptMethod")
    @PropertyName("checkApptMethod")
    public CheckApptMethod checkApptMethod;
    @JsonProperty("isCheckInButton")
    @PropertyName("isCheckInButton")
    public Boolean isCheckInButton;
    @JsonProperty("isShowReferer")
    @PropertyName("isShowReferer")
    public Boolean isShowReferer;
    @JsonProperty("isShowPointBalance")
    @PropertyName("isShowPointBalance")
    public Boolean isShowPointBalance;
    // Stored as a boxed Integer, so it can be null. It defaults to 30, and no unit or range is
    // enforced anywhere in this class.
    @JsonProperty("screenTimeOut")
    @PropertyName("screenTimeOut")
    public Integer screenTimeOut;
    // Six separate slots rather than a list, so adding a seventh means a new field, getter, setter
    // and order entry, plus entries in equals, hashCode and toString. Each slot defaults to ""
    // rather than null.
    @JsonProperty("emailSuffix1")
    @PropertyName("emailSuffix1")
    public String emailSuffix1;
    @JsonProperty("emailSuffix2")
    @PropertyName("emailSuffix2")
    public String emailSuffix2;
    @JsonProperty("emailSuffix3")
    @PropertyName("emailSuffix3")
    public String emailSuffix3;
    @JsonProperty("emailSuffix4")
    @PropertyName("emailSuffix4")
    public String emailSuffix4;
    @JsonProperty("emailSuffix5")
    @PropertyName("emailSuffix5")
    public String emailSuffix5;
    @JsonProperty("emailSuffix6")
    @PropertyName("emailSuffix6")
    public String emailSuffix6;
    @JsonProperty("isSelectMultiService")
    @PropertyName("isSelectMultiService")
    public Boolean isSelectMultiService;
    @JsonProperty("isSelectMultiTech")
    @PropertyName("isSelectMultiTech")
    public Boolean isSelectMultiTech;
    @JsonProperty("isShowReminder")
    @PropertyName("isShowReminder")
    public Boolean isShowReminder;
    // Defaults to 0. Nothing here links this value to isShowReminder; callers decide how to read
    // the two together.
    @JsonProperty("reminderColumns")
    @PropertyName("reminderColumns")
    public Integer reminderColumns;
    // Defaults to the constant that PrintMethod.fromValue returns for "ToPrinter". printProfileId
    // is kept separately and starts as "".
    @JsonProperty("printMethod")
    @PropertyName("printMethod")
    public PrintMethod printMethod;
    @JsonProperty("printProfileId")
    @PropertyName("printProfileId")
    public String printProfileId;
    // Defaults to 1. It is a boxed Integer with no bounds check, like the other numeric settings.
    @JsonProperty("waitSlipNum")
    @PropertyName("waitSlipNum")
    public Integer waitSlipNum;
    @JsonProperty("isHideUnavailableTech")
    @PropertyName("isHideUnavailableTech")
    public Boolean isHideUnavailableTech;

    // Jackson and Firestore both build the object through this no-argument constructor before
    // copying in the keys they find. Any key missing from the source therefore keeps the default
    // set here instead of becoming null. For example, a stored document with no "screenTimeOut"
    // key loads with screenTimeOut equal to 30, and one with no "waitSlipNum" key loads with 1.
    public CheckInBaseModel() {
        this.isCategory = true;
        this.isTech = true;
        this.isGetName = true;
        this.isGetLastName = false;
        this.isGetEmail = false;
        this.isGetDob = false;
        this.isCheckForAppt = true;
        // The enum defaults are looked up by their string values through each enum's fromValue,
        // not by naming a constant directly. Whatever fromValue returns for "None" and "ToPrinter"
        // becomes the starting value.
        this.checkApptMethod = CheckApptMethod.fromValue("None");
        this.isCheckInButton = false;
        this.isShowReferer = false;
        this.isShowPointBalance = true;
        this.screenTimeOut = 30;
        this.emailSuffix1 = "";
        this.emailSuffix2 = "";
        this.emailSuffix3 = "";
        this.emailSuffix4 = "";
        this.emailSuffix5 = "";
        this.emailSuffix6 = "";
        this.isSelectMultiService = false;
        this.isSelectMultiTech = false;
        this.isShowReminder = false;
        this.reminderColumns = 0;
        this.printMethod = PrintMethod.fromValue("ToPrinter");
        this.printProfileId = "";
        this.waitSlipNum = 1;
        this.isHideUnavailableTech = false;
    }

    // Equality needs both the superclass's equals and all 26 local settings to match. The two
    // shortcut checks run first so the builder is only created for a real CheckInBaseModel.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching the
        // builder. A subclass instance passes this check and is then compared field by field.
        if ((other instanceof CheckInBaseModel) == false) {
            return false;
        }
        CheckInBaseModel rhs = ((CheckInBaseModel) other);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. Boxed values
        // like Integer 30 and another Integer 30 therefore match even when they are separate
        // objects. Once one pair differs, the remaining appends do nothing and isEquals returns
        // false. The order differs from the declaration order but still lists all 26 fields; any
        // new field must be added here and in hashCode to keep them consistent.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isGetName, rhs.isGetName).append(isTech, rhs.isTech).append(waitSlipNum, rhs.waitSlipNum).append(checkApptMethod, rhs.checkApptMethod).append(reminderColumns, rhs.reminderColumns).append(isGetLastName, rhs.isGetLastName).append(isShowReferer, rhs.isShowReferer).append(isSelectMultiTech, rhs.isSelectMultiTech).append(isSelectMultiService, rhs.isSelectMultiService).append(isGetEmail, rhs.isGetEmail).append(isCheckInButton, rhs.isCheckInButton).append(emailSuffix1, rhs.emailSuffix1).append(isShowPointBalance, rhs.isShowPointBalance).append(emailSuffix2, rhs.emailSuffix2).append(isCategory, rhs.isCategory).append(isCheckForAppt, rhs.isCheckForAppt).append(emailSuffix3, rhs.emailSuffix3).append(emailSuffix4, rhs.emailSuffix4).append(isShowReminder, rhs.isShowReminder).append(printProfileId, rhs.printProfileId).append(emailSuffix5, rhs.emailSuffix5).append(printMethod, rhs.printMethod).append(screenTimeOut, rhs.screenTimeOut).append(emailSuffix6, rhs.emailSuffix6).append(isGetDob, rhs.isGetDob).append(isHideUnavailableTech, rhs.isHideUnavailableTech).isEquals();
    }

    // The getters return the field itself. The annotation fixes the key directly instead of
    // leaving it to however a library derives a name from the getter. Boolean, Integer and String
    // values cannot be changed through the returned reference.
    @JsonProperty("checkApptMethod")
    @PropertyName("checkApptMethod")
    public CheckApptMethod getCheckApptMethod() {
        return checkApptMethod;
    }

    @JsonProperty("emailSuffix1")
    @PropertyName("emailSuffix1")
    public String getEmailSuffix1() {
        return emailSuffix1;
    }

    @JsonProperty("emailSuffix2")
    @PropertyName("emailSuffix2")
    public String getEmailSuffix2() {
        return emailSuffix2;
    }

    @JsonProperty("emailSuffix3")
    @PropertyName("emailSuffix3")
    public String getEmailSuffix3() {
        return emailSuffix3;
    }

    @JsonProperty("emailSuffix4")
    @PropertyName("emailSuffix4")
    public String getEmailSuffix4() {
        return emailSuffix4;
    }

    @JsonProperty("emailSuffix5")
    @PropertyName("emailSuffix5")
    public String getEmailSuffix5() {
        return emailSuffix5;
    }

    @JsonProperty("emailSuffix6")
    @PropertyName("emailSuffix6")
    public String getEmailSuffix6() {
        return emailSuffix6;
    }

    // Named getIsCategory, not isCategory, because the field is a Boolean wrapper. The explicit
    // annotation is what keeps the key "isCategory" in both formats.
    @JsonProperty("isCategory")
    @PropertyName("isCategory")
    public Boolean getIsCategory() {
        return isCategory;
    }

    @JsonProperty("isCheckForAppt")
    @PropertyName("isCheckForAppt")
    public Boolean getIsCheckForAppt() {
        return isCheckForAppt;
    }

    @JsonProperty("isCheckInButton")
    @PropertyName("isCheckInButton")
    public Boolean getIsCheckInButton() {
        return isCheckInButton;
    }

    @JsonProperty("isGetDob")
    @PropertyName("isGetDob")
    public Boolean getIsGetDob() {
        return isGetDob;
    }

    @JsonProperty("isGetEmail")
    @PropertyName("isGetEmail")
    public Boolean getIsGetEmail() {
        return isGetEmail;
    }

    @JsonProperty("isGetLastName")
    @PropertyName("isGetLastName")
    public Boolean getIsGetLastName() {
        return isGetLastName;
    }

    @JsonProperty("isGetName")
    @PropertyName("isGetName")
    public Boolean getIsGetName() {
        return isGetName;
    }

    @JsonProperty("isHideUnavailableTech")
    @PropertyName("isHideUnavailableTech")
    public Boolean getIsHideUnavailableTech() {
        return isHideUnavailableTech;
    }

    @JsonProperty("isSelectMultiService")
    @PropertyName("isSelectMultiService")
    public Boolean getIsSelectMultiService() {
        return isSelectMultiService;
    }

    @JsonProperty("isSelectMultiTech")
    @PropertyName("isSelectMultiTech")
    public Boolean getIsSelectMultiTech() {
        return isSelectMultiTech;
    }

    @JsonProperty("isShowPointBalance")
    @PropertyName("isShowPointBalance")
    public Boolean getIsShowPointBalance() {
        return isShowPointBalance;
    }

    @JsonProperty("isShowReferer")
    @PropertyName("isShowReferer")
    public Boolean getIsShowReferer() {
        return isShowReferer;
    }

    @JsonProperty("isShowReminder")
    @PropertyName("isShowReminder")
    public Boolean getIsShowReminder() {
        return isShowReminder;
    }

    @JsonProperty("isTech")
    @PropertyName("isTech")
    public Boolean getIsTech() {
        return isTech;
    }

    // Returns whatever was last set, including null. A null printMethod is left out of JSON output
    // because of NON_NULL.
    @JsonProperty("printMethod")
    @PropertyName("printMethod")
    public PrintMethod getPrintMethod() {
        return printMethod;
    }

    @JsonProperty("printProfileId")
    @PropertyName("printProfileId")
    public String getPrintProfileId() {
        return printProfileId;
    }

    @JsonProperty("reminderColumns")
    @PropertyName("reminderColumns")
    public Integer getReminderColumns() {
        return reminderColumns;
    }

    @JsonProperty("screenTimeOut")
    @PropertyName("screenTimeOut")
    public Integer getScreenTimeOut() {
        return screenTimeOut;
    }

    @JsonProperty("waitSlipNum")
    @PropertyName("waitSlipNum")
    public Integer getWaitSlipNum() {
        return waitSlipNum;
    }

    // Hashes the same 26 fields as equals, plus the superclass hash, so two instances that are
    // equal always get equal hash codes. Every field is public and mutable, so changing any
    // setting changes the hash. An instance that is modified while stored as a HashMap key or in a
    // HashSet can no longer be found there.
    @Override
    public int hashCode() {
        // The append order must stay fixed. Two equal objects hash the same only because both walk
        // the fields in this exact sequence.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isGetName).append(isTech).append(waitSlipNum).append(checkApptMethod).append(reminderColumns).append(isGetLastName).append(isShowReferer).append(isSelectMultiTech).append(isSelectMultiService).append(isGetEmail).append(isCheckInButton).append(emailSuffix1).append(isShowPointBalance).append(emailSuffix2).append(isCategory).append(isCheckForAppt).append(emailSuffix3).append(emailSuffix4).append(isShowReminder).append(printProfileId).append(emailSuffix5).append(printMethod).append(screenTimeOut).append(emailSuffix6).append(isGetDob).append(isHideUnavailableTech).toHashCode();
    }

    // The setters store the argument unchecked, null included. A null then compares equal only to
    // another null, hashes as a fixed value inside the builder, and is left out of JSON output.
    @JsonProperty("checkApptMethod")
    @PropertyName("checkApptMethod")
    public void setCheckApptMethod(CheckApptMethod checkApptMethod) {
        this.checkApptMethod = checkApptMethod;
    }

    // Each suffix is stored exactly as given: no trimming, no check for a leading "@", and no
    // check for duplicates across the six slots.
    @JsonProperty("emailSuffix1")
    @PropertyName("emailSuffix1")
    public void setEmailSuffix1(String emailSuffix1) {
        this.emailSuffix1 = emailSuffix1;
    }

    @JsonProperty("emailSuffix2")
    @PropertyName("emailSuffix2")
    public void setEmailSuffix2(String emailSuffix2) {
        this.emailSuffix2 = emailSuffix2;
    }

    @JsonProperty("emailSuffix3")
    @PropertyName("emailSuffix3")
    public void setEmailSuffix3(String emailSuffix3) {
        this.emailSuffix3 = emailSuffix3;
    }

    @JsonProperty("emailSuffix4")
    @PropertyName("emailSuffix4")
    public void setEmailSuffix4(String emailSuffix4) {
        this.emailSuffix4 = emailSuffix4;
    }

    @JsonProperty("emailSuffix5")
    @PropertyName("emailSuffix5")
    public void setEmailSuffix5(String emailSuffix5) {
        this.emailSuffix5 = emailSuffix5;
    }

    @JsonProperty("emailSuffix6")
    @PropertyName("emailSuffix6")
    public void setEmailSuffix6(String emailSuffix6) {
        this.emailSuffix6 = emailSuffix6;
    }

    @JsonProperty("isCategory")
    @PropertyName("isCategory")
    public void setIsCategory(Boolean isCategory) {
        this.isCategory = isCategory;
    }

    @JsonProperty("isCheckForAppt")
    @PropertyName("isCheckForAppt")
    public void setIsCheckForAppt(Boolean isCheckForAppt) {
        this.isCheckForAppt = isCheckForAppt;
    }

    @JsonProperty("isCheckInButton")
    @PropertyName("isCheckInButton")
    public void setIsCheckInButton(Boolean isCheckInButton) {
        this.isCheckInButton = isCheckInButton;
    }

    @JsonProperty("isGetDob")
    @PropertyName("isGetDob")
    public void setIsGetDob(Boolean isGetDob) {
        this.isGetDob = isGetDob;
    }

    @JsonProperty("isGetEmail")
    @PropertyName("isGetEmail")
    public void setIsGetEmail(Boolean isGetEmail) {
        this.isGetEmail = isGetEmail;
    }

    @JsonProperty("isGetLastName")
    @PropertyName("isGetLastName")
    public void setIsGetLastName(Boolean isGetLastName) {
        this.isGetLastName = isGetLastName;
    }

    @JsonProperty("isGetName")
    @PropertyName("isGetName")
    public void setIsGetName(Boolean isGetName) {
        this.isGetName = isGetName;
    }

    @JsonProperty("isHideUnavailableTech")
    @PropertyName("isHideUnavailableTech")
    public void setIsHideUnavailableTech(Boolean isHideUnavailableTech) {
        this.isHideUnavailableTech = isHideUnavailableTech;
    }

    @JsonProperty("isSelectMultiService")
    @PropertyName("isSelectMultiService")
    public void setIsSelectMultiService(Boolean isSelectMultiService) {
        this.isSelectMultiService = isSelectMultiService;
    }

    @JsonProperty("isSelectMultiTech")
    @PropertyName("isSelectMultiTech")
    public void setIsSelectMultiTech(Boolean isSelectMultiTech) {
        this.isSelectMultiTech = isSelectMultiTech;
    }

    @JsonProperty("isShowPointBalance")
    @PropertyName("isShowPointBalance")
    public void setIsShowPointBalance(Boolean isShowPointBalance) {
        this.isShowPointBalance = isShowPointBalance;
    }

    @JsonProperty("isShowReferer")
    @PropertyName("isShowReferer")
    public void setIsShowReferer(Boolean isShowReferer) {
        this.isShowReferer = isShowReferer;
    }

    @JsonProperty("isShowReminder")
    @PropertyName("isShowReminder")
    public void setIsShowReminder(Boolean isShowReminder) {
        this.isShowReminder = isShowReminder;
    }

    @JsonProperty("isTech")
    @PropertyName("isTech")
    public void setIsTech(Boolean isTech) {
        this.isTech = isTech;
    }

    @JsonProperty("printMethod")
    @PropertyName("printMethod")
    public void setPrintMethod(PrintMethod printMethod) {
        this.printMethod = printMethod;
    }

    @JsonProperty("printProfileId")
    @PropertyName("printProfileId")
    public void setPrintProfileId(String printProfileId) {
        this.printProfileId = printProfileId;
    }

    @JsonProperty("reminderColumns")
    @PropertyName("reminderColumns")
    public void setReminderColumns(Integer reminderColumns) {
        this.reminderColumns = reminderColumns;
    }

    // Accepts zero, negative or null as is. Any limit on the timeout has to be applied by the code
    // that reads it.
    @JsonProperty("screenTimeOut")
    @PropertyName("screenTimeOut")
    public void setScreenTimeOut(Integer screenTimeOut) {
        this.screenTimeOut = screenTimeOut;
    }

    // No lower bound is applied, so 0 or a negative slip count is stored unchanged.
    @JsonProperty("waitSlipNum")
    @PropertyName("waitSlipNum")
    public void setWaitSlipNum(Integer waitSlipNum) {
        this.waitSlipNum = waitSlipNum;
    }

    // Builds the commons-lang default form: class name and identity hash, then name=value pairs in
    // brackets. The superclass's string comes first, followed by the 26 settings in the same order
    // as the JSON property list. Null values print as "<null>", so this output can show settings
    // that the JSON output would leave out.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isCategory", isCategory).append("isTech", isTech).append("isGetName", isGetName).append("isGetLastName", isGetLastName).append("isGetEmail", isGetEmail).append("isGetDob", isGetDob).append("isCheckForAppt", isCheckForAppt).append("checkApptMethod", checkApptMethod).append("isCheckInButton", isCheckInButton).append("isShowReferer", isShowReferer).append("isShowPointBalance", isShowPointBalance).append("screenTimeOut", screenTimeOut).append("emailSuffix1", emailSuffix1).append("emailSuffix2", emailSuffix2).append("emailSuffix3", emailSuffix3).append("emailSuffix4", emailSuffix4).append("emailSuffix5", emailSuffix5).append("emailSuffix6", emailSuffix6).append("isSelectMultiService", isSelectMultiService).append("isSelectMultiTech", isSelectMultiTech).append("isShowReminder", isShowReminder).append("reminderColumns", reminderColumns).append("printMethod", printMethod).append("printProfileId", printProfileId).append("waitSlipNum", waitSlipNum).append("isHideUnavailableTech", isHideUnavailableTech).toString();
    }



}
