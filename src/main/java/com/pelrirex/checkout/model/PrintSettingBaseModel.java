/*
 * Holds the print and clock-out report settings as one record that Jackson reads from and writes
 * to JSON and the Firestore client maps to and from documents. Every field, getter and setter
 * carries the same key in both annotations, so each mapper sees one property per setting. The
 * no-argument constructor seeds the defaults, so a record built by either mapper keeps them for
 * any key its input lacks. equals, hashCode and toString each start from the parent's result and
 * then cover the same eighteen settings.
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
 * NON_NULL leaves any setting that holds null out of the JSON output, and a reader then keeps the
 * constructor default for that key. For example, setting isCommissionOnClockOut to null and
 * writing the record gives JSON with no such key, and reading it back yields true. The listed
 * order fixes the key order of the output and matches the field order below.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"isLoyaltyBalance", "isPayrollDetails", "isProductServiceCommission", "isPayrollPercent", "isSalesOnClockOut", "isCommissionOnClockOut", "isSaleByTypeOnClockOut", "isPrintClockInOutTime", "isServiceChargeOnClockOut", "isSupplyChargeOnClockOut", "addOnLineNum", "addOnLineNumWaitSlip", "isServiceHistoryForAppt", "isPrintPreWorkOrderSeparateTech", "isPrintPreWorkOrderStatusInService", "isHideTipLine", "isHideTicketTipWorkOrder", "isPrintCustMessageOnSlip"})
public class PrintSettingBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Fixed stream version for Java serialization; changing it makes instances serialized under
    // the old value fail to deserialize.
    public static final long serialVersionUID = -1810081223417018934L;

    // Each setting is a public boxed field whose key matches its getter and setter, so the field
    // and its accessors bind to one property. Because the types are boxed, any of them can hold
    // null even though the constructor never leaves one null.
    @JsonProperty("isLoyaltyBalance")
    @PropertyName("isLoyaltyBalance")
    public Boolean isLoyaltyBalance ;
    @JsonProperty("isPayrollDetails")
    @PropertyName("isPayrollDetails")
    public Boolean isPayrollDetails ;
    @JsonProperty("isProductServiceCommission")
    @PropertyName("isProductServiceCommission")
    public Boolean isProductServiceCommission ;
    @JsonProperty("isPayrollPercent")
    @PropertyName("isPayrollPercent")
    public Boolean isPayrollPercent ;
    @JsonProperty("isSalesOnClockOut")
    @PropertyName("isSalesOnClockOut")
    public Boolean isSalesOnClockOut;
    @JsonProperty("isCommissionOnClockOut")
    @PropertyName("isCommissionOnClockOut")
    public Boolean isCommissionOnClockOut;
    @JsonProperty("isSaleByTypeOnClockOut")
    @PropertyName("isSaleByTypeOnClockOut")
    public Boolean isSaleByTypeOnClockOut;
    @JsonProperty("isPrintClockInOutTime")
    @PropertyName("isPrintClockInOutTime")
    public Boolean isPrintClockInOutTime;
    @JsonProperty("isServiceChargeOnClockOut")
    @PropertyName("isServiceChargeOnClockOut")
    public Boolean isServiceChargeOnClockOut;
    @JsonProperty("isSupplyChargeOnClockOut")
    @PropertyName("isSupplyChargeOnClockOut")
    public Boolean isSupplyChargeOnClockOut;
    // This and addOnLineNumWaitSlip are the only numeric settings; no range is enforced, so
    // negative or null values pass through the setters and mappers unchanged.
    @JsonProperty("addOnLineNum")
    @PropertyName("addOnLineNum")
    public Integer addOnLineNum;
    @JsonProperty("addOnLineNumWaitSlip")
    @PropertyName("addOnLineNumWaitSlip")
    public Integer addOnLineNumWaitSlip;
    @JsonProperty("isServiceHistoryForAppt")
    @PropertyName("isServiceHistoryForAppt")
    public Boolean isServiceHistoryForAppt;
    @JsonProperty("isPrintPreWorkOrderSeparateTech")
    @PropertyName("isPrintPreWorkOrderSeparateTech")
    public Boolean isPrintPreWorkOrderSeparateTech;
    @JsonProperty("isPrintPreWorkOrderStatusInService")
    @PropertyName("isPrintPreWorkOrderStatusInService")
    public Boolean isPrintPreWorkOrderStatusInService;
    @JsonProperty("isHideTipLine")
    @PropertyName("isHideTipLine")
    public Boolean isHideTipLine;
    @JsonProperty("isHideTicketTipWorkOrder")
    @PropertyName("isHideTicketTipWorkOrder")
    public Boolean isHideTicketTipWorkOrder;
    @JsonProperty("isPrintCustMessageOnSlip")
    @PropertyName("isPrintCustMessageOnSlip")
    public Boolean isPrintCustMessageOnSlip;

    // Seeds every setting with a non-null value, and mappers that build through this constructor
    // keep these values for any key the input omits rather than leaving it null.
    public PrintSettingBaseModel() {
        // set default value
        isLoyaltyBalance = false;
        isPayrollDetails = false ;
        isProductServiceCommission = false ;
        isPayrollPercent = false ;
        isSalesOnClockOut=false;
        // The only flag that starts true, so input that omits isCommissionOnClockOut reads as on
        // while every other omitted flag reads as off.
        isCommissionOnClockOut=true;
        isSaleByTypeOnClockOut=false;
        isPrintClockInOutTime = false;
        isServiceChargeOnClockOut = false;
        isSupplyChargeOnClockOut = false;
        // Both numeric settings start at 0, so a record whose input omits them matches a freshly
        // built one on these two fields.
        addOnLineNum = 0;
        addOnLineNumWaitSlip = 0;
        isServiceHistoryForAppt = false;
        isPrintPreWorkOrderSeparateTech = false;
        isPrintPreWorkOrderStatusInService = false;
        isHideTipLine = false;
        isHideTicketTipWorkOrder = false;
        isPrintCustMessageOnSlip =false;
    }

    // Two records are equal only when the parent's equals agrees and all eighteen settings match.
    // EqualsBuilder treats two nulls as equal but null against false as different.
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any cast.
        if (!(other instanceof PrintSettingBaseModel)) {
            return false;
        }
        final PrintSettingBaseModel rhs = ((PrintSettingBaseModel) other);
        // The parent's result is folded in first through appendSuper. This field set must stay the
        // same as the one in hashCode so equal records keep equal hashes, and a new setting has to
        // be added to both.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isPrintClockInOutTime, rhs.isPrintClockInOutTime).append(isServiceChargeOnClockOut, rhs.isServiceChargeOnClockOut).append(isPayrollDetails, rhs.isPayrollDetails).append(isSalesOnClockOut, rhs.isSalesOnClockOut).append(addOnLineNumWaitSlip, rhs.addOnLineNumWaitSlip).append(addOnLineNum, rhs.addOnLineNum).append(isProductServiceCommission, rhs.isProductServiceCommission).append(isPrintPreWorkOrderStatusInService, rhs.isPrintPreWorkOrderStatusInService).append(isSaleByTypeOnClockOut, rhs.isSaleByTypeOnClockOut).append(isCommissionOnClockOut, rhs.isCommissionOnClockOut).append(isPayrollPercent, rhs.isPayrollPercent).append(isHideTipLine, rhs.isHideTipLine).append(isLoyaltyBalance, rhs.isLoyaltyBalance).append(isPrintPreWorkOrderSeparateTech, rhs.isPrintPreWorkOrderSeparateTech).append(isServiceHistoryForAppt, rhs.isServiceHistoryForAppt).append(isPrintCustMessageOnSlip, rhs.isPrintCustMessageOnSlip).append(isSupplyChargeOnClockOut, rhs.isSupplyChargeOnClockOut).append(isHideTicketTipWorkOrder, rhs.isHideTicketTipWorkOrder).isEquals();
    }

    // Getters return the stored boxed value as is, so a setting set to null comes back null, and
    // unboxing it into boolean or int throws NullPointerException.
    @JsonProperty("addOnLineNum")
    @PropertyName("addOnLineNum")
    public Integer getAddOnLineNum() {
        return addOnLineNum;
    }

    @JsonProperty("addOnLineNumWaitSlip")
    @PropertyName("addOnLineNumWaitSlip")
    public Integer getAddOnLineNumWaitSlip() {
        return addOnLineNumWaitSlip;
    }

    @JsonProperty("isCommissionOnClockOut")
    @PropertyName("isCommissionOnClockOut")
    public Boolean getIsCommissionOnClockOut() {
        return isCommissionOnClockOut;
    }

    @JsonProperty("isHideTicketTipWorkOrder")
    @PropertyName("isHideTicketTipWorkOrder")
    public Boolean getIsHideTicketTipWorkOrder() {
        return isHideTicketTipWorkOrder;
    }

    @JsonProperty("isHideTipLine")
    @PropertyName("isHideTipLine")
    public Boolean getIsHideTipLine() {
        return isHideTipLine;
    }

    @JsonProperty("isLoyaltyBalance")
    @PropertyName("isLoyaltyBalance")
    public Boolean getIsLoyaltyBalance() {
        return isLoyaltyBalance;
    }

    @JsonProperty("isPayrollDetails")
    @PropertyName("isPayrollDetails")
    public Boolean getIsPayrollDetails() {
        return isPayrollDetails;
    }

    @JsonProperty("isPayrollPercent")
    @PropertyName("isPayrollPercent")
    public Boolean getIsPayrollPercent() {
        return isPayrollPercent;
    }

    @JsonProperty("isPrintClockInOutTime")
    @PropertyName("isPrintClockInOutTime")
    public Boolean getIsPrintClockInOutTime() {
        return isPrintClockInOutTime;
    }

    @JsonProperty("isPrintCustMessageOnSlip")
    @PropertyName("isPrintCustMessageOnSlip")
    public Boolean getIsPrintCustMessageOnSlip() {
        return isPrintCustMessageOnSlip;
    }

    @JsonProperty("isPrintPreWorkOrderSeparateTech")
    @PropertyName("isPrintPreWorkOrderSeparateTech")
    public Boolean getIsPrintPreWorkOrderSeparateTech() {
        return isPrintPreWorkOrderSeparateTech;
    }

    @JsonProperty("isPrintPreWorkOrderStatusInService")
    @PropertyName("isPrintPreWorkOrderStatusInService")
    public Boolean getIsPrintPreWorkOrderStatusInService() {
        return isPrintPreWorkOrderStatusInService;
    }

    @JsonProperty("isProductServiceCommission")
    @PropertyName("isProductServiceCommission")
    public Boolean getIsProductServiceCommission() {
        return isProductServiceCommission;
    }

    @JsonProperty("isSaleByTypeOnClockOut")
    @PropertyName("isSaleByTypeOnClockOut")
    public Boolean getIsSaleByTypeOnClockOut() {
        return isSaleByTypeOnClockOut;
    }

    @JsonProperty("isSalesOnClockOut")
    @PropertyName("isSalesOnClockOut")
    public Boolean getIsSalesOnClockOut() {
        return isSalesOnClockOut;
    }

    @JsonProperty("isServiceChargeOnClockOut")
    @PropertyName("isServiceChargeOnClockOut")
    public Boolean getIsServiceChargeOnClockOut() {
        return isServiceChargeOnClockOut;
    }

    @JsonProperty("isServiceHistoryForAppt")
    @PropertyName("isServiceHistoryForAppt")
    public Boolean getIsServiceHistoryForAppt() {
        return isServiceHistoryForAppt;
    }

    @JsonProperty("isSupplyChargeOnClockOut")
    @PropertyName("isSupplyChargeOnClockOut")
    public Boolean getIsSupplyChargeOnClockOut() {
        return isSupplyChargeOnClockOut;
    }

    // Combines the parent's hash with the same eighteen settings that equals compares, which keeps
    // equal records hashing alike. HashCodeBuilder adds a fixed amount for a null setting instead
    // of throwing.
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isPrintClockInOutTime).append(isServiceChargeOnClockOut).append(isPayrollDetails).append(isSalesOnClockOut).append(addOnLineNumWaitSlip).append(addOnLineNum).append(isProductServiceCommission).append(isPrintPreWorkOrderStatusInService).append(isSaleByTypeOnClockOut).append(isCommissionOnClockOut).append(isPayrollPercent).append(isHideTipLine).append(isLoyaltyBalance).append(isPrintPreWorkOrderSeparateTech).append(isServiceHistoryForAppt).append(isPrintCustMessageOnSlip).append(isSupplyChargeOnClockOut).append(isHideTicketTipWorkOrder).toHashCode();
    }

    // Setters store the argument without any check, null included, under the same key as the
    // field, so a mapper that writes through the setter fills the same property.
    @JsonProperty("addOnLineNum")
    @PropertyName("addOnLineNum")
    public void setAddOnLineNum(Integer addOnLineNum) {
        this.addOnLineNum = addOnLineNum;
    }

    @JsonProperty("addOnLineNumWaitSlip")
    @PropertyName("addOnLineNumWaitSlip")
    public void setAddOnLineNumWaitSlip(Integer addOnLineNumWaitSlip) {
        this.addOnLineNumWaitSlip = addOnLineNumWaitSlip;
    }

    // Calling this with false is the only way to switch off the one flag the constructor turns on.
    @JsonProperty("isCommissionOnClockOut")
    @PropertyName("isCommissionOnClockOut")
    public void setIsCommissionOnClockOut(Boolean isCommissionOnClockOut) {
        this.isCommissionOnClockOut = isCommissionOnClockOut;
    }

    @JsonProperty("isHideTicketTipWorkOrder")
    @PropertyName("isHideTicketTipWorkOrder")
    public void setIsHideTicketTipWorkOrder(Boolean isHideTicketTipWorkOrder) {
        this.isHideTicketTipWorkOrder = isHideTicketTipWorkOrder;
    }

    @JsonProperty("isHideTipLine")
    @PropertyName("isHideTipLine")
    public void setIsHideTipLine(Boolean isHideTipLine) {
        this.isHideTipLine = isHideTipLine;
    }

    @JsonProperty("isLoyaltyBalance")
    @PropertyName("isLoyaltyBalance")
    public void setIsLoyaltyBalance(Boolean isLoyaltyBalance) {
        this.isLoyaltyBalance = isLoyaltyBalance;
    }

    @JsonProperty("isPayrollDetails")
    @PropertyName("isPayrollDetails")
    public void setIsPayrollDetails(Boolean isPayrollDetails) {
        this.isPayrollDetails = isPayrollDetails;
    }

    @JsonProperty("isPayrollPercent")
    @PropertyName("isPayrollPercent")
    public void setIsPayrollPercent(Boolean isPayrollPercent) {
        this.isPayrollPercent = isPayrollPercent;
    }

    @JsonProperty("isPrintClockInOutTime")
    @PropertyName("isPrintClockInOutTime")
    public void setIsPrintClockInOutTime(Boolean isPrintClockInOutTime) {
        this.isPrintClockInOutTime = isPrintClockInOutTime;
    }

    @JsonProperty("isPrintCustMessageOnSlip")
    @PropertyName("isPrintCustMessageOnSlip")
    public void setIsPrintCustMessageOnSlip(Boolean isPrintCustMessageOnSlip) {
        this.isPrintCustMessageOnSlip = isPrintCustMessageOnSlip;
    }

    @JsonProperty("isPrintPreWorkOrderSeparateTech")
    @PropertyName("isPrintPreWorkOrderSeparateTech")
    public void setIsPrintPreWorkOrderSeparateTech(Boolean isPrintPreWorkOrderSeparateTech) {
        this.isPrintPreWorkOrderSeparateTech = isPrintPreWorkOrderSeparateTech;
    }

    @JsonProperty("isPrintPreWorkOrderStatusInService")
    @PropertyName("isPrintPreWorkOrderStatusInService")
    public void setIsPrintPreWorkOrderStatusInService(Boolean isPrintPreWorkOrderStatusInService) {
        this.isPrintPreWorkOrderStatusInService = isPrintPreWorkOrderStatusInService;
    }

    @JsonProperty("isProductServiceCommission")
    @PropertyName("isProductServiceCommission")
    public void setIsProductServiceCommission(Boolean isProductServiceCommission) {
        this.isProductServiceCommission = isProductServiceCommission;
    }

    @JsonProperty("isSaleByTypeOnClockOut")
    @PropertyName("isSaleByTypeOnClockOut")
    public void setIsSaleByTypeOnClockOut(Boolean isSaleByTypeOnClockOut) {
        this.isSaleByTypeOnClockOut = isSaleByTypeOnClockOut;
    }

    @JsonProperty("isSalesOnClockOut")
    @PropertyName("isSalesOnClockOut")
    public void setIsSalesOnClockOut(Boolean isSalesOnClockOut) {
        this.isSalesOnClockOut = isSalesOnClockOut;
    }

    @JsonProperty("isServiceChargeOnClockOut")
    @PropertyName("isServiceChargeOnClockOut")
    public void setIsServiceChargeOnClockOut(Boolean isServiceChargeOnClockOut) {
        this.isServiceChargeOnClockOut = isServiceChargeOnClockOut;
    }

    @JsonProperty("isServiceHistoryForAppt")
    @PropertyName("isServiceHistoryForAppt")
    public void setIsServiceHistoryForAppt(Boolean isServiceHistoryForAppt) {
        this.isServiceHistoryForAppt = isServiceHistoryForAppt;
    }

    @JsonProperty("isSupplyChargeOnClockOut")
    @PropertyName("isSupplyChargeOnClockOut")
    public void setIsSupplyChargeOnClockOut(Boolean isSupplyChargeOnClockOut) {
        this.isSupplyChargeOnClockOut = isSupplyChargeOnClockOut;
    }

    // Prints the parent's string first, then each setting by key in the same order as the JSON
    // output, with ToStringBuilder's null marker for any null setting.
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isLoyaltyBalance", isLoyaltyBalance).append("isPayrollDetails", isPayrollDetails).append("isProductServiceCommission", isProductServiceCommission).append("isPayrollPercent", isPayrollPercent).append("isSalesOnClockOut", isSalesOnClockOut).append("isCommissionOnClockOut", isCommissionOnClockOut).append("isSaleByTypeOnClockOut", isSaleByTypeOnClockOut).append("isPrintClockInOutTime", isPrintClockInOutTime).append("isServiceChargeOnClockOut", isServiceChargeOnClockOut).append("isSupplyChargeOnClockOut", isSupplyChargeOnClockOut).append("addOnLineNum", addOnLineNum).append("addOnLineNumWaitSlip", addOnLineNumWaitSlip).append("isServiceHistoryForAppt", isServiceHistoryForAppt).append("isPrintPreWorkOrderSeparateTech", isPrintPreWorkOrderSeparateTech).append("isPrintPreWorkOrderStatusInService", isPrintPreWorkOrderStatusInService).append("isHideTipLine", isHideTipLine).append("isHideTicketTipWorkOrder", isHideTicketTipWorkOrder).append("isPrintCustMessageOnSlip", isPrintCustMessageOnSlip).toString();
    }

}
