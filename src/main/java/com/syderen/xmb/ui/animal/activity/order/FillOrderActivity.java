/*
 * Collects an order's count, total price, inspection fee and inspection pictures, then hands them
 * back to the caller as an activity result; it sends nothing to the server except the picture
 * upload. initData reads the launch extras and picks which inputs to show. The two text watchers,
 * the picture chooser's remove callback and onActivityResult all call
 * initConfirmReleaseViewStatus, which uses the confirm view's selected state as its enabled flag.
 * Confirming either returns a result with no inspection at once, or uploads the pictures first and
 * returns their remote names as JSON. The amount field starts as the launch extra and is
 * overwritten whenever the editable total changes.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写订单
 */
public class FillOrderActivity extends BaseActivity {

    private TitleView tvTitleView;
    private TextView tv_title;
    private TextView tv_realNum;
    private TextView tv_liveTotalMoney;
    private EditText et_liveTotalMoney;
    private EditText et_inspectionMoney;
    private PicturesToChooseView picvPicturesChoose;
    private TextView tv_orderInfo;
    private LinearLayout ll_liveView;
    private LinearLayout ll_inspectionView;
    private TextView tv_inspectionInfo;
    private TextView tvConfirmRelease;
    /**
     * Set from the "isEdit" extra; in edit mode the order info and live-total rows are hidden, and
     * the live total no longer gates the confirm button.
     */
    private boolean isEidt;
    /**
     * Head count from the "num" extra (0 if absent); it is shown as text and returned unchanged in
     * the result.
     */
    private int num;
    /**
     * Live total as a string. It comes from the "amount" extra and is replaced on each edit of
     * et_liveTotalMoney, so the result's "total" holds whatever was typed last.
     */
    private String amount;
    /**
     * 1 means the inspection fee and pictures are required and an upload happens on confirm; any
     * other value skips both. 2 also hides the inspection rows.
     */
    private int inspection;

