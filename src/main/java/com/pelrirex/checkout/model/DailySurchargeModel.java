/*
 * Holds one per-date record: a business date as text and as a number, work hours, a surcharge
 * amount, userId_businessDate and nested user info. Each public field and its getter and setter
 * carry the same name for Jackson JSON and for Firestore, so both see a single property. Every
 * field except userInfo starts non-null, so with NON_NULL inclusion a fresh instance writes all
 * properties except userInfo. equals and hashCode both combine the superclass result with the same
 * six fields, and toString appends the fields after the superclass text.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "businessDateNum",
    "workHours",
    "surcharge",
    "userInfo",
    "userId_businessDate"
})
public class DailySurchargeModel
    extends NoSqlRTBaseModel
    implements Serializable
{

    // Java serialization compares this value when reading an instance back, so changing it makes
    // previously serialized instances fail to load with an InvalidClassException.
    public final static long serialVersionUID = -4973125860675567996L;
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    // Default 0.0 is a real value, not an absent one, so a record whose numeric date was never set
    // still writes businessDateNum 0.0 and compares equal to another unset record.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0.0D;
    @JsonProperty("workHours")
    @PropertyName("workHours")
    public Double workHours = 0.0D;
    // The amounts are boxed Doubles, so a setter can store null; that property is then dropped
    // from JSON output and matches only another null in equals.
    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public Double surcharge = 0.0D;
    @JsonProperty("userId_businessDate")
    @PropertyName("userId_businessDate")
    public String userId_businessDate = "";
    // Has no default, so it stays null until set and is omitted from JSON by NON_NULL; @Valid
    // makes Bean Validation descend into the nested object whenever this model is validated.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;

    @Override
    public boolean equals(Object other) {
        // An identity match skips the superclass and field comparisons entirely.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if ((other instanceof DailySurchargeModel) == false) {
            return false;
        }
        DailySurchargeModel rhs = ((DailySurchargeModel) other);
        // Double fields are compared with Double.equals, so a surcharge of 0.0 against -0.0 gives
        // false while two NaN values give true; the superclass check must also pass for the result
        // to be true.
        return new EqualsBuilder()
            .appendSuper(super.equals(other))
            .append(surcharge, rhs.surcharge)
            .append(businessDate, rhs.businessDate)
            .append(userInfo, rhs.userInfo)
            .append(userId_businessDate, rhs.userId_businessDate)
            .append(workHours, rhs.workHours)
            .append(businessDateNum, rhs.businessDateNum)
            .isEquals();
    }

    /**
     * 
     * @return
     *         The businessDate
     */
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate() {
        return businessDate;
    }

    /**
     * 
     * @return
     *         The businessDateNum
     */
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
    }

    /**
     * 
     * @return
     *         The surcharge
     */
    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public Double getSurcharge() {
        return surcharge;
    }

    /**
     * 
     * @return
     *         The userId_businessDate
     */
    @JsonProperty("userId_businessDate")
    @PropertyName("userId_businessDate")
    public String getUserId_businessDate() {
        return userId_businessDate;
    }

    /**
     * 
     * @return
     *         The userInfo
     */
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    /**
     * 
     * @return
     *         The workHours
     */
    @JsonProperty("workHours")
    @PropertyName("workHours")
    public Double getWorkHours() {
        return workHours;
    }

    // Hashes exactly the fields that equals compares, which keeps equal objects hashing alike; a
    // field added to one method and not the other breaks HashMap and HashSet lookups.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(surcharge)
            .append(businessDate)
            .append(userInfo)
            .append(userId_businessDate)
            .append(workHours)
            .append(businessDateNum)
            .toHashCode();
    }

    /**
     * 
     * @param businessDate
     *     The businessDate
     */
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * 
     * @param businessDateNum
     *     The businessDateNum
     */
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    /**
     * 
     * @param surcharge
     *     The surcharge
     */
    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public void setSurcharge(Double surcharge) {
        // Accepts any Double including null or negative values; no range is enforced in this
        // class.
        this.surcharge = surcharge;
    }

    /**
     * 
     * @param userId_businessDate
     *     The userId_businessDate
     */
    @JsonProperty("userId_businessDate")
    @PropertyName("userId_businessDate")
    public void setUserId_businessDate(String userId_businessDate) {
        this.userId_businessDate = userId_businessDate;
    }

    /**
     * 
     * @param userInfo
     *     The userInfo
     */
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        // Stores the caller's reference, so later changes made through that reference show up in
        // this model's equals, hashCode and toString.
        this.userInfo = userInfo;
    }

    /**
     * 
     * @param workHours
     *     The workHours
     */
    @JsonProperty("workHours")
    @PropertyName("workHours")
    public void setWorkHours(Double workHours) {
        this.workHours = workHours;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as the JSON property order, after the superclass
        // text.
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("businessDate", businessDate)
            .append("businessDateNum", businessDateNum)
            .append("workHours", workHours)
            .append("surcharge", surcharge)
            .append("userInfo", userInfo)
            .append("userId_businessDate", userId_businessDate)
            .toString();
    }

}
