package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the user's pasture and its
// animals and production logs (current generation), points from daily tasks, and VIP membership
// (bought through the payment platform: left unpaid until a test's own call pays it).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.Store.s;

final class Ranch {

    static final Crud.Kind PASTURE = Crud.kind("pasture", "pastureId", true);
    static final Crud.Kind ANIMALS = Crud.kind("pastureLivestock", "livestockId", true);
    static final Crud.Kind LOGS = Crud.kind("productLog", "id", true);
    static final Crud.Kind POINTS = Crud.kind("integralRecord", "id", true);

    private Ranch() {
    }

    static void register(StandInServer server) {
        // --- pasture ---
        server.on("xmbapp-service/pasture/add", CURRENT, r -> {
            if (!Crud.select(r, PASTURE).isEmpty()) {
                throw new StandInServer.Fail(400, "您已创建过牧场");
            }
            JsonObject p = Crud.addTo(r, PASTURE);
            return new StandInServer.Reply(s(p, "pastureId"), "创建成功");
        });
        server.on("xmbapp-service/pasture/queryById", CURRENT, r -> {
            List<JsonObject> l = r.has("pastureId")
                    ? r.store().where(PASTURE.table, o -> r.str("pastureId").equals(s(o, "pastureId")))
                    : r.store().where(PASTURE.table, o -> r.str("userId", s(Accounts.user(r), "userId")).equals(s(o, "userId")));
            if (l.isEmpty()) {
                return null;
            }
            // Each breeding row's unit is its kind's (头, 只 ...), as PastureHomeAdapter shows the scale.
            JsonObject p = l.get(0);
            if (p.has("pastureBreedingList") && p.get("pastureBreedingList").isJsonArray()) {
                for (JsonElement e : p.getAsJsonArray("pastureBreedingList")) {
                    JsonObject row = e.getAsJsonObject();
                    row.addProperty("unit", s(r.store().first(Market.LIVESTOCK.table, "livestockId", s(row, "typeId")), "unit"));
                }
            }
            return p;
        });
        server.on("xmbapp-service/pasture/update", CURRENT, r -> {
            List<JsonObject> mine = Crud.select(r, PASTURE);
            if (mine.isEmpty()) {
                throw new StandInServer.Fail(404, "请先创建牧场");
            }
            JsonObject change = r.record();
            change.remove("pastureId");
            change.remove("userId");
            Store.merge(mine.get(0), change);
            return new StandInServer.Reply(null, "修改成功");
        });
        server.on("xmbapp-service/pastureLivestock/add", CURRENT, r -> {
            requireTag(r, r.params);
            Crud.addTo(r, ANIMALS);
            return new StandInServer.Reply(null, "添加成功");
        });
        server.on("xmbapp-service/pastureLivestock/batchInsert", CURRENT, r -> {
            JsonArray items = r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray()
                    : r.params.has("list") && r.params.get("list").isJsonArray() ? r.params.getAsJsonArray("list") : new JsonArray();
            // The batch screen sends one record with the ear-tag range "first,last": one animal each.
            String[] range = String.valueOf(s(r.params, "earTagNo")).split(",");
            if (items.size() == 0 && range.length == 2) {
                for (long tag = Long.parseLong(range[0].trim()); tag <= Long.parseLong(range[1].trim()); tag++) {
                    JsonObject a = r.params.deepCopy();
                    a.addProperty("earTagNo", String.valueOf(tag));
                    items.add(a);
                }
            }
            if (items.size() == 0) {
                throw new StandInServer.Fail(400, "请添加牲畜");
            }
            String uid = s(Accounts.user(r), "userId");
            // Every tag checked before any is stored: a refused batch stores none.
            for (JsonElement e : items) {
                requireTag(r, e.getAsJsonObject());
            }
            for (JsonElement e : items) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("userId", uid);
                a.addProperty("livestockId", r.store().nextId());
                r.store().insert(ANIMALS.table, a, "livestockId");
            }
            return new StandInServer.Reply(null, "添加成功");
        });
        Crud.list(server, "xmbapp-service/pastureLivestock/list", ANIMALS, Crud.LIST);
        Crud.edit(server, "xmbapp-service/pastureLivestock/edit", ANIMALS);
        Crud.add(server, "xmbapp-service/productLog/add", LOGS);
        Crud.list(server, "xmbapp-service/productLog/listForApp", LOGS, Crud.LIST);

