/*
 * Gives typed access to the activity_smart layout, whose root is a FrameLayout holding a WebView
 * under R.id.my_web. inflate builds the tree and calls bind, which returns a binding only if that
 * WebView is found and throws otherwise.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivitySmartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The layout must supply this view as a WebView (or a subclass) under R.id.my_web.
     */
    @NonNull
    public final WebView myWeb;

    private ActivitySmartBinding(@NonNull FrameLayout rootView, @NonNull WebView myWeb) {
        this.rootView = rootView;
        this.myWeb = myWeb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens in the addView call, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_smart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.my_web;
            missingId = "myWeb";
            WebView myWeb = rootView.findViewById(id);
            if (myWeb == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout, not the LinearLayout used by
            // the other layouts bound here.
            return new ActivitySmartBinding((FrameLayout) rootView, myWeb);
        }
        // The only possible message is "Missing required view with ID: myWeb", since there is just
        // one lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
