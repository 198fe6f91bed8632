/*
 * Hosts the app's main tabbed screen. initData builds five fragments in mFragmentList in
 * radio-button order, and each RadioGroup change hides them all and shows one in
 * R.id.fragment_frame. The chosen index is stored in the static SPConfig.FRAGMENT_POS_MAIN, which
 * the back key reads. On start it registers a local receiver for "CHANGE_USER" broadcasts, posts a
 * once-a-day login request and loads the province list from assets. Except on Huawei devices, it
 * also asks the server for a newer version, which flows through a storage-permission check into
 * updateApp. QR scan results arrive in onActivityResult and are routed by requestDecrypt to the
 * web view screen.
 */
package com.syderen.xmb.ui;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.hutool.core.codec.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.CheckVersinBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.animal.activity.mine.AuthenticationActivity;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.ui.animal.fragment.HomeFragment;
import com.syderen.xmb.ui.animal.fragment.MineFragment;
import com.syderen.xmb.ui.animal.fragment.NewCartFragment;
import com.syderen.xmb.ui.animal.fragment.NewShopFragment;
import com.syderen.xmb.ui.animal.fragment.market.LiveMarketFragment;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.LocationGDUtils;
import com.syderen.xmb.utils.MyLocationListener;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.miyouquan.library.DVPermissionUtils;
import com.wang.update.util.UpdateAppUtils;
import com.yang.library.utils.DateUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallMainActivity extends BaseActivity implements View.OnClickListener, OnFragmentShowListener {

    private RadioGroup mFragmentRg;
    private RadioButton mRbMain;
    private RadioButton mRbShop;
    private RadioButton mCart;
    private RadioButton mRbSquare;
    private RadioButton mRbMine;
    /**
     * Request code that onRequestPermissionsResult matches to start getPosition; onActivityResult
     * also passes it to the home and shop fragments when a location result comes back.
     */
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 10086;

    public boolean showGuarantee = true;
    /**
     * Written only when a broadcast selects tab 3, and set to 0 when the "live_index" extra is
     * absent.
     */
    public int liveIndex = 0;//由广播传入的直播频道下标

    /**
     * A fragment's index here is its tab position everywhere else (0 home, 1 shop, 2 cart, 3 live
     * market, 4 mine): frameFragment, showFragment(int, String), the receiver and
     * FRAGMENT_POS_MAIN all rely on this order.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    HomeFragment homeFragment;
    NewShopFragment mShopFragment;
    NewCartFragment mCartFragment;
    LiveMarketFragment mLiveMarketFragment;
    BaseFragment mMinePageFragment;
    /**
     * Filled from assets/area.json in initData; if reading or parsing fails, it is replaced with a
     * new empty list.
     */
    public List<AreaSelectorDialogOperation.ProvinceObj> provinceObjList = new ArrayList<>();
    /**
     * Stays null until the version check returns a non-null result; updateApp does nothing while
     * it is null.
     */
    CheckVersinBean newVersionBean = null;
    /**
     * Kept so that onDestroy can unregister the same receiver instance.
     */
    private ChangeBroadcast mChangeBroadcast;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_mall;
    }

    @Override
    protected void initViews() {
        mFragmentRg = (RadioGroup) findViewById(R.id.fragment_rg);
        mRbMain = (RadioButton) findViewById(R.id.rb_mallMain);
        mRbShop = (RadioButton) findViewById(R.id.rb_shop);
        mCart = (RadioButton) findViewById(R.id.rb_cart);
        mRbSquare = (RadioButton) findViewById(R.id.rb_square);
        mRbMine = (RadioButton) findViewById(R.id.rb_mallmine);
        Log.e("COMPARE_TO", 1 + "==" + -8 + "==" + (1) + "==" + 13);
    }

    @Override
    protected void initData() {
        initBroadcast();
        requestTodayTask();

        // Fragments are only constructed here; none is attached until frameFragment first runs for
        // its tab.
        homeFragment = new HomeFragment();
        mShopFragment = new NewShopFragment();
        mCartFragment = new NewCartFragment();
        mLiveMarketFragment = new LiveMarketFragment();
        mMinePageFragment = new MineFragment();

        mFragmentList.add(homeFragment);
        mFragmentList.add(mShopFragment);
        mFragmentList.add(mCartFragment);
        mFragmentList.add(mLiveMarketFragment);
        mFragmentList.add(mMinePageFragment);
        // The home tab is attached and shown through the RadioGroup listener, so this check takes
        // effect only once initListeners has set that listener.
        mRbMain.setChecked(true);

        provinceObjList = getProvinceObj();
        // isHuawei compares Build.MANUFACTURER case-insensitively, so on any device reporting
        // "huawei" no version request is sent.
        if (!isHuawei())
            executeUpdate();

        String scheme = getIntent().getScheme();
        if (!StringUtils.isEmpty(scheme)) {
            ToastUtils.showToast("scheme=" + scheme);
        }
    }

    @Override
    protected void initListeners() {
        mFragmentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to its list index. For example, tapping rb_cart stores 2 in
                // FRAGMENT_POS_MAIN and shows mFragmentList.get(2).
                if (checkedId == R.id.rb_mallMain) {
                    SPConfig.FRAGMENT_POS_MAIN = 0;
                    frameFragment(0);
                } else if (checkedId == R.id.rb_shop) {
                    SPConfig.FRAGMENT_POS_MAIN = 1;
                    frameFragment(1);
                } else if (checkedId == R.id.rb_cart) {
                    SPConfig.FRAGMENT_POS_MAIN = 2;
                    frameFragment(2);
                } else if (checkedId == R.id.rb_square) {
                    SPConfig.FRAGMENT_POS_MAIN = 3;
                    frameFragment(3);
                } else if (checkedId == R.id.rb_mallmine) {
                    SPConfig.FRAGMENT_POS_MAIN = 4;
                    frameFragment(4);
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("====", "requestCode" + requestCode);
        // 用户权限 申请 的回调
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            getPosition();
        } else if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateApp();
            } else {
                ToastUtil("您拒绝了授权");
            }

        }
    }

    /**
     * Makes sure write-storage permission is held before updateApp. If it is already held, the
     * update starts at once; otherwise the library prompts, and updateApp runs only from the
     * granted callback.
     */
    final void requestPermissions() {
        String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!DVPermissionUtils.verifyHasPermission(mActivity, strings)) {
            DVPermissionUtils.requestPermissions(mActivity, strings, new DVPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    updateApp();
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            updateApp();
        }
    }

    /**
     * Returns true for "HUAWEI" or "Huawei" and false for any other manufacturer string.
     */
    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(manufacturer);
    }

    /**
     * Passes the stored server version, release notes and APK URL to UpdateAppUtils. The update is
     * forced only when appForceUpdate is exactly "1"; any other value, including null, makes it
     * optional.
     */
    private void updateApp() {
        Log.e("====", "updateApp");
        if (newVersionBean == null) {
            return;
        }
        UpdateAppUtils
                .from((Activity) mContext)
                .checkBy(1001)//更新检测方式
                .serverVersionName(newVersionBean.appReleaseVersion)//服务器版本
                .updateInfo(newVersionBean.remark)  //更新日志信息
                .apkPath(newVersionBean.appDoenloadUrl)//最新apk下载地址
                .isForce("1".equals(newVersionBean.appForceUpdate))//是否强制更新

                .downloadBy(1003)//下载方式
                .showDownLoadProcess(mContext, R.drawable.app_icon)//显示下载进度
                .update();
    }


    /**
     * The first time a tab is selected, its fragment is not yet added, so it is attached to
     * R.id.fragment_frame after all fragments are hidden. Later selections only hide all and show
     * the target, so each fragment keeps its state. Both branches hide everything; the add is the
     * only difference.
     */
    private void frameFragment(int position) {
        if (mFragmentList.get(position) == null || !mFragmentList.get(position).isAdded()) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                hideFragment(mFragmentList.get(i));
            }
            addFragment(R.id.fragment_frame, mFragmentList.get(position));
        } else {
            for (int i = 0; i < mFragmentList.size(); i++) {
                hideFragment(mFragmentList.get(i));
            }
        }
        showFragment(mFragmentList.get(position));
    }

    /**
     * Asks LocationGDUtils for a location. On success it broadcasts the city and writes city,
     * province, district, area code, coordinates and address into SpUtils; the "NO_UP_" keys hold
     * duplicate copies of several values. Errors are ignored. Fields are prefixed with "", so a
     * null value is stored as the text "null"; SP_ADDRESS is passed as it is.
     */
    private void getPosition() {
        LocationGDUtils.getInstance(this, new MyLocationListener() {
            @Override
            public void GetLocationSuccess(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    sendBroadcast("" + aMapLocation.getCity());
                    SpUtils.put(MallMainActivity.this, "SP_LOCATION_ID", "" + aMapLocation.getAdCode());
                    SpUtils.put(MallMainActivity.this, "NO_UP_SP_LOCATION_ID", "" + aMapLocation.getAdCode());
                    SpUtils.put(MallMainActivity.this, "SP_LOCATION", "" + aMapLocation.getCity());
                    SpUtils.put(MallMainActivity.this, "NO_UP_SP_LOCATION", "" + aMapLocation.getCity());
                    SpUtils.put(MallMainActivity.this, "SP_PROVINCE", "" + aMapLocation.getProvince());
                    SpUtils.put(MallMainActivity.this, "NO_UP_SP_PROVINCE", "" + aMapLocation.getProvince());
                    SpUtils.put(MallMainActivity.this, "SP_CITY", "" + aMapLocation.getCity());
                    SpUtils.put(MallMainActivity.this, "SP_DISTRICT", "" + aMapLocation.getDistrict());
                    SpUtils.put(MallMainActivity.this, "NO_UP_SP_DISTRICT", "" + aMapLocation.getDistrict());

                    SpUtils.put(MallMainActivity.this, "SP_LATITUDE", String.valueOf(aMapLocation.getLatitude()));
                    SpUtils.put(MallMainActivity.this, "SP_LONGITUDE", String.valueOf(aMapLocation.getLongitude()));
                    SpUtils.put(MallMainActivity.this, "SP_ADDRESS", aMapLocation.getAddress());
                }
            }

            @Override
            public void GetLocationError() {
            }
        });
    }

    /**
     * Posts dailyLogin at most once per successful day. The stored "today_task" date is compared
     * with today's date, and only a 200 response writes today's date, so a failed call is tried
     * again on the next launch.
     */
    private void requestTodayTask() {
        String todayTask = (String) SpUtils.get(this, "today_task", "2022-06-08");
        if (!todayTask.equals(DateUtils.getTodayDate())) {
            // The request body is an empty JSON object.
            JSONObject object = new JSONObject();
            NetUtils.Load().setUrl("xmbapp-service/integral/record/dailyLogin")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getCode() == ConstantConfig.INT_200) {
                                SpUtils.put(MallMainActivity.this, "today_task", DateUtils.getTodayDate());
                            }
                        }
                    }).postJson(this, object.toJSONString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is dropped completely, and super is not called.
        if (data == null) {
            return;
        }
        // Results flagged "isLocation" go to both the home and shop fragments, with
        // PERMISSION_REQUEST_COARSE_LOCATION in place of the original request code.
        if (data.getBooleanExtra("isLocation", false)) {
            homeFragment.onActivityResult(PERMISSION_REQUEST_COARSE_LOCATION, resultCode, data);
            mShopFragment.onActivityResult(PERMISSION_REQUEST_COARSE_LOCATION, resultCode, data);
        } else {
            //处理二维码扫描结果

            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // Results that are not scanner results return here, before super is called.
            if (result == null) {
                return;
            }
            if (result.getContents() != null) {
                String content = result.getContents();
                requestDecrypt(content);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checks run in order, so a check-in payload that also contains "http" takes the first branch.
     * A check-in needs role type 0 and real-name status 1; otherwise it shows a toast or opens
     * authentication. Its JSON "jumpUrl" is Base64-decoded and opened in WebViewH5Activity. Other
     * text containing "http" is opened as it is. An "APP_QR_CODE" payload has its userId read,
     * e.g. {"userId":"42"} opens "path=user?userId=42".
     */
    private void requestDecrypt(String str) {
        if (str.contains("MES_CHECK_IN")) {
            if (UserManager.getRoleType(this) != 0) {
                ToastUtils.showToast("企业用户暂不支持扫码入厂");
                return;
            }
            if (UserManager.getRealNameAuthStatus(this) != 1) {
                startActivity(new Intent(this, AuthenticationActivity.class));
                return;
            }
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(str);
                String jumpUrl = jsonObject.optString("jumpUrl");
                String decryptUrl = Base64.decodeStr(jumpUrl);
                Intent intent = new Intent(this, WebViewH5Activity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, decryptUrl);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (str.contains("http")) {
            Intent intent = new Intent(this, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, str);
            startActivity(intent);
        } else if (str.contains("APP_QR_CODE")) {
            try {
                Gson gson = new Gson();
                // Gson reads JSON numbers into a raw map as Double, so a numeric userId fails the
                // String cast below and ends in the "unrecognized" toast.
                HashMap hashMap = gson.fromJson(str, new HashMap().getClass());
                String userId = (String) hashMap.get("userId");
                Intent intent = new Intent(this, WebViewH5Activity.class);
                Log.e(TAG, "requestDecrypt: " + userId);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=user?userId=" + userId);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showToast("无法识别该二维码");
            }
        } else {
            ToastUtils.showToast("无法识别该二维码");
        }

    }


    /**
     * Reads the whole asset in 4096-byte chunks, decodes it as UTF-8 and parses it with fastjson
     * into ProvinceObj items. An IOException or JSONException returns a new empty list instead of
     * propagating.
     */
    public List<AreaSelectorDialogOperation.ProvinceObj> getProvinceObj() {
        try (InputStream is = getAssets().open("area.json");
             ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            byte[] buff = new byte[4096];
            int cnt = -1;
            while ((cnt = is.read(buff)) != -1) {
                baos.write(buff, 0, cnt);
            }
            return JSON.parseArray(new String(baos.toByteArray(), StandardCharsets.UTF_8), AreaSelectorDialogOperation.ProvinceObj.class);
        } catch (IOException | JSONException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Handles two independent extras that may arrive in one intent. For "user_type": "avatar" and
     * "userName" store user_info, "token" opens login, and any other non-empty type stores the
     * authType int (default 0) as USER_IS_AUTH. For "live_position": "1", "2" and "3" switch to
     * that tab; other values are ignored.
     */
    class ChangeBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!StringUtils.isEmpty(intent.getStringExtra("user_type"))) {
                String type = intent.getStringExtra("user_type");
                String value = intent.getStringExtra("user_info");
                if ("avatar".equals(type)) {
                    SpUtils.put(context, "AVATAR", value);
                } else if ("userName".equals(type)) {
                    SpUtils.put(context, "M_NICKNAME", value);
                } else if ("token".equals(type)) {
                    startActivity(new Intent(MallMainActivity.this, LoginActivity.class));
                } else {
                    SpUtils.put(context, "USER_IS_AUTH", intent.getIntExtra("authType", 0));
                }
            }
            if (!StringUtils.isEmpty(intent.getStringExtra("live_position"))) {
                if ("1".equals(intent.getStringExtra("live_position"))) {
                    // Checking the button also fires the RadioGroup listener, which hides the
                    // other tabs and records the position in FRAGMENT_POS_MAIN.
                    showFragment(mFragmentList.get(1));
                    mRbShop.setChecked(true);
                } else if ("2".equals(intent.getStringExtra("live_position"))) {
                    showFragment(mFragmentList.get(2));
                    mCart.setChecked(true);
                } else if ("3".equals(intent.getStringExtra("live_position"))) {
                    // liveIndex is set before tab 3 is shown, so the live market screen can read
                    // the requested channel.
                    liveIndex = intent.getIntExtra("live_index", 0);
                    showFragment(mFragmentList.get(3));
                    mRbSquare.setChecked(true);
                }
            }
        }
    }

    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent inside this process with
     * action "CHANGE_USER" reach the receiver.
     */
    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHANGE_USER");
        mChangeBroadcast = new ChangeBroadcast();
        LocalBroadcastManager.getInstance(this).registerReceiver(mChangeBroadcast, filter);
        ToastUtils.upLastTAGClear();
    }

    /**
     * Sends the city as "location_city" with action "CHANGE_LOCATION". This activity's own
     * receiver does not listen for it, because its filter holds only "CHANGE_USER".
     */
    public void sendBroadcast(String location) {
        Intent intent = new Intent("CHANGE_LOCATION");
        intent.putExtra("location_city", location);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showFragment(int pos, String typeId) {
        showFragment(mFragmentList.get(pos));
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_ID", typeId);
        mShopFragment.setArguments(bundle);
        switch (pos) {
            case 0:
                mRbMain.setChecked(true);
                mRbShop.setChecked(false);
                mCart.setChecked(false);
                mRbSquare.setChecked(false);
                mRbMine.setChecked(false);
                break;
            case 1:
                mRbMain.setChecked(false);
                mRbShop.setChecked(true);
                mCart.setChecked(false);
                mRbSquare.setChecked(false);
                mRbMine.setChecked(false);
                break;
            case 2:
                mRbMain.setChecked(false);
                mRbShop.setChecked(false);
                mCart.setChecked(true);
                mRbSquare.setChecked(false);
                mRbMine.setChecked(false);
                break;
            case 3:
                mRbMain.setChecked(false);
                mRbShop.setChecked(false);
                mCart.setChecked(false);
                mRbSquare.setChecked(true);
                mRbMine.setChecked(false);
                break;
            case 4:
                mRbMain.setChecked(false);
                mRbShop.setChecked(false);
                mCart.setChecked(false);
                mRbSquare.setChecked(false);
                mRbMine.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On any tab but home, back returns to home and skips the default handling, so the
        // activity stays open; on the home tab, back falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SPConfig.FRAGMENT_POS_MAIN != 0) {
                showFragment(mFragmentList.get(0));
                mRbMain.setChecked(true);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super and the field is cleared, so a second call
        // does nothing.
        if (mChangeBroadcast != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mChangeBroadcast);
            mChangeBroadcast = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the installed versionName, with productOs and productName both "1", to
     * selectAppNewVersion. The reply's "result" decides whether updateApp runs, directly or after
     * a permission prompt.
     */
    private void executeUpdate() {
        PackageManager manager = mContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String code = info.versionName;

        JSONObject object = new JSONObject();
        object.put("appReleaseVersion", code);
        object.put("productOs", "1");
        object.put("productName", "1");
        NetUtils.Load().setUrl("xmbapp-service/appupgrade/selectAppNewVersion")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            //检测权限
                            String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            // A "result" that is JSON null reads back through optString as the
                            // text "null", which ends the check.
                            if (jsonObject.optString("result").equals("null")) {
                                return;
                            }
                            // Without write permission, a dialog asks first. The bean is parsed
                            // only if the right button is pressed, and requestPermissions then
                            // leads to updateApp; the left button drops the update. With
                            // permission already held, the bean is parsed and the update starts at
                            // once.
                            if (!DVPermissionUtils.verifyHasPermission(mActivity, strings)) {
                                new CommonDialogOperation(mActivity)
                                        .showRemindDialog("畜牧帮发现新的APP安装包，需获取您的手机存储写入权限，是否开启权限？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                                            @Override
                                            public void onRightEvent() {
                                                newVersionBean = new Gson().fromJson(jsonObject.optString("result"), CheckVersinBean.class);
                                                requestPermissions();
                                            }

                                            @Override
                                            public void onLeftEvent() {
                                            }
                                        });
                            } else {
                                newVersionBean = new Gson().fromJson(jsonObject.optString("result"), CheckVersinBean.class);
                                updateApp();
                            }

                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, object.toJSONString());
    }
}
