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
 * Membership limit model for NoSql database
 *
 * @see NoSqlSubBaseEmptyModel
 * @see Serializable
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"menuItemId", "menuName", "monthlyLimit"})
public class MembershipLimitLimitBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    public static final long serialVersionUID = -6875227041102213392L;
    @JsonProperty("menuItemId")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("menuItemId")
    public String menuItemId = "";
    @JsonProperty("menuName")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("menuName")
    public String menuName = "";
    @JsonProperty("monthlyLimit")
    @javax.annotation.Generated("org.jsonschema2pojo")
    @PropertyName("monthlyLimit")
    public Integer monthlyLimit = 0;

    /**
     * empty constructor
     */
    public MembershipLimitLimitBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MembershipLimitLimitBaseModel) == false) {
            return false;
        }
        MembershipLimitLimitBaseModel rhs = ((MembershipLimitLimitBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.menuName, rhs.menuName).append(
                this.monthlyLimit, rhs.monthlyLimit).append(this.menuItemId, rhs.menuItemId).isEquals();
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

    @JsonProperty("monthlyLimit")
    @PropertyName("monthlyLimit")
    public Integer getMonthlyLimit() {
        return monthlyLimit;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(menuName).append(
                monthlyLimit).append(menuItemId).toHashCode();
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

    @JsonProperty("monthlyLimit")
    @PropertyName("monthlyLimit")
    public void setMonthlyLimit(Integer monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("menuItemId", menuItemId).append(
                "menuName", menuName).append("monthlyLimit", monthlyLimit).toString();
    }

}
