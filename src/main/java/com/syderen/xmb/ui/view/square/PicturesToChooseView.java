/*
 * Shows a grid of picked image thumbnails followed by an add tile, and lets the user pick images
 * from the gallery or, when camera support is on, through a separate picker dialog. The ordered
 * list mPicturesPaths is the one piece of shared state: it holds the chosen paths plus a sentinel
 * entry for the add tile. After every change, initViewData rebuilds all rows of tiles from that
 * list. Picks arrive through onActivityResult, which the hosting Activity has to forward. Deletes
 * and external additions also edit the list and then rebuild. getPicturesDatas returns the paths
 * without the sentinel.
 */
package com.syderen.xmb.ui.view.square;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.ui.view.PicturesToChooseDialogOperation;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.UriUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

/**
 * Description：图片选择
 */
public class PicturesToChooseView extends LinearLayout {
    /**
     * Sentinel stored in mPicturesPaths in place of a path; the tile built for it is the add
     * button rather than a preview.
     */
    private static final String ADD_VIEW_TAG = "ADD_VIEW_TAG";
    private final Context context;
    private float marginBottom;
    private int maxNumber;
    private boolean isSupportCamera;
    private String title;
    private float titleSize;
    private int titleColor;
    private int singleLineMaxNumber;
    private boolean mustSelect;
    private LinearLayout ll_rootView;
    /**
     * Pixel sizes for 15, 10 and 5 dp, used for row padding and tile spacing.
     */
    private final int dp_15;
    private final int dp_10;
    private final int dp_5;
    private boolean isSingle;
    /**
     * Side length in pixels of each square tile, computed once in initAttrs from the screen width.
     */
    private int itemViewHeightAndWidth = 0;
    private PicturesToChooseDialogOperation mPicturesToChooseDialogOperation;
    /**
     * Chosen paths in display order, followed by ADD_VIEW_TAG while fewer than maxNumber entries
     * are present.
     */
    private final ArrayList<String> mPicturesPaths = new ArrayList<>();
    /**
     * Code used both to start the gallery chooser and to recognise its result in onActivityResult;
     * the requestCode attribute can replace the default.
     */
    private int requestCode = 1001;
    private OnRemoveCallback mOnRemoveCallback;

    public PicturesToChooseView(Context context) {
        this(context, null);
    }

    public PicturesToChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicturesToChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The inflated layout supplies the title, the must-select marker and the ll_rootView
        // container that holds the tile rows.
        View view = View.inflate(context, R.layout.view_pictures_or_video_to_choose, null);
        addView(view);
        // The dp sizes must be set before initView, because initView builds the first tile row
        // with them; initAttrs must run before initView so the title, limits and tile size are
        // known.
        dp_15 = CommonUtils.dp2px(15);
        dp_10 = CommonUtils.dp2px(10);
        dp_5 = CommonUtils.dp2px(5);

