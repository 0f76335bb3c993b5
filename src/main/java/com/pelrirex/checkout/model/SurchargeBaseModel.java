/*
 * Holds surcharge and cash-rebate settings as a data object that Jackson and the Firestore client
 * both map under the same key names. Each value sits in a public field whose annotations match its
 * getter and setter, so the field and the accessor pair read and write one stored value. Every
 * field starts non-null, so a new instance serializes all six keys. equals, hashCode and toString
 * each fold in the superclass result before the local fields.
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
 * JSON output drops null fields and writes the rest in this order; since all defaults are
 * non-null, a key goes missing only after a setter or a deserializer stores null in it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "surchargeName",
    "cashRebateName",
    "isPercent",
    "isPrintCashRebate",
    "isSurchargeOnTax",
    "surchargeAmount"
})
public class SurchargeBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    @JsonProperty("surchargeName")
    @PropertyName("surchargeName")
    public String surchargeName = "";
    @JsonProperty("cashRebateName")
    @PropertyName("cashRebateName")
    public String cashRebateName = "";
    // The three flags default to true rather than false, so an instance made with the no-argument
    // constructor and never touched reports all three as true.
    @JsonProperty("isPercent")
    @PropertyName("isPercent")
    public Boolean isPercent = true;
    @JsonProperty("isPrintCashRebate")
    @PropertyName("isPrintCashRebate")
    public Boolean isPrintCashRebate = true;
    @JsonProperty("isSurchargeOnTax")
    @PropertyName("isSurchargeOnTax")
    public Boolean isSurchargeOnTax = true;
    // Boxed Double, so null is allowed and then left out of JSON; equality goes through
    // Double.equals, so 0.0 and -0.0 count as different while NaN equals NaN.
    @JsonProperty("surchargeAmount")
    @PropertyName("surchargeAmount")
    public Double surchargeAmount = 0.0;
    // Stream identifier for Java serialization; changing it makes instances serialized earlier
    // fail to deserialize with an InvalidClassException.
    public final static long serialVersionUID = -4807745824466506184L;

    /**
     * @return
     *     The cashRebateName
     */
    @JsonProperty("cashRebateName")
    @PropertyName("cashRebateName")
    public String getCashRebateName() {
        return cashRebateName;
    }

    /**
     * @return
     *     The isPercent
     */
    @JsonProperty("isPercent")
    @PropertyName("isPercent")
    public Boolean getIsPercent() {
        return isPercent;
    }

    /**
     * @return
     *     The isPrintCashRebate
     */
    @JsonProperty("isPrintCashRebate")
    @PropertyName("isPrintCashRebate")
    public Boolean getIsPrintCashRebate() {
        return isPrintCashRebate;
    }

    /**
     * @return
     *     The isSurchargeOnTax
     */
    @JsonProperty("isSurchargeOnTax")
    @PropertyName("isSurchargeOnTax")
    public Boolean getIsSurchargeOnTax() {
        return isSurchargeOnTax;
    }

    /**
     * @return
     *     The surchargeAmount
     */
    @JsonProperty("surchargeAmount")
    @PropertyName("surchargeAmount")
    public Double getSurchargeAmount() {
        return surchargeAmount;
    }

    /**
     * @return
     *     The surchargeName
     */
    @JsonProperty("surchargeName")
    @PropertyName("surchargeName")
    public String getSurchargeName() {
        return surchargeName;
    }

    /**
     * @param cashRebateName
     *     The cashRebateName
     */
    @JsonProperty("cashRebateName")
    @PropertyName("cashRebateName")
    public void setCashRebateName(String cashRebateName) {
        this.cashRebateName = cashRebateName;
    }

    /**
     * @param isPercent
     *     The isPercent
     */
    @JsonProperty("isPercent")
    @PropertyName("isPercent")
    public void setIsPercent(Boolean isPercent) {
        this.isPercent = isPercent;
    }

    /**
     * @param isPrintCashRebate
     *     The isPrintCashRebate
     */
    @JsonProperty("isPrintCashRebate")
    @PropertyName("isPrintCashRebate")
    public void setIsPrintCashRebate(Boolean isPrintCashRebate) {
        this.isPrintCashRebate = isPrintCashRebate;
    }

    /**
     * @param isSurchargeOnTax
     *     The isSurchargeOnTax
     */
    @JsonProperty("isSurchargeOnTax")
    @PropertyName("isSurchargeOnTax")
    public void setIsSurchargeOnTax(Boolean isSurchargeOnTax) {
        this.isSurchargeOnTax = isSurchargeOnTax;
    }

    /**
     * @param surchargeAmount
     *     The surchargeAmount
     */
    @JsonProperty("surchargeAmount")
    @PropertyName("surchargeAmount")
    public void setSurchargeAmount(Double surchargeAmount) {
        // Stores the value as given, including null or a negative number, with no range check.
        this.surchargeAmount = surchargeAmount;
    }

    /**
     * @param surchargeName
     *     The surchargeName
     */
    @JsonProperty("surchargeName")
    @PropertyName("surchargeName")
    public void setSurchargeName(String surchargeName) {
        this.surchargeName = surchargeName;
    }

    // Returns false for null or anything that is not a SurchargeBaseModel, then requires the
    // superclass equality and matching values in all six fields, where null matches only null.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SurchargeBaseModel) == false) {
            return false;
        }
        SurchargeBaseModel rhs = ((SurchargeBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(surchargeAmount, rhs.surchargeAmount).append(isPercent, rhs.isPercent).append(isPrintCashRebate, rhs.isPrintCashRebate).append(surchargeName, rhs.surchargeName).append(cashRebateName, rhs.cashRebateName).append(isSurchargeOnTax, rhs.isSurchargeOnTax).isEquals();
    }

    // Hashes the superclass hash and then the same six fields that equals compares, so instances
    // that equals matches also hash alike as long as the superclass pair agrees.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(surchargeAmount).append(isPercent).append(isPrintCashRebate).append(surchargeName).append(cashRebateName).append(isSurchargeOnTax).toHashCode();
    }

    // Output starts with the superclass text and then lists the fields in the JSON property order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("surchargeName", surchargeName).append("cashRebateName", cashRebateName).append("isPercent", isPercent).append("isPrintCashRebate", isPrintCashRebate).append("isSurchargeOnTax", isSurchargeOnTax).append("surchargeAmount", surchargeAmount).toString();
    }

    // Both mappers need this no-argument constructor: they create an empty instance first and then
    // fill it through setters or fields.
    public SurchargeBaseModel() {
        super();
    }

}
