/*
 * Binds the four child views of the activity_pasture_info layout, a no-data container, a list, an
 * add text view and a title view, to final fields. The inflate methods and bind feed into one
 * another, and bind either returns a full binding or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityPastureInfoBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind requires it to be a LinearLayout, since it casts its
     * argument to one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rvPastureHome;

    @NonNull
    public final TextView tvAddPasture;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Private; bind checks all four views before calling it, so a constructed binding has no null
     * fields.
     */
    private ActivityPastureInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView rvPastureHome,
            @NonNull TextView tvAddPasture, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.rvPastureHome = rvPastureHome;
        this.tvAddPasture = tvAddPasture;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityPastureInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent is used directly for addView.
     */
    @NonNull
    public static ActivityPastureInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to build layout params; attachToRoot false keeps root
        // as the layout's own root.
        View root = inflater.inflate(R.layout.activity_pasture_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four IDs in order inside rootView's subtree; if an ID appears more than once
     * there, findViewById returns only the first match it reaches.
     */
    @NonNull
    public static ActivityPastureInfoBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        int id;
        String name;
        // A break out of this block goes straight to the throw, skipping the remaining lookups.
        missingId: {
            id = R.id.ll_noData;
            name = "llNoData";
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rv_pastureHome;
            name = "rvPastureHome";
            RecyclerView rvPastureHome = rootView.findViewById(id);
            if (rvPastureHome == null) {
                break missingId;
            }

            id = R.id.tv_addPasture;
            name = "tvAddPasture";
            TextView tvAddPasture = rootView.findViewById(id);
            if (tvAddPasture == null) {
                break missingId;
            }

            id = R.id.tv_titleView;
            name = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast requires rootView to be a
            // LinearLayout.
            return new ActivityPastureInfoBinding((LinearLayout) rootView, llNoData, rvPastureHome,
                    tvAddPasture, tvTitleView);
        }
        // For example, if tv_addPasture is the first missing ID, the message ends with
        // "tvAddPasture".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
