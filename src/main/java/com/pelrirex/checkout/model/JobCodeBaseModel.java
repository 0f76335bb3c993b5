/*
 * Describes a job code with a name, regular and overtime pay rates and a drawer access setting, in
 * a data object that Jackson and Firestore map under matching property names. Defaults give an
 * empty name, zero rates, the drawer access that DrawerAccess.fromValue returns for "NoPayment",
 * and fixed schemaVersion and type strings. The schemaVersion and type accessors override
 * supertype members, so code reading those through NoSqlBaseModel sees the values held here.
 * Equality and hashing include all six fields plus the superclass result.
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
    "drawerAccess",
    "jobName",
    "overtimeRate",
    "regularRate",
    "schemaVersion",
    "type"
})
public class JobCodeBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // The default comes from looking up the string "NoPayment" through DrawerAccess.fromValue
    // whenever an instance is built, including the no-argument construction used by deserializers.
    @JsonProperty("drawerAccess")
    @PropertyName("drawerAccess")
    public DrawerAccess drawerAccess = DrawerAccess.fromValue("NoPayment");
    @JsonProperty("jobName")
    @PropertyName("jobName")
    public String jobName = "";
    // Both rates start at 0.0 and are stored independently; nothing here derives the overtime rate
    // from the regular rate.
    @JsonProperty("overtimeRate")
    @PropertyName("overtimeRate")
    public Double overtimeRate = 0.0D;
    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public Double regularRate = 0.0D;
    // Being a field initializer, this is set on every construction before any stored value is
    // applied, so input that lacks the key reads back with this default.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Serialized as ordinary data with every instance, and instances whose type strings differ
    // compare unequal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "JobCodeModel";
    public final static long serialVersionUID = -6847311171757769271L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public JobCodeBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof JobCodeBaseModel) == false) {
            return false;
        }
        JobCodeBaseModel rhs = ((JobCodeBaseModel) other);
        // Compares all six fields after the superclass check; two job codes that differ only in
        // schemaVersion, for example, are unequal, which matters when instances are used as map
        // keys or set members.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(jobName, rhs.jobName).append(overtimeRate, rhs.overtimeRate).append(schemaVersion, rhs.schemaVersion).append(regularRate, rhs.regularRate).append(drawerAccess, rhs.drawerAccess).append(type, rhs.type).isEquals();
    }

    @JsonProperty("drawerAccess")
    @PropertyName("drawerAccess")
    public DrawerAccess getDrawerAccess() {
        return drawerAccess;
    }

    @JsonProperty("jobName")
    @PropertyName("jobName")
    public String getJobName() {
        return jobName;
    }

    @JsonProperty("overtimeRate")
    @PropertyName("overtimeRate")
    public Double getOvertimeRate() {
        return overtimeRate;
    }

    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public Double getRegularRate() {
        return regularRate;
    }

    /**
     * 
     * @return
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * 
     * @return
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal job codes hash alike; keep both lists in
        // step when adding a field.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(jobName).append(overtimeRate).append(schemaVersion).append(regularRate).append(drawerAccess).append(type).toHashCode();
    }

    @JsonProperty("drawerAccess")
    @PropertyName("drawerAccess")
    public void setDrawerAccess(DrawerAccess drawerAccess) {
        this.drawerAccess = drawerAccess;
    }

    @JsonProperty("jobName")
    @PropertyName("jobName")
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    @JsonProperty("overtimeRate")
    @PropertyName("overtimeRate")
    public void setOvertimeRate(Double overtimeRate) {
        this.overtimeRate = overtimeRate;
    }

    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public void setRegularRate(Double regularRate) {
        this.regularRate = regularRate;
    }

    /**
     * 
     * @param schemaVersion
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * 
     * @param type
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("drawerAccess", drawerAccess).append("jobName", jobName).append("overtimeRate", overtimeRate).append("regularRate", regularRate).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
