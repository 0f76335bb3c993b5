/*
 * Describes one required item attached to a product: its id, the quantity needed, its price, a
 * mix-and-match flag and a type tag. Instances sit in OrderProductBaseModel's requiredItems and
 * firstRequiredItems lists, where their equals and hashCode take part in comparing two products.
 * Fields map to the same names in Jackson and Firestore, and nulls are dropped from JSON.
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
 * Required item schema
 *
 * Required:
 * * id:
 *   ID of the required item
 * * qty:
 *   quantity of the required item
 * * price:
 *   price for the required item
 * * isMixMatch:
 *   is mix/match item (true), is not mix/match item (false)
 * * type:
 *   model type name
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "qty",
    "price",
    "isMixMatch",
    "type"
})
public class OrderRequiredItemBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";

    // Starts at 1, not 0, so a newly built item carries a quantity of one.
    @JsonProperty("qty")
    @PropertyName("qty")
    public Integer qty = 1;

    // Belongs to the item and is separate from the owning product's price. It defaults to 0.0.
    @JsonProperty("price")
    @PropertyName("price")
    public Double price = 0.0D;

    @JsonProperty("isMixMatch")
    @PropertyName("isMixMatch")
    public Boolean isMixMatch = false;

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "OrderRequiredItemModel";

    public final static long serialVersionUID = 403981431801707394L;

    // Equal only when the other object is an OrderRequiredItemBaseModel or a subclass, the
    // superclass's equals holds and all five fields match. price goes through Double.equals, so
    // 0.0 and -0.0 count as different.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OrderRequiredItemBaseModel) == false) {
            return false;
        }
        OrderRequiredItemBaseModel rhs = ((OrderRequiredItemBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(id, rhs.id).append(type, rhs.type).append(isMixMatch, rhs.isMixMatch).append(price, rhs.price).append(qty, rhs.qty).isEquals();
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("isMixMatch")
    @PropertyName("isMixMatch")
    public Boolean getIsMixMatch() {
        return isMixMatch;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public Integer getQty() {
        return qty;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Built from the superclass hash and the same five fields as equals. Changing an item
        // inside a product's list therefore also changes that product's hashCode.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(id).append(type).append(isMixMatch).append(price).append(qty).toHashCode();
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("isMixMatch")
    @PropertyName("isMixMatch")
    public void setIsMixMatch(Boolean isMixMatch) {
        this.isMixMatch = isMixMatch;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Integer qty) {
        this.qty = qty;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists the fields in JsonPropertyOrder order after the superclass's output. This is what
        // OrderProductBaseModel.toString shows for each list element.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("qty", qty).append("price", price).append("isMixMatch", isMixMatch).append("type", type).toString();
    }

}
