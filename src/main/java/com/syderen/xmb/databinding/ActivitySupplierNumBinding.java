/*
 * Collects the twenty-three named views of the activity_supplier_num layout under its LinearLayout
 * root into final fields. These include layouts, SingleLineInputView and TitleView instances,
 * TextViews, and four views held only as the base View type. Callers obtain an instance from an
 * inflate overload, which builds the tree and delegates to bind, or from bind directly on a tree
 * they already have. bind looks up the ids in a fixed order and either returns an object with
 * every field set or throws NullPointerException naming the first missing view. The order of
 * lookups therefore decides which name is reported when several views are absent.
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
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivitySupplierNumBinding implements ViewBinding {
  /**
   * The tree's top element, returned by getRoot; it must be a LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUnity;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlUnityPrice;

  @NonNull
  public final SingleLineInputView slivNum;

  @NonNull
  public final SingleLineInputView slivNumPrice;

  @NonNull
  public final SingleLineInputView slivPrice;

  @NonNull
  public final SingleLineInputView slivTotalWeightPrice;

  @NonNull
  public final SingleLineInputView slivTotalamount;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLeftTag1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightTag;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvTotalamountPrice;

  @NonNull
  public final TextView tvUnityPrice;

  /**
   * The four line and divider fields are typed as plain View, so any view class with these ids
   * satisfies bind; they cannot cause a ClassCastException.
   */
  @NonNull
  public final View vCustomLine1;

  @NonNull
  public final View vCustomLine2;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  /**
   * Only bind calls this constructor, after checking all twenty-three views for null. The
   * arguments are stored in declaration order and never reassigned.
   */
  private ActivitySupplierNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llUnity, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlUnityPrice, @NonNull SingleLineInputView slivNum,
      @NonNull SingleLineInputView slivNumPrice, @NonNull SingleLineInputView slivPrice,
      @NonNull SingleLineInputView slivTotalWeightPrice,
      @NonNull SingleLineInputView slivTotalamount, @NonNull TextView tvCommit,
      @NonNull TextView tvKey, @NonNull TextView tvLeftTag1, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvPrice, @NonNull TextView tvRightTag,
      @NonNull TitleView tvTitleView, @NonNull TextView tvTotalamountPrice,
      @NonNull TextView tvUnityPrice, @NonNull View vCustomLine1, @NonNull View vCustomLine2,
      @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.llUnity = llUnity;
    this.rlPrice = rlPrice;
    this.rlUnityPrice = rlUnityPrice;
    this.slivNum = slivNum;
    this.slivNumPrice = slivNumPrice;
    this.slivPrice = slivPrice;
    this.slivTotalWeightPrice = slivTotalWeightPrice;
    this.slivTotalamount = slivTotalamount;
    this.tvCommit = tvCommit;
    this.tvKey = tvKey;
    this.tvLeftTag1 = tvLeftTag1;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPrice = tvPrice;
    this.tvRightTag = tvRightTag;
    this.tvTitleView = tvTitleView;
    this.tvTotalamountPrice = tvTotalamountPrice;
    this.tvUnityPrice = tvUnityPrice;
    this.vCustomLine1 = vCustomLine1;
    this.vCustomLine2 = vCustomLine2;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers hand this root to a window or container; the child fields all refer to views inside
    // it.
    return rootView;
  }

  @NonNull
  public static ActivitySupplierNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. Attaching is kept out of inflate so
    // that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_supplier_num, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierNumBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup first records its id and field name, so a break at any step leaves missingId
    // pointing at that step's view.
    missingId: {
      id = R.id.ll_price;
      missingId = "llPrice";
      // findViewById searches rootView and all its descendants; a typed result that does not match
      // the view's class throws ClassCastException instead of breaking.
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_unity;
      missingId = "llUnity";
      LinearLayout llUnity = rootView.findViewById(id);
      if (llUnity == null) {
        break missingId;
      }

      id = R.id.rl_price;
      missingId = "rlPrice";
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_unityPrice;
      missingId = "rlUnityPrice";
      RelativeLayout rlUnityPrice = rootView.findViewById(id);
      if (rlUnityPrice == null) {
        break missingId;
      }

      id = R.id.sliv_num;
      missingId = "slivNum";
      SingleLineInputView slivNum = rootView.findViewById(id);
      if (slivNum == null) {
        break missingId;
      }

      id = R.id.sliv_num_price;
      missingId = "slivNumPrice";
      SingleLineInputView slivNumPrice = rootView.findViewById(id);
      if (slivNumPrice == null) {
        break missingId;
      }

      id = R.id.sliv_price;
      missingId = "slivPrice";
      SingleLineInputView slivPrice = rootView.findViewById(id);
      if (slivPrice == null) {
        break missingId;
      }

      id = R.id.sliv_totalWeight_price;
      missingId = "slivTotalWeightPrice";
      SingleLineInputView slivTotalWeightPrice = rootView.findViewById(id);
      if (slivTotalWeightPrice == null) {
        break missingId;
      }

      id = R.id.sliv_totalamount;
      missingId = "slivTotalamount";
      SingleLineInputView slivTotalamount = rootView.findViewById(id);
      if (slivTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_key;
      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_leftTag1;
      missingId = "tvLeftTag1";
      TextView tvLeftTag1 = rootView.findViewById(id);
      if (tvLeftTag1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      missingId = "tvName2";
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rightTag;
      missingId = "tvRightTag";
      TextView tvRightTag = rootView.findViewById(id);
      if (tvRightTag == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      // Like sivPrice and the other input views, tvTitleView must be the exact custom class
      // declared, or the assignment fails.
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.tv_totalamount_price;
      missingId = "tvTotalamountPrice";
      TextView tvTotalamountPrice = rootView.findViewById(id);
      if (tvTotalamountPrice == null) {
        break missingId;
      }

      id = R.id.tv_unityPrice;
      missingId = "tvUnityPrice";
      TextView tvUnityPrice = rootView.findViewById(id);
      if (tvUnityPrice == null) {
        break missingId;
      }

      id = R.id.v_customLine1;
      missingId = "vCustomLine1";
      // Any view carrying this id is accepted, since the target type is View itself.
      View vCustomLine1 = rootView.findViewById(id);
      if (vCustomLine1 == null) {
        break missingId;
      }

      id = R.id.v_customLine2;
      missingId = "vCustomLine2";
      View vCustomLine2 = rootView.findViewById(id);
      if (vCustomLine2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      missingId = "vDivider";
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      missingId = "vDivider2";
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySupplierNumBinding((LinearLayout) rootView, llPrice, llUnity, rlPrice,
          rlUnityPrice, slivNum, slivNumPrice, slivPrice, slivTotalWeightPrice, slivTotalamount,
          tvCommit, tvKey, tvLeftTag1, tvName, tvName2, tvPrice, tvRightTag, tvTitleView,
          tvTotalamountPrice, tvUnityPrice, vCustomLine1, vCustomLine2, vDivider, vDivider2);
    }
    // Reports only the first absent view: if both ll_unity and v_divider2 were missing, the
    // message would end in llUnity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
