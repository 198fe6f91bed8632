/*
 * Lets the user pick a supplier from a paged, searchable user list fetched from
 * sys/user/querySysUserWithAddrList, then hands the pick to SupplierNumActivity and relays what it
 * returns to this screen's caller. Search, clear, pull-to-refresh and load-more all go through
 * requestUserListData and share mCurrentPage: the first three reset it to 1, and load-more
 * increments it before the request. The response callback uses that same page number to decide
 * what the adapter is told and whether an empty result shows the no-data panel. The result from
 * SupplierNumActivity arrives in onActivityResult, which sets this screen's result and closes it.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.LiveWeightObj;
import com.syderen.xmb.bean.order.UserObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.SupplierSelectionAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierSelectionActivity extends BaseActivity {
    /**
     * Key under which a caller may pass its current selection; initViews reads it as a Parcelable.
     */
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA";
    public static final String KEY_BUNDLE_JSON = "JSON";
    public static final String KEY_BUNDLE_TYPE = "TYPE";
    /**
     * Key of the chosen object in the result set by onActivityResult; KEY_BUNDLE_TYPE carries the
     * int that goes with it.
     */
    public static final String  KEY_BUNDLE_SELECTED_RESULT_DATA		    = "KEY_BUNDLE_SELECTED_RESULT_DATA";
    private EditText etSearchCentent;
    private TextView tvSearch;
    private RelativeLayout rlClearContent;
    private TitleView tvTitleView;
    private SuperRefreshRecyclerView srrvSupplierList;
    SupplierSelectionAdapter supplierSelectionAdapter;
    private LiveWeightObj mSelectedSupplier = null;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Taken from the launching intent's "buyId" extra and sent unchanged as buyUserId with each
     * list request; it is null when the extra is absent.
     */
    private String buyUserId;


    /**
     * One-based page number for the next request. Page 1 is the only page passed to the adapter
     * with true, and the only page whose empty result shows the no-data panel.
     */
    private int mCurrentPage = 1;
    private LinearLayout noDataRe;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_selection;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        etSearchCentent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the box holds text. INVISIBLE rather than GONE
                // keeps its space in the layout, so the row does not shift.
                rlClearContent.setVisibility(s != null && !TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.INVISIBLE);
            }
        });
        rlClearContent.setOnClickListener(view -> {
            // Setting empty text also fires afterTextChanged, which hides the clear button. The
            // unfiltered list then reloads from page 1 through initData's request with null search
            // terms.
            etSearchCentent.setText( "" );
            mCurrentPage = 1;
            initData();
        });
        tvSearch.setOnClickListener(view -> {
            Editable editable = etSearchCentent.getText();
            // An empty box makes the search button do nothing. Otherwise the same text is sent as
            // both username and realname, starting again at page 1.
            if( editable != null && !TextUtils.isEmpty( editable.toString())) {
                mCurrentPage = 1;
                requestUserListData(  (editable.toString()), (editable.toString()));
            }
        });

    }

    @Override
    protected void initData() {
        requestUserListData(null, null);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if( intent != null) {
            mSelectedSupplier = (LiveWeightObj) intent.getParcelableExtra( KEY_BUNDLE_SELECTED_DATA );
            buyUserId = getIntent().getStringExtra("buyId");
        }
        tvTitleView = findViewById( R.id.tv_titleView );
        etSearchCentent = findViewById( R.id.et_searchCentent );
        rlClearContent = findViewById( R.id.rl_clearContent );
        tvSearch = findViewById( R.id.tv_search );
        noDataRe=findViewById(R.id.noDataRe);
        noDataRe.setVisibility(View.GONE);
        srrvSupplierList = findViewById( R.id.srrv_supplierList );
        // initSuperRecycle must run first because it creates the two listeners passed to init on
        // the next line; without it they would still be null.
        initSuperRecycle();
        srrvSupplierList.init( new LinearLayoutManager( mContext ), mOnRefreshListener, mOnLoadMoreListener );
        // Tapping a row opens SupplierNumActivity with that user's name and id under request code
        // 105, which is the code onActivityResult checks for.
        supplierSelectionAdapter = new SupplierSelectionAdapter( this,obj ->{
            Intent intent1 = new Intent(SupplierSelectionActivity.this, SupplierNumActivity.class);
            intent1.putExtra("NAME", obj.getUsername());
            intent1.putExtra("ID", obj.getId());
            startActivityForResult(intent1, 105);
        } );

        srrvSupplierList.setRefreshEnabled(true);
        srrvSupplierList.setLoadingMoreEnable(true);
        srrvSupplierList.setAdapter( supplierSelectionAdapter );
    }

    /***
     * 初始化recyclerView，下拉刷新，上啦加载更多
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 and stops the spinner at once, before the request
                // rather than when it completes. It then repeats the current search, or loads the
                // unfiltered list when the box is empty.
                mCurrentPage = 1;
                srrvSupplierList.setRefreshing(false);
                Editable editable = etSearchCentent.getText();
                if( editable != null && !TextUtils.isEmpty( editable.toString())) {
                    requestUserListData(  (editable.toString()), (editable.toString()));
                } else {
                    requestUserListData (null, null);
                }
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting it with the same search text. If
                // that page comes back empty, the callback leaves the list and the counter as they
                // are.
                mCurrentPage++;
                srrvSupplierList.setLoadingMore(false);
                Editable editable = etSearchCentent.getText();
                if( editable != null && !TextUtils.isEmpty( editable.toString())) {
                    requestUserListData(  (editable.toString()), (editable.toString()));
                } else {
                    requestUserListData (null, null);
                }
            }
        };
        srrvSupplierList.init(new LinearLayoutManager(this), mOnRefreshListener, mOnLoadMoreListener);
        srrvSupplierList.setRefreshEnabled(true);
        srrvSupplierList.setLoadingMoreEnable(true);
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only a confirmed result with data is relayed. Its Serializable "obj" and its int "type"
        // (0 when missing) are put back under this screen's own keys, and the screen closes.
        if(requestCode == 105 &&resultCode == RESULT_OK && data != null){
            LiveWeightObj obj = (LiveWeightObj) data.getSerializableExtra("obj");
            int type=  data.getIntExtra("type",0);
            Intent mIntent = new Intent();
            mIntent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, obj);
            mIntent.putExtra(KEY_BUNDLE_TYPE, type);
            setResult(RESULT_OK, mIntent);
            finish();
        }

    }



    /**
     * showList selects whether the list is shown; the no-data panel always takes the opposite
     * visibility.
     */
    private void refreshView(boolean showList) {
        if (!showList) {
            srrvSupplierList.setVisibility(View.GONE);
            noDataRe.setVisibility(View.VISIBLE);
        } else {
            srrvSupplierList.setVisibility(View.VISIBLE);
            noDataRe.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one page request: ten users per page, sorted descending on isOpenBank, excluding the
     * signed-in user through filterUserId, with both search terms null for the unfiltered list.
     * The callback moves onto the UI thread before it touches any view.
     */
    private void requestUserListData(String name, String realName) {
        NetUtils.Load().setUrl("sys/user/querySysUserWithAddrList")
                .setRecycle(srrvSupplierList)
                .setNetData("order", "desc")
                .setNetData("column", "isOpenBank")
                .setNetData("username", name)
                .setNetData("realname", realName)
                .setNetData("pageNo", mCurrentPage)
                .setNetData("pageSize", 10)
                .setNetData("filterUserId", UserManager.getUserId( this ))
                .setNetData("buyUserId",buyUserId)
                .setCallBack((NetDataBack<String>) responses ->
                        runOnUiThread(() ->{
                            try {
                                // 在這裏解析你的數據並更新 RecyclerView
                                JSONObject responseObject = new JSONObject( responses.toString() );
                                // A response without a "result" object makes resulta null, and such
                                // a response is ignored.
                                JSONObject resulta = responseObject.optJSONObject( "result" );
                                if (resulta == null) {
                                    return;
                                }
                                // records is read as raw JSON text and then parsed into UserObj
                                // items. optString yields an empty string when the key is missing.
                                String recordsn = resulta.optString("records");
                                ArrayList<UserObj> List = GsonUtils.parseJson2List(recordsn, UserObj.class);
                                Logger.e("list==" + new Gson().toJson(List));

                                // A non-empty page always shows the list and goes to the adapter
                                // with true only when it is page 1. An empty page changes the
                                // views only on page 1, where the adapter gets the empty list and
                                // the no-data panel replaces the list. Running past the last page
                                // therefore leaves the existing rows in place.
                                if(List.size()>0)
                                {
                                    srrvSupplierList.showData();
                                    supplierSelectionAdapter.setCustomerInfoObjs(List, mCurrentPage == 1);
                                    refreshView(true);

                                } else {
                                    if (mCurrentPage == 1) {
                                        supplierSelectionAdapter.setCustomerInfoObjs(List, mCurrentPage == 1);
                                        srrvSupplierList.showEmpty(null);
                                        refreshView(false);
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only logged, and the list and panel keep their
                                // previous state.
                                e.printStackTrace();
                            }
                        })

                ).GetNetData(this);
    }
}
