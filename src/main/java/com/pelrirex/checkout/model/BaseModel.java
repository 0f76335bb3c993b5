/*
 * Adds audit fields, a type string and a schema version to the entity superclass, with snake_case
 * Jackson and Firestore keys for the audit fields. Unlike the other models it defines no equals,
 * hashCode or toString of its own. All fields start null, so with NON_NULL each is omitted from
 * JSON until set.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.firebase.firestore.PropertyName;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseModel
    extends CouchbaseEntity
{

    @JsonProperty("created_by")
    @PropertyName("created_by")
    public String createdBy;
    @JsonProperty("created_at")
    @PropertyName("created_at")
    public Date createdAt;
    @JsonProperty("updated_by")
    @PropertyName("updated_by")
    public String updatedBy;
    @JsonProperty("updated_at")
    @PropertyName("updated_at")
    public Date updatedAt;
    @JsonProperty("type")
    @PropertyName("type")
    public String type;
    /**
     * Carries no mapping annotations, so Jackson uses the bean name schemaVersion. Because the
     * setter discards its argument, a value can only be placed here through the public field;
     * Jackson reading JSON goes through the setter, so the field stays null after deserialization
     * and is then omitted on output.
     */
    public String schemaVersion;

    @JsonProperty("created_by")
    @PropertyName("created_by")
    public String getCreatedBy() {
        return createdBy;
    }

    @JsonProperty("created_by")
    @PropertyName("created_by")
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("created_at")
    @PropertyName("created_at")
    public Date getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("created_at")
    @PropertyName("created_at")
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("updated_by")
    @PropertyName("updated_by")
    public String getUpdatedBy() {
        return updatedBy;
    }

    @JsonProperty("updated_by")
    @PropertyName("updated_by")
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @JsonProperty("updated_at")
    @PropertyName("updated_at")
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("updated_at")
    @PropertyName("updated_at")
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    // The given schema version is ignored and not stored.
    public void setSchemaVersion(String schemaVersion) {
    }

}
