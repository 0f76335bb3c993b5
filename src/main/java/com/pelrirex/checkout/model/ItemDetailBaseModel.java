/*
 * Carries one item line's detail (ids for the ticket item and turn level, the item name, regular
 * and bonus amounts and a flag) as a nested object mapped by Jackson and Firestore under the same
 * names. The three string fields start null, so of the fields declared here a new instance's JSON
 * holds only regularAmount, bonusAmount and isNotCountTurn until the ids and name are set. equals,
 * hashCode and toString combine the parent's result with all six fields.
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
@JsonPropertyOrder({"ticketItemId", "turnLevelId", "itemName", "regularAmount", "bonusAmount", "isNotCountTurn"})
public class ItemDetailBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {
    // Fixed serialization id; changing it breaks reading instances serialized under the old value.
    public static final long serialVersionUID = 12953325879098111L;

    // No default, so the id stays null and is omitted from JSON until set; equals treats two unset
    // ids as equal.
    @JsonProperty("ticketItemId")
    @PropertyName("ticketItemId")
    public String ticketItemId;
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String turnLevelId;
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String itemName;
    // equals compares amounts exactly with Double.equals, so a computed 0.30000000000000004 and a
    // stored 0.3 count as different.
    @JsonProperty("regularAmount")
    @PropertyName("regularAmount")
    public Double regularAmount = 0.0;
    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public Double bonusAmount = 0.0;
    // Boolean wrapper defaulting to false; storing null removes the key from JSON.
    @JsonProperty("isNotCountTurn")
    @PropertyName("isNotCountTurn")
    public Boolean isNotCountTurn = false;

    /**
     * @return The ticketItemId
     */
    @JsonProperty("ticketItemId")
    @PropertyName("ticketItemId")
    public String getTicketItemId() {
        return ticketItemId;
    }

    /**
     * @param ticketItemId The ticketItemId
     */
    @JsonProperty("ticketItemId")
    @PropertyName("ticketItemId")
    public void setTicketItemId(String ticketItemId) {
        this.ticketItemId = ticketItemId;
    }

    /**
     * @return The turnLevelId
     */
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String getTurnLevelId() {
        return turnLevelId;
    }

    /**
     * @param turnLevelId The turnLevelId
     */
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public void setTurnLevelId(String turnLevelId) {
        this.turnLevelId = turnLevelId;
    }

    /**
     * @return The itemName
     */
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public String getItemName() {
        return itemName;
    }

    /**
     * @param itemName The itemName
     */
    @JsonProperty("itemName")
    @PropertyName("itemName")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return The regularAmount
     */
    @JsonProperty("regularAmount")
    @PropertyName("regularAmount")
    public Double getRegularAmount() {
        // Returns the wrapper, which is null if a caller set null, so unboxing it into a double
        // then throws NullPointerException.
        return regularAmount;
    }

    /**
     * @param regularAmount The regularAmount
     */
    @JsonProperty("regularAmount")
    @PropertyName("regularAmount")
    public void setRegularAmount(Double regularAmount) {
        this.regularAmount = regularAmount;
    }

    /**
     * @return The bonusAmount
     */
    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public Double getBonusAmount() {
        return bonusAmount;
    }

    /**
     * @param bonusAmount The bonusAmount
     */
    @JsonProperty("bonusAmount")
    @PropertyName("bonusAmount")
    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    /**
     * @return The isNotCountTurn
     */
    @JsonProperty("isNotCountTurn")
    @PropertyName("isNotCountTurn")
    public Boolean getIsNotCountTurn() {
        return isNotCountTurn;
    }

    /**
     * @param isNotCountTurn The isNotCountTurn
     */
    @JsonProperty("isNotCountTurn")
    @PropertyName("isNotCountTurn")
    public void setIsNotCountTurn(Boolean isNotCountTurn) {
        this.isNotCountTurn = isNotCountTurn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("ticketItemId", ticketItemId).append("turnLevelId", turnLevelId).append("itemName", itemName).append("regularAmount", regularAmount).append("bonusAmount", bonusAmount).append("isNotCountTurn", isNotCountTurn).toString();
    }

    @Override
    public int hashCode() {
        // The hash folds the six fields in its own order, covering the same set that equals
        // compares, so equal items hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(ticketItemId).append(itemName).append(bonusAmount).append(isNotCountTurn).append(regularAmount).append(turnLevelId).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ItemDetailBaseModel)) {
            return false;
        }
        ItemDetailBaseModel rhs = ((ItemDetailBaseModel) other);
        // A false result from the parent's equals ends the comparison; ids and name compare with
        // String.equals, so a difference only in letter case makes items unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(ticketItemId, rhs.ticketItemId).append(itemName, rhs.itemName).append(bonusAmount, rhs.bonusAmount).append(isNotCountTurn, rhs.isNotCountTurn).append(regularAmount, rhs.regularAmount).append(turnLevelId, rhs.turnLevelId).isEquals();
    }

}
