/*
 * Holds one company's shared settings as a flat record that Jackson maps to and from JSON and the
 * Firestore mapper maps to and from documents, with each property using the same key under both
 * annotations. Scalar settings start from fixed defaults in their field initializers, while nested
 * setting blocks stay null until assigned, so JSON output leaves them out until then. Each
 * property is a public field, and its getter and setter read or assign that field directly, with
 * no checks or copying. equals, hashCode and toString first fold in the base model's own result
 * and then the declared properties, so two instances match only when the base part and these
 * properties all match.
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
 * NON_NULL makes Jackson drop any property whose value is null when writing, so an instance with
 * no nested blocks assigned writes only the scalar settings. The order list fixes the key order in
 * the written JSON. A property left out of the list is still written, but after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "address",
        "storeNumber",
        "businessHour",
        "onlineHour",
        "businessName",
        "companySalon",
        "landingPage",
        "giftCardInfo",
        "giftCardType",
        "loyaltyRedemption",
        "loyaltyIssuance",
        "loyaltySignUp",
        "membership",
        "game",
        "surcharge",
        "isCombineSlipWithReceipt",
        "isPrintOwnerCCSlip",
        "isPrintAfterBatchOut",
        "isPrintEmvInfo",
        "isShowMenuNumber",
        "isShowPriceOnMenu",
        "isShowPointOnSignaturePad",
        "isDisableTicketTip",
        "language",
        "merchantId",
        "overTimeRule",
        "phone",
        "fax",
        "printPaymentThreshold",
        "onlineGcInventoryThreshold",
        "receiptMessage",
        "sectionRevenues",
        "ticketStartNum",
        "isTipOnService",
        "isTipOnServicePackage",
        "isTipOnProduct",
        "roundingDigits",
        "maxRefundPaymentAllow",
        "checkInStoreImage",
        "logoFileName",
        "isTurnOnLogger",
        "isAutoPushUpdate",
        "isCustSearchLastFourDigits",
        "viewDashboardPriorDays",
        "zomoReportPriorDays",
        "leftWallPaper",
        "wallPaper",
        "selectTechSort",
        "queueDetailSort",
        "closeTicketNumSort",
        "isReceiveCashToTicketOwner",
        "isDisableEvenTender",
        "isAutoRegisterZomo",
        "isUseCustomerFirstNameForAllMessages",
        "isNewVersion",
        "type",
        "schemaVersion"
})
public class SharedCompanyBaseModel extends NoSqlBaseModel implements Serializable
{

    // Java serialization checks this value against the one stored in the stream, so changing it
    // makes previously serialized instances fail to deserialize with an InvalidClassException.
    public final static long serialVersionUID = 76666673426192141L;
    // There is no initializer, so this is null on a new instance and left out of JSON output until
    // set. @Valid makes bean validation descend into the nested object, but only when it is
    // non-null.
    @JsonProperty("address")
    @PropertyName("address")
    @Valid
    public AddressBaseModel address;
    // businessHour and onlineHour share the WorkHourBaseModel type but are separate references
    // that equals compares independently. Assigning the same object to both makes a change through
    // one visible through the other.
    @JsonProperty("businessHour")
    @PropertyName("businessHour")
    @Valid
    public WorkHourBaseModel businessHour;
    // Like the other nested blocks, this starts null, and @Valid only cascades validation into it
    // once it is assigned.
    @JsonProperty("companySalon")
    @PropertyName("companySalon")
    @Valid
    public CompanySalonBaseModel companySalon;
    @JsonProperty("game")
    @PropertyName("game")
    @Valid
    public GameBaseModel game;
    @JsonProperty("giftCardInfo")
    @PropertyName("giftCardInfo")
    @Valid
    public CardInfoBaseModel giftCardInfo;
    @JsonProperty("landingPage")
    @PropertyName("landingPage")
    @Valid
    public LandingPageBaseModel landingPage;
    // loyaltyIssuance, loyaltyRedemption and loyaltySignUp are three independent nested blocks,
    // each null by default and each compared on its own in equals.
    @JsonProperty("loyaltyIssuance")
    @PropertyName("loyaltyIssuance")
    @Valid
    public LoyaltyIssuanceBaseModel loyaltyIssuance;
    @JsonProperty("loyaltyRedemption")
    @PropertyName("loyaltyRedemption")
    @Valid
    public RedemptionBaseModel loyaltyRedemption;
    @JsonProperty("loyaltySignUp")
    @PropertyName("loyaltySignUp")
    @Valid
    public LoyaltySignUpBaseModel loyaltySignUp;
    @JsonProperty("membership")
    @PropertyName("membership")
    @Valid
    public MembershipBaseModel membership;
    @JsonProperty("onlineHour")
    @PropertyName("onlineHour")
    @Valid
    public WorkHourBaseModel onlineHour;
    @JsonProperty("overTimeRule")
    @PropertyName("overTimeRule")
    @Valid
    public OverTimeRuleBaseModel overTimeRule;
    @JsonProperty("receiptMessage")
    @PropertyName("receiptMessage")
    @Valid
    public ReceiptMessageBaseModel receiptMessage;
    // This is the last of the nested blocks with no default. From here on, every property gets a
    // non-null initial value, so it appears in JSON output unless a caller sets it to null.
    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    @Valid
    public SurchargeBaseModel surcharge;
    // This is a boxed Integer starting at 0. Because the setter accepts null, code that unboxes it
    // with int arithmetic gets a NullPointerException if a null was stored.
    @JsonProperty("storeNumber")
    @PropertyName("storeNumber")
    public Integer storeNumber = 0;
    // Empty-string defaults like this one mean a new instance writes "businessName": "" rather
    // than omitting the key. To NON_NULL, an empty string and an unset value are not the same.
    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String businessName = "";
    // The default is looked up through the enum's fromValue by its text form each time an instance
    // is built. Any change to how that enum maps the text "Manual" changes the default for every
    // new instance.
    @JsonProperty("giftCardType")
    @PropertyName("giftCardType")
    public GiftCardType giftCardType = GiftCardType.fromValue("Manual");
    // Most boolean flags below default to false. The few that default to true are marked where
    // they appear, and a reader that assumes false for a missing flag will disagree with a freshly
    // built instance on those.
    @JsonProperty("isCombineSlipWithReceipt")
    @PropertyName("isCombineSlipWithReceipt")
    public Boolean isCombineSlipWithReceipt = false;
    @JsonProperty("isPrintOwnerCCSlip")
    @PropertyName("isPrintOwnerCCSlip")
    public Boolean isPrintOwnerCCSlip = false;
    @JsonProperty("isPrintAfterBatchOut")
    @PropertyName("isPrintAfterBatchOut")
    public Boolean isPrintAfterBatchOut = false;
    @JsonProperty("isPrintEmvInfo")
    @PropertyName("isPrintEmvInfo")
    public Boolean isPrintEmvInfo = false;
    @JsonProperty("isShowMenuNumber")
    @PropertyName("isShowMenuNumber")
    public Boolean isShowMenuNumber = false;
    @JsonProperty("isShowPriceOnMenu")
    @PropertyName("isShowPriceOnMenu")
    public Boolean isShowPriceOnMenu = false;
    // This flag defaults to true, unlike most flags in this class.
    @JsonProperty("isShowPointOnSignaturePad")
    @PropertyName("isShowPointOnSignaturePad")
    public Boolean isShowPointOnSignaturePad = true;
    @JsonProperty("isDisableTicketTip")
    @PropertyName("isDisableTicketTip")
    public Boolean isDisableTicketTip = false;
    // Like giftCardType, this default is resolved through fromValue with the text "English" when
    // the instance is built.
    @JsonProperty("language")
    @PropertyName("language")
    public Language language = Language.fromValue("English");
    @JsonProperty("merchantId")
    @PropertyName("merchantId")
    public String merchantId = "";
    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";
    @JsonProperty("fax")
    @PropertyName("fax")
    public String fax = "";
    // This defaults to 0, while the similar threshold below defaults to -1. equals treats these
    // values as distinct, so an instance with 0 here is not equal to one with -1.
    @JsonProperty("printPaymentThreshold")
    @PropertyName("printPaymentThreshold")
    public Integer printPaymentThreshold = 0;
    // This defaults to -1, not 0. A new instance and one read from JSON that carries 0 here are
    // therefore unequal.
    @JsonProperty("onlineGcInventoryThreshold")
    @PropertyName("onlineGcInventoryThreshold")
    public Integer onlineGcInventoryThreshold = -1;
    // Each instance gets its own empty list, so new instances never share one. The setter and
    // getter pass the list reference through unchanged, so adding to the list returned by the
    // getter changes this model's equals and hashCode results. @Valid validates each element.
    @JsonProperty("sectionRevenues")
    @PropertyName("sectionRevenues")
    @Valid
    public List<SectionRevenueBaseModel> sectionRevenues = new ArrayList<>();
    @JsonProperty("ticketStartNum")
    @PropertyName("ticketStartNum")
    public Integer ticketStartNum = 0;
    @JsonProperty("isTipOnService")
    @PropertyName("isTipOnService")
    public Boolean isTipOnService = false;
    @JsonProperty("isTipOnServicePackage")
    @PropertyName("isTipOnServicePackage")
    public Boolean isTipOnServicePackage = false;
    @JsonProperty("isTipOnProduct")
    @PropertyName("isTipOnProduct")
    public Boolean isTipOnProduct = false;
    // This is an Integer with default 0 and no range check anywhere in this class, so negative or
    // very large values are stored as given.
    @JsonProperty("roundingDigits")
    @PropertyName("roundingDigits")
    public Integer roundingDigits = 0;
    // This is a boxed Double. EqualsBuilder compares it with Double.equals, which treats 0.0 and
    // -0.0 as different and NaN as equal to NaN, unlike the == operator.
    @JsonProperty("maxRefundPaymentAllow")
    @PropertyName("maxRefundPaymentAllow")
    public Double maxRefundPaymentAllow = 0D;
    @JsonProperty("checkInStoreImage")
    @PropertyName("checkInStoreImage")
    public String checkInStoreImage = "";
    @JsonProperty("logoFileName")
    @PropertyName("logoFileName")
    public String logoFileName = "";
    @JsonProperty("isTurnOnLogger")
    @PropertyName("isTurnOnLogger")
    public Boolean isTurnOnLogger = false;
    // This flag defaults to true.
    @JsonProperty("isAutoPushUpdate")
    @PropertyName("isAutoPushUpdate")
    public Boolean isAutoPushUpdate = true;
    @JsonProperty("isCustSearchLastFourDigits")
    @PropertyName("isCustSearchLastFourDigits")
    public Boolean isCustSearchLastFourDigits = false;
    // This defaults to 0, while the similar setting zomoReportPriorDays below defaults to -1.
    @JsonProperty("viewDashboardPriorDays")
    @PropertyName("viewDashboardPriorDays")
    public Integer viewDashboardPriorDays = 0;
    // The default is -1, the same sentinel-style default that onlineGcInventoryThreshold uses.
    @JsonProperty("zomoReportPriorDays")
    @PropertyName("zomoReportPriorDays")
    public Integer zomoReportPriorDays = -1;
    @JsonProperty("leftWallPaper")
    @PropertyName("leftWallPaper")
    public String leftWallPaper = "";
    @JsonProperty("wallPaper")
    @PropertyName("wallPaper")
    public String wallPaper = "";
    // selectTechSort, queueDetailSort and closeTicketNumSort get their defaults from fromValue
    // lookups on the texts "Alphabet", "ClockIn" and "Ascending" at construction.
    @JsonProperty("selectTechSort")
    @PropertyName("selectTechSort")
    public SelectTechSort selectTechSort = SelectTechSort.fromValue("Alphabet");
    @JsonProperty("queueDetailSort")
    @PropertyName("queueDetailSort")
    public QueueDetailSort queueDetailSort = QueueDetailSort.fromValue("ClockIn");
    @JsonProperty("closeTicketNumSort")
    @PropertyName("closeTicketNumSort")
    public SortOrder closeTicketNumSort = SortOrder.fromValue("Ascending");
    @JsonProperty("isReceiveCashToTicketOwner")
    @PropertyName("isReceiveCashToTicketOwner")
    public Boolean isReceiveCashToTicketOwner = false;
    @JsonProperty("isDisableEvenTender")
    @PropertyName("isDisableEvenTender")
    public Boolean isDisableEvenTender = false;
    @JsonProperty("isAutoRegisterZomo")
    @PropertyName("isAutoRegisterZomo")
    public Boolean isAutoRegisterZomo = false;
    // This flag defaults to true.
    @JsonProperty("isUseCustomerFirstNameForAllMessages")
    @PropertyName("isUseCustomerFirstNameForAllMessages")
    public Boolean isUseCustomerFirstNameForAllMessages = true;
    @JsonProperty("isNewVersion")
    @PropertyName("isNewVersion")
    public Boolean isNewVersion = false;
    // This default names the model kind and is written to JSON like any other property. The getter
    // and setter for it override base-class methods, so base-class code that calls getType sees
    // this field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SharedCompanyModel";
    // This default string is written to and read from JSON like any other property, and
    // getSchemaVersion overrides the base-class accessor. Data read from storage replaces it
    // through the setter, so a loaded instance carries whatever version the stored document had.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // The result agrees with hashCode because both cover the same set of properties plus the
    // base-class result.
    @Override
    public boolean equals( Object other ) {
        // An identity check returns early without walking the long comparison chain below.
        if ( other == this ) {
            return true;
        }
        // instanceof accepts subclasses as well, and returns false for null, so equals(null) is
        // false.
        if ( !(other instanceof SharedCompanyBaseModel) ) {
            return false;
        }
        SharedCompanyBaseModel rhs = ((SharedCompanyBaseModel) other);
        // appendSuper starts from the base class's equals, and each append then compares one
        // property null-safely: two nulls match, and one null against a value does not. Lists
        // match when their elements are equal in the same order. Example: two fresh instances,
        // with the base part equal, compare equal, but calling setStoreNumber(5) on one makes
        // storeNumber 0 versus 5 and the result false.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(surcharge, rhs.surcharge).append(printPaymentThreshold, rhs.printPaymentThreshold).append(sectionRevenues, rhs.sectionRevenues).append(selectTechSort, rhs.selectTechSort).append(storeNumber, rhs.storeNumber).append(isShowMenuNumber, rhs.isShowMenuNumber).append(businessName, rhs.businessName).append(language, rhs.language).append(isPrintAfterBatchOut, rhs.isPrintAfterBatchOut).append(type, rhs.type).append(maxRefundPaymentAllow, rhs.maxRefundPaymentAllow).append(isDisableEvenTender, rhs.isDisableEvenTender).append(isTurnOnLogger, rhs.isTurnOnLogger).append(loyaltySignUp, rhs.loyaltySignUp).append(merchantId, rhs.merchantId).append(isPrintEmvInfo, rhs.isPrintEmvInfo).append(fax, rhs.fax).append(checkInStoreImage, rhs.checkInStoreImage).append(businessHour, rhs.businessHour).append(loyaltyRedemption, rhs.loyaltyRedemption).append(logoFileName, rhs.logoFileName).append(isUseCustomerFirstNameForAllMessages, rhs.isUseCustomerFirstNameForAllMessages).append(ticketStartNum, rhs.ticketStartNum).append(isTipOnService, rhs.isTipOnService).append(isReceiveCashToTicketOwner, rhs.isReceiveCashToTicketOwner).append(isNewVersion, rhs.isNewVersion).append(receiptMessage, rhs.receiptMessage).append(isShowPointOnSignaturePad, rhs.isShowPointOnSignaturePad).append(phone, rhs.phone).append(isTipOnServicePackage, rhs.isTipOnServicePackage).append(roundingDigits, rhs.roundingDigits).append(overTimeRule, rhs.overTimeRule).append(viewDashboardPriorDays, rhs.viewDashboardPriorDays).append(isAutoRegisterZomo, rhs.isAutoRegisterZomo).append(isShowPriceOnMenu, rhs.isShowPriceOnMenu).append(wallPaper, rhs.wallPaper).append(game, rhs.game).append(leftWallPaper, rhs.leftWallPaper).append(onlineHour, rhs.onlineHour).append(isCombineSlipWithReceipt, rhs.isCombineSlipWithReceipt).append(isPrintOwnerCCSlip, rhs.isPrintOwnerCCSlip).append(companySalon, rhs.companySalon).append(membership, rhs.membership).append(giftCardInfo, rhs.giftCardInfo).append(isTipOnProduct, rhs.isTipOnProduct).append(isAutoPushUpdate, rhs.isAutoPushUpdate).append(giftCardType, rhs.giftCardType).append(loyaltyIssuance, rhs.loyaltyIssuance).append(onlineGcInventoryThreshold, rhs.onlineGcInventoryThreshold).append(closeTicketNumSort, rhs.closeTicketNumSort).append(queueDetailSort, rhs.queueDetailSort).append(isDisableTicketTip, rhs.isDisableTicketTip).append(address, rhs.address).append(schemaVersion, rhs.schemaVersion).append(landingPage, rhs.landingPage).append(isCustSearchLastFourDigits, rhs.isCustSearchLastFourDigits).append(zomoReportPriorDays, rhs.zomoReportPriorDays).isEquals();
    }

    // Getters carry the same @JsonProperty and @PropertyName key as their field. Jackson and
    // Firestore then treat the field and the accessor as one property rather than two.
    @JsonProperty("address")
    @PropertyName("address")
    public AddressBaseModel getAddress() {
        return address;
    }

    @JsonProperty("businessHour")
    @PropertyName("businessHour")
    public WorkHourBaseModel getBusinessHour() {
        return businessHour;
    }

    @JsonProperty("businessName")
    @PropertyName("businessName")
    public String getBusinessName() {
        return businessName;
    }

    @JsonProperty("checkInStoreImage")
    @PropertyName("checkInStoreImage")
    public String getCheckInStoreImage() {
        return checkInStoreImage;
    }

    @JsonProperty("closeTicketNumSort")
    @PropertyName("closeTicketNumSort")
    public SortOrder getCloseTicketNumSort() {
        return closeTicketNumSort;
    }

    @JsonProperty("companySalon")
    @PropertyName("companySalon")
    public CompanySalonBaseModel getCompanySalon() {
        return companySalon;
    }

    @JsonProperty("fax")
    @PropertyName("fax")
    public String getFax() {
        return fax;
    }

    @JsonProperty("game")
    @PropertyName("game")
    public GameBaseModel getGame() {
        return game;
    }

    @JsonProperty("giftCardInfo")
    @PropertyName("giftCardInfo")
    public CardInfoBaseModel getGiftCardInfo() {
        return giftCardInfo;
    }

    @JsonProperty("giftCardType")
    @PropertyName("giftCardType")
    public GiftCardType getGiftCardType() {
        return giftCardType;
    }

    // The boolean getters use the get prefix with a Boolean return, so bean introspection derives
    // the name isAutoPushUpdate, which matches the field and the JSON key. Renaming such a getter
    // changes the derived property name.
    @JsonProperty("isAutoPushUpdate")
    @PropertyName("isAutoPushUpdate")
    public Boolean getIsAutoPushUpdate() {
        return isAutoPushUpdate;
    }

    @JsonProperty("isAutoRegisterZomo")
    @PropertyName("isAutoRegisterZomo")
    public Boolean getIsAutoRegisterZomo() {
        return isAutoRegisterZomo;
    }

    @JsonProperty("isCombineSlipWithReceipt")
    @PropertyName("isCombineSlipWithReceipt")
    public Boolean getIsCombineSlipWithReceipt() {
        return isCombineSlipWithReceipt;
    }

    @JsonProperty("isCustSearchLastFourDigits")
    @PropertyName("isCustSearchLastFourDigits")
    public Boolean getIsCustSearchLastFourDigits() {
        return isCustSearchLastFourDigits;
    }

    @JsonProperty("isDisableEvenTender")
    @PropertyName("isDisableEvenTender")
    public Boolean getIsDisableEvenTender() {
        return isDisableEvenTender;
    }

    @JsonProperty("isDisableTicketTip")
    @PropertyName("isDisableTicketTip")
    public Boolean getIsDisableTicketTip() {
        return isDisableTicketTip;
    }

    @JsonProperty("isNewVersion")
    @PropertyName("isNewVersion")
    public Boolean getIsNewVersion() {
        return isNewVersion;
    }

    @JsonProperty("isPrintAfterBatchOut")
    @PropertyName("isPrintAfterBatchOut")
    public Boolean getIsPrintAfterBatchOut() {
        return isPrintAfterBatchOut;
    }

    @JsonProperty("isPrintEmvInfo")
    @PropertyName("isPrintEmvInfo")
    public Boolean getIsPrintEmvInfo() {
        return isPrintEmvInfo;
    }

    @JsonProperty("isPrintOwnerCCSlip")
    @PropertyName("isPrintOwnerCCSlip")
    public Boolean getIsPrintOwnerCCSlip() {
        return isPrintOwnerCCSlip;
    }

    @JsonProperty("isReceiveCashToTicketOwner")
    @PropertyName("isReceiveCashToTicketOwner")
    public Boolean getIsReceiveCashToTicketOwner() {
        return isReceiveCashToTicketOwner;
    }

    @JsonProperty("isShowMenuNumber")
    @PropertyName("isShowMenuNumber")
    public Boolean getIsShowMenuNumber() {
        return isShowMenuNumber;
    }

    @JsonProperty("isShowPointOnSignaturePad")
    @PropertyName("isShowPointOnSignaturePad")
    public Boolean getIsShowPointOnSignaturePad() {
        return isShowPointOnSignaturePad;
    }

    @JsonProperty("isShowPriceOnMenu")
    @PropertyName("isShowPriceOnMenu")
    public Boolean getIsShowPriceOnMenu() {
        return isShowPriceOnMenu;
    }

    @JsonProperty("isTipOnProduct")
    @PropertyName("isTipOnProduct")
    public Boolean getIsTipOnProduct() {
        return isTipOnProduct;
    }

    @JsonProperty("isTipOnService")
    @PropertyName("isTipOnService")
    public Boolean getIsTipOnService() {
        return isTipOnService;
    }

    @JsonProperty("isTipOnServicePackage")
    @PropertyName("isTipOnServicePackage")
    public Boolean getIsTipOnServicePackage() {
        return isTipOnServicePackage;
    }

    @JsonProperty("isTurnOnLogger")
    @PropertyName("isTurnOnLogger")
    public Boolean getIsTurnOnLogger() {
        return isTurnOnLogger;
    }

    @JsonProperty("isUseCustomerFirstNameForAllMessages")
    @PropertyName("isUseCustomerFirstNameForAllMessages")
    public Boolean getIsUseCustomerFirstNameForAllMessages() {
        return isUseCustomerFirstNameForAllMessages;
    }

    @JsonProperty("landingPage")
    @PropertyName("landingPage")
    public LandingPageBaseModel getLandingPage() {
        return landingPage;
    }

    @JsonProperty("language")
    @PropertyName("language")
    public Language getLanguage() {
        return language;
    }

    @JsonProperty("leftWallPaper")
    @PropertyName("leftWallPaper")
    public String getLeftWallPaper() {
        return leftWallPaper;
    }

    @JsonProperty("logoFileName")
    @PropertyName("logoFileName")
    public String getLogoFileName() {
        return logoFileName;
    }

    @JsonProperty("loyaltyIssuance")
    @PropertyName("loyaltyIssuance")
    public LoyaltyIssuanceBaseModel getLoyaltyIssuance() {
        return loyaltyIssuance;
    }

    @JsonProperty("loyaltyRedemption")
    @PropertyName("loyaltyRedemption")
    public RedemptionBaseModel getLoyaltyRedemption() {
        return loyaltyRedemption;
    }

    @JsonProperty("loyaltySignUp")
    @PropertyName("loyaltySignUp")
    public LoyaltySignUpBaseModel getLoyaltySignUp() {
        return loyaltySignUp;
    }

    // This returns the stored boxed Double, which may be null if one was set, so callers that
    // unbox it need a null check.
    @JsonProperty("maxRefundPaymentAllow")
    @PropertyName("maxRefundPaymentAllow")
    public Double getMaxRefundPaymentAllow() {
        return maxRefundPaymentAllow;
    }

    @JsonProperty("membership")
    @PropertyName("membership")
    public MembershipBaseModel getMembership() {
        return membership;
    }

    @JsonProperty("merchantId")
    @PropertyName("merchantId")
    public String getMerchantId() {
        return merchantId;
    }

    @JsonProperty("onlineGcInventoryThreshold")
    @PropertyName("onlineGcInventoryThreshold")
    public Integer getOnlineGcInventoryThreshold() {
        // This returns the stored value as-is, including the -1 default. Any meaning of negative
        // values is left to callers.
        return onlineGcInventoryThreshold;
    }

    @JsonProperty("onlineHour")
    @PropertyName("onlineHour")
    public WorkHourBaseModel getOnlineHour() {
        return onlineHour;
    }

    @JsonProperty("overTimeRule")
    @PropertyName("overTimeRule")
    public OverTimeRuleBaseModel getOverTimeRule() {
        return overTimeRule;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("printPaymentThreshold")
    @PropertyName("printPaymentThreshold")
    public Integer getPrintPaymentThreshold() {
        return printPaymentThreshold;
    }

    @JsonProperty("queueDetailSort")
    @PropertyName("queueDetailSort")
    public QueueDetailSort getQueueDetailSort() {
        return queueDetailSort;
    }

    @JsonProperty("receiptMessage")
    @PropertyName("receiptMessage")
    public ReceiptMessageBaseModel getReceiptMessage() {
        return receiptMessage;
    }

    @JsonProperty("roundingDigits")
    @PropertyName("roundingDigits")
    public Integer getRoundingDigits() {
        return roundingDigits;
    }

    // This overrides the base class's accessor, so code working through the base type reads this
    // subclass's schemaVersion field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    // This returns the live list, not a copy, so changes made by callers go straight into this
    // model.
    @JsonProperty("sectionRevenues")
    @PropertyName("sectionRevenues")
    public List<SectionRevenueBaseModel> getSectionRevenues() {
        return sectionRevenues;
    }

    @JsonProperty("selectTechSort")
    @PropertyName("selectTechSort")
    public SelectTechSort getSelectTechSort() {
        return selectTechSort;
    }

    @JsonProperty("storeNumber")
    @PropertyName("storeNumber")
    public Integer getStoreNumber() {
        return storeNumber;
    }

    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public SurchargeBaseModel getSurcharge() {
        return surcharge;
    }

    @JsonProperty("ticketStartNum")
    @PropertyName("ticketStartNum")
    public Integer getTicketStartNum() {
        return ticketStartNum;
    }

    // This overrides the base class's getType, so it returns this class's type field, which
    // defaults to "SharedCompanyModel".
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("viewDashboardPriorDays")
    @PropertyName("viewDashboardPriorDays")
    public Integer getViewDashboardPriorDays() {
        return viewDashboardPriorDays;
    }

    @JsonProperty("wallPaper")
    @PropertyName("wallPaper")
    public String getWallPaper() {
        return wallPaper;
    }

    @JsonProperty("zomoReportPriorDays")
    @PropertyName("zomoReportPriorDays")
    public Integer getZomoReportPriorDays() {
        // This returns the stored value with no adjustment, so the -1 default reaches callers
        // unchanged.
        return zomoReportPriorDays;
    }

    // This starts from the base class hash and mixes in the same properties that equals compares,
    // in the same order. Equal instances therefore get equal hashes.
    @Override
    public int hashCode() {
        // HashCodeBuilder's default constructor starts at 17 and, for each append, multiplies by
        // 37 and adds the value's hash, with null adding 0. Because the properties are mutable,
        // changing one after the instance is placed in a HashSet or used as a HashMap key leaves
        // it stored under a stale hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(surcharge).append(printPaymentThreshold).append(sectionRevenues).append(selectTechSort).append(storeNumber).append(isShowMenuNumber).append(businessName).append(language).append(isPrintAfterBatchOut).append(type).append(maxRefundPaymentAllow).append(isDisableEvenTender).append(isTurnOnLogger).append(loyaltySignUp).append(merchantId).append(isPrintEmvInfo).append(fax).append(checkInStoreImage).append(businessHour).append(loyaltyRedemption).append(logoFileName).append(isUseCustomerFirstNameForAllMessages).append(ticketStartNum).append(isTipOnService).append(isReceiveCashToTicketOwner).append(isNewVersion).append(receiptMessage).append(isShowPointOnSignaturePad).append(phone).append(isTipOnServicePackage).append(roundingDigits).append(overTimeRule).append(viewDashboardPriorDays).append(isAutoRegisterZomo).append(isShowPriceOnMenu).append(wallPaper).append(game).append(leftWallPaper).append(onlineHour).append(isCombineSlipWithReceipt).append(isPrintOwnerCCSlip).append(companySalon).append(membership).append(giftCardInfo).append(isTipOnProduct).append(isAutoPushUpdate).append(giftCardType).append(loyaltyIssuance).append(onlineGcInventoryThreshold).append(closeTicketNumSort).append(queueDetailSort).append(isDisableTicketTip).append(address).append(schemaVersion).append(landingPage).append(isCustSearchLastFourDigits).append(zomoReportPriorDays).toHashCode();
    }

    // Setters assign the argument directly with no null or range check. Passing null here removes
    // the key from JSON output because of NON_NULL.
    @JsonProperty("address")
    @PropertyName("address")
    public void setAddress( AddressBaseModel address ) {
        this.address = address;
    }

    @JsonProperty("businessHour")
    @PropertyName("businessHour")
    public void setBusinessHour( WorkHourBaseModel businessHour ) {
        this.businessHour = businessHour;
    }

    @JsonProperty("businessName")
    @PropertyName("businessName")
    public void setBusinessName( String businessName ) {
        this.businessName = businessName;
    }

    @JsonProperty("checkInStoreImage")
    @PropertyName("checkInStoreImage")
    public void setCheckInStoreImage( String checkInStoreImage ) {
        this.checkInStoreImage = checkInStoreImage;
    }

    @JsonProperty("closeTicketNumSort")
    @PropertyName("closeTicketNumSort")
    public void setCloseTicketNumSort( SortOrder closeTicketNumSort ) {
        this.closeTicketNumSort = closeTicketNumSort;
    }

    @JsonProperty("companySalon")
    @PropertyName("companySalon")
    public void setCompanySalon( CompanySalonBaseModel companySalon ) {
        this.companySalon = companySalon;
    }

    @JsonProperty("fax")
    @PropertyName("fax")
    public void setFax( String fax ) {
        this.fax = fax;
    }

    @JsonProperty("game")
    @PropertyName("game")
    public void setGame( GameBaseModel game ) {
        this.game = game;
    }

    @JsonProperty("giftCardInfo")
    @PropertyName("giftCardInfo")
    public void setGiftCardInfo( CardInfoBaseModel giftCardInfo ) {
        this.giftCardInfo = giftCardInfo;
    }

    // Assigning null here replaces the "Manual" default, and the property is then left out of JSON
    // output.
    @JsonProperty("giftCardType")
    @PropertyName("giftCardType")
    public void setGiftCardType( GiftCardType giftCardType ) {
        this.giftCardType = giftCardType;
    }

    @JsonProperty("isAutoPushUpdate")
    @PropertyName("isAutoPushUpdate")
    public void setIsAutoPushUpdate( Boolean isAutoPushUpdate ) {
        this.isAutoPushUpdate = isAutoPushUpdate;
    }

    @JsonProperty("isAutoRegisterZomo")
    @PropertyName("isAutoRegisterZomo")
    public void setIsAutoRegisterZomo( Boolean isAutoRegisterZomo ) {
        this.isAutoRegisterZomo = isAutoRegisterZomo;
    }

    @JsonProperty("isCombineSlipWithReceipt")
    @PropertyName("isCombineSlipWithReceipt")
    public void setIsCombineSlipWithReceipt( Boolean isCombineSlipWithReceipt ) {
        this.isCombineSlipWithReceipt = isCombineSlipWithReceipt;
    }

    @JsonProperty("isCustSearchLastFourDigits")
    @PropertyName("isCustSearchLastFourDigits")
    public void setIsCustSearchLastFourDigits( Boolean isCustSearchLastFourDigits ) {
        this.isCustSearchLastFourDigits = isCustSearchLastFourDigits;
    }

    @JsonProperty("isDisableEvenTender")
    @PropertyName("isDisableEvenTender")
    public void setIsDisableEvenTender( Boolean isDisableEvenTender ) {
        this.isDisableEvenTender = isDisableEvenTender;
    }

    @JsonProperty("isDisableTicketTip")
    @PropertyName("isDisableTicketTip")
    public void setIsDisableTicketTip( Boolean isDisableTicketTip ) {
        this.isDisableTicketTip = isDisableTicketTip;
    }

    @JsonProperty("isNewVersion")
    @PropertyName("isNewVersion")
    public void setIsNewVersion( Boolean isNewVersion ) {
        this.isNewVersion = isNewVersion;
    }

    @JsonProperty("isPrintAfterBatchOut")
    @PropertyName("isPrintAfterBatchOut")
    public void setIsPrintAfterBatchOut( Boolean isPrintAfterBatchOut ) {
        this.isPrintAfterBatchOut = isPrintAfterBatchOut;
    }

    @JsonProperty("isPrintEmvInfo")
    @PropertyName("isPrintEmvInfo")
    public void setIsPrintEmvInfo( Boolean isPrintEmvInfo ) {
        this.isPrintEmvInfo = isPrintEmvInfo;
    }

    @JsonProperty("isPrintOwnerCCSlip")
    @PropertyName("isPrintOwnerCCSlip")
    public void setIsPrintOwnerCCSlip( Boolean isPrintOwnerCCSlip ) {
        this.isPrintOwnerCCSlip = isPrintOwnerCCSlip;
    }

    @JsonProperty("isReceiveCashToTicketOwner")
    @PropertyName("isReceiveCashToTicketOwner")
    public void setIsReceiveCashToTicketOwner( Boolean isReceiveCashToTicketOwner ) {
        this.isReceiveCashToTicketOwner = isReceiveCashToTicketOwner;
    }

    @JsonProperty("isShowMenuNumber")
    @PropertyName("isShowMenuNumber")
    public void setIsShowMenuNumber( Boolean isShowMenuNumber ) {
        this.isShowMenuNumber = isShowMenuNumber;
    }

    @JsonProperty("isShowPointOnSignaturePad")
    @PropertyName("isShowPointOnSignaturePad")
    public void setIsShowPointOnSignaturePad( Boolean isShowPointOnSignaturePad ) {
        this.isShowPointOnSignaturePad = isShowPointOnSignaturePad;
    }

    @JsonProperty("isShowPriceOnMenu")
    @PropertyName("isShowPriceOnMenu")
    public void setIsShowPriceOnMenu( Boolean isShowPriceOnMenu ) {
        this.isShowPriceOnMenu = isShowPriceOnMenu;
    }

    @JsonProperty("isTipOnProduct")
    @PropertyName("isTipOnProduct")
    public void setIsTipOnProduct( Boolean isTipOnProduct ) {
        this.isTipOnProduct = isTipOnProduct;
    }

    @JsonProperty("isTipOnService")
    @PropertyName("isTipOnService")
    public void setIsTipOnService( Boolean isTipOnService ) {
        this.isTipOnService = isTipOnService;
    }

    @JsonProperty("isTipOnServicePackage")
    @PropertyName("isTipOnServicePackage")
    public void setIsTipOnServicePackage( Boolean isTipOnServicePackage ) {
        this.isTipOnServicePackage = isTipOnServicePackage;
    }

    @JsonProperty("isTurnOnLogger")
    @PropertyName("isTurnOnLogger")
    public void setIsTurnOnLogger( Boolean isTurnOnLogger ) {
        this.isTurnOnLogger = isTurnOnLogger;
    }

    @JsonProperty("isUseCustomerFirstNameForAllMessages")
    @PropertyName("isUseCustomerFirstNameForAllMessages")
    public void setIsUseCustomerFirstNameForAllMessages( Boolean isUseCustomerFirstNameForAllMessages ) {
        this.isUseCustomerFirstNameForAllMessages = isUseCustomerFirstNameForAllMessages;
    }

    @JsonProperty("landingPage")
    @PropertyName("landingPage")
    public void setLandingPage( LandingPageBaseModel landingPage ) {
        this.landingPage = landingPage;
    }

    @JsonProperty("language")
    @PropertyName("language")
    public void setLanguage( Language language ) {
        this.language = language;
    }

    @JsonProperty("leftWallPaper")
    @PropertyName("leftWallPaper")
    public void setLeftWallPaper( String leftWallPaper ) {
        this.leftWallPaper = leftWallPaper;
    }

    @JsonProperty("logoFileName")
    @PropertyName("logoFileName")
    public void setLogoFileName( String logoFileName ) {
        this.logoFileName = logoFileName;
    }

    @JsonProperty("loyaltyIssuance")
    @PropertyName("loyaltyIssuance")
    public void setLoyaltyIssuance( LoyaltyIssuanceBaseModel loyaltyIssuance ) {
        this.loyaltyIssuance = loyaltyIssuance;
    }

    @JsonProperty("loyaltyRedemption")
    @PropertyName("loyaltyRedemption")
    public void setLoyaltyRedemption( RedemptionBaseModel loyaltyRedemption ) {
        this.loyaltyRedemption = loyaltyRedemption;
    }

    @JsonProperty("loyaltySignUp")
    @PropertyName("loyaltySignUp")
    public void setLoyaltySignUp( LoyaltySignUpBaseModel loyaltySignUp ) {
        this.loyaltySignUp = loyaltySignUp;
    }

    // No range check is made, so negative or NaN values are stored as given and then take part in
    // equals and hashCode.
    @JsonProperty("maxRefundPaymentAllow")
    @PropertyName("maxRefundPaymentAllow")
    public void setMaxRefundPaymentAllow( Double maxRefundPaymentAllow ) {
        this.maxRefundPaymentAllow = maxRefundPaymentAllow;
    }

    @JsonProperty("membership")
    @PropertyName("membership")
    public void setMembership( MembershipBaseModel membership ) {
        this.membership = membership;
    }

    @JsonProperty("merchantId")
    @PropertyName("merchantId")
    public void setMerchantId( String merchantId ) {
        this.merchantId = merchantId;
    }

    // This stores whatever Integer is given, including null, which replaces the -1 default and
    // drops the key from JSON output.
    @JsonProperty("onlineGcInventoryThreshold")
    @PropertyName("onlineGcInventoryThreshold")
    public void setOnlineGcInventoryThreshold( Integer onlineGcInventoryThreshold ) {
        this.onlineGcInventoryThreshold = onlineGcInventoryThreshold;
    }

    @JsonProperty("onlineHour")
    @PropertyName("onlineHour")
    public void setOnlineHour( WorkHourBaseModel onlineHour ) {
        this.onlineHour = onlineHour;
    }

    @JsonProperty("overTimeRule")
    @PropertyName("overTimeRule")
    public void setOverTimeRule( OverTimeRuleBaseModel overTimeRule ) {
        this.overTimeRule = overTimeRule;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone( String phone ) {
        this.phone = phone;
    }

    @JsonProperty("printPaymentThreshold")
    @PropertyName("printPaymentThreshold")
    public void setPrintPaymentThreshold( Integer printPaymentThreshold ) {
        this.printPaymentThreshold = printPaymentThreshold;
    }

    @JsonProperty("queueDetailSort")
    @PropertyName("queueDetailSort")
    public void setQueueDetailSort( QueueDetailSort queueDetailSort ) {
        this.queueDetailSort = queueDetailSort;
    }

    @JsonProperty("receiptMessage")
    @PropertyName("receiptMessage")
    public void setReceiptMessage( ReceiptMessageBaseModel receiptMessage ) {
        this.receiptMessage = receiptMessage;
    }

    // There is no range check, so a caller that uses this value for rounding is what decides
    // whether a negative count is acceptable.
    @JsonProperty("roundingDigits")
    @PropertyName("roundingDigits")
    public void setRoundingDigits( Integer roundingDigits ) {
        this.roundingDigits = roundingDigits;
    }

    // This overrides the base class's setter, so base-type code that sets the version writes this
    // subclass's field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion( String schemaVersion ) {
        this.schemaVersion = schemaVersion;
    }

    // This keeps the caller's list itself, so later changes the caller makes to that list show up
    // in this model. Passing null leaves sectionRevenues null, and JSON output then omits it.
    @JsonProperty("sectionRevenues")
    @PropertyName("sectionRevenues")
    public void setSectionRevenues( List<SectionRevenueBaseModel> sectionRevenues ) {
        this.sectionRevenues = sectionRevenues;
    }

    @JsonProperty("selectTechSort")
    @PropertyName("selectTechSort")
    public void setSelectTechSort( SelectTechSort selectTechSort ) {
        this.selectTechSort = selectTechSort;
    }

    @JsonProperty("storeNumber")
    @PropertyName("storeNumber")
    public void setStoreNumber( Integer storeNumber ) {
        this.storeNumber = storeNumber;
    }

    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public void setSurcharge( SurchargeBaseModel surcharge ) {
        this.surcharge = surcharge;
    }

    @JsonProperty("ticketStartNum")
    @PropertyName("ticketStartNum")
    public void setTicketStartNum( Integer ticketStartNum ) {
        this.ticketStartNum = ticketStartNum;
    }

    // Overriding the base class's setter lets base-type code that assigns a type write into this
    // subclass's field.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType( String type ) {
        this.type = type;
    }

    @JsonProperty("viewDashboardPriorDays")
    @PropertyName("viewDashboardPriorDays")
    public void setViewDashboardPriorDays( Integer viewDashboardPriorDays ) {
        this.viewDashboardPriorDays = viewDashboardPriorDays;
    }

    @JsonProperty("wallPaper")
    @PropertyName("wallPaper")
    public void setWallPaper( String wallPaper ) {
        this.wallPaper = wallPaper;
    }

    // This accepts any Integer, including null, which drops the key from JSON output.
    @JsonProperty("zomoReportPriorDays")
    @PropertyName("zomoReportPriorDays")
    public void setZomoReportPriorDays( Integer zomoReportPriorDays ) {
        this.zomoReportPriorDays = zomoReportPriorDays;
    }

    // appendSuper puts the base class's text first, and then each property follows in the same
    // order as the JSON property list. Nested blocks are rendered through their own toString, and
    // unset ones show as null, unlike JSON output.
    @Override
    public String toString() {
        // ToStringBuilder with the default style prints the class name and identity hash followed
        // by name=value pairs in brackets, so this text is meant for logs rather than for parsing.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("address", address).append("storeNumber", storeNumber).append("businessHour", businessHour).append("onlineHour", onlineHour).append("businessName", businessName).append("companySalon", companySalon).append("landingPage", landingPage).append("giftCardInfo", giftCardInfo).append("giftCardType", giftCardType).append("loyaltyRedemption", loyaltyRedemption).append("loyaltyIssuance", loyaltyIssuance).append("loyaltySignUp", loyaltySignUp).append("membership", membership).append("game", game).append("surcharge", surcharge).append("isCombineSlipWithReceipt", isCombineSlipWithReceipt).append("isPrintOwnerCCSlip", isPrintOwnerCCSlip).append("isPrintAfterBatchOut", isPrintAfterBatchOut).append("isPrintEmvInfo", isPrintEmvInfo).append("isShowMenuNumber", isShowMenuNumber).append("isShowPriceOnMenu", isShowPriceOnMenu).append("isShowPointOnSignaturePad", isShowPointOnSignaturePad).append("isDisableTicketTip", isDisableTicketTip).append("language", language).append("merchantId", merchantId).append("overTimeRule", overTimeRule).append("phone", phone).append("fax", fax).append("printPaymentThreshold", printPaymentThreshold).append("onlineGcInventoryThreshold", onlineGcInventoryThreshold).append("receiptMessage", receiptMessage).append("sectionRevenues", sectionRevenues).append("ticketStartNum", ticketStartNum).append("isTipOnService", isTipOnService).append("isTipOnServicePackage", isTipOnServicePackage).append("isTipOnProduct", isTipOnProduct).append("roundingDigits", roundingDigits).append("maxRefundPaymentAllow", maxRefundPaymentAllow).append("checkInStoreImage", checkInStoreImage).append("logoFileName", logoFileName).append("isTurnOnLogger", isTurnOnLogger).append("isAutoPushUpdate", isAutoPushUpdate).append("isCustSearchLastFourDigits", isCustSearchLastFourDigits).append("viewDashboardPriorDays", viewDashboardPriorDays).append("zomoReportPriorDays", zomoReportPriorDays).append("leftWallPaper", leftWallPaper).append("wallPaper", wallPaper).append("selectTechSort", selectTechSort).append("queueDetailSort", queueDetailSort).append("closeTicketNumSort", closeTicketNumSort).append("isReceiveCashToTicketOwner", isReceiveCashToTicketOwner).append("isDisableEvenTender", isDisableEvenTender).append("isAutoRegisterZomo", isAutoRegisterZomo).append("isUseCustomerFirstNameForAllMessages", isUseCustomerFirstNameForAllMessages).append("isNewVersion", isNewVersion).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
