/*
 * Wraps an inflated LinearLayout-rooted view tree and holds ten required children: two CheckBoxes,
 * two EditTexts, three ImageViews, two nested LinearLayouts and a TextView. Both inflate overloads
 * build R.layout.activity_register_next and pass the root to bind. bind looks up each ID in a
 * fixed order and returns a binding only when all ten are found. A missing view instead makes it
 * throw a NullPointerException naming the field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * 二次注册页面
 */
public final class ActivityRegisterNextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkPassword;

    @NonNull
    public final CheckBox checkPasswordConfirm;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordConfirm;

    @NonNull
    public final ImageView imageBack;

    /**
     * A LinearLayout inside the LinearLayout root; because findViewById searches all descendants,
     * this and passwordLoginRe2 may sit at any depth in the tree.
     */
    @NonNull
    public final LinearLayout passwordLoginRe;

    @NonNull
    public final LinearLayout passwordLoginRe2;

    @NonNull
    public final ImageView pswClear;

    @NonNull
    public final ImageView pswClear2;

    @NonNull
    public final TextView tvRegistered;

    /**
     * Private, so instances exist only after bind has found every view non-null.
     */
    private ActivityRegisterNextBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkPassword, @NonNull CheckBox checkPasswordConfirm,
            @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
            @NonNull ImageView imageBack, @NonNull LinearLayout passwordLoginRe,
            @NonNull LinearLayout passwordLoginRe2, @NonNull ImageView pswClear,
            @NonNull ImageView pswClear2, @NonNull TextView tvRegistered) {
        this.rootView = rootView;
        this.checkPassword = checkPassword;
        this.checkPasswordConfirm = checkPasswordConfirm;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.imageBack = imageBack;
        this.passwordLoginRe = passwordLoginRe;
        this.passwordLoginRe2 = passwordLoginRe2;
        this.pswClear = pswClear;
        this.pswClear2 = pswClear2;
        this.tvRegistered = tvRegistered;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params; the
        // caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the addView below does, and it requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterNextBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failed lookup sets missingId and breaks out of this labeled block to the throw
        // after it, skipping the return.
        missingId: {
            id = R.id.check_password;
            CheckBox checkPassword = rootView.findViewById(id);
            if (checkPassword == null) {
                missingId = "checkPassword";
                break missingId;
            }

            // Underscores in the resource name are dropped and the next letter capitalised for the
            // field, so check_password_confirm is reported as "checkPasswordConfirm".
            id = R.id.check_password_confirm;
            CheckBox checkPasswordConfirm = rootView.findViewById(id);
            if (checkPasswordConfirm == null) {
                missingId = "checkPasswordConfirm";
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                missingId = "etPassword";
                break missingId;
            }

            id = R.id.et_passwordConfirm;
            EditText etPasswordConfirm = rootView.findViewById(id);
            if (etPasswordConfirm == null) {
                missingId = "etPasswordConfirm";
                break missingId;
            }

            // The ActivityRegisterMallBinding also looks up image_back; each bind searches only
            // its own root, so the two layouts can use that ID without clashing.
            id = R.id.image_back;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                missingId = "imageBack";
                break missingId;
            }

            id = R.id.password_loginRe;
            LinearLayout passwordLoginRe = rootView.findViewById(id);
            if (passwordLoginRe == null) {
                missingId = "passwordLoginRe";
                break missingId;
            }

            id = R.id.password_loginRe2;
            LinearLayout passwordLoginRe2 = rootView.findViewById(id);
            if (passwordLoginRe2 == null) {
                missingId = "passwordLoginRe2";
                break missingId;
            }

            id = R.id.pswClear;
            ImageView pswClear = rootView.findViewById(id);
            if (pswClear == null) {
                missingId = "pswClear";
                break missingId;
            }

            id = R.id.pswClear2;
            ImageView pswClear2 = rootView.findViewById(id);
            if (pswClear2 == null) {
                missingId = "pswClear2";
                break missingId;
            }

            id = R.id.tv_registered;
            TextView tvRegistered = rootView.findViewById(id);
            if (tvRegistered == null) {
                missingId = "tvRegistered";
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root must be a LinearLayout or this
            // cast throws a ClassCastException.
            return new ActivityRegisterNextBinding((LinearLayout) rootView, checkPassword,
                    checkPasswordConfirm, etPassword, etPasswordConfirm, imageBack,
                    passwordLoginRe, passwordLoginRe2, pswClear, pswClear2, tvRegistered);
        }
        // missingId is set on every break path, so a missing tv_registered yields "Missing
        // required view with ID: tvRegistered".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
