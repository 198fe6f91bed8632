package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the market's reference data and
// people. Livestock kinds, varieties and categories, markets, brokers and their service fields,
// messages (both generations), news and help articles, banners, feedback.

import com.google.gson.JsonObject;

import java.util.List;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

final class Market {

    static final Crud.Kind LIVESTOCK = Crud.kind("livestock", "livestockId", false);
    static final Crud.Kind VARIETIES = Crud.kind("livestockVarieties", "id", false);
    static final Crud.Kind CATEGORIES = Crud.kind("livestockCategory", "id", false);
    static final Crud.Kind MARKETS = Crud.kind("market", "id", false);
    static final Crud.Kind AGENT_FIELDS = Crud.kind("agentField", "id", true);
    static final Crud.Kind MESSAGES = Crud.kind("message", "id", true);
    static final Crud.Kind INFO = Crud.kind("info", "id", false);
    static final Crud.Kind FEEDBACK = Crud.kind("feedBack", "id", true);
    static final Crud.Kind SYS_MESSAGES = Crud.kind("userSysMessage", "id", true);
    static final Crud.Kind CHAT = Crud.kind("chatMessage", "id", false);

    /** List fields that are lookups of the whole reference table (the page size only trims the dialog). */
    private static final Crud.Shape ALL = (r, all, page, n, size) -> Store.array(all);

    private Market() {
    }

