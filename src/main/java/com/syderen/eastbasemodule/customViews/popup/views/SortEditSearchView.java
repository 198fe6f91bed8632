/*
 * Builds a labelled text field for a popup search filter. Every edit sends the whole current text
 * to the OnItemClick with code 0, so the listener sees each keystroke rather than a final submit.
 * Nothing here dismisses the popup.
 */
package com.syderen.eastbasemodule.customViews.popup.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;

public class SortEditSearchView {


    private TextView mTvTypeName;
    private EditText mEditContent;

    /**
     * onItemClick must be non-null, because the watcher calls it on every change without a check.
     * typeName fills the header label.
     */
    public View creatEditSearchView(final OnItemClick onItemClick, final DialogUtils.Builder builder, String typeName) {
        View v = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_up_edit_search_sort, builder.getRootView(), false);
        mTvTypeName = v.findViewById(R.id.tv_type_name);
        mEditContent = (EditText) v.findViewById(R.id.edit_content);
        mTvTypeName.setText(typeName);
        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also fires on deletions, so clearing the field reports an empty
                // string.
                onItemClick.onClick(0, s.toString());
            }
        });
        return v;
    }


}
