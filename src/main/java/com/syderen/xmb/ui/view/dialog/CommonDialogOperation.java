/*
 * Builds and shows the app's pop-up dialogs from a Context: two-button reminders, payment and
 * inspection summaries, a phone-dial sheet, publish and add-livestock menus, a push-order prompt,
 * an order discount editor, privacy consent and a few notices. Each show method inflates a layout,
 * fills its views, wires click listeners, sets the content view, then positions and sizes the
 * window before calling show. Five methods show the one shared mDialog, so on one instance a later
 * call replaces the earlier content; the rest build a fresh Dialog on each call. Results go back
 * through the callback interfaces at the end, or by starting activities and dial intents directly.
 */
package com.syderen.xmb.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.core.util.NumberUtil;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.mine.WebViewActivity;
import com.syderen.xmb.ui.animal.activity.order.DirectlyOrderActivity;
import com.syderen.xmb.ui.animal.activity.pasture.PastureAddLiveActivity;
import com.syderen.xmb.ui.animal.activity.pasture.PastureAddLiveBatchActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveFirstActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveToBuyActivity;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivity;
import com.syderen.xmb.ui.animal.activity.square.StockistAuthenticationActivity;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.DataCleanManager;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Objects;

public class CommonDialogOperation {
    /**
     * Context used to inflate every layout and to start the activities and dial intents, except in
     * showAddLiveDialog, which starts activities from its own argument.
     */
    private final Context mContext;
    /**
     * Shared dialog used by showRemindDialog, showPayDialog, showHintDialog, showClosedOrderDialog
     * and showOrderTipDialog; each of these swaps its content view and re-applies the window
     * settings, so only one of them is on screen per instance.
     */
    private final Dialog mDialog;

    public CommonDialogOperation(Context context) {
        this.mContext = context;
        // Same SquareDialogTheme as every per-call dialog built below, so shared and per-call
        // dialogs share one base style.
        mDialog = new Dialog(mContext, R.style.SquareDialogTheme);
    }

