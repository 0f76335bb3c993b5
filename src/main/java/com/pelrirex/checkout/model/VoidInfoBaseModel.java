/*
 * Describes one void on a ticket: the amount, the reason id and text, whether it concerns an item,
 * when it happened, and nested user details. Jackson and Firestore map it through the same key
 * declared on each field and accessor. equals and hashCode fold in the base class result before
 * the seven own fields. The nested userInfo takes part through its own equals and hashCode.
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
 * Under NON_NULL, only userInfo starts null and is left out until set. The other fields have
 * non-null defaults, so they are written unless a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ticketNum","amount","reasonId","reason","isForItem","createTime","userInfo"})
public class VoidInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Kept fixed so existing Java-serialized instances keep deserializing after edits to the
    // class.
    public final static long serialVersionUID = -7226009783205587553L;
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0;
    @JsonProperty("reasonId")
    @PropertyName("reasonId")
    public String reasonId = "";
    @JsonProperty("reason")
    @PropertyName("reason")
    public String reason = "";
    @JsonProperty("isForItem")
    @PropertyName("isForItem")
    public Boolean isForItem = false;
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime = new Date(-62135769600000L);
    // @Valid makes bean validation descend into the nested UserInfoBaseModel's constraints. A null
    // userInfo is skipped by that cascade rather than failing.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof VoidInfoBaseModel) == false) {
            return false;
        }
        VoidInfoBaseModel rhs = ((VoidInfoBaseModel) other);
        // userInfo is compared with its own equals, so two voids holding distinct but equal user
        // objects still match. amount compares by Double.equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.reason, rhs.reason).append(this.userInfo, rhs.userInfo).append(this.amount, rhs.amount).append(this.isForItem, rhs.isForItem).append(this.reasonId, rhs.reasonId).append(this.createTime, rhs.createTime).append(this.ticketNum, rhs.ticketNum).isEquals();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        // Returns the Date object held in the field itself, so a caller that mutates it changes
        // this model.
        return createTime;
    }

    @JsonProperty("isForItem")
    @PropertyName("isForItem")
    public Boolean getIsForItem() {
        return isForItem;
    }

    @JsonProperty("reason")
    @PropertyName("reason")
    public String getReason() {
        return reason;
    }

    @JsonProperty("reasonId")
    @PropertyName("reasonId")
    public String getReasonId() {
        return reasonId;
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

    @Override
    public int hashCode() {
        // Must hash the same fields as equals. userInfo adds its own hashCode, so changing the
        // nested user after storing this in a hash-based set changes its bucket.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(reason).append(userInfo).append(amount).append(isForItem).append(reasonId).append(createTime).append(ticketNum).toHashCode();
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        // Keeps the caller's Date reference, so later changes to that Date show through here.
        this.createTime = createTime;
    }

    @JsonProperty("isForItem")
    @PropertyName("isForItem")
    public void setIsForItem(Boolean isForItem) {
        this.isForItem = isForItem;
    }

    @JsonProperty("reason")
    @PropertyName("reason")
    public void setReason(String reason) {
        this.reason = reason;
    }

    @JsonProperty("reasonId")
    @PropertyName("reasonId")
    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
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

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("ticketNum", ticketNum).append("amount", amount).append("reasonId", reasonId).append("reason", reason).append("isForItem", isForItem).append("createTime", createTime).append("userInfo", userInfo).toString();
    }

}
