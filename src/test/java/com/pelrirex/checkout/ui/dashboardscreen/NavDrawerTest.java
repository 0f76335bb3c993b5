package com.pelrirex.checkout.ui.dashboardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.util.LocalStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Native graphics, as the start program runs: the pictures are decoded as on a device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavDrawerTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 15.2: the menu button opens the drawer, whose Dropdown Search items set the search mode (15.1 and 15.4 are tried by ProfileFragmentTest and OrderSmsFragmentTest). */
    @Test
    public void dropdownSearchModeIsSaved() {
        DashboardActivity activity = AppDriver.launchActivated();
        AppDriver.openDrawerItem(activity, "Dropdown Search", "Physical Keyboard");
        // Each drawer choice is written to LocalStorage at once.
        assertTrue(LocalStorage.getIsUseKeyboard(activity));
        AppDriver.openDrawerItem(activity, "Dropdown Search", "Soft Keyboard");
        assertFalse(LocalStorage.getIsUseKeyboard(activity));
    }

    /** 15.3, 14.1: Download Employee Pictures fetches each employee's picture and loads them for the screens. */
    @Test
    public void downloadEmployeePictures() {
        DashboardActivity activity = AppDriver.launchActivated();
        AppDriver.openDrawerItem(activity, "Download Employee Pictures", null);
        AppDriver.idleUntil(() -> ShadowToast.showedToast("Employee pics downloaded successfully"), 20000);
        // Pictures are saved under files/employee/image, named by employee id plus ".png".
        File tina = new File(activity.getFilesDir(), "employee/image/corp-sample.store-sample-salon.emp-tina.png");
        // Native graphics make decodeFile return a real bitmap; the sample picture is 100 pixels
        // wide.
        assertEquals(100, BitmapFactory.decodeFile(tina.getPath()).getWidth());
        assertTrue(POSApplication.lookupWrapper.getLookUpEmployee().getEmployeePics().stream()
                .anyMatch(p -> p.getUserId().equals("corp-sample.store-sample-salon.emp-tina") && p.getImage() != null));
    }
}
