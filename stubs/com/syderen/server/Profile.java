package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the user's own data. Identity
// checks (real name, enterprise, seal), profile edits, delivery addresses (both generations),
// provinces and cities, account security (legacy password, phone, pay password), the inviter
// (pastor) code and the technician application, service platforms and the NYB entry URL.

import com.google.gson.JsonObject;

import java.util.List;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.StandInServer.Envelope.PAY;
import static com.syderen.server.Store.s;

final class Profile {

    static final Crud.Kind ADDRESS = Crud.kind("address", "addressId", true);
    static final Crud.Kind LEGACY_ADDRESS = Crud.kind("legacyAddress", "id", true);
    static final Crud.Kind ENTERPRISE = Crud.kind("enterprise", "tenantId", true);

    private Profile() {
    }

    static void register(StandInServer server) {
        // --- identity ---
        server.on("xmbapp-service/user/realAuth", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            for (String k : new String[]{"corprateName", "corprateIdNo", "idFrontal", "idReverse", "idExpires"}) {
                if (!r.has(k)) {
                    throw new StandInServer.Fail(400, "请完善认证信息");
                }
                u.addProperty(k, r.str(k));
            }
            u.addProperty("realname", r.str("corprateName"));
            u.addProperty("realnameAuthStatus", 1);
            u.addProperty("platformAuthStatus", 1);
            Ranch.earn(r.store(), s(u, "userId"), "real-name");
            return new StandInServer.Reply(null, "认证成功");
        });
        server.on("nxmFUser/auth", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            if (!r.has("documentName") || !r.has("documentCode")) {
                throw new StandInServer.Fail(400, "请完善认证信息");
            }
            u.addProperty("corprateName", r.str("documentName"));
            u.addProperty("corprateIdNo", r.str("documentCode"));
            u.addProperty("corprateIdPic1", r.str("corprateIdPic1"));
            u.addProperty("corprateIdPic2", r.str("corprateIdPic2"));
            u.addProperty("realnameAuthStatus", 1);
            return new StandInServer.Reply(null, "认证成功");
        });
        server.on("xmbapp-service/enterprise/add", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject e = Crud.addTo(r, ENTERPRISE);
            e.addProperty("companyAuthStatus", 1);
            e.addProperty("approveStatus", 0);
            JsonObject model = new JsonObject();
            model.addProperty("tenantId", s(e, "tenantId"));
            model.addProperty("companyName", s(e, "companyName"));
            model.addProperty("companyType", e.has("companyType") ? e.get("companyType").getAsInt() : 0);
            model.addProperty("approveStatus", 0);
            model.addProperty("companyAuthStatus", 1);
            model.addProperty("guarantee", 0);
            u.add("enterpriseModel", model);
            r.store().notify(s(u, "userId"), 5, "企业认证", "您的企业认证已提交，请等待审核");
            return new StandInServer.Reply(null, "提交成功，等待审核");
        });
        server.on("xmbapp-service/enterprise/queryUserbindEnterprise", CURRENT, r -> {
            List<JsonObject> l = Crud.select(r, ENTERPRISE);
            return l.isEmpty() ? null : l.get(0);
        });
        server.on("xmbapp-service/enterprise/queryById", CURRENT, r -> {
            String id = r.str("tenantId", r.str("id"));
            JsonObject e = id == null ? null : r.store().first(ENTERPRISE.table, "tenantId", id);
            if (e == null) {
                List<JsonObject> l = Crud.select(r, ENTERPRISE);
                e = l.isEmpty() ? null : l.get(0);
            }
            return e;
        });
        server.on("xmbapp-service/sysPlatform/list", CURRENT, r -> Store.array(r.store().table("platform")));
        server.on("xmbapp-service/order/pay/keyGoLogin", CURRENT, r -> {
            // The NYB module's entry: a page of the H5 root, for users who passed the real-name check;
            // its real-name page (pageCode 8) is where a user passes it, so that one opens for all.
            JsonObject u = Accounts.user(r);
            JsonObject o = new JsonObject();
            if (u.get("realnameAuthStatus").getAsInt() != 1 && !"8".equals(r.str("pageCode", ""))) {
                o.addProperty("msg", "未完成实名认证");
                return o;
            }
            o.addProperty("url", r.server().h5Url() + "nyb?pageCode=" + r.str("pageCode", "")
                    + "&userId=" + s(u, "userId"));
            return o;
        });
        server.on("pay1.0/payExtsys/queryCorpSealStatus", PAY, r -> {
            JsonObject u = r.store().first("user", "phonenumber", r.str("userPhone"));
            JsonObject o = new JsonObject();
            o.addProperty("sealAuthStatus", u != null && u.has("sealAuthStatus") ? u.get("sealAuthStatus").getAsInt() : 0);
            return o;
        });
        server.on("pay1.0/payExtsys/toAuthTheSeal", PAY, r -> {
            JsonObject u = r.store().first("user", "phonenumber", r.str("userPhone"));
            if (u == null) {
                throw new StandInServer.Fail(400, "用户不存在");
            }
            return new StandInServer.Reply(r.server().h5Url() + "seal?userPhone=" + r.str("userPhone"), "请完成企业印章授权");
        });
        server.on("personalcenter/userExtendInfo/edit", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            JsonObject change = r.record();
            change.remove("userId");
            change.remove("password");
            Store.merge(u, change);
            return null;
        });

        // --- profile and account ---
        server.on("xmbapp-service/user/updateUser", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            if (r.has("nickName")) {
                if (r.str("nickName").length() > 6) {
                    throw new StandInServer.Fail(400, "最多设置6个汉字");
                }
                u.addProperty("nickName", r.str("nickName"));
            }
            if (r.has("avatar")) {
                u.addProperty("avatar", r.str("avatar"));
            }
            if (r.has("status")) {
                // status 1: the account is cancelled; it can no longer log in.
                u.addProperty("status", r.num("status", 0));
                if (r.num("status", 0) == 1) {
                    r.store().table("user").remove(u);
                    r.store().dropToken(r.token());
                }
            }
            return null;
        });
        server.on("nxmFUser/sendMsgForUpdatePwd", LEGACY, r -> {
            r.store().newSmsCode(s(Accounts.user(r), "phonenumber"));
            return new StandInServer.Reply(null, "验证码已发送");
        });
        server.on("nxmFUser/updatePassword", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            if (!r.str("newPassword", "").equals(r.str("rePassword", ""))) {
                throw new StandInServer.Fail(400, "两次密码不一致");
            }
            if (!r.store().useSmsCode(s(u, "phonenumber"), r.str("checkCode"))) {
                throw new StandInServer.Fail(400, "验证码错误");
            }
            u.addProperty("password", r.str("newPassword"));
            return new StandInServer.Reply(null, "密码修改成功");
        });
        server.on("nxmFUser/sendMsgForUpdatePhone", LEGACY, r -> {
            Accounts.user(r);
            String phone = r.str("newPhone");
            Accounts.checkPhone(phone);
            if (r.store().first("user", "phonenumber", phone) != null) {
                throw new StandInServer.Fail(400, "该手机号已注册");
            }
            r.store().newSmsCode(phone);
            return new StandInServer.Reply(null, "验证码已发送");
        });
        server.on("nxmFUser/updatePhone", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            if (!r.str("password", "").equals(s(u, "password"))) {
                throw new StandInServer.Fail(400, "登录密码错误");
            }
            if (!r.store().useSmsCode(r.str("newPhone"), r.str("smsCheckCode"))) {
                throw new StandInServer.Fail(400, "验证码错误");
            }
            u.addProperty("phonenumber", r.str("newPhone"));
            u.addProperty("userName", r.str("newPhone"));
            return new StandInServer.Reply(null, "手机号修改成功，请重新登录");
        });
        server.on("nxmFUser/epForU", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            if (!r.str("password", "").equals(s(u, "password"))) {
                throw new StandInServer.Fail(400, "登录密码错误");
            }
            if (s(u, "corprateIdNo") != null && !s(u, "corprateIdNo").equalsIgnoreCase(r.str("idcard", ""))) {
                throw new StandInServer.Fail(400, "身份证号不正确");
            }
            if (!r.str("newPwd", "").equals(r.str("rePwd", ""))) {
                throw new StandInServer.Fail(400, "两次密码不一致");
            }
            u.addProperty("payPassword", r.str("newPwd"));
            return new StandInServer.Reply(null, "支付密码设置成功");
        });

        // --- addresses ---
        StandInServer.Handler addressList = r -> {
            List<JsonObject> all = Crud.select(r, ADDRESS);
            return Store.array(Store.page(all, r.num("pageNum", 1), r.num("pageSize", 0)));
        };
        server.on("nlbapp-service/baseuserAddress/selectBaseUserAddressList", CURRENT, addressList);
        server.on("nlbapp-service/baseuserAddress/selectShopStoreAddressList", CURRENT, addressList);
        server.on("nlbapp-service/baseuserAddress/selectBaseUserAddressInfo", CURRENT,
                r -> Crud.find(r, ADDRESS, r.str("addressId")));
        server.on("nlbapp-service/baseuserAddress/insertBaseUserAddress", CURRENT, r -> {
            requireAddress(r, "realName", "phone", "detail");
            JsonObject a = Crud.addTo(r, ADDRESS);
            oneDefault(r, ADDRESS, a, "isDefault", 2, 1);
            return new StandInServer.Reply(s(a, "addressId"), "添加成功");
        });
        server.on("nlbapp-service/baseuserAddress/updateBaseUserAddress", CURRENT, r -> {
            JsonObject a = Crud.editOf(r, ADDRESS, r.str("addressId"));
            oneDefault(r, ADDRESS, a, "isDefault", 2, 1);
            return new StandInServer.Reply(null, "修改成功");
        });
        server.on("nlbapp-service/baseuserAddress/deleteBaseUserAddressById", CURRENT, r -> {
            JsonObject a = Crud.find(r, ADDRESS, r.str("addressId"));
            r.store().table(ADDRESS.table).remove(a);
            return new StandInServer.Reply(null, "删除成功");
        });
        server.on("nxmFUserAddress/queryPage", LEGACY, r -> {
            for (JsonObject a : Crud.select(r, LEGACY_ADDRESS)) {
                names(r, a);
            }
            return Crud.listOf(r, LEGACY_ADDRESS, Crud.legacyPage("nxmFUserAddressListPage"));
        });
        server.on("nxmFUserAddress/add", LEGACY, r -> {
            requireAddress(r, "receiver", "telephone", "address");
            JsonObject a = Crud.addTo(r, LEGACY_ADDRESS);
            names(r, a);
            oneDefault(r, LEGACY_ADDRESS, a, "status", 1, 0);
            return new StandInServer.Reply(null, "添加成功");
        });
        server.on("nxmFUserAddress/update", LEGACY, r -> {
            JsonObject a = Crud.editOf(r, LEGACY_ADDRESS, r.str("id"));
            names(r, a);
            oneDefault(r, LEGACY_ADDRESS, a, "status", 1, 0);
            return new StandInServer.Reply(null, "修改成功");
        });
        Crud.delete(server, "nxmFUserAddress/delete/", LEGACY_ADDRESS);
        server.on("nxmProvince/nlg/queryAll", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("nxmProvinceList", Store.array(r.store().table("province")));
            return o;
        });
        server.on("nxmCity/nlg/cityQuery/", LEGACY, r -> {
            String province = r.path.substring("nxmCity/nlg/cityQuery/".length());
            JsonObject o = new JsonObject();
            o.add("cityList", Store.array(r.store().where("city", c -> province.equals(s(c, "provinceId")))));
            return o;
        });

        // --- inviter code and technician application ---
        server.on("xmbapp-service/xmbuser/bindPastor", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            List<JsonObject> found = Accounts.pastors(r);
            JsonObject pastor = found.isEmpty() ? null : found.get(0);
            if (pastor == null) {
                throw new StandInServer.Fail(400, "邀请码不正确");
            }
            if (s(u, "userId").equals(s(pastor, "pastorId"))) {
                throw new StandInServer.Fail(400, "不能绑定自己的邀请码");
            }
            u.addProperty("pastorId", s(pastor, "pastorId"));
            u.addProperty("platformId", s(pastor, "platformId"));
            return new StandInServer.Reply(null, "绑定成功");
        });
        server.on("xmbapp-service/pastor/addAPP", CURRENT, r -> {
            JsonObject u = Accounts.user(r);
            String uid = s(u, "userId");
            JsonObject old = r.store().first("pastor", "pastorId", uid);
            if (old != null && old.get("approveStatus").getAsInt() != 2) {
                throw new StandInServer.Fail(400, "您已提交过申请");
            }
            if (old != null) {
                r.store().table("pastor").remove(old);
            }
            JsonObject p = r.record();
            p.addProperty("pastorId", uid);
            p.addProperty("userId", uid);
            p.addProperty("userName", s(u, "userName"));
            if (!p.has("pastorName")) {
                p.addProperty("pastorName", r.str("realName", s(u, "nickName")));
            }
            p.addProperty("approveStatus", 0);
            p.addProperty("status", 0);
            p.addProperty("invitationCode", inviteCode(r));
            r.store().insert("pastor", p, "id");
            r.store().notify(uid, 5, "畜牧科技师申请", "您的畜牧科技师申请已提交，请等待审核");
            return new StandInServer.Reply(null, "提交成功，请等待审核");
        });
        server.on("xmbapp-service/pastor/selectById", CURRENT,
                r -> r.store().first("pastor", "pastorId", r.str("pastorId", s(Accounts.user(r), "userId"))));
    }

    private static void requireAddress(StandInServer.Req r, String... keys) {
        for (String k : keys) {
            if (!r.has(k)) {
                throw new StandInServer.Fail(400, "请完善地址信息");
            }
        }
    }

    /** When the record is the default, the user's other records stop being it. */
    private static void oneDefault(StandInServer.Req r, Crud.Kind k, JsonObject row, String field, int yes, int no) {
        if (!row.has(field) || row.get(field).isJsonNull() || !String.valueOf(yes).equals(s(row, field))) {
            return;
        }
        for (JsonObject o : r.store().where(k.table, o -> o != row && s(row, Crud.OWNER).equals(s(o, Crud.OWNER)))) {
            o.addProperty(field, no);
        }
    }

    /** The legacy address shows its province and city names. */
    private static void names(StandInServer.Req r, JsonObject a) {
        JsonObject p = r.store().first("province", "id", s(a, "provinceId"));
        JsonObject c = r.store().first("city", "id", s(a, "cityId"));
        a.addProperty("provinceName", p == null ? null : s(p, "name"));
        a.addProperty("cityName", c == null ? null : s(c, "name"));
    }

    /** A new six-character code no pastor has yet. */
    private static String inviteCode(StandInServer.Req r) {
        String code;
        do {
            code = r.store().randomCode(6);
        } while (r.store().first("pastor", "invitationCode", code) != null);
        return code;
    }

}
