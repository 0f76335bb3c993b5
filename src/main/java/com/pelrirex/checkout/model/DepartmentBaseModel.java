/*
 * Describes a department with a name, a DepartmentType, an open-item flag, a schema version and a
 * type tag, layered on NoSqlBaseModel. The schemaVersion and type accessors override the base
 * class, so code that reads them through the base type gets this class's fields. Every field
 * starts non-null, so all five properties are written for a fresh instance. equals, hashCode and
 * toString combine the superclass result with all five fields.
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
    "deptName",
    "deptType",
    "isOpenItem",
    "schemaVersion",
    "type"
})
public class DepartmentBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    public final static long serialVersionUID = 1223338073850260585L;
    @JsonProperty("deptName")
    @PropertyName("deptName")
    public String deptName = "";
    @JsonProperty("deptType")
    @PropertyName("deptType")
    public DepartmentType deptType = DepartmentType.fromValue("Product");
    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public Boolean isOpenItem = false;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "DepartmentModel";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DepartmentBaseModel) == false) {
            return false;
        }
        DepartmentBaseModel rhs = ((DepartmentBaseModel) other);
        // Compares every field; for example, two departments both named "Hair" with deptType
        // PRODUCT and SERVICE are unequal.
        return new EqualsBuilder()
            .appendSuper(super.equals(other))
            .append(deptName, rhs.deptName)
            .append(isOpenItem, rhs.isOpenItem)
            .append(deptType, rhs.deptType)
            .append(schemaVersion, rhs.schemaVersion)
            .append(type, rhs.type)
            .isEquals();
    }

    /**
     * 
     * @return
     *         The deptName
     */
    @JsonProperty("deptName")
    @PropertyName("deptName")
    public String getDeptName() {
        return deptName;
    }

    /**
     * 
     * @return
     *         The deptType
     */
    @JsonProperty("deptType")
    @PropertyName("deptType")
    public DepartmentType getDeptType() {
        return deptType;
    }

    /**
     * 
     * @return
     *         The isOpenItem
     */
    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public Boolean getIsOpenItem() {
        return isOpenItem;
    }

    /**
     * 
     * @return
     *         The schemaVersion
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * 
     * @return
     *         The type
     */
    @JsonProperty("type")
    @PropertyName("type")
    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Mirrors the fields used in equals, which equal departments need in order to share a hash
        // code.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(deptName)
            .append(isOpenItem)
            .append(deptType)
            .append(schemaVersion)
            .append(type)
            .toHashCode();
    }

    /**
     * 
     * @param deptName
     *     The deptName
     */
    @JsonProperty("deptName")
    @PropertyName("deptName")
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * 
     * @param deptType
     *     The deptType
     */
    @JsonProperty("deptType")
    @PropertyName("deptType")
    public void setDeptType(DepartmentType deptType) {
        // Accepts null, which replaces the PRODUCT default and causes deptType to be left out of
        // JSON.
        this.deptType = deptType;
    }

    /**
     * 
     * @param isOpenItem
     *     The isOpenItem
     */
    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public void setIsOpenItem(Boolean isOpenItem) {
        this.isOpenItem = isOpenItem;
    }

    /**
     * 
     * @param schemaVersion
     *     The schemaVersion
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    @Override
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * 
     * @param type
     *     The type
     */
    @JsonProperty("type")
    @PropertyName("type")
    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("deptName", deptName)
            .append("deptType", deptType)
            .append("isOpenItem", isOpenItem)
            .append("schemaVersion", schemaVersion)
            .append("type", type)
            .toString();
    }

}
