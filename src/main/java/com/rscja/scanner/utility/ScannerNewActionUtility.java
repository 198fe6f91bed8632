/*
 * Sends commands to receivers in the package named by SCANNER_PACKAGENAME by broadcasting intents.
 * Each public command method follows one path: drop the call if the context is null, build an
 * Intent from an action constant, put the arguments in as extras, and hand it to sendBroadcast,
 * which restricts delivery to that package. The broadcasts are one-way and nothing comes back, so
 * callers cannot confirm a setting took effect. The only method that reads state is isUhfWorking,
 * which reads a system setting instead of broadcasting. A single shared instance is obtained
 * through getScannerInerface.
 */
package com.rscja.scanner.utility;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.rscja.scanner.IScanner;

/**
 * Holds no per-call state beyond the singleton reference and fixed strings, so one instance can
 * serve every caller; the action and extra-key strings must match what the receiving package
 * expects exactly.
 */
public class ScannerNewActionUtility implements IScanner {

    /**
     * The sole instance, created lazily by getScannerInerface and then never replaced; null until
     * the first call.
     */
    private static ScannerNewActionUtility scannerInerface;

    /**
     * Private so that instances can only come from getScannerInerface.
     */
    private ScannerNewActionUtility() {
    }

    /**
     * Double-checked lazy creation: after the instance exists, callers return without taking the
     * class lock.
     */
    public static ScannerNewActionUtility getScannerInerface() {
        if (scannerInerface == null) {
            synchronized (ScannerNewActionUtility.class) {
                // Re-checked under the lock because two threads can both pass the outer check; the
                // second thread to get the lock sees the field already set and skips creating
                // another instance.
                if (scannerInerface == null) {
                    scannerInerface = new ScannerNewActionUtility();
                }
            }
        }
        return scannerInerface;
    }

    @Override
    public void open(Context context) {
        // A null context makes the call return silently without sending anything; every
        // broadcasting method starts with this guard, whereas isUhfWorking throws instead.
        if (context == null) {
            return;
        }
        logI(TAG, "打开键盘助手总开关");
        // ACTION_OPEN and ACTION_CLOSE carry no extras; the action string alone is the whole
        // command.
        sendBroadcast(context, new Intent(ACTION_OPEN));
    }

    @Override
    public void close(Context context) {
        if (context == null) {
            return;
        }
        logI(TAG, "关闭键盘助手总开关");
        sendBroadcast(context, new Intent(ACTION_CLOSE));
    }

    @Override
    public void enableFunction(Context context, int function) {
        if (context == null) {
            return;
        }
        logI(TAG, "打开功能模块 function=" + function);
        // The function code goes under the extra key "function" unchanged, with no range check, so
        // any int reaches the receiver as given.
        Intent intent = new Intent(ACTION_ENABLE_FUNCTION);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);