    static void register(StandInServer server) {
        // --- livestock kinds ---
        server.on("xmbapp-service/livestock/livestock/list", CURRENT, r -> Crud.listOf(r, LIVESTOCK, ALL));
        // The broker's quick order names the kind as categoryId and reads a page's records; the other forms read the array
        server.on("xmbapp-service/livestock/livestockVarieties/list", CURRENT,
                r -> Crud.listOf(r, VARIETIES, r.has("categoryId") ? Crud.RECORDS : ALL));
        server.on("xmbapp-service/livestock/livestockCategory/list", CURRENT, r -> {
            // Most screens name the kind here (the variety's categoryType), some the variety: a
            // kind stands for its first variety's classes.
            String t = r.str("categoryType");
            if (t != null && r.store().where(CATEGORIES.table, o -> t.equals(s(o, "categoryType"))).isEmpty()) {
                List<JsonObject> kind = r.store().where(VARIETIES.table, o -> t.equals(s(o, "categoryType")));
                if (!kind.isEmpty()) {
                    r.params.addProperty("categoryType", s(kind.get(0), "varietiesId"));
                }
            }
            // the quick order names the kind as type alone (its variety's categoryId, not a class's sex) and reads a page's records
            if (t == null && r.has("type")) {
                r.params.add("categoryType", r.params.remove("type"));
                return Crud.listOf(r, CATEGORIES, Crud.RECORDS);
            }
            return Crud.listOf(r, CATEGORIES, ALL);
        });

        // --- markets ---
        server.on("xmbapp-service/market/market/list", CURRENT, r -> {
            // The market tab's typed words (searchValue) are part of a market's name; its picked kind
            // (mainTypeIds) is one of the kinds the market trades.
            String words = r.str("searchValue", "");
            String kind = r.str("mainTypeIds", "");
            r.params.remove("searchValue");
            r.params.remove("mainTypeIds");
            List<JsonObject> all = r.store().where(MARKETS.table, o -> Crud.matches(r, o) && String.valueOf(s(o, "marketName")).contains(words)
                    && (kind.isEmpty() || java.util.Arrays.asList(String.valueOf(s(o, "mainTypeIds")).split(",")).contains(kind)));
            int n = r.num("pageNum", 1);
            int size = r.num("pageSize", 10);
            return Crud.pageObject("list", all, Store.page(all, n, size), n, size);
        });

        // --- brokers and their fields ---
        server.on("xmbapp-service/agent/agent/addAgentChoiceMoreMarket", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            String uid = s(u, "userId");
            if (r.store().first("agent", "id", uid) != null) {
                throw new StandInServer.Fail(400, "您已提交过经纪人申请");
            }
            JsonObject a = r.record();
            a.addProperty("id", uid);
            a.addProperty("userId", uid);
            a.addProperty("phone", s(u, "phonenumber"));
            a.addProperty("approveStatus", 0);
            a.addProperty("status", 0);
            a.addProperty("isCorp", 0);
            r.store().insert("agent", a, "id");
            r.store().notify(uid, 5, "经纪人申请", "您的经纪人申请已提交，请等待审核");
            return new StandInServer.Reply(null, "提交成功，请等待审核");
        });
        server.on("xmbapp-service/agent/agent/queryByUserId", CURRENT,
                r -> r.store().first("agent", "id", r.str("id", s(Accounts.user(r), "userId"))));
        server.on("xmbapp-service/agent/agent/queryStatusByUserId", CURRENT, r -> {
            JsonObject a = r.store().first("agent", "id", r.str("id", s(Accounts.user(r), "userId")));
            return a == null ? 0 : a.get("isCorp").getAsInt();
        });
        StandInServer.Handler agentEdit = r -> {
            JsonObject u = Accounts.user(r);
            JsonObject a = r.store().first("agent", "id", s(u, "userId"));
            if (a == null) {
                throw new StandInServer.Fail(400, "您还不是经纪人");
            }
            JsonObject change = r.record();
            change.remove("id");
            change.remove("userId");
            Store.merge(a, change);
            return new StandInServer.Reply(null, "修改成功");
        };
        server.on("xmbapp-service/agent/agent/edit", CURRENT, agentEdit);
        server.on("xmbapp-service/agent/agent/modifyAgentMarket", CURRENT, agentEdit);
        server.on("xmbapp-service/agentField/add", CURRENT, r -> {
            JsonObject f = Crud.addTo(r, AGENT_FIELDS);
            f.addProperty("agentId", s(Accounts.user(r), "userId"));
            if (!f.has("monitoringAuthStatus")) {
                f.addProperty("monitoringAuthStatus", 0);
            }
            return new StandInServer.Reply(null, "添加成功");
        });
        server.on("xmbapp-service/agentField/list", CURRENT, r -> {
            List<JsonObject> all = r.store().where(AGENT_FIELDS.table, o -> Crud.matches(r, o));
            int n = r.num("pageNum", 1);
            int size = r.num("pageSize", 0);
            return Crud.LIST.wrap(r, all, Store.page(all, n, size), n, size);
        });
        server.on("xmbapp-service/agentField/queryById", CURRENT, r -> {
            String id = r.params.has("ids") && r.params.get("ids").isJsonArray()
                    ? r.params.getAsJsonArray("ids").get(0).getAsString() : r.str("id");
            JsonObject f = r.store().first(AGENT_FIELDS.table, "id", id);
            if (f == null) {
                throw new StandInServer.Fail(404, "记录不存在");
            }
            return f;
        });

