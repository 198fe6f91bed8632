/*
 * Binds the item_price_index layout: a LinearLayout stored as rlRootView and four TextViews, all
 * found by id under a LinearLayout root. Inflation goes through bind. bind returns a binding when
 * every lookup succeeds and otherwise throws naming the first field whose view is absent.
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

public final class ItemPriceIndexBinding implements ViewBinding {
    /**
     * This is the view bind was given, cast to LinearLayout. rlRootView is whatever view carries
     * id rl_rootView, which findViewById may match on this root itself or on a descendant.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rlRootView;

    @NonNull
    public final TextView tvAmplitude;

    @NonNull
    public final TextView tvLiveName;

    @NonNull
    public final TextView tvLivePrice;

    @NonNull
    public final TextView tvRiseFall;

    /**
     * Only bind calls this, after every argument has been found non-null.
     */
    private ItemPriceIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlRootView,
                                  @NonNull TextView tvAmplitude, @NonNull TextView tvLiveName,
                                  @NonNull TextView tvLivePrice, @NonNull TextView tvRiseFall) {
        this.rootView = rootView;
        this.rlRootView = rlRootView;
        this.tvAmplitude = tvAmplitude;
        this.tvLiveName = tvLiveName;
        this.tvLivePrice = tvLivePrice;
        this.tvRiseFall = tvRiseFall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the item root, not the parent, reaches bind. Attaching with
        // a null parent would fail below.
        View root = inflater.inflate(R.layout.item_price_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceIndexBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // A failed lookup breaks out to the throw, skipping construction.
        missingId:
        {
            missingId = "rlRootView";
            LinearLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
            if (rlRootView == null) {
                break missingId;
            }

            missingId = "tvAmplitude";
            TextView tvAmplitude = rootView.findViewById(R.id.tv_amplitude);
            if (tvAmplitude == null) {
                break missingId;
            }

            missingId = "tvLiveName";
            TextView tvLiveName = rootView.findViewById(R.id.tv_liveName);
            if (tvLiveName == null) {
                break missingId;
            }

            missingId = "tvLivePrice";
            TextView tvLivePrice = rootView.findViewById(R.id.tv_livePrice);
            if (tvLivePrice == null) {
                break missingId;
            }

            missingId = "tvRiseFall";
            // The id's casing differs from the field, so a missing tv_RiseFall is reported as
            // "tvRiseFall".
            TextView tvRiseFall = rootView.findViewById(R.id.tv_RiseFall);
            if (tvRiseFall == null) {
                break missingId;
            }

            return new ItemPriceIndexBinding((LinearLayout) rootView, rlRootView, tvAmplitude,
                    tvLiveName, tvLivePrice, tvRiseFall);
        }
        // Throws a NullPointerException with the field name, e.g. "Missing required view with ID:
        // tvAmplitude" when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
