/*
 * Shows one animal's record screen in landscape: a header filled from intent extras, and a paged,
 * pull-to-refresh list of records loaded from "cbLivestock/queryInfo". initDatas fills views bound
 * in initViews, so initViews has to run first. Tapping a record row opens a list screen chosen by
 * the row's type name, and the image button opens the add screen. Refresh and load-more share
 * mCurrentPage, while each response is handled by the page number captured when its request was
 * sent.
 */
package com.syderen.xmb.ui.my_sheep.activity;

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
import com.syderen.xmb.ui.my_sheep.adapter.MyRanchFilesListAdpater;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

/**
 * 表
 */

public class MySheepFilesActivity extends XNewActivity {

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
     * Last requested page number; refresh resets it to 1 and load-more advances it before each
     * request.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanchFilesListAdpater mAdapter;

    /**
     * Category code from the intent ("c001" to "c005") that decides how the header's second text
     * is filled.
     */
    private String type;
    private String name;
    private String msg;
    /**
     * Sex code from the intent; it is -1 when the extra is missing, which leaves the sex label
     * unset.
     */
    private int sex;
    private String eartag;
    private String days;
    private String housName;


    @Override
    protected void initListeners() {
        // Opens the add screen with an int "type" extra of 3 and does not wait for a result.
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MySheepFilesActivity.this, MySheepAddActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Landscape is requested only when a different orientation is currently requested, and
        // onResume repeats the same check.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//判断不是横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏
        }
        // The list view gets its layout manager and its refresh and load-more listeners before the
        // first request is sent.
        initSuperRecycle();

        type = getIntent().getStringExtra("type");

        name = getIntent().getStringExtra("name");
        msg = getIntent().getStringExtra("msg");
        sex = getIntent().getIntExtra("sex", -1);
        eartag = getIntent().getStringExtra("eartag");
        days = getIntent().getStringExtra("days");

        housName = getIntent().getStringExtra("housName");

        mTvTitle.setText("羊档案");
        // Loads the first page; in the callback, page 1 also gets the column-title row.
        excuteNet(1);

        mAdapter = new MyRanchFilesListAdpater(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // Only typeName picks the destination, and typeId and position are ignored. The codes do
        // not follow the class numbering: "7" opens MySheep01ListActivity and "5" opens
        // MySheep08ListActivity. Any other code, including "1", does nothing.
        mAdapter.setOnItemClickListene(new MyRanchFilesListAdpater.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int typeId, int position, String typeName) {
                switch (typeName) {
                    case "2":
                        //打架
                        goActivity(MySheep02ListActivity.class);
                        break;
                    case "3":
                        //离群

                        goActivity(MySheep03ListActivity.class);

                        break;
                    case "4":
                        //流产

                        goActivity(MySheep04ListActivity.class);
                        break;
                    case "5":
                        //疾病

                        goActivity(MySheep08ListActivity.class);
                        break;
                    case "6":
                        //羔羊出生

                        goActivity(MySheep09ListActivity.class);
                        break;
                    case "7":
                        //接羔

                        goActivity(MySheep01ListActivity.class);
                        break;
                    case "8":
                        //疫苗

                        goActivity(MySheep05ListActivity.class);
                        break;
                    case "9":
                        //移羊圈

                        goActivity(MySheep06ListActivity.class);
                        break;
                    case "10":
                        //杂事

                        goActivity(MySheep07ListActivity.class);

                        break;
                    case "11":
                        //断奶
                        goActivity(MySheepList14Activity.class);
                        break;

                    case "12":
                        //称重
                        goActivity(MySheep10ListActivity.class);
                        break;


                    default:
                        break;
                }

            }
        });

        //档案
        switch (type) {
            // The intent must carry a "type" string, because switching on a null String throws
            // NullPointerException. For "c001", the name is shown and a non-empty msg is added
            // after "·": name "A" with msg "B" gives "A" and "·B".
            case "c001":
                //母羊
                mText1.setText(name);
                if (!TextUtils.isEmpty(msg)) {
                    mText2.setText("·" + msg);
                }
                break;
            case "c002":
                //公羊
                mText1.setText(name);
                break;
            // "c003", "c004" and "c005" share one branch. Sex 0 and 1 select the female and male
            // labels, and any other value, such as the -1 default, leaves mText2 as the layout set
            // it. Unknown type codes fill neither text.
            case "c003":
            case "c004":
            case "c005":
                //小羊，污羔，断奶羔羊
                mText1.setText(name);

                if (sex == 0) {
                    mText2.setText("· 雌性");
                } else if (sex == 1) {
                    mText2.setText("· 雄性");
                }

                break;
            default:
                break;
        }

        // Ear tag and days are written for every type, including codes the switch ignores.
        mText3.setText("No." + eartag);
        mText4.setText(days);

        // The pen label is set only for a non-empty housName, with "圈舍" appended, so "3" becomes
        // "3圈舍".
        if (!TextUtils.isEmpty(housName)) {
            mText5.setText(housName + "圈舍");
        }



    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mText1 = (TextView) findViewById(R.id.text1);
        mText2 = (TextView) findViewById(R.id.text2);
        mText3 = (TextView) findViewById(R.id.text3);
        mText4 = (TextView) findViewById(R.id.text4);
        mText5 = (TextView) findViewById(R.id.text5);
        mImage = (ImageView) findViewById(R.id.image);
        mTvRight1 = (TextView) findViewById(R.id.tv_right1);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);


        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Landscape is requested again on each resume whenever another orientation is requested.
        if (getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//判断不是横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_files;
    }

    /**
     * Binds a linear layout manager and both listeners. Refresh restarts from page 1, while
     * load-more asks for the next page, so two load-mores after the first page request pages 2 and
     * 3.
     */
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
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };

        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);

    }

    private void excuteNet(final int page) {

        // Requests ten records ("r") of page "p" for the livestock id stored in SPConfig.NID, not
        // for an id from the intent.
        NetUtils.Load()
                .setUrl("cbLivestock/queryInfo")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanchFilesBean>() {
                    @Override
                    public void success(MyRanchFilesBean myRanchFilesBean) {

                        // page is the value captured when the request was made, so each response
                        // is handled by its own page number rather than the current mCurrentPage.
                        if (page == 1) {
                            List<MyRanchFilesBean.CbLivestockListPageBean.ListBean> list = myRanchFilesBean.getCbLivestockListPage().getList();

                            // On the first page, a non-empty list gets a column-title row inserted
                            // at index 0 of the list returned by getList(). An empty or null list
                            // gets no title row.
                            if (list!=null && list.size()>0){
                                MyRanchFilesBean.CbLivestockListPageBean.ListBean listBean = new MyRanchFilesBean.CbLivestockListPageBean.ListBean("项目时间", "0", "项目名称", "操作日期", "项目说明", "操作人");
                                list.add(0,listBean);
                            }


                            // The first page stops the refresh indicator and passes true to
                            // setDatas. Later pages stop the load-more indicator and pass false.
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(myRanchFilesBean.getCbLivestockListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(myRanchFilesBean.getCbLivestockListPage().getList(), false);
                        }


                    }
                })
                .LoadNetData(mContext);
    }

}
