/*
 * Describes one revenue section: an id, a section name, a second-language name and a
 * SectionRevenueType ticket type. Each value is exposed under the same key to JSON and Firestore.
 * The constructor sets empty strings and the Salon type. equals, hashCode and toString combine the
 * superclass result with these four fields.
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
 * NON_NULL drops only null fields from the output. The empty-string defaults are not null, so
 * those keys are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "secondLanguage",
    "sectionName",
    "ticketType"
})
public class SectionRevenueBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    @JsonProperty("id")
    @PropertyName("id")
    public String id;
    @JsonProperty("secondLanguage")
    @PropertyName("secondLanguage")
    public String secondLanguage;
    @JsonProperty("sectionName")
    @PropertyName("sectionName")
    public String sectionName;
    @JsonProperty("ticketType")
    @PropertyName("ticketType")
    public SectionRevenueType ticketType;
    public final static long serialVersionUID = -8782913862193063300L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SectionRevenueBaseModel() {
        // Empty strings rather than null keep every text key present in the output and keep string
        // methods called on these fields from failing on a fresh instance.
        this.id = "";
        this.secondLanguage = "";
        this.sectionName = "";
        // fromValue("Salon") looks up SALON in SectionRevenueType's map. If this text did not
        // exactly match a constant's value, every construction would throw
        // IllegalArgumentException, and so would every deserialization through this constructor.
        this.ticketType = SectionRevenueType.fromValue("Salon");
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("secondLanguage")
    @PropertyName("secondLanguage")
    public String getSecondLanguage() {
        return secondLanguage;
    }

    @JsonProperty("secondLanguage")
    @PropertyName("secondLanguage")
    public void setSecondLanguage(String secondLanguage) {
        this.secondLanguage = secondLanguage;
    }

    @JsonProperty("sectionName")
    @PropertyName("sectionName")
    public String getSectionName() {
        return sectionName;
    }

    @JsonProperty("sectionName")
    @PropertyName("sectionName")
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @JsonProperty("ticketType")
    @PropertyName("ticketType")
    public SectionRevenueType getTicketType() {
        return ticketType;
    }

    @JsonProperty("ticketType")
    @PropertyName("ticketType")
    public void setTicketType(SectionRevenueType ticketType) {
        // Stores the argument without checks, so a null ticket type is allowed and removes the key
        // from the JSON output.
        this.ticketType = ticketType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionRevenueBaseModel)) {
            return false;
        }
        SectionRevenueBaseModel rhs = ((SectionRevenueBaseModel) o);
        // The result is false whenever super.equals is false. The string comparisons are exact and
        // case-sensitive, and ticketType compares enum constants.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(sectionName, rhs.sectionName).append(secondLanguage, rhs.secondLanguage).append(ticketType, rhs.ticketType).append(id, rhs.id).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the superclass result and the same four fields that equals compares, so equal
        // objects hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(sectionName).append(secondLanguage).append(ticketType).append(id).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("secondLanguage", secondLanguage).append("sectionName", sectionName).append("ticketType", ticketType).toString();
    }

}
