/*
 * Binds the layout R.layout.activity_personm_detail to a LinearLayout root and seven required
 * children, including an EditText, a Button and a SuperRefreshRecyclerView. bind finds them in
 * alphabetical field order inside a labeled block. It builds the binding through the private
 * constructor only if every lookup succeeds. The first missing view ends the search with a
 * NullPointerException naming that field. The inflate overloads only create the tree and delegate
 * to bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityPersonmDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSend;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final SuperRefreshRecyclerView superRecycle;

    /**
     * Cast to ImageView in bind, whereas ActivityPlatformDataBinding casts R.id.tv_right to
     * TextView in its own layout. Each cast must match the view actually placed under that ID, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller. It passes eight references, root first and then the
     * seven children in field order, each already checked non-null.
     */
    private ActivityPersonmDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btSend, @NonNull EditText editContent, @NonNull ImageView imageBack, @NonNull RelativeLayout relative, @NonNull SuperRefreshRecyclerView superRecycle, @NonNull ImageView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.editContent = editContent;
        this.imageBack = imageBack;
        this.relative = relative;
        this.superRecycle = superRecycle;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for a null parent and attachToParent false, so the returned root is left without a
     * parent.
     */
    @NonNull
    public static ActivityPersonmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * parent. addView then attaches the root only when requested, which means parent must be
     * non-null if attachToParent is true. Because attaching happens before bind, a missing view
     * still leaves the root added to parent when the exception is thrown.
     */
    @NonNull
    public static ActivityPersonmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personm_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if descends only when the previous lookup found a view. For example, if
     * R.id.super_recycle is absent, the four earlier lookups succeed and missingId holds
     * "superRecycle". The throw then reads "Missing required view with ID: superRecycle".
     */
    @NonNull
    public static ActivityPersonmDetailBinding bind(@NonNull View rootView) {
        // Names the first required view that could not be found.
        String missingId;
        missingView: {
            // The name is recorded before the lookup, so a null result here already has the right
            // name for the exception.
            missingId = "btSend";
            Button btSend = (Button) rootView.findViewById(R.id.bt_send);
            if (btSend != null) {
                missingId = "editContent";
                EditText editContent = (EditText) rootView.findViewById(R.id.edit_content);
                if (editContent != null) {
                    missingId = "imageBack";
                    ImageView imageBack = (ImageView) rootView.findViewById(R.id.image_back);
                    if (imageBack != null) {
                        missingId = "relative";
                        RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
                        if (relative != null) {
                            missingId = "superRecycle";
                            // A view under super_recycle that is not a SuperRefreshRecyclerView
                            // fails this cast with ClassCastException rather than being reported
                            // as missing.
                            SuperRefreshRecyclerView superRecycle = (SuperRefreshRecyclerView) rootView.findViewById(R.id.super_recycle);
                            if (superRecycle != null) {
                                missingId = "tvRight";
                                ImageView tvRight = (ImageView) rootView.findViewById(R.id.tv_right);
                                if (tvRight != null) {
                                    missingId = "tvTitle";
                                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                    if (tvTitle != null) {
                                        // Reached only with all seven children found; the rootView
                                        // cast to LinearLayout is the final check.
                                        return new ActivityPersonmDetailBinding((LinearLayout) rootView, btSend, editContent, imageBack, relative, superRecycle, tvRight, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control arrives here whenever any lookup returned null; leaving the block leads
            // straight to the throw.
            break missingView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
