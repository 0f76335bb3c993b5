/*
 * Holds one employee's per-salon settings as boxed values, plus a list of service-commission
 * entries and a work-hours object. Jackson reads and writes it as JSON, and the Firestore client
 * maps it to and from a document, both using the same key names. The no-argument constructor gives
 * almost every field a default. Both mappers build the object first and then apply fields or
 * setters, so data missing a key keeps that key's default. Accessors only read and write fields,
 * with no checks, while toString, hashCode and equals each visit every field after delegating to
 * the parent class.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Jackson leaves out any null field when writing, so a field set to null, or workHours when it was
 * never set, drops out of the JSON instead of appearing as null. The property order list fixes the
 * order of keys in the output and matches the order the fields are declared in; a key missing from
 * the list would be written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "apptSortOrder",
    "backColor",
    "calculatePayrollOption",
    "cashPct",
    "checkPct",
    "commisionId",
    "creditCardFee",
    "dailySurchargeAmount",
    "dailySurchargeMinWorkHours",
    "deductNonCashTip",
    "deductDailySurcharge",
    "foreColor",
    "isAddToApptBook",
    "isAddToQueue",
    "isUnAssignApptHolder",
    "isAllowItemBonus",
    "isAutoClockIn",
    "isDefaultAppointment",
    "isDefaultFastSale",
    "isDefaultRefund",
    "isDefaultWaitingList",
    "isDefaultOnlineAppt",
    "payrollType",
    "isAddHourlyToCommission",
    "nonCashTipPct",
    "isPerformService",
    "isSalaryOverridable",
    "isSellProduct",
    "isAddToOnlineAppt",
    "minimumPay",
    "priceLevelId",
    "defaultQueueGroupId",
    "serviceCommissions",
    "workHours",
    "standAloneAppointmentAccess",
    "withholdTaxOnCashPercent",
    "newApptNotify"
})
public class EmployeeSalonBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Stream version for Java serialization; changing the number makes bytes written under the old
    // value fail to deserialize into this class.
    public static final long serialVersionUID = 3976898857794321588L;

    // Starts at 0. Like every field here it is public, so code can bypass the setter, and the
    // field and its getter and setter carry the same key so both mappers see them as one property.
    @JsonProperty("apptSortOrder")
    @PropertyName("apptSortOrder")
    public Integer apptSortOrder;

    // Starts at 0; no range is enforced anywhere in this class, so any int, including a negative
    // one, is stored and written back unchanged.
    @JsonProperty("backColor")
    @PropertyName("backColor")
    public Integer backColor;

    // Defaults to whatever CalculatePayrollOption.fromValue returns for the string
    // DefinePercentage; setting it to null removes the key from JSON output.
    @JsonProperty("calculatePayrollOption")
    @PropertyName("calculatePayrollOption")
    public CalculatePayrollOption calculatePayrollOption;

    // Starts at 0.0; no bound is checked, so a value below 0 or above 100 is kept as given.
    @JsonProperty("cashPct")
    @PropertyName("cashPct")
    public Double cashPct;

    @JsonProperty("checkPct")
    @PropertyName("checkPct")
    public Double checkPct;

    // Key spelled exactly like the field; starts as an empty string rather than null, so a fresh
    // instance still writes this key to JSON.
    @JsonProperty("commisionId")
    @PropertyName("commisionId")
    public String commisionId;

    @JsonProperty("creditCardFee")
    @PropertyName("creditCardFee")
    public Double creditCardFee;

    // This field and dailySurchargeMinWorkHours both start at 0.0 and are stored independently;
    // nothing in this class relates one to the other.
    @JsonProperty("dailySurchargeAmount")
    @PropertyName("dailySurchargeAmount")
    public Double dailySurchargeAmount;

    @JsonProperty("dailySurchargeMinWorkHours")
    @PropertyName("dailySurchargeMinWorkHours")
    public Double dailySurchargeMinWorkHours;

    // This field and deductDailySurcharge both default to what their type's fromValue returns for
    // the string None.
    @JsonProperty("deductNonCashTip")
    @PropertyName("deductNonCashTip")
    public DeductNonCashTipType deductNonCashTip;

    @JsonProperty("deductDailySurcharge")
    @PropertyName("deductDailySurcharge")
    public DeductDailySurchargeType deductDailySurcharge;

    @JsonProperty("foreColor")
    @PropertyName("foreColor")
    public Integer foreColor;

    // This flag and the other Boolean flags below start as false, apart from isAddToOnlineAppt.
    // Being boxed, each can still be set to null, and code that unboxes a null flag to boolean
    // gets a NullPointerException.
    @JsonProperty("isAddToApptBook")
    @PropertyName("isAddToApptBook")
    public Boolean isAddToApptBook;

    @JsonProperty("isAddToQueue")
    @PropertyName("isAddToQueue")
    public Boolean isAddToQueue;

    @JsonProperty("isUnAssignApptHolder")
    @PropertyName("isUnAssignApptHolder")
    public Boolean isUnAssignApptHolder;

    @JsonProperty("isAllowItemBonus")
    @PropertyName("isAllowItemBonus")
    public Boolean isAllowItemBonus;

    @JsonProperty("isAutoClockIn")
    @PropertyName("isAutoClockIn")
    public Boolean isAutoClockIn;

    @JsonProperty("isDefaultAppointment")
    @PropertyName("isDefaultAppointment")
    public Boolean isDefaultAppointment;

    @JsonProperty("isDefaultFastSale")
    @PropertyName("isDefaultFastSale")
    public Boolean isDefaultFastSale;

    @JsonProperty("isDefaultRefund")
    @PropertyName("isDefaultRefund")
    public Boolean isDefaultRefund;

    @JsonProperty("isDefaultWaitingList")
    @PropertyName("isDefaultWaitingList")
    public Boolean isDefaultWaitingList;

    @JsonProperty("isDefaultOnlineAppt")
    @PropertyName("isDefaultOnlineAppt")
    public Boolean isDefaultOnlineAppt;

    // Defaults to what PayrollType.fromValue returns for the string Commission.
    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public PayrollType payrollType;

    @JsonProperty("isAddHourlyToCommission")
    @PropertyName("isAddHourlyToCommission")
    public Boolean isAddHourlyToCommission;

    // Unlike every other numeric field, which starts at 0 or 0.0, this one starts at 100.0.
    @JsonProperty("nonCashTipPct")
    @PropertyName("nonCashTipPct")
    public Double nonCashTipPct;

    @JsonProperty("isPerformService")
    @PropertyName("isPerformService")
    public Boolean isPerformService;

    @JsonProperty("isSalaryOverridable")
    @PropertyName("isSalaryOverridable")
    public Boolean isSalaryOverridable;


    @JsonProperty("isSellProduct")
    @PropertyName("isSellProduct")
    public Boolean isSellProduct;


    // The only flag whose default is true, so a fresh instance reports true here while all the
    // other flags report false.
    @JsonProperty("isAddToOnlineAppt")
    @PropertyName("isAddToOnlineAppt")
    public Boolean isAddToOnlineAppt;

    @JsonProperty("minimumPay")
    @PropertyName("minimumPay")
    public Double minimumPay;

    @JsonProperty("priceLevelId")
    @PropertyName("priceLevelId")
    public Integer priceLevelId;

    // Starts as an empty string rather than null, so the key is present in JSON for a fresh
    // instance.
    @JsonProperty("defaultQueueGroupId")
    @PropertyName("defaultQueueGroupId")
    public String defaultQueueGroupId;

    // @Valid makes Bean Validation descend into each element when this object is validated. The
    // constructor sets it to an empty list, so a fresh instance writes an empty array rather than
    // leaving the key out.
    @JsonProperty("serviceCommissions")
    @PropertyName("serviceCommissions")
    @Valid
    public List<ServiceCommissionBaseModel> serviceCommissions;

    // The one field the constructor never assigns, so it stays null until set. Until then it is
    // left out of JSON, skipped by the @Valid cascade, and returned as null by getWorkHours.
    @JsonProperty("workHours")
    @PropertyName("workHours")
    @Valid
    public WorkHourBaseModel workHours;

    // Defaults to what StandAloneAppointmentAccess.fromValue returns for the string SingleUser.
    @JsonProperty("standAloneAppointmentAccess")
    @PropertyName("standAloneAppointmentAccess")
    public StandAloneAppointmentAccess standAloneAppointmentAccess;


    @JsonProperty("withholdTaxOnCashPercent")
    @PropertyName("withholdTaxOnCashPercent")
    public Double withholdTaxOnCashPercent;

    // Defaults to what NewApptNotify.fromValue returns for the string None.
    @JsonProperty("newApptNotify")
    @PropertyName("newApptNotify")
    public NewApptNotify newApptNotify;


    /**
     * Creates a model with default values.
     */
    public EmployeeSalonBaseModel() {
        // Each boxed zero and false is created once and shared by many fields. Integer, Boolean
        // and Double are immutable, and setters replace the reference rather than altering the
        // value, so the sharing has no effect between fields.
        Integer zeroInt = 0;
        Boolean falseValue = false;
        apptSortOrder = zeroInt;
        backColor = zeroInt;
        // Enum-typed defaults are looked up by string through each type's fromValue, so changing
        // the string a constant answers to in those types changes what these lines resolve to.
        calculatePayrollOption = CalculatePayrollOption.fromValue("DefinePercentage");
        Double zeroDouble = 0.0;
        cashPct = zeroDouble;
        checkPct = zeroDouble;
        commisionId = "";
        creditCardFee = zeroDouble;
        dailySurchargeAmount = zeroDouble;
        dailySurchargeMinWorkHours = zeroDouble;
        deductNonCashTip = DeductNonCashTipType.fromValue("None");
        deductDailySurcharge = DeductDailySurchargeType.fromValue("None");
        foreColor = zeroInt;
        isAddToApptBook = falseValue;
        isAddToQueue = falseValue;
        isUnAssignApptHolder = falseValue;
        isAllowItemBonus = falseValue;
        isAutoClockIn = falseValue;
        isDefaultAppointment = falseValue;
        isDefaultFastSale = falseValue;
        isDefaultRefund = falseValue;
        isDefaultWaitingList = falseValue;
        isDefaultOnlineAppt = falseValue;
        payrollType = PayrollType.fromValue("Commission");
        isAddHourlyToCommission = falseValue;
        // 100.00 is the same Double as 100.0; the trailing zeros add no precision.
        nonCashTipPct=100.00;
        isPerformService = falseValue;
        isSalaryOverridable = falseValue;
        isSellProduct = falseValue;
        // A literal true rather than the shared falseValue, which is what makes this the one flag
        // that starts as true.
        isAddToOnlineAppt = true;
        minimumPay = zeroDouble;
        priceLevelId = zeroInt;
        defaultQueueGroupId = "";
        // A new list for each instance, so two instances share a commission list only if a setter
        // hands them the same list.
        serviceCommissions = new ArrayList<>();
        standAloneAppointmentAccess = StandAloneAppointmentAccess.fromValue("SingleUser");
        withholdTaxOnCashPercent = zeroDouble;
        newApptNotify = NewApptNotify.fromValue("None");
    }

    // Getters and setters repeat their field's JsonProperty and PropertyName key. Changing the key
    // on one of them but not on the field would stop Jackson and Firestore from treating field and
    // accessor as the same property.
    @JsonProperty("apptSortOrder")
    @PropertyName("apptSortOrder")
    public Integer getApptSortOrder() {
        return apptSortOrder;
    }

    // Setters store the argument exactly as given, null included, with no range, format or
    // consistency check.
    @JsonProperty("apptSortOrder")
    @PropertyName("apptSortOrder")
    public void setApptSortOrder(Integer apptSortOrder) {
        this.apptSortOrder = apptSortOrder;
    }

    @JsonProperty("backColor")
    @PropertyName("backColor")
    public Integer getBackColor() {
        return backColor;
    }

    @JsonProperty("backColor")
    @PropertyName("backColor")
    public void setBackColor(Integer backColor) {
        this.backColor = backColor;
    }

    // Returns the stored value directly, which may be null if a caller or loaded data set it so.
    @JsonProperty("calculatePayrollOption")
    @PropertyName("calculatePayrollOption")
    public CalculatePayrollOption getCalculatePayrollOption() {
        return calculatePayrollOption;
    }

    @JsonProperty("calculatePayrollOption")
    @PropertyName("calculatePayrollOption")
    public void setCalculatePayrollOption(CalculatePayrollOption calculatePayrollOption) {
        this.calculatePayrollOption = calculatePayrollOption;
    }

    @JsonProperty("cashPct")
    @PropertyName("cashPct")
    public Double getCashPct() {
        return cashPct;
    }

    @JsonProperty("cashPct")
    @PropertyName("cashPct")
    public void setCashPct(Double cashPct) {
        this.cashPct = cashPct;
    }

    @JsonProperty("checkPct")
    @PropertyName("checkPct")
    public Double getCheckPct() {
        return checkPct;
    }

    @JsonProperty("checkPct")
    @PropertyName("checkPct")
    public void setCheckPct(Double checkPct) {
        this.checkPct = checkPct;
    }

    // May return the empty string on a fresh instance; callers that test for null alone will not
    // catch the unset case.
    @JsonProperty("commisionId")
    @PropertyName("commisionId")
    public String getCommisionId() {
        return commisionId;
    }

    @JsonProperty("commisionId")
    @PropertyName("commisionId")
    public void setCommisionId(String commisionId) {
        this.commisionId = commisionId;
    }

    @JsonProperty("creditCardFee")
    @PropertyName("creditCardFee")
    public Double getCreditCardFee() {
        return creditCardFee;
    }

    @JsonProperty("creditCardFee")
    @PropertyName("creditCardFee")
    public void setCreditCardFee(Double creditCardFee) {
        this.creditCardFee = creditCardFee;
    }

    @JsonProperty("dailySurchargeAmount")
    @PropertyName("dailySurchargeAmount")
    public Double getDailySurchargeAmount() {
        return dailySurchargeAmount;
    }

    @JsonProperty("dailySurchargeAmount")
    @PropertyName("dailySurchargeAmount")
    public void setDailySurchargeAmount(Double dailySurchargeAmount) {
        this.dailySurchargeAmount = dailySurchargeAmount;
    }

    @JsonProperty("dailySurchargeMinWorkHours")
    @PropertyName("dailySurchargeMinWorkHours")
    public Double getDailySurchargeMinWorkHours() {
        return dailySurchargeMinWorkHours;
    }

    @JsonProperty("dailySurchargeMinWorkHours")
    @PropertyName("dailySurchargeMinWorkHours")
    public void setDailySurchargeMinWorkHours(Double dailySurchargeMinWorkHours) {
        this.dailySurchargeMinWorkHours = dailySurchargeMinWorkHours;
    }

    @JsonProperty("deductDailySurcharge")
    @PropertyName("deductDailySurcharge")
    public DeductDailySurchargeType getDeductDailySurcharge() {
        return deductDailySurcharge;
    }

    @JsonProperty("deductDailySurcharge")
    @PropertyName("deductDailySurcharge")
    public void setDeductDailySurcharge(DeductDailySurchargeType deductDailySurcharge) {
        this.deductDailySurcharge = deductDailySurcharge;
    }

    @JsonProperty("deductNonCashTip")
    @PropertyName("deductNonCashTip")
    public DeductNonCashTipType getDeductNonCashTip() {
        return deductNonCashTip;
    }

    @JsonProperty("deductNonCashTip")
    @PropertyName("deductNonCashTip")
    public void setDeductNonCashTip(DeductNonCashTipType deductNonCashTip) {
        this.deductNonCashTip = deductNonCashTip;
    }

    @JsonProperty("defaultQueueGroupId")
    @PropertyName("defaultQueueGroupId")
    public String getDefaultQueueGroupId() {
        return defaultQueueGroupId;
    }

    @JsonProperty("defaultQueueGroupId")
    @PropertyName("defaultQueueGroupId")
    public void setDefaultQueueGroupId(String defaultQueueGroupId) {
        this.defaultQueueGroupId = defaultQueueGroupId;
    }

    @JsonProperty("foreColor")
    @PropertyName("foreColor")
    public Integer getForeColor() {
        return foreColor;
    }

    @JsonProperty("foreColor")
    @PropertyName("foreColor")
    public void setForeColor(Integer foreColor) {
        this.foreColor = foreColor;
    }

    // The getter is named getIsX because the key itself begins with "is"; the explicit annotations
    // fix the key as isAddHourlyToCommission instead of leaving it to name inference.
    @JsonProperty("isAddHourlyToCommission")
    @PropertyName("isAddHourlyToCommission")
    public Boolean getIsAddHourlyToCommission() {
        return isAddHourlyToCommission;
    }

    @JsonProperty("isAddHourlyToCommission")
    @PropertyName("isAddHourlyToCommission")
    public void setIsAddHourlyToCommission(Boolean isAddHourlyToCommission) {
        this.isAddHourlyToCommission = isAddHourlyToCommission;
    }

    @JsonProperty("isAddToApptBook")
    @PropertyName("isAddToApptBook")
    public Boolean getIsAddToApptBook() {
        return isAddToApptBook;
    }

    @JsonProperty("isAddToApptBook")
    @PropertyName("isAddToApptBook")
    public void setIsAddToApptBook(Boolean isAddToApptBook) {
        this.isAddToApptBook = isAddToApptBook;
    }

    // Returns true on a fresh instance, unlike every other flag getter.
    @JsonProperty("isAddToOnlineAppt")
    @PropertyName("isAddToOnlineAppt")
    public Boolean getIsAddToOnlineAppt() {
        return isAddToOnlineAppt;
    }

    @JsonProperty("isAddToOnlineAppt")
    @PropertyName("isAddToOnlineAppt")
    public void setIsAddToOnlineAppt(Boolean isAddToOnlineAppt) {
        this.isAddToOnlineAppt = isAddToOnlineAppt;
    }

    @JsonProperty("isAddToQueue")
    @PropertyName("isAddToQueue")
    public Boolean getIsAddToQueue() {
        return isAddToQueue;
    }

    @JsonProperty("isAddToQueue")
    @PropertyName("isAddToQueue")
    public void setIsAddToQueue(Boolean isAddToQueue) {
        this.isAddToQueue = isAddToQueue;
    }

    @JsonProperty("isAllowItemBonus")
    @PropertyName("isAllowItemBonus")
    public Boolean getIsAllowItemBonus() {
        return isAllowItemBonus;
    }

    @JsonProperty("isAllowItemBonus")
    @PropertyName("isAllowItemBonus")
    public void setIsAllowItemBonus(Boolean isAllowItemBonus) {
        this.isAllowItemBonus = isAllowItemBonus;
    }

    @JsonProperty("isAutoClockIn")
    @PropertyName("isAutoClockIn")
    public Boolean getIsAutoClockIn() {
        return isAutoClockIn;
    }

    @JsonProperty("isAutoClockIn")
    @PropertyName("isAutoClockIn")
    public void setIsAutoClockIn(Boolean isAutoClockIn) {
        this.isAutoClockIn = isAutoClockIn;
    }

    @JsonProperty("isDefaultAppointment")
    @PropertyName("isDefaultAppointment")
    public Boolean getIsDefaultAppointment() {
        return isDefaultAppointment;
    }

    @JsonProperty("isDefaultAppointment")
    @PropertyName("isDefaultAppointment")
    public void setIsDefaultAppointment(Boolean isDefaultAppointment) {
        this.isDefaultAppointment = isDefaultAppointment;
    }

    @JsonProperty("isDefaultFastSale")
    @PropertyName("isDefaultFastSale")
    public Boolean getIsDefaultFastSale() {
        return isDefaultFastSale;
    }

    @JsonProperty("isDefaultFastSale")
    @PropertyName("isDefaultFastSale")
    public void setIsDefaultFastSale(Boolean isDefaultFastSale) {
        this.isDefaultFastSale = isDefaultFastSale;
    }

    @JsonProperty("isDefaultOnlineAppt")
    @PropertyName("isDefaultOnlineAppt")
    public Boolean getIsDefaultOnlineAppt() {
        return isDefaultOnlineAppt;
    }

    @JsonProperty("isDefaultOnlineAppt")
    @PropertyName("isDefaultOnlineAppt")
    public void setIsDefaultOnlineAppt(Boolean isDefaultOnlineAppt) {
        this.isDefaultOnlineAppt = isDefaultOnlineAppt;
    }

    @JsonProperty("isDefaultRefund")
    @PropertyName("isDefaultRefund")
    public Boolean getIsDefaultRefund() {
        return isDefaultRefund;
    }

    @JsonProperty("isDefaultRefund")
    @PropertyName("isDefaultRefund")
    public void setIsDefaultRefund(Boolean isDefaultRefund) {
        this.isDefaultRefund = isDefaultRefund;
    }

    @JsonProperty("isDefaultWaitingList")
    @PropertyName("isDefaultWaitingList")
    public Boolean getIsDefaultWaitingList() {
        return isDefaultWaitingList;
    }

    @JsonProperty("isDefaultWaitingList")
    @PropertyName("isDefaultWaitingList")
    public void setIsDefaultWaitingList(Boolean isDefaultWaitingList) {
        this.isDefaultWaitingList = isDefaultWaitingList;
    }

    @JsonProperty("isPerformService")
    @PropertyName("isPerformService")
    public Boolean getIsPerformService() {
        return isPerformService;
    }

    @JsonProperty("isPerformService")
    @PropertyName("isPerformService")
    public void setIsPerformService(Boolean isPerformService) {
        this.isPerformService = isPerformService;
    }

    @JsonProperty("isSalaryOverridable")
    @PropertyName("isSalaryOverridable")
    public Boolean getIsSalaryOverridable() {
        return isSalaryOverridable;
    }

    @JsonProperty("isSalaryOverridable")
    @PropertyName("isSalaryOverridable")
    public void setIsSalaryOverridable(Boolean isSalaryOverridable) {
        this.isSalaryOverridable = isSalaryOverridable;
    }

    @JsonProperty("isSellProduct")
    @PropertyName("isSellProduct")
    public Boolean getIsSellProduct() {
        return isSellProduct;
    }

    @JsonProperty("isSellProduct")
    @PropertyName("isSellProduct")
    public void setIsSellProduct(Boolean isSellProduct) {
        this.isSellProduct = isSellProduct;
    }

    @JsonProperty("isUnAssignApptHolder")
    @PropertyName("isUnAssignApptHolder")
    public Boolean getIsUnAssignApptHolder() {
        return isUnAssignApptHolder;
    }

    @JsonProperty("isUnAssignApptHolder")
    @PropertyName("isUnAssignApptHolder")
    public void setIsUnAssignApptHolder(Boolean isUnAssignApptHolder) {
        this.isUnAssignApptHolder = isUnAssignApptHolder;
    }

    // Returns 0.0 on a fresh instance; nothing here compares it with the other pay fields.
    @JsonProperty("minimumPay")
    @PropertyName("minimumPay")
    public Double getMinimumPay() {
        return minimumPay;
    }

    @JsonProperty("minimumPay")
    @PropertyName("minimumPay")
    public void setMinimumPay(Double minimumPay) {
        this.minimumPay = minimumPay;
    }

    @JsonProperty("newApptNotify")
    @PropertyName("newApptNotify")
    public NewApptNotify getNewApptNotify() {
        return newApptNotify;
    }

    @JsonProperty("newApptNotify")
    @PropertyName("newApptNotify")
    public void setNewApptNotify(NewApptNotify newApptNotify) {
        this.newApptNotify = newApptNotify;
    }

    // Returns 100.0 on a fresh instance unless a setter or loaded data has changed it.
    @JsonProperty("nonCashTipPct")
    @PropertyName("nonCashTipPct")
    public Double getNonCashTipPct() {
        return nonCashTipPct;
    }

    @JsonProperty("nonCashTipPct")
    @PropertyName("nonCashTipPct")
    public void setNonCashTipPct(Double nonCashTipPct) {
        this.nonCashTipPct = nonCashTipPct;
    }

    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public PayrollType getPayrollType() {
        return payrollType;
    }

    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public void setPayrollType(PayrollType payrollType) {
        this.payrollType = payrollType;
    }

    @JsonProperty("priceLevelId")
    @PropertyName("priceLevelId")
    public Integer getPriceLevelId() {
        return priceLevelId;
    }

    @JsonProperty("priceLevelId")
    @PropertyName("priceLevelId")
    public void setPriceLevelId(Integer priceLevelId) {
        this.priceLevelId = priceLevelId;
    }

    // Returns the stored list itself rather than a copy, so adding or removing entries through the
    // result changes this object and can change its equals and hashCode results.
    @JsonProperty("serviceCommissions")
    @PropertyName("serviceCommissions")
    public List<ServiceCommissionBaseModel> getServiceCommissions() {
        return serviceCommissions;
    }

    // Keeps a reference to the caller's list, so later changes the caller makes to that list show
    // up here; passing null removes the key from JSON output.
    @JsonProperty("serviceCommissions")
    @PropertyName("serviceCommissions")
    public void setServiceCommissions(List<ServiceCommissionBaseModel> serviceCommissions) {
        this.serviceCommissions = serviceCommissions;
    }

    @JsonProperty("standAloneAppointmentAccess")
    @PropertyName("standAloneAppointmentAccess")
    public StandAloneAppointmentAccess getStandAloneAppointmentAccess() {
        return standAloneAppointmentAccess;
    }

    @JsonProperty("standAloneAppointmentAccess")
    @PropertyName("standAloneAppointmentAccess")
    public void setStandAloneAppointmentAccess(StandAloneAppointmentAccess standAloneAppointmentAccess) {
        this.standAloneAppointmentAccess = standAloneAppointmentAccess;
    }

    @JsonProperty("withholdTaxOnCashPercent")
    @PropertyName("withholdTaxOnCashPercent")
    public Double getWithholdTaxOnCashPercent() {
        return withholdTaxOnCashPercent;
    }

    @JsonProperty("withholdTaxOnCashPercent")
    @PropertyName("withholdTaxOnCashPercent")
    public void setWithholdTaxOnCashPercent(Double withholdTaxOnCashPercent) {
        this.withholdTaxOnCashPercent = withholdTaxOnCashPercent;
    }

    // Returns null on any instance that has not been given work hours by a setter, direct field
    // write or loaded data.
    @JsonProperty("workHours")
    @PropertyName("workHours")
    public WorkHourBaseModel getWorkHours() {
        return workHours;
    }

    // Stores the reference as given; the object is shared with the caller, not copied.
    @JsonProperty("workHours")
    @PropertyName("workHours")
    public void setWorkHours(WorkHourBaseModel workHours) {
        this.workHours = workHours;
    }

    // Prints the parent's toString output first, then every field by name in declaration order.
    // Nested work-hours and list entries print through their own toString, and null fields show
    // the library's default null marker.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("apptSortOrder", apptSortOrder).append("backColor", backColor).append("calculatePayrollOption", calculatePayrollOption).append("cashPct", cashPct).append("checkPct", checkPct).append("commisionId", commisionId).append("creditCardFee", creditCardFee).append("dailySurchargeAmount", dailySurchargeAmount).append("dailySurchargeMinWorkHours", dailySurchargeMinWorkHours).append("deductNonCashTip", deductNonCashTip).append("deductDailySurcharge", deductDailySurcharge).append("foreColor", foreColor).append("isAddToApptBook", isAddToApptBook).append("isAddToQueue", isAddToQueue).append("isUnAssignApptHolder", isUnAssignApptHolder).append("isAllowItemBonus", isAllowItemBonus).append("isAutoClockIn", isAutoClockIn).append("isDefaultAppointment", isDefaultAppointment).append("isDefaultFastSale", isDefaultFastSale).append("isDefaultRefund", isDefaultRefund).append("isDefaultWaitingList", isDefaultWaitingList).append("isDefaultOnlineAppt", isDefaultOnlineAppt).append("payrollType", payrollType).append("isAddHourlyToCommission", isAddHourlyToCommission).append("nonCashTipPct", nonCashTipPct).append("isPerformService", isPerformService).append("isSalaryOverridable", isSalaryOverridable).append("isSellProduct", isSellProduct).append("isAddToOnlineAppt", isAddToOnlineAppt).append("minimumPay", minimumPay).append("priceLevelId", priceLevelId).append("defaultQueueGroupId", defaultQueueGroupId).append("serviceCommissions", serviceCommissions).append("workHours", workHours).append("standAloneAppointmentAccess", standAloneAppointmentAccess).append("withholdTaxOnCashPercent", withholdTaxOnCashPercent).append("newApptNotify", newApptNotify).toString();
    }

    // Starts from the parent's hash, then mixes in all 37 fields in one fixed order that equals
    // repeats. HashCodeBuilder folds each value into a running total, so reordering the appends
    // changes the result even for identical data. A field added to the class must go into both
    // this method and equals, or equal objects could hash differently.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(deductNonCashTip).append(isDefaultFastSale).append(isAddHourlyToCommission).append(defaultQueueGroupId).append(payrollType).append(nonCashTipPct).append(workHours).append(isPerformService).append(minimumPay).append(apptSortOrder).append(creditCardFee).append(newApptNotify).append(withholdTaxOnCashPercent).append(calculatePayrollOption).append(isSalaryOverridable).append(isDefaultOnlineAppt).append(checkPct).append(standAloneAppointmentAccess).append(isAddToApptBook).append(dailySurchargeMinWorkHours).append(isAddToOnlineAppt).append(priceLevelId).append(dailySurchargeAmount).append(foreColor).append(isAddToQueue).append(isAutoClockIn).append(isDefaultRefund).append(backColor).append(serviceCommissions).append(deductDailySurcharge).append(isUnAssignApptHolder).append(isDefaultWaitingList).append(cashPct).append(isDefaultAppointment).append(isSellProduct).append(commisionId).append(isAllowItemBonus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips comparing all 37 fields when both references are the same
        // object.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if ((other instanceof EmployeeSalonBaseModel) == false) {
            return false;
        }
        EmployeeSalonBaseModel rhs = ((EmployeeSalonBaseModel) other);
        // Requires the parent's equals to agree, then compares each field pair: two nulls count as
        // equal, a null against a value does not, and otherwise the field's own equals decides.
        // Double.equals treats 0.0 and -0.0 as different and two NaN values as equal.
        // serviceCommissions is compared element by element in order, so the same entries in a
        // different order are unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(deductNonCashTip, rhs.deductNonCashTip).append(isDefaultFastSale, rhs.isDefaultFastSale).append(isAddHourlyToCommission, rhs.isAddHourlyToCommission).append(defaultQueueGroupId, rhs.defaultQueueGroupId).append(payrollType, rhs.payrollType).append(nonCashTipPct, rhs.nonCashTipPct).append(workHours, rhs.workHours).append(isPerformService, rhs.isPerformService).append(minimumPay, rhs.minimumPay).append(apptSortOrder, rhs.apptSortOrder).append(creditCardFee, rhs.creditCardFee).append(newApptNotify, rhs.newApptNotify).append(withholdTaxOnCashPercent, rhs.withholdTaxOnCashPercent).append(calculatePayrollOption, rhs.calculatePayrollOption).append(isSalaryOverridable, rhs.isSalaryOverridable).append(isDefaultOnlineAppt, rhs.isDefaultOnlineAppt).append(checkPct, rhs.checkPct).append(standAloneAppointmentAccess, rhs.standAloneAppointmentAccess).append(isAddToApptBook, rhs.isAddToApptBook).append(dailySurchargeMinWorkHours, rhs.dailySurchargeMinWorkHours).append(isAddToOnlineAppt, rhs.isAddToOnlineAppt).append(priceLevelId, rhs.priceLevelId).append(dailySurchargeAmount, rhs.dailySurchargeAmount).append(foreColor, rhs.foreColor).append(isAddToQueue, rhs.isAddToQueue).append(isAutoClockIn, rhs.isAutoClockIn).append(isDefaultRefund, rhs.isDefaultRefund).append(backColor, rhs.backColor).append(serviceCommissions, rhs.serviceCommissions).append(deductDailySurcharge, rhs.deductDailySurcharge).append(isUnAssignApptHolder, rhs.isUnAssignApptHolder).append(isDefaultWaitingList, rhs.isDefaultWaitingList).append(cashPct, rhs.cashPct).append(isDefaultAppointment, rhs.isDefaultAppointment).append(isSellProduct, rhs.isSellProduct).append(commisionId, rhs.commisionId).append(isAllowItemBonus, rhs.isAllowItemBonus).isEquals();
    }

}
