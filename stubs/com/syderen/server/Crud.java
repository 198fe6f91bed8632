/*
 * Turns a Kind and a Shape into handlers registered through StandInServer.on. A list path runs
 * select, which keeps the caller's own records when the kind is owned, applies the request's field
 * and text filters and sorts, and then paged cuts the result and hands it to the Shape. The add,
 * edit, delete and one paths find their record through idOf and find, which throw
 * StandInServer.Fail with 400, 404 or 403 when the id is missing, unknown or another user's.
 */
package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the generic record paths. Many
// of the app's paths add, edit, delete, list or fetch one record of a kind (addresses, listings,
// demands, ranch records...): these helpers serve such a path from a Store table, each path
// answering in the shape its caller parses (the shape is given where the path is registered).

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.syderen.server.Store.s;

final class Crud {

    /** Request fields that steer a list rather than filter it. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "access_token", "p", "r", "pageNum", "pageSize", "pageNo", "pageCode", "current", "size",
            "sortName", "sortStatus", "sortBy", "sortType", "sortField", "orderBy", "keyword", "keyWord", "searchKey", "search",
            "appId", "remark", "entryWayType", "loginUserId", "lat", "lng", "latitude", "longitude", "distance"));

    /** Request fields matched as "contains" rather than equal. */
    static final Set<String> TEXT_FILTERS = new HashSet<>(Arrays.asList("keyword", "keyWord", "searchKey", "search", "remark"));

    /** Owner field every record a logged-in user adds gets. */
    static final String OWNER = "userId";

    private Crud() {
    }

    /** A kind of record: its table, the field that names a record, whether records belong to a user. */
    static final class Kind {
        final String table;
        final String idKey;
        final boolean own;

        Kind(String table, String idKey, boolean own) {
            this.table = table;
            this.idKey = idKey;
            this.own = own;
        }
    }

    static Kind kind(String table, String idKey, boolean own) {
        return new Kind(table, idKey, own);
    }

    /** How a list answers. */
    interface Shape {
        Object wrap(StandInServer.Req r, List<JsonObject> all, List<JsonObject> page, int pageNo, int pageSize);
    }

    /**
     * Current: result {list, total, pages, pageNum, pageSize}, the page also under "records": the
     * callers of one path read either key (MyLiveSupplyActivity and LiveSupplyTabFragment both
     * list livestockRelease/list).
     */
    static final Shape LIST = (r, all, page, n, size) -> {
        JsonObject o = pageObject("list", all, page, n, size);
        o.add("records", o.get("list"));
        return o;
    };

    /** Current: result {records, total, pages, current, size}. */
    static final Shape RECORDS = (r, all, page, n, size) -> {
        JsonObject o = pageObject("records", all, page, n, size);
        o.addProperty("current", n);
        o.addProperty("size", size);
        return o;
    };

    /** Result or data is the plain array. */
    static final Shape ARRAY = (r, all, page, n, size) -> Store.array(page);

    /** Legacy: data {key: {list, totalRow, pageNumber, pageSize, totalPage}}. */
    static Shape legacyPage(String key) {
        return (r, all, page, n, size) -> {
            JsonObject inner = new JsonObject();
            inner.add("list", Store.array(page));
            inner.addProperty("totalRow", all.size());
            inner.addProperty("pageNumber", n);
            inner.addProperty("pageSize", size);
            inner.addProperty("totalPage", size <= 0 ? 1 : (all.size() + size - 1) / size);
            JsonObject o = new JsonObject();
            o.add(key, inner);
            return o;
        };
    }

    /** Legacy: data {key: [...]}. */
    static Shape legacyArray(String key) {
        return (r, all, page, n, size) -> {
            JsonObject o = new JsonObject();
            o.add(key, Store.array(page));
            return o;
        };
    }

    static JsonObject pageObject(String key, List<JsonObject> all, List<JsonObject> page, int n, int size) {
        JsonObject o = new JsonObject();
        o.add(key, Store.array(page));
        o.addProperty("total", all.size());
        o.addProperty("pages", size <= 0 ? 1 : (all.size() + size - 1) / size);
        o.addProperty("pageNum", n);
        o.addProperty("pageSize", size);
        return o;
    }

    // --- registration helpers ---

    /** A list of the table, filtered by the request's fields, newest first, paged as asked. */
    static void list(StandInServer s, String path, Kind k, Shape shape) {
        s.on(path, StandInServer.envelopeOf(path), r -> listOf(r, k, shape));
    }

    static Object listOf(StandInServer.Req r, Kind k, Shape shape) {
        return paged(r, select(r, k), shape);
    }

