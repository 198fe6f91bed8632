/*
 * Binds the fragment_commercial_photo layout, rooted at a LinearLayout, to nine typed view fields.
 * Both inflate overloads end in bind, which resolves each view by ID in declaration order. It
 * constructs the binding only when none is missing, so callers can use every field without null
 * checks. Beyond those references and the root, the binding holds no state.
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

public final class FragmentCommercialPhotoBinding implements ViewBinding {
  /**
   * The same object bind received, after a cast to LinearLayout. A layout whose root is another
   * type fails that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigImage;

  /**
   * Bound as AutoFrameLayout, so for the cast in bind to succeed the layout must declare that
   * type, or a subclass, under R.id.frame.
   */
  @NonNull
  public final AutoFrameLayout frame;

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
  public final RelativeLayout relativeRoot;

  /**
   * Private, so instances come only from bind. image1 to image6 share a type, so swapping two
   * arguments here or in bind's return still compiles but exchanges the views.
   */
  private FragmentCommercialPhotoBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView bigImage,
                                         @NonNull AutoFrameLayout frame, @NonNull ImageView image1,
                                         @NonNull ImageView image2, @NonNull ImageView image3,
                                         @NonNull ImageView image4, @NonNull ImageView image5,
                                         @NonNull ImageView image6,
                                         @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.relativeRoot = relativeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercialPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commercial_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can name the missing view.
    String missingView;
    // Any null lookup breaks to the throw after this block. The first absent ID in field order
    // decides the message, so if image_3 and image_6 are both missing it reports image3.
    missingId: {
      missingView = "bigImage";
      ImageView bigImage = (ImageView) rootView.findViewById(R.id.big_image);
      if (bigImage == null) {
        break missingId;
      }

      missingView = "frame";
      AutoFrameLayout frame = (AutoFrameLayout) rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingView = "image1";
      ImageView image1 = (ImageView) rootView.findViewById(R.id.image_1);
      if (image1 == null) {
        break missingId;
      }

      missingView = "image2";
      ImageView image2 = (ImageView) rootView.findViewById(R.id.image_2);
      if (image2 == null) {
        break missingId;
      }

      missingView = "image3";
      ImageView image3 = (ImageView) rootView.findViewById(R.id.image_3);
      if (image3 == null) {
        break missingId;
      }

      missingView = "image4";
      ImageView image4 = (ImageView) rootView.findViewById(R.id.image_4);
      if (image4 == null) {
        break missingId;
      }

      missingView = "image5";
      ImageView image5 = (ImageView) rootView.findViewById(R.id.image_5);
      if (image5 == null) {
        break missingId;
      }

      missingView = "image6";
      ImageView image6 = (ImageView) rootView.findViewById(R.id.image_6);
      if (image6 == null) {
        break missingId;
      }

      missingView = "relativeRoot";
      RelativeLayout relativeRoot = (RelativeLayout) rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      // All nine lookups succeeded, so the binding is created. relativeRoot is never the view
      // getRoot returns, since no view can pass both the RelativeLayout cast and the LinearLayout
      // cast.
      return new FragmentCommercialPhotoBinding((LinearLayout) rootView, bigImage, frame, image1,
          image2, image3, image4, image5, image6, relativeRoot);
    }
    // With R.id.big_image absent, this throws "Missing required view with ID: bigImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
