/*
 * Gives typed access to the activity_time_limited_discount layout: a LinearLayout root with a
 * single SuperRefreshRecyclerView child. inflate builds the tree and calls bind, which returns a
 * binding only if that child is present under R.id.super_recycle.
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
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityTimeLimitedDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference kept. It shares R.id.super_recycle with the settle record layout,
     * but each binding resolves it within its own tree.
     */
    @NonNull
    public final SuperRefreshRecyclerView superRecycle;

    private ActivityTimeLimitedDiscountBinding(@NonNull LinearLayout rootView,
            @NonNull SuperRefreshRecyclerView superRecycle) {
        this.rootView = rootView;
        this.superRecycle = superRecycle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeLimitedDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeLimitedDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_time_limited_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimeLimitedDiscountBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.super_recycle;
            missingId = "superRecycle";
            SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
            if (superRecycle == null) {
                break missingId;
            }

            // Reached only after the single lookup succeeds. The cast throws if the root is not a
            // LinearLayout.
            return new ActivityTimeLimitedDiscountBinding((LinearLayout) rootView, superRecycle);
        }
        // The only possible message is "Missing required view with ID: superRecycle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
