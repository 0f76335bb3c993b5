/*
 * Holds one card record: a card number, an isUsed flag and an isSelected flag, plus the
 * schemaVersion and type strings. Jackson maps it to JSON and Firestore maps it through
 * PropertyName, both under the same names. Each property is both a public field and a
 * getter/setter pair with identical annotations, so either mapper sees one name per value. equals,
 * hashCode and toString each start from the NoSqlBaseModel result and then add these five fields,
 * so two records are equal only when the superclass part also matches.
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
 * NON_NULL drops any property whose value is null from the JSON output. Every default below is
 * non-null, so a fresh instance writes all five properties in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "cardNumber",
    "isUsed",
    "isSelected"
})
public class ReservedGiftCardAccountBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    public final static long serialVersionUID = 1022058412806928010L;
    // New instances start with this schema string and type tag until deserialized input or a
    // setter replaces them. getSchemaVersion and getType override the superclass accessors to
    // return these fields.
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String type = "ReservedGiftCardAccountModel";
    @JsonProperty("cardNumber")
    @PropertyName(value = "cardNumber")
    public String cardNumber = "";
    // The flags are boxed Booleans, so they can hold null as well as false. A null flag is left
    // out of JSON by NON_NULL and is compared null-safely by EqualsBuilder.
    @JsonProperty("isUsed")
    @PropertyName(value = "isUsed")
    public Boolean isUsed = false;
    @JsonProperty("isSelected")
    @PropertyName(value = "isSelected")
    public Boolean isSelected = false;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also accepts subclass instances, and it rejects null without a separate
        // check.
        if (!(o instanceof ReservedGiftCardAccountBaseModel)) {
            return false;
        }
        final ReservedGiftCardAccountBaseModel rhs = ((ReservedGiftCardAccountBaseModel) o);
        // Field order here differs from the JSON order, which does not change the result. One
        // differing value, for example isUsed true against false, makes the records unequal.
        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(isSelected, rhs.isSelected)
            .append(schemaVersion, rhs.schemaVersion)
            .append(type, rhs.type)
            .append(cardNumber, rhs.cardNumber)
            .append(isUsed, rhs.isUsed)
            .isEquals();
    }

    @JsonProperty("cardNumber")
    @PropertyName(value = "cardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("isSelected")
    @PropertyName(value = "isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("isUsed")
    @PropertyName(value = "isUsed")
    public Boolean getIsUsed() {
        return isUsed;
    }

    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, on top of the superclass hash, so equal
        // records hash alike; a field added to one method must be added to the other.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(isSelected)
            .append(schemaVersion)
            .append(type)
            .append(cardNumber)
            .append(isUsed)
            .toHashCode();
    }

    @JsonProperty("cardNumber")
    @PropertyName(value = "cardNumber")
    public void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @JsonProperty("isSelected")
    @PropertyName(value = "isSelected")
    public void setIsSelected(final Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("isUsed")
    @PropertyName(value = "isUsed")
    public void setIsUsed(final Boolean isUsed) {
        this.isUsed = isUsed;
    }

    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public void setSchemaVersion(final String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("schemaVersion", schemaVersion)
            .append("type", type)
            .append("cardNumber", cardNumber)
            .append("isUsed", isUsed)
            .append("isSelected", isSelected)
            .toString();
    }

}
