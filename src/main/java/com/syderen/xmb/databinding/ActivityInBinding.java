/*
 * Binds the activity_in layout, whose root is an AutoLinearLayout, to nine typed children: an
 * EditText, an ImageView, two RelativeLayouts, a SuperRefreshRecyclerView and four TextViews. Both
 * inflate overloads create the tree and call bind, which resolves every id before building the
 * instance. Once an object exists, getRoot and each public field are non-null. Both getRoot and
 * the cast in bind use the AutoLinearLayout type for the root.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityInBinding implements ViewBinding {
    /**
     * Typed as AutoLinearLayout, so getRoot returns that type instead of View and bind must cast
     * to it.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RelativeLayout functionBar;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final SuperRefreshRecyclerView rv;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvScanCounts;

    /**
     * Private, so instances come only from bind, with all nine views already checked.
     */
    private ActivityInBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etSearch,
            @NonNull RelativeLayout functionBar, @NonNull ImageView ivSearch,
            @NonNull RelativeLayout rlSearch, @NonNull SuperRefreshRecyclerView rv,
            @NonNull TextView tvCommit, @NonNull TextView tvEmpty, @NonNull TextView tvSave,
            @NonNull TextView tvScanCounts) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.functionBar = functionBar;
        this.ivSearch = ivSearch;
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.tvCommit = tvCommit;
        this.tvEmpty = tvEmpty;
        this.tvSave = tvSave;
        this.tvScanCounts = tvScanCounts;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; attaching is left to addView.
        // addView throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // A null from any lookup breaks out of this labeled block, skipping the return and landing
        // on the throw with the most recent name in missingId.
        missingId: {
            missingId = "etSearch";
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            missingId = "functionBar";
            RelativeLayout functionBar = rootView.findViewById(R.id.function_bar);
            if (functionBar == null) {
                break missingId;
            }

            missingId = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            missingId = "rlSearch";
            RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
            if (rlSearch == null) {
                break missingId;
            }

            // Example: a layout with et_search, function_bar, iv_search and rl_search but no rv
            // ends at this break with the message naming rv; the four TextViews are not looked up.
            missingId = "rv";
            SuperRefreshRecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            missingId = "tvCommit";
            TextView tvCommit = rootView.findViewById(R.id.tv_commit);
            if (tvCommit == null) {
                break missingId;
            }

            missingId = "tvEmpty";
            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            if (tvEmpty == null) {
                break missingId;
            }

            missingId = "tvSave";
            TextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            missingId = "tvScanCounts";
            TextView tvScanCounts = rootView.findViewById(R.id.tv_scan_counts);
            if (tvScanCounts == null) {
                break missingId;
            }

            // If the root is not an AutoLinearLayout, this cast throws ClassCastException even
            // though all nine children were found.
            return new ActivityInBinding((AutoLinearLayout) rootView, etSearch, functionBar,
                    ivSearch, rlSearch, rv, tvCommit, tvEmpty, tvSave, tvScanCounts);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
