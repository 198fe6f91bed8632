/*
 * Shows the description of one vaccine, fetched by id from cbBaseVaccine/queryByID and rendered as
 * HTML into a text view.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.MyRanchTextBean;
import com.syderen.xmb.net.NetUtils;
import com.yang.library.netutils.NetDataBack;
import com.zzhoujay.richtext.RichText;

//疫苗详情
public class MyRanchTextActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mWedText;
    private int newId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_text;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("疫苗详情");
        // The id comes from the "newId" extra. If the extra is missing, the default -1 is still
        // sent, as queryByID/-1.
        newId = getIntent().getIntExtra("newId", -1);
        excuteNetNewYM();
    }

    @Override
    protected void initViews() {
        mImageBack =  findViewById(R.id.image_back);
        mTvTitle =  findViewById(R.id.tv_title);
        mWedText =  findViewById(R.id.wed_Text);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }
    private void excuteNetNewYM() {
        // The id is added to the path, e.g. newId 12 requests cbBaseVaccine/queryByID/12. The
        // request is made once, from initDatas.
        NetUtils.Load().setUrl("cbBaseVaccine/queryByID/"+newId)
                .setCallBack(new NetDataBack<MyRanchTextBean>() {
                    @Override
                    public void success(MyRanchTextBean textBean) {
                        // A null or empty description leaves the text view as the layout sets it.
                        // Otherwise RichText parses the HTML and fills mWedText.
                        if (!TextUtils.isEmpty(textBean.getCbBaseVaccineVo().getDescription()))
                            RichText.fromHtml(textBean.getCbBaseVaccineVo().getDescription()).into(mWedText);
                    }})
                .LoadNetData(mContext);
    }
}
