/*
 * Holds one referral record as public fields, each also reachable through a getter and setter
 * pair. Fields, getters and setters carry the same property name for Jackson and for Firestore, so
 * JSON output and stored documents use the same keys. Every field starts with a non-null default
 * except the reward type and the status. Because of NON_NULL inclusion, a field is left out of
 * JSON output only when it is null. Equality, hashing and the text form come from commons-lang
 * builders that start from the superclass result, so a field counts in each of them only if it is
 * appended to that builder chain.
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
 * NON_NULL drops a property from JSON only when its value is null, so empty strings, 0.0 and the
 * default date are still written. The listed order sets the key order Jackson writes, and toString
 * uses the same order but equals does not.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "refCode",
    "refNum",
    "storeId",
    "storeName",
    "phone",
    "employeeId",
    "employeeName",
    "referredBusinessName",
    "referredContactName",
    "rewardAmount",
    "statusDate",
    "rewardType",
    "referredMID",
    "referralStatus",
    "agentId",
    "agentSplit",
    "houseSplit",
    "schemaVersion",
    "type"
})
public class ReferralBaseModel extends NoSqlBaseModel implements Serializable
{

    // A direct field assignment and a setter call change the same storage, and neither path checks
    // its input.
    @JsonProperty("refCode")
    @PropertyName("refCode")
    public String refCode="";
    // This is a boxed Integer, so it can be set to null, which then drops it from JSON. It starts
    // at 0, so a new record carries the key.
    @JsonProperty("refNum")
    @PropertyName("refNum")
    public Integer refNum=0;
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String storeId="";
    @JsonProperty("storeName")
    @PropertyName("storeName")
    public String storeName="";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone="";
    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public String employeeId="";
    @JsonProperty("employeeName")
    @PropertyName("employeeName")
    public String employeeName="";
    @JsonProperty("referredBusinessName")
    @PropertyName("referredBusinessName")
    public String referredBusinessName="";
    @JsonProperty("referredContactName")
    @PropertyName("referredContactName")
    public String referredContactName="";
    // The amount is a plain Double with no link to rewardType enforced, and it starts at 0.0.
    @JsonProperty("rewardAmount")
    @PropertyName("rewardAmount")
    public Double rewardAmount=0.0d;
    // Starts at a fixed negative millisecond count, which is an instant before 1970. A new object
    // therefore never has a null date and always writes one.
    @JsonProperty("statusDate")
    @PropertyName("statusDate")
    public Date statusDate= new Date(-62135769600000L);
    // "None" is not a ReferralRewardType constant; no reward type is left unset
    @JsonProperty("rewardType")
    @PropertyName("rewardType")
    public ReferralRewardType rewardType= null;
    @JsonProperty("referredMID")
    @PropertyName("referredMID")
    public String referredMID="";
    // "None" is not a ReferralStatus constant; no status is left unset
    @JsonProperty("referralStatus")
    @PropertyName("referralStatus")
    public ReferralStatus referralStatus= null;
    @JsonProperty("agentId")
    @PropertyName("agentId")
    public String agentId="";
    // The defaults 0.0 and 100.0 add up to 100, but no setter keeps that sum. Each split is stored
    // exactly as given, including null or negative values.
    @JsonProperty("agentSplit")
    @PropertyName("agentSplit")
    public Double agentSplit= 0.0d;
    @JsonProperty("houseSplit")
    @PropertyName("houseSplit")
    public Double houseSplit= 100.0d;
    // Each new instance starts with this literal. setSchemaVersion can replace it, for example
    // when Jackson reads in a document that carries a different value.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion= "1.2.4.4";
    // Defaults to the text ReferralModel, which is not this class's own name. Nothing in this
    // class checks the value.
    @JsonProperty("type")
    @PropertyName("type")
    public String type= "ReferralModel";
    public final static long serialVersionUID = -83258251003937993L;

    // Getters and setters carry the same annotations as the fields, so Jackson and Firestore see
    // one property per name whether they use the field or the method.
    @JsonProperty("agentId")
    @PropertyName("agentId")
    public String getAgentId() {
        return agentId;
    }

    @JsonProperty("agentSplit")
    @PropertyName("agentSplit")
    public Double getAgentSplit() {
        return agentSplit;
    }

    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public String getEmployeeId() {
        return employeeId;
    }

    @JsonProperty("employeeName")
    @PropertyName("employeeName")
    public String getEmployeeName() {
        return employeeName;
    }

    @JsonProperty("houseSplit")
    @PropertyName("houseSplit")
    public Double getHouseSplit() {
        return houseSplit;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("refCode")
    @PropertyName("refCode")
    public String getRefCode() {
        return refCode;
    }

    @JsonProperty("refNum")
    @PropertyName("refNum")
    public Integer getRefNum() {
        return refNum;
    }

    @JsonProperty("referralStatus")
    @PropertyName("referralStatus")
    public ReferralStatus getReferralStatus() {
        return referralStatus;
    }

    @JsonProperty("referredBusinessName")
    @PropertyName("referredBusinessName")
    public String getReferredBusinessName() {
        return referredBusinessName;
    }

    @JsonProperty("referredContactName")
    @PropertyName("referredContactName")
    public String getReferredContactName() {
        return referredContactName;
    }

    @JsonProperty("referredMID")
    @PropertyName("referredMID")
    public String getReferredMID() {
        return referredMID;
    }

    @JsonProperty("rewardAmount")
    @PropertyName("rewardAmount")
    public Double getRewardAmount() {
        return rewardAmount;
    }

    @JsonProperty("rewardType")
    @PropertyName("rewardType")
    public ReferralRewardType getRewardType() {
        return rewardType;
    }

    // Overrides the superclass accessor, so a caller holding this object as a NoSqlBaseModel gets
    // the schemaVersion field declared here.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    // Returns the stored Date object itself, not a copy. Date is mutable, so changing the returned
    // value changes this record and its equals and hashCode results.
    @JsonProperty("statusDate")
    @PropertyName("statusDate")
    public Date getStatusDate() {
        return statusDate;
    }

    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String getStoreId() {
        return storeId;
    }

    @JsonProperty("storeName")
    @PropertyName("storeName")
    public String getStoreName() {
        return storeName;
    }

    // As with getSchemaVersion, this override makes a NoSqlBaseModel reference return the type
    // field declared here.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // Two records are equal only if the superclass equals agrees and every field matches by its
    // own equals. Two nulls count as equal, and one null against a value counts as unequal.
    // Doubles compare with Double.equals, so an agentSplit of 0.0 against -0.0 makes two records
    // unequal even though 0.0 == -0.0 is true for the numbers.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test also rejects null, because null instanceof any type is false.
        if ((other instanceof ReferralBaseModel) == false) {
            return false;
        }
        ReferralBaseModel rhs = ((ReferralBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(statusDate, rhs.statusDate).append(employeeName, rhs.employeeName).append(agentId, rhs.agentId).append(schemaVersion, rhs.schemaVersion).append(referralStatus, rhs.referralStatus).append(rewardType, rhs.rewardType).append(employeeId, rhs.employeeId).append(referredBusinessName, rhs.referredBusinessName).append(storeId, rhs.storeId).append(agentSplit, rhs.agentSplit).append(type, rhs.type).append(houseSplit, rhs.houseSplit).append(referredMID, rhs.referredMID).append(refNum, rhs.refNum).append(referredContactName, rhs.referredContactName).append(phone, rhs.phone).append(storeName, rhs.storeName).append(rewardAmount, rhs.rewardAmount).append(refCode, rhs.refCode).isEquals();
    }

    @JsonProperty("agentId")
    @PropertyName("agentId")
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    @JsonProperty("agentSplit")
    @PropertyName("agentSplit")
    public void setAgentSplit(Double agentSplit) {
        this.agentSplit = agentSplit;
    }

    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    @JsonProperty("employeeName")
    @PropertyName("employeeName")
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    @JsonProperty("houseSplit")
    @PropertyName("houseSplit")
    public void setHouseSplit(Double houseSplit) {
        this.houseSplit = houseSplit;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("refCode")
    @PropertyName("refCode")
    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    @JsonProperty("refNum")
    @PropertyName("refNum")
    public void setRefNum(Integer refNum) {
        this.refNum = refNum;
    }

    @JsonProperty("referralStatus")
    @PropertyName("referralStatus")
    public void setReferralStatus(ReferralStatus referralStatus) {
        this.referralStatus = referralStatus;
    }

    @JsonProperty("referredBusinessName")
    @PropertyName("referredBusinessName")
    public void setReferredBusinessName(String referredBusinessName) {
        this.referredBusinessName = referredBusinessName;
    }

    @JsonProperty("referredContactName")
    @PropertyName("referredContactName")
    public void setReferredContactName(String referredContactName) {
        this.referredContactName = referredContactName;
    }

    @JsonProperty("referredMID")
    @PropertyName("referredMID")
    public void setReferredMID(String referredMID) {
        this.referredMID = referredMID;
    }

    @JsonProperty("rewardAmount")
    @PropertyName("rewardAmount")
    public void setRewardAmount(Double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    @JsonProperty("rewardType")
    @PropertyName("rewardType")
    public void setRewardType(ReferralRewardType rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    // Keeps the given Date object, not a copy. Passing null is allowed and drops statusDate from
    // JSON output.
    @JsonProperty("statusDate")
    @PropertyName("statusDate")
    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    @JsonProperty("storeId")
    @PropertyName("storeId")
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @JsonProperty("storeName")
    @PropertyName("storeName")
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // Appends the same fields as equals, starting from super.hashCode, so records that equals
    // treats as the same get the same hash. Each Double contributes its Double.hashCode, which
    // agrees with Double.equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(statusDate).append(employeeName).append(agentId).append(schemaVersion).append(referralStatus).append(rewardType).append(employeeId).append(referredBusinessName).append(storeId).append(agentSplit).append(type).append(houseSplit).append(referredMID).append(refNum).append(referredContactName).append(phone).append(storeName).append(rewardAmount).append(refCode).toHashCode();
    }

    // Prints the superclass text first, then the fields in JsonPropertyOrder sequence. The enum
    // fields print their display text, such as Closed Deal, because both enums override toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("refCode", refCode).append("refNum", refNum).append("storeId", storeId).append("storeName", storeName).append("phone", phone).append("employeeId", employeeId).append("employeeName", employeeName).append("referredBusinessName", referredBusinessName).append("referredContactName", referredContactName).append("rewardAmount", rewardAmount).append("statusDate", statusDate).append("rewardType", rewardType).append("referredMID", referredMID).append("referralStatus", referralStatus).append("agentId", agentId).append("agentSplit", agentSplit).append("houseSplit", houseSplit).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
