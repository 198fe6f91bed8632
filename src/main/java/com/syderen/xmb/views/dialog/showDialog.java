/*
 * Shows bottom-sheet dialogs that list one or two text options from the dialog_bottom layout and
 * report the tapped one through a callback. Every method builds a new Dialog, docks its window at
 * the bottom at full width with a slide-up animation, shows it, and then binds the option rows.
 * Tapping an option passes the original string to the callback and closes the dialog. The cancel
 * row only closes the dialog, so no callback fires.
 */
package com.syderen.xmb.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.toast.ToastUtils;

public class showDialog {
    /**
     * Holds no fields; every call creates and shows its own independent Dialog.
     */
    public static class showBottomDialog {
        /**
         * 底部弹出两个选项，点击后回调所选文字
         */
        public void BottomDialog(final Context context, final String img_url, final String img_url_, final ChoseBottomCallBack callBack) {

            // The window is set up before show so the first frame already appears docked at the
            // bottom with the slide-up animation.
            final Dialog dialog = new Dialog(context, R.style.DialogTheme);
            View view = View.inflate(context, R.layout.dialog_bottom, null);
            //获得dialog的window窗口
            Window window = dialog.getWindow();
            //设置dialog在屏幕底部
            window.setGravity(Gravity.BOTTOM);
            //设置dialog弹出时的动画效果，从屏幕底部向上弹出
            window.setWindowAnimations(R.style.dialog_anim_bottom);
            // Width fills the screen while height wraps its content, so the sheet is only as tall
            // as its rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(view);
            dialog.show();

            TextView tv_take_1 = dialog.findViewById(R.id.tv_take_1);
            TextView tv_take_2 = dialog.findViewById(R.id.tv_take_2);

            // Only the shown text drops every '>' character; the callback still gets the raw
            // value. For example, "Call >" is displayed as "Call " but reported as "Call >". A
            // null string throws here after the dialog is already showing.
            tv_take_1.setText(img_url.replace(">", ""));
            tv_take_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, so it sees the dialog still open.
                    callBack.onSuccess(img_url);
                    dialog.dismiss();
                }
            });
            tv_take_2.setText(img_url_.replace(">", ""));
            tv_take_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onSuccess(img_url_);
                    dialog.dismiss();
                }
            });
            // Cancel closes without calling the callback, so callers get no signal for it.
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        //底部弹出单个联系方式选项，为空时提示
        public void BottomDialog(final Context context, final String img_url, final ChoseBottomCallBack callBack) {

            // A null or empty value never creates a dialog; the user gets a toast saying the shop
            // has no contact details.
            if (TextUtils.isEmpty(img_url)) {
                ToastUtils.showToast("当前店铺没有联系方式");
                return;
            }
            final Dialog dialog = new Dialog(context, R.style.DialogTheme);
            View view = View.inflate(context, R.layout.dialog_bottom, null);
            //获得dialog的window窗口
            Window window = dialog.getWindow();
            //设置dialog在屏幕底部
            window.setGravity(Gravity.BOTTOM);
            //设置dialog弹出时的动画效果，从屏幕底部向上弹出
            window.setWindowAnimations(R.style.dialog_anim_bottom);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(view);
            dialog.show();

            TextView tv_take_1 = (TextView) dialog.findViewById(R.id.tv_take_1);
            TextView tv_take_2 = (TextView) dialog.findViewById(R.id.tv_take_2);
            // The second row is hidden, so the sheet shows one option plus cancel.
            tv_take_2.setVisibility(View.GONE);

            tv_take_1.setText(img_url.replace(">", ""));
            tv_take_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onSuccess(img_url);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }


        /**
         * 底部弹出两个选项，点击后回调所选文字
         */
        public void BottomDialogNoStart(final Context context, final String img_url, final String img_url_, final ChoseBottomCallBack callBack) {

            // Same steps as the first two-option method: no empty check, both texts shown without
            // '>', each tap reports its raw string and then closes.
            final Dialog dialog = new Dialog(context, R.style.DialogTheme);
            View view = View.inflate(context, R.layout.dialog_bottom, null);
            //获得dialog的window窗口
            Window window = dialog.getWindow();
            //设置dialog在屏幕底部
            window.setGravity(Gravity.BOTTOM);
            //设置dialog弹出时的动画效果，从屏幕底部向上弹出
            window.setWindowAnimations(R.style.dialog_anim_bottom);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(view);
            dialog.show();

            TextView tv_take_1 = dialog.findViewById(R.id.tv_take_1);
            TextView tv_take_2 = dialog.findViewById(R.id.tv_take_2);

            tv_take_1.setText(img_url.replace(">", ""));
            tv_take_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onSuccess(img_url);
                    dialog.dismiss();
                }
            });
            tv_take_2.setText(img_url_.replace(">", ""));
            tv_take_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onSuccess(img_url_);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Receives the unmodified string of whichever option was tapped.
     */
    public interface ChoseBottomCallBack {
        void onSuccess(String text);
    }
}
