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

@SuppressWarnings("serial")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "transId",
    "pnRefId",
    "cardHolderName",
    "cardName",
    "cardType",
    "cvv",
    "authCode",
    "batchNum",
    "terminalBatchNum",
    "terminalNum",
    "isSuccess",
    "isOffline",
    "isForced",
    "isStraightSale",
    "isBatch",
    "batchDate",
    "signature",
    "entryMode",
    "hostCode",
    "tc",
    "tvr",
    "aid",
    "tsi",
    "atc",
    "applab",
    "apppn",
    "cvm"
})
public class CreditCardInfoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // A fixed serialVersionUID keeps Java-serialized instances readable after edits that leave the
    // field layout compatible. Changing it makes earlier serialized instances fail to deserialize.
    public static final long serialVersionUID = -1850545312463335023L;
	/**
	 * Credit Card Transaction Id
	 * 
	 */
    @JsonProperty("transId")
    @PropertyName("transId")
    public String transId = "";
    /**
     * Credit Card PN Reference ID
     * 
     */
    @JsonProperty("pnRefId")
    @PropertyName("pnRefId")
    public String pnRefId = "";
    /**
     * Credit Card Holder Name
     * 
     */
    @JsonProperty("cardHolderName")
    @PropertyName("cardHolderName")
    public String cardHolderName = "";
    /**
     * Credit Card Name
     * 
     */
    @JsonProperty("cardName")
    @PropertyName("cardName")
    public String cardName = "";
    /**
     * Credit Card Type
     * 
     */
    @JsonProperty("cardType")
    @PropertyName("cardType")
    public CreditCardType cardType = CreditCardType.fromValue("NONE");
    /**
     * Credit Card CVV
     * 
     */
    @JsonProperty("cvv")
    @PropertyName("cvv")
    public String cvv = "";
    /**
     * Authentication Code
     * 
     */
    @JsonProperty("authCode")
    @PropertyName("authCode")
    public String authCode = "";
    /**
     * Batch Number (Terminal)
     * 
     */
    @JsonProperty("batchNum")
    @PropertyName("batchNum")
    public String batchNum = "";
    /**
     * Terminal Batch Number (Device Specific)
     * 
     */
    @JsonProperty("terminalBatchNum")
    @PropertyName("terminalBatchNum")
    public String terminalBatchNum = "";
    /**
     * Terminal Number
     * 
     */
    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public Integer terminalNum = 0;
    /**
     * Credit Card Transaction Successful
     * 
     */
    @JsonProperty("isSuccess")
    @PropertyName("isSuccess")
    public Boolean isSuccess = false;
    /**
     * Credit Card Transaction Is Offline
     * 
     */
    @JsonProperty("isOffline")
    @PropertyName("isOffline")
    public Boolean isOffline = false;
    /**
     * Credit Card Transaction Is Forced
     * 
     */
    @JsonProperty("isForced")
    @PropertyName("isForced")
    public Boolean isForced = false;
    /**
     * Credit Card Transaction Is Straight Sale
     * 
     */
    @JsonProperty("isStraightSale")
    @PropertyName("isStraightSale")
    public Boolean isStraightSale = false;
    /**
     * Credit Card Transaction Is Batched
     * 
     */
    @JsonProperty("isBatch")
    @PropertyName("isBatch")
    public Boolean isBatch = false;
    /**
     * Credit Card Batch Date
     * 
     */
    @JsonProperty("batchDate")
    @PropertyName("batchDate")
    public Date batchDate = new Date(-62135769600000L);
    /**
     * Signature
     * 
     */
    @JsonProperty("signature")
    @PropertyName("signature")
    public String signature = "";
    /**
     * Credit Card Entry Mode
     * 
     */
    @JsonProperty("entryMode")
    @PropertyName("entryMode")
    public String entryMode = "";
    /**
     * Host Code
     * 
     */
    @JsonProperty("hostCode")
    @PropertyName("hostCode")
    public String hostCode = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("tc")
    @PropertyName("tc")
    public String tc = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("tvr")
    @PropertyName("tvr")
    public String tvr = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("aid")
    @PropertyName("aid")
    public String aid = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("tsi")
    @PropertyName("tsi")
    public String tsi = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("atc")
    @PropertyName("atc")
    public String atc = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("applab")
    @PropertyName("applab")
    public String applab = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("apppn")
    @PropertyName("apppn")
    public String apppn = "";
    /**
     * Credit Card Transaction Info EMV
     * 
     */
    @JsonProperty("cvm")
    @PropertyName("cvm")
    public String cvm = "";

    /**
	 * Null Constructor
	 * 
	 */
    public CreditCardInfoBaseModel() {
    }

    // Equality is value-based over every field plus whatever the parent class compares through
    // super.equals. This must stay in step with hashCode: any field compared here must also be
    // hashed there, or equal objects can land in different hash buckets.
    @Override
    public boolean equals(final Object other) {
        // Same reference, so equal; this skips the field-by-field comparison.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so null returns false here without a separate check.
        // Subclasses also pass this test, so a subclass that adds fields should override equals
        // itself.
        if ((other instanceof CreditCardInfoBaseModel) == false) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above guarded it.
        final CreditCardInfoBaseModel rhs = ((CreditCardInfoBaseModel) other);
        // EqualsBuilder compares each pair with null-safe equals. Two null fields count as equal,
        // and a null on one side only counts as unequal. batchDate is compared as a Date value, by
        // its millisecond time, not by reference. The field order differs from the JSON order, but
        // that does not affect the result.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.cardName, rhs.cardName).append(this.isStraightSale, rhs.isStraightSale).append(this.signature, rhs.signature).append(this.transId, rhs.transId).append(this.terminalNum, rhs.terminalNum).append(this.isBatch, rhs.isBatch).append(this.tsi, rhs.tsi).append(this.pnRefId, rhs.pnRefId).append(this.atc, rhs.atc).append(this.apppn, rhs.apppn).append(this.cvm, rhs.cvm).append(this.isSuccess, rhs.isSuccess).append(this.entryMode, rhs.entryMode).append(this.cvv, rhs.cvv).append(this.authCode, rhs.authCode).append(this.terminalBatchNum, rhs.terminalBatchNum).append(this.cardHolderName, rhs.cardHolderName).append(this.cardType, rhs.cardType).append(this.applab, rhs.applab).append(this.batchNum, rhs.batchNum).append(this.batchDate, rhs.batchDate).append(this.isForced, rhs.isForced).append(this.tc, rhs.tc).append(this.tvr, rhs.tvr).append(this.isOffline, rhs.isOffline).append(this.hostCode, rhs.hostCode).append(this.aid, rhs.aid).isEquals();
    }

    /**
     * Gets the value of the aid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("aid")
    @PropertyName("aid")
    public String getAid() {
        return aid;
    }

    /**
     * Gets the value of the applab property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("applab")
    @PropertyName("applab")
    public String getApplab() {
        return applab;
    }

    /**
     * Gets the value of the apppn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("apppn")
    @PropertyName("apppn")
    public String getApppn() {
        return apppn;
    }

    /**
     * Gets the value of the atc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("atc")
    @PropertyName("atc")
    public String getAtc() {
        return atc;
    }

    /**
     * Gets the value of the authCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("authCode")
    @PropertyName("authCode")
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Gets the value of the batchDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @JsonProperty("batchDate")
    @PropertyName("batchDate")
    public Date getBatchDate() {
        // This returns the stored Date object itself, not a copy. A caller that mutates it changes
        // this model, including its equals and hashCode result. Each instance starts with its own
        // fixed Date created in the field initializer, so the default is never null unless a
        // caller sets it to null.
        return batchDate;
    }

    /**
     * Gets the value of the batchNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("batchNum")
    @PropertyName("batchNum")
    public String getBatchNum() {
        return batchNum;
    }

    /**
     * Gets the value of the cardHolderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("cardHolderName")
    @PropertyName("cardHolderName")
    public String getCardHolderName() {
        return cardHolderName;
    }

    /**
     * Gets the value of the cardName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("cardName")
    @PropertyName("cardName")
    public String getCardName() {
        return cardName;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link CreditCardType }
     *     
     */
    @JsonProperty("cardType")
    @PropertyName("cardType")
    public CreditCardType getCardType() {
        return cardType;
    }

    /**
     * Gets the value of the cvm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("cvm")
    @PropertyName("cvm")
    public String getCvm() {
        return cvm;
    }

    /**
     * Gets the value of the cvv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("cvv")
    @PropertyName("cvv")
    public String getCvv() {
        return cvv;
    }

    /**
     * Gets the value of the entryMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("entryMode")
    @PropertyName("entryMode")
    public String getEntryMode() {
        return entryMode;
    }

    /**
     * Gets the value of the hostCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("hostCode")
    @PropertyName("hostCode")
    public String getHostCode() {
        return hostCode;
    }

    /**
     * Credit Card Transaction Is Batched
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isBatch")
    @PropertyName("isBatch")
    public Boolean getIsBatch() {
        return isBatch;
    }

    /**
     * Credit Card Transaction Is Forced
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isForced")
    @PropertyName("isForced")
    public Boolean getIsForced() {
        return isForced;
    }

    /**
     * Credit Card Transaction Is Offline
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isOffline")
    @PropertyName("isOffline")
    public Boolean getIsOffline() {
        return isOffline;
    }

    /**
     * Credit Card Transaction Is Straight Sale
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isStraightSale")
    @PropertyName("isStraightSale")
    public Boolean getIsStraightSale() {
        return isStraightSale;
    }

    /**
     * Credit Card Transaction Successful
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isSuccess")
    @PropertyName("isSuccess")
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    /**
     * Gets the value of the pnRefId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("pnRefId")
    @PropertyName("pnRefId")
    public String getPnRefId() {
        return pnRefId;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("signature")
    @PropertyName("signature")
    public String getSignature() {
        return signature;
    }

    /**
     * Gets the value of the tc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("tc")
    @PropertyName("tc")
    public String getTc() {
        return tc;
    }

    /**
     * Gets the value of the terminalBatchNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("terminalBatchNum")
    @PropertyName("terminalBatchNum")
    public String getTerminalBatchNum() {
        return terminalBatchNum;
    }

    /**
     * Terminal Number
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public Integer getTerminalNum() {
        return terminalNum;
    }

    /**
     * Gets the value of the transId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("transId")
    @PropertyName("transId")
    public String getTransId() {
        return transId;
    }

    /**
     * Gets the value of the tsi property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("tsi")
    @PropertyName("tsi")
    public String getTsi() {
        return tsi;
    }

    /**
     * Gets the value of the tvr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @JsonProperty("tvr")
    @PropertyName("tvr")
    public String getTvr() {
        return tvr;
    }

    // The fields hashed here must match the fields compared in equals, with the parent's hash
    // folded in first through appendSuper. Leaving a field out of this method still gives a
    // correct hash but causes more collisions. Adding a field here that equals does not compare
    // breaks the hashCode contract.
    @Override
    public int hashCode() {
        // HashCodeBuilder treats a null field as a fixed contribution, so nulls do not throw.
        // Because every field feeds the hash, mutating an instance changes its hash. An instance
        // already stored in a HashSet or used as a HashMap key should not be modified.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(cardName).append(this.isStraightSale).append(this.signature).append(this.transId).append(this.terminalNum).append(this.isBatch).append(this.tsi).append(this.pnRefId).append(this.atc).append(this.apppn).append(this.cvm).append(this.isSuccess).append(this.entryMode).append(this.cvv).append(this.authCode).append(this.terminalBatchNum).append(this.cardHolderName).append(this.cardType).append(this.applab).append(this.batchNum).append(this.batchDate).append(this.isForced).append(this.tc).append(this.tvr).append(this.isOffline).append(this.hostCode).append(this.aid).toHashCode();
    }

    /**
     * Sets the value of the aid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("aid")
    @PropertyName("aid")
    public void setAid(final String value) {
        this.aid = value;
    }

    /**
     * Sets the value of the applab property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("applab")
    @PropertyName("applab")
    public void setApplab(final String value) {
        this.applab = value;
    }

    /**
     * Sets the value of the apppn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("apppn")
    @PropertyName("apppn")
    public void setApppn(final String value) {
        this.apppn = value;
    }

    /**
     * Sets the value of the atc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("atc")
    @PropertyName("atc")
    public void setAtc(final String value) {
        this.atc = value;
    }

    /**
     * Sets the value of the authCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("authCode")
    @PropertyName("authCode")
    public void setAuthCode(final String value) {
        this.authCode = value;
    }

    /**
     * Sets the value of the batchDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @JsonProperty("batchDate")
    @PropertyName("batchDate")
    public void setBatchDate(final Date value) {
        // The Date reference is stored as given, so the caller and this model share one mutable
        // object. Passing null clears the default, and NON_NULL then omits batchDate from JSON.
        this.batchDate = value;
    }

    /**
     * Sets the value of the batchNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("batchNum")
    @PropertyName("batchNum")
    public void setBatchNum(final String value) {
        this.batchNum = value;
    }

    /**
     * Sets the value of the cardHolderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("cardHolderName")
    @PropertyName("cardHolderName")
    public void setCardHolderName(final String value) {
        this.cardHolderName = value;
    }

    /**
     * Sets the value of the cardName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("cardName")
    @PropertyName("cardName")
    public void setCardName(final String value) {
        this.cardName = value;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreditCardType }
     *     
     */
    @JsonProperty("cardType")
    @PropertyName("cardType")
    public void setCardType(final CreditCardType value) {
        // Null is accepted here and replaces the NONE default. NON_NULL then omits cardType from
        // JSON, and equals treats it as different from an explicit NONE.
        this.cardType = value;
    }

    /**
     * Sets the value of the cvm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("cvm")
    @PropertyName("cvm")
    public void setCvm(final String value) {
        this.cvm = value;
    }

    /**
     * Sets the value of the cvv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("cvv")
    @PropertyName("cvv")
    public void setCvv(final String value) {
        this.cvv = value;
    }

    /**
     * Sets the value of the entryMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("entryMode")
    @PropertyName("entryMode")
    public void setEntryMode(final String value) {
        this.entryMode = value;
    }

    /**
     * Sets the value of the hostCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("hostCode")
    @PropertyName("hostCode")
    public void setHostCode(final String value) {
        this.hostCode = value;
    }

    /**
     * Credit Card Transaction Is Batched
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isBatch")
    @PropertyName("isBatch")
    public void setIsBatch(final Boolean value) {
        this.isBatch = value;
    }

    /**
     * Credit Card Transaction Is Forced
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isForced")
    @PropertyName("isForced")
    public void setIsForced(final Boolean value) {
        this.isForced = value;
    }

    /**
     * Credit Card Transaction Is Offline
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isOffline")
    @PropertyName("isOffline")
    public void setIsOffline(final Boolean value) {
        this.isOffline = value;
    }

    /**
     * Credit Card Transaction Is Straight Sale
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isStraightSale")
    @PropertyName("isStraightSale")
    public void setIsStraightSale(final Boolean value) {
        this.isStraightSale = value;
    }

    /**
     * Credit Card Transaction Successful
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    @JsonProperty("isSuccess")
    @PropertyName("isSuccess")
    public void setIsSuccess(final Boolean value) {
        this.isSuccess = value;
    }

    /**
     * Sets the value of the pnRefId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("pnRefId")
    @PropertyName("pnRefId")
    public void setPnRefId(final String value) {
        this.pnRefId = value;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("signature")
    @PropertyName("signature")
    public void setSignature(final String value) {
        this.signature = value;
    }

    /**
     * Sets the value of the tc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("tc")
    @PropertyName("tc")
    public void setTc(final String value) {
        this.tc = value;
    }

    /**
     * Sets the value of the terminalBatchNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("terminalBatchNum")
    @PropertyName("terminalBatchNum")
    public void setTerminalBatchNum(final String value) {
        this.terminalBatchNum = value;
    }

    /**
     * Terminal Number
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public void setTerminalNum(final Integer value) {
        this.terminalNum = value;
    }

    /**
     * Sets the value of the transId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("transId")
    @PropertyName("transId")
    public void setTransId(final String value) {
        this.transId = value;
    }

    /**
     * Sets the value of the tsi property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("tsi")
    @PropertyName("tsi")
    public void setTsi(final String value) {
        this.tsi = value;
    }

    /**
     * Sets the value of the tvr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @JsonProperty("tvr")
    @PropertyName("tvr")
    public void setTvr(final String value) {
        this.tvr = value;
    }

    // The text lists every field with its name, after the parent's toString output, in the same
    // order as the JSON property list.
    @Override
    public String toString() {
        // ToStringBuilder prints null fields as "<null>", and it prints Date and enum values
        // through their own toString methods.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("transId", transId).append("pnRefId", pnRefId).append("cardHolderName", ((cardHolderName == null) ? null : "****")).append("cardName", cardName).append("cardType", cardType).append("cvv", ((cvv == null) ? null : "***")).append("authCode", authCode).append("batchNum", batchNum).append("terminalBatchNum", terminalBatchNum).append("terminalNum", terminalNum).append("isSuccess", isSuccess).append("isOffline", isOffline).append("isForced", isForced).append("isStraightSale", isStraightSale).append("isBatch", isBatch).append("batchDate", batchDate).append("signature", signature).append("entryMode", entryMode).append("hostCode", hostCode).append("tc", tc).append("tvr", tvr).append("aid", aid).append("tsi", tsi).append("atc", atc).append("applab", applab).append("apppn", apppn).append("cvm", cvm).toString();
    }

}
