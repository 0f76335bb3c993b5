/*
 * Holds the signage schedule for one device as eight nested DailySignageBaseModel slots: a default
 * slot plus one slot for each weekday. Jackson and Firestore both read and write these slots under
 * the same key names. Every slot starts null, and the NON_NULL rule leaves unset slots out of the
 * JSON. The equals and hashCode methods combine the superclass result with all eight slots, so two
 * schedules match only when the base state and every day's nested model match.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL leaves any null slot out of the JSON instead of writing it as null. The property order
 * fixes the output to the default slot first, then Monday through Sunday.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "defaultShow",
        "monShow",
        "tueShow",
        "wedShow",
        "thuShow",
        "friShow",
        "satShow",
        "sunShow"
})
public class SignageDeviceBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // @Valid makes bean validation descend into the nested day model whenever this object is
    // validated. The same holds for each day field below. A null slot is skipped by that cascade.
    @JsonProperty("defaultShow")
    @PropertyName(value = "defaultShow")
    @Valid
    public DailySignageBaseModel defaultShow;
    @JsonProperty("monShow")
    @PropertyName(value = "monShow")
    @Valid
    public DailySignageBaseModel monShow;
    @JsonProperty("tueShow")
    @PropertyName(value = "tueShow")
    @Valid
    public DailySignageBaseModel tueShow;
    @JsonProperty("wedShow")
    @PropertyName(value = "wedShow")
    @Valid
    public DailySignageBaseModel wedShow;
    @JsonProperty("thuShow")
    @PropertyName(value = "thuShow")
    @Valid
    public DailySignageBaseModel thuShow;
    @JsonProperty("friShow")
    @PropertyName(value = "friShow")
    @Valid
    public DailySignageBaseModel friShow;
    @JsonProperty("satShow")
    @PropertyName(value = "satShow")
    @Valid
    public DailySignageBaseModel satShow;
    @JsonProperty("sunShow")
    @PropertyName(value = "sunShow")
    @Valid
    public DailySignageBaseModel sunShow;
    // Changing this value makes instances serialized earlier fail to deserialize with
    // InvalidClassException.
    public final static long serialVersionUID = -674374188378821462L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SignageDeviceBaseModel() {
    }

    // The key name is repeated on the field, getter and setter. Keep all three identical so each
    // library sees a single property per day.
    @JsonProperty("defaultShow")
    @PropertyName(value = "defaultShow")
    public DailySignageBaseModel getDefaultShow() {
        return defaultShow;
    }

    @JsonProperty("defaultShow")
    @PropertyName(value = "defaultShow")
    public void setDefaultShow(DailySignageBaseModel defaultShow) {
        this.defaultShow = defaultShow;
    }

    @JsonProperty("monShow")
    @PropertyName(value = "monShow")
    public DailySignageBaseModel getMonShow() {
        return monShow;
    }

    @JsonProperty("monShow")
    @PropertyName(value = "monShow")
    public void setMonShow(DailySignageBaseModel monShow) {
        this.monShow = monShow;
    }

    @JsonProperty("tueShow")
    @PropertyName(value = "tueShow")
    public DailySignageBaseModel getTueShow() {
        return tueShow;
    }

    @JsonProperty("tueShow")
    @PropertyName(value = "tueShow")
    public void setTueShow(DailySignageBaseModel tueShow) {
        this.tueShow = tueShow;
    }

    @JsonProperty("wedShow")
    @PropertyName(value = "wedShow")
    public DailySignageBaseModel getWedShow() {
        return wedShow;
    }

    @JsonProperty("wedShow")
    @PropertyName(value = "wedShow")
    public void setWedShow(DailySignageBaseModel wedShow) {
        this.wedShow = wedShow;
    }

    @JsonProperty("thuShow")
    @PropertyName(value = "thuShow")
    public DailySignageBaseModel getThuShow() {
        return thuShow;
    }

    @JsonProperty("thuShow")
    @PropertyName(value = "thuShow")
    public void setThuShow(DailySignageBaseModel thuShow) {
        this.thuShow = thuShow;
    }

    @JsonProperty("friShow")
    @PropertyName(value = "friShow")
    public DailySignageBaseModel getFriShow() {
        return friShow;
    }

    @JsonProperty("friShow")
    @PropertyName(value = "friShow")
    public void setFriShow(DailySignageBaseModel friShow) {
        this.friShow = friShow;
    }

    @JsonProperty("satShow")
    @PropertyName(value = "satShow")
    public DailySignageBaseModel getSatShow() {
        return satShow;
    }

    @JsonProperty("satShow")
    @PropertyName(value = "satShow")
    public void setSatShow(DailySignageBaseModel satShow) {
        this.satShow = satShow;
    }

    @JsonProperty("sunShow")
    @PropertyName(value = "sunShow")
    public DailySignageBaseModel getSunShow() {
        return sunShow;
    }

    @JsonProperty("sunShow")
    @PropertyName(value = "sunShow")
    public void setSunShow(DailySignageBaseModel sunShow) {
        this.sunShow = sunShow;
    }

    @Override
    public String toString() {
        // The superclass's own string comes first, then the eight slots in JSON order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("defaultShow", defaultShow).append("monShow", monShow).append("tueShow", tueShow).append("wedShow", wedShow).append("thuShow", thuShow).append("friShow", friShow).append("satShow", satShow).append("sunShow", sunShow).toString();
    }

    @Override
    public int hashCode() {
        // Superclass hash first, then every slot. A field added to equals must also be appended
        // here, or equal schedules could hash differently.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(sunShow).append(tueShow).append(wedShow).append(friShow).append(defaultShow).append(thuShow).append(monShow).append(satShow).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test also returns false for null. It accepts subclasses, so a subclass
        // instance can compare equal to a plain instance.
        if ((other instanceof SignageDeviceBaseModel) == false) {
            return false;
        }
        SignageDeviceBaseModel rhs = ((SignageDeviceBaseModel) other);
        // Each slot is compared with DailySignageBaseModel.equals. Two null slots count as equal,
        // and null against non-null counts as unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(sunShow, rhs.sunShow).append(tueShow, rhs.tueShow).append(wedShow, rhs.wedShow).append(friShow, rhs.friShow).append(defaultShow, rhs.defaultShow).append(thuShow, rhs.thuShow).append(monShow, rhs.monShow).append(satShow, rhs.satShow).isEquals();
    }

}
