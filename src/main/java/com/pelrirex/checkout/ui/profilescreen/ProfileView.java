package com.pelrirex.checkout.ui.profilescreen;

import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface ProfileView extends PFTiView {
    /**
     * Fills the station fields and clears the printer status line.
     */
    @CallOnMainThread
    void loadProfile(ProfileBaseModel profile);

    /**
     * The receipt printer now set for this station; ipAddress is empty for USB and built-in
     * printers.
     */
    @CallOnMainThread
    void showReceiptPrinter(String printerBrand, String ipAddress);

    /**
     * The message stays until the next profile or printer reload clears it.
     */
    @CallOnMainThread
    void printToUi(String message);
}
