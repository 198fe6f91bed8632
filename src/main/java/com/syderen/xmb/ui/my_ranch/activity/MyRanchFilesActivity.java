/*
 * Shows one animal's record file in landscape: a header filled from intent extras above a paged
 * list of its records loaded from cbLivestock/queryInfo. The header fields are read from the
 * intent in initDatas, while the list asks for the animal stored in SPConfig.NID. Pull-to-refresh
 * and load-more both go through excuteNet, and mCurrentPage follows the page they request. Page 1
 * is passed to the adapter with true and a title row put first; later pages are passed with false.
 * Tapping a row sends its record code to a matching list screen, and the image opens the add
 * screen.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XNewActivity;
import com.syderen.xmb.bean.MyRanchFilesBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchFilesListAdpater;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.util.List;

//牛档案
public class MyRanchFilesActivity extends XNewActivity {
    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mText1;
    private TextView mText2;
    private TextView mText3;
    private TextView mText4;
    private TextView mText5;
    private ImageView mImage;
    private TextView mTvRight1;
    private SuperRefreshRecyclerView mSuperRecycle;
    /**
     * Last page requested. It starts at 1 because initDatas asks for page 1 first, and the refresh
     * listener sets it back to 1.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanchFilesListAdpater mAdapter;
    /**
     * Decides which header fields are filled. It is read with getStringExtra, so a caller that
     * sends it as an int leaves it null here.
     */
    private String type;
    private String name;
    private String msg;
    /**
     * The caller sends 0 or 1. The default -1 means no sex label is written.
     */
    private int sex;
    private String eartag;
    private String days;
    private String housName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_files;
    }


    @Override
    protected void initListeners() {
        // Opens the add screen with the int 3 under "type". Nothing about this animal is put in
        // the intent.
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyRanchFilesActivity.this, MyRanchAddActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
            }
        });
    }



    @Override
    protected void initDatas() {
        // Landscape is requested only when the current request differs, because changing the
        // requested orientation can make the system recreate the activity.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The listeners have to be attached before the first load. The views used below must
        // already be bound by initViews.
        initSuperRecycle();
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        msg = getIntent().getStringExtra("msg");
        sex = getIntent().getIntExtra("sex", -1);
        eartag = getIntent().getStringExtra("eartag");
        days = getIntent().getStringExtra("days");
        housName = getIntent().getStringExtra("housName");
        mTvTitle.setText("牛档案");

        // The first request asks for page 1, which matches the starting value of mCurrentPage.
        excuteNet(1);
        mAdapter = new MyRanchFilesListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanchFilesListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, int position, String recordType) {
                // The click code in recordType is mapped to a list screen. The numbers do not
                // follow the target class names, for example "5" opens 08 and "7" opens 01, so
                // keep this table in step with the adapter's codes. Any code not listed is ignored.
                switch (recordType) {
                    case "2":
                        goActivity(MyRanch02ListActivity.class);
                        break;
                    case "3":
                        goActivity(MyRanch03ListActivity.class);
                        break;
                    case "4":
                        goActivity(MyRanch04ListActivity.class);
                        break;
                    case "5":
                        goActivity(MyRanch08ListActivity.class);
                        break;
                    case "6":
                        goActivity(MyRanch09ListActivity.class);
                        break;
                    case "7":
                        goActivity(MyRanch01ListActivity.class);
                        break;
                    case "8":
                        goActivity(MyRanch05ListActivity.class);
                        break;
                    case "9":
                        goActivity(MyRanch06ListActivity.class);
                        break;
                    case "10":
                        goActivity(MyRanch07ListActivity.class);
                        break;
                    case "11"://断奶
                        goActivity(MyRanchList14Activity.class);
                        break;
                    case "12":
                        goActivity(MyRanch10ListActivity.class);
                        break;
                }
            }
        });
        // A null type makes this String switch throw NullPointerException, so callers have to send
        // it. Any other value fills only the ear tag, days and pen fields and leaves text1 and
        // text2 as the layout sets them.
        switch (type) {
            case "c001":
                mText1.setText(name);
                // For c001 the message is added after a dot only when it is present, e.g. msg "A"
                // gives "·A".
                if (!TextUtils.isEmpty(msg)) mText2.setText("·" + msg);
                break;
            case "c002":
                mText1.setText(name);
                break;
            case "c003":
            case "c004":
            case "c005":
                mText1.setText(name);
                // c003 to c005 show the sex instead of a message: 0 is female and 1 is male. Any
                // other value, including the -1 default, writes nothing.
                if (sex == 0) mText2.setText("· 雌性");
                else if (sex == 1) mText2.setText("· 雄性");
                break;
        }
        // The ear tag is shown after "No.", e.g. "123" becomes "No.123".
        mText3.setText("No." + eartag);
        mText4.setText(days);
        // The pen label is written only when housName is non-empty, with the pen word appended.
        if (!StringUtils.isEmpty(housName)) mText5.setText(housName + "圈舍");

    }

    @Override
    protected void initViews() {
        mHeadBar =  findViewById(R.id.head_bar);
       mBackGreen =  findViewById(R.id.back_green);
       mTvTitle =  findViewById(R.id.tv_title);
       mTvRight =  findViewById(R.id.tv_right);
       mText1 =  findViewById(R.id.text1);
       mText2 =  findViewById(R.id.text2);
       mText3 =  findViewById(R.id.text3);
       mText4 =  findViewById(R.id.text4);
       mText5 =  findViewById(R.id.text5);
       mImage =  findViewById(R.id.image);
       mTvRight1 =  findViewById(R.id.tv_right1);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, so the screen is landscape when the user comes back from
        // another screen.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    private void initSuperRecycle() {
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
                // Load-more moves the page on before it requests, e.g. after pages 1 and 2 the
                // next call asks for p=3. A refresh sets it back to 1.
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext),
                mOnRefreshListener, mOnLoadMoreListener);
        //下拉刷新和加载更多
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }


    private void excuteNet(int page) {
        // Each request asks for 10 rows of the given page for the animal in SPConfig.NID. The
        // callback uses the captured page, not mCurrentPage, to choose between refresh and
        // load-more handling.
        NetUtils.Load().setUrl("cbLivestock/queryInfo")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page) // 当前页码
                .setNetData("r", 10) // 每页的数据限制
                .setNetData("livestockId", SPConfig.NID) //牲畜编码
                .setCallBack(new NetDataBack<MyRanchFilesBean>() {
                    @Override
                    public void success(MyRanchFilesBean data) {
                        // Page 1 stops the refresh spinner and passes true. Other pages stop the
                        // load-more indicator and pass false.
                        if (page == 1) {
                            List<MyRanchFilesBean.CbLivestockListPageBean.ListBean> list = data.getCbLivestockListPage().getList();
                            if (list != null && list.size() > 0) {
                                // The title row goes in at index 0 only when the server returned
                                // rows, so an empty first page shows no column titles. It is added
                                // to the list from getList(), which is read again for setDatas.
                                list.add(0, new MyRanchFilesBean.CbLivestockListPageBean.ListBean("项目时间", "0", "项目名称", "操作日期", "项目说明", "操作人"));
                            }
                            mSuperRecycle.setRefreshing(false);
                             mAdapter.setDatas(data.getCbLivestockListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(data.getCbLivestockListPage().getList(), false);
                        }

                    }
                })
                .LoadNetData(mContext);
    }


}
