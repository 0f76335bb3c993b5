/*
 * Holds one log record for an email or SMS send and maps it to JSON through Jackson and to
 * Firestore through the same property names on each field, getter and setter. Each field starts
 * with a default, so a fresh record already carries a store id, error text and a credit count of 1
 * before any setter runs. equals, hashCode and toString all cover the same eight declared fields
 * and fold in the superclass result first. Because of that, two records match only when both their
 * base part and every field here are equal.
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
 * NON_NULL drops any field set to null from the JSON output. The property order fixes where the
 * present fields appear when written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "runLogType",
                           "storeId",
                           "runTime",
                           "emailPhone",
                           "errorMsg",
                           "creditUsed",
                           "schemaVersion",
                           "type"
                   })
@SuppressWarnings("unused")
public class EmailSMSRunLogBaseModel extends NoSqlBaseModel implements Serializable {
    // Java serialization checks this value when reading objects back. Changing it makes previously
    // serialized records fail to load.
    public static final long serialVersionUID = 658570173056001294L;
    /**
     * RunLogType
     */
    @JsonProperty("runLogType")
    @PropertyName("runLogType")
    public EmailSMSRunLogType runLogType = EmailSMSRunLogType.fromValue("Promotion");
    /**
     * Response PFStoreId .
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String storeId = "";
    /**
     * Date when email/sms is sent.
     */
    @JsonProperty("runTime")
    @PropertyName("runTime")
    public Date runTime = new Date(-62135769600000L);
    /**
     * Phone Or Email  .
     */
    @JsonProperty("emailPhone")
    @PropertyName("emailPhone")
    @Valid
    public List < String > emailPhone = new ArrayList < String >();
    /**
     * Error Message.
     */
    @JsonProperty("errorMsg")
    @PropertyName("errorMsg")
    public String errorMsg = "";
    /**
     * Credits used.
     */
    @JsonProperty("creditUsed")
    @PropertyName("creditUsed")
    public Integer creditUsed = 1;
    // The getter and setter for this field override superclass methods. So code that holds the
    // record as its base type still reads and writes this field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    /**
     * Document type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EmailSMSRunLogModel";
    // Equality is value based over all eight fields plus the superclass check.
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. A subclass instance can
        // still compare equal if every appended value matches.
        if (!(other instanceof EmailSMSRunLogBaseModel)) {
            return false;
        }
        final EmailSMSRunLogBaseModel rhs = ((EmailSMSRunLogBaseModel)other);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. emailPhone
        // is compared as a list, so the same addresses in a different order are not equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(this.runLogType, rhs.runLogType)
                .append(this.emailPhone, rhs.emailPhone)
                .append(this.schemaVersion, rhs.schemaVersion)
                .append(this.runTime, rhs.runTime)
                .append(this.creditUsed, rhs.creditUsed)
                .append(this.storeId, rhs.storeId)
                .append(this.type, rhs.type)
                .append(this.errorMsg, rhs.errorMsg)
                .isEquals();
    }

    /**
     * Credits used.
     */
    @JsonProperty("creditUsed")
    @PropertyName("creditUsed")
    public Integer getCreditUsed() {
        return creditUsed;
    }

    /**
     * Phone Or Email  .
     */
    @JsonProperty("emailPhone")
    @PropertyName("emailPhone")
    public List < String > getEmailPhone() {
        // Returns the stored list itself, so adding to it changes this record and its hash code.
        return emailPhone;
    }

    /**
     * Error Message.
     */
    @JsonProperty("errorMsg")
    @PropertyName("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * RunLogType
     */
    @JsonProperty("runLogType")
    @PropertyName("runLogType")
    public EmailSMSRunLogType getRunLogType() {
        return runLogType;
    }

    /**
     * Date when email/sms is sent.
     */
    @JsonProperty("runTime")
    @PropertyName("runTime")
    public Date getRunTime() {
        return runTime;
    }

    // Overrides the superclass getter; the annotations keep the serialized key as "schemaVersion".
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Response PFStoreId .
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String getStoreId() {
        return storeId;
    }

    /**
     * Document type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // Hashes exactly the fields equals compares, which keeps equal records on equal hash codes.
    // Changing a field after the record is placed in a hash-based set or map leaves it under the
    // old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.runLogType)
                .append(this.emailPhone)
                .append(this.schemaVersion)
                .append(this.runTime)
                .append(this.creditUsed)
                .append(this.storeId)
                .append(this.type)
                .append(this.errorMsg).toHashCode();
    }

    /**
     * Credits used.
     */
    @JsonProperty("creditUsed")
    @PropertyName("creditUsed")
    public void setCreditUsed(Integer creditUsed) {
        this.creditUsed = creditUsed;
    }

    /**
     * Phone Or Email  .
     */
    @JsonProperty("emailPhone")
    @PropertyName("emailPhone")
    public void setEmailPhone(List < String > emailPhone) {
        // Keeps the caller's list reference, so the caller's later edits show through. Passing
        // null makes the field absent from JSON output.
        this.emailPhone = emailPhone;
    }

    /**
     * Error Message.
     */
    @JsonProperty("errorMsg")
    @PropertyName("errorMsg")
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * RunLogType
     */
    @JsonProperty("runLogType")
    @PropertyName("runLogType")
    public void setRunLogType(EmailSMSRunLogType runLogType) {
        this.runLogType = runLogType;
    }

    /**
     * Date when email/sms is sent.
     */
    @JsonProperty("runTime")
    @PropertyName("runTime")
    public void setRunTime(Date runTime) {
        this.runTime = runTime;
    }

    // Overrides the superclass setter, so setting through the base type updates this field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Response PFStoreId .
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Document type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the superclass part first, then the fields in the same order as the JSON property
        // order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("runLogType", runLogType)
                                        .append("storeId", storeId).append("runTime", runTime)
                                        .append("emailPhone", emailPhone).append("errorMsg", errorMsg)
                                        .append("creditUsed", creditUsed).append("schemaVersion", schemaVersion)
                                        .append("type", type).toString();
    }

}
