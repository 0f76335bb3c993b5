/*
 * Holds one loyalty points log entry as a plain data record that Jackson and Firestore both map
 * under the same key names. Each instance field is public and also reachable through an annotated
 * getter and setter, so either access path uses one key. equals, hashCode and toString start from
 * the superclass result and then cover every instance field declared here.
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
 * NON_NULL drops null fields from Jackson output. Most fields start non-null, so by default only
 * businessDateNum and createTimeNum are left out until set; a setter passed null removes that key
 * too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"businessDate",
"createTime",
"businessDateNum",
"createTimeNum",
"cellPhone",
"eCorpCustomerId",
"ticketId",
"ticketNum",
"points",
"reason",
"isIgnoreCloudFunction",
"loyaltyLogType"
})
public class LoyaltyLogModel extends NoSqlRTBaseModel implements Serializable
{

// String fields default to the empty string rather than null, so a freshly built entry still
// writes these keys.
@JsonProperty("businessDate")
@PropertyName("businessDate")
public String businessDate = "";
@JsonProperty("createTime")
@PropertyName("createTime")
public String createTime = "";
// Unlike the other fields these two numeric fields have no default and stay null until set.
@JsonProperty("businessDateNum")
@PropertyName("businessDateNum")
public Double businessDateNum;
@JsonProperty("createTimeNum")
@PropertyName("createTimeNum")
public Double createTimeNum;
@JsonProperty("cellPhone")
@PropertyName("cellPhone")
public String cellPhone = "";
@JsonProperty("eCorpCustomerId")
@PropertyName("eCorpCustomerId")
public String eCorpCustomerId = "";
@JsonProperty("ticketId")
@PropertyName("ticketId")
public String ticketId = "";
// ticketNum and points start at 0, so an entry that never sets them serialises a zero rather than
// omitting the key.
@JsonProperty("ticketNum")
@PropertyName("ticketNum")
public Integer ticketNum = 0;
@JsonProperty("points")
@PropertyName("points")
public Integer points = 0;
@JsonProperty("reason")
@PropertyName("reason")
public String reason = "";
@JsonProperty("isIgnoreCloudFunction")
@PropertyName("isIgnoreCloudFunction")
public Boolean isIgnoreCloudFunction = false;
// fromValue("Redemption") resolves to REDEMPTION through the enum's lookup map. Passing a string
// missing from that map here would throw while the object is being constructed.
@JsonProperty("loyaltyLogType")
@PropertyName("loyaltyLogType")
public LoyaltyLogType loyaltyLogType = LoyaltyLogType.fromValue("Redemption");
// Changing this value makes instances serialised with Java serialization under the old value fail
// to deserialise.
public final static long serialVersionUID = -2101172342098940295L;

@Override
public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    // Because this uses instanceof, a subclass instance can compare equal to this type when the
    // superclass check and all fields agree.
    if (!(o instanceof LoyaltyLogModel)) {
        return false;
    }
    LoyaltyLogModel rhs = ((LoyaltyLogModel) o);
    // EqualsBuilder compares objects with equals and treats two nulls as equal. Double.equals
    // counts 0.0 and -0.0 as different. Any field added to the class must also be added here and
    // in hashCode, or equal objects could hash differently.
    return new EqualsBuilder().appendSuper(super.equals(o)).append(eCorpCustomerId, rhs.eCorpCustomerId).append(reason, rhs.reason).append(createTimeNum, rhs.createTimeNum).append(businessDateNum, rhs.businessDateNum).append(points, rhs.points).append(businessDate, rhs.businessDate).append(createTime, rhs.createTime).append(isIgnoreCloudFunction, rhs.isIgnoreCloudFunction).append(ticketNum, rhs.ticketNum).append(loyaltyLogType, rhs.loyaltyLogType).append(cellPhone, rhs.cellPhone).append(ticketId, rhs.ticketId).isEquals();
}

@JsonProperty("businessDate")
@PropertyName("businessDate")
public String getBusinessDate() {
    return businessDate;
}

@JsonProperty("businessDateNum")
@PropertyName("businessDateNum")
public Double getBusinessDateNum() {
    return businessDateNum;
}

@JsonProperty("cellPhone")
@PropertyName("cellPhone")
public String getCellPhone() {
    return cellPhone;
}

@JsonProperty("createTime")
@PropertyName("createTime")
public String getCreateTime() {
    return createTime;
}

@JsonProperty("createTimeNum")
@PropertyName("createTimeNum")
public Double getCreateTimeNum() {
    return createTimeNum;
}

// The explicit name matters here: plain bean naming of getECorpCustomerId would not reliably
// produce the key eCorpCustomerId, so the annotation keeps the getter on the same key as the
// field.
@JsonProperty("eCorpCustomerId")
@PropertyName("eCorpCustomerId")
public String getECorpCustomerId() {
    return eCorpCustomerId;
}

@JsonProperty("isIgnoreCloudFunction")
@PropertyName("isIgnoreCloudFunction")
public Boolean getIsIgnoreCloudFunction() {
    return isIgnoreCloudFunction;
}

@JsonProperty("loyaltyLogType")
@PropertyName("loyaltyLogType")
public LoyaltyLogType getLoyaltyLogType() {
    return loyaltyLogType;
}

@JsonProperty("points")
@PropertyName("points")
public Integer getPoints() {
    return points;
}

@JsonProperty("reason")
@PropertyName("reason")
public String getReason() {
    return reason;
}

@JsonProperty("ticketId")
@PropertyName("ticketId")
public String getTicketId() {
    return ticketId;
}

@JsonProperty("ticketNum")
@PropertyName("ticketNum")
public Integer getTicketNum() {
    return ticketNum;
}

@Override
public int hashCode() {
    // Appends exactly the twelve fields used by equals, keeping equal objects on equal hash codes.
    return new HashCodeBuilder().appendSuper(super.hashCode()).append(eCorpCustomerId).append(reason).append(createTimeNum).append(businessDateNum).append(points).append(businessDate).append(createTime).append(isIgnoreCloudFunction).append(ticketNum).append(loyaltyLogType).append(cellPhone).append(ticketId).toHashCode();
}

@JsonProperty("businessDate")
@PropertyName("businessDate")
public void setBusinessDate(String businessDate) {
    this.businessDate = businessDate;
}

// Accepts null, which NON_NULL then omits from Jackson output.
@JsonProperty("businessDateNum")
@PropertyName("businessDateNum")
public void setBusinessDateNum(Double businessDateNum) {
    this.businessDateNum = businessDateNum;
}

@JsonProperty("cellPhone")
@PropertyName("cellPhone")
public void setCellPhone(String cellPhone) {
    this.cellPhone = cellPhone;
}

@JsonProperty("createTime")
@PropertyName("createTime")
public void setCreateTime(String createTime) {
    this.createTime = createTime;
}

@JsonProperty("createTimeNum")
@PropertyName("createTimeNum")
public void setCreateTimeNum(Double createTimeNum) {
    this.createTimeNum = createTimeNum;
}

@JsonProperty("eCorpCustomerId")
@PropertyName("eCorpCustomerId")
public void setECorpCustomerId(String eCorpCustomerId) {
    this.eCorpCustomerId = eCorpCustomerId;
}

@JsonProperty("isIgnoreCloudFunction")
@PropertyName("isIgnoreCloudFunction")
public void setIsIgnoreCloudFunction(Boolean isIgnoreCloudFunction) {
    this.isIgnoreCloudFunction = isIgnoreCloudFunction;
}

@JsonProperty("loyaltyLogType")
@PropertyName("loyaltyLogType")
public void setLoyaltyLogType(LoyaltyLogType loyaltyLogType) {
    this.loyaltyLogType = loyaltyLogType;
}

@JsonProperty("points")
@PropertyName("points")
public void setPoints(Integer points) {
    this.points = points;
}

@JsonProperty("reason")
@PropertyName("reason")
public void setReason(String reason) {
    this.reason = reason;
}

@JsonProperty("ticketId")
@PropertyName("ticketId")
public void setTicketId(String ticketId) {
    this.ticketId = ticketId;
}

@JsonProperty("ticketNum")
@PropertyName("ticketNum")
public void setTicketNum(Integer ticketNum) {
    this.ticketNum = ticketNum;
}

@Override
public String toString() {
    // LoyaltyLogType.toString returns its wire string, so the type prints as, for example,
    // Redemption rather than the constant name.
    return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("businessDateNum", businessDateNum).append("createTimeNum", createTimeNum).append("cellPhone", cellPhone).append("eCorpCustomerId", eCorpCustomerId).append("ticketId", ticketId).append("ticketNum", ticketNum).append("points", points).append("reason", reason).append("isIgnoreCloudFunction", isIgnoreCloudFunction).append("loyaltyLogType", loyaltyLogType).toString();
}

}
