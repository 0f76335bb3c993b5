/*
 * Keeps a running claim count in an aggregate document, alongside the schema version and type tag.
 * The schemaVersion and type accessors override ones declared by the superclass, so code working
 * against that superclass sees this class's values. equals, hashCode and toString each combine the
 * superclass result with the same three fields.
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
 * Keys whose values are null are skipped on JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "totalClaim",
        "schemaVersion",
        "type"
})
public class PromotionClaimAggregateBaseModel extends NoSqlBaseModel implements Serializable {

    public final static long serialVersionUID = 3584602687477636455L;

    // Starts at 0. Nothing here increments it or rejects negative values, so callers set the total
    // through setTotalClaim.
    @JsonProperty("totalClaim")
    @PropertyName("totalClaim")
    public Integer totalClaim = 0;

    // These defaults survive whenever an incoming document omits the key, because binding starts
    // from a freshly constructed object and only overwrites the keys that are present.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "PromotionClaimAggregateModel";

    // Equality requires the superclass comparison plus schemaVersion, type and totalClaim to
    // match. Integer values compare by value, so two distinct Integer objects holding 5 are equal.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PromotionClaimAggregateBaseModel) == false) {
            return false;
        }
        PromotionClaimAggregateBaseModel rhs = ((PromotionClaimAggregateBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.schemaVersion, rhs.schemaVersion).append(this.type, rhs.type).append(this.totalClaim, rhs.totalClaim).isEquals();
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("totalClaim")
    @PropertyName("totalClaim")
    public Integer getTotalClaim() {
        return totalClaim;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // Covers the same fields as equals, so equal objects hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(type).append(totalClaim).toHashCode();
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("totalClaim")
    @PropertyName("totalClaim")
    public void setTotalClaim(Integer totalClaim) {
        this.totalClaim = totalClaim;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("totalClaim", totalClaim).append("schemaVersion", schemaVersion).append("type", type).toString();
    }
}
