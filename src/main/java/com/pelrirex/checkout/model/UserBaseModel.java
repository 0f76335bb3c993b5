/*
 * Describes a user record: an e-mail, a user name, first and last names, and corporate, region and
 * store identifiers, plus a schema version and a type tag. Jackson writes it as JSON in the listed
 * key order, skipping nulls, and Firestore maps the same keys through matching annotations on each
 * field, getter and setter. The schemaVersion and type accessors override those of NoSqlBaseModel,
 * so code holding the base type reads this class's values. equals, hashCode and toString combine
 * the superclass result with all nine fields.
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
 * <b> UserBaseModel. </b>
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "schemaVersion",
        "type",
        "email",
        "userName",
        "firstName",
        "lastName",
        "corporateId",
        "regionId",
        "storeId"
})
public class UserBaseModel extends NoSqlBaseModel implements Serializable {
    // Fixed serialization id; changing it makes instances written by Java serialization with the
    // old id fail to read back.
    public static final long serialVersionUID = -5998891343784558098L;

    // The literal is only the default for new instances; reading a stored record goes through the
    // annotated key and replaces it with the stored value.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Type tag defaulting to UserModel; getType returns this field, so a value set through setType
    // is what the base class sees as the tag.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "UserModel";

    // This and the other string fields default to empty rather than null, so they are written to
    // JSON unless a setter stores null.
    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";

    @JsonProperty("userName")
    @PropertyName("userName")
    public String userName = "";

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";

    @JsonProperty("corporateId")
    @PropertyName("corporateId")
    public String corporateId = "";

    @JsonProperty("regionId")
    @PropertyName("regionId")
    public String regionId = "";

    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String storeId = "";

    @JsonProperty("corporateId")
    @PropertyName("corporateId")
    public String getCorporateId() {
        return corporateId;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return email;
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

    @JsonProperty("regionId")
    @PropertyName("regionId")
    public String getRegionId() {
        return regionId;
    }

    // Overrides the base accessor so calls made through NoSqlBaseModel return this class's field
    // rather than anything the superclass holds.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String getStoreId() {
        return storeId;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("userName")
    @PropertyName("userName")
    public String getUserName() {
        return userName;
    }

    @JsonProperty("corporateId")
    @PropertyName("corporateId")
    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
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

    @JsonProperty("regionId")
    @PropertyName("regionId")
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    // Deserialization under the schemaVersion key lands here and replaces the default, so an older
    // stored version stays visible after loading.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("storeId")
    @PropertyName("storeId")
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    // Overrides the base setter, so setting the type through a NoSqlBaseModel reference changes
    // this class's field.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("userName")
    @PropertyName("userName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints the superclass text first, then the nine fields by name, with <null> for any
        // field set to null.
        return new ToStringBuilder(this).appendSuper(super.toString())
                .append("schemaVersion", schemaVersion)
                .append("type", type)
                .append("email", email)
                .append("userName", userName)
                .append("firstName", firstName)
                .append("lastName", lastName)
                .append("corporateId", corporateId)
                .append("regionId", regionId)
                .append("storeId", storeId).toString();
    }

    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
            return true;
        }

        // Rejects null and non-user objects; subclasses pass this check and are compared on the
        // superclass and these nine fields only.
        if ((otherObject instanceof UserBaseModel) == false) {
            return false;
        }

        UserBaseModel rhs = ((UserBaseModel) otherObject);
        // Compares superclass state first, then all nine fields; a null and an empty string count
        // as different, so a user with a null email never equals one whose email is empty.
        return new EqualsBuilder().appendSuper(super.equals(otherObject))
                .append(firstName, rhs.firstName)
                .append(lastName, rhs.lastName)
                .append(schemaVersion, rhs.schemaVersion)
                .append(regionId, rhs.regionId)
                .append(type, rhs.type)
                .append(userName, rhs.userName)
                .append(storeId, rhs.storeId)
                .append(email, rhs.email)
                .append(corporateId, rhs.corporateId).isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same nine fields as equals so equal users hash alike, given a consistent
        // superclass pair; the append order is part of the result, so changing it changes every
        // hash.
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(firstName)
                .append(lastName)
                .append(schemaVersion)
                .append(regionId)
                .append(type)
                .append(userName)
                .append(storeId)
                .append(email)
                .append(corporateId).toHashCode();
    }
}
