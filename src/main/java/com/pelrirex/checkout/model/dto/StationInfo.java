/*
 * Holds one station's identifying and configuration values as public fields, each also reachable
 * through a getter and setter pair. There is no logic, validation or defaulting, so until a setter
 * or direct field write runs, every String and the corpUids list are null and isFranchise is
 * false. Callers may read or write the fields directly or through the accessors; both touch the
 * same storage.
 */
package com.pelrirex.checkout.model.dto;

import java.util.List;

public class StationInfo {
    public String stationName;
    public String deviceId;
    public String apiKey;
    public String storeChannel;
    public String corpChannel;
    public String activationCode;
    public String timeZone;
    public String uid;
    public boolean isFranchise;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getCorpUids, and a null argument is stored as null.
     */
    public List<String> corpUids;

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getCorpChannel() {
        return corpChannel;
    }

    public void setCorpChannel(String corpChannel) {
        this.corpChannel = corpChannel;
    }

    public List<String> getCorpUids() {
        return corpUids;
    }

    public void setCorpUids(List<String> corpUids) {
        this.corpUids = corpUids;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Accessors are named getIsFranchise and setIsFranchise rather than isFranchise, so bean-style
     * name mapping sees a property called isFranchise.
     */
    public boolean getIsFranchise() {
        return isFranchise;
    }

    public void setIsFranchise(boolean franchise) {
        isFranchise = franchise;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStoreChannel() {
        return storeChannel;
    }

    public void setStoreChannel(String storeChannel) {
        this.storeChannel = storeChannel;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
