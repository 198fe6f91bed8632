/*
 * Binds the item_mall_dynamic_message layout. inflate creates the view tree, and bind resolves six
 * child views by id into final fields: two ShapeableImageViews, a LinearLayout, a RelativeLayout
 * and two TextViews. If any is missing, bind throws instead. The root must be a LinearLayout. Each
 * found view is checked against the type declared for its field, so a view of a different class
 * under a matching id ends in ClassCastException rather than a bound instance.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * After construction, every public field is non-null and final; the class attaches no listeners
 * and sets no content itself.
 */
public final class ItemMallDynamicMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivDynamicHead;

    @NonNull
    public final ShapeableImageView ivLivePic;

    @NonNull
    public final LinearLayout llDynamicMsgRoot;

    /**
     * Declared as a RelativeLayout, so the view at R.id.ll_message_root must be a RelativeLayout
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final RelativeLayout llMessageRoot;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvMessageTitle;

    /**
     * Called only from bind, once all six lookups have returned non-null views.
     */
    private ItemMallDynamicMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivDynamicHead, @NonNull ShapeableImageView ivLivePic,
            @NonNull LinearLayout llDynamicMsgRoot, @NonNull RelativeLayout llMessageRoot,
            @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle) {
        this.rootView = rootView;
        this.ivDynamicHead = ivDynamicHead;
        this.ivLivePic = ivLivePic;
        this.llDynamicMsgRoot = llDynamicMsgRoot;
        this.llMessageRoot = llMessageRoot;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only shapes the layout params; the view is
        // added to the parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mall_dynamic_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallDynamicMessageBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // missingId is set just before each lookup, so its value at a break is the field that
        // failed. For example, if R.id.iv_livePic is absent, the lookup for ivDynamicHead has
        // already passed, missingId is "ivLivePic", and the remaining four lookups never run.
        missingId: {
            missingId = "ivDynamicHead";
            ShapeableImageView ivDynamicHead = rootView.findViewById(R.id.iv_dynamicHead);
            if (ivDynamicHead == null) {
                break missingId;
            }

            missingId = "ivLivePic";
            ShapeableImageView ivLivePic = rootView.findViewById(R.id.iv_livePic);
            if (ivLivePic == null) {
                break missingId;
            }

            missingId = "llDynamicMsgRoot";
            LinearLayout llDynamicMsgRoot = rootView.findViewById(R.id.ll_dynamicMsgRoot);
            if (llDynamicMsgRoot == null) {
                break missingId;
            }

            missingId = "llMessageRoot";
            // The generic findViewById result is assigned to a RelativeLayout local, so a view of
            // another class under this id throws ClassCastException here.
            RelativeLayout llMessageRoot = rootView.findViewById(R.id.ll_message_root);
            if (llMessageRoot == null) {
                break missingId;
            }

            missingId = "tvMessageTime";
            TextView tvMessageTime = rootView.findViewById(R.id.tv_message_time);
            if (tvMessageTime == null) {
                break missingId;
            }

            missingId = "tvMessageTitle";
            TextView tvMessageTitle = rootView.findViewById(R.id.tv_message_title);
            if (tvMessageTitle == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the root is cast to LinearLayout, which
            // is the type getRoot returns.
            return new ItemMallDynamicMessageBinding((LinearLayout) rootView, ivDynamicHead,
                    ivLivePic, llDynamicMsgRoot, llMessageRoot, tvMessageTime, tvMessageTitle);
        }
        // Only a break reaches this line, so the message always names a lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
