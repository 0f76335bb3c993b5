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

@SuppressWarnings("serial")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "edcType",
    "terminalPax",
    "signatureDevice",
    "signaturePadProfileId",
    "isGetTipFromSignaturePad",
    "processTipMethod"
})
public class CreditCardOptionBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // A fixed serialVersionUID keeps Java serialization compatible across edits that leave the
    // field layout compatible.
    public static final long serialVersionUID = -4476968417806904844L;
	/**
	 * Credit Card EDC Type
	 * 
	 */
    @JsonProperty("edcType")
    @PropertyName("edcType")
    public EDCType edcType = EDCType.fromValue("None");
    /**
     * Terminal Information
     * 
     */
    @JsonProperty("terminalPax")
    @PropertyName("terminalPax")
    @Valid
    public TerminalPaxBaseModel terminalPax;
    /**
     * Credit Card Signature Device
     * 
     */
    @JsonProperty("signatureDevice")
    @PropertyName("signatureDevice")
    public SignatureDevice signatureDevice = SignatureDevice.fromValue("None");
    /**
     * Signature Pad Device Profile ID
     * 
     */
    @JsonProperty("signaturePadProfileId")
    @PropertyName("signaturePadProfileId")
    public String signaturePadProfileId = "";
    /**
     * Get Tip From Signature Pad
     * 
     */
    @JsonProperty("isGetTipFromSignaturePad")
    @PropertyName("isGetTipFromSignaturePad")
    public Boolean isGetTipFromSignaturePad = true;
    /**
     * Tip Process Method
     * 
     */
    @JsonProperty("processTipMethod")
    @PropertyName("processTipMethod")
    public ProcessTipMethod processTipMethod = ProcessTipMethod.fromValue("None");

    // Value equality over all six fields plus the parent's fields. This must agree with hashCode
    // below.
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails the instanceof check, so it is handled here without a separate
        // null check.
        if ((other instanceof CreditCardOptionBaseModel) == false) {
            return false;
        }
        final CreditCardOptionBaseModel rhs = ((CreditCardOptionBaseModel) other);
        // terminalPax is compared with its own equals, so nested terminal settings take part in
        // equality. A null terminalPax matches only another null terminalPax.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.isGetTipFromSignaturePad, rhs.isGetTipFromSignaturePad).append(this.signatureDevice, rhs.signatureDevice).append(this.edcType, rhs.edcType).append(this.terminalPax, rhs.terminalPax).append(this.processTipMethod, rhs.processTipMethod).append(this.signaturePadProfileId, rhs.signaturePadProfileId).isEquals();
    }

    /**
     * Credit Card EDC Type
     * 
     * @return
     *     possible object is
     *     {@link EDCType }
     *     
     */
    @JsonProperty("edcType")
    @PropertyName("edcType")
    public EDCType getEdcType() {
        return edcType;
    }

    /**
     * Get Tip From Signature Pad
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isGetTipFromSignaturePad")
    @PropertyName("isGetTipFromSignaturePad")
    public Boolean getIsGetTipFromSignaturePad() {
        return isGetTipFromSignaturePad;
    }

    /**
     * Tip Process Method
     * 
     * @return
     *     possible object is
     *     {@link ProcessTipMethod }
     *     
     */
    @JsonProperty("processTipMethod")
    @PropertyName("processTipMethod")
    public ProcessTipMethod getProcessTipMethod() {
        return processTipMethod;
    }

    /**
     * Credit Card Signature Device
     * 
     * @return
     *     possible object is
     *     {@link SignatureDevice }
     *     
     */
    @JsonProperty("signatureDevice")
    @PropertyName("signatureDevice")
    public SignatureDevice getSignatureDevice() {
        return signatureDevice;
    }

    /**
     * Signature Pad Device Profile ID
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("signaturePadProfileId")
    @PropertyName("signaturePadProfileId")
    public String getSignaturePadProfileId() {
        return signaturePadProfileId;
    }

    /**
     * Terminal Information
     * 
     * @return
     *     possible object is
     *     {@link TerminalPaxBaseModel }
     *     
     */
    @JsonProperty("terminalPax")
    @PropertyName("terminalPax")
    public TerminalPaxBaseModel getTerminalPax() {
        // This returns the nested model by reference, so changes made through it alter this
        // object's equality and hash.
        return terminalPax;
    }

    @Override
    public int hashCode() {
        // The field set here must stay identical to the one compared in equals. This includes the
        // nested terminalPax, whose own hashCode is used.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.isGetTipFromSignaturePad).append(this.signatureDevice).append(this.edcType).append(this.terminalPax).append(this.processTipMethod).append(this.signaturePadProfileId).toHashCode();
    }

    /**
     * Credit Card EDC Type
     * 
     * @param value
     *     allowed object is
     *     {@link EDCType }
     *     
     */
    @JsonProperty("edcType")
    @PropertyName("edcType")
    public void setEdcType(final EDCType value) {
        this.edcType = value;
    }

    /**
     * Get Tip From Signature Pad
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isGetTipFromSignaturePad")
    @PropertyName("isGetTipFromSignaturePad")
    public void setIsGetTipFromSignaturePad(final Boolean value) {
        this.isGetTipFromSignaturePad = value;
    }

    /**
     * Tip Process Method
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessTipMethod }
     *     
     */
    @JsonProperty("processTipMethod")
    @PropertyName("processTipMethod")
    public void setProcessTipMethod(final ProcessTipMethod value) {
        this.processTipMethod = value;
    }

    /**
     * Credit Card Signature Device
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureDevice }
     *     
     */
    @JsonProperty("signatureDevice")
    @PropertyName("signatureDevice")
    public void setSignatureDevice(final SignatureDevice value) {
        this.signatureDevice = value;
    }

    /**
     * Signature Pad Device Profile ID
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("signaturePadProfileId")
    @PropertyName("signaturePadProfileId")
    public void setSignaturePadProfileId(final String value) {
        this.signaturePadProfileId = value;
    }

    /**
     * Terminal Information
     * 
     * @param value
     *     allowed object is
     *     {@link TerminalPaxBaseModel }
     *     
     */
    @JsonProperty("terminalPax")
    @PropertyName("terminalPax")
    public void setTerminalPax(final TerminalPaxBaseModel value) {
        // The nested model is stored as given, with no copy and no validation. @Valid on the field
        // triggers validation only when a Bean Validation validator is run over this object.
        this.terminalPax = value;
    }

    @Override
    public String toString() {
        // Fields print in JSON property order after the parent's output. terminalPax prints
        // through its own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("edcType", edcType).append("terminalPax", terminalPax).append("signatureDevice", signatureDevice).append("signaturePadProfileId", signaturePadProfileId).append("isGetTipFromSignaturePad", isGetTipFromSignaturePad).append("processTipMethod", processTipMethod).toString();
    }

}
