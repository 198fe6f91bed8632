/*
 * Gives typed access to the activity_settle_off layout. inflate builds the view tree, and bind
 * collects its seven required children by id into final fields, throwing if any is absent. Besides
 * a container and text views, the binding holds a RecyclerView and an EditText, and the layout
 * must supply views of exactly those types under the matching ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * The public fields mirror the layout ids in camel case, for example tv_forgot becomes tvForgot.
 * The root is exposed only through getRoot.
 */
public final class ActivitySettleOffBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvForgot;

    @NonNull
    public final TextView tvNums;

    /**
     * tvPay has type EditText rather than TextView, so the view under R.id.tv_pay must be an
     * EditText for the assignment in bind to hold.
     */
    @NonNull
    public final EditText tvPay;

    @NonNull
    public final TextView tvSubmit;

    private ActivitySettleOffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBottom,
            @NonNull RecyclerView recycle, @NonNull TextView tvAmount, @NonNull TextView tvForgot,
            @NonNull TextView tvNums, @NonNull EditText tvPay, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.linearBottom = linearBottom;
        this.recycle = recycle;
        this.tvAmount = tvAmount;
        this.tvForgot = tvForgot;
        this.tvNums = tvNums;
        this.tvPay = tvPay;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettleOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettleOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by addView below when
        // attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.activity_settle_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettleOffBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup sets missingId first. A break out of this block therefore leaves the name of
        // the first absent view, checked in the order linearBottom, recycle, tvAmount, tvForgot,
        // tvNums, tvPay, tvSubmit.
        missingId: {
            id = R.id.linear_bottom;
            missingId = "linearBottom";
            LinearLayout linearBottom = rootView.findViewById(id);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.recycle;
            missingId = "recycle";
            RecyclerView recycle = rootView.findViewById(id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_forgot;
            missingId = "tvForgot";
            TextView tvForgot = rootView.findViewById(id);
            if (tvForgot == null) {
                break missingId;
            }

            id = R.id.tv_nums;
            missingId = "tvNums";
            TextView tvNums = rootView.findViewById(id);
            if (tvNums == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            missingId = "tvPay";
            EditText tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // All seven children were found. The cast requires the layout root to be a
            // LinearLayout.
            return new ActivitySettleOffBinding((LinearLayout) rootView, linearBottom, recycle, tvAmount,
                    tvForgot, tvNums, tvPay, tvSubmit);
        }
        // Only the first missing id is reported. For example, a layout without R.id.recycle gives
        // "Missing required view with ID: recycle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
