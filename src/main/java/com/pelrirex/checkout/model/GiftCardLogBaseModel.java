/*
 * Holds one gift card log entry as a mutable bean. Jackson and the Firestore class mapper both
 * read and write it under the same property names, which are given on each field and again on its
 * getter and setter. Null properties are left out of JSON, and the listed order fixes the key
 * order Jackson writes. Most fields start with non-null defaults, so a fresh instance writes every
 * key except businessDate, createTime and userInfo. equals, hashCode and toString each take the
 * superclass result first and then fold in every field declared here.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ticketId",
    "ticketNum",
    "eGiftCardAccountId",
    "cardNumber",
    "balance",
    "amount",
    "businessDate",
    "createTime",
    "isIgnoreCloudFunction",
    "userInfo",
    "giftCardLogType",
    "schemaVersion",
    "type"
})
public class GiftCardLogBaseModel extends NoSqlBaseModel implements Serializable
{

    // Starts as an empty string rather than null, so the key is still written under NON_NULL until
    // a caller sets null.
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
    // Has no initializer of its own, but the amount initializer below assigns it 0.0. It only
    // becomes null through setBalance(null) or through input that carries an explicit null.
    @JsonProperty("balance")
    @PropertyName("balance")
    public Double balance;
    // This is a chained assignment: balance = 0d runs first and its result is stored in amount, so
    // a new instance starts with both amount and balance at 0.0.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = balance = 0d;
    
    // businessDate and createTime have no default, so both stay out of the JSON until they are
    // set.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime;
    @JsonProperty("isIgnoreCloudFunction")
    @PropertyName("isIgnoreCloudFunction")
    public Boolean isIgnoreCloudFunction = false;
    // @Valid makes bean validation descend into the nested user info when this model is validated.
    // A null userInfo is skipped by validation and also left out of JSON.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    // Resolved through the enum's lookup map each time an instance is built. The string must match
    // a declared value exactly, or construction throws IllegalArgumentException.
    @JsonProperty("giftCardLogType")
    @PropertyName("giftCardLogType")
    public GiftCardLogType giftCardLogType = GiftCardLogType.fromValue("ActivateNew");
    // schemaVersion and type default to fixed strings and change only through their setters.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "GiftCardLogModel";
    // Java serialization checks this against the stored value, so changing it makes previously
    // serialized instances fail to deserialize.
    public final static long serialVersionUID = 3268115732250151607L;

    // Two instances are equal only if the superclass equality holds and all thirteen fields match
    // by their own equals, with null equal only to null. Doubles compare through Double.equals, so
    // an amount of 0.0 and one of -0.0 are unequal.
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if ((other instanceof GiftCardLogBaseModel) == false) {
            return false;
        }
        GiftCardLogBaseModel rhs = ((GiftCardLogBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(amount, rhs.amount).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).append(businessDate, rhs.businessDate).append(balance, rhs.balance).append(createTime, rhs.createTime).append(isIgnoreCloudFunction, rhs.isIgnoreCloudFunction).append(ticketNum, rhs.ticketNum).append(giftCardLogType, rhs.giftCardLogType).append(eGiftCardAccountId, rhs.eGiftCardAccountId).append(ticketId, rhs.ticketId).append(cardNumber, rhs.cardNumber).isEquals();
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
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

    // The explicit name matters here, because Jackson's default naming would turn this getter into
    // egiftCardAccountId, which differs from the field's key.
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

    // Appends the same fields in the same order as equals, so equal objects get equal hashes.
    // Every field is mutable, so changing one after the object goes into a hash-based collection
    // leaves it filed under a stale hash.
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(amount).append(schemaVersion).append(type).append(businessDate).append(balance).append(createTime).append(isIgnoreCloudFunction).append(ticketNum).append(giftCardLogType).append(eGiftCardAccountId).append(ticketId).append(cardNumber).toHashCode();
    }

    // Each setter stores its argument as given, including null. Under NON_NULL a null drops the
    // key: after setAmount(null), the JSON carries no amount.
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

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // No validation runs here; the @Valid rule on the field applies only when a validator checks
    // the whole model.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    // Starts with the superclass text and then lists the fields in the JSON property order.
    // giftCardLogType prints through its own toString, so it shows the value string, e.g.
    // ActivateNew.
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("ticketId", ticketId).append("ticketNum", ticketNum).append("eGiftCardAccountId", eGiftCardAccountId).append("cardNumber", cardNumber).append("balance", balance).append("amount", amount).append("businessDate", businessDate).append("createTime", createTime).append("isIgnoreCloudFunction", isIgnoreCloudFunction).append("userInfo", userInfo).append("giftCardLogType", giftCardLogType).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
