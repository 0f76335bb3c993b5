/*
 * Holds one void reason entry, made of an active flag and its text, mapped under matching Jackson
 * and Firestore keys. Unlike the other classes here, it extends NoSqlBaseModel and overrides that
 * base's schemaVersion and type accessors. Those two values therefore come from fields of this
 * class with their own defaults. equals, hashCode and toString combine the base class result with
 * the four fields.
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
@JsonPropertyOrder({"isActive","reason","schemaVersion","type"})
public class VoidReasonBaseModel extends NoSqlBaseModel implements Serializable {

    public final static long serialVersionUID = 4795049288304611688L;
    // Starts false, so a newly built reason is inactive until setIsActive(true) is called.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;
    @JsonProperty("reason")
    @PropertyName("reason")
    public String reason = "";
    // The default is set on every new instance. It is written out and compared in equals, so two
    // entries with different schema version strings are never equal.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Because getType and setType override the base accessors, base class code that calls them
    // reads and writes this field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "VoidReasonModel";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof VoidReasonBaseModel) == false) {
            return false;
        }
        VoidReasonBaseModel rhs = ((VoidReasonBaseModel) other);
        // appendSuper first folds in NoSqlBaseModel.equals. If that is false, the remaining fields
        // cannot make the result true.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.reason, rhs.reason).append(this.schemaVersion, rhs.schemaVersion).append(this.isActive, rhs.isActive).append(this.type, rhs.type).isEquals();
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("reason")
    @PropertyName("reason")
    public String getReason() {
        return reason;
    }

    // Overrides the base accessor so the value comes from this class's field. The annotations
    // repeat the key so both mappers keep using schemaVersion.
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
        // Covers the same four fields as equals, on top of the base hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(reason).append(schemaVersion).append(isActive).append(type).toHashCode();
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("reason")
    @PropertyName("reason")
    public void setReason(String reason) {
        this.reason = reason;
    }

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
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isActive", isActive).append("reason", reason).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
