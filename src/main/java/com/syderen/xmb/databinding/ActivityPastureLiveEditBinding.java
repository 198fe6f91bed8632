/*
 * Collects the ten child views of the activity_pasture_live_edit layout into final fields: a list,
 * selector and single-line input views, text views and a title view. Callers inflate the layout
 * through one of the inflate overloads or hand an existing root to bind. Both routes end in bind,
 * which searches the root's subtree for each ID in order. It builds the binding only if all ten
 * are found; otherwise it throws a NullPointerException naming the first missing field.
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
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityPastureLiveEditBinding implements ViewBinding {
    /**
     * The binding's root, returned by getRoot; it must be a LinearLayout because bind casts its
     * argument to one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvFiveImg;

    @NonNull
    public final SelectorInputView sivFatherTagType;

    @NonNull
    public final SelectorInputView sivMotherTagType;

    @NonNull
    public final SingleLineInputView slivFatherTag;

    @NonNull
    public final SingleLineInputView slivMotherTag;

    @NonNull
    public final TextView tvConfirmRelease;

    @NonNull
    public final TextView tvLiveMonth;

    @NonNull
    public final TextView tvLiveTag;

    @NonNull
    public final TextView tvLiveType;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Private, so bind is the only caller, and it has already confirmed that every argument is
     * non-null.
     */
    private ActivityPastureLiveEditBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvFiveImg, @NonNull SelectorInputView sivFatherTagType,
            @NonNull SelectorInputView sivMotherTagType, @NonNull SingleLineInputView slivFatherTag,
            @NonNull SingleLineInputView slivMotherTag, @NonNull TextView tvConfirmRelease,
            @NonNull TextView tvLiveMonth, @NonNull TextView tvLiveTag,
            @NonNull TextView tvLiveType, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.rvFiveImg = rvFiveImg;
        this.sivFatherTagType = sivFatherTagType;
        this.sivMotherTagType = sivMotherTagType;
        this.slivFatherTag = slivFatherTag;
        this.slivMotherTag = slivMotherTag;
        this.tvConfirmRelease = tvConfirmRelease;
        this.tvLiveMonth = tvLiveMonth;
        this.tvLiveTag = tvLiveTag;
        this.tvLiveType = tvLiveType;
        this.tvTitleView = tvTitleView;
    }

    /**
     * Hands back the view that bind was called with.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is not attached and has no parent-derived layout params.
     */
    @NonNull
    public static ActivityPastureLiveEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws from addView before any view is bound.
     */
    @NonNull
    public static ActivityPastureLiveEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root; parent, when given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_pasture_live_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding refers to the same root that may just have been added to parent.
        return bind(root);
    }

    /**
     * rootView must hold all ten IDs below in its subtree, and must itself be a LinearLayout for
     * the final cast.
     */
    @NonNull
    public static ActivityPastureLiveEditBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        int id;
        String name;
        // Shared exit for all ten checks: a break jumps to the throw with name set to the lookup
        // that failed.
        missingId: {
            id = R.id.rv_fiveImg;
            name = "rvFiveImg";
            // The generic findViewById result is cast to RecyclerView on assignment, so a wrong
            // view type under this ID throws ClassCastException instead of breaking.
            RecyclerView rvFiveImg = rootView.findViewById(id);
            if (rvFiveImg == null) {
                break missingId;
            }

            id = R.id.siv_fatherTagType;
            name = "sivFatherTagType";
            SelectorInputView sivFatherTagType = rootView.findViewById(id);
            if (sivFatherTagType == null) {
                break missingId;
            }

            id = R.id.siv_motherTagType;
            name = "sivMotherTagType";
            SelectorInputView sivMotherTagType = rootView.findViewById(id);
            if (sivMotherTagType == null) {
                break missingId;
            }

            id = R.id.sliv_fatherTag;
            name = "slivFatherTag";
            SingleLineInputView slivFatherTag = rootView.findViewById(id);
            if (slivFatherTag == null) {
                break missingId;
            }

            id = R.id.sliv_motherTag;
            name = "slivMotherTag";
            SingleLineInputView slivMotherTag = rootView.findViewById(id);
            if (slivMotherTag == null) {
                break missingId;
            }

            id = R.id.tv_confirmRelease;
            name = "tvConfirmRelease";
            TextView tvConfirmRelease = rootView.findViewById(id);
            if (tvConfirmRelease == null) {
                break missingId;
            }

            id = R.id.tv_liveMonth;
            name = "tvLiveMonth";
            TextView tvLiveMonth = rootView.findViewById(id);
            if (tvLiveMonth == null) {
                break missingId;
            }

            id = R.id.tv_liveTag;
            name = "tvLiveTag";
            TextView tvLiveTag = rootView.findViewById(id);
            if (tvLiveTag == null) {
                break missingId;
            }

            id = R.id.tv_liveType;
            name = "tvLiveType";
            TextView tvLiveType = rootView.findViewById(id);
            if (tvLiveType == null) {
                break missingId;
            }

            id = R.id.tv_titleView;
            name = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                break missingId;
            }

            // All ten views are non-null at this point; only the cast of rootView can still fail.
            return new ActivityPastureLiveEditBinding((LinearLayout) rootView, rvFiveImg,
                    sivFatherTagType, sivMotherTagType, slivFatherTag, slivMotherTag,
                    tvConfirmRelease, tvLiveMonth, tvLiveTag, tvLiveType, tvTitleView);
        }
        // The first missing ID decides the message; for example, if sliv_fatherTag is missing, it
        // ends with "slivFatherTag" and the remaining six lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
