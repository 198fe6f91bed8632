/*
 * Binds a LinearLayout-rooted view tree to two SelectorInputView children and a TitleView, all of
 * them required. inflate builds R.layout.activity_realname_authentication and hands the root to
 * bind. bind searches each ID in order and throws a NullPointerException naming the first field it
 * cannot find; otherwise it builds the binding through the private constructor.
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
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.views.TitleView;

/**
 * The two SelectorInputView fields share a type, so only their IDs tell them apart; if the layout
 * swaps siv_personalInformation and siv_uploadIdPhoto, bind still succeeds but fills each field
 * with the other view.
 */
public final class ActivityRealnameAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SelectorInputView sivPersonalInformation;

    @NonNull
    public final SelectorInputView sivUploadIdPhoto;

    @NonNull
    public final TitleView tvTitleView;

    private ActivityRealnameAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull SelectorInputView sivPersonalInformation,
            @NonNull SelectorInputView sivUploadIdPhoto, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.sivPersonalInformation = sivPersonalInformation;
        this.sivUploadIdPhoto = sivUploadIdPhoto;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that addView below does the only attaching; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_realname_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealnameAuthenticationBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.siv_personalInformation;
            SelectorInputView sivPersonalInformation = rootView.findViewById(id);
            if (sivPersonalInformation == null) {
                missingId = "sivPersonalInformation";
                break missingId;
            }

            id = R.id.siv_uploadIdPhoto;
            SelectorInputView sivUploadIdPhoto = rootView.findViewById(id);
            if (sivUploadIdPhoto == null) {
                missingId = "sivUploadIdPhoto";
                break missingId;
            }

            id = R.id.tv_titleView;
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                missingId = "tvTitleView";
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must itself be a LinearLayout
            // or this cast throws a ClassCastException.
            return new ActivityRealnameAuthenticationBinding((LinearLayout) rootView,
                    sivPersonalInformation, sivUploadIdPhoto, tvTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
