/*
 * Wraps one inflated item_pasture_home_live layout and holds typed references to nine of its child
 * views, so callers reach them as fields instead of repeated lookups. Both inflate overloads lead
 * to bind, which finds every view by id under the given root and builds the object only when all
 * nine exist. Every field is final and set once by the private constructor.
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

/**
 * 分配牧场首页牲畜item
 */
public final class ItemPastureHomeLiveBinding implements ViewBinding {
    /**
     * This is the layout's outermost view. bind casts the root it receives to LinearLayout, so a
     * root of any other type fails with ClassCastException before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is non-null on any instance, because bind calls the constructor only
     * after every lookup has returned a view.
     */
    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final LinearLayout llAddLive;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final TextView tvCultureCost;

    @NonNull
    public final TextView tvCultureScale;

    @NonNull
    public final TextView tvLiveType;

    @NonNull
    public final TextView tvProductivity;

    @NonNull
    public final TextView tvShowTip;

    @NonNull
    public final View viewLine;

    private ItemPastureHomeLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
                                       @NonNull LinearLayout llAddLive, @NonNull LinearLayout llShow,
                                       @NonNull TextView tvCultureCost, @NonNull TextView tvCultureScale,
                                       @NonNull TextView tvLiveType, @NonNull TextView tvProductivity,
                                       @NonNull TextView tvShowTip, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.llAddLive = llAddLive;
        this.llShow = llShow;
        this.tvCultureCost = tvCultureCost;
        this.tvCultureScale = tvCultureScale;
        this.tvLiveType = tvLiveType;
        this.tvProductivity = tvProductivity;
        this.tvShowTip = tvShowTip;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPastureHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPastureHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while leaving the attach decision to the check below. The returned root is
        // therefore the item itself rather than the parent.
        View root = inflater.inflate(R.layout.item_pasture_home_live, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, and the item is added after the
            // parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPastureHomeLiveBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // Any break jumps past the return straight to the throw, leaving missingId set to the
        // field whose lookup failed.
        missingId:
        {
            // Lookups run in declaration order, so when several views are missing only the first
            // is reported. For example, a layout lacking both tv_productivity and view_line fails
            // with "Missing required view with ID: tvProductivity".
            missingId = "ivRemove";
            ImageView ivRemove = rootView.findViewById(R.id.iv_remove);
            if (ivRemove == null) {
                break missingId;
            }

            missingId = "llAddLive";
            LinearLayout llAddLive = rootView.findViewById(R.id.ll_addLive);
            if (llAddLive == null) {
                break missingId;
            }

            missingId = "llShow";
            LinearLayout llShow = rootView.findViewById(R.id.ll_show);
            if (llShow == null) {
                break missingId;
            }

            missingId = "tvCultureCost";
            TextView tvCultureCost = rootView.findViewById(R.id.tv_cultureCost);
            if (tvCultureCost == null) {
                break missingId;
            }

            missingId = "tvCultureScale";
            TextView tvCultureScale = rootView.findViewById(R.id.tv_cultureScale);
            if (tvCultureScale == null) {
                break missingId;
            }

            missingId = "tvLiveType";
            TextView tvLiveType = rootView.findViewById(R.id.tv_liveType);
            if (tvLiveType == null) {
                break missingId;
            }

            missingId = "tvProductivity";
            TextView tvProductivity = rootView.findViewById(R.id.tv_productivity);
            if (tvProductivity == null) {
                break missingId;
            }

            missingId = "tvShowTip";
            TextView tvShowTip = rootView.findViewById(R.id.tv_showTip);
            if (tvShowTip == null) {
                break missingId;
            }

            missingId = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemPastureHomeLiveBinding((LinearLayout) rootView, ivRemove, llAddLive, llShow,
                    tvCultureCost, tvCultureScale, tvLiveType, tvProductivity, tvShowTip, viewLine);
        }
        // The message names the Java field, not the XML id, e.g. "llAddLive" rather than
        // "ll_addLive".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
