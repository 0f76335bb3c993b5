/*
 * Describes a vendor record: an address object, contact name, e-mail, phone, cell phone and fax
 * numbers, terms and a vendor name, plus a schema version and a type tag. Jackson writes it as
 * JSON in the listed key order, skipping nulls, and Firestore maps the same keys through matching
 * annotations on each field, getter and setter. The schemaVersion and type accessors override
 * those of NoSqlBaseModel, so code holding the base type reads this class's values. equals,
 * hashCode and toString combine the superclass result with all ten fields, the address included
 * through its own methods.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <b> VendorBaseModel. </b>
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "address",
        "cellPhone",
        "contactName",
        "email",
        "fax",
        "phone",
        "terms",
        "vendorName",
        "schemaVersion",
        "type"
})
public class VendorBaseModel extends NoSqlBaseModel implements Serializable {

    // Fixed serialization id; changing it makes instances written by Java serialization with the
    // old id fail to read back.
    public static final long serialVersionUID = 3163141164012718940L;

    // Unlike the string fields it has no default, so it starts as null and is left out of JSON
    // until set; @Valid makes bean validation descend into the address whenever a vendor is
    // validated.
    @JsonProperty("address")
    @PropertyName("address")
    @Valid
    public AddressBaseModel address;

    // String fields default to empty rather than null, so they are written to JSON unless a setter
    // stores null.
    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String cellPhone = "";

    @JsonProperty("contactName")
    @PropertyName("contactName")
    public String contactName = "";

    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";

    @JsonProperty("fax")
    @PropertyName("fax")
    public String fax = "";

    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";

    @JsonProperty("terms")
    @PropertyName("terms")
    public String terms = "";

    @JsonProperty("vendorName")
    @PropertyName("vendorName")
    public String vendorName = "";

    // The literal is only the default for new instances; loading a stored vendor replaces it
    // through setSchemaVersion or the field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Type tag defaulting to VendorModel; getType returns this field, so the base class sees
    // whatever setType last stored.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "VendorModel";

    @JsonProperty("address")
    @PropertyName("address")
    public AddressBaseModel getAddress() {
        // Returns the held address itself, so changes made through the returned object alter this
        // vendor's equals, hashCode and toString results.
        return address;
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String getCellPhone() {
        return cellPhone;
    }

    @JsonProperty("contactName")
    @PropertyName("contactName")
    public String getContactName() {
        return contactName;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("fax")
    @PropertyName("fax")
    public String getFax() {
        return fax;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    // Overrides the base accessor so calls made through NoSqlBaseModel return this class's field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("terms")
    @PropertyName("terms")
    public String getTerms() {
        return terms;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("vendorName")
    @PropertyName("vendorName")
    public String getVendorName() {
        return vendorName;
    }

    @JsonProperty("address")
    @PropertyName("address")
    public void setAddress(AddressBaseModel address) {
        // Keeps the reference passed in rather than a separate object; passing null removes the
        // address key from JSON output.
        this.address = address;
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    @JsonProperty("contactName")
    @PropertyName("contactName")
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("fax")
    @PropertyName("fax")
    public void setFax(String fax) {
        this.fax = fax;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("terms")
    @PropertyName("terms")
    public void setTerms(String terms) {
        this.terms = terms;
    }

    // Overrides the base setter, so setting the type through a NoSqlBaseModel reference changes
    // this class's field.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("vendorName")
    @PropertyName("vendorName")
    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public String toString() {
        // Superclass text comes first; the address prints through its own toString, or as <null>
        // when unset.
        return new ToStringBuilder(this).appendSuper(super.toString())
                .append("address", address)
                .append("cellPhone", cellPhone)
                .append("contactName", contactName)
                .append("email", email)
                .append("fax", fax)
                .append("phone", phone)
                .append("terms", terms)
                .append("vendorName", vendorName)
                .append("schemaVersion", schemaVersion)
                .append("type", type).toString();
    }

    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
            return true;
        }

        // Rejects null and non-vendor objects; subclass instances pass and are compared on the
        // superclass and these ten fields only.
        if ((otherObject instanceof VendorBaseModel) == false) {
            return false;
        }

        VendorBaseModel rhs = ((VendorBaseModel) otherObject);
        // The address is compared with its own equals, so its notion of equality carries into
        // vendor equality; two null addresses count as equal, and a null field never equals an
        // empty string.
        return new EqualsBuilder().appendSuper(super.equals(otherObject))
                .append(address, rhs.address)
                .append(schemaVersion, rhs.schemaVersion)
                .append(phone, rhs.phone)
                .append(terms, rhs.terms)
                .append(contactName, rhs.contactName)
                .append(fax, rhs.fax)
                .append(vendorName, rhs.vendorName)
                .append(type, rhs.type)
                .append(cellPhone, rhs.cellPhone)
                .append(email, rhs.email).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals so equal vendors hash alike, which also relies on
        // the address hashing consistently with its equals; append order is part of the result.
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(address)
                .append(schemaVersion)
                .append(phone)
                .append(terms)
                .append(contactName)
                .append(fax)
                .append(vendorName)
                .append(type)
                .append(cellPhone)
                .append(email).toHashCode();
    }

}
