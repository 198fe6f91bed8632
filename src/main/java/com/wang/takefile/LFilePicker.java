/*
 * Collects picker options as Intent extras, under the EXTRA_* keys that LFilePickerActivity reads
 * back, then launches that activity for a result. Each with* call writes straight into the single
 * Intent and returns this, so the calls chain and a later call for the same option overwrites the
 * earlier one. start requires withActivity to have been called, and the request code stays 0
 * unless withRequestCode sets it.
 */
package com.wang.takefile;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens LFilePickerActivity to choose files under a start folder. The chosen paths come back to
 * the activity's onActivityResult under Constant.RESULT_INFO as a String ArrayList.
 */
public class LFilePicker {
    /**
     * These keys are shared with LFilePickerActivity, which reads the same constants, so a renamed
     * value changes both sides together.
     */
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_ICON_STYLE = "iconStyle";
    static final String EXTRA_MUTILY_MODE = "mutilyMode";
    static final String EXTRA_MAX_NUM = "maxNum";
    static final String EXTRA_START_PATH = "startPath";
    static final String EXTRA_NOT_FOUND_FILES = "notFoundFiles";
    static final String EXTRA_IS_GREATER = "isGreater";
    static final String EXTRA_FILE_SIZE = "fileSize";
    static final String EXTRA_CHOOSE_MODE = "chooseMode";

    private Activity mActivity;
    private int mRequestCode;
    /**
     * The one Intent is reused, so calling start again launches with every extra set so far.
     */
    private final Intent mIntent = new Intent();

    public LFilePicker withActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public LFilePicker withTitle(String title) {
        mIntent.putExtra(EXTRA_TITLE, title);
        return this;
    }

    /**
     * One of Constant.ICON_STYLE_*: the colour of the folder and file marks.
     */
    public LFilePicker withIconStyle(int style) {
        mIntent.putExtra(EXTRA_ICON_STYLE, style);
        return this;
    }

    /**
     * true lets several files be chosen (up to withMaxNum) and confirmed; false returns the first
     * file tapped.
     */
    public LFilePicker withMutilyMode(boolean isMutily) {
        mIntent.putExtra(EXTRA_MUTILY_MODE, isMutily);
        return this;
    }

    /**
     * Only counted in multiple mode. If it is never set, the activity allows Integer.MAX_VALUE
     * choices.
     */
    public LFilePicker withMaxNum(int num) {
        mIntent.putExtra(EXTRA_MAX_NUM, num);
        return this;
    }

    /**
     * Without a start path, the activity opens the external storage root.
     */
    public LFilePicker withStartPath(String path) {
        mIntent.putExtra(EXTRA_START_PATH, path);
        return this;
    }

    /**
     * The message shown when confirming with nothing chosen.
     */
    public LFilePicker withNotFoundBooks(String notFoundFiles) {
        mIntent.putExtra(EXTRA_NOT_FOUND_FILES, notFoundFiles);
        return this;
    }

    /**
     * With withFileSize: true lists only files of at least that size, false only those of at most
     * that size.
     */
    public LFilePicker withIsGreater(boolean isGreater) {
        mIntent.putExtra(EXTRA_IS_GREATER, isGreater);
        return this;
    }

    /**
     * When this is never set, the activity uses 0.
     */
    public LFilePicker withFileSize(long fileSize) {
        mIntent.putExtra(EXTRA_FILE_SIZE, fileSize);
        return this;
    }

    /**
     * true chooses files, false chooses folders.
     */
    public LFilePicker withChooseMode(boolean chooseMode) {
        mIntent.putExtra(EXTRA_CHOOSE_MODE, chooseMode);
        return this;
    }

    public void start() {
        // Fails before touching the intent, since both setting its class and launching it need the
        // activity.
        if (mActivity == null) {
            throw new IllegalStateException("withActivity must be called before start");
        }
        mIntent.setClass(mActivity, LFilePickerActivity.class);
        // The result returns to this activity's onActivityResult under the code given to
        // withRequestCode.
        mActivity.startActivityForResult(mIntent, mRequestCode);
    }
}
