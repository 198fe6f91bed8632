/*
 * Binds the fragment_tab_integral_detailed layout, whose one required child is svrIntegralDetail,
 * to typed fields. Both inflate overloads end in bind, and bind checks that child before building
 * the object, so an instance never holds a null field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * @文件描述: 积分明细
 */
public final class FragmentTabIntegralDetailedBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperRefreshRecyclerView svrIntegralDetail;

    private FragmentTabIntegralDetailedBinding(@NonNull LinearLayout rootView,
            @NonNull SuperRefreshRecyclerView svrIntegralDetail) {
        this.rootView = rootView;
        this.svrIntegralDetail = svrIntegralDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent only as a source of layout params, so the returned view
        // is the layout root that bind expects; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_tab_integral_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabIntegralDetailedBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by name.
        int id;
        String name;
        missingId:
        {
            id = R.id.svr_integralDetail;
            name = "svrIntegralDetail";
            SuperRefreshRecyclerView svrIntegralDetail = rootView.findViewById(id);
            if (svrIntegralDetail == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // the child lookup succeeded.
            return new FragmentTabIntegralDetailedBinding((LinearLayout) rootView,
                    svrIntegralDetail);
        }
        // The only lookup is svr_integralDetail, so the message here always ends in
        // svrIntegralDetail.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
