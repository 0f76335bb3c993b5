/*
 * Holds one bank account record as a plain data model that Jackson turns into JSON and Firestore
 * maps to a document, under the same key names. The constructor fills every field with a non-null
 * default. Callers then change values through the paired getters and setters. Identity comes from
 * equals and hashCode, which combine the parent class's own result with all fourteen fields of
 * this class. toString prints the same fields in the order listed for JSON output.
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
 * With NON_NULL, a null field is dropped from the JSON. The constructor gives every field a value,
 * so a key disappears only after a setter stores null. The property order annotation fixes the
 * order of keys in the output, not the order fields are read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"schemaVersion", "type", "stripeId", "accountId", "accountHolderName", "accountHolderType", "bankName", "stripeFingerprint", "last4", "routingNumber", "status", "accountNumber", "isActive", "position"})
public class EBankAccountBaseModel extends NoSqlSubBaseModel implements Serializable {
    // Java serialization compares this value on read. Changing it makes instances serialized
    // earlier fail to deserialize with an InvalidClassException.
    public final static long serialVersionUID = -3312778686780654008L;
    // Each field, its getter and its setter carry the same key in both the Jackson and Firestore
    // annotations, so both mappers read and write one name. Renaming any one of the three alone
    // would split the value across two keys.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion;
    @JsonProperty("type")
    @PropertyName("type")
    public String type;
    @JsonProperty("stripeId")
    @PropertyName("stripeId")
    public String stripeId;
    @JsonProperty("accountId")
    @PropertyName("accountId")
    public String accountId;
    @JsonProperty("accountHolderName")
    @PropertyName("accountHolderName")
    public String accountHolderName;
    @JsonProperty("accountHolderType")
    @PropertyName("accountHolderType")
    public String accountHolderType;
    @JsonProperty("bankName")
    @PropertyName("bankName")
    public String bankName;
    @JsonProperty("stripeFingerprint")
    @PropertyName("stripeFingerprint")
    public String stripeFingerprint;
    @JsonProperty("last4")
    @PropertyName("last4")
    public String last4;
    @JsonProperty("routingNumber")
    @PropertyName("routingNumber")
    public String routingNumber;
    @JsonProperty("status")
    @PropertyName("status")
    public String status;
    @JsonProperty("accountNumber")
    @PropertyName("accountNumber")
    public String accountNumber;
    // This is a boxed Boolean, so it can hold null besides true and false. A null drops the key
    // from JSON and still counts as a distinct value in equals.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive;
    // The field starts at 0. Nothing here checks its range or that two accounts hold different
    // positions.
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position;

    // Every string starts empty rather than null, so a new account writes all fourteen keys, most
    // with empty strings. schemaVersion and type are stamped with fixed values, isActive starts
    // true and position starts at 0. Jackson builds objects through this no-arg constructor and
    // then applies only the keys present, so any key missing from the input keeps these defaults.
    public EBankAccountBaseModel() {
        this.schemaVersion = "1.2.4.4";
        this.type = "EBankAccountModel";
        this.stripeId = "";
        this.accountId ="";
        this.accountHolderName = "";
        this.accountHolderType = "";
        this.bankName = "" ;
        this.stripeFingerprint = "" ;
        this.last4 = "";
        this.routingNumber = "";
        this.status = "";
        this.accountNumber = "";
        this.isActive = true;
        this.position = 0;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("stripeId")
    @PropertyName("stripeId")
    public String getStripeId() {
        return stripeId;
    }

    @JsonProperty("stripeId")
    @PropertyName("stripeId")
    public void setStripeId(String stripeId) {
        this.stripeId = stripeId;
    }

    @JsonProperty("accountId")
    @PropertyName("accountId")
    public String getAccountId() {
        return accountId;
    }

    @JsonProperty("accountId")
    @PropertyName("accountId")
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @JsonProperty("accountHolderName")
    @PropertyName("accountHolderName")
    public String getAccountHolderName() {
        return accountHolderName;
    }

    @JsonProperty("accountHolderName")
    @PropertyName("accountHolderName")
    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    @JsonProperty("accountHolderType")
    @PropertyName("accountHolderType")
    public String getAccountHolderType() {
        return accountHolderType;
    }

    @JsonProperty("accountHolderType")
    @PropertyName("accountHolderType")
    public void setAccountHolderType(String accountHolderType) {
        this.accountHolderType = accountHolderType;
    }

    @JsonProperty("bankName")
    @PropertyName("bankName")
    public String getBankName() {
        return bankName;
    }

    @JsonProperty("bankName")
    @PropertyName("bankName")
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @JsonProperty("stripeFingerprint")
    @PropertyName("stripeFingerprint")
    public String getStripeFingerprint() {
        return stripeFingerprint;
    }

    @JsonProperty("stripeFingerprint")
    @PropertyName("stripeFingerprint")
    public void setStripeFingerprint(String stripeFingerprint) {
        this.stripeFingerprint = stripeFingerprint;
    }

    @JsonProperty("last4")
    @PropertyName("last4")
    public String getLast4() {
        return last4;
    }

    @JsonProperty("last4")
    @PropertyName("last4")
    public void setLast4(String last4) {
        this.last4 = last4;
    }

    @JsonProperty("routingNumber")
    @PropertyName("routingNumber")
    public String getRoutingNumber() {
        return routingNumber;
    }

    @JsonProperty("routingNumber")
    @PropertyName("routingNumber")
    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    @JsonProperty("status")
    @PropertyName("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    @PropertyName("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("accountNumber")
    @PropertyName("accountNumber")
    public String getAccountNumber() {
        return accountNumber;
    }

    @JsonProperty("accountNumber")
    @PropertyName("accountNumber")
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    // The setter stores the given value as is, including null, with no check.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    // appendSuper puts the parent's toString output first. The fields of this class follow in the
    // same order as the JSON property list.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("stripeId", stripeId).append("accountId", accountId).append("accountHolderName", accountHolderName).append("accountHolderType", accountHolderType).append("bankName", bankName).append("stripeFingerprint", stripeFingerprint).append("last4", last4).append("routingNumber", routingNumber).append("status", status).append("accountNumber", accountNumber).append("isActive", isActive).append("position", position).toString();
    }

    // The hash combines the parent's hash with all fourteen fields, in an order different from
    // toString. Reordering the appends changes the numbers produced but not which objects count as
    // equal. A field added to equals must be added here too, so that equal objects keep equal
    // hashes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(last4).append(schemaVersion).append(bankName).append(type).append(accountNumber).append(isActive).append(accountHolderName).append(accountId).append(routingNumber).append(stripeFingerprint).append(stripeId).append(position).append(accountHolderType).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same reference: equal without comparing any fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before the cast is
        // reached.
        if ((other instanceof EBankAccountBaseModel) == false) {
            return false;
        }
        EBankAccountBaseModel rhs = ((EBankAccountBaseModel) other);
        // Parent state is compared first through super.equals, then each field in turn,
        // null-safely. For example, two accounts that match except position 0 against 1 are
        // unequal, and so are a null bankName and an empty one.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(last4, rhs.last4).append(schemaVersion, rhs.schemaVersion).append(bankName, rhs.bankName).append(type, rhs.type).append(accountNumber, rhs.accountNumber).append(isActive, rhs.isActive).append(accountHolderName, rhs.accountHolderName).append(accountId, rhs.accountId).append(routingNumber, rhs.routingNumber).append(stripeFingerprint, rhs.stripeFingerprint).append(stripeId, rhs.stripeId).append(position, rhs.position).append(accountHolderType, rhs.accountHolderType).append(status, rhs.status).isEquals();
    }
}
