/*
 * Builds a pasture log entry from the screen and posts it: the log type comes from a server
 * dictionary, along with a livestock count, text, the current address and coordinates, an optional
 * supervision record, pictures and video. Every input listener calls initConfirmReleaseViewStatus,
 * which sets the release button's selected state. Clicking a selected button clears that state and
 * runs a chain: confirmReleaseEvent, then uploadImages, then uploadVideo, then commitDataToRemote.
 * Each step goes on only when the one before it succeeds. mLongitude and mLatitude are written by
 * getPosition's location callback and read at release time. Upload failures hide the loading
 * dialog and recompute the button state.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.pasture.PastureLogObj;
import com.syderen.xmb.bean.pasture.PastureSheetObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.LocationGDUtils;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.MyLocationListener;
import com.syderen.xmb.utils.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PastureAddLogActivity extends BaseActivity {

    private SelectorInputView<NewDictionaryObj> siv_logType;
    private SingleLineInputView sliv_liveNum;
    private SelectorInputView<PastureSheetObj> siv_supervision;
    private EditText et_logText;
    private TextView tv_location;
    private ImageView iv_refreshLocation;
    private LinearLayout ll_fieldRoot;
    private TextView tv_fieldType;
    private PicturesToChooseView picv_picturesChoose;
    private VideoToChooseView vtcv_videoChoose;
    private TextView tv_confirmRelease;

    /**
     * Coordinates are kept as decimal strings from the last successful location fix. They stay
     * null until the first fix arrives, and are sent as they are.
     */
    private String mLongitude;
    private String mLatitude;


    @Override
    protected void initListeners() {
        // Each tap fetches the product_log_type dictionary again rather than caching it. The radio
        // dialog opens with the current selection preselected.
        siv_logType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "product_log_type");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(response -> {
                try {
                    org.json.JSONObject jub = new org.json.JSONObject(response.getJson());
                    List<NewDictionaryObj> datas = GsonUtils.parseJson2List(jub.optString("result"), NewDictionaryObj.class);
                    new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_pasture_log_type), (ArrayList) datas, siv_logType.getSelectorValue(),
                            new SquareDialogOperation.RadioCallback<NewDictionaryObj>() {
                                @Override
                                public void onRadio(NewDictionaryObj e) {
                                    siv_logType.setSelectorValue(e, e.toString());
                                    // A label containing 栏 shows the field row, and
                                    // initConfirmReleaseViewStatus then also requires a count.
                                    // Hiding the row does not clear sliv_liveNum, so a count typed
                                    // earlier is still sent by confirmReleaseEvent.
                                    if (e.dictLabel.contains("栏")){
                                        ll_fieldRoot.setVisibility(View.VISIBLE);
                                        tv_fieldType.setText(e.dictLabel);
                                    }else {
                                        ll_fieldRoot.setVisibility(View.GONE);
                                    }
                                    initConfirmReleaseViewStatus();

                                }
                            });

                } catch (JSONException e) {
                    // If the response cannot be parsed, no dialog opens and the selection is left
                    // unchanged.
                    e.printStackTrace();
                }

            }).postJson(this, jsonObject.toJSONString());
        }));

        // The livestock count of a "栏" type may be the last field filled, so it re-evaluates the
        // button too.
        sliv_liveNum.setOnInputCallback(inputContent -> initConfirmReleaseViewStatus());

        // Only afterTextChanged is used, so the button state is re-evaluated after each edit to
        // the log text.
        et_logText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initConfirmReleaseViewStatus();
            }
        });

        iv_refreshLocation.setOnClickListener(v -> {
            // The view spins around its own centre for 2000 ms, with a repeat count of 2, which
            // gives three turns of about 6 s after a 10 ms delay. The spin is purely visual and is
            // not tied to when the location result arrives.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //添加匀速转动动画
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
            rotate.setDuration(2000);//设置动画持续周期
            rotate.setRepeatCount(2);//设置重复次数
            rotate.setStartOffset(10);//执行前的等待时间
            iv_refreshLocation.startAnimation(rotate);
            getPosition();
        });

        tv_confirmRelease.setOnClickListener(v -> {
            // An unselected button does nothing. The selected state is set in
            // initConfirmReleaseViewStatus, cleared here while a release runs, and restored when it ends.
            if (tv_confirmRelease.isSelected()){
                tv_confirmRelease.setSelected(false);
                confirmReleaseEvent();
            }
        });

    }

    /**
     * Reads the widgets at click time. logTypeInfo is non-null here because the button can only be
     * selected once a log type is chosen.
     */
    private void confirmReleaseEvent() {
        NewDictionaryObj logTypeInfo = siv_logType.getSelectorValue();
        String liveNum = sliv_liveNum.getInputContent();
        String logTextDesc = et_logText.getText().toString();
        String locationAddress = tv_location.getText().toString();//位置
        PastureSheetObj supervisionInfo = siv_supervision.getSelectorValue();

        ArrayList<String> mPictures = picv_picturesChoose.getPicturesDatas();

        PastureLogObj demandInfoObj = new PastureLogObj();
        // The server receives the dictionary label text as the log type.
        demandInfoObj.logType = logTypeInfo.dictLabel;
        demandInfoObj.quantity = liveNum;
        demandInfoObj.logContent = logTextDesc;
        demandInfoObj.address = locationAddress;
        demandInfoObj.longitude = mLongitude;
        demandInfoObj.latitude = mLatitude;
        demandInfoObj.appId = "2078";
        // The supervision record is optional; without one, supervisionNum and businessId keep
        // their default values.
        if (supervisionInfo != null){
            demandInfoObj.supervisionNum = supervisionInfo.supervisionNum;
            demandInfoObj.businessId = supervisionInfo.applyCode;
        }

        // The request is not sent yet; it travels through the upload chain, which fills logImg and
        // logVideo first.
        uploadImages(demandInfoObj, mPictures);
    }

    /**
     * The loading dialog opened here stays up through the video upload and the final post. It is
     * hidden by a failure callback or by the commit response. The button is only selected when
     * there is at least one picture, so the list is non-empty when this is reached from a click.
     */
    private void uploadImages(PastureLogObj demandInfoObj, ArrayList<String> mPictures) {
        if (mPictures != null && !mPictures.isEmpty()){
            LoadDialog.Load(this,"图片上传中...");
            ObsFileUtils.getInstance().uploadSingleFile(mPictures, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNames) {
                    // runOnUiThread moves the continuation onto the UI thread, where the views,
                    // the dialog and the next upload start are touched.
                    runOnUiThread(() -> {
                        if (remoteFileNames.size() > 0) {
                            ArrayList<PicturesOrVideoObj> picturesOrVideoObjs = new ArrayList<>();
                            for (String name : remoteFileNames) {
                                // Media type 1 marks a picture. The names are serialized with Gson
                                // into a JSON array string, one element per uploaded file, and
                                // stored in logImg.
                                PicturesOrVideoObj demandImgObj = new PicturesOrVideoObj(1,name);
                                picturesOrVideoObjs.add(demandImgObj);
                            }
                            demandInfoObj.logImg = new Gson().toJson(picturesOrVideoObjs);
                            uploadVideo(demandInfoObj, vtcv_videoChoose.getVideoDatas());
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    Log.d("remoteFileName===", "" + message);
                    runOnUiThread(() -> {
                        LoadDialog.hide();
                        // On failure the dialog is hidden, and recomputing the button state makes
                        // it clickable again for a retry.
                        initConfirmReleaseViewStatus();
                    });
                }
            });
        }
    }

    private void uploadVideo(PastureLogObj demandInfoObj, ArrayList<String> mVideo) {
        // With no video the chain goes straight to the post. From the button, though, at least one
        // video is required.
        if (mVideo != null && !mVideo.isEmpty()) {
            ObsFileUtils.getInstance().uploadSingleFile(mVideo, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNames) {
                    runOnUiThread(() -> {
                        if (remoteFileNames.size() > 0) {
                            ArrayList<PicturesOrVideoObj> picturesOrVideoObjs = new ArrayList<>();
                            for (String name : remoteFileNames) {
                                // Media type 2 marks a video, serialized the same way into
                                // logVideo.
                                PicturesOrVideoObj demandImgObj = new PicturesOrVideoObj(2, name);
                                picturesOrVideoObjs.add(demandImgObj);
                            }
                            demandInfoObj.logVideo = new Gson().toJson(picturesOrVideoObjs);
                            commitDataToRemote(demandInfoObj);
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    Log.d("remoteFileName===", "" + message);
                    runOnUiThread(() -> {
                        LoadDialog.hide();
                        initConfirmReleaseViewStatus();
                    });
                }
            });
        } else {
            commitDataToRemote(demandInfoObj);
        }
    }



    private void commitDataToRemote(PastureLogObj demandInfoObj) {
        // The response callback re-selects the button whatever the result. On code 200 it returns
        // RESULT_OK to the caller and closes the screen; otherwise it shows a failure toast and
        // stays open.
        NetUtils.Load().setUrl("xmbapp-service/productLog/add").setCallBack(response -> {
            tv_confirmRelease.setSelected(true);
            if (response.getCode() == ConstantConfig.INT_200) {
                ToastUtil("新增日志成功");
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil("新增日志失败");
            }
            LoadDialog.hide();
        }).setCallBack(() -> initConfirmReleaseViewStatus()).postJson(this, new Gson().toJson(demandInfoObj));
    }


    /**
     * The button is selected only when a log type, log text, address, at least one picture and at
     * least one video are all present. A label containing 栏 also needs a non-empty count. For
     * example, a 栏 type with everything filled but an empty count leaves the button unselected.
     */
    private void initConfirmReleaseViewStatus() {
        NewDictionaryObj logTypeInfo = siv_logType.getSelectorValue();
        String logTextDesc = et_logText.getText().toString();
        String locationAddress = tv_location.getText().toString();//位置
        ArrayList<String> mPictures = picv_picturesChoose.getPicturesDatas();
        ArrayList<String> mVideo = vtcv_videoChoose.getVideoDatas();
        if (logTypeInfo == null
                || TextUtils.isEmpty(logTextDesc)
                || TextUtils.isEmpty(locationAddress)
                || mPictures.isEmpty()
                || mVideo.isEmpty()){
            tv_confirmRelease.setSelected(false);
        }else {
            String liveNum = sliv_liveNum.getInputContent();
            if (logTypeInfo.dictLabel.contains("栏")){
                if (TextUtils.isEmpty(liveNum)){
                    tv_confirmRelease.setSelected(false);
                }else {
                    tv_confirmRelease.setSelected(true);
                }
            }else {
                tv_confirmRelease.setSelected(true);
            }
        }
    }

    @Override
    protected void initData() {
        // One location request is made when the screen opens. Later requests come only from the
        // refresh icon.
        getPosition();
    }

    @Override
    protected void initViews() {

        findViewById(R.id.rl_return).setOnClickListener(v -> {
            Tools.closeInPut(PastureAddLogActivity.this);
            finishSelf();
        });
        siv_logType = findViewById(R.id.siv_logType);
        sliv_liveNum = findViewById(R.id.sliv_liveNum);
        siv_supervision = findViewById(R.id.siv_supervision);
        et_logText = findViewById(R.id.et_logText);
        tv_location = findViewById(R.id.tv_location);
        iv_refreshLocation = findViewById(R.id.iv_refreshLocation);
        ll_fieldRoot = findViewById(R.id.ll_fieldRoot);
        tv_fieldType = findViewById(R.id.tv_fieldType);
        picv_picturesChoose = findViewById(R.id.picv_picturesChoose);
        vtcv_videoChoose = findViewById(R.id.vtcv_videoChoose);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_add_log;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result that carries data is passed to both picker views with its requestCode.
        // The button state is then recomputed, because the media lists may have changed.
        if (resultCode == Activity.RESULT_OK && data != null){
            picv_picturesChoose.onActivityResult(requestCode, resultCode, data);
            vtcv_videoChoose.onActivityResult(requestCode, resultCode, data);
            initConfirmReleaseViewStatus();
        }

    }

    private void getPosition() {
        //高德地图
        LocationGDUtils.getInstance(this, new MyLocationListener() {
            @Override
            public void GetLocationSuccess(AMapLocation info) {
                // A null result or a location error leaves the previous address and coordinates
                // untouched.
                if (info != null) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(info.getAddress());
                    tv_location.setText(buffer.toString());
                    // String.valueOf turns the double coordinates into the string fields that are
                    // sent later.
                    mLongitude = String.valueOf(info.getLongitude());
                    mLatitude = String.valueOf(info.getLatitude());
                    //定位成功回调信息，设置相关消息
                }
            }

            @Override
            public void GetLocationError() {

            }
        });
    }
}
