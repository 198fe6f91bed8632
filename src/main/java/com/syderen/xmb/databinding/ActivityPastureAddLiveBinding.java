/*
 * Holds typed references to the views of the activity_pasture_add_live layout, so callers read
 * fields instead of repeating lookups. The inflate overloads load the layout, add it to a parent
 * if asked, and pass the root to bind. bind then finds each of the eleven child views by ID in a
 * fixed order. Only when every lookup succeeds does bind call the private constructor, so every
 * public field of a returned instance is non-null. The first ID that cannot be found stops the
 * process with a NullPointerException naming that field.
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

public final class ActivityPastureAddLiveBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and exposed through getRoot; bind fills it by
     * casting the view it was given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPastureToot;

    @NonNull
    public final SelectorInputView sivAnimalType;

    @NonNull
    public final SelectorInputView sivVarieties;

    @NonNull
    public final SelectorInputView sivVarietiesType;

    @NonNull
    public final SingleLineInputView slivCultureCost;

    @NonNull
    public final SingleLineInputView slivCultureScale;

    @NonNull
    public final SingleLineInputView slivProductivity;

    @NonNull
    public final RecyclerView svrPasture;

    @NonNull
    public final TextView tvAddBtn;

    @NonNull
    public final TextView tvConfirmRelease;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Private, so an instance can only come from bind, which has already checked each argument for
     * null; the constructor itself only stores them.
     */
    private ActivityPastureAddLiveBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPastureToot, @NonNull SelectorInputView sivAnimalType,
            @NonNull SelectorInputView sivVarieties, @NonNull SelectorInputView sivVarietiesType,
            @NonNull SingleLineInputView slivCultureCost,
            @NonNull SingleLineInputView slivCultureScale,
            @NonNull SingleLineInputView slivProductivity, @NonNull RecyclerView svrPasture,
            @NonNull TextView tvAddBtn, @NonNull TextView tvConfirmRelease,
            @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.llPastureToot = llPastureToot;
        this.sivAnimalType = sivAnimalType;
        this.sivVarieties = sivVarieties;
        this.sivVarietiesType = sivVarietiesType;
        this.slivCultureCost = slivCultureCost;
        this.slivCultureScale = slivCultureScale;
        this.slivProductivity = slivProductivity;
        this.svrPasture = svrPasture;
        this.tvAddBtn = tvAddBtn;
        this.tvConfirmRelease = tvConfirmRelease;
        this.tvTitleView = tvTitleView;
    }

    /**
     * Returns the same view bind received; each public field was found in its subtree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment, so the inflated root gets no layout params from a
     * parent and is not added anywhere.
     */
    @NonNull
    public static ActivityPastureAddLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is used directly to add the
     * view.
     */
    @NonNull
    public static ActivityPastureAddLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent while leaving the add to the next step, so root is always the layout's own root
        // and never parent.
        View root = inflater.inflate(R.layout.activity_pasture_add_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so if a lookup fails the exception is thrown with the view
        // already inside parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: it is cast to LinearLayout at the end and must
     * contain all eleven IDs in its subtree.
     */
    @NonNull
    public static ActivityPastureAddLiveBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        int id;
        String name;
        // The labeled block gives a single exit for every failed lookup: a break skips to the
        // throw below, carrying whichever name was set last.
        missingId: {
            id = R.id.ll_pastureToot;
            name = "llPastureToot";
            LinearLayout llPastureToot = rootView.findViewById(id);
            if (llPastureToot == null) {
                break missingId;
            }

            id = R.id.siv_animalType;
            name = "sivAnimalType";
            SelectorInputView sivAnimalType = rootView.findViewById(id);
            if (sivAnimalType == null) {
                break missingId;
            }

            id = R.id.siv_varieties;
            name = "sivVarieties";
            SelectorInputView sivVarieties = rootView.findViewById(id);
            if (sivVarieties == null) {
                break missingId;
            }

            id = R.id.siv_varietiesType;
            name = "sivVarietiesType";
            SelectorInputView sivVarietiesType = rootView.findViewById(id);
            if (sivVarietiesType == null) {
                break missingId;
            }

            id = R.id.sliv_cultureCost;
            name = "slivCultureCost";
            SingleLineInputView slivCultureCost = rootView.findViewById(id);
            if (slivCultureCost == null) {
                break missingId;
            }

            id = R.id.sliv_cultureScale;
            name = "slivCultureScale";
            SingleLineInputView slivCultureScale = rootView.findViewById(id);
            if (slivCultureScale == null) {
                break missingId;
            }

            id = R.id.sliv_productivity;
            name = "slivProductivity";
            SingleLineInputView slivProductivity = rootView.findViewById(id);
            if (slivProductivity == null) {
                break missingId;
            }

            id = R.id.svr_pasture;
            name = "svrPasture";
            RecyclerView svrPasture = rootView.findViewById(id);
            if (svrPasture == null) {
                break missingId;
            }

            id = R.id.tv_addBtn;
            name = "tvAddBtn";
            TextView tvAddBtn = rootView.findViewById(id);
            if (tvAddBtn == null) {
                break missingId;
            }

            id = R.id.tv_confirmRelease;
            name = "tvConfirmRelease";
            TextView tvConfirmRelease = rootView.findViewById(id);
            if (tvConfirmRelease == null) {
                break missingId;
            }

            id = R.id.tv_titleView;
            name = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityPastureAddLiveBinding((LinearLayout) rootView, llPastureToot,
                    sivAnimalType, sivVarieties, sivVarietiesType, slivCultureCost, slivCultureScale,
                    slivProductivity, svrPasture, tvAddBtn, tvConfirmRelease, tvTitleView);
        }
        // Only the first missing view is reported, because the lookups after it never run; if
        // tv_addBtn and tv_confirmRelease are both absent, the message ends with "tvAddBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
