/*
 * Shows one order's details. An id taken from the launching intent drives a single request, and
 * its success callback fills the status image, an HTML summary, the buyer address block and, for
 * pick-up orders, the pick-up point name, phone and a QR code of the pick-up number. The code
 * needs initViews to run before initDatas and initListeners, because both use the view fields it
 * assigns. Coordinates cached in SPConfig and the pick-up point coordinates saved by the callback
 * feed the map-app chooser opened from the pick-up address. A failed request swaps in an error
 * view whose retry repeats the request.
 */
package com.syderen.xmb.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.bdlocationlibrary.location.LocationApplication;
import com.syderen.bdlocationlibrary.location.LocationLLResult;
import com.syderen.bdlocationlibrary.location.LocationUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.OrderDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.MapUtil;
import com.syderen.xmb.utils.PermissionFragment;
import com.syderen.xmb.utils.PermissionUtils;
import com.syderen.xmb.utils.QrCodeMake;
import com.syderen.xmb.utils.ResUtils;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.wang.views.FullyLinearLayoutManager;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends XActivity {

    /**
     * Receives the order object on each successful load and renders its rows in mSuperRecycle.
     */
    private OrderDetailSuperRecycleAdapter mAdapter;
    private TextView mContent;
    private RelativeLayout mHeadBar;
    /**
     * Order id from the "id" intent extra, -1 when absent; kept so the retry button can resend the
     * same request.
     */
    private int mId;
    private ImageView mImage1;
    private ImageView mImage2;
    private ImageView mImageBack;
    private ImageView mImagePicture;
    private RelativeLayout mRelativeAddress;
    private RelativeLayout mRelativeRoot;
    private RecyclerView mSuperRecycle;
    private TextView mTvDetailAddress;
    private TextView mTvNameAddress;
    private TextView mTvPhoneAddress;
    private TextView mTvTitle;
    private LocationUtils mLocationUtils; //定位工具类
    /**
     * Starts at 0, so the first location callback passes the ten-second throttle in initLocation.
     */
    private long firstTime;  //上一次时间戳
    //自提
    private TextView mPickAddress; //自提点地址
    private TextView mPickPhone;   //联系电话
    private ImageView mPickQrCode; //自提点二维码
    //经纬度
    private double mLatitude;
    private double mLongitude;
    private String addrStr;
    /**
     * Set only in the pick-up branch of the success callback; otherwise they keep their default
     * null when showPop hands them to DoubleUtils.getDouble and the map launchers.
     */
    private String samcAddress;
    private String samcLatitude;
    private String samcLongitude;


    @Override
    protected void initListeners() {
        //显示菜单
        mPickAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
        //拨打电话
        mPickPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call intent is built only inside granted, after the CALL_PHONE permission
                // has been obtained.
                PermissionUtils.getInstance().attach(OrderDetailActivity.this).requestPermission(PermissionFragment.PERMISSION_CODE, new PermissionFragment.PermissionResult() {
                    @Override
                    public void granted(int code) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.CALL");
                        // The tel: URI is built from the phone view's trimmed displayed text,
                        // which the success callback sets.
                        intent.setData(Uri.parse("tel:" + mPickPhone.getText().toString().trim()));
                        mActivity.startActivity(intent);
                    }
                }, "android.permission.CALL_PHONE");
            }
        });
    }

    /**
     * 打开选择地图菜单
     */
    private void showPop() {
        // The else-if chain stops at the first installed app, checked in the order shown, so the
        // list holds exactly one label; with none installed a toast is shown and no dialog opens.
        List<String> mapList = new ArrayList<>();
        if (MapUtil.isBaiduMapInstalled()) {
            mapList.add("百度地图");
        } else if (MapUtil.isGdMapInstalled()) {
            mapList.add("高德地图");
        } else if (MapUtil.isTencentMapInstalled()) {
            mapList.add("腾讯地图");
        } else {
            Toast.makeText(mActivity, "您的手机没有地图应用！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Copies the list into the array that setSingleChoiceItems takes; index 0 is preselected.
        final String[] items = new String[mapList.size()];
        for (int i = 0; i < mapList.size(); i++) {
            items[i] = mapList.get(i);
        }
        new AlertDialog.Builder(mActivity)
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Dispatch compares the display label, so each case string must equal the
                        // text added to mapList above, or a tap only dismisses the dialog.
                        switch (items[which]) {
                            case "百度地图":
                                MapUtil.openBaiDuNavi(mActivity, mLatitude, mLongitude, addrStr, DoubleUtils.getDouble(samcLatitude), DoubleUtils.getDouble(samcLongitude), samcAddress);
                                break;
                            case "腾讯地图":
                                MapUtil.openTencentMap(mActivity, mLatitude, mLongitude, addrStr, DoubleUtils.getDouble(samcLatitude), DoubleUtils.getDouble(samcLongitude), samcAddress);
                                break;
                            case "高德地图":
                                MapUtil.openGaoDeNavi(mActivity, mLatitude, mLongitude, addrStr, DoubleUtils.getDouble(samcLatitude), DoubleUtils.getDouble(samcLongitude), samcAddress);
                                break;
                        }
                        // Dismissing after the launch closes the chooser whether or not a case
                        // matched.
                        dialogInterface.dismiss();

                    }
                }).create().show();
    }


    /**
     * Sets up the list, title and back button, then starts the load and shows the progress view,
     * which showData or showNetError in the callbacks later replace.
     */
    @Override
    protected void initDatas() {
        mSuperRecycle.setLayoutManager(new FullyLinearLayoutManager(mContext));
        mAdapter = new OrderDetailSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        mTvTitle.setText(ResUtils.getResString(mContext, R.string.order_title_detail));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //进入本页面
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
        showNetProgress(mRelativeRoot);

        //获取用户位置
        mLatitude = SPConfig.LAT;
        mLongitude = SPConfig.LON;
        addrStr = SPConfig.SELFADDRESS;
    }


    /**
     * 获取用户当前位置
     */


    private void initLocation() {
        //用户当前地址
        mLocationUtils = new LocationUtils(((LocationApplication) getApplication()).locationService);
        // Location is started here and again when the permission grant arrives.
        mLocationUtils.startLocation();
        if (mLocationUtils != null) {
            mLocationUtils.init(new LocationLLResult() {
                @Override
                public void location(String longitude, String latitude, String address) {
                    mLocationUtils.stopLocation();
                    // Each fix stops updates first; a fix within ten seconds of the last accepted
                    // one is dropped, e.g. after a fix accepted at 100 s, one at 105 s is ignored
                    // and one at 111 s is accepted.
                    if (System.currentTimeMillis() - firstTime < 10 * 1000) {
                        return;
                    }
                    firstTime = System.currentTimeMillis();
                    // Accepted fixes go into static SPConfig fields, which initDatas reads as the
                    // route start.
                    SPConfig.LAT = Double.parseDouble(latitude);
                    SPConfig.LON = Double.parseDouble(longitude);
                    SPConfig.SELFADDRESS = address;
                }

                @Override
                public void locError(String s) {

                }
            });
        }

        // Asks for fine location with request code 119; a grant restarts location, a denial shows
        // a toast, and the rationale callback does nothing.
        Permissions4M.get(mActivity)
                .requestUnderM(true)
                .requestPermissions("android.permission.ACCESS_FINE_LOCATION")
                .requestCodes(119)
                .requestPageType(1)
                .requestPageType(0)
                .requestListener(new ListenerWrapper.PermissionRequestListener() {
                    @Override
                    public void permissionGranted(int requestCode) {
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
     * Binds every view field from activity_order_detail; the pick-up views are assigned without
     * explicit casts.
     */
    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mImagePicture = (ImageView) findViewById(R.id.image_picture);
        mRelativeAddress = (RelativeLayout) findViewById(R.id.relative_address);
        mImage1 = (ImageView) findViewById(R.id.image1);
        mTvNameAddress = (TextView) findViewById(R.id.tv_name_address);
        mTvPhoneAddress = (TextView) findViewById(R.id.tv_phone_address);
        mTvDetailAddress = (TextView) findViewById(R.id.tv_detail_address);
        mImage2 = (ImageView) findViewById(R.id.image2);
        mSuperRecycle = (RecyclerView) findViewById(R.id.super_recycle);
        mContent = (TextView) findViewById(R.id.content);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        //自提
        mPickAddress = findViewById(R.id.pick_address);
        mPickPhone = findViewById(R.id.pick_phone);
        mPickQrCode = findViewById(R.id.pick_qr_code);
    }

    //获取订单详情
    private void excuteNet(int id) {
        // Requests nxmOrder/queryByID/<id> with the stored token; the library's own progress and
        // toasts are turned off because the activity shows its own progress and error views.
        NetUtils.Load()
                .setUrl("nxmOrder/queryByID/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // The retry listener resends with mId and restores the progress view, so a
                        // failure can be retried any number of times.
                        showNetError(mRelativeRoot, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                excuteNet(mId);
                                showNetProgress(mRelativeRoot);
                            }
                        });
                    }
                })
                .setCallBack(new NetDataBack<OrderDetailBean>() {
                    @Override
                    public void success(OrderDetailBean bean) {
                        // showData replaces the progress view before the fields are filled.
                        showData(mRelativeRoot);
                        mAdapter.setDatas(bean.getNxmOrderVo(), true);
                        // Summary lines are HTML paragraphs rendered by RichText into mContent;
                        // empty fields are skipped instead of being printed blank.
                        StringBuilder sb = new StringBuilder();
                        sb.append("<p>订单编号：" + bean.getNxmOrderVo().getCode() + "</p>");
                        sb.append(isNull(bean.getNxmOrderVo().getPaymentTime()) ? "" : "<p>付款时间：" + bean.getNxmOrderVo().getPaymentTime() + "</p>");
                        sb.append(isNull(bean.getNxmOrderVo().getCreateTime()) ? "" : "<p>下单时间：" + bean.getNxmOrderVo().getCreateTime() + "</p>");
                        sb.append(isNull(bean.getNxmOrderVo().getShippingName()) ? "" : "<p>物流商：" + bean.getNxmOrderVo().getShippingName() + "</p>");
                        sb.append(isNull(bean.getNxmOrderVo().getShippingCode()) ? "" : "<p>物流单号：" + bean.getNxmOrderVo().getShippingCode() + "</p>");

                        // getInt maps a missing or non-numeric pay type to 0, so the line is
                        // omitted; e.g. "3" parses to 3 and getPayType gives its label, while "x"
                        // becomes 0 and is dropped.
                        sb.append(getInt(bean.getNxmOrderVo().getPayType()) == 0 ? "" : "<p>支付方式：" + getPayType(bean.getNxmOrderVo().getPayType()) + "</p>");
                        // The pick-up name, phone and QR views are hidden whenever their field is
                        // empty, whatever the shipping type.
                        if (isNull(bean.getNxmOrderVo().getSamcName())) {
                            mPickAddress.setVisibility(View.GONE);
                        }
                        if (isNull(bean.getNxmOrderVo().getSamcContactPhone())) {
                            mPickPhone.setVisibility(View.GONE);
                        }

                        if (isNull(bean.getNxmOrderVo().getPickUpNo())) {
                            findViewById(R.id.ll_qr_code).setVisibility(View.GONE);
                        }

                        // Shipping type "3" marks a pick-up order: the buyer address block is
                        // hidden, pick-up status, mode and code are appended, and the pick-up
                        // point's address and coordinates are kept for showPop.
                        if (!isNull(bean.getNxmOrderVo().getShippingType()) && bean.getNxmOrderVo().getShippingType().equals("3")) {
                            mRelativeAddress.setVisibility(View.GONE);
                            sb.append("<p>提货状态：" + judgePickUpStatus(bean.getNxmOrderVo().getPickUpStatus()) + "</p>");
                            sb.append("<p>配送方式：自提</p>");
                            sb.append(isNull(bean.getNxmOrderVo().getPickUpNo()) ? "" : "<p>提货码：" + bean.getNxmOrderVo().getPickUpNo() + "</p>");
                            mPickAddress.setText("自提网点：" + bean.getNxmOrderVo().getSamcName());
                            mPickPhone.setText("网点电话：" + bean.getNxmOrderVo().getSamcContactPhone());
                            samcAddress = bean.getNxmOrderVo().getSamcAddress();
                            samcLatitude = bean.getNxmOrderVo().getSamcLatitude();
                            samcLongitude = bean.getNxmOrderVo().getSamcLongitude();

                            // The QR bitmap is generated from the pick-up number and loaded
                            // through Glide into mPickQrCode.
                            if (!isNull(bean.getNxmOrderVo().getPickUpNo())) {
                                Bitmap bitmap = new QrCodeMake().qrCodeMake(bean.getNxmOrderVo().getPickUpNo());
                                Glide.with(mActivity)
                                        .load(bitmap)
                                        .into(mPickQrCode);
                            }


                        }
                        // Rendering happens after the pick-up branch so its lines are included in
                        // the summary.
                        RichText.fromHtml(sb.toString()).into(mContent);
                        mTvNameAddress.setText("收件人:" + bean.getNxmOrderVo().getBuyerReceiver());
                        // Buyer fields are set even for pick-up orders, whose address block is
                        // hidden; the +86 prefix is added literally.
                        mTvPhoneAddress.setText("+86 " + bean.getNxmOrderVo().getBuyerTelephone());
                        mTvDetailAddress.setText("" + bean.getNxmOrderVo().getBuyerAddress());
                        // Status 0 to 3 each select their own drawable; any other value, including
                        // negatives, shows the completed image.
                        if (bean.getNxmOrderVo().getStatus() == 0) {
                            mImagePicture.setImageResource(R.drawable.order_un_sure);
                        } else if (bean.getNxmOrderVo().getStatus() == 1) {
                            mImagePicture.setImageResource(R.drawable.order_un_pay);
                        } else if (bean.getNxmOrderVo().getStatus() == 2) {
                            mImagePicture.setImageResource(R.drawable.order_un_process);
                        } else if (bean.getNxmOrderVo().getStatus() == 3) {
                            mImagePicture.setImageResource(R.drawable.order_un_received);
                        } else {
                            mImagePicture.setImageResource(R.drawable.order_complete);
                        }

                    }
                })
                .GetNetData(mContext);
    }

    //判断提货状态
    private String judgePickUpStatus(int pickUpStatus) {
        // Logs the raw value, then maps 1 to 3 to their labels; any other value yields an empty
        // string, leaving the status line with nothing after its colon.
        Log.i("pickUpStatus", pickUpStatus + "");
        switch (pickUpStatus) {
            case 1:
                return "待通知";
            case 2:
                return "待提货";
            case 3:
                return "已提货";
            default:
                return "";
        }
    }

    //判断是不是空
    private boolean isNull(String json) {
        // Delegates to StringUtils.isEmpty; callers treat a true result as a field that is absent.
        return StringUtils.isEmpty(json);
    }

    //将string类型转换成int类型
    private int getInt(String s) {
        // Integer.parseInt throws NumberFormatException on null, blank or non-numeric text, so
        // each of those returns 0.
        int num;
        try {
            num = Integer.parseInt(s);
            return num;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //支付方式名称
    private String getPayType(String type) {
        // Codes 2 to 14 each have a fixed label; 0, 1, any other number and non-numeric input fall
        // to the generic other-bank label, though the caller skips code 0 beforehand.
        try {
            int id = Integer.parseInt(type);
            if (id == 2) {
                return "微信支付";
            } else if (id == 3) {
                return "支付宝支付";
            } else if (id == 4) {
                return "工行个人支付";
            } else if (id == 5) {
                return "工行对公户支付";
            } else if (id == 6) {
                return "农行个人支付";
            } else if (id == 7) {
                return "农行对公户支付";
            } else if (id == 8) {
                return "蒙商余额账户支付";
            } else if (id == 9) {
                return "蒙商快贷支付";
            } else if (id == 10) {
                return "我的额度支付";
            } else if (id == 11) {
                return "农商银行支付";
            } else if (id == 12) {
                return "新疆农信社个人支付";
            } else if (id == 13) {
                return "新疆农信社企业支付";
            } else if (id == 14) {
                return "新疆农信社转账支付";
            } else {
                return "其他银行支付";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "其他银行支付";
        }
    }

    /**
     * Layout whose ids initViews looks up; an id missing from it fails at compile time through
     * R.id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }


}
