/*
 * Stand-in for the maker's back-office web API: the REST server that the app reaches through
 * repository/api/PosApiService (Retrofit, base URL from the pos_api_base_url setting), which can't
 * be had. It listens on 127.0.0.1:18081 and answers the endpoints the app calls in the JSON shapes
 * of the app's model/api dtos, inside the RestResponseObject envelope (Success, Message, Data; dates
 * as epoch milliseconds, as the app's GsonEpochAdapter reads them). Calls that need the PFX-ApiKey
 * header answer 401 when it is not the store's key.
 * One sample salon comes from stubs/data/webapi-sample.json (system property stub.webapi.data); the
 * files downloadFileWithUrl fetches are served from the folder "files" beside it under /files/, and
 * the back-office portal (the pos_back_office_url setting) is a plain page under /backoffice/.
 * State (customers, credits, locks, sends) is kept in memory; reset() reloads the data file.
 * - Activation, support activation and POS login are sign-in: the code, device id and user arrive
 *   encrypted by the app's CrossPlatformCryptoLib and are reversed here with the app's key. A code
 *   the data file lists answers the store's LoginAuthWebApiDto (business date = today in the store's
 *   time zone unless a test sets the store's open day in businessDate, device id = the one sent); any
 *   other code answers a failure with a message.
 * - Add-on purchase is billing: it answers unpaid (not bought) unless a test calls setPaid(true).
 * - Messages (reminders, confirmations, pushes, SMS, cancellations) are sent nowhere: each accepted
 *   request is recorded in {@link #sent}. Record ids are checked with {@link #recordLookup}: the back office shares
 *   the salon's database, so a record is one the Firebase stand-ins hold (what the sample data or the app wrote).
 */
