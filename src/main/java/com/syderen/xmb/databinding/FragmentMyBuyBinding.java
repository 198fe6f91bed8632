/*
 * Binds R.layout.fragment_my_buy, whose root must be a LinearLayout, and keeps its one required
 * child, a SuperRefreshRecyclerView, as a field. inflate builds the tree and passes its root to
 * bind. bind throws NullPointerException naming srrvMyBuySquareList if that id is absent, and
 * otherwise builds the binding.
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

public final class FragmentMyBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperRefreshRecyclerView srrvMyBuySquareList;

    private FragmentMyBuyBinding(@NonNull LinearLayout rootView,
            @NonNull SuperRefreshRecyclerView srrvMyBuySquareList) {
        this.rootView = rootView;
        this.srrvMyBuySquareList = srrvMyBuySquareList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching off so the returned view is the layout root, not the parent.
        // Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_my_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBuyBinding bind(@NonNull View rootView) {
        int id;
        // Binding field name of the first view that is not found
        String missingName;
        missingId: {
            id = R.id.srrv_myBuySquareList;
            missingName = "srrvMyBuySquareList";
            SuperRefreshRecyclerView srrvMyBuySquareList = rootView.findViewById(id);
            if (srrvMyBuySquareList == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookup, so a missing child is reported before
            // a wrong root type.
            return new FragmentMyBuyBinding((LinearLayout) rootView, srrvMyBuySquareList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
