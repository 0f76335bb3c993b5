/*
 * Lists the ticket items voided on one business date, under keys that Jackson and Firestore map
 * alike. The item list starts empty and is handed out and replaced by reference, so callers edit
 * it in place. equals, hashCode and toString each combine the base class result with the date, its
 * number and the item list.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"businessDate","businessDateNum","ticketItems"})
public class VoidItemModel extends NoSqlRTBaseModel implements Serializable {

    public final static long serialVersionUID = -6602961170549529452L;
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0.0;
    // @Valid cascades validation into every ItemDtoBaseModel in the list. An empty list passes
    // with nothing checked.
    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    @Valid
    public List<ItemDtoBaseModel> ticketItems = new ArrayList<ItemDtoBaseModel>();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof VoidItemModel) == false) {
            return false;
        }
        VoidItemModel rhs = ((VoidItemModel) other);
        // The lists compare through List.equals, element by element in order, so the same items in
        // a different order are not equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.businessDate, rhs.businessDate).append(this.ticketItems, rhs.ticketItems).append(this.businessDateNum, rhs.businessDateNum).isEquals();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
    }

    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    public List<ItemDtoBaseModel> getTicketItems() {
        // Hands out the live list, so additions or removals by the caller change this model and
        // its hashCode.
        return ticketItems;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(ticketItems).append(businessDateNum).toHashCode();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    @JsonProperty("ticketItems")
    @PropertyName("ticketItems")
    public void setTicketItems(List<ItemDtoBaseModel> ticketItems) {
        // Stores the given reference. Passing null removes the key from JSON, and later
        // getTicketItems calls return null.
        this.ticketItems = ticketItems;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("businessDateNum", businessDateNum).append("ticketItems", ticketItems).toString();
    }

}
