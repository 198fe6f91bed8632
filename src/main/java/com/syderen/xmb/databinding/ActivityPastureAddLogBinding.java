/*
 * Gives typed access to the fourteen child views of the activity_pasture_add_log layout: an edit
 * field, image views, selector and input views, picture and video choosers, and several text
 * views. A caller either inflates the layout through one of the inflate overloads, which end in
 * bind, or calls bind directly on a view that already holds this layout. bind looks up the IDs one
 * after another and builds the instance only when none is missing. Otherwise it throws a
 * NullPointerException carrying the field name of the first lookup that failed. The fields are
 * final and set once, so a binding keeps pointing at the same views for its whole life.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.VideoToChooseView;

public final class ActivityPastureAddLogBinding implements ViewBinding {
    /**
     * Private root, reachable through getRoot; bind obtains it by casting its argument, so the
     * layout's top-level element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etLogText;

    @NonNull
    public final ImageView ivRefreshLocation;

    @NonNull
    public final ImageView ivReturnIcon;

    @NonNull
    public final LinearLayout llFieldRoot;

    @NonNull
    public final PicturesToChooseView picvPicturesChoose;

    @NonNull
    public final RelativeLayout rlReturn;

    @NonNull
    public final SelectorInputView sivLogType;

    @NonNull
    public final SelectorInputView sivSupervision;

    @NonNull
    public final SingleLineInputView slivLiveNum;

    @NonNull
    public final TextView tvConfirmRelease;

    @NonNull
    public final TextView tvFieldType;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoToChooseView vtcvVideoChoose;

    /**
     * Only bind calls this, after checking that none of the fourteen views is null; nothing here
     * checks them again.
     */
    private ActivityPastureAddLogBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etLogText, @NonNull ImageView ivRefreshLocation,
            @NonNull ImageView ivReturnIcon, @NonNull LinearLayout llFieldRoot,
            @NonNull PicturesToChooseView picvPicturesChoose, @NonNull RelativeLayout rlReturn,
            @NonNull SelectorInputView sivLogType, @NonNull SelectorInputView sivSupervision,
            @NonNull SingleLineInputView slivLiveNum, @NonNull TextView tvConfirmRelease,
            @NonNull TextView tvFieldType, @NonNull TextView tvLocation, @NonNull TextView tvTitle,
            @NonNull VideoToChooseView vtcvVideoChoose) {
        this.rootView = rootView;
        this.etLogText = etLogText;
        this.ivRefreshLocation = ivRefreshLocation;
        this.ivReturnIcon = ivReturnIcon;
        this.llFieldRoot = llFieldRoot;
        this.picvPicturesChoose = picvPicturesChoose;
        this.rlReturn = rlReturn;
        this.sivLogType = sivLogType;
        this.sivSupervision = sivSupervision;
        this.slivLiveNum = slivLiveNum;
        this.tvConfirmRelease = tvConfirmRelease;
        this.tvFieldType = tvFieldType;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
        this.vtcvVideoChoose = vtcvVideoChoose;
    }

    /**
     * Gives back the root view that bind was given, not a new lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root is detached and any parent-dependent layout
     * params are not applied.
     */
    @NonNull
    public static ActivityPastureAddLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent makes the addView call throw a NullPointerException
     * before bind runs.
     */
    @NonNull
    public static ActivityPastureAddLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's root rather than
        // parent; attaching is done separately just below.
        View root = inflater.inflate(R.layout.activity_pasture_add_log, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params built during
            // inflation.
            parent.addView(root);
        }
        // The binding is built from the layout root, whether or not it was added to parent.
        return bind(root);
    }

    /**
     * rootView must not be null, since the first findViewById call is made on it; it must also be
     * a LinearLayout holding every ID below.
     */
    @NonNull
    public static ActivityPastureAddLogBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        int id;
        String name;
        // Each step first stores the ID and name, then looks the view up, so on a break the name
        // always belongs to the view that was not found.
        missingId: {
            id = R.id.et_logText;
            name = "etLogText";
            // findViewById is generic, so the assignment to an EditText casts the result; a view
            // of another type under this ID makes it throw ClassCastException rather than break.
            EditText etLogText = rootView.findViewById(id);
            if (etLogText == null) {
                break missingId;
            }

            id = R.id.iv_refreshLocation;
            name = "ivRefreshLocation";
            ImageView ivRefreshLocation = rootView.findViewById(id);
            if (ivRefreshLocation == null) {
                break missingId;
            }

            id = R.id.iv_returnIcon;
            name = "ivReturnIcon";
            ImageView ivReturnIcon = rootView.findViewById(id);
            if (ivReturnIcon == null) {
                break missingId;
            }

            id = R.id.ll_fieldRoot;
            name = "llFieldRoot";
            LinearLayout llFieldRoot = rootView.findViewById(id);
            if (llFieldRoot == null) {
                break missingId;
            }

            id = R.id.picv_picturesChoose;
            name = "picvPicturesChoose";
            // The same cast applies to the custom chooser and input views: the element under each
            // ID has to be that class or a subclass of it.
            PicturesToChooseView picvPicturesChoose = rootView.findViewById(id);
            if (picvPicturesChoose == null) {
                break missingId;
            }

            id = R.id.rl_return;
            name = "rlReturn";
            RelativeLayout rlReturn = rootView.findViewById(id);
            if (rlReturn == null) {
                break missingId;
            }

            id = R.id.siv_logType;
            name = "sivLogType";
            SelectorInputView sivLogType = rootView.findViewById(id);
            if (sivLogType == null) {
                break missingId;
            }

            id = R.id.siv_supervision;
            name = "sivSupervision";
            SelectorInputView sivSupervision = rootView.findViewById(id);
            if (sivSupervision == null) {
                break missingId;
            }

            id = R.id.sliv_liveNum;
            name = "slivLiveNum";
            SingleLineInputView slivLiveNum = rootView.findViewById(id);
            if (slivLiveNum == null) {
                break missingId;
            }

            id = R.id.tv_confirmRelease;
            name = "tvConfirmRelease";
            TextView tvConfirmRelease = rootView.findViewById(id);
            if (tvConfirmRelease == null) {
                break missingId;
            }

            id = R.id.tv_fieldType;
            name = "tvFieldType";
            TextView tvFieldType = rootView.findViewById(id);
            if (tvFieldType == null) {
                break missingId;
            }

            id = R.id.tv_location;
            name = "tvLocation";
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vtcv_videoChoose;
            name = "vtcvVideoChoose";
            VideoToChooseView vtcvVideoChoose = rootView.findViewById(id);
            if (vtcvVideoChoose == null) {
                break missingId;
            }

            // All fourteen locals are non-null here; the cast of rootView to LinearLayout is the
            // last check before the instance exists.
            return new ActivityPastureAddLogBinding((LinearLayout) rootView, etLogText,
                    ivRefreshLocation, ivReturnIcon, llFieldRoot, picvPicturesChoose, rlReturn,
                    sivLogType, sivSupervision, slivLiveNum, tvConfirmRelease, tvFieldType,
                    tvLocation, tvTitle, vtcvVideoChoose);
        }
        // name holds the field of the first failed lookup; for example, if only iv_returnIcon is
        // missing, the message ends with "ivReturnIcon" and the eleven lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
