/*
 * Holds the view tree of R.layout.activity_address_add: a button, a checkbox, three text inputs,
 * an image and a text view. inflate builds the layout and passes the root to bind. bind looks up
 * the seven children by id in order and either returns an instance referencing all of them or
 * throws naming the first one absent. The root must be a LinearLayout.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityAddressAddBinding implements ViewBinding {
    /**
     * Not public; callers reach it through getRoot, which returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final CheckBox cbDefault;

    @NonNull
    public final EditText editAreadetail;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvArea;

    private ActivityAddressAddBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
            @NonNull CheckBox cbDefault, @NonNull EditText editAreadetail,
            @NonNull EditText editName, @NonNull EditText editPhone, @NonNull ImageView image,
            @NonNull TextView tvArea) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.cbDefault = cbDefault;
        this.editAreadetail = editAreadetail;
        this.editName = editName;
        this.editPhone = editPhone;
        this.image = image;
        this.tvArea = tvArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so bind receives the layout root, not the parent; when
        // attachToParent is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_address_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressAddBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        // Checks run in field order and the first failure stops the rest. Example: if cb_default
        // and edit_areadetail were both absent, name would be cbDefault when the break fires, so
        // only that view is reported.
        missingId: {
            name = "btSubmit";
            Button btSubmit = rootView.findViewById(R.id.bt_submit);
            if (btSubmit == null) {
                break missingId;
            }

            name = "cbDefault";
            CheckBox cbDefault = rootView.findViewById(R.id.cb_default);
            if (cbDefault == null) {
                break missingId;
            }

            name = "editAreadetail";
            EditText editAreadetail = rootView.findViewById(R.id.edit_areadetail);
            if (editAreadetail == null) {
                break missingId;
            }

            name = "editName";
            EditText editName = rootView.findViewById(R.id.edit_name);
            if (editName == null) {
                break missingId;
            }

            name = "editPhone";
            EditText editPhone = rootView.findViewById(R.id.edit_phone);
            if (editPhone == null) {
                break missingId;
            }

            name = "image";
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            name = "tvArea";
            TextView tvArea = rootView.findViewById(R.id.tv_area);
            if (tvArea == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new ActivityAddressAddBinding((LinearLayout) rootView, btSubmit, cbDefault,
                    editAreadetail, editName, editPhone, image, tvArea);
        }
        // Only a break reaches this line.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
