/*
 * Holds one printer's settings as a flat record that is exchanged as JSON through the Jackson
 * annotations and as a Firestore document through the PropertyName annotations, with each key
 * spelled the same in both. The no-argument constructor gives all twenty fields non-null defaults.
 * Deserializers build the object through that constructor and then assign only the keys present in
 * the input, so absent keys keep their defaults. Because the class skips nulls when writing JSON,
 * a field set to null leaves its key out of the output rather than writing null. Equality, hashing
 * and the text form each cover all twenty fields plus whatever the parent contributes.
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
 * PrinterModel
 * <p>
 * Custom Type
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "addOnLineNum",
        "computerName",
        "isActive",
        "isBuzzer",
        "isGroupItems",
        "isOpenItem",
        "isSeparator",
        "labelTemplate",
        "lineFeed",
        "logicalName",
        "numberOfChar",
        "pageWidth",
        "printerBrand",
        "printerName",
        "printerType",
        "ringCount",
        "schemaVersion",
        "squareNum",
        "type",
        "workOrder"
})
public class PrinterBaseModel
        extends NoSqlBaseModel
        implements Serializable {

    // Fixed version stamp for Java serialization. Once instances have been serialized, changing it
    // makes reading them back fail with InvalidClassException.
    public static final long serialVersionUID = 4973099541713472184L;

    /**
     * 客官菜單最後一行補幾行空行
     */
    @JsonProperty("addOnLineNum")
    @PropertyName("addOnLineNum")
    public Integer addOnLineNum;

    /**
     * computer name
     */
    @JsonProperty("computerName")
    @PropertyName("computerName")
    public String computerName;

    /**
     * 是否啟用
     */
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive;

    /**
     * 是否蜂鳴
     */
    @JsonProperty("isBuzzer")
    @PropertyName("isBuzzer")
    public Boolean isBuzzer;

    /**
     * 是否 group item
     */
    @JsonProperty("isGroupItems")
    @PropertyName("isGroupItems")
    public Boolean isGroupItems;

    /**
     * 是否 open item
     */
    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public Boolean isOpenItem;

    /**
     * 是否 separate
     */
    @JsonProperty("isSeparator")
    @PropertyName("isSeparator")
    public Boolean isSeparator;

    /**
     * label 模板
     * (Example) None
     */
    @JsonProperty("labelTemplate")
    @PropertyName("labelTemplate")
    public LabelTemplate labelTemplate;

    /**
     * 印完後的空行數
     */
    @JsonProperty("lineFeed")
    @PropertyName("lineFeed")
    public Integer lineFeed;

    /**
     * Printer logical name
     */
    @JsonProperty("logicalName")
    @PropertyName("logicalName")
    public String logicalName;

    /**
     * numberOfChar
     */
    @JsonProperty("numberOfChar")
    @PropertyName("numberOfChar")
    public Integer numberOfChar;

    /**
     * pageWidth
     * (Example) 0
     */
    @JsonProperty("pageWidth")
    @PropertyName("pageWidth")
    public Integer pageWidth;

    /**
     * printerBrand
     * (Example) ZOTA
     */
    @JsonProperty("printerBrand")
    @PropertyName("printerBrand")
    public PrinterBrand printerBrand;

    /**
     * Printer name
     */
    @JsonProperty("printerName")
    @PropertyName("printerName")
    public String printerName;

    /**
     * printerType
     * (Example) RemoteWorkOrder
     */
    @JsonProperty("printerType")
    @PropertyName("printerType")
    public PrinterType printerType;

    /**
     * 蜂鳴器數量
     */
    @JsonProperty("ringCount")
    @PropertyName("ringCount")
    public Integer ringCount;

    /**
     * schema版號
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion;

    /**
     * Column quantity
     * (Example) 0
     */
    @JsonProperty("squareNum")
    @PropertyName("squareNum")
    public Integer squareNum;

    /**
     * 資料meta類型
     * (Example) PrinterModel
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type;

    /**
     * Number of print quantities
     */
    @JsonProperty("workOrder")
    @PropertyName("workOrder")
    public Integer workOrder;

    /**
     * No args constructor for use in serialization
     */
    public PrinterBaseModel() {
        // Every field gets a non-null value here, so a freshly built object serializes with all
        // twenty keys. Numeric and flag fields can also be unboxed safely until a setter or
        // deserializer assigns null.
        addOnLineNum = 0;
        // Text fields start as empty strings rather than null, so their keys still appear in JSON
        // output.
        computerName = "";
        // All five flags start false.
        isActive = false;
        isBuzzer = false;
        isGroupItems = false;
        isOpenItem = false;
        isSeparator = false;
        // Enum defaults are resolved from their wire strings through each type's fromValue lookup,
        // so each string must match a registered value exactly. For PrinterBrand and PrinterType
        // an unmatched string throws IllegalArgumentException, and the constructor fails with it.
        labelTemplate = LabelTemplate.fromValue("None");
        lineFeed = 0;
        logicalName = "";
        numberOfChar = 0;
        pageWidth = 0;
        // This string must stay equal to one of PrinterBrand's value strings, or every
        // construction of this class throws.
        printerBrand = PrinterBrand.fromValue("ZOTA");
        printerName = "";
        // The lookup matches the value string case-sensitively, so the camel-case form is required
        // here; the constant name REMOTE_WORK_ORDER would not be found and would throw.
        printerType = PrinterType.fromValue("RemoteWorkOrder");
        ringCount = 0;
        // Every new object is stamped with this fixed schema version string. A deserialized
        // document that carries its own schemaVersion replaces it.
        schemaVersion = "1.2.4.4";
        squareNum = 0;
        // The type tag is a plain string, and nothing in this class checks it against the class
        // itself, so a document with a different tag still loads here and keeps that tag.
        type = "PrinterModel";
        workOrder = 0;
    }

    // Two objects are equal when the parent's equals agrees and all twenty fields match.
    // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a null field
    // matches only another null.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses of this model and yields false for null, so a null
        // argument returns here before the cast.
        if ((other instanceof PrinterBaseModel) == false) {
            return false;
        }
        PrinterBaseModel rhs = ((PrinterBaseModel) other);
        // appendSuper runs first. Once any comparison fails, EqualsBuilder ignores the later
        // appends, so the result is decided by the first mismatch.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.lineFeed, rhs.lineFeed).append(this.workOrder, rhs.workOrder).append(this.schemaVersion, rhs.schemaVersion).append(this.printerType, rhs.printerType).append(this.printerName, rhs.printerName).append(this.logicalName, rhs.logicalName).append(this.addOnLineNum, rhs.addOnLineNum).append(this.isActive, rhs.isActive).append(this.type, rhs.type).append(this.isGroupItems, rhs.isGroupItems).append(this.numberOfChar, rhs.numberOfChar).append(this.pageWidth, rhs.pageWidth).append(this.computerName, rhs.computerName).append(this.ringCount, rhs.ringCount).append(this.isOpenItem, rhs.isOpenItem).append(this.printerBrand, rhs.printerBrand).append(this.isBuzzer, rhs.isBuzzer).append(this.isSeparator, rhs.isSeparator).append(this.labelTemplate, rhs.labelTemplate).append(this.squareNum, rhs.squareNum).isEquals();
    }

    // Each getter and setter repeats its field's key, so the accessor and the field map to the
    // same property name in both serializers.
    @JsonProperty("addOnLineNum")
    @PropertyName("addOnLineNum")
    public Integer getAddOnLineNum() {
        return addOnLineNum;
    }

    @JsonProperty("computerName")
    @PropertyName("computerName")
    public String getComputerName() {
        return computerName;
    }

    // Returns the boxed Boolean. After setIsActive(null) this returns null, and unboxing it in a
    // condition throws NullPointerException.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isBuzzer")
    @PropertyName("isBuzzer")
    public Boolean getIsBuzzer() {
        return isBuzzer;
    }

    @JsonProperty("isGroupItems")
    @PropertyName("isGroupItems")
    public Boolean getIsGroupItems() {
        return isGroupItems;
    }

    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public Boolean getIsOpenItem() {
        return isOpenItem;
    }

    @JsonProperty("isSeparator")
    @PropertyName("isSeparator")
    public Boolean getIsSeparator() {
        return isSeparator;
    }

    @JsonProperty("labelTemplate")
    @PropertyName("labelTemplate")
    public LabelTemplate getLabelTemplate() {
        return labelTemplate;
    }

    @JsonProperty("lineFeed")
    @PropertyName("lineFeed")
    public Integer getLineFeed() {
        return lineFeed;
    }

    @JsonProperty("logicalName")
    @PropertyName("logicalName")
    public String getLogicalName() {
        return logicalName;
    }

    @JsonProperty("numberOfChar")
    @PropertyName("numberOfChar")
    public Integer getNumberOfChar() {
        return numberOfChar;
    }

    @JsonProperty("pageWidth")
    @PropertyName("pageWidth")
    public Integer getPageWidth() {
        return pageWidth;
    }

    @JsonProperty("printerBrand")
    @PropertyName("printerBrand")
    public PrinterBrand getPrinterBrand() {
        return printerBrand;
    }

    @JsonProperty("printerName")
    @PropertyName("printerName")
    public String getPrinterName() {
        return printerName;
    }

    @JsonProperty("printerType")
    @PropertyName("printerType")
    public PrinterType getPrinterType() {
        return printerType;
    }

    @JsonProperty("ringCount")
    @PropertyName("ringCount")
    public Integer getRingCount() {
        return ringCount;
    }

    // Overrides the parent's accessor, so code holding this object as NoSqlBaseModel reads this
    // class's schemaVersion field; getType below does the same for type.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("squareNum")
    @PropertyName("squareNum")
    public Integer getSquareNum() {
        return squareNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("workOrder")
    @PropertyName("workOrder")
    public Integer getWorkOrder() {
        return workOrder;
    }

    // Hashes the same twenty fields, in the same order as equals, on top of the parent's hash, so
    // equal objects hash alike. The enum fields contribute identity hash codes, which can differ
    // between JVM runs, so the result is only meaningful within one process.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(lineFeed).append(workOrder).append(schemaVersion).append(printerType).append(printerName).append(logicalName).append(addOnLineNum).append(isActive).append(type).append(isGroupItems).append(numberOfChar).append(pageWidth).append(computerName).append(ringCount).append(isOpenItem).append(printerBrand).append(isBuzzer).append(isSeparator).append(labelTemplate).append(squareNum).toHashCode();
    }

    // Setters store their argument unchecked. Null is accepted and drops the key from JSON output,
    // and negative counts are not rejected.
    @JsonProperty("addOnLineNum")
    @PropertyName("addOnLineNum")
    public void setAddOnLineNum(Integer addOnLineNum) {
        this.addOnLineNum = addOnLineNum;
    }

    @JsonProperty("computerName")
    @PropertyName("computerName")
    public void setComputerName(String computerName) {
        this.computerName = computerName;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("isBuzzer")
    @PropertyName("isBuzzer")
    public void setIsBuzzer(Boolean isBuzzer) {
        this.isBuzzer = isBuzzer;
    }

    @JsonProperty("isGroupItems")
    @PropertyName("isGroupItems")
    public void setIsGroupItems(Boolean isGroupItems) {
        this.isGroupItems = isGroupItems;
    }

    @JsonProperty("isOpenItem")
    @PropertyName("isOpenItem")
    public void setIsOpenItem(Boolean isOpenItem) {
        this.isOpenItem = isOpenItem;
    }

    @JsonProperty("isSeparator")
    @PropertyName("isSeparator")
    public void setIsSeparator(Boolean isSeparator) {
        this.isSeparator = isSeparator;
    }

    @JsonProperty("labelTemplate")
    @PropertyName("labelTemplate")
    public void setLabelTemplate(LabelTemplate labelTemplate) {
        this.labelTemplate = labelTemplate;
    }

    @JsonProperty("lineFeed")
    @PropertyName("lineFeed")
    public void setLineFeed(Integer lineFeed) {
        this.lineFeed = lineFeed;
    }

    @JsonProperty("logicalName")
    @PropertyName("logicalName")
    public void setLogicalName(String logicalName) {
        this.logicalName = logicalName;
    }

    @JsonProperty("numberOfChar")
    @PropertyName("numberOfChar")
    public void setNumberOfChar(Integer numberOfChar) {
        this.numberOfChar = numberOfChar;
    }

    @JsonProperty("pageWidth")
    @PropertyName("pageWidth")
    public void setPageWidth(Integer pageWidth) {
        this.pageWidth = pageWidth;
    }

    @JsonProperty("printerBrand")
    @PropertyName("printerBrand")
    public void setPrinterBrand(PrinterBrand printerBrand) {
        this.printerBrand = printerBrand;
    }

    @JsonProperty("printerName")
    @PropertyName("printerName")
    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    @JsonProperty("printerType")
    @PropertyName("printerType")
    public void setPrinterType(PrinterType printerType) {
        this.printerType = printerType;
    }

    @JsonProperty("ringCount")
    @PropertyName("ringCount")
    public void setRingCount(Integer ringCount) {
        this.ringCount = ringCount;
    }

    // Overrides the parent's setter, so an assignment made through a NoSqlBaseModel reference
    // lands in this class's field; setType below works the same way.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("squareNum")
    @PropertyName("squareNum")
    public void setSquareNum(Integer squareNum) {
        this.squareNum = squareNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("workOrder")
    @PropertyName("workOrder")
    public void setWorkOrder(Integer workOrder) {
        this.workOrder = workOrder;
    }

    // Text form for logs. ToStringBuilder prints the class name and identity hash, then the
    // parent's string, then each field as name=value in the same order as the JSON keys.
    // PrinterBrand and PrinterType print their wire strings through their own toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("addOnLineNum", addOnLineNum).append("computerName", computerName).append("isActive", isActive).append("isBuzzer", isBuzzer).append("isGroupItems", isGroupItems).append("isOpenItem", isOpenItem).append("isSeparator", isSeparator).append("labelTemplate", labelTemplate).append("lineFeed", lineFeed).append("logicalName", logicalName).append("numberOfChar", numberOfChar).append("pageWidth", pageWidth).append("printerBrand", printerBrand).append("printerName", printerName).append("printerType", printerType).append("ringCount", ringCount).append("schemaVersion", schemaVersion).append("squareNum", squareNum).append("type", type).append("workOrder", workOrder).toString();
    }
}
