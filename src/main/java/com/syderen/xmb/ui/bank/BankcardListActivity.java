/*
 * Shows the user's bank cards for one account type and, when opened from a recharge flow, lets a
 * tap hand the chosen card back. Every list request goes through excuteNet, which sends the
 * current targetID as accountType, so the tabs and the add-card button all depend on that field.
 * onResume separately asks whether an account exists and stores the answer in isBsOpen, which sets
 * the right-hand button label and is passed to BankCardAddActivity. A selected card is returned
 * through the static SPConfig.TEMP_BANK list and result code 117, not through an Intent.
 */
package com.syderen.xmb.ui.bank;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BSAccountInfoBean;
import com.syderen.xmb.bean.BSBankCardListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class BankcardListActivity extends XActivity {
    //头部
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    //标题
    private LinearLayout radioRg;
    private TextView radioBtn1;
    private TextView radioBtn2;
    /**
     * Written only by executeBSInfo; it stays false until that request succeeds, so a tap on the
     * right button before then sends false.
     */
    private boolean isBsOpen=false;

    //内容
    private SuperRefreshRecyclerView mSuperRecycle;
    private BankCardListSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Account type sent as accountType in every list request: 1 or 2 from the tabs, or whatever
     * the caller put in target_id.
     */
    public int targetID=1;
    /**
     * Page index used by the refresh listener, which resets it to 1 before each request.
     */
    private int mCurrentPage=1;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext,BankCardAddActivity.class);

                // The add screen receives both the account state from executeBSInfo and the
                // account type currently selected.
                intent.putExtra("isOpen",isBsOpen);
                intent.putExtra("target_id",targetID);
                startActivity(intent);
            }
        });
        radioBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // targetID must change before excuteNet runs, because the request reads it when
                // the parameters are built; the list reloads from page 1 under the new type.
                targetID=1;
                radioBtn1.setTextColor(Color.RED);
                radioBtn2.setTextColor(Color.BLACK);
                excuteNet(1);

            }
        });
        radioBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                targetID=2;
                radioBtn1.setTextColor(Color.BLACK);
                radioBtn2.setTextColor(Color.RED);
                excuteNet(1);

            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new BankCardListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();

        // A caller that supplies target_id gets picker mode: the tabs are hidden and the type is
        // fixed. Without the extra, -1 comes back and the screen starts on type 1 with both tabs
        // shown.
        targetID = getIntent().getIntExtra("target_id",-1);

        if(targetID==-1){
            targetID=1;
            if(targetID==1){
                radioBtn1.setTextColor(Color.RED);
                radioBtn2.setTextColor(Color.BLACK);
            }else if(targetID==2){
                radioBtn1.setTextColor(Color.BLACK);
                radioBtn2.setTextColor(Color.RED);
            }
            mTvTitle.setText(ResUtils.getResString(mContext, R.string.mine_menu_6));
        }else{
            radioRg.setVisibility(View.GONE);
            mTvTitle.setText("选择银行卡");
        }

        excuteNet(1);

        mAdapter.setOnItemClick(new BankCardListSuperRecycleAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // A tap only acts when FORM_RECHARGE is 1. The flag is reset to -1 first, so it
                // does not carry over to a later opening of this list.
                if(SPConfig.FORM_RECHARGE == 1){
                    SPConfig.FORM_RECHARGE = -1;
                    setResult(117);
                    // The list is cleared, then filled with five strings in this order: id, bank
                    // name, account number, flag, signing. The numbers are turned into text with
                    // +"".
                    SPConfig.TEMP_BANK.clear();
                    SPConfig.TEMP_BANK.add(mAdapter.getDatas().get(position).getId()+"");
                    SPConfig.TEMP_BANK.add(mAdapter.getDatas().get(position).getBindBankName());
                    SPConfig.TEMP_BANK.add(mAdapter.getDatas().get(position).getBindAcctNo());
                    SPConfig.TEMP_BANK.add(mAdapter.getDatas().get(position).getFlag()+"");
                    SPConfig.TEMP_BANK.add(mAdapter.getDatas().get(position).getSigning()+"");

                    finishSelf();
                }
            }
        });

    }

    /**
     * Fetches one page of cards for targetID. Page 1 replaces the adapter contents and ends the
     * refresh spinner; any other page appends and ends load-more.
     */
    private void excuteNet(final int page){
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/queryPage").setRecycle(mSuperRecycle)
                .isShow(true)
                .setNetData("p",page)
                .setNetData("r",100)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType",targetID)
                .setCallBack(new NetDataBack<BSBankCardListBean>() {
                    @Override
                    public void success(BSBankCardListBean bean) {
                        if (page == 1){
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmFUserBsbBankCardList().getList(),true);
                        }else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmFUserBsbBankCardList().getList(),false);
                        }
                    }
                }).LoadNetData(mContext);
    }


    @Override
    protected void initViews() {
        radioRg =findViewById(R.id.radio_ll);
        radioBtn1 = findViewById(R.id.radio_btn_1);
        radioBtn2 =findViewById(R.id.radio_btn_2);

        //头部
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);

        //内容
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard_list;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so an account opened elsewhere updates isBsOpen and
        // the button label when the user comes back.
        executeBSInfo();
    }

    private void executeBSInfo(){

        NetUtils.Load().setUrl("nxmFBsbAccount/findBsbAccount")
                .isShow(false)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<BSAccountInfoBean>() {
                    @Override
                    public void success(BSAccountInfoBean bean) {

                        // A missing bean and a null account object both count as no account. The
                        // button then reads 开户 (open account) instead of 添加银行卡 (add bank card).
                        if(bean!=null&&bean.getNxmFBsbAccountVo()!=null){
                            isBsOpen=true;
                            mTvRight.setText("添加银行卡");
                        }else{
                            isBsOpen=false;
                            mTvRight.setText("开户");
                        }

                    }

                }).LoadNetData(mContext);
    }

    private void initSuperRecycle(){


        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage=1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage ++;
                excuteNet(mCurrentPage);
            }
        };
        // Only the refresh listener is registered and load-more is disabled, so every list request
        // asks for page 1.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, null);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(false);

    }

}
