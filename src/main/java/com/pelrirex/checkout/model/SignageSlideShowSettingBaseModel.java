/*
 * Holds the layout and timing settings for a signage slide show: split-screen flags, left and
 * right side weights, a left-side image, a scrolling message, durations and an animation type.
 * Every field starts with a non-null default, so a fresh instance writes all ten keys to JSON. A
 * key drops out of the output only when its setter is given null. Jackson and Firestore share the
 * same key names. The equals and hashCode methods cover the superclass plus all ten fields.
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
 * NON_NULL applies only to fields that a caller has explicitly nulled, because every field starts
 * non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isSplitScreen",
        "isLeftScreenScroll",
        "isShowMarquee",
        "leftSideWeight",
        "rightSideWeight",
        "leftSideImage",
        "scrollDuration",
        "margueeMessage",
        "slideShowDelay",
        "animationType"
})
public class SignageSlideShowSettingBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // These three flags start false. A stored document that lacks a key keeps that default after
    // mapping, as long as the mapper leaves absent keys untouched.
    @JsonProperty("isSplitScreen")
    @PropertyName(value = "isSplitScreen")
    public Boolean isSplitScreen = false;
    @JsonProperty("isLeftScreenScroll")
    @PropertyName(value = "isLeftScreenScroll")
    public Boolean isLeftScreenScroll = false;
    @JsonProperty("isShowMarquee")
    @PropertyName(value = "isShowMarquee")
    public Boolean isShowMarquee = false;
    // The two side weights start at 0.0. Nothing here checks their range or that they sum to
    // anything.
    @JsonProperty("leftSideWeight")
    @PropertyName(value = "leftSideWeight")
    public Double leftSideWeight = 0.0;
    @JsonProperty("rightSideWeight")
    @PropertyName(value = "rightSideWeight")
    public Double rightSideWeight = 0.0;
    // The image and message fields start empty rather than null, so their keys stay in the JSON
    // output.
    @JsonProperty("leftSideImage")
    @PropertyName(value = "leftSideImage")
    public String leftSideImage = "";
    // The two integer timings start at 0, and their units are not fixed by this class.
    @JsonProperty("scrollDuration")
    @PropertyName(value = "scrollDuration")
    public Integer scrollDuration = 0;
    @JsonProperty("margueeMessage")
    @PropertyName(value = "margueeMessage")
    public String margueeMessage = "";
    @JsonProperty("slideShowDelay")
    @PropertyName(value = "slideShowDelay")
    public Integer slideShowDelay = 0;
    // Each new instance resolves its default through AnimationType.fromValue("Fade"). Construction
    // therefore depends on that lookup finding a constant for the string "Fade".
    @JsonProperty("animationType")
    @PropertyName(value = "animationType")
    public AnimationType animationType = AnimationType.fromValue("Fade");
    // Changing this value makes instances serialized earlier fail to deserialize with
    // InvalidClassException.
    public final static long serialVersionUID = 7162998073403161944L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SignageSlideShowSettingBaseModel() {
    }

    // The getter and setter carry the same key as the field, so Jackson and Firestore treat them
    // as one property. The same applies to every accessor pair below.
    @JsonProperty("isSplitScreen")
    @PropertyName(value = "isSplitScreen")
    public Boolean getIsSplitScreen() {
        return isSplitScreen;
    }

    // Passing null replaces the false default, and the key is then omitted from JSON.
    @JsonProperty("isSplitScreen")
    @PropertyName(value = "isSplitScreen")
    public void setIsSplitScreen(Boolean isSplitScreen) {
        this.isSplitScreen = isSplitScreen;
    }

    @JsonProperty("isLeftScreenScroll")
    @PropertyName(value = "isLeftScreenScroll")
    public Boolean getIsLeftScreenScroll() {
        return isLeftScreenScroll;
    }

    @JsonProperty("isLeftScreenScroll")
    @PropertyName(value = "isLeftScreenScroll")
    public void setIsLeftScreenScroll(Boolean isLeftScreenScroll) {
        this.isLeftScreenScroll = isLeftScreenScroll;
    }

    @JsonProperty("isShowMarquee")
    @PropertyName(value = "isShowMarquee")
    public Boolean getIsShowMarquee() {
        return isShowMarquee;
    }

    @JsonProperty("isShowMarquee")
    @PropertyName(value = "isShowMarquee")
    public void setIsShowMarquee(Boolean isShowMarquee) {
        this.isShowMarquee = isShowMarquee;
    }

    @JsonProperty("leftSideWeight")
    @PropertyName(value = "leftSideWeight")
    public Double getLeftSideWeight() {
        return leftSideWeight;
    }

    // Any Double is accepted, including negative values and NaN.
    @JsonProperty("leftSideWeight")
    @PropertyName(value = "leftSideWeight")
    public void setLeftSideWeight(Double leftSideWeight) {
        this.leftSideWeight = leftSideWeight;
    }

    @JsonProperty("rightSideWeight")
    @PropertyName(value = "rightSideWeight")
    public Double getRightSideWeight() {
        return rightSideWeight;
    }

    @JsonProperty("rightSideWeight")
    @PropertyName(value = "rightSideWeight")
    public void setRightSideWeight(Double rightSideWeight) {
        this.rightSideWeight = rightSideWeight;
    }

    @JsonProperty("leftSideImage")
    @PropertyName(value = "leftSideImage")
    public String getLeftSideImage() {
        return leftSideImage;
    }

    @JsonProperty("leftSideImage")
    @PropertyName(value = "leftSideImage")
    public void setLeftSideImage(String leftSideImage) {
        this.leftSideImage = leftSideImage;
    }

    @JsonProperty("scrollDuration")
    @PropertyName(value = "scrollDuration")
    public Integer getScrollDuration() {
        return scrollDuration;
    }

    @JsonProperty("scrollDuration")
    @PropertyName(value = "scrollDuration")
    public void setScrollDuration(Integer scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    @JsonProperty("margueeMessage")
    @PropertyName(value = "margueeMessage")
    public String getMargueeMessage() {
        return margueeMessage;
    }

    @JsonProperty("margueeMessage")
    @PropertyName(value = "margueeMessage")
    public void setMargueeMessage(String margueeMessage) {
        this.margueeMessage = margueeMessage;
    }

    @JsonProperty("slideShowDelay")
    @PropertyName(value = "slideShowDelay")
    public Integer getSlideShowDelay() {
        return slideShowDelay;
    }

    @JsonProperty("slideShowDelay")
    @PropertyName(value = "slideShowDelay")
    public void setSlideShowDelay(Integer slideShowDelay) {
        this.slideShowDelay = slideShowDelay;
    }

    @JsonProperty("animationType")
    @PropertyName(value = "animationType")
    public AnimationType getAnimationType() {
        return animationType;
    }

    @JsonProperty("animationType")
    @PropertyName(value = "animationType")
    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    @Override
    public String toString() {
        // The superclass string comes first, then the fields in JSON order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isSplitScreen", isSplitScreen).append("isLeftScreenScroll", isLeftScreenScroll).append("isShowMarquee", isShowMarquee).append("leftSideWeight", leftSideWeight).append("rightSideWeight", rightSideWeight).append("leftSideImage", leftSideImage).append("scrollDuration", scrollDuration).append("margueeMessage", margueeMessage).append("slideShowDelay", slideShowDelay).append("animationType", animationType).toString();
    }

    @Override
    public int hashCode() {
        // The appended order differs from the JSON order, which is harmless. Every field compared
        // in equals must also appear here.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(leftSideImage).append(margueeMessage).append(slideShowDelay).append(isSplitScreen).append(isLeftScreenScroll).append(rightSideWeight).append(scrollDuration).append(isShowMarquee).append(leftSideWeight).append(animationType).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test returns false for null and accepts subclasses.
        if ((other instanceof SignageSlideShowSettingBaseModel) == false) {
            return false;
        }
        SignageSlideShowSettingBaseModel rhs = ((SignageSlideShowSettingBaseModel) other);
        // Doubles are compared with Double.equals. For example, a left weight of 0.0 against -0.0
        // compares unequal, while NaN against NaN compares equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(leftSideImage, rhs.leftSideImage).append(margueeMessage, rhs.margueeMessage).append(slideShowDelay, rhs.slideShowDelay).append(isSplitScreen, rhs.isSplitScreen).append(isLeftScreenScroll, rhs.isLeftScreenScroll).append(rightSideWeight, rhs.rightSideWeight).append(scrollDuration, rhs.scrollDuration).append(isShowMarquee, rhs.isShowMarquee).append(leftSideWeight, rhs.leftSideWeight).append(animationType, rhs.animationType).isEquals();
    }

}
