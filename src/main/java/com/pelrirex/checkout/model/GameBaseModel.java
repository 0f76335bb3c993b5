/*
 * Describes when a game runs and how it is set up: a start and end date, one flag per weekday, a
 * commission basis, a new-customer-only flag and a nested wheel-of-fortune model. Each property is
 * mapped under the same name for Jackson JSON and Firestore, and the nested model is marked for
 * cascaded bean validation. The class only stores values. Nothing here checks that endDate follows
 * startDate or that any weekday is set. equals, hashCode and toString cover all twelve properties
 * on top of the inherited versions.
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
 * Null properties are skipped on output. wheelOfFortune has no default, so it is omitted until
 * set, while the other eleven properties always appear on a fresh instance.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "startDate",
    "endDate",
    "isMon",
    "isTues",
    "isWed",
    "isThu",
    "isFri",
    "isSat",
    "isSun",
    "commissionByType",
    "isOnlyNewCustomer",
    "wheelOfFortune"
})
public class GameBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    public static final long serialVersionUID = 4101834413640586594L;
    // Both dates start from the same fixed millisecond value, so a new instance has startDate
    // equal to endDate. Each field gets its own Date object, so mutating one does not alter the
    // other.
    @JsonProperty("startDate")
    @PropertyName("startDate")
    public Date startDate = new Date(-62135769600000L);
    @JsonProperty("endDate")
    @PropertyName("endDate")
    public Date endDate = new Date(-62135769600000L);
    // All seven weekday flags default to false, so a fresh instance has no weekday selected until
    // a flag is set.
    @JsonProperty("isMon")
    @PropertyName("isMon")
    public Boolean isMon = false;
    @JsonProperty("isTues")
    @PropertyName("isTues")
    public Boolean isTues = false;
    @JsonProperty("isWed")
    @PropertyName("isWed")
    public Boolean isWed = false;
    @JsonProperty("isThu")
    @PropertyName("isThu")
    public Boolean isThu = false;
    @JsonProperty("isFri")
    @PropertyName("isFri")
    public Boolean isFri = false;
    @JsonProperty("isSat")
    @PropertyName("isSat")
    public Boolean isSat = false;
    @JsonProperty("isSun")
    @PropertyName("isSun")
    public Boolean isSun = false;
    // Resolved on every construction by looking up "DiscountedPrice" through
    // CommissionByType.fromValue rather than by naming a constant directly.
    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType commissionByType = CommissionByType.fromValue("DiscountedPrice");
    @JsonProperty("isOnlyNewCustomer")
    @PropertyName("isOnlyNewCustomer")
    public Boolean isOnlyNewCustomer = false;
    // @Valid makes a bean validator check the nested model's own constraints when this object is
    // validated; a null value is skipped by that cascade. There is no initializer, so the field is
    // null until set.
    @JsonProperty("wheelOfFortune")
    @PropertyName("wheelOfFortune")
    @Valid
    public WheelOfFortuneBaseModel wheelOfFortune;

    /**
     * No args constructor for use in serialization
     * 
     */
    public GameBaseModel() {
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof GameBaseModel) == false) {
            return false;
        }
        final GameBaseModel rhs = ((GameBaseModel) other);
        // Compares all twelve properties after the inherited check. Dates compare by their
        // millisecond values through Date.equals, and the nested model compares through its own
        // equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isSat, rhs.isSat).append(endDate, rhs.endDate).append(isThu, rhs.isThu).append(isOnlyNewCustomer, rhs.isOnlyNewCustomer).append(isFri, rhs.isFri).append(isTues, rhs.isTues).append(isWed, rhs.isWed).append(commissionByType, rhs.commissionByType).append(startDate, rhs.startDate).append(wheelOfFortune, rhs.wheelOfFortune).append(isMon, rhs.isMon).append(isSun, rhs.isSun).isEquals();
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType getCommissionByType() {
        return commissionByType;
    }

    // Returns the stored Date itself, so calling setTime on the result changes this model, its
    // equality and its hash code.
    @JsonProperty("endDate")
    @PropertyName("endDate")
    public Date getEndDate() {
        return endDate;
    }

    @JsonProperty("isFri")
    @PropertyName("isFri")
    public Boolean getIsFri() {
        return isFri;
    }

    @JsonProperty("isMon")
    @PropertyName("isMon")
    public Boolean getIsMon() {
        return isMon;
    }

    @JsonProperty("isOnlyNewCustomer")
    @PropertyName("isOnlyNewCustomer")
    public Boolean getIsOnlyNewCustomer() {
        return isOnlyNewCustomer;
    }

    @JsonProperty("isSat")
    @PropertyName("isSat")
    public Boolean getIsSat() {
        return isSat;
    }

    @JsonProperty("isSun")
    @PropertyName("isSun")
    public Boolean getIsSun() {
        return isSun;
    }

    @JsonProperty("isThu")
    @PropertyName("isThu")
    public Boolean getIsThu() {
        return isThu;
    }

    @JsonProperty("isTues")
    @PropertyName("isTues")
    public Boolean getIsTues() {
        return isTues;
    }

    @JsonProperty("isWed")
    @PropertyName("isWed")
    public Boolean getIsWed() {
        return isWed;
    }

    @JsonProperty("startDate")
    @PropertyName("startDate")
    public Date getStartDate() {
        return startDate;
    }

    @JsonProperty("wheelOfFortune")
    @PropertyName("wheelOfFortune")
    public WheelOfFortuneBaseModel getWheelOfFortune() {
        return wheelOfFortune;
    }

    @Override
    public int hashCode() {
        // Feeds the same twelve fields as equals, so equal instances hash alike. Date and the
        // nested model contribute through their own hashCode, so mutating either after the object
        // is placed in a hash-based collection changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isSat).append(endDate).append(isThu).append(isOnlyNewCustomer).append(isFri).append(isTues).append(isWed).append(commissionByType).append(startDate).append(wheelOfFortune).append(isMon).append(isSun).toHashCode();
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public void setCommissionByType(CommissionByType commissionByType) {
        this.commissionByType = commissionByType;
    }

    // Stores the given reference as is, including null, which then drops endDate from JSON output.
    @JsonProperty("endDate")
    @PropertyName("endDate")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("isFri")
    @PropertyName("isFri")
    public void setIsFri(Boolean isFri) {
        this.isFri = isFri;
    }

    @JsonProperty("isMon")
    @PropertyName("isMon")
    public void setIsMon(Boolean isMon) {
        this.isMon = isMon;
    }

    @JsonProperty("isOnlyNewCustomer")
    @PropertyName("isOnlyNewCustomer")
    public void setIsOnlyNewCustomer(Boolean isOnlyNewCustomer) {
        this.isOnlyNewCustomer = isOnlyNewCustomer;
    }

    @JsonProperty("isSat")
    @PropertyName("isSat")
    public void setIsSat(Boolean isSat) {
        this.isSat = isSat;
    }

    @JsonProperty("isSun")
    @PropertyName("isSun")
    public void setIsSun(Boolean isSun) {
        this.isSun = isSun;
    }

    @JsonProperty("isThu")
    @PropertyName("isThu")
    public void setIsThu(Boolean isThu) {
        this.isThu = isThu;
    }

    @JsonProperty("isTues")
    @PropertyName("isTues")
    public void setIsTues(Boolean isTues) {
        this.isTues = isTues;
    }

    @JsonProperty("isWed")
    @PropertyName("isWed")
    public void setIsWed(Boolean isWed) {
        this.isWed = isWed;
    }

    @JsonProperty("startDate")
    @PropertyName("startDate")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("wheelOfFortune")
    @PropertyName("wheelOfFortune")
    public void setWheelOfFortune(WheelOfFortuneBaseModel wheelOfFortune) {
        this.wheelOfFortune = wheelOfFortune;
    }

    @Override
    public String toString() {
        // Prints the inherited description first, then every property in the JSON property order,
        // including a null wheelOfFortune.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("startDate", startDate).append("endDate", endDate).append("isMon", isMon).append("isTues", isTues).append("isWed", isWed).append("isThu", isThu).append("isFri", isFri).append("isSat", isSat).append("isSun", isSun).append("commissionByType", commissionByType).append("isOnlyNewCustomer", isOnlyNewCustomer).append("wheelOfFortune", wheelOfFortune).toString();
    }

}
