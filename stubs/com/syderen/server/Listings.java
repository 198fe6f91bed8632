package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the livestock market's listings.
// Supply listings (livestockRelease), purchase demands (livestockDemand, market/demandInfo), and
// the user's cow shop (ncsStore). A listing that passes the checks is approved at once (this
// stand-in plays the platform's reviewer) and shows in the market lists.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.Store.s;

final class Listings {

    static final Crud.Kind RELEASE = Crud.kind("livestockRelease", "id", false);
    static final Crud.Kind DEMAND = Crud.kind("livestockDemand", "id", false);

    /** approveStatus of an approved listing; status 0 is on the shelf (releases) or open (demands: 1). */
    static final int APPROVED = 1;

    private Listings() {
    }

    static void register(StandInServer server) {
        // --- supply ---
        server.on("xmbapp-service/livestockRelease/add", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject row = Crud.addTo(r, RELEASE);
            row.addProperty("releaseId", s(row, "id")); // the name LiveSupplyBean reads
            stamp(r, row, u);
            row.addProperty("approveStatus", APPROVED);
            row.addProperty("status", 0);
            r.store().notify(s(u, "userId"), 5, "供应发布", "您的活畜供应已发布");
            return new StandInServer.Reply(null, "发布成功");
        });
        // The market's lists (no userId asked) show listings on the shelf only.
        StandInServer.Handler releases = r -> {
            boolean market = !r.has("userId") && !r.has("status");
            List<JsonObject> all = r.store().where(RELEASE.table, o -> Crud.matches(r, o) && (!market || "0".equals(s(o, "status"))));
            java.util.Collections.reverse(all); // newest first also within one second
            all.sort((a, b) -> String.valueOf(s(b, "createTime")).compareTo(String.valueOf(s(a, "createTime"))));
            int n = r.num("pageNum", r.num("pageNo", 1));
            int size = r.num("pageSize", 0);
            return Crud.LIST.wrap(r, all, Store.page(all, n, size), n, size);
        };
        server.on("xmbapp-service/livestockRelease/list", CURRENT, releases);
        server.on("xmbapp-service/livestockRelease/reCommendList", CURRENT, releases);
        server.on("xmbapp-service/livestockRelease/edit", CURRENT, r -> {
            // EditLiveSupplyActivity names the listing by releaseId
            JsonObject row = mine(r, RELEASE, r.str("id", r.str("releaseId")));
            JsonObject change = r.record();
            change.remove("userId");
            change.remove("id");
            change.remove("releaseId");
            Store.merge(row, change);
            stamp(r, row, Accounts.user(r));
            return new StandInServer.Reply(null, "修改成功");
        });
        server.on("xmbapp-service/livestockRelease/deleteById", CURRENT, r -> {
            for (String id : ids(r)) {
                r.store().table(RELEASE.table).remove(mine(r, RELEASE, id));
            }
            return new StandInServer.Reply(null, "删除成功");
        });
        server.on("xmbapp-service/livestockRelease/queryCountOfMyRelease", CURRENT, r -> {
            String uid = s(Accounts.user(r), "userId");
            return r.store().where(RELEASE.table, o -> uid.equals(s(o, "userId"))).size();
        });

        // --- demands ---
        server.on("xmbapp-service/livestockDemand/add", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject row = Crud.addTo(r, DEMAND);
            row.addProperty("demandId", s(row, "id")); // the name DemandInfoObj reads
            stamp(r, row, u);
            row.addProperty("approveStatus", APPROVED);
            row.addProperty("status", 1);
            if (!row.has("type")) {
                row.addProperty("type", 2);
            }
            r.store().notify(s(u, "userId"), 3, "求购发布", "您的求购信息已发布");
            return new StandInServer.Reply(null, "发布成功");
        });
        Crud.list(server, "xmbapp-service/livestockDemand/list", DEMAND, Crud.LIST);
        Crud.list(server, "xmbapp-service/livestockDemand/reCommendList", DEMAND, Crud.LIST);
        server.on("xmbapp-service/livestockDemand/edit", CURRENT, r -> {
            JsonObject row = mine(r, DEMAND, r.str("id", r.str("demandId")));
            JsonObject change = r.record();
            change.remove("userId");
            change.remove("id");
            change.remove("demandId");
            Store.merge(row, change);
            stamp(r, row, Accounts.user(r));
            return new StandInServer.Reply(null, "修改成功");
        });
        server.on("xmbapp-service/livestockDemand/queryCountOfMyDemand", CURRENT, r -> {
            String uid = s(Accounts.user(r), "userId");
            return r.store().where(DEMAND.table, o -> uid.equals(s(o, "userId"))).size();
        });
        server.on("market/demandInfo/list", CURRENT, r -> Crud.listOf(r, DEMAND, Crud.RECORDS));
        server.on("market/demandInfo/queryMyReleasePageList", CURRENT, r -> {
            String uid = s(Accounts.user(r), "userId");
            List<JsonObject> all = r.store().where(DEMAND.table, o -> uid.equals(s(o, "userId")) && Crud.matches(r, o));
            int n = r.num("pageNo", r.num("pageNum", 1));
            int size = r.num("pageSize", 0);
            return Crud.RECORDS.wrap(r, all, Store.page(all, n, size), n, size);
        });
        server.on("market/demandInfo/queryById", CURRENT, r -> Crud.find(r, DEMAND, r.str("id", r.str("demandId"))));

        // --- the user's cow shop ---
        server.on("xmbapp-service/shop/ncsStore/selectNcsStatus", CURRENT, r -> {
            JsonObject store = r.store().first("ncsStore", "userId", r.str("userId", s(Accounts.user(r), "userId")));
            JsonObject o = new JsonObject();
            o.addProperty("data", store == null ? 0 : store.get("status").getAsInt());
            return o;
        });
        server.on("xmbapp-service/shop/ncsStore/ncsDetailByLoginUserId", CURRENT,
                r -> r.store().first("ncsStore", "userId", r.str("userId", s(Accounts.user(r), "userId"))));
    }

    /** The publisher's name and phone on the listing, as the market cards show them. */
    private static void stamp(StandInServer.Req r, JsonObject row, JsonObject u) {
        row.addProperty("userId", s(u, "userId"));
        if (!row.has("userName")) {
            row.addProperty("userName", s(u, "nickName"));
        }
        if (!row.has("userPhone")) {
            row.addProperty("userPhone", s(u, "phonenumber"));
        }
        // the head count's unit and the weight class's label, as the market rows read them ("求购X Y 5头")
        row.addProperty("unit", "头");
        for (JsonObject w : r.store().where("dict", o -> "livestock_weight".equals(s(o, "dictType")) && String.valueOf(s(row, "weight")).equals(s(o, "dictValue")))) {
            row.addProperty("weightValue", s(w, "dictLabel"));
        }
    }

    /** The caller's own record with that id. */
    private static JsonObject mine(StandInServer.Req r, Crud.Kind k, String id) {
        JsonObject row = Crud.find(r, k, id);
        if (!s(Accounts.user(r), "userId").equals(s(row, "userId"))) {
            throw new StandInServer.Fail(403, "无权操作该记录");
        }
        return row;
    }

    /** The ids the request names ("ids" array, else "id"). */
    static String[] ids(StandInServer.Req r) {
        JsonElement e = r.params.get("ids");
        if (e != null && e.isJsonArray()) {
            String[] out = new String[e.getAsJsonArray().size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = e.getAsJsonArray().get(i).getAsString();
            }
            return out;
        }
        if (!r.has("id")) {
            throw new StandInServer.Fail(400, "缺少id");
        }
        return new String[]{r.str("id")};
    }
}
