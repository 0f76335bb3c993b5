/*
 * Describes one gift card price entry, made up of an active flag, product name, quantity and
 * price, as a mutable bean that Jackson and Firestore map under identical property names. Each
 * field is public and also exposed through a getter and setter pair, and the schemaVersion and
 * type accessors override the superclass so this class's defaults are what gets written. toString,
 * hashCode and equals each build on the superclass result and then add all six fields declared
 * here.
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
 * NON_NULL omits any field set to null; since every field here has a non-null default, a fresh
 * instance writes all six of these keys in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isActive",
        "productName",
        "qty",
        "price",
        "schemaVersion",
        "type"
})
public class GiftCardPriceBaseModel extends NoSqlBaseModel implements Serializable {

    public static final long serialVersionUID = -4282201584249237027L;
    // Starts false, so a new entry is inactive until setIsActive(true) is called.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;
    @JsonProperty("productName")
    @PropertyName("productName")
    public String productName = "";
    @JsonProperty("qty")
    @PropertyName("qty")
    public Integer qty = 0;
    // Boxed Double defaulting to 0d; equals compares it through Double.equals, so 0.0 and -0.0
    // count as different prices.
    @JsonProperty("price")
    @PropertyName("price")
    public Double price = 0d;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Returned by the overriding getType, so a fresh instance reports "GiftCardPriceModel".
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "GiftCardPriceModel";

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("productName")
    @PropertyName("productName")
    public String getProductName() {
        return productName;
    }

    @JsonProperty("productName")
    @PropertyName("productName")
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public Integer getQty() {
        return qty;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Integer qty) {
        this.qty = qty;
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
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Begins with the superclass's string via appendSuper, then lists the six fields in
        // declaration order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isActive", isActive).append("productName", productName).append("qty", qty).append("price", price).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal entries hash alike; changing a field
        // afterwards changes the hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(price).append(qty).append(isActive).append(type).append(productName).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types, while subclass instances pass.
        if ((other instanceof GiftCardPriceBaseModel) == false) {
            return false;
        }
        GiftCardPriceBaseModel rhs = ((GiftCardPriceBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(price, rhs.price).append(qty, rhs.qty).append(isActive, rhs.isActive).append(type, rhs.type).append(productName, rhs.productName).isEquals();
    }

}
