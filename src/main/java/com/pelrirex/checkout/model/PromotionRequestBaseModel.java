/*
 * Holds one promotion request as a plain data record that Jackson (JSON) and the Firestore client
 * both map under the same property names. The no-argument constructor gives most fields non-null
 * defaults. Null properties are left out of JSON output, so the five fields the constructor leaves
 * unset (isEmail, isSms, promotionGroup, promotionGroup2, requestBy) appear in JSON only once they
 * are assigned. Each field is public and also has a getter and setter with the same name
 * annotations, so a mapper can reach it either way. equals, hashCode and toString each start with
 * the NoSqlBaseModel superclass and then cover all 27 fields declared here.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops any property whose value is null when Jackson writes JSON and has no effect on
 * reading. The order list fixes the order of the output keys, and any field added to the class
 * must be named in it to get a set position instead of coming after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"templateCode", "holidayDate", "holidayName", "proofUrl", "message", "amount", "isFlatAmount", "requestTime", "isEmail", "isSms",
        "smsText", "useDateRange", "startDate", "endDate", "promotionCode", "limitRedemptionAmountPerCustomer", "limitTotalRedemptionAmount",
        "isUseClaim", "isNotify", "promotionGroup", "promotionGroup2", "requestBy", "approveStatus", "requestStatus", "promotionType",
        "schemaVersion", "type"})
public class PromotionRequestBaseModel extends NoSqlBaseModel implements Serializable {

    // Each field carries the same name in @PropertyName (Firestore) and @JsonProperty (Jackson) as
    // its getter and setter. If one of the three is renamed without the others, the two mappers
    // can disagree on which key this member reads and writes.
    @PropertyName("templateCode")
    @JsonProperty("templateCode")
    public String templateCode;

    @PropertyName("holidayDate")
    @JsonProperty("holidayDate")
    public Date holidayDate;

    @PropertyName("holidayName")
    @JsonProperty("holidayName")
    public String holidayName;

    @PropertyName("proofUrl")
    @JsonProperty("proofUrl")
    public String proofUrl;

    @PropertyName("message")
    @JsonProperty("message")
    public String message;

    // Boxed, so it can become null through the setter or a JSON null even though the constructor
    // starts it at 0.0. equals compares it with Double.equals, which treats 0.0 and -0.0 as
    // different and NaN as equal to itself.
    @PropertyName("amount")
    @JsonProperty("amount")
    public Double amount;

    @PropertyName("isFlatAmount")
    @JsonProperty("isFlatAmount")
    public Boolean isFlatAmount;

    @PropertyName("requestTime")
    @JsonProperty("requestTime")
    public Date requestTime;

    // Unlike the other Boolean fields, isEmail and isSms get no constructor default, so a new
    // instance omits both from JSON and any reader of the getters must handle null.
    @PropertyName("isEmail")
    @JsonProperty("isEmail")
    public Boolean isEmail;

    @PropertyName("isSms")
    @JsonProperty("isSms")
    public Boolean isSms;

    @PropertyName("smsText")
    @JsonProperty("smsText")
    public String smsText;

    @PropertyName("useDateRange")
    @JsonProperty("useDateRange")
    public Boolean useDateRange;

    @PropertyName("startDate")
    @JsonProperty("startDate")
    public Date startDate;

    @PropertyName("endDate")
    @JsonProperty("endDate")
    public Date endDate;

    @PropertyName("promotionCode")
    @JsonProperty("promotionCode")
    public String promotionCode;

    // Both limits start at 0 and take whatever value arrives, including negatives or null, because
    // no setter or annotation here restricts them.
    @PropertyName("limitRedemptionAmountPerCustomer")
    @JsonProperty("limitRedemptionAmountPerCustomer")
    public Integer limitRedemptionAmountPerCustomer;

    @PropertyName("limitTotalRedemptionAmount")
    @JsonProperty("limitTotalRedemptionAmount")
    public Integer limitTotalRedemptionAmount;

    @PropertyName("isUseClaim")
    @JsonProperty("isUseClaim")
    public Boolean isUseClaim;

    @PropertyName("isNotify")
    @JsonProperty("isNotify")
    public Boolean isNotify;

    // @Valid makes Bean Validation cascade into the nested group when this object is validated. A
    // null group is not descended into, and the constructor leaves both groups and requestBy null.
    @PropertyName("promotionGroup")
    @JsonProperty("promotionGroup")
    @Valid
    public ECustomerGroupBaseModel promotionGroup;

    @PropertyName("promotionGroup2")
    @JsonProperty("promotionGroup2")
    @Valid
    public ECustomerGroupBaseModel promotionGroup2;

    @PropertyName("requestBy")
    @JsonProperty("requestBy")
    @Valid
    public UserInfoBaseModel requestBy;

    // The three status fields start from values looked up by text in the constructor, not from
    // constants, so their defaults depend on what each fromValue returns for those strings.
    @PropertyName("approveStatus")
    @JsonProperty("approveStatus")
    public ApproveStatus approveStatus;

    @PropertyName("requestStatus")
    @JsonProperty("requestStatus")
    public RequestStatus requestStatus;

    @PropertyName("promotionType")
    @JsonProperty("promotionType")
    public PromotionType promotionType;

    // schemaVersion and type also have accessors that override ones declared by a supertype, so
    // code that holds this object as the supertype reads and writes these two fields.
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String schemaVersion;

    @PropertyName("type")
    @JsonProperty("type")
    public String type;

    // Both mappers use this public no-argument constructor to create an instance before copying in
    // the keys found in the input. Any key missing from the JSON or the stored document therefore
    // keeps the default assigned here.
    public PromotionRequestBaseModel() {
        this.templateCode = "";
        // Each of the four Date fields gets its own Date built from the same fixed millisecond
        // value, so none is null and changing one through its getter leaves the others as they
        // are.
        this.holidayDate = new Date(-62135769600000L);
        this.holidayName = "";
        this.proofUrl = "";
        this.message = "";
        this.amount = 0.0;
        this.isFlatAmount = false;
        this.requestTime = new Date(-62135769600000L);
        this.smsText = "";
        // useDateRange starts true while startDate and endDate hold the same fixed value, so a
        // default instance has a range whose start equals its end.
        this.useDateRange = true;
        this.startDate = new Date(-62135769600000L);
        this.endDate = new Date(-62135769600000L);
        this.promotionCode = "";
        this.limitRedemptionAmountPerCustomer = 0;
        this.limitTotalRedemptionAmount = 0;
        this.isUseClaim = false;
        this.isNotify = false;
        this.approveStatus = ApproveStatus.fromValue("None");
        this.requestStatus = RequestStatus.fromValue("Request");
        this.promotionType = PromotionType.fromValue("None");
        // Every new instance gets these two values, but JSON or a document that carries either key
        // replaces them during mapping, so after a read they reflect the input rather than this
        // constructor.
        this.schemaVersion = "1.2.4.4";
        this.type = "PromotionRequestModel";
    }

    // Two objects are equal only when super.equals agrees and each of the 27 fields here matches
    // by equals. EqualsBuilder treats two nulls as a match and a null against a non-null as a
    // mismatch. Example: two freshly constructed instances compare equal here, because their Dates
    // share one millisecond value and their other defaults are identical, as long as the status
    // lookups and super.equals agree.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is
        // compared.
        if (!(o instanceof PromotionRequestBaseModel)) {
            return false;
        }
        PromotionRequestBaseModel rhs = ((PromotionRequestBaseModel) o);
        // Any field added to the class must be appended both here and in hashCode, so that objects
        // equal under this method still hash alike.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(approveStatus, rhs.approveStatus).append(endDate, rhs.endDate).append(templateCode, rhs.templateCode).append(type, rhs.type).append(smsText, rhs.smsText).append(requestBy, rhs.requestBy).append(holidayDate, rhs.holidayDate).append(amount, rhs.amount).append(promotionType, rhs.promotionType).append(schemaVersion, rhs.schemaVersion).append(isNotify, rhs.isNotify).append(promotionCode, rhs.promotionCode).append(isFlatAmount, rhs.isFlatAmount).append(useDateRange, rhs.useDateRange).append(limitRedemptionAmountPerCustomer, rhs.limitRedemptionAmountPerCustomer).append(message, rhs.message).append(requestTime, rhs.requestTime).append(isSms, rhs.isSms).append(proofUrl, rhs.proofUrl).append(isUseClaim, rhs.isUseClaim).append(isEmail, rhs.isEmail).append(promotionGroup, rhs.promotionGroup).append(promotionGroup2, rhs.promotionGroup2).append(holidayName, rhs.holidayName).append(limitTotalRedemptionAmount, rhs.limitTotalRedemptionAmount).append(startDate, rhs.startDate).append(requestStatus, rhs.requestStatus).isEquals();
    }

    // Getters return the stored reference itself, so a caller that changes a returned Date or
    // nested model changes this object, and also its hashCode.
    @PropertyName("amount")
    @JsonProperty("amount")
    public Double getAmount() {
        return amount;
    }

    @PropertyName("approveStatus")
    @JsonProperty("approveStatus")
    public ApproveStatus getApproveStatus() {
        return approveStatus;
    }

    @PropertyName("endDate")
    @JsonProperty("endDate")
    public Date getEndDate() {
        return endDate;
    }

    @PropertyName("holidayDate")
    @JsonProperty("holidayDate")
    public Date getHolidayDate() {
        return holidayDate;
    }

    @PropertyName("holidayName")
    @JsonProperty("holidayName")
    public String getHolidayName() {
        return holidayName;
    }

    @PropertyName("isEmail")
    @JsonProperty("isEmail")
    public Boolean getIsEmail() {
        return isEmail;
    }

    @PropertyName("isFlatAmount")
    @JsonProperty("isFlatAmount")
    public Boolean getIsFlatAmount() {
        return isFlatAmount;
    }

    @PropertyName("isNotify")
    @JsonProperty("isNotify")
    public Boolean getIsNotify() {
        return isNotify;
    }

    @PropertyName("isSms")
    @JsonProperty("isSms")
    public Boolean getIsSms() {
        return isSms;
    }

    @PropertyName("isUseClaim")
    @JsonProperty("isUseClaim")
    public Boolean getIsUseClaim() {
        return isUseClaim;
    }

    @PropertyName("limitRedemptionAmountPerCustomer")
    @JsonProperty("limitRedemptionAmountPerCustomer")
    public Integer getLimitRedemptionAmountPerCustomer() {
        return limitRedemptionAmountPerCustomer;
    }

    @PropertyName("limitTotalRedemptionAmount")
    @JsonProperty("limitTotalRedemptionAmount")
    public Integer getLimitTotalRedemptionAmount() {
        return limitTotalRedemptionAmount;
    }

    @PropertyName("message")
    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @PropertyName("promotionCode")
    @JsonProperty("promotionCode")
    public String getPromotionCode() {
        return promotionCode;
    }

    @PropertyName("promotionGroup")
    @JsonProperty("promotionGroup")
    public ECustomerGroupBaseModel getPromotionGroup() {
        return promotionGroup;
    }

    @PropertyName("promotionGroup2")
    @JsonProperty("promotionGroup2")
    public ECustomerGroupBaseModel getPromotionGroup2() {
        return promotionGroup2;
    }

    @PropertyName("promotionType")
    @JsonProperty("promotionType")
    public PromotionType getPromotionType() {
        return promotionType;
    }

    @PropertyName("proofUrl")
    @JsonProperty("proofUrl")
    public String getProofUrl() {
        return proofUrl;
    }

    @PropertyName("requestBy")
    @JsonProperty("requestBy")
    public UserInfoBaseModel getRequestBy() {
        return requestBy;
    }

    @PropertyName("requestStatus")
    @JsonProperty("requestStatus")
    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    @PropertyName("requestTime")
    @JsonProperty("requestTime")
    public Date getRequestTime() {
        return requestTime;
    }

    // Because this overrides the inherited accessor, it returns this class's field. The value is
    // non-null unless a setter or a mapper assigned null.
    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @PropertyName("smsText")
    @JsonProperty("smsText")
    public String getSmsText() {
        return smsText;
    }

    @PropertyName("startDate")
    @JsonProperty("startDate")
    public Date getStartDate() {
        return startDate;
    }

    @PropertyName("templateCode")
    @JsonProperty("templateCode")
    public String getTemplateCode() {
        return templateCode;
    }

    // Overrides the inherited accessor in the same way as getSchemaVersion. It starts as the
    // constructor's type string and is replaced by any type key read from input.
    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @PropertyName("useDateRange")
    @JsonProperty("useDateRange")
    public Boolean getUseDateRange() {
        return useDateRange;
    }

    // Must stay consistent with equals, since instances may be used in hash-based collections.
    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in the same 27 fields, in the same order as
        // equals, so equal objects give the same value. The result changes whenever any field
        // changes, so an instance must not be changed while it serves as a key in a hash-based
        // collection.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(approveStatus).append(endDate).append(templateCode).append(type).append(smsText).append(requestBy).append(holidayDate).append(amount).append(promotionType).append(schemaVersion).append(isNotify).append(promotionCode).append(isFlatAmount).append(useDateRange).append(limitRedemptionAmountPerCustomer).append(message).append(requestTime).append(isSms).append(proofUrl).append(isUseClaim).append(isEmail).append(promotionGroup).append(promotionGroup2).append(holidayName).append(limitTotalRedemptionAmount).append(startDate).append(requestStatus).toHashCode();
    }

    // Setters store the argument as given, with no check. Passing null is allowed, and that
    // property is then left out of JSON output.
    @PropertyName("amount")
    @JsonProperty("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @PropertyName("approveStatus")
    @JsonProperty("approveStatus")
    public void setApproveStatus(ApproveStatus approveStatus) {
        this.approveStatus = approveStatus;
    }

    @PropertyName("endDate")
    @JsonProperty("endDate")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @PropertyName("holidayDate")
    @JsonProperty("holidayDate")
    public void setHolidayDate(Date holidayDate) {
        this.holidayDate = holidayDate;
    }

    @PropertyName("holidayName")
    @JsonProperty("holidayName")
    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    @PropertyName("isEmail")
    @JsonProperty("isEmail")
    public void setIsEmail(Boolean isEmail) {
        this.isEmail = isEmail;
    }

    @PropertyName("isFlatAmount")
    @JsonProperty("isFlatAmount")
    public void setIsFlatAmount(Boolean isFlatAmount) {
        this.isFlatAmount = isFlatAmount;
    }

    @PropertyName("isNotify")
    @JsonProperty("isNotify")
    public void setIsNotify(Boolean isNotify) {
        this.isNotify = isNotify;
    }

    @PropertyName("isSms")
    @JsonProperty("isSms")
    public void setIsSms(Boolean isSms) {
        this.isSms = isSms;
    }

    @PropertyName("isUseClaim")
    @JsonProperty("isUseClaim")
    public void setIsUseClaim(Boolean isUseClaim) {
        this.isUseClaim = isUseClaim;
    }

    @PropertyName("limitRedemptionAmountPerCustomer")
    @JsonProperty("limitRedemptionAmountPerCustomer")
    public void setLimitRedemptionAmountPerCustomer(Integer limitRedemptionAmountPerCustomer) {
        this.limitRedemptionAmountPerCustomer = limitRedemptionAmountPerCustomer;
    }

    @PropertyName("limitTotalRedemptionAmount")
    @JsonProperty("limitTotalRedemptionAmount")
    public void setLimitTotalRedemptionAmount(Integer limitTotalRedemptionAmount) {
        this.limitTotalRedemptionAmount = limitTotalRedemptionAmount;
    }

    @PropertyName("message")
    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @PropertyName("promotionCode")
    @JsonProperty("promotionCode")
    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    @PropertyName("promotionGroup")
    @JsonProperty("promotionGroup")
    public void setPromotionGroup(ECustomerGroupBaseModel promotionGroup) {
        this.promotionGroup = promotionGroup;
    }

    @PropertyName("promotionGroup2")
    @JsonProperty("promotionGroup2")
    public void setPromotionGroup2(ECustomerGroupBaseModel promotionGroup2) {
        this.promotionGroup2 = promotionGroup2;
    }

    @PropertyName("promotionType")
    @JsonProperty("promotionType")
    public void setPromotionType(PromotionType promotionType) {
        this.promotionType = promotionType;
    }

    @PropertyName("proofUrl")
    @JsonProperty("proofUrl")
    public void setProofUrl(String proofUrl) {
        this.proofUrl = proofUrl;
    }

    @PropertyName("requestBy")
    @JsonProperty("requestBy")
    public void setRequestBy(UserInfoBaseModel requestBy) {
        this.requestBy = requestBy;
    }

    @PropertyName("requestStatus")
    @JsonProperty("requestStatus")
    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    @PropertyName("requestTime")
    @JsonProperty("requestTime")
    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    // Overrides the inherited setter, so superclass code that sets the schema version writes this
    // class's field.
    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @PropertyName("smsText")
    @JsonProperty("smsText")
    public void setSmsText(String smsText) {
        this.smsText = smsText;
    }

    @PropertyName("startDate")
    @JsonProperty("startDate")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @PropertyName("templateCode")
    @JsonProperty("templateCode")
    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    // Overrides the inherited setter for the type string. A mapper reading a type key calls it,
    // replacing the constructor's value.
    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("useDateRange")
    @JsonProperty("useDateRange")
    public void setUseDateRange(Boolean useDateRange) {
        this.useDateRange = useDateRange;
    }

    @Override
    public String toString() {
        // The output begins with the superclass rendering and then lists the fields in the same
        // order as the JSON property list. Dates, status values and nested models print through
        // their own toString, and nulls print as the builder's null marker.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templateCode", templateCode).append("holidayDate", holidayDate).append("holidayName", holidayName).append("proofUrl", proofUrl).append("message", message).append("amount", amount).append("isFlatAmount", isFlatAmount).append("requestTime", requestTime).append("isEmail", isEmail).append("isSms", isSms).append("smsText", smsText).append("useDateRange", useDateRange).append("startDate", startDate).append("endDate", endDate).append("promotionCode", promotionCode).append("limitRedemptionAmountPerCustomer", limitRedemptionAmountPerCustomer).append("limitTotalRedemptionAmount", limitTotalRedemptionAmount).append("isUseClaim", isUseClaim).append("isNotify", isNotify).append("promotionGroup", promotionGroup).append("promotionGroup2", promotionGroup2).append("requestBy", requestBy).append("approveStatus", approveStatus).append("requestStatus", requestStatus).append("promotionType", promotionType).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    // Fixed, so that instances written with Java serialization can still be read after this class
    // is recompiled. Changing it makes earlier streams fail to deserialize with
    // InvalidClassException.
    public final static long serialVersionUID = -4113195429117820053L;
}
