package com.pelrirex.checkout.model;

/**
 * Base of the Realtime Database models: the shared document fields, without BaseModel's audit
 * fields and type, since their node is named after the class and ModelHelper.validate does not
 * ask them for a channel or uid.
 */
public class RTBaseModel extends CouchbaseEntity {
}