        initAttrs(context, attrs);
        initView(view);
    }

    /**
     * 初始化
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PicturesOrVideoChooseView);
            if (typedArray != null) {
                title = typedArray.getString(R.styleable.PicturesOrVideoChooseView_textTitle);
                titleSize = typedArray.getDimension(R.styleable.PicturesOrVideoChooseView_titleSize,
                        CommonUtils.dp2px(15));
                titleColor = typedArray.getColor(R.styleable.PicturesOrVideoChooseView_titleColor,
                        2565939);

                mustSelect = typedArray.getBoolean(R.styleable.PicturesOrVideoChooseView_mustSelect, false);
                isSupportCamera = typedArray.getBoolean(R.styleable.PicturesOrVideoChooseView_isSupportCamera, false);
                marginBottom = typedArray.getDimension(R.styleable.PicturesOrVideoChooseView_marginBottom,
                        0);
                maxNumber = typedArray.getInt(R.styleable.PicturesOrVideoChooseView_maxNumber, 5);
                isSingle = typedArray.getBoolean(R.styleable.PicturesOrVideoChooseView_isSingle, false);
                // A zero limit from the attributes is raised to 1 so that at least one tile can be
                // shown.
                if (maxNumber == 0) {
                    maxNumber = 1;
                }
                singleLineMaxNumber = typedArray.getInt(R.styleable.PicturesOrVideoChooseView_singleLineMaxNumber, 5);
                // Raised from zero to 1 because this value divides the tile width and is the
                // modulus that starts new rows.
                if (singleLineMaxNumber == 0) {
                    singleLineMaxNumber = 1;
                }
                requestCode = typedArray.getInt(R.styleable.PicturesOrVideoChooseView_requestCode,
                        1001);
                typedArray.recycle();
            }
        }
        //计算每个item的宽高
        int picturesViewItemWidth = CommonUtils.getScreenWidth() - CommonUtils.dp2px(20 + 10 + (singleLineMaxNumber - 1) * 5);
        itemViewHeightAndWidth = picturesViewItemWidth / singleLineMaxNumber;
    }

    /**
     * 初始化View
     */
    private void initView(View rootView) {
        TextView tv_mustSelect = rootView.findViewById(R.id.tv_mustSelect);
        tv_mustSelect.setVisibility(mustSelect ? View.VISIBLE : View.INVISIBLE);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        tv_title.setText(title == null ? "" : title);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        tv_title.setTextColor(titleColor);
        ll_rootView = rootView.findViewById(R.id.ll_rootView);
        // The container's existing layout params are edited in place to apply the bottom margin.
        LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_rootView.getLayoutParams();
        layoutParams.bottomMargin = (int) marginBottom;
        initViewData(true);
    }

    /**
     * 初始化ViewData
     */
    private void initViewData(boolean isClear) {
        // With isClear false the sentinel is removed first, so that a single sentinel ends up at
        // the end of the list after new paths were appended.
        if (isClear) {
            mPicturesPaths.clear();
        } else {
            mPicturesPaths.remove(ADD_VIEW_TAG);
        }
        //添加一个
        if (mPicturesPaths.size() < maxNumber) {
            // The add tile is kept only while there is room; with maxNumber 5 and five paths no
            // sentinel is appended, so the grid shows just the five previews.
            mPicturesPaths.add(ADD_VIEW_TAG);
        }
        LayoutParams lineLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams imgLayoutParams = new LayoutParams(
                itemViewHeightAndWidth, itemViewHeightAndWidth);
        imgLayoutParams.leftMargin = dp_5;
        // Every tile is rebuilt from scratch, so each listener captures the current path and
        // position.
        ll_rootView.removeAllViews();
        LinearLayout linearLayout = null;
        for (int i = 0; i < mPicturesPaths.size(); i++) {
            // A new horizontal row starts at every multiple of singleLineMaxNumber; with 7 entries
            // and 5 per line, the tiles fall into rows of 5 and 2.
            if (i % singleLineMaxNumber == 0) {
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setPadding(dp_10, dp_15, dp_15, 0);
                linearLayout.setLayoutParams(lineLayoutParams);
                linearLayout.removeAllViews();
                ll_rootView.addView(linearLayout);
            }
            View imgView = View.inflate(context, R.layout.view_pictures_or_video_to_choose_item, null);
            imgView.setLayoutParams(imgLayoutParams);
            View iv_addPictures = imgView.findViewById(R.id.iv_addPictures);
            iv_addPictures.setVisibility(View.VISIBLE);
            ShapeableImageView siv_preview = imgView.findViewById(R.id.siv_preview);
            RelativeLayout rl_delete = imgView.findViewById(R.id.rl_delete);
            RelativeLayout rl_addView = imgView.findViewById(R.id.rl_addView);
            String picturePath = mPicturesPaths.get(i);
            // Index of this tile at this rebuild, captured for the delete callback.
            int position = i;
            initItemViewEvent(siv_preview, rl_delete, rl_addView, picturePath, position);
            linearLayout.addView(imgView);
        }
    }

    /**
     * 设置某个item注册事件
     */
    private void initItemViewEvent(ShapeableImageView siv_preview, RelativeLayout rl_delete, RelativeLayout rl_addView,
                                   String imgPath, int position) {
        // The sentinel tile shows only the add area; every other tile shows its preview and its
        // delete button.
        if (TextUtils.equals(ADD_VIEW_TAG, imgPath)) {
            //添加
            siv_preview.setVisibility(GONE);
            rl_delete.setVisibility(GONE);
            rl_addView.setVisibility(VISIBLE);
            rl_addView.setOnClickListener(v -> {
                // A non-Activity context cannot start the chooser or the dialog, so the tap only
                // logs a warning.
                if (context instanceof Activity) {
                    //如果支持调用相机
                    if (isSupportCamera) {
                        // A new dialog helper is created on each tap and kept, so later results in
                        // onActivityResult are routed to it instead of to the gallery handling
                        // below.
                        mPicturesToChooseDialogOperation = new PicturesToChooseDialogOperation((Activity) context);
                        mPicturesToChooseDialogOperation.showPicturesToChooseDialog(requestCode, true,
                                //相机返回的数据
                                imgPaths -> {
                                    // mPicturesPaths still contains the sentinel here, so sub + 1
                                    // is the number of free slots. With maxNumber 5 and two paths
                                    // plus the sentinel, sub is 2, and at most 3 of the returned
                                    // paths are added.
                                    int sub = maxNumber - mPicturesPaths.size();
                                    int minSize = Math.min(imgPaths.size(), sub + 1);
                                    for (int i = 0; i < minSize; i++) {
                                        mPicturesPaths.add(imgPaths.get(i));
                                    }
                                    // Rebuilding with isClear false moves the sentinel behind the
                                    // new paths, or drops it once the limit is reached.
                                    initViewData(false);
                                });
                        return;
                    }
                    //只能从相册取
                    if (!requestStoragePermission()) {
                        return;
                    }
                    // Picks from the external image collection through a chooser; the result
                    // returns to the Activity under requestCode.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The inverse of isSingle is passed as EXTRA_ALLOW_MULTIPLE.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isSingle);
                    ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Picture Choose"), requestCode);
                } else {
                    Logger.w("context必须为Activity");
                }
            });
        } else {
            siv_preview.setVisibility(VISIBLE);
            rl_delete.setVisibility(VISIBLE);
            rl_addView.setVisibility(GONE);
            rl_delete.setOnClickListener(v -> {
                // Removal is by value, so with duplicate paths the first equal entry is removed,
                // which may not be this tile.
                mPicturesPaths.remove(imgPath);
                initViewData(false);
                // The callback runs after the rebuild and receives the index this tile had when it
                // was built.
                if (mOnRemoveCallback != null) {
                    mOnRemoveCallback.onRemoveCallback(position);
                }
            });
            // frame(0) asks Glide for the frame at time zero when the path is a video; centerCrop
            // fills the square tile.
            Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                    .load(imgPath).into(siv_preview);
            siv_preview.setOnClickListener(v -> {
                // The preview screen receives a list holding only this one path, under
                // KEY_BUNDLE_DATA.
                ArrayList<String> imgPaths = new ArrayList<>();
                imgPaths.add(imgPath);
                //图片预览
                Intent intent = new Intent(context, PhotoViewActivity.class);
                intent.putStringArrayListExtra("KEY_BUNDLE_DATA", imgPaths);
                context.startActivity(intent);
            });
        }
    }

    /**
     * 如果需要选择图片，需要在父View的onActivityResult()中调用此方法
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, so the host can forward all of its results
        // here.
        if (requestCode == this.requestCode) {
            // Once the camera dialog has been used, every matching result goes to it, and its own
            // callback adds the paths.
            if (mPicturesToChooseDialogOperation != null) {
                mPicturesToChooseDialogOperation.onActivityResult(requestCode, resultCode, data);
                return;
            }
            if (data == null) {
                return;
            }
            // A multiple selection returns its items in ClipData; a single pick returns only a
            // data URI, handled in the else branch.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                // Same slot count as in the camera callback: the sentinel is still in the list, so
                // sub + 1 free slots remain. A rejected format still uses up one of these
                // iterations.
                int sub = maxNumber - mPicturesPaths.size();
                int minSize = Math.min(itemCount, sub + 1);
                for (int i = 0; i < minSize; i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    // Each URI is converted to a file path, and that path is checked by its text
                    // before it is stored.
                    String filePath = UriUtils.getFilePath(uri);
                    if (isSupportedImage(filePath)) {
                        mPicturesPaths.add(filePath);
                    } else {
                        Toast.makeText(context, "暂不支持该格式图片", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Uri uri = data.getData();
                if (uri != null) {
                    String filePath = UriUtils.getFilePath(uri);
                    if (isSupportedImage(filePath)) {
                        mPicturesPaths.add(filePath);
                    } else {
                        Toast.makeText(context, "暂不支持该格式图片", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // Rebuilds even when nothing was added, which puts the sentinel back at the end.
            initViewData(false);
        }
    }

    /**
     * Format check by path text: jpg or jpeg must be the suffix, while png and bmp may appear
     * anywhere in the path. A path that could not be resolved (null) is refused.
     */
    private static boolean isSupportedImage(String filePath) {
        return filePath != null && (filePath.endsWith("jpg") || filePath.endsWith("jpeg") || filePath.contains("png") || filePath.contains("bmp"));
    }

    /**
     * 获取当前界面数据
     */
    public ArrayList<String> getPicturesDatas() {
        ArrayList<String> imgPaths = new ArrayList<>();
        if (mPicturesPaths == null || mPicturesPaths.isEmpty()) {
            return imgPaths;
        }
        // Copies the paths in display order and skips the sentinel, so callers get a new list that
        // later edits here do not change.
        for (String mPicturesPath : mPicturesPaths) {
            if (TextUtils.equals(ADD_VIEW_TAG, mPicturesPath)) {
                continue;
            }
            imgPaths.add(mPicturesPath);
        }
        return imgPaths;
    }

    /**
     * 清空全部
     */
    public void clearAllView() {
        if (mPicturesPaths == null || mPicturesPaths.isEmpty()) {
            return;
        }
        // Clearing and then rebuilding with isClear false puts a single add tile back; an already
        // empty list returns early and leaves the grid untouched.
        mPicturesPaths.clear();
        initViewData(false);
    }

    /**
     * 设置选择总数
     */
    public void setMaxNumber(int maxNumber) {
        // Zero or negative values are ignored. The grid is not rebuilt here, so a new limit only
        // shows on the next change.
        if (maxNumber > 0) {
            this.maxNumber = maxNumber;
        }
    }

    /**
     * 设置要预览的图片
     */
    public void addPicturesDatas(ArrayList<String> picUrls) {
        if (picUrls == null || picUrls.isEmpty()) {
            return;
        }
        //移除多余的添加View
        mPicturesPaths.remove(ADD_VIEW_TAG);
        mPicturesPaths.addAll(picUrls);
        initViewData(false);
    }

    /**
     * 设置删除事件监听
     */
    public void setOnRemoveCallback(OnRemoveCallback onRemoveCallback) {
        mOnRemoveCallback = onRemoveCallback;
    }

    private boolean requestStoragePermission() {
        // Permissions are checked against the current Activity from AppManager rather than against
        // this view's context.
        Activity activity = AppManager.getAppManager().currentActivity();
        boolean isHasPermission = true;
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        // A missing permission triggers a request for both permissions with code 2001 and makes
        // the result false; the answer is delivered to the Activity, not to this view.
        for (int i = 0; i < 2; i++) {
            //如果没有权限就申请权限
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 2001);
                isHasPermission = false;
            }
        }
        return isHasPermission;
    }

    /**
     * 删除回调
     */
    public interface OnRemoveCallback {
        void onShow(int position);

        /**
         * Called after a delete tap, with the tile's index from the last rebuild.
         */
        void onRemoveCallback(int position);

    }

}
