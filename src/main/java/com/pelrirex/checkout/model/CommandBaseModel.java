/*
 * Holds one device command record and maps it to identical keys for Jackson JSON and for the
 * Firestore mapper through PropertyName. Public fields carry defaults, and the annotated getters
 * and setters expose them to both mappers. equals, hashCode and toString first fold in the
 * NoSqlBaseModel parent's result, then cover all twelve own fields. The schemaVersion and type
 * accessors override the parent's, so calls made through the parent type resolve to this class's
 * fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops any null field from JSON rather than writing null, such as an unset deviceInfo or
 * a Boolean flag set to null. The property order fixes the key order of the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"profileId", "profileType", "deviceId", "isMarketing", "isSlideShow", "isSignage", "isUpgrade", "isGetLog", "upgradeTime", "deviceInfo", "schemaVersion", "type"})
public class CommandBaseModel extends NoSqlBaseModel implements Serializable
{

    // A fixed UID keeps Java-serialized instances readable across recompiles, and changing it
    // makes previously serialized data fail to deserialize.
    public static final long serialVersionUID = -1291980059796973423L;
    // Each key appears on the field, its getter and its setter, so a rename must change all three
    // annotations together to keep JSON and Firestore keys matched.
    @JsonProperty("profileId")
    @PropertyName("profileId")
    public String profileId = "";
    // The default is looked up through ProfileType.fromValue("POS") for every new instance, so
    // construction depends on that lookup succeeding.
    @JsonProperty("profileType")
    @PropertyName("profileType")
    public ProfileType profileType = ProfileType.fromValue("POS");
    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public String deviceId = "";
    // The flags are boxed and default to false, but the setters accept null. A null flag is left
    // out of JSON, and equals treats it as equal only to another null.
    @JsonProperty("isMarketing")
    @PropertyName("isMarketing")
    public Boolean isMarketing = false;
    @JsonProperty("isSlideShow")
    @PropertyName("isSlideShow")
    public Boolean isSlideShow = false;
    @JsonProperty("isSignage")
    @PropertyName("isSignage")
    public Boolean isSignage = false;
    @JsonProperty("isUpgrade")
    @PropertyName("isUpgrade")
    public Boolean isUpgrade = false;
    @JsonProperty("isGetLog")
    @PropertyName("isGetLog")
    public Boolean isGetLog = false;
    // A fixed non-null default keeps upgradeTime present unless a caller clears it. The getter
    // returns this same mutable Date, so a caller who changes it changes this model.
    @JsonProperty("upgradeTime")
    @PropertyName("upgradeTime")
    public Date upgradeTime = new Date(-62135769600000L);
    // deviceInfo has no default and stays null until set. @Valid makes bean validation of this
    // model cascade into the nested object when one is present.
    @JsonProperty("deviceInfo")
    @PropertyName("deviceInfo")
    @Valid
    public DeviceInfoBaseModel deviceInfo;
    // The schemaVersion and type defaults apply only until a setter or a mapper replaces them with
    // the stored document's values.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "CommandModel";

    /**
     * No args constructor for use in serialization
     */
    public CommandBaseModel() {
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommandBaseModel)) {
            return false;
        }
        CommandBaseModel rhs = ((CommandBaseModel) o);
        // appendSuper means the parent's fields must match too. Two instances that differ only in
        // deviceId, for example "A" and "B", compare unequal.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(schemaVersion, rhs.schemaVersion).append(upgradeTime, rhs.upgradeTime).append(isSlideShow, rhs.isSlideShow).append(isMarketing, rhs.isMarketing).append(type, rhs.type).append(deviceId, rhs.deviceId).append(isGetLog, rhs.isGetLog).append(deviceInfo, rhs.deviceInfo).append(isSignage, rhs.isSignage).append(profileType, rhs.profileType).append(profileId, rhs.profileId).append(isUpgrade, rhs.isUpgrade).isEquals();
    }

    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public String getDeviceId() {
        return deviceId;
    }

    @JsonProperty("deviceInfo")
    @PropertyName("deviceInfo")
    public DeviceInfoBaseModel getDeviceInfo() {
        return deviceInfo;
    }

    @JsonProperty("isGetLog")
    @PropertyName("isGetLog")
    public Boolean getIsGetLog() {
        return isGetLog;
    }

    @JsonProperty("isMarketing")
    @PropertyName("isMarketing")
    public Boolean getIsMarketing() {
        return isMarketing;
    }

    @JsonProperty("isSignage")
    @PropertyName("isSignage")
    public Boolean getIsSignage() {
        return isSignage;
    }

    @JsonProperty("isSlideShow")
    @PropertyName("isSlideShow")
    public Boolean getIsSlideShow() {
        return isSlideShow;
    }

    @JsonProperty("isUpgrade")
    @PropertyName("isUpgrade")
    public Boolean getIsUpgrade() {
        return isUpgrade;
    }

    @JsonProperty("profileId")
    @PropertyName("profileId")
    public String getProfileId() {
        return profileId;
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

    @JsonProperty("upgradeTime")
    @PropertyName("upgradeTime")
    public Date getUpgradeTime() {
        return upgradeTime;
    }

    @Override
    public int hashCode() {
        // This uses the same field set as equals so that equal objects hash alike, and a new field
        // must be added to both.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(upgradeTime).append(isSlideShow).append(isMarketing).append(type).append(deviceId).append(isGetLog).append(deviceInfo).append(isSignage).append(profileType).append(profileId).append(isUpgrade).toHashCode();
    }

    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @JsonProperty("deviceInfo")
    @PropertyName("deviceInfo")
    public void setDeviceInfo(DeviceInfoBaseModel deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @JsonProperty("isGetLog")
    @PropertyName("isGetLog")
    public void setIsGetLog(Boolean isGetLog) {
        this.isGetLog = isGetLog;
    }

    @JsonProperty("isMarketing")
    @PropertyName("isMarketing")
    public void setIsMarketing(Boolean isMarketing) {
        this.isMarketing = isMarketing;
    }

    @JsonProperty("isSignage")
    @PropertyName("isSignage")
    public void setIsSignage(Boolean isSignage) {
        this.isSignage = isSignage;
    }

    @JsonProperty("isSlideShow")
    @PropertyName("isSlideShow")
    public void setIsSlideShow(Boolean isSlideShow) {
        this.isSlideShow = isSlideShow;
    }

    @JsonProperty("isUpgrade")
    @PropertyName("isUpgrade")
    public void setIsUpgrade(Boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    @JsonProperty("profileId")
    @PropertyName("profileId")
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @JsonProperty("profileType")
    @PropertyName("profileType")
    public void setProfileType(ProfileType profileType) {
        this.profileType = profileType;
    }

    // When a stored document is read back, its own schemaVersion replaces the default through this
    // setter.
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

    @JsonProperty("upgradeTime")
    @PropertyName("upgradeTime")
    public void setUpgradeTime(Date upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    @Override
    public String toString() {
        // The parent's toString output comes first, followed by every own field by key.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("profileId", profileId).append("profileType", profileType).append("deviceId", deviceId).append("isMarketing", isMarketing).append("isSlideShow", isSlideShow).append("isSignage", isSignage).append("isUpgrade", isUpgrade).append("isGetLog", isGetLog).append("upgradeTime", upgradeTime).append("deviceInfo", deviceInfo).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
