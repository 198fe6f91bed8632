/*
 * Runs the splash screen. It fetches the mourning-mode dictionary value into preferences, then
 * shows a fixed image and a four-second countdown on a text view. Tapping that text or letting the
 * countdown end calls finished(), which sends a user with no stored id to login. Otherwise
 * finished() posts a role request, starts a file-token fetch, and opens the web view screen for
 * roles 2, 201, 3 and 301. A non-200 response or any other role opens the mall main screen.
 */
package com.syderen.xmb.ui.animal.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪屏页面
 */
public class LauncherActivity extends BaseActivity {
    private TextView mTv;
    private ImageView mImage;
    /**
     * Created in initData and cancelled in onDestroy, so initData must have run before the
     * activity is destroyed.
     */
    private TimeCountDown tvCountDown = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        mTv = findViewById(R.id.tv);
        mImage = findViewById(R.id.image);
        // Fires the mourning-mode request during view setup; its result only lands in preferences
        // and does not wait for the countdown.
        requestMournModel();
    }

    @Override
    protected void initListeners() {
        mTv.setOnClickListener(view -> finished());
    }

    @Override
    protected void initData() {
        Glide.with(this).load(R.drawable.launcherimage).into(mImage);
        // Four seconds in total, ticking once per second.
        tvCountDown = new TimeCountDown(4000, 1000);
        // The text view must be set before start, because onTick writes to it.
        tvCountDown.setButton(mTv);
        tvCountDown.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tvCountDown.cancel();
    }

    /**
     * 计时器
     */
    private class TimeCountDown extends CountDownTimer {
        private TextView mTextView;

        /**
         * @param millisInFuture    参数1 总的时间 从一开始到结束的时间总和
         * @param countDownInterval 参数2 时间间隔是多少
         */
        public TimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down the seconds left; for example, 2500 ms remaining shows
            // 2.
            mTextView.setText(String.format(Locale.CHINA, "%d秒后跳过", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // The countdown ending takes the same route as tapping the text.
            finished();
        }

        public void setButton(TextView button) {
            this.mTextView = button;
        }

    }

    private void finished() {
        // A stored user id decides between the role request and the login screen.
        if (!StringUtils.isEmpty(UserManager.getUserId(mContext))) {
            try {
                NetUtils.Load().setUrl(NetConfig.GET_USERROLE).setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        // The file-token fetch starts on every role response, before the status
                        // code is checked.
                        getFileToken();
                        // A non-200 reply skips role handling and goes straight to the mall main
                        // screen.
                        if (response.getCode() != 200) {
                            LoadDialog.hide();
                            startActivity(new Intent(this, MallMainActivity.class));
                            finishSelf();
                            return;
                        }

                        JSONObject object = new JSONObject(response.getJson()).optJSONObject("result");
                        NewLoginBean.UserRole userRole = new Gson().fromJson(object.toString(), NewLoginBean.UserRole.class);
                        int role = userRole.ncsLoginRole;
                        // The role is stored in preferences under "ncsLoginRole" whichever screen
                        // follows.
                        SpUtils.put(mContext, "ncsLoginRole", role);
                        // Roles 2, 201, 3 and 301 open the web view with the fixed address "xmkjs"
                        // instead of the mall screen.
                        if (role == 2 || role == 201 || role == 3 || role == 301) {
                            LoadDialog.hide();
                            Intent intent = new Intent(this, WebViewH5Activity.class);
                            intent.putExtra(IntentConfig.INTENT_WEB_URL, "xmkjs");
                            startActivity(intent);
                            finishSelf();

                        } else {
                            startActivity(new Intent(this, MallMainActivity.class));
                            finish();
                        }
                    } catch (JSONException e) {
                        Log.i("++++++++++++++++++++", e.toString());
                        // A malformed role response is rethrown unchecked rather than falling back
                        // to a screen.
                        throw new RuntimeException(e);
                    }
                }).postJson(this, "{}");
            } catch (JsonIOException e) {
                e.printStackTrace();
            }

        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    /**
     * Posts an empty JSON body and stores the response's "result" string as "fileToken"; optString
     * stores "" when the field is absent.
     */
    private void getFileToken() {

        NetUtils.Load().setUrl(NetConfig.GET_FILETOKEN).setCallBack((NetUtils.NetCallBack) response -> {
            JSONObject token = null;
            try {
                token = new JSONObject(response.getJson());
                SpUtils.put(mContext, "fileToken", token.optString("result"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }).postJson(this, "{}");
    }

    /**
     * Asks for the "user_mourn" dictionary entries and saves the first entry's dictValue as
     * "mournModel", or "0" when the list is empty. A JSON parse error is only printed, leaving the
     * stored value unchanged.
     */
    private void requestMournModel() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("dictType", "user_mourn");
        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                JSONObject obj = new JSONObject(response.getJson());
                ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                if (list.size() > 0) {
                    SpUtils.put(this, "mournModel", list.get(0).dictValue);
                } else {
                    SpUtils.put(this, "mournModel", "0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, jsonObject.toJSONString());
    }
}
