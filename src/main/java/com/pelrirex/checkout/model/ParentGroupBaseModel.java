/*
 * Wraps a list of section revenue item prices as a nested value object for Jackson and Firestore,
 * with equality, hashing and text form built from the parent's result plus that list.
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
@JsonPropertyOrder({
    "sectionRevenueItems"
})
public class ParentGroupBaseModel

    extends NoSqlSubBaseEmptyModel

    implements Serializable
{

    public static final long serialVersionUID = 3815429832915729268L;

	// @Valid makes bean validation descend into each list element; the list starts empty, not
	// null, so callers can add items without a null check.
	@Valid
    @JsonProperty("sectionRevenueItems")
    @PropertyName("sectionRevenueItems")
    public List<SectionRevenueItemPriceBaseModel> sectionRevenueItems = new ArrayList<SectionRevenueItemPriceBaseModel>();
    

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ParentGroupBaseModel)) {
            return false;
        }
        ParentGroupBaseModel rhs = ((ParentGroupBaseModel) o);
        // List equality goes element by element in order, so the same items in another order make
        // two groups unequal.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(this.sectionRevenueItems, rhs.sectionRevenueItems).isEquals();
    }

    @JsonProperty("sectionRevenueItems")
    @PropertyName("sectionRevenueItems")
    public List<SectionRevenueItemPriceBaseModel> getSectionRevenueItems() {
        // Returns the stored list itself, so adding to it changes this object's equals and
        // hashCode results.
        return sectionRevenueItems;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.sectionRevenueItems).toHashCode();
    }

    @JsonProperty("sectionRevenueItems")
    @PropertyName("sectionRevenueItems")
    public void setSectionRevenueItems(List<SectionRevenueItemPriceBaseModel> sectionRevenueItems) {
        // Keeps the caller's list reference as given; a null stored here is left out of JSON by
        // NON_NULL.
        this.sectionRevenueItems = sectionRevenueItems;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("sectionRevenueItems", sectionRevenueItems).toString();
    }
    
}
