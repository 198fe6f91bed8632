/*
 * Binds the item_mall_five_image_list layout, whose root is a RelativeLayout, to three child
 * views: an ImageView, a RelativeLayout and a ShapeableImageView. inflate builds the tree and
 * calls bind, which resolves the three ids in order and returns an instance holding them, or
 * throws naming the first one missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The fields are final and set once by bind, so every reference points into the tree returned by
 * getRoot.
 */
public final class ItemMallFiveImageListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final RelativeLayout rlFiveImage;

    @NonNull
    public final ShapeableImageView showImage;

    private ItemMallFiveImageListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivVideoPlay, @NonNull RelativeLayout rlFiveImage,
            @NonNull ShapeableImageView showImage) {
        this.rootView = rootView;
        this.ivVideoPlay = ivVideoPlay;
        this.rlFiveImage = rlFiveImage;
        this.showImage = showImage;
    }

    /**
     * Narrows ViewBinding's getRoot return type to RelativeLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallFiveImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallFiveImageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that parent only supplies layout params; the view
        // joins the parent only through the addView call, and only when asked.
        View root = inflater.inflate(R.layout.item_mall_five_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallFiveImageListBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each lookup records its field name first, so if, say, R.id.rl_fiveImage is absent, the
        // break leaves "rlFiveImage" in missingId and the showImage lookup is skipped.
        missingId: {
            missingId = "ivVideoPlay";
            ImageView ivVideoPlay = rootView.findViewById(R.id.iv_videoPlay);
            if (ivVideoPlay == null) {
                break missingId;
            }

            missingId = "rlFiveImage";
            RelativeLayout rlFiveImage = rootView.findViewById(R.id.rl_fiveImage);
            if (rlFiveImage == null) {
                break missingId;
            }

            missingId = "showImage";
            ShapeableImageView showImage = rootView.findViewById(R.id.show_image);
            if (showImage == null) {
                break missingId;
            }

            // The cast assumes the root of the tree passed to bind is a RelativeLayout, and throws
            // ClassCastException otherwise.
            return new ItemMallFiveImageListBinding((RelativeLayout) rootView, ivVideoPlay,
                    rlFiveImage, showImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
