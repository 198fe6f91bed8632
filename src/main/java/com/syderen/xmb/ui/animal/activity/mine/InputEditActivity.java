/*
 * Edits a single value for another screen and returns it as the activity result. initViews reads
 * the input type from the intent and sets the title, hint, keyboard and filters for a user name, a
 * service fee or a down payment. The title bar's right action validates the text, and setResult
 * returns it with RESULT_OK under KEY_BUNDLE_INPUT_RESULT_DATA. Pressing back finishes without
 * setting a result.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

import java.util.Locale;

public class InputEditActivity extends BaseActivity {
    /**
     * 录入类型Key
     */
    public static final String KEY_BUNDLE_INPUT_TYPE = "KEY_BUNDLE_INPUT_TYPE";
    /**
     * 录入类型 - 用户名称
     */
    public static final int KEY_BUNDLE_INPUT_TYPE_VALUE_USER_NAME = 0;
    /**
     * 录入类型 - 佣金
     */
    public static final int KEY_BUNDLE_INPUT_TYPE_VALUE_SERVICE_FEE = 1;
    /**
     * 录入类型 - 预付款
     */
    public static final int KEY_BUNDLE_INPUT_TYPE_VALUE_DOWN_PAYMENT = 2;
    /**
     * 录入类型数据Key
     */
    public static final String KEY_BUNDLE_INPUT_RESULT_DATA = "KEY_BUNDLE_INPUT_RESULT_DATA";
    private TitleView tv_titleView;
    private EditText et_value;

    /**
     * Used when the intent lacks the extra; any value other than 1 or 2 also falls through to the
     * user-name setup.
     */
    private int inputType = KEY_BUNDLE_INPUT_TYPE_VALUE_USER_NAME;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_edit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            inputType = intent.getIntExtra(KEY_BUNDLE_INPUT_TYPE, KEY_BUNDLE_INPUT_TYPE_VALUE_USER_NAME);
        }
        tv_titleView = findViewById(R.id.tv_titleView);
        et_value = findViewById(R.id.et_value);
        // The fee field takes digits and a dot only, and SingleLineInputView.NumberInputFilter is
        // set with the arguments 2, 4 and false.
        if (inputType == KEY_BUNDLE_INPUT_TYPE_VALUE_SERVICE_FEE) {
            tv_titleView.setTitle(getResourcesString(R.string.string_service_fee_charge));
            et_value.setHint(String.format(Locale.ROOT, "%s%s",
                    getResourcesString(R.string.string_please_input),
                    getResourcesString(R.string.string_service_fee_charge_range)));
            et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_value.setFilters(new InputFilter[]{new SingleLineInputView.NumberInputFilter(2,4,false)});
            et_value.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else if (inputType == KEY_BUNDLE_INPUT_TYPE_VALUE_DOWN_PAYMENT) {
            tv_titleView.setTitle(getResourcesString(R.string.string_advance_order_deposit));
            et_value.setHint(String.format(Locale.ROOT,"%s%s",
                    getResourcesString(R.string.string_please_input),
                    getResourcesString(R.string.string_advance_order_deposit)));
            et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_value.setFilters(new InputFilter[]{new SingleLineInputView.NumberInputFilter(2,10,false)});
            et_value.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else {
            tv_titleView.setTitle(getResourcesString(R.string.string_user_name));
            et_value.setHint(String.format(Locale.ROOT,"%s%s",
                    getResourcesString(R.string.string_please_input),
                    getResourcesString(R.string.string_user_name)));
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
            // A user name is capped at 6 characters by LengthFilter, with no character
            // restriction.
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(() -> {
            finish();
        });
        tv_titleView.setOnClickRightCallback(new TitleView.OnClickRightCallback() {
            @Override
            public void onClickRightCallback() {
                // Whitespace-only input is treated as empty and rejected. For fee and down
                // payment, any trimmed value starting with "0" is refused, so both "0" and "0.5"
                // get the must-be-greater-than-zero toast.
                String value = et_value.getText().toString();
                if (!TextUtils.isEmpty(value.trim())) {
                    if (inputType == KEY_BUNDLE_INPUT_TYPE_VALUE_SERVICE_FEE) {
                        if (value.trim().startsWith("0")) {
                            ToastUtil("佣金必须大于0");
                            return;
                        }
                    } else if (inputType == KEY_BUNDLE_INPUT_TYPE_VALUE_DOWN_PAYMENT) {
                        if (value.trim().startsWith("0")) {
                            ToastUtil("履约金必须大于0");
                            return;
                        }
                    }
                    setResult();
                } else {
                    ToastUtil("输入内容不能为空");
                }
            }
        });
    }

    /**
     * 回调数据
     */
    private void setResult() {
        Intent intent = new Intent();
        // The text is returned exactly as typed, without trimming.
        intent.putExtra(KEY_BUNDLE_INPUT_RESULT_DATA, et_value.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
