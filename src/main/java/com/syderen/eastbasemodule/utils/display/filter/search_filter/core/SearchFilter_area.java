/*
 * A filter row that shows a label and a tappable text. Tapping opens Mg_AreaSelectActivity with a
 * callback, and a valid result is copied into this row's fields and shown as the three grade names
 * joined together. On submit the row passes the grade 1 to 3 names and ids to its listener. If
 * nothing was chosen, it passes the initial empty names and -1 ids.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterAreaListener;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.support.area.Mg_AreaSelectActivity;
import com.wang.screenadaptation.ScreenAdapterTools;

public class SearchFilter_area extends SearchFilter_baseView {
    private String address_name1 = "";
    private String address_name2 = "";
    private String address_name3 = "";
    private String address_town = "";
    private String address_village = "";

    /**
     * -1 marks an id that has not been chosen, and it is the value submitAction reports until a
     * valid result arrives.
     */
    private int address_id1 = -1;
    private int address_id2 = -1;
    private int address_id3 = -1;
    private int address_town_id = -1;
    private int address_village_id = -1;

    private Context context;
    private TextView tv_right;
    private TextView tv_left;
    private View rootView;
    private SearchFilterAreaListener callback;

    public SearchFilter_area(Context context) {
        super(context);
    }

    public SearchFilter_area(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilter_area(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchFilter_area(Context context, SearchFilterAreaListener callback) {
        super(context);
        // init runs inside super(context), before the field initializers above and before this
        // assignment. So init must not read callback or the address fields; it only uses them
        // later, inside click handlers.
        this.callback = callback;
    }

    @Override
    protected void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mg_dialog_search_filter_area, this);
        if (ScreenAdapterTools.getInstance() != null) {
            ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        }
        tv_left = rootView.findViewById(R.id.tv_left);
        tv_right = rootView.findViewById(R.id.tv_right);

        tv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through the listener handed to getJumpIntent, not through
                // onActivityResult, since the activity is started with plain startActivity.
                Intent jumpIntent = Mg_AreaSelectActivity.getJumpIntent(context, new Mg_AreaSelectActivity.DestroyCallBackListener() {
                    @Override
                    public void callback(Mg_AreaSelectActivity.ResultBean resultBean) {
                        // A null or invalid result leaves the previous selection and text
                        // unchanged.
                        if (resultBean != null && resultBean.isValid()) {
                            address_name1 = resultBean.getADDRESS_GRADE1_NAME();
                            address_name2 = resultBean.getADDRESS_GRADE2_NAME();
                            address_name3 = resultBean.getADDRESS_GRADE3_NAME();
                            address_town = resultBean.getTEMP_ADDRESS_TOWN();
                            address_village = resultBean.getTEMP_ADDRESS_VILLAGE();

                            address_id1 = resultBean.getADDRESS_GRADE1_ID();
                            address_id2 = resultBean.getADDRESS_GRADE2_ID();
                            address_id3 = resultBean.getADDRESS_GRADE3_ID();
                            address_town_id = resultBean.getTEMP_ADDRESS_TOWN_ID();
                            address_village_id = resultBean.getTEMP_ADDRESS_VILLAGE_ID();

                            setView();
                        }

                    }
                });
                context.startActivity(jumpIntent);
            }
        });
    }

    @Override
    public void submitAction() {
        //执行提交的回调
        if (callback != null) {
            // Only grades 1 to 3 are reported. If no valid area was picked, this sends three empty
            // strings and -1 for each id.
            callback.callback(address_name1, address_name2, address_name3, address_id1, address_id2, address_id3);
        }
    }

    @Override
    public void setCustomInfo(Object info) {
    }

    @Override
    public void setLeftText(String leftText) {
        tv_left.setText(leftText);
    }

    private void setView() {
        // Names are joined with no separator, so grades A, B and C display as ABC.
        tv_right.setText(address_name1 + address_name2 + address_name3);
    }
}
