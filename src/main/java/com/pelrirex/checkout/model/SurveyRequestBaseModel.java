/*
 * Holds a survey request's time, flag, rating and comment as a data object that Jackson and the
 * Firestore client both map under the same key names. equals, hashCode and toString fold in the
 * superclass result before the four local fields.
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
 * JSON omits null fields and writes the rest in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestTime",
        "isRequested",
        "rating",
        "comment"
})
public class SurveyRequestBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Starts at a fixed instant instead of null, so an instance never given a time still writes
    // one; code checking for a recorded time must compare against this instant rather than test
    // for null.
    @JsonProperty("requestTime")
    @PropertyName("requestTime")
    public Date requestTime = new Date(-62135769600000L);
    // Boxed, so it can hold null, which the getter returns as is and JSON output omits.
    @JsonProperty("isRequested")
    @PropertyName("isRequested")
    public Boolean isRequested = false;
    @JsonProperty("rating")
    @PropertyName("rating")
    public Double rating = 0.0;
    @JsonProperty("comment")
    @PropertyName("comment")
    public String comment = "";
    // Stream identifier for Java serialization; changing it breaks reading instances serialized
    // earlier.
    public final static long serialVersionUID = 6298759530934410413L;

    /**
     * @return
     *     The comment
     */
    @JsonProperty("comment")
    @PropertyName("comment")
    public String getComment() {
        return comment;
    }

    /**
     * @return
     *     The isRequested
     */
    @JsonProperty("isRequested")
    @PropertyName("isRequested")
    public Boolean getIsRequested() {
        return isRequested;
    }

    /**
     * @return
     *     The rating
     */
    @JsonProperty("rating")
    @PropertyName("rating")
    public Double getRating() {
        return rating;
    }

    /**
     * @return
     *     The requestTime
     */
    @JsonProperty("requestTime")
    @PropertyName("requestTime")
    public Date getRequestTime() {
        return requestTime;
    }

    /**
     * @param comment
     *     The comment
     */
    @JsonProperty("comment")
    @PropertyName("comment")
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * @param isRequested
     *     The isRequested
     */
    @JsonProperty("isRequested")
    @PropertyName("isRequested")
    public void setIsRequested(Boolean isRequested) {
        this.isRequested = isRequested;
    }

    /**
     * @param rating
     *     The rating
     */
    @JsonProperty("rating")
    @PropertyName("rating")
    public void setRating(Double rating) {
        this.rating = rating;
    }

    /**
     * @param requestTime
     *     The requestTime
     */
    @JsonProperty("requestTime")
    @PropertyName("requestTime")
    public void setRequestTime(Date requestTime) {
        // Keeps the given Date reference, so later mutation of that object changes this model and
        // its hash.
        this.requestTime = requestTime;
    }

    // Returns false for null or anything that is not a SurveyRequestBaseModel, then needs the
    // superclass result and all four fields to match; dates compare by millisecond value and null
    // matches only null.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SurveyRequestBaseModel) == false) {
            return false;
        }
        SurveyRequestBaseModel rhs = ((SurveyRequestBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(requestTime, rhs.requestTime).append(rating, rhs.rating).append(comment, rhs.comment).append(isRequested, rhs.isRequested).isEquals();
    }

    // Hashes the superclass value and then the same four fields that equals compares, keeping the
    // two methods consistent.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(requestTime).append(rating).append(comment).append(isRequested).toHashCode();
    }

    // Output starts with the superclass text and then lists the four fields in the JSON property
    // order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("requestTime", requestTime).append("isRequested", isRequested).append("rating", rating).append("comment", comment).toString();
    }

}
