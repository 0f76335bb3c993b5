/*
 * Holds one terminal's status record, built on NoSqlSubBaseEmptyModel: station and terminal
 * numbers, the count and money total of its current batch, and an error text. Each public field
 * and its getter and setter carry the same name for Jackson JSON and for Firestore mapping, so
 * both libraries read and write the same keys. Equality, hashing and toString take the parent's
 * result first and then add this class's five fields.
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
 * NON_NULL leaves a property out of the JSON only when its value is null. Every field starts at
 * zero or an empty string, so a key drops out only after a setter has stored null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "stationNum",
    "terminalNum",
    "batchCount",
    "batchTotal",
    "errorMessage"
})
public class TerminalStatusBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    public final static long serialVersionUID = 4118773777336265316L;
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public Integer terminalNum = 0;
    @JsonProperty("batchCount")
    @PropertyName("batchCount")
    public Integer batchCount = 0;
    @JsonProperty("batchTotal")
    @PropertyName("batchTotal")
    public Double batchTotal = 0.0d;
    @JsonProperty("errorMessage")
    @PropertyName("errorMessage")
    public String errorMessage = "";

    public TerminalStatusBaseModel() {
        super();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TerminalStatusBaseModel) == false) {
            return false;
        }
        TerminalStatusBaseModel rhs = ((TerminalStatusBaseModel) other);
        // Compares the parent's state first, then each of the five fields by value. EqualsBuilder
        // counts two nulls as equal, and the instanceof test above already returns false for a
        // null argument.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(errorMessage, rhs.errorMessage).append(terminalNum, rhs.terminalNum).append(batchTotal, rhs.batchTotal).append(stationNum, rhs.stationNum).append(batchCount, rhs.batchCount).isEquals();
    }

    @JsonProperty("batchCount")
    @PropertyName("batchCount")
    public Integer getBatchCount() {
        return batchCount;
    }

    @JsonProperty("batchTotal")
    @PropertyName("batchTotal")
    public Double getBatchTotal() {
        return batchTotal;
    }

    @JsonProperty("errorMessage")
    @PropertyName("errorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public Integer getTerminalNum() {
        return terminalNum;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, seeded with the parent's hash, so
        // equal objects get equal hashes. A field added to equals must also be added here.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(errorMessage).append(terminalNum).append(batchTotal).append(stationNum).append(batchCount).toHashCode();
    }

    @JsonProperty("batchCount")
    @PropertyName("batchCount")
    public void setBatchCount(Integer batchCount) {
        // Stores the argument as given, with no range check. A null is accepted and then drops
        // batchCount from the JSON output.
        this.batchCount = batchCount;
    }

    @JsonProperty("batchTotal")
    @PropertyName("batchTotal")
    public void setBatchTotal(Double batchTotal) {
        this.batchTotal = batchTotal;
    }

    @JsonProperty("errorMessage")
    @PropertyName("errorMessage")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        this.stationNum = stationNum;
    }

    @JsonProperty("terminalNum")
    @PropertyName("terminalNum")
    public void setTerminalNum(Integer terminalNum) {
        this.terminalNum = terminalNum;
    }

    @Override
    public String toString() {
        // Puts the parent's toString output first, then lists the fields in the same order as the
        // JSON property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("stationNum", stationNum).append("terminalNum", terminalNum).append("batchCount", batchCount).append("batchTotal", batchTotal).append("errorMessage", errorMessage).toString();
    }

}
