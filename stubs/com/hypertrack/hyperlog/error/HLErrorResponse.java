// Stand-in for com.hypertrack.hyperlog.error.HLErrorResponse: why a HyperLog push failed.
package com.hypertrack.hyperlog.error;

public class HLErrorResponse {

    private final String errorMessage;

    public HLErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
