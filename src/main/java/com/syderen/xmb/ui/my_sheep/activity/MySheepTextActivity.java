/*
 * Shows a vaccine's description rendered from HTML. initDatas reads the "newId" extra and requests
 * "cbBaseVaccine/queryByID/" with that id, and the success callback renders the returned
 * description into the text view.
 */
package com.syderen.xmb.ui.my_sheep.activity;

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

public class MySheepTextActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mWedText;

    /**
     * Vaccine id from the intent; it is -1 when the extra is missing, and that value is still sent
     * in the URL.
     */
    private int newId;

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initDatas() {

        mTvTitle.setText("疫苗详情");

        newId = getIntent().getIntExtra("newId", -1);

        excuteNetNewYM();
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mWedText = (TextView) findViewById(R.id.wed_Text);


        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_text;
    }


    private void excuteNetNewYM() {
        NetUtils.Load()
                .setUrl("cbBaseVaccine/queryByID/" + newId)
                .setCallBack(new NetDataBack<MyRanchTextBean>() {
                    @Override
                    public void success(MyRanchTextBean myRanchTextBean) {

                        // Rendering happens only for a non-empty description, and otherwise the
                        // text view keeps its layout content. RichText parses the HTML string and
                        // writes the result into mWedText.
                        if (!TextUtils.isEmpty(myRanchTextBean.getCbBaseVaccineVo().getDescription())){
                            RichText.fromHtml(myRanchTextBean.getCbBaseVaccineVo().getDescription()).into(mWedText);
                        }

                    }
                })
                .LoadNetData(mContext);
    }
}
