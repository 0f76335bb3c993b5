/*
 * Creates and opens the local SQLite file named by DATABASE_NAME, with the customer table and a
 * composite index on it. DatabaseQuery reaches it through getInstance, so its calls share one
 * helper. SQLiteOpenHelper calls onCreate on first open and onUpgrade when DATABASE_VERSION is
 * higher than the stored version.
 */
package com.pelrirex.checkout.ui.localdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import static com.pelrirex.checkout.ui.localdb.Config.*;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static DatabaseHelper databaseHelper = null;

    /**
     * Synchronized so that two threads calling at once cannot each create a helper.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(context);
        }
        return databaseHelper;
    }

    public DatabaseHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is TEXT, booleans and dates included. _id is the primary key, which
        // addBulk's INSERT OR REPLACE relies on to overwrite a customer with the same id.
        db.execSQL("CREATE TABLE " + TABLE_CUSTOMER + "(" + COLUMN_CUSTOMER_ID + " TEXT PRIMARY KEY, " + COLUMN_CELL_PHONE + " TEXT , "
                + COLUMN_OTHER_PHONE + " TEXT, "
                + COLUMN_EMAIL + " TEXT , "
                + COLUMN_FULL_NAME + " TEXT , "
                + COLUMN_FIRST_NAME + " TEXT, "
                + COLUMN_LAST_NAME + " TEXT, "
                + COLUMN_IS_ACTIVE + " TEXT, "
                + COLUMN_CUSTOMER_ITEMS + " TEXT, "
                + COLUMN_CHANNEL + " TEXT, "
                + COLUMN_UPDATE_AT + " TEXT, "
                + COLUMN_CREATE_AT + " TEXT, "
                + COLUMN_KIT + " TEXT, "
                + COLUMN_UIDS + " TEXT)"
        );

        // With the table named "customer", this index is customer_index and covers cellPhone,
        // email and fullName in that order.
        db.execSQL(String.format("CREATE INDEX %s_index ON %s (%s, %s, %s)", TABLE_CUSTOMER
                , TABLE_CUSTOMER, COLUMN_CELL_PHONE, COLUMN_EMAIL, COLUMN_FULL_NAME));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade discards all stored customers and rebuilds an empty schema, whatever the
        // old and new versions are.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CUSTOMER);
        onCreate(db);
    }
}
