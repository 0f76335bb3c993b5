/*
 * Holds one set of scheduler settings: on/off flags for automatic appointment reminders, birthday
 * emails and surveys, the day, visit and minute counts that go with them, the AutoReminder channel
 * for each, three Date values for reminder times, and a schema version and type tag. Each value is
 * a public field with a getter and a setter. The field and both accessors carry the same key in
 * the Jackson and Firestore annotations, so JSON and Firestore documents use identical names. The
 * constructor gives a default to every field except the three Dates. equals, hashCode and toString
 * all combine the superclass result with this class's sixteen fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Under NON_NULL, a field holding null is left out of the JSON output rather than written as null.
 * On a freshly built instance, only the three Date keys are missing, because the constructor gives
 * every other field a value. The property order list fixes the key order in the written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isAutoEmailAppointmentReminder",
    "noSameDayApptReminder",
    "isAutoEmailBirthday",
    "isSendSurvey",
    "sendSurveyAfterVisitCount",
    "sendSurveyMinutesAfterDone",
    "sendSurveyMethod",
    "autoAppointmentReminderPriorDays",
    "autoBirthdayReminderPriorDays",
    "autoBirthdayReminderMethod",
    "autoAppointmentReminderMethod",
    "apptReminderFromTime",
    "apptReminderToTime",
    "dobReminderTime",
    "schemaVersion",
    "type"
})
public class SchedulerBaseModel extends NoSqlBaseModel implements Serializable
{

    // Every setting uses a boxed type, so any of them can be null once a setter is called with
    // null, and readers must handle that rather than assume the constructor defaults. When Jackson
    // reads a document, it builds the object with the no-args constructor and then sets only the
    // keys present, so a missing key keeps its default.
    @JsonProperty("isAutoEmailAppointmentReminder")
    @PropertyName("isAutoEmailAppointmentReminder")
    public Boolean isAutoEmailAppointmentReminder;
    @JsonProperty("noSameDayApptReminder")
    @PropertyName("noSameDayApptReminder")
    public Boolean noSameDayApptReminder;
    @JsonProperty("isAutoEmailBirthday")
    @PropertyName("isAutoEmailBirthday")
    public Boolean isAutoEmailBirthday;
    @JsonProperty("isSendSurvey")
    @PropertyName("isSendSurvey")
    public Boolean isSendSurvey;
    @JsonProperty("sendSurveyAfterVisitCount")
    @PropertyName("sendSurveyAfterVisitCount")
    public Integer sendSurveyAfterVisitCount;
    @JsonProperty("sendSurveyMinutesAfterDone")
    @PropertyName("sendSurveyMinutesAfterDone")
    public Integer sendSurveyMinutesAfterDone;
    @JsonProperty("sendSurveyMethod")
    @PropertyName("sendSurveyMethod")
    public AutoReminder sendSurveyMethod;
    @JsonProperty("autoAppointmentReminderPriorDays")
    @PropertyName("autoAppointmentReminderPriorDays")
    public Integer autoAppointmentReminderPriorDays;
    @JsonProperty("autoBirthdayReminderPriorDays")
    @PropertyName("autoBirthdayReminderPriorDays")
    public Integer autoBirthdayReminderPriorDays;
    @JsonProperty("autoBirthdayReminderMethod")
    @PropertyName("autoBirthdayReminderMethod")
    public AutoReminder autoBirthdayReminderMethod;
    @JsonProperty("autoAppointmentReminderMethod")
    @PropertyName("autoAppointmentReminderMethod")
    public AutoReminder autoAppointmentReminderMethod;
    // The three Date fields get no default, so they stay null until set and are absent from the
    // JSON output until then.
    @JsonProperty("apptReminderFromTime")
    @PropertyName("apptReminderFromTime")
    public Date apptReminderFromTime;
    @JsonProperty("apptReminderToTime")
    @PropertyName("apptReminderToTime")
    public Date apptReminderToTime;
    @JsonProperty("dobReminderTime")
    @PropertyName("dobReminderTime")
    public Date dobReminderTime;
    // schemaVersion and type back accessors that override the superclass, so code that holds only
    // the superclass type still reads this class's values.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion;
    @JsonProperty("type")
    @PropertyName("type")
    public String type;
    // Fixed so that Java serialization can read previously serialized instances; changing it makes
    // those streams fail to deserialize.
    public final static long serialVersionUID = -1265520621600553961L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SchedulerBaseModel() {
        // Every flag starts false and every count starts at 0, so a new instance has all reminders
        // and surveys switched off.
        this.isAutoEmailAppointmentReminder = false;
        this.noSameDayApptReminder = false;
        this.isAutoEmailBirthday = false;
        this.isSendSurvey = false;
        this.sendSurveyAfterVisitCount = 0;
        this.sendSurveyMinutesAfterDone = 0;
        // Each channel is resolved through AutoReminder's string lookup on every construction, so
        // the same lookup runs for every instance built here, including each one Jackson
        // deserializes.
        this.sendSurveyMethod = AutoReminder.fromValue("None");
        this.autoAppointmentReminderPriorDays = 0;
        this.autoBirthdayReminderPriorDays = 0;
        this.autoBirthdayReminderMethod = AutoReminder.fromValue("None");
        this.autoAppointmentReminderMethod = AutoReminder.fromValue("None");
        // Stamps the version and type tag. When a stored document carries its own schemaVersion or
        // type, Jackson replaces these through the setters, so an object read back reports the
        // stored values, not these ones.
        this.schemaVersion = "1.2.4.4";
        this.type = "SchedulerModel";
    }

    @JsonProperty("isAutoEmailAppointmentReminder")
    @PropertyName("isAutoEmailAppointmentReminder")
    public Boolean getIsAutoEmailAppointmentReminder() {
        return isAutoEmailAppointmentReminder;
    }

    @JsonProperty("isAutoEmailAppointmentReminder")
    @PropertyName("isAutoEmailAppointmentReminder")
    public void setIsAutoEmailAppointmentReminder(Boolean isAutoEmailAppointmentReminder) {
        // Setters store the argument as given, with no null or range checks. For example, a
        // negative prior-days count or a null flag is accepted unchanged.
        this.isAutoEmailAppointmentReminder = isAutoEmailAppointmentReminder;
    }

    @JsonProperty("noSameDayApptReminder")
    @PropertyName("noSameDayApptReminder")
    public Boolean getNoSameDayApptReminder() {
        return noSameDayApptReminder;
    }

    @JsonProperty("noSameDayApptReminder")
    @PropertyName("noSameDayApptReminder")
    public void setNoSameDayApptReminder(Boolean noSameDayApptReminder) {
        this.noSameDayApptReminder = noSameDayApptReminder;
    }

    @JsonProperty("isAutoEmailBirthday")
    @PropertyName("isAutoEmailBirthday")
    public Boolean getIsAutoEmailBirthday() {
        return isAutoEmailBirthday;
    }

    @JsonProperty("isAutoEmailBirthday")
    @PropertyName("isAutoEmailBirthday")
    public void setIsAutoEmailBirthday(Boolean isAutoEmailBirthday) {
        this.isAutoEmailBirthday = isAutoEmailBirthday;
    }

    @JsonProperty("isSendSurvey")
    @PropertyName("isSendSurvey")
    public Boolean getIsSendSurvey() {
        return isSendSurvey;
    }

    @JsonProperty("isSendSurvey")
    @PropertyName("isSendSurvey")
    public void setIsSendSurvey(Boolean isSendSurvey) {
        this.isSendSurvey = isSendSurvey;
    }

    @JsonProperty("sendSurveyAfterVisitCount")
    @PropertyName("sendSurveyAfterVisitCount")
    public Integer getSendSurveyAfterVisitCount() {
        return sendSurveyAfterVisitCount;
    }

    @JsonProperty("sendSurveyAfterVisitCount")
    @PropertyName("sendSurveyAfterVisitCount")
    public void setSendSurveyAfterVisitCount(Integer sendSurveyAfterVisitCount) {
        this.sendSurveyAfterVisitCount = sendSurveyAfterVisitCount;
    }

    @JsonProperty("sendSurveyMinutesAfterDone")
    @PropertyName("sendSurveyMinutesAfterDone")
    public Integer getSendSurveyMinutesAfterDone() {
        return sendSurveyMinutesAfterDone;
    }

    @JsonProperty("sendSurveyMinutesAfterDone")
    @PropertyName("sendSurveyMinutesAfterDone")
    public void setSendSurveyMinutesAfterDone(Integer sendSurveyMinutesAfterDone) {
        this.sendSurveyMinutesAfterDone = sendSurveyMinutesAfterDone;
    }

    @JsonProperty("sendSurveyMethod")
    @PropertyName("sendSurveyMethod")
    public AutoReminder getSendSurveyMethod() {
        return sendSurveyMethod;
    }

    @JsonProperty("sendSurveyMethod")
    @PropertyName("sendSurveyMethod")
    public void setSendSurveyMethod(AutoReminder sendSurveyMethod) {
        this.sendSurveyMethod = sendSurveyMethod;
    }

    @JsonProperty("autoAppointmentReminderPriorDays")
    @PropertyName("autoAppointmentReminderPriorDays")
    public Integer getAutoAppointmentReminderPriorDays() {
        return autoAppointmentReminderPriorDays;
    }

    @JsonProperty("autoAppointmentReminderPriorDays")
    @PropertyName("autoAppointmentReminderPriorDays")
    public void setAutoAppointmentReminderPriorDays(Integer autoAppointmentReminderPriorDays) {
        this.autoAppointmentReminderPriorDays = autoAppointmentReminderPriorDays;
    }

    @JsonProperty("autoBirthdayReminderPriorDays")
    @PropertyName("autoBirthdayReminderPriorDays")
    public Integer getAutoBirthdayReminderPriorDays() {
        return autoBirthdayReminderPriorDays;
    }

    @JsonProperty("autoBirthdayReminderPriorDays")
    @PropertyName("autoBirthdayReminderPriorDays")
    public void setAutoBirthdayReminderPriorDays(Integer autoBirthdayReminderPriorDays) {
        this.autoBirthdayReminderPriorDays = autoBirthdayReminderPriorDays;
    }

    @JsonProperty("autoBirthdayReminderMethod")
    @PropertyName("autoBirthdayReminderMethod")
    public AutoReminder getAutoBirthdayReminderMethod() {
        return autoBirthdayReminderMethod;
    }

    @JsonProperty("autoBirthdayReminderMethod")
    @PropertyName("autoBirthdayReminderMethod")
    public void setAutoBirthdayReminderMethod(AutoReminder autoBirthdayReminderMethod) {
        this.autoBirthdayReminderMethod = autoBirthdayReminderMethod;
    }

    @JsonProperty("autoAppointmentReminderMethod")
    @PropertyName("autoAppointmentReminderMethod")
    public AutoReminder getAutoAppointmentReminderMethod() {
        return autoAppointmentReminderMethod;
    }

    @JsonProperty("autoAppointmentReminderMethod")
    @PropertyName("autoAppointmentReminderMethod")
    public void setAutoAppointmentReminderMethod(AutoReminder autoAppointmentReminderMethod) {
        this.autoAppointmentReminderMethod = autoAppointmentReminderMethod;
    }

    @JsonProperty("apptReminderFromTime")
    @PropertyName("apptReminderFromTime")
    public Date getApptReminderFromTime() {
        return apptReminderFromTime;
    }

    @JsonProperty("apptReminderFromTime")
    @PropertyName("apptReminderFromTime")
    public void setApptReminderFromTime(Date apptReminderFromTime) {
        // Only the Date reference is stored, not a copy, so later mutating the Date the caller
        // passed also changes this model and its equals and hashCode results.
        this.apptReminderFromTime = apptReminderFromTime;
    }

    @JsonProperty("apptReminderToTime")
    @PropertyName("apptReminderToTime")
    public Date getApptReminderToTime() {
        return apptReminderToTime;
    }

    @JsonProperty("apptReminderToTime")
    @PropertyName("apptReminderToTime")
    public void setApptReminderToTime(Date apptReminderToTime) {
        this.apptReminderToTime = apptReminderToTime;
    }

    @JsonProperty("dobReminderTime")
    @PropertyName("dobReminderTime")
    public Date getDobReminderTime() {
        return dobReminderTime;
    }

    @JsonProperty("dobReminderTime")
    @PropertyName("dobReminderTime")
    public void setDobReminderTime(Date dobReminderTime) {
        this.dobReminderTime = dobReminderTime;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    @Override
    public String getSchemaVersion() {
        // Overrides the superclass getter so that this class's own field is what gets read and
        // serialized.
        return schemaVersion;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    @Override
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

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

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all field comparisons when both references are the same
        // object.
        if (o == this) {
            return true;
        }
        // The instanceof test also returns false for null, so a null argument never reaches the
        // cast.
        if (!(o instanceof SchedulerBaseModel)) {
            return false;
        }
        SchedulerBaseModel rhs = ((SchedulerBaseModel) o);
        // If super.equals is false, the whole result is false regardless of the fields. Each field
        // is then compared with its own equals; Dates, for example, match only on the same
        // millisecond time. The field order here differs from the declaration order, but that does
        // not change the result.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(schemaVersion, rhs.schemaVersion).append(isAutoEmailAppointmentReminder, rhs.isAutoEmailAppointmentReminder).append(sendSurveyMethod, rhs.sendSurveyMethod).append(autoBirthdayReminderPriorDays, rhs.autoBirthdayReminderPriorDays).append(apptReminderToTime, rhs.apptReminderToTime).append(autoAppointmentReminderPriorDays, rhs.autoAppointmentReminderPriorDays).append(autoBirthdayReminderMethod, rhs.autoBirthdayReminderMethod).append(type, rhs.type).append(isSendSurvey, rhs.isSendSurvey).append(dobReminderTime, rhs.dobReminderTime).append(sendSurveyAfterVisitCount, rhs.sendSurveyAfterVisitCount).append(autoAppointmentReminderMethod, rhs.autoAppointmentReminderMethod).append(apptReminderFromTime, rhs.apptReminderFromTime).append(noSameDayApptReminder, rhs.noSameDayApptReminder).append(isAutoEmailBirthday, rhs.isAutoEmailBirthday).append(sendSurveyMinutesAfterDone, rhs.sendSurveyMinutesAfterDone).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the superclass hash and exactly the same sixteen fields as equals, so equal objects
        // get equal hashes. Adding a field to one method without the other breaks lookups in
        // hash-based collections. The append order affects the number produced, though not its
        // consistency with equals.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(isAutoEmailAppointmentReminder).append(sendSurveyMethod).append(autoBirthdayReminderPriorDays).append(apptReminderToTime).append(autoAppointmentReminderPriorDays).append(autoBirthdayReminderMethod).append(type).append(isSendSurvey).append(dobReminderTime).append(sendSurveyAfterVisitCount).append(autoAppointmentReminderMethod).append(apptReminderFromTime).append(noSameDayApptReminder).append(isAutoEmailBirthday).append(sendSurveyMinutesAfterDone).toHashCode();
    }

    @Override
    public String toString() {
        // Prints the superclass string first, then every field in declaration order, with nulls
        // shown rather than skipped.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isAutoEmailAppointmentReminder", isAutoEmailAppointmentReminder).append("noSameDayApptReminder", noSameDayApptReminder).append("isAutoEmailBirthday", isAutoEmailBirthday).append("isSendSurvey", isSendSurvey).append("sendSurveyAfterVisitCount", sendSurveyAfterVisitCount).append("sendSurveyMinutesAfterDone", sendSurveyMinutesAfterDone).append("sendSurveyMethod", sendSurveyMethod).append("autoAppointmentReminderPriorDays", autoAppointmentReminderPriorDays).append("autoBirthdayReminderPriorDays", autoBirthdayReminderPriorDays).append("autoBirthdayReminderMethod", autoBirthdayReminderMethod).append("autoAppointmentReminderMethod", autoAppointmentReminderMethod).append("apptReminderFromTime", apptReminderFromTime).append("apptReminderToTime", apptReminderToTime).append("dobReminderTime", dobReminderTime).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
