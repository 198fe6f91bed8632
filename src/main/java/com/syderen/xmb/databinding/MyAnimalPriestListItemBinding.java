/*
 * Gives typed, non-null access to the Button and two TextViews inside the
 * my_animal_priest_list_item layout, whose root must be a LinearLayout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID and constructs the
 * object only when all three are found, so every instance holds resolved references.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class MyAnimalPriestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clean;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private MyAnimalPriestListItemBinding(@NonNull LinearLayout rootView, @NonNull Button clean,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.clean = clean;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAnimalPriestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAnimalPriestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to, so the inflater derives the root's layout params
    // from it. Attaching happens separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_animal_priest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAnimalPriestListItemBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    missingId: {
      missingId = "clean";
      Button clean = rootView.findViewById(R.id.clean);
      if (clean == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      return new MyAnimalPriestListItemBinding((LinearLayout) rootView, clean, name, phone);
    }
    // Reached only via break, so the message names the first absent view: with clean found but
    // name missing, it ends in "name" and phone is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
