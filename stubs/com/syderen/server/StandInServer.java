package com.syderen.server;

// Stands in for the app's own server, which can't be had here: the gateway under
// NetConfig.ROOT_URL (xmbapp-service/..., nlbapp-service/..., order/..., the legacy nxm*/cb* paths),
// the pay root under NetConfig.H91xm_URL (pay1.0/..., and the ICBC pay SDK's pay/genItem), the web pages under NetConfig.H5_URL, and
// the OBS object store the file token names. One JDK HttpServer on 127.0.0.1 serves all of them.
// It keeps what the app sends in memory (Store) and answers from that and from seed.json.
//
// Each path answers in the envelope its caller's response class reads: the current one
// {"code","message","result"} (com.syderen.xmb.netutils.BaseResponse), the legacy one
// {"stautscode","msg","data"} (com.yang.library.netutils.BaseResponse) for the nxm*, cb*,
// common, nlg and back paths, {"code","msg","data"} for the pay root's pay1.0 paths and the
// ICBC pay SDK's flat {"return_code","return_msg",...} for pay/genItem. A path it doesn't
// serve answers an error envelope (code 404) in its caller's form.
// The paths by family: Accounts (codes, register, log in, role), Files (file token, OBS, uploads,
// H5 pages), Profile, Market, Listings, Shop, Orders, Ranch, Home, BrokerOrders (current app);
// LegacyOrders, LegacyRanch, Finance, LegacyMisc (legacy app); IcbcPay (the ICBC pay SDK). Crud holds the generic record paths.
// It takes no money: payments answer the payment platform's page and leave orders unpaid; only a
// test's own call (payOrder, payVip, payLegacyOrder) marks a payment made, approve() stands
// for the platform staff's review, openBankAccount() for the bank's account opening, and
// bankOpens() / bankCompletes() for what the bank reports.

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {

    /** Which of the app's two response classes reads a path's reply. */
    public enum Envelope {
        /** com.syderen.xmb.netutils.BaseResponse: {"code","message","result"}, success is 200. */
        CURRENT,
        /** com.yang.library.netutils.BaseResponse: {"stautscode","msg","data"}, success is 200. */
        LEGACY,
        /** The pay root (pay1.0/...): {"code","msg","data"}, read from the body by its callers. */
        PAY,
        /** The ICBC pay SDK's service (pay/genItem): {"return_code","return_msg", payload's fields}, success is "10100000". */
        ICBC
    }

    /** One path's work: reads the request, returns what goes into the envelope's payload. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler to answer an error envelope with this code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply whose envelope carries more than the payload (message text, legacy paging keys). */
    public static class Reply {
        final Object payload;
        final String message;
        final JsonObject extra = new JsonObject();

        public Reply(Object payload, String message) {
            this.payload = payload;
            this.message = message;
        }

        public Reply with(String key, Object value) {
            extra.add(key, Store.GSON.toJsonTree(value));
            return this;
        }
    }

    /** A reply that is not JSON (a file, a web page, an OBS XML answer). */
    public static class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static final Gson GSON = Store.GSON;

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, Envelope> envelopes = new ConcurrentHashMap<>();
    private final Store store;
    private HttpServer http;
    private String base;

    public StandInServer() {
        store = Store.seeded();
        Accounts.register(this);
        Files.register(this);
        Profile.register(this);
        Market.register(this);
        Listings.register(this);
        Shop.register(this);
        Orders.register(this);
        Ranch.register(this);
        LegacyOrders.register(this);
        LegacyRanch.register(this);
        Home.register(this);
        Finance.register(this);
        LegacyMisc.register(this);
        BrokerOrders.register(this);
        IcbcPay.register(this);
    }

    private static StandInServer shared;

    /**
     * The stand-in the app in this process talks to, started on first use and kept up for the
     * process (the app reads its roots once, so one address must serve every test).
     */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer().start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return shared;
    }

    public Store store() {
        return store;
    }

    /** Starts listening on 127.0.0.1 on a free port; returns this. */
    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The gateway root: what SERVICE_URL is to hold. */
    public String serviceUrl() {
        return base;
    }

    /** The pay root: what PAY_SERVICE_URL is to hold. */
    public String payServiceUrl() {
        return base;
    }

    /** The web page root: what H5URL is to hold (the app appends hash routes, as for its own roots). */
    public String h5Url() {
        return base + "h5/#/";
    }

    /** The host:port the file token names as the OBS endpoint. */
    public String obsEndpoint() {
        return base.substring(0, base.length() - 1);
    }

    /** The SMS code this stand-in last made for the phone, or null when it made none. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /**
     * Marks the order's next payment as made, as the payment platform would report it. This
     * stand-in takes no money: only a test's own call makes an order paid.
     */
    public void payOrder(String orderId) {
        Orders.pay(store, orderId);
    }

    /** Marks the market order's deposit paid (awaiting the deposit, 20, to under way, 30), as the bank reports it; only a test calls this. */
    public void payDeposit(String orderId) {
        BrokerOrders.payDeposit(store, orderId);
    }

    /** Marks the VIP purchase (the id xmbapp-service/vip answered) paid; only a test calls this. */
    public void payVip(String mallPayId) {
        Ranch.payVip(store, mallPayId);
    }

    /** Marks the user's NYB account opened and card bound, as the bank reports it; only a test calls this. */
    public void openBankAccount(String userId) {
        store.first("user", "userId", userId).addProperty("isOpenBank", 1);
    }

    /** Marks the legacy shop order paid; only a test calls this. */
    public void payLegacyOrder(String id) {
        LegacyOrders.pay(store, id);
    }

    /** The platform's staff dispatch the booked vehicle (carState 1 to 2), after which it can be paid; only a test calls this. */
    public void dispatchCar(String carOrderId) {
        store.first("carOrder", "id", carOrderId).addProperty("carState", 2);
    }

    /** The platform's staff give the user this role (ncsLoginRole: 2, 201, 3, 301 ...), which no screen of the app grants; only a test calls this. */
    public void grantRole(String userId, int ncsLoginRole) {
        store.first("user", "userId", userId).addProperty("ncsLoginRole", ncsLoginRole);
    }

    /**
     * The lender approves and the supervisor carries out a repayment exit from the pen under the
     * herdsman's loan at this bank (no screen of the app does): the corral record, done (6),
     * and his animals of these ear tags out of the pen (2). Only a test calls this; returns the record's code.
     */
    public String takeOutOfPen(String userId, String bankName, long loanFen, long repaymentFen, String... eartags) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("bankName", bankName);
        c.addProperty("loanPrice", String.valueOf(loanFen));
        c.addProperty("repaymentPrice", repaymentFen);
        c.addProperty("corralType", 2);
        c.addProperty("corralStatus", 6);
        c.addProperty("outLivestockNum", eartags.length);
        String id = store.insert("cbLivestockLoanCorral", c, "id").get("id").getAsString();
        c.addProperty("applyCode", "DK" + id);
        c.addProperty("corralCode", "CL" + id);
        for (String tag : eartags) {
            JsonObject out = new JsonObject();
            out.addProperty("corralId", id);
            out.addProperty("livestockId", Store.s(store.where("cbLivestock", a -> userId.equals(Store.s(a, "userId")) && tag.equals(Store.s(a, "eartag"))).get(0), "id"));
            out.addProperty("status", "2");
            store.insert("loanCorral", out, "id");
        }
        return "CL" + id;
    }

    /** The bank confirms the user's e-account opened on its pages (verified); only a test calls this. */
    public void bankOpens(String userId) {
        Finance.bankOpens(store, userId);
    }

    /**
     * The bank reports the user's recharge (businessType 1) or withdrawal (6) of this many yuan
     * done: the balance moves and the transaction is recorded; only a test calls this.
     */
    public void bankCompletes(String userId, int businessType, String yuan) {
        Finance.bankCompletes(store, userId, businessType, yuan);
    }

    /**
     * The bank reports a draw on the user's credit quota for a completed deal (order code, fen, the
     * quota left in fen, its rate in %): a repayment awaiting him; only a test calls this.
     */
    public void drawQuota(String userId, String orderCode, long amountFen, long quotaLeftFen, String rate) {
        Finance.drawQuota(store, userId, orderCode, amountFen, quotaLeftFen, rate);
    }

    /**
     * Marks the user's application approved, as the platform's staff would: what is "pastor"
     * (technician), "agent" (broker), "enterprise" or "loan" (the latest loan application). The
     * stand-in approves none by itself.
     */
    public void approve(String what, String userId) {
        Home.approve(store, what, userId);
    }

    /** Serves the path with the given envelope. */
    public void on(String path, Envelope envelope, Handler handler) {
        handlers.put(path, handler);
        envelopes.put(path, envelope);
    }

    /** The envelope a path's caller reads: legacy for the nxm*, cb*, common, nlg and back paths. */
    static Envelope envelopeOf(String path) {
        String first = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        if (first.startsWith("nxm") || first.startsWith("cb") || first.equals("common")
                || first.equals("nlg") || first.equals("back")) {
            return Envelope.LEGACY;
        }
        if (first.equals("pay1.0")) {
            return Envelope.PAY;
        }
        return Envelope.CURRENT;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = Req.read(ex, this);
            Object out;
            Handler h = handlers.get(req.path);
            Envelope env = envelopes.getOrDefault(req.path, envelopeOf(req.path));
            String suffix = h == null ? suffixKey(req.path) : null;
            if (suffix != null) {
                h = handlers.get(suffix);
                env = envelopes.get(suffix);
            }
            if (h == null) {
                Handler prefix = prefixHandler(req.path);
                if (prefix != null) {
                    out = run(prefix, req, env);
                } else {
                    out = error(env, 404, "接口不存在: " + req.path);
                }
            } else {
                out = run(h, req, env);
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                for (Map.Entry<String, String> e : raw.headers.entrySet()) {
                    ex.getResponseHeaders().set(e.getKey(), e.getValue());
                }
                send(ex, raw.status, raw.contentType, raw.body);
            } else {
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Handlers registered with a trailing slash serve every path below it ("+id" paths, files). */
    private Handler prefixHandler(String path) {
        String best = null;
        for (String key : handlers.keySet()) {
            if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : handlers.get(best);
    }

    // Handlers registered as "*/rest" serve the path rest and every path ending in "/rest".
    private String suffixKey(String path) {
        for (String key : handlers.keySet()) {
            if (key.startsWith("*/") && (path.equals(key.substring(2)) || path.endsWith(key.substring(1)))) {
                return key;
            }
        }
        return null;
    }

    private Object run(Handler h, Req req, Envelope env) {
        Object payload;
        try {
            payload = h.handle(req);
        } catch (Fail f) {
            return error(env, f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(env, 500, "服务异常: " + e);
        }
        if (payload instanceof Raw) {
            return payload;
        }
        String message = "操作成功";
        JsonObject extra = null;
        if (payload instanceof Reply) {
            Reply r = (Reply) payload;
            message = r.message == null ? message : r.message;
            extra = r.extra;
            payload = r.payload;
        }
        JsonElement body = payload == null ? JsonNull.INSTANCE : GSON.toJsonTree(payload);
        JsonObject o = new JsonObject();
        if (env == Envelope.CURRENT) {
            o.addProperty("code", 200);
            o.addProperty("message", message);
            o.add("result", body);
        } else if (env == Envelope.PAY) {
            o.addProperty("code", 200);
            o.addProperty("msg", message);
            o.add("data", body);
        } else if (env == Envelope.ICBC) {
            o.addProperty("return_code", IcbcPay.SUCCESS);
            o.addProperty("return_msg", message);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    o.add(e.getKey(), e.getValue());
                }
            }
        } else {
            o.addProperty("stautscode", 200);
            o.addProperty("msg", message);
            o.add("data", body);
        }
        if (extra != null) {
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    static JsonObject error(Envelope env, int code, String message) {
        JsonObject o = new JsonObject();
        if (env == Envelope.CURRENT) {
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.add("result", JsonNull.INSTANCE);
        } else if (env == Envelope.PAY) {
            o.addProperty("code", code);
            o.addProperty("msg", message);
            o.add("data", JsonNull.INSTANCE);
        } else if (env == Envelope.ICBC) {
            o.addProperty("return_code", String.valueOf(code));
            o.addProperty("return_msg", message);
        } else {
            o.addProperty("stautscode", code);
            o.addProperty("msg", message);
            o.add("data", JsonNull.INSTANCE);
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** A request as the handlers see it: query, form and JSON body fields merged in params. */
    public static class Req {
        public final String method;
        public final String path;
        public final JsonObject params = new JsonObject();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, Multipart.Part> files = new HashMap<>();
        public JsonElement json;
        public byte[] body;
        public final HttpExchange exchange;
        final StandInServer server;

        private Req(HttpExchange ex, StandInServer server) {
            this.exchange = ex;
            this.server = server;
            this.method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            this.path = decode(p);
        }

        static Req read(HttpExchange ex, StandInServer server) throws IOException {
            Req r = new Req(ex, server);
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            for (Map.Entry<String, String> e : r.query.entrySet()) {
                r.params.addProperty(e.getKey(), e.getValue());
            }
            r.body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (r.body.length > 0) {
                if (type.startsWith("multipart/")) {
                    Multipart.parse(r, type);
                } else if (type.contains("json")) {
                    try {
                        r.json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
                        if (r.json.isJsonObject()) {
                            for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                                r.params.add(e.getKey(), e.getValue());
                            }
                        }
                    } catch (RuntimeException ignored) {
                        // not JSON after all: left in body
                    }
                } else if (type.contains("x-www-form-urlencoded")) {
                    Map<String, String> form = new HashMap<>();
                    parseForm(new String(r.body, StandardCharsets.UTF_8), form);
                    for (Map.Entry<String, String> e : form.entrySet()) {
                        r.params.addProperty(e.getKey(), e.getValue());
                    }
                }
            }
            return r;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The token the app sends: its headers, else the legacy access_token field. */
        public String token() {
            for (String h : new String[]{"X-Access-Token", "jwt-access-token", "Authorization"}) {
                String v = header(h);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return str("access_token");
        }

        public boolean has(String key) {
            JsonElement e = params.get(key);
            return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
        }

        public String str(String key) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String key, String def) {
            String s = str(key);
            return s == null || s.isEmpty() ? def : s;
        }

        public int num(String key, int def) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The request's fields as a record to store. */
        public JsonObject record() {
            return params.deepCopy();
        }

        /** The server's own address, for URLs it hands back. */
        public String base() {
            return server.base;
        }

        public Store store() {
            return server.store;
        }

        public StandInServer server() {
            return server;
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k), decode(v));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }

    /**
     * The README's start command: runs the stand-in until the process ends and prints the three
     * roots to store in the app's URL setting (SERVICE_URL, PAY_SERVICE_URL, H5URL).
     */
    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer().start();
        System.out.println("SERVICE_URL=" + s.serviceUrl());
        System.out.println("PAY_SERVICE_URL=" + s.payServiceUrl());
        System.out.println("H5URL=" + s.h5Url());
        Thread.currentThread().join();
    }

    /**
     * Sends the user a system message (the legacy Mine tab's 消息中心), unread, as the platform's
     * staff send their notices; no screen of the app sends one. Only a test calls this.
     */
    public void sendSystemMessage(String userId, String title, String content) {
        JsonObject vo = new JsonObject();
        vo.addProperty("title", title);
        vo.addProperty("content", content);
        vo.addProperty("createTime", Store.now());
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("status", 1);
        m.add("messageVo", vo);
        store.insert(Market.SYS_MESSAGES.table, m, "id");
    }

    /**
     * Sends the user a message of the current generation's list (type 10 a notice of the platform's
     * staff, 20 an interaction that the platform's H5 pages report), unread; no screen of the app
     * sends one. Only a test calls this; returns the message as kept.
     */
    public JsonObject sendMessage(String userId, int type, String title, String content) {
        return store.notify(userId, type, title, content);
    }

    /**
     * Grants the herdsman the credit points of the platform's rule of this name (seed's integralRule:
     * 按时还款, 入厂交售), as the platform's staff record them; no screen of the app earns them. Only a test calls this.
     */
    public void grantPoints(String userId, String rule) {
        JsonObject r = store.first("integralRule", "name", rule);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("integralTypeId", r.get("id").getAsInt());
        o.addProperty("integralTypeName", rule);
        o.addProperty("integral", r.get("integral").getAsInt());
        o.addProperty("insertTime", Store.now());
        store.insert("herdsmanIntegral", o, "id");
    }

    /**
     * Puts num of the goods into the user's goods cart, as the goods page does (feed/goodsDetail/goods,
     * an H5 page of the platform that the app only hosts); no native screen of the app adds to this cart.
     * The row is the goods record's: its store, price, unit and stock (supplyNumber); the seed's goods set
     * no minimum, so one. Only a test calls this.
     */
    public void addToCart(String userId, String goodsId, int num) {
        JsonObject g = store.first(Shop.GOODS.table, "goodsId", goodsId);
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        for (String k : new String[]{"goodsId", "goodsName", "storeId", "storeName", "unitName"}) {
            c.add(k, g.get(k));
        }
        c.addProperty("smallImg", Store.s(g, "small"));
        c.addProperty("price", Double.parseDouble(Store.s(g, "price")));
        c.addProperty("num", num);
        c.addProperty("salesModel", 1);
        c.addProperty("supplyNumber", Integer.parseInt(Store.s(g, "quantity")));
        c.addProperty("isStock", 1);
        store.insert(Shop.CART.table, c, "cartId");
    }

    /**
     * Puts num head of a market listing into the user's cow-shop cart, as the cow shop's H5 page does
     * (the platform's page, which the app only hosts); no native screen of the app adds to this cart.
     * The row is the listing's: kind, class, price, the head on offer (availableNumber) and its seller.
     * Only a test calls this.
     */
    public void addToCowCart(String userId, String releaseId, int num) {
        JsonObject l = store.first(Listings.RELEASE.table, "releaseId", releaseId);
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("goodsLivestockId", releaseId);
        c.addProperty("goodsLivestockNum", num);
        c.add("availableNumber", l.get("num"));
        c.add("shopId", l.get("userId"));
        c.add("shopName", l.get("userName"));
        c.add("shopDetailAddress", l.get("addr"));
        c.add("livestockTypeId", l.get("livestockTypeId"));
        c.add("livestockVarietyId", l.get("varietiesId"));
        c.add("livestockVariety", l.get("varietiesName"));
        c.add("livestockVarietyTypeId", l.get("livestockCategoryId"));
        c.add("livestockVarietyType", l.get("categoryName"));
        c.add("livestockWeight", l.get("weight"));
        c.add("livestockAge", l.get("monthAge"));
        c.add("livestockImg", l.get("images"));
        c.add("minUnitPrice", l.get("price"));
        c.add("maxUnitPrice", l.get("price"));
        store.insert(Shop.COW_CART.table, c, "cartId");
    }

    /** The company's staff publish today's purchase plan for this many head at this price (yuan per kg), none booked yet; only a test calls this. */
    public void publishPlan(String companyId, int heads, String price) {
        JsonObject p = new JsonObject();
        p.addProperty("companyId", companyId);
        p.addProperty("companyName", Store.s(store.first("company", "id", companyId), "name"));
        p.addProperty("purchaseDate", Store.now());
        p.addProperty("purchaseNums", heads);
        p.addProperty("totalReslaughterNums", 0);
        p.addProperty("price", price);
        store.insert("assocPurchase", p, "id");
    }

    /** The platform's staff record the herdsman's sheep settled by the company, in fen, not yet cashed; only a test calls this. */
    public void settle(String userId, String companyId, long amountFen, long interestFen) {
        JsonObject s = new JsonObject();
        s.addProperty("userId", userId);
        // The herdsman's name and phone, from his account.
        JsonObject u = store.first("user", "userId", userId);
        s.addProperty("herdsmanName", LegacyMisc.name(u));
        s.addProperty("herdsmanPhone", Store.s(u, "phonenumber"));
        s.addProperty("companyName", Store.s(store.first("company", "id", companyId), "name"));
        s.addProperty("settlementAmount", amountFen);
        s.addProperty("cashInterest", interestFen);
        s.addProperty("herdsmanCashStatus", 1);
        s.addProperty("settlementDate", Store.now());
        store.insert("settlementDate", s, "id");
    }

    /**
     * The company and the herdsman sign a purchase agreement (合同) of this name for so many head,
     * valid until the date (yyyy-MM-dd), none delivered yet, as the platform records it (no screen
     * of the app makes one); only a test calls this.
     */
    public void signAgreement(String userId, String companyId, String name, int heads, String expiryDate) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("companyId", companyId);
        a.addProperty("agreementName", name);
        a.addProperty("jiaName", Store.s(store.first("company", "id", companyId), "name"));
        a.addProperty("yiName", LegacyMisc.name(store.first("user", "userId", userId)));
        a.addProperty("expiryDate", expiryDate);
        a.addProperty("num", heads);
        a.addProperty("excNum", 0);
        a.addProperty("code", "HT" + store.insert("agreement", a, "id").get("id").getAsString());
    }

    /** The platform's staff link a vet to the herdsman; only a test calls this. */
    public void addVet(String herdsmanUserId, String name, String mobile) {
        JsonObject v = new JsonObject();
        v.addProperty("herdsmanUserId", herdsmanUserId);
        v.addProperty("name", name);
        v.addProperty("mobile", mobile);
        store.insert("hippiater", v, "id");
    }
}
