/*
 * Holds two tip flags, one for services and one for service packages, plus a count of rounding
 * digits.
 */
package com.pelrirex.checkout.model.dto;

public class SettingData {
    public boolean isTipOnService;
    public boolean isTipOnServicePackage;
    /**
     * A plain int with no range check; it is zero until set, and negative values are accepted as
     * given.
     */
    public int roundingDigits;

    public boolean getIsTipOnService() {
        return isTipOnService;
    }

    public boolean getIsTipOnServicePackage() {
        return isTipOnServicePackage;
    }

    public int getRoundingDigits() {
        return roundingDigits;
    }

    public void setIsTipOnService(boolean tipOnService) {
        isTipOnService = tipOnService;
    }

    public void setIsTipOnServicePackage(boolean tipOnServicePackage) {
        isTipOnServicePackage = tipOnServicePackage;
    }

    public void setRoundingDigits(int roundingDigits) {
        this.roundingDigits = roundingDigits;
    }
}
