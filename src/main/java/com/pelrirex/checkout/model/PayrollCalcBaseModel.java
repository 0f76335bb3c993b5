/*
 * A data holder for one payroll result: dates, money amounts, flags, the employee's user record
 * and a list of per-day totals. Jackson uses it for JSON and Firestore uses it for documents, and
 * both map through the same property names. Each property is a public field and also has an
 * annotated getter and setter, so either path sees the same keys. Most fields start with non-null
 * defaults, and the NON_NULL rule drops from JSON any field that is null. equals, hashCode and
 * toString all chain to the base class first, so inherited state takes part in comparison and
 * logging.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PayrollCalcBaseModel
 * <p>
 * Payroll calculated for an employee over a pay period.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "payDate",
        "fromDate",
        "toDate",
        "totalSale",
        "nonCashTips",
        "totalCommission",
        "hourlyPay",
        "netCashPayment",
        "netCheckPayment",
        "startingTotal",
        "ticketDiscountEmployeePart",
        "itemDiscountEmployeePart",
        "serviceCharge",
        "supplyCharge",
        "dailySurcharge",
        "payLoan",
        "cashTax",
        "cashBonus",
        "checkBonus",
        "itemBonus",
        "totalPayout",
        "isAddHourlyToCommission",
        "payrollType",
        "isUseCommission",
        "userInfo",
        "staffFee",
        "productTotal",
        "serviceTotal",
        "productCommission",
        "serviceCommission",
        "payrollDailyTotals",
        "isSelected",
        "schemaVersion",
        "type"})
public class PayrollCalcBaseModel extends NoSqlBaseModel implements Serializable {

    // Fixed so instances written with Java serialization can be read back; changing it makes
    // earlier serialized instances fail to deserialize with an InvalidClassException.
    public final static long serialVersionUID = 6726555123919411071L;

    // Starts at a fixed instant rather than null, so the key is written under NON_NULL even when
    // no pay date has been set. The Date is mutable and the getter hands out this same object, so
    // a caller that changes it changes the model.
    @JsonProperty("payDate")
    @PropertyName("payDate")
    public Date payDate = new Date(-62135769600000L);

    // The period bounds use the same fixed default instant as payDate. Nothing here checks that
    // fromDate is not after toDate or that payDate falls in the range; callers own that rule.
    @JsonProperty("fromDate")
    @PropertyName("fromDate")
    public Date fromDate = new Date(-62135769600000L);

    @JsonProperty("toDate")
    @PropertyName("toDate")
    public Date toDate = new Date(-62135769600000L);

    // Amounts are boxed Doubles defaulting to 0.0, so a new model serializes every amount as zero
    // instead of leaving it out. A setter may store null, and that amount is then omitted from
    // JSON output.
    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double totalSale = 0.0;

    @JsonProperty("nonCashTips")
    @PropertyName("nonCashTips")
    public Double nonCashTips = 0.0;

    @JsonProperty("totalCommission")
    @PropertyName("totalCommission")
    public Double totalCommission = 0.0;

    @JsonProperty("hourlyPay")
    @PropertyName("hourlyPay")
    public Double hourlyPay = 0.0;

    @JsonProperty("netCashPayment")
    @PropertyName("netCashPayment")
    public Double netCashPayment = 0.0;

    @JsonProperty("netCheckPayment")
    @PropertyName("netCheckPayment")
    public Double netCheckPayment = 0.0;

    @JsonProperty("startingTotal")
    @PropertyName("startingTotal")
    public Double startingTotal = 0.0;

    @JsonProperty("ticketDiscountEmployeePart")
    @PropertyName("ticketDiscountEmployeePart")
    public Double ticketDiscountEmployeePart = 0.0;

    @JsonProperty("itemDiscountEmployeePart")
    @PropertyName("itemDiscountEmployeePart")
    public Double itemDiscountEmployeePart = 0.0;

    @JsonProperty("serviceCharge")
    @PropertyName("serviceCharge")
    public Double serviceCharge = 0.0;

    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public Double supplyCharge = 0.0;

    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public Double dailySurcharge = 0.0;

    @JsonProperty("payLoan")
    @PropertyName("payLoan")
    public Double payLoan = 0.0;

    @JsonProperty("cashTax")
    @PropertyName("cashTax")
    public Double cashTax = 0.0;

    @JsonProperty("cashBonus")
    @PropertyName("cashBonus")
    public Double cashBonus = 0.0;

    @JsonProperty("checkBonus")
    @PropertyName("checkBonus")
    public Double checkBonus = 0.0;

    @JsonProperty("itemBonus")
    @PropertyName("itemBonus")
    public Double itemBonus = 0.0;

    // Nothing in this class derives totalPayout from the other amounts; it holds whatever value
    // the caller sets. Changing a component amount does not update it.
    @JsonProperty("totalPayout")
    @PropertyName("totalPayout")
    public Double totalPayout = 0.0;

    // Boxed Boolean defaulting to false. Because it is boxed it can also be null, and a null flag
    // is omitted from JSON rather than written as false.
    @JsonProperty("isAddHourlyToCommission")
    @PropertyName("isAddHourlyToCommission")
    public Boolean isAddHourlyToCommission = false;

    // The default is resolved once per instance through the enum's string lookup. Construction
    // therefore depends on "Commission" being a value that lookup accepts.
    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public PayrollType payrollType = PayrollType.fromValue("Commission");

    @JsonProperty("isUseCommission")
    @PropertyName("isUseCommission")
    public Boolean isUseCommission = false;

    // The only property with no default, so it stays out of JSON output until a user record is
    // set. @Valid makes bean validation descend into the nested record when this model is
    // validated.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;

    @JsonProperty("staffFee")
    @PropertyName("staffFee")
    public Double staffFee = 0.0;

    @JsonProperty("productTotal")
    @PropertyName("productTotal")
    public Double productTotal = 0.0;

    @JsonProperty("serviceTotal")
    @PropertyName("serviceTotal")
    public Double serviceTotal = 0.0;

    @JsonProperty("productCommission")
    @PropertyName("productCommission")
    public Double productCommission = 0.0;

    @JsonProperty("serviceCommission")
    @PropertyName("serviceCommission")
    public Double serviceCommission = 0.0;

    // Starts as an empty mutable list, so callers can add days without a null check. @Valid makes
    // bean validation check each element. The list's order is kept and matters to equals.
    @JsonProperty("payrollDailyTotals")
    @PropertyName("payrollDailyTotals")
    @Valid
    public List<PayrollDailyTotalBaseModel> payrollDailyTotals = new ArrayList<>();

    // Like the other flags, it defaults to false and takes part in equals and hashCode. Two
    // otherwise identical results that differ only in this flag are therefore not equal.
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;

    // Both string defaults are written on every new instance, so a stored document always carries
    // a schema version and a type tag unless a caller sets them to null.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // The default tag is the literal "PayrollCalcModel", which differs from this class's name.
    // Anything matching on the stored tag sees that literal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "PayrollCalcModel";

    /**
     * No args constructor for use in serialization
     */
    public PayrollCalcBaseModel() {
    }

    // The getter, the setter and the field carry the same property name. Jackson and Firestore
    // then resolve one key per property instead of deriving a second one from the accessor name.
    @JsonProperty("payDate")
    @PropertyName("payDate")
    public Date getPayDate() {
        return payDate;
    }

    // Stores the given reference as is, with no copy and no null check. Later changes to the
    // caller's Date object show up in this model.
    @JsonProperty("payDate")
    @PropertyName("payDate")
    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    @JsonProperty("fromDate")
    @PropertyName("fromDate")
    public Date getFromDate() {
        return fromDate;
    }

    @JsonProperty("fromDate")
    @PropertyName("fromDate")
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    @JsonProperty("toDate")
    @PropertyName("toDate")
    public Date getToDate() {
        return toDate;
    }

    @JsonProperty("toDate")
    @PropertyName("toDate")
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double getTotalSale() {
        return totalSale;
    }

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public void setTotalSale(Double totalSale) {
        this.totalSale = totalSale;
    }

    @JsonProperty("nonCashTips")
    @PropertyName("nonCashTips")
    public Double getNonCashTips() {
        return nonCashTips;
    }

    @JsonProperty("nonCashTips")
    @PropertyName("nonCashTips")
    public void setNonCashTips(Double nonCashTips) {
        this.nonCashTips = nonCashTips;
    }

    @JsonProperty("totalCommission")
    @PropertyName("totalCommission")
    public Double getTotalCommission() {
        return totalCommission;
    }

    @JsonProperty("totalCommission")
    @PropertyName("totalCommission")
    public void setTotalCommission(Double totalCommission) {
        this.totalCommission = totalCommission;
    }

    @JsonProperty("hourlyPay")
    @PropertyName("hourlyPay")
    public Double getHourlyPay() {
        return hourlyPay;
    }

    @JsonProperty("hourlyPay")
    @PropertyName("hourlyPay")
    public void setHourlyPay(Double hourlyPay) {
        this.hourlyPay = hourlyPay;
    }

    @JsonProperty("netCashPayment")
    @PropertyName("netCashPayment")
    public Double getNetCashPayment() {
        return netCashPayment;
    }

    @JsonProperty("netCashPayment")
    @PropertyName("netCashPayment")
    public void setNetCashPayment(Double netCashPayment) {
        this.netCashPayment = netCashPayment;
    }

    @JsonProperty("netCheckPayment")
    @PropertyName("netCheckPayment")
    public Double getNetCheckPayment() {
        return netCheckPayment;
    }

    @JsonProperty("netCheckPayment")
    @PropertyName("netCheckPayment")
    public void setNetCheckPayment(Double netCheckPayment) {
        this.netCheckPayment = netCheckPayment;
    }

    @JsonProperty("startingTotal")
    @PropertyName("startingTotal")
    public Double getStartingTotal() {
        return startingTotal;
    }

    @JsonProperty("startingTotal")
    @PropertyName("startingTotal")
    public void setStartingTotal(Double startingTotal) {
        this.startingTotal = startingTotal;
    }

    @JsonProperty("ticketDiscountEmployeePart")
    @PropertyName("ticketDiscountEmployeePart")
    public Double getTicketDiscountEmployeePart() {
        return ticketDiscountEmployeePart;
    }

    @JsonProperty("ticketDiscountEmployeePart")
    @PropertyName("ticketDiscountEmployeePart")
    public void setTicketDiscountEmployeePart(Double ticketDiscountEmployeePart) {
        this.ticketDiscountEmployeePart = ticketDiscountEmployeePart;
    }

    @JsonProperty("itemDiscountEmployeePart")
    @PropertyName("itemDiscountEmployeePart")
    public Double getItemDiscountEmployeePart() {
        return itemDiscountEmployeePart;
    }

    @JsonProperty("itemDiscountEmployeePart")
    @PropertyName("itemDiscountEmployeePart")
    public void setItemDiscountEmployeePart(Double itemDiscountEmployeePart) {
        this.itemDiscountEmployeePart = itemDiscountEmployeePart;
    }

    @JsonProperty("serviceCharge")
    @PropertyName("serviceCharge")
    public Double getServiceCharge() {
        return serviceCharge;
    }

    @JsonProperty("serviceCharge")
    @PropertyName("serviceCharge")
    public void setServiceCharge(Double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public Double getSupplyCharge() {
        return supplyCharge;
    }

    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public void setSupplyCharge(Double supplyCharge) {
        this.supplyCharge = supplyCharge;
    }

    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public Double getDailySurcharge() {
        return dailySurcharge;
    }

    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public void setDailySurcharge(Double dailySurcharge) {
        this.dailySurcharge = dailySurcharge;
    }

    @JsonProperty("payLoan")
    @PropertyName("payLoan")
    public Double getPayLoan() {
        return payLoan;
    }

    @JsonProperty("payLoan")
    @PropertyName("payLoan")
    public void setPayLoan(Double payLoan) {
        this.payLoan = payLoan;
    }

    @JsonProperty("cashTax")
    @PropertyName("cashTax")
    public Double getCashTax() {
        return cashTax;
    }

    @JsonProperty("cashTax")
    @PropertyName("cashTax")
    public void setCashTax(Double cashTax) {
        this.cashTax = cashTax;
    }

    @JsonProperty("cashBonus")
    @PropertyName("cashBonus")
    public Double getCashBonus() {
        return cashBonus;
    }

    @JsonProperty("cashBonus")
    @PropertyName("cashBonus")
    public void setCashBonus(Double cashBonus) {
        this.cashBonus = cashBonus;
    }

    @JsonProperty("checkBonus")
    @PropertyName("checkBonus")
    public Double getCheckBonus() {
        return checkBonus;
    }

    @JsonProperty("checkBonus")
    @PropertyName("checkBonus")
    public void setCheckBonus(Double checkBonus) {
        this.checkBonus = checkBonus;
    }

    @JsonProperty("itemBonus")
    @PropertyName("itemBonus")
    public Double getItemBonus() {
        return itemBonus;
    }

    @JsonProperty("itemBonus")
    @PropertyName("itemBonus")
    public void setItemBonus(Double itemBonus) {
        this.itemBonus = itemBonus;
    }

    @JsonProperty("totalPayout")
    @PropertyName("totalPayout")
    public Double getTotalPayout() {
        return totalPayout;
    }

    @JsonProperty("totalPayout")
    @PropertyName("totalPayout")
    public void setTotalPayout(Double totalPayout) {
        this.totalPayout = totalPayout;
    }

    // The getter is named getIs..., but the annotation pins the stored key to
    // "isAddHourlyToCommission". Renaming the method does not change the JSON or Firestore key.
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

    // Returns the enum constant itself. Its JSON form is decided by PayrollType's own mapping, not
    // by this class.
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

    @JsonProperty("isUseCommission")
    @PropertyName("isUseCommission")
    public Boolean getIsUseCommission() {
        return isUseCommission;
    }

    @JsonProperty("isUseCommission")
    @PropertyName("isUseCommission")
    public void setIsUseCommission(Boolean isUseCommission) {
        this.isUseCommission = isUseCommission;
    }

    // May return null when no user record has been set, because this field has no default.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    // Stores the caller's object by reference. Later changes to that record are visible through
    // this model and change its equals and hashCode results.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("staffFee")
    @PropertyName("staffFee")
    public Double getStaffFee() {
        return staffFee;
    }

    @JsonProperty("staffFee")
    @PropertyName("staffFee")
    public void setStaffFee(Double staffFee) {
        this.staffFee = staffFee;
    }

    @JsonProperty("productTotal")
    @PropertyName("productTotal")
    public Double getProductTotal() {
        return productTotal;
    }

    @JsonProperty("productTotal")
    @PropertyName("productTotal")
    public void setProductTotal(Double productTotal) {
        this.productTotal = productTotal;
    }

    @JsonProperty("serviceTotal")
    @PropertyName("serviceTotal")
    public Double getServiceTotal() {
        return serviceTotal;
    }

    @JsonProperty("serviceTotal")
    @PropertyName("serviceTotal")
    public void setServiceTotal(Double serviceTotal) {
        this.serviceTotal = serviceTotal;
    }

    @JsonProperty("productCommission")
    @PropertyName("productCommission")
    public Double getProductCommission() {
        return productCommission;
    }

    @JsonProperty("productCommission")
    @PropertyName("productCommission")
    public void setProductCommission(Double productCommission) {
        this.productCommission = productCommission;
    }

    @JsonProperty("serviceCommission")
    @PropertyName("serviceCommission")
    public Double getServiceCommission() {
        return serviceCommission;
    }

    @JsonProperty("serviceCommission")
    @PropertyName("serviceCommission")
    public void setServiceCommission(Double serviceCommission) {
        this.serviceCommission = serviceCommission;
    }

    // Returns the live list, not a copy. Adding or removing entries through it changes this
    // model's state and its hash code directly.
    @JsonProperty("payrollDailyTotals")
    @PropertyName("payrollDailyTotals")
    public List<PayrollDailyTotalBaseModel> getPayrollDailyTotals() {
        return payrollDailyTotals;
    }

    // Replaces the whole list reference, and null is accepted. After a null, the key disappears
    // from JSON and callers lose the empty-list guarantee the field default gave them.
    @JsonProperty("payrollDailyTotals")
    @PropertyName("payrollDailyTotals")
    public void setPayrollDailyTotals(List<PayrollDailyTotalBaseModel> payrollDailyTotals) {
        this.payrollDailyTotals = payrollDailyTotals;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Overrides the base class accessor so the base class reads and writes this class's own
    // schemaVersion field and its default.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    // Overrides the base class accessor, so code in the base class that reads the type gets
    // "PayrollCalcModel" unless a caller sets another value.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The base class's toString output comes first, followed by every field of this class by
        // name. Nested user info and daily totals print through their own toString methods.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("payDate", payDate).append("fromDate", fromDate).append("toDate", toDate).append("totalSale", totalSale).append("nonCashTips", nonCashTips).append("totalCommission", totalCommission).append("hourlyPay", hourlyPay).append("netCashPayment", netCashPayment).append("netCheckPayment", netCheckPayment).append("startingTotal", startingTotal).append("ticketDiscountEmployeePart", ticketDiscountEmployeePart).append("itemDiscountEmployeePart", itemDiscountEmployeePart).append("serviceCharge", serviceCharge).append("supplyCharge", supplyCharge).append("dailySurcharge", dailySurcharge).append("payLoan", payLoan).append("cashTax", cashTax).append("cashBonus", cashBonus).append("checkBonus", checkBonus).append("itemBonus", itemBonus).append("totalPayout", totalPayout).append("isAddHourlyToCommission", isAddHourlyToCommission).append("payrollType", payrollType).append("isUseCommission", isUseCommission).append("userInfo", userInfo).append("staffFee", staffFee).append("productTotal", productTotal).append("serviceTotal", serviceTotal).append("productCommission", productCommission).append("serviceCommission", serviceCommission).append("payrollDailyTotals", payrollDailyTotals).append("isSelected", isSelected).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Mixes in the base class hash, then all 34 fields of this class, which is the same set
        // equals compares. That keeps equal objects hashing alike. The hash changes whenever any
        // field changes, so an instance stored in a HashSet or used as a HashMap key must not be
        // modified while it is there.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(itemDiscountEmployeePart).append(isAddHourlyToCommission).append(payrollType).append(itemBonus).append(staffFee).append(totalPayout).append(totalCommission).append(type).append(netCashPayment).append(ticketDiscountEmployeePart).append(productTotal).append(serviceCharge).append(serviceTotal).append(isSelected).append(payrollDailyTotals).append(schemaVersion).append(isUseCommission).append(dailySurcharge).append(toDate).append(netCheckPayment).append(hourlyPay).append(cashTax).append(cashBonus).append(fromDate).append(supplyCharge).append(payLoan).append(nonCashTips).append(checkBonus).append(serviceCommission).append(totalSale).append(startingTotal).append(payDate).append(productCommission).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Returns early when both sides are the same object, skipping the field-by-field
        // comparison.
        if (other == this) {
            return true;
        }
        // The instanceof test also rejects null, because null is never an instance of any type. A
        // subclass instance passes this test and goes on to the field comparison.
        if ((other instanceof PayrollCalcBaseModel) == false) {
            return false;
        }
        PayrollCalcBaseModel rhs = ((PayrollCalcBaseModel) other);
        // The result is true only if the base class equals holds and every field matches. Doubles
        // are compared with Double.equals, which compares exact bit patterns. For example, 0.1 +
        // 0.2 stored as an amount does not equal 0.3, and 0.0 does not equal -0.0. Dates match on
        // their millisecond value. Lists match only with equal elements in the same order.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userInfo, rhs.userInfo).append(itemDiscountEmployeePart, rhs.itemDiscountEmployeePart).append(isAddHourlyToCommission, rhs.isAddHourlyToCommission).append(payrollType, rhs.payrollType).append(itemBonus, rhs.itemBonus).append(staffFee, rhs.staffFee).append(totalPayout, rhs.totalPayout).append(totalCommission, rhs.totalCommission).append(type, rhs.type).append(netCashPayment, rhs.netCashPayment).append(ticketDiscountEmployeePart, rhs.ticketDiscountEmployeePart).append(productTotal, rhs.productTotal).append(serviceCharge, rhs.serviceCharge).append(serviceTotal, rhs.serviceTotal).append(isSelected, rhs.isSelected).append(payrollDailyTotals, rhs.payrollDailyTotals).append(schemaVersion, rhs.schemaVersion).append(isUseCommission, rhs.isUseCommission).append(dailySurcharge, rhs.dailySurcharge).append(toDate, rhs.toDate).append(netCheckPayment, rhs.netCheckPayment).append(hourlyPay, rhs.hourlyPay).append(cashTax, rhs.cashTax).append(cashBonus, rhs.cashBonus).append(fromDate, rhs.fromDate).append(supplyCharge, rhs.supplyCharge).append(payLoan, rhs.payLoan).append(nonCashTips, rhs.nonCashTips).append(checkBonus, rhs.checkBonus).append(serviceCommission, rhs.serviceCommission).append(totalSale, rhs.totalSale).append(startingTotal, rhs.startingTotal).append(payDate, rhs.payDate).append(productCommission, rhs.productCommission).isEquals();
    }

}
