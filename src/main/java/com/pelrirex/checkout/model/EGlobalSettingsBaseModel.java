/*
 * Holds one global settings record as public fields with non-null defaults, for mapping to and
 * from JSON through Jackson and to and from Firestore documents. The fields cover payment gateway
 * keys, company contact details, an invoicing flag, SMS provider settings, an order email, a staff
 * commission percent and a list of template names. Each field and its getter and setter repeat the
 * same key in @JsonProperty and @PropertyName, so both mappers agree whether they go through
 * fields or accessors. equals, hashCode and toString use commons-lang builders over every field
 * declared here, and each also includes the superclass result.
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
 * With NON_NULL, a property is omitted from JSON only when null, and no field starts null. The
 * order list sets the key sequence on output, and toString repeats that sequence.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "stripeKey",
    "stripePublicKey",
    "paymentGateway",
    "companyName",
    "address",
    "address2",
    "city",
    "state",
    "zip",
    "phone",
    "email",
    "website",
    "isGenerateInvoiceForZeroDollarItem",
    "smsProvider",
    "smsPhoneNumber",
    "smsApiKey",
    "smsApiSecret",
    "smsMessageServiceId",
    "emailForOrder",
    "staffCommissionPercent",
    "nailSalonWebsiteTemplateList"
})
public class EGlobalSettingsBaseModel extends NoSqlBaseModel implements Serializable
{
	// Every new instance gets these fixed values. getSchemaVersion, getType and their setters
	// override superclass methods and act on these fields.
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String schemaVersion = "1.2.4.4";
	@JsonProperty("type")
	@PropertyName("type")
	public String type = "EGlobalSettingsModel";
	// The string settings default to the empty string rather than null, so they are still written
	// to JSON until something stores null.
	@JsonProperty("stripeKey")
	@PropertyName("stripeKey")
	public String stripeKey = "";
	@JsonProperty("stripePublicKey")
	@PropertyName("stripePublicKey")
	public String stripePublicKey = "";
	@JsonProperty("paymentGateway")
	@PropertyName("paymentGateway")
	public String paymentGateway = "";
	@JsonProperty("companyName")
	@PropertyName("companyName")
	public String companyName = "";
	@JsonProperty("address")
	@PropertyName("address")
	public String address = "";
	@JsonProperty("address2")
	@PropertyName("address2")
	public String address2 = "";
	@JsonProperty("city")
	@PropertyName("city")
	public String city = "";
	@JsonProperty("state")
	@PropertyName("state")
	public String state = "";
	@JsonProperty("zip")
	@PropertyName("zip")
	public String zip = "";
	@JsonProperty("phone")
	@PropertyName("phone")
	public String phone = "";
	@JsonProperty("email")
	@PropertyName("email")
	public String email = "";
	@JsonProperty("website")
	@PropertyName("website")
	public String website = "";
	// The flag is a boxed Boolean with default false. The getter and setter repeat the explicit
	// key, so the stored name stays isGenerateInvoiceForZeroDollarItem however a mapper would name
	// a getIs… accessor.
	@JsonProperty("isGenerateInvoiceForZeroDollarItem")
	@PropertyName("isGenerateInvoiceForZeroDollarItem")
	public Boolean isGenerateInvoiceForZeroDollarItem = false;
	// The default is resolved through ESmsProviderType.fromValue each time an instance is
	// constructed, before any setter or mapper runs.
	@JsonProperty("smsProvider")
	@PropertyName("smsProvider")
	public ESmsProviderType smsProvider = ESmsProviderType.fromValue("Nexmo");
	@JsonProperty("smsPhoneNumber")
	@PropertyName("smsPhoneNumber")
	public String smsPhoneNumber = "";
	@JsonProperty("smsApiKey")
	@PropertyName("smsApiKey")
	public String smsApiKey = "";
	@JsonProperty("smsApiSecret")
	@PropertyName("smsApiSecret")
	public String smsApiSecret = "";
	@JsonProperty("smsMessageServiceId")
	@PropertyName("smsMessageServiceId")
	public String smsMessageServiceId = "";
	@JsonProperty("emailForOrder")
	@PropertyName("emailForOrder")
	public String emailForOrder = "";
	// The percent defaults to 0.0. Nothing here limits its range or sign.
	@JsonProperty("staffCommissionPercent")
	@PropertyName("staffCommissionPercent")
	public Double staffCommissionPercent = 0.0;
	// The list starts as a new empty ArrayList for each instance, so instances never share it by
	// default. @Valid asks a Bean Validation validator, when one is run, to cascade into the list.
	@JsonProperty("nailSalonWebsiteTemplateList")
	@Valid
	@PropertyName("nailSalonWebsiteTemplateList")
	public List<String> nailSalonWebsiteTemplateList = new ArrayList<>();
	// Java serialization compares this value on read. Changing it breaks reading instances
	// serialized earlier.
	public final static long serialVersionUID = -8121100213401959904L;

	@Override
	public boolean equals(Object o) {
		if (o == this) 
			return true;
		
		if (!(o instanceof EGlobalSettingsBaseModel)) 
			return false;
		
		EGlobalSettingsBaseModel rhs = ((EGlobalSettingsBaseModel) o);
		// The list is compared with List.equals, element by element in order, so ["a","b"] and
		// ["b","a"] are unequal. Doubles and Booleans go through their equals methods. The result
		// is true only if appendSuper, that is the superclass equals, also holds.
		return new EqualsBuilder().appendSuper(super.equals(o)).append(stripeKey, rhs.stripeKey).append(zip, rhs.zip).append(staffCommissionPercent, rhs.staffCommissionPercent).append(nailSalonWebsiteTemplateList, rhs.nailSalonWebsiteTemplateList).append(website, rhs.website).append(schemaVersion, rhs.schemaVersion).append(address, rhs.address).append(address2, rhs.address2).append(city, rhs.city).append(isGenerateInvoiceForZeroDollarItem, rhs.isGenerateInvoiceForZeroDollarItem).append(companyName, rhs.companyName).append(type, rhs.type).append(smsApiSecret, rhs.smsApiSecret).append(smsApiKey, rhs.smsApiKey).append(smsMessageServiceId, rhs.smsMessageServiceId).append(stripePublicKey, rhs.stripePublicKey).append(phone, rhs.phone).append(emailForOrder, rhs.emailForOrder).append(smsProvider, rhs.smsProvider).append(smsPhoneNumber, rhs.smsPhoneNumber).append(state, rhs.state).append(email, rhs.email).append(paymentGateway, rhs.paymentGateway).isEquals();
	}

	@JsonProperty("address")
	@PropertyName("address")
	public String getAddress() {
		return address;
	}

	@JsonProperty("address2")
	@PropertyName("address2")
	public String getAddress2() {
		return address2;
	}

	@JsonProperty("city")
	@PropertyName("city")
	public String getCity() {
		return city;
	}

	@JsonProperty("companyName")
	@PropertyName("companyName")
	public String getCompanyName() {
		return companyName;
	}

	@JsonProperty("email")
	@PropertyName("email")
	public String getEmail() {
		return email;
	}

	@JsonProperty("emailForOrder")
	@PropertyName("emailForOrder")
	public String getEmailForOrder() {
		return emailForOrder;
	}

	// May return null if null was set. A caller unboxing it to boolean would then throw a
	// NullPointerException.
	@JsonProperty("isGenerateInvoiceForZeroDollarItem")
	@PropertyName("isGenerateInvoiceForZeroDollarItem")
	public Boolean getIsGenerateInvoiceForZeroDollarItem() {
		return isGenerateInvoiceForZeroDollarItem;
	}

	@JsonProperty("nailSalonWebsiteTemplateList")
	@PropertyName("nailSalonWebsiteTemplateList")
	public List<String> getNailSalonWebsiteTemplateList() {
		// Returns the live list, not a copy. Adding or removing elements through it changes this
		// model and its hash code.
		return nailSalonWebsiteTemplateList;
	}

	@JsonProperty("paymentGateway")
	@PropertyName("paymentGateway")
	public String getPaymentGateway() {
		return paymentGateway;
	}

	@JsonProperty("phone")
	@PropertyName("phone")
	public String getPhone() {
		return phone;
	}

	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String getSchemaVersion() {
		// Reads the field in this class, which also backs the schemaVersion key written by both
		// mappers.
		return schemaVersion;
	}

	@JsonProperty("smsApiKey")
	@PropertyName("smsApiKey")
	public String getSmsApiKey() {
		return smsApiKey;
	}

	@JsonProperty("smsApiSecret")
	@PropertyName("smsApiSecret")
	public String getSmsApiSecret() {
		return smsApiSecret;
	}

	@JsonProperty("smsMessageServiceId")
	@PropertyName("smsMessageServiceId")
	public String getSmsMessageServiceId() {
		return smsMessageServiceId;
	}

	@JsonProperty("smsPhoneNumber")
	@PropertyName("smsPhoneNumber")
	public String getSmsPhoneNumber() {
		return smsPhoneNumber;
	}

	@JsonProperty("smsProvider")
	@PropertyName("smsProvider")
	public ESmsProviderType getSmsProvider() {
		return smsProvider;
	}

	@JsonProperty("staffCommissionPercent")
	@PropertyName("staffCommissionPercent")
	public Double getStaffCommissionPercent() {
		return staffCommissionPercent;
	}

	@JsonProperty("state")
	@PropertyName("state")
	public String getState() {
		return state;
	}

	@JsonProperty("stripeKey")
	@PropertyName("stripeKey")
	public String getStripeKey() {
		return stripeKey;
	}

	@JsonProperty("stripePublicKey")
	@PropertyName("stripePublicKey")
	public String getStripePublicKey() {
		return stripePublicKey;
	}

	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public String getType() {
		return type;
	}

	@JsonProperty("website")
	@PropertyName("website")
	public String getWebsite() {
		return website;
	}

	@JsonProperty("zip")
	@PropertyName("zip")
	public String getZip() {
		return zip;
	}

	@Override
	public int hashCode() {
		// Covers the same twenty-three fields, in the same order, that equals compares, which
		// keeps equal objects hashing alike. Any new field belongs in both methods.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(stripeKey).append(zip).append(staffCommissionPercent).append(nailSalonWebsiteTemplateList).append(website).append(schemaVersion).append(address).append(address2).append(city).append(isGenerateInvoiceForZeroDollarItem).append(companyName).append(type).append(smsApiSecret).append(smsApiKey).append(smsMessageServiceId).append(stripePublicKey).append(phone).append(emailForOrder).append(smsProvider).append(smsPhoneNumber).append(state).append(email).append(paymentGateway).toHashCode();
	}

	@JsonProperty("address")
	@PropertyName("address")
	public void setAddress(String address) {
		this.address = address;
	}

	@JsonProperty("address2")
	@PropertyName("address2")
	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	@JsonProperty("city")
	@PropertyName("city")
	public void setCity(String city) {
		this.city = city;
	}

	@JsonProperty("companyName")
	@PropertyName("companyName")
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	@JsonProperty("email")
	@PropertyName("email")
	public void setEmail(String email) {
		this.email = email;
	}

	@JsonProperty("emailForOrder")
	@PropertyName("emailForOrder")
	public void setEmailForOrder(String emailForOrder) {
		this.emailForOrder = emailForOrder;
	}

	@JsonProperty("isGenerateInvoiceForZeroDollarItem")
	@PropertyName("isGenerateInvoiceForZeroDollarItem")
	public void setIsGenerateInvoiceForZeroDollarItem(Boolean isGenerateInvoiceForZeroDollarItem) {
		// Accepts null without a guard. A null flag is then dropped from JSON under NON_NULL.
		this.isGenerateInvoiceForZeroDollarItem = isGenerateInvoiceForZeroDollarItem;
	}

	@JsonProperty("nailSalonWebsiteTemplateList")
	@PropertyName("nailSalonWebsiteTemplateList")
	public void setNailSalonWebsiteTemplateList(List<String> nailSalonWebsiteTemplateList) {
		// Keeps the caller's list reference, so later changes the caller makes to that list show
		// up here. Null is stored as given, replacing the default empty list.
		this.nailSalonWebsiteTemplateList = nailSalonWebsiteTemplateList;
	}

	@JsonProperty("paymentGateway")
	@PropertyName("paymentGateway")
	public void setPaymentGateway(String paymentGateway) {
		this.paymentGateway = paymentGateway;
	}

	@JsonProperty("phone")
	@PropertyName("phone")
	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	@JsonProperty("smsApiKey")
	@PropertyName("smsApiKey")
	public void setSmsApiKey(String smsApiKey) {
		this.smsApiKey = smsApiKey;
	}

	@JsonProperty("smsApiSecret")
	@PropertyName("smsApiSecret")
	public void setSmsApiSecret(String smsApiSecret) {
		this.smsApiSecret = smsApiSecret;
	}

	@JsonProperty("smsMessageServiceId")
	@PropertyName("smsMessageServiceId")
	public void setSmsMessageServiceId(String smsMessageServiceId) {
		this.smsMessageServiceId = smsMessageServiceId;
	}

	@JsonProperty("smsPhoneNumber")
	@PropertyName("smsPhoneNumber")
	public void setSmsPhoneNumber(String smsPhoneNumber) {
		this.smsPhoneNumber = smsPhoneNumber;
	}

	@JsonProperty("smsProvider")
	@PropertyName("smsProvider")
	public void setSmsProvider(ESmsProviderType smsProvider) {
		// Stores the given provider, including null, which removes smsProvider from JSON output.
		this.smsProvider = smsProvider;
	}

	@JsonProperty("staffCommissionPercent")
	@PropertyName("staffCommissionPercent")
	public void setStaffCommissionPercent(Double staffCommissionPercent) {
		// Stores any Double, including null or a negative number, with no conversion or bounds
		// check.
		this.staffCommissionPercent = staffCommissionPercent;
	}

	@JsonProperty("state")
	@PropertyName("state")
	public void setState(String state) {
		this.state = state;
	}

	@JsonProperty("stripeKey")
	@PropertyName("stripeKey")
	public void setStripeKey(String stripeKey) {
		this.stripeKey = stripeKey;
	}

	@JsonProperty("stripePublicKey")
	@PropertyName("stripePublicKey")
	public void setStripePublicKey(String stripePublicKey) {
		this.stripePublicKey = stripePublicKey;
	}

	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public void setType(String type) {
		// Replaces the fixed default type string. Because equals compares type, two records that
		// differ only here are unequal.
		this.type = type;
	}

	@JsonProperty("website")
	@PropertyName("website")
	public void setWebsite(String website) {
		this.website = website;
	}

	@JsonProperty("zip")
	@PropertyName("zip")
	public void setZip(String zip) {
		this.zip = zip;
	}

	@Override
	public String toString() {
		// Prints the superclass text, then every field by name in JSON property order, including
		// the key and secret fields.
		return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("stripeKey", stripeKey).append("stripePublicKey", stripePublicKey).append("paymentGateway", paymentGateway).append("companyName", companyName).append("address", address).append("address2", address2).append("city", city).append("state", state).append("zip", zip).append("phone", phone).append("email", email).append("website", website).append("isGenerateInvoiceForZeroDollarItem", isGenerateInvoiceForZeroDollarItem).append("smsProvider", smsProvider).append("smsPhoneNumber", smsPhoneNumber).append("smsApiKey", smsApiKey).append("smsApiSecret", smsApiSecret).append("smsMessageServiceId", smsMessageServiceId).append("emailForOrder", emailForOrder).append("staffCommissionPercent", staffCommissionPercent).append("nailSalonWebsiteTemplateList", nailSalonWebsiteTemplateList).toString();
	}

}
