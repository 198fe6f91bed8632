/*
 * Shows a pasture's record in one RecyclerView: a header holds the basic info, the rows hold
 * livestock, and a footer holds a nested forage list. queryInfoHttp fetches the record on every
 * onResume and after each change, then initHeaderData rebuilds both adapters. Additions come back
 * through onActivityResult with request codes 10086 (livestock) and 10087 (forage), and deletions
 * come from the adapter callbacks. Either way the list inside bean is changed and updateInfo posts
 * the whole bean, which triggers a refetch. The expand and collapse flags survive these rebuilds
 * and decide whether each list shows all entries or only the first two.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.PastureHomeAdapter;
import com.syderen.xmb.ui.animal.adapter.pasture.PastureHomeFooterAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

public class PastureInfoActivity extends BaseActivity {

    private TitleView tvTitleView;
    private TextView tv_addPasture;
    private LinearLayout ll_noData;

    private RecyclerView rvPastureHome;
    private PastureHomeAdapter homeAdapter;
    private PastureHomeFooterAdapter footerAdapter;
    /**
     * After each build these point at the lists inside bean. Appending or removing through them
     * therefore changes bean directly before updateInfo posts it.
     */
    private ArrayList<PastureInfoParam.LiveInfo> liveList = new ArrayList<>();
    private ArrayList<PastureInfoParam.ForageInfo> feedList = new ArrayList<>();
    private PastureInfoParam bean;
    // 养殖牲畜展开/收起
    private boolean showTip = false;
    // 草料展开/收起
    private boolean showFootTip = false;

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        ll_noData = findViewById(R.id.ll_noData);
        tv_addPasture = findViewById(R.id.tv_addPasture);
        rvPastureHome = findViewById(R.id.rv_pastureHome);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        tv_addPasture.setOnClickListener(v -> startActivity(new Intent(PastureInfoActivity.this, CreatePastureActivity.class)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_info;
    }

    private void initHeaderData(PastureInfoParam bean) {
        // A null record shows the empty view and keeps the previous adapter. An empty address
        // hides the list, but the adapters are still rebuilt.
        if (bean == null) {
            ll_noData.setVisibility(View.VISIBLE);
            return;
        }
        ll_noData.setVisibility(View.GONE);
        if (StringUtils.isEmpty(bean.address)) {
            rvPastureHome.setVisibility(View.GONE);
        } else {
            rvPastureHome.setVisibility(View.VISIBLE);// 基本信息
        }

        // 养殖牲畜
        liveList = bean.pastureBreedingList;
        if (showTip) {
            homeAdapter = new PastureHomeAdapter(R.layout.item_pasture_home_live, liveList, showTip, liveList.size());
        } else {
            // When collapsed, an adapter holding more than two entries gets a copy of the first
            // two, while the full count is still passed. For example, 5 entries show 2 rows and
            // the adapter is told 5.
            homeAdapter = new PastureHomeAdapter(R.layout.item_pasture_home_live, liveList.size() > 2 ? new ArrayList<>(liveList.subList(0, 2)) : liveList, showTip, liveList.size());
        }
        rvPastureHome.setLayoutManager(new LinearLayoutManager(this));
        rvPastureHome.setAdapter(homeAdapter);
        homeAdapter.setOnChangesListener(new PastureHomeAdapter.OnDeleteLives() {
            @Override
            public void deleteLives(int position) { // 删除
                // The callback position is reduced by one before indexing liveList.
                liveList.remove(position - 1);
                bean.pastureBreedingList = liveList;
                updateInfo();
            }

            @Override
            public void addLives(int position) { // 添加
                Intent intent = new Intent(PastureInfoActivity.this, PastureAddLivesActivity.class);
                startActivityForResult(intent, 10086);
            }

            @Override
            public void showTip() { // 收起/展开
                // Toggling refetches from the server, which rebuilds the adapter, instead of
                // changing the current one.
                showTip = !showTip;
                queryInfoHttp();
            }
        });

        homeAdapter.removeAllHeaderView();
        homeAdapter.removeAllFooterView();

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_pasture_info, null);
        TextView tv_pastureNature = headerView.findViewById(R.id.tv_pastureNature);
        TextView tv_address = headerView.findViewById(R.id.tv_address);
        TextView tv_cultivateType = headerView.findViewById(R.id.tv_cultivateType);
        TextView tv_pastureArea = headerView.findViewById(R.id.tv_pastureArea);
        headerView.findViewById(R.id.ll_pastureTitle).setOnClickListener(view -> {
            Intent intent = new Intent(PastureInfoActivity.this, EditPastureInfoActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, bean);
            startActivity(intent);
        });

        tv_pastureNature.setText(String.format(Locale.CHINA, "%s", bean.pastureNature));
        // The four address parts are joined with no separator, and a null part prints as "null".
        tv_address.setText(String.format(Locale.CHINA, "%s%s%s%s", bean.provinceName, bean.cityName, bean.countyName, bean.address));
        tv_cultivateType.setText(String.format(Locale.CHINA, "%s", bean.cultivateType));
        tv_pastureArea.setText(String.format(Locale.CHINA, "%s亩", bean.pastureArea));
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_pasture_home, null);
        RecyclerView rv_pastureFooter = footerView.findViewById(R.id.rv_pastureFooter);
        rv_pastureFooter.setLayoutManager(new LinearLayoutManager(this));
        footerAdapter = new PastureHomeFooterAdapter(this);
        rv_pastureFooter.setAdapter(footerAdapter);
        footerAdapter.setOnChangesListener(new PastureHomeFooterAdapter.OnChangesListener() {
            @Override
            public void onAdd() { // 添加
                Intent intent = new Intent(PastureInfoActivity.this, PastureAddFeedActivity.class);
                startActivityForResult(intent, 10087);
            }

            @Override
            public void onDelete(int position) { // 删除
                // Unlike the livestock delete, the forage position is used as the index without
                // adjustment.
                feedList.remove(position);
                bean.pastureForageList = feedList;
                updateInfo();
            }

            @Override
            public void showTip() { // 收起/展开
                showFootTip = !showFootTip;
                queryInfoHttp();
            }
        });
        feedList = bean.pastureForageList;


        if (showFootTip) {
            footerAdapter.setData(feedList, feedList.size(), showFootTip);
        } else {
            // When collapsed, the forage adapter gets a subList view of the first two entries
            // rather than a copy.
            footerAdapter.setData(feedList.size() > 2 ? feedList.subList(0, 2) : feedList, feedList.size(), showFootTip);
        }
        View header2View = LayoutInflater.from(mContext).inflate(R.layout.item_pasture_live_header2, null);
        View ll_addLive = header2View.findViewById(R.id.ll_addLive2);
        ll_addLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PastureInfoActivity.this, PastureAddLivesActivity.class);
                startActivityForResult(intent, 10086);
            }
        });

        View footFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_pasture_feed_footer2, null);
        View ll_addFeed = footFooterView.findViewById(R.id.ll_addFeed2);
        ll_addFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PastureInfoActivity.this, PastureAddFeedActivity.class);
                startActivityForResult(intent, 10087);
            }
        });

        // The basic info header always comes first. The add-livestock prompt follows it only when
        // there is no livestock. The add-forage prompt goes above the forage footer only when
        // there is no forage.
        homeAdapter.addHeaderView(headerView);
        if (bean.pastureBreedingList.size() == 0) {
            homeAdapter.addHeaderView(header2View);
        }
        if (bean.pastureForageList.size() == 0) {
            homeAdapter.addFooterView(footFooterView);
        }
        homeAdapter.addFooterView(footerView);
    }

    //修改牧场
    private void updateInfo() {
        // Posts the whole bean as JSON. On code 200 it refetches so the screen shows the server's
        // copy; otherwise it shows any non-empty server message.
        NetUtils.Load().setUrl("xmbapp-service/pasture/update")
                .setCallBack(response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        ToastUtil("牧场信息修改成功");
                        queryInfoHttp();
                    } else if (!StringUtils.isEmpty(response.getMessage())) {
                        ToastUtil("" + response.getMessage());
                    }
                }).postJson(this, new Gson().toJson(bean));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes changes from the create and edit screens appear on
        // return.
        queryInfoHttp();
    }

    private void queryInfoHttp() {
        // The query is sent with an empty JSON body.
        JSONObject param = new JSONObject();

        NetUtils.Load().setUrl("xmbapp-service/pasture/queryById")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject jub = new org.json.JSONObject(response.getJson());

                        // The parsed result replaces bean, which is the object that later edits
                        // change and that updateInfo posts.
                        bean = new Gson().fromJson(jub.optString("result"), PastureInfoParam.class);
                        initHeaderData(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, param.toJSONString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Returned entries are appended to the current list and the whole record is posted. An
            // empty returned list sends nothing.
            if (requestCode == 10086) {
                ArrayList<PastureInfoParam.LiveInfo> newList = (ArrayList<PastureInfoParam.LiveInfo>) data.getSerializableExtra(IntentConfig.INTENT_LIST);
                Log.d("data", liveList.toString());
                if (newList.size() > 0) {
                    liveList.addAll(newList);
                    bean.pastureBreedingList = liveList;
                    updateInfo();
                }
            } else if (requestCode == 10087) {
                ArrayList<PastureInfoParam.ForageInfo> newList = (ArrayList<PastureInfoParam.ForageInfo>) data.getSerializableExtra(IntentConfig.INTENT_LIST);
                Log.d("data", feedList.toString());
                if (newList.size() > 0) {
                    feedList.addAll(newList);
                    bean.pastureForageList = feedList;
                    updateInfo();
                }
            }
        }
    }
}
