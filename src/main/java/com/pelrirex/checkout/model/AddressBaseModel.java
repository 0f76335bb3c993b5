/*
 * Holds a postal address split into street line, unit number, city, state and zip, all as strings.
 * The same names serve as Jackson and Firestore keys. Bean Validation requires only the street
 * line to be non-null. equals, hashCode and toString add all five fields to the superclass result.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null fields are skipped when writing JSON. Every field starts as "", so all five keys appear
 * unless a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"address", "unitNumber", "city", "state", "zip"})
public class AddressBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    public final static long serialVersionUID = -8348040028560910088L;
    // @NotNull rejects only null. The default "" passes validation, so an address left empty is
    // still considered valid.
    @JsonProperty("address")
    @PropertyName("address")
    @NotNull
    public String address = "";
    // Optional parts default to "" and carry no validation constraint.
    @JsonProperty("unitNumber")
    @PropertyName("unitNumber")
    public String unitNumber = "";
    @JsonProperty("city")
    @PropertyName("city")
    public String city = "";
    @JsonProperty("state")
    @PropertyName("state")
    public String state = "";
    @JsonProperty("zip")
    @PropertyName("zip")
    public String zip = "";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddressBaseModel)) {
            return false;
        }
        AddressBaseModel rhs = ((AddressBaseModel) o);
        // Adds each field to the superclass equality. Two addresses differing only in letter case,
        // such as "Main St" and "main st", are unequal because String.equals is case-sensitive.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(zip, rhs.zip).append(unitNumber, rhs.unitNumber).append(address, rhs.address).append(state, rhs.state).append(city, rhs.city).isEquals();
    }

    /**
     * 
     * @return
     *     The address
     */
    @JsonProperty("address")
    @PropertyName("address")
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @return
     *     The city
     */
    @JsonProperty("city")
    @PropertyName("city")
    public String getCity() {
        return city;
    }

    /**
     * 
     * @return
     *     The state
     */
    @JsonProperty("state")
    @PropertyName("state")
    public String getState() {
        return state;
    }

    /**
     * 
     * @return
     *     The unitNumber
     */
    @JsonProperty("unitNumber")
    @PropertyName("unitNumber")
    public String getUnitNumber() {
        return unitNumber;
    }

    /**
     * 
     * @return
     *     The zip
     */
    @JsonProperty("zip")
    @PropertyName("zip")
    public String getZip() {
        return zip;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, plus the superclass hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(zip).append(unitNumber).append(address).append(state).append(city).toHashCode();
    }

    /**
     * 
     * @param address
     *     The address
     */
    @JsonProperty("address")
    @PropertyName("address")
    public void setAddress(String address) {
        // Null is accepted here. Only a separate Bean Validation run flags it through the @NotNull
        // rule.
        this.address = address;
    }

    /**
     * 
     * @param city
     *     The city
     */
    @JsonProperty("city")
    @PropertyName("city")
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 
     * @param state
     *     The state
     */
    @JsonProperty("state")
    @PropertyName("state")
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 
     * @param unitNumber
     *     The unitNumber
     */
    @JsonProperty("unitNumber")
    @PropertyName("unitNumber")
    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    /**
     * 
     * @param zip
     *     The zip
     */
    @JsonProperty("zip")
    @PropertyName("zip")
    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public String toString() {
        // Labels use the Java field names in JSON key order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("address", address).append("unitNumber", unitNumber).append("city", city).append("state", state).append("zip", zip).toString();
    }

}
