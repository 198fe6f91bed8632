/*
 * Wraps the activity_help_introduce layout, whose LinearLayout root holds a Button and an
 * ImageView that bind looks up by id. Both inflate overloads create the tree and route it through
 * bind. Every instance therefore comes from bind and exposes getRoot plus the two public view
 * fields.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityHelpIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btHelp;

    @NonNull
    public final ImageView imageBack;

    private ActivityHelpIntroduceBinding(@NonNull LinearLayout rootView, @NonNull Button btHelp,
            @NonNull ImageView imageBack) {
        this.rootView = rootView;
        this.btHelp = btHelp;
        this.imageBack = imageBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_help_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpIntroduceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            // btHelp is checked before imageBack, so if both are missing the message names btHelp.
            missingId = "btHelp";
            Button btHelp = rootView.findViewById(R.id.bt_help);
            if (btHelp == null) {
                break missingId;
            }

            missingId = "imageBack";
            ImageView imageBack = rootView.findViewById(R.id.image_back);
            if (imageBack == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException when bind is given a view
            // of another type.
            return new ActivityHelpIntroduceBinding((LinearLayout) rootView, btHelp, imageBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