package com.pelrirex.stub.webapi;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WebApiStub implements HttpHandler {
    public static final int PORT = 18081;
    // The passphrase and IV string of LoginApiRepository.pfKey/pfIv, which encrypt the requests.
    static final String PF_KEY = "YOUR_PF_KEY";
    static final String PF_IV = "YOUR_PF_IV";
    static final Set<String> PUBLIC = Set.of("PostActivate", "PostActivateSupport", "PostLoginPOS", "GetTestPublicAPI", "files", "postlog");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static WebApiStub instance;

    /** Each request the server accepted to send (or log): its path, and for a POST a space and the body. */
    public final List<String> sent = new CopyOnWriteArrayList<>();
    /** Tells whether an appointment, waiting-list entry or ticket id is known; by default {@link #isRecord}. */
    public volatile Predicate<String> recordLookup = this::isRecord;

    private final File dataFile;
    private HttpServer server;
    private JsonObject data;
    private Map<String, JsonObject> customers;
    private final Map<String, Integer> ticketLocks = new HashMap<>();
    private final Map<String, Integer> apptLocks = new HashMap<>();
    private boolean paid;
    /** The store's open business day that sign-in answers; null means today in the store's time zone. */
    public volatile LocalDate businessDate;

    WebApiStub(File dataFile) {
        this.dataFile = dataFile;
        reset();
    }

    /** Starts the server once per JVM (class loader) and returns it; later calls return the running one. */
    public static synchronized WebApiStub start() {
        if (instance == null) {
            WebApiStub stub = new WebApiStub(new File(System.getProperty("stub.webapi.data", "stubs/data/webapi-sample.json")));
            try {
                stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
            } catch (IOException e) {
                throw new UncheckedIOException("Web API stand-in cannot listen on 127.0.0.1:" + PORT, e);
            }
            stub.server.createContext("/", stub);
            stub.server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "webapi-stub");
                t.setDaemon(true);
                return t;
            }));
            stub.server.start();
            instance = stub;
        }
        return instance;
    }

    public static synchronized WebApiStub get() {
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance = null;
        }
    }

    /** Reloads the data file and forgets sends, locks and the paid state. */
    public synchronized void reset() {
        try {
            data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        toDates(data.getAsJsonArray("holidayTemplates"), "HolidayDate", "UpdatedAt");
        toDates(data.getAsJsonArray("customers"), "DOB");
        customers = new LinkedHashMap<>();
        for (JsonElement c : data.getAsJsonArray("customers"))
            customers.put(c.getAsJsonObject().get("Id").getAsString(), c.getAsJsonObject());
        sent.clear();
        ticketLocks.clear();
        apptLocks.clear();
        paid = false;
        businessDate = null;
    }

    /** Billing: a purchase answers bought only after a test's own call sets this. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String[] p = ex.getRequestURI().getRawPath().replaceAll("^/|/$", "").split("/", -1);
            for (int i = 0; i < p.length; i++)
                p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), UTF_8);
            boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
            String body = new String((gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()).readAllBytes(), UTF_8);
            if (p[0].equals("files") && p.length == 2) {
                serveFile(ex, p[1]);
                return;
            }
            if (p[0].equals("backoffice")) {
                reply(ex, 200, "text/html; charset=utf-8", ("<html><head><title>Back office</title></head><body><h1>Back office of "
                        + login().get("StoreChannel").getAsString() + "</h1></body></html>").getBytes(UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                if (!PUBLIC.contains(p[0]) && !login().get("APIKey").getAsString().equals(ex.getRequestHeaders().getFirst("PFX-ApiKey"))) {
                    reply(ex, 401, fail("Invalid API key"));
                    return;
                }
                answer = answer(p, body, ex.getRequestMethod().equals("POST"));
            }
            reply(ex, answer == null ? 404 : 200, answer == null ? fail("No such endpoint: " + String.join("/", p)) : answer);
        } catch (RuntimeException e) {
            reply(ex, 500, fail(String.valueOf(e)));
        }
    }

    private JsonObject answer(String[] p, String body, boolean post) {
        String path = String.join("/", p);
        JsonObject req = post && body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (post + " " + p[0] + " " + p.length) {
            case "true PostActivate 3":
                return activate(req, "activationCodes", "Invalid activation code");
            case "true PostActivateSupport 3":
                return activate(req, "supportCodes", "Invalid support code");
            case "true PostLoginPOS 3":
                try {
                    JsonElement pass = data.getAsJsonObject("posLogins").get(decrypt(str(req, "username")));
                    if (pass != null && pass.getAsString().equals(decrypt(str(req, "password"))))
                        return ok(loginAnswer(null));
                } catch (RuntimeException | GeneralSecurityException e) {
                    // an undecodable user or password is refused below
                }
                return fail("Invalid user name or password");
            case "false GetTestPublicAPI 4":
            case "false GetHello 2":
                return ok("Hello " + p[1]);
            case "false GetSendApptReminder 3":
            case "false GetSendApptConfirmation 3":
                if (!p[2].equalsIgnoreCase("Sms") && !p[2].equalsIgnoreCase("Email"))
                    return fail("Unknown send method: " + p[2]);
                // then checked and recorded as the sends below
            case "false GetSendNewApptPushNotify 2":
            case "false GetSendWaitListReadySMS 2":
            case "false GetSendEmployeeWaitListNotify 2":
            case "false GetSendSameDayApptNotify 2":
                if (!recordLookup.test(p[1]))
                    return fail("Record not found: " + p[1]);
                sent.add(path);
                return ok("Sent");
            case "true PostSendApptCancel 1":
                if (isEmpty(str(req, "email")) && isEmpty(str(req, "phone")))
                    return fail("No email or phone to send the cancellation to");
                sent.add(path + " " + body);
                return ok(true);
            case "false GetUpdateCorpCustomerPhone 3":
                if (!customers.containsKey(p[1]))
                    return fail("Customer not found: " + p[1]);
                customers.get(p[1]).addProperty("Phone", p[2]);
                return ok(p[1]);
            case "false GetMergeEnvieCustomer 3":
                if (!customers.containsKey(p[1]) || !customers.containsKey(p[2]) || p[1].equals(p[2]))
                    return fail("Cannot merge customer " + p[1] + " into " + p[2]);
                JsonObject dest = customers.get(p[2]);
                customers.remove(p[1]).entrySet().forEach(e -> {
                    if (!dest.has(e.getKey()))
                        dest.add(e.getKey(), e.getValue());
                });
                return ok(p[2]);
            case "false GetHolidayPromotionTemplates 1":
                return ok(data.get("holidayTemplates"));
            case "false GetSubscriptionCreditTotal 3":
            case "false GetSubtractSubscriptionCredit 4":
                JsonObject credits = data.getAsJsonObject("subscriptionCredits").getAsJsonObject(p[1]);
                if (credits == null || !credits.has(p[2]))
                    return fail("No subscription credits for " + p[1] + "/" + p[2]);
                int left = credits.get(p[2]).getAsInt() - (p.length == 4 ? Integer.parseInt(p[3]) : 0);
                if (left < 0)
                    return fail("Not enough subscription credits");
                credits.addProperty(p[2], left);
                return ok(left);
            case "false GetAddOnSubscriptionPackages 1":
                return ok(data.get("addOnPackages"));
            case "true PostBuyAddOn 1":
                return buyAddOn(str(req, "packages"));
            case "true PostUpdateCustomerAccount 1":
            case "true PostRegisterOnlineAccess 1":
                return updateCustomer(req, p[0].equals("PostRegisterOnlineAccess"));
            case "true PostLockTicket 1":
                String ticketId = str(req, "TicketId");
                if (!recordLookup.test(ticketId))
                    return fail("Ticket not found: " + ticketId);
                if (!req.get("IsCheckStatus").getAsBoolean()) {
                    String held = lock(ticketLocks, ticketId, req.get("LockStationNum").getAsInt(), req.get("IsReOpen").getAsBoolean());
                    if (held != null)
                        return fail("Ticket is " + held);
                }
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", ticketId);
                ticket.addProperty("lockStationNum", ticketLocks.getOrDefault(ticketId, -1));
                return ok(ticket);
            case "true PostLockAppointment 1":
                String apptId = str(req, "AppointmentId");
                if (!recordLookup.test(apptId))
                    return fail("Appointment not found: " + apptId);
                String held = lock(apptLocks, apptId, req.get("LockStationNum").getAsInt(), false);
                JsonObject answer = ok(held == null);
                if (held != null)
                    answer.addProperty("Message", "Appointment is " + held);
                return answer;
            default:
                if (post && p[0].equals("postlog")) {
                    sent.add(path + " " + body);
                    return ok(true);
                }
                return null;
        }
    }

    /**
     * Whether the salon's database holds the id: a Firestore WaitingListModel (its id, or its ticketId), or a Realtime
     * Database AppointmentServiceModel (its appointmentId) under one of the store's CorpUids.
     */
    private boolean isRecord(String id) {
        if (id == null)
            return false;
        for (String field : new String[]{"id", "ticketId"})
            if (FirebaseFirestore.getInstance().collection("WaitingListModel").whereEqualTo(field, id).get().getResult().size() > 0)
                return true;
        for (JsonElement uid : login().getAsJsonArray("CorpUids"))
            if (FirebaseDatabase.getInstance().getReference().child(uid.getAsString()).child("AppointmentServiceModel")
                    .orderByChild("appointmentId").equalTo(id).get().getResult().exists())
                return true;
        return false;
    }

    private JsonObject activate(JsonObject req, String codes, String refusal) {
        try {
            String code = decrypt(str(req, "activationcode"));
            for (JsonElement c : data.getAsJsonArray(codes))
                if (c.getAsString().equals(code))
                    return ok(loginAnswer(decrypt(str(req, "deviceid"))));
        } catch (RuntimeException | GeneralSecurityException e) {
            // an undecodable code is refused below
        }
        return fail(refusal);
    }

    private JsonObject loginAnswer(String deviceId) {
        JsonObject answer = login().deepCopy();
        answer.addProperty("BusinessDate", (businessDate != null ? businessDate : LocalDate.now(zone())).atStartOfDay(zone()).toInstant().toEpochMilli());
        if (deviceId != null)
            answer.addProperty("DeviceID", deviceId);
        return answer;
    }

    /** packages is the JSON text of a PurchaseAddOnPackageWebApiDto list, or one package id. */
    private JsonObject buyAddOn(String packages) {
        List<String> ids = new ArrayList<>();
        if (packages != null && packages.trim().startsWith("["))
            JsonParser.parseString(packages).getAsJsonArray().forEach(e -> ids.add(str(e.getAsJsonObject(), "Id")));
        else
            ids.add(packages);
        for (String id : ids) {
            boolean known = false;
            for (JsonElement e : data.getAsJsonObject("addOnPackages").getAsJsonArray("SubscriptionPackages"))
                known |= e.getAsJsonObject().get("Id").getAsString().equals(id);
            if (!known)
                return fail("Unknown add-on package: " + id);
        }
        JsonObject answer = ok(paid);
        if (!paid)
            answer.addProperty("Message", "Payment not completed: nothing was bought");
        return answer;
    }

    private JsonObject updateCustomer(JsonObject req, boolean register) {
        String id = str(req, "Id");
        JsonObject customer = customers.get(id);
        if (customer == null)
            return fail("Customer not found: " + id);
        if (register) {
            String user = str(req, "Username");
            if (isEmpty(user))
                return fail("A user name is needed for online access");
            for (JsonObject c : customers.values())
                if (c != customer && user.equalsIgnoreCase(str(c, "Username")))
                    return fail("User name already taken: " + user);
            req.addProperty("IsActive", true);
            req.addProperty("SecurityToken", UUID.randomUUID().toString());
        }
        req.entrySet().forEach(e -> customer.add(e.getKey(), e.getValue()));
        JsonObject answer = customer.deepCopy();
        answer.remove("Password");
        return ok(answer);
    }

    /** Locks id for station (a station below 1 releases it); answers who holds it when another station does. */
    private static String lock(Map<String, Integer> locks, String id, int station, boolean force) {
        Integer holder = locks.get(id);
        if (station > 0 && holder != null && holder != station && !force)
            return "locked by station " + holder;
        if (station > 0)
            locks.put(id, station);
        else
            locks.remove(id);
        return null;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File file = new File(new File(dataFile.getAbsoluteFile().getParentFile(), "files"), name);
        if (name.startsWith(".") || name.contains("/") || !file.isFile()) {
            reply(ex, 404, fail("No such file: " + name));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = Map.of("png", "image/png", "mp4", "video/mp4", "apk", "application/vnd.android.package-archive")
                .getOrDefault(ext, "application/octet-stream");
        reply(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** Reverses CrossPlatformCryptoLib.encrypt: AES/CBC/PKCS5 under the first 32 hex chars of SHA-256(key), IV zero-padded, Base64. */
    static String decrypt(String text) throws GeneralSecurityException {
        byte[] key = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(PF_KEY.getBytes(UTF_8))).substring(0, 32).getBytes(UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(PF_IV.getBytes(UTF_8), 16)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), UTF_8);
    }

    /** Turns "yyyy-MM-dd" values, or "MM-dd" ones (the next such day from today), into epoch ms at the store's midnight. */
    private void toDates(JsonArray items, String... keys) {
        LocalDate today = LocalDate.now(zone());
        for (JsonElement item : items)
            for (String key : keys) {
                String v = str(item.getAsJsonObject(), key);
                if (v == null)
                    continue;
                LocalDate d = v.length() == 5 ? MonthDay.parse("--" + v).atYear(today.getYear()) : LocalDate.parse(v);
                if (v.length() == 5 && d.isBefore(today))
                    d = MonthDay.parse("--" + v).atYear(today.getYear() + 1);
                item.getAsJsonObject().addProperty(key, d.atStartOfDay(zone()).toInstant().toEpochMilli());
            }
    }

    private JsonObject login() {
        return data.getAsJsonObject("login");
    }

    private ZoneId zone() {
        return ZoneId.of(login().get("TimeZone").getAsString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject ok(Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", true);
        r.add("Data", GSON.toJsonTree(data));
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", false);
        r.addProperty("Message", message);
        return r;
    }

    private static void reply(HttpExchange ex, int status, JsonObject answer) throws IOException {
        reply(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
