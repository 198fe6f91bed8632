/*
 * Holds direct references to the eleven child views of the activity_stockist_detail layout and to
 * its LinearLayout root, including a RecyclerView and a ShapeableImageView from the AndroidX and
 * Material libraries. The inflate overloads build the tree from the layout resource and pass it to
 * bind. bind resolves each id in turn and either returns a fully filled object or throws on the
 * first id it cannot find. The fields are final and are set only by the private constructor, so
 * after bind returns they never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityStockistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final RecyclerView rvStockist;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvPastorName;

  @NonNull
  public final TextView tvPosterPhone;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTitle;

  private ActivityStockistDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivReturnIcon, @NonNull RelativeLayout rlReturn,
      @NonNull RecyclerView rvStockist, @NonNull ShapeableImageView sivUserImage,
      @NonNull TextView tvEducation, @NonNull TextView tvPastorName,
      @NonNull TextView tvPosterPhone, @NonNull TextView tvProfession, @NonNull TextView tvSkill,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivReturnIcon = ivReturnIcon;
    this.rlReturn = rlReturn;
    this.rvStockist = rvStockist;
    this.sivUserImage = sivUserImage;
    this.tvEducation = tvEducation;
    this.tvPastorName = tvPastorName;
    this.tvPosterPhone = tvPosterPhone;
    this.tvProfession = tvProfession;
    this.tvSkill = tvSkill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy of it.
    return rootView;
  }

  @NonNull
  public static ActivityStockistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the result stands alone until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. The optional
    // parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_stockist_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockistDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block lets every lookup share one failure path: a null result breaks to the
    // throw below, carrying the name stored in missingId.
    missingId: {
      id = R.id.iv_call;
      missingId = "ivCall";
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_returnIcon;
      missingId = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.rl_return;
      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.rv_stockist;
      missingId = "rvStockist";
      RecyclerView rvStockist = rootView.findViewById(id);
      if (rvStockist == null) {
        break missingId;
      }

      id = R.id.siv_userImage;
      missingId = "sivUserImage";
      // sivUserImage must be a ShapeableImageView in the layout; a view of another class with this
      // id causes a ClassCastException on assignment.
      ShapeableImageView sivUserImage = rootView.findViewById(id);
      if (sivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_education;
      missingId = "tvEducation";
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_pastorName;
      missingId = "tvPastorName";
      TextView tvPastorName = rootView.findViewById(id);
      if (tvPastorName == null) {
        break missingId;
      }

      id = R.id.tv_posterPhone;
      missingId = "tvPosterPhone";
      TextView tvPosterPhone = rootView.findViewById(id);
      if (tvPosterPhone == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      missingId = "tvProfession";
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      missingId = "tvSkill";
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root is cast to
      // LinearLayout, which fails if the layout's top element has another type.
      return new ActivityStockistDetailBinding((LinearLayout) rootView, ivCall, ivReturnIcon,
          rlReturn, rvStockist, sivUserImage, tvEducation, tvPastorName, tvPosterPhone,
          tvProfession, tvSkill, tvTitle);
    }
    // The message names the field, not the resource id; with both iv_call and tv_title absent, it
    // would report ivCall, the first in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
