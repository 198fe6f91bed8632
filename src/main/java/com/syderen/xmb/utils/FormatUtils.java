/*
 * Turns numbers into display strings. getDoubleString fixes two decimal places. formatNum parses a
 * decimal string with BigDecimal and either caps it at "999+" or shortens it with a 万 (10,000) or
 * 亿 (100,000,000) unit. formatNum never throws: any parse or arithmetic failure, including a null
 * bal, is printed and returned as "0".
 */
package com.syderen.xmb.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtils {

    public static String getDoubleString(double data){
        // The pattern always shows two decimals, so 5 becomes "5.00" and 1234.567 becomes
        // "1234.57".
        DecimalFormat df = new DecimalFormat("###0.00");
        return df.format(data);
    }

    /**
     * @param bal                  数字
     * @param isMax                是否最大为999
     */
    public static String formatNum(String bal, Boolean isMax){
        try {
            StringBuffer sb = new StringBuffer();
            // A null isMax is treated as false, so null selects the unit formatting below rather
            // than the 999 cap.
            Boolean ismax = true;
            if (isMax == null) {
                ismax = false;
            } else {
                ismax = isMax;
            }

            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal tenthousand = new BigDecimal("10000");
            BigDecimal milliard = new BigDecimal("100000000");

            BigDecimal num = new BigDecimal(bal);

            // In capped mode any value below 1000 returns bal itself, so the caller's original
            // text (for example "0012") comes back exactly as given.
            if (ismax) {
                if(num.compareTo(thousand) == 0
                        || num.compareTo(thousand) == 1){
                    return "999+";
                }else {
                    return bal;
                }
            }

            String subWan = "";
            String afterw = "";
            // Below 10,000, including negatives, the number is printed through
            // BigDecimal.toString, so "9999.5" stays "9999.5". afterw stays empty, so the unit
            // step below is skipped.
            if(num.compareTo(tenthousand) == -1){
                sb.append(num.toString());
                subWan = "";
                afterw = "";
            }else if((num.compareTo(tenthousand) == 0
                    && num.compareTo(tenthousand) == 1)
                    || num.compareTo(milliard) == -1){
                // Values from 10,000 up to but not including 100,000,000 end up here because of
                // the milliard comparison. divide cannot fail here, since dividing by a power of
                // ten always terminates.
                subWan = "万";
                BigDecimal res = num.divide(tenthousand);
                afterw = res.toString();
            }else if(num.compareTo(milliard) == 0
                    || num.compareTo(milliard) == 1){
                subWan = "亿";
                BigDecimal res = num.divide(milliard);
                afterw = res.toString();
            }
            if(!"".equals(afterw)){
                // Only the first decimal decides the form. 123456 gives "12.3456", whose first
                // decimal 3 is non-zero, so it is cut (not rounded) to "12.34万". 100500 gives
                // "10.05", whose first decimal is 0, so it shows as "10万". 100000 gives "10" with
                // no point and shows as "10万".
                int index = afterw.indexOf(".");
                if(index == -1){
                    sb.append(afterw).append(subWan);
                } else {
                    String sub = afterw.substring(index+1, index+2);
                    if(!sub.equals("0")){
                        // keep at most two decimal places
                        String _a = afterw.substring(0, Math.min(index+3, afterw.length()));
                        sb.append(_a).append(subWan);
                    } else {
                        String _a = afterw.substring(0, index);
                        sb.append(_a).append(subWan);
                    }
                }
            }

            if (sb.length() == 0) {
                return "0";
            } else {
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

}
