/*
 * Holds a reward configuration as an id plus ten option values, each of an enum-like type and
 * mapped for both Jackson and Firestore under a key beginning with a capital E. Each field starts
 * with a default resolved through its type's fromValue, and the annotated accessor pairs let both
 * mappers read and write the same keys. toString, hashCode and equals merge the superclass result
 * with all eleven properties, so the three must be extended together.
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
 * This list sets the order of Jackson's output keys. Since all eleven properties start non-null,
 * NON_NULL removes a key only after its setter receives null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "EActivityType",
    "EPromotionRecurringType",
    "ERedemptionType",
    "EProfileType",
    "EProgramType",
    "ERewardType",
    "ECustomerGroupAttributeType",
    "EAdvertisingType",
    "EAdvertisingTargetType",
    "ESmsProviderType"
})
public class EAAEnvieRewardDef extends NoSqlBaseModel implements Serializable {

    // id is the one lowercase key; every other key matches its type's name.
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    // The field begins with a lowercase letter followed by a capital, and the getter is
    // getEActivityType. The annotations fix the key to "EActivityType" so it does not depend on
    // how a library derives a property name from that accessor.
    @JsonProperty("EActivityType")
    @PropertyName("EActivityType")
    public EActivityType eActivityType = EActivityType.fromValue("StorePointsEarn");
    @JsonProperty("EPromotionRecurringType")
    @PropertyName("EPromotionRecurringType")
    public EPromotionRecurringType ePromotionRecurringType = EPromotionRecurringType.fromValue("None");
    @JsonProperty("ERedemptionType")
    @PropertyName("ERedemptionType")
    public ERedemptionType eRedemptionType = ERedemptionType.fromValue("Flat");
    // A new instance reports "POS" for the profile type and "PointsPerDollar" for the program type
    // until they are set. The lookup runs on each construction, not once per class.
    @JsonProperty("EProfileType")
    @PropertyName("EProfileType")
    public EProfileType eProfileType = EProfileType.fromValue("POS");
    @JsonProperty("EProgramType")
    @PropertyName("EProgramType")
    public EProgramType eProgramType = EProgramType.fromValue("PointsPerDollar");
    @JsonProperty("ERewardType")
    @PropertyName("ERewardType")
    public ERewardType eRewardType = ERewardType.fromValue("Legacy");
    @JsonProperty("ECustomerGroupAttributeType")
    @PropertyName("ECustomerGroupAttributeType")
    public ECustomerGroupAttributeType eCustomerGroupAttributeType = ECustomerGroupAttributeType.fromValue("TotalPoints");
    @JsonProperty("EAdvertisingType")
    @PropertyName("EAdvertisingType")
    public EAdvertisingType eAdvertisingType = EAdvertisingType.fromValue("SlideShow");
    @JsonProperty("EAdvertisingTargetType")
    @PropertyName("EAdvertisingTargetType")
    public EAdvertisingTargetType eAdvertisingTargetType = EAdvertisingTargetType.fromValue("ZipCodes");
    // The SMS provider type likewise gets its default from ESmsProviderType.fromValue at
    // construction.
    @JsonProperty("ESmsProviderType")
    @PropertyName("ESmsProviderType")
    public ESmsProviderType eSmsProviderType = ESmsProviderType.fromValue("Nexmo");
    // A negative value is valid, because serialization only checks that reader and writer hold the
    // same number. Changing it breaks reading of previously serialized instances.
    public final static long serialVersionUID = -7608525277491320184L;

    // Overrides the superclass id accessors, so code holding a NoSqlBaseModel reference reads and
    // writes this class's id field.
    @Override
    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @Override
    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("EActivityType")
    @PropertyName("EActivityType")
    public EActivityType getEActivityType() {
        return eActivityType;
    }

    @JsonProperty("EActivityType")
    @PropertyName("EActivityType")
    public void setEActivityType(EActivityType eActivityType) {
        // Setters store the argument as given, including null, which then drops that key from JSON
        // output under NON_NULL.
        this.eActivityType = eActivityType;
    }

    @JsonProperty("EPromotionRecurringType")
    @PropertyName("EPromotionRecurringType")
    public EPromotionRecurringType getEPromotionRecurringType() {
        return ePromotionRecurringType;
    }

    @JsonProperty("EPromotionRecurringType")
    @PropertyName("EPromotionRecurringType")
    public void setEPromotionRecurringType(EPromotionRecurringType ePromotionRecurringType) {
        this.ePromotionRecurringType = ePromotionRecurringType;
    }

    @JsonProperty("ERedemptionType")
    @PropertyName("ERedemptionType")
    public ERedemptionType getERedemptionType() {
        return eRedemptionType;
    }

    @JsonProperty("ERedemptionType")
    @PropertyName("ERedemptionType")
    public void setERedemptionType(ERedemptionType eRedemptionType) {
        this.eRedemptionType = eRedemptionType;
    }

    @JsonProperty("EProfileType")
    @PropertyName("EProfileType")
    public EProfileType getEProfileType() {
        return eProfileType;
    }

    @JsonProperty("EProfileType")
    @PropertyName("EProfileType")
    public void setEProfileType(EProfileType eProfileType) {
        this.eProfileType = eProfileType;
    }

    @JsonProperty("EProgramType")
    @PropertyName("EProgramType")
    public EProgramType getEProgramType() {
        return eProgramType;
    }

    @JsonProperty("EProgramType")
    @PropertyName("EProgramType")
    public void setEProgramType(EProgramType eProgramType) {
        this.eProgramType = eProgramType;
    }

    @JsonProperty("ERewardType")
    @PropertyName("ERewardType")
    public ERewardType getERewardType() {
        return eRewardType;
    }

    @JsonProperty("ERewardType")
    @PropertyName("ERewardType")
    public void setERewardType(ERewardType eRewardType) {
        this.eRewardType = eRewardType;
    }

    @JsonProperty("ECustomerGroupAttributeType")
    @PropertyName("ECustomerGroupAttributeType")
    public ECustomerGroupAttributeType getECustomerGroupAttributeType() {
        return eCustomerGroupAttributeType;
    }

    @JsonProperty("ECustomerGroupAttributeType")
    @PropertyName("ECustomerGroupAttributeType")
    public void setECustomerGroupAttributeType(ECustomerGroupAttributeType eCustomerGroupAttributeType) {
        this.eCustomerGroupAttributeType = eCustomerGroupAttributeType;
    }

    @JsonProperty("EAdvertisingType")
    @PropertyName("EAdvertisingType")
    public EAdvertisingType getEAdvertisingType() {
        return eAdvertisingType;
    }

    @JsonProperty("EAdvertisingType")
    @PropertyName("EAdvertisingType")
    public void setEAdvertisingType(EAdvertisingType eAdvertisingType) {
        this.eAdvertisingType = eAdvertisingType;
    }

    @JsonProperty("EAdvertisingTargetType")
    @PropertyName("EAdvertisingTargetType")
    public EAdvertisingTargetType getEAdvertisingTargetType() {
        return eAdvertisingTargetType;
    }

    @JsonProperty("EAdvertisingTargetType")
    @PropertyName("EAdvertisingTargetType")
    public void setEAdvertisingTargetType(EAdvertisingTargetType eAdvertisingTargetType) {
        this.eAdvertisingTargetType = eAdvertisingTargetType;
    }

    @JsonProperty("ESmsProviderType")
    @PropertyName("ESmsProviderType")
    public ESmsProviderType getESmsProviderType() {
        return eSmsProviderType;
    }

    @JsonProperty("ESmsProviderType")
    @PropertyName("ESmsProviderType")
    public void setESmsProviderType(ESmsProviderType eSmsProviderType) {
        this.eSmsProviderType = eSmsProviderType;
    }

    @Override
    public String toString() {
        // The superclass string comes first, then all eleven properties in declaration order, each
        // printed through its own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("eActivityType", eActivityType).append("ePromotionRecurringType", ePromotionRecurringType).append("eRedemptionType", eRedemptionType).append("eProfileType", eProfileType).append("eProgramType", eProgramType).append("eRewardType", eRewardType).append("eCustomerGroupAttributeType", eCustomerGroupAttributeType).append("eAdvertisingType", eAdvertisingType).append("eAdvertisingTargetType", eAdvertisingTargetType).append("eSmsProviderType", eSmsProviderType).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven properties that equals compares, in a shuffled order that both
        // methods share. Reordering changes the hash values but not equality; a property added to
        // one method must be added to the other.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(eCustomerGroupAttributeType).append(eRedemptionType).append(eRewardType).append(eSmsProviderType).append(eProgramType).append(eAdvertisingTargetType).append(eAdvertisingType).append(eProfileType).append(id).append(eActivityType).append(ePromotionRecurringType).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if ((other instanceof EAAEnvieRewardDef) == false) {
            return false;
        }
        EAAEnvieRewardDef rhs = ((EAAEnvieRewardDef) other);
        // EqualsBuilder stops comparing once one append finds a difference, but the superclass
        // equals and every rhs field read run first as arguments. All eleven properties and the
        // superclass check must match for true.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(eCustomerGroupAttributeType, rhs.eCustomerGroupAttributeType).append(eRedemptionType, rhs.eRedemptionType).append(eRewardType, rhs.eRewardType).append(eSmsProviderType, rhs.eSmsProviderType).append(eProgramType, rhs.eProgramType).append(eAdvertisingTargetType, rhs.eAdvertisingTargetType).append(eAdvertisingType, rhs.eAdvertisingType).append(eProfileType, rhs.eProfileType).append(id, rhs.id).append(eActivityType, rhs.eActivityType).append(ePromotionRecurringType, rhs.ePromotionRecurringType).isEquals();
    }

}
