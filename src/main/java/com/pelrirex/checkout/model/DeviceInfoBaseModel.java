/*
 * Records device details (a version code, a version name, a local IP address and a rooted flag) as
 * a nested value on NoSqlSubBaseEmptyModel. The fields use the same names for JSON and Firestore
 * and all start non-null, so a fresh instance writes every property. equals and hashCode both use
 * all four fields plus the superclass result, and toString prints them in JSON order.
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
    "versionCode",
    "versionName",
    "localIp",
    "isRooted"
})
public class DeviceInfoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Java serialization compares this value when deserializing; changing it invalidates earlier
    // serialized instances.
    public final static long serialVersionUID = -4919571955305250794L;
    @JsonProperty("versionCode")
    @PropertyName("versionCode")
    public String versionCode = "";
    @JsonProperty("versionName")
    @PropertyName("versionName")
    public String versionName = "";
    @JsonProperty("localIp")
    @PropertyName("localIp")
    public String localIp = "";
    @JsonProperty("isRooted")
    @PropertyName("isRooted")
    public Boolean isRooted = false;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DeviceInfoBaseModel) == false) {
            return false;
        }
        DeviceInfoBaseModel rhs = ((DeviceInfoBaseModel) other);
        return new EqualsBuilder()
            .appendSuper(super.equals(other))
            .append(localIp, rhs.localIp)
            .append(versionName, rhs.versionName)
            .append(versionCode, rhs.versionCode)
            .append(isRooted, rhs.isRooted)
            .isEquals();
    }

    /**
     * 
     * @return
     *         The isRooted
     */
    @JsonProperty("isRooted")
    @PropertyName("isRooted")
    public Boolean getIsRooted() {
        return isRooted;
    }

    /**
     * 
     * @return
     *         The localIp
     */
    @JsonProperty("localIp")
    @PropertyName("localIp")
    public String getLocalIp() {
        return localIp;
    }

    /**
     * 
     * @return
     *         The versionCode
     */
    @JsonProperty("versionCode")
    @PropertyName("versionCode")
    public String getVersionCode() {
        return versionCode;
    }

    /**
     * 
     * @return
     *         The versionName
     */
    @JsonProperty("versionName")
    @PropertyName("versionName")
    public String getVersionName() {
        return versionName;
    }

    @Override
    public int hashCode() {
        // Combines exactly the fields compared in equals, so equal devices always share a hash
        // code.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(localIp)
            .append(versionName)
            .append(versionCode)
            .append(isRooted)
            .toHashCode();
    }

    /**
     * 
     * @param isRooted
     *     The isRooted
     */
    @JsonProperty("isRooted")
    @PropertyName("isRooted")
    public void setIsRooted(Boolean isRooted) {
        this.isRooted = isRooted;
    }

    /**
     * 
     * @param localIp
     *     The localIp
     */
    @JsonProperty("localIp")
    @PropertyName("localIp")
    public void setLocalIp(String localIp) {
        // Accepts any string or null as given.
        this.localIp = localIp;
    }

    /**
     * 
     * @param versionCode
     *     The versionCode
     */
    @JsonProperty("versionCode")
    @PropertyName("versionCode")
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * 
     * @param versionName
     *     The versionName
     */
    @JsonProperty("versionName")
    @PropertyName("versionName")
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Appends the four fields in JSON property order after the superclass text, which makes
        // logged output line up with the serialized form.
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("versionCode", versionCode)
            .append("versionName", versionName)
            .append("localIp", localIp)
            .append("isRooted", isRooted)
            .toString();
    }

}
