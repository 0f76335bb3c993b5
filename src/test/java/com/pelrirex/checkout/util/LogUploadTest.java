package com.pelrirex.checkout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.stub.webapi.WebApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    /**
     * Common prefix of the ids of the company and command documents the test edits.
     */
    static final String PREFIX = "corp-sample.store-sample-salon.";

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 14.4, 14.3, 14.2: with the company's logger on, the start records the day, a failed update download is
     * shown and logged, and a get-log command uploads the log and clears its flag.
     */
    @Test
    public void getLogCommandUploadsTheErrorsShown() {
        // the sample dates resolve in the store's zone, which the app sets on activation
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        AppDriver.editDocument("SharedCompanyModel", PREFIX + "company", doc -> doc.put("isTurnOnLogger", true));
        // The download from this local address is expected to fail, which the test sees as an
        // "[APK " text on screen.
        AppDriver.editDocument("AppInfoModel", "sample-appinfo-checkout", doc -> doc.put("apkUrl", "http://127.0.0.1:18081/files/none.apk"));
        Shadows.shadowOf(POSApplication.POSApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.launchActivated();
        String today = DateUtils.format(DateUtils.today(), "MM/dd/yyyy", Locale.US);
        // Launch must store today's date as the business date, formatted MM/dd/yyyy in the US
        // locale.
        assertEquals(today, LocalStorage.getBusinessDate(POSApplication.POSApp));

        AppDriver.editDocument("CommandModel", PREFIX + "command-1", doc -> doc.put("isUpgrade", true));
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("[APK "), 20000);
        AppDriver.tap("Ok");

        // The same command document is reused: one edit clears isUpgrade and sets isGetLog.
        AppDriver.editDocument("CommandModel", PREFIX + "command-1", doc -> {
            doc.put("isUpgrade", false);
            doc.put("isGetLog", true);
        });
        AppDriver.idleUntil(() -> ShadowToast.showedToast("Log Pushed"), 20000);
        String upload = WebApiStub.get().sent.stream().filter(s -> s.startsWith("postlog/")).findFirst().orElse("");
        // The path carries the prefix and the app and device name, followed by the bracketed log.
        // That log must include the failed install logged earlier.
        assertTrue(upload, upload.startsWith("postlog/corp-sample.store-sample-salon-Checkout-FRONT-DESK-1/pfspublic ["));
        assertTrue(upload, upload.contains("InstallApp"));
        // Polls Firestore until the command's isGetLog reads false. Boolean.FALSE.equals stays
        // false while the field is missing or null.
        AppDriver.idleUntil(() -> Boolean.FALSE.equals(FirebaseFirestore.getInstance().collection("CommandModel")
                .document(PREFIX + "command-1").get().getResult().getData().get("isGetLog")), 10000);
    }
}
