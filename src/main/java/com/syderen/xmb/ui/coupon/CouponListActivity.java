/*
 * initViews decides the mode once, from whether SPConfig.TEMP_COUPON is set. initDatas then either
 * fills the adapter straight from that object with refresh and load-more turned off, or pages from
 * the server with both on. The adapter tracks one checked index, toggled by row taps, which the
 * submit button writes back. Page numbers follow the same scheme as the other lists: refresh goes
 * to 1 and load-more adds one.
 */
package com.syderen.xmb.ui.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CouponListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.StringUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons. Opened from the Mine page it pages through the user's own coupons
 * (cbCouponHerdsmanOwn/queryPage). Opened from the order confirmation, which puts the usable
 * coupons into SPConfig.TEMP_COUPON first, it lists those for one pick: the submit button stores
 * the picked row's index as TEMP_COUPON's selectId (-1 for none) and closes, and the order screen
 * applies it when it comes back.
 */
public class CouponListActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private LinearLayout mLinearBottom;
    private CheckBox mCheckboxAll;
    private Button mBtSubmit;
    private CouponAdapter mAdapter;
    /**
     * Starts at 1; refresh sets it back to 1 and load-more raises it before asking.
     */
    private int mCurrentPage = 1;
    /** True when picking for an order (TEMP_COUPON was handed over). */
    private boolean mPick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mLinearBottom = findViewById(R.id.linear_bottom);
        mCheckboxAll = findViewById(R.id.checkbox_all);
        mBtSubmit = findViewById(R.id.bt_submit);
        // Read once here, so the mode stays fixed for the life of the screen even if TEMP_COUPON
        // changes.
        mPick = SPConfig.TEMP_COUPON != null;
        mTvTitle.setText(mPick ? "选择优惠券" : "我的优惠券");
        mLinearBottom.setVisibility(mPick ? View.VISIBLE : View.GONE);
        // The select-all box is hidden in both modes, since only one coupon can be checked.
        mCheckboxAll.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        mImageBack.setOnClickListener(v -> finishSelf());
        mBtSubmit.setOnClickListener(v -> {
            // The index is the row's position in the handed-over list, which pick mode shows
            // unchanged and in order, so it points back into TEMP_COUPON's list. Example: tapping
            // the third row and then submitting stores 2; submitting with nothing checked stores
            // -1.
            SPConfig.TEMP_COUPON.setSelectId(mAdapter.mChecked);
            finishSelf();
        });
    }

    @Override
    protected void initDatas() {
        mAdapter = new CouponAdapter(mPick);
        OnRefreshListener refresh = () -> {
            mCurrentPage = 1;
            excuteNet(mCurrentPage);
        };
        OnLoadMoreListener more = () -> {
            mCurrentPage = mCurrentPage + 1;
            excuteNet(mCurrentPage);
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), refresh, more);
        mSuperRecycle.setAdapter(mAdapter);
        if (mPick) {
            // Pick mode turns off refresh and load-more, so no server page ever replaces or
            // extends the handed-over list.
            mSuperRecycle.setRefreshEnabled(false);
            mSuperRecycle.setLoadingMoreEnable(false);
            mAdapter.setDatas(SPConfig.TEMP_COUPON.getCbCouponHerdsmanOwnListPage().getList(), true);
            // In this mode the list shows at once and no network call is made.
            mSuperRecycle.showData();
        } else {
            mSuperRecycle.setRefreshEnabled(true);
            mSuperRecycle.setLoadingMoreEnable(true);
            // Shows the loading state, then asks for page 1.
            mSuperRecycle.showProgress();
            excuteNet(1);
        }
    }

    private void excuteNet(int p) {
        // Besides p and r, the request carries SPConfig.USER_TOKEN as "access_token".
        NetUtils.Load().setUrl("cbCouponHerdsmanOwn/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", p)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CouponListBean>() {
                    @Override
                    public void success(CouponListBean bean) {
                        // Uses the p this call was made with, so only a reply for page 1 replaces
                        // the rows.
                        mAdapter.setDatas(bean.getCbCouponHerdsmanOwnListPage().getList(), p == 1);
                    }
                }).LoadNetData(mContext);
    }

    /** The coupon rows; in pick mode each has a check box and at most one is checked. */
    class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
        private final List<CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean> mDatas = new ArrayList<>();
        private final boolean mCheckable;
        /**
         * Position of the checked row, -1 for none; package-private so the submit button can read
         * it.
         */
        int mChecked = -1;

        CouponAdapter(boolean checkable) {
            mCheckable = checkable;
        }

        void setDatas(List<CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean> datas, boolean isRefresh) {
            if (isRefresh) {
                mDatas.clear();
            }
            // A null list is treated as empty, so a refresh with it just clears the rows.
            if (datas != null) {
                mDatas.addAll(datas);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.super_recycle_coupon_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean b = mDatas.get(position);
            // Example: useType 0 gives "全部"; otherwise an empty product name shows the first
            // type's name, and a present one shows "特定商品".
            String range = b.getUseType() == 0 ? "全部"
                    : (StringUtils.isEmpty(b.getProductName()) ? b.getFirstTypeName() + "" : "特定商品");
            // The price is shown divided by 100, as is the minimum spend on the next line.
            holder.mCouponView.setData("优惠券-" + range, "有效期:" + b.getShowtitle(), b.getPrice() / 100 + "");
            // The first code is always 101, the second is 201 for useType 0 and 202 otherwise, and
            // the third is 301 plus the status, so status 2 gives 303.
            holder.mCouponView.setType(101, b.getUseType() == 0 ? 201 : 202, 301 + b.getStatus(), range, b.getLimitLowPrice() / 100 + "");
            holder.mCheckBox.setVisibility(mCheckable ? View.VISIBLE : View.GONE);
            holder.mCheckBox.setChecked(position == mChecked);
            holder.itemView.setOnClickListener(v -> {
                if (mCheckable) {
                    // Tapping the checked row clears it and tapping another row moves the check:
                    // with row 2 checked, tapping 2 gives -1 and tapping 4 gives 4. Redrawing
                    // every row clears the old box.
                    mChecked = mChecked == position ? -1 : position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CheckBox mCheckBox;
            final CustomCouponView mCouponView;

            ViewHolder(View itemView) {
                super(itemView);
                mCheckBox = itemView.findViewById(R.id.check_box);
                mCouponView = itemView.findViewById(R.id.coupon_view);
                // Taps pass through to the row, so only the row's listener changes the check.
                mCheckBox.setClickable(false);
            }
        }
    }
}
