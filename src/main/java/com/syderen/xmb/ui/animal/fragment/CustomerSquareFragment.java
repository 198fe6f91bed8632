/*
 * Shows a paged list of demand posts (ten per page, status "1") in a pull-to-refresh list and lets
 * the user comment on any post. Pull-to-refresh and refreshFragment restart from page 1, and
 * load-more asks for the page after the last one loaded; every load goes through requestData,
 * which updates the adapter and the page counter on the UI thread. Tapping comment opens a shared
 * input dialog whose send action posts the comment and writes the server's returned count back
 * into the tapped row. initListener uses the adapter built in initView, so initView must run
 * first.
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

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerSquareFragment extends BaseFragment {

    private SuperRefreshRecyclerView srrv_customerSquareList;
    /**
     * Last page loaded successfully, with 0 meaning none yet; every request asks for currentPageNo
     * + 1, so pages are counted from 1.
     */
    private int currentPageNo = 0;
    private CustomerSquareAdapter mCustomerSquareAdapter;
    private InputTextMsgDialog mInputTextMsgDialog;

    @Override
    public void initView(View rootView) {
        srrv_customerSquareList = (SuperRefreshRecyclerView) rootView.findViewById(R.id.srrv_customerSquareList);
        // Pull-to-refresh restarts at page 1 through initData, while load-more appends: with page
        // 2 loaded, load-more requests page 3 with isRefresh false.
        srrv_customerSquareList.init(new LinearLayoutManager(getContext()), this::initData, () -> requestData(currentPageNo + 1, false));
        mCustomerSquareAdapter = new CustomerSquareAdapter(getContext());
        srrv_customerSquareList.setRefreshEnabled(true);
        srrv_customerSquareList.setLoadingMoreEnable(true);
        srrv_customerSquareList.setAdapter(mCustomerSquareAdapter);

    }

    @Override
    public void initListener() {

        mCustomerSquareAdapter.setOnCommentListener((info, position) -> {
            // The dialog is built once with its 200-character limit and hint, then reused for
            // every post.
            if (null == mInputTextMsgDialog) {
                mInputTextMsgDialog = new InputTextMsgDialog(getActivity(), R.style.dialog_center);
                mInputTextMsgDialog.setMaxNumber(200);
                mInputTextMsgDialog.setHint(getString(R.string.string_square_comment_hit));

            }
            // The send listener is replaced on each tap, so a send always uses the info and
            // position of the post tapped last.
            mInputTextMsgDialog.setmOnTextSendListener(content -> {
                AddCommentObj obj = new AddCommentObj();
                obj.demandId = info.demandId;
                obj.userId = UserManager.getUserId(getContext());
                obj.userName = UserManager.getUserName(getContext());
                obj.userAvatar = UserManager.getUserAvatar(getContext());
                obj.content = content;

                // The request body carries the tapped post's id, the commenter's details and the
                // text; the tapped post is updated locally from the response.
                NetUtils.Load().setUrl("market/demandComment/add").setCallBack((NetUtils.NetCallBack) response -> {
                    if (response.getResult() != null) {
                        String result = response.getJson();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // the result field carries the updated comment count
                            if (!StringUtils.isEmpty(jsonObject.optString(getString(R.string.response_result)))) {
                                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                                // The count is overwritten with the server's value rather than
                                // incremented locally, so it also reflects other users' comments.
                                info.commentNum = Integer.parseInt(jsonObject.optString(getString(R.string.response_result)));
                                mCustomerSquareAdapter.setData(info, position);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(getContext(), new Gson().toJson(obj));
            });

            if (!mInputTextMsgDialog.isShowing()) {
                mInputTextMsgDialog.show();
            }

        });


    }

    @Override
    public void initData() {
        currentPageNo = 0;
        requestData(currentPageNo + 1, true);
    }

    public void refreshFragment() {
        currentPageNo = 0;
        requestData(currentPageNo + 1, true);
    }

    private void requestData(final int currentPage, boolean isRefresh) {
        NetUtils.Load().setUrl("market/demandInfo/list")
                .setRecycle(srrv_customerSquareList)
                .setNetData("pageNo", currentPage)
                .setNetData("pageSize", 10)
                .setNetData("userId", "")
                .setNetData("status", "1")
                .setCallBack((NetDataBack<String>) json -> {
                    // The response can arrive after the fragment has left its activity;
                    // getActivity() is then null and the response is dropped.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        // Both indicators are cleared before parsing, so the spinner stops even
                        // when the body has no result or fails to parse.
                        srrv_customerSquareList.setLoadingMore(false);
                        srrv_customerSquareList.setRefreshing(false);
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject result = object.optJSONObject("result");
                            if (result == null) {
                                return;
                            }
                            // The counter moves only once a result object arrives; a failed
                            // load-more leaves it unchanged, so the next attempt asks for the same
                            // page again.
                            currentPageNo = currentPage;
                            ArrayList<AnimalDemandInfo> animalDemandInfos = GsonUtils.parseJson2List(result.optString("records"), AnimalDemandInfo.class);
                            if (animalDemandInfos.size() > 0) {
                                mCustomerSquareAdapter.setDatas(animalDemandInfos, isRefresh);
                            } else {
                                // An empty page 1 shows the empty view; an empty later page
                                // changes nothing in the list, though the counter still advances.
                                if (currentPage == 1) {
                                    srrv_customerSquareList.showEmpty(null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }).setCallBack(() -> {
            srrv_customerSquareList.setLoadingMore(false);
            srrv_customerSquareList.setRefreshing(false);
        }).LoadNetData(getContext());

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_customer_square;
    }
}
