/*
 * Holds one merchant's batch status for a business date as a mutable bean that Jackson and
 * Firestore both read and write. Each field has the same name in @JsonProperty and @PropertyName
 * on the field, its getter and its setter, so JSON keys and Firestore document keys match.
 * Defaults on the strings, flags, terminal list, schemaVersion and type mean a new instance
 * already writes those keys. equals, hashCode and toString each cover the same nine fields plus
 * the superclass state.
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
 * Daily batch status base model!
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessName",
    "address",
    "merchantId",
    "businessDate",
    "isPOSBatch",
    "isTerminalError",
    "terminalStatusBaseModels",
    "schemaVersion",
    "type"
})
public class DailyBatchStatusBaseModel extends NoSqlBaseModel implements Serializable{


    // Starts as "" rather than null, so under NON_NULL inclusion the key is written even if never
    // set; only an explicit setBusinessName(null) drops it from the JSON.
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String businessName = "";

    // Null by default, so it is left out of JSON until set; @Valid makes bean validation descend
    // into the address when the batch is validated.
    @JsonProperty("address")
    @PropertyName("address")
    @Valid
    public AddressBaseModel address;

    @JsonProperty("merchantId")
    @PropertyName("merchantId")
    public String merchantId = "";

    // Has no default, so the key is absent from JSON output until a date is set.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;

    // A Boolean wrapper, so a setter or deserializer can store null even though it starts false;
    // code that unboxes this flag must allow for null.
    @JsonProperty("isPOSBatch")
    @PropertyName("isPOSBatch")
    public Boolean isPOSBatch = false;

    @JsonProperty("isTerminalError")
    @PropertyName("isTerminalError")
    public Boolean isTerminalError = false;

    // Starts as an empty list so a new instance never returns null here; @Valid validates each
    // terminal entry in turn.
    @JsonProperty("terminalStatusBaseModels")
    @PropertyName("terminalStatusBaseModels")
    @Valid
    public List<TerminalStatusBaseModel> terminalStatusBaseModels = new ArrayList<>();

    // Every new instance gets this default, and deserialization overwrites it when the input
    // carries the key, so the value reflects the data read rather than this class.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // The default label returned by the overridden getType; because setType is also overridden,
    // the superclass contract lets callers reassign it.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "DailyBatchStatusModel";

    // Changing this value makes previously Java-serialized instances fail to deserialize with
    // InvalidClassException.
    public static final long serialVersionUID = -7112530022790655654L;

    // Jackson and Firestore need this public no-argument constructor to create an instance before
    // filling its fields.
    public DailyBatchStatusBaseModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // comparison.
        if (!(o instanceof DailyBatchStatusBaseModel)) {
            return false;
        }
        DailyBatchStatusBaseModel rhs = ((DailyBatchStatusBaseModel) o);
        // The superclass must report equality first, then each field pair is compared null-safely;
        // the terminal list compares element by element in order, so two batches holding the same
        // terminals in a different order are unequal. Keep this field set in step with hashCode.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(businessDate, rhs.businessDate).append(address, rhs.address).append(schemaVersion, rhs.schemaVersion).append(merchantId, rhs.merchantId).append(businessName, rhs.businessName).append(terminalStatusBaseModels, rhs.terminalStatusBaseModels).append(isPOSBatch, rhs.isPOSBatch).append(type, rhs.type).append(isTerminalError, rhs.isTerminalError).isEquals();
    }


    @JsonProperty("address")
    @PropertyName("address")
    public AddressBaseModel getAddress() {
        return address;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String getBusinessName() {
        return businessName;
    }

    @JsonProperty("isPOSBatch")
    @PropertyName("isPOSBatch")
    public Boolean getIsPOSBatch() {
        return isPOSBatch;
    }

    @JsonProperty("isTerminalError")
    @PropertyName("isTerminalError")
    public Boolean getIsTerminalError() {
        return isTerminalError;
    }

    @JsonProperty("merchantId")
    @PropertyName("merchantId")
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("terminalStatusBaseModels")
    @PropertyName("terminalStatusBaseModels")
    public List<TerminalStatusBaseModel> getTerminalStatusBaseModels() {
        // Returns the stored list itself, so adding to it changes this model and its equals and
        // hashCode results.
        return terminalStatusBaseModels;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals plus the superclass hash, so equal objects hash
        // equally; since every field is mutable, changing one after using the object as a HashMap
        // key or HashSet element makes it unfindable there.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(address).append(schemaVersion).append(merchantId).append(businessName).append(terminalStatusBaseModels).append(isPOSBatch).append(type).append(isTerminalError).toHashCode();
    }

    @JsonProperty("address")
    @PropertyName("address")
    public void setAddress(AddressBaseModel address) {
        this.address = address;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("businessName")
    @PropertyName("businessName")
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    @JsonProperty("isPOSBatch")
    @PropertyName("isPOSBatch")
    public void setIsPOSBatch(Boolean isPOSBatch) {
        this.isPOSBatch = isPOSBatch;
    }

    @JsonProperty("isTerminalError")
    @PropertyName("isTerminalError")
    public void setIsTerminalError(Boolean isTerminalError) {
        this.isTerminalError = isTerminalError;
    }

    @JsonProperty("merchantId")
    @PropertyName("merchantId")
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("terminalStatusBaseModels")
    @PropertyName("terminalStatusBaseModels")
    public void setTerminalStatusBaseModels(List<TerminalStatusBaseModel> terminalStatusBaseModels) {
        // Keeps the caller's list reference rather than a copy; passing null drops the key from
        // JSON output.
        this.terminalStatusBaseModels = terminalStatusBaseModels;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints fields after the superclass output in the same order as @JsonPropertyOrder.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessName", businessName).append("address", address).append("merchantId", merchantId).append("businessDate", businessDate).append("isPOSBatch", isPOSBatch).append("isTerminalError", isTerminalError).append("terminalStatusBaseModels", terminalStatusBaseModels).append("schemaVersion", schemaVersion).append("type", type).toString();
    }
}
