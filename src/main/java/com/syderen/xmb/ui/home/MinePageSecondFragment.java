/*
 * Builds the "mine" tab: three icon grids of shortcuts, the user's name and phone, and two balance
 * rows, all filled from a chain of network calls. The base fragment's hooks run the setup:
 * initViews binds the widgets, initListeners wires the clicks, and initDatas fills the first two
 * grids and asks the server whether to show the full third grid. Each onResume with a non-empty
 * token reloads account, real-name, cash and limit data. The callbacks store results in the static
 * SPConfig fields, which other screens share, and write the same values into the views. Logging
 * out clears those fields and stored preferences, then returns to the host MainActivity's main
 * page.
 */
package com.syderen.xmb.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.BSBalanceBean;
import com.syderen.xmb.bean.CbBaseDictVoBean;
import com.syderen.xmb.bean.HerdsmanInfoBean;
import com.syderen.xmb.bean.SafeInfoBean;
import com.syderen.xmb.bean.UserInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.account.AccountSettingActivity;
import com.syderen.xmb.ui.account.CertificationActivity;
import com.syderen.xmb.ui.classfiy.HelpPoorActivity;
import com.syderen.xmb.ui.classfiy.InsuranceActivity;
import com.syderen.xmb.ui.classfiy.loanTypeActivity;
import com.syderen.xmb.ui.coupon.CouponListActivity;
import com.syderen.xmb.ui.herdsman.CreditIntegrationActivity;
import com.syderen.xmb.ui.income.MyMemberActivity;
import com.syderen.xmb.ui.message.AssistanceActivity;
import com.syderen.xmb.ui.message.MessageCenterActivity;
import com.syderen.xmb.ui.my_ranch.MyRanchActivity;
import com.syderen.xmb.ui.order.OrderCenterActivity;
import com.syderen.xmb.ui.personal.AccountInformationActivity;
import com.syderen.xmb.ui.recharge.RechargeActivity;
import com.syderen.xmb.ui.recharge.WithDrawActivity;
import com.syderen.xmb.ui.record.ButcherRecordActivity;
import com.syderen.xmb.ui.record.CardRecordActivity;
import com.syderen.xmb.ui.record.ContractRecordActivity;
import com.syderen.xmb.ui.record.TranscationRecordActivity;
import com.syderen.xmb.ui.settleaccount.SettleListActivity;
import com.syderen.xmb.ui.shop.CollectionProductActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.views.MyNestedScrollView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.gyf.immersionbar.ImmersionBar;
import com.miyouquan.library.DVPermissionUtils;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static com.syderen.xmb.net.SPConfig.*;

/**
 * 我的
 */
public class MinePageSecondFragment extends XFragment implements View.OnClickListener {

    private MyNestedScrollView mScrollRoot;
    private RelativeLayout mRelativeEdit;
    private CircleImageView mCircleIconMine;
    private TextView mTvNameMine;
    private TextView mTvNumMine;
    private LinearLayout mLinearLimitRest;
    private TextView mLimitRest;
    private LinearLayout mLinearLimitOff;
    private TextView mLimitOff;
    private RecyclerView mRecycle1;
    private LinearLayout mLinear2;
    private RecyclerView mRecycle2;
    private LinearLayout mLinear3;
    private RecyclerView mRecycle3;
    private Button mBtExit;
    private View toolbar;

    protected View statusBarView;
    /**
     * Time of the last real-name response that was handled, in epoch milliseconds; excuteSafe uses
     * it to skip responses that arrive within two seconds. It starts at 0, so the first response
     * is always handled.
     */
    private long firstTime1 = 0;

