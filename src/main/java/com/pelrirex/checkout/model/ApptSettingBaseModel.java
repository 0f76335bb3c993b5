/*
 * Holds one set of appointment settings as a mutable bean that Jackson converts to and from JSON
 * and that Firestore maps through its property names. Each setting is a public field with a
 * matching getter and setter, and all three carry the same key, so both mappers see a single
 * property per setting. A new instance starts from the defaults in the field initializers. Jackson
 * deserialization only overwrites keys that are present in the input, so any missing key keeps its
 * default. The quick-service entries travel as a nested list, and equals, hashCode and toString
 * each fold in the parent class's result before adding this class's fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * With NON_NULL, Jackson leaves out any property whose value is null when it writes JSON, so a
 * setting cleared to null through a setter is dropped from the output rather than written as null.
 * The property order list fixes the key sequence in the written JSON. A field missing from that
 * list is written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "checkApptThreshold",
    "isAllowApptPrior",
    "isApptServiceAllowForAll",
    "isApptQuickServiceAllow",
    "isUseUnAssignHolder",
    "isUseApptNewUi",
    "isCombineService",
    "isAllowMultipleTicket",
    "isEmailAfterMakingAppt",
    "isSmsAfterMakingAppt",
    "isEmailAfterMakingOnlineAppt",
    "isSmsAfterMakingOnlineAppt",
    "isEmailAfterConfirmOnlineAppt",
    "isSmsAfterConfirmOnlineAppt",
    "isEmailAfterCancelOnlineAppt",
    "isSmsAfterCancelOnlineAppt",
    "isNotifyNewOnlineApptOnPOS",
    "isNotifyTechSameDayAppt",
    "viewApptPriorDays",
    "timeInterval",
    "onlineApptMinMinuteThreshold",
    "isSortTechByOrder",
    "isUseEmpColorForApptHeader",
    "isAutoConfirmOnlineAppt",
    "isDontSendConfirmOnlineAppt",
    "isDisableOnlineUnassignAppt",
    "isStandAloneAppointment",
    "isNotifyOwnerNewAppt",
    "isHideOnlineApptPrice",
    "isHideEmployeeNameApptInfo",
    "isHideOnlineDuration",
    "onlineApptUnassignThresholdMon",
    "onlineApptUnassignThresholdTue",
    "onlineApptUnassignThresholdWed",
    "onlineApptUnassignThresholdThu",
    "onlineApptUnassignThresholdFri",
    "onlineApptUnassignThresholdSat",
    "onlineApptUnassignThresholdSun",
    "isNoShowApptReminderOnlineOptions",
    "isNoShowApptConfirmOnlineOptions",
    "isApptConfirmShowApptDate",
    "isApptReminderShowApptDate",
    "isApptConfirmShowServices",
    "isApptReminderShowServices",
    "isApptConfirmShowLink",
    "isApptReminderShowLink",
    "isApptConfirmShowTechs",
    "isApptReminderShowTechs",
    "isApptConfirmShowApptTime",
    "isApptReminderShowApptTime",
    "verifyOnlinePhone",
    "isHideCategoryOnlineAppt",
    "isBlockNoShowCustomerOnlineAppt",
    "isOnlineApptUseOverrideSchedule",
    "disableLegacyAppt",
    "defaultRetentionType",
    "apptQuickServices"
})
public class ApptSettingBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Java serialization compares this value when it reads a stream, so changing it makes
    // instances serialized earlier fail to load with an InvalidClassException. Keep it fixed for
    // as long as the serialized form stays compatible.
    public static final long serialVersionUID = -4673661405860493278L;

    /** The ability to check for existing appointments */
    @JsonProperty("checkApptThreshold")
    @PropertyName("checkApptThreshold")
    public Integer checkApptThreshold = 0;
    /** Appointments can be made from the past */
    @JsonProperty("isAllowApptPrior")
    @PropertyName("isAllowApptPrior")
    public Boolean isAllowApptPrior = false;
    // Defaults to false. Like the other flags it is a boxed Boolean, so it can also hold null, and
    // the NON_NULL rule then leaves it out of JSON output.
    @JsonProperty("isApptServiceAllowForAll")
    @PropertyName("isApptServiceAllowForAll")
    public Boolean isApptServiceAllowForAll = false;
    /** Able to see Quick Service on Making Appointment; Show tile of Quick Services as shortcut to checkout a service */
    @JsonProperty("isApptQuickServiceAllow")
    @PropertyName("isApptQuickServiceAllow")
    public Boolean isApptQuickServiceAllow = false;
    /** Use "Unassign" column instead of "Walk-In" */
    @JsonProperty("isUseUnAssignHolder")
    @PropertyName("isUseUnAssignHolder")
    public Boolean isUseUnAssignHolder = false;
    /** Enable newer Appointment UI */
    @JsonProperty("isUseApptNewUi")
    @PropertyName("isUseApptNewUi")
    public Boolean isUseApptNewUi = false;
    /** When creating an appointment for a customer who is having a service in the checkout they would allowed to select the service in the checkout */
    @JsonProperty("isCombineService")
    @PropertyName("isCombineService")
    public Boolean isCombineService = false;
    /** The ability to create multiple appointments for the same customer */
    @JsonProperty("isAllowMultipleTicket")
    @PropertyName("isAllowMultipleTicket")
    public Boolean isAllowMultipleTicket = false;
    /** Send Email notification after making an appointment */
    @JsonProperty("isEmailAfterMakingAppt")
    @PropertyName("isEmailAfterMakingAppt")
    public Boolean isEmailAfterMakingAppt = false;
    /** Send Sms notification after making an appointment */
    @JsonProperty("isSmsAfterMakingAppt")
    @PropertyName("isSmsAfterMakingAppt")
    public Boolean isSmsAfterMakingAppt = false;
    /** Send Email notification after making an appointment online */
    @JsonProperty("isEmailAfterMakingOnlineAppt")
    @PropertyName("isEmailAfterMakingOnlineAppt")
    public Boolean isEmailAfterMakingOnlineAppt = false;
    /** Send Sms notification after making an appointment online */
    @JsonProperty("isSmsAfterMakingOnlineAppt")
    @PropertyName("isSmsAfterMakingOnlineAppt")
    public Boolean isSmsAfterMakingOnlineAppt = false;
    /** Send Email notification after confirming appointment */
    @JsonProperty("isEmailAfterConfirmOnlineAppt")
    @PropertyName("isEmailAfterConfirmOnlineAppt")
    public Boolean isEmailAfterConfirmOnlineAppt = false;
    /** Send Sms notification after confirming appointment */
    @JsonProperty("isSmsAfterConfirmOnlineAppt")
    @PropertyName("isSmsAfterConfirmOnlineAppt")
    public Boolean isSmsAfterConfirmOnlineAppt = false;
    /** Send Email notification after canceling appointment */
    @JsonProperty("isEmailAfterCancelOnlineAppt")
    @PropertyName("isEmailAfterCancelOnlineAppt")
    public Boolean isEmailAfterCancelOnlineAppt = false;
    /** Send Sms notification after canceling appointment */
    @JsonProperty("isSmsAfterCancelOnlineAppt")
    @PropertyName("isSmsAfterCancelOnlineAppt")
    public Boolean isSmsAfterCancelOnlineAppt = false;
    /** New online appointments in POS */
    @JsonProperty("isNotifyNewOnlineApptOnPOS")
    @PropertyName("isNotifyNewOnlineApptOnPOS")
    public Boolean isNotifyNewOnlineApptOnPOS = true;
    /** Technician will receive a notification on the same day of the appointment */
    @JsonProperty("isNotifyTechSameDayAppt")
    @PropertyName("isNotifyTechSameDayAppt")
    public Boolean isNotifyTechSameDayAppt = false;
    /** View appointments which including "x" days */
    @JsonProperty("viewApptPriorDays")
    @PropertyName("viewApptPriorDays")
    public Integer viewApptPriorDays = 0;
    /** The top Interval format which described the appointment schedule below, in minutes */
    @JsonProperty("timeInterval")
    @PropertyName("timeInterval")
    public Integer timeInterval = 15;
    /** Threshold for how many minutes prior you must book at least one appointment online */
    @JsonProperty("onlineApptMinMinuteThreshold")
    @PropertyName("onlineApptMinMinuteThreshold")
    public Integer onlineApptMinMinuteThreshold = 60;
    /** The list of technicians in the POS online appointment section would use the default ordering technician setting */
    @JsonProperty("isSortTechByOrder")
    @PropertyName("isSortTechByOrder")
    public Boolean isSortTechByOrder = false;
    /** When true — it will enable the appointments column color shows the color of employee. When false, it shows the color of status. */
    @JsonProperty("isUseEmpColorForApptHeader")
    @PropertyName("isUseEmpColorForApptHeader")
    public Boolean isUseEmpColorForApptHeader = false;
    /** Auto-confirm Online Appointment in POS */
    @JsonProperty("isAutoConfirmOnlineAppt")
    @PropertyName("isAutoConfirmOnlineAppt")
    public Boolean isAutoConfirmOnlineAppt = false;
    /** Auto-do-not-send confirmation during online booking */
    @JsonProperty("isDontSendConfirmOnlineAppt")
    @PropertyName("isDontSendConfirmOnlineAppt")
    public Boolean isDontSendConfirmOnlineAppt = false;
    /** Disable Unassign Online Appointment in POS */
    @JsonProperty("isDisableOnlineUnassignAppt")
    @PropertyName("isDisableOnlineUnassignAppt")
    public Boolean isDisableOnlineUnassignAppt = false;
    /** The selected tile: "Only schedule appointments" in the appointment settings  */
    @JsonProperty("isStandAloneAppointment")
    @PropertyName("isStandAloneAppointment")
    public Boolean isStandAloneAppointment = false;
    /** Notify Owner on New Appointment */
    @JsonProperty("isNotifyOwnerNewAppt")
    @PropertyName("isNotifyOwnerNewAppt")
    public Boolean isNotifyOwnerNewAppt = false;
    /** Hide Price Online Appointment */
    @JsonProperty("isHideOnlineApptPrice")
    @PropertyName("isHideOnlineApptPrice")
    public Boolean isHideOnlineApptPrice = false;
    /** Hide Employee Name in the appointment info */
    @JsonProperty("isHideEmployeeNameApptInfo")
    @PropertyName("isHideEmployeeNameApptInfo")
    public Boolean isHideEmployeeNameApptInfo = false;
    /** Hide Duration Online Appointment */
    @JsonProperty("isHideOnlineDuration")
    @PropertyName("isHideOnlineDuration")
    public Boolean isHideOnlineDuration = false;
    /** Details of showing Online Appointments */
    @JsonProperty("onlineApptUnassignThresholdMon")
    @PropertyName("onlineApptUnassignThresholdMon")
    public Integer onlineApptUnassignThresholdMon = 2;
    /** Details of showing Online Appointments */
    @JsonProperty("onlineApptUnassignThresholdTue")
    @PropertyName("onlineApptUnassignThresholdTue")
    public Integer onlineApptUnassignThresholdTue = 2;
    /** Details of showing Online Appointments */
    @JsonProperty("onlineApptUnassignThresholdWed")
    @PropertyName("onlineApptUnassignThresholdWed")
    public Integer onlineApptUnassignThresholdWed = 2;
    /** Details of showing Online Appointments */
    @JsonProperty("onlineApptUnassignThresholdThu")
    @PropertyName("onlineApptUnassignThresholdThu")
    public Integer onlineApptUnassignThresholdThu = 2;
    /** Details of showing Online Appointments */
    @JsonProperty("onlineApptUnassignThresholdFri")
    @PropertyName("onlineApptUnassignThresholdFri")
    public Integer onlineApptUnassignThresholdFri = 2;
    /** Details of showing Online Appointments */
    @JsonProperty("onlineApptUnassignThresholdSat")
    @PropertyName("onlineApptUnassignThresholdSat")
    public Integer onlineApptUnassignThresholdSat = 2;
    /** Details of showing Online Appointments */
    @JsonProperty("onlineApptUnassignThresholdSun")
    @PropertyName("onlineApptUnassignThresholdSun")
    public Integer onlineApptUnassignThresholdSun = 2;
    // Defaults to false. It is stored, compared and printed like any other flag, and nothing in
    // this class ties its value to the reminder display flags below.
    @JsonProperty("isNoShowApptReminderOnlineOptions")
    @PropertyName("isNoShowApptReminderOnlineOptions")
    public Boolean isNoShowApptReminderOnlineOptions = false;
    // Shares a naming pattern with the reminder flag above but is stored separately and defaults
    // to false. Setting one of them never changes the other.
    @JsonProperty("isNoShowApptConfirmOnlineOptions")
    @PropertyName("isNoShowApptConfirmOnlineOptions")
    public Boolean isNoShowApptConfirmOnlineOptions = false;
    /** The pre-checked option includes the entire message, SMS or email at the appointment confirmation */
    @JsonProperty("isApptConfirmShowApptDate")
    @PropertyName("isApptConfirmShowApptDate")
    public Boolean isApptConfirmShowApptDate = false;
    /** The pre-checked option includes the entire message, SMS or email at the appointment reminder */
    @JsonProperty("isApptReminderShowApptDate")
    @PropertyName("isApptReminderShowApptDate")
    public Boolean isApptReminderShowApptDate = false;
    /** The pre-checked option includes the entire message, SMS or email at the appointment confirmation */
    @JsonProperty("isApptConfirmShowServices")
    @PropertyName("isApptConfirmShowServices")
    public Boolean isApptConfirmShowServices = false;
    /** The pre-checked option includes the entire message, SMS or email at the appointment reminder */
    @JsonProperty("isApptReminderShowServices")
    @PropertyName("isApptReminderShowServices")
    public Boolean isApptReminderShowServices = false;
    /** The pre-checked option includes the entire message, SMS or email at the appointment confirmation */
    @JsonProperty("isApptConfirmShowLink")
    @PropertyName("isApptConfirmShowLink")
    public Boolean isApptConfirmShowLink = true;
    /** The pre-checked option includes the entire message, SMS or email at the appointment reminder */
    @JsonProperty("isApptReminderShowLink")
    @PropertyName("isApptReminderShowLink")
    public Boolean isApptReminderShowLink = true;
    /** The pre-checked option includes the entire message, SMS or email at the appointment confirmation */
    @JsonProperty("isApptConfirmShowTechs")
    @PropertyName("isApptConfirmShowTechs")
    public Boolean isApptConfirmShowTechs = true;
    /** The pre-checked option includes the entire message, SMS or email at the appointment reminder */
    @JsonProperty("isApptReminderShowTechs")
    @PropertyName("isApptReminderShowTechs")
    public Boolean isApptReminderShowTechs = true;
    /** The pre-checked option includes the entire message, SMS or email at the appointment confirmation */
    @JsonProperty("isApptConfirmShowApptTime")
    @PropertyName("isApptConfirmShowApptTime")
    public Boolean isApptConfirmShowApptTime = true;
    /** The pre-checked option includes the entire message, SMS or email at the appointment reminder */
    @JsonProperty("isApptReminderShowApptTime")
    @PropertyName("isApptReminderShowApptTime")
    public Boolean isApptReminderShowApptTime = true;
    /** Allows a customer to verify their phone inside the online appointment app */
    @JsonProperty("verifyOnlinePhone")
    @PropertyName("verifyOnlinePhone")
    public Boolean verifyOnlinePhone = false;
    /** Hide categories in POS Online Appointment */
    @JsonProperty("isHideCategoryOnlineAppt")
    @PropertyName("isHideCategoryOnlineAppt")
    public Boolean isHideCategoryOnlineAppt = false;
    /** Block No Show Customer */
    @JsonProperty("isBlockNoShowCustomerOnlineAppt")
    @PropertyName("isBlockNoShowCustomerOnlineAppt")
    public Boolean isBlockNoShowCustomerOnlineAppt = false;
    // Defaults to false and is stored under the same key in JSON and Firestore. Apart from equals,
    // hashCode and toString, this class never reads it, so its effect lies with the code that
    // consumes these settings.
    @JsonProperty("isOnlineApptUseOverrideSchedule")
    @PropertyName("isOnlineApptUseOverrideSchedule")
    public Boolean isOnlineApptUseOverrideSchedule = false;
    // Defaults to false, so a newly built instance keeps this option off until a stored value or
    // the setter changes it.
    @JsonProperty("disableLegacyAppt")
    @PropertyName("disableLegacyAppt")
    public Boolean disableLegacyAppt = false;
    // Set by looking up the enum constant for the string "NewCustomer" in a field initializer.
    // That lookup therefore runs on every construction, including each instance a deserializer
    // creates before it applies the stored values.
    @JsonProperty("defaultRetentionType")
    @PropertyName("defaultRetentionType")
    public RetentionType defaultRetentionType = RetentionType.fromValue("NewCustomer");
    /** List storing all of the customized settings for Quick Service on Making Appointment */
    @Valid
    @JsonProperty("apptQuickServices")
    @PropertyName("apptQuickServices")
    public List<ApptQuickServiceBaseModel> apptQuickServices = new ArrayList<ApptQuickServiceBaseModel>();

    // Public no-argument constructor. Jackson and Firestore's object mapper both use it to create
    // an instance before filling in the stored values, so removing it or making it non-public
    // would stop both from building this class.
    public ApptSettingBaseModel() {
		// Java runs the field initializers only after this call returns, so the defaults above are
		// not yet in place while the parent constructor is running.
		super();
	}

	// Two settings objects are equal only when the parent's equals agrees and every appended field
	// matches by value, with null matching only null.
	@Override
    public boolean equals(Object other) {
        // When both references point to the same object, the field-by-field walk is skipped.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false here. An instance of
        // a subclass passes this check and is then compared on the parent's result and these
        // fields only.
        if ((other instanceof ApptSettingBaseModel) == false) {
            return false;
        }
        // This cast cannot fail, because the instanceof check above has already passed.
        ApptSettingBaseModel rhs = ((ApptSettingBaseModel) other);
        // EqualsBuilder starts from the parent's result and skips further comparisons once any
        // pair differs. Integer, Boolean and enum values compare with equals, and the
        // quick-service lists compare element by element in order, so the same entries in a
        // different order make two objects unequal. A newly added field is ignored here until it
        // is appended, and hashCode must append the same field so that equal objects still hash
        // alike.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isCombineService, rhs.isCombineService).append(isSortTechByOrder, rhs.isSortTechByOrder).append(isNotifyNewOnlineApptOnPOS, rhs.isNotifyNewOnlineApptOnPOS).append(isEmailAfterCancelOnlineAppt, rhs.isEmailAfterCancelOnlineAppt).append(isSmsAfterCancelOnlineAppt, rhs.isSmsAfterCancelOnlineAppt).append(isNoShowApptConfirmOnlineOptions, rhs.isNoShowApptConfirmOnlineOptions).append(onlineApptUnassignThresholdFri, rhs.onlineApptUnassignThresholdFri).append(isBlockNoShowCustomerOnlineAppt, rhs.isBlockNoShowCustomerOnlineAppt).append(apptQuickServices, rhs.apptQuickServices).append(isApptReminderShowTechs, rhs.isApptReminderShowTechs).append(disableLegacyAppt, rhs.disableLegacyAppt).append(isApptConfirmShowLink, rhs.isApptConfirmShowLink).append(isSmsAfterConfirmOnlineAppt, rhs.isSmsAfterConfirmOnlineAppt).append(isStandAloneAppointment, rhs.isStandAloneAppointment).append(isApptServiceAllowForAll, rhs.isApptServiceAllowForAll).append(isSmsAfterMakingOnlineAppt, rhs.isSmsAfterMakingOnlineAppt).append(isApptReminderShowLink, rhs.isApptReminderShowLink).append(isUseApptNewUi, rhs.isUseApptNewUi).append(onlineApptUnassignThresholdThu, rhs.onlineApptUnassignThresholdThu).append(onlineApptUnassignThresholdTue, rhs.onlineApptUnassignThresholdTue).append(isEmailAfterConfirmOnlineAppt, rhs.isEmailAfterConfirmOnlineAppt).append(onlineApptMinMinuteThreshold, rhs.onlineApptMinMinuteThreshold).append(isNotifyOwnerNewAppt, rhs.isNotifyOwnerNewAppt).append(isApptConfirmShowTechs, rhs.isApptConfirmShowTechs).append(isHideCategoryOnlineAppt, rhs.isHideCategoryOnlineAppt).append(checkApptThreshold, rhs.checkApptThreshold).append(onlineApptUnassignThresholdMon, rhs.onlineApptUnassignThresholdMon).append(isUseEmpColorForApptHeader, rhs.isUseEmpColorForApptHeader).append(isApptReminderShowApptDate, rhs.isApptReminderShowApptDate).append(isApptConfirmShowServices, rhs.isApptConfirmShowServices).append(verifyOnlinePhone, rhs.verifyOnlinePhone).append(isApptConfirmShowApptDate, rhs.isApptConfirmShowApptDate).append(isOnlineApptUseOverrideSchedule, rhs.isOnlineApptUseOverrideSchedule).append(isApptQuickServiceAllow, rhs.isApptQuickServiceAllow).append(onlineApptUnassignThresholdSat, rhs.onlineApptUnassignThresholdSat).append(timeInterval, rhs.timeInterval).append(isAllowMultipleTicket, rhs.isAllowMultipleTicket).append(isEmailAfterMakingAppt, rhs.isEmailAfterMakingAppt).append(isDontSendConfirmOnlineAppt, rhs.isDontSendConfirmOnlineAppt).append(isApptReminderShowApptTime, rhs.isApptReminderShowApptTime).append(isUseUnAssignHolder, rhs.isUseUnAssignHolder).append(isApptReminderShowServices, rhs.isApptReminderShowServices).append(isHideOnlineDuration, rhs.isHideOnlineDuration).append(isSmsAfterMakingAppt, rhs.isSmsAfterMakingAppt).append(onlineApptUnassignThresholdWed, rhs.onlineApptUnassignThresholdWed).append(isNoShowApptReminderOnlineOptions, rhs.isNoShowApptReminderOnlineOptions).append(viewApptPriorDays, rhs.viewApptPriorDays).append(isAutoConfirmOnlineAppt, rhs.isAutoConfirmOnlineAppt).append(isDisableOnlineUnassignAppt, rhs.isDisableOnlineUnassignAppt).append(isApptConfirmShowApptTime, rhs.isApptConfirmShowApptTime).append(isEmailAfterMakingOnlineAppt, rhs.isEmailAfterMakingOnlineAppt).append(defaultRetentionType, rhs.defaultRetentionType).append(isNotifyTechSameDayAppt, rhs.isNotifyTechSameDayAppt).append(isHideOnlineApptPrice, rhs.isHideOnlineApptPrice).append(isHideEmployeeNameApptInfo, rhs.isHideEmployeeNameApptInfo).append(onlineApptUnassignThresholdSun, rhs.onlineApptUnassignThresholdSun).append(isAllowApptPrior, rhs.isAllowApptPrior).isEquals();
    }

    // Returns the live list held by this object, not a copy. Adding or removing entries through
    // the result changes these settings, and with them the results of equals, hashCode and
    // toString.
    @JsonProperty("apptQuickServices")
    @PropertyName("apptQuickServices")
    public List<ApptQuickServiceBaseModel> getApptQuickServices() {
        // Returns an empty list on a fresh instance, and null if null was stored through the
        // setter or read from the input.
        return apptQuickServices;
    }

    // Starts at 0 on a new instance. Returns whatever Integer was last stored, including null,
    // because no range check runs on the way in or out.
    @JsonProperty("checkApptThreshold")
    @PropertyName("checkApptThreshold")
    public Integer getCheckApptThreshold() {
        return checkApptThreshold;
    }

    // On a fresh instance this returns the constant that RetentionType.fromValue produced for
    // "NewCustomer". After that, it returns whatever the setter or a deserializer stored,
    // including null.
    @JsonProperty("defaultRetentionType")
    @PropertyName("defaultRetentionType")
    public RetentionType getDefaultRetentionType() {
        return defaultRetentionType;
    }

    // Jackson merges this getter with the public field and the setter of the same key into one
    // property, and uses the getter when it writes JSON.
    @JsonProperty("disableLegacyAppt")
    @PropertyName("disableLegacyAppt")
    public Boolean getDisableLegacyAppt() {
        return disableLegacyAppt;
    }

    // The result is boxed, so a caller that uses it directly in a boolean condition unboxes it and
    // gets a NullPointerException if null was stored.
    @JsonProperty("isAllowApptPrior")
    @PropertyName("isAllowApptPrior")
    public Boolean getIsAllowApptPrior() {
        return isAllowApptPrior;
    }

    // Defaults to false. It is independent of isCombineService, so a new instance has both options
    // off and either can be turned on alone.
    @JsonProperty("isAllowMultipleTicket")
    @PropertyName("isAllowMultipleTicket")
    public Boolean getIsAllowMultipleTicket() {
        return isAllowMultipleTicket;
    }

    // On both the confirmation and the reminder side, the appointment-date and services display
    // flags default to false. The link, technician and time flags default to true, so a new
    // instance starts with only those three shown in both message kinds.
    @JsonProperty("isApptConfirmShowApptDate")
    @PropertyName("isApptConfirmShowApptDate")
    public Boolean getIsApptConfirmShowApptDate() {
        return isApptConfirmShowApptDate;
    }

    @JsonProperty("isApptConfirmShowApptTime")
    @PropertyName("isApptConfirmShowApptTime")
    public Boolean getIsApptConfirmShowApptTime() {
        return isApptConfirmShowApptTime;
    }

    // Starts true, unlike the date and services display flags. A fresh object therefore reports
    // the link as included in confirmations until it is set to false.
    @JsonProperty("isApptConfirmShowLink")
    @PropertyName("isApptConfirmShowLink")
    public Boolean getIsApptConfirmShowLink() {
        return isApptConfirmShowLink;
    }

    @JsonProperty("isApptConfirmShowServices")
    @PropertyName("isApptConfirmShowServices")
    public Boolean getIsApptConfirmShowServices() {
        return isApptConfirmShowServices;
    }

    // Starts true. The matching reminder flag also starts true, but the two are stored and set
    // separately.
    @JsonProperty("isApptConfirmShowTechs")
    @PropertyName("isApptConfirmShowTechs")
    public Boolean getIsApptConfirmShowTechs() {
        return isApptConfirmShowTechs;
    }

    // This flag and the apptQuickServices list are stored independently. Switching the flag off
    // leaves the list and its entries untouched.
    @JsonProperty("isApptQuickServiceAllow")
    @PropertyName("isApptQuickServiceAllow")
    public Boolean getIsApptQuickServiceAllow() {
        return isApptQuickServiceAllow;
    }

    // Defaults to false, like isApptConfirmShowApptDate. Changing one of the pair never changes
    // the other.
    @JsonProperty("isApptReminderShowApptDate")
    @PropertyName("isApptReminderShowApptDate")
    public Boolean getIsApptReminderShowApptDate() {
        return isApptReminderShowApptDate;
    }

    @JsonProperty("isApptReminderShowApptTime")
    @PropertyName("isApptReminderShowApptTime")
    public Boolean getIsApptReminderShowApptTime() {
        return isApptReminderShowApptTime;
    }

    // Starts true. It is returned as stored, so a document that carried false for this key yields
    // false, while a document without the key yields the default.
    @JsonProperty("isApptReminderShowLink")
    @PropertyName("isApptReminderShowLink")
    public Boolean getIsApptReminderShowLink() {
        return isApptReminderShowLink;
    }

    @JsonProperty("isApptReminderShowServices")
    @PropertyName("isApptReminderShowServices")
    public Boolean getIsApptReminderShowServices() {
        return isApptReminderShowServices;
    }

    @JsonProperty("isApptReminderShowTechs")
    @PropertyName("isApptReminderShowTechs")
    public Boolean getIsApptReminderShowTechs() {
        return isApptReminderShowTechs;
    }

    // Defaults to false. This getter only returns the stored value and applies no logic.
    @JsonProperty("isApptServiceAllowForAll")
    @PropertyName("isApptServiceAllowForAll")
    public Boolean getIsApptServiceAllowForAll() {
        return isApptServiceAllowForAll;
    }

    // Stored separately from isDontSendConfirmOnlineAppt. Nothing here prevents both from being
    // true at the same time, so a reader must decide how the pair combines.
    @JsonProperty("isAutoConfirmOnlineAppt")
    @PropertyName("isAutoConfirmOnlineAppt")
    public Boolean getIsAutoConfirmOnlineAppt() {
        return isAutoConfirmOnlineAppt;
    }

    // Defaults to false and is returned exactly as stored.
    @JsonProperty("isBlockNoShowCustomerOnlineAppt")
    @PropertyName("isBlockNoShowCustomerOnlineAppt")
    public Boolean getIsBlockNoShowCustomerOnlineAppt() {
        return isBlockNoShowCustomerOnlineAppt;
    }

    // Defaults to false. It is returned as stored, with no link to the quick-service list or to
    // isAllowMultipleTicket.
    @JsonProperty("isCombineService")
    @PropertyName("isCombineService")
    public Boolean getIsCombineService() {
        return isCombineService;
    }

    // Defaults to false. It is stored apart from the seven weekday threshold fields, which keep
    // their values whichever way this flag is set.
    @JsonProperty("isDisableOnlineUnassignAppt")
    @PropertyName("isDisableOnlineUnassignAppt")
    public Boolean getIsDisableOnlineUnassignAppt() {
        return isDisableOnlineUnassignAppt;
    }

    @JsonProperty("isDontSendConfirmOnlineAppt")
    @PropertyName("isDontSendConfirmOnlineAppt")
    public Boolean getIsDontSendConfirmOnlineAppt() {
        return isDontSendConfirmOnlineAppt;
    }

    // Defaults to false. It is separate from its SMS counterpart, so a new instance sends neither
    // message until each flag is enabled.
    @JsonProperty("isEmailAfterCancelOnlineAppt")
    @PropertyName("isEmailAfterCancelOnlineAppt")
    public Boolean getIsEmailAfterCancelOnlineAppt() {
        return isEmailAfterCancelOnlineAppt;
    }

    @JsonProperty("isEmailAfterConfirmOnlineAppt")
    @PropertyName("isEmailAfterConfirmOnlineAppt")
    public Boolean getIsEmailAfterConfirmOnlineAppt() {
        return isEmailAfterConfirmOnlineAppt;
    }

    // Defaults to false, and so do the other email and SMS notification flags.
    @JsonProperty("isEmailAfterMakingAppt")
    @PropertyName("isEmailAfterMakingAppt")
    public Boolean getIsEmailAfterMakingAppt() {
        return isEmailAfterMakingAppt;
    }

    @JsonProperty("isEmailAfterMakingOnlineAppt")
    @PropertyName("isEmailAfterMakingOnlineAppt")
    public Boolean getIsEmailAfterMakingOnlineAppt() {
        return isEmailAfterMakingOnlineAppt;
    }

    // Defaults to false and is returned without any conversion.
    @JsonProperty("isHideCategoryOnlineAppt")
    @PropertyName("isHideCategoryOnlineAppt")
    public Boolean getIsHideCategoryOnlineAppt() {
        return isHideCategoryOnlineAppt;
    }

    @JsonProperty("isHideEmployeeNameApptInfo")
    @PropertyName("isHideEmployeeNameApptInfo")
    public Boolean getIsHideEmployeeNameApptInfo() {
        return isHideEmployeeNameApptInfo;
    }

    // Defaults to false. It is independent of isHideOnlineDuration, so each display setting is
    // turned on by itself.
    @JsonProperty("isHideOnlineApptPrice")
    @PropertyName("isHideOnlineApptPrice")
    public Boolean getIsHideOnlineApptPrice() {
        return isHideOnlineApptPrice;
    }

    @JsonProperty("isHideOnlineDuration")
    @PropertyName("isHideOnlineDuration")
    public Boolean getIsHideOnlineDuration() {
        return isHideOnlineDuration;
    }

    // Returns the flag exactly as stored, defaulting to false. Its reminder-side partner is a
    // separate field with its own getter below.
    @JsonProperty("isNoShowApptConfirmOnlineOptions")
    @PropertyName("isNoShowApptConfirmOnlineOptions")
    public Boolean getIsNoShowApptConfirmOnlineOptions() {
        return isNoShowApptConfirmOnlineOptions;
    }

    @JsonProperty("isNoShowApptReminderOnlineOptions")
    @PropertyName("isNoShowApptReminderOnlineOptions")
    public Boolean getIsNoShowApptReminderOnlineOptions() {
        return isNoShowApptReminderOnlineOptions;
    }

    // This is the only one of the notify, email and SMS flags that starts true, so a fresh
    // instance already has it enabled.
    @JsonProperty("isNotifyNewOnlineApptOnPOS")
    @PropertyName("isNotifyNewOnlineApptOnPOS")
    public Boolean getIsNotifyNewOnlineApptOnPOS() {
        return isNotifyNewOnlineApptOnPOS;
    }

    @JsonProperty("isNotifyOwnerNewAppt")
    @PropertyName("isNotifyOwnerNewAppt")
    public Boolean getIsNotifyOwnerNewAppt() {
        return isNotifyOwnerNewAppt;
    }

    @JsonProperty("isNotifyTechSameDayAppt")
    @PropertyName("isNotifyTechSameDayAppt")
    public Boolean getIsNotifyTechSameDayAppt() {
        return isNotifyTechSameDayAppt;
    }

    // Defaults to false. The getter returns the field directly, so any later assignment to the
    // public field shows here as well.
    @JsonProperty("isOnlineApptUseOverrideSchedule")
    @PropertyName("isOnlineApptUseOverrideSchedule")
    public Boolean getIsOnlineApptUseOverrideSchedule() {
        return isOnlineApptUseOverrideSchedule;
    }

    // Defaults to false. It is kept apart from isEmailAfterCancelOnlineAppt, so the SMS and email
    // channels are switched one at a time.
    @JsonProperty("isSmsAfterCancelOnlineAppt")
    @PropertyName("isSmsAfterCancelOnlineAppt")
    public Boolean getIsSmsAfterCancelOnlineAppt() {
        return isSmsAfterCancelOnlineAppt;
    }

    @JsonProperty("isSmsAfterConfirmOnlineAppt")
    @PropertyName("isSmsAfterConfirmOnlineAppt")
    public Boolean getIsSmsAfterConfirmOnlineAppt() {
        return isSmsAfterConfirmOnlineAppt;
    }

    @JsonProperty("isSmsAfterMakingAppt")
    @PropertyName("isSmsAfterMakingAppt")
    public Boolean getIsSmsAfterMakingAppt() {
        return isSmsAfterMakingAppt;
    }

    @JsonProperty("isSmsAfterMakingOnlineAppt")
    @PropertyName("isSmsAfterMakingOnlineAppt")
    public Boolean getIsSmsAfterMakingOnlineAppt() {
        return isSmsAfterMakingOnlineAppt;
    }

    // Defaults to false and is returned as stored.
    @JsonProperty("isSortTechByOrder")
    @PropertyName("isSortTechByOrder")
    public Boolean getIsSortTechByOrder() {
        return isSortTechByOrder;
    }

    // Defaults to false. It is stored independently of the other options, and nothing here
    // disables or resets related flags when it is set.
    @JsonProperty("isStandAloneAppointment")
    @PropertyName("isStandAloneAppointment")
    public Boolean getIsStandAloneAppointment() {
        return isStandAloneAppointment;
    }

    // Defaults to false. It is stored apart from disableLegacyAppt, and the two can take any
    // combination of values.
    @JsonProperty("isUseApptNewUi")
    @PropertyName("isUseApptNewUi")
    public Boolean getIsUseApptNewUi() {
        return isUseApptNewUi;
    }

    @JsonProperty("isUseEmpColorForApptHeader")
    @PropertyName("isUseEmpColorForApptHeader")
    public Boolean getIsUseEmpColorForApptHeader() {
        return isUseEmpColorForApptHeader;
    }

    // Defaults to false and is returned as stored.
    @JsonProperty("isUseUnAssignHolder")
    @PropertyName("isUseUnAssignHolder")
    public Boolean getIsUseUnAssignHolder() {
        return isUseUnAssignHolder;
    }

    // Starts at 60 on a new instance. Any Integer that was stored comes back unchanged, because
    // this class does not clamp it to a minimum.
    @JsonProperty("onlineApptMinMinuteThreshold")
    @PropertyName("onlineApptMinMinuteThreshold")
    public Integer getOnlineApptMinMinuteThreshold() {
        return onlineApptMinMinuteThreshold;
    }

    // The seven weekday thresholds are separate Integer fields, and each starts at 2. Their
    // getters and setters are ordered alphabetically rather than by weekday, so Friday comes first
    // and Wednesday last.
    @JsonProperty("onlineApptUnassignThresholdFri")
    @PropertyName("onlineApptUnassignThresholdFri")
    public Integer getOnlineApptUnassignThresholdFri() {
        return onlineApptUnassignThresholdFri;
    }

    // Returns Monday's threshold only. Changing another day's field never affects it.
    @JsonProperty("onlineApptUnassignThresholdMon")
    @PropertyName("onlineApptUnassignThresholdMon")
    public Integer getOnlineApptUnassignThresholdMon() {
        return onlineApptUnassignThresholdMon;
    }

    @JsonProperty("onlineApptUnassignThresholdSat")
    @PropertyName("onlineApptUnassignThresholdSat")
    public Integer getOnlineApptUnassignThresholdSat() {
        return onlineApptUnassignThresholdSat;
    }

    @JsonProperty("onlineApptUnassignThresholdSun")
    @PropertyName("onlineApptUnassignThresholdSun")
    public Integer getOnlineApptUnassignThresholdSun() {
        return onlineApptUnassignThresholdSun;
    }

    @JsonProperty("onlineApptUnassignThresholdThu")
    @PropertyName("onlineApptUnassignThresholdThu")
    public Integer getOnlineApptUnassignThresholdThu() {
        return onlineApptUnassignThresholdThu;
    }

    @JsonProperty("onlineApptUnassignThresholdTue")
    @PropertyName("onlineApptUnassignThresholdTue")
    public Integer getOnlineApptUnassignThresholdTue() {
        return onlineApptUnassignThresholdTue;
    }

    @JsonProperty("onlineApptUnassignThresholdWed")
    @PropertyName("onlineApptUnassignThresholdWed")
    public Integer getOnlineApptUnassignThresholdWed() {
        return onlineApptUnassignThresholdWed;
    }

    // Starts at 15 on a new instance. Because there is no check, zero, negative values or null
    // come back exactly as they were stored.
    @JsonProperty("timeInterval")
    @PropertyName("timeInterval")
    public Integer getTimeInterval() {
        return timeInterval;
    }

    // This flag has no "is" prefix, so its getter is getVerifyOnlinePhone and both mappers use
    // verifyOnlinePhone as the key.
    @JsonProperty("verifyOnlinePhone")
    @PropertyName("verifyOnlinePhone")
    public Boolean getVerifyOnlinePhone() {
        return verifyOnlinePhone;
    }

    // Starts at 0 on a new instance and is returned without any adjustment.
    @JsonProperty("viewApptPriorDays")
    @PropertyName("viewApptPriorDays")
    public Integer getViewApptPriorDays() {
        return viewApptPriorDays;
    }

    // Builds the hash from the parent's hash and the same fields that equals compares, so two
    // objects that equals accepts produce the same hash.
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each appended value, multiplies the running total
        // by 37 and adds that value's hash, with null adding 0. appendSuper first gives 17 × 37 +
        // parentHash, that is 629 + parentHash. Next, a false isCombineService adds Boolean's hash
        // of 1237, giving (629 + parentHash) × 37 + 1237. The int arithmetic wraps on overflow,
        // and because the order of appends changes the result, reordering them changes every hash
        // even though equality stays the same.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isCombineService).append(isSortTechByOrder).append(isNotifyNewOnlineApptOnPOS).append(isEmailAfterCancelOnlineAppt).append(isSmsAfterCancelOnlineAppt).append(isNoShowApptConfirmOnlineOptions).append(onlineApptUnassignThresholdFri).append(isBlockNoShowCustomerOnlineAppt).append(apptQuickServices).append(isApptReminderShowTechs).append(disableLegacyAppt).append(isApptConfirmShowLink).append(isSmsAfterConfirmOnlineAppt).append(isStandAloneAppointment).append(isApptServiceAllowForAll).append(isSmsAfterMakingOnlineAppt).append(isApptReminderShowLink).append(isUseApptNewUi).append(onlineApptUnassignThresholdThu).append(onlineApptUnassignThresholdTue).append(isEmailAfterConfirmOnlineAppt).append(onlineApptMinMinuteThreshold).append(isNotifyOwnerNewAppt).append(isApptConfirmShowTechs).append(isHideCategoryOnlineAppt).append(checkApptThreshold).append(onlineApptUnassignThresholdMon).append(isUseEmpColorForApptHeader).append(isApptReminderShowApptDate).append(isApptConfirmShowServices).append(verifyOnlinePhone).append(isApptConfirmShowApptDate).append(isOnlineApptUseOverrideSchedule).append(isApptQuickServiceAllow).append(onlineApptUnassignThresholdSat).append(timeInterval).append(isAllowMultipleTicket).append(isEmailAfterMakingAppt).append(isDontSendConfirmOnlineAppt).append(isApptReminderShowApptTime).append(isUseUnAssignHolder).append(isApptReminderShowServices).append(isHideOnlineDuration).append(isSmsAfterMakingAppt).append(onlineApptUnassignThresholdWed).append(isNoShowApptReminderOnlineOptions).append(viewApptPriorDays).append(isAutoConfirmOnlineAppt).append(isDisableOnlineUnassignAppt).append(isApptConfirmShowApptTime).append(isEmailAfterMakingOnlineAppt).append(defaultRetentionType).append(isNotifyTechSameDayAppt).append(isHideOnlineApptPrice).append(isHideEmployeeNameApptInfo).append(onlineApptUnassignThresholdSun).append(isAllowApptPrior).toHashCode();
    }

    // Stores the given list reference itself rather than a copy, so later changes the caller makes
    // to that list show up in these settings. Null is accepted and replaces the empty default
    // list.
    @JsonProperty("apptQuickServices")
    @PropertyName("apptQuickServices")
    public void setApptQuickServices(List<ApptQuickServiceBaseModel> apptQuickServices) {
        // The @Valid on the field applies to whatever list ends up here, so validating this object
        // also validates each entry in it.
        this.apptQuickServices = apptQuickServices;
    }

    // Performs no range check, so any Integer, including a negative value or null, is stored.
    @JsonProperty("checkApptThreshold")
    @PropertyName("checkApptThreshold")
    public void setCheckApptThreshold(Integer checkApptThreshold) {
        this.checkApptThreshold = checkApptThreshold;
    }

    // Passing null replaces the construction-time default. Under NON_NULL the key then disappears
    // from JSON output, and reading that JSON back with Jackson restores the "NewCustomer" default
    // through the field initializer.
    @JsonProperty("defaultRetentionType")
    @PropertyName("defaultRetentionType")
    public void setDefaultRetentionType(RetentionType defaultRetentionType) {
        this.defaultRetentionType = defaultRetentionType;
    }

    // Jackson calls this setter when an incoming document carries disableLegacyAppt. A document
    // without that key leaves the initial false in place.
    @JsonProperty("disableLegacyAppt")
    @PropertyName("disableLegacyAppt")
    public void setDisableLegacyAppt(Boolean disableLegacyAppt) {
        this.disableLegacyAppt = disableLegacyAppt;
    }

    // A stored null survives here and is later skipped by NON_NULL on output. Reading that output
    // back gives false again, because the key is absent and the initializer supplies the default.
    @JsonProperty("isAllowApptPrior")
    @PropertyName("isAllowApptPrior")
    public void setIsAllowApptPrior(Boolean isAllowApptPrior) {
        this.isAllowApptPrior = isAllowApptPrior;
    }

    @JsonProperty("isAllowMultipleTicket")
    @PropertyName("isAllowMultipleTicket")
    public void setIsAllowMultipleTicket(Boolean isAllowMultipleTicket) {
        this.isAllowMultipleTicket = isAllowMultipleTicket;
    }

    // Setting this flag does not touch isApptReminderShowApptDate. Each confirmation display flag
    // has its own setter.
    @JsonProperty("isApptConfirmShowApptDate")
    @PropertyName("isApptConfirmShowApptDate")
    public void setIsApptConfirmShowApptDate(Boolean isApptConfirmShowApptDate) {
        this.isApptConfirmShowApptDate = isApptConfirmShowApptDate;
    }

    @JsonProperty("isApptConfirmShowApptTime")
    @PropertyName("isApptConfirmShowApptTime")
    public void setIsApptConfirmShowApptTime(Boolean isApptConfirmShowApptTime) {
        this.isApptConfirmShowApptTime = isApptConfirmShowApptTime;
    }

    // Overrides the default of true. Passing false turns off only the confirmation link flag and
    // leaves the reminder link flag as it was.
    @JsonProperty("isApptConfirmShowLink")
    @PropertyName("isApptConfirmShowLink")
    public void setIsApptConfirmShowLink(Boolean isApptConfirmShowLink) {
        this.isApptConfirmShowLink = isApptConfirmShowLink;
    }

    @JsonProperty("isApptConfirmShowServices")
    @PropertyName("isApptConfirmShowServices")
    public void setIsApptConfirmShowServices(Boolean isApptConfirmShowServices) {
        this.isApptConfirmShowServices = isApptConfirmShowServices;
    }

    @JsonProperty("isApptConfirmShowTechs")
    @PropertyName("isApptConfirmShowTechs")
    public void setIsApptConfirmShowTechs(Boolean isApptConfirmShowTechs) {
        this.isApptConfirmShowTechs = isApptConfirmShowTechs;
    }

    // Changes only the flag and leaves apptQuickServices as it was, so turning the flag off keeps
    // any configured entries.
    @JsonProperty("isApptQuickServiceAllow")
    @PropertyName("isApptQuickServiceAllow")
    public void setIsApptQuickServiceAllow(Boolean isApptQuickServiceAllow) {
        this.isApptQuickServiceAllow = isApptQuickServiceAllow;
    }

    @JsonProperty("isApptReminderShowApptDate")
    @PropertyName("isApptReminderShowApptDate")
    public void setIsApptReminderShowApptDate(Boolean isApptReminderShowApptDate) {
        this.isApptReminderShowApptDate = isApptReminderShowApptDate;
    }

    @JsonProperty("isApptReminderShowApptTime")
    @PropertyName("isApptReminderShowApptTime")
    public void setIsApptReminderShowApptTime(Boolean isApptReminderShowApptTime) {
        this.isApptReminderShowApptTime = isApptReminderShowApptTime;
    }

    // Sets only the reminder link flag. Its default of true comes back only in a freshly
    // constructed instance or when the key is missing from the input.
    @JsonProperty("isApptReminderShowLink")
    @PropertyName("isApptReminderShowLink")
    public void setIsApptReminderShowLink(Boolean isApptReminderShowLink) {
        this.isApptReminderShowLink = isApptReminderShowLink;
    }

    @JsonProperty("isApptReminderShowServices")
    @PropertyName("isApptReminderShowServices")
    public void setIsApptReminderShowServices(Boolean isApptReminderShowServices) {
        this.isApptReminderShowServices = isApptReminderShowServices;
    }

    @JsonProperty("isApptReminderShowTechs")
    @PropertyName("isApptReminderShowTechs")
    public void setIsApptReminderShowTechs(Boolean isApptReminderShowTechs) {
        this.isApptReminderShowTechs = isApptReminderShowTechs;
    }

    @JsonProperty("isApptServiceAllowForAll")
    @PropertyName("isApptServiceAllowForAll")
    public void setIsApptServiceAllowForAll(Boolean isApptServiceAllowForAll) {
        this.isApptServiceAllowForAll = isApptServiceAllowForAll;
    }

    // Stores the value with no check against isDontSendConfirmOnlineAppt, so callers can set both
    // flags to true.
    @JsonProperty("isAutoConfirmOnlineAppt")
    @PropertyName("isAutoConfirmOnlineAppt")
    public void setIsAutoConfirmOnlineAppt(Boolean isAutoConfirmOnlineAppt) {
        this.isAutoConfirmOnlineAppt = isAutoConfirmOnlineAppt;
    }

    @JsonProperty("isBlockNoShowCustomerOnlineAppt")
    @PropertyName("isBlockNoShowCustomerOnlineAppt")
    public void setIsBlockNoShowCustomerOnlineAppt(Boolean isBlockNoShowCustomerOnlineAppt) {
        this.isBlockNoShowCustomerOnlineAppt = isBlockNoShowCustomerOnlineAppt;
    }

    @JsonProperty("isCombineService")
    @PropertyName("isCombineService")
    public void setIsCombineService(Boolean isCombineService) {
        this.isCombineService = isCombineService;
    }

    @JsonProperty("isDisableOnlineUnassignAppt")
    @PropertyName("isDisableOnlineUnassignAppt")
    public void setIsDisableOnlineUnassignAppt(Boolean isDisableOnlineUnassignAppt) {
        this.isDisableOnlineUnassignAppt = isDisableOnlineUnassignAppt;
    }

    // Independent of isAutoConfirmOnlineAppt. Setting this flag never changes the other one.
    @JsonProperty("isDontSendConfirmOnlineAppt")
    @PropertyName("isDontSendConfirmOnlineAppt")
    public void setIsDontSendConfirmOnlineAppt(Boolean isDontSendConfirmOnlineAppt) {
        this.isDontSendConfirmOnlineAppt = isDontSendConfirmOnlineAppt;
    }

    // Sets only the email cancel flag. The SMS cancel flag is set through its own method.
    @JsonProperty("isEmailAfterCancelOnlineAppt")
    @PropertyName("isEmailAfterCancelOnlineAppt")
    public void setIsEmailAfterCancelOnlineAppt(Boolean isEmailAfterCancelOnlineAppt) {
        this.isEmailAfterCancelOnlineAppt = isEmailAfterCancelOnlineAppt;
    }

    @JsonProperty("isEmailAfterConfirmOnlineAppt")
    @PropertyName("isEmailAfterConfirmOnlineAppt")
    public void setIsEmailAfterConfirmOnlineAppt(Boolean isEmailAfterConfirmOnlineAppt) {
        this.isEmailAfterConfirmOnlineAppt = isEmailAfterConfirmOnlineAppt;
    }

    @JsonProperty("isEmailAfterMakingAppt")
    @PropertyName("isEmailAfterMakingAppt")
    public void setIsEmailAfterMakingAppt(Boolean isEmailAfterMakingAppt) {
        this.isEmailAfterMakingAppt = isEmailAfterMakingAppt;
    }

    @JsonProperty("isEmailAfterMakingOnlineAppt")
    @PropertyName("isEmailAfterMakingOnlineAppt")
    public void setIsEmailAfterMakingOnlineAppt(Boolean isEmailAfterMakingOnlineAppt) {
        this.isEmailAfterMakingOnlineAppt = isEmailAfterMakingOnlineAppt;
    }

    @JsonProperty("isHideCategoryOnlineAppt")
    @PropertyName("isHideCategoryOnlineAppt")
    public void setIsHideCategoryOnlineAppt(Boolean isHideCategoryOnlineAppt) {
        this.isHideCategoryOnlineAppt = isHideCategoryOnlineAppt;
    }

    @JsonProperty("isHideEmployeeNameApptInfo")
    @PropertyName("isHideEmployeeNameApptInfo")
    public void setIsHideEmployeeNameApptInfo(Boolean isHideEmployeeNameApptInfo) {
        this.isHideEmployeeNameApptInfo = isHideEmployeeNameApptInfo;
    }

    @JsonProperty("isHideOnlineApptPrice")
    @PropertyName("isHideOnlineApptPrice")
    public void setIsHideOnlineApptPrice(Boolean isHideOnlineApptPrice) {
        this.isHideOnlineApptPrice = isHideOnlineApptPrice;
    }

    @JsonProperty("isHideOnlineDuration")
    @PropertyName("isHideOnlineDuration")
    public void setIsHideOnlineDuration(Boolean isHideOnlineDuration) {
        this.isHideOnlineDuration = isHideOnlineDuration;
    }

    // Replaces only the confirm-side flag. The reminder-side flag of the same pattern is written
    // by the next setter.
    @JsonProperty("isNoShowApptConfirmOnlineOptions")
    @PropertyName("isNoShowApptConfirmOnlineOptions")
    public void setIsNoShowApptConfirmOnlineOptions(Boolean isNoShowApptConfirmOnlineOptions) {
        this.isNoShowApptConfirmOnlineOptions = isNoShowApptConfirmOnlineOptions;
    }

    @JsonProperty("isNoShowApptReminderOnlineOptions")
    @PropertyName("isNoShowApptReminderOnlineOptions")
    public void setIsNoShowApptReminderOnlineOptions(Boolean isNoShowApptReminderOnlineOptions) {
        this.isNoShowApptReminderOnlineOptions = isNoShowApptReminderOnlineOptions;
    }

    // Passing false overrides the one notify default that starts true. Passing null removes the
    // key from JSON output.
    @JsonProperty("isNotifyNewOnlineApptOnPOS")
    @PropertyName("isNotifyNewOnlineApptOnPOS")
    public void setIsNotifyNewOnlineApptOnPOS(Boolean isNotifyNewOnlineApptOnPOS) {
        this.isNotifyNewOnlineApptOnPOS = isNotifyNewOnlineApptOnPOS;
    }

    @JsonProperty("isNotifyOwnerNewAppt")
    @PropertyName("isNotifyOwnerNewAppt")
    public void setIsNotifyOwnerNewAppt(Boolean isNotifyOwnerNewAppt) {
        this.isNotifyOwnerNewAppt = isNotifyOwnerNewAppt;
    }

    @JsonProperty("isNotifyTechSameDayAppt")
    @PropertyName("isNotifyTechSameDayAppt")
    public void setIsNotifyTechSameDayAppt(Boolean isNotifyTechSameDayAppt) {
        this.isNotifyTechSameDayAppt = isNotifyTechSameDayAppt;
    }

    @JsonProperty("isOnlineApptUseOverrideSchedule")
    @PropertyName("isOnlineApptUseOverrideSchedule")
    public void setIsOnlineApptUseOverrideSchedule(Boolean isOnlineApptUseOverrideSchedule) {
        this.isOnlineApptUseOverrideSchedule = isOnlineApptUseOverrideSchedule;
    }

    @JsonProperty("isSmsAfterCancelOnlineAppt")
    @PropertyName("isSmsAfterCancelOnlineAppt")
    public void setIsSmsAfterCancelOnlineAppt(Boolean isSmsAfterCancelOnlineAppt) {
        this.isSmsAfterCancelOnlineAppt = isSmsAfterCancelOnlineAppt;
    }

    @JsonProperty("isSmsAfterConfirmOnlineAppt")
    @PropertyName("isSmsAfterConfirmOnlineAppt")
    public void setIsSmsAfterConfirmOnlineAppt(Boolean isSmsAfterConfirmOnlineAppt) {
        this.isSmsAfterConfirmOnlineAppt = isSmsAfterConfirmOnlineAppt;
    }

    @JsonProperty("isSmsAfterMakingAppt")
    @PropertyName("isSmsAfterMakingAppt")
    public void setIsSmsAfterMakingAppt(Boolean isSmsAfterMakingAppt) {
        this.isSmsAfterMakingAppt = isSmsAfterMakingAppt;
    }

    @JsonProperty("isSmsAfterMakingOnlineAppt")
    @PropertyName("isSmsAfterMakingOnlineAppt")
    public void setIsSmsAfterMakingOnlineAppt(Boolean isSmsAfterMakingOnlineAppt) {
        this.isSmsAfterMakingOnlineAppt = isSmsAfterMakingOnlineAppt;
    }

    @JsonProperty("isSortTechByOrder")
    @PropertyName("isSortTechByOrder")
    public void setIsSortTechByOrder(Boolean isSortTechByOrder) {
        this.isSortTechByOrder = isSortTechByOrder;
    }

    // Stores the value as given and adjusts no other setting in response.
    @JsonProperty("isStandAloneAppointment")
    @PropertyName("isStandAloneAppointment")
    public void setIsStandAloneAppointment(Boolean isStandAloneAppointment) {
        this.isStandAloneAppointment = isStandAloneAppointment;
    }

    @JsonProperty("isUseApptNewUi")
    @PropertyName("isUseApptNewUi")
    public void setIsUseApptNewUi(Boolean isUseApptNewUi) {
        this.isUseApptNewUi = isUseApptNewUi;
    }

    @JsonProperty("isUseEmpColorForApptHeader")
    @PropertyName("isUseEmpColorForApptHeader")
    public void setIsUseEmpColorForApptHeader(Boolean isUseEmpColorForApptHeader) {
        this.isUseEmpColorForApptHeader = isUseEmpColorForApptHeader;
    }

    @JsonProperty("isUseUnAssignHolder")
    @PropertyName("isUseUnAssignHolder")
    public void setIsUseUnAssignHolder(Boolean isUseUnAssignHolder) {
        this.isUseUnAssignHolder = isUseUnAssignHolder;
    }

    // Accepts any Integer, with no clamp to a minimum. For example, storing 0 leaves the field at
    // 0 rather than restoring the default of 60.
    @JsonProperty("onlineApptMinMinuteThreshold")
    @PropertyName("onlineApptMinMinuteThreshold")
    public void setOnlineApptMinMinuteThreshold(Integer onlineApptMinMinuteThreshold) {
        this.onlineApptMinMinuteThreshold = onlineApptMinMinuteThreshold;
    }

    // Each weekday setter updates only its own day. For example, setting Friday to 5 leaves the
    // other six days at their current values, which start at 2.
    @JsonProperty("onlineApptUnassignThresholdFri")
    @PropertyName("onlineApptUnassignThresholdFri")
    public void setOnlineApptUnassignThresholdFri(Integer onlineApptUnassignThresholdFri) {
        this.onlineApptUnassignThresholdFri = onlineApptUnassignThresholdFri;
    }

    @JsonProperty("onlineApptUnassignThresholdMon")
    @PropertyName("onlineApptUnassignThresholdMon")
    public void setOnlineApptUnassignThresholdMon(Integer onlineApptUnassignThresholdMon) {
        this.onlineApptUnassignThresholdMon = onlineApptUnassignThresholdMon;
    }

    @JsonProperty("onlineApptUnassignThresholdSat")
    @PropertyName("onlineApptUnassignThresholdSat")
    public void setOnlineApptUnassignThresholdSat(Integer onlineApptUnassignThresholdSat) {
        this.onlineApptUnassignThresholdSat = onlineApptUnassignThresholdSat;
    }

    @JsonProperty("onlineApptUnassignThresholdSun")
    @PropertyName("onlineApptUnassignThresholdSun")
    public void setOnlineApptUnassignThresholdSun(Integer onlineApptUnassignThresholdSun) {
        this.onlineApptUnassignThresholdSun = onlineApptUnassignThresholdSun;
    }

    @JsonProperty("onlineApptUnassignThresholdThu")
    @PropertyName("onlineApptUnassignThresholdThu")
    public void setOnlineApptUnassignThresholdThu(Integer onlineApptUnassignThresholdThu) {
        this.onlineApptUnassignThresholdThu = onlineApptUnassignThresholdThu;
    }

    @JsonProperty("onlineApptUnassignThresholdTue")
    @PropertyName("onlineApptUnassignThresholdTue")
    public void setOnlineApptUnassignThresholdTue(Integer onlineApptUnassignThresholdTue) {
        this.onlineApptUnassignThresholdTue = onlineApptUnassignThresholdTue;
    }

    @JsonProperty("onlineApptUnassignThresholdWed")
    @PropertyName("onlineApptUnassignThresholdWed")
    public void setOnlineApptUnassignThresholdWed(Integer onlineApptUnassignThresholdWed) {
        this.onlineApptUnassignThresholdWed = onlineApptUnassignThresholdWed;
    }

    // Accepts any Integer, including 0, a negative value or null, and overwrites the starting
    // value of 15 without adjustment.
    @JsonProperty("timeInterval")
    @PropertyName("timeInterval")
    public void setTimeInterval(Integer timeInterval) {
        this.timeInterval = timeInterval;
    }

    // The key has no "is" prefix, so incoming JSON or Firestore data must use verifyOnlinePhone
    // for this setter to receive the value.
    @JsonProperty("verifyOnlinePhone")
    @PropertyName("verifyOnlinePhone")
    public void setVerifyOnlinePhone(Boolean verifyOnlinePhone) {
        this.verifyOnlinePhone = verifyOnlinePhone;
    }

    // Overwrites the starting value of 0 with whatever Integer is given, including null.
    @JsonProperty("viewApptPriorDays")
    @PropertyName("viewApptPriorDays")
    public void setViewApptPriorDays(Integer viewApptPriorDays) {
        this.viewApptPriorDays = viewApptPriorDays;
    }

    // Produces a readable dump of the settings that includes the parent's output. It is meant for
    // logging and has no effect on equality or persistence.
    @Override
    public String toString() {
        // With the default style, ToStringBuilder prints the class name and identity hash, then
        // name=value pairs in brackets, with the parent's content placed first. The pairs follow
        // the field declaration order rather than the order used by equals and hashCode, null
        // values print as <null>, and the quick-service list prints through each entry's own
        // toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("checkApptThreshold", checkApptThreshold).append("isAllowApptPrior", isAllowApptPrior).append("isApptServiceAllowForAll", isApptServiceAllowForAll).append("isApptQuickServiceAllow", isApptQuickServiceAllow).append("isUseUnAssignHolder", isUseUnAssignHolder).append("isUseApptNewUi", isUseApptNewUi).append("isCombineService", isCombineService).append("isAllowMultipleTicket", isAllowMultipleTicket).append("isEmailAfterMakingAppt", isEmailAfterMakingAppt).append("isSmsAfterMakingAppt", isSmsAfterMakingAppt).append("isEmailAfterMakingOnlineAppt", isEmailAfterMakingOnlineAppt).append("isSmsAfterMakingOnlineAppt", isSmsAfterMakingOnlineAppt).append("isEmailAfterConfirmOnlineAppt", isEmailAfterConfirmOnlineAppt).append("isSmsAfterConfirmOnlineAppt", isSmsAfterConfirmOnlineAppt).append("isEmailAfterCancelOnlineAppt", isEmailAfterCancelOnlineAppt).append("isSmsAfterCancelOnlineAppt", isSmsAfterCancelOnlineAppt).append("isNotifyNewOnlineApptOnPOS", isNotifyNewOnlineApptOnPOS).append("isNotifyTechSameDayAppt", isNotifyTechSameDayAppt).append("viewApptPriorDays", viewApptPriorDays).append("timeInterval", timeInterval).append("onlineApptMinMinuteThreshold", onlineApptMinMinuteThreshold).append("isSortTechByOrder", isSortTechByOrder).append("isUseEmpColorForApptHeader", isUseEmpColorForApptHeader).append("isAutoConfirmOnlineAppt", isAutoConfirmOnlineAppt).append("isDontSendConfirmOnlineAppt", isDontSendConfirmOnlineAppt).append("isDisableOnlineUnassignAppt", isDisableOnlineUnassignAppt).append("isStandAloneAppointment", isStandAloneAppointment).append("isNotifyOwnerNewAppt", isNotifyOwnerNewAppt).append("isHideOnlineApptPrice", isHideOnlineApptPrice).append("isHideEmployeeNameApptInfo", isHideEmployeeNameApptInfo).append("isHideOnlineDuration", isHideOnlineDuration).append("onlineApptUnassignThresholdMon", onlineApptUnassignThresholdMon).append("onlineApptUnassignThresholdTue", onlineApptUnassignThresholdTue).append("onlineApptUnassignThresholdWed", onlineApptUnassignThresholdWed).append("onlineApptUnassignThresholdThu", onlineApptUnassignThresholdThu).append("onlineApptUnassignThresholdFri", onlineApptUnassignThresholdFri).append("onlineApptUnassignThresholdSat", onlineApptUnassignThresholdSat).append("onlineApptUnassignThresholdSun", onlineApptUnassignThresholdSun).append("isNoShowApptReminderOnlineOptions", isNoShowApptReminderOnlineOptions).append("isNoShowApptConfirmOnlineOptions", isNoShowApptConfirmOnlineOptions).append("isApptConfirmShowApptDate", isApptConfirmShowApptDate).append("isApptReminderShowApptDate", isApptReminderShowApptDate).append("isApptConfirmShowServices", isApptConfirmShowServices).append("isApptReminderShowServices", isApptReminderShowServices).append("isApptConfirmShowLink", isApptConfirmShowLink).append("isApptReminderShowLink", isApptReminderShowLink).append("isApptConfirmShowTechs", isApptConfirmShowTechs).append("isApptReminderShowTechs", isApptReminderShowTechs).append("isApptConfirmShowApptTime", isApptConfirmShowApptTime).append("isApptReminderShowApptTime", isApptReminderShowApptTime).append("verifyOnlinePhone", verifyOnlinePhone).append("isHideCategoryOnlineAppt", isHideCategoryOnlineAppt).append("isBlockNoShowCustomerOnlineAppt", isBlockNoShowCustomerOnlineAppt).append("isOnlineApptUseOverrideSchedule", isOnlineApptUseOverrideSchedule).append("disableLegacyAppt", disableLegacyAppt).append("defaultRetentionType", defaultRetentionType).append("apptQuickServices", apptQuickServices).toString();
    }

}
