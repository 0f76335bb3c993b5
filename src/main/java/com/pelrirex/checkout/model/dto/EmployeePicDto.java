package com.pelrirex.checkout.model.dto;

import android.graphics.Bitmap;

/**
 * An employee's downloaded picture, kept in memory by the employee lookup.
 */
public class EmployeePicDto {
    public String userId;
    /**
     * The bitmap stays in memory for as long as the lookup keeps this entry.
     */
    public Bitmap image;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
