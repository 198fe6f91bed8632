/*
 * Shows the signed-in user's shopping cart as a pull-to-refresh list of seller groups, each
 * holding item rows, and lets the user check items, see a running total, delete them or send them
 * to checkout. Cart pages come from "nxmCart/queryPage" and replace the adapter data on page 1.
 * Edit mode is not kept in a field: it lives in the texts of mTvEdit and mBtSubmit, and the submit
 * click reads that text to choose between deleting and checking out. The adapter is handed this
 * fragment, and the public methods recompute the total, post quantity changes to "nxmCart/update"
 * or show a message dialog. Checkout passes its selection to the next screen only through the
 * static SPConfig.TEMP_LIST.
 */
package com.syderen.xmb.ui.home;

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

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.CartListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.order.CartListSuperRecycleAdapter;
import com.syderen.xmb.ui.order.OrderSureCartActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CartPageFragment extends XFragment {
    private TextView mTvTitle;
    private TextView mTvEdit;
    private SuperRefreshRecyclerView mSuperRecycle;
    private LinearLayout mLinear;
    private CheckBox mCheckboxAll;
    private TextView mTvTotal;
    private Button mBtSubmit;
    private LinearLayout mLinearPrice;
    private RelativeLayout mNumNull;
    private int mTemp = 0;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page number for queryPage: set back to 1 on pull-to-refresh and raised by one on each
     * load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Owns the cart rows; every total, delete and checkout loop reads mAdapter.getDatas(), so
     * those rows are the only selection state.
     */
    private CartListSuperRecycleAdapter mAdapter;

    @Override
    protected void initViews() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvEdit = (TextView) findViewById(R.id.tv_edit);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mLinear = (LinearLayout) findViewById(R.id.linear);
        mCheckboxAll = (CheckBox) findViewById(R.id.checkbox_all);
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mLinearPrice = (LinearLayout) findViewById(R.id.linear_price);
        mNumNull = (RelativeLayout) findViewById(R.id.num_null);
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        // initSuperRecycle must run first, because it creates the two listeners passed here;
        // otherwise init would receive null listeners.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);//设置是否可以下拉刷新
        mSuperRecycle.setLoadingMoreEnable(true);//设置是否可以上拉加载
        mAdapter = new CartListSuperRecycleAdapter(mContext);
        mAdapter.setFragment(this);
        mSuperRecycle.setAdapter(mAdapter);
        // Only shows the loading state; the request itself is started from onResume or
        // onHiddenChanged, and only when a token is present.
        mSuperRecycle.showProgress();

    }

    @Override
    protected void initListeners() {
        // Select-all sets only the group-level check flag of each seller group; item rows are not
        // touched here, and the list is redrawn so the adapter can show the new flags.
        mCheckboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The current label is the mode flag: "editing" text means the user is entering
                // delete mode, any other text means leaving it.
                if (ResUtils.getResString(mContext, R.string.cart_editting).equals(mTvEdit.getText().toString())) {
                    mTvEdit.setText(ResUtils.getResString(mContext, R.string.cart_done));
                    // INVISIBLE rather than GONE, so the price area keeps its space and the bottom
                    // bar does not shift.
                    mLinearPrice.setVisibility(View.INVISIBLE);
                    mBtSubmit.setText(ResUtils.getResString(mContext, R.string.cart_delete));
                } else {
                    mTvEdit.setText(ResUtils.getResString(mContext, R.string.cart_editting));
                    mLinearPrice.setVisibility(View.VISIBLE);
                    mBtSubmit.setText(ResUtils.getResString(mContext, R.string.cart_submit));
                }
            }
        });
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label set by the edit toggle decides the action, so both must use the
                // same string resources.
                if (ResUtils.getResString(mContext, R.string.cart_delete).equals(mBtSubmit.getText().toString())) {//删除逻辑
                    StringBuilder Ids = new StringBuilder();
                    List<CartListBean.NxmCartListPageBean> Datas = mAdapter.getDatas();
                    for (int i = 0; i < Datas.size(); i++) {
                        for (int j = 0; j < Datas.get(i).getInfos().size(); j++) {
                            if (Datas.get(i).getInfos().get(j).isCheck()) {
                                // Every ID is followed by a comma, e.g. items 3 and 7 give "3,7,".
                                Ids.append(Datas.get(i).getInfos().get(j).getId() + ",");
                            }
                        }
                    }
                    String string = Ids.toString();
                    if (StringUtils.isEmpty(string)) {
                        ToastUtil("请至少选择一个");
                        return;
                    }
                    // Drops the trailing comma, so "3,7," becomes "3,7", which is then placed in
                    // the delete URL path.
                    excuteDelete(string.substring(0, string.length() - 1));
                } else {
                    Intent intent = new Intent(mContext, OrderSureCartActivity.class);
                    // The static list is cleared first, so that selections left from an earlier
                    // checkout are not sent again.
                    SPConfig.TEMP_LIST.clear();
                    List<CartListBean.NxmCartListPageBean> Datas = mAdapter.getDatas();
                    for (int i = 0; i < Datas.size(); i++) {
                        List<CartListBean.NxmCartListPageBean.InfosBean> Temp = new ArrayList<>();
                        for (int j = 0; j < Datas.get(i).getInfos().size(); j++) {
                            if (Datas.get(i).getInfos().get(j).isCheck()) {
                                Temp.add(Datas.get(i).getInfos().get(j));
                            }
                        }
                        if (Temp.size() > 0) {
                            // The confirm screen gets a copy of the group holding only the
                            // checked items; the cart's own rows stay as they are.
                            CartListBean.NxmCartListPageBean group = new CartListBean.NxmCartListPageBean();
                            group.setCompanyName(Datas.get(i).getCompanyName());
                            group.setCheck(Datas.get(i).isCheck());
                            group.setInfos(Temp);
                            SPConfig.TEMP_LIST.add(group);
                        }
                    }
                    // At least one checked item is required, and all checked items must come from
                    // the same seller group; two or more groups stop checkout.
                    if (SPConfig.TEMP_LIST.size() == 0) {
                        ToastUtil("请至少选择一个");
                        return;
                    }
                    if (SPConfig.TEMP_LIST.size() >= 2) {
                        ToastUtil("只能选择一个商家的商品");
                        return;
                    }
                    // The intent carries no extras; the chosen items reach the confirm screen only
                    // through SPConfig.TEMP_LIST.
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sums singlePrice / 100.0 × productNumber × discount over the checked items of every group.
     * For example, singlePrice 1250, number 2, discount 0.8 gives 12.5 × 2 × 0.8 = 20.0. Unchecked
     * items add nothing, so an empty or fully unchecked list shows the formatted zero.
     */
    public void setTotalPrice(List<CartListBean.NxmCartListPageBean> cartList) {
        double totalPrice = 0;
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getInfos().size(); j++) {
                if (cartList.get(i).getInfos().get(j).isCheck()) {
                    double a = (cartList.get(i).getInfos().get(j).getSinglePrice() / 100.0);
                    double b = a * cartList.get(i).getInfos().get(j).getProductNumber();
                    b = (b * cartList.get(i).getInfos().get(j).getDiscountBigDecimal().doubleValue());
                    totalPrice += b;
                }
            }
        }
        // Puts the given list into the adapter before the total is shown, so the rows and the
        // total come from the same data.
        mAdapter.setDatas(cartList, true);//刷新一下界面
        mTvTotal.setText(DoubleUtils.getDoubleString(totalPrice) + "元");
    }

    /**
     * Same sum as setTotalPrice, but it reads the adapter's current rows instead of taking a list,
     * and only redraws them.
     */
    public void setTotalPrice1() {
        List<CartListBean.NxmCartListPageBean> cartList = mAdapter.getDatas();
        double totalPrice = 0;
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getInfos().size(); j++) {
                if (cartList.get(i).getInfos().get(j).isCheck()) {
                    double a = (cartList.get(i).getInfos().get(j).getSinglePrice() / 100.0);
                    double b = (a * cartList.get(i).getInfos().get(j).getProductNumber());
                    b = b * cartList.get(i).getInfos().get(j).getDiscountBigDecimal().doubleValue();
                    totalPrice += b;
                }
            }
        }
        mTvTotal.setText(DoubleUtils.getDoubleString(totalPrice) + "元");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the new quantity into the adapter's data, then computes the total from it.
     */
    public void ChangNumber(int position, CartListBean.NxmCartListPageBean.InfosBean bean) {
        List<CartListBean.NxmCartListPageBean> cartList = mAdapter.getDatas();
        // Only the first group whose sellId matches is updated. The inner loop just reaches index
        // position in that group; if position is past the end, or no group matches, nothing
        // changes, but the total below is still recomputed.
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).getSellId() == bean.getSellId()) {
                for (int j = 0; j < cartList.get(i).getInfos().size(); j++) {
                    if (j == position) {
                        cartList.get(i).getInfos().get(j).setProductNumber(bean.getProductNumber());
                        break;
                    }
                }
                break;
            }
        }
        // Sums only checked rows, so changing the quantity of an unchecked item leaves the total
        // as it was.
        double totalPrice = 0;
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getInfos().size(); j++) {
                if (cartList.get(i).getInfos().get(j).isCheck()) {
                    double a = (cartList.get(i).getInfos().get(j).getSinglePrice() / 100.0);
                    double b = (a * cartList.get(i).getInfos().get(j).getProductNumber());
                    b = b * cartList.get(i).getInfos().get(j).getDiscountBigDecimal().doubleValue();
                    totalPrice += b;
                }
            }
        }
        mTvTotal.setText(DoubleUtils.getDoubleString(totalPrice) + "元");
        mAdapter.setDatas(cartList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The cart is reloaded only when the token is not the empty string; the lines below always
        // reset the screen to checkout mode.
        if (!"".equals(SPConfig.USER_TOKEN)) {
            excuteNet(1);
        }
        mTvEdit.setText(ResUtils.getResString(mContext, R.string.cart_editting));
        mLinearPrice.setVisibility(View.VISIBLE);
        mBtSubmit.setText(ResUtils.getResString(mContext, R.string.cart_submit));
        // The total resets on each resume, although checked flags survive until page 1 reloads; a
        // page-1 success also clears select-all.
        mTvTotal.setText("0.00元");
        super.onResume();
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1 again and clears select-all, so later
                // load-mores start counting from 2.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
                mCheckboxAll.setChecked(false);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads when the fragment becomes visible again, for example when another tab is shown
        // instead, with the same token check as onResume.
        if (!hidden && !"".equals(SPConfig.USER_TOKEN)) {
            excuteNet(1);
        }
        super.onHiddenChanged(hidden);
    }

    private void excuteNet(int p) {
        // Sends page p, the value 100 as "r" and the token. The SuperRefreshRecyclerView is
        // attached with setRecycle, and isShow(false) is set.
        NetUtils.Load().setUrl("nxmCart/queryPage").setRecycle(mSuperRecycle).setNetData("p", p)
                .setNetData("r", 100).isShow(false).setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CartListBean>() {
                    @Override
                    public void success(CartListBean bean) {
                        // A page-1 result replaces all rows, clears select-all and ends the
                        // refresh spinner; any other page only ends the load-more spinner.
                        if (p == 1) {
                            mCheckboxAll.setChecked(false);
                            mSuperRecycle.setRefreshing(false);
                            // An empty first page shows the num_null view, and a non-empty one
                            // hides it.
                            if (bean.getNxmCartListPage().size() == 0) {
                                mNumNull.setVisibility(View.VISIBLE);
                            } else {
                                mNumNull.setVisibility(View.GONE);
                            }
                            mAdapter.setDatas(bean.getNxmCartListPage(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteDelete(String id) {
        // id is the comma-joined list built in the submit click, sent as one path segment.
        NetUtils.Load().setUrl("nxmCart/delete/" + id).setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() != 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            // After a 200 status the cart reloads from page 1, which drops the
                            // deleted rows and clears select-all; the total label is reset by
                            // hand.
                            excuteNet(1);
                            mTvTotal.setText("0.0元");
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Sends the new quantity and total for one cart row. It does not change local data or the
     * total, and the user is told only when the status is not 200.
     */
    public void excuteUpdate(int id, long totalPrice, int productNumber) {
        NetUtils.Load().setUrl("nxmCart/update").setNetData("access_token", SPConfig.USER_TOKEN).setNetData("id", id)
                .setNetData("totalPrice", totalPrice).setNetData("productNumber", productNumber)
                .isShow(false).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                if (response.getStautscode() != 200) {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }).LoadNetData(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    /**
     * Shows msg in a custom dialog that cannot be closed by back or outside taps, only by its exit
     * button.
     */
    public void ShowDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = mActivity.getLayoutInflater().inflate(R.layout.view_dialog_custom, null, false);
        builder.setView(inflate);
        builder.setCancelable(false);
        AlertDialog finalAlert = builder.show();
        TextView text = inflate.findViewById(R.id.text);
        // An empty message is replaced by a fixed default text, so the dialog is never blank; a
        // null msg would throw here.
        msg = msg.equals("") ? "没有找到商品对应的配送条件\n" : msg;
        text.setText(msg);
        inflate.findViewById(R.id.bt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlert.dismiss();
            }
        });

    }

}
