/*
 * Gives typed access to the ten views of the activity_add_column layout: a choice view, a
 * description input, two picture pickers, a selector, three single-line inputs, a confirm TextView
 * and a TitleView. inflate builds the tree and hands its root to bind. bind resolves each view by
 * ID in a fixed order and throws on the first one it cannot find. Only a fully resolved set
 * reaches the private constructor, so callers can use every public field without null checks.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

/**
 * 新增栏位
 */
public final class ActivityAddColumnBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns it, and every other field was found somewhere
     * inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AChoiceView acvOwnership;

    @NonNull
    public final DescriptionInputView divColumnDesView;

    /**
     * picvColumnImage and picvLeaseContract share a type and are told apart only by their IDs,
     * picv_columnImage and picv_leaseContract, so swapping those IDs in the layout would silently
     * swap the fields.
     */
    @NonNull
    public final PicturesToChooseView picvColumnImage;

    @NonNull
    public final PicturesToChooseView picvLeaseContract;

    @NonNull
    public final SelectorInputView sivMonitorAuthorized;

    @NonNull
    public final SingleLineInputView slivColumnAccommodate;

    @NonNull
    public final SingleLineInputView slivColumnAddress;

    @NonNull
    public final SingleLineInputView slivColumnName;

    @NonNull
    public final TextView tvAddConfirm;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Arguments are positional and several share a type (two PicturesToChooseView, three
     * SingleLineInputView), so a reordered call still compiles; bind's call must keep this order.
     */
    private ActivityAddColumnBinding(@NonNull LinearLayout rootView,
            @NonNull AChoiceView acvOwnership, @NonNull DescriptionInputView divColumnDesView,
            @NonNull PicturesToChooseView picvColumnImage,
            @NonNull PicturesToChooseView picvLeaseContract,
            @NonNull SelectorInputView sivMonitorAuthorized,
            @NonNull SingleLineInputView slivColumnAccommodate,
            @NonNull SingleLineInputView slivColumnAddress,
            @NonNull SingleLineInputView slivColumnName, @NonNull TextView tvAddConfirm,
            @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.acvOwnership = acvOwnership;
        this.divColumnDesView = divColumnDesView;
        this.picvColumnImage = picvColumnImage;
        this.picvLeaseContract = picvLeaseContract;
        this.sivMonitorAuthorized = sivMonitorAuthorized;
        this.slivColumnAccommodate = slivColumnAccommodate;
        this.slivColumnAddress = slivColumnAddress;
        this.slivColumnName = slivColumnName;
        this.tvAddConfirm = tvAddConfirm;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a parent until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; with attachToParent true the root is added to
        // parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_add_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddColumnBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is missing
        String missingId;
        // Lookups run in field-name order, from acvOwnership to tvTitleView, and only the first
        // failure is reported: if both sliv_columnName and tv_addConfirm are absent, the name is
        // set to "slivColumnName", that lookup returns null, and the block is left before
        // tv_addConfirm is searched.
        missingId: {
            missingId = "acvOwnership";
            AChoiceView acvOwnership = rootView.findViewById(R.id.acv_ownership);
            if (acvOwnership == null) {
                break missingId;
            }

            missingId = "divColumnDesView";
            DescriptionInputView divColumnDesView = rootView.findViewById(R.id.div_columnDesView);
            if (divColumnDesView == null) {
                break missingId;
            }

            missingId = "picvColumnImage";
            PicturesToChooseView picvColumnImage = rootView.findViewById(R.id.picv_columnImage);
            if (picvColumnImage == null) {
                break missingId;
            }

            missingId = "picvLeaseContract";
            PicturesToChooseView picvLeaseContract = rootView.findViewById(R.id.picv_leaseContract);
            if (picvLeaseContract == null) {
                break missingId;
            }

            missingId = "sivMonitorAuthorized";
            SelectorInputView sivMonitorAuthorized = rootView.findViewById(R.id.siv_monitorAuthorized);
            if (sivMonitorAuthorized == null) {
                break missingId;
            }

            missingId = "slivColumnAccommodate";
            SingleLineInputView slivColumnAccommodate = rootView.findViewById(R.id.sliv_columnAccommodate);
            if (slivColumnAccommodate == null) {
                break missingId;
            }

            missingId = "slivColumnAddress";
            SingleLineInputView slivColumnAddress = rootView.findViewById(R.id.sliv_columnAddress);
            if (slivColumnAddress == null) {
                break missingId;
            }

            missingId = "slivColumnName";
            SingleLineInputView slivColumnName = rootView.findViewById(R.id.sliv_columnName);
            if (slivColumnName == null) {
                break missingId;
            }

            missingId = "tvAddConfirm";
            TextView tvAddConfirm = rootView.findViewById(R.id.tv_addConfirm);
            if (tvAddConfirm == null) {
                break missingId;
            }

            missingId = "tvTitleView";
            // findViewById searches only this root and its descendants, so tv_titleView being used
            // in other layouts does not matter here.
            TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
            if (tvTitleView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivityAddColumnBinding((LinearLayout) rootView, acvOwnership,
                    divColumnDesView, picvColumnImage, picvLeaseContract, sivMonitorAuthorized,
                    slivColumnAccommodate, slivColumnAddress, slivColumnName, tvAddConfirm,
                    tvTitleView);
        }
        // The message holds the Java field name, such as "divColumnDesView", not the resource ID
        // name, such as div_columnDesView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
