/*
 * Holds one record of 67 named properties, a String id plus 66 option fields, and each option
 * field starts from the value its type's fromValue returns for a fixed text. Jackson and Firestore
 * read and write the record through matching annotations on each public field and on its getter
 * and setter, so both mappers see one PascalCase key per value, such as AppointmentStatus, while
 * Java code uses the camelCase name. equals and hashCode first fold in the base class's result and
 * then all 67 fields, in one shared order. toString lists the fields in the JSON property order.
 * Nothing is validated: each setter stores whatever it is given, null included.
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
 * When Jackson writes JSON, it leaves out any property whose value is null. Every field starts
 * non-null, so a key drops out of the output only after a setter, direct assignment or the reader
 * has stored null in it. The property order list fixes the key sequence of Jackson output,
 * whatever order the fields or accessors are declared in. All 67 keys are listed, so no property
 * falls back to Jackson's default ordering.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "ActivityLogAction",
    "AdvertisingType",
    "AppointmentConfirmStatus",
    "AppointmentStatus",
    "AppointmentType",
    "ApproveStatus",
    "ReferralStatus",
    "ReferralRewardType",
    "CommissionProductByType",
    "ApplyTaxOption",
    "ApplyWhenOption",
    "AutoReminder",
    "CalculatePayrollOption",
    "CategoryType",
    "CommissionByType",
    "CreditCardDevice",
    "CustomerResponseStatus",
    "DateRangeType",
    "DeductNonCashTipType",
    "DepartmentType",
    "DiscountMethod",
    "DrawerAccess",
    "EDCType",
    "EmailSMSRunLogType",
    "GenderType",
    "GiftCardType",
    "WebsiteOrderStatus",
    "GiftDeviceType",
    "KeyPadType",
    "LabelTemplate",
    "Language",
    "LoanType",
    "LoyaltyProgramType",
    "LoyaltyRedemptionType",
    "MenuItemType",
    "OverCalcType",
    "PackageUsageType",
    "PaidType",
    "PayLoanType",
    "PaymentType",
    "PayrollType",
    "PriceOption",
    "PrinterBrand",
    "PrinterType",
    "VideoType",
    "PrintPreWorkOrderOption",
    "NailColorProductType",
    "PrintReceiptOption",
    "PrintWorkOrderOption",
    "ProcType",
    "ProfileType",
    "PromotionType",
    "PromptType",
    "QueueOption",
    "QueueOrder",
    "RecordType",
    "RedemptionBy",
    "RequestStatus",
    "RestartOption",
    "RetentionType",
    "SectionRevenueType",
    "ServiceChargeType",
    "ServiceStatus",
    "SortInServiceBy",
    "TipType",
    "TurnCountType"
})
public class AAPosDef extends NoSqlBaseModel implements Serializable
{

    // Java serialization compares this value when it reads an instance back, so changing it makes
    // bytes written earlier fail with InvalidClassException. Writing an instance also requires
    // each field's type to be serializable; otherwise it throws NotSerializableException.
    public static final long serialVersionUID = 353576939958433596L;
    // The id is the only String field and the only key that is not PascalCase. It starts as a
    // non-null empty string, so the NON_NULL rule still writes it. The getter and setter below
    // override base-class members, so code that holds this object as a NoSqlBaseModel reads and
    // writes this same field.
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    // Each option field follows this pattern: a public field, named for Jackson and Firestore by
    // its PascalCase key, whose initial value comes from calling its type's fromValue with a fixed
    // text. The class declares no constructor, so the mappers build objects through the implicit
    // no-arg constructor. That means these initializers run on every new instance before any input
    // is applied, and any exception thrown by a fromValue call propagates out of construction.
    @JsonProperty("ActivityLogAction")
    @PropertyName("ActivityLogAction")
    public ActivityLogAction activityLogAction = ActivityLogAction.fromValue("VoidItem");
    // Keep the key identical on the field, the getter and the setter. These three annotations are
    // how each mapper ties one key to this one value, and a key renamed in only one place would no
    // longer line up with the other two.
    @JsonProperty("AdvertisingType")
    @PropertyName("AdvertisingType")
    public AdvertisingType advertisingType = AdvertisingType.fromValue("None");
    @JsonProperty("AppointmentConfirmStatus")
    @PropertyName("AppointmentConfirmStatus")
    public AppointmentConfirmStatus appointmentConfirmStatus = AppointmentConfirmStatus.fromValue("None");
    // Worked case: reading JSON that carries only id and TipType leaves this field at whatever
    // fromValue returned for "New" when the instance was built. Jackson assigns only the keys it
    // finds, so every absent key keeps its default in the same way.
    @JsonProperty("AppointmentStatus")
    @PropertyName("AppointmentStatus")
    public AppointmentStatus appointmentStatus = AppointmentStatus.fromValue("New");
    @JsonProperty("AppointmentType")
    @PropertyName("AppointmentType")
    public AppointmentType appointmentType = AppointmentType.fromValue("Regular");
    @JsonProperty("ApproveStatus")
    @PropertyName("ApproveStatus")
    public ApproveStatus approveStatus = ApproveStatus.fromValue("None");
    // ReferralStatus and the next field sit out of alphabetical order among the Appointment and
    // Apply keys. The property order list and toString both follow this declared sequence, while
    // the getters and setters are arranged alphabetically. Only the annotation decides where a key
    // appears in the output.
    @JsonProperty("ReferralStatus")
    @PropertyName("ReferralStatus")
    public ReferralStatus referralStatus = ReferralStatus.fromValue("None");
    @JsonProperty("ReferralRewardType")
    @PropertyName("ReferralRewardType")
    public ReferralRewardType referralRewardType = ReferralRewardType.fromValue("None");
    // As with ReferralStatus, this key is written in the position the property order list gives
    // it, just before ApplyTaxOption, not where alphabetical order would place it.
    @JsonProperty("CommissionProductByType")
    @PropertyName("CommissionProductByType")
    public CommissionProductByType commissionProductByType = CommissionProductByType.fromValue("FlatOnSaleAmount");
    @JsonProperty("ApplyTaxOption")
    @PropertyName("ApplyTaxOption")
    public ApplyTaxOption applyTaxOption = ApplyTaxOption.fromValue("TaxAfterDiscount");
    @JsonProperty("ApplyWhenOption")
    @PropertyName("ApplyWhenOption")
    public ApplyWhenOption applyWhenOption = ApplyWhenOption.fromValue("Always");
    @JsonProperty("AutoReminder")
    @PropertyName("AutoReminder")
    public AutoReminder autoReminder = AutoReminder.fromValue("None");
    @JsonProperty("CalculatePayrollOption")
    @PropertyName("CalculatePayrollOption")
    public CalculatePayrollOption calculatePayrollOption = CalculatePayrollOption.fromValue("DefinePercentage");
    @JsonProperty("CategoryType")
    @PropertyName("CategoryType")
    public CategoryType categoryType = CategoryType.fromValue("Product");
    @JsonProperty("CommissionByType")
    @PropertyName("CommissionByType")
    public CommissionByType commissionByType = CommissionByType.fromValue("DiscountedPrice");
    @JsonProperty("CreditCardDevice")
    @PropertyName("CreditCardDevice")
    public CreditCardDevice creditCardDevice = CreditCardDevice.fromValue("Msr");
    @JsonProperty("CustomerResponseStatus")
    @PropertyName("CustomerResponseStatus")
    public CustomerResponseStatus customerResponseStatus = CustomerResponseStatus.fromValue("None");
    @JsonProperty("DateRangeType")
    @PropertyName("DateRangeType")
    public DateRangeType dateRangeType = DateRangeType.fromValue("Today");
    @JsonProperty("DeductNonCashTipType")
    @PropertyName("DeductNonCashTipType")
    public DeductNonCashTipType deductNonCashTipType = DeductNonCashTipType.fromValue("None");
    @JsonProperty("DepartmentType")
    @PropertyName("DepartmentType")
    public DepartmentType departmentType = DepartmentType.fromValue("Product");
    @JsonProperty("DiscountMethod")
    @PropertyName("DiscountMethod")
    public DiscountMethod discountMethod = DiscountMethod.fromValue("Amount");
    @JsonProperty("DrawerAccess")
    @PropertyName("DrawerAccess")
    public DrawerAccess drawerAccess = DrawerAccess.fromValue("NoPayment");
    // The explicit key matters here. The field name eDCType and the bean property that standard
    // rules derive from getEDCType, which is EDCType, do not match. The annotations are what give
    // the field, getter and setter one shared key, and the toString label stays eDCType.
    @JsonProperty("EDCType")
    @PropertyName("EDCType")
    public EDCType eDCType = EDCType.fromValue("None");
    @JsonProperty("EmailSMSRunLogType")
    @PropertyName("EmailSMSRunLogType")
    public EmailSMSRunLogType emailSMSRunLogType = EmailSMSRunLogType.fromValue("Promotion");
    @JsonProperty("GenderType")
    @PropertyName("GenderType")
    public GenderType genderType = GenderType.fromValue("Female");
    @JsonProperty("GiftCardType")
    @PropertyName("GiftCardType")
    public GiftCardType giftCardType = GiftCardType.fromValue("Manual");
    // WebsiteOrderStatus is written between GiftCardType and GiftDeviceType because the property
    // order list puts it there; its getter and setter appear near the end of the class.
    @JsonProperty("WebsiteOrderStatus")
    @PropertyName("WebsiteOrderStatus")
    public WebsiteOrderStatus websiteOrderStatus = WebsiteOrderStatus.fromValue("None");
    @JsonProperty("GiftDeviceType")
    @PropertyName("GiftDeviceType")
    public GiftDeviceType giftDeviceType = GiftDeviceType.fromValue("Msr");
    @JsonProperty("KeyPadType")
    @PropertyName("KeyPadType")
    public KeyPadType keyPadType = KeyPadType.fromValue("Integer");
    @JsonProperty("LabelTemplate")
    @PropertyName("LabelTemplate")
    public LabelTemplate labelTemplate = LabelTemplate.fromValue("None");
    @JsonProperty("Language")
    @PropertyName("Language")
    public Language language = Language.fromValue("English");
    @JsonProperty("LoanType")
    @PropertyName("LoanType")
    public LoanType loanType = LoanType.fromValue("PayLoan");
    @JsonProperty("LoyaltyProgramType")
    @PropertyName("LoyaltyProgramType")
    public LoyaltyProgramType loyaltyProgramType = LoyaltyProgramType.fromValue("Dollar");
    @JsonProperty("LoyaltyRedemptionType")
    @PropertyName("LoyaltyRedemptionType")
    public LoyaltyRedemptionType loyaltyRedemptionType = LoyaltyRedemptionType.fromValue("Matrix");
    @JsonProperty("MenuItemType")
    @PropertyName("MenuItemType")
    public MenuItemType menuItemType = MenuItemType.fromValue("Service");
    @JsonProperty("OverCalcType")
    @PropertyName("OverCalcType")
    public OverCalcType overCalcType = OverCalcType.fromValue("None");
    @JsonProperty("PackageUsageType")
    @PropertyName("PackageUsageType")
    public PackageUsageType packageUsageType = PackageUsageType.fromValue("NumOfSession");
    @JsonProperty("PaidType")
    @PropertyName("PaidType")
    public PaidType paidType = PaidType.fromValue("PaidIn");
    @JsonProperty("PayLoanType")
    @PropertyName("PayLoanType")
    public PayLoanType payLoanType = PayLoanType.fromValue("Manual");
    @JsonProperty("PaymentType")
    @PropertyName("PaymentType")
    public PaymentType paymentType = PaymentType.fromValue("None");
    @JsonProperty("PayrollType")
    @PropertyName("PayrollType")
    public PayrollType payrollType = PayrollType.fromValue("Commission");
    @JsonProperty("PriceOption")
    @PropertyName("PriceOption")
    public PriceOption priceOption = PriceOption.fromValue("UniquePrice");
    @JsonProperty("PrinterBrand")
    @PropertyName("PrinterBrand")
    public PrinterBrand printerBrand = PrinterBrand.fromValue("ZOTA");
    @JsonProperty("PrinterType")
    @PropertyName("PrinterType")
    public PrinterType printerType = PrinterType.fromValue("RemoteWorkOrder");
    // In both JSON output and toString, VideoType is placed between PrinterType and
    // PrintPreWorkOrderOption, following its position in the property order list.
    @JsonProperty("VideoType")
    @PropertyName("VideoType")
    public VideoType videoType = VideoType.fromValue("Other");
    @JsonProperty("PrintPreWorkOrderOption")
    @PropertyName("PrintPreWorkOrderOption")
    public PrintPreWorkOrderOption printPreWorkOrderOption = PrintPreWorkOrderOption.fromValue("None");
    // NailColorProductType is written between PrintPreWorkOrderOption and PrintReceiptOption,
    // following the property order list rather than its name.
    @JsonProperty("NailColorProductType")
    @PropertyName("NailColorProductType")
    public NailColorProductType nailColorProductType = NailColorProductType.fromValue("NailPolish");
    @JsonProperty("PrintReceiptOption")
    @PropertyName("PrintReceiptOption")
    public PrintReceiptOption printReceiptOption = PrintReceiptOption.fromValue("None");
    @JsonProperty("PrintWorkOrderOption")
    @PropertyName("PrintWorkOrderOption")
    public PrintWorkOrderOption printWorkOrderOption = PrintWorkOrderOption.fromValue("None");
    @JsonProperty("ProcType")
    @PropertyName("ProcType")
    public ProcType procType = ProcType.fromValue("None");
    @JsonProperty("ProfileType")
    @PropertyName("ProfileType")
    public ProfileType profileType = ProfileType.fromValue("POS");
    @JsonProperty("PromotionType")
    @PropertyName("PromotionType")
    public PromotionType promotionType = PromotionType.fromValue("None");
    @JsonProperty("PromptType")
    @PropertyName("PromptType")
    public PromptType promptType = PromptType.fromValue("Alpha");
    @JsonProperty("QueueOption")
    @PropertyName("QueueOption")
    public QueueOption queueOption = QueueOption.fromValue("JustCreateTicket");
    @JsonProperty("QueueOrder")
    @PropertyName("QueueOrder")
    public QueueOrder queueOrder = QueueOrder.fromValue("FIFO");
    @JsonProperty("RecordType")
    @PropertyName("RecordType")
    public RecordType recordType = RecordType.fromValue("Cover");
    @JsonProperty("RedemptionBy")
    @PropertyName("RedemptionBy")
    public RedemptionBy redemptionBy = RedemptionBy.fromValue("Customer");
    @JsonProperty("RequestStatus")
    @PropertyName("RequestStatus")
    public RequestStatus requestStatus = RequestStatus.fromValue("Request");
    @JsonProperty("RestartOption")
    @PropertyName("RestartOption")
    public RestartOption restartOption = RestartOption.fromValue("None");
    @JsonProperty("RetentionType")
    @PropertyName("RetentionType")
    public RetentionType retentionType = RetentionType.fromValue("NewCustomer");
    @JsonProperty("SectionRevenueType")
    @PropertyName("SectionRevenueType")
    public SectionRevenueType sectionRevenueType = SectionRevenueType.fromValue("Salon");
    @JsonProperty("ServiceChargeType")
    @PropertyName("ServiceChargeType")
    public ServiceChargeType serviceChargeType = ServiceChargeType.fromValue("None");
    @JsonProperty("ServiceStatus")
    @PropertyName("ServiceStatus")
    public ServiceStatus serviceStatus = ServiceStatus.fromValue("Wait");
    @JsonProperty("SortInServiceBy")
    @PropertyName("SortInServiceBy")
    public SortInServiceBy sortInServiceBy = SortInServiceBy.fromValue("TicketNo");
    @JsonProperty("TipType")
    @PropertyName("TipType")
    public TipType tipType = TipType.fromValue("None");
    // When a field is added, it must be added in five places: the property order list, the equals
    // chain, the hashCode chain and toString, plus its own annotated getter and setter. A field
    // missing from equals and hashCode would be ignored when records are compared or hashed. A
    // field missing from the order list would be written after all listed keys.
    @JsonProperty("TurnCountType")
    @PropertyName("TurnCountType")
    public TurnCountType turnCountType = TurnCountType.fromValue("Price");

    // Two records are equal only when the base class's equals returns true and all 67 fields match
    // pairwise. hashCode below uses the same fields in the same sequence, so equal records produce
    // equal hashes.
    @Override
    public boolean equals(final Object other) {
        // A reference compared with itself returns true at once, without building the comparison
        // chain.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before any cast.
        // Instances of subclasses pass this check.
        if ((other instanceof AAPosDef) == false) {
            return false;
        }
        // This cast cannot fail, because the instanceof check above has already passed.
        final AAPosDef rhs = ((AAPosDef) other);
        // appendSuper records the base class's verdict first. Once any comparison fails,
        // EqualsBuilder skips the remaining appends and the result stays false. Each field is
        // compared with its own equals, and two nulls count as equal. Example: two records that
        // match in the base check and in every field except id, say "a" and "b", become unequal at
        // the eleventh append and return false.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.approveStatus, rhs.approveStatus).append(this.printReceiptOption, rhs.printReceiptOption).append(this.language, rhs.language).append(this.commissionByType, rhs.commissionByType).append(this.appointmentConfirmStatus, rhs.appointmentConfirmStatus).append(this.profileType, rhs.profileType).append(this.queueOrder, rhs.queueOrder).append(this.turnCountType, rhs.turnCountType).append(this.queueOption, rhs.queueOption).append(this.applyTaxOption, rhs.applyTaxOption).append(this.id, rhs.id).append(this.printPreWorkOrderOption, rhs.printPreWorkOrderOption).append(this.labelTemplate, rhs.labelTemplate).append(this.genderType, rhs.genderType).append(this.appointmentType, rhs.appointmentType).append(this.referralStatus, rhs.referralStatus).append(this.tipType, rhs.tipType).append(this.videoType, rhs.videoType).append(this.activityLogAction, rhs.activityLogAction).append(this.creditCardDevice, rhs.creditCardDevice).append(this.categoryType, rhs.categoryType).append(this.paidType, rhs.paidType).append(this.payLoanType, rhs.payLoanType).append(this.referralRewardType, rhs.referralRewardType).append(this.packageUsageType, rhs.packageUsageType).append(this.sectionRevenueType, rhs.sectionRevenueType).append(this.dateRangeType, rhs.dateRangeType).append(this.procType, rhs.procType).append(this.giftDeviceType, rhs.giftDeviceType).append(this.loanType, rhs.loanType).append(this.printerType, rhs.printerType).append(this.payrollType, rhs.payrollType).append(this.eDCType, rhs.eDCType).append(this.loyaltyRedemptionType, rhs.loyaltyRedemptionType).append(this.departmentType, rhs.departmentType).append(this.keyPadType, rhs.keyPadType).append(this.restartOption, rhs.restartOption).append(this.paymentType, rhs.paymentType).append(this.promptType, rhs.promptType).append(this.menuItemType, rhs.menuItemType).append(this.giftCardType, rhs.giftCardType).append(this.deductNonCashTipType, rhs.deductNonCashTipType).append(this.overCalcType, rhs.overCalcType).append(this.serviceStatus, rhs.serviceStatus).append(this.printerBrand, rhs.printerBrand).append(this.printWorkOrderOption, rhs.printWorkOrderOption).append(this.calculatePayrollOption, rhs.calculatePayrollOption).append(this.promotionType, rhs.promotionType).append(this.commissionProductByType, rhs.commissionProductByType).append(this.applyWhenOption, rhs.applyWhenOption).append(this.recordType, rhs.recordType).append(this.appointmentStatus, rhs.appointmentStatus).append(this.loyaltyProgramType, rhs.loyaltyProgramType).append(this.redemptionBy, rhs.redemptionBy).append(this.serviceChargeType, rhs.serviceChargeType).append(this.retentionType, rhs.retentionType).append(this.advertisingType, rhs.advertisingType).append(this.priceOption, rhs.priceOption).append(this.customerResponseStatus, rhs.customerResponseStatus).append(this.autoReminder, rhs.autoReminder).append(this.nailColorProductType, rhs.nailColorProductType).append(this.emailSMSRunLogType, rhs.emailSMSRunLogType).append(this.drawerAccess, rhs.drawerAccess).append(this.discountMethod, rhs.discountMethod).append(this.websiteOrderStatus, rhs.websiteOrderStatus).append(this.requestStatus, rhs.requestStatus).append(this.sortInServiceBy, rhs.sortInServiceBy).isEquals();
    }

    /**
     * 
     * @return
     *     The activityLogAction
     */
    @JsonProperty("ActivityLogAction")
    @PropertyName("ActivityLogAction")
    public ActivityLogAction getActivityLogAction() {
        // Jackson merges this annotated getter and the annotated field into a single
        // ActivityLogAction property and reads the value through the getter when writing, so the
        // value appears once in the output. Every getter below works the same way for its own key.
        return activityLogAction;
    }

    /**
     * 
     * @return
     *     The advertisingType
     */
    @JsonProperty("AdvertisingType")
    @PropertyName("AdvertisingType")
    public AdvertisingType getAdvertisingType() {
        return advertisingType;
    }

    /**
     * 
     * @return
     *     The applyTaxOption
     */
    @JsonProperty("ApplyTaxOption")
    @PropertyName("ApplyTaxOption")
    public ApplyTaxOption getApplyTaxOption() {
        return applyTaxOption;
    }

    /**
     * 
     * @return
     *     The applyWhenOption
     */
    @JsonProperty("ApplyWhenOption")
    @PropertyName("ApplyWhenOption")
    public ApplyWhenOption getApplyWhenOption() {
        return applyWhenOption;
    }

    /**
     * 
     * @return
     *     The appointmentConfirmStatus
     */
    @JsonProperty("AppointmentConfirmStatus")
    @PropertyName("AppointmentConfirmStatus")
    public AppointmentConfirmStatus getAppointmentConfirmStatus() {
        return appointmentConfirmStatus;
    }

    /**
     * 
     * @return
     *     The appointmentStatus
     */
    @JsonProperty("AppointmentStatus")
    @PropertyName("AppointmentStatus")
    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    /**
     * 
     * @return
     *     The appointmentType
     */
    @JsonProperty("AppointmentType")
    @PropertyName("AppointmentType")
    public AppointmentType getAppointmentType() {
        return appointmentType;
    }

    /**
     * 
     * @return
     *     The approveStatus
     */
    @JsonProperty("ApproveStatus")
    @PropertyName("ApproveStatus")
    public ApproveStatus getApproveStatus() {
        return approveStatus;
    }

    /**
     * 
     * @return
     *     The autoReminder
     */
    @JsonProperty("AutoReminder")
    @PropertyName("AutoReminder")
    public AutoReminder getAutoReminder() {
        return autoReminder;
    }

    /**
     * 
     * @return
     *     The calculatePayrollOption
     */
    @JsonProperty("CalculatePayrollOption")
    @PropertyName("CalculatePayrollOption")
    public CalculatePayrollOption getCalculatePayrollOption() {
        return calculatePayrollOption;
    }

    /**
     * 
     * @return
     *     The categoryType
     */
    @JsonProperty("CategoryType")
    @PropertyName("CategoryType")
    public CategoryType getCategoryType() {
        return categoryType;
    }

    /**
     * 
     * @return
     *     The commissionByType
     */
    @JsonProperty("CommissionByType")
    @PropertyName("CommissionByType")
    public CommissionByType getCommissionByType() {
        return commissionByType;
    }

    /**
     * 
     * @return
     *     The commissionProductByType
     */
    @JsonProperty("CommissionProductByType")
    @PropertyName("CommissionProductByType")
    public CommissionProductByType getCommissionProductByType() {
        return commissionProductByType;
    }

    /**
     * 
     * @return
     *     The creditCardDevice
     */
    @JsonProperty("CreditCardDevice")
    @PropertyName("CreditCardDevice")
    public CreditCardDevice getCreditCardDevice() {
        return creditCardDevice;
    }

    /**
     * 
     * @return
     *     The customerResponseStatus
     */
    @JsonProperty("CustomerResponseStatus")
    @PropertyName("CustomerResponseStatus")
    public CustomerResponseStatus getCustomerResponseStatus() {
        return customerResponseStatus;
    }

    /**
     * 
     * @return
     *     The dateRangeType
     */
    @JsonProperty("DateRangeType")
    @PropertyName("DateRangeType")
    public DateRangeType getDateRangeType() {
        return dateRangeType;
    }

    /**
     * 
     * @return
     *     The deductNonCashTipType
     */
    @JsonProperty("DeductNonCashTipType")
    @PropertyName("DeductNonCashTipType")
    public DeductNonCashTipType getDeductNonCashTipType() {
        return deductNonCashTipType;
    }

    /**
     * 
     * @return
     *     The departmentType
     */
    @JsonProperty("DepartmentType")
    @PropertyName("DepartmentType")
    public DepartmentType getDepartmentType() {
        return departmentType;
    }

    /**
     * 
     * @return
     *     The discountMethod
     */
    @JsonProperty("DiscountMethod")
    @PropertyName("DiscountMethod")
    public DiscountMethod getDiscountMethod() {
        return discountMethod;
    }

    /**
     * 
     * @return
     *     The drawerAccess
     */
    @JsonProperty("DrawerAccess")
    @PropertyName("DrawerAccess")
    public DrawerAccess getDrawerAccess() {
        return drawerAccess;
    }

    /**
     * 
     * @return
     *     The eDCType
     */
    @JsonProperty("EDCType")
    @PropertyName("EDCType")
    public EDCType getEDCType() {
        // Without the EDCType annotation, Jackson's default naming would derive a different key
        // from getEDCType. The explicit name keeps this getter, the field and setEDCType on one
        // key.
        return eDCType;
    }

    /**
     * 
     * @return
     *     The emailSMSRunLogType
     */
    @JsonProperty("EmailSMSRunLogType")
    @PropertyName("EmailSMSRunLogType")
    public EmailSMSRunLogType getEmailSMSRunLogType() {
        return emailSMSRunLogType;
    }

    /**
     * 
     * @return
     *     The genderType
     */
    @JsonProperty("GenderType")
    @PropertyName("GenderType")
    public GenderType getGenderType() {
        return genderType;
    }

    /**
     * 
     * @return
     *     The giftCardType
     */
    @JsonProperty("GiftCardType")
    @PropertyName("GiftCardType")
    public GiftCardType getGiftCardType() {
        return giftCardType;
    }

    /**
     * 
     * @return
     *     The giftDeviceType
     */
    @JsonProperty("GiftDeviceType")
    @PropertyName("GiftDeviceType")
    public GiftDeviceType getGiftDeviceType() {
        return giftDeviceType;
    }

    /**
     * 
     * @return
     *     The id
     */
    @Override
    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        // This overrides the base-class getter, so any code that reads an id through
        // NoSqlBaseModel gets this field. It returns the empty string on a fresh instance, not
        // null.
        return id;
    }

    /**
     * 
     * @return
     *     The keyPadType
     */
    @JsonProperty("KeyPadType")
    @PropertyName("KeyPadType")
    public KeyPadType getKeyPadType() {
        return keyPadType;
    }

    /**
     * 
     * @return
     *     The labelTemplate
     */
    @JsonProperty("LabelTemplate")
    @PropertyName("LabelTemplate")
    public LabelTemplate getLabelTemplate() {
        return labelTemplate;
    }

    /**
     * 
     * @return
     *     The language
     */
    @JsonProperty("Language")
    @PropertyName("Language")
    public Language getLanguage() {
        return language;
    }

    /**
     * 
     * @return
     *     The loanType
     */
    @JsonProperty("LoanType")
    @PropertyName("LoanType")
    public LoanType getLoanType() {
        return loanType;
    }

    /**
     * 
     * @return
     *     The loyaltyProgramType
     */
    @JsonProperty("LoyaltyProgramType")
    @PropertyName("LoyaltyProgramType")
    public LoyaltyProgramType getLoyaltyProgramType() {
        return loyaltyProgramType;
    }

    /**
     * 
     * @return
     *     The loyaltyRedemptionType
     */
    @JsonProperty("LoyaltyRedemptionType")
    @PropertyName("LoyaltyRedemptionType")
    public LoyaltyRedemptionType getLoyaltyRedemptionType() {
        return loyaltyRedemptionType;
    }

    /**
     * 
     * @return
     *     The menuItemType
     */
    @JsonProperty("MenuItemType")
    @PropertyName("MenuItemType")
    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    /**
     * 
     * @return
     *     The nailColorProductType
     */
    @JsonProperty("NailColorProductType")
    @PropertyName("NailColorProductType")
    public NailColorProductType getNailColorProductType() {
        return nailColorProductType;
    }

    /**
     * 
     * @return
     *     The overCalcType
     */
    @JsonProperty("OverCalcType")
    @PropertyName("OverCalcType")
    public OverCalcType getOverCalcType() {
        return overCalcType;
    }

    /**
     * 
     * @return
     *     The packageUsageType
     */
    @JsonProperty("PackageUsageType")
    @PropertyName("PackageUsageType")
    public PackageUsageType getPackageUsageType() {
        return packageUsageType;
    }

    /**
     * 
     * @return
     *     The paidType
     */
    @JsonProperty("PaidType")
    @PropertyName("PaidType")
    public PaidType getPaidType() {
        return paidType;
    }

    /**
     * 
     * @return
     *     The payLoanType
     */
    @JsonProperty("PayLoanType")
    @PropertyName("PayLoanType")
    public PayLoanType getPayLoanType() {
        return payLoanType;
    }

    /**
     * 
     * @return
     *     The paymentType
     */
    @JsonProperty("PaymentType")
    @PropertyName("PaymentType")
    public PaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * 
     * @return
     *     The payrollType
     */
    @JsonProperty("PayrollType")
    @PropertyName("PayrollType")
    public PayrollType getPayrollType() {
        return payrollType;
    }

    /**
     * 
     * @return
     *     The priceOption
     */
    @JsonProperty("PriceOption")
    @PropertyName("PriceOption")
    public PriceOption getPriceOption() {
        return priceOption;
    }

    /**
     * 
     * @return
     *     The printPreWorkOrderOption
     */
    @JsonProperty("PrintPreWorkOrderOption")
    @PropertyName("PrintPreWorkOrderOption")
    public PrintPreWorkOrderOption getPrintPreWorkOrderOption() {
        return printPreWorkOrderOption;
    }

    /**
     * 
     * @return
     *     The printReceiptOption
     */
    @JsonProperty("PrintReceiptOption")
    @PropertyName("PrintReceiptOption")
    public PrintReceiptOption getPrintReceiptOption() {
        return printReceiptOption;
    }

    /**
     * 
     * @return
     *     The printWorkOrderOption
     */
    @JsonProperty("PrintWorkOrderOption")
    @PropertyName("PrintWorkOrderOption")
    public PrintWorkOrderOption getPrintWorkOrderOption() {
        return printWorkOrderOption;
    }

    /**
     * 
     * @return
     *     The printerBrand
     */
    @JsonProperty("PrinterBrand")
    @PropertyName("PrinterBrand")
    public PrinterBrand getPrinterBrand() {
        return printerBrand;
    }

    /**
     * 
     * @return
     *     The printerType
     */
    @JsonProperty("PrinterType")
    @PropertyName("PrinterType")
    public PrinterType getPrinterType() {
        return printerType;
    }

    /**
     * 
     * @return
     *     The procType
     */
    @JsonProperty("ProcType")
    @PropertyName("ProcType")
    public ProcType getProcType() {
        return procType;
    }

    /**
     * 
     * @return
     *     The profileType
     */
    @JsonProperty("ProfileType")
    @PropertyName("ProfileType")
    public ProfileType getProfileType() {
        return profileType;
    }

    /**
     * 
     * @return
     *     The promotionType
     */
    @JsonProperty("PromotionType")
    @PropertyName("PromotionType")
    public PromotionType getPromotionType() {
        return promotionType;
    }

    /**
     * 
     * @return
     *     The promptType
     */
    @JsonProperty("PromptType")
    @PropertyName("PromptType")
    public PromptType getPromptType() {
        return promptType;
    }

    /**
     * 
     * @return
     *     The queueOption
     */
    @JsonProperty("QueueOption")
    @PropertyName("QueueOption")
    public QueueOption getQueueOption() {
        return queueOption;
    }

    /**
     * 
     * @return
     *     The queueOrder
     */
    @JsonProperty("QueueOrder")
    @PropertyName("QueueOrder")
    public QueueOrder getQueueOrder() {
        return queueOrder;
    }

    /**
     * 
     * @return
     *     The recordType
     */
    @JsonProperty("RecordType")
    @PropertyName("RecordType")
    public RecordType getRecordType() {
        return recordType;
    }

    /**
     * 
     * @return
     *     The redemptionBy
     */
    @JsonProperty("RedemptionBy")
    @PropertyName("RedemptionBy")
    public RedemptionBy getRedemptionBy() {
        return redemptionBy;
    }

    /**
     * 
     * @return
     *     The referralRewardType
     */
    @JsonProperty("ReferralRewardType")
    @PropertyName("ReferralRewardType")
    public ReferralRewardType getReferralRewardType() {
        return referralRewardType;
    }

    /**
     * 
     * @return
     *     The referralStatus
     */
    @JsonProperty("ReferralStatus")
    @PropertyName("ReferralStatus")
    public ReferralStatus getReferralStatus() {
        return referralStatus;
    }

    /**
     * 
     * @return
     *     The requestStatus
     */
    @JsonProperty("RequestStatus")
    @PropertyName("RequestStatus")
    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    /**
     * 
     * @return
     *     The restartOption
     */
    @JsonProperty("RestartOption")
    @PropertyName("RestartOption")
    public RestartOption getRestartOption() {
        return restartOption;
    }

    /**
     * 
     * @return
     *     The retentionType
     */
    @JsonProperty("RetentionType")
    @PropertyName("RetentionType")
    public RetentionType getRetentionType() {
        return retentionType;
    }

    /**
     * 
     * @return
     *     The sectionRevenueType
     */
    @JsonProperty("SectionRevenueType")
    @PropertyName("SectionRevenueType")
    public SectionRevenueType getSectionRevenueType() {
        return sectionRevenueType;
    }

    /**
     * 
     * @return
     *     The serviceChargeType
     */
    @JsonProperty("ServiceChargeType")
    @PropertyName("ServiceChargeType")
    public ServiceChargeType getServiceChargeType() {
        return serviceChargeType;
    }

    /**
     * 
     * @return
     *     The serviceStatus
     */
    @JsonProperty("ServiceStatus")
    @PropertyName("ServiceStatus")
    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    /**
     * 
     * @return
     *     The sortInServiceBy
     */
    @JsonProperty("SortInServiceBy")
    @PropertyName("SortInServiceBy")
    public SortInServiceBy getSortInServiceBy() {
        return sortInServiceBy;
    }

    /**
     * 
     * @return
     *     The tipType
     */
    @JsonProperty("TipType")
    @PropertyName("TipType")
    public TipType getTipType() {
        return tipType;
    }

    /**
     * 
     * @return
     *     The turnCountType
     */
    @JsonProperty("TurnCountType")
    @PropertyName("TurnCountType")
    public TurnCountType getTurnCountType() {
        return turnCountType;
    }

    /**
     * 
     * @return
     *     The videoType
     */
    @JsonProperty("VideoType")
    @PropertyName("VideoType")
    public VideoType getVideoType() {
        // The getters are arranged alphabetically, so VideoType and WebsiteOrderStatus come last
        // here. Their places in the JSON output still come only from the property order list.
        return videoType;
    }

    /**
     * 
     * @return
     *     The websiteOrderStatus
     */
    @JsonProperty("WebsiteOrderStatus")
    @PropertyName("WebsiteOrderStatus")
    public WebsiteOrderStatus getWebsiteOrderStatus() {
        return websiteOrderStatus;
    }

    // The hash is built from the base class's hash plus the same 67 fields that equals compares,
    // in the same order. This keeps the equals and hashCode contract for any two records that
    // equals treats as equal.
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17. For each append it multiplies the running int by 37 and
        // adds the value's hash, using 0 for null and wrapping on int overflow. Example: a base
        // hash of 5 gives 17*37+5 = 634, and an approveStatus hashing to 2 then gives 634*37+2 =
        // 23460; each later field continues the chain. Changing any field changes the result, so
        // an instance must not be modified while it is a HashMap key or a HashSet member, or
        // lookups will miss it.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(approveStatus).append(printReceiptOption).append(language).append(commissionByType).append(appointmentConfirmStatus).append(profileType).append(queueOrder).append(turnCountType).append(queueOption).append(applyTaxOption).append(id).append(printPreWorkOrderOption).append(labelTemplate).append(genderType).append(appointmentType).append(referralStatus).append(tipType).append(videoType).append(activityLogAction).append(creditCardDevice).append(categoryType).append(paidType).append(payLoanType).append(referralRewardType).append(packageUsageType).append(sectionRevenueType).append(dateRangeType).append(procType).append(giftDeviceType).append(loanType).append(printerType).append(payrollType).append(eDCType).append(loyaltyRedemptionType).append(departmentType).append(keyPadType).append(restartOption).append(paymentType).append(promptType).append(menuItemType).append(giftCardType).append(deductNonCashTipType).append(overCalcType).append(serviceStatus).append(printerBrand).append(printWorkOrderOption).append(calculatePayrollOption).append(promotionType).append(commissionProductByType).append(applyWhenOption).append(recordType).append(appointmentStatus).append(loyaltyProgramType).append(redemptionBy).append(serviceChargeType).append(retentionType).append(advertisingType).append(priceOption).append(customerResponseStatus).append(autoReminder).append(nailColorProductType).append(emailSMSRunLogType).append(drawerAccess).append(discountMethod).append(websiteOrderStatus).append(requestStatus).append(sortInServiceBy).toHashCode();
    }

    /**
     * 
     * @param activityLogAction
     *     The activityLogAction
     */
    @JsonProperty("ActivityLogAction")
    @PropertyName("ActivityLogAction")
    public void setActivityLogAction(ActivityLogAction activityLogAction) {
        // Each setter stores its argument exactly as given, with no null check or validation.
        // Because the field is public, direct assignment has the same effect. Jackson calls this
        // annotated setter when it reads the ActivityLogAction key. Storing null here removes the
        // key from JSON output, and equals still matches two records that both hold null.
        this.activityLogAction = activityLogAction;
    }

    /**
     * 
     * @param advertisingType
     *     The advertisingType
     */
    @JsonProperty("AdvertisingType")
    @PropertyName("AdvertisingType")
    public void setAdvertisingType(AdvertisingType advertisingType) {
        this.advertisingType = advertisingType;
    }

    /**
     * 
     * @param applyTaxOption
     *     The applyTaxOption
     */
    @JsonProperty("ApplyTaxOption")
    @PropertyName("ApplyTaxOption")
    public void setApplyTaxOption(ApplyTaxOption applyTaxOption) {
        this.applyTaxOption = applyTaxOption;
    }

    /**
     * 
     * @param applyWhenOption
     *     The applyWhenOption
     */
    @JsonProperty("ApplyWhenOption")
    @PropertyName("ApplyWhenOption")
    public void setApplyWhenOption(ApplyWhenOption applyWhenOption) {
        this.applyWhenOption = applyWhenOption;
    }

    /**
     * 
     * @param appointmentConfirmStatus
     *     The appointmentConfirmStatus
     */
    @JsonProperty("AppointmentConfirmStatus")
    @PropertyName("AppointmentConfirmStatus")
    public void setAppointmentConfirmStatus(AppointmentConfirmStatus appointmentConfirmStatus) {
        this.appointmentConfirmStatus = appointmentConfirmStatus;
    }

    /**
     * 
     * @param appointmentStatus
     *     The appointmentStatus
     */
    @JsonProperty("AppointmentStatus")
    @PropertyName("AppointmentStatus")
    public void setAppointmentStatus(AppointmentStatus appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    /**
     * 
     * @param appointmentType
     *     The appointmentType
     */
    @JsonProperty("AppointmentType")
    @PropertyName("AppointmentType")
    public void setAppointmentType(AppointmentType appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * 
     * @param approveStatus
     *     The approveStatus
     */
    @JsonProperty("ApproveStatus")
    @PropertyName("ApproveStatus")
    public void setApproveStatus(ApproveStatus approveStatus) {
        this.approveStatus = approveStatus;
    }

    /**
     * 
     * @param autoReminder
     *     The autoReminder
     */
    @JsonProperty("AutoReminder")
    @PropertyName("AutoReminder")
    public void setAutoReminder(AutoReminder autoReminder) {
        this.autoReminder = autoReminder;
    }

    /**
     * 
     * @param calculatePayrollOption
     *     The calculatePayrollOption
     */
    @JsonProperty("CalculatePayrollOption")
    @PropertyName("CalculatePayrollOption")
    public void setCalculatePayrollOption(CalculatePayrollOption calculatePayrollOption) {
        this.calculatePayrollOption = calculatePayrollOption;
    }

    /**
     * 
     * @param categoryType
     *     The categoryType
     */
    @JsonProperty("CategoryType")
    @PropertyName("CategoryType")
    public void setCategoryType(CategoryType categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * 
     * @param commissionByType
     *     The commissionByType
     */
    @JsonProperty("CommissionByType")
    @PropertyName("CommissionByType")
    public void setCommissionByType(CommissionByType commissionByType) {
        this.commissionByType = commissionByType;
    }

    /**
     * 
     * @param commissionProductByType
     *     The commissionProductByType
     */
    @JsonProperty("CommissionProductByType")
    @PropertyName("CommissionProductByType")
    public void setCommissionProductByType(CommissionProductByType commissionProductByType) {
        this.commissionProductByType = commissionProductByType;
    }

    /**
     * 
     * @param creditCardDevice
     *     The creditCardDevice
     */
    @JsonProperty("CreditCardDevice")
    @PropertyName("CreditCardDevice")
    public void setCreditCardDevice(CreditCardDevice creditCardDevice) {
        this.creditCardDevice = creditCardDevice;
    }

    /**
     * 
     * @param customerResponseStatus
     *     The customerResponseStatus
     */
    @JsonProperty("CustomerResponseStatus")
    @PropertyName("CustomerResponseStatus")
    public void setCustomerResponseStatus(CustomerResponseStatus customerResponseStatus) {
        this.customerResponseStatus = customerResponseStatus;
    }

    /**
     * 
     * @param dateRangeType
     *     The dateRangeType
     */
    @JsonProperty("DateRangeType")
    @PropertyName("DateRangeType")
    public void setDateRangeType(DateRangeType dateRangeType) {
        this.dateRangeType = dateRangeType;
    }

    /**
     * 
     * @param deductNonCashTipType
     *     The deductNonCashTipType
     */
    @JsonProperty("DeductNonCashTipType")
    @PropertyName("DeductNonCashTipType")
    public void setDeductNonCashTipType(DeductNonCashTipType deductNonCashTipType) {
        this.deductNonCashTipType = deductNonCashTipType;
    }

    /**
     * 
     * @param departmentType
     *     The departmentType
     */
    @JsonProperty("DepartmentType")
    @PropertyName("DepartmentType")
    public void setDepartmentType(DepartmentType departmentType) {
        this.departmentType = departmentType;
    }

    /**
     * 
     * @param discountMethod
     *     The discountMethod
     */
    @JsonProperty("DiscountMethod")
    @PropertyName("DiscountMethod")
    public void setDiscountMethod(DiscountMethod discountMethod) {
        this.discountMethod = discountMethod;
    }

    /**
     * 
     * @param drawerAccess
     *     The drawerAccess
     */
    @JsonProperty("DrawerAccess")
    @PropertyName("DrawerAccess")
    public void setDrawerAccess(DrawerAccess drawerAccess) {
        this.drawerAccess = drawerAccess;
    }

    /**
     * 
     * @param eDCType
     *     The eDCType
     */
    @JsonProperty("EDCType")
    @PropertyName("EDCType")
    public void setEDCType(EDCType eDCType) {
        // The EDCType annotation ties this setter to the field's key. Without it, the setter name
        // would not line up with the field name eDCType under the usual bean naming.
        this.eDCType = eDCType;
    }

    /**
     * 
     * @param emailSMSRunLogType
     *     The emailSMSRunLogType
     */
    @JsonProperty("EmailSMSRunLogType")
    @PropertyName("EmailSMSRunLogType")
    public void setEmailSMSRunLogType(EmailSMSRunLogType emailSMSRunLogType) {
        this.emailSMSRunLogType = emailSMSRunLogType;
    }

    /**
     * 
     * @param genderType
     *     The genderType
     */
    @JsonProperty("GenderType")
    @PropertyName("GenderType")
    public void setGenderType(GenderType genderType) {
        this.genderType = genderType;
    }

    /**
     * 
     * @param giftCardType
     *     The giftCardType
     */
    @JsonProperty("GiftCardType")
    @PropertyName("GiftCardType")
    public void setGiftCardType(GiftCardType giftCardType) {
        this.giftCardType = giftCardType;
    }

    /**
     * 
     * @param giftDeviceType
     *     The giftDeviceType
     */
    @JsonProperty("GiftDeviceType")
    @PropertyName("GiftDeviceType")
    public void setGiftDeviceType(GiftDeviceType giftDeviceType) {
        this.giftDeviceType = giftDeviceType;
    }

    /**
     * 
     * @param id
     *     The id
     */
    @Override
    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        // This overrides the base-class setter, so ids assigned through NoSqlBaseModel land in
        // this field. A null id is accepted and is then left out of JSON by the NON_NULL rule.
        this.id = id;
    }

    /**
     * 
     * @param keyPadType
     *     The keyPadType
     */
    @JsonProperty("KeyPadType")
    @PropertyName("KeyPadType")
    public void setKeyPadType(KeyPadType keyPadType) {
        this.keyPadType = keyPadType;
    }

    /**
     * 
     * @param labelTemplate
     *     The labelTemplate
     */
    @JsonProperty("LabelTemplate")
    @PropertyName("LabelTemplate")
    public void setLabelTemplate(LabelTemplate labelTemplate) {
        this.labelTemplate = labelTemplate;
    }

    /**
     * 
     * @param language
     *     The language
     */
    @JsonProperty("Language")
    @PropertyName("Language")
    public void setLanguage(Language language) {
        this.language = language;
    }

    /**
     * 
     * @param loanType
     *     The loanType
     */
    @JsonProperty("LoanType")
    @PropertyName("LoanType")
    public void setLoanType(LoanType loanType) {
        this.loanType = loanType;
    }

    /**
     * 
     * @param loyaltyProgramType
     *     The loyaltyProgramType
     */
    @JsonProperty("LoyaltyProgramType")
    @PropertyName("LoyaltyProgramType")
    public void setLoyaltyProgramType(LoyaltyProgramType loyaltyProgramType) {
        this.loyaltyProgramType = loyaltyProgramType;
    }

    /**
     * 
     * @param loyaltyRedemptionType
     *     The loyaltyRedemptionType
     */
    @JsonProperty("LoyaltyRedemptionType")
    @PropertyName("LoyaltyRedemptionType")
    public void setLoyaltyRedemptionType(LoyaltyRedemptionType loyaltyRedemptionType) {
        this.loyaltyRedemptionType = loyaltyRedemptionType;
    }

    /**
     * 
     * @param menuItemType
     *     The menuItemType
     */
    @JsonProperty("MenuItemType")
    @PropertyName("MenuItemType")
    public void setMenuItemType(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    /**
     * 
     * @param nailColorProductType
     *     The nailColorProductType
     */
    @JsonProperty("NailColorProductType")
    @PropertyName("NailColorProductType")
    public void setNailColorProductType(NailColorProductType nailColorProductType) {
        this.nailColorProductType = nailColorProductType;
    }

    /**
     * 
     * @param overCalcType
     *     The overCalcType
     */
    @JsonProperty("OverCalcType")
    @PropertyName("OverCalcType")
    public void setOverCalcType(OverCalcType overCalcType) {
        this.overCalcType = overCalcType;
    }

    /**
     * 
     * @param packageUsageType
     *     The packageUsageType
     */
    @JsonProperty("PackageUsageType")
    @PropertyName("PackageUsageType")
    public void setPackageUsageType(PackageUsageType packageUsageType) {
        this.packageUsageType = packageUsageType;
    }

    /**
     * 
     * @param paidType
     *     The paidType
     */
    @JsonProperty("PaidType")
    @PropertyName("PaidType")
    public void setPaidType(PaidType paidType) {
        this.paidType = paidType;
    }

    /**
     * 
     * @param payLoanType
     *     The payLoanType
     */
    @JsonProperty("PayLoanType")
    @PropertyName("PayLoanType")
    public void setPayLoanType(PayLoanType payLoanType) {
        this.payLoanType = payLoanType;
    }

    /**
     * 
     * @param paymentType
     *     The paymentType
     */
    @JsonProperty("PaymentType")
    @PropertyName("PaymentType")
    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 
     * @param payrollType
     *     The payrollType
     */
    @JsonProperty("PayrollType")
    @PropertyName("PayrollType")
    public void setPayrollType(PayrollType payrollType) {
        this.payrollType = payrollType;
    }

    /**
     * 
     * @param priceOption
     *     The priceOption
     */
    @JsonProperty("PriceOption")
    @PropertyName("PriceOption")
    public void setPriceOption(PriceOption priceOption) {
        this.priceOption = priceOption;
    }

    /**
     * 
     * @param printPreWorkOrderOption
     *     The printPreWorkOrderOption
     */
    @JsonProperty("PrintPreWorkOrderOption")
    @PropertyName("PrintPreWorkOrderOption")
    public void setPrintPreWorkOrderOption(PrintPreWorkOrderOption printPreWorkOrderOption) {
        this.printPreWorkOrderOption = printPreWorkOrderOption;
    }

    /**
     * 
     * @param printReceiptOption
     *     The printReceiptOption
     */
    @JsonProperty("PrintReceiptOption")
    @PropertyName("PrintReceiptOption")
    public void setPrintReceiptOption(PrintReceiptOption printReceiptOption) {
        this.printReceiptOption = printReceiptOption;
    }

    /**
     * 
     * @param printWorkOrderOption
     *     The printWorkOrderOption
     */
    @JsonProperty("PrintWorkOrderOption")
    @PropertyName("PrintWorkOrderOption")
    public void setPrintWorkOrderOption(PrintWorkOrderOption printWorkOrderOption) {
        this.printWorkOrderOption = printWorkOrderOption;
    }

    /**
     * 
     * @param printerBrand
     *     The printerBrand
     */
    @JsonProperty("PrinterBrand")
    @PropertyName("PrinterBrand")
    public void setPrinterBrand(PrinterBrand printerBrand) {
        this.printerBrand = printerBrand;
    }

    /**
     * 
     * @param printerType
     *     The printerType
     */
    @JsonProperty("PrinterType")
    @PropertyName("PrinterType")
    public void setPrinterType(PrinterType printerType) {
        this.printerType = printerType;
    }

    /**
     * 
     * @param procType
     *     The procType
     */
    @JsonProperty("ProcType")
    @PropertyName("ProcType")
    public void setProcType(ProcType procType) {
        this.procType = procType;
    }

    /**
     * 
     * @param profileType
     *     The profileType
     */
    @JsonProperty("ProfileType")
    @PropertyName("ProfileType")
    public void setProfileType(ProfileType profileType) {
        this.profileType = profileType;
    }

    /**
     * 
     * @param promotionType
     *     The promotionType
     */
    @JsonProperty("PromotionType")
    @PropertyName("PromotionType")
    public void setPromotionType(PromotionType promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * 
     * @param promptType
     *     The promptType
     */
    @JsonProperty("PromptType")
    @PropertyName("PromptType")
    public void setPromptType(PromptType promptType) {
        this.promptType = promptType;
    }

    /**
     * 
     * @param queueOption
     *     The queueOption
     */
    @JsonProperty("QueueOption")
    @PropertyName("QueueOption")
    public void setQueueOption(QueueOption queueOption) {
        this.queueOption = queueOption;
    }

    /**
     * 
     * @param queueOrder
     *     The queueOrder
     */
    @JsonProperty("QueueOrder")
    @PropertyName("QueueOrder")
    public void setQueueOrder(QueueOrder queueOrder) {
        this.queueOrder = queueOrder;
    }

    /**
     * 
     * @param recordType
     *     The recordType
     */
    @JsonProperty("RecordType")
    @PropertyName("RecordType")
    public void setRecordType(RecordType recordType) {
        this.recordType = recordType;
    }

    /**
     * 
     * @param redemptionBy
     *     The redemptionBy
     */
    @JsonProperty("RedemptionBy")
    @PropertyName("RedemptionBy")
    public void setRedemptionBy(RedemptionBy redemptionBy) {
        this.redemptionBy = redemptionBy;
    }

    /**
     * 
     * @param referralRewardType
     *     The referralRewardType
     */
    @JsonProperty("ReferralRewardType")
    @PropertyName("ReferralRewardType")
    public void setReferralRewardType(ReferralRewardType referralRewardType) {
        this.referralRewardType = referralRewardType;
    }

    /**
     * 
     * @param referralStatus
     *     The referralStatus
     */
    @JsonProperty("ReferralStatus")
    @PropertyName("ReferralStatus")
    public void setReferralStatus(ReferralStatus referralStatus) {
        this.referralStatus = referralStatus;
    }

    /**
     * 
     * @param requestStatus
     *     The requestStatus
     */
    @JsonProperty("RequestStatus")
    @PropertyName("RequestStatus")
    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    /**
     * 
     * @param restartOption
     *     The restartOption
     */
    @JsonProperty("RestartOption")
    @PropertyName("RestartOption")
    public void setRestartOption(RestartOption restartOption) {
        this.restartOption = restartOption;
    }

    /**
     * 
     * @param retentionType
     *     The retentionType
     */
    @JsonProperty("RetentionType")
    @PropertyName("RetentionType")
    public void setRetentionType(RetentionType retentionType) {
        this.retentionType = retentionType;
    }

    /**
     * 
     * @param sectionRevenueType
     *     The sectionRevenueType
     */
    @JsonProperty("SectionRevenueType")
    @PropertyName("SectionRevenueType")
    public void setSectionRevenueType(SectionRevenueType sectionRevenueType) {
        this.sectionRevenueType = sectionRevenueType;
    }

    /**
     * 
     * @param serviceChargeType
     *     The serviceChargeType
     */
    @JsonProperty("ServiceChargeType")
    @PropertyName("ServiceChargeType")
    public void setServiceChargeType(ServiceChargeType serviceChargeType) {
        this.serviceChargeType = serviceChargeType;
    }

    /**
     * 
     * @param serviceStatus
     *     The serviceStatus
     */
    @JsonProperty("ServiceStatus")
    @PropertyName("ServiceStatus")
    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * 
     * @param sortInServiceBy
     *     The sortInServiceBy
     */
    @JsonProperty("SortInServiceBy")
    @PropertyName("SortInServiceBy")
    public void setSortInServiceBy(SortInServiceBy sortInServiceBy) {
        this.sortInServiceBy = sortInServiceBy;
    }

    /**
     * 
     * @param tipType
     *     The tipType
     */
    @JsonProperty("TipType")
    @PropertyName("TipType")
    public void setTipType(TipType tipType) {
        this.tipType = tipType;
    }

    /**
     * 
     * @param turnCountType
     *     The turnCountType
     */
    @JsonProperty("TurnCountType")
    @PropertyName("TurnCountType")
    public void setTurnCountType(TurnCountType turnCountType) {
        this.turnCountType = turnCountType;
    }

    /**
     * 
     * @param videoType
     *     The videoType
     */
    @JsonProperty("VideoType")
    @PropertyName("VideoType")
    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    /**
     * 
     * @param websiteOrderStatus
     *     The websiteOrderStatus
     */
    @JsonProperty("WebsiteOrderStatus")
    @PropertyName("WebsiteOrderStatus")
    public void setWebsiteOrderStatus(WebsiteOrderStatus websiteOrderStatus) {
        this.websiteOrderStatus = websiteOrderStatus;
    }

    // ToStringBuilder's default style writes the class name and identity hash first, then the base
    // class's text from appendSuper, then name=value pairs for all 67 fields.
    @Override
    public String toString() {
        // Labels are camelCase field names, such as eDCType rather than the JSON key EDCType, and
        // they appear in the same sequence as the property order list. A null field prints as
        // <null>, so this text cannot be read back as JSON.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("activityLogAction", activityLogAction).append("advertisingType", advertisingType).append("appointmentConfirmStatus", appointmentConfirmStatus).append("appointmentStatus", appointmentStatus).append("appointmentType", appointmentType).append("approveStatus", approveStatus).append("referralStatus", referralStatus).append("referralRewardType", referralRewardType).append("commissionProductByType", commissionProductByType).append("applyTaxOption", applyTaxOption).append("applyWhenOption", applyWhenOption).append("autoReminder", autoReminder).append("calculatePayrollOption", calculatePayrollOption).append("categoryType", categoryType).append("commissionByType", commissionByType).append("creditCardDevice", creditCardDevice).append("customerResponseStatus", customerResponseStatus).append("dateRangeType", dateRangeType).append("deductNonCashTipType", deductNonCashTipType).append("departmentType", departmentType).append("discountMethod", discountMethod).append("drawerAccess", drawerAccess).append("eDCType", eDCType).append("emailSMSRunLogType", emailSMSRunLogType).append("genderType", genderType).append("giftCardType", giftCardType).append("websiteOrderStatus", websiteOrderStatus).append("giftDeviceType", giftDeviceType).append("keyPadType", keyPadType).append("labelTemplate", labelTemplate).append("language", language).append("loanType", loanType).append("loyaltyProgramType", loyaltyProgramType).append("loyaltyRedemptionType", loyaltyRedemptionType).append("menuItemType", menuItemType).append("overCalcType", overCalcType).append("packageUsageType", packageUsageType).append("paidType", paidType).append("payLoanType", payLoanType).append("paymentType", paymentType).append("payrollType", payrollType).append("priceOption", priceOption).append("printerBrand", printerBrand).append("printerType", printerType).append("videoType", videoType).append("printPreWorkOrderOption", printPreWorkOrderOption).append("nailColorProductType", nailColorProductType).append("printReceiptOption", printReceiptOption).append("printWorkOrderOption", printWorkOrderOption).append("procType", procType).append("profileType", profileType).append("promotionType", promotionType).append("promptType", promptType).append("queueOption", queueOption).append("queueOrder", queueOrder).append("recordType", recordType).append("redemptionBy", redemptionBy).append("requestStatus", requestStatus).append("restartOption", restartOption).append("retentionType", retentionType).append("sectionRevenueType", sectionRevenueType).append("serviceChargeType", serviceChargeType).append("serviceStatus", serviceStatus).append("sortInServiceBy", sortInServiceBy).append("tipType", tipType).append("turnCountType", turnCountType).toString();
    }

}
