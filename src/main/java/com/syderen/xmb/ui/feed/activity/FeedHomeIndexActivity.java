/*
 * Shows a feed shopping home screen made of a banner carousel, a horizontal brand strip, a row of
 * sub-category tabs and a two-column paged goods grid. initData starts three independent requests,
 * and the brand response selects the first brand and then triggers the category and goods
 * requests. Brand clicks, category taps, sort toggles, pull-to-refresh and load-more all set
 * mCurrentPage and then call getGoodsList. getGoodsList builds each request from the shared fields
 * brandZoneId, mSortName, mSortStatus and mCurrentPage. statistics keeps a running cart tally and
 * badge for callers outside this class.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * 首页
 */
public class FeedHomeIndexActivity extends BaseActivity {
    private SuperRefreshRecyclerView goodsRecycle;

    private AppBarLayout appBarLayout;//标题栏目

    //排序
    private ImageView sort1;
    private ImageView sort2;
    /**
     * Sort direction shared by both sort icons. replaceSortIcon flips it before each reload, so
     * the first tap on either icon sends "asc".
     */
    private String mSortStatus = "desc";
    /**
     * Empty until a sort icon is tapped. While empty, getGoodsList sends no sortBy or sortType.
     */
    private String mSortName = "";
    private TextView tvCartNum;

    private TextView priceStr;
    private TextView numberStr;
    private TextView carNumber;

    /**
     * Set from the first brand in the brand response and again on each brand click.
     */
    private String mBrandId;

    private XBanner bannerView;
    //头部的轮播数据
    private final ArrayList<String> topBannerList = new ArrayList<>();

