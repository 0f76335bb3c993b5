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
 * Membership model for NoSql database
 *
 * @see NoSqlSubBaseEmptyModel
 * @see Serializable
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"membershipCardInfo", "membershipCardType", "membershipPrograms", "commissionByType"})
public class MembershipBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    public static final long serialVersionUID = -873646782463339238L;
    @JsonProperty("membershipCardInfo")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("membershipCardInfo")
    public @Valid
    CardInfoBaseModel membershipCardInfo;
    @JsonProperty("membershipCardType")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("membershipCardType")
    public MembershipCardType membershipCardType = MembershipCardType.fromValue("InHouse");
    @JsonProperty("membershipPrograms")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("membershipPrograms")
    public @Valid
    List<MembershipProgramBaseModel> membershipPrograms = new ArrayList<>();
    @JsonProperty("commissionByType")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("commissionByType")
    public CommissionByType commissionByType = CommissionByType.fromValue("DiscountedPrice");

    /**
     * empty constructor
     */
    public MembershipBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MembershipBaseModel) == false) {
            return false;
        }
        MembershipBaseModel rhs = ((MembershipBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(
                this.membershipCardType, rhs.membershipCardType)
                .append(this.commissionByType, rhs.commissionByType)
                .append(this.membershipCardInfo, rhs.membershipCardInfo)
                .append(this.membershipPrograms, rhs.membershipPrograms).isEquals();
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType getCommissionByType() {
        return commissionByType;
    }

    @JsonProperty("membershipCardInfo")
    @PropertyName("membershipCardInfo")
    public CardInfoBaseModel getMembershipCardInfo() {
        return membershipCardInfo;
    }

    @JsonProperty("membershipCardType")
    @PropertyName("membershipCardType")
    public MembershipCardType getMembershipCardType() {
        return membershipCardType;
    }

    @JsonProperty("membershipPrograms")
    @PropertyName("membershipPrograms")
    public List<MembershipProgramBaseModel> getMembershipPrograms() {
        return membershipPrograms;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(
                membershipCardType).append(commissionByType).append(membershipCardInfo).append(
                membershipPrograms).toHashCode();
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public void setCommissionByType(CommissionByType commissionByType) {
        this.commissionByType = commissionByType;
    }

    @JsonProperty("membershipCardInfo")
    @PropertyName("membershipCardInfo")
    public void setMembershipCardInfo(CardInfoBaseModel membershipCardInfo) {
        this.membershipCardInfo = membershipCardInfo;
    }

    @JsonProperty("membershipCardType")
    @PropertyName("membershipCardType")
    public void setMembershipCardType(MembershipCardType membershipCardType) {
        this.membershipCardType = membershipCardType;
    }

    @JsonProperty("membershipPrograms")
    @PropertyName("membershipPrograms")
    public void setMembershipPrograms(List<MembershipProgramBaseModel> membershipPrograms) {
        this.membershipPrograms = membershipPrograms;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("membershipCardInfo",
                membershipCardInfo).append("membershipCardType", membershipCardType).append(
                "membershipPrograms", membershipPrograms).append("commissionByType", commissionByType).toString();
    }

}
