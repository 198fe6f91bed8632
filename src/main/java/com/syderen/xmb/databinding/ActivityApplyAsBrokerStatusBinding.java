/*
 * Gives typed access to the activity_apply_as_broker_status layout, which has two views: a return
 * TextView and a TitleView. inflate and bind work as in the other bindings, and bind throws if
 * either view is missing.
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
import com.syderen.xmb.views.TitleView;

/**
 * 申请成为经纪人审核状态
 */
public final class ActivityApplyAsBrokerStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Private, so instances only come from bind, after both lookups have returned non-null views.
     */
    private ActivityApplyAsBrokerStatusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvReturn, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.tvReturn = tvReturn;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyAsBrokerStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyAsBrokerStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; a true attachToParent needs a
        // non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.activity_apply_as_broker_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyAsBrokerStatusBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is missing
        String missingId;
        // Two lookups in order: if tv_return is absent, the message names "tvReturn" and
        // tv_titleView is never searched; if only tv_titleView is absent, it names "tvTitleView".
        missingId: {
            missingId = "tvReturn";
            TextView tvReturn = rootView.findViewById(R.id.tv_return);
            if (tvReturn == null) {
                break missingId;
            }

            missingId = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
            if (tvTitleView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityApplyAsBrokerStatusBinding((LinearLayout) rootView, tvReturn,
                    tvTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
