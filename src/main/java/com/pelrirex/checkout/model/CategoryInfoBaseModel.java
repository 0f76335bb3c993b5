/*
 * Pairs an id with a category name as a small nested object for JSON and Firestore, both keyed by
 * the names in the paired annotations. Both fields default to empty strings, so a new instance
 * writes both keys under NON_NULL, and a key is left out only when its field is set to null.
 * equals and hashCode combine the superclass result with these two fields.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "categoryName"
})
public class CategoryInfoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // No format is checked here; any string, empty included, is accepted.
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public String categoryName = "";
    public final static long serialVersionUID = -7844501753627166947L;

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public String getCategoryName() {
        return categoryName;
    }

    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("categoryName", categoryName).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping hashes consistent with equality.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(categoryName).append(id).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CategoryInfoBaseModel) == false) {
            return false;
        }
        CategoryInfoBaseModel rhs = ((CategoryInfoBaseModel) other);
        // Equal only when the superclass agrees and both categoryName and id match, so the same id
        // with a different name counts as a different object.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(categoryName, rhs.categoryName).append(id, rhs.id).isEquals();
    }

}
