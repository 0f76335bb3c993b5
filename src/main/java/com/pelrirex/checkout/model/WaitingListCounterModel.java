/*
 * Holds one integer counter for waiting-list ticket numbers as a serializable record. The counter
 * maps to the same "ticketNum" key in JSON through Jackson and in Firestore through PropertyName,
 * and equals, hashing and text output are layered on the base model's.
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
 * WaitingListCounterModel holds the waiting list ticket number counter.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ticketNum"
})
public class WaitingListCounterModel
    extends NoSqlRTBaseModel
    implements Serializable{

  public static final long serialVersionUID = 6462563199874231520L;

  /**
   * Current ticket number.
   */
  @JsonProperty("ticketNum")
  @PropertyName("ticketNum")
  public Integer ticketNum = 0;
  
  
  //<editor-fold defaultstate="collapsed" desc="Equals, HashCode, and toString">
  
  @Override
  public boolean equals(Object o) {
    
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here, while subclasses of this
    // type pass the check.
    if (!(o instanceof WaitingListCounterModel)) {
      return false;
    }

    WaitingListCounterModel rhs = ((WaitingListCounterModel)o );
    // Two counters are equal only when the base model's equals agrees and the ticket numbers
    // match, with two null numbers counting as equal.
    return new EqualsBuilder()
        .appendSuper(super.equals(o))
        .append(ticketNum, rhs.ticketNum)
        .isEquals();
  }

  /**
   * Current ticket number.
   * @return value of {@link #ticketNum}
   */
  @JsonProperty("ticketNum")
  @PropertyName("ticketNum")
  public Integer getTicketNum() {
    return ticketNum;
  }

  @Override
  public int hashCode() {
    // Built from the same parts as equals (base hash plus ticketNum), so equal counters get equal
    // hash codes.
    return new HashCodeBuilder()
        .appendSuper(super.hashCode())
        .append(ticketNum)
        .toHashCode();
  }
  
  /**
   * Sets the current ticket number.
   * @param ticketNumMember subjectTo {@link #ticketNum}
   */
  @JsonProperty("ticketNum")
  @PropertyName("ticketNum")
  public void setTicketNum(Integer ticketNumMember) {
    // Null is accepted even though the field starts at 0; JsonInclude NON_NULL then leaves
    // ticketNum out of JSON output.
    this.ticketNum = ticketNumMember;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .appendSuper(super.toString())
        .append("ticketNum", ticketNum)
        .toString();
  }
  //</editor-fold> 
}