    /**
     * 弹窗提醒
     */
    public void showRemindDialog(String remind, String leftText, String rightText, final OnRemindCallback callback) {
        // Inflated with a null parent, so the root's layout params are dropped and the window
        // settings applied below decide the size.
        View dialogView = View.inflate(mContext, R.layout.dialog_remind, null);

        TextView tvRemindContent = dialogView.findViewById(R.id.tv_remindContent);
        TextView tvLeftBtn = dialogView.findViewById(R.id.tv_leftBtn);
        TextView tvRightBtn = dialogView.findViewById(R.id.tv_rightBtn);

        // Null texts become empty strings, so neither the message nor the buttons ever show the
        // word null.
        tvRemindContent.setText(remind == null ? "" : remind);
        tvLeftBtn.setText(leftText == null ? "" : leftText);
        tvRightBtn.setText(rightText == null ? "" : rightText);

        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog on this same instance rebinds mDialog after it has already closed.
        tvLeftBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (callback != null) callback.onLeftEvent();
        });

        tvRightBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (callback != null) callback.onRightEvent();
        });

        //将布局设置给Dialog
        mDialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // Width is four fifths of the screen in integer pixels, multiplied first: a 1080 px
            // screen gives 1080*4/5 = 864, and 1081 also gives 4324/5 = 864.
            dialogWindow.setLayout(CommonUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This step needs a window: if getWindow returned null, requireNonNull throws
        // NullPointerException here even though the block above skipped that case.
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        // An outside touch closes the dialog without firing either callback.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 弹窗提醒
     */
    public void showPayDialog(String remind, String deposit, String limit, String leftText, String rightText, final OnRemindCallback callback) {
        // Reuses the remind layout on the shared mDialog, but also reveals the title and the
        // payment block.
        View dialogView = View.inflate(mContext, R.layout.dialog_remind, null);

        TextView tvRemindContent = dialogView.findViewById(R.id.tv_remindContent);
        TextView tvLeftBtn = dialogView.findViewById(R.id.tv_leftBtn);
        TextView vTitle = dialogView.findViewById(R.id.vTitle);
        TextView tvRightBtn = dialogView.findViewById(R.id.tv_rightBtn);

        LinearLayout vPayLayout = dialogView.findViewById(R.id.vPayLayout);
        TextView vDeposit = dialogView.findViewById(R.id.vDeposit);
        TextView vLimit = dialogView.findViewById(R.id.vLimit);
        // These two views are only made visible here; showRemindDialog leaves them as the layout
        // declares them.
        vPayLayout.setVisibility(View.VISIBLE);
        vTitle.setVisibility(View.VISIBLE);
        // Amounts are concatenated as given with no number formatting; a null deposit or limit
        // shows as null, unlike the three texts below, which are null-guarded.
        vDeposit.setText("本订单您需支付预付款： " + deposit + "元");
        vLimit.setText("需申请饲料专项额度： " + limit + "元");


        tvRemindContent.setText(remind == null ? "" : remind);
        tvLeftBtn.setText(leftText == null ? "" : leftText);
        tvRightBtn.setText(rightText == null ? "" : rightText);

        // Same dismiss-then-callback order as showRemindDialog; a null callback just closes.
        tvLeftBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (callback != null) callback.onLeftEvent();
        });

        tvRightBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (callback != null) callback.onRightEvent();
        });

        //将布局设置给Dialog
        mDialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(CommonUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    /**
     * 弹出检测结果统计弹窗
     */
    public void showHintDialog(int recordCountT, double total, int recordCountF, double feedQuota) {
        // Shown on the shared mDialog, so calling it while a remind or pay dialog from this
        // instance is up replaces that content.
        View dialogView = View.inflate(mContext, R.layout.dialog_hint, null);

        TextView mTv_ok = dialogView.findViewById(R.id.tv_ok);
        TextView mTv_inspectqualified = dialogView.findViewById(R.id.tv_inspectqualified);
        TextView mTv_TotalMoney = dialogView.findViewById(R.id.tv_totalMoney);
        TextView mTv_inspectqualified_no = dialogView.findViewById(R.id.tv_inspectqualified_no);
        TextView mTv_inspectnoqualified = dialogView.findViewById(R.id.tv_inspectnoqualified);
        // Counts print through %d; the two doubles go through %s, which is Double.toString: 1234.5
        // shows as 1234.5, but 10000000.0 shows as 1.0E7, and the number of decimals is not fixed.
        mTv_inspectqualified.setText(String.format(Locale.CHINA, "%d", recordCountT));
        mTv_TotalMoney.setText(String.format(Locale.CHINA, "%s", total));
        mTv_inspectqualified_no.setText(String.format(Locale.CHINA, "%d", recordCountF));
        mTv_inspectnoqualified.setText(String.format(Locale.CHINA, "%s", feedQuota));

        // No callback here: the OK button only dismisses.
        mTv_ok.setOnClickListener(v -> mDialog.dismiss());

        //将布局设置给Dialog
        mDialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // Wrap-content in both directions, so the hint layout alone decides the size.
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    /**
     * 订单已关闭
     */
    public void showClosedOrderDialog(final OnReadCallback callback) {
        // One-button notice on the shared mDialog; the callback fires only from the OK button,
        // never on an outside touch.
        View dialogView = View.inflate(mContext, R.layout.dialog_closedorder, null);
        TextView tvBtnRead = dialogView.findViewById(R.id.tv_ok);

        // Dismiss comes first, then onReadEvent; a null callback just closes.
        tvBtnRead.setOnClickListener(v -> {
            mDialog.dismiss();
            if (callback != null) callback.onReadEvent();
        });

        //将布局设置给Dialog
        mDialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 拨打电话
     */
    public void showCallDialog(final String phone) {
        // A separate Dialog per call, so this sheet does not disturb anything shown through
        // mDialog.
        Dialog phoneDialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_call_phone, null);
        TextView tv_CallPhone = view.findViewById(R.id.tv_callPhone);
        tv_CallPhone.setText(phone);
        tv_CallPhone.setOnClickListener(v -> {
            phoneDialog.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission;
            // the user still has to press call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The number is appended raw after tel:; a null phone becomes the text tel:null.
            Uri date = Uri.parse("tel:" + phone);
            intent.setData(date);
            mContext.startActivity(intent);
        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> phoneDialog.dismiss());

        //将布局设置给Dialog
        phoneDialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = phoneDialog.getWindow();
        if (dialogWindow != null) {
            // Bottom gravity, full width and the slide animation make this a bottom sheet, and the
            // top-rounded background matches that shape.
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置弹出动画
            dialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            //设置对话框大小
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(phoneDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        phoneDialog.setCanceledOnTouchOutside(true);
        phoneDialog.show();
    }

    /**
     * 底部弹出Dialog
     */
    public void showBottomDialog(int type) {
        // Fresh dialog per call, styled as a bottom sheet like showCallDialog.
        final Dialog bottomDialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_add_live, null);

        LinearLayout mLl_addSupply = view.findViewById(R.id.ll_addSupply);
        LinearLayout mLl_addBuy = view.findViewById(R.id.ll_addBuy);
        // type is forwarded under INTENT_TYPE only to ReleasedLiveFirstActivity; the buy route
        // below starts with no extras.
        mLl_addSupply.setOnClickListener(v -> {
            bottomDialog.dismiss();
            Intent intent = new Intent(mContext, ReleasedLiveFirstActivity.class);
            intent.putExtra(IntentConfig.INTENT_TYPE, type);
            mContext.startActivity(intent);
        });

        mLl_addBuy.setOnClickListener(v -> {
            bottomDialog.dismiss();
            Intent intent = new Intent(mContext, ReleasedLiveToBuyActivity.class);
            mContext.startActivity(intent);
        });

        View mIv_Cancel = view.findViewById(R.id.iv_cancel);
        mIv_Cancel.setOnClickListener(v -> bottomDialog.dismiss());

        //将布局设置给Dialog
        bottomDialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = bottomDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置弹出动画
            dialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            //设置对话框大小
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(bottomDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * 广场推单提示
     */
    public void showPushOrderDialog(int type, String mhphone, String jjphone, String buyerId) {
        // Per-call centered dialog whose two buttons either dial numbers or open trade screens,
        // chosen by type.
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_push_order, null);
        RelativeLayout mRl_close = view.findViewById(R.id.rl_close);
        TextView mTv_btn1 = view.findViewById(R.id.tv_remindBtn1);
        TextView mTv_btn2 = view.findViewById(R.id.tv_remindBtn2);
        // type 1 is dial mode: each button is hidden when its number is empty or the literal text
        // undefined. Any other type only relabels the buttons and leaves their visibility as the
        // layout sets it.
        if (type == 1) {
            if (StringUtils.isEmpty(mhphone) || "undefined".equals(mhphone)) {
                mTv_btn1.setVisibility(View.GONE);
            } else {
                mTv_btn1.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(jjphone) || "undefined".equals(jjphone)) {
                mTv_btn2.setVisibility(View.GONE);
            } else {
                mTv_btn2.setVisibility(View.VISIBLE);
            }

            // buyerId equal to "1" makes the first label contact the buyer; any other value, null
            // included, says contact the seller.
            if ("1".equals(buyerId)) {
                mTv_btn1.setText("联系买家");
            } else {
                mTv_btn1.setText("联系卖家");
            }

            mTv_btn2.setText("联系经纪人");
        } else {
            mTv_btn1.setText("直接与卖家交易");
            mTv_btn2.setText("与卖家委托经纪人交易");
        }
        mRl_close.setOnClickListener(v -> dialog.dismiss());
        // Clicks test type again instead of relying on the labels, so in mode 1 they dial mhphone
        // or jjphone, and otherwise they carry buyerId to a trade screen.
        mTv_btn1.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent;
            if (type == 1) {
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date = Uri.parse("tel:" + mhphone);
                intent.setData(date);
            } else {
                // buyerId goes under INTENT_OBJ here but under INTENT_DES on the second button, so
                // the two receiving screens read different keys.
                intent = new Intent(mContext, DirectlyOrderActivity.class);
                intent.putExtra(IntentConfig.INTENT_OBJ, buyerId);
            }
            mContext.startActivity(intent);
        });
        mTv_btn2.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent;
            if (type == 1) {
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date = Uri.parse("tel:" + jjphone);
                intent.setData(date);
            } else {
                // Second trade route: besides buyerId, a literal KEY_BUNDLE_IS_CUSTOMER flag is
                // passed as true.
                intent = new Intent(mContext, SquareQuickOrderActivity.class);
                intent.putExtra("KEY_BUNDLE_IS_CUSTOMER", true);
                intent.putExtra(IntentConfig.INTENT_DES, buyerId);
            }
            mContext.startActivity(intent);
        });
        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // Wrap-content sizing, unlike the four-fifths width of the remind dialogs.
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 修改价格Dialog
     */
    public void showPriceDialog(final OrderDetailObj item, final OnOrderCallback callback) {
        // Discount editor in its own bottom-sheet dialog: it shows price, quantities and totals,
        // computes the largest allowed discount, checks the typed amount, and on confirm hands the
        // raw text to the callback.
        final Dialog bottomDialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_changed_price, null);

        View mImg_closed = view.findViewById(R.id.img_closed);
        mImg_closed.setOnClickListener(v -> mDialog.dismiss());

        TextView mTv_confirm = view.findViewById(R.id.tv_confirmRelease);
        mTv_confirm.setSelected(true);

        //说明
        DescriptionInputView mDiv_div = view.findViewById(R.id.div_desView);

        //单价
        TextView tv_price = view.findViewById(R.id.tv_price);
        //数量原
        TextView tv_realNum = view.findViewById(R.id.tv_realNum);
        //数量现
        TextView tv_Num = view.findViewById(R.id.tv_Num);
        //总金额
        TextView tv_liveTotalMoney = view.findViewById(R.id.tv_liveTotalMoney);
        //实际货款
        TextView tv_realLiveTotalMoney = view.findViewById(R.id.tv_realLiveTotalMoney);

        ImageView iv_minus = view.findViewById(R.id.minus);
        ImageView iv_plus = view.findViewById(R.id.plus);

        //经纪人费用
        RelativeLayout re_broker = view.findViewById(R.id.re_broker);

        // Quarantine fee counts only when item.quarantine is 1 and the fee string is non-empty;
        // Double.parseDouble throws NumberFormatException on non-numeric text.
        double quarantineFee = 0;
        if (item.quarantine == 1 && !TextUtils.isEmpty(item.quarantineFee)) {
            quarantineFee = Double.parseDouble(item.quarantineFee);
        }

        // Platform service fee is subtracted in both branches whenever it is present.
        double serverFee = 0;
        if (!TextUtils.isEmpty(item.platformServerFee)) {
            serverFee = Double.parseDouble(item.platformServerFee);
        }

        double maxDiscount;
        // payType 10 takes agentCommission times item.num off livestockTotalAmount instead of the
        // deposit, and shows the re_broker row.
        if (item.payType == 10) {
            double commission = 0.00;
            if (!StringUtils.isEmpty(item.agentCommission)) {
                commission = Double.parseDouble(item.agentCommission);
            }
            // Example: total 1000, commission 5 and num 10 give 1000 - 50 = 950; a quarantine fee
            // of 20 and a service fee of 9.5 leave 920.5; the 0.01 step then gives 920.49.
            double jjmax = NumberUtil.sub(Double.parseDouble(item.livestockTotalAmount), NumberUtil.mul(commission, item.num));

            jjmax = NumberUtil.sub(jjmax, quarantineFee);
            jjmax = NumberUtil.sub(jjmax, serverFee);
            // Subtracting 0.01 keeps the cap one cent below what remains, so a discount at the cap
            // still leaves at least 0.01 to pay.
            jjmax = NumberUtil.sub(jjmax, 0.01);
            //只舍不入
            maxDiscount = NumberUtil.round(jjmax, 2, RoundingMode.DOWN).doubleValue();

            re_broker.setVisibility(View.VISIBLE);
            // With buyType 1 the unit price is shown; any other buyType shows a dash.
            if (item.buyType == 1) {
                tv_price.setText("¥" + item.orderGoods.price);
            } else {
                tv_price.setText("-");
            }
        } else {
            re_broker.setVisibility(View.GONE);
            tv_price.setText("¥" + item.orderGoods.price);

            //最大优惠
            BigDecimal temp = NumberUtil.sub(item.livestockTotalAmount, item.deposit);
            temp = NumberUtil.sub(temp, quarantineFee);
            temp = NumberUtil.sub(temp, serverFee);
            temp = NumberUtil.sub(temp, 0.01);
            //只舍不入
            maxDiscount = NumberUtil.round(temp, 2, RoundingMode.DOWN).doubleValue();
        }

        //原数量
        tv_realNum.setText(item.num + "");
        //修改数量
        tv_Num.setText(item.orderGoods.num + "");
        //总金额
        tv_liveTotalMoney.setText("¥" + item.livestockTotalAmount);
        //实际货款
        double calculation = DoubleUtils.getDouble(item.orderGoods.price) * item.num;
        // Actual goods amount is the unit price times the original item.num, not the
        // orderGoods.num shown as the edited quantity; price 25.5 and num 40 give 1020 before
        // DoubleUtils formats it.
        tv_realLiveTotalMoney.setText("¥" + DoubleUtils.getDoubleString(calculation));

        EditText et_fee = view.findViewById(R.id.et_fee);

        EditText et_fredfee = view.findViewById(R.id.et_reducedfee);
        // The hint prints the cap as a raw double, for example 799.99.
        et_fredfee.setHint("最大优惠为" + maxDiscount);
        //输入框内容必须是数字
        et_fredfee.setInputType(InputType.TYPE_CLASS_NUMBER);// 数字输入类型
        //限制输入数字的范围
        InputFilter[] filters = {new SingleLineInputView.NumberInputFilter(2, 10, false)};
        // Filter from SingleLineInputView with arguments 2, 10 and false; the key listener below
        // limits typed characters to digits and a dot.
        et_fredfee.setFilters(filters);
        et_fredfee.setKeyListener(DigitsKeyListener.getInstance("0123456789."));

        // Commission field is prefilled with the order's agentCommission text as it stands.
        et_fee.setText(item.agentCommission);

        //输入框输入内容动态监听
        et_fredfee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框内的内容
                String cashFrom = s == null ? "" : s.toString();

                // An empty field means no discount and skips the check.
                if (StringUtils.isEmpty(cashFrom)) return;

                // The live check only warns: cap 799.99 and input 800 give -0.01, so a toast
                // appears, but the text stays and confirm repeats the check.
                double temp = NumberUtil.sub(maxDiscount, Double.parseDouble(cashFrom));
                if (temp < 0) {
                    Toast.makeText(mContext, "优惠金额不能大于最大优惠金额", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //确认
        mTv_confirm.setOnClickListener(v -> {
            // A description without a discount amount is rejected; a discount without a
            // description passes.
            if (!TextUtils.isEmpty(mDiv_div.getInputContent()) && TextUtils.isEmpty(et_fredfee.getText().toString())) {
                Toast.makeText(mContext, "请输入优惠金额", Toast.LENGTH_SHORT).show();
                return;
            }

            // Same cap check as the watcher, but here it blocks confirmation.
            if (!TextUtils.isEmpty(et_fredfee.getText().toString())) {
                double temp = NumberUtil.sub(maxDiscount, Double.parseDouble(et_fredfee.getText().toString()));
                if (temp < 0) {
                    Toast.makeText(mContext, "优惠金额不能大于最大优惠金额", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // On success the text goes to the callback unchanged, so it is the empty string when
            // no discount was typed.
            bottomDialog.dismiss();
            if (callback != null) callback.onCallBackEvent(item, et_fredfee.getText().toString());
        });

        //取消
        view.findViewById(R.id.img_closed).setOnClickListener(v -> bottomDialog.dismiss());

        //将布局设置给Dialog
        bottomDialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = bottomDialog.getWindow();
        if (dialogWindow != null) {
            // Bottom-sheet placement, animation and full width, as in showCallDialog.
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置弹出动画
            dialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            //设置对话框大小
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(bottomDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * 积分规则
     */
    public void showIntegralRuleDialog(String context) {
        // Centered dialog in which only the close button is wired.
        Dialog tradeDialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_integral_rule, null);

        ImageView mIv_close = view.findViewById(R.id.iv_close);
        mIv_close.setOnClickListener(v -> tradeDialog.dismiss());

        //将布局设置给Dialog
        tradeDialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = tradeDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(tradeDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        tradeDialog.setCanceledOnTouchOutside(true);
        tradeDialog.show();
    }

    /**
     * 增加牧场牲口
     */
    public void showAddLiveDialog(Context context) {
        // Centered menu with batch and single add options; activities start from the context
        // argument, not mContext, and before the dialog is dismissed.
        final Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_pasture_add_live, null);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        LinearLayout ll_addBatch = view.findViewById(R.id.ll_addBatch);
        LinearLayout ll_addSingle = view.findViewById(R.id.ll_addSingle);

        iv_close.setOnClickListener(v -> dialog.dismiss());

        ll_addBatch.setOnClickListener(v -> {
            // Batch add opens PastureAddLiveBatchActivity, then closes the menu.
            context.startActivity(new Intent(context, PastureAddLiveBatchActivity.class));
            dialog.dismiss();
        });

        ll_addSingle.setOnClickListener(v -> {
            context.startActivity(new Intent(context, PastureAddLiveActivity.class));
            dialog.dismiss();
        });


        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 隐私弹窗
     */
    public void showPrivacyDialog() {
        // Consent dialog that an outside touch does not close, leaving the two buttons as its
        // exits.
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View dialogView = View.inflate(mContext, R.layout.dialog_privacy, null);
        TextView tvContent = dialogView.findViewById(R.id.tv_privacy);
        TextView tvLeftBtn = dialogView.findViewById(R.id.tv_btnNo);
        TextView tvRightBtn = dialogView.findViewById(R.id.tv_btnYes);

        //设置内容
        SpannableStringBuilder agreement = new SpannableStringBuilder();
        // The span offsets below index into this exact text, so any change to the wording must
        // move them too.
        agreement.append("您可通过阅读完整版《用户服务协议》和《用户隐私政策》了解详尽条款内容");
        //设置事件
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // Passes the key serviceAgreement as the web URL extra and the agreement title
                // under INTENT_DES.
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "serviceAgreement");
                intent.putExtra(IntentConfig.INTENT_DES, "用户服务协议");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Opaque blue link text (ARGB 0xFF0000FF) with no underline.
                ds.setColor(0xFF0000FF);
                ds.setUnderlineText(false);//去除下划线
            }
        }, 9, 17, 0);
        // Second span 18 to 26 covers 《用户隐私政策》: index 17 is 和, 18 opens the bracket and 25 closes
        // it.
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "registration");
                intent.putExtra(IntentConfig.INTENT_DES, "用户隐私政策");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF0000FF);
                ds.setUnderlineText(false);//去除下划线
            }
        }, 18, 26, 0);
        // LinkMovementMethod lets taps reach the clickable spans; without it the links would not
        // respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(agreement, TextView.BufferType.SPANNABLE);

        //取消
        tvLeftBtn.setOnClickListener(v -> {
            // Declining opens the second privacy dialog first, then closes this one.
            showPrivacy2Dialog();
            dialog.dismiss();
        });

        //同意
        tvRightBtn.setOnClickListener(v -> {
            // Accepting stores the device ANDROID_ID string under the key IMEI in the private
            // preferences file privacy; apply writes in the background.
            String GMEI = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPreferences FLSP = mContext.getSharedPreferences("privacy", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = FLSP.edit();
            editor.putString("IMEI", GMEI);
            editor.apply();
            dialog.dismiss();
        });

        //将布局设置给Dialog
        dialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        // Outside touches are ignored here as well, so a choice has to be made.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 隐私二次弹窗
     */
    public void showPrivacy2Dialog() {
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View dialogView = View.inflate(mContext, R.layout.dialog_privacy_next, null);
        TextView tvLeftBtn = dialogView.findViewById(R.id.tv_btnNo);
        TextView tvRightBtn = dialogView.findViewById(R.id.tv_btnYes);

        //取消
        tvLeftBtn.setOnClickListener(v -> {
            // Final decline: close, clear the cache, clear the stored user, then ask AppManager to
            // finish all activities.
            dialog.dismiss();
            // A cache-clearing failure is only printed, so clearing the user and finishing
            // activities still run.
            try {
                DataCleanManager.clearAllCache(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserManager.clearUser(mContext);
            AppManager.getAppManager().finishAllActivity();
        });

        //同意
        tvRightBtn.setOnClickListener(v -> {
            // Accepting here records consent exactly as the first privacy dialog does.
            String GMEI = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPreferences FLSP = mContext.getSharedPreferences("privacy", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = FLSP.edit();
            editor.putString("IMEI", GMEI);
            editor.apply();
            dialog.dismiss();
        });

        //将布局设置给Dialog
        dialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        // Outside touches are ignored, as in the first privacy dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 会员升级
     */
    public void showStockistDialog(String reasonFailure) {
        // Centered notice showing a failure reason with a button that leads to authentication.
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View dialogView = View.inflate(mContext, R.layout.dialog_livestock, null);

        TextView tvReason = dialogView.findViewById(R.id.tv_reasonFailure);
        TextView tvApply = dialogView.findViewById(R.id.tv_apply);
        // %s turns a null reason into the text null.
        tvReason.setText(String.format(Locale.CHINA, "%s", reasonFailure));
        tvApply.setOnClickListener(v -> {
            // Starts StockistAuthenticationActivity, then dismisses.
            Intent intent = new Intent(mContext, StockistAuthenticationActivity.class);
            mContext.startActivity(intent);
            dialog.dismiss();
        });

        //将布局设置给Dialog
        dialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(CommonUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 服务协议Dialog
     */
    public void showContractDialog() {
        // Centered contract dialog with one OK image button.
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View dialogView = View.inflate(mContext, R.layout.dialog_contract, null);

        ImageView ivOK = dialogView.findViewById(R.id.iv_ok);
        ivOK.setOnClickListener(v -> dialog.dismiss());

        //将布局设置给Dialog
        dialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(CommonUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // No background drawable is set here, unlike the other dialogs, and outside touches do not
        // close it, so iv_ok is the only way out besides back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * One-button notice on the shared mDialog with an optional title; the delete icon closes
     * without a callback, and the button closes and then calls onEventClick.
     */
    public void showOrderTipDialog(boolean showTitle, String content, String buttonText, final OnEventCallback callback) {
        View dialogView = View.inflate(mContext, R.layout.dialog_order_remind, null);

        ImageView ivDelete = dialogView.findViewById(R.id.iv_delete);
        TextView tvEventTitle = dialogView.findViewById(R.id.tv_eventTitle);
        TextView tvContent = dialogView.findViewById(R.id.tv_remindContent);
        TextView tvBtn = dialogView.findViewById(R.id.tv_eventBtn);

        if (showTitle) {
            tvEventTitle.setVisibility(View.VISIBLE);
        } else {
            tvEventTitle.setVisibility(View.GONE);
        }

        // Content and button text are set as given, without the null guards showRemindDialog
        // applies.
        tvContent.setText(content);
        tvBtn.setText(buttonText);

        ivDelete.setOnClickListener(v -> mDialog.dismiss());
        tvBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (callback != null) callback.onEventClick();
        });

        //将布局设置给Dialog
        mDialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(CommonUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_radios);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    /**
     * Receives the order and the raw discount text from showPriceDialog's confirm; the text is
     * empty when no discount was entered, and otherwise does not exceed the computed cap.
     */
    public interface OnOrderCallback {
        void onCallBackEvent(OrderDetailObj item, String mDiscount);
    }

    /**
     * 知道了回调
     */
    public interface OnReadCallback {
        /**
         * Fired by showClosedOrderDialog after its OK button dismisses.
         */
        void onReadEvent();
    }

    /**
     * 提醒事件
     */
    public interface OnRemindCallback {
        /**
         * Button events from showRemindDialog and showPayDialog, each fired after the dialog is
         * dismissed.
         */
        void onLeftEvent();

        void onRightEvent();
    }

    /**
     * 按钮点击回调
     */
    public interface OnEventCallback {
        /**
         * Fired by showOrderTipDialog's button after dismissal; the delete icon never fires it.
         */
        void onEventClick();
    }
}
