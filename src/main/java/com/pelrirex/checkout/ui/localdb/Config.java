/*
 * Names the local SQLite file, its customer table and the 14 column names. DatabaseHelper builds
 * the schema from these strings and DatabaseQuery builds its queries from them, both through a
 * static import, so a renamed constant changes both at once.
 */
package com.pelrirex.checkout.ui.localdb;

public class Config {

    public static final String DATABASE_NAME = "pos-db";
    public static final String TABLE_CUSTOMER = "customer";
    /**
     * This is the primary key; getById, updateCustomer and deleteCustomer match rows on it.
     */
    public static final String COLUMN_CUSTOMER_ID = "_id";
    public static final String COLUMN_CELL_PHONE = "cellPhone";
    public static final String COLUMN_OTHER_PHONE = "otherPhone";

    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_FULL_NAME = "fullName";
    public static final String COLUMN_FIRST_NAME = "firstName";
    public static final String COLUMN_LAST_NAME = "lastName";

    public static final String COLUMN_IS_ACTIVE = "isActive";
    public static final String COLUMN_CUSTOMER_ITEMS = "customerItems";

    public static final String COLUMN_CHANNEL = "channel";

    public static final String COLUMN_UPDATE_AT = "updateAt";
    public static final String COLUMN_CREATE_AT = "createAt";

    /**
     * Holds a list stored as one string, with each item followed by a pipe.
     */
    public static final String COLUMN_KIT = "kit";

    public static final String COLUMN_UIDS = "uid";

}
