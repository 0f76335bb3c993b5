/*
 * Holds one stored card record as a flat bean that Jackson and Firestore map to the same keys.
 * Every field carries matching @JsonProperty and @PropertyName annotations, and so does each
 * getter and setter, so both libraries read and write identical property names. Fields start as
 * empty strings, 0 or fixed literals, so a fresh instance writes every key. A null assigned
 * through a setter is dropped from JSON output by the NON_NULL rule. equals, hashCode and toString
 * each combine the parent class's result with all eighteen fields declared here.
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
 * NON_NULL makes Jackson skip a property only when its value is null; empty strings and 0 are not
 * null, so the defaults below are still written. The order list fixes the key sequence in JSON
 * output, so a new property needs an entry here to get a fixed place.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "name",
    "last4",
    "cardType",
    "billingCity",
    "billingCountry",
    "billingAddress",
    "billingAddress2",
    "billingState",
    "billingZip",
    "cvc",
    "expMonth",
    "expYear",
    "cardCountry",
    "stripeCardId",
    "stripeFingerprint",
    "position"
})
public class ECreditCardBaseModel
    extends NoSqlSubBaseModel
    implements Serializable
{

    // Java serialization compares this value when reading a stream; changing it makes streams
    // written with the old value fail to deserialize with InvalidClassException.
    public final static long serialVersionUID = -4252339627996940612L;

    // Deserialization overwrites this default literal when the incoming data has the key and keeps
    // it when the key is absent, so a loaded record can carry either value.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Tag stored with each record; it is mutable through its setter, and equals compares it, so
    // two cards with different tags are never equal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ECreditCardModel";

    @JsonProperty("name")
    @PropertyName("name")
    public String name = "";

    @JsonProperty("last4")
    @PropertyName("last4")
    public String last4 = "";

    @JsonProperty("cardType")
    @PropertyName("cardType")
    public String cardType = "";

    @JsonProperty("billingCity")
    @PropertyName("billingCity")
    public String billingCity = "";

    @JsonProperty("billingCountry")
    @PropertyName("billingCountry")
    public String billingCountry = "";

    @JsonProperty("billingAddress")
    @PropertyName("billingAddress")
    public String billingAddress = "";

    @JsonProperty("billingAddress2")
    @PropertyName("billingAddress2")
    public String billingAddress2 = "";

    @JsonProperty("billingState")
    @PropertyName("billingState")
    public String billingState = "";

    @JsonProperty("billingZip")
    @PropertyName("billingZip")
    public String billingZip = "";

    // Kept as plain text like the other card fields; nothing in this class checks its length or
    // characters.
    @JsonProperty("cvc")
    @PropertyName("cvc")
    public String cvc = "";

    // Month and year are strings with no range or format check on set, so "7" and "07" are
    // different values and make two otherwise identical cards unequal.
    @JsonProperty("expMonth")
    @PropertyName("expMonth")
    public String expMonth = "";

    @JsonProperty("expYear")
    @PropertyName("expYear")
    public String expYear = "";

    @JsonProperty("cardCountry")
    @PropertyName("cardCountry")
    public String cardCountry = "";

    @JsonProperty("stripeCardId")
    @PropertyName("stripeCardId")
    public String stripeCardId = "";

    @JsonProperty("stripeFingerprint")
    @PropertyName("stripeFingerprint")
    public String stripeFingerprint = "";

    // Boxed Integer defaulting to 0; a null is accepted, is omitted from JSON under NON_NULL, and
    // compares equal to another null in equals.
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;

    @Override
    public boolean equals(Object o) {
        // Identity shortcut returns before any field comparison when both references are the same
        // object.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if (!(o instanceof ECreditCardBaseModel)) {
            return false;
        }
        ECreditCardBaseModel rhs = ((ECreditCardBaseModel) o);
        // appendSuper folds in the parent class's equals result first, so parent state must match
        // as well; each append then compares with equals and treats two nulls as equal. Append
        // order does not change the result here, but hashCode must cover exactly the same fields,
        // so a field added or removed needs the change in both methods.
        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(this.last4, rhs.last4)
            .append(this.schemaVersion, rhs.schemaVersion)
            .append(this.cardCountry, rhs.cardCountry)
            .append(this.cardType, rhs.cardType)
            .append(this.billingState, rhs.billingState)
            .append(this.type, rhs.type)
            .append(this.billingAddress2, rhs.billingAddress2)
            .append(this.cvc, rhs.cvc)
            .append(this.expMonth, rhs.expMonth)
            .append(this.stripeFingerprint, rhs.stripeFingerprint)
            .append(this.expYear, rhs.expYear)
            .append(this.stripeCardId, rhs.stripeCardId)
            .append(this.name, rhs.name)
            .append(this.billingCountry, rhs.billingCountry)
            .append(this.billingAddress, rhs.billingAddress)
            .append(this.position, rhs.position)
            .append(this.billingCity, rhs.billingCity)
            .append(this.billingZip, rhs.billingZip)
            .isEquals();
    }

    // Getters and setters use the same names as the fields, so Jackson and Firestore resolve one
    // property per key rather than two; each only returns or assigns the public field.
    @JsonProperty("billingAddress")
    @PropertyName("billingAddress")
    public String getBillingAddress() {
        return billingAddress;
    }

    @JsonProperty("billingAddress2")
    @PropertyName("billingAddress2")
    public String getBillingAddress2() {
        return billingAddress2;
    }

    @JsonProperty("billingCity")
    @PropertyName("billingCity")
    public String getBillingCity() {
        return billingCity;
    }

    @JsonProperty("billingCountry")
    @PropertyName("billingCountry")
    public String getBillingCountry() {
        return billingCountry;
    }

    @JsonProperty("billingState")
    @PropertyName("billingState")
    public String getBillingState() {
        return billingState;
    }

    @JsonProperty("billingZip")
    @PropertyName("billingZip")
    public String getBillingZip() {
        return billingZip;
    }

    @JsonProperty("cardCountry")
    @PropertyName("cardCountry")
    public String getCardCountry() {
        return cardCountry;
    }

    @JsonProperty("cardType")
    @PropertyName("cardType")
    public String getCardType() {
        return cardType;
    }

    @JsonProperty("cvc")
    @PropertyName("cvc")
    public String getCvc() {
        return cvc;
    }

    @JsonProperty("expMonth")
    @PropertyName("expMonth")
    public String getExpMonth() {
        return expMonth;
    }

    @JsonProperty("expYear")
    @PropertyName("expYear")
    public String getExpYear() {
        return expYear;
    }

    @JsonProperty("last4")
    @PropertyName("last4")
    public String getLast4() {
        return last4;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName() {
        return name;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("stripeCardId")
    @PropertyName("stripeCardId")
    public String getStripeCardId() {
        return stripeCardId;
    }

    @JsonProperty("stripeFingerprint")
    @PropertyName("stripeFingerprint")
    public String getStripeFingerprint() {
        return stripeFingerprint;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder's default seed and multiplier fold in the parent hash and then each
        // field in this sequence; unlike equals, the sequence changes the resulting number, while
        // equal objects still hash alike as long as the same eighteen fields are listed.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(this.last4)
            .append(this.schemaVersion)
            .append(this.cardCountry)
            .append(this.cardType)
            .append(this.billingState)
            .append(this.type)
            .append(this.billingAddress2)
            .append(this.cvc)
            .append(this.expMonth)
            .append(this.stripeFingerprint)
            .append(this.expYear)
            .append(this.stripeCardId)
            .append(this.name)
            .append(this.billingCountry)
            .append(this.billingAddress)
            .append(this.position)
            .append(this.billingCity)
            .append(this.billingZip)
            .toHashCode();
    }

    // Setters store whatever they receive, null and empty strings included, so nothing in this
    // class rejects malformed input.
    @JsonProperty("billingAddress")
    @PropertyName("billingAddress")
    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    @JsonProperty("billingAddress2")
    @PropertyName("billingAddress2")
    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    @JsonProperty("billingCity")
    @PropertyName("billingCity")
    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    @JsonProperty("billingCountry")
    @PropertyName("billingCountry")
    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    @JsonProperty("billingState")
    @PropertyName("billingState")
    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    @JsonProperty("billingZip")
    @PropertyName("billingZip")
    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    @JsonProperty("cardCountry")
    @PropertyName("cardCountry")
    public void setCardCountry(String cardCountry) {
        this.cardCountry = cardCountry;
    }

    @JsonProperty("cardType")
    @PropertyName("cardType")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @JsonProperty("cvc")
    @PropertyName("cvc")
    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    @JsonProperty("expMonth")
    @PropertyName("expMonth")
    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    @JsonProperty("expYear")
    @PropertyName("expYear")
    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    @JsonProperty("last4")
    @PropertyName("last4")
    public void setLast4(String last4) {
        this.last4 = last4;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("stripeCardId")
    @PropertyName("stripeCardId")
    public void setStripeCardId(String stripeCardId) {
        this.stripeCardId = stripeCardId;
    }

    @JsonProperty("stripeFingerprint")
    @PropertyName("stripeFingerprint")
    public void setStripeFingerprint(String stripeFingerprint) {
        this.stripeFingerprint = stripeFingerprint;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the parent's toString first, then every field as a name=value pair in declaration
        // order, cvc included.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("name", name).append("last4", last4).append("cardType", cardType).append("billingCity", billingCity).append("billingCountry", billingCountry).append("billingAddress", billingAddress).append("billingAddress2", billingAddress2).append("billingState", billingState).append("billingZip", billingZip).append("cvc", cvc).append("expMonth", expMonth).append("expYear", expYear).append("cardCountry", cardCountry).append("stripeCardId", stripeCardId).append("stripeFingerprint", stripeFingerprint).append("position", position).toString();
    }

}
