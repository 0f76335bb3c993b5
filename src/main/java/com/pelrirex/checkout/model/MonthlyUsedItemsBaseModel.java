/*
 * Records one used item as a flat record: the ticket item and menu item it came from, the menu
 * item's name, and when it was used. The public fields are mapped under the same keys for Jackson
 * through @JsonProperty and for Firestore through @PropertyName. The getters and setters repeat
 * those keys, so either access path reads and writes the same data. equals, hashCode and toString
 * each take the parent's result first, then add these four fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null fields are left out of JSON. Every field starts non-null, with empty strings and a fixed
 * Date, so a key only disappears after a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ticketItemId",
    "menuItemId",
    "menuName",
    "usedDt"
})
public class MonthlyUsedItemsBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    /**
     * Ticket item ID
     * <p>
     * Ticket item ID
     * 
     */
    @JsonProperty("ticketItemId")
    @PropertyName(value = "ticketItemId")
    public String ticketItemId = "";
    /**
     * MenuItem ID
     * <p>
     * MenuItem ID
     * 
     */
    @JsonProperty("menuItemId")
    @PropertyName(value = "menuItemId")
    public String menuItemId = "";
    /**
     * name of menuitem
     * <p>
     * name of menuitem
     * 
     */
    @JsonProperty("menuName")
    @PropertyName(value = "menuName")
    public String menuName = "";
    /**
     * date used
     * <p>
     * date used
     * 
     */
    @JsonProperty("usedDt")
    @PropertyName(value = "usedDt")
    public Date usedDt = new Date(-62135769600000L);
    // Fixed so that serialized instances stay readable after the class is rebuilt; changing it
    // makes older serialized forms fail to load.
    public final static long serialVersionUID = -5547159495336219732L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MonthlyUsedItemsBaseModel) == false) {
            return false;
        }
        MonthlyUsedItemsBaseModel rhs = ((MonthlyUsedItemsBaseModel) other);
        // Compares the four fields with their own equals, so two Dates match on the same
        // millisecond and null matches only null. The field order here differs from the JSON order
        // but does not change the result.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.ticketItemId, rhs.ticketItemId).append(this.menuName, rhs.menuName).append(this.menuItemId, rhs.menuItemId).append(this.usedDt, rhs.usedDt).isEquals();
    }

    /**
     * MenuItem ID
     * <p>
     * MenuItem ID
     * 
     */
    @JsonProperty("menuItemId")
    @PropertyName(value = "menuItemId")
    public String getMenuItemId() {
        return menuItemId;
    }

    /**
     * name of menuitem
     * <p>
     * name of menuitem
     * 
     */
    @JsonProperty("menuName")
    @PropertyName(value = "menuName")
    public String getMenuName() {
        return menuName;
    }

    /**
     * Ticket item ID
     * <p>
     * Ticket item ID
     * 
     */
    @JsonProperty("ticketItemId")
    @PropertyName(value = "ticketItemId")
    public String getTicketItemId() {
        return ticketItemId;
    }

    /**
     * date used
     * <p>
     * date used
     * 
     */
    @JsonProperty("usedDt")
    @PropertyName(value = "usedDt")
    public Date getUsedDt() {
        return usedDt;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects get equal hashes. usedDt is stored and
        // returned by reference, so changing that Date in place after the object is put in a
        // hash-based set or map changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.ticketItemId).append(this.menuName).append(this.menuItemId).append(this.usedDt).toHashCode();
    }

    /**
     * MenuItem ID
     * <p>
     * MenuItem ID
     * 
     */
    @JsonProperty("menuItemId")
    @PropertyName(value = "menuItemId")
    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    /**
     * name of menuitem
     * <p>
     * name of menuitem
     * 
     */
    @JsonProperty("menuName")
    @PropertyName(value = "menuName")
    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * Ticket item ID
     * <p>
     * Ticket item ID
     * 
     */
    @JsonProperty("ticketItemId")
    @PropertyName(value = "ticketItemId")
    public void setTicketItemId(String ticketItemId) {
        this.ticketItemId = ticketItemId;
    }

    /**
     * date used
     * <p>
     * date used
     * 
     */
    @JsonProperty("usedDt")
    @PropertyName(value = "usedDt")
    public void setUsedDt(Date usedDt) {
        this.usedDt = usedDt;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("ticketItemId", ticketItemId).append("menuItemId", menuItemId).append("menuName", menuName).append("usedDt", usedDt).toString();
    }

}
