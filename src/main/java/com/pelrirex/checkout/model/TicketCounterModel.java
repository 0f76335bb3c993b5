/*
 * Holds a ticket number counter on top of NoSqlRTBaseModel rather than NoSqlBaseModel, declaring
 * only ticketNum and no schemaVersion or type field of its own. The field keeps the name ticketNum
 * under both Jackson and Firestore through the paired annotations, and equals, hashCode and
 * toString all combine the superclass result with ticketNum.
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
        "ticketNum"
})
public class TicketCounterModel extends NoSqlRTBaseModel implements Serializable
{

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    public final static long serialVersionUID = -8416234341704461519L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TicketCounterModel) == false) {
            return false;
        }
        TicketCounterModel rhs = ((TicketCounterModel) other);
        // Two counters are equal only when the inherited equals holds and both ticketNum values
        // are equal, with two nulls counting as equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(this.ticketNum, rhs.ticketNum)
                .isEquals();
    }
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @Override
    public int hashCode() {
        // Uses the same state as equals, so equal counters always hash alike.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(ticketNum)
                .toHashCode();
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("ticketNum", ticketNum)
                .toString();
    }
}
