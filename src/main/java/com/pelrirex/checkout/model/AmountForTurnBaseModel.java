/*
 * Holds one row of four numeric values mapped under the same names by Jackson and Firestore. It
 * extends NoSqlSubBaseEmptyModel and declares no schemaVersion or type of its own. Equality,
 * hashing and toString combine all four fields with the superclass result.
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
 * Null fields are omitted from JSON. Every field starts non-null, so all four keys are written
 * unless a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"position", "fromAmount", "toAmount", "turnValue"})
public class AmountForTurnBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Defaults to 0, so new rows share position 0 until each is set, and nothing here makes
    // positions unique.
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    @JsonProperty("fromAmount")
    @PropertyName("fromAmount")
    public Double fromAmount = 0.0;
    // fromAmount and toAmount are stored independently. This class never compares them, so any
    // ordering between the two is left to the code that fills them.
    @JsonProperty("toAmount")
    @PropertyName("toAmount")
    public Double toAmount = 0.0;
    @JsonProperty("turnValue")
    @PropertyName("turnValue")
    public Double turnValue = 0.0;
    // Identifies the class layout for Java serialization; changing it makes earlier serialized
    // instances fail to load.
    public final static long serialVersionUID = -6016986901916082430L;

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @JsonProperty("fromAmount")
    @PropertyName("fromAmount")
    public Double getFromAmount() {
        return fromAmount;
    }

    @JsonProperty("toAmount")
    @PropertyName("toAmount")
    public Double getToAmount() {
        return toAmount;
    }

    @JsonProperty("turnValue")
    @PropertyName("turnValue")
    public Double getTurnValue() {
        return turnValue;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    @JsonProperty("fromAmount")
    @PropertyName("fromAmount")
    public void setFromAmount(Double fromAmount) {
        this.fromAmount = fromAmount;
    }

    @JsonProperty("toAmount")
    @PropertyName("toAmount")
    public void setToAmount(Double toAmount) {
        this.toAmount = toAmount;
    }

    @JsonProperty("turnValue")
    @PropertyName("turnValue")
    public void setTurnValue(Double turnValue) {
        this.turnValue = turnValue;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("position", position).append("fromAmount", fromAmount).append("toAmount", toAmount).append("turnValue", turnValue).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order, so equal rows share
        // a hash code.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(toAmount).append(position).append(turnValue).append(fromAmount).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AmountForTurnBaseModel) == false) {
            return false;
        }
        AmountForTurnBaseModel rhs = ((AmountForTurnBaseModel) other);
        // Doubles compare with Double.equals. So 5.0 and 5.00 are the same value and match, but
        // 0.0 and -0.0 differ, and that difference also changes hashCode.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(toAmount, rhs.toAmount).append(position, rhs.position).append(turnValue, rhs.turnValue).append(fromAmount, rhs.fromAmount).isEquals();
    }

}
