/*
 * Pairs an id with a job name in a small data object that Jackson and Firestore map under the same
 * keys. Both fields default to empty strings, and equals, hashCode and toString each combine the
 * superclass result with these two fields.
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
    "jobName"
})
public class JobCodeInfoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    @JsonProperty("jobName")
    @PropertyName("jobName")
    public String jobName = "";
    public final static long serialVersionUID = -7854060844670675516L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public JobCodeInfoBaseModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof JobCodeInfoBaseModel) == false) {
            return false;
        }
        JobCodeInfoBaseModel rhs = ((JobCodeInfoBaseModel) other);
        // Two instances with the same id but different job names are unequal, since both fields
        // take part along with the superclass comparison.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(jobName, rhs.jobName).append(id, rhs.id).isEquals();
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("jobName")
    @PropertyName("jobName")
    public String getJobName() {
        return jobName;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal instances hashing alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(jobName).append(id).toHashCode();
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        // Null is accepted and stored; under the non-null inclusion rule the id key then
        // disappears from JSON output instead of being written as null.
        this.id = id;
    }

    @JsonProperty("jobName")
    @PropertyName("jobName")
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("jobName", jobName).toString();
    }

}
