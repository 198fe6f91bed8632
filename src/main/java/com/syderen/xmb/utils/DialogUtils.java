/*
 * Builds and shows the app's modal dialogs through a fluent builder. load wraps an Activity
 * context, the setters store texts, a type and callbacks, and show picks a layout by type, fills
 * it and wires its buttons. Each show method creates a fresh non-cancelable Dialog in mDialog and
 * shows it only while the Activity is not finishing. Every button dismisses the dialog before it
 * calls any callback. The pay-password type adds an in-dialog numeric keypad that edits a
 * PayPsdInputView and reports the finished entry through PayCallBack.
 */
package com.syderen.xmb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.login.ForgotPasswordActivity;
import com.syderen.xmb.views.PayPsdInputView;
import com.wang.autolayout.utils.AutoUtils;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.utils.StringUtils;

public class DialogUtils {

    /**
     * These are the values for setType, and show dispatches on them. Because mType starts at 0, an
     * unset type shows TYPE_THREE.
     */
    public static final int TYPE_THREE = 0;
    public static final int TYPE_CERTIFICAL = 1;
    public static final int TYPE_CART_NUM = 2;
    public static final int TYPE_PAY_PWD = 3;
    public static final int TYPE_PASSWORD_ERROR = 4;
    public static final int TYPE_TIP = 5;
    private Context mContext;
    /**
     * Holds the instance from the latest load call; every setter returns this field, not this.
     */
    private static DialogUtils mDialogUtils;
    /**
     * Replaced on each show call; button listeners dismiss whichever dialog is stored here when
     * the click happens.
     */
    private Dialog mDialog;
    private String mFirstText;
    private String mSecondText;
    private String mThirdText;
    private String mFourthText;
    private String mTitleString;
    private int mType;
    /**
     * Callbacks stay null until they are set; most buttons skip a null one, except where noted
     * below.
     */
    private Sure mSure;
    private Cancel mCancel;
    private PayCallBack mPayCallBack;

    /**
     * The context is cast to Activity before showing, so it must be an Activity.
     */
    private DialogUtils(Context context) {
        mContext = context;
    }

    /**
     * Creates a new instance on every call, so settings never carry over from one dialog to the
     * next.
     */
    public static DialogUtils load(Context context) {
        mDialogUtils = new DialogUtils(context);
        return mDialogUtils;
    }

    public DialogUtils setTitleString(String titleString) {
        mTitleString = titleString;
        // Returns the most recently loaded instance, which is this one unless load was called
        // again partway through the chain.
        return mDialogUtils;
    }

    public DialogUtils setFirstText(String text) {
        mFirstText = text;
        return mDialogUtils;
    }

    public DialogUtils setSecondText(String text) {
        mSecondText = text;
        return mDialogUtils;
    }

    public DialogUtils setThirdText(String text) {
        mThirdText = text;
        return mDialogUtils;
    }

    public DialogUtils setFourthText(String text) {
        mFourthText = text;
        return mDialogUtils;
    }

    public DialogUtils setType(int type) {
        mType = type;
        return mDialogUtils;
    }

    public DialogUtils setCallBack(Sure sure) {
        mSure = sure;
        return mDialogUtils;
    }

    /**
     * Overloads the Sure version, so pass an object typed as Cancel or as Sure. A bare no-argument
     * lambda matches both overloads and does not compile.
     */
    public DialogUtils setCallBack(Cancel cancel) {
        mCancel = cancel;
        return mDialogUtils;
    }

    public DialogUtils setPayCallBack(PayCallBack payCallBack) {
        mPayCallBack = payCallBack;
        return mDialogUtils;
    }

    public void show() {
        // Types outside 0 to 5 match no case and show nothing.
        switch (mType) {
            case TYPE_THREE: {
                showThreeText();
                break;
            }
            case TYPE_CERTIFICAL: {
                showCertificateTip();
                break;
            }
            case TYPE_CART_NUM: {
                showCartNum();
                break;
            }
            case TYPE_PAY_PWD: {
                showPayPwd();
                break;
            }

            case TYPE_PASSWORD_ERROR: {
                showPassError();
                break;
            }
            case TYPE_TIP: {
                showTip();
                break;
            }

        }
    }

