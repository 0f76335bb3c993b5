/*
 * Holds one cash drop record as a flat bean that Jackson and the Firestore mapper both read and
 * write under the same property names. Each property is a public field with a getter and a setter,
 * and all three carry the same key. toString, hashCode and equals combine the superclass result
 * with this class's fields. Construction gives every property except userInfo and receiveBy a
 * non-null default, so those two are the only ones left out of JSON until they are assigned.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops a property only when its value is null. An amount of 0.0 is still written, but
 * after setAmount(null) the "amount" key is absent from the output. The listed order fixes the
 * order in which Jackson emits the keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "createTime",
    "businessDateNum",
    "createTimeNum",
    "attendanceId",
    "amount",
    "dropType",
    "userInfo",
    "receiveBy"
})
public class DropCashModel extends NoSqlRTBaseModel
    implements Serializable
{

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String createTime = "";
    // Stored separately from businessDate, and setBusinessDate does not touch it, so callers must
    // set both when the two are meant to agree.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0.0;
    // Not derived from createTime either; the two are set independently.
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double createTimeNum = 0.0;
    @JsonProperty("attendanceId")
    @PropertyName("attendanceId")
    public String attendanceId = "";
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0;
    // Resolved through PaidType.fromValue on every construction, so each new instance starts with
    // the "PaidIn" value until setDropType replaces it.
    @JsonProperty("dropType")
    @PropertyName("dropType")
    public PaidType dropType = PaidType.fromValue("PaidIn");
    // @Valid makes Bean Validation descend into the nested user object when this model is
    // validated. A null userInfo is skipped rather than reported; the same holds for receiveBy
    // below.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    @Valid
    public UserInfoBaseModel receiveBy;
    // Java serialization checks this value when reading a stream, so changing it makes previously
    // serialized instances fail to deserialize.
    public final static long serialVersionUID = 3101700527628645165L;

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String getCreateTime() {
        return createTime;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double getCreateTimeNum() {
        return createTimeNum;
    }

    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public void setCreateTimeNum(Double createTimeNum) {
        this.createTimeNum = createTimeNum;
    }

    @JsonProperty("attendanceId")
    @PropertyName("attendanceId")
    public String getAttendanceId() {
        return attendanceId;
    }

    @JsonProperty("attendanceId")
    @PropertyName("attendanceId")
    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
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

    @Override
    public String toString() {
        // The superclass string comes first, then the fields in declaration order. Nested user
        // objects print through their own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("businessDateNum", businessDateNum).append("createTimeNum", createTimeNum).append("attendanceId", attendanceId).append("amount", amount).append("dropType", dropType).append("userInfo", userInfo).append("receiveBy", receiveBy).toString();
    }

    @Override
    public int hashCode() {
        // Mixes the superclass hash with the same nine fields that equals compares, though not in
        // declaration order. Reordering changes the hash values produced but not which objects are
        // equal. A new field must be added here and in equals together.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(dropType).append(userInfo).append(amount).append(createTime).append(createTimeNum).append(receiveBy).append(attendanceId).append(businessDateNum).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if ((other instanceof DropCashModel) == false) {
            return false;
        }
        DropCashModel rhs = ((DropCashModel) other);
        // Double fields compare with Double.equals, so amounts of 0.0 and -0.0 are unequal while
        // two NaN amounts are equal. The superclass comparison must also pass.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate).append(dropType, rhs.dropType).append(userInfo, rhs.userInfo).append(amount, rhs.amount).append(createTime, rhs.createTime).append(createTimeNum, rhs.createTimeNum).append(receiveBy, rhs.receiveBy).append(attendanceId, rhs.attendanceId).append(businessDateNum, rhs.businessDateNum).isEquals();
    }

}
