/*
 * Shows a list of quarantine inspection items from the dictionary endpoint and returns what the
 * user picked. The caller passes a maximum count and any earlier selection under the public keys.
 * The list adapter keeps track of the selection, and the confirm button returns that selection
 * under KEY_BUNDLE_SELECTED_RESULT_DATA. initViews builds the adapter before initData starts the
 * request.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.MallInspectionSelectionAdapter;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择检疫项
 */
public class InspectionSelectionActivity extends BaseActivity {

    /**
     * Intent keys shared with callers. InspectionActivity also uses KEY_BUNDLE_SELECTED_DATA and
     * KEY_BUNDLE_SELECTED_RESULT_DATA when talking to StayInspectionActivity.
     */
    public static final String KEY_BUNDLE_MAX_NUMBER = "KEY_BUNDLE_MAX_NUMBER";
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA";
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";
    private TitleView tvTitleView;
    private SuperRefreshRecyclerView srrvInspectionList;
    private TextView tvConfirm;
    private MallInspectionSelectionAdapter mallInspectionSelectionAdapter;


    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        // Returns whatever the adapter currently reports as selected; the click does not depend on
        // the confirm view's selected state.
        tvConfirm.setOnClickListener(v -> {
            ArrayList<DictInspection> list=new ArrayList<>();
            Intent intent = new Intent();
            intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, mallInspectionSelectionAdapter.getSelectedMarketIds());
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    @Override
    protected void initData() {
        // Shows the empty marketInfoObjs list first. When the request returns any entries,
        // requestData's callback replaces it.
        requestData();
        mallInspectionSelectionAdapter.setMarketInfoObjs(marketInfoObjs, true);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Defaults to a limit of 1 and an empty preselection when the extras are missing, so the
        // adapter always gets a limit.
        int maxNumber = 1;
        ArrayList<DictInspection> selectedMarketIds = null;
        if (intent != null) {
            maxNumber = intent.getIntExtra(KEY_BUNDLE_MAX_NUMBER, 1);
            selectedMarketIds = (ArrayList<DictInspection>) intent.getSerializableExtra(KEY_BUNDLE_SELECTED_DATA);
            if (selectedMarketIds ==null){
                selectedMarketIds=new ArrayList<>();
            }

        }

        tvTitleView = findViewById(R.id.tv_titleView);
        srrvInspectionList = findViewById(R.id.srrv_inspectionList);
        tvConfirm = findViewById(R.id.tv_confirm);
        srrvInspectionList.init(new LinearLayoutManager(mContext), null, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logger.e("onLoadMore");
            }
        });
        mallInspectionSelectionAdapter = new MallInspectionSelectionAdapter(this, maxNumber, selectedMarketIds, new MallInspectionSelectionAdapter.OnSelectedCallback() {
            @Override
            public void onSelected(ArrayList<DictInspection> selectedMarketIds) {
                // Any selection change highlights the confirm view. It is never cleared, even if
                // every item is deselected.
                tvConfirm.setSelected(true);
            }
        });
        // Pull-to-refresh is off. Load-more is on, but its listener only logs, so the list is only
        // filled by the single request.
        srrvInspectionList.setRefreshEnabled(false);
        srrvInspectionList.setLoadingMoreEnable(true);
        srrvInspectionList.setAdapter(mallInspectionSelectionAdapter);
    }



    /**
     * Requests the "quarantine_inspection" dictionary, reads the "result" field of the response as
     * a DictInspection JSON array, and shows it only if it has at least one entry. A JSON error is
     * printed and the list stays as it was.
     */
    private void requestData() {
        NetUtils.Load().setUrl("sys/api/getDictItemsToFront")
                .setNetData("dictCode","quarantine_inspection")
                .setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String result = jsonObject.optString("result");
                            if (result != null) {
                                ArrayList<DictInspection> list = GsonUtils.parseJson2List(result, DictInspection.class);
                                if (list.size()>0){
                                    mallInspectionSelectionAdapter.setMarketInfoObjs(list,true);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }).GetNetData(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_selection;
    }

    /**
     * Empty list given to the adapter in initData before the server data arrives.
     */
    ArrayList<DictInspection> marketInfoObjs = new ArrayList<>();

}
