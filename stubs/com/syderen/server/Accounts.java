/*
 * Installs the account endpoints on a StandInServer and answers them from its Store. Each handler
 * reads request fields through Req (str, has, num), looks up or changes rows in the user, pastor,
 * dict and version tables, and either returns the reply data or throws StandInServer.Fail with a
 * code and message. SMS codes go through the Store in three steps: newSmsCode issues one, smsCode
 * only reads it, and useSmsCode checks and spends it. Successful logins get a token from newToken,
 * which user() later turns back into the stored user. register must run before any of these paths
 * can be answered; the private helpers below it hold the validation and reply shapes shared by
 * both generations.
 */
package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): accounts. SMS codes, register,
// log in (password, SMS code), password reset, the user's role and data, and what the start
// screens ask (dictionaries, app versions, launcher content), for both app generations.

import com.google.gson.JsonObject;


import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.List;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

/**
 * Only static members; the private constructor keeps it from being instantiated.
 */
final class Accounts {

    /** Code the current login answers for a phone that has no account yet (LoginActivity opens register). */
    static final int UNKNOWN_PHONE = 2018;

    private Accounts() {
    }

    /**
     * Each server.on binds a path and an envelope generation (CURRENT or LEGACY) to a lambda that
     * takes the request; what the lambda returns, or the Fail it throws, is what that path
     * answers.
     */
    static void register(StandInServer server) {
        // --- current generation (xmbapp-service) ---
        server.on("xmbapp-service/user/sendShoutMsg", CURRENT, Accounts::sendShoutMsg);
        server.on("xmbapp-service/xmbuser/register", CURRENT, r -> {
            // createUser checks the phone format, the password, that the phone is new and the SMS
            // code, in that order, and inserts the row only when all of them pass.
            JsonObject u = createUser(r, r.str("phone"), r.str("password"), r.str("smsCode"), r.str("invitationCode"));
            return new StandInServer.Reply(null, "注册成功");
        });
        server.on("xmbapp-service/user/login", CURRENT, r -> {
            JsonObject u = r.store().first("user", "phonenumber", r.str("username"));
            // A missing password is compared as "", so a missing user and a wrong password both
            // end in the same 400.
            if (u == null || !r.str("password", "").equals(s(u, "password"))) {
                throw new StandInServer.Fail(400, "账号或密码错误");
            }
            return loginResult(r, u);
        });
        server.on("xmbapp-service/user/codeLogin", CURRENT, r -> {
            String phone = r.str("phone");
            JsonObject u = r.store().first("user", "phonenumber", phone);
            if (u == null) {
                // The code stays valid: the app hands it on to its register screen.
                if (phone != null && r.str("smsCode", "").equals(r.store().smsCode(phone))) {
                    // Here the code is only read through smsCode, not spent, so the register
                    // screen can still submit it.
                    throw new StandInServer.Fail(UNKNOWN_PHONE, "该手机号未注册");
                }
                throw new StandInServer.Fail(400, "验证码错误");
            }
            // For an existing user, useSmsCode both checks the code and spends it.
            if (!r.store().useSmsCode(phone, r.str("smsCode"))) {
                throw new StandInServer.Fail(400, "验证码错误");
            }
            return loginResult(r, u);
        });
        server.on("xmbapp-service/user/wxLogin", CURRENT, r -> {
            // With a phone and code: binds the WeChat account to that user (601: no such user).
            // With only the WeChat auth code: logs in the bound user (301: none bound, the openId
            // in the message for the bind screen). The openId stands for what WeChat would answer
            // for the code: derived from it.
            String openId = r.has("wxOpenId") ? r.str("wxOpenId") : "o" + md5(r.str("wxAuthCode", "")).substring(0, 27);
            if (r.has("phone")) {
                JsonObject u = r.store().first("user", "phonenumber", r.str("phone"));
                if (u == null) {
                    throw new StandInServer.Fail(601, "该手机号未注册");
                }
                if (!r.store().useSmsCode(r.str("phone"), r.str("smsCode"))) {
                    throw new StandInServer.Fail(500, "验证码错误");
                }
                // Binding replaces any openId this user already had.
                u.addProperty("wxOpenId", openId);
                return loginResult(r, u);
            }
            JsonObject u = r.store().first("user", "wxOpenId", openId);
            if (u == null) {
                throw new StandInServer.Fail(301, openId);
            }
            return loginResult(r, u);
        });
        server.on("xmbapp-service/user/retrieve", CURRENT, r -> {
            resetPassword(r, r.str("phone"), r.str("smsCode"), r.str("password"));
            return new StandInServer.Reply(null, "密码修改成功");
        });
        server.on("xmbapp-service/ncs/user/ncsUserRole", CURRENT, r -> {
            JsonObject u = user(r);
            JsonObject o = new JsonObject();
            // A user row without ncsLoginRole is reported as role 0.
            o.addProperty("ncsLoginRole", u.has("ncsLoginRole") ? u.get("ncsLoginRole").getAsInt() : 0);
            return o;
        });
        server.on("xmbapp-service/user/refreshUser", CURRENT, r -> {
            JsonObject u = user(r);
            // The role is changed on the stored user before loginResult runs, and loginResult
            // reads loginRole from that row, so the new role shows in both the reply and the new
            // token's user.
            if (r.has("loginRole")) {
                u.addProperty("loginRole", r.num("loginRole", 0));
            }
            return loginResult(r, u);
        });
        server.on("xmbapp-service/pastor/selectCode", CURRENT, r -> {
            // Not paged: total is just the number of matching pastors.
            List<JsonObject> l = pastors(r);
            JsonObject o = new JsonObject();
            o.add("list", Store.array(l));
            o.addProperty("total", l.size());
            return o;
        });
        server.on("xmbapp-service/dict/dictDataByType", CURRENT, r -> {
            String type = r.str("dictType", "");
            List<JsonObject> l = r.store().where("dict", o -> type.equals(s(o, "dictType")));
            // Rows without dictSort sort as 0, and List.sort is stable, so equal keys keep store
            // order; keys 2, none, 1 come out as none, 1, 2.
            l.sort(Comparator.comparingInt(o -> o.has("dictSort") ? o.get("dictSort").getAsInt() : 0));
            return Store.array(l);
        });
        server.on("xmbapp-service/integral/record/dailyLogin", CURRENT, r -> {
            // Points once a day; a second call the same day earns nothing and still succeeds.
            Ranch.earn(r.store(), s(user(r), "userId"), "login");
            return null;
        });
        server.on("xmbapp-service/appupgrade/selectAppNewVersion", CURRENT, r -> {
            String mine = r.str("appReleaseVersion", "");
            JsonObject best = null;
            // productOs defaults to "1" when the app sends none.
            for (JsonObject v : r.store().where("appVersion", o -> r.str("productOs", "1").equals(s(o, "productOs")))) {
                // Only versions strictly newer than the app's own qualify, and the highest of
                // those wins; with mine "1.9" and rows "1.9", "1.10", "1.2" the answer is "1.10".
                // When none is newer the result is null.
                if (compareVersions(s(v, "appReleaseVersion"), mine) > 0
                        && (best == null || compareVersions(s(v, "appReleaseVersion"), s(best, "appReleaseVersion")) > 0)) {
                    best = v;
                }
            }
            return best;
        });

        // --- legacy generation (nxmFUser ...) ---
        StandInServer.Handler sendLegacy = r -> {
            String phone = r.str("phone");
            checkPhone(phone);
            r.store().newSmsCode(phone);
            return new StandInServer.Reply(null, "验证码已发送");
        };
        // sendLegacy checks the phone format and issues a new code without looking at accounts;
        // the register and forgot-password paths below first require the phone to be absent or
        // present, then delegate to it.
        server.on("nxmFUser/nlg/sendMsgForLoginAndReg", LEGACY, sendLegacy);
        server.on("nxmFUser/nlg/sendMsgForRegist", LEGACY, r -> {
            if (r.store().first("user", "phonenumber", r.str("phone")) != null) {
                throw new StandInServer.Fail(400, "该手机号已注册");
            }
            return sendLegacy.handle(r);
        });
        server.on("nxmFUser/nlg/sendSMSForgotPassword", LEGACY, r -> {
            if (r.store().first("user", "phonenumber", r.str("phone")) == null) {
                throw new StandInServer.Fail(400, "该手机号未注册");
            }
            return sendLegacy.handle(r);
        });
        server.on("nxmFUser/nlg/add", LEGACY, r -> {
            // The legacy form names its SMS code phoneCode.
            JsonObject u = createUser(r, r.str("phone"), r.str("password"), r.str("phoneCode"), r.str("invitationCode"));
            // Overrides the type 1 that createUser set with the type sent, defaulting to 1.
            u.addProperty("type", r.num("type", 1));
            return new StandInServer.Reply(null, "注册成功");
        });
        StandInServer.Handler legacyLogin = r -> {
            // Takes the phone field, and username when phone is absent.
            String phone = r.str("phone", r.str("username"));
            JsonObject u = r.store().first("user", "phonenumber", phone);
            if (u == null || !r.str("password", "").equals(s(u, "password"))) {
                throw new StandInServer.Fail(400, "账号或密码错误");
            }
            return legacyLogin(r, u);
        };
        // Both legacy password logins share the same handler and reply.
        server.on("nxmFUser/nlg/login", LEGACY, legacyLogin);
        server.on("nxmFUser/nlg/loginForCompany", LEGACY, legacyLogin);
        // Same flow as codeLogin, but the code arrives as checkcode and the reply uses the legacy
        // login shape.
        server.on("nxmFUser/nlg/loginForCheckcode", LEGACY, r -> {
            String phone = r.str("phone");
            JsonObject u = r.store().first("user", "phonenumber", phone);
            if (u == null) {
                if (phone != null && r.str("checkcode", "").equals(r.store().smsCode(phone))) {
                    throw new StandInServer.Fail(UNKNOWN_PHONE, "该手机号未注册");
                }
                throw new StandInServer.Fail(400, "验证码错误");
            }
            if (!r.store().useSmsCode(phone, r.str("checkcode"))) {
                throw new StandInServer.Fail(400, "验证码错误");
            }
            return legacyLogin(r, u);
        });
        server.on("nxmFUser/nlg/forgotPassword", LEGACY, r -> {
            // The two passwords are compared first, so a mismatch leaves the SMS code unspent.
            if (!r.str("newPassword", "").equals(r.str("rePassword", ""))) {
                throw new StandInServer.Fail(400, "两次密码不一致");
            }
            resetPassword(r, r.str("phone"), r.str("checkCode"), r.str("newPassword"));
            return new StandInServer.Reply(null, "密码修改成功");
        });
        server.on("nxmFUser/getUserInfo", LEGACY, r -> legacyUser(user(r)));
        server.on("nxmFUser/querySafe", LEGACY, r -> {
            JsonObject u = user(r);
            JsonObject c = new JsonObject();
            c.addProperty("documentName", s(u, "corprateName"));
            c.addProperty("documentCode", s(u, "corprateIdNo"));
            // The bank-account form sends documentCode2 as the full ID number (CertNo).
            c.addProperty("documentCode2", s(u, "corprateIdNo"));
            c.addProperty("phone", s(u, "phonenumber"));
            c.addProperty("userName", s(u, "userName"));
            // isLoginPwd and isPhone are fixed at 1; isAuth follows realnameAuthStatus and
            // defaults to 0.
            c.addProperty("isLoginPwd", 1);
            c.addProperty("isPhone", 1);
            c.addProperty("isAuth", u.has("realnameAuthStatus") ? u.get("realnameAuthStatus").getAsInt() : 0);
            JsonObject o = new JsonObject();
            o.add("centerDataVo", c);
            return o;
        });
        server.on("nxmAgreementTemplate/nlg/queryPage", LEGACY,
                r -> Crud.listOf(r, Crud.kind("agreementTemplate", "id", false), Crud.legacyPage("nxmAgreementTemplateList")));
        server.on("nxmFUser/redirectToPay", LEGACY, r -> {
            JsonObject u = user(r);
            // Answers a plain URL string: the server's h5Url, then nyb?userId= and the user's id.
            return r.server().h5Url() + "nyb?userId=" + s(u, "userId");
        });
        server.on("nxmFUser/sendSMSByType", LEGACY, r -> {
            JsonObject u = user(r);
            // Sends to the telephone field, else to the user's own phone; unlike sendLegacy, this
            // path makes no checkPhone call.
            r.store().newSmsCode(r.str("telephone", s(u, "phonenumber")));
            return new StandInServer.Reply(null, "验证码已发送");
        });
        server.on("nxmFUser/logout", LEGACY, r -> {
            // Drops whatever token the request carries; no user lookup is made first.
            r.store().dropToken(r.token());
            return new StandInServer.Reply(null, "退出成功");
        });
        server.on("nxmConsultationUser/queryForUnread", LEGACY, r -> {
            // The oldest notice this user has not been shown yet; once shown it counts as read.
            String uid = s(user(r), "userId");
            JsonObject o = new JsonObject();
            for (JsonObject n : r.store().table("consultation")) {
                String id = s(n, "id");
                // Read state is kept as rows in consultationRead, one per user and notice,
                // searched once for each notice.
                boolean read = !r.store().where("consultationRead", x -> uid.equals(s(x, "userId")) && id.equals(s(x, "consultationId"))).isEmpty();
                if (!read) {
                    JsonObject mark = new JsonObject();
                    mark.addProperty("userId", uid);
                    mark.addProperty("consultationId", id);
                    // The mark is written before the reply, so the next call moves on to the next
                    // unread notice; once every notice is read, the reply is an empty object.
                    r.store().insert("consultationRead", mark, "id");
                    o.add("nxmConsultation", n);
                    return o;
                }
            }
            return o;
        });
        server.on("nxmAppVersion/nlg/download", LEGACY, r -> {
            JsonObject best = null;
            // Picks the highest appVersion in the whole table, with no OS filter; an empty table
            // gives null.
            for (JsonObject v : r.store().table("legacyAppVersion")) {
                if (best == null || compareVersions(s(v, "appVersion"), s(best, "appVersion")) > 0) {
                    best = v;
                }
            }
            return best;
        });
        server.on("nxmFAccountTransaction/nlg/queryType", LEGACY, r -> {
            // The names by type: the app reads a type as its index in this list (blank where none).
            String[] names = new String[0];
            for (JsonObject t : r.store().table("recordType")) {
                int type = t.get("type").getAsInt();
                if (type >= names.length) {
                    // The array grows to the largest type plus one; rows of type 1 and 3 give "",
                    // name1, "", name3. A later row with the same type overwrites the earlier one.
                    names = java.util.Arrays.copyOf(names, type + 1);
                }
                names[type] = s(t, "name");
            }
            for (int i = 0; i < names.length; i++) {
                names[i] = names[i] == null ? "" : names[i];
            }
            return names;
        });
        server.on("cbCmsContent/nlg/queryOne", LEGACY, r -> {
            // The legacy screens name the kind as typeCode (adimg: the splash ad, video: daily class).
            String type = r.str("type", r.str("typeCode"));
            List<JsonObject> l = r.store().where("cmsContent", o -> type == null || type.equals(s(o, "type")));
            // A seeded lesson names its video by its path on this stand-in: answered as its URL.
            l.replaceAll(o -> o.deepCopy());
            // String.valueOf turns a missing imageUrl1 into "null", so such rows are skipped
            // instead of throwing.
            l.stream().filter(o -> String.valueOf(s(o, "imageUrl1")).startsWith("files/")).forEach(o -> o.addProperty("imageUrl1", r.base() + s(o, "imageUrl1")));
            JsonObject o = new JsonObject();
            // cbCmsContentVo is the last matching row; with no match, Gson stores the null as JSON
            // null.
            o.add("cbCmsContentVo", l.isEmpty() ? null : l.get(l.size() - 1));
            o.add("cbCmsContentVoList", Store.array(l));
            return o;
        });
    }

