/*
 * initViews finds the rows and shows the stored language on the switch, initListeners wires each
 * row to its screen or action, and initDatas fills in the user fields from SPConfig's statics, the
 * cache size and the version. The language switch stores "mn" or "zh" under "language" and
 * rebuilds the task on MainActivity.
 */
package com.syderen.xmb.ui.account;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.login.AgreementActivity;
import com.syderen.xmb.utils.DataCleanManager;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.SPUtils;

/**
 * Account settings of the Mine page: the user's name, phone and ID card; change the login
 * password, the pay password or the phone; bank cards; cache size and clearing; the app version;
 * the agreement; the Mongolian/Chinese switch, which restarts the home screen as the login page's
 * language button does.
 */
public class AccountSettingActivity extends XActivity {

    private TextView mTvName;
    private TextView mTvPhone;
    private TextView mTvCard;
    private TextView mTvCache;
    private TextView mTvVersion;
    private RelativeLayout mRlPassword;
    private RelativeLayout mRlPaycode;
    private RelativeLayout mRlPhone;
    private RelativeLayout mRlBankcard;
    private RelativeLayout mRlCash;
    private RelativeLayout mRlAgreement;
    private Switch mSwitchLanguage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initViews() {
        mTvName = findViewById(R.id.tv_name);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvCard = findViewById(R.id.tv_card);
        mTvCache = findViewById(R.id.tv_cache);
        mTvVersion = findViewById(R.id.tv_version);
        mRlPassword = findViewById(R.id.rl_password);
        mRlPaycode = findViewById(R.id.rl_paycode);
        mRlPhone = findViewById(R.id.rl_phone);
        mRlBankcard = findViewById(R.id.rl_bankcard);
        mRlCash = findViewById(R.id.rl_cash);
        mRlAgreement = findViewById(R.id.rl_agreement);
        mSwitchLanguage = findViewById(R.id.switch_language);
        // Shown before the switch's listener is set, so showing the stored language restarts nothing.
        mSwitchLanguage.setChecked("mn".equals(SPUtils.get(mContext, "language", "")));
    }

    @Override
    protected void initListeners() {
        mRlPassword.setOnClickListener(v -> goActivity(UpdateLoginPasswordActivity.class));
        mRlPaycode.setOnClickListener(v -> goActivity(UpdatePayPasswordActivity.class));
        mRlPhone.setOnClickListener(v -> goActivity(UpdatePhoneActivity.class));
        mRlBankcard.setOnClickListener(v -> goActivity(BankcardListActivity.class));
        // The agreement screen gets its title through the "name" extra.
        mRlAgreement.setOnClickListener(v -> startActivity(new Intent(mContext, AgreementActivity.class).putExtra("name", "用户注册协议")));
        mRlCash.setOnClickListener(v -> {
            // Clearing and then reading the size again makes the label show what is left, not the
            // old number.
            DataCleanManager.clearAllCache(mContext);
            mTvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
            ToastUtil("清除成功");
        });
        // Fires on every change made after this point, and the stored value follows the new state:
        // checking stores "mn", unchecking stores "zh".
        mSwitchLanguage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.put(mContext, "language", isChecked ? "mn" : "zh");
            Intent intent = new Intent(mContext, MainActivity.class);
            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task with the old activities
            // removed, so every screen is created again after the change.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Then finishes every activity AppManager has on record.
            AppManager.getAppManager().finishAllActivity();
        });
    }

    @Override
    protected void initDatas() {
        // These are the statics as they are now; later changes show only when the screen is opened
        // again.
        mTvName.setText(SPConfig.USER_NAME);
        mTvPhone.setText(SPConfig.USER_PHONE);
        mTvCard.setText(SPConfig.USER_SAFE_CARD);
        mTvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
        try {
            // Reads this app's own versionName from the package manager; if the lookup throws its
            // checked exception, the label is left blank.
            mTvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mTvVersion.setText("");
        }
    }
}
