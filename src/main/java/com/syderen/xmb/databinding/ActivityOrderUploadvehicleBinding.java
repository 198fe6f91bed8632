/*
 * Gives typed access to the eighteen child views of the activity_order_uploadvehicle layout and to
 * its LinearLayout root, so callers reach them as fields rather than by repeated ID lookups.
 * Control enters through either inflate overload, which builds the view tree and passes it to
 * bind. bind resolves every ID under the root in a fixed order and creates an instance only when
 * all eighteen are found. Every field is final and set once in the private constructor, so a
 * binding always points into the one tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityOrderUploadvehicleBinding implements ViewBinding {
  /**
   * The same view object bind received; getRoot returns it, and every other field is a descendant
   * of it or the view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPictures;

  @NonNull
  public final ImageView ivAddlicensePictures;

  @NonNull
  public final ImageView ivAddvehicle;

  @NonNull
  public final ImageView ivAddvehiclecertify;

  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  @NonNull
  public final RelativeLayout rlAddView;

  @NonNull
  public final RelativeLayout rlAddlicenseView;

  @NonNull
  public final RelativeLayout rlAddvehicleView;

  @NonNull
  public final RelativeLayout rlAddvehiclecertifyView;

  @NonNull
  public final ShapeableImageView sivLicenseiew;

  @NonNull
  public final ShapeableImageView sivPreview;

  @NonNull
  public final ShapeableImageView sivVehicle;

  @NonNull
  public final ShapeableImageView sivVehiclecertify;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvDrivinglicense;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final VideoToChooseView vtcvVideoChoose;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivityOrderUploadvehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddPictures, @NonNull ImageView ivAddlicensePictures,
      @NonNull ImageView ivAddvehicle, @NonNull ImageView ivAddvehiclecertify,
      @NonNull PicturesToChooseView picvPicturesChoose, @NonNull RelativeLayout rlAddView,
      @NonNull RelativeLayout rlAddlicenseView, @NonNull RelativeLayout rlAddvehicleView,
      @NonNull RelativeLayout rlAddvehiclecertifyView,
      @NonNull ShapeableImageView sivLicenseiew, @NonNull ShapeableImageView sivPreview,
      @NonNull ShapeableImageView sivVehicle, @NonNull ShapeableImageView sivVehiclecertify,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvDrivinglicense,
      @NonNull TextView tvKey, @NonNull TitleView tvTitleView,
      @NonNull VideoToChooseView vtcvVideoChoose) {
    this.rootView = rootView;
    this.ivAddPictures = ivAddPictures;
    this.ivAddlicensePictures = ivAddlicensePictures;
    this.ivAddvehicle = ivAddvehicle;
    this.ivAddvehiclecertify = ivAddvehiclecertify;
    this.picvPicturesChoose = picvPicturesChoose;
    this.rlAddView = rlAddView;
    this.rlAddlicenseView = rlAddlicenseView;
    this.rlAddvehicleView = rlAddvehicleView;
    this.rlAddvehiclecertifyView = rlAddvehiclecertifyView;
    this.sivLicenseiew = sivLicenseiew;
    this.sivPreview = sivPreview;
    this.sivVehicle = sivVehicle;
    this.sivVehiclecertify = sivVehiclecertify;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvDrivinglicense = tvDrivinglicense;
    this.tvKey = tvKey;
    this.tvTitleView = tvTitleView;
    this.vtcvVideoChoose = vtcvVideoChoose;
  }

  /**
   * Returns the stored root, which is a LinearLayout because bind casts to that type before
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container and the caller must place getRoot() into the hierarchy itself.
   */
  @NonNull
  public static ActivityOrderUploadvehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUploadvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it;
    // attachToRoot is false, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_order_uploadvehicle, parent, false);
    // Attaching is done here by hand after inflation. If attachToParent is true while parent is
    // null, addView throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are left to bind, so the inflated and the pre-existing view paths
    // share the same checks.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere; it must be the root of this layout, or at least
   * contain every ID below, and must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityOrderUploadvehicleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "ivAddPictures";
      // findViewById searches rootView and all of its descendants. The result is cast to ImageView
      // on assignment, so a view with this ID but another type throws ClassCastException instead
      // of being reported as missing.
      ImageView ivAddPictures = rootView.findViewById(R.id.iv_addPictures);
      if (ivAddPictures == null) {
        break missingId;
      }

      missingId = "ivAddlicensePictures";
      ImageView ivAddlicensePictures = rootView.findViewById(R.id.iv_addlicensePictures);
      if (ivAddlicensePictures == null) {
        break missingId;
      }

      missingId = "ivAddvehicle";
      ImageView ivAddvehicle = rootView.findViewById(R.id.iv_addvehicle);
      if (ivAddvehicle == null) {
        break missingId;
      }

      missingId = "ivAddvehiclecertify";
      ImageView ivAddvehiclecertify = rootView.findViewById(R.id.iv_addvehiclecertify);
      if (ivAddvehiclecertify == null) {
        break missingId;
      }

      missingId = "picvPicturesChoose";
      // PicturesToChooseView and VideoToChooseView are custom widgets, so the layout must use
      // exactly those classes (or subclasses) under these IDs for the casts to succeed.
      PicturesToChooseView picvPicturesChoose = rootView.findViewById(R.id.picv_picturesChoose);
      if (picvPicturesChoose == null) {
        break missingId;
      }

      missingId = "rlAddView";
      RelativeLayout rlAddView = rootView.findViewById(R.id.rl_addView);
      if (rlAddView == null) {
        break missingId;
      }

      missingId = "rlAddlicenseView";
      RelativeLayout rlAddlicenseView = rootView.findViewById(R.id.rl_addlicenseView);
      if (rlAddlicenseView == null) {
        break missingId;
      }

      missingId = "rlAddvehicleView";
      RelativeLayout rlAddvehicleView = rootView.findViewById(R.id.rl_addvehicleView);
      if (rlAddvehicleView == null) {
        break missingId;
      }

      missingId = "rlAddvehiclecertifyView";
      RelativeLayout rlAddvehiclecertifyView = rootView.findViewById(R.id.rl_addvehiclecertifyView);
      if (rlAddvehiclecertifyView == null) {
        break missingId;
      }

      missingId = "sivLicenseiew";
      ShapeableImageView sivLicenseiew = rootView.findViewById(R.id.siv_licenseiew);
      if (sivLicenseiew == null) {
        break missingId;
      }

      missingId = "sivPreview";
      ShapeableImageView sivPreview = rootView.findViewById(R.id.siv_preview);
      if (sivPreview == null) {
        break missingId;
      }

      missingId = "sivVehicle";
      ShapeableImageView sivVehicle = rootView.findViewById(R.id.siv_vehicle);
      if (sivVehicle == null) {
        break missingId;
      }

      missingId = "sivVehiclecertify";
      ShapeableImageView sivVehiclecertify = rootView.findViewById(R.id.siv_vehiclecertify);
      if (sivVehiclecertify == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvDrivinglicense";
      TextView tvDrivinglicense = rootView.findViewById(R.id.tv_drivinglicense);
      if (tvDrivinglicense == null) {
        break missingId;
      }

      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "vtcvVideoChoose";
      VideoToChooseView vtcvVideoChoose = rootView.findViewById(R.id.vtcv_videoChoose);
      if (vtcvVideoChoose == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast needs the root to be a
      // LinearLayout; any other root type throws ClassCastException even though every child was
      // found.
      return new ActivityOrderUploadvehicleBinding((LinearLayout) rootView, ivAddPictures,
          ivAddlicensePictures, ivAddvehicle, ivAddvehiclecertify, picvPicturesChoose, rlAddView,
          rlAddlicenseView, rlAddvehicleView, rlAddvehiclecertifyView, sivLicenseiew, sivPreview,
          sivVehicle, sivVehiclecertify, tvConfirmRelease, tvDrivinglicense, tvKey, tvTitleView,
          vtcvVideoChoose);
    }
    // Reached only through a break, so missingId holds the field name of the first lookup that
    // failed. For example, if iv_addvehicle is absent, the first two lookups succeed, missingId is
    // "ivAddvehicle", and the message ends in ": ivAddvehicle" rather than in the resource ID
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
