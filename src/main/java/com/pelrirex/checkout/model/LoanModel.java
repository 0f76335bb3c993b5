/*
 * Describes a loan entry in a second form, where the business date and creation time are kept as
 * strings and each is paired with a separately stored Double. Alongside them it holds the amount,
 * the loan and payment kinds and the two user references. Unlike the Date-based loan model, it
 * declares no schema version or type tag of its own. Jackson and Firestore map every field by the
 * same names, and equals and hashCode cover all nine local fields together with the superclass
 * result.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "createTime",
    "businessDateNum",
    "createTimeNum",
    "amount",
    "loanType",
    "payLoanType",
    "userInfo",
    "receiveBy"
})
public class LoanModel extends NoSqlRTBaseModel implements Serializable
{

    // Empty string rather than null by default, so NON_NULL still writes this field and the
    // creation time for a new instance.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String createTime = "";
    // Nothing links this number to the businessDate string, and each setter changes only its own
    // field, so the two can drift apart unless both are set.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0.0;
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double createTimeNum = 0.0;
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0;
    // Same defaults as the Date-based model: PAY_LOAN and the Manual payment kind, both looked up
    // through fromValue at construction.
    @JsonProperty("loanType")
    @PropertyName("loanType")
    public LoanType loanType = LoanType.fromValue("PayLoan");
    @JsonProperty("payLoanType")
    @PropertyName("payLoanType")
    public PayLoanType payLoanType = PayLoanType.fromValue("Manual");
    // Starts null and is omitted from JSON until set; @Valid checks its contents when present.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    @Valid
    public UserInfoBaseModel receiveBy;
    public final static long serialVersionUID = -2266669537159295974L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public LoanModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LoanModel) == false) {
            return false;
        }
        LoanModel rhs = ((LoanModel) other);
        // Because both the string and the numeric time take part, two loans with the same
        // businessDate text but businessDateNum values 1.0 and 2.0 are unequal; Double.equals also
        // treats 0.0 and -0.0 as different.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate).append(payLoanType, rhs.payLoanType).append(userInfo, rhs.userInfo).append(amount, rhs.amount).append(loanType, rhs.loanType).append(createTime, rhs.createTime).append(createTimeNum, rhs.createTimeNum).append(receiveBy, rhs.receiveBy).append(businessDateNum, rhs.businessDateNum).isEquals();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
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

    @JsonProperty("loanType")
    @PropertyName("loanType")
    public LoanType getLoanType() {
        return loanType;
    }

    @JsonProperty("payLoanType")
    @PropertyName("payLoanType")
    public PayLoanType getPayLoanType() {
        return payLoanType;
    }

    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    public UserInfoBaseModel getReceiveBy() {
        return receiveBy;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal models hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(payLoanType).append(userInfo).append(amount).append(loanType).append(createTime).append(createTimeNum).append(receiveBy).append(businessDateNum).toHashCode();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        // Accepts null, which then drops the field from JSON output because of NON_NULL.
        this.businessDateNum = businessDateNum;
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

    @JsonProperty("loanType")
    @PropertyName("loanType")
    public void setLoanType(LoanType loanType) {
        this.loanType = loanType;
    }

    @JsonProperty("payLoanType")
    @PropertyName("payLoanType")
    public void setPayLoanType(PayLoanType payLoanType) {
        this.payLoanType = payLoanType;
    }

    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    public void setReceiveBy(UserInfoBaseModel receiveBy) {
        this.receiveBy = receiveBy;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, unlike equals and hashCode, and puts the superclass
        // text first.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("businessDateNum", businessDateNum).append("createTimeNum", createTimeNum).append("amount", amount).append("loanType", loanType).append("payLoanType", payLoanType).append("userInfo", userInfo).append("receiveBy", receiveBy).toString();
    }

}
