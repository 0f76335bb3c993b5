/*
 * Holds ten integer values, a back and a fore value for each of five categories: Online,
 * NewCustomer, ReturnRequest, NonRequest and WalkIn. Jackson maps them to JSON and Firestore maps
 * them through PropertyName, both under the same names. This class extends NoSqlSubBaseEmptyModel
 * and carries no schemaVersion or type strings of its own. Each value is a public field with a
 * matching annotated getter and setter. equals, hashCode and toString combine all ten with the
 * superclass result.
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
 * The property order writes the five back values before the five fore values. NON_NULL omits a
 * value set to null, while the default 0 is still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "backOnline",
    "backNewCustomer",
    "backReturnRequest",
    "backNonRequest",
    "backWalkIn",
    "foreOnline",
    "foreNewCustomer",
    "foreReturnRequest",
    "foreNonRequest",
    "foreWalkIn"
})
public class RetentionStatusColorBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Java serialization checks this id when reading a stream, so changing it makes instances
    // serialized earlier fail to deserialize.
    public final static long serialVersionUID = 6794079394359536888L;
    // Every value defaults to 0 and is a boxed Integer, so null is possible through a setter or
    // from input. Jackson can fill the value through the field or through the setter, since both
    // carry the same name.
    @JsonProperty("backOnline")
    @PropertyName(value = "backOnline")
    public Integer backOnline = 0;
    @JsonProperty("backNewCustomer")
    @PropertyName(value = "backNewCustomer")
    public Integer backNewCustomer = 0;
    @JsonProperty("backReturnRequest")
    @PropertyName(value = "backReturnRequest")
    public Integer backReturnRequest = 0;
    @JsonProperty("backNonRequest")
    @PropertyName(value = "backNonRequest")
    public Integer backNonRequest = 0;
    @JsonProperty("backWalkIn")
    @PropertyName(value = "backWalkIn")
    public Integer backWalkIn = 0;
    @JsonProperty("foreOnline")
    @PropertyName(value = "foreOnline")
    public Integer foreOnline = 0;
    @JsonProperty("foreNewCustomer")
    @PropertyName(value = "foreNewCustomer")
    public Integer foreNewCustomer = 0;
    @JsonProperty("foreReturnRequest")
    @PropertyName(value = "foreReturnRequest")
    public Integer foreReturnRequest = 0;
    @JsonProperty("foreNonRequest")
    @PropertyName(value = "foreNonRequest")
    public Integer foreNonRequest = 0;
    @JsonProperty("foreWalkIn")
    @PropertyName(value = "foreWalkIn")
    public Integer foreWalkIn = 0;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RetentionStatusColorBaseModel)) {
            return false;
        }
        final RetentionStatusColorBaseModel rhs = ((RetentionStatusColorBaseModel) o);
        // All ten fields are compared, in an order unlike the declaration order, which does not
        // affect the outcome. Integers compare by value, so 0 and null differ, and one differing
        // value, such as foreWalkIn 3 against 4, makes the objects unequal.
        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(backOnline, rhs.backOnline)
            .append(backNewCustomer, rhs.backNewCustomer)
            .append(backNonRequest, rhs.backNonRequest)
            .append(backReturnRequest, rhs.backReturnRequest)
            .append(foreWalkIn, rhs.foreWalkIn)
            .append(foreOnline, rhs.foreOnline)
            .append(foreReturnRequest, rhs.foreReturnRequest)
            .append(foreNonRequest, rhs.foreNonRequest)
            .append(foreNewCustomer, rhs.foreNewCustomer)
            .append(backWalkIn, rhs.backWalkIn)
            .isEquals();
    }

    // The getters return the stored Integer as is, including null, with no fallback to the default
    // 0.
    @JsonProperty("backNewCustomer")
    @PropertyName(value = "backNewCustomer")
    public Integer getBackNewCustomer() {
        return backNewCustomer;
    }

    @JsonProperty("backNonRequest")
    @PropertyName(value = "backNonRequest")
    public Integer getBackNonRequest() {
        return backNonRequest;
    }

    @JsonProperty("backOnline")
    @PropertyName(value = "backOnline")
    public Integer getBackOnline() {
        return backOnline;
    }

    @JsonProperty("backReturnRequest")
    @PropertyName(value = "backReturnRequest")
    public Integer getBackReturnRequest() {
        return backReturnRequest;
    }

    @JsonProperty("backWalkIn")
    @PropertyName(value = "backWalkIn")
    public Integer getBackWalkIn() {
        return backWalkIn;
    }

    @JsonProperty("foreNewCustomer")
    @PropertyName(value = "foreNewCustomer")
    public Integer getForeNewCustomer() {
        return foreNewCustomer;
    }

    @JsonProperty("foreNonRequest")
    @PropertyName(value = "foreNonRequest")
    public Integer getForeNonRequest() {
        return foreNonRequest;
    }

    @JsonProperty("foreOnline")
    @PropertyName(value = "foreOnline")
    public Integer getForeOnline() {
        return foreOnline;
    }

    @JsonProperty("foreReturnRequest")
    @PropertyName(value = "foreReturnRequest")
    public Integer getForeReturnRequest() {
        return foreReturnRequest;
    }

    @JsonProperty("foreWalkIn")
    @PropertyName(value = "foreWalkIn")
    public Integer getForeWalkIn() {
        return foreWalkIn;
    }

    @Override
    public int hashCode() {
        // Appends the same ten fields as equals, so equal objects hash alike. Reordering the
        // appends would change the hash numbers but not the consistency with equals.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(backOnline)
            .append(backNewCustomer)
            .append(backNonRequest)
            .append(backReturnRequest)
            .append(foreWalkIn)
            .append(foreOnline)
            .append(foreReturnRequest)
            .append(foreNonRequest)
            .append(foreNewCustomer)
            .append(backWalkIn)
            .toHashCode();
    }

    // Setters store the argument as given, with no range or null check, so any Integer, negative
    // values included, is accepted and later written out.
    @JsonProperty("backNewCustomer")
    @PropertyName(value = "backNewCustomer")
    public void setBackNewCustomer(final Integer backNewCustomer) {
        this.backNewCustomer = backNewCustomer;
    }

    @JsonProperty("backNonRequest")
    @PropertyName(value = "backNonRequest")
    public void setBackNonRequest(final Integer backNonRequest) {
        this.backNonRequest = backNonRequest;
    }

    @JsonProperty("backOnline")
    @PropertyName(value = "backOnline")
    public void setBackOnline(final Integer backOnline) {
        this.backOnline = backOnline;
    }

    @JsonProperty("backReturnRequest")
    @PropertyName(value = "backReturnRequest")
    public void setBackReturnRequest(final Integer backReturnRequest) {
        this.backReturnRequest = backReturnRequest;
    }

    @JsonProperty("backWalkIn")
    @PropertyName(value = "backWalkIn")
    public void setBackWalkIn(final Integer backWalkIn) {
        this.backWalkIn = backWalkIn;
    }

    @JsonProperty("foreNewCustomer")
    @PropertyName(value = "foreNewCustomer")
    public void setForeNewCustomer(final Integer foreNewCustomer) {
        this.foreNewCustomer = foreNewCustomer;
    }

    @JsonProperty("foreNonRequest")
    @PropertyName(value = "foreNonRequest")
    public void setForeNonRequest(final Integer foreNonRequest) {
        this.foreNonRequest = foreNonRequest;
    }

    @JsonProperty("foreOnline")
    @PropertyName(value = "foreOnline")
    public void setForeOnline(final Integer foreOnline) {
        this.foreOnline = foreOnline;
    }

    @JsonProperty("foreReturnRequest")
    @PropertyName(value = "foreReturnRequest")
    public void setForeReturnRequest(final Integer foreReturnRequest) {
        this.foreReturnRequest = foreReturnRequest;
    }

    // This is the last setter; each of the ten properties has exactly one getter and one setter,
    // all named after the JSON property.
    @JsonProperty("foreWalkIn")
    @PropertyName(value = "foreWalkIn")
    public void setForeWalkIn(final Integer foreWalkIn) {
        this.foreWalkIn = foreWalkIn;
    }

    @Override
    public String toString() {
        // Lists the superclass string first and then the ten values in the JSON property order,
        // back group before fore group.
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("backOnline", backOnline)
            .append("backNewCustomer", backNewCustomer)
            .append("backReturnRequest", backReturnRequest)
            .append("backNonRequest", backNonRequest)
            .append("backWalkIn", backWalkIn)
            .append("foreOnline", foreOnline)
            .append("foreNewCustomer", foreNewCustomer)
            .append("foreReturnRequest", foreReturnRequest)
            .append("foreNonRequest", foreNonRequest)
            .append("foreWalkIn", foreWalkIn)
            .toString();
    }

}
