/*
 * Lets the user fill up to six titled photo slots, each by picking an image from documents or
 * capturing one with a crop, uploading it, and then returns all six stored paths to the caller. A
 * caller starts it through startForResult with existing paths and a comma-separated title string.
 * initViews binds the views, initDatas shows the titled slots and preloads paths, and
 * initListeners routes every slot tap to onClick. onClick opens a bottom menu and records the
 * tapped slot in mInt. takeSuccess hands the cropped file to excuteUpLoad, whose callback writes
 * the server path into the matching mPhoto field and image, and submit returns the six fields in
 * slot order.
 */
package com.syderen.eastbasemodule.base.ui;

import android.app.Activity;
import android.content.Intent;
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

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.eastbasemodule.constant.BaseModulePortURL;
import com.syderen.eastbasemodule.network.net.NetUtils;
import com.syderen.eastbasemodule.utils.display.GlideUtil;
import com.syderen.eastbasemodule.utils.display.pop.views.BottomPopWindow;
import com.syderen.xmb.logger.Logger;
import com.wang.takephoto.app.TakePhoto;
import com.wang.takephoto.model.TResult;
import com.yang.library.netutils.BaseResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoSelectActivity_v1 extends XPhotoActivity implements View.OnClickListener {
    /**
     * Intent extra keys read back in initDatas; the title value is one comma-separated string, not
     * a list.
     */
    public static String INTENT_DATA_PHOTO_TAG = "photo";
    public static String INTENT_DATA_TITLE_TAG = "itemName";
    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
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
    private FrameLayout mFrame;
    private ImageView mBigImage;
    /**
     * Crop output target set in initDatas; every slot and both pick modes share this one file.
     */
    private Uri mImageUri;
    /**
     * 1-6 分别表示点击的图片
     */
    private int mInt;
    /**
     * A separate inflation of the activity layout, never attached by this code, used only as the
     * anchor for the bottom menu in onClick.
     */
    private View mRootView;

    /**
     * photo holds preloaded paths by slot position and title holds the slot labels. initDatas
     * reads both extras without null checks, so passing null for either makes the activity throw
     * when it starts.
     */
    public static void startForResult(Activity activity, int requestCode, ArrayList<String> photo,
                                      String title) {
        Intent intent = new Intent(activity, PhotoSelectActivity_v1.class);
        intent.putStringArrayListExtra(INTENT_DATA_PHOTO_TAG, photo);
        intent.putExtra(INTENT_DATA_TITLE_TAG, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected void initListeners() {
        // All six slots share this activity as listener; onClick tells them apart by view id.
        mImage1.setOnClickListener(this);
        mImage2.setOnClickListener(this);
        mImage3.setOnClickListener(this);
        mImage4.setOnClickListener(this);
        mImage5.setOnClickListener(this);
        mImage6.setOnClickListener(this);
        mFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the full-size overlay hides it again; the third menu option in onClick
                // is what shows it.
                mFrame.setVisibility(View.GONE);
            }
        });
        mButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result always has six entries in slot order, slot 1 first, hidden slots
                // included. A slot that was never filled contributes its initial empty string,
                // e.g. with only slot 2 filled the list is "", path, "", "", "", "".
                ArrayList<String> photos = new ArrayList<>();
                photos.add(mPhoto1);
                photos.add(mPhoto2);
                photos.add(mPhoto3);
                photos.add(mPhoto4);
                photos.add(mPhoto5);
                photos.add(mPhoto6);
                Intent intent = new Intent();
                // Callers read the list under the key "data", not under INTENT_DATA_PHOTO_TAG.
                intent.putStringArrayListExtra("data", photos);
                setResult(RESULT_OK, intent);
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Relies on initViews having already bound the text, layout and image views, since all of
        // them are used below.
        mRootView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);


        // A fixed file in the external storage root, shared as the crop target by every slot.
        mImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/temp.jpg"));
        String title = getIntent().getStringExtra((INTENT_DATA_TITLE_TAG));
        // Titles arrive as one comma-separated string, e.g. "a,b,c" shows slots 1 to 3. Only
        // lengths 1 to 6 are handled, so seven or more titles leave every slot's visibility as the
        // layout sets it. A missing title extra throws here.
        String[] titles = title.split(",");
        // Each branch only makes slots visible and none hides one, so slots past the title count
        // keep the visibility the layout gives them.
        if (titles.length == 1) {
            mTv1.setText(titles[0]);
            mLinear1.setVisibility(View.VISIBLE);
        } else if (titles.length == 2) {
            mTv1.setText(titles[0]);
            mLinear1.setVisibility(View.VISIBLE);
            mTv2.setText(titles[1]);
            mLinear2.setVisibility(View.VISIBLE);
        } else if (titles.length == 3) {
            mTv1.setText(titles[0]);
            mLinear1.setVisibility(View.VISIBLE);
            mTv2.setText(titles[1]);
            mLinear2.setVisibility(View.VISIBLE);
            mTv3.setText(titles[2]);
            mLinear3.setVisibility(View.VISIBLE);
        } else if (titles.length == 4) {
            mTv1.setText(titles[0]);
            mLinear1.setVisibility(View.VISIBLE);
            mTv2.setText(titles[1]);
            mLinear2.setVisibility(View.VISIBLE);
            mTv3.setText(titles[2]);
            mLinear3.setVisibility(View.VISIBLE);
            mTv4.setText(titles[3]);
            mLinear4.setVisibility(View.VISIBLE);
        } else if (titles.length == 5) {
            mTv1.setText(titles[0]);
            mLinear1.setVisibility(View.VISIBLE);
            mTv2.setText(titles[1]);
            mLinear2.setVisibility(View.VISIBLE);
            mTv3.setText(titles[2]);
            mLinear3.setVisibility(View.VISIBLE);
            mTv4.setText(titles[3]);
            mLinear4.setVisibility(View.VISIBLE);
            mTv5.setText(titles[4]);
            mLinear5.setVisibility(View.VISIBLE);
        } else if (titles.length == 6) {
            mTv1.setText(titles[0]);
            mLinear1.setVisibility(View.VISIBLE);
            mTv2.setText(titles[1]);
            mLinear2.setVisibility(View.VISIBLE);
            mTv3.setText(titles[2]);
            mLinear3.setVisibility(View.VISIBLE);
            mTv4.setText(titles[3]);
            mLinear4.setVisibility(View.VISIBLE);
            mTv5.setText(titles[4]);
            mLinear5.setVisibility(View.VISIBLE);
            mTv6.setText(titles[5]);
            mLinear6.setVisibility(View.VISIBLE);
        }
        // A missing photo extra leaves photos null and size() throws; an empty list returns early,
        // leaving every mPhoto field empty.
        ArrayList<String> photos = getIntent().getStringArrayListExtra(INTENT_DATA_PHOTO_TAG);
        String[] array = new String[photos.size()];
        photos.toArray(array);
        int length = array.length;
        if (length < 1) {
            return;
        }
        // Empty entries are skipped, so their slot keeps an empty path and the layout's image;
        // e.g. "" then "b" fills only slot 2. Paths load even into slots the titles left hidden,
        // and entries past the sixth are ignored.
        if (!TextUtils.isEmpty(array[0])) {
            GlideUtil.loadImage(mContext, array[0], mImage1);
            mPhoto1 = array[0];

        }
        // Each later check tests length first, so a shorter list, e.g. two entries, stops at slot
        // 2 instead of indexing past the end of the array.
        if (length > 1 && !TextUtils.isEmpty(array[1])) {
            GlideUtil.loadImage(mContext, array[1], mImage2);
            mPhoto2 = array[1];

        }
        if (length > 2 && !TextUtils.isEmpty(array[2])) {
            GlideUtil.loadImage(mContext, array[2], mImage3);
            mPhoto3 = array[2];

        }
        if (length > 3 && !TextUtils.isEmpty(array[3])) {
            GlideUtil.loadImage(mContext, array[3], mImage4);
            mPhoto4 = array[3];

        }
        if (length > 4 && !TextUtils.isEmpty(array[4])) {
            GlideUtil.loadImage(mContext, array[4], mImage5);
            mPhoto5 = array[4];
        }
        if (length > 5 && !TextUtils.isEmpty(array[5])) {
            GlideUtil.loadImage(mContext, array[5], mImage6);
            mPhoto6 = array[5];
        }
    }

    @Override
    public void onClick(final View view) {
        // The menu is rebuilt on every tap; positions 0, 1 and 2 are what the callback below
        // branches on.
        List<PopTempletBean> list = new ArrayList<>();
        list.add(new PopTempletBean(0, "相册", false));
        list.add(new PopTempletBean(1, "现在拍一张", false));
        list.add(new PopTempletBean(2, "查看大图", false));
        // PopUtils keeps its settings in one shared instance, so every setter is called here each
        // time to overwrite values left by any other caller.
        PopUtils.getInstance()
                .setMultiple(false)
                .setTempletBeans(list)
                .setTitle("选择方式")
                .setOnItemClick(new BottomPopWindow.OnItemClick() {
                    @Override
                    public void onClick(int position, String title) {
                        Logger.e(position + title);
                        // The picked and cropped image comes back later through takeSuccess,
                        // takeFail or takeCancel below, not as a return value here.
                        TakePhoto takePhoto = getTakePhoto();
                        initTakePhotoParams(takePhoto);
                        if (position == 0) {
                            //本地相册截图
                            takePhoto.onPickFromDocumentsWithCrop(mImageUri, getCropOptions());
                        } else if (position == 1) {
                            //拍照截图
                            takePhoto.onPickFromCaptureWithCrop(mImageUri, getCropOptions());
                        } else {
                            // Any position other than 0 or 1 shows the tapped slot's current
                            // drawable full size; for an empty slot that is whatever the layout
                            // put there.
                            ImageView image = (ImageView) view;
                            mBigImage.setImageDrawable(image.getDrawable());
                            mFrame.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .showBottom(mActivity, mRootView);


        // Each upload copies mInt when it starts, and that copy decides which slot receives the
        // uploaded path, even if another slot is tapped before the upload returns.
        int id = view.getId();
        // Setting mInt after the menu is shown is enough, because a pick only starts once the user
        // chooses a menu item in a later tap.
        if (id == R.id.image_1) {
            mInt = 1;
        } else if (id == R.id.image_2) {
            mInt = 2;
        } else if (id == R.id.image_3) {
            mInt = 3;

        } else if (id == R.id.image_4) {
            mInt = 4;
        } else if (id == R.id.image_5) {
            mInt = 5;
        } else if (id == R.id.image_6) {
            mInt = 6;
        }
    }


    @Override
    public void takeCancel() {
        // Cancel only defers to the base class, so the tapped slot keeps its previous path and
        // image.
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {

        // Failure also changes no mPhoto field and no slot image.
        super.takeFail(result, msg);
    }

    /**
     * 照片选择结束后
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only the compressed file is uploaded; the preview shown afterwards comes from the server
        // path, not from this local file.
        String path = result.getImage().getCompressPath();
        excuteUpLoad(new File(path));
    }

    /**
     * 上传
     */
    private void excuteUpLoad(File file) {
        final int slot = mInt;
        NetUtils.Load(BaseModulePortURL.ROOT_URL)
                .setUrl(BaseModulePortURL.UPLOAD_IMAGE_FILE)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            // The response body must be a JSON object whose "data" field is the
                            // stored image path; that path becomes the slot value returned by
                            // submit.
                            JSONObject jsonObject = new JSONObject(response.getJson());
                            String path = jsonObject.getString("data");
                            // Values outside 1 to 6 fall to default and the result is dropped;
                            // mInt starts at 0, but each image tap sets it before any pick.
                            switch (slot) {
                                case 1:
                                    mPhoto1 = path;
                                    GlideUtil.loadImage(PhotoSelectActivity_v1.this, path, mImage1);
                                    break;
                                case 2:
                                    mPhoto2 = path;
                                    GlideUtil.loadImage(PhotoSelectActivity_v1.this, path, mImage2);
                                    break;
                                case 3:
                                    mPhoto3 = path;
                                    GlideUtil.loadImage(PhotoSelectActivity_v1.this, path, mImage3);
                                    break;
                                case 4:
                                    mPhoto4 = path;
                                    GlideUtil.loadImage(PhotoSelectActivity_v1.this, path, mImage4);
                                    break;
                                case 5:
                                    mPhoto5 = path;
                                    GlideUtil.loadImage(PhotoSelectActivity_v1.this, path, mImage5);
                                    break;
                                case 6:
                                    mPhoto6 = path;
                                    GlideUtil.loadImage(PhotoSelectActivity_v1.this, path, mImage6);
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            // A malformed response only prints the trace; the slot keeps its
                            // earlier path and image.
                            e.printStackTrace();
                        }
                    }
                })
                .UpLoadData(mContext, file);

    }

    /**
     * Current path per slot, empty meaning unfilled; set from the intent in initDatas, replaced by
     * upload results, then returned in order by submit.
     */
    private String mPhoto1 = "";
    private String mPhoto2 = "";
    private String mPhoto3 = "";
    private String mPhoto4 = "";
    private String mPhoto5 = "";
    private String mPhoto6 = "";

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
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
        // The header title is fixed here; the title extra labels the slots instead.
        mTvTitle.setText("选择照片");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes through finishSelf without calling setResult, so no photo list is
                // delivered for this close.
                finishSelf();
            }
        });
    }
}
