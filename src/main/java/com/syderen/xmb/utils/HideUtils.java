/*
 * Masks sensitive strings for display by keeping a few leading or trailing characters and
 * replacing the rest with asterisks. Most methods use fixed substring indices, so each assumes its
 * input is at least as long as those indices. Inputs that are too short throw
 * StringIndexOutOfBoundsException instead of being masked.
 */
package com.syderen.xmb.utils;

import android.text.TextUtils;

import com.yang.library.utils.StringUtils;

public class HideUtils {

    /**
     * 手机号脱敏
     */
    public static String getSentivePhoneNumber(String sentivePhoneNumber) {
        if (StringUtils.isEmpty(sentivePhoneNumber)) {
            return "";
        }
        // Keeps characters 0 to 2 and everything from index 7 on, so "13812345678" becomes "138
        // **** 5678". The input needs at least 7 characters.
        return sentivePhoneNumber.substring(0, 3) + " **** " + sentivePhoneNumber.substring(7, sentivePhoneNumber.length());
    }

    /**
     * 姓名只保留第一个字
     */
    public static String getSentiveNamefirst(String sentiveName) {
        if (sentiveName.length() < 1) {
            return "";
        }
        // Always appends two asterisks whatever the length, so "ABC" becomes "A**".
        return sentiveName.substring(0, 1) + "**";
    }

    /**
     * 银行卡后4位
     */
    public static String getSentiveBankCard(String sentiveCard) {
        if (sentiveCard != null && sentiveCard.length() >= 4) {
            // The last four characters follow a fixed mask, so "6222001234" becomes "**** ****
            // **** 1234".
            return "**** **** **** " + sentiveCard.substring(sentiveCard.length() - 4, sentiveCard.length());
        }
        // Input shorter than four characters is appended as is, so "12" gives "**** **** ****
        // *12".
        return "**** **** **** *" + sentiveCard;
    }

    //身份证号
    public static String getSentiveIdentityCard (String idstring) {
        if (TextUtils.isEmpty(idstring)) {
            return "";
        } else {
            // Keeps the first six and last four characters with eight asterisks between, whatever
            // the real length. The input needs at least six characters.
            return idstring.substring(0, 6) + "********" + idstring.substring(idstring.length() - 4, idstring.length());
        }
    }

    //隐藏金额
    public static String getHdieNumber (String number) {
        // Only the length of the integer part matters: "1234.56" gives "****.**". Input without a
        // point still gets ".**".
        String[] s = number.split("\\.");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < s[0].length(); i++) {
            stringBuilder.append("*");
        }
        return stringBuilder.toString() + "." + "**";
    }

    /**
     * 获取自定义脱敏
     *
     * @param startindex 开始位置
     * @param endindex 结束位置
     */
    public static String getSentiveString(String sentive, int startindex, int endindex) {
        // An empty or reversed range returns the input unmasked. Otherwise the characters in
        // [startindex, endindex) become exactly four asterisks, whatever their count.
        if (startindex >= endindex) {
            return sentive;
        }
        return sentive.substring(0, startindex) + "****" + sentive.substring(endindex, sentive.length());
    }

    /**
     * 获取公司名称脱敏
     */
    public static String getSentiveCompanyName(String sentiveName) {
        // Keeps two characters at each end. Names of four or fewer characters give start >= end
        // and come back unmasked; "ABCDE" becomes "AB****DE".
        return getSentiveString(sentiveName, 2, sentiveName.length() - 2);
    }

    /**
     * 获取姓名脱敏
     */
    public static String getSentiveName(String sentiveName) {
        if (sentiveName.length() < 1) {
            return "";
        }

        // Two-character names keep the first character; longer ones keep the first and last, so
        // "ABCD" becomes "A*D". A single character becomes "A*A".
        if (sentiveName.length() == 2) {
            return sentiveName.substring(0, 1) + "*";
        }
        return sentiveName.substring(0, 1) + "*" + sentiveName.substring(sentiveName.length() - 1);
    }

    /**
     * 卡号脱敏，保留前4位和后4位
     */
    public static String getSentiveCard(String sentiveCard) {
        if (sentiveCard.length() < 8) {
            return "****";
        }
        // "123456789012" becomes "1234****9012"; anything under 8 characters is hidden completely.
        return sentiveCard.substring(0, 4) + "****" + sentiveCard.substring(sentiveCard.length() - 4);
    }

    //身份证中间8位使用*来表示
    public static String idCardHide(String idstring) {
        // Only a run of 6 digits, then 8 digits, then 4 word characters is rewritten, to the first
        // 6, five asterisks and the last 4. A string without such a run is returned unchanged.
        String pattern = "(\\d{6})\\d{8}(\\w{4})";
        String replacement = "$1*****$2";
        return idstring.replaceAll(pattern, replacement);
    }
}
