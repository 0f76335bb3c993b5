/*
 * A payment record attached to a ticket, held as public fields that Jackson and Firestore both
 * read and write under the same property names through the paired annotations on each field and
 * accessor. Most fields start from non-null defaults, so a freshly built instance already
 * serializes with those values. The dates and the three nested info objects start as null and are
 * left out of JSON until set. Accessors only read or assign fields, with no checks or derived
 * values. toString, hashCode and equals each fold in the superclass result first and then cover
 * every field declared here.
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
 * With NON_NULL, any field holding null is dropped from JSON output rather than written as null,
 * and the order list fixes the sequence of keys written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ticketId",
    "ticketNum",
    "businessDate",
    "isClose",
    "isTicketVoid",
    "isVoid",
    "drawerId",
    "stationNum",
    "amount",
    "tip",
    "tax",
    "cardNumber",
    "cardExpDate",
    "createTime",
    "isAllowTip",
    "usedPoints",
    "email",
    "balance",
    "paymentName",
    "giftCardType",
    "paymentType",
    "creditCardInfo",
    "attendanceInfo",
    "userInfo",
    "isSelected",
    "surcharge",
    "cashRebate",
    "commType",
    "totalPaymentAmount",
    "type",
    "schemaVersion"
})
public class TicketPaymentBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // Defaults to an empty string rather than null, so the key is still written to JSON even
    // before a real id is assigned.
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    // No default: stays null, and is therefore omitted from JSON, until a caller or deserializer
    // sets it.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;
    // Boolean wrappers start at false, but a setter may still store null, which NON_NULL then
    // drops from the output.
    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean isClose = false;
    @JsonProperty("isTicketVoid")
    @PropertyName("isTicketVoid")
    public Boolean isTicketVoid = false;
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean isVoid = false;
    @JsonProperty("drawerId")
    @PropertyName("drawerId")
    public Integer drawerId = 0;
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    // Amounts are boxed Doubles starting at 0, so equals compares them with Double.equals, which
    // treats 0.0 and -0.0 as different values.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0D;
    @JsonProperty("tip")
    @PropertyName("tip")
    public Double tip = 0D;
    @JsonProperty("tax")
    @PropertyName("tax")
    public Double tax = 0D;
    // Kept as plain strings with empty defaults; nothing here checks format or length.
    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String cardNumber = "";
    @JsonProperty("cardExpDate")
    @PropertyName("cardExpDate")
    public String cardExpDate = "";
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime;
    @JsonProperty("isAllowTip")
    @PropertyName("isAllowTip")
    public Boolean isAllowTip = false;
    @JsonProperty("usedPoints")
    @PropertyName("usedPoints")
    public Integer usedPoints = 0;
    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";
    @JsonProperty("balance")
    @PropertyName("balance")
    public Double balance = 0D;
    @JsonProperty("paymentName")
    @PropertyName("paymentName")
    public String paymentName = "";
    // The default is looked up through fromValue once for each new instance, and deserialization
    // replaces it when the key is present in the input.
    @JsonProperty("giftCardType")
    @PropertyName("giftCardType")
    public GiftCardType giftCardType = GiftCardType.fromValue("Manual");
    @JsonProperty("paymentType")
    @PropertyName("paymentType")
    public PaymentType paymentType = PaymentType.fromValue("None");
    // @Valid makes bean validation descend into the nested model when this object is validated; a
    // null value is not validated further.
    @JsonProperty("creditCardInfo")
    @PropertyName("creditCardInfo")
    @Valid
    public CreditCardInfoBaseModel creditCardInfo;
    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    @Valid
    public AttendanceInfoBaseModel attendanceInfo;
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public Double surcharge = 0D;
    @JsonProperty("cashRebate")
    @PropertyName("cashRebate")
    public Double cashRebate = 0D;
    // Default comes from fromValue("NONE"), resolved when the instance is constructed, like the
    // two enum defaults above.
    @JsonProperty("commType")
    @PropertyName("commType")
    public PaxCommType commType = PaxCommType.fromValue("NONE");
    @JsonProperty("totalPaymentAmount")
    @PropertyName("totalPaymentAmount")
    public Double totalPaymentAmount = 0D;
    // Written into every serialized record; it stays at this value unless setType or deserialized
    // input replaces it.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TicketPaymentModel";
    // Default version string stamped on new instances; a stored record's own value overwrites it
    // on read.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.1";
    // Java serialization compares this value on read, so changing it stops earlier serialized
    // forms of this class from being read back.
    public final static long serialVersionUID = 3004982787902984848L;

    // Firestore needs a public no-argument constructor to build the object before filling its
    // fields, and Jackson uses it when no other creator is declared.
    public TicketPaymentBaseModel() {
    }

    // The annotations on each getter and setter repeat the field's name, so the field and its
    // accessors map to a single property.
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    // Setters assign the argument as given, null included, with no copying or validation.
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    // Returns the stored Date reference itself, so a caller that changes it also changes this
    // model.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    // Stores the caller's Date object itself, so later changes the caller makes to it also show up
    // here.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("isClose")
    @PropertyName("isClose")
    public Boolean getIsClose() {
        return isClose;
    }

    @JsonProperty("isClose")
    @PropertyName("isClose")
    public void setIsClose(Boolean isClose) {
        this.isClose = isClose;
    }

    @JsonProperty("isTicketVoid")
    @PropertyName("isTicketVoid")
    public Boolean getIsTicketVoid() {
        return isTicketVoid;
    }

    @JsonProperty("isTicketVoid")
    @PropertyName("isTicketVoid")
    public void setIsTicketVoid(Boolean isTicketVoid) {
        this.isTicketVoid = isTicketVoid;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean getIsVoid() {
        return isVoid;
    }

    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public void setIsVoid(Boolean isVoid) {
        this.isVoid = isVoid;
    }

    @JsonProperty("drawerId")
    @PropertyName("drawerId")
    public Integer getDrawerId() {
        return drawerId;
    }

    @JsonProperty("drawerId")
    @PropertyName("drawerId")
    public void setDrawerId(Integer drawerId) {
        this.drawerId = drawerId;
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

    @JsonProperty("amount")
    @PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    @PropertyName("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("tip")
    @PropertyName("tip")
    public Double getTip() {
        return tip;
    }

    @JsonProperty("tip")
    @PropertyName("tip")
    public void setTip(Double tip) {
        this.tip = tip;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public Double getTax() {
        return tax;
    }

    @JsonProperty("tax")
    @PropertyName("tax")
    public void setTax(Double tax) {
        this.tax = tax;
    }

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @JsonProperty("cardExpDate")
    @PropertyName("cardExpDate")
    public String getCardExpDate() {
        return cardExpDate;
    }

    @JsonProperty("cardExpDate")
    @PropertyName("cardExpDate")
    public void setCardExpDate(String cardExpDate) {
        this.cardExpDate = cardExpDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("isAllowTip")
    @PropertyName("isAllowTip")
    public Boolean getIsAllowTip() {
        return isAllowTip;
    }

    @JsonProperty("isAllowTip")
    @PropertyName("isAllowTip")
    public void setIsAllowTip(Boolean isAllowTip) {
        this.isAllowTip = isAllowTip;
    }

    @JsonProperty("usedPoints")
    @PropertyName("usedPoints")
    public Integer getUsedPoints() {
        return usedPoints;
    }

    @JsonProperty("usedPoints")
    @PropertyName("usedPoints")
    public void setUsedPoints(Integer usedPoints) {
        this.usedPoints = usedPoints;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("balance")
    @PropertyName("balance")
    public Double getBalance() {
        return balance;
    }

    @JsonProperty("balance")
    @PropertyName("balance")
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    @JsonProperty("paymentName")
    @PropertyName("paymentName")
    public String getPaymentName() {
        return paymentName;
    }

    @JsonProperty("paymentName")
    @PropertyName("paymentName")
    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    @JsonProperty("giftCardType")
    @PropertyName("giftCardType")
    public GiftCardType getGiftCardType() {
        return giftCardType;
    }

    @JsonProperty("giftCardType")
    @PropertyName("giftCardType")
    public void setGiftCardType(GiftCardType giftCardType) {
        this.giftCardType = giftCardType;
    }

    // Null may be set here, which replaces the default and removes the key from JSON output.
    @JsonProperty("paymentType")
    @PropertyName("paymentType")
    public PaymentType getPaymentType() {
        return paymentType;
    }

    @JsonProperty("paymentType")
    @PropertyName("paymentType")
    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @JsonProperty("creditCardInfo")
    @PropertyName("creditCardInfo")
    public CreditCardInfoBaseModel getCreditCardInfo() {
        return creditCardInfo;
    }

    @JsonProperty("creditCardInfo")
    @PropertyName("creditCardInfo")
    public void setCreditCardInfo(CreditCardInfoBaseModel creditCardInfo) {
        this.creditCardInfo = creditCardInfo;
    }

    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public AttendanceInfoBaseModel getAttendanceInfo() {
        return attendanceInfo;
    }

    @JsonProperty("attendanceInfo")
    @PropertyName("attendanceInfo")
    public void setAttendanceInfo(AttendanceInfoBaseModel attendanceInfo) {
        this.attendanceInfo = attendanceInfo;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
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

    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public Double getSurcharge() {
        return surcharge;
    }

    @JsonProperty("surcharge")
    @PropertyName("surcharge")
    public void setSurcharge(Double surcharge) {
        this.surcharge = surcharge;
    }

    @JsonProperty("cashRebate")
    @PropertyName("cashRebate")
    public Double getCashRebate() {
        return cashRebate;
    }

    @JsonProperty("cashRebate")
    @PropertyName("cashRebate")
    public void setCashRebate(Double cashRebate) {
        this.cashRebate = cashRebate;
    }

    @JsonProperty("commType")
    @PropertyName("commType")
    public PaxCommType getCommType() {
        return commType;
    }

    @JsonProperty("commType")
    @PropertyName("commType")
    public void setCommType(PaxCommType commType) {
        this.commType = commType;
    }

    @JsonProperty("totalPaymentAmount")
    @PropertyName("totalPaymentAmount")
    public Double getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    @JsonProperty("totalPaymentAmount")
    @PropertyName("totalPaymentAmount")
    public void setTotalPaymentAmount(Double totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    // Overrides the superclass accessor so that reads of the type go through this class's own
    // field.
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

    // Overrides the superclass accessor in the same way, so this class's own schemaVersion field
    // is the one reported.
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

    @Override
    public String toString() {
        // Superclass output comes first, then every field in declaration order, nested objects
        // through their own toString.
        return  new ToStringBuilder(this).appendSuper(super.toString()).append("ticketId", ticketId).append("ticketNum", ticketNum).append("businessDate", businessDate).append("isClose", isClose).append("isTicketVoid", isTicketVoid).append("isVoid", isVoid).append("drawerId", drawerId).append("stationNum", stationNum).append("amount", amount).append("tip", tip).append("tax", tax).append("cardNumber", cardNumber).append("cardExpDate", cardExpDate).append("createTime", createTime).append("isAllowTip", isAllowTip).append("usedPoints", usedPoints).append("email", email).append("balance", balance).append("paymentName", paymentName).append("giftCardType", giftCardType).append("paymentType", paymentType).append("creditCardInfo", creditCardInfo).append("attendanceInfo", attendanceInfo).append("userInfo", userInfo).append("isSelected", isSelected).append("surcharge", surcharge).append("cashRebate", cashRebate).append("commType", commType).append("totalPaymentAmount", totalPaymentAmount).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, though in a different order, so two equal instances
        // always hash alike; order changes only the resulting number.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(surcharge).append(userInfo).append(type).append(paymentType).append(businessDate).append(drawerId).append(stationNum).append(giftCardType).append(balance).append(isAllowTip).append(ticketNum).append(isSelected).append(cashRebate).append(tip).append(paymentName).append(email).append(isClose).append(amount).append(schemaVersion).append(usedPoints).append(cardExpDate).append(tax).append(isVoid).append(creditCardInfo).append(createTime).append(commType).append(attendanceInfo).append(totalPaymentAmount).append(isTicketVoid).append(ticketId).append(cardNumber).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same reference means equal without comparing fields.
        if (other == this) {
            return true;
        }
        // The instanceof test also returns false for null, so the cast below cannot fail.
        if ((other instanceof TicketPaymentBaseModel) == false) {
            return false;
        }
        TicketPaymentBaseModel rhs = ((TicketPaymentBaseModel) other);
        // Equal only if the superclass equals agrees and every field matches by its own equals;
        // two nulls count as a match.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(surcharge, rhs.surcharge).append(userInfo, rhs.userInfo).append(type, rhs.type).append(paymentType, rhs.paymentType).append(businessDate, rhs.businessDate).append(drawerId, rhs.drawerId).append(stationNum, rhs.stationNum).append(giftCardType, rhs.giftCardType).append(balance, rhs.balance).append(isAllowTip, rhs.isAllowTip).append(ticketNum, rhs.ticketNum).append(isSelected, rhs.isSelected).append(cashRebate, rhs.cashRebate).append(tip, rhs.tip).append(paymentName, rhs.paymentName).append(email, rhs.email).append(isClose, rhs.isClose).append(amount, rhs.amount).append(schemaVersion, rhs.schemaVersion).append(usedPoints, rhs.usedPoints).append(cardExpDate, rhs.cardExpDate).append(tax, rhs.tax).append(isVoid, rhs.isVoid).append(creditCardInfo, rhs.creditCardInfo).append(createTime, rhs.createTime).append(commType, rhs.commType).append(attendanceInfo, rhs.attendanceInfo).append(totalPaymentAmount, rhs.totalPaymentAmount).append(isTicketVoid, rhs.isTicketVoid).append(ticketId, rhs.ticketId).append(cardNumber, rhs.cardNumber).isEquals();
    }

}
