/*
 * Carries a survey record that Jackson and the Firestore client both map field by field under the
 * same key names. Values sit in public fields mirrored by annotated getters and setters, so the
 * field and the accessor pair read and write one value. Every field starts non-null (three dates
 * at one fixed instant, empty strings, zero numbers, false flags and an empty list), so a new
 * instance serializes every key. The type and schemaVersion accessors override ones declared on
 * NoSqlBaseModel, so code holding the base type reads this class's values. equals, hashCode and
 * toString each start from the superclass result.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSON output skips any null field and writes the rest in this order; because every default is
 * non-null, a key is absent only when something has set it to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "customerId",
    "businessDate",
    "requestTime",
    "responseTime",
    "ticketId",
    "waitListId",
    "ticketNum",
    "rating",
    "comment",
    "isResponded",
    "isRemoved",
    "responses",
    "notes",
    "isNoteRead",
    "type",
    "schemaVersion"
})
public class SurveyBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    // All three dates start at the same fixed instant rather than null, so a fresh instance writes
    // and compares them like any other value; code testing whether a time was recorded has to
    // compare against this exact instant instead of checking for null.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);
    @JsonProperty("requestTime")
    @PropertyName("requestTime")
    public Date requestTime = new Date(-62135769600000L);
    @JsonProperty("responseTime")
    @PropertyName("responseTime")
    public Date responseTime = new Date(-62135769600000L);
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("waitListId")
    @PropertyName("waitListId")
    public String waitListId = "";
    // Boxed Integer defaulting to 0, so a zero ticket number cannot be told apart from an unset
    // one unless a caller stores null.
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    // Defaults to 0.0 with no range enforced here; equality uses Double.equals, so 0.0 and -0.0
    // differ.
    @JsonProperty("rating")
    @PropertyName("rating")
    public Double rating = 0.0;
    @JsonProperty("comment")
    @PropertyName("comment")
    public String comment = "";
    @JsonProperty("isResponded")
    @PropertyName("isResponded")
    public Boolean isResponded = false;
    @JsonProperty("isRemoved")
    @PropertyName("isRemoved")
    public Boolean isRemoved = false;
    // Starts as an empty ArrayList; @Valid asks a Bean Validation run to cascade into the list's
    // elements.
    @JsonProperty("responses")
    @PropertyName("responses")
    @Valid
    public List<String> responses = new ArrayList<String>();
    @JsonProperty("notes")
    @PropertyName("notes")
    public String notes = "";
    @JsonProperty("isNoteRead")
    @PropertyName("isNoteRead")
    public Boolean isNoteRead = false;
    // The type and schemaVersion defaults are plain strings that are serialized with the record
    // unless set to null, and a deserialized document replaces them with whatever values it
    // carries.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "SurveyModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Stream identifier for Java serialization; changing it makes instances serialized earlier
    // fail to deserialize.
    public final static long serialVersionUID = -4794925579016968063L;

    /**
     * @return
     *     The businessDate
     */
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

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
     *     The customerId
     */
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @return
     *     The isNoteRead
     */
    @JsonProperty("isNoteRead")
    @PropertyName("isNoteRead")
    public Boolean getIsNoteRead() {
        return isNoteRead;
    }

    /**
     * @return
     *     The isRemoved
     */
    @JsonProperty("isRemoved")
    @PropertyName("isRemoved")
    public Boolean getIsRemoved() {
        return isRemoved;
    }

    /**
     * @return
     *     The isResponded
     */
    @JsonProperty("isResponded")
    @PropertyName("isResponded")
    public Boolean getIsResponded() {
        return isResponded;
    }

    /**
     * @return
     *     The notes
     */
    @JsonProperty("notes")
    @PropertyName("notes")
    public String getNotes() {
        return notes;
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
     * @return
     *     The responseTime
     */
    @JsonProperty("responseTime")
    @PropertyName("responseTime")
    public Date getResponseTime() {
        return responseTime;
    }

    /**
     * @return
     *     The responses
     */
    @JsonProperty("responses")
    @PropertyName("responses")
    public List<String> getResponses() {
        // Returns the stored list itself, so adding or removing through the result changes this
        // model, its equals result and its hash.
        return responses;
    }

    /**
     * @return
     *     The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        // Overrides the supertype accessor and returns this class's own schemaVersion field.
        return schemaVersion;
    }

    /**
     * @return
     *     The ticketId
     */
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    /**
     * @return
     *     The ticketNum
     */
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    /**
     * @return
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        // Overrides the supertype accessor, so a caller holding a NoSqlBaseModel gets the value of
        // this class's type field.
        return type;
    }

    /**
     * @return
     *     The waitListId
     */
    @JsonProperty("waitListId")
    @PropertyName("waitListId")
    public String getWaitListId() {
        return waitListId;
    }

    /**
     * @param businessDate
     *     The businessDate
     */
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        // Keeps the given Date reference, null included, so later changes to that Date object show
        // up in this model.
        this.businessDate = businessDate;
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
     * @param customerId
     *     The customerId
     */
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * @param isNoteRead
     *     The isNoteRead
     */
    @JsonProperty("isNoteRead")
    @PropertyName("isNoteRead")
    public void setIsNoteRead(Boolean isNoteRead) {
        this.isNoteRead = isNoteRead;
    }

    /**
     * @param isRemoved
     *     The isRemoved
     */
    @JsonProperty("isRemoved")
    @PropertyName("isRemoved")
    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    /**
     * @param isResponded
     *     The isResponded
     */
    @JsonProperty("isResponded")
    @PropertyName("isResponded")
    public void setIsResponded(Boolean isResponded) {
        this.isResponded = isResponded;
    }

    /**
     * @param notes
     *     The notes
     */
    @JsonProperty("notes")
    @PropertyName("notes")
    public void setNotes(String notes) {
        this.notes = notes;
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
        this.requestTime = requestTime;
    }

    /**
     * @param responseTime
     *     The responseTime
     */
    @JsonProperty("responseTime")
    @PropertyName("responseTime")
    public void setResponseTime(Date responseTime) {
        this.responseTime = responseTime;
    }

    /**
     * @param responses
     *     The responses
     */
    @JsonProperty("responses")
    @PropertyName("responses")
    public void setResponses(List<String> responses) {
        // Keeps the caller's list reference as is; passing null stores null, which JSON output
        // then omits and equals compares only against null.
        this.responses = responses;
    }

    /**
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
     * @param ticketId
     *     The ticketId
     */
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * @param ticketNum
     *     The ticketNum
     */
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    /**
     * @param type
     *     The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @param waitListId
     *     The waitListId
     */
    @JsonProperty("waitListId")
    @PropertyName("waitListId")
    public void setWaitListId(String waitListId) {
        this.waitListId = waitListId;
    }

    // Identity returns true at once, and null or anything that is not a SurveyBaseModel returns
    // false; otherwise the superclass result and all sixteen fields must match. The list compares
    // element by element in order, so ["a","b"] and ["b","a"] differ, and dates compare by their
    // millisecond value.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SurveyBaseModel) == false) {
            return false;
        }
        SurveyBaseModel rhs = ((SurveyBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isResponded, rhs.isResponded).append(waitListId, rhs.waitListId).append(notes, rhs.notes).append(schemaVersion, rhs.schemaVersion).append(responseTime, rhs.responseTime).append(isNoteRead, rhs.isNoteRead).append(rating, rhs.rating).append(type, rhs.type).append(requestTime, rhs.requestTime).append(businessDate, rhs.businessDate).append(isRemoved, rhs.isRemoved).append(customerId, rhs.customerId).append(ticketNum, rhs.ticketNum).append(responses, rhs.responses).append(comment, rhs.comment).append(ticketId, rhs.ticketId).isEquals();
    }

    // Mixes the superclass hash with the same sixteen fields that equals checks, so changing any
    // of them, including adding to the responses list, changes the hash of an instance already
    // held in a hash-based set or map.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isResponded).append(waitListId).append(notes).append(schemaVersion).append(responseTime).append(isNoteRead).append(rating).append(type).append(requestTime).append(businessDate).append(isRemoved).append(customerId).append(ticketNum).append(responses).append(comment).append(ticketId).toHashCode();
    }

    // Both mappers need this no-argument constructor to create an empty instance before filling
    // it.
    public SurveyBaseModel() {
        super();
    }

    // Text starts with the superclass output and then lists fields in the JSON property order,
    // with comment and notes printed in full.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("customerId", customerId).append("businessDate", businessDate).append("requestTime", requestTime).append("responseTime", responseTime).append("ticketId", ticketId).append("waitListId", waitListId).append("ticketNum", ticketNum).append("rating", rating).append("comment", comment).append("isResponded", isResponded).append("isRemoved", isRemoved).append("responses", responses).append("notes", notes).append("isNoteRead", isNoteRead).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
