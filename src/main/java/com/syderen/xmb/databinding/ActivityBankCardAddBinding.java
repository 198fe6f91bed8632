/*
 * Turns the activity_bank_card_add layout into an object with one typed, non-null field per child
 * view, so callers reach its 28 views without looking them up again. A caller can use either
 * inflate method, which creates the view tree and hands its root to bind, or can call bind on a
 * tree it already has. bind fetches the views in a fixed order and builds the object only after
 * every lookup has succeeded. The first view it cannot find ends the process with a
 * NullPointerException naming that field. getRoot then returns the top LinearLayout, whose subtree
 * holds all the bound views.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.wang.autolayout.AutoRadioGroup;

/**
 * The class holds nothing but view references, all final, so a binding stays tied to the single
 * view tree it was built from; binding a fresh tree needs another bind call.
 */
public final class ActivityBankCardAddBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is set once by the constructor from the matching lookup in bind, in
     * the order declared here.
     */
    @NonNull
    public final Button btAreaBank;

    @NonNull
    public final Button btOpen;

    @NonNull
    public final Button btPhoneCode;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final CustomTextEditView editAreaBank;

    @NonNull
    public final EditText editAreaBankKey;

    @NonNull
    public final CustomTextEditView editBank;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final CustomTextEditView editEmail;

    @NonNull
    public final CustomTextEditView editPhone;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView line;

    @NonNull
    public final LinearLayout linearBank;

    @NonNull
    public final LinearLayout linearBankInfo;

    @NonNull
    public final RadioButton rbNormal;

    @NonNull
    public final RadioButton rbSpecial;

    @NonNull
    public final RelativeLayout relativeCardType;

    @NonNull
    public final RelativeLayout relativeSelectBack;

    @NonNull
    public final AutoRadioGroup rg;

    @NonNull
    public final CustomTextEditView text1;

    @NonNull
    public final CustomTextEditView text2;

    @NonNull
    public final CustomTwoTextView textAccountName;

    @NonNull
    public final CustomTwoTextView textAccountNo;

    @NonNull
    public final CustomTwoTextView textArea;

    @NonNull
    public final CustomTwoTextView textAreaBank;

    @NonNull
    public final CustomTwoTextView textDate;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvTip;

    /**
     * Private so that bind, after every lookup has passed, is the only way to create an instance;
     * the arguments are stored as given, with no checks of their own.
     */
    private ActivityBankCardAddBinding(@NonNull LinearLayout rootView, @NonNull Button btAreaBank,
            @NonNull Button btOpen, @NonNull Button btPhoneCode, @NonNull Button btSubmit,
            @NonNull CustomTextEditView editAreaBank, @NonNull EditText editAreaBankKey,
            @NonNull CustomTextEditView editBank, @NonNull EditText editCode,
            @NonNull CustomTextEditView editEmail, @NonNull CustomTextEditView editPhone,
            @NonNull ImageView image, @NonNull TextView line, @NonNull LinearLayout linearBank,
            @NonNull LinearLayout linearBankInfo, @NonNull RadioButton rbNormal,
            @NonNull RadioButton rbSpecial, @NonNull RelativeLayout relativeCardType,
            @NonNull RelativeLayout relativeSelectBack, @NonNull AutoRadioGroup rg,
            @NonNull CustomTextEditView text1, @NonNull CustomTextEditView text2,
            @NonNull CustomTwoTextView textAccountName, @NonNull CustomTwoTextView textAccountNo,
            @NonNull CustomTwoTextView textArea, @NonNull CustomTwoTextView textAreaBank,
            @NonNull CustomTwoTextView textDate, @NonNull TextView tvBank, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btAreaBank = btAreaBank;
        this.btOpen = btOpen;
        this.btPhoneCode = btPhoneCode;
        this.btSubmit = btSubmit;
        this.editAreaBank = editAreaBank;
        this.editAreaBankKey = editAreaBankKey;
        this.editBank = editBank;
        this.editCode = editCode;
        this.editEmail = editEmail;
        this.editPhone = editPhone;
        this.image = image;
        this.line = line;
        this.linearBank = linearBank;
        this.linearBankInfo = linearBankInfo;
        this.rbNormal = rbNormal;
        this.rbSpecial = rbSpecial;
        this.relativeCardType = relativeCardType;
        this.relativeSelectBack = relativeSelectBack;
        this.rg = rg;
        this.text1 = text1;
        this.text2 = text2;
        this.textAccountName = textAccountName;
        this.textAccountNo = textAccountNo;
        this.textArea = textArea;
        this.textAreaBank = textAreaBank;
        this.textDate = textDate;
        this.tvBank = tvBank;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout attributes on the XML root that depend
     * on a container are not resolved.
     */
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since parent.addView is then called on it
     * and would throw NullPointerException.
     */
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when parent is given. parent only supplies
        // layout params here, and attaching happens in the next step, so inflate yields the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_bank_card_add, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so if a lookup fails, the root has already been added
            // to parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root, or any view whose subtree contains all 28 IDs, and must
     * itself be a LinearLayout; findViewById searches rootView and its descendants.
     */
    @NonNull
    public static ActivityBankCardAddBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each step records its field name first, then breaks out of this labeled block when the
        // lookup returns null; breaking skips the return and falls to the throw with the name last
        // recorded. Lookups stop at the first miss, so if both btOpen and btSubmit are absent, the
        // message names only btOpen.
        missingId: {
            missingId = "btAreaBank";
            // The cast is checked only at run time: a view with this ID that is not a Button
            // throws ClassCastException rather than the missing-view exception.
            Button btAreaBank = (Button) rootView.findViewById(R.id.bt_area_bank);
            if (btAreaBank == null) {
                break missingId;
            }

            missingId = "btOpen";
            Button btOpen = (Button) rootView.findViewById(R.id.bt_open);
            if (btOpen == null) {
                break missingId;
            }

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

            missingId = "editAreaBank";
            // Looked up by edit_Area_bank, the only ID in this file with an upper-case letter; the
            // name reported on failure is still editAreaBank.
            CustomTextEditView editAreaBank = (CustomTextEditView) rootView.findViewById(R.id.edit_Area_bank);
            if (editAreaBank == null) {
                break missingId;
            }

            missingId = "editAreaBankKey";
            EditText editAreaBankKey = (EditText) rootView.findViewById(R.id.edit_area_bank_key);
            if (editAreaBankKey == null) {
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

            missingId = "editEmail";
            CustomTextEditView editEmail = (CustomTextEditView) rootView.findViewById(R.id.edit_email);
            if (editEmail == null) {
                break missingId;
            }

            missingId = "editPhone";
            CustomTextEditView editPhone = (CustomTextEditView) rootView.findViewById(R.id.edit_phone);
            if (editPhone == null) {
                break missingId;
            }

            missingId = "image";
            ImageView image = (ImageView) rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingId = "line";
            TextView line = (TextView) rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "linearBank";
            LinearLayout linearBank = (LinearLayout) rootView.findViewById(R.id.linear_bank);
            if (linearBank == null) {
                break missingId;
            }

            missingId = "linearBankInfo";
            LinearLayout linearBankInfo = (LinearLayout) rootView.findViewById(R.id.linear_bank_info);
            if (linearBankInfo == null) {
                break missingId;
            }

            missingId = "rbNormal";
            RadioButton rbNormal = (RadioButton) rootView.findViewById(R.id.rb_normal);
            if (rbNormal == null) {
                break missingId;
            }

            missingId = "rbSpecial";
            RadioButton rbSpecial = (RadioButton) rootView.findViewById(R.id.rb_special);
            if (rbSpecial == null) {
                break missingId;
            }

            missingId = "relativeCardType";
            RelativeLayout relativeCardType = (RelativeLayout) rootView.findViewById(R.id.relative_card_type);
            if (relativeCardType == null) {
                break missingId;
            }

            missingId = "relativeSelectBack";
            RelativeLayout relativeSelectBack = (RelativeLayout) rootView.findViewById(R.id.relative_select_back);
            if (relativeSelectBack == null) {
                break missingId;
            }

            missingId = "rg";
            AutoRadioGroup rg = (AutoRadioGroup) rootView.findViewById(R.id.rg);
            if (rg == null) {
                break missingId;
            }

            missingId = "text1";
            // In this layout text_1 and text_2 must resolve to CustomTextEditView, and the five
            // text_* IDs after them to CustomTwoTextView; a different type in the XML fails at the
            // cast.
            CustomTextEditView text1 = (CustomTextEditView) rootView.findViewById(R.id.text_1);
            if (text1 == null) {
                break missingId;
            }

            missingId = "text2";
            CustomTextEditView text2 = (CustomTextEditView) rootView.findViewById(R.id.text_2);
            if (text2 == null) {
                break missingId;
            }

            missingId = "textAccountName";
            CustomTwoTextView textAccountName = (CustomTwoTextView) rootView.findViewById(R.id.text_account_name);
            if (textAccountName == null) {
                break missingId;
            }

            missingId = "textAccountNo";
            CustomTwoTextView textAccountNo = (CustomTwoTextView) rootView.findViewById(R.id.text_account_no);
            if (textAccountNo == null) {
                break missingId;
            }

            missingId = "textArea";
            CustomTwoTextView textArea = (CustomTwoTextView) rootView.findViewById(R.id.text_area);
            if (textArea == null) {
                break missingId;
            }

            missingId = "textAreaBank";
            CustomTwoTextView textAreaBank = (CustomTwoTextView) rootView.findViewById(R.id.text_area_bank);
            if (textAreaBank == null) {
                break missingId;
            }

            missingId = "textDate";
            CustomTwoTextView textDate = (CustomTwoTextView) rootView.findViewById(R.id.text_date);
            if (textDate == null) {
                break missingId;
            }

            missingId = "tvBank";
            TextView tvBank = (TextView) rootView.findViewById(R.id.tv_bank);
            if (tvBank == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned non-null, which is what makes every
            // @NonNull field hold. The root is cast to LinearLayout here, after the child lookups,
            // so a root of another type passes every lookup and then throws ClassCastException.
            return new ActivityBankCardAddBinding((LinearLayout) rootView, btAreaBank, btOpen,
                    btPhoneCode, btSubmit, editAreaBank, editAreaBankKey, editBank, editCode,
                    editEmail, editPhone, image, line, linearBank, linearBankInfo, rbNormal,
                    rbSpecial, relativeCardType, relativeSelectBack, rg, text1, text2,
                    textAccountName, textAccountNo, textArea, textAreaBank, textDate, tvBank, tvTip);
        }
        // Reached only through a break. The message uses the field name, not the resource name: a
        // missing tv_tip gives "Missing required view with ID: tvTip".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
