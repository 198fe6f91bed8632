/*
 * Inflates view_image_grid and shows a title styled from XML attributes, then lays a list of image
 * paths out as square cells in rows of at most singleLineMaxNumber. The cell size is computed once
 * from the screen width during construction. Each showImages call clears the earlier rows and
 * rebuilds them. Tapping a cell opens PhotoViewActivity with that one image path.
 */
package com.syderen.xmb.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.utils.CommonUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageGridView extends LinearLayout {
    private Context context;
    private String title;
    private float titleSize;
    private int titleColor;
    private LinearLayout ll_rootView;
    private int singleLineMaxNumber = 5;//每行最多显示的数目
    /**
     * Side of each square cell in pixels. It is computed at the end of initAttrs and stays 0 until
     * then.
     */
    private int itemViewHeightAndWidth = 0;
    /**
     * These are final, so they must be assigned in the constructor. They are read only by
     * showImages, for row padding and cell margins.
     */
    private final int dp_5, dp_10, dp_15;

    public ImageGridView(Context context) {
        this(context, null);
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        View mView = View.inflate(context, R.layout.view_image_grid, null);

        addView(mView);

        dp_15 = CommonUtils.dp2px(15);
        dp_10 = CommonUtils.dp2px(10);
        dp_5 = CommonUtils.dp2px(5);

        // initAttrs must run before initView, because initView reads title, titleSize and
        // titleColor.
        initAttrs(context, attrs);
        initView(mView);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes, as when built from code, the title fields keep their Java defaults
        // and five cells per row are used.
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageGridView);
            if (typedArray != null) {
                title = typedArray.getString(R.styleable.ImageGridView_title);
                titleSize = typedArray.getDimension(R.styleable.ImageGridView_titleSize, 0);
                titleColor = typedArray.getColor(R.styleable.ImageGridView_titleColor, 0xFF272733);
                singleLineMaxNumber = typedArray.getInt(R.styleable.ImageGridView_singleLineMaxNumber, 5);//单行显示多少个
                // A value of 0 becomes 1, because the count is used as a divisor here and as a
                // modulus in showImages.
                if (singleLineMaxNumber == 0)
                    singleLineMaxNumber = 1;
                //情况资源
                typedArray.recycle();
            }
        }

        // Subtracts 15dp on each side plus 5dp for each gap between cells, then divides the rest
        // evenly. With 5 per row that is dp2px(50); if that is 150px on a 1080px screen, each cell
        // is (1080 - 150) / 5 = 186px, and integer division drops any remainder.
        itemViewHeightAndWidth = ((CommonUtils.getScreenWidth() - CommonUtils.dp2px(15 * 2 + 5 * (singleLineMaxNumber - 1))) / singleLineMaxNumber);
    }

    private void initView(View mView) {

        TextView tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setText(title == null ? "" : title);
        // A size of 0 means the attribute was absent, so the layout's own text size is kept.
        // getDimension returns pixels, hence the PX unit.
        if (titleSize > 0)
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        tv_title.setTextColor(titleColor);

        //获取布局
        ll_rootView = (LinearLayout) mView.findViewById(R.id.ll_rootView);
    }

    public void showImages(List<String> imageList) {
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object is shared by every cell built in this call.
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(itemViewHeightAndWidth, itemViewHeightAndWidth);
        itemLayoutParams.leftMargin = dp_5;


        ll_rootView.removeAllViews();

        LinearLayout currentLineLayout = null;

        for (int i = 0; i < imageList.size(); i++) {
            // A new row starts whenever the index is a multiple of the per-row count. With 5 per
            // row, 7 images give rows of 5 and 2.
            if (i % singleLineMaxNumber == 0) {
                //创建新的一行
                currentLineLayout = new LinearLayout(context);
                currentLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The 10dp left and 15dp right padding plus the 5dp left margin of each cell equal
                // the 30dp + 5dp * (n - 1) subtracted in initAttrs, so n cells fill the row.
                currentLineLayout.setPadding(dp_10, dp_15, dp_15, 0);
                currentLineLayout.setLayoutParams(lineLayoutParams);
                currentLineLayout.removeAllViews();

                ll_rootView.addView(currentLineLayout);
            }

            //创建item
            View itemView = View.inflate(context, R.layout.view_pictures_or_video_to_choose_item, null);

            itemView.setLayoutParams(itemLayoutParams);

            //加号默认隐藏
            itemView.findViewById(R.id.iv_addPictures).setVisibility(View.GONE);

            //添加展示预览图
            ShapeableImageView siv_preview = itemView.findViewById(R.id.siv_preview);
            siv_preview.setVisibility(View.VISIBLE);
            //设置删除按钮隐藏
            itemView.findViewById(R.id.rl_delete).setVisibility(View.GONE);
            // Only the preview is left visible, so the item layout is display-only here.
            itemView.findViewById(R.id.rl_addView).setVisibility(View.GONE);

            String s = imageList.get(i);

            RequestOptions options = new RequestOptions()
                    //取第0帧
                    .frame(0)
                    //缩放填满整个ImageView,居中裁剪显示,防止画面拉伸
                    .centerCrop();
            // A null or empty path loads the placeholder. frame(0) asks Glide for the first frame
            // when the source is a video, and centerCrop fills the square without stretching.
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(TextUtils.isEmpty(s) ? R.mipmap.icon_bg_img : s)
                    .into(siv_preview);

            // The lambda captures this iteration's path, so each cell opens only its own image
            // under the KEY_BUNDLE_DATA extra.
            siv_preview.setOnClickListener(v -> {
                //展示大图
                Intent intent = new Intent(context, PhotoViewActivity.class);
                ArrayList<String> bundleData = new ArrayList<>();
                bundleData.add(s);
                intent.putStringArrayListExtra("KEY_BUNDLE_DATA", bundleData);

                context.startActivity(intent);
            });
            // currentLineLayout is non-null here because index 0 always creates the first row.
            currentLineLayout.addView(itemView);
        }
    }
}
