/*
 * Gives typed access to the activity_success layout: a LinearLayout root with one Button and three
 * TextViews. inflate builds the tree and passes it to bind, which looks up the four ids in order,
 * returns a binding holding them in final fields, and throws naming the first one not found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivitySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private ActivitySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit, @NonNull TextView tv,
            @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccessBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Every failed null check breaks to the throw below, and missingId is set just before each
        // lookup.
        missingId: {
            id = R.id.bt_submit;
            missingId = "btSubmit";
            Button btSubmit = rootView.findViewById(id);
            if (btSubmit == null) {
                break missingId;
            }

            // These ids are R.id.tv, R.id.tv1 and R.id.tv2, with no underscore, unlike tv_1 in the
            // settle detail layout, so each field name equals its id name.
            id = R.id.tv;
            missingId = "tv";
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv1;
            missingId = "tv1";
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            missingId = "tv2";
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // All four views were found. The cast requires the root to be a LinearLayout.
            return new ActivitySuccessBinding((LinearLayout) rootView, btSubmit, tv, tv1, tv2);
        }
        // Only the first miss is reported. For example, a tree without R.id.tv1 gives "Missing
        // required view with ID: tv1" even if tv2 is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
