/*
 * Four integer settings, split by back or fore and by done or in service, stored as a nested model
 * under the same names in JSON and Firestore. Each value starts at 0, and the accessors only read
 * or assign it. toString, hashCode and equals fold in the superclass result first and then all
 * four fields.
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
 * Null values are omitted from JSON, and the keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "backTicketDone",
    "backTicketInService",
    "foreTicketDone",
    "foreTicketInService"
})
public class TicketStatusColorBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Boxed integers defaulting to 0; a setter may store null, which then drops that key from the
    // output.
    @JsonProperty("backTicketDone")
    @PropertyName("backTicketDone")
    public Integer backTicketDone = 0;
    @JsonProperty("backTicketInService")
    @PropertyName("backTicketInService")
    public Integer backTicketInService = 0;
    @JsonProperty("foreTicketDone")
    @PropertyName("foreTicketDone")
    public Integer foreTicketDone = 0;
    @JsonProperty("foreTicketInService")
    @PropertyName("foreTicketInService")
    public Integer foreTicketInService = 0;
    // Java serialization checks this value on read, so changing it makes earlier serialized forms
    // unreadable.
    public final static long serialVersionUID = -4484156391550579085L;

    // Public no-argument constructor that Firestore and Jackson use to build the object before
    // filling it.
    public TicketStatusColorBaseModel() {
    }

    @JsonProperty("backTicketDone")
    @PropertyName("backTicketDone")
    public Integer getBackTicketDone() {
        return backTicketDone;
    }

    @JsonProperty("backTicketDone")
    @PropertyName("backTicketDone")
    public void setBackTicketDone(Integer backTicketDone) {
        this.backTicketDone = backTicketDone;
    }

    @JsonProperty("backTicketInService")
    @PropertyName("backTicketInService")
    public Integer getBackTicketInService() {
        return backTicketInService;
    }

    @JsonProperty("backTicketInService")
    @PropertyName("backTicketInService")
    public void setBackTicketInService(Integer backTicketInService) {
        this.backTicketInService = backTicketInService;
    }

    @JsonProperty("foreTicketDone")
    @PropertyName("foreTicketDone")
    public Integer getForeTicketDone() {
        return foreTicketDone;
    }

    @JsonProperty("foreTicketDone")
    @PropertyName("foreTicketDone")
    public void setForeTicketDone(Integer foreTicketDone) {
        this.foreTicketDone = foreTicketDone;
    }

    @JsonProperty("foreTicketInService")
    @PropertyName("foreTicketInService")
    public Integer getForeTicketInService() {
        return foreTicketInService;
    }

    @JsonProperty("foreTicketInService")
    @PropertyName("foreTicketInService")
    public void setForeTicketInService(Integer foreTicketInService) {
        this.foreTicketInService = foreTicketInService;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("backTicketDone", backTicketDone).append("backTicketInService", backTicketInService).append("foreTicketDone", foreTicketDone).append("foreTicketInService", foreTicketInService).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same four fields that equals compares, so equal instances always produce the
        // same hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(backTicketInService).append(foreTicketDone).append(backTicketDone).append(foreTicketInService).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and every object that is not this type before the cast.
        if ((other instanceof TicketStatusColorBaseModel) == false) {
            return false;
        }
        TicketStatusColorBaseModel rhs = ((TicketStatusColorBaseModel) other);
        // Equal only when the superclass equals agrees and all four values match, with two nulls
        // counting as a match.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(backTicketInService, rhs.backTicketInService).append(foreTicketDone, rhs.foreTicketDone).append(backTicketDone, rhs.backTicketDone).append(foreTicketInService, rhs.foreTicketInService).isEquals();
    }

}