    /** The records given, paged as the request asks, in the shape. */
    static Object paged(StandInServer.Req r, List<JsonObject> all, Shape shape) {
        int pageNo = r.num("pageNum", r.num("pageNo", r.num("p", r.num("current", 1))));
        int pageSize = r.num("pageSize", r.num("r", r.num("size", 0)));
        return shape.wrap(r, all, Store.page(all, pageNo, pageSize), pageNo, pageSize);
    }

    /** The table's records the request asks for: its own (when own) and matching its filters. */
    static List<JsonObject> select(StandInServer.Req r, Kind k) {
        String owner = k.own ? s(Accounts.user(r), "userId") : null;
        List<JsonObject> out = r.store().where(k.table, o -> (owner == null || owner.equals(s(o, OWNER))) && matches(r, o));
        Comparator<JsonObject> order = Comparator.comparing((JsonObject o) -> String.valueOf(s(o, "createTime")));
        String sortBy = r.str("sortBy", r.str("sortName"));
        if (sortBy != null && !sortBy.isEmpty()) {
            String field = camel(sortBy);
            order = Comparator.comparing((JsonObject o) -> String.valueOf(s(o, field)), Crud::compareValues).thenComparing(order);
            if (!"asc".equalsIgnoreCase(r.str("sortType", r.str("sortStatus", "desc")))) {
                order = order.reversed();
            }
        } else {
            order = order.reversed();
        }
        out.sort(order);
        return out;
    }

    /** Two values compared as numbers where both are numbers, else as text. */
    static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** is_default -> isDefault. */
    static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : snake.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                b.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return b.toString();
    }

    static boolean matches(StandInServer.Req r, JsonObject o) {
        for (String k : r.params.keySet()) {
            if (NOT_FILTERS.contains(k) || !r.has(k)) {
                continue;
            }
            JsonElement v = r.params.get(k);
            if (!v.isJsonPrimitive()) {
                continue;
            }
            if (o.has(k) && !o.get(k).isJsonNull()) {
                if (!v.getAsString().equals(s(o, k))) {
                    return false;
                }
            }
        }
        for (String k : TEXT_FILTERS) {
            String text = r.str(k);
            if (text != null && !text.isEmpty() && !o.toString().contains(text)) {
                return false;
            }
        }
        return true;
    }

    /** Stores the request's fields as a new record of the table (owned by the caller when own). */
    static void add(StandInServer s, String path, Kind k) {
        s.on(path, StandInServer.envelopeOf(path), r -> addTo(r, k));
    }

    static JsonObject addTo(StandInServer.Req r, Kind k) {
        JsonObject row = r.record();
        row.remove("access_token");
        row.remove(k.idKey);
        if (k.own) {
            row.addProperty(OWNER, s(Accounts.user(r), "userId"));
        }
        row.addProperty(k.idKey, r.store().nextId());
        return r.store().insert(k.table, row, k.idKey);
    }

    /** Copies the request's fields onto the record with the request's id (the caller's own when own). */
    static void edit(StandInServer s, String path, Kind k) {
        s.on(path, StandInServer.envelopeOf(path), r -> editOf(r, k, idOf(r, path, k)));
    }

    static JsonObject editOf(StandInServer.Req r, Kind k, String id) {
        JsonObject row = find(r, k, id);
        JsonObject change = r.record();
        change.remove("access_token");
        change.remove(OWNER);
        change.remove(k.idKey);
        return Store.merge(row, change);
    }

    /** Removes the record with the request's id (the caller's own when own). */
    static void delete(StandInServer s, String path, Kind k) {
        s.on(path, StandInServer.envelopeOf(path), r -> {
            JsonObject row = find(r, k, idOf(r, path, k));
            r.store().table(k.table).remove(row);
            return null;
        });
    }

    /** One record by the request's id; wrapped under key when key is given. */
    static void one(StandInServer s, String path, Kind k, String key) {
        s.on(path, StandInServer.envelopeOf(path), r -> {
            JsonObject row = find(r, k, idOf(r, path, k));
            if (key == null) {
                return row;
            }
            JsonObject o = new JsonObject();
            o.add(key, row);
            return o;
        });
    }

    /** The id a request names: the path's last segment for "+id" paths, else its id field. */
    static String idOf(StandInServer.Req r, String registered, Kind k) {
        if (registered.endsWith("/") && r.path.length() > registered.length()) {
            return r.path.substring(registered.length());
        }
        String id = r.str(k.idKey, r.str("id"));
        if (id == null || id.isEmpty()) {
            throw new StandInServer.Fail(400, "缺少id");
        }
        return id;
    }

    static JsonObject find(StandInServer.Req r, Kind k, String id) {
        JsonObject row = r.store().first(k.table, k.idKey, id);
        if (row == null) {
            throw new StandInServer.Fail(404, "记录不存在");
        }
        if (k.own && !s(Accounts.user(r), "userId").equals(s(row, OWNER))) {
            throw new StandInServer.Fail(403, "无权操作该记录");
        }
        return row;
    }

}