    /**
     * 1 means the total is fixed and shown read-only from the extra; any other value shows the
     * editable total field instead.
     */
    private int buyType = 1;


    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        // Only afterTextChanged does work. It keeps amount in step with the editable total and
        // re-evaluates the confirm button.
        et_liveTotalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // A lone "0" is rejected with a toast and clears amount, but "00" or
                // "0.0" pass through; clearing the field also clears the amount.
                if (string.equals("0")){
                    ToastUtil("活畜总价不能为0");
                    string = "";
                }
                amount = string;
                initConfirmReleaseViewStatus();

            }
        });
        et_inspectionMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including erasing the fee, re-evaluates the button.
                initConfirmReleaseViewStatus();
            }
        });
        // The button is never disabled, so the click is ignored unless
        // initConfirmReleaseViewStatus has marked it selected.
        tvConfirmRelease.setOnClickListener(view -> {
            if (tvConfirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }


    @Override
    protected void initData() {
        // Missing extras fall back to defaults: not editing, 0 head, null amount, buyType 1 and
        // inspection 1.
        isEidt = getIntent().getBooleanExtra("isEdit", false);
        num = getIntent().getIntExtra("num", 0);
        amount = getIntent().getStringExtra("amount");
        buyType = getIntent().getIntExtra("buyType", 1);
        inspection = getIntent().getIntExtra("inspection", 1);
        if (isEidt) {
            tv_orderInfo.setVisibility(View.GONE);
            ll_liveView.setVisibility(View.GONE);
            tv_title.setText("上传检疫凭证");

        } else {
            // Only one of the two total views is visible at a time. buyType 1 shows the fixed
            // amount and any other value lets the user type it.
            if (buyType == 1) {
                et_liveTotalMoney.setVisibility(View.GONE);
                tv_liveTotalMoney.setVisibility(View.VISIBLE);
            } else {
                et_liveTotalMoney.setVisibility(View.VISIBLE);
                tv_liveTotalMoney.setVisibility(View.GONE);
            }
            if (inspection == 2) {
                ll_inspectionView.setVisibility(View.GONE);
                tv_inspectionInfo.setVisibility(View.GONE);
            }
        }
        // The total label is filled even when it is hidden; with a null amount it shows empty
        // text.
        tv_realNum.setText(num + "");
        tv_liveTotalMoney.setText(amount);
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        tv_title = findViewById(R.id.tv_title);
        tv_realNum = findViewById(R.id.tv_realNum);
        tv_liveTotalMoney = findViewById(R.id.tv_liveTotalMoney);
        et_liveTotalMoney = findViewById(R.id.et_liveTotalMoney);
        et_inspectionMoney = findViewById(R.id.et_inspectionMoney);
        picvPicturesChoose = findViewById(R.id.picv_picturesChoose);
        // Removing a picture can empty the list, so the button state must be recomputed.
        picvPicturesChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
            @Override
            public void onRemoveCallback(int pos) {
                initConfirmReleaseViewStatus();
            }

            @Override
            public void onShow(int position) {

            }
        });
        tv_orderInfo = findViewById(R.id.tv_orderInfo);
        ll_liveView = findViewById(R.id.ll_liveView);
        ll_inspectionView = findViewById(R.id.ll_inspectionView);
        tv_inspectionInfo = findViewById(R.id.tv_inspectionInfo);
        tvConfirmRelease = findViewById(R.id.tv_confirmRelease);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fillorder;
    }

    /**
     * 初始化发布按钮状态
     */
    private void initConfirmReleaseViewStatus() {
        String liveTotalMoney = et_liveTotalMoney.getText().toString();
        // With buyType 1 the fixed amount is checked instead of the hidden edit text. Otherwise a
        // total of exactly "0" counts as empty.
        if (buyType == 1) {
            liveTotalMoney = amount;
        } else if ("0".equals(liveTotalMoney)) {
            liveTotalMoney = "";
        }
        String inspectionMoney = "";
        // When inspection is 1 the fee and at least one picture gate the button; an editable
        // live total is also required outside edit mode.
        if (inspection == 1) {
            inspectionMoney = et_inspectionMoney.getText().toString();
            ArrayList<String> picturesDatas = picvPicturesChoose.getPicturesDatas();
            if (TextUtils.isEmpty(inspectionMoney) || picturesDatas.isEmpty()
                    || (buyType != 1 && !isEidt && TextUtils.isEmpty(liveTotalMoney))) {
                tvConfirmRelease.setSelected(false);
            } else {
                tvConfirmRelease.setSelected(true);
            }
        } else {
            // With no inspection, only a non-empty total is needed. For example, buyType 1 with
            // amount "1200" enables the button, and a null amount keeps it off.
            if (TextUtils.isEmpty(liveTotalMoney)) {
                tvConfirmRelease.setSelected(false);
            } else {
                tvConfirmRelease.setSelected(true);
            }
        }


    }

    /**
     * 确认发布事件
     */
    private void confirmReleaseEvent() {
        String inspectionMoney = et_inspectionMoney.getText().toString();
        ArrayList<String> picturesDatas = picvPicturesChoose.getPicturesDatas();
        // With inspection 1 the result is only set after the upload succeeds. Any other value
        // returns straight away with inspectionType 2, fee "0" and no images.
        if (inspection == 1) {
            uploadImages(picturesDatas);
        } else {
            Intent intent = new Intent();
            intent.putExtra("num", num);
            intent.putExtra("total", amount);
            intent.putExtra("inspectionType", 2);
            intent.putExtra("inspectionFee", "0");
            intent.putExtra("quarantineImg", "");//图片
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode" + requestCode + "***resultCode" + data);
        // The picture chooser handles the picked results itself, so the button is re-checked
        // afterwards in case a picture was added.
        picvPicturesChoose.onActivityResult(requestCode, resultCode, data);
        initConfirmReleaseViewStatus();
    }

    private void uploadImages(ArrayList<String> list) {
        // If there are no pictures, nothing is uploaded and no result is set; the button logic
        // normally requires at least one picture before this can run.
        if (list == null || list.isEmpty())
            return;
        LoadDialog.Load(this, "图片上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(list, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                // Upload callbacks switch to the UI thread before touching the dialog, views or
                // the activity result.
                runOnUiThread(() -> {
                    LoadDialog.hide();
                    // The result is only returned if at least one remote name came back. Each name
                    // is wrapped as a PicturesOrVideoObj of type 1 and the list is sent as a JSON
                    // string under "quarantineImg".
                    if (remoteFileNames.size() > 0) {
                        ArrayList<PicturesOrVideoObj> imageUrls = new ArrayList<>();
                        for (String remoteFileName : remoteFileNames) {
                            imageUrls.add(new PicturesOrVideoObj(1, remoteFileName));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("num", num);
                        intent.putExtra("total", amount);
                        intent.putExtra("inspectionType", 1);
                        intent.putExtra("inspectionFee", et_inspectionMoney.getText().toString());
                        intent.putExtra("quarantineImg", new Gson().toJson(imageUrls));//图片
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String remoteFileName) {
                Log.d("remoteFileName===", "" + remoteFileName);
                runOnUiThread(() -> {
                    LoadDialog.hide();
                    // Re-selects the button so the user can try again after a failed upload.
                    tvConfirmRelease.setSelected(true);
                });
            }
        });
    }

}
