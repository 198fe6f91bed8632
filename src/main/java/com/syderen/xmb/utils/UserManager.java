/*
 * Reads the signed-in user's fields from SpUtils with empty defaults and removes them on logout.
 * Login state comes only from the stored user id. Logout removes exactly the keys in USER_KEYS, so
 * any new per-user key written elsewhere must be added to that list, or it survives into the next
 * session.
 */
package com.syderen.xmb.utils;

import android.content.Context;

/**
 * The signed-in user as stored at login (SpUtils keys M_USERID, M_USERPHONE, ...); kept between
 * launches until clearUser.
 */
public class UserManager {

    private static final String[] USER_KEYS = {"M_USERID", "M_USERPHONE", "M_USERNAME", "M_NICKNAME",
            "M_USERAVATAR", "M_USERIDCARD", "M_REALNAME", "M_REALNAMEAUTH", "M_PLATFORMAUTH", "M_USERVIP",
            "X-Access-Token", "ROLE_TYPE", "USER_TYPE", "VENDOR_TYPE", "platformId", "havePlatform",
            "tenantAdmin", "isOpenBank", "userPaidExpire", "approveStatus", "companyAuthStatus",
            "companyType", "guarantee", "fileToken", "userBean", "roleType", "ncsLoginRole"};

    public static String getUserId(Context context) {
        // The "" default makes SpUtils return a String even for a value stored as a number, so the
        // cast holds.
        return (String) SpUtils.get(context, "M_USERID", "");
    }

    public static String getUserPhone(Context context) {
        return (String) SpUtils.get(context, "M_USERPHONE", "");
    }

    public static String getUserName(Context context) {
        return (String) SpUtils.get(context, "M_USERNAME", "");
    }

    public static String getNickName(Context context) {
        return (String) SpUtils.get(context, "M_NICKNAME", "");
    }

    public static String getUserAvatar(Context context) {
        return (String) SpUtils.get(context, "M_USERAVATAR", "");
    }

    public static String getRealName(Context context) {
        return (String) SpUtils.get(context, "M_REALNAME", "");
    }

    public static String getIDCard(Context context) {
        return (String) SpUtils.get(context, "M_USERIDCARD", "");
    }

    public static String getToken(Context context) {
        return (String) SpUtils.get(context, "X-Access-Token", "");
    }

    public static String getPlatformId(Context context) {
        return (String) SpUtils.get(context, "platformId", "");
    }

    /**
     * The login role (0: none).
     */
    public static int getRoleType(Context context) {
        // A value stored as text converts to its number; a missing key or unparsable text gives 0.
        return (int) SpUtils.get(context, "ROLE_TYPE", 0);
    }

    /**
     * Real-name status: 0 not verified, 1 verified.
     */
    public static int getRealNameAuthStatus(Context context) {
        return (int) SpUtils.get(context, "M_REALNAMEAUTH", 0);
    }

    /**
     * 1 verified as a person, 2 authorised as a company.
     */
    public static int getPlatformAuthStatus(Context context) {
        return (int) SpUtils.get(context, "M_PLATFORMAUTH", 0);
    }

    public static boolean isLogin(Context context) {
        // An id of "", only blanks or the text "null" all count as logged out.
        return !StringUtils.isEmpty(getUserId(context));
    }

    /**
     * Logs the user out: drops everything stored about the user; app settings (network, language,
     * location) stay.
     */
    public static void clearUser(Context context) {
        for (String key : USER_KEYS) {
            // Each removal is applied on its own; keys that are not in the list are left as they
            // are.
            SpUtils.remove(context, key);
        }
    }
}
