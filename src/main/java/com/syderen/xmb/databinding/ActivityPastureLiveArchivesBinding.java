/*
 * Maps the activity_pasture_live_archives layout onto eleven final view fields: a list, one
 * LinearLayout container and several text views, plus a title view. Instances come only from bind,
 * which the inflate overloads call after loading the layout and, on request, adding it to a
 * parent. bind looks up every ID in order and throws a NullPointerException naming the first one
 * it cannot find. A binding that is returned therefore has every field set.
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

public final class ActivityPastureLiveArchivesBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the view it gets to LinearLayout to fill
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The name matches the layout ID R.id.RelativeLayout as it stands, but the declared type is
     * LinearLayout, which is the type the lookup in bind casts to.
     */
    @NonNull
    public final LinearLayout RelativeLayout;

    @NonNull
    public final RecyclerView rvArchives;

    @NonNull
    public final TextView tbEarTagType;

    @NonNull
    public final TextView tbFartherTag;

    @NonNull
    public final TextView tvEarTag;

    @NonNull
    public final TextView tvLiveBirthday;

    @NonNull
    public final TextView tvLiveMonth;

    @NonNull
    public final TextView tvLiveType;

    @NonNull
    public final TextView tvMotherTag;

    @NonNull
    public final TextView tvMotherTagType;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Only bind constructs this, after checking that none of the arguments is null.
     */
    private ActivityPastureLiveArchivesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout RelativeLayout, @NonNull RecyclerView rvArchives,
            @NonNull TextView tbEarTagType, @NonNull TextView tbFartherTag,
            @NonNull TextView tvEarTag, @NonNull TextView tvLiveBirthday,
            @NonNull TextView tvLiveMonth, @NonNull TextView tvLiveType,
            @NonNull TextView tvMotherTag, @NonNull TextView tvMotherTagType,
            @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.RelativeLayout = RelativeLayout;
        this.rvArchives = rvArchives;
        this.tbEarTagType = tbEarTagType;
        this.tbFartherTag = tbFartherTag;
        this.tvEarTag = tvEarTag;
        this.tvLiveBirthday = tvLiveBirthday;
        this.tvLiveMonth = tvLiveMonth;
        this.tvLiveType = tvLiveType;
        this.tvMotherTag = tvMotherTag;
        this.tvMotherTagType = tvMotherTagType;
        this.tvTitleView = tvTitleView;
    }

    /**
     * Returns the root view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached: no parent params and no addView.
     */
    @NonNull
    public static ActivityPastureLiveArchivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null because addView is called on it.
     */
    @NonNull
    public static ActivityPastureLiveArchivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false yields layout params fitted to parent while
        // returning the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_pasture_live_archives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a lookup failure leaves the root already attached to parent.
        return bind(root);
    }

    /**
     * Needs the root of this layout: every ID below must be in its subtree and the view itself
     * must be a LinearLayout.
     */
    @NonNull
    public static ActivityPastureLiveArchivesBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        int id;
        String name;
        // Each failed check breaks out of this block to the throw at its end, with name set to the
        // view being looked up.
        missingId: {
            id = R.id.RelativeLayout;
            name = "RelativeLayout";
            // The assignment casts the found view to LinearLayout, so a view of another type under
            // this ID throws ClassCastException instead of taking the break.
            LinearLayout RelativeLayout = rootView.findViewById(id);
            if (RelativeLayout == null) {
                break missingId;
            }

            id = R.id.rv_archives;
            name = "rvArchives";
            RecyclerView rvArchives = rootView.findViewById(id);
            if (rvArchives == null) {
                break missingId;
            }

            id = R.id.tb_earTagType;
            name = "tbEarTagType";
            TextView tbEarTagType = rootView.findViewById(id);
            if (tbEarTagType == null) {
                break missingId;
            }

            id = R.id.tb_fartherTag;
            name = "tbFartherTag";
            TextView tbFartherTag = rootView.findViewById(id);
            if (tbFartherTag == null) {
                break missingId;
            }

            id = R.id.tv_earTag;
            name = "tvEarTag";
            TextView tvEarTag = rootView.findViewById(id);
            if (tvEarTag == null) {
                break missingId;
            }

            id = R.id.tv_liveBirthday;
            name = "tvLiveBirthday";
            TextView tvLiveBirthday = rootView.findViewById(id);
            if (tvLiveBirthday == null) {
                break missingId;
            }

            id = R.id.tv_liveMonth;
            name = "tvLiveMonth";
            TextView tvLiveMonth = rootView.findViewById(id);
            if (tvLiveMonth == null) {
                break missingId;
            }

            id = R.id.tv_liveType;
            name = "tvLiveType";
            TextView tvLiveType = rootView.findViewById(id);
            if (tvLiveType == null) {
                break missingId;
            }

            id = R.id.tv_motherTag;
            name = "tvMotherTag";
            TextView tvMotherTag = rootView.findViewById(id);
            if (tvMotherTag == null) {
                break missingId;
            }

            id = R.id.tv_motherTagType;
            name = "tvMotherTagType";
            TextView tvMotherTagType = rootView.findViewById(id);
            if (tvMotherTagType == null) {
                break missingId;
            }

            id = R.id.tv_titleView;
            name = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                break missingId;
            }

            // Every lookup succeeded; the cast of rootView to LinearLayout is the last step that
            // can fail.
            return new ActivityPastureLiveArchivesBinding((LinearLayout) rootView, RelativeLayout,
                    rvArchives, tbEarTagType, tbFartherTag, tvEarTag, tvLiveBirthday, tvLiveMonth,
                    tvLiveType, tvMotherTag, tvMotherTagType, tvTitleView);
        }
        // Reports only the first gap: if tv_liveMonth is missing, the message ends with
        // "tvLiveMonth" and the five later lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
