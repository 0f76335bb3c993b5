/*
 * Persists station settings and daily numbering counters in two private SharedPreferences files.
 * "checkoutpref" holds the activation code, station info, keyboard flag, recorder name, time zone
 * and dates. PREFS_COUNTERS holds the ticket, transaction and wait-list counters together with
 * their business date. Getters return "", false or 0 for absent keys, so each read must pair with
 * a save under the exact same key, matching spelling and case on both sides. The getNext methods
 * read counters through getCounters, then either bump one counter or reset all of them for a new
 * business date. They write the result back through saveLocalCounter and return a station-prefixed
 * number. Lists are stored as one pipe-joined string through convertToString and convertToList.
 */
package com.pelrirex.checkout.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.dto.LocalCounters;
import com.pelrirex.checkout.model.dto.StationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocalStorage {
    public static final String PREFS_COUNTERS = "checkoutcounters";
    /**
     * The delimiter joins list items on save, and delimeterSplit is the same character escaped as
     * a regex for String.split, so the two must change together.
     */
    public static String delimeter = "|";
    public static String delimeterSplit = "\\|";

    public static List<String> convertToList(String input){
        List<String> result = new ArrayList<>();
        // Null or empty input gives an empty list. Empty pieces, such as the trailing one
        // convertToString leaves, are dropped, so "a|b|" reads back as [a, b]. An item that
        // contains the delimiter comes back as two items.
        if(!TextUtils.isEmpty(input)){
            String[] arr = input.split(delimeterSplit);
            for(String s : arr){
                if(!TextUtils.isEmpty(s)) {
                    result.add(s);
                }
            }
        }
        return result;
    }

    public static String convertToString(List<String> input){
        StringBuilder result = new StringBuilder();
        // Appends the delimiter after every item, including the last, so [a, b] becomes "a|b|" and
        // an empty list becomes "". A null list throws NullPointerException.
        for(String s : input){
            result.append(s).append(delimeter);
        }
        return result.toString();
    }

    public static String getActivationCode(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        return sp.getString("activationCode","");
    }

    public static String getBusinessDate(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        return sp.getString("businessDate","");
    }

    public static LocalCounters getCounters(Context context, Date currentBD) {
        LocalCounters counters = new LocalCounters();
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_COUNTERS, Context.MODE_PRIVATE);
        String bd = sp.getString("businessdate", "");

        // A missing stored date means no counters were ever saved, so all three start at 0 under
        // currentBD and are persisted at once. The next read therefore takes the else branch.
        if (TextUtils.isEmpty(bd)) {
            counters.setBusinessDate(currentBD);
            counters.setTicket(0);
            counters.setTrans(0);
            counters.setWaitList(0);
            saveLocalCounter(counters);
        } else {
            try {
                // If parsing fails, the exception is printed and the business date stays whatever
                // LocalCounters starts with, while the counts are still loaded.
                counters.setBusinessDate(DateUtils.formatDate(bd, "MM/dd/yyyy", Locale.US));
            } catch (Exception e) {
                e.printStackTrace();
            }
            counters.setTicket(sp.getInt("ticket", 0));
            counters.setTrans(sp.getInt("trans", 0));
            counters.setWaitList(sp.getInt("waitlist", 0));
        }

        return  counters;
    }

    public static boolean getIsShowNav(){
        // Reads through the application-wide POSApp instance rather than a passed context, so that
        // static must already be set.
        SharedPreferences sp = POSApplication.POSApp.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        String activationCode = sp.getString("activationCode","");
        return isTestCode(activationCode);
    }

    public static boolean getIsUseKeyboard(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        return sp.getBoolean("isKeyboard", false);
    }

    public static Date getLastSaveCustomer(Context context){
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
            String date = sp.getString("lastSaveCustomer", "");
            // Returns null both when no value is stored and when the text fails to parse.
            // saveLastSaveCustomer with a null date stores "", which reads back here as null.
            if (TextUtils.isEmpty(date)) return null;
            else return DateUtils.formatDate(date, "MM/dd/yyyy h:mm a", Locale.US);
        }catch (Exception e){
            return null;
        }
    }

   /**
    * The count increments only when businessDate equals the stored counter date. Any other date resets all three
    * counters and returns a count of 0. The result packs the station into the thousands. For
    * example, station 3 with a prior ticket count of 41 gives 3042. A count over 999 runs into the
    * next station's range.
    */
   public static int getNextTicketNumber(Date businessDate, int stationNum){
       LocalCounters counters = getCounters(POSApplication.POSApp.getApplicationContext(), businessDate);
       int value = 0;
       if(businessDate.equals(counters.getBusinessDate())){
           value = counters.getTicket() + 1;
       }
       else{
           counters.setTrans(0);
           counters.setWaitList(0);
           counters.setBusinessDate(businessDate);
       }

       counters.setTicket(value);
       saveLocalCounter(counters);
       return (stationNum * 1000) + value;
   }

    public static int getNextTranNumber(Date businessDate, int stationNum){
        LocalCounters counters = getCounters(POSApplication.POSApp.getApplicationContext(), businessDate);
        int value = 0;
        // Date.equals compares exact instants, and the stored date keeps only month, day and year,
        // so businessDate must equal the instant parsed back from that text. Example: station 2
        // with a stored count of 7 on the same date gives 2008. A new date resets ticket and
        // wait-list to 0 and returns 2000.
        if(businessDate.equals(counters.getBusinessDate())){
            value = counters.getTrans() + 1;
        }
        else{
            counters.setTicket(0);
            counters.setWaitList(0);
            counters.setBusinessDate(businessDate);
        }

        counters.setTrans(value);
        saveLocalCounter(counters);
        return (stationNum * 1000) + value;
    }

    public static int getNextWaitNumber(Date businessDate, int stationNum){
        LocalCounters counters = getCounters(POSApplication.POSApp.getApplicationContext(), businessDate);
        int value = 0;
        // Follows the same scheme as the ticket and transaction counters. A matching date bumps
        // the wait-list count, while any other date zeroes the other two and starts this one at 0,
        // so station 5's first wait number of a day is 5000.
        if(businessDate.equals(counters.getBusinessDate())){
            value = counters.getWaitList() + 1;
        }
        else{
            counters.setTrans(0);
            counters.setTicket(0);
            counters.setBusinessDate(businessDate);
        }

        counters.setWaitList(value);
        saveLocalCounter(counters);
        return (stationNum * 1000) + value;
    }


    public static String getRecorderName(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        return sp.getString("RecorderId","");
    }

    public static StationInfo getStationInfo(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        // Every field falls back to "" or false when absent, and corpUids goes through
        // convertToList, so it is never null here.
        StationInfo info = new StationInfo();
        info.setStationName(sp.getString("StationName", ""));
        info.setDeviceId(sp.getString("deviceId", ""));
        info.setActivationCode(sp.getString("activationCode", ""));
        info.setCorpChannel(sp.getString("corpChannel", ""));
        info.setStoreChannel(sp.getString("storeChannel", ""));
        info.setApiKey(sp.getString("apiKey", ""));
        info.setIsFranchise(sp.getBoolean("isFranchise", false));
        info.setTimeZone(sp.getString("timeZone", ""));
        info.setUid(sp.getString("uid", ""));
        info.setCorpUids(convertToList(sp.getString("corpUids", "")));
        return info;
    }

    public static String getStationName(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        return sp.getString("StationName","");
    }

    public static boolean isTestCode(String activationCode){
        int agentId = 0;
        // Null, empty or non-numeric codes leave agentId at 0 and so count as test codes, as does
        // the literal "0".
        if(activationCode != null && !TextUtils.isEmpty(activationCode))
            try {
                agentId = Integer.parseInt(activationCode);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        // The range check is inclusive at both ends of the GlobalConst test range.
        if(agentId == 0 || (agentId >= GlobalConst.TEST_CODE_FROM && agentId <= GlobalConst.TEST_CODE_TO))
            return true;
        else
            return false;
    }

    public static void saveActivationCode(Context context, String activationCode){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("activationCode", activationCode);
        // commit writes synchronously and returns once the value is on disk, unlike the apply used
        // for the counters.
        edit.commit();
    }

    public static void saveBusinessDate(Context context, String businessDate){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("businessDate", businessDate);
        edit.commit();
    }

    public static void saveDeviceId(Context context, String deviceId){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("deviceId", deviceId);
        edit.commit();
    }

    public static void saveIsUseKeyboard(Context context, boolean isKeyboard){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isKeyboard", isKeyboard);
        edit.commit();
    }

    public static void saveLastSaveCustomer(Context context, Date date){
        String dt = "";
        // A null date is stored as "", which getLastSaveCustomer reads back as null.
        if(date != null) dt = DateUtils.format(date, "MM/dd/yyyy h:mm a", Locale.US);
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("lastSaveCustomer", dt);
        edit.commit();
    }

    public static void saveLocalCounter(LocalCounters counters) {
        // Uses the POSApp context, not a passed one, and apply, which updates memory at once and
        // writes to disk in the background. A getCounters call in the same process right after
        // still sees the new values.
        SharedPreferences.Editor edit = POSApplication.POSApp.getApplicationContext().getApplicationContext().getSharedPreferences(PREFS_COUNTERS, Context.MODE_PRIVATE).edit();
        // All four values go through one editor, so the date and the counts are applied together.
        edit.putString("businessdate", DateUtils.format(counters.getBusinessDate(), "MM/dd/yyyy", Locale.US));
        edit.putInt("ticket", counters.getTicket());
        edit.putInt("waitlist", counters.getWaitList());
        edit.putInt("trans", counters.getTrans());
        edit.apply();
    }

    public static void saveRecorderName(Context context, String recorderName){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("RecorderId", recorderName);
        edit.commit();
    }

    /**
     * Writes the same keys getStationInfo reads, with corpUids flattened by convertToString. Other
     * keys in the file, such as businessDate and isKeyboard, are left untouched.
     */
    public static void saveStationInfo(Context context, StationInfo info){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("deviceId", info.getDeviceId());
        edit.putString("StationName", info.getStationName());
        edit.putString("activationCode", info.getActivationCode());
        edit.putString("corpChannel", info.getCorpChannel());
        edit.putString("storeChannel", info.getStoreChannel());
        edit.putString("apiKey", info.getApiKey());
        edit.putBoolean("isFranchise", info.getIsFranchise());
        edit.putString("timeZone", info.getTimeZone());
        edit.putString("uid", info.getUid());
        edit.putString("corpUids", convertToString(info.getCorpUids()));
        edit.commit();
    }

    public static void saveTimeZone(Context context, String timeZone){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("checkoutpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("timeZone", timeZone);
        edit.commit();
    }
}
