/*
 * Describes an add-on package order: a schema version and type tag, an order number, a list of
 * line items, a signature string and a total price. Jackson and Firestore bind the same named
 * fields through the annotated accessors. totalPrice is stored as given, and nothing here sums it
 * from items, so callers that change items must keep the total in step themselves. equals,
 * hashCode and toString combine the superclass result with all six fields.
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

/**
 * orderNumber is the only field without a default. Under NON_NULL it is left out of the JSON until
 * set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "orderNumber",
    "items",
    "signature",
    "totalPrice"
})
public class AddOnPackageOrderBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // Changing this breaks Java deserialization of instances serialized under the old value.
    public final static long serialVersionUID = -8517443556518228682L;
    // Version tag placed in every new order. The getter and setter override superclass accessors,
    // so code typed to the base class reads and writes this field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Fixed type tag "AddOnPackageOrderModel" that differs from this class's own name. It is also
    // read through an overridden superclass accessor.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AddOnPackageOrderModel";
    @JsonProperty("orderNumber")
    @PropertyName("orderNumber")
    public Integer orderNumber;
    // Starts as an empty ArrayList, so getItems returns null only after setItems(null). @Valid
    // makes validation descend into each element.
    @JsonProperty("items")
    @PropertyName("items")
    @Valid
    public List<AddOnPackageOrderItemBaseModel> items = new ArrayList<AddOnPackageOrderItemBaseModel>();
    @JsonProperty("signature")
    @PropertyName("signature")
    public String signature = "";
    @JsonProperty("totalPrice")
    @PropertyName("totalPrice")
    public Double totalPrice = 0.0;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddOnPackageOrderBaseModel)) {
            return false;
        }
        AddOnPackageOrderBaseModel rhs = ((AddOnPackageOrderBaseModel) o);
        // items is compared with List.equals, element by element in order. Two orders holding the
        // same items in a different order are therefore unequal.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(schemaVersion, rhs.schemaVersion).append(orderNumber, rhs.orderNumber).append(signature, rhs.signature).append(totalPrice, rhs.totalPrice).append(type, rhs.type).append(items, rhs.items).isEquals();
    }

    /**
     * 
     * @return
     *     The items
     */
    @JsonProperty("items")
    @PropertyName("items")
    public List<AddOnPackageOrderItemBaseModel> getItems() {
        // Returns the live list, not a copy. Adding or removing through it changes this order and
        // its hashCode.
        return items;
    }

    /**
     * 
     * @return
     *     The orderNumber
     */
    @JsonProperty("orderNumber")
    @PropertyName("orderNumber")
    public Integer getOrderNumber() {
        return orderNumber;
    }

    /**
     * 
     * @return
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * 
     * @return
     *     The signature
     */
    @JsonProperty("signature")
    @PropertyName("signature")
    public String getSignature() {
        return signature;
    }

    /**
     * 
     * @return
     *     The totalPrice
     */
    @JsonProperty("totalPrice")
    @PropertyName("totalPrice")
    public Double getTotalPrice() {
        return totalPrice;
    }

    /**
     * 
     * @return
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields and superclass hash as equals, keeping equal orders' hashes
        // identical.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(orderNumber).append(signature).append(totalPrice).append(type).append(items).toHashCode();
    }

    /**
     * 
     * @param items
     *     The items
     */
    @JsonProperty("items")
    @PropertyName("items")
    public void setItems(List<AddOnPackageOrderItemBaseModel> items) {
        // Keeps the caller's list reference. Later changes the caller makes to that list show up
        // in this order.
        this.items = items;
    }

    /**
     * 
     * @param orderNumber
     *     The orderNumber
     */
    @JsonProperty("orderNumber")
    @PropertyName("orderNumber")
    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * 
     * @param schemaVersion
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * 
     * @param signature
     *     The signature
     */
    @JsonProperty("signature")
    @PropertyName("signature")
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * 
     * @param totalPrice
     *     The totalPrice
     */
    @JsonProperty("totalPrice")
    @PropertyName("totalPrice")
    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * 
     * @param type
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Superclass text first, then fields in JSON property order. items prints through each
        // element's own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("orderNumber", orderNumber).append("items", items).append("signature", signature).append("totalPrice", totalPrice).toString();
    }

}