        // --- points ---
        Crud.list(server, "xmbapp-service/integral/record/page", POINTS, Crud.LIST);
        server.on("xmbapp-service/integral/task/user", CURRENT, r -> {
            String uid = s(Accounts.user(r), "userId");
            String today = Store.now().substring(0, 10);
            JsonArray out = new JsonArray();
            for (JsonObject t : r.store().table("integralTask")) {
                JsonObject o = t.deepCopy();
                int doneToday = r.store().where(POINTS.table, x -> uid.equals(s(x, "userId"))
                        && s(t, "taskCode").equals(s(x, "taskCode")) && s(x, "createTime").startsWith(today)).size();
                o.addProperty("num", doneToday);
                // display 0: the list shows the task (a done one with its finish label, IntegralTaskAdapter).
                o.addProperty("display", 0);
                o.addProperty("currentScore", String.valueOf(score(r.store(), uid)));
                out.add(o);
            }
            return out;
        });

        // --- VIP ---
        server.on("xmbapp-service/vip/amount", CURRENT, r -> {
            List<JsonObject> cards = r.store().table("vipCard");
            return cards.isEmpty() ? null : cards.get(0);
        });
        server.on("xmbapp-service/vip", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject card = r.store().first("vipCard", "commissionId", r.str("vipCardId"));
            if (card == null) {
                throw new StandInServer.Fail(404, "会员卡不存在");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("mallPayId", "VIP" + r.store().nextId());
            pay.addProperty("userId", s(u, "userId"));
            pay.addProperty("kind", "vip");
            pay.addProperty("vipCardId", s(card, "commissionId"));
            pay.addProperty("amount", s(card, "vipAmount"));
            pay.addProperty("status", 0);
            r.store().insert("payment", pay, "mallPayId");
            return s(pay, "mallPayId");
        });
        server.on("xmbapp-service/vip/expire", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("expireTime", s(u, "userPaidExpire"));
            o.addProperty("userPaid", u.get("userPaid").getAsInt());
            return o;
        });
    }

    /** Marks a VIP purchase paid: the membership runs the card's months from now or from its end. */
    static void payVip(Store store, String mallPayId) {
        JsonObject pay = store.first("payment", "mallPayId", mallPayId);
        if (pay == null || pay.get("status").getAsInt() != 0) {
            throw new IllegalArgumentException("no unpaid purchase " + mallPayId);
        }
        JsonObject card = store.first("vipCard", "commissionId", s(pay, "vipCardId"));
        JsonObject u = store.first("user", "userId", s(pay, "userId"));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        Calendar c = Calendar.getInstance();
        try {
            if (s(u, "userPaidExpire") != null && f.parse(s(u, "userPaidExpire")).after(c.getTime())) {
                c.setTime(f.parse(s(u, "userPaidExpire")));
            }
        } catch (java.text.ParseException ignored) {
            // an unreadable end date counts as none
        }
        c.add(Calendar.MONTH, card.get("months").getAsInt());
        u.addProperty("userPaid", 1);
        u.addProperty("userPaidExpire", f.format(c.getTime()));
        pay.addProperty("status", 1);
        store.notify(s(u, "userId"), 5, "会员开通", "您的会员已开通，有效期至" + s(u, "userPaidExpire"));
    }

    /** Records a task's points for the user once per day per limit; false when the limit is reached. */
    static boolean earn(Store store, String uid, String taskCode) {
        JsonObject task = store.first("integralTask", "taskCode", taskCode);
        if (task == null) {
            return false;
        }
        String today = Store.now().substring(0, 10);
        int done = store.where(POINTS.table, x -> uid.equals(s(x, "userId")) && taskCode.equals(s(x, "taskCode"))
                && s(x, "createTime").startsWith(today)).size();
        if (done >= task.get("dailyLimit").getAsInt()) {
            return false;
        }
        int total = score(store, uid) + Integer.parseInt(s(task, "taskScore"));
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", uid);
        rec.addProperty("taskCode", taskCode);
        rec.addProperty("taskName", s(task, "taskName"));
        rec.addProperty("taskScore", s(task, "taskScore"));
        rec.addProperty("integralTime", Store.now());
        rec.addProperty("currentScore", String.valueOf(total));
        rec.addProperty("id", store.nextId());
        store.insert(POINTS.table, rec, "id");
        return true;
    }

    static int score(Store store, String uid) {
        int sum = 0;
        for (JsonObject x : store.where(POINTS.table, o -> uid.equals(s(o, "userId")))) {
            sum += Integer.parseInt(s(x, "taskScore"));
        }
        return sum;
    }

    private static void requireTag(StandInServer.Req r, JsonObject a) {
        if (!a.has("earTagNo") || s(a, "earTagNo").isEmpty()) {
            throw new StandInServer.Fail(400, "请输入耳标号");
        }
        String tag = s(a, "earTagNo");
        String uid = s(Accounts.user(r), "userId");
        if (!r.store().where(ANIMALS.table, o -> uid.equals(s(o, "userId")) && tag.equals(s(o, "earTagNo"))).isEmpty()) {
            throw new StandInServer.Fail(400, "耳标号已存在：" + tag);
        }
    }
}
