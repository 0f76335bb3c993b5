/*
 * Reads and writes customer records in the local customer table, converting between
 * SharedCustomerDtoBaseModel and rows. Each public method gets the shared DatabaseHelper, opens a
 * database, runs one operation and closes it. parseData turns a cursor row into a model, and
 * setupContents builds the values for add and updateCustomer; addBulk binds a compiled statement
 * instead. Kit and uid lists are stored as pipe-joined text and dates as US-format strings.
 * Failures are shown through ToastService instead of thrown, and writes record the time in
 * LocalStorage.
 */
package com.pelrirex.checkout.ui.localdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import static com.pelrirex.checkout.ui.localdb.Config.*;

public class DatabaseQuery implements IDatabaseQuery {

    public Context context = POSApplication.POSApp.getApplicationContext();

    /**
     * Appended after each joined item, so a stored list ends with a pipe, as in "a|b|".
     */
    public static String delimeter = "|";
    /**
     * Regex form of the delimiter for TextUtils.split, which treats its pattern as a regular
     * expression; a bare pipe there would match the empty string.
     */
    public static String delimeterSplit = "\\|";

   /**
    * Set after construction by DatabaseQuery_MembersInjector. addBulk and parseData use it to
    * convert kits, so it must be filled before they run.
    */
   @Inject
   public DtoMakerBl dtoMakerBl;

    @Inject
    public DatabaseQuery() {
    }

    /*
    Read
     */
    @Override
    public List<SharedCustomerDtoBaseModel> getAll() {
        // Walks the cursor from the first row and converts each row with parseData; an empty table
        // leaves the list empty.
        List<SharedCustomerDtoBaseModel> list = new ArrayList<>();
        SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_CUSTOMER, null, null, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        SharedCustomerDtoBaseModel item = parseData(cursor);
                        list.add(item);
                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            // On failure the rows read so far are still returned, and the error is shown only as a
            // toast.
            ToastService.postToastMessage("sql getAll failed: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return list;
    }

    @Override
    public SharedCustomerDtoBaseModel getById(String key) {
        SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Matches the primary key through a bound argument, so at most one row comes back.
            cursor = db.query(TABLE_CUSTOMER, null, COLUMN_CUSTOMER_ID + " = ? "
                    , new String[]{key}, null, null, null);
            if (cursor.moveToFirst()) {
                return parseData(cursor);
            }

        } catch (Exception e) {
            ToastService.postToastMessage("sql getById failed: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        // Reached when no row has the id or the query failed, so callers get null in both cases.
        return null;
    }

    /*
     Create
     */
    @Override
    public long add(SharedCustomerDtoBaseModel item) {
        long id = -1;
        SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(context);
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            // insertOrThrow fails on an id that already exists, because _id is the primary key.
            // The catch then toasts, add returns -1 and the save time is not updated.
            id = db.insertOrThrow(TABLE_CUSTOMER, null, setupContents(item));
            LocalStorage.saveLastSaveCustomer(context, DateUtils.now());

        } catch (Exception e) {
            ToastService.postToastMessage("sql add failed: " + e.getMessage());
        }

        return id;
    }

    @Override
    public void addBulk(List<SharedCustomerDtoBaseModel> items) {

        if (items.size() > 0) {
            SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(context);
            dbHelper.setWriteAheadLoggingEnabled(true);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // One timestamp is taken per batch, so rows without dates all get the same update and
            // create time.
            Date date = new Date();
            // INSERT OR REPLACE overwrites a row whose _id already exists, unlike add, so
            // reloading the same customers does not fail. The 14 placeholders are bound by
            // position in this column order.
            String sql = String.format("INSERT OR REPLACE INTO %s (%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    TABLE_CUSTOMER,
                    COLUMN_CUSTOMER_ID,
                    COLUMN_CELL_PHONE,
                    COLUMN_OTHER_PHONE,
                    COLUMN_EMAIL,
                    COLUMN_FULL_NAME,
                    COLUMN_FIRST_NAME,
                    COLUMN_LAST_NAME,
                    COLUMN_IS_ACTIVE,
                    COLUMN_CUSTOMER_ITEMS,
                    COLUMN_CHANNEL,
                    COLUMN_UPDATE_AT,
                    COLUMN_CREATE_AT,
                    COLUMN_KIT,
                    COLUMN_UIDS);

            // All rows go through one compiled statement inside one transaction, so the batch is
            // written once rather than row by row.
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(sql);
            for (SharedCustomerDtoBaseModel item : items) {
                // Each row has its own try, so a bad item is toasted and skipped while the rest of
                // the batch continues.
                try {

                    // bindString rejects null, so a null text field makes this item fail and skips
                    // clearBindings below. The next item still rebinds all 14 placeholders before
                    // it inserts.
                    stmt.bindString(1, item.getId());
                    stmt.bindString(2, item.getCellPhone());
                    stmt.bindString(3, item.getOtherPhone());
                    stmt.bindString(4, item.getEmail());
                    stmt.bindString(5, item.getFullName());
                    stmt.bindString(6, item.getFirstName());
                    stmt.bindString(7, item.getLastName());
                    stmt.bindString(8, String.valueOf(item.getIsActive()));
                    stmt.bindString(9, item.getCustomerItem());
                    stmt.bindString(10, item.getChannels());

                    // A null date falls back to the batch time. Dates are written as
                    // month/day/year, then 12-hour time with AM or PM, in the US locale.
                    if (null == item.getUpdatedAt())
                        stmt.bindString(11, DateUtils.format(date, "MM/dd/yyyy h:mm a", Locale.US));
                    else
                        stmt.bindString(11, DateUtils.format(item.getUpdatedAt(), "MM/dd/yyyy h:mm a", Locale.US));
                    if (null == item.getCreatedAt())
                        stmt.bindString(12, DateUtils.format(date, "MM/dd/yyyy h:mm a", Locale.US));
                    else
                        stmt.bindString(12, DateUtils.format(item.getCreatedAt(), "MM/dd/yyyy h:mm a", Locale.US));

                    // Each non-blank kit string is parsed by dtoMakerBl and only its kit name is
                    // kept, so kits named A and B are stored as "A|B|".
                    StringBuilder stringKit = new StringBuilder();
                    for (String kit : item.getKits()) {
                        if (!TextUtils.isEmpty(kit.trim())){
                            stringKit.append(dtoMakerBl.parseKit(kit).getKitName());
                            stringKit.append(delimeter);
                        }

                    }
                    stmt.bindString(13, stringKit.toString());

                    StringBuilder stringUids = new StringBuilder();
                    // Uids are joined without trimming or skipping, so x and y give "x|y|" and an
                    // empty list stores an empty string.
                    for (String uid : item.getUid()) {
                        stringUids.append(uid);
                        stringUids.append(delimeter);
                    }
                    stmt.bindString(14, stringUids.toString());

                    stmt.executeInsert();
                    stmt.clearBindings();
                } catch (Exception e) {
                    ToastService.postToastMessage("sql insertBulk failed: " + e.getMessage());
                }
            }
            stmt.close();
            // Marked successful even when some rows failed, so every row that inserted is
            // committed.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            // Records the save time once the batch is closed, even if some items were skipped.
            LocalStorage.saveLastSaveCustomer(context, DateUtils.now());
        }
    }

    /*
    Update
     */
    @Override
    public void updateCustomer(SharedCustomerDtoBaseModel item) {
        SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(context);
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            // If no row has this id, nothing changes and no error is raised, but the save time is
            // still updated.
            db.update(TABLE_CUSTOMER, setupContents(item), COLUMN_CUSTOMER_ID + " = ? "
                    , new String[]{String.valueOf(item.getId())});
            LocalStorage.saveLastSaveCustomer(context, DateUtils.now());

        } catch (Exception e) {
            ToastService.postToastMessage("sql updateCustomer failed: " + e.getMessage());
        }
    }
/*
Delete
 */

