// Stand-in for com.hypertrack.hyperlog.HyperLog: keeps log lines in a file on the device and
// pushes the pending ones to the URL it was given, as a JSON array of lines in a POST (gzip on
// request). The app's URL names a server host: the push goes to the app's pos_log_url setting
// (this machine) followed by what comes after "/postlog/" in that URL.
package com.hypertrack.hyperlog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hypertrack.hyperlog.error.HLErrorResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class HyperLog {

    private static final String POST_LOG = "/postlog/";

    private static LogFormat logFormat;
    private static File logFile;
    private static String url;

    public static void initialize(Context context, LogFormat format) {
        logFormat = format;
        logFile = new File(context.getFilesDir(), "hyperlog/logs.txt");
        logFile.getParentFile().mkdirs();
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
        String line = JSONObject.quote(logFormat.format("INFO", tag, message)) + "\n";
        synchronized (HyperLog.class) {
            try {
                Files.write(logFile.toPath(), line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                Log.e("HyperLog", "log line lost", e);
            }
        }
    }

    public static boolean hasPendingDeviceLogs() {
        return !entries().isEmpty();
    }

    /** Writes the pending lines to a new text file and returns it, or null when there are none. */
    public static File getDeviceLogsInFile(Context context, boolean deleteLogs) {
        List<String> entries = entries();
        if (entries.isEmpty()) {
            return null;
        }
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "LogFiles");
        dir.mkdirs();
        File file = new File(dir, "device_logs_" + System.currentTimeMillis() + ".txt");
        try {
            Files.write(file.toPath(), String.join("\n", entries).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("HyperLog", "cannot write " + file, e);
            return null;
        }
        if (deleteLogs) {
            deleteLogs();
        }
        return file;
    }

    public static void setURL(String url) {
        HyperLog.url = url;
    }

    /**
     * Sends the pending lines with the given headers. On success they are removed (lines logged
     * meanwhile stay) and onSuccess gets the server's answer; otherwise onError is called.
     */
    public static void pushLogs(Context context, HashMap<String, String> headers, boolean compress, HLCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        List<String> entries = entries();
        if (url == null || entries.isEmpty()) {
            main.post(() -> callback.onError(new HLErrorResponse(url == null ? "No URL set for pushing logs" : "No pending logs")));
            return;
        }
        // Unlike HyperLog, which posts to the URL given to setURL, this stub posts to the app's
        // pos_log_url string resource, when one exists, followed by what comes after /postlog/ in
        // that URL. For example, a URL ending in /postlog/abc is sent to the setting's value
        // followed by abc, and a URL without /postlog/ is sent to the setting's value alone.
        String target = target(context, url);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                byte[] body = new JSONArray(entries).toString().getBytes(StandardCharsets.UTF_8);
                if (compress) {
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                        gzip.write(body);
                    }
                    body = zipped.toByteArray();
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                String answer = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (code / 100 == 2) {
                    removeFirst(entries.size());
                    main.post(() -> callback.onSuccess(answer));
                } else {
                    main.post(() -> callback.onError(new HLErrorResponse("HTTP " + code + " " + answer)));
                }
            } catch (IOException e) {
                main.post(() -> callback.onError(new HLErrorResponse(String.valueOf(e.getMessage()))));
            }
        }).start();
    }

    public static void deleteLogs() {
        removeFirst(Integer.MAX_VALUE);
    }

    private static String target(Context context, String url) {
        int setting = context.getResources().getIdentifier("pos_log_url", "string", context.getPackageName());
        if (setting == 0) {
            return url;
        }
        int at = url.indexOf(POST_LOG);
        return context.getString(setting) + (at >= 0 ? url.substring(at + POST_LOG.length()) : "");
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static synchronized List<String> entries() {
        List<String> entries = new ArrayList<>();
        if (logFile == null || !logFile.exists()) {
            return entries;
        }
        try {
            for (String line : Files.readAllLines(logFile.toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) {
                    entries.add(new JSONArray("[" + line + "]").getString(0));
                }
            }
        } catch (IOException | JSONException e) {
            Log.e("HyperLog", "cannot read " + logFile, e);
        }
        return entries;
    }

    private static synchronized void removeFirst(int count) {
        if (logFile == null || !logFile.exists()) {
            return;
        }
        try {
            List<String> lines = Files.readAllLines(logFile.toPath(), StandardCharsets.UTF_8);
            List<String> kept = lines.subList(Math.min(count, lines.size()), lines.size());
            Files.write(logFile.toPath(), kept.isEmpty() ? new byte[0] : (String.join("\n", kept) + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("HyperLog", "cannot rewrite " + logFile, e);
        }
    }
}
