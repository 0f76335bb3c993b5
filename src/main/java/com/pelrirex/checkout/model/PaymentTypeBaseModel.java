/*
 * Describes one configured payment type as a stored document: its display name, sort position,
 * tender kind, boolean flags for change, tips, signature and prompts, and the prompt text and
 * prompt kind. Every property starts non-null, including a schema version and a type tag, and each
 * has a public field plus an annotated getter and setter with the same key, so Jackson and
 * Firestore agree on names. The schemaVersion and type accessors override NoSqlBaseModel's, so
 * code holding a parent-typed reference gets this class's values. Equality, hashing and text form
 * join the parent's result with all twelve properties.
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
 * Null properties are left out of JSON output; the listed order is alphabetical and fixes key
 * order only when writing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isActive",
    "isAllowChange",
    "isAllowTip",
    "isPromptInfo",
    "isSignature",
    "order",
    "paymentName",
    "paymentTypeId",
    "promptMessage",
    "promptType",
    "schemaVersion",
    "type"
})
public class PaymentTypeBaseModel
    
    extends NoSqlBaseModel

    implements Serializable
{

    public static final long serialVersionUID = -1214208523000653188L;


    // All five Boolean flags default to false, so a new payment type has none of them set until a
    // setter or deserialization does.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;
    
    @JsonProperty("isAllowChange")
    @PropertyName("isAllowChange")
    public Boolean isAllowChange = false;
    
    @JsonProperty("isAllowTip")
    @PropertyName("isAllowTip")
    public Boolean isAllowTip = false;
    
    @JsonProperty("isPromptInfo")
    @PropertyName("isPromptInfo")
    public Boolean isPromptInfo = false;
    
    @JsonProperty("isSignature")
    @PropertyName("isSignature")
    public Boolean isSignature = false;
    
    // Defaults to 0, so new entries all share the same order value until one is assigned.
    @JsonProperty("order")
    @PropertyName("order")
    public Integer order = 0;
    
    @JsonProperty("paymentName")
    @PropertyName("paymentName")
    public String paymentName = "";
    
    // Resolved through PaymentType.fromValue("None") on every construction, which returns
    // PaymentType.NONE from that enum's map.
    @JsonProperty("paymentTypeId")
    @PropertyName("paymentTypeId")
    public PaymentType paymentTypeId = PaymentType.fromValue("None");
    
    @JsonProperty("promptMessage")
    @PropertyName("promptMessage")
    public String promptMessage = "";
    
    @JsonProperty("promptType")
    @PropertyName("promptType")
    public PromptType promptType = PromptType.fromValue("Alpha");
    
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "PaymentTypeModel";
    

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentTypeBaseModel)) {
            return false;
        }
        PaymentTypeBaseModel rhs = ((PaymentTypeBaseModel) o);
        // Parent equality is checked first, then all twelve properties including schemaVersion and
        // type, so two otherwise identical entries under different schema versions are unequal; a
        // null field equals only null.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(this.schemaVersion, rhs.schemaVersion).append(this.isActive, rhs.isActive).append(this.type, rhs.type).append(this.isPromptInfo, rhs.isPromptInfo).append(this.promptType, rhs.promptType).append(this.paymentTypeId, rhs.paymentTypeId).append(this.isSignature, rhs.isSignature).append(this.isAllowChange, rhs.isAllowChange).append(this.isAllowTip, rhs.isAllowTip).append(this.promptMessage, rhs.promptMessage).append(this.paymentName, rhs.paymentName).append(this.order, rhs.order).isEquals();
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isAllowChange")
    @PropertyName("isAllowChange")
    public Boolean getIsAllowChange() {
        return isAllowChange;
    }

    @JsonProperty("isAllowTip")
    @PropertyName("isAllowTip")
    public Boolean getIsAllowTip() {
        return isAllowTip;
    }

    @JsonProperty("isPromptInfo")
    @PropertyName("isPromptInfo")
    public Boolean getIsPromptInfo() {
        return isPromptInfo;
    }

    @JsonProperty("isSignature")
    @PropertyName("isSignature")
    public Boolean getIsSignature() {
        return isSignature;
    }

    @JsonProperty("order")
    @PropertyName("order")
    public Integer getOrder() {
        return order;
    }

    @JsonProperty("paymentName")
    @PropertyName("paymentName")
    public String getPaymentName() {
        return paymentName;
    }

    @JsonProperty("paymentTypeId")
    @PropertyName("paymentTypeId")
    public PaymentType getPaymentTypeId() {
        return paymentTypeId;
    }

    @JsonProperty("promptMessage")
    @PropertyName("promptMessage")
    public String getPromptMessage() {
        return promptMessage;
    }

    @JsonProperty("promptType")
    @PropertyName("promptType")
    public PromptType getPromptType() {
        return promptType;
    }

    // NoSqlBaseModel declares this getter; the override returns this class's own field, so a
    // parent-typed reference also sees the schema version set here.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals plus the parent hash, so equal objects hash alike;
        // changing any of them through a setter alters the hash of an object already held in a
        // hash-based collection.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.schemaVersion).append(this.isActive).append(this.type).append(this.isPromptInfo).append(this.promptType).append(this.paymentTypeId).append(this.isSignature).append(this.isAllowChange).append(this.isAllowTip).append(this.promptMessage).append(this.paymentName).append(this.order).toHashCode();
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("isAllowChange")
    @PropertyName("isAllowChange")
    public void setIsAllowChange(Boolean isAllowChange) {
        this.isAllowChange = isAllowChange;
    }

    @JsonProperty("isAllowTip")
    @PropertyName("isAllowTip")
    public void setIsAllowTip(Boolean isAllowTip) {
        this.isAllowTip = isAllowTip;
    }

    @JsonProperty("isPromptInfo")
    @PropertyName("isPromptInfo")
    public void setIsPromptInfo(Boolean isPromptInfo) {
        this.isPromptInfo = isPromptInfo;
    }

    @JsonProperty("isSignature")
    @PropertyName("isSignature")
    public void setIsSignature(Boolean isSignature) {
        this.isSignature = isSignature;
    }

    @JsonProperty("order")
    @PropertyName("order")
    public void setOrder(Integer order) {
        this.order = order;
    }

    @JsonProperty("paymentName")
    @PropertyName("paymentName")
    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    @JsonProperty("paymentTypeId")
    @PropertyName("paymentTypeId")
    public void setPaymentTypeId(PaymentType paymentTypeId) {
        // Accepts null, which then drops paymentTypeId from JSON output under NON_NULL.
        this.paymentTypeId = paymentTypeId;
    }

    @JsonProperty("promptMessage")
    @PropertyName("promptMessage")
    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    @JsonProperty("promptType")
    @PropertyName("promptType")
    public void setPromptType(PromptType promptType) {
        this.promptType = promptType;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        // Changing schemaVersion affects equals and hashCode, since both include it.
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order after the parent's text, unlike equals and
        // hashCode, which visit them in another order; the order here has no effect on their
        // results.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isActive", isActive).append("isAllowChange", isAllowChange).append("isAllowTip", isAllowTip).append("isPromptInfo", isPromptInfo).append("isSignature", isSignature).append("order", order).append("paymentName", paymentName).append("paymentTypeId", paymentTypeId).append("promptMessage", promptMessage).append("promptType", promptType).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
