/*
 * Exposes the fourteen child views of the activity_herdsman_appoint layout as public final fields
 * under a LinearLayout root. They are two CustomTextEditView inputs, three CustomTwoTextView rows,
 * a RecyclerView, a RadioButton, an ImageView, a RelativeLayout, a LinearLayout and four
 * TextViews. The inflate overloads build the view tree and delegate to bind, which checks each id
 * in declaration order. The instance is constructed only when none is missing. Nothing here sets
 * text, listeners or adapters; the fields only hand out the views.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityHerdsmanAppointBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other fields are views found under it by findViewById.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextEditView editNum;

    @NonNull
    public final CustomTextEditView editPosition;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final RelativeLayout relativeRecord;

    @NonNull
    public final RecyclerView superRecords;

    @NonNull
    public final CustomTwoTextView textName;

    @NonNull
    public final CustomTwoTextView textPhone;

    @NonNull
    public final CustomTwoTextView textTime;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvNums;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameter order mirrors the field order, and bind passes the found views by position.
     * Swapping two same-typed arguments, such as tvNums and tvSubmit, would still compile yet bind
     * the wrong views.
     */
    private ActivityHerdsmanAppointBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextEditView editNum, @NonNull CustomTextEditView editPosition,
            @NonNull ImageView image, @NonNull LinearLayout linearBottom,
            @NonNull RadioButton rbYes, @NonNull RelativeLayout relativeRecord,
            @NonNull RecyclerView superRecords, @NonNull CustomTwoTextView textName,
            @NonNull CustomTwoTextView textPhone, @NonNull CustomTwoTextView textTime,
            @NonNull TextView tvAll, @NonNull TextView tvNums, @NonNull TextView tvSubmit,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.editNum = editNum;
        this.editPosition = editPosition;
        this.image = image;
        this.linearBottom = linearBottom;
        this.rbYes = rbYes;
        this.relativeRecord = relativeRecord;
        this.superRecords = superRecords;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textTime = textTime;
        this.tvAll = tvAll;
        this.tvNums = tvNums;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHerdsmanAppointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHerdsmanAppointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, addView attaches afterwards and
        // needs a non-null parent, otherwise it throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_herdsman_appoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHerdsmanAppointBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // Labeled block: every lookup below either succeeds and falls through, or breaks to the
        // throw after the block. The return is reached only when all fourteen views exist.
        missingId: {
            missingId = "editNum";
            // findViewById is generic, so each assignment casts the result. An element whose class
            // does not match the field type throws ClassCastException here rather than breaking to
            // the throw.
            CustomTextEditView editNum = rootView.findViewById(R.id.edit_num);
            if (editNum == null) {
                break missingId;
            }

            missingId = "editPosition";
            CustomTextEditView editPosition = rootView.findViewById(R.id.edit_position);
            if (editPosition == null) {
                break missingId;
            }

            // findViewById returns the first view with this id in a depth-first search from
            // rootView, so a second view with the same id deeper down is not reached.
            missingId = "image";
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingId = "linearBottom";
            LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
            if (linearBottom == null) {
                break missingId;
            }

            missingId = "rbYes";
            RadioButton rbYes = rootView.findViewById(R.id.rb_yes);
            if (rbYes == null) {
                break missingId;
            }

            missingId = "relativeRecord";
            RelativeLayout relativeRecord = rootView.findViewById(R.id.relative_record);
            if (relativeRecord == null) {
                break missingId;
            }

            missingId = "superRecords";
            RecyclerView superRecords = rootView.findViewById(R.id.super_records);
            if (superRecords == null) {
                break missingId;
            }

            missingId = "textName";
            CustomTwoTextView textName = rootView.findViewById(R.id.text_name);
            if (textName == null) {
                break missingId;
            }

            missingId = "textPhone";
            CustomTwoTextView textPhone = rootView.findViewById(R.id.text_phone);
            if (textPhone == null) {
                break missingId;
            }

            missingId = "textTime";
            CustomTwoTextView textTime = rootView.findViewById(R.id.text_time);
            if (textTime == null) {
                break missingId;
            }

            // Example: with tv_all absent, missingId is "tvAll" at the break, the ten earlier
            // lookups have already succeeded, and tvNums, tvSubmit and tvTip are never searched.
            missingId = "tvAll";
            TextView tvAll = rootView.findViewById(R.id.tv_all);
            if (tvAll == null) {
                break missingId;
            }

            missingId = "tvNums";
            TextView tvNums = rootView.findViewById(R.id.tv_nums);
            if (tvNums == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityHerdsmanAppointBinding((LinearLayout) rootView, editNum, editPosition,
                    image, linearBottom, rbYes, relativeRecord, superRecords, textName, textPhone,
                    textTime, tvAll, tvNums, tvSubmit, tvTip);
        }
        // Reports the field name, for example tvTip rather than tv_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
