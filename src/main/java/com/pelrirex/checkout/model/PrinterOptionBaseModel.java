/*
 * Holds a printer's connection and receipt-printing options, exchanged as JSON and as a Firestore
 * document. Defaults come from field initializers, which run inside the empty no-argument
 * constructor, so a new object serializes all nine keys. A deserialized object keeps a default for
 * every key its input lacks. Brand and connection type are resolved through fromValue at
 * construction, the two strings start empty, the station flag starts false, receiptNum and slipNum
 * start at 0, and workOrderNum starts at 1. The connection-type key is spelled PrinterConnType
 * with a capital P in both mappings, while every other key starts lowercase, so stored data must
 * use that exact spelling.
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
 * PrinterOptionModel
 * <p>
 * Custom Type
 *
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "printerBrand",
    "PrinterConnType",
    "ipAddress",
    "modelName",
    "isStationPrinter",
    "printReceiptOption",
    "receiptNum",
    "slipNum",
    "workOrderNum"
})
public class PrinterOptionBaseModel
         extends NoSqlSubBaseEmptyModel
         implements Serializable
{

    // Version stamp for Java serialization. Data written under a different value is refused on
    // reading with InvalidClassException.
    public static final long serialVersionUID = 5590001010504040314L;

    /**
     * printerBrand
     * <p>
     * Custom Type
     * (Example) ZOTA
     *
     */
    @JsonProperty("printerBrand")
    @PropertyName("printerBrand")
    public PrinterBrand printerBrand = PrinterBrand.fromValue("ZOTA");

    /**
     * PrinterConnType
     * <p>
     * Custom Type
     * (Example) USB
     *
     */
    @JsonProperty("PrinterConnType")
    @PropertyName("PrinterConnType")
    public PrinterConnType printerConnType = PrinterConnType.fromValue("USB");

    /**
     * ipAddress
     * (Example) <空>
     *
     */
    @JsonProperty("ipAddress")
    @PropertyName("ipAddress")
    public String ipAddress ="";

    /**
     * modelName
     * (Example) <空>
     *
     */
    @JsonProperty("modelName")
    @PropertyName("modelName")
    public String modelName = "";

    /**
     * isStationPrinter
     * (Example) false
     *
     */
    @JsonProperty("isStationPrinter")
    @PropertyName("isStationPrinter")
    public Boolean isStationPrinter = false;

    /**
     * printReceiptOption
     * <p>
     * Custom Type
     * (Example) None
     *
     */
    @JsonProperty("printReceiptOption")
    @PropertyName("printReceiptOption")
    public PrintReceiptOption printReceiptOption = PrintReceiptOption.fromValue("None");

    /**
     * receiptNum
     *
     */
    @JsonProperty("receiptNum")
    @PropertyName("receiptNum")
    public Integer receiptNum = 0;

    /**
     * slipNum
     *
     */
    @JsonProperty("slipNum")
    @PropertyName("slipNum")
    public Integer slipNum = 0;

    /**
     * workOrderNum
     * (Example) 1
     *
     */
    @JsonProperty("workOrderNum")
    @PropertyName("workOrderNum")
    public Integer workOrderNum = 1;

    /**
     * No args constructor for use in serialization
     *
     */
    public PrinterOptionBaseModel() {
    }

    // Equal when the parent's equals agrees and all nine fields match by equals, with two nulls
    // counting as a match. instanceof lets subclass instances compare and returns false for null
    // before the cast.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PrinterOptionBaseModel) == false) {
            return false;
        }
        PrinterOptionBaseModel rhs = ((PrinterOptionBaseModel) other);
        // EqualsBuilder ignores the appends after the first mismatch, so the first differing field
        // decides the result.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.modelName, rhs.modelName).append(this.workOrderNum, rhs.workOrderNum).append(this.printReceiptOption, rhs.printReceiptOption).append(this.receiptNum, rhs.receiptNum).append(this.slipNum, rhs.slipNum).append(this.printerConnType, rhs.printerConnType).append(this.ipAddress, rhs.ipAddress).append(this.printerBrand, rhs.printerBrand).append(this.isStationPrinter, rhs.isStationPrinter).isEquals();
    }

    // Accessors repeat their field's key, so each key names a single property for both Jackson and
    // Firestore.
    @JsonProperty("ipAddress")
    @PropertyName("ipAddress")
    public String getIpAddress() {
        return ipAddress;
    }

    // Returns the boxed value, which is null after setIsStationPrinter(null); unboxing that throws
    // NullPointerException.
    @JsonProperty("isStationPrinter")
    @PropertyName("isStationPrinter")
    public Boolean getIsStationPrinter() {
        return isStationPrinter;
    }

    @JsonProperty("modelName")
    @PropertyName("modelName")
    public String getModelName() {
        return modelName;
    }

    @JsonProperty("printReceiptOption")
    @PropertyName("printReceiptOption")
    public PrintReceiptOption getPrintReceiptOption() {
        return printReceiptOption;
    }

    @JsonProperty("printerBrand")
    @PropertyName("printerBrand")
    public PrinterBrand getPrinterBrand() {
        return printerBrand;
    }

    // The getter uses the capitalized key PrinterConnType, as the field does, so an incoming
    // lowercase printerConnType key is not bound to this property.
    @JsonProperty("PrinterConnType")
    @PropertyName("PrinterConnType")
    public PrinterConnType getPrinterConnType() {
        return printerConnType;
    }

    @JsonProperty("receiptNum")
    @PropertyName("receiptNum")
    public Integer getReceiptNum() {
        return receiptNum;
    }

    @JsonProperty("slipNum")
    @PropertyName("slipNum")
    public Integer getSlipNum() {
        return slipNum;
    }

    @JsonProperty("workOrderNum")
    @PropertyName("workOrderNum")
    public Integer getWorkOrderNum() {
        return workOrderNum;
    }

    // Hashes the same nine fields in the same order as equals, on top of the parent's hash, so
    // equal objects hash alike. The enum fields add identity hashes that can change between JVM
    // runs.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(modelName).append(workOrderNum).append(printReceiptOption).append(receiptNum).append(slipNum).append(printerConnType).append(ipAddress).append(printerBrand).append(isStationPrinter).toHashCode();
    }

    // Setters store their argument as given. Null is accepted and removes the key from JSON
    // output, and the address and counts get no format or range check.
    @JsonProperty("ipAddress")
    @PropertyName("ipAddress")
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @JsonProperty("isStationPrinter")
    @PropertyName("isStationPrinter")
    public void setIsStationPrinter(Boolean isStationPrinter) {
        this.isStationPrinter = isStationPrinter;
    }

    @JsonProperty("modelName")
    @PropertyName("modelName")
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @JsonProperty("printReceiptOption")
    @PropertyName("printReceiptOption")
    public void setPrintReceiptOption(PrintReceiptOption printReceiptOption) {
        this.printReceiptOption = printReceiptOption;
    }

    @JsonProperty("printerBrand")
    @PropertyName("printerBrand")
    public void setPrinterBrand(PrinterBrand printerBrand) {
        this.printerBrand = printerBrand;
    }

    // Accepts null, after which getPrinterConnType returns null and the PrinterConnType key is
    // left out of JSON output.
    @JsonProperty("PrinterConnType")
    @PropertyName("PrinterConnType")
    public void setPrinterConnType(PrinterConnType printerConnType) {
        this.printerConnType = printerConnType;
    }

    @JsonProperty("receiptNum")
    @PropertyName("receiptNum")
    public void setReceiptNum(Integer receiptNum) {
        this.receiptNum = receiptNum;
    }

    @JsonProperty("slipNum")
    @PropertyName("slipNum")
    public void setSlipNum(Integer slipNum) {
        this.slipNum = slipNum;
    }

    @JsonProperty("workOrderNum")
    @PropertyName("workOrderNum")
    public void setWorkOrderNum(Integer workOrderNum) {
        this.workOrderNum = workOrderNum;
    }

    @Override
    public String toString() {
        // Labels the connection type printerConnType here, unlike the PrinterConnType key used in
        // JSON and Firestore, so log text and stored data differ in case for that field.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("printerBrand", printerBrand).append("printerConnType", printerConnType).append("ipAddress", ipAddress).append("modelName", modelName).append("isStationPrinter", isStationPrinter).append("printReceiptOption", printReceiptOption).append("receiptNum", receiptNum).append("slipNum", slipNum).append("workOrderNum", workOrderNum).toString();
    }

}
