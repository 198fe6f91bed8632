/*
 * Wraps a title and a text box whose look, hint, length limit and minimum height come from XML
 * attributes. The constructor inflates the layout, reads the attributes into fields and applies
 * them in initView, then attaches the text watcher. The fields must therefore be filled before
 * initView runs. Each text change is passed, trimmed, to the OnInputCallback set by the caller,
 * while getInputContent returns the raw text.
 */
package com.syderen.xmb.ui.view.square;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderen.xmb.R;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.SpaceFilter;

/**
 * 对外提供功能与使用方法：
 * 1、提供描述内容边框高度最小值自定义；
 * 2、提供描述标题字号大小、颜色、字体类型自定义；
 * 3、提供描述内容字号大小、颜色、提示内容字号大小、颜色自定义；
 * 4、提供描述标题、提示内容自定义；
 * 5、提供描述内容导入最大字符数量自定义；
 * 6、提供界面加载完成时，是否打开键盘；
 * 7、提供"必填"星号显示与隐藏；
 * 8、提供描述内容值回调；
 */
public class DescriptionInputView extends LinearLayout {
    //******** 属性 *******//
    //描述标题
    private String desTitle;
    //描述标题字号大小
    private float desTitleSize;
    //描述标题字号颜色
    private int desTitleColor;
    //描述标题是否加粗
    private boolean desTitleBold;
    //描述内容提示
    private String desContentHit;
    //描述内容字号大小
    private float desContentSize;
    //描述内容字号颜色
    private int desContentColor;
    //描述内容提示字号颜色
    private int desContentHitColor;
    //描述内容最大字符数量
    private int desMaxLength;
    //描述内容最小高度
    private float minHeight;
    //界面加载完成后打开键盘
    private boolean openKeyboard;
    //是否为必填项
    private boolean mustSelect;

    /**
     * Set in initView and used by the watcher, getInputContent and clearContent.
     */
    private EditText et_desContent;
    /**
     * Optional listener, null until setOnInputCallback is called; changes made before that are not
     * reported.
     */
    private OnInputCallback mOnInputCallback;

    public DescriptionInputView(@NonNull Context context) {
        this(context, null);
    }

    public DescriptionInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DescriptionInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.view_description_input, null);
        addView(view);

        // Order matters: initView applies the fields that initAttrs fills, and initInputListener
        // needs the et_desContent that initView finds.
        initAttrs(context, attrs);
        initView(view);
        initInputListener();
    }

    private void initInputListener() {
        et_desContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including clearContent. The text is trimmed, so "  ab "
                // is reported as "ab" and whitespace-only text as "".
                if (mOnInputCallback != null) {
                    mOnInputCallback.onInputCallback(s == null ? "" : s.toString().trim());
                }
            }
        });
    }

    private void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Without XML attributes the default values passed to the getters below apply.
        if (context == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DescriptionInputView);
        if (array == null) {
            return;
        }

        //***** 描述标题区域 *****//
        mustSelect = array.getBoolean(R.styleable.DescriptionInputView_mustSelect, false);
        openKeyboard = array.getBoolean(R.styleable.DescriptionInputView_openKeyboard, false);
        // getString returns null when the attribute is unset; initView turns a null title or hint
        // into an empty string.
        desTitle = array.getString(R.styleable.DescriptionInputView_textTitle);
        // A size of 0 means unset; initView only overrides the layout's text size when the value
        // is positive.
        desTitleSize = array.getDimension(R.styleable.DescriptionInputView_titleSize, 0F);
        // The color default is fully opaque.
        desTitleColor = array.getColor(R.styleable.DescriptionInputView_titleColor, 0xFF222222);
        desTitleBold = array.getBoolean(R.styleable.DescriptionInputView_titleBold, false);

        //***** 描述内容区域 *****//
        desContentHit = array.getString(R.styleable.DescriptionInputView_desContentHit);
        desContentSize = array.getDimension(R.styleable.DescriptionInputView_desContentSize, 0F);
        desContentColor = array.getColor(R.styleable.DescriptionInputView_desContentColor, 0xFF222222);
        desContentHitColor = array.getColor(R.styleable.DescriptionInputView_desContentHitColor, 0xFFC0C3C5);
        // Without this attribute, input is limited to 10 characters by the LengthFilter in
        // initView.
        desMaxLength = array.getInt(R.styleable.DescriptionInputView_desMaxLength, 10);
        minHeight = array.getDimension(R.styleable.DescriptionInputView_viewMinHeight, 0F);

        array.recycle();
    }

    private void initView(@NonNull View view) {
        TextView tv_mustSelect = view.findViewById(R.id.tv_mustSelect);
        TextView tv_desTitle = view.findViewById(R.id.tv_desTitle);
        LinearLayout ll_rootView = view.findViewById(R.id.ll_rootView);
        et_desContent = view.findViewById(R.id.et_desContent);

        tv_mustSelect.setVisibility(mustSelect ? VISIBLE : INVISIBLE);

        //描述标题区域数据填充
        tv_desTitle.setText(desTitle == null ? "" : desTitle);
        // getDimension already converts to pixels, so the size is applied in px units; for
        // example, 16sp at a scaled density of 3 arrives as 48 and is set as 48 px.
        if (desTitleSize > 0) {
            tv_desTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, desTitleSize);
        }
        tv_desTitle.setTextColor(desTitleColor);
        tv_desTitle.setTypeface(desTitleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        //内容区域数据填充
        et_desContent.setHint(desContentHit == null ? "" : desContentHit);
        if (desContentSize > 0) {
            et_desContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, desContentSize);
        }
        et_desContent.setTextColor(desContentColor);
        et_desContent.setHintTextColor(desContentHitColor);
        // Replaces any filters from the layout with the length limit plus SpaceFilter. The length
        // filter also cuts pasted text, so a 15-character paste under the default limit keeps the
        // first 10.
        et_desContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(desMaxLength), new SpaceFilter()});

        //最小高度
        ll_rootView.setMinimumHeight((int) minHeight);

        if (openKeyboard) {
            CommonUtils.openKeyBoard(et_desContent);
        }
    }

    /**
     * describe : 设置内容修改回调
     *
     * @param mOnInputCallback 回调
     */
    public void setOnInputCallback(OnInputCallback mOnInputCallback) {
        // Replaces any earlier listener; passing null stops the reports.
        this.mOnInputCallback = mOnInputCallback;
    }

    /**
     * Unlike the callback, this returns the text untrimmed.
     */
    public String getInputContent() {
        return et_desContent.getText().toString();
    }

    /**
     * Setting empty text triggers afterTextChanged, so the listener receives "".
     */
    public void clearContent() {
        et_desContent.setText("");
    }

    /**
     * Receives the trimmed content after each change.
     */
    public interface OnInputCallback {
        void onInputCallback(String content);
    }
}
