/*
 * Shows a herdsman's nine photo slots and lets the user replace any of them. excuteNet fetches the
 * current image URLs and the herdsman id when data initialises, draws them with Glide and keeps
 * the URLs in mPhoto1 to mPhoto9. Tapping a thumbnail records its slot in mInt and opens a popup
 * to pick from the album, take a new photo or view it full size. A cropped result is decoded into
 * that slot and uploaded; the returned string replaces that slot's field, and excuteUpdate then
 * posts the id with all nine fields. The update therefore depends on the earlier fetch having
 * filled mHerdsmanId and the other eight slots.
 */
package com.syderen.xmb.ui.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XTakePhotoFragment;
import com.syderen.xmb.bean.HerdsmanPhotoBean;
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

public class HerdsmanPhotoFragment extends XTakePhotoFragment implements View.OnClickListener {
    private RelativeLayout mRelativeRoot;
    private Uri mImageUri;
    private View mRootView;
    private ImageView mImage1;
    private ImageView mImage2;
    private ImageView mImage3;
    private ImageView mImage4;
    private ImageView mImage5;
    private ImageView mImage6;
    private ImageView mImage7;
    private ImageView mImage8;
    private ImageView mImage9;
    private AutoFrameLayout mFrame;
    private ImageView mBigImage;
    private BottomPupWindow mBottomPupWindow;
    /**
     * Slot number of the last tapped thumbnail, 1 to 9. It stays 0 before any tap, and 0 matches
     * no case in the slot switches.
     */
    private int mInt;
    /**
     * Per-slot image strings sent by excuteUpdate. They start empty, take the fetched URLs on load
     * and take the upload response after a new photo.
     */
    private String mPhoto1="";
    private String mPhoto2="";
    private String mPhoto3="";
    private String mPhoto4="";
    private String mPhoto5="";
    private String mPhoto6="";
    private String mPhoto7="";
    private String mPhoto8="";
    private String mPhoto9="";
    /**
     * Stays 0 until getImages succeeds, so an update sent before that carries id 0.
     */
    private int mHerdsmanId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_herdsman_photo;
    }

    @Override
    protected void initListeners() {
        mImage1.setOnClickListener(this);
        mImage2.setOnClickListener(this);
        mImage3.setOnClickListener(this);
        mImage4.setOnClickListener(this);
        mImage5.setOnClickListener(this);
        mImage6.setOnClickListener(this);
        mImage7.setOnClickListener(this);
        mImage8.setOnClickListener(this);
        mImage9.setOnClickListener(this);
        // The full-size overlay closes on any tap on it, which is the only way back from the large
        // view.
        mFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrame.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Inflated separately from the fragment's shown layout and used only as the anchor for the
        // bottom popup.
        mRootView=LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        // Each album pick or capture crops into this same temp.jpg, so every result overwrites the
        // previous one.
        mImageUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory().getAbsolutePath() + "/temp.jpg"));
        excuteNet();
    }

    @Override
    public void onClick(View view) {
     // A new popup is built on each tap. The callback captures the tapped view so the preview
     // option can copy its current drawable.
     mBottomPupWindow = new BottomPupWindow(mActivity);
     mBottomPupWindow.setData("相册","现在拍一张","查看大图");
     mBottomPupWindow.setClick(new BottomPupWindow.Click() {
         @Override
         public void click(int type) {
             TakePhoto takePhoto = getTakePhoto();

             initTakePhotoParams(takePhoto);
             // Types 1 and 2 follow the first two labels. Any other type shows the tapped image
             // enlarged in the overlay without touching mInt's slot.
             if (type==1){
                 takePhoto.onPickFromDocumentsWithCrop(mImageUri, getCropOptions());
             }else if (type==2){
                 takePhoto.onPickFromCaptureWithCrop(mImageUri,getCropOptions());
             }
             else {
                 ImageView imageView= (ImageView) view;
                mBigImage.setImageDrawable(imageView.getDrawable());
                mFrame.setVisibility(View.VISIBLE);
             }
         }
     });
     mBottomPupWindow.showPopupWindowBottom(mRootView);

        // This switch runs before the user can choose in the popup, so mInt already names the
        // tapped slot when takeSuccess is called.
        switch (view.getId()){
            case R.id.image_1:
               mInt=1;
                break;
            case R.id.image_2:
                mInt=2;
                break;
            case R.id.image_3:
                mInt=3;
                break;
            case R.id.image_4:
                mInt=4;
                break;
            case R.id.image_5:
                mInt=5;
                break;
            case R.id.image_6:
                mInt=6;
                break;
            case R.id.image_7:
                mInt=7;
                break;
            case R.id.image_8:
                mInt=8;
                break;
            case R.id.image_9:
                mInt=9;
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

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed file is both uploaded and decoded for display; the upload finishes later
        // but keeps the slot that was current when it started.
        String path=result.getImage().getCompressPath();
        File file=new File(path);
        excuteUpLoad(file);
        Bitmap bitmap= BitmapFactory.decodeFile(path);
        // With mInt still 0, no thumbnail changes, though the upload above is still sent.
        switch (mInt){
            case 1:
                mImage1.setImageBitmap(bitmap);
                break;
            case 2:
                mImage2.setImageBitmap(bitmap);
                break;
            case 3:
                mImage3.setImageBitmap(bitmap);
                break;
            case 4:
                mImage4.setImageBitmap(bitmap);
                break;
            case 5:
                mImage5.setImageBitmap(bitmap);
                break;
            case 6:
                mImage6.setImageBitmap(bitmap);
                break;
            case 7:
                mImage7.setImageBitmap(bitmap);
                break;
            case 8:
                mImage8.setImageBitmap(bitmap);
                break;
            case 9:
                mImage9.setImageBitmap(bitmap);
                break;
        }

    }

    /**
     * Fills every slot from the server once per initDatas. GlideUtils draws each URL, and the same
     * values seed the fields that later updates resend unchanged.
     */
    private void excuteNet(){
       NetUtils.Load().setUrl("nxmHerdsman/getImages")
               .setNetData("access_token",SPConfig.USER_TOKEN)
               .setCallBack(new NetDataBack<HerdsmanPhotoBean>() {
                   @Override
                   public void success(HerdsmanPhotoBean herdsmanPhotoBean) {
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage1(),mImage1);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage2(),mImage2);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage3(),mImage3);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage4(),mImage4);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage5(),mImage5);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage6(),mImage6);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage7(),mImage7);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage8(),mImage8);
                       GlideUtils.load(mContext,herdsmanPhotoBean.getImages().getImage9(),mImage9);
                       mPhoto1=herdsmanPhotoBean.getImages().getImage1();
                       mPhoto2=herdsmanPhotoBean.getImages().getImage2();
                       mPhoto3=herdsmanPhotoBean.getImages().getImage3();
                       mPhoto4=herdsmanPhotoBean.getImages().getImage4();
                       mPhoto5=herdsmanPhotoBean.getImages().getImage5();
                       mPhoto6=herdsmanPhotoBean.getImages().getImage6();
                       mPhoto7=herdsmanPhotoBean.getImages().getImage7();
                       mPhoto8=herdsmanPhotoBean.getImages().getImage8();
                       mPhoto9=herdsmanPhotoBean.getImages().getImage9();
                       mHerdsmanId=herdsmanPhotoBean.getHerdsmanId();
                   }
               })
       .LoadNetData(mContext);
    }

    private void excuteUpLoad(File file) {
        // Copied into a final local because mInt can change before the asynchronous upload
        // returns. For example, uploading slot 3 and then tapping slot 5 still stores the result
        // in mPhoto3.
        final int slot=mInt;
        NetUtils.Load().setUrl("common/uploadFile")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        try {
                            JSONObject jsonObject=new JSONObject(baseResponse.getJson());
                            // The "data" member holds the stored file's string. A missing key
                            // throws JSONException, which is caught below, so neither the slot
                            // field nor the update call is reached.
                            String string=jsonObject.getString("data");
                            switch (slot){
                                case 1:
                                    mPhoto1=string;
                                    break;
                                case 2:
                                    mPhoto2=string;
                                    break;
                                case 3:
                                    mPhoto3=string;
                                    break;
                                case 4:
                                    mPhoto4=string;
                                    break;
                                case 5:
                                    mPhoto5=string;
                                    break;
                                case 6:
                                    mPhoto6=string;
                                    break;
                                case 7:
                                    mPhoto7=string;
                                    break;
                                case 8:
                                    mPhoto8=string;
                                    break;
                                case 9:
                                    mPhoto9=string;
                                    break;
                            }
                            // The update is sent only after the new string is in its field, so the
                            // request includes the fresh image plus the eight unchanged slots.
                            excuteUpdate();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).UpLoadData(mContext,file);
    }

    private void excuteUpdate(){
       // Posts the id and all nine slot strings in one request with the loading indicator off. The
       // empty success callback means the screen keeps what it already shows.
       NetUtils.Load().setUrl("nxmHerdsman/update")
               .isShow(false)
               .setNetData("access_token",SPConfig.USER_TOKEN)
               .setNetData("id",mHerdsmanId)
               .setNetData("image1",mPhoto1)
               .setNetData("Image2",mPhoto2)
               .setNetData("Image3",mPhoto3)
               .setNetData("Image4",mPhoto4)
               .setNetData("Image5",mPhoto5)
               .setNetData("Image6",mPhoto6)
               .setNetData("Image7",mPhoto7)
               .setNetData("Image8",mPhoto8)
               .setNetData("Image9",mPhoto9)
               .setCallBack(new NetUtils.NetCallBack() {
                   @Override
                   public void success(BaseResponse baseResponse) {

                   }
               })
       .LoadNetData(mContext);

    }




    @Override
    protected void initViews() {
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mImage1=findViewById(R.id.image_1);
        mImage2=findViewById(R.id.image_2);
        mImage3=findViewById(R.id.image_3);
        mImage4=findViewById(R.id.image_4);
        mImage5=findViewById(R.id.image_5);
        mImage6=findViewById(R.id.image_6);
        mImage7=findViewById(R.id.image_7);
        mImage8=findViewById(R.id.image_8);
        mImage9=findViewById(R.id.image_9);
        mFrame=findViewById(R.id.frame);
        mBigImage=findViewById(R.id.big_image);
    }
}
