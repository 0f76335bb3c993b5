/*
 * Holds the salon-specific settings of one product: its menu item type, the employee and
 * queue-group ids it is limited to, linked service and prepaid package maps, five price levels, a
 * service charge, duration, bonus and turn-counting values. The fields map to JSON through Jackson
 * and to Firestore fields, both under the same names, and each starts with a non-null default.
 * Values change only through the setters or by writing the public fields directly. equals and
 * hashCode both cover all eighteen fields plus the base class's own result, and toString lists
 * them in the declared JSON order.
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
 * Under NON_NULL only fields a caller has set to null are left out of JSON; the defaults below are
 * non-null, so a new model writes every key. The listed order decides the order of keys in the
 * output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "menuItemType",
        "allowedEmployees",
        "allowedQueueGroupId",
        "servicePackageMaps",
        "prePaidPackageMaps",
        "bonusAmount",
        "isEnforceDuration",
        "isNotCountTurn",
        "priceLevel1",
        "priceLevel2",
        "priceLevel3",
        "priceLevel4",
        "priceLevel5",
        "serviceChargePrice",
        "serviceChargeType",
        "serviceDuration",
        "turnCredit",
        "turnLevelId"
})
public class ProductSalonBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    // Checked by Java serialization when reading a stored stream; a different value makes objects
    // written earlier unreadable.
    public final static long serialVersionUID = -893926264103625493L;
    // The default comes from MenuItemType.fromValue with "Service", evaluated each time an
    // instance is constructed.
    @JsonProperty("menuItemType")
    @PropertyName("menuItemType")
    public MenuItemType menuItemType = MenuItemType.fromValue("Service");
    // Starts empty so the key is written as [] rather than left out. Holds plain strings, so
    // @Valid has no nested constraints to check here.
    @JsonProperty("allowedEmployees")
    @PropertyName("allowedEmployees")
    @Valid
    public List<String> allowedEmployees = new ArrayList<String>();
    @JsonProperty("allowedQueueGroupId")
    @PropertyName("allowedQueueGroupId")
    @Valid
    public List<String> allowedQueueGroupId = new ArrayList<String>();
    // @Valid makes bean validation descend into each ServicePackageMapBaseModel in the list; the
    // prepaid list below works the same way.
    @JsonProperty("servicePackageMaps")
    @PropertyName("servicePackageMaps")
    @Valid
    public List<ServicePackageMapBaseModel> servicePackageMaps = new ArrayList<ServicePackageMapBaseModel>();
    @JsonProperty("prePaidPackageMaps")
    @PropertyName("prePaidPackageMaps")
    @Valid
    public List<PrepaidPackageMapBaseModel> prePaidPackageMaps = new ArrayList<PrepaidPackageMapBaseModel>();
    // Boxed Double, not double, so the value can be null; a null is left out of JSON under
    // NON_NULL and is compared as null by equals.
    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public Double bonusAmount = 0.0;
    // Boolean flags default to false; setting one to null drops its key from JSON instead of
    // writing false.
    @JsonProperty("isEnforceDuration")
    @PropertyName("isEnforceDuration")
    public Boolean isEnforceDuration = false;
    @JsonProperty("isNotCountTurn")
    @PropertyName("isNotCountTurn")
    public Boolean isNotCountTurn = false;
    // All five price levels start at 0.0 and are independent fields; nothing here orders or checks
    // them against each other.
    @JsonProperty("priceLevel1")
    @PropertyName("priceLevel1")
    public Double priceLevel1 = 0.0;
    @JsonProperty("priceLevel2")
    @PropertyName("priceLevel2")
    public Double priceLevel2 = 0.0;
    @JsonProperty("priceLevel3")
    @PropertyName("priceLevel3")
    public Double priceLevel3 = 0.0;
    @JsonProperty("priceLevel4")
    @PropertyName("priceLevel4")
    public Double priceLevel4 = 0.0;
    @JsonProperty("priceLevel5")
    @PropertyName("priceLevel5")
    public Double priceLevel5 = 0.0;
    @JsonProperty("serviceChargePrice")
    @PropertyName("serviceChargePrice")
    public Double serviceChargePrice = 0.0;
    // Default comes from ServiceChargeType.fromValue with "None", evaluated for each new instance.
    @JsonProperty("serviceChargeType")
    @PropertyName("serviceChargeType")
    public ServiceChargeType serviceChargeType = ServiceChargeType.fromValue("None");
    // Boxed Integer defaulting to 0, so it may also hold null after a setter call.
    @JsonProperty("serviceDuration")
    @PropertyName("serviceDuration")
    public Integer serviceDuration = 0;
    @JsonProperty("turnCredit")
    @PropertyName("turnCredit")
    public Double turnCredit = 0.0;
    // Defaults to the empty string, not null, so NON_NULL still writes the key with an empty
    // value.
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String turnLevelId = "";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ProductSalonBaseModel) == false) {
            return false;
        }
        ProductSalonBaseModel rhs = ((ProductSalonBaseModel) other);
        // Every field is compared through its own equals after the base class's check passes.
        // Double.equals compares bit patterns, so a priceLevel1 of 0.0 against -0.0 is unequal
        // while NaN against NaN is equal. The four lists are compared by position, so
        // allowedEmployees ["e1", "e2"] and ["e2", "e1"] differ.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(priceLevel1, rhs.priceLevel1).append(priceLevel2, rhs.priceLevel2).append(allowedQueueGroupId, rhs.allowedQueueGroupId).append(isNotCountTurn, rhs.isNotCountTurn).append(priceLevel3, rhs.priceLevel3).append(serviceChargeType, rhs.serviceChargeType).append(priceLevel4, rhs.priceLevel4).append(priceLevel5, rhs.priceLevel5).append(turnLevelId, rhs.turnLevelId).append(menuItemType, rhs.menuItemType).append(bonusAmount, rhs.bonusAmount).append(isEnforceDuration, rhs.isEnforceDuration).append(serviceDuration, rhs.serviceDuration).append(servicePackageMaps, rhs.servicePackageMaps).append(prePaidPackageMaps, rhs.prePaidPackageMaps).append(turnCredit, rhs.turnCredit).append(serviceChargePrice, rhs.serviceChargePrice).append(allowedEmployees, rhs.allowedEmployees).isEquals();
    }

    @JsonProperty("allowedEmployees")
    @PropertyName("allowedEmployees")
    public List<String> getAllowedEmployees() {
        // Returns the stored list itself; changes to it alter this model's state, its equality and
        // its hash.
        return allowedEmployees;
    }

    @JsonProperty("allowedQueueGroupId")
    @PropertyName("allowedQueueGroupId")
    public List<String> getAllowedQueueGroupId() {
        return allowedQueueGroupId;
    }

    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public Double getBonusAmount() {
        return bonusAmount;
    }

    @JsonProperty("isEnforceDuration")
    @PropertyName("isEnforceDuration")
    public Boolean getIsEnforceDuration() {
        return isEnforceDuration;
    }

    @JsonProperty("isNotCountTurn")
    @PropertyName("isNotCountTurn")
    public Boolean getIsNotCountTurn() {
        return isNotCountTurn;
    }

    @JsonProperty("menuItemType")
    @PropertyName("menuItemType")
    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    @JsonProperty("prePaidPackageMaps")
    @PropertyName("prePaidPackageMaps")
    public List<PrepaidPackageMapBaseModel> getPrePaidPackageMaps() {
        return prePaidPackageMaps;
    }

    @JsonProperty("priceLevel1")
    @PropertyName("priceLevel1")
    public Double getPriceLevel1() {
        return priceLevel1;
    }

    @JsonProperty("priceLevel2")
    @PropertyName("priceLevel2")
    public Double getPriceLevel2() {
        return priceLevel2;
    }

    @JsonProperty("priceLevel3")
    @PropertyName("priceLevel3")
    public Double getPriceLevel3() {
        return priceLevel3;
    }

    @JsonProperty("priceLevel4")
    @PropertyName("priceLevel4")
    public Double getPriceLevel4() {
        return priceLevel4;
    }

    @JsonProperty("priceLevel5")
    @PropertyName("priceLevel5")
    public Double getPriceLevel5() {
        return priceLevel5;
    }

    @JsonProperty("serviceChargePrice")
    @PropertyName("serviceChargePrice")
    public Double getServiceChargePrice() {
        return serviceChargePrice;
    }

    @JsonProperty("serviceChargeType")
    @PropertyName("serviceChargeType")
    public ServiceChargeType getServiceChargeType() {
        return serviceChargeType;
    }

    @JsonProperty("serviceDuration")
    @PropertyName("serviceDuration")
    public Integer getServiceDuration() {
        return serviceDuration;
    }

    @JsonProperty("servicePackageMaps")
    @PropertyName("servicePackageMaps")
    public List<ServicePackageMapBaseModel> getServicePackageMaps() {
        return servicePackageMaps;
    }

    @JsonProperty("turnCredit")
    @PropertyName("turnCredit")
    public Double getTurnCredit() {
        return turnCredit;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String getTurnLevelId() {
        return turnLevelId;
    }

    @Override
    public int hashCode() {
        // Covers the same eighteen fields as equals, in the same order. A field hashed here but
        // not compared there would let equal models hash differently. Mutating any list after the
        // model is put in a hash-based collection changes its hash and can make it unfindable.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(priceLevel1).append(priceLevel2).append(allowedQueueGroupId).append(isNotCountTurn).append(priceLevel3).append(serviceChargeType).append(priceLevel4).append(priceLevel5).append(turnLevelId).append(menuItemType).append(bonusAmount).append(isEnforceDuration).append(serviceDuration).append(servicePackageMaps).append(prePaidPackageMaps).append(turnCredit).append(serviceChargePrice).append(allowedEmployees).toHashCode();
    }

    @JsonProperty("allowedEmployees")
    @PropertyName("allowedEmployees")
    public void setAllowedEmployees(List<String> allowedEmployees) {
        // Stores the caller's list without copying and accepts null; a null list drops the key
        // from JSON.
        this.allowedEmployees = allowedEmployees;
    }

    @JsonProperty("allowedQueueGroupId")
    @PropertyName("allowedQueueGroupId")
    public void setAllowedQueueGroupId(List<String> allowedQueueGroupId) {
        this.allowedQueueGroupId = allowedQueueGroupId;
    }

    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    @JsonProperty("isEnforceDuration")
    @PropertyName("isEnforceDuration")
    public void setIsEnforceDuration(Boolean isEnforceDuration) {
        this.isEnforceDuration = isEnforceDuration;
    }

    @JsonProperty("isNotCountTurn")
    @PropertyName("isNotCountTurn")
    public void setIsNotCountTurn(Boolean isNotCountTurn) {
        this.isNotCountTurn = isNotCountTurn;
    }

    @JsonProperty("menuItemType")
    @PropertyName("menuItemType")
    public void setMenuItemType(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    @JsonProperty("prePaidPackageMaps")
    @PropertyName("prePaidPackageMaps")
    public void setPrePaidPackageMaps(List<PrepaidPackageMapBaseModel> prePaidPackageMaps) {
        this.prePaidPackageMaps = prePaidPackageMaps;
    }

    @JsonProperty("priceLevel1")
    @PropertyName("priceLevel1")
    public void setPriceLevel1(Double priceLevel1) {
        this.priceLevel1 = priceLevel1;
    }

    @JsonProperty("priceLevel2")
    @PropertyName("priceLevel2")
    public void setPriceLevel2(Double priceLevel2) {
        this.priceLevel2 = priceLevel2;
    }

    @JsonProperty("priceLevel3")
    @PropertyName("priceLevel3")
    public void setPriceLevel3(Double priceLevel3) {
        this.priceLevel3 = priceLevel3;
    }

    @JsonProperty("priceLevel4")
    @PropertyName("priceLevel4")
    public void setPriceLevel4(Double priceLevel4) {
        this.priceLevel4 = priceLevel4;
    }

    @JsonProperty("priceLevel5")
    @PropertyName("priceLevel5")
    public void setPriceLevel5(Double priceLevel5) {
        this.priceLevel5 = priceLevel5;
    }

    @JsonProperty("serviceChargePrice")
    @PropertyName("serviceChargePrice")
    public void setServiceChargePrice(Double serviceChargePrice) {
        this.serviceChargePrice = serviceChargePrice;
    }

    @JsonProperty("serviceChargeType")
    @PropertyName("serviceChargeType")
    public void setServiceChargeType(ServiceChargeType serviceChargeType) {
        this.serviceChargeType = serviceChargeType;
    }

    @JsonProperty("serviceDuration")
    @PropertyName("serviceDuration")
    public void setServiceDuration(Integer serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    @JsonProperty("servicePackageMaps")
    @PropertyName("servicePackageMaps")
    public void setServicePackageMaps(List<ServicePackageMapBaseModel> servicePackageMaps) {
        this.servicePackageMaps = servicePackageMaps;
    }

    @JsonProperty("turnCredit")
    @PropertyName("turnCredit")
    public void setTurnCredit(Double turnCredit) {
        this.turnCredit = turnCredit;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public void setTurnLevelId(String turnLevelId) {
        this.turnLevelId = turnLevelId;
    }

    @Override
    public String toString() {

        // Appends the base class's toString first, then each field by name in the JSON property
        // order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("menuItemType", menuItemType).append("allowedEmployees", allowedEmployees).append("allowedQueueGroupId", allowedQueueGroupId).append("servicePackageMaps", servicePackageMaps).append("prePaidPackageMaps", prePaidPackageMaps).append("bonusAmount", bonusAmount).append("isEnforceDuration", isEnforceDuration).append("isNotCountTurn", isNotCountTurn).append("priceLevel1", priceLevel1).append("priceLevel2", priceLevel2).append("priceLevel3", priceLevel3).append("priceLevel4", priceLevel4).append("priceLevel5", priceLevel5).append("serviceChargePrice", serviceChargePrice).append("serviceChargeType", serviceChargeType).append("serviceDuration", serviceDuration).append("turnCredit", turnCredit).append("turnLevelId", turnLevelId).toString();
    }
}
