/*
 * A form widget that lets the user pick videos up to a maximum and shows them as a grid of square
 * thumbnails, each with a delete button. The picked Uris live in one list that ends with an
 * Uri.EMPTY placeholder while there is still room. initViewData rebuilds the whole grid from that
 * list, and the placeholder tile opens either a helper dialog or the system video picker. Picker
 * results come back through onActivityResult, which the host Activity must forward, and
 * getVideoDatas turns the picked Uris into file paths. Layout attributes set the title, limits,
 * request code and spacing.
 */
package com.syderen.xmb.ui.view.square;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.ui.view.VideoToChooseDialogOperation;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.UriUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public class VideoToChooseView extends LinearLayout {

    private final Context context;
    private String title;
    private float titleSize;
    private int titleColor;
    /**
     * Total number of videos allowed; an attribute value of 0 is raised to 1.
     */
    private int maxNumber = 5;
    /**
     * Tiles per row, which is also the divisor that sizes each square tile.
     */
    private int singleLineMaxNumber = 5;
    private float marginBottom;
    private boolean isSupportCamera;
    private boolean mustSelect;
    /**
     * Side length in pixels of each square tile, computed once in initAttrs from the screen width.
     */
    private int itemViewHeightAndWidth = 0;
    /**
     * Picked video Uris in display order. While fewer than maxNumber are picked, the last entry is
     * the Uri.EMPTY add tile, and the limit arithmetic below counts it.
     */
    private final ArrayList<Uri> videoPaths = new ArrayList<>();
    /**
     * Must match the request code the host Activity receives, or onActivityResult ignores the
     * result.
     */
    private int requestCode = 10001;
    private LinearLayout ll_rootView;
    /**
     * Created on the first camera-enabled add tap and then kept. Once it is set, every matching
     * activity result is forwarded to it.
     */
    private VideoToChooseDialogOperation mPicturesToChooseDialogOperation;
    private final int dp_15;
    private final int dp_10;
    private final int dp_5;
    /**
     * Receives the tile position when a video is deleted and when a thumbnail is tapped.
     */
    private PicturesToChooseView.OnRemoveCallback mOnRemoveCallback;

    public VideoToChooseView(Context context) {
        this(context, null);
    }

    public VideoToChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoToChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View contentView = View.inflate(context, R.layout.view_pictures_or_video_to_choose, null);
        addView(contentView);

        dp_15 = CommonUtils.dp2px(15);
        dp_10 = CommonUtils.dp2px(10);
        dp_5 = CommonUtils.dp2px(5);
        // Attributes must be read before initView, which uses the title, flags and tile size they
        // set.
        initAttrs(context, attrs);
        initView(contentView);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PicturesOrVideoChooseView);
            if (typedArray != null) {
                title = typedArray.getString(R.styleable.PicturesOrVideoChooseView_textTitle);
                titleSize = typedArray.getDimension(R.styleable.PicturesOrVideoChooseView_titleSize, 0);
                titleColor = typedArray.getColor(R.styleable.PicturesOrVideoChooseView_titleColor, 0xFF272733);
                mustSelect = typedArray.getBoolean(R.styleable.PicturesOrVideoChooseView_mustSelect, false);
                marginBottom = typedArray.getDimension(R.styleable.PicturesOrVideoChooseView_marginBottom, 0);
                isSupportCamera = typedArray.getBoolean(R.styleable.PicturesOrVideoChooseView_isSupportCamera, false);

                maxNumber = typedArray.getInt(R.styleable.PicturesOrVideoChooseView_maxNumber, 5);
                if (maxNumber == 0) maxNumber = 1;

                singleLineMaxNumber = typedArray.getInt(R.styleable.PicturesOrVideoChooseView_singleLineMaxNumber, 5);
                if (singleLineMaxNumber == 0) singleLineMaxNumber = 1;

                requestCode = typedArray.getInt(R.styleable.PicturesOrVideoChooseView_requestCode, 10001);

                typedArray.recycle();
            }
        }
        // The subtracted width is each row's 10 dp left and 15 dp right padding plus a 5 dp left
        // margin per tile, which is 5n+25 dp, written here as 5n-5+30. With 5 per row that is 50
        // dp, so on a 1080 px screen at 3 px per dp the tiles are (1080-150)/5 = 186 px. This line
        // runs even without attributes and then uses the default of 5.
        itemViewHeightAndWidth = (CommonUtils.getScreenWidth()
                - CommonUtils.dp2px(singleLineMaxNumber * 5 - 5 + 30)) / singleLineMaxNumber;
    }

    private void initView(View contentView) {
        //设置（是否是必填项）
        TextView tv_mustSelect = contentView.findViewById(R.id.tv_mustSelect);
        tv_mustSelect.setVisibility(mustSelect ? VISIBLE : INVISIBLE);

        //设置标题
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText(title == null ? "" : title);
        if (titleSize > 0) tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        tv_title.setTextColor(titleColor);

        //设置列表的底部间距
        ll_rootView = contentView.findViewById(R.id.ll_rootView);
        ((LayoutParams) ll_rootView.getLayoutParams()).bottomMargin = (int) marginBottom;
        // Passing true starts from an empty list, so the grid first shows only the add tile.
        initViewData(true);
    }

    /**
     * 刷新视频选择列表
     *
     * @param isApply 为true时清空已选视频
     */
    private void initViewData(boolean isApply) {

        // Removing and re-adding the placeholder keeps it last after new Uris are appended, and
        // drops it once the limit is reached. With a maximum of 5, four videos plus the
        // placeholder and one new pick become five videos and no add tile.
        if (isApply) {
            videoPaths.clear();
        } else {
            videoPaths.remove(Uri.EMPTY);
        }
        if (videoPaths.size() < maxNumber) {
            videoPaths.add(Uri.EMPTY);
        }

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                itemViewHeightAndWidth, itemViewHeightAndWidth);
        itemParams.leftMargin = dp_5;

        // The whole grid is rebuilt on each call, so the positions given to tile listeners match
        // the current list order.
        ll_rootView.removeAllViews();
        LinearLayout llRoot = null;
        for (int i = 0; i < videoPaths.size(); i++) {
            // A new row starts at every multiple of singleLineMaxNumber. Index 0 always starts
            // one, so llRoot is set before the first tile is added. With 5 per row, 7 entries give
            // rows of 5 and 2.
            if (i % singleLineMaxNumber == 0) {
                // 每一行数据
                llRoot = new LinearLayout(context);
                llRoot.setOrientation(LinearLayout.HORIZONTAL);
                llRoot.setPadding(dp_10, dp_15, dp_15, 0);
                llRoot.setLayoutParams(linearParams);
                llRoot.removeAllViews();
                ll_rootView.addView(llRoot);
            }

            View itemView = View.inflate(context, R.layout.view_pictures_or_video_to_choose_item, null);
            itemView.setLayoutParams(itemParams);
            itemView.findViewById(R.id.iv_addVideo).setVisibility(VISIBLE);
            ShapeableImageView sivReview = itemView.findViewById(R.id.siv_preview);//图片
            ImageView iv_playVideo = itemView.findViewById(R.id.iv_playVideo);//视频
            RelativeLayout rl_delete = itemView.findViewById(R.id.rl_delete);
            RelativeLayout rl_addView = itemView.findViewById(R.id.rl_addView);

            initItemViewEvent(sivReview,iv_playVideo, rl_delete, rl_addView, videoPaths.get(i), i);

            llRoot.addView(itemView);

        }
    }

    private void initItemViewEvent(ShapeableImageView sivReview,ImageView iv_playVideo, RelativeLayout rl_delete, RelativeLayout rl_addView, Uri uri, int position) {
        // An identity check against Uri.EMPTY, the same instance initViewData puts in the list.
        if (uri == Uri.EMPTY) {
            sivReview.setVisibility(GONE);
            iv_playVideo.setVisibility(GONE);
            rl_delete.setVisibility(GONE);
            rl_addView.setVisibility(VISIBLE);

            rl_addView.setOnClickListener(v -> {
                if (context instanceof Activity) {
                    if (isSupportCamera) {
                        //用对话框来选择要不要操作照相机
                        mPicturesToChooseDialogOperation = new VideoToChooseDialogOperation((Activity) context);
                        mPicturesToChooseDialogOperation.showPicturesToChooseDialog(requestCode, true, uris -> {
                            // The +1 counts the placeholder still in the list. With a maximum of 5
                            // and two videos plus the placeholder (size 3), 5-3+1 leaves room for
                            // 3 more, and extra picks are dropped.
                            int size = Math.min(uris.size(), maxNumber - videoPaths.size() + 1);
                            for (int i = 0; i < size; i++) {
                                videoPaths.add(uris.get(i));
                            }
                            initViewData(false);

                        });

                    } else {
                        // The result arrives in the host Activity, which must pass it to
                        // onActivityResult below with the same request code.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Video Choose"), requestCode);
                    }
                } else {
                    Logger.w("context必须为Activity");
                }
            });

        } else {
            sivReview.setVisibility(VISIBLE);
            iv_playVideo.setVisibility(VISIBLE);
            rl_delete.setVisibility(VISIBLE);
            rl_addView.setVisibility(GONE);

            rl_delete.setOnClickListener(v -> {
                // Removes the first equal Uri and redraws. The position reported is the index this
                // tile had when the grid was built.
                videoPaths.remove(uri);
                initViewData(false);
                if (mOnRemoveCallback != null) {
                    mOnRemoveCallback.onRemoveCallback(position);
                }
            });

            // 视频也能显示第一帧图像
            Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop()).load(uri).into(sivReview);

            sivReview.setOnClickListener(v -> {
                if (mOnRemoveCallback != null) {
                    mOnRemoveCallback.onShow(position);
                }
            });

        }
    }

    /**
     * Must be called from the host Activity's onActivityResult. Results with another request code
     * or with no data are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && data != null) {
            // Once the helper dialog exists, it takes the result and the parsing below is skipped.
            if (mPicturesToChooseDialogOperation != null) {
                mPicturesToChooseDialogOperation.onActivityResult(requestCode, resultCode, data);
                return;
            }

            // 返回一组Uri
            ClipData clipData = data.getClipData();
            // Several picks arrive as ClipData, while a single pick comes only through getData.
            if (clipData != null) {
                // 限制添加数量，不超过maxNumber
                int size = Math.min(clipData.getItemCount(), maxNumber - videoPaths.size() + 1);
                for (int i = 0; i < size; i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    videoPaths.add(item.getUri());
                }
            } else {
                Uri uri = data.getData();
                if (uri != null) videoPaths.add(uri);
            }

            initViewData(false);
        }
    }

    // 给接口
    public ArrayList<String> getVideoDatas() {
        // Skips the placeholder and converts each remaining Uri to a file path through UriUtils,
        // in display order. Returns an empty list when nothing has been picked.
        ArrayList<String> videoDatas = new ArrayList<>();
        if (videoPaths != null && !videoPaths.isEmpty()) {
            for (Uri videoPath : videoPaths) {
                if (videoPath == Uri.EMPTY) continue;
                videoDatas.add(UriUtils.getFilePath(videoPath));
            }
        }
        return videoDatas;
    }

    /**
     * The callback's onRemoveCallback gets the deleted tile's position and onShow gets a tapped
     * thumbnail's position.
     */
    public void setOnRemoveCallback(PicturesToChooseView.OnRemoveCallback callback) {
        mOnRemoveCallback = callback;
    }

    public interface OnRemoveCallback {
        void onRemoveCallback();
    }
}
