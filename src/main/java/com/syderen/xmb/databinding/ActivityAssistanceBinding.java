/*
 * Holds the view tree of R.layout.activity_assistance and the single SuperRefreshRecyclerView in
 * it. inflate builds the layout and calls bind, which returns an instance when super_recycle is
 * found under the root and otherwise throws a NullPointerException naming superRecycle.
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
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityAssistanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperRefreshRecyclerView superRecycle;

    private ActivityAssistanceBinding(@NonNull LinearLayout rootView,
            @NonNull SuperRefreshRecyclerView superRecycle) {
        this.rootView = rootView;
        this.superRecycle = superRecycle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so bind gets the layout root rather than the parent;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_assistance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssistanceBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        missingId: {
            name = "superRecycle";
            SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
            if (superRecycle == null) {
                break missingId;
            }

            return new ActivityAssistanceBinding((LinearLayout) rootView, superRecycle);
        }
        // Only reached when the lookup failed; the message ends in superRecycle, the one field
        // that can be missing.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
