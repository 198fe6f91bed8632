package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): livestock orders (current
// generation). An order is made from a supply listing; payments answer the NYB payment page and
// leave the order unpaid (this stand-in takes no money): only a test's own call to
// StandInServer.payOrder marks a payment made. Then delivery, receipt, cancel and delete.
//
// Status codes kept here: 15 a price range awaiting the seller's price, 20 awaiting payment
// (full or deposit), 23 deposit (or, with quarantine, the whole price) paid, the seller to
// complete quarantine and vehicles, 24 awaiting the balance, 30 paid and awaiting delivery, 40
// delivered, 50 finished, 70 cancelled. The list tabs ask by index: 0 all, 1 to pay (15, 20,
// 24), 2 under way (23, 30, 40), 3 finished (50), 4 cancelled (70).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.Store.s;

final class Orders {

    static final int TO_PRICE = 15;
    static final int TO_PAY = 20;
    static final int TO_COMPLETE = 23;
    static final int TO_PAY_BALANCE = 24;
    static final int PAID = 30;
    static final int DELIVERED = 40;
    static final int FINISHED = 50;
    static final int CANCELLED = 70;
    static final String TABLE = "order";

    private static final List<List<Integer>> TABS = Arrays.asList(
            Arrays.asList(TO_PRICE, TO_PAY, TO_COMPLETE, TO_PAY_BALANCE, PAID, DELIVERED, FINISHED, CANCELLED),
            Arrays.asList(TO_PRICE, TO_PAY, TO_PAY_BALANCE),
            Arrays.asList(TO_COMPLETE, PAID, DELIVERED),
            Arrays.asList(FINISHED),
            Arrays.asList(CANCELLED));

    private Orders() {
    }

    static void register(StandInServer server) {
        server.on("xmbapp-service/order/add", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject release = r.store().first(Listings.RELEASE.table, "id", r.str("releaseId"));
            if (release == null) {
                throw new StandInServer.Fail(404, "该活畜供应不存在或已下架");
            }
            if (s(u, "userId").equals(s(release, "userId"))) {
                throw new StandInServer.Fail(400, "不能购买自己发布的活畜");
            }
            int num = r.num("num", 1);
            if (num < 1) {
                throw new StandInServer.Fail(400, "请输入购买数量");
            }
            JsonObject seller = r.store().first("user", "userId", s(release, "userId"));
            // The server's record: what the buyer chose, in the types OrderDetailObj reads
            JsonObject o = new JsonObject();
            for (String k : new String[]{"releaseId", "priceType", "payMethod", "deliveryType", "depositRate", "startAmount",
                    "endAmount", "addressId", "address", "receiver", "receiverMobile", "remark", "agentId"}) {
                if (r.has(k)) {
                    o.add(k, r.params.get(k));
                }
            }
            int quarantine = "true".equals(r.str("isQuarantine")) ? 1 : 0;
            o.addProperty("isQuarantine", quarantine);
            o.addProperty("quarantine", quarantine);
            o.addProperty("deliveryMethod", r.num("deliveryType", 1)); // the detail reads deliveryMethod: 1 picked up, 2 sent
            o.addProperty("phone", r.str("receiverMobile"));
            boolean range = r.num("priceType", 0) == 1; // a price range: the seller sets the price first
            long id = r.store().nextId();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("orderId", String.valueOf(id));
            o.addProperty("orderItemId", String.valueOf(id));
            o.addProperty("orderNo", "XMB" + id);
            o.addProperty("orderItemCode", "XMB" + id);
            o.addProperty("externalOrderId", "XMB" + id); // the pay platform's order code (its contract's)
            o.addProperty("buyId", s(u, "userId"));
            o.addProperty("buyName", s(u, "nickName"));
            o.addProperty("buyPhone", s(u, "phonenumber"));
            o.addProperty("sellerId", s(release, "userId"));
            o.addProperty("sellerName", seller == null ? null : s(seller, "nickName"));
            o.addProperty("sellerPhone", seller == null ? null : s(seller, "phonenumber"));
            o.addProperty("ownerId", s(release, "userId"));
            o.addProperty("goodsName", s(release, "productTitle")); // the title the app publishes
            o.addProperty("typeName", s(release, "typeName"));
            o.addProperty("num", num);
            // The goods row the order screens read (OrderDetailObj.GoodsBean): the listing bought
            JsonObject goods = new JsonObject();
            goods.addProperty("goodsId", s(release, "id"));
            goods.addProperty("goodsName", s(release, "productTitle"));
            goods.addProperty("goodsImage", s(release, "images"));
            goods.addProperty("price", s(release, "price"));
            goods.addProperty("priceType", r.num("priceType", 0));
            goods.addProperty("startPrice", s(release, "startPrice"));
            goods.addProperty("endPrice", s(release, "endPrice"));
            o.addProperty("startPrice", s(release, "startPrice"));
            o.addProperty("endPrice", s(release, "endPrice"));
            goods.addProperty("unitName", s(release, "unit") == null ? "头" : s(release, "unit"));
            goods.addProperty("num", num);
            for (String k : new String[]{"goodsImage", "price", "unitName"}) { // the list's row reads them on the order: its unit price
                o.add(k, goods.get(k));
            }
            JsonArray goodsList = new JsonArray();
            goodsList.add(goods);
            o.add("goodsList", goodsList);
            // money as the beans show it, two decimals (the form sends a double's text, "24000.0")
            String total = amount(range ? "0" : r.str("startAmount", s(release, "salePrice")));
            o.addProperty("totalAmount", total);
            o.addProperty("livestockTotalAmount", total);
            String deposit = amount(r.str("deposit", "0"));
            o.addProperty("depositAmount", deposit);
            o.addProperty("livestockBalanceFee", money(total).subtract(money(deposit)).toPlainString());
            o.addProperty("balanceAmount", o.get("livestockBalanceFee").getAsString());
            o.addProperty("payTotalAmount", "0");
            o.addProperty("status", range ? TO_PRICE : TO_PAY);
            r.store().insert(TABLE, o, "id");
            r.store().notify(s(release, "userId"), 2, "新订单", "您的活畜供应有新订单：" + s(o, "orderNo"));
            return s(o, "orderId");
        });
        server.on("xmbapp-service/order/pageList", CURRENT, r -> {
            String uid = s(Accounts.user(r), "userId");
            boolean buying = "2".equals(r.str("orderSort", "2")); // the list sends "3" for my sales
            int tab = r.num("status", 0);
            List<Integer> wanted = TABS.get(tab >= 0 && tab < TABS.size() ? tab : 0);
            List<JsonObject> all = r.store().where(TABLE, o -> uid.equals(s(o, buying ? "buyId" : "sellerId"))
                    && wanted.contains(o.get("status").getAsInt()));
            all.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
            int n = r.num("pageNum", 1);
            int size = r.num("pageSize", 10);
            return Crud.LIST.wrap(r, all, Store.page(all, n, size), n, size);
        });
        server.on("xmbapp-service/order/info", CURRENT, r -> {
            JsonObject o = party(r, order(r, orderIdOf(r)));
            for (int tab = 1; tab < TABS.size(); tab++) { // the detail's title: its list tab (1 to pay ... 4 cancelled)
                if (TABS.get(tab).contains(o.get("status").getAsInt())) {
                    o.addProperty("statusTable", tab);
                }
            }
            // The payment stages the detail lists (nodeName:nodeValue(statusText)), as the order form
            // names them, for an order paid in two (a deposit, or a full payment and its quarantine
            // fee) once priced; the balance's stage once it is set
            int st = o.get("status").getAsInt();
            JsonArray nodes = new JsonArray();
            if ((!"0".equals(s(o, "payMethod")) || "1".equals(s(o, "isQuarantine"))) && st != TO_PRICE && st != CANCELLED) {
                nodes.add(node("阶段1", "0".equals(s(o, "payMethod")) ? "活畜总价" : "预付定金", st != TO_PAY));
                if (st != TO_PAY && st != TO_COMPLETE) {
                    nodes.add(node("阶段2", "尾款", st != TO_PAY_BALANCE));
                }
            }
            JsonObject shown = o.deepCopy();
            shown.add("nodeList", nodes);
            // NewOrderDetailActivity reads the listing bought as orderGoods (its seller's phone, the
            // head ordered) and the stage as paySubStatus: 20 to pay, 40 the seller to complete,
            // 60 the balance due, 70 paid, 80 finished, 90 cancelled
            JsonObject release = r.store().first(Listings.RELEASE.table, "id", s(o, "releaseId"));
            JsonObject goods = new JsonObject();
            for (String k : new String[]{"generationNum", "weight", "images", "videos", "price", "userId", "userName", "varietiesName", "typeName", "categoryName", "monthAge", "unit"}) {
                goods.add(k, release == null ? null : release.get(k));
            }
            goods.addProperty("goodsId", s(o, "releaseId"));
            goods.addProperty("userPhone", s(o, "sellerPhone"));
            goods.add("num", o.get("num"));
            shown.add("orderGoods", goods);
            shown.addProperty("paySubStatus", st == TO_COMPLETE ? 40 : st == TO_PAY_BALANCE ? 60 : st == PAID || st == DELIVERED ? 70
                    : st == FINISHED ? 80 : st == CANCELLED ? 90 : 20);
            // initDataView reads buyType (1 bought direct, 2 entrusted to a broker), entrust (1 entrusted),
            // payType (1 in full, 2 a deposit first, else the broker's performance deposit) and that deposit
            boolean entrusted = "1".equals(s(o, "entrust"));
            shown.addProperty("buyType", entrusted ? 2 : 1);
            shown.addProperty("entrust", entrusted ? 1 : 0);
            shown.addProperty("payType", entrusted ? 3 : "0".equals(s(o, "payMethod")) ? 1 : 2);
            shown.addProperty("deposit", s(o, entrusted ? "totalAmount" : "depositAmount"));
            return shown;
        });

        // Payments: the buyer's NYB page for what the order owes at that stage (the whole price,
        // the deposit or the balance); the order stays as it is until paid.
        // (a full payment's balance, its quarantine fee, the detail pays through order/pay again)
        server.on("xmbapp-service/order/pay", CURRENT, r -> order(r, orderIdOf(r)).get("status").getAsInt() == TO_PAY_BALANCE
                ? payPage(r, TO_PAY_BALANCE, "0", "payBalanceAmount") : payPage(r, TO_PAY, "0", "totalAmount"));
        server.on("xmbapp-service/order/deposit/pay", CURRENT, r -> payPage(r, TO_PAY, "1", "depositAmount"));
        server.on("xmbapp-service/order/balance/pay", CURRENT, r -> payPage(r, TO_PAY_BALANCE, null, "payBalanceAmount"));
        server.on("xmbapp-service/order/payBalance", CURRENT, r -> payPage(r, TO_PAY_BALANCE, null, "payBalanceAmount"));
        server.on("xmbapp-service/order/service/fee", CURRENT, r -> {
            // The seller's platform fee (payAmountType 3) or the buyer's guarantee fee (4), on the NYB page
            JsonObject o = party(r, order(r, orderIdOf(r)));
            String fee = s(o, "3".equals(r.str("payAmountType")) ? "platformFee" : "guaranteeFee");
            return Finance.page(r, "nyb/pay?orderId=" + s(o, "orderId") + "&amount=" + (fee == null ? "0" : fee));
        });

        server.on("xmbapp-service/order/cancel", CURRENT, r -> {
            for (String id : orderIds(r)) {
                JsonObject o = party(r, order(r, id));
                if (o.get("status").getAsInt() != TO_PAY && o.get("status").getAsInt() != TO_PRICE) {
                    throw new StandInServer.Fail(400, "已支付的订单不能取消");
                }
                o.addProperty("status", CANCELLED);
                o.addProperty("cancelTime", Store.now());
            }
            return new StandInServer.Reply(null, "取消成功");
        });
        server.on("xmbapp-service/order/delete", CURRENT, r -> {
            for (String id : orderIds(r)) {
                JsonObject o = party(r, order(r, id));
                int st = o.get("status").getAsInt();
                if (st != FINISHED && st != CANCELLED) {
                    throw new StandInServer.Fail(400, "进行中的订单不能删除");
                }
                r.store().table(TABLE).remove(o);
            }
            return new StandInServer.Reply(null, "删除成功");
        });
        server.on("xmbapp-service/order/delivery", CURRENT, r -> {
            JsonObject o = order(r, orderIdOf(r));
            if (!s(Accounts.user(r), "userId").equals(s(o, "sellerId"))) {
                throw new StandInServer.Fail(403, "只有卖家可以发货");
            }
            if (o.get("status").getAsInt() != PAID) {
                throw new StandInServer.Fail(400, "订单未支付，不能发货");
            }
            o.addProperty("status", DELIVERED);
            r.store().notify(s(o, "buyId"), 2, "订单已发货", "您的订单" + s(o, "orderNo") + "已发货");
            return new StandInServer.Reply(null, "发货成功");
        });
        // The buyer's receipt: the order hub's list and detail send order/receive, the older detail confirmReceive
        StandInServer.Handler receive = r -> {
            for (String id : orderIds(r)) {
                JsonObject o = order(r, id);
                if (!s(Accounts.user(r), "userId").equals(s(o, "buyId"))) {
                    throw new StandInServer.Fail(403, "只有买家可以确认收货");
                }
                if (o.get("status").getAsInt() != DELIVERED) {
                    throw new StandInServer.Fail(400, "订单未发货");
                }
                o.addProperty("status", FINISHED);
                o.addProperty("finishTime", Store.now());
            }
            return new StandInServer.Reply(null, "确认收货成功");
        };
        server.on("xmbapp-service/order/confirmReceive", CURRENT, receive);
        server.on("xmbapp-service/order/receive", CURRENT, receive);
        server.on("xmbapp-service/order/updateAddress", CURRENT, r -> {
            // The buyer sends the goods to another of his addresses while the order is unpaid; the detail shows the answer
            JsonObject o = order(r, orderIdOf(r));
            JsonObject a = Crud.find(r, Profile.ADDRESS, r.str("addressId"));
            int st = o.get("status").getAsInt();
            if (!s(a, "userId").equals(s(o, "buyId")) || st != TO_PRICE && st != TO_PAY) {
                throw new StandInServer.Fail(400, "当前不能修改收货地址");
            }
            o.addProperty("addressId", s(a, "addressId"));
            o.addProperty("address", r.str("address"));
            o.addProperty("receiver", s(a, "realName"));
            o.addProperty("receiverMobile", s(a, "phone"));
            o.addProperty("phone", s(a, "phone"));
            JsonObject shown = a.deepCopy();
            shown.addProperty("address", r.str("address"));
            return new StandInServer.Reply(shown, "修改成功");
        });
        server.on("xmbapp-service/order/updatePrice", CURRENT, r -> {
            // The seller's discount (NewOrderDetailActivity's 改价, offered while he completes the
            // order): it comes off the balance when he completes it (order/prefect)
            JsonObject o = seller(r, TO_COMPLETE);
            o.addProperty("discountAmount", amount(r.str("discountAmount")));
            return new StandInServer.Reply(null, "修改成功");
        });
        server.on("xmbapp-service/order/orderComplaint", CURRENT, r -> {
            JsonObject o = party(r, order(r, orderIdOf(r)));
            JsonArray list = o.has("orderComplaintList") ? o.getAsJsonArray("orderComplaintList") : new JsonArray();
            JsonObject c = r.record();
            c.addProperty("createTime", Store.now());
            list.add(c);
            o.add("orderComplaintList", list);
            return new StandInServer.Reply(null, "投诉已提交");
        });
        server.on("xmbapp-service/order/amount/set", CURRENT, r -> {
            // The seller prices an order placed on a price range: the whole price, or with a deposit its deposit and balance
            JsonObject o = seller(r, TO_PRICE);
            BigDecimal total = money(r.str("totalAmount")).setScale(2, java.math.RoundingMode.HALF_UP);
            BigDecimal deposit = "1".equals(s(o, "payMethod")) ? money(r.str("depositAmount")).setScale(2, java.math.RoundingMode.HALF_UP) : BigDecimal.ZERO;
            if (total.signum() <= 0 || "1".equals(s(o, "payMethod")) && (deposit.signum() <= 0 || deposit.compareTo(total) >= 0)) {
                throw new StandInServer.Fail(400, "金额有误");
            }
            for (String k : new String[]{"totalAmount", "livestockTotalAmount"}) {
                o.addProperty(k, total.toPlainString());
            }
            o.addProperty("depositAmount", deposit.toPlainString());
            o.addProperty("livestockBalanceFee", total.subtract(deposit).toPlainString());
            o.addProperty("balanceAmount", total.subtract(deposit).toPlainString());
            o.addProperty("status", TO_PAY);
            r.store().notify(s(o, "buyId"), 2, "订单已定价", "订单" + s(o, "orderNo") + "卖家已设置价格，请支付");
            return new StandInServer.Reply(null, "设置成功");
        });
        server.on("xmbapp-service/order/prefect", CURRENT, r -> {
            // The seller completes a deposit-paid order: the quarantine fee and certificate, the
            // vehicles; the balance then falls due with the quarantine fee added
            JsonObject o = seller(r, TO_COMPLETE);
            if ("1".equals(s(o, "isQuarantine"))) {
                o.addProperty("quarantineFee", amount(r.str("quarantineFee")));
                o.add("voucherList", r.params.get("vouchers"));
            }
            if ("2".equals(s(o, "deliveryMethod"))) {
                JsonArray cars = new JsonArray();
                for (JsonObject c : Shop.items(r, "orderCarList")) {
                    // the certificates the seller uploaded (the car's voucher), in the fields the detail reads back
                    JsonObject v = c.has("voucher") ? com.google.gson.JsonParser.parseString(s(c, "voucher")).getAsJsonObject() : new JsonObject();
                    c.remove("voucher");
                    c.addProperty("idCardFront", s(v, "identityCarLicense"));
                    c.addProperty("idCardBack", s(v, "identityLicense"));
                    c.addProperty("driverLicense", s(v, "driverLicense"));
                    c.addProperty("vehicleLicense", s(v, "vehicleLicense"));
                    c.add("imageVouchers", urls(s(v, "images")));
                    c.add("videoVouchers", urls(s(v, "videos")));
                    cars.add(c);
                }
                o.add("vehicleList", cars);
            }
            String balance = money(s(o, "livestockBalanceFee")).add(money(s(o, "quarantineFee"))).subtract(money(s(o, "discountAmount"))).toPlainString();
            o.addProperty("balanceAmount", balance);
            o.addProperty("payBalanceAmount", balance);
            o.addProperty("status", TO_PAY_BALANCE);
            r.store().notify(s(o, "buyId"), 2, "请支付尾款", "订单" + s(o, "orderNo") + "待支付尾款：" + balance);
            return new StandInServer.Reply(null, "提交成功");
        });
    }

    private static String payPage(StandInServer.Req r, int status, String payMethod, String amount) {
        JsonObject o = party(r, order(r, orderIdOf(r)));
        if (!s(Accounts.user(r), "userId").equals(s(o, "buyId")) || o.get("status").getAsInt() != status
                || payMethod != null && !payMethod.equals(s(o, "payMethod") == null ? "0" : s(o, "payMethod"))) {
            throw new StandInServer.Fail(400, "订单当前状态不能支付");
        }
        return Finance.page(r, "nyb/pay?orderId=" + s(o, "orderId") + "&amount=" + s(o, amount));
    }

    /** Marks the order's next payment made (the deposit, the balance or the whole price). */
    static JsonObject pay(Store store, String orderId) {
        JsonObject o = store.first(TABLE, "orderId", orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        int st = o.get("status").getAsInt();
        boolean deposit = st == TO_PAY && money(s(o, "depositAmount")).signum() > 0
                && "1".equals(String.valueOf(s(o, "payMethod")));
        boolean quarantine = "1".equals(s(o, "isQuarantine"));
        if (st == TO_PAY && (deposit || quarantine)) {
            // The seller completes quarantine and vehicles (order/prefect) before the balance is due:
            // a deposit's balance, or a full payment's quarantine fee (the order form's stage 2)
            boolean complete = quarantine || "2".equals(s(o, "deliveryMethod"));
            o.addProperty("status", complete ? TO_COMPLETE : TO_PAY_BALANCE);
            if (deposit) {
                o.addProperty("payMethod", 2); // the balance stage: the detail pays it through balance/pay
                o.addProperty("payDepositTime", Store.now());
            } else {
                o.addProperty("livestockBalanceFee", "0");
                o.addProperty("payTime", Store.now());
            }
            o.addProperty("payTotalAmount", s(o, deposit ? "depositAmount" : "totalAmount"));
            o.addProperty("payBalanceAmount", s(o, "livestockBalanceFee"));
        } else if (st == TO_PAY || st == TO_PAY_BALANCE) {
            o.addProperty(st == TO_PAY ? "payTime" : "payBalanceTime", Store.now());
            o.addProperty("status", PAID);
            o.addProperty("payTotalAmount", money(s(o, "totalAmount")).add(money(s(o, "quarantineFee"))).toPlainString());
        } else {
            throw new IllegalStateException("order " + orderId + " is not awaiting payment");
        }
        store.notify(s(o, "sellerId"), 2, "订单已支付", "订单" + s(o, "orderNo") + "买家已付款");
        return o;
    }

    private static String orderIdOf(StandInServer.Req r) {
        for (String k : new String[]{"orderId", "orderItemId", "id"}) {
            JsonElement e = r.params.get(k);
            if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) {
                return e.getAsJsonArray().get(0).getAsString();
            }
            if (r.has(k)) {
                return r.str(k);
            }
        }
        throw new StandInServer.Fail(400, "缺少订单号");
    }

    private static String[] orderIds(StandInServer.Req r) {
        for (String k : new String[]{"ids", "orderId", "orderItemId", "id"}) {
            JsonElement e = r.params.get(k);
            if (e != null && e.isJsonArray()) {
                String[] out = new String[e.getAsJsonArray().size()];
                for (int i = 0; i < out.length; i++) {
                    out[i] = e.getAsJsonArray().get(i).getAsString();
                }
                return out;
            }
        }
        return new String[]{orderIdOf(r)};
    }

    private static JsonObject order(StandInServer.Req r, String id) {
        JsonObject o = r.store().first(TABLE, "orderId", id);
        if (o == null) {
            throw new StandInServer.Fail(404, "订单不存在");
        }
        return o;
    }

    private static JsonObject node(String name, String value, boolean paid) {
        JsonObject n = new JsonObject();
        n.addProperty("nodeName", name);
        n.addProperty("nodeValue", value);
        n.addProperty("status", paid ? 1 : 0);
        n.addProperty("statusText", paid ? "已支付" : "待支付");
        return n;
    }

    /** The file names of an uploaded list of pictures or videos ([{type, url}], as JSON text). */
    private static JsonArray urls(String list) {
        JsonArray out = new JsonArray();
        if (list != null) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(list).getAsJsonArray()) {
                out.add(s(e.getAsJsonObject(), "url"));
            }
        }
        return out;
    }

    /** The order, when the caller is its seller and it stands at that status. */
    private static JsonObject seller(StandInServer.Req r, int status) {
        JsonObject o = order(r, orderIdOf(r));
        if (!s(Accounts.user(r), "userId").equals(s(o, "sellerId")) || o.get("status").getAsInt() != status) {
            throw new StandInServer.Fail(400, "订单当前状态不能修改");
        }
        return o;
    }

    /** The order, when the caller is its buyer or seller. */
    private static JsonObject party(StandInServer.Req r, JsonObject o) {
        String uid = s(Accounts.user(r), "userId");
        if (!uid.equals(s(o, "buyId")) && !uid.equals(s(o, "sellerId"))) {
            throw new StandInServer.Fail(403, "无权查看该订单");
        }
        return o;
    }

    /** Money as the server keeps it and the order beans show it: two decimals. */
    static String amount(String s) {
        return money(s).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal money(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The sum of the field over the records. */
    static BigDecimal total(List<JsonObject> l, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : l) {
            total = total.add(money(s(o, field)));
        }
        return total;
    }
}
