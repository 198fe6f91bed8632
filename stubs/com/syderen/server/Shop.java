package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the feed and farm-goods shop.
// Goods, brands, categories and stores from the seed; the user's cart (current: nlbapp order
// cart; legacy: nxmCart), its delivery check, and the legacy products and favourites.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

final class Shop {

    static final Crud.Kind GOODS = Crud.kind("goods", "goodsId", false);
    static final Crud.Kind BRANDS = Crud.kind("goodsBrand", "brandId", false);
    static final Crud.Kind STORES = Crud.kind("goodsStore", "storeId", false);
    static final Crud.Kind CART = Crud.kind("orderCart", "cartId", true);
    static final Crud.Kind FEED_ORDERS = Crud.kind("feedOrder", "orderId", true);
    static final Crud.Kind COW_CART = Crud.kind("ncsOrderCart", "cartId", true);
    static final Crud.Kind PRODUCTS = Crud.kind("product", "id", false);
    static final Crud.Kind LEGACY_CART = Crud.kind("legacyCart", "id", true);
    static final Crud.Kind COLLECTIONS = Crud.kind("collection", "id", true);

    private Shop() {
    }

    static void register(StandInServer server) {
        // --- goods ---
        server.on("nlbapp-service/goods/selectGoodsList", CURRENT, r -> {
            // The search screens send the typed words as goodsName: a name containing them matches.
            if (r.has("goodsName")) {
                r.params.addProperty("keyword", r.str("goodsName"));
                r.params.remove("goodsName");
            }
            // A picked category comes as categoryFirst: the goods of that category (goodsCategoryId).
            if (r.has("categoryFirst")) {
                r.params.addProperty("goodsCategoryId", r.str("categoryFirst"));
            }
            // A picked city comes as code (its area code): the goods of the stores in that city or province.
            String area = r.str("code", "");
            List<JsonObject> all = Crud.select(r, GOODS);
            all.removeIf(g -> {
                JsonObject store = r.store().first(STORES.table, "storeId", s(g, "storeId"));
                return !area.isEmpty() && !area.equals(s(store, "cityId")) && !area.equals(s(store, "provinceId"));
            });
            return Crud.paged(r, all, Crud.LIST);
        });
        Crud.list(server, "nlbapp-service/goods/reCommendGoodsList", GOODS, Crud.LIST);
        Crud.list(server, "nlbapp-service/goods/selectAppGoodsCarGoodsList", GOODS, Crud.LIST);
        server.on("nlbapp-service/goods/selectGoodsInfo", CURRENT, r -> Crud.find(r, GOODS, r.str("goodsId", r.str("id"))));
        Crud.list(server, "nlbapp-service/goodsBrand/selectGoodsBrandList", BRANDS, Crud.LIST);
        server.on("nlbapp-service/goodsBrand/selectGoodsBrandByGoodsCateId", CURRENT,
                r -> Store.array(r.store().where(BRANDS.table, o -> Crud.matches(r, o))));
        server.on("nlbapp-service/gootsCategory/selectGootsCategoryList", CURRENT,
                r -> Store.array(r.store().where("goodsCategory", o -> Crud.matches(r, o))));
        server.on("nlbapp-service/goodsStore/selectStoreAppList", CURRENT, r -> {
            // The search screens send the typed words as storeName: a name containing them matches.
            if (r.has("storeName")) {
                r.params.addProperty("keyword", r.str("storeName"));
                r.params.remove("storeName");
            }
            return Crud.listOf(r, STORES, Crud.LIST);
        });
        Crud.list(server, "nlbapp-service/goodsStore/reCommendStoreList", STORES, Crud.LIST);

        // --- the cart ---
        server.on("nlbapp-service/order/selectOrderCartList", CURRENT, r -> {
            List<JsonObject> stores = byStore(Crud.select(r, CART));
            int n = r.num("pageNum", 1);
            int size = r.num("pageSize", 0);
            return Crud.LIST.wrap(r, stores, Store.page(stores, n, size), n, size);
        });
        server.on("nlbapp-service/goods/selectShopGoodsCarGoodsList", CURRENT, r -> {
            // The goods the cart page recommends under the cart: those on the market.
            List<JsonObject> goods = r.store().where(GOODS.table, o -> "2".equals(s(o, "marketEnable")));
            return Crud.LIST.wrap(r, goods, goods, 1, 0);
        });
        server.on("nlbapp-service/order/selectCountOrderCart", CURRENT, r -> {
            int count = 0;
            for (JsonObject c : Crud.select(r, CART)) {
                count += c.get("num").getAsInt();
            }
            return count;
        });
        server.on("nlbapp-service/order/updateOrderCart", CURRENT, r -> {
            JsonObject c = Crud.find(r, CART, r.str("cartId"));
            int num = r.num("num", 1);
            if (num < 1) {
                throw new StandInServer.Fail(400, "数量不能小于1");
            }
            c.addProperty("num", num);
            return null;
        });
        server.on("nlbapp-service/order/deleteOrderCartById", CURRENT, r -> {
            JsonArray ids = r.params.has("cartIds") && r.params.get("cartIds").isJsonArray()
                    ? r.params.getAsJsonArray("cartIds") : new JsonArray();
            for (JsonElement id : ids) {
                r.store().table(CART.table).remove(Crud.find(r, CART, id.getAsString()));
            }
            return new StandInServer.Reply(null, "删除成功");
        });
        server.on("nlbapp-service/order/checkExpress", CURRENT, r -> {
            // Per store: delivery is free ("satisfy" 1) once the goods reach the store's threshold.
            Map<String, Double> amount = new LinkedHashMap<>();
            JsonArray list = r.params.has("list") && r.params.get("list").isJsonArray() ? r.params.getAsJsonArray("list") : new JsonArray();
            for (JsonElement e : list) {
                JsonObject item = e.getAsJsonObject();
                JsonObject goods = r.store().first(GOODS.table, "goodsId", s(item, "goodsId"));
                double price = goods == null ? 0 : Double.parseDouble(s(goods, "price"));
                amount.merge(s(item, "storeId"), price * item.get("num").getAsInt(), Double::sum);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Double> e : amount.entrySet()) {
                JsonObject store = r.store().first(STORES.table, "storeId", e.getKey());
                double free = store == null || s(store, "freeShippingAmount") == null ? 0 : Double.parseDouble(s(store, "freeShippingAmount"));
                JsonObject o = new JsonObject();
                o.addProperty("storeId", e.getKey());
                o.addProperty("satisfy", e.getValue() >= free ? "1" : "0");
                JsonArray content = new JsonArray();
                content.add(e.getValue() >= free ? "已满足包邮条件" : String.format(java.util.Locale.ROOT, "还差%.2f元包邮", free - e.getValue()));
                o.add("content", content);
                out.add(o);
            }
            return out;
        });

        // --- checkout: delivery rules, order confirm, payment (left unpaid) ---
        server.on("nlbapp-service/goods/checkGoodsNotAllowedBuy", CURRENT, r -> {
            // The goods of the list that can't be bought: gone from the shop or off the market.
            JsonArray out = new JsonArray();
            for (JsonObject item : items(r, "goodsList")) {
                JsonObject g = r.store().first(GOODS.table, "goodsId", s(item, "goodsId"));
                if (g == null || !"2".equals(s(g, "marketEnable"))) {
                    out.add(item);
                }
            }
            return out;
        });
        server.on("nlbapp-service/goodsfreight/selectBytenantIdArea", CURRENT, r -> {
            JsonObject store = r.store().first(STORES.table, "storeId", r.str("storeId"));
            double sum = amount(r, items(r, "goodsList")).doubleValue();
            double free = store == null ? 0 : Double.parseDouble(s(store, "freeShippingAmount"));
            JsonObject o = new JsonObject();
            o.addProperty("storeId", r.str("storeId"));
            o.addProperty("storeName", store == null ? null : s(store, "storeName"));
            o.addProperty("isFreePostage", sum >= free);
            o.addProperty("satisfy", sum >= free ? "1" : "0");
            JsonArray content = new JsonArray();
            content.add(sum >= free ? "已满足包邮条件" : String.format(java.util.Locale.ROOT, "还差%.2f元包邮", free - sum));
            o.add("content", content);
            return o;
        });
        server.on("nlbapp-service/goodsfreight/selectGoodsMethod", CURRENT, r -> {
            JsonObject store = r.store().first(STORES.table, "storeId", r.str("storeId"));
            return store == null || !store.has("selfMention") ? 0 : store.get("selfMention").getAsInt();
        });
        server.on("nlbapp-service/order/confirm", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            List<JsonObject> goods = items(r, "goodsList");
            // The checkout screen sends the goods per store: shopList[].shopGoodsList[].
            if (goods.isEmpty() && r.params.has("shopList") && r.params.get("shopList").isJsonArray()) {
                for (JsonElement shop : r.params.getAsJsonArray("shopList")) {
                    for (JsonElement e : shop.getAsJsonObject().getAsJsonArray("shopGoodsList")) {
                        goods.add(e.getAsJsonObject());
                    }
                }
            }
            if (goods.isEmpty()) {
                throw new StandInServer.Fail(400, "请选择商品");
            }
            if (!r.has("addressId") && "2".equals(r.str("deliveryMethod"))) {
                throw new StandInServer.Fail(400, "请选择收货地址");
            }
            JsonObject o = r.record();
            long id = r.store().nextId();
            o.addProperty("orderId", id);
            o.addProperty("orderCode", "NLB" + id);
            o.addProperty("userId", s(u, "userId"));
            o.addProperty("goodsAmount", amount(r, goods).toPlainString());
            o.addProperty("payStatus", 0);
            r.store().insert(FEED_ORDERS.table, o, "orderId");
            String uid = s(u, "userId");
            for (JsonObject item : goods) {
                r.store().table(CART.table).removeIf(c -> uid.equals(s(c, "userId")) && s(item, "goodsId").equals(s(c, "goodsId")));
            }
            return new StandInServer.Reply(s(o, "orderCode"), "下单成功");
        });
        server.on("nlbapp-service/order/pay", CURRENT, r -> {
            // The payment platform's page for the order; the order stays unpaid here.
            JsonObject o = r.store().first(FEED_ORDERS.table, "orderId", r.str("orderId"));
            if (o == null) {
                o = r.store().first(FEED_ORDERS.table, "orderCode", r.str("orderId"));
            }
            if (o == null) {
                throw new StandInServer.Fail(404, "订单不存在");
            }
            JsonObject res = new JsonObject();
            res.addProperty("stautscode", 200);
            res.addProperty("msg", "请在支付页面完成支付");
            res.addProperty("data", r.server().h5Url() + "nyb/pay?orderCode=" + s(o, "orderCode") + "&amount=" + r.str("amount", ""));
            return res;
        });

