/*
 * Manages six photo slots. Tapping a slot stores its number in mInt and opens a bottom menu whose
 * first two choices pick a file or take a picture through TakePhoto with cropping. Any other
 * choice previews the slot's current photo full size. A successful pick uploads the image, and the
 * server's "data" value is stored in that slot's mPhotoN field and shown in its ImageView. The
 * static SPConfig.sPhoto array is cleared on entry, filled from the "photo" extra for the first
 * three slots, and those three entries are written back from the fields when the back image is
 * pressed.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.utils.display.pop.views.BottomPopWindow;
import com.syderen.eastbasemodule.base.ui.PopUtils;
import com.syderen.eastbasemodule.base.ui.XPhotoActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.logger.Logger;
import com.wang.takephoto.app.TakePhoto;
import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.TResult;
import com.syderen.xmb.netutils.BaseResponse;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRanchAddPhotoActivity extends XPhotoActivity implements View.OnClickListener {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private RelativeLayout mRelativeRoot;
    private RelativeLayout mLinear1;
    private ImageView mImage1;
    private TextView mTv1;
    private RelativeLayout mLinear2;
    private ImageView mImage2;
    private TextView mTv2;
    private RelativeLayout mLinear3;
    private ImageView mImage3;
    private TextView mTv3;
    private RelativeLayout mLinear4;
    private ImageView mImage4;
    private TextView mTv4;
    private RelativeLayout mLinear5;
    private ImageView mImage5;
    private TextView mTv5;
    private RelativeLayout mLinear6;
    private ImageView mImage6;
    private TextView mTv6;
    private Button mButtonSubmit;
    /**
     * Slot number from 1 to 6 set by the last tap, and 0 before any tap. Both the popup actions
     * and the upload callback read it when they run.
     */
    private int mInt;
    private FrameLayout mFrame;
    private ImageView mBigImage;
    /**
     * A single temp.jpg in external storage shared by every pick, so each pick or capture writes
     * to the same file.
     */
    private Uri mImageUri;
    /**
     * Each field holds the server value for one slot, and an empty string means the slot has no
     * photo, which is what photoIsNull tests.
     */
    private String mPhoto1="",mPhoto2="",mPhoto3="",mPhoto4="",mPhoto5="",mPhoto6="";
    /**
     * Taken from the "free" extra; true uses the arbitrary-crop options, false uses
     * getCropOptions.
     */
    private boolean isFreeClipping =false;
    @Override
    protected void initListeners() {
        mImage1.setOnClickListener(this);
        mImage2.setOnClickListener(this);
        mImage3.setOnClickListener(this);
        mImage4.setOnClickListener(this);
        mImage5.setOnClickListener(this);
        mImage6.setOnClickListener(this);
        // Only slots 1 to 3 are copied to the shared array here, so photos in slots 4 to 6 are not
        // stored there.
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPConfig.sPhoto[0] = mPhoto1;
                SPConfig.sPhoto[1] = mPhoto2;
                SPConfig.sPhoto[2] = mPhoto3;
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        // A fresh copy of the layout, used only as the anchor view passed to showBottom.
        mRootView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        mImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.jpg"));
        mLinear1.setVisibility(View.VISIBLE);
        mLinear2.setVisibility(View.VISIBLE);
        mLinear3.setVisibility(View.VISIBLE);
        // All six shared entries are reset before the extra is read, so values left by an earlier
        // visit are not kept.
        SPConfig.sPhoto[0] ="";
        SPConfig.sPhoto[1] ="";
        SPConfig.sPhoto[2] ="";
        SPConfig.sPhoto[3] ="";
        SPConfig.sPhoto[4] ="";
        SPConfig.sPhoto[5] ="";
        // Without the extra the method returns early, so the "free" flag is then never read and
        // cropping stays fixed.
        String[] photo = getIntent().getStringArrayExtra("photo");
        if (photo==null){
            return;
        }
        // The array must have at least three elements. Empty or null entries leave the slot's
        // field as an empty string and its image unchanged.
        if (!TextUtils.isEmpty(photo[0])){
            GlideUtils.loadPics(mContext,photo[0],mImage1);
            mPhoto1 =photo[0];
        }
        if (!TextUtils.isEmpty(photo[1])){
            GlideUtils.loadPics(mContext,photo[1],mImage2);
            mPhoto2 =photo[1];
        }
        if (!TextUtils.isEmpty(photo[2])){
            GlideUtils.loadPics(mContext,photo[2],mImage3);
            mPhoto3 =photo[2];
        }
        SPConfig.sPhoto[0] =mPhoto1;
        SPConfig.sPhoto[1] =mPhoto2;
        SPConfig.sPhoto[2] =mPhoto3;
        isFreeClipping = getIntent().getBooleanExtra("free",false);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mLinear1 = (RelativeLayout) findViewById(R.id.linear_1);
        mImage1 = (ImageView) findViewById(R.id.image_1);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mLinear2 = (RelativeLayout) findViewById(R.id.linear_2);
        mImage2 = (ImageView) findViewById(R.id.image_2);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mLinear3 = (RelativeLayout) findViewById(R.id.linear_3);
        mImage3 = (ImageView) findViewById(R.id.image_3);
        mTv3 = (TextView) findViewById(R.id.tv_3);
        mLinear4 = (RelativeLayout) findViewById(R.id.linear_4);
        mImage4 = (ImageView) findViewById(R.id.image_4);
        mTv4 = (TextView) findViewById(R.id.tv_4);
        mLinear5 = (RelativeLayout) findViewById(R.id.linear_5);
        mImage5 = (ImageView) findViewById(R.id.image_5);
        mTv5 = (TextView) findViewById(R.id.tv_5);
        mLinear6 = (RelativeLayout) findViewById(R.id.linear_6);
        mImage6 = (ImageView) findViewById(R.id.image_6);
        mTv6 = (TextView) findViewById(R.id.tv_6);
        mButtonSubmit = (Button) findViewById(R.id.button_submit);
        mFrame = (FrameLayout) findViewById(R.id.frame);
        mBigImage = (ImageView) findViewById(R.id.big_image);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_add_photo;
    }

    @Override
    public void onClick(View view) {
        // A view id outside the six slots leaves mInt as it was.
        switch (view.getId()){
            case R.id.image_1:
                mInt = 1;
                break;
            case R.id.image_2:
                mInt = 2;
                break;
            case R.id.image_3:
                mInt = 3;
                break;
            case R.id.image_4:
                mInt = 4;
                break;
            case R.id.image_5:
                mInt = 5;
                break;
            case R.id.image_6:
                mInt = 6;
                break;
        }
        // The item position drives the action: 0 picks from documents, 1 captures with the camera,
        // and any other position previews the photo.
        PopUtils.getInstance()
                .setMultiple(false)
                .setTempletBeans(SPConfig.sSelectPhotoTypes)
                .setTitle("选择方式")
                .setOnItemClick(new BottomPopWindow.OnItemClick() {
            @Override
            public void onClick(int postion, String title) {
                Logger.e(postion+title);
                // The TakePhoto parameters are set up again on every choice before the crop
                // options are picked.
                TakePhoto tp = getTakePhoto();
                initTakePhotoParams(tp);
                CropOptions option;
                if (isFreeClipping) {
                    option = getCropOptionsWithArbitraryTailoring();
                } else {
                    option = getCropOptions();
                }
                if (postion==0){
                    tp.onPickFromDocumentsWithCrop(mImageUri, option);
                }else if (postion==1){
                    tp.onPickFromCaptureWithCrop(mImageUri, option);
                }else {
                    // Checks the slot selected in mInt. With no photo uploaded it shows the prompt
                    // and opens no preview.
                    if (photoIsNull()){
                        ToastUtil("请先上传图片");
                        return;
                    }
                    // The frame becomes visible before the image loads. Nothing in this file hides
                    // it again.
                    mFrame.setVisibility(View.VISIBLE);
                    switch (mInt){
                        case 1:
                            GlideUtils.loadPics(mContext,mPhoto1,mBigImage);
                            break;
                        case 2:
                            GlideUtils.loadPics(mContext,mPhoto2,mBigImage);

                            break;
                        case 3:
                            GlideUtils.loadPics(mContext,mPhoto3,mBigImage);
                            break;
                        case 4:
                            GlideUtils.loadPics(mContext,mPhoto4,mBigImage);
                            break;
                        case 5:
                            GlideUtils.loadPics(mContext,mPhoto5,mBigImage);
                            break;
                        case 6:
                            GlideUtils.loadPics(mContext,mPhoto6,mBigImage);
                            break;
                    }
                }
            }
        }).showBottom(mActivity,mRootView);
    }

    /**
     * Returns true when the selected slot's string is empty. With mInt at 0 no case matches, ss
     * stays null, and the result is also true.
     */
    private boolean photoIsNull() {
        String ss = null;
        switch (mInt){
            case 1:
                ss=mPhoto1;
                break;
            case 2:
                ss=mPhoto2;
                break;
            case 3:
                ss=mPhoto3;
                break;
            case 4:
                ss=mPhoto4;
                break;
            case 5:
                ss=mPhoto5;
                break;
            case 6:
                ss=mPhoto6;
                break;
        }
        if (TextUtils.isEmpty(ss)){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The file uploaded is the one at the result's original path.
        String originalPath = result.getImage().getOriginalPath();
        excuteUpLoad(new File(originalPath));
    }

    /**
     * The upload sends the file alone, with no slot parameter. The response is matched to a slot
     * only through mInt when the callback runs.
     */
    private void excuteUpLoad(File file) {
        NetUtils.Load()
                .setUrl("common/uploadFile")
                .isShow(true)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse mBaseResponse) {
                        try {
                            // "data" is read from the raw JSON body. An empty value shows the
                            // toast and returns, so any earlier photo in the slot is kept.
                            String data = new JSONObject(mBaseResponse.getJson()).getString("data");
                            if (TextUtils.isEmpty(data)){
                                ToastUtil("上传失败，请稍后再试");
                                return;
                            }
                            // A returned value replaces the slot's previous value and is loaded
                            // into the slot's thumbnail. A JSON parse failure is only printed, and
                            // the slot keeps its earlier photo.
                            switch (mInt){
                                case 1:
                                    mPhoto1 =data;
                                    GlideUtils.loadPics(mContext,mPhoto1,mImage1);
                                    break;
                                case 2:
                                    mPhoto2 =data;
                                    GlideUtils.loadPics(mContext,mPhoto2,mImage2);

                                    break;
                                case 3:
                                    mPhoto3 =data;
                                    GlideUtils.loadPics(mContext,mPhoto3,mImage3);
                                    break;
                                case 4:
                                    mPhoto4 =data;
                                    GlideUtils.loadPics(mContext,mPhoto4,mImage4);
                                    break;
                                case 5:
                                    mPhoto5 =data;
                                    GlideUtils.loadPics(mContext,mPhoto5,mImage5);
                                    break;
                                case 6:
                                    mPhoto6 =data;
                                    GlideUtils.loadPics(mContext,mPhoto6,mImage6);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .UpLoadData(mContext,file);
    }
}
