/*
 * Declares no members; RestResponseObject implements it, giving responses a common non-generic
 * type.
 */
package com.pelrirex.checkout.model.api;

public interface IRestResponseObject {
}
