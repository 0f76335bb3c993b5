package com.pelrirex.checkout.model;

/**
 * Base of the Firestore documents: the audit and type fields of BaseModel.
 */
public class NoSqlBaseModel extends BaseModel {
}