        // Blocks the calling thread for 100 ms after sending; Context.sendBroadcast returns
        // without waiting for receivers, so this pause spaces back-to-back enableFunction and
        // disableFunction calls at least that far apart. Called on the main thread, it stalls the
        // UI for that long.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void disableFunction(Context context, int function) {
        if (context == null) {
            return;
        }
        logI(TAG, "关闭功能模块 function=" + function);
        Intent intent = new Intent(ACTION_DISABLE_FUNCTION);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);

        // Same 100 ms pause as in enableFunction, so a disable followed at once by an enable is
        // spaced the same way.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScan(Context context, int function) {
        if (context == null) {
            return;
        }
        logI(TAG, "开始扫描或者读卡 function=" + function);
        // Start and stop both carry the function code under "function", so the receiver can tell
        // which module a start or stop applies to.
        Intent intent = new Intent(ACTION_START);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);
    }

    @Override
    public void stopScan(Context context, int function) {
        if (context == null) {
            return;
        }
        logI(TAG, "停止扫描 function=" + function);
        Intent intent = new Intent(ACTION_STOP);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);
    }

    @Override
    public void enablePlaySuccessSound(Context context, boolean successSound) {
        if (context == null) {
            return;
        }
        logI(TAG, "播放提示音 successSound=" + successSound);
        Intent intent = new Intent(ACTION_SUCCESS_SOUND);
        // Boolean extras such as this one go in as boolean values, so the receiver has to read
        // them with the boolean getter under the same key.
        intent.putExtra("successSound", successSound);
        sendBroadcast(context, intent);
    }

    @Override
    public void enablePlayFailureSound(Context context, boolean failureSound) {
        if (context == null) {
            return;
        }
        logI(TAG, "播放提示音  failureSound=" + failureSound);
        Intent intent = new Intent(ACTION_FAIL_SOUND);
        intent.putExtra("failureSound", failureSound);
        sendBroadcast(context, intent);
    }

    @Override
    public void enableVibrate(Context context, boolean vibrate) {
        if (context == null) {
            return;
        }
        // This log call runs only when isDebug is true, and logI has an empty body anyway, so it
        // has no effect either way.
        if (isDebug) logI(TAG, "扫描成功是否震动提示 vibrate=" + vibrate);
        Intent intent = new Intent(ACTION_VIBRATE);
        intent.putExtra("vibrate", vibrate);
        sendBroadcast(context, intent);
    }

    @Override
    public void setOutputMode(Context context, int mode) {
        if (context == null) {
            return;
        }
        logI(TAG, "输出模式 mode=" + mode);
        // The mode int is forwarded as is; which values are valid is decided by the receiver, not
        // checked here.
        Intent intent = new Intent(ACTION_OUTPUT);
        intent.putExtra("mode", mode);
        sendBroadcast(context, intent);
    }

    @Override
    public void setBarcodeEncodingFormat(Context context, int format) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置条码编码格式 format=" + format);
        Intent intent = new Intent(ACTION_FORMAT_BARCODE);
        // Barcode and RFID encoding formats use separate actions but the same extra key "format",
        // so the action alone tells the receiver which reader to configure.
        intent.putExtra("format", format);
        sendBroadcast(context, intent);
    }

    @Override
    public void setRFIDEncodingFormat(Context context, int format) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置RFID编码格式 format=" + format);
        Intent intent = new Intent(ACTION_FORMAT_RFID);
        intent.putExtra("format", format);
        sendBroadcast(context, intent);
    }

    @Override
    public void enableEnter(Context context, boolean enter) {
        if (context == null) {
            return;
        }
        logI(TAG, "是否启用回车 enter=" + enter);
        Intent intent = new Intent(ACTION_ENABLE_ENTER);
        intent.putExtra("enter", enter);
        sendBroadcast(context, intent);
    }

    @Override
    public void enableTAB(Context context, boolean tab) {
        if (context == null) {
            return;
        }
        logI(TAG, "是否启用TAB tab=" + tab);
        Intent intent = new Intent(ACTION_ENABLE_TAB);
        intent.putExtra("tab", tab);
        sendBroadcast(context, intent);
    }

    @Override
    public void setSuffix(Context context, String suffix) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置后缀字符 suffix=" + suffix);
        Intent intent = new Intent(ACTION_SUFFIX_CHARACTER);
        // There is no null or empty check; the string goes into the extras exactly as given,
        // including null.
        intent.putExtra("suffix", suffix);
        sendBroadcast(context, intent);
    }

    @Override
    public void setPrefix(Context context, String prefix) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置前缀字符 prefix=" + prefix);
        Intent intent = new Intent(ACTION_PREFIX_CHARACTER);
        // Prefix and suffix use separate actions, each with its own extra key named after the
        // parameter.
        intent.putExtra("prefix", prefix);
        sendBroadcast(context, intent);
    }

    @Override
    public void interceptTrimLeft(Context context, int num) {
        if (context == null) {
            return;
        }
        logI(TAG, "截取左边字符串 num=" + num);
        Intent intent = new Intent(ACTION_TRIM_LEFT_CHARACTER);
        // The count is not range-checked here; zero or a negative value is broadcast like any
        // other.
        intent.putExtra("num", num);
        sendBroadcast(context, intent);
    }

    @Override
    public void interceptTrimRight(Context context, int num) {
        if (context == null) {
            return;
        }
        logI(TAG, "截取右边字符串 num=" + num);
        Intent intent = new Intent(ACTION_TRIM_RIGHT_CHARACTER);
        // Mirrors interceptTrimLeft with its own action; both use the extra key "num".
        intent.putExtra("num", num);
        sendBroadcast(context, intent);
    }

    @Override
    public void setScanOutTime(Context context, int time) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置超时时间 time=" + time);
        Intent intent = new Intent(ACTION_TIMEOUT);
        // The time value is sent with no unit conversion, so it must already be in whatever unit
        // the receiver expects.
        intent.putExtra("time", time);
        sendBroadcast(context, intent);
    }

    @Override
    public void filterCharacter(Context context, String chars) {
        if (context == null) {
            return;
        }
        logI(TAG, "过滤字符 chars=" + chars);
        Intent intent = new Intent(ACTION_FILTER_CHARACTER);
        // The chars string is forwarded whole; splitting it into separate characters to filter is
        // left to the receiver.
        intent.putExtra("chars", chars);
        sendBroadcast(context, intent);
    }

    @Override
    public void setContinuousScanRFID(Context context, boolean isContinuous) {
        if (context == null) {
            return;
        }
        if (isDebug) logI(TAG, "设置连续扫描 isContinuous=" + isContinuous);
        // This RFID variant and setContinuousScan share the extra key "isContinuous" but differ in
        // action string, so the two settings are kept apart only by the action.
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_RFID);
        intent.putExtra("isContinuous", isContinuous);
        sendBroadcast(context, intent);
    }

    @Override
    public void setContinuousScanIntervalTimeRFID(Context context, int intervalTime) {
        if (context == null) {
            return;
        }
        if (isDebug) logI(TAG, "设置连续扫描间隔时间 intervalTime=" + intervalTime);
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_INTERVAL_TIME_RFID);
        // Sent under "intervalTime", the same key used by setContinuousScanIntervalTime; only the
        // *_RFID action sets the two apart.
        intent.putExtra("intervalTime", intervalTime);
        sendBroadcast(context, intent);
    }

    @Override
    public void setContinuousScanTimeOutRFID(Context context, int timeOut) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置连续扫描超时时间 intervalTime=" + timeOut);
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_TIMEOUT_RFID);
        // The extra key is "timeOut" with a capital O; the receiver must read this exact spelling.
        intent.putExtra("timeOut", timeOut);
        sendBroadcast(context, intent);
    }

    @Override
    public void setUHFPower(Context context, int power) {
        if (context == null) {
            return;
        }
        logI(TAG, "uhf 功率=" + power);
        Intent intent = new Intent(ACTION_UHF_POWER);
        // The power level goes through unchanged; no range is enforced here.
        intent.putExtra("power", power);
        sendBroadcast(context, intent);
    }

    @Override
    public void setContinuousScan(Context context, boolean isContinuous) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置连续扫描 isContinuous=" + isContinuous);
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN);
        // The non-RFID continuous settings use the *_BARCODE_RFID actions, distinct from the
        // *_RFID actions used above.
        intent.putExtra("isContinuous", isContinuous);
        sendBroadcast(context, intent);
    }

    @Override
    public void setContinuousScanIntervalTime(Context context, int intervalTime) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置连续扫描间隔时间 intervalTime=" + intervalTime);
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_INTERVAL_TIME);
        intent.putExtra("intervalTime", intervalTime);
        sendBroadcast(context, intent);
    }

    @Override
    public void setContinuousScanTimeOut(Context context, int timeOut) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置连续扫描超时时间 intervalTime=" + timeOut);
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_TIMEOUT);
        // Uses the same "timeOut" key as setContinuousScanTimeOutRFID, so the action string alone
        // selects which timeout is set.
        intent.putExtra("timeOut", timeOut);
        sendBroadcast(context, intent);
    }

    @Override
    public void resetScan(Context context) {
        if (context == null) {
            return;
        }
        logI(TAG, "恢复出厂设置");
        // Sends only the reset action with no extras.
        sendBroadcast(context, new Intent(ACTION_RESET_CONFIG));
    }

    @Override
    public void setScanKey(Context context, int type, int[] scanKey) {
        if (context == null) {
            return;
        }
        // When two or more key codes are given, only the first two are used and each is doubled:
        // {10, 20, 30} becomes {10, 10, 20, 20}, and the third code is dropped. A null array or
        // one with a single element is sent unchanged.
        if (scanKey != null && scanKey.length > 1) {
            int s0 = scanKey[0];
            int s1 = scanKey[1];
            // Only the local parameter is reassigned to the new array, so the caller's array is
            // left as it was.
            scanKey = new int[] { s0, s0, s1, s1 };
        }
        logI(TAG, "设置扫描按键");
        Intent intent = new Intent(ACTION_SCAN_KEY_CONFIG);
        intent.putExtra("type", type);
        // The int array, which may be null or the doubled four-element form, goes out together
        // with the type under their own keys.
        intent.putExtra("scanKey", scanKey);
        sendBroadcast(context, intent);
    }

    @Override
    public void setScanFailureBroadcast(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        logI(TAG, "扫描失败是否发送广播  enable" + enable);
        Intent intent = new Intent(ACTION_SCAN_FAILURE_BROADCAST);
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    @Override
    public void setScanResultBroadcast(Context context, String resultAction, String data) {
        if (context == null) {
            return;
        }
        logI(TAG, "扫描结果接收广播  broadcastAction" + resultAction + "  data=" + data);
        Intent intent = new Intent(ACTION_SCAN_RESULT_BROADCAST);
        // Both strings are forwarded unchecked; the pair tells the receiver which action to use
        // when it broadcasts scan results and what goes in the "data" field.
        intent.putExtra("resultAction", resultAction);
        intent.putExtra("data", data);
        sendBroadcast(context, intent);
    }

    @Override
    public void setScanResultBroadcastRFID(Context context, String resultAction, String data) {
        if (context == null) {
            return;
        }
        logI(TAG, "扫描结果接收广播RFID  broadcastAction" + resultAction + "  data=" + data);
        Intent intent = new Intent(ACTION_SCAN_RESULT_BROADCAST_RFID);
        // Same two extra keys as setScanResultBroadcast; only the *_RFID action distinguishes the
        // RFID result configuration.
        intent.putExtra("resultAction", resultAction);
        intent.putExtra("data", data);
        sendBroadcast(context, intent);
    }

    @Override
    public void setGroupSeparator(Context context, boolean disable) {
        if (context == null) {
            return;
        }
        if (isDebug) logI(TAG, "是否去掉扫描分组符  enable" + disable);
        Intent intent = new Intent(ACTION_SCAN_GROUPSEPARATOR);
        // The extra key is "disable", so true here asks the receiver to remove the group separator
        // rather than keep it.
        intent.putExtra("disable", disable);
        sendBroadcast(context, intent);
    }

    @Override
    public void setReleaseScan(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        if (isDebug) logI(TAG, "松开扫描按键是否停止扫描  enable" + enable);
        Intent intent = new Intent(ACTION_SCAN_RELEASESCAN);
        // The flag is sent under "enable"; several other methods reuse this key with different
        // actions.
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    @Override
    public void enableAuxiliaryLight(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        logI(TAG, "开启扫描辅助灯  enable" + enable);
        Intent intent = new Intent(ACTION_SCAN_AUXILIARYLIGHT);
        // Reuses the "enable" key; the action string alone tells the receiver which feature is
        // being turned on or off.
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    @Override
    public void enableBarcodeNotRepeat(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        if (isDebug) logI(TAG, "是否可以输出重复标签  enable" + enable);
        Intent intent = new Intent(ACTION_BARCODE_NOT_REPEAT);
        // The extra is named "enable" while the action is BARCODE_NOT_REPEAT; what true means is
        // set by the receiver, and this method only passes the flag through.
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    /**
     * 该方法用于朱宝设置扫描参数
     *
     * @param context    上下文
     * @param paramId    参数id
     * @param paramValue 参数值
     */
    @Override
    public void setParam_zebra(Context context, int paramId, int paramValue) {
        if (context == null) {
            return;
        }
        logI(TAG, "setParam_zebra paramId=" + paramId + " ,paramValue=" + paramValue);
        // Sends the paramId and paramValue pair unchanged in a single broadcast; setting several
        // parameters takes one call per pair.
        Intent intent = new Intent(ACTION_SCAN_ZEBRA_PARAM_SET);
        intent.putExtra("paramId", paramId);
        intent.putExtra("paramValue", paramValue);
        sendBroadcast(context, intent);
    }

    @Override
    public void setUHFMode(Context context, int mode) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置uhf模式  mode" + mode);
        // The UHF mode value goes out under "mode", the same key as setOutputMode and
        // setBarcodeContinuousMode; each uses its own action.
        Intent intent = new Intent(ACTION_UHF_MODE);
        intent.putExtra("mode", mode);
        sendBroadcast(context, intent);
    }

    @Override
    public void setBarcodeContinuousMode(Context context, int mode) {
        if (context == null) {
            return;
        }
        logI(TAG, "设置扫描头连续扫描模式  mode" + mode);
        Intent intent = new Intent(ACTION_BARCODE_CONTINUOUS_MODE);
        intent.putExtra("mode", mode);
        sendBroadcast(context, intent);
    }

    @Override
    public void enableBlockScankey(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        logI(TAG, "拦截扫描按键  enable=" + enable);
        Intent intent = new Intent(ACTION_BLOCK_SCANKEY);
        // The flag goes out under "enable"; this class keeps no local state about whether scan
        // keys are blocked.
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    @Override
    public boolean isUhfWorking(Context context) {
        // Unlike the broadcasting methods, a null context throws here, because there is no
        // sensible boolean to return without reading the setting.
        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        }
        // Reads the integer system setting, defaulting to 0 when it is missing; the result is true
        // only for exactly 1, so a value of 2 or a missing entry both give false. Nothing is sent;
        // the setting is written outside this class.
        return Settings.System.getInt(context.getContentResolver(), "com_scanner_uhf_inventory_working", 0) == 1;
    }

    /**
     * Every command method ends here; setPackage makes each broadcast explicit to the scanner
     * package, so only receivers in that package get it. It changes the intent passed in before
     * sending it.
     */
    private void sendBroadcast(Context context, Intent intent) {
        intent.setPackage(SCANNER_PACKAGENAME);
        context.sendBroadcast(intent);
    }

    /**
     * The body is empty, so every log call in this class has no output regardless of isDebug.
     */
    private void logI(String tag, String msg) {
    }

    /**
     * Used only as the tag argument passed to logI.
     */
    private String TAG = "ScannerInerface";

    /**
     * Not assigned anywhere in this class, so it stays false and the log calls it guards are
     * skipped.
     */
    private boolean isDebug = false;

    /**
     * 扫描
     **/
    private static final String SCANNER_PACKAGENAME = "com.rscja.scanner";

    /**
     * Public, unlike most action strings here, so code outside this class can refer to it by this
     * constant.
     */
    public static final String ACTION_BARCODE_CONTINUOUS_MODE = "com.rscja.scanner.action.BARCODE_CONTINUOUS_MODE";

    public static final String ACTION_BLOCK_SCANKEY = "com.rscja.scanner.action.BLOCK_SCANKEY";

    /**
     * 开启按键助手总开关
     */
    private static final String ACTION_OPEN = "com.rscja.scanner.action.OPEN_BARCODE_RFID";

    /**
     * 关闭按键助手总开关
     */
    private static final String ACTION_CLOSE = "com.rscja.scanner.action.CLOSE_BARCODE_RFID";

    /**
     * 打开功能模块
     * <p>
     * function 功能
     */
    private static final String ACTION_ENABLE_FUNCTION = "com.rscja.scanner.action.ENABLE_FUNCTION_BARCODE_RFID";

    /**
     * 关闭功能模块
     * <p>
     * function 功能
     */
    private static final String ACTION_DISABLE_FUNCTION = "com.rscja.scanner.action.DISABLE_FUNCTION_BARCODE_RFID";

    /**
     * 开始扫描或者读卡
     * <p>
     * function 功能
     */
    private static final String ACTION_START = "com.rscja.scanner.action.START_BARCODE_RFID";

    /**
     * 停止扫描
     * <p>
     * function 功能
     */
    private static final String ACTION_STOP = "com.rscja.scanner.action.STOP_BARCODE_RFID";

    /**
     * 播放提示音
     * <p>
     * successSound true ：播放 false ：不播放
     */
    private static final String ACTION_SUCCESS_SOUND = "com.rscja.scanner.action.SUCCESS_SOUND_BARCODE_RFID";

    /**
     * 播放提示音
     * <p>
     * failureSound true ：播放 false ：不播放
     */
    private static final String ACTION_FAIL_SOUND = "com.rscja.scanner.action.FAIL_SOUND_BARCODE_RFID";

    /**
     * 扫描成功是否震动
     * <p>
     * vibrate true ：震动 false ：不震动
     */
    private static final String ACTION_VIBRATE = "com.rscja.scanner.action.VIBRATE_BARCODE_RFID";

    /**
     * 输出模式
     * <p>
     * mode 输出模式
     */
    private static final String ACTION_OUTPUT = "com.rscja.scanner.action.OUTPUT_BARCODE_RFID";

    /**
     * 设置条码编码格式
     * <p>
     * format 编码格式
     */
    private static final String ACTION_FORMAT_BARCODE = "com.rscja.scanner.action.FORMAT_BARCODE";

    /**
     * 设置RFID编码格式
     * <p>
     * format 编码格式
     */
    private static final String ACTION_FORMAT_RFID = "com.rscja.scanner.action.FORMAT_RFID";

    /**
     * 是否启用回车
     * <p>
     * enter true ：启用 false ：不启用
     */
    private static final String ACTION_ENABLE_ENTER = "com.rscja.scanner.action.ENABLE_ENTER_BARCODE_RFID";

    /**
     * 是否启用TAB
     * <p>
     * tab true ：启用 false ：不启用
     */
    private static final String ACTION_ENABLE_TAB = "com.rscja.scanner.action.ENABLE_TAB_BARCODE_RFID";

    /**
     * 设置后缀字符
     * <p>
     * suffix 后缀字符
     */
    private static final String ACTION_SUFFIX_CHARACTER = "com.rscja.scanner.action.SUFFIX_CHARACTER_BARCODE_RFID";

    /**
     * 设置前缀字符
     * <p>
     * prefix 前缀字符
     */
    private static final String ACTION_PREFIX_CHARACTER = "com.rscja.scanner.action.PREFIX_CHARACTER_BARCODE_RFID";

    /**
     * 截取左边字符串
     * <p>
     * num 左边截取的位数
     */
    private static final String ACTION_TRIM_LEFT_CHARACTER = "com.rscja.scanner.action.TRIM_LEFT_CHARACTER_BARCODE_RFID";

    /**
     * 截取右边字符串
     * <p>
     * num 右边截取的位数
     */
    private static final String ACTION_TRIM_RIGHT_CHARACTER = "com.rscja.scanner.action.TRIM_RIGHT_CHARACTER_BARCODE_RFID";

    /**
     * 设置超时时间
     * <p>
     * time 超时时间
     */
    private static final String ACTION_TIMEOUT = "com.rscja.scanner.action.TIMEOUT_BARCODE_RFID";

    /**
     * 过滤字符
     * <p>
     * chars 需要过滤的字符
     */
    private static final String ACTION_FILTER_CHARACTER = "com.rscja.scanner.action.FILTER_CHARACTER_BARCODE_RFID";

    /**
     * 设置连续扫描
     * <p>
     * isContinuous 是否连续扫描
     */
    private static final String ACTION_CONTINUOUS_SCAN_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_RFID";

    /**
     * 设置uhf 功率
     * <p>
     * power 功率
     */
    private static final String ACTION_UHF_POWER = "com.rscja.scanner.action.UHF_POWER";

    /**
     * 设置连续扫描间隔时间
     * <p>
     * intervalTime 间隔时间
     */
    private static final String ACTION_CONTINUOUS_SCAN_INTERVAL_TIME_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_INTERVAL_TIME_RFID";

    /**
     * 设置连续超时时间
     * <p>
     * timeOut 超时时间
     */
    private static final String ACTION_CONTINUOUS_SCAN_TIMEOUT_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_TIMEOUT_RFID";

    /**
     * 设置连续扫描
     * <p>
     * isContinuous 是否连续扫描
     */
    private static final String ACTION_CONTINUOUS_SCAN = "com.rscja.scanner.action.CONTINUOUS_SCAN_BARCODE_RFID";

    /**
     * 设置连续扫描间隔时间
     * <p>
     * intervalTime 间隔时间
     */
    private static final String ACTION_CONTINUOUS_SCAN_INTERVAL_TIME = "com.rscja.scanner.action.CONTINUOUS_SCAN_INTERVAL_TIME_BARCODE_RFID";

    /**
     * 设置连续扫描超时时间
     * <p>
     * timeOut 超时时间
     */
    private static final String ACTION_CONTINUOUS_SCAN_TIMEOUT = "com.rscja.scanner.action.CONTINUOUS_SCAN_TIMEOUT_BARCODE_RFID";

    /**
     * 恢复出厂设置
     */
    private static final String ACTION_RESET_CONFIG = "com.rscja.scanner.action.RESET_CONFIG_BARCODE_RFID";


    /**
     * Also public; setUHFMode broadcasts it with the mode under the "mode" extra.
     */
    public static final String ACTION_UHF_MODE = "com.rscja.scanner.action.UHF_MODE";

    /**
     * 设置扫描按键
     * <p>
     * type 类型
     * scanKey 扫描按键
     */
    private static final String ACTION_SCAN_KEY_CONFIG = "com.rscja.scanner.action.SCAN_KEY_CONFIG_BARCODE_RFID";

    /**
     * 扫描失败是否发送广播
     * <p>
     * enable true 发送 false 不发送
     */
    private static final String ACTION_SCAN_FAILURE_BROADCAST = "com.rscja.scanner.action.SCAN_FAILURE_BROADCAST";

    /**
     * 扫描结果接收广播
     * <p>
     * action 广播接收Action
     * data 传输的数据
     */
    private static final String ACTION_SCAN_RESULT_BROADCAST = "com.rscja.scanner.action.SCAN_RESULT_BROADCAST";

    /**
     * 扫描结果接收广播RFID
     * <p>
     * action 广播接收Action
     * data 传输的数据
     */
    private static final String ACTION_SCAN_RESULT_BROADCAST_RFID = "com.rscja.scanner.action.SCAN_RESULT_BROADCAST_RFID";

    /**
     * 是否去掉扫描分组符
     * <p>
     * disable true 去掉 false 不去掉
     */
    private static final String ACTION_SCAN_GROUPSEPARATOR = "com.rscja.scanner.action.SCAN_GROUPSEPARATOR";

    /**
     * 松开扫描按键是否停止扫描
     * <p>
     * enable true 停止 false 不停止
     */
    private static final String ACTION_SCAN_RELEASESCAN = "com.rscja.scanner.action.SCAN_RELEASESCAN";

    /**
     * 开启扫描辅助灯
     * <p>
     * enable true 开启 false 不开启
     */
    private static final String ACTION_SCAN_AUXILIARYLIGHT = "com.rscja.scanner.action.SCAN_AUXILIARYLIGHT";

    /**
     * 是否可以输出扫相同标签
     * <p>
     * enable true 可以 false 不可以
     */
    private static final String ACTION_BARCODE_NOT_REPEAT = "com.rscja.scanner.action.BARCODE_NOT_REPEAT";


    /**
     * 设置scanner参数 朱宝
     */
    private static final String ACTION_SCAN_ZEBRA_PARAM_SET = "com.rscja.scanner.action.SCAN_ZEBRA_PARAM_SET";

    /**
     * 开始扫描
     */
    private static final String ACTION_SCAN_BEGIN_SCANING = "com.rscja.scanner.action.SCAN_BEGIN_SCANING";
    /**
     * Uses the shorter com.rscja prefix without ".scanner.action", unlike the begin-scan action
     * just above it.
     */
    private static final String ACTION_SCAN_BEGIN_SCANING_NEW = "com.rscja.SCAN_BEGIN_SCANING";

    /**
     * 结束扫描
     */
    private static final String ACTION_SCAN_END_SCANING = "com.rscja.scanner.action.SCAN_END_SCANING";

    /**
     * Pairs with ACTION_SCAN_END_SCANING the same way the begin-scan constants pair, again with
     * the shorter prefix.
     */
    private static final String ACTION_SCAN_END_SCANING_NEW = "com.rscja.SCAN_END_SCANING";

    /**
     * The request and response actions form a pair under the same com.rscja.scanner.action prefix
     * as the command actions.
     */
    private static final String ACTION_SCAN_KEYBOARD_HELPER_PARAM_REQUEST = "com.rscja.scanner.action.SCAN_KEYBOARD_HELPER_PARAM_REQUEST";

    private static final String ACTION_SCAN_KEYBOARD_HELPER_PARAM_RESPONSE = "com.rscja.scanner.action.SCAN_KEYBOARD_HELPER_PARAM_RESPONSE";
}
