/*
 * Binds the item_pasture_live_header2 layout, exposing its root and one inner LinearLayout.
 * inflate hands the new tree to bind, which looks the inner view up by id and throws if it is
 * absent.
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

/**
 * 牲畜列表header
 */
public final class ItemPastureLiveHeader2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null on an instance, since bind constructs only after finding it.
     */
    @NonNull
    public final LinearLayout llAddLive2;

    private ItemPastureLiveHeader2Binding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout llAddLive2) {
        this.rootView = rootView;
        this.llAddLive2 = llAddLive2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPastureLiveHeader2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPastureLiveHeader2Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the header itself. Any attaching happens
        // just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pasture_live_header2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPastureLiveHeader2Binding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // A failed lookup breaks out of this block to the throw, skipping the return.
        missingId:
        {
            missingId = "llAddLive2";
            LinearLayout llAddLive2 = rootView.findViewById(R.id.ll_addLive2);
            if (llAddLive2 == null) {
                break missingId;
            }

            return new ItemPastureLiveHeader2Binding((LinearLayout) rootView, llAddLive2);
        }
        // The message carries the field name "llAddLive2", not the id ll_addLive2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
