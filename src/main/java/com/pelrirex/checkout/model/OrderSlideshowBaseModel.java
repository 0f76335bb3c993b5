/*
 * Holds one slideshow slide for a product: an id, an image string, a position and a type tag, each
 * with a non-null default. OrderProductBaseModel keeps these in its slideShowItems list, and
 * equals and hashCode over the four fields plus the superclass's result let that list be compared.
 * Jackson and Firestore use the same property names, and nulls are left out of JSON.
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
 * Slideshow schema
 *
 * Slideshow:
 * * id:
 *   slide ID
 * * image:
 *   slide image
 * * pos:
 *   position of the slide
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "image",
    "pos",
    "type"
})
public class OrderSlideshowBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";

    @JsonProperty("image")
    @PropertyName("image")
    public String image = "";

    // Defaults to 0. Nothing in these models sorts slides by pos, so the list order and the pos
    // values can differ.
    @JsonProperty("pos")
    @PropertyName("pos")
    public Integer pos = 0;

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "OrderSlideshowModel";

    public final static long serialVersionUID = -3432049049312861263L;

    // Compares the superclass result, then image, id, type and pos. The order of the appends does
    // not change the outcome; EqualsBuilder skips the remaining comparisons once one fails.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OrderSlideshowBaseModel) == false) {
            return false;
        }
        OrderSlideshowBaseModel rhs = ((OrderSlideshowBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)). append(image, rhs.image).append(id, rhs.id).append(type, rhs.type).append(pos, rhs.pos).isEquals();
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("pos")
    @PropertyName("pos")
    public Integer getPos() {
        return pos;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal slides always share a hash.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(image)
                .append(id)
                .append(type)
                .append(pos)
                .toHashCode();
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("pos")
    @PropertyName("pos")
    public void setPos(Integer pos) {
        this.pos = pos;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("image", image).append("pos", pos).append("type", type).toString();
    }

}
