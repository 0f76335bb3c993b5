/*
 * Describes a quick service entry as a mutable bean shared by Jackson JSON and Firestore mapping,
 * with each property named identically on its field and on its accessors. Every field starts
 * non-null, so a new instance writes all four keys. equals, hashCode and toString first fold in
 * the superclass result and then cover the four properties.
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
 * Null values stored through the setters are left out of written JSON; the order list only fixes
 * the key sequence in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "serviceName",
    "duration",
    "position",
    "isActive"
})
public class ApptQuickServiceBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("serviceName")
    @PropertyName("serviceName")
    public String serviceName = "";
    // Integer defaulting to 0; no range is checked, so negative or null durations are stored as
    // given.
    @JsonProperty("duration")
    @PropertyName("duration")
    public Integer duration = 0;
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    // Defaults to true, so an entry read from JSON or Firestore without an isActive key stays
    // active.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = true;
    // Changing this number makes Java serialization reject streams written with the previous
    // value.
    public final static long serialVersionUID = 1114573911751637054L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ApptQuickServiceBaseModel) == false) {
            return false;
        }
        ApptQuickServiceBaseModel rhs = ((ApptQuickServiceBaseModel) other);
        // Compares duration, position, serviceName and isActive null-safely after the superclass
        // check; two entries that match except for position 1 versus 2 are unequal, so reordering
        // entries changes their equality.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(duration, rhs.duration).append(position, rhs.position).append(serviceName, rhs.serviceName).append(isActive, rhs.isActive).isEquals();
    }

    /**
     * 
     * 
     * @return
     *     The duration
     */
    @PropertyName("duration")
    @JsonProperty("duration")
    public Integer getDuration() {
        return duration;
    }

    /**
     * 
     * 
     * @return
     *     The isActive
     */
    @PropertyName("isActive")
    @JsonProperty("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * 
     * 
     * @return
     *     The position
     */
    @PropertyName("position")
    @JsonProperty("position")
    public Integer getPosition() {
        return position;
    }

    /**
     * 
     * 
     * @return
     *     The serviceName
     */
    @PropertyName("serviceName")
    @JsonProperty("serviceName")
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public int hashCode() {
        // Hashes the same four properties as equals, in the same order, keeping the equals and
        // hashCode contract; a property added to one must be added to the other.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(duration).append(position).append(serviceName).append(isActive).toHashCode();
    }

    /**
     * 
     * 
     * @param duration
     *     The duration
     */
    @PropertyName("duration")
    @JsonProperty("duration")
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * 
     * 
     * @param isActive
     *     The isActive
     */
    @PropertyName("isActive")
    @JsonProperty("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * 
     * @param position
     *     The position
     */
    @PropertyName("position")
    @JsonProperty("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * 
     * 
     * @param serviceName
     *     The serviceName
     */
    @PropertyName("serviceName")
    @JsonProperty("serviceName")
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public String toString() {
        // Prints the superclass fields first, then the four properties in the declared JSON order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("serviceName", serviceName).append("duration", duration).append("position", position).append("isActive", isActive).toString();
    }

}
