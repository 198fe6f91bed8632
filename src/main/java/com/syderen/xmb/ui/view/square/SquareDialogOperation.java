/*
 * Shows bottom-anchored list dialogs and hands the user's choice back through callback interfaces.
 * Each instance owns one Dialog. Every show method inflates a layout, fills it, replaces the
 * dialog's content with it, styles the window and shows it, so later calls reuse the same dialog.
 * The radio list rebuilds itself on a tap, reports the tapped item, then closes after a short
 * delay through a main-thread Handler. The multi list toggles items in a selection list and
 * reports that list on confirm, while a third variant lists items with an input field each and
 * returns the list it was given.
 */
package com.syderen.xmb.ui.view.square;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.Models;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SquareDialogOperation<T>{

    // Handler发送消息的具体内容
    private static final int HANDLER_WHAT_DISMISS_DIALOG = 0;

    // 存储上下文
    private final Context mContext;
    /**
     * Created once in the constructor and shared by all three show methods; each show call swaps
     * in new content rather than creating another dialog.
     */
    private final Dialog mDialog;

    public SquareDialogOperation(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext, R.style.SquareDialogTheme);
    }

    /**
     * A null or empty list shows a toast and returns without touching the dialog. The row whose
     * toString equals okData's toString gets the tick, and a null okData shows no tick at all.
     */
    public void showRadioListDialog(String title, List<T> dataList, T okData, RadioCallback<T> radioCallback) {
        if (dataList == null || dataList.isEmpty()) {
            Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }

        View contentView = View.inflate(mContext, R.layout.dialog_square_radio_list, null);
        initRadioListDialogData(title, dataList, okData, contentView, radioCallback, false);
        mDialog.setContentView(contentView);

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_dialog_radio_list);//添加动画
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Throws NullPointerException if the dialog has no window, unlike the guarded block above.
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    public void showMultiListDialog(String title, List<T> allDataList, List<T> okDataList, MultiCallback<T> multiCallback) {
        if (allDataList == null || allDataList.isEmpty()) {
            Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }

        // A null selection becomes a fresh empty list, so the tap handlers always have a list to
        // edit. A non-null list is edited in place, so the caller's own list reflects each toggle.
        if (okDataList == null) okDataList = new ArrayList<>();

        View contentView = View.inflate(mContext, R.layout.dialog_square_multi_list, null);
        initMultiListDialogData(title, allDataList, okDataList, contentView, multiCallback);
        mDialog.setContentView(contentView);

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_dialog_radio_list);//添加动画
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 给单选框列表弹窗添加数据
     */
    private void initRadioListDialogData(String title, List<T> dataList, T okData, View contentView, RadioCallback<T> radioCallback, boolean isDelayClose) {
        // 添加标题
        TextView titleTv = contentView.findViewById(R.id.tv_title);
        titleTv.setText(title == null ? "" : title);

        // 关闭事件
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> mDialog.dismiss());

        // 添加数据
        LinearLayout rootLayout = contentView.findViewById(R.id.ll_rootView);
        // Needed because a tap calls this method again on the same content view; without clearing,
        // each tap would append another full copy of the rows.
        rootLayout.removeAllViews();
        for (T t : dataList) {
            View itemView = View.inflate(mContext, R.layout.dialog_square_radio_list_item, null);
            TextView desTv = itemView.findViewById(R.id.tv_radioDes);
            // AgentFieldBean rows show its name field and any other type shows toString, while the
            // tick match below always compares toString text.
            if (t instanceof Models.AgentFieldBean) {
                desTv.setText(((Models.AgentFieldBean) t).name);
            }else{
                desTv.setText(t.toString());
            }


            // Selection is matched by toString text rather than equals: with okData "B" and items
            // "A" and "B", only the "B" row shows the tick.
            View imgView = itemView.findViewById((R.id.iv_radioOk));
            imgView.setVisibility(okData != null && TextUtils.equals(okData.toString(),
                            t.toString())
                    ? View.VISIBLE : View.INVISIBLE);

            rootLayout.addView(itemView);

            // The list is rebuilt with the tapped item as the new selection before the callback
            // runs, so its tick is already visible. The rebuild passes true, which schedules the
            // dismiss.
            itemView.setOnClickListener(v -> {
                initRadioListDialogData(title, dataList, t, contentView, radioCallback, true);
                radioCallback.onRadio(t);
            });
        }

        // Only tap-triggered rebuilds close the dialog, since showRadioListDialog passes false for
        // the first build. The 100 ms delay leaves the moved tick on screen briefly before the
        // dialog goes away.
        if (isDelayClose) {
            dialogOperationHandler.sendEmptyMessageDelayed(HANDLER_WHAT_DISMISS_DIALOG, 100);
        }
    }

    /**
     * 给多选框列表弹窗添加数据
     */
    private void initMultiListDialogData(String title, List<T> dataList, List<T> okDataList, View contentView, MultiCallback<T> callback) {
        // 添加标题
        TextView titleTv = contentView.findViewById(R.id.tv_title);
        titleTv.setText(title == null ? "" : title);

        // 关闭按钮
        contentView.findViewById(R.id.rl_close).setOnClickListener(v -> mDialog.dismiss());

        // 选择事件
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Passes the same list object the taps have been editing, so the callback sees the
            // final selection.
            if (callback != null) callback.onMuilti(okDataList);
            mDialog.dismiss();
        });

        // 添加数据
        LinearLayout rootLayout = contentView.findViewById(R.id.ll_rootView);
        rootLayout.removeAllViews();
        for (T t : dataList) {
            View itemView = View.inflate(mContext, R.layout.dialog_square_radio_list_item, null);
            TextView desTv = itemView.findViewById(R.id.tv_radioDes);
            desTv.setText(t.toString());

            View imgView = itemView.findViewById((R.id.iv_radioOk));
            imgView.setVisibility(
                    okDataList != null && okDataList.contains(t)
                            ? View.VISIBLE : View.INVISIBLE);

            rootLayout.addView(itemView);

            itemView.setOnClickListener(v -> {
                // isShown reflects the tick state set from okDataList.contains when the row was
                // built, so a tap removes a ticked item and adds an unticked one. The contains
                // check keeps duplicates out, and the rebuild that follows redraws every tick from
                // the updated list.
                if (imgView.isShown()) {
                    okDataList.remove(t);
                } else if (!okDataList.contains(t)) {
                    okDataList.add(t);
                }
                initMultiListDialogData(title, dataList, okDataList, contentView, callback);
            });
        }
    }

    /**
     * Unlike the two list dialogs there is no null or empty check here. Each item gets a row
     * showing its text and an input field, and confirm hands back data exactly as it was passed
     * in.
     */
    public void showMultiDialog(String content, List<T> data, T type, ConfirmCallback confirmCallback) {
        View contentView = View.inflate(mContext, R.layout.dialog_confirm_remind, null);
        TextView tv= contentView.findViewById(R.id.tv_remindContent);
        tv.setText(content==null?"":content);


        contentView.findViewById(R.id.img_closed).setOnClickListener(v -> mDialog.dismiss());

        TextView tvConfirm =contentView.findViewById(R.id.tv_confirmRelease);
        tvConfirm.setSelected(true);
        LinearLayout rootLayout = contentView.findViewById(R.id.ll_rootView);
        rootLayout.removeAllViews();
        for (T t : data) {
            View itemView = View.inflate(mContext, R.layout.dialog_order_fee_list_item, null);
            TextView tv_name =itemView.findViewById(R.id.tv_name);
            tv_name.setText(t.toString());
            EditText et_frite =itemView.findViewById(R.id.et_fee);
            et_frite.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            rootLayout.addView(itemView);

        }

        // Confirm reports the list and closes, while the close icon above closes without
        // reporting.
        tvConfirm.setOnClickListener(v -> {
            if (confirmCallback != null) confirmCallback.onConfirm(data);
            mDialog.dismiss();
        });


        mDialog.setContentView(contentView);

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_dialog_radio_list);//添加动画
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 《Callback》为了让客户端知道用户选择的具体信息
     * 内部接口，相当于点击事件
     * 范型：因为在类后面添加了<T> T -> radio -> 用户点击的可能是字符串，可能是数字。为了通用
     */
    public interface RadioCallback<T> {
        void onRadio(T data);
    }

    public interface MultiCallback<T> {
        void onMuilti(List<T> data);
    }

    public interface ConfirmCallback<T> {
        void onConfirm(List<T> data);
    }

    // Handler消息发出 -> handleMessage接收处理消息
    private final Handler dialogOperationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_WHAT_DISMISS_DIALOG) {
                mDialog.dismiss();
            }
        }
    };
}
