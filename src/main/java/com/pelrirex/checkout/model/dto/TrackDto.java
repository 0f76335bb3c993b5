package com.pelrirex.checkout.model.dto;

/**
 * What the magnetic card reader read from a card.
 */
public class TrackDto {
    /**
     * Only track 1 is kept; null until set.
     */
    public String track1;

    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }
}
