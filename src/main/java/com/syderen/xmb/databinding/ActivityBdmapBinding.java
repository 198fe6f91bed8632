/*
 * Binds the activity_bdmap layout, whose LinearLayout root contains a Baidu MapView, to five typed
 * view fields. Both inflate methods finish in bind, which looks the views up in declaration order
 * and creates the object only when all five are found. Otherwise it throws NullPointerException
 * naming the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.syderen.xmb.R;

public final class ActivityBdmapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.bmapView, the one ID in this file written in camel case rather than with
     * underscores.
     */
    @NonNull
    public final MapView bmapView;

    @NonNull
    public final RelativeLayout headBar;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private ActivityBdmapBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
            @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
            @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bmapView = bmapView;
        this.headBar = headBar;
        this.imageBack = imageBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBdmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBdmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. Attaching is left
        // to addView below, which needs a non-null parent when attachToParent is true. Inflating
        // here also constructs the MapView.
        View root = inflater.inflate(R.layout.activity_bdmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBdmapBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each lookup sets missingId before searching, so a null result breaks out with that
        // field's name and skips the return; later IDs are not searched.
        missingId: {
            missingId = "bmapView";
            MapView bmapView = (MapView) rootView.findViewById(R.id.bmapView);
            if (bmapView == null) {
                break missingId;
            }

            missingId = "headBar";
            RelativeLayout headBar = (RelativeLayout) rootView.findViewById(R.id.head_bar);
            if (headBar == null) {
                break missingId;
            }

            missingId = "imageBack";
            ImageView imageBack = (ImageView) rootView.findViewById(R.id.image_back);
            if (imageBack == null) {
                break missingId;
            }

            missingId = "tvRight";
            TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views exist; the root cast to LinearLayout comes last and
            // throws ClassCastException for a root of another type.
            return new ActivityBdmapBinding((LinearLayout) rootView, bmapView, headBar, imageBack,
                    tvRight, tvTitle);
        }
        // Only a break reaches here; for example, a tree lacking head_bar produces "Missing
        // required view with ID: headBar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
