/*
 * Shows a paged list of account transactions whose title, header and query filters depend on
 * SPConfig.TO_TRANSCATION. initViews binds the widgets, initListeners wires the recharge, withdraw
 * and add-card buttons, and initDatas picks the business, account and payment type filters before
 * requesting page 1. excuteNet posts those filters to the transaction query endpoint and hands the
 * returned rows to TranscationRecordBalanceSuperRecycleAdapter, replacing the list on page 1 and
 * appending on later pages. Pull-to-refresh, load-more and the filter pop-up all go through
 * excuteNet and share mCurrentPage and the filter fields.
 */
package com.syderen.xmb.ui.record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.TranscationListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BankCardAddActivity;
import com.syderen.xmb.ui.recharge.RechargeActivity;
import com.syderen.xmb.ui.recharge.WithDrawActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.PopUtils;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.views.PopTempletBean;
import com.syderen.xmb.views.RightSidePopWindow;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter fields start at -1, which excuteNet treats as "do not send this parameter".
 */
public class TranscationRecordActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private TranscationRecordBalanceSuperRecycleAdapter mAdapter;
    private int mType = -1;

    private TextView mTvLeft;
    private TextView mTvRight;
    /**
     * 当展示充值和提现记录时，mBusinessType不为-1
     * -1：默认值
     * 1:充值
     */
    private int mBusinessType = -1;
    /**
     * Only set in modes 4 and 5; while negative, paymentType is left out of the request.
     */
    private int mPaymentType = -1;
    private CustomTwoTextView mTextAccount;
    private LinearLayout mLinearRest;
    private TextView mTvRest;
    private LinearLayout mLinearOperation;
    private TextView mTvRecharge;
    private TextView mTvWithdraw;
    private TextView mTvAddCard;
    /**
     * While -1, accountType is left out of the request; modes 101, 6 and 102, 3 set it to 1 and 2
     * respectively.
     */
    private int mAccountType = -1;//1===现金账户，2==额度账户


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transcation_record;
    }

    @Override
    protected void initListeners() {
        // These listeners use views assigned in initViews, so initViews must have run first or the
        // calls throw a NullPointerException.
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 3 is the branch initDatas titles 快贷余额; only there does RechargeActivity get
                // target_id 2, and every other mode sends 1.
                if (SPConfig.TO_TRANSCATION == 3) {
                    Intent intent = new Intent(mContext, RechargeActivity.class);
                    intent.putExtra("target_id", 2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, RechargeActivity.class);
                    intent.putExtra("target_id", 1);
                    startActivity(intent);
                }
            }
        });
        // In mode 3 this button is made INVISIBLE, so the handler is only reachable in the other
        // modes that show the operation bar.
        mTvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WithDrawActivity.class);
            }
        });

        mTvAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target_id mapping as the recharge button; isOpen is true in both branches.
                if (SPConfig.TO_TRANSCATION == 3) {
                    Intent intent = new Intent(mContext, BankCardAddActivity.class);
                    intent.putExtra("isOpen", true);
                    intent.putExtra("target_id", 2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, BankCardAddActivity.class);
                    intent.putExtra("isOpen", true);
                    intent.putExtra("target_id", 1);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTextAccount = (CustomTwoTextView) findViewById(R.id.text_account);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mLinearRest = (LinearLayout) findViewById(R.id.linear_rest);
        mTvRest = (TextView) findViewById(R.id.tv_rest);
        mLinearOperation = (LinearLayout) findViewById(R.id.linear_operation);
        mTvRecharge = (TextView) findViewById(R.id.tv_recharge);
        mTvWithdraw = (TextView) findViewById(R.id.tv_withdraw);
        mTvAddCard = (TextView) findViewById(R.id.tv_add_card);
        // Default title; initDatas overwrites it for every recognised mode.
        mTvTitle.setText(ResUtils.getResString(mContext, R.string.mine_menu_8));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });

    }

    @Override
    protected void initDatas() {
        // Registers the refresh and load-more listeners before the adapter is attached and the
        // first request starts.
        initSuperRecycle();
        mAdapter = new TranscationRecordBalanceSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // The progress view shows until excuteNet's request, which is handed this recycler through
        // setRecycle, completes.
        mSuperRecycle.showProgress();
        // Each branch only sets fields and views; nothing is requested until the single
        // excuteNet(1) at the end.
        if (SPConfig.TO_TRANSCATION == 1) {
            mBusinessType = 1;
            mTvTitle.setText("充值记录");
        } else if (SPConfig.TO_TRANSCATION == 101) {
            mBusinessType = 1;
            mAccountType = 1;
            mTvTitle.setText("充值记录");
        } else if (SPConfig.TO_TRANSCATION == 102) {
            mBusinessType = 1;
            mAccountType = 2;
            mTvTitle.setText("充值记录");
        } else if (SPConfig.TO_TRANSCATION == 2) {
            mBusinessType = 6;
            mTvTitle.setText("提现记录");
        } else if (SPConfig.TO_TRANSCATION == 6) {//账户余额
            // Balance mode shows the operation bar, the balance header and the account line, with
            // no business filter until the user picks one.
            mLinearOperation.setVisibility(View.VISIBLE);
            mAccountType = 1;
            mLinearRest.setVisibility(View.VISIBLE);
            mTvRest.setText(SPConfig.USER_CASH_BALANCE + "元");
            mTvTitle.setText("账户余额");
            mTextAccount.setVisibility(View.VISIBLE);
            mTextAccount.setLeftText("余额账号:");
            mTextAccount.setRigntText(SPConfig.USER_CASH_ACCOUNT);
            mTvRight.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            Drawable drawable = getResources().getDrawable(R.drawable.product_list_search);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvRight.setCompoundDrawables(drawable, null, null, null);
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopUtils.getInstance().setTitle("筛选").setTempletBeans(getSortDatas()).setOnItemClick(new RightSidePopWindow.OnItemClick() {
                        @Override
                        public void onClick(int position, String value) {
                            // A pick replaces the business filter and reloads page 1, which
                            // replaces the list instead of appending to it.
                            mBusinessType = position;
                            mCurrentPage = 1;
                            excuteNet(1);
                        }
                    }).showBottom(mActivity, mRootView);
                }
            });

        } else if (SPConfig.TO_TRANSCATION == 3) {//快贷余额
            mTvTitle.setText("快贷余额");
            mLinearOperation.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space, so the other operation buttons
            // stay where they are.
            mTvWithdraw.setVisibility(View.INVISIBLE);
            mAccountType = 2;
            mLinearRest.setVisibility(View.VISIBLE);
            mTvRest.setText(SPConfig.USER_LIMIT_BALANCE + "元");
            mTextAccount.setVisibility(View.VISIBLE);
            mTextAccount.setLeftText("快贷账号:");
            mTextAccount.setRigntText(SPConfig.USER_LIMIT_ACCOUNT);
            mTvRight.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.product_list_search);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvRight.setCompoundDrawables(drawable, null, null, null);
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fixed menu instead of getSortDatas; its first entry carries -1, and
                    // whenever mBusinessType ends up negative excuteNet omits businessType, so the
                    // query covers every type.
                    PopUtils.getInstance().setTitle("筛选").
                            addTempletBeans(new PopTempletBean(-1, "全部", false), true).
                            addTempletBeans(new PopTempletBean(1, "充值", false), false).
                            addTempletBeans(new PopTempletBean(5, "结算", false), false).
                            addTempletBeans(new PopTempletBean(7, "二维码支付", false), false).
                            addTempletBeans(new PopTempletBean(2, "商品交易", false), false).
                            addTempletBeans(new PopTempletBean(4, "佣金费", false), false).
                            addTempletBeans(new PopTempletBean(9, "信用还款", false), false).
                            setOnItemClick(new RightSidePopWindow.OnItemClick() {
                                @Override
                                public void onClick(int position, String value) {
                                    mBusinessType = position;
                                    mCurrentPage = 1;
                                    excuteNet(1);
                                }
                            }).showBottom(mActivity, mRootView);
                }
            });

        } else if (SPConfig.TO_TRANSCATION == 4) {//扶贫额度
            mTvTitle.setText("扶贫额度");
            // Mode 4 filters only by paymentType; businessType stays -1 and is not sent.
            mPaymentType = 4;
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setText(DoubleUtils.getDoubleString(SPConfig.USER_POOR) + "元");
        } else if (SPConfig.TO_TRANSCATION == 5) {//信用贷款
            mTvTitle.setText("信用贷款");
            mPaymentType = 5;
            mBusinessType = 2;
            // The amount text is still set but the view is GONE, so it is not displayed.
            mTvLeft.setVisibility(View.GONE);
            mTvLeft.setText(DoubleUtils.getDoubleString(SPConfig.USER_LOAN) + "元");
        } else {
            mTvTitle.setText(ResUtils.getResString(mContext, R.string.mine_menu_8));
            mBusinessType = -1;
        }
        // The request reads the filter fields when it is built, so it must come after the branch
        // above.
        excuteNet(1);
    }

    /**
     * Requests 10 rows per page, newest transaction_time first. Each optional filter is added only
     * when its flag argument is true, that is when the field is 0 or more. For example, mode 101
     * sends businessType=1 and accountType=1 and no paymentType.
     */
    private void excuteNet(final int page) {
        NetUtils.
                Load().
                setUrl("nxmFAccountTransaction/queryPage").
                setRecycle(mSuperRecycle).
                isShow(false).
                setNetData("p", page).
                setNetData("r", 10).
                setNetData("sortStatus", "desc").
                setNetData("sortName", "transaction_time").
                setNetData("businessType", mBusinessType, mBusinessType >= 0).
                setNetData("accountType", mAccountType, mAccountType >= 0).
                setNetData("paymentType", mPaymentType, mPaymentType >= 0).
                setNetData("access_token", SPConfig.USER_TOKEN).
                setCallBack(new NetDataBack<TranscationListBean>() {
                    @Override
                    public void success(TranscationListBean bean) {
                        // Page 1 comes from the first load, a refresh or a filter change, so it
                        // stops the refresh indicator and replaces the rows. Later pages stop the
                        // load-more indicator and append.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmFAccountTransactionList().getList(), true);

                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmFAccountTransactionList().getList(), false);

                        }
                    }
                }).
                LoadNetData(mContext);
    }

    /**
     * Builds the filter menu from SPConfig.RECORD_TYPES and skips blank or whitespace-only
     * entries, but keeps each entry's original index as its id. For example, ["", "a", " ", "b"]
     * gives (1, "a") and (3, "b"). The untrimmed text is what is shown.
     */
    public List<PopTempletBean> getSortDatas() {
        List<PopTempletBean> list = new ArrayList<>();
        for (int i = 0; i < SPConfig.RECORD_TYPES.size(); i++) {
            if (!TextUtils.isEmpty(SPConfig.RECORD_TYPES.get(i).trim())) {
                list.add(new PopTempletBean(i, SPConfig.RECORD_TYPES.get(i), false));
            }
        }
        return list;
    }

    /**
     * Page counter shared by refresh and load-more; a filter change resets it to 1 before calling
     * excuteNet(1), so the next load-more after that continues from page 2.
     */
    private int mCurrentPage = 1;

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts the page counter so the response takes the replace path in
                // excuteNet.
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is increased before the request, so the first load-more after page 1
                // asks for page 2.
                mCurrentPage += 1;
                excuteNet(mCurrentPage);
            }
        };
        // Refresh and load-more are both enabled, so either gesture can trigger excuteNet.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

}
