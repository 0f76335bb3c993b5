package com.pelrirex.checkout.services;

/**
 * The result of an operation on one model or a list of them, as BooleanErrorResult is for a
 * plain outcome. Only named as a return type.
 */
public class BooleanErrorResultForModel<T> {
}
