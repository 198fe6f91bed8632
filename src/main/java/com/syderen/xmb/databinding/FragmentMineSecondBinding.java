/*
 * Gives typed access to the views of the fragment_mine_second layout. Both inflate overloads build
 * the layout and hand its root to bind. bind looks up eighteen views by ID in a fixed order, then
 * either stores them all in a new instance or throws on the first one missing. All fields are
 * final and set once by the private constructor, so an instance only exists when every view was
 * found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.MyNestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineSecondBinding implements ViewBinding {
  /**
   * The exact View given to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final CircleImageView circleIconMine;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView limitOff;

  @NonNull
  public final TextView limitRest;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearLimitOff;

  @NonNull
  public final LinearLayout linearLimitRest;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final RelativeLayout relativeEdit;

  @NonNull
  public final MyNestedScrollView scrollRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNameMine;

  @NonNull
  public final TextView tvNumMine;

  private FragmentMineSecondBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull CircleImageView circleIconMine, @NonNull ImageView imgEdit,
      @NonNull TextView limitOff, @NonNull TextView limitRest, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linearLimitOff,
      @NonNull LinearLayout linearLimitRest, @NonNull LinearLayout llEdit,
      @NonNull RecyclerView recycle1, @NonNull RecyclerView recycle2, @NonNull RecyclerView recycle3,
      @NonNull RelativeLayout relativeEdit, @NonNull MyNestedScrollView scrollRoot,
      @NonNull Toolbar toolbar, @NonNull TextView tvNameMine, @NonNull TextView tvNumMine) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.circleIconMine = circleIconMine;
    this.imgEdit = imgEdit;
    this.limitOff = limitOff;
    this.limitRest = limitRest;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearLimitOff = linearLimitOff;
    this.linearLimitRest = linearLimitRest;
    this.llEdit = llEdit;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.relativeEdit = relativeEdit;
    this.scrollRoot = scrollRoot;
    this.toolbar = toolbar;
    this.tvNameMine = tvNameMine;
    this.tvNumMine = tvNumMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and the
    // caller must attach it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets it supply layout parameters, while the call
    // still returns this layout's own root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mine_second, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root rather than the parent, so lookups stay within this layout
    // even after it joins a larger tree.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs, including one inflated by other code;
   * the root itself must be a LinearLayout or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMineSecondBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is absent.
    String missingId;
    // A failed lookup breaks out of this labeled block straight to the throw; falling through to
    // the return means every view was found.
    missingId: {
      // Recorded before each lookup so a break reports the view just searched for, not the
      // previous one.
      missingId = "btExit";
      // findViewById is generic, so this assignment casts to the declared type; a view with this
      // ID but another class fails here with ClassCastException, not the missing-ID error.
      Button btExit = rootView.findViewById(R.id.bt_exit);
      if (btExit == null) {
        break missingId;
      }

      missingId = "circleIconMine";
      CircleImageView circleIconMine = rootView.findViewById(R.id.circle_icon_mine);
      if (circleIconMine == null) {
        break missingId;
      }

      missingId = "imgEdit";
      ImageView imgEdit = rootView.findViewById(R.id.img_edit);
      if (imgEdit == null) {
        break missingId;
      }

      missingId = "limitOff";
      TextView limitOff = rootView.findViewById(R.id.limit_off);
      if (limitOff == null) {
        break missingId;
      }

      missingId = "limitRest";
      TextView limitRest = rootView.findViewById(R.id.limit_rest);
      if (limitRest == null) {
        break missingId;
      }

      missingId = "linear2";
      LinearLayout linear2 = rootView.findViewById(R.id.linear_2);
      if (linear2 == null) {
        break missingId;
      }

      missingId = "linear3";
      LinearLayout linear3 = rootView.findViewById(R.id.linear_3);
      if (linear3 == null) {
        break missingId;
      }

      missingId = "linearLimitOff";
      LinearLayout linearLimitOff = rootView.findViewById(R.id.linear_limit_off);
      if (linearLimitOff == null) {
        break missingId;
      }

      missingId = "linearLimitRest";
      LinearLayout linearLimitRest = rootView.findViewById(R.id.linear_limit_rest);
      if (linearLimitRest == null) {
        break missingId;
      }

      missingId = "llEdit";
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
        break missingId;
      }

      missingId = "recycle1";
      RecyclerView recycle1 = rootView.findViewById(R.id.recycle_1);
      if (recycle1 == null) {
        break missingId;
      }

      missingId = "recycle2";
      RecyclerView recycle2 = rootView.findViewById(R.id.recycle_2);
      if (recycle2 == null) {
        break missingId;
      }

      missingId = "recycle3";
      RecyclerView recycle3 = rootView.findViewById(R.id.recycle_3);
      if (recycle3 == null) {
        break missingId;
      }

      missingId = "relativeEdit";
      RelativeLayout relativeEdit = rootView.findViewById(R.id.relative_edit);
      if (relativeEdit == null) {
        break missingId;
      }

      missingId = "scrollRoot";
      MyNestedScrollView scrollRoot = rootView.findViewById(R.id.scroll_root);
      if (scrollRoot == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvNameMine";
      TextView tvNameMine = rootView.findViewById(R.id.tv_name_mine);
      if (tvNameMine == null) {
        break missingId;
      }

      missingId = "tvNumMine";
      TextView tvNumMine = rootView.findViewById(R.id.tv_num_mine);
      if (tvNumMine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the compiler checks only types,
      // so swapping two same-typed views such as tvNameMine and tvNumMine would compile and bind
      // each to the other's field.
      return new FragmentMineSecondBinding((LinearLayout) rootView, btExit, circleIconMine, imgEdit,
          limitOff, limitRest, linear2, linear3, linearLimitOff, linearLimitRest, llEdit, recycle1,
          recycle2, recycle3, relativeEdit, scrollRoot, toolbar, tvNameMine, tvNumMine);
    }
    // Example: with bt_exit and circle_icon_mine present but img_edit absent, the third check
    // breaks with missingId set to imgEdit, the message reads "Missing required view with ID:
    // imgEdit", and no later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
