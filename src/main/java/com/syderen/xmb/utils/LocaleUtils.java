/*
 * Saves and reads the user's chosen language code in shared preferences under the "language" key
 * through SPUtils. getCurrentLanguage falls back to "zh" when nothing has been saved. Locale
 * constants are also exposed for Chinese and for the "mn" code.
 */
package com.syderen.xmb.utils;

import android.content.Context;

import com.syderen.xmb.logger.Logger;
import com.yang.library.utils.SPUtils;

import java.util.Locale;

public class LocaleUtils {

    /**
     * 用于中文多语言的操作
     */

    public static final Locale LOCALE_CHINESE = Locale.CHINESE;
    private static final String LOCALE_KEY = "language";

    public static final Locale LOCALE_MONGOLIA = new Locale("mn");

    public static void changeLanguage(Context context,String language){
        Logger.e("www  "+language);
        SPUtils.put(context,LOCALE_KEY,language);
    }

    /**
     * 获取当前语言
     */
    public static String getCurrentLanguage(Context context){
        String currentLang = (String) SPUtils.get(context,LOCALE_KEY,"zh");
        return currentLang;
    }

}
