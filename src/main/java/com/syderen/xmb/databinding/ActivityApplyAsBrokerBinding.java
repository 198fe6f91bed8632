/*
 * Gives typed access to the fourteen views of the activity_apply_as_broker layout. These are an
 * ImageView, a LinearLayout, five selector inputs, four single-line inputs, two TextViews and a
 * TitleView. inflate creates the view tree from the layout, and bind then resolves each view by ID
 * under the root. A binding is built only when every view is found; otherwise bind throws a
 * NullPointerException naming the first missing field. Callers get the tree from getRoot and work
 * with the widgets through the public final fields.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

/**
 * 申请成为经纪人
 */
public final class ActivityApplyAsBrokerBinding implements ViewBinding {
    /**
     * The root that bind received, kept so getRoot can return the same view that all fields were
     * found under.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView looked up as iv_selectedTag, held apart from the llBrokerAgreementStatus
     * container that bind resolves next.
     */
    @NonNull
    public final ImageView ivSelectedTag;

    @NonNull
    public final LinearLayout llBrokerAgreementStatus;

    @NonNull
    public final SelectorInputView sivDeputyBattalionBusiness;

    @NonNull
    public final SelectorInputView sivInTheMarket;

    @NonNull
    public final SelectorInputView sivMainBusiness;

    @NonNull
    public final SelectorInputView sivUploadBusinessLicense;

    @NonNull
    public final SelectorInputView sivWorkingTime;

    @NonNull
    public final SingleLineInputView slivAdvanceOrderDeposit;

    @NonNull
    public final SingleLineInputView slivAge;

    @NonNull
    public final SingleLineInputView slivRealName;

    @NonNull
    public final SingleLineInputView slivServiceFeeChargeRange;

