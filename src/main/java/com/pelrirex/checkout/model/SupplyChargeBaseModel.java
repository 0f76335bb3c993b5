/*
 * Holds one Boolean flag and thirty Double values, named as ten numbered supplyFromAmount,
 * supplyToAmount and supplyCharge slots, as a plain data object that Jackson maps to JSON and
 * Firestore maps through the PropertyName annotations. Each value sits in a public field that also
 * has an annotated getter and setter under the same key, so both libraries see one property per
 * name. Every field starts non-null, so a freshly built instance carries all thirty-one keys.
 * Equality, hashing and the string form first fold in the superclass result and then cover every
 * field. No method computes anything from the numbers; they are only stored and returned.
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
 * Jackson omits any property whose value is null at write time, so a key disappears from the JSON
 * only after a setter or a direct field write has stored null. The property order list fixes the
 * output order: the flag first, then all ten from amounts, all ten to amounts, and finally the ten
 * charges. The order in which getters and setters are declared below has no effect on that.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isSupplyCharge",
        "supplyFromAmount1",
        "supplyFromAmount2",
        "supplyFromAmount3",
        "supplyFromAmount4",
        "supplyFromAmount5",
        "supplyFromAmount6",
        "supplyFromAmount7",
        "supplyFromAmount8",
        "supplyFromAmount9",
        "supplyFromAmount10",
        "supplyToAmount1",
        "supplyToAmount2",
        "supplyToAmount3",
        "supplyToAmount4",
        "supplyToAmount5",
        "supplyToAmount6",
        "supplyToAmount7",
        "supplyToAmount8",
        "supplyToAmount9",
        "supplyToAmount10",
        "supplyCharge1",
        "supplyCharge2",
        "supplyCharge3",
        "supplyCharge4",
        "supplyCharge5",
        "supplyCharge6",
        "supplyCharge7",
        "supplyCharge8",
        "supplyCharge9",
        "supplyCharge10"
})
public class SupplyChargeBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Fixed stream version for Java serialization. Changing it makes instances serialized under
    // the old value fail to deserialize with an InvalidClassException.
    public final static long serialVersionUID = -682719515563264184L;
    // Stored under the key isSupplyCharge in both JSON and Firestore. It defaults to false rather
    // than null, so it is written even when never set. Nothing in this class reads the flag to
    // decide whether the amount and charge slots apply.
    @JsonProperty("isSupplyCharge")
    @PropertyName("isSupplyCharge")
    public Boolean isSupplyCharge = false;

    // First of the from-amount slots. All thirty Double slots default to 0.0, so an untouched slot
    // and one explicitly set to zero look identical in JSON, in Firestore and to equals. The class
    // does not tie slot N of the from, to and charge groups together, and it does not check that a
    // from value is below its to value.
    @JsonProperty("supplyFromAmount1")
    @PropertyName("supplyFromAmount1")
    public Double supplyFromAmount1 = 0.0;

    // The blank line between these annotations and the field is ignored by Java, so both
    // annotations still apply to supplyFromAmount2.
    @JsonProperty("supplyFromAmount2")
    @PropertyName("supplyFromAmount2")

    public Double supplyFromAmount2 = 0.0;
    @JsonProperty("supplyFromAmount3")
    @PropertyName("supplyFromAmount3")
    public Double supplyFromAmount3 = 0.0;
    @JsonProperty("supplyFromAmount4")
    @PropertyName("supplyFromAmount4")
    public Double supplyFromAmount4 = 0.0;
    @JsonProperty("supplyFromAmount5")
    @PropertyName("supplyFromAmount5")
    public Double supplyFromAmount5 = 0.0;
    @JsonProperty("supplyFromAmount6")
    @PropertyName("supplyFromAmount6")
    public Double supplyFromAmount6 = 0.0;
    @JsonProperty("supplyFromAmount7")
    @PropertyName("supplyFromAmount7")
    public Double supplyFromAmount7 = 0.0;
    @JsonProperty("supplyFromAmount8")
    @PropertyName("supplyFromAmount8")
    public Double supplyFromAmount8 = 0.0;
    @JsonProperty("supplyFromAmount9")
    @PropertyName("supplyFromAmount9")
    public Double supplyFromAmount9 = 0.0;
    // The tenth slot sorts after the ninth here and in the property order list. In the getters and
    // setters below, it sorts right after slot 1 because they follow string order of the names.
    @JsonProperty("supplyFromAmount10")
    @PropertyName("supplyFromAmount10")
    public Double supplyFromAmount10 = 0.0;
    // The to-amount slots repeat the pattern and defaults of the from-amount slots, with keys
    // supplyToAmount1 through supplyToAmount10.
    @JsonProperty("supplyToAmount1")
    @PropertyName("supplyToAmount1")
    public Double supplyToAmount1 = 0.0;
    @JsonProperty("supplyToAmount2")
    @PropertyName("supplyToAmount2")
    public Double supplyToAmount2 = 0.0;
    @JsonProperty("supplyToAmount3")
    @PropertyName("supplyToAmount3")
    public Double supplyToAmount3 = 0.0;
    @JsonProperty("supplyToAmount4")
    @PropertyName("supplyToAmount4")
    public Double supplyToAmount4 = 0.0;
    @JsonProperty("supplyToAmount5")
    @PropertyName("supplyToAmount5")
    public Double supplyToAmount5 = 0.0;
    @JsonProperty("supplyToAmount6")
    @PropertyName("supplyToAmount6")
    public Double supplyToAmount6 = 0.0;
    @JsonProperty("supplyToAmount7")
    @PropertyName("supplyToAmount7")
    public Double supplyToAmount7 = 0.0;
    @JsonProperty("supplyToAmount8")
    @PropertyName("supplyToAmount8")
    public Double supplyToAmount8 = 0.0;
    @JsonProperty("supplyToAmount9")
    @PropertyName("supplyToAmount9")
    public Double supplyToAmount9 = 0.0;
    @JsonProperty("supplyToAmount10")
    @PropertyName("supplyToAmount10")
    public Double supplyToAmount10 = 0.0;
    // Charge slots use keys supplyCharge1 through supplyCharge10. Like the amounts they are boxed
    // Doubles, so code that unboxes them into double throws a NullPointerException if a setter has
    // stored null.
    @JsonProperty("supplyCharge1")
    @PropertyName("supplyCharge1")
    public Double supplyCharge1 = 0.0;
    @JsonProperty("supplyCharge2")
    @PropertyName("supplyCharge2")
    public Double supplyCharge2 = 0.0;
    @JsonProperty("supplyCharge3")
    @PropertyName("supplyCharge3")
    public Double supplyCharge3 = 0.0;
    @JsonProperty("supplyCharge4")
    @PropertyName("supplyCharge4")
    public Double supplyCharge4 = 0.0;
    @JsonProperty("supplyCharge5")
    @PropertyName("supplyCharge5")
    public Double supplyCharge5 = 0.0;
    @JsonProperty("supplyCharge6")
    @PropertyName("supplyCharge6")
    public Double supplyCharge6 = 0.0;
    @JsonProperty("supplyCharge7")
    @PropertyName("supplyCharge7")
    public Double supplyCharge7 = 0.0;
    @JsonProperty("supplyCharge8")
    @PropertyName("supplyCharge8")
    public Double supplyCharge8 = 0.0;
    @JsonProperty("supplyCharge9")
    @PropertyName("supplyCharge9")
    public Double supplyCharge9 = 0.0;
    @JsonProperty("supplyCharge10")
    @PropertyName("supplyCharge10")
    public Double supplyCharge10 = 0.0;

    /**
     * No args constructor for use in serialization
     */

    public SupplyChargeBaseModel()
    {
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object other)
    {

        // The identity check returns early, so an object compared with itself skips the superclass
        // call and all thirty-one field comparisons.
        if (other == this)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a cast. A
        // subclass instance passes this test, which means comparing against a subclass is decided
        // by the superclass and field checks below.
        if ((other instanceof SupplyChargeBaseModel) == false)
        {
            return false;
        }
        SupplyChargeBaseModel rhs = ((SupplyChargeBaseModel) other);
        // Takes the superclass equals result first, then compares each field through
        // EqualsBuilder. It treats two nulls as equal and a null against a value as different.
        // Because Double.equals compares bit patterns, 0.0 and -0.0 count as different, while two
        // NaN values count as equal. The fields are listed in an order unlike their declaration,
        // but it matches hashCode exactly. When adding a field, add it to both lists so equal
        // objects keep equal hashes.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(supplyCharge2, rhs.supplyCharge2).append(supplyCharge1, rhs.supplyCharge1).append(supplyCharge9, rhs.supplyCharge9).append(supplyCharge8, rhs.supplyCharge8).append(supplyToAmount10, rhs.supplyToAmount10).append(supplyCharge7, rhs.supplyCharge7).append(supplyCharge6, rhs.supplyCharge6).append(isSupplyCharge, rhs.isSupplyCharge).append(supplyCharge5, rhs.supplyCharge5).append(supplyCharge4, rhs.supplyCharge4).append(supplyCharge3, rhs.supplyCharge3).append(supplyToAmount1, rhs.supplyToAmount1).append(supplyFromAmount9, rhs.supplyFromAmount9).append(supplyFromAmount8, rhs.supplyFromAmount8).append(supplyFromAmount7, rhs.supplyFromAmount7).append(supplyFromAmount6, rhs.supplyFromAmount6).append(supplyFromAmount5, rhs.supplyFromAmount5).append(supplyFromAmount4, rhs.supplyFromAmount4).append(supplyFromAmount3, rhs.supplyFromAmount3).append(supplyFromAmount2, rhs.supplyFromAmount2).append(supplyFromAmount1, rhs.supplyFromAmount1).append(supplyFromAmount10, rhs.supplyFromAmount10).append(supplyCharge10, rhs.supplyCharge10).append(supplyToAmount4, rhs.supplyToAmount4).append(supplyToAmount5, rhs.supplyToAmount5).append(supplyToAmount2, rhs.supplyToAmount2).append(supplyToAmount3, rhs.supplyToAmount3).append(supplyToAmount8, rhs.supplyToAmount8).append(supplyToAmount9, rhs.supplyToAmount9).append(supplyToAmount6, rhs.supplyToAmount6).append(supplyToAmount7, rhs.supplyToAmount7).isEquals();
    }

    // Getters return the stored boxed value unchanged, which can be null after a setter stored
    // null. Their annotations name the same key as the field, so Jackson and Firestore treat field
    // and accessor as one property rather than two.
    @JsonProperty("isSupplyCharge")
    @PropertyName("isSupplyCharge")
    public Boolean getIsSupplyCharge()
    {
        return isSupplyCharge;
    }

    // Charge getters run in string order of their names (1, 10, 2 through 9). This has no effect
    // on JSON key order, which the property order list governs.
    @JsonProperty("supplyCharge1")
    @PropertyName("supplyCharge1")
    public Double getSupplyCharge1()
    {
        return supplyCharge1;
    }

    // Returns the tenth charge slot. It sits second in this group only because of name ordering.
    @JsonProperty("supplyCharge10")
    @PropertyName("supplyCharge10")
    public Double getSupplyCharge10()
    {
        return supplyCharge10;
    }

    @JsonProperty("supplyCharge2")
    @PropertyName("supplyCharge2")
    public Double getSupplyCharge2()
    {
        return supplyCharge2;
    }

    @JsonProperty("supplyCharge3")
    @PropertyName("supplyCharge3")
    public Double getSupplyCharge3()
    {
        return supplyCharge3;
    }

    @JsonProperty("supplyCharge4")
    @PropertyName("supplyCharge4")
    public Double getSupplyCharge4()
    {
        return supplyCharge4;
    }

    @JsonProperty("supplyCharge5")
    @PropertyName("supplyCharge5")
    public Double getSupplyCharge5()
    {
        return supplyCharge5;
    }

    @JsonProperty("supplyCharge6")
    @PropertyName("supplyCharge6")
    public Double getSupplyCharge6()
    {
        return supplyCharge6;
    }

    @JsonProperty("supplyCharge7")
    @PropertyName("supplyCharge7")
    public Double getSupplyCharge7()
    {
        return supplyCharge7;
    }

    @JsonProperty("supplyCharge8")
    @PropertyName("supplyCharge8")
    public Double getSupplyCharge8()
    {
        return supplyCharge8;
    }

    @JsonProperty("supplyCharge9")
    @PropertyName("supplyCharge9")
    public Double getSupplyCharge9()
    {
        return supplyCharge9;
    }

    // From-amount getters follow the same string ordering, with slot 10 placed right after slot 1.
    @JsonProperty("supplyFromAmount1")
    @PropertyName("supplyFromAmount1")
    public Double getSupplyFromAmount1()
    {
        return supplyFromAmount1;
    }

    @JsonProperty("supplyFromAmount10")
    @PropertyName("supplyFromAmount10")
    public Double getSupplyFromAmount10()
    {
        return supplyFromAmount10;
    }

    @JsonProperty("supplyFromAmount2")
    @PropertyName("supplyFromAmount2")
    public Double getSupplyFromAmount2()
    {
        return supplyFromAmount2;
    }

    @JsonProperty("supplyFromAmount3")
    @PropertyName("supplyFromAmount3")
    public Double getSupplyFromAmount3()
    {
        return supplyFromAmount3;
    }

    @JsonProperty("supplyFromAmount4")
    @PropertyName("supplyFromAmount4")
    public Double getSupplyFromAmount4()
    {
        return supplyFromAmount4;
    }

    @JsonProperty("supplyFromAmount5")
    @PropertyName("supplyFromAmount5")
    public Double getSupplyFromAmount5()
    {
        return supplyFromAmount5;
    }

    @JsonProperty("supplyFromAmount6")
    @PropertyName("supplyFromAmount6")
    public Double getSupplyFromAmount6()
    {
        return supplyFromAmount6;
    }

    @JsonProperty("supplyFromAmount7")
    @PropertyName("supplyFromAmount7")
    public Double getSupplyFromAmount7()
    {
        return supplyFromAmount7;
    }

    @JsonProperty("supplyFromAmount8")
    @PropertyName("supplyFromAmount8")
    public Double getSupplyFromAmount8()
    {
        return supplyFromAmount8;
    }

    @JsonProperty("supplyFromAmount9")
    @PropertyName("supplyFromAmount9")
    public Double getSupplyFromAmount9()
    {
        return supplyFromAmount9;
    }

    // To-amount getters complete the thirty Double accessors. No getter derives or converts a
    // value; each one reads a single field.
    @JsonProperty("supplyToAmount1")
    @PropertyName("supplyToAmount1")
    public Double getSupplyToAmount1()
    {
        return supplyToAmount1;
    }

    @JsonProperty("supplyToAmount10")
    @PropertyName("supplyToAmount10")
    public Double getSupplyToAmount10()
    {
        return supplyToAmount10;
    }

    @JsonProperty("supplyToAmount2")
    @PropertyName("supplyToAmount2")
    public Double getSupplyToAmount2()
    {
        return supplyToAmount2;
    }

    @JsonProperty("supplyToAmount3")
    @PropertyName("supplyToAmount3")
    public Double getSupplyToAmount3()
    {
        return supplyToAmount3;
    }

    @JsonProperty("supplyToAmount4")
    @PropertyName("supplyToAmount4")
    public Double getSupplyToAmount4()
    {
        return supplyToAmount4;
    }

    @JsonProperty("supplyToAmount5")
    @PropertyName("supplyToAmount5")
    public Double getSupplyToAmount5()
    {
        return supplyToAmount5;
    }

    @JsonProperty("supplyToAmount6")
    @PropertyName("supplyToAmount6")
    public Double getSupplyToAmount6()
    {
        return supplyToAmount6;
    }

    @JsonProperty("supplyToAmount7")
    @PropertyName("supplyToAmount7")
    public Double getSupplyToAmount7()
    {
        return supplyToAmount7;
    }

    @JsonProperty("supplyToAmount8")
    @PropertyName("supplyToAmount8")
    public Double getSupplyToAmount8()
    {
        return supplyToAmount8;
    }

    @JsonProperty("supplyToAmount9")
    @PropertyName("supplyToAmount9")
    public Double getSupplyToAmount9()
    {
        return supplyToAmount9;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Starts from the superclass hash, then mixes in every field in the same order equals
        // compares them. Objects that are equal by equals therefore get equal hashes, provided the
        // superclass keeps the same contract. HashCodeBuilder folds a null field in as a fixed
        // contribution rather than throwing. Every field is mutable and public, so changing one
        // after the object is placed in a hash-based set or map changes its hash, and the entry
        // can no longer be found.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(supplyCharge2)
                .append(supplyCharge1)
                .append(supplyCharge9)
                .append(supplyCharge8)
                .append(supplyToAmount10)
                .append(supplyCharge7)
                .append(supplyCharge6)
                .append(isSupplyCharge)
                .append(supplyCharge5)
                .append(supplyCharge4)
                .append(supplyCharge3)
                .append(supplyToAmount1)
                .append(supplyFromAmount9)
                .append(supplyFromAmount8)
                .append(supplyFromAmount7)
                .append(supplyFromAmount6)
                .append(supplyFromAmount5)
                .append(supplyFromAmount4)
                .append(supplyFromAmount3)
                .append(supplyFromAmount2)
                .append(supplyFromAmount1)
                .append(supplyFromAmount10)
                .append(supplyCharge10)
                .append(supplyToAmount4)
                .append(supplyToAmount5)
                .append(supplyToAmount2)
                .append(supplyToAmount3)
                .append(supplyToAmount8)
                .append(supplyToAmount9)
                .append(supplyToAmount6)
                .append(supplyToAmount7)
                .toHashCode();
    }

    // Stores the argument as given, including null. A null flag makes the getter return null and
    // drops the isSupplyCharge key from Jackson output. The default false is then lost until a
    // non-null value is set again.
    @JsonProperty("isSupplyCharge")
    @PropertyName("isSupplyCharge")
    public void setIsSupplyCharge(Boolean isSupplyCharge)
    {
        this.isSupplyCharge = isSupplyCharge;
    }

    // Charge setters store the value without any check, so negative, infinite or NaN charges are
    // accepted and later compared by equals through their bit patterns.
    @JsonProperty("supplyCharge1")
    @PropertyName("supplyCharge1")
    public void setSupplyCharge1(Double supplyCharge1)
    {
        this.supplyCharge1 = supplyCharge1;
    }

    // Sets the tenth charge slot. Like every setter it writes only its own field and leaves the
    // matching from and to slots untouched.
    @JsonProperty("supplyCharge10")
    @PropertyName("supplyCharge10")
    public void setSupplyCharge10(Double supplyCharge10)
    {
        this.supplyCharge10 = supplyCharge10;
    }

    @JsonProperty("supplyCharge2")
    @PropertyName("supplyCharge2")
    public void setSupplyCharge2(Double supplyCharge2)
    {
        this.supplyCharge2 = supplyCharge2;
    }

    @JsonProperty("supplyCharge3")
    @PropertyName("supplyCharge3")
    public void setSupplyCharge3(Double supplyCharge3)
    {
        this.supplyCharge3 = supplyCharge3;
    }

    @JsonProperty("supplyCharge4")
    @PropertyName("supplyCharge4")
    public void setSupplyCharge4(Double supplyCharge4)
    {
        this.supplyCharge4 = supplyCharge4;
    }

    @JsonProperty("supplyCharge5")
    @PropertyName("supplyCharge5")
    public void setSupplyCharge5(Double supplyCharge5)
    {
        this.supplyCharge5 = supplyCharge5;
    }

    @JsonProperty("supplyCharge6")
    @PropertyName("supplyCharge6")
    public void setSupplyCharge6(Double supplyCharge6)
    {
        this.supplyCharge6 = supplyCharge6;
    }

    @JsonProperty("supplyCharge7")
    @PropertyName("supplyCharge7")
    public void setSupplyCharge7(Double supplyCharge7)
    {
        this.supplyCharge7 = supplyCharge7;
    }

    @JsonProperty("supplyCharge8")
    @PropertyName("supplyCharge8")
    public void setSupplyCharge8(Double supplyCharge8)
    {
        this.supplyCharge8 = supplyCharge8;
    }

    @JsonProperty("supplyCharge9")
    @PropertyName("supplyCharge9")
    public void setSupplyCharge9(Double supplyCharge9)
    {
        this.supplyCharge9 = supplyCharge9;
    }

    // From-amount setters do not compare the new value with the to-amount of the same number, so a
    // caller can leave a slot where from exceeds to.
    @JsonProperty("supplyFromAmount1")
    @PropertyName("supplyFromAmount1")
    public void setSupplyFromAmount1(Double supplyFromAmount1)
    {
        this.supplyFromAmount1 = supplyFromAmount1;
    }

    // Sets the tenth from amount. Declared after slot 1 because the setters follow the same string
    // ordering as the getters.
    @JsonProperty("supplyFromAmount10")
    @PropertyName("supplyFromAmount10")
    public void setSupplyFromAmount10(Double supplyFromAmount10)
    {
        this.supplyFromAmount10 = supplyFromAmount10;
    }

    @JsonProperty("supplyFromAmount2")
    @PropertyName("supplyFromAmount2")
    public void setSupplyFromAmount2(Double supplyFromAmount2)
    {
        this.supplyFromAmount2 = supplyFromAmount2;
    }

    @JsonProperty("supplyFromAmount3")
    @PropertyName("supplyFromAmount3")
    public void setSupplyFromAmount3(Double supplyFromAmount3)
    {
        this.supplyFromAmount3 = supplyFromAmount3;
    }

    @JsonProperty("supplyFromAmount4")
    @PropertyName("supplyFromAmount4")
    public void setSupplyFromAmount4(Double supplyFromAmount4)
    {
        this.supplyFromAmount4 = supplyFromAmount4;
    }

    @JsonProperty("supplyFromAmount5")
    @PropertyName("supplyFromAmount5")
    public void setSupplyFromAmount5(Double supplyFromAmount5)
    {
        this.supplyFromAmount5 = supplyFromAmount5;
    }

    @JsonProperty("supplyFromAmount6")
    @PropertyName("supplyFromAmount6")
    public void setSupplyFromAmount6(Double supplyFromAmount6)
    {
        this.supplyFromAmount6 = supplyFromAmount6;
    }

    @JsonProperty("supplyFromAmount7")
    @PropertyName("supplyFromAmount7")
    public void setSupplyFromAmount7(Double supplyFromAmount7)
    {
        this.supplyFromAmount7 = supplyFromAmount7;
    }

    @JsonProperty("supplyFromAmount8")
    @PropertyName("supplyFromAmount8")
    public void setSupplyFromAmount8(Double supplyFromAmount8)
    {
        this.supplyFromAmount8 = supplyFromAmount8;
    }

    @JsonProperty("supplyFromAmount9")
    @PropertyName("supplyFromAmount9")
    public void setSupplyFromAmount9(Double supplyFromAmount9)
    {
        this.supplyFromAmount9 = supplyFromAmount9;
    }

    // To-amount setters likewise accept any Double, including null, which removes that key from
    // Jackson output.
    @JsonProperty("supplyToAmount1")
    @PropertyName("supplyToAmount1")
    public void setSupplyToAmount1(Double supplyToAmount1)
    {
        this.supplyToAmount1 = supplyToAmount1;
    }

    // Sets the tenth to amount. A call with null here makes getSupplyToAmount10 return null and
    // excludes the key when the object is written as JSON.
    @JsonProperty("supplyToAmount10")
    @PropertyName("supplyToAmount10")
    public void setSupplyToAmount10(Double supplyToAmount10)
    {
        this.supplyToAmount10 = supplyToAmount10;
    }

    @JsonProperty("supplyToAmount2")
    @PropertyName("supplyToAmount2")
    public void setSupplyToAmount2(Double supplyToAmount2)
    {
        this.supplyToAmount2 = supplyToAmount2;
    }

    @JsonProperty("supplyToAmount3")
    @PropertyName("supplyToAmount3")
    public void setSupplyToAmount3(Double supplyToAmount3)
    {
        this.supplyToAmount3 = supplyToAmount3;
    }

    @JsonProperty("supplyToAmount4")
    @PropertyName("supplyToAmount4")
    public void setSupplyToAmount4(Double supplyToAmount4)
    {
        this.supplyToAmount4 = supplyToAmount4;
    }

    @JsonProperty("supplyToAmount5")
    @PropertyName("supplyToAmount5")
    public void setSupplyToAmount5(Double supplyToAmount5)
    {
        this.supplyToAmount5 = supplyToAmount5;
    }

    @JsonProperty("supplyToAmount6")
    @PropertyName("supplyToAmount6")
    public void setSupplyToAmount6(Double supplyToAmount6)
    {
        this.supplyToAmount6 = supplyToAmount6;
    }

    @JsonProperty("supplyToAmount7")
    @PropertyName("supplyToAmount7")
    public void setSupplyToAmount7(Double supplyToAmount7)
    {
        this.supplyToAmount7 = supplyToAmount7;
    }

    @JsonProperty("supplyToAmount8")
    @PropertyName("supplyToAmount8")
    public void setSupplyToAmount8(Double supplyToAmount8)
    {
        this.supplyToAmount8 = supplyToAmount8;
    }

    // Last setter in the class. Writing the public field directly has the same effect as calling
    // any of these setters, because none of them adds logic.
    @JsonProperty("supplyToAmount9")
    @PropertyName("supplyToAmount9")
    public void setSupplyToAmount9(Double supplyToAmount9)
    {
        this.supplyToAmount9 = supplyToAmount9;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString()
    {
        // Begins with the superclass toString, then appends every field by name in declaration
        // order: flag, from amounts, to amounts, charges. This order differs from the one equals
        // and hashCode use. Null fields appear in the output rather than being skipped, unlike
        // Jackson output, which drops them.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isSupplyCharge", isSupplyCharge).append("supplyFromAmount1", supplyFromAmount1).append("supplyFromAmount2", supplyFromAmount2).append("supplyFromAmount3", supplyFromAmount3).append("supplyFromAmount4", supplyFromAmount4).append("supplyFromAmount5", supplyFromAmount5).append("supplyFromAmount6", supplyFromAmount6).append("supplyFromAmount7", supplyFromAmount7).append("supplyFromAmount8", supplyFromAmount8).append("supplyFromAmount9", supplyFromAmount9).append("supplyFromAmount10", supplyFromAmount10).append("supplyToAmount1", supplyToAmount1).append("supplyToAmount2", supplyToAmount2).append("supplyToAmount3", supplyToAmount3).append("supplyToAmount4", supplyToAmount4).append("supplyToAmount5", supplyToAmount5).append("supplyToAmount6", supplyToAmount6).append("supplyToAmount7", supplyToAmount7).append("supplyToAmount8", supplyToAmount8).append("supplyToAmount9", supplyToAmount9).append("supplyToAmount10", supplyToAmount10).append("supplyCharge1", supplyCharge1).append("supplyCharge2", supplyCharge2).append("supplyCharge3", supplyCharge3).append("supplyCharge4", supplyCharge4).append("supplyCharge5", supplyCharge5).append("supplyCharge6", supplyCharge6).append("supplyCharge7", supplyCharge7).append("supplyCharge8", supplyCharge8).append("supplyCharge9", supplyCharge9).append("supplyCharge10", supplyCharge10).toString();
    }

}
