/*
 * Binds the activity_bank_card_delete layout to six typed, non-null view fields. Both inflate
 * methods end in bind, which looks the views up in declaration order under the given root and
 * builds the object only when all six exist. The first missing view instead raises a
 * NullPointerException carrying its field name. getRoot returns the LinearLayout root.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityBankCardDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btPhoneCode;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final CustomTextEditView editPaycode;

    @NonNull
    public final CustomTwoTextView text1;

    @NonNull
    public final CustomTwoTextView text2;

    /**
     * Private so that only bind, after all six lookups succeed, can create an instance.
     */
    private ActivityBankCardDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
            @NonNull Button btSubmit, @NonNull EditText editCode,
            @NonNull CustomTextEditView editPaycode, @NonNull CustomTwoTextView text1,
            @NonNull CustomTwoTextView text2) {
        this.rootView = rootView;
        this.btPhoneCode = btPhoneCode;
        this.btSubmit = btSubmit;
        this.editCode = editCode;
        this.editPaycode = editPaycode;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankCardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, with attachToRoot false, so the result is
        // always the layout's own root. That root is then added to parent when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_bank_card_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardDeleteBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups run top to bottom, and the first null breaks out of this block, skipping the
        // return below; later views are not looked up at all.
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

            missingId = "editCode";
            EditText editCode = (EditText) rootView.findViewById(R.id.edit_code);
            if (editCode == null) {
                break missingId;
            }

            missingId = "editPaycode";
            // edit_paycode must be a CustomTextEditView, while editCode above is a plain EditText;
            // a type mismatch in the XML throws ClassCastException at the cast, not the
            // missing-view error.
            CustomTextEditView editPaycode = (CustomTextEditView) rootView.findViewById(R.id.edit_paycode);
            if (editPaycode == null) {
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

            // Reached only with all six views present; casting the root to LinearLayout last means
            // a root of another type fails here with ClassCastException.
            return new ActivityBankCardDeleteBinding((LinearLayout) rootView, btPhoneCode, btSubmit,
                    editCode, editPaycode, text1, text2);
        }
        // Only reached by a break; for example, a layout without text_2 gives "Missing required
        // view with ID: text2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
