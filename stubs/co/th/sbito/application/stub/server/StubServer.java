/*
 * Stands in for the app's backend: an HTTP server on 127.0.0.1 that answers every ApiService
 * endpoint from Backend's state (seeded from seed.json beside this file), and serves the web pages
 * and pictures its answers point at. Tests start it in-process; main() runs it on its own.
 */
package co.th.sbito.application.stub.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    private static final String SEED = "seed.json";
    private static final String SEED_IN_PROJECT = "stubs/co/th/sbito/application/stub/server/" + SEED;
    private static final Map<String, byte[]> PICTURES = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final ExecutorService workers;
    private final Backend backend;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** A server on 127.0.0.1:port (0 picks a free port) with the state seed.json gives. */
    @SuppressWarnings("unchecked")
    public StubServer(int port) throws IOException {
        backend = new Backend((Map<String, Object>) json.fromJson(readSeed()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        workers = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        backend.baseUrl = baseUrl();
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The OTP the server "sent by SMS" for a reference (the user reads it off the phone). */
    public String otpFor(String reference) {
        return backend.otpFor(reference);
    }

    /** The kill switch: while on, every API call answers 9999. */
    public void setFrozen(boolean frozen) {
        backend.setFrozen(frozen);
    }

    /** The newest Android version, sent with every answer as application_version.andriod. */
    public void setAndroidVersion(String version) {
        backend.setAndroidVersion(version);
    }

    /** Every session token issued so far times out. */
    public void expireSessions() {
        backend.expireSessions();
    }

    /** Usage: StubServer [port], 8089 by default (the app's base_url). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.start();
        System.out.println("[stub server] listening on " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/v1/")) {
                api(exchange, path.substring("/api/v1/".length()));
            } else if (path.startsWith("/pages/")) {
                String html = backend.page(path.substring("/pages/".length()), query(exchange));
                if (html == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "no such page".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/files/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path.substring("/files/".length(), path.length() - 4)));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String route) throws IOException {
        Map<String, String> body;
        try {
            body = body(exchange);
        } catch (IOException | RuntimeException e) {
            send(exchange, 400, "text/plain; charset=utf-8", "the body is not a JSON object".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        Backend.Reply reply;
        if (backend.isFrozen()) {
            reply = new Backend.Reply(Backend.FROZEN, null);
        } else {
            try {
                reply = route(exchange.getRequestMethod(), route, token, body, query(exchange));
            } catch (Backend.Refusal refusal) {
                reply = new Backend.Reply(refusal.code, null);
            }
        }
        System.out.println("[stub server] " + exchange.getRequestMethod() + " /api/v1/" + route + " -> "
                + (reply == null ? "404" : reply.code));
        if (reply == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> envelope = Backend.map("response_code", reply.code, "response_msg", reply.message,
                "result", reply.data, "application_version", Backend.map("andriod", backend.androidVersion()));
        send(exchange, 200, "application/json; charset=utf-8", json.serializeNulls().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The endpoint for a method and path, or null when there is none (HTTP 404). */
    private Backend.Reply route(String method, String route, String token, Map<String, String> body, Map<String, String> query)
            throws Backend.Refusal {
        if (method.equals("POST")) {
            switch (route) {
                case "auth/check-mobile": return backend.checkMobile(body);
                case "auth/login": return backend.login(body);
                case "passcode/verify": return backend.verifyPasscode(token, body);
                case "passcode/change": return backend.changePasscode(token, body);
                case "device-token": return backend.addDeviceToken(token, body);
                case "device-token/remove": return backend.removeDeviceToken(token, body);
                case "forgot-passcode/request-otp": return backend.forgotRequestOtp(body);
                case "otp/verify": return backend.verifyForgotOtp(body);
                case "forgot-passcode/check-citizen-id": return backend.checkCitizenId(body);
                case "forgot-passcode/reset": return backend.resetPasscode(body);
                case "register/token": return backend.registerToken(body);
                case "register/check-account": return backend.checkAccount(body);
                case "register/otp/request": return backend.registerRequestOtp(token, body);
                case "register/otp/verify": return backend.registerVerifyOtp(token, body);
                case "register/ndid/verify": return backend.ndidVerify(token, body);
                case "register/ndid/reset": return backend.ndidReset(token);
                case "register/account-types": return backend.accountTypes(token, body);
                case "notifications/read": return backend.readNotification(token, body);
                case "rewards/redeem": return backend.redeem(token, body);
                default: return null;
            }
        }
        if (!method.equals("GET")) {
            return null;
        }
        switch (route) {
            case "customer/profile": return backend.profile(token);
            case "register/banks": return backend.bankList(token);
            case "register/ndid/agreement": return backend.ndidAgreement();
            case "register/ndid/status": return backend.ndidStatus(token);
            case "home": return backend.home(token);
            case "invite-friend": return backend.inviteFriend(token);
            case "notifications/badge": return backend.badge(token);
            case "notifications": return backend.notifications(token, number(query, "page"), number(query, "perpage"));
            case "rewards/filters": return backend.rewardFilters();
            case "rewards": return backend.rewards(token, number(query, "page"), number(query, "perpage"), number(query, "reward_type_id"));
            case "points": return backend.points(token, number(query, "page"), number(query, "perpage"));
            default: break;
        }
        String[] parts = route.split("/");
        if (parts.length != 2) {
            return null;
        }
        switch (parts[0]) {
            case "menu": return backend.menu(token, parts[1]);
            case "banners": return backend.banner(token, parts[1]);
            case "promotions": return backend.promotion(token, parts[1]);
            case "notifications": return backend.notification(token, parts[1]);
            case "rewards": return backend.reward(token, parts[1]);
            default: return null;
        }
    }

    /** A JSON object body as strings (numbers without a fraction lose the ".0"); none gives an empty map. */
    private Map<String, String> body(HttpExchange exchange) throws IOException {
        Map<String, String> body = new HashMap<>();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return body;
        }
        Object parsed = json.fromJson(text);
        if (!(parsed instanceof Map)) {
            throw new IOException("not an object");
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) parsed).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                value = ((Double) value).longValue();
            }
            body.put(String.valueOf(entry.getKey()), value == null ? null : String.valueOf(value));
        }
        return body;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** A query number; missing or not a number gives 0. */
    private static int number(Map<String, String> query, String key) {
        try {
            return Integer.parseInt(query.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(SEED)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path file = Paths.get(SEED_IN_PROJECT);
        if (!Files.isRegularFile(file)) {
            throw new IOException("seed data not found: neither " + SEED + " on the class path nor " + file.toAbsolutePath());
        }
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    /** A 48x48 picture of one colour, the colour taken from the name, so each picture looks its own. */
    static byte[] png(String name) {
        return PICTURES.computeIfAbsent(name, key -> {
            int rgb = key.hashCode() & 0xFFFFFF;
            int size = 48;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    raw.write(rgb >> 16 & 0xFF);
                    raw.write(rgb >> 8 & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(packed)) {
                deflate.write(raw.toByteArray());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0)
                    .put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", packed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        });
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
