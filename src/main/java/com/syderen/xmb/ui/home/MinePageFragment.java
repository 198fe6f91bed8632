/*
 * Builds the personal-center screen: it binds profile, order-shortcut, balance and menu-grid
 * views, routes their taps to other screens, and refreshes account data from the server whenever
 * the fragment resumes with a login token. The base class drives the order: initViews looks up the
 * views, then initListeners wires them, and initDatas sets up the menu grid. The network callbacks
 * write results both into views and into static SPConfig fields that other screens share. Logging
 * out clears the session fields and stored preferences, keeping only the language setting.
 */
package com.syderen.xmb.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.BSBalanceBean;
import com.syderen.xmb.bean.BalanceInfoBean;
import com.syderen.xmb.bean.SafeInfoBean;
import com.syderen.xmb.bean.UserInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.account.CertificationActivity;
import com.syderen.xmb.ui.bank.BankCardAddActivity;
import com.syderen.xmb.ui.order.OrderCenterActivity;
import com.syderen.xmb.ui.personal.AccountInformationActivity;
import com.syderen.xmb.ui.recharge.RechargeActivity;
import com.syderen.xmb.ui.recharge.WithDrawActivity;
import com.syderen.xmb.ui.record.TranscationRecordActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.views.MyNestedScrollView;
import com.syderen.xmb.views.RecycleViewGridDivider;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.autolayout.AutoRelativeLayout;
import com.syderen.xmb.logger.Logger;
import com.wang.views.FullyGridLayoutManager;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的页面
 */
public class MinePageFragment extends XFragment implements View.OnClickListener {


    private RelativeLayout mRelative;
    private MyNestedScrollView mScrollRoot;
    private RecyclerView mRecycleMenu;
    /**
     * The order-count views mTvNum* are only bound here; setNum is the helper meant to fill such
     * badges.
     */
    private TextView mTvEditAccount, mTvNameMine, mTvNumMine, mTvMineFace, mTvMineUnsure, mTvMineUnfahuo, mTvMineUnpay,
            mTvMineUnshouhuo, mTvClassifiy, mTvNumSure, mTvNumFahuo, mTvNumPay, mTvNumShouhuo,mLimitRest,mLimitOff
            ,yuETiXianTv,yuEChongZhiTv,huiMinTiXianTv,huiMinShenQingTv;
    private ImageView mIconClassifiy;
    private AutoLinearLayout mLinearLimitOff,mLinearLimitRest;
    private CircleImageView mCircleIconMine;
    private AutoRelativeLayout mRelativeEdit;
    private MineMenuRecycleGridAdapter mAdapter;
    private Button mBtExit;

    private TextView mYuEChongBangKa;


