/*
 * Acts as the hub of the user's own pasture, linking to adding logs and livestock, the log and
 * livestock lists, pasture info and a stockist detail page. On data load it hides the soft
 * keyboard and sends two independent requests. One fills a card about the stockist returned by the
 * server, and the other records the pasture's id in the public pastureId field. Both requests post
 * an empty JSON object and update state only from their callbacks, so the order in which the
 * responses arrive does not matter.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.bean.pasture.PastureStockistObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;

public class MinePastureHomeActivity extends BaseActivity {
    private TitleView tvTitleView;
    private LinearLayout ll_addLog, ll_addLives;
    private RelativeLayout rl_mineLog, rl_mineLives;
    private RelativeLayout rl_pastureInfo, rl_productLog;
    /**
     * Set only by the queryInfoHttp response, so it stays null until that arrives or when no
     * pasture exists; readers must allow for null.
     */
    public String pastureId; //牧场id
    //畜牧兽信息
    private ShapeableImageView siv_userImage;
    private TextView tv_stockistName, tv_education, tv_major;
    private LinearLayout ll_toStockist;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_pasture_home;
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        ll_addLog = (LinearLayout) findViewById(R.id.ll_addLog);
        ll_addLives = (LinearLayout) findViewById(R.id.ll_addLives);
        rl_mineLog = (RelativeLayout) findViewById(R.id.rl_mineLog);
        rl_mineLives = (RelativeLayout) findViewById(R.id.rl_mineLives);
        rl_pastureInfo = (RelativeLayout) findViewById(R.id.rl_pastureInfo);
        rl_productLog = (RelativeLayout) findViewById(R.id.rl_productLog);
        ll_toStockist = (LinearLayout) findViewById(R.id.ll_toStockist);
        siv_userImage = (ShapeableImageView) findViewById(R.id.siv_userImage);
        tv_stockistName = (TextView) findViewById(R.id.tv_stockistName);
        tv_education = (TextView) findViewById(R.id.tv_education);
        tv_major = (TextView) findViewById(R.id.tv_major);

        // The stockist card opens its detail page without passing any extra.
        ll_toStockist.setOnClickListener(o -> startActivity(new Intent(this, StockistDetailActivity.class)));
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        ll_addLog.setOnClickListener(o -> startActivity(new Intent(this, PastureAddLogActivity.class)));
        ll_addLives.setOnClickListener(o -> {
            // The add-livestock choice is a dialog built from this activity rather than a direct
            // page start.
            new CommonDialogOperation(this).showAddLiveDialog(this);
        });
        rl_mineLog.setOnClickListener(o -> {
            startActivity(new Intent(this, PastureLogListActivity.class));
        });

        rl_mineLives.setOnClickListener(o -> {
            startActivity(new Intent(this, MinePastureLiveActivity.class));
        });

        rl_pastureInfo.setOnClickListener(o -> {
            startActivity(new Intent(this, PastureInfoActivity.class));
        });
    }

    @Override
    protected void initData() {
        // Runs before the requests so the keyboard closes as soon as the screen loads, without
        // waiting on the network.
        hideInput();
        getStockistInfo();
        queryInfoHttp();
    }

    /**
     * Uses the decor view's window token so the keyboard closes whatever view holds focus; the
     * null check covers a missing input service.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 获取畜牧兽信息
     */
    private void getStockistInfo() {
        JSONObject object = new JSONObject();
        NetUtils.Load().setUrl("xmbapp-service/pastor/userPoster").setCallBack(response -> {
            try {
                // Non-200 responses change nothing, so the card keeps the visibility set in the
                // layout.
                if (response.getCode() == ConstantConfig.INT_200) {
                    String result = new org.json.JSONObject(response.getJson()).optString("result");
                    // Gson returns null for the empty string that optString gives when result is
                    // absent, which sends control to the hidden-card branch below.
                    PastureStockistObj obj = new GsonBuilder().create().fromJson(result, PastureStockistObj.class);
                    if (obj != null) {
                        ll_toStockist.setVisibility(View.VISIBLE);
                        tv_stockistName.setText(obj.pastorName);
                        // The same icon serves as placeholder while loading, fallback for a null
                        // path and image on load failure.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.icon_mall_add_user)
                                .fallback(R.mipmap.icon_mall_add_user)
                                .error(R.mipmap.icon_mall_add_user);
                        Glide.with(this)
                                .load(FileOperationService.getInstannce().getFileRemotePath(obj.headPortrait))
                                .apply(options)
                                .into(siv_userImage);

                        // An empty education shows a fixed default; otherwise the suffix is
                        // appended, e.g. "X" becomes "X学历". The profession line below follows the
                        // same rule with its own default and suffix.
                        if (StringUtils.isEmpty(obj.education)) {
                            tv_education.setText("本科学历");
                        } else {
                            tv_education.setText(obj.education + "学历");
                        }
                        if (StringUtils.isEmpty(obj.profession)) {
                            tv_major.setText("畜牧专业");
                        } else {
                            tv_major.setText(obj.profession + "专业");
                        }
                    } else {
                        ll_toStockist.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, object.toJSONString());
    }

    /**
     * 查询牧场详情
     */
    private void queryInfoHttp() {
        JSONObject object = new JSONObject();
        // The body is parsed whatever the response code; a JSONException from a body that is not
        // JSON is only logged and pastureId keeps its value.
        NetUtils.Load().setUrl("xmbapp-service/pasture/queryById").setCallBack(response -> {
            try {
                org.json.JSONObject object1 = new org.json.JSONObject(response.getJson());
                // A missing result (no pasture yet) makes param null and leaves pastureId null.
                PastureInfoParam param = new Gson().fromJson(object1.optString("result"), PastureInfoParam.class);
                if (param != null) {
                    pastureId = param.pastureId;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, object.toJSONString());
    }
}
