/*
 * Describes one loan entry: business and creation dates, an amount, whether the loan is paid or
 * issued, how payment was made, the user involved and who received it. It also carries a schema
 * version and a type tag whose accessors override ones declared higher up. Jackson and Firestore
 * map every field by the same names. Equality and hashing cover all nine local fields plus the
 * superclass result. The type does no checking of its own, and every setter stores what it
 * receives, including null.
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
 * Both Date fields and the two user references start null, so NON_NULL leaves them out of JSON
 * until they are set, while the defaulted fields are written unless set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "createTime",
    "amount",
    "loanType",
    "payLoanType",
    "userInfo",
    "receiveBy",
    "schemaVersion",
    "type"
})
public class LoanBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime;
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0;
    // Resolved through fromValue on every construction, giving PAY_LOAN; a string missing from
    // LoanType's table would make the constructor throw IllegalArgumentException.
    @JsonProperty("loanType")
    @PropertyName("loanType")
    public LoanType loanType = LoanType.fromValue("PayLoan");
    // The default is resolved by PayLoanType's own lookup each time an instance is built.
    @JsonProperty("payLoanType")
    @PropertyName("payLoanType")
    public PayLoanType payLoanType = PayLoanType.fromValue("Manual");
    // @Valid cascades validation into the nested user info when it is present, and the same holds
    // for receiveBy.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("receiveBy")
    @PropertyName("receiveBy")
    @Valid
    public UserInfoBaseModel receiveBy;
    // Written as a fixed default into each new instance; nothing in this type updates it when
    // other fields change.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "LoanModel";
    public final static long serialVersionUID = 1709349969316805706L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public LoanBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LoanBaseModel) == false) {
            return false;
        }
        LoanBaseModel rhs = ((LoanBaseModel) other);
        // Fields are compared in a different order from their declaration, which does not change
        // the result. amount uses Double.equals, so 0.0 and -0.0 differ while two NaN values
        // match, and the dates compare to the millisecond.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate).append(payLoanType, rhs.payLoanType).append(userInfo, rhs.userInfo).append(amount, rhs.amount).append(schemaVersion, rhs.schemaVersion).append(loanType, rhs.loanType).append(createTime, rhs.createTime).append(receiveBy, rhs.receiveBy).append(type, rhs.type).isEquals();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        // Returns the stored Date, which is mutable, so changing it alters this loan and its hash.
        return businessDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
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

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @Override
    public int hashCode() {
        // Appends the same fields that equals compares, so equal loans get equal hashes;
        // reordering the appends changes every hash value.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(payLoanType).append(userInfo).append(amount).append(schemaVersion).append(loanType).append(createTime).append(receiveBy).append(type).toHashCode();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("amount", amount).append("loanType", loanType).append("payLoanType", payLoanType).append("userInfo", userInfo).append("receiveBy", receiveBy).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
