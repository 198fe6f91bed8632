/*
 * Shows the detail of one animal, looked up by the liveID intent extra, as labelled rows: tags,
 * bank, category, birthday, coat colour, sex, sire type and tags, type, photos and whether it is
 * pledged. The record is fetched once in initDatas and the rows are filled in the network
 * callback. Photos can also come from the static SPConfig.sPhoto array, which onResume shows when
 * its first slot is set and onBackPressed empties.
 */
package com.syderen.xmb.ui.access;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.eastbasemodule.base.ui.XPhotoActivity;
import com.syderen.eastbasemodule.customViews.CustomPhotoView;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchAddQuerBean;
import com.syderen.xmb.bean.UserInfo;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.NewBottomDialog;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LiveNewActivity extends XPhotoActivity {
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;
    private CustomTextView mText6;
    private CustomTextView mText7;
    private CustomTextView mText8;
    private CustomPhotoView mTextphoto;
    private TextView mTvTitle;
    private ImageView mImageBack;
    private CustomTextView mTextRfid;
    private CustomTextView mTextImplant;
    private CustomTextView text_is_mortgage;
    private CustomTextView mText9;
    private CustomTextView mTextBank;
    private String live_type;
    private List<UserInfo> dataList = new ArrayList<>();
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private String eartagTypeId = "1";
    private NewBottomDialog bottomDialog;
    private int type;
    private int liveID;

    @Override
    protected void initListeners() {
    mImageBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finishSelf();
        }
    });
    }


    @Override
    protected void initDatas() {
        mTvTitle.setText("活畜详情");
        // A missing extra gives -1, and that value is still used in the request path.
        liveID = getIntent().getIntExtra("liveID",-1);
        excuteQuer();
    }


    //获取活畜详情
    private void excuteQuer() {
        // isShow(false) is passed to NetUtils with the request, and the rows stay as laid out
        // until success runs.
        NetUtils.Load()
                .setUrl("cbLivestock/queryByID/" + liveID)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanchAddQuerBean>() {
                    @Override
                    public void success(MyRanchAddQuerBean bean) {
                            mText1.setRightText(bean.getCbLivestockVo().getEartag());
                            mTextRfid.setRightText(bean.getCbLivestockVo().getEartag3());
                        mTextImplant.setRightText(bean.getCbLivestockVo().getEartag4());
                        mTextBank.setRightText(bean.getCbLivestockVo().getBankName());
                            mText2.setRightText(bean.getCbLivestockVo().getRootTypeName());
                        // The type row is made visible here and filled with the type name further
                        // down.
                        mText9.setVisibility(View.VISIBLE);
                            mText3.setRightText(bean.getCbLivestockVo().getBirthday());
                            mText5.setRightText(bean.getCbLivestockVo().getHairColorName());
                            // 1 shows male (雄性) and 0 shows female (雌性); any other value leaves
                            // the row unchanged.
                            if (bean.getCbLivestockVo().getSex()==1){
                                mText4.setRightText("雄性");
                            }else if (bean.getCbLivestockVo().getSex()==0){
                                mText4.setRightText("雌性");
                            }
                            // Sire tag type 0 shows frozen semen (冻精) and 1 shows ear tag (耳标);
                            // other values leave the row as it is.
                            if (bean.getCbLivestockVo().getFatherEartagType()==0){
                                mText6.setRightText("冻精");
                            }else if (bean.getCbLivestockVo().getFatherEartagType()==1){
                                mText6.setRightText("耳标");
                            }
                            mText7.setRightText(bean.getCbLivestockVo().getFatherEartag());
                            mText8.setRightText(bean.getCbLivestockVo().getMotherEartag());

                            mText9.setRightText(bean.getCbLivestockVo().getTypeName());

                            List<MyRanchAddQuerBean.CbLivestockVoBean.ImageListBean> detailImagesList = bean.getCbLivestockVo().getImageList();
                            // There are six slots, so the loop depends on there being no more than
                            // six images; unused slots stay null when passed to setImage.
                            String[] photo = new String[6];
                            // With no images the photo view is hidden, not left empty.
                            if (detailImagesList!=null && detailImagesList.size()>0 ){
                                for (int i = 0; i < detailImagesList.size(); i++) {
                                    photo[i]=detailImagesList.get(i).getImageUrl();
                                }
                                mTextphoto.setImage(photo);
                            }else {
                                mTextphoto.setVisibility(View.GONE);
                            }

                            // The row reads 是 only when related is nonzero; zero reads 否.
                            if (!StringUtils.isEmpty(Integer.valueOf(bean.getCbLivestockVo().getRelated()))
                                    && bean.getCbLivestockVo().getRelated() != 0) {
                                text_is_mortgage.setRightText("是");
                            } else {
                                text_is_mortgage.setRightText("否");
                            }
                        }
                }).LoadNetData(mContext);
    }


    @Override
    protected void initViews() {
        initView();
    }

    private void initView() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTextView) findViewById(R.id.text1);
        mTextRfid = (CustomTextView) findViewById(R.id.text_rfid);
        mTextImplant = (CustomTextView) findViewById(R.id.text_implant);
        mText2 = (CustomTextView) findViewById(R.id.text2);
        mText9 = (CustomTextView) findViewById(R.id.text9);
        mText3 = (CustomTextView) findViewById(R.id.text3);
        mText4 = (CustomTextView) findViewById(R.id.text4);
        mText5 = (CustomTextView) findViewById(R.id.text5);
        mText6 = (CustomTextView) findViewById(R.id.text6);
        mText7 = (CustomTextView) findViewById(R.id.text7);
        mText8 = (CustomTextView) findViewById(R.id.text8);
        mTextphoto = (CustomPhotoView) findViewById(R.id.textphoto);
        text_is_mortgage = (CustomTextView) findViewById(R.id.text_is_mortgage);
        mTextBank = (CustomTextView) findViewById(R.id.text_bank_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_detail2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SPConfig.sPhoto is a static array shared between screens; when its first slot holds a
        // path, it replaces the photos shown here each time the screen comes back.
        if (!TextUtils.isEmpty(SPConfig.sPhoto[0])) {
            mTextphoto.setImage(SPConfig.sPhoto);
        }
    }


    @Override
    public void onBackPressed() {
        // After the screen is closed, all six shared photo slots are reset to empty so onResume
        // here or elsewhere does not show them again.
        super.onBackPressed();
        finishSelf();
        SPConfig.sPhoto[0] = "";
        SPConfig.sPhoto[1] = "";
        SPConfig.sPhoto[2] = "";
        SPConfig.sPhoto[3] = "";
        SPConfig.sPhoto[4] = "";
        SPConfig.sPhoto[5] = "";
    }


}
