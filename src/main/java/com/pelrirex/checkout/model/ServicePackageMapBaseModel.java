/*
 * Pairs a mapped menu item id with a price and is stored as a nested model under
 * NoSqlSubBaseEmptyModel. Both fields default to non-null values. Equality and hashing combine the
 * parent's result with exactly these two fields.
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
        "mapMenuItemId",
        "price"
})
public class ServicePackageMapBaseModel
        extends NoSqlSubBaseEmptyModel
        implements Serializable {

    public final static long serialVersionUID = 2596252917579907804L;
    @JsonProperty("mapMenuItemId")
    @PropertyName("mapMenuItemId")
    public String mapMenuItemId = "";
    // Boxed Double defaulting to 0.0. No sign or scale is enforced, so a price such as 12.5 or
    // -3.0 is stored as given.
    @JsonProperty("price")
    @PropertyName("price")
    public Double price = 0.0;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ServicePackageMapBaseModel) == false) {
            return false;
        }
        ServicePackageMapBaseModel rhs = ((ServicePackageMapBaseModel) other);
        // Price equality uses Double.equals, so prices reached by different arithmetic, such as
        // 0.1 + 0.2 against 0.3, do not match.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.mapMenuItemId, rhs.mapMenuItemId).append(this.price, rhs.price).isEquals();
    }

    @JsonProperty("mapMenuItemId")
    @PropertyName("mapMenuItemId")
    public String getMapMenuItemId() {
        return mapMenuItemId;
    }

    @JsonProperty("mapMenuItemId")
    @PropertyName("mapMenuItemId")
    public void setMapMenuItemId(String mapMenuItemId) {
        this.mapMenuItemId = mapMenuItemId;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(mapMenuItemId).append(price).toHashCode();
    }

    @Override
    public String toString() {
        // Output begins with the parent's toString text, followed by the two fields.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("mapMenuItemId", mapMenuItemId).append("price", price).toString();
    }

}
