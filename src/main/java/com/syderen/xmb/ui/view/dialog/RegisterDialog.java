/*
 * Shows a two-button dialog built from dialog_login, where each button reports a choice to the
 * Callback and then cancels the dialog. The title, body and button texts are set afterwards
 * through setContent.
 */
package com.syderen.xmb.ui.view.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseDialog;
import com.wang.update.feature.Callback;

/**
 * Asks to accept the user agreement before registering: its text may carry clickable links; the
 * callback receives 1 for confirm and 0 for cancel.
 */
public class RegisterDialog extends BaseDialog {
    private final TextView title, content, sureBtn, cancleBtn;

    public RegisterDialog(Context context, Callback callback) {
        super(context);
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login, null);
        title = mView.findViewById(R.id.dialogTitle);
        content = mView.findViewById(R.id.dialog_confirm_title);
        sureBtn = mView.findViewById(R.id.dialog_confirm_sure);
        cancleBtn = mView.findViewById(R.id.dialog_confirm_cancle);
        // LinkMovementMethod makes ClickableSpans in the body respond to taps; without it, links
        // are drawn but do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        sureBtn.setOnClickListener(v -> {
            // The callback runs before the dialog is cancelled.
            callback.callback(1);
            cancel();
        });
        cancleBtn.setOnClickListener(v -> {
            callback.callback(0);
            cancel();
        });
        super.setContentView(mView);
    }

    public void setContent(CharSequence text, String titleText, String sureText, String cancelText) {
        // Passing a Spanned that holds ClickableSpans is what gives the body its working links.
        content.setText(text);
        title.setText(titleText);
        sureBtn.setText(sureText);
        cancleBtn.setText(cancelText);
    }
}
