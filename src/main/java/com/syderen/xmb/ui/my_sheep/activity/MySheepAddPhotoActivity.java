/*
 * Handles six photo slots. The user picks or shoots a cropped image, which is uploaded, and the
 * server's returned value is kept per slot. Tapping an image stores its slot number in mInt and
 * opens a bottom menu built from SPConfig.sSelectPhotoTypes. Choosing gallery or camera starts a
 * crop through TakePhoto; any other choice previews that slot in mBigImage. takeSuccess uploads
 * the result, and the upload callback writes the returned string into the slot mInt names at that
 * moment. The static SPConfig.sPhoto array carries the first three slots back out: it is cleared
 * and refilled in initDatas and written again by the back button.
 */
package com.syderen.xmb.ui.my_sheep.activity;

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

public class MySheepAddPhotoActivity extends XPhotoActivity implements View.OnClickListener {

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
     * The same temp.jpg Uri is handed to every gallery or camera pick as the crop target.
     */
    private Uri mImageUri;
    /**
     * Slot number from 1 to 6 of the last tapped image, or 0 before any tap. The menu, photoIsNull
     * and the upload callback all read it later, so an upload lands in whichever slot is current
     * when the reply arrives.
     */
    private int mInt;
    /**
     * Each mPhotoN holds the value passed in through the "photo" extra or returned by an upload.
     * An empty string marks an empty slot.
     */
    private String mPhoto1 = "";
    private String mPhoto2 = "";
    private String mPhoto3 = "";
    private String mPhoto4 = "";
    private String mPhoto5 = "";
    private String mPhoto6 = "";
    private FrameLayout mFrame;
    private ImageView mBigImage;
    /**
     * Chooses freely sized cropping over the fixed crop options; set from the "free" extra.
     */
    private boolean isFreeClipping = false;

