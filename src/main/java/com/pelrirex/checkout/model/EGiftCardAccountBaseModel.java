/*
 * Holds one gift card account record as public fields with non-null defaults, for mapping to and
 * from JSON through Jackson and to and from Firestore documents. Each field and its getter and
 * setter carry the same key in both @JsonProperty and @PropertyName, so both mappers read and
 * write the same key whichever member they use. equals, hashCode and toString are built with
 * commons-lang builders from every field declared here, and each first folds in the result of the
 * superclass method.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops a property from the JSON only when its value is null. Because every field starts
 * non-null, a key disappears only after a setter or a mapper stores null in it. The property order
 * fixes the key sequence in serialized output, and toString follows the same sequence.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "currentAmount",
    "originalAmount",
    "lastUsedAmount",
    "lastUsedDate",
    "firstUsedDate",
    "expireDate",
    "activationDate",
    "cardNumber"
})
public class EGiftCardAccountBaseModel extends NoSqlBaseModel implements Serializable
{
	// Every new instance carries these fixed defaults for schemaVersion and type. The overriding
	// accessors further down read and write these fields.
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String schemaVersion = "1.2.4.4";
	@JsonProperty("type")
	@PropertyName("type")
	public String type = "EGiftCardAccountModel";
	// The amounts are boxed Doubles that default to 0.0. The setters accept null, and a null
	// amount is then left out of the JSON.
	@JsonProperty("currentAmount")
	@PropertyName("currentAmount")
	public Double currentAmount = 0.0;
	@JsonProperty("originalAmount")
	@PropertyName("originalAmount")
	public Double originalAmount = 0.0;
	@JsonProperty("lastUsedAmount")
	@PropertyName("lastUsedAmount")
	public Double lastUsedAmount = 0.0;
	// All four dates start at the same fixed instant rather than null, so a freshly built record
	// still writes every date key.
	@JsonProperty("lastUsedDate")
	@PropertyName("lastUsedDate")
	public Date lastUsedDate = new Date(-62135769600000L);
	@JsonProperty("firstUsedDate")
	@PropertyName("firstUsedDate")
	public Date firstUsedDate = new Date(-62135769600000L);
	@JsonProperty("expireDate")
	@PropertyName("expireDate")
	public Date expireDate = new Date(-62135769600000L);
	@JsonProperty("activationDate")
	@PropertyName("activationDate")
	public Date activationDate = new Date(-62135769600000L);
	@JsonProperty("cardNumber")
	@PropertyName("cardNumber")
	public String cardNumber = "";
	// Java serialization checks this value when it reads an object back. Changing it makes
	// previously serialized instances fail to deserialize.
	public final static long serialVersionUID = 1910454576813787099L;

	@Override
	public boolean equals(Object o) {
		if (o == this) 
			return true;
		
		if (!(o instanceof EGiftCardAccountBaseModel)) 
			return false;
		
		EGiftCardAccountBaseModel rhs = ((EGiftCardAccountBaseModel) o);
		// For boxed values, EqualsBuilder.append(Object, Object) delegates to equals. For example,
		// amounts of 0.0 and -0.0 therefore compare unequal. instanceof lets a subclass instance
		// match this type, but the appendSuper result must also be true.
		return new EqualsBuilder().appendSuper(super.equals(o)).append(lastUsedAmount, rhs.lastUsedAmount).append(schemaVersion, rhs.schemaVersion).append(originalAmount, rhs.originalAmount).append(lastUsedDate, rhs.lastUsedDate).append(currentAmount, rhs.currentAmount).append(expireDate, rhs.expireDate).append(type, rhs.type).append(activationDate, rhs.activationDate).append(cardNumber, rhs.cardNumber).append(firstUsedDate, rhs.firstUsedDate).isEquals();
	}
	
	@JsonProperty("activationDate")
	@PropertyName("activationDate")
	public Date getActivationDate() {
		// Returns the stored Date itself, not a copy. A caller that mutates it changes this model
		// and its hash code.
		return activationDate;
	}
	
	@JsonProperty("cardNumber")
	@PropertyName("cardNumber")
	public String getCardNumber() {
		return cardNumber;
	}
	
	@JsonProperty("currentAmount")
	@PropertyName("currentAmount")
	public Double getCurrentAmount() {
		return currentAmount;
	}
	
	@JsonProperty("expireDate")
	@PropertyName("expireDate")
	public Date getExpireDate() {
		return expireDate;
	}
	
	@JsonProperty("firstUsedDate")
	@PropertyName("firstUsedDate")
	public Date getFirstUsedDate() {
		return firstUsedDate;
	}

	@JsonProperty("lastUsedAmount")
	@PropertyName("lastUsedAmount")
	public Double getLastUsedAmount() {
		return lastUsedAmount;
	}

	@JsonProperty("lastUsedDate")
	@PropertyName("lastUsedDate")
	public Date getLastUsedDate() {
		return lastUsedDate;
	}

	@JsonProperty("originalAmount")
	@PropertyName("originalAmount")
	public Double getOriginalAmount() {
		return originalAmount;
	}

	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String getSchemaVersion() {
		return schemaVersion;
	}

	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public String getType() {
		return type;
	}

	@Override
	public int hashCode() {
		// Hashes the same ten fields that equals compares, so equal objects hash alike. A field
		// added to one method must be added to the other.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(lastUsedAmount).append(schemaVersion).append(originalAmount).append(lastUsedDate).append(currentAmount).append(expireDate).append(type).append(activationDate).append(cardNumber).append(firstUsedDate).toHashCode();
	}
	
	@JsonProperty("activationDate")
	@PropertyName("activationDate")
	public void setActivationDate(Date activationDate) {
		// Stores the given reference with no copy, check or null guard. The same holds for each
		// setter here.
		this.activationDate = activationDate;
	}
	
	@JsonProperty("cardNumber")
	@PropertyName("cardNumber")
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	
	@JsonProperty("currentAmount")
	@PropertyName("currentAmount")
	public void setCurrentAmount(Double currentAmount) {
		this.currentAmount = currentAmount;
	}
	
	@JsonProperty("expireDate")
	@PropertyName("expireDate")
	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}
	
	@JsonProperty("firstUsedDate")
	@PropertyName("firstUsedDate")
	public void setFirstUsedDate(Date firstUsedDate) {
		this.firstUsedDate = firstUsedDate;
	}

	@JsonProperty("lastUsedAmount")
	@PropertyName("lastUsedAmount")
	public void setLastUsedAmount(Double lastUsedAmount) {
		this.lastUsedAmount = lastUsedAmount;
	}

	@JsonProperty("lastUsedDate")
	@PropertyName("lastUsedDate")
	public void setLastUsedDate(Date lastUsedDate) {
		this.lastUsedDate = lastUsedDate;
	}

	@JsonProperty("originalAmount")
	@PropertyName("originalAmount")
	public void setOriginalAmount(Double originalAmount) {
		this.originalAmount = originalAmount;
	}

	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints the superclass text first, then every field by name in JSON property order.
		return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("currentAmount", currentAmount).append("originalAmount", originalAmount).append("lastUsedAmount", lastUsedAmount).append("lastUsedDate", lastUsedDate).append("firstUsedDate", firstUsedDate).append("expireDate", expireDate).append("activationDate", activationDate).append("cardNumber", cardNumber).toString();
	}

}
