/*
 * Hosts the app's five bottom tabs and runs the startup network work once a stored login is
 * restored. A RadioGroup drives frameFragment, which hides every fragment in mFragmentList and
 * shows the chosen one, adding it to the container the first time. The cart and mine tabs need a
 * non-empty SPConfig.USER_TOKEN; without one they open LoginActivity, and onActivityResult later
 * returns to the tab remembered in SPConfig.FRAGMENT_POS_MAIN. initDatas puts the stored JWT into
 * a request header, chains requests that fill static SPConfig fields, shows the policy dialog and
 * caches the launcher image. onResume checks for an app update each time, and a QR scan result is
 * decoded by the server before the payment screen opens.
 */
package com.syderen.xmb.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.syderen.bdlocationlibrary.location.LocationApplication;
import com.syderen.bdlocationlibrary.location.LocationLLResult;
import com.syderen.bdlocationlibrary.location.LocationUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XAppActivity;
import com.syderen.xmb.bean.CheckVersinBean;
import com.syderen.xmb.bean.HomeContentBean;
import com.syderen.xmb.bean.LoginBean;
import com.syderen.xmb.bean.NoticeItemBean;
import com.syderen.xmb.bean.SafeInfoBean;
import com.syderen.xmb.bean.UserInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.account.CertificationActivity;
import com.syderen.xmb.ui.classfiy.CooperativeActivity;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.recharge.PayScanActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.SimpleDialogUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.wang.autolayout.utils.AutoUtils;
import com.syderen.xmb.logger.Logger;
import com.wang.update.util.UpdateAppUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.GpsUtils;
import com.yang.library.utils.SPUtils;
import com.yang.library.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MainActivity extends XAppActivity {
    private FrameLayout mFragmentFrame;
    private RadioGroup mFragmentRg;
    private RadioButton mRbMain;
    private RadioButton mRbHerdsman;
    private RadioButton mRbShop;
    private RadioButton mRbCart;
    private RadioButton mRbMine;

    /**
     * Each tab fragment is created once, together with the activity, and reused; switching tabs
     * only hides and shows these instances.
     */
    MainPageSecondFragment mMainPageFragment = new MainPageSecondFragment();
    HerdsmanPageFragment mHerdsmanPageFragment = new HerdsmanPageFragment();
    ShopPageSecondFragment mShopPageFragment = new ShopPageSecondFragment();
    CartPageFragment mCartPageFragment = new CartPageFragment();
    MinePageSecondFragment mMinePageFragment = new MinePageSecondFragment();

    /**
     * Indices 0 to 4 are main, herdsman, shop, cart and mine, in that order. frameFragment, the
     * tab listener and SPConfig.FRAGMENT_POS_MAIN all rely on these positions.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initListeners() {
        // Selecting a tab, including through setChecked in code, lands here and switches the
        // visible fragment.
        mFragmentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_main:
                        // Runs the cart slot first, so the cart fragment goes through
                        // frameFragment's add path if it is not attached yet. The main slot then
                        // hides it again and becomes the only visible page.
                        frameFragment(3);
                        frameFragment(0);

                        break;
                    case R.id.rb_herdsman:
                        // An already attached herdsman page has onResume called directly so it can
                        // refresh before it is shown again; a new one gets its lifecycle from the
                        // add.
                        if (mHerdsmanPageFragment.isAdded()) {
                            mHerdsmanPageFragment.onResume();
                        }
                        frameFragment(1);
                        break;
                    case R.id.rb_shop:
                        frameFragment(3);
                        frameFragment(2);
                        break;
                    case R.id.rb_cart:
                        // Remembers the tab the user asked for, so that a login result with
                        // resultCode 118 can open it afterwards.
                        SPConfig.FRAGMENT_POS_MAIN=3;
                        // An empty token means no one is logged in; login is started with request
                        // code 1000 instead of showing the page.
                        if ("".equals(SPConfig.USER_TOKEN)) {
                            startActivityForResult(new Intent(mContext, LoginActivity.class), 1000);
                        } else {
                            frameFragment(3);
                        }
                        break;
                    case R.id.rb_mine:
                        SPConfig.FRAGMENT_POS_MAIN=4;
                        if ("".equals(SPConfig.USER_TOKEN)) {
                            startActivityForResult(new Intent(mContext, LoginActivity.class), 1000);
                        } else {
                            frameFragment(4);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // The list must be filled in this order before any frameFragment call, because
        // frameFragment reads fixed indices 0 to 4.
        mFragmentList.add(mMainPageFragment);
        mFragmentList.add(mHerdsmanPageFragment);
        mFragmentList.add(mShopPageFragment);
        mFragmentList.add(mCartPageFragment);
        mFragmentList.add(mMinePageFragment);
        // Makes the main tab the starting page; with the listener already registered this goes
        // through case rb_main.
        mRbMain.setChecked(true);
        if (!"".equals(SPConfig.USER_TOKEN)) {

        }
        // Reads the JWT that SPUtils kept from an earlier session, or "" if none was stored.
        SPConfig.USER_HEAD_TOKEN = (String) SPUtils.get(mContext, "jwt_access_token", "");
        if (!TextUtils.isEmpty(SPConfig.USER_HEAD_TOKEN)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("jwt-access-token", SPConfig.USER_HEAD_TOKEN);
            // The header is registered with NetUtils before excuteSafe and excuteAccount are
            // issued, so those requests carry the stored JWT.
            NetUtils.addHeaders(map);
            excuteSafe();
            excuteAccount();
        }
        // The policy dialog appears until the stored "policy" value is "1". Agreeing saves "1" so
        // it is not shown again, and declining calls finishSelf.
        if (!"1".equals((String) SPUtils.get(mContext, "policy", "0"))) {
            SimpleDialogUtils.load(mContext)
                    .setType(2)
                    .setLeftString("不同意")
                    .setRightString("同意")
                    .setTitleString("温馨提示")
                    .setCallBack(new SimpleDialogUtils.Sure() {
                        @Override
                        public void sure() {
                            SPUtils.put(mContext, "policy", "1");
                        }
                    })
                    .setCallBack(new SimpleDialogUtils.Cancel() {
                        @Override
                        public void cancel() {
                            finishSelf();
                        }
                    })
                    .show();
        }
        executeLauncherPicture();
    }

    /**
     * Reads the activity's Application as LocationApplication, so a different Application class
     * would throw ClassCastException here. Location is started both before and after the
     * permission request, and the first fix is written into SPConfig.
     */
    private void initLocation() {
        LocationApplication locationApplication = (LocationApplication) getApplication();
        mLocationUtils = new LocationUtils(locationApplication.locationService);
        mLocationUtils.startLocation();
        mLocationUtils.init(new LocationLLResult() {
            @Override
            public void location(String longitude, String latitude, String address) {
                // latitude and longitude arrive as strings and are parsed with Double.parseDouble,
                // which throws NumberFormatException on non-numeric text.
                SPConfig.LAT = Double.parseDouble(latitude);
                SPConfig.LON = Double.parseDouble(longitude);
                SPConfig.SELFADDRESS = address;
                // Stops updates after the first fix, so SPConfig holds one position per start.
                mLocationUtils.stopLocation();
            }

            @Override
            public void locError(String error) {

            }
        });
        Permissions4M.get(mActivity)
                .requestUnderM(true)
                .requestPermissions("android.permission.ACCESS_FINE_LOCATION")
                .requestCodes(116)
                .requestPageType(1)
                .requestPageType(0)
                .requestListener(new ListenerWrapper.PermissionRequestListener() {
                    @Override
                    public void permissionGranted(int requestCode) {
                        // Once permission 116 is granted, location is started again so a fix can
                        // come in.
                        mLocationUtils.startLocation();
                    }

                    @Override
                    public void permissionDenied(int requestCode) {
                        ToastUtil("权限被拒绝");
                    }

                    @Override
                    public void permissionRationale(int requestCode) {

                    }
                })
                .request();
    }

    /**
     * pos must be 0 to 4; anything else makes mFragmentList.get throw. Both branches hide all five
     * fragments first. Only a fragment that is not attached yet is added to R.id.fragment_frame,
     * and then the chosen one is shown, for example pos 3 on the first cart visit adds and shows
     * the cart page.
     */
    void frameFragment(int pos) {
        if (mFragmentList.get(pos) != null && mFragmentList.get(pos).isAdded()) {
            for (int i = 0; i < 5; i++) {
                hideFragment(mFragmentList.get(i));
            }
        } else {
            for (int i = 0; i < 5; i++) {
                hideFragment(mFragmentList.get(i));
            }
            addFragment(R.id.fragment_frame, mFragmentList.get(pos));
        }
        showFragment(mFragmentList.get(pos));
    }

    /**
     * Set in initLocation and used by its location and permission callbacks.
     */
    private LocationUtils mLocationUtils;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // IntentIntegrator.parseActivityResult returns null for any request that was not its own
        // scan, so non-scan results such as the login result fall through to the branches below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A scan that was cancelled gives null contents and does nothing.
            if (result.getContents() != null) {
                String success = result.getContents();
                Logger.e(success);
                excuteDecrypt(success);
            }
        } else if (resultCode == 118) {
            frameFragment(SPConfig.FRAGMENT_POS_MAIN);
            // Only position 0 also re-checks its radio button here. The cart and mine buttons were
            // already checked when login started.
            if (SPConfig.FRAGMENT_POS_MAIN == 0) {
                mRbMain.setChecked(true);
            }
        } else {
            // Any other result, such as a closed login screen, goes back to the main tab through
            // the tab listener.
            mRbMain.setChecked(true);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onResume() {

        // SPConfig.TO_CART == 3 is a one-time request to open the cart; it is reset to -1 first so
        // later resumes do not repeat it.
        if (SPConfig.TO_CART == 3) {
            SPConfig.TO_CART = -1;
            frameFragment(3);
            mRbCart.setChecked(true);

        }
        // The update check runs on every resume, not only at start.
        excuteUpdate();
        super.onResume();
    }

    public void goMainPage() {
        frameFragment(0);
        mRbMain.setChecked(true);
    }

    /**
     * 防退出键
     */
    private long firstTime = 0;

    /**
     * Two presses within 2000 ms close the app. For example, presses at t and t+1500 ms exit (1500
     * ≤ 2000), while a second press at t+2500 ms only shows the toast again and restarts the
     * window.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = System.currentTimeMillis();
        } else {
            // All activities tracked by AppManager are finished, not just this one.
            AppManager.getAppManager().finishAllActivity();
            finish();
        }
    }

    @Override
    protected void initViews() {
        // These views must be bound before initListeners uses mFragmentRg and initDatas uses
        // mRbMain; either would throw NullPointerException if still null.
        mFragmentFrame = (FrameLayout) findViewById(R.id.fragment_frame);
        mFragmentRg = (RadioGroup) findViewById(R.id.fragment_rg);
        mRbMain = (RadioButton) findViewById(R.id.rb_main);
        mRbHerdsman = (RadioButton) findViewById(R.id.rb_herdsman);
        mRbShop = (RadioButton) findViewById(R.id.rb_shop);
        mRbCart = (RadioButton) findViewById(R.id.rb_cart);
        mRbMine = (RadioButton) findViewById(R.id.rb_mine);
    }

    /**
     * An empty phone number returns at once without sending a request. On success the user fields
     * are copied into SPConfig, the tab is chosen by user type, and the certification status
     * decides the next step.
     */
    private void excuteLogin(String mPhone, String mPsd) {
        if (TextUtils.isEmpty(mPhone)) {
            return;
        }
        NetUtils.Load()
                .setUrl("nxmFUser/nlg/login")
                .setNetData("phone", mPhone)
                .setNetData("password", mPsd)
                .setCallBack(new NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean bean) {
                        SPConfig.USER_NAME = bean.getUser().getName();
                        SPConfig.USER_PHONE = bean.getUser().getPhone();
                        SPConfig.USER_TOKEN = bean.getAccess_token();
                        SPConfig.USER_TYPE = bean.getUser().getType();
                        SPConfig.USER_IS_AUTH = bean.getUser().getIsAuth();

                        // Type 2 opens the main tab and type 3 the shop tab; any other type keeps
                        // the current tab.
                        if (SPConfig.USER_TYPE == 2) {
                            mRbMain.setChecked(true);
                        }
                        if (SPConfig.USER_TYPE == 3) {
                            mRbShop.setChecked(true);
                        }
                        // A certified user (isAuth 1) goes straight on to excuteSafe. Anyone else
                        // gets the certification dialog, whose cancel callback opens
                        // CertificationActivity.
                        if (SPConfig.USER_IS_AUTH == 1) {
                            excuteSafe();
                        } else {
                            DialogUtils.load(mContext)
                                    .setType(DialogUtils.TYPE_CERTIFICAL)
                                    .setCallBack(new DialogUtils.Cancel() {
                                        @Override
                                        public void cancel() {
                                            goActivity(CertificationActivity.class);
                                        }
                                    })
                                    .show();
                        }
                    }
                }).LoadNetData(this);
    }

    /**
     * 解密
     */
    private void excuteDecrypt(final String string) {
        // Sends the scanned text to the server and expects, under "data", a comma-separated string
        // of at least three fields.
        NetUtils.Load()
                .setUrl("nxmOrder/nlg/decodeQR")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("idCode", string)
                .isShow(true)
                .isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            try {
                                JSONObject object = new JSONObject(response.getJson());
                                String content = object.getString("data");
                                String[] codes = content.split(",");
                                // For example, data "a,b,c" opens PayScanActivity with "string"
                                // set to the raw scan and "other" set to "b". Data "a,b" shows the
                                // error toast instead.
                                if (codes.length < 3) {
                                    ToastUtil("扫描的二维码不正确");
                                } else {
                                    Intent intent = new Intent(mContext, PayScanActivity.class);
                                    intent.putExtra("string", string);
                                    intent.putExtra("other", content.split(",")[1]);
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil("扫描的二维码不正确");
                        }
                    }
                }).LoadNetData(mContext);
    }


    /**
     * 获取个人信息
     */
    private void excuteAccount() {
        // Loads the profile of the user whose JWT was restored in initDatas and fills the SPConfig
        // user fields from it.
        NetUtils.Load()
                .setUrl("nxmFUser/getUserInfo")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<UserInfoBean>() {
                    @Override
                    public void success(UserInfoBean bean) {
                        // Copies the header token into USER_TOKEN, so the cart and mine tabs treat
                        // the user as logged in from then on.
                        SPConfig.USER_TOKEN = SPConfig.USER_HEAD_TOKEN;
                        SPConfig.USER_IS_AUTH = bean.getIsAuth();
                        SPConfig.USER_TYPE = bean.getType();
                        SPConfig.USER_TEMP_ID = bean.getId();
                        SPConfig.USER_NAME = bean.getName();
                        SPConfig.USER_PHONE = bean.getPhone();
                    }
                }).LoadNetData(mContext);
    }

    private void excuteSafe() {
        // On success it stores the three safety fields and then starts excuteNotice, so unread
        // notices are only fetched after this request succeeds.
        NetUtils.Load()
                .setUrl("nxmFUser/querySafe")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<SafeInfoBean>() {
                    @Override
                    public void success(SafeInfoBean bean) {
                        SPConfig.USER_SAFE_NAME = bean.getCenterDataVo().getDocumentName();
                        SPConfig.USER_SAFE_CARD = bean.getCenterDataVo().getDocumentCode();
                        SPConfig.USER_SAFE_PHONE = bean.getCenterDataVo().getPhone();
                        excuteNotice();
                    }
                }).LoadNetData(mContext);
    }

    private void excuteNotice() {
        NetUtils.Load()
                .setUrl("nxmConsultationUser/queryForUnread")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<NoticeItemBean>() {
                    @Override
                    public void success(NoticeItemBean bean) {
                        // A dialog opens only when both the bean and its consultation are present;
                        // otherwise nothing is shown.
                        if (bean != null && bean.getNxmConsultation() != null) {
                            showSystemMessageDialog(bean.getNxmConsultation().getTitle(), bean.getNxmConsultation().getContent());
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteUpdate() {
        NetUtils.Load()
                .setUrl("nxmAppVersion/nlg/download")
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<CheckVersinBean>() {
                    @Override
                    public void success(CheckVersinBean bean) {
                        try {
                            // The installed versionName is compared with the server's appVersion
                            // by UpdateAppUtils.isNewer.
                            PackageInfo packInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                            String version = packInfo.versionName;
                            // Any non-null flag other than "0" forces the update. For example, "1"
                            // is forced, while null or "0" is not.
                            boolean isForcedUpdate = bean.getIsUpdate() != null && !"0".equals(bean.getIsUpdate());
                            if (UpdateAppUtils.isNewer(bean.getAppVersion(), version)) {
                                // SPConfig.isUpdate records whether a newer version exists; it is
                                // also set to false when the package info cannot be read.
                                SPConfig.isUpdate = true;
                                UpdateAppUtils
                                        .from((Activity) mContext)
                                        .checkBy(1001)//更新检测方式
                                        .serverVersionName(bean.getAppVersion())
                                        .updateInfo(bean.getContent())
                                        .apkPath(bean.getFilePath())
                                        .isForce(isForcedUpdate)
                                        .downloadBy(1003)//下载方式
                                        .showDownLoadProcess(mContext, R.drawable.app_icon)//传入App图标
                                        .update();
                            } else {
                                SPConfig.isUpdate = false;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            SPConfig.isUpdate = false;
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Saves the launcher ad's link, name and local image path into SPUtils under launcher_link,
     * launcher_name and launcher_url.
     */
    private void executeLauncherPicture() {
        NetUtils.Load()
                .setUrl("cbCmsContent/nlg/queryOne")
                .setNetData("typeCode", "adimg")
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<HomeContentBean>() {
                    @Override
                    public void success(HomeContentBean bean) {
                        // The description is stored as the link when the link is empty. Because of
                        // the "" + concatenation, a null value is stored as the text "null".
                        if (StringUtils.isEmpty(bean.getCbCmsContentVo().getLink())) {
                            SPUtils.put(mContext, "launcher_link", "" + bean.getCbCmsContentVo().getDescription());
                        } else {
                            SPUtils.put(mContext, "launcher_link", "" + bean.getCbCmsContentVo().getLink());
                        }
                        SPUtils.put(mContext, "launcher_name", "" + bean.getCbCmsContentVo().getName());
                        // The image download runs off the main thread because FutureTarget.get
                        // blocks until Glide finishes. Only the SPUtils write in onNext runs back
                        // on the main thread.
                        Observable
                                .just(bean.getCbCmsContentVo().getImageUrl1())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(Schedulers.io())
                                .map(new Func1<String, String>() {
                                    @Override
                                    public String call(String urlPath) {
                                        FutureTarget<File> future = Glide.with(mContext)
                                                .load(urlPath)
                                                .downloadOnly(1080, 1920);
                                        try {
                                            File cacheFile = future.get();
                                            String path = cacheFile.getAbsolutePath();
                                            return path;
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // A failed or interrupted download gives "", which is then
                                        // stored as launcher_url.
                                        return "";
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<String>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(String s) {
                                        SPUtils.put(mContext, "launcher_url", ""+ s);
                                    }

                                });
                    }
                }).GetNetData(mContext);
    }

    /**
     * The dialog cannot be dismissed from outside, and both buttons only close it. The content is
     * rendered as HTML in the WebView with no base URL.
     */
    public void showSystemMessageDialog(String title, String content) {
        final Dialog mCallPhoneDialog = new Dialog(mContext, R.style.CustomDialog);
        // 不可以点击外层取消
        mCallPhoneDialog.setCancelable(false);
        // 拿到Dialog View
        View dialog = View.inflate(mContext, R.layout.dialog_system_message, null);
        AutoUtils.auto(dialog);
        // 标题
        TextView mTitle = (TextView) dialog.findViewById(R.id.tv_title);
        // 内容
        WebView mContent = (WebView) dialog.findViewById(R.id.web_content);
        // 取消
        TextView mCancel = (TextView) dialog.findViewById(R.id.cancel);
        // 确定
        TextView mSure = (TextView) dialog.findViewById(R.id.sure);

        // 赋值
        mTitle.setText(title);
        mContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        mSure.setText("确定");
        mCallPhoneDialog.setContentView(dialog);
        Window dialogWindow = mCallPhoneDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow
                .getAttributes();
        // 对齐方式 居中
        layoutParams.gravity = Gravity.CENTER;
        // 设置属性
        dialogWindow.setAttributes(layoutParams);
        // 显示
        if (!((Activity) mContext).isFinishing()) {
            mCallPhoneDialog.show();
        }
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallPhoneDialog.dismiss();
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallPhoneDialog.dismiss();
            }
        });
    }

    /**
     * Code 114 opens a confirmation dialog that starts ACTION_CALL; that action needs the
     * CALL_PHONE permission. Code 119 opens CooperativeActivity.
     */
    public void granted(int code) {
        if (code == 114) { // 调取拨打电话权限
            SimpleDialogUtils.load(mContext)
                    .setType(1)
                    .setLeftString("取消")
                    .setRightString("拨打")
                    .setTitleString("提示")
                    .setContentString("即将拨打电话\n0000-0000000")
                    .setCallBack(new SimpleDialogUtils.Sure() {
                        @Override
                        public void sure() {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:0000-0000000"));
                            startActivity(intent);
                        }
                    })
                    .show();
        }
        if (code == 119) {
            goActivity(CooperativeActivity.class);
        }
    }

    public void denied(int code) {
        // For code 119 with GPS off, the user is offered the system location settings. With GPS
        // on, CooperativeActivity opens even though the permission was denied. Any other code only
        // shows a toast.
        if (!GpsUtils.isOPen(mContext) && code == 119) {
            SimpleDialogUtils.load(mContext)
                    .setType(1)
                    .setLeftString("取消")
                    .setRightString("设置")
                    .setTitleString("温馨提示")
                    .setContentString("为了更好的体验,请打开GPS定位服务")
                    .setCallBack(new SimpleDialogUtils.Sure() {
                        @Override
                        public void sure() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    })
                    .show();
        } else if (code == 119) {
            goActivity(CooperativeActivity.class);
        }else {
            ToastUtil("权限被拒绝");
        }
    }

    public void nonRationale(int code, Intent intent) {
        // For code 119 with GPS off, nothing happens; in every other case the supplied intent,
        // such as a settings screen, is started.
        if (!GpsUtils.isOPen(mContext) && code == 119) {
        } else {
            startActivity(intent);
        }
    }

    public void rationale(int code) {
        // Shows the same prompt whatever the code is.
        Toast.makeText(mContext, "请同意该权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to Permissions4M so that listeners registered through it, such as the
        // one in initLocation, get the outcome.
        Permissions4M.onRequestPermissionsResult(mActivity, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
