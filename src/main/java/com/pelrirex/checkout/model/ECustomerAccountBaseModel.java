/*
 * Holds a customer's profile as a bean mapped to the same keys by Jackson and Firestore through
 * paired annotations on the fields and accessors. The profile covers contact details, name,
 * gender, and birth month and day. Defaults make a new instance complete: empty strings, 0 for day
 * and month, a gender resolved through GenderType.fromValue, and fixed schemaVersion and type
 * literals. The schemaVersion and type accessors override ones declared in NoSqlBaseModel, and
 * equals, hashCode and toString each add this class's nine fields to the parent's result.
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
 * Null-valued properties are left out of JSON output; the order list writes the contact fields
 * first and the schemaVersion and type tags last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "cellPhone",
    "email",
    "gender",
    "firstName",
    "lastName",
    "dobMonth",
    "dobDay",
    "schemaVersion",
    "type"
})
public class ECustomerAccountBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // Must stay unchanged for instances serialized earlier to keep deserializing.
    public final static long serialVersionUID = 6012677660018948681L;

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String cellPhone = "";

    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";

    // Resolved through GenderType.fromValue each time an instance is built, so the default depends
    // on that lookup accepting the literal.
    @JsonProperty("gender")
    @PropertyName("gender")
    public GenderType gender = GenderType.fromValue("Female");

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";

    // Birth month and day default to 0, a value no calendar month or day takes. Their setters
    // store any Integer, including 13, 32 or null, without checking.
    @JsonProperty("dobMonth")
    @PropertyName("dobMonth")
    public Integer dobMonth = 0;

    @JsonProperty("dobDay")
    @PropertyName("dobDay")
    public Integer dobDay = 0;

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ECustomerAccountModel";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ECustomerAccountBaseModel)) {
            return false;
        }
        ECustomerAccountBaseModel rhs = ((ECustomerAccountBaseModel) o);
        // The parent's equals result is combined first, and each field is then compared
        // null-safely. hashCode below lists the same nine fields in the same order, which keeps
        // equal objects hashing alike.
        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(this.firstName, rhs.firstName)
            .append(this.lastName, rhs.lastName)
            .append(this.schemaVersion, rhs.schemaVersion)
            .append(this.gender, rhs.gender)
            .append(this.dobDay, rhs.dobDay)
            .append(this.dobMonth, rhs.dobMonth)
            .append(this.type, rhs.type)
            .append(this.cellPhone, rhs.cellPhone)
            .append(this.email, rhs.email)
            .isEquals();
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public String getCellPhone() {
        return cellPhone;
    }

    @JsonProperty("dobDay")
    @PropertyName("dobDay")
    public Integer getDobDay() {
        return dobDay;
    }

    @JsonProperty("dobMonth")
    @PropertyName("dobMonth")
    public Integer getDobMonth() {
        return dobMonth;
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

    @JsonProperty("gender")
    @PropertyName("gender")
    public GenderType getGender() {
        return gender;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String getLastName() {
        return lastName;
    }

    // @Override shows NoSqlBaseModel declares these accessors; this class answers them from its
    // own fields, so parent code calling them gets these values.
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

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(this.firstName)
            .append(this.lastName)
            .append(this.schemaVersion)
            .append(this.gender)
            .append(this.dobDay)
            .append(this.dobMonth)
            .append(this.type)
            .append(this.cellPhone)
            .append(this.email)
            .toHashCode();
    }

    @JsonProperty("cellPhone")
    @PropertyName("cellPhone")
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    @JsonProperty("dobDay")
    @PropertyName("dobDay")
    public void setDobDay(Integer dobDay) {
        this.dobDay = dobDay;
    }

    @JsonProperty("dobMonth")
    @PropertyName("dobMonth")
    public void setDobMonth(Integer dobMonth) {
        this.dobMonth = dobMonth;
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

    @JsonProperty("gender")
    @PropertyName("gender")
    public void setGender(GenderType gender) {
        this.gender = gender;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    // Because the setters also override, a mapper or parent code setting schemaVersion or type
    // writes the fields of this class.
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
        // Lists the parent's string, then the nine fields in JSON property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("cellPhone", cellPhone).append("email", email).append("gender", gender).append("firstName", firstName).append("lastName", lastName).append("dobMonth", dobMonth).append("dobDay", dobDay).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
