/*
 * Holds one pre-paid package record: who bought it, which ticket and menu item it belongs to, its
 * price, and its usage and remaining counts. The eighteen properties map by identical names to
 * JSON through Jackson and to Firestore documents through PropertyName, in the order set by
 * JsonPropertyOrder. The constructor fills every field with a non-null default, so a new instance
 * writes every property until a setter stores null. Accessors for schemaVersion and type override
 * ones on NoSqlBaseModel, and equals, hashCode and toString combine the superclass result with all
 * eighteen fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NoSQL Pre-paid ticket package data model
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "purchaseDate",
        "expireDate",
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
        "isSelected",
        "schemaVersion",
        "type"
})
public class PrePaidPackageBaseModel extends NoSqlBaseModel implements Serializable {

    // Each field is annotated with the same name as its getter and setter, so field and accessor
    // binding resolve to one property; a rename must change all three places together.
    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public Date purchaseDate;
    @JsonProperty("expireDate")
    @PropertyName("expireDate")
    public Date expireDate;
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId;
    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName;
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName;
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId;
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum;
    @JsonProperty("packageMapId")
    @PropertyName("packageMapId")
    public String packageMapId;
    @JsonProperty("servicePackageItemGroupId")
    @PropertyName("servicePackageItemGroupId")
    public String servicePackageItemGroupId;
    @JsonProperty("menuItemId")
    @PropertyName("menuItemId")
    public String menuItemId;
    @JsonProperty("menuName")
    @PropertyName("menuName")
    public String menuName;
    @JsonProperty("price")
    @PropertyName("price")
    public Double price;
    @JsonProperty("usageType")
    @PropertyName("usageType")
    public PackageUsageType usageType;
    @JsonProperty("usageCount")
    @PropertyName("usageCount")
    public Double usageCount;
    @JsonProperty("remainingCount")
    @PropertyName("remainingCount")
    public Double remainingCount;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion;
    @JsonProperty("type")
    @PropertyName("type")
    public String type;
    // Java serialization checks this value on read; changing it makes earlier serialized packages
    // unreadable.
    public static final long serialVersionUID = -7771534457263738911L;

    public PrePaidPackageBaseModel() {
        super();
        // Both dates start at the same fixed instant, given in milliseconds since the Unix epoch,
        // instead of null, so they always appear in output; each is a separate Date object, so
        // calling setTime on one leaves the other unchanged.
        purchaseDate = new Date(-62135769600000L);
        expireDate = new Date(-62135769600000L);
        customerId = "";
        firstName = "";
        lastName = "";
        ticketId = "";
        // Numeric counters and the price start at zero in their boxed types, so unboxing them on a
        // fresh instance cannot throw.
        ticketNum = 0;
        packageMapId = "";
        servicePackageItemGroupId = "";
        menuItemId = "";
        menuName = "";
        price = 0.0D;
        // The default usage type is obtained by passing the string NumOfSession to
        // PackageUsageType.fromValue, so this lookup runs on every construction, including when
        // Jackson or Firestore create an instance before filling it.
        usageType = PackageUsageType.fromValue("NumOfSession");
        usageCount = 0.0D;
        remainingCount = 0.0D;
        isSelected = false;
        // schemaVersion and type get fixed defaults that are written with every record; setters
        // can overwrite them, and equals compares both, so two records differing only in type are
        // unequal.
        schemaVersion = "1.2.4.4";
        type = "PrePaidPackageModel";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof lets a subclass instance reach the field comparison, provided the superclass
        // comparison appended first also agrees.
        if ((other instanceof PrePaidPackageBaseModel) == false) {
            return false;
        }
        PrePaidPackageBaseModel rhs = ((PrePaidPackageBaseModel) other);
        // Compares all eighteen fields through EqualsBuilder, which calls each value's equals and
        // fails when only one side is null; Double fields therefore compare bit patterns, so a
        // price of 0.0 against -0.0 is unequal while NaN equals NaN, and Date fields compare by
        // millisecond value.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.lastName, rhs.lastName).append(this.purchaseDate, rhs.purchaseDate).append(this.schemaVersion, rhs.schemaVersion).append(this.servicePackageItemGroupId, rhs.servicePackageItemGroupId).append(this.packageMapId, rhs.packageMapId).append(this.menuName, rhs.menuName).append(this.type, rhs.type).append(this.menuItemId, rhs.menuItemId).append(this.usageCount, rhs.usageCount).append(this.remainingCount, rhs.remainingCount).append(this.firstName, rhs.firstName).append(this.price, rhs.price).append(this.customerId, rhs.customerId).append(this.ticketNum, rhs.ticketNum).append(this.isSelected, rhs.isSelected).append(this.expireDate, rhs.expireDate).append(this.ticketId, rhs.ticketId).append(this.usageType, rhs.usageType).isEquals();
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String getCustomerId() {
        return customerId;
    }

    // Returns the stored Date itself, so a caller that mutates it changes this model's expireDate
    // and its hash.
    @JsonProperty("expireDate")
    @PropertyName("expireDate")
    public Date getExpireDate() {
        return expireDate;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String getFirstName() {
        return firstName;
    }

    // Returns the boxed Boolean, which is null after setIsSelected(null); callers unboxing it must
    // handle that case.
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
    public Date getPurchaseDate() {
        return purchaseDate;
    }

    @JsonProperty("remainingCount")
    @PropertyName("remainingCount")
    public Double getRemainingCount() {
        return remainingCount;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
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

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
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

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields in the same order as equals, keeping equal objects'
        // hashes equal; any field added to equals must be added here too, and since fields are
        // public, mutating one after insertion into a hash-based collection changes the hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(lastName).append(purchaseDate).append(schemaVersion).append(servicePackageItemGroupId).append(packageMapId).append(menuName).append(type).append(menuItemId).append(usageCount).append(remainingCount).append(firstName).append(price).append(customerId).append(ticketNum).append(isSelected).append(expireDate).append(ticketId).append(usageType).toHashCode();
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @JsonProperty("expireDate")
    @PropertyName("expireDate")
    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    // Accepts null, which NON_NULL then leaves out of the JSON output.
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

    // Stores the caller's Date reference without a copy, so later changes to that Date show up in
    // this model.
    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @JsonProperty("remainingCount")
    @PropertyName("remainingCount")
    public void setRemainingCount(Double remainingCount) {
        this.remainingCount = remainingCount;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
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

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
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
        // Prints the superclass output first, then the eighteen fields in the same order as
        // JsonPropertyOrder.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("purchaseDate", purchaseDate).append("expireDate", expireDate).append("customerId", customerId).append("firstName", firstName).append("lastName", lastName).append("ticketId", ticketId).append("ticketNum", ticketNum).append("packageMapId", packageMapId).append("servicePackageItemGroupId", servicePackageItemGroupId).append("menuItemId", menuItemId).append("menuName", menuName).append("price", price).append("usageType", usageType).append("usageCount", usageCount).append("remainingCount", remainingCount).append("isSelected", isSelected).append("schemaVersion", schemaVersion).append("type", type).toString();
    }
}
