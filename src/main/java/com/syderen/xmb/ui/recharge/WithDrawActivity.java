/*
 * Withdrawal form. On start it shows the cached cash balance and queries the user's bank cards,
 * taking the first card as the default. The user can pick another card in BankcardListActivity;
 * the choice comes back through SPConfig.TEMP_BANK. Confirming, or tapping "withdraw all", sends
 * the amount rounded to two decimals with the selected card id. On status 200 the returned "data"
 * string is opened as a URL in BSWebActivity and this screen closes. SPConfig static fields are
 * set as shared flags before the card list or the record screen is launched.
 */
package com.syderen.xmb.ui.recharge;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BSBankCardListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BSWebActivity;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.ui.record.TranscationRecordActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private Button mBtWithdrawSure;
    private TextView mTvWithdrawRest;
    private EditText mTvWithdrawAmount;
    private TextView mTvWithdrawBank;
    private TextView mTvWithdrawAll;
    /**
     * Request code for the card picker. onActivityResult does not compare it and keys only on
     * resultCode 117.
     */
    private final int ACTION_SELECT_BANK_CARD_TAG = 1200;
    private String mBankName;
    private String mBankAccont;
    /**
     * Sent as "target_id" to the card list; nothing here changes it, so it is always 1.
     */
    private int targetID = 1;
    /**
     * Card id sent with a withdrawal. It stays 0 until the card query or the picker sets it, so a
     * withdrawal sent before then carries CardId 0.
     */
    private int mBackCardId;
    private RelativeLayout mRelativeRoot;
    private TextView mTvRight;


    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvWithdrawBank = (TextView) findViewById(R.id.tv_withdraw_bank);
        mTvWithdrawAll = (TextView) findViewById(R.id.tv_withdraw_all);
        mTvWithdrawRest = (TextView) findViewById(R.id.tv_withdraw_rest);
        mTvWithdrawAmount = (EditText) findViewById(R.id.tv_withdraw_amount);
        mBtWithdrawSure = (Button) findViewById(R.id.bt_withdraw_sure);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mTvRight = (TextView) findViewById(R.id.tv_right);


        mTvTitle.setText("提现");


        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

        //提现
        mBtWithdrawSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text goes through DoubleUtils.getDouble, and whatever it returns is
                // sent; no range or emptiness check is made here.
                executeWithDraw(DoubleUtils.getDouble(mTvWithdrawAmount.getText().toString()));
            }
        });

        mTvWithdrawAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the balance text into the amount field and submits at once, so "withdraw
                // all" needs no second tap.
                mTvWithdrawAmount.setText(mTvWithdrawRest.getText().toString());

                executeWithDraw(DoubleUtils.getDouble(mTvWithdrawAmount.getText().toString()));
            }
        });

        mTvWithdrawBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared flag before opening the card list for a result.
                SPConfig.FORM_RECHARGE = 1;
                Intent intent_bank = new Intent(mContext, BankcardListActivity.class);
                intent_bank.putExtra("target_id", targetID);
                startActivityForResult(intent_bank, ACTION_SELECT_BANK_CARD_TAG);

            }
        });

        //跳转到提现记录
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared flag to 2 before opening the transaction record screen.
                SPConfig.TO_TRANSCATION = 2;
                goActivity(TranscationRecordActivity.class);
            }
        });

    }

    @Override
    protected void initDatas() {
        // The balance comes from the SPConfig cache, not from the card query below.
        mTvWithdrawRest.setText(SPConfig.USER_CASH_BALANCE);
        // Progress covers the root layout until the query ends; success swaps it for the data with
        // showData, and failure for a retry view.
        showNetProgress(mRelativeRoot);
        excuteNet();
    }

    private void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmFUserBsbBankCard/queryPage")
                .isShow(false)
                .setNetData("p", 1)
                .setNetData("r", 100)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType", 1)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        showNetError(mRelativeRoot, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry re-runs the same query and puts the progress view back.
                                excuteNet();
                                showNetProgress(mRelativeRoot);
                            }
                        });
                    }
                })
                .setCallBack(new NetDataBack<BSBankCardListBean>() {
                    @Override
                    public void success(BSBankCardListBean o) {
                        showData(mRelativeRoot);
                        try {
                            // With an empty list, get(0) below throws, and a null list throws
                            // here; either way the catch shows the bind-card text instead.
                            if (o.getNxmFUserBsbBankCardList().getList().size() < 0) {
                                ToastUtil("请先绑定银行卡");
                            } else {
                                // The query asks for page 1 with up to 100 cards; the first card
                                // returned becomes the default.
                                mBackCardId = o.getNxmFUserBsbBankCardList().getList().get(0).getId();
                                mBankName = o.getNxmFUserBsbBankCardList().getList().get(0).getBindBankName();
                                mBankAccont = o.getNxmFUserBsbBankCardList().getList().get(0).getBindAcctNo();
                                // Shows the bank name, a blank line, then the account number
                                // masked by HideUtils.getSentiveBankCard.
                                mTvWithdrawBank.setText(mBankName + "\n\n" + HideUtils.getSentiveBankCard(mBankAccont));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mTvWithdrawBank.setText("去绑定银行卡");
                        }
                    }
                })
                .GetNetData(mContext);
    }


    /**
     * 提现
     *
     * @param amount 提现金额
     */
    private void executeWithDraw(double amount) {
        NetUtils.Load()
                .setUrl("nxmFUserBsbBankCard/withdraw")
                .setNetData("Amount",new  BigDecimal(Double.toString(amount)).setScale(2,BigDecimal.ROUND_HALF_UP))
                .setNetData("CardId", mBackCardId)
                .setNetData("PostScript", "")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType", 1)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse o) {
                        // The server message is toasted for every response, whatever its status.
                        ToastUtil(o.getMsg());
                        if(o.getStautscode() == 200){
                            try {
                                // The "data" field of the raw JSON is the URL to open. If the
                                // field is missing, a JSONException is thrown and only printed, so
                                // the screen stays open.
                                String  URL = new JSONObject(o.getJson()).getString("data");
                                Intent intent = new Intent(mContext,BSWebActivity.class);
                                // BSWebActivity receives type 5 and the URL.
                                intent.putExtra("type",5);
                                intent.putExtra("url",URL);
                                startActivity(intent);
                                // Closes the form after starting the web screen, so going back
                                // skips the form.
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                })
                .LoadNetData(mContext);
    }

    private void excuteNet(String PWD, double amount) {
    }

    private void showErrorDialog(int code) {
        // Password-error dialog that shows the code as its third line. Confirming reopens the
        // password dialog; cancelling does nothing.
        DialogUtils.load(mContext)
                .setType(DialogUtils.TYPE_PASSWORD_ERROR)
                .setFirstText("提现失败")
                .setSecondText("支付密码输入错误")
                .setThirdText(code + "")
                .setCallBack(new DialogUtils.Sure() {
                    @Override
                    public void sure() {
                        showPWDDialog();
                    }
                })
                .setCallBack(new DialogUtils.Cancel() {
                    @Override
                    public void cancel() {
                    }
                })
                .show();
    }

    private void showPWDDialog() {
        String amount = mTvWithdrawAmount.getText().toString().trim();
        // Refuses to open the password dialog while the amount field is blank after trimming.
        if (StringUtils.isEmpty(amount)) {
            Toast.makeText(mContext, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }

        DialogUtils.load(mContext)
                .setType(DialogUtils.TYPE_PAY_PWD)
                .setTitleString("提现金额")
                .setFirstText(amount + "元")
                .setSecondText("充值银行: " + mBankName)
                .setPayCallBack(new DialogUtils.PayCallBack() {
                    @Override
                    public void complete(String pwd) {
                        // The amount text is parsed only when the password is completed, and
                        // Double.parseDouble throws if the text is not a number.
                        excuteNet(pwd, Double.parseDouble(amount));
                    }
                })
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 117) {
            // TEMP_BANK carries the card id, the bank name and the account number at indexes 0, 1
            // and 2; the id must parse as an int.
            mBackCardId = Integer.parseInt(SPConfig.TEMP_BANK.get(0));
            mBankName = SPConfig.TEMP_BANK.get(1);
            mBankAccont = SPConfig.TEMP_BANK.get(2);
            mTvWithdrawBank.setText(mBankName + "\n\n" + HideUtils.getSentiveBankCard(mBankAccont));
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }


}
