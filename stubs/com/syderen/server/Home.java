package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): what the home and search pages
// show besides listings. Platform totals, legacy news and check-ins, cow shops, companies,
// brokers, demand comments, and the entrusted (broker) order.

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

final class Home {

    static final Crud.Kind NCS_STORES = Crud.kind("ncsStore", "storeId", false);
    static final Crud.Kind COMPANIES = Crud.kind("company", "id", false);
    static final Crud.Kind CHECK_INS = Crud.kind("checkIn", "id", false);

    private Home() {
    }

    static void register(StandInServer server) {
        // --- legacy home ---
        server.on("cbBaseDict/nlg/queryForIndex", LEGACY, r -> {
            // The platform's totals: registered herdsmen, sheep bought in and what was paid for them (kept in fen, shown in yuan).
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonObject c : r.store().table(CHECK_INS.table)) {
                paid = paid.add(Orders.money(s(c, "totalPrice")).movePointLeft(2));
            }
            JsonObject o = new JsonObject();
            o.addProperty("regHerdsman", String.valueOf(r.store().table("user").size()));
            o.addProperty("purchaseSheepNum", String.valueOf(heads(r)));
            o.addProperty("totalPrice", paid.toPlainString());
            return o;
        });
        server.on("nxmConsultation/nlg/queryForIndex", LEGACY, r -> {
            List<JsonObject> l = r.store().table("consultation");
            JsonObject o = new JsonObject();
            o.add("nxmConsultationList", Store.array(Store.page(l, 1, 5)));
            return o;
        });
        server.on("nxmCPurchaseCheckIn/nlg/queryCheckIn", LEGACY, r -> {
            // EnterFactoryListBean names the page NxmCPurchaseCheckInList; later beans nxmCPurchaseCheckInList.
            JsonObject o = (JsonObject) Crud.listOf(r, CHECK_INS, Crud.legacyPage("nxmCPurchaseCheckInList"));
            o.add("NxmCPurchaseCheckInList", o.get("nxmCPurchaseCheckInList"));
            return o;
        });
        server.on("cbCmsContent/nlg/updateForviews/", LEGACY, r -> {
            JsonObject c = r.store().first("cmsContent", "id", r.path.substring("cbCmsContent/nlg/updateForviews/".length()));
            if (c != null) {
                c.addProperty("views", (c.has("views") ? c.get("views").getAsInt() : 0) + 1);
            }
            return null;
        });

