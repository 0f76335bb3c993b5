/*
 * Data holder for one loyalty log entry: businessDate and createTime Dates, cellPhone,
 * eCorpCustomerId, ticketId, ticketNum, points, an isIgnoreCloudFunction flag, a loyaltyLogType,
 * and schemaVersion and type strings. As in the issuance model, each value is a public field with
 * a matching getter and setter, named identically for Jackson and Firestore. Strings, numbers and
 * the flag start non-null, but both Dates start null and stay out of JSON until set.
 * getSchemaVersion, getType and their setters override NoSqlBaseModel methods, so code holding the
 * parent type reads and writes this class's fields.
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
 * Keys are written in this order, and businessDate and createTime are skipped while they are null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "createTime",
    "cellPhone",
    "eCorpCustomerId",
    "ticketId",
    "ticketNum",
    "points",
    "isIgnoreCloudFunction",
    "loyaltyLogType",
    "schemaVersion",
    "type"
})
public class LoyaltyLogBaseModel extends NoSqlBaseModel implements Serializable
{

    // Fixed id so Java serialization does not derive one from the members; changing it breaks
    // reading previously serialized logs.
    public final static long serialVersionUID = -37419533803887120L;
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime;
    // Identifier strings default to empty rather than null, so they are written to JSON unless a
    // caller sets them to null.
    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String cellPhone = "";
    @JsonProperty("eCorpCustomerId")
    @PropertyName("eCorpCustomerId")
    public String eCorpCustomerId = "";
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    // ticketNum and points are Integer defaulting to 0; a null passed to the setter is stored, and
    // unboxing it later would throw.
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("points")
    @PropertyName("points")
    public Integer points = 0;
    @JsonProperty("isIgnoreCloudFunction")
    @PropertyName("isIgnoreCloudFunction")
    public Boolean isIgnoreCloudFunction = false;
    // The default comes from passing the string "Redemption" to LoyaltyLogType.fromValue at each
    // construction, and it holds until setLoyaltyLogType replaces it.
    @JsonProperty("loyaltyLogType")
    @PropertyName("loyaltyLogType")
    public LoyaltyLogType loyaltyLogType = LoyaltyLogType.fromValue("Redemption");
    // schemaVersion and type both take part in equals, so two logs that differ only in these
    // strings compare unequal.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "LoyaltyLogModel";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and other types before the cast below.
        if ((other instanceof LoyaltyLogBaseModel) == false) {
            return false;
        }
        LoyaltyLogBaseModel rhs = ((LoyaltyLogBaseModel) other);
        // Dates compare by millisecond value, Strings and Integers by their equals, and two nulls
        // match. The parent's equals result is appended first, so a difference there alone makes
        // the result false.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate).append(eCorpCustomerId, rhs.eCorpCustomerId).append(schemaVersion, rhs.schemaVersion).append(createTime, rhs.createTime).append(isIgnoreCloudFunction, rhs.isIgnoreCloudFunction).append(ticketNum, rhs.ticketNum).append(loyaltyLogType, rhs.loyaltyLogType).append(type, rhs.type).append(cellPhone, rhs.cellPhone).append(ticketId, rhs.ticketId).append(points, rhs.points).isEquals();
    }

    // Returns the stored Date itself, so mutating it changes this log and its equals and hashCode
    // results.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String getCellPhone() {
        return cellPhone;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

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

    // Overrides the parent accessor, so callers typed as NoSqlBaseModel get this field, which
    // starts at the default schema string.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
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
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals plus the parent's hash, so logs that equals
        // accepts also hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(eCorpCustomerId).append(schemaVersion).append(createTime).append(isIgnoreCloudFunction).append(ticketNum).append(loyaltyLogType).append(type).append(cellPhone).append(ticketId).append(points).toHashCode();
    }

    // Keeps the caller's Date reference; later changes to that object show up in this log.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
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

    // Setting type to null drops the key from JSON output, and callers using the parent type see
    // that null through getType.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Appends the parent's toString text, then each field in the JSON property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("cellPhone", cellPhone).append("eCorpCustomerId", eCorpCustomerId).append("ticketId", ticketId).append("ticketNum", ticketNum).append("points", points).append("isIgnoreCloudFunction", isIgnoreCloudFunction).append("loyaltyLogType", loyaltyLogType).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
