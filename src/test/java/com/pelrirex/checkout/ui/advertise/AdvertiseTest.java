package com.pelrirex.checkout.ui.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AdvertiseTest {

    /**
     * Common start of the sample document ids, joined to each document's own part.
     */
    static final String PREFIX = "corp-sample.store-sample-salon.";

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 12.2: with no commercial running, Advertising says so. */
    @Test
    public void noCommercialsToday() {
        // The app is launched first so it is already running when the advertisement is switched
        // off.
        AppDriver.launchActivated();
        AppDriver.editDocument("EAdvertisingModel", PREFIX + "ad-spring", doc -> doc.put("isActive", false));
        // An empty video list shows the app has seen the inactive flag before the button is
        // tapped.
        AppDriver.idleUntil(() -> POSApplication.lookupWrapper.getLookUpAdvertising().getMyVideos().isEmpty(), 10000);
        AppDriver.tap("ADVERTISING");
        AppDriver.idleUntil(() -> AppDriver.find("No commercials today !!! Check back tomorrow ...") != null, 10000);
    }

    /**
     * 12.3, 12.1, 12.2: a marketing command downloads the commercials, the idle timer plays them, Exit
     * returns to the dashboard and Advertising plays them again.
     */
    @Test
    public void marketingCommandDownloadsCommercialsThatTheScreenSaverPlays() {
        // the sample dates resolve in the store's zone, which the app sets on activation
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // The timeout is in minutes: 5 becomes the 5 * 60 * 1000 = 300000 ms countdown checked
        // further down.
        AppDriver.editDocument("ProfileModel", PREFIX + "profile-1", doc -> doc.put("screenSaverTimeOut", 5));
        DashboardActivity activity = AppDriver.launchActivated();
        AppDriver.editDocument("CommandModel", PREFIX + "command-1", doc -> doc.put("isMarketing", true));
        // saved under the last part of its address plus ".mp4"
        File video = new File(activity.getFilesDir(), "marketing/video/marketing.mp4.mp4");
        // The download counts as done only when the video file has content and the command's
        // isMarketing flag has been turned back to false.
        AppDriver.idleUntil(() -> video.length() > 0 && Boolean.FALSE.equals(FirebaseFirestore.getInstance()
                .collection("CommandModel").document(PREFIX + "command-1").get().getResult().getData().get("isMarketing")), 10000);
        AppDriver.idleFor(500);

        assertEquals(5 * 60 * 1000, shadowOf(activity.countDown).getMillisInFuture());
        assertTrue(shadowOf(activity.countDown).hasStarted());
        // Ends the countdown at once instead of waiting out the five minutes.
        shadowOf(activity.countDown).invokeFinish();
        AppDriver.idleUntil(() -> activity.containerMarketing.getVisibility() == View.VISIBLE, 10000);
        AdvertiseFragment fragment = (AdvertiseFragment) activity.getSupportFragmentManager().findFragmentByTag(AdvertiseFragment.TAG);
        // One downloaded file means one commercial in the presenter's play list.
        assertEquals(1, fragment.getPresenter().fileList.size());

        fragment.getView().findViewById(R.id.imgExit).performClick();
        AppDriver.idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE, 10000);
        // Exit must remove the fragment, not just hide it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AdvertiseFragment.TAG));

        AppDriver.tap("ADVERTISING");
        AppDriver.idleUntil(() -> activity.containerMarketing.getVisibility() == View.VISIBLE, 10000);
    }
}
