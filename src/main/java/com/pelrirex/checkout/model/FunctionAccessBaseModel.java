/*
 * Pairs an id and a function name with a single allowed flag, mapped under the same names for
 * Jackson JSON and Firestore. The defaults are empty strings and false, so a new instance carries
 * a false flag and writes all three keys until a field is set to null. equals and hashCode both
 * build on the inherited versions plus all three fields.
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
    "functionName",
    "isAllowed"
})
public class FunctionAccessBaseModel extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    public static final long serialVersionUID = -4977493592775465399L;
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    @JsonProperty("functionName")
    @PropertyName("functionName")
    public String functionName = "";
    // Boxed, so it can be null after setIsAllowed(null); unboxing a null throws
    // NullPointerException.
    @JsonProperty("isAllowed")
    @PropertyName("isAllowed")
    public Boolean isAllowed = false;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FunctionAccessBaseModel() {
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof FunctionAccessBaseModel) == false) {
            return false;
        }
        final FunctionAccessBaseModel rhs = ((FunctionAccessBaseModel) other);
        // Equality requires the inherited comparison plus a matching isAllowed, id and
        // functionName. The strings compare with String.equals, so "Void" and "void" differ.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isAllowed, rhs.isAllowed).append(id, rhs.id).append(functionName, rhs.functionName).isEquals();
    }

    @JsonProperty("functionName")
    @PropertyName("functionName")
    public String getFunctionName() {
        return functionName;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("isAllowed")
    @PropertyName("isAllowed")
    public Boolean getIsAllowed() {
        return isAllowed;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike. Changing a field
        // after the object is placed in a hash-based collection changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isAllowed).append(id).append(functionName).toHashCode();
    }

    @JsonProperty("functionName")
    @PropertyName("functionName")
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("isAllowed")
    @PropertyName("isAllowed")
    public void setIsAllowed(Boolean isAllowed) {
        this.isAllowed = isAllowed;
    }

    @Override
    public String toString() {
        // Prints the inherited description, then the three fields in JSON property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("functionName", functionName).append("isAllowed", isAllowed).toString();
    }

}
