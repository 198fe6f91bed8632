/*
 * Wraps the activity_my_ranch13 layout and gives typed access to a phone EditText, two buttons
 * (submit and tvCode) and seven text views. inflate builds the tree and hands it to bind, which
 * finds each view in a fixed order. bind returns an instance only when every view is present;
 * otherwise it throws a NullPointerException that names the first view it could not find. The root
 * is an AutoLinearLayout, not a plain LinearLayout, and bind's cast depends on that.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

/**
 * Instances come only from bind through the private constructor, so no public field is ever null.
 */
public final class ActivityMyRanch13Binding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final Button submit;

    @NonNull
    public final CustomTextView text1;

    @NonNull
    public final CustomTextView text2;

    @NonNull
    public final CustomTextView text3;

    @NonNull
    public final CustomTextView text4;

    @NonNull
    public final CustomTextView text5;

    @NonNull
    public final CustomTextView text6;

    @NonNull
    public final CustomTextView text7;

    @NonNull
    public final Button tvCode;

    private ActivityMyRanch13Binding(@NonNull AutoLinearLayout rootView, @NonNull EditText editPhone,
        @NonNull Button submit, @NonNull CustomTextView text1, @NonNull CustomTextView text2,
        @NonNull CustomTextView text3, @NonNull CustomTextView text4,
        @NonNull CustomTextView text5, @NonNull CustomTextView text6,
        @NonNull CustomTextView text7, @NonNull Button tvCode) {
        this.rootView = rootView;
        this.editPhone = editPhone;
        this.submit = submit;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRanch13Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRanch13Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params here. Attachment happens through
        // addView below and only when attachToParent is true, in which case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_my_ranch13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRanch13Binding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String id;
        missingId: {
            // The reported name is the field name, not the resource name, so a missing
            // R.id.edit_phone is reported as "editPhone".
            id = "editPhone";
            EditText editPhone = (EditText) rootView.findViewById(R.id.edit_phone);
            if (editPhone == null) {
                break missingId;
            }

            id = "submit";
            Button submit = (Button) rootView.findViewById(R.id.submit);
            if (submit == null) {
                break missingId;
            }

            id = "text1";
            CustomTextView text1 = (CustomTextView) rootView.findViewById(R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            id = "text2";
            CustomTextView text2 = (CustomTextView) rootView.findViewById(R.id.text2);
            if (text2 == null) {
                break missingId;
            }

            id = "text3";
            CustomTextView text3 = (CustomTextView) rootView.findViewById(R.id.text3);
            if (text3 == null) {
                break missingId;
            }

            id = "text4";
            CustomTextView text4 = (CustomTextView) rootView.findViewById(R.id.text4);
            if (text4 == null) {
                break missingId;
            }

            id = "text5";
            CustomTextView text5 = (CustomTextView) rootView.findViewById(R.id.text5);
            if (text5 == null) {
                break missingId;
            }

            id = "text6";
            CustomTextView text6 = (CustomTextView) rootView.findViewById(R.id.text6);
            if (text6 == null) {
                break missingId;
            }

            id = "text7";
            CustomTextView text7 = (CustomTextView) rootView.findViewById(R.id.text7);
            if (text7 == null) {
                break missingId;
            }

            id = "tvCode";
            // tvCode is cast to Button. If the view with R.id.tv_code is some other widget class,
            // this line throws ClassCastException rather than reporting a missing view.
            Button tvCode = (Button) rootView.findViewById(R.id.tv_code);
            if (tvCode == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded. The return exits before the throw, so
            // a complete layout never reaches it.
            return new ActivityMyRanch13Binding((AutoLinearLayout) rootView, editPhone, submit,
                text1, text2, text3, text4, text5, text6, text7, tvCode);
        }
        // Any break lands here with id set to the last name assigned. For example, if tv_code
        // alone is missing, the message ends with "tvCode".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
