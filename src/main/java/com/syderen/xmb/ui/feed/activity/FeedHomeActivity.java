/*
 * Shows a product feed screen with a banner, a horizontal brand strip, two matching rows of
 * category tabs and a paged two-column goods grid, and keeps a local tally of picked goods. The
 * brand, category, sort, guarantee and page choices live in fields, and `getGoodsList` reads all
 * of them each time it builds a request. Every filter handler sets page 1 before calling
 * `getGoodsList`, so its callback replaces the grid; load-more raises the page so the callback
 * appends instead. `initListeners` uses views and adapters made in `initViews`, so it must run
 * after it. `onResume` reloads the cart count each time the screen returns.
 */
package com.syderen.xmb.ui.feed.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.payment.views.MyNestedScrollView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.BannerBean;
import com.syderen.xmb.bean.home.BrandBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.feed.adapter.BrandAdapter;
import com.syderen.xmb.ui.feed.adapter.BrandGoodsAdapter;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.screenadaptation.utils.dp2pxUtils;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SwipeToLoadLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class FeedHomeActivity extends BaseActivity {
    /**
     * Pinned bar that the scroll listener shows only once the content has scrolled far enough.
     */
    private LinearLayout topMenu;
    /**
     * Two rows of category tabs, filled in parallel by `getBrandType`, so child i in one row
     * matches child i in the other.
     */
    private LinearLayout subLiner, subLinerTop;
    private TextView carNumber;
    private TextView numberStr;
    private TextView priceStr;
    private TextView tvCartNum;
    private RelativeLayout layoutEmpty;
    private TextView tv_guarantee;
    /**
     * Sales and price sort buttons; `sort1` and `sort2` are their direction icons, swapped by
     * `replaceSortIcon`.
     */
    private LinearLayout xl_btn, jg_btn;
    private ImageView sort1, sort2;

    private String mSortStatus = "desc";//desc降序asc升序
    private String mSortName = "";//price(价格)sales_volumes(销量)

    /**
     * Image paths from the latest banner response, cleared and refilled there; the banner loader
     * reads this same list by position.
     */
    private final ArrayList<String> topBannerList = new ArrayList<>();
    private XBanner bannerView;
    private MyNestedScrollView mSwipeTarget;
    private BrandAdapter brandAdapter;
    private BrandGoodsAdapter goodsAdapter;
    private RecyclerView goodsRecycle;

    /**
     * Kept in step by `statistics`: `shopIds` has one entry per picked goods id, and `shopCars`
     * has one bean per id with its latest price and quantity.
     */
    public List<BrandBean> shopCars = new ArrayList<>();
    public List<String> shopIds = new ArrayList<>();
    /**
     * Running totals moved by one unit per `statistics` call rather than recomputed from
     * `shopCars`; `priceTotal` is divided by 100 for display.
     */
    public int numberTotal = 0;
    public double priceTotal = 0;
    /**
     * Brand filter sent as `brandId` with every goods request; null until the first brand click,
     * and "" after a deselect.
     */
    private String mBrandId;
    /**
     * Category filter; when null or empty, no `categoryFirst` field is sent.
     */
    private String brandZoneId;
    /**
     * One-based page number; a response for page 1 replaces the grid, and any other page appends.
     */
    private int mCurrentPage = 1;
    private SwipeToLoadLayout mSwipeToLoad;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_home;
    }

    @Override
    protected void initViews() {

        findViewById(R.id.back).setOnClickListener(view -> finishSelf());

        //搜索
        findViewById(R.id.linear_search).setOnClickListener(view -> startActivity(new Intent(FeedHomeActivity.this, BrandGoodsSearchActivity.class)));

        tvCartNum = findViewById(R.id.tv_cartNum);
        carNumber = findViewById(R.id.car_number);
        numberStr = findViewById(R.id.number_str);
        priceStr = findViewById(R.id.price_str);
        layoutEmpty = findViewById(R.id.layout_empty);
        tv_guarantee = findViewById(R.id.tv_guarantee);
        xl_btn = findViewById(R.id.xl_btn);
        sort1 = findViewById(R.id.sort_1);
        jg_btn = findViewById(R.id.jg_btn);
        sort2 = findViewById(R.id.sort_2);
        mSwipeTarget = findViewById(R.id.swipe_target);
        bannerView = findViewById(R.id.banner_view);
        topMenu = findViewById(R.id.top_menu);
        subLinerTop = findViewById(R.id.sub_liner_new);
        subLiner = findViewById(R.id.sub_liner);

        RecyclerView brandRecycle = findViewById(R.id.rv_brand);
        brandRecycle.setLayoutManager(new LinearLayoutManager(FeedHomeActivity.this, RecyclerView.HORIZONTAL, false));
        brandAdapter = new BrandAdapter(this);
        brandRecycle.setAdapter(brandAdapter);
        goodsRecycle = findViewById(R.id.goods_recycle);

        mSwipeToLoad = findViewById(R.id.swipe_to_load);
        // Resets to page 1 so the response replaces the grid; the spinner is closed at once rather
        // than when the response arrives.
        mOnRefreshListener = () -> {
            mCurrentPage = 1;
            mSwipeToLoad.setRefreshing(false);
            getGoodsList();
        };
        // Moves to the next page before the request, so its callback sees a page above 1 and
        // appends.
        mOnLoadMoreListener = () -> {
            mCurrentPage = mCurrentPage + 1;
            mSwipeToLoad.setLoadingMore(false);
            getGoodsList();
        };

        goodsRecycle.setLayoutManager(new GridLayoutManager(FeedHomeActivity.this, 2));
        goodsAdapter = new BrandGoodsAdapter(this);
        goodsRecycle.setAdapter(goodsAdapter);

        mSwipeToLoad.setRefreshEnabled(true);
        mSwipeToLoad.setLoadMoreEnabled(true);
        mSwipeToLoad.setOnRefreshListener(mOnRefreshListener);
        mSwipeToLoad.setOnLoadMoreListener(mOnLoadMoreListener);

    }

    @Override
    protected void initData() {
        // These four requests run independently and may answer in any order; each callback updates
        // only its own views.
        getHeaderBanner();
        getFeedBrand();
        getGoodsCategory();
        getGoodsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so cart changes made on other screens show
        // here.
        getCartCount();
    }

    @Override
    protected void initListeners() {
        //scrollview 滚动监听
        mSwipeTarget.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY)
                        -> {
                    Log.i("scrollY", "" + scrollY);
                    // The 325 dp threshold is converted to pixels for the device density before it
                    // is compared with `scrollY`.
                    if (scrollY > dp2pxUtils.dip2px(FeedHomeActivity.this, 325.0F)) {
                        topMenu.setVisibility(View.VISIBLE);
                    } else {
                        topMenu.setVisibility(View.GONE);
                    }

                });


        //是否保价
        tv_guarantee.setOnClickListener(view -> {
            // Changing the guarantee filter restarts from page 1, so the new results replace the
            // list.
            isGuarantee = !isGuarantee;
            mCurrentPage = 1;
            // `guaranteeParam` is what the request sends; `isGuarantee` only tracks the toggle,
            // and the text colour shows it.
            if (isGuarantee) {
                guaranteeParam = 1;
                tv_guarantee.setTextColor(ContextCompat.getColor(FeedHomeActivity.this,R.color.mainGreen));
            } else {
                guaranteeParam = 0;
                tv_guarantee.setTextColor(ContextCompat.getColor(FeedHomeActivity.this,R.color.color_3c3c3c));

            }
            getGoodsList();
        });

        //销量
        xl_btn.setOnClickListener(view -> {
            // Both sort buttons share one direction field, so every tap flips it, whichever button
            // it is: from "desc", tapping sales gives "asc", then tapping price gives "desc".
            mSortName = "sales_volumes";
            replaceSortIcon();
        });

        //价格
        jg_btn.setOnClickListener(view -> {
            mSortName = "price";
            replaceSortIcon();
        });

        //品牌
        brandAdapter.setOnClickListener(itemData -> {
            // The adapter marks whether the tapped brand is now selected; a deselect clears the
            // brand filter.
            if (itemData.isSelect) {
                mBrandId = itemData.brandId;
            } else {
                mBrandId = "";
            }
            mCurrentPage = 1;
            getGoodsList();
        });
    }



    /**
     * Asks for banners and, on a 200 code, takes each `BannerBean` image from the "result" array.
     * An empty list leaves the banner as it was. The outer catch covers errors while building or
     * sending the request; parse errors in the callback are caught inside it.
     */
    private void getHeaderBanner() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("product", "3");
            obj.put("position", "1");
            NetUtils.Load().setUrl("xmbapp-service/banner/queryBaseBannerList")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        try {
                            if (response.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject data = new org.json.JSONObject(response.getJson());
                                String result = data.optString("result");
                                ArrayList<BannerBean> bannerList = GsonUtils.parseJson2List(result, BannerBean.class);
                                if (bannerList.size() > 0) {
                                    topBannerList.clear();
                                    for (BannerBean bannerBean : bannerList) {
                                        topBannerList.add(bannerBean.image);
                                    }
                                    initBanner(topBannerList);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, obj.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds the paths to `XBanner`. Each page loads its path through `FileOperationService` as a
     * remote path, centre-cropped with corners rounded by 5 pixels. Item taps are given an empty
     * handler.
     */
    private void initBanner(ArrayList<String> bannerImgList) {
        if (bannerImgList == null)
            return;
        bannerView.setData(bannerImgList, null);
        bannerView.loadImage((banner, model, view, position) -> {
            //通过glide加载图片
            Glide.with(FeedHomeActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(bannerImgList.get(position))).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5))).into((ImageView) view);
        });
        bannerView.setOnItemClickListener((banner, model, view, position) -> {
        });

    }

    /**
     * Builds one tab per entry in each of the two rows, each tagged with its index, and underlines
     * tab 0 first. A tap clears the underline in both rows and shows it only at the tapped index,
     * so the pinned row and the in-page row stay the same.
     */
    private void getBrandType(List<BrandBean> mCarList) {

        subLiner.removeAllViews();
        subLinerTop.removeAllViews();


        View.OnClickListener mListener = view -> {
            // This loop needs each row to hold exactly `mCarList.size()` children; that holds
            // because both rows are cleared and filled from the same list above.
            for (int i = 0; i < mCarList.size(); i++) {
                RelativeLayout child = (RelativeLayout) subLiner.getChildAt(i);
                TextView bottom_line = child.findViewById(R.id.bottom_line);
                bottom_line.setVisibility(View.INVISIBLE);

                RelativeLayout childTop = (RelativeLayout) subLinerTop.getChildAt(i);
                TextView bottom_lineTop = childTop.findViewById(R.id.bottom_line);
                bottom_lineTop.setVisibility(View.INVISIBLE);
            }

            RelativeLayout child = (RelativeLayout) subLiner.getChildAt((Integer) view.getTag());
            TextView bottom_line = child.findViewById(R.id.bottom_line);
            bottom_line.setVisibility(View.VISIBLE);

            RelativeLayout childTop = (RelativeLayout) subLinerTop.getChildAt((Integer) view.getTag());
            TextView bottom_lineTop = childTop.findViewById(R.id.bottom_line);
            bottom_lineTop.setVisibility(View.VISIBLE);

            // The "全部" entry added in getGoodsCategory has no goodsCategoryId (only brandId "0"),
            // so it clears the category filter.
            brandZoneId = (Integer) view.getTag() == 0 ? "" : ""+ mCarList.get((Integer) view.getTag()).goodsCategoryId;
            mCurrentPage=1;
            getGoodsList();
        };

        for (int i = 0; i < mCarList.size(); i++) {

            View inflate = LayoutInflater.from(mContext).inflate(R.layout.brand_sub_item, subLiner, false);
            TextView mTitle = inflate.findViewById(R.id.tv_brandTitle);
            TextView bottom_line = inflate.findViewById(R.id.bottom_line);
            mTitle.setText(mCarList.get(i).name);
            bottom_line.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            inflate.setTag(i);
            inflate.setOnClickListener(mListener);
            subLiner.addView(inflate);


            View inflateTop = LayoutInflater.from(mContext).inflate(R.layout.brand_sub_item, subLinerTop, false);
            TextView mTitleTop = inflateTop.findViewById(R.id.tv_brandTitle);
            TextView bottom_lineTop = inflateTop.findViewById(R.id.bottom_line);
            mTitleTop.setText(mCarList.get(i).name);
            bottom_lineTop.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            inflateTop.setTag(i);
            inflateTop.setOnClickListener(mListener);
            subLinerTop.addView(inflateTop);
        }


    }


    private boolean isGuarantee = false;//是否保价
    private int guaranteeParam = 0;//1保价，0不限


    /**
     * Flips the shared direction, then sets the icons. The active column shows `sort1` for "desc"
     * or `sort2` for "asc", and the other column shows `sort3`. The list then reloads from page 1
     * with the new `sortBy` and `sortType`.
     */
    private void replaceSortIcon() {

        mSortStatus = "desc".equals(mSortStatus) ? "asc" : "desc";
        if ("sales_volumes".equals(mSortName)) {
            sort2.setImageResource(R.mipmap.sort3);
            sort1.setImageResource("desc".equals(mSortStatus) ? R.mipmap.sort1 : R.mipmap.sort2);
        } else {
            sort1.setImageResource(R.mipmap.sort3);
            sort2.setImageResource("desc".equals(mSortStatus) ? R.mipmap.sort1 : R.mipmap.sort2);
        }

        mCurrentPage = 1;
        getGoodsList();

    }


    /**
     * 统计金额
     * mode:为1表示加，其他表示减
     */
    public void statistics(int mode, long price, int number, String id, int position) {

        // `number` is the goods' new quantity. Zero drops the id from both lists; otherwise a new
        // id is added, and a known one has its bean replaced, which moves it to the end. `mode` 1
        // adds one unit of `price` and one item, and any other mode subtracts them. For example,
        // two adds of id "7" at 500 give one id, `numberTotal` 2, and `priceTotal` 1000, shown as
        // 10.
        if (number == 0) {
            shopIds.remove(id);
            for (int i = 0; i < shopCars.size(); i++) {
                // The bean's id is turned into text with `"" +` before the compare, so the match
                // is on text.
                if (id.equals("" + shopCars.get(i).goodsId)) {
                    shopCars.remove(i);
                    break;
                }
            }
        } else {
            if (!shopIds.contains(id)) {
                shopIds.add(id);

                BrandBean carTestBean = new BrandBean();
                carTestBean.goodsId = id;
                carTestBean.price = price;
                carTestBean.num = number;
                shopCars.add(carTestBean);
            } else {
                for (int i = 0; i < shopCars.size(); i++) {
                    if (id.equals("" + shopCars.get(i).goodsId)) {
                        shopCars.remove(i);
                        BrandBean carTestBean = new BrandBean();
                        carTestBean.goodsId = id;
                        carTestBean.price = price;
                        carTestBean.num = number;
                        shopCars.add(carTestBean);
                        break;
                    }
                }
            }
        }

        if (mode == 1) {
            //加
            priceTotal += price;
            numberTotal++;
        } else {
            //减
            priceTotal -= price;
            numberTotal--;
        }


        // The badge counts distinct goods ids, not units, and turns invisible when none are left.
        carNumber.setVisibility(shopIds.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        carNumber.setText(String.format(Locale.CHINA, "%d", shopIds.size()));
        numberStr.setText(String.format(Locale.CHINA, "共%d件", numberTotal));
        priceStr.setText(String.format(Locale.CHINA, "合计金额：￥%s", DoubleUtils.getDoubleString(priceTotal / 100)));
    }


    /**
     * Asks for the first page of up to 20 brands and passes the result object's "list" to the
     * brand adapter, with true as the second argument, as `getGoodsList` passes for page 1.
     */
    private void getFeedBrand() {
        JSONObject obj = new JSONObject();
        obj.put("pageNo", 1);
        obj.put("pageSize", 20);
        obj.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/goodsBrand/selectGoodsBrandList")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject data = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = data.optJSONObject("result");
                            if (result != null) {
                                ArrayList<BrandBean> dataList = GsonUtils.parseJson2List(result.optString("list"), BrandBean.class);
                                brandAdapter.setData(dataList, true);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, obj.toJSONString());

    }

    /**
     * Puts a "全部" entry at index 0 before building the tabs, so tab 0 always means no category. It
     * is added even when the server list is empty, so at least one tab always exists.
     */
    private void getGoodsCategory() {
        JSONObject obj = new JSONObject();
        obj.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/gootsCategory/selectGootsCategoryList")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject data = new org.json.JSONObject(response.getJson());
                            String result = data.optString("result");
                            ArrayList<BrandBean> carList = GsonUtils.parseJson2List(result, BrandBean.class);

                            BrandBean carTitleBean = new BrandBean();
                            carTitleBean.brandId = "0";
                            carTitleBean.name = "全部";
                            carList.add(0, carTitleBean);

                            getBrandType(carList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, obj.toJSONString());
    }


    /**
     * Builds a page-of-10 request from the current filters. `categoryFirst` is added only when a
     * category is set, and `sortBy` with `sortType` only after a sort button has been tapped.
     */
    private void getGoodsList() {
        JSONObject obj = new JSONObject();
        obj.put("pageNum", mCurrentPage);
        obj.put("pageSize", 10);
        obj.put("marketEnable", "2");
        obj.put("authFlag", "1");
        obj.put("guarantee", guaranteeParam);
        obj.put("appId", "2078");
        obj.put("brandId", mBrandId);
        if (!StringUtils.isEmpty(brandZoneId)) {
            obj.put("categoryFirst", brandZoneId);
        }
        if (!StringUtils.isEmpty(mSortName)) {
            obj.put("sortBy", mSortName);
            obj.put("sortType", mSortStatus);
        }

        // A stored location of "" or "0" sends no area. One longer than 7 characters goes as
        // `areaDataRange`, and a shorter one as `code`: "3301" would be sent as `code`.
        String areaCode = (String) SpUtils.get(FeedHomeActivity.this, "SP_LOCATION_ID", "");
        if (!TextUtils.isEmpty(areaCode) && !areaCode.equals("0")) {
            if (areaCode.length() > 7) {
                obj.put("areaDataRange", areaCode);
            } else {
                obj.put("code", areaCode);
            }
        }

        NetUtils.Load().setUrl("nlbapp-service/goods/selectGoodsList")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject data = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = data.optJSONObject("result");
                            if (result != null) {
                                ArrayList<FeedGoodsBean> goodsList = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);

                                // The empty view shows only when page 1 comes back empty; an empty
                                // later page keeps the grid visible with its earlier rows.
                                if (goodsList.size() == 0 && mCurrentPage == 1) {
                                    goodsRecycle.setVisibility(View.GONE);
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    layoutEmpty.setVisibility(View.GONE);
                                    goodsRecycle.setVisibility(View.VISIBLE);
                                }


                                goodsAdapter.setData(goodsList, mCurrentPage == 1);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, obj.toJSONString());

    }

    /**
     * Asks for the user's cart count and shows the "result" text, parsed as an integer, in
     * `tvCartNum`.
     */
    private void getCartCount() {
        JSONObject obj = new JSONObject();
        obj.put("appId", "2078");
        obj.put("userId", UserManager.getUserId(FeedHomeActivity.this));
        NetUtils.Load().setUrl("nlbapp-service/order/selectCountOrderCart")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject data = new org.json.JSONObject(response.getJson());
                            String result = data.optString("result");
                            int car_number =Integer.parseInt(result);
                            tvCartNum.setText(String.format(Locale.CHINA, "%d", car_number));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }).postJson(this, obj.toJSONString());

    }
}
