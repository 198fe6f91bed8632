/*
 * Binds activity_camera: a RelativeLayout root holding a Button, a CameraFinderView, a FrameLayout
 * and a SurfaceView. Both inflate overloads end in bind, which resolves the four children in
 * order. It constructs the binding only when all four exist, and otherwise throws
 * NullPointerException naming the first absent field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.ocr.CameraFinderView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCapture;

  @NonNull
  public final CameraFinderView cameraFinder;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The SurfaceView is exposed directly; the binding itself registers no surface callbacks, so any
   * surface handling is up to whoever holds this field.
   */
  @NonNull
  public final SurfaceView surface;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCapture,
      @NonNull CameraFinderView cameraFinder, @NonNull FrameLayout frameLayout,
      @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.cameraFinder = cameraFinder;
    this.frameLayout = frameLayout;
    this.surface = surface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added to parent only when attachToParent is true,
    // and a null parent in that case throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      missingId = "buttonCapture";
      Button buttonCapture = rootView.findViewById(R.id.button_capture);
      if (buttonCapture == null) {
        break missing;
      }

      missingId = "cameraFinder";
      CameraFinderView cameraFinder = rootView.findViewById(R.id.camera_finder);
      if (cameraFinder == null) {
        break missing;
      }

      missingId = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missing;
      }

      missingId = "surface";
      SurfaceView surface = rootView.findViewById(R.id.surface);
      if (surface == null) {
        break missing;
      }

      // The cast to RelativeLayout comes after all four lookups, so a root of another type throws
      // ClassCastException even when every child is present.
      return new ActivityCameraBinding((RelativeLayout) rootView, buttonCapture, cameraFinder,
          frameLayout, surface);
    }
    // For example, if button_capture and camera_finder are found but frame_layout is not, the
    // message ends with "frameLayout" and surface is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
