/*
 * Settings screen that shows the cache size and app version and, in debuggable builds, the active
 * backend environment. It wires taps to account pages, agreement pages, the address list, cache
 * clearing, logout and an environment picker. Setup starts two asynchronous requests:
 * initServiceData reveals a demo-mode switch for users whose phone is in a server dictionary, and
 * executeUpdate stores any newer release in newVersionBean. A manual update tap reruns
 * executeUpdate, which leads through requestPermissions to updateApp reading newVersionBean.
 * Logout and an environment switch both clear the cache and the user, call finishAllActivity and
 * reopen LoginActivity.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.CheckVersinBean;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.square.ShippingAddressSelectionActivity;
import com.syderen.xmb.ui.view.SwitchButton;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.DataCleanManager;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;
import com.miyouquan.library.DVPermissionUtils;
import com.wang.update.util.UpdateAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;

public class SettingActivity extends BaseActivity {

    private TitleView tvTitleView;
    private TextView tvCacheSize;
    private SelectorInputView<String> sivUserCode;
    private LinearLayout sivAddressManage;
    private RelativeLayout clearRe;
    private TextView tvConfirmExit;
    private LinearLayout sivUserAgreement;
    private SelectorInputView sivUserPrivate;
    private RelativeLayout sivUpdate;
    private LinearLayout myData;
    private SelectorInputView sivInviteCode;
    private TextView mTvVersion;
    private LinearLayout vBuildTypes;
    private TextView vBuildType;
    private ImageView upNewIcon;
    private TextView mTvUserName;
    /**
     * Latest release from the most recent executeUpdate response, or null when none was returned;
     * updateApp reads it, so an update can only proceed after a response has set it.
     */
    private CheckVersinBean newVersionBean = null;

    /**
     * Environment codes saved through SpUtils.putNetType. initViews labels 1 development, 2 test,
     * 3 second development, 4 pre-production, 5 custom, and 0 or any other value live; NetType2
     * also backs the demo-mode switch.
     */
    private final int NetType0 = 0;
    private final int NetType1 = 1;
    private final int NetType2 = 2;
    private final int NetType3 = 3;
    private final int NetType4 = 4;
    private final int NetType5 = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settting;
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        tvCacheSize = (TextView) findViewById(R.id.tv_cacheSize);
        sivUserCode = (SelectorInputView) findViewById(R.id.siv_userCode);
        sivAddressManage = (LinearLayout) findViewById(R.id.siv_addressManage);
        sivUserAgreement = (LinearLayout) findViewById(R.id.siv_userAgreement);
        sivUserPrivate = (SelectorInputView) findViewById(R.id.siv_userPrivate);
        sivUpdate = (RelativeLayout) findViewById(R.id.siv_update);
        upNewIcon = (ImageView) findViewById(R.id.upNewIcon);
        myData = (LinearLayout) findViewById(R.id.myData);
        sivInviteCode = (SelectorInputView) findViewById(R.id.siv_inviteCode);
        mTvVersion = findViewById(R.id.tv_version);
        vBuildTypes = findViewById(R.id.vBuildTypes);
        vBuildType = findViewById(R.id.vBuildType);
        // The environment row is made visible only when the installed build has the debuggable
        // flag; otherwise its visibility is left as the layout sets it.
        if(isApkInDebug(this)){
            vBuildTypes.setVisibility(View.VISIBLE);

            String vRole;
            // For example, a stored type of 4 gives the label 当前环境:预生产, and an unexpected 9 falls
            // to the live label.
            switch (SpUtils.getNetType(this)) {
                case NetType1:
                    vRole = "开发";
                    break;
                case NetType2:
                    vRole = "测试";
                    break;
                case NetType3:
                    vRole = "开发二";
                    break;
                case NetType4:
                    vRole = "预生产";
                    break;
                case NetType5:
                    vRole = "自定义";
                    break;
                default:
                    vRole = "线上";
                    break;
            }
            vBuildType.setText("当前环境:" + vRole);
        }
        clearRe = (RelativeLayout) findViewById(R.id.clearRe);
        tvConfirmExit = (TextView) findViewById(R.id.tv_confirmExit);
        // havePlatform defaults to false, so the invite-code row shows unless that flag was stored
        // as true; onActivityResult also hides it after a code comes back.
        if((boolean) SpUtils.get(this, "havePlatform", false)){
            sivInviteCode.setVisibility(View.GONE);
        }else{
            sivInviteCode.setVisibility(View.VISIBLE);
        }
        // The dictionary request is asynchronous, so the demo-mode row may appear some time after
        // the screen is built.
        initServiceData();
    }

    @Override
    protected void initData() {
        // Relies on tvCacheSize and mTvVersion already having been found in initViews.
        getTotalCache();
        // false keeps this check silent: only the new-version badge changes, with no toast and no
        // permission request or download.
        executeUpdate(false);
        // If the package lookup fails, getVersionName returns an empty string and the label reads
        // just v.
        mTvVersion.setText(String.format(Locale.CHINA, "v%s", getVersionName(getApplicationContext())));
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        sivUserCode.setOnClickListener(mView -> startActivity(new Intent(this, AccountSafeActivity.class)));
        tvConfirmExit.setOnClickListener(mView -> showLogOutDialog());
        clearRe.setOnClickListener(v -> {
            //清除缓存
            try {
                // If clearing throws, the exception is only printed and the toast and size refresh
                // are skipped; otherwise the size is read again so the label shows what is left.
                DataCleanManager.clearAllCache(this);
                ToastUtil("缓存已清除");
                getTotalCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        sivUserAgreement.setOnClickListener(v -> {
            Intent userSer = new Intent(SettingActivity.this,WebViewActivity.class);
            // The page is passed as the key serviceAgreement, not a full URL, together with a
            // title under INTENT_DES; the privacy row below does the same with registration.
            userSer.putExtra(IntentConfig.INTENT_WEB_URL,"serviceAgreement");
            userSer.putExtra(IntentConfig.INTENT_DES, "用户服务协议");
            startActivity(userSer);
        });
        sivUserPrivate.setOnClickListener(v -> {
            Intent userPrivate = new Intent(SettingActivity.this,WebViewActivity.class);
            userPrivate.putExtra(IntentConfig.INTENT_WEB_URL,"registration");
            userPrivate.putExtra(IntentConfig.INTENT_DES, "用户隐私政策");
            startActivity(userPrivate);
        });
        sivAddressManage.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, ShippingAddressSelectionActivity.class);
            intent.putExtra("KEY_BUNDLE_IS_SELECTION", false);
            intent.putExtra("mSource","0");
            startActivity(intent);
        });
        sivUpdate.setOnClickListener(v->{
            // true makes the check toast when already current and, when a release exists, go on to
            // request storage permission and start the update.
            executeUpdate(true);
        });

        myData.setOnClickListener(view -> {
            Intent personalCenterIntent = new Intent(view.getContext(),PersonalCenterActivity.class);
            startActivityForResult(personalCenterIntent, 0x65);
        });

        sivInviteCode.setOnClickListener(view -> {
            Intent personalCenterIntent = new Intent(SettingActivity.this,InviteCodeActivity.class);
            // Request code 10086 is what onActivityResult matches to pick up the returned invite
            // code.
            startActivityForResult(personalCenterIntent, 10086);
        });

        vBuildTypes.setOnClickListener(v -> {
            // The picked item is matched by its exact text from string_net_type, so renaming an
            // entry in that array changes which branch runs; any unmatched text falls through to
            // NetType0.
            String[] vNetStrings = getResources().getStringArray(R.array.string_net_type);
            List<String> mList = Arrays.asList(vNetStrings);
            new SquareDialogOperation<String>(SettingActivity.this)
                    .showRadioListDialog("环境切换", mList, vBuildType.getText().toString(),
                    vPickItem -> {
                        // For example, picking 测试环境 stores NetType2, then clears the cache and the
                        // user and returns to the login screen.
                        if (vPickItem.equals("预生产环境")) {
                            SpUtils.putNetType(v.getContext(), NetType4);
                        } else if (vPickItem.equals("测试环境")) {
                            SpUtils.putNetType(v.getContext(), NetType2);
                        }  else if (vPickItem.equals("开发环境")) {
                            SpUtils.putNetType(v.getContext(), NetType1);
                        }  else if (vPickItem.equals("修改指定URL")) {
                            Intent intent = new Intent(SettingActivity.this, UPBaseUrlActivity.class);
                            startActivity(intent);
                            // The custom-URL choice only opens UPBaseUrlActivity and returns
                            // early, leaving the session and stored type untouched; that screen
                            // sets type 5 itself when it saves.
                            return;
                        }  else {
                            SpUtils.putNetType(v.getContext(), NetType0);
                        }
                        // A failed cache clear is printed and does not stop the logout steps that
                        // follow.
                        try {
                            DataCleanManager.clearAllCache(v.getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Clearing the user before reopening login forces a new sign-in after the
                        // switch, and the toast tells the user to end the process before logging
                        // in again.
                        UserManager.clearUser(mContext);
                        AppManager.getAppManager().finishAllActivity();
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        ToastUtil("切换环境后请结束进程后重新登录");
                    });
        });

    }


    /**
     * 初始化接口配置
     */
    public void initServiceData() {
        JSONObject vReqObject = new JSONObject();
        vReqObject.put("dictType","sys_change_login");
        //参数：字典类型
        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(vResponse -> {
            try {
                org.json.JSONObject mJsonObject = new org.json.JSONObject(vResponse.getJson());
                String vResult = mJsonObject.optString("result");
                ArrayList<NewDictionaryObj> mSerViceArray = GsonUtils.parseJson2List(vResult, NewDictionaryObj.class);
                // Compares each entry's dictValue with the stored phone by exact string equality;
                // the first match reveals the demo-mode row and breaks, so duplicate entries add
                // nothing. An empty list leaves the row untouched.
                for(int i = 0; i < mSerViceArray.size(); i++){
                    if(UserManager.getUserPhone(this).equals(mSerViceArray.get(i).dictValue)){
                        RelativeLayout layout = findViewById(R.id.vRTest);
                        layout.setVisibility(View.VISIBLE);
                        SwitchButton button = findViewById(R.id.switch_Test);
                        // Demo mode reads as on exactly when the stored type is NetType2.
                        // setCheckedNo runs before the change listener below is attached, so
                        // showing the stored state here cannot save it again.
                        if (SpUtils.getNetType(this) == NetType2) {
                            button.setCheckedNo(true);
                        }
                        button.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // All touches are swallowed so the switch never flips by itself;
                                // the state only changes through the dialog's confirm button. The
                                // dialog opens on ACTION_DOWN, and every other action is ignored so
                                // one tap doesn't open several dialogs.
                                if(event.getAction() != MotionEvent.ACTION_DOWN){
                                    return true;
                                }
                                new CommonDialogOperation(layout.getContext())
                                        .showRemindDialog("确定要" + (!button.isChecked() ?"打开":"关闭") + "演示模式吗？"
                                                , "取消"
                                                , "确认"
                                                , new CommonDialogOperation.OnRemindCallback() {
                                                    @Override
                                                    public void onLeftEvent() { }

                                                    @Override
                                                    public void onRightEvent() {
                                                        // Confirming inverts the current state; the cancel
                                                        // button leaves the switch as it is.
                                                        button.setChecked(!button.isChecked());
                                                    }
                                                }
                                        );

                                return true;
                            }
                        });
                        button.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void OnCheckedChanged(boolean isChecked) {
                                // On stores NetType2 and off stores NetType0, so a user on
                                // pre-production (4) who turns demo mode on and off again ends on
                                // 0, not 4.
                                if(isChecked) {
                                    SpUtils.putNetType(button.getContext(), NetType2);
                                }else{
                                    SpUtils.putNetType(button.getContext(), NetType0);
                                }
                                // Nothing is cleared here; the dialog only tells the user to exit
                                // and restart for the change.
                                new AlertDialog.Builder(button.getContext())
                                        .setTitle("温馨提示")
                                        .setMessage("重启后演示模式生效，请退出APP，关闭进程重新进入")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .create()
                                        .show();

                            }
                        });
                        break;
                    }
                }
            } catch (JSONException mE) {
                // A parse failure is only printed and the demo-mode row is left as it was.
                mE.printStackTrace();
            }
        }).postJson(this,vReqObject.toJSONString());
    }

    /**
     * Bottom dialog from dialog_logout: confirm dismisses it, clears the cache (errors only
     * printed), clears the user, calls finishAllActivity and opens LoginActivity; cancel or a tap
     * outside just closes it.
     */
    public void showLogOutDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        @SuppressLint("InflateParams") View view = View.inflate(mContext, R.layout.dialog_logout, null);
        view.findViewById(R.id.tv_logout).setOnClickListener(mView -> {
            dialog.dismiss();
            try {
                DataCleanManager.clearAllCache(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserManager.clearUser(mContext);
            AppManager.getAppManager().finishAllActivity();
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(mView -> dialog.dismiss());
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Bottom gravity with full width and wrap-content height pins the dialog along the
            // bottom edge of the screen.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Shows the text from DataCleanManager.getTotalCacheSize, and any exception falls back to the
     * label 0KB; it runs on setup and after each successful clear.
     */
    public void getTotalCache() {
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            tvCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            tvCacheSize.setText("0KB");
        }
    }


    /**
     * 获得版本号
     */
    public static String getVersionName(Context context) {
        // Looks up this app's own package with no extra flags; if it is not found, versionName
        // stays an empty string.
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        String versionName = "";
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Posts the installed versionName with productOs and productName both set to "1". A null
     * parsed bean counts as up to date and hides upNewIcon, while any bean shows it; only a manual
     * check adds the toast or moves on to requestPermissions.
     */
    private void executeUpdate(boolean isManualCheck) {
        String versionName = null;
        PackageManager pm = mContext.getPackageManager();//context为当前Activity上下文
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionName = pi.versionName;
        JSONObject requestJson = new JSONObject();
        requestJson.put("appReleaseVersion", versionName);
        requestJson.put("productOs","1");
        requestJson.put("productName","1");
        NetUtils.Load().setUrl("xmbapp-service/appupgrade/selectAppNewVersion").setCallBack(response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                // Each response replaces newVersionBean, so a later updateApp uses the newest
                // answer.
                newVersionBean = new Gson().fromJson(result, CheckVersinBean.class);
                if (newVersionBean == null) {
                    if (isManualCheck) {
                        Toast.makeText(SettingActivity.this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                    upNewIcon.setVisibility(View.GONE);
                } else {
                    upNewIcon.setVisibility(View.VISIBLE);
                    if (isManualCheck) {
                        requestPermissions();
                    }
                }
            } catch (JSONException e) {
                // On a parse failure the previous newVersionBean and badge state are kept.
                e.printStackTrace();
            }
        }).postJson(this, requestJson.toJSONString());
    }


    /**
     * Acts only when the first permission is WRITE_EXTERNAL_STORAGE and the request code is 1; a
     * first result of PERMISSION_GRANTED then runs updateApp, and anything else shows a refusal
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("====", "requestCode" + requestCode);
        if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (requestCode == 1) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateApp();
                } else {
                    ToastUtil("您拒绝了授权");
                }
            }

        }

    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through DVPermissionUtils only when it is not yet held; once
     * held, either at once or via onPermissionGranted, updateApp runs, and a denial just toasts.
     */
    private void requestPermissions() {

        String[] dangerousPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!DVPermissionUtils.verifyHasPermission(mActivity, dangerousPermissions)) {
            DVPermissionUtils.requestPermissions(mActivity, dangerousPermissions
                    , new DVPermissionUtils.OnPermissionListener() {

                        @Override
                        public void onPermissionGranted() {
                            updateApp();
                        }

                        @Override
                        public void onPermissionDenied() {
                            Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
        } else {
            updateApp();
        }
    }

    /**
     * Does nothing when no release is stored. Otherwise it passes the server version, remark text
     * and download URL to UpdateAppUtils and forces the update only when appForceUpdate equals
     * "1", where a null value counts as not forced; mContext must be an Activity for the cast.
     */
    private void updateApp() {
        Log.e("====", "updateApp");

        if (newVersionBean == null) {
            return;
        }
        UpdateAppUtils.from((Activity) mContext)
                .checkBy(1001)//更新检测方式
                .serverVersionName(newVersionBean.appReleaseVersion)
                .updateInfo(newVersionBean.remark)
                .apkPath(newVersionBean.appDoenloadUrl)
                .isForce("1".equals(newVersionBean.appForceUpdate))
                .downloadBy(1003)
                .showDownLoadProcess(mContext, R.drawable.app_icon)
                .update();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 10086 is handled, and a result with no non-empty invite_code extra changes
        // nothing, including a null intent.
        if (requestCode == 10086) {
            if (intent != null && !StringUtils.isEmpty(intent.getStringExtra("invite_code"))) {
                intent.getStringExtra("invite_code");
                // Stored role 0 refreshes as role 0, and any other role, for example 2, refreshes
                // as role 1.
                if (UserManager.getRoleType(this) == 0) {
                    //服务器切换
                    switchRole(0);
                }else{
                    //服务器切换
                    switchRole(1);
                }
                // The row is hidden at once, without waiting for the refresh response.
                sivInviteCode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取是否属于Debug包
     */
    public static boolean isApkInDebug(Context context) {
        // Tests the FLAG_DEBUGGABLE bit in the installed app's flags, and any exception reads as
        // not debuggable.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 按登录角色刷新用户信息并保存到本地
     */
    private void switchRole(int rule) {
        // Posts loginRole and, on success, parses result.sysUser into a NewLoginBean and copies
        // its fields into SpUtils; an empty bean returns before anything is stored.
        JSONObject vRequestObject = new JSONObject();
        vRequestObject.put("loginRole",rule);

        NetUtils.Load().setUrl("xmbapp-service/user/refreshUser").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    org.json.JSONObject vJSONObject = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject jsonObject = vJSONObject.optJSONObject("result");
                    String sysUserString = jsonObject.optString("sysUser");
                    NewLoginBean loginBean = new Gson().fromJson(sysUserString, NewLoginBean.class);
                    if (StringUtils.isEmpty(loginBean))
                        return;
                    // userPaidExpire is concatenated with an empty string, so it is stored as
                    // text.
                    SpUtils.put(SettingActivity.this,"userPaidExpire", loginBean.userPaidExpire + "");

                    // Enterprise fields are written only when enterpriseModel is present;
                    // otherwise earlier stored values remain.
                    if (loginBean.enterpriseModel != null) {
                        SpUtils.put(SettingActivity.this,"approveStatus", loginBean.enterpriseModel.approveStatus); //企业资料审核状态
                        SpUtils.put(SettingActivity.this,"companyAuthStatus", loginBean.enterpriseModel.companyAuthStatus); //企业认证状态
                        SpUtils.put(SettingActivity.this,"companyType", loginBean.enterpriseModel.companyType);
                    }
                    SpUtils.put(SettingActivity.this,"M_REALNAMEAUTH",loginBean.realnameAuthStatus);
                    // ROLE_TYPE is result.loginRole parsed as an int, so "1" stores 1, and an
                    // empty value stores 0.
                    if(!StringUtils.isEmpty(jsonObject.optString("loginRole"))) {
                        SpUtils.put(SettingActivity.this, "ROLE_TYPE", Integer.parseInt(jsonObject.optString("loginRole")));
                    }else{
                        SpUtils.put(SettingActivity.this, "ROLE_TYPE",0);
                    }
                } catch (JSONException mE) {
                    mE.printStackTrace();
                }

            }
        }).postJson(this,vRequestObject.toJSONString());
    }
}
