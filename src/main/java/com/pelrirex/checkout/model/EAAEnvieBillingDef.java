/*
 * Describes a billing definition as an id plus four enum-typed options, mapped for both Jackson
 * and Firestore under keys that start with a capital letter, such as "IntervalType". Every
 * property starts with a non-null default, so NON_NULL leaves out only values later set to null.
 * toString, hashCode and equals combine the superclass result with these five properties, so a new
 * property has to be added to all three.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "IntervalType",
    "BillingType",
    "OrderProductType",
    "OrderCalcOptionType"
})
public class EAAEnvieBillingDef extends NoSqlBaseModel
    implements Serializable
{

    // This key is lowercase while the others are capitalized. The annotations pin each key so it
    // does not follow the Java field name; keep field, getter and setter annotations identical
    // when renaming.
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    // Each default is resolved through its type's fromValue at construction. For example, a new
    // instance reports IntervalType "Day" and BillingType "OneTime" before any setter runs.
    @JsonProperty("IntervalType")
    @PropertyName("IntervalType")
    public IntervalType intervalType = IntervalType.fromValue("Day");
    @JsonProperty("BillingType")
    @PropertyName("BillingType")
    public BillingType billingType = BillingType.fromValue("OneTime");
    @JsonProperty("OrderProductType")
    @PropertyName("OrderProductType")
    public OrderProductType orderProductType = OrderProductType.fromValue("Product");
    @JsonProperty("OrderCalcOptionType")
    @PropertyName("OrderCalcOptionType")
    public OrderCalcOptionType orderCalcOptionType = OrderCalcOptionType.fromValue("Regular");
    // Java serialization requires reader and writer to agree on this value; changing it makes
    // older serialized forms fail to deserialize.
    public final static long serialVersionUID = 5295186882267741990L;

    // Overrides the superclass id accessors, so calls made through a NoSqlBaseModel reference read
    // and write this class's own id field.
    @Override
    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @Override
    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("IntervalType")
    @PropertyName("IntervalType")
    public IntervalType getIntervalType() {
        return intervalType;
    }

    @JsonProperty("IntervalType")
    @PropertyName("IntervalType")
    public void setIntervalType(IntervalType intervalType) {
        this.intervalType = intervalType;
    }

    @JsonProperty("BillingType")
    @PropertyName("BillingType")
    public BillingType getBillingType() {
        return billingType;
    }

    @JsonProperty("BillingType")
    @PropertyName("BillingType")
    public void setBillingType(BillingType billingType) {
        this.billingType = billingType;
    }

    @JsonProperty("OrderProductType")
    @PropertyName("OrderProductType")
    public OrderProductType getOrderProductType() {
        return orderProductType;
    }

    @JsonProperty("OrderProductType")
    @PropertyName("OrderProductType")
    public void setOrderProductType(OrderProductType orderProductType) {
        this.orderProductType = orderProductType;
    }

    @JsonProperty("OrderCalcOptionType")
    @PropertyName("OrderCalcOptionType")
    public OrderCalcOptionType getOrderCalcOptionType() {
        return orderCalcOptionType;
    }

    @JsonProperty("OrderCalcOptionType")
    @PropertyName("OrderCalcOptionType")
    public void setOrderCalcOptionType(OrderCalcOptionType orderCalcOptionType) {
        this.orderCalcOptionType = orderCalcOptionType;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("intervalType", intervalType).append("billingType", billingType).append("orderProductType", orderProductType).append("orderCalcOptionType", orderCalcOptionType).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same five properties as equals, in the same non-declaration order. Any property
        // added to one must be added to the other.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(intervalType).append(orderCalcOptionType).append(id).append(billingType).append(orderProductType).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof EAAEnvieBillingDef) == false) {
            return false;
        }
        EAAEnvieBillingDef rhs = ((EAAEnvieBillingDef) other);
        // The superclass comparison must pass as well, so two definitions with equal properties
        // here can still differ on inherited state.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(intervalType, rhs.intervalType).append(orderCalcOptionType, rhs.orderCalcOptionType).append(id, rhs.id).append(billingType, rhs.billingType).append(orderProductType, rhs.orderProductType).isEquals();
    }

}
