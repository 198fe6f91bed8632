/*
 * Holds direct references to the views of the fragment_tab_feed_shop layout so callers skip
 * repeated lookups. Both inflate overloads end by handing the new root to bind; bind can also be
 * called on a root the caller already has. bind looks up each required child by id in a fixed
 * order and throws on the first one that is missing. Only when all are found does it build the
 * object through the private constructor, so every public field of an instance is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * Every field is final and set once, so after the layout is inflated again a fresh bind is needed
 * to reach the new views.
 */
public final class FragmentTabFeedShopBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 空数据
     */
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final NestedScrollView nvHotView;

    @NonNull
    public final RecyclerView rvHotGoods;

    @NonNull
    public final SuperRefreshRecyclerView svrGoods;

    /**
     * 空数据提示
     */
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvRecommendTitle;

    private FragmentTabFeedShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
                                       @NonNull NestedScrollView nvHotView, @NonNull RecyclerView rvHotGoods,
                                       @NonNull SuperRefreshRecyclerView svrGoods, @NonNull TextView tvEmpty,
                                       @NonNull TextView tvRecommendTitle) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.nvHotView = nvHotView;
        this.rvHotGoods = rvHotGoods;
        this.svrGoods = svrGoods;
        this.tvEmpty = tvEmpty;
        this.tvRecommendTitle = tvRecommendTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabFeedShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root, so the root's own
        // layout attributes are dropped until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabFeedShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false even when attaching. A non-null parent still supplies layout
        // params, and the call returns the layout's own root rather than the parent, which is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.fragment_tab_feed_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabFeedShopBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by name.
        int id;
        String name;
        missingId:
        {
            id = R.id.iv_empty;
            name = "ivEmpty";
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.nv_hotView;
            name = "nvHotView";
            NestedScrollView nvHotView = rootView.findViewById(id);
            if (nvHotView == null) {
                // If nv_hotView is absent, the message ends in nvHotView and the lookups below it
                // never run.
                break missingId;
            }

            id = R.id.rv_hotGoods;
            name = "rvHotGoods";
            RecyclerView rvHotGoods = rootView.findViewById(id);
            if (rvHotGoods == null) {
                break missingId;
            }

            id = R.id.svr_goods;
            name = "svrGoods";
            SuperRefreshRecyclerView svrGoods = rootView.findViewById(id);
            if (svrGoods == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            name = "tvEmpty";
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_recommendTitle;
            name = "tvRecommendTitle";
            TextView tvRecommendTitle = rootView.findViewById(id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException even
            // when all six children were found.
            return new FragmentTabFeedShopBinding((LinearLayout) rootView, ivEmpty, nvHotView,
                    rvHotGoods, svrGoods, tvEmpty, tvRecommendTitle);
        }
        // Reached only through break, while name still holds the first missing field; a missing
        // tv_empty gives "Missing required view with ID: tvEmpty".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
