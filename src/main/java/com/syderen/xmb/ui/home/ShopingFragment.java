/*
 * Builds a shop screen with a banner carousel, a brand row, and zone tabs drawn twice: once in the
 * scrolling content and once in a top menu that appears after scrolling. Below these sit a
 * two-column product grid with pull-to-refresh and load-more, sales and price sorting, and a local
 * selection tally that is sent to the server cart. initViews binds the views that initListeners
 * and initDatas use. initDatas loads the banner and the brand list; picking a brand builds its
 * zone tabs and loads page 1, and zone or sort taps also reload page 1. brandId, brandZoneId,
 * mSortName, mSortStatus and areaId are read by excuteNet for every product query. Statistics
 * keeps shopids, shopCars and the totals, which excuteCart later reads.
 */
package com.syderen.xmb.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.BannerNewListBean;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.models.Models;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.shop.SearchActivity;
import com.syderen.xmb.ui.shop.ShopNewListSuperRecycleAdapter;
import com.syderen.xmb.ui.shop.SortPopWindow;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.HttpHelper;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.views.GlideRoundTransform;
import com.syderen.xmb.views.MyNestedScrollView;
import com.syderen.xmb.views.ShopSidePopWindow;
import com.google.gson.reflect.TypeToken;
import com.wang.rollviewpager.RollPagerView;
import com.wang.rollviewpager.adapter.LoopPagerAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the XFragment hooks getLayoutId, initViews, initListeners and initDatas, and holds the
 * screen and selection state below.
 */
public class ShopingFragment extends XFragment {

