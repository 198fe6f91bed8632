package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.StayInspectionAdapter;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen listing the order's uninspected records (status 0 is sent with the request); tapping one
 * returns that single UpdateLiveObj and closes the screen.
 */
public class StayInspectionActivity extends BaseActivity {

    private TitleView tvTitleView;
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA";
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";
    private SuperRefreshRecyclerView srrvSupplierList;
    StayInspectionAdapter stayInspectionAdapter;
    private String orderId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_stay_inspection;
    }

    @Override
    protected void initListeners() {

        tvTitleView.setOnReturnCallback(this::finish);

    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        requestData();
    }

    @Override
    protected void initViews() {
        Intent extras = getIntent();
        UpdateLiveObj selectedCustomerInfoObj = null;
        if (extras != null) {
            // Unlike the delivery screen, here the preselection is a single object, not a list.
            selectedCustomerInfoObj = (UpdateLiveObj) extras.getSerializableExtra(KEY_BUNDLE_SELECTED_DATA);
        }
        tvTitleView = findViewById(R.id.tv_titleView);


        srrvSupplierList = findViewById(R.id.srrv_supplierList);
        // Load more only writes a log line; the request runs once, and that single request fills
        // the whole list.
        srrvSupplierList.init(new LinearLayoutManager(mContext), null, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logger.e("onLoadMore");
            }
        });

        stayInspectionAdapter= new StayInspectionAdapter(this, selectedCustomerInfoObj, obj -> {
                Intent intent = new Intent();
                intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, obj);
                setResult(RESULT_OK, intent);
                finish();
        });
        srrvSupplierList.setRefreshEnabled(false);
        srrvSupplierList.setLoadingMoreEnable(true);
        srrvSupplierList.setAdapter(stayInspectionAdapter);
    }


    private void requestData(){
        NetUtils.Load()
                .setUrl("order/orderDetail/list")
                .setRecycle(srrvSupplierList)
                .setNetData("orderId", orderId)
                .setNetData("status",0)
                .setCallBack((NetDataBack<String>) s -> runOnUiThread(() -> {
                            try {
                                JSONObject JO=new JSONObject(s);
                                JSONObject obj=JO.optJSONObject("result");
                                ArrayList<UpdateLiveObj> list= GsonUtils.parseJson2List(obj.optString("records"),UpdateLiveObj.class);
                                if (list!=null&&!list.isEmpty()){
                                    stayInspectionAdapter.setCustomerInfoObjs(list,true);
                                }else {
                                    srrvSupplierList.showEmpty(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })).LoadNetData(this);
    }
}
