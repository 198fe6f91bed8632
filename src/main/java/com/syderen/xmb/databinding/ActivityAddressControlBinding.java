/*
 * Holds the view tree of R.layout.activity_address_control along with a button and a
 * SuperRefreshRecyclerView found in it. inflate builds the layout and defers to bind, which
 * returns an instance only when both ids resolve and otherwise throws naming the missing one.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityAddressControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btNew;

    @NonNull
    public final SuperRefreshRecyclerView superRecycle;

    private ActivityAddressControlBinding(@NonNull LinearLayout rootView, @NonNull Button btNew,
            @NonNull SuperRefreshRecyclerView superRecycle) {
        this.rootView = rootView;
        this.btNew = btNew;
        this.superRecycle = superRecycle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always sees the layout root; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_address_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressControlBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        // bt_new is looked up first, so if both views are absent the exception names btNew and
        // super_recycle is never searched.
        missingId: {
            name = "btNew";
            Button btNew = rootView.findViewById(R.id.bt_new);
            if (btNew == null) {
                break missingId;
            }

            name = "superRecycle";
            SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
            if (superRecycle == null) {
                break missingId;
            }

            return new ActivityAddressControlBinding((LinearLayout) rootView, btNew, superRecycle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
