/*
 * Debug logging helper gated by the static IsTest flag: every public entry point returns at once
 * unless it is true. Output goes to logcat at error level under one fixed tag. Some overloads also
 * append the same text to an hourly file on external storage through LogToFile, which serializes
 * its writes on a shared lock.
 */
package com.icbc.ndf.jft.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 控制台日志管理类
 */
public class JFTConsoleLog {
    // true: 输出日志   false: 不输出日志
    public static Boolean IsTest = false;

    private static String Tag = "JFTInject";

    private static boolean isLog() {
        return IsTest;
    }

    /**
     * Turns any value into text without throwing: a null argument makes toString throw, the
     * exception is swallowed, and the caller gets "error null" instead.
     */
    public static String getStr(Object obj) {
        String mstg = "error null";
        try {
            mstg = obj.toString();
        } catch (Exception e) {
        }
        return mstg;
    }

    /**
     * Behaves exactly like Log(Object), with the same IsTest gate, the same logcat output and the
     * same file append.
     */
    public static void ForceLog(Object obj) {
        if (!isLog()) {
            return;
        }
        Log.e(Tag, "          " + getCurrentTime());
        Log.e(Tag, getStr(obj));
        LogToFile(getStr(obj));
    }

    /**
     * Puts the entries between start and end marker lines; this overload writes to logcat only and
     * never to the file.
     */
    public static void Log(String tag, HashMap<String, String> mRequestMap) {
        if (!isLog()) return;
        Log.e(Tag, "          " + getCurrentTime());
        Log.e(Tag, tag + "--------start------------");

        for (String key : mRequestMap.keySet()) {
            Log.e(Tag, key + " : " + getStr(mRequestMap.get(key)));
        }

        Log.e(Tag, tag + "--------end------------");
    }

    public static void Log(HashMap<String, String> mRequestMap) {
        if (!isLog()) return;
        Log.e(Tag, "          " + getCurrentTime());

        for (String key : mRequestMap.keySet()) {
            Log.e(Tag, key + " : " + getStr(mRequestMap.get(key)));
            // Each entry is appended to the file on its own, so each gets its own timestamp prefix
            // and takes the lock separately.
            LogToFile(Tag + ":" + key + " : " + getStr(mRequestMap.get(key)));
        }
    }

    /**
     * Builds a timestamp with no zero padding. Calendar.MONTH is zero-based, hence the +1.
     * Calendar.HOUR is the 12-hour field (0 to 11) with no AM/PM marker, so 1:05:09 PM prints as
     * "1:5:9" after the date.
     */
    private static String getCurrentTime() {
        long time = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        // 获取当前时间
        int year = mCalendar.get(Calendar.YEAR); // 获取年份
        int month = mCalendar.get(Calendar.MONTH) + 1; // 获取月份
        int day = mCalendar.get(Calendar.DATE); // 获取日
        int hour = mCalendar.get(Calendar.HOUR); // 小时
        int minute = mCalendar.get(Calendar.MINUTE); // 分
        int second = mCalendar.get(Calendar.SECOND); // 秒
        return String.valueOf(year) + "-" + String.valueOf(month) + "-"
                + String.valueOf(day) + " " + String.valueOf(hour) + ":"
                + String.valueOf(minute) + ":" + String.valueOf(second);
    }

    public static void Log(String tag, Object obj) {
        if (!isLog()) return;
        Log.e(Tag, "          ");
        Log.e(Tag, tag + "----start--" + getCurrentTime());
        Log.e(Tag, getStr(obj));
        Log.e(Tag, tag + "--------end------------");
    }

    public static void Log(Object obj) {
        if (!isLog()) return;
        Log.e(Tag, "          " + getCurrentTime());
        Log.e(Tag, getStr(obj));
        LogToFile(getStr(obj));
    }

    /**
     * Shared by every LogToFile call, so appends from different threads in the process don't
     * interleave.
     */
    private static Object mLock = new Object();

    public static String yyyy_MM_DD_HH_format(long millis) {
        // Hourly pattern: all lines written within one clock hour go to the same file name, and HH
        // is 24-hour, unlike the time prefix inside each line.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH");
        return format.format(new Date(millis));
    }

    public static void LogToFile(Object obj) {
        if (!isLog()) return;
        synchronized (mLock) {
            try {
                String filePath =
                        Environment.getExternalStorageDirectory().toString() + File.separator + "jftinject";
                String fileName = filePath + "/" + yyyy_MM_DD_HH_format(System.currentTimeMillis()) + ".txt";
                File file = new File(fileName);
                // A failure to create the directory or file is only printed; the FileWriter below
                // opens in append mode and gets its own chance to create the file.
                if (!file.exists()) {
                    try {
                        File dir = new File(filePath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Any failure from here on, including opening the writer, ends in the outer catch,
                // so callers never receive an exception.
                FileWriter fw = null;
                try {
                    fw = new FileWriter(file, true);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                fw.write(getCurrentTime() + ":");
                fw.write(getStr(obj) + "\r\n");

                fw.flush();
                fw.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
