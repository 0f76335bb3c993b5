/*
 * Carries two running point totals, issued and redeemed, as a realtime model extending
 * RTBaseModel. Fields and accessors declare the same names for Firestore (PropertyName) and
 * Jackson (JsonProperty), so both mappings read and write the same keys.
 */
package com.pelrirex.checkout.model.realtime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.firebase.firestore.PropertyName;
import com.pelrirex.checkout.model.RTBaseModel;

public class LoyaltyPointsAggregateModel extends RTBaseModel {

    @PropertyName("totalPointsIssued")
    @JsonProperty("totalPointsIssued")
    public int totalPointsIssued;

    @PropertyName("totalPointsRedeemed")
    @JsonProperty("totalPointsRedeemed")
    public int totalPointsRedeemed;

    /**
     * Firestore and Jackson both need a no-argument constructor to create the object before
     * filling its fields.
     */
    public LoyaltyPointsAggregateModel() {
    }


    @PropertyName("totalPointsIssued")
    public int getTotalPointsIssued() {
        return totalPointsIssued;
    }


    @PropertyName("totalPointsRedeemed")
    public int getTotalPointsRedeemed() {
        return totalPointsRedeemed;
    }



    @PropertyName("totalPointsIssued")
    public void setTotalPointsIssued(int totalPointsIssued) {
        this.totalPointsIssued = totalPointsIssued;
    }


    @PropertyName("totalPointsRedeemed")
    public void setTotalPointsRedeemed(int totalPointsRedeemed) {
        this.totalPointsRedeemed = totalPointsRedeemed;
    }
}
