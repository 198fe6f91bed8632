/*
 * Wraps the activity_my_ranch14 layout and exposes its submit button and two text views. inflate
 * passes the new tree to bind, which checks submit, text1 and text2 in that order. It returns an
 * instance only when all three exist; otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

public final class ActivityMyRanch14Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button submit;

    @NonNull
    public final CustomTextView text1;

    @NonNull
    public final CustomTextView text2;

    private ActivityMyRanch14Binding(@NonNull LinearLayout rootView, @NonNull Button submit,
        @NonNull CustomTextView text1, @NonNull CustomTextView text2) {
        this.rootView = rootView;
        this.submit = submit;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRanch14Binding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRanch14Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because it receives the view through
        // addView. With it false, parent only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_my_ranch14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRanch14Binding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String id;
        missingId: {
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

            // Reached only when all three views were found.
            return new ActivityMyRanch14Binding((LinearLayout) rootView, submit, text1, text2);
        }
        // id names the first failed lookup. If submit and text2 are both missing, only "submit" is
        // reported, because the search stops at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
