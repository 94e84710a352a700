package com.alvafen.aspen.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, for the tests and local runs only (never part of the app). The
 * real server behind Constants.SERVER_URL (the web API under "api/", uploaded files under
 * "uploads/<folder>/") can't be had, so this small HTTP server, on the JDK's
 * com.sun.net.httpserver and Gson, does its work on in-memory state seeded from seed.json beside
 * this file (or the file named by the system property aspen.seed). It answers every path of
 * networking/Api.java with JSON in the shapes that pojo/ and model/ parse (AccountCalls: accounts,
 * catalogue, services, affiliations, careers, contact; CareCalls: appointments, prescriptions,
 * records, bills, payments, chat, referrals, meetings, dashboards), keeps uploaded files in a
 * temporary folder and serves them back under uploads/. What only the site's administrator does
 * (approving an appointment or a bill) and the OTP codes (no mail or SMS leaves this machine) are
 * reached through the Java methods below or the /admin/ paths.
 */
public class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final Path uploads;
    private final Map<String, Function<Req, Map<String, Object>>> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    /** Starts a fresh stand-in on 127.0.0.1 at a free port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** Runs it alone: java ... Backend [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.url() + " (API under api/, admin under admin/)");
    }

    private Backend(int port) throws IOException {
        uploads = Files.createTempDirectory("aspen-uploads");
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("aspen.seed", "stubs/backend/seed.json")))) {
            Map<String, List<Map<String, Object>>> seed = GSON.fromJson(reader, new TypeToken<Map<String, List<Map<String, Object>>>>() {
            }.getType());
            tables.putAll(seed);
        }
        new AccountCalls(this).routes(routes);
        new CareCalls(this).routes(routes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- What only the site's administrator does ----

    /** A pending appointment becomes "Admin approved", so the member can pay for it ("booked" when already paid). */
    public synchronized boolean approveAppointment(String appointmentId) {
        Map<String, Object> a = find(t("appointments"), "a_id", appointmentId);
        if (a == null || !s(a, "a_status").equals("pending")) return false;
        put(a, "a_status", s(a, "a_paid").equals("yes") ? "booked" : "Admin approved", "a_updatedon", now());
        return true;
    }

    /** A bill saved as "Pending" becomes "Admin Approved". */
    public synchronized boolean approveBill(String appointmentId) {
        Map<String, Object> a = find(t("appointments"), "a_id", appointmentId);
        if (a == null || !s(a, "bill_status").equals("Pending")) return false;
        put(a, "bill_status", "Admin Approved", "a_updatedon", now());
        return true;
    }

    /** The last code generated for this phone number or email, or null. */
    public synchronized String lastOtp(String phoneOrEmail) {
        return otps.get(phoneOrEmail.toLowerCase());
    }

    private Map<String, Object> admin(String call, Req r) {
        switch (call) {
            case "approve_appointment":
                return approveAppointment(r.p("appointment_id")) ? ok("Admin approved") : fail("No pending appointment " + r.p("appointment_id"));
            case "approve_bill":
                return approveBill(r.p("appointment_id")) ? ok("Bill approved") : fail("No pending bill for appointment " + r.p("appointment_id"));
            case "otp":
                String code = lastOtp(r.p("key"));
                return code == null ? fail("No code for " + r.p("key")) : put(ok("Last code"), "otp", code);
            default:
                return null;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
        int code = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            Path file = path.startsWith("/uploads/") ? uploads.resolve(path.substring(9)).normalize() : null;
            if (file != null && file.startsWith(uploads) && Files.isRegularFile(file)) {
                out = Files.readAllBytes(file);
                type = String.valueOf(URLConnection.guessContentTypeFromName(file.toString()));
            } else {
                Req r = parse(ex);
                Map<String, Object> res = null;
                synchronized (this) {
                    if (path.startsWith("/api/") && routes.containsKey(path.substring(5).trim())) {
                        res = routes.get(path.substring(5).trim()).apply(r);
                    } else if (path.startsWith("/admin/")) {
                        res = admin(path.substring(7), r);
                    }
                }
                if (res == null) {
                    code = 404;
                    res = fail("Not found: " + path);
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = GSON.toJson(fail(e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** A request's text values (query, form or multipart) and its uploaded files. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Upload> files = new ArrayList<>();

        /** The value sent under this key, or "" when the key was left out. */
        String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        /** The first file sent under this part name (any name when null), or null. */
        Upload file(String name) {
            for (Upload u : files) if (name == null || u.field.equals(name)) return u;
            return null;
        }
    }

    static class Upload {
        String field, filename;
        byte[] data;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (m.find()) multipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), r);
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, byte[] delimiter, Req r) {
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = NAME.matcher(head), filename = FILENAME.matcher(head);
            if (name.find()) {
                if (!filename.find()) {
                    r.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                } else if (data.length > 0) {
                    Upload u = new Upload();
                    u.field = name.group(1);
                    u.filename = filename.group(1);
                    u.data = data;
                    r.files.add(u);
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Saves an upload under uploads/<folder>/ and returns the file name the app joins to its base URL. */
    String save(Upload u, String folder) {
        try {
            String name = id() + "_" + Paths.get(u.filename).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
            Path dir = Files.createDirectories(uploads.resolve(folder));
            Files.write(dir.resolve(name), u.data);
            return name;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void delete(String folder, String name) {
        try {
            if (!name.isEmpty()) Files.deleteIfExists(uploads.resolve(folder).resolve(name).normalize());
        } catch (IOException ignored) {
        }
    }

    // ---- State and JSON helpers ----

    List<Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    String id() {
        return String.valueOf(++nextId);
    }

    /** Generates a six-digit code for each non-empty phone number or email. */
    String otp(String... keys) {
        String code = String.format("%06d", random.nextInt(1000000));
        for (String key : keys) if (!key.isEmpty()) otps.put(key.toLowerCase(), code);
        return code;
    }

    boolean checkOtp(String key, String code) {
        return !code.isEmpty() && code.equals(otps.get(key.toLowerCase()));
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The account whose id, identifier (member_name, professional_name, provider_name) or email is key. */
    Map<String, Object> acct(String key, String userType) {
        if (key.isEmpty()) return null;
        for (Map<String, Object> a : t("accounts")) {
            if (userType != null && !s(a, "user_type").equals(userType)) continue;
            if (key.equals(s(a, "id")) || key.equals(ident(a)) || key.equalsIgnoreCase(s(a, "email"))) return a;
        }
        return null;
    }

    static String ident(Map<String, Object> a) {
        return s(a, s(a, "user_type").equals("provider") ? "provider_name" : s(a, "user_type") + "_name");
    }

    static Map<String, Object> ok(String message) {
        return put(new LinkedHashMap<>(), "status", true, "message", message);
    }

    static Map<String, Object> fail(String message) {
        return put(new LinkedHashMap<>(), "status", false, "message", message);
    }

    static Map<String, Object> put(Map<String, Object> map, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static String s(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, String key, String value) {
        for (Map<String, Object> row : rows) if (!value.isEmpty() && value.equals(s(row, key))) return row;
        return null;
    }

    static List<Map<String, Object>> all(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (test.test(row)) out.add(row);
        return out;
    }

    /** Puts "" under each of the space-separated keys the map lacks. */
    static Map<String, Object> fill(Map<String, Object> map, String keys) {
        for (String key : keys.split(" ")) map.putIfAbsent(key, "");
        return map;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** A date the app sent as y-M-d or M/d/y, as yyyy-MM-dd; anything else as it came. */
    static String day(String date) {
        for (String pattern : new String[]{"y-M-d", "M/d/y"}) {
            try {
                return LocalDate.parse(date.trim(), DateTimeFormatter.ofPattern(pattern)).toString();
            } catch (Exception ignored) {
            }
        }
        return date;
    }
}
