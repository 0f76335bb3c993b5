/*
 * Stores one agent's profile as a mutable record that Jackson and Firestore both map under
 * identical property names, so JSON and Firestore documents share one key set. Every field starts
 * with a non-null default, but the setters accept null, and a null field is then left out of JSON
 * output. equals and hashCode cover the same thirteen fields plus the superclass result, so equal
 * instances always hash alike.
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
 * NON_NULL drops any null-valued property from serialized JSON. The property order fixes the key
 * sequence written, with schemaVersion and type last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"isActive", "firstName", "lastName", "repCode", "email", "phone", "address", "city", "state", "zip", "commissionPercent", "schemaVersion", "type"})
public class AgentBaseModel extends NoSqlBaseModel implements Serializable {

    // Boxed Boolean defaulting to true, so a new record serializes isActive as true unless
    // changed. setIsActive(null) is accepted, and the key then disappears from JSON.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = true;
    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";
    @JsonProperty("repCode")
    @PropertyName("repCode")
    public String repCode = "";
    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";
    @JsonProperty("address")
    @PropertyName("address")
    public String address = "";
    @JsonProperty("city")
    @PropertyName("city")
    public String city = "";
    @JsonProperty("state")
    @PropertyName("state")
    public String state = "";
    @JsonProperty("zip")
    @PropertyName("zip")
    public String zip = "";
    // Stored exactly as given, since nothing in this class bounds or rounds the percentage. The
    // 0.0 default is written out rather than omitted because it is not null.
    @JsonProperty("commissionPercent")
    @PropertyName("commissionPercent")
    public Double commissionPercent = 0.0;
    // Backs the overridden getSchemaVersion and setSchemaVersion, so calls made through a
    // supertype reference read and write this field. Every new record carries the default string.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Defaults to "AgentModel"; like schemaVersion it is reached through overridden inherited
    // accessors and takes part in equality.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AgentModel";
    // Identifies the class layout for Java serialization; changing it makes previously serialized
    // instances fail to load with InvalidClassException.
    public final static long serialVersionUID = 8955811152429803306L;
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String getFirstName() {
        return firstName;
    }
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String getLastName() {
        return lastName;
    }
    @JsonProperty("repCode")
    @PropertyName("repCode")
    public String getRepCode() {
        return repCode;
    }
    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("address")
    @PropertyName("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("city")
    @PropertyName("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("state")
    @PropertyName("state")
    public String getState() {
        return state;
    }

    @JsonProperty("zip")
    @PropertyName("zip")
    public String getZip() {
        return zip;
    }
    @JsonProperty("commissionPercent")
    @PropertyName("commissionPercent")
    public Double getCommissionPercent() {
        return commissionPercent;
    }
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    @JsonProperty("repCode")
    @PropertyName("repCode")
    public void setRepCode(String repCode) {
        this.repCode = repCode;
    }
    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("address")
    @PropertyName("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("city")
    @PropertyName("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("state")
    @PropertyName("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("zip")
    @PropertyName("zip")
    public void setZip(String zip) {
        this.zip = zip;
    }
    @JsonProperty("commissionPercent")
    @PropertyName("commissionPercent")
    public void setCommissionPercent(Double commissionPercent) {
        this.commissionPercent = commissionPercent;
    }
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Output starts with the superclass's toString, then each field name and value, with nulls
        // shown, so all thirteen fields always appear.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isActive", isActive).append("firstName", firstName).append("lastName", lastName).append("repCode", repCode).append("email", email).append("phone", phone).append("address", address).append("city", city).append("state", state).append("zip", zip).append("commissionPercent", commissionPercent).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, after folding in the
        // superclass hash. This keeps equal objects at equal hash codes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(repCode).append(zip).append(lastName).append(address).append(schemaVersion).append(city).append(isActive).append(type).append(firstName).append(phone).append(commissionPercent).append(state).append(email).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same instance is equal without comparing any field.
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types, since instanceof is false for null; a subclass
        // instance passes this check.
        if ((other instanceof AgentBaseModel) == false) {
            return false;
        }
        AgentBaseModel rhs = ((AgentBaseModel) other);
        // Combines super.equals with per-field equals calls. commissionPercent uses Double.equals,
        // so 0.0 and -0.0 compare unequal while two NaN values compare equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(repCode, rhs.repCode).append(zip, rhs.zip).append(lastName, rhs.lastName).append(address, rhs.address).append(schemaVersion, rhs.schemaVersion).append(city, rhs.city).append(isActive, rhs.isActive).append(type, rhs.type).append(firstName, rhs.firstName).append(phone, rhs.phone).append(commissionPercent, rhs.commissionPercent).append(state, rhs.state).append(email, rhs.email).isEquals();
    }

}
