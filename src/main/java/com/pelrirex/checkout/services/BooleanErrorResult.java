/*
 * Holds a boolean outcome with an information message and optional debug text. All three fields
 * are public and mutable, so the setters and direct field writes have the same effect.
 */
package com.pelrirex.checkout.services;

public class BooleanErrorResult {

    public boolean result;
    public String information;
    public String debugInformation;

    /**
     * Leaves debugInformation null; the three-argument constructor or setDebugInformation fills
     * it.
     */
    public BooleanErrorResult(boolean result, String information) {
        this.result = result;
        this.information = information;

    }

    public String getDebugInformation() {
        return debugInformation;
    }

    public String getInformation() {
        return information;
    }

    public boolean isResult() {
        return result;
    }

    public void setDebugInformation(String debugInformation) {
        this.debugInformation = debugInformation;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public BooleanErrorResult(boolean result, String information, String debugInformation) {
        this.result = result;
        this.information = information;
        this.debugInformation  = debugInformation;
    }

}
