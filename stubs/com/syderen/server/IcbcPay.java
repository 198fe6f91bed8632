package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the ICBC pay SDK's service on the
// pay root, pay/genItem (also under the path an order's jftGetItemUrl names). The SDK posts the
// order with the chosen payMethod (01 card, 02 WeChat, 03 Alipay, 04 wallet) in the form field
// bizContent; this stand-in keeps a pay item for it (table "payItem": its id, the order, the method)
// and answers the item. A pay item is only prepared here: nothing is paid, the pay app's answer
// (its own stand-in) says whether it was.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.syderen.server.Store.s;

final class IcbcPay {

    /** The SDK's success code. */
    static final String SUCCESS = "10100000";
    /** A business error: the SDK shows return_msg as it is. */
    static final int BAD_ORDER = 10100369;

    private IcbcPay() {
    }

    static void register(StandInServer server) {
        server.on("*/pay/genItem", StandInServer.Envelope.ICBC, r -> {
            JsonObject order = order(r.str("bizContent"));
            String method = order == null ? null : s(order, "payMethod");
            if (method == null || method.isEmpty()) {
                throw new StandInServer.Fail(BAD_ORDER, "订单信息不完整，请重新下单");
            }
            JsonObject item = new JsonObject();
            item.addProperty("payMethod", method);
            item.add("order", order);
            item = r.store().insert("payItem", item, "itemId");

            JsonObject reply = new JsonObject();
            reply.addProperty("itemId", s(item, "itemId"));
            reply.addProperty("payMethod", method);
            JsonElement display = order.get("displayData");
            if (display != null && display.isJsonObject()) {
                reply.addProperty("outOrderId", s(display.getAsJsonObject(), "outOrderId"));
                reply.addProperty("payAmount", s(display.getAsJsonObject(), "payAmount"));
            }
            if ("02".equals(method)) {
                // What the WeChat SDK's pay request takes: the merchant's ids as the order gives them.
                reply.addProperty("appid", s(order, "appid"));
                reply.addProperty("partnerid", s(order, "partnerid"));
                reply.addProperty("prepayid", s(item, "itemId"));
                reply.addProperty("package", "prepay_id=" + s(item, "itemId"));
                reply.addProperty("noncestr", r.store().randomCode(16));
                reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            }
            return reply;
        });
    }

    /** The order in bizContent (the form field's JSON), or null when there is none. */
    private static JsonObject order(String bizContent) {
        if (bizContent == null) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(bizContent);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
