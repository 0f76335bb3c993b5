/*
 * Carries a customer's phones, email, names, active and undeliverable flags, an item string and a
 * list of kit strings, on top of NoSqlBaseModel. Fields are public with non-null defaults and are
 * mirrored by getter/setter pairs tagged with the same names for Jackson and Firestore. equals and
 * hashCode both use the parent's result and the same twelve fields. toString lists them in the
 * JSON property order.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL omits only nulls, so empty strings and the empty kits list are still written, and a
 * fresh instance serializes every listed key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "cellPhone",
        "otherPhone",
        "email",
        "fullName",
        "firstName",
        "lastName",
        "isActive",
        "customerItem",
        "kits",
        "isUndeliverable",
        "schemaVersion",
        "type"
})
public class SharedCustomerDtoBaseModel
        extends NoSqlBaseModel
        implements Serializable {

    public final static long serialVersionUID = -5452757647954224774L;
    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String cellPhone = "";
    @JsonProperty("otherPhone")
    @PropertyName("otherPhone")
    public String otherPhone = "";
    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";
    // fullName is stored separately from firstName and lastName, and nothing in this class derives
    // one from the others, so setting firstName leaves fullName unchanged.
    @JsonProperty("fullName")
    @PropertyName("fullName")
    public String fullName = "";
    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";
    // Defaults to true, unlike the other flags, so a new instance is written with isActive true.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = true;
    @JsonProperty("customerItem")
    @PropertyName("customerItem")
    public String customerItem = "";
    // Each instance gets its own empty ArrayList, and @Valid asks bean validation to cascade into
    // its elements.
    @JsonProperty("kits")
    @PropertyName("kits")
    @Valid
    public List<String> kits = new ArrayList<>();
    // Defaults to false. Like every flag here it is a Boolean, so null can be stored and is then
    // left out of JSON.
    @JsonProperty("isUndeliverable")
    @PropertyName("isUndeliverable")
    public Boolean isUndeliverable = false;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Both type and schemaVersion defaults go out on every serialization; a document read in
    // replaces them with its own values when present.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SharedCustomerDtoModel";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SharedCustomerDtoBaseModel) == false) {
            return false;
        }
        SharedCustomerDtoBaseModel rhs = ((SharedCustomerDtoBaseModel) other);
        // kits is compared element by element in order through List.equals, so ["a","b"] and
        // ["b","a"] differ, and an empty list differs from null.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.lastName, rhs.lastName).append(this.schemaVersion, rhs.schemaVersion).append(this.fullName, rhs.fullName).append(this.isActive, rhs.isActive).append(this.type, rhs.type).append(this.kits, rhs.kits).append(this.isUndeliverable, rhs.isUndeliverable).append(this.firstName, rhs.firstName).append(this.otherPhone, rhs.otherPhone).append(this.customerItem, rhs.customerItem).append(this.cellPhone, rhs.cellPhone).append(this.email, rhs.email).isEquals();
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String getCellPhone() {
        return cellPhone;
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    @JsonProperty("customerItem")
    @PropertyName("customerItem")
    public String getCustomerItem() {
        return customerItem;
    }

    @JsonProperty("customerItem")
    @PropertyName("customerItem")
    public void setCustomerItem(String customerItem) {
        this.customerItem = customerItem;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("fullName")
    @PropertyName("fullName")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("fullName")
    @PropertyName("fullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("isUndeliverable")
    @PropertyName("isUndeliverable")
    public Boolean getIsUndeliverable() {
        return isUndeliverable;
    }

    @JsonProperty("isUndeliverable")
    @PropertyName("isUndeliverable")
    public void setIsUndeliverable(Boolean isUndeliverable) {
        this.isUndeliverable = isUndeliverable;
    }

    @JsonProperty("kits")
    @PropertyName("kits")
    public List<String> getKits() {
        // Returns the field's own list, so adding to the result changes this object and its hash.
        return kits;
    }

    @JsonProperty("kits")
    @PropertyName("kits")
    public void setKits(List<String> kits) {
        // Stores the caller's list itself. Null is accepted and then drops "kits" from JSON.
        this.kits = kits;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("otherPhone")
    @PropertyName("otherPhone")
    public String getOtherPhone() {
        return otherPhone;
    }

    @JsonProperty("otherPhone")
    @PropertyName("otherPhone")
    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals. Because kits is mutable, changing it after the object
        // is used as a map key or set element changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(lastName).append(schemaVersion).append(fullName).append(isActive).append(type).append(kits).append(isUndeliverable).append(firstName).append(otherPhone).append(customerItem).append(cellPhone).append(email).toHashCode();
    }

    @Override
    public String toString() {
        // Output starts with the parent's toString text, then follows the JSON property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("cellPhone", cellPhone).append("otherPhone", otherPhone).append("email", email).append("fullName", fullName).append("firstName", firstName).append("lastName", lastName).append("isActive", isActive).append("customerItem", customerItem).append("kits", kits).append("isUndeliverable", isUndeliverable).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
