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
 * Properties left null are dropped from the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "schemaVersion",
        "type",
        "categoryName",
        "position"
})
public class OrderCategoryBaseModel
        extends NoSqlBaseModel
        implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    public static final long serialVersionUID = 1348853314134910778L;

    /**
     * API Version for Model and Data Versioning
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    /**
     * API Object Type for API Versioning
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "OrderProductModel";

    /**
     * The name of this category
     */
    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public String categoryName = "";

    /**
     * The Position of this category
     */
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;

    /**
     * No args constructor for use in serialization
     */
    public OrderCategoryBaseModel() {
    }

    // Equality covers the base class state plus schemaVersion, position, type and categoryName, so
    // two categories with the same name but different positions are not equal.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OrderCategoryBaseModel) == false) {
            return false;
        }
        OrderCategoryBaseModel rhs = ((OrderCategoryBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.schemaVersion, rhs.schemaVersion).append(this.position, rhs.position).append(this.type, rhs.type).append(this.categoryName, rhs.categoryName).isEquals();
    }

    /**
     * The name of this category
     */
    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The Position of this category
     */
    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        // The position defaults to 0, so several new categories can share a position until a
        // caller assigns distinct ones.
        return position;
    }

    /**
     * API Version for Model and Data Versioning
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * API Object Type for API Versioning
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // This must append the same fields as equals, or equal categories may land in different hash
    // buckets.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.schemaVersion).append(this.position).append(this.type).append(this.categoryName).toHashCode();
    }

    /**
     * The name of this category
     */
    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The Position of this category
     */
    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        // A null position is accepted, and the key is then omitted from the JSON output.
        this.position = position;
    }

    /**
     * API Version for Model and Data Versioning
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * API Object Type for API Versioning
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("categoryName", categoryName).append("position", position).toString();
    }

}
