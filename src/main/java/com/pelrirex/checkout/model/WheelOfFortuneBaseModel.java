/*
 * Describes a wheel by two strings, wheelMarker and wheelImage, and an ordered list of slice
 * models, serialized by Jackson and mapped by Firestore under matching names. The getters hand out
 * the stored objects directly, so the slices list a caller gets back is the same list this
 * instance compares, hashes and prints.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "wheelMarker",
    "wheelImage",
    "slices"
})
public class WheelOfFortuneBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("wheelMarker")
    @PropertyName("wheelMarker")
    public String wheelMarker = "";
    @JsonProperty("wheelImage")
    @PropertyName("wheelImage")
    public String wheelImage = "";
    // @Valid makes Bean Validation descend into each slice when this model is validated; the list
    // starts empty, not null, until a setter or deserializer replaces it.
    @JsonProperty("slices")
    @PropertyName("slices")
    @Valid
    public List<WheelOfFortuneSliceBaseModel> slices = new ArrayList<WheelOfFortuneSliceBaseModel>();
    public final static long serialVersionUID = -253057898409896315L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WheelOfFortuneBaseModel) == false) {
            return false;
        }
        WheelOfFortuneBaseModel rhs = ((WheelOfFortuneBaseModel) other);
        // The slices lists are compared with List.equals, so element order and each slice's own
        // equals both count: the same slices in swapped order make the models unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(slices, rhs.slices).append(wheelMarker, rhs.wheelMarker).append(wheelImage, rhs.wheelImage).isEquals();
    }

    @JsonProperty("slices")
    @PropertyName("slices")
    public List<WheelOfFortuneSliceBaseModel> getSlices() {
        return slices;
    }

    @JsonProperty("wheelImage")
    @PropertyName("wheelImage")
    public String getWheelImage() {
        return wheelImage;
    }

    @JsonProperty("wheelMarker")
    @PropertyName("wheelMarker")
    public String getWheelMarker() {
        return wheelMarker;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(slices).append(wheelMarker).append(wheelImage).toHashCode();
    }

    @JsonProperty("slices")
    @PropertyName("slices")
    public void setSlices(List<WheelOfFortuneSliceBaseModel> slices) {
        // Keeps the given list itself, not a copy, so later changes the caller makes to that list
        // show up here; passing null leaves slices null, and NON_NULL then omits it from JSON.
        this.slices = slices;
    }

    @JsonProperty("wheelImage")
    @PropertyName("wheelImage")
    public void setWheelImage(String wheelImage) {
        this.wheelImage = wheelImage;
    }

    @JsonProperty("wheelMarker")
    @PropertyName("wheelMarker")
    public void setWheelMarker(String wheelMarker) {
        this.wheelMarker = wheelMarker;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("wheelMarker", wheelMarker).append("wheelImage", wheelImage).append("slices", slices).toString();
    }

}
