// Stand-in for the app's REST servers (WheelSizeApi, AuthApi, TiresVoteApi, CountriesApi): a small
// HTTP server on loopback that answers the app's endpoints from the data set in
// stubs/data/wheel-server.json, each answer computed from that data and the request's parameters.
// Errors use the API's error body {"code": ..., "message": ...} that ApiExceptionFactory reads.
package stubserver;

import static stubserver.WheelData.o;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import java.util.regex.*;

public final class StubServer {

    /** Header that carries the app key on every /mobile/ request (checked when a key is expected). */
    public static final String APP_KEY_HEADER = "X-App-Key";
    /** Header that carries the session token from /mobile/status/; a token not issued (or expired) is refused. */
    public static final String SESSION_TOKEN_HEADER = "X-Session-Token";

    /** A correction posted to /mobile/corrections/: its JSON body and the images uploaded for it. */
    public record Correction(long id, JsonObject request, List<Image> images) {}

    /** One uploaded multipart part named "images". */
    public record Image(String fileName, String contentType, byte[] bytes) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern TEST_DETAILS = Pattern.compile(".*/v2/tests/([^/]+)/");
    private static final Pattern UPLOAD = Pattern.compile("/mobile/corrections/([^/]+)/upload/");
    private static final Pattern SEARCH = Pattern.compile("/mobile/api/v2/(by_tire|by_hf_tire|by_rim)/([a-z]+|search/modifications)/");
    private static final List<Correction> CORRECTIONS = new CopyOnWriteArrayList<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static volatile String country;

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });
    private final String expectedKey;
    private final JsonObject root;
    private final WheelData wheels;
    private final TireTests tests;

    private StubServer(int port, String expectedKey) throws IOException {
        this.expectedKey = expectedKey;
        Path file = Path.of(System.getProperty("stubserver.data", "stubs/data/wheel-server.json"));
        if (!Files.isRegularFile(file)) throw new IOException("Data file not found: " + file.toAbsolutePath() + " (set -Dstubserver.data)");
        root = GSON.fromJson(Files.readString(file), JsonObject.class);
        wheels = new WheelData(root);
        tests = new TireTests(root);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port), accepting any app key. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1; expectedKey null accepts any app key, else X-App-Key must equal it. */
    public static StubServer start(int port, String expectedKey) throws IOException {
        return new StubServer(port, expectedKey);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the base URL for every API (the relative ones may add any path prefix). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Stored corrections, oldest first. */
    public static List<Correction> corrections() {
        return Collections.unmodifiableList(CORRECTIONS);
    }

    public static Correction correction(long id) {
        for (Correction c : CORRECTIONS) if (c.id() == id) return c;
        return null;
    }

    /** Expires every session token issued so far: the next request that sends one is refused. */
    public static void expireSessionTokens() {
        TOKENS.clear();
    }

    /** The country CountriesApi reports (ISO alpha-2); null goes back to the data file's. */
    public static void setCountry(String code) {
        country = code;
    }

    /** Forgets corrections, images, session tokens and the country set by a test. */
    public static void reset() {
        CORRECTIONS.clear();
        TOKENS.clear();
        country = null;
    }

    /** Arguments: [port, default 8765] [expected app key, default any]. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : null);
        System.out.println("Stand-in REST server at " + server.baseUrl()
                + (server.expectedKey == null ? " (any app key)" : " (app key required in " + APP_KEY_HEADER + ")"));
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + port()) + "/";
            if (path.contains("/mobile/")) checkAuth(ex, path);
            Matcher upload = UPLOAD.matcher(path);
            if (method.equals("POST") && path.equals("/mobile/corrections/")) {
                send(ex, 201, submitCorrection(ex), "application/json");
            } else if (method.equals("POST") && upload.matches()) {
                upload(ex, upload.group(1));
                send(ex, 204, null, null);
            } else if (!method.equals("GET")) {
                throw new ApiError(405, "method-not-allowed", method + " is not served here");
            } else {
                send(ex, 200, get(path, new Query(ex.getRequestURI().getRawQuery()), host), "application/json");
            }
        } catch (ApiError e) {
            send(ex, e.status, o("code", e.code, "message", e.getMessage()), "application/json");
        } catch (RuntimeException e) {
            send(ex, 500, o("code", "server-error", "message", String.valueOf(e)), "application/json");
        } finally {
            ex.close();
        }
    }

    private JsonElement get(String path, Query q, String host) {
        switch (path) {
            case "/mobile/api/v2/regions/": return wheels.regionsList();
            case "/mobile/api/v2/makes/": return wheels.makes(q);
            case "/mobile/api/v2/models/": return wheels.models(q);
            case "/mobile/api/v2/generations/": return wheels.generations(q);
            case "/mobile/api/v2/modifications/": return wheels.modifications(q);
            case "/mobile/api/v2/search/by_model/": return wheels.searchByModel(q);
            case "/mobile/api/v2/upsteps/": return wheels.upsteps(q);
            case "/mobile/status/": {
                String token = UUID.randomUUID().toString();
                TOKENS.add(token);
                return o("token", token);
            }
            default:
        }
        Matcher search = SEARCH.matcher(path), details = TEST_DETAILS.matcher(path);
        if (search.matches()) return wheels.search(search.group(1), search.group(2), q);
        if (path.endsWith("/mobile/settings/")) {
            JsonObject s = root.getAsJsonObject("settings");
            return o("tires_tests_query_params", o("years", List.of(tests.newestYear()), "seasons", s.get("seasons")),
                    "urls", o("tire_score_hint", host + "score/"), "feature_toggles", o("tire_tests_is_new", s.get("tire_tests_is_new")));
        }
        if (path.endsWith("/v2/tests/")) return tests.list(q, host, host + path.substring(1));
        if (details.matches()) return tests.details(URLDecoder.decode(details.group(1), StandardCharsets.UTF_8), host);
        if (path.endsWith("/v1/articles/")) return tests.articles(q, host);
        if (path.endsWith("/json")) {
            String code = (country != null ? country : root.get("country").getAsString()).toUpperCase(Locale.ROOT);
            return o("status", "success", "country", new Locale("", code).getDisplayCountry(Locale.ENGLISH), "countryCode", code);
        }
        throw notFound();
    }

    private void checkAuth(HttpExchange ex, String path) {
        String key = ex.getRequestHeaders().getFirst(APP_KEY_HEADER);
        if (expectedKey != null && !expectedKey.equals(key)) {
            throw new ApiError(403, "app-key-invalid", key == null ? "App key is missing" : "App key is invalid");
        }
        String token = ex.getRequestHeaders().getFirst(SESSION_TOKEN_HEADER);
        if (token != null && !path.equals("/mobile/status/") && !TOKENS.contains(token)) {
            throw new ApiError(401, "session-token-expired", "Session token has expired");
        }
    }

    /** Keeps the correction and answers its id; email and type are required, other fields are kept as sent. */
    private JsonObject submitCorrection(HttpExchange ex) throws IOException {
        JsonObject body;
        try {
            body = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (JsonParseException | ClassCastException e) {
            throw badRequest("body is not a JSON object");
        }
        if (body == null) throw badRequest("body is empty");
        String email = text(body, "email"), type = text(body, "type");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw badRequest("email is missing or invalid");
        if (type == null || type.isEmpty()) throw badRequest("type is missing");
        Correction c = new Correction(NEXT_ID.getAndIncrement(), body, new CopyOnWriteArrayList<>());
        CORRECTIONS.add(c);
        return o("id", c.id());
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** Stores each multipart part named "images" (an image/* file) on the correction. */
    private void upload(HttpExchange ex, String idText) throws IOException {
        Correction c;
        try {
            c = correction(Long.parseLong(idText));
        } catch (NumberFormatException e) {
            throw badRequest("correction id must be a number");
        }
        if (c == null) throw notFound();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/") || !b.find()) throw badRequest("multipart body expected");
        byte[] body = ex.getRequestBody().readAllBytes(), dash = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlfDash = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1), blank = {'\r', '\n', '\r', '\n'};
        List<Image> images = new ArrayList<>();
        // A part runs from the line after a delimiter to CRLF before the next; "--" after a delimiter ends the body.
        for (int pos = indexOf(body, dash, 0), len = dash.length; pos >= 0 && pos + len + 2 <= body.length
                && !(body[pos + len] == '-' && body[pos + len + 1] == '-'); len = crlfDash.length) {
            int start = pos + len + 2, headersEnd = indexOf(body, blank, start);
            int next = headersEnd < 0 ? -1 : indexOf(body, crlfDash, headersEnd + 4);
            if (next < 0) throw badRequest("malformed multipart body");
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)content-disposition:.*?\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            Matcher ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            String contentType = ct.find() ? ct.group(1) : "";
            if (name.find() && name.group(1).equals("images")) {
                if (!contentType.startsWith("image/")) throw badRequest("images must be image/* files");
                images.add(new Image(file.find() ? file.group(1) : null, contentType, Arrays.copyOfRange(body, headersEnd + 4, next)));
            }
            pos = next;
        }
        if (images.isEmpty()) throw badRequest("no part named images");
        c.images().addAll(images);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int k = 0; k < what.length; k++) if (data[i + k] != what[k]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, Object body, String type) throws IOException {
        byte[] bytes = body instanceof JsonElement ? GSON.toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8) : (byte[]) body;
        if (type != null) ex.getResponseHeaders().set("Content-Type", type.equals("application/json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** The API's bad-request error: code "400", which ApiExceptionFactory maps to ApiBadRequestException. */
    static ApiError badRequest(String message) {
        return new ApiError(400, "400", message);
    }

    static ApiError notFound() {
        return new ApiError(404, "not-found", "Not found");
    }

    /** Query parameters; a repeated name keeps all its values in order. */
    static final class Query {
        final String raw;
        private final Map<String, List<String>> values = new LinkedHashMap<>();

        Query(String raw) {
            this.raw = raw == null ? "" : raw;
            for (String pair : this.raw.split("&")) {
                if (pair.isEmpty()) continue;
                String[] nv = pair.split("=", 2);
                values.computeIfAbsent(URLDecoder.decode(nv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(nv.length < 2 ? "" : URLDecoder.decode(nv[1], StandardCharsets.UTF_8));
            }
        }

        List<String> all(String name) {
            return values.getOrDefault(name, List.of());
        }

        String opt(String name) {
            List<String> v = all(name);
            return v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        String str(String name) {
            String v = opt(name);
            if (v == null) throw badRequest(name + " is required");
            return v;
        }

        int integer(String name) {
            return parseInt(name, str(name));
        }

        double dbl(String name) {
            try {
                return Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                throw badRequest(name + " must be a number");
            }
        }

        Double optDbl(String name) {
            return opt(name) == null ? null : dbl(name);
        }

        static int parseInt(String name, String value) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw badRequest(name + " must be an integer");
            }
        }
    }
}