    @Override
    protected void initListeners() {
        mImage1.setOnClickListener(this);
        mImage2.setOnClickListener(this);
        mImage3.setOnClickListener(this);
        mImage4.setOnClickListener(this);
        mImage5.setOnClickListener(this);
        mImage6.setOnClickListener(this);
        // Only slots 1 to 3 are copied back into SPConfig.sPhoto, so uploads into slots 4 to 6 are
        // not passed out of this screen.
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
        // This freshly inflated view is used only as the anchor passed to showBottom.
        mRootView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        mImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.jpg"));
        mLinear1.setVisibility(View.VISIBLE);
        mLinear2.setVisibility(View.VISIBLE);
        mLinear3.setVisibility(View.VISIBLE);
        // All six shared entries are reset first, so values left by an earlier screen do not
        // survive when no "photo" extra is given.
        SPConfig.sPhoto[0] = "";
        SPConfig.sPhoto[1] = "";
        SPConfig.sPhoto[2] = "";
        SPConfig.sPhoto[3] = "";
        SPConfig.sPhoto[4] = "";
        SPConfig.sPhoto[5] = "";
        // When present, the array must hold at least three entries, because indices 0 to 2 are
        // read without a length check. Empty entries leave their slot as "".
        String[] photo = getIntent().getStringArrayExtra("photo");
        if (photo == null) {
            // Returning here also skips reading "free", so isFreeClipping stays false and the
            // fixed crop options are used.
            return;
        }
        if (!TextUtils.isEmpty(photo[0])) {
            GlideUtils.load(mContext, photo[0], mImage1);
            mPhoto1 = photo[0];

        }
        if (!TextUtils.isEmpty(photo[1])) {
            GlideUtils.load(mContext, photo[1], mImage2);
            mPhoto2 = photo[1];
        }
        if (!TextUtils.isEmpty(photo[2])) {
            GlideUtils.load(mContext, photo[2], mImage3);
            mPhoto3 = photo[2];

        }
        // Publishes the preloaded values right away, matching what the back button writes.
        SPConfig.sPhoto[0] = mPhoto1;
        SPConfig.sPhoto[1] = mPhoto2;
        SPConfig.sPhoto[2] = mPhoto3;
        isFreeClipping = getIntent().getBooleanExtra("free", false);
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
    public void onClick(View v) {
        // Clicks from views not listed leave mInt as it was.
        switch (v.getId()) {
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
            default:
                break;
        }
        PopUtils.getInstance().setMultiple(false).setTempletBeans(SPConfig.sSelectPhotoTypes).setTitle("选择方式").setOnItemClick(new BottomPopWindow.OnItemClick() {
            @Override
            public void onClick(int position, String str) {
                Logger.e(position + str);
                TakePhoto takePhoto = getTakePhoto();
                initTakePhotoParams(takePhoto);
                CropOptions cropOptions;
                //是否自由裁剪
                if (isFreeClipping) cropOptions = getCropOptionsWithArbitraryTailoring();
                else cropOptions = getCropOptions();
                if (position == 0) {
                    //图库
                    takePhoto.onPickFromDocumentsWithCrop(mImageUri, cropOptions);
                } else if (position == 1) {
                    //拍照
                    takePhoto.onPickFromCaptureWithCrop(mImageUri, cropOptions);
                } else {
                    // Any position other than 0 or 1 is a preview request. It is refused with a
                    // toast while the current slot is empty.
                    if (photoIsNull()) {
                        ToastUtil("请先上传图片");
                        return;
                    }
                    mFrame.setVisibility(View.VISIBLE);
                    switch (mInt) {
                        case 1:
                            GlideUtils.load(mContext, mPhoto1, mBigImage);
                            break;
                        case 2:
                            GlideUtils.load(mContext, mPhoto2, mBigImage);
                            break;
                        case 3:
                            GlideUtils.load(mContext, mPhoto3, mBigImage);
                            break;
                        case 4:
                            GlideUtils.load(mContext, mPhoto4, mBigImage);
                            break;
                        case 5:
                            GlideUtils.load(mContext, mPhoto5, mBigImage);
                            break;
                        case 6:
                            GlideUtils.load(mContext, mPhoto6, mBigImage);
                            break;
                    }
                }

            }
        }).showBottom(mActivity, mRootView);
    }

    /**
     * Returns true for a null or empty value. With mInt still 0, str stays null, so the result is
     * true.
     */
    private boolean photoIsNull() {
        String str = null;
        switch (mInt) {
            case 1:
                str = mPhoto1;
                break;
            case 2:
                str = mPhoto2;
                break;
            case 3:
                str = mPhoto3;
                break;
            case 4:
                str = mPhoto4;
                break;
            case 5:
                str = mPhoto5;
                break;
            case 6:
                str = mPhoto6;
                break;
        }
        if (TextUtils.isEmpty(str)) {
            return true;
        } else {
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
        // The file at the result's original path is what gets uploaded.
        String originalPath = result.getImage().getOriginalPath();
        File file = new File(originalPath);
        excuteUpLoad(file);
    }

    private void excuteUpLoad(File file) {
        NetUtils.Load()
                .setUrl("common/uploadFile")
                .isShow(true)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        try {
                            // The "data" string of the response becomes the slot's value. A
                            // missing key throws JSONException, which is only printed, so the slot
                            // keeps its old value.
                            JSONObject jsonObject = new JSONObject(baseResponse.getJson());
                            String data = jsonObject.getString("data");
                            // Empty data shows a toast and returns, so any earlier photo in the
                            // slot is kept.
                            if (TextUtils.isEmpty(data)) {
                                ToastUtil("上传失败，请稍后再试");
                                return;
                            }
                            // mInt is read when the reply arrives, not when the upload started.
                            switch (mInt) {
                                case 1:
                                    mPhoto1 = data;
                                    GlideUtils.load(mContext, mPhoto1, mImage1);
                                    break;
                                case 2:
                                    mPhoto2 = data;
                                    GlideUtils.load(mContext, mPhoto2, mImage2);
                                    break;
                                case 3:
                                    mPhoto3 = data;
                                    GlideUtils.load(mContext, mPhoto3, mImage3);
                                    break;
                                case 4:
                                    mPhoto4 = data;
                                    GlideUtils.load(mContext, mPhoto4, mImage4);
                                    break;
                                case 5:
                                    mPhoto5 = data;
                                    GlideUtils.load(mContext, mPhoto5, mImage5);
                                    break;
                                case 6:
                                    mPhoto6 = data;
                                    GlideUtils.load(mContext, mPhoto6, mImage6);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .UpLoadData(mContext, file);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_add_photo;
    }
}
