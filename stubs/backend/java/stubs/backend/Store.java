/*
 * Stand-in for the servers the app talks to: the in-memory data they keep, seeded from
 * stubs/backend/seed.json. Every part's routes share this one store.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Named collections of JSON records (each with a numeric "id"), plus settings and sessions.
 * Records handed out are copies: change the store only through insert, update and delete.
 */
public final class Store {

    /** A signed-in user's session, named by an opaque token. */
    public static final class Session {
        public final String token;
        public final long userId;
        public final long createdAt;
        public volatile String domainId;

        Session(String token, long userId, String domainId) {
            this.token = token;
            this.userId = userId;
            this.domainId = domainId;
            this.createdAt = System.currentTimeMillis();
        }
    }

    private final JsonObject settings;
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        JsonObject s = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        this.settings = s.deepCopy();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    records.add(item.getAsJsonObject().deepCopy());
                }
                collections.put(e.getKey(), records);
            }
        }
    }

    public static Store fromSeed(Reader reader) {
        return new Store(JsonParser.parseReader(reader).getAsJsonObject());
    }

    /**
     * Reads stubs/backend/seed.json under the working directory with each part's seed file in
     * stubs/backend/seed/ (their collections joined), else seed.json from the class path.
     */
    public static Store fromDefaultSeed() throws IOException {
        Path dir = Path.of("stubs", "backend");
        if (Files.exists(dir.resolve("seed.json"))) {
            return fromFile(dir.resolve("seed.json"));
        }
        InputStream in = Store.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json not found at " + dir.toAbsolutePath() + " nor on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return fromSeed(reader);
        }
    }

    /** The seed file with the part seed files in a "seed" folder beside it. */
    public static Store fromFile(Path file) throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Path parts = file.resolveSibling("seed");
        if (Files.isDirectory(parts)) {
            List<Path> files = new ArrayList<>();
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(parts, "*.json")) {
                stream.forEach(files::add);
            }
            Collections.sort(files);
            for (Path part : files) {
                try (Reader reader = Files.newBufferedReader(part, StandardCharsets.UTF_8)) {
                    join(seed, JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        }
        return new Store(seed);
    }

    /** Adds a part's collections to the seed (records appended) and its settings. */
    private static void join(JsonObject seed, JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement have = seed.get(e.getKey());
            if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    have.getAsJsonObject().add(f.getKey(), f.getValue());
                }
            } else {
                seed.add(e.getKey(), e.getValue());
            }
        }
    }

    // ---------------------------------------------------------------- settings

    public synchronized String setting(String name, String fallback) {
        JsonElement value = settings.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    // ---------------------------------------------------------------- collections

    /** Copies of every record in the collection, in stored order; empty if it does not exist. */
    public synchronized List<JsonObject> list(String collection) {
        return where(collection, r -> true);
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records(collection)) {
            if (test.test(record)) {
                out.add(record.deepCopy());
            }
        }
        return out;
    }

    /** A copy of the record with this id, or null. */
    public synchronized JsonObject find(String collection, long id) {
        JsonObject record = raw(collection, id);
        return record == null ? null : record.deepCopy();
    }

    public synchronized JsonObject first(String collection, Predicate<JsonObject> test) {
        for (JsonObject record : records(collection)) {
            if (test.test(record)) {
                return record.deepCopy();
            }
        }
        return null;
    }

    /** Stores a copy of the record under the next free id (unless it has one) and returns it. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        JsonObject copy = record.deepCopy();
        List<JsonObject> list = records(collection);
        if (!copy.has("id") || copy.get("id").isJsonNull()) {
            long max = 0;
            for (JsonObject r : list) {
                max = Math.max(max, idOf(r));
            }
            copy.addProperty("id", max + 1);
        }
        list.add(copy);
        return copy.deepCopy();
    }

    /** Sets the given fields on the record with this id; returns the updated copy, or null. */
    public synchronized JsonObject update(String collection, long id, JsonObject fields) {
        JsonObject record = raw(collection, id);
        if (record == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) {
                record.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return record.deepCopy();
    }

    public synchronized boolean delete(String collection, long id) {
        return records(collection).removeIf(r -> idOf(r) == id);
    }

    public static long idOf(JsonObject record) {
        JsonElement id = record.get("id");
        return id == null || id.isJsonNull() ? -1 : id.getAsLong();
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    private JsonObject raw(String collection, long id) {
        for (JsonObject record : records(collection)) {
            if (idOf(record) == id) {
                return record;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- users and domains

    public synchronized JsonObject userByEmail(String email) {
        if (email == null) {
            return null;
        }
        String wanted = email.trim();
        return first("users", u -> u.has("email") && u.get("email").getAsString().equalsIgnoreCase(wanted));
    }

    public synchronized JsonObject user(long id) {
        return find("users", id);
    }

    /** True if the user's "domains" list holds this domain id. */
    public static boolean isMember(JsonObject user, String domainId) {
        if (user == null || domainId == null || !user.has("domains")) {
            return false;
        }
        JsonArray domains = user.getAsJsonArray("domains");
        for (JsonElement d : domains) {
            if (d.getAsString().equals(domainId)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- sessions

    public synchronized Session createSession(long userId, String domainId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        Session session = new Session(token.toString(), userId, domainId);
        sessions.put(session.token, session);
        return session;
    }

    /** The live session for this token, or null (also null once its user is gone). */
    public synchronized Session session(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Session session = sessions.get(token);
        if (session != null && raw("users", session.userId) == null) {
            sessions.remove(token);
            return null;
        }
        return session;
    }

    public synchronized boolean endSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    public synchronized int sessionCount() {
        return sessions.size();
    }
}
