/*
 * Compound row with a label on the left and an editable field on the right, inflated from a layout
 * and seeded from attributes for the label, the initial text and the hint. Callers read the
 * trimmed field text through getRightText, which can toast the hint when the field is blank.
 * setRightEditable toggles editing and restores the hint saved at inflation.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoRelativeLayout;
import com.yang.library.utils.StringUtils;

public class CustomfourEditView extends AutoRelativeLayout {
    private TextView mLeft;
    private EditText mRight;
    private Context mContext;
    /**
     * Hint read from XML, kept so it can be restored after setRightEditable(false) blanks it for
     * an empty field.
     */
    private CharSequence mTempHint;
    public CustomfourEditView(Context context) {
        this(context,null);
    }

    public CustomfourEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context,attrs);
    }

    public CustomfourEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context,attrs);
    }

    private void initLayout(Context context,AttributeSet attrs){
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.custom_four_text_view,this,true);
        mLeft=findViewById(R.id.tv_left);
        mRight=findViewById(R.id.edit_right);
        // Reads the shared CustomTextEditView styleable, so this row takes the same left_text,
        // right_text and right_hint_text attributes as that view.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.CustomTextEditView);
        if (typedArray!=null){
            String leftText=typedArray.getString(R.styleable.CustomTextEditView_left_text);
            if(!TextUtils.isEmpty(leftText)){
                mLeft.setText(leftText);
            }

            String right2Text=typedArray.getString(R.styleable.CustomTextEditView_right_text);
            if(!TextUtils.isEmpty(right2Text)){
                mRight.setText(right2Text);
            }

            String rightText=typedArray.getString(R.styleable.CustomTextEditView_right_hint_text);
            // Saved even when empty or null, so a later restore sets that value rather than
            // keeping the layout's own hint.
            mTempHint=rightText;
            if(!TextUtils.isEmpty(rightText)){
                mRight.setHint(rightText);
            }


        }
        setBackgroundResource(R.color.colorWhite);
    }

    public void setLeftText(String leftTiitle){
        mLeft.setText(leftTiitle);
    }
    /**
     * Moves the cursor to the end of the new text; for empty text the selection step is skipped.
     */
    public void setRigntText(String right2Text){
        mRight.setText(right2Text);
        if(!TextUtils.isEmpty(right2Text)){
            try {
                mRight.setSelection(right2Text.length());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the trimmed text, e.g. "  42 " gives "42"; a blank or whitespace-only field toasts
     * the hint and returns "", so getHint() must be non-null whenever the field can be blank.
     */
    public String getRightText() {
        if(TextUtils.isEmpty(mRight.getText().toString().trim())){
            Toast.makeText(mContext,mRight.getHint().toString().trim(),Toast.LENGTH_SHORT).show();
            return "";
        }
        return mRight.getText().toString().trim();
    }

    /**
     * Same as getRightText(), but the toast is shown only when isTip is true, which allows silent
     * checks.
     */
    public String getRightText(boolean isTip) {
        if(TextUtils.isEmpty(mRight.getText().toString().trim())){
            if (isTip){
                Toast.makeText(mContext,mRight.getHint().toString().trim(),Toast.LENGTH_SHORT).show();
            }
            return "";
        }
        return mRight.getText().toString().trim();
    }

    public EditText getRightView() {
        return mRight;
    }

    /**
     * DigitsKeyListener(false, true) allows no sign but does allow a decimal point, limiting input
     * to unsigned decimal numbers.
     */
    public void setNumber() {//设置纯数字
        mRight.setKeyListener(new DigitsKeyListener(false, true));
    }
    public void setRightPassword() {
        mRight.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Only drops focus and hides the cursor; the field stays enabled, so a tap can still edit it.
     */
    public void setRightEditToText(){
        mRight.clearFocus();
        mRight.setCursorVisible(false);
        mRight.setHint(mTempHint);
    }
    /**
     * Disabling also blanks the hint when the field is empty, so a read-only row shows nothing;
     * enabling restores the saved hint.
     */
    public void setRightEditable(boolean isEdit){
        if(isEdit){
            mRight.setEnabled(true);
            mRight.clearFocus();
            mRight.setCursorVisible(true);
            mRight.setHint(mTempHint);
        }else {
           mRight.setEnabled(false);
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            if(StringUtils.isEmpty(mRight.getText().toString().trim())){
                mRight.setHint("");
            }
        }
    }
    /**
     * Adds rather than replaces, so each call stacks another watcher on the field.
     */
    public void setRightWatchClickListenser(TextWatcher watchClickListenser){
        mRight.addTextChangedListener(watchClickListenser);
    }
}
