/*
 * Records one business day: the date it covers, the station number that reset it, and the type and
 * schemaVersion strings shared with the other stored models. Jackson and Firestore read and write
 * the same key names. Both values start as sentinels rather than null, so a new instance still
 * serializes every key. The parent model's state is included in equals, hashCode and toString
 * ahead of this class's fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "resettingStationNum",
    "schemaVersion",
    "type"
})
public class BusinessDayBaseModel extends NoSqlBaseModel implements Serializable
{

    // Defaults to a placeholder date far in the past until a real business date is set
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);
    // Starts at -1 instead of null, so the key is written even before a station is assigned; any
    // Integer, null included, can be stored through the setter.
    @JsonProperty("resettingStationNum")
    @PropertyName("resettingStationNum")
    public Integer resettingStationNum = -1;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "BusinessDayModel";
    public final static long serialVersionUID = 5566316811596572791L;

    public BusinessDayBaseModel() {
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        // Returns the stored Date object itself, and java.util.Date is mutable, so a caller that
        // changes it also changes this model.
        return businessDate;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        // Keeps the caller's Date reference rather than a copy, so later changes to that object
        // show up here as well.
        this.businessDate = businessDate;
    }

    @JsonProperty("resettingStationNum")
    @PropertyName("resettingStationNum")
    public Integer getResettingStationNum() {
        return resettingStationNum;
    }

    @JsonProperty("resettingStationNum")
    @PropertyName("resettingStationNum")
    public void setResettingStationNum(Integer resettingStationNum) {
        this.resettingStationNum = resettingStationNum;
    }

    // Overrides the parent's accessor; records without this key keep the default version after
    // loading.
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
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("resettingStationNum", resettingStationNum).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares; Date hashes from its millisecond value, so
        // two Date objects holding the same instant hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(resettingStationNum).append(schemaVersion).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BusinessDayBaseModel)) {
            return false;
        }
        BusinessDayBaseModel rhs = ((BusinessDayBaseModel) o);
        // Date equality compares milliseconds, so two different Date objects with the same instant
        // count as equal business days.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(businessDate, rhs.businessDate).append(resettingStationNum, rhs.resettingStationNum).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).isEquals();
    }

}
