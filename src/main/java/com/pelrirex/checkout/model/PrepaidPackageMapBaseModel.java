/*
 * Describes one entry of a prepaid package map: the menu item it points to, how usage is counted
 * and how much, whether mix-and-match applies, and its price. As in the other models, every
 * property is named identically for Jackson JSON and for Firestore via paired annotations on
 * field, getter and setter. Equality, hashing and the string form add these five fields to the
 * result of NoSqlSubBaseEmptyModel.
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
 * With NON_NULL, a property is left out of JSON only after a setter stores null, because every
 * field starts non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "mapMenuItemId",
        "usageType",
        "usageCount",
        "isMixMatch",
        "price"
})
public class PrepaidPackageMapBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Java serialization compares this value, so changing it breaks reading back older serialized
    // instances.
    public final static long serialVersionUID = -7604099909663767549L;
    @JsonProperty("mapMenuItemId")
    @PropertyName("mapMenuItemId")
    public String mapMenuItemId = "";
    @JsonProperty("usageType")
    @PropertyName("usageType")
    public PackageUsageType usageType = PackageUsageType.fromValue("NumOfSession");
    @JsonProperty("usageCount")
    @PropertyName("usageCount")
    public Double usageCount = 0.0;
    @JsonProperty("isMixMatch")
    @PropertyName("isMixMatch")
    public Boolean isMixMatch = false;
    @JsonProperty("price")
    @PropertyName("price")
    public Double price = 0.0;

    // Equal only when the superclass check and all five fields match. Boxed values are compared
    // with equals, so two nulls match and a null never matches a value.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrepaidPackageMapBaseModel)) {
            return false;
        }
        PrepaidPackageMapBaseModel rhs = ((PrepaidPackageMapBaseModel) o);
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(this.mapMenuItemId, rhs.mapMenuItemId)
                .append(this.isMixMatch, rhs.isMixMatch)
                .append(this.usageCount, rhs.usageCount)
                .append(this.price, rhs.price)
                .append(this.usageType, rhs.usageType)
                .isEquals();
    }

    // Firestore and Jackson need this public no-argument constructor; the defaults above are set
    // before any stored values are applied.
    public PrepaidPackageMapBaseModel() {
        super();
    }

    @JsonProperty("isMixMatch")
    @PropertyName("isMixMatch")
    public Boolean getIsMixMatch() {
        return isMixMatch;
    }

    @JsonProperty("mapMenuItemId")
    @PropertyName("mapMenuItemId")
    public String getMapMenuItemId() {
        return mapMenuItemId;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("usageCount")
    @PropertyName("usageCount")
    public Double getUsageCount() {
        return usageCount;
    }

    @JsonProperty("usageType")
    @PropertyName("usageType")
    public PackageUsageType getUsageType() {
        return usageType;
    }

    // Uses the same five fields as equals, so equal objects hash alike; keep both lists in step
    // when adding fields.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.mapMenuItemId)
                .append(this.isMixMatch)
                .append(this.usageCount)
                .append(this.price)
                .append(this.usageType)
                .toHashCode();
    }

    @JsonProperty("isMixMatch")
    @PropertyName("isMixMatch")
    public void setIsMixMatch(Boolean isMixMatch) {
        this.isMixMatch = isMixMatch;
    }

    @JsonProperty("mapMenuItemId")
    @PropertyName("mapMenuItemId")
    public void setMapMenuItemId(String mapMenuItemId) {
        this.mapMenuItemId = mapMenuItemId;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("usageCount")
    @PropertyName("usageCount")
    public void setUsageCount(Double usageCount) {
        this.usageCount = usageCount;
    }

    @JsonProperty("usageType")
    @PropertyName("usageType")
    public void setUsageType(PackageUsageType usageType) {
        this.usageType = usageType;
    }

    // The superclass text is printed first, then the fields in JSON property order.
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("mapMenuItemId", mapMenuItemId)
                .append("usageType", usageType)
                .append("usageCount", usageCount)
                .append("isMixMatch", isMixMatch)
                .append("price", price)
                .toString();
    }

}