    // --- shared work ---

    private static Object sendShoutMsg(StandInServer.Req r) {
        String phone = r.str("phone");
        checkPhone(phone);
        boolean known = r.store().first("user", "phonenumber", phone) != null;
        String action = r.str("actionType", "");
        // Only register and retrieve get an account check; any other actionType just issues a
        // code.
        if ("register".equals(action) && known) {
            throw new StandInServer.Fail(400, "该手机号已注册");
        }
        if ("retrieve".equals(action) && !known) {
            throw new StandInServer.Fail(400, "该手机号未注册");
        }
        String code = r.store().newSmsCode(phone);
        // RegisterActivity compares MD5(typed code) with the result.
        return new StandInServer.Reply(md5(code), "验证码已发送");
    }

    static void checkPhone(String phone) {
        // Exactly 11 digits with 1 first; null, a 10-digit or a 12-digit value fails.
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StandInServer.Fail(400, "手机号格式不正确");
        }
    }

    private static JsonObject createUser(StandInServer.Req r, String phone, String password, String code, String invitation) {
        checkPhone(phone);
        if (password == null || password.isEmpty()) {
            throw new StandInServer.Fail(400, "请输入密码");
        }
        if (r.store().first("user", "phonenumber", phone) != null) {
            throw new StandInServer.Fail(400, "该手机号已注册");
        }
        // The SMS code is spent here, before the invitation code below is checked, so a wrong
        // invitation code fails after the SMS code has been used.
        if (!r.store().useSmsCode(phone, code)) {
            throw new StandInServer.Fail(400, "验证码错误");
        }
        JsonObject u = new JsonObject();
        u.addProperty("userName", phone);
        // The phone has passed checkPhone, so it has 11 digits and the nickname gets its last
        // four.
        u.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("phonenumber", phone);
        u.addProperty("password", password);
        // New accounts start with every role, payment and verification flag at 0; later lookups
        // such as loginResult and legacyUser read loginRole and realnameAuthStatus from here.
        u.addProperty("sex", 0);
        u.addProperty("status", 0);
        u.addProperty("loginRole", 0);
        u.addProperty("ncsLoginRole", 0);
        u.addProperty("vendorType", 0);
        u.addProperty("tenantAdmin", 0);
        u.addProperty("userPaid", 0);
        u.addProperty("isOpenBank", 0);
        u.addProperty("platformAuthStatus", 0);
        u.addProperty("realnameAuthStatus", 0);
        u.addProperty("type", 1);
        if (invitation != null && !invitation.isEmpty()) {
            // The invitation code is matched exactly here, while pastors() ignores case.
            JsonObject pastor = r.store().first("pastor", "invitationCode", invitation);
            if (pastor == null) {
                throw new StandInServer.Fail(400, "邀请码不正确");
            }
            u.addProperty("pastorId", s(pastor, "pastorId"));
        }
        // The id from nextId is stored as a string; legacyUser parses it back to a long.
        u.addProperty("userId", String.valueOf(r.store().nextId()));
        return r.store().insert("user", u, "userId");
    }

    /**
     * Checks run in order: the account exists, the password is not empty, then the SMS code is
     * spent. So the code is used only when the first two checks pass.
     */
    private static void resetPassword(StandInServer.Req r, String phone, String code, String password) {
        JsonObject u = r.store().first("user", "phonenumber", phone);
        if (u == null) {
            throw new StandInServer.Fail(400, "该手机号未注册");
        }
        if (password == null || password.isEmpty()) {
            throw new StandInServer.Fail(400, "请输入密码");
        }
        if (!r.store().useSmsCode(phone, code)) {
            throw new StandInServer.Fail(400, "验证码错误");
        }
        u.addProperty("password", password);
    }

    /** The logged-in user (by the token the request carries); a 401 envelope when there is none. */
    static JsonObject user(StandInServer.Req r) {
        JsonObject u = r.store().userByToken(r.token());
        if (u == null) {
            throw new StandInServer.Fail(401, "登录已过期，请重新登录");
        }
        return u;
    }

    /** What the current login answers: the token, the login role and the user (no password). */
    private static JsonObject loginResult(StandInServer.Req r, JsonObject u) {
        // The login time is written to the stored user first, so both the store and the copy sent
        // back carry it.
        u.addProperty("lastLoginTime", Store.now());
        // The copy lets the password be removed from the reply while the stored row keeps it.
        JsonObject sys = u.deepCopy();
        sys.remove("password");
        String token = r.store().newToken(u);
        sys.addProperty("token", token);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        // getAsInt needs loginRole on the row; createUser sets it to 0.
        o.addProperty("loginRole", u.get("loginRole").getAsInt());
        o.add("sysUser", sys);
        return o;
    }

    /** The technicians of the invitation code sent, matched without case (selectCode finds, bindPastor binds by it). */
    static List<JsonObject> pastors(StandInServer.Req r) {
        String code = r.str("invitationCode", "");
        return r.store().where("pastor", o -> code.equalsIgnoreCase(s(o, "invitationCode")));
    }

    /** The legacy user view (LoginBean.user, UserInfoBean). */
    private static JsonObject legacyUser(JsonObject u) {
        JsonObject o = new JsonObject();
        // Parses the string id stored by createUser into a number.
        o.addProperty("id", Long.parseLong(s(u, "userId")));
        o.addProperty("name", LegacyMisc.name(u));
        o.addProperty("phone", s(u, "phonenumber"));
        o.addProperty("type", u.has("type") ? u.get("type").getAsInt() : 1);
        // Read without a default; createUser sets realnameAuthStatus to 0.
        o.addProperty("isAuth", u.get("realnameAuthStatus").getAsInt());
        return o;
    }

    /** What the legacy login answers (LoginBean): the user and its tokens. */
    private static JsonObject legacyLogin(StandInServer.Req r, JsonObject u) {
        // One token is issued and sent under both names.
        String token = r.store().newToken(u);
        JsonObject o = new JsonObject();
        o.add("user", legacyUser(u));
        o.addProperty("access_token", token);
        o.addProperty("jwt_access_token", token);
        return o;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the digest an unsigned number, and %032x pads it with leading zeros,
            // so the result is 32 hex digits even when the digest starts with a zero byte.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted version numbers part by part ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        // A null version becomes "", which splits to a single empty part that part() reads as 0.
        String[] x = (a == null ? "" : a).split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        // The shorter version is padded with zeros, so "1.2" and "1.2.0" compare equal.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        try {
            // Non-digits are stripped first, so "2b" reads as 2; an empty or too-large part throws
            // NumberFormatException and counts as 0.
            return i < p.length ? Integer.parseInt(p[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
