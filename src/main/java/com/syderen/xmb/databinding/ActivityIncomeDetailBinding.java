/*
 * Wraps the activity_income_detail layout: a LinearLayout root with a Button, a RelativeLayout, an
 * ImageView, an inner LinearLayout and two TextViews as public final fields. The inflate overloads
 * produce the view tree and pass it to bind. bind looks each id up in field order and constructs
 * the instance only when all six resolve, otherwise it throws NullPointerException.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityIncomeDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot as a LinearLayout; the six child fields
     * are found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final RelativeLayout headBar;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout linearContent;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
            @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
            @NonNull LinearLayout linearContent, @NonNull TextView tvRight,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.headBar = headBar;
        this.imageBack = imageBack;
        this.linearContent = linearContent;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attachToParent true, the addView below does so and
        // requires a non-null parent, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // The labeled block lets each failed lookup jump straight to the throw after it; the
        // return inside is the only normal exit.
        missingId: {
            missingId = "btSubmit";
            Button btSubmit = rootView.findViewById(R.id.bt_submit);
            if (btSubmit == null) {
                break missingId;
            }

            missingId = "headBar";
            RelativeLayout headBar = rootView.findViewById(R.id.head_bar);
            if (headBar == null) {
                break missingId;
            }

            missingId = "imageBack";
            ImageView imageBack = rootView.findViewById(R.id.image_back);
            if (imageBack == null) {
                break missingId;
            }

            missingId = "linearContent";
            LinearLayout linearContent = rootView.findViewById(R.id.linear_content);
            if (linearContent == null) {
                break missingId;
            }

            // Example: if tv_right and tv_title are both absent, missingId is "tvRight" when the
            // break happens, so only tvRight is reported.
            missingId = "tvRight";
            TextView tvRight = rootView.findViewById(R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException when bind receives a root of
            // another type.
            return new ActivityIncomeDetailBinding((LinearLayout) rootView, btSubmit, headBar,
                    imageBack, linearContent, tvRight, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
