/*
 * Binds the item_pasture_live_list layout: one LinearLayout and four TextViews found by id beneath
 * a LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind checks
 * each lookup in order and either returns a fully populated binding or throws naming the first
 * missing field.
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
 * 牲畜列表页
 */
public final class ItemPastureLiveListBinding implements ViewBinding {
    /**
     * bind casts the root it is given to LinearLayout, so binding any other view type raises
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, this is never null on a constructed instance.
     */
    @NonNull
    public final LinearLayout llPastureRoot;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvEarTag;

    @NonNull
    public final TextView tvLiveMonth;

    @NonNull
    public final TextView tvLiveType;

    private ItemPastureLiveListBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llPastureRoot,
                                       @NonNull TextView tvCreateTime, @NonNull TextView tvEarTag,
                                       @NonNull TextView tvLiveMonth, @NonNull TextView tvLiveType) {
        this.rootView = rootView;
        this.llPastureRoot = llPastureRoot;
        this.tvCreateTime = tvCreateTime;
        this.tvEarTag = tvEarTag;
        this.tvLiveMonth = tvLiveMonth;
        this.tvLiveType = tvLiveType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPastureLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPastureLiveListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item root, which bind needs.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.item_pasture_live_list, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPastureLiveListBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        missingId:
        {
            // Checked first, so if this view and later ones are all missing, the exception names
            // only "llPastureRoot".
            missingId = "llPastureRoot";
            LinearLayout llPastureRoot = rootView.findViewById(R.id.ll_PastureRoot);
            if (llPastureRoot == null) {
                break missingId;
            }

            missingId = "tvCreateTime";
            TextView tvCreateTime = rootView.findViewById(R.id.tv_createTime);
            if (tvCreateTime == null) {
                break missingId;
            }

            missingId = "tvEarTag";
            TextView tvEarTag = rootView.findViewById(R.id.tv_earTag);
            if (tvEarTag == null) {
                break missingId;
            }

            missingId = "tvLiveMonth";
            TextView tvLiveMonth = rootView.findViewById(R.id.tv_liveMonth);
            if (tvLiveMonth == null) {
                break missingId;
            }

            missingId = "tvLiveType";
            TextView tvLiveType = rootView.findViewById(R.id.tv_liveType);
            if (tvLiveType == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, because every break target skips this
            // line.
            return new ItemPastureLiveListBinding((LinearLayout) rootView, llPastureRoot, tvCreateTime,
                    tvEarTag, tvLiveMonth, tvLiveType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
