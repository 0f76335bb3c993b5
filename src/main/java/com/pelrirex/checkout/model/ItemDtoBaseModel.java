/*
 * Holds one item reference with two lists of strings, requests and discounts, in a data object
 * that Jackson maps to JSON and Firestore maps to documents under the same property names. Fields
 * start as an empty string and empty lists, so a new instance writes empty values; the non-null
 * inclusion rule drops only nulls. Equality, hashing and toString fold in the superclass result
 * first, then add the three fields.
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
    "item",
    "requests",
    "discounts"
})
public class ItemDtoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("item")
    @PropertyName("item")
    public String item = "";
    @JsonProperty("requests")
    @PropertyName("requests")
    @Valid
    public List<String> requests = new ArrayList<String>();
    @JsonProperty("discounts")
    @PropertyName("discounts")
    @Valid
    public List<String> discounts = new ArrayList<String>();
    public final static long serialVersionUID = 1335867638550151081L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ItemDtoBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ItemDtoBaseModel) == false) {
            return false;
        }
        ItemDtoBaseModel rhs = ((ItemDtoBaseModel) other);
        // Lists compare by element order and content, so the same discounts in a different order
        // make two instances unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(item, rhs.item).append(requests, rhs.requests).append(discounts, rhs.discounts).isEquals();
    }

    @JsonProperty("discounts")
    @PropertyName("discounts")
    public List<String> getDiscounts() {
        return discounts;
    }

    @JsonProperty("item")
    @PropertyName("item")
    public String getItem() {
        return item;
    }

    @JsonProperty("requests")
    @PropertyName("requests")
    public List<String> getRequests() {
        return requests;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(item).append(requests).append(discounts).toHashCode();
    }

    @JsonProperty("discounts")
    @PropertyName("discounts")
    public void setDiscounts(List<String> discounts) {
        // A null passed here replaces the empty list, and the key is then left out of JSON output
        // because of the non-null inclusion rule.
        this.discounts = discounts;
    }

    @JsonProperty("item")
    @PropertyName("item")
    public void setItem(String item) {
        this.item = item;
    }

    @JsonProperty("requests")
    @PropertyName("requests")
    public void setRequests(List<String> requests) {
        this.requests = requests;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("item", item).append("requests", requests).append("discounts", discounts).toString();
    }

}
