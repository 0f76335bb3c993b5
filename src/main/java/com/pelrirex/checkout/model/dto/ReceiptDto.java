/*
 * Holds the parts of a receipt: a logo, the receipt text, a coupon and a list of card slips.
 */
package com.pelrirex.checkout.model.dto;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDto {
    /**
     * Starts as an empty list and empty strings rather than null, so readers can iterate or append
     * without a null check unless a setter passes null.
     */
    public List<CCSlipDto> ccSlipDtos = new ArrayList<>();
    public String logo = "";
    public String receiptInfo = "";
    public String coupon = "";

    public List<CCSlipDto> getCcSlipDtos() {
        return ccSlipDtos;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getLogo() {
        return logo;
    }

    public String getReceiptInfo() {
        return receiptInfo;
    }

    public void setCcSlipDtos(List<CCSlipDto> ccSlipDtos) {
        this.ccSlipDtos = ccSlipDtos;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setReceiptInfo(String receiptInfo) {
        this.receiptInfo = receiptInfo;
    }
}
