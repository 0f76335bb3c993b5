/*
 * Carries a short person reference, an id with first name, last name and nickname, as a nested
 * document that Jackson and Firestore map by the same four keys. Each field defaults to an empty
 * string and has a getter and setter annotated with the same key; equals, hashCode and toString
 * add the four fields to the superclass result.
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
 * <b> UserInfoBaseModel. </b>
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "firstName",
        "lastName",
        "nickName"
})
public class UserInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Fixed serialization id; changing it breaks reading instances written by Java serialization
    // with the old id.
    public static final long serialVersionUID = -4950451982469361276L;

    // Empty by default, so an unset id is written as an empty string rather than left out under
    // NON_NULL.
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";

    @JsonProperty("nickName")
    @PropertyName("nickName")
    public String nickName = "";

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("nickName")
    @PropertyName("nickName")
    public String getNickName() {
        return nickName;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    // Stores null as given; such an id is then dropped from JSON output and matches only another
    // null id in equals.
    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("nickName")
    @PropertyName("nickName")
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        // Superclass text comes first, then the four fields by name, with <null> shown for a null
        // field.
        return new ToStringBuilder(this).appendSuper(super.toString())
                .append("id", id)
                .append("firstName", firstName)
                .append("lastName", lastName)
                .append("nickName", nickName).toString();
    }

    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
            return true;
        }

        // A null argument fails instanceof and returns false; subclass instances pass and are
        // compared on the shared fields only.
        if ((otherObject instanceof UserInfoBaseModel) == false) {
            return false;
        }

        UserInfoBaseModel rhs = ((UserInfoBaseModel) otherObject);
        // EqualsBuilder checks the superclass result first, treats two nulls as equal and a null
        // against an empty string as different.
        return new EqualsBuilder().appendSuper(super.equals(otherObject))
                .append(firstName, rhs.firstName)
                .append(lastName, rhs.lastName)
                .append(id, rhs.id)
                .append(nickName, rhs.nickName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances give equal hashes as long as the
        // superclass pair agrees; keep both lists in step when adding a field.
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(firstName)
                .append(lastName)
                .append(id)
                .append(nickName)
                .toHashCode();
    }
}
