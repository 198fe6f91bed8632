package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout rlInputdlgView;

  private DialogInputTextMsgBinding(@NonNull CardView rootView, @NonNull TextView confrimBtn,
      @NonNull EditText etInputMessage, @NonNull LinearLayout rlInputdlgView) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attachment to it happens only on the
    // next line, and only when requested.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "confrimBtn";
      TextView confrimBtn = rootView.findViewById(R.id.confrim_btn);
      if (confrimBtn == null) {
        break missingId;
      }

      missingId = "etInputMessage";
      // The ID must refer to an EditText or a subclass: findViewById's generic result is cast at
      // this assignment, so another widget type here throws ClassCastException.
      EditText etInputMessage = rootView.findViewById(R.id.et_input_message);
      if (etInputMessage == null) {
        break missingId;
      }

      missingId = "rlInputdlgView";
      LinearLayout rlInputdlgView = rootView.findViewById(R.id.rl_inputdlg_view);
      if (rlInputdlgView == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((CardView) rootView, confrimBtn, etInputMessage,
          rlInputdlgView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
