/*
 * Carries a customer's identity and contact details (id, phone, email, first name and last name)
 * as strings mapped identically for Jackson JSON and Firestore. Every field starts as an empty
 * string, so a new instance serializes all five keys. Only a setter given null removes a key,
 * under the NON_NULL rule. toString, equals and hashCode include the superclass state before these
 * five fields.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "phone", "email", "firstName", "lastName"})
public class CustomerInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

	// The empty-string default means an unset id reads as empty rather than null, so a check for a
	// missing id has to test for empty.
	@JsonProperty("id")
	@PropertyName("id")
	public String id = "";

	@JsonProperty("phone")
	@PropertyName("phone")
	public String phone = "";

	@JsonProperty("email")
	@PropertyName("email")
	public String email = "";

	@JsonProperty("firstName")
	@PropertyName("firstName")
	public String firstName = "";

	@JsonProperty("lastName")
	@PropertyName("lastName")
	public String lastName = "";

	// Getters and setters repeat the field keys so Jackson and Firestore bind the same name
	// through either the field or the method. Setters store the given value unchanged, including
	// null.
	@JsonProperty("id")
	@PropertyName("id")
	public String getId() {
		return id;
	}

	@JsonProperty("id")
	@PropertyName("id")
	public void setId(String id) {
		this.id = id;
	}

	@JsonProperty("phone")
	@PropertyName("phone")
	public String getPhone() {
		return phone;
	}

	@JsonProperty("phone")
	@PropertyName("phone")
	public void setPhone(String phone) {
		this.phone = phone;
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

	@Override
	public String toString() {
		// Output starts with the superclass's toString and then lists all five contact fields by
		// name.
		return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("phone", phone)
				.append("email", email).append("firstName", firstName).append("lastName", lastName).toString();
	}


	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		// instanceof also admits subclasses; their equality then rests on super.equals plus these
		// fields.
		if (!(other instanceof CustomerInfoBaseModel)) {
			return false;
		}
		CustomerInfoBaseModel rhs = (CustomerInfoBaseModel) other;
		// Strings compare with case-sensitive equals, so the same email written in different
		// letter case makes two instances unequal. Any single mismatch, including one from
		// super.equals, gives false.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(firstName, rhs.firstName)
				.append(lastName, rhs.lastName).append(id, rhs.id).append(phone, rhs.phone)
				.append(email, rhs.email).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, after the superclass hash, which keeps
		// equal instances in the same hash bucket.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(firstName).append(lastName).append(id)
				.append(phone).append(email).toHashCode();
	}

	public static final long serialVersionUID = -4271277948027543451L;

}
