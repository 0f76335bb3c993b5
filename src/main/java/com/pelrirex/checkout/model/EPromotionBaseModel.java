/*
 * Holds one promotion record as a flat bean that Jackson and Firestore both map: each property
 * carries the same name in @JsonProperty and @PropertyName on the field, getter and setter, so
 * JSON payloads and stored documents use identical keys. Field initializers set the defaults, and
 * a reader that builds the object with the no-argument constructor keeps any default whose key is
 * absent from the input. Setters only assign, with no checks or copies. toString, hashCode and
 * equals each start from the superclass result and then cover all 38 properties declared here.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "description",
    "startDate",
    "endDate",
    "sendTime",
    "isSms",
    "isEmail",
    "promotionGroup",
    "promotionGroup2",
    "recurringType",
    "promotionCode",
    "itemProducts",
    "spentAmounts",
    "storeId",
    "corpId",
    "schemaVersion",
    "isActive",
    "useDateRange",
    "subject",
    "type",
    "templateMetadata",
    "templateJson",
    "templateHtml",
    "templatePath",
    "enablePartialSend",
    "isShowOnFacebook",
    "isPostFBPage",
    "isQuickPromotion",
    "isApplyToItem",
    "isApplyToSpentAmount",
    "isSent",
    "smsText",
    "birthdayPriorDays",
    "isBirthdaySendAllSameMonth",
    "limitRedemptionAmountPerCustomer",
    "limitTotalRedemptionAmount",
    "isUseClaim",
    "totalClaimed",
    "promotionRequestId"
})
public class EPromotionBaseModel extends NoSqlBaseModel implements Serializable
{

    // The default is "" rather than null, so the key appears in JSON and callers can call String
    // methods on it until a setter stores null.
    @JsonProperty("description")
    @PropertyName("description")
    public String description = "";
    // None of the three dates has a default, so each stays null and is left out of JSON until set.
    // Date is mutable, and the getters return this same instance, so a caller who changes the
    // returned Date changes the model.
    @JsonProperty("startDate")
    @PropertyName("startDate")
    public Date startDate;
    @JsonProperty("endDate")
    @PropertyName("endDate")
    public Date endDate;
    @JsonProperty("sendTime")
    @PropertyName("sendTime")
    public Date sendTime;
    // isSms and isEmail start TRUE, unlike the other Boolean flags here, which start FALSE. A
    // document that lacks these two keys loads with both set to true.
    @JsonProperty("isSms")
    @PropertyName("isSms")
    public Boolean isSms = Boolean.TRUE;
    @JsonProperty("isEmail")
    @PropertyName("isEmail")
    public Boolean isEmail = Boolean.TRUE;
    // @Valid makes Bean Validation cascade into the group's own constraints when this model is
    // validated. A null group is not cascaded into, so a missing group passes this check.
    @JsonProperty("promotionGroup")
    @PropertyName("promotionGroup")
    @Valid
    public ECustomerGroupBaseModel promotionGroup;
    // This is a second group slot with the same mapping and validation rules as promotionGroup.
    // This class keeps the two independent, and nothing here copies one into the other.
    @JsonProperty("promotionGroup2")
    @PropertyName("promotionGroup2")
    @Valid
    public ECustomerGroupBaseModel promotionGroup2;
    // fromValue("None") runs on every construction, so each new instance resolves its recurring
    // type through the enum's lookup. A stored or posted value then replaces it through
    // setRecurringType.
    @JsonProperty("recurringType")
    @PropertyName("recurringType")
    public EPromotionRecurringType recurringType = EPromotionRecurringType.fromValue("None");
    @JsonProperty("promotionCode")
    @PropertyName("promotionCode")
    public String promotionCode = "";
    // Each instance gets its own empty ArrayList, so getItemProducts returns a non-null list until
    // a setter stores null. @Valid cascades validation to every element of the list.
    @JsonProperty("itemProducts")
    @PropertyName("itemProducts")
    @Valid
    public List<EItemPromotionBaseModel> itemProducts = new ArrayList<EItemPromotionBaseModel>();
    // This works like itemProducts: a per-instance empty list with element-level cascading
    // validation, replaced wholesale (not merged) when the setter or a reader assigns a new list.
    @JsonProperty("spentAmounts")
    @PropertyName("spentAmounts")
    @Valid
    public List<ESpentAmountPromotionBaseModel> spentAmounts = new ArrayList<ESpentAmountPromotionBaseModel>();
    // storeId and corpId default to "", so code that reads them without a null check still gets a
    // String until a setter stores null.
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String storeId = "";
    @JsonProperty("corpId")
    @PropertyName("corpId")
    public String corpId = "";
    // A new object carries this literal, and a loaded document replaces it with whatever version
    // it stored. The accessors override the superclass pair, so superclass code that calls
    // getSchemaVersion reads this field through dynamic dispatch.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // A newly built promotion starts inactive. It stays inactive until setIsActive(true) is called
    // or an input holds isActive true.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = Boolean.FALSE;
    @JsonProperty("useDateRange")
    @PropertyName("useDateRange")
    public Boolean useDateRange = Boolean.TRUE;
    @JsonProperty("subject")
    @PropertyName("subject")
    public String subject = "";
    // This default names the record kind, and input data can overwrite it like any other property.
    // getType and setType override the superclass accessors, so the base class sees this field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EPromotionModel";
    // All four template strings start empty. toString prints them in full, so a large templateHtml
    // or templateJson makes log output long.
    @JsonProperty("templateMetadata")
    @PropertyName("templateMetadata")
    public String templateMetadata = "";
    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public String templateJson = "";
    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public String templateHtml = "";
    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public String templatePath = "";
    @JsonProperty("enablePartialSend")
    @PropertyName("enablePartialSend")
    public Boolean enablePartialSend = Boolean.FALSE;
    @JsonProperty("isShowOnFacebook")
    @PropertyName("isShowOnFacebook")
    public Boolean isShowOnFacebook = Boolean.FALSE;
    @JsonProperty("isPostFBPage")
    @PropertyName("isPostFBPage")
    public Boolean isPostFBPage = Boolean.FALSE;
    @JsonProperty("isQuickPromotion")
    @PropertyName("isQuickPromotion")
    public Boolean isQuickPromotion = Boolean.FALSE;
    @JsonProperty("isApplyToItem")
    @PropertyName("isApplyToItem")
    public Boolean isApplyToItem = Boolean.FALSE;
    @JsonProperty("isApplyToSpentAmount")
    @PropertyName("isApplyToSpentAmount")
    public Boolean isApplyToSpentAmount = Boolean.FALSE;
    @JsonProperty("isSent")
    @PropertyName("isSent")
    public Boolean isSent = Boolean.FALSE;
    @JsonProperty("smsText")
    @PropertyName("smsText")
    public String smsText = "";
    // All Integer counters here are boxed, so a setter can store null. Callers that unbox with int
    // x = getBirthdayPriorDays() would throw NullPointerException in that case.
    @JsonProperty("birthdayPriorDays")
    @PropertyName("birthdayPriorDays")
    public Integer birthdayPriorDays = 0;
    @JsonProperty("isBirthdaySendAllSameMonth")
    @PropertyName("isBirthdaySendAllSameMonth")
    public Boolean isBirthdaySendAllSameMonth = Boolean.FALSE;
    // limitRedemptionAmountPerCustomer starts at 1 while limitTotalRedemptionAmount starts at 0.
    // This class stores the numbers as given and enforces no relation between them or with
    // totalClaimed.
    @JsonProperty("limitRedemptionAmountPerCustomer")
    @PropertyName("limitRedemptionAmountPerCustomer")
    public Integer limitRedemptionAmountPerCustomer = 1;
    @JsonProperty("limitTotalRedemptionAmount")
    @PropertyName("limitTotalRedemptionAmount")
    public Integer limitTotalRedemptionAmount = 0;
    @JsonProperty("isUseClaim")
    @PropertyName("isUseClaim")
    public Boolean isUseClaim = Boolean.FALSE;
    // totalClaimed starts at 0. Nothing in this class updates it, so any count comes from
    // setTotalClaimed or from loaded data.
    @JsonProperty("totalClaimed")
    @PropertyName("totalClaimed")
    public Integer totalClaimed = 0;
    @JsonProperty("promotionRequestId")
    @PropertyName("promotionRequestId")
    public String promotionRequestId = "";
    // A fixed serialVersionUID keeps Java serialization of this class stable across recompiles.
    // Changing it makes previously serialized instances fail to deserialize with
    // InvalidClassException. Jackson skips static fields, so it never appears in JSON.
    public static final long serialVersionUID = 3774654945813303562L;

    // Each field and its getter and setter carry the same property name, so Jackson links them
    // into one property. If the name on an accessor differed from the field's, the mapper would
    // treat them as two separate keys.
    @JsonProperty("description")
    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("startDate")
    @PropertyName("startDate")
    public Date getStartDate() {
        return startDate;
    }

    @JsonProperty("startDate")
    @PropertyName("startDate")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("endDate")
    @PropertyName("endDate")
    public Date getEndDate() {
        return endDate;
    }

    @JsonProperty("endDate")
    @PropertyName("endDate")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("sendTime")
    @PropertyName("sendTime")
    public Date getSendTime() {
        return sendTime;
    }

    @JsonProperty("sendTime")
    @PropertyName("sendTime")
    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    @JsonProperty("isSms")
    @PropertyName("isSms")
    public Boolean getIsSms() {
        return isSms;
    }

    @JsonProperty("isSms")
    @PropertyName("isSms")
    public void setIsSms(Boolean isSms) {
        this.isSms = isSms;
    }

    @JsonProperty("isEmail")
    @PropertyName("isEmail")
    public Boolean getIsEmail() {
        return isEmail;
    }

    @JsonProperty("isEmail")
    @PropertyName("isEmail")
    public void setIsEmail(Boolean isEmail) {
        this.isEmail = isEmail;
    }

    @JsonProperty("promotionGroup")
    @PropertyName("promotionGroup")
    public ECustomerGroupBaseModel getPromotionGroup() {
        return promotionGroup;
    }

    @JsonProperty("promotionGroup")
    @PropertyName("promotionGroup")
    public void setPromotionGroup(ECustomerGroupBaseModel promotionGroup) {
        this.promotionGroup = promotionGroup;
    }

    @JsonProperty("promotionGroup2")
    @PropertyName("promotionGroup2")
    public ECustomerGroupBaseModel getPromotionGroup2() {
        return promotionGroup2;
    }

    @JsonProperty("promotionGroup2")
    @PropertyName("promotionGroup2")
    public void setPromotionGroup2(ECustomerGroupBaseModel promotionGroup2) {
        this.promotionGroup2 = promotionGroup2;
    }

    @JsonProperty("recurringType")
    @PropertyName("recurringType")
    public EPromotionRecurringType getRecurringType() {
        return recurringType;
    }

    @JsonProperty("recurringType")
    @PropertyName("recurringType")
    public void setRecurringType(EPromotionRecurringType recurringType) {
        this.recurringType = recurringType;
    }

    @JsonProperty("promotionCode")
    @PropertyName("promotionCode")
    public String getPromotionCode() {
        return promotionCode;
    }

    @JsonProperty("promotionCode")
    @PropertyName("promotionCode")
    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    // This returns the live list, not a copy. Adding to the result changes this model's items and,
    // because the list is compared in equals and hashCode, also its equality and hash.
    @JsonProperty("itemProducts")
    @PropertyName("itemProducts")
    public List<EItemPromotionBaseModel> getItemProducts() {
        return itemProducts;
    }

    @JsonProperty("itemProducts")
    @PropertyName("itemProducts")
    public void setItemProducts(List<EItemPromotionBaseModel> itemProducts) {
        this.itemProducts = itemProducts;
    }

    @JsonProperty("spentAmounts")
    @PropertyName("spentAmounts")
    public List<ESpentAmountPromotionBaseModel> getSpentAmounts() {
        return spentAmounts;
    }

    @JsonProperty("spentAmounts")
    @PropertyName("spentAmounts")
    public void setSpentAmounts(List<ESpentAmountPromotionBaseModel> spentAmounts) {
        this.spentAmounts = spentAmounts;
    }

    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String getStoreId() {
        return storeId;
    }

    @JsonProperty("storeId")
    @PropertyName("storeId")
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @JsonProperty("corpId")
    @PropertyName("corpId")
    public String getCorpId() {
        return corpId;
    }

    @JsonProperty("corpId")
    @PropertyName("corpId")
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    // This overrides the base class getter and is annotated again so both mappers bind the name
    // here. Without the annotations the override could lose the explicit property name.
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

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("useDateRange")
    @PropertyName("useDateRange")
    public Boolean getUseDateRange() {
        return useDateRange;
    }

    @JsonProperty("useDateRange")
    @PropertyName("useDateRange")
    public void setUseDateRange(Boolean useDateRange) {
        this.useDateRange = useDateRange;
    }

    @JsonProperty("subject")
    @PropertyName("subject")
    public String getSubject() {
        return subject;
    }

    @JsonProperty("subject")
    @PropertyName("subject")
    public void setSubject(String subject) {
        this.subject = subject;
    }

    // The type value returned here is what superclass logic sees when it calls getType
    // polymorphically, including after input data has replaced the default.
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

    @JsonProperty("templateMetadata")
    @PropertyName("templateMetadata")
    public String getTemplateMetadata() {
        return templateMetadata;
    }

    @JsonProperty("templateMetadata")
    @PropertyName("templateMetadata")
    public void setTemplateMetadata(String templateMetadata) {
        this.templateMetadata = templateMetadata;
    }

    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public String getTemplateJson() {
        return templateJson;
    }

    @JsonProperty("templateJson")
    @PropertyName("templateJson")
    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public String getTemplateHtml() {
        return templateHtml;
    }

    @JsonProperty("templateHtml")
    @PropertyName("templateHtml")
    public void setTemplateHtml(String templateHtml) {
        this.templateHtml = templateHtml;
    }

    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public String getTemplatePath() {
        return templatePath;
    }

    @JsonProperty("templatePath")
    @PropertyName("templatePath")
    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    @JsonProperty("enablePartialSend")
    @PropertyName("enablePartialSend")
    public Boolean getEnablePartialSend() {
        return enablePartialSend;
    }

    @JsonProperty("enablePartialSend")
    @PropertyName("enablePartialSend")
    public void setEnablePartialSend(Boolean enablePartialSend) {
        this.enablePartialSend = enablePartialSend;
    }

    @JsonProperty("isShowOnFacebook")
    @PropertyName("isShowOnFacebook")
    public Boolean getIsShowOnFacebook() {
        return isShowOnFacebook;
    }

    @JsonProperty("isShowOnFacebook")
    @PropertyName("isShowOnFacebook")
    public void setIsShowOnFacebook(Boolean isShowOnFacebook) {
        this.isShowOnFacebook = isShowOnFacebook;
    }

    @JsonProperty("isPostFBPage")
    @PropertyName("isPostFBPage")
    public Boolean getIsPostFBPage() {
        return isPostFBPage;
    }

    @JsonProperty("isPostFBPage")
    @PropertyName("isPostFBPage")
    public void setIsPostFBPage(Boolean isPostFBPage) {
        this.isPostFBPage = isPostFBPage;
    }

    @JsonProperty("isQuickPromotion")
    @PropertyName("isQuickPromotion")
    public Boolean getIsQuickPromotion() {
        return isQuickPromotion;
    }

    @JsonProperty("isQuickPromotion")
    @PropertyName("isQuickPromotion")
    public void setIsQuickPromotion(Boolean isQuickPromotion) {
        this.isQuickPromotion = isQuickPromotion;
    }

    @JsonProperty("isApplyToItem")
    @PropertyName("isApplyToItem")
    public Boolean getIsApplyToItem() {
        return isApplyToItem;
    }

    @JsonProperty("isApplyToItem")
    @PropertyName("isApplyToItem")
    public void setIsApplyToItem(Boolean isApplyToItem) {
        this.isApplyToItem = isApplyToItem;
    }

    @JsonProperty("isApplyToSpentAmount")
    @PropertyName("isApplyToSpentAmount")
    public Boolean getIsApplyToSpentAmount() {
        return isApplyToSpentAmount;
    }

    @JsonProperty("isApplyToSpentAmount")
    @PropertyName("isApplyToSpentAmount")
    public void setIsApplyToSpentAmount(Boolean isApplyToSpentAmount) {
        this.isApplyToSpentAmount = isApplyToSpentAmount;
    }

    @JsonProperty("isSent")
    @PropertyName("isSent")
    public Boolean getIsSent() {
        return isSent;
    }

    @JsonProperty("isSent")
    @PropertyName("isSent")
    public void setIsSent(Boolean isSent) {
        this.isSent = isSent;
    }

    @JsonProperty("smsText")
    @PropertyName("smsText")
    public String getSmsText() {
        return smsText;
    }

    @JsonProperty("smsText")
    @PropertyName("smsText")
    public void setSmsText(String smsText) {
        this.smsText = smsText;
    }

    @JsonProperty("birthdayPriorDays")
    @PropertyName("birthdayPriorDays")
    public Integer getBirthdayPriorDays() {
        return birthdayPriorDays;
    }

    @JsonProperty("birthdayPriorDays")
    @PropertyName("birthdayPriorDays")
    public void setBirthdayPriorDays(Integer birthdayPriorDays) {
        this.birthdayPriorDays = birthdayPriorDays;
    }

    @JsonProperty("isBirthdaySendAllSameMonth")
    @PropertyName("isBirthdaySendAllSameMonth")
    public Boolean getIsBirthdaySendAllSameMonth() {
        return isBirthdaySendAllSameMonth;
    }

    @JsonProperty("isBirthdaySendAllSameMonth")
    @PropertyName("isBirthdaySendAllSameMonth")
    public void setIsBirthdaySendAllSameMonth(Boolean isBirthdaySendAllSameMonth) {
        this.isBirthdaySendAllSameMonth = isBirthdaySendAllSameMonth;
    }

    @JsonProperty("limitRedemptionAmountPerCustomer")
    @PropertyName("limitRedemptionAmountPerCustomer")
    public Integer getLimitRedemptionAmountPerCustomer() {
        return limitRedemptionAmountPerCustomer;
    }

    @JsonProperty("limitRedemptionAmountPerCustomer")
    @PropertyName("limitRedemptionAmountPerCustomer")
    public void setLimitRedemptionAmountPerCustomer(Integer limitRedemptionAmountPerCustomer) {
        this.limitRedemptionAmountPerCustomer = limitRedemptionAmountPerCustomer;
    }

    @JsonProperty("limitTotalRedemptionAmount")
    @PropertyName("limitTotalRedemptionAmount")
    public Integer getLimitTotalRedemptionAmount() {
        return limitTotalRedemptionAmount;
    }

    @JsonProperty("limitTotalRedemptionAmount")
    @PropertyName("limitTotalRedemptionAmount")
    public void setLimitTotalRedemptionAmount(Integer limitTotalRedemptionAmount) {
        this.limitTotalRedemptionAmount = limitTotalRedemptionAmount;
    }

    @JsonProperty("isUseClaim")
    @PropertyName("isUseClaim")
    public Boolean getIsUseClaim() {
        return isUseClaim;
    }

    @JsonProperty("isUseClaim")
    @PropertyName("isUseClaim")
    public void setIsUseClaim(Boolean isUseClaim) {
        this.isUseClaim = isUseClaim;
    }

    @JsonProperty("totalClaimed")
    @PropertyName("totalClaimed")
    public Integer getTotalClaimed() {
        return totalClaimed;
    }

    @JsonProperty("totalClaimed")
    @PropertyName("totalClaimed")
    public void setTotalClaimed(Integer totalClaimed) {
        this.totalClaimed = totalClaimed;
    }

    @JsonProperty("promotionRequestId")
    @PropertyName("promotionRequestId")
    public String getPromotionRequestId() {
        return promotionRequestId;
    }

    @JsonProperty("promotionRequestId")
    @PropertyName("promotionRequestId")
    public void setPromotionRequestId(String promotionRequestId) {
        this.promotionRequestId = promotionRequestId;
    }

    // Output starts with the superclass's string, then appends every field as name=value in
    // declaration order. Lists and groups print through their own toString, so their length grows
    // with the nested data.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("description", description).append("startDate", startDate).append("endDate", endDate).append("sendTime", sendTime).append("isSms", isSms).append("isEmail", isEmail).append("promotionGroup", promotionGroup).append("promotionGroup2", promotionGroup2).append("recurringType", recurringType).append("promotionCode", promotionCode).append("itemProducts", itemProducts).append("spentAmounts", spentAmounts).append("storeId", storeId).append("corpId", corpId).append("schemaVersion", schemaVersion).append("isActive", isActive).append("useDateRange", useDateRange).append("subject", subject).append("type", type).append("templateMetadata", templateMetadata).append("templateJson", templateJson).append("templateHtml", templateHtml).append("templatePath", templatePath).append("enablePartialSend", enablePartialSend).append("isShowOnFacebook", isShowOnFacebook).append("isPostFBPage", isPostFBPage).append("isQuickPromotion", isQuickPromotion).append("isApplyToItem", isApplyToItem).append("isApplyToSpentAmount", isApplyToSpentAmount).append("isSent", isSent).append("smsText", smsText).append("birthdayPriorDays", birthdayPriorDays).append("isBirthdaySendAllSameMonth", isBirthdaySendAllSameMonth).append("limitRedemptionAmountPerCustomer", limitRedemptionAmountPerCustomer).append("limitTotalRedemptionAmount", limitTotalRedemptionAmount).append("isUseClaim", isUseClaim).append("totalClaimed", totalClaimed).append("promotionRequestId", promotionRequestId).toString();
    }

    // HashCodeBuilder starts from its default seeds, mixes in super.hashCode(), then folds in each
    // field in the order listed. That order differs from the declaration order but uses the same
    // set of fields as equals, so two equal instances hash alike. Because every field is mutable,
    // changing one after the object is put in a HashSet or used as a HashMap key leaves it filed
    // under its old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(spentAmounts).append(isQuickPromotion).append(endDate).append(subject).append(totalClaimed).append(isShowOnFacebook).append(description).append(isSent).append(templateHtml).append(isActive).append(type).append(templateJson).append(smsText).append(recurringType).append(enablePartialSend).append(templateMetadata).append(isApplyToSpentAmount).append(schemaVersion).append(isBirthdaySendAllSameMonth).append(corpId).append(isApplyToItem).append(promotionCode).append(useDateRange).append(limitRedemptionAmountPerCustomer).append(storeId).append(templatePath).append(sendTime).append(birthdayPriorDays).append(isSms).append(isUseClaim).append(itemProducts).append(promotionRequestId).append(isEmail).append(promotionGroup).append(isPostFBPage).append(promotionGroup2).append(limitTotalRedemptionAmount).append(startDate).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns true at once, without comparing any field.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before the cast.
        // Instances of subclasses pass this test and are then compared on the fields below.
        if ((other instanceof EPromotionBaseModel) == false) {
            return false;
        }
        EPromotionBaseModel rhs = ((EPromotionBaseModel) other);
        // EqualsBuilder ANDs the superclass result with each field comparison and skips the
        // remaining checks after the first mismatch. Dates compare by millisecond value, lists
        // element by element in order, and groups through their own equals. For example, two
        // models that differ only in having spentAmounts [a, b] and [b, a] are not equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(spentAmounts, rhs.spentAmounts).append(isQuickPromotion, rhs.isQuickPromotion).append(endDate, rhs.endDate).append(subject, rhs.subject).append(totalClaimed, rhs.totalClaimed).append(isShowOnFacebook, rhs.isShowOnFacebook).append(description, rhs.description).append(isSent, rhs.isSent).append(templateHtml, rhs.templateHtml).append(isActive, rhs.isActive).append(type, rhs.type).append(templateJson, rhs.templateJson).append(smsText, rhs.smsText).append(recurringType, rhs.recurringType).append(enablePartialSend, rhs.enablePartialSend).append(templateMetadata, rhs.templateMetadata).append(isApplyToSpentAmount, rhs.isApplyToSpentAmount).append(schemaVersion, rhs.schemaVersion).append(isBirthdaySendAllSameMonth, rhs.isBirthdaySendAllSameMonth).append(corpId, rhs.corpId).append(isApplyToItem, rhs.isApplyToItem).append(promotionCode, rhs.promotionCode).append(useDateRange, rhs.useDateRange).append(limitRedemptionAmountPerCustomer, rhs.limitRedemptionAmountPerCustomer).append(storeId, rhs.storeId).append(templatePath, rhs.templatePath).append(sendTime, rhs.sendTime).append(birthdayPriorDays, rhs.birthdayPriorDays).append(isSms, rhs.isSms).append(isUseClaim, rhs.isUseClaim).append(itemProducts, rhs.itemProducts).append(promotionRequestId, rhs.promotionRequestId).append(isEmail, rhs.isEmail).append(promotionGroup, rhs.promotionGroup).append(isPostFBPage, rhs.isPostFBPage).append(promotionGroup2, rhs.promotionGroup2).append(limitTotalRedemptionAmount, rhs.limitTotalRedemptionAmount).append(startDate, rhs.startDate).isEquals();
    }

}
