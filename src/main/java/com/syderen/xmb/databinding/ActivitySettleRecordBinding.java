/*
 * Gives typed access to the activity_settle_record layout. Either inflate overload builds the
 * tree, and bind finds seven required children by id: an ImageView, a LinearLayout, a
 * SuperRefreshRecyclerView from the swipelayout library and four TextViews. bind stores them in
 * final fields of a new binding. A missing id ends binding with an exception naming the field, so
 * a caller never receives an object with null views.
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
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivitySettleRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout linearBottom;

    /**
     * The field has the library type SuperRefreshRecyclerView, so the view under
     * R.id.super_recycle must be that class or a subclass of it.
     */
    @NonNull
    public final SuperRefreshRecyclerView superRecycle;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * tvRight1 maps to R.id.tv_right_1, separate from tvRight at R.id.tv_right. bind requires
     * both.
     */
    @NonNull
    public final TextView tvRight1;

    @NonNull
    public final TextView tvTitle;

    private ActivitySettleRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
            @NonNull LinearLayout linearBottom, @NonNull SuperRefreshRecyclerView superRecycle,
            @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvRight1,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.linearBottom = linearBottom;
        this.superRecycle = superRecycle;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvRight1 = tvRight1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, which the caller places in a hierarchy when inflate was
        // called without attaching.
        return rootView;
    }

    @NonNull
    public static ActivitySettleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettleRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settle_record, parent, false);
        // Only attachToParent decides whether the root is attached. Inflation itself always passes
        // false, and a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettleRecordBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Any break jumps straight to the throw below. The lookup order is imageBack,
        // linearBottom, superRecycle, tvLeft, tvRight, tvRight1, tvTitle, so the earliest missing
        // one in that order is reported.
        missingId: {
            id = R.id.image_back;
            missingId = "imageBack";
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            missingId = "linearBottom";
            LinearLayout linearBottom = rootView.findViewById(id);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.super_recycle;
            missingId = "superRecycle";
            SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
            if (superRecycle == null) {
                break missingId;
            }

            id = R.id.tv_left;
            missingId = "tvLeft";
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            missingId = "tvRight";
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_right_1;
            missingId = "tvRight1";
            TextView tvRight1 = rootView.findViewById(id);
            if (tvRight1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null views. The root must also be a
            // LinearLayout, or the cast throws.
            return new ActivitySettleRecordBinding((LinearLayout) rootView, imageBack, linearBottom, superRecycle,
                    tvLeft, tvRight, tvRight1, tvTitle);
        }
        // For example, a tree lacking R.id.tv_title gives "Missing required view with ID:
        // tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
