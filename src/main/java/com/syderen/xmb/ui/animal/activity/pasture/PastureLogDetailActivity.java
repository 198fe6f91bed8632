/*
 * Shows the read-only details of one pasture log entry passed through the intent. initViews binds
 * the text rows and a four-column media grid, and initData then fills them and hides rows that do
 * not apply. The quantity row is hidden for log types without 栏, the supervision number row when
 * businessId is empty, and the reason row unless the entry counts as rejected. Image and video
 * URLs are merged into one list for the same grid.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.pasture.PastureLogObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.MallFourImageAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 牧场日志详情
 */
public class PastureLogDetailActivity extends BaseActivity {
    private TitleView tvTitleView;
    private TextView tv_logType, tv_liveNum, tv_logTypeTitle, tv_superviseNumber, tv_logTime, tv_address, tv_logState, tv_reasons, tv_logContent;
    private LinearLayout ll_reasons, ll_superviseNumber, ll_liveNum;
    private MallFourImageAdapter adapter;

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        PastureLogObj item = (PastureLogObj) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        if (item != null) {
            tv_logType.setText(item.logType);
            // Any log type containing 栏 counts as a pen event. Only the exact type 活畜入栏 gets the
            // intake title, and every other such type gets the outflow title. The quantity is
            // shown with the 只 suffix, so 12 becomes 12只.
            if (item.logType.contains("栏")) {
                ll_liveNum.setVisibility(View.VISIBLE);
                if ("活畜入栏".equals(item.logType)){
                    tv_logTypeTitle.setText("入栏数量");
                }else{
                    tv_logTypeTitle.setText("出栏数量");
                }
                tv_liveNum.setText(String.format(Locale.CHINA, "%s只", item.quantity));
            } else {
                ll_liveNum.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(item.businessId)) {
                ll_superviseNumber.setVisibility(View.GONE);
            } else {
                ll_superviseNumber.setVisibility(View.VISIBLE);
                tv_superviseNumber.setText(item.businessId);
            }
            tv_logTime.setText(item.createTime);
            tv_address.setText(item.address);
            // 审核状态(0：待审核，1：已审核，其他：已拒绝)
            if ("0".equals(item.approveStatus)) {
                ll_reasons.setVisibility(View.GONE);
                tv_logState.setText("待审核");
            } else if ("1".equals(item.approveStatus)) {
                ll_reasons.setVisibility(View.GONE);
                tv_logState.setText("已审核");
            } else {
                ll_reasons.setVisibility(View.VISIBLE);
                tv_logState.setText("已拒绝");
                tv_reasons.setText(item.approveOpinion);
            }
            tv_logContent.setText(item.logContent);
            // Images come first and videos after them. Each is parsed from a JSON array of upload
            // entries and reduced to its url, and the grid is given data only when at least one
            // URL was found.
            List<String> picList = new ArrayList<>();
            if (!StringUtils.isEmpty(item.logImg)) {
                List<FileUploadBean> logImgList = GsonUtils.parseJson2List(item.logImg, FileUploadBean.class);
                for (FileUploadBean p : logImgList) picList.add(p.url);
            }
            if (!StringUtils.isEmpty(item.logVideo)) {
                List<FileUploadBean> logVideoList = GsonUtils.parseJson2List(item.logVideo, FileUploadBean.class);
                for (FileUploadBean p : logVideoList) picList.add(p.url);
            }
            if (picList.size() > 0)
                adapter.setData(picList);
        }
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        tv_logType = findViewById(R.id.tv_logType);
        tv_liveNum = findViewById(R.id.tv_liveNum);
        tv_logTypeTitle = findViewById(R.id.tv_logTypeTitle);
        tv_superviseNumber = findViewById(R.id.tv_superviseNumber);
        tv_logTime = findViewById(R.id.tv_logTime);
        tv_address = findViewById(R.id.tv_address);
        tv_logState = findViewById(R.id.tv_logState);
        tv_reasons = findViewById(R.id.tv_reasons);
        tv_logContent = findViewById(R.id.tv_logContent);
        ll_reasons = findViewById(R.id.ll_reasons);
        ll_superviseNumber = findViewById(R.id.ll_superviseNumber);
        ll_liveNum = findViewById(R.id.ll_liveNum);
        // The grid is reached later only through the adapter, so the RecyclerView stays a local
        // variable.
        RecyclerView rv_logPic = findViewById(R.id.rv_logPic);
        rv_logPic.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new MallFourImageAdapter(this);
        rv_logPic.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_mine_log_detail;
    }
}
