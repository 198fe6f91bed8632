/*
 * Shows a paged list of log entries in a pull-to-refresh list, filtered by approval status and
 * optionally sorted by time. All filters live in the shared mParams request body, which the chip
 * and sort click handlers edit before calling getLiveSupply with the page reset to 1. Refresh and
 * load-more also go through getLiveSupply, which adds paging and log type, posts the body, and
 * either replaces or extends the adapter's data depending on whether page 1 was requested.
 * initView must run before initListener and initData, because it creates mParams and looks up
 * every view they use.
 */
package com.syderen.xmb.ui.animal.fragment.pasture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.pasture.PastureLogObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.PastureMineLogAdapter;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 日志标签
 */
public class PastureLogTabFragment extends BaseFragment{

    /**
     * Request body reused across every call, so a filter or sort set once stays in effect for
     * later pages and refreshes until changed again.
     */
    private JSONObject mParams;
    private SuperRefreshRecyclerView svrLiveLog;
    private PastureMineLogAdapter adapter;
    /**
     * Starts false, so the first tap on the sort row selects "desc"; until that first tap no
     * sortType key is sent at all.
     */
    private boolean isSort = false;
    /**
     * 1-based page number sent as pageNum; page 1 means the adapter's list is replaced rather than
     * appended to.
     */
    private int mCurrentPage = 1;
    /**
     * Overwritten from the fragment arguments in initData, so the fragment needs an arguments
     * bundle.
     */
    private String type = "0";
    private TextView tv_waitAudit;
    private TextView tv_pastAudit;
    private TextView tv_refuseAudit;
    /**
     * At most one of these three flags is true at a time, because each chip handler clears the
     * other two.
     */
    private boolean waitAudit = false;
    private boolean pastAudit = false;
    private boolean refuseAudit = false;
    private LinearLayout ll_timeSort;
    private ImageView iv_sort;

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_pasture_log;
    }

    @Override
    public void initView(View view) {
        mParams = new JSONObject();
        // "-1" means no status filter, matching the legend in getLiveSupply.
        mParams.put("approveStatus", "-1");
        tv_waitAudit = view.findViewById(R.id.tv_waitAudit);
        tv_pastAudit = view.findViewById(R.id.tv_pastAudit);
        tv_refuseAudit = view.findViewById(R.id.tv_refuseAudit);
        ll_timeSort = view.findViewById(R.id.ll_timeSort);
        iv_sort = view.findViewById(R.id.iv_sort);

        svrLiveLog = view.findViewById(R.id.svr_liveLog);
        // The spinner is stopped before the request is sent, so it does not wait for the response.
        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            svrLiveLog.setRefreshing(false);
            getLiveSupply();
        };
        // The page is advanced before the request, so the next call asks for the following 10
        // rows.
        OnLoadMoreListener onLoadMoreListener = () -> {
            mCurrentPage++;
            svrLiveLog.setLoadingMore(false);
            getLiveSupply();
        };
        svrLiveLog.init(new LinearLayoutManager(getActivity()), onRefreshListener, onLoadMoreListener);
        adapter = new PastureMineLogAdapter(getActivity());
        svrLiveLog.setRefreshEnabled(true);
        svrLiveLog.setLoadingMoreEnable(true);
        svrLiveLog.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Tapping a selected chip deselects it and falls back to "-1"; for example, tapping wait
        // and then past leaves approveStatus at "1" with only pastAudit true.
        tv_waitAudit.setOnClickListener(v -> {
            waitAudit = !waitAudit;
            if(waitAudit){
                mParams.put("approveStatus", "0");
                tv_waitAudit.setBackgroundResource(R.drawable.shape_conner_15_stroke_15bb5b);
                tv_waitAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
            }else{
                mParams.put("approveStatus", "-1");
                tv_waitAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
                tv_waitAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            }
            // The other two chips are always restyled as unselected, whichever way this chip
            // toggled.
            tv_refuseAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            tv_pastAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            tv_pastAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
            tv_refuseAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
            pastAudit = false;
            refuseAudit = false;
            // A new filter must start from page 1, otherwise the result would be appended to rows
            // from the old filter.
            mCurrentPage = 1;
            getLiveSupply();
        });

        tv_pastAudit.setOnClickListener(v -> {
            pastAudit = !pastAudit;
            if(pastAudit){
                tv_pastAudit.setBackgroundResource(R.drawable.shape_conner_15_stroke_15bb5b);
                tv_pastAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                mParams.put("approveStatus", "1");
            }else {
                mParams.put("approveStatus", "-1");
                tv_pastAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
                tv_pastAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            }
            tv_waitAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            tv_refuseAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            tv_waitAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
            tv_refuseAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
            waitAudit = false;
            refuseAudit = false;
            mCurrentPage = 1;
            getLiveSupply();
        });
        tv_refuseAudit.setOnClickListener(v -> {
            refuseAudit = !refuseAudit;
            if(refuseAudit){
                tv_refuseAudit.setBackgroundResource(R.drawable.shape_conner_15_stroke_15bb5b);
                tv_refuseAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                mParams.put("approveStatus", "2");
            }else {
                mParams.put("approveStatus", "-1");
                tv_refuseAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
                tv_refuseAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            }
            tv_waitAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            tv_pastAudit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            tv_waitAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
            tv_pastAudit.setBackgroundResource(R.drawable.shape_conner_15_solid_fff);
            waitAudit = false;
            pastAudit = false;
            mCurrentPage = 1;
            getLiveSupply();
        });
        // Toggles between "desc" and "asc" and swaps the arrow icon to match, then reloads from
        // page 1.
        ll_timeSort.setOnClickListener(v -> {
            isSort = !isSort;
            if (isSort){
                mParams.put("sortType", "desc");
                iv_sort.setBackgroundResource(R.mipmap.icon_price_high);
            }else{
                mParams.put("sortType", "asc");
                iv_sort.setBackgroundResource(R.mipmap.icon_price_low);
            }
            mCurrentPage = 1;
            getLiveSupply();
        });
    }

    @Override
    public void initData() {
        // getString returns null if no "type" entry was put in the arguments, and that null is
        // then sent as logType.
        type = getArguments().getString("type");
        getLiveSupply();
    }

    private void getLiveSupply() {
        // approveStatus  -1:不筛选    0:待审批   1:已审批   2:不同意
        mParams.put("pageNum", mCurrentPage);
        // Fixed page size of 10 rows per request.
        mParams.put("pageSize", 10);
        mParams.put("logType", type);
        NetUtils.Load()
                .setUrl("xmbapp-service/productLog/listForApp")
                .setRecycle(svrLiveLog)
                .setCallBack(response -> {
                    try {
                        // Responses with any other code fall through and leave the list as it was.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            // Fully qualified because the request body uses fastjson's JSONObject,
                            // a different class with the same simple name.
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson()).optJSONObject("result");
                            if (result != null) {
                                svrLiveLog.showData();
                                ArrayList<PastureLogObj> _dataList = GsonUtils.parseJson2List(result.optString("list"), PastureLogObj.class);
                                // The second argument is true only for page 1, telling the adapter
                                // whether this page starts a new list.
                                adapter.setData(_dataList, mCurrentPage == 1);
                                // The empty view is shown only when the first page is empty; an
                                // empty later page just adds nothing. Its click handler repeats
                                // the same request.
                                if(_dataList.size() == 0 && mCurrentPage == 1){
                                    svrLiveLog.showEmpty(v -> getLiveSupply());
                                }
                            } else {
                                // A missing result object on a later page is ignored so the rows
                                // already shown stay visible.
                                if (mCurrentPage == 1) {
                                    svrLiveLog.showEmpty(v -> getLiveSupply());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), mParams.toJSONString());
    }
}
