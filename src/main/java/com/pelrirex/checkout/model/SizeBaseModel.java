/*
 * Describes one size option with an abbreviation, a name, a price and the document's schema
 * version and type tag. It is stored as a top-level NoSqlBaseModel. The class overrides the base
 * class's schemaVersion and type accessors so that they read and write its own fields. Every field
 * starts non-null, so the default tag and version are written unless replaced.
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

@JsonPropertyOrder({
        "abbr",
        "name",
        "price",
        "schemaVersion",
        "type"
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SizeBaseModel extends NoSqlBaseModel implements Serializable
{

    // The abbreviation and name start empty, and price starts at 0.0. No range check applies, so a
    // negative price is stored as given.
    @JsonProperty("abbr")
    @PropertyName(value = "abbr")
    public String abbr = "";
    @JsonProperty("name")
    @PropertyName(value = "name")
    public String name = "";
    @JsonProperty("price")
    @PropertyName(value = "price")
    public Double price = 0.0;
    // Default version string written with every new size document.
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Type tag defaulting to "SizeModel". Through the overridden getType, base-class code that
    // asks for the type receives this field's value.
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String type = "SizeModel";
    // Changing this value makes instances serialized earlier fail to deserialize with
    // InvalidClassException.
    public final static long serialVersionUID = -4622526426237203160L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SizeBaseModel() {
    }

    @JsonProperty("abbr")
    @PropertyName(value = "abbr")
    public String getAbbr() {
        return abbr;
    }

    @JsonProperty("abbr")
    @PropertyName(value = "abbr")
    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    @JsonProperty("name")
    @PropertyName(value = "name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    @PropertyName(value = "name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("price")
    @PropertyName(value = "price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("price")
    @PropertyName(value = "price")
    public void setPrice(Double price) {
        this.price = price;
    }

    // This overrides the base accessor so that reads go to this class's schemaVersion field, with
    // the same key for both libraries.
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    @Override
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public String getType() {
        return type;
    }

    // Setting null removes the type key from JSON output, because NON_NULL applies.
    @JsonProperty("type")
    @PropertyName(value = "type")
    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The superclass string comes first, then all five fields.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("abbr", abbr).append("name", name).append("price", price).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, in a different order, which keeps equal
        // sizes hashing alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(name).append(schemaVersion).append(abbr).append(type).append(price).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SizeBaseModel) == false) {
            return false;
        }
        SizeBaseModel rhs = ((SizeBaseModel) other);
        // Price is compared with Double.equals, so 0.0 and -0.0 count as different prices.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(name, rhs.name).append(schemaVersion, rhs.schemaVersion).append(abbr, rhs.abbr).append(type, rhs.type).append(price, rhs.price).isEquals();
    }

}
