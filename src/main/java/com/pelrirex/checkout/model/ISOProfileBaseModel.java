/*
 * Holds an ISO profile record of contact and address strings that is written both to JSON through
 * Jackson and to Firestore, with each field, getter and setter mapped to the same property name so
 * either route reads and writes one key. Every string starts non-null, so the NON_NULL rule drops
 * a field from JSON only after a caller sets it to null. The schemaVersion and type accessors
 * override ones declared on NoSqlBaseModel. toString, hashCode and equals each fold in the
 * parent's result first and then the twelve fields declared here.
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
 * Jackson omits null properties and writes the rest in this listed order, so moving a field
 * declaration does not change JSON output unless this list changes too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"companyName", "contactName", "repCode", "address", "address2", "phone", "email", "city", "state", "zip", "schemaVersion", "type"})
public class ISOProfileBaseModel extends NoSqlBaseModel implements Serializable {
    // Fixed serial version for Java serialization; changing it makes instances serialized under
    // the old value fail to deserialize into this class.
    public static final long serialVersionUID = 2754025325852199055L;
    // Empty-string defaults mean a freshly built profile serializes every contact field as ""
    // rather than leaving it out.
    @JsonProperty("companyName")
    @PropertyName("companyName")
    public String companyName = "";
    @JsonProperty("contactName")
    @PropertyName("contactName")
    public String contactName = "";
    @JsonProperty("repCode")
    @PropertyName("repCode")
    public String repCode = "";
    @JsonProperty("address")
    @PropertyName("address")
    public String address = "";
    @JsonProperty("address2")
    @PropertyName("address2")
    public String address2 = "";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";
    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";
    @JsonProperty("city")
    @PropertyName("city")
    public String city = "";
    @JsonProperty("state")
    @PropertyName("state")
    public String state = "";
    @JsonProperty("zip")
    @PropertyName("zip")
    public String zip = "";
    // Default version string stamped on each new instance; when a JSON document read by Jackson
    // lacks schemaVersion, this default stays in place.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ISOProfileModel";

    /**
     * @return The repCode
     */
    @JsonProperty("repCode")
    @PropertyName("repCode")
    public String getRepCode() {
        // Getters return the stored field as is, which is null if a setter was given null; the
        // JSON name comes from the annotations, not the method name.
        return repCode;
    }

    /**
     * @param repCode The repCode
     */
    @JsonProperty("repCode")
    @PropertyName("repCode")
    public void setRepCode(String repCode) {
        // Setters accept null without checks; a null value is then left out of JSON by the
        // class-level NON_NULL rule but still takes part in equals and hashCode.
        this.repCode = repCode;
    }

    /**
     * @return The companyName
     */
    @JsonProperty("companyName")
    @PropertyName("companyName")
    public String getCompanyName() {
        return companyName;
    }

    /**
     * @param companyName The companyName
     */
    @JsonProperty("companyName")
    @PropertyName("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * @return The contactName
     */
    @JsonProperty("contactName")
    @PropertyName("contactName")
    public String getContactName() {
        return contactName;
    }

    /**
     * @param contactName The contactName
     */
    @JsonProperty("contactName")
    @PropertyName("contactName")
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * @return The address
     */
    @JsonProperty("address")
    @PropertyName("address")
    public String getAddress() {
        return address;
    }

    /**
     * @param address The address
     */
    @JsonProperty("address")
    @PropertyName("address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return The address2
     */
    @JsonProperty("address2")
    @PropertyName("address2")
    public String getAddress2() {
        return address2;
    }

    /**
     * @param address2 The address2
     */
    @JsonProperty("address2")
    @PropertyName("address2")
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * @return The phone
     */
    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone The phone
     */
    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @return The email
     */
    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The city
     */
    @JsonProperty("city")
    @PropertyName("city")
    public String getCity() {
        return city;
    }

    /**
     * @param city The city
     */
    @JsonProperty("city")
    @PropertyName("city")
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return The state
     */
    @JsonProperty("state")
    @PropertyName("state")
    public String getState() {
        return state;
    }

    /**
     * @param state The state
     */
    @JsonProperty("state")
    @PropertyName("state")
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @return The zip
     */
    @JsonProperty("zip")
    @PropertyName("zip")
    public String getZip() {
        return zip;
    }

    /**
     * @param zip The zip
     */
    @JsonProperty("zip")
    @PropertyName("zip")
    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * @return The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        // Overrides the parent's accessor, so a call made through a NoSqlBaseModel reference
        // returns this class's own field.
        return schemaVersion;
    }

    /**
     * @param schemaVersion The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * @return The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Output starts with the parent's toString text, then each field name and value in
        // declaration order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("companyName", companyName).append("contactName", contactName).append("repCode", repCode).append("address", address).append("address2", address2).append("phone", phone).append("email", email).append("city", city).append("state", state).append("zip", zip).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and for each value computes total = total * 37 + hash, with
        // null adding 0; for example, with a parent hash of 5 the first step gives 17 * 37 + 5 =
        // 634. The fields come in a different order than in equals, but both cover the same
        // twelve, so equal objects still get equal codes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(repCode).append(zip).append(address).append(schemaVersion).append(address2).append(city).append(contactName).append(companyName).append(type).append(phone).append(state).append(email).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same-reference check returns early without running the builders.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; an instance of a
        // subclass passes this test.
        if (!(other instanceof ISOProfileBaseModel)) {
            return false;
        }
        ISOProfileBaseModel rhs = ((ISOProfileBaseModel) other);
        // If the parent's equals is false, EqualsBuilder ignores the later appends and yields
        // false; otherwise each pair is compared with equals, two nulls counting as equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(repCode, rhs.repCode).append(zip, rhs.zip).append(address, rhs.address).append(schemaVersion, rhs.schemaVersion).append(address2, rhs.address2).append(city, rhs.city).append(contactName, rhs.contactName).append(companyName, rhs.companyName).append(type, rhs.type).append(phone, rhs.phone).append(state, rhs.state).append(email, rhs.email).isEquals();
    }

}
