/*
 * Holds one employee change-log entry as seven string properties that Jackson and Firestore both
 * map by the same names, with field, getter and setter each carrying matching JsonProperty and
 * PropertyName annotations. Every string starts non-null, and schemaVersion and type are preset to
 * fixed markers, so under NON_NULL a fresh instance writes all seven keys. equals, hashCode and
 * toString extend the NoSqlBaseModel versions through appendSuper, so the parent's state counts
 * alongside these fields.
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
 * The schema of employee log
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "employeeId",
    "userName",
    "fieldName",
    "oldValue",
    "newValue",
    "schemaVersion",
    "type"
})
public class EmployeeLogBaseModel extends NoSqlBaseModel implements Serializable {

    /**
     * Serial Version UID
     */
    public static final long serialVersionUID = -8458981587712269948L;

    /**
     * Employee id
     */
    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public String employeeId = "";

    /**
     * User Name
     */
    @JsonProperty("userName")
    @PropertyName("userName")
    public String userName = "";

    /**
     * field name of modification / changed
     */
    @JsonProperty("fieldName")
    @PropertyName("fieldName")
    public String fieldName = "";
    /**
     * previous value before modification/change
     */
    @JsonProperty("oldValue")
    @PropertyName("oldValue")
    public String oldValue = "";
    /**
     * new Value after modification / change
     */
    @JsonProperty("newValue")
    @PropertyName("newValue")
    public String newValue = "";

    /**
     * schema version
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    /**
     * type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EmployeeLogModel";

    // Identity returns true first; the instanceof test rejects null and foreign types but also
    // admits subclasses. EqualsBuilder compares each field with null-safe equals, so two null
    // oldValue fields match but null and "" do not; for example, two entries differing only in
    // newValue "" versus "5" return false.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EmployeeLogBaseModel)) {
            return false;
        }
        EmployeeLogBaseModel rhs = ((EmployeeLogBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(newValue, rhs.newValue).append(fieldName, rhs.fieldName).append(schemaVersion, rhs.schemaVersion).append(employeeId, rhs.employeeId).append(oldValue, rhs.oldValue).append(userName, rhs.userName).append(type, rhs.type).isEquals();
    }

    /**
     * Get Employee Id
     * @return
     */
    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * Get Fieldname
     * @return
     */
    @JsonProperty("fieldName")
    @PropertyName("fieldName")
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Get newValue field
     * @return
     */
    @JsonProperty("newValue")
    @PropertyName("newValue")
    public String getNewValue() {
        return newValue;
    }

    /**
     * Get oldValue field
     * @return
     */
    @JsonProperty("oldValue")
    @PropertyName("oldValue")
    public String getOldValue() {
        return oldValue;
    }

    /**
     * Get schemaVersion
     * @return
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        // Overrides the parent accessor, so calls made through a NoSqlBaseModel reference return
        // this class's field, which defaults to 1.2.4.4.
        return schemaVersion;
    }

    /**
     * Get Type
     * @return
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    /**
     * Get userName
     * @return
     */
    @JsonProperty("userName")
    @PropertyName("userName")
    public String getUserName() {
        return userName;
    }

    // Appends the same seven fields as equals plus the parent hash, which keeps equal objects
    // hashing equally; any field added to equals must be added here too, and reordering the
    // appends changes the hash value without breaking that rule.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(newValue).append(fieldName).append(schemaVersion).append(employeeId).append(oldValue).append(userName).append(type).toHashCode();
    }

    /**
     * Set Employee Id
     */
    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public void setEmployeeId(String employeeId) {
        // Accepts null without checks; a null value is then left out of JSON output because of the
        // class-level NON_NULL rule, and it compares equal only to another null.
        this.employeeId = employeeId;
    }

    /**
     * Set Field name
     */
    @JsonProperty("fieldName")
    @PropertyName("fieldName")
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Set New Value
     */
    @JsonProperty("newValue")
    @PropertyName("newValue")
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    /**
     * Set Old Value
     */
    @JsonProperty("oldValue")
    @PropertyName("oldValue")
    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    /**
     * set schema version
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * set type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        // Replacing the preset type marker changes the equals and hashCode results, since type is
        // one of the compared fields.
        this.type = type;
    }

    /**
     * Set User name
     */
    @JsonProperty("userName")
    @PropertyName("userName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints the parent's fields first through appendSuper, then these seven in the same order
        // as the JSON property list.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("employeeId", employeeId).append("userName", userName).append("fieldName", fieldName).append("oldValue", oldValue).append("newValue", newValue).append("schemaVersion", schemaVersion).append("type", type).toString();
    }
}
