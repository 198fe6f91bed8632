/*
 * Gives typed access to nine child views of the item_mall_good_agent_list layout under a
 * LinearLayout root: a ShapeableImageView, a LinearLayout, six TextViews and a plain View. inflate
 * builds the tree and delegates to bind. bind looks up each id in turn and either returns an
 * instance holding all nine views or throws, naming the first one it could not find. The instance
 * keeps no other state.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Immutable once built; bind is the single point where the views are resolved, and inflate always
 * goes through it.
 */
public final class ItemMallGoodAgentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivAgentHead;

    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvAgentName;

    @NonNull
    public final TextView tvDeputyCamp;

    @NonNull
    public final TextView tvMainBusiness;

    @NonNull
    public final TextView tvMarketName;

    @NonNull
    public final TextView tvPracticeYear;

    @NonNull
    public final TextView tvTurnover;

    /**
     * Typed as plain View, so any view class under this id is accepted by bind.
     */
    @NonNull
    public final View vLine;

    /**
     * Called only from bind with lookups that all returned non-null, which is what backs the
     * NonNull annotations on the fields.
     */
    private ItemMallGoodAgentListBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivAgentHead, @NonNull LinearLayout llRootView,
            @NonNull TextView tvAgentName, @NonNull TextView tvDeputyCamp,
            @NonNull TextView tvMainBusiness, @NonNull TextView tvMarketName,
            @NonNull TextView tvPracticeYear, @NonNull TextView tvTurnover, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivAgentHead = ivAgentHead;
        this.llRootView = llRootView;
        this.tvAgentName = tvAgentName;
        this.tvDeputyCamp = tvDeputyCamp;
        this.tvMainBusiness = tvMainBusiness;
        this.tvMarketName = tvMarketName;
        this.tvPracticeYear = tvPracticeYear;
        this.tvTurnover = tvTurnover;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallGoodAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false); the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallGoodAgentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; a non-null parent here still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_mall_good_agent_list, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallGoodAgentListBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups run in a fixed order, and the first null result breaks out. For example, if
        // ivAgentHead and llRootView are found but R.id.tv_agentName is not, missingId is
        // "tvAgentName", and the six later lookups never run.
        missingId: {
            missingId = "ivAgentHead";
            ShapeableImageView ivAgentHead = rootView.findViewById(R.id.iv_agentHead);
            if (ivAgentHead == null) {
                break missingId;
            }

            missingId = "llRootView";
            LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
            if (llRootView == null) {
                break missingId;
            }

            missingId = "tvAgentName";
            TextView tvAgentName = rootView.findViewById(R.id.tv_agentName);
            if (tvAgentName == null) {
                break missingId;
            }

            missingId = "tvDeputyCamp";
            TextView tvDeputyCamp = rootView.findViewById(R.id.tv_deputyCamp);
            if (tvDeputyCamp == null) {
                break missingId;
            }

            missingId = "tvMainBusiness";
            TextView tvMainBusiness = rootView.findViewById(R.id.tv_mainBusiness);
            if (tvMainBusiness == null) {
                break missingId;
            }

            missingId = "tvMarketName";
            TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
            if (tvMarketName == null) {
                break missingId;
            }

            missingId = "tvPracticeYear";
            TextView tvPracticeYear = rootView.findViewById(R.id.tv_practiceYear);
            if (tvPracticeYear == null) {
                break missingId;
            }

            missingId = "tvTurnover";
            TextView tvTurnover = rootView.findViewById(R.id.tv_turnover);
            if (tvTurnover == null) {
                break missingId;
            }

            missingId = "vLine";
            // findViewById searches the root first and then its descendants, so a repeated id
            // yields the first match found.
            View vLine = rootView.findViewById(R.id.vLine);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemMallGoodAgentListBinding((LinearLayout) rootView, ivAgentHead, llRootView,
                    tvAgentName, tvDeputyCamp, tvMainBusiness, tvMarketName, tvPracticeYear,
                    tvTurnover, vLine);
        }
        // Reached only through a break, so missingId is always the field name of the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
