/*
 * Wraps the item_mall_comment_list layout and keeps typed references to four of its child views:
 * one ShapeableImageView and three TextViews under a LinearLayout root. inflate builds the tree
 * and hands it to bind, which does the lookups and either returns a filled instance or throws
 * naming the missing view.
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
 * Holds no state beyond the views found by bind. Callers set content through the public fields and
 * attach the row through getRoot.
 */
public final class ItemMallCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivCommitHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPushTime;

    private ItemMallCommentListBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivCommitHead, @NonNull TextView tvContent,
            @NonNull TextView tvNickName, @NonNull TextView tvPushTime) {
        this.rootView = rootView;
        this.ivCommitHead = ivCommitHead;
        this.tvContent = tvContent;
        this.tvNickName = tvNickName;
        this.tvPushTime = tvPushTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used here only for layout params; it gets the view only through
        // the addView call below, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mall_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallCommentListBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups run in a fixed order starting with ivCommitHead, and the first one that returns
        // null stops the rest. When several views are missing, only the earliest name ends up in
        // the message.
        missingId: {
            missingId = "ivCommitHead";
            ShapeableImageView ivCommitHead = rootView.findViewById(R.id.iv_commitHead);
            if (ivCommitHead == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvNickName";
            TextView tvNickName = rootView.findViewById(R.id.tv_nickName);
            if (tvNickName == null) {
                break missingId;
            }

            missingId = "tvPushTime";
            TextView tvPushTime = rootView.findViewById(R.id.tv_pushTime);
            if (tvPushTime == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind is given a tree whose
            // root is another type.
            return new ItemMallCommentListBinding((LinearLayout) rootView, ivCommitHead, tvContent,
                    tvNickName, tvPushTime);
        }
        // The message carries the field name, not the resource id name; for example, a missing
        // R.id.iv_commitHead is reported as "ivCommitHead".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
