/*
 * Binds the dialog_system_message layout, a LinearLayout root holding cancel and sure text views,
 * a title text view and a WebView. inflate creates the views from the resource, and bind resolves
 * the four children by ID. It fails with NullPointerException on the first absent one.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only child that is not a TextView. It is resolved and exposed like the others, and nothing
   * in this class loads content into it.
   */
  @NonNull
  public final WebView webContent;

  private DialogSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure, @NonNull TextView tvTitle, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching.
    // Attachment, if requested, happens once through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If tv_title were missing while cancel and sure exist, binding would stop with "Missing
    // required view with ID: tvTitle", and webContent would not be looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingId = "cancel";
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        missingId = "sure";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        missingId = "webContent";
        break missingId;
      }

      return new DialogSystemMessageBinding((LinearLayout) rootView, cancel, sure, tvTitle,
          webContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
