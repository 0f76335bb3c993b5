/*
 * Stores an app's package details, a download location, package name, version name and code, and a
 * profile type, as a record mapped identically by Jackson and Firestore. It overrides the
 * schemaVersion and type accessors so inherited code sees this class's values. equals, hashCode
 * and toString cover all seven fields plus the superclass result.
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
 * NON_NULL omits null fields from JSON, and the property order puts schemaVersion and type last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"apkUrl", "appPackage", "versionName", "versionCode", "profileType", "schemaVersion", "type"})
public class AppInfoBaseModel extends NoSqlBaseModel implements Serializable {

    @JsonProperty("apkUrl")
    @PropertyName("apkUrl")
    public String apkUrl = "";
    @JsonProperty("appPackage")
    @PropertyName("appPackage")
    public String appPackage = "";
    @JsonProperty("versionName")
    @PropertyName("versionName")
    public String versionName = "";
    // A String rather than a number, so equality is textual: "10" and "010" differ, and any
    // numeric ordering has to parse the value first.
    @JsonProperty("versionCode")
    @PropertyName("versionCode")
    public String versionCode = "";
    // Each new instance calls ProfileType.fromValue with "POS" while being constructed, so
    // whatever that lookup returns or throws happens in the constructor. A value read from JSON or
    // Firestore then replaces it through setProfileType.
    @JsonProperty("profileType")
    @PropertyName("profileType")
    public ProfileType profileType = com.pelrirex.checkout.model.ProfileType.fromValue("POS");
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Defaults to "AppInfoModel" and is reached through the overridden getType and setType.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AppInfoModel";
    // Identifies the class layout for Java serialization; changing it breaks loading of earlier
    // serialized instances.
    public final static long serialVersionUID = 2873214575073686081L;

    @JsonProperty("apkUrl")
    @PropertyName("apkUrl")
    public String getApkUrl() {
        return apkUrl;
    }

    @JsonProperty("appPackage")
    @PropertyName("appPackage")
    public String getAppPackage() {
        return appPackage;
    }

    @JsonProperty("versionName")
    @PropertyName("versionName")
    public String getVersionName() {
        return versionName;
    }

    @JsonProperty("versionCode")
    @PropertyName("versionCode")
    public String getVersionCode() {
        return versionCode;
    }

    @JsonProperty("profileType")
    @PropertyName("profileType")
    public ProfileType getProfileType() {
        return profileType;
    }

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

    @JsonProperty("apkUrl")
    @PropertyName("apkUrl")
    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    @JsonProperty("appPackage")
    @PropertyName("appPackage")
    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    @JsonProperty("versionName")
    @PropertyName("versionName")
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @JsonProperty("versionCode")
    @PropertyName("versionCode")
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @JsonProperty("profileType")
    @PropertyName("profileType")
    public void setProfileType(ProfileType profileType) {
        this.profileType = profileType;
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
        return new ToStringBuilder(this).appendSuper(super.toString()).append("apkUrl", apkUrl).append("appPackage", appPackage).append("versionName", versionName).append("versionCode", versionCode).append("profileType", profileType).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields and order as equals, after the superclass hash, so equal
        // records hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(appPackage).append(apkUrl).append(schemaVersion).append(profileType).append(versionName).append(type).append(versionCode).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AppInfoBaseModel) == false) {
            return false;
        }
        AppInfoBaseModel rhs = ((AppInfoBaseModel) other);
        // String fields compare exactly and case-sensitively, and profileType uses its own equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(appPackage, rhs.appPackage).append(apkUrl, rhs.apkUrl).append(schemaVersion, rhs.schemaVersion).append(profileType, rhs.profileType).append(versionName, rhs.versionName).append(type, rhs.type).append(versionCode, rhs.versionCode).isEquals();
    }

}
