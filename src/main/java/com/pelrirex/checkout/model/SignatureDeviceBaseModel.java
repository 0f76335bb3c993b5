/*
 * Holds the options for a signature device screen: whether print and email choices are offered,
 * whether tip applies to the ticket total, and a screen timeout. Every field starts with a
 * non-null default, so a fresh instance writes all four keys. A key is dropped from JSON only
 * after its setter receives null. The equals and hashCode methods combine the superclass result
 * with all four fields.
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
 * NON_NULL only removes fields that a caller has explicitly set to null, because all four fields
 * start non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isShowPrintOption",
        "isShowEmailOption",
        "isTipOnTicketTotal",
        "screenTimeOut"
})
public class SignatureDeviceBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Print and email options default to shown, while the tip flag defaults to false. A new
    // instance, or a document read without these keys, keeps these defaults.
    @JsonProperty("isShowPrintOption")
    @PropertyName(value = "isShowPrintOption")
    public Boolean isShowPrintOption = true;
    @JsonProperty("isShowEmailOption")
    @PropertyName(value = "isShowEmailOption")
    public Boolean isShowEmailOption = true;
    @JsonProperty("isTipOnTicketTotal")
    @PropertyName(value = "isTipOnTicketTotal")
    public Boolean isTipOnTicketTotal = false;
    // Defaults to 30. Nothing here enforces a minimum, so zero or negative values pass through
    // unchanged.
    @JsonProperty("screenTimeOut")
    @PropertyName(value = "screenTimeOut")
    public Integer screenTimeOut = 30;
    // Changing this value makes instances serialized earlier fail to deserialize with
    // InvalidClassException.
    public final static long serialVersionUID = 6961124138707660120L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SignatureDeviceBaseModel() {
    }

    // Field, getter and setter share one key name, so Jackson and Firestore treat them as a single
    // property. Keep the names aligned when renaming.
    @JsonProperty("isShowPrintOption")
    @PropertyName(value = "isShowPrintOption")
    public Boolean getIsShowPrintOption() {
        return isShowPrintOption;
    }

    @JsonProperty("isShowPrintOption")
    @PropertyName(value = "isShowPrintOption")
    public void setIsShowPrintOption(Boolean isShowPrintOption) {
        this.isShowPrintOption = isShowPrintOption;
    }

    @JsonProperty("isShowEmailOption")
    @PropertyName(value = "isShowEmailOption")
    public Boolean getIsShowEmailOption() {
        return isShowEmailOption;
    }

    @JsonProperty("isShowEmailOption")
    @PropertyName(value = "isShowEmailOption")
    public void setIsShowEmailOption(Boolean isShowEmailOption) {
        this.isShowEmailOption = isShowEmailOption;
    }

    @JsonProperty("isTipOnTicketTotal")
    @PropertyName(value = "isTipOnTicketTotal")
    public Boolean getIsTipOnTicketTotal() {
        return isTipOnTicketTotal;
    }

    @JsonProperty("isTipOnTicketTotal")
    @PropertyName(value = "isTipOnTicketTotal")
    public void setIsTipOnTicketTotal(Boolean isTipOnTicketTotal) {
        this.isTipOnTicketTotal = isTipOnTicketTotal;
    }

    @JsonProperty("screenTimeOut")
    @PropertyName(value = "screenTimeOut")
    public Integer getScreenTimeOut() {
        return screenTimeOut;
    }

    // Accepts null, which replaces the default of 30 and removes the key from JSON output.
    @JsonProperty("screenTimeOut")
    @PropertyName(value = "screenTimeOut")
    public void setScreenTimeOut(Integer screenTimeOut) {
        this.screenTimeOut = screenTimeOut;
    }

    @Override
    public String toString() {
        // The superclass string comes first, then the four fields in JSON order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isShowPrintOption", isShowPrintOption).append("isShowEmailOption", isShowEmailOption).append("isTipOnTicketTotal", isTipOnTicketTotal).append("screenTimeOut", screenTimeOut).toString();
    }

    @Override
    public int hashCode() {
        // The hash order differs from the JSON order. A field added to equals must also be added
        // here so equal objects hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isShowEmailOption).append(screenTimeOut).append(isShowPrintOption).append(isTipOnTicketTotal).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof check rejects null and accepts subclasses.
        if ((other instanceof SignatureDeviceBaseModel) == false) {
            return false;
        }
        SignatureDeviceBaseModel rhs = ((SignatureDeviceBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isShowEmailOption, rhs.isShowEmailOption).append(screenTimeOut, rhs.screenTimeOut).append(isShowPrintOption, rhs.isShowPrintOption).append(isTipOnTicketTotal, rhs.isTipOnTicketTotal).isEquals();
    }

}
