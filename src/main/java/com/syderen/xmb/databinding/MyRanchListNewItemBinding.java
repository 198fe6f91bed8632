/*
 * Binds the my_ranch_list_new_item layout to typed fields so callers can reach its thirteen child
 * views without repeated lookups. Both inflate overloads end in bind, which resolves every child
 * by ID, checks that it is present and only then calls the private constructor. The constructor
 * just stores references, so a built instance has every field set. The root must be a
 * LinearLayout, because bind casts it before construction.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class MyRanchListNewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView enclosure;

  @NonNull
  public final ImageView goTo;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final TextView msgage;

  @NonNull
  public final TextView name;

  /**
   * Three separate RecyclerView children; nothing in this class gives them an adapter or layout
   * manager, so the caller must set both on each one.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MyRanchListNewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull TextView content, @NonNull TextView enclosure, @NonNull ImageView goTo,
      @NonNull LinearLayout line4, @NonNull TextView msgage, @NonNull TextView name,
      @NonNull RecyclerView recycle1, @NonNull RecyclerView recycle2,
      @NonNull RecyclerView recycle3, @NonNull TextView textLine, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.code = code;
    this.content = content;
    this.enclosure = enclosure;
    this.goTo = goTo;
    this.line4 = line4;
    this.msgage = msgage;
    this.name = name;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.textLine = textLine;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRanchListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRanchListNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the returned
    // root stays the inflated view rather than the parent. Attaching is done by addView below, so
    // a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.my_ranch_list_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRanchListNewItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives all failures one exit. The first lookup that returns null records
    // its name and breaks out, skipping the rest and the return, so only the first missing view is
    // reported. Example: if go_to is absent, code, content and enclosure are found, missingId
    // becomes "goTo" and the throw runs.
    missingId: {
      id = R.id.code;
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree matches, and if the ID repeats, the first match found is used.
      TextView code = rootView.findViewById(id);
      if (code == null) {
        missingId = "code";
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.enclosure;
      TextView enclosure = rootView.findViewById(id);
      if (enclosure == null) {
        missingId = "enclosure";
        break missingId;
      }

      id = R.id.go_to;
      ImageView goTo = rootView.findViewById(id);
      if (goTo == null) {
        // The reported name is the field name goTo, not the resource name go_to; keep this in mind
        // when matching an error message to the layout file.
        missingId = "goTo";
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        missingId = "line4";
        break missingId;
      }

      id = R.id.msgage;
      TextView msgage = rootView.findViewById(id);
      if (msgage == null) {
        missingId = "msgage";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.recycle1;
      RecyclerView recycle1 = rootView.findViewById(id);
      if (recycle1 == null) {
        missingId = "recycle1";
        break missingId;
      }

      id = R.id.recycle2;
      RecyclerView recycle2 = rootView.findViewById(id);
      if (recycle2 == null) {
        missingId = "recycle2";
        break missingId;
      }

      id = R.id.recycle3;
      RecyclerView recycle3 = rootView.findViewById(id);
      if (recycle3 == null) {
        missingId = "recycle3";
        break missingId;
      }

      id = R.id.text_line;
      TextView textLine = rootView.findViewById(id);
      if (textLine == null) {
        missingId = "textLine";
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, for example
      // when bind is given a child view instead of the layout root.
      return new MyRanchListNewItemBinding((LinearLayout) rootView, code, content, enclosure, goTo,
          line4, msgage, name, recycle1, recycle2, recycle3, textLine, time, title);
    }
    // Reached only through a break. Throwing here, instead of returning a binding with a null
    // field, keeps every public field non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
