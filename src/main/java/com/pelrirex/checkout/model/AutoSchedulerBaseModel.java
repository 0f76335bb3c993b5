/*
 * Two-property model pairing a RestartOption with a Date, mapped under the same keys for Jackson
 * and Firestore, and compared, hashed and printed over both properties plus the superclass's own
 * contribution. Both fields start non-null, so with NON_NULL they appear in JSON unless a setter
 * stores null.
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
@JsonPropertyOrder(
        {
           "autoRestartPc",
           "restartPcTime"
        }
)

public class AutoSchedulerBaseModel
    extends NoSqlSubBaseEmptyModel implements Serializable
{

    public static final long serialVersionUID = -1898178505542078033L;
    // Defaults to the RestartOption constant looked up from the string "None" when the instance is
    // built.
    @JsonProperty("autoRestartPc")
    @PropertyName("autoRestartPc")
    public RestartOption autoRestartPc = RestartOption.fromValue("None");
    // Defaults to a fixed instant given as a negative epoch-millisecond count rather than null, so
    // an unset time still serializes. Date is mutable and the getter and setter pass the same
    // object through, so changing a returned Date changes this model and its hashCode.
    @JsonProperty("restartPcTime")
    @PropertyName("restartPcTime")
    public Date restartPcTime = new Date(-62135769600000L);

    @JsonProperty("autoRestartPc")
    @PropertyName("autoRestartPc")
    public RestartOption getAutoRestartPc() {
        return autoRestartPc;
    }

    @JsonProperty("autoRestartPc")
    @PropertyName("autoRestartPc")
    public void setAutoRestartPc(RestartOption autoRestartPc) {
        this.autoRestartPc = autoRestartPc;
    }

    @JsonProperty("restartPcTime")
    @PropertyName("restartPcTime")
    public Date getRestartPcTime() {
        return restartPcTime;
    }

    @JsonProperty("restartPcTime")
    @PropertyName("restartPcTime")
    public void setRestartPcTime(Date restartPcTime) {
        this.restartPcTime = restartPcTime;
    }

    public AutoSchedulerBaseModel() {

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AutoSchedulerBaseModel) == false) {
            return false;
        }
        AutoSchedulerBaseModel rhs = ((AutoSchedulerBaseModel) other);
        // Date equality compares millisecond values, so two separately built instances left at the
        // default time are equal on that field.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.autoRestartPc, rhs.autoRestartPc).append(this.restartPcTime, rhs.restartPcTime).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.autoRestartPc).append(this.restartPcTime).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("autoRestartPc", this.autoRestartPc).append("restartPcTime", this.restartPcTime).toString();
    }
}
