/*
 * Shows a bottom-anchored, full-width dialog holding one text field and a confirm button, and
 * hands the trimmed text to an OrderDataDialog-style listener set through setmOnTextSendListener.
 * The constructor sets the window animation, then init wires the views and listeners, then
 * setLayout sizes the window and asks for the soft keyboard. Text can be sent from the button or
 * from the keyboard's done/enter action; both paths enforce maxNumber, clear the field and
 * dismiss. A layout listener compares the visible frame with the root height to notice the
 * keyboard closing, and dismiss resets that tracking state.
 */
package com.syderen.xmb.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.syderen.xmb.R;

import java.util.Objects;

/**
 * 底部输入框对话框
 */

public class InputTextMsgDialog extends AppCompatDialog {
    /**
     * Height hidden by the keyboard on the previous layout pass; 0 after each dismiss, so a new
     * showing starts as if the keyboard had not yet been open.
     */
    private int mLastDiff = 0;
    private InputMethodManager imm;
    private Context mContext;
    private OnTextSendListener mOnTextSendListener;
    private EditText messageTextView;
    private TextView confirmBtn;
    /**
     * Character limit; the button path compares it with the trimmed length, the editor-action path
     * with the untrimmed length.
     */
    private int maxNumber = 200;
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * The views are assigned in init, which the constructor runs, so this and setBtnText work any
     * time after construction.
     */
    public void setHint(String name) {
        messageTextView.setHint(name);
    }

    public void setBtnText(String name) {
        confirmBtn.setText(name);
    }
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    /**
     * Order matters: init must run before setLayout and before any setter, because it calls
     * setContentView and assigns the view fields.
     */
    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);
        messageTextView = findViewById(R.id.et_input_message);
        // Focus on the field together with SOFT_INPUT_STATE_VISIBLE in setLayout lets the keyboard
        // open on the field when the dialog shows.
        messageTextView.requestFocus();
        confirmBtn = findViewById(R.id.confrim_btn);
        LinearLayout view = findViewById(R.id.rl_inputdlg_view);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with maxNumber 200: 199 letters plus two trailing spaces trim to 199 and
                // pass; 201 letters after trimming show the limit toast and keep the text.
                String msg = messageTextView.getText().toString().trim();
                if (msg.length() > maxNumber) {
                    Toast.makeText(mContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!TextUtils.isEmpty(msg)) {
                    // The listener must be set before the user sends, because this call has no
                    // null check.
                    mOnTextSendListener.onTextSend(msg);
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);// 强制隐藏键盘
                    messageTextView.setText("");
                    dismiss();
                } else {
                    Toast.makeText(mContext, "请输入文字", Toast.LENGTH_LONG).show();
                }
                // Runs after either branch, so the empty-input toast also clears whatever
                // whitespace was typed.
                messageTextView.setText(null);
            }
        });
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Next only breaks out of the switch and reaches the final return false,
                    // leaving the action to the default handling.
                    case EditorInfo.IME_ACTION_NEXT:
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                    // KEYCODE_ENTER is matched here as an action id. This path checks the untrimmed
                    // length and passes the trimmed text to the send listener before closing the
                    // dialog.
                    case KeyEvent.KEYCODE_ENTER: {
                        if (messageTextView.getText().length() > maxNumber) {
                            Toast.makeText(mContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                            return true;
                        }
                        if (messageTextView.getText().toString().trim().length() > 0) {
                            mOnTextSendListener.onTextSend(messageTextView.getText().toString().trim());
                            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                            messageTextView.setText("");
                            dismiss();
                        } else {
                            Toast.makeText(mContext, "请输入文字", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    }
                    // Dismisses but returns false, so the event is still reported as not consumed.
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                        return false;
                    default: {
                        return false;
                    }
                }
                return false;
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                // r will be populated with the coordinates of your view that area still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Root height minus the bottom of the visible frame is the part covered by the
                // keyboard; e.g. root 2000, visible bottom 1200 gives 800, keyboard closed gives
                // 0.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                // Closes only on a transition from covered to uncovered, e.g. 800 then 0, so the
                // first pass before the keyboard appears (0 after 0) does not dismiss.
                if (heightDiff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = heightDiff;
            }
        });
        // Taps on the container outside the field hide the keyboard before closing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Repeat count 0 limits this to the first back event of a press; returning false
                // lets the dialog's normal back handling run as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
    }

    private void setLayout() {
        // Pins the window to the bottom edge, full width and as tall as its content.
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * Resetting after super.dismiss makes the next show begin with no remembered keyboard height.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
    }
}
