/*
 * Holds a single integer counter together with a schema tag and type label, mapped to Firestore
 * and JSON under the same explicit key on each field and accessor. equals, hashCode and toString
 * combine the superclass result with these three fields.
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
        "waitListNum2",
        "schemaVersion",
        "type"
})
public class WaitingListCounterBaseModel extends NoSqlBaseModel implements Serializable {

    // Fixed identifier for Java serialization; altering it breaks reading instances serialized
    // earlier.
    public static final long serialVersionUID = -4040659762123553091L;

    // The counter starts at 0 and is boxed, so it can be set to null, which JSON output then omits
    // under NON_NULL.
    @PropertyName("waitListNum2")
    @JsonProperty("waitListNum2")
    public Integer waitListNum2 = 0;

    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @PropertyName("type")
    @JsonProperty("type")
    public String type = "WaitingListCounterModel";

    // Overrides the superclass accessors, so code holding the base type reads this class's
    // schemaVersion and type fields.
    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String getSchemaVersion() {
        return this.schemaVersion;
    }

    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public String getType() {
        return this.type;
    }

    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("waitListNum2")
    @JsonProperty("waitListNum2")
    public Integer getWaitListNum2() {
        return this.waitListNum2;
    }

    @PropertyName("waitListNum2")
    @JsonProperty("waitListNum2")
    public void setWaitListNum2(Integer waitListNum2) {
        this.waitListNum2 = waitListNum2;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("waitListNum2", this.waitListNum2).append("schemaVersion", this.schemaVersion).append("type", this.type).toString();
    }

    @Override
    public int hashCode() {
        // hashCode and equals use the same three fields plus the superclass result, so equal
        // counters hash alike. A counter of 0 and one of null are unequal.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.schemaVersion).append(this.type).append(this.waitListNum2).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WaitingListCounterBaseModel) == false) {
            return false;
        }
        WaitingListCounterBaseModel rhs = ((WaitingListCounterBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.schemaVersion, rhs.schemaVersion).append(this.type, rhs.type).append(this.waitListNum2, rhs.waitListNum2).isEquals();
    }

}
