/*
 * Holds the sixteen waiting-list options: fourteen Boolean flags plus two enum choices, one for
 * how the customer's phone is asked for and one for the phone input format. The constructor fills
 * every field, so a fresh object carries a full set of defaults. Each field maps to one key in
 * JSON and Firestore through matching annotations on the field and on its getter and setter.
 * equals and hashCode compare all sixteen fields on top of the base model's, and toString prints
 * them in declared order.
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
 * The trailing comma after the last name is legal in a Java annotation array, so the sixteen keys
 * are read as written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isRemovePaid",
    "isSelectForNewTicket",
    "isSelectWhenPayTicket",
    "askCustomerPhoneMethod",
    "inputPhoneFormat",
    "isUseRequestedTechForNewTicket",
    "isUseQueueForNewApptTicket",
    "isNoItemForNewApptTicket",
    "isAutoPromptWaitNo",
    "isShowApptTime",
    "isShowTech",
    "isShowTicketNum",
    "isSmsEmployeeCheckIn",
    "isShowServiceHint",
    "isShowPhone",
    "isCheckInIssuePointSurvey",
})
public class WaitingListSettingBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable {

  public static final long serialVersionUID = -6178562164330225336L;

  // These are Boolean wrappers with no initializers: each stays null only until the constructor
  // below sets it, and a later null from a setter drops that key from JSON under NON_NULL.
  @JsonProperty("isRemovePaid")
  @PropertyName("isRemovePaid")
  public Boolean isRemovePaid;

  @JsonProperty("isSelectForNewTicket")
  @PropertyName("isSelectForNewTicket")
  public Boolean isSelectForNewTicket;

  @JsonProperty("isSelectWhenPayTicket")
  @PropertyName("isSelectWhenPayTicket")
  public Boolean isSelectWhenPayTicket;

  // Its default comes from the constructor, which looks up the enum by the string
  // "NonEmptyWaitingList" through fromValue instead of naming a constant.
  @JsonProperty("askCustomerPhoneMethod")
  @PropertyName("askCustomerPhoneMethod")
  public AskCustomerPhoneMethod askCustomerPhoneMethod;

  // Has no initializer; the constructor sets it to the value that fromValue returns for
  // "LastFourDigits".
  @JsonProperty("inputPhoneFormat")
  @PropertyName("inputPhoneFormat")
  public InputPhoneFormat inputPhoneFormat;

  @JsonProperty("isUseRequestedTechForNewTicket")
  @PropertyName("isUseRequestedTechForNewTicket")
  public Boolean isUseRequestedTechForNewTicket;
  
  // Starts true, like isSelectForNewTicket, while isNoItemForNewApptTicket below starts false.
  @JsonProperty("isUseQueueForNewApptTicket")
  @PropertyName("isUseQueueForNewApptTicket")
  public Boolean isUseQueueForNewApptTicket;
  
  @JsonProperty("isNoItemForNewApptTicket")
  @PropertyName("isNoItemForNewApptTicket")
  public Boolean isNoItemForNewApptTicket;
  
  @JsonProperty("isAutoPromptWaitNo")
  @PropertyName("isAutoPromptWaitNo")
  public Boolean isAutoPromptWaitNo;
  
  @JsonProperty("isShowApptTime")
  @PropertyName("isShowApptTime")
  public Boolean isShowApptTime;

  // Starts true from the constructor's first chained assignment.
  @JsonProperty("isShowTech")
  @PropertyName("isShowTech")
  public Boolean isShowTech;
  
  @JsonProperty("isShowTicketNum")
  @PropertyName("isShowTicketNum")
  public Boolean isShowTicketNum;
  
  @JsonProperty("isSmsEmployeeCheckIn")
  @PropertyName("isSmsEmployeeCheckIn")
  public Boolean isSmsEmployeeCheckIn;
  
  @JsonProperty("isShowServiceHint")
  @PropertyName("isShowServiceHint")
  public Boolean isShowServiceHint;
  
  @JsonProperty("isShowPhone")
  @PropertyName("isShowPhone")
  public Boolean isShowPhone;
  
  // Last of the seven flags that the constructor sets false in one chained assignment.
  @JsonProperty("isCheckInIssuePointSurvey")
  @PropertyName("isCheckInIssuePointSurvey")
  public Boolean isCheckInIssuePointSurvey;

  // Sets all sixteen fields in one place: isRemovePaid false, six flags true, seven flags false,
  // and the two enums from their string values.
  public WaitingListSettingBaseModel() {
    // Set on its own line, apart from the two chained groups below, so it is the eighth false
    // default.
    this.isRemovePaid = false;
    // A chained assignment runs right to left: isUseQueueForNewApptTicket becomes true first and
    // each field to its left takes that same value, so isSmsEmployeeCheckIn, isShowApptTime,
    // isShowTech, isShowTicketNum, isSelectForNewTicket and isUseQueueForNewApptTicket all start
    // true.
    this.isSmsEmployeeCheckIn = this.isShowApptTime = this.isShowTech = this.isShowTicketNum = this.isSelectForNewTicket =
    this.isUseQueueForNewApptTicket = true;
    // In the same chained form, the seven flags from isSelectWhenPayTicket through
    // isCheckInIssuePointSurvey all start false; with isRemovePaid that makes eight false defaults
    // against six true.
    this.isSelectWhenPayTicket = this.isUseRequestedTechForNewTicket = this.isNoItemForNewApptTicket = 
        this.isAutoPromptWaitNo = this.isShowPhone = this.isShowServiceHint = this.isCheckInIssuePointSurvey = false;
    // Both enum defaults come from fromValue with a string, so a change to the enum's string
    // values must be matched here.
    this.askCustomerPhoneMethod = AskCustomerPhoneMethod.fromValue("NonEmptyWaitingList");
    this.inputPhoneFormat = InputPhoneFormat.fromValue("LastFourDigits");
  }

  //<editor-fold defaultstate="collapsed" desc="Equals, HashCode, and toString">
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and returns false before any cast.
    if (!(o instanceof WaitingListSettingBaseModel)) {
      return false;
    }

    WaitingListSettingBaseModel rhs = ((WaitingListSettingBaseModel)o );
    // The field order here differs from the declaration order, which does not change the result;
    // every one of the sixteen fields must match null-safely and the base model's equals must
    // agree.
    return new EqualsBuilder()
        .appendSuper(super.equals(o))
        .append(isUseRequestedTechForNewTicket, rhs.isUseRequestedTechForNewTicket)
        .append(inputPhoneFormat, rhs.inputPhoneFormat)
        .append(isSmsEmployeeCheckIn, rhs.isSmsEmployeeCheckIn)
        .append(isSelectForNewTicket, rhs.isSelectForNewTicket)
        .append(isShowApptTime, rhs.isShowApptTime)
        .append(isSelectWhenPayTicket, rhs.isSelectWhenPayTicket)
        .append(isShowServiceHint, rhs.isShowServiceHint)
        .append(askCustomerPhoneMethod, rhs.askCustomerPhoneMethod)
        .append(isUseQueueForNewApptTicket, rhs.isUseQueueForNewApptTicket)
        .append(isShowPhone, rhs.isShowPhone)
        .append(isShowTech, rhs.isShowTech)
        .append(isRemovePaid, rhs.isRemovePaid)
        .append(isNoItemForNewApptTicket, rhs.isNoItemForNewApptTicket)
        .append(isShowTicketNum, rhs.isShowTicketNum)
        .append(isCheckInIssuePointSurvey, rhs.isCheckInIssuePointSurvey)
        .append(isAutoPromptWaitNo, rhs.isAutoPromptWaitNo)
        .isEquals();
  }

  // The getter annotations repeat each field's key, so Jackson and Firestore use the same name
  // whether they go through the field or the accessor.
  @JsonProperty("askCustomerPhoneMethod")
  @PropertyName("askCustomerPhoneMethod")
  public AskCustomerPhoneMethod getAskCustomerPhoneMethod() {
    return askCustomerPhoneMethod;
  }

  @JsonProperty("inputPhoneFormat")
  @PropertyName("inputPhoneFormat")
  public InputPhoneFormat getInputPhoneFormat() {
    return inputPhoneFormat;
  }

  // Getter names keep the "is" prefix after "get"; the annotation fixes the stored key as
  // "isAutoPromptWaitNo" rather than any name derived from the method.
  @JsonProperty("isAutoPromptWaitNo")
  @PropertyName("isAutoPromptWaitNo")
  public Boolean getIsAutoPromptWaitNo() {
    return isAutoPromptWaitNo;
  }

  @JsonProperty("isCheckInIssuePointSurvey")
  @PropertyName("isCheckInIssuePointSurvey")
  public Boolean getIsCheckInIssuePointSurvey() {
    return isCheckInIssuePointSurvey;
  }

  @JsonProperty("isNoItemForNewApptTicket")
  @PropertyName("isNoItemForNewApptTicket")
  public Boolean getIsNoItemForNewApptTicket() {
    return isNoItemForNewApptTicket;
  }

  @JsonProperty("isRemovePaid")
  @PropertyName("isRemovePaid")
  public Boolean getIsRemovePaid() {
    return isRemovePaid;
  }

  @JsonProperty("isSelectForNewTicket")
  @PropertyName("isSelectForNewTicket")
  public Boolean getIsSelectForNewTicket() {
    return isSelectForNewTicket;
  }

  @JsonProperty("isSelectWhenPayTicket")
  @PropertyName("isSelectWhenPayTicket")
  public Boolean getIsSelectWhenPayTicket() {
    return isSelectWhenPayTicket;
  }

  @JsonProperty("isShowApptTime")
  @PropertyName("isShowApptTime")
  public Boolean getIsShowApptTime() {
    return isShowApptTime;
  }

  @JsonProperty("isShowPhone")
  @PropertyName("isShowPhone")
  public Boolean getIsShowPhone() {
    return isShowPhone;
  }

  @JsonProperty("isShowServiceHint")
  @PropertyName("isShowServiceHint")
  public Boolean getIsShowServiceHint() {
    return isShowServiceHint;
  }

  @JsonProperty("isShowTech")
  @PropertyName("isShowTech")
  public Boolean getIsShowTech() {
    return isShowTech;
  }

  @JsonProperty("isShowTicketNum")
  @PropertyName("isShowTicketNum")
  public Boolean getIsShowTicketNum() {
    return isShowTicketNum;
  }

  @JsonProperty("isSmsEmployeeCheckIn")
  @PropertyName("isSmsEmployeeCheckIn")
  public Boolean getIsSmsEmployeeCheckIn() {
    return isSmsEmployeeCheckIn;
  }

  @JsonProperty("isUseQueueForNewApptTicket")
  @PropertyName("isUseQueueForNewApptTicket")
  public Boolean getIsUseQueueForNewApptTicket() {
    return isUseQueueForNewApptTicket;
  }

  @JsonProperty("isUseRequestedTechForNewTicket")
  @PropertyName("isUseRequestedTechForNewTicket")
  public Boolean getIsUseRequestedTechForNewTicket() {
    return isUseRequestedTechForNewTicket;
  }

  @Override
  public int hashCode() {
    // HashCodeBuilder mixes values in append order, so reordering changes the hash value but not
    // its agreement with equals; adding a field to equals without adding it here, or the reverse,
    // breaks that agreement.
    return new HashCodeBuilder()
        .appendSuper(super.hashCode())
        .append(isUseRequestedTechForNewTicket)
        .append(inputPhoneFormat)
        .append(isSmsEmployeeCheckIn)
        .append(isSelectForNewTicket)
        .append(isShowApptTime)
        .append(isSelectWhenPayTicket)
        .append(isShowServiceHint)
        .append(askCustomerPhoneMethod)
        .append(isUseQueueForNewApptTicket)
        .append(isShowPhone)
        .append(isShowTech)
        .append(isRemovePaid)
        .append(isNoItemForNewApptTicket)
        .append(isShowTicketNum)
        .append(isCheckInIssuePointSurvey)
        .append(isAutoPromptWaitNo)
        .toHashCode();
  }

  // Setters take the value as given, null included, with no check against the constructor's
  // defaults.
  @JsonProperty("askCustomerPhoneMethod")
  @PropertyName("askCustomerPhoneMethod")
  public void setAskCustomerPhoneMethod(AskCustomerPhoneMethod askCustomerPhoneMethodMember) {
    this.askCustomerPhoneMethod = askCustomerPhoneMethodMember;
  }

  // Replaces the enum default; a null here removes inputPhoneFormat from JSON output under
  // NON_NULL.
  @JsonProperty("inputPhoneFormat")
  @PropertyName("inputPhoneFormat")
  public void setInputPhoneFormat(InputPhoneFormat inputPhoneFormatMember) {
    this.inputPhoneFormat = inputPhoneFormatMember;
  }

  @JsonProperty("isAutoPromptWaitNo")
  @PropertyName("isAutoPromptWaitNo")
  public void setIsAutoPromptWaitNo(Boolean isAutoPromptWaitNoMember) {
    this.isAutoPromptWaitNo = isAutoPromptWaitNoMember;
  }

  @JsonProperty("isCheckInIssuePointSurvey")
  @PropertyName("isCheckInIssuePointSurvey")
  public void setIsCheckInIssuePointSurvey(Boolean isCheckInIssuePointSurveyMember) {
    this.isCheckInIssuePointSurvey = isCheckInIssuePointSurveyMember;
  }

  @JsonProperty("isNoItemForNewApptTicket")
  @PropertyName("isNoItemForNewApptTicket")
  public void setIsNoItemForNewApptTicket(Boolean isNoItemForNewApptTicketMember) {
    this.isNoItemForNewApptTicket = isNoItemForNewApptTicketMember;
  }

  @JsonProperty("isRemovePaid")
  @PropertyName("isRemovePaid")
  public void setIsRemovePaid(Boolean RemovePaidMember) {
    this.isRemovePaid = RemovePaidMember;
  }

  @JsonProperty("isSelectForNewTicket")
  @PropertyName("isSelectForNewTicket")
  public void setIsSelectForNewTicket(Boolean selectForNewTicketMember) {
    this.isSelectForNewTicket = selectForNewTicketMember;
  }

  @JsonProperty("isSelectWhenPayTicket")
  @PropertyName("isSelectWhenPayTicket")
  public void setIsSelectWhenPayTicket(Boolean selectWhenPayTicketMember) {
    this.isSelectWhenPayTicket = selectWhenPayTicketMember;
  }

  @JsonProperty("isShowApptTime")
  @PropertyName("isShowApptTime")
  public void setIsShowApptTime(Boolean isShowApptTimeMember) {
    this.isShowApptTime = isShowApptTimeMember;
  }

  @JsonProperty("isShowPhone")
  @PropertyName("isShowPhone")
  public void setIsShowPhone(Boolean isShowPhoneMember) {
    this.isShowPhone = isShowPhoneMember;
  }

  @JsonProperty("isShowServiceHint")
  @PropertyName("isShowServiceHint")
  public void setIsShowServiceHint(Boolean isShowServiceHintMember) {
    this.isShowServiceHint = isShowServiceHintMember;
  }

  @JsonProperty("isShowTech")
  @PropertyName("isShowTech")
  public void setIsShowTech(Boolean isShowTechMember) {
    this.isShowTech = isShowTechMember;
  }

  @JsonProperty("isShowTicketNum")
  @PropertyName("isShowTicketNum")
  public void setIsShowTicketNum(Boolean isShowTicketNumMember) {
    this.isShowTicketNum = isShowTicketNumMember;
  }

  @JsonProperty("isSmsEmployeeCheckIn")
  @PropertyName("isSmsEmployeeCheckIn")
  public void setIsSmsEmployeeCheckIn(Boolean isSmsEmployeeCheckInMember) {
    this.isSmsEmployeeCheckIn = isSmsEmployeeCheckInMember;
  }

  // Its default is true, one of the six flags the constructor turns on.
  @JsonProperty("isUseQueueForNewApptTicket")
  @PropertyName("isUseQueueForNewApptTicket")
  public void setIsUseQueueForNewApptTicket(Boolean isUseQueueForNewApptTicketMember) {
    this.isUseQueueForNewApptTicket = isUseQueueForNewApptTicketMember;
  }

  @JsonProperty("isUseRequestedTechForNewTicket")
  @PropertyName("isUseRequestedTechForNewTicket")
  public void setIsUseRequestedTechForNewTicket(Boolean isUseRequestedTechForNewTicketMember) {
    this.isUseRequestedTechForNewTicket = isUseRequestedTechForNewTicketMember;
  }

  @Override
  public String toString() {
    // Prints the fields in declaration order, the same order as the JsonPropertyOrder list, after
    // the base model's text.
    return new ToStringBuilder(this)
        .appendSuper(super.toString())
        .append("isRemovePaid", isRemovePaid)
        .append("isSelectForNewTicket", isSelectForNewTicket)
        .append("isSelectWhenPayTicket", isSelectWhenPayTicket)
        .append("askCustomerPhoneMethod", askCustomerPhoneMethod)
        .append("inputPhoneFormat", inputPhoneFormat)
        .append("isUseRequestedTechForNewTicket", isUseRequestedTechForNewTicket)
        .append("isUseQueueForNewApptTicket", isUseQueueForNewApptTicket)
        .append("isNoItemForNewApptTicket", isNoItemForNewApptTicket)
        .append("isAutoPromptWaitNo", isAutoPromptWaitNo)
        .append("isShowApptTime", isShowApptTime)
        .append("isShowTech", isShowTech)
        .append("isShowTicketNum", isShowTicketNum)
        .append("isSmsEmployeeCheckIn", isSmsEmployeeCheckIn)
        .append("isShowServiceHint", isShowServiceHint)
        .append("isShowPhone", isShowPhone)
        .append("isCheckInIssuePointSurvey", isCheckInIssuePointSurvey)
        .toString();
  }
  //</editor-fold>
}
