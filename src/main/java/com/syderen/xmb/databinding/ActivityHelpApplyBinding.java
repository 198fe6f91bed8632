/*
 * Holds typed references to the views of the activity_help_apply layout: a LinearLayout root, two
 * CustomTextEditView inputs, three CustomTwoTextView rows, a bottom LinearLayout and two
 * TextViews. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by resource id and constructs the instance only when all eight are found. Callers use
 * getRoot for the top-level view and the public final fields for its children, none of which can
 * be reassigned after construction.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityHelpApplyBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout
     * rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextEditView edit4;

    @NonNull
    public final CustomTextEditView edit5;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final CustomTwoTextView text1;

    @NonNull
    public final CustomTwoTextView text2;

    @NonNull
    public final CustomTwoTextView text3;

    @NonNull
    public final TextView tvNums;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so bind is the only way to build an instance, and every field is non-null by the
     * time one exists.
     */
    private ActivityHelpApplyBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextEditView edit4, @NonNull CustomTextEditView edit5,
            @NonNull LinearLayout linearBottom, @NonNull CustomTwoTextView text1,
            @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
            @NonNull TextView tvNums, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.linearBottom = linearBottom;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvNums = tvNums;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params that match it, but attachToRoot is
        // always false here. The addView below does the attaching, so with attachToParent true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_help_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpApplyBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // A labeled block: each failed lookup breaks out past the return. The throw below is
        // reached only through a break, with missingId holding the name assigned just before that
        // lookup.
        missingId: {
            missingId = "edit4";
            CustomTextEditView edit4 = rootView.findViewById(R.id.edit_4);
            if (edit4 == null) {
                break missingId;
            }

            // Example: if edit_4 is present but edit_5 is not, missingId is "edit5" at the break
            // and no later view is looked up; with several views missing, only the first in this
            // order is named.
            missingId = "edit5";
            CustomTextEditView edit5 = rootView.findViewById(R.id.edit_5);
            if (edit5 == null) {
                break missingId;
            }

            missingId = "linearBottom";
            LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
            if (linearBottom == null) {
                break missingId;
            }

            missingId = "text1";
            CustomTwoTextView text1 = rootView.findViewById(R.id.text_1);
            if (text1 == null) {
                break missingId;
            }

            missingId = "text2";
            CustomTwoTextView text2 = rootView.findViewById(R.id.text_2);
            if (text2 == null) {
                break missingId;
            }

            missingId = "text3";
            CustomTwoTextView text3 = rootView.findViewById(R.id.text_3);
            if (text3 == null) {
                break missingId;
            }

            missingId = "tvNums";
            TextView tvNums = rootView.findViewById(R.id.tv_nums);
            if (tvNums == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // eight children were found.
            return new ActivityHelpApplyBinding((LinearLayout) rootView, edit4, edit5, linearBottom,
                    text1, text2, text3, tvNums, tvSubmit);
        }
        // The message names the Java field, such as edit4, not the resource id edit_4.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
