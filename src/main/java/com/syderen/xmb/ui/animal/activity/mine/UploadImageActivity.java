/*
 * Lets the user pick images up to a limit and returns the chosen list to the caller as the
 * activity result. initViews reads the title, the maximum count and any earlier picture URLs from
 * the launching Intent and seeds the picture view with them. The confirm view's selected state
 * acts as its enabled flag and is true only while the picture list is non-empty. onActivityResult
 * forwards picker results to the picture view and re-evaluates that state, and confirming returns
 * the list with RESULT_OK.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;

public class UploadImageActivity extends BaseActivity {

    /**
     * Extra key for the ArrayList<String> of images already uploaded, passed in on launch to
     * pre-fill the picker.
     */
    public static final String KEY_BUNDLE_UPLOADED_DATA = "KEY_BUNDLE_UPLOADED_DATA";
    public static final String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
    public static final String KEY_BUNDLE_MAX_NUMBER = "KEY_BUNDLE_MAX_NUMBER";
    /**
     * Extra key under which the final picture list is returned to the caller.
     */
    public static final String KEY_BUNDLE_UPLOAD_RESULT_DATA = "KEY_BUNDLE_UPLOAD_RESULT_DATA";

    private TitleView tv_titleView;
    private PicturesToChooseView picv_uploadImage;
    private View tv_confirmUpload;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::finish);
        tv_confirmUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no pictures exist, because the view is only selected when
                // the list is non-empty.
                if (tv_confirmUpload.isSelected()) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(KEY_BUNDLE_UPLOAD_RESULT_DATA, picv_uploadImage.getPicturesDatas());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        Intent data = getIntent();
        String title = null;
        // The default of 5 applies both when there is no Intent and when the Intent lacks the
        // max-number extra.
        int maxNumber = 5;
        ArrayList<String> picturesUrls = null;
        if (data != null) {
            title = data.getStringExtra(KEY_BUNDLE_TITLE);
            maxNumber = data.getIntExtra(KEY_BUNDLE_MAX_NUMBER, 5);
            picturesUrls = data.getStringArrayListExtra(KEY_BUNDLE_UPLOADED_DATA);
        }
        tv_titleView = findViewById(R.id.tv_titleView);
        tv_titleView.setTitle(title);
        picv_uploadImage = findViewById(R.id.picv_uploadImage);
        picv_uploadImage.setMaxNumber(maxNumber);
        picv_uploadImage.addPicturesDatas(picturesUrls);
        tv_confirmUpload = findViewById(R.id.tv_confirmUpload);
        // Must run after both views are bound, since it reads the picture view and writes the
        // confirm view.
        initCommitViewStatus();
    }

    private void initCommitViewStatus() {
        picv_uploadImage.getPicturesDatas();
        tv_confirmUpload.setSelected(!picv_uploadImage.getPicturesDatas().isEmpty());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != picv_uploadImage) {
            picv_uploadImage.onActivityResult(requestCode, resultCode, data);
        }
        // Runs after every result so the confirm state follows images added or removed through the
        // picker.
        initCommitViewStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_image;
    }
}
