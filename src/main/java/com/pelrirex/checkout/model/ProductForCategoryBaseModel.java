/*
 * Holds one category together with the products listed under it, as a document model that Jackson
 * maps to JSON and the Firestore client maps to stored fields, both under the same property names.
 * New instances start with an empty product list and fixed schemaVersion and type strings, so
 * these keys are present unless a caller sets them to null. Equality, hashing and toString each
 * combine this class's four fields with the result of the NoSqlBaseModel method of the same name.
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
 * NON_NULL makes Jackson leave out any property whose value is null, so a null category is omitted
 * rather than written as null. The four listed properties are written first, in this order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "category",
    "productForCategories",
    "schemaVersion",
    "type"
})
public class ProductForCategoryBaseModel extends NoSqlBaseModel implements Serializable
{

    /**
     * No args constructor for use in serialization
     * 
     * 
     */
    public ProductForCategoryBaseModel() {
    }

    @JsonProperty("category")
    @PropertyName("category")
    @Valid
    public CategoryBaseModel category;
    // Starts as an empty list, so a new model serializes as [] instead of dropping the key. @Valid
    // makes bean validation descend into each product in the list.
    @JsonProperty("productForCategories")
    @PropertyName("productForCategories")
    @Valid
    public List<ProductBaseModel> productForCategories = new ArrayList<ProductBaseModel>();
    // When JSON being read has no schemaVersion or type key, Jackson leaves the field alone and
    // the initializer's value stays.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ProductForCategoryModel";
    // Java serialization compares this value when reading a stored stream, so changing it makes
    // objects written before the change fail to deserialize.
    public final static long serialVersionUID = 7868511430222342517L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ProductForCategoryBaseModel) == false) {
            return false;
        }
        ProductForCategoryBaseModel rhs = ((ProductForCategoryBaseModel) other);
        // appendSuper makes the result false as soon as the base class's equals is false. Lists
        // are compared with List.equals, so element order counts: products [a, b] and [b, a] are
        // not equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(category, rhs.category).append(type, rhs.type).append(productForCategories, rhs.productForCategories).isEquals();
    }

    @JsonProperty("category")
    @PropertyName("category")
    public CategoryBaseModel getCategory() {
        return category;
    }

    @JsonProperty("productForCategories")
    @PropertyName("productForCategories")
    public List<ProductBaseModel> getProductForCategories() {
        // Returns the field itself, not a copy, so adding to the returned list changes this model
        // and its hashCode.
        return productForCategories;
    }

    // The base class declares this getter, so calls through a NoSqlBaseModel reference return this
    // class's field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal models get equal hashes; any
        // field added to equals must be added here too.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(category).append(type).append(productForCategories).toHashCode();
    }

    @JsonProperty("category")
    @PropertyName("category")
    public void setCategory(CategoryBaseModel category) {
        this.category = category;
    }

    @JsonProperty("productForCategories")
    @PropertyName("productForCategories")
    public void setProductForCategories(List<ProductBaseModel> productForCategories) {
        this.productForCategories = productForCategories;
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
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {

        return new ToStringBuilder(this).appendSuper(super.toString())
                                        .append("category", category)
                                        .append("productForCategories", productForCategories)
                                        .append("schemaVersion", schemaVersion)
                                        .append("type", type)
                                        .toString();
    }
}