    //品牌分类
    private LinearLayout subLiner;
    /**
     * Category id sent as categoryFirst. When it is empty the field is omitted, and it is cleared
     * on each brand change and by the first category tab.
     */
    private String brandZoneId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_shop;
    }


    @Override
    protected void initListeners() {
        // Only chooses the sort key here. Flipping the direction, swapping the icons and reloading
        // page 1 all happen in replaceSortIcon.
        sort1.setOnClickListener(view -> {//处理上部的筛选小图标
            mSortName = "sales_volumes";
            replaceSortIcon();
        });
        sort2.setOnClickListener(view -> {//处理上部的筛选小图标
            mSortName = "price";
            replaceSortIcon();
        });
        // brandAdapter, the sort icons and the app bar are assigned in initViews, so these
        // registrations depend on initViews having run first.
        brandAdapter.setOnClickListener(bean -> {
            mBrandId = bean.brandId;//切换品牌后重新获取二级分类和商品
            // Clears the previous brand's category so the reload is not filtered by it. The
            // rebuilt tabs highlight index 0, the 全部 entry, which matches the empty value.
            brandZoneId = "";
            mCurrentPage = 1;
            getGoodsCategory(bean.brandId);
            getGoodsList();
        });
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            Log.d("KKKKK", verticalOffset + "");
            // Refresh is enabled only while the bar is within 20 px of fully expanded, and
            // load-more only once it has collapsed further. For example, an offset of -50 turns
            // refresh off and load-more on.
            if (verticalOffset < -20) {
                goodsRecycle.setRefreshEnabled(false);//标题栏收起后才允许加载更多
                goodsRecycle.setLoadingMoreEnable(true);
            } else {
                goodsRecycle.setRefreshEnabled(true);
                goodsRecycle.setLoadingMoreEnable(false);
            }
        });
    }

    //购物数据获取,上方的商铺品牌导航栏
    @Override
    protected void initData() {
        // The three responses can arrive in any order. getGoodsCategory("") is sent again for the
        // first brand from getFeedBrand's callback, and whichever category response arrives last
        // rebuilds the tabs.
        getHeaderBanner();
        getFeedBrand();
        getGoodsCategory("");
    }


    @Override
    protected void initViews() {
        findViewById(R.id.back).setOnClickListener(view -> finishSelf());
        findViewById(R.id.linear_search).setOnClickListener(view ->//处理搜索的点击事件
                startActivity(new Intent(FeedHomeIndexActivity.this, BrandGoodsSearchActivity.class)));
        appBarLayout = findViewById(R.id.feed_appBarLayout);
        tvCartNum = findViewById(R.id.tv_cartNum);

        carNumber = findViewById(R.id.car_number);
        numberStr = findViewById(R.id.number_str);
        priceStr = findViewById(R.id.price_str);

        sort1 = findViewById(R.id.sort_1);
        sort2 = findViewById(R.id.sort_2);

        bannerView = findViewById(R.id.banner_view);//头部的广告点广告数据

        //二级目录
        subLiner = findViewById(R.id.sub_liner);

        //上面的滑动状态栏
        RecyclerView rvBrand = findViewById(R.id.rv_brand);//加滑动栏目加载数据
        rvBrand.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        brandAdapter = new BrandAdapter(this);
        rvBrand.setAdapter(brandAdapter);

        //处理下面的可供滑动的头布局等之类的内容
        goodsRecycle = findViewById(R.id.rv_feedGoods);
        OnRefreshListener refreshListener = () -> {
            // Resets to the first page and clears the spinner before the request starts rather
            // than in the callback.
            mCurrentPage = 1;
            goodsRecycle.setRefreshing(false);
            getGoodsList();
        };
        OnLoadMoreListener loadMoreListener = () -> {
            // The page is advanced before the request and is not stepped back if the request fails
            // or returns nothing, so the next load-more asks for the page after it.
            mCurrentPage++;
            goodsRecycle.setLoadingMore(false);
            getGoodsList();
        };
        goodsRecycle.init(new GridLayoutManager(FeedHomeIndexActivity.this, 2), refreshListener, loadMoreListener);//两列布局
        goodsAdapter = new BrandGoodsAdapter(this);
        // The starting state matches an expanded app bar. The offset listener toggles both flags
        // from here on.
        goodsRecycle.setRefreshEnabled(true);
        goodsRecycle.setLoadingMoreEnable(false);
        goodsRecycle.setAdapter(goodsAdapter);
    }

    /**
     * Posts the product and position keys, parses the "result" array into BannerBean and collects
     * each image path. The outer catch covers errors thrown while building or sending the request.
     */
    private void getHeaderBanner() {//获取头部的广告banner数据
        try {
            JSONObject object = new JSONObject();
            object.put("product", "1");
            object.put("position", "1");
            NetUtils.Load().setUrl("xmbapp-service/banner/queryBaseBannerList").setCallBack(response -> {
                try {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                        String dataArray = jsonObject.optString("result");
                        ArrayList<BannerBean> bannerList = GsonUtils.parseJson2List(dataArray, BannerBean.class);
                        // An empty result leaves the existing carousel untouched.
                        if (bannerList.size() > 0) {
                            topBannerList.clear();
                            // topBannerList is cleared and refilled in place, and the same list is
                            // handed to initBanner, whose loader indexes it by position.
                            for (BannerBean bean : bannerList) topBannerList.add(bean.image);
                            initBanner(topBannerList);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, object.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initBanner(ArrayList<String> bannerList) {//处理轮播图
        if (bannerList == null) return;
        // The loader below reads bannerList by the same position, so it must be the list given to
        // setData.
        bannerView.setData(bannerList, null);
        bannerView.loadImage((banner, model, view, position) ->
                Glide.with(FeedHomeIndexActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(bannerList.get(position)))
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5))).into((ImageView) view));
        bannerView.setOnItemClickListener((banner, model, view, position) -> {

        });
    }

    //获取二级分类菜单界面
    private void getBrandType(final List<BrandBean> rightList) {//第一个默认选中
        // Rebuilds the tab row, one inflated view per entry. Each view is tagged with its list
        // index and they all share one click listener, and index 0 starts highlighted.
        subLiner.removeAllViews();

        View.OnClickListener listener = view -> {

            // Assumes subLiner holds exactly one child per rightList entry, in the same order, as
            // built by the loop below.
            for (int j = 0; j < rightList.size(); j++) {
                RelativeLayout layout = (RelativeLayout) subLiner.getChildAt(j);
                TextView textLine = layout.findViewById(R.id.bottom_line);
                textLine.setVisibility(View.INVISIBLE);
            }
            // The tag is the Integer index set when the view was inflated.
            RelativeLayout layout = (RelativeLayout) subLiner.getChildAt((int) view.getTag());
            TextView textLine = layout.findViewById(R.id.bottom_line);
            textLine.setVisibility(View.VISIBLE);

            // Entry 0 is the "全部" item built in getGoodsCategory, which only sets brandId and
            // name. Its goodsCategoryId may therefore be unset, so it clears the category filter
            // instead of using that value.
            brandZoneId = (int) view.getTag() == 0 ? "" : rightList.get((int) view.getTag()).goodsCategoryId + "";
            // A new category restarts paging from the first page.
            mCurrentPage = 1;
            getGoodsList();
        };

        for (int i = 0; i < rightList.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.brand_sub_item, subLiner, false);
            TextView tvTitle = view.findViewById(R.id.tv_brandTitle);
            TextView bottomLine = view.findViewById(R.id.bottom_line);
            tvTitle.setText(rightList.get(i).name);
            // Only index 0, the 全部 entry inserted by getGoodsCategory, starts underlined.
            bottomLine.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);

            view.setTag(i);
            view.setOnClickListener(listener);
            subLiner.addView(view);
        }

    }

    /*- 按销量或价格 排序状态 【desc/asc】*/
    private void replaceSortIcon() {
        // Toggles on every call, whichever icon was tapped. Starting from "desc", tapping sales
        // gives "asc" and sort1 shows sort2; tapping price next gives "desc", so sort2 shows sort1
        // and sort1 goes back to sort3.
        mSortStatus = "desc".equals(mSortStatus) ? "asc" : "desc";
        if ("sales_volumes".equals(mSortName)) {
            sort2.setImageResource(R.mipmap.sort3);
            if ("desc".equals(mSortStatus)) sort1.setImageResource(R.mipmap.sort1);
            else sort1.setImageResource(R.mipmap.sort2);
        } else {
            sort1.setImageResource(R.mipmap.sort3);
            if ("desc".equals(mSortStatus)) sort2.setImageResource(R.mipmap.sort1);
            else sort2.setImageResource(R.mipmap.sort2);
        }
        // A new sort order restarts paging from the first page.
        mCurrentPage = 1;
        getGoodsList();
    }


    /**
     * These two lists are kept in step by statistics. shopIds holds one entry per goods id in the
     * cart, and shopCars holds one BrandBean per id with the latest count and step amount.
     */
    public List<BrandBean> shopCars = new ArrayList<>();
    public List<String> shopIds = new ArrayList<>();
    /**
     * Running totals changed only by statistics. priceTotal is divided by 100 when shown.
     */
    public int numberTotal = 0;
    public double priceTotal = 0;

    /**
     * type 1 adds one item and total, and any other type removes them. count is the item's new
     * quantity, and 0 drops the item from both lists. Example: two type-1 calls for id "7" with
     * total 250 and counts 1 then 2 leave one entry with num 2, numberTotal 2, and priceTotal 500,
     * shown as 500/100 = 5.
     */
    public void statistics(int type, long total, int count, String id, int check) {
        //数量为0时移除该商品，已存在时替换，否则新增
        if (count == 0) {
            // Removes the first matching id and does nothing if the id is absent.
            shopIds.remove(id);
            for (int j = 0; j < shopCars.size(); j++) {//多余的一个要删掉
                BrandBean brandBean = shopCars.get(j);
                // goodsId is compared as a string, so a null goodsId reads as "null".
                if (id.equals(brandBean.goodsId + "")) {//说明需要删掉的数据就是这个
                    shopCars.remove(j);
                    break;
                }
            }
        } else {
            if (shopIds.contains(id)) {//只有数据修改的时候才可能有这个数据
                for (int j = 0; j < shopCars.size(); j++) {//更改数据
                    BrandBean bean = shopCars.get(j);
                    if (id.equals(bean.goodsId + "")) {//说明就是这一个数据，需要修改这里面的数据
                        // The updated entry is appended at the end, so an edit moves the item to
                        // the back of shopCars.
                        shopCars.remove(j);
                        BrandBean brandBean = new BrandBean();
                        brandBean.goodsId = id;
                        brandBean.price = total;
                        brandBean.num = count;
                        shopCars.add(brandBean);
                        break;
                    }
                }
            } else {//或者就是没有数据的时候
                shopIds.add(id);
                BrandBean brandBean = new BrandBean();
                brandBean.goodsId = id;
                brandBean.price = total;
                brandBean.num = count;
                shopCars.add(brandBean);
            }

        }

        // Totals move by exactly one item and one total per call, whatever count is, and they are
        // not clamped at zero.
        if (type == 1) {
            priceTotal = priceTotal + total;
            numberTotal++;
        } else {
            priceTotal = priceTotal - total;
            numberTotal--;
        }
        // The badge counts distinct goods, not units, and is hidden when the cart is empty.
        carNumber.setVisibility(shopIds.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        carNumber.setText(String.format(Locale.CHINA, "%d", shopIds.size()));
        numberStr.setText(String.format(Locale.CHINA, "共%d件", numberTotal));
        // Division is in double, so 1234 shows as 12.34 before DoubleUtils formats it.
        priceStr.setText(String.format(Locale.CHINA, "合计金额：￥%s", DoubleUtils.getDoubleString(priceTotal / 100)));
    }

    //列表获取
    private BrandGoodsAdapter goodsAdapter;
    private BrandAdapter brandAdapter;
    /**
     * One-based page index shared by every trigger that reloads the goods grid.
     */
    private int mCurrentPage = 1;

    /**
     * Requests up to 20 brands. If any come back, the first is marked selected, stored as
     * mBrandId, and its categories and goods are fetched. The adapter is filled even when the list
     * is empty, in which case no goods request is made.
     */
    private void getFeedBrand() {
        JSONObject object = new JSONObject();
        object.put("pageNo", 1);
        object.put("pageSize", 20);
        object.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/goodsBrand/selectGoodsBrandList").setCallBack(response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject pageObject = jsonObject.optJSONObject("result");
                    if (pageObject != null) {
                        ArrayList<BrandBean> dataList = GsonUtils.parseJson2List(pageObject.optString("list"), BrandBean.class);
                        if (dataList.size() > 0) {
                            dataList.get(0).isSelect = true;
                            mBrandId = dataList.get(0).brandId;
                            getGoodsCategory(mBrandId);
                            getGoodsList();
                        }
                        brandAdapter.setData(dataList, true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, object.toJSONString());
    }

    //获取二级分类
    private void getGoodsCategory(String brandId) {
        JSONObject object = new JSONObject();
        object.put("pageNo", 1);
        object.put("pageSize", 20);
        object.put("parentId", brandId);
        object.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/gootsCategory/selectGootsCategoryList").setCallBack(response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                    String dataArray = jsonObject.optString("result");
                    ArrayList<BrandBean> dataList = GsonUtils.parseJson2List(dataArray, BrandBean.class);
                    BrandBean bean = new BrandBean();
                    bean.brandId = "0";
                    bean.name = "全部";
                    // Prepends the 全部 entry with only brandId and name set, so the tab row always
                    // has at least one item.
                    dataList.add(0, bean);
                    getBrandType(dataList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, object.toJSONString());
    }


    /**
     * Asks for 10 goods per page. categoryFirst is added only when a category is chosen, and
     * sortBy and sortType only once a sort key is set.
     */
    private void getGoodsList() {
        JSONObject object = new JSONObject();
        object.put("pageNo", mCurrentPage);
        object.put("pageSize", 10);
        object.put("appId", "2078");
        if (!StringUtils.isEmpty(brandZoneId))
            object.put("categoryFirst", brandZoneId);
        if (!StringUtils.isEmpty(mSortName)) {
            object.put("sortBy", mSortName);
            object.put("sortType", mSortStatus);
        }
        object.put("entryWayType", "app");

        // A stored id that is empty or "0" adds nothing. An id longer than 7 characters goes out
        // as areaDataRange, otherwise as code; for example "1234" is sent as code and "12345678"
        // as areaDataRange.
        String locationId = (String) SpUtils.get(this, "SP_LOCATION_ID", "");
        if (!TextUtils.isEmpty(locationId) && !locationId.equals("0")) {
            if (locationId.length() > 7) object.put("areaDataRange", locationId);
            else object.put("code", locationId);
        }
        NetUtils.Load().setUrl("nlbapp-service/goods/selectGoodsList")
                .setRecycle(goodsRecycle)//确保使用上拉刷新
                .setCallBack(response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject pageObject = jsonObject.optJSONObject("result");
                            if (pageObject != null) {
                                goodsRecycle.showData();
                                ArrayList<FeedGoodsBean> dataList = GsonUtils.parseJson2List(pageObject.optString("list"), FeedGoodsBean.class);
                                // setData is told whether this is page 1, so a later page can be
                                // handled apart from a fresh first page.
                                if (dataList.size() > 0) goodsAdapter.setData(dataList, mCurrentPage == 1);
                                else {
                                    // An empty later page leaves the grid as it is. An empty first
                                    // page shows the empty view, whose retry reloads the current
                                    // page.
                                    if (mCurrentPage == 1)
                                        goodsRecycle.showEmpty(view -> getGoodsList());
                                }
                            } else {
                                if (mCurrentPage == 1)
                                    goodsRecycle.showEmpty(view -> getGoodsList());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(FeedHomeIndexActivity.this, object.toJSONString());
    }

}
