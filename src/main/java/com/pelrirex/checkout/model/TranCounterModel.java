/*
 * Holds one ticket counter value on top of NoSqlRTBaseModel, read and written by Jackson and
 * Firestore under the key ticketNum. equals, hashCode and toString combine the inherited results
 * with ticketNum. Nothing here increments the counter; it changes only through setTicketNum or
 * deserialization.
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
@JsonPropertyOrder(
        value = { "ticketNum" }
)
public class TranCounterModel
        extends NoSqlRTBaseModel
        implements Serializable
{
    public static final long serialVersionUID = 1856932219718191564L;

    // Starts at 0, so a new counter serializes as 0 rather than being dropped by NON_NULL; storing
    // null removes the key from JSON output.
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;

    // Jackson and Firestore need this public no-argument constructor to build instances when
    // reading.
    @SuppressWarnings("unused")
    public TranCounterModel() { }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum()
    {
        return ticketNum;
    }

    // The instanceof test rejects null and other types. Two counters are equal only if
    // super.equals agrees and their ticketNum values are equal, with two nulls counting as equal.
    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if ((other instanceof TranCounterModel) == false)
        {
            return false;
        }

        TranCounterModel rhs = ((TranCounterModel) other);

        return new EqualsBuilder().appendSuper(super.equals(other))
                                  .append(this.ticketNum, rhs.ticketNum)
                                  .isEquals();
    }

    @SuppressWarnings("unused")
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum)
    {
        this.ticketNum = ticketNum;
    }

    @Override
    public String toString()
    {
        return new ToStringBuilder(this).appendSuper(super.toString())
                                        .append("ticketNum", ticketNum)
                                        .toString();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().appendSuper(super.hashCode())
                                    .append(ticketNum)
                                    .toHashCode();
    }
}
