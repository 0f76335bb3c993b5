/*
 * Opens Back Office from the dashboard's functions menu and checks that the started activity's
 * WebView loads the pos_back_office_url string with JavaScript enabled. It then fetches that URL
 * directly to confirm a page with a Back office heading is served, and checks that back finishes
 * the activity.
 */
package com.pelrirex.checkout.ui.backoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BackOfficeActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 13.1: Back Office from the functions menu loads the back-office URL setting, a page that is served. */
    @Test
    public void backOfficeLoadsThePortal() throws Exception {
        DashboardActivity dashboard = AppDriver.launchActivated();
        dashboard.tvFunctions.performClick();
        AppDriver.tap("Back Office");
        BackOfficeActivity backOffice = (BackOfficeActivity) AppDriver.startedActivity();
        String url = dashboard.getString(R.string.pos_back_office_url);
        // The shadow records the last URL passed to the WebView, and the test polls until it
        // equals the setting.
        AppDriver.idleUntil(() -> url.equals(shadowOf(backOffice.webView).getLastLoadedUrl()), 10000);
        assertTrue(backOffice.webView.getSettings().getJavaScriptEnabled());

        // The page is fetched with a plain HTTP request, since Robolectric's WebView does not load
        // pages itself.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Back office"));
        }

        backOffice.onBackPressed();
        assertTrue(backOffice.isFinishing());
    }
}
