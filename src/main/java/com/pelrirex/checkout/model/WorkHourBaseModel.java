/*
 * Holds a weekly schedule as a from Date and a to Date for each of the seven days, one Boolean per
 * day and a further Boolean, isOverrideSchedule, all read and written by Jackson and Firestore
 * under the same property names. The class only stores these 22 values and enforces no rule
 * linking a day's flag to its hours or a from time to its to time. Every value is reachable both
 * as a public field and through a getter and setter pair, and equals, hashCode and toString each
 * combine the inherited result with all 22 fields.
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
 * NON_NULL keeps null values out of JSON output; every field starts non-null, so a new instance
 * writes all 22 properties in the order listed here, which differs from the order used in equals
 * and hashCode.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "friFromHour",
    "friToHour",
    "monFromHour",
    "monToHour",
    "satFromHour",
    "satToHour",
    "sunFromHour",
    "sunToHour",
    "thuFromHour",
    "thuToHour",
    "tueFromHour",
    "tueToHour",
    "wedFromHour",
    "wedToHour",
    "isMon",
    "isTue",
    "isWed",
    "isThu",
    "isFri",
    "isSat",
    "isSun",
    "isOverrideSchedule"
})
public class WorkHourBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Each Date field starts at the same fixed instant, given in milliseconds since the epoch;
    // every field gets its own Date object, so changing one default in place leaves the others as
    // they are.
    @JsonProperty("friFromHour")
    @PropertyName("friFromHour")
    public Date friFromHour = new Date(-62135769600000L);
    // A to-hour is stored apart from its from-hour; a to value earlier than the from value is
    // accepted as it is.
    @JsonProperty("friToHour")
    @PropertyName("friToHour")
    public Date friToHour = new Date(-62135769600000L);
    @JsonProperty("monFromHour")
    @PropertyName("monFromHour")
    public Date monFromHour = new Date(-62135769600000L);
    @JsonProperty("monToHour")
    @PropertyName("monToHour")
    public Date monToHour = new Date(-62135769600000L);
    @JsonProperty("satFromHour")
    @PropertyName("satFromHour")
    public Date satFromHour = new Date(-62135769600000L);
    @JsonProperty("satToHour")
    @PropertyName("satToHour")
    public Date satToHour = new Date(-62135769600000L);
    @JsonProperty("sunFromHour")
    @PropertyName("sunFromHour")
    public Date sunFromHour = new Date(-62135769600000L);
    @JsonProperty("sunToHour")
    @PropertyName("sunToHour")
    public Date sunToHour = new Date(-62135769600000L);
    @JsonProperty("thuFromHour")
    @PropertyName("thuFromHour")
    public Date thuFromHour = new Date(-62135769600000L);
    @JsonProperty("thuToHour")
    @PropertyName("thuToHour")
    public Date thuToHour = new Date(-62135769600000L);
    @JsonProperty("tueFromHour")
    @PropertyName("tueFromHour")
    public Date tueFromHour = new Date(-62135769600000L);
    @JsonProperty("tueToHour")
    @PropertyName("tueToHour")
    public Date tueToHour = new Date(-62135769600000L);
    @JsonProperty("wedFromHour")
    @PropertyName("wedFromHour")
    public Date wedFromHour = new Date(-62135769600000L);
    @JsonProperty("wedToHour")
    @PropertyName("wedToHour")
    public Date wedToHour = new Date(-62135769600000L);
    // Day flags are Boolean wrappers starting at false; setting one to null is allowed, drops it
    // from JSON output, and equals treats two nulls as equal.
    @JsonProperty("isMon")
    @PropertyName("isMon")
    public Boolean isMon = false;
    @JsonProperty("isTue")
    @PropertyName("isTue")
    public Boolean isTue = false;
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
    // A flag separate from the seven day flags; nothing in this class reads it or changes other
    // fields when it is set.
    @JsonProperty("isOverrideSchedule")
    @PropertyName("isOverrideSchedule")
    public Boolean isOverrideSchedule = false;
    // Fixed id for Java serialization; streams written with a different id cannot be read back
    // into this class.
    public final static long serialVersionUID = -8199641539277981774L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WorkHourBaseModel) == false) {
            return false;
        }
        WorkHourBaseModel rhs = ((WorkHourBaseModel) other);
        // Compares the superclass result, then all 22 fields in an order unlike the declaration
        // order; the order does not change the boolean result, but a field added to the class must
        // also go here, into hashCode and into toString to keep them in step.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(friFromHour, rhs.friFromHour).append(sunToHour, rhs.sunToHour).append(isSat, rhs.isSat).append(monToHour, rhs.monToHour).append(satFromHour, rhs.satFromHour).append(sunFromHour, rhs.sunFromHour).append(tueFromHour, rhs.tueFromHour).append(isTue, rhs.isTue).append(isThu, rhs.isThu).append(thuToHour, rhs.thuToHour).append(thuFromHour, rhs.thuFromHour).append(wedFromHour, rhs.wedFromHour).append(isFri, rhs.isFri).append(isWed, rhs.isWed).append(friToHour, rhs.friToHour).append(isOverrideSchedule, rhs.isOverrideSchedule).append(tueToHour, rhs.tueToHour).append(satToHour, rhs.satToHour).append(monFromHour, rhs.monFromHour).append(wedToHour, rhs.wedToHour).append(isMon, rhs.isMon).append(isSun, rhs.isSun).isEquals();
    }

    @JsonProperty("friFromHour")
    @PropertyName("friFromHour")
    public Date getFriFromHour() {
        // Returns the stored Date itself, not a copy, so calling setTime on the result changes
        // this model and its hash code.
        return friFromHour;
    }

    @JsonProperty("friToHour")
    @PropertyName("friToHour")
    public Date getFriToHour() {
        return friToHour;
    }

    // Returns the wrapper, which is null if a setter stored null; unboxing that result into a
    // boolean would then throw NullPointerException.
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

    // Like the day-flag getters, returns the Boolean wrapper, so a caller testing it in a
    // condition needs a null check once a setter has stored null.
    @JsonProperty("isOverrideSchedule")
    @PropertyName("isOverrideSchedule")
    public Boolean getIsOverrideSchedule() {
        return isOverrideSchedule;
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

    @JsonProperty("isTue")
    @PropertyName("isTue")
    public Boolean getIsTue() {
        return isTue;
    }

    @JsonProperty("isWed")
    @PropertyName("isWed")
    public Boolean getIsWed() {
        return isWed;
    }

    @JsonProperty("monFromHour")
    @PropertyName("monFromHour")
    public Date getMonFromHour() {
        return monFromHour;
    }

    @JsonProperty("monToHour")
    @PropertyName("monToHour")
    public Date getMonToHour() {
        return monToHour;
    }

    @JsonProperty("satFromHour")
    @PropertyName("satFromHour")
    public Date getSatFromHour() {
        return satFromHour;
    }

    @JsonProperty("satToHour")
    @PropertyName("satToHour")
    public Date getSatToHour() {
        return satToHour;
    }

    @JsonProperty("sunFromHour")
    @PropertyName("sunFromHour")
    public Date getSunFromHour() {
        return sunFromHour;
    }

    @JsonProperty("sunToHour")
    @PropertyName("sunToHour")
    public Date getSunToHour() {
        return sunToHour;
    }

    @JsonProperty("thuFromHour")
    @PropertyName("thuFromHour")
    public Date getThuFromHour() {
        return thuFromHour;
    }

    @JsonProperty("thuToHour")
    @PropertyName("thuToHour")
    public Date getThuToHour() {
        return thuToHour;
    }

    @JsonProperty("tueFromHour")
    @PropertyName("tueFromHour")
    public Date getTueFromHour() {
        return tueFromHour;
    }

    @JsonProperty("tueToHour")
    @PropertyName("tueToHour")
    public Date getTueToHour() {
        return tueToHour;
    }

    @JsonProperty("wedFromHour")
    @PropertyName("wedFromHour")
    public Date getWedFromHour() {
        return wedFromHour;
    }

    @JsonProperty("wedToHour")
    @PropertyName("wedToHour")
    public Date getWedToHour() {
        return wedToHour;
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal instances give equal hash
        // codes; Date hashes by its time value, so two schedules with matching instants hash alike
        // even when they hold different Date objects.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(friFromHour).append(sunToHour).append(isSat).append(monToHour).append(satFromHour).append(sunFromHour).append(tueFromHour).append(isTue).append(isThu).append(thuToHour).append(thuFromHour).append(wedFromHour).append(isFri).append(isWed).append(friToHour).append(isOverrideSchedule).append(tueToHour).append(satToHour).append(monFromHour).append(wedToHour).append(isMon).append(isSun).toHashCode();
    }

    @JsonProperty("friFromHour")
    @PropertyName("friFromHour")
    public void setFriFromHour(Date friFromHour) {
        // Stores the given Date object itself; a later change to it by the caller shows up in this
        // model, and null removes the property from JSON output.
        this.friFromHour = friFromHour;
    }

    @JsonProperty("friToHour")
    @PropertyName("friToHour")
    public void setFriToHour(Date friToHour) {
        this.friToHour = friToHour;
    }

    // Stores the wrapper as given; true here leaves friFromHour and friToHour with their current
    // values, the default instant included.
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

    @JsonProperty("isOverrideSchedule")
    @PropertyName("isOverrideSchedule")
    public void setIsOverrideSchedule(Boolean isOverrideSchedule) {
        this.isOverrideSchedule = isOverrideSchedule;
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

    @JsonProperty("isTue")
    @PropertyName("isTue")
    public void setIsTue(Boolean isTue) {
        this.isTue = isTue;
    }

    @JsonProperty("isWed")
    @PropertyName("isWed")
    public void setIsWed(Boolean isWed) {
        this.isWed = isWed;
    }

    @JsonProperty("monFromHour")
    @PropertyName("monFromHour")
    public void setMonFromHour(Date monFromHour) {
        // Any Date is accepted, including one whose date part differs from the other days; nothing
        // here strips the date part or checks the time of day.
        this.monFromHour = monFromHour;
    }

    @JsonProperty("monToHour")
    @PropertyName("monToHour")
    public void setMonToHour(Date monToHour) {
        this.monToHour = monToHour;
    }

    @JsonProperty("satFromHour")
    @PropertyName("satFromHour")
    public void setSatFromHour(Date satFromHour) {
        this.satFromHour = satFromHour;
    }

    @JsonProperty("satToHour")
    @PropertyName("satToHour")
    public void setSatToHour(Date satToHour) {
        this.satToHour = satToHour;
    }

    @JsonProperty("sunFromHour")
    @PropertyName("sunFromHour")
    public void setSunFromHour(Date sunFromHour) {
        this.sunFromHour = sunFromHour;
    }

    @JsonProperty("sunToHour")
    @PropertyName("sunToHour")
    public void setSunToHour(Date sunToHour) {
        this.sunToHour = sunToHour;
    }

    @JsonProperty("thuFromHour")
    @PropertyName("thuFromHour")
    public void setThuFromHour(Date thuFromHour) {
        this.thuFromHour = thuFromHour;
    }

    @JsonProperty("thuToHour")
    @PropertyName("thuToHour")
    public void setThuToHour(Date thuToHour) {
        this.thuToHour = thuToHour;
    }

    // The day setters are independent: setting tueFromHour before or after tueToHour gives the
    // same state, since no setter reads another field.
    @JsonProperty("tueFromHour")
    @PropertyName("tueFromHour")
    public void setTueFromHour(Date tueFromHour) {
        this.tueFromHour = tueFromHour;
    }

    @JsonProperty("tueToHour")
    @PropertyName("tueToHour")
    public void setTueToHour(Date tueToHour) {
        this.tueToHour = tueToHour;
    }

    @JsonProperty("wedFromHour")
    @PropertyName("wedFromHour")
    public void setWedFromHour(Date wedFromHour) {
        this.wedFromHour = wedFromHour;
    }

    @JsonProperty("wedToHour")
    @PropertyName("wedToHour")
    public void setWedToHour(Date wedToHour) {
        this.wedToHour = wedToHour;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, hours first, then day flags, then the override flag,
        // after the superclass's text; each Date appears through its own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("friFromHour", friFromHour).append("friToHour", friToHour).append("monFromHour", monFromHour).append("monToHour", monToHour).append("satFromHour", satFromHour).append("satToHour", satToHour).append("sunFromHour", sunFromHour).append("sunToHour", sunToHour).append("thuFromHour", thuFromHour).append("thuToHour", thuToHour).append("tueFromHour", tueFromHour).append("tueToHour", tueToHour).append("wedFromHour", wedFromHour).append("wedToHour", wedToHour).append("isMon", isMon).append("isTue", isTue).append("isWed", isWed).append("isThu", isThu).append("isFri", isFri).append("isSat", isSat).append("isSun", isSun).append("isOverrideSchedule", isOverrideSchedule).toString();
    }

}
