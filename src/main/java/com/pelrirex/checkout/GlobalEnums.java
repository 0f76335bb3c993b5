package com.pelrirex.checkout;

public class GlobalEnums {

    /**
     * What the appointment book shows columns by.
     */
    public enum ApptBy {
        /**
         * Renaming this constant changes its name() and valueOf string.
         */
        All,
        DEPT,
        EMPLOYEE
    }
}
