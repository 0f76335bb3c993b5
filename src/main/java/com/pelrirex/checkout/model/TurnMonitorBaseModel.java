/*
 * Holds turn-monitor display settings as a nested document that Jackson writes to JSON and
 * Firestore maps by the same key names. Each of the six settings is a public field with a default,
 * and has a getter and setter annotated with the same key, so field and accessors resolve to one
 * property in both mappers. Null values are left out of JSON output, and keys are written in the
 * order listed on the class. equals, hashCode and toString first take in the superclass result and
 * then add the six fields.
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
 * <b> TurnMonitorBaseModel. </b>
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isStandAlone",
        "isShowTurnGroup",
        "isShowTurnMonitor",
        "defaultQueueGroupId",
        "isUseEstimateWaitTime",
        "turnMonitorOption"
})
public class TurnMonitorBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Fixed serialization id; changing it makes instances written by Java serialization with the
    // old id fail to read back with an InvalidClassException.
    public static final long serialVersionUID = -6268202710066736369L;

    // Defaults to true while the other flags default to false, so a freshly built instance reads
    // as stand-alone with group and monitor display off.
    @JsonProperty("isStandAlone")
    @PropertyName("isStandAlone")
    public Boolean isStandAlone = true;

    @JsonProperty("isShowTurnGroup")
    @PropertyName("isShowTurnGroup")
    public Boolean isShowTurnGroup = false;

    @JsonProperty("isShowTurnMonitor")
    @PropertyName("isShowTurnMonitor")
    public Boolean isShowTurnMonitor = false;

    // Empty string rather than null by default, so under NON_NULL the key is still written to JSON
    // until a caller sets it to null.
    @JsonProperty("defaultQueueGroupId")
    @PropertyName("defaultQueueGroupId")
    public String defaultQueueGroupId = "";

    @JsonProperty("isUseEstimateWaitTime")
    @PropertyName("isUseEstimateWaitTime")
    public Boolean isUseEstimateWaitTime=false;

    // Resolved through the enum's lookup map each time an instance is built; the text must match a
    // constant's value exactly or construction throws IllegalArgumentException. Here it yields
    // TURN_LIST.
    @JsonProperty("turnMonitorOption")
    @PropertyName("turnMonitorOption")
    public TurnMonitorOption turnMonitorOption=TurnMonitorOption.fromValue("TurnList");


    @JsonProperty("defaultQueueGroupId")
    @PropertyName("defaultQueueGroupId")
    public String getDefaultQueueGroupId() {
        return defaultQueueGroupId;
    }

    @JsonProperty("isShowTurnGroup")
    @PropertyName("isShowTurnGroup")
    public Boolean getIsShowTurnGroup() {
        return isShowTurnGroup;
    }

    @JsonProperty("isShowTurnMonitor")
    @PropertyName("isShowTurnMonitor")
    public Boolean getIsShowTurnMonitor() {
        return isShowTurnMonitor;
    }

    @JsonProperty("isStandAlone")
    @PropertyName("isStandAlone")
    public Boolean getIsStandAlone() {
        return isStandAlone;
    }

    @JsonProperty("isUseEstimateWaitTime")
    @PropertyName("isUseEstimateWaitTime")
    public Boolean getIsUseEstimateWaitTime() {
        return isUseEstimateWaitTime;
    }

    @JsonProperty("turnMonitorOption")
    @PropertyName("turnMonitorOption")
    public TurnMonitorOption getTurnMonitorOption() {
        return turnMonitorOption;
    }

    @JsonProperty("defaultQueueGroupId")
    @PropertyName("defaultQueueGroupId")
    public void setDefaultQueueGroupId(String defaultQueueGroupId) {
        this.defaultQueueGroupId = defaultQueueGroupId;
    }

    // Accepts null as given; a null flag is then omitted from JSON output and, in equals, matches
    // only another null flag.
    @JsonProperty("isShowTurnGroup")
    @PropertyName("isShowTurnGroup")
    public void setIsShowTurnGroup(Boolean isShowTurnGroup) {
        this.isShowTurnGroup = isShowTurnGroup;
    }

    @JsonProperty("isShowTurnMonitor")
    @PropertyName("isShowTurnMonitor")
    public void setIsShowTurnMonitor(Boolean isShowTurnMonitor) {
        this.isShowTurnMonitor = isShowTurnMonitor;
    }

    @JsonProperty("isStandAlone")
    @PropertyName("isStandAlone")
    public void setIsStandAlone(Boolean isStandAlone) {
        this.isStandAlone = isStandAlone;
    }

    @JsonProperty("isUseEstimateWaitTime")
    @PropertyName("isUseEstimateWaitTime")
    public void setIsUseEstimateWaitTime(Boolean isUseEstimateWaitTime) {
        this.isUseEstimateWaitTime = isUseEstimateWaitTime;
    }

    @JsonProperty("turnMonitorOption")
    @PropertyName("turnMonitorOption")
    public void setTurnMonitorOption(TurnMonitorOption turnMonitorOption) {
        this.turnMonitorOption = turnMonitorOption;
    }

    @Override
    public String toString() {
        // Prints the superclass text first, then each field by name; a null field shows as <null>
        // under the builder's default style.
        return new ToStringBuilder(this).appendSuper(super.toString())
                .append("isStandAlone", isStandAlone)
                .append("isShowTurnGroup", isShowTurnGroup)
                .append("isShowTurnMonitor", isShowTurnMonitor)
                .append("defaultQueueGroupId", defaultQueueGroupId)
                .append("isUseEstimateWaitTime", isUseEstimateWaitTime)
                .append("turnMonitorOption", turnMonitorOption).toString();
    }

    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
            return true;
        }

        // instanceof also rejects null, so a null argument returns false here, and it accepts
        // subclasses, whose extra state is then judged only by the superclass and these six
        // fields.
        if ((otherObject instanceof TurnMonitorBaseModel) == false) {
            return false;
        }

        TurnMonitorBaseModel rhs = ((TurnMonitorBaseModel) otherObject);
        // Superclass equality is checked first; EqualsBuilder treats two nulls as equal, a null
        // and a value as different, and stops comparing after the first mismatch.
        return new EqualsBuilder().appendSuper(super.equals(otherObject))
                .append(isShowTurnGroup, rhs.isShowTurnGroup)
                .append(turnMonitorOption, rhs.turnMonitorOption)
                .append(isShowTurnMonitor, rhs.isShowTurnMonitor)
                .append(defaultQueueGroupId, rhs.defaultQueueGroupId)
                .append(isStandAlone, rhs.isStandAlone)
                .append(isUseEstimateWaitTime, rhs.isUseEstimateWaitTime).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal instances hash alike as long as the
        // superclass pair is consistent; a field added to one method must be added to the other.
        // Append order feeds into the result, so reordering changes every hash value.
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(isShowTurnGroup)
                .append(turnMonitorOption)
                .append(isShowTurnMonitor)
                .append(defaultQueueGroupId)
                .append(isStandAlone)
                .append(isUseEstimateWaitTime).toHashCode();
    }

}
