/*
 * Inflates or wraps the fragment_message_mall layout and exposes its message list and title view
 * as non-null final fields. inflate builds the tree and passes it to bind, which finds both views
 * by id before calling the private constructor.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class FragmentMessageMallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final TitleView tvTitleView;

    private FragmentMessageMallBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMessage, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.rvMessage = rvMessage;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams, but attachment happens separately, so a non-null
        // parent is required only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_message_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageMallBinding bind(@NonNull View rootView) {
        // Each lookup records its field name and breaks out of the block when the view is absent.
        int id;
        String missingName;
        missingId: {
            id = R.id.rv_message;
            missingName = "rvMessage";
            RecyclerView rvMessage = rootView.findViewById(id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.tv_titleView;
            missingName = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; reached only after both lookups return
            // views.
            return new FragmentMessageMallBinding((LinearLayout) rootView, rvMessage, tvTitleView);
        }
        // If rv_message is absent, the message reads "Missing required view with ID: rvMessage",
        // and tv_titleView is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
