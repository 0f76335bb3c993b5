/*
 * Holds inventory data for an item (a quantity, a tracking flag, item number, barcode, alternate
 * SKU and vendor list) as a nested object that Jackson and Firestore both map by the same property
 * names. Every field starts non-null, including an empty vendor list per instance, so JSON output
 * carries all six keys unless a setter stores null. equals and hashCode cover the parent's result
 * plus all six fields, and toString lists them in declaration order.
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
@JsonPropertyOrder({"qty", "isTrackItem", "itemNo", "barcodeId", "alternateSku", "vendors"})
public class InventoryBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    public static final long serialVersionUID = 5068053437288169697L;
    // Quantity is a Double, so fractional amounts are allowed; equals compares it with
    // Double.equals, where 0.0 and -0.0 differ and NaN matches NaN.
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double qty = 0.0;
    // Boolean wrapper defaulting to false; a null set through setIsTrackItem removes the key from
    // JSON and compares equal only to another null.
    @JsonProperty("isTrackItem")
    @PropertyName("isTrackItem")
    public Boolean isTrackItem = false;
    @JsonProperty("itemNo")
    @PropertyName("itemNo")
    public String itemNo = "";
    @JsonProperty("barcodeId")
    @PropertyName("barcodeId")
    public String barcodeId = "";
    @JsonProperty("alternateSku")
    @PropertyName("alternateSku")
    public String alternateSku = "";
    // Each instance starts with its own empty ArrayList, so vendor lists of newly built models are
    // not shared.
    @JsonProperty("vendors")
    @PropertyName("vendors")
    @Valid
    public List<String> vendors = new ArrayList<>();

    /**
     * @return The qty
     */
    @JsonProperty("qty")
    @PropertyName("qty")
    public Double getQty() {
        return qty;
    }

    /**
     * @param qty The qty
     */
    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Double qty) {
        this.qty = qty;
    }

    /**
     * @return The isTrackItem
     */
    @JsonProperty("isTrackItem")
    @PropertyName("isTrackItem")
    public Boolean getIsTrackItem() {
        return isTrackItem;
    }

    /**
     * @param isTrackItem The isTrackItem
     */
    @JsonProperty("isTrackItem")
    @PropertyName("isTrackItem")
    public void setIsTrackItem(Boolean isTrackItem) {
        this.isTrackItem = isTrackItem;
    }

    /**
     * @return The itemNo
     */
    @JsonProperty("itemNo")
    @PropertyName("itemNo")
    public String getItemNo() {
        return itemNo;
    }

    /**
     * @param itemNo The itemNo
     */
    @JsonProperty("itemNo")
    @PropertyName("itemNo")
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * @return The barcodeId
     */
    @JsonProperty("barcodeId")
    @PropertyName("barcodeId")
    public String getBarcodeId() {
        return barcodeId;
    }

    /**
     * @param barcodeId The barcodeId
     */
    @JsonProperty("barcodeId")
    @PropertyName("barcodeId")
    public void setBarcodeId(String barcodeId) {
        this.barcodeId = barcodeId;
    }

    /**
     * @return The alternateSku
     */
    @JsonProperty("alternateSku")
    @PropertyName("alternateSku")
    public String getAlternateSku() {
        return alternateSku;
    }

    /**
     * @param alternateSku The alternateSku
     */
    @JsonProperty("alternateSku")
    @PropertyName("alternateSku")
    public void setAlternateSku(String alternateSku) {
        this.alternateSku = alternateSku;
    }

    /**
     * @return The vendors
     */
    @JsonProperty("vendors")
    @PropertyName("vendors")
    public List<String> getVendors() {
        // Returns the live list, so adding to it changes this model and its equals and hashCode
        // results.
        return vendors;
    }

    /**
     * @param vendors The vendors
     */
    @JsonProperty("vendors")
    @PropertyName("vendors")
    public void setVendors(List<String> vendors) {
        // Stores the given list reference without copying; a later change by the caller shows up
        // in this model.
        this.vendors = vendors;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("qty", qty).append("isTrackItem", isTrackItem).append("itemNo", itemNo).append("barcodeId", barcodeId).append("alternateSku", alternateSku).append("vendors", vendors).toString();
    }

    @Override
    public int hashCode() {
        // The list hash comes from List.hashCode over its elements, so the order of vendors
        // affects the code just as it affects equals.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(qty).append(itemNo).append(isTrackItem).append(vendors).append(barcodeId).append(alternateSku).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InventoryBaseModel)) {
            return false;
        }
        InventoryBaseModel rhs = ((InventoryBaseModel) other);
        // Vendor lists are equal only with the same strings in the same order: ["a","b"] does not
        // equal ["b","a"].
        return new EqualsBuilder().appendSuper(super.equals(other)).append(qty, rhs.qty).append(itemNo, rhs.itemNo).append(isTrackItem, rhs.isTrackItem).append(vendors, rhs.vendors).append(barcodeId, rhs.barcodeId).append(alternateSku, rhs.alternateSku).isEquals();
    }

}
