/*
 * Gives typed access to the views of the activity_account_safe layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds two LinearLayout rows and a TitleView
 * by ID and stores them, with the root, in final fields. Because every path to an instance goes
 * through bind's checks, each field of a returned binding is non-null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

/**
 * 账号安全
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCancellation;

    @NonNull
    public final LinearLayout llChangePassword;

    @NonNull
    public final TitleView tvTitleView;

    /**
     * Private, so an instance can only come from bind, after all three lookups have succeeded.
     */
    private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCancellation, @NonNull LinearLayout llChangePassword,
            @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.llCancellation = llCancellation;
        this.llChangePassword = llChangePassword;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // parent, while parent (when given) still supplies its layout params; attaching is done by
        // hand next, and attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is missing
        String missingId;
        // Each step records its field name before its lookup, so a failed check breaks out
        // carrying the first missing view's name; with ll_cancellation present but
        // ll_changePassword absent, the message ends in "llChangePassword".
        missingId: {
            missingId = "llCancellation";
            LinearLayout llCancellation = rootView.findViewById(R.id.ll_cancellation);
            if (llCancellation == null) {
                break missingId;
            }

            missingId = "llChangePassword";
            LinearLayout llChangePassword = rootView.findViewById(R.id.ll_changePassword);
            if (llChangePassword == null) {
                break missingId;
            }

            missingId = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
            if (tvTitleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityAccountSafeBinding((LinearLayout) rootView, llCancellation,
                    llChangePassword, tvTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
