/*
 * Holds two integer tallies, newVisit and returnVisit, mapped identically for Jackson JSON and
 * Firestore, and both starting at 0. The class only stores the counts. No method here increments
 * them, so callers read a value, change it and write it back through the setter. equals and
 * hashCode cover the superclass state plus both counters.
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
@JsonPropertyOrder({"newVisit", "returnVisit"})
public class CustomerVisitCounterModel extends NoSqlRTBaseModel implements Serializable {

    // The boxed Integer lets the setter accept null, which then drops the key from JSON. Unboxing
    // such a null in arithmetic throws NullPointerException.
    @JsonProperty("newVisit")
    @PropertyName("newVisit")
    public Integer newVisit = 0;

    @JsonProperty("returnVisit")
    @PropertyName("returnVisit")
    public Integer returnVisit = 0;

    // Accessors share the field keys so both bindings use one property name. The setters replace
    // the stored count outright rather than adding to it.
    @JsonProperty("newVisit")
    @PropertyName("newVisit")
    public Integer getNewVisit() {
        return newVisit;
    }

    @JsonProperty("newVisit")
    @PropertyName("newVisit")
    public void setNewVisit(Integer newVisit) {
        this.newVisit = newVisit;
    }

    @JsonProperty("returnVisit")
    @PropertyName("returnVisit")
    public Integer getReturnVisit() {
        return returnVisit;
    }

    @JsonProperty("returnVisit")
    @PropertyName("returnVisit")
    public void setReturnVisit(Integer returnVisit) {
        this.returnVisit = returnVisit;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("newVisit", newVisit)
                .append("returnVisit", returnVisit).toString();
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CustomerVisitCounterModel)) {
            return false;
        }
        CustomerVisitCounterModel rhs = (CustomerVisitCounterModel) other;
        // Counters compare with Integer.equals, so 3 matches 3 and null matches only null.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(returnVisit, rhs.returnVisit)
                .append(newVisit, rhs.newVisit).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the superclass state and both counters in the same set as equals, so equal
        // tallies give equal hashes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(returnVisit).append(newVisit).toHashCode();
    }

    public static final long serialVersionUID = -8266698238985433832L;

}
