/*
 * Holds the nine CustomTwoTextView children of the activity_help_poor_detail layout, text1 to
 * text9, under a LinearLayout root. Either inflate overload builds the tree and passes it to bind.
 * bind resolves the ids text_1 through text_9 in numeric order and only then calls the private
 * constructor. A view missing from the layout surfaces as a NullPointerException from bind rather
 * than as a null field, so code using the fields needs no null checks.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityHelpPoorDetailBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTwoTextView text1;

    @NonNull
    public final CustomTwoTextView text2;

    @NonNull
    public final CustomTwoTextView text3;

    @NonNull
    public final CustomTwoTextView text4;

    @NonNull
    public final CustomTwoTextView text5;

    @NonNull
    public final CustomTwoTextView text6;

    @NonNull
    public final CustomTwoTextView text7;

    @NonNull
    public final CustomTwoTextView text8;

    @NonNull
    public final CustomTwoTextView text9;

    /**
     * Only bind calls this, after each of the nine lookups returned non-null, so every field is
     * set once and is never null.
     */
    private ActivityHelpPoorDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text2,
            @NonNull CustomTwoTextView text3, @NonNull CustomTwoTextView text4,
            @NonNull CustomTwoTextView text5, @NonNull CustomTwoTextView text6,
            @NonNull CustomTwoTextView text7, @NonNull CustomTwoTextView text8,
            @NonNull CustomTwoTextView text9) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpPoorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is neither attached nor given
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpPoorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The explicit addView below
        // does the attaching and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_help_poor_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpPoorDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // Each step records a name, then looks the view up. A null result breaks out of this block
        // past the return to the throw, which carries the last recorded name.
        missingId: {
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

            missingId = "text4";
            CustomTwoTextView text4 = rootView.findViewById(R.id.text_4);
            if (text4 == null) {
                break missingId;
            }

            // Example: a layout lacking text_5 yields "Missing required view with ID: text5", and
            // text6 through text9 are not searched for.
            missingId = "text5";
            CustomTwoTextView text5 = rootView.findViewById(R.id.text_5);
            if (text5 == null) {
                break missingId;
            }

            missingId = "text6";
            CustomTwoTextView text6 = rootView.findViewById(R.id.text_6);
            if (text6 == null) {
                break missingId;
            }

            missingId = "text7";
            CustomTwoTextView text7 = rootView.findViewById(R.id.text_7);
            if (text7 == null) {
                break missingId;
            }

            missingId = "text8";
            CustomTwoTextView text8 = rootView.findViewById(R.id.text_8);
            if (text8 == null) {
                break missingId;
            }

            missingId = "text9";
            CustomTwoTextView text9 = rootView.findViewById(R.id.text_9);
            if (text9 == null) {
                break missingId;
            }

            // ClassCastException follows if the root is not a LinearLayout, after all nine lookups
            // have passed.
            return new ActivityHelpPoorDetailBinding((LinearLayout) rootView, text1, text2, text3,
                    text4, text5, text6, text7, text8, text9);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
