/*
 * Model with one string property, "dummy", that defaults to the empty string and is mapped under
 * the same name for Jackson and Firestore. Its equality, hashing and text output also include the
 * NoSqlBaseModel state.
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
 * NON_NULL leaves dummy out of JSON only when it has been set to null; the empty default is still
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dummy"
})
public class AAPosDefFront extends NoSqlBaseModel implements Serializable {

    @JsonProperty("dummy")
    @PropertyName("dummy")
    public String dummy = "";
    public final static long serialVersionUID = -8645572057718702461L;

    public AAPosDefFront() {
    }

    @JsonProperty("dummy")
    @PropertyName("dummy")
    public String getDummy() {
        return dummy;
    }

    @JsonProperty("dummy")
    @PropertyName("dummy")
    public void setDummy(String dummy) {
        this.dummy = dummy;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("dummy", dummy).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(dummy).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AAPosDefFront) == false) {
            return false;
        }
        AAPosDefFront rhs = ((AAPosDefFront) other);
        // appendSuper folds in NoSqlBaseModel.equals, so two instances with equal dummy values
        // still differ when their base state differs. The instanceof test also accepts subclasses.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(dummy, rhs.dummy).isEquals();
    }

}
