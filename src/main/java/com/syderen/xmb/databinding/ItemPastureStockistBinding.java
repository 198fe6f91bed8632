/*
 * Binds the item_pasture_stockist layout, giving typed access to its LinearLayout root and a
 * single ShapeableImageView found by id. inflate creates the tree, and bind either returns the
 * binding or throws if that image view is absent.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPastureStockistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null on any instance, because bind constructs only after finding it.
     */
    @NonNull
    public final ShapeableImageView sivZjImage;

    private ItemPastureStockistBinding(@NonNull LinearLayout rootView,
                                       @NonNull ShapeableImageView sivZjImage) {
        this.rootView = rootView;
        this.sivZjImage = sivZjImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPastureStockistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPastureStockistBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root rather than the parent. A true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pasture_stockist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPastureStockistBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // A null lookup breaks to the throw below, skipping construction.
        missingId:
        {
            missingId = "sivZjImage";
            ShapeableImageView sivZjImage = rootView.findViewById(R.id.siv_zjImage);
            if (sivZjImage == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout.
            return new ItemPastureStockistBinding((LinearLayout) rootView, sivZjImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
