/*
 * One line of an add-on package order, holding a package id, a quantity and a price. Quantity is a
 * Double, so fractional amounts can be stored. Jackson and Firestore map the three fields by the
 * same names. equals, hashCode and toString include the superclass result and all three fields.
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
 * Null properties are omitted from the JSON. The keys are written in this fixed order regardless
 * of field declaration order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "packageId",
    "qty",
    "price"
})
public class AddOnPackageOrderItemBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    public final static long serialVersionUID = -2565239678732749260L;
    @JsonProperty("packageId")
    @PropertyName("packageId")
    public String packageId = "";
    // Both numeric fields default to 0.0, so an item is never missing them in the JSON unless a
    // setter stores null.
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double qty = 0.0;
    @JsonProperty("price")
    @PropertyName("price")
    public Double price = 0.0;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddOnPackageOrderItemBaseModel)) {
            return false;
        }
        AddOnPackageOrderItemBaseModel rhs = ((AddOnPackageOrderItemBaseModel) o);
        // The Double fields use Double.equals. A price of 0.0 is unequal to -0.0, while two NaN
        // quantities compare equal.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(packageId, rhs.packageId).append(price, rhs.price).append(qty, rhs.qty).isEquals();
    }

    /**
     * 
     * @return
     *     The packageId
     */
    @JsonProperty("packageId")
    @PropertyName("packageId")
    public String getPackageId() {
        return packageId;
    }

    /**
     * 
     * @return
     *     The price
     */
    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    /**
     * 
     * @return
     *     The qty
     */
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double getQty() {
        return qty;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields plus the superclass hash, matching equals so that equal
        // items hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(packageId).append(price).append(qty).toHashCode();
    }

    /**
     * 
     * @param packageId
     *     The packageId
     */
    @JsonProperty("packageId")
    @PropertyName("packageId")
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * 
     * @param price
     *     The price
     */
    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        // Accepts null. A null price is then dropped from the JSON and compares equal only to
        // another null price.
        this.price = price;
    }

    /**
     * 
     * @param qty
     *     The qty
     */
    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Double qty) {
        this.qty = qty;
    }

    @Override
    public String toString() {
        // Appends the superclass text before packageId, qty and price.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("packageId", packageId).append("qty", qty).append("price", price).toString();
    }

}
