/*
 * Holds a salon's configuration as one serializable bean, read and written by Jackson as JSON and
 * by Firestore under the same property keys. Each setting appears three times, as a public field,
 * a getter and a setter, and all three carry identical @JsonProperty and @PropertyName keys, so
 * renaming a key means changing all three together. The model mixes scalar options, a commission
 * type and ten nested setting objects. equals, hashCode and toString each start from the
 * superclass result and then cover all seventeen fields, so a new field has to be added to every
 * one of them.
 */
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

/**
 * NON_NULL drops any field left null from JSON output instead of writing it as null, which in
 * practice means nested settings that were never set. The order list fixes the key order of the
 * fields that are written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "commissionByTypeOwnerPct",
    "commissionByTypeEmployeePct",
    "isAutoClockInEmployees",
    "isEnforceServiceDuration",
    "isPrepaidForService",
    "isUsePriceLevelChangeTech",
    "commissionByType",
    "appointmentStatusColor",
    "ticketStatusColor",
    "retentionStatusColor",
    "eodReportOption",
    "apptSetting",
    "printSetting",
    "enforceLogonSetting",
    "waitingListSetting",
    "businessProcess",
    "supplyCharge"
})

public class CompanySalonBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Java serialization checks this id, so changing it makes instances serialized earlier fail to
    // deserialize with an InvalidClassException.
    public final static long serialVersionUID = -11016927853747642L;
    // The commission percentages start at 0.0 on every new instance. A JSON or Firestore document
    // that lacks the key therefore leaves 0.0 in place rather than null.
    @JsonProperty("commissionByTypeOwnerPct")
    @PropertyName("commissionByTypeOwnerPct")
    public Double commissionByTypeOwnerPct = 0.0D;
    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public Double commissionByTypeEmployeePct = 0.0D;
    // The flags are Boolean wrappers defaulting to false. A setter call or an explicit JSON null
    // can still make one null, and it is then omitted from output.
    @JsonProperty("isAutoClockInEmployees")
    @PropertyName("isAutoClockInEmployees")
    public Boolean isAutoClockInEmployees = false;
    @JsonProperty("isEnforceServiceDuration")
    @PropertyName("isEnforceServiceDuration")
    public Boolean isEnforceServiceDuration = false;
    @JsonProperty("isPrepaidForService")
    @PropertyName("isPrepaidForService")
    public Boolean isPrepaidForService = false;
    @JsonProperty("isUsePriceLevelChangeTech")
    @PropertyName("isUsePriceLevelChangeTech")
    public Boolean isUsePriceLevelChangeTech = false;
    // The default commission type is looked up through fromValue by its serialized string, not by
    // an enum constant, and that lookup runs each time an instance is constructed.
    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType commissionByType = CommissionByType.fromValue("DiscountedPrice");
    // @Valid makes Bean Validation descend into this nested object when the whole model is
    // validated. The nested settings have no default, so they stay null until set, and a null
    // reference is skipped by the cascade.
    @JsonProperty("appointmentStatusColor")
    @PropertyName("appointmentStatusColor")
    @Valid
    public AppointmentStatusColorBaseModel appointmentStatusColor;
    @JsonProperty("ticketStatusColor")
    @PropertyName("ticketStatusColor")
    @Valid
    public TicketStatusColorBaseModel ticketStatusColor;
    @JsonProperty("retentionStatusColor")
    @PropertyName("retentionStatusColor")
    @Valid
    public RetentionStatusColorBaseModel retentionStatusColor;
    @JsonProperty("eodReportOption")
    @PropertyName("eodReportOption")
    @Valid
    public EodReportBaseModel eodReportOption;
    @JsonProperty("apptSetting")
    @PropertyName("apptSetting")
    @Valid
    public ApptSettingBaseModel apptSetting;
    @JsonProperty("printSetting")
    @PropertyName("printSetting")
    @Valid
    public PrintSettingBaseModel printSetting;
    @JsonProperty("enforceLogonSetting")
    @PropertyName("enforceLogonSetting")
    @Valid
    public EnforceLogonBaseModel enforceLogonSetting;
    @JsonProperty("waitingListSetting")
    @PropertyName("waitingListSetting")
    @Valid
    public WaitingListSettingBaseModel waitingListSetting;
    @JsonProperty("businessProcess")
    @PropertyName("businessProcess")
    @Valid
    public BusinessProcessBaseModel businessProcess;
    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    @Valid
    public SupplyChargeBaseModel supplyCharge;

    // Works in three steps: it returns true on identity, returns false for null or a
    // non-CompanySalonBaseModel, and otherwise compares the superclass state and then every field.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CompanySalonBaseModel) == false) {
            return false;
        }
        CompanySalonBaseModel rhs = ((CompanySalonBaseModel) other);
        // EqualsBuilder calls equals on each pair and treats two nulls as equal, so each nested
        // settings type's own equals decides the outcome. The field set here must stay the same as
        // in hashCode. The order of the appends only affects which comparison runs first.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.isEnforceServiceDuration, rhs.isEnforceServiceDuration).append(this.eodReportOption, rhs.eodReportOption).append(this.commissionByTypeOwnerPct, rhs.commissionByTypeOwnerPct).append(this.apptSetting, rhs.apptSetting).append(this.isAutoClockInEmployees, rhs.isAutoClockInEmployees).append(this.commissionByTypeEmployeePct, rhs.commissionByTypeEmployeePct).append(this.waitingListSetting, rhs.waitingListSetting).append(this.ticketStatusColor, rhs.ticketStatusColor).append(this.retentionStatusColor, rhs.retentionStatusColor).append(this.commissionByType, rhs.commissionByType).append(this.supplyCharge, rhs.supplyCharge).append(this.businessProcess, rhs.businessProcess).append(this.printSetting, rhs.printSetting).append(this.appointmentStatusColor, rhs.appointmentStatusColor).append(this.enforceLogonSetting, rhs.enforceLogonSetting).append(this.isPrepaidForService, rhs.isPrepaidForService).append(this.isUsePriceLevelChangeTech, rhs.isUsePriceLevelChangeTech).isEquals();
    }

    // Getters return the stored reference itself. Editing a returned nested setting therefore
    // edits this model and also changes its hash.
    @JsonProperty("appointmentStatusColor")
    @PropertyName("appointmentStatusColor")
    public AppointmentStatusColorBaseModel getAppointmentStatusColor() {
        return appointmentStatusColor;
    }

    @JsonProperty("apptSetting")
    @PropertyName("apptSetting")
    public ApptSettingBaseModel getApptSetting() {
        return apptSetting;
    }

    @JsonProperty("businessProcess")
    @PropertyName("businessProcess")
    public BusinessProcessBaseModel getBusinessProcess() {
        return businessProcess;
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType getCommissionByType() {
        return commissionByType;
    }

    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public Double getCommissionByTypeEmployeePct() {
        return commissionByTypeEmployeePct;
    }

    @JsonProperty("commissionByTypeOwnerPct")
    @PropertyName("commissionByTypeOwnerPct")
    public Double getCommissionByTypeOwnerPct() {
        return commissionByTypeOwnerPct;
    }

    @JsonProperty("enforceLogonSetting")
    @PropertyName("enforceLogonSetting")
    public EnforceLogonBaseModel getEnforceLogonSetting() {
        return enforceLogonSetting;
    }

    @JsonProperty("eodReportOption")
    @PropertyName("eodReportOption")
    public EodReportBaseModel getEodReportOption() {
        return eodReportOption;
    }

    // The Boolean getters are named getIsX, and the explicit annotation keeps "is" as part of the
    // property key.
    @JsonProperty("isAutoClockInEmployees")
    @PropertyName("isAutoClockInEmployees")
    public Boolean getIsAutoClockInEmployees() {
        return isAutoClockInEmployees;
    }

    @JsonProperty("isEnforceServiceDuration")
    @PropertyName("isEnforceServiceDuration")
    public Boolean getIsEnforceServiceDuration() {
        return isEnforceServiceDuration;
    }

    @JsonProperty("isPrepaidForService")
    @PropertyName("isPrepaidForService")
    public Boolean getIsPrepaidForService() {
        return isPrepaidForService;
    }

    @JsonProperty("isUsePriceLevelChangeTech")
    @PropertyName("isUsePriceLevelChangeTech")
    public Boolean getIsUsePriceLevelChangeTech() {
        return isUsePriceLevelChangeTech;
    }

    @JsonProperty("printSetting")
    @PropertyName("printSetting")
    public PrintSettingBaseModel getPrintSetting() {
        return printSetting;
    }

    @JsonProperty("retentionStatusColor")
    @PropertyName("retentionStatusColor")
    public RetentionStatusColorBaseModel getRetentionStatusColor() {
        return retentionStatusColor;
    }

    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public SupplyChargeBaseModel getSupplyCharge() {
        return supplyCharge;
    }

    @JsonProperty("ticketStatusColor")
    @PropertyName("ticketStatusColor")
    public TicketStatusColorBaseModel getTicketStatusColor() {
        return ticketStatusColor;
    }

    @JsonProperty("waitingListSetting")
    @PropertyName("waitingListSetting")
    public WaitingListSettingBaseModel getWaitingListSetting() {
        return waitingListSetting;
    }

    // Starts from the superclass hash and appends the same seventeen fields that equals compares,
    // so equal objects hash alike. Because every field is mutable, changing one after the object
    // has been put in a HashSet or used as a HashMap key leaves it stored under a stale hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isEnforceServiceDuration).append(eodReportOption).append(commissionByTypeOwnerPct).append(apptSetting).append(isAutoClockInEmployees).append(commissionByTypeEmployeePct).append(waitingListSetting).append(ticketStatusColor).append(retentionStatusColor).append(commissionByType).append(supplyCharge).append(businessProcess).append(printSetting).append(appointmentStatusColor).append(enforceLogonSetting).append(isPrepaidForService).append(isUsePriceLevelChangeTech).toHashCode();
    }

    // Setters store whatever they are given, including null. Nothing is validated here, because
    // @Valid is only checked when a validator is run on the model.
    @JsonProperty("appointmentStatusColor")
    @PropertyName("appointmentStatusColor")
    public void setAppointmentStatusColor(AppointmentStatusColorBaseModel appointmentStatusColor) {
        this.appointmentStatusColor = appointmentStatusColor;
    }

    @JsonProperty("apptSetting")
    @PropertyName("apptSetting")
    public void setApptSetting(ApptSettingBaseModel apptSetting) {
        this.apptSetting = apptSetting;
    }

    @JsonProperty("businessProcess")
    @PropertyName("businessProcess")
    public void setBusinessProcess(BusinessProcessBaseModel businessProcess) {
        this.businessProcess = businessProcess;
    }

    // Passing null replaces the DiscountedPrice default, and the key then disappears from JSON
    // output.
    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public void setCommissionByType(CommissionByType commissionByType) {
        this.commissionByType = commissionByType;
    }

    // Any Double is accepted, including null or a negative value. No range is enforced in this
    // class.
    @JsonProperty("commissionByTypeEmployeePct")
    @PropertyName("commissionByTypeEmployeePct")
    public void setCommissionByTypeEmployeePct(Double commissionByTypeEmployeePct) {
        this.commissionByTypeEmployeePct = commissionByTypeEmployeePct;
    }

    @JsonProperty("commissionByTypeOwnerPct")
    @PropertyName("commissionByTypeOwnerPct")
    public void setCommissionByTypeOwnerPct(Double commissionByTypeOwnerPct) {
        this.commissionByTypeOwnerPct = commissionByTypeOwnerPct;
    }

    @JsonProperty("enforceLogonSetting")
    @PropertyName("enforceLogonSetting")
    public void setEnforceLogonSetting(EnforceLogonBaseModel enforceLogonSetting) {
        this.enforceLogonSetting = enforceLogonSetting;
    }

    @JsonProperty("eodReportOption")
    @PropertyName("eodReportOption")
    public void setEodReportOption(EodReportBaseModel eodReportOption) {
        this.eodReportOption = eodReportOption;
    }

    @JsonProperty("isAutoClockInEmployees")
    @PropertyName("isAutoClockInEmployees")
    public void setIsAutoClockInEmployees(Boolean isAutoClockInEmployees) {
        this.isAutoClockInEmployees = isAutoClockInEmployees;
    }

    @JsonProperty("isEnforceServiceDuration")
    @PropertyName("isEnforceServiceDuration")
    public void setIsEnforceServiceDuration(Boolean isEnforceServiceDuration) {
        this.isEnforceServiceDuration = isEnforceServiceDuration;
    }

    @JsonProperty("isPrepaidForService")
    @PropertyName("isPrepaidForService")
    public void setIsPrepaidForService(Boolean isPrepaidForService) {
        this.isPrepaidForService = isPrepaidForService;
    }

    @JsonProperty("isUsePriceLevelChangeTech")
    @PropertyName("isUsePriceLevelChangeTech")
    public void setIsUsePriceLevelChangeTech(Boolean isUsePriceLevelChangeTech) {
        this.isUsePriceLevelChangeTech = isUsePriceLevelChangeTech;
    }

    @JsonProperty("printSetting")
    @PropertyName("printSetting")
    public void setPrintSetting(PrintSettingBaseModel printSetting) {
        this.printSetting = printSetting;
    }

    @JsonProperty("retentionStatusColor")
    @PropertyName("retentionStatusColor")
    public void setRetentionStatusColor(RetentionStatusColorBaseModel retentionStatusColor) {
        this.retentionStatusColor = retentionStatusColor;
    }

    @JsonProperty("supplyCharge")
    @PropertyName("supplyCharge")
    public void setSupplyCharge(SupplyChargeBaseModel supplyCharge) {
        this.supplyCharge = supplyCharge;
    }

    @JsonProperty("ticketStatusColor")
    @PropertyName("ticketStatusColor")
    public void setTicketStatusColor(TicketStatusColorBaseModel ticketStatusColor) {
        this.ticketStatusColor = ticketStatusColor;
    }

    @JsonProperty("waitingListSetting")
    @PropertyName("waitingListSetting")
    public void setWaitingListSetting(WaitingListSettingBaseModel waitingListSetting) {
        this.waitingListSetting = waitingListSetting;
    }

    // Produces the superclass output followed by a name=value entry for each field in declaration
    // order. Nested settings are rendered by their own toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("commissionByTypeOwnerPct", commissionByTypeOwnerPct).append("commissionByTypeEmployeePct", commissionByTypeEmployeePct).append("isAutoClockInEmployees", isAutoClockInEmployees).append("isEnforceServiceDuration", isEnforceServiceDuration).append("isPrepaidForService", isPrepaidForService).append("isUsePriceLevelChangeTech", isUsePriceLevelChangeTech).append("commissionByType", commissionByType).append("appointmentStatusColor", appointmentStatusColor).append("ticketStatusColor", ticketStatusColor).append("retentionStatusColor", retentionStatusColor).append("eodReportOption", eodReportOption).append("apptSetting", apptSetting).append("printSetting", printSetting).append("enforceLogonSetting", enforceLogonSetting).append("waitingListSetting", waitingListSetting).append("businessProcess", businessProcess).append("supplyCharge", supplyCharge).toString();
    }

}
