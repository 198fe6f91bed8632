package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the market order service
// (order/..., sys/..., personalcenter/...) the brokers' and technicians' screens use. Broker
// orders, the animals supplied to them, delivery orders, quarantine inspections, vehicles, the
// direct orders, the users and dictionaries those screens pick from. Lists answer as pages
// (result.records). Payments answer the payment platform's page and pay nothing
// (a deposit is paid by the bank's call, StandInServer.payDeposit).

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import static com.syderen.server.Orders.total;
import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.Store.s;

final class BrokerOrders {

    static final Crud.Kind ORDERS = Crud.kind("brokerOrder", "id", false);
    static final Crud.Kind DETAILS = Crud.kind("orderDetail", "id", false);
    static final Crud.Kind DELIVERIES = Crud.kind("deliveryOrder", "id", false);
    static final Crud.Kind INSPECTIONS = Crud.kind("quarantineInspection", "id", false);
    static final Crud.Kind CARS = Crud.kind("car", "id", true);
    static final Crud.Kind DIRECT = Crud.kind("directOrder", "id", false);

    private BrokerOrders() {
    }

    /** A page of the table's records matching the request, under result.records. */
    private static void records(StandInServer s, String path, Crud.Kind k) {
        s.on(path, CURRENT, r -> Crud.listOf(r, k, Crud.RECORDS));
    }

    /**
     * The table's records matching the request, under result.records; with param (ids,
     * comma-separated) only those whose field (one id or several, comma-separated) names one of them.
     */
    private static void recordsIn(StandInServer s, String path, Crud.Kind k, String param, String field) {
        s.on(path, CURRENT, r -> {
            List<String> ids = java.util.Arrays.asList(r.str(param, "").split(","));
            List<JsonObject> all = Crud.select(r, k);
            all.removeIf(o -> r.has(param) && java.util.Collections.disjoint(ids, java.util.Arrays.asList(String.valueOf(s(o, field)).split(","))));
            return Crud.RECORDS.wrap(r, all, all, 1, 0);
        });
    }

    /** How many records of the table match the request (and the sum of sumField when asked). */
    private static void sum(StandInServer s, String path, Crud.Kind k) {
        s.on(path, CURRENT, r -> {
            List<JsonObject> l = r.store().where(k.table, o -> Crud.matches(r, o));
            String field = r.str("sumField");
            if (field == null) {
                return l.size();
            }
            return total(l, field).stripTrailingZeros().toPlainString();
        });
    }

