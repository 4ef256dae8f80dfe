// Stands in for the app's API server (the one HTTP API behind http/api/HttpClient.java), which cannot be had.
package com.elritra.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * HTTP side of the API server: routing, the {"status","message","data"} envelope, the "token" header,
 * query/form/multipart/JSON parsing and serving uploaded files under files/{id}/{name}.
 * Status 1 = success, 0 = a refused request (short Chinese message), 9999 = missing or unknown token
 * (every endpoint but login). Paths resolve from the root with or without a leading slash.
 */
public class ApiServer {
    public static final int STATUS_OK = 1, STATUS_FAILED = 0, STATUS_NOT_LOGGED_IN = 9999;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Accepts "yyyy-MM-dd HH:mm", "yyyy-MM-dd" and the unpadded "yyyy-M-d H:m" (seconds optional). */
    static final DateTimeFormatter LENIENT = new DateTimeFormatterBuilder().appendPattern("yyyy-M-d")
            .optionalStart().appendPattern(" H:m").optionalStart().appendPattern(":s").optionalEnd().optionalEnd()
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0).parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0).toFormatter();

    interface Handler {
        Object handle(Request request);
    }

    /** A refused request: answered as HTTP 200 with this status and message. */
    static class ApiException extends RuntimeException {
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One uploaded file, kept in memory. */
    public static class Upload {
        public String name, contentType;
        public byte[] data;

        Upload(String name, String contentType, byte[] data) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** What a handler sees: the signed-in member, parameters (query + form + multipart text), JSON body, files. */
    static class Request {
        final ApiServer server;
        final Store store;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JsonObject json = new JsonObject();
        Store.Member member;
        String token, pathId, message = "获取成功";

        Request(ApiServer server, Store store) {
            this.server = server;
            this.store = store;
        }

        /** The first value of a parameter, trimmed; "" when absent. */
        String text(String key) {
            List<String> values = params.get(key);
            return values == null || values.isEmpty() ? "" : values.get(0).trim();
        }

        int number(String key, int fallback) {
            try {
                return Integer.parseInt(text(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        List<String> list(String key) {
            return params.getOrDefault(key, new ArrayList<>());
        }

        /** A JSON body string field, or null when absent. */
        String jsonText(String key) {
            JsonElement value = json.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private volatile Store store = Store.load();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        AccountHandlers.register(this);
        CustomerHandlers.register(this);
        OfficeHandlers.register(this);
        StatisticsHandlers.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("API server could not start on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Drops everything written and reloads the seed (tokens included). */
    public synchronized void reset() {
        store = Store.load();
    }

    public Store store() {
        return store;
    }

    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Absolute URL of a stored file. */
    String fileUrl(String id, String name) {
        return url() + "files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            // From the URI text, since "//x/y" would parse as host "x" and path "/y".
            String path = exchange.getRequestURI().toString().split("\\?", 2)[0].replaceAll("^/+|/+$", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()).split("/")[0]);
                return;
            }
            Handler handler = routes.get(method + " " + path);
            String pathId = null;
            if (handler == null && path.contains("/")) {
                pathId = path.substring(path.lastIndexOf('/') + 1);
                handler = routes.get(method + " " + path.substring(0, path.lastIndexOf('/')) + "/{id}");
            }
            if (handler == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no route " + method + " /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            synchronized (this) {
                Request request = new Request(this, store);
                request.pathId = pathId;
                try {
                    parse(request, exchange, body);
                    request.token = exchange.getRequestHeaders().getFirst("token");
                    request.member = request.store.memberByToken(request.token);
                    if (request.member == null && !path.equals("login")) {
                        throw new ApiException(STATUS_NOT_LOGGED_IN, "登录已失效，请重新登录");
                    }
                    Object data = handler.handle(request);
                    envelope.put("status", STATUS_OK);
                    envelope.put("message", request.message);
                    envelope.put("data", data);
                } catch (ApiException e) {
                    envelope.put("status", e.status);
                    envelope.put("message", e.getMessage());
                    envelope.put("data", null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    envelope.put("status", STATUS_FAILED);
                    envelope.put("message", "服务器错误：" + e);
                    envelope.put("data", null);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String id) throws IOException {
        Upload upload = store.uploads.get(id);
        if (upload == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, upload.contentType, upload.data);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(Request request, HttpExchange exchange, byte[] body) {
        decodeForm(request.params, exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(request.params, text);
        } else if (type.startsWith("application/json") && !text.isBlank()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                request.json = json.getAsJsonObject();
            }
        } else if (type.startsWith("multipart/form-data")) {
            decodeMultipart(request, body, exchange.getRequestHeaders().getFirst("Content-Type"));
        }
    }

    private static void decodeForm(Map<String, List<String>> params, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** Parts with a file name go to files, the others to params. Works on ISO-8859-1 text so bytes map 1:1. */
    private static void decodeMultipart(Request request, byte[] body, String contentType) {
        String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headers.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.toLowerCase().contains("filename=")) {
                String fileName = headers.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                String type = headers.toLowerCase().contains("content-type:")
                        ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                request.files.put(name, new Upload(fileName, type, bytes));
            } else {
                request.params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- helpers shared by the handlers ----

    /** A JSON object with keys in the given order: map("k1", v1, "k2", v2, ...). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The requested page (page from 1, limit default 10) of all matches. */
    static <T> List<T> page(Request request, List<T> all) {
        int limit = Math.max(1, request.number("limit", 10));
        int from = (Math.max(1, request.number("page", 1)) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static String text(String value) {
        return value == null ? "" : value;
    }

    /** Parses any accepted date format; null for a blank value; refuses a malformed one. */
    static LocalDateTime time(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return LocalDateTime.parse(value.trim(), LENIENT);
        } catch (DateTimeParseException e) {
            throw new ApiException(STATUS_FAILED, "时间格式不正确：" + value);
        }
    }

    static LocalDate date(String value) {
        LocalDateTime time = time(value);
        return time == null ? null : time.toLocalDate();
    }

    static String format(LocalDateTime time) {
        return time == null ? "" : time.format(MINUTES);
    }

    static String format(LocalDate date) {
        return date == null ? "" : date.format(DAY);
    }

    /** A money or amount text as a number; null when it is not one. */
    static BigDecimal amount(String value) {
        try {
            return value == null ? null : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** part / whole in percent with at most one decimal ("0" when whole is 0). */
    static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO
                : part.multiply(BigDecimal.valueOf(100)).divide(whole, 1, RoundingMode.HALF_UP);
    }

    static BigDecimal percent(long part, long whole) {
        return percent(BigDecimal.valueOf(part), BigDecimal.valueOf(whole));
    }

    static ApiException refuse(String message) {
        return new ApiException(STATUS_FAILED, message);
    }
}
