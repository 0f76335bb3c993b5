/*
 * Holds one set of loyalty redemption settings as a plain data object that both Jackson and the
 * Firestore client can map. Each value is a public field and is also reached through a getter and
 * setter that carry the same property name. The settings are a group of single values (redemption
 * type, commission basis, points, amount, percentage flag and fixed display values) plus four
 * numbered families of five entries each: from-amounts, to-amounts, points and minimum spends.
 * equals, hashCode and toString each chain to the parent class first and then cover all 28 values.
 */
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
 * JSON output omits any value that is null and writes the rest in the listed order; since every
 * field starts non-null, a key drops out only after null has been set into it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "redemptionType",
    "commissionByType",
    "commissionByTypeEmployeePct",
    "redemptionPoints",
    "redemptionAmount",
    "isRedemptionPct",
    "showFixedRedemptionPoints",
    "showFixedRedemptionAmount",
    "fromAmountL1",
    "fromAmountL2",
    "fromAmountL3",
    "fromAmountL4",
    "fromAmountL5",
    "pointsL1",
    "pointsL2",
    "pointsL3",
    "pointsL4",
    "pointsL5",
    "toAmountL1",
    "toAmountL2",
    "toAmountL3",
    "toAmountL4",
    "toAmountL5",
    "minSpend1",
    "minSpend2",
    "minSpend3",
    "minSpend4",
    "minSpend5"
})
public class RedemptionBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // The default is resolved by its string through the enum's fromValue each time an instance is
    // built, so this literal must stay in step with that enum's string values.
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")
    public LoyaltyRedemptionType redemptionType = LoyaltyRedemptionType.fromValue("Matrix");
    // Initialised the same way as redemptionType; setCommissionByType can later replace it with
    // null, which then hides the key in JSON output.
    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType commissionByType = CommissionByType.fromValue("DiscountedPrice");
    // Boxed Double rather than double, so it can hold null; it starts at 0.0, and this class
    // checks no range on it.
    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public Double commissionByTypeEmployeePct = 0.0D;
    @JsonProperty("redemptionPoints")
    @PropertyName("redemptionPoints")
    public Integer redemptionPoints = 0;
    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")
    public Double redemptionAmount = 0.0D;
    // Starts false, but as a Boolean it can also hold null once set that way, so readers of this
    // field or its getter must allow for null.
    @JsonProperty("isRedemptionPct")
    @PropertyName("isRedemptionPct")
    public Boolean isRedemptionPct = false;
    // The two showFixed values are kept apart from redemptionPoints and redemptionAmount; nothing
    // in this class copies between them, so each must be set on its own.
    @JsonProperty("showFixedRedemptionPoints")
    @PropertyName("showFixedRedemptionPoints")
    public Integer showFixedRedemptionPoints = 0;
    @JsonProperty("showFixedRedemptionAmount")
    @PropertyName("showFixedRedemptionAmount")
    public Double showFixedRedemptionAmount = 0.0D;
    // First of five numbered from-amounts; the class ties the five levels together only by their
    // numeric suffix and checks neither the order between levels nor that a from-amount stays
    // below the matching to-amount.
    @JsonProperty("fromAmountL1")
    @PropertyName("fromAmountL1")
    public Double fromAmountL1 = 0.0D;
    @JsonProperty("fromAmountL2")
    @PropertyName("fromAmountL2")
    public Double fromAmountL2 = 0.0D;
    @JsonProperty("fromAmountL3")
    @PropertyName("fromAmountL3")
    public Double fromAmountL3 = 0.0D;
    @JsonProperty("fromAmountL4")
    @PropertyName("fromAmountL4")
    public Double fromAmountL4 = 0.0D;
    @JsonProperty("fromAmountL5")
    @PropertyName("fromAmountL5")
    public Double fromAmountL5 = 0.0D;
    // Points per level are Integer while the amounts are Double; all five start at 0, so an unset
    // level cannot be told apart from a level worth zero points.
    @JsonProperty("pointsL1")
    @PropertyName("pointsL1")
    public Integer pointsL1 = 0;
    @JsonProperty("pointsL2")
    @PropertyName("pointsL2")
    public Integer pointsL2 = 0;
    @JsonProperty("pointsL3")
    @PropertyName("pointsL3")
    public Integer pointsL3 = 0;
    @JsonProperty("pointsL4")
    @PropertyName("pointsL4")
    public Integer pointsL4 = 0;
    @JsonProperty("pointsL5")
    @PropertyName("pointsL5")
    public Integer pointsL5 = 0;
    // To-amounts also start at 0.0, so a fresh instance has every level spanning 0.0 to 0.0 until
    // the setters fill them in.
    @JsonProperty("toAmountL1")
    @PropertyName("toAmountL1")
    public Double toAmountL1 = 0.0D;
    @JsonProperty("toAmountL2")
    @PropertyName("toAmountL2")
    public Double toAmountL2 = 0.0D;
    @JsonProperty("toAmountL3")
    @PropertyName("toAmountL3")
    public Double toAmountL3 = 0.0D;
    @JsonProperty("toAmountL4")
    @PropertyName("toAmountL4")
    public Double toAmountL4 = 0.0D;
    @JsonProperty("toAmountL5")
    @PropertyName("toAmountL5")
    public Double toAmountL5 = 0.0D;
    // Minimum spends use a bare number suffix, not L, so their JSON and Firestore keys are
    // minSpend1 to minSpend5 and stored data must use exactly those names.
    @JsonProperty("minSpend1")
    @PropertyName("minSpend1")
    public Double minSpend1 = 0.0D;
    @JsonProperty("minSpend2")
    @PropertyName("minSpend2")
    public Double minSpend2 = 0.0D;
    @JsonProperty("minSpend3")
    @PropertyName("minSpend3")
    public Double minSpend3 = 0.0D;
    @JsonProperty("minSpend4")
    @PropertyName("minSpend4")
    public Double minSpend4 = 0.0D;
    @JsonProperty("minSpend5")
    @PropertyName("minSpend5")
    public Double minSpend5 = 0.0D;

    // Fixed version for Java serialization; a stream written under a different value is rejected
    // when read into this class, so it stays unchanged while earlier serialized instances must
    // still load.
    public static final long serialVersionUID = -7962404711247030578L;

    // Compares the inherited state first through super.equals, then each of the 28 settings with
    // EqualsBuilder. For these boxed values EqualsBuilder calls equals on each pair: two nulls
    // match, null against a value does not, and Double 0.0 against -0.0 counts as different.
    public boolean equals(Object other) {
        // The same reference returns true at once, skipping the parent comparison and the field
        // walk.
        if (other == this) {
            return true;
        }
        // Rejects null and any object that is not this type or a subclass before the cast below.
        if ((other instanceof RedemptionBaseModel) == false) {
            return false;
        }
        RedemptionBaseModel rhs = ((RedemptionBaseModel) other);
        // The append order differs from declaration order, but it does not change the result; once
        // one pair differs, the later appends no longer compare anything.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(pointsL1, rhs.pointsL1).append(showFixedRedemptionPoints, rhs.showFixedRedemptionPoints).append(pointsL2, rhs.pointsL2).append(pointsL3, rhs.pointsL3).append(pointsL4, rhs.pointsL4).append(pointsL5, rhs.pointsL5).append(commissionByTypeEmployeePct, rhs.commissionByTypeEmployeePct).append(commissionByType, rhs.commissionByType).append(fromAmountL2, rhs.fromAmountL2).append(fromAmountL3, rhs.fromAmountL3).append(fromAmountL4, rhs.fromAmountL4).append(fromAmountL5, rhs.fromAmountL5).append(fromAmountL1, rhs.fromAmountL1).append(isRedemptionPct, rhs.isRedemptionPct).append(minSpend4, rhs.minSpend4).append(minSpend5, rhs.minSpend5).append(redemptionType, rhs.redemptionType).append(showFixedRedemptionAmount, rhs.showFixedRedemptionAmount).append(toAmountL5, rhs.toAmountL5).append(redemptionPoints, rhs.redemptionPoints).append(toAmountL2, rhs.toAmountL2).append(toAmountL1, rhs.toAmountL1).append(minSpend1, rhs.minSpend1).append(toAmountL4, rhs.toAmountL4).append(minSpend2, rhs.minSpend2).append(toAmountL3, rhs.toAmountL3).append(minSpend3, rhs.minSpend3).append(redemptionAmount, rhs.redemptionAmount).isEquals();
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")  
    public CommissionByType getCommissionByType() {
        return commissionByType;
    }

    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public Double getCommissionByTypeEmployeePct() {
        return commissionByTypeEmployeePct;
    }

    @JsonProperty("fromAmountL1")
    @PropertyName("fromAmountL1")
    public Double getFromAmountL1() {
        return fromAmountL1;
    }

    @JsonProperty("fromAmountL2")
    @PropertyName("fromAmountL2")
    public Double getFromAmountL2() {
        return fromAmountL2;
    }

    @JsonProperty("fromAmountL3")
    @PropertyName("fromAmountL3")
    public Double getFromAmountL3() {
        return fromAmountL3;
    }

    @JsonProperty("fromAmountL4")
    @PropertyName("fromAmountL4")
    public Double getFromAmountL4() {
        return fromAmountL4;
    }

    @JsonProperty("fromAmountL5")
    @PropertyName("fromAmountL5")
    public Double getFromAmountL5() {
        return fromAmountL5;
    }

    // The "is" prefix is part of the property name: the explicit name on this getter and on the
    // setter keeps the mappers on the single key isRedemptionPct rather than deriving a second
    // property called redemptionPct.
    @JsonProperty("isRedemptionPct")
    @PropertyName("isRedemptionPct")
    public Boolean getIsRedemptionPct() {
        return isRedemptionPct;
    }

    @JsonProperty("minSpend1")
    @PropertyName("minSpend1")
    public Double getMinSpend1() {
        return minSpend1;
    }

    @JsonProperty("minSpend2")
    @PropertyName("minSpend2")
    public Double getMinSpend2() {
        return minSpend2;
    }

    @JsonProperty("minSpend3")
    @PropertyName("minSpend3")
    public Double getMinSpend3() {
        return minSpend3;
    }

    @JsonProperty("minSpend4")
    @PropertyName("minSpend4")
    public Double getMinSpend4() {
        return minSpend4;
    }

    @JsonProperty("minSpend5")
    @PropertyName("minSpend5")
    public Double getMinSpend5() {
        return minSpend5;
    }

    // Returns the boxed value, which is null after setPointsL1(null); unboxing that result
    // straight into an int would throw NullPointerException.
    @JsonProperty("pointsL1")
    @PropertyName("pointsL1")
    public Integer getPointsL1() {
        return pointsL1;
    }

    @JsonProperty("pointsL2")
    @PropertyName("pointsL2")    
    public Integer getPointsL2() {
        return pointsL2;
    }

    @JsonProperty("pointsL3")
    @PropertyName("pointsL3")    
    public Integer getPointsL3() {
        return pointsL3;
    }

    @JsonProperty("pointsL4")
    @PropertyName("pointsL4")    
    public Integer getPointsL4() {
        return pointsL4;
    }

    @JsonProperty("pointsL5")
    @PropertyName("pointsL5")    
    public Integer getPointsL5() {
        return pointsL5;
    }

    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")    
    public Double getRedemptionAmount() {
        return redemptionAmount;
    }

    @JsonProperty("redemptionPoints")
    @PropertyName("redemptionPoints")    
    public Integer getRedemptionPoints() {
        return redemptionPoints;
    }

    // The annotation repeats the field's key, so the name derived from this getter and the name of
    // the public field resolve to the same redemptionType entry.
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")   
    public LoyaltyRedemptionType getRedemptionType() {
        return redemptionType;
    }

    @JsonProperty("showFixedRedemptionAmount")
    @PropertyName("showFixedRedemptionAmount")    
    public Double getShowFixedRedemptionAmount() {
        return showFixedRedemptionAmount;
    }

    @JsonProperty("showFixedRedemptionPoints")
    @PropertyName("showFixedRedemptionPoints")
    public Integer getShowFixedRedemptionPoints() {
        return showFixedRedemptionPoints;
    }

    @JsonProperty("toAmountL1")
    @PropertyName("toAmountL1")    
    public Double getToAmountL1() {
        return toAmountL1;
    }

    @JsonProperty("toAmountL2")
    @PropertyName("toAmountL2")    
    public Double getToAmountL2() {
        return toAmountL2;
    }

    @JsonProperty("toAmountL3")
    @PropertyName("toAmountL3")    
    public Double getToAmountL3() {
        return toAmountL3;
    }

    @JsonProperty("toAmountL4")
    @PropertyName("toAmountL4")    
    public Double getToAmountL4() {
        return toAmountL4;
    }

    @JsonProperty("toAmountL5")
    @PropertyName("toAmountL5")
    public Double getToAmountL5() {
        return toAmountL5;
    }

    // Hashes the parent hash and the same 28 values that equals compares, so instances equal under
    // equals get equal hashes; a field added to one method must be added to the other.
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(pointsL1).append(showFixedRedemptionPoints).append(pointsL2).append(pointsL3).append(pointsL4).append(pointsL5).append(commissionByTypeEmployeePct).append(commissionByType).append(fromAmountL2).append(fromAmountL3).append(fromAmountL4).append(fromAmountL5).append(fromAmountL1).append(isRedemptionPct).append(minSpend4).append(minSpend5).append(redemptionType).append(showFixedRedemptionAmount).append(toAmountL5).append(redemptionPoints).append(toAmountL2).append(toAmountL1).append(minSpend1).append(toAmountL4).append(minSpend2).append(toAmountL3).append(minSpend3).append(redemptionAmount).toHashCode();
    }

    // Setters store the argument without any check; null is accepted and is then left out of JSON
    // by the NON_NULL rule.
    @JsonProperty("commissionByType")  
    @PropertyName("commissionByType")  
    public void setCommissionByType(CommissionByType commissionByType) {
        this.commissionByType = commissionByType;
    }

    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")  
    public void setCommissionByTypeEmployeePct(Double commissionByTypeEmployeePct) {
        this.commissionByTypeEmployeePct = commissionByTypeEmployeePct;
    }

    @JsonProperty("fromAmountL1")
    @PropertyName("fromAmountL1")
    public void setFromAmountL1(Double fromAmountL1) {
        this.fromAmountL1 = fromAmountL1;
    }

    @JsonProperty("fromAmountL2")
    @PropertyName("fromAmountL2")  
    public void setFromAmountL2(Double fromAmountL2) {
        this.fromAmountL2 = fromAmountL2;
    }

    @JsonProperty("fromAmountL3")
    @PropertyName("fromAmountL3")  
    public void setFromAmountL3(Double fromAmountL3) {
        this.fromAmountL3 = fromAmountL3;
    }

    @JsonProperty("fromAmountL4")
    @PropertyName("fromAmountL4")  
    public void setFromAmountL4(Double fromAmountL4) {
        this.fromAmountL4 = fromAmountL4;
    }

    @JsonProperty("fromAmountL5")
    @PropertyName("fromAmountL5")  
    public void setFromAmountL5(Double fromAmountL5) {
        this.fromAmountL5 = fromAmountL5;
    }

    // Takes Boolean, so null is accepted alongside true and false, and getIsRedemptionPct then
    // returns null.
    @JsonProperty("isRedemptionPct")
    @PropertyName("isRedemptionPct")  
    public void setIsRedemptionPct(Boolean isRedemptionPct) {
        this.isRedemptionPct = isRedemptionPct;
    }

    @JsonProperty("minSpend1")
    @PropertyName("minSpend1")  
    public void setMinSpend1(Double minSpend1) {
        this.minSpend1 = minSpend1;
    }

    @JsonProperty("minSpend2")
    @PropertyName("minSpend2")  
    public void setMinSpend2(Double minSpend2) {
        this.minSpend2 = minSpend2;
    }

    @JsonProperty("minSpend3")
    @PropertyName("minSpend3")  
    public void setMinSpend3(Double minSpend3) {
        this.minSpend3 = minSpend3;
    }

    @JsonProperty("minSpend4")
    @PropertyName("minSpend4")  
    public void setMinSpend4(Double minSpend4) {
        this.minSpend4 = minSpend4;
    }

    @JsonProperty("minSpend5")
    @PropertyName("minSpend5")  
    public void setMinSpend5(Double minSpend5) {
        this.minSpend5 = minSpend5;
    }

    @JsonProperty("pointsL1")
    @PropertyName("pointsL1")  
    public void setPointsL1(Integer pointsL1) {
        this.pointsL1 = pointsL1;
    }

    @JsonProperty("pointsL2")
    @PropertyName("pointsL2")  
    public void setPointsL2(Integer pointsL2) {
        this.pointsL2 = pointsL2;
    }

    @JsonProperty("pointsL3")
    @PropertyName("pointsL3")  
    public void setPointsL3(Integer pointsL3) {
        this.pointsL3 = pointsL3;
    }

    @JsonProperty("pointsL4")
    @PropertyName("pointsL4")  
    public void setPointsL4(Integer pointsL4) {
        this.pointsL4 = pointsL4;
    }

    @JsonProperty("pointsL5")
    @PropertyName("pointsL5")  
    public void setPointsL5(Integer pointsL5) {
        this.pointsL5 = pointsL5;
    }

    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")  
    public void setRedemptionAmount(Double redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    @JsonProperty("redemptionPoints")
    @PropertyName("redemptionPoints")  
    public void setRedemptionPoints(Integer redemptionPoints) {
        this.redemptionPoints = redemptionPoints;
    }

    // Nothing here falls back to the Matrix default; passing null leaves redemptionType null until
    // it is set again.
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")  
    public void setRedemptionType(LoyaltyRedemptionType redemptionType) {
        this.redemptionType = redemptionType;
    }

    @JsonProperty("showFixedRedemptionAmount")
    @PropertyName("showFixedRedemptionAmount")  
    public void setShowFixedRedemptionAmount(Double showFixedRedemptionAmount) {
        this.showFixedRedemptionAmount = showFixedRedemptionAmount;
    }

    @JsonProperty("showFixedRedemptionPoints")
    @PropertyName("showFixedRedemptionPoints")  
    public void setShowFixedRedemptionPoints(Integer showFixedRedemptionPoints) {
        this.showFixedRedemptionPoints = showFixedRedemptionPoints;
    }

    // Like the other level setters, it changes one level alone; keeping from-amounts and
    // to-amounts consistent across levels is left to the caller.
    @JsonProperty("toAmountL1")
    @PropertyName("toAmountL1")  
    public void setToAmountL1(Double toAmountL1) {
        this.toAmountL1 = toAmountL1;
    }

    @JsonProperty("toAmountL2")
    @PropertyName("toAmountL2")  
    public void setToAmountL2(Double toAmountL2) {
        this.toAmountL2 = toAmountL2;
    }

    @JsonProperty("toAmountL3")
    @PropertyName("toAmountL3")  
    public void setToAmountL3(Double toAmountL3) {
        this.toAmountL3 = toAmountL3;
    }

    @JsonProperty("toAmountL4")
    @PropertyName("toAmountL4")  
    public void setToAmountL4(Double toAmountL4) {
        this.toAmountL4 = toAmountL4;
    }

    @JsonProperty("toAmountL5")
    @PropertyName("toAmountL5")
    public void setToAmountL5(Double toAmountL5) {
        this.toAmountL5 = toAmountL5;
    }

    // Prints the parent's text first, then all 28 settings by name in declaration order, nulls
    // included, unlike the JSON output, which omits them.
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("redemptionType", redemptionType).append("commissionByType", commissionByType).append("commissionByTypeEmployeePct", commissionByTypeEmployeePct).append("redemptionPoints", redemptionPoints).append("redemptionAmount", redemptionAmount).append("isRedemptionPct", isRedemptionPct).append("showFixedRedemptionPoints", showFixedRedemptionPoints).append("showFixedRedemptionAmount", showFixedRedemptionAmount).append("fromAmountL1", fromAmountL1).append("fromAmountL2", fromAmountL2).append("fromAmountL3", fromAmountL3).append("fromAmountL4", fromAmountL4).append("fromAmountL5", fromAmountL5).append("pointsL1", pointsL1).append("pointsL2", pointsL2).append("pointsL3", pointsL3).append("pointsL4", pointsL4).append("pointsL5", pointsL5).append("toAmountL1", toAmountL1).append("toAmountL2", toAmountL2).append("toAmountL3", toAmountL3).append("toAmountL4", toAmountL4).append("toAmountL5", toAmountL5).append("minSpend1", minSpend1).append("minSpend2", minSpend2).append("minSpend3", minSpend3).append("minSpend4", minSpend4).append("minSpend5", minSpend5).toString();
    }

}
