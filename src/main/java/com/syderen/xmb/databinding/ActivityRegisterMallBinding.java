/*
 * Wraps an inflated LinearLayout-rooted view tree and holds twelve required children: a Button,
 * three EditTexts, three ImageViews, a CheckBox and four TextViews. Both inflate overloads build
 * R.layout.activity_register_mall and pass the root to bind. bind looks up each child by ID in a
 * fixed order and calls the private constructor only when all twelve are found. Otherwise it
 * throws a NullPointerException that names the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * 商城注册页面
 */
public final class ActivityRegisterMallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final EditText etRecommendCode;

    @NonNull
    public final EditText etRegisteredCode;

    @NonNull
    public final EditText etRegisteredPhone;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView registerPhoneClear;

    @NonNull
    public final ImageView registerRdCodeClear;

    @NonNull
    public final TextView tvRecommendPerson;

    @NonNull
    public final TextView tvRegisteredNext;

    @NonNull
    public final TextView tvToLogin;

    /**
     * Typed as CheckBox, so its checked state can be read or set directly without a cast.
     */
    @NonNull
    public final CheckBox vAutomaticLog;

    @NonNull
    public final TextView vCheckMsg;

    private ActivityRegisterMallBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
            @NonNull EditText etRecommendCode, @NonNull EditText etRegisteredCode,
            @NonNull EditText etRegisteredPhone, @NonNull ImageView imageBack,
            @NonNull ImageView registerPhoneClear, @NonNull ImageView registerRdCodeClear,
            @NonNull TextView tvRecommendPerson, @NonNull TextView tvRegisteredNext,
            @NonNull TextView tvToLogin, @NonNull CheckBox vAutomaticLog,
            @NonNull TextView vCheckMsg) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.etRecommendCode = etRecommendCode;
        this.etRegisteredCode = etRegisteredCode;
        this.etRegisteredPhone = etRegisteredPhone;
        this.imageBack = imageBack;
        this.registerPhoneClear = registerPhoneClear;
        this.registerRdCodeClear = registerRdCodeClear;
        this.tvRecommendPerson = tvRecommendPerson;
        this.tvRegisteredNext = tvRegisteredNext;
        this.tvToLogin = tvToLogin;
        this.vAutomaticLog = vAutomaticLog;
        this.vCheckMsg = vCheckMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached until the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the explicit addView below rather than by the inflater; a
        // true value with a null parent fails at that call.
        View root = inflater.inflate(R.layout.activity_register_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterMallBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A failed lookup assigns missingId and breaks out of this labeled block, skipping the
        // return and reaching the throw after it.
        missingId: {
            // Lookups run in the order listed, so with both btn_getCode and vCheckMsg absent only
            // "btnGetCode" is reported.
            id = R.id.btn_getCode;
            Button btnGetCode = rootView.findViewById(id);
            if (btnGetCode == null) {
                missingId = "btnGetCode";
                break missingId;
            }

            id = R.id.et_recommendCode;
            EditText etRecommendCode = rootView.findViewById(id);
            if (etRecommendCode == null) {
                missingId = "etRecommendCode";
                break missingId;
            }

            id = R.id.et_registeredCode;
            EditText etRegisteredCode = rootView.findViewById(id);
            if (etRegisteredCode == null) {
                missingId = "etRegisteredCode";
                break missingId;
            }

            id = R.id.et_registeredPhone;
            EditText etRegisteredPhone = rootView.findViewById(id);
            if (etRegisteredPhone == null) {
                missingId = "etRegisteredPhone";
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                missingId = "imageBack";
                break missingId;
            }

            // Here the resource name and the field name are identical, whereas btn_getCode above
            // becomes btnGetCode; the error message always uses the field form.
            id = R.id.registerPhoneClear;
            ImageView registerPhoneClear = rootView.findViewById(id);
            if (registerPhoneClear == null) {
                missingId = "registerPhoneClear";
                break missingId;
            }

            id = R.id.registerRdCodeClear;
            ImageView registerRdCodeClear = rootView.findViewById(id);
            if (registerRdCodeClear == null) {
                missingId = "registerRdCodeClear";
                break missingId;
            }

            id = R.id.tv_recommendPerson;
            TextView tvRecommendPerson = rootView.findViewById(id);
            if (tvRecommendPerson == null) {
                missingId = "tvRecommendPerson";
                break missingId;
            }

            id = R.id.tv_registeredNext;
            TextView tvRegisteredNext = rootView.findViewById(id);
            if (tvRegisteredNext == null) {
                missingId = "tvRegisteredNext";
                break missingId;
            }

            id = R.id.tv_toLogin;
            TextView tvToLogin = rootView.findViewById(id);
            if (tvToLogin == null) {
                missingId = "tvToLogin";
                break missingId;
            }

            id = R.id.vAutomaticLog;
            // The assignment to a CheckBox makes findViewById cast the result, so a view of
            // another class under vAutomaticLog throws a ClassCastException here instead of the
            // missing-view error.
            CheckBox vAutomaticLog = rootView.findViewById(id);
            if (vAutomaticLog == null) {
                missingId = "vAutomaticLog";
                break missingId;
            }

            id = R.id.vCheckMsg;
            TextView vCheckMsg = rootView.findViewById(id);
            if (vCheckMsg == null) {
                missingId = "vCheckMsg";
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed; a root that is not a
            // LinearLayout then fails with a ClassCastException.
            return new ActivityRegisterMallBinding((LinearLayout) rootView, btnGetCode,
                    etRecommendCode, etRegisteredCode, etRegisteredPhone, imageBack,
                    registerPhoneClear, registerRdCodeClear, tvRecommendPerson, tvRegisteredNext,
                    tvToLogin, vAutomaticLog, vCheckMsg);
        }
        // missingId is assigned on every break path, so the message always ends in a field name,
        // for example "Missing required view with ID: tvToLogin" when tv_toLogin is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
