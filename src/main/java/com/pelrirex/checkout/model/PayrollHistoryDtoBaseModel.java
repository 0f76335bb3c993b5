/*
 * Wraps one user's payroll history, a list of history entries, together with a document type tag
 * and a schema version for storage through the base model. The type and schema version accessors
 * override members declared by the superclass, so code working through the superclass reads these
 * values. Every field starts non-null, so a fresh instance serializes all four properties, and
 * equals, hashCode and toString each extend the superclass result with all four fields.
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
        "userId",
        "history",
        "type",
        "schemaVersion"
})
public class PayrollHistoryDtoBaseModel extends NoSqlBaseModel implements Serializable {

    // Changing this value makes Java serialization reject instances written with the old value.
    public final static long serialVersionUID = 912875117724469621L;
    @JsonProperty("userId")
    @PropertyName("userId")
    public String userId = "";
    @JsonProperty("history")
    @PropertyName("history")
    @Valid
    public List<PayrollHistoryBaseModel> history = new ArrayList<PayrollHistoryBaseModel>();
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "PayrollHistoryDtoModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.1";


    /**
     * No args constructor for use in serialization
     *
     */
    public PayrollHistoryDtoBaseModel() {
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PayrollHistoryDtoBaseModel) == false) {
            return false;
        }
        PayrollHistoryDtoBaseModel rhs = ((PayrollHistoryDtoBaseModel) other);
        // Nested entries compare through PayrollHistoryBaseModel.equals, element by element in
        // order.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(history, rhs.history).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).append(userId, rhs.userId).isEquals();
    }

    @JsonProperty("history")
    @PropertyName("history")
    public List<PayrollHistoryBaseModel> getHistory() {
        return history;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).appendSuper(super.hashCode()).append(history).append(schemaVersion).append(type).append(userId).toHashCode();
    }

    @JsonProperty("history")
    @PropertyName("history")
    public void setHistory(List<PayrollHistoryBaseModel> history) {
        this.history = history;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Builds the text step by step, superclass part first, then the fields in JSON property
        // order.
        ToStringBuilder sb = new ToStringBuilder(this);
        sb.appendSuper(super.toString());
        sb.append("userId", userId);
        sb.append("history", history);
        sb.append("type", type);
        sb.append("schemaVersion", schemaVersion);
        return sb.toString();
    }

}
