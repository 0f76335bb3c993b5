package com.pelrirex.checkout.model;

/**
 * Base of the sub-documents nested in another document, as NoSqlSubBaseEmptyModel.
 */
public class NoSqlSubBaseModel extends NoSqlSubBaseEmptyModel {
}
