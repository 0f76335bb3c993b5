package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Loyalty signup model for nosql database
 *
 * @see NoSqlSubBaseEmptyModel
 * @see Serializable
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"isSignUpLoyaltyForNewCust", "isAlwaysLoyaltyForCurrentCust", "isNoPointWhenRedeemCoupon",
        "notifyRewardPointThreshold", "isShowOptInOption"})
public class LoyaltySignUpBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    public static final long serialVersionUID = -1812589649441638515L;
    @JsonProperty("isSignUpLoyaltyForNewCust")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("isSignUpLoyaltyForNewCust")
    public Boolean isSignUpLoyaltyForNewCust = true;
    @JsonProperty("isAlwaysLoyaltyForCurrentCust")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("isAlwaysLoyaltyForCurrentCust")
    public Boolean isAlwaysLoyaltyForCurrentCust = true;
    @JsonProperty("isNoPointWhenRedeemCoupon")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("isNoPointWhenRedeemCoupon")
    public Boolean isNoPointWhenRedeemCoupon = false;
    @JsonProperty("notifyRewardPointThreshold")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("notifyRewardPointThreshold")
    public Integer notifyRewardPointThreshold = 0;
    @JsonProperty("isShowOptInOption")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("isShowOptInOption")
    public Boolean isShowOptInOption = false;

    /**
     * empty constructor
     */
    public LoyaltySignUpBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LoyaltySignUpBaseModel) == false) {
            return false;
        }
        LoyaltySignUpBaseModel rhs = ((LoyaltySignUpBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.isAlwaysLoyaltyForCurrentCust,
                rhs.isAlwaysLoyaltyForCurrentCust).append(this.isShowOptInOption, rhs.isShowOptInOption).append(
                this.notifyRewardPointThreshold, rhs.notifyRewardPointThreshold).append(
                this.isSignUpLoyaltyForNewCust, rhs.isSignUpLoyaltyForNewCust).append(
                this.isNoPointWhenRedeemCoupon,
                rhs.isNoPointWhenRedeemCoupon).isEquals();
    }

    @JsonProperty("isAlwaysLoyaltyForCurrentCust")
    @PropertyName("isAlwaysLoyaltyForCurrentCust")
    public Boolean getIsAlwaysLoyaltyForCurrentCust() {
        return isAlwaysLoyaltyForCurrentCust;
    }

    @JsonProperty("isNoPointWhenRedeemCoupon")
    @PropertyName("isNoPointWhenRedeemCoupon")
    public Boolean getIsNoPointWhenRedeemCoupon() {
        return isNoPointWhenRedeemCoupon;
    }

    @JsonProperty("isShowOptInOption")
    @PropertyName("isShowOptInOption")
    public Boolean getIsShowOptInOption() {
        return isShowOptInOption;
    }

    @JsonProperty("isSignUpLoyaltyForNewCust")
    @PropertyName("isSignUpLoyaltyForNewCust")
    public Boolean getIsSignUpLoyaltyForNewCust() {
        return isSignUpLoyaltyForNewCust;
    }

    @JsonProperty("notifyRewardPointThreshold")
    @PropertyName("notifyRewardPointThreshold")
    public Integer getNotifyRewardPointThreshold() {
        return notifyRewardPointThreshold;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(
                isAlwaysLoyaltyForCurrentCust).append(isShowOptInOption).append(notifyRewardPointThreshold).append(
                isSignUpLoyaltyForNewCust).append(isNoPointWhenRedeemCoupon).toHashCode();
    }

    @JsonProperty("isAlwaysLoyaltyForCurrentCust")
    @PropertyName("isAlwaysLoyaltyForCurrentCust")
    public void setIsAlwaysLoyaltyForCurrentCust(Boolean isAlwaysLoyaltyForCurrentCust) {
        this.isAlwaysLoyaltyForCurrentCust = isAlwaysLoyaltyForCurrentCust;
    }

    @JsonProperty("isNoPointWhenRedeemCoupon")
    @PropertyName("isNoPointWhenRedeemCoupon")
    public void setIsNoPointWhenRedeemCoupon(Boolean isNoPointWhenRedeemCoupon) {
        this.isNoPointWhenRedeemCoupon = isNoPointWhenRedeemCoupon;
    }

    @JsonProperty("isShowOptInOption")
    @PropertyName("isShowOptInOption")
    public void setIsShowOptInOption(Boolean isShowOptInOption) {
        this.isShowOptInOption = isShowOptInOption;
    }

    @JsonProperty("isSignUpLoyaltyForNewCust")
    @PropertyName("isSignUpLoyaltyForNewCust")
    public void setIsSignUpLoyaltyForNewCust(Boolean isSignUpLoyaltyForNewCust) {
        this.isSignUpLoyaltyForNewCust = isSignUpLoyaltyForNewCust;
    }

    @JsonProperty("notifyRewardPointThreshold")
    @PropertyName("notifyRewardPointThreshold")
    public void setNotifyRewardPointThreshold(Integer notifyRewardPointThreshold) {
        this.notifyRewardPointThreshold = notifyRewardPointThreshold;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isSignUpLoyaltyForNewCust",
                isSignUpLoyaltyForNewCust).append("isAlwaysLoyaltyForCurrentCust",
                isAlwaysLoyaltyForCurrentCust).append("isNoPointWhenRedeemCoupon",
                isNoPointWhenRedeemCoupon).append("notifyRewardPointThreshold", notifyRewardPointThreshold).append(
                "isShowOptInOption", isShowOptInOption).toString();
    }

}
