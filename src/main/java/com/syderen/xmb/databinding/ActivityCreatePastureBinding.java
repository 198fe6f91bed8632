/*
 * Binds the root and nine child views of the activity_create_pasture layout to typed fields.
 * Either inflate overload inflates that layout and passes the root to bind. Bind looks up each
 * view by resource ID in a fixed order and builds the binding only when all nine are found. The
 * first ID that is not found ends the lookups, and bind then throws a NullPointerException naming
 * its field.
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

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

/**
 * Instances come only from bind through the private constructor, so every field of a built object
 * is a non-null reference into one view tree.
 */
public final class ActivityCreatePastureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Five fields share the SelectorInputView type, so their positional order in bind's
     * constructor call must match the parameter list or values land in the wrong field without a
     * compile error.
     */
    @NonNull
    public final SelectorInputView sivCultureType;

    @NonNull
    public final SelectorInputView sivForage;

    @NonNull
    public final SelectorInputView sivLiveType;

    @NonNull
    public final SelectorInputView sivPastureAddress;

    @NonNull
    public final SelectorInputView sivPastureType;

    @NonNull
    public final SingleLineInputView slivPastureArea;

    @NonNull
    public final SingleLineInputView slivPastureDetailAddress;

    @NonNull
    public final TextView tvConfirmRelease;

    @NonNull
    public final TitleView tvTitleView;

    private ActivityCreatePastureBinding(@NonNull LinearLayout rootView,
            @NonNull SelectorInputView sivCultureType, @NonNull SelectorInputView sivForage,
            @NonNull SelectorInputView sivLiveType, @NonNull SelectorInputView sivPastureAddress,
            @NonNull SelectorInputView sivPastureType, @NonNull SingleLineInputView slivPastureArea,
            @NonNull SingleLineInputView slivPastureDetailAddress,
            @NonNull TextView tvConfirmRelease, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.sivCultureType = sivCultureType;
        this.sivForage = sivForage;
        this.sivLiveType = sivLiveType;
        this.sivPastureAddress = sivPastureAddress;
        this.sivPastureType = sivPastureType;
        this.slivPastureArea = slivPastureArea;
        this.slivPastureDetailAddress = slivPastureDetailAddress;
        this.tvConfirmRelease = tvConfirmRelease;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePastureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout attributes produce no layout parameters until
        // a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePastureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, which bind requires.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_create_pasture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatePastureBinding bind(@NonNull View rootView) {
        @Nullable SelectorInputView sivCultureType;
        @Nullable SelectorInputView sivForage;
        @Nullable SelectorInputView sivLiveType;
        @Nullable SelectorInputView sivPastureAddress;
        @Nullable SelectorInputView sivPastureType;
        @Nullable SingleLineInputView slivPastureArea;
        @Nullable SingleLineInputView slivPastureDetailAddress;
        @Nullable TextView tvConfirmRelease;
        @Nullable TitleView tvTitleView;
        // Field name of the first view that could not be found
        String missingField;

        // A failed lookup breaks to the throw, and success returns from inside, so each
        // missingField value set before a lookup names the step that failed. Example: if only
        // siv_forage is absent, the message ends in sivForage.
        missingId: {
            // 1. siv_cultureType: SelectorInputView (NOT_NULL)
            missingField = "sivCultureType";
            sivCultureType = rootView.findViewById(R.id.siv_cultureType);
            if (sivCultureType == null) {
                break missingId;
            }

            // 2. siv_forage: SelectorInputView (NOT_NULL)
            missingField = "sivForage";
            sivForage = rootView.findViewById(R.id.siv_forage);
            if (sivForage == null) {
                break missingId;
            }

            // 3. siv_liveType: SelectorInputView (NOT_NULL)
            missingField = "sivLiveType";
            sivLiveType = rootView.findViewById(R.id.siv_liveType);
            if (sivLiveType == null) {
                break missingId;
            }

            // 4. siv_pastureAddress: SelectorInputView (NOT_NULL)
            missingField = "sivPastureAddress";
            sivPastureAddress = rootView.findViewById(R.id.siv_pastureAddress);
            if (sivPastureAddress == null) {
                break missingId;
            }

            // 5. siv_pastureType: SelectorInputView (NOT_NULL)
            missingField = "sivPastureType";
            sivPastureType = rootView.findViewById(R.id.siv_pastureType);
            if (sivPastureType == null) {
                break missingId;
            }

            // 6. sliv_pastureArea: SingleLineInputView (NOT_NULL)
            missingField = "slivPastureArea";
            // A view of another class under this ID throws ClassCastException at this assignment
            // rather than reaching the null check.
            slivPastureArea = rootView.findViewById(R.id.sliv_pastureArea);
            if (slivPastureArea == null) {
                break missingId;
            }

            // 7. sliv_pastureDetailAddress: SingleLineInputView (NOT_NULL)
            missingField = "slivPastureDetailAddress";
            slivPastureDetailAddress = rootView.findViewById(R.id.sliv_pastureDetailAddress);
            if (slivPastureDetailAddress == null) {
                break missingId;
            }

            // 8. tv_confirmRelease: TextView (NOT_NULL)
            missingField = "tvConfirmRelease";
            tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
            if (tvConfirmRelease == null) {
                break missingId;
            }

            // 9. tv_titleView: TitleView (NOT_NULL)
            missingField = "tvTitleView";
            tvTitleView = rootView.findViewById(R.id.tv_titleView);
            if (tvTitleView == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only here, after all nine lookups succeed.
            return new ActivityCreatePastureBinding((LinearLayout) rootView, sivCultureType, sivForage,
                sivLiveType, sivPastureAddress, sivPastureType, slivPastureArea,
                slivPastureDetailAddress, tvConfirmRelease, tvTitleView);
        }
        // The reported name is the Java field name, for example tvTitleView, not the resource ID
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
