/*
 * Binds the item_purchase_record_list layout, holding a ShapeableImageView, an inner LinearLayout
 * and a TextView under a LinearLayout root. inflate builds the tree, and bind looks each view up
 * in order, returning the binding only when all three exist.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 采购记录列表
 */
public final class ItemPurchaseRecordListBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, which is cast and so must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivGoodsPic;

    /**
     * Found by id ll_rootView. findViewById matches the root itself as well as descendants, so
     * this may be the same object as rootView.
     */
    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvGoodsName;

    private ItemPurchaseRecordListBinding(@NonNull LinearLayout rootView,
                                          @NonNull ShapeableImageView ivGoodsPic,
                                          @NonNull LinearLayout llRootView,
                                          @NonNull TextView tvGoodsName) {
        this.rootView = rootView;
        this.ivGoodsPic = ivGoodsPic;
        this.llRootView = llRootView;
        this.tvGoodsName = tvGoodsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the item detached; add getRoot() to a container afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseRecordListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means inflate returns the item rather than the parent. A true
        // flag then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_purchase_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseRecordListBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        String missingId;
        // Each break jumps to the throw with missingId naming the failed field.
        missingId:
        {
            // This is the first lookup, so a layout missing every view reports "ivGoodsPic".
            missingId = "ivGoodsPic";
            ShapeableImageView ivGoodsPic = rootView.findViewById(R.id.iv_goodsPic);
            if (ivGoodsPic == null) {
                break missingId;
            }

            missingId = "llRootView";
            LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
            if (llRootView == null) {
                break missingId;
            }

            missingId = "tvGoodsName";
            TextView tvGoodsName = rootView.findViewById(R.id.tv_goodsName);
            if (tvGoodsName == null) {
                break missingId;
            }

            return new ItemPurchaseRecordListBinding((LinearLayout) rootView, ivGoodsPic, llRootView,
                    tvGoodsName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