        // --- the cow-shop cart: rows keyed by the animal lot (goodsLivestockId) ---
        server.on("xmbapp-service/ncsOrderCart/selectListByUserId", CURRENT, r -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject c : Crud.select(r, COW_CART)) {
                JsonObject shop = shops.computeIfAbsent(s(c, "shopId"), k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("shopId", s(c, "shopId"));
                    g.addProperty("shopName", s(c, "shopName"));
                    g.addProperty("shopDetailAddress", s(c, "shopDetailAddress"));
                    g.add("goodsItemList", new JsonArray());
                    return g;
                });
                shop.getAsJsonArray("goodsItemList").add(c);
            }
            JsonArray a = new JsonArray();
            shops.values().forEach(a::add);
            return a;
        });
        server.on("xmbapp-service/ncsOrderCart/updateNum", CURRENT, r -> {
            for (JsonObject item : cowItems(r)) {
                JsonObject c = cowRow(r, s(item, "goodsLivestockId"));
                int num = item.get("buyGoodsLivestockNum").getAsInt();
                if (num < 1 || c.has("availableNumber") && num > c.get("availableNumber").getAsInt()) {
                    throw new StandInServer.Fail(400, "购买数量超出可售数量");
                }
                c.addProperty("buyGoodsLivestockNum", num);
                c.addProperty("goodsLivestockNum", num); // what the cart list shows
            }
            return null;
        });
        server.on("xmbapp-service/ncsOrderCart/updateCheckStatus", CURRENT, r -> {
            for (JsonObject item : cowItems(r)) {
                cowRow(r, s(item, "goodsLivestockId")).addProperty("checkStatus", s(item, "checkStatus"));
            }
            return null;
        });
        server.on("xmbapp-service/ncsOrderCart/remove", CURRENT, r -> {
            for (JsonObject item : cowItems(r)) {
                r.store().table(COW_CART.table).remove(cowRow(r, s(item, "goodsLivestockId")));
            }
            return new StandInServer.Reply(null, "删除成功");
        });

        // --- legacy products, cart and favourites ---
        server.on("nxmProduct/nlg/queryPage", LEGACY, r -> {
            // The search screen sends its keyword as name: products whose name holds it.
            com.google.gson.JsonElement name = r.params.remove("name");
            List<JsonObject> all = Crud.select(r, PRODUCTS);
            if (name != null && name.isJsonPrimitive() && !name.getAsString().isEmpty()) {
                all.removeIf(o -> !s(o, "name").contains(name.getAsString()));
            }
            // The brand zone sends its area (the product type zone), brand and zone: the goods of those (empty: all).
            for (String[] f : new String[][]{{"areaId", "productTypeId"}, {"brandId", "brandId"}, {"brandZoneId", "brandZoneId"}}) {
                String v = r.str(f[0], "");
                all.removeIf(o -> !v.isEmpty() && !v.equals(s(o, f[1])));
            }
            // saleNums: how many paid for it (legacy orders past payment).
            for (JsonObject o : all) {
                o.addProperty("saleNums", r.store().where(LegacyOrders.ORDERS.table, x -> s(o, "id").equals(s(x, "productId"))
                        && x.get("status").getAsInt() != LegacyOrders.TO_PAY).size());
            }
            int p = r.num("p", 1);
            int size = r.num("r", 0);
            return Crud.legacyPage("nxmProductList").wrap(r, all, Store.page(all, p, size), p, size);
        });
        server.on("nxmProduct/nlg/findById/", LEGACY, r -> {
            // The product page reads the product's fields straight from data.
            return Crud.find(r, PRODUCTS, r.path.substring("nxmProduct/nlg/findById/".length()));
        });
        // The brand zone: its product type zones by the name typed (BrandActivity), a zone's brands (ShopingFragment).
        server.on("nxmProductType/nlg/queryTypeZone", LEGACY, r -> {
            String name = r.str("typeName", "");
            JsonObject o = new JsonObject();
            o.add("nxmProductTypeList", Store.array(r.store().where("productTypeZone", x -> s(x, "proTypeZoneName").contains(name))));
            return o;
        });
        server.on("nxmProductBrand/nlg/queryPageBrand", LEGACY, r -> Store.array(r.store().where("productBrand", o -> Crud.matches(r, o))));
        server.on("nxmCart/batchAdd", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            String raw = URLDecoder.decode(r.str("nxmCarts", "[]"), "UTF-8");
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String productId = s(item, "productId");
                JsonObject product = r.store().first(PRODUCTS.table, "id", productId);
                if (product == null) {
                    throw new StandInServer.Fail(404, "商品不存在");
                }
                String uid = s(u, "userId");
                List<JsonObject> same = r.store().where(LEGACY_CART.table, o -> uid.equals(s(o, "userId")) && productId.equals(s(o, "productId")));
                int number = item.has("productNumber") ? item.get("productNumber").getAsInt() : 1;
                if (!same.isEmpty()) {
                    same.get(0).addProperty("productNumber", same.get(0).get("productNumber").getAsInt() + number);
                    continue;
                }
                JsonObject c = new JsonObject();
                c.addProperty("userId", uid);
                c.addProperty("productId", Long.parseLong(productId));
                c.addProperty("productNumber", number);
                c.addProperty("leastNumber", item.has("leastNumber") ? item.get("leastNumber").getAsInt() : 1);
                c.addProperty("productName", s(product, "name"));
                c.addProperty("price", s(product, "price"));
                c.addProperty("sellId", product.get("sellId").getAsLong());
                c.addProperty("sellName", s(product, "sellName"));
                // As the legacy cart reads a line: price in fen, unit, stock, relief flag.
                c.addProperty("singlePrice", product.get("singlePrice").getAsLong());
                c.addProperty("productUnit", s(product, "unit"));
                c.addProperty("supplyNumber", product.get("stock").getAsInt());
                c.addProperty("povertyRelief", product.get("povertyRelief").getAsInt());
                c.addProperty("id", r.store().nextId());
                r.store().insert(LEGACY_CART.table, c, "id");
            }
            return new StandInServer.Reply(null, "加入购物车成功");
        });
        server.on("nxmCart/queryCartSize", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("NxmCartListSize", Crud.select(r, LEGACY_CART).size());
            return o;
        });
        server.on("nxmCart/queryPage", LEGACY, r -> {
            Map<String, JsonObject> bySeller = new LinkedHashMap<>();
            for (JsonObject c : Crud.select(r, LEGACY_CART)) {
                JsonObject seller = bySeller.computeIfAbsent(s(c, "sellId"), k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("sellId", c.get("sellId").getAsLong());
                    g.addProperty("sellName", s(c, "sellName"));
                    g.addProperty("companyName", s(c, "sellName"));
                    g.add("infos", new JsonArray());
                    return g;
                });
                seller.getAsJsonArray("infos").add(c);
            }
            JsonArray a = new JsonArray();
            bySeller.values().forEach(a::add);
            JsonObject o = new JsonObject();
            o.add("nxmCartListPage", a);
            return o;
        });
        server.on("nxmCart/update", LEGACY, r -> {
            JsonObject c = Crud.find(r, LEGACY_CART, r.str("id"));
            if (r.has("productNumber")) {
                c.addProperty("productNumber", r.num("productNumber", 1));
            }
            return null;
        });
        Crud.delete(server, "nxmCart/delete/", LEGACY_CART);
        server.on("nxmUserCollection/add", LEGACY, r -> {
            JsonObject c = Crud.addTo(r, COLLECTIONS);
            JsonObject p = r.store().first(PRODUCTS.table, "id", s(c, "productId"));
            if (p != null) {
                // CollectionListBean's names; the page keeps the answered id to remove it by.
                c.add("productVo", p);
                c.addProperty("productName", s(p, "name"));
            }
            return new StandInServer.Reply(c.get("id").getAsLong(), "收藏成功");
        });
        server.on("nxmUserCollection/isCollection/", LEGACY, r -> {
            String productId = r.path.substring("nxmUserCollection/isCollection/".length());
            String uid = s(Accounts.user(r), "userId");
            List<JsonObject> mine = r.store().where(COLLECTIONS.table, o -> uid.equals(s(o, "userId")) && productId.equals(s(o, "productId")));
            JsonObject o = new JsonObject();
            o.addProperty("isCollection", !mine.isEmpty());
            o.addProperty("collectionId", mine.isEmpty() ? 0 : mine.get(0).get("id").getAsLong());
            return o;
        });
        server.on("nxmUserCollection/delete/", LEGACY, r -> {
            // The id is the collection's own, or the product's (the detail page removes by product).
            String id = r.path.substring("nxmUserCollection/delete/".length());
            String uid = s(Accounts.user(r), "userId");
            boolean removed = r.store().table(COLLECTIONS.table).removeIf(o -> uid.equals(s(o, "userId"))
                    && (id.equals(s(o, "id")) || id.equals(s(o, "productId"))));
            if (!removed) {
                throw new StandInServer.Fail(404, "记录不存在");
            }
            return new StandInServer.Reply(null, "已取消收藏");
        });
        server.on("nxmUserCollection/queryPage", LEGACY, r -> Crud.listOf(r, COLLECTIONS, Crud.legacyPage("collectionListPage")));
    }

    /** The objects of the request's array field. */
    static List<JsonObject> items(StandInServer.Req r, String field) {
        List<JsonObject> out = new java.util.ArrayList<>();
        if (r.params.has(field) && r.params.get(field).isJsonArray()) {
            for (JsonElement e : r.params.getAsJsonArray(field)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** What the goods cost at the shop's prices. */
    static java.math.BigDecimal amount(StandInServer.Req r, List<JsonObject> items) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonObject item : items) {
            JsonObject g = r.store().first(GOODS.table, "goodsId", s(item, "goodsId"));
            if (g != null) {
                sum = sum.add(new java.math.BigDecimal(s(g, "price")).multiply(java.math.BigDecimal.valueOf(item.get("num").getAsInt())));
            }
        }
        return sum;
    }

    private static List<JsonObject> cowItems(StandInServer.Req r) {
        List<JsonObject> out = new java.util.ArrayList<>();
        if (r.params.has("ncsOrderLivestockNumList") && r.params.get("ncsOrderLivestockNumList").isJsonArray()) {
            for (JsonElement e : r.params.getAsJsonArray("ncsOrderLivestockNumList")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject cowRow(StandInServer.Req r, String goodsLivestockId) {
        String uid = s(Accounts.user(r), "userId");
        List<JsonObject> l = r.store().where(COW_CART.table, o -> uid.equals(s(o, "userId")) && String.valueOf(goodsLivestockId).equals(s(o, "goodsLivestockId")));
        if (l.isEmpty()) {
            throw new StandInServer.Fail(404, "购物车中没有该活畜");
        }
        return l.get(0);
    }

    /** Cart rows grouped by store, as the cart screens show them (CartBean with its goods). */
    static List<JsonObject> byStore(List<JsonObject> rows) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject c : rows) {
            JsonObject store = stores.computeIfAbsent(s(c, "storeId"), k -> {
                JsonObject g = new JsonObject();
                g.addProperty("storeId", s(c, "storeId"));
                g.addProperty("storeName", s(c, "storeName"));
                g.add("infoModels", new JsonArray());
                g.add("goodsList", new JsonArray());
                return g;
            });
            store.getAsJsonArray("infoModels").add(c);
            store.getAsJsonArray("goodsList").add(c);
        }
        return new java.util.ArrayList<>(stores.values());
    }

}
