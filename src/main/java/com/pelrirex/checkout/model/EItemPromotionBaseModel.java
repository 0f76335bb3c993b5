/*
 * Describes a promotion tied to one product id, with a redemption type and an amount, as a bean
 * that Jackson and Firestore both map by the names on the paired annotations. Every field starts
 * non-null, so NON_NULL inclusion leaves out only properties set to null later. equals and
 * hashCode start from the parent's result and then cover the same three fields.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "productId",
        "redemptionType",
        "redemptionAmount"
})

public class EItemPromotionBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    @JsonProperty("productId")
    @PropertyName("productId")
    public String productId = "";
    // The default is looked up through ERedemptionType.fromValue each time an instance is
    // constructed.
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")
    public ERedemptionType redemptionType = ERedemptionType.fromValue("Flat");
    // Stored as given. Nothing here checks it against redemptionType or limits its range.
    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")
    public Double redemptionAmount = 0d;
    // Used by java.io serialization; changing it makes streams written with another value fail to
    // deserialize.
    public final static long serialVersionUID = 5215637468039724813L;

    /**
     *
     * @return
     * The productId
     */
    @JsonProperty("productId")
    @PropertyName("productId")
    public String getProductId() {
        return productId;
    }

    /**
     *
     * @param productId
     * The productId
     */
    @JsonProperty("productId")
    @PropertyName("productId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     *
     * @return
     * The redemptionType
     */
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")
    public ERedemptionType getRedemptionType() {
        return redemptionType;
    }

    /**
     *
     * @param redemptionType
     * The redemptionType
     */
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")
    public void setRedemptionType(ERedemptionType redemptionType) {
        this.redemptionType = redemptionType;
    }

    /**
     *
     * @return
     * The redemptionAmount
     */
    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")
    public Double getRedemptionAmount() {
        return redemptionAmount;
    }

    /**
     *
     * @param redemptionAmount
     * The redemptionAmount
     */
    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")
    public void setRedemptionAmount(Double redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("productId", productId).append("redemptionType", redemptionType).append("redemptionAmount", redemptionAmount).toString();
    }

    @Override
    public int hashCode() {
        // Hash order differs from declaration order, but it covers the same three fields as
        // equals, which keeps equal promotions hashing equal.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(redemptionAmount).append(productId).append(redemptionType).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails this instanceof test, so the method returns false.
        if ((other instanceof EItemPromotionBaseModel) == false) {
            return false;
        }
        EItemPromotionBaseModel rhs = ((EItemPromotionBaseModel) other);
        // The Double amount follows Double.equals, so 0.0 and -0.0 differ. A false result from the
        // parent's equals makes the whole comparison false.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(redemptionAmount, rhs.redemptionAmount).append(productId, rhs.productId).append(redemptionType, rhs.redemptionType).isEquals();
    }

}