    private void showThreeText() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        // Back presses and taps outside the dialog do not close it; only its own buttons do.
        mDialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_three_text, null);
        // Only this layout is scaled through ScreenAdapterTools, and only when that tool has an
        // instance.
        if (ScreenAdapterTools.getInstance() != null) {
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        }
        ImageView imageClose = view.findViewById(R.id.image_close);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // Unset texts are null, which TextView shows as empty.
        tvTitle.setText(mTitleString);
        tv1.setText(mFirstText);
        tv2.setText(mSecondText);
        tv3.setText(mThirdText);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        // Skipped when the Activity is finishing, so no window is attached to a closing screen;
        // the listeners below are still set.
        if (!((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    private void showCartNum() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_shopping_cart_num, null);
        ImageView imageClose = view.findViewById(R.id.image_close);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tvForget = view.findViewById(R.id.tv_forget);
        TextView tvRetry = view.findViewById(R.id.tv_retry);
        tv1.setText(mFirstText);
        tv2.setText(mSecondText);
        tv3.setText(mThirdText);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        if (!((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Forget runs Cancel and retry runs Sure, each only when it is set.
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mCancel != null) {
                    mCancel.cancel();
                }
            }
        });
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mSure != null) {
                    mSure.sure();
                }
            }
        });
    }

    private void showPayPwd() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_cash_input_password_with_key, null);
        ImageView imageClose = view.findViewById(R.id.image_close);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvRest = view.findViewById(R.id.tv_rest);
        TextView tvOther = view.findViewById(R.id.tv_other);
        TextView tvRestPay = view.findViewById(R.id.tv_rest_pay);
        TextView tv1 = view.findViewById(R.id.tv1);
        PayPsdInputView payPassword = view.findViewById(R.id.pay_password);
        RecyclerView dialogKeybord = view.findViewById(R.id.dialog_keybord);
        // Three columns over the twelve keypad entries give a grid of four rows.
        dialogKeybord.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter writes straight into payPassword, so keypad taps and the view's completion
        // listener work on that one view.
        dialogKeybord.setAdapter(new KeyBoardAdapter(payPassword));
        tvPrice.setText(mFirstText);
        tvRest.setText(mSecondText);
        // The title, the extra line and the remaining-pay line replace layout text only when
        // non-empty; the two optional lines are made visible only when they get text.
        if (!StringUtils.isEmpty(mTitleString)) {
            tv1.setText(mTitleString);
        }
        if (!StringUtils.isEmpty(mThirdText)) {
            tvOther.setText(mThirdText);
            tvOther.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(mFourthText)) {
            tvRestPay.setText(mFourthText);
            tvRestPay.setVisibility(View.VISIBLE);
        }
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        // Clears the window background and stretches the dialog across the full width, anchored at
        // the top.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.TOP;
        dialogWindow.setAttributes(layoutParams);
        if (!((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // mPayCallBack is called without a null check, so setPayCallBack must be called before
        // this type is shown.
        payPassword.setCompleteListener(new PayPsdInputView.onCompleteListener() {
            @Override
            public void complete(String pwd) {
                mDialog.dismiss();
                mPayCallBack.complete(pwd);
            }
        });
    }

    private void showPassError() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_input_password_error, null);
        ImageView imageClose = view.findViewById(R.id.image_close);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tvForget = view.findViewById(R.id.tv_forget);
        TextView tvRetry = view.findViewById(R.id.tv_retry);
        tv1.setText(mFirstText);
        tv2.setText(mSecondText);
        tv3.setText(mThirdText);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        if (!((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
        imageClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
                if (mCancel != null) {
                    mCancel.cancel();
                }
                // After Cancel runs, the forgot-password screen is opened from the same context.
                mContext.startActivity(new Intent(mContext, ForgotPasswordActivity.class));
            }
        });
        tvRetry.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
                // Sure is called without a check here, so TYPE_PASSWORD_ERROR requires
                // setCallBack(Sure).
                mSure.sure();
            }
        });
    }

    private void showTip() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_show_tip, null);
        ImageView imageClose = view.findViewById(R.id.image_close);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tvGoLogin = view.findViewById(R.id.tv_go_login);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // Uses the second text, not the first, as the message; when it is empty the layout's own
        // text stays.
        if (!StringUtils.isEmpty(mSecondText)) {
            tv1.setText(mSecondText);
        }
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        if (!((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
        imageClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
            }
        });
        // Only this button reaches Sure; close and cancel just dismiss.
        tvGoLogin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
                if (mSure != null) {
                    mSure.sure();
                }
            }
        });
    }

    /**
     * Sets no texts and shows the layout's own content. Forget maps to Cancel and retry to Sure,
     * and each is skipped when unset.
     */
    private void showCertificateTip() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_certificate_tip, null);
        ImageView imageClose = (ImageView) view.findViewById(R.id.image_close);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tvForget = (TextView) view.findViewById(R.id.tv_forget);
        TextView tvRetry = (TextView) view.findViewById(R.id.tv_retry);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        if (!((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
        imageClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
                if (mCancel == null) {
                    return;
                }
                mCancel.cancel();
            }
        });
        tvRetry.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mDialog.dismiss();
                if (mSure == null) {
                    return;
                }
                mSure.sure();
            }
        });
    }

    /**
     * Called after the dialog is dismissed by its confirming button, such as retry or go-login.
     */
    public interface Sure {
        void sure();
    }

    /**
     * Called after the dialog is dismissed by the forget button.
     */
    public interface Cancel {
        void cancel();
    }

    /**
     * Receives the entry that PayPsdInputView reports as complete, after the dialog has been
     * dismissed.
     */
    public interface PayCallBack {
        void complete(String pwd);
    }


    /**
     * Feeds taps on a 3x4 keypad into the password view, which stays the only holder of the
     * entered text.
     */
    private class KeyBoardAdapter extends RecyclerView.Adapter<KeyBoardAdapter.ViewHolder> implements View.OnClickListener {
        /**
         * Index 9 is a blank key that appends nothing and index 11 deletes; every other key
         * appends its digit.
         */
        String[] data = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        private PayPsdInputView mPayPsdInputView;

        public KeyBoardAdapter(PayPsdInputView payPsdInputView) {
            mPayPsdInputView = payPsdInputView;
        }

        @NonNull
        @Override
        public KeyBoardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with mContext, the dialog's Activity, not with the parent's context.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_keybord_number, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull KeyBoardAdapter.ViewHolder holder, int position) {
            holder.mTv.setText(data[position]);
            // The position is stored as the tag, so the one shared listener can tell which key was
            // pressed even after views are rebound.
            holder.mLinear.setTag(position);
            holder.mLinear.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return data.length;
        }

        @Override
        public void onClick(View v) {
            // The tag was set as an Integer in onBindViewHolder, so this unboxing cast holds.
            int pos = (int) v.getTag();
            // Delete trims the text and drops its last character, and does nothing when the text
            // is empty; "123" becomes "12".
            if (pos == 11) {
                String s = mPayPsdInputView.getText().toString().trim();
                if (s.length() > 0) {
                    String subStr = s.substring(0, s.length() - 1);
                    mPayPsdInputView.setText(subStr);
                }
            } else {
                // Appends the key's text, so the key at index 4 turns "12" into "125"; the blank
                // key leaves the text unchanged.
                mPayPsdInputView.setText(mPayPsdInputView.getText() + data[pos]);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTv;
            private ImageView mImage;
            private LinearLayout mLinear;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Scales the item view through AutoUtils before its children are looked up.
                AutoUtils.auto(itemView);
                mTv = itemView.findViewById(R.id.tv);
                mImage = itemView.findViewById(R.id.image);
                mLinear = itemView.findViewById(R.id.linear);
            }
        }
    }
}
