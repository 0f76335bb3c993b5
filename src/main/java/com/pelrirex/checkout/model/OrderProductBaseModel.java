/*
 * Holds one product record as a mutable object that Jackson and Firestore map using the same
 * property names on each public field and on its getter and setter. Every field starts with a
 * default, so a newly built instance already carries a schema version, a type tag, product, calc
 * option and billing type values, zero amounts and empty lists. Required items and slideshow
 * slides are nested as lists of their own models. equals, hashCode and toString all cover the same
 * nineteen fields plus the superclass's result. Null fields are left out of JSON output.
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

/**
 * Order Product Model
 *
 * Product schema
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",    //JSON Template version
    "type",
    "categoryId",
    "productName",
    "productType",
    "calcOption",
    "price",
    "minPrice",
    "minQty",
    "billingType",
    "description",
    "addOnEligibleProductIds",
    "limitPerOrder",
    "position",
    "productGroupId",
    "isHide",
    "requiredItems",
    "slideShowItems",
    "firstRequiredItems"
})
public class OrderProductBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // getSchemaVersion and setSchemaVersion below override the superclass's, so code that reads
    // the version through the superclass type gets this per-instance value. When JSON input lacks
    // the property, Jackson leaves this default in place, because it only overwrites properties it
    // finds.
    @JsonProperty("schemaVersion")  //JSON template for object version
    @PropertyName("schemaVersion")  //JSON template for object version
    public String schemaVersion = "1.2.4.4";

    // Type tag written with every product. OrderProductGroupBaseModel uses the same literal as its
    // default, so this value alone does not tell a product from a group.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "OrderProductModel";

    @JsonProperty("categoryId")
    @PropertyName("categoryId")
    public String categoryId = "";

    @JsonProperty("productName")
    @PropertyName("productName")
    public String productName = "";

    // Resolved on each construction through fromValue, which maps the exact string "Product" to
    // PRODUCT. A literal that matches no constant would make every construction throw
    // IllegalArgumentException.
    @JsonProperty("productType")
    @PropertyName("productType")
    public OrderProductType productType = OrderProductType.fromValue("Product");

    // Looked up by its string on each construction, the same way as productType above.
    @JsonProperty("calcOption")
    @PropertyName("calcOption")
    public OrderCalcOptionType calcOption = OrderCalcOptionType.fromValue("Regular");

    // Has no initializer of its own. The minPrice initializer below assigns it 0.0, and because
    // field initializers run in declaration order, a new instance starts with price 0.0 rather
    // than null.
    @JsonProperty("price")
    @PropertyName("price")
    public Double price;

    // The chained assignment runs right to left: price gets 0.0 first, and the same value is then
    // stored here. Without it, price would default to null, and NON_NULL would then leave price
    // out of the JSON entirely. After construction the two fields are independent.
    @JsonProperty("minPrice")
    @PropertyName("minPrice")
    public Double minPrice = price = 0.0D;

    @JsonProperty("minQty")
    @PropertyName("minQty")
    public Integer minQty = 0;

    @JsonProperty("billingType")
    @PropertyName("billingType")
    public BillingType billingType = BillingType.fromValue("OneTime");

    @JsonProperty("description")
    @PropertyName("description")
    public String description = "";

    // @Valid cascades Bean Validation into the list. Each instance gets its own new ArrayList, so
    // default lists are never shared between products.
    @JsonProperty("addOnEligibleProductIds")
    @PropertyName("addOnEligibleProductIds")
    @Valid
    public List<String> addOnEligibleProductIds = new ArrayList<String>();

    @JsonProperty("limitPerOrder")
    @PropertyName("limitPerOrder")
    public Integer limitPerOrder = 0;

    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;

    @JsonProperty("productGroupId")
    @PropertyName("productGroupId")
    public String productGroupId = "";

    @JsonProperty("isHide")
    @PropertyName("isHide")
    public Boolean isHide = false;

    // Element order matters here. equals compares these lists position by position through
    // OrderRequiredItemBaseModel.equals, so the same items in a different order make two products
    // unequal.
    @JsonProperty("requiredItems")
    @PropertyName("requiredItems")
    @Valid
    public List<OrderRequiredItemBaseModel> requiredItems = new ArrayList<OrderRequiredItemBaseModel>();

    @JsonProperty("slideShowItems")
    @PropertyName("slideShowItems")
    @Valid
    public List<OrderSlideshowBaseModel> slideShowItems = new ArrayList<OrderSlideshowBaseModel>();

    @JsonProperty("firstRequiredItems")
    @PropertyName("firstRequiredItems")
    @Valid
    public List<OrderRequiredItemBaseModel> firstRequiredItems = new ArrayList<OrderRequiredItemBaseModel>();

    // Keeps Java serialization of instances compatible across builds. Change it only when the
    // serialized form is meant to break compatibility.
    public final static long serialVersionUID = 4335393846940694024L;

    // Returns true for the same reference, and false for null or for anything that is not an
    // OrderProductBaseModel; subclasses pass the instanceof test. Otherwise the superclass's
    // equals must hold and all nineteen fields must match. Values go through their own equals, so
    // null matches only null, and Doubles compare as Double.equals does: 0.0 and -0.0 differ while
    // two NaNs match.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OrderProductBaseModel) == false) {
            return false;
        }
        OrderProductBaseModel rhs = ((OrderProductBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(addOnEligibleProductIds, rhs.addOnEligibleProductIds).append(schemaVersion, rhs.schemaVersion).append(limitPerOrder, rhs.limitPerOrder).append(calcOption, rhs.calcOption).append(productGroupId, rhs.productGroupId).append(description, rhs.description).append(type, rhs.type).append(slideShowItems, rhs.slideShowItems).append(productName, rhs.productName).append(isHide, rhs.isHide).append(billingType, rhs.billingType).append(price, rhs.price).append(minPrice, rhs.minPrice).append(position, rhs.position).append(categoryId, rhs.categoryId).append(productType , rhs.productType).append(requiredItems, rhs.requiredItems).append(firstRequiredItems, rhs.firstRequiredItems).append(minQty, rhs.minQty).isEquals();
    }

    // Returns the stored list itself, not a copy. Callers that add or remove ids change this
    // product and therefore its hashCode.
    @JsonProperty("addOnEligibleProductIds")
    @PropertyName("addOnEligibleProductIds")
    public List<String> getAddOnEligibleProductIds() {
        return addOnEligibleProductIds;
    }

    @JsonProperty("billingType")
    @PropertyName("billingType")
    public BillingType getBillingType() {
        return billingType;
    }

    @JsonProperty("calcOption")
    @PropertyName("calcOption")
    public OrderCalcOptionType getCalcOption() {
        return calcOption;
    }

    @JsonProperty("categoryId")
    @PropertyName("categoryId")
    public String getCategoryId() {
        return categoryId;
    }

    @JsonProperty("description")
    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("firstRequiredItems")
    @PropertyName("firstRequiredItems")
    public List<OrderRequiredItemBaseModel> getFirstRequiredItems() {
        return firstRequiredItems;
    }

    @JsonProperty("isHide")
    @PropertyName("isHide")
    public Boolean getIsHide() {
        return isHide;
    }

    @JsonProperty("limitPerOrder")
    @PropertyName("limitPerOrder")
    public Integer getLimitPerOrder() {
        return limitPerOrder;
    }

    @JsonProperty("minPrice")
    @PropertyName("minPrice")
    public Double getMinPrice() {
        return minPrice;
    }

    @JsonProperty("minQty")
    @PropertyName("minQty")
    public Integer getMinQty() {
        return minQty;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("productGroupId")
    @PropertyName("productGroupId")
    public String getProductGroupId() {
        return productGroupId;
    }

    @JsonProperty("productName")
    @PropertyName("productName")
    public String getProductName() {
        return productName;
    }

    @JsonProperty("productType")
    @PropertyName("productType")
    public OrderProductType getProductType() {
        return productType;
    }

    @JsonProperty("requiredItems")
    @PropertyName("requiredItems")
    public List<OrderRequiredItemBaseModel> getRequiredItems() {
        return requiredItems;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("slideShowItems")
    @PropertyName("slideShowItems")
    public List<OrderSlideshowBaseModel> getSlideShowItems() {
        return slideShowItems;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // Combines the superclass hash with the same nineteen fields that equals uses, so equal
    // objects get equal hashes. A field added to equals must also be added here and to toString.
    // Every field is mutable, so an instance changed after going into a HashSet, or after use as a
    // HashMap key, may no longer be found there.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(addOnEligibleProductIds).append(schemaVersion).append(limitPerOrder).append(calcOption).append(productGroupId).append(description).append(type).append(slideShowItems).append(productName).append(isHide).append(billingType).append(price).append(minPrice).append(position).append(categoryId).append(productType).append(requiredItems).append(firstRequiredItems).append(minQty).toHashCode();
    }

    // Keeps the caller's list reference. null is accepted, and the property is then omitted from
    // JSON because of NON_NULL.
    @JsonProperty("addOnEligibleProductIds")
    @PropertyName("addOnEligibleProductIds")
    public void setAddOnEligibleProductIds(List<String> addOnEligibleProductIds) {
        this.addOnEligibleProductIds = addOnEligibleProductIds;
    }

    @JsonProperty("billingType")
    @PropertyName("billingType")
    public void setBillingType(BillingType billingType) {
        this.billingType = billingType;
    }

    @JsonProperty("calcOption")
    @PropertyName("calcOption")
    public void setCalcOption(OrderCalcOptionType calcOption) {
        this.calcOption = calcOption;
    }

    @JsonProperty("categoryId")
    @PropertyName("categoryId")
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @JsonProperty("description")
    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("firstRequiredItems")
    @PropertyName("firstRequiredItems")
    public void setFirstRequiredItems(List<OrderRequiredItemBaseModel> firstRequiredItems) {
        this.firstRequiredItems = firstRequiredItems;
    }

    @JsonProperty("isHide")
    @PropertyName("isHide")
    public void setIsHide(Boolean isHide) {
        this.isHide = isHide;
    }

    @JsonProperty("limitPerOrder")
    @PropertyName("limitPerOrder")
    public void setLimitPerOrder(Integer limitPerOrder) {
        this.limitPerOrder = limitPerOrder;
    }

    @JsonProperty("minPrice")
    @PropertyName("minPrice")
    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    @JsonProperty("minQty")
    @PropertyName("minQty")
    public void setMinQty(Integer minQty) {
        this.minQty = minQty;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    // Changes only price. minPrice keeps its own value, since the two share a value only at
    // construction.
    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("productGroupId")
    @PropertyName("productGroupId")
    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    @JsonProperty("productName")
    @PropertyName("productName")
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("productType")
    @PropertyName("productType")
    public void setProductType(OrderProductType productType) {
        this.productType = productType;
    }

    @JsonProperty("requiredItems")
    @PropertyName("requiredItems")
    public void setRequiredItems(List<OrderRequiredItemBaseModel> requiredItems) {
        this.requiredItems = requiredItems;
    }

    // Overrides the superclass setter, so assignments made through the superclass type land in
    // this class's own field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("slideShowItems")
    @PropertyName("slideShowItems")
    public void setSlideShowItems(List<OrderSlideshowBaseModel> slideShowItems) {
        this.slideShowItems = slideShowItems;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the superclass's output first, then the nineteen fields in JsonPropertyOrder
        // order. Lists print through their elements' own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("categoryId", categoryId).append("productName", productName).append("productType", productType).append("calcOption", calcOption).append("price", price).append("minPrice", minPrice).append("minQty", minQty).append("billingType", billingType).append("description", description).append("addOnEligibleProductIds", addOnEligibleProductIds).append("limitPerOrder", limitPerOrder).append("position", position).append("productGroupId", productGroupId).append("isHide", isHide).append("requiredItems", requiredItems).append("slideShowItems", slideShowItems).append("firstRequiredItems", firstRequiredItems).toString();
    }

}
