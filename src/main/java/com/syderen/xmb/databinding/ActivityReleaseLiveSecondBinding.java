/*
 * Gives typed access to the five child views of the activity_release_live_second layout and to its
 * LinearLayout root. An instance comes from inflate, which builds the layout and hands the tree to
 * bind, or from bind called directly on a tree built elsewhere. bind resolves every view once, in
 * a fixed order, and throws a NullPointerException naming the first view it cannot find.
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
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.views.TitleView;

public final class ActivityReleaseLiveSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  @NonNull
  public final LinearLayout relativeRoot;

  @NonNull
  public final TextView tvConfirmFirst;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final VideoToChooseView vtcvVideoChoose;

  private ActivityReleaseLiveSecondBinding(@NonNull LinearLayout rootView,
      @NonNull PicturesToChooseView picvPicturesChoose, @NonNull LinearLayout relativeRoot,
      @NonNull TextView tvConfirmFirst, @NonNull TitleView tvTitleView,
      @NonNull VideoToChooseView vtcvVideoChoose) {
    this.rootView = rootView;
    this.picvPicturesChoose = picvPicturesChoose;
    this.relativeRoot = relativeRoot;
    this.tvConfirmFirst = tvConfirmFirst;
    this.tvTitleView = tvTitleView;
    this.vtcvVideoChoose = vtcvVideoChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseLiveSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseLiveSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand only on request, so
    // attachToParent true requires a non-null parent or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_release_live_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseLiveSecondBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break out of this block leaves the name of
    // the first absent view. For example, if tv_confirmFirst is missing, the two later lookups are
    // skipped and the message ends in tvConfirmFirst.
    missingId: {
      id = R.id.picv_picturesChoose;
      missingId = "picvPicturesChoose";
      PicturesToChooseView picvPicturesChoose = rootView.findViewById(id);
      if (picvPicturesChoose == null) {
        break missingId;
      }

      id = R.id.relative_root;
      missingId = "relativeRoot";
      LinearLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.tv_confirmFirst;
      missingId = "tvConfirmFirst";
      TextView tvConfirmFirst = rootView.findViewById(id);
      if (tvConfirmFirst == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.vtcv_videoChoose;
      missingId = "vtcvVideoChoose";
      VideoToChooseView vtcvVideoChoose = rootView.findViewById(id);
      if (vtcvVideoChoose == null) {
        break missingId;
      }

      // The tree root must itself be a LinearLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityReleaseLiveSecondBinding((LinearLayout) rootView, picvPicturesChoose,
          relativeRoot, tvConfirmFirst, tvTitleView, vtcvVideoChoose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
