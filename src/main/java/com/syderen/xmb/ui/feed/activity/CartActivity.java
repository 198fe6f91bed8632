/*
 * Shows the signed-in user's shopping cart as a paged, pull-to-refresh list of stores, each
 * holding cart items, and lets the user check items, delete them, or check out the items of one
 * store. Pages come from excuteNet, whose callback reads the shared mCurrentPage to decide whether
 * the new data replaces or extends the adapter's data; refresh, deletion and onResume set it to 1
 * before loading. The adapter's callback, set in initData, feeds a list into setTotalPrice, which
 * recomputes the checked total. Edit versus normal mode is held only in the texts of mTvEdit and
 * mBtSubmit, so the submit button reads its own label to choose between deleting and checking out.
 */
package com.syderen.xmb.ui.feed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.util.NumberUtil;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.feed.adapter.CartListSuperRecycleAdapter;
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

@SuppressWarnings("ALL")
public class CartActivity extends BaseActivity {
    private RelativeLayout rl_return;
    private TextView mTvTitle;
    private TextView mTvEdit;
    private SuperRefreshRecyclerView mSuperRecycle;
    private CheckBox mCheckboxAll;
    private TextView mTvTotal;
    private Button mBtSubmit;
    /**
     * Page last requested. The excuteNet callback reads this field when the response arrives, not
     * when the request is made, and treats 1 as a first page.
     */
    private int mCurrentPage = 1;
    private LinearLayout mLinearPrice;
    private RelativeLayout contentRe;
    private View mNumNull;

    /**
     * Holds the cart data every other method reads through getDatas; several handlers change the
     * beans it returns in place.
     */
    private CartListSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Must run before mSuperRecycle.init in initData, since it creates the two listeners passed
     * there; until then both fields are null.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response take the first-page path instead of the append
                // path.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
                mCheckboxAll.setChecked(false);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the callback sees the new page number; it is
                // not rolled back if the request fails or returns nothing.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }

    @Override
    protected void initListeners() {
        rl_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCheckboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the store-level check flag of each CartBean is set here; this loop does not
                // touch the item flags inside infoModels, and the whole adapter is then redrawn.
                if (mCheckboxAll.isChecked()) {
                    for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                        mAdapter.getDatas().get(i).setCheck(true);
                    }
                } else {
                    for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                        mAdapter.getDatas().get(i).setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read from the label itself: while it shows the editing string the
                // screen is in normal mode, so a click switches to delete mode, hides the price
                // row and relabels the submit button as delete.
                if (mContext.getString(R.string.cart_editting).equals(mTvEdit.getText().toString())) {
                    mTvEdit.setText(mContext.getString(R.string.cart_done));
                    // INVISIBLE rather than GONE keeps the row's space, so the bottom bar does not
                    // shift between modes.
                    mLinearPrice.setVisibility(View.INVISIBLE);
                    mBtSubmit.setText(mContext.getString(R.string.cart_delete));
                } else {
                    mTvEdit.setText(mContext.getString(R.string.cart_editting));
                    mLinearPrice.setVisibility(View.VISIBLE);
                    mBtSubmit.setText(mContext.getString(R.string.cart_submit));
                }
            }
        });

        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete mode is detected by comparing the button's text with the delete string,
                // so changing these labels elsewhere changes which branch runs.
                if (mContext.getString(R.string.cart_delete).equals(mBtSubmit.getText().toString())) {
                    // Every checked item across all stores contributes its cartId; for example two
                    // stores with one and two checked items give three ids in one delete request.
                    List<String> cartIds = new ArrayList<>();
                    List<CartBean> list = mAdapter.getDatas();
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                            if (list.get(i).infoModels.get(j).isCheck()) {
                                cartIds.add(list.get(i).infoModels.get(j).cartId);
                            }
                        }
                    }
                    if (cartIds.isEmpty()) {
                        ToastUtil("请至少选择一个");
                        return;
                    } else {
                        excuteDelete(cartIds);
                    }
                } else {
                    // Checkout branch: stores with at least one checked item are counted, and only
                    // a single such store may proceed.
                    Intent intent = new Intent(mContext, OrderSureCartActivity.class);
                    List<CartBean> listInfoModels = new ArrayList<>();
                    List<CartBean.InfoModel> beans = new ArrayList<>();
                    List<CartBean.InfoModel> checked = new ArrayList<>();
                    listInfoModels.clear();
                    List<CartBean> list = mAdapter.getDatas();
                    for (int i = 0; i < list.size(); i++) {
                        beans = new ArrayList<>();
                        for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                            if (list.get(i).infoModels.get(j).isCheck()) {
                                beans.add(list.get(i).infoModels.get(j));
                            }
                        }
                        // Each store with checked items is collected, and its checked items are
                        // kept aside. The adapter's own beans are only trimmed once checkout
                        // proceeds; the full list comes back when the cart is reloaded, for
                        // example by onResume.
                        if (beans.size() > 0) {
                            // After the loop this holds the checked items of the last qualifying
                            // store, which is the only one when exactly one store qualifies.
                            checked = beans;
                            listInfoModels.add(list.get(i));
                        }
                    }
                    // No store has a checked item, so a toast asks for a selection and nothing
                    // opens.
                    if (listInfoModels.size() == 0) {
                        ToastUtil("请至少选择一个");
                    } else if (listInfoModels.size() >= 2) {
                        ToastUtil("只能选择一个商家的商品");
                        ShowDialog("您购买的商品将由不同的商家进行配送，请按商家分别结算订单！");
                    } else {
                        // Items with guarantee 0 go into guab and all others into gua; only
                        // whether each list is empty matters. For example guarantee values 0 and 1
                        // fill both lists and stop checkout.
                        List<Integer> guab = new ArrayList<>();
                        List<Integer> gua = new ArrayList<>();
                        List<CartBean.InfoModel> simbe = checked;
                        for (int k = 0; k < simbe.size(); k++) {
                            if (simbe.get(k).guarantee == 0) {
                                guab.add(0);
                            } else {
                                gua.add(1);
                            }
                        }
                        if (!guab.isEmpty() && !gua.isEmpty()) {
                            ToastUtil("担保和不担保商品不能同时下单，请分别下单！");
                            return;
                        }
                        // The store bean is cut down to its checked items before it is sent, so
                        // the next screen receives only what will be ordered; this putExtra call
                        // needs CartBean to be Serializable or Parcelable.
                        listInfoModels.get(0).infoModels.clear();
                        listInfoModels.get(0).infoModels.addAll(checked);
                        intent.putExtra("list", listInfoModels.get(0));
                        startActivity(intent);
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The listeners are created first because init takes them as arguments.
        initSuperRecycle();
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        // The callback ignores its second argument and recomputes the total from the list it
        // receives.
        mAdapter = new CartListSuperRecycleAdapter(mContext, (list, refresh) -> setTotalPrice(list));
        mSuperRecycle.setAdapter(mAdapter);
    }

    @Override
    protected void initViews() {
        rl_return = (RelativeLayout) findViewById(R.id.rl_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvEdit = (TextView) findViewById(R.id.tv_edit);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mCheckboxAll = (CheckBox) findViewById(R.id.checkbox_all);
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mLinearPrice = findViewById(R.id.linear_price);
        contentRe = findViewById(R.id.contentRe);
        mNumNull = findViewById(R.id.num_null);
    }

    @Override
    public void onResume() {
        // Without a stored user id no request is made, but the mode and total below are still
        // reset.
        if (!StringUtils.isEmpty(UserManager.getUserId(mContext))) {
            // The page is reset to 1 because the success callback decides between replacing and
            // appending from mCurrentPage, not from this argument.
            mCurrentPage = 1;
            excuteNet(1);
        }
        // Each resume forces normal mode and shows 0.00 until a total is computed again; the
        // select-all box is not reset here.
        mTvEdit.setText(mContext.getString(R.string.cart_editting));
        mLinearPrice.setVisibility(View.VISIBLE);
        mBtSubmit.setText(mContext.getString(R.string.cart_submit));
        mTvTotal.setText("0.00元");
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    /**
     * Sums price times num over checked items only, using hutool's NumberUtil add and mul, which
     * compute through BigDecimal, then rounds down to two places. Example: one checked item at
     * 4.999 with num 2 gives 9.998, shown as 9.99元. The list is also handed to the adapter with
     * the same true flag excuteNet uses for a first page.
     */
    public void setTotalPrice(List<CartBean> list) {
        double d = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                if (list.get(i).infoModels.get(j).isCheck()) {
                    d = NumberUtil.add(d, (NumberUtil.mul(list.get(i).infoModels.get(j).price, list.get(i).infoModels.get(j).num)));
                }
            }
        }
        mAdapter.setDatas(list, true);
        mTvTotal.setText(DoubleUtils.getDoubleString(NumberUtil.round(d, 2, RoundingMode.DOWN).doubleValue()) + "元");
    }

    /**
     * Same sum as setTotalPrice but over the adapter's current data; it only redraws the adapter
     * instead of handing it a list.
     */
    public void setTotalPrice1() {
        List<CartBean> list = mAdapter.getDatas();
        double d = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                if (list.get(i).infoModels.get(j).isCheck()) {
                    d = NumberUtil.add(d, (NumberUtil.mul(list.get(i).infoModels.get(j).price, list.get(i).infoModels.get(j).num)));
                }
            }
        }
        mTvTotal.setText(DoubleUtils.getDoubleString(NumberUtil.round(d, 2, RoundingMode.DOWN).doubleValue()) + "元");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the adapter's store list (the same bean objects, so changes reach the adapter's
     * items), writes infos.num into the item at index pos of the first store whose storeId
     * matches, then recomputes the total. pos is an index within that store's infoModels; if it is
     * out of range or no store matches, quantities stay as they were and only the total is
     * redrawn.
     */
    public void ChangNumber(int pos, CartBean.InfoModel infos) {
        List<CartBean> beanList = new ArrayList<>();
        beanList.clear();
        for (CartBean bean : mAdapter.getDatas()) {
            beanList.add(bean);
        }
        double d = 0;

        for (int i = 0; i < beanList.size(); i++) {
            // Objects.equals lets two null storeIds match instead of throwing.
            if (Objects.equals(beanList.get(i).storeId, infos.storeId)) {
                for (int j = 0; j < beanList.get(i).infoModels.size(); j++) {
                    if (j == pos) {
                        beanList.get(i).infoModels.get(j).num = infos.num;
                        break;
                    }
                }
                // Only the first matching store is updated.
                break;
            }
        }
        // The total is summed from the quantities held after the new num above is copied in.
        for (int i = 0; i < beanList.size(); i++) {
            for (int j = 0; j < beanList.get(i).infoModels.size(); j++) {
                if (beanList.get(i).infoModels.get(j).isCheck()) {
                    d = NumberUtil.add(d, (NumberUtil.mul(beanList.get(i).infoModels.get(j).price, beanList.get(i).infoModels.get(j).num)));
                }
            }
        }
        mTvTotal.setText(DoubleUtils.getDoubleString(NumberUtil.round(d, 2, RoundingMode.DOWN).doubleValue()) + "元");
        // The copied list goes back to the adapter before the redraw.
        mAdapter.setDatas(beanList, true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a modal dialog from view_dialog_custom; it is not cancelable, so only the bt_exit
     * button closes it. An empty text is replaced with a built-in default message.
     */
    public void ShowDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = mActivity.getLayoutInflater().inflate(R.layout.view_dialog_custom, null, false);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alert = builder.show();
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text.equals("") ? "没有找到商品对应的配送条件\n" : text);
        view.findViewById(R.id.bt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * Requests one page of ten carts. A JSONException while building the body is only logged, and
     * the request still goes out with whatever fields were set.
     */
    private void excuteNet(int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", 2078);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load()
                .setUrl("nlbapp-service/order/selectOrderCartList")
                .setRecycle(mSuperRecycle)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Responses with any other code are ignored by this callback, so the list
                        // stays as it is.
                        if (response.getCode() == 200) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response.getJson());
                                JSONObject resuObj = jsonObject1.optJSONObject("result");
                                if (resuObj != null) {
                                    List<CartBean> carts = GsonUtils.parseJson2List(resuObj.optString("list"), CartBean.class);
                                    // A non-empty page shows the list, stops both the refresh and
                                    // load-more indicators and passes true only for page 1, the
                                    // same flag setTotalPrice uses.
                                    if (carts != null && !carts.isEmpty()) {
                                        mSuperRecycle.showData();
                                        mSuperRecycle.setLoadingMore(false);
                                        mSuperRecycle.setRefreshing(false);
                                        mAdapter.setDatas(carts, mCurrentPage == 1);
                                        mTvEdit.setVisibility(View.VISIBLE);
                                        mBtSubmit.setVisibility(View.VISIBLE);
                                    } else {
                                        // An empty page beyond the first changes nothing, so
                                        // earlier pages stay on screen; on page 1 the empty view
                                        // replaces the list and the edit and submit controls are
                                        // hidden.
                                        if (mCurrentPage == 1) {
                                            mSuperRecycle.showEmpty(null);
                                            mAdapter.clearData();
                                            mTvEdit.setVisibility(View.GONE);
                                            mBtSubmit.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    // A missing result object clears page 1 as well, but leaves
                                    // the edit and submit controls as they were.
                                    if (mCurrentPage == 1) {
                                        mSuperRecycle.showEmpty(null);
                                        mAdapter.clearData();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .postJson(this, jsonObject.toString());
    }

    /**
     * Sends all ids in one request; on code 200 the cart reloads from page 1, otherwise the server
     * message is shown, where "" + turns a null message into the text null.
     */
    public void excuteDelete(List<String> ids) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < ids.size(); i++) {
            jsonArray.put(ids.get(i));
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", 2078);
            jsonObject.put("cartIds", jsonArray);
            NetUtils.Load()
                    .setUrl("nlbapp-service/order/deleteOrderCartById")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getCode() == 200) {
                                mCurrentPage = 1;
                                excuteNet(1);
                            } else {
                                Toast.makeText(CartActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .postJson(this, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers the checked items of model's store, sends storeId, num and goodsId for each to
     * checkExpress, and copies the satisfy and content fields of every returned store onto the
     * matching stores in the adapter. If no item of that store is checked, an empty list is sent.
     */
    public void excuteUpdate(CartBean.InfoModel model) {
        List<CartBean> list = mAdapter.getDatas();
        List<CartBean.InfoModel> beans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (model.storeId.equals(list.get(i).storeId)) {
                for (int j = 0; j < list.get(i).infoModels.size(); j++) {
                    if (list.get(i).infoModels.get(j).isCheck()) {
                        beans.add(list.get(i).infoModels.get(j));
                    }
                }
            }
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (CartBean.InfoModel bean : beans) {
                JSONObject price = new JSONObject();
                price.put("storeId", bean.storeId);
                price.put("num", bean.num);
                price.put("goodsId", bean.goodsId);
                jsonArray.put(price);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("list", jsonArray);
            NetUtils.Load()
                    .setUrl("nlbapp-service/order/checkExpress")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getCode() == 200) {
                                try {
                                    JSONObject json = new JSONObject(response.getJson());
                                    // An empty or missing result shows the server's message
                                    // instead of changing any store.
                                    List<CartBean> data = GsonUtils.parseJson2List(json.optString("result"), CartBean.class);
                                    if (data == null || data.isEmpty()) {
                                        ToastUtil(response.getMessage());
                                    } else {
                                        List<CartBean> beans1 = mAdapter.getDatas();
                                        List<CartBean> beans2 = new ArrayList<>();
                                        // beans2 is a new list over the same store objects, so the
                                        // field writes below also change the adapter's beans.
                                        beans2.addAll(beans1);

                                        for (CartBean bean : data) {
                                            for (int i = 0; i < beans2.size(); i++) {
                                                if (bean.storeId.equals(beans2.get(i).storeId)) {
                                                    beans2.get(i).satisfy = bean.satisfy;
                                                    beans2.get(i).content = bean.content;
                                                }
                                            }
                                        }
                                        mAdapter.setDatas(beans2, true);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(CartActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .postJson(this, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