    @Override
    protected void initViews() {
        // Every lookup here assumes fragment_mine_second contains each id; a missing id leaves the
        // field null and the later setOnClickListener or setText fails.
        mScrollRoot = (MyNestedScrollView) findViewById(R.id.scroll_root);
        mRelativeEdit = (RelativeLayout) findViewById(R.id.relative_edit);
        mCircleIconMine = (CircleImageView) findViewById(R.id.circle_icon_mine);
        mTvNameMine = (TextView) findViewById(R.id.tv_name_mine);
        mTvNumMine = (TextView) findViewById(R.id.tv_num_mine);
        mLinearLimitRest = (LinearLayout) findViewById(R.id.linear_limit_rest);
        mLimitRest = (TextView) findViewById(R.id.limit_rest);
        mLinearLimitOff = (LinearLayout) findViewById(R.id.linear_limit_off);
        mLimitOff = (TextView) findViewById(R.id.limit_off);
        mRecycle1 = (RecyclerView) findViewById(R.id.recycle_1);
        mLinear2 = (LinearLayout) findViewById(R.id.linear_2);
        mRecycle2 = (RecyclerView) findViewById(R.id.recycle_2);
        mLinear3 = (LinearLayout) findViewById(R.id.linear_3);
        mRecycle3 = (RecyclerView) findViewById(R.id.recycle_3);
        mBtExit = (Button) findViewById(R.id.bt_exit);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is looked up from the inflated view and used as the immersion title bar, so
        // the content sits below the status bar; initImmersionBar also uses this field.
        toolbar = view.findViewById(R.id.toolbar);
        ImmersionBar.setTitleBar(this, toolbar);
    }

