/*
 * Holds the add-scan screen's view tree and direct references to its named children. Both inflate
 * overloads build the tree from R.layout.activity_add_scan and pass its root to bind. bind finds
 * each child by id, wraps the title bar in a nested ComponentTitleBarBinding, and either returns a
 * complete instance or throws naming the first view it could not find. The fields never change
 * after construction.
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

public final class ActivityAddScanBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to AutoLinearLayout, so a root of another
     * type fails there with ClassCastException.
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
    public final TextView subCommit;

    @NonNull
    public final ComponentTitleBarBinding titleBar;

    @NonNull
    public final TextView tvScanCount;

    private ActivityAddScanBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etSearch,
            @NonNull RelativeLayout functionBar, @NonNull ImageView ivSearch,
            @NonNull RelativeLayout rlSearch, @NonNull SuperRefreshRecyclerView rv,
            @NonNull TextView subCommit, @NonNull ComponentTitleBarBinding titleBar,
            @NonNull TextView tvScanCount) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.functionBar = functionBar;
        this.ivSearch = ivSearch;
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.subCommit = subCommit;
        this.titleBar = titleBar;
        this.tvScanCount = tvScanCount;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent supplies layout params while the
        // returned view stays the layout's own root, which bind needs; attaching is then done by
        // hand. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddScanBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        // Lookups run in field order, and the first null breaks out of this block. That skips the
        // return, so control lands on the throw with name still set. Example: if et_search is
        // found but function_bar is not, the message ends in functionBar.
        missingId: {
            name = "etSearch";
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            name = "functionBar";
            RelativeLayout functionBar = rootView.findViewById(R.id.function_bar);
            if (functionBar == null) {
                break missingId;
            }

            name = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            name = "rlSearch";
            RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
            if (rlSearch == null) {
                break missingId;
            }

            name = "rv";
            SuperRefreshRecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            name = "subCommit";
            TextView subCommit = rootView.findViewById(R.id.sub_commit);
            if (subCommit == null) {
                break missingId;
            }

            name = "titleBar";
            View titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is built before tv_scan_count is checked, so a failure inside it
            // surfaces ahead of a missing tvScanCount.
            ComponentTitleBarBinding binding_titleBar = ComponentTitleBarBinding.bind(titleBar);

            name = "tvScanCount";
            TextView tvScanCount = rootView.findViewById(R.id.tv_scan_count);
            if (tvScanCount == null) {
                break missingId;
            }

            return new ActivityAddScanBinding((AutoLinearLayout) rootView, etSearch, functionBar,
                    ivSearch, rlSearch, rv, subCommit, binding_titleBar, tvScanCount);
        }
        // Reached only by a break, so a returned instance never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
