/*
 * Shows one product's details, fetched by the id passed in the Intent, and lets the user add it to
 * the cart, buy it at once, favourite it, message the seller, open the company page or claim
 * coupons. initViews binds the views, initListeners wires the buttons, and initDatas starts the
 * detail request and, for a signed-in user, the favourite-state request. The success callback of
 * excuteNet fills the mProductDetailBean, mPictures and price/quantity fields that the buy, cart,
 * gallery and adapter code read later. A Handler started in onResume and cleared in onPause pages
 * the multi-picture ViewPager every few seconds. A CountDownTimer shows the discount time left and
 * is cancelled on reload and in onDestroy.
 */
package com.syderen.xmb.ui.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.CartListBean;
import com.syderen.xmb.bean.CouponProductListBean;
import com.syderen.xmb.bean.ProductDetailBean;
import com.syderen.xmb.models.Models;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.coupon.CouponPopWindow;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.message.PersonMessageDetailActivity;
import com.syderen.xmb.ui.order.OrderSureCartActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.FormatUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.HtmlUtils;
import com.syderen.xmb.utils.Tools;
import com.wang.rollviewpager.RollPagerView;
import com.wang.rollviewpager.adapter.LoopPagerAdapter;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class ProductDetailActivity extends XActivity {

    /**
     * Product id read from the Intent extra "id" (-1 when absent); used in the detail, favourite,
     * cart and coupon requests.
     */
    private int mId;
    private ImageView mImageDetailIcon;
    private ImageView mImageBack;
    private TextView mTvDetailName;
    private TextView mTvDetailPrice;
    private TextView mTvDetailType;
    private TextView mTvDetailCompany;
    private TextView mTvDetailBaozhiqi;
    private TextView mTvDetailSave;
    private TextView mTvDetailCity;
    private TextView mTvDetailContent;
    private TextView mTvDetailAdd;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTvSaleNum;
    private TextView mTvCompleteName;
    private TextView mTvDetailBuy;
    private TextView mTvDetailCollection;
    private TextView mTvDetailConnection;
    /**
     * Quantity chosen in the add-to-cart dialog; set by the plus/minus buttons and by typed text,
     * then sent by excuteCart.
     */
    private int mNum;
    /**
     * Unit price copied from the loaded bean in the bean's own units (displayed after dividing by
     * 100); multiplied by mNum to get the cart price.
     */
    private long mSinglePrice;
    /**
     * Supply number from the bean; the dialog's plus button and typed text never let mNum go above
     * it.
     */
    private int mMaxNum;
    /**
     * Least order number from the bean; the dialog starts at it and the minus button won't go
     * below it.
     */
    private int mLeastNum;
    /**
     * Whether the product is currently a favourite; chooses between adding and deleting on click,
     * and is set by excuteHasCollection, excuteCollection and excuteDelete.
     */
    private boolean isCollection = false;
    private RollPagerView mRollPager;
    private RelativeLayout mRelativeRoot;
    /**
     * Picture URLs made by splitting the bean's image URL on commas; both pager adapters and the
     * page indicator index into it, so it must be set before they run.
     */
    private String[] mPictures;
    private ImageView mImageCompany;
    private TextView mNameCompany;
    private RatingBar mRatingCompany;
    private TextView mLevelCompany;
    private TextView mEnterCompany;
    private int mCustomerId;
    private String mCustomerName;
    /**
     * Favourite record id, returned by the add call or the isCollection query; passed to the
     * delete call to remove the favourite.
     */
    private int mCollectionId;
    private ProductDetailBean mProductDetailBean;
    private ImageView mImageCode;
    private FrameLayout mFrame;
    private ImageView mBigImage;
    private ImageView mImageTag;
    /**
     * Discount countdown; at most one runs, since a new load cancels the old one before creating
     * another.
     */
    private CountDownTimer countDownTimer;
    private LinearLayout mLinearCoupon;
    /**
     * Coupon popup created in initDatas and filled each time the coupon list loads.
     */
    CouponPopWindow couponPopWindow;

    private TextView mDiscountPercent, mDiscountTime, mDiscountPrice;
    private TextView mOriginalPrice;
    private LinearLayout mLinear;
    private TextView mTvSupply;
    private ViewPager mVp;
    private TextView mTvIndicator;
    /**
     * Views for the multi-picture ViewPager, built once per load in initRollView and reused by
     * GuideAdapter for every virtual position.
     */
    private ArrayList<ImageView> mImageViewList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Every action that needs an account first checks SPConfig.USER_TOKEN and opens LoginActivity
     * when it is empty; actions that use the product also return early while mProductDetailBean is
     * still null, before the detail request has succeeded.
     */
    @Override
    protected void initListeners() {
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvDetailAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(SPConfig.USER_TOKEN)) {
                    goActivity(LoginActivity.class);
                    return;
                }
                AddToCart();
            }
        });
        // The favourite button toggles: deletes the stored mCollectionId when isCollection is
        // true, otherwise adds the product; the label and icon change only when the server answers
        // 200.
        mTvDetailCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(SPConfig.USER_TOKEN)) {
                    goActivity(LoginActivity.class);
                    return;
                }
                if (mProductDetailBean == null) {
                    return;
                }
                if (isCollection) {
                    excuteDelete(mCollectionId);
                } else {
                    excuteCollection();
                }


            }
        });
        // Buy now skips the cart and builds a one-company, one-item cart page from the loaded
        // bean, so the order screen can work with the same cart beans it gets from the cart.
        mTvDetailBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(SPConfig.USER_TOKEN)) {
                    goActivity(LoginActivity.class);
                    return;
                }
                if (mProductDetailBean == null) {
                    return;
                }
                // Cleared first so the shared static list holds only this product when
                // OrderSureCartActivity opens.
                SPConfig.TEMP_LIST.clear();
                CartListBean.NxmCartListPageBean nxmCartListPageBean = new CartListBean.NxmCartListPageBean();
                List<CartListBean.NxmCartListPageBean.InfosBean> infosList = new ArrayList<>();
                CartListBean.NxmCartListPageBean.InfosBean infosBean = new CartListBean.NxmCartListPageBean.InfosBean();
                nxmCartListPageBean.setCompanyName(mProductDetailBean.getCompanyName());
                infosBean.setCheck(true);
                infosBean.setProductNumber(0);
                infosBean.setProductName(mProductDetailBean.getName());
                infosBean.setId(mProductDetailBean.getId());
                infosBean.setProductId(mProductDetailBean.getId());
                infosBean.setImageUrl(mProductDetailBean.getImageUrl());
                infosBean.setSinglePrice(mProductDetailBean.getSinglePrice());
                infosBean.setProductUnit(mProductDetailBean.getUnitName());
                infosBean.setSellId(mProductDetailBean.getCompanyId());
                infosBean.setBuyerId(SPConfig.USER_ID);
                infosBean.setLeastNumber(mProductDetailBean.getLeastNumber());
                // Replaces the 0 set above: the order starts at the product's least order number,
                // marked as checked.
                infosBean.setProductNumber(mProductDetailBean.getLeastNumber());
                infosBean.setSupplyNumber(mProductDetailBean.getSupplyNumber());
                infosBean.setPovertyRelief(mProductDetailBean.getPovertyRelief());
                infosList.add(infosBean);
                nxmCartListPageBean.setInfos(infosList);
                // SPConfig.TEMP_LIST and SPConfig.FORM_DETAIL are static shared state, set here
                // just before opening OrderSureCartActivity.
                SPConfig.TEMP_LIST.add(nxmCartListPageBean);
                SPConfig.FORM_DETAIL = 1;
                goActivity(OrderSureCartActivity.class);
            }
        });
        // Opens a message screen with the seller, passing the company's user id and company name
        // as extras "id" and "name".
        mTvDetailConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("".equals(SPConfig.USER_TOKEN)) {
                    goActivity(LoginActivity.class);
                    return;
                }
                if (mProductDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, PersonMessageDetailActivity.class);
                intent.putExtra("id", mProductDetailBean.getCompanyUserId());
                intent.putExtra("name", mProductDetailBean.getCompanyName());
                startActivity(intent);

            }
        });
        // Uses mCustomerId, which is only set after the detail load succeeds; before that it is
        // still 0.
        mEnterCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, CompanyMainActivity.class);
                mIntent.putExtra("type", mCustomerId);
                startActivity(mIntent);
            }
        });
        // The code image only shows the full-screen frame; tapping the frame anywhere hides it
        // again.
        mImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFrame.setVisibility(View.VISIBLE);
            }
        });
        mFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFrame.setVisibility(View.GONE);
            }
        });
        //领取优惠券
        mLinearCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading the coupon list needs the access token, so a signed-out user goes to
                // login instead.
                if ("".equals(SPConfig.USER_TOKEN)) {
                    goActivity(LoginActivity.class);
                    return;
                }
                executeCoupon(mId);
            }
        });
    }

    /**
     * Starts the detail request, then shows the progress state over the root layout until
     * excuteNet's success or error callback replaces it.
     */
    @Override
    protected void initDatas() {
        mId = getIntent().getIntExtra("id",-1);
        excuteNet(mId);
        // The favourite state is queried only with a token; without one the button keeps its
        // layout default.
        if (!"".equals(SPConfig.USER_TOKEN)) {
            excuteHasCollection();
        }

        showNetProgress(mRelativeRoot);
        // Created before any coupon request can finish, because executeCoupon's callback uses it.
        couponPopWindow = new CouponPopWindow(mActivity);
    }

    /**
     * Binds every view field; initListeners and the network callbacks dereference these, so this
     * must run before them.
     */
    @Override
    protected void initViews() {
        mImageDetailIcon = (ImageView) findViewById(R.id.image_detail_icon);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvDetailName = (TextView) findViewById(R.id.tv_detail_name);
        mTvDetailPrice = (TextView) findViewById(R.id.tv_detail_price);
        mTvDetailType = (TextView) findViewById(R.id.tv_detail_type);
        mTvDetailCompany = (TextView) findViewById(R.id.tv_detail_company);
        mTvDetailBaozhiqi = (TextView) findViewById(R.id.tv_detail_baozhiqi);
        mTvDetailSave = (TextView) findViewById(R.id.tv_detail_save);
        mTvDetailCity = (TextView) findViewById(R.id.tv_detail_city);
        mTvDetailContent = (TextView) findViewById(R.id.tv_detail_content);
        mTvDetailAdd = (TextView) findViewById(R.id.tv_detail_add);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTvSaleNum = (TextView) findViewById(R.id.tv_sale_num);
        mTvCompleteName = (TextView) findViewById(R.id.tv_complete_name);
        mTvDetailBuy = (TextView) findViewById(R.id.tv_detail_buy);
        mTvDetailCollection = (TextView) findViewById(R.id.tv_detail_collection);
        mTvDetailConnection = (TextView) findViewById(R.id.tv_detail_connection);
        mRollPager = (RollPagerView) findViewById(R.id.roll_pager);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mImageCompany = (ImageView) findViewById(R.id.image_company);
        mNameCompany = (TextView) findViewById(R.id.name_company);
        mRatingCompany = (RatingBar) findViewById(R.id.rating_company);
        mLevelCompany = (TextView) findViewById(R.id.level_company);
        mEnterCompany = (TextView) findViewById(R.id.enter_company);
        mImageCode = (ImageView) findViewById(R.id.image_code);
        mFrame = (FrameLayout) findViewById(R.id.frame);
        mBigImage = findViewById(R.id.big_image);
        mImageTag = findViewById(R.id.image_tag);
        mLinearCoupon = findViewById(R.id.linear_coupon);
        mDiscountPercent = findViewById(R.id.discount_percent);
        mDiscountTime = findViewById(R.id.discount_time);
        mDiscountPrice = findViewById(R.id.discount_price);
        mOriginalPrice = findViewById(R.id.original_price);
        mLinear = findViewById(R.id.linear);
        // Sets the strike-through flag on the original price's Paint, so the pre-discount price
        // shows crossed out.
        mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //中划线
        mTvSupply=findViewById(R.id.tv_supply);
        mVp =findViewById(R.id.vp);
        mTvIndicator =findViewById(R.id.tv_indicator);
    }

    /**
     * Loads the product by id with no loading dialog and no error toast; failure swaps the root
     * for an error view whose click retries the same request.
     */
    private void excuteNet(int productId) {
        NetUtils.Load().setUrl("nxmProduct/nlg/findById/" + productId)
                .isShow(false).isShowToast(false)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        showNetError(mRelativeRoot, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry uses the mId field rather than the argument; both hold
                                // the same id, since initDatas passes mId.
                                excuteNet(mId);
                                showNetProgress(mRelativeRoot);
                            }
                        });
                    }
                })
                .setCallBack(new NetDataBack<ProductDetailBean>() {
                    @Override
                    public void success(ProductDetailBean bean) {
                        // Reveals the loaded content; the 1000 is passed on to XActivity.showData.
                        showData(mRelativeRoot, 1000);
                        mProductDetailBean = bean;

                        GlideUtils.load(mContext, bean.getImageUrl(), mImageDetailIcon);
                        // Image URLs come as one comma-separated string: "a.jpg,b.jpg" gives two
                        // pictures and takes the ViewPager branch, "a.jpg" gives one and takes the
                        // single-image branch.
                        mPictures = bean.getImageUrl().split(",");
                        if (mPictures.length > 1) {
                            // several pictures are shown in mVp instead of the roll pager
                            mImageDetailIcon.setVisibility(View.GONE);
                            mRollPager.setVisibility(View.GONE);
                            mRollPager.setAdapter(new PictureAdapter(mRollPager));
                            initRollView(mPictures);
                        } else {
                            // With one picture only the static image is shown and both pagers and
                            // the indicator are hidden; the first split entry is loaded over the
                            // earlier full-string load.
                            mImageDetailIcon.setVisibility(View.VISIBLE);
                            mRollPager.setVisibility(View.GONE);
                            mVp.setVisibility(View.GONE);
                            mTvIndicator.setVisibility(View.GONE);
                            GlideUtils.load(mContext, mPictures[0], mImageDetailIcon);
                        }


                        // Sale count, formatted by FormatUtils and followed by the "people paid"
                        // suffix.
                        mTvSaleNum.setText(FormatUtils.formatNum(bean.getSaleNums() + "", false) + "人付款");

                        // A povertyRelief value of 1 shows the help-poor tag image; any other
                        // value hides the tag.
                        if (bean.getPovertyRelief() == 1) {
                            mImageTag.setImageResource(R.drawable.shop_help_poor);
                            mImageTag.setVisibility(View.VISIBLE);
                        } else {
                            mImageTag.setVisibility(View.GONE);
                        }

                        // Cancels a timer left from an earlier load (after a retry), so two timers
                        // never write to the same label.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        // A discount of "0", the text "null", or null all mean no discount, and
                        // the whole discount row is hidden.
                        if ("0".equals(bean.getDiscountPercent()) || "null".equals(bean.getDiscountPercent()) || bean.getDiscountPercent() == null) {
                            mLinear.setVisibility(View.GONE);
                        } else {
                            mDiscountPercent.setText(bean.getDiscountPercent());
                            // Prices are divided by 100 for display: a singlePrice of 2000 shows
                            // as ¥20 (as formatted by DoubleUtils.getDoubleString).
                            mOriginalPrice.setText("¥" + DoubleUtils.getDoubleString(bean.getSinglePrice() / 100.0));

                            // Discounted price is price/100 times the discount factor: with 2000
                            // and a factor of 0.8 the result is 20 × 0.8 = 16, shown as ¥16.
                            mDiscountPrice.setText("¥" + DoubleUtils.getDoubleString(bean.getSinglePrice() / 100.0 * bean.getDiscountBigDecimal().doubleValue()));//单价
                            long endTime = bean.getEndStamp();
                            long nowTime = System.currentTimeMillis();
                            // Time left is the end stamp minus the device clock in milliseconds;
                            // when the end has already passed, CountDownTimer calls onFinish
                            // straight away and the label reads "ended".
                            long shengYu = endTime - nowTime;
                            // Ticks once a second and writes the remaining time through
                            // formatLongToTimeStr.
                            countDownTimer = new CountDownTimer(shengYu, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mDiscountTime.setText(formatLongToTimeStr(millisUntilFinished));
                                }

                                @Override
                                public void onFinish() {
                                    mDiscountTime.setText("已结束");
                                }
                            };
                            countDownTimer.start();
                        }
                        // The unit price goes into mTvDetailName: when price/100 has no fraction
                        // it is shown as an int (1200 gives "12"), otherwise DoubleUtils formats
                        // it (1250 gives 12.5).
                        double singlePrice = bean.getSinglePrice() / 100.0;//单价
                        if (singlePrice % 1 == 0) {
                            mTvDetailName.setText(MessageFormat.format("{0}", (int) singlePrice));
                        } else {
                            mTvDetailName.setText(DoubleUtils.getDoubleString(bean.getSinglePrice() / 100.0));
                        }

                        mTvCompleteName.setText(bean.getName());

                        // Minimum order text is least number, unit name and the "from" suffix,
                        // e.g. 5 and "kg" give "5kg起".
                        mTvSupply.setText(bean.getLeastNumber() + bean.getUnitName() + "起");
                        mTvDetailType.setText(bean.getName());
                        mTvDetailCompany.setText(bean.getTypeStr() + "/" + bean.getNameStr());
                        mTvDetailPrice.setText("/" + bean.getUnitName());
                        mTvDetailBaozhiqi.setText("发货期:" + bean.getTermDay() + "天");
                        mTvDetailCity.setText(bean.getProvinceName() + bean.getCityName());
                        mTv1.setText("发货期" + bean.getTermDay() + "天");
                        mTv2.setText("供货量" + bean.getSupplyNumber() + bean.getUnitName());
                        mNameCompany.setText(bean.getCompanyName());
                        GlideUtils.load(mContext, bean.getLogoImageUrl(), mImageCompany, 6);
                        HtmlUtils.Load(bean.getProductDec(), mTvDetailContent);
                        // Price and quantity limits are cached here for the cart dialog, and
                        // company id/name for the company page and chat buttons.
                        mSinglePrice = (long) bean.getSinglePrice();
                        mLeastNum = bean.getLeastNumber();
                        mMaxNum = bean.getSupplyNumber();
                        mCustomerId = bean.getCompanyId();
                        mCustomerName = bean.getCompanyName();

                        if (bean.getCountFlag() == 1) {
                            mLinearCoupon.setVisibility(View.GONE);
                        } else {
                            mLinearCoupon.setVisibility(View.GONE);
                        }
                    }
                })
                .GetNetData(this);
    }





    /**
     * RollPager adapter: each page is a LinearLayout filling the container that wraps one
     * center-cropped picture; getRealCount gives the picture count to LoopPagerAdapter.
     */
    class PictureAdapter extends LoopPagerAdapter {
        public PictureAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, final int mPosition) {
            LinearLayout linearLayout = new LinearLayout(container.getContext());
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(container.getContext());
            GlideUtils.load(mContext, mPictures[mPosition], imageView);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            linearLayout.addView(imageView);

            return linearLayout;
        }

        @Override
        public int getRealCount() {
            // Returns 0 until the first load has set mPictures.
            return mPictures == null ? 0 : mPictures.length;
        }
    }

    /**
     * Builds one ImageView per picture URL for the ViewPager, then attaches the adapter and the
     * listener that keeps the "n/total" indicator current.
     */
    private void initRollView(String[] imagePath) {
        mImageViewList = new ArrayList<>();
        for (String string : imagePath) {
            ImageView imageView = new ImageView(this);
            GlideUtils.load(ProductDetailActivity.this, string, imageView);
            mImageViewList.add(imageView);
        }
        // The pager starts on item 0, so the indicator starts at "1/total".
        mTvIndicator.setText("1/" + imagePath.length);
        mVp.setAdapter(new GuideAdapter());
        mVp.addOnPageChangeListener(new GuidePagerListener());
    }

    /**
     * Endless-looking pager: the count is Integer.MAX_VALUE and each position maps onto the
     * picture list by modulo, so swiping or auto-paging keeps cycling.
     */
    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Position maps onto a picture index: with 3 pictures, position 7 shows picture 7 % 3
            // = 1.
            position = position % mPictures.length;
            ImageView imageView = mImageViewList.get(position);
            // The same ImageView is reused for every position that maps to it; a View can have
            // only one parent, so it is added only when not already attached.
            if (imageView.getParent() == null) {
                container.addView(imageView);
            }
            // Each page's touch listener pauses auto-paging while a finger is down.
            imageView.setOnTouchListener(new NewTouchListener());
            return imageView;
        }

        /**
         * Views are never removed, so the reused ImageViews stay attached and the parent check
         * above finds them.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Tracks the selected page for the auto-pager and updates the indicator.
     */
    private class GuidePagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            System.out.println(position + "  dd " + positionOffset + "  dddd  " + positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            selectedItem = position;
            // Indicator value is position % count + 1: with 3 pictures, position 7 shows "2/3".
            mTvIndicator.setText(position % mPictures.length + 1 + "/" + mPictures.length);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //0: 静止。1：手指滑动。2:滑动结束，页面切换中
        }
    }

    /**
     * Last page reported by onPageSelected; the Handler advances from it.
     */
    private int selectedItem = 0;

    @Override
    protected void onResume() {
        super.onResume();

        // The first auto-page comes 2 seconds after the activity resumes; after that the Handler
        // reschedules itself every 3 seconds.
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes every pending message, stopping auto-paging while the activity is not in the
        // foreground.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Auto-pager: each message moves the ViewPager one item past selectedItem and posts the next
     * message in 3 seconds, until onPause or a touch removes the messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mVp.setCurrentItem(selectedItem + 1);
            mHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    /**
     * Stops auto-paging on finger down and restarts the 3-second cycle on finger up or cancel.
     */
    private class NewTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mHandler.sendEmptyMessageDelayed(0, 3000);
                    break;
                case MotionEvent.ACTION_UP:
                    mHandler.sendEmptyMessageDelayed(0, 3000);//当手指松开时
                    break;
            }
            // Returns true so the image keeps getting the later events of the gesture, including
            // the UP that restarts paging.
            return true;
        }
    }

    /**
     * Shows a bottom sheet dialog for picking a quantity between the least order number and the
     * supply number, then adds that many to the cart.
     */
    private void AddToCart() {
        mNum = 0;
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        dialog.setCancelable(false);
        View inflate = View.inflate(mContext, R.layout.dialog_add_to_cart, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        ImageView imageClose = inflate.findViewById(R.id.image_close);
        ImageView minus = inflate.findViewById(R.id.minus);
        final EditText num = inflate.findViewById(R.id.num);
        ImageView plus = inflate.findViewById(R.id.plus);
        TextView sure = inflate.findViewById(R.id.tv_sure);
        // The quantity starts at the least order number, so a user who only presses confirm orders
        // the minimum.
        num.setText(mLeastNum + "");
        mNum = mLeastNum;
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus stops at mLeastNum and plus at mMaxNum; each setText also fires the
                // TextWatcher below, which stores the same value in mNum.
                if (mNum > mLeastNum) {
                    mNum--;
                    num.setText(mNum + "");
                }
            }
        });
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNum < mMaxNum) {
                    mNum++;
                    num.setText(mNum + "");
                }
            }
        });
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is rewritten as "0"; that setText runs this watcher again, which
                // then sets mNum to 0, so confirming shows the "enter a quantity" toast.
                if ("".equals(s.toString().trim())) {
                    num.setText("0");
                    return;
                }
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    num.setSelection(s.toString().trim().length());
                }

                mNum = Integer.parseInt(s.toString().trim());
                // A typed value above the supply number is replaced by mMaxNum; the resulting
                // setText runs the watcher again and sets mNum to the maximum.
                if (mNum > mMaxNum) {
                    num.setText(mMaxNum + "");
                }
            }
        });

        dialog.setContentView(inflate);
        Window win = dialog.getWindow();// 获取窗口对象
        WindowManager.LayoutParams lp = win.getAttributes();// 获取窗口属性
        // Full width, attached to the bottom of the screen.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        // The dialog is not shown once the activity is finishing.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A quantity of 0 is rejected with a toast and the dialog stays open; otherwise
                // the dialog closes and the total is sent.
                if (mNum == 0) {
                    Toast.makeText(mContext, "请输入购买数量", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    // Cart price is unit price times quantity: 1250 × 3 sends 3750.
                    excuteCart(mSinglePrice*mNum);
                }
            }
        });
    }

    /*
     * 加入购物车
     * */
    private void excuteCart(long price) {
        // The request sends a one-item list of the product id, total price, quantity and least
        // order number.
        List<Models.AddShopCar> listCart = new ArrayList<>();
        listCart.add(new Models.AddShopCar(mId, price, mNum, mLeastNum));
        try {
            // The list is turned into a string by Tools.ObjectToString and URL-encoded as UTF-8
            // into the nxmCarts field; on status 200 the cart size is then fetched to confirm the
            // add.
            NetUtils.Load().setUrl("nxmCart/batchAdd")
                    .setNetData("access_token", SPConfig.USER_TOKEN)
                    .setNetData("nxmCarts", URLEncoder.encode(Tools.ObjectToString(listCart), "utf-8"))
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse bean) {
                            if (bean.getStautscode() != 200) {
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                excuteCartNum();
                            }
                        }
                    }).LoadNetData(this);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            e.printStackTrace();
        }
    }

    /*
     * 收藏
     * */
    private void excuteCollection() {
        // Adds the product to the user's favourites; on 200 it keeps the returned id for a later
        // delete and switches the button to the favourited icon and text.
        NetUtils.Load().setUrl("nxmUserCollection/add")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("productId", mId)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() != 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // JsonUtils.getJsonInt reads the new favourite record's id from the
                            // response JSON.
                            mCollectionId = JsonUtils.getJsonInt(bean.getJson());
                            isCollection = true;
                            Drawable drawable = getResources().getDrawable(R.drawable.collection);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mTvDetailCollection.setCompoundDrawables(null, drawable, null, null);
                            mTvDetailCollection.setText("已收藏");
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(this);
    }

    /*
     * 取消收藏
     * */
    private void excuteDelete(int collectionId) {
        // Deletes the favourite record by id; on 200 the button returns to the plain icon and text
        // and isCollection becomes false.
        NetUtils.Load().setUrl("nxmUserCollection/delete/" + collectionId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() != 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            isCollection = false;
                            Drawable drawable = getResources().getDrawable(R.drawable.uncollection);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mTvDetailCollection.setCompoundDrawables(null, drawable, null, null);
                            mTvDetailCollection.setText("收藏");
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Reads the cart size after a successful add and shows the success dialog with that count.
     */
    private void excuteCartNum() {
        NetUtils.Load().setUrl("nxmCart/queryCartSize")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() != 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                // The count is read from data.NxmCartListSize; a response without
                                // it is caught as JSONException and no dialog appears.
                                JSONObject jsonObject = new JSONObject(bean.getJson()).getJSONObject("data");
                                int size = jsonObject.getInt("NxmCartListSize");
                                DialogUtils.load(mContext)
                                        .setType(DialogUtils.TYPE_CART_NUM)
                                        .setFirstText("添加购物车成功")
                                        .setSecondText("您选购的商品已经成功添加到购物车")
                                        .setThirdText(size + "")
                                        .setCallBack(new DialogUtils.Sure() {
                                            @Override
                                            public void sure() {
                                            }
                                        })
                                        .setCallBack(new DialogUtils.Cancel() {
                                            @Override
                                            public void cancel() {
                                                // The dialog's cancel action sets SPConfig.TO_CART
                                                // to 3 before opening MainActivity; its sure action
                                                // does nothing.
                                                SPConfig.TO_CART = 3;
                                                goActivity(MainActivity.class);
                                            }
                                        })
                                        .show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(this);
    }

    /*
     * 查询当前商品是否收藏过
     * */
    private void excuteHasCollection() {
        // Asks whether this product is already a favourite, without a loading dialog or error
        // toast.
        NetUtils.Load().setUrl("nxmUserCollection/isCollection/" + mId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() != 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(bean.getJson()).getJSONObject("data");
                                // Both the flag and the record id are taken from the response's
                                // data object, so a later click can delete the right record.
                                isCollection = jsonObject.getBoolean("isCollection");
                                mCollectionId = jsonObject.getInt("collectionId");
                                if (isCollection) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.collection);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    mTvDetailCollection.setCompoundDrawables(null, drawable, null, null);
                                    mTvDetailCollection.setText("已收藏");
                                } else {
                                    Drawable drawable = getResources().getDrawable(R.drawable.uncollection);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    mTvDetailCollection.setCompoundDrawables(null, drawable, null, null);
                                    mTvDetailCollection.setText("收藏");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(this);
    }
    /**
     * Loads up to 100 coupons (page 1) for this product and shows them in the popup; tapping a row
     * claims that coupon.
     */
    private void executeCoupon(int productId) {
        NetUtils.Load().setUrl("cbCouponHerdsmanOwn//nlg/queryProductCoupon/" + productId)
                .setNetData("p", 1)
                .setNetData("r", 100)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CouponProductListBean>() {
                    @Override
                    public void success(CouponProductListBean bean) {
                        // Each load replaces the popup's list and its click handler; the handler
                        // reads the list of this response.
                        couponPopWindow.setDates(bean.getCbCouponProductList());
                        couponPopWindow.setOnItemClick(new CouponPopWindow.OnItemClick() {
                            @Override
                            public void onClick(int position, String name) {
                                executeCouponAdd(bean.getCbCouponProductList().get(position).getId());
                            }
                        });
                        // Shown only when not already open, so a reload after a claim refreshes
                        // the open popup instead of opening it again.
                        if (!couponPopWindow.isShowing()) {
                            couponPopWindow.showPopupWindow(mRootView);
                        }
                    }
                }).LoadNetData(mContext);
    }
    /**
     * Claims a coupon for this product and toasts the server message; on 200 the coupon list is
     * reloaded so the popup shows the new state.
     */
    private void executeCouponAdd(int couponId) {
        NetUtils.Load().setUrl("cbCouponHerdsmanOwn/add")
                .setNetData("productId", mId)
                .setNetData("couponId", couponId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        ToastUtil(bean.getMsg() + "");
                        if (bean.getStautscode() == 200) {
                            executeCoupon(mId);
                        }
                    }
                }).LoadNetData(mContext);
    }
    /**
     * Stops the countdown so no more ticks update the label after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Splits a millisecond count into days, hours, minutes and seconds by removing each larger
     * unit before the next division.
     */
    public String formatLongToTimeStr(Long l) {

        // Example: 90061000 ms gives 1 day (86400000), leaving 3661000 ms, which gives 1 hour, 1
        // minute and 1 second.
        long day = l / (1000 * 60 * 60 * 24);//天数
        long hour = (l - (day * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);//小时
        long min = (l - (day * (1000 * 60 * 60 * 24)) - (hour * (1000 * 60 * 60))) / (1000 * 60); // 分钟
        long s = (l - (day * (1000 * 60 * 60 * 24)) - (hour * (1000 * 60 * 60)) - (min * (1000 * 60))) / 1000; // 秒

        StringBuffer sb = new StringBuffer();

        // Every unit is always printed, zeros included, so the example above reads "1天1小时1分1秒" and
        // 5000 ms reads "0天0小时0分5秒".
        sb.append(day + "天");
        sb.append(hour + "小时");
        sb.append(min + "分");
        sb.append(s + "秒");
        return sb.toString();
    }
}
