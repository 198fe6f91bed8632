/*
 * Shows the shopping cart as store groups of item lines, with a select-all box, a running total
 * and one bottom button that either deletes the checked lines or starts checkout. excuteNet
 * fetches cart pages into CartListSuperRecycleAdapter: pull-to-refresh sets mCurrentPage back to
 * 1, and load-more raises it. Check and quantity changes come back from the adapter through the
 * callback built in initData and through refreshCheckView, setTotalPrice, setTotalPrice1 and
 * ChangNumber. Each of these sums price times num over the checked lines, rounds down to two
 * decimals and redraws. refreshBottomView sets the button text, and the submit handler reads that
 * text to choose between delete and checkout. initData and initListener use views looked up in
 * initView, so initView has to run first.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.content.Context;
import android.content.Intent;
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

import cn.hutool.core.util.NumberUtil;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.feed.activity.OrderSureCartActivity;
import com.syderen.xmb.ui.feed.adapter.CartListSuperRecycleAdapter;
import com.syderen.xmb.ui.feed.adapter.RecommendGoodsAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartFragment extends BaseFragment {
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Sent as pageNum. When it is 1, excuteNet passes true to setDatas and may show the empty
     * view. Later pages do neither.
     */
    private int mCurrentPage = 1;
    private CheckBox mCheckboxAll;
    private CartListSuperRecycleAdapter mAdapter;
    private TextView mTvTotal;
    private Button mBtSubmit;
    private LinearLayout mLinearPrice, mLinear;
    private NestedScrollView mNumNull;
    private RelativeLayout contentRe;
    /**
     * Set in onAttach and cleared in onDetach. Used as the Context for requests, dialogs, layouts
     * and string lookups.
     */
    private MallMainActivity activity;
    /**
     * Adapter for the two-column recommendation grid, filled by getGoodsList.
     */
    private RecommendGoodsAdapter goodsAdapter;
    private TextView tvRecommendTitle;

    /**
     * Only builds the refresh and load-more listeners. initData hands them to mSuperRecycle.init,
     * so this must run before that call.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so the response replaces the list. It also unticks
                // select-all to match the reloaded lines.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
                mCheckboxAll.setChecked(false);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter is raised before the request is sent, and the new page number
                // goes out as pageNum.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MallMainActivity. Any other host throws
        // ClassCastException here.
        activity = (MallMainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once the fragment is detached.
        if (null != activity) activity = null;
    }

    @Override
    public void initView(View view) {
        mSuperRecycle = view.findViewById(R.id.super_recycle);
        mCheckboxAll = view.findViewById(R.id.checkbox_all);
        mTvTotal = view.findViewById(R.id.tv_total);
        mBtSubmit = view.findViewById(R.id.bt_submit);
        mLinearPrice = view.findViewById(R.id.linear_price);
        mLinear = view.findViewById(R.id.linear);
        contentRe = view.findViewById(R.id.contentRe);
        mNumNull = view.findViewById(R.id.num_null);
        tvRecommendTitle = view.findViewById(R.id.tv_recommendTitle);
        RecyclerView goodsRv = view.findViewById(R.id.rv_hotGoods);
        // Two vertical columns of staggered cells for the recommended goods.
        goodsRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodsAdapter = new RecommendGoodsAdapter(getActivity());
        goodsRv.setAdapter(goodsAdapter);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cart;
    }

    @Override
    public void initData() {
        initSuperRecycle();
        // The layout manager uses the attached activity as its Context, so this needs onAttach to
        // have run.
        mSuperRecycle.init(new LinearLayoutManager(activity), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        // Callback the adapter fires with the current groups after a check change. It computes the
        // total from the checked lines, decides the select-all state, hands the list back with
        // true and writes the total.
        mAdapter = new CartListSuperRecycleAdapter(activity, (list, refresh) -> {
            double price = 0.00;
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                    if (list.get(i).infoModels.get(j).isCheck()) {
                        // Checked lines add price times num through NumberUtil, which works in
                        // BigDecimal. For example, 12.5 × 2 plus 3.3 × 1 gives 28.3 with no binary
                        // drift.
                        price = NumberUtil.add(price, NumberUtil.mul(
                                list.get(i).infoModels.get(j).price, list.get(i).infoModels.get(j).num));
                    }
                }
                // Every group is summed, whether refresh is true or false.
                if (!refresh) {
                    if (list.get(i).isCheck()) {
                        continue;
                    }
                } else {
                    boolean check = list.get(i).isCheck();
                }
            }
            // The first unchecked group or line unticks select-all and returns. Reaching the last
            // line of the last group with everything checked ticks it. Every exit also pushes the
            // list back and writes the total.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isCheck()) {
                    mCheckboxAll.setChecked(false);
                    mAdapter.setDatas(list, true);
                    // The total is rounded down to two decimals and "元" is appended, so 10.999
                    // shows as 10.99元.
                    mTvTotal.setText(String.format("%s元", DoubleUtils.getDoubleString(NumberUtil.round(price, 2, RoundingMode.DOWN).doubleValue())));
                    return;
                }
                for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                    if (!list.get(i).infoModels.get(j).isCheck()) {
                        mCheckboxAll.setChecked(false);
                        mAdapter.setDatas(list, true);
                        mTvTotal.setText(String.format("%s元", DoubleUtils.getDoubleString(NumberUtil.round(price, 2, RoundingMode.DOWN).doubleValue())));
                        return;
                    }
                    // Only the last line of the last group can tick select-all. If that group has
                    // no lines, this never matches and control falls through to the final
                    // setDatas, leaving the box as it was.
                    if (i == list.size() - 1 && j == list.get(list.size() - 1).infoModels.size() - 1) {
                        mCheckboxAll.setChecked(true);
                        mAdapter.setDatas(list, true);
                        mTvTotal.setText(String.format("%s元", DoubleUtils.getDoubleString(NumberUtil.round(price, 2, RoundingMode.DOWN).doubleValue())));
                        return;
                    }
                }
            }
            //重新赋值
            mAdapter.setDatas(list, true);
            mTvTotal.setText(String.format("%s元", DoubleUtils.getDoubleString(NumberUtil.round(price, 2, RoundingMode.DOWN).doubleValue())));
        });
        // Increase and decrease both hand over a cart id and a count, and both go to the same
        // update request.
        mAdapter.setOnAddOrDleCallBack(new CartListSuperRecycleAdapter.onAddOrDleCallBack() {
            @Override
            public void addCallBack(String id, int num) {
                modifyQuantity(id, num);
            }

            @Override
            public void delCallBack(String id, int num) {
                modifyQuantity(id, num);
            }
        });
        mAdapter.setCartFragment(this);
        mSuperRecycle.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mCheckboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box state after the click sets the direction, and every line and every group
                // is made to match it. For example, a tick marks all lines of all stores as
                // checked.
                if (mCheckboxAll.isChecked()) {
                    //把所有的checkbox选择状态置为true
                    List<CartBean> datas = mAdapter.getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                            datas.get(i).infoModels.get(j).setCheck(true);
                        }
                        datas.get(i).setCheck(true);
                    }
                } else {
                    //把所有的checkbox选择状态置为false
                    List<CartBean> datas = mAdapter.getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                            datas.get(i).infoModels.get(j).setCheck(false);
                        }
                        datas.get(i).setCheck(false);
                    }
                }
                // The total label is recalculated and the adapter redrawn.
                setTotalPrice1();

            }
        });

        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> cartIds = new ArrayList<>();
                // The button text picks the mode. The cart_delete string means delete; any other
                // text means checkout. refreshBottomView and onResume set this text.
                if (activity.getString(R.string.cart_delete).equals(mBtSubmit.getText().toString())) {
                    List<CartBean> datas = mAdapter.getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                            if (datas.get(i).infoModels.get(j).isCheck()) {
                                cartIds.add(datas.get(i).infoModels.get(j).cartId);
                            }
                        }
                    }
                    // With nothing checked a toast asks for at least one selection. Otherwise a
                    // confirm dialog runs, and only its right button sends the delete request.
                    if (cartIds.isEmpty()) {
                        Toast.makeText(getActivity(), "请至少选择一个", Toast.LENGTH_SHORT).show();
                    } else {
                        new CommonDialogOperation(activity).showRemindDialog("您确定要从购物车删除该商品?", "取消", "确定", new CommonDialogOperation.OnRemindCallback() {
                            @Override
                            public void onRightEvent() {
                                excuteDelete(cartIds);
                            }

                            @Override
                            public void onLeftEvent() {

                            }
                        });

                    }
                } else {
                    //提交订单
                    Intent intent = new Intent(activity, OrderSureCartActivity.class);
                    // Collects the stores that have at least one checked line. Each such group's
                    // infoModels is narrowed to only its checked lines before the group is added.
                    List<CartBean> list = new ArrayList<>();
                    List<CartBean> datas = mAdapter.getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        List<CartBean.InfoModel> Stores = new ArrayList<>();
                        for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                            if (datas.get(i).infoModels.get(j).isCheck()) {
                                Stores.add(datas.get(i).infoModels.get(j));
                            }
                        }
                        if (Stores.size() > 0) {
                            datas.get(i).infoModels.clear();
                            datas.get(i).infoModels.addAll(Stores);
                            list.add(datas.get(i));
                        }
                    }
                    if (list.size() == 0) {
                        Toast.makeText(getActivity(), "请至少选择一个", Toast.LENGTH_SHORT).show();
                    } else if (list.size() >= 2) {
                        ShowDialog("您购买的商品将由不同的商家进行配送，请按商家分别结算订单！");
                        mCurrentPage = 1;
                        excuteNet(mCurrentPage);
                        mCheckboxAll.setChecked(false);
                    } else {
                        List<Integer> integers = new ArrayList<>();
                        List<Integer> Guarantee = new ArrayList<>();
                        List<CartBean.InfoModel> infoModels = list.get(0).infoModels;
                        for (CartBean.InfoModel infoModel : infoModels) {
                            // Lines with isStock 1 may not exceed supplyNumber. For example, num 5
                            // against supplyNumber 3 stops checkout with a toast and a reload.
                            // Lines with isStock 0 skip this check.
                            if (infoModel.isStock == 1 && infoModel.num > infoModel.supplyNumber) {
                                Toast.makeText(getActivity(), infoModel.goodsName + "购买数量不能大于供应数量", Toast.LENGTH_SHORT).show();
                                mCheckboxAll.setChecked(false);
                                mCurrentPage = 1;
                                excuteNet(mCurrentPage);
                                return;
                            }
                        }
                        // Lines are split by guarantee: 0 goes to one list and any other value to
                        // the other. Only whether each list is empty matters.
                        for (int i = 0; i < infoModels.size(); i++) {
                            if (infoModels.get(i).guarantee == 0) {
                                integers.add(0);
                            } else {
                                Guarantee.add(1);
                            }
                        }
                        // Guaranteed and non-guaranteed lines together block checkout with a toast
                        // and a reload. A single kind opens OrderSureCartActivity.
                        if (!integers.isEmpty() && !Guarantee.isEmpty()) {
                            Toast.makeText(getActivity(), "担保和不担保商品不能同时下单，请分别下单！", Toast.LENGTH_SHORT).show();
                            mCurrentPage = 1;
                            excuteNet(mCurrentPage);
                        } else {
                            // The single store group travels as the "list" extra. putExtra accepts
                            // it only as a Serializable or Parcelable value.
                            intent.putExtra("list", list.get(0));
                            startActivity(intent);
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart and the recommendations load only when a user id is stored. The bottom bar, the
        // button text, the total and select-all are reset either way.
        if (!StringUtils.isEmpty(UserManager.getUserId(activity))) {
            mCurrentPage = 1;
            excuteNet(mCurrentPage);
            getGoodsList();
        }
        mLinearPrice.setVisibility(View.VISIBLE);
        // Returns the button to submit mode, so the submit handler treats the next tap as
        // checkout.
        mBtSubmit.setText(activity.getString(R.string.cart_submit));
        //重置为0.00元
        mTvTotal.setText("0.00元");
        //勾选按钮初始全为false
        mCheckboxAll.setChecked(false);

    }

    /**
     * Called after one item check changes; isCheck is that new state. A group's box follows isCheck only when
     * all its lines already match isCheck.
     */
    public void refreshCheckView(boolean isCheck) {
        //在每个item直接checkbox的事件中先刷新mAdapter，再根据选中状态判断显示mCheckboxAll状态
        boolean all;
        List<CartBean> datas = mAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            all = true;
            for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                // For isCheck false, any checked line keeps the group box as it is; for isCheck true, any
                // unchecked line does.
                if (!isCheck) {
                    if (datas.get(i).infoModels.get(j).isCheck()) {
                        all = false;
                        break;
                    }
                } else {
                    if (!datas.get(i).infoModels.get(j).isCheck()) {
                        all = false;
                        break;
                    }
                }

            }
            // For example, with isCheck true a group whose lines are all checked becomes checked,
            // while a group with one unchecked line keeps its box. A group with no lines keeps all
            // true and takes isCheck.
            if (all) {
                datas.get(i).setCheck(isCheck);
            }
        }

        for (int i = 0; i < datas.size(); i++) {
            if (!isCheck) {
                if (datas.get(i).isCheck()) break;
            } else {
                if (!datas.get(i).isCheck()) break;
            }
        }
        // Applies the same select-all rule as the callback in initData, but only redraws the list.
        // The total label is left as it is.
        for (int i = 0; i < datas.size(); i++) {
            if (!datas.get(i).isCheck()) {
                mCheckboxAll.setChecked(false);
                mAdapter.notifyDataSetChanged();
                return;
            }
            for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                if (!datas.get(i).infoModels.get(j).isCheck()) {
                    mCheckboxAll.setChecked(false);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                if (i == datas.size() - 1 && j == datas.get(datas.size() - 1).infoModels.size() - 1) {
                    mCheckboxAll.setChecked(true);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        //重新赋值
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sums price times num over the checked lines of the given list, hands the list to the adapter
     * with true, and shows the total rounded down to two decimals.
     */
    public void setTotalPrice(List<CartBean> list) {
        double price = 0.00;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                if (list.get(i).infoModels.get(j).isCheck()) {
                    price = NumberUtil.add(price, NumberUtil.mul(list.get(i).infoModels.get(j).price, list.get(i).infoModels.get(j).num));
                }
            }
        }

        //重新赋值
        mAdapter.setDatas(list, true);
        mTvTotal.setText(DoubleUtils.getDoubleString(NumberUtil.round(price, 2, RoundingMode.DOWN).doubleValue()) + "元");
    }

    /**
     * Gives the same total as setTotalPrice but reads the adapter's current data and only redraws.
     * The select-all click calls it after rewriting every check flag.
     */
    public void setTotalPrice1() {
        double price = 0.00;
        List<CartBean> datas = mAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                if (datas.get(i).infoModels.get(j).isCheck()) {
                    price = NumberUtil.add(price, NumberUtil.mul(datas.get(i).infoModels.get(j).price, datas.get(i).infoModels.get(j).num));
                }
            }
        }
        //重新赋值
        mTvTotal.setText(DoubleUtils.getDoubleString(NumberUtil.round(price, 2, RoundingMode.DOWN).doubleValue()) + "元");
        mAdapter.notifyDataSetChanged();

    }

    /**
     * position is the line's index inside its store group; the new num is written to the first
     * group whose storeId matches infoModel.storeId.
     */
    public void ChangNumber(int position, CartBean.InfoModel infoModel) {
        double price = 0.00;
        // A new list holding the same CartBean references, so the num write below changes those
        // shared objects.
        List<CartBean> list = new ArrayList<CartBean>();
        list.clear();
        for (CartBean data : mAdapter.getDatas()) {
            list.add(data);
        }
        for (int j = 0; j < list.size(); j++) {
            // storeId is compared by value, as in excuteUpdate.
            if (Objects.equals(list.get(j).storeId, infoModel.storeId)) {
                // Scans only for index position. If position is past the group's size, nothing is
                // written.
                for (int i1 = 0; i1 < list.get(j).infoModels.size(); i1++) {
                    if (i1 == position) {
                        list.get(j).infoModels.get(i1).num = infoModel.num;
                        break;
                    }
                }
                // Stops after the first store whose id matches, even when position was not found
                // in it.
                break;
            }
        }
        for (int j = 0; j < list.size(); j++) {
            for (int j1 = 0; j1 < list.get(j).infoModels.size(); j1++) {
                // The total is summed after num is updated, so it shows the new quantity.
                if (list.get(j).infoModels.get(j1).isCheck()) {
                    price = NumberUtil.add(price, NumberUtil.mul(list.get(j).infoModels.get(j1).price, list.get(j).infoModels.get(j1).num));
                }
            }
        }
        //重新赋值
        mTvTotal.setText(DoubleUtils.getDoubleString(NumberUtil.round(price, 2, RoundingMode.DOWN).doubleValue()) + "元");
        // The updated list goes back to the adapter with true, and the list is redrawn.
        mAdapter.setDatas(list, true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a custom dialog with str as its text and a button that closes it. An empty str is
     * replaced by a fixed message about missing delivery conditions.
     */
    public void ShowDialog(String str) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        final View inflate = activity.getLayoutInflater().inflate(R.layout.view_dialog_custom, null, false);
        builder.setView(inflate);
        // Back press and outside taps cannot dismiss the dialog, so the bt_exit button is the only
        // way out.
        builder.setCancelable(false);
        // show() both creates and displays the dialog. The returned reference is kept so the
        // button handler can dismiss it.
        final androidx.appcompat.app.AlertDialog alert = builder.show();
        ((TextView) inflate.findViewById(R.id.text)).setText("".equals(str) ? "没有找到商品对应的配送条件\n" : str);
        inflate.findViewById(R.id.bt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * Posts cartId and the new num to updateOrderCart. The success callback is empty, so the local
     * list and total are not changed here.
     */
    private void modifyQuantity(String cartId, int num) {
        JSONObject object = new JSONObject();
        try {
            object.put("appId", 2078);
            object.put("cartId", cartId);
            object.put("num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load().setUrl("nlbapp-service/order/updateOrderCart").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
            }
        }).postJson(activity, object.toString());
    }

    /**
     * Requests page index with 10 lines per page. On code 200, a non-empty list shows the cart and
     * passes mCurrentPage == 1 to setDatas. Any other code leaves the screen unchanged.
     */
    private void excuteNet(int index) {
        JSONObject object = new JSONObject();
        try {
            object.put("appId", 2078);
            object.put("pageNum", index);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load().setUrl("nlbapp-service/order/selectOrderCartList").setRecycle(mSuperRecycle).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                if (response.getCode() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.getJson());
                        JSONObject pageInfo = jsonObject.optJSONObject("result");

                        if (pageInfo != null) {

                            List<CartBean> list = GsonUtils.parseJson2List(pageInfo.optString("list"), CartBean.class);
                            // A page with lines makes the cart content, the bottom bar and the
                            // submit button visible, and hides the empty view.
                            if (!list.isEmpty()) {
                                contentRe.setVisibility(View.VISIBLE);
                                mNumNull.setVisibility(View.GONE);
                                mSuperRecycle.showData();
                                //恢复下拉刷新和加载更多的状态
                                mSuperRecycle.setLoadingMore(false);
                                mSuperRecycle.setRefreshing(false);
                                mAdapter.setDatas(list, mCurrentPage == 1);
                                mBtSubmit.setVisibility(View.VISIBLE);
                                mLinear.setVisibility(View.VISIBLE);

                            } else {
                                // An empty page clears the screen only when it is page 1. An empty
                                // later page leaves the lines already loaded in place.
                                if (mCurrentPage == 1) {
                                    contentRe.setVisibility(View.GONE);
                                    mNumNull.setVisibility(View.VISIBLE);
                                    mLinear.setVisibility(View.GONE);
                                    mAdapter.clearData();
                                    mBtSubmit.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A response without a result object also empties the screen only on
                            // page 1.
                            if (mCurrentPage == 1) {
                                contentRe.setVisibility(View.GONE);
                                mLinear.setVisibility(View.GONE);
                                mNumNull.setVisibility(View.VISIBLE);
                                mAdapter.clearData();
                            }
                        }
                        //恢复下拉刷新和加载更多的状态
                        mSuperRecycle.setLoadingMore(false);
                        mSuperRecycle.setRefreshing(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).postJson(activity, object.toString());
    }

    /**
     * Sends the cart ids as a JSON array. On code 200 the cart reloads from page 1; otherwise the
     * server message is shown.
     */
    public void excuteDelete(List<String> cartIds) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < cartIds.size(); i++) {
            jsonArray.put(cartIds.get(i));
        }
        JSONObject object = new JSONObject();
        try {
            object.put("appId", 2078);
            object.put("cartIds", jsonArray);
            NetUtils.Load().setUrl("nlbapp-service/order/deleteOrderCartById").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        mCurrentPage = 1;
                        excuteNet(1);
                    } else {
                        // The "" + turns a null message into the text "null" instead of passing
                        // null to the toast.
                        Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(activity, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param info 点击勾选框判断物流是否可以购买
     */
    public void excuteUpdate(CartBean.InfoModel info) {
        List<CartBean> datas = mAdapter.getDatas();
        List<CartBean.InfoModel> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Only the checked lines of the store that matches info.storeId are sent, so info
            // itself is included only when it is checked.
            if (info.storeId.equals(datas.get(i).storeId)) {
                for (int j = 0; j < datas.get(i).infoModels.size(); j++) {
                    if (datas.get(i).infoModels.get(j).isCheck()) {
                        list.add(datas.get(i).infoModels.get(j));
                    }
                }
            }
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (CartBean.InfoModel s : list) {
                JSONObject jsonObject = new JSONObject();
                // Each line is sent as storeId, num and goodsId.
                jsonObject.put("storeId", s.storeId);
                jsonObject.put("num", s.num);
                jsonObject.put("goodsId", s.goodsId);
                jsonArray.put(jsonObject);
            }
            JSONObject object = new JSONObject();
            object.put("list", jsonArray);
            NetUtils.Load().setUrl("nlbapp-service/order/checkExpress").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.getJson());
                            // result is read as a list of stores. Each one copies satisfy and
                            // content onto every cart group with the same storeId, and then the
                            // adapter is reset and redrawn.
                            ArrayList<CartBean> checkedStores = GsonUtils.parseJson2List(jsonObject.optString("result"), CartBean.class);
                            if (checkedStores != null && !checkedStores.isEmpty()) {
                                List<CartBean> listData = mAdapter.getDatas();
                                List<CartBean> arrayList = new ArrayList<>();
                                arrayList.addAll(listData);
                                for (CartBean checkedStore : checkedStores) {
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        if (checkedStore.storeId.equals(arrayList.get(i).storeId)) {
                                            arrayList.get(i).satisfy = checkedStore.satisfy;
                                            arrayList.get(i).content = checkedStore.content;
                                        }
                                    }
                                }
                                mAdapter.setDatas(arrayList, true);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A null or empty result shows the server message and leaves the
                                // groups unchanged.
                                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any non-200 code shows the server message, and the "" + keeps a null
                        // message printable.
                        Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(activity, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the recommended goods. The title is shown only when the list has entries, and the
     * adapter receives the list either way.
     */
    private void getGoodsList() {
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        // Here appId goes out as a string in a fastjson object, while the other requests put it as
        // an int.
        object.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/goods/selectShopGoodsCarGoodsList").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        JSONObject jsonObject = new JSONObject(response.getJson());
                        JSONObject pageInfo = jsonObject.optJSONObject("result");
                        if (pageInfo != null) {
                            List<FeedGoodsBean> goodsList = GsonUtils.parseJson2List(pageInfo.optString("list"), FeedGoodsBean.class);
                            if (goodsList.size() > 0) {
                                tvRecommendTitle.setVisibility(View.VISIBLE);
                            } else {
                                tvRecommendTitle.setVisibility(View.GONE);
                            }
                            goodsAdapter.setData(goodsList, true);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(getContext(), object.toJSONString());
    }

    /**
     * true switches to delete mode: the price row is hidden but keeps its space, and the button
     * shows cart_delete, which the submit handler checks. false restores the submit mode.
     */
    public void refreshBottomView(boolean bool) {
        if (bool) {
            mLinearPrice.setVisibility(View.INVISIBLE);
            mBtSubmit.setText(activity.getString(R.string.cart_delete));
        } else {
            mLinearPrice.setVisibility(View.VISIBLE);
            mBtSubmit.setText(activity.getString(R.string.cart_submit));
        }
    }
}
