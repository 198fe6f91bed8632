/*
 * Binds the activity_fillorder layout, a LinearLayout root, to eleven typed child views: two
 * EditTexts, two LinearLayouts, a PicturesToChooseView, five TextViews and a TitleView. bind
 * resolves them one ID at a time and throws a NullPointerException naming the first absent view,
 * so the private constructor only ever receives non-null views. The inflate overloads inflate the
 * layout, optionally add it to a parent and hand the root to bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.views.TitleView;

public final class ActivityFillorderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInspectionMoney;

  @NonNull
  public final EditText etLiveTotalMoney;

  @NonNull
  public final LinearLayout llInspectionView;

  @NonNull
  public final LinearLayout llLiveView;

  /**
   * Declared as PicturesToChooseView, so the lookup in bind casts the view with ID
   * picv_picturesChoose to that class.
   */
  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvInspectionInfo;

  @NonNull
  public final TextView tvLiveTotalMoney;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvRealNum;

  /**
   * Declared as TitleView rather than TextView, whatever its prefix; the cast in bind must match
   * the class of the view with ID tv_titleView.
   */
  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private ActivityFillorderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInspectionMoney, @NonNull EditText etLiveTotalMoney,
      @NonNull LinearLayout llInspectionView, @NonNull LinearLayout llLiveView,
      @NonNull PicturesToChooseView picvPicturesChoose, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvInspectionInfo, @NonNull TextView tvLiveTotalMoney,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvRealNum, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etInspectionMoney = etInspectionMoney;
    this.etLiveTotalMoney = etLiveTotalMoney;
    this.llInspectionView = llInspectionView;
    this.llLiveView = llLiveView;
    this.picvPicturesChoose = picvPicturesChoose;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvInspectionInfo = tvInspectionInfo;
    this.tvLiveTotalMoney = tvLiveTotalMoney;
    this.tvOrderInfo = tvOrderInfo;
    this.tvRealNum = tvRealNum;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fillorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillorderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // Each lookup first stores its field name in missingId, so a break at any null result leaves
    // the right name for the exception message.
    missingId: {
      missingId = "etInspectionMoney";
      EditText etInspectionMoney = rootView.findViewById(R.id.et_inspectionMoney);
      if (etInspectionMoney == null) {
        break missingId;
      }

      missingId = "etLiveTotalMoney";
      EditText etLiveTotalMoney = rootView.findViewById(R.id.et_liveTotalMoney);
      if (etLiveTotalMoney == null) {
        break missingId;
      }

      missingId = "llInspectionView";
      LinearLayout llInspectionView = rootView.findViewById(R.id.ll_inspectionView);
      if (llInspectionView == null) {
        break missingId;
      }

      missingId = "llLiveView";
      LinearLayout llLiveView = rootView.findViewById(R.id.ll_liveView);
      if (llLiveView == null) {
        break missingId;
      }

      missingId = "picvPicturesChoose";
      PicturesToChooseView picvPicturesChoose = rootView.findViewById(R.id.picv_picturesChoose);
      if (picvPicturesChoose == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvInspectionInfo";
      TextView tvInspectionInfo = rootView.findViewById(R.id.tv_inspectionInfo);
      if (tvInspectionInfo == null) {
        break missingId;
      }

      missingId = "tvLiveTotalMoney";
      TextView tvLiveTotalMoney = rootView.findViewById(R.id.tv_liveTotalMoney);
      if (tvLiveTotalMoney == null) {
        break missingId;
      }

      missingId = "tvOrderInfo";
      TextView tvOrderInfo = rootView.findViewById(R.id.tv_orderInfo);
      if (tvOrderInfo == null) {
        break missingId;
      }

      missingId = "tvRealNum";
      TextView tvRealNum = rootView.findViewById(R.id.tv_realNum);
      if (tvRealNum == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityFillorderBinding((LinearLayout) rootView, etInspectionMoney,
          etLiveTotalMoney, llInspectionView, llLiveView, picvPicturesChoose, tvConfirmRelease,
          tvInspectionInfo, tvLiveTotalMoney, tvOrderInfo, tvRealNum, tvTitleView);
    }
    // Names only the first missing view. If et_inspectionMoney is absent, the very first lookup
    // breaks, the message ends in "etInspectionMoney", and no other ID is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