    /**
     * Every later method dereferences these fields, so this must run before initListeners,
     * initDatas and onResume.
     */
    @Override
    protected void initViews() {
        mTvEditAccount = (TextView) findViewById(R.id.tv_edit_account);
        mCircleIconMine = (CircleImageView) findViewById(R.id.circle_icon_mine);
        mTvNameMine = (TextView) findViewById(R.id.tv_name_mine);
        mTvNumMine = (TextView) findViewById(R.id.tv_num_mine);
        mRelative = (RelativeLayout) findViewById(R.id.relative);
        mIconClassifiy = (ImageView) findViewById(R.id.icon_classifiy);
        mTvClassifiy = (TextView) findViewById(R.id.tv_classifiy);
        mTvMineFace = (TextView) findViewById(R.id.tv_mine_face);
        mTvMineUnsure = (TextView) findViewById(R.id.tv_mine_unsure);
        mTvMineUnfahuo = (TextView) findViewById(R.id.tv_mine_unfahuo);
        mTvMineUnpay = (TextView) findViewById(R.id.tv_mine_unpay);
        mTvMineUnshouhuo = (TextView) findViewById(R.id.tv_mine_unshouhuo);
        mRecycleMenu = (RecyclerView) findViewById(R.id.recycle_menu);
        mBtExit = (Button) findViewById(R.id.bt_exit);
        mTvNumSure = (TextView) findViewById(R.id.tv_num_sure);
        mTvNumFahuo = (TextView) findViewById(R.id.tv_num_fahuo);
        mTvNumPay = (TextView) findViewById(R.id.tv_num_pay);
        mTvNumShouhuo = (TextView) findViewById(R.id.tv_num_shouhuo);
        mLimitRest = (TextView) findViewById(R.id.limit_rest);
        mLimitOff = (TextView) findViewById(R.id.limit_off);
        mRelativeEdit = (AutoRelativeLayout) findViewById(R.id.relative_edit);
        mScrollRoot = (MyNestedScrollView) findViewById(R.id.scroll_root);
        mLinearLimitRest = (AutoLinearLayout) findViewById(R.id.linear_limit_rest);
        mLinearLimitOff = (AutoLinearLayout) findViewById(R.id.linear_limit_off);
        yuETiXianTv = (TextView) findViewById(R.id.yu_e_ti_xian_tv);
        yuEChongZhiTv = (TextView) findViewById(R.id.yu_e_chong_zhi_tv);
        huiMinTiXianTv = (TextView) findViewById(R.id.hui_min_ti_xian_tv);
        huiMinShenQingTv = (TextView) findViewById(R.id.hui_min_shen_qing_tv);

        mYuEChongBangKa = (TextView) findViewById(R.id.yu_e_chong_bang_ka);

    }

