/*
 * Records a surcharge amount and the work hours for a user's business date as a mutable bean
 * serialized by Jackson and stored by Firestore under matching property names. Every field except
 * userInfo starts non-null, so a fresh instance already writes them. equals and hashCode compare
 * the same six fields plus superclass state.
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
 * Daily surcharge base model.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "workHours",
    "surcharge",
    "userInfo",
    "schemaVersion",
    "type"
})
public class DailySurchargeBaseModel extends NoSqlBaseModel implements Serializable{


    // A fixed Date built from a constant millisecond count instead of null, so the key is written
    // unless explicitly nulled; each instance creates its own Date, so no two instances share one
    // mutable object.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);

    // A Double wrapper with a 0.0 default; equals goes through Double.equals, so 0.0 and -0.0
    // compare unequal while two NaN values compare equal.
    @JsonProperty("workHours")
    @PropertyName("workHours")
    public Double workHours = 0.0;

    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public Double surcharge = 0.0;

    // Null by default and therefore omitted from JSON; @Valid validates it when present.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;

    // Default schema string for new instances, overwritten by the stored value when a document is
    // read.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "DailySurchargeModel";

    // Changing this value breaks deserialization of Java-serialized instances written earlier.
    public static final long serialVersionUID = -8617179629056799859L;

    public DailySurchargeBaseModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailySurchargeBaseModel)) {
            return false;
        }
        DailySurchargeBaseModel rhs = ((DailySurchargeBaseModel) o);
        // Needs superclass equality, then compares the six fields null-safely; the Double fields
        // follow Double.equals rules, not ==.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(surcharge, rhs.surcharge).append(businessDate, rhs.businessDate).append(userInfo, rhs.userInfo).append(schemaVersion, rhs.schemaVersion).append(workHours, rhs.workHours).append(type, rhs.type).isEquals();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public Double getSurcharge() {
        return surcharge;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @JsonProperty("workHours")
    @PropertyName("workHours")
    public Double getWorkHours() {
        return workHours;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal objects hash alike; mutating a field
        // after hashing it into a collection makes it unfindable there.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(surcharge).append(businessDate).append(userInfo).append(schemaVersion).append(workHours).append(type).toHashCode();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        // Keeps the caller's Date reference, so later changes to that Date show up in this model.
        this.businessDate = businessDate;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public void setSurcharge(Double surcharge) {
        this.surcharge = surcharge;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("workHours")
    @PropertyName("workHours")
    public void setWorkHours(Double workHours) {
        // Accepts null, which drops workHours from JSON and makes unboxing it fail.
        this.workHours = workHours;
    }

    @Override
    public String toString() {
        // Lists fields in @JsonPropertyOrder order after the superclass output.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("workHours", workHours).append("surcharge", surcharge).append("userInfo", userInfo).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
