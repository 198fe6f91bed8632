/*
 * Gives typed access to the fourteen views of the activity_addcar layout. These are two
 * LinearLayout containers, an EditText, three selector inputs, two single-line inputs, five
 * TextViews and a TitleView. Both inflate overloads end in bind, which looks up each view by ID
 * within the given root. If any lookup fails, bind throws instead of returning a partly filled
 * binding. The resulting fields are final and set once by the private constructor, so the binding
 * reflects exactly the tree it was made from.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * 添加车辆
 */
public final class ActivityAddcarBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; the caller places this view, not the binding,
     * on screen.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addCarRe;

    @NonNull
    public final LinearLayout carRe;

    @NonNull
    public final EditText etCarfee;

    @NonNull
    public final SelectorInputView sivEndDate;

    @NonNull
    public final SelectorInputView sivStartDate;

    @NonNull
    public final SelectorInputView sivTransportCard;

    @NonNull
    public final SingleLineInputView slivNum;

    @NonNull
    public final SingleLineInputView slivTotalamount;

    @NonNull
    public final TextView tvConfirmRelease;

    @NonNull
    public final TextView tvDepositFee;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvOrderamount;

    @NonNull
    public final TextView tvPl;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Fourteen views plus the root are passed by position, and many share a type (five TextView,
     * three SelectorInputView), so the order here and in bind's call must stay aligned or fields
     * would point at the wrong views.
     */
    private ActivityAddcarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addCarRe, @NonNull LinearLayout carRe, @NonNull EditText etCarfee,
            @NonNull SelectorInputView sivEndDate, @NonNull SelectorInputView sivStartDate,
            @NonNull SelectorInputView sivTransportCard, @NonNull SingleLineInputView slivNum,
            @NonNull SingleLineInputView slivTotalamount, @NonNull TextView tvConfirmRelease,
            @NonNull TextView tvDepositFee, @NonNull TextView tvFee, @NonNull TextView tvOrderamount,
            @NonNull TextView tvPl, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.addCarRe = addCarRe;
        this.carRe = carRe;
        this.etCarfee = etCarfee;
        this.sivEndDate = sivEndDate;
        this.sivStartDate = sivStartDate;
        this.sivTransportCard = sivTransportCard;
        this.slivNum = slivNum;
        this.slivTotalamount = slivTotalamount;
        this.tvConfirmRelease = tvConfirmRelease;
        this.tvDepositFee = tvDepositFee;
        this.tvFee = tvFee;
        this.tvOrderamount = tvOrderamount;
        this.tvPl = tvPl;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddcarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddcarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the result the layout root itself; if
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_addcar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddcarBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is missing
        String missingId;
        // Each lookup overwrites missingId with its field name first; if only tv_fee is absent,
        // the first ten lookups succeed, missingId becomes "tvFee", the null check breaks out, and
        // tv_orderamount, tv_pl and tv_titleView are never searched.
        missingId: {
            missingId = "addCarRe";
            // addCarRe and carRe use IDs spelled exactly like their fields, while the later IDs
            // use prefixed forms such as et_carfee, so a rename in the layout has to match the
            // R.id used here.
            LinearLayout addCarRe = rootView.findViewById(R.id.addCarRe);
            if (addCarRe == null) {
                break missingId;
            }

            missingId = "carRe";
            LinearLayout carRe = rootView.findViewById(R.id.carRe);
            if (carRe == null) {
                break missingId;
            }

            missingId = "etCarfee";
            EditText etCarfee = rootView.findViewById(R.id.et_carfee);
            if (etCarfee == null) {
                break missingId;
            }

            missingId = "sivEndDate";
            SelectorInputView sivEndDate = rootView.findViewById(R.id.siv_endDate);
            if (sivEndDate == null) {
                break missingId;
            }

            missingId = "sivStartDate";
            SelectorInputView sivStartDate = rootView.findViewById(R.id.siv_startDate);
            if (sivStartDate == null) {
                break missingId;
            }

            missingId = "sivTransportCard";
            SelectorInputView sivTransportCard = rootView.findViewById(R.id.siv_transportCard);
            if (sivTransportCard == null) {
                break missingId;
            }

            missingId = "slivNum";
            SingleLineInputView slivNum = rootView.findViewById(R.id.sliv_num);
            if (slivNum == null) {
                break missingId;
            }

            missingId = "slivTotalamount";
            SingleLineInputView slivTotalamount = rootView.findViewById(R.id.sliv_totalamount);
            if (slivTotalamount == null) {
                break missingId;
            }

            missingId = "tvConfirmRelease";
            TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
            if (tvConfirmRelease == null) {
                break missingId;
            }

            missingId = "tvDepositFee";
            TextView tvDepositFee = rootView.findViewById(R.id.tv_depositFee);
            if (tvDepositFee == null) {
                break missingId;
            }

            missingId = "tvFee";
            TextView tvFee = rootView.findViewById(R.id.tv_fee);
            if (tvFee == null) {
                break missingId;
            }

            missingId = "tvOrderamount";
            TextView tvOrderamount = rootView.findViewById(R.id.tv_orderamount);
            if (tvOrderamount == null) {
                break missingId;
            }

            missingId = "tvPl";
            TextView tvPl = rootView.findViewById(R.id.tv_pl);
            if (tvPl == null) {
                break missingId;
            }

            missingId = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
            if (tvTitleView == null) {
                break missingId;
            }

            // Only reached after all fourteen checks pass; casting the root throws
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityAddcarBinding((LinearLayout) rootView, addCarRe, carRe, etCarfee,
                    sivEndDate, sivStartDate, sivTransportCard, slivNum, slivTotalamount,
                    tvConfirmRelease, tvDepositFee, tvFee, tvOrderamount, tvPl, tvTitleView);
        }
        // Reached only through a break, so missingId always holds the name set just before the
        // failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
