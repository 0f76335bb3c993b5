/*
 * Holds one slip's content: a top text block, a bottom text block and a signature string, each
 * stored as given with no checks or defaults.
 */
package com.pelrirex.checkout.model.dto;

public class CCSlipDto {
    public String topText;
    public String bottomText;
    /**
     * Null until set; the accessors store and return the string unchanged.
     */
    public String signature64;

    public String getBottomText() {
        return bottomText;
    }

    public String getSignature64() {
        return signature64;
    }

    public String getTopText() {
        return topText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setSignature64(String signature64) {
        this.signature64 = signature64;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }
}
