/*
 * Holds one discount entry as a mutable bean annotated for Jackson JSON and for Firestore property
 * mapping under the same names, so both formats use one field vocabulary. Each field is public and
 * also reachable through a getter and setter pair that stores or returns the reference with no
 * checks. Money, counts and percentages are boxed Doubles starting at zero, flags start false, and
 * the three enum fields start from fixed codes resolved through each enum's fromValue lookup.
 * Equality, hashing and the string form each take the superclass result first and then add every
 * field declared here.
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
 * NON_NULL leaves out any field that is null when JSON is written, so most fields, which start
 * non-null, appear unless a caller sets them to null, while userInfo stays out until assigned. The
 * order list fixes the written key order, which puts userInfo after taxOption even though it is
 * declared first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ticketNum",
    "promotionClaimLogId",
    "createTime",
    "name",
    "discountId",
    "setupAmount",
    "amount",
    "tax",
    "totalAmount",
    "totalTax",
    "roundAmountDiff",
    "roundTaxDiff",
    "qty",
    "discountMethod",
    "taxOption",
    "userInfo",
    "isForItem",
    "isPromotion",
    "isMembership",
    "commissionByType",
    "commissionByTypeEmployeePct",
    "commissionTypeAmountDiscountPrice",
    "commissionTypeAmountPercent"
})
public class DiscountInfoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // No default, so a new instance holds null here; @Valid makes Bean Validation descend into the
    // nested user model whenever this model is validated.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    // Starts at 0 rather than null, so a fresh instance still writes ticketNum to JSON.
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("promotionClaimLogId")
    @PropertyName("promotionClaimLogId")
    public String promotionClaimLogId = "";
    // Each instance builds its own Date from the fixed millisecond constant, so instances do not
    // share a default Date object; DropCashBaseModel uses the same constant for its dates.
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime = new Date(-62135769600000L);
    @JsonProperty("name")
    @PropertyName("name")
    public String name = "";
    @JsonProperty("discountId")
    @PropertyName("discountId")
    public String discountId = "";
    // This and the Double fields that follow start at 0.0 and are stored exactly as given; nothing
    // here checks sign, range or rounding, or derives totalAmount, totalTax or the rounding
    // differences from amount, tax and qty.
    @JsonProperty("setupAmount")
    @PropertyName("setupAmount")
    public Double setupAmount = 0.0D;
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0D;
    @JsonProperty("tax")
    @PropertyName("tax")
    public Double tax = 0.0D;
    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public Double totalAmount = 0.0D;
    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public Double totalTax = 0.0D;
    @JsonProperty("roundAmountDiff")
    @PropertyName("roundAmountDiff")
    public Double roundAmountDiff = 0.0D;
    @JsonProperty("roundTaxDiff")
    @PropertyName("roundTaxDiff")
    public Double roundTaxDiff = 0.0D;
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double qty = 0.0D;
    // fromValue("Amount") resolves to DiscountMethod.AMOUNT each time an instance is created; a
    // code missing from that enum's table would throw IllegalArgumentException during
    // construction, so the string must match a declared code exactly, including case.
    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod discountMethod = DiscountMethod.fromValue("Amount");
    // Evaluated once per new instance through ApplyTaxOption's lookup on a fixed code, so the
    // option is set before any setter runs.
    @JsonProperty("taxOption")
    @PropertyName("taxOption")
    public ApplyTaxOption taxOption = ApplyTaxOption.fromValue("TaxAfterDiscount");
    // The three flags are boxed Booleans starting false; their setters accept null, which then
    // drops the key from written JSON.
    @JsonProperty("isForItem")
    @PropertyName("isForItem")
    public Boolean isForItem = false;
    @JsonProperty("isPromotion")
    @PropertyName("isPromotion")
    public Boolean isPromotion = false;
    @JsonProperty("isMembership")
    @PropertyName("isMembership")
    public Boolean isMembership = false;
    // Like the other enum defaults, resolved from a fixed code at construction through
    // CommissionByType's lookup.
    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType commissionByType = CommissionByType.fromValue("DiscountedPrice");
    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public Double commissionByTypeEmployeePct = 0.0D;
    @JsonProperty("commissionTypeAmountDiscountPrice")
    @PropertyName("commissionTypeAmountDiscountPrice")
    public Double commissionTypeAmountDiscountPrice = 0.0D;
    @JsonProperty("commissionTypeAmountPercent")
    @PropertyName("commissionTypeAmountPercent")
    public Double commissionTypeAmountPercent = 0.0D;
    // Fixed identifier for Java serialization; changing it makes previously serialized instances
    // fail to deserialize.
    public final static long serialVersionUID = -4887758324856544359L;

    // Field initializers run as part of this constructor, so every default above is in place
    // before Jackson or Firestore fill in stored values.
    public DiscountInfoBaseModel() {
    }

    // Returns the stored reference, so changes made to the returned user model show up in this
    // discount and in its hashCode.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @JsonProperty("promotionClaimLogId")
    @PropertyName("promotionClaimLogId")
    public String getPromotionClaimLogId() {
        return promotionClaimLogId;
    }

    @JsonProperty("promotionClaimLogId")
    @PropertyName("promotionClaimLogId")
    public void setPromotionClaimLogId(String promotionClaimLogId) {
        this.promotionClaimLogId = promotionClaimLogId;
    }

    // Returns the stored Date itself, so calling setTime on the result changes this model's
    // createTime and therefore its equality and hash.
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

    // Stores the given Date without copying it; null is accepted and removes createTime from
    // written JSON.
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("discountId")
    @PropertyName("discountId")
    public String getDiscountId() {
        return discountId;
    }

    @JsonProperty("discountId")
    @PropertyName("discountId")
    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    @JsonProperty("setupAmount")
    @PropertyName("setupAmount")
    public Double getSetupAmount() {
        return setupAmount;
    }

    @JsonProperty("setupAmount")
    @PropertyName("setupAmount")
    public void setSetupAmount(Double setupAmount) {
        this.setupAmount = setupAmount;
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public Double getTax() {
        return tax;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public void setTax(Double tax) {
        this.tax = tax;
    }

    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public Double getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("totalAmount")
    @PropertyName("totalAmount")
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public Double getTotalTax() {
        return totalTax;
    }

    @JsonProperty("totalTax")
    @PropertyName("totalTax")
    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    @JsonProperty("roundAmountDiff")
    @PropertyName("roundAmountDiff")
    public Double getRoundAmountDiff() {
        return roundAmountDiff;
    }

    @JsonProperty("roundAmountDiff")
    @PropertyName("roundAmountDiff")
    public void setRoundAmountDiff(Double roundAmountDiff) {
        this.roundAmountDiff = roundAmountDiff;
    }

    @JsonProperty("roundTaxDiff")
    @PropertyName("roundTaxDiff")
    public Double getRoundTaxDiff() {
        return roundTaxDiff;
    }

    @JsonProperty("roundTaxDiff")
    @PropertyName("roundTaxDiff")
    public void setRoundTaxDiff(Double roundTaxDiff) {
        this.roundTaxDiff = roundTaxDiff;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public Double getQty() {
        return qty;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Double qty) {
        this.qty = qty;
    }

    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod getDiscountMethod() {
        return discountMethod;
    }

    // Accepts null, which leaves discountMethod null and out of JSON; nothing brings back the
    // AMOUNT default afterwards.
    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public void setDiscountMethod(DiscountMethod discountMethod) {
        this.discountMethod = discountMethod;
    }

    @JsonProperty("taxOption")
    @PropertyName("taxOption")
    public ApplyTaxOption getTaxOption() {
        return taxOption;
    }

    @JsonProperty("taxOption")
    @PropertyName("taxOption")
    public void setTaxOption(ApplyTaxOption taxOption) {
        this.taxOption = taxOption;
    }

    @JsonProperty("isForItem")
    @PropertyName("isForItem")
    public Boolean getIsForItem() {
        return isForItem;
    }

    @JsonProperty("isForItem")
    @PropertyName("isForItem")
    public void setIsForItem(Boolean isForItem) {
        this.isForItem = isForItem;
    }

    @JsonProperty("isPromotion")
    @PropertyName("isPromotion")
    public Boolean getIsPromotion() {
        return isPromotion;
    }

    @JsonProperty("isPromotion")
    @PropertyName("isPromotion")
    public void setIsPromotion(Boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

    @JsonProperty("isMembership")
    @PropertyName("isMembership")
    public Boolean getIsMembership() {
        return isMembership;
    }

    @JsonProperty("isMembership")
    @PropertyName("isMembership")
    public void setIsMembership(Boolean isMembership) {
        this.isMembership = isMembership;
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType getCommissionByType() {
        return commissionByType;
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public void setCommissionByType(CommissionByType commissionByType) {
        this.commissionByType = commissionByType;
    }

    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public Double getCommissionByTypeEmployeePct() {
        return commissionByTypeEmployeePct;
    }

    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public void setCommissionByTypeEmployeePct(Double commissionByTypeEmployeePct) {
        this.commissionByTypeEmployeePct = commissionByTypeEmployeePct;
    }

    @JsonProperty("commissionTypeAmountDiscountPrice")
    @PropertyName("commissionTypeAmountDiscountPrice")
    public Double getCommissionTypeAmountDiscountPrice() {
        return commissionTypeAmountDiscountPrice;
    }

    @JsonProperty("commissionTypeAmountDiscountPrice")
    @PropertyName("commissionTypeAmountDiscountPrice")
    public void setCommissionTypeAmountDiscountPrice(Double commissionTypeAmountDiscountPrice) {
        this.commissionTypeAmountDiscountPrice = commissionTypeAmountDiscountPrice;
    }

    @JsonProperty("commissionTypeAmountPercent")
    @PropertyName("commissionTypeAmountPercent")
    public Double getCommissionTypeAmountPercent() {
        return commissionTypeAmountPercent;
    }

    @JsonProperty("commissionTypeAmountPercent")
    @PropertyName("commissionTypeAmountPercent")
    public void setCommissionTypeAmountPercent(Double commissionTypeAmountPercent) {
        this.commissionTypeAmountPercent = commissionTypeAmountPercent;
    }

    @Override
    public String toString() {
        // Begins with the superclass text, then lists the fields in the same order as the JSON
        // property list.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("ticketNum", ticketNum).append("promotionClaimLogId", promotionClaimLogId).append("createTime", createTime).append("name", name).append("discountId", discountId).append("setupAmount", setupAmount).append("amount", amount).append("tax", tax).append("totalAmount", totalAmount).append("totalTax", totalTax).append("roundAmountDiff", roundAmountDiff).append("roundTaxDiff", roundTaxDiff).append("qty", qty).append("discountMethod", discountMethod).append("taxOption", taxOption).append("userInfo", userInfo).append("isForItem", isForItem).append("isPromotion", isPromotion).append("isMembership", isMembership).append("commissionByType", commissionByType).append("commissionByTypeEmployeePct", commissionByTypeEmployeePct).append("commissionTypeAmountDiscountPrice", commissionTypeAmountDiscountPrice).append("commissionTypeAmountPercent", commissionTypeAmountPercent).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same 23 fields as equals after mixing in the superclass hash; a field added
        // to equals must be added here too, or equal objects could hash differently.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(commissionTypeAmountDiscountPrice).append(amount).append(roundAmountDiff).append(roundTaxDiff).append(isPromotion).append(isMembership).append(commissionByTypeEmployeePct).append(commissionTypeAmountPercent).append(tax).append(promotionClaimLogId).append(setupAmount).append(taxOption).append(totalTax).append(totalAmount).append(commissionByType).append(isForItem).append(createTime).append(qty).append(ticketNum).append(name).append(discountId).append(discountMethod).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null and true for subclasses, so a subclass instance can pass
        // this check.
        if ((other instanceof DiscountInfoBaseModel) == false) {
            return false;
        }
        DiscountInfoBaseModel rhs = ((DiscountInfoBaseModel) other);
        // Each field is compared with its own equals after the superclass check, so Double 0.0 and
        // -0.0 count as different while two NaN values count as equal, and Dates match on their
        // millisecond value.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(commissionTypeAmountDiscountPrice, rhs.commissionTypeAmountDiscountPrice).append(amount, rhs.amount).append(roundAmountDiff, rhs.roundAmountDiff).append(roundTaxDiff, rhs.roundTaxDiff).append(isPromotion, rhs.isPromotion).append(isMembership, rhs.isMembership).append(commissionByTypeEmployeePct, rhs.commissionByTypeEmployeePct).append(commissionTypeAmountPercent, rhs.commissionTypeAmountPercent).append(tax, rhs.tax).append(promotionClaimLogId, rhs.promotionClaimLogId).append(setupAmount, rhs.setupAmount).append(taxOption, rhs.taxOption).append(totalTax, rhs.totalTax).append(totalAmount, rhs.totalAmount).append(commissionByType, rhs.commissionByType).append(isForItem, rhs.isForItem).append(createTime, rhs.createTime).append(qty, rhs.qty).append(ticketNum, rhs.ticketNum).append(name, rhs.name).append(discountId, rhs.discountId).append(discountMethod, rhs.discountMethod).isEquals();
    }

}
