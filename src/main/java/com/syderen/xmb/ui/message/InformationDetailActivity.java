/*
 * Shows one consultation entry's title and HTML body. initDatas reads the intent. When the "from"
 * extra is "msg", the body comes from the "content" extra. Otherwise getDetail fetches the entry
 * by its "id" extra and fills the head row and the body from the response. The "type" extra
 * decides where the intent's title goes.
 */
package com.syderen.xmb.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.InformationDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;
import com.zzhoujay.richtext.RichText;

public class InformationDetailActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvHead;
    private TextView mTvTip;
    private TextView mTvContent;

    @Override
    protected void initDatas() {
        // type defaults to 0 when the extra is absent, which takes the else branch.
        int type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String from = getIntent().getStringExtra("from");
        // With type 500, the title replaces the fixed toolbar text set in initViews, and the head
        // and tip rows are hidden. Any other type puts the title in the head row. This relies on
        // initViews having run first.
        if (type == 500) {
            mTvTitle.setText(title);
            mTvHead.setVisibility(View.GONE);
            mTvTip.setVisibility(View.GONE);
        } else {
            mTvHead.setText(title);
        }

        // The isEmpty check keeps equals from being called on a null extra, which would throw
        // NullPointerException.
        if (!StringUtils.isEmpty(from) && from.equals("msg")) {
            RichText.fromHtml(content).into(mTvContent);
        } else{
            getDetail();
        }
    }

    private void getDetail() {
        // A missing id becomes 0, and that id is still requested.
        int id = getIntent().getIntExtra("id",0);
        NetUtils.Load().setUrl("nxmConsultation/nlg/findById/"+id)
                .isShow(false)
                .setCallBack(new NetDataBack<InformationDetailBean.DataBean>() {
            @Override
            public void success(InformationDetailBean.DataBean bean) {
                String title = bean.getTitle();
                String html = bean.getContent();
                // The server's title overwrites any title that came with the intent.
                mTvHead.setText(title);
                // RichText parses the HTML and renders it into the TextView.
                RichText.fromHtml(html).into(mTvContent);
            }
        }).GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvHead = (TextView) findViewById(R.id.tv_head);
        mTvTip = (TextView) findViewById(R.id.tv_tip);
        mTvContent = (TextView) findViewById(R.id.tv_content);

        mTvTitle.setText("详情");


        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void initListeners() {

    }
}
