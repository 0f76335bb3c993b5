/*
 * Holds a product's basic properties as one document that Jackson and Firestore both map field by
 * field under the same names, with JSON output in the listed property order. A product created
 * with the no-argument constructor and then filled from stored data keeps each field's default for
 * anything the data leaves out. Only inventory and productSalon start null, and null fields are
 * dropped from JSON output. toString, equals and hashCode each combine the parent's result with
 * all thirty-one instance fields, so a new field must be added to all three to keep them
 * consistent.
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
 * Product model with basic properties
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "autoDiscounts",
        "backColor",
        "image",
        "deptId",
        "foreColor",
        "isAllowOnline",
        "isAllowCommission",
        "isAllowLoyaltyPoints",
        "isAllowItemDiscount",
        "isAllowTicketDiscount",
        "isHide",
        "isTaxable",
        "membershipType",
        "isInMembershipProgram",
        "membershipPeriodInMonths",
        "menuName",
        "menuNameOnline",
        "menuNumber",
        "categoryId",
        "position",
        "inventory",
        "parentGroups",
        "priceOption",
        "productSalon",
        "recordType",
        "taxes",
        "unitCost",
        "sizeIds",
        "mapMenuIds",
        "type",
        "schemaVersion"
})
@lombok.Setter
@lombok.Getter
@lombok.NoArgsConstructor
public class ProductBaseModel extends NoSqlBaseModel implements Serializable {

    // Starts as an empty list rather than null, so callers can add to it without a check. @Valid
    // makes bean validation cascade into it, as on the other collection and nested fields.
    @JsonProperty("autoDiscounts")
    @PropertyName("autoDiscounts")
    @Valid
    public List<String> autoDiscounts = new ArrayList<>();
    @JsonProperty("backColor")
    @PropertyName("backColor")
    public Integer backColor = 0;
    @JsonProperty("image")
    @PropertyName("image")
    public String image = "";
    @JsonProperty("deptId")
    @PropertyName("deptId")
    public String deptId = "";
    @JsonProperty("foreColor")
    @PropertyName("foreColor")
    public Integer foreColor = 0;
    @JsonProperty("isAllowOnline")
    @PropertyName("isAllowOnline")
    public Boolean isAllowOnline = false;
    @JsonProperty("isAllowCommission")
    @PropertyName("isAllowCommission")
    public Boolean isAllowCommission = false;
    @JsonProperty("isAllowLoyaltyPoints")
    @PropertyName("isAllowLoyaltyPoints")
    public Boolean isAllowLoyaltyPoints = false;
    @JsonProperty("isAllowItemDiscount")
    @PropertyName("isAllowItemDiscount")
    public Boolean isAllowItemDiscount = false;
    @JsonProperty("isAllowTicketDiscount")
    @PropertyName("isAllowTicketDiscount")
    public Boolean isAllowTicketDiscount = false;
    @JsonProperty("isHide")
    @PropertyName("isHide")
    public Boolean isHide = false;
    @JsonProperty("isTaxable")
    @PropertyName("isTaxable")
    public Boolean isTaxable = false;
    // The default is resolved by MembershipType.fromValue("Bronze") each time an instance is
    // created, so it depends on that string being one the enum's lookup accepts.
    @JsonProperty("membershipType")
    @PropertyName("membershipType")
    public MembershipType membershipType = MembershipType.fromValue("Bronze");
    // Unlike the flags above, which default to false, membership participation defaults to true,
    // with a one-month period.
    @JsonProperty("isInMembershipProgram")
    @PropertyName("isInMembershipProgram")
    public Boolean isInMembershipProgram = true;
    @JsonProperty("membershipPeriodInMonths")
    @PropertyName("membershipPeriodInMonths")
    public Integer membershipPeriodInMonths = 1;
    @JsonProperty("menuName")
    @PropertyName("menuName")
    public String menuName = "";
    @JsonProperty("menuNameOnline")
    @PropertyName("menuNameOnline")
    public String menuNameOnline = "";
    @JsonProperty("menuNumber")
    @PropertyName("menuNumber")
    public String menuNumber = "";
    @JsonProperty("categoryId")
    @PropertyName("categoryId")
    public String categoryId = "";
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    // Has no default, so it stays null until set and is then left out of JSON output by the
    // NON_NULL rule. Validation cascades into it only when it is present.
    @JsonProperty("inventory")
    @PropertyName("inventory")
    @Valid
    public InventoryBaseModel inventory;
    @JsonProperty("parentGroups")
    @PropertyName("parentGroups")
    @Valid
    public List<ParentGroupBaseModel> parentGroups = new ArrayList<>();
    // Like membershipType, this is resolved from a string ("UniquePrice") on every construction.
    @JsonProperty("priceOption")
    @PropertyName("priceOption")
    public PriceOption priceOption = PriceOption.fromValue("UniquePrice");
    // Like inventory, it is null until set and omitted from JSON while null.
    @JsonProperty("productSalon")
    @PropertyName("productSalon")
    @Valid
    public ProductSalonBaseModel productSalon;
    @JsonProperty("recordType")
    @PropertyName("recordType")
    public Integer recordType = 0;
    @JsonProperty("taxes")
    @PropertyName("taxes")
    @Valid
    public List<String> taxes = new ArrayList<>();
    @JsonProperty("unitCost")
    @PropertyName("unitCost")
    public Double unitCost = 0.0;
    @JsonProperty("sizeIds")
    @PropertyName("sizeIds")
    @Valid
    public List<String> sizeIds = new ArrayList<>();
    @JsonProperty("mapMenuIds")
    @PropertyName("mapMenuIds")
    @Valid
    public List<String> mapMenuIds = new ArrayList<>();
    // type and schemaVersion are written into every document with these fixed defaults. Stored
    // data that carries its own values replaces them on reading.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ProductModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Serialization version id for Java serialization; changing it makes previously serialized
    // instances unreadable.
    public final static long serialVersionUID = -4112981307720002688L;

    // Output starts with the parent's toString, then lists every field in declaration order as
    // name=value entries.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("autoDiscounts", autoDiscounts).append("backColor", backColor).append("image", image).append("deptId", deptId).append("foreColor", foreColor).append("isAllowOnline", isAllowOnline).append("isAllowCommission", isAllowCommission).append("isAllowLoyaltyPoints", isAllowLoyaltyPoints).append("isAllowItemDiscount", isAllowItemDiscount).append("isAllowTicketDiscount", isAllowTicketDiscount).append("isHide", isHide).append("isTaxable", isTaxable).append("membershipType", membershipType).append("isInMembershipProgram", isInMembershipProgram).append("membershipPeriodInMonths", membershipPeriodInMonths).append("menuName", menuName).append("menuNameOnline", menuNameOnline).append("menuNumber", menuNumber).append("categoryId", categoryId).append("position", position).append("inventory", inventory).append("parentGroups", parentGroups).append("priceOption", priceOption).append("productSalon", productSalon).append("recordType", recordType).append("taxes", taxes).append("unitCost", unitCost).append("sizeIds", sizeIds).append("mapMenuIds", mapMenuIds).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    // Returns true only for a ProductBaseModel (or subclass) whose parent state and all thirty-one
    // fields match. EqualsBuilder uses each value's own equals, so list order matters: taxes
    // ["a","b"] and ["b","a"] are unequal. unitCost is compared with Double.equals.
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if ((other instanceof ProductBaseModel) == false) {
            return false;
        }
        ProductBaseModel rhs = ((ProductBaseModel) other);
        // The parent comparison runs first through appendSuper. Once any step finds a difference,
        // EqualsBuilder skips the remaining comparisons.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.membershipType, rhs.membershipType).append(this.sizeIds, rhs.sizeIds).append(this.productSalon, rhs.productSalon).append(this.taxes, rhs.taxes).append(this.mapMenuIds, rhs.mapMenuIds).append(this.menuName, rhs.menuName).append(this.inventory, rhs.inventory).append(this.type, rhs.type).append(this.isAllowLoyaltyPoints, rhs.isAllowLoyaltyPoints).append(this.isAllowItemDiscount, rhs.isAllowItemDiscount).append(this.isAllowCommission, rhs.isAllowCommission).append(this.parentGroups, rhs.parentGroups).append(this.isAllowOnline, rhs.isAllowOnline).append(this.isAllowTicketDiscount, rhs.isAllowTicketDiscount).append(this.image, rhs.image).append(this.schemaVersion, rhs.schemaVersion).append(this.autoDiscounts, rhs.autoDiscounts).append(this.recordType, rhs.recordType).append(this.deptId, rhs.deptId).append(this.isTaxable, rhs.isTaxable).append(this.membershipPeriodInMonths, rhs.membershipPeriodInMonths).append(this.foreColor, rhs.foreColor).append(this.isHide, rhs.isHide).append(this.menuNameOnline, rhs.menuNameOnline).append(this.priceOption, rhs.priceOption).append(this.backColor, rhs.backColor).append(this.menuNumber, rhs.menuNumber).append(this.isInMembershipProgram, rhs.isInMembershipProgram).append(this.unitCost, rhs.unitCost).append(this.position, rhs.position).append(this.categoryId, rhs.categoryId).isEquals();
    }

    // Hashes the parent's hash and the same fields that equals compares, so equal objects get
    // equal hashes. Because these fields are mutable, changing one after the object is placed in a
    // hash-based collection leaves it under the old hash.
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(membershipType).append(sizeIds).append(productSalon).append(taxes).append(mapMenuIds).append(menuName).append(inventory).append(type).append(isAllowLoyaltyPoints).append(isAllowItemDiscount).append(isAllowCommission).append(parentGroups).append(isAllowOnline).append(isAllowTicketDiscount).append(image).append(schemaVersion).append(autoDiscounts).append(recordType).append(deptId).append(isTaxable).append(membershipPeriodInMonths).append(foreColor).append(isHide).append(menuNameOnline).append(priceOption).append(backColor).append(menuNumber).append(isInMembershipProgram).append(unitCost).append(position).append(categoryId).toHashCode();
    }

}
