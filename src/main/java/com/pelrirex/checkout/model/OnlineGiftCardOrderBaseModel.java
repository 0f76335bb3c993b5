/*
 * Models one online gift card order as a flat bean that Jackson writes to JSON and Firestore maps
 * to a document, with each field under the same name in both. Most fields start at non-null
 * defaults; orderNumber has no initializer and so starts null. cardNumbers holds the per-card
 * entries as nested OnlineGiftCardOrderActivationBaseModel objects. The accessors only read or
 * assign fields, with no checks or copies, so callers fill and change the object directly. equals,
 * hashCode and toString combine every field with the superclass's own result, so two orders match
 * only when the superclass also agrees.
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
 * orderNumber starts null, so a fresh instance's JSON has no orderNumber property until it is set.
 * Any setter given null likewise drops that property from the output. The order list fixes only
 * the order in which Jackson writes properties; it has no effect on equality or hashing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "orderNumber",
    "cardNumbers",
    "paymentCardNumber",
    "paymentCardExp",
    "paymentAuthCode",
    "paymentTransId",
    "amount",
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
    "purchaseDate",
    "isProcessed"
})
public class OnlineGiftCardOrderBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // Each new instance starts with this version string, and deserializing data that carries its
    // own schemaVersion overwrites it.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // setType stores whatever string it receives without checking it, so data carrying a different
    // type string keeps that string after deserialization.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "OnlineGiftCardOrderModel";
    // No initializer, so this stays null until set, and unboxing it to int before then throws
    // NullPointerException.
    @JsonProperty("orderNumber")
    @PropertyName("orderNumber")
    public Integer orderNumber;
    // @Valid makes bean validation cascade into each card entry when the order is validated. Each
    // instance gets its own empty list, so no two orders share one by default.
    @JsonProperty("cardNumbers")
    @PropertyName("cardNumbers")
    @Valid
    public List<OnlineGiftCardOrderActivationBaseModel> cardNumbers = new ArrayList<OnlineGiftCardOrderActivationBaseModel>();
    // The four payment fields default to empty strings rather than null, so they appear in JSON
    // and can be tested with isEmpty() without a null check, until a setter stores null.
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
    // Set separately from each entry's amount in cardNumbers; no code here derives one value from
    // the other.
    @JsonProperty("amount")
    @PropertyName("amount")
    public Double amount = 0.0;
    // The default comes from the enum's fromValue lookup with "Email", run each time an instance
    // is constructed, rather than from a named constant.
    @JsonProperty("deliveryMethod")
    @PropertyName("deliveryMethod")
    public OnlineGiftCardDeliveryMethod deliveryMethod = OnlineGiftCardDeliveryMethod.fromValue("Email");
    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";
    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";
    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";
    // Billing and mail address fields are separate plain strings with empty defaults; nothing here
    // copies one set into the other.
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
    // The default is a fixed instant given as negative epoch milliseconds. A new Date is built for
    // each instance because Date is mutable, so changing one order's date through
    // getPurchaseDate().setTime(...) cannot reach another order.
    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public Date purchaseDate = (new Date(-62135769600000L));
    // Boxed Boolean that starts at false. If a caller passes null to the setter, getIsProcessed
    // returns null, and a bare if (getIsProcessed()) then throws NullPointerException.
    @JsonProperty("isProcessed")
    @PropertyName("isProcessed")
    public Boolean isProcessed = false;
    // Changing this value makes Java deserialization reject objects that were serialized under the
    // old value.
    public final static long serialVersionUID = -512738848287971862L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public OnlineGiftCardOrderBaseModel() {
    }

    /**
     * 
     * @return
     *     The schemaVersion
     */
    @Override
     @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        // The schemaVersion accessors override superclass methods, so calls made through a
        // NoSqlBaseModel reference reach this field.
        return schemaVersion;
    }

    /**
     * 
     * @param schemaVersion
     *     The schemaVersion
     */
    @Override
     @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * 
     * @return
     *     The type
     */
    @Override
     @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        // Also overrides the superclass accessor, so a NoSqlBaseModel reference reports
        // "OnlineGiftCardOrderModel" for a fresh order.
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    @Override
     @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The orderNumber
     */
    @JsonProperty("orderNumber")
    @PropertyName("orderNumber")
    public Integer getOrderNumber() {
        // Returns null for an order whose number was never set.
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
     *     The cardNumbers
     */
    @JsonProperty("cardNumbers")
    @PropertyName("cardNumbers")
    public List<OnlineGiftCardOrderActivationBaseModel> getCardNumbers() {
        // Returns the live list, not a copy: adding or removing entries through it changes this
        // order, and its equals and hashCode results along with it.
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
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // here. Passing null leaves cardNumbers null and out of the JSON.
        this.cardNumbers = cardNumbers;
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
        this.amount = amount;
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
        // Accepts null, which leaves deliveryMethod out of the JSON output.
        this.deliveryMethod = deliveryMethod;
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
     *     The purchaseDate
     */
    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public Date getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * 
     * @param purchaseDate
     *     The purchaseDate
     */
    @JsonProperty("purchaseDate")
    @PropertyName("purchaseDate")
    public void setPurchaseDate(Date purchaseDate) {
        // Stores the given Date object itself, so a caller who later changes it also changes this
        // order's purchase date.
        this.purchaseDate = purchaseDate;
    }

    /**
     * 
     * @return
     *     The isProcessed
     */
    @JsonProperty("isProcessed")
    @PropertyName("isProcessed")
    public Boolean getIsProcessed() {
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

    @Override
    public String toString() {
        // Prints every field after the superclass's text; the nested card entries are printed
        // through their own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("orderNumber", orderNumber).append("cardNumbers", cardNumbers).append("paymentCardNumber", paymentCardNumber).append("paymentCardExp", paymentCardExp).append("paymentAuthCode", paymentAuthCode).append("paymentTransId", paymentTransId).append("amount", amount).append("deliveryMethod", deliveryMethod).append("email", email).append("firstName", firstName).append("lastName", lastName).append("billingAddress", billingAddress).append("billingCity", billingCity).append("billingState", billingState).append("billingZip", billingZip).append("mailAddress", mailAddress).append("mailCity", mailCity).append("mailState", mailState).append("mailZip", mailZip).append("purchaseDate", purchaseDate).append("isProcessed", isProcessed).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, only in a different order, which keeps
        // equal orders hashing alike. Each append multiplies the running total by 37 and adds the
        // field's hash. Because these fields are mutable, changing an order while it sits in a
        // HashSet or serves as a HashMap key leaves it filed under its old hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(lastName).append(amount).append(purchaseDate).append(schemaVersion).append(orderNumber).append(paymentCardNumber).append(deliveryMethod).append(mailAddress).append(billingState).append(type).append(paymentCardExp).append(mailState).append(paymentAuthCode).append(mailZip).append(paymentTransId).append(firstName).append(cardNumbers).append(isProcessed).append(mailCity).append(billingAddress).append(email).append(billingCity).append(billingZip).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same-reference shortcut returns true before any field is compared.
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses and rejects null, so equals(null) returns false.
        if ((other instanceof OnlineGiftCardOrderBaseModel) == false) {
            return false;
        }
        OnlineGiftCardOrderBaseModel rhs = ((OnlineGiftCardOrderBaseModel) other);
        // Compares each field with its own equals. cardNumbers matches only when it holds equal
        // entries in the same order, purchaseDate matches by millisecond instant, and amount uses
        // Double.equals, under which 0.0 and -0.0 differ.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(lastName, rhs.lastName).append(amount, rhs.amount).append(purchaseDate, rhs.purchaseDate).append(schemaVersion, rhs.schemaVersion).append(orderNumber, rhs.orderNumber).append(paymentCardNumber, rhs.paymentCardNumber).append(deliveryMethod, rhs.deliveryMethod).append(mailAddress, rhs.mailAddress).append(billingState, rhs.billingState).append(type, rhs.type).append(paymentCardExp, rhs.paymentCardExp).append(mailState, rhs.mailState).append(paymentAuthCode, rhs.paymentAuthCode).append(mailZip, rhs.mailZip).append(paymentTransId, rhs.paymentTransId).append(firstName, rhs.firstName).append(cardNumbers, rhs.cardNumbers).append(isProcessed, rhs.isProcessed).append(mailCity, rhs.mailCity).append(billingAddress, rhs.billingAddress).append(email, rhs.email).append(billingCity, rhs.billingCity).append(billingZip, rhs.billingZip).isEquals();
    }

}
