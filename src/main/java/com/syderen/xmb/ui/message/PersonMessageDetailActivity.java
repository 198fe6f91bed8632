/*
 * Shows the message thread with one contact and lets the user send messages to and call that
 * contact. The contact id and the title come from the id and name intent extras. Messages are
 * fetched ten per page with the user token, and each response also carries the phone number kept
 * in mPhone. Sending posts the text and, on status 200, reloads page 1. Tapping the right-hand
 * icon requests the call permission with code 114, and the proxy class routes the result back to
 * granted, denied, rationale or nonRationale.
 */
package com.syderen.xmb.ui.message;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.PersonMDListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.joker.api.Permissions4M;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

public class PersonMessageDetailActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private RelativeLayout mRelative;
    private EditText mEditContent;
    private Button mBtSend;
    private ImageView mTvRight;
    private RelativeLayout mHeadBar;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page number sent as p. Refresh sets it to 1, load-more adds 1, and a successful send resets
     * it to 1.
     */
    private int mCurrentPage = 1;
    private PersonMessageDetailSuperRecycleAdapter mAdapter;
    /**
     * Contact id from the id extra, or -1 when the extra is absent. It is sent as receiveId and
     * given to the adapter to choose each message's side.
     */
    private int mId;
    /**
     * Null until the first page response arrives, because the field is only set in the fetch
     * callback. granted dials whatever value it holds.
     */
    private String mPhone;

    @Override
    protected void initListeners() {
        mBtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so input that is only whitespace counts as empty and only
                // the toast is shown.
                String content = mEditContent.getText().toString().trim();
                if (!StringUtils.isEmpty(content)) {
                    excuteAdd(content);
                    // The box is cleared as soon as the request starts, not after the server
                    // answers.
                    mEditContent.setText("");
                } else {
                    Toast.makeText(mContext, "请输入正确内容", Toast.LENGTH_SHORT).show();
                }

            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 114 must match the code checked in
                // PersonMessageDetailActivity$$PermissionsProxy, or none of the callbacks below
                // run.
                Permissions4M.get(mActivity).requestUnderM(true)
                        .requestPermissions(Manifest.permission.CALL_PHONE)
                        .requestCodes(114).requestPageType(1)
                        .requestPageType(0)
                        .request();
            }
        });
    }

    // Permission callbacks below are dispatched for request code 114 by PersonMessageDetailActivity$$PermissionsProxy
    public void granted() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission is requested first.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + mPhone));
        startActivity(intent);
    }

    public void denied() {
        ToastUtil("权限被拒绝");
    }

    public void nonRationale(Intent intent) {
        // Starts the intent handed over through the proxy's intent callback.
        startActivity(intent);
    }

    public void rationale() {
        Toast.makeText(mContext, "请同意该权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the grant results to Permissions4M before the superclass call, so the proxy
        // callbacks for code 114 are reached.
        Permissions4M.onRequestPermissionsResult(mActivity, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initDatas() {
        // The listeners are created first because init on the next line takes them. mSuperRecycle
        // must already have been found in initViews.
        initSuperRecycle();
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
        mAdapter = new PersonMessageDetailSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showData();
        // mId is read after the adapter exists so setReceivedId can pass it on. It must be set
        // before excuteNet(1), which sends it as receiveId.
        mId = getIntent().getIntExtra("id", -1);
        mAdapter.setReceivedId(mId);
        mTvTitle.setText(getIntent().getStringExtra("name"));
        excuteNet(1);
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mRelative = (RelativeLayout) findViewById(R.id.relative);
        mEditContent = (EditText) findViewById(R.id.edit_content);
        mBtSend = (Button) findViewById(R.id.bt_send);
        mTvRight = (ImageView) findViewById(R.id.tv_right);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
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
                mCurrentPage += 1;
                excuteNet(mCurrentPage);
            }
        };
    }

    private void excuteNet(final int page) {
        NetUtils.Load().setUrl("nxmMessage/queryPage")
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("receiveId", mId)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<PersonMDListBean>() {
                    @Override
                    public void success(PersonMDListBean mdListBean) {
                        // The phone number comes with every page, so each success overwrites it,
                        // load-more pages included.
                        mPhone = mdListBean.getTelephone();
                        // Page 1 ends the refresh indicator and replaces the adapter's rows. Later
                        // pages end the load-more indicator and append their rows.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDates(mdListBean.getNxmMessageListPage().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDates(mdListBean.getNxmMessageListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteAdd(String content) {
        NetUtils.Load().setUrl("nxmMessage/add")
                .setNetData("receiveId", mId)
                .setNetData("content", content)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Any status other than 200 shows the server's msg and leaves the list
                        // unchanged.
                        if (response.getStautscode() != 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Reloading page 1 brings the sent message into view. mCurrentPage is
                            // reset so the next load-more asks for page 2.
                            excuteNet(1);
                            mCurrentPage = 1;
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personm_detail;
    }
}
