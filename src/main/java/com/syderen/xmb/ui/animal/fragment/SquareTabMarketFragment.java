/*
 * Shows the paged list of purchase requests with pull-to-refresh and load-more, and lets the user
 * post a comment on a row. A refresh resets the page counter and replaces the rows with page 1,
 * and load-more appends the next page. Each reply stops both indicators before it is parsed. A
 * posted comment updates that row's comment count in place from the server's reply.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.AddCommentObj;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.square.CustomerSquareAdapter;
import com.syderen.xmb.ui.view.dialog.InputTextMsgDialog;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活交市场-求购列表页
 */
public class SquareTabMarketFragment extends BaseFragment {
    //下拉刷新、上滑加载
    private SuperRefreshRecyclerView srrv_customerSquareList;
    /**
     * Last page whose reply carried a result object; 0 means none yet. Load-more asks for this
     * plus one, so after pages 1 and 2 it holds 2 and the next request is page 3.
     */
    private int currentPageNo=0;
    private CustomerSquareAdapter mCustomerSquareAdapter;
    @Override
    public int getContentView() {
        return R.layout.fragment_customer_square;
    }


    @Override
    public void initView(View view) {
        srrv_customerSquareList=view.findViewById(R.id.srrv_customerSquareList);
        // Pull-to-refresh runs initData to reload page 1 with replacement, and load-more appends
        // the page after currentPageNo.
        srrv_customerSquareList.init(new LinearLayoutManager(getContext()),this::initData,()->requestData(currentPageNo+1,false));
        mCustomerSquareAdapter=new CustomerSquareAdapter(getContext());
        srrv_customerSquareList.setRefreshEnabled(true);
        srrv_customerSquareList.setLoadingMoreEnable(true);
        srrv_customerSquareList.setAdapter(mCustomerSquareAdapter);
    }

    @Override
    public void initListener() {
        /*评论内容*/
        mCustomerSquareAdapter.setOnCommentListener((AnimalDemandInfo info,int position)->{
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
            // Caps the comment text at 200 characters.
            inputTextMsgDialog.setMaxNumber(200);
            inputTextMsgDialog.setHint(getString(R.string.string_square_comment_hit));
            inputTextMsgDialog.setmOnTextSendListener( (String inputText)-> {
                AddCommentObj obj = new AddCommentObj();
                //评论所属求购信息id
                obj.demandId = info.demandId;

                //登录的用户信息
                obj.userId = UserManager.getUserId(getContext());
                obj.userName = UserManager.getUserName(getContext());
                obj.userAvatar = UserManager.getUserAvatar(getContext());

                //评论的文字内容
                obj.content = inputText;
                // On a non-null result, a non-empty value under the key named by response_result
                // is parsed as the row's new comment total, written into info and redrawn at the
                // same position.
                NetUtils.Load().setUrl("market/demandComment/add").setCallBack((NetUtils.NetCallBack) response -> {
                    if (response.getResult() != null) {
                        String json = response.getJson();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (!StringUtils.isEmpty(jsonObject.optString(getString(R.string.response_result)))) {
                                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();

                                info.commentNum  = Integer.parseInt(jsonObject.optString(getString(R.string.response_result)));
                                mCustomerSquareAdapter.setData(info,position);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(getContext(), new Gson().toJson(obj));
            } );
            inputTextMsgDialog.show();

        });
    }

    @Override
    public void initData() {
        // Same reset as refreshFragment: the counter goes back to 0, page 1 is requested and the
        // current rows are replaced.
        currentPageNo=0;
        requestData(currentPageNo+1,true);
    }

    public void refreshFragment(){
        currentPageNo=0;
        requestData(currentPageNo+1,true);
    }

    /**
     * isRefresh true replaces the adapter data (refresh); false appends the page.
     */
    private void requestData(int currentPage, boolean isRefresh) {
        // Requests pages of 10 entries with status "1" for the logged-in user.
        NetUtils.Load().setUrl("market/demandInfo/list")
                .setRecycle(srrv_customerSquareList)
                .setNetData("pageNo",currentPage)
                //一页展示多少条数据
                .setNetData("pageSize",10)
                .setNetData("status", "1")
                .setNetData("loginUserId", UserManager.getUserId(getActivity()))
                .setCallBack( (NetDataBack<String>) (String json)->{
                    Activity activity = getActivity();
                    // The reply can arrive after the fragment has detached; getActivity is then
                    // null and the reply is dropped.
                    if (activity == null) return;
                    activity.runOnUiThread(()-> {
                        // Both indicators stop before parsing, so they also stop when the reply is
                        // unusable.
                        srrv_customerSquareList.setLoadingMore(false);
                        srrv_customerSquareList.setRefreshing(false);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            // A missing "result" object makes objresult null; the reply is then
                            // ignored.
                            JSONObject objresult = jsonObject.optJSONObject("result");
                            if (objresult == null) return;
                            // The counter moves only when a result object exists, so a reply
                            // without one makes the next load-more ask for the same page again.
                            currentPageNo=currentPage;
                            ArrayList<AnimalDemandInfo> data = GsonUtils.parseJson2List(objresult.optString("records"), AnimalDemandInfo.class);
                            // An empty page shows the empty view only for page 1; an empty later
                            // page leaves the rows as they are but still advances the counter, so
                            // after an empty page 3 the next request is page 4.
                            if (data.size() > 0) {
                                mCustomerSquareAdapter.setDatas(data,isRefresh);

                            }else {
                                //首页无数据时显示空页面
                                if(currentPageNo==1)
                                    srrv_customerSquareList.showEmpty(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });

                })
                .setCallBack(()->{
                    // This no-argument callback only stops the refresh and load-more indicators
                    // and does not change the rows or the page counter.
                    srrv_customerSquareList.setLoadingMore(false);
                    srrv_customerSquareList.setRefreshing(false);
                })

                .LoadNetData(getContext());
    }
}
