/*
 * Attaches a custom keyboard to EditTexts by giving each one a KeyboardTouchListener bound to one
 * shared KeyboardUtil. load builds a new instance, stores it in the static field and returns it.
 * setET binds a field at once, choosing its keyboard type from TYPE_ABC or any other value.
 * setEdit only collects fields until show binds them all to a single listener. Setters return the
 * static instance, so chains act on whatever load built last.
 */
package com.wang.keyboard;

import android.content.Context;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText专用键盘。
 * KBUtils.load(this)
 * .setET((EditText) view, KBUtils.TYPE_ABC)
 * .setET((EditText) view, KBUtils.TYPE_NUM);
 *
 */

public class KBUtils {

    /**
     * 键盘的两种类型，一种是ABC，另一种是数字。
     */
    public final static int TYPE_ABC = 1;
    public final static int TYPE_NUM = 2;

    private KeyboardUtil mKeyboardUtil;

    /**
     * Replaced by each load call, and returned by every setter instead of this.
     */
    private static KBUtils mKBUtils;

    private EditText mEditText;
    private List<EditText> mEditTexts = new ArrayList<>();

    private KBUtils(Context context) {
        mKeyboardUtil = new KeyboardUtil(context);
        // Both listeners registered here have empty bodies, so keyboard state changes and input
        // completion have no effect.
        mKeyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        mKeyboardUtil.setInputOverListener(new InputOverListener());
    }

    public static KBUtils load(Context context) {
        return mKBUtils = new KBUtils(context);
    }

    /**
     * 添加需要使用该键盘的EditText
     * @param et
     * @return
     */

    public KBUtils setEdit(EditText et) {
        mEditTexts.add(et);
        return mKBUtils;
    }

    public KBUtils setET(EditText et, int type) {
        if (type == TYPE_ABC) {
            // TYPE_ABC passes 6. Any other value, not only TYPE_NUM, passes 8. Both use -1 for
            // scrollTo.
            et.setOnTouchListener(new KeyboardTouchListener(mKeyboardUtil, 6, -1));
        } else {
            et.setOnTouchListener(new KeyboardTouchListener(mKeyboardUtil, 8, -1));
        }
        return mKBUtils;
    }


    /**
     * 添加完毕后，需要手动调用以绑定键盘。
     */
    public void show(){
        // One listener with type 6 serves every collected field. Fields added after this call stay
        // unbound until show runs again.
        KeyboardTouchListener listener = new KeyboardTouchListener(mKeyboardUtil, 6, -1);
        for(int i = 0; i< mEditTexts.size(); i++){
            mEditTexts.get(i).setOnTouchListener(listener);
        }
    }

    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
        }
    }

    class InputOverListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int onclickType, EditText edit) {
        }
    }
}
