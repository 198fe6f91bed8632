/*
 * Shows the signed-in user's shipping addresses, or a store's addresses when an "mStoreId" extra
 * is given. It returns either a picked address or, on back, whether any address exists. initViews
 * binds the views and builds the adapter, whose callbacks either finish with a selection or open
 * EditShippingAddressActivity; initData then loads page 1. Both loaders post a paged JSON query,
 * record the loaded page in currentPageNo and switch between the list and the empty view. Results
 * from the editor land in onActivityResult, which updates the adapter and reloads from page 1
 * through initData.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.square.ShippingAddressSelectionAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * description:地址选择界面
 */

public class ShippingAddressSelectionActivity extends BaseActivity {
    /**
     * Extra keys shared with callers: the preselected address in, the selection-mode flag in, the
     * chosen address out, and whether any address exists out on back.
     */
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA";
    public static final String KEY_BUNDLE_IS_SELECTION = "KEY_BUNDLE_IS_SELECTION";
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";
    public static final String KEY_BUNDLE_RESULT_IS_THERE_DATA = "KEY_BUNDLE_RESULT_IS_THERE_DATA";

    /**
     * Request codes 101 and 102 let onActivityResult tell a newly added address from an edited
     * one; they only need to differ from each other.
     */
    private static final int REQUEST_CODE_ADD_SHIPPING_ADDRESS = 0b01100101;
    private static final int REQUEST_CODE_EDIT_SHIPPING_ADDRESS = 0b01100110;

    private TitleView tv_titleView;
    private SuperRefreshRecyclerView srrv_shippingAddressList;
    private LinearLayout ll_addShippingAddress;
    private RelativeLayout rl_noData;

