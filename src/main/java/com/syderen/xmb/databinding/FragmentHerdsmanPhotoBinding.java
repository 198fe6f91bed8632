/*
 * Gives typed access to the views of the fragment_herdsman_photo layout: a separate bigImage
 * ImageView, nine numbered ImageViews, an AutoFrameLayout and a RelativeLayout. Both inflate
 * overloads go through bind, which walks the twelve IDs in order. It builds the holder only once
 * all resolve; otherwise it throws, naming the first absent field. The caller shows getRoot and
 * reaches each image through its field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoFrameLayout;

public final class FragmentHerdsmanPhotoBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bigImage is bound to big_image and is the first ID checked, so a layout missing it fails
   * before any other view is looked up.
   */
  @NonNull
  public final ImageView bigImage;

  /**
   * Typed as AutoFrameLayout, so the view at frame must be that class or a subclass.
   */
  @NonNull
  public final AutoFrameLayout frame;

  /**
   * image1 to image9 are bound to image_1 to image_9 and looked up in ascending order.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * Arguments are positional, and ten of the thirteen are ImageViews. Reordering them here or in
   * bind's return still compiles but binds the wrong images.
   */
  private FragmentHerdsmanPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigImage, @NonNull AutoFrameLayout frame, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull ImageView image8, @NonNull ImageView image9, @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.relativeRoot = relativeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHerdsmanPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHerdsmanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the parent only supplies layout parameters during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_herdsman_photo, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHerdsmanPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each break from here skips the return and reaches the throw with missingId holding the last
    // assigned name.
    missingId: {
      missingId = "bigImage";
      ImageView bigImage = rootView.findViewById(R.id.big_image);
      if (bigImage == null) {
        break missingId;
      }

      missingId = "frame";
      AutoFrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "image1";
      ImageView image1 = rootView.findViewById(R.id.image_1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "image2";
      ImageView image2 = rootView.findViewById(R.id.image_2);
      if (image2 == null) {
        break missingId;
      }

      missingId = "image3";
      ImageView image3 = rootView.findViewById(R.id.image_3);
      if (image3 == null) {
        break missingId;
      }

      missingId = "image4";
      ImageView image4 = rootView.findViewById(R.id.image_4);
      if (image4 == null) {
        break missingId;
      }

      missingId = "image5";
      ImageView image5 = rootView.findViewById(R.id.image_5);
      // Example: with image_1 to image_4 present and image_5 missing, this break leaves missingId
      // set to "image5".
      if (image5 == null) {
        break missingId;
      }

      missingId = "image6";
      ImageView image6 = rootView.findViewById(R.id.image_6);
      if (image6 == null) {
        break missingId;
      }

      missingId = "image7";
      ImageView image7 = rootView.findViewById(R.id.image_7);
      if (image7 == null) {
        break missingId;
      }

      missingId = "image8";
      ImageView image8 = rootView.findViewById(R.id.image_8);
      if (image8 == null) {
        break missingId;
      }

      missingId = "image9";
      ImageView image9 = rootView.findViewById(R.id.image_9);
      if (image9 == null) {
        break missingId;
      }

      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point; only the root cast can still fail, with
      // ClassCastException.
      return new FragmentHerdsmanPhotoBinding((LinearLayout) rootView, bigImage, frame, image1,
          image2, image3, image4, image5, image6, image7, image8, image9, relativeRoot);
    }
    // Reached only through a break, so missingId is always one of the twelve field names assigned
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
