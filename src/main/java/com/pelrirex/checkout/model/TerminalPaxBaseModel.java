/*
 * Holds the settings for one terminal as a document that Jackson and Firestore map to identical
 * keys. The settings are a number, two serial numbers, an id, a destination IP and port, baud rate
 * and serial port, a timeout, a communication type and a gift-card reader choice. Unlike the other
 * models it extends NoSqlSubBaseEmptyModel, declares no type or schemaVersion, and none of its
 * accessors override a parent method. Every field starts non-null, so NON_NULL drops a key only
 * after it is set to null. equals, hashCode and toString fold in the parent's result with all
 * eleven own fields.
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
    "terminalNum",
    "serialNo",
    "serialNoOnSite",
    "terminalId",
    "destIp",
    "destPort",
    "baudRate",
    "serialPort",
    "timeOut",
    "commType",
    "GiftCardReader"
})
public class TerminalPaxBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

	// Fixed stream version for Java serialization; changing it makes instances serialized before
	// unreadable.
	public static final long serialVersionUID = 4749828603620819896L;
	
	@JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public Integer terminalNum = 0;
    @JsonProperty("serialNo")
    @PropertyName("serialNo")
    public String serialNo = "";
    @JsonProperty("serialNoOnSite")
    @PropertyName("serialNoOnSite")
    public String serialNoOnSite = "";
    @JsonProperty("terminalId")
    @PropertyName("terminalId")
    public String terminalId = "";
    @JsonProperty("destIp")
    @PropertyName("destIp")
    public String destIp = "";
    // The default 10009 applies until a setter or a stored document replaces it. The setter
    // accepts any Integer, including null or values outside the 0 to 65535 TCP port range.
    @JsonProperty("destPort")
    @PropertyName("destPort")
    public Integer destPort = 10009;
    // Defaults to 9600; nothing in this class ties it to serialPort or commType, so it is stored
    // whatever the communication type.
    @JsonProperty("baudRate")
    @PropertyName("baudRate")
    public Integer baudRate = 9600;
    @JsonProperty("serialPort")
    @PropertyName("serialPort")
    public String serialPort = "";
    // Defaults to -1; the setter stores any value, so readers must handle -1 and null themselves.
    @JsonProperty("timeOut")
    @PropertyName("timeOut")
    public Integer timeOut = -1;
    // The default is obtained by calling PaxCommType.fromValue with NONE each time an instance is
    // created.
    @JsonProperty("commType")
    @PropertyName("commType")
    public PaxCommType commType = PaxCommType.fromValue("NONE");
    // Stored under the capitalised key GiftCardReader while the field is giftCardReader; both
    // annotations fix the key. The default comes from GiftCardReader.fromValue with Gift at
    // construction.
    @JsonProperty("GiftCardReader")
    @PropertyName("GiftCardReader")
    public GiftCardReader giftCardReader = GiftCardReader.fromValue("Gift");
    
    public TerminalPaxBaseModel() {
    }

    /**
     * @return
     *     The terminalNum
     */
    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public Integer getTerminalNum() {
        return terminalNum;
    }

    /**
     * @param terminalNum
     *     The terminalNum
     */
    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public void setTerminalNum(Integer terminalNum) {
        this.terminalNum = terminalNum;
    }

    /**
     * @return
     *     The serialNo
     */
    @JsonProperty("serialNo")
    @PropertyName("serialNo")
    public String getSerialNo() {
        return serialNo;
    }

    /**
     * @param serialNo
     *     The serialNo
     */
    @JsonProperty("serialNo")
    @PropertyName("serialNo")
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * @return
     *     The serialNoOnSite
     */
    @JsonProperty("serialNoOnSite")
    @PropertyName("serialNoOnSite")
    public String getSerialNoOnSite() {
        return serialNoOnSite;
    }

    /**
     * @param serialNoOnSite
     *     The serialNoOnSite
     */
    @JsonProperty("serialNoOnSite")
    @PropertyName("serialNoOnSite")
    public void setSerialNoOnSite(String serialNoOnSite) {
        this.serialNoOnSite = serialNoOnSite;
    }

    /**
     * @return
     *     The terminalId
     */
    @JsonProperty("terminalId")
    @PropertyName("terminalId")
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * @param terminalId
     *     The terminalId
     */
    @JsonProperty("terminalId")
    @PropertyName("terminalId")
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * @return
     *     The destIp
     */
    @JsonProperty("destIp")
    @PropertyName("destIp")
    public String getDestIp() {
        return destIp;
    }

    /**
     * @param destIp
     *     The destIp
     */
    @JsonProperty("destIp")
    @PropertyName("destIp")
    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    /**
     * @return
     *     The destPort
     */
    @JsonProperty("destPort")
    @PropertyName("destPort")
    public Integer getDestPort() {
        return destPort;
    }

    /**
     * @param destPort
     *     The destPort
     */
    @JsonProperty("destPort")
    @PropertyName("destPort")
    public void setDestPort(Integer destPort) {
        this.destPort = destPort;
    }

    /**
     * @return
     *     The baudRate
     */
    @JsonProperty("baudRate")
    @PropertyName("baudRate")
    public Integer getBaudRate() {
        return baudRate;
    }

    /**
     * @param baudRate
     *     The baudRate
     */
    @JsonProperty("baudRate")
    @PropertyName("baudRate")
    public void setBaudRate(Integer baudRate) {
        this.baudRate = baudRate;
    }

    /**
     * @return
     *     The serialPort
     */
    @JsonProperty("serialPort")
    @PropertyName("serialPort")
    public String getSerialPort() {
        return serialPort;
    }

    /**
     * @param serialPort
     *     The serialPort
     */
    @JsonProperty("serialPort")
    @PropertyName("serialPort")
    public void setSerialPort(String serialPort) {
        this.serialPort = serialPort;
    }

    /**
     * @return
     *     The timeOut
     */
    @JsonProperty("timeOut")
    @PropertyName("timeOut")
    public Integer getTimeOut() {
        return timeOut;
    }

    /**
     * @param timeOut
     *     The timeOut
     */
    @JsonProperty("timeOut")
    @PropertyName("timeOut")
    public void setTimeOut(Integer timeOut) {
        this.timeOut = timeOut;
    }

    /**
     * @return
     *     The commType
     */
    @JsonProperty("commType")
    @PropertyName("commType")
    public PaxCommType getCommType() {
        return commType;
    }

    /**
     * @param commType
     *     The commType
     */
    @JsonProperty("commType")
    @PropertyName("commType")
    public void setCommType(PaxCommType commType) {
        this.commType = commType;
    }

    /**
     * @return
     *     The GiftCardReader
     */
    @JsonProperty("GiftCardReader")
    @PropertyName("GiftCardReader")
    public GiftCardReader getGiftCardReader() {
        return giftCardReader;
    }

    /**
     * @param giftCardReader
     *     The GiftCardReader
     */
    @JsonProperty("GiftCardReader")
    @PropertyName("GiftCardReader")
    public void setGiftCardReader(GiftCardReader giftCardReader) {
        // Stores any value, including null, which removes the GiftCardReader key from JSON output.
        this.giftCardReader = giftCardReader;
    }

    @Override
    public String toString() {
        // Prints the parent's toString, then each own field under its Java name, so the reader
        // prints as giftCardReader rather than the stored key.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("terminalNum", terminalNum).append("serialNo", serialNo).append("serialNoOnSite", serialNoOnSite).append("terminalId", terminalId).append("destIp", destIp).append("destPort", destPort).append("baudRate", baudRate).append("serialPort", serialPort).append("timeOut", timeOut).append("commType", commType).append("giftCardReader", giftCardReader).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same eleven fields as equals, so equal objects hash alike. commType and
        // giftCardReader contribute their own hashCode, and the append order shapes the result.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(destIp).append(baudRate).append(destPort).append(commType).append(serialNoOnSite).append(terminalNum).append(serialPort).append(terminalId).append(giftCardReader).append(serialNo).append(timeOut).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types before the cast; subclass instances pass and are
        // compared on these fields.
        if ((other instanceof TerminalPaxBaseModel) == false) {
            return false;
        }
        TerminalPaxBaseModel rhs = ((TerminalPaxBaseModel) other);
        // The parent's equality goes first. commType and giftCardReader compare through their own
        // equals, and two nulls in one field count as equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(destIp, rhs.destIp).append(baudRate, rhs.baudRate).append(destPort, rhs.destPort).append(commType, rhs.commType).append(serialNoOnSite, rhs.serialNoOnSite).append(terminalNum, rhs.terminalNum).append(serialPort, rhs.serialPort).append(terminalId, rhs.terminalId).append(giftCardReader, rhs.giftCardReader).append(serialNo, rhs.serialNo).append(timeOut, rhs.timeOut).isEquals();
    }

}
