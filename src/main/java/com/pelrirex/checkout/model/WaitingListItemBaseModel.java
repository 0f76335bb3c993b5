/*
 * Describes one item on a waiting-list entry: a price, an item id and name, two Boolean flags and
 * a nested user-info record, each mapped to a matching key for Jackson JSON and Firestore. Every
 * field is public and also has a get/set pair carrying the same key, and equals, hashCode and
 * toString cover all six fields on top of the base model's.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "price",
    "itemId",
    "itemName",
    "isNotify",
    "userInfo",
    "isSelected"
})
public class WaitingListItemBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable {

  public static final long serialVersionUID = 2434513579250859155L;

  // Starts at 0.0 rather than null, so a fresh item still writes a price under JsonInclude
  // NON_NULL.
  @JsonProperty("price")
  @PropertyName("price")
  public Double price = 0.0;

  // An empty string is not null, so itemId and itemName are written out even before they are set.
  @JsonProperty("itemId")
  @PropertyName("itemId")
  public String itemId = "";

  @JsonProperty("itemName")
  @PropertyName("itemName")
  public String itemName = "";

  /**
   * notify people .
   */
  @JsonProperty("isNotify")
  @PropertyName("isNotify")
  public Boolean isNotify;

  // Has no initializer, so it stays null, and is left out of JSON, until set; @Valid makes Bean
  // Validation also check the nested model's own constraints when this item is validated.
  @JsonProperty("userInfo")
  @PropertyName("userInfo")
  @Valid
  public UserInfoBaseModel userInfo;

  /**
   * Both isSelected and isNotify start out false.
   */
  @JsonProperty("isSelected")
  @PropertyName("isSelected")
  public Boolean isSelected = isNotify = false;

  //<editor-fold defaultstate="collapsed" desc="Equals, HashCode, and toString">
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WaitingListItemBaseModel)) {
      return false;
    }

    WaitingListItemBaseModel rhs = ((WaitingListItemBaseModel)o );
    // EqualsBuilder compares each field null-safely, and an item with a different user record
    // counts as a different item even when the item ids match.
    return new EqualsBuilder()
        .appendSuper(super.equals(o))
        .append(itemId, rhs.itemId)
        .append(userInfo, rhs.userInfo)
        .append(itemName, rhs.itemName)
        .append(price, rhs.price)
        .append(isNotify, rhs.isNotify)
        .append(isSelected, rhs.isSelected)
        .isEquals();
  }

  // The annotations pin the key to "isNotify" with its prefix, matching the field, for both
  // Jackson and Firestore.
  @JsonProperty("isNotify")
  @PropertyName("isNotify")
  public Boolean getIsNotify() {
    return isNotify;
  }

  @JsonProperty("isSelected")
  @PropertyName("isSelected")
  public Boolean getIsSelected() {
    return isSelected;
  }

  @JsonProperty("itemId")
  @PropertyName("itemId")
  public String getItemId() {
    return itemId;
  }

  @JsonProperty("itemName")
  @PropertyName("itemName")
  public String getItemName() {
    return itemName;
  }

  @JsonProperty("price")
  @PropertyName("price")
  public Double getPrice() {
    return price;
  }

  @JsonProperty("userInfo")
  @PropertyName("userInfo")
  public UserInfoBaseModel getUserInfo() {
    return userInfo;
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals so equal items hash alike; a field added to one list must
    // be added to the other.
    return new HashCodeBuilder()
        .appendSuper(super.hashCode())
        .append(itemId)
        .append(userInfo)
        .append(itemName)
        .append(price)
        .append(isNotify)
        .append(isSelected)
        .toHashCode();
  }

  @JsonProperty("isNotify")
  @PropertyName("isNotify")
  public void setIsNotify(Boolean isNotifyMember) {
    this.isNotify = isNotifyMember;
  }

  @JsonProperty("isSelected")
  @PropertyName("isSelected")
  public void setIsSelected(Boolean isSelectedMember) {
    this.isSelected = isSelectedMember;
  }

  @JsonProperty("itemId")
  @PropertyName("itemId")
  public void setItemId(String itemIdMember) {
    this.itemId = itemIdMember;
  }

  @JsonProperty("itemName")
  @PropertyName("itemName")
  public void setItemName(String itemNameMember) {
    this.itemName = itemNameMember;
  }

  @JsonProperty("price")
  @PropertyName("price")
  public void setPrice(Double priceMember) {
    this.price = priceMember;
  }

  @JsonProperty("userInfo")
  @PropertyName("userInfo")
  public void setUserInfo(UserInfoBaseModel userInfoMember) {
    this.userInfo = userInfoMember;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .appendSuper(super.toString())
        .append("price", price)
        .append("itemId", itemId)
        .append("itemName", itemName)
        .append("isNotify", isNotify)
        .append("userInfo", userInfo)
        .append("isSelected", isSelected)
        .toString();
  }
  //</editor-fold>

}
