/*
 * Holds the add-search screen's view tree and direct references to its six named children,
 * including a filter text view. The inflate overloads build R.layout.activity_add_search and hand
 * the root to bind, which resolves each id in turn and returns a complete instance or throws with
 * the first missing field's name.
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

public final class ActivityAddSearchBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; its type is fixed by the AutoLinearLayout cast in bind.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView filterTv;

    @NonNull
    public final RelativeLayout functionBar;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final SuperRefreshRecyclerView rv;

    private ActivityAddSearchBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etSearch,
            @NonNull TextView filterTv, @NonNull RelativeLayout functionBar,
            @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
            @NonNull SuperRefreshRecyclerView rv) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.filterTv = filterTv;
        this.functionBar = functionBar;
        this.ivSearch = ivSearch;
        this.rlSearch = rlSearch;
        this.rv = rv;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root that bind expects; the
        // parent, if given, only supplies layout params until addView below.
        View root = inflater.inflate(R.layout.activity_add_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        // A missing id breaks to the throw with name holding that view's field. For example, a
        // layout lacking filter_tv fails with a message ending in filterTv, before function_bar is
        // even looked up.
        missingId: {
            name = "etSearch";
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            name = "filterTv";
            TextView filterTv = rootView.findViewById(R.id.filter_tv);
            if (filterTv == null) {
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

            // Reached only when all six lookups succeeded, so no field of the result is null.
            return new ActivityAddSearchBinding((AutoLinearLayout) rootView, etSearch, filterTv,
                    functionBar, ivSearch, rlSearch, rv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