        // --- messages ---
        server.on("xmbapp-service/message/queryListById", CURRENT, r -> {
            // The newest message of each type, with the count of unread ones of that type.
            String uid = s(Accounts.user(r), "userId");
            JsonObject byType = new JsonObject();
            for (JsonObject m : Crud.select(r, MESSAGES)) {
                String t = String.valueOf(s(m, "type"));
                if (!byType.has(t)) {
                    JsonObject head = m.deepCopy();
                    head.addProperty("count", r.store().where(MESSAGES.table, x -> uid.equals(s(x, "userId"))
                            && t.equals(String.valueOf(s(x, "type"))) && "0".equals(s(x, "readStatus"))).size());
                    byType.add(t, head);
                }
            }
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            byType.entrySet().forEach(e -> a.add(e.getValue()));
            return a;
        });
        Crud.list(server, "xmbapp-service/message/list", MESSAGES, Crud.LIST);
        server.on("xmbapp-service/message/edit", CURRENT, r -> {
            String id = r.str("id", r.str("smsId"));
            JsonObject m = Crud.find(r, MESSAGES, id);
            m.addProperty("readStatus", 1);
            return null;
        });
        server.on("nxmUserSysMessage/queryPage", LEGACY, r -> Crud.listOf(r, SYS_MESSAGES, Crud.legacyPage("nxmUserSysMessageListPage")));
        server.on("nxmUserSysMessage/update/read/", LEGACY, r -> {
            JsonObject m = Crud.find(r, SYS_MESSAGES, r.path.substring("nxmUserSysMessage/update/read/".length()));
            // The legacy message list shows status 1 as unread and sets 0 when a message is read.
            m.addProperty("status", 0);
            return null;
        });
        server.on("nxmUserSysMessage/deleteAllMessage/", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            r.store().table(SYS_MESSAGES.table).removeIf(o -> uid.equals(s(o, "userId")));
            return new StandInServer.Reply(null, "删除成功");
        });
        server.on("nxmMessage/add", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject m = r.record();
            m.remove("access_token");
            m.addProperty("sendId", s(u, "userId"));
            m.addProperty("sendName", s(u, "nickName"));
            r.store().insert(CHAT.table, m, "id");
            m.addProperty("id", s(m, "id"));
            return new StandInServer.Reply(null, "发送成功");
        });
        server.on("nxmMessage/queryPage", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            String other = r.str("receiveId", r.str("userId"));
            List<JsonObject> all = r.store().where(CHAT.table, o -> (uid.equals(s(o, "sendId")) && (other == null || other.equals(s(o, "receiveId"))))
                    || (uid.equals(s(o, "receiveId")) && (other == null || other.equals(s(o, "sendId")))));
            int n = r.num("p", 1);
            int size = r.num("r", 0);
            return Crud.legacyPage("nxmMessageListPage").wrap(r, all, Store.page(all, n, size), n, size);
        });
        server.on("nxmMessage/contacters", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            JsonObject byOther = new JsonObject();
            for (JsonObject m : r.store().where(CHAT.table, o -> uid.equals(s(o, "sendId")) || uid.equals(s(o, "receiveId")))) {
                String other = uid.equals(s(m, "sendId")) ? s(m, "receiveId") : s(m, "sendId");
                byOther.add(other, m);
            }
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            byOther.entrySet().forEach(e -> a.add(e.getValue()));
            JsonObject o = new JsonObject();
            // The chat contacts tab reads them as contactersList.
            o.add("contactersList", a);
            return o;
        });

        // --- articles, help, banners, feedback ---
        server.on("xmbapp-service/infoManage/queryInfoManageList", CURRENT, r -> Crud.listOf(r, INFO, Crud.LIST));
        server.on("xmbapp-service/banner/queryBaseBannerList", CURRENT, r -> Store.array(r.store().where("banner", o -> Crud.matches(r, o))));
        server.on("xmbapp-service/feedBack/add", CURRENT, r -> {
            if (!r.has("feedbackContent")) {
                throw new StandInServer.Fail(400, "请输入反馈内容");
            }
            Crud.addTo(r, FEEDBACK);
            return new StandInServer.Reply(null, "提交成功，感谢您的反馈");
        });
        server.on("nxmConsultation/nlg/queryPage", LEGACY,
                r -> Crud.listOf(r, Crud.kind("consultation", "id", false), Crud.legacyPage("nxmConsultationListPage")));
        server.on("nxmConsultationUser/nlg/queryPage", LEGACY,
                r -> Crud.listOf(r, Crud.kind("consultation", "id", false), Crud.legacyPage("nxmConsultationListPage")));
        server.on("nxmConsultation/nlg/findById/", LEGACY, r -> {
            // The article page reads the article's fields straight from data.
            return Crud.find(r, Crud.kind("consultation", "id", false), r.path.substring("nxmConsultation/nlg/findById/".length()));
        });
        server.on("nxmBBanner/nlg/queryPage", LEGACY, r -> {
            JsonObject o = new JsonObject();
            // The legacy home reads the banners as data.nxmBBannerList.list.
            JsonObject page = new JsonObject();
            page.add("list", Store.array(r.store().where("legacyBanner", x -> Crud.matches(r, x))));
            o.add("nxmBBannerList", page);
            return o;
        });
    }
}
