/*
 * Keeps one bound EditText and shows its keys in a PopupWindow pinned to the bottom of the
 * activity's window. showKeyBoardLayout must run first: it binds the field, keeps the system
 * keyboard away and opens the popup. After that, every button press goes through onKey, which
 * edits the field's text at its selection. The key grid is rebuilt from layout() whenever the
 * popup is created, so the case toggle works by recreating the popup.
 */
package com.wang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * An in-app keyboard shown at the bottom of the screen for one EditText at a time, in place of the
 * system one. Type 6 gives letters and digits, type 8 digits and a decimal point. Keys write at
 * the cursor; the done key hides the keyboard and reports the input as finished.
 */
public class KeyboardUtil {
    /**
     * Any type other than this one gets the numeric pad in layout().
     */
    private static final int TYPE_ABC = 6;
    private static final int STATE_SHOW = 1;
    private static final int STATE_HIDE = 2;

    /**
     * Labels of the delete, done and case keys. onKey tells them apart from typed keys by the
     * button text, and their longer labels give them wider buttons.
     */
    private static final String KEY_DELETE = "删除";
    private static final String KEY_DONE = "完成";
    private static final String KEY_CASE = "大小写";

    private final Context mContext;
    private EditText mEd;
    private int mKeyboardType;
    private boolean mUpperCase;
    private PopupWindow mPopup;
    private KeyBoardStateChangeListener mStateListener;
    private InputFinishListener mInputOverListener;

    public KeyboardUtil(Context context) {
        mContext = context;
    }

    public EditText getEd() {
        return mEd;
    }

    public void setKeyBoardStateChangeListener(KeyBoardStateChangeListener listener) {
        mStateListener = listener;
    }

    public void setInputOverListener(InputFinishListener listener) {
        mInputOverListener = listener;
    }

    /**
     * Binds the keyboard to editText and shows the given type; the system keyboard is kept away
     * from that field. scrollTo is a position to scroll the screen to; -1 leaves it.
     */
    public void showKeyBoardLayout(EditText editText, int keyboardType, int scrollTo) {
        mEd = editText;
        mKeyboardType = keyboardType;
        // Stops the system keyboard from opening when this field gets focus; the call below closes
        // one that is already open.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.requestFocus();
        setKeyBoardCursorNew(editText);
        // Scrolls the field's root view to this y. Any negative value leaves the scroll where it
        // is.
        if (scrollTo >= 0 && editText.getRootView() != null) {
            editText.getRootView().scrollTo(0, scrollTo);
        }
        showPopup();
        if (mStateListener != null) {
            mStateListener.KeyBoardStateChange(STATE_SHOW, editText);
        }
    }

    /**
     * Puts the cursor at the end of the field's text.
     */
    public void setKeyBoardCursorNew(EditText editText) {
        mEd = editText;
        // Edits go to the selection, so this makes typing append: with "12", the cursor moves to
        // position 2.
        editText.setSelection(editText.getText().length());
    }

    private void hideKeyboardLayout() {
        // The hide is reported only if the popup was showing, so calling this twice notifies only
        // once.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
            if (mStateListener != null) {
                mStateListener.KeyBoardStateChange(STATE_HIDE, mEd);
            }
        }
    }

    private void showPopup() {
        // A new popup is built each time so the key labels follow mUpperCase. Dismissing the old
        // popup here sends no hide notice.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        mPopup = new PopupWindow(buildKeys(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setOutsideTouchable(false);
        Activity activity = activity(mContext);
        // If the context chain holds no activity, the popup anchors to the field's root view.
        // Either way, it sits at the bottom edge.
        View anchor = activity != null ? activity.getWindow().getDecorView() : mEd.getRootView();
        mPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private static Activity activity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up. Reaching a context that is not
        // a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private String[][] layout() {
        if (mKeyboardType == TYPE_ABC) {
            String letters1 = mUpperCase ? "QWERTYUIOP" : "qwertyuiop";
            String letters2 = mUpperCase ? "ASDFGHJKL" : "asdfghjkl";
            String letters3 = mUpperCase ? "ZXCVBNM" : "zxcvbnm";
            // The letter board has digits, then the three letter rows. The fourth row holds the
            // case key, z to m, and delete, and done gets a row of its own.
            return new String[][]{
                    split("1234567890"), split(letters1), split(letters2),
                    concat(new String[]{KEY_CASE}, split(letters3), new String[]{KEY_DELETE}),
                    {KEY_DONE}};
        }
        return new String[][]{{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {".", "0", KEY_DELETE}, {KEY_DONE}};
    }

    private static String[] split(String keys) {
        String[] out = new String[keys.length()];
        for (int i = 0; i < keys.length(); i++) {
            out[i] = String.valueOf(keys.charAt(i));
        }
        return out;
    }

    private static String[] concat(String[] a, String[] b, String[] c) {
        String[] out = new String[a.length + b.length + c.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        System.arraycopy(c, 0, out, a.length + b.length, c.length);
        return out;
    }

    private View buildKeys() {
        LinearLayout board = new LinearLayout(mContext);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(Color.rgb(0xD1, 0xD5, 0xDB));
        for (String[] row : layout()) {
            LinearLayout line = new LinearLayout(mContext);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (final String key : row) {
                Button button = new Button(mContext);
                button.setText(key);
                button.setAllCaps(false);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                // Word keys weigh 1.5 and single characters 1. In the row ".", "0", delete, the
                // delete key gets 1.5 of 3.5 of the width.
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, key.length() > 1 ? 1.5f : 1f));
            }
            board.addView(line);
        }
        return board;
    }

    private void onKey(String key) {
        if (mEd == null) {
            return;
        }
        Editable text = mEd.getText();
        // A field with no selection reports -1, which becomes 0 here.
        int start = Math.max(0, mEd.getSelectionStart());
        int end = Math.max(0, mEd.getSelectionEnd());
        if (KEY_DONE.equals(key)) {
            hideKeyboardLayout();
            if (mInputOverListener != null) {
                mInputOverListener.inputHasOver(mKeyboardType, mEd);
            }
        } else if (KEY_DELETE.equals(key)) {
            // A selection is deleted as a whole. With a bare cursor, the character before it is
            // deleted; at position 0 nothing happens.
            if (start != end) {
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (KEY_CASE.equals(key)) {
            mUpperCase = !mUpperCase;
            // The popup is rebuilt to relabel the keys. The state listener is not told, since only
            // hideKeyboardLayout reports.
            showPopup();
        } else {
            // Typed text replaces the selection: "12" with the cursor at 1 becomes "152" after
            // pressing 5.
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }

    /**
     * state is 1 when showKeyBoardLayout opens the keyboard and 2 when the done key closes it.
     */
    public interface KeyBoardStateChangeListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    public interface InputFinishListener {
        void inputHasOver(int onclickType, EditText edit);
    }
}
