/*
 * Describes a role with a name, an admin flag and a list of FunctionAccessBaseModel entries, plus
 * schemaVersion and type strings. Jackson maps it to JSON and Firestore maps it through
 * PropertyName, both under the same names. Each property is a public field and an annotated
 * getter/setter pair. equals, hashCode and toString combine the superclass result with all five.
 * The list is held by reference: the getter returns the stored list itself, and the setter keeps
 * the caller's list.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "functionAccess",
    "isAdmin",
    "roleName",
    "schemaVersion",
    "type"
})
public class RoleBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    public final static long serialVersionUID = 7142419179942191853L;
    // @Valid makes Bean Validation cascade into each list element when a RoleBaseModel is
    // validated. The list starts empty rather than null, so JSON output contains an empty array
    // until the list is set to null.
    @JsonProperty("functionAccess")
    @PropertyName(value = "functionAccess")
    @Valid
    public List<FunctionAccessBaseModel> functionAccess = new ArrayList<FunctionAccessBaseModel>();
    @JsonProperty("isAdmin")
    @PropertyName(value = "isAdmin")
    public Boolean isAdmin = false;
    @JsonProperty("roleName")
    @PropertyName(value = "roleName")
    public String roleName = "";
    // The default schema string and type tag stay in place unless input or a setter replaces them;
    // their accessors override the superclass ones.
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String type = "RoleModel";

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RoleBaseModel)) {
            return false;
        }
        final RoleBaseModel rhs = ((RoleBaseModel) o);
        // The lists are compared with List.equals, so element order and each element's equals must
        // both match; [a, b] and [b, a] make two roles unequal.
        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(roleName, rhs.roleName)
            .append(isAdmin, rhs.isAdmin)
            .append(schemaVersion, rhs.schemaVersion)
            .append(type, rhs.type)
            .append(functionAccess, rhs.functionAccess)
            .isEquals();
    }

    @JsonProperty("functionAccess")
    @PropertyName(value = "functionAccess")
    public List<FunctionAccessBaseModel> getFunctionAccess() {
        return functionAccess;
    }

    @JsonProperty("isAdmin")
    @PropertyName(value = "isAdmin")
    public Boolean getIsAdmin() {
        return isAdmin;
    }

    @JsonProperty("roleName")
    @PropertyName(value = "roleName")
    public String getRoleName() {
        return roleName;
    }

    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // The list's share of the hash comes from List.hashCode, which is derived from the element
        // hashes in order. Changing the list or an element while the role is in a hash-based
        // collection therefore changes its hash.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(roleName)
            .append(isAdmin)
            .append(schemaVersion)
            .append(type)
            .append(functionAccess)
            .toHashCode();
    }

    @JsonProperty("functionAccess")
    @PropertyName(value = "functionAccess")
    public void setFunctionAccess(final List<FunctionAccessBaseModel> functionAccess) {
        // Stores the given list directly, so later changes the caller makes to it show up in this
        // role. Null is accepted and is then omitted from JSON.
        this.functionAccess = functionAccess;
    }

    @JsonProperty("isAdmin")
    @PropertyName(value = "isAdmin")
    public void setIsAdmin(final Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @JsonProperty("roleName")
    @PropertyName(value = "roleName")
    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public void setSchemaVersion(final String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The superclass string comes first, then the list as printed by its own toString,
        // followed by the remaining fields.
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("functionAccess", functionAccess)
            .append("isAdmin", isAdmin)
            .append("roleName", roleName)
            .append("schemaVersion", schemaVersion)
            .append("type", type)
            .toString();
    }

}
