/*
 * Holds one salon profile's display and printing preferences as a flat settings object that
 * Jackson and Firestore both read and write under the same property keys. Each setting is a public
 * field with a default, mirrored by an annotated getter and setter, so binding through the field
 * or through an accessor lands on the same key. equals, hashCode and toString each fold in the
 * superclass result first and then cover the same eleven settings. A new setting has to be added
 * to all three, to the property order list and to its own accessor pair to stay consistent.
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
 * A setter called with null drops that key from JSON output instead of writing an explicit null.
 * The listed order fixes the key order on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isPrintTechName",
        "isShowClockIn",
        "isShowLastService",
        "isShowPriceServiceTicket",
        "isShowServiceCount",
        "isShowTotalSale",
        "isShowDoneTime",
        "printPreWorkOrderOption",
        "printWorkOrderOption",
        "showEmployeesOnBook",
        "sortServiceWaitListBy"
})
public class ProfileSettingSalonBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Java serialization checks this value, so changing it makes previously serialized instances
    // fail to deserialize.
    public final static long serialVersionUID = -9086970348443862835L;

    // The field and both accessors carry the same key in both annotations, which keeps the is
    // prefix in the stored name. Every Boolean flag below starts false except isShowDoneTime.
    @JsonProperty("isPrintTechName")
    @PropertyName("isPrintTechName")
    public Boolean isPrintTechName = false;

    @JsonProperty("isShowClockIn")
    @PropertyName("isShowClockIn")
    public Boolean isShowClockIn = false;

    @JsonProperty("isShowLastService")
    @PropertyName("isShowLastService")
    public Boolean isShowLastService = false;

    @JsonProperty("isShowPriceServiceTicket")
    @PropertyName("isShowPriceServiceTicket")
    public Boolean isShowPriceServiceTicket = false;

    @JsonProperty("isShowServiceCount")
    @PropertyName("isShowServiceCount")
    public Boolean isShowServiceCount = false;

    @JsonProperty("isShowTotalSale")
    @PropertyName("isShowTotalSale")
    public Boolean isShowTotalSale = false;

    // This is the one flag that starts true, so a fresh object shows done time unless it is
    // switched off.
    @JsonProperty("isShowDoneTime")
    @PropertyName("isShowDoneTime")
    public Boolean isShowDoneTime = true;

    // The default is looked up from its stored text through fromValue each time an instance is
    // built, so it depends on that enum resolving the string None.
    @JsonProperty("printPreWorkOrderOption")
    @PropertyName("printPreWorkOrderOption")
    public PrintPreWorkOrderOption printPreWorkOrderOption = PrintPreWorkOrderOption.fromValue("None");

    @JsonProperty("printWorkOrderOption")
    @PropertyName("printWorkOrderOption")
    public PrintWorkOrderOption printWorkOrderOption = PrintWorkOrderOption.fromValue("None");

    // Starts at 0, and no range check exists here, so negative values or null are stored exactly
    // as given.
    @JsonProperty("showEmployeesOnBook")
    @PropertyName("showEmployeesOnBook")
    public Integer showEmployeesOnBook = 0;

    // The default is resolved from the text TicketNo through fromValue on every construction, like
    // the two print options above.
    @JsonProperty("sortServiceWaitListBy")
    @PropertyName("sortServiceWaitListBy")
    public SortInServiceBy sortServiceWaitListBy = SortInServiceBy.fromValue("TicketNo");

    // Identity short-circuits to true. Any object that is not this type, null included, is unequal
    // because instanceof is false for null. Otherwise the superclass comparison and all eleven
    // settings must match. EqualsBuilder compares the wrapped values with equals, so two null
    // settings count as equal, while null against false does not.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ProfileSettingSalonBaseModel) == false) {
            return false;
        }
        ProfileSettingSalonBaseModel rhs = ((ProfileSettingSalonBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.isShowPriceServiceTicket, rhs.isShowPriceServiceTicket).append(this.isPrintTechName, rhs.isPrintTechName).append(this.isShowLastService, rhs.isShowLastService).append(this.sortServiceWaitListBy, rhs.sortServiceWaitListBy).append(this.isShowServiceCount, rhs.isShowServiceCount).append(this.isShowTotalSale, rhs.isShowTotalSale).append(this.printWorkOrderOption, rhs.printWorkOrderOption).append(this.showEmployeesOnBook, rhs.showEmployeesOnBook).append(this.isShowClockIn, rhs.isShowClockIn).append(this.isShowDoneTime, rhs.isShowDoneTime).append(this.printPreWorkOrderOption, rhs.printPreWorkOrderOption).isEquals();
    }

    // Every accessor repeats its field's annotations, so binding through a getter or setter uses
    // the same key as binding through the field.
    @JsonProperty("isPrintTechName")
    @PropertyName("isPrintTechName")
    public Boolean getIsPrintTechName() {
        return isPrintTechName;
    }

    @JsonProperty("isShowClockIn")
    @PropertyName("isShowClockIn")
    public Boolean getIsShowClockIn() {
        return isShowClockIn;
    }

    @JsonProperty("isShowDoneTime")
    @PropertyName("isShowDoneTime")
    public Boolean getIsShowDoneTime() {
        return isShowDoneTime;
    }

    @JsonProperty("isShowLastService")
    @PropertyName("isShowLastService")
    public Boolean getIsShowLastService() {
        return isShowLastService;
    }

    @JsonProperty("isShowPriceServiceTicket")
    @PropertyName("isShowPriceServiceTicket")
    public Boolean getIsShowPriceServiceTicket() {
        return isShowPriceServiceTicket;
    }

    @JsonProperty("isShowServiceCount")
    @PropertyName("isShowServiceCount")
    public Boolean getIsShowServiceCount() {
        return isShowServiceCount;
    }

    @JsonProperty("isShowTotalSale")
    @PropertyName("isShowTotalSale")
    public Boolean getIsShowTotalSale() {
        return isShowTotalSale;
    }

    @JsonProperty("printPreWorkOrderOption")
    @PropertyName("printPreWorkOrderOption")
    public PrintPreWorkOrderOption getPrintPreWorkOrderOption() {
        return printPreWorkOrderOption;
    }

    @JsonProperty("printWorkOrderOption")
    @PropertyName("printWorkOrderOption")
    public PrintWorkOrderOption getPrintWorkOrderOption() {
        return printWorkOrderOption;
    }

    @JsonProperty("showEmployeesOnBook")
    @PropertyName("showEmployeesOnBook")
    public Integer getShowEmployeesOnBook() {
        return showEmployeesOnBook;
    }

    @JsonProperty("sortServiceWaitListBy")
    @PropertyName("sortServiceWaitListBy")
    public SortInServiceBy getSortServiceWaitListBy() {
        return sortServiceWaitListBy;
    }

    // Built from the superclass hash and the same eleven settings as equals, so equal objects hash
    // alike. Changing a setting on an object held as a map key or set member changes its hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isShowPriceServiceTicket).append(isPrintTechName).append(isShowLastService).append(sortServiceWaitListBy).append(isShowServiceCount).append(isShowTotalSale).append(printWorkOrderOption).append(showEmployeesOnBook).append(isShowClockIn).append(isShowDoneTime).append(printPreWorkOrderOption).toHashCode();
    }

    // Setters store the argument unchanged, null included, with no validation.
    @JsonProperty("isPrintTechName")
    @PropertyName("isPrintTechName")
    public void setIsPrintTechName(Boolean isPrintTechName) {
        this.isPrintTechName = isPrintTechName;
    }

    @JsonProperty("isShowClockIn")
    @PropertyName("isShowClockIn")
    public void setIsShowClockIn(Boolean isShowClockIn) {
        this.isShowClockIn = isShowClockIn;
    }

    @JsonProperty("isShowDoneTime")
    @PropertyName("isShowDoneTime")
    public void setIsShowDoneTime(Boolean isShowDoneTime) {
        this.isShowDoneTime = isShowDoneTime;
    }

    @JsonProperty("isShowLastService")
    @PropertyName("isShowLastService")
    public void setIsShowLastService(Boolean isShowLastService) {
        this.isShowLastService = isShowLastService;
    }

    @JsonProperty("isShowPriceServiceTicket")
    @PropertyName("isShowPriceServiceTicket")
    public void setIsShowPriceServiceTicket(Boolean isShowPriceServiceTicket) {
        this.isShowPriceServiceTicket = isShowPriceServiceTicket;
    }

    @JsonProperty("isShowServiceCount")
    @PropertyName("isShowServiceCount")
    public void setIsShowServiceCount(Boolean isShowServiceCount) {
        this.isShowServiceCount = isShowServiceCount;
    }

    @JsonProperty("isShowTotalSale")
    @PropertyName("isShowTotalSale")
    public void setIsShowTotalSale(Boolean isShowTotalSale) {
        this.isShowTotalSale = isShowTotalSale;
    }

    @JsonProperty("printPreWorkOrderOption")
    @PropertyName("printPreWorkOrderOption")
    public void setPrintPreWorkOrderOption(PrintPreWorkOrderOption printPreWorkOrderOption) {
        this.printPreWorkOrderOption = printPreWorkOrderOption;
    }

    @JsonProperty("printWorkOrderOption")
    @PropertyName("printWorkOrderOption")
    public void setPrintWorkOrderOption(PrintWorkOrderOption printWorkOrderOption) {
        this.printWorkOrderOption = printWorkOrderOption;
    }

    @JsonProperty("showEmployeesOnBook")
    @PropertyName("showEmployeesOnBook")
    public void setShowEmployeesOnBook(Integer showEmployeesOnBook) {
        this.showEmployeesOnBook = showEmployeesOnBook;
    }

    @JsonProperty("sortServiceWaitListBy")
    @PropertyName("sortServiceWaitListBy")
    public void setSortServiceWaitListBy(SortInServiceBy sortServiceWaitListBy) {
        this.sortServiceWaitListBy = sortServiceWaitListBy;
    }

    // Starts with the superclass text, then names each setting in the declared property order.
    // Enum settings print through their own toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isPrintTechName", isPrintTechName).append("isShowClockIn", isShowClockIn).append("isShowLastService", isShowLastService).append("isShowPriceServiceTicket", isShowPriceServiceTicket).append("isShowServiceCount", isShowServiceCount).append("isShowTotalSale", isShowTotalSale).append("isShowDoneTime", isShowDoneTime).append("printPreWorkOrderOption", printPreWorkOrderOption).append("printWorkOrderOption", printWorkOrderOption).append("showEmployeesOnBook", showEmployeesOnBook).append("sortServiceWaitListBy", sortServiceWaitListBy).toString();
    }
}
