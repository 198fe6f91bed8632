/*
 * Form row with a label on the left and either a text field or a strip of up to six thumbnails on
 * the right. initLayout inflates the row and applies the CustomTextView attributes, which set the
 * label, text, hint, numeric input, editable or clickable mode and the required marker. setImage
 * fills the thumbnails from an array of image strings, counting the non-empty ones; isPhotoEnougn
 * compares that count with the number set by setNeedNum. The hint saved at startup is restored
 * whenever the field becomes editable or text-only again.
 */
package com.syderen.eastbasemodule.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.GlideUtil;
import com.wang.autolayout.AutoRelativeLayout;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.Arrays;

//自定义图片展示
public class CustomPhotoView extends AutoRelativeLayout {

    private TextView mLeft;
    private EditText mRight;
    private LinearLayout mLinearPhoto;
    private Context mContext;

    /**
     * Six empty slots by default; setImage replaces this with the caller's own array.
     */
    private String[] mPhoto = new String[6];

    /**
     * Only stored and returned by its getter and setter; nothing else in this class reads it.
     */
    private boolean isCanClick = true;

    public boolean isCanClick() {
        return isCanClick;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public CustomPhotoView(Context context) {
        // This constructor inflates the layout with no XML attributes, so the view fields are set
        // as in the other constructors.
        this(context, null);
    }

    public CustomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public CustomPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);

    }

    private void initLayout(Context context, AttributeSet attrs) {
        mContext = context;
        // Attaches the inflated children to this layout, so findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.custom_text_photo_view, this, true);

        // Screen-adaptation scaling is skipped in edit mode, where the layout preview runs.
        if (!isInEditMode())
            ScreenAdapterTools.getInstance().loadView(this);

        mLeft = (TextView) findViewById(R.id.tv_left);
        mRight = (EditText) findViewById(R.id.edit_right);
        mImage1 = (ImageView) findViewById(R.id.image1);
        mImage2 = (ImageView) findViewById(R.id.image2);
        mImage3 = (ImageView) findViewById(R.id.image3);
        mImage4 = (ImageView) findViewById(R.id.image4);
        mImage5 = (ImageView) findViewById(R.id.image5);
        mImage6 = (ImageView) findViewById(R.id.image6);


        mLinearPhoto = (LinearLayout) findViewById(R.id.linear_photo);

        // Attributes are read from the CustomTextView styleable, so this view takes the same XML
        // attributes as that text row.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        if (null != typedArray) {
            String leftText = typedArray.getString(R.styleable.CustomTextView_left_text);
            if (!TextUtils.isEmpty(leftText)) {
                // The label always gets a trailing ":", which setLeftRequired later removes and
                // adds back.
                mLeft.setText(leftText + ":");
            }
            String rightText = typedArray.getString(R.styleable.CustomTextView_right_text);
            if (!TextUtils.isEmpty(rightText)) {
                mRight.setText(rightText);
            }
            String rightHintText = typedArray.getString(R.styleable.CustomTextView_right_hint_text);
            // The hint is kept so setRightEditable and setRightEditToText can restore it after it
            // has been cleared.
            mTempHint = rightHintText;
            if (!TextUtils.isEmpty(rightHintText)) {
                mRight.setHint(rightHintText);
            }

            boolean number = typedArray.getBoolean(R.styleable.CustomTextView_right_number, false);
            if (number) {
                setNumber();
            }

            // editable defaults to false, so unless the attribute is set the field becomes
            // display-only text.
            boolean editable = typedArray.getBoolean(R.styleable.CustomTextView_right_editable, false);
            if (!editable) {
                setRightEditToText();
            }

            boolean clickable = typedArray.getBoolean(R.styleable.CustomTextView_right_clickable, false);
            if (clickable) {
                // A clickable row is also made display-only and gets an arrow icon, so a tap acts
                // as a selection instead of typing.
                setRightEditToText();
                setEditClickStyle(clickable);
            }

            boolean require = typedArray.getBoolean(R.styleable.CustomTextView_right_require, false);
            if (require) {
                // Runs after the label is set, so the red "*" lands before the ":" already added.
                setLeftRequired(require);
            }

            boolean multiple = typedArray.getBoolean(R.styleable.CustomTextView_right_multiple, false);
            if (multiple) {
                mRight.setSingleLine(false);
            } else {
                mRight.setSingleLine(true);
            }
            // With no hint attribute, the hint is built from the label text: an input prompt when
            // editable, a selection prompt otherwise.
            if (TextUtils.isEmpty(rightHintText))
                if (editable) {
                    mRight.setHint("请输入" + leftText);
                } else {
                    mRight.setHint("请选择" + leftText);
                }
        }
        setBackgroundResource(R.color.colorWhite);

    }

    public void setLeftText(String text) {
        mLeft.setText(text);
    }

    public void setRigntText(String text) {
        mRight.setText(text);
        try {
            if (!TextUtils.isEmpty(text)) {
                // Moves the cursor to the end of the new text; a failure there is only logged.
                mRight.setSelection(text.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getRightText() {
        // When the field is empty, its hint is shown as the prompt and "" is returned. With no
        // hint, no prompt is shown.
        return getRightText(true);
    }

    public String getRightText(boolean ifTips) {
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
            // The hint doubles as the error message shown when a required value is empty.
            if (ifTips && mRight.getHint() != null) {
                Toast.makeText(mContext, mRight.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            }
            return "";
        }
        return mRight.getText().toString().trim();
    }


    public void setRightOnClickListenser(View.OnClickListener clickListenser) {
        mRight.setOnClickListener(clickListenser);
        // The same listener goes on the field and the thumbnail strip, so taps on either reach the
        // caller.
        mLinearPhoto.setOnClickListener(clickListenser);

    }

    public EditText getRightView() {
        return mRight;
    }

    public LinearLayout getRigntLayout() {
        return mLinearPhoto;
    }

    public void setRightPassword() {
        mRight.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setRightEditable(boolean editable) {
        if (editable) {
            mRight.setEnabled(true);
            mRight.clearFocus();
            mRight.setCursorVisible(true);
            mRight.setHint(mTempHint);

        } else {
            mRight.setEnabled(false);
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            // The hint is cleared only when there is text, so an empty disabled field still shows
            // its prompt.
            if (!TextUtils.isEmpty(mRight.getText().toString().trim())) {
                mRight.setHint("");
            }
        }
    }

    private CharSequence mTempHint;

    public void setRightEditToText() {
        mRight.clearFocus();
        mRight.setCursorVisible(false);
        mRight.setHint(mTempHint);
        mRight.setFocusable(false);
        // TYPE_NULL with focus off means no keyboard opens, so the field only shows text and can
        // still take clicks.
        mRight.setInputType(InputType.TYPE_NULL);
    }

    public void setNumber() {
        // Digits only: no sign, but a decimal point is accepted.
        DigitsKeyListener keyListener = new DigitsKeyListener(false, true);
        mRight.setKeyListener(keyListener);
    }

    public void setLeftRequired(boolean require) {
        if (require) {
            String leftTxt = mLeft.getText().toString();
            // Drops a trailing ":", such as the one that initLayout adds, and
            // then adds a red "*" before a new ":".
            String replaceLeft = leftTxt.endsWith(":") ? leftTxt.substring(0, leftTxt.length() - 1) : leftTxt;
            String required = "*";
            // Example: the label "名称:" becomes "名称" followed by a red "*" and then ":".
            String format = String.format(replaceLeft + "<font color=\"#f22a00\">%s</font>:", required);
            mLeft.setText(Html.fromHtml(format));
        } else {
            // The label is rebuilt from plain text: the colour span is lost, and every "*" is
            // removed, not just the marker.
            mLeft.setText(mLeft.getText().toString().replace("*", ""));
        }
    }

    public void setEditClickStyle(boolean clickable) {
        if (clickable) {
            Drawable drawable = getResources().getDrawable(R.drawable.black_right_title);
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mRight.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.p20));
        } else {
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRight.setCompoundDrawablePadding(0);
        }
    }

    public void setRightShow() {
        mRight.setHint("");
        setEditClickStyle(false);
    }

    /**
     * With the default of 0, isPhotoEnougn returns true even when no image is set.
     */
    private int mNeedNum = 0;

    public void setNeedNum(int needNum) {
        mNeedNum = needNum;
    }

    public boolean isPhotoEnougn() {
        // Example: with setNeedNum(3) and two non-empty entries, mImageNum is 2, so this returns
        // false.
        if (mImageNum >= mNeedNum) {
            return true;
        }
        return false;
    }

    public String getImage(int index) {
        // Reads the stored array directly, so an index past its length throws even though six
        // thumbnails exist.
        return mPhoto[index];
    }

    public String[] getPhoto() {
        return mPhoto;
    }

    public void setImage(String[] photo) {
        // The count restarts, but thumbnails shown by an earlier call are never hidden: a slot
        // that is empty now keeps its old image and visibility.
        mImageNum = 0;
        mPhoto = photo;
        // Arrays shorter than six are padded with empty slots for display; the caller's array is
        // still what is stored. Anything past index 5 is ignored.
        if (photo.length < 6) {
            photo = Arrays.copyOf(photo, 6);
        }
        // Always true after the padding above; each non-empty entry hides the text field, shows
        // its thumbnail and loads it through GlideUtil.
        if (photo.length >= 6) {
            if (!TextUtils.isEmpty(photo[0])) {
                mRight.setVisibility(View.GONE);
                mImage1.setVisibility(View.VISIBLE);
                GlideUtil.loadSmallImageMore(mContext, photo[0], mImage1);
                mImageNum++;
            }
            if (!TextUtils.isEmpty(photo[1])) {
                mRight.setVisibility(View.GONE);
                mImage2.setVisibility(View.VISIBLE);
                GlideUtil.loadSmallImageMore(mContext, photo[1], mImage2);
                mImageNum++;
            }
            if (!TextUtils.isEmpty(photo[2])) {
                mRight.setVisibility(View.GONE);
                mImage3.setVisibility(View.VISIBLE);
                GlideUtil.loadSmallImageMore(mContext, photo[2], mImage3);
                mImageNum++;
            }
            if (!TextUtils.isEmpty(photo[3])) {
                mRight.setVisibility(View.GONE);
                mImage4.setVisibility(View.VISIBLE);
                GlideUtil.loadSmallImageMore(mContext, photo[3], mImage4);
                mImageNum++;
            }
            if (!TextUtils.isEmpty(photo[4])) {
                mRight.setVisibility(View.GONE);
                mImage5.setVisibility(View.VISIBLE);
                GlideUtil.loadSmallImageMore(mContext, photo[4], mImage5);
                mImageNum++;
            }
            if (!TextUtils.isEmpty(photo[5])) {
                mRight.setVisibility(View.GONE);
                mImage6.setVisibility(View.VISIBLE);
                GlideUtil.loadSmallImageMore(mContext, photo[5], mImage6);
                mImageNum++;
            }
        }
    }

    /**
     * Number of non-empty entries among the first six in the last array given to setImage.
     */
    private int mImageNum = 0;
    private ImageView mImage1;
    private ImageView mImage2;
    private ImageView mImage3;
    private ImageView mImage4;
    private ImageView mImage5;
    private ImageView mImage6;

    public void setImageVarargs(String... photo) {
        // The varargs form arrives as an array, so it is stored and shown in the same way.
        setImage(photo);
    }
}
