/*
 * Describes signage content, made of a signage type, slideshow settings, a web show URL and a list
 * of slideshow images, as a mutable Jackson and Firestore bean. Unlike the other models it extends
 * NoSqlSubBaseEmptyModel and declares no type or schemaVersion fields. equals, hashCode and
 * toString cover the same four fields plus the superclass state.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Daily signage base model!
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "signageType",
    "signageSlideShowSetting",
    "webShowUrl",
    "imageUrls"
})
public class DailySignageBaseModel extends NoSqlSubBaseEmptyModel implements Serializable{


    // The default comes from a SignageType.fromValue("None") lookup, made once for each new
    // instance.
    @JsonProperty("signageType")
    @PropertyName("signageType")
    public SignageType signageType = SignageType.fromValue("None");

    // Null until set, so it is omitted from JSON; @Valid validates its contents along with this
    // model.
    @JsonProperty("signageSlideShowSetting")
    @PropertyName("signageSlideShowSetting")
    @Valid
    public SignageSlideShowSettingBaseModel signageSlideShowSetting;

    // Starts as "" so the key appears in JSON even when no URL was assigned.
    @JsonProperty("webShowUrl")
    @PropertyName("webShowUrl")
    public String webShowUrl = "";

    // Holds SlideshowImageBaseModel elements rather than plain strings; it starts empty, and
    // @Valid checks each element.
    @JsonProperty("imageUrls")
    @PropertyName("imageUrls")
    @Valid
    public List<SlideshowImageBaseModel> imageUrls = new ArrayList<>();

    public static final long serialVersionUID = -5862781946649547889L;

    public DailySignageBaseModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailySignageBaseModel)) {
            return false;
        }
        DailySignageBaseModel rhs = ((DailySignageBaseModel) o);
        // Superclass equality first, then the four fields compared null-safely; imageUrls must
        // hold equal images in the same order.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(signageType, rhs.signageType).append(webShowUrl, rhs.webShowUrl).append(signageSlideShowSetting, rhs.signageSlideShowSetting).append(imageUrls, rhs.imageUrls).isEquals();
    }

    @JsonProperty("imageUrls")
    @PropertyName("imageUrls")
    public List<SlideshowImageBaseModel> getImageUrls() {
        // Returns the stored list itself, so changes through it alter this model.
        return imageUrls;
    }

    @JsonProperty("signageSlideShowSetting")
    @PropertyName("signageSlideShowSetting")
    public SignageSlideShowSettingBaseModel getSignageSlideShowSetting() {
        return signageSlideShowSetting;
    }

    @JsonProperty("signageType")
    @PropertyName("signageType")
    public SignageType getSignageType() {
        return signageType;
    }

    @JsonProperty("webShowUrl")
    @PropertyName("webShowUrl")
    public String getWebShowUrl() {
        return webShowUrl;
    }

    @Override
    public int hashCode() {
        // Mirrors the fields used by equals so equal instances share a hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(signageType).append(webShowUrl).append(signageSlideShowSetting).append(imageUrls).toHashCode();
    }

    @JsonProperty("imageUrls")
    @PropertyName("imageUrls")
    public void setImageUrls(List<SlideshowImageBaseModel> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @JsonProperty("signageSlideShowSetting")
    @PropertyName("signageSlideShowSetting")
    public void setSignageSlideShowSetting(SignageSlideShowSettingBaseModel signageSlideShowSetting) {
        this.signageSlideShowSetting = signageSlideShowSetting;
    }

    @JsonProperty("signageType")
    @PropertyName("signageType")
    public void setSignageType(SignageType signageType) {
        // Accepts null, which drops signageType from JSON output.
        this.signageType = signageType;
    }

    @JsonProperty("webShowUrl")
    @PropertyName("webShowUrl")
    public void setWebShowUrl(String webShowUrl) {
        this.webShowUrl = webShowUrl;
    }

    @Override
    public String toString() {
        // Prints fields in @JsonPropertyOrder order after the superclass output.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("signageType", signageType).append("signageSlideShowSetting", signageSlideShowSetting).append("webShowUrl", webShowUrl).append("imageUrls", imageUrls).toString();
    }

}