        // --- search ---
        server.on("xmbapp-service/shop/ncsHomePage/listAndGroupById", CURRENT, r -> {
            String name = r.str("storeName", "");
            String products = r.str("mainProducts");
            String area = r.str("addressIdPath", ""); // the picked district's province, city and district codes
            return withReleases(r, r.store().where(NCS_STORES.table, o -> String.valueOf(s(o, "storeName")).contains(name)
                    && (products == null || String.valueOf(s(o, "mainProducts")).contains(products))
                    && String.valueOf(s(o, "storeAddressIdPath")).startsWith(area)
                    && "1".equals(s(o, "storeStatus"))));
        });
        server.on("xmbapp-service/shop/ncsStore/ncsreCommendList", CURRENT, r -> {
            // CowSearchFragment reads result as the array of shops (CowMarketBean).
            List<JsonObject> all = r.store().where(NCS_STORES.table, o -> "1".equals(s(o, "storeStatus")));
            return withReleases(r, Store.page(all, r.num("pageNo", 1), r.num("pageSize", 10)));
        });
        server.on("nxmCompany/nlg/nameLikeQuery", LEGACY, r -> {
            // The name typed is part of the company's name; the shop's kind (povertyRelief) filters as in the product search.
            String name = r.str("name", "");
            r.params.remove("name");
            List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonObject o : r.store().where(COMPANIES.table, x -> String.valueOf(s(x, "name")).contains(name) && Crud.matches(r, x))) {
                // SearchCompanyListBean's names.
                JsonObject row = o.deepCopy();
                row.addProperty("companyName", s(o, "name"));
                row.addProperty("companyAddress", s(o, "address"));
                all.add(row);
            }
            int n = r.num("p", 1);
            int size = r.num("r", 10);
            return Crud.legacyPage("companyVoList").wrap(r, all, Store.page(all, n, size), n, size);
        });

        // --- brokers and demands ---
        server.on("xmbapp-service/agent/agent/queryAgentPageListProvideMarketsInfo", CURRENT, r -> {
            // Approved brokers only (status 1), with the markets they serve and their trades
            // (tradingVolume): their market orders past the deposit (under way 30, done 40).
            List<JsonObject> all = r.store().where("agent", o -> "1".equals(s(o, "status")));
            for (JsonObject a : all) {
                a.addProperty("tradingVolume", r.store().where(BrokerOrders.ORDERS.table, o -> s(a, "id").equals(s(o, "agentId"))
                        && (o.get("status").getAsInt() == 30 || o.get("status").getAsInt() == 40)).size());
            }
            int n = r.num("pageNum", 1);
            int size = r.num("pageSize", 10);
            return Crud.LIST.wrap(r, all, Store.page(all, n, size), n, size);
        });
        server.on("market/demandComment/add", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject demand = Crud.find(r, Listings.DEMAND, r.str("demandId", r.str("id")));
            if (!r.has("content")) {
                throw new StandInServer.Fail(400, "请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("demandId", s(demand, "id"));
            c.addProperty("userId", s(u, "userId"));
            c.addProperty("content", r.str("content"));
            r.store().insert("demandComment", c, "id");
            int count = r.store().where("demandComment", x -> s(demand, "id").equals(s(x, "demandId"))).size();
            demand.addProperty("commentNum", count);
            return count;
        });
        server.on("xmbapp-service/order/entrustAdd", CURRENT, r -> {
            // An order the buyer entrusts to a broker: it waits for payment like any order.
            JsonObject u = Accounts.user(r);
            JsonObject agent = r.store().first("agent", "id", r.str("agentId"));
            if (agent == null || !"1".equals(s(agent, "status"))) {
                throw new StandInServer.Fail(400, "请选择经纪人");
            }
            JsonObject o = r.record();
            long id = r.store().nextId();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("orderId", String.valueOf(id));
            o.addProperty("orderItemId", String.valueOf(id));
            o.addProperty("orderNo", "XMB" + id);
            o.addProperty("entrust", 1);
            o.addProperty("buyId", s(u, "userId"));
            o.addProperty("buyName", s(u, "nickName"));
            o.addProperty("buyPhone", s(u, "phonenumber"));
            o.addProperty("sellerId", s(agent, "userId"));
            o.addProperty("agentId", s(agent, "userId"));
            o.addProperty("agentName", s(agent, "realName"));
            o.addProperty("totalAmount", Orders.amount(r.str("deposit"))); // what order/pay asks: the performance deposit the form sent
            o.addProperty("payTotalAmount", "0");
            o.addProperty("status", Orders.TO_PAY);
            r.store().insert(Orders.TABLE, o, "id");
            r.store().notify(s(agent, "userId"), 2, "委托订单", "您有新的委托订单：" + s(o, "orderNo"));
            JsonObject res = new JsonObject();
            res.addProperty("data", s(o, "orderId"));
            return res;
        });
    }

    /** Marks a user's application approved (pastor, agent or enterprise), as the platform's staff would. */
    static void approve(Store store, String what, String userId) {
        switch (what) {
            case "pastor": {
                JsonObject p = store.first("pastor", "pastorId", userId);
                p.addProperty("approveStatus", 1);
                break;
            }
            case "agent": {
                JsonObject a = store.first("agent", "id", userId);
                a.addProperty("approveStatus", 1);
                a.addProperty("status", 1);
                a.addProperty("isCorp", 1);
                // the broker role (133), which the login answers in sysUser.roles
                JsonObject role = new JsonObject();
                role.addProperty("roleId", "133");
                role.addProperty("roleName", "经纪人");
                com.google.gson.JsonArray roles = new com.google.gson.JsonArray();
                roles.add(role);
                store.first("user", "userId", userId).add("roles", roles);
                break;
            }
            case "enterprise": {
                JsonObject e = store.first("enterprise", "userId", userId);
                e.addProperty("companyAuthStatus", 2);
                e.addProperty("approveStatus", 1);
                JsonObject u = store.first("user", "userId", userId);
                if (u.has("enterpriseModel")) {
                    u.getAsJsonObject("enterpriseModel").addProperty("companyAuthStatus", 2);
                    u.getAsJsonObject("enterpriseModel").addProperty("approveStatus", 1);
                }
                break;
            }
            case "loan": {
                // The user's latest loan application, approved as applied for (3) by the seed's first bank.
                List<JsonObject> loans = store.where("loan", x -> userId.equals(s(x, "userId")) && "0".equals(s(x, "auditStatus")));
                JsonObject l = loans.get(loans.size() - 1);
                l.addProperty("auditStatus", 3);
                l.add("auditPrice", l.get("applyPrice"));
                l.add("auditDate", l.get("applyDate"));
                l.addProperty("bankName", s(store.table("bankHead").get(0), "bankName"));
                l.addProperty("bankRate", "4.35");
                // Not yet lent (loanStatus 1: 未放款) nor repaid (repaymentStatus 1: 未还款): the bank does both.
                l.addProperty("loanStatus", 1);
                l.addProperty("repaymentStatus", 1);
                break;
            }
            default:
                throw new IllegalArgumentException(what);
        }
        store.notify(userId, 5, "审核通过", "您的申请已审核通过");
    }

    /** The cow shops as CowMarketBean reads them: each with its owner (createBy) and his listings on the shelf (releaseList). */
    private static com.google.gson.JsonArray withReleases(StandInServer.Req r, List<JsonObject> shops) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject shop : shops) {
            JsonObject o = shop.deepCopy();
            o.addProperty("createBy", s(shop, "userId"));
            o.add("releaseList", Store.array(r.store().where(Listings.RELEASE.table,
                    x -> s(shop, "userId").equals(s(x, "userId")) && "0".equals(s(x, "status")))));
            out.add(o);
        }
        return out;
    }

    /** The heads checked in: the sum of the check-ins' butcherNums. */
    static int heads(StandInServer.Req r) {
        return r.store().where(CHECK_INS.table, x -> true).stream().mapToInt(x -> x.get("butcherNums").getAsInt()).sum();
    }
}