    /**
     * Last page loaded successfully, with 0 meaning none yet. Every load asks for currentPageNo +
     * 1, and a success sets this to the page it asked for.
     */
    private int currentPageNo = 0;
    /**
     * Defaults to true when the launch intent lacks the flag, and is handed to the adapter. When
     * false, onActivityResult also pushes a newly added address into the adapter.
     */
    private boolean isSelection = true;
    private ShippingAddressSelectionAdapter shippingAddressSelectionAdapter;
    /**
     * Tag handed to the adapter with every page of data; initData sets it from the "mSource"
     * extra.
     */
    private String Source="0";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address_selection;
    }

    @Override
    protected void initListeners() {
        // tv_titleView and ll_addShippingAddress are bound in initViews, so that must run first.
        // The title's return action reuses onBackPressed, so it also reports whether any address
        // exists.
        tv_titleView.setOnReturnCallback(this::onBackPressed);
        ll_addShippingAddress.setOnClickListener(view -> {
            // Opens the editor with no address; its result comes back under
            // REQUEST_CODE_ADD_SHIPPING_ADDRESS.
            Intent intent = new Intent(this, EditShippingAddressActivity.class);
            startActivityForResult(intent, REQUEST_CODE_ADD_SHIPPING_ADDRESS);
        });
    }

    @Override
    protected void initData() {
        // Resetting to 0 makes the load below ask for page 1 as a refresh; onActivityResult calls
        // this again to reload the list from the top.
        currentPageNo = 0;

        // A launch without an "mSource" extra (ShippingAddressView's empty state) keeps "0".
        Source=getIntent().getStringExtra("mSource") == null ? Source : getIntent().getStringExtra("mSource");
        Log.i("===============",Source);
        // A non-empty "mStoreId" switches to the store address endpoint, while null or empty uses
        // the user's own list.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("mStoreId"))){
            //商家地址
            requestDatas(currentPageNo + 1, true,getIntent().getStringExtra("mStoreId"));
        }else{
            //地址选择
            requestData(currentPageNo + 1, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads one page of a store's addresses, 10 per page, sorted by is_default descending so
     * default addresses come first. Only a 200 reply is handled; other codes leave the screen
     * unchanged, and a body that fails to parse is only printed.
     */
    private void requestDatas(int pageNum, boolean isRefresh,String storeId) {
        JSONObject requestData = new JSONObject();
        requestData.put("pageNum", pageNum);
        requestData.put("pageSize", 10);
        requestData.put("userId", UserManager.getUserId(this));
        requestData.put("storeId", storeId);
        requestData.put("sortBy", "is_default");
        requestData.put("sortType", "desc");
        requestData.put("appId", "2078");

        NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/selectShopStoreAddressList").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                    // The page counter moves only after the body parses as JSON, so a failed load
                    // asks for the same page again next time.
                    currentPageNo = pageNum;
                    String shippingAddressInfoJson = jsonObject.optString("result");
                    ArrayList<ShippingAddressInfoObj> shippingAddressInfoObjs = GsonUtils.parseJson2List(shippingAddressInfoJson, ShippingAddressInfoObj.class);
                    // The list is shown by default, and only an empty first page swaps in the
                    // no-data view; an empty later page just adds nothing. Example: page 1 with 0
                    // items shows rl_noData, while page 3 with 0 items keeps the list.
                    srrv_shippingAddressList.setVisibility(View.VISIBLE);
                    rl_noData.setVisibility(View.GONE);
                    if (shippingAddressInfoObjs.size() > 0) {
                        srrv_shippingAddressList.showData();
                        // isRefresh is true for the page-1 load from initData and false for
                        // load-more, and Source goes along with every batch.
                        shippingAddressSelectionAdapter.setShippingAddressInfoObjs(shippingAddressInfoObjs, isRefresh,Source);
                    } else {
                        if (currentPageNo == 1) {
                            srrv_shippingAddressList.setVisibility(View.GONE);
                            rl_noData.setVisibility(View.VISIBLE);
                        } else {
                            srrv_shippingAddressList.setVisibility(View.VISIBLE);
                            rl_noData.setVisibility(View.GONE);
                        }
                    }
                    // Ends the load-more state whether or not any rows arrived.
                    srrv_shippingAddressList.setLoadingMore(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, requestData.toJSONString());
    }


    /**
     * Same paging, sorting and view handling as requestDatas, but without storeId and against the
     * user's own address list. The load-more callback and the reloads after a delete or a default
     * change also call this one.
     */
    private void requestData(int pageNum, boolean isRefresh) {
        JSONObject requestData = new JSONObject();
        requestData.put("pageNum", pageNum);
        requestData.put("pageSize", 10);
        requestData.put("userId", UserManager.getUserId(this));
        requestData.put("sortBy", "is_default");
        requestData.put("sortType", "desc");
        requestData.put("appId", "2078");

        NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/selectBaseUserAddressList").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                    currentPageNo = pageNum;
                    String shippingAddressInfoJson = jsonObject.optString("result");
                    ArrayList<ShippingAddressInfoObj> shippingAddressInfoObjs = GsonUtils.parseJson2List(shippingAddressInfoJson, ShippingAddressInfoObj.class);
                    srrv_shippingAddressList.setVisibility(View.VISIBLE);
                    rl_noData.setVisibility(View.GONE);
                    if (shippingAddressInfoObjs.size() > 0) {
                        srrv_shippingAddressList.showData();
                        shippingAddressSelectionAdapter.setShippingAddressInfoObjs(shippingAddressInfoObjs, isRefresh,Source);
                    } else {
                        if (currentPageNo == 1) {
                            srrv_shippingAddressList.setVisibility(View.GONE);
                            rl_noData.setVisibility(View.VISIBLE);
                        } else {
                            srrv_shippingAddressList.setVisibility(View.VISIBLE);
                            rl_noData.setVisibility(View.GONE);
                        }
                    }
                    srrv_shippingAddressList.setLoadingMore(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, requestData.toJSONString());
    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        srrv_shippingAddressList = findViewById(R.id.srrv_shippingAddressList);
        ll_addShippingAddress = findViewById(R.id.ll_addShippingAddress);
        rl_noData = findViewById(R.id.rl_noData);
        ShippingAddressInfoObj shippingAddressInfoObj = null;
        Intent intent = getIntent();
        if (intent != null) {
            shippingAddressInfoObj = intent.getParcelableExtra(KEY_BUNDLE_SELECTED_DATA);
            isSelection = intent.getBooleanExtra(KEY_BUNDLE_IS_SELECTION, true);
        }
        // The load-more callback requests the page after currentPageNo of the user's own list,
        // with isRefresh false.
        srrv_shippingAddressList.init(new LinearLayoutManager(mContext),
                null, () -> {
                    requestData(currentPageNo + 1, false);
                });
        // The adapter gets the mode and the preselected address from the intent; its callbacks
        // either finish with a result or open the editor.
        shippingAddressSelectionAdapter = new ShippingAddressSelectionAdapter(isSelection, this, shippingAddressInfoObj, new ShippingAddressSelectionAdapter.OnSelectedCallback() {
            @Override
            public void onSelected(ShippingAddressInfoObj shippingAddressInfoObj) {
                Intent result = new Intent();
                // A null address still finishes with RESULT_OK, just without the result extra, so
                // the caller has to check for it.
                if (shippingAddressInfoObj != null) {
                    result.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, shippingAddressInfoObj);
                } else {
                    Logger.i("delete the shipping address");
                }
                setResult(RESULT_OK, result);
                finish();
            }

            @Override
            public void onEditing(ShippingAddressInfoObj shippingAddressInfoObj) {
                Intent intent = new Intent(ShippingAddressSelectionActivity.this, EditShippingAddressActivity.class);
                // The editor reads the address under this literal key, and its result returns
                // under REQUEST_CODE_EDIT_SHIPPING_ADDRESS.
                intent.putExtra("KEY_BUNDLE_EDIT_SHIPPING_ADDRESS", shippingAddressInfoObj);
                startActivityForResult(intent, REQUEST_CODE_EDIT_SHIPPING_ADDRESS);
            }
        });
        srrv_shippingAddressList.setRefreshEnabled(false);
        srrv_shippingAddressList.setLoadingMoreEnable(false);
        srrv_shippingAddressList.setAdapter(shippingAddressSelectionAdapter);
    }

    /**
     * Asks for confirmation first; only the right-hand button posts the delete. A 200 reply shows
     * a toast and reloads the user list from page 1 as a refresh.
     */
    private void deleteShippingAddressEvent(String addressId) {
        CommonDialogOperation commonDialogOperation = new CommonDialogOperation(this);
        commonDialogOperation.showRemindDialog("确定要删除该地址吗？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
            @Override
            public void onLeftEvent() {
            }

            @Override
            public void onRightEvent() {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("addressId", addressId);
                jsonObject.put("appId", "2078");
                jsonObject.put("userId", UserManager.getUserId(ShippingAddressSelectionActivity.this));
                NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/deleteBaseUserAddressById").setCallBack((NetUtils.NetCallBack) response -> {
                    if (response.getCode() == 200) {
                        ToastUtil("删除成功");
                        currentPageNo = 0;
                        requestData(currentPageNo + 1, true);
                    }
                }).postJson(ShippingAddressSelectionActivity.this, jsonObject.toJSONString());
            }
        });
    }

    /**
     * Changes the given object before posting, so the caller's object keeps the new flag whatever
     * the reply. Any value other than 2 becomes 2, so 1 becomes 2 and 2 becomes 1. The whole
     * object is sent as Gson JSON, and a 200 reply reloads page 1.
     */
    private void editShippingAddressEvent(ShippingAddressInfoObj shippingAddressInfoObj) {
        // 在非默认(1)与默认(2)之间切换
        shippingAddressInfoObj.isDefault = shippingAddressInfoObj.isDefault == 2 ? 1 : 2;
        NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/updateBaseUserAddress").setCallBack((NetUtils.NetCallBack) response -> {
            if (response.getCode() == 200) {
                currentPageNo = 0;
                requestData(currentPageNo + 1, true);
            }
        }).postJson(this, new Gson().toJson(shippingAddressInfoObj));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and a null intent are ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_ADD_SHIPPING_ADDRESS) {
                ShippingAddressInfoObj result = data.getParcelableExtra(KEY_BUNDLE_SELECTED_RESULT_DATA);
                // An add that returns no address neither touches the adapter nor reloads.
                if (result != null) {
                    if (!isSelection) {//编辑模式下，添加到adapter中
                        shippingAddressSelectionAdapter.addShippingAddressInfoObj(result);
                    }
                    // The reload from page 1 runs in both modes, after the optional local add.
                    initData();
                }
            } else if (requestCode == REQUEST_CODE_EDIT_SHIPPING_ADDRESS) {
                ShippingAddressInfoObj result = data.getParcelableExtra(KEY_BUNDLE_SELECTED_RESULT_DATA);
                // Unlike the add path, the edited result is passed on even when the extra is
                // missing, and the list is always reloaded.
                shippingAddressSelectionAdapter.onEditingCallback(result);
                initData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Reports whether the adapter holds any rows at the moment of leaving; the result code is
        // always RESULT_OK.
        data.putExtra(KEY_BUNDLE_RESULT_IS_THERE_DATA, shippingAddressSelectionAdapter.getItemCount() > 0);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
}
