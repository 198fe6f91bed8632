/*
 * Recharges an account from a bound bank card. initDatas settles the target account (1 or 2) from
 * the intent, falling back to 1, and excuteNet then loads that target's cards and selects the
 * first one. Picking another card or target comes back through onActivityResult and replaces the
 * selection. The card fields mBackCardId, mBankName, mBankAccont, mIdentificationStatus and
 * mSignStatus are shared state written by excuteNet or onActivityResult and read by the recharge,
 * authentication and signing requests. A 200 reply from any of these opens the returned url in
 * BSWebActivity with a type telling which flow it is.
 */
package com.syderen.xmb.ui.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BSBankCardListBean;
import com.syderen.xmb.bean.BsCardInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BSWebActivity;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.ui.record.TranscationRecordActivity;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRechargeBank;
    private TextView mTvRechargeTarget;
    private EditText mTvRechargeAmount;
    private Button mBtRechargeSure;
    private RelativeLayout mRelativeRoot;
    private TextView mTvRight;

    /**
     * Selected card's id, sent as CardId; it stays 0 until a card loads or is picked.
     */
    private int mBackCardId;
    private String mBankName;
    /**
     * Full account number of the selected card, sent as PostScript on recharge and as BindAcctNo
     * for authentication and signing.
     */
    private String mBankAccont;

    /**
     * Request code for the target picker; the card picker's code is declared further down.
     */
    private final int ACTION_SELECT_TARGET_TAG = 1201;
    private RelativeLayout targetRl;
    private View targetV;
    private TextView mTvRechargeTip;
    /**
     * 1 means account balance and 2 the other balance shown by initDatas; it is sent as
     * accountType when listing cards and when recharging.
     */
    private int targetID = 1;

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRechargeBank = (TextView) findViewById(R.id.tv_recharge_bank);
        mTvRechargeTarget = (TextView) findViewById(R.id.tv_recharge_target);
        mTvRechargeAmount = (EditText) findViewById(R.id.tv_recharge_amount);
        mBtRechargeSure = (Button) findViewById(R.id.bt_recharge_sure);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);

        mTvRight = (TextView) findViewById(R.id.tv_right);
        targetRl = (RelativeLayout) findViewById(R.id.target_rl);
        targetV = findViewById(R.id.target_v);
        mTvRechargeTip = (TextView) findViewById(R.id.tv_recharge_tip);
        mBtIdentification = (Button) findViewById(R.id.bt_identification);

    }

    private Button mBtIdentification;
    /**
     * The selected card's flag: 1 starts authentication and 3 means the first offline
     * authentication is still pending.
     */
    private int mIdentificationStatus;
    /**
     * The card's signing value; 1 starts the withholding agreement, but only when the flag is
     * neither 1 nor 3.
     */
    private int mSignStatus;

    @Override
    protected void initListeners() {
        mBtRechargeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行充值
                if (TextUtils.isEmpty(mTvRechargeAmount.getText().toString())) {
                    ToastUtil("请输入充值金额");
                    return;
                }
                BigDecimal amount;
                try {
                    // Text such as "." or "1.2" with a second point throws NumberFormatException
                    // and gets the same prompt as empty input. No scale is set, so the amount is
                    // sent with exactly the digits typed.
                    amount = new BigDecimal(mTvRechargeAmount.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil("请输入充值金额");
                    return;
                }

                executeRecharge(amount);
            }
        });
        mTvRechargeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入充值的银行卡列表
                SPConfig.FORM_RECHARGE = 1;
                Intent intent = new Intent(mContext, BankcardListActivity.class);
                intent.putExtra("target_id", targetID);
                startActivityForResult(intent, ACTION_SELECT_BANK_CARD_TAG);
            }
        });
        mTvRechargeTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RechargeActivity.this, RechargeTargetListActivity.class);
                startActivityForResult(intent, ACTION_SELECT_TARGET_TAG);
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Chooses a static mode before opening transaction records: 1 when the target row
                // is visible, otherwise 101 for target 1 and 102 for any other target.
                if (targetRl.getVisibility() == View.VISIBLE) {
                    SPConfig.TO_TRANSCATION = 1;
                } else {
                    if (targetID == 1) {
                        SPConfig.TO_TRANSCATION = 101;
                    } else {
                        SPConfig.TO_TRANSCATION = 102;
                    }
                }

                goActivity(TranscationRecordActivity.class);

            }
        });

        mBtIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: flag 1 starts authentication, flag 3 only warns, and
                // otherwise signing 1 starts the agreement; every other mix does nothing.
                if (mIdentificationStatus == 1) {
                    executeIdentification(mBankAccont);
                } else if (mIdentificationStatus == 3) {
                    ToastUtil("你首笔认证线下还未认证");
                } else if (mSignStatus == 1) {
                    executeSign(mBankAccont);
                }
            }
        });

    }


    @Override
    protected void initDatas() {
        mTvTitle.setText("充 值");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        if (getIntent() != null) {
            // A target_id extra fixes the target and hides the target row and its divider; without
            // it, -1 falls back to 1 and the row stays so the user can choose.
            targetID = getIntent().getIntExtra("target_id", -1);
            if (targetID != -1) {
                targetRl.setVisibility(View.GONE);
                targetV.setVisibility(View.GONE);
            } else {
                targetID = 1;
            }
        }
        // Only ids 1 and 2 set the label and tip; any other id from the intent keeps the layout's
        // default text.
        if (targetID == 1) {
            mTvRechargeTarget.setText("账户余额");
            mTvRechargeTip.setVisibility(View.GONE);
        } else if (targetID == 2) {
            mTvRechargeTarget.setText("快贷余额");
            mTvRechargeTip.setVisibility(View.VISIBLE);
        }

        excuteNet();

        // Shown after the request is issued; the success callback calls showData to replace it
        // with the content.
        showNetProgress(mRelativeRoot);
    }

    private String mType = "KJ";

    /**
     * Asks for page 1 with up to 100 cards for the current targetID and selects the first one.
     * Each call, including those after a target change, replaces the selected card.
     */
    private void excuteNet() {
        NetUtils
                .Load().setUrl("nxmFUserBsbBankCard/queryPage").isShow(false)
                .setNetData("p", 1)
                .setNetData("r", 100)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType", targetID)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                    }
                })
                .setCallBack(new NetDataBack<BSBankCardListBean>() {
                    @Override
                    public void success(BSBankCardListBean bean) {
                        showData(mRelativeRoot);
                        try {
                            if (bean.getNxmFUserBsbBankCardList().getList().size() < 0) {
                                ToastUtil("请先绑定银行卡");
                                return;
                            }
                            // Reading index 0 of an empty list throws before any field is set, so
                            // an earlier selection stays in place.
                            mBackCardId = bean.getNxmFUserBsbBankCardList().getList().get(0).getId();
                            mBankName = bean.getNxmFUserBsbBankCardList().getList().get(0).getBindBankName();
                            mBankAccont = bean.getNxmFUserBsbBankCardList().getList().get(0).getBindAcctNo();
                            mTvRechargeBank.setText(mBankName + "\n\n" + HideUtils.getSentiveBankCard(mBankAccont));
                            // Both statuses decide what the identification button does.
                            mIdentificationStatus = bean.getNxmFUserBsbBankCardList().getList().get(0).getFlag();
                            mSignStatus = bean.getNxmFUserBsbBankCardList().getList().get(0).getSigning();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure in the block, such as the empty-list case, turns the
                            // bank row into a prompt to bind a card.
                            mTvRechargeBank.setText("去绑定银行卡");
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Sends the amount with the card and target currently held, whichever of excuteNet or
     * onActivityResult set them last. On 200, the top-level data field is itself the url, unlike
     * the data.url object read on the scan-pay screen.
     */
    private void executeRecharge(BigDecimal amount) {
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/recharge")
                .setNetData("RealPayAmt", amount)
                .setNetData("CardId", mBackCardId)
                .setNetData("PostScript", mBankAccont)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType", targetID)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            try {
                                JSONObject json = new JSONObject(response.getJson());
                                String url = json.getString("data");
                                Intent intent = new Intent(mContext, BSWebActivity.class);
                                intent.putExtra("type", 4);
                                intent.putExtra("url", url);
                                startActivity(intent);
                                // Closed after opening the web page (type 4), so that page does
                                // not return here.
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    // 认证/重新认证
    private void executeIdentification(String bindAcctNo) {
        NetUtils.Load()
                .setUrl("nxmFUserBsbBankCard/authenticationOtherNew").isShow(false)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("BindAcctNo", bindAcctNo)
                .setNetData("accountType", 1)
                .setCallBack(new NetDataBack<BsCardInfoBean>() {
                    @Override
                    public void success(BsCardInfoBean bean) {
                        Intent intent = new Intent(mContext, BSWebActivity.class);
                        intent.putExtra("type", 13);
                        intent.putExtra("url", bean.getAuthUrl());
                        startActivity(intent);
                    }
                }).LoadNetData(mContext);
    }

    // 代扣授权协议接口
    private void executeSign(String bindAcctNo) {
        NetUtils.Load()
                .setUrl("nxmFUserBsbBankCard/deductionAgreement").isShow(false)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("BindAcctNo", bindAcctNo)
                .setNetData("accountType", 1)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            try {
                                JSONObject json = new JSONObject(response.getJson());
                                String url = json.getString("data");
                                Intent intent = new Intent(mContext, BSWebActivity.class);
                                intent.putExtra("type", 14);
                                intent.putExtra("url", url);
                                startActivity(intent);
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }


    private final int ACTION_SELECT_BANK_CARD_TAG = 1200;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 117 is tested before the request code. TEMP_BANK must hold id, name, account, flag and
        // signing at indices 0 to 4, and a non-numeric id, flag or signing throws
        // NumberFormatException.
        if (resultCode == 117) {
            mBackCardId = Integer.parseInt(SPConfig.TEMP_BANK.get(0));
            mBankName = SPConfig.TEMP_BANK.get(1);
            mBankAccont = SPConfig.TEMP_BANK.get(2);
            mTvRechargeBank.setText(mBankName + "\n\n" + HideUtils.getSentiveBankCard(mBankAccont));
            mIdentificationStatus = Integer.parseInt(SPConfig.TEMP_BANK.get(3));
            mSignStatus = Integer.parseInt(SPConfig.TEMP_BANK.get(4));
        } else if (requestCode == ACTION_SELECT_TARGET_TAG && resultCode == RESULT_OK) {
            // A missing way_id gives -1, which leaves the label and tip as they were.
            targetID = data.getIntExtra("way_id", -1);
            if (targetID != -1) {
                mTvRechargeTarget.setText(data.getStringExtra("way_name"));
            }
            if (targetID == 1) {
                mTvRechargeTip.setVisibility(View.GONE);
            } else if (targetID == 2) {
                mTvRechargeTip.setVisibility(View.VISIBLE);
            }
            // Reloads cards for the new target, so the selected card switches to that target's
            // first card.
            excuteNet();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }
}
