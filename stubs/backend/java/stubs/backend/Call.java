/*
 * Stand-in for the servers the app talks to: one request as a handler sees it, and the ways to
 * answer it in the envelopes the app parses.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answer shapes:
 * - ok(response): HTTP 200 {"meta":{"status":"OK"},"response":...}, the legacy and Retrofit
 *   MetaBaseResponse envelope;
 * - failed(...): HTTP 200 with meta.status "FAILED" and meta.action{type,title,message,ok}; the
 *   Retrofit BaseRepository shows meta.action.message, the legacy handler reads
 *   response.exception/message;
 * - error(status, ...): a non-2xx status whose body carries {"error":{"title","message"}} (what
 *   ApiErrorHandler reads) together with the FAILED meta/response of the legacy envelope.
 */
public final class Call {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One file part of a multipart body. */
    public static final class Upload {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final HttpExchange exchange;
    private final Store store;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final byte[] body;
    private final Map<String, String> formFields = new LinkedHashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private JsonElement jsonBody;
    private Store.Session session;
    private int status = -1;

    Call(HttpExchange exchange, Store store, Map<String, String> pathParams) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.pathParams = pathParams;
        this.query = parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        this.body = exchange.getRequestBody().readAllBytes();
        parseBody();
    }

    // ---------------------------------------------------------------- request

    public Store store() {
        return store;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** Header value, names matched without regard to case. */
    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** First value of a query parameter (the app's interceptor may repeat some), or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** Query parameter, else form or multipart field, else top-level JSON body field; or null. */
    public String param(String name) {
        String value = query.get(name);
        if (value == null) {
            value = formFields.get(name);
        }
        if (value == null && jsonBody != null && jsonBody.isJsonObject()) {
            JsonElement e = jsonBody.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return value;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public Map<String, String> formFields() {
        return Collections.unmodifiableMap(formFields);
    }

    public List<Upload> uploads() {
        return Collections.unmodifiableList(uploads);
    }

    /** The JSON body, or null when the body is not JSON. */
    public JsonElement json() {
        return jsonBody;
    }

    public byte[] rawBody() {
        return body.clone();
    }

    /** The session token sent in the x-session header (or an X-Session query parameter). */
    public String sessionToken() {
        String token = header("x-session");
        if (token == null || token.isEmpty()) {
            token = query.get("X-Session");
        }
        if (token == null || token.isEmpty()) {
            token = query.get("x-session");
        }
        return token;
    }

    /** The caller's live session; set for routes that need one. */
    public Store.Session session() {
        return session;
    }

    void setSession(Store.Session session) {
        this.session = session;
    }

    /** A copy of the signed-in user's record; null on open routes called without a session. */
    public JsonObject user() {
        return session == null ? null : store.user(session.userId);
    }

    // ---------------------------------------------------------------- response

    public Call setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
        return this;
    }

    public void ok(JsonElement response) throws IOException {
        send(200, okEnvelope(response));
    }

    public void failed(String title, String message, String exception) throws IOException {
        send(200, failedEnvelope(title, message, exception));
    }

    public void error(int httpStatus, String title, String message, String exception) throws IOException {
        JsonObject body = failedEnvelope(title, message, exception);
        JsonObject error = new JsonObject();
        error.addProperty("title", title);
        error.addProperty("message", message);
        body.add("error", error);
        send(httpStatus, body);
    }

    public void send(int httpStatus, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        status = httpStatus;
    }

    public void sendText(int httpStatus, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(httpStatus, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        status = httpStatus;
    }

    public void sendBytes(int httpStatus, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(httpStatus, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        status = httpStatus;
    }

    boolean answered() {
        return status >= 0;
    }

    int status() {
        return status;
    }

    public static JsonObject okEnvelope(JsonElement response) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", "OK");
        JsonObject root = new JsonObject();
        root.add("meta", meta);
        root.add("response", response);
        return root;
    }

    public static JsonObject failedEnvelope(String title, String message, String exception) {
        JsonObject action = new JsonObject();
        action.addProperty("type", "dialog");
        action.addProperty("title", title);
        action.addProperty("message", message);
        action.addProperty("ok", "OK");
        JsonObject meta = new JsonObject();
        meta.addProperty("status", "FAILED");
        meta.add("action", action);
        JsonObject response = new JsonObject();
        response.addProperty("status", "FAILED");
        response.addProperty("exception", exception);
        response.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("meta", meta);
        root.add("response", response);
        return root;
    }

    // ---------------------------------------------------------------- body parsing

    private void parseBody() {
        if (body.length == 0) {
            return;
        }
        String type = header("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parseMultipart(type);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            formFields.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        } else {
            try {
                jsonBody = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                jsonBody = null;
            }
        }
    }

    private static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.putIfAbsent(key, value);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring("boundary=".length());
                if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps bytes one to one, so file bytes survive the string splitting.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String filename = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                String partType = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        partType = line.substring("content-type:".length()).trim();
                    }
                }
                uploads.add(new Upload(name, filename, partType, bytes));
            } else {
                formFields.putIfAbsent(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[;\\s]" + attr + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE)
                .matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
