/*
 * Binds the layout R.layout.activity_platform_data to a LinearLayout root and 13 required
 * children: two RelativeLayouts, one ImageView and ten TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up every ID in alphabetical field order, recording each
 * field name before its lookup, and calls the private constructor only when all 13 are found.
 * Otherwise it throws a NullPointerException naming the first absent view, so a returned binding
 * never has a null field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityPlatformDataBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; it is exposed only through getRoot and
     * contains every view held in the fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headBar;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RelativeLayout relativeRoot;

    /**
     * tv1 through tv8 are bound from R.id.tv_1 to R.id.tv_8 and checked in numeric order, as
     * positions 4 to 11 of the 13 lookups in bind.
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

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    /**
     * Bound as a TextView here, while ActivityPersonmDetailBinding binds R.id.tv_right as an
     * ImageView. Each cast must match the view in its own layout, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller. It hands over all 14 references, root first and then the
     * children in field order, each already checked non-null.
     */
    private ActivityPlatformDataBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headBar, @NonNull ImageView imageBack, @NonNull RelativeLayout relativeRoot, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.headBar = headBar;
        this.imageBack = imageBack;
        this.relativeRoot = relativeRoot;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same view bind received, typed to match the LinearLayout cast made there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for a null parent with no attaching, leaving the returned root detached.
     */
    @NonNull
    public static ActivityPlatformDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater, so bind always
     * gets the layout's own root. attachToParent true with a null parent throws
     * NullPointerException at addView. A later bind failure leaves the root already attached.
     */
    @NonNull
    public static ActivityPlatformDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_platform_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if descends only when the previous lookup succeeded. For example, with tv_5
     * absent, headBar, imageBack, relativeRoot and tv1 to tv4 are found, seven lookups in all.
     * missingId is then "tv5" when control leaves the nesting, and the exception reads "Missing
     * required view with ID: tv5".
     */
    @NonNull
    public static ActivityPlatformDataBinding bind(@NonNull View rootView) {
        // Names the first required view that could not be found.
        String missingId;
        missingView: {
            // Recorded before the lookup, so a null result for this first view already has its
            // name in place for the throw.
            missingId = "headBar";
            RelativeLayout headBar = (RelativeLayout) rootView.findViewById(R.id.head_bar);
            if (headBar != null) {
                missingId = "imageBack";
                ImageView imageBack = (ImageView) rootView.findViewById(R.id.image_back);
                if (imageBack != null) {
                    missingId = "relativeRoot";
                    RelativeLayout relativeRoot = (RelativeLayout) rootView.findViewById(R.id.relative_root);
                    if (relativeRoot != null) {
                        missingId = "tv1";
                        TextView tv1 = (TextView) rootView.findViewById(R.id.tv_1);
                        if (tv1 != null) {
                            missingId = "tv2";
                            TextView tv2 = (TextView) rootView.findViewById(R.id.tv_2);
                            if (tv2 != null) {
                                missingId = "tv3";
                                TextView tv3 = (TextView) rootView.findViewById(R.id.tv_3);
                                if (tv3 != null) {
                                    missingId = "tv4";
                                    TextView tv4 = (TextView) rootView.findViewById(R.id.tv_4);
                                    if (tv4 != null) {
                                        missingId = "tv5";
                                        TextView tv5 = (TextView) rootView.findViewById(R.id.tv_5);
                                        if (tv5 != null) {
                                            missingId = "tv6";
                                            TextView tv6 = (TextView) rootView.findViewById(R.id.tv_6);
                                            if (tv6 != null) {
                                                missingId = "tv7";
                                                TextView tv7 = (TextView) rootView.findViewById(R.id.tv_7);
                                                if (tv7 != null) {
                                                    missingId = "tv8";
                                                    TextView tv8 = (TextView) rootView.findViewById(R.id.tv_8);
                                                    if (tv8 != null) {
                                                        missingId = "tvRight";
                                                        // The TextView cast throws ClassCastException if the
                                                        // view under tv_right in this layout is of another
                                                        // class.
                                                        TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
                                                        if (tvRight != null) {
                                                            missingId = "tvTitle";
                                                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                // Only reached when all 13 lookups returned views.
                                                                // The final cast throws ClassCastException if
                                                                // rootView is not a LinearLayout.
                                                                return new ActivityPlatformDataBinding((LinearLayout) rootView, headBar, imageBack, relativeRoot, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvRight, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check ends up here; leaving the labeled block leads to the throw.
            break missingView;
        }
        // The message carries the field name, such as tvTitle, not the resource name tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
