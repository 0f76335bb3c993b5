/*
 * Represents one cash drop record as a mutable bean that uses the same property names for Jackson
 * JSON and Firestore mapping. Its two dates start from the fixed millisecond default also used by
 * DiscountInfoBaseModel, the amount starts at zero and the drop kind starts from the PaidType code
 * "PaidIn", while the attendance and both user references stay null until set. It overrides the
 * superclass accessors for schemaVersion and type so they read and write this class's own fields,
 * whose defaults tag each new record. Equality and hashing combine the superclass result with all
 * nine fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null fields are left out of written JSON, so attendanceInfo, userInfo and receiveBy are absent
 * until assigned; the list puts schemaVersion and type last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "createTime",
    "amount",
    "dropType",
    "attendanceInfo",
    "userInfo",
    "receiveBy",
    "schemaVersion",
    "type"
})
public class DropCashBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // Both dates are separate Date objects built from the same constant, so instances never share
    // a default Date.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime = new Date(-62135769600000L);
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0D;
    // Resolved from a fixed code through PaidType's lookup each time an instance is created.
    @JsonProperty("dropType")
    @PropertyName("dropType")
    public PaidType dropType = PaidType.fromValue("PaidIn");
    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    @Valid
    public AttendanceInfoBaseModel attendanceInfo;
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    // A second user reference of the same type as userInfo; @Valid cascades validation into it as
    // well.
    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    @Valid
    public UserInfoBaseModel receiveBy;
    // The default tags each new record; because the overriding getter returns this field, whatever
    // is stored here is what the superclass API reports.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "DropCashModel";
    public final static long serialVersionUID = 8100598808535533749L;

    public DropCashBaseModel() {
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("dropType")
    @PropertyName("dropType")
    public PaidType getDropType() {
        return dropType;
    }

    @JsonProperty("dropType")
    @PropertyName("dropType")
    public void setDropType(PaidType dropType) {
        this.dropType = dropType;
    }

    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public AttendanceInfoBaseModel getAttendanceInfo() {
        return attendanceInfo;
    }

    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public void setAttendanceInfo(AttendanceInfoBaseModel attendanceInfo) {
        this.attendanceInfo = attendanceInfo;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    public UserInfoBaseModel getReceiveBy() {
        return receiveBy;
    }

    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    public void setReceiveBy(UserInfoBaseModel receiveBy) {
        this.receiveBy = receiveBy;
    }

    // Overrides the superclass accessor so reads go to this class's field and its default.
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

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // Writes only this class's field; null is accepted and drops type from written JSON.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("amount", amount).append("dropType", dropType).append("attendanceInfo", attendanceInfo).append("userInfo", userInfo).append("receiveBy", receiveBy).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Includes all nine fields after the superclass hash, matching the set compared in equals.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(dropType).append(userInfo).append(amount).append(schemaVersion).append(createTime).append(attendanceInfo).append(receiveBy).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Fails for null and for unrelated types; subclasses pass.
        if ((other instanceof DropCashBaseModel) == false) {
            return false;
        }
        DropCashBaseModel rhs = ((DropCashBaseModel) other);
        // Two drops equal under the superclass still differ if any field here differs, for example
        // type or schemaVersion; Dates compare by milliseconds, Doubles by Double.equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate).append(dropType, rhs.dropType).append(userInfo, rhs.userInfo).append(amount, rhs.amount).append(schemaVersion, rhs.schemaVersion).append(createTime, rhs.createTime).append(attendanceInfo, rhs.attendanceInfo).append(receiveBy, rhs.receiveBy).append(type, rhs.type).isEquals();
    }

}
