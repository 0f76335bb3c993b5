package com.pelrirex.checkout;

/**
 * Values shared across the app: messages, time-outs in seconds, receipt width and test codes.
 */
public class GlobalConst {

    public static final String NO_INTERNET_TIME_OUT = "No internet connection or the server did not answer in time";
    public static final String LOCK_ON_STATION = "LOCKED ON STATION";
    public static final String TRANS_FAIL = "TRANSACTION FAILED";
    public static final String TRANS_TIME_OUT = "TRANSACTION TIMED OUT";
    public static final String PERMISSION_DENY = "PERMISSION DENY";
    public static final String APPT_FAKE_ID = "APPT-FAKE-ID";
    public static final String APK_NAME = "checkout.apk";

    /**
     * This value and the next two are in seconds.
     */
    public static final long QUERY_TIME_OUT_SECONDS = 30;
    public static final long TRANS_TIME_OUT_SECONDS = 30;
    /**
     * Saving one entity waits half as long as a transaction.
     */
    public static final long TRANS_TIME_OUT_SAVE_ENTITY = 15;
    /**
     * Batches with more items than this wait for the server without a time-out.
     */
    public static final int TRANS_COUNT_TIME_OUT = 100;

    /**
     * Characters per receipt line.
     */
    public static final int RECEIPT_PAGE_WIDTH = 46;

    /**
     * Activation codes in this range are test codes.
     */
    public static final int TEST_CODE_FROM = 900000;
    /**
     * Together with TEST_CODE_FROM, this bounds the 100 test codes.
     */
    public static final int TEST_CODE_TO = 900099;
}
