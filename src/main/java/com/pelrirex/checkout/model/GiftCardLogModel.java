/*
 * Holds a gift card log entry in a second shape. Here businessDate and createTime are plain
 * strings paired with numeric businessDateNum and createTimeNum values, and two extra strings,
 * logType_businessDate and reason, sit beside the amount, card and ticket data. Jackson and the
 * Firestore mapper read and write it through the names on each field and accessor, leaving nulls
 * out of JSON and writing keys in the listed order. equals, hashCode and toString put the
 * superclass result first and then fold in every field declared here. Unlike GiftCardLogBaseModel,
 * it declares no schemaVersion or type field itself.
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
 * The trailing comma after reason is legal in a Java annotation array and adds no entry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "createTime",
    "businessDateNum",
    "createTimeNum",
    "ticketId",
    "ticketNum",
    "eGiftCardAccountId",
    "cardNumber",
    "balance",
    "amount",
    "isIgnoreCloudFunction",
    "userInfo",
    "giftCardLogType",
    "logType_businessDate",
    "reason",
})
public class GiftCardLogModel extends NoSqlRTBaseModel implements Serializable
{

    // Stored as text rather than Date, so its format is whatever the caller writes. Nothing in
    // this class converts between this string and businessDateNum, so the code that sets them must
    // keep the two consistent.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate;
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum;
    // createTime and createTimeNum have no default, like the business date pair, so all four stay
    // out of the JSON until set.
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String createTime;
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double createTimeNum;
    // The empty-string and zero defaults keep these keys present in JSON under NON_NULL.
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("eGiftCardAccountId")
    @PropertyName("eGiftCardAccountId")
    public String eGiftCardAccountId = "";
    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String cardNumber = "";
    // Like amount below, this starts at 0.0 only because of the chained assignment in the amount
    // initializer.
    @JsonProperty("balance")
    @PropertyName("balance")
    public Double balance;
    // balance = 0d runs first and its result is stored in amount, so both start at 0.0.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = balance = 0d;
    @JsonProperty("isIgnoreCloudFunction")
    @PropertyName("isIgnoreCloudFunction")
    public Boolean isIgnoreCloudFunction = false;
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    // Resolved through the enum map when each instance is built; an unknown string here would make
    // every construction throw IllegalArgumentException.
    @JsonProperty("giftCardLogType")
    @PropertyName("giftCardLogType")
    public GiftCardLogType giftCardLogType = GiftCardLogType.fromValue("ActivateNew");
    // Defaults to an empty string, and nothing in this class derives it from giftCardLogType or
    // businessDate. It changes only through setLogType_businessDate or deserialization.
    @JsonProperty("logType_businessDate")
    @PropertyName("logType_businessDate")
    public String logType_businessDate = "";
    // Empty by default. equals and hashCode include it, so two entries that differ only in reason
    // are unequal.
    @JsonProperty("reason")
    @PropertyName("reason")
    public String reason = "";
    // Java serialization checks this against the stored value; changing it breaks reading
    // previously serialized instances.
    public final static long serialVersionUID = -3374274347262910954L;

    // Equal only if the superclass equality holds and all fifteen fields match by their own
    // equals. The date strings compare as text, so two strings for the same day that differ in
    // zero padding make the entries unequal.
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if ((other instanceof GiftCardLogModel) == false) {
            return false;
        }
        GiftCardLogModel rhs = ((GiftCardLogModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(reason, rhs.reason).append(amount, rhs.amount).append(createTimeNum, rhs.createTimeNum).append(logType_businessDate, rhs.logType_businessDate).append(businessDateNum, rhs.businessDateNum).append(businessDate, rhs.businessDate).append(balance, rhs.balance).append(createTime, rhs.createTime).append(isIgnoreCloudFunction, rhs.isIgnoreCloudFunction).append(ticketNum, rhs.ticketNum).append(giftCardLogType, rhs.giftCardLogType).append(eGiftCardAccountId, rhs.eGiftCardAccountId).append(ticketId, rhs.ticketId).append(cardNumber, rhs.cardNumber).isEquals();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("balance")
    @PropertyName("balance")
    public Double getBalance() {
        return balance;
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

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String getCardNumber() {
        return cardNumber;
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

    // The explicit name keeps the key as eGiftCardAccountId; Jackson's default naming for this
    // getter would give egiftCardAccountId.
    @JsonProperty("eGiftCardAccountId")
    @PropertyName("eGiftCardAccountId")
    public String getEGiftCardAccountId() {
        return eGiftCardAccountId;
    }

    @JsonProperty("giftCardLogType")
    @PropertyName("giftCardLogType")
    public GiftCardLogType getGiftCardLogType() {
        return giftCardLogType;
    }

    @JsonProperty("isIgnoreCloudFunction")
    @PropertyName("isIgnoreCloudFunction")
    public Boolean getIsIgnoreCloudFunction() {
        return isIgnoreCloudFunction;
    }

    @JsonProperty("logType_businessDate")
    @PropertyName("logType_businessDate")
    public String getLogType_businessDate() {
        return logType_businessDate;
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

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    // Uses the same fifteen fields in the same order as equals, so equal objects hash alike.
    // Mutating any field changes the hash of an object already stored in a hash-based collection.
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(reason).append(amount).append(createTimeNum).append(logType_businessDate).append(businessDateNum).append(businessDate).append(balance).append(createTime).append(isIgnoreCloudFunction).append(ticketNum).append(giftCardLogType).append(eGiftCardAccountId).append(ticketId).append(cardNumber).toHashCode();
    }

    // Stores the value as given; setAmount(null) drops amount from the JSON under NON_NULL.
    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("balance")
    @PropertyName("balance")
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    // Only the string changes and businessDateNum keeps its old value, so callers that change the
    // date must set both.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    // Like setBusinessDate, this leaves createTimeNum untouched.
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

    @JsonProperty("eGiftCardAccountId")
    @PropertyName("eGiftCardAccountId")
    public void setEGiftCardAccountId(String eGiftCardAccountId) {
        this.eGiftCardAccountId = eGiftCardAccountId;
    }

    @JsonProperty("giftCardLogType")
    @PropertyName("giftCardLogType")
    public void setGiftCardLogType(GiftCardLogType giftCardLogType) {
        this.giftCardLogType = giftCardLogType;
    }

    @JsonProperty("isIgnoreCloudFunction")
    @PropertyName("isIgnoreCloudFunction")
    public void setIsIgnoreCloudFunction(Boolean isIgnoreCloudFunction) {
        this.isIgnoreCloudFunction = isIgnoreCloudFunction;
    }

    @JsonProperty("logType_businessDate")
    @PropertyName("logType_businessDate")
    public void setLogType_businessDate(String logType_businessDate) {
        this.logType_businessDate = logType_businessDate;
    }

    // A null here removes reason from the JSON, whereas the default empty string is still written.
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

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    // Lists the superclass text first, then the fields in the same order as the JSON property
    // order.
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("businessDateNum", businessDateNum).append("createTimeNum", createTimeNum).append("ticketId", ticketId).append("ticketNum", ticketNum).append("eGiftCardAccountId", eGiftCardAccountId).append("cardNumber", cardNumber).append("balance", balance).append("amount", amount).append("isIgnoreCloudFunction", isIgnoreCloudFunction).append("userInfo", userInfo).append("giftCardLogType", giftCardLogType).append("logType_businessDate", logType_businessDate).append("reason", reason).toString();
    }

}
