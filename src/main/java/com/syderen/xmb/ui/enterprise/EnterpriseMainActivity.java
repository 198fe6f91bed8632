/*
 * Home screen of the enterprise side. On load it greets the user by time of day, then quietly logs
 * in again with the phone and password kept in SPUtils. The login callback stores the new token in
 * SPConfig.USER_TOKEN and only then requests the company name for the header, so that second
 * request always carries the new token. Four menu rows open the check-in, settlement, bank card
 * and password screens. The back key must be pressed twice within two seconds to close every
 * activity.
 */
package com.syderen.xmb.ui.enterprise;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.LoginBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业端主界面
 */
public class EnterpriseMainActivity extends XActivity {
    private CircleImageView mCircle;
    private TextView mTvName;
    private TextView mTvTime;
    private LinearLayout mLinearCheckIn;
    private LinearLayout mLinearSettleAccounts;
    private LinearLayout mLinearBank;
    private LinearLayout mLinearPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_main;
    }

    @Override
    protected void initViews() {
        mCircle = (CircleImageView) findViewById(R.id.circle);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mLinearCheckIn = (LinearLayout) findViewById(R.id.linear_check_in);
        mLinearSettleAccounts = (LinearLayout) findViewById(R.id.linear_settle_accounts);
        mLinearBank = (LinearLayout) findViewById(R.id.linear_bank);
        mLinearPassword = (LinearLayout) findViewById(R.id.linear_password);
    }

    @Override
    protected void initListeners() {
        mLinearCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CheckInActivity.class);
            }
        });
        mLinearSettleAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SettleAccountsActivity.class);
            }
        });
        mLinearBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BankcardListActivity.class);
            }
        });
        mLinearPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PasswordSettingActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Calendar.AM_PM is 0 before noon and 1 from noon on. So 14:30 gives 1 and the afternoon
        // greeting, while 09:15 gives 0 and the morning one.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        if (c.get(Calendar.AM_PM) == 1) {
            mTvTime.setText("下午好");
        } else {
            mTvTime.setText("上午好");
        }
        // These values are written by an earlier successful login. An empty phone skips both the
        // login and the name request.
        String phone = (String) SPUtils.get(mContext, "phone", "");
        String password = (String) SPUtils.get(mContext, "password", "");
        excuteLoginC(phone,password);
    }

    /**
     * Fetches the company name with the current token, with no loading indicator or toast, and
     * shows the reply's data field as the name. A missing data key throws JSONException, which is
     * only printed, and the name view stays unchanged.
     */
    private void excuteNet() {

        NetUtils.Load()
                .setUrl("nxmFUser/cname")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        try {
                            JSONObject jsonObject = new JSONObject(baseResponse.getJson());
                            String data = jsonObject.getString("data");
                            mTvName.setText(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                })
                .LoadNetData(mContext);
    }

    /**
     * Time of the last back press that showed the exit hint; the starting value of 0 means the
     * first press always shows the hint.
     */
    private long firstTime = 0; //记录第一次点击事件
    @Override
    public void onBackPressed() {
        // Example: a press at 10 000 ms stores 10 000 and shows the hint. A press at 11 500 ms
        // gives a gap of 1 500, which is not over 2 000, so everything closes. Had the second
        // press come at 13 000 ms instead, the gap of 3 000 would only show the hint again.
        if (System.currentTimeMillis() - firstTime > 2000) {
            Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().finishAllActivity();
            finish();
        }
    }

    /**
     * Logs in against nxmFUser/nlg/loginForCompany. It returns at once when phone is empty, but an
     * empty password is still sent. Only on success does it save the credentials, replace the
     * global token and chain the name request.
     */
    private void excuteLoginC(final String phone,final String pwd) {
        if (TextUtils.isEmpty(phone)){
            return;
        }
        NetUtils.Load()
                .setUrl("nxmFUser/nlg/loginForCompany")
                .setNetData("username",phone)
                .setNetData("password",pwd)
                .setCallBack(new NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean bean) {
                        SPUtils.put(mContext, "phone", phone);
                        SPUtils.put(mContext, "password", pwd);
                        // The token must be set before excuteNet runs, because excuteNet reads
                        // SPConfig.USER_TOKEN when it builds its request.
                        SPConfig.USER_TOKEN = bean.getAccess_token();
                        excuteNet();
                    }
                })
                .LoadNetData(this);
    }

}
