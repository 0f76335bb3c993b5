/*
 * Holds a ticket number counter as a data record that Jackson and Firestore can both map, with
 * each property name pinned by annotations on the field, its getter and its setter. It adds
 * ticketNum to NoSqlBaseModel and overrides that supertype's schemaVersion and type accessors with
 * fields of its own. equals, hashCode and toString each fold in the superclass result first and
 * then the same three fields, so two counters are equal only when the inherited state and all
 * three fields match.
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
 * NON_NULL drops only null properties when serializing, so the three non-null defaults below are
 * written out until a setter replaces one with null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ticketNum",
        "schemaVersion",
        "type"
})
public class TicketCounterBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TicketCounterModel";

    // Fixed so Java serialization keeps reading instances written earlier; changing it makes those
    // streams fail with an InvalidClassException.
    public final static long serialVersionUID = 1046085607588886120L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TicketCounterBaseModel) == false) {
            return false;
        }
        TicketCounterBaseModel rhs = ((TicketCounterBaseModel) other);
        // appendSuper turns the result false whenever the inherited equals is false; the three
        // fields are then compared null-safely, so two null values count as equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(this.ticketNum, rhs.ticketNum)
                .append(this.schemaVersion, rhs.schemaVersion)
                .append(this.type, rhs.type)
                .isEquals();
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals plus the superclass hash, which keeps equal counters
        // hashing alike; a field added to equals must be added here too.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(ticketNum)
                .append(schemaVersion)
                .append(type)
                .toHashCode();
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("ticketNum", ticketNum)
                .append("schemaVersion", schemaVersion)
                .append("type", type)
                .toString();
    }
}
