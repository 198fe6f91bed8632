/*
 * A two-option toggle row built from the view_a_choice layout, with a key label, two option views,
 * an optional required marker and an optional divider. XML attributes are read once in the
 * constructor into fields and then applied to the inflated children. A click marks one option
 * selected and the other not, then notifies an optional callback with VALUE_ONE or VALUE_TWO.
 * getValue reads the choice back from the first option's selected state.
 */
package com.syderen.xmb.ui.view.square;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;

public class AChoiceView extends LinearLayout {
	
	/**
	 * Values passed to the callback and returned by getValue; VALUE_ONE is 0, which is also the
	 * int default of aChoiceChoiceValue.
	 */
	public static final int VALUE_ONE = 0;
	public static final int VALUE_TWO = 1;
	
	// view的高度
	private float height;
	// 是否必须选择
	private boolean mustSelect;
	// 是否显示分割线
	private boolean showDivider;
	// key描述
	private String keyDes;
	// value值描述
	private String valueOneDes;
	private String valueTwoDes;
	
	// 选择是哪个选项
	private int aChoiceChoiceValue;
	
	private LinearLayout ll_valueOneView;
	
	
	public AChoiceView(Context context) {
		this(context, null);
	}
	
	public AChoiceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public AChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
		// The layout is inflated with no parent and added as this view's child, so the lookups in
		// initView search that subtree.
		View view = View.inflate(context, R.layout.view_a_choice, null);
		this.addView(view);
		
		// initAttrs must run before initView, because initView only applies the fields that
		// initAttrs fills.
		initAttrs(context, attrs);
		initView(view);
	}
	
	private void initAttrs(Context context, AttributeSet attrs) {
		// Without attrs, as from the one-argument constructor, every field keeps its Java default:
		// height 0, both flags false, strings null, choice VALUE_ONE.
		if (context == null || attrs == null) {
			return;
		}
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AChoiceView);
		if (typedArray != null) {
			// 获取自定义属性和默认赋值
			height = typedArray.getDimension(R.styleable.AChoiceView_aChoice_height, Float.NaN);
			// 是否必须选择
			mustSelect = typedArray.getBoolean(R.styleable.AChoiceView_aChoice_MustSelect, false);
			// 是否显示分割线
			showDivider = typedArray.getBoolean(R.styleable.AChoiceView_aChoice_showDivider, true);
			// key描述
			keyDes = typedArray.getString(R.styleable.AChoiceView_aChoice_key);
			// value描述
			valueOneDes = typedArray.getString(R.styleable.AChoiceView_aChoice_valueOneDes);
			valueTwoDes = typedArray.getString(R.styleable.AChoiceView_aChoice_valueTwoDes);
			
			// 值的选择
			aChoiceChoiceValue = typedArray.getInt(R.styleable.AChoiceView_aChoiceValue, VALUE_ONE);
			
			// Recycled after every read is done; the TypedArray must not be touched after this.
			typedArray.recycle();
		}
	}
	
	private void initView(View view) {
		RelativeLayout rlRootView = view.findViewById(R.id.rl_rootView);
		TextView tvMustSelect = view.findViewById(R.id.tv_mustSelect);
		TextView tvKey = view.findViewById(R.id.tv_key);
		View vDivider = view.findViewById(R.id.v_divider);
		
		ll_valueOneView = view.findViewById(R.id.ll_valueOneView);
		LinearLayout llValueTwoView = view.findViewById(R.id.ll_valueTwoView);
		TextView tvValueOneDes = view.findViewById(R.id.tv_valueOneDes);
		TextView tvValueTwoDes = view.findViewById(R.id.tv_valueTwoDes);
		
		// 设置view的高度
		if (!Float.isNaN(height)) {
			// A NaN height means the attribute was absent, so the inflated layout keeps its own
			// height; otherwise the pixel dimension is truncated to int, for example 48.6 becomes
			// 48.
			rlRootView.getLayoutParams().height = (int) height;
		}
		// 必须选择设置
		tvMustSelect.setVisibility(mustSelect ? VISIBLE : INVISIBLE);
		// 是否显示分割线
		vDivider.setVisibility(showDivider ? VISIBLE : INVISIBLE);
		// key描述
		tvKey.setText(keyDes == null ? "" : keyDes);
		// value描述
		tvValueOneDes.setText(valueOneDes == null ? "" : valueOneDes);
		tvValueTwoDes.setText(valueTwoDes == null ? "" : valueTwoDes);
		
		// 初始设置和点击事件
		ll_valueOneView.setSelected(aChoiceChoiceValue == VALUE_ONE);
		llValueTwoView.setSelected(aChoiceChoiceValue == VALUE_TWO);
		// Each click sets the state and fires the callback even when that option was already
		// selected, so a listener can receive the same value twice in a row.
		ll_valueOneView.setOnClickListener(v -> {
			ll_valueOneView.setSelected(true);
			llValueTwoView.setSelected(false);
			if (onChoiceCallback != null) {
				onChoiceCallback.onChoiceCallback(VALUE_ONE);
			}
		});
		llValueTwoView.setOnClickListener(v -> {
			ll_valueOneView.setSelected(false);
			llValueTwoView.setSelected(true);
			if (onChoiceCallback != null) {
				onChoiceCallback.onChoiceCallback(VALUE_TWO);
			}
		});
	}
	
	public int getValue() {
		// Only the first option is checked: when it is not selected the result is VALUE_TWO, so
		// with neither option selected this still reports VALUE_TWO.
		return !ll_valueOneView.isSelected() ? VALUE_TWO : VALUE_ONE;
	}
	
	/**
	 * Read at click time, so it can be set or replaced after construction; while null, clicks only
	 * change the selection.
	 */
	private OnChoiceCallback onChoiceCallback;
	
	public void setOnChoiceCallback(OnChoiceCallback onChoiceCallback) {
		this.onChoiceCallback = onChoiceCallback;
	}
	
	public interface OnChoiceCallback {
		void onChoiceCallback(int value);
	}
}
