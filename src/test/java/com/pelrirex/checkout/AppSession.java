package com.pelrirex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start program's two sessions (run by RunApp, each in its own JVM, as Android runs the app in
 * a new process after the restart that activation asks for). Surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AppSession {

    /**
     * The SharedPreferences file copied from the first session to the second.
     */
    static final String PREFS = "checkoutpref";
    /**
     * A relative path, so it resolves against each JVM's working directory; both sessions must
     * start in the same directory to find it.
     */
    static final File STATION = new File("target/start-station.properties");

    /** First start: the activation keypad, the code typed key by key, then the restart the app asks for. */
    @Test
    public void activate() throws Exception {
        AppDriver.startStandIns();
        DashboardActivity activity = AppDriver.launch();
        // The keypad counts as shown once an "OK" text is on screen.
        AppDriver.idleUntil(() -> AppDriver.find("OK") != null, 30000);
        System.out.println("Activation keypad: " + AppDriver.screenTexts());
        System.out.println("Screen: " + AppDriver.screenshot(activity, "start-1-activation"));
        // The start.code system property, which RunApp passes to the child JVM, overrides the
        // sample code.
        String code = System.getProperty("start.code", AppDriver.SAMPLE_CODE);
        AppDriver.typeOnKeypad(code);
        AppDriver.tap("OK");
        System.out.println("Entered activation code " + code);
        // Also stops waiting when an "OK" shows again, so a refused code ends the wait early
        // instead of after two minutes; the check below tells the two outcomes apart.
        AppDriver.idleUntil(() -> activity.tvRestart.getVisibility() == View.VISIBLE || AppDriver.find("OK") != null, 120000);
        System.out.println("After activation: " + AppDriver.screenTexts());
        System.out.println("Screen: " + AppDriver.screenshot(activity, "start-2-activated"));
        if (activity.tvRestart.getVisibility() != View.VISIBLE) {
            throw new AssertionError("activation did not succeed");
        }
        // The stored station settings are what the restarted process finds on the device.
        Properties station = new Properties();
        for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
            Object v = e.getValue();
            // Each value is tagged with its type, e.g. Integer 3 becomes "i:3" and Boolean true
            // becomes "b:true"; any other type gets "s:" and comes back as a string.
            station.setProperty(e.getKey(), (v instanceof Boolean ? "b:" : v instanceof Integer ? "i:" : v instanceof Long ? "l:" : v instanceof Float ? "f:" : "s:") + v);
        }
        try (FileOutputStream out = new FileOutputStream(STATION)) {
            station.store(out, "station settings stored by the activation session");
        }
        System.out.println("Pressing restart");
        // The restart is expected to end the process through System.exit, so this method should
        // never return; RunApp reads that exit status as the session's result.
        activity.tvRestart.performClick();
        AppDriver.idleFor(2000);
        // Reached only when the app was still running after two seconds of idling.
        throw new AssertionError("the app did not restart");
    }

    /** Second start, after the restart: the stored code activates, the data loads, the dashboard shows. */
    @Test
    public void restarted() throws Exception {
        Properties station = new Properties();
        try (FileInputStream in = new FileInputStream(STATION)) {
            station.load(in);
        }
        SharedPreferences.Editor edit = prefs().edit();
        for (String key : station.stringPropertyNames()) {
            // Drops the two-character tag, e.g. "l:1700" gives "1700"; the tag's first letter then
            // picks the typed setter.
            String v = station.getProperty(key).substring(2);
            switch (station.getProperty(key).charAt(0)) {
                case 'b': edit.putBoolean(key, Boolean.parseBoolean(v)); break;
                case 'i': edit.putInt(key, Integer.parseInt(v)); break;
                case 'l': edit.putLong(key, Long.parseLong(v)); break;
                case 'f': edit.putFloat(key, Float.parseFloat(v)); break;
                // Covers "s" and any unknown tag.
                default: edit.putString(key, v);
            }
        }
        // commit writes synchronously, so the settings are stored before launch reads them.
        edit.commit();
        AppDriver.startStandIns();
        DashboardActivity activity = AppDriver.launch();
        AppDriver.idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE
                && activity.tvBusinessName.getText().length() > 0, 120000);
        // Lets remaining background loads settle before the texts and screenshot are taken.
        AppDriver.idleFor(1000);
        System.out.println("Dashboard: " + AppDriver.screenTexts());
        System.out.println("Screen: " + AppDriver.screenshot(activity, "start-3-dashboard"));
    }

    private static SharedPreferences prefs() {
        // The same preferences file in both sessions, under the application this JVM's Robolectric
        // creates.
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
