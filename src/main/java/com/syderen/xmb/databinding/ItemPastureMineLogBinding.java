/*
 * Binds the item_pasture_mine_log layout, collecting a LinearLayout and five TextViews under a
 * LinearLayout root into final public fields. Inflation always passes through bind. bind finds the
 * views in a fixed order and throws a NullPointerException naming the first field it cannot find,
 * so a returned binding has no null views.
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
 * 我的日志列表Item
 */
public final class ItemPastureMineLogBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view handed to bind after a cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPastureRoot;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvLogContent;

    @NonNull
    public final TextView tvLogState;

    @NonNull
    public final TextView tvLogType;

    /**
     * Only bind calls this, after confirming every argument is non-null.
     */
    private ItemPastureMineLogBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout llPastureRoot, @NonNull TextView tvAddress,
                                      @NonNull TextView tvCreateTime, @NonNull TextView tvLogContent,
                                      @NonNull TextView tvLogState, @NonNull TextView tvLogType) {
        this.rootView = rootView;
        this.llPastureRoot = llPastureRoot;
        this.tvAddress = tvAddress;
        this.tvCreateTime = tvCreateTime;
        this.tvLogContent = tvLogContent;
        this.tvLogState = tvLogState;
        this.tvLogType = tvLogType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPastureMineLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false). The view is built detached and without a
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPastureMineLogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false keeps inflate from returning the parent, so bind always receives the item's
        // own root. Whether to attach is decided by the flag afterwards.
        View root = inflater.inflate(R.layout.item_pasture_mine_log, parent, false);
        if (attachToParent) {
            // Passing true with a null parent fails here with a NullPointerException before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPastureMineLogBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // Each break leaves this block for the throw below, with missingId still holding the name
        // assigned just before the failing lookup.
        missingId:
        {
            // Order matters for the message: with tv_address and tv_logType both absent, the
            // exception reads "Missing required view with ID: tvAddress".
            missingId = "llPastureRoot";
            LinearLayout llPastureRoot = rootView.findViewById(R.id.ll_PastureRoot);
            if (llPastureRoot == null) {
                break missingId;
            }

            missingId = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvCreateTime";
            TextView tvCreateTime = rootView.findViewById(R.id.tv_createTime);
            if (tvCreateTime == null) {
                break missingId;
            }

            missingId = "tvLogContent";
            TextView tvLogContent = rootView.findViewById(R.id.tv_logContent);
            if (tvLogContent == null) {
                break missingId;
            }

            missingId = "tvLogState";
            TextView tvLogState = rootView.findViewById(R.id.tv_logState);
            if (tvLogState == null) {
                break missingId;
            }

            missingId = "tvLogType";
            TextView tvLogType = rootView.findViewById(R.id.tv_logType);
            if (tvLogType == null) {
                break missingId;
            }

            return new ItemPastureMineLogBinding((LinearLayout) rootView, llPastureRoot, tvAddress,
                    tvCreateTime, tvLogContent, tvLogState, tvLogType);
        }
        // Reports the camel-case field name rather than the layout id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
