/*
 * Describes an advertising entry as a mutable bean that Jackson and Firestore map under the same
 * keys, with each field and its getter/setter pair annotated alike. Fields start from non-null
 * defaults: an active entry targeting zip codes, with an empty zip list, the date range switched
 * off and both dates at the same fixed instant. The schemaVersion and type accessors override
 * NoSqlBaseModel's. Each of equals, hashCode and toString combines the superclass result with all
 * twelve fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Only null fields are left out of JSON; empty strings and the empty zipCodeList still appear, so
 * a fresh instance writes "zipCodeList":[] and "state":"".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "description",
    "startDate",
    "endDate",
    "schemaVersion",
    "isActive",
    "useDateRange",
    "type",
    "advertisingTargetType",
    "zipCodeList",
    "state",
    "videoUrl",
    "videoFileName"
})
public class EAdvertisingBaseModel extends NoSqlBaseModel
    implements Serializable {

    // This value must stay fixed for Java serialization to read back instances written earlier;
    // changing it makes that fail with InvalidClassException.
    public static final long serialVersionUID = -2412409440949480821L;
    @PropertyName("description")
    @JsonProperty("description")
    public String description = "";
    @PropertyName("startDate")
    @JsonProperty("startDate")
    public Date startDate = new Date(-62135769600000L);
    @PropertyName("endDate")
    @JsonProperty("endDate")
    public Date endDate = new Date(-62135769600000L);
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @PropertyName("isActive")
    @JsonProperty("isActive")
    public Boolean isActive = true;
    @PropertyName("useDateRange")
    @JsonProperty("useDateRange")
    public Boolean useDateRange = false;
    @PropertyName("type")
    @JsonProperty("type")
    public String type = "EAdvertisingModel";
    @PropertyName("advertisingTargetType")
    @JsonProperty("advertisingTargetType")
    public EAdvertisingTargetType advertisingTargetType = EAdvertisingTargetType.fromValue("ZipCodes");

    // @Valid asks Bean Validation to cascade into this list whenever a validator checks the
    // object, and each instance starts with its own empty ArrayList.
    @Valid
    @PropertyName("zipCodeList")
    @JsonProperty("zipCodeList")
    public List<String> zipCodeList = new ArrayList<String>();
    @PropertyName("state")
    @JsonProperty("state")
    public String state = "";
    @PropertyName("videoUrl")
    @JsonProperty("videoUrl")
    public String videoUrl = "";
    @PropertyName("videoFileName")
    @JsonProperty("videoFileName")
    public String videoFileName = "";

    @PropertyName("description")
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @PropertyName("description")
    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @PropertyName("startDate")
    @JsonProperty("startDate")
    public Date getStartDate() {
        return startDate;
    }

    @PropertyName("startDate")
    @JsonProperty("startDate")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @PropertyName("endDate")
    @JsonProperty("endDate")
    public Date getEndDate() {
        return endDate;
    }

    @PropertyName("endDate")
    @JsonProperty("endDate")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @PropertyName("isActive")
    @JsonProperty("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @PropertyName("isActive")
    @JsonProperty("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @PropertyName("useDateRange")
    @JsonProperty("useDateRange")
    public Boolean getUseDateRange() {
        return useDateRange;
    }

    @PropertyName("useDateRange")
    @JsonProperty("useDateRange")
    public void setUseDateRange(Boolean useDateRange) {
        this.useDateRange = useDateRange;
    }

    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("advertisingTargetType")
    @JsonProperty("advertisingTargetType")
    public EAdvertisingTargetType getAdvertisingTargetType() {
        return advertisingTargetType;
    }

    @PropertyName("advertisingTargetType")
    @JsonProperty("advertisingTargetType")
    public void setAdvertisingTargetType(EAdvertisingTargetType advertisingTargetType) {
        this.advertisingTargetType = advertisingTargetType;
    }

    @PropertyName("zipCodeList")
    @JsonProperty("zipCodeList")
    public List<String> getZipCodeList() {
        // Returns the stored list itself, so callers adding zip codes through it change this
        // model; the setter likewise keeps the caller's list reference.
        return zipCodeList;
    }

    @PropertyName("zipCodeList")
    @JsonProperty("zipCodeList")
    public void setZipCodeList(List<String> zipCodeList) {
        this.zipCodeList = zipCodeList;
    }

    @PropertyName("state")
    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @PropertyName("state")
    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @PropertyName("videoUrl")
    @JsonProperty("videoUrl")
    public String getVideoUrl() {
        return videoUrl;
    }

    @PropertyName("videoUrl")
    @JsonProperty("videoUrl")
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @PropertyName("videoFileName")
    @JsonProperty("videoFileName")
    public String getVideoFileName() {
        return videoFileName;
    }

    @PropertyName("videoFileName")
    @JsonProperty("videoFileName")
    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and any object that is not an EAdvertisingBaseModel or a subclass of it.
        if ((other instanceof EAdvertisingBaseModel) == false) {
            return false;
        }
        EAdvertisingBaseModel rhs = ((EAdvertisingBaseModel) other);
        // The lists compare with List.equals, so the same zip codes in a different order, such as
        // ["10001","10002"] versus ["10002","10001"], make two models unequal; Dates compare by
        // their millisecond value.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(advertisingTargetType, rhs.advertisingTargetType).append(endDate, rhs.endDate).append(description, rhs.description).append(useDateRange, rhs.useDateRange).append(zipCodeList, rhs.zipCodeList).append(isActive, rhs.isActive).append(type, rhs.type).append(videoUrl, rhs.videoUrl).append(state, rhs.state).append(startDate, rhs.startDate).append(videoFileName, rhs.videoFileName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so a field added to one method must
        // also be added to the other.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(advertisingTargetType).append(endDate).append(description).append(useDateRange).append(zipCodeList).append(isActive).append(type).append(videoUrl).append(state).append(startDate).append(videoFileName).toHashCode();
    }

    @Override
    public String toString() {
        // Superclass output comes first, then the fields in JSON property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("description", description).append("startDate", startDate).append("endDate", endDate).append("schemaVersion", schemaVersion).append("isActive", isActive).append("useDateRange", useDateRange).append("type", type).append("advertisingTargetType", advertisingTargetType).append("zipCodeList", zipCodeList).append("state", state).append("videoUrl", videoUrl).append("videoFileName", videoFileName).toString();
    }

}
