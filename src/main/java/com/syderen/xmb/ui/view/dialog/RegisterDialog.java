package com.syderen.xmb.ui.view.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.app.AppCompatDialog;

import com.syderen.xmb.R;
import com.syderen.xmb.databinding.DialogLoginBinding;
import com.wang.update.feature.Callback;

/**
 * 注册协议确认框: a title, the agreement text (its links stay clickable), a confirm and a
 * cancel button. Confirm reports 1 to the callback and closes; cancel only closes.
 */
public class RegisterDialog extends AppCompatDialog {

    private final DialogLoginBinding mBinding;
    private final Callback mCallback;

    public RegisterDialog(Context context, Callback callback) {
        super(context, R.style.CustomDialog);
        mCallback = callback;
        mBinding = DialogLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.dialogConfirmTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.dialogConfirmSure.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.callback(1);
            }
        });
        mBinding.dialogConfirmCancle.setOnClickListener(v -> dismiss());
    }

    public void setContent(CharSequence content, String title, String sureText, String cancelText) {
        mBinding.dialogTitle.setText(title);
        mBinding.dialogConfirmTitle.setText(content);
        mBinding.dialogConfirmSure.setText(sureText);
        mBinding.dialogConfirmCancle.setText(cancelText);
    }
}