    @Override
    protected void initListeners() {
        mRelativeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改个人信息
                goActivity(AccountInformationActivity.class);
            }
        });

        mBtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: the logout request is built while SPConfig.USER_TOKEN still holds
                // the session token, because setNetData reads it now. The shared statics are
                // cleared only after that.
                excuteExit();
                USER_ID = -1;
                USER_TOKEN = "";
                USER_NAME = "";
                // The saved language is read before SPUtils.clear wipes every stored preference,
                // then written back, so the language choice survives logout while all session data
                // is dropped.
                String language = (String) SPUtils.get(mContext, "language", "");
                SPUtils.clear(mContext);
                SPUtils.put(mContext, "language", language);
                ((MainActivity) mContext).goMainPage();
            }
        });

        mLinearLimitOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record type goes through the shared static TO_TRANSCATION, not an Intent
                // extra, so it must be set before the activity starts; this row uses 3, the
                // rest-balance row uses 6.
                TO_TRANSCATION = 3;
                goActivity(TranscationRecordActivity.class);
            }
        });

        mLinearLimitRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TO_TRANSCATION = 6;
                goActivity(TranscationRecordActivity.class);
            }
        });

    }

    @Override
    protected void initDatas() {
        // Only the first two grids are filled right away; the third grid stays empty until the
        // dictionary request answers, and stays empty if it fails.
        excuteSysDict();
        initMenu1();
        initMenu2();
    }

    /**
     * Fills the order-status grid. icons and labels are matched by position, so entry i of each
     * list forms one tile; both lists must keep the same length and order.
     */
    private void initMenu1() {
        final List<Integer> icons = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        icons.add(R.drawable.mine_menu_1);
        icons.add(R.drawable.mine_menu_2);
        icons.add(R.drawable.mine_menu_3);
        icons.add(R.drawable.mine_menu_4);

        labels.add("全部订单");
        labels.add("待付款");
        labels.add("待发货");
        labels.add("待收货");

        // Four columns, so the four order tiles take exactly one row.
        mRecycle1.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecycle1.setAdapter(new MenuBigRecycleGridAdapter(mContext, icons, labels, new MenuBigRecycleGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                Intent intentOrder = new Intent(mActivity, OrderCenterActivity.class);
                //跳转界面
                switch (icons.get(position)) {
                    case R.drawable.mine_menu_1:
                        intentOrder.putExtra("type", 5);
                        break;
                    case R.drawable.mine_menu_2:
                        intentOrder.putExtra("type", 0);
                        break;
                    case R.drawable.mine_menu_3:
                        intentOrder.putExtra("type", 1);
                        break;
                    case R.drawable.mine_menu_4:
                        intentOrder.putExtra("type", 2);
                        break;
                }
                startActivity(intentOrder);
            }
        }));
    }

    /**
     * Fills the service grid with nine icons. Its labels come from the mine_menu string array,
     * which must list nine entries in the same order as these icons, or tiles get wrong captions
     * or the adapter gets lists of different lengths.
     */
    private void initMenu2() {
        final List<Integer> icons = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        icons.add(R.drawable.mine_menu_8);
        icons.add(R.drawable.mine_menu_5);
        icons.add(R.drawable.mine_menu_23);
        icons.add(R.drawable.mine_menu_22);
        icons.add(R.drawable.mine_menu_12);
        icons.add(R.drawable.mine_menu_9);
        icons.add(R.drawable.mine_menu_10);
        icons.add(R.drawable.mine_menu_11);
        icons.add(R.drawable.mine_menu_24);

        // Arrays.asList gives a fixed-size list backed by the resource array, which the adapter
        // only reads here.
        labels = Arrays.asList(mContext.getResources().getStringArray(R.array.mine_menu));

        mRecycle2.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecycle2.setAdapter(new MenuBigRecycleGridAdapter(mContext, icons, labels, new MenuBigRecycleGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                //跳转界面
                switch (icons.get(position)) {
                    case R.drawable.mine_menu_8:
                        // Starts the ZXing embedded scanner with the host activity, so the scan
                        // result goes to that activity's onActivityResult, not to this fragment.
                        // All barcode formats are accepted, rotation is allowed, and ScanActivity
                        // is the capture screen.
                        new IntentIntegrator((Activity) mContext).setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                                .setPrompt("将二维码/条码放入框内，即可自动扫描")//扫描框下方的提示文字
                                .setOrientationLocked(false)
                                .setCaptureActivity(ScanActivity.class).initiateScan();
                        break;
                    case R.drawable.mine_menu_22:
                        //我的会员
                        goActivity(MyMemberActivity.class);
                        break;
                    // USER_TYPE 2 opens the butcher records, 3 shows the "not a herdsman" toast,
                    // and any other value, such as the -1 kind of state after logout, does
                    // nothing. The same rule guards contracts and credit points.
                    case R.drawable.mine_menu_12:
                        //屠宰记录
                        if (SPConfig.USER_TYPE == 2) {
                            ((MainActivity) mContext).goActivity(ButcherRecordActivity.class);
                        }
                        if (SPConfig.USER_TYPE == 3) {
                            Toast.makeText(mContext, "对不起,您不是牧民", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.drawable.mine_menu_24:
                        //牧场信息
                        goActivity(MyRanchActivity.class);
                        break;

                    case R.drawable.mine_menu_10:
                        //银行卡
                        goActivity(CardRecordActivity.class);
                        break;
                    case R.drawable.mine_menu_11:
                        //合同
                        if (SPConfig.USER_TYPE == 2) {
                            ((MainActivity) mContext).goActivity(ContractRecordActivity.class);
                        }
                        if (SPConfig.USER_TYPE == 3) {
                            Toast.makeText(mContext, "对不起,您不是牧民", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.drawable.mine_menu_9:
                        //结算单
                        goActivity(SettleListActivity.class);
                        break;
                    case R.drawable.mine_menu_5:
                        //跳转支付
                        excutePayAddress();
                        break;
                    case R.drawable.mine_menu_6:
                        //充值
                        goActivity(RechargeActivity.class);
                        break;
                    case R.drawable.mine_menu_7:
                        //提现
                        goActivity(WithDrawActivity.class);
                        break;
                    case R.drawable.mine_menu_23:
                        //优惠券
                        goActivity(CouponListActivity.class);
                        break;
                    case R.drawable.mine_menu_16:
                        goActivity(InsuranceActivity.class);
                        break;
                }
            }
        }));
    }

    /**
     * Builds the third grid from the server switch. With isSwitch true it has nine icons in the
     * order 16, 13, 14, 15, 17, 18, 19, 20, 21; with false the entries 16, 14 and 19 are left out,
     * which leaves six.
     */
    private void initMenu3(boolean isSwitch) {
        final List<Integer> icons = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<String> temp = new ArrayList<>();
        if (isSwitch){
            icons.add(R.drawable.mine_menu_16);
        }
        icons.add(R.drawable.mine_menu_13);
        if (isSwitch){
            icons.add(R.drawable.mine_menu_14);
        }
        icons.add(R.drawable.mine_menu_15);
        icons.add(R.drawable.mine_menu_17);
        icons.add(R.drawable.mine_menu_18);
        if (isSwitch){
            icons.add(R.drawable.mine_menu_19);
        }
        icons.add(R.drawable.mine_menu_20);
        icons.add(R.drawable.mine_menu_21);

        // mine_menu_1 must hold the nine labels in the full icon order, because the labels are
        // filtered by index to match the shorter icon list.
        temp = Arrays.asList(mContext.getResources().getStringArray(R.array.mine_menu_1));
        if (!isSwitch){
            // 跳过隐藏菜单项对应的文字
            for (int i = 0; i < temp.size(); i++) {
                // Indices 0, 2 and 6 are the places of mine_menu_16, mine_menu_14 and mine_menu_19
                // in the full list, so dropping those labels keeps the remaining six paired with
                // their icons. Example: full index 3 (mine_menu_15) becomes position 1 after index
                // 1 (mine_menu_13).
                if (i != 0 && i != 2 && i !=6) {
                    labels.add(temp.get(i));
                }
            }
        }else {
            labels.addAll(temp);
        }

        mRecycle3.setLayoutManager(new GridLayoutManager(mContext, 4));//新建一个网格视图管理器，展示4列的图标
        mRecycle3.setAdapter(new MenuBigRecycleGridAdapter(mContext, icons, labels, new MenuBigRecycleGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                //跳转界面
                switch (icons.get(position)) {
                    case R.drawable.mine_menu_13:
                        //设置
                        goActivity(AccountSettingActivity.class);
                        break;

                    case R.drawable.mine_menu_20:
                        goActivity(MessageCenterActivity.class);
                        break;
                    case R.drawable.mine_menu_21:
                        goActivity(AssistanceActivity.class);
                        break;
                    case R.drawable.mine_menu_15:
                        //拨打客服电话
                        requestPermission();
                        break;
                    case R.drawable.mine_menu_18:
                        //商品收藏
                        goActivity(CollectionProductActivity.class);
                        break;
                    case R.drawable.mine_menu_19:

                        goActivity(HelpPoorActivity.class);
                        break;
                    case R.drawable.mine_menu_17:
                        //信用积分
                        if (SPConfig.USER_TYPE == 2) {
                            ((MainActivity) mContext).goActivity(CreditIntegrationActivity.class);
                        }
                        if (SPConfig.USER_TYPE == 3) {
                            Toast.makeText(mContext, "对不起,您不是牧民", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.drawable.mine_menu_16:
                        goActivity(InsuranceActivity.class);
                        break;
                    case R.drawable.mine_menu_14:
                        goActivity(loanTypeActivity.class);
                        break;
                    case R.drawable.mine_menu_22:
                        //我的会员
                        goActivity(MyMemberActivity.class);
                        break;
                    case R.drawable.mine_menu_23:
                        //优惠券
                        goActivity(CouponListActivity.class);
                        break;
                }
            }
        }));
    }

    /**
     * Checks CALL_PHONE through DVPermissionUtils. If it is already granted the call starts at
     * once; otherwise the listener starts the call on a grant and only shows a toast on a denial,
     * so a denied request never dials.
     */
    private void requestPermission() {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        boolean hasPermission = DVPermissionUtils.verifyHasPermission(mActivity, permissions);
        if (!hasPermission) {
            DVPermissionUtils.requestPermissions(mActivity, permissions, new DVPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    //用户通过权限申请
                    Toast.makeText(mActivity, "权限申请成功", Toast.LENGTH_SHORT).show();
                    callToPhone();
                }

                @Override
                public void onPermissionDenied() {
                    //用户拒绝了申请
                    Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            callToPhone();
        }
    }

    /**
     * ACTION_CALL dials without asking the user again, which is why it needs the permission; if
     * the system still refuses, the SecurityException is caught and only logged, so the tap does
     * nothing visible.
     */
    void callToPhone() {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri date = Uri.parse("tel:" + "010-12345678");//设置要拨打的电话号码
            intent.setData(date);
            startActivity(intent);
        } catch (SecurityException se) {
            Log.i("SecurityException", "SecurityException");
            se.printStackTrace();
        }
    }

    /**
     * 重写要申请权限的Activity或者Fragment的onRequestPermissionsResult()方法，
     * 在用户处理完权限请求后，判断是否申请成功。
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled here. An empty grantResults array, which a cancelled
        // request can produce, counts as a refusal, and the first result must be
        // PERMISSION_GRANTED before the call starts.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callToPhone();
            } else {
                // 没有获取到权限，做特殊处理
                ToastUtil("您拒绝了授权");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty token means logged out, for example just after the exit button reset it, so no
        // account requests are sent and the views keep their old text.
        if ("".equals(SPConfig.USER_TOKEN)) {
            return;
        } else {
            // The four requests run independently and can finish in any order; each callback
            // writes only its own static fields and view, so their order does not matter. They run
            // again on every resume, which refreshes balances after returning from another screen.
            excuteAccount();
            excuteSafe();
            excuteCashBalance();
            excuteLimitBalance();
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the three order-status text views to the same type values as the first grid
        // (pending payment 0, pending shipping 1, pending receipt 2). Any other view id starts the
        // order center with no type extra.
        Intent intentOrder = new Intent(mActivity, OrderCenterActivity.class);
        switch (v.getId()) {
            case R.id.tv_mine_unfahuo:
                intentOrder.putExtra("type", 1);
                break;
            case R.id.tv_mine_unpay:
                intentOrder.putExtra("type", 0);
                break;
            case R.id.tv_mine_unshouhuo:
                intentOrder.putExtra("type", 2);
                break;
        }
        startActivity(intentOrder);
    }

    private void excuteAccount() {
        // Loads the user profile with no loading dialog or toast. On success it stores the user's
        // id and name in SPConfig and shows the phone number; the name text view is set by
        // excuteSafe instead.
        NetUtils.Load().setUrl("nxmFUser/getUserInfo").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<UserInfoBean>() {
                    @Override
                    public void success(UserInfoBean data) {
                        USER_TEMP_ID = data.getId();
                        USER_NAME = data.getName();
                        mTvNumMine.setText(data.getPhone());
                    }
                }).LoadNetData(mContext);
    }

    private void excutePayAddress() {
        // Shows the loading dialog while fetching, since the user waits for the payment screen to
        // open from this tap.
        NetUtils.Load().setUrl("nxmFUser/redirectToPay").setNetData("access_token", SPConfig.USER_TOKEN).isShow(true).isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse response) {
                        // Only status 200 carries a usable address: the "data" string is read from
                        // the raw JSON and passed to PayRouteUtils with the "EM_HOME" tag. Any
                        // other status shows the server message, and a JSON error is only printed,
                        // so nothing opens.
                        if (response.getStautscode() == 200) {
                            String temp = null;
                            try {
                                temp = new JSONObject(response.getJson()).getString("data");
                                Log.i("PayUrl", temp);
                                PayRouteUtils.startPayment(mContext, "EM_HOME", temp);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil(response.getMsg());
                        }

                    }
                }).LoadNetData(mContext);
    }

    private void excuteExit() {
        // Logout is sent and its response ignored. The exit handler clears local state at once
        // without waiting for this reply, so logging out locally also works when the request
        // fails.
        NetUtils.Load().setUrl("nxmFUser/logout").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false).isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse response) {

                    }
                }).LoadNetData(mContext);
    }

    private void excuteSafe() {
        NetUtils.Load().setUrl("nxmFUser/querySafe").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<SafeInfoBean>() {
                    @Override
                    public void success(SafeInfoBean data) {
                        // Stores the real-name details in shared statics; a null getCenterDataVo
                        // would throw here before any view is updated.
                        USER_SAFE_NAME = data.getCenterDataVo().getDocumentName();
                        USER_SAFE_CARD = data.getCenterDataVo().getDocumentCode();
                        USER_SAFE_CARD2 = data.getCenterDataVo().getDocumentCode2();
                        USER_SAFE_PHONE = data.getCenterDataVo().getPhone();

                        Logger.e("" + SPConfig.USER_SAFE_NAME);
                        // 两秒内不重复处理，避免重复弹出实名提示
                        if (System.currentTimeMillis() - firstTime1 > 2000 ) {
                            firstTime1 = System.currentTimeMillis();
                            // "" + USER_SAFE_NAME turns a null name into the text "null", so a
                            // null name and a literal "null" from the server both count as not
                            // verified, like an empty string.
                            if ("".equals(USER_SAFE_NAME) || "null".equals("" + USER_SAFE_NAME)) {
                                mTvNameMine.setText("未实名");

                                DialogUtils.load(mContext).setType(DialogUtils.TYPE_CERTIFICAL).setCallBack(new DialogUtils.Cancel() {
                                    @Override
                                    public void cancel() {
                                        // The name is checked again when the dialog button is
                                        // pressed, because it is read from the static field, which
                                        // another request may have filled while the dialog was
                                        // open.
                                        if ("".equals(USER_SAFE_NAME) || "null".equals("" + USER_SAFE_NAME)) {
                                            goActivity(CertificationActivity.class);
                                        } else {
                                            Toast.makeText(mContext, "您已完成实名", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }).show();
                            } else {
                                mTvNameMine.setText(USER_SAFE_NAME);
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteCashBalance() {
        // Fetches the cash balance (balanceY), keeps its amount and sub-account number in SPConfig
        // for other screens, and shows the amount in the rest-balance row, whose tap opens records
        // with type 6.
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceY").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean data) {
                            USER_CASH_BALANCE = data.getBodyjson().getUseBalance();
                            USER_CASH_ACCOUNT=data.getBodyjson().getSubAcctNo();
                            mLimitRest.setText(data.getBodyjson().getUseBalance());
                    }
                }).LoadNetData(mContext);
    }

    private void excuteLimitBalance() {
        // Same bean and flow as excuteCashBalance, but from balanceE, and filling the limit fields
        // and the row whose tap opens records with type 3.
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/balanceE").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<BSBalanceBean>() {
                    @Override
                    public void success(BSBalanceBean data) {
                        USER_LIMIT_BALANCE = data.getBodyjson().getUseBalance();
                        USER_LIMIT_ACCOUNT = data.getBodyjson().getSubAcctNo();
                        mLimitOff.setText(data.getBodyjson().getUseBalance());
                    }
                }).LoadNetData(mContext);
    }

    public void excuteHerdsman() {
        // Stores only the herdsman id from the response into SPConfig; no view here changes. A
        // null getNxmHerdsman would throw in the callback.
        NetUtils.Load().setUrl("nxmHerdsman/getInfo").setNetData("access_token", SPConfig.USER_TOKEN).isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<HerdsmanInfoBean>() {
                    @Override
                    public void success(HerdsmanInfoBean data) {
                        USER_HERDSMAN_ID = data.getNxmHerdsman().getId();

                    }
                }).LoadNetData(mContext);
    }

    public void excuteSysDict() {
        // This request sends no access token, so it also runs when logged out. Dictionary 999's
        // name decides the third grid: "1" builds the reduced grid, and any other value, null
        // included, builds the full one.
        NetUtils.Load().setUrl("cbBaseDict/queryByID/999").isShow(false).isShowToast(false)
                .setCallBack(new NetDataBack<CbBaseDictVoBean>() {
                    @Override
                    public void success(CbBaseDictVoBean data) {
                        // The constant is on the left of equals, so a null name takes the else
                        // branch and does not throw.
                        if ("1".equals(data.getCbBaseDictVo().getName())){
                            initMenu3(false);
                        }else {
                            initMenu3(true);
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    public void initImmersionBar() {
        // Sets the status bar for this fragment, using the toolbar stored in onViewCreated as the
        // title bar, and keyboardEnable(true) lets ImmersionBar adjust the layout when the soft
        // keyboard opens.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_second;
    }
}