    private LinearLayout mRelativeSearch;
    private LinearLayout mLinearSearch;
    private SwipeToLoadLayout mSwipeToLoad;
    private RefreshHeaderView mSwipeRefreshHeader;
    private MyNestedScrollView mSwipeTarget;
    private RollPagerView mRollPager;
    private LinearLayout mLinearLayout;
    private LinearLayout mSubLinearLayout;
    private LinearLayout mSubLinearLayout1;
    private LinearLayout mXlBtn;
    private LinearLayout mJgBtn;
    private ImageView sort1;
    private ImageView sort2;
    private ShopNewListSuperRecycleAdapter mAdapter;
    private RecyclerView mSuperRecycle;
    private SwipeLoadMoreFooterLayout mSwipeLoadMoreFooter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mType = -1;
    /**
     * Sort direction sent with each product query; ReplaceSortIcon flips it before requesting, so
     * the first sort tap after start sends "ASC".
     */
    private String mSortStatus = "DESC";
    /**
     * Sort column, either "sale_nums" (sales button) or "single_price" (price button).
     */
    private String mSortName = "sale_nums";
    private ShopSidePopWindow mShopSidePopWindow;//定义popupwindow
    private SortPopWindow mSortPopWindow;
    /**
     * Index of the brand item whose corner mark is visible when GetBrand first builds the brand
     * row.
     */
    public int currb = 0;
    private LinearLayout mBack;
    /**
     * Area copied from SPConfig.AREAID when the fragment is created; sent to search, brand, banner
     * and product queries.
     */
    public String areaId = SPConfig.AREAID;
    public String brandId = "";
    /**
     * Zone of the selected brand as text; "0" stands for the synthetic "all" tab and is sent as an
     * empty value.
     */
    public String brandZoneId = "";
    /**
     * Kept parallel to shopids: one AddShopCar per selected product id, updated only through
     * Statistics.
     */
    public List<Models.AddShopCar> shopCars = new ArrayList<>();
    /**
     * Product ids as strings, in the order they were first selected; its size is the number shown
     * on the cart badge.
     */
    public List<String> shopids = new ArrayList<>();
    public TextView mCarNumber;
    private LinearLayout mGoToCarBtn;
    public TextView mNumber;
    public TextView mPrice;
    public int numberTotal = 0;
    /**
     * Running sum of unit prices in the smallest currency unit; Statistics shows it divided by
     * 100.
     */
    public double priceTotal = 0;
    /**
     * 1 while the sticky top menu is shown (scroll past 784), else 0; excuteBanner reads it to
     * choose its scroll target.
     */
    public int ismenu = 0;
    private LinearLayout mTopMenu;

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves this screen by opening MainActivity.
                goActivity(MainActivity.class);
            }
        });

        mLinearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search is scoped to the current area through the "areaid" extra.
                Intent i = new Intent(mActivity, SearchActivity.class);
                i.putExtra("areaid", areaId);
                startActivity(i);
            }
        });
        mXlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a column also toggles direction in ReplaceSortIcon, even when switching
                // from the other column; e.g. sales ASC, then tapping price gives price DESC.
                mSortName = "sale_nums";
                ReplaceSortIcon();
            }
        });
        mJgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSortName = "single_price";
                ReplaceSortIcon();
            }
        });
        mGoToCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // numberTotal counts selected units, so an empty selection only shows a toast.
                if (numberTotal == 0) {
                    ToastUtil("您还没有选择任何商品");
                } else {
                    // An empty token is treated as logged out; the user is sent to log in instead
                    // of submitting the cart.
                    if ("".equals(SPConfig.USER_TOKEN)) {
                        startActivityForResult(new Intent(mContext, LoginActivity.class), 1000);
                    } else {
                        excuteCart();
                    }
                }
            }
        });
        mSwipeTarget.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("scrollY", scrollY + "");
                // 784 pairs with the 785 that excuteBanner scrolls to, so that jump lands just
                // past this threshold and reveals the top menu copy of the zone tabs.
                if (scrollY > 784) {
                    mTopMenu.setVisibility(View.VISIBLE);
                    ismenu = 1;
                } else {
                    mTopMenu.setVisibility(View.GONE);
                    ismenu = 0;
                }

            }
        });


    }

    /**
     * Page last requested; excuteNet sets it and rolls it back on a failed load-more.
     */
    private int mCurrentPage = 1;


    @Override
    protected void initDatas() {

        // Must run before the listeners are handed to mSwipeToLoad below, or null listeners would
        // be registered.
        initSuperRecycle();
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setAutoMeasureEnabled(true);
        mSuperRecycle.setLayoutManager(mStaggeredGridLayoutManager);
        mSuperRecycle.setHasFixedSize(true);
        // With nested scrolling off, the outer MyNestedScrollView scrolls the grid together with
        // the banner and brand rows.
        mSuperRecycle.setNestedScrollingEnabled(false);
        mAdapter = new ShopNewListSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Gives the adapter a reference to this fragment, whose public fields and Statistics it
        // can then reach.
        mAdapter.setmFragment(this);

        mSwipeToLoad.setRefreshEnabled(true);
        mSwipeToLoad.setLoadMoreEnabled(true);
        mSwipeToLoad.setOnRefreshListener(mOnRefreshListener);
        mSwipeToLoad.setOnLoadMoreListener(mOnLoadMoreListener);

        // Banner and brand requests are started one after the other without waiting, so their
        // results can arrive in either order.
        excuteBanner();
        GetBrand();
    }

    /**
     * Posts productTypeId=areaId as a form, builds one row item per returned brand and then
     * selects the first brand.
     */
    void GetBrand() {
        Map<String, String> params = new HashMap<>();
        params.put("productTypeId", areaId);
        new HttpHelper().PostFormBody(NetConfig.ROOT_URL, "nxmProductBrand/nlg/queryPageBrand", params, SPConfig.USER_TOKEN, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(final String s) {

                // The parsing and view work is posted to the UI thread because all of it touches
                // views.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Models.ResultModel result = (Models.ResultModel) Tools.StringToObject(s, new TypeToken<Models.ResultModel>() {
                        }.getType());
                        // Any status other than 200 leaves the brand row and product list
                        // untouched.
                        if (result.getStautscode() == 200) {
                            // The generic data field is turned back into JSON and parsed again to
                            // get typed Brand objects.
                            String js = Tools.ObjectToString(result.getData());
                            final List<Models.Brand> b = (List<Models.Brand>) Tools.StringToObject(js, new TypeToken<List<Models.Brand>>() {
                            }.getType());
                            // One listener serves every brand item: the view tag is the brand
                            // index, all corner marks are hidden, then the tapped one is shown.
                            // This relies on mLinearLayout's children being exactly the brand
                            // items in list order.
                            View.OnClickListener l = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    for (int i = 0; i < b.size(); i++) {
                                        RelativeLayout rl = (RelativeLayout) mLinearLayout.getChildAt(i);
                                        ImageView j = rl.findViewById(R.id.jiaobiao);
                                        j.setVisibility(View.GONE);
                                    }
                                    RelativeLayout rl = (RelativeLayout) mLinearLayout.getChildAt((int) view.getTag());
                                    ImageView j = rl.findViewById(R.id.jiaobiao);
                                    j.setVisibility(View.VISIBLE);
                                    brandId = b.get((int) view.getTag()).getId() + "";
                                    GetBrandType(b.get((int) view.getTag()));
                                }
                            };
                            for (int i = 0; i < b.size(); i++) {
                                View view = LayoutInflater.from(mContext).inflate(R.layout.brand_item, mLinearLayout, false);
                                ImageView j = view.findViewById(R.id.jiaobiao);
                                ImageView bt = view.findViewById(R.id.imageView);
                                TextView t = view.findViewById(R.id.textView);
                                Glide.with(mContext).load(b.get(i).getBrandImageUrl()).dontAnimate().transform(new GlideRoundTransform(mContext, 5)).into(bt);
                                t.setText(b.get(i).getBrandName());
                                j.setVisibility(i == currb ? View.VISIBLE : View.GONE);
                                // The tag ties the item to its index in b for the shared listener.
                                view.setTag(i);
                                view.setOnClickListener(l);
                                mLinearLayout.addView(view);
                            }

                            // The first brand is loaded automatically; with an empty list brandId
                            // keeps its old value and no product request is made.
                            if (b.size() > 0) {
                                brandId = b.get(0).getId() + "";
                                GetBrandType(b.get(0));
                            }

                        }
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                // Failures are only logged; the brand row stays empty.
                Log.i("onFailure", error);
            }
        });


    }

    /**
     * Builds the zone tabs for one brand. Index 0 is a synthetic "全部" entry with id 0, so tab i
     * maps directly to b.get(i). For example, a brand with 2 zones gives 3 tabs tagged 0 to 2.
     */
    void GetBrandType(final Models.Brand brand) {
        final List<Models.BrandSubType> b = new ArrayList<>();
        b.add(new Models.BrandSubType(0, "全部", 0, brand.getId()));
        for (Models.BrandSubType brandSubType : brand.getBrandZoneList()) {
            b.add(new Models.BrandSubType(brandSubType.getId(), brandSubType.getZoneName(), brandSubType.getBrandId(), brand.getId()));
        }
        // Both rows are cleared so that switching brand replaces the tabs instead of appending to
        // them.
        mSubLinearLayout.removeAllViews();
        mSubLinearLayout1.removeAllViews();
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // size()+1 equals b.size(), covering the synthetic first tab.
                for (int i = 0; i < brand.getBrandZoneList().size() + 1; i++) {
                    RelativeLayout rl = (RelativeLayout) mSubLinearLayout.getChildAt(i);
                    TextView j = rl.findViewById(R.id.buttom_line);
                    j.setVisibility(View.GONE);
                    RelativeLayout rl1 = (RelativeLayout) mSubLinearLayout1.getChildAt(i);
                    TextView j1 = rl1.findViewById(R.id.buttom_line);
                    j1.setVisibility(View.GONE);
                }
                RelativeLayout rl = (RelativeLayout) mSubLinearLayout.getChildAt((int) view.getTag());
                TextView j = rl.findViewById(R.id.buttom_line);
                j.setVisibility(View.VISIBLE);

                // The tapped index is applied to both rows, so the in-content tabs and the top
                // menu tabs always show the same underline.
                RelativeLayout rl1 = (RelativeLayout) mSubLinearLayout1.getChildAt((int) view.getTag());
                TextView j1 = rl1.findViewById(R.id.buttom_line);
                j1.setVisibility(View.VISIBLE);

                // Tapping the first tab gives "0", which excuteNet sends as an empty zone.
                brandZoneId = b.get((int) view.getTag()).getId() + "";
                excuteNet(1);
            }
        };
        for (int i = 0; i < b.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.brand_sub_item, mSubLinearLayout, false);
            TextView t = view.findViewById(R.id.tv_brandTitle);
            TextView j = view.findViewById(R.id.buttom_line);
            t.setText(b.get(i).getZoneName());
            j.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            view.setTag(i);
            view.setOnClickListener(l);
            mSubLinearLayout.addView(view);

            View view1 = LayoutInflater.from(mContext).inflate(R.layout.brand_sub_item, mSubLinearLayout1, false);
            TextView t1 = view1.findViewById(R.id.tv_brandTitle);
            TextView j1 = view1.findViewById(R.id.buttom_line);
            t1.setText(b.get(i).getZoneName());
            j1.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            view1.setTag(i);
            view1.setOnClickListener(l);
            mSubLinearLayout1.addView(view1);
        }
        // A new brand always starts on "all" and reloads from page 1.
        brandZoneId = "0";
        excuteNet(1);
    }


    /**
     * Requests up to 100 banners of type 3 for the area, with no progress dialog or toast.
     */
    private void excuteBanner() {
        NetUtils.Load().setUrl("nxmBBanner/nlg/queryPage")
                .setNetData("p", 1).setNetData("r", 100).setNetData("type", 3)
                .setNetData("areaTypeId", areaId).isShow(false).isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            final BannerNewListBean bean = JsonUtils.gson(response.getJson(), BannerNewListBean.class);
                            mRollPager.setAdapter(new LoopPagerAdapter(mRollPager) {
                                @Override
                                public View getView(ViewGroup container, int position) {
                                    // With no parsed bean the pager gets a null page view.
                                    if (bean == null)
                                        return null;
                                    LinearLayout parent = new LinearLayout(container.getContext());
                                    ImageView imageView = new ImageView(container.getContext());
                                    Glide.with(mContext).load(bean.getData().getNxmBBannerList().getList().get(position).getImgUrl()).dontAnimate().transform(new GlideRoundTransform(mContext, 5)).into(imageView);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    imageView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    parent.addView(imageView);
                                    // Prefixing "" turns a null link into the text "null", which
                                    // the check below filters out; only links starting with "http"
                                    // and longer than 6 characters become clickable and open
                                    // WebActivity.
                                    final String url = "" + bean.getData().getNxmBBannerList().getList().get(position).getLinkUrl();
                                    if (url.length() > 6 && url.startsWith("http") && !url.equals("") && !url.equals("null"))
                                        parent.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent i = new Intent(mActivity, WebActivity.class);
                                                i.putExtra("url", url);
                                                startActivity(i);
                                            }
                                        });
                                    return parent;
                                }

                                @Override
                                public int getRealCount() {
                                    // A missing list counts as zero pages.
                                    if (bean.getData().getNxmBBannerList().getList() == null)
                                        return 0;
                                    return bean.getData().getNxmBBannerList().getList().size();
                                }
                            });
                            // If the top menu is hidden, jumps to 785 so the scroll listener shows
                            // it; if it is shown, jumps back to the top, which hides it.
                            mSwipeTarget.scrollTo(0, ismenu == 0 ? 785 : 0);

                        }
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Flips the direction, then shows sort1 (descending) or sort2 (ascending) on the active column
     * and sort3 on the other. Example: from DESC, tapping sales gives ASC, sort1 view shows sort2
     * and sort2 view shows sort3. Then page 1 is reloaded.
     */
    void ReplaceSortIcon() {
        mSortStatus = mSortStatus.equals("DESC") ? "ASC" : "DESC";
        switch (mSortName) {
            case "sale_nums":
                sort2.setImageResource(R.drawable.sort3);
                sort1.setImageResource(mSortStatus.equals("DESC") ? R.drawable.sort1 : R.drawable.sort2);
                break;
            case "single_price":
            default:
                sort1.setImageResource(R.drawable.sort3);
                sort2.setImageResource(mSortStatus.equals("DESC") ? R.drawable.sort1 : R.drawable.sort2);
                break;
        }
        excuteNet(1);
    }

    /**
     * Requests 10 products per page with the current sort, brand, zone and area.
     */
    private void excuteNet(final int page) {
        mCurrentPage = page;
        NetUtils.Load().setUrl("nxmProduct/nlg/queryPage")
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("sortName", mSortName)
                .setNetData("sortStatus", mSortStatus)
                .setNetData("brandId", brandId)
                .setNetData("brandZoneId", brandZoneId.equals("0") ? "" : brandZoneId)
                .setNetData("areaId", areaId)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // A failed load-more rolls the page counter back so the next attempt asks
                        // for the same page; both spinners are stopped in all cases.
                        if (page > 1) {
                            mCurrentPage = page - 1;
                        }
                        mSwipeToLoad.setRefreshing(false);
                        mSwipeToLoad.setLoadingMore(false);
                    }
                })
                .setCallBack(new NetDataBack<ShopListBean>() {
                    @Override
                    public void success(ShopListBean bean) {
                        // Page 1 replaces the adapter data (true); later pages are appended
                        // (false).
                        if (page == 1) {
                            mSwipeToLoad.setRefreshing(false);
                            mAdapter.setDatas(bean.getNxmProductList().getList(), true);
                        } else {
                            mSwipeToLoad.setLoadingMore(false);
                            mAdapter.setDatas(bean.getNxmProductList().getList(), false);
                        }
                        // An empty later page means the end of the list: show the no-data text and
                        // stop load-more. An empty page 1 does not show this text.
                        if (page > 1 && bean.getNxmProductList().getList().size() == 0) {
                            findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                            mSwipeToLoad.setLoadMoreEnabled(false);
                        } else {
                            findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                            mSwipeToLoad.setLoadMoreEnabled(true);
                        }
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Shows a notice that the area has no products. OK stops both spinners and calls goMainPage,
     * which needs mContext to be a MainActivity or the cast throws.
     */
    private void alertDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(mContext);
        b.setTitle("温馨提示")
                .setMessage("您所在的区域未上传任何商品，请联系区域管理员。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSwipeToLoad.setRefreshing(false);
                        mSwipeToLoad.setLoadingMore(false);
                        ((MainActivity) mContext).goMainPage();
                    }
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoping;
    }

    @Override
    protected void initViews() {
        mSwipeToLoad = (SwipeToLoadLayout) findViewById(R.id.swipe_to_load);
        mSwipeRefreshHeader = (RefreshHeaderView) findViewById(R.id.swipe_refresh_header);
        mSwipeTarget = (MyNestedScrollView) findViewById(R.id.swipe_target);
        mRelativeSearch = (LinearLayout) findViewById(R.id.relative_search);
        mLinearSearch = (LinearLayout) findViewById(R.id.linear_search);
        mSuperRecycle = (RecyclerView) findViewById(R.id.super_recycle);
        mSwipeLoadMoreFooter = (SwipeLoadMoreFooterLayout) findViewById(R.id.swipe_load_more_footer);
        mRollPager = (RollPagerView) findViewById(R.id.roll_pager);
        mLinearLayout = (LinearLayout) findViewById(R.id.liner);
        mSubLinearLayout = (LinearLayout) findViewById(R.id.sub_liner);
        mSubLinearLayout1 = (LinearLayout) findViewById(R.id.sub_liner_new);
        mXlBtn = (LinearLayout) findViewById(R.id.xl_btn);
        mJgBtn = (LinearLayout) findViewById(R.id.jg_btn);
        sort1 = (ImageView) findViewById(R.id.sort_1);
        sort2 = (ImageView) findViewById(R.id.sort_2);
        mBack = (LinearLayout) findViewById(R.id.back);
        mCarNumber = (TextView) findViewById(R.id.car_number);
        // INVISIBLE keeps the badge's space in the layout while nothing is selected.
        mCarNumber.setVisibility(shopids.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        mNumber = (TextView) findViewById(R.id.number_str);
        mPrice = (TextView) findViewById(R.id.price_str);
        mGoToCarBtn = (LinearLayout) findViewById(R.id.gotoCarBtn);
        mTopMenu = (LinearLayout) findViewById(R.id.top_menu);
    }


    /**
     * Refresh resets to page 1. Load-more advances mCurrentPage before the request, and the
     * counter is rolled back if the request fails.
     */
    private void initSuperRecycle() {
        // Refresh always restarts from page 1, which makes excuteNet replace the list.
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request; excuteNet's error callback undoes this on failure.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
    }

    /**
     * Records a quantity change for product pp, where number is its new quantity and calcType 1
     * adds one unit price while any other value subtracts one. Example with price 1250: a first
     * add stores (id, 1250, 1) and totals become 1 and 1250, shown as 12.5. A second add with
     * number 2 replaces the entry at the same index with (id, 2500, 2), and the totals become 2
     * and 2500.
     */
    public void Statistics(int calcType, double price, int number, String pp, int mLeastNumber) {
        if (number == 0) {
            // Quantity 0 drops the id from both lists; the loop stops at the first match.
            shopids.remove(pp);
            for (int i = 0; i < shopCars.size(); i++) {
                if (pp.equals(shopCars.get(i).getProductId() + "")) {
                    shopCars.remove(i);
                    break;
                }
            }
        } else {
            if (shopids.contains(pp)) {
                for (int i = 0; i < shopCars.size(); i++) {
                    if (pp.equals(shopCars.get(i).getProductId() + "")) {
                        shopCars.remove(i);
                        // The entry is replaced at the same index to keep list order; number*price
                        // is truncated to a long. Integer.parseInt throws if pp is not numeric.
                        shopCars.add(i, new Models.AddShopCar(Integer.parseInt(pp), new Double(number * price).longValue(), number, mLeastNumber));
                        break;
                    }
                }
            } else {
                shopids.add(pp);
                // A new product starts with quantity 1 and its unit price as total, regardless of
                // number.
                shopCars.add(new Models.AddShopCar(Integer.parseInt(pp), new Double(price).longValue(), 1, mLeastNumber));
            }
        }
        // Totals move by exactly one unit per call, so each call must match a single plus or minus
        // step.
        if (calcType == 1) {
            priceTotal += price;
            numberTotal++;
        } else {
            priceTotal -= price;
            numberTotal--;
        }
        mCarNumber.setVisibility(shopids.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        mCarNumber.setText(shopids.size() + "");
        mNumber.setText("共" + numberTotal + "件");
        // priceTotal is held in the smallest currency unit, so it is divided by 100 for display.
        mPrice.setText("合计金额：￥" + DoubleUtils.getDoubleString(priceTotal / 100.0));
    }

    /**
     * Sends the selection as one batch. Each entry is copied with its quantity raised to at least
     * its least number; for example, quantity 1 with least 3 is sent as 3, while the total price
     * is left as stored.
     */
    private void excuteCart() {
        try {
            List<Models.AddShopCar> carList = new ArrayList<>();
            for (Models.AddShopCar car : shopCars) {
                Models.AddShopCar c = new Models.AddShopCar(car.getProductId(), car.getTotalPrice(),
                        car.getProductNumber() > car.getLeastNumber() ? car.getProductNumber() : car.getLeastNumber(), car.getLeastNumber());
                carList.add(c);
            }
            NetUtils.Load().setUrl("nxmCart/batchAdd")
                    .setNetData("access_token", SPConfig.USER_TOKEN)
                    .setNetData("nxmCarts", URLEncoder.encode(Tools.ObjectToString(carList), "utf-8"))
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getStautscode() != 200) {
                                ToastUtil(response.getMsg());
                            } else {
                                // On success, sets SPConfig.TO_CART to 3 and opens MainActivity;
                                // any other status shows the server message as a toast.
                                SPConfig.TO_CART = 3;
                                goActivity(MainActivity.class);
                            }
                        }
                    }).LoadNetData(mContext);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // with the name used here.
            e.printStackTrace();
        }

    }
}
