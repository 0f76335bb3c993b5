/*
 * Holds one store-activation record as a flat set of string fields that Jackson writes to JSON and
 * Firestore maps to document fields, each under a key equal to the field's own name. Every field
 * starts as an empty string except schemaVersion and type, which carry fixed defaults, so a new
 * instance has a value in every field before any setter runs. The getters and setters only read
 * and write the public fields with no checks, so callers can also assign the fields directly.
 * toString, hashCode and equals each cover the same fourteen fields after deferring to
 * NoSqlBaseModel, so a field added or removed must be changed in all three.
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
 * NON_NULL makes Jackson leave out any field that holds null, and the order list fixes the key
 * order in the JSON it writes. Because the fields default to empty strings, a key is dropped only
 * after a setter or a direct assignment puts null into it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "businessName",
        "address",
        "profileId",
        "activationCode",
        "devicePrefix",
        "storeId",
        "masterEmployeeId",
        "employeeId",
        "empUser",
        "empPassword",
        "empPhone",
        "empPOSPassword",
        "schemaVersion",
        "type"
})
public class StoreActivationBaseModel extends NoSqlBaseModel implements Serializable
{

    // The public field and its getter and setter carry the same JSON and Firestore key, so the
    // field and its accessors always map to one property name.
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String businessName = "";
    @JsonProperty("address")
    @PropertyName("address")
    public String address = "";
    @JsonProperty("profileId")
    @PropertyName("profileId")
    public String profileId = "";
    @JsonProperty("activationCode")
    @PropertyName("activationCode")
    public String activationCode = "";
    @JsonProperty("devicePrefix")
    @PropertyName("devicePrefix")
    public String devicePrefix = "";
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String storeId = "";
    @JsonProperty("masterEmployeeId")
    @PropertyName("masterEmployeeId")
    public String masterEmployeeId = "";
    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public String employeeId = "";
    @JsonProperty("empUser")
    @PropertyName("empUser")
    public String empUser = "";
    @JsonProperty("empPassword")
    @PropertyName("empPassword")
    public String empPassword = "";
    @JsonProperty("empPhone")
    @PropertyName("empPhone")
    public String empPhone = "";
    @JsonProperty("empPOSPassword")
    @PropertyName("empPOSPassword")
    public String empPOSPassword = "";
    // The schema version written with every record unless a caller or a deserializer replaces it;
    // it is compared in equals like any other field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // The discriminator string stored under "type"; it defaults to "StoreActivationModel" for
    // every instance unless overwritten.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "StoreActivationModel";
    // Java serialization checks this value when it reads an instance back; changing it makes
    // streams written with the old value fail to deserialize.
    public static final long serialVersionUID = 1050601375673164015L;

    /**
     * @return
     *     The businessName
     */
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String getBusinessName() {
        return businessName;
    }

    /**
     * @param businessName
     *     The businessName
     */
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public void setBusinessName(String businessName) {
        // Setters store the argument as given, null included; a null value is then left out of the
        // JSON because of NON_NULL.
        this.businessName = businessName;
    }

    /**
     * @return
     *     The address
     */
    @JsonProperty("address")
    @PropertyName("address")
    public String getAddress() {
        return address;
    }

    /**
     * @param address
     *     The address
     */
    @JsonProperty("address")
    @PropertyName("address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return
     *     The profileId
     */
    @JsonProperty("profileId")
    @PropertyName("profileId")
    public String getProfileId() {
        return profileId;
    }

    /**
     * @param profileId
     *     The profileId
     */
    @JsonProperty("profileId")
    @PropertyName("profileId")
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * @return
     *     The activationCode
     */
    @JsonProperty("activationCode")
    @PropertyName("activationCode")
    public String getActivationCode() {
        return activationCode;
    }

    /**
     * @param activationCode
     *     The activationCode
     */
    @JsonProperty("activationCode")
    @PropertyName("activationCode")
    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * @return
     *     The devicePrefix
     */
    @JsonProperty("devicePrefix")
    @PropertyName("devicePrefix")
    public String getDevicePrefix() {
        return devicePrefix;
    }

    /**
     * @param devicePrefix
     *     The devicePrefix
     */
    @JsonProperty("devicePrefix")
    @PropertyName("devicePrefix")
    public void setDevicePrefix(String devicePrefix) {
        this.devicePrefix = devicePrefix;
    }

    /**
     * @return
     *     The storeId
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String getStoreId() {
        return storeId;
    }

    /**
     * @param storeId
     *     The storeId
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * @return
     *     The masterEmployeeId
     */
    @JsonProperty("masterEmployeeId")
    @PropertyName("masterEmployeeId")
    public String getMasterEmployeeId() {
        return masterEmployeeId;
    }

    /**
     * @param masterEmployeeId
     *     The masterEmployeeId
     */
    @JsonProperty("masterEmployeeId")
    @PropertyName("masterEmployeeId")
    public void setMasterEmployeeId(String masterEmployeeId) {
        this.masterEmployeeId = masterEmployeeId;
    }

    /**
     * @return
     *     The employeeId
     */
    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * @param employeeId
     *     The employeeId
     */
    @JsonProperty("employeeId")
    @PropertyName("employeeId")
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * @return
     *     The empUser
     */
    @JsonProperty("empUser")
    @PropertyName("empUser")
    public String getEmpUser() {
        return empUser;
    }

    /**
     * @param empUser
     *     The empUser
     */
    @JsonProperty("empUser")
    @PropertyName("empUser")
    public void setEmpUser(String empUser) {
        this.empUser = empUser;
    }

    /**
     * @return
     *     The empPassword
     */
    @JsonProperty("empPassword")
    @PropertyName("empPassword")
    public String getEmpPassword() {
        return empPassword;
    }

    /**
     * @param empPassword
     *     The empPassword
     */
    @JsonProperty("empPassword")
    @PropertyName("empPassword")
    public void setEmpPassword(String empPassword) {
        this.empPassword = empPassword;
    }

    /**
     * @return
     *     The empPhone
     */
    @JsonProperty("empPhone")
    @PropertyName("empPhone")
    public String getEmpPhone() {
        return empPhone;
    }

    /**
     * @param empPhone
     *     The empPhone
     */
    @JsonProperty("empPhone")
    @PropertyName("empPhone")
    public void setEmpPhone(String empPhone) {
        this.empPhone = empPhone;
    }

    /**
     * @return
     *     The empPOSPassword
     */
    @JsonProperty("empPOSPassword")
    @PropertyName("empPOSPassword")
    public String getEmpPOSPassword() {
        return empPOSPassword;
    }

    /**
     * @param empPOSPassword
     *     The empPOSPassword
     */
    @JsonProperty("empPOSPassword")
    @PropertyName("empPOSPassword")
    public void setEmpPOSPassword(String empPOSPassword) {
        this.empPOSPassword = empPOSPassword;
    }

    // These four methods override accessors inherited through NoSqlBaseModel and read or write
    // this class's own schemaVersion and type fields.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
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
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The inherited toString output comes first, followed by every field of this class as
        // name=value pairs in the order listed.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessName", businessName).append("address", address).append("profileId", profileId).append("activationCode", activationCode).append("devicePrefix", devicePrefix).append("storeId", storeId).append("masterEmployeeId", masterEmployeeId).append("employeeId", employeeId).append("empUser", empUser).append("empPassword", empPassword).append("empPhone", empPhone).append("empPOSPassword", empPOSPassword).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts from 17 and, for each appended value, multiplies the running
        // total by 37 and adds that value's hash, or 0 for null. It hashes the same fourteen
        // fields that equals compares, so objects that are equal always get the same hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(address).append(schemaVersion).append(devicePrefix).append(businessName).append(masterEmployeeId).append(employeeId).append(storeId).append(type).append(empPhone).append(profileId).append(empPassword).append(activationCode).append(empUser).append(empPOSPassword).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Returns early when an object is compared with itself, which skips every field
        // comparison.
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false here; a subclass
        // instance passes this check.
        if ((other instanceof StoreActivationBaseModel) == false) {
            return false;
        }
        StoreActivationBaseModel rhs = ((StoreActivationBaseModel) other);
        // The inherited equals result goes in first; once any comparison is false, EqualsBuilder
        // skips the rest. Two nulls in the same field count as equal, while null against an empty
        // string does not.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(address, rhs.address).append(schemaVersion, rhs.schemaVersion).append(devicePrefix, rhs.devicePrefix).append(businessName, rhs.businessName).append(masterEmployeeId, rhs.masterEmployeeId).append(employeeId, rhs.employeeId).append(storeId, rhs.storeId).append(type, rhs.type).append(empPhone, rhs.empPhone).append(profileId, rhs.profileId).append(empPassword, rhs.empPassword).append(activationCode, rhs.activationCode).append(empUser, rhs.empUser).append(empPOSPassword, rhs.empPOSPassword).isEquals();
    }

}
