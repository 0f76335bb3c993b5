/*
 * Holds one image entry as a nested value: a string identifier, an integer position and an image
 * string. Jackson and Firestore map these as id, pos and image. Defaults are empty strings and
 * position 0. Equality, hashing and text output all cover the same three fields on top of the
 * superclass state.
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
 * The property order fixes how Jackson writes the fields: id, pos, then image, whatever order the
 * getters are declared in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "pos",
    "image"
})

public class SlideshowImageBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    public final static long serialVersionUID = 120988368981384852L;
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    @JsonProperty("pos")
    @PropertyName("pos")
    public Integer pos = 0;
    @JsonProperty("image")
    @PropertyName("image")
    public String image = "";

    public SlideshowImageBaseModel() {
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SlideshowImageBaseModel) == false) {
            return false;
        }
        SlideshowImageBaseModel rhs = ((SlideshowImageBaseModel) other);
        // Compares image, id and pos after the superclass check. The order only decides where the
        // comparison stops on the first difference, not the result.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.image, rhs.image).append(this.id, rhs.id).append(this.pos, rhs.pos).isEquals();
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

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals, keeping equal objects on equal
        // hash codes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(image).append(id).append(pos).toHashCode();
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

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("pos", pos).append("image", image).toString();
    }

}