    @Override
    public void deleteAll() {
        SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(context);
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            db.delete(TABLE_CUSTOMER, null, null);
            DatabaseUtils.queryNumEntries(db, TABLE_CUSTOMER);
            // Stores null as the last save time, where the other writes store the current time.
            LocalStorage.saveLastSaveCustomer(context, null);
        } catch (SQLiteException e) {
            ToastService.postToastMessage("sql deleteAll failed: " + e.getMessage());
        }
    }

    @Override
    public void deleteCustomer(String key) {
        SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(context);
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            db.delete(TABLE_CUSTOMER, COLUMN_CUSTOMER_ID + " = ? ", new String[]{key});
            LocalStorage.saveLastSaveCustomer(context, DateUtils.now());
        } catch (SQLiteException e) {
            ToastService.postToastMessage("sql deleteCustomer failed: " + e.getMessage());
        }
    }

    /**
     * Rebuilds a model from the cursor's current row and looks each column up by name, so the
     * column order in the table does not matter.
     */
    private SharedCustomerDtoBaseModel parseData(Cursor cursor) {
        SharedCustomerDtoBaseModel item = new SharedCustomerDtoBaseModel();
        item.setId(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER_ID)));
        item.setCellPhone(cursor.getString(cursor.getColumnIndex(COLUMN_CELL_PHONE)));
        item.setOtherPhone(cursor.getString(cursor.getColumnIndex(COLUMN_OTHER_PHONE)));
        item.setEmail(cursor.getString(cursor.getColumnIndex(COLUMN_EMAIL)));
        item.setFullName(cursor.getString(cursor.getColumnIndex(COLUMN_FULL_NAME)));
        item.setFirstName(cursor.getString(cursor.getColumnIndex(COLUMN_FIRST_NAME)));
        item.setLastName(cursor.getString(cursor.getColumnIndex(COLUMN_LAST_NAME)));

        // parseBoolean gives true only for "true" in any case; null or any other text reads as
        // false.
        final boolean isActive = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(COLUMN_IS_ACTIVE)));

        item.setIsActive(isActive);
        item.setCustomerItem(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER_ITEMS)));
        item.setChannels(cursor.getString(cursor.getColumnIndex(COLUMN_CHANNEL)));
        // An empty or null stored date falls back to the current time, formatted and then parsed
        // back with the same pattern used for writing.
        Date date = new Date();
        String dateString = DateUtils.format(date, "MM/dd/yyyy h:mm a", Locale.US);

        String dateStr = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATE_AT));
        if (TextUtils.isEmpty(dateStr)) dateStr = dateString;
        item.setUpdatedAt(DateUtils.formatDate(dateStr, "MM/dd/yyyy h:mm a", Locale.US));

        dateStr = cursor.getString(cursor.getColumnIndex(COLUMN_CREATE_AT));
        if (TextUtils.isEmpty(dateStr)) dateStr = dateString;
        item.setCreatedAt(DateUtils.formatDate(dateStr, "MM/dd/yyyy h:mm a", Locale.US));


        item.setKits(new ArrayList<>());
        // TextUtils.split keeps a trailing empty piece, so "A|B|" gives A, B and an empty string,
        // and the isEmpty check drops the last one; an empty column gives no pieces at all.
        String[] kitString = TextUtils.split(cursor.getString(cursor.getColumnIndex(COLUMN_KIT)), delimeterSplit);
        for (String val : kitString) {
            if (!TextUtils.isEmpty(val)) {
                // Only the kit name is stored, so a model is built from that name with an empty
                // id, description and number, and dtoMakerBl.getKit supplies the entry added to
                // the list.
                KitBaseModel kitBaseModel = new KitBaseModel();
                kitBaseModel.setId("");
                kitBaseModel.setKitName(val);
                kitBaseModel.setDescription("");
                kitBaseModel.setKitNumber("");
                dtoMakerBl.getKit(kitBaseModel);
                item.getKits().add(dtoMakerBl.getKit(kitBaseModel));
            }
        }

        item.setUid(new ArrayList<>());
        String[] uidString = TextUtils.split(cursor.getString(cursor.getColumnIndex(COLUMN_UIDS)), delimeterSplit);
        for (String val : uidString) {
            if (!TextUtils.isEmpty(val)) {
                item.getUid().add(val);
            }
        }
        return item;
    }

    /**
     * Builds the column values for add and updateCustomer. Unlike addBulk, it joins kit strings as
     * given, without parseKit or skipping blanks, and a null text field is stored as SQL NULL.
     */
    private ContentValues setupContents(SharedCustomerDtoBaseModel item) {
        ContentValues contents = new ContentValues();
        contents.put(COLUMN_CUSTOMER_ID, item.getId());
        contents.put(COLUMN_CELL_PHONE, item.getCellPhone());
        contents.put(COLUMN_OTHER_PHONE, item.getOtherPhone());
        contents.put(COLUMN_EMAIL, item.getEmail());
        contents.put(COLUMN_FULL_NAME, item.getFullName());
        contents.put(COLUMN_FIRST_NAME, item.getFirstName());
        contents.put(COLUMN_LAST_NAME, item.getLastName());
        // Stored as the text "true" or "false", as addBulk does, which parseData reads back with parseBoolean.
        contents.put(COLUMN_IS_ACTIVE, String.valueOf(item.getIsActive()));
        contents.put(COLUMN_CUSTOMER_ITEMS, item.getCustomerItem());
        contents.put(COLUMN_CHANNEL, item.getChannels());
        Date date = new Date();
        if (null == item.getUpdatedAt())
            contents.put(Config.COLUMN_UPDATE_AT, DateUtils.format(date, "MM/dd/yyyy h:mm a", Locale.US));
        else
            contents.put(Config.COLUMN_UPDATE_AT, DateUtils.format(item.getUpdatedAt(), "MM/dd/yyyy h:mm a", Locale.US));
        if (null == item.getCreatedAt())
            contents.put(Config.COLUMN_CREATE_AT, DateUtils.format(date, "MM/dd/yyyy h:mm a", Locale.US));
        else
            contents.put(Config.COLUMN_CREATE_AT, DateUtils.format(item.getCreatedAt(), "MM/dd/yyyy h:mm a", Locale.US));

        StringBuilder stringKit = new StringBuilder();
        for (String kit : item.getKits()) {
            stringKit.append(kit);
            stringKit.append(delimeter);
        }
        contents.put(COLUMN_KIT, stringKit.toString());

        StringBuilder stringUids = new StringBuilder();
        for (String uid : item.getUid()) {
            stringUids.append(uid);
            stringUids.append(delimeter);
        }
        contents.put(COLUMN_UIDS, stringUids.toString());

        return contents;
    }


}
