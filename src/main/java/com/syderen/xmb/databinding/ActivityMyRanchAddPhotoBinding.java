/*
 * Holds typed references to the views of the activity_my_ranch_add_photo layout, so callers avoid
 * repeated lookups. Callers get an instance either from inflate, which builds the layout and then
 * hands its root to bind, or from bind directly on a hierarchy that already exists. bind looks up
 * each of the twenty-two child views by resource ID and calls the private constructor only when
 * all of them are found, so every public field is non-null once an instance exists. getRoot
 * returns the top LinearLayout, which is the view an activity or parent should display.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityMyRanchAddPhotoBinding implements ViewBinding {
  /**
   * Top of the hierarchy; bind casts the view it receives to LinearLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.big_image; this and the other public fields are set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final FrameLayout frame;

  /**
   * image1 to image6 pair with R.id.image_1 to R.id.image_6; the digit in each field name matches
   * the digit after the underscore in its ID.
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

  /**
   * linear1 to linear6 are typed RelativeLayout, not LinearLayout, and come from R.id.linear_1 to
   * R.id.linear_6.
   */
  @NonNull
  public final RelativeLayout linear1;

  @NonNull
  public final RelativeLayout linear2;

  @NonNull
  public final RelativeLayout linear3;

  @NonNull
  public final RelativeLayout linear4;

  @NonNull
  public final RelativeLayout linear5;

  @NonNull
  public final RelativeLayout linear6;

  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * tv1 to tv6 come from R.id.tv_1 to R.id.tv_6, in the same numbered order as the image and
   * linear fields.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so instances only come from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityMyRanchAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigImage,
      @NonNull Button buttonSubmit, @NonNull FrameLayout frame, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull RelativeLayout linear1,
      @NonNull RelativeLayout linear2, @NonNull RelativeLayout linear3,
      @NonNull RelativeLayout linear4, @NonNull RelativeLayout linear5,
      @NonNull RelativeLayout linear6, @NonNull RelativeLayout relativeRoot, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.buttonSubmit = buttonSubmit;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.relativeRoot = relativeRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached, which suits setContentView.
   */
  @NonNull
  public static ActivityMyRanchAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanchAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_my_ranch_add_photo, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing hierarchy, for example one already set as content; rootView must be a
   * LinearLayout and must contain every ID below, or bind throws.
   */
  @NonNull
  public static ActivityMyRanchAddPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Labelled block: each failed lookup breaks out to the throw below, while success reaches the
    // return, which skips the throw; when the throw runs, missingId names the lookup that failed.
    missingId: {
      missingId = "bigImage";
      ImageView bigImage = rootView.findViewById(R.id.big_image);
      if (bigImage == null) {
        break missingId;
      }

      missingId = "buttonSubmit";
      Button buttonSubmit = rootView.findViewById(R.id.button_submit);
      if (buttonSubmit == null) {
        break missingId;
      }

      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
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
      if (image5 == null) {
        break missingId;
      }

      missingId = "image6";
      ImageView image6 = rootView.findViewById(R.id.image_6);
      if (image6 == null) {
        break missingId;
      }

      missingId = "linear1";
      RelativeLayout linear1 = rootView.findViewById(R.id.linear_1);
      if (linear1 == null) {
        break missingId;
      }

      missingId = "linear2";
      RelativeLayout linear2 = rootView.findViewById(R.id.linear_2);
      if (linear2 == null) {
        break missingId;
      }

      missingId = "linear3";
      RelativeLayout linear3 = rootView.findViewById(R.id.linear_3);
      if (linear3 == null) {
        break missingId;
      }

      missingId = "linear4";
      RelativeLayout linear4 = rootView.findViewById(R.id.linear_4);
      if (linear4 == null) {
        break missingId;
      }

      missingId = "linear5";
      RelativeLayout linear5 = rootView.findViewById(R.id.linear_5);
      if (linear5 == null) {
        break missingId;
      }

      missingId = "linear6";
      RelativeLayout linear6 = rootView.findViewById(R.id.linear_6);
      if (linear6 == null) {
        break missingId;
      }

      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      missingId = "tv5";
      TextView tv5 = rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      missingId = "tv6";
      TextView tv6 = rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMyRanchAddPhotoBinding((LinearLayout) rootView, bigImage, buttonSubmit,
          frame, image1, image2, image3, image4, image5, image6, linear1, linear2, linear3, linear4,
          linear5, linear6, relativeRoot, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // Example: if R.id.tv_3 is absent, the lookups through tv2 succeed, missingId is "tv3" at the
    // break, and the message reads "Missing required view with ID: tv3", naming the field rather
    // than the resource ID tv_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
