package com.pelrirex.checkout.helper;

/**
 * Out parameter: a method sets the value, its caller reads it afterwards.
 */
public class ParmOut<T> {

    /**
     * Null until the called method sets it.
     */
    public T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
