/*
 * Holds one device profile's settings as a flat set of public fields that Jackson and the
 * Firestore client both map to and from the same key names. Each property can be reached through
 * its public field and through a getter and setter that carry the same @JsonProperty and
 * @PropertyName name, so JSON and Firestore documents share one key per setting. Field
 * initializers supply the defaults, and they survive whenever a source omits a key, because
 * mapping builds the object with the no-arg constructor and then sets only the keys it finds.
 * toString, hashCode and equals each walk every field declared here after delegating to
 * NoSqlBaseModel, so a new field has to be added to all three and to the property order list.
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
 * NON_NULL makes Jackson leave out any property whose value is null when it writes. The nested
 * models such as autoScheduler start as null, so a freshly built profile writes none of them,
 * while the two lists start empty and are written as []. The order list below fixes the sequence
 * in which Jackson writes keys, and any property left off it is written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "deviceId",
        "activationCode",
        "supportActivationCode",
        "supportCodeExpire",
        "autoScheduler",
        "computerName",
        "creditCardOption",
        "customerDisplay",
        "drawerId",
        "giftDeviceType",
        "membershipDeviceType",
        "isAddTipAfterCcTrans",
        "isAutoCloseAfterCapture",
        "isAutoStartCardReader",
        "isCashDrawer",
        "isDataReset",
        "isTipGuide",
        "profileType",
        "printerOption",
        "profilePaymentTypes",
        "profileSettingSalon",
        "checkInTablet",
        "turnMonitor",
        "signageDevice",
        "signatureDevice",
        "slideShowImage",
        "slideShowDelay",
        "stationNum",
        "isOpenAnyTicket",
        "menuItemFontSizeScale",
        "screenSaverTimeOut",
        "localIp",
        "isMultiStoreAccess",
        "isAutoRefreshWaitingList",
        "isAutoRefreshClosedTicket",
        "isShowTakePicture",
        "isUseMobileMenu",
        "categoryLayout",
        "menuItemLayout",
        "employeeLayout",
        "toolLayout",
        "schemaVersion",
        "type"
})

public class ProfileBaseModel extends NoSqlBaseModel implements Serializable {

    /**
     * No args constructor for use in serialization
     */
    public ProfileBaseModel() {
    }

    // Java serialization checks this value when it reads an instance back, so changing it makes
    // previously serialized profiles fail to deserialize with InvalidClassException.
    public final static long serialVersionUID = -7909996560021742458L;

    // Strings default to "" rather than null, so under NON_NULL the key is still written, as an
    // empty string, until a caller sets it to null.
    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public String deviceId = "";

    // Both activation code fields start as "" and are stored exactly as given, with no format or
    // length check anywhere in this class.
    @JsonProperty("activationCode")
    @PropertyName("activationCode")
    public String activationCode = "";

    @JsonProperty("supportActivationCode")
    @PropertyName("supportActivationCode")
    public String supportActivationCode = "";

    // Defaults to a fixed negative epoch-millisecond value, a moment before 1970, instead of null,
    // so the key is always present and callers can compare it to the current time without a null
    // check. The initializer runs per construction, so each profile gets its own Date object.
    @JsonProperty("supportCodeExpire")
    @PropertyName("supportCodeExpire")
    public Date supportCodeExpire = new Date(-62135769600000L);

    // @Valid makes a Bean Validation validator cascade into this nested object when the profile is
    // validated; a null nested object is skipped rather than reported.
    @JsonProperty("autoScheduler")
    @PropertyName("autoScheduler")
    @Valid
    public AutoSchedulerBaseModel autoScheduler;

    // Like the other string settings, this is stored as given with no trimming, so " POS1" and
    // "POS1" are different values for equals.
    @JsonProperty("computerName")
    @PropertyName("computerName")
    public String computerName = "";

    // Null by default, so under NON_NULL the key is missing from JSON output until a value is set.
    @JsonProperty("creditCardOption")
    @PropertyName("creditCardOption")
    @Valid
    public CreditCardOptionBaseModel creditCardOption;

    @JsonProperty("customerDisplay")
    @PropertyName("customerDisplay")
    @Valid
    public CustomerDisplayBaseModel customerDisplay;

    // Boxed Integer with default 0, but the setter accepts null, and callers that unbox the
    // getter's result to int then get a NullPointerException.
    @JsonProperty("drawerId")
    @PropertyName("drawerId")
    public Integer drawerId = 0;

    // The default comes from GiftDeviceType.fromValue("Msr"), and that lookup runs every time a
    // profile is constructed, including when a mapper creates one before reading a document.
    @JsonProperty("giftDeviceType")
    @PropertyName("giftDeviceType")
    public GiftDeviceType giftDeviceType = GiftDeviceType.fromValue("Msr");

    // Uses the same "Msr" string default as giftDeviceType, resolved through its own enum's
    // fromValue.
    @JsonProperty("membershipDeviceType")
    @PropertyName("membershipDeviceType")
    public MembershipDeviceType membershipDeviceType = MembershipDeviceType.fromValue("Msr");

    // Boolean wrappers, not primitives, so each flag can hold three states; an explicit JSON null
    // passed to the setter replaces the default with null.
    @JsonProperty("isAddTipAfterCcTrans")
    @PropertyName("isAddTipAfterCcTrans")
    public Boolean isAddTipAfterCcTrans = false;

    @JsonProperty("isAutoCloseAfterCapture")
    @PropertyName("isAutoCloseAfterCapture")
    public Boolean isAutoCloseAfterCapture = false;

    // One of only three flags that default to true, with isAutoRefreshWaitingList and
    // isAutoRefreshClosedTicket; every other Boolean here starts false.
    @JsonProperty("isAutoStartCardReader")
    @PropertyName("isAutoStartCardReader")
    public Boolean isAutoStartCardReader = true;

    @JsonProperty("isCashDrawer")
    @PropertyName("isCashDrawer")
    public Boolean isCashDrawer = false;

    @JsonProperty("isDataReset")
    @PropertyName("isDataReset")
    public Boolean isDataReset = false;

    @JsonProperty("isTipGuide")
    @PropertyName("isTipGuide")
    public Boolean isTipGuide = false;

    // The default is resolved from "POS" through ProfileType.fromValue at construction, and a
    // document carrying a profileType key overwrites it through the setter.
    @JsonProperty("profileType")
    @PropertyName("profileType")
    public ProfileType profileType = ProfileType.fromValue("POS");

    @JsonProperty("printerOption")
    @PropertyName("printerOption")
    @Valid
    public PrinterOptionBaseModel printerOption;

    // Starts as an empty, mutable ArrayList, so callers can add entries without a null check.
    // @Valid cascades validation into each element of the list.
    @JsonProperty("profilePaymentTypes")
    @PropertyName("profilePaymentTypes")
    @Valid
    public List<ProfilePaymentTypeBaseModel> profilePaymentTypes = new ArrayList<ProfilePaymentTypeBaseModel>();

    @JsonProperty("profileSettingSalon")
    @PropertyName("profileSettingSalon")
    @Valid
    public ProfileSettingSalonBaseModel profileSettingSalon;

    // Null until set, and validated by cascade only when present.
    @JsonProperty("checkInTablet")
    @PropertyName("checkInTablet")
    @Valid
    public CheckInBaseModel checkInTablet;

    @JsonProperty("turnMonitor")
    @PropertyName("turnMonitor")
    @Valid
    public TurnMonitorBaseModel turnMonitor;

    @JsonProperty("signageDevice")
    @PropertyName("signageDevice")
    @Valid
    public SignageDeviceBaseModel signageDevice;

    @JsonProperty("signatureDevice")
    @PropertyName("signatureDevice")
    @Valid
    public SignatureDeviceBaseModel signatureDevice;

    // Same pattern as profilePaymentTypes: an empty list by default, so it is written as [] and
    // compared element by element in equals.
    @JsonProperty("slideShowImage")
    @PropertyName("slideShowImage")
    @Valid
    public List<SlideshowImageBaseModel> slideShowImage = new ArrayList<SlideshowImageBaseModel>();

    // Defaults to 0 like stationNum and screenSaverTimeOut; no range check exists here, so
    // negative values are stored as given.
    @JsonProperty("slideShowDelay")
    @PropertyName("slideShowDelay")
    public Integer slideShowDelay = 0;

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;

    @JsonProperty("isOpenAnyTicket")
    @PropertyName("isOpenAnyTicket")
    public Boolean isOpenAnyTicket = false;

    // Defaults to 1.0, the only numeric setting here whose default is not zero. equals compares it
    // through Double.equals, so 0.0 and -0.0 count as different values.
    @JsonProperty("menuItemFontSizeScale")
    @PropertyName("menuItemFontSizeScale")
    public Double menuItemFontSizeScale = 1.0;

    @JsonProperty("screenSaverTimeOut")
    @PropertyName("screenSaverTimeOut")
    public Integer screenSaverTimeOut = 0;

    // Kept as a plain string with no address parsing or format check.
    @JsonProperty("localIp")
    @PropertyName("localIp")
    public String localIp = "";

    @JsonProperty("isMultiStoreAccess")
    @PropertyName("isMultiStoreAccess")
    public Boolean isMultiStoreAccess = false;

    @JsonProperty("isAutoRefreshWaitingList")
    @PropertyName("isAutoRefreshWaitingList")
    public Boolean isAutoRefreshWaitingList = true;

    @JsonProperty("isAutoRefreshClosedTicket")
    @PropertyName("isAutoRefreshClosedTicket")
    public Boolean isAutoRefreshClosedTicket = true;

    @JsonProperty("isShowTakePicture")
    @PropertyName("isShowTakePicture")
    public Boolean isShowTakePicture = false;

    @JsonProperty("isUseMobileMenu")
    @PropertyName("isUseMobileMenu")
    public Boolean isUseMobileMenu = false;

    // The four layout fields share the type ButtonLayoutBaseModel but are separate references,
    // each null by default. Storing one instance in two of them makes both fields share the same
    // mutable object.
    @JsonProperty("categoryLayout")
    @PropertyName("categoryLayout")
    @Valid
    public ButtonLayoutBaseModel categoryLayout;

    @JsonProperty("menuItemLayout")
    @PropertyName("menuItemLayout")
    @Valid
    public ButtonLayoutBaseModel menuItemLayout;

    @JsonProperty("employeeLayout")
    @PropertyName("employeeLayout")
    @Valid
    public ButtonLayoutBaseModel employeeLayout;

    @JsonProperty("toolLayout")
    @PropertyName("toolLayout")
    @Valid
    public ButtonLayoutBaseModel toolLayout;

    // New profiles write this default string, but a document read with a different value replaces
    // it through the setter, so after reading, the field reflects the source rather than the class
    // default.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Defaults to "ProfileModel"; its accessors override NoSqlBaseModel members, so code that
    // holds the base type still reads this field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ProfileModel";


    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public String getDeviceId() {
        // Returns the field directly, so it is "" for a new profile and null only if a caller or
        // mapper set null.
        return deviceId;
    }

    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public void setDeviceId(String deviceId) {
        // Stores the argument as is; passing null removes the key from Jackson output because of
        // NON_NULL on the class.
        this.deviceId = deviceId;
    }

    @JsonProperty("activationCode")
    @PropertyName("activationCode")
    public String getActivationCode() {
        return activationCode;
    }

    @JsonProperty("activationCode")
    @PropertyName("activationCode")
    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    @JsonProperty("supportActivationCode")
    @PropertyName("supportActivationCode")
    public String getSupportActivationCode() {
        return supportActivationCode;
    }

    @JsonProperty("supportActivationCode")
    @PropertyName("supportActivationCode")
    public void setSupportActivationCode(String supportActivationCode) {
        this.supportActivationCode = supportActivationCode;
    }

    @JsonProperty("supportCodeExpire")
    @PropertyName("supportCodeExpire")
    public Date getSupportCodeExpire() {
        // Returns the stored Date itself, not a copy, so calling setTime on the result changes
        // this profile, its equals result and its hashCode.
        return supportCodeExpire;
    }

    @JsonProperty("supportCodeExpire")
    @PropertyName("supportCodeExpire")
    public void setSupportCodeExpire(Date supportCodeExpire) {
        // Keeps the caller's Date reference, so later changes the caller makes to that Date show
        // up in this profile.
        this.supportCodeExpire = supportCodeExpire;
    }

    @JsonProperty("autoScheduler")
    @PropertyName("autoScheduler")
    public AutoSchedulerBaseModel getAutoScheduler() {
        // Null until set, so callers must check before reading nested settings.
        return autoScheduler;
    }

    @JsonProperty("autoScheduler")
    @PropertyName("autoScheduler")
    public void setAutoScheduler(AutoSchedulerBaseModel autoScheduler) {
        this.autoScheduler = autoScheduler;
    }

    @JsonProperty("computerName")
    @PropertyName("computerName")
    public String getComputerName() {
        return computerName;
    }

    @JsonProperty("computerName")
    @PropertyName("computerName")
    public void setComputerName(String computerName) {
        this.computerName = computerName;
    }

    @JsonProperty("creditCardOption")
    @PropertyName("creditCardOption")
    public CreditCardOptionBaseModel getCreditCardOption() {
        return creditCardOption;
    }

    @JsonProperty("creditCardOption")
    @PropertyName("creditCardOption")
    public void setCreditCardOption(CreditCardOptionBaseModel creditCardOption) {
        this.creditCardOption = creditCardOption;
    }

    @JsonProperty("customerDisplay")
    @PropertyName("customerDisplay")
    public CustomerDisplayBaseModel getCustomerDisplay() {
        return customerDisplay;
    }

    @JsonProperty("customerDisplay")
    @PropertyName("customerDisplay")
    public void setCustomerDisplay(CustomerDisplayBaseModel customerDisplay) {
        this.customerDisplay = customerDisplay;
    }

    @JsonProperty("drawerId")
    @PropertyName("drawerId")
    public Integer getDrawerId() {
        // May return null even though the default is 0, if a null was set through the setter or
        // read from a document.
        return drawerId;
    }

    @JsonProperty("drawerId")
    @PropertyName("drawerId")
    public void setDrawerId(Integer drawerId) {
        this.drawerId = drawerId;
    }

    @JsonProperty("giftDeviceType")
    @PropertyName("giftDeviceType")
    public GiftDeviceType getGiftDeviceType() {
        // Returns the enum constant chosen at construction unless a mapper or caller replaced it.
        return giftDeviceType;
    }

    @JsonProperty("giftDeviceType")
    @PropertyName("giftDeviceType")
    public void setGiftDeviceType(GiftDeviceType giftDeviceType) {
        this.giftDeviceType = giftDeviceType;
    }

    @JsonProperty("membershipDeviceType")
    @PropertyName("membershipDeviceType")
    public MembershipDeviceType getMembershipDeviceType() {
        return membershipDeviceType;
    }

    @JsonProperty("membershipDeviceType")
    @PropertyName("membershipDeviceType")
    public void setMembershipDeviceType(MembershipDeviceType membershipDeviceType) {
        this.membershipDeviceType = membershipDeviceType;
    }

    @JsonProperty("isAddTipAfterCcTrans")
    @PropertyName("isAddTipAfterCcTrans")
    public Boolean getIsAddTipAfterCcTrans() {
        // The getIs prefix gives the bean property name isAddTipAfterCcTrans, and @JsonProperty
        // pins that same key explicitly, so JSON and Firestore agree on it.
        return isAddTipAfterCcTrans;
    }

    @JsonProperty("isAddTipAfterCcTrans")
    @PropertyName("isAddTipAfterCcTrans")
    public void setIsAddTipAfterCcTrans(Boolean isAddTipAfterCcTrans) {
        // Accepts null, which overwrites the false default and makes callers that unbox the getter
        // fail.
        this.isAddTipAfterCcTrans = isAddTipAfterCcTrans;
    }

    @JsonProperty("isAutoCloseAfterCapture")
    @PropertyName("isAutoCloseAfterCapture")
    public Boolean getIsAutoCloseAfterCapture() {
        return isAutoCloseAfterCapture;
    }

    @JsonProperty("isAutoCloseAfterCapture")
    @PropertyName("isAutoCloseAfterCapture")
    public void setIsAutoCloseAfterCapture(Boolean isAutoCloseAfterCapture) {
        this.isAutoCloseAfterCapture = isAutoCloseAfterCapture;
    }

    @JsonProperty("isAutoStartCardReader")
    @PropertyName("isAutoStartCardReader")
    public Boolean getIsAutoStartCardReader() {
        // Returns true for a new profile or a document without this key, because the initializer
        // value stays in place.
        return isAutoStartCardReader;
    }

    @JsonProperty("isAutoStartCardReader")
    @PropertyName("isAutoStartCardReader")
    public void setIsAutoStartCardReader(Boolean isAutoStartCardReader) {
        this.isAutoStartCardReader = isAutoStartCardReader;
    }

    @JsonProperty("isCashDrawer")
    @PropertyName("isCashDrawer")
    public Boolean getIsCashDrawer() {
        return isCashDrawer;
    }

    @JsonProperty("isCashDrawer")
    @PropertyName("isCashDrawer")
    public void setIsCashDrawer(Boolean isCashDrawer) {
        this.isCashDrawer = isCashDrawer;
    }

    @JsonProperty("isDataReset")
    @PropertyName("isDataReset")
    public Boolean getIsDataReset() {
        return isDataReset;
    }

    @JsonProperty("isDataReset")
    @PropertyName("isDataReset")
    public void setIsDataReset(Boolean isDataReset) {
        this.isDataReset = isDataReset;
    }

    @JsonProperty("isTipGuide")
    @PropertyName("isTipGuide")
    public Boolean getIsTipGuide() {
        return isTipGuide;
    }

    @JsonProperty("isTipGuide")
    @PropertyName("isTipGuide")
    public void setIsTipGuide(Boolean isTipGuide) {
        this.isTipGuide = isTipGuide;
    }

    @JsonProperty("profileType")
    @PropertyName("profileType")
    public ProfileType getProfileType() {
        return profileType;
    }

    @JsonProperty("profileType")
    @PropertyName("profileType")
    public void setProfileType(ProfileType profileType) {
        this.profileType = profileType;
    }

    @JsonProperty("printerOption")
    @PropertyName("printerOption")
    public PrinterOptionBaseModel getPrinterOption() {
        return printerOption;
    }

    @JsonProperty("printerOption")
    @PropertyName("printerOption")
    public void setPrinterOption(PrinterOptionBaseModel printerOption) {
        this.printerOption = printerOption;
    }

    @JsonProperty("profilePaymentTypes")
    @PropertyName("profilePaymentTypes")
    public List<ProfilePaymentTypeBaseModel> getProfilePaymentTypes() {
        // Returns the live list rather than a copy, so adding or removing entries through the
        // result changes this profile directly.
        return profilePaymentTypes;
    }

    @JsonProperty("profilePaymentTypes")
    @PropertyName("profilePaymentTypes")
    public void setProfilePaymentTypes(List<ProfilePaymentTypeBaseModel> profilePaymentTypes) {
        // Replaces the list reference; passing null drops the empty default, so the getter then
        // returns null and the key disappears from Jackson output.
        this.profilePaymentTypes = profilePaymentTypes;
    }

    @JsonProperty("profileSettingSalon")
    @PropertyName("profileSettingSalon")
    public ProfileSettingSalonBaseModel getProfileSettingSalon() {
        return profileSettingSalon;
    }

    @JsonProperty("profileSettingSalon")
    @PropertyName("profileSettingSalon")
    public void setProfileSettingSalon(ProfileSettingSalonBaseModel profileSettingSalon) {
        this.profileSettingSalon = profileSettingSalon;
    }

    @JsonProperty("checkInTablet")
    @PropertyName("checkInTablet")
    public CheckInBaseModel getCheckInTablet() {
        return checkInTablet;
    }

    @JsonProperty("checkInTablet")
    @PropertyName("checkInTablet")
    public void setCheckInTablet(CheckInBaseModel checkInTablet) {
        this.checkInTablet = checkInTablet;
    }

    @JsonProperty("turnMonitor")
    @PropertyName("turnMonitor")
    public TurnMonitorBaseModel getTurnMonitor() {
        return turnMonitor;
    }

    @JsonProperty("turnMonitor")
    @PropertyName("turnMonitor")
    public void setTurnMonitor(TurnMonitorBaseModel turnMonitor) {
        this.turnMonitor = turnMonitor;
    }

    @JsonProperty("signageDevice")
    @PropertyName("signageDevice")
    public SignageDeviceBaseModel getSignageDevice() {
        return signageDevice;
    }

    @JsonProperty("signageDevice")
    @PropertyName("signageDevice")
    public void setSignageDevice(SignageDeviceBaseModel signageDevice) {
        this.signageDevice = signageDevice;
    }

    @JsonProperty("signatureDevice")
    @PropertyName("signatureDevice")
    public SignatureDeviceBaseModel getSignatureDevice() {
        return signatureDevice;
    }

    @JsonProperty("signatureDevice")
    @PropertyName("signatureDevice")
    public void setSignatureDevice(SignatureDeviceBaseModel signatureDevice) {
        this.signatureDevice = signatureDevice;
    }

    @JsonProperty("slideShowImage")
    @PropertyName("slideShowImage")
    public List<SlideshowImageBaseModel> getSlideShowImage() {
        // Also returns the live list, with the same sharing effect as getProfilePaymentTypes.
        return slideShowImage;
    }

    @JsonProperty("slideShowImage")
    @PropertyName("slideShowImage")
    public void setSlideShowImage(List<SlideshowImageBaseModel> slideShowImage) {
        // Stores the caller's list itself, so the caller and this profile see each other's later
        // changes.
        this.slideShowImage = slideShowImage;
    }

    @JsonProperty("slideShowDelay")
    @PropertyName("slideShowDelay")
    public Integer getSlideShowDelay() {
        return slideShowDelay;
    }

    @JsonProperty("slideShowDelay")
    @PropertyName("slideShowDelay")
    public void setSlideShowDelay(Integer slideShowDelay) {
        this.slideShowDelay = slideShowDelay;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        this.stationNum = stationNum;
    }

    @JsonProperty("isOpenAnyTicket")
    @PropertyName("isOpenAnyTicket")
    public Boolean getIsOpenAnyTicket() {
        return isOpenAnyTicket;
    }

    @JsonProperty("isOpenAnyTicket")
    @PropertyName("isOpenAnyTicket")
    public void setIsOpenAnyTicket(Boolean isOpenAnyTicket) {
        this.isOpenAnyTicket = isOpenAnyTicket;
    }

    @JsonProperty("menuItemFontSizeScale")
    @PropertyName("menuItemFontSizeScale")
    public Double getMenuItemFontSizeScale() {
        // Returns 1.0 unless a value was set, and may return null after a null was set.
        return menuItemFontSizeScale;
    }

    @JsonProperty("menuItemFontSizeScale")
    @PropertyName("menuItemFontSizeScale")
    public void setMenuItemFontSizeScale(Double menuItemFontSizeScale) {
        this.menuItemFontSizeScale = menuItemFontSizeScale;
    }

    @JsonProperty("screenSaverTimeOut")
    @PropertyName("screenSaverTimeOut")
    public Integer getScreenSaverTimeOut() {
        return screenSaverTimeOut;
    }

    @JsonProperty("screenSaverTimeOut")
    @PropertyName("screenSaverTimeOut")
    public void setScreenSaverTimeOut(Integer screenSaverTimeOut) {
        this.screenSaverTimeOut = screenSaverTimeOut;
    }

    @JsonProperty("localIp")
    @PropertyName("localIp")
    public String getLocalIp() {
        // Returns the raw string; an empty string is the unset state, not null.
        return localIp;
    }

    @JsonProperty("localIp")
    @PropertyName("localIp")
    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    @JsonProperty("isMultiStoreAccess")
    @PropertyName("isMultiStoreAccess")
    public Boolean getIsMultiStoreAccess() {
        return isMultiStoreAccess;
    }

    @JsonProperty("isMultiStoreAccess")
    @PropertyName("isMultiStoreAccess")
    public void setIsMultiStoreAccess(Boolean isMultiStoreAccess) {
        this.isMultiStoreAccess = isMultiStoreAccess;
    }

    @JsonProperty("isAutoRefreshWaitingList")
    @PropertyName("isAutoRefreshWaitingList")
    public Boolean getIsAutoRefreshWaitingList() {
        return isAutoRefreshWaitingList;
    }

    @JsonProperty("isAutoRefreshWaitingList")
    @PropertyName("isAutoRefreshWaitingList")
    public void setIsAutoRefreshWaitingList(Boolean isAutoRefreshWaitingList) {
        this.isAutoRefreshWaitingList = isAutoRefreshWaitingList;
    }

    @JsonProperty("isAutoRefreshClosedTicket")
    @PropertyName("isAutoRefreshClosedTicket")
    public Boolean getIsAutoRefreshClosedTicket() {
        return isAutoRefreshClosedTicket;
    }

    @JsonProperty("isAutoRefreshClosedTicket")
    @PropertyName("isAutoRefreshClosedTicket")
    public void setIsAutoRefreshClosedTicket(Boolean isAutoRefreshClosedTicket) {
        this.isAutoRefreshClosedTicket = isAutoRefreshClosedTicket;
    }

    @JsonProperty("isShowTakePicture")
    @PropertyName("isShowTakePicture")
    public Boolean getIsShowTakePicture() {
        return isShowTakePicture;
    }

    @JsonProperty("isShowTakePicture")
    @PropertyName("isShowTakePicture")
    public void setIsShowTakePicture(Boolean isShowTakePicture) {
        this.isShowTakePicture = isShowTakePicture;
    }

    @JsonProperty("isUseMobileMenu")
    @PropertyName("isUseMobileMenu")
    public Boolean getIsUseMobileMenu() {
        return isUseMobileMenu;
    }

    @JsonProperty("isUseMobileMenu")
    @PropertyName("isUseMobileMenu")
    public void setIsUseMobileMenu(Boolean isUseMobileMenu) {
        this.isUseMobileMenu = isUseMobileMenu;
    }

    @JsonProperty("categoryLayout")
    @PropertyName("categoryLayout")
    public ButtonLayoutBaseModel getCategoryLayout() {
        // Null by default, as are the other three layout getters, until a layout is set.
        return categoryLayout;
    }

    @JsonProperty("categoryLayout")
    @PropertyName("categoryLayout")
    public void setCategoryLayout(ButtonLayoutBaseModel categoryLayout) {
        this.categoryLayout = categoryLayout;
    }

    @JsonProperty("menuItemLayout")
    @PropertyName("menuItemLayout")
    public ButtonLayoutBaseModel getMenuItemLayout() {
        return menuItemLayout;
    }

    @JsonProperty("menuItemLayout")
    @PropertyName("menuItemLayout")
    public void setMenuItemLayout(ButtonLayoutBaseModel menuItemLayout) {
        this.menuItemLayout = menuItemLayout;
    }

    @JsonProperty("employeeLayout")
    @PropertyName("employeeLayout")
    public ButtonLayoutBaseModel getEmployeeLayout() {
        return employeeLayout;
    }

    @JsonProperty("employeeLayout")
    @PropertyName("employeeLayout")
    public void setEmployeeLayout(ButtonLayoutBaseModel employeeLayout) {
        this.employeeLayout = employeeLayout;
    }

    @JsonProperty("toolLayout")
    @PropertyName("toolLayout")
    public ButtonLayoutBaseModel getToolLayout() {
        return toolLayout;
    }

    @JsonProperty("toolLayout")
    @PropertyName("toolLayout")
    public void setToolLayout(ButtonLayoutBaseModel toolLayout) {
        this.toolLayout = toolLayout;
    }

    // Overrides the base class accessor, so a caller holding a NoSqlBaseModel reference gets this
    // class's field through dynamic dispatch.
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
        // Changing the schema version changes both equals and hashCode, since schemaVersion takes
        // part in each.
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        // Returns "ProfileModel" unless replaced by a caller or by the value read from a document.
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        // Like every setter here, it performs no check, so any string, including null, is accepted
        // and stored.
        this.type = type;
    }

    @Override
    public String toString() {
        // ToStringBuilder in its default style writes the class name and identity hash, then the
        // superclass's content from appendSuper, then a name=value pair for every field in
        // declaration order. Nested models and lists are printed through their own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("deviceId", deviceId).append("activationCode", activationCode).append("supportActivationCode", supportActivationCode).append("supportCodeExpire", supportCodeExpire).append("autoScheduler", autoScheduler).append("computerName", computerName).append("creditCardOption", creditCardOption).append("customerDisplay", customerDisplay).append("drawerId", drawerId).append("giftDeviceType", giftDeviceType).append("membershipDeviceType", membershipDeviceType).append("isAddTipAfterCcTrans", isAddTipAfterCcTrans).append("isAutoCloseAfterCapture", isAutoCloseAfterCapture).append("isAutoStartCardReader", isAutoStartCardReader).append("isCashDrawer", isCashDrawer).append("isDataReset", isDataReset).append("isTipGuide", isTipGuide).append("profileType", profileType).append("printerOption", printerOption).append("profilePaymentTypes", profilePaymentTypes).append("profileSettingSalon", profileSettingSalon).append("checkInTablet", checkInTablet).append("turnMonitor", turnMonitor).append("signageDevice", signageDevice).append("signatureDevice", signatureDevice).append("slideShowImage", slideShowImage).append("slideShowDelay", slideShowDelay).append("stationNum", stationNum).append("isOpenAnyTicket", isOpenAnyTicket).append("menuItemFontSizeScale", menuItemFontSizeScale).append("screenSaverTimeOut", screenSaverTimeOut).append("localIp", localIp).append("isMultiStoreAccess", isMultiStoreAccess).append("isAutoRefreshWaitingList", isAutoRefreshWaitingList).append("isAutoRefreshClosedTicket", isAutoRefreshClosedTicket).append("isShowTakePicture", isShowTakePicture).append("isUseMobileMenu", isUseMobileMenu).append("categoryLayout", categoryLayout).append("menuItemLayout", menuItemLayout).append("employeeLayout", employeeLayout).append("toolLayout", toolLayout).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before each addition, and null fields
        // add 0. For example, a super hash of 5 gives 17*37+5=634, then the empty
        // profilePaymentTypes list, whose hash is 1, gives 634*37+1=23459, and so on with int
        // overflow wrapping silently. Every field here is mutable, so a profile must not change
        // while it is held in a hash-based collection.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(profilePaymentTypes).append(checkInTablet).append(giftDeviceType).append(slideShowDelay).append(isTipGuide).append(turnMonitor).append(type).append(deviceId).append(menuItemLayout).append(supportCodeExpire).append(drawerId).append(isAutoRefreshClosedTicket).append(stationNum).append(profileType).append(toolLayout).append(computerName).append(membershipDeviceType).append(signatureDevice).append(localIp).append(isShowTakePicture).append(isAutoStartCardReader).append(supportActivationCode).append(autoScheduler).append(customerDisplay).append(menuItemFontSizeScale).append(isCashDrawer).append(employeeLayout).append(schemaVersion).append(profileSettingSalon).append(creditCardOption).append(screenSaverTimeOut).append(isDataReset).append(signageDevice).append(isMultiStoreAccess).append(isAddTipAfterCcTrans).append(isUseMobileMenu).append(isOpenAnyTicket).append(printerOption).append(slideShowImage).append(isAutoCloseAfterCapture).append(isAutoRefreshWaitingList).append(activationCode).append(categoryLayout).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same reference: equal without comparing any fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so both return false here, while
        // instances of subclasses pass on to the field comparison.
        if ((other instanceof ProfileBaseModel) == false) {
            return false;
        }
        // The instanceof check above guarantees this cast does not throw.
        ProfileBaseModel rhs = ((ProfileBaseModel) other);
        // The base class result is appended first, and once any comparison fails EqualsBuilder
        // skips the rest. Fields are compared with equals, so lists must hold equal elements in
        // the same order, and Dates must hold the same millisecond value. Two nulls count as
        // equal, while null against a value counts as different.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(profilePaymentTypes, rhs.profilePaymentTypes).append(checkInTablet, rhs.checkInTablet).append(giftDeviceType, rhs.giftDeviceType).append(slideShowDelay, rhs.slideShowDelay).append(isTipGuide, rhs.isTipGuide).append(turnMonitor, rhs.turnMonitor).append(type, rhs.type).append(deviceId, rhs.deviceId).append(menuItemLayout, rhs.menuItemLayout).append(supportCodeExpire, rhs.supportCodeExpire).append(drawerId, rhs.drawerId).append(isAutoRefreshClosedTicket, rhs.isAutoRefreshClosedTicket).append(stationNum, rhs.stationNum).append(profileType, rhs.profileType).append(toolLayout, rhs.toolLayout).append(computerName, rhs.computerName).append(membershipDeviceType, rhs.membershipDeviceType).append(signatureDevice, rhs.signatureDevice).append(localIp, rhs.localIp).append(isShowTakePicture, rhs.isShowTakePicture).append(isAutoStartCardReader, rhs.isAutoStartCardReader).append(supportActivationCode, rhs.supportActivationCode).append(autoScheduler, rhs.autoScheduler).append(customerDisplay, rhs.customerDisplay).append(menuItemFontSizeScale, rhs.menuItemFontSizeScale).append(isCashDrawer, rhs.isCashDrawer).append(employeeLayout, rhs.employeeLayout).append(schemaVersion, rhs.schemaVersion).append(profileSettingSalon, rhs.profileSettingSalon).append(creditCardOption, rhs.creditCardOption).append(screenSaverTimeOut, rhs.screenSaverTimeOut).append(isDataReset, rhs.isDataReset).append(signageDevice, rhs.signageDevice).append(isMultiStoreAccess, rhs.isMultiStoreAccess).append(isAddTipAfterCcTrans, rhs.isAddTipAfterCcTrans).append(isUseMobileMenu, rhs.isUseMobileMenu).append(isOpenAnyTicket, rhs.isOpenAnyTicket).append(printerOption, rhs.printerOption).append(slideShowImage, rhs.slideShowImage).append(isAutoCloseAfterCapture, rhs.isAutoCloseAfterCapture).append(isAutoRefreshWaitingList, rhs.isAutoRefreshWaitingList).append(activationCode, rhs.activationCode).append(categoryLayout, rhs.categoryLayout).isEquals();
    }

}
