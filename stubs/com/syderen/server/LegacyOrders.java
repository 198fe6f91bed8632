package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the legacy shop's orders
// (nxmOrder) and merchant QR codes (decode, discount, scan-to-pay). Payments take no money: a
// scan-to-pay answers that the payment was not completed, and an order stays unpaid until a
// test's own call (StandInServer.payLegacyOrder) pays it.
//
// Legacy order status: 1 to pay, 2 to deliver, 3 delivered (to receive), 4 finished, 5 cancelled.

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

final class LegacyOrders {

    static final Crud.Kind ORDERS = Crud.kind("legacyOrder", "id", true);
    static final int TO_PAY = 1;
    static final int TO_DELIVER = 2;
    static final int TO_RECEIVE = 3;
    static final int FINISHED = 4;
    static final int CANCELLED = 5;

    private LegacyOrders() {
    }

    static void register(StandInServer server) {
        // --- orders ---
        server.on("nxmOrder/add", LEGACY, r -> {
            JsonObject product = r.store().first(Shop.PRODUCTS.table, "id", r.str("productId"));
            if (product == null) {
                throw new StandInServer.Fail(404, "商品不存在");
            }
            int number = r.num("productNumber", 1);
            if (number < product.get("leastNumber").getAsInt()) {
                throw new StandInServer.Fail(400, "购买数量不能少于" + s(product, "leastNumber"));
            }
            JsonObject o = newOrder(r, product, number);
            o.addProperty("buyerReceiver", r.str("buyerReceiver"));
            o.addProperty("buyerAddress", r.str("buyerAddress"));
            o.addProperty("buyerTelephone", r.str("buyerTelephone"));
            o.addProperty("buyerProvinceId", r.str("buyerProvinceId"));
            o.addProperty("buyerCityId", r.str("buyerCityId"));
            return o.get("id").getAsLong();
        });
        server.on("nxmOrder/addFromCart", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            JsonObject address = r.store().first(Profile.LEGACY_ADDRESS.table, "id", r.str("addressId"));
            if (address == null || !uid.equals(s(address, "userId"))) {
                throw new StandInServer.Fail(400, "请选择收货地址");
            }
            List<String> ids = new ArrayList<>();
            for (String cartId : r.str("ids", "").split(",")) {
                if (cartId.trim().isEmpty()) {
                    continue;
                }
                JsonObject c = Crud.find(r, Shop.LEGACY_CART, cartId.trim());
                JsonObject product = r.store().first(Shop.PRODUCTS.table, "id", s(c, "productId"));
                JsonObject o = newOrder(r, product, c.get("productNumber").getAsInt());
                o.addProperty("buyerReceiver", s(address, "receiver"));
                // as the confirm screen shows it: province, city, the address typed
                o.addProperty("buyerAddress", s(address, "provinceName") + s(address, "cityName") + s(address, "address"));
                o.addProperty("buyerTelephone", s(address, "telephone"));
                o.addProperty("buyerProvinceId", s(address, "provinceId"));
                o.addProperty("buyerCityId", s(address, "cityId"));
                r.store().table(Shop.LEGACY_CART.table).remove(c);
                ids.add(s(o, "id"));
            }
            if (ids.isEmpty()) {
                throw new StandInServer.Fail(400, "请选择商品");
            }
            return String.join(",", ids);
        });
        server.on("nxmOrder/queryPage", LEGACY, r -> Crud.listOf(r, ORDERS, Crud.legacyPage("nxmOrderListPage")));
        server.on("nxmOrder/queryByID/", LEGACY, r -> {
            JsonObject o = Crud.find(r, ORDERS, r.path.substring("nxmOrder/queryByID/".length()));
            JsonObject w = new JsonObject();
            w.add("NxmOrderVo", o);
            return w;
        });
        server.on("nxmOrder/update", LEGACY, r -> {
            // The buyer confirms receipt (status 4) or cancels an unpaid order (status 5).
            JsonObject o = Crud.find(r, ORDERS, r.str("id"));
            int want = r.num("status", -1);
            int now = o.get("status").getAsInt();
            if (want == FINISHED && now == TO_RECEIVE || want == CANCELLED && now == TO_PAY) {
                o.addProperty("status", want);
                return new StandInServer.Reply(null, "操作成功");
            }
            throw new StandInServer.Fail(400, "订单当前状态不能进行该操作");
        });
        StandInServer.Handler delete = r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject o = Crud.find(r, ORDERS, id);
            int now = o.get("status").getAsInt();
            if (now != FINISHED && now != CANCELLED) {
                throw new StandInServer.Fail(400, "进行中的订单不能删除");
            }
            r.store().table(ORDERS.table).remove(o);
            return new StandInServer.Reply(null, "删除成功");
        };
        server.on("nxmOrder/delete/", LEGACY, delete);
        server.on("nxmOrder/realDelete/", LEGACY, r -> {
            // The order screens' 取消订单 calls realDelete: it cancels an unpaid order.
            JsonObject o = Crud.find(r, ORDERS, r.path.substring("nxmOrder/realDelete/".length()));
            if (o.get("status").getAsInt() != TO_PAY) {
                throw new StandInServer.Fail(400, "订单当前状态不能取消");
            }
            o.addProperty("status", CANCELLED);
            return new StandInServer.Reply(null, "订单已取消");
        });

        // --- merchant QR codes ---
        server.on("nxmOrder/nlg/decodeQR", LEGACY, r -> decode(r).get("content").getAsString());
        server.on("nxmOrder/nlg/decodeQRNewEdition", CURRENT, r -> decode(r));
        server.on("cbBaseDict/nlg/queryDiscount", LEGACY, r -> discount(r));
        server.on("cbBaseDict/nlg/queryDiscountNewEdition", CURRENT, r -> discount(r)); // read as result.discountPrice
        // The scan-pay order (the amount less the merchant's discount), unpaid: its pay page, as nxmOrder/QRPay answers
        StandInServer.Handler scanPay = r -> {
            JsonObject u = Accounts.user(r);
            JsonObject merchant = decode(r);
            BigDecimal amount = Orders.money(r.str("amount"));
            if (amount.signum() <= 0) {
                throw new StandInServer.Fail(400, "请输入正确的金额");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", s(u, "userId"));
            o.addProperty("idCode", s(merchant, "idCode"));
            o.addProperty("companyName", s(merchant, "companyName"));
            o.addProperty("amount", amount.toPlainString());
            o.addProperty("payAmount", amount.multiply(new BigDecimal(s(discount(r), "discountPrice"))).movePointLeft(2)
                    .setScale(2, BigDecimal.ROUND_HALF_DOWN).toPlainString());
            o.addProperty("payType", r.str("payType"));
            o.addProperty("status", TO_PAY);
            o.addProperty("orderCode", "QR" + r.store().nextId());
            r.store().insert("scanPayOrder", o, "orderCode");
            JsonObject pay = new JsonObject();
            pay.addProperty("url", Finance.page(r, "nyb/pay?orderCode=" + s(o, "orderCode") + "&amount=" + s(o, "payAmount")));
            return new StandInServer.Reply(pay, "请在支付页面完成支付");
        };
        server.on("nxmOrder/QRPay2", LEGACY, scanPay);
        server.on("nxmOrder/QRPayNewEdition2", CURRENT, r -> {
            JsonObject o = new JsonObject(); // animal.activity.scan.PayScanActivity reads result.result.url
            o.add("result", (JsonObject) ((StandInServer.Reply) scanPay.handle(r)).payload);
            return o;
        });
        // PayOffActivity pays the caller's unpaid orders it names (orderIds, one id or several
        // comma-separated): their page, at what they come to in fen (finalPrice), as it sends amount
        server.on("nxmFPay/pay2", LEGACY, r -> {
            long fen = 0;
            for (String id : r.str("orderIds", "").split(",")) {
                JsonObject o = Crud.find(r, ORDERS, id);
                if (o.get("status").getAsInt() != TO_PAY) {
                    throw new StandInServer.Fail(400, "订单当前状态不能支付");
                }
                fen += o.get("finalPrice").getAsLong();
            }
            return Finance.cashier(r, "orderIds=" + r.str("orderIds") + "&amount=" + fen);
        });
    }

    private static JsonObject newOrder(StandInServer.Req r, JsonObject product, int number) {
        JsonObject u = Accounts.user(r);
        JsonObject o = new JsonObject();
        o.addProperty("userId", s(u, "userId"));
        o.addProperty("buyerId", Long.parseLong(s(u, "userId")));
        o.addProperty("sellId", product.get("sellId").getAsLong());
        o.addProperty("sellName", s(product, "sellName"));
        o.addProperty("productId", product.get("id").getAsLong());
        o.addProperty("productName", s(product, "name"));
        o.addProperty("productNumber", number);
        o.addProperty("singlePrice", s(product, "price"));
        o.addProperty("totalPrice", new BigDecimal(s(product, "price")).multiply(BigDecimal.valueOf(number)).toPlainString());
        o.addProperty("povertyRelief", product.get("povertyRelief").getAsInt());
        o.addProperty("status", TO_PAY);
        // As the legacy order list reads it: seller, final price in fen, the item rows.
        o.addProperty("sellerName", s(product, "sellName"));
        o.add("commpanyUserId", product.get("companyUserId"));
        o.addProperty("finalPrice", new BigDecimal(s(product, "price")).multiply(BigDecimal.valueOf(100L * number)).longValue());
        JsonObject vo = new JsonObject();
        vo.addProperty("name", s(product, "name"));
        vo.addProperty("imageUrl", s(product, "imageUrl"));
        vo.addProperty("povertyRelief", product.get("povertyRelief").getAsInt());
        vo.addProperty("status", 1);
        JsonObject item = new JsonObject();
        item.add("nxmProductVo", vo);
        item.addProperty("productId", product.get("id").getAsLong());
        item.addProperty("productNumber", number);
        item.addProperty("singlePrice", new BigDecimal(s(product, "price")).multiply(BigDecimal.valueOf(100)).longValue());
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        items.add(item);
        o.add("itemVoList", items);
        long id = r.store().nextId();
        o.addProperty("id", id);
        o.addProperty("orderCode", "NXM" + id);
        o.addProperty("code", "NXM" + id);
        // As the confirm screen sends it: expType 3 is a pickup at the store picked (storeid), with a pickup number.
        o.addProperty("shippingType", r.str("expType"));
        JsonObject samc = "3".equals(r.str("expType")) ? r.store().first("samc", "id", r.str("storeid")) : null;
        if (samc != null) {
            o.addProperty("samcName", s(samc, "samcName"));
            o.addProperty("samcAddress", s(samc, "address"));
            o.addProperty("samcContactName", s(samc, "contactName"));
            o.addProperty("samcContactPhone", s(samc, "contactPhone"));
            o.addProperty("samcLatitude", s(samc, "latitude"));
            o.addProperty("samcLongitude", s(samc, "longitude"));
            o.addProperty("pickUpStatus", 1);
            o.addProperty("pickUpNo", "ZT" + id);
        }
        return r.store().insert(ORDERS.table, o, "id");
    }

    /** Marks the legacy order paid (to deliver); only a test calls this. */
    static void pay(Store store, String id) {
        JsonObject o = store.first(ORDERS.table, "id", id);
        if (o == null || o.get("status").getAsInt() != TO_PAY) {
            throw new IllegalArgumentException("no unpaid order " + id);
        }
        o.addProperty("status", TO_DELIVER);
    }

    private static JsonObject decode(StandInServer.Req r) {
        JsonObject m = r.store().first("merchantQr", "idCode", r.str("idCode"));
        if (m == null) {
            throw new StandInServer.Fail(400, "扫描的二维码不正确");
        }
        return m;
    }

    private static JsonObject discount(StandInServer.Req r) {
        // The merchant's own discount when its code is named, else the platform's scan-pay discount
        JsonObject m = r.has("idCode") ? decode(r) : null;
        JsonObject company = m == null ? null : r.store().first("company", "id", s(m, "companyId"));
        if (company != null && company.has("discount")) {
            JsonObject o = new JsonObject();
            o.addProperty("discountPrice", s(company, "discount"));
            return o;
        }
        List<JsonObject> d = r.store().table("discount");
        if (d.isEmpty()) {
            throw new StandInServer.Fail(404, "暂无折扣");
        }
        return d.get(0);
    }

}
