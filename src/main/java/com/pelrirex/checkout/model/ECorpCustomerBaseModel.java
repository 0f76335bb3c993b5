/*
 * Holds one customer's record: activity flag, last visit date, three point counters, email and SMS
 * opt-out flags and a phone number. Jackson and Firestore map it under the same key names. The
 * constructor sets a non-null default for every field, and the accessors read and write the fields
 * directly. The schemaVersion and type accessors override ones declared in NoSqlBaseModel. equals
 * and hashCode combine the parent's result with all ten fields of this class.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A field is left out of the JSON only when it is null. The defaults set in the constructor keep
 * all ten keys present until a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"schemaVersion", "type", "isActive", "lastVisitDate", "pointsEarned", "pointsRedeemed", "lastUsedPoints", "isEmailUnsubscribe", "isSMSUnsubscribe", "phone"})
public class ECorpCustomerBaseModel extends NoSqlBaseModel implements Serializable {
    // Java serialization checks this value on read. Changing it breaks reading instances
    // serialized before the change.
    public final static long serialVersionUID = 2445262164913928599L;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion;
    @JsonProperty("type")
    @PropertyName("type")
    public String type;
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive;
    // java.util.Date is mutable, and the getter returns this same instance. Changing that object
    // from outside therefore changes this model's equals and hashCode results.
    @JsonProperty("lastVisitDate")
    @PropertyName("lastVisitDate")
    public Date lastVisitDate;
    @JsonProperty("pointsEarned")
    @PropertyName("pointsEarned")
    public Integer pointsEarned;
    @JsonProperty("pointsRedeemed")
    @PropertyName("pointsRedeemed")
    public Integer pointsRedeemed;
    @JsonProperty("lastUsedPoints")
    @PropertyName("lastUsedPoints")
    public Integer lastUsedPoints;
    @JsonProperty("isEmailUnsubscribe")
    @PropertyName("isEmailUnsubscribe")
    public Boolean isEmailUnsubscribe;
    @JsonProperty("isSMSUnsubscribe")
    @PropertyName("isSMSUnsubscribe")
    public Boolean isSMSUnsubscribe;
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone;

    // Defaults: isActive false, all three counters 0, both opt-out flags false and an empty phone.
    // lastVisitDate gets a fixed date instead of null, so the key is always written and readers
    // need no null check for it. Jackson fills objects through this constructor, so keys missing
    // from the input keep these values.
    public ECorpCustomerBaseModel() {
        this.schemaVersion = "1.2.4.4";
        this.type = "ECorpCustomerModel";
        this.isActive = false;
        // A new Date is built on each call, so instances never share one mutable default.
        this.lastVisitDate = new Date(-62135769600000L);
        // The setters apply no checks, so negative counts or null are stored exactly as given.
        this.pointsEarned = 0;
        this.pointsRedeemed = 0;
        this.lastUsedPoints = 0;
        this.isEmailUnsubscribe = false;
        this.isSMSUnsubscribe = false;
        this.phone = "";
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("lastVisitDate")
    @PropertyName("lastVisitDate")
    public Date getLastVisitDate() {
        return lastVisitDate;
    }

    @JsonProperty("lastVisitDate")
    @PropertyName("lastVisitDate")
    public void setLastVisitDate(Date lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    @JsonProperty("pointsEarned")
    @PropertyName("pointsEarned")
    public Integer getPointsEarned() {
        return pointsEarned;
    }

    @JsonProperty("pointsEarned")
    @PropertyName("pointsEarned")
    public void setPointsEarned(Integer pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    @JsonProperty("pointsRedeemed")
    @PropertyName("pointsRedeemed")
    public Integer getPointsRedeemed() {
        return pointsRedeemed;
    }

    @JsonProperty("pointsRedeemed")
    @PropertyName("pointsRedeemed")
    public void setPointsRedeemed(Integer pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    @JsonProperty("lastUsedPoints")
    @PropertyName("lastUsedPoints")
    public Integer getLastUsedPoints() {
        return lastUsedPoints;
    }

    @JsonProperty("lastUsedPoints")
    @PropertyName("lastUsedPoints")
    public void setLastUsedPoints(Integer lastUsedPoints) {
        this.lastUsedPoints = lastUsedPoints;
    }

    @JsonProperty("isEmailUnsubscribe")
    @PropertyName("isEmailUnsubscribe")
    public Boolean getIsEmailUnsubscribe() {
        return isEmailUnsubscribe;
    }

    @JsonProperty("isEmailUnsubscribe")
    @PropertyName("isEmailUnsubscribe")
    public void setIsEmailUnsubscribe(Boolean isEmailUnsubscribe) {
        this.isEmailUnsubscribe = isEmailUnsubscribe;
    }

    @JsonProperty("isSMSUnsubscribe")
    @PropertyName("isSMSUnsubscribe")
    public Boolean getIsSMSUnsubscribe() {
        return isSMSUnsubscribe;
    }

    @JsonProperty("isSMSUnsubscribe")
    @PropertyName("isSMSUnsubscribe")
    public void setIsSMSUnsubscribe(Boolean isSMSUnsubscribe) {
        this.isSMSUnsubscribe = isSMSUnsubscribe;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    // The parent's toString output comes first, then the ten fields in JSON property order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("isActive", isActive).append("lastVisitDate", lastVisitDate).append("pointsEarned", pointsEarned).append("pointsRedeemed", pointsRedeemed).append("lastUsedPoints", lastUsedPoints).append("isEmailUnsubscribe", isEmailUnsubscribe).append("isSMSUnsubscribe", isSMSUnsubscribe).append("phone", phone).toString();
    }

    // The same ten fields as equals, plus the parent's hash. If fields are added, both methods
    // must change together so that equal objects still hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(pointsEarned).append(schemaVersion).append(phone).append(isEmailUnsubscribe).append(pointsRedeemed).append(lastUsedPoints).append(type).append(isActive).append(lastVisitDate).append(isSMSUnsubscribe).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast.
        if ((other instanceof ECorpCustomerBaseModel) == false) {
            return false;
        }
        ECorpCustomerBaseModel rhs = ((ECorpCustomerBaseModel) other);
        // Date fields compare by their millisecond value. For example, two customers alike except
        // pointsEarned 5 against 6 are unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(pointsEarned, rhs.pointsEarned).append(schemaVersion, rhs.schemaVersion).append(phone, rhs.phone).append(isEmailUnsubscribe, rhs.isEmailUnsubscribe).append(pointsRedeemed, rhs.pointsRedeemed).append(lastUsedPoints, rhs.lastUsedPoints).append(type, rhs.type).append(isActive, rhs.isActive).append(lastVisitDate, rhs.lastVisitDate).append(isSMSUnsubscribe, rhs.isSMSUnsubscribe).isEquals();
    }

    // This getter and the three accessors after it override NoSqlBaseModel's and use this class's
    // own fields, so they return what the constructor or setters stored here.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }
}
