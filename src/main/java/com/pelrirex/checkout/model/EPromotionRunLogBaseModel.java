/*
 * Records one run of a promotion: when it ran, any error text, SMS and email counts sent and
 * failed, whether credit was adjusted, the promotion and run ids, and a list of per-recipient
 * detail entries. Each property is a public field with a getter and setter, all annotated with the
 * same name for Jackson and Firestore. The schemaVersion and type accessors override the
 * superclass, so base-class code sees this class's values. equals, hashCode and toString all build
 * on the superclass result and cover every field, with the detail list compared entry by entry.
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
 * NON_NULL drops null properties from JSON. Only runDate starts as null, so a new log is written
 * without runDate until setRunDate is called.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "runDate",
    "errorMsg",
    "sentCountSms",
    "sentCountEmail",
    "failedSentCountSms",
    "failedSentCountEmail",
    "isCreditAdjusted",
    "schemaVersion",
    "ePromotionId",
    "runId",
    "details",
    "type"
})
public class EPromotionRunLogBaseModel extends NoSqlBaseModel implements Serializable
{

    // Has no default, so it is null on a new instance. The getter returns the stored Date object
    // itself, so changing that object through the getter changes this log.
    @JsonProperty("runDate")
    @PropertyName("runDate")
    public Date runDate;
    @JsonProperty("errorMsg")
    @PropertyName("errorMsg")
    public String errorMsg = "";
    // The four counters start at 0 as boxed Integers, so their setters also accept null. A null
    // counter is left out of JSON, and unboxing it for arithmetic throws NullPointerException.
    @JsonProperty("sentCountSms")
    @PropertyName("sentCountSms")
    public Integer sentCountSms = 0;
    @JsonProperty("sentCountEmail")
    @PropertyName("sentCountEmail")
    public Integer sentCountEmail = 0;
    @JsonProperty("failedSentCountSms")
    @PropertyName("failedSentCountSms")
    public Integer failedSentCountSms = 0;
    @JsonProperty("failedSentCountEmail")
    @PropertyName("failedSentCountEmail")
    public Integer failedSentCountEmail = 0;
    // Boxed Boolean defaulting to false. Its accessors are getIsCreditAdjusted and
    // setIsCreditAdjusted, and both carry the isCreditAdjusted name so the mappers keep that exact
    // key.
    @JsonProperty("isCreditAdjusted")
    @PropertyName("isCreditAdjusted")
    public Boolean isCreditAdjusted = false;
    // Version string stamped on every new log. The overriding accessors below read and replace
    // this field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("ePromotionId")
    @PropertyName("ePromotionId")
    public String ePromotionId = "";
    @JsonProperty("runId")
    @PropertyName("runId")
    public String runId = "";
    // Starts as an empty mutable ArrayList, so callers can add entries through getDetails without
    // a null check. @Valid makes bean validation descend into each detail entry when this log is
    // validated.
    @JsonProperty("details")
    @PropertyName("details")
    @Valid
    public List<EPromotionRunLogDetailBaseModel> details = new ArrayList<EPromotionRunLogDetailBaseModel>();
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EPromotionRunLogModel";
    // Fixed serialization id: Java-serialized logs stay compatible while this number is unchanged.
    public final static long serialVersionUID = 6806064166236229778L;

    @JsonProperty("runDate")
    @PropertyName("runDate")
    public Date getRunDate() {
        return runDate;
    }

    @JsonProperty("runDate")
    @PropertyName("runDate")
    public void setRunDate(Date runDate) {
        this.runDate = runDate;
    }

    @JsonProperty("errorMsg")
    @PropertyName("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    @JsonProperty("errorMsg")
    @PropertyName("errorMsg")
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @JsonProperty("sentCountSms")
    @PropertyName("sentCountSms")
    public Integer getSentCountSms() {
        return sentCountSms;
    }

    @JsonProperty("sentCountSms")
    @PropertyName("sentCountSms")
    public void setSentCountSms(Integer sentCountSms) {
        this.sentCountSms = sentCountSms;
    }

    @JsonProperty("sentCountEmail")
    @PropertyName("sentCountEmail")
    public Integer getSentCountEmail() {
        return sentCountEmail;
    }

    @JsonProperty("sentCountEmail")
    @PropertyName("sentCountEmail")
    public void setSentCountEmail(Integer sentCountEmail) {
        this.sentCountEmail = sentCountEmail;
    }

    @JsonProperty("failedSentCountSms")
    @PropertyName("failedSentCountSms")
    public Integer getFailedSentCountSms() {
        return failedSentCountSms;
    }

    @JsonProperty("failedSentCountSms")
    @PropertyName("failedSentCountSms")
    public void setFailedSentCountSms(Integer failedSentCountSms) {
        this.failedSentCountSms = failedSentCountSms;
    }

    @JsonProperty("failedSentCountEmail")
    @PropertyName("failedSentCountEmail")
    public Integer getFailedSentCountEmail() {
        return failedSentCountEmail;
    }

    @JsonProperty("failedSentCountEmail")
    @PropertyName("failedSentCountEmail")
    public void setFailedSentCountEmail(Integer failedSentCountEmail) {
        this.failedSentCountEmail = failedSentCountEmail;
    }

    @JsonProperty("isCreditAdjusted")
    @PropertyName("isCreditAdjusted")
    public Boolean getIsCreditAdjusted() {
        return isCreditAdjusted;
    }

    @JsonProperty("isCreditAdjusted")
    @PropertyName("isCreditAdjusted")
    public void setIsCreditAdjusted(Boolean isCreditAdjusted) {
        this.isCreditAdjusted = isCreditAdjusted;
    }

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

    @JsonProperty("ePromotionId")
    @PropertyName("ePromotionId")
    public String getEPromotionId() {
        return ePromotionId;
    }

    @JsonProperty("ePromotionId")
    @PropertyName("ePromotionId")
    public void setEPromotionId(String ePromotionId) {
        this.ePromotionId = ePromotionId;
    }

    @JsonProperty("runId")
    @PropertyName("runId")
    public String getRunId() {
        return runId;
    }

    @JsonProperty("runId")
    @PropertyName("runId")
    public void setRunId(String runId) {
        this.runId = runId;
    }

    @JsonProperty("details")
    @PropertyName("details")
    public List<EPromotionRunLogDetailBaseModel> getDetails() {
        return details;
    }

    // Stores the given list reference rather than copying its entries, so later changes to that
    // list show up in this log. Passing null removes details from JSON output.
    @JsonProperty("details")
    @PropertyName("details")
    public void setDetails(List<EPromotionRunLogDetailBaseModel> details) {
        this.details = details;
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

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof EPromotionRunLogBaseModel) == false) {
            return false;
        }
        EPromotionRunLogBaseModel rhs = ((EPromotionRunLogBaseModel) other);
        // details is compared with List.equals, which checks order. Two logs holding the same two
        // detail entries in reversed order are therefore not equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(runDate, rhs.runDate).append(schemaVersion, rhs.schemaVersion).append(sentCountSms, rhs.sentCountSms).append(ePromotionId, rhs.ePromotionId).append(isCreditAdjusted, rhs.isCreditAdjusted).append(failedSentCountEmail, rhs.failedSentCountEmail).append(type, rhs.type).append(errorMsg, rhs.errorMsg).append(sentCountEmail, rhs.sentCountEmail).append(details, rhs.details).append(runId, rhs.runId).append(failedSentCountSms, rhs.failedSentCountSms).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal logs give equal hash codes. The
        // list and the Date are mutable, so changing them after a log goes into a hash set or map
        // changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(runDate).append(schemaVersion).append(sentCountSms).append(ePromotionId).append(isCreditAdjusted).append(failedSentCountEmail).append(type).append(errorMsg).append(sentCountEmail).append(details).append(runId).append(failedSentCountSms).toHashCode();
    }

    @Override
    public String toString() {
        // Prints the superclass text first, then every field in the same order as the JSON
        // property list, including each detail entry's own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("runDate", runDate).append("errorMsg", errorMsg).append("sentCountSms", sentCountSms).append("sentCountEmail", sentCountEmail).append("failedSentCountSms", failedSentCountSms).append("failedSentCountEmail", failedSentCountEmail).append("isCreditAdjusted", isCreditAdjusted).append("schemaVersion", schemaVersion).append("ePromotionId", ePromotionId).append("runId", runId).append("details", details).append("type", type).toString();
    }

}
