/*
 * Holds a landing page's description text and its ordered list of slideshow image models. Jackson
 * maps them to and from JSON, and Firestore maps them through the matching PropertyName on each
 * field and accessor. Callers build it empty and fill it through the setters or the public fields.
 * equals and hashCode both fold in the superclass result before the two local fields.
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
 * NON_NULL drops null fields from JSON output, but both fields start non-null, so a fresh instance
 * still writes an empty description and an empty list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "description",
    "slideShowImage"
})
public class LandingPageBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    @JsonProperty("description")
    @PropertyName("description")
    public String description = "";
    // @Valid makes bean validation descend into each image in the list.
    @JsonProperty("slideShowImage")
    @PropertyName("slideShowImage")
    @Valid
    public List<SlideshowImageBaseModel> slideShowImage = new ArrayList<SlideshowImageBaseModel>();
    public final static long serialVersionUID = 4744405991742662359L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public LandingPageBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LandingPageBaseModel) == false) {
            return false;
        }
        LandingPageBaseModel rhs = ((LandingPageBaseModel) other);
        // List equality is order-sensitive, so the same images in a different order make two
        // models unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(description, rhs.description).append(slideShowImage, rhs.slideShowImage).isEquals();
    }

    @JsonProperty("description")
    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("slideShowImage")
    @PropertyName("slideShowImage")
    public List<SlideshowImageBaseModel> getSlideShowImage() {
        // Returns the stored list itself, so adding to or removing from it changes this model and
        // its hash.
        return slideShowImage;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(description).append(slideShowImage).toHashCode();
    }

    @JsonProperty("description")
    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("slideShowImage")
    @PropertyName("slideShowImage")
    public void setSlideShowImage(List<SlideshowImageBaseModel> slideShowImage) {
        // Keeps the caller's list reference rather than copying it, and accepts null, which then
        // drops the field from JSON.
        this.slideShowImage = slideShowImage;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("description", description).append("slideShowImage", slideShowImage).toString();
    }

}
