/*
 * Offers three bottom-sheet variants built on the same price layout: full price only, full price
 * plus deposit with a computed final payment, and final payment only. Each show method dismisses
 * any previous variant, inflates the layout through contentView, applies bottom gravity, dim and
 * animation, and wires TextWatchers that turn the confirm button's selected state on or off.
 * Confirm acts only when the button is selected and passes the values as strings to
 * OrderDialogCallBack, with empty strings for amounts that variant does not ask for. The deposit
 * variant shares the all_Fee and downPayment fields between its watchers, and dismiss clears them.
 */
package com.syderen.xmb.ui.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseDialog;
import com.syderen.xmb.base.toast.ToastUtils;

import java.math.BigDecimal;

public class OrderDataDialog extends BaseDialog {
    /**
     * May be null; every confirm handler checks before calling it.
     */
    private OrderDialogCallBack orderDialogCallBack;
    /**
     * Holds the variant currently shown; each show method dismisses it before replacing it.
     */
    private OrderDataDialog baseDialog;

    public OrderDataDialog(Context context) {
        super(context);
    }
    /**
     * 设置全款
     */
    public OrderDataDialog showSetPriceDialog() {
        if (baseDialog != null) baseDialog.dismiss();
        baseDialog = (OrderDataDialog) contentView(R.layout.dialog_set_order_price);
        canceledOnTouchOutside(true);
        gravity(Gravity.BOTTOM);
        dimAmount(0.8f);
        animType(AnimInType.BOTTOM);
        fillShow(Gravity.BOTTOM);
        // One filter instance is shared by the full price and deposit fields.
        PriceInputFilter priceInputFilter = new PriceInputFilter();
        EditText vAll_Fee = baseDialog.findViewById(R.id.vAll_Fee);
        vAll_Fee.setFilters(new PriceInputFilter[]{priceInputFilter});
        EditText vDownPayment = baseDialog.findViewById(R.id.vDownPayment);
        vDownPayment.setFilters(new PriceInputFilter[]{priceInputFilter});
        EditText vFinalPayment = baseDialog.findViewById(R.id.vFinalPayment);
        ImageView closeBtn = baseDialog.findViewById(R.id.img_closed);
        TextView vSureBt = baseDialog.findViewById(R.id.vSureBt);


        TextView tv_remindContent=findViewById(R.id.tv_remindContent);
        LinearLayout vDepositAmountLayout=findViewById(R.id.vDepositAmountLayout);
        LinearLayout vBalanceAmountLayout=findViewById(R.id.vBalanceAmountLayout);
        vDepositAmountLayout.setVisibility(View.GONE);
        vBalanceAmountLayout.setVisibility(View.GONE);
        tv_remindContent.setText("设置全款");
        vAll_Fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enables confirm only for non-empty text that neither starts nor ends with a dot:
                // "12.5" enables, "12." and ".5" do not.
                if (charSequence.toString().length() != 0 && !String.valueOf(charSequence.toString().charAt(0)).equals(".")&&!String.valueOf(charSequence.toString().charAt(charSequence.toString().length()-1)).equals(".")) {
                    vSureBt.setSelected(true);
                }else {
                    vSureBt.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        vSureBt.setOnClickListener(v -> {
            if (vSureBt.isSelected()) {
                   if (TextUtils.isEmpty(vAll_Fee.getText().toString())) {
                    ToastUtils.showToast("请输入活畜全款");
                    return;
                }
                // Passing the text through BigDecimal normalizes it, e.g. "012.50" becomes "12.50"
                // in the callback; the dialog stays open after the callback.
                BigDecimal AllFee = new BigDecimal(vAll_Fee.getText().toString());
                if (orderDialogCallBack != null) {
                    orderDialogCallBack.callBackSetPrice(AllFee.toString(),"","");
                }
            }
        });

        closeBtn.setOnClickListener(v -> baseDialog.dismiss());
        return baseDialog;
    }
    // 设置全款和定金

    String all_Fee = "";
    String downPayment = "";
    public OrderDataDialog showSetPricesDialog() {
        if (baseDialog != null) baseDialog.dismiss();
        baseDialog = (OrderDataDialog) contentView(R.layout.dialog_set_order_price);
        canceledOnTouchOutside(true);
        gravity(Gravity.BOTTOM);
        dimAmount(0.8f);
        animType(AnimInType.BOTTOM);
        fillShow(Gravity.BOTTOM);
        PriceInputFilter priceInputFilter = new PriceInputFilter();
        EditText vAll_Fee = baseDialog.findViewById(R.id.vAll_Fee);
        vAll_Fee.setFilters(new PriceInputFilter[]{priceInputFilter});
        EditText vDownPayment = baseDialog.findViewById(R.id.vDownPayment);
        vDownPayment.setFilters(new PriceInputFilter[]{priceInputFilter});
        EditText vFinalPayment = baseDialog.findViewById(R.id.vFinalPayment);
        ImageView closeBtn = baseDialog.findViewById(R.id.img_closed);
        TextView vSureBt = baseDialog.findViewById(R.id.vSureBt);

        vAll_Fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputes only when a deposit exists and the full price changed: 1000 with
                // deposit 300 writes 700 into the final field, whose watcher then selects confirm.
                if (vDownPayment.getText().toString().length() != 0 && !all_Fee.equals(vAll_Fee.getText().toString())) {
                    try {
                        BigDecimal AllFees = new BigDecimal(vAll_Fee.getText().toString());
                        BigDecimal Payment = new BigDecimal(vDownPayment.getText().toString());
                        BigDecimal FinalFee = AllFees.subtract(Payment);
                        vFinalPayment.setText(FinalFee.toString());
                        all_Fee = vAll_Fee.getText().toString();
                    }catch (Exception e){
                        vSureBt.setSelected(false);
                    }
                } else {
                    all_Fee = vAll_Fee.getText().toString();
                    vSureBt.setSelected(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        vDownPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Here the full price is read from the field itself, so a full price that does
                // not parse deselects the button.
                if (vAll_Fee.getText().toString().length() != 0 && !downPayment.equals(vDownPayment.getText().toString())) {
                    try {
                        BigDecimal AllFees = new BigDecimal(vAll_Fee.getText().toString());
                        BigDecimal Payment = new BigDecimal(vDownPayment.getText().toString());
                        // 1000 minus a deposit of 1200 writes -200, which the final-payment
                        // watcher treats as not positive and deselects confirm.
                        BigDecimal FinalFee = AllFees.subtract(Payment);
                        vFinalPayment.setText(FinalFee + "");
                        downPayment = vDownPayment.getText().toString();
                    }catch (Exception e){
                        vSureBt.setSelected(false);
                    }

                } else {
                    downPayment = vDownPayment.getText().toString();
                    vSureBt.setSelected(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The final amount is the single place that decides selection in this variant: positive
        // enables, zero, negative or unparsable disables.
        vFinalPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    BigDecimal b1 = new BigDecimal(charSequence.toString());
                    if (b1.compareTo(BigDecimal.ZERO) > 0) {
                        vSureBt.setSelected(true);
                    } else {
                        vSureBt.setSelected(false);
                    }
                } catch (Exception e) {
                    vSureBt.setSelected(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Checks empty fields in order full price, deposit, final payment, stopping at the first
        // empty one with its own toast.
        vSureBt.setOnClickListener(v -> {
            if (vSureBt.isSelected()) {
                if (TextUtils.isEmpty(vAll_Fee.getText().toString())) {
                    ToastUtils.showToast("请输入活畜全款");
                    return;
                }
                if (TextUtils.isEmpty(vDownPayment.getText().toString())) {
                    ToastUtils.showToast("请输入定金");
                    return;
                }
                if (TextUtils.isEmpty(vFinalPayment.getText().toString())) {
                    ToastUtils.showToast("尾款计算有误,请重新输入全款和尾款");
                    return;
                }
                BigDecimal AllFee = new BigDecimal(vAll_Fee.getText().toString());
                BigDecimal DownPayment = new BigDecimal(vDownPayment.getText().toString());
                BigDecimal FinalPayment = new BigDecimal(vFinalPayment.getText().toString());
                if (orderDialogCallBack != null) {
                    // toEngineeringString matches toString for plain values like 700 and differs
                    // only when an exponent is present, where it uses a multiple of three.
                    orderDialogCallBack.callBackSetPrice(AllFee.toString(), DownPayment.toString(), FinalPayment.toEngineeringString());
                }
            }
        });

        closeBtn.setOnClickListener(v -> baseDialog.dismiss());
        return baseDialog;
    }

    /**
     * 设置尾款
     */
    public OrderDataDialog showSetEndPriceDialog() {
        if (baseDialog != null) baseDialog.dismiss();
        baseDialog = (OrderDataDialog) contentView(R.layout.dialog_set_order_price);
        canceledOnTouchOutside(true);
        gravity(Gravity.BOTTOM);
        dimAmount(0.8f);
        animType(AnimInType.BOTTOM);
        fillShow(Gravity.BOTTOM);
        PriceInputFilter priceInputFilter = new PriceInputFilter();
        EditText vAll_Fee = baseDialog.findViewById(R.id.vAll_Fee);
        vAll_Fee.setFilters(new PriceInputFilter[]{priceInputFilter});
        EditText vDownPayment = baseDialog.findViewById(R.id.vDownPayment);
        vDownPayment.setFilters(new PriceInputFilter[]{priceInputFilter});
        EditText vFinalPayment = baseDialog.findViewById(R.id.vFinalPayment);
        ImageView closeBtn = baseDialog.findViewById(R.id.img_closed);
        TextView vSureBt = baseDialog.findViewById(R.id.vSureBt);
        // Hides the broker and deposit rows so only the final-payment row remains.
        LinearLayout re_broker=findViewById(R.id.re_broker);
        LinearLayout vDepositAmountLayout=findViewById(R.id.vDepositAmountLayout);
        re_broker.setVisibility(View.GONE);
        vDepositAmountLayout.setVisibility(View.GONE);
        // Makes the final-payment field focusable so it can be edited directly in this variant.
        vFinalPayment.setFocusable(true);
        vFinalPayment.setFocusableInTouchMode(true);
        vFinalPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    BigDecimal b1 = new BigDecimal(charSequence.toString());
                    if (b1.compareTo(BigDecimal.ZERO) > 0) {
                        vSureBt.setSelected(true);
                    } else {
                        vSureBt.setSelected(false);
                    }
                } catch (Exception e) {
                    vSureBt.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Sends only the final amount; full price and deposit go out as empty strings.
        vSureBt.setOnClickListener(v -> {
            if (vSureBt.isSelected()) {
                   if (TextUtils.isEmpty(vFinalPayment.getText().toString())) {
                    ToastUtils.showToast("请输入尾款");
                    return;
                }
                BigDecimal FinalPayment = new BigDecimal(vFinalPayment.getText().toString());
                if (orderDialogCallBack != null) {
                    orderDialogCallBack.callBackSetPrice("","", FinalPayment.toEngineeringString());
                }
            }
        });

        closeBtn.setOnClickListener(v ->  baseDialog.dismiss());
        return baseDialog;
    }

    public void setOrderDialogCallBack(OrderDialogCallBack orderDialogCallBack) {
        this.orderDialogCallBack = orderDialogCallBack;
    }

    public interface OrderDialogCallBack {
        /**
         * Default body is empty, so an implementer may leave this out and confirm then does
         * nothing visible.
         */
        default void callBackSetPrice(String AllFee, String DownPayment,String FinalPayment) {

        }


    }



    /**
     * Clearing the records makes the next deposit variant recompute on its first entry even if it
     * matches a value typed before.
     */
    @Override
    public void dismiss() {
        all_Fee = "";
        downPayment = "";
        super.dismiss();
    }


}
