/*
 * Binds R.layout.fragment_my_live_animals and exposes its single required SuperRefreshRecyclerView
 * as srrvMyLiveAnimalsSquareList, next to the LinearLayout root. Both inflate overloads inflate
 * without attaching, add the root to parent themselves only when asked, then call bind. bind looks
 * up the one id and either builds the binding or throws NullPointerException with the field name.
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

public final class FragmentMyLiveAnimalsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperRefreshRecyclerView srrvMyLiveAnimalsSquareList;

    private FragmentMyLiveAnimalsBinding(@NonNull LinearLayout rootView,
            @NonNull SuperRefreshRecyclerView srrvMyLiveAnimalsSquareList) {
        this.rootView = rootView;
        this.srrvMyLiveAnimalsSquareList = srrvMyLiveAnimalsSquareList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyLiveAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML have nothing to be resolved
        // against and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyLiveAnimalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_live_animals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyLiveAnimalsBinding bind(@NonNull View rootView) {
        int id;
        // Binding field name of the first view that is not found
        String missingName;
        missingId: {
            id = R.id.srrv_myLiveAnimalsSquareList;
            missingName = "srrvMyLiveAnimalsSquareList";
            // The assignment casts the found view to SuperRefreshRecyclerView, so a different view
            // type under this id throws ClassCastException instead of reaching the null check.
            SuperRefreshRecyclerView srrvMyLiveAnimalsSquareList = rootView.findViewById(id);
            if (srrvMyLiveAnimalsSquareList == null) {
                break missingId;
            }

            return new FragmentMyLiveAnimalsBinding((LinearLayout) rootView,
                    srrvMyLiveAnimalsSquareList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
