package com.pelrirex.checkout.model;

/**
 * Base of the Realtime Database documents.
 */
public class NoSqlRTBaseModel extends RTBaseModel {
}
