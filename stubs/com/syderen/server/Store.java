package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the in-memory store of what the
// app sends (users, codes, tokens, records of every kind, files), seeded from seed.json with what
// no screen of the app creates.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String SEED = "/com/syderen/server/seed.json";

    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    /** A store holding the seed file's tables (from the class path, else from stubs/). */
    static Store seeded() {
        Store s = new Store();
        JsonObject seed = readSeed();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    s.table(e.getKey()).add(row.getAsJsonObject());
                }
            }
        }
        return s;
    }

    private static JsonObject readSeed() {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            File f = new File("stubs" + SEED);
            if (f.exists()) {
                return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        throw new IllegalStateException("seed.json not found on the class path (" + SEED + ") nor under stubs/");
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Adds the record, giving it a fresh id under idKey when it has none; returns it. */
    public JsonObject insert(String table, JsonObject row, String idKey) {
        if (idKey != null && (!row.has(idKey) || row.get(idKey).isJsonNull() || row.get(idKey).getAsString().isEmpty())) {
            row.addProperty(idKey, String.valueOf(nextId()));
        }
        if (!row.has("createTime")) {
            row.addProperty("createTime", now());
        }
        table(table).add(row);
        return row;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (table(table)) {
            for (JsonObject o : table(table)) {
                if (test.test(o)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    public JsonObject first(String table, String key, String value) {
        List<JsonObject> l = where(table, o -> value != null && value.equals(s(o, key)));
        return l.isEmpty() ? null : l.get(0);
    }

    public boolean remove(String table, String key, String value) {
        return table(table).removeIf(o -> value != null && value.equals(s(o, key)));
    }

    /** Copies the given fields of the change onto the stored record (all of them when none named). */
    public static JsonObject merge(JsonObject row, JsonObject change) {
        for (Map.Entry<String, JsonElement> e : change.entrySet()) {
            row.add(e.getKey(), e.getValue().deepCopy());
        }
        return row;
    }

    /** One page (numbered from 1) of the list. */
    public static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    /** The field as text, or null. */
    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A message to the user (the current generation's message list), unread. */
    public JsonObject notify(String userId, int type, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("status", "5");
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("readStatus", 0);
        m.addProperty("id", nextId());
        m.addProperty("smsId", s(m, "id"));
        return insert("message", m, "id");
    }

    // --- SMS codes and tokens ---

    /** Makes and keeps a new six-digit code for the phone. */
    public String newSmsCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** n random capital letters and digits. */
    public String randomCode(int n) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }

    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code is the one kept for the phone; a matched code is used up. */
    public boolean useSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userId"));
        return token;
    }

    public void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** The user a token belongs to; the legacy screens also send the user's id as their token. */
    public JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return first("user", "userId", id != null ? id : token);
    }

    // --- files ---

    public void putFile(String key, byte[] data) {
        files.put(key, data);
    }

    public void removeFile(String key) {
        files.remove(key);
    }

    public byte[] file(String key) {
        return files.get(key);
    }
}
