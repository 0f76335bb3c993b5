/*
 * Holds one online gift card order as public fields. Jackson maps these fields to JSON, and the
 * Firestore client maps them to document fields, using the same key for each through paired
 * JsonProperty and PropertyName annotations. Each field has a plain getter and setter carrying the
 * same two annotations, so a mapper reads and writes the same field whether it uses the field or
 * the accessors. Most fields start with non-null defaults, so a fresh instance already serializes
 * with empty strings, zero amounts and false. toString, hashCode and equals each fold in the base
 * model's result and then every one of the 24 fields.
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
 * NON_NULL drops only null-valued properties from Jackson output, so empty strings and 0.0
 * defaults are still written. The order lists all 24 fields, and any new field left out of this
 * list is written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "purchaseDate",
    "purchaseDateNum",
    "orderNumber",
    "cardNumbers",
    "paymentCardNumber",
    "paymentCardExp",
    "paymentAuthCode",
    "paymentTransId",
    "amount",
    "processingFeeAmount",
    "discountAmount",
    "deliveryMethod",
    "email",
    "firstName",
    "lastName",
    "billingAddress",
    "billingCity",
    "billingState",
    "billingZip",
    "mailAddress",
    "mailCity",
    "mailState",
    "mailZip",
    "isProcessed"
})
public class OnlineGiftCardOrderModel extends NoSqlRTBaseModel implements Serializable {

	// This is the fixed version tag for Java serialization. Changing it makes streams written with
	// the old value fail to deserialize into this class.
	public static final long serialVersionUID = -4377245190135192015L;
	// The same key appears on the field and on its getter and setter. When renaming a key, change
	// all three so JSON and Firestore still read and write one property under one name.
	@JsonProperty("purchaseDate")
	@PropertyName("purchaseDate")
    public String purchaseDate = "";
	// Kept as a Double alongside the string purchaseDate. equals compares both, so two orders that
	// differ only in one of them are not equal.
	@JsonProperty("purchaseDateNum")
	@PropertyName("purchaseDateNum")
    public Double purchaseDateNum = 0.0;
	// This is the only field without a default, so it is null on a new instance and, under
	// NON_NULL, absent from JSON until set.
	@JsonProperty("orderNumber")
	@PropertyName("orderNumber")
    public Integer orderNumber;
	// @Valid makes Bean Validation cascade into each element when an order is validated. The list
	// starts empty and mutable rather than null, so callers can add to the result of
	// getCardNumbers() at once.
	@JsonProperty("cardNumbers")
	@PropertyName("cardNumbers")
    @Valid
    public List<OnlineGiftCardOrderActivationBaseModel> cardNumbers = new ArrayList<OnlineGiftCardOrderActivationBaseModel>();
	// The four payment strings default to empty. They therefore appear in JSON as empty strings,
	// not as missing keys, unless set to null.
	@JsonProperty("paymentCardNumber")
	@PropertyName("paymentCardNumber")
    public String paymentCardNumber = "";
	@JsonProperty("paymentCardExp")
	@PropertyName("paymentCardExp")
    public String paymentCardExp = "";
	@JsonProperty("paymentAuthCode")
	@PropertyName("paymentAuthCode")
    public String paymentAuthCode = "";
	@JsonProperty("paymentTransId")
	@PropertyName("paymentTransId")
    public String paymentTransId = "";
	// The three money values are Double objects defaulting to 0.0. A setter can store null, which
	// then drops the key from JSON and, in equals, matches only another null.
	@JsonProperty("amount")
	@PropertyName("amount")
    public Double amount = 0.0;
	@JsonProperty("processingFeeAmount")
	@PropertyName("processingFeeAmount")
    public Double processingFeeAmount = 0.0;
	@JsonProperty("discountAmount")
	@PropertyName("discountAmount")
    public Double discountAmount = 0.0;
	// The default is whatever fromValue returns for "Email", looked up for each new instance.
	// setDeliveryMethod can replace it with any value, including null.
	@JsonProperty("deliveryMethod")
	@PropertyName("deliveryMethod")
    public OnlineGiftCardDeliveryMethod deliveryMethod = OnlineGiftCardDeliveryMethod.fromValue("Email");
	// The contact and name strings default to empty, so a new order serializes them as "" rather
	// than omitting them.
	@JsonProperty("email")
	@PropertyName("email")
    public String email = "";
	@JsonProperty("firstName")
	@PropertyName("firstName")
    public String firstName = "";
	@JsonProperty("lastName")
	@PropertyName("lastName")
    public String lastName = "";
	// The billing and mailing address groups are independent fields, and nothing here copies one
	// group into the other.
	@JsonProperty("billingAddress")
	@PropertyName("billingAddress")
    public String billingAddress = "";
	@JsonProperty("billingCity")
	@PropertyName("billingCity")
    public String billingCity = "";
	@JsonProperty("billingState")
	@PropertyName("billingState")
    public String billingState = "";
	@JsonProperty("billingZip")
	@PropertyName("billingZip")
    public String billingZip = "";
	@JsonProperty("mailAddress")
	@PropertyName("mailAddress")
    public String mailAddress = "";
	@JsonProperty("mailCity")
	@PropertyName("mailCity")
    public String mailCity = "";
	@JsonProperty("mailState")
	@PropertyName("mailState")
    public String mailState = "";
	@JsonProperty("mailZip")
	@PropertyName("mailZip")
    public String mailZip = "";
	// Boolean object defaulting to false. The accessors are named getIsProcessed and
	// setIsProcessed, and their annotations pin the key to isProcessed.
	@JsonProperty("isProcessed")
	@PropertyName("isProcessed")
    public Boolean isProcessed = false;

    /**
     * 
     * @return
     *     The amount
     */
    @JsonProperty("amount")
	@PropertyName("amount")
    public Double getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The amount
     */
    @JsonProperty("amount")
	@PropertyName("amount")
    public void setAmount(Double amount) {
        // Stores the value as given, with no range or null check, so negative or null amounts are
        // accepted.
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The billingAddress
     */
    @JsonProperty("billingAddress")
	@PropertyName("billingAddress")
    public String getBillingAddress() {
        return billingAddress;
    }

    /**
     * 
     * @param billingAddress
     *     The billingAddress
     */
    @JsonProperty("billingAddress")
	@PropertyName("billingAddress")
    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * 
     * @return
     *     The billingCity
     */
    @JsonProperty("billingCity")
	@PropertyName("billingCity")
    public String getBillingCity() {
        return billingCity;
    }

    /**
     * 
     * @param billingCity
     *     The billingCity
     */
    @JsonProperty("billingCity")
	@PropertyName("billingCity")
    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    /**
     * 
     * @return
     *     The billingState
     */
    @JsonProperty("billingState")
	@PropertyName("billingState")
    public String getBillingState() {
        return billingState;
    }

    /**
     * 
     * @param billingState
     *     The billingState
     */
    @JsonProperty("billingState")
	@PropertyName("billingState")
    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    /**
     * 
     * @return
     *     The billingZip
     */
    @JsonProperty("billingZip")
	@PropertyName("billingZip")
    public String getBillingZip() {
        return billingZip;
    }

    /**
     * 
     * @param billingZip
     *     The billingZip
     */
    @JsonProperty("billingZip")
	@PropertyName("billingZip")
    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    /**
     * 
     * @return
     *     The cardNumbers
     */
    @JsonProperty("cardNumbers")
	@PropertyName("cardNumbers")
    public List<OnlineGiftCardOrderActivationBaseModel> getCardNumbers() {
        // Returns the live list, not a copy, so additions through it change this order and its
        // equals and hashCode results.
        return cardNumbers;
    }

    /**
     * 
     * @param cardNumbers
     *     The cardNumbers
     */
    @JsonProperty("cardNumbers")
	@PropertyName("cardNumbers")
    public void setCardNumbers(List<OnlineGiftCardOrderActivationBaseModel> cardNumbers) {
        // Keeps the caller's list reference, so later changes to that list show up in this order.
        // Passing null makes getCardNumbers return null and drops the key from JSON.
        this.cardNumbers = cardNumbers;
    }

    /**
     * 
     * @return
     *     The deliveryMethod
     */
    @JsonProperty("deliveryMethod")
	@PropertyName("deliveryMethod")
    public OnlineGiftCardDeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * 
     * @param deliveryMethod
     *     The deliveryMethod
     */
    @JsonProperty("deliveryMethod")
	@PropertyName("deliveryMethod")
    public void setDeliveryMethod(OnlineGiftCardDeliveryMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * 
     * @return
     *     The discountAmount
     */
    @JsonProperty("discountAmount")
	@PropertyName("discountAmount")
    public Double getDiscountAmount() {
        return discountAmount;
    }

    /**
     * 
     * @param discountAmount
     *     The discountAmount
     */
    @JsonProperty("discountAmount")
	@PropertyName("discountAmount")
    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * 
     * @return
     *     The email
     */
    @JsonProperty("email")
	@PropertyName("email")
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    @JsonProperty("email")
	@PropertyName("email")
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The firstName
     */
    @JsonProperty("firstName")
	@PropertyName("firstName")
    public String getFirstName() {
        return firstName;
    }

    /**
     * 
     * @param firstName
     *     The firstName
     */
    @JsonProperty("firstName")
	@PropertyName("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * 
     * @return
     *     The isProcessed
     */
    @JsonProperty("isProcessed")
	@PropertyName("isProcessed")
    public Boolean getIsProcessed() {
        // Returns the Boolean object, which is null only after setIsProcessed(null). Unboxing it
        // then throws NullPointerException.
        return isProcessed;
    }

    /**
     * 
     * @param isProcessed
     *     The isProcessed
     */
    @JsonProperty("isProcessed")
	@PropertyName("isProcessed")
    public void setIsProcessed(Boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    /**
     * 
     * @return
     *     The lastName
     */
    @JsonProperty("lastName")
	@PropertyName("lastName")
    public String getLastName() {
        return lastName;
    }

    /**
     * 
     * @param lastName
     *     The lastName
     */
    @JsonProperty("lastName")
	@PropertyName("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * 
     * @return
     *     The mailAddress
     */
    @JsonProperty("mailAddress")
	@PropertyName("mailAddress")
    public String getMailAddress() {
        return mailAddress;
    }

    /**
     * 
     * @param mailAddress
     *     The mailAddress
     */
    @JsonProperty("mailAddress")
	@PropertyName("mailAddress")
    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    /**
     * 
     * @return
     *     The mailCity
     */
    @JsonProperty("mailCity")
	@PropertyName("mailCity")
    public String getMailCity() {
        return mailCity;
    }

    /**
     * 
     * @param mailCity
     *     The mailCity
     */
    @JsonProperty("mailCity")
	@PropertyName("mailCity")
    public void setMailCity(String mailCity) {
        this.mailCity = mailCity;
    }

    /**
     * 
     * @return
     *     The mailState
     */
    @JsonProperty("mailState")
	@PropertyName("mailState")
    public String getMailState() {
        return mailState;
    }

    /**
     * 
     * @param mailState
     *     The mailState
     */
    @JsonProperty("mailState")
	@PropertyName("mailState")
    public void setMailState(String mailState) {
        this.mailState = mailState;
    }

    /**
     * 
     * @return
     *     The mailZip
     */
    @JsonProperty("mailZip")
	@PropertyName("mailZip")
    public String getMailZip() {
        return mailZip;
    }

    /**
     * 
     * @param mailZip
     *     The mailZip
     */
    @JsonProperty("mailZip")
	@PropertyName("mailZip")
    public void setMailZip(String mailZip) {
        this.mailZip = mailZip;
    }

    /**
     * 
     * @return
     *     The orderNumber
     */
    @JsonProperty("orderNumber")
	@PropertyName("orderNumber")
    public Integer getOrderNumber() {
        // Returns null until setOrderNumber is called, so unboxing the result to int before then
        // throws NullPointerException.
        return orderNumber;
    }

    /**
     * 
     * @param orderNumber
     *     The orderNumber
     */
    @JsonProperty("orderNumber")
	@PropertyName("orderNumber")
    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * 
     * @return
     *     The paymentAuthCode
     */
    @JsonProperty("paymentAuthCode")
	@PropertyName("paymentAuthCode")
    public String getPaymentAuthCode() {
        return paymentAuthCode;
    }

    /**
     * 
     * @param paymentAuthCode
     *     The paymentAuthCode
     */
    @JsonProperty("paymentAuthCode")
	@PropertyName("paymentAuthCode")
    public void setPaymentAuthCode(String paymentAuthCode) {
        this.paymentAuthCode = paymentAuthCode;
    }

    /**
     * 
     * @return
     *     The paymentCardExp
     */
    @JsonProperty("paymentCardExp")
	@PropertyName("paymentCardExp")
    public String getPaymentCardExp() {
        return paymentCardExp;
    }

    /**
     * 
     * @param paymentCardExp
     *     The paymentCardExp
     */
    @JsonProperty("paymentCardExp")
	@PropertyName("paymentCardExp")
    public void setPaymentCardExp(String paymentCardExp) {
        this.paymentCardExp = paymentCardExp;
    }

    /**
     * 
     * @return
     *     The paymentCardNumber
     */
    @JsonProperty("paymentCardNumber")
	@PropertyName("paymentCardNumber")
    public String getPaymentCardNumber() {
        return paymentCardNumber;
    }

    /**
     * 
     * @param paymentCardNumber
     *     The paymentCardNumber
     */
    @JsonProperty("paymentCardNumber")
	@PropertyName("paymentCardNumber")
    public void setPaymentCardNumber(String paymentCardNumber) {
        this.paymentCardNumber = paymentCardNumber;
    }

    /**
     * 
     * @return
     *     The paymentTransId
     */
    @JsonProperty("paymentTransId")
	@PropertyName("paymentTransId")
    public String getPaymentTransId() {
        return paymentTransId;
    }

    /**
     * 
     * @param paymentTransId
     *     The paymentTransId
     */
    @JsonProperty("paymentTransId")
	@PropertyName("paymentTransId")
    public void setPaymentTransId(String paymentTransId) {
        this.paymentTransId = paymentTransId;
    }

    /**
     * 
     * @return
     *     The processingFeeAmount
     */
    @JsonProperty("processingFeeAmount")
	@PropertyName("processingFeeAmount")
    public Double getProcessingFeeAmount() {
        return processingFeeAmount;
    }

    /**
     * 
     * @param processingFeeAmount
     *     The processingFeeAmount
     */
    @JsonProperty("processingFeeAmount")
	@PropertyName("processingFeeAmount")
    public void setProcessingFeeAmount(Double processingFeeAmount) {
        this.processingFeeAmount = processingFeeAmount;
    }

    /**
     * 
     * @return
     *     The purchaseDate
     */
    @JsonProperty("purchaseDate")
	@PropertyName("purchaseDate")
    public String getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * 
     * @param purchaseDate
     *     The purchaseDate
     */
    @JsonProperty("purchaseDate")
	@PropertyName("purchaseDate")
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * 
     * @return
     *     The purchaseDateNum
     */
    @JsonProperty("purchaseDateNum")
	@PropertyName("purchaseDateNum")
    public Double getPurchaseDateNum() {
        return purchaseDateNum;
    }

    /**
     * 
     * @param purchaseDateNum
     *     The purchaseDateNum
     */
    @JsonProperty("purchaseDateNum")
	@PropertyName("purchaseDateNum")
    public void setPurchaseDateNum(Double purchaseDateNum) {
        // Nothing keeps this value in step with purchaseDate. Each is set on its own, and equals
        // checks both.
        this.purchaseDateNum = purchaseDateNum;
    }

    // Starts with the base model's toString, then lists all 24 fields by name in the same order as
    // the JSON property order. Payment card values are included as stored.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("purchaseDate", purchaseDate).append("purchaseDateNum", purchaseDateNum).append("orderNumber", orderNumber).append("cardNumbers", cardNumbers).append("paymentCardNumber", paymentCardNumber).append("paymentCardExp", paymentCardExp).append("paymentAuthCode", paymentAuthCode).append("paymentTransId", paymentTransId).append("amount", amount).append("processingFeeAmount", processingFeeAmount).append("discountAmount", discountAmount).append("deliveryMethod", deliveryMethod).append("email", email).append("firstName", firstName).append("lastName", lastName).append("billingAddress", billingAddress).append("billingCity", billingCity).append("billingState", billingState).append("billingZip", billingZip).append("mailAddress", mailAddress).append("mailCity", mailCity).append("mailState", mailState).append("mailZip", mailZip).append("isProcessed", isProcessed).toString();
    }

    // Uses HashCodeBuilder's default seed and multiplier, mixing in the base class hash first and
    // then all 24 fields in a fixed order. A field added here but not to equals would let equal
    // orders hash differently. Because cardNumbers is hashed by content, mutating that list after
    // storing the order in a hash-based collection changes its hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(lastName).append(purchaseDate).append(orderNumber).append(deliveryMethod).append(discountAmount).append(paymentAuthCode).append(purchaseDateNum).append(mailCity).append(email).append(billingZip).append(amount).append(paymentCardNumber).append(processingFeeAmount).append(mailAddress).append(billingState).append(paymentCardExp).append(mailState).append(mailZip).append(paymentTransId).append(firstName).append(cardNumbers).append(isProcessed).append(billingAddress).append(billingCity).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same reference means equal without comparing any fields.
        if (other == this) {
            return true;
        }
        // Also rejects null, since null is never an instance. Instances of subclasses pass this
        // check.
        if ((other instanceof OnlineGiftCardOrderModel) == false) {
            return false;
        }
        OnlineGiftCardOrderModel rhs = ((OnlineGiftCardOrderModel) other);
        // The base class's equals result is folded in first, so two orders that match field by
        // field still differ if it says they do. Doubles compare with Double.equals, so 0.0 and
        // -0.0 differ and two NaN values match. cardNumbers compares element by element in list
        // order.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(lastName, rhs.lastName).append(purchaseDate, rhs.purchaseDate).append(orderNumber, rhs.orderNumber).append(deliveryMethod, rhs.deliveryMethod).append(discountAmount, rhs.discountAmount).append(paymentAuthCode, rhs.paymentAuthCode).append(purchaseDateNum, rhs.purchaseDateNum).append(mailCity, rhs.mailCity).append(email, rhs.email).append(billingZip, rhs.billingZip).append(amount, rhs.amount).append(paymentCardNumber, rhs.paymentCardNumber).append(processingFeeAmount, rhs.processingFeeAmount).append(mailAddress, rhs.mailAddress).append(billingState, rhs.billingState).append(paymentCardExp, rhs.paymentCardExp).append(mailState, rhs.mailState).append(mailZip, rhs.mailZip).append(paymentTransId, rhs.paymentTransId).append(firstName, rhs.firstName).append(cardNumbers, rhs.cardNumbers).append(isProcessed, rhs.isProcessed).append(billingAddress, rhs.billingAddress).append(billingCity, rhs.billingCity).isEquals();
    }

}
