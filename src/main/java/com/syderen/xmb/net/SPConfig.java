package com.syderen.xmb.net;

import com.syderen.xmb.bean.CartListBean;
import com.syderen.xmb.bean.CouponListBean;
import com.syderen.xmb.bean.SettleOffBean;
import com.syderen.eastbasemodule.bean.PopTempletBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Role codes and indexes shared through static fields.
 */
public class SPConfig {

    /***
     * 用户身份标识
     **/
    public static String SP_ROLE_KEY;
    // 用户身份
    public static String SP_ROLE_BUYERS = "1";//买家
    // 用户身份
    public static String SP_ROLE_COMPANY = "3";//企业主
    // 用户身份
    public static String SP_ROLE_AGENT = "7";//经纪人


    /**
     * Index of the fragment that is shown first.
     */
    public static int FRAGMENT_POS_MAIN = 0;

    /**
     * Login state held in memory for the running session (filled after login, cleared on logout).
     */
    public static String USER_TOKEN = "";
    public static String USER_HEAD_TOKEN = "";
    public static int USER_ID = -1;
    public static int USER_TEMP_ID;
    public static int USER_HERDSMAN_ID;
    public static int USER_TYPE;
    public static int USER_IS_AUTH;
    public static int LOGIN_TYPE;
    public static String USER_NAME = "";
    public static String USER_PHONE = "";
    public static String USER_SAFE_NAME = "";
    public static String USER_SAFE_CARD = "";
    public static String USER_SAFE_CARD2 = "";
    public static String USER_SAFE_PHONE = "";
    public static String TEMP_SAFE_NAME = "";
    public static String TEMP_SAFE_CARD = "";
    // Balances in yuan (the server sends fen).
    public static double USER_POOR;
    public static double USER_LIMIT;
    public static double USER_LOAN;
    public static double USER_SHEEP;
    public static String USER_CASH_BALANCE = "";
    public static String USER_LIMIT_BALANCE = "";
    public static String USER_CASH_ACCOUNT = "";
    public static String USER_LIMIT_ACCOUNT = "";

    /**
     * Where a screen was opened from, read by the screen it returns to (-1: none).
     */
    public static int TO_LOGIN = -1;
    public static int TO_CART = -1;
    public static int TO_TRANSCATION;
    public static int FORM_RECHARGE = -1;
    public static int FORM_DETAIL = -1;
    public static int FORM_ORDER = -1;
    public static int SHOP_LIST_TYPE;
    public static int SHOP_PAY_TYPE;
    public static boolean isUpdate;

    /**
     * Values handed from one screen to the next.
     */
    public static List<String> TEMP_BANK = new ArrayList<>();
    public static List<String> TEMP_STOER = new ArrayList<>();
    public static List<String> TEMP_ADDRESS = new ArrayList<>();
    public static List<CartListBean.NxmCartListPageBean> TEMP_LIST = new ArrayList<>();
    public static CouponListBean TEMP_COUPON;
    public static SettleOffBean sSettleOffBean;
    public static String[] sPhoto = new String[6];
    public static List<String> RECORD_TYPES = new ArrayList<>();
    // Order matters: position 0 is the gallery, 1 the camera, 2 the preview.
    public static List<PopTempletBean> sSelectPhotoTypes = new ArrayList<>(Arrays.asList(
            new PopTempletBean(0, "图库", false), new PopTempletBean(1, "拍照", false), new PopTempletBean(2, "预览", false)));

    public static double LAT;
    public static double LON;
    public static String SELFADDRESS = "";
    public static String AREAID = "";

    /**
     * The animal record being edited (ranch screens).
     */
    public static int NID;
    public static int KG;
    public static int AGE;
    public static int Y_GE = 1;
    public static String TYPE_NAME = "";
    public static String SEX_NAME = "";
    public static String COLOR_NAME = "";
    public static String ROOTTYPE_NAME = "";
    public static String BIRTHDAY = "";
    public static String FATHERRARTAG = "";
    public static String MATHERARTAG = "";
    public static int TYPE_ID;
    public static int SEX_ID;
    public static int COLOR_ID;
    public static int ROOTTYPE_ID;
    public static int EARTAGTYPE_ID;
    public static String Y_TYPE_NAME = "";
    public static String Y_SEX_NAME = "";
    public static String Y_COLOR_NAME = "";
    public static String Y_ROOTTYPE_NAME = "";
    public static String Y_BIRTHDAY = "";
    public static String Y_FATHERRARTAG = "";
    public static String Y_MATHERARTAG = "";
    public static int Y_TYPE_ID;
    public static int Y_SEX_ID;
    public static int Y_COLOR_ID;
    public static int Y_ROOTTYPE_ID;
    public static int Y_EARTAGTYPE_ID;

    /**
     * Name of a transaction's business type: the type is its index in RECORD_TYPES (loaded at
     * start); an unknown type gives "".
     */
    public static String getTranscationTypeByType(int type) {
        if (RECORD_TYPES == null || type < 0 || type >= RECORD_TYPES.size()) {
            return "";
        }
        return RECORD_TYPES.get(type);
    }

}
