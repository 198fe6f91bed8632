/*
 * Gives typed access to the views of the item_livestock layout. The inflate methods build the view
 * tree and pass it to bind. bind looks up eleven child views by id and stores them in the final
 * fields of a new instance, or throws if any is absent. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a LinearLayout. Callers fill in the row through the
 * public fields and place it on screen through getRoot.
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
 * Every field is set once in the private constructor, so inflate and bind are the only ways to get
 * an instance, and the instance never changes afterwards.
 */
public final class ItemLivestockBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, so callers cannot replace the root that the child
     * fields were looked up in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLine1;

    @NonNull
    public final LinearLayout rlRootView;

    @NonNull
    public final ShapeableImageView sivUserImage;

    @NonNull
    public final TextView tvBuyDes;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryType;

    @NonNull
    public final TextView tvMarketName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vLine;

    /**
     * Only bind calls this, and only after each lookup has returned non-null.
     */
    private ItemLivestockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLine1,
            @NonNull LinearLayout rlRootView, @NonNull ShapeableImageView sivUserImage,
            @NonNull TextView tvBuyDes, @NonNull TextView tvCategory,
            @NonNull TextView tvCategoryType, @NonNull TextView tvMarketName,
            @NonNull TextView tvNickName, @NonNull TextView tvProvince, @NonNull TextView tvTime,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.llLine1 = llLine1;
        this.rlRootView = rlRootView;
        this.sivUserImage = sivUserImage;
        this.tvBuyDes = tvBuyDes;
        this.tvCategory = tvCategory;
        this.tvCategoryType = tvCategoryType;
        this.tvMarketName = tvMarketName;
        this.tvNickName = tvNickName;
        this.tvProvince = tvProvince;
        this.tvTime = tvTime;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and its layout params do not come
     * from a container.
     */
    @NonNull
    public static ItemLivestockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLivestockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent only supplies layout params; attaching,
        // when asked for, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.item_livestock, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLivestockBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each step writes its field name to missingId before its lookup, so a break leaves the
        // name of the view that failed. For example, if R.id.tv_category is absent, the break
        // after that lookup skips the return, and the exception message ends with "tvCategory".
        missingId: {
            missingId = "llLine1";
            // findViewById checks the root itself and then its descendants, so if an id appears
            // twice, the first match found is kept.
            LinearLayout llLine1 = rootView.findViewById(R.id.ll_line1);
            if (llLine1 == null) {
                break missingId;
            }

            missingId = "rlRootView";
            LinearLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
            if (rlRootView == null) {
                break missingId;
            }

            missingId = "sivUserImage";
            ShapeableImageView sivUserImage = rootView.findViewById(R.id.siv_userImage);
            if (sivUserImage == null) {
                break missingId;
            }

            missingId = "tvBuyDes";
            TextView tvBuyDes = rootView.findViewById(R.id.tv_buyDes);
            if (tvBuyDes == null) {
                break missingId;
            }

            missingId = "tvCategory";
            TextView tvCategory = rootView.findViewById(R.id.tv_category);
            if (tvCategory == null) {
                break missingId;
            }

            missingId = "tvCategoryType";
            TextView tvCategoryType = rootView.findViewById(R.id.tv_categoryType);
            if (tvCategoryType == null) {
                break missingId;
            }

            missingId = "tvMarketName";
            TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
            if (tvMarketName == null) {
                break missingId;
            }

            missingId = "tvNickName";
            TextView tvNickName = rootView.findViewById(R.id.tv_nickName);
            if (tvNickName == null) {
                break missingId;
            }

            missingId = "tvProvince";
            TextView tvProvince = rootView.findViewById(R.id.tv_province);
            if (tvProvince == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "vLine";
            View vLine = rootView.findViewById(R.id.v_line);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemLivestockBinding((LinearLayout) rootView, llLine1, rlRootView,
                    sivUserImage, tvBuyDes, tvCategory, tvCategoryType, tvMarketName, tvNickName,
                    tvProvince, tvTime, vLine);
        }
        // The block ends in a return, so this line is reached only through a break, and missingId
        // then names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