    @NonNull
    public final TextView tvBrokerAgreement;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Positional arguments with five SelectorInputView and four SingleLineInputView parameters in
     * a row: a swap between same-typed arguments compiles, so the order here must match the call
     * in bind.
     */
    private ActivityApplyAsBrokerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelectedTag, @NonNull LinearLayout llBrokerAgreementStatus,
            @NonNull SelectorInputView sivDeputyBattalionBusiness,
            @NonNull SelectorInputView sivInTheMarket, @NonNull SelectorInputView sivMainBusiness,
            @NonNull SelectorInputView sivUploadBusinessLicense,
            @NonNull SelectorInputView sivWorkingTime,
            @NonNull SingleLineInputView slivAdvanceOrderDeposit,
            @NonNull SingleLineInputView slivAge, @NonNull SingleLineInputView slivRealName,
            @NonNull SingleLineInputView slivServiceFeeChargeRange,
            @NonNull TextView tvBrokerAgreement, @NonNull TextView tvCommit,
            @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.ivSelectedTag = ivSelectedTag;
        this.llBrokerAgreementStatus = llBrokerAgreementStatus;
        this.sivDeputyBattalionBusiness = sivDeputyBattalionBusiness;
        this.sivInTheMarket = sivInTheMarket;
        this.sivMainBusiness = sivMainBusiness;
        this.sivUploadBusinessLicense = sivUploadBusinessLicense;
        this.sivWorkingTime = sivWorkingTime;
        this.slivAdvanceOrderDeposit = slivAdvanceOrderDeposit;
        this.slivAge = slivAge;
        this.slivRealName = slivRealName;
        this.slivServiceFeeChargeRange = slivServiceFeeChargeRange;
        this.tvBrokerAgreement = tvBrokerAgreement;
        this.tvCommit = tvCommit;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyAsBrokerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching; the
        // root stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyAsBrokerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so this method can return the layout's own
        // root; parent only supplies layout params, and attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_apply_as_broker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyAsBrokerBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is missing
        String missingId;
        // Lookups follow alphabetical field order and stop at the first null; for example, if
        // siv_mainBusiness is absent, ivSelectedTag through sivInTheMarket resolve, missingId is
        // set to "sivMainBusiness", and the remaining nine views are not searched.
        missingId: {
            missingId = "ivSelectedTag";
            ImageView ivSelectedTag = rootView.findViewById(R.id.iv_selectedTag);
            if (ivSelectedTag == null) {
                break missingId;
            }

            missingId = "llBrokerAgreementStatus";
            LinearLayout llBrokerAgreementStatus = rootView.findViewById(R.id.ll_brokerAgreementStatus);
            if (llBrokerAgreementStatus == null) {
                break missingId;
            }

            missingId = "sivDeputyBattalionBusiness";
            // The field name and ID differ only in prefix and separator
            // (sivDeputyBattalionBusiness versus siv_deputyBattalionBusiness); the error message
            // uses the field form.
            SelectorInputView sivDeputyBattalionBusiness = rootView.findViewById(R.id.siv_deputyBattalionBusiness);
            if (sivDeputyBattalionBusiness == null) {
                break missingId;
            }

            missingId = "sivInTheMarket";
            SelectorInputView sivInTheMarket = rootView.findViewById(R.id.siv_inTheMarket);
            if (sivInTheMarket == null) {
                break missingId;
            }

            missingId = "sivMainBusiness";
            SelectorInputView sivMainBusiness = rootView.findViewById(R.id.siv_mainBusiness);
            if (sivMainBusiness == null) {
                break missingId;
            }

            missingId = "sivUploadBusinessLicense";
            SelectorInputView sivUploadBusinessLicense = rootView.findViewById(R.id.siv_uploadBusinessLicense);
            if (sivUploadBusinessLicense == null) {
                break missingId;
            }

            missingId = "sivWorkingTime";
            SelectorInputView sivWorkingTime = rootView.findViewById(R.id.siv_workingTime);
            if (sivWorkingTime == null) {
                break missingId;
            }

            missingId = "slivAdvanceOrderDeposit";
            SingleLineInputView slivAdvanceOrderDeposit = rootView.findViewById(R.id.sliv_advanceOrderDeposit);
            if (slivAdvanceOrderDeposit == null) {
                break missingId;
            }

            missingId = "slivAge";
            SingleLineInputView slivAge = rootView.findViewById(R.id.sliv_age);
            if (slivAge == null) {
                break missingId;
            }

            missingId = "slivRealName";
            SingleLineInputView slivRealName = rootView.findViewById(R.id.sliv_realName);
            if (slivRealName == null) {
                break missingId;
            }

            missingId = "slivServiceFeeChargeRange";
            SingleLineInputView slivServiceFeeChargeRange = rootView.findViewById(R.id.sliv_serviceFeeChargeRange);
            if (slivServiceFeeChargeRange == null) {
                break missingId;
            }

            missingId = "tvBrokerAgreement";
            TextView tvBrokerAgreement = rootView.findViewById(R.id.tv_brokerAgreement);
            if (tvBrokerAgreement == null) {
                break missingId;
            }

            missingId = "tvCommit";
            TextView tvCommit = rootView.findViewById(R.id.tv_commit);
            if (tvCommit == null) {
                break missingId;
            }

            missingId = "tvTitleView";
            // Searching only under rootView keeps this lookup independent of the same tv_titleView
            // ID appearing in other layouts.
            TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
            if (tvTitleView == null) {
                break missingId;
            }

            // All fourteen views are non-null at this point; the root cast throws
            // ClassCastException when the layout's root is not a LinearLayout.
            return new ActivityApplyAsBrokerBinding((LinearLayout) rootView, ivSelectedTag,
                    llBrokerAgreementStatus, sivDeputyBattalionBusiness, sivInTheMarket,
                    sivMainBusiness, sivUploadBusinessLicense, sivWorkingTime,
                    slivAdvanceOrderDeposit, slivAge, slivRealName, slivServiceFeeChargeRange,
                    tvBrokerAgreement, tvCommit, tvTitleView);
        }
        // Only reachable through a break, so the message always names the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