    @Override
    protected void initListeners() {
        mTvEditAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder text compared here is the one excuteSafe writes when the server
                // returns no document name, so it reflects the last safe-info result. Until that
                // request finishes, the label holds whatever the layout supplies.
                if ("未实名".equals(mTvNameMine.getText().toString().trim())) {
                    goActivity(CertificationActivity.class);
                } else {
                    goActivity(AccountInformationActivity.class);
                }

            }
        });

        mRelativeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(AccountInformationActivity.class);
            }
        });

        mBtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logout request reads SPConfig.USER_TOKEN when setNetData is called, so it
                // must be built before the token is cleared on the next lines.
                excuteExit();
                SPConfig.USER_ID = -1;
                SPConfig.USER_TOKEN = "";
                SPConfig.USER_NAME = "";
                // The language preference is read before the clear and written back after it, so
                // it is the only stored key that survives logout.
                String language = (String) SPUtils.get(mContext, "language", "");
                SPUtils.clear(mContext);
                SPUtils.put(mContext, "language", language);
                ((MainActivity) mContext).goMainPage();
            }
        });

        mRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单中心
                goActivity(OrderCenterActivity.class);
            }
        });


        // These five views share the fragment's own onClick, which maps each view id to an
        // order-center tab.
        mTvMineFace.setOnClickListener(this);
        mTvMineUnsure.setOnClickListener(this);
        mTvMineUnfahuo.setOnClickListener(this);
        mTvMineUnpay.setOnClickListener(this);
        mTvMineUnshouhuo.setOnClickListener(this);


        mLinearLimitOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two balance rows open the same record screen and differ only in this shared
                // static value: 3 here and 6 for the other row. It is written before the screen
                // starts so that screen can see it.
                SPConfig.TO_TRANSCATION = 3;
                goActivity(TranscationRecordActivity.class);
            }
        });

        mLinearLimitRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPConfig.TO_TRANSCATION = 6;
                goActivity(TranscationRecordActivity.class);
            }
        });

        yuETiXianTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WithDrawActivity.class);
            }
        });
        yuEChongZhiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both recharge entry points open RechargeActivity; target_id 1 here and 2 for
                // huiMinShenQingTv tell the two flows apart.
                Intent intent = new Intent(getContext(),RechargeActivity.class);
                intent.putExtra("target_id",1);
                startActivity(intent);
            }
        });

        mYuEChongBangKa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BankCardAddActivity.class);
                // The bank-card screen gets isOpen true in both of its entry points; target_id 1
                // here versus 2 for huiMinTiXianTv is the only difference.
                intent.putExtra("isOpen",true);
                intent.putExtra("target_id",1);
                startActivity(intent);
            }
        });
        huiMinTiXianTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BankCardAddActivity.class);
                intent.putExtra("isOpen",true);
                intent.putExtra("target_id",2);
                startActivity(intent);
            }
        });
        huiMinShenQingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),RechargeActivity.class);
                intent.putExtra("target_id",2);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initDatas() {
        mAdapter = new MineMenuRecycleGridAdapter(mContext);
        // Four columns per row. Nested scrolling is turned off so the grid moves with the
        // enclosing MyNestedScrollView rather than scrolling on its own.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(mContext, 4);
        fullyGridLayoutManager.setSmoothScrollbarEnabled(true);
        fullyGridLayoutManager.setAutoMeasureEnabled(true);
        mRecycleMenu.setLayoutManager(fullyGridLayoutManager);
        mRecycleMenu.setHasFixedSize(true);
        mRecycleMenu.setNestedScrollingEnabled(false);
        // Each grid cell gets a divider of 2 in the light grey colour.
        mRecycleMenu.addItemDecoration(new RecycleViewGridDivider(mContext, 2, Color.parseColor("#DDDDDD")));
        mRecycleMenu.setAdapter(mAdapter);
        mRecycleMenu.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty token means no one is logged in. The screen then sends no requests and keeps
        // whatever it last showed.
        if ("".equals(SPConfig.USER_TOKEN)) {
            return;
        }

        // The four requests are sent one after another without waiting. Their callbacks can arrive
        // in any order, and each one updates only its own views and SPConfig fields.
        excuteAccount();
        excuteSafe();
        excuteCashBalance();
        excuteLimitBalance();
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * For any id not listed, here tv_mine_face and tv_mine_unsure, the order center opens with no
     * type extra. The mapping is unpay to 0, unfahuo to 1 and unshouhuo to 2.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(mActivity, OrderCenterActivity.class);
        switch (view.getId()) {
            case R.id.tv_mine_unfahuo:
                intent.putExtra("type", 1);
                break;
            case R.id.tv_mine_unpay:
                intent.putExtra("type", 0);
                break;
            case R.id.tv_mine_unshouhuo:
                intent.putExtra("type", 2);
                break;
        }
        startActivity(intent);
    }

    /**
     * Zero hides the badge with INVISIBLE, so its layout space stays. Values above 99 are capped,
     * so 150 shows "99" and 7 shows "7".
     */
    private void setNum(TextView textView, int num) {
        if (num == 0) {
            textView.setVisibility(View.INVISIBLE);
        } else {

            if (num > 99) {
                textView.setText("99");
            } else {
                textView.setText("" + num);
            }

            textView.setVisibility(View.VISIBLE);
        }
    }

    //----------------------------------------------Network---------------------------------------------------

    private void excuteAccount() {
        NetUtils.Load().setUrl("nxmFUser/getUserInfo").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<UserInfoBean>() {
                    @Override
                    public void success(UserInfoBean bean) {
                        // The user id, name and phone come from this response. The id and name go
                        // into shared SPConfig fields, and the phone is shown under the name.
                        SPConfig.USER_TEMP_ID = bean.getId();

                        SPConfig.USER_NAME = bean.getName();
                        mTvNumMine.setText(bean.getPhone());
                        mAdapter.notifyDataSetChanged();
                    }
                }).LoadNetData(mContext);
    }

    /**
     * The response is ignored, because the local session is cleared right after this call whatever
     * the server answers.
     */
    private void excuteExit() {
        NetUtils.Load().setUrl("nxmFUser/logout").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false)
                .isShowToast(false).setCallBack(new NetUtils.NetCallBack() {

            @Override
            public void success(BaseResponse bean) {

            }

        }).LoadNetData(mContext);
    }

    private void excuteSafe() {
        NetUtils.Load().setUrl("nxmFUser/querySafe").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false)
                .isShowToast(false).setCallBack(new NetDataBack<SafeInfoBean>() {

            @Override
            public void success(SafeInfoBean bean) {
                // All four identity fields are copied from getCenterDataVo(), so a response
                // without that object fails here.
                SPConfig.USER_SAFE_NAME = bean.getCenterDataVo().getDocumentName();
                SPConfig.USER_SAFE_CARD = bean.getCenterDataVo().getDocumentCode();
                SPConfig.USER_SAFE_CARD2 = bean.getCenterDataVo().getDocumentCode2();
                SPConfig.USER_SAFE_PHONE = bean.getCenterDataVo().getPhone();
                Logger.e(SPConfig.USER_SAFE_NAME + "");
                // Appending "" turns a null name into the text "null", so a null name, a literal
                // "null" and an empty string all count as unverified. The user is then shown the
                // certification dialog, and its callback opens CertificationActivity.
                if ("".equals(SPConfig.USER_SAFE_NAME) || "null".equals(SPConfig.USER_SAFE_NAME + "")) {
                    mTvNameMine.setText("未实名");
                    DialogUtils.load(mContext).setType(DialogUtils.TYPE_CERTIFICAL).setCallBack(new DialogUtils.Cancel() {
                        @Override
                        public void cancel() {
                            goActivity(CertificationActivity.class);
                        }
                    }).show();
                } else {
                    mTvNameMine.setText(SPConfig.USER_SAFE_NAME);
                }
            }

        }).LoadNetData(mContext);
    }

    private void excuteBalance() {
        NetUtils.Load().setUrl("nxmFAccount/getUserAccount").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false)
                .isShowToast(false).setCallBack(new NetDataBack<BalanceInfoBean>() {

            @Override
            public void success(BalanceInfoBean bean) {
                // The server amounts are in cents and are divided by 100 for display, so 12345
                // becomes 123.45 before DoubleUtils formats it.
                mLimitRest.setText(DoubleUtils.getDoubleString(bean.getLoanBill() * 1.0 / 100));
                mLimitOff.setText(DoubleUtils.getDoubleString(bean.getBillBalance() * 1.0 / 100));
                SPConfig.USER_LIMIT = bean.getBillBalance() * 1.0 / 100;
                SPConfig.USER_LOAN = bean.getLoanBill() * 1.0 / 100;
                SPConfig.USER_SHEEP = bean.getSheepMoneyLimit() * 1.0 / 100;
                // Requires getNxmFAccountPoorVo() to be non-null. The value is also stored in
                // yuan.
                SPConfig.USER_POOR = bean.getNxmFAccountPoorVo().getPoorBillBalance() * 1.0 / 100;

            }

        }).LoadNetData(mContext);
    }

    private void excuteCashBalance(){

        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceY").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false)
                .isShowToast(false).setCallBack(new NetDataBack<BSBalanceBean>() {

            @Override
            public void success(BSBalanceBean bean) {
                // The use-balance string is shown as the server sends it, without the cent
                // conversion that excuteBalance applies. The sub-account number is kept in
                // SPConfig for other screens.
                SPConfig.USER_CASH_BALANCE = bean.getBodyjson().getUseBalance();
                SPConfig.USER_CASH_ACCOUNT = bean.getBodyjson().getSubAcctNo();
                mLimitRest.setText(bean.getBodyjson().getUseBalance());
            }

        }).LoadNetData(mContext);
    }

    private void excuteLimitBalance(){

        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceE").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false)
                .isShowToast(false).setCallBack(new NetDataBack<BSBalanceBean>() {

            @Override
            public void success(BSBalanceBean bean) {
                // Same response shape as excuteCashBalance, but for the other account. It fills
                // mLimitOff where the cash call fills mLimitRest.
                SPConfig.USER_LIMIT_BALANCE = bean.getBodyjson().getUseBalance();
                SPConfig.USER_LIMIT_ACCOUNT = bean.getBodyjson().getSubAcctNo();
                mLimitOff.setText(bean.getBodyjson().getUseBalance());
            }

        }).LoadNetData(mContext);
    }

    //--------------------------------------------End-----------------------------------------------------


}
