/*
 * Registers the legacy account paths, and the steps the bank and payment platform would drive are
 * exposed as static methods that change the Store directly. bankOpens, bankCompletes and drawQuota
 * are the only code here that sets a balance, an authentication status or a quota. Each path reads
 * the caller's e-account through account, which finds the first bsbAccount row holding the
 * caller's userId.
 */
package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the legacy account and bank
// paths. The user's bank e-account (opened and bound on the bank's pages), bank cards, balances,
// transactions, and the pay, recharge and withdraw steps. Money never moves here: every step that
// would move it answers the bank's or payment platform's page (a page of this stand-in's H5 root)
// and leaves balances and orders as they were. Banks, branches and bank cities come from the seed.

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

final class Finance {

    static final Crud.Kind BSB_CARDS = Crud.kind("bsbCard", "id", true);
    static final Crud.Kind CARDS = Crud.kind("bankCard", "id", true);
    static final Crud.Kind TRANSACTIONS = Crud.kind("transaction", "id", true);

    private Finance() {
    }

    static void register(StandInServer server) {
        // --- the bank e-account and its cards ---
        server.on("nxmFBsbAccount/findBsbAccount", LEGACY, r -> {
            JsonObject a = account(r, false);
            JsonObject o = new JsonObject();
            o.add("nxmFBsbAccountVo", a);
            o.addProperty("cardStatus", a == null ? "0" : s(a, "cardStatus"));
            o.addProperty("authenticationStatus", a == null ? "0" : s(a, "authenticationStatus"));
            o.addProperty("authUrl", page(r, "bsb/auth"));
            return o;
        });
        server.on("nxmFUserBsbBankCard/bsOpenAccountP", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            if (account(r, false) != null) {
                throw new StandInServer.Fail(400, "您已开户");
            }
            for (String k : new String[]{"CustName", "CertNo", "MobileNo"}) {
                if (!r.has(k)) {
                    throw new StandInServer.Fail(400, "请完善开户信息");
                }
            }
            JsonObject a = r.record();
            a.remove("access_token");
            a.addProperty("userId", s(u, "userId"));
            a.addProperty("SubAcctNo", "62" + String.format("%014d", r.store().nextId()));
            a.addProperty("SubAcctName", r.str("CustName"));
            a.addProperty("cardStatus", "0");
            a.addProperty("authenticationStatus", "0");
            a.addProperty("Balance", "0.00");
            r.store().insert("bsbAccount", a, "id");
            return new StandInServer.Reply(page(r, "bsb/open?acct=" + s(a, "SubAcctNo")), "请在银行页面完成开户");
        });
        server.on("nxmFUserBsbBankCard/bindCardP", LEGACY, r -> {
            JsonObject a = account(r, true);
            if (!r.has("bindAcctNo")) {
                throw new StandInServer.Fail(400, "请输入银行卡号");
            }
            JsonObject c = Crud.addTo(r, BSB_CARDS);
            c.addProperty("flag", 0);
            c.addProperty("signing", 0);
            a.addProperty("cardStatus", "1");
            return new StandInServer.Reply(page(r, "bsb/bind?card=" + s(c, "id")), "请在银行页面完成绑卡");
        });
        server.on("nxmFUserBsbBankCard/queryPage", LEGACY, r -> Crud.listOf(r, BSB_CARDS, Crud.legacyPage("nxmFUserBsbBankCardList")));
        StandInServer.Handler auth = r -> {
            JsonObject a = account(r, true);
            JsonObject o = new JsonObject();
            o.addProperty("authenticationStatus", s(a, "authenticationStatus"));
            o.addProperty("cardStatus", s(a, "cardStatus"));
            o.addProperty("authUrl", page(r, "bsb/auth?acct=" + s(a, "SubAcctNo")));
            return o;
        };
        server.on("nxmFUserBsbBankCard/authenticationOther", LEGACY, auth);
        server.on("nxmFUserBsbBankCard/authenticationOtherNew", LEGACY, auth);
        server.on("nxmFUserBsbBankCard/deductionAgreement", LEGACY, r -> page(r, "bsb/sign?acct=" + s(account(r, true), "SubAcctNo")));
        server.on("nxmFUserBsbBankCard/unfreeCard", LEGACY, r -> {
            // Unbinds the card the list's row names (BindAcctNo); the caller's other cards stay.
            JsonObject a = account(r, true);
            JsonObject card = Crud.select(r, BSB_CARDS).stream().filter(x -> r.str("BindAcctNo", "").equals(s(x, "bindAcctNo"))).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(404, "银行卡不存在"));
            r.store().table(BSB_CARDS.table).remove(card);
            return page(r, "bsb/unfreeze?acct=" + s(a, "SubAcctNo"));
        });
        server.on("nxmFUserBsbBankCard/updateMoblieNYB", LEGACY, r -> {
            // UpdatePhoneActivity sends the login password and newMobileNo
            JsonObject a = account(r, true);
            if (!r.str("password", "").equals(s(Accounts.user(r), "password"))) {
                throw new StandInServer.Fail(400, "登录密码错误");
            }
            Accounts.checkPhone(r.str("newMobileNo"));
            a.addProperty("MobileNo", r.str("newMobileNo"));
            return new StandInServer.Reply(null, "修改成功");
        });
        StandInServer.Handler balance = r -> {
            JsonObject a = account(r, true);
            // balanceE is the quota (快贷) account: the quota left (drawQuota), in yuan as balanceY's.
            String yuan = r.path.endsWith("balanceE") ? BigDecimal.valueOf(quotaFen(r), 2).toPlainString() : s(a, "Balance");
            JsonObject body = new JsonObject();
            body.addProperty("SubAcctName", s(a, "SubAcctName"));
            body.addProperty("SubAcctNo", s(a, "SubAcctNo"));
            body.addProperty("Balance", yuan);
            body.addProperty("UseBalance", yuan);
            body.addProperty("CashBalance", yuan);
            body.addProperty("FreezeBalance", "0.00");
            JsonObject o = new JsonObject();
            o.add("bodyjson", body);
            return o;
        };
        server.on("nxmFUserBsbBankCard/balanceY", LEGACY, balance);
        server.on("nxmFUserBsbBankCard/balanceE", LEGACY, balance);
        server.on("nxmFUserBsbBankCard/recharge", LEGACY, r -> {
            JsonObject a = account(r, true);
            Crud.find(r, BSB_CARDS, r.str("CardId"));
            String amount = Orders.money(r.str("RealPayAmt")).toPlainString();
            return new StandInServer.Reply(page(r, "bsb/recharge?acct=" + s(a, "SubAcctNo") + "&amount=" + amount), "请在银行页面完成充值");
        });
        server.on("nxmFUserBsbBankCard/withdraw", LEGACY, r -> {
            JsonObject a = account(r, true);
            Crud.find(r, BSB_CARDS, r.str("CardId"));
            BigDecimal amount = Orders.money(r.str("Amount"));
            if (amount.signum() <= 0) {
                throw new StandInServer.Fail(400, "请输入提现金额");
            }
            if (amount.compareTo(Orders.money(s(a, "Balance"))) > 0) {
                throw new StandInServer.Fail(400, "可用余额不足");
            }
            return new StandInServer.Reply(page(r, "bsb/withdraw?acct=" + s(a, "SubAcctNo") + "&amount=" + amount.toPlainString()), "请在银行页面完成提现");
        });
        server.on("nxmBankHead/queryPage", LEGACY, r -> Crud.listOf(r, Crud.kind("bankHead", "id", false), Crud.legacyPage("nxmBankHeadList")));
        server.on("nxmBsbBankno/queryPage", LEGACY, r -> {
            // The branch search sends the typed words as bankName: the branches whose name holds them.
            String key = r.str("bankName", "");
            r.params.remove("bankName");
            List<JsonObject> all = Crud.select(r, Crud.kind("bankBranch", "id", false));
            all.removeIf(x -> !String.valueOf(s(x, "bankName")).contains(key));
            int p = r.num("p", 1);
            int size = r.num("r", 0);
            return Crud.legacyPage("nxmBsbBanknoList").wrap(r, all, Store.page(all, p, size), p, size);
        });
        server.on("nxmBsbCity/queryPage", LEGACY, r -> Crud.listOf(r, Crud.kind("bankCity", "id", false), Crud.legacyPage("nxmBsbCityList")));

        // --- plain bank cards (settlement) ---
        server.on("nxmFUserBankCard/query", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("nxmFUserBankCardList", Store.array(Crud.select(r, CARDS)));
            return o;
        });
        server.on("nxmFUserBankCard/remove/", LEGACY, r -> {
            // Removes the card once the SMS code (nxmFUser/sendSMSByType) sent to the user's phone is given.
            JsonObject card = Crud.find(r, CARDS, r.path.substring("nxmFUserBankCard/remove/".length()));
            if (!r.store().useSmsCode(s(Accounts.user(r), "phonenumber"), r.str("checkCode"))) {
                throw new StandInServer.Fail(400, "验证码错误");
            }
            r.store().table(CARDS.table).remove(card);
            return new StandInServer.Reply(null, "删除成功");
        });

        // --- balances and transactions ---
        server.on("nxmFAccount/getUserAccount", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("id", s(u, "userId"));
            o.addProperty("name", s(u, "nickName"));
            o.addProperty("phone", s(u, "phonenumber"));
            o.addProperty("cashBalance", cashFen(r));
            o.addProperty("billBalance", quotaFen(r));
            o.addProperty("loanBill", 0.0);
            o.addProperty("sheepMoneyLimit", 0.0);
            return o;
        });
        server.on("nxmFAccountTransaction/queryPage", LEGACY, r -> Crud.listOf(r, TRANSACTIONS, Crud.legacyPage("nxmFAccountTransactionList")));
        server.on("nxmFAccountTransaction/findById/", LEGACY,
                r -> Crud.find(r, TRANSACTIONS, r.path.substring("nxmFAccountTransaction/findById/".length())));
        server.on("nxmFPay/channel", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("cashBalance", cashFen(r));
            o.addProperty("billBalance", quotaFen(r));
            // The platform's pay channel for the business sent (seed): HF (SMS code) or ABC (bank page).
            o.add("channelVo", r.store().first("payChannel", "businessType", r.str("businessType")));
            return o;
        });

        // --- paying: the payment platform's page, nothing paid here ---
        StandInServer.Handler pay = r -> {
            Accounts.user(r);
            String what = r.path.substring(r.path.indexOf('/') + 1);
            return cashier(r, what.replace('/', '_') + "&amount=" + r.str("amount", ""));
        };
        for (String p : new String[]{"nxmFPay/pay", "nxmFPay/settlement"}) {
            server.on(p, LEGACY, pay);
        }
        server.on("nxmFPay/hfPay/", LEGACY, r -> {
            // The code sent to the payer's phone confirms his pay step (hf); its page is the payment platform's.
            JsonObject step = Crud.find(r, Crud.kind("hfPay", "id", true), r.path.substring("nxmFPay/hfPay/".length()));
            if (!r.store().useSmsCode(s(Accounts.user(r), "phonenumber"), r.str("smsCode"))) {
                throw new StandInServer.Fail(400, "验证码错误");
            }
            JsonObject o = new JsonObject();
            o.addProperty("hf", step.get("id").getAsLong());
            return o;
        });
        // A car or insurance order's page names the caller's own order; the car's amount is the one
        // typed (PayCarActivity, fen), the policy's its own (in fen as kept: PayInsuranceActivity sends whole yuan).
        server.on("nxmFPay/carOrderPayNYB", LEGACY, r -> orderPage(r, "carOrder", r.str("carOrderId"), null));
        server.on("nxmFPay/insuranceOrderPayNYB", LEGACY, r -> orderPage(r, "insuranceOrder", r.str("insuranceOrderId"), "amount"));
    }

    private static StandInServer.Reply orderPage(StandInServer.Req r, String table, String id, String amountKey) {
        JsonObject order = Crud.find(r, Crud.kind(table, "id", true), id);
        String amount = amountKey == null ? r.str("amount", "") : s(order, amountKey);
        return cashier(r, table + "=" + s(order, "id") + "&amount=" + amount);
    }

    /** The payment platform's page for what the query names, nothing paid here: the Pay* screens read it from data.url. */
    static StandInServer.Reply cashier(StandInServer.Req r, String query) {
        JsonObject o = new JsonObject();
        o.addProperty("url", page(r, "nyb/pay?" + query));
        return new StandInServer.Reply(o, "请在支付页面完成操作");
    }

    /** The bank confirms the user's e-account, opened on its pages: verified (authenticationStatus 1). */
    static void bankOpens(Store store, String userId) {
        store.first("bsbAccount", "userId", userId).addProperty("authenticationStatus", "1");
    }

    /**
     * The bank reports the user's recharge (businessType 1, in) or withdrawal (6, out) of the
     * balance account done: the balance moves and the transaction is recorded, amounts in fen.
     */
    static void bankCompletes(Store store, String userId, int businessType, String yuan) {
        JsonObject a = store.first("bsbAccount", "userId", userId);
        BigDecimal amount = new BigDecimal(yuan);
        boolean out = businessType == 6;
        BigDecimal balance = Orders.money(s(a, "Balance")).add(out ? amount.negate() : amount).setScale(2, java.math.RoundingMode.HALF_UP);
        a.addProperty("Balance", balance.toPlainString());
        JsonObject t = new JsonObject();
        t.addProperty("userId", userId);
        t.addProperty("businessType", businessType);
        // 1 is money going out (TranscationDetailActivity).
        t.addProperty("type", out ? 1 : 2);
        t.addProperty("accountType", 1);
        t.addProperty("traceAccountType", 1);
        t.addProperty("paymentType", 1);
        t.addProperty("amount", amount.movePointRight(2).longValue());
        t.addProperty("cashBalance", balance.movePointRight(2).longValue());
        t.addProperty("transactionTime", Store.now());
        t.addProperty("transactionCode", "T" + store.nextId());
        store.insert(TRANSACTIONS.table, t, "id");
    }

    /**
     * The bank reports a draw on the user's credit quota (快贷) for a completed deal: a repayment awaiting
     * him (LimitOffActivity), amounts in fen, with the quota left after it and the bank's rate.
     */
    static void drawQuota(Store store, String userId, String orderCode, long amountFen, long quotaLeftFen, String rate) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("orderCode", orderCode);
        p.addProperty("amount", amountFen);
        p.addProperty("paymentAmount", amountFen);
        p.addProperty("billBalance", quotaLeftFen);
        p.addProperty("rate", rate);
        p.addProperty("pay", true);
        p.addProperty("transactionTime", Store.now());
        p.addProperty("transactionCode", "T" + store.insert("accountPayment", p, "id").get("id").getAsString());
    }

    /** The caller's e-account balance (kept in yuan, as the bank reports it) in fen, as the pay screens read it. */
    private static long cashFen(StandInServer.Req r) {
        JsonObject a = account(r, false);
        return a == null ? 0 : Orders.money(s(a, "Balance")).movePointRight(2).longValue();
    }

    /** The credit quota (快贷) left that the bank last reported to the caller (drawQuota), in fen. */
    private static long quotaFen(StandInServer.Req r) {
        String uid = s(Accounts.user(r), "userId");
        List<JsonObject> l = r.store().where("accountPayment", o -> uid.equals(s(o, "userId")));
        return l.isEmpty() ? 0 : l.get(l.size() - 1).get("billBalance").getAsLong();
    }

    /** The caller's bank e-account; a 400 envelope when there is none and one is required. */
    static JsonObject account(StandInServer.Req r, boolean required) {
        String uid = s(Accounts.user(r), "userId");
        List<JsonObject> l = r.store().where("bsbAccount", o -> uid.equals(s(o, "userId")));
        if (l.isEmpty() && required) {
            throw new StandInServer.Fail(400, "请先开通银行账户");
        }
        return l.isEmpty() ? null : l.get(0);
    }

    static String page(StandInServer.Req r, String route) {
        return r.server().h5Url() + route;
    }
}
