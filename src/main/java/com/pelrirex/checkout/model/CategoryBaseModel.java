/*
 * Holds one category record as a mutable bean that Jackson turns into JSON and the Firestore
 * mapper turns into a document, both using the same property names set by the paired annotations
 * on each field and accessor. Every field except productButtonLayout starts with a non-null
 * default, so a fresh instance writes every key but that one. The schemaVersion and type accessors
 * override ones declared by NoSqlBaseModel, so code holding the base type reads this class's
 * values. equals, hashCode and toString each fold in the superclass result first and then all
 * seventeen fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops any property that is null at write time, so setting a field to null removes its
 * key from the JSON instead of writing null; JsonPropertyOrder fixes the output key order to this
 * list, whatever the field order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "allowedEmployees",
    "image",
    "isImageFitXY",
    "sectionRevId",
    "categoryName",
    "categoryType",
    "checkInName",
    "checkInPos",
    "position",
    "isAddToCheckIn",
    "isHide",
    "turnValue",
    "productButtonLayout",
    "isMobileOnly",
    "isSelected",
    "schemaVersion",
    "type"
})
public class CategoryBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // @Valid makes bean validation cascade into the list, and the empty-list default means a new
    // instance writes allowedEmployees as [] rather than leaving it out.
    @JsonProperty("allowedEmployees")
    @PropertyName("allowedEmployees")
    @Valid
    public List<String> allowedEmployees = new ArrayList<String>();
    @JsonProperty("image")
    @PropertyName("image")
    public String image = "";
    @JsonProperty("isImageFitXY")
    @PropertyName("isImageFitXY")
    public Boolean isImageFitXY = false;
    @JsonProperty("sectionRevId")
    @PropertyName("sectionRevId")
    public String sectionRevId = "";
    // @NotNull fails validation only on null; the empty-string default passes, so a category with
    // no name is valid unless a caller sets null.
    @JsonProperty("categoryName")
    @JsonPropertyDescription("Name")
    @PropertyName("categoryName")
    @NotNull
    public String categoryName = "";
    // Resolved through CategoryType.fromValue, which matches the string against each constant's
    // value: "Product" gives PRODUCT, while a string not among them would throw
    // IllegalArgumentException during construction of every instance.
    @JsonProperty("categoryType")
    @PropertyName("categoryType")
    public CategoryType categoryType = CategoryType.fromValue("Product");
    @JsonProperty("checkInName")
    @PropertyName("checkInName")
    public String checkInName = "";
    @JsonProperty("checkInPos")
    @PropertyName("checkInPos")
    public Integer checkInPos = 0;
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    @JsonProperty("isAddToCheckIn")
    @PropertyName("isAddToCheckIn")
    public Boolean isAddToCheckIn = false;
    @JsonProperty("isHide")
    @PropertyName("isHide")
    public Boolean isHide = false;
    @JsonProperty("turnValue")
    @PropertyName("turnValue")
    public Double turnValue = 0.0;
    // The only field that starts null, so a new instance leaves productButtonLayout out of its
    // JSON; once set, @Valid validates the nested model as well.
    @JsonProperty("productButtonLayout")
    @PropertyName("productButtonLayout")
    @Valid
    public ButtonLayoutBaseModel productButtonLayout;
    @JsonProperty("isMobileOnly")
    @PropertyName("isMobileOnly")
    public Boolean isMobileOnly = false;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // Default written into every new instance; reading a stored record replaces it with the stored
    // value when that key is present.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Default tag for this class, returned by the overriding getType to callers that hold a
    // NoSqlBaseModel.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "CategoryModel";
    // Fixed so Java serialization stays compatible across builds; changing it makes earlier
    // serialized streams fail to read with InvalidClassException.
    public final static long serialVersionUID = 3811385550768590588L;

    @JsonProperty("allowedEmployees")
    @PropertyName("allowedEmployees")
    public List<String> getAllowedEmployees() {
        return allowedEmployees;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show up in this
    // object, in equals and in hashCode; null is accepted and drops the key from JSON.
    @JsonProperty("allowedEmployees")
    @PropertyName("allowedEmployees")
    public void setAllowedEmployees(List<String> allowedEmployees) {
        this.allowedEmployees = allowedEmployees;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("isImageFitXY")
    @PropertyName("isImageFitXY")
    public Boolean getIsImageFitXY() {
        return isImageFitXY;
    }

    @JsonProperty("isImageFitXY")
    @PropertyName("isImageFitXY")
    public void setIsImageFitXY(Boolean isImageFitXY) {
        this.isImageFitXY = isImageFitXY;
    }

    @JsonProperty("sectionRevId")
    @PropertyName("sectionRevId")
    public String getSectionRevId() {
        return sectionRevId;
    }

    @JsonProperty("sectionRevId")
    @PropertyName("sectionRevId")
    public void setSectionRevId(String sectionRevId) {
        this.sectionRevId = sectionRevId;
    }

    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public String getCategoryName() {
        return categoryName;
    }

    @JsonProperty("categoryName")
    @PropertyName("categoryName")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @JsonProperty("categoryType")
    @PropertyName("categoryType")
    public CategoryType getCategoryType() {
        return categoryType;
    }

    // Accepts null, in which case the key is omitted from JSON output and equals treats the field
    // as null.
    @JsonProperty("categoryType")
    @PropertyName("categoryType")
    public void setCategoryType(CategoryType categoryType) {
        this.categoryType = categoryType;
    }

    @JsonProperty("checkInName")
    @PropertyName("checkInName")
    public String getCheckInName() {
        return checkInName;
    }

    @JsonProperty("checkInName")
    @PropertyName("checkInName")
    public void setCheckInName(String checkInName) {
        this.checkInName = checkInName;
    }

    @JsonProperty("checkInPos")
    @PropertyName("checkInPos")
    public Integer getCheckInPos() {
        return checkInPos;
    }

    @JsonProperty("checkInPos")
    @PropertyName("checkInPos")
    public void setCheckInPos(Integer checkInPos) {
        this.checkInPos = checkInPos;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    @JsonProperty("isAddToCheckIn")
    @PropertyName("isAddToCheckIn")
    public Boolean getIsAddToCheckIn() {
        return isAddToCheckIn;
    }

    @JsonProperty("isAddToCheckIn")
    @PropertyName("isAddToCheckIn")
    public void setIsAddToCheckIn(Boolean isAddToCheckIn) {
        this.isAddToCheckIn = isAddToCheckIn;
    }

    @JsonProperty("isHide")
    @PropertyName("isHide")
    public Boolean getIsHide() {
        return isHide;
    }

    @JsonProperty("isHide")
    @PropertyName("isHide")
    public void setIsHide(Boolean isHide) {
        this.isHide = isHide;
    }

    @JsonProperty("turnValue")
    @PropertyName("turnValue")
    public Double getTurnValue() {
        return turnValue;
    }

    @JsonProperty("turnValue")
    @PropertyName("turnValue")
    public void setTurnValue(Double turnValue) {
        this.turnValue = turnValue;
    }

    @JsonProperty("productButtonLayout")
    @PropertyName("productButtonLayout")
    public ButtonLayoutBaseModel getProductButtonLayout() {
        return productButtonLayout;
    }

    @JsonProperty("productButtonLayout")
    @PropertyName("productButtonLayout")
    public void setProductButtonLayout(ButtonLayoutBaseModel productButtonLayout) {
        this.productButtonLayout = productButtonLayout;
    }

    @JsonProperty("isMobileOnly")
    @PropertyName("isMobileOnly")
    public Boolean getIsMobileOnly() {
        return isMobileOnly;
    }

    @JsonProperty("isMobileOnly")
    @PropertyName("isMobileOnly")
    public void setIsMobileOnly(Boolean isMobileOnly) {
        this.isMobileOnly = isMobileOnly;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Overrides the base accessor so the base type sees this class's schemaVersion field.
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

    // Overrides the base accessor so the base type sees this class's type field.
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

    // Begins with the superclass string through appendSuper and then lists every field by name, so
    // a new field has to be added here as well as in hashCode and equals.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("allowedEmployees", allowedEmployees).append("image", image).append("isImageFitXY", isImageFitXY).append("sectionRevId", sectionRevId).append("categoryName", categoryName).append("categoryType", categoryType).append("checkInName", checkInName).append("checkInPos", checkInPos).append("position", position).append("isAddToCheckIn", isAddToCheckIn).append("isHide", isHide).append("turnValue", turnValue).append("productButtonLayout", productButtonLayout).append("isMobileOnly", isMobileOnly).append("isSelected", isSelected).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Mixes in the superclass hash first and then the same seventeen fields that equals
        // compares, so equal objects get equal hashes; allowedEmployees hashes by its elements, so
        // changing that list after adding the object to a HashSet changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(image).append(checkInName).append(schemaVersion).append(turnValue).append(checkInPos).append(isMobileOnly).append(isImageFitXY).append(type).append(categoryName).append(isHide).append(categoryType).append(sectionRevId).append(productButtonLayout).append(isSelected).append(isAddToCheckIn).append(position).append(allowedEmployees).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut that skips all field comparison.
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, and it lets subclass instances through to the field
        // comparison.
        if ((other instanceof CategoryBaseModel) == false) {
            return false;
        }
        CategoryBaseModel rhs = ((CategoryBaseModel) other);
        // Requires the superclass's equals to agree and then each field to match; EqualsBuilder
        // treats two nulls as equal, and turnValue compares with Double.equals, so 0.0 and -0.0
        // count as different.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(image, rhs.image).append(checkInName, rhs.checkInName).append(schemaVersion, rhs.schemaVersion).append(turnValue, rhs.turnValue).append(checkInPos, rhs.checkInPos).append(isMobileOnly, rhs.isMobileOnly).append(isImageFitXY, rhs.isImageFitXY).append(type, rhs.type).append(categoryName, rhs.categoryName).append(isHide, rhs.isHide).append(categoryType, rhs.categoryType).append(sectionRevId, rhs.sectionRevId).append(productButtonLayout, rhs.productButtonLayout).append(isSelected, rhs.isSelected).append(isAddToCheckIn, rhs.isAddToCheckIn).append(position, rhs.position).append(allowedEmployees, rhs.allowedEmployees).isEquals();
    }

}
