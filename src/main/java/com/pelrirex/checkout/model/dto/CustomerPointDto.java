/*
 * Holds a customer's point balances and the value of redeeming them, split into local and
 * franchise counts with a franchise flag alongside.
 */
package com.pelrirex.checkout.model.dto;

public class CustomerPointDto {
    public boolean isFranchise;
    /**
     * Points are whole-number ints while redemptionValue is a double; every number defaults to
     * zero and the flag to false until set.
     */
    public int localPoints;
    public double redemptionValue;
    public int franchisePoints;

    public int getFranchisePoints() {
        return franchisePoints;
    }

    public boolean getIsFranchise() {
        return isFranchise;
    }

    public int getLocalPoints() {
        return localPoints;
    }

    public double getRedemptionValue() {
        return redemptionValue;
    }

    public void setFranchisePoints(int franchisePoints) {
        this.franchisePoints = franchisePoints;
    }

    public void setIsFranchise(boolean franchise) {
        isFranchise = franchise;
    }

    public void setLocalPoints(int localPoints) {
        this.localPoints = localPoints;
    }

    public void setRedemptionValue(double redemptionValue) {
        this.redemptionValue = redemptionValue;
    }
}
