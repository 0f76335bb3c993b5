/*
 * Data holder with seven Boolean weekday flags (isMon to isSun), a cash and a non-cash Double for
 * each weekday, and an isExcludeTaxForPoints flag, twenty-two values in all. Each value is a
 * public field mirrored by a plain getter and setter. All three carry the same @JsonProperty and
 * @PropertyName name, so Jackson and Firestore read and write identical keys. Fields start at
 * false or 0.0, so a new instance serializes every key, and only a field explicitly set to null is
 * dropped from JSON. equals, hashCode and toString each fold in the parent's result before
 * handling this class's fields.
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
 * NON_NULL drops only null-valued properties from JSON output, so zeros and false are still
 * written. The listed order fixes the key order Jackson writes: the seven day flags, then the
 * cash/non-cash pairs per day, then the tax flag. A property left off this list is written after
 * the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isMon",
    "isSat",
    "isSun",
    "isThurs",
    "isTues",
    "isWed",
    "isFri",
    "friCash",
    "friNonCash",
    "monCash",
    "monNonCash",
    "satCash",
    "satNonCash",
    "sunCash",
    "sunNonCash",
    "thursCash",
    "thursNonCash",
    "tuesCash",
    "tuesNonCash",
    "wedCash",
    "wedNonCash",
    "isExcludeTaxForPoints"
})
public class LoyaltyIssuanceBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Java serialization uses this fixed value instead of computing one from the class's members;
    // changing it makes previously serialized instances fail to deserialize.
    public final static long serialVersionUID = 3755486997751826132L;
    // Weekday flags default to false rather than null, so a fresh instance writes each flag to
    // JSON; setting one to null removes that key from the output.
    @JsonProperty("isMon")
    @PropertyName("isMon")
    public Boolean isMon = false;
    @JsonProperty("isSat")
    @PropertyName("isSat")
    public Boolean isSat = false;
    @JsonProperty("isSun")
    @PropertyName("isSun")
    public Boolean isSun = false;
    @JsonProperty("isThurs")
    @PropertyName("isThurs")
    public Boolean isThurs = false;
    @JsonProperty("isTues")
    @PropertyName("isTues")
    public Boolean isTues = false;
    @JsonProperty("isWed")
    @PropertyName("isWed")
    public Boolean isWed = false;
    @JsonProperty("isFri")
    @PropertyName("isFri")
    public Boolean isFri = false;
    // Per-day amounts default to 0.0; a null stored through a setter is later left out of JSON by
    // NON_NULL.
    @JsonProperty("friCash")
    @PropertyName("friCash")
    public Double friCash = 0.0;
    @JsonProperty("friNonCash")
    @PropertyName("friNonCash")
    public Double friNonCash = 0.0;
    @JsonProperty("monCash")
    @PropertyName("monCash")
    public Double monCash = 0.0;
    @JsonProperty("monNonCash")
    @PropertyName("monNonCash")
    public Double monNonCash = 0.0;
    @JsonProperty("satCash")
    @PropertyName("satCash")
    public Double satCash = 0.0;
    @JsonProperty("satNonCash")
    @PropertyName("satNonCash")
    public Double satNonCash = 0.0;
    @JsonProperty("sunCash")
    @PropertyName("sunCash")
    public Double sunCash = 0.0;
    @JsonProperty("sunNonCash")
    @PropertyName("sunNonCash")
    public Double sunNonCash = 0.0;
    @JsonProperty("thursCash")
    @PropertyName("thursCash")
    public Double thursCash = 0.0;
    @JsonProperty("thursNonCash")
    @PropertyName("thursNonCash")
    public Double thursNonCash = 0.0;
    @JsonProperty("tuesCash")
    @PropertyName("tuesCash")
    public Double tuesCash = 0.0;
    @JsonProperty("tuesNonCash")
    @PropertyName("tuesNonCash")
    public Double tuesNonCash = 0.0;
    @JsonProperty("wedCash")
    @PropertyName("wedCash")
    public Double wedCash = 0.0;
    @JsonProperty("wedNonCash")
    @PropertyName("wedNonCash")
    public Double wedNonCash = 0.0;
    // Last key in the JSON order; defaults to false like the weekday flags.
    @JsonProperty("isExcludeTaxForPoints")
    @PropertyName("isExcludeTaxForPoints")
    public Boolean isExcludeTaxForPoints = false;

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits the comparison of all twenty-two fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null and unrelated types, so those return false before the cast
        // below; subclass instances pass this check.
        if ((other instanceof LoyaltyIssuanceBaseModel) == false) {
            return false;
        }
        LoyaltyIssuanceBaseModel rhs = ((LoyaltyIssuanceBaseModel) other);
        // EqualsBuilder treats two nulls as equal and a null against a non-null as unequal, and
        // otherwise calls the value's equals. For Double that compares bit patterns, so 0.0
        // against -0.0 is unequal while NaN matches NaN. After the first mismatch, later appends
        // are skipped. equals and hashCode cover the same fields plus the parent's result; when
        // adding a field, add it to both.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(monCash, rhs.monCash).append(isSat, rhs.isSat).append(isThurs, rhs.isThurs).append(monNonCash, rhs.monNonCash).append(thursCash, rhs.thursCash).append(tuesNonCash, rhs.tuesNonCash).append(satNonCash, rhs.satNonCash).append(thursNonCash, rhs.thursNonCash).append(wedCash, rhs.wedCash).append(satCash, rhs.satCash).append(tuesCash, rhs.tuesCash).append(isFri, rhs.isFri).append(isTues, rhs.isTues).append(isWed, rhs.isWed).append(isExcludeTaxForPoints, rhs.isExcludeTaxForPoints).append(friNonCash, rhs.friNonCash).append(sunNonCash, rhs.sunNonCash).append(friCash, rhs.friCash).append(wedNonCash, rhs.wedNonCash).append(sunCash, rhs.sunCash).append(isMon, rhs.isMon).append(isSun, rhs.isSun).isEquals();
    }

    // The field, getter and setter share one name per key, so both mappers bind the field and its
    // accessors to the same property.
    @JsonProperty("friCash")
    @PropertyName("friCash")
    public Double getFriCash() {
        return friCash;
    }

    @JsonProperty("friNonCash")
    @PropertyName("friNonCash")
    public Double getFriNonCash() {
        return friNonCash;
    }

    // Returns the stored Boolean object, which is null after setIsExcludeTaxForPoints(null);
    // unboxing that result into a boolean would then throw NullPointerException.
    @JsonProperty("isExcludeTaxForPoints")
    @PropertyName("isExcludeTaxForPoints")
    public Boolean getIsExcludeTaxForPoints() {
        return isExcludeTaxForPoints;
    }

    // Weekday flag getters return the Boolean as stored, so the same null caveat applies.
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

    @JsonProperty("isThurs")
    @PropertyName("isThurs")
    public Boolean getIsThurs() {
        return isThurs;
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

    // Amount getters return the Double as stored: 0.0 by default, otherwise whatever the last
    // setter call or deserialization supplied.
    @JsonProperty("monCash")
    @PropertyName("monCash")
    public Double getMonCash() {
        return monCash;
    }

    @JsonProperty("monNonCash")
    @PropertyName("monNonCash")
    public Double getMonNonCash() {
        return monNonCash;
    }

    @JsonProperty("satCash")
    @PropertyName("satCash")
    public Double getSatCash() {
        return satCash;
    }

    @JsonProperty("satNonCash")
    @PropertyName("satNonCash")
    public Double getSatNonCash() {
        return satNonCash;
    }

    @JsonProperty("sunCash")
    @PropertyName("sunCash")
    public Double getSunCash() {
        return sunCash;
    }

    @JsonProperty("sunNonCash")
    @PropertyName("sunNonCash")
    public Double getSunNonCash() {
        return sunNonCash;
    }

    @JsonProperty("thursCash")
    @PropertyName("thursCash")
    public Double getThursCash() {
        return thursCash;
    }

    @JsonProperty("thursNonCash")
    @PropertyName("thursNonCash")
    public Double getThursNonCash() {
        return thursNonCash;
    }

    @JsonProperty("tuesCash")
    @PropertyName("tuesCash")
    public Double getTuesCash() {
        return tuesCash;
    }

    @JsonProperty("tuesNonCash")
    @PropertyName("tuesNonCash")
    public Double getTuesNonCash() {
        return tuesNonCash;
    }

    @JsonProperty("wedCash")
    @PropertyName("wedCash")
    public Double getWedCash() {
        return wedCash;
    }

    @JsonProperty("wedNonCash")
    @PropertyName("wedNonCash")
    public Double getWedNonCash() {
        return wedNonCash;
    }

    @Override
    public int hashCode() {
        // Combines the parent's hash with the same twenty-two fields that equals compares, so
        // objects that equals accepts also hash alike. A null field is accepted without throwing.
        // Reordering these appends changes the resulting numbers but not that consistency.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(monCash).append(isSat).append(isThurs).append(monNonCash).append(thursCash).append(tuesNonCash).append(satNonCash).append(thursNonCash).append(wedCash).append(satCash).append(tuesCash).append(isFri).append(isTues).append(isWed).append(isExcludeTaxForPoints).append(friNonCash).append(sunNonCash).append(friCash).append(wedNonCash).append(sunCash).append(isMon).append(isSun).toHashCode();
    }

    // Setters store the argument without checks; null, negative or NaN amounts are kept exactly as
    // given and flow into equals, hashCode and JSON.
    @JsonProperty("friCash")
    @PropertyName("friCash")
    public void setFriCash(Double friCash) {
        this.friCash = friCash;
    }

    @JsonProperty("friNonCash")
    @PropertyName("friNonCash")
    public void setFriNonCash(Double friNonCash) {
        this.friNonCash = friNonCash;
    }

    // Storing null here makes isExcludeTaxForPoints disappear from JSON output rather than being
    // written as false.
    @JsonProperty("isExcludeTaxForPoints")
    @PropertyName("isExcludeTaxForPoints")
    public void setIsExcludeTaxForPoints(Boolean isExcludeTaxForPoints) {
        this.isExcludeTaxForPoints = isExcludeTaxForPoints;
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

    @JsonProperty("isThurs")
    @PropertyName("isThurs")
    public void setIsThurs(Boolean isThurs) {
        this.isThurs = isThurs;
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

    @JsonProperty("monCash")
    @PropertyName("monCash")
    public void setMonCash(Double monCash) {
        this.monCash = monCash;
    }

    @JsonProperty("monNonCash")
    @PropertyName("monNonCash")
    public void setMonNonCash(Double monNonCash) {
        this.monNonCash = monNonCash;
    }

    @JsonProperty("satCash")
    @PropertyName("satCash")
    public void setSatCash(Double satCash) {
        this.satCash = satCash;
    }

    @JsonProperty("satNonCash")
    @PropertyName("satNonCash")
    public void setSatNonCash(Double satNonCash) {
        this.satNonCash = satNonCash;
    }

    @JsonProperty("sunCash")
    @PropertyName("sunCash")
    public void setSunCash(Double sunCash) {
        this.sunCash = sunCash;
    }

    @JsonProperty("sunNonCash")
    @PropertyName("sunNonCash")
    public void setSunNonCash(Double sunNonCash) {
        this.sunNonCash = sunNonCash;
    }

    @JsonProperty("thursCash")
    @PropertyName("thursCash")
    public void setThursCash(Double thursCash) {
        this.thursCash = thursCash;
    }

    @JsonProperty("thursNonCash")
    @PropertyName("thursNonCash")
    public void setThursNonCash(Double thursNonCash) {
        this.thursNonCash = thursNonCash;
    }

    @JsonProperty("tuesCash")
    @PropertyName("tuesCash")
    public void setTuesCash(Double tuesCash) {
        this.tuesCash = tuesCash;
    }

    @JsonProperty("tuesNonCash")
    @PropertyName("tuesNonCash")
    public void setTuesNonCash(Double tuesNonCash) {
        this.tuesNonCash = tuesNonCash;
    }

    @JsonProperty("wedCash")
    @PropertyName("wedCash")
    public void setWedCash(Double wedCash) {
        this.wedCash = wedCash;
    }

    @JsonProperty("wedNonCash")
    @PropertyName("wedNonCash")
    public void setWedNonCash(Double wedNonCash) {
        this.wedNonCash = wedNonCash;
    }

    @Override
    public String toString() {
        // Begins with the parent's toString text, then lists the fields in the JSON property
        // order, not the order used by equals.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isMon", isMon).append("isSat", isSat).append("isSun", isSun).append("isThurs", isThurs).append("isTues", isTues).append("isWed", isWed).append("isFri", isFri).append("friCash", friCash).append("friNonCash", friNonCash).append("monCash", monCash).append("monNonCash", monNonCash).append("satCash", satCash).append("satNonCash", satNonCash).append("sunCash", sunCash).append("sunNonCash", sunNonCash).append("thursCash", thursCash).append("thursNonCash", thursNonCash).append("tuesCash", tuesCash).append("tuesNonCash", tuesNonCash).append("wedCash", wedCash).append("wedNonCash", wedNonCash).append("isExcludeTaxForPoints", isExcludeTaxForPoints).toString();
    }

}
