/*
 * Binds the item_header_feed_index layout under a LinearLayout root: inflate creates the tree, and
 * bind finds fourteen child views by id and passes them with the root to a private constructor
 * that only stores them. The children are layouts, text views, an image, a RecyclerView and two
 * plain View fields, all exposed as final public fields. If any id is absent, bind throws a
 * NullPointerException naming the first missing field in lookup order, so a returned binding has
 * no null field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemHeaderFeedIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llBrandHeader;

  @NonNull
  public final LinearLayout llFeedAll;

  @NonNull
  public final LinearLayout llFeedGuarantee;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final ImageView sort1;

  @NonNull
  public final LinearLayout subLiner;

  @NonNull
  public final TextView tvFeedAll;

  @NonNull
  public final TextView tvGuarantee;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id; vGuaranteeLine
   * below works the same way.
   */
  @NonNull
  public final View vAllLine;

  @NonNull
  public final View vGuaranteeLine;

  /**
   * A TextView, not a layout; bind assigns the view found under view_search to this type.
   */
  @NonNull
  public final TextView viewSearch;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final LinearLayout xlBtn;

  /**
   * Private; only bind calls it, once all fourteen lookups have returned views, and it copies the
   * references without checks.
   */
  private ItemHeaderFeedIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout llBrandHeader,
      @NonNull LinearLayout llFeedAll, @NonNull LinearLayout llFeedGuarantee,
      @NonNull RecyclerView rvBrand, @NonNull ImageView sort1, @NonNull LinearLayout subLiner,
      @NonNull TextView tvFeedAll, @NonNull TextView tvGuarantee, @NonNull View vAllLine,
      @NonNull View vGuaranteeLine, @NonNull TextView viewSearch, @NonNull TextView xiaoliang,
      @NonNull LinearLayout xlBtn) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.llBrandHeader = llBrandHeader;
    this.llFeedAll = llFeedAll;
    this.llFeedGuarantee = llFeedGuarantee;
    this.rvBrand = rvBrand;
    this.sort1 = sort1;
    this.subLiner = subLiner;
    this.tvFeedAll = tvFeedAll;
    this.tvGuarantee = tvGuarantee;
    this.vAllLine = vAllLine;
    this.vGuaranteeLine = vGuaranteeLine;
    this.viewSearch = viewSearch;
    this.xiaoliang = xiaoliang;
    this.xlBtn = xlBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderFeedIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater for layout params only, then attaches with parent.addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemHeaderFeedIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_feed_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each assignment to a narrower type casts the result: a view of
   * another class under one of these ids fails with ClassCastException rather than being reported
   * as missing.
   */
  @NonNull
  public static ItemHeaderFeedIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.linear_search;
      missingId = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.ll_brandHeader;
      missingId = "llBrandHeader";
      LinearLayout llBrandHeader = rootView.findViewById(id);
      if (llBrandHeader == null) {
        break missingId;
      }

      id = R.id.ll_feedAll;
      missingId = "llFeedAll";
      LinearLayout llFeedAll = rootView.findViewById(id);
      if (llFeedAll == null) {
        break missingId;
      }

      id = R.id.ll_feedGuarantee;
      missingId = "llFeedGuarantee";
      LinearLayout llFeedGuarantee = rootView.findViewById(id);
      if (llFeedGuarantee == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      missingId = "rvBrand";
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      // The resource id is sort_1, while the field and the reported name are sort1.
      id = R.id.sort_1;
      missingId = "sort1";
      ImageView sort1 = rootView.findViewById(id);
      if (sort1 == null) {
        break missingId;
      }

      id = R.id.sub_liner;
      missingId = "subLiner";
      LinearLayout subLiner = rootView.findViewById(id);
      if (subLiner == null) {
        break missingId;
      }

      id = R.id.tv_feedAll;
      missingId = "tvFeedAll";
      TextView tvFeedAll = rootView.findViewById(id);
      if (tvFeedAll == null) {
        break missingId;
      }

      id = R.id.tv_guarantee;
      missingId = "tvGuarantee";
      TextView tvGuarantee = rootView.findViewById(id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.v_allLine;
      missingId = "vAllLine";
      View vAllLine = rootView.findViewById(id);
      if (vAllLine == null) {
        break missingId;
      }

      id = R.id.v_guaranteeLine;
      missingId = "vGuaranteeLine";
      View vGuaranteeLine = rootView.findViewById(id);
      if (vGuaranteeLine == null) {
        break missingId;
      }

      id = R.id.view_search;
      missingId = "viewSearch";
      TextView viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.xiaoliang;
      missingId = "xiaoliang";
      TextView xiaoliang = rootView.findViewById(id);
      if (xiaoliang == null) {
        break missingId;
      }

      id = R.id.xl_btn;
      missingId = "xlBtn";
      LinearLayout xlBtn = rootView.findViewById(id);
      if (xlBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws; a root of another class fails
      // here only after every child lookup has succeeded.
      return new ItemHeaderFeedIndexBinding((LinearLayout) rootView, linearSearch, llBrandHeader,
          llFeedAll, llFeedGuarantee, rvBrand, sort1, subLiner, tvFeedAll, tvGuarantee, vAllLine,
          vGuaranteeLine, viewSearch, xiaoliang, xlBtn);
    }
    // Reached only by a break; e.g. when xlBtn is the sole missing view, the message is the prefix
    // followed by xlBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
