/*
 * Small nested value holding an id and a department name, built on NoSqlSubBaseEmptyModel. Both
 * fields default to empty strings, so both are serialized unless set to null. equals and hashCode
 * use the same two fields plus the superclass result, and toString lists them after the superclass
 * text.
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
@JsonPropertyOrder({
    "id",
    "departmentName"
})
public class DepartmentInfoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Java serialization checks this value when restoring an instance; a different value rejects
    // older serialized data.
    public final static long serialVersionUID = -7615777870407407637L;
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    @JsonProperty("departmentName")
    @PropertyName("departmentName")
    public String departmentName = "";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DepartmentInfoBaseModel) == false) {
            return false;
        }
        DepartmentInfoBaseModel rhs = ((DepartmentInfoBaseModel) other);
        // Both strings are compared case-sensitively with String.equals; id "7" with name "Color"
        // differs from id "7" with name "color".
        return new EqualsBuilder()
            .appendSuper(super.equals(other))
            .append(departmentName, rhs.departmentName)
            .append(id, rhs.id)
            .isEquals();
    }

    /**
     * 
     * @return
     *         The departmentName
     */
    @JsonProperty("departmentName")
    @PropertyName("departmentName")
    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * 
     * @return
     *         The id
     */
    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal instances hash alike.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(departmentName)
            .append(id)
            .toHashCode();
    }

    /**
     * 
     * @param departmentName
     *     The departmentName
     */
    @JsonProperty("departmentName")
    @PropertyName("departmentName")
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * 
     * @param id
     *     The id
     */
    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        // No format or emptiness check; any string or null is stored as given.
        this.id = id;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("id", id)
            .append("departmentName", departmentName)
            .toString();
    }

}
