package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Membership program model for NoSql database
 *
 * @see NoSqlSubBaseEmptyModel
 * @see Serializable
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"membershipType", "discount", "isFlatAmount", "isApplyTicket", "monthlyLimits", "monthlyFree"})
public class MembershipProgramBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    public static final long serialVersionUID = 5555107836390333034L;
    @JsonProperty("membershipType")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("membershipType")
    public MembershipType membershipType = MembershipType.fromValue("Bronze");
    @JsonProperty("discount")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("discount")
    public Double discount = 0.0d;
    @JsonProperty("isFlatAmount")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("isFlatAmount")
    public Boolean isFlatAmount = false;
    @JsonProperty("isApplyTicket")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("isApplyTicket")
    public Boolean isApplyTicket = false;
    @JsonProperty("monthlyLimits")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("monthlyLimits")
    public @Valid
    List<MembershipLimitLimitBaseModel> monthlyLimits = new ArrayList<>();
    @JsonProperty("monthlyFree")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("monthlyFree")
    public @Valid
    List<MembershipLimitLimitBaseModel> monthlyFree = new ArrayList<>();

    /**
     * empty constructor
     */
    public MembershipProgramBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MembershipProgramBaseModel) == false) {
            return false;
        }
        MembershipProgramBaseModel rhs = ((MembershipProgramBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.monthlyLimits,
                rhs.monthlyLimits).append(this.membershipType, rhs.membershipType).append(this.discount,
                rhs.discount).append(this.isFlatAmount, rhs.isFlatAmount).append(this.isApplyTicket,
                rhs.isApplyTicket).append(this.monthlyFree, rhs.monthlyFree).isEquals();
    }

    @JsonProperty("discount")
    @PropertyName("discount")
    public Double getDiscount() {
        return discount;
    }

    @JsonProperty("isApplyTicket")
    @PropertyName("isApplyTicket")
    public Boolean getIsApplyTicket() {
        return isApplyTicket;
    }

    @JsonProperty("isFlatAmount")
    @PropertyName("isFlatAmount")
    public Boolean getIsFlatAmount() {
        return isFlatAmount;
    }

    @JsonProperty("membershipType")
    @PropertyName("membershipType")
    public MembershipType getMembershipType() {
        return membershipType;
    }

    @JsonProperty("monthlyFree")
    @PropertyName("monthlyFree")
    public List<MembershipLimitLimitBaseModel> getMonthlyFree() {
        return monthlyFree;
    }

    @JsonProperty("monthlyLimits")
    @PropertyName("monthlyLimits")
    public List<MembershipLimitLimitBaseModel> getMonthlyLimits() {
        return monthlyLimits;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(
                monthlyLimits).append(membershipType).append(discount).append(isFlatAmount).append(
                isApplyTicket).append(monthlyFree).toHashCode();
    }

    @JsonProperty("discount")
    @PropertyName("discount")
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    @JsonProperty("isApplyTicket")
    @PropertyName("isApplyTicket")
    public void setIsApplyTicket(Boolean isApplyTicket) {
        this.isApplyTicket = isApplyTicket;
    }

    @JsonProperty("isFlatAmount")
    @PropertyName("isFlatAmount")
    public void setIsFlatAmount(Boolean isFlatAmount) {
        this.isFlatAmount = isFlatAmount;
    }

    @JsonProperty("membershipType")
    @PropertyName("membershipType")
    public void setMembershipType(MembershipType membershipType) {
        this.membershipType = membershipType;
    }

    @JsonProperty("monthlyFree")
    @PropertyName("monthlyFree")
    public void setMonthlyFree(List<MembershipLimitLimitBaseModel> monthlyFree) {
        this.monthlyFree = monthlyFree;
    }

    @JsonProperty("monthlyLimits")
    @PropertyName("monthlyLimits")
    public void setMonthlyLimits(List<MembershipLimitLimitBaseModel> monthlyLimits) {
        this.monthlyLimits = monthlyLimits;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("membershipType",
                membershipType).append("discount", discount).append("isFlatAmount", isFlatAmount).append(
                "isApplyTicket", isApplyTicket).append("monthlyLimits", monthlyLimits).append("monthlyFree",
                monthlyFree).toString();
    }

}
