/*
 * Binds the activity_bank_card_add_eb layout to ten typed view fields. Either inflate creates the
 * tree and passes its root to bind, or bind is called on an existing tree. bind looks the views up
 * in declaration order and constructs the object only when all ten are present; otherwise it
 * throws NullPointerException with the first missing field's name. The root must be a
 * LinearLayout, which getRoot later returns.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityBankCardAddEbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btPhoneCode;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final CustomTextEditView editBank;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image1;

    /**
     * Unlike text1 in the bank-card-add binding, this one is a CustomTwoTextView; the cast in bind
     * has to match this layout's XML.
     */
    @NonNull
    public final CustomTwoTextView text1;

    @NonNull
    public final CustomTwoTextView text2;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvType;

    /**
     * Only bind calls this, after every lookup has succeeded, so the fields are never null.
     */
    private ActivityBankCardAddEbBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
            @NonNull Button btSubmit, @NonNull CustomTextEditView editBank,
            @NonNull EditText editCode, @NonNull ImageView image, @NonNull ImageView image1,
            @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text2,
            @NonNull TextView tvBank, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btPhoneCode = btPhoneCode;
        this.btSubmit = btSubmit;
        this.editBank = editBank;
        this.editCode = editCode;
        this.image = image;
        this.image1 = image1;
        this.text1 = text1;
        this.text2 = text2;
        this.tvBank = tvBank;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankCardAddEbBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root's container-dependent layout
        // attributes go unresolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardAddEbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. parent, when given, only shapes the root's layout params,
        // and the explicit addView below does the attaching. A true attachToParent with a null
        // parent fails at that addView.
        View root = inflater.inflate(R.layout.activity_bank_card_add_eb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardAddEbBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // The first null lookup breaks here with missingId naming it, skipping the return. For
        // example, a tree holding the other nine IDs but not tv_type yields "Missing required view
        // with ID: tvType".
        missingId: {
            missingId = "btPhoneCode";
            Button btPhoneCode = (Button) rootView.findViewById(R.id.bt_phone_code);
            if (btPhoneCode == null) {
                break missingId;
            }

            missingId = "btSubmit";
            Button btSubmit = (Button) rootView.findViewById(R.id.bt_submit);
            if (btSubmit == null) {
                break missingId;
            }

            missingId = "editBank";
            CustomTextEditView editBank = (CustomTextEditView) rootView.findViewById(R.id.edit_bank);
            if (editBank == null) {
                break missingId;
            }

            missingId = "editCode";
            EditText editCode = (EditText) rootView.findViewById(R.id.edit_code);
            if (editCode == null) {
                break missingId;
            }

            missingId = "image";
            ImageView image = (ImageView) rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingId = "image1";
            // Its ID is image1, with no underscore, whereas text_1 and text_2 have one.
            ImageView image1 = (ImageView) rootView.findViewById(R.id.image1);
            if (image1 == null) {
                break missingId;
            }

            missingId = "text1";
            CustomTwoTextView text1 = (CustomTwoTextView) rootView.findViewById(R.id.text_1);
            if (text1 == null) {
                break missingId;
            }

            missingId = "text2";
            CustomTwoTextView text2 = (CustomTwoTextView) rootView.findViewById(R.id.text_2);
            if (text2 == null) {
                break missingId;
            }

            missingId = "tvBank";
            TextView tvBank = (TextView) rootView.findViewById(R.id.tv_bank);
            if (tvBank == null) {
                break missingId;
            }

            missingId = "tvType";
            TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            // Reached only if all ten views were found; the root's cast to LinearLayout is the
            // last check and throws ClassCastException for any other root type.
            return new ActivityBankCardAddEbBinding((LinearLayout) rootView, btPhoneCode, btSubmit,
                    editBank, editCode, image, image1, text1, text2, tvBank, tvType);
        }
        // Reached only by a break; concat appends the field name recorded just before the failing
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
