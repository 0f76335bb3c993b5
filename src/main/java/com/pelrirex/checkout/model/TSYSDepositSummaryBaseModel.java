/*
 * Holds one deposit summary record as a document that Jackson and Firestore map to identical keys
 * through paired annotations. The record has a file name, an id under the key MID, deposit and
 * batch identifiers, an amount, routing and account strings, two dates and a business name. Each
 * field is public, starts non-null and has a plain getter and setter with no validation or
 * conversion. Because of NON_NULL, a key leaves JSON output only once its value is set to null.
 * The schemaVersion and type accessors override NoSqlBaseModel's, and equals, hashCode and
 * toString combine the parent's result with all fourteen own fields.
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
    "fileName",
    "MID",
    "depositType",
    "batchNumber",
    "depositAmount",
    "depositCode",
    "routing",
    "account",
    "depositKey",
    "depositDate",
    "batchDate",
    "businessName",
    "schemaVersion",
    "type"
})
public class TSYSDepositSummaryBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

	// Fixed stream version for Java serialization; changing it breaks deserialization of instances
	// written before.
	public static final long serialVersionUID = 6906770134442745749L;
	
	@JsonProperty("fileName")
    @PropertyName("fileName")
    public String fileName = "";
    // The stored key is MID while the Java field is mID; both annotations pin the key, so renaming
    // the field leaves documents unchanged, but toString labels this value mID.
    @JsonProperty("MID")
    @PropertyName("MID")
    public String mID = "";
    @JsonProperty("depositType")
    @PropertyName("depositType")
    public String depositType = "";
    @JsonProperty("batchNumber")
    @PropertyName("batchNumber")
    public String batchNumber = "";
    // A boxed Double, so a null read from storage can be held; the default is 0.0. No rounding is
    // applied, and equality uses Double.equals, so 0.0 and -0.0 compare unequal.
    @JsonProperty("depositAmount")
    @PropertyName("depositAmount")
    public Double depositAmount = 0.0;
    @JsonProperty("depositCode")
    @PropertyName("depositCode")
    public String depositCode = "";
    @JsonProperty("routing")
    @PropertyName("routing")
    public String routing = "";
    @JsonProperty("account")
    @PropertyName("account")
    public String account = "";
    @JsonProperty("depositKey")
    @PropertyName("depositKey")
    public String depositKey = "";
    // Both dates default to the same fixed instant rather than null, so a fresh object still emits
    // these keys. Each instance gets its own Date objects, but the getters return that same
    // mutable object, so a caller changing it changes this record.
    @JsonProperty("depositDate")
    @PropertyName("depositDate")
    public Date depositDate = new Date(-62135769600000L);
    @JsonProperty("batchDate")
    @PropertyName("batchDate")
    public Date batchDate = new Date(-62135769600000L);
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String businessName = "";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TSYSDepositSummaryModel";
    
    public TSYSDepositSummaryBaseModel() {
    }

    /**
     * @return
     *     The fileName
     */
    @JsonProperty("fileName")
    @PropertyName("fileName")
    public String getFileName() {
        return fileName;
    }

    /**
     * @param fileName
     *     The fileName
     */
    @JsonProperty("fileName")
    @PropertyName("fileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @return
     *     The mID
     */
    @JsonProperty("MID")
    @PropertyName("MID")
    public String getMID() {
        // The annotations bind getMID and setMID to the MID key, matching the field, whatever name
        // would otherwise be derived from the method name.
        return mID;
    }

    /**
     * @param mID
     *     The MID
     */
    @JsonProperty("MID")
    @PropertyName("MID")
    public void setMID(String mID) {
        this.mID = mID;
    }

    /**
     * @return
     *     The depositType
     */
    @JsonProperty("depositType")
    @PropertyName("depositType")
    public String getDepositType() {
        return depositType;
    }

    /**
     * @param depositType
     *     The depositType
     */
    @JsonProperty("depositType")
    @PropertyName("depositType")
    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    /**
     * @return
     *     The batchNumber
     */
    @JsonProperty("batchNumber")
    @PropertyName("batchNumber")
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * @param batchNumber
     *     The batchNumber
     */
    @JsonProperty("batchNumber")
    @PropertyName("batchNumber")
    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * @return
     *     The depositAmount
     */
    @JsonProperty("depositAmount")
    @PropertyName("depositAmount")
    public Double getDepositAmount() {
        return depositAmount;
    }

    /**
     * @param depositAmount
     *     The depositAmount
     */
    @JsonProperty("depositAmount")
    @PropertyName("depositAmount")
    public void setDepositAmount(Double depositAmount) {
        // Accepts null, which removes the key from JSON output under NON_NULL; equals then counts
        // two null amounts as equal.
        this.depositAmount = depositAmount;
    }

    /**
     * @return
     *     The depositCode
     */
    @JsonProperty("depositCode")
    @PropertyName("depositCode")
    public String getDepositCode() {
        return depositCode;
    }

    /**
     * @param depositCode
     *     The depositCode
     */
    @JsonProperty("depositCode")
    @PropertyName("depositCode")
    public void setDepositCode(String depositCode) {
        this.depositCode = depositCode;
    }

    /**
     * @return
     *     The routing
     */
    @JsonProperty("routing")
    @PropertyName("routing")
    public String getRouting() {
        return routing;
    }

    /**
     * @param routing
     *     The routing
     */
    @JsonProperty("routing")
    @PropertyName("routing")
    public void setRouting(String routing) {
        this.routing = routing;
    }

    /**
     * @return
     *     The account
     */
    @JsonProperty("account")
    @PropertyName("account")
    public String getAccount() {
        return account;
    }

    /**
     * @param account
     *     The account
     */
    @JsonProperty("account")
    @PropertyName("account")
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * @return
     *     The depositKey
     */
    @JsonProperty("depositKey")
    @PropertyName("depositKey")
    public String getDepositKey() {
        return depositKey;
    }

    /**
     * @param depositKey
     *     The depositKey
     */
    @JsonProperty("depositKey")
    @PropertyName("depositKey")
    public void setDepositKey(String depositKey) {
        this.depositKey = depositKey;
    }

    /**
     * @return
     *     The depositDate
     */
    @JsonProperty("depositDate")
    @PropertyName("depositDate")
    public Date getDepositDate() {
        return depositDate;
    }

    /**
     * @param depositDate
     *     The depositDate
     */
    @JsonProperty("depositDate")
    @PropertyName("depositDate")
    public void setDepositDate(Date depositDate) {
        // Stores the caller's Date reference directly, so later changes to that object by the
        // caller show up in this record.
        this.depositDate = depositDate;
    }

    /**
     * @return
     *     The batchDate
     */
    @JsonProperty("batchDate")
    @PropertyName("batchDate")
    public Date getBatchDate() {
        return batchDate;
    }

    /**
     * @param batchDate
     *     The batchDate
     */
    @JsonProperty("batchDate")
    @PropertyName("batchDate")
    public void setBatchDate(Date batchDate) {
        this.batchDate = batchDate;
    }

    /**
     * @return
     *     The businessName
     */
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String getBusinessName() {
        return businessName;
    }

    /**
     * @param businessName
     *     The businessName
     */
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * @return
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        // Overrides NoSqlBaseModel's accessor, so code holding this object as the parent type
        // reads this class's schemaVersion field.
        return schemaVersion;
    }

    /**
     * @param schemaVersion
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * @return
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        // Overrides the parent accessor, so parent-typed callers see this class's type field,
        // whose default is TSYSDepositSummaryModel.
        return type;
    }

    /**
     * @param type
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

   

    @Override
    public String toString() {
        // Starts with the parent's toString, then lists every own field under its Java name, so
        // the id prints as mID rather than MID.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("fileName", fileName).append("mID", mID).append("depositType", depositType).append("batchNumber", batchNumber).append("depositAmount", depositAmount).append("depositCode", depositCode).append("routing", routing).append("account", account).append("depositKey", depositKey).append("depositDate", depositDate).append("batchDate", batchDate).append("businessName", businessName).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same fourteen fields as equals, which keeps equal objects at equal hashes.
        // The append order determines the resulting value, so reordering changes every hash
        // without changing equality.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(depositAmount).append(fileName).append(depositKey).append(schemaVersion).append(businessName).append(mID).append(batchDate).append(type).append(routing).append(depositDate).append(depositCode).append(depositType).append(account).append(batchNumber).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types before the cast; subclass instances pass and are
        // compared on these fields.
        if ((other instanceof TSYSDepositSummaryBaseModel) == false) {
            return false;
        }
        TSYSDepositSummaryBaseModel rhs = ((TSYSDepositSummaryBaseModel) other);
        // The parent's equality is compared first, then each field that hashCode uses. Nulls on
        // both sides count as equal, and EqualsBuilder skips the remaining comparisons after the
        // first mismatch.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(depositAmount, rhs.depositAmount).append(fileName, rhs.fileName).append(depositKey, rhs.depositKey).append(schemaVersion, rhs.schemaVersion).append(businessName, rhs.businessName).append(mID, rhs.mID).append(batchDate, rhs.batchDate).append(type, rhs.type).append(routing, rhs.routing).append(depositDate, rhs.depositDate).append(depositCode, rhs.depositCode).append(depositType, rhs.depositType).append(account, rhs.account).append(batchNumber, rhs.batchNumber).isEquals();
    }

}
