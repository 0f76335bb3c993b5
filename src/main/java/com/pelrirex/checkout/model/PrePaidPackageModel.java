/*
 * Holds one prepaid package bought by a customer: purchase and expiry dates in both text and
 * numeric form, who bought it, which ticket and package map it came from, the menu item it covers,
 * its price, and how much of it has been used. Each property carries the same name for Jackson
 * JSON and for Firestore through matching annotations on the field, getter and setter, so renaming
 * one annotation without the others makes the two mappings disagree. Equality, hashing and the
 * string form each combine the superclass result with all eighteen fields.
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
 * Only null values are left out of JSON. Every field starts with a non-null default, so a fresh
 * instance writes all eighteen properties, including empty strings and zeros; a property
 * disappears only after a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "purchaseDate",
        "expireDate",
        "purchaseDateNum",
        "expireDateNum",
        "customerId",
        "firstName",
        "lastName",
        "ticketId",
        "ticketNum",
        "packageMapId",
        "servicePackageItemGroupId",
        "menuItemId",
        "menuName",
        "price",
        "usageType",
        "usageCount",
        "remainingCount",
        "isSelected"
})
public class PrePaidPackageModel extends NoSqlRTBaseModel implements Serializable {

    // Java serialization checks this number, so changing it stops previously serialized instances
    // from being read back.
    public final static long serialVersionUID = 840702839963845743L;
    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public String purchaseDate = "";
    @JsonProperty("expireDate")
    @PropertyName("expireDate")
    public String expireDate = "";
    @JsonProperty("purchaseDateNum")
    @PropertyName("purchaseDateNum")
    public Double purchaseDateNum = 0.0;
    @JsonProperty("expireDateNum")
    @PropertyName("expireDateNum")
    public Double expireDateNum = 0.0;
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("packageMapId")
    @PropertyName("packageMapId")
    public String packageMapId = "";
    @JsonProperty("servicePackageItemGroupId")
    @PropertyName("servicePackageItemGroupId")
    public String servicePackageItemGroupId = "";
    @JsonProperty("menuItemId")
    @PropertyName("menuItemId")
    public String menuItemId = "";
    @JsonProperty("menuName")
    @PropertyName("menuName")
    public String menuName = "";
    @JsonProperty("price")
    @PropertyName("price")
    public Double price = 0.0;
    @JsonProperty("usageType")
    @PropertyName("usageType")
    public PackageUsageType usageType = PackageUsageType.fromValue("NumOfSession");
    @JsonProperty("usageCount")
    @PropertyName("usageCount")
    public Double usageCount = 0.0;
    // Stored independently of usageCount; no code here derives or decrements it, so callers must
    // update both when a package is used.
    @JsonProperty("remainingCount")
    @PropertyName("remainingCount")
    public Double remainingCount = 0.0;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;

    // Two instances are equal only when the inherited check and all eighteen fields agree.
    // EqualsBuilder compares each boxed value with its equals method, so two nulls match but a
    // null and a value do not. Double.equals also treats 0.0 and -0.0 as different, while NaN
    // matches NaN.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false instead of throwing.
        if (!(o instanceof PrePaidPackageModel)) {
            return false;
        }
        PrePaidPackageModel rhs = ((PrePaidPackageModel) o);
        // The superclass result is folded in first, so matching fields here cannot make two
        // objects equal if NoSqlRTBaseModel.equals says otherwise.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(this.lastName, rhs.lastName)
                .append(this.purchaseDate, rhs.purchaseDate)
                .append(this.servicePackageItemGroupId, rhs.servicePackageItemGroupId)
                .append(this.packageMapId, rhs.packageMapId)
                .append(this.menuName, rhs.menuName)
                .append(this.expireDateNum, rhs.expireDateNum)
                .append(this.menuItemId, rhs.menuItemId)
                .append(this.usageCount, rhs.usageCount)
                .append(this.remainingCount, rhs.remainingCount)
                .append(this.purchaseDateNum, rhs.purchaseDateNum)
                .append(this.firstName, rhs.firstName)
                .append(this.price, rhs.price)
                .append(this.customerId, rhs.customerId)
                .append(this.ticketNum, rhs.ticketNum)
                .append(this.isSelected, rhs.isSelected)
                .append(this.expireDate, rhs.expireDate)
                .append(this.ticketId, rhs.ticketId)
                .append(this.usageType, rhs.usageType)
                .isEquals();
    }

    // A public no-argument constructor is what Firestore object mapping and Jackson use to create
    // instances. The field initializers above run before this body, so a created object starts
    // from the defaults and is then overwritten property by property.
    public PrePaidPackageModel() {
        super();
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String getCustomerId() {
        return customerId;
    }

    @JsonProperty("expireDate")
    @PropertyName("expireDate")
    public String getExpireDate() {
        return expireDate;
    }

    @JsonProperty("expireDateNum")
    @PropertyName("expireDateNum")
    public Double getExpireDateNum() {
        return expireDateNum;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("menuItemId")
    @PropertyName("menuItemId")
    public String getMenuItemId() {
        return menuItemId;
    }

    @JsonProperty("menuName")
    @PropertyName("menuName")
    public String getMenuName() {
        return menuName;
    }

    @JsonProperty("packageMapId")
    @PropertyName("packageMapId")
    public String getPackageMapId() {
        return packageMapId;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public String getPurchaseDate() {
        return purchaseDate;
    }

    @JsonProperty("purchaseDateNum")
    @PropertyName("purchaseDateNum")
    public Double getPurchaseDateNum() {
        return purchaseDateNum;
    }

    @JsonProperty("remainingCount")
    @PropertyName("remainingCount")
    public Double getRemainingCount() {
        return remainingCount;
    }

    @JsonProperty("servicePackageItemGroupId")
    @PropertyName("servicePackageItemGroupId")
    public String getServicePackageItemGroupId() {
        return servicePackageItemGroupId;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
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

    // This must use exactly the same fields as equals, or equal objects could land in different
    // hash buckets. When a field is added to one method, add it to the other. The order of the
    // append calls changes the number produced but not its agreement with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.lastName)
                .append(this.purchaseDate)
                .append(this.servicePackageItemGroupId)
                .append(this.packageMapId)
                .append(this.menuName)
                .append(this.expireDateNum)
                .append(this.menuItemId)
                .append(this.usageCount)
                .append(this.remainingCount)
                .append(this.purchaseDateNum)
                .append(this.firstName)
                .append(this.price)
                .append(this.customerId)
                .append(this.ticketNum)
                .append(this.isSelected)
                .append(this.expireDate)
                .append(this.ticketId)
                .append(this.usageType)
                .toHashCode();
    }

    // Setters accept null without checks; a null then drops the property from JSON output and
    // takes part in equals and hashCode as a null.
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @JsonProperty("expireDate")
    @PropertyName("expireDate")
    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    @JsonProperty("expireDateNum")
    @PropertyName("expireDateNum")
    public void setExpireDateNum(Double expireDateNum) {
        this.expireDateNum = expireDateNum;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("menuItemId")
    @PropertyName("menuItemId")
    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    @JsonProperty("menuName")
    @PropertyName("menuName")
    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    @JsonProperty("packageMapId")
    @PropertyName("packageMapId")
    public void setPackageMapId(String packageMapId) {
        this.packageMapId = packageMapId;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @JsonProperty("purchaseDateNum")
    @PropertyName("purchaseDateNum")
    public void setPurchaseDateNum(Double purchaseDateNum) {
        this.purchaseDateNum = purchaseDateNum;
    }

    @JsonProperty("remainingCount")
    @PropertyName("remainingCount")
    public void setRemainingCount(Double remainingCount) {
        this.remainingCount = remainingCount;
    }

    @JsonProperty("servicePackageItemGroupId")
    @PropertyName("servicePackageItemGroupId")
    public void setServicePackageItemGroupId(String servicePackageItemGroupId) {
        this.servicePackageItemGroupId = servicePackageItemGroupId;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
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

    @Override
    public String toString() {
        // The superclass text comes first, then the fields in the same order as the JSON property
        // list. usageType appears through its own toString.
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("purchaseDate", purchaseDate)
                .append("expireDate", expireDate)
                .append("purchaseDateNum", purchaseDateNum)
                .append("expireDateNum", expireDateNum)
                .append("customerId", customerId)
                .append("firstName", firstName)
                .append("lastName", lastName)
                .append("ticketId", ticketId)
                .append("ticketNum", ticketNum)
                .append("packageMapId", packageMapId)
                .append("servicePackageItemGroupId", servicePackageItemGroupId)
                .append("menuItemId", menuItemId)
                .append("menuName", menuName)
                .append("price", price)
                .append("usageType", usageType)
                .append("usageCount", usageCount)
                .append("remainingCount", remainingCount)
                .append("isSelected", isSelected)
                .toString();
    }

}
