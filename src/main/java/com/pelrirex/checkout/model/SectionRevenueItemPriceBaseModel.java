/*
 * Holds the price of an item within one revenue section. It stores the section's id, a single
 * price and a list of per-size prices, each exposed under the same key to JSON and Firestore. The
 * constructor sets an empty id, a price of 0.0 and an empty list. equals, hashCode and toString
 * combine the superclass result with these three fields.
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
    "sectionRevenueId",
    "price",
    "sizePrices"
})
public class SectionRevenueItemPriceBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    @JsonProperty("sectionRevenueId")
    @PropertyName("sectionRevenueId")
    public String sectionRevenueId;
    @JsonProperty("price")
    @PropertyName("price")
    public  Double price;
    // @Valid makes bean validation cascade into each SizePriceBaseModel in the list, so
    // constraints declared on the elements are checked whenever this object is validated.
    @JsonProperty("sizePrices")
    @PropertyName("sizePrices")
    @Valid
    public List<SizePriceBaseModel> sizePrices;
    public final static long serialVersionUID = 8704134473436896880L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SectionRevenueItemPriceBaseModel() {
        this.sectionRevenueId = "";
        // The cast boxes 0.0 into a Double. Because equals compares it with Double.equals, 0.0 and
        // -0.0 count as different prices, while two NaN prices count as equal.
        this.price = (Double) 0.0;
        // Each instance gets its own list, so adding a size price to one new model never affects
        // another.
        this.sizePrices = new ArrayList<SizePriceBaseModel>();
    }

    @JsonProperty("sectionRevenueId")
    @PropertyName("sectionRevenueId")
    public String getSectionRevenueId() {
        return sectionRevenueId;
    }

    @JsonProperty("sectionRevenueId")
    @PropertyName("sectionRevenueId")
    public void setSectionRevenueId(String sectionRevenueId) {
        this.sectionRevenueId = sectionRevenueId;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("price")
    @PropertyName("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("sizePrices")
    @PropertyName("sizePrices")
    public List<SizePriceBaseModel> getSizePrices() {
        // Returns the stored list itself, so a caller that adds or removes entries changes this
        // model directly.
        return sizePrices;
    }

    @JsonProperty("sizePrices")
    @PropertyName("sizePrices")
    public void setSizePrices(List<SizePriceBaseModel> sizePrices) {
        // The passed list is stored by reference, not copied. A null here removes the key from the
        // JSON output.
        this.sizePrices = sizePrices;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionRevenueItemPriceBaseModel)) {
            return false;
        }
        SectionRevenueItemPriceBaseModel rhs = ((SectionRevenueItemPriceBaseModel) o);
        // The lists are equal only when they hold equal elements in the same order, so the same
        // size prices in a different order make two models unequal.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(sectionRevenueId, rhs.sectionRevenueId).append(sizePrices, rhs.sizePrices).append(price, rhs.price).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, plus the superclass hash, so equal
        // objects hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(sectionRevenueId).append(sizePrices).append(price).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("sectionRevenueId", sectionRevenueId).append("price", price).append("sizePrices", sizePrices).toString();
    }

}
