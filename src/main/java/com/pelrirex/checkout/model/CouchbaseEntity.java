/*
 * Carries the common document fields of a stored entity: a channels string, an id, a list of uids
 * and a deletion flag. Jackson and Firestore map them under explicit keys. This class has no
 * NON_NULL rule, so null fields are still written.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.firebase.firestore.PropertyName;

import java.util.List;

public class CouchbaseEntity
{
    @JsonProperty("channels")
    @PropertyName("channels")
    public String  channels;

    @JsonProperty("id")
    @PropertyName("id")
    public String  id;

    @JsonProperty("uid")
    @PropertyName("uid")
    public List<String>  uid;

    /**
     * The stored key is the lowercase "isdeleted" while the accessors are isDeleted and
     * setDeleted, so the annotations are what hold the key in place.
     */
    @JsonProperty("isdeleted")
    @PropertyName("isdeleted")
    public boolean isDeleted;

    @PropertyName("channels")
    public String getChannels() {
        return channels;
    }


    @PropertyName("id")
    public String getId() {
        return id;
    }
    
    /**
     * Returns the list itself, so callers that modify it change this entity.
     */
    @PropertyName("uid")
    public List<String> getUid() {
        return uid;
    }


    @PropertyName("isdeleted")
    public boolean isDeleted() {
        return isDeleted;
    }


    @PropertyName("channels")
    public void setChannels(String channels) {
        this.channels = channels;
    }


    @PropertyName("isdeleted")
    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @PropertyName("uid")
    public void setUid(List<String> uid) {
        this.uid = uid;
    }

}
