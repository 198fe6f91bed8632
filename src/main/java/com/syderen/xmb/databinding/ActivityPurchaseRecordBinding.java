/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes its two required children,
 * a SuperRefreshRecyclerView and a TitleView, as final fields. Both inflate overloads pass the
 * root to bind. bind looks up each child by ID and either builds the binding or throws, so an
 * instance is never created with a view missing.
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
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * 求购记录页面
 */
public final class ActivityPurchaseRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperRefreshRecyclerView rvRecord;

    @NonNull
    public final TitleView tvTitleView;

    private ActivityPurchaseRecordBinding(@NonNull LinearLayout rootView,
            @NonNull SuperRefreshRecyclerView rvRecord, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.rvRecord = rvRecord;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView lets the parent supply
        // layout params for the root while attachment is handled here; passing true requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_purchase_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseRecordBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block lets a failed lookup break straight to the throw below; if rv_record
        // is absent the message ends in "rvRecord" and tv_titleView is never searched.
        missingId: {
            id = R.id.rv_record;
            SuperRefreshRecyclerView rvRecord = rootView.findViewById(id);
            if (rvRecord == null) {
                missingId = "rvRecord";
                break missingId;
            }

            id = R.id.tv_titleView;
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                missingId = "tvTitleView";
                break missingId;
            }

            return new ActivityPurchaseRecordBinding((LinearLayout) rootView, rvRecord,
                    tvTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
