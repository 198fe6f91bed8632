/*
 * Builds a labelled single-line input row whose sizes, colours, texts, length limit and input rule
 * come from XML styled attributes. The constructor reads the attributes before binding the views,
 * because initView and initInputRules use those fields. The rule picks the keyboard type, the
 * allowed characters and the filters, and NumberInputFilter limits the digits after a decimal
 * point. A TextWatcher shows the hint overlay only while the field is empty, shows the side tags
 * only while it is not, and passes every change to OnInputCallback.
 */
package com.syderen.xmb.ui.view.square;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.utils.CommonUtils;

public class SingleLineInputView extends LinearLayout {
    private float height,keyDesSize , valueDesSize;
    /**
     * inputRules takes the InputRules codes 0 to 5. Values outside these fall through to the plain
     * text branch of initInputRules.
     */
    private int keyDesColor , valueDesColor , valueDesHitColor , valueDesMaxLength,inputRules;//0：输入文字，1：输入数字，2：数字 0.x，3：数字 0.xx，4：文字+数字，5：不可编辑
    private TextView tv_leftTag, tv_rightTag,tv_key,tv_hit ;
    private EditText et_value;
    private String keyDes , valueDesHit, leftTagDes, rightTagDes;
    /**
     * When false, NumberInputFilter widens the length limit by decimalDigits + 1 once a point is
     * present.
     */
    private boolean mustSelect , showDivider ,maxLengthContainsDecimal;//数字输入时是否判断最大长度 带小数
    private OnInputCallback mOnInputCallback;
    public SingleLineInputView(Context context) {
        this(context, null);
    }
    public SingleLineInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SingleLineInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.view_single_line_input, null);
        addView(view);
        // Must run before initView. With no attrs, the fields keep Java defaults: height 0 and
        // valueDesMaxLength 0, so the default text rule installs LengthFilter(0).
        initAttrs(context, attrs);
        initView(view);
    }
    /**
     * A null listener leaves both the IME action and the current listener unchanged.
     */
    public void setOnEditorActionListener(int imeAction,TextView.OnEditorActionListener l){
        if(l != null){
            et_value.setImeOptions(imeAction);
            et_value.setOnEditorActionListener(l);
        }
    }
    private void initAttrs(final Context context, final AttributeSet attrs){
        if(context == null || attrs == null){
            return;
        }
        final TypedArray typedArray  = context.obtainStyledAttributes(attrs, R.styleable.SingleLineInputView);
        if(typedArray != null){
            height = typedArray.getDimension(R.styleable.SingleLineInputView_cellHeight , CommonUtils.dp2px(48));
            mustSelect = typedArray.getBoolean(R.styleable.SingleLineInputView_mustSelect , false);
            showDivider= typedArray.getBoolean(R.styleable.SingleLineInputView_showDivider, true);
            keyDes = typedArray.getString(R.styleable.SingleLineInputView_keyDes);
            keyDesSize = typedArray.getDimension(R.styleable.SingleLineInputView_keyDesSize , CommonUtils.dp2px(15));
            keyDesColor = typedArray.getColor(R.styleable.SingleLineInputView_keyDesColor , 0x222222);
            valueDesSize= typedArray.getDimension(R.styleable.SingleLineInputView_valueDesSize, CommonUtils.dp2px(15));
            valueDesColor = typedArray.getColor(R.styleable.SingleLineInputView_valueDesColor , 0x222222);
            valueDesHit = typedArray.getString(R.styleable.SingleLineInputView_valueDesHit);
            valueDesHitColor  = typedArray.getColor(R.styleable.SingleLineInputView_valueDesHitColor , 0xc0c3c5);
            leftTagDes = typedArray.getString(R.styleable.SingleLineInputView_leftTagDes);
            rightTagDes = typedArray.getString(R.styleable.SingleLineInputView_rightTagDes);
            // A missing attribute gives a limit of 20 characters and rule 0, plain text.
            valueDesMaxLength = typedArray.getInt(R.styleable.SingleLineInputView_valueDesMaxLength,20);
            inputRules = typedArray.getInt(R.styleable.SingleLineInputView_inputRules , 0);
            maxLengthContainsDecimal = typedArray.getBoolean(R.styleable.SingleLineInputView_maxLengthContainsDecimal,true);
            typedArray.recycle();
        }
    }
    private void initView(final View v){
        RelativeLayout rl_rootView = v.findViewById(R.id.rl_rootView);
        TextView tv_mustSelect = v.findViewById(R.id.tv_mustSelect);
        tv_key = v.findViewById(R.id.tv_key);
        tv_hit = v.findViewById(R.id.tv_hit);
        et_value = v.findViewById(R.id.et_value);
        tv_leftTag = v.findViewById(R.id.tv_leftTag);
        tv_rightTag = v.findViewById(R.id.tv_rightTag);
        View v_divider = v.findViewById(R.id.v_divider);

        rl_rootView.getLayoutParams().height = (int)height;
        tv_mustSelect.setVisibility(mustSelect ? View.VISIBLE : View.INVISIBLE);
        v_divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);

        tv_key.setText(keyDes == null ? "" : keyDes);
        tv_key.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyDesSize );
        tv_key.setTextColor(keyDesColor);
        et_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueDesSize );
        et_value.setTextColor(valueDesColor);
        tv_leftTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueDesSize );
        tv_leftTag.setTextColor(valueDesColor);
        tv_rightTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueDesSize );
        tv_rightTag.setTextColor(valueDesColor);

        tv_hit.setText(valueDesHit);
        tv_hit.setTextColor(valueDesHitColor);
        tv_hit.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueDesSize);
        // Integer division happens first; for example, a 1080 px screen gives 1080 / 3 * 2 = 720
        // px.
        et_value.setMaxWidth(CommonUtils.getScreenWidth() / 3 * 2);
        initInputRules();
        // The hint sits over the field, so a tap on it opens the keyboard for et_value.
        tv_hit.setOnClickListener(view ->
                CommonUtils.openKeyBoard(et_value));
    }
    /**
     * Each branch replaces the filter array, so only one length rule applies. NO_INPUT sets
     * TYPE_NULL and adds no filter, but setInputContent can still fill the field.
     */
    private void initInputRules(){
        if (inputRules == InputRules.NUMBER_0.rulesType){
            et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_value.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(valueDesMaxLength)});
        }else if (inputRules == InputRules.NUMBER_1.rulesType){
            et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_value.setFilters(new InputFilter[]{new NumberInputFilter(1,valueDesMaxLength,maxLengthContainsDecimal)});
            et_value.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }else if (inputRules == InputRules.NUMBER_2.rulesType){
            et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_value.setFilters(new InputFilter[]{new NumberInputFilter(2,valueDesMaxLength,maxLengthContainsDecimal)});
            et_value.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }else if (inputRules == InputRules.TEXT_NUM.rulesType){
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
            et_value.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(valueDesMaxLength)});
        }else if (inputRules == InputRules.NO_INPUT.rulesType){
            et_value.setInputType(InputType.TYPE_NULL);
        }else{
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(valueDesMaxLength)});
        }
        // Called once per construction, so one watcher is attached.
        initInputListener();
    }
    private void initInputListener() {
        et_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String etValue = s == null ? "" : s.toString();
                // The hint shows only for empty text, while the tags show only for non-empty text
                // that has a tag string.
                tv_hit.setVisibility(TextUtils.isEmpty(etValue) ? View.VISIBLE : View.GONE);
                tv_leftTag.setText(TextUtils.isEmpty(etValue)  || TextUtils.isEmpty(leftTagDes) ? "" : leftTagDes);
                tv_rightTag.setText(TextUtils.isEmpty(etValue)  || TextUtils.isEmpty(rightTagDes) ? "" : rightTagDes);
                if(mOnInputCallback != null){
                    // Fires on every change, including text set through setInputContent.
                    mOnInputCallback.onInputCallback(etValue);
                }
            }
        });
    }
    private enum InputRules{
        TEXT(0),
        NUMBER_0(1),//输入 0-9
        NUMBER_1(2),//输入 0-9 .  最后一位为小数
        NUMBER_2(3),//输入 0-9 . 最后两位为小数
        TEXT_NUM(4),//输入 0-9a-zA-Z
        NO_INPUT(5);//不能输入
        public int rulesType = 0;
        InputRules(int rulesType){
            this.rulesType = rulesType;
        }
    }

    /**
     * Returns "" to reject an edit, source to accept it, or "0." to replace a leading point. Its
     * checks look at dest, the text before the edit, so a multi-character paste is judged by the
     * old length only.
     */
    public static class NumberInputFilter implements InputFilter {
        private int decimalDigits = 0;//小数点后几位数
        private int maxLength = 20;//允许输入最大长度
        private boolean maxLengthContainsDecimal = true;//是否设置最大长度时包含小数
        public NumberInputFilter(int decimalDigits,int maxLength,boolean maxLengthContainsDecimal){
            this.decimalDigits = decimalDigits;
            this.maxLength = maxLength;
            this.maxLengthContainsDecimal = maxLengthContainsDecimal;
        }
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            try {
                String allInput = dest.toString();
                // A typed point is rejected when no decimals are allowed, becomes "0." in an empty
                // field, and is rejected if the text already has one. For example, "" plus "."
                // gives "0.", and "3.1" plus "." is rejected.
                if(TextUtils.equals(source,".")) {
                    if (decimalDigits == 0) {
                        return "";
                    }
                    if (TextUtils.isEmpty(allInput)) {
                        return  "0.";
                    }
                    if (allInput.contains(".")) {
                        return "";
                    }
                }
                int point = allInput.indexOf(".");//检查是否输入小数点
                // Once the fraction holds decimalDigits digits further input after the point is
                // refused. Example: with 2 digits, "3.45" refuses more fraction digits.
                if(allInput.contains(".") && dstart > point && allInput.substring(point).length() == decimalDigits + 1){
                    return "";
                }
                // For example, with maxLength 5, decimalDigits 2 and decimals excluded, text with
                // a point is accepted while it is shorter than 8 characters, so "12345.6" can grow
                // to "12345.67". Without a point, or with decimals included, input stops at 5
                // characters.
                if(!maxLengthContainsDecimal && (allInput.contains(".") || TextUtils.equals(source,"."))){ //最大长度不包含小数点
                    if(allInput.length() < decimalDigits + maxLength + 1){
                    }else{
                        return "";
                    }
                }else if(allInput.length() < maxLength){
                }else{
                    return "";
                }
            } catch (Exception e) {
                // Any exception is only logged, and the edit is then accepted unchanged.
                Logger.e(e.getMessage());
            }
            return source;
        }
    }
    public interface OnInputCallback{
        void onInputCallback(String content);
    }
    public void setOnInputCallback(OnInputCallback callback){
        mOnInputCallback = callback;
    }
    public String getInputContent(){
        // Returns the live text, which may be empty but not null.
        return et_value.getText().toString();
    }
    public void setInputContent(String content){
        if(et_value != null){
            // Null becomes "". The text still passes the installed filters and triggers the
            // watcher and the callback.
            et_value.setText(content == null ? "" : content);
        }
    }
    public void setInputContentKey(String keyContent){
        // Replaces the keyDes label from XML, and null is passed through as is.
        tv_key.setText(keyContent);
    }
}
