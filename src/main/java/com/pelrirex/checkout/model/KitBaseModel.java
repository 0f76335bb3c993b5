/*
 * Holds a kit's id, name, description and number, all as strings, in a data object that Jackson
 * and Firestore map under identical keys. Each field starts as an empty string, so a new instance
 * writes four empty values rather than leaving them out under the non-null rule. equals, hashCode
 * and toString combine the superclass result with all four fields.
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
    "id",
    "kitName",
    "description",
    "kitNumber"
})
public class KitBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    @JsonProperty("kitName")
    @PropertyName("kitName")
    public String kitName = "";
    @JsonProperty("description")
    @PropertyName("description")
    public String description = "";
    // Stored as a string, so values compare by text; "007" and "7" are different kit numbers.
    @JsonProperty("kitNumber")
    @PropertyName("kitNumber")
    public String kitNumber = "";
    // Changing this value makes Java serialization reject kits written before the change.
    public final static long serialVersionUID = -3080295319591684510L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public KitBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof KitBaseModel) == false) {
            return false;
        }
        KitBaseModel rhs = ((KitBaseModel) other);
        // All four fields must match, so two kits that share an id but differ in description are
        // unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(description, rhs.description).append(kitNumber, rhs.kitNumber).append(id, rhs.id).append(kitName, rhs.kitName).isEquals();
    }

    @JsonProperty("description")
    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("kitName")
    @PropertyName("kitName")
    public String getKitName() {
        return kitName;
    }

    @JsonProperty("kitNumber")
    @PropertyName("kitNumber")
    public String getKitNumber() {
        return kitNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; the append order differs between the
        // two methods, which does not matter as long as the set of fields is the same.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(description).append(kitNumber).append(id).append(kitName).toHashCode();
    }

    @JsonProperty("description")
    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("kitName")
    @PropertyName("kitName")
    public void setKitName(String kitName) {
        this.kitName = kitName;
    }

    @JsonProperty("kitNumber")
    @PropertyName("kitNumber")
    public void setKitNumber(String kitNumber) {
        // Stores the argument without trimming or checks; a null is kept and drops the key from
        // JSON output.
        this.kitNumber = kitNumber;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("kitName", kitName).append("description", description).append("kitNumber", kitNumber).toString();
    }

}
