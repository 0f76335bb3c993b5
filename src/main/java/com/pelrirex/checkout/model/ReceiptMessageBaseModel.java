/*
 * Holds receipt content settings as fifteen mutable fields: three Double tip-guide values, two
 * Boolean print flags, two image strings and eight message strings. Jackson and Firestore map each
 * field under the same name. The no-arg constructor sets every field to zero, false or an empty
 * string, so fields missing from incoming data keep those defaults instead of becoming null.
 * equals, hashCode and toString cover all fifteen fields and also fold in the superclass results.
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
 * Jackson omits any null field when writing. Since the constructor fills every field, a property
 * only drops out after something assigns null to it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tipGuide1",
        "tipGuide2",
        "tipGuide3",
        "isPrintCoupon",
        "isPrintLogo",
        "couponImage",
        "logoImage",
        "message1",
        "message2",
        "message3",
        "message4",
        "message5",
        "message6",
        "message7",
        "message8"
})
public class ReceiptMessageBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Java serialization checks this value when reading, so changing it makes older serialized
    // instances unreadable.
    public static final long serialVersionUID = -8048540140531768062L;
    // The three tip-guide values are boxed Doubles that default to 0.0. Any of them can be set to
    // null, in which case Jackson omits it and unboxing it throws.
    @JsonProperty("tipGuide1")
    @PropertyName("tipGuide1")
    public Double tipGuide1;

    @JsonProperty("tipGuide2")
    @PropertyName("tipGuide2")
    public Double tipGuide2;

    @JsonProperty("tipGuide3")
    @PropertyName("tipGuide3")
    public Double tipGuide3;

    // The print flags are boxed Booleans, so code testing them directly must handle a null
    // arriving from a setter or from a JSON null.
    @JsonProperty("isPrintCoupon")
    @PropertyName("isPrintCoupon")
    public Boolean isPrintCoupon;

    @JsonProperty("isPrintLogo")
    @PropertyName("isPrintLogo")
    public Boolean isPrintLogo;

    // couponImage and logoImage are plain strings with no format check here. Nothing in this class
    // ties them to the isPrintCoupon or isPrintLogo flags.
    @JsonProperty("couponImage")
    @PropertyName("couponImage")
    public String couponImage;

    @JsonProperty("logoImage")
    @PropertyName("logoImage")
    public String logoImage;

    // message1 through message8 are eight independent strings. Nothing here requires earlier slots
    // to be filled before later ones.
    @JsonProperty("message1")
    @PropertyName("message1")
    public String message1;

    @JsonProperty("message2")
    @PropertyName("message2")
    public String message2;

    @JsonProperty("message3")
    @PropertyName("message3")
    public String message3;

    @JsonProperty("message4")
    @PropertyName("message4")
    public String message4;

    @JsonProperty("message5")
    @PropertyName("message5")
    public String message5;

    @JsonProperty("message6")
    @PropertyName("message6")
    public String message6;

    @JsonProperty("message7")
    @PropertyName("message7")
    public String message7;

    @JsonProperty("message8")
    @PropertyName("message8")
    public String message8;

    /**
     * No args constructor for use in serialization
     *
     */
    public ReceiptMessageBaseModel() {
        // Every field gets a non-null default here, so objects built for Jackson or Firestore
        // deserialization keep these values for any property the input leaves out.
        this.tipGuide1 = 0.0;
        this.tipGuide2 = 0.0;
        this.tipGuide3 = 0.0;
        this.isPrintCoupon = false;
        this.isPrintLogo = false;
        this.couponImage = "";
        this.logoImage = "";
        this.message1 = "";
        this.message2 = "";
        this.message3 = "";
        this.message4 = "";
        this.message5 = "";
        this.message6 = "";
        this.message7 = "";
        this.message8 = "";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ReceiptMessageBaseModel) == false) {
            return false;
        }
        ReceiptMessageBaseModel rhs = ((ReceiptMessageBaseModel) other);
        // Compares the superclass first, then all fifteen fields with equals. The append order
        // differs from the JSON order without changing the result. Tip values use Double.equals,
        // so 0.0 and -0.0 are unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.couponImage, rhs.couponImage).append(this.message8, rhs.message8).append(this.message7, rhs.message7).append(this.isPrintCoupon, rhs.isPrintCoupon).append(this.tipGuide2, rhs.tipGuide2).append(this.isPrintLogo, rhs.isPrintLogo).append(this.tipGuide1, rhs.tipGuide1).append(this.tipGuide3, rhs.tipGuide3).append(this.logoImage, rhs.logoImage).append(this.message4, rhs.message4).append(this.message3, rhs.message3).append(this.message6, rhs.message6).append(this.message5, rhs.message5).append(this.message2, rhs.message2).append(this.message1, rhs.message1).isEquals();
    }

    @JsonProperty("couponImage")
    @PropertyName("couponImage")
    public String getCouponImage() {
        return couponImage;
    }

    // Returns the boxed value as stored, which is null if a null was assigned.
    @JsonProperty("isPrintCoupon")
    @PropertyName("isPrintCoupon")
    public Boolean getIsPrintCoupon() {
        return isPrintCoupon;
    }

    @JsonProperty("isPrintLogo")
    @PropertyName("isPrintLogo")
    public Boolean getIsPrintLogo() {
        return isPrintLogo;
    }

    @JsonProperty("logoImage")
    @PropertyName("logoImage")
    public String getLogoImage() {
        return logoImage;
    }

    @JsonProperty("message1")
    @PropertyName("message1")
    public String getMessage1() {
        return message1;
    }

    @JsonProperty("message2")
    @PropertyName("message2")
    public String getMessage2() {
        return message2;
    }

    @JsonProperty("message3")
    @PropertyName("message3")
    public String getMessage3() {
        return message3;
    }

    @JsonProperty("message4")
    @PropertyName("message4")
    public String getMessage4() {
        return message4;
    }

    @JsonProperty("message5")
    @PropertyName("message5")
    public String getMessage5() {
        return message5;
    }

    @JsonProperty("message6")
    @PropertyName("message6")
    public String getMessage6() {
        return message6;
    }

    @JsonProperty("message7")
    @PropertyName("message7")
    public String getMessage7() {
        return message7;
    }

    @JsonProperty("message8")
    @PropertyName("message8")
    public String getMessage8() {
        return message8;
    }

    @JsonProperty("tipGuide1")
    @PropertyName("tipGuide1")
    public Double getTipGuide1() {
        return tipGuide1;
    }

    @JsonProperty("tipGuide2")
    @PropertyName("tipGuide2")
    public Double getTipGuide2() {
        return tipGuide2;
    }

    @JsonProperty("tipGuide3")
    @PropertyName("tipGuide3")
    public Double getTipGuide3() {
        return tipGuide3;
    }

    @Override
    public int hashCode() {
        // This uses the same fifteen fields, in the same order, plus the superclass hash, so equal
        // objects get equal hash codes. Changing a field while the object is a map key or set
        // element leaves it in the wrong bucket.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(couponImage).append(message8).append(message7).append(isPrintCoupon).append(tipGuide2).append(isPrintLogo).append(tipGuide1).append(tipGuide3).append(logoImage).append(message4).append(message3).append(message6).append(message5).append(message2).append(message1).toHashCode();
    }

    @JsonProperty("couponImage")
    @PropertyName("couponImage")
    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    // Null is accepted without a check, so the flag then reads as null rather than false.
    @JsonProperty("isPrintCoupon")
    @PropertyName("isPrintCoupon")
    public void setIsPrintCoupon(Boolean isPrintCoupon) {
        this.isPrintCoupon = isPrintCoupon;
    }

    @JsonProperty("isPrintLogo")
    @PropertyName("isPrintLogo")
    public void setIsPrintLogo(Boolean isPrintLogo) {
        this.isPrintLogo = isPrintLogo;
    }

    @JsonProperty("logoImage")
    @PropertyName("logoImage")
    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    @JsonProperty("message1")
    @PropertyName("message1")
    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    @JsonProperty("message2")
    @PropertyName("message2")
    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    @JsonProperty("message3")
    @PropertyName("message3")
    public void setMessage3(String message3) {
        this.message3 = message3;
    }

    @JsonProperty("message4")
    @PropertyName("message4")
    public void setMessage4(String message4) {
        this.message4 = message4;
    }

    @JsonProperty("message5")
    @PropertyName("message5")
    public void setMessage5(String message5) {
        this.message5 = message5;
    }

    @JsonProperty("message6")
    @PropertyName("message6")
    public void setMessage6(String message6) {
        this.message6 = message6;
    }

    @JsonProperty("message7")
    @PropertyName("message7")
    public void setMessage7(String message7) {
        this.message7 = message7;
    }

    @JsonProperty("message8")
    @PropertyName("message8")
    public void setMessage8(String message8) {
        this.message8 = message8;
    }

    // No range check is made, so negative or NaN values are stored as given.
    @JsonProperty("tipGuide1")
    @PropertyName("tipGuide1")
    public void setTipGuide1(Double tipGuide1) {
        this.tipGuide1 = tipGuide1;
    }

    @JsonProperty("tipGuide2")
    @PropertyName("tipGuide2")
    public void setTipGuide2(Double tipGuide2) {
        this.tipGuide2 = tipGuide2;
    }

    @JsonProperty("tipGuide3")
    @PropertyName("tipGuide3")
    public void setTipGuide3(Double tipGuide3) {
        this.tipGuide3 = tipGuide3;
    }

    @Override
    public String toString() {
        // Lists the superclass output, then the fifteen fields in the same order as the JSON
        // property list.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("tipGuide1", tipGuide1).append("tipGuide2", tipGuide2).append("tipGuide3", tipGuide3).append("isPrintCoupon", isPrintCoupon).append("isPrintLogo", isPrintLogo).append("couponImage", couponImage).append("logoImage", logoImage).append("message1", message1).append("message2", message2).append("message3", message3).append("message4", message4).append("message5", message5).append("message6", message6).append("message7", message7).append("message8", message8).toString();
    }

}
