/*
 * Pairs a summary string with a list of detail strings as a nested value that Jackson and
 * Firestore map under the names summary and details. QueueModel keeps two lists of these, so this
 * class's equals decides whether two queues' ticket lists compare equal.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "summary",
        "details"
})
public class QueueInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

        @JsonProperty("summary")
        @PropertyName("summary")
        public String summary = "0";
        @JsonProperty("details")
        @PropertyName("details")
        @Valid
        public List<String> details = new ArrayList<String>();
        public final static long serialVersionUID = 5567791510503355128L;

        @java.lang.Override
        public boolean equals(java.lang.Object other)
        {
                if (other == this)
                {
                        return true;
                }
                if ((other instanceof QueueInfoBaseModel) == false)
                {
                        return false;
                }
                QueueInfoBaseModel rhs = ((QueueInfoBaseModel) other);
                // details are compared by List.equals, which is order-sensitive, so ["a","b"] and
                // ["b","a"] make two objects unequal.
                return new EqualsBuilder().appendSuper(super.equals(other)).append(summary, rhs.summary)
                                .append(details, rhs.details).isEquals();
        }

        @JsonProperty("details")
        @PropertyName("details")
        public List<String> getDetails()
        {
                return details;
        }

        @JsonProperty("summary")
        @PropertyName("summary")
        public String getSummary()
        {
                return summary;
        }

        @java.lang.Override
        public int hashCode()
        {
                return new HashCodeBuilder().appendSuper(super.hashCode()).append(summary).append(details)
                                .toHashCode();
        }

        @JsonProperty("details")
        @PropertyName("details")
        public void setDetails(List<String> details)
        {
                // Stores the caller's list reference as is, so later changes to that list show
                // through this object and its hash.
                this.details = details;
        }

        @JsonProperty("summary")
        @PropertyName("summary")
        public void setSummary(String summary)
        {
                this.summary = summary;
        }

        @java.lang.Override
        public java.lang.String toString()
        {
                return new ToStringBuilder(this).appendSuper(super.toString()).append("summary", summary)
                                .append("details", details).toString();
        }

}
