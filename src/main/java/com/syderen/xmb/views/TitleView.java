/*
 * Builds a custom title bar by inflating R.layout.view_title into this LinearLayout and styling it
 * from TitleView XML attributes. The constructor reads the attributes into fields first, and then
 * initView copies those fields onto the inflated views, so the order of the two calls matters.
 * Clicks on the return area and on the right-hand text go to optional callbacks that can be set
 * afterwards, and setTitle changes the title at run time.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.utils.CommonUtils;

/**
 * 标题栏控件
 */
public class TitleView extends LinearLayout {

    /**
     * 标题栏标题
     */
    private String title;

    /**
     * 标题栏标题字体大小
     */
    private float titleSize;

    /**
     * 标题栏标题字体颜色，默认白色
     */
    private int titleColor;

    /**
     * 标题栏标题是否加粗
     */
    private boolean titleBold;

    /**
     * 标题栏右侧按钮的文字
     */
    private String rightTitle;

    /**
     * 标题栏右侧按钮字体大小
     */
    private float rightTitleSize;

    /**
     * 标题栏右侧按钮字体颜色，默认白色
     */
    private int rightTitleColor;

    /**
     * 标题栏右侧按钮文字是否加粗
     */
    private boolean rightTitleBold;

    /**
     * 标题栏背景颜色
     */
    private int backgroundColor;

    /**
     * 是否显示最底部的分隔线，默认不显示
     */
    private boolean showDivider;

    /**
     * 返回键图标
     */
    private int leftIcon;

    /**
     * Kept as a field so setTitle can update it after construction; the other child views are only
     * touched in initView.
     */
    private TextView tv_title;

    public TitleView(Context context) {
        // Creating the view in code passes null attributes, so initAttrs returns early and every
        // field keeps its Java default.
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added as this layout's child.
        View view = inflate(context, R.layout.view_title, null);
        addView(view);
        // Must run before initView, which reads the fields filled here.
        initAttrs(context, attrs);
        initView(view);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes nothing is read, so leftIcon, for example, stays 0 and initView falls
        // back to icon_return.
        if (context == null || attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.TitleView);
        if (array == null) {
            return;
        }
        title = array.getString(R.styleable.TitleView_title);
        // The title size is read here but never applied in this class.
        titleSize = array.getDimension(R.styleable.TitleView_titleSize, CommonUtils.dp2px(18));
        titleColor = array.getColor(R.styleable.TitleView_titleColor, 0xffffff);
        titleBold = array.getBoolean(R.styleable.TitleView_titleBold, true);

        rightTitle = array.getString(R.styleable.TitleView_rightTitle);
        // getDimension returns pixels, which initView applies with COMPLEX_UNIT_PX so the size is
        // not scaled a second time; the default is dp2px(15).
        rightTitleSize = array.getDimension(R.styleable.TitleView_rightTitleSize, CommonUtils.dp2px(15));
        rightTitleColor = array.getColor(R.styleable.TitleView_rightTitleColor, 0xffffff);
        rightTitleBold = array.getBoolean(R.styleable.TitleView_rightTitleBold, false);

        showDivider = array.getBoolean(R.styleable.TitleView_showDivider, false);
        backgroundColor = array.getColor(R.styleable.TitleView_backgroundColor, 0x15bb5b);

        leftIcon = array.getResourceId(R.styleable.TitleView_leftIcon, R.mipmap.icon_return);
        // Recycling hands the TypedArray back to the system, so all reads must come before this
        // line.
        array.recycle();
    }

    private void initView(View titleView) {
        //返回事件监听
        titleView.findViewById(R.id.rl_return).setOnClickListener(v -> {
            if (mOnReturnCallback != null) {
                mOnReturnCallback.onReturn();
            }
        });
        tv_title = titleView.findViewById(R.id.tv_title);
        TextView tv_rightView = titleView.findViewById(R.id.tv_rightView);
        ImageView iv_returnIcon = titleView.findViewById(R.id.iv_returnIcon);
        View v_divider = titleView.findViewById(R.id.v_divider);


        // Null attribute strings become empty text rather than being passed to setText as null.
        tv_title.setText(title == null ? "" : title);
        tv_rightView.setText(rightTitle == null ? "" : rightTitle);

        tv_rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTitleSize);
        tv_rightView.setTextColor(rightTitleColor);
        tv_rightView.setTypeface(rightTitleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // A zero leftIcon, as when no attributes were given, falls back to the default return
        // icon.
        iv_returnIcon.setImageResource(leftIcon == 0 ? R.mipmap.icon_return : leftIcon);

        // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
        v_divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);

        tv_rightView.setOnClickListener(v -> {
            if (mOnClickRightCallback != null) {
                mOnClickRightCallback.onClickRightCallback();
            }
        });

    }

    private OnReturnCallback mOnReturnCallback;

    /**
     * Replaces any earlier callback; passing null turns the return action into a no-op.
     */
    public void setOnReturnCallback(OnReturnCallback callback) {
        this.mOnReturnCallback = callback;
    }

    private OnClickRightCallback mOnClickRightCallback;

    public void setOnClickRightCallback(OnClickRightCallback callback) {
        this.mOnClickRightCallback = callback;
    }


    public interface OnReturnCallback {
        void onReturn();
    }

    public interface OnClickRightCallback {
        void onClickRightCallback();
    }

    //动态设置值
    public void setTitle(String title) {
        if (tv_title != null) {
            // A null title is shown as empty text, the same as in initView.
            tv_title.setText(title == null ? "" : title);
        }
    }
}
