/*
 * Holds a simple address record with street, city, state and zip strings and no unit number. It
 * extends no base model. Its JSON and Firestore keys are capitalized ("Address", "City", "State",
 * "Zip") while the Java fields are lowercase, so documents with lowercase keys will not bind to
 * these fields. equals and hashCode cover only the four fields.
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
 * Omits null properties and writes the capitalized keys in this order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Address",
    "City",
    "State",
    "Zip"
})
public class AddressList
    implements Serializable
{

    public final static long serialVersionUID = 7963208536055211759L;
    // Maps the capitalized key "Address" onto the lowercase field. The getter and setter repeat
    // the same key so that all three bind as one property.
    @JsonProperty("Address")
    @PropertyName("Address")
    public String address = "";
    @JsonProperty("City")
    @PropertyName("City")
    public String city = "";
    @JsonProperty("State")
    @PropertyName("State")
    public String state = "";
    @JsonProperty("Zip")
    @PropertyName("Zip")
    public String zip = "";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddressList)) {
            return false;
        }
        AddressList rhs = ((AddressList) o);
        // Has no appendSuper because the class extends only Object, whose equals would compare
        // identity and make every distinct instance unequal.
        return new EqualsBuilder().append(zip, rhs.zip).append(address, rhs.address).append(state, rhs.state).append(city, rhs.city).isEquals();
    }

    /**
     * 
     * @return
     *     The address
     */
    @JsonProperty("Address")
    @PropertyName("Address")
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @return
     *     The city
     */
    @JsonProperty("City")
    @PropertyName("City")
    public String getCity() {
        return city;
    }

    /**
     * 
     * @return
     *     The state
     */
    @JsonProperty("State")
    @PropertyName("State")
    public String getState() {
        return state;
    }

    /**
     * 
     * @return
     *     The zip
     */
    @JsonProperty("Zip")
    @PropertyName("Zip")
    public String getZip() {
        return zip;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal records give equal hash codes.
        return new HashCodeBuilder().append(zip).append(address).append(state).append(city).toHashCode();
    }

    /**
     * 
     * @param address
     *     The Address
     */
    @JsonProperty("Address")
    @PropertyName("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @param city
     *     The City
     */
    @JsonProperty("City")
    @PropertyName("City")
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 
     * @param state
     *     The State
     */
    @JsonProperty("State")
    @PropertyName("State")
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 
     * @param zip
     *     The Zip
     */
    @JsonProperty("Zip")
    @PropertyName("Zip")
    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public String toString() {
        // Labels show the lowercase Java names rather than the capitalized JSON keys.
        return new ToStringBuilder(this).append("address", address).append("city", city).append("state", state).append("zip", zip).toString();
    }

}
