/*
 * Records app events and stack traces in HyperLog's on-device store and uploads them to a server
 * once per business day. Each logging call first checks the logger switch on the first company
 * record in POSApplication.lookupWrapper. It silently does nothing when that switch is off or when
 * any lookup throws. autoSendLog compares the business date cached in LocalStorage with the
 * current business day and calls sendLog when logs are pending. A successful push stores that day,
 * which stops further automatic pushes until the business day changes.
 */
package com.pelrirex.checkout.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hypertrack.hyperlog.HLCallback;
import com.hypertrack.hyperlog.HyperLog;
import com.hypertrack.hyperlog.error.HLErrorResponse;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class Logger {
    /**
     * Set by sendLog to the date of the latest push request, and nothing else in this class reads
     * it.
     */
    public static Date currentBusinessDate;
    /**
     * Holds the latest sendLog flag, but the upload callbacks use the captured parameter rather
     * than this field.
     */
    public static boolean isShowError;

    public static void autoSendLog(){
        try{
            SharedCompanyBaseModel companyBaseModel = (SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0);
            if(companyBaseModel.getIsTurnOnLogger()) {
                BusinessDayBaseModel model = (BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0);
                Date today = model.getBusinessDate();
                String cacheday = LocalStorage.getBusinessDate(POSApplication.POSApp.getApplicationContext());
                // A cached date that differs from today, or no cached date at all, triggers an
                // upload if logs are pending. With nothing pending, today is cached directly so
                // the check passes next time. A cached date equal to today skips everything.
                if(!TextUtils.isEmpty(cacheday)){
                    Date d = DateUtils.formatDate(cacheday, "MM/dd/yyyy", Locale.US);
                    if(!d.equals(today)) {
                        if(HyperLog.hasPendingDeviceLogs()) {
                            sendLog(today, false);
                        }
                        else{
                            LocalStorage.saveBusinessDate(POSApplication.POSApp.getApplicationContext(), DateUtils.format(today, "MM/dd/yyyy", Locale.US));
                        }
                    }
                }
                else{
                    if(HyperLog.hasPendingDeviceLogs()) {
                        sendLog(today, false);
                    }
                    else{
                        LocalStorage.saveBusinessDate(POSApplication.POSApp.getApplicationContext(), DateUtils.format(today, "MM/dd/yyyy", Locale.US));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void crashIt(){
        // Throws an unchecked exception that nothing here catches, so the calling thread crashes
        // unless the caller catches it.
        throw new RuntimeException("Force Crash");
    }

    public static void deleteLogs(){
        try {
            HyperLog.deleteLogs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void e(StackTraceElement[] stArray){
        try{
            SharedCompanyBaseModel companyBaseModel = (SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0);
            if(companyBaseModel.getIsTurnOnLogger()) {
                StringBuilder sb = new StringBuilder();
                // Every frame goes into the body, one per line.
                for (StackTraceElement se : stArray) {
                    sb.append(se.toString()).append("\n");
                }
                PackageInfo packageInfo = POSApplication.POSApp.getApplicationContext().getPackageManager().getPackageInfo(POSApplication.POSApp.getApplicationContext().getPackageName(), 0);
                String className = "", methodName = "";
                int lineNumber = 0;
                if(packageInfo != null) {
                    for(StackTraceElement element : stArray) {
                        if(element.getClassName().contains(packageInfo.packageName)) {
                            className = element.getClassName();
                            methodName = element.getMethodName();
                            lineNumber = element.getLineNumber();
                            break;
                        }
                    }
                }
                // Logged at info level under a fixed tag, like the i method, so both land in the
                // same pending log store.
                HyperLog.i("TAG", String.format("line:%s %s.%s()\n%s", lineNumber, className, methodName, sb.toString()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void getFile(Context context){
        // Exports the device logs to a file and toasts its path, while a null or missing file
        // shows nothing.
        File file = HyperLog.getDeviceLogsInFile(context, false);
        if(file != null && file.exists()){
            ToastService.postToastMessage("File Created at: " + file.getAbsolutePath());
        }
    }

    public static void i(StackTraceElement[] stArray, String station, int ticketNum, String message){
        try{
            SharedCompanyBaseModel companyBaseModel = (SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0);
            if(companyBaseModel.getIsTurnOnLogger()) {
                StringBuilder sb = new StringBuilder();
                // Builds a pipe-separated record of station, ticket number, this device's station
                // number, business date, current time and then the message, for example
                // "Bar|3042|3|date|time|voided".
                sb.append(station).append("|").append(ticketNum).append("|").append(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum()).append("|");
                BusinessDayBaseModel model = (BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0);
                sb.append(DateUtils.format(model.getBusinessDate(), "MM/dd/yyyy", Locale.US)).append("|");
                sb.append(DateUtils.format(DateUtils.now(), "MM/dd/yyyy h:mm a", Locale.US)).append("|");
                sb.append(message);
                PackageInfo packageInfo = POSApplication.POSApp.getApplicationContext().getPackageManager().getPackageInfo(POSApplication.POSApp.getApplicationContext().getPackageName(), 0);
                String className = "", methodName = "";
                int lineNumber = 0;
                if (packageInfo != null) {
                    for (StackTraceElement element : stArray) {
                        if (element.getClassName().contains(packageInfo.packageName)) {
                            className = element.getClassName();
                            methodName = element.getMethodName();
                            lineNumber = element.getLineNumber();
                            break;
                        }
                    }
                }
                HyperLog.i("TAG", String.format("line:%s %s.%s(): [%s]", lineNumber, className, methodName, sb.toString()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void log(String message){
        // Adds the message to the Crashlytics custom log for the next crash report instead of to
        // the HyperLog store.
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void sendLog(Date date, boolean isShowError){
        currentBusinessDate = date;
        Logger.isShowError = isShowError;
        try{
            // The computer name is URI-encoded because it becomes part of the upload URL path,
            // after the server type, channel and app name.
            String computerName = Uri.encode(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getComputerName());
            HyperLog.setURL(String.format("https://%s.pos-server.example/api/v1/poswebapi/postlog/%s-%s-%s/pfspublic", POSApplication.POSApp.getServerType(), POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getApplicationContext().getString(R.string.app_name), computerName));
            HashMap<String, String> headers = new HashMap<>();
            TimeZone tz = TimeZone.getDefault();
            // Each push carries the device's default time-zone ID in a timezone header.
            headers.put("timezone", tz.getID());
            HyperLog.pushLogs(POSApplication.POSApp.getApplicationContext(), headers, true, new HLCallback() {
                @Override
                public void onPartialPush(@NonNull HLErrorResponse error) {
                    ToastService.postToastMessage(error.getErrorMessage());
                    // A partial push toasts the error and starts another push with the same date
                    // and flag, repeating until a push succeeds or fails outright.
                    sendLog(date, isShowError);
                }

                @Override
                public void onError(@NonNull HLErrorResponse error) {
                    // Errors show a toast only when the caller asked for them, and autoSendLog
                    // passes false, so automatic pushes fail silently.
                    if(isShowError) {
                        try {
                            ToastService.postToastMessage(error.getErrorMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onSuccess(@NonNull Object response) {
                    ToastService.postToastMessage("Log Pushed");
                    // Caching the pushed date here is what makes autoSendLog skip further uploads
                    // for that business day. A failed push leaves the old date in place, so the
                    // next autoSendLog tries again.
                    LocalStorage.saveBusinessDate(POSApplication.POSApp.getApplicationContext(), DateUtils.format(date, "MM/dd/yyyy", Locale.US));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
