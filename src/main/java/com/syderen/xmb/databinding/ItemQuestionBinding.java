/*
 * Binds the item_question layout: an ImageView, an inner LinearLayout, a TextView and a plain View
 * found by id beneath a LinearLayout root. Both inflate overloads end in bind. bind checks the
 * views in order and either returns a binding or throws naming the first absent field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNext;

    /**
     * Whatever view carries id rl_rootView. Since findViewById also checks the root itself, this
     * can be the same object as rootView.
     */
    @NonNull
    public final LinearLayout rlRootView;

    @NonNull
    public final TextView tvKey;

    /**
     * Typed only as View, so any widget class with id v_divider satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
                                @NonNull LinearLayout rlRootView, @NonNull TextView tvKey,
                                @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.rlRootView = rlRootView;
        this.tvKey = tvKey;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the item root. Attachment, which needs a
        // non-null parent, happens below.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // A break here skips the return and reaches the throw.
        missingId:
        {
            missingId = "ivNext";
            ImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                break missingId;
            }

            missingId = "rlRootView";
            LinearLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
            if (rlRootView == null) {
                break missingId;
            }

            missingId = "tvKey";
            TextView tvKey = rootView.findViewById(R.id.tv_key);
            if (tvKey == null) {
                break missingId;
            }

            // Last check: with only v_divider absent, bind throws "Missing required view with ID:
            // vDivider".
            missingId = "vDivider";
            View vDivider = rootView.findViewById(R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            return new ItemQuestionBinding((LinearLayout) rootView, ivNext, rlRootView, tvKey,
                    vDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
