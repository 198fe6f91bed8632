package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the rest of the legacy (nxm*)
// paths. Herdsman and merchant profiles, vehicles, insurance, credit quota and loans, repayments
// and settlements, credit points, slaughter reservations and contracts, purchase check-ins and
// the enterprise's intake and settlement, members and income, vets, prices and platform totals.
// Lists and records answer under the keys the screens' beans name. Steps that would move money
// answer the payment platform's page and pay nothing.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

final class LegacyMisc {

    private LegacyMisc() {
    }

    /** A legacy list of the table under key, paged by p and r. */
    private static void list(StandInServer s, String path, String table, boolean own, String key) {
        s.on(path, LEGACY, r -> Crud.listOf(r, Crud.kind(table, "id", own), Crud.legacyPage(key)));
    }

    /** A legacy "+id" record of the table, wrapped under key (or plain when key is null). */
    private static void one(StandInServer s, String prefix, String table, boolean own, String key) {
        s.on(prefix, LEGACY, r -> {
            JsonObject row = Crud.find(r, Crud.kind(table, "id", own), r.path.substring(prefix.length()));
            if (key == null) {
                return row;
            }
            JsonObject o = new JsonObject();
            o.add(key, row);
            return o;
        });
    }

    /** A legacy array of the table under key. */
    private static void all(StandInServer s, String path, String table, String key) {
        s.on(path, LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add(key, Store.array(r.store().where(table, x -> Crud.matches(r, x))));
            return o;
        });
    }

    private static void add(StandInServer s, String path, String table, String message) {
        s.on(path, LEGACY, r -> {
            Crud.addTo(r, Crud.kind(table, "id", true));
            return new StandInServer.Reply(null, message);
        });
    }

    static void register(StandInServer server) {
        // --- herdsman and merchant profiles ---
        server.on("nxmHerdsman/getInfo", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("id", s(u, "userId"));
            o.addProperty("name", s(u, "nickName"));
            o.addProperty("phone", s(u, "phonenumber"));
            o.add("nxmHerdsman", mine(r, "herdsman"));
            return o;
        });
        server.on("nxmHerdsman/update", LEGACY, r -> {
            Store.merge(mine(r, "herdsman"), clean(r));
            return new StandInServer.Reply(null, "保存成功");
        });
        server.on("nxmHerdsman/findPasture", LEGACY, r -> {
            JsonObject o = new JsonObject();
            // The pasture tab reads a list and shows its first record.
            com.google.gson.JsonArray pastures = new com.google.gson.JsonArray();
            pastures.add(mine(r, "herdsmanPasture"));
            o.add("pasture", pastures);
            return o;
        });
        server.on("nxmHerdsmanPasture/addOrUpdate", LEGACY, r -> {
            Store.merge(mine(r, "herdsmanPasture"), clean(r));
            return new StandInServer.Reply(null, "保存成功");
        });
        server.on("nxmHerdsman/getImages", LEGACY, r -> {
            JsonObject h = mine(r, "herdsman");
            JsonObject o = new JsonObject();
            o.addProperty("herdsmanId", s(h, "userId"));
            // The photo tab reads images as an object of nine slots, saved by nxmHerdsman/update
            // as image1 and Image2..Image9.
            JsonObject images = new JsonObject();
            for (int i = 1; i <= 9; i++) {
                String v = s(h, "image" + i) != null ? s(h, "image" + i) : s(h, "Image" + i);
                images.addProperty("image" + i, v);
            }
            o.add("images", images);
            return o;
        });
        server.on("nxmConsumer/queryByUserId", LEGACY, r -> mine(r, "consumer"));
        server.on("nxmConsumer/update", LEGACY, r -> {
            Store.merge(mine(r, "consumer"), clean(r));
            return new StandInServer.Reply(null, "保存成功");
        });
        server.on("nxmConsumer/getImages", LEGACY, r -> {
            JsonObject c = mine(r, "consumer");
            JsonObject o = new JsonObject();
            o.addProperty("herdsmanId", s(c, "userId"));
            o.addProperty("images", s(c, "images"));
            return o;
        });
        server.on("nxmConsumer/updateImage", LEGACY, r -> {
            mine(r, "consumer").addProperty("images", r.str("images"));
            return new StandInServer.Reply(null, "保存成功");
        });
        all(server, "nxmAssoc/nlg/queryAll", "assoc", "nxmAssocList");
        all(server, "nlg/cbBaseGrade1/queryAllGrade1", "grade1", "cbBaseGrade1List");
        all(server, "nlg/cbBaseGrade1/queryGrade2ByGrade1Id", "grade2", "cbBaseGrade2List");
        all(server, "nlg/cbBaseGrade1/queryGrade3ByGrade2Id", "grade3", "cbBaseGrade3List");

        // --- prices, plans and platform totals ---
        list(server, "nxmCMaterialsPrice/nlg/chart", "materialsPrice", false, "companyPriceDataVoList");
        server.on("nxmTrend/nlg/trend", LEGACY, r -> {
            // PriceTrendBean: the dates, and per kind (type) its prices in the dates' order.
            List<String> dates = new java.util.ArrayList<>();
            java.util.Map<String, JsonArray> prices = new java.util.LinkedHashMap<>();
            for (JsonObject x : r.store().where("trend", x -> Crud.matches(r, x))) {
                if (!dates.contains(s(x, "date"))) {
                    dates.add(s(x, "date"));
                }
                prices.computeIfAbsent(s(x, "type"), k -> new JsonArray()).add(s(x, "price"));
            }
            JsonArray category = new JsonArray();
            prices.forEach((type, p) -> {
                JsonObject c = new JsonObject();
                c.addProperty("type", type);
                c.add("price", p);
                category.add(c);
            });
            JsonObject t = new JsonObject();
            t.add("date", Store.GSON.toJsonTree(dates));
            t.add("category", category);
            JsonObject o = new JsonObject();
            o.add("nxmTrendList", t);
            return o;
        });
        server.on("nxmCompany/nlg/frontTotalQuery", LEGACY, r -> {
            JsonObject t = new JsonObject();
            t.addProperty("herdsmanNum", r.store().table("user").size());
            t.addProperty("companyNum", r.store().table("company").size());
            t.addProperty("checkInNum", r.store().table(Home.CHECK_INS.table).size());
            t.addProperty("registeredHerdsmen", r.store().table("user").size());
            t.addProperty("cooperativeEnterprise", r.store().table("company").size());
            t.addProperty("buySheep", Home.heads(r));
            // Sums kept in fen, shown in 万元: paid shop orders and check-ins, what herdsmen were
            // paid, accepted loans (5), subsidies, paid orders of poverty-relief goods.
            List<JsonObject> paid = r.store().where(LegacyOrders.ORDERS.table, x -> x.get("status").getAsInt() != LegacyOrders.TO_PAY);
            BigDecimal herdsmen = Orders.total(r.store().table(Home.CHECK_INS.table), "totalPrice");
            t.addProperty("totalTrade", wan(Orders.total(paid, "finalPrice").add(herdsmen)));
            t.addProperty("makeMoneyForH", wan(herdsmen));
            t.addProperty("financialSupport", wan(Orders.total(r.store().where("loan", x -> "5".equals(s(x, "auditStatus"))), "auditPrice")));
            t.addProperty("governmentSubsidies", wan(Orders.total(r.store().table(Home.CHECK_INS.table), "totalSubsidy")));
            paid.removeIf(x -> !"1".equals(s(x, "povertyRelief")));
            t.addProperty("povertyFunds", wan(Orders.total(paid, "finalPrice")));
            JsonObject o = new JsonObject();
            o.add("nxmFrontTotalDataVo", t);
            return o;
        });
        server.on("nxmAssocPurchase/nlg/queryPage", LEGACY, r -> {
            // Each plan's remaining heads (surplusNums): planned, less what its bookings hold (a cancelled one, status 0, holds none).
            for (JsonObject plan : r.store().where("assocPurchase", x -> true)) {
                int booked = r.store().where("reservation", x -> s(plan, "id").equals(s(x, "purchasePlanId")) && !"0".equals(s(x, "status")))
                        .stream().mapToInt(x -> x.get("reservationNums").getAsInt()).sum();
                plan.addProperty("surplusNums", plan.get("purchaseNums").getAsInt() - booked);
            }
            return Crud.listOf(r, Crud.kind("assocPurchase", "id", false), Crud.legacyPage("nxmAssocPurchaseList"));
        });
        server.on("nxmCPurChasePlan/nlg/queryPageByNum", LEGACY, r -> {
            // 收购排行: the companies by the heads they checked in, largest first.
            java.util.Map<String, JsonObject> ranks = new java.util.HashMap<>();
            for (JsonObject in : r.store().where(Home.CHECK_INS.table, x -> true)) {
                JsonObject rank = ranks.computeIfAbsent(s(in, "companyId"), k -> new JsonObject());
                rank.addProperty("companyName", s(in, "companyName"));
                rank.addProperty("totalReslaughterNums", (rank.has("totalReslaughterNums") ? rank.get("totalReslaughterNums").getAsInt() : 0) + in.get("butcherNums").getAsInt());
            }
            List<JsonObject> all = new java.util.ArrayList<>(ranks.values());
            all.sort(java.util.Comparator.comparingInt((JsonObject x) -> x.get("totalReslaughterNums").getAsInt()).reversed());
            return Crud.paged(r, all, Crud.legacyPage("nxmCPurChasePlanList"));
        });
        server.on("nxmCompany/nlg/queryNearCompany", LEGACY, r -> {
            // The discount shops within NEAR_METRES of the sent position, nearest first, under
            // the names AroundDiscountListBean reads.
            List<JsonObject> near = new java.util.ArrayList<>();
            for (JsonObject x : nearest(r, r.store().where("company", x -> x.has("discount") && Crud.matches(r, x)))) {
                if (x.get("distance").getAsDouble() <= NEAR_METRES) {
                    x.addProperty("companyName", s(x, "name"));
                    x.addProperty("companyAddress", s(x, "address"));
                    near.add(x);
                }
            }
            int p = r.num("p", 1);
            int size = r.num("r", 10);
            JsonObject o = new JsonObject();
            o.add("nxmInsuranceCompanyList", Store.array(Store.page(near, p, size)));
            List<JsonObject> d = r.store().table("discount");
            o.addProperty("discountPrice", d.isEmpty() ? null : s(d.get(0), "discountPrice"));
            return o;
        });
        server.on("back/nxmSamc/nlg/queryPage", LEGACY, r -> {
            // The stations nearest the sent position first, each with its distance (metres), as findSamcByAddress.
            return Crud.paged(r, nearest(r, r.store().table("samc")), Crud.legacyPage("nxmSamc"));
        });
        one(server, "nxmCompany/nlg/findById/", "company", false, "nxmCompanyVo");

        // --- shop extras ---
        server.on("nxmProduct/nlg/productById/", LEGACY, r -> {
            String seller = r.path.substring("nxmProduct/nlg/productById/".length());
            List<JsonObject> all = r.store().where(Shop.PRODUCTS.table, x -> seller.equals(s(x, "sellId")));
            return Crud.legacyPage("nxmProductList").wrap(r, all, all, 1, 0);
        });
        list(server, "nxmProductName/nlg/queryPage", "productName", false, "nxmProductNameList");
        server.on("cbCouponHerdsmanOwn/judgeHasCoupon", LEGACY, r -> {
            // The caller's unused coupons.
            String uid = s(Accounts.user(r), "userId");
            JsonObject o = new JsonObject();
            o.add("couponsList", Store.array(r.store().where("coupon", x -> uid.equals(s(x, "userId")) && "0".equals(s(x, "status")))));
            return o;
        });
        server.on("cbCouponHerdsmanOwn//nlg/queryProductCoupon/", LEGACY, r -> {
            String product = r.path.substring("cbCouponHerdsmanOwn//nlg/queryProductCoupon/".length());
            JsonObject o = new JsonObject();
            // The product page reads them as cbCouponProductList.
            o.add("cbCouponProductList", Store.array(r.store().where("couponTemplate", x -> product.equals(s(x, "productId")))));
            return o;
        });
        server.on("cbCouponHerdsmanOwn/queryPage", LEGACY, r -> {
            // My coupons (the Mine page's coupon list), newest first.
            String uid = s(Accounts.user(r), "userId");
            List<JsonObject> all = r.store().where("coupon", x -> uid.equals(s(x, "userId")));
            java.util.Collections.reverse(all);
            int p = r.num("p", 1);
            int size = r.num("r", 0);
            return Crud.legacyPage("cbCouponHerdsmanOwnListPage").wrap(r, all, Store.page(all, p, size), p, size);
        });
        server.on("cbCouponHerdsmanOwn/add", LEGACY, r -> {
            JsonObject t = r.store().first("couponTemplate", "id", r.str("couponId", r.str("id")));
            if (t == null) {
                throw new StandInServer.Fail(404, "优惠券不存在");
            }
            String uid = s(Accounts.user(r), "userId");
            if (!r.store().where("coupon", x -> uid.equals(s(x, "userId")) && s(t, "id").equals(s(x, "couponId"))).isEmpty()) {
                throw new StandInServer.Fail(400, "您已领取过该优惠券");
            }
            JsonObject c = t.deepCopy();
            c.addProperty("couponId", s(t, "id"));
            c.addProperty("userId", uid);
            c.addProperty("status", 0);
            c.addProperty("id", r.store().nextId());
            r.store().insert("coupon", c, "id");
            return new StandInServer.Reply(null, "领取成功");
        });
        server.on("cbBaseDict/queryByID/", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("cbBaseDictVo", r.store().first("cbBaseDict", "id", r.path.substring("cbBaseDict/queryByID/".length())));
            return o;
        });
        server.on("nxmOrder/findSamcByAddress", LEGACY, r -> {
            JsonObject o = new JsonObject();
            // The pickup stores nearest the sent position first, each with its distance (metres), a page (p, r) at a time.
            o.add("nxmSamcList", Store.array(Store.page(nearest(r, r.store().table("samc")), r.num("p", 1), r.num("r", 10))));
            return o;
        });
        server.on("nxmOrder/QRPay", LEGACY, r -> {
            Accounts.user(r);
            if (r.store().first("merchantQr", "idCode", r.str("idCode")) == null) {
                throw new StandInServer.Fail(400, "扫描的二维码不正确");
            }
            return new StandInServer.Reply(Finance.page(r, "nyb/pay?idCode=" + r.str("idCode") + "&amount=" + r.str("amount", "")), "请在支付页面完成支付");
        });

        // --- vehicles ---
        list(server, "nxmCarSpecifications/queryPage", "carSpecification", false, "nxmCarSpecificationsList");
        server.on("nxmCarOrder/add", LEGACY, r -> {
            JsonObject spec = r.store().first("carSpecification", "id", r.str("specificationsId", r.str("carSpecificationsId")));
            JsonObject o = Crud.addTo(r, Crud.kind("carOrder", "id", true));
            if (spec != null) {
                o.addProperty("price", s(spec, "price"));
                o.addProperty("specificationsName", s(spec, "name"));
            }
            o.addProperty("status", 1);
            // Not yet dispatched (carState 1) and unpaid (payment 1): the platform dispatches.
            o.addProperty("carState", 1);
            o.addProperty("payment", 1);
            return o.get("id").getAsLong();
        });
        list(server, "nxmCarOrder/queryPage", "carOrder", true, "nxmCarOrderList");
        server.on("nxmCarOrder/findById/", LEGACY, r -> {
            // CardRecordDetailBean: {carOrder: {carOrder: the booking, itemDataVoList: its vehicles}}.
            JsonObject row = Crud.find(r, Crud.kind("carOrder", "id", true), r.path.substring("nxmCarOrder/findById/".length()));
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            if (row.has("itemList") && row.get("itemList").isJsonArray()) {
                for (com.google.gson.JsonElement e : row.getAsJsonArray("itemList")) {
                    JsonObject spec = r.store().first("carSpecification", "id", s(e.getAsJsonObject(), "specificationsId"));
                    JsonObject item = new JsonObject();
                    item.addProperty("specifications", spec == null ? null : s(spec, "specifications"));
                    item.add("num", e.getAsJsonObject().get("num"));
                    items.add(item);
                }
            }
            JsonObject in = new JsonObject();
            in.add("carOrder", row);
            in.add("itemDataVoList", items);
            JsonObject o = new JsonObject();
            o.add("carOrder", in);
            return o;
        });
        server.on("nxmCarOrder/delete/", LEGACY, r -> {
            // ContractRecordDetailActivity's 删除合同 sends its agreement's id here too: either is removed.
            String id = r.path.substring("nxmCarOrder/delete/".length());
            Crud.Kind k = Crud.kind(r.store().first("agreement", "id", id) != null ? "agreement" : "carOrder", "id", true);
            r.store().table(k.table).remove(Crud.find(r, k, id));
            return null;
        });

        // --- insurance ---
        server.on("nxmCompany/queryAll", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("nxmInsuranceCompanyList", Store.array(r.store().table("insuranceCompany")));
            return o;
        });
        server.on("nxmInsuranceType/queryByCompanyId/", LEGACY, r -> {
            String company = r.path.substring("nxmInsuranceType/queryByCompanyId/".length());
            JsonObject o = new JsonObject();
            o.add("NxmInsuranceTypeList", Store.array(r.store().where("insuranceType", x -> company.equals(s(x, "companyId")))));
            return o;
        });
        server.on("nxmInsuranceCtaci/buy", LEGACY, r -> {
            JsonObject type = r.store().first("insuranceType", "id", r.str("typeId", r.str("insuranceTypeId")));
            JsonObject o = Crud.addTo(r, Crud.kind("insuranceOrder", "id", true));
            if (type != null) {
                // In fen, as the detail and pay screens divide it by 100; the list shows the type's name.
                o.addProperty("amount", s(type, "price"));
                o.addProperty("type", s(type, "typeName"));
                o.addProperty("insuranceTypeName", s(type, "typeName"));
                JsonObject company = r.store().first("insuranceCompany", "id", s(type, "companyId"));
                o.addProperty("insuranceCompanyName", company == null ? null : s(company, "companyName"));
            }
            o.addProperty("status", 1);
            return o.get("id").getAsLong();
        });
        list(server, "nxmInsuranceOrder/queryPage", "insuranceOrder", true, "nxmInsuranceOrderList");
        server.on("nxmInsuranceOrder/findById/", LEGACY, r -> {
            JsonObject o = Crud.find(r, Crud.kind("insuranceOrder", "id", true), r.path.substring("nxmInsuranceOrder/findById/".length()));
            // InsuranceDetailBean: orderVo {amount, status, nxmInsuranceCtaciVo: the policy's fields}.
            JsonObject order = new JsonObject();
            order.add("id", o.get("id"));
            order.add("amount", o.get("amount"));
            order.add("status", o.get("status"));
            order.add("nxmInsuranceCtaciVo", o);
            JsonObject w = new JsonObject();
            w.add("orderVo", order);
            w.add("tradeTransactionVo", null);
            return w;
        });

        // --- credit quota, loans, repayments, settlements ---
        list(server, "nxmFAccountQuotaApply/queryPage", "quotaApply", true, "nxmFAccountQuotaApplyList");
        server.on("nxmFAccountQuotaApply/add", LEGACY, r -> {
            JsonObject o = Crud.addTo(r, Crud.kind("quotaApply", "id", true));
            // The list names the applicant (his verified name, as the form shows it).
            o.addProperty("herdsmanName", name(Accounts.user(r)));
            o.addProperty("auditStatus", 0);
            o.addProperty("status", 1);
            o.addProperty("applyDate", Store.now());
            return new StandInServer.Reply(null, "申请已提交，请等待审核");
        });
        one(server, "nxmFAccountQuotaApply/queryByID/", "quotaApply", true, "NxmFAccountQuotaApplyVo");
        list(server, "nxmHerdsmanLoan/queryPage", "loan", true, "NxmHerdsmanLoanList");
        server.on("nxmHerdsmanLoan/add", LEGACY, r -> {
            JsonObject o = Crud.addTo(r, Crud.kind("loan", "id", true));
            // LoanApplyActivity sends the purpose as applySpplication; the list and detail read applyApplication.
            o.add("applyApplication", o.remove("applySpplication"));
            // The list names the applicant (his verified name, else his nickname).
            o.addProperty("herdsmanName", name(Accounts.user(r)));
            o.addProperty("auditStatus", 0);
            o.addProperty("applyTime", Store.now());
            return new StandInServer.Reply(null, "申请已提交，请等待审核");
        });
        one(server, "nxmHerdsmanLoan/findById/", "loan", true, null);
        Crud.delete(server, "nxmHerdsmanLoan/delete/", Crud.kind("loan", "id", true));
        server.on("nxmHerdsmanLoan/updateAuditStatus", LEGACY, r -> {
            // The applicant may withdraw (cancel) an application still under review, or accept
            // the approved terms (3), which makes the loan accepted (5).
            JsonObject o = Crud.find(r, Crud.kind("loan", "id", true), r.str("id"));
            if (o.get("auditStatus").getAsInt() == 3) {
                o.addProperty("auditStatus", 5);
                return new StandInServer.Reply(null, "操作成功");
            }
            if (o.get("auditStatus").getAsInt() != 0) {
                throw new StandInServer.Fail(400, "已审核的申请不能修改");
            }
            o.addProperty("auditStatus", r.num("auditStatus", 3));
            return new StandInServer.Reply(null, "操作成功");
        });
        list(server, "nxmFAccountPayment/queryPageWait", "accountPayment", true, "nxmFAccountPaymentList");
        one(server, "nxmFAccountPayment/findById/", "accountPayment", true, null);
        one(server, "nxmFAccountPayment/prePaymentCash/", "accountPayment", true, "nxmFAccountPaymentVo");
        server.on("nxmFAccountPayment/paymentCash/", LEGACY, r -> {
            // PayLimitActivity's repayment, with the payer's pay password, on the seeded channel (HF): a code
            // to his phone and his pay step (hf), which nxmFPay/hfPay takes with that code.
            JsonObject p = Crud.find(r, Crud.kind("accountPayment", "id", true), r.path.substring("nxmFAccountPayment/paymentCash/".length()));
            JsonObject u = payer(r);
            JsonObject o = new JsonObject();
            JsonObject step = new JsonObject();
            step.addProperty("userId", s(u, "userId"));
            step.addProperty("paymentId", s(p, "id"));
            o.addProperty("hf", r.store().insert("hfPay", step, "id").get("id").getAsLong());
            r.store().newSmsCode(s(u, "phonenumber"));
            return new StandInServer.Reply(o, "验证码已发送");
        });
        list(server, "nxmHerdsmanSettlementDate/queryPage", "settlementDate", true, "NxmHerdsmanSettlementDateList");
        one(server, "nxmHerdsmanSettlementDate/findById/", "settlementDate", true, null);
        server.on("nxmHerdsmanSettlementDate/settlementSheep", LEGACY, r -> {
            // PayCashActivity's cash-out of his settlement, with his pay password: under way (3) until the bank pays it.
            JsonObject d = Crud.find(r, Crud.kind("settlementDate", "id", true), r.str("settlementDateId"));
            payer(r);
            d.addProperty("herdsmanCashStatus", 3);
            return new StandInServer.Reply(null, "兑现申请已提交");
        });

        // --- credit points ---
        list(server, "nxmHerdsmanIntegral/infoQueryPage", "herdsmanIntegral", true, "NxmHerdsmanIntegralInfoList");
        server.on("nxmHerdsmanIntegral/info", LEGACY, r -> {
            int total = 0;
            for (JsonObject x : Crud.select(r, Crud.kind("herdsmanIntegral", "id", true))) {
                total += x.has("integral") ? x.get("integral").getAsInt() : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("integral", total);
            return o;
        });
        list(server, "nxmHerdsmanIntegralRule/queryPage", "integralRule", false, "nxmHerdsmanIntegralRuleList");

        // --- slaughter reservations and contracts ---
        list(server, "nxmHerdsmanReservation/queryPage", "reservation", true, "NxmCPurchaseList");
        StandInServer.Handler reservation = r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject res = Crud.find(r, Crud.kind("reservation", "id", false), id).deepCopy();
            // Once checked in (status 3), the check-in with its materials as checkInVo.materilasVos.
            JsonObject in = r.store().first(Home.CHECK_INS.table, "reservationId", id);
            if (in != null) {
                JsonObject vo = in.deepCopy();
                vo.add("materilasVos", in.get("checkInMaterilasList"));
                res.add("checkInVo", vo);
            }
            JsonObject o = new JsonObject();
            o.add("reservationVo", res);
            o.add("carOrderVo", r.store().first("carOrder", "reservationId", id));
            return o;
        };
        server.on("nxmHerdsmanReservation/add", LEGACY, r -> {
            // A booking on a slaughter plan (HerdsmanAppointActivity): waits for check-in (status 1).
            JsonObject plan = r.store().first("assocPurchase", "id", r.str("purchasePlanId"));
            JsonObject o = Crud.addTo(r, Crud.kind("reservation", "id", true));
            o.addProperty("status", 1);
            o.addProperty("reservationCode", "YY" + o.get("id").getAsString());
            o.addProperty("companyName", plan == null ? null : s(plan, "companyName"));
            // The plan's price, as the herdsman's (purchasePrice) and the company's (price) details read it.
            o.addProperty("purchasePrice", plan == null ? null : s(plan, "price"));
            o.addProperty("price", plan == null ? null : s(plan, "price"));
            // The plan's company checks the booking in from this herdsman (CheckInDetailActivity).
            JsonObject u = Accounts.user(r);
            o.addProperty("companyId", plan == null ? null : s(plan, "companyId"));
            o.addProperty("herdsmanId", s(u, "userId"));
            o.addProperty("herdsmanIdcord", s(u, "corprateIdNo"));
            o.addProperty("creatorTime", Store.now());
            return new StandInServer.Reply(null, "预约成功");
        });
        server.on("nxmHerdsmanReservation/findByIdTop/", LEGACY, reservation);
        server.on("nxmHerdsmanReservation/findById/", LEGACY, reservation);
        server.on("nxmHerdsmanReservation/cancle/", LEGACY, r -> {
            JsonObject res = Crud.find(r, Crud.kind("reservation", "id", true), r.path.substring("nxmHerdsmanReservation/cancle/".length()));
            // 0 is cancelled (ButcherRecordDetailActivity's labels; 3 is "entered the plant").
            res.addProperty("status", 0);
            return new StandInServer.Reply(null, "已取消预约");
        });
        list(server, "nxmAgreement/queryPage", "agreement", true, "nxmAgreementList");
        one(server, "nxmAgreement/findById/", "agreement", true, "nxmAgreementVo");

        // --- check-ins and settlement statements ---
        server.on("nxmCPurchaseCheckIn/queryPage", LEGACY, r -> {
            // The herdsman's own check-ins (his settlement statements).
            String uid = s(Accounts.user(r), "userId");
            List<JsonObject> all = r.store().where(Home.CHECK_INS.table, x -> uid.equals(s(x, "herdsmanUserId")) && Crud.matches(r, x));
            int n = r.num("p", 1);
            int size = r.num("r", 10);
            return Crud.legacyPage("NxmCPurchaseCheckInList").wrap(r, all, Store.page(all, n, size), n, size);
        });
        one(server, "nxmCPurchaseCheckIn/queryById/", Home.CHECK_INS.table, false, "nxmCPurchaseCheckIn");
        server.on("nxmHerdsman/queryPageForCheckIn", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            JsonObject o = new JsonObject();
            o.add("resultList", Store.array(r.store().where(Home.CHECK_INS.table, x -> uid.equals(s(x, "herdsmanUserId")))));
            return o;
        });
        // The meat (只) and skin (张) details of the day's check-ins, a task material's weighing.
        server.on("nxmHerdsman/queryPageForCheckIn2", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("resultList", Store.array(taskMaterials(r, x -> "只".equals(s(x, "unit")) && s(x, "creatorTime").startsWith(r.str("date", "")))));
            return o;
        });
        server.on("nxmHerdsman/queryPageForSheepskin", LEGACY, r -> {
            List<JsonObject> skins = taskMaterials(r, x -> "张".equals(s(x, "unit")) && s(x, "creatorTime").startsWith(r.str("date", "")));
            // Each row's grade (the material checked in) and, once the company settled it (updatePay: the
            // amount in whole yuan), the herdsman's amount and a piece's price in hundredths; their total.
            for (JsonObject x : skins) {
                JsonObject paid = settled(r.store().first(Home.CHECK_INS.table, "id", s(x, "butcherTaskId")), s(x, "materialsId"));
                long amount = paid == null ? 0 : paid.get("materialsPrice").getAsLong() * 100;
                x.addProperty("levelName", s(x, "materialsName"));
                x.addProperty("herdsmanPrice", amount);
                x.addProperty("price", amount / Math.max(1, x.get("nums").getAsLong()));
            }
            JsonObject o = new JsonObject();
            o.add("resultList", Store.array(skins));
            o.addProperty("nums", skins.stream().mapToInt(x -> x.get("nums").getAsInt()).sum());
            o.addProperty("price", skins.stream().mapToLong(x -> x.get("herdsmanPrice").getAsLong()).sum());
            return o;
        });
        server.on("nxmHerdsman/queryPageForTaskWeighing", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("resultList", Store.array(taskMaterials(r, x -> s(x, "butcherTaskId").equals(r.str("butcherTaskId")) && s(x, "materialsId").equals(r.str("materialsId")))));
            return o;
        });
        server.on("nxmHerdsman/queryForTaskMaterials", LEGACY, r -> {
            List<JsonObject> l = taskMaterials(r, x -> s(x, "id").equals(r.str("materialsId")));
            JsonObject o = new JsonObject();
            o.add("CbProduceButcherTaskMaterialsVo", l.isEmpty() ? null : l.get(0));
            return o;
        });

        // --- members and income ---
        server.on("nxmFUser/queryCustomers", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            JsonObject o = new JsonObject();
            // MyMemberListBean's names for the invited herdsmen.
            com.google.gson.JsonArray members = new com.google.gson.JsonArray();
            for (JsonObject x : r.store().where("user", x -> uid.equals(s(x, "pastorId")))) {
                JsonObject m = new JsonObject();
                m.addProperty("id", s(x, "userId"));
                m.addProperty("herdsmanName", name(x));
                m.addProperty("ctsPhone", s(x, "phonenumber"));
                m.addProperty("creatorTime", s(x, "createTime"));
                // The search (keys) finds a member by part of his name or phone.
                if (s(m, "herdsmanName").contains(r.str("keys", "")) || s(m, "ctsPhone").contains(r.str("keys", ""))) {
                    members.add(m);
                }
            }
            o.add("herdsmanList", members);
            return o;
        });
        server.on("nxmFUser/queryProfitStatistics", LEGACY, r -> {
            // IncomeStatisticBean: the inviter's reward (1% of his members' check-ins, 2% of their
            // shop orders, in yuan from the fen kept), done once paid, and how many members.
            String uid = s(Accounts.user(r), "userId");
            List<JsonObject> members = r.store().where("user", x -> uid.equals(s(x, "pastorId")));
            BigDecimal[] v = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject m : members) {
                String id = s(m, "userId");
                for (JsonObject x : r.store().where(Home.CHECK_INS.table, x -> id.equals(s(x, "herdsmanUserId")))) {
                    int i = "1".equals(s(x, "payStatus")) ? 0 : 1;
                    v[i] = v[i].add(tzReward(x));
                }
                for (JsonObject x : r.store().where(LegacyOrders.ORDERS.table, x -> id.equals(s(x, "userId")))) {
                    int i = x.get("status").getAsInt() != LegacyOrders.TO_PAY ? 2 : 3;
                    v[i] = v[i].add(Orders.money(s(x, "finalPrice")).multiply(new BigDecimal("0.0002")));
                }
            }
            JsonObject t = new JsonObject();
            t.addProperty("tzCompleteValue", yuan(v[0]));
            t.addProperty("tzNoCompleteValue", yuan(v[1]));
            t.addProperty("productCompleteValue", yuan(v[2]));
            t.addProperty("productNoCompleteValue", yuan(v[3]));
            t.addProperty("totalCompleteValue", yuan(v[0].add(v[2])));
            t.addProperty("totalNoCompleteValue", yuan(v[1].add(v[3])));
            t.addProperty("totalValue", yuan(v[0].add(v[1]).add(v[2]).add(v[3])));
            t.addProperty("nums", members.size());
            rates(t);
            JsonObject o = new JsonObject();
            o.add("TradeDataReturnVo", t);
            return o;
        });
        server.on("nxmFUser/querySingleProfitStatistics/", LEGACY, r -> {
            JsonObject o = new JsonObject();
            String id = r.path.substring("nxmFUser/querySingleProfitStatistics/".length());
            JsonObject t = trade(r, id);
            // MyMemberDetailBean's names: the member, his trade and the inviter's reward on it.
            JsonObject u = r.store().first("user", "userId", id);
            t.addProperty("name", u == null ? null : name(u));
            t.addProperty("telephone", u == null ? null : s(u, "phonenumber"));
            t.addProperty("creatorTime", u == null ? null : s(u, "createTime"));
            t.addProperty("tzValue", s(t, "tzAmount"));
            t.addProperty("productValue", s(t, "productAmount"));
            rates(t);
            t.addProperty("totalCompleteValue", new BigDecimal(s(t, "tzAmount")).multiply(new BigDecimal("0.01"))
                    .add(new BigDecimal(s(t, "productAmount")).multiply(new BigDecimal("0.02"))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            o.add("HerdsmanTradeDataReturnVo", t);
            return o;
        });
        server.on("nxmFUser/queryTzList", LEGACY, r -> Crud.listOf(r, Crud.kind(Home.CHECK_INS.table, "id", false), Crud.legacyPage("nxmCPurchaseCheckInList")));
        server.on("nxmFUser/queryProductOrderList", LEGACY, r -> Crud.listOf(r, LegacyOrders.ORDERS, Crud.legacyPage("nxmOrderList")));
        // MemberRecordFragment: a member's check-ins or shop orders, path .../id/year/month/day
        // ("-1" where not chosen), sums in fen.
        server.on("nxmFUser/queryTzList/", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("nxmCPurchaseCheckInVoList", Store.array(memberRecords(r, "nxmFUser/queryTzList/", Home.CHECK_INS.table, "herdsmanUserId", "creatorTime")));
            return o;
        });
        server.on("nxmFUser/queryProductOrderList/", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("NxmOrderVoList", Store.array(memberRecords(r, "nxmFUser/queryProductOrderList/", LegacyOrders.ORDERS.table, "userId", "createTime")));
            return o;
        });
        server.on("nxmFUser/queryTzDetails/", LEGACY, r -> {
            JsonObject in = Crud.find(r, Home.CHECK_INS, r.path.substring("nxmFUser/queryTzDetails/".length())).deepCopy();
            // The reward rows: the rates and the inviter's reward on this check-in, as the statistics reckon them.
            rates(in);
            in.addProperty("totalValue", yuan(tzReward(in)));
            JsonObject o = new JsonObject();
            o.add("nxmCPurchaseCheckInVo", in);
            return o;
        });
        server.on("nxmFUser/queryProductOrderDetails/", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("NxmOrderVo", r.store().first(LegacyOrders.ORDERS.table, "id", r.path.substring("nxmFUser/queryProductOrderDetails/".length())));
            return o;
        });

        // --- vets ---
        server.on("nxmHerdsman/queryAllHippiaterList", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            JsonObject o = new JsonObject();
            o.add("nxmBUserVoList", Store.array(r.store().where("hippiater", x -> uid.equals(s(x, "herdsmanUserId")))));
            return o;
        });
        server.on("nxmHerdsman/cancelHippiater/", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            String id = r.path.substring("nxmHerdsman/cancelHippiater/".length());
            if (!r.store().table("hippiater").removeIf(x -> uid.equals(s(x, "herdsmanUserId")) && id.equals(s(x, "id")))) {
                throw new StandInServer.Fail(404, "记录不存在");
            }
            return new StandInServer.Reply(null, "已解除");
        });

        // --- the enterprise: intake and settlement ---
        server.on("nxmFUser/cname", LEGACY, r -> {
            JsonObject c = company(r);
            return s(c, "name");
        });
        server.on("nxmHerdsmanReservation/qForCompany", LEGACY, r -> {
            // The company's bookings (flag 1) and its check-ins made without one (flag 2), under
            // the names CheckInSuperRecycleAdapter reads.
            String cid = s(company(r), "id");
            List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonObject x : r.store().where("reservation", x -> cid.equals(s(x, "companyId")) && Crud.matches(r, x))) {
                JsonObject row = x.deepCopy();
                row.addProperty("flag", 1);
                all.add(row);
            }
            for (JsonObject x : r.store().where(Home.CHECK_INS.table, x -> cid.equals(s(x, "companyId")) && r.store().first("reservation", "id", s(x, "reservationId")) == null)) {
                JsonObject row = new JsonObject();
                row.add("id", x.get("id"));
                row.add("herdsmanName", x.get("herdsmanName"));
                row.add("reservationTime", x.get("creatorTime"));
                row.add("reservationNums", x.get("materialsNums"));
                row.addProperty("status", 3);
                row.addProperty("flag", 2);
                if (Crud.matches(r, row)) {
                    all.add(row);
                }
            }
            int n = r.num("p", 1);
            int size = r.num("r", 10);
            return Crud.legacyPage("nxmHerdmanReservationAndChenkInVoList").wrap(r, all, Store.page(all, n, size), n, size);
        });
        server.on("nxmHerdsman/getByPhoneOrIdcard", LEGACY, r -> {
            String key = r.str("phoneOrIdcard", r.str("phone", r.str("idcard", "")));
            JsonObject u = r.store().first("user", "phonenumber", key);
            if (u == null) {
                u = r.store().first("user", "corprateIdNo", key);
            }
            if (u == null) {
                throw new StandInServer.Fail(404, "未找到该牧民");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s(u, "userId"));
            o.addProperty("herdsmanName", name(u));
            o.addProperty("idcard", s(u, "corprateIdNo"));
            return o;
        });
        server.on("nxmCMaterials/findByCompany", LEGACY, r -> {
            String cid = s(company(r), "id");
            // The check-in screens read the material's name as materialsName.
            List<JsonObject> materials = r.store().where("materials", x -> cid.equals(s(x, "companyId")));
            materials.forEach(x -> x.addProperty("materialsName", s(x, "name")));
            return Store.array(materials);
        });
        server.on("nxmAssocPurchase/today", LEGACY, r -> {
            // Today's purchase plan (the first of the day), or none.
            String today = Store.now().substring(0, 10);
            List<JsonObject> plans = r.store().where("assocPurchase", x -> String.valueOf(s(x, "purchaseDate")).startsWith(today));
            return plans.isEmpty() ? null : plans.get(0);
        });
        server.on("nxmCPurchaseCheckIn/add", LEGACY, r -> {
            JsonObject c = company(r);
            JsonObject in = r.record();
            in.remove("access_token");
            // The check-in screens post {checkIn, checkInMaterilasList}: the record is checkIn's
            // fields with the materials list.
            if (in.has("checkIn") && in.get("checkIn").isJsonObject()) {
                JsonObject body = in.remove("checkIn").getAsJsonObject();
                body.entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
            }
            JsonObject herdsman = r.store().first("user", "userId", s(in, "herdsmanId"));
            if (herdsman == null) {
                throw new StandInServer.Fail(400, "请选择牧民");
            }
            in.addProperty("companyId", s(c, "id"));
            in.addProperty("companyName", s(c, "name"));
            in.addProperty("herdsmanUserId", s(herdsman, "userId"));
            in.addProperty("herdsmanName", name(herdsman));
            in.addProperty("payStatus", 0);
            in.addProperty("subsidySum", 0);
            // Checked in (1) today.
            in.addProperty("status", 1);
            in.addProperty("creatorTime", Store.now());
            in.add("useTzClient", c.get("useTzClient"));
            in.add("checkInNums", in.get("materialsNums"));
            // The heads go to slaughter (the materials counted in 只), the skins (in 张) are
            // counted apart; each material checked in is a task material of the slaughterhouse.
            int heads = 0;
            int skins = 0;
            for (JsonElement e : in.getAsJsonArray("checkInMaterilasList")) {
                JsonObject m = e.getAsJsonObject();
                String unit = s(r.store().first("materials", "id", s(m, "materialsId")), "unit");
                int n = m.get("materialsNums").getAsInt();
                heads += "只".equals(unit) ? n : 0;
                skins += "张".equals(unit) ? n : 0;
                m.addProperty("taskMaterialsId", r.store().nextId());
            }
            in.addProperty("butcherNums", heads);
            in.addProperty("sheepkinNums", skins);
            in.addProperty("id", r.store().nextId());
            // A check-in made on a booking carries the booking's code; one made directly gets its own.
            if (s(in, "checkInCode") == null) {
                in.addProperty("checkInCode", "RC" + s(in, "id"));
            }
            JsonObject res = r.store().first("reservation", "id", s(in, "reservationId"));
            if (res != null) {
                // 3: entered the plant.
                res.addProperty("status", 3);
            }
            r.store().insert(Home.CHECK_INS.table, in, "id");
            return in.get("id").getAsLong();
        });
        one(server, "nxmCPurchaseCheckIn/checkInById/", Home.CHECK_INS.table, false, "checkInDataVo");
        server.on("nxmCPurchaseCheckIn/queryPagePay", LEGACY, r -> {
            String cid = s(company(r), "id");
            List<JsonObject> all = r.store().where(Home.CHECK_INS.table, x -> cid.equals(s(x, "companyId")) && Crud.matches(r, x));
            int n = r.num("p", 1);
            int size = r.num("r", 10);
            return Crud.legacyPage("nxmCPurchaseCheckInList").wrap(r, all, Store.page(all, n, size), n, size);
        });
        for (String p : new String[]{"nxmCPurchaseCheckIn/findChekInById/", "nxmCPurchaseCheckIn/findPayById/", "nxmSubsidy/findByChenkIn/"}) {
            server.on(p, LEGACY, r -> {
                JsonObject in = Crud.find(r, Home.CHECK_INS, r.path.substring(p.length()));
                JsonObject o = new JsonObject();
                o.add("checkIn", in);
                o.add("nxmHerdsmanReservation", r.store().first("reservation", "id", s(in, "reservationId")));
                JsonArray materials = new JsonArray();
                if (in.has("checkInMaterilasList") && in.get("checkInMaterilasList").isJsonArray()) {
                    for (JsonElement m : in.getAsJsonArray("checkInMaterilasList")) {
                        JsonObject row = m.getAsJsonObject().deepCopy();
                        if (!row.has("id")) {
                            row.add("id", row.get("materialsId"));
                        }
                        // Settled (updatePay): the weight and amount typed, in the hundredths the paid detail reads.
                        JsonObject paid = settled(in, s(row, "id"));
                        if (paid != null) {
                            row.addProperty("materialsWeight", paid.get("materialsWeight").getAsLong() * 100);
                            row.addProperty("materialsPrice", paid.get("materialsPrice").getAsLong() * 100);
                        }
                        materials.add(row);
                    }
                }
                o.add("checkInMaterilasList", materials);
                // The subsidies settled, sent in cents (subsidySingle a head, subsidyPrice the amount); the paid detail shows yuan.
                JsonArray subsidies = new JsonArray();
                for (JsonElement e : in.has("settledSubsidies") ? in.getAsJsonArray("settledSubsidies") : new JsonArray()) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("subsidyType", sent.get("subsidyType"));
                    item.addProperty("subsidySum", sent.get("subsidySingle").getAsLong() / 100);
                    item.addProperty("subsidySingle", new BigDecimal(s(sent, "subsidyPrice")).movePointLeft(2).toPlainString());
                    subsidies.add(item);
                }
                o.add("nxmSubsidyItemVoList", subsidies);
                o.add("companyNxmSubsidyVo", null);
                o.add("countryNxmSubsidyVo", null);
                o.add("nxmCarOrderVo", null);
                return o;
            });
        }
        server.on("nxmCPurchaseCheckIn/updatePay", LEGACY, r -> {
            // Records what the enterprise pays and marks the check-in settled (2: the list's 已结算, the detail read-only).
            // SettleOffActivity posts the settlement: nxmCPurchaseCheckIn (id, totals in cents),
            // cardId, the materials' weights and amounts, the subsidies.
            JsonObject body = r.record();
            JsonObject head = body.has("nxmCPurchaseCheckIn") && body.get("nxmCPurchaseCheckIn").isJsonObject()
                    ? body.getAsJsonObject("nxmCPurchaseCheckIn") : body;
            JsonObject in = Crud.find(r, Home.CHECK_INS, s(head, "id"));
            if (head.has("totalPrice")) {
                in.addProperty("totalPrice", new BigDecimal(s(head, "totalPrice")).toPlainString());
            }
            if (head.has("finalPrice")) {
                in.addProperty("finalPrice", new BigDecimal(s(head, "finalPrice")).toPlainString());
            }
            if (body.has("cardId")) {
                in.add("cardId", body.get("cardId"));
            }
            if (body.has("nxmCPurchaseCheckInMaterilasVoList")) {
                in.add("settledMaterials", body.get("nxmCPurchaseCheckInMaterilasVoList"));
            }
            if (body.has("nxmSubsidyItemList")) {
                in.add("settledSubsidies", body.get("nxmSubsidyItemList"));
            }
            in.add("subsidyNums", head.get("subsidyNums"));
            // SettleDetail2Activity's 补贴数量 (0 from the check-in until now).
            in.add("subsidySum", head.get("subsidyNums"));
            in.addProperty("settlement", 2);
            return new StandInServer.Reply(null, "保存成功");
        });
        StandInServer.Handler companyPassword = r -> {
            JsonObject c = company(r);
            if (!r.str("legalPerson", "").equalsIgnoreCase(String.valueOf(s(c, "legalPerson")))) {
                throw new StandInServer.Fail(400, "法人身份证号不正确");
            }
            if (!r.str("newPwd", r.str("password", "")).equals(r.str("rePwd", r.str("newPwd", r.str("password", ""))))) {
                throw new StandInServer.Fail(400, "两次密码不一致");
            }
            c.addProperty(r.path.endsWith("epForC") ? "payPassword" : "password", r.str("newPwd", r.str("password")));
            return new StandInServer.Reply(null, "设置成功");
        };
        server.on("nxmFUser/eForC", LEGACY, r -> {
            // The company user's login password: the old one must match.
            company(r);
            JsonObject u = Accounts.user(r);
            if (!r.str("sourcePwd", "").equals(s(u, "password"))) {
                throw new StandInServer.Fail(400, "原密码错误");
            }
            if (!r.str("newPwd", "").equals(r.str("rePwd", ""))) {
                throw new StandInServer.Fail(400, "两次密码不一致");
            }
            u.addProperty("password", r.str("newPwd"));
            return new StandInServer.Reply(null, "修改成功");
        });
        server.on("nxmFUser/epForC", LEGACY, companyPassword);
    }

    /** The caller, once the pay password he sent (transPwd) is the one he set (UpdatePayPasswordActivity). */
    private static JsonObject payer(StandInServer.Req r) {
        JsonObject u = Accounts.user(r);
        if (!r.str("transPwd", "").equals(s(u, "payPassword"))) {
            throw new StandInServer.Fail(400, "支付密码错误");
        }
        return u;
    }

    /** The caller's own record of the kind (made empty on first use: the profile every user has). */
    private static JsonObject mine(StandInServer.Req r, String table) {
        String uid = s(Accounts.user(r), "userId");
        List<JsonObject> l = r.store().where(table, x -> uid.equals(s(x, "userId")));
        if (!l.isEmpty()) {
            return l.get(0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", uid);
        o.addProperty("id", r.store().nextId());
        return r.store().insert(table, o, "id");
    }

    private static JsonObject clean(StandInServer.Req r) {
        JsonObject c = r.record();
        c.remove("access_token");
        c.remove("id");
        c.remove("userId");
        return c;
    }

    /** The enterprise the logged-in company user belongs to. */
    private static JsonObject company(StandInServer.Req r) {
        JsonObject u = Accounts.user(r);
        JsonObject c = r.store().first("company", "userId", s(u, "userId"));
        if (c == null) {
            throw new StandInServer.Fail(403, "该账号不是企业账号");
        }
        return c;
    }

    /** The member's records of the table on the date the path names (id/year/month/day, "-1" for any). */
    private static List<JsonObject> memberRecords(StandInServer.Req r, String prefix, String table, String owner, String time) {
        Accounts.user(r);
        String[] f = r.path.substring(prefix.length()).split("/");
        return r.store().where(table, x -> {
            String[] date = String.valueOf(s(x, time)).split("[- ]");
            for (int i = 1; i < 4 && i < f.length; i++) {
                if (!"-1".equals(f[i]) && (date.length < i || Integer.parseInt(f[i]) != Integer.parseInt(date[i - 1]))) {
                    return false;
                }
            }
            return f[0].equals(s(x, owner));
        });
    }

    /**
     * The caller's check-ins as the slaughterhouse's task materials that pass the test: one row per
     * material checked in (its check-in the batch), under the names the settlement screens read.
     */
    private static List<JsonObject> taskMaterials(StandInServer.Req r, java.util.function.Predicate<JsonObject> test) {
        String uid = s(Accounts.user(r), "userId");
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject in : r.store().where(Home.CHECK_INS.table, x -> uid.equals(s(x, "herdsmanUserId")))) {
            for (JsonElement e : in.getAsJsonArray("checkInMaterilasList")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonObject material = r.store().first("materials", "id", s(row, "materialsId"));
                row.add("id", row.get("taskMaterialsId"));
                row.add("butcherTaskId", in.get("id"));
                row.add("butcherTaskName", in.get("checkInCode"));
                row.add("checkInCode", in.get("checkInCode"));
                row.add("creatorTime", in.get("creatorTime"));
                row.add("herdsmanName", in.get("herdsmanName"));
                row.addProperty("materialsName", s(material, "name"));
                row.addProperty("unit", s(material, "unit"));
                row.add("housingName", row.get("housing"));
                row.add("nums", row.get("materialsNums"));
                row.add("handleNums", row.get("materialsNums"));
                if (test.test(row)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** What the company's settlement (updatePay) sent for the check-in's material, or null before it settled. */
    private static JsonObject settled(JsonObject in, String materialsId) {
        JsonObject found = null;
        for (JsonElement e : in.has("settledMaterials") ? in.getAsJsonArray("settledMaterials") : new JsonArray()) {
            found = s(e.getAsJsonObject(), "id").equals(materialsId) ? e.getAsJsonObject() : found;
        }
        return found;
    }

    /** The user's verified name, else his nickname. */
    static String name(JsonObject user) {
        return s(user, "corprateName") != null ? s(user, "corprateName") : s(user, "nickName");
    }

    /** How far a shop may be to count as nearby (metres). */
    private static final double NEAR_METRES = 100_000;

    /**
     * Copies of the rows that have a position (lat/lng or latitude/longitude), each with its
     * distance in metres from the sent nowLatitude / nowLongitude, nearest first.
     */
    private static List<JsonObject> nearest(StandInServer.Req r, List<JsonObject> rows) {
        if (!r.has("nowLatitude") || !r.has("nowLongitude")) {
            throw new StandInServer.Fail(400, "未获取到您的位置");
        }
        double lat = Math.toRadians(Double.parseDouble(r.str("nowLatitude")));
        double lng = Math.toRadians(Double.parseDouble(r.str("nowLongitude")));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject x : rows) {
            String la = s(x, "lat") != null ? s(x, "lat") : s(x, "latitude");
            String lo = s(x, "lng") != null ? s(x, "lng") : s(x, "longitude");
            if (la == null || lo == null) {
                continue;
            }
            double dLat = Math.toRadians(Double.parseDouble(la)) - lat;
            double dLng = Math.toRadians(Double.parseDouble(lo)) - lng;
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat) * Math.cos(Math.toRadians(Double.parseDouble(la))) * Math.pow(Math.sin(dLng / 2), 2);
            JsonObject row = x.deepCopy();
            row.addProperty("distance", Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
            out.add(row);
        }
        out.sort(java.util.Comparator.comparingDouble(x -> x.get("distance").getAsDouble()));
        return out;
    }

    private static String yuan(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Fen in 万元, two places. */
    private static String wan(BigDecimal fen) {
        return fen.divide(new BigDecimal(1000000), 2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The inviter's reward rates in percent: on his members' check-ins (tzPer) and shop orders (productPer). */
    private static void rates(JsonObject o) {
        o.addProperty("tzPer", "1");
        o.addProperty("productPer", "2");
    }

    /** The inviter's reward on a member's check-in, in yuan: tzPer of its totalPrice (kept in fen). */
    private static BigDecimal tzReward(JsonObject checkIn) {
        return Orders.money(s(checkIn, "totalPrice")).multiply(new BigDecimal("0.0001"));
    }

    /** A herdsman's trade totals in yuan, as the member detail shows them: check-ins (kept in fen) and shop orders. */
    private static JsonObject trade(StandInServer.Req r, String uid) {
        BigDecimal checkIn = BigDecimal.ZERO;
        for (JsonObject x : r.store().where(Home.CHECK_INS.table, x -> uid.equals(s(x, "herdsmanUserId")))) {
            checkIn = checkIn.add(Orders.money(s(x, "totalPrice")).movePointLeft(2));
        }
        BigDecimal shop = BigDecimal.ZERO;
        for (JsonObject x : r.store().where(LegacyOrders.ORDERS.table, x -> uid.equals(s(x, "userId")))) {
            shop = shop.add(Orders.money(s(x, "totalPrice")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("tzAmount", checkIn.toPlainString());
        o.addProperty("productAmount", shop.toPlainString());
        return o;
    }
}
