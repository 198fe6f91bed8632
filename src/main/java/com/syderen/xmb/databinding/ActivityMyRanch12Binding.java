/*
 * Wraps the activity_my_ranch12 layout and holds typed references to its photo view, its submit
 * button and ten text views, so callers never look them up again. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each view by ID in a fixed order and builds an
 * instance only after every lookup succeeds. The first view that is missing stops the search and
 * is reported in a NullPointerException that names it, so any instance that exists has every field
 * set.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomPhotoView;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * therefore refers to a view that was present in the layout.
 */
public final class ActivityMyRanch12Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomPhotoView photo;

    @NonNull
    public final Button submit;

    @NonNull
    public final CustomTextView text1;

    @NonNull
    public final CustomTextView text10;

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

    private ActivityMyRanch12Binding(@NonNull LinearLayout rootView, @NonNull CustomPhotoView photo,
        @NonNull Button submit, @NonNull CustomTextView text1, @NonNull CustomTextView text10,
        @NonNull CustomTextView text2, @NonNull CustomTextView text3,
        @NonNull CustomTextView text4, @NonNull CustomTextView text5,
        @NonNull CustomTextView text6, @NonNull CustomTextView text7,
        @NonNull CustomTextView text8, @NonNull CustomTextView text9) {
        this.rootView = rootView;
        this.photo = photo;
        this.submit = submit;
        this.text1 = text1;
        this.text10 = text10;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRanch12Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRanch12Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets LayoutInflater build layout params
        // that suit that parent without adding the view, so the addView call below alone decides
        // whether the view is attached. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_my_ranch12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRanch12Binding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String id;
        missingId: {
            id = "photo";
            // findViewById searches rootView and all of its descendants. The cast assumes that
            // whatever carries this ID is a CustomPhotoView.
            CustomPhotoView photo = (CustomPhotoView) rootView.findViewById(R.id.photo);
            if (photo == null) {
                break missingId;
            }

            id = "submit";
            Button submit = (Button) rootView.findViewById(R.id.submit);
            if (submit == null) {
                break missingId;
            }

            id = "text1";
            CustomTextView text1 = (CustomTextView) rootView.findViewById(R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            id = "text10";
            // text10 is checked right after text1 and before text2. When several views are
            // missing, the message names the earliest one in this order: with both text10 and
            // text2 absent, it reads "Missing required view with ID: text10".
            CustomTextView text10 = (CustomTextView) rootView.findViewById(R.id.text10);
            if (text10 == null) {
                break missingId;
            }

            id = "text2";
            CustomTextView text2 = (CustomTextView) rootView.findViewById(R.id.text2);
            if (text2 == null) {
                break missingId;
            }

            id = "text3";
            CustomTextView text3 = (CustomTextView) rootView.findViewById(R.id.text3);
            if (text3 == null) {
                break missingId;
            }

            id = "text4";
            CustomTextView text4 = (CustomTextView) rootView.findViewById(R.id.text4);
            if (text4 == null) {
                break missingId;
            }

            id = "text5";
            CustomTextView text5 = (CustomTextView) rootView.findViewById(R.id.text5);
            if (text5 == null) {
                break missingId;
            }

            id = "text6";
            CustomTextView text6 = (CustomTextView) rootView.findViewById(R.id.text6);
            if (text6 == null) {
                break missingId;
            }

            id = "text7";
            CustomTextView text7 = (CustomTextView) rootView.findViewById(R.id.text7);
            if (text7 == null) {
                break missingId;
            }

            id = "text8";
            CustomTextView text8 = (CustomTextView) rootView.findViewById(R.id.text8);
            if (text8 == null) {
                break missingId;
            }

            id = "text9";
            CustomTextView text9 = (CustomTextView) rootView.findViewById(R.id.text9);
            if (text9 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, which is why the labelled
            // block returns here and never falls through to the throw.
            return new ActivityMyRanch12Binding((LinearLayout) rootView, photo, submit, text1,
                text10, text2, text3, text4, text5, text6, text7, text8, text9);
        }
        // Reached only through a break, so id holds the name of the first view not found. For
        // example, if R.id.photo is absent, the message is "Missing required view with ID: photo"
        // and no later lookup runs.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
