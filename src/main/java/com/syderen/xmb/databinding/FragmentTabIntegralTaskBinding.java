/*
 * Wraps the fragment_tab_integral_task layout and exposes its root LinearLayout and the
 * svrIntegralTask child. Both inflate overloads route through bind, which finds the child by id
 * and throws a NullPointerException naming the field if it is missing; otherwise the private
 * constructor stores both views.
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

public final class FragmentTabIntegralTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperRefreshRecyclerView svrIntegralTask;

    private FragmentTabIntegralTaskBinding(@NonNull LinearLayout rootView,
            @NonNull SuperRefreshRecyclerView svrIntegralTask) {
        this.rootView = rootView;
        this.svrIntegralTask = svrIntegralTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no layout params until a container adds
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_integral_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabIntegralTaskBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by name.
        int id;
        String name;
        missingId:
        {
            id = R.id.svr_integralTask;
            name = "svrIntegralTask";
            // If the view with this id is not a SuperRefreshRecyclerView, the implicit cast here
            // throws ClassCastException instead of taking the break.
            SuperRefreshRecyclerView svrIntegralTask = rootView.findViewById(id);
            if (svrIntegralTask == null) {
                break missingId;
            }

            // Each call returns a new object, so two bind calls on the same root give two bindings
            // that point to the same views.
            return new FragmentTabIntegralTaskBinding((LinearLayout) rootView, svrIntegralTask);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
