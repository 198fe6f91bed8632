/*
 * A labelled row that shows a key text and a chosen value text, with an optional must-select
 * marker and divider, all styled from XML attributes. setOnClickListener attaches the listener to
 * the inner row. setSelectorValue stores a value of type T next to the text shown, and
 * getSelectorValue returns that stored value.
 */
package com.syderen.xmb.ui.view.square;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.utils.CommonUtils;

/**
 * Description：下拉选择输入框
 */
public class SelectorInputView<T> extends LinearLayout {
    /**
     * Inner row whose height comes from the cellHeight attribute and which receives the click
     * listener.
     */
    RelativeLayout rl_rootView;
    private float height;
    private boolean mustSelect;
    private boolean showDivider;
    private String keyDes;
    private float keyDesSize;
    private int keyDesColor;
    private float valueDesSize;
    private int valueDesColor;
    private String valueDesHit;
    private int valueDesHitColor;
    /**
     * Value last passed to setSelectorValue, null until then. It is kept apart from the shown
     * text, so the two can differ.
     */
    private T selectorValue;
    private TextView tv_key;
    private TextView tv_value;

    public SelectorInputView(Context context) {
        this(context, null);
    }

    public SelectorInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.view_selector_input, null);
        addView(rootView);

        // initAttrs must run before initView, which applies the sizes, colours and texts it read
        // to the inflated views.
        initAttrs(context, attrs);
        initView(rootView);
    }

    /**
     * 初始化
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // When attrs is null, the fields keep Java defaults (height 0, sizes 0, flags false), and
        // initView applies those.
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorInputView);
            if (typedArray != null) {
                // The row height defaults to 48 dp, and the divider is shown unless turned off.
                height = typedArray.getDimension(R.styleable.SelectorInputView_cellHeight, CommonUtils.dp2px(48));
                mustSelect = typedArray.getBoolean(R.styleable.SelectorInputView_mustSelect, false);
                showDivider = typedArray.getBoolean(R.styleable.SelectorInputView_showDivider, true);

                keyDes = typedArray.getString(R.styleable.SelectorInputView_keyDes);
                keyDesSize = typedArray.getDimension(R.styleable.SelectorInputView_keyDesSize,
                        CommonUtils.dp2px(15));
                keyDesColor = typedArray.getColor(R.styleable.SelectorInputView_keyDesColor,
                        2236962);

                valueDesSize = typedArray.getDimension(R.styleable.SelectorInputView_valueDesSize,
                        CommonUtils.dp2px(15));
                valueDesColor = typedArray.getColor(R.styleable.SelectorInputView_valueDesColor,
                        2236962);

                valueDesHit = typedArray.getString(R.styleable.SelectorInputView_valueDesHit);
                valueDesHitColor = typedArray.getColor(R.styleable.SelectorInputView_valueDesHitColor,
                        12633029);

                typedArray.recycle();
            }
        }
    }

    /**
     * 初始化View
     */
    private void initView(View rootView) {
        rl_rootView = rootView.findViewById(R.id.rl_rootView);
        TextView tv_mustSelect = rootView.findViewById(R.id.tv_mustSelect);
        tv_key = rootView.findViewById(R.id.tv_key);
        tv_value = rootView.findViewById(R.id.tv_value);
        View v_divider = rootView.findViewById(R.id.v_divider);

        // The inflated layout's params are changed in place to set the row height.
        rl_rootView.getLayoutParams().height = (int) height;
        // INVISIBLE rather than GONE keeps the space of the marker and divider, so rows line up
        // whether or not these are shown.
        tv_mustSelect.setVisibility(mustSelect ? View.VISIBLE : View.INVISIBLE);
        v_divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);

        tv_key.setText(keyDes == null ? "" : keyDes);
        tv_key.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyDesSize);
        tv_key.setTextColor(keyDesColor);

        tv_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueDesSize);
        tv_value.setTextColor(valueDesColor);
        tv_value.setHint(valueDesHit);
        tv_value.setHintTextColor(valueDesHitColor);
    }

    /**
     * The listener goes to the inner row rather than to this outer layout, so taps on the row
     * reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        rl_rootView.setOnClickListener(l);
    }

    /**
     * 设置选中数据
     */
    public void setSelectorValue(T selectorValue, String showText) {
        this.selectorValue = selectorValue;
        // A null text clears the shown value, which leaves the hint visible.
        tv_value.setText(showText == null ? "" : showText);
    }

    /**
     * 设置key文字
     */
    public void setSelectorKey(String keyDesText) {
        // Only the label text changes; the size and colour from the attributes stay.
        tv_key.setText(keyDesText);
    }


    /**
     * 获取选中数据
     */
    public T getSelectorValue() {
        return selectorValue;
    }

}
