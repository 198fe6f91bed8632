/*
 * Binds the item_pregnancy_record layout, holding five TextViews found under a LinearLayout root.
 * Both inflate overloads end in bind, which checks the views in order. It returns a binding only
 * when all five exist and otherwise throws naming the first missing field.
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

/**
 * 怀孕记录item
 */
public final class ItemPregnancyRecordBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind via a cast, so that view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each TextView field is non-null on any instance, since only bind reaches the constructor and
     * it does so after all lookups succeed.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvNoNew;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvTime;

    private ItemPregnancyRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
                                       @NonNull TextView tvNo, @NonNull TextView tvNoNew,
                                       @NonNull TextView tvRecordTime, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvNo = tvNo;
        this.tvNoNew = tvNoNew;
        this.tvRecordTime = tvRecordTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPregnancyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller is responsible for placing getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPregnancyRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false for attachToRoot keeps the returned view the item root. The flag below decides
        // attachment, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pregnancy_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPregnancyRecordBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // Any break here skips the return and lands on the throw.
        missingId:
        {
            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            missingId = "tvNo";
            TextView tvNo = rootView.findViewById(R.id.tv_no);
            if (tvNo == null) {
                break missingId;
            }

            // tv_no and tv_noNew are separate lookups. If only tv_noNew is missing, the message
            // reads "Missing required view with ID: tvNoNew".
            missingId = "tvNoNew";
            TextView tvNoNew = rootView.findViewById(R.id.tv_noNew);
            if (tvNoNew == null) {
                break missingId;
            }

            missingId = "tvRecordTime";
            TextView tvRecordTime = rootView.findViewById(R.id.tv_recordTime);
            if (tvRecordTime == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemPregnancyRecordBinding((LinearLayout) rootView, tvDesc, tvNo, tvNoNew,
                    tvRecordTime, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
