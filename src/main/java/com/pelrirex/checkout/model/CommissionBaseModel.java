/*
 * Holds one commission configuration record as plain public fields that Jackson and the Firestore
 * client map to and from documents. Every property carries the same explicit name for both
 * libraries. Objects are made by the no-argument constructor, which applies the field defaults,
 * and are then filled by whichever mapper reads a document, so any key the document lacks keeps
 * its default. The class computes nothing: it stores a name, a commissionType, a flat and a
 * percent sale amount, an active flag, and two groups of five tiers. Each tier is a from/to price
 * pair with an amount (f-prefixed) or a percent (p-prefixed). toString, hashCode and equals each
 * cover all 37 fields plus the supertype's result.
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
 * When writing, Jackson leaves out any property whose value is null. Because every default below
 * is non-null, a property only disappears from output after a setter or mapper stores null in it.
 * The order list fixes the key order in written JSON, so a new field must be added here as well as
 * declared.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "commissionName",
    "commissionType",
    "f1AmountRange",
    "f1FromPriceRange",
    "f1ToPriceRange",
    "f2AmountRange",
    "f2FromPriceRange",
    "f2ToPriceRange",
    "f3AmountRange",
    "f3FromPriceRange",
    "f3ToPriceRange",
    "f4AmountRange",
    "f4FromPriceRange",
    "f4ToPriceRange",
    "f5AmountRange",
    "f5FromPriceRange",
    "f5ToPriceRange",
    "flatAmountSale",
    "isActive",
    "p1FromPriceRange",
    "p1PercentRange",
    "p1ToPriceRange",
    "p2FromPriceRange",
    "p2PercentRange",
    "p2ToPriceRange",
    "p3FromPriceRange",
    "p3PercentRange",
    "p3ToPriceRange",
    "p4FromPriceRange",
    "p4PercentRange",
    "p4ToPriceRange",
    "p5FromPriceRange",
    "p5PercentRange",
    "p5ToPriceRange",
    "percentAmountSale",
    "schemaVersion",
    "type"
})
public class CommissionBaseModel extends NoSqlBaseModel implements Serializable
{

    // Fixed so that Java serialization keeps accepting streams from compatible field layouts.
    // Changing it makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    public final static long serialVersionUID = -7429336584082680531L;
    // Each property is annotated on the field, the getter and the setter with the same name for
    // both Jackson and Firestore. When renaming one, change all six annotations together so that
    // each library still links the field and its accessors as one property.
    @JsonProperty("commissionName")
    @PropertyName("commissionName")
    public String commissionName = "";
    // The default comes from CommissionProductByType.fromValue with the literal "FlatOnSaleAmount"
    // and is resolved every time an instance is constructed. That lookup must therefore succeed
    // for the no-argument constructor, and so for every mapper-driven load, to complete.
    @JsonProperty("commissionType")
    @PropertyName("commissionType")
    public CommissionProductByType commissionType = CommissionProductByType.fromValue("FlatOnSaleAmount");
    // First of the five f-prefixed tiers; each is a triple of amount, from-price and to-price, all
    // defaulting to 0.0. Nothing in this class checks that from is below to or that tiers do not
    // overlap, so any such rule has to be enforced by callers.
    @JsonProperty("f1AmountRange")
    @PropertyName("f1AmountRange")
    public Double f1AmountRange = 0.0;
    @JsonProperty("f1FromPriceRange")
    @PropertyName("f1FromPriceRange")
    public Double f1FromPriceRange = 0.0;
    @JsonProperty("f1ToPriceRange")
    @PropertyName("f1ToPriceRange")
    public Double f1ToPriceRange = 0.0;
    @JsonProperty("f2AmountRange")
    @PropertyName("f2AmountRange")
    public Double f2AmountRange = 0.0;
    @JsonProperty("f2FromPriceRange")
    @PropertyName("f2FromPriceRange")
    public Double f2FromPriceRange = 0.0;
    @JsonProperty("f2ToPriceRange")
    @PropertyName("f2ToPriceRange")
    public Double f2ToPriceRange = 0.0;
    @JsonProperty("f3AmountRange")
    @PropertyName("f3AmountRange")
    public Double f3AmountRange = 0.0;
    @JsonProperty("f3FromPriceRange")
    @PropertyName("f3FromPriceRange")
    public Double f3FromPriceRange = 0.0;
    @JsonProperty("f3ToPriceRange")
    @PropertyName("f3ToPriceRange")
    public Double f3ToPriceRange = 0.0;
    @JsonProperty("f4AmountRange")
    @PropertyName("f4AmountRange")
    public Double f4AmountRange = 0.0;
    @JsonProperty("f4FromPriceRange")
    @PropertyName("f4FromPriceRange")
    public Double f4FromPriceRange = 0.0;
    @JsonProperty("f4ToPriceRange")
    @PropertyName("f4ToPriceRange")
    public Double f4ToPriceRange = 0.0;
    // Last f-prefixed tier. There is no list or count field, so a sixth tier would need new
    // fields, accessors, and entries in the order list, toString, hashCode and equals.
    @JsonProperty("f5AmountRange")
    @PropertyName("f5AmountRange")
    public Double f5AmountRange = 0.0;
    @JsonProperty("f5FromPriceRange")
    @PropertyName("f5FromPriceRange")
    public Double f5FromPriceRange = 0.0;
    @JsonProperty("f5ToPriceRange")
    @PropertyName("f5ToPriceRange")
    public Double f5ToPriceRange = 0.0;
    // Stored independently of the tier fields and of percentAmountSale. This class never chooses
    // between them, so a record can hold non-zero values in all of them at once.
    @JsonProperty("flatAmountSale")
    @PropertyName("flatAmountSale")
    public Double flatAmountSale = 0.0;
    // Boxed Boolean defaulting to false, so a new or partly loaded record is inactive until
    // something sets true. A setter can still store null, which Jackson then omits on write and
    // equals treats as distinct from false.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;
    // First of the five p-prefixed tiers, laid out as from-price, percent and to-price with 0.0
    // defaults. The percent is stored as given, with no scaling or range check, so values such as
    // 150.0 or -5.0 are accepted.
    @JsonProperty("p1FromPriceRange")
    @PropertyName("p1FromPriceRange")
    public Double p1FromPriceRange = 0.0;
    @JsonProperty("p1PercentRange")
    @PropertyName("p1PercentRange")
    public Double p1PercentRange = 0.0;
    @JsonProperty("p1ToPriceRange")
    @PropertyName("p1ToPriceRange")
    public Double p1ToPriceRange = 0.0;
    @JsonProperty("p2FromPriceRange")
    @PropertyName("p2FromPriceRange")
    public Double p2FromPriceRange = 0.0;
    @JsonProperty("p2PercentRange")
    @PropertyName("p2PercentRange")
    public Double p2PercentRange = 0.0;
    @JsonProperty("p2ToPriceRange")
    @PropertyName("p2ToPriceRange")
    public Double p2ToPriceRange = 0.0;
    @JsonProperty("p3FromPriceRange")
    @PropertyName("p3FromPriceRange")
    public Double p3FromPriceRange = 0.0;
    @JsonProperty("p3PercentRange")
    @PropertyName("p3PercentRange")
    public Double p3PercentRange = 0.0;
    @JsonProperty("p3ToPriceRange")
    @PropertyName("p3ToPriceRange")
    public Double p3ToPriceRange = 0.0;
    @JsonProperty("p4FromPriceRange")
    @PropertyName("p4FromPriceRange")
    public Double p4FromPriceRange = 0.0;
    @JsonProperty("p4PercentRange")
    @PropertyName("p4PercentRange")
    public Double p4PercentRange = 0.0;
    @JsonProperty("p4ToPriceRange")
    @PropertyName("p4ToPriceRange")
    public Double p4ToPriceRange = 0.0;
    // Last p-prefixed tier; like the f-prefixed group, the count of five is fixed only by the
    // declared fields.
    @JsonProperty("p5FromPriceRange")
    @PropertyName("p5FromPriceRange")
    public Double p5FromPriceRange = 0.0;
    @JsonProperty("p5PercentRange")
    @PropertyName("p5PercentRange")
    public Double p5PercentRange = 0.0;
    @JsonProperty("p5ToPriceRange")
    @PropertyName("p5ToPriceRange")
    public Double p5ToPriceRange = 0.0;
    // Like every Double here it is boxed, so null is possible after a setter call even though the
    // default is 0.0. Code that unboxes it for arithmetic must allow for that.
    @JsonProperty("percentAmountSale")
    @PropertyName("percentAmountSale")
    public Double percentAmountSale = 0.0;
    // Default string written into every new instance. A loaded document replaces it with whatever
    // schemaVersion the document stores, so the value read back reflects the document rather than
    // this initializer.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Like schemaVersion, this is a default that a loaded document overwrites. Its getter and
    // setter override methods declared in a supertype, so supertype code reading getType sees this
    // field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "CommissionModel";

    // Both Jackson and the Firestore client need this public no-argument constructor to
    // instantiate the class before filling it. Adding another constructor without keeping this one
    // would break loading.
    public CommissionBaseModel() {
    }

    // Getters return the field itself rather than a copy. For the String, Double and Boolean
    // fields this exposes nothing mutable, but a null stored through a setter comes back as null.
    @JsonProperty("commissionName")
    @PropertyName("commissionName")
    public String getCommissionName() {
        return commissionName;
    }

    @JsonProperty("commissionType")
    @PropertyName("commissionType")
    public CommissionProductByType getCommissionType() {
        return commissionType;
    }

    // Tier getters return the boxed value, so a caller that unboxes it for arithmetic gets a
    // NullPointerException if a setter or document stored null.
    @JsonProperty("f1AmountRange")
    @PropertyName("f1AmountRange")
    public Double getF1AmountRange() {
        return f1AmountRange;
    }

    @JsonProperty("f1FromPriceRange")
    @PropertyName("f1FromPriceRange")
    public Double getF1FromPriceRange() {
        return f1FromPriceRange;
    }

    @JsonProperty("f1ToPriceRange")
    @PropertyName("f1ToPriceRange")
    public Double getF1ToPriceRange() {
        return f1ToPriceRange;
    }

    @JsonProperty("f2AmountRange")
    @PropertyName("f2AmountRange")
    public Double getF2AmountRange() {
        return f2AmountRange;
    }

    @JsonProperty("f2FromPriceRange")
    @PropertyName("f2FromPriceRange")
    public Double getF2FromPriceRange() {
        return f2FromPriceRange;
    }

    @JsonProperty("f2ToPriceRange")
    @PropertyName("f2ToPriceRange")
    public Double getF2ToPriceRange() {
        return f2ToPriceRange;
    }

    @JsonProperty("f3AmountRange")
    @PropertyName("f3AmountRange")
    public Double getF3AmountRange() {
        return f3AmountRange;
    }

    @JsonProperty("f3FromPriceRange")
    @PropertyName("f3FromPriceRange")
    public Double getF3FromPriceRange() {
        return f3FromPriceRange;
    }

    @JsonProperty("f3ToPriceRange")
    @PropertyName("f3ToPriceRange")
    public Double getF3ToPriceRange() {
        return f3ToPriceRange;
    }

    @JsonProperty("f4AmountRange")
    @PropertyName("f4AmountRange")
    public Double getF4AmountRange() {
        return f4AmountRange;
    }

    @JsonProperty("f4FromPriceRange")
    @PropertyName("f4FromPriceRange")
    public Double getF4FromPriceRange() {
        return f4FromPriceRange;
    }

    @JsonProperty("f4ToPriceRange")
    @PropertyName("f4ToPriceRange")
    public Double getF4ToPriceRange() {
        return f4ToPriceRange;
    }

    @JsonProperty("f5AmountRange")
    @PropertyName("f5AmountRange")
    public Double getF5AmountRange() {
        return f5AmountRange;
    }

    @JsonProperty("f5FromPriceRange")
    @PropertyName("f5FromPriceRange")
    public Double getF5FromPriceRange() {
        return f5FromPriceRange;
    }

    @JsonProperty("f5ToPriceRange")
    @PropertyName("f5ToPriceRange")
    public Double getF5ToPriceRange() {
        return f5ToPriceRange;
    }

    @JsonProperty("flatAmountSale")
    @PropertyName("flatAmountSale")
    public Double getFlatAmountSale() {
        return flatAmountSale;
    }

    // The annotations pin the property name to isActive regardless of the method name, so renaming
    // this getter does not change the stored key as long as the annotations stay.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("p1FromPriceRange")
    @PropertyName("p1FromPriceRange")
    public Double getP1FromPriceRange() {
        return p1FromPriceRange;
    }

    @JsonProperty("p1PercentRange")
    @PropertyName("p1PercentRange")
    public Double getP1PercentRange() {
        return p1PercentRange;
    }

    @JsonProperty("p1ToPriceRange")
    @PropertyName("p1ToPriceRange")
    public Double getP1ToPriceRange() {
        return p1ToPriceRange;
    }

    @JsonProperty("p2FromPriceRange")
    @PropertyName("p2FromPriceRange")
    public Double getP2FromPriceRange() {
        return p2FromPriceRange;
    }

    @JsonProperty("p2PercentRange")
    @PropertyName("p2PercentRange")
    public Double getP2PercentRange() {
        return p2PercentRange;
    }

    @JsonProperty("p2ToPriceRange")
    @PropertyName("p2ToPriceRange")
    public Double getP2ToPriceRange() {
        return p2ToPriceRange;
    }

    @JsonProperty("p3FromPriceRange")
    @PropertyName("p3FromPriceRange")
    public Double getP3FromPriceRange() {
        return p3FromPriceRange;
    }

    @JsonProperty("p3PercentRange")
    @PropertyName("p3PercentRange")
    public Double getP3PercentRange() {
        return p3PercentRange;
    }

    @JsonProperty("p3ToPriceRange")
    @PropertyName("p3ToPriceRange")
    public Double getP3ToPriceRange() {
        return p3ToPriceRange;
    }

    @JsonProperty("p4FromPriceRange")
    @PropertyName("p4FromPriceRange")
    public Double getP4FromPriceRange() {
        return p4FromPriceRange;
    }

    @JsonProperty("p4PercentRange")
    @PropertyName("p4PercentRange")
    public Double getP4PercentRange() {
        return p4PercentRange;
    }

    @JsonProperty("p4ToPriceRange")
    @PropertyName("p4ToPriceRange")
    public Double getP4ToPriceRange() {
        return p4ToPriceRange;
    }

    @JsonProperty("p5FromPriceRange")
    @PropertyName("p5FromPriceRange")
    public Double getP5FromPriceRange() {
        return p5FromPriceRange;
    }

    @JsonProperty("p5PercentRange")
    @PropertyName("p5PercentRange")
    public Double getP5PercentRange() {
        return p5PercentRange;
    }

    @JsonProperty("p5ToPriceRange")
    @PropertyName("p5ToPriceRange")
    public Double getP5ToPriceRange() {
        return p5ToPriceRange;
    }

    @JsonProperty("percentAmountSale")
    @PropertyName("percentAmountSale")
    public Double getPercentAmountSale() {
        return percentAmountSale;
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
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        // Same arrangement for type: base-type callers get "CommissionModel" unless a document or
        // setter changed it.
        return type;
    }

    // Setters store the argument unchanged, with no null, range or blank checks. An empty name, a
    // negative price or a null are all accepted.
    @JsonProperty("commissionName")
    @PropertyName("commissionName")
    public void setCommissionName(String commissionName) {
        this.commissionName = commissionName;
    }

    // A null commissionType is accepted and then omitted from JSON output under the NON_NULL rule.
    // A later read of that JSON therefore restores the "FlatOnSaleAmount" default instead of null.
    @JsonProperty("commissionType")
    @PropertyName("commissionType")
    public void setCommissionType(CommissionProductByType commissionType) {
        this.commissionType = commissionType;
    }

    @JsonProperty("f1AmountRange")
    @PropertyName("f1AmountRange")
    public void setF1AmountRange(Double f1AmountRange) {
        this.f1AmountRange = f1AmountRange;
    }

    @JsonProperty("f1FromPriceRange")
    @PropertyName("f1FromPriceRange")
    public void setF1FromPriceRange(Double f1FromPriceRange) {
        this.f1FromPriceRange = f1FromPriceRange;
    }

    @JsonProperty("f1ToPriceRange")
    @PropertyName("f1ToPriceRange")
    public void setF1ToPriceRange(Double f1ToPriceRange) {
        this.f1ToPriceRange = f1ToPriceRange;
    }

    @JsonProperty("f2AmountRange")
    @PropertyName("f2AmountRange")
    public void setF2AmountRange(Double f2AmountRange) {
        this.f2AmountRange = f2AmountRange;
    }

    @JsonProperty("f2FromPriceRange")
    @PropertyName("f2FromPriceRange")
    public void setF2FromPriceRange(Double f2FromPriceRange) {
        this.f2FromPriceRange = f2FromPriceRange;
    }

    @JsonProperty("f2ToPriceRange")
    @PropertyName("f2ToPriceRange")
    public void setF2ToPriceRange(Double f2ToPriceRange) {
        this.f2ToPriceRange = f2ToPriceRange;
    }

    @JsonProperty("f3AmountRange")
    @PropertyName("f3AmountRange")
    public void setF3AmountRange(Double f3AmountRange) {
        this.f3AmountRange = f3AmountRange;
    }

    @JsonProperty("f3FromPriceRange")
    @PropertyName("f3FromPriceRange")
    public void setF3FromPriceRange(Double f3FromPriceRange) {
        this.f3FromPriceRange = f3FromPriceRange;
    }

    @JsonProperty("f3ToPriceRange")
    @PropertyName("f3ToPriceRange")
    public void setF3ToPriceRange(Double f3ToPriceRange) {
        this.f3ToPriceRange = f3ToPriceRange;
    }

    @JsonProperty("f4AmountRange")
    @PropertyName("f4AmountRange")
    public void setF4AmountRange(Double f4AmountRange) {
        this.f4AmountRange = f4AmountRange;
    }

    @JsonProperty("f4FromPriceRange")
    @PropertyName("f4FromPriceRange")
    public void setF4FromPriceRange(Double f4FromPriceRange) {
        this.f4FromPriceRange = f4FromPriceRange;
    }

    @JsonProperty("f4ToPriceRange")
    @PropertyName("f4ToPriceRange")
    public void setF4ToPriceRange(Double f4ToPriceRange) {
        this.f4ToPriceRange = f4ToPriceRange;
    }

    @JsonProperty("f5AmountRange")
    @PropertyName("f5AmountRange")
    public void setF5AmountRange(Double f5AmountRange) {
        this.f5AmountRange = f5AmountRange;
    }

    @JsonProperty("f5FromPriceRange")
    @PropertyName("f5FromPriceRange")
    public void setF5FromPriceRange(Double f5FromPriceRange) {
        this.f5FromPriceRange = f5FromPriceRange;
    }

    @JsonProperty("f5ToPriceRange")
    @PropertyName("f5ToPriceRange")
    public void setF5ToPriceRange(Double f5ToPriceRange) {
        this.f5ToPriceRange = f5ToPriceRange;
    }

    @JsonProperty("flatAmountSale")
    @PropertyName("flatAmountSale")
    public void setFlatAmountSale(Double flatAmountSale) {
        this.flatAmountSale = flatAmountSale;
    }

    // Jackson calls this with the document's isActive value, including null when the document
    // holds an explicit null, which replaces the false default.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("p1FromPriceRange")
    @PropertyName("p1FromPriceRange")
    public void setP1FromPriceRange(Double p1FromPriceRange) {
        this.p1FromPriceRange = p1FromPriceRange;
    }

    @JsonProperty("p1PercentRange")
    @PropertyName("p1PercentRange")
    public void setP1PercentRange(Double p1PercentRange) {
        this.p1PercentRange = p1PercentRange;
    }

    @JsonProperty("p1ToPriceRange")
    @PropertyName("p1ToPriceRange")
    public void setP1ToPriceRange(Double p1ToPriceRange) {
        this.p1ToPriceRange = p1ToPriceRange;
    }

    @JsonProperty("p2FromPriceRange")
    @PropertyName("p2FromPriceRange")
    public void setP2FromPriceRange(Double p2FromPriceRange) {
        this.p2FromPriceRange = p2FromPriceRange;
    }

    @JsonProperty("p2PercentRange")
    @PropertyName("p2PercentRange")
    public void setP2PercentRange(Double p2PercentRange) {
        this.p2PercentRange = p2PercentRange;
    }

    @JsonProperty("p2ToPriceRange")
    @PropertyName("p2ToPriceRange")
    public void setP2ToPriceRange(Double p2ToPriceRange) {
        this.p2ToPriceRange = p2ToPriceRange;
    }

    @JsonProperty("p3FromPriceRange")
    @PropertyName("p3FromPriceRange")
    public void setP3FromPriceRange(Double p3FromPriceRange) {
        this.p3FromPriceRange = p3FromPriceRange;
    }

    @JsonProperty("p3PercentRange")
    @PropertyName("p3PercentRange")
    public void setP3PercentRange(Double p3PercentRange) {
        this.p3PercentRange = p3PercentRange;
    }

    @JsonProperty("p3ToPriceRange")
    @PropertyName("p3ToPriceRange")
    public void setP3ToPriceRange(Double p3ToPriceRange) {
        this.p3ToPriceRange = p3ToPriceRange;
    }

    @JsonProperty("p4FromPriceRange")
    @PropertyName("p4FromPriceRange")
    public void setP4FromPriceRange(Double p4FromPriceRange) {
        this.p4FromPriceRange = p4FromPriceRange;
    }

    @JsonProperty("p4PercentRange")
    @PropertyName("p4PercentRange")
    public void setP4PercentRange(Double p4PercentRange) {
        this.p4PercentRange = p4PercentRange;
    }

    @JsonProperty("p4ToPriceRange")
    @PropertyName("p4ToPriceRange")
    public void setP4ToPriceRange(Double p4ToPriceRange) {
        this.p4ToPriceRange = p4ToPriceRange;
    }

    @JsonProperty("p5FromPriceRange")
    @PropertyName("p5FromPriceRange")
    public void setP5FromPriceRange(Double p5FromPriceRange) {
        this.p5FromPriceRange = p5FromPriceRange;
    }

    @JsonProperty("p5PercentRange")
    @PropertyName("p5PercentRange")
    public void setP5PercentRange(Double p5PercentRange) {
        this.p5PercentRange = p5PercentRange;
    }

    @JsonProperty("p5ToPriceRange")
    @PropertyName("p5ToPriceRange")
    public void setP5ToPriceRange(Double p5ToPriceRange) {
        this.p5ToPriceRange = p5ToPriceRange;
    }

    @JsonProperty("percentAmountSale")
    @PropertyName("percentAmountSale")
    public void setPercentAmountSale(Double percentAmountSale) {
        this.percentAmountSale = percentAmountSale;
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
     * @param type
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        // Overrides the supertype setter, so a base-type caller that changes the type also changes
        // a value that equals and hashCode compare.
        this.type = type;
    }

    @Override
    public String toString() {
        // Starts with the supertype's toString output and then lists all 37 fields in declaration
        // order. ToStringBuilder's default style prints null fields as <null> instead of throwing.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("commissionName", commissionName).append("commissionType", commissionType).append("f1AmountRange", f1AmountRange).append("f1FromPriceRange", f1FromPriceRange).append("f1ToPriceRange", f1ToPriceRange).append("f2AmountRange", f2AmountRange).append("f2FromPriceRange", f2FromPriceRange).append("f2ToPriceRange", f2ToPriceRange).append("f3AmountRange", f3AmountRange).append("f3FromPriceRange", f3FromPriceRange).append("f3ToPriceRange", f3ToPriceRange).append("f4AmountRange", f4AmountRange).append("f4FromPriceRange", f4FromPriceRange).append("f4ToPriceRange", f4ToPriceRange).append("f5AmountRange", f5AmountRange).append("f5FromPriceRange", f5FromPriceRange).append("f5ToPriceRange", f5ToPriceRange).append("flatAmountSale", flatAmountSale).append("isActive", isActive).append("p1FromPriceRange", p1FromPriceRange).append("p1PercentRange", p1PercentRange).append("p1ToPriceRange", p1ToPriceRange).append("p2FromPriceRange", p2FromPriceRange).append("p2PercentRange", p2PercentRange).append("p2ToPriceRange", p2ToPriceRange).append("p3FromPriceRange", p3FromPriceRange).append("p3PercentRange", p3PercentRange).append("p3ToPriceRange", p3ToPriceRange).append("p4FromPriceRange", p4FromPriceRange).append("p4PercentRange", p4PercentRange).append("p4ToPriceRange", p4ToPriceRange).append("p5FromPriceRange", p5FromPriceRange).append("p5PercentRange", p5PercentRange).append("p5ToPriceRange", p5ToPriceRange).append("percentAmountSale", percentAmountSale).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Combines the supertype hash with the same 37 fields that equals compares, in a different
        // order from toString; only the field set has to match equals, not the order. Each Double
        // contributes Double.hashCode, so 0.0 and -0.0 hash differently, consistent with equals.
        // Null fields contribute without throwing.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(p3ToPriceRange).append(p4FromPriceRange).append(p4ToPriceRange).append(percentAmountSale).append(f1AmountRange).append(isActive).append(p2FromPriceRange).append(p5ToPriceRange).append(type).append(f5AmountRange).append(p1FromPriceRange).append(f4AmountRange).append(f2FromPriceRange).append(f4FromPriceRange).append(p1ToPriceRange).append(p5FromPriceRange).append(p2ToPriceRange).append(f5FromPriceRange).append(flatAmountSale).append(schemaVersion).append(p5PercentRange).append(p3FromPriceRange).append(p3PercentRange).append(p2PercentRange).append(p4PercentRange).append(f3AmountRange).append(commissionType).append(f5ToPriceRange).append(commissionName).append(f3ToPriceRange).append(p1PercentRange).append(f4ToPriceRange).append(f1FromPriceRange).append(f1ToPriceRange).append(f2AmountRange).append(f2ToPriceRange).append(f3FromPriceRange).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: comparing an object with itself returns true without walking the
        // fields.
        if(o == this) {
            return true;
        }
        // A null argument fails instanceof and returns false here. Any subclass instance passes,
        // so the field comparison also runs against subclasses.
        if((o instanceof  CommissionBaseModel) == false) {
            return false;
        }
        // The cast cannot fail once the instanceof check above has passed.
        CommissionBaseModel rhs = ((CommissionBaseModel) o);
        // Requires the supertype's equals to agree, then compares each field with its own equals
        // through EqualsBuilder, which treats two nulls as equal. Because Double.equals is used,
        // 0.0 and -0.0 differ while two NaN values match. For example, a tier read back as -0.0
        // makes two otherwise identical records unequal.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(p3ToPriceRange, rhs.p3ToPriceRange).append(p4FromPriceRange, rhs.p4FromPriceRange).append(p4ToPriceRange, rhs.p4ToPriceRange).append(percentAmountSale, rhs.percentAmountSale).append(f1AmountRange, rhs.f1AmountRange).append(isActive, rhs.isActive).append(p2FromPriceRange, rhs.p2FromPriceRange).append(p5ToPriceRange, rhs.p5ToPriceRange).append(type, rhs.type).append(f5AmountRange, rhs.f5AmountRange).append(p1FromPriceRange, rhs.p1FromPriceRange).append(f4AmountRange, rhs.f4AmountRange).append(f2FromPriceRange, rhs.f2FromPriceRange).append(f4FromPriceRange, rhs.f4FromPriceRange).append(p1ToPriceRange, rhs.p1ToPriceRange).append(p5FromPriceRange, rhs.p5FromPriceRange).append(p2ToPriceRange, rhs.p2ToPriceRange).append(f5FromPriceRange, rhs.f5FromPriceRange).append(flatAmountSale, rhs.flatAmountSale).append(schemaVersion, rhs.schemaVersion).append(p5PercentRange, rhs.p5PercentRange).append(p3FromPriceRange, rhs.p3FromPriceRange).append(p3PercentRange, rhs.p3PercentRange).append(p2PercentRange, rhs.p2PercentRange).append(p4PercentRange, rhs.p4PercentRange).append(f3AmountRange, rhs.f3AmountRange).append(commissionType, rhs.commissionType).append(f5ToPriceRange, rhs.f5ToPriceRange).append(commissionName, rhs.commissionName).append(f3ToPriceRange, rhs.f3ToPriceRange).append(p1PercentRange, rhs.p1PercentRange).append(f4ToPriceRange, rhs.f4ToPriceRange).append(f1FromPriceRange, rhs.f1FromPriceRange).append(f1ToPriceRange, rhs.f1ToPriceRange).append(f2AmountRange, rhs.f2AmountRange).append(f2ToPriceRange, rhs.f2ToPriceRange).append(f3FromPriceRange, rhs.f3FromPriceRange).isEquals();
    }

}
