/*
 * Runs the order confirmation screen for goods the user has picked, either from the cart or as a
 * single immediate purchase. The goods come from the shared static SPConfig.TEMP_LIST, and the
 * adapter shows them. setTotalPrice sums the checked items, and executeCoupon asks the server
 * which coupons apply. The address, the pickup store and the chosen coupon come back from other
 * screens through SPConfig fields and result codes. SwitchTab toggles between merchant delivery
 * and store pickup. On submit, excuteAdd (cart) or excuteBuy (single item) creates the order and
 * opens PayOffActivity with the amount in cents.
 */
package com.syderen.xmb.ui.order;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.AddressListBean;
import com.syderen.xmb.bean.CartListBean;
import com.syderen.xmb.bean.CouponListBean;
import com.syderen.xmb.bean.CouponUseListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.coupon.CouponListActivity;
import com.syderen.xmb.ui.coupon.CustomCouponView;
import com.syderen.xmb.ui.personal.AddressControlActivity;
import com.syderen.xmb.ui.personal.StoreListActivity;
import com.syderen.xmb.ui.recharge.PayOffActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.miyouquan.library.DVPermissionUtils;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSureCartActivity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private LinearLayout mLinear;
    private CheckBox mCheckboxAll;
    private LinearLayout mLinearPrice;
    private TextView mTvTotal;
    private Button mBtSubmit;
    private OrderSureCartSuperRecycleAdapter mAdapter;
    /**
     * Sum of the checked items in yuan after item discounts but before the coupon is taken off;
     * setTotalPrice refreshes it.
     */
    private double mTotalPrice;
    private RelativeLayout mRelativeAddress;
    private TextView mTvNameAddress;
    private TextView mTvPhoneAddress;
    private TextView mTvDetailAddress;
    private CustomTextView mTextCoupon;
    private CustomCouponView mCouponView;
    /**
     * Stays 0 until a default address is found or one is picked; the submit handler refuses to
     * proceed while it is 0.
     */
    private int mAddressId;
    private String mAddressName;
    private String mAddressPhone;
    private int mProvinceId;
    private int mCityId;

    /**
     * Holds "1" for delivery or "2" for pickup as set by SwitchTab; excuteAdd sends "3" to the
     * server in place of "2".
     */
    private String expType = "1"; // 配送方式
    /**
     * Empty until a store is picked (result 118); excuteAdd refuses a pickup order while it is
     * empty.
     */
    private String storeid = ""; // 自提门店id
    /**
     * Stays false until setSatisfy(true) is called, and while false excuteAdd rejects delivery
     * orders.
     */
    private boolean Satisfy = false; //商品是否配送(默认否)
    private LinearLayout mTabBox;
    private TextView mShangjiaBtn;
    private TextView mZitiBtn;

    private TextView vName;
    private TextView vPhone;
    private TextView vAddress;
    private TextView vDest;
    private RelativeLayout mRelativeAddress1;
    private RelativeLayout mRelativeAddress2;
    private TextView mNewAddress;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_sure_cart;
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mLinear = (LinearLayout) findViewById(R.id.linear);
        mCheckboxAll = (CheckBox) findViewById(R.id.checkbox_all);
        mLinearPrice = (LinearLayout) findViewById(R.id.linear_price);
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mRelativeAddress = (RelativeLayout) findViewById(R.id.relative_address);
        mRelativeAddress1 = (RelativeLayout) findViewById(R.id.relative_address1);
        mRelativeAddress2 = (RelativeLayout) findViewById(R.id.relative_address2);
        mTvNameAddress = (TextView) findViewById(R.id.tv_name_address);
        mTvPhoneAddress = (TextView) findViewById(R.id.tv_phone_address);
        mTvDetailAddress = (TextView) findViewById(R.id.tv_detail_address);
        mTextCoupon = (CustomTextView) findViewById(R.id.text_coupon);
        mCouponView = (CustomCouponView) findViewById(R.id.coupon_view);

        mTabBox = (LinearLayout) findViewById(R.id.tab_bg);
        mShangjiaBtn = (TextView) findViewById(R.id.shangjia_btn);
        mZitiBtn = (TextView) findViewById(R.id.ziti_btn);

        vName = (TextView) findViewById(R.id.tv_com_name);
        vPhone = (TextView) findViewById(R.id.tv_com_phone);
        vAddress = (TextView) findViewById(R.id.tv_com_address);
        vDest = (TextView) findViewById(R.id.tv_com_dist);

        mNewAddress = (TextView) findViewById(R.id.newaddresstext);
    }

    @Override
    protected void initDatas() {
        // The list is a fixed confirmation list, so refresh and load-more are both turned off.
        mSuperRecycle.init(new LinearLayoutManager(mContext), null, null);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);

        mAdapter = new OrderSureCartSuperRecycleAdapter(mContext);
        mAdapter.setActivity(this);
        mSuperRecycle.setAdapter(mAdapter);

        // The data must be set before setTotalPrice and the coupon query, because both read the
        // items back from the adapter.
        mAdapter.setDatas(SPConfig.TEMP_LIST);
        mSuperRecycle.showData();
        setTotalPrice();

        mTvTitle.setText("确认订单");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back arrow drops any picked pickup store, so the next order
                // screen starts with the "choose store" panel in SwitchTab.
                SPConfig.TEMP_STOER.clear();
                finish();
            }
        });

        // The address and coupon requests both start here and answer in no fixed order; either
        // callback only touches its own fields, plus the total when the coupon list is empty.
        excuteAddress();

        executeCoupon(mAdapter.getDataIds(), mAdapter.getDataNums());

    }

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address is required for both delivery and pickup, because pickup orders also
                // send addressId.
                if (mAddressId != 0) {
                    // FORM_DETAIL == 1 marks the single-product purchase path, which goes to
                    // excuteBuy with the first item and ignores the checkboxes.
                    if (SPConfig.FORM_DETAIL == 1) {
                        // SHOP_PAY_TYPE is taken from the first item of the first group in both
                        // branches, so a cart with mixed items uses that item's value.
                        SPConfig.SHOP_PAY_TYPE = SPConfig.TEMP_LIST.get(0).getInfos().get(0).getPovertyRelief();
                        excuteBuy();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        List<CartListBean.NxmCartListPageBean> vlist = SPConfig.TEMP_LIST;
                        // Collects the ids of every checked item across all groups as "id,", for
                        // example items 12 and 15 give "12,15,".
                        for (int i = 0; i < vlist.size(); i++) {
                            for (int j = 0; j < vlist.get(i).getInfos().size(); j++) {
                                if (vlist.get(i).getInfos().get(j).isCheck()) {
                                    sb.append(vlist.get(i).getInfos().get(j).getId() + ",");
                                }
                            }
                        }
                        SPConfig.SHOP_PAY_TYPE = SPConfig.TEMP_LIST.get(0).getInfos().get(0).getPovertyRelief();
                        String ids = sb.toString();
                        if (ids.length() == 0) {
                            Toast.makeText(mContext, "请选择商品", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Strips the trailing comma, so "12,15," becomes "12,15"; the empty check
                        // above keeps substring from getting a negative end.
                        excuteAdd(ids.substring(0, ids.length() - 1));
                    }
                } else {
                    Toast.makeText(mContext, "请选择一个地址", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mRelativeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPConfig.FORM_ORDER = 1;
                // The address screen's answer comes back in onActivityResult as resultCode 117
                // with the fields in SPConfig.TEMP_ADDRESS.
                startActivityForResult(new Intent(mContext, AddressControlActivity.class), 115);
            }
        });

        // The selected-store panel and the choose-store placeholder both go through the location
        // permission check before the store list opens.
        mRelativeAddress1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(); // 检查权限
            }
        });

        mRelativeAddress2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(); // 检查权限
            }
        });

        mTextCoupon.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the coupon list when executeCoupon has set the text shown for
                // available coupons, since the other text does not contain this character.
                if (mTextCoupon.getRightText().contains("有")) {
                    // Copies each coupon from the judgeHasCoupon reply into the CouponListBean
                    // shape that CouponListActivity reads from SPConfig.TEMP_COUPON; onRestart
                    // reads the choice back from there.
                    CouponListBean couponListBean = new CouponListBean();
                    CouponListBean.CbCouponHerdsmanOwnListPageBean cbCouponHerdsmanOwnListPage = new CouponListBean.CbCouponHerdsmanOwnListPageBean();
                    cbCouponHerdsmanOwnListPage.setTotalRow(mCouponsListBeans.size());
                    List<CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean> list = new ArrayList<>();
                    CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean listBean;
                    for (int i = 0; i < mCouponsListBeans.size(); i++) {
                        listBean = new CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean();
                        listBean.setId(mCouponsListBeans.get(i).getId());
                        listBean.setUseType(mCouponsListBeans.get(i).getUseType());
                        listBean.setStatus(mCouponsListBeans.get(i).getStatus());
                        listBean.setShowtitle(mCouponsListBeans.get(i).getShowtitle());
                        listBean.setPrice(mCouponsListBeans.get(i).getPrice());
                        listBean.setLimitLowPrice(mCouponsListBeans.get(i).getLimitLowPrice());
                        listBean.setType(mCouponsListBeans.get(i).getType());
                        // Appending "" turns a null name into the text "null" and not a null
                        // reference, which matters for the StringUtils.isEmpty check in
                        // setCouponViewData.
                        listBean.setFirstTypeName(mCouponsListBeans.get(i).getFirstTypeName() + "");
                        listBean.setProductName(mCouponsListBeans.get(i).getProductName() + "");
                        list.add(listBean);
                    }

                    cbCouponHerdsmanOwnListPage.setList(list);
                    couponListBean.setCbCouponHerdsmanOwnListPage(cbCouponHerdsmanOwnListPage);
                    SPConfig.TEMP_COUPON = couponListBean;
                    startActivity(new Intent(mContext, CouponListActivity.class));
                }
            }
        });
        mShangjiaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchTab(1);
            }
        });
        mZitiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchTab(2);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // TEMP_COUPON is non-null only after the coupon list was opened from this screen. A
        // selectId of 0 or more indexes the chosen coupon, and a negative value means none was
        // chosen.
        if (SPConfig.TEMP_COUPON != null) {
            if (SPConfig.TEMP_COUPON.getSelectId() >= 0) {
                mCouponView.setVisibility(View.VISIBLE);
                setCouponViewData(SPConfig.TEMP_COUPON.getCbCouponHerdsmanOwnListPage().getList().get(SPConfig.TEMP_COUPON.getSelectId()));
                mCouponId = SPConfig.TEMP_COUPON.getCbCouponHerdsmanOwnListPage().getList().get(SPConfig.TEMP_COUPON.getSelectId()).getId();
                mCouponValue = SPConfig.TEMP_COUPON.getCbCouponHerdsmanOwnListPage().getList().get(SPConfig.TEMP_COUPON.getSelectId()).getPrice();

                // The coupon price is in cents: with a total of 20.0 and a coupon value of 500 the
                // label shows 20.0 - 5.0 = 15.0.
                mTvTotal.setText(DoubleUtils.getDoubleString(mTotalPrice - mCouponValue * 1.0 / 100) + "元");
            } else {
                // Clearing the coupon resets the id to -1 so the order requests drop the coupon
                // fields, and setTotalPrice then shows the undiscounted total.
                mCouponId = -1;
                mCouponValue = 0;
                mCouponView.setVisibility(View.GONE);
                setTotalPrice();
            }
            // Reset so a later restart, for example after returning from the store list, does not
            // apply the same choice again.
            SPConfig.TEMP_COUPON = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the single-product flag so the next order screen defaults to the cart path unless
        // it is set again.
        SPConfig.FORM_DETAIL = -1;
        super.onDestroy();
    }

    public void setTotalPrice() {
        // For every checked item, adds singlePrice (cents) / 100 × quantity × discount. An item at
        // 1250 cents with quantity 2 and discount 0.8 adds 12.5 × 2 × 0.8 = 20.0 yuan.
        List<CartListBean.NxmCartListPageBean> list = mAdapter.getDatas();
        double price = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getInfos().size(); j++) {
                if (list.get(i).getInfos().get(j).isCheck()) {
                    // 折扣价格计算
                    price += (
                            (list.get(i).getInfos().get(j).getSinglePrice() / 100.00) * list.get(i).getInfos().get(j).getProductNumber()
                    ) * list.get(i).getInfos().get(j).getDiscountBigDecimal().doubleValue()
                    ;
                }
            }
        }
        mTotalPrice = price;
        // The shown amount subtracts the coupon, held in cents, while mTotalPrice keeps the
        // pre-coupon sum for the pay amount computed later.
        mTvTotal.setText(DoubleUtils.getDoubleString(price - mCouponValue * 1.0 / 100) + "元");
    }

    /**
     * true selects delivery (tab 1) and false selects pickup (tab 2), so the visible panels always
     * match whether delivery is allowed.
     */
    public void setSatisfy(boolean satisfy) {
        Satisfy = satisfy;
        SwitchTab(satisfy ? 1 : 2);
    }


    /**
     * Re-queries coupons on every quantity change, because coupon eligibility depends on the ids
     * and counts from the adapter.
     */
    public void excuteUpdate(int id, long totalPrice, int productNumber) {
        executeCoupon(mAdapter.getDataIds(), mAdapter.getDataNums());
        // The single-purchase path has no cart row to update, so it stops after the coupon
        // refresh.
        if (SPConfig.FORM_DETAIL == 1) return;
        NetUtils.Load().setUrl("nxmCart/update")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("id", id)
                .setNetData("totalPrice", totalPrice)
                .setNetData("productNumber", productNumber)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseBean) {
                        if (baseBean.getStautscode() == 200) {
                            // On success the adapter is reloaded from the shared TEMP_LIST with
                            // the extra flag true.
                            mAdapter.setDatas(SPConfig.TEMP_LIST, true);
                        } else {
                            Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * 添加订单
     */
    public void excuteAdd(String ids) {

        // Delivery orders are refused until setSatisfy(true) has marked the goods as deliverable.
        if (expType.equals("1")&&Satisfy==false){
            ToastUtil("当前商品不满足配送条件，请选择门店自提");
            return;
        }

        if (expType.equals("2")&&storeid.equals("")){
            ToastUtil("请选择一个自提门店");
            return;
        }

        // The coupon fields are passed with the flag mCouponId > 0, which is false for the default
        // -1.
        NetUtils.Load().setUrl("nxmOrder/addFromCart")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("ids", ids)
                .setNetData("addressId", mAddressId)
                .setNetData("coupon1Id", mCouponId, mCouponId > 0)
                .setNetData("coupon1Value", mCouponValue, mCouponId > 0)
                .setNetData("expType", expType.equals("2")?"3":expType)
                .setNetData("storeid", expType.equals("1")?"":storeid)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseBean) {
                        if (baseBean.getStautscode() == 200) {
                            try {
                                // The picked store is dropped once the order exists, so it is not
                                // carried into another order.
                                SPConfig.TEMP_STOER.clear();
                                JSONObject object = new JSONObject(baseBean.getJson());
                                String ids = object.getString("data");
                                Intent intent = new Intent(mContext, PayOffActivity.class);
                                intent.putExtra("ids", ids);
                                // Pay amount in cents: a total of 20.0 yuan and a coupon of 500
                                // gives 2000.0 - 500 = 1500.0, passed as a double.
                                intent.putExtra("amount", mTotalPrice * 100 - mCouponValue);
                                startActivity(intent);
                                // The confirmation screen closes, so going back from payment does
                                // not return to it.
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * 立即购买
     */
    public void excuteBuy() {
        // Buys only the first item of the first group in TEMP_LIST, using its sell id, product id,
        // quantity and unit price. The receiver, phone and province/city come from the address
        // fields set by excuteAddress or onActivityResult.
        NetUtils.Load().setUrl("nxmOrder/add")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("sellId", SPConfig.TEMP_LIST.get(0).getInfos().get(0).getSellId())
                .setNetData("buyerReceiver", mAddressName)
                .setNetData("buyerAddress", mTvDetailAddress.getText().toString())
                .setNetData("buyerTelephone", mAddressPhone)
                .setNetData("productId", SPConfig.TEMP_LIST.get(0).getInfos().get(0).getId())
                .setNetData("productNumber", SPConfig.TEMP_LIST.get(0).getInfos().get(0).getProductNumber())
                .setNetData("singlePrice", (long) SPConfig.TEMP_LIST.get(0).getInfos().get(0).getSinglePrice())
                .setNetData("buyerProvinceId", mProvinceId)
                .setNetData("buyerCityId", mCityId)
                .setNetData("type", 1)
                .setNetData("povertyRelief", SPConfig.TEMP_LIST.get(0).getInfos().get(0).getPovertyRelief())
                .setNetData("coupon1Id", mCouponId, mCouponId > 0)
                .setNetData("coupon1Value", mCouponValue, mCouponId > 0)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseBean) {
                        if (baseBean.getStautscode() == 200) {
                            try {
                                JSONObject object = new JSONObject(baseBean.getJson());
                                // This endpoint returns a numeric order id under "data", while
                                // addFromCart returns a string of ids, so PayOffActivity gets "id"
                                // here and "ids" there.
                                int id = object.getInt("data");
                                Intent intent = new Intent(mContext, PayOffActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("amount", mTotalPrice * 100 - mCouponValue);
                                startActivity(intent);
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(mContext);
    }


    /**
     * 获取默认地址
     */
    private void excuteAddress() {
        // Asks for the first page of up to 100 addresses, so a default beyond the first 100
        // entries is not found.
        NetUtils.Load().setUrl("nxmFUserAddress/queryPage")
                .setNetData("p", 1)
                .setNetData("r", 100)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<AddressListBean>() {
                    @Override
                    public void success(AddressListBean addressListBean) {

                        List<AddressListBean.NxmFUserAddressListPageBean.ListBean> list = addressListBean.getNxmFUserAddressListPage().getList();
                        // 不能根据列表的index来赋值，因为有可能列表顺序变动了，
                        // 需要找到status==1的那个
                        boolean foundAddress = false;
                        for (int i = 0; i < list.size(); i++) {
                            // The first entry with status 1 is treated as the default address and
                            // fills both the visible fields and the values sent with the order.
                            if (list.get(i).getStatus() == 1) {
                                foundAddress = true;
                                AddressListBean.NxmFUserAddressListPageBean.ListBean b = list.get(i);
                                mTvNameAddress.setText("收件人:" + b.getReceiver());
                                mTvPhoneAddress.setText("+86" + b.getTelephone());
                                mTvDetailAddress.setText(b.getProvinceName() + b.getCityName() + b.getAddress());
                                mAddressId = b.getId();
                                mProvinceId = b.getProvinceId();
                                mCityId = b.getCityId();
                                mAddressName = b.getReceiver();
                                mAddressPhone = b.getTelephone();
                                break;
                            }
                        }
                        // With no default, the prompt to add an address replaces the address lines
                        // and mAddressId stays 0, which blocks submit.
                        if (!foundAddress) {
                            mNewAddress.setVisibility(View.VISIBLE);
                            mTvNameAddress.setVisibility(View.GONE);
                            mTvPhoneAddress.setVisibility(View.GONE);
                            mTvDetailAddress.setVisibility(View.GONE);
                        }
                    }
                }).LoadNetData(mContext);

    }

    /**
     * 获取默认优惠券
     */
    private List<CouponUseListBean.CouponsListBean> mCouponsListBeans = new ArrayList<>();
    /**
     * -1 means no coupon chosen; it is set from the coupon list in onRestart and reset when no
     * coupon is available.
     */
    private int mCouponId = -1;
    /**
     * Coupon face value in cents, subtracted after dividing by 100 for display and as is for the
     * pay amount.
     */
    private int mCouponValue = 0;

    /**
     * ids and nums come from the adapter and describe the goods on this screen; the reply decides
     * whether the coupon row can be opened.
     */
    private void executeCoupon(String ids, String nums) {
        NetUtils.Load()
                .setUrl("cbCouponHerdsmanOwn/judgeHasCoupon")
                .setNetData("ids", ids)
                .setNetData("nums", nums)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CouponUseListBean>() {
                    @Override
                    public void success(CouponUseListBean couponUseListBean) {
                        // A null reply, null list or empty list all clear any chosen coupon and
                        // redraw the total without it.
                        if (couponUseListBean == null ||
                                couponUseListBean.getCouponsList() == null ||
                                couponUseListBean.getCouponsList().size() == 0) {
                            mTextCoupon.setRightText("无可用优惠券");
                            mTextCoupon.setEditClickStyle(false);
                            mTextCoupon.getRightView().setTextColor(getResources().getColor(R.color.colorTextHint));
                            mCouponView.setVisibility(View.GONE);
                            mCouponValue = 0;
                            mCouponId = -1;
                            setTotalPrice();
                        } else {
                            mTextCoupon.setRightText("有可用优惠券");
                            mTextCoupon.setEditClickStyle(true);
                            mTextCoupon.getRightView().setTextColor(getResources().getColor(R.color.colorText_red));
                            // When coupons are available, only the list is replaced; a coupon
                            // already chosen keeps its id and value.
                            mCouponsListBeans = couponUseListBean.getCouponsList();
                        }

                    }
                }).LoadNetData(mContext);
    }

    /**
     * Turns one coupon into the values CustomCouponView shows: a range label, a status code, the
     * validity text and prices converted from cents to yuan.
     */
    private void setCouponViewData(CouponListBean.CbCouponHerdsmanOwnListPageBean.ListBean couponsListBean) {
        String mMoneyType = "";
        String mProductRange = "";
        int mProductRangeCode = 202;
        int couponStatusCode = 301;
        String mValidTime = "";
        String price = "";
        String mLimitPrice = "";
        // useType 0 means every product and code 201. Otherwise the code stays 202, and the label
        // is the first type name when no product name is set, or the specific-goods label when one
        // is.
        if (couponsListBean.getUseType() == 0) {
            mProductRange = "全部";
            mProductRangeCode = 201;
        } else {
            if (StringUtils.isEmpty(couponsListBean.getProductName())) {
                mProductRange = mProductRange + couponsListBean.getFirstTypeName();
            } else {
                mProductRange = "特定商品";
            }
        }
        mMoneyType = "优惠券-" + mProductRange;
        // status 0:正常 1：已使用 2:失效
        if (couponsListBean.getStatus() == 0) {
            couponStatusCode = 301;
        } else if (couponsListBean.getStatus() == 1) {
            couponStatusCode = 302;
        } else if (couponsListBean.getStatus() == 2) {
            couponStatusCode = 303;
        }
        mValidTime = "有效期:" + couponsListBean.getShowtitle();
        // Converts cents to a yuan string through double division, so 500 becomes "5.0" and 1250
        // becomes "12.5".
        price = (couponsListBean.getPrice() * 1.0) / 100 + "";
        mLimitPrice = (couponsListBean.getLimitLowPrice() * 1.0) / 100 + "";
        mCouponView.setData(mMoneyType, mValidTime, price);
        mCouponView.setType(101, mProductRangeCode, couponStatusCode, mProductRange, mLimitPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Responses are told apart by resultCode only. 117 carries the address list from the
        // address screen and 118 carries the store list from the store screen.
        if (resultCode == 117) {
            // An empty list means no address is usable, so the add-address prompt is shown;
            // mAddressId keeps its earlier value.
            if (SPConfig.TEMP_ADDRESS.size() == 0) {
                mNewAddress.setVisibility(View.VISIBLE);
                mTvNameAddress.setVisibility(View.GONE);
                mTvPhoneAddress.setVisibility(View.GONE);
                mTvDetailAddress.setVisibility(View.GONE);
            } else {
                mNewAddress.setVisibility(View.GONE);
                mTvNameAddress.setVisibility(View.VISIBLE);
                mTvPhoneAddress.setVisibility(View.VISIBLE);
                mTvDetailAddress.setVisibility(View.VISIBLE);
                // TEMP_ADDRESS holds, in order: id, receiver, phone, full address text, province
                // id and city id; Integer.parseInt throws if an id entry is not numeric.
                mAddressId = Integer.parseInt(SPConfig.TEMP_ADDRESS.get(0));
                mTvNameAddress.setText(SPConfig.TEMP_ADDRESS.get(1));
                mTvPhoneAddress.setText(SPConfig.TEMP_ADDRESS.get(2));
                mTvDetailAddress.setText(SPConfig.TEMP_ADDRESS.get(3));
                mProvinceId = Integer.parseInt(SPConfig.TEMP_ADDRESS.get(4));
                mCityId = Integer.parseInt(SPConfig.TEMP_ADDRESS.get(5));
                mAddressName = SPConfig.TEMP_ADDRESS.get(1);
                mAddressPhone = SPConfig.TEMP_ADDRESS.get(2);
            }
        }

        // TEMP_STOER holds, in order: id, name, address, phone, a value shown in brackets after
        // the phone, and a distance in metres.
        if (resultCode == 118) {
            mRelativeAddress1.setVisibility(View.VISIBLE);
            mRelativeAddress2.setVisibility(View.GONE);
            storeid = SPConfig.TEMP_STOER.get(0);
            vName.setText(SPConfig.TEMP_STOER.get(1));
            vAddress.setText(SPConfig.TEMP_STOER.get(2));
            vPhone.setText(SPConfig.TEMP_STOER.get(3)+"("+SPConfig.TEMP_STOER.get(4)+")");
            // Metres are converted to whole kilometres by rounding, so 2600 shows as 3 km and 400
            // as 0 km.
            vDest.setText("距离:"+Math.round(Double.parseDouble(SPConfig.TEMP_STOER.get(5))/1000)+"km");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the tab number as the delivery type and swaps the tab colours and panels. Tab 1 shows
     * the delivery address. Any other value hides it and shows either the picked store or the
     * choose-store placeholder, depending on whether TEMP_STOER has entries.
     */
    void SwitchTab(int tabIndex){
        expType = tabIndex+"";
        if (tabIndex==1){//商家配送
            mTabBox.setBackgroundResource(R.drawable.tab2);
            mShangjiaBtn.setTextColor(Color.parseColor("#61A630"));
            mZitiBtn.setTextColor(Color.parseColor("#FFFFFF"));
            mRelativeAddress.setVisibility(View.VISIBLE);
            mRelativeAddress1.setVisibility(View.GONE);
            mRelativeAddress2.setVisibility(View.GONE);
        }else{
            mTabBox.setBackgroundResource(R.drawable.tab1);
            mShangjiaBtn.setTextColor(Color.parseColor("#FFFFFF"));
            mZitiBtn.setTextColor(Color.parseColor("#61A630"));
            mRelativeAddress.setVisibility(View.GONE);
            Log.i("TEMP_STOER", SPConfig.TEMP_STOER.size()+"");
            if (SPConfig.TEMP_STOER.size()!=0) {
                mRelativeAddress1.setVisibility(View.VISIBLE);
                mRelativeAddress2.setVisibility(View.GONE);
            }
            else{
                mRelativeAddress1.setVisibility(View.GONE);
                mRelativeAddress2.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 检查定位权限
     */
    private void requestPermission(){
        // Builds the location permission set and opens the store list only once the permission is
        // held. The store list's result comes back as resultCode 118 in onActivityResult.
        String[] permissions = DVPermissionUtils.arrayConcatAll(DVPermissionUtils.PERMISSION_LOCATION);
        // 判断是否有权限
        if (!DVPermissionUtils.verifyHasPermission(mActivity, permissions)) {
            // 去申请权限
            DVPermissionUtils.requestPermissions(mActivity, permissions, new DVPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // 权限申请成功
                    Toast.makeText(mActivity, "权限申请成功", Toast.LENGTH_SHORT).show();
                    // FORM_ORDER is set to 1 before opening the store list, as the address
                    // picker's click handler does.
                    SPConfig.FORM_ORDER = 1;
                    startActivityForResult(new Intent(mContext, StoreListActivity.class), 116);
                }

                @Override
                public void onPermissionDenied() {
                    // 权限申请失败
                    Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // 有权限
            Toast.makeText(mActivity, "权限已经申请", Toast.LENGTH_SHORT).show();
            SPConfig.FORM_ORDER = 1;
            startActivityForResult(new Intent(mContext, StoreListActivity.class), 116);
        }
    }
}
