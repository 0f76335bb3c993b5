/*
 * Holds one loyalty program's settings as a data object that Jackson maps to JSON and the
 * Firestore client maps to document fields, with each property published under the same name to
 * both. Each property is a public field with a non-null default and a getter and setter that only
 * read or store it, so a new instance is already complete. The state holds point rates, spend
 * amounts, five numbered tiers of from-price, to-price and points, the program kind and two
 * bookkeeping strings. Nothing here computes with these values; equals, hashCode and toString each
 * cover the whole set plus what the base class contributes.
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
 * NON_NULL leaves any null property out of JSON output, so a setter given null makes that key
 * disappear rather than be written as null. The order list fixes key order on output, and toString
 * follows the same order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dollarPoint",
        "dollarSpent",
        "minimumSpend",
        "isActive",
        "isDefault",
        "levelFromPrice1",
        "levelFromPrice2",
        "levelFromPrice3",
        "levelFromPrice4",
        "levelFromPrice5",
        "levelPoint1",
        "levelPoint2",
        "levelPoint3",
        "levelPoint4",
        "levelPoint5",
        "levelToPrice1",
        "levelToPrice2",
        "levelToPrice3",
        "levelToPrice4",
        "levelToPrice5",
        "programName",
        "programType",
        "visitPoint",
        "type",
        "schemaVersion"
})

public class LoyaltyProgramBaseModel extends NoSqlBaseModel implements Serializable
{
    // Version tag for Java serialization; changing it makes previously serialized instances fail
    // to deserialize with InvalidClassException.
    public final static long serialVersionUID = 4062191890952321272L;

    // The same name is given on the field and on its getter and setter, so Jackson and Firestore
    // agree on the key whichever member they bind to. Numeric defaults start at zero rather than
    // null, so unset values still appear in JSON output.
    @JsonProperty("dollarPoint")
    @PropertyName("dollarPoint")
    public Integer dollarPoint = 0;

    // Money-like amounts are held as Double, so they carry binary floating-point rounding, and
    // equals compares them exactly.
    @JsonProperty("dollarSpent")
    @PropertyName("dollarSpent")
    public Double dollarSpent = 0.0;

    @JsonProperty("minimumSpend")
    @PropertyName("minimumSpend")
    public Double minimumSpend = 0.0;

    // Wrapper Boolean rather than boolean, so the setter can store null even though the default is
    // false.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;

    @JsonProperty("isDefault")
    @PropertyName("isDefault")
    public Boolean isDefault = false;

    // First of five numbered tiers. Tier N is spread over levelFromPriceN, levelToPriceN and
    // levelPointN. Nothing in this class checks that a from-price is below its to-price, or that
    // the tiers are ordered or do not overlap.
    @JsonProperty("levelFromPrice1")
    @PropertyName("levelFromPrice1")
    public Double levelFromPrice1 = 0.0;

    @JsonProperty("levelFromPrice2")
    @PropertyName("levelFromPrice2")
    public Double levelFromPrice2 = 0.0;

    @JsonProperty("levelFromPrice3")
    @PropertyName("levelFromPrice3")
    public Double levelFromPrice3 = 0.0;

    @JsonProperty("levelFromPrice4")
    @PropertyName("levelFromPrice4")
    public Double levelFromPrice4 = 0.0;

    @JsonProperty("levelFromPrice5")
    @PropertyName("levelFromPrice5")
    public Double levelFromPrice5 = 0.0;

    // Points for the tier with the same number, held as Integer so the five values can be stored
    // or cleared on their own.
    @JsonProperty("levelPoint1")
    @PropertyName("levelPoint1")
    public Integer levelPoint1 = 0;

    @JsonProperty("levelPoint2")
    @PropertyName("levelPoint2")
    public Integer levelPoint2 = 0;

    @JsonProperty("levelPoint3")
    @PropertyName("levelPoint3")
    public Integer levelPoint3 = 0;

    @JsonProperty("levelPoint4")
    @PropertyName("levelPoint4")
    public Integer levelPoint4 = 0;

    @JsonProperty("levelPoint5")
    @PropertyName("levelPoint5")
    public Integer levelPoint5 = 0;

    // With every default at 0.0, a new instance has all five tiers spanning zero to zero with zero
    // points until they are set.
    @JsonProperty("levelToPrice1")
    @PropertyName("levelToPrice1")
    public Double levelToPrice1 = 0.0;

    @JsonProperty("levelToPrice2")
    @PropertyName("levelToPrice2")
    public Double levelToPrice2 = 0.0;

    @JsonProperty("levelToPrice3")
    @PropertyName("levelToPrice3")
    public Double levelToPrice3 = 0.0;

    @JsonProperty("levelToPrice4")
    @PropertyName("levelToPrice4")
    public Double levelToPrice4 = 0.0;

    @JsonProperty("levelToPrice5")
    @PropertyName("levelToPrice5")
    public Double levelToPrice5 = 0.0;

    // Starts as an empty string, not null, until a setter or deserializer assigns another value.
    @JsonProperty("programName")
    @PropertyName("programName")
    public String programName = "";

    // Resolved through the enum's label lookup each time an instance is built, giving DOLLAR. If
    // that label stopped matching a constant, fromValue would throw IllegalArgumentException and
    // every construction of this class would fail.
    @JsonProperty("programType")
    @PropertyName("programType")
    public LoyaltyProgramType programType = LoyaltyProgramType.fromValue("Dollar");

    @JsonProperty("visitPoint")
    @PropertyName("visitPoint")
    public Integer visitPoint = 0;

    // Discriminator string stored with the document. Its accessors below override supertype
    // methods, so code that calls getType through the base type reads this field.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "LoyaltyProgramModel";

    // Default literal set at construction and written with every serialized instance; nothing in
    // this class reads or compares it beyond equals, hashCode and toString.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // These getters return the field itself, with no copying, conversion or null substitution.
    @JsonProperty("dollarPoint")
    @PropertyName("dollarPoint")
    public Integer getDollarPoint() {
        return dollarPoint;
    }

    // These setters store exactly what they are given, null included, and perform no range or sign
    // checks.
    @JsonProperty("dollarPoint")
    @PropertyName("dollarPoint")
    public void setDollarPoint(Integer dollarPoint) {
        this.dollarPoint = dollarPoint;
    }

    @JsonProperty("dollarSpent")
    @PropertyName("dollarSpent")
    public Double getDollarSpent() {
        return dollarSpent;
    }

    @JsonProperty("dollarSpent")
    @PropertyName("dollarSpent")
    public void setDollarSpent(Double dollarSpent) {
        this.dollarSpent = dollarSpent;
    }

    // Bean naming gives the is-prefix only to primitive boolean getters, so this wrapper Boolean
    // uses get; the annotations keep the key as isActive either way.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("isDefault")
    @PropertyName("isDefault")
    public Boolean getIsDefault() {
        return isDefault;
    }

    @JsonProperty("isDefault")
    @PropertyName("isDefault")
    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    @JsonProperty("levelFromPrice1")
    @PropertyName("levelFromPrice1")
    public Double getLevelFromPrice1() {
        return levelFromPrice1;
    }

    @JsonProperty("levelFromPrice1")
    @PropertyName("levelFromPrice1")
    public void setLevelFromPrice1(Double levelFromPrice1) {
        this.levelFromPrice1 = levelFromPrice1;
    }

    @JsonProperty("levelFromPrice2")
    @PropertyName("levelFromPrice2")
    public Double getLevelFromPrice2() {
        return levelFromPrice2;
    }

    @JsonProperty("levelFromPrice2")
    @PropertyName("levelFromPrice2")
    public void setLevelFromPrice2(Double levelFromPrice2) {
        this.levelFromPrice2 = levelFromPrice2;
    }

    @JsonProperty("levelFromPrice3")
    @PropertyName("levelFromPrice3")
    public Double getLevelFromPrice3() {
        return levelFromPrice3;
    }

    @JsonProperty("levelFromPrice3")
    @PropertyName("levelFromPrice3")
    public void setLevelFromPrice3(Double levelFromPrice3) {
        this.levelFromPrice3 = levelFromPrice3;
    }

    @JsonProperty("levelFromPrice4")
    @PropertyName("levelFromPrice4")
    public Double getLevelFromPrice4() {
        return levelFromPrice4;
    }

    @JsonProperty("levelFromPrice4")
    @PropertyName("levelFromPrice4")
    public void setLevelFromPrice4(Double levelFromPrice4) {
        this.levelFromPrice4 = levelFromPrice4;
    }

    @JsonProperty("levelFromPrice5")
    @PropertyName("levelFromPrice5")
    public Double getLevelFromPrice5() {
        return levelFromPrice5;
    }

    @JsonProperty("levelFromPrice5")
    @PropertyName("levelFromPrice5")
    public void setLevelFromPrice5(Double levelFromPrice5) {
        this.levelFromPrice5 = levelFromPrice5;
    }

    @JsonProperty("levelPoint1")
    @PropertyName("levelPoint1")
    public Integer getLevelPoint1() {
        return levelPoint1;
    }

    @JsonProperty("levelPoint1")
    @PropertyName("levelPoint1")
    public void setLevelPoint1(Integer levelPoint1) {
        this.levelPoint1 = levelPoint1;
    }

    @JsonProperty("levelPoint2")
    @PropertyName("levelPoint2")
    public Integer getLevelPoint2() {
        return levelPoint2;
    }

    @JsonProperty("levelPoint2")
    @PropertyName("levelPoint2")
    public void setLevelPoint2(Integer levelPoint2) {
        this.levelPoint2 = levelPoint2;
    }

    @JsonProperty("levelPoint3")
    @PropertyName("levelPoint3")
    public Integer getLevelPoint3() {
        return levelPoint3;
    }

    @JsonProperty("levelPoint3")
    @PropertyName("levelPoint3")
    public void setLevelPoint3(Integer levelPoint3) {
        this.levelPoint3 = levelPoint3;
    }

    @JsonProperty("levelPoint4")
    @PropertyName("levelPoint4")
    public Integer getLevelPoint4() {
        return levelPoint4;
    }

    @JsonProperty("levelPoint4")
    @PropertyName("levelPoint4")
    public void setLevelPoint4(Integer levelPoint4) {
        this.levelPoint4 = levelPoint4;
    }

    @JsonProperty("levelPoint5")
    @PropertyName("levelPoint5")
    public Integer getLevelPoint5() {
        return levelPoint5;
    }

    @JsonProperty("levelPoint5")
    @PropertyName("levelPoint5")
    public void setLevelPoint5(Integer levelPoint5) {
        this.levelPoint5 = levelPoint5;
    }

    @JsonProperty("levelToPrice1")
    @PropertyName("levelToPrice1")
    public Double getLevelToPrice1() {
        return levelToPrice1;
    }

    @JsonProperty("levelToPrice1")
    @PropertyName("levelToPrice1")
    public void setLevelToPrice1(Double levelToPrice1) {
        this.levelToPrice1 = levelToPrice1;
    }

    @JsonProperty("levelToPrice2")
    @PropertyName("levelToPrice2")
    public Double getLevelToPrice2() {
        return levelToPrice2;
    }

    @JsonProperty("levelToPrice2")
    @PropertyName("levelToPrice2")
    public void setLevelToPrice2(Double levelToPrice2) {
        this.levelToPrice2 = levelToPrice2;
    }

    @JsonProperty("levelToPrice3")
    @PropertyName("levelToPrice3")
    public Double getLevelToPrice3() {
        return levelToPrice3;
    }

    @JsonProperty("levelToPrice3")
    @PropertyName("levelToPrice3")
    public void setLevelToPrice3(Double levelToPrice3) {
        this.levelToPrice3 = levelToPrice3;
    }

    @JsonProperty("levelToPrice4")
    @PropertyName("levelToPrice4")
    public Double getLevelToPrice4() {
        return levelToPrice4;
    }

    @JsonProperty("levelToPrice4")
    @PropertyName("levelToPrice4")
    public void setLevelToPrice4(Double levelToPrice4) {
        this.levelToPrice4 = levelToPrice4;
    }

    @JsonProperty("levelToPrice5")
    @PropertyName("levelToPrice5")
    public Double getLevelToPrice5() {
        return levelToPrice5;
    }

    @JsonProperty("levelToPrice5")
    @PropertyName("levelToPrice5")
    public void setLevelToPrice5(Double levelToPrice5) {
        this.levelToPrice5 = levelToPrice5;
    }

    @JsonProperty("minimumSpend")
    @PropertyName("minimumSpend")
    public Double getMinimumSpend() {
        return minimumSpend;
    }

    @JsonProperty("minimumSpend")
    @PropertyName("minimumSpend")
    public void setMinimumSpend(Double minimumSpend) {
        this.minimumSpend = minimumSpend;
    }

    @JsonProperty("programName")
    @PropertyName("programName")
    public String getProgramName() {
        return programName;
    }

    @JsonProperty("programName")
    @PropertyName("programName")
    public void setProgramName(String programName) {
        this.programName = programName;
    }

    @JsonProperty("programType")
    @PropertyName("programType")
    public LoyaltyProgramType getProgramType() {
        return programType;
    }

    @JsonProperty("programType")
    @PropertyName("programType")
    public void setProgramType(LoyaltyProgramType programType) {
        this.programType = programType;
    }

    @JsonProperty("visitPoint")
    @PropertyName("visitPoint")
    public Integer getVisitPoint() {
        return visitPoint;
    }

    @JsonProperty("visitPoint")
    @PropertyName("visitPoint")
    public void setVisitPoint(Integer visitPoint) {
        this.visitPoint = visitPoint;
    }

    // @Override shows a supertype declares this accessor, so callers through that type receive
    // this class's value, which defaults to LoyaltyProgramModel.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // Same override pattern as type: the supertype accessor is served by this class's own
    // schemaVersion field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    // Equality is by value over all twenty-five properties plus super.equals. EqualsBuilder
    // compares each pair with equals and treats two nulls as equal.
    @Override
    public boolean equals(Object other) {
        // Identity short-circuit that skips the field-by-field comparison when both references are
        // the same object.
        if (other == this) {
            return true;
        }
        // The instanceof test also accepts subclasses and rejects null, because null instanceof
        // any type is false.
        if ((other instanceof LoyaltyProgramBaseModel) == false) {
            return false;
        }
        LoyaltyProgramBaseModel rhs = ((LoyaltyProgramBaseModel) other);
        // Any property added to the class must be appended here and in hashCode, or objects that
        // differ only in that property would be treated as equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(minimumSpend, rhs.minimumSpend).append(levelPoint5, rhs.levelPoint5).append(levelFromPrice5, rhs.levelFromPrice5).append(levelPoint4, rhs.levelPoint4).append(levelFromPrice4, rhs.levelFromPrice4).append(levelFromPrice3, rhs.levelFromPrice3).append(dollarSpent, rhs.dollarSpent).append(visitPoint, rhs.visitPoint).append(isActive, rhs.isActive).append(levelFromPrice2, rhs.levelFromPrice2).append(levelPoint1, rhs.levelPoint1).append(type, rhs.type).append(levelFromPrice1, rhs.levelFromPrice1).append(levelPoint3, rhs.levelPoint3).append(levelPoint2, rhs.levelPoint2).append(levelToPrice1, rhs.levelToPrice1).append(programName, rhs.programName).append(levelToPrice3, rhs.levelToPrice3).append(levelToPrice2, rhs.levelToPrice2).append(levelToPrice5, rhs.levelToPrice5).append(levelToPrice4, rhs.levelToPrice4).append(dollarPoint, rhs.dollarPoint).append(programType, rhs.programType).append(schemaVersion, rhs.schemaVersion).append(isDefault, rhs.isDefault).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, in the same order, after the base hash.
        // HashCodeBuilder's result depends on append order, so reordering these calls changes the
        // hash values produced.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(minimumSpend).append(levelPoint5).append(levelFromPrice5).append(levelPoint4).append(levelFromPrice4).append(levelFromPrice3).append(dollarSpent).append(visitPoint).append(isActive).append(levelFromPrice2).append(levelPoint1).append(type).append(levelFromPrice1).append(levelPoint3).append(levelPoint2).append(levelToPrice1).append(programName).append(levelToPrice3).append(levelToPrice2).append(levelToPrice5).append(levelToPrice4).append(dollarPoint).append(programType).append(schemaVersion).append(isDefault).toHashCode();
    }

    @Override
    public String toString() {
        // Uses ToStringBuilder's default style, which puts the base output first and then the
        // properties in the declared JSON order. Nulls print as <null>.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("dollarPoint", dollarPoint).append("dollarSpent", dollarSpent).append("minimumSpend", minimumSpend).append("isActive", isActive).append("isDefault", isDefault).append("levelFromPrice1", levelFromPrice1).append("levelFromPrice2", levelFromPrice2).append("levelFromPrice3", levelFromPrice3).append("levelFromPrice4", levelFromPrice4).append("levelFromPrice5", levelFromPrice5).append("levelPoint1", levelPoint1).append("levelPoint2", levelPoint2).append("levelPoint3", levelPoint3).append("levelPoint4", levelPoint4).append("levelPoint5", levelPoint5).append("levelToPrice1", levelToPrice1).append("levelToPrice2", levelToPrice2).append("levelToPrice3", levelToPrice3).append("levelToPrice4", levelToPrice4).append("levelToPrice5", levelToPrice5).append("programName", programName).append("programType", programType).append("visitPoint", visitPoint).append("type", type).append("schemaVersion", schemaVersion).toString();
    }
}
