/*
 * Shows a cart of live cattle grouped by shop in a refreshable list, keeps each item's and each
 * shop's tick state inside the adapter's data, and shows the sum of ticked quantities in a bottom
 * bar. The cart is fetched by excuteNet on resume, on pull-to-refresh and after a successful
 * delete. The adapter is handed this fragment and a set of callbacks, and public methods here
 * recompute the total, the select-all box and the server-side tick state from the adapter's data.
 * The bottom button either deletes ticked items or narrows ticked shops to their ticked items and
 * opens an order web page. Two dictionary lists fetched in initData back the id-to-label lookups
 * for month age and weight.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.PushButtonBean;
import com.syderen.xmb.bean.feed.ShopBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.feed.adapter.CowListSuperRecycleAdapter;
import com.syderen.xmb.ui.feed.adapter.RecommendGoodsAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CowFragment extends BaseFragment {

    private SuperRefreshRecyclerView mSuperRecycle;
    private CheckBox mCheckboxAll;
    private TextView mTvTotal;
    private Button mBtSubmit;
    private LinearLayout mLinearPrice;
    private LinearLayout mLinear;
    private CowListSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page sent into the refresh logic; this class only ever assigns it 1, and excuteNet uses it
     * to tell setDatas to replace rather than append.
     */
    private int mCurrentPage = 1;

    /**
     * Set in onAttach by a cast, so a host that is not a MallMainActivity fails there; null after
     * onDetach, and every request and dialog here goes through it.
     */
    private MallMainActivity activity;
    private RecommendGoodsAdapter goodsAdapter;
    private RelativeLayout contentRe;
    private NestedScrollView mNumNull;
    private TextView tvRecommendTitle;
    /**
     * Filled by getMonthAge and getWeight from the dictionary replies, and read by the two
     * getItemFrom lookups; each stays empty until its reply arrives.
     */
    public List<PushButtonBean> monthAgeList = new ArrayList<>();
    public List<PushButtonBean> weightList = new ArrayList<>();

    /**
     * Only builds the two listeners; initData passes them to mSuperRecycle.init, so this has to
     * run before that call or null listeners would be registered.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, so the reply replaces the list, and
                // select-all is cleared because the fresh data carries its own tick state.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
                mCheckboxAll.setChecked(false);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses mCurrentPage unchanged, so with the page still 1 the reply also
                // replaces the list.
                excuteNet(mCurrentPage);
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to MallMainActivity; its getString, layout inflater and
        // context are used throughout.
        activity = (MallMainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity!=null) {
            activity = null;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cow;
    }

    @Override
    public void initView(View view) {
        mSuperRecycle = (SuperRefreshRecyclerView) view.findViewById(R.id.super_recycle);
        mCheckboxAll = (CheckBox) view.findViewById(R.id.checkbox_all);
        mTvTotal = (TextView) view.findViewById(R.id.tv_total);
        mBtSubmit = (Button) view.findViewById(R.id.bt_submit);
        mLinearPrice = (LinearLayout) view.findViewById(R.id.linear_price);
        mLinear = (LinearLayout) view.findViewById(R.id.linear);
        contentRe = (RelativeLayout) view.findViewById(R.id.contentRe);
        mNumNull = (NestedScrollView) view.findViewById(R.id.num_null);
        tvRecommendTitle = (TextView) view.findViewById(R.id.tv_recommendTitle);
        RecyclerView rvHotGoods = view.findViewById(R.id.rv_hotGoods);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvHotGoods.setLayoutManager(layoutManager);
        goodsAdapter = new RecommendGoodsAdapter(getActivity());
        rvHotGoods.setAdapter(goodsAdapter);
    }

    @Override
    public void initListener() {
        // CheckBox toggles its state before the click listener runs, so isChecked here is the new
        // state, and that state is pushed down to every item and every shop in the adapter's data
        // before a full redraw.
        mCheckboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckboxAll.isChecked()){
                    for (int i = 0;i < mAdapter.getDatas().size();i++){
                        for (int j = 0;j < mAdapter.getDatas().get(i).goodsItemList.size();j++){
                            mAdapter.getDatas().get(i).goodsItemList.get(j).setChecked(true);
                        }
                        mAdapter.getDatas().get(i).setCheck(true);
                    }
                }else {
                    for (int i = 0;i < mAdapter.getDatas().size();i++){
                        for (int j = 0;j < mAdapter.getDatas().get(i).goodsItemList.size();j++){
                            mAdapter.getDatas().get(i).goodsItemList.get(j).setChecked(false);
                        }
                        mAdapter.getDatas().get(i).setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            // Mode is chosen by comparing the button text with the cart_delete string that
            // refreshBottomView sets in edit mode; any other text, including the directly_order
            // text from onResume, leads to the order branch.
            @Override
            public void onClick(View v) {
                if (activity.getString(R.string.cart_delete).equals(mBtSubmit.getText().toString())) {
                    // Collects the goodsLivestockId of each ticked item across all shops; with
                    // none ticked a toast is shown and nothing is sent.
                    List<String> goodsLiveList = new ArrayList<>();
                    List<ShopBean> datas = mAdapter.getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < datas.get(i).goodsItemList.size(); j++) {
                            if (datas.get(i).goodsItemList.get(j).isChecked()) {
                                goodsLiveList.add(datas.get(i).goodsItemList.get(j).goodsLivestockId);
                            }
                        }
                    }
                    if (goodsLiveList.isEmpty()) {
                        Toast.makeText(getActivity(), "请至少选择一个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Deletion only happens through the dialog's right button; the left button
                    // closes without any request.
                    new CommonDialogOperation(activity).showRemindDialog("您确定要从购物车删除该商品?",
                            "取消", "确定",
                            new CommonDialogOperation.OnRemindCallback() {
                                @Override
                                public void onRightEvent() {
                                    excuteDelete(goodsLiveList);
                                }

                                @Override
                                public void onLeftEvent() {
                                }
                            });
                } else {
                    // checkedShops and picked are parallel lists, so picked.get(k) holds the
                    // ticked items of checkedShops.get(k).
                    List<ShopBean> checkedShops = new ArrayList<>();
                    List<List<ShopBean.InfoModel>> picked = new ArrayList<>();
                    List<ShopBean> datas = mAdapter.getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        List<ShopBean.InfoModel> model = new ArrayList<>();
                        for (int j = 0; j < datas.get(i).goodsItemList.size(); j++) {
                            if (datas.get(i).goodsItemList.get(j).isChecked()) {
                                // Stops at the first ticked item whose quantity exceeds
                                // availableNumber, for example 5 wanted against 3 available;
                                // because the narrowing loop below has not run yet, no shop's list
                                // has been changed when this returns.
                                if (datas.get(i).goodsItemList.get(j).goodsLivestockNum > datas.get(i).goodsItemList.get(j).availableNumber) {
                                    Toast.makeText(getActivity(), datas.get(i).goodsItemList.get(j).shopName + "购买数量不能大于供应数量", Toast.LENGTH_SHORT).show();
                                    mCheckboxAll.setChecked(false);
                                    return;
                                }
                                model.add(datas.get(i).goodsItemList.get(j));
                            }
                        }
                        // The shop is added to checkedShops, and once every ticked item has passed,
                        // its goodsItemList in the adapter's own data is replaced by just its
                        // ticked items. Shops with nothing ticked keep their full lists and are
                        // left out.
                        if (model.size() > 0) {
                            picked.add(model);
                            checkedShops.add(datas.get(i));
                        }
                    }
                    // Runs only after every ticked item has passed the quantity check; clear then
                    // addAll works on the same item list the adapter holds, so its shops now hold
                    // only their ticked items.
                    for (int k = 0; k < checkedShops.size(); k++) {
                        checkedShops.get(k).goodsItemList.clear();
                        checkedShops.get(k).goodsItemList.addAll(picked.get(k));
                    }
                    // With nothing ticked, both lists are empty and the loop above changed
                    // nothing, so the cart is left intact.
                    if (checkedShops.size() == 0) {
                        Toast.makeText(getActivity(), "请至少选择一个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The page path is built from a fixed query and the current user id and handed
                    // to WebViewH5Activity as its URL extra.
                    String live_stock_path = "path=order?t="+1+"&userid="+ UserManager.getUserId(activity);
                    Intent intent = new Intent(activity, WebViewH5Activity.class);
                    intent.putExtra(IntentConfig.INTENT_WEB_URL, live_stock_path);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(UserManager.getUserId(activity))) {
            mCurrentPage = 1;
            excuteNet(mCurrentPage);
        }
        mLinearPrice.setVisibility(View.VISIBLE);
        mBtSubmit.setText(activity.getString(R.string.directly_order));
        mTvTotal.setText("");
        mCheckboxAll.setChecked(false);
    }

    @Override
    public void initData() {
        getMonthAge();
        getWeight();
        initSuperRecycle();
        mSuperRecycle.init(new LinearLayoutManager(activity), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);


        // Called with the adapter's data after a tick change; it sums the quantities of ticked
        // items and then settles the select-all box. Example: one shop with two ticked items of 2
        // and 3 head gives a total of 5.
        mAdapter = new CowListSuperRecycleAdapter(activity, new CowListSuperRecycleAdapter.OnCheckCallback() {
            @Override
            public void onCheckEvent(List<ShopBean> datas, boolean flag) {
                int totalNum = 0;
                for (int i = 0; i < datas.size(); i++) {
                    for (int j = 0; j < datas.get(i).goodsItemList.size(); j++) {
                        if (datas.get(i).goodsItemList.get(j).isChecked()) {
                            totalNum += datas.get(i).goodsItemList.get(j).goodsLivestockNum;
                        }
                    }
                    // Neither branch changes state or the total, so every shop's ticked items are
                    // summed.
                    if (flag) {
                        if (datas.get(i).isCheck()) {
                        }
                    } else {
                        if (datas.get(i).isCheck()) {
                            continue;
                        }
                    }
                }

                // The first unticked shop or item clears select-all and returns; reaching the last
                // item of the last shop with everything ticked sets it. If the last shop has no
                // items, neither return is reached and the code after the loop runs with the box
                // unchanged.
                for (int i = 0; i < datas.size(); i++) {
                    //关闭全选
                    if (!datas.get(i).isCheck()) {
                        mCheckboxAll.setChecked(false);
                        // Each exit passes the same data back with setDatas(datas, true) and
                        // writes the total computed above, so the label and list agree on every
                        // path.
                        mAdapter.setDatas(datas,true);
                        mTvTotal.setText(totalNum + "头");
                        return;
                    }
                    for (int j = 0; j < datas.get(i).goodsItemList.size(); j++) {
                        //关闭全选
                        if (!datas.get(i).goodsItemList.get(j).isChecked()) {
                            mCheckboxAll.setChecked(false);
                            mAdapter.setDatas(datas,true);
                            mTvTotal.setText(totalNum + "头");
                            return;
                        }
                        //打开全选
                        if (i == datas.size() - 1 && j == datas.get(datas.size() - 1).goodsItemList.size() - 1) {
                            mCheckboxAll.setChecked(true);
                            mAdapter.setDatas(datas, true);
                            mTvTotal.setText(totalNum + "头");
                            return;
                        }
                    }

                }
                // Reached when the data is empty or the last shop has no items; the list and total
                // are still refreshed.
                mAdapter.setDatas(datas,true);
                mTvTotal.setText(totalNum + "头");
            }
        });

        // Both plus and minus report the new quantity, and each is sent to the server without
        // waiting for or reading the reply.
        mAdapter.setOnAddOrDleCallBack(new CowListSuperRecycleAdapter.onAddOrDleCallBack() {
            @Override
            public void addCallBack(String id, int buyGoodsLivestockNum) {
                //修改数量
                modifyQuantity(id, buyGoodsLivestockNum);
            }

            @Override
            public void delCallBack(String id, int buyGoodsLivestockNum) {
                //修改数量
                modifyQuantity(id, buyGoodsLivestockNum);
            }
        });
        // Gives the adapter this fragment, so it can call the public methods below.
        mAdapter.setCowFragment(this);
        mSuperRecycle.setAdapter(mAdapter);
    }

    //检查列表数据是否全部勾选
    public void refreshCheckView(boolean isCheck) {
        // First pass: a shop whose items all match isCheck (all ticked for true, none ticked for
        // false) gets its own flag set to isCheck; a mixed shop keeps its flag. A shop with no
        // items has nothing to break the loop, so it always takes isCheck.
        List<ShopBean> cart = mAdapter.getDatas();
        for (int i = 0; i < cart.size(); i++) {
            boolean fla = false;
            for (int j = 0; j < cart.get(i).goodsItemList.size(); j++) {
                if (isCheck) {
                    if (!cart.get(i).goodsItemList.get(j).isChecked()) {
                        fla = true;
                        break;
                    }
                } else {
                    if (cart.get(i).goodsItemList.get(j).isChecked()) {
                        fla = true;
                        break;
                    }
                }
            }
            if (!fla) {
                cart.get(i).setCheck(isCheck);
            }
        }
        for (int i = 0; i < cart.size(); i++) {
            if (isCheck) {
                if (!cart.get(i).isCheck()) {
                    break;
                }
            } else {
                if (cart.get(i).isCheck()) {
                    break;
                }
            }
        }
        // Same select-all rule as in onCheckEvent: any unticked shop or item clears the box, and
        // reaching the last item of the last shop sets it; every exit redraws the list.
        for (int i = 0; i < cart.size(); i++) {
            if (!cart.get(i).isCheck()) {
                mCheckboxAll.setChecked(false);
                mAdapter.notifyDataSetChanged();
                return;
            } else {
                for (int j = 0; j < cart.get(i).goodsItemList.size(); j++) {
                    if (!cart.get(i).goodsItemList.get(j).isChecked()) {
                        mCheckboxAll.setChecked(false);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    if (i == cart.size() - 1 && j == cart.get(cart.size() - 1).goodsItemList.size() - 1) {
                        mCheckboxAll.setChecked(true);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    //重新更新底部总计的值
    public void setTotalPrice1() {
        // Logs the whole cart as JSON before summing; the total only counts ticked items, e.g.
        // ticked 4 and unticked 6 gives 4.
        Log.e("===", "setTotalPrice1");
        List<ShopBean> datas = mAdapter.getDatas();
        Log.e("===", "setTotalPrice1" + new Gson().toJson(datas));
        int totalNum = 0;
        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.get(i).goodsItemList.size(); j++) {
                if (datas.get(i).goodsItemList.get(j).isChecked()) {
                    totalNum += datas.get(i).goodsItemList.get(j).goodsLivestockNum;
                }
            }
        }
        mTvTotal.setText(totalNum + "头");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 调整数量后修改界面的值
     */
    public void ChangNumber(int position, ShopBean.InfoModel infoModel) {
        // The new list holds the same ShopBean objects as the adapter, so writing
        // goodsLivestockNum below changes the adapter's items directly.
        List<ShopBean> cart = new ArrayList<>();
        int totalNum = 0;

        cart.clear();
        for (ShopBean shopBean : mAdapter.getDatas()) {
            cart.add(shopBean);
        }

        for (int i = 0; i < cart.size(); i++) {
            // Only the first shop whose shopId matches is updated, and only at the given position;
            // a position past the end of its item list writes nothing.
            if (cart.get(i).shopId.equals(infoModel.shopId)) {
                for (int j = 0; j < cart.get(i).goodsItemList.size(); j++) {
                    if (j == position) {
                        cart.get(i).goodsItemList.get(j).goodsLivestockNum = infoModel.goodsLivestockNum;
                        break;
                    }
                }
                break;
            }
        }

        for (int i = 0; i < cart.size(); i++) {
            for (int j = 0; j < cart.get(i).goodsItemList.size(); j++) {
                if (cart.get(i).goodsItemList.get(j).isChecked()) {
                    // The total is summed after the quantity above is written back, so it shows
                    // the new quantity.
                    totalNum += cart.get(i).goodsItemList.get(j).goodsLivestockNum;
                }
            }
        }

        mTvTotal.setText(totalNum + "头");
        // Passes the copied list back with replace set, then forces a redraw so the edited
        // quantity and the new total show together.
        mAdapter.setDatas(cart, true);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 弹出对话框
     *
     * @param message 弹出的信息
     */
    public void ShowDialog(String message) {
        // The dialog cannot be dismissed by back or an outside tap; only the bt_exit button closes
        // it. An empty message is replaced by a fixed fallback text.
        final AlertDialog.Builder customBuilder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.view_dialog_custom, null, false);
        customBuilder.setView(view);
        customBuilder.setCancelable(false);
        final AlertDialog finalAlert = customBuilder.show();
        ((TextView) view.findViewById(R.id.text)).setText("".equals(message)? "没有找到商品对应的配送条件\n" :message);
        view.findViewById(R.id.bt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlert.dismiss();
            }
        });
    }

    /**
     * 修改购物车数量
     */
    private void modifyQuantity(String id, int buyGoodsLivestockNum) {
        // Sends one entry in ncsOrderLivestockNumList with the item id and its new quantity. A
        // JSON error is only printed, and the request is still posted with whatever was built.
        JSONArray jsonArrays = new JSONArray();
        JSONObject jsonObj = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goodsLivestockId", id);
            jsonObject.put("buyGoodsLivestockNum", buyGoodsLivestockNum);
            jsonArrays.put(jsonObject);
            jsonObj.put("ncsOrderLivestockNumList", jsonArrays);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is ignored, so a rejected quantity change is not reflected on screen.
        NetUtils.Load().setUrl("xmbapp-service/ncsOrderCart/updateNum").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse result) {
            }
        }).postJson(activity, jsonObj.toString());
    }

    /**
     * 获取活牛购物车列表
     */
    private void excuteNet(int page) {
        // The body carries only appId; the reply's result field is parsed as a list of ShopBean.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("appId", 2078);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // setRecycle hands the list view to NetUtils along with the request.
        NetUtils.Load().setUrl("xmbapp-service/ncsOrderCart/selectListByUserId").setRecycle(mSuperRecycle)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse result) {
                        // Only a 200 reply changes the screen; any other code leaves the list and
                        // spinners as this callback found them.
                        if (result.getCode() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(result.getJson());
                                ArrayList<ShopBean> cart = GsonUtils.parseJson2List(
                                        jsonObject.optString("result"), ShopBean.class);
                                if (!cart.isEmpty()) {
                                    contentRe.setVisibility(View.VISIBLE);
                                    mNumNull.setVisibility(View.GONE);
                                    mSuperRecycle.showData();
                                    mSuperRecycle.setLoadingMore(false);
                                    mSuperRecycle.setRefreshing(false);
                                    // The first page replaces the adapter's data, and the bottom
                                    // bar and submit button are shown again in case an earlier
                                    // empty reply hid them.
                                    mAdapter.setDatas(cart, mCurrentPage == 1);

                                    mBtSubmit.setVisibility(View.VISIBLE);
                                    mLinear.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty reply on the first page switches to the empty view,
                                    // hides the bottom bar and button, and clears the adapter; an
                                    // empty reply on later pages leaves the list as is.
                                    if (mCurrentPage == 1) {
                                        contentRe.setVisibility(View.GONE);
                                        mNumNull.setVisibility(View.VISIBLE);
                                        mLinear.setVisibility(View.GONE);
                                        mAdapter.clearData();
                                        mBtSubmit.setVisibility(View.GONE);
                                    }
                                }
                                // Both spinners are stopped after either branch, so an empty reply
                                // also ends the refresh animation.
                                mSuperRecycle.setLoadingMore(false);
                                mSuperRecycle.setRefreshing(false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).postJson(activity, jsonObj.toString());

    }

    /**
     * 删除
     */
    public void excuteDelete(List<String> goodsLiveList) {
        // Builds one entry per id plus appId. The request is posted inside the try, so a JSON
        // error means nothing is sent at all.
        JSONArray jsonArrays = new JSONArray();
        JSONObject jsonObj = new JSONObject();
        try {
            for (int i = 0; i < goodsLiveList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goodsLivestockId", goodsLiveList.get(i));
                jsonArrays.put(jsonObject);
            }
            jsonObj.put("appId", 2078);
            jsonObj.put("ncsOrderLivestockNumList", jsonArrays);
            NetUtils.Load().setUrl("xmbapp-service/ncsOrderCart/remove").setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse result) {
                            int code = result.getCode();
                            // A successful delete reloads the cart from the first page so the list
                            // matches the server; otherwise the server's message is shown.
                            if (code == 200) {
                                mCurrentPage = 1;
                                excuteNet(mCurrentPage);
                            } else {
                                Toast.makeText(activity, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .postJson(activity, jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改选择框状态
     */
    private void modifyCheck(List<ShopBean.InfoModel> lists) {
        // Sends every item given, ticked or not, with checkStatus as the string "1" or "0", so the
        // server receives the full current tick state; the reply is ignored.
        JSONArray jsonArrays = new JSONArray();
        JSONObject jsonObj = new JSONObject();
        try {
            for (int i = 0; i < lists.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goodsLivestockId", lists.get(i).goodsLivestockId);
                jsonObject.put("checkStatus", lists.get(i).isChecked() ? "1" : "0");
                jsonArrays.put(jsonObject);
            }
            jsonObj.put("ncsOrderLivestockNumList", jsonArrays);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load().setUrl("xmbapp-service/ncsOrderCart/updateCheckStatus").setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse result) {
                    }
                })
                .postJson(activity, jsonObj.toString());
    }

    /**
     * 月龄字典列表
     */
    private void getMonthAge() {
        // Requests the livestock_age dictionary; the reply's result list is mapped to
        // PushButtonBean with id from dictValue and name from dictLabel. The reply code is not
        // checked.
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("dictType", "livestock_age");
        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack((NetUtils.NetCallBack) result -> {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getJson());
                        ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(jsonObject.optString("result"), NewDictionaryObj.class);
                        //初始化pop数据
                        monthAgeList.clear();
                        for (NewDictionaryObj item : list) {
                            PushButtonBean buttonBean = new PushButtonBean();
                            buttonBean.id = item.dictValue;
                            buttonBean.name = item.dictLabel;
                            monthAgeList.add(buttonBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(), param.toJSONString());
    }

    /**
     * 重量字典列表
     */
    private void getWeight() {
        // Same flow as getMonthAge for the livestock_weight dictionary, filling weightList.
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("dictType", "livestock_weight");
        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack((NetUtils.NetCallBack) result -> {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getJson());
                        ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(jsonObject.optString("result"), NewDictionaryObj.class);
                        //初始化pop数据
                        weightList.clear();
                        for (NewDictionaryObj item : list) {
                            PushButtonBean buttonBean = new PushButtonBean();
                            buttonBean.id = item.dictValue;
                            buttonBean.name = item.dictLabel;
                            weightList.add(buttonBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(), param.toJSONString());
    }

    /**
     * Linear scan returning the label of the first entry whose id matches; returns an empty string
     * when nothing matches, including before the dictionary reply has arrived.
     */
    public String getItemFromMonth(String id) {
        for (PushButtonBean item : monthAgeList) {
            if (item.id.equals(id)){
                return item.name;
            }
        }
        return "";
    }

    /**
     * Same lookup over weightList, with an empty string when no entry matches.
     */
    public String getItemFromWeight(String id) {
        for (PushButtonBean item : weightList) {
            if (item.id.equals(id)){
                return item.name;
            }
        }
        return "";
    }

    /**
     * Logs, then sends the tick state of every item in the cart, not only the changed ones, to the
     * server.
     */
    public void refreshCheckData() {
        Log.e("===", " refreshCheckData");
        List<ShopBean> adapterData = mAdapter.getDatas();
        List<ShopBean.InfoModel> checkList = getStockLiveList(adapterData);
        //勾选操作后刷新数据到后台
        modifyCheck(checkList);
    }

    /**
     * Flattens all shops' items into one list in shop order; the list holds the same item objects
     * as the shops, so later changes to them show up here.
     */
    public List<ShopBean.InfoModel> getStockLiveList(List<ShopBean> vos) {
        List<ShopBean.InfoModel> checkList = new ArrayList<>();
        for (int i = 0; i < vos.size(); i++) {
            ShopBean shopBean = vos.get(i);
            List<ShopBean.InfoModel> goodsItem = shopBean.goodsItemList;
            checkList.addAll(goodsItem);
        }
        return checkList;
    }

    /**
     * Edit mode hides the price bar with INVISIBLE, which keeps its space, and sets the delete
     * text that the submit handler checks; leaving edit mode shows the bar and sets the
     * cart_submit text, which leads to the order branch.
     */
    public void refreshBottomView(boolean isEdit) {
        if (isEdit) {
            mLinearPrice.setVisibility(View.INVISIBLE);
            mBtSubmit.setText(activity.getString(R.string.cart_delete));
        } else {
            mLinearPrice.setVisibility(View.VISIBLE);
            mBtSubmit.setText(activity.getString(R.string.cart_submit));
        }
    }
}
