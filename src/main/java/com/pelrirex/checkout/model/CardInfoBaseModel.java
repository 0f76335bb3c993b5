/*
 * Holds the card-reading settings for one card type: which magnetic tracks to read, whether manual
 * entry is allowed, the prefix that identifies the card, and how many trailing digits to read.
 * Jackson and Firestore exchange these under the same key names. The flags start false and the
 * other values start empty or zero rather than null, so a new instance serializes all six keys. It
 * extends the sub-model parent, which contributes to equals, hashCode and toString before this
 * class's fields.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isTrack1",
    "isTrack2",
    "isTrack3",
    "isManualEntry",
    "cardPrefix",
    "readLastDigits"
})
public class CardInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // The three track flags are independent Booleans, so any combination, including all or none,
    // can be stored; the model does not check that they are consistent.
    @JsonProperty("isTrack1")
    @PropertyName("isTrack1")
    public Boolean isTrack1 = false;
    @JsonProperty("isTrack2")
    @PropertyName("isTrack2")
    public Boolean isTrack2 = false;
    @JsonProperty("isTrack3")
    @PropertyName("isTrack3")
    public Boolean isTrack3 = false;
    // Boxed Boolean, so after setIsManualEntry(null) the getter returns null, and unboxing that
    // value in a condition throws NullPointerException.
    @JsonProperty("isManualEntry")
    @PropertyName("isManualEntry")
    public Boolean isManualEntry = false;
    // Starts empty, so a new instance serializes the prefix as "" rather than leaving the key out.
    @JsonProperty("cardPrefix")
    @PropertyName("cardPrefix")
    public String cardPrefix = "";
    // Defaults to 0, and the setter does no range check, so negative or null values are stored as
    // given.
    @JsonProperty("readLastDigits")
    @PropertyName("readLastDigits")
    public Integer readLastDigits = 0;
    public final static long serialVersionUID = 4175861545171063069L;

    public CardInfoBaseModel() {
    }

    // Jackson and Firestore take their key names from the annotations, so the isTrack1 key is read
    // and written through this getIsTrack1 and setIsTrack1 pair.
    @JsonProperty("isTrack1")
    @PropertyName("isTrack1")
    public Boolean getIsTrack1() {
        return isTrack1;
    }

    @JsonProperty("isTrack1")
    @PropertyName("isTrack1")
    public void setIsTrack1(Boolean isTrack1) {
        this.isTrack1 = isTrack1;
    }

    @JsonProperty("isTrack2")
    @PropertyName("isTrack2")
    public Boolean getIsTrack2() {
        return isTrack2;
    }

    @JsonProperty("isTrack2")
    @PropertyName("isTrack2")
    public void setIsTrack2(Boolean isTrack2) {
        this.isTrack2 = isTrack2;
    }

    @JsonProperty("isTrack3")
    @PropertyName("isTrack3")
    public Boolean getIsTrack3() {
        return isTrack3;
    }

    @JsonProperty("isTrack3")
    @PropertyName("isTrack3")
    public void setIsTrack3(Boolean isTrack3) {
        this.isTrack3 = isTrack3;
    }

    @JsonProperty("isManualEntry")
    @PropertyName("isManualEntry")
    public Boolean getIsManualEntry() {
        return isManualEntry;
    }

    @JsonProperty("isManualEntry")
    @PropertyName("isManualEntry")
    public void setIsManualEntry(Boolean isManualEntry) {
        this.isManualEntry = isManualEntry;
    }

    @JsonProperty("cardPrefix")
    @PropertyName("cardPrefix")
    public String getCardPrefix() {
        return cardPrefix;
    }

    @JsonProperty("cardPrefix")
    @PropertyName("cardPrefix")
    public void setCardPrefix(String cardPrefix) {
        this.cardPrefix = cardPrefix;
    }

    @JsonProperty("readLastDigits")
    @PropertyName("readLastDigits")
    public Integer getReadLastDigits() {
        return readLastDigits;
    }

    @JsonProperty("readLastDigits")
    @PropertyName("readLastDigits")
    public void setReadLastDigits(Integer readLastDigits) {
        this.readLastDigits = readLastDigits;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isTrack1", isTrack1).append("isTrack2", isTrack2).append("isTrack3", isTrack3).append("isManualEntry", isManualEntry).append("cardPrefix", cardPrefix).append("readLastDigits", readLastDigits).toString();
    }

    @Override
    public int hashCode() {
        // Uses exactly the six fields equals compares and in the same order, so equal card
        // settings hash the same.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(readLastDigits).append(isTrack3).append(cardPrefix).append(isTrack2).append(isTrack1).append(isManualEntry).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardInfoBaseModel)) {
            return false;
        }
        CardInfoBaseModel rhs = ((CardInfoBaseModel) o);
        // A field that is null on one side and false or 0 on the other counts as a difference,
        // since EqualsBuilder matches only null with null.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(readLastDigits, rhs.readLastDigits).append(isTrack3, rhs.isTrack3).append(cardPrefix, rhs.cardPrefix).append(isTrack2, rhs.isTrack2).append(isTrack1, rhs.isTrack1).append(isManualEntry, rhs.isManualEntry).isEquals();
    }

}