    /** The fees the app lists per supplier or buyer ({id, price, num}): price a head times heads. */
    private static BigDecimal fees(StandInServer.Req r, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject f : Shop.items(r, field)) {
            total = total.add(Orders.money(s(f, "price")).multiply(Orders.money(s(f, "num"))));
        }
        return total;
    }

    /**
     * The market order as its lists and detail read it: its supplied animals (heads awaiting
     * quarantine, status 0, heads passed, 1, and what they come to), its delivery batches, the
     * heads they carry (actualNum) and what they add up to.
     */
    private static JsonObject withDeliveries(Store store, JsonObject o) {
        String id = s(o, "id");
        JsonObject v = o.deepCopy();
        List<JsonObject> d = details(store, id);
        v.addProperty("selectedCount", total(withStatus(d, "0"), "num"));
        v.addProperty("quarantineInspectionCount", total(withStatus(d, "1"), "num"));
        v.addProperty("livestockTotalPrice", total(d, "livestockTotalPrice"));
        List<JsonObject> batches = store.where(DELIVERIES.table, x -> id.equals(s(x, "orderId")));
        v.add("deliveryOrderList", Store.array(batches));
        v.addProperty("actualNum", total(batches, "num").intValue());
        v.addProperty("agentServiceTotalExpenses", total(batches, "agentServiceExpenses"));
        v.addProperty("feedExpenses", total(batches, "feedExpenses"));
        v.addProperty("totalPrice", total(batches, "actualPaymentAmount"));
        return v;
    }

    /** The payment platform's page for what is paid, in the shape the callers read (PayResultObj: stautscode, msg, data). */
    private static JsonObject payPage(StandInServer.Req r, String what) {
        JsonObject res = new JsonObject();
        res.addProperty("stautscode", 200);
        res.addProperty("msg", "请在支付页面完成支付");
        res.addProperty("data", Finance.page(r, "nyb/pay?" + what));
        return res;
    }

    /** The animals supplied to the order (order/orderDetail records) but those that failed quarantine (status 2), which go nowhere. */
    private static List<JsonObject> details(Store store, String orderId) {
        return store.where(DETAILS.table, d -> orderId.equals(s(d, "orderId")) && !"2".equals(s(d, "status")));
    }

    private static List<JsonObject> withStatus(List<JsonObject> l, String status) {
        List<JsonObject> out = new java.util.ArrayList<>(l);
        out.removeIf(o -> !status.equals(s(o, "status")));
        return out;
    }

    private static void add(StandInServer s, String path, Crud.Kind k, String message) {
        s.on(path, CURRENT, r -> {
            JsonObject row = Crud.addTo(r, k);
            if (!row.has("createBy")) {
                row.addProperty("createBy", s(Accounts.user(r), "userId"));
            }
            return new StandInServer.Reply(s(row, k.idKey), message);
        });
    }

    static void register(StandInServer server) {
        // --- broker orders ---
        server.on("order/orders/add", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            if (!r.has("buyId") && !r.has("customerId")) {
                throw new StandInServer.Fail(400, "请选择买家");
            }
            JsonObject o = Crud.addTo(r, ORDERS);
            o.addProperty("agentId", r.str("agentId", s(u, "userId")));
            o.addProperty("createBy", s(u, "userId"));
            o.addProperty("status", 20); // awaiting the deposit, as the market order lists read it (MallOrderListAdapter)
            o.addProperty("orderNo", "SC" + s(o, "id"));
            o.addProperty("createTime", Store.now());
            return new StandInServer.Reply(s(o, "id"), "下单成功");
        });
        server.on("order/orders/queryOrdersWithDeliveryList", CURRENT, r -> {
            // the caller's market orders, as their broker or their buyer
            String uid = s(Accounts.user(r), "userId");
            List<JsonObject> all = Crud.select(r, ORDERS);
            all.removeIf(o -> !uid.equals(s(o, "agentId")) && !uid.equals(s(o, "buyId")));
            int n = r.num("pageNo", 1);
            int size = r.num("pageSize", 0);
            List<JsonObject> page = new java.util.ArrayList<>();
            for (JsonObject o : Store.page(all, n, size)) {
                page.add(withDeliveries(r.store(), o));
            }
            return Crud.RECORDS.wrap(r, all, page, n, size);
        });
        server.on("order/orders/updateOrdersStatus", CURRENT, r -> {
            JsonObject o = Crud.find(r, ORDERS, r.str("id"));
            for (String k : new String[]{"status", "subStatus", "content", "amount"}) {
                if (r.has(k)) {
                    o.addProperty(k, r.str(k));
                }
            }
            return "操作成功";
        });
        server.on("order/orders/closeOrder", CURRENT, r -> {
            // ClosedOrderActivity sends the closed status and sub-status (numbers, as the order lists read them), the reason and the deposit refunded
            JsonObject o = Crud.find(r, ORDERS, r.str("id", r.str("orderId")));
            o.addProperty("status", r.num("status", 0));
            o.addProperty("subStatus", r.num("subStatus", 0));
            o.addProperty("closeOrderReason", r.str("closeOrderReason"));
            o.addProperty("refundAmount", r.str("amount"));
            return "关闭成功";
        });
        server.on("order/orders/complaint", CURRENT, r -> {
            JsonObject o = Crud.find(r, ORDERS, r.str("id", r.str("orderId")));
            o.addProperty("complaint", r.str("content"));
            return new StandInServer.Reply(null, "投诉已提交");
        });
        add(server, "order/orderDetail/add", DETAILS, "上传成功");
        // DeliveryDetailActivity asks for its batch's animals by id_in (ids, comma-separated)
        recordsIn(server, "order/orderDetail/list", DETAILS, "id_in", "id");
        server.on("order/orderDetail/wait/send/list", CURRENT, r -> {
            List<JsonObject> all = r.store().where(DETAILS.table, o -> Crud.matches(r, o) && !o.has("deliveryOrderId") && !"2".equals(s(o, "status")));
            int n = r.num("pageNo", 1);
            int size = r.num("pageSize", 0);
            return Crud.RECORDS.wrap(r, all, Store.page(all, n, size), n, size);
        });
        // the order's suppliers (the detail's "N位供货人"): the distinct users whose animals match the request, failed ones aside
        server.on("order/orderDetail/count", CURRENT, r -> (int) r.store().where(DETAILS.table, o -> Crud.matches(r, o) && !"2".equals(s(o, "status")))
                .stream().map(o -> s(o, "userId")).distinct().count());
        sum(server, "order/orderDetail/sum", DETAILS);
        server.on("order/deliveryOrder/add", CURRENT, r -> {
            // A batch of the order's animals waiting to go (ordreDetailIds, comma-separated), priced
            // from their records (by weight for settlementType 2, else by head); the buyer pays the
            // animals, the inspection and the fees the order puts on him (undertaker 2).
            JsonObject order = Crud.find(r, ORDERS, r.str("orderId"));
            List<JsonObject> animals = new java.util.ArrayList<>();
            BigDecimal price = BigDecimal.ZERO;
            for (String id : r.str("ordreDetailIds", "").split(",")) {
                JsonObject detail = r.store().first(DETAILS.table, "id", id);
                if (detail == null || !s(order, "id").equals(s(detail, "orderId")) || detail.has("deliveryOrderId")) {
                    throw new StandInServer.Fail(400, "活畜不存在或已发货");
                }
                animals.add(detail);
                price = price.add(Orders.money(s(detail, "price")).multiply(Orders.money(s(detail, "2".equals(s(detail, "settlementType")) ? "weight" : "num"))));
            }
            BigDecimal agent = fees(r, "agentServiceExpensesList");
            BigDecimal feed = fees(r, "feedExpensesList");
            BigDecimal pay = price.add(Orders.money(r.str("quarantineInspectionExpenses")))
                    .add("2".equals(s(order, "serviceUndertaker")) ? agent : BigDecimal.ZERO)
                    .add("2".equals(s(order, "feedUndertaker")) ? feed : BigDecimal.ZERO);
            // The deposit paid comes off it, as the batch shows it (定金 -￥): what earlier batches did not take
            BigDecimal deposit = Orders.money(s(order, "deposit"))
                    .subtract(total(r.store().where(DELIVERIES.table, x -> s(order, "id").equals(s(x, "orderId"))), "depositDeducted")).min(pay);
            JsonObject d = Crud.addTo(r, DELIVERIES);
            int heads = total(animals, "num").intValue();
            d.addProperty("num", heads);
            d.addProperty("livestockNum", String.valueOf(heads));
            d.addProperty("livestockTotalPrice", price);
            d.addProperty("agentServiceExpenses", agent);
            d.addProperty("feedExpenses", feed);
            d.addProperty("depositDeducted", deposit);
            d.addProperty("actualPaymentAmount", pay.subtract(deposit));
            d.addProperty("status", 0); // awaiting the buyer's payment
            d.remove("carList");
            for (JsonObject detail : animals) {
                detail.addProperty("deliveryOrderId", s(d, "id"));
                detail.addProperty("deliveryOrderStatus", 0);
            }
            for (JsonObject c : Shop.items(r, "carList")) {
                c.addProperty("deliveryOrderId", s(d, "id"));
                c.addProperty("userId", s(Accounts.user(r), "userId"));
                r.store().insert(CARS.table, c, "id");
            }
            return new StandInServer.Reply(s(d, "id"), "提交成功");
        });
        server.on("order/deliveryOrder/queryById", CURRENT, r -> Crud.find(r, DELIVERIES, r.str("id")));
        // the heads picked for the order so far, which its 挑选活畜 may not exceed
        server.on("order/deliveryOrder/sum", CURRENT, r -> total(details(r.store(), r.str("orderId", "")), "num").intValue());
        // DeliveryDetailActivity asks for its batch's inspections by orderDetailIds_in
        recordsIn(server, "order/quarantineInspection/list", INSPECTIONS, "orderDetailIds_in", "orderDetailIds");
        server.on("order/quarantineInspection/add", CURRENT, r -> {
            JsonObject q = Crud.addTo(r, INSPECTIONS);
            q.addProperty("createBy", s(Accounts.user(r), "userId"));
            // the inspected animals take its result (1 passed, 2 failed) and carry the inspection, as the animal lists read them
            for (String id : r.str("orderDetailIds", "").split(",")) {
                JsonObject d = r.store().first(DETAILS.table, "id", id);
                if (d != null) {
                    d.addProperty("status", r.num("status", 0));
                    d.add("quarantineInspection", q.deepCopy());
                }
            }
            return new StandInServer.Reply(s(q, "id"), "提交成功");
        });
        server.on("order/quarantineInspection/details", CURRENT, r -> {
            // the order's quarantine fees: each item's fee a head (its value) times the heads inspected, by item, and their total
            java.util.Map<String, BigDecimal> fees = new java.util.LinkedHashMap<>();
            for (JsonObject q : r.store().where(INSPECTIONS.table, q -> r.str("orderId", "").equals(s(q, "orderId")))) {
                String items = s(q, "quarantineInspectionItems");
                for (com.google.gson.JsonElement e : items == null || items.isEmpty() ? new com.google.gson.JsonArray() : com.google.gson.JsonParser.parseString(items).getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    fees.merge(s(item, "title"), Orders.money(s(item, "value")).multiply(Orders.money(s(q, "num"))), BigDecimal::add);
                }
            }
            com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
            for (java.util.Map.Entry<String, BigDecimal> f : fees.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("title", f.getKey());
                row.addProperty("price", Orders.amount(f.getValue().toPlainString()));
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", Orders.amount(fees.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString()));
            o.add("item", rows);
            return o;
        });
        sum(server, "order/quarantineInspection/sum", INSPECTIONS);
        add(server, "order/car", CARS, "添加成功");
        server.on("order/car/addBatch", CURRENT, r -> {
            // DeliveryDetailActivity posts the batch's vehicles as a plain array
            if (r.json == null || !r.json.isJsonArray()) {
                throw new StandInServer.Fail(400, "请添加车辆");
            }
            for (com.google.gson.JsonElement e : r.json.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("userId", s(Accounts.user(r), "userId"));
                r.store().insert(CARS.table, c, "id");
            }
            return new StandInServer.Reply(null, "添加成功");
        });
        records(server, "order/car/list", CARS);
        StandInServer.Handler pay = r -> {
            Accounts.user(r);
            return payPage(r, "order=" + r.str("orderId", r.str("id", "")) + "&amount=" + r.str("amount", r.str("deposit", "")));
        };
        server.on("order/pay/payDeposit", CURRENT, r -> {
            // the deposit of the market order awaiting it, at the order's own amount
            Accounts.user(r);
            JsonObject o = Crud.find(r, ORDERS, r.str("orderId"));
            if (o.get("status").getAsInt() != 20) {
                throw new StandInServer.Fail(400, "订单当前状态不能支付");
            }
            return payPage(r, "order=" + s(o, "id") + "&amount=" + s(o, "deposit"));
        });
        server.on("order/pay/batchPay", CURRENT, r -> {
            // the order's unpaid delivery batches named (comma-separated), at what they add up to
            Accounts.user(r);
            JsonObject o = Crud.find(r, ORDERS, r.str("orderId"));
            List<JsonObject> batches = new java.util.ArrayList<>();
            for (String id : r.str("deliveryOrderIds", "").split(",")) {
                JsonObject d = r.store().first(DELIVERIES.table, "id", id);
                if (d == null || !s(o, "id").equals(s(d, "orderId")) || d.get("status").getAsInt() != 0) {
                    throw new StandInServer.Fail(400, "发货单不存在或已支付");
                }
                batches.add(d);
            }
            return payPage(r, "order=" + s(o, "id") + "&deliveryOrderIds=" + r.str("deliveryOrderIds")
                    + "&amount=" + total(batches, "actualPaymentAmount").toPlainString());
        });

        // --- direct orders ---
        server.on("order/add", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject o = Crud.addTo(r, DIRECT);
            o.addProperty("createBy", s(u, "userId"));
            o.addProperty("status", "0");
            return new StandInServer.Reply(s(o, "id"), "下单成功");
        });
        server.on("order/get", CURRENT, r -> Crud.find(r, DIRECT, r.str("id", r.str("orderId"))));
        server.on("order/status", CURRENT, r -> {
            JsonObject o = Crud.find(r, DIRECT, r.str("id", r.str("orderId")));
            o.addProperty("status", r.str("status", s(o, "status")));
            return s(o, "status");
        });
        server.on("order/pay", CURRENT, pay);
        server.on("order/pay/deposit", CURRENT, pay);

        // --- contracts, favourites, indexes and the rest of the mall's small paths ---
        server.on("nlbapp-service/order/sign", CURRENT, r -> {
            Accounts.user(r);
            return Finance.page(r, "contract/sign?orderItemId=" + r.str("orderItemId", ""));
        });
        server.on("xmbapp-service/select/jumbUrl", CURRENT, r -> {
            Accounts.user(r);
            return Finance.page(r, "contract/sign?orderCode=" + r.str("orderCode", ""));
        });
        server.on("pay1.0/payExtsys/downloadContract", StandInServer.Envelope.PAY, r -> {
            // The purchase contract of the caller's market order with that code (its externalOrderId)
            JsonObject order = r.store().first(Orders.TABLE, "externalOrderId", r.str("orderCode"));
            String uid = s(Accounts.user(r), "userId");
            if (order == null || !uid.equals(s(order, "buyId")) && !uid.equals(s(order, "sellerId"))) {
                throw new StandInServer.Fail(404, "合同不存在");
            }
            JsonObject doc = new JsonObject();
            doc.addProperty("fileName", "购销合同" + s(order, "orderNo") + ".pdf");
            doc.addProperty("fileUrl", Finance.page(r, "contract/view?orderCode=" + r.str("orderCode")));
            com.google.gson.JsonArray docs = new com.google.gson.JsonArray();
            docs.add(doc);
            JsonObject o = new JsonObject();
            o.addProperty("orderCode", r.str("orderCode"));
            o.addProperty("goodsName", s(order, "goodsName"));
            o.add("docs", docs);
            return o;
        });
        server.on("nlbapp-service/order/updateSysuserInfoByUserId", CURRENT, r -> {
            // The member flag follows the paid VIP purchase only (see StandInServer.payVip).
            JsonObject u = Accounts.user(r);
            return u.get("userPaid").getAsInt();
        });
        server.on("xmbapp-service/pastor/userPoster", CURRENT,
                r -> r.store().first("pastor", "pastorId", r.str("pastorId", r.str("userId", s(Accounts.user(r), "userId")))));
        server.on("xmbapp-service/favoriteManage/selectFavoriteCount", CURRENT, r -> {
            String uid = s(Accounts.user(r), "userId");
            JsonObject o = new JsonObject();
            o.addProperty("tatalCount", String.valueOf(r.store().where("favorite", x -> uid.equals(s(x, "userId"))).size()));
            return o;
        });
        server.on("xmbapp-service/marketIndex/show", CURRENT, r -> Store.array(r.store().table("priceIndex")));
        server.on("xmbapp-service/shopLivestock/adminShopList", CURRENT, r -> {
            String uid = s(Accounts.user(r), "userId");
            JsonObject o = new JsonObject();
            o.addProperty("isShopChamberlain", r.store().first(Home.NCS_STORES.table, "userId", uid) == null ? 0 : 1);
            return o;
        });
        server.on("nlbapp-service/pickUpManage/selectByPhone", CURRENT,
                r -> r.store().first("pickUpPlace", "contactPhone", r.str("contactPhone")));
        server.on("nlbapp-service/station/address/page", CURRENT, r -> {
            // Each station's distance in metres from the position the app sends (0,0 if none).
            double lat = Double.parseDouble(r.str("latitude", "0")), lng = Double.parseDouble(r.str("longitude", "0"));
            for (JsonObject st : r.store().table("station")) {
                double dLat = Math.toRadians(st.get("latitude").getAsDouble() - lat), dLng = Math.toRadians(st.get("longitude").getAsDouble() - lng);
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(st.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
                st.addProperty("distance", String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)))));
            }
            return Crud.listOf(r, Crud.kind("station", "id", false), Crud.LIST);
        });

        // --- whom the screens pick from ---
        server.on("sys/api/getDictItemsToFront", CURRENT, r -> {
            String code = r.str("dictCode", "");
            return Store.array(r.store().where("dictItem", o -> code.equals(s(o, "dictCode"))));
        });
        server.on("sys/user/list", CURRENT, r -> users(r));
        server.on("sys/user/querySysUserWithAddrList", CURRENT, r -> users(r));
        server.on("personalcenter/userExtendInfo/list", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject view = u.deepCopy();
            view.remove("password");
            List<JsonObject> one = new java.util.ArrayList<>();
            one.add(view);
            return Crud.RECORDS.wrap(r, one, one, 1, 0);
        });
        server.on("personalcenter/receivingAddress/queryById", CURRENT, r -> Crud.find(r, Profile.ADDRESS, r.str("id", r.str("addressId"))));
        server.on("agent/agent/list", CURRENT, r -> {
            // approved brokers; LauncherCollectionActivity asks for the caller's own (userId) for his commission
            String uid = r.str("userId");
            List<JsonObject> all = r.store().where("agent", o -> "1".equals(s(o, "status")) && (uid == null || uid.equals(s(o, "id"))));
            return Crud.RECORDS.wrap(r, all, all, 1, 0);
        });
    }

    /** Marks the market order's deposit paid: the order goes from awaiting the deposit (20) to under way (30). */
    static void payDeposit(Store store, String id) {
        JsonObject o = store.first(ORDERS.table, "id", id);
        if (o == null || o.get("status").getAsInt() != 20) {
            throw new IllegalStateException("order " + id + " is not awaiting its deposit");
        }
        o.addProperty("status", 30);
        o.addProperty("depositPayTime", Store.now());
    }

    /**
     * The platform's users (no passwords), but the caller and the order's buyer (buyUserId), each
     * with his default delivery address (receivingAddress), sorted by the column asked, as a page of records.
     */
    private static Object users(StandInServer.Req r) {
        String me = r.str("filterUserId", "");
        String buyer = r.str("buyUserId", "");
        String key = r.str("keyword", r.str("phone", r.str("username", "")));
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject u : r.store().table("user")) {
            if (me.equals(s(u, "userId")) || buyer.equals(s(u, "userId")) || !u.toString().contains(key)) {
                continue;
            }
            JsonObject v = u.deepCopy();
            v.remove("password");
            v.remove("payPassword");
            v.addProperty("id", s(u, "userId"));
            v.addProperty("username", s(u, "userName"));
            v.addProperty("realname", LegacyMisc.name(u));
            v.addProperty("phone", s(u, "phonenumber"));
            v.addProperty("telephone", s(u, "phonenumber"));
            List<JsonObject> addresses = r.store().where(Profile.ADDRESS.table, a -> s(u, "userId").equals(s(a, Crud.OWNER)));
            addresses.sort(java.util.Comparator.comparing(a -> !"2".equals(s(a, "isDefault"))));
            if (!addresses.isEmpty()) {
                JsonObject a = addresses.get(0), addr = new JsonObject();
                addr.addProperty("provinceName", s(a, "province"));
                addr.addProperty("cityName", s(a, "city"));
                addr.addProperty("areaName", s(a, "district"));
                addr.addProperty("addr", s(a, "detail"));
                v.add("receivingAddress", addr);
            }
            all.add(v);
        }
        if (r.has("column")) {
            java.util.Comparator<JsonObject> by = java.util.Comparator.comparing(v -> java.util.Objects.toString(s(v, r.str("column")), ""));
            all.sort("desc".equals(r.str("order")) ? by.reversed() : by);
        }
        int n = r.num("pageNo", 1);
        int size = r.num("pageSize", 0);
        return Crud.RECORDS.wrap(r, all, Store.page(all, n, size), n, size);
    }
}
