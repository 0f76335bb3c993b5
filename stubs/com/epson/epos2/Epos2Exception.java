// Stand-in for com.epson.epos2.Epos2Exception (Epson ePOS2 SDK): an SDK call failed with a status.
package com.epson.epos2;

public class Epos2Exception extends Exception {
    public static final int ERR_PARAM = 1;
    public static final int ERR_CONNECT = 2;
    public static final int ERR_ILLEGAL = 5;
    public static final int ERR_PROCESSING = 6;

    private final int status;

    public Epos2Exception(int status) {
        super("Epos2Exception status " + status);
        this.status = status;
    }

    public int getErrorStatus() {
        return status;
    }
}
