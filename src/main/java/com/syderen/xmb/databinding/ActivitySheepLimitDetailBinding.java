/*
 * Gives typed access to the activity_sheep_limit_detail layout, whose sixteen required children
 * are a Button, fifteen CustomTwoTextViews from the app's own views package and one TextView.
 * inflate builds the tree and always goes through bind. bind checks the ids one at a time in
 * field-name order and either returns a binding with every field set or throws naming the first
 * missing one. The returned object keeps no state beyond these final references and the root.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

/**
 * The fields are named after their ids in camel case. For example, text_bankcard becomes
 * textBankcard.
 */
public final class ActivitySheepLimitDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmit;

    /**
     * text1 to text12 come from ids text_1 to text_12 and must be CustomTwoTextView instances.
     * String-sort order puts text10 to text12 right after text1.
     */
    @NonNull
    public final CustomTwoTextView text1;

    @NonNull
    public final CustomTwoTextView text10;

    @NonNull
    public final CustomTwoTextView text11;

    @NonNull
    public final CustomTwoTextView text12;

    @NonNull
    public final CustomTwoTextView text2;

    @NonNull
    public final CustomTwoTextView text3;

    @NonNull
    public final CustomTwoTextView text4;

    @NonNull
    public final CustomTwoTextView text5;

    @NonNull
    public final CustomTwoTextView text6;

    @NonNull
    public final CustomTwoTextView text7;

    @NonNull
    public final CustomTwoTextView text8;

    @NonNull
    public final CustomTwoTextView text9;

    /**
     * textBank and textBankcard come from two separate ids, R.id.text_bank and R.id.text_bankcard,
     * and the layout must define both.
     */
    @NonNull
    public final CustomTwoTextView textBank;

    @NonNull
    public final CustomTwoTextView textBankcard;

    @NonNull
    public final TextView tvAmount;

    /**
     * The constructor takes the root plus sixteen children. It is private, so bind is the only way
     * in, and every argument reaching it has passed a null check.
     */
    private ActivitySheepLimitDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
            @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text10, @NonNull CustomTwoTextView text11,
            @NonNull CustomTwoTextView text12, @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
            @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5, @NonNull CustomTwoTextView text6,
            @NonNull CustomTwoTextView text7, @NonNull CustomTwoTextView text8, @NonNull CustomTwoTextView text9,
            @NonNull CustomTwoTextView textBank, @NonNull CustomTwoTextView textBankcard,
            @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.textBank = textBank;
        this.textBankcard = textBankcard;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view given to bind, typed as LinearLayout because bind casts to that
        // type.
        return rootView;
    }

    @NonNull
    public static ActivitySheepLimitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySheepLimitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params. Attaching waits for the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_sheep_limit_detail, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySheepLimitDetailBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A labeled block gives every failed lookup one exit: break skips the return and lands on
        // the throw.
        missingId: {
            id = R.id.bt_submit;
            missingId = "btSubmit";
            Button btSubmit = rootView.findViewById(id);
            if (btSubmit == null) {
                break missingId;
            }

            // missingId is set before the lookup, so a null here leaves "text1" as the reported
            // name.
            id = R.id.text_1;
            missingId = "text1";
            CustomTwoTextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            // text10 is checked right after text1 and before text2. If text_10 and text_2 were
            // both absent, the exception would name text10.
            id = R.id.text_10;
            missingId = "text10";
            CustomTwoTextView text10 = rootView.findViewById(id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text_11;
            missingId = "text11";
            CustomTwoTextView text11 = rootView.findViewById(id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.text_12;
            missingId = "text12";
            CustomTwoTextView text12 = rootView.findViewById(id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text_2;
            missingId = "text2";
            CustomTwoTextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            missingId = "text3";
            CustomTwoTextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text_4;
            missingId = "text4";
            CustomTwoTextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text_5;
            missingId = "text5";
            CustomTwoTextView text5 = rootView.findViewById(id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text_6;
            missingId = "text6";
            CustomTwoTextView text6 = rootView.findViewById(id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text_7;
            missingId = "text7";
            CustomTwoTextView text7 = rootView.findViewById(id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text_8;
            missingId = "text8";
            CustomTwoTextView text8 = rootView.findViewById(id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.text_9;
            missingId = "text9";
            CustomTwoTextView text9 = rootView.findViewById(id);
            if (text9 == null) {
                break missingId;
            }

            // textBank is checked before textBankcard. A layout with only one of the two ids fails
            // on the other.
            id = R.id.text_bank;
            missingId = "textBank";
            CustomTwoTextView textBank = rootView.findViewById(id);
            if (textBank == null) {
                break missingId;
            }

            id = R.id.text_bankcard;
            missingId = "textBankcard";
            CustomTwoTextView textBankcard = rootView.findViewById(id);
            if (textBankcard == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. A root that is not a LinearLayout
            // makes the cast throw ClassCastException.
            return new ActivitySheepLimitDetailBinding((LinearLayout) rootView, btSubmit, text1, text10,
                    text11, text12, text2, text3, text4, text5, text6, text7, text8, text9, textBank, textBankcard,
                    tvAmount);
        }
        // For example, a tree without R.id.bt_submit fails on the very first lookup with "Missing
        // required view with ID: btSubmit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
