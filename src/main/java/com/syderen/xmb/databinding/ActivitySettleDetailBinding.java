/*
 * Gives typed, ready-made references to the views in the activity_settle_detail layout, so callers
 * don't have to look each one up. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by resource id and hands the
 * full set to the private constructor. The object is then fixed: every field is final and set
 * once, and getRoot returns the same root that bind received. If any required id is absent from
 * the tree, bind throws instead of returning a partial binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

/**
 * ViewBinding asks only for getRoot. Each of the twenty public fields is named after its layout id
 * in camel case, so text_10 becomes text10 and linear_type_5 becomes linearType5.
 */
public final class ActivitySettleDetailBinding implements ViewBinding {
    /**
     * The root of the tree, reachable only through getRoot. Its type is LinearLayout because bind
     * casts the incoming root view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final LinearLayout linearType5;

    /**
     * text1 to text15 are the CustomTextView children found under ids text_1 to text_15. They are
     * declared in string-sort order, so text10 to text15 come between text1 and text2.
     */
    @NonNull
    public final CustomTextView text1;

    @NonNull
    public final CustomTextView text10;

    @NonNull
    public final CustomTextView text11;

    @NonNull
    public final CustomTextView text12;

    @NonNull
    public final CustomTextView text13;

    @NonNull
    public final CustomTextView text14;

    @NonNull
    public final CustomTextView text15;

    @NonNull
    public final CustomTextView text2;

    @NonNull
    public final CustomTextView text3;

    @NonNull
    public final CustomTextView text4;

    @NonNull
    public final CustomTextView text5;

    @NonNull
    public final CustomTextView text6;

    @NonNull
    public final CustomTextView text7;

    @NonNull
    public final CustomTextView text8;

    @NonNull
    public final CustomTextView text9;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAmount;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. It stores the references and does no lookup itself.
     */
    private ActivitySettleDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBottom,
            @NonNull LinearLayout linearType5, @NonNull CustomTextView text1, @NonNull CustomTextView text10,
            @NonNull CustomTextView text11, @NonNull CustomTextView text12, @NonNull CustomTextView text13,
            @NonNull CustomTextView text14, @NonNull CustomTextView text15, @NonNull CustomTextView text2,
            @NonNull CustomTextView text3, @NonNull CustomTextView text4, @NonNull CustomTextView text5,
            @NonNull CustomTextView text6, @NonNull CustomTextView text7, @NonNull CustomTextView text8,
            @NonNull CustomTextView text9, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.linearBottom = linearBottom;
        this.linearType5 = linearType5;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAmount = tvAmount;
    }

    /**
     * Returns the view that was passed to bind, not a copy or a new lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the tree gets no layout params from a container and is not attached, so the
     * caller must place getRoot() into a hierarchy.
     */
    @NonNull
    public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from
        // parent, while attaching happens separately in the next step.
        View root = inflater.inflate(R.layout.activity_settle_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup and null checks happen in bind, so inflating a layout that lacks an id fails
        // here as well.
        return bind(root);
    }

    @NonNull
    public static ActivitySettleDetailBinding bind(@NonNull View rootView) {
        // id and missingId are overwritten before each lookup, so that after a break missingId
        // names the view that was not found.
        int id;
        String missingId;
        // This is a labeled block. Any break jumps past the return to the throw below, so every
        // failed lookup shares one exit.
        missingId: {
            id = R.id.linear_bottom;
            missingId = "linearBottom";
            // findViewById searches rootView and its descendants. A null result means the layout
            // being bound has no view with this id.
            LinearLayout linearBottom = rootView.findViewById(id);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.linear_type_5;
            missingId = "linearType5";
            LinearLayout linearType5 = rootView.findViewById(id);
            if (linearType5 == null) {
                break missingId;
            }

            // Lookups follow field-name order: text1, then text10 to text15, then text2. If both
            // text_10 and text_2 were missing, the message would name text10, because only the
            // first miss is reported.
            id = R.id.text_1;
            missingId = "text1";
            CustomTextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_10;
            missingId = "text10";
            CustomTextView text10 = rootView.findViewById(id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text_11;
            missingId = "text11";
            CustomTextView text11 = rootView.findViewById(id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.text_12;
            missingId = "text12";
            CustomTextView text12 = rootView.findViewById(id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text_13;
            missingId = "text13";
            CustomTextView text13 = rootView.findViewById(id);
            if (text13 == null) {
                break missingId;
            }

            id = R.id.text_14;
            missingId = "text14";
            CustomTextView text14 = rootView.findViewById(id);
            if (text14 == null) {
                break missingId;
            }

            id = R.id.text_15;
            missingId = "text15";
            CustomTextView text15 = rootView.findViewById(id);
            if (text15 == null) {
                break missingId;
            }

            id = R.id.text_2;
            missingId = "text2";
            CustomTextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            missingId = "text3";
            CustomTextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text_4;
            missingId = "text4";
            CustomTextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text_5;
            missingId = "text5";
            CustomTextView text5 = rootView.findViewById(id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text_6;
            missingId = "text6";
            CustomTextView text6 = rootView.findViewById(id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text_7;
            missingId = "text7";
            CustomTextView text7 = rootView.findViewById(id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text_8;
            missingId = "text8";
            CustomTextView text8 = rootView.findViewById(id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.text_9;
            missingId = "text9";
            CustomTextView text9 = rootView.findViewById(id);
            if (text9 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            missingId = "tv1";
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            missingId = "tv2";
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            // This is reached only when all twenty lookups succeed. The cast still throws
            // ClassCastException if rootView is not a LinearLayout, even though every child was
            // found.
            return new ActivitySettleDetailBinding((LinearLayout) rootView, linearBottom, linearType5, text1,
                    text10, text11, text12, text13, text14, text15, text2, text3, text4, text5, text6, text7, text8,
                    text9, tv1, tv2, tvAmount);
        }
        // missingId is the name of the failed lookup. For example, a tree without R.id.tv_amount
        // gives "Missing required view with ID: tvAmount".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
