/*
 * Shows four merchant photos, three general ones and a licence image, and lets the user replace
 * any of them. initDatas fetches the current image paths and the herdsman id through excuteNet.
 * Tapping a photo records its slot in mInt and opens a BottomPupWindow offering the album, the
 * camera or a full-size view, and the first two go through TakePhoto with cropping into one shared
 * file. takeSuccess uploads the compressed result, and the upload callback stores the returned
 * path in the slot named by mInt and reloads that image. excuteUpdate then posts all four paths
 * together.
 */
package com.syderen.xmb.ui.personal;

import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XTakePhotoFragment;
import com.syderen.xmb.bean.CommercialPhotoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.GlideUtils;
import com.wang.autolayout.AutoFrameLayout;
import com.wang.takephoto.app.TakePhoto;
import com.wang.takephoto.model.TResult;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能 商户和上的四个图片
 */
public class CommercialPhotoFragment extends XTakePhotoFragment implements View.OnClickListener {
    private RelativeLayout mRelativeRoot;
    private ImageView mImage1;
    private ImageView mImage2;
    private ImageView mImage3;
    private ImageView mImage4;
    /**
     * Crop output target shared by every slot, so each new pick overwrites the same temp.jpg.
     */
    private Uri mImageUri;
    /**
     * Slot number, 1 to 4, of the photo tapped last; the upload callback reads it later to decide
     * which path and image to replace.
     */
    private int mInt;
    private View mRootView;
    private AutoFrameLayout mFrame;
    private ImageView mBigImage;
    /**
     * Current server paths of the four slots. They start empty and every update resends all four,
     * so an update before excuteNet returns sends empty strings for the slots not yet replaced.
     */
    private String mPhoto1 = "";
    private String mPhoto2 = "";
    private String mPhoto3 = "";
    private String mPhoto4 = "";
    /**
     * Record id from excuteNet, 0 until it returns; excuteUpdate sends it as id.
     */
    private int mHerdsmanId;
    private BottomPupWindow mBottomPupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commercial_photo;
    }

    @Override
    protected void initViews() {
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mImage1 = (ImageView) findViewById(R.id.image_1);
        mImage2 = (ImageView) findViewById(R.id.image_2);
        mImage3 = (ImageView) findViewById(R.id.image_3);
        mImage4 = (ImageView) findViewById(R.id.image_4);
        mFrame = (AutoFrameLayout) findViewById(R.id.frame);
        mBigImage = (ImageView) findViewById(R.id.big_image);
    }

    @Override
    protected void initListeners() {
        mImage1.setOnClickListener(this);
        mImage2.setOnClickListener(this);
        mImage3.setOnClickListener(this);
        mImage4.setOnClickListener(this);
        // Tapping the full-size overlay hides it again.
        mFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrame.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initDatas() {
        // A second, separate inflation of this layout, used only as the anchor passed to the
        // popup.
        mRootView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        //定义输出图片的Uri
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.jpg");
        mImageUri = Uri.fromFile(file);
        excuteNet();
    }

    /**
     * 处理按钮点击请求
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // A new popup is built on every tap, and its callback captures v, the tapped ImageView,
        // for the full-size view.
        mBottomPupWindow = new BottomPupWindow(mActivity);
        mBottomPupWindow.setData("相册", "现在拍一张", "查看大图");
        mBottomPupWindow.setClick(new BottomPupWindow.Click() {
            @Override
            public void click(int type) {
                TakePhoto takePhoto = getTakePhoto();
                initTakePhotoParams(takePhoto);
                // 1 is the album row and 2 the camera row; any other value (row 3 in practice)
                // copies the tapped image's drawable into the overlay and shows it.
                if (type == 1) {
                    takePhoto.onPickFromDocumentsWithCrop(mImageUri, getCropOptions());  //您可以通过图库选择图片并裁切
                } else if (type == 2) {
                    takePhoto.onPickFromCaptureWithCrop(mImageUri, getCropOptions()); //您可以通过相机拍摄获取图片
                } else {
                    ImageView image = (ImageView) v;
                    mBigImage.setImageDrawable(image.getDrawable());
                    mFrame.setVisibility(View.VISIBLE);
                }
            }
        });
        mBottomPupWindow.showPopupWindowBottom(mRootView);
        // Runs right after the popup opens and before the user can pick a row, so mInt already
        // names this slot when the upload callback reads it later.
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

    /**
     * 拍照成功后将图片上传到服务器
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed file is what gets uploaded, not the crop output directly.
        String path = result.getImage().getCompressPath();
        excuteUpLoad(new File(path));
    }

    /**
     * 获取照片
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmConsumer/getImages")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CommercialPhotoBean>() {
                    @Override
                    public void success(CommercialPhotoBean data) {
                        GlideUtils.load(mContext, data.getImages().getImage1(), mImage1);
                        GlideUtils.load(mContext, data.getImages().getImage2(), mImage2);
                        GlideUtils.load(mContext, data.getImages().getImage3(), mImage3);
                        GlideUtils.load(mContext, data.getImages().getLicenseImage(), mImage4);
                        mPhoto1 = data.getImages().getImage1();
                        mPhoto2 = data.getImages().getImage2();
                        mPhoto3 = data.getImages().getImage3();
                        mPhoto4 = data.getImages().getLicenseImage();
                        mHerdsmanId = data.getHerdsmanId();
                    }
                })
                .LoadNetData(mContext);
    }


    /**
     * 上传照片并更新
     *
     * @param file
     */
    private void excuteUpLoad(File file) {
        NetUtils.Load()
                .setUrl("common/uploadFile")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        try {
                            // The upload reply's "data" field holds the stored path. On a
                            // JSONException the stack trace is printed, and neither the slot nor
                            // the server record is updated.
                            JSONObject jsonObject = new JSONObject(data.getJson());
                            String path = jsonObject.getString("data");
                            switch (mInt) {
                                case 1:
                                    mPhoto1 = path;
                                    GlideUtils.load(mContext, mPhoto1, mImage1);
                                    break;
                                case 2:
                                    mPhoto2 = path;
                                    GlideUtils.load(mContext, mPhoto2, mImage2);
                                    break;
                                case 3:
                                    mPhoto3 = path;
                                    GlideUtils.load(mContext, mPhoto3, mImage3);
                                    break;
                                case 4:
                                    mPhoto4 = path;
                                    GlideUtils.load(mContext, mPhoto4, mImage4);
                                    break;
                            }
                            // Runs even when mInt matches no case, in which case it resends the
                            // unchanged paths.
                            excuteUpdate();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .UpLoadData(mContext, file);
    }

    private void excuteUpdate() {
        // Saves all four current paths under mHerdsmanId, and the reply is ignored.
        NetUtils.Load()
                .setUrl("nxmConsumer/updateImage")
                .isShow(false)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("id", mHerdsmanId)
                .setNetData("image1", mPhoto1)
                .setNetData("Image2", mPhoto2)
                .setNetData("Image3", mPhoto3)
                .setNetData("licenseImage", mPhoto4)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                    }
                })
                .LoadNetData(mContext);
    }


}
