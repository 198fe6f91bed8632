/*
 * Shows one field record whose id comes from the launching Intent. initViews binds the text views
 * and builds two five-column image grids, one for field photos and one for lease contract files.
 * initData reads the id and posts a queryById request. Its callback decodes the result with Gson
 * and fills the views, so the adapters built in initViews must exist before the response arrives.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.AgentFieldBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.animal.adapter.MallFiveImageAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class ColumnInfoActivity extends BaseActivity {

    private TitleView tvTitleView;
    private TextView tvFieldName; // 名称
    private TextView tvFieldAddress; // 地址
    private TextView tvFieldStorage; // 存栏量
    private TextView tvFieldOwnership; // 权属
    private TextView tvIsMonitoring; // 是否安装监控
    private TextView tvFieldDes; // 说明
    private RecyclerView rvFieldPic;
    private MallFiveImageAdapter fieldAdapter;
    private LinearLayout ll_ht;
    private RecyclerView rv_ht;
    private MallFiveImageAdapter htAdapter;
    /**
     * The record id from IntentConfig.INTENT_ID; it is sent as the only element of the ids array.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_info;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        requestFieldData();
    }

    private void requestFieldData() {
        JSONObject object = new JSONObject();
        object.put("ids", new String[]{mId});
        NetUtils.Load().setUrl("xmbapp-service/agentField/queryById")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        // Only a 200 reply updates the screen; any other code leaves the views as
                        // the layout defines them.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object1 = new org.json.JSONObject(response.getJson());
                            // optString returns a nested result object as its JSON text, which
                            // Gson then maps onto AgentFieldBean.
                            String result = object1.optString("result");
                            Gson gson = new GsonBuilder().create();
                            AgentFieldBean fieldBean = gson.fromJson(result,AgentFieldBean.class);

                            if(fieldBean != null){
                                tvFieldName.setText(fieldBean.name);
                                tvFieldAddress.setText(fieldBean.addr);
                                // The stock count is shown as a plain decimal with the CHINA
                                // locale; for example, 120 is shown as "120".
                                tvFieldStorage.setText(String.format(Locale.CHINA, "%d", fieldBean.num));
                                // Only type 1 is shown as owned; every other value, 0 included, is
                                // shown as leased.
                                if (fieldBean.type == 1) {
                                    tvFieldOwnership.setText("自有");
                                } else {
                                    tvFieldOwnership.setText("租赁");
                                }

                                // Only a monitoringAuthStatus of 1 reads "是"; any other value
                                // reads "否".
                                if (fieldBean.monitoringAuthStatus == 1) {
                                    tvIsMonitoring.setText("是");
                                } else {
                                    tvIsMonitoring.setText("否");
                                }

                                tvFieldDes.setText(fieldBean.des);

                                // Images are a comma-separated string, for example "a.jpg,b.jpg",
                                // which gives two grid entries. When the string is empty the
                                // adapter is not updated.
                                if(!StringUtils.isEmpty(fieldBean.images)){
                                    List<String> list = Arrays.asList(fieldBean.images.split(","));
                                    fieldAdapter.setData(list);
                                }

                                // The contract section is shown only when leaseContractFile is
                                // non-empty, and it is split on commas the same way as the images.
                                if (!StringUtils.isEmpty(fieldBean.leaseContractFile)) {
                                    ll_ht.setVisibility(View.VISIBLE);
                                    List<String> list = Arrays.asList(fieldBean.leaseContractFile.split(","));
                                    htAdapter.setData(list);
                                } else {
                                    ll_ht.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this,object.toJSONString());
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        tvFieldName = (TextView) findViewById(R.id.tv_fieldName);
        tvFieldAddress = (TextView) findViewById(R.id.tv_fieldAddress);
        tvFieldStorage = (TextView) findViewById(R.id.tv_fieldStorage);
        tvFieldOwnership = (TextView) findViewById(R.id.tv_fieldOwnership);
        tvIsMonitoring = (TextView) findViewById(R.id.tv_isMonitoring);
        tvFieldDes = (TextView) findViewById(R.id.tv_fieldDes);
        rvFieldPic = (RecyclerView) findViewById(R.id.rv_field);

        // Five columns per row for the field photos.
        rvFieldPic.setLayoutManager(new GridLayoutManager(this, 5));
        fieldAdapter = new MallFiveImageAdapter(this);
        rvFieldPic.setAdapter(fieldAdapter);

        ll_ht = (LinearLayout) findViewById(R.id.ll_ht);
        rv_ht = (RecyclerView) findViewById(R.id.rv_ht);
        // The contract files use their own adapter and a five-column grid, so they can be shown or
        // hidden apart from the field photos.
        rv_ht.setLayoutManager(new GridLayoutManager(this, 5));
        htAdapter = new MallFiveImageAdapter(this);
        rv_ht.setAdapter(htAdapter);
    }
}
