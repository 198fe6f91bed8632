/*
 * Records a quarantine inspection for one order and posts it to the server. The user picks a
 * supplier entry through StayInspectionActivity and the inspection items through
 * InspectionSelectionActivity; both return through onActivityResult by request code. Every input
 * callback ends in initConfirmReleaseViewStatus, which uses the confirm view's selected state as
 * the enabled flag. On confirm, the form becomes an InspectionObj, the pictures are uploaded,
 * their remote names are added as JSON, and the object is posted to
 * "order/quarantineInspection/add". On a 200 response it opens OrderDetailActivity for the same
 * order.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.bean.order.InspectionObj;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 检疫凭证
 */
public class InspectionActivity extends BaseActivity {
    private TitleView tvTitleView;
    private DescriptionInputView divDesView;
    /**
     * Holds the chosen UpdateLiveObj; it supplies the user id, count and detail id of the
     * submitted record.
     */
    private SelectorInputView<UpdateLiveObj> sivSupplier;
    private SelectorInputView<ArrayList<DictInspection>> sivChooseInspection;
    private AChoiceView slivInspectionResult;
    private SingleLineInputView slivInspectionPerson;
    private PicturesToChooseView picvPicturesChoose;
    private TextView tvConfirmRelease;
    /**
     * Order id from the launch intent. It is passed to the supplier picker, sent in the record,
     * and used to open the order detail afterwards.
     */
    private String orderId;


    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        divDesView.setOnInputCallback(inputContent -> {
            initConfirmReleaseViewStatus();
        });
        // Passes the current selection back into the picker so it can preselect it. The result
        // comes back under request code 105.
        sivSupplier.setOnClickListener(view -> {
            Intent intent = new Intent(InspectionActivity.this, StayInspectionActivity.class);
            UpdateLiveObj selectorValue = sivSupplier.getSelectorValue();
            intent.putExtra("orderId", orderId);
            if (selectorValue != null) {
                intent.putExtra(InspectionSelectionActivity.KEY_BUNDLE_SELECTED_DATA, selectorValue);
            }
            startActivityForResult(intent, REQUEST_CODE_SUPPLIER_SELECTION);
        });
        sivChooseInspection.setOnClickListener(view -> {
            final Intent intent = new Intent(InspectionActivity.this, InspectionSelectionActivity.class);
            ArrayList<DictInspection> selectorValue = sivChooseInspection.getSelectorValue();
            // Allows up to 100 items to be chosen. The current list is passed only if it is
            // non-empty, so the picker starts with nothing selected otherwise.
            intent.putExtra(InspectionSelectionActivity.KEY_BUNDLE_MAX_NUMBER, 100);
            if (selectorValue != null && !selectorValue.isEmpty()) {
                intent.putExtra(InspectionSelectionActivity.KEY_BUNDLE_SELECTED_DATA, selectorValue);
            }
            startActivityForResult(intent, REQUEST_CODE_INSEPECTION_SELECTION);
        });
        slivInspectionPerson.setOnInputCallback(inputContent -> initConfirmReleaseViewStatus());
        picvPicturesChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
            @Override
            public void onRemoveCallback(int pos) {
                initConfirmReleaseViewStatus();
            }

            @Override
            public void onShow(int position) {

            }
        });
        tvConfirmRelease.setOnClickListener(v -> {
            if (tvConfirmRelease.isSelected())
                confirmReleaseEvent();
        });
    }

    /**
     * 确认发布事件
     */
    private void confirmReleaseEvent() {
        UpdateLiveObj selectorValue = sivSupplier.getSelectorValue();
        InspectionObj demandInfoObj = new InspectionObj();
        demandInfoObj.setUserId(selectorValue.getUserId());
        demandInfoObj.setQuarantineInspectionUserName(slivInspectionPerson.getInputContent());
        demandInfoObj.setOrderId(orderId);
        demandInfoObj.setNum(selectorValue.getNum());
        demandInfoObj.setOrderDetailIds(selectorValue.getId());
        // The choice view's value 0 is sent as status 1 and any other value as status 2.
        demandInfoObj.setStatus(slivInspectionResult.getValue() == 0 ? 1 : 2);
        if (sivChooseInspection.getSelectorValue() != null) {
            ArrayList<DictInspection> inspections = sivChooseInspection.getSelectorValue();
            if (inspections != null && !inspections.isEmpty())
                demandInfoObj.setQuarantineInspectionItems(new Gson().toJson(inspections));
        }
        demandInfoObj.setDes(divDesView.getInputContent());
        // Deselects the button so repeat taps are ignored while the upload and post are running.
        // The failure callback and the server response select it again.
        tvConfirmRelease.setSelected(false);
        //提交数据
        uploadImages(demandInfoObj, picvPicturesChoose.getPicturesDatas());
    }

    /**
     * Uploads the pictures, then sends the record. With no pictures it returns without posting,
     * and the button stays deselected.
     */
    private void uploadImages(InspectionObj demandInfoObj, ArrayList<String> list) {
        if (list == null || list.isEmpty())
            return;
        LoadDialog.Load(this, "图片上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(list, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                runOnUiThread(() -> {
                    if (remoteFileNames.size() > 0) {
                        ArrayList<PicturesOrVideoObj> imageUrls = new ArrayList<>();
                        for (String remoteFileName : remoteFileNames) {
                            imageUrls.add(new PicturesOrVideoObj(1, remoteFileName));
                        }
                        // Remote names are wrapped as PicturesOrVideoObj of type 1 and stored as a
                        // JSON array string in images before posting.
                        demandInfoObj.images = new Gson().toJson(imageUrls);
                        updateData(demandInfoObj);
                    }
                });
            }

            @Override
            public void onFailure(String remoteFileName) {
                Log.d("remoteFileName===", "" + remoteFileName);
                runOnUiThread(() -> {
                    LoadDialog.hide();
                    tvConfirmRelease.setSelected(true);
                });
            }
        });
    }

    /**
     * 初始化发布按钮状态
     */
    private void initConfirmReleaseViewStatus() {
        UpdateLiveObj updateLiveObj = sivSupplier.getSelectorValue();
        ArrayList<DictInspection> inspections = sivChooseInspection.getSelectorValue();
        String inputPerson = slivInspectionPerson.getInputContent();
        List<String> picturesDatas = picvPicturesChoose.getPicturesDatas();
        if (updateLiveObj == null || inspections == null || inputPerson == null || picturesDatas == null) {
            tvConfirmRelease.setSelected(false);
        } else {
            if (!inspections.isEmpty() && !picturesDatas.isEmpty() && !inputPerson.equals(""))
                tvConfirmRelease.setSelected(true);
            else
                tvConfirmRelease.setSelected(false);
        }
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        divDesView = findViewById(R.id.div_desView);
        sivSupplier = findViewById(R.id.siv_supplier);
        sivChooseInspection = findViewById(R.id.siv_chooseInspection);
        slivInspectionResult = findViewById(R.id.sliv_inspectionResult);
        slivInspectionPerson = findViewById(R.id.sliv_inspectionPerson);
        picvPicturesChoose = findViewById(R.id.picv_picturesChoose);
        tvConfirmRelease = findViewById(R.id.tv_confirmRelease);
    }

    /**
     * Request codes that onActivityResult uses to tell the two pickers apart; any other code goes
     * to the picture chooser.
     */
    private static final int REQUEST_CODE_SUPPLIER_SELECTION = 105;
    private static final int REQUEST_CODE_INSEPECTION_SELECTION = 106;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SUPPLIER_SELECTION && resultCode == RESULT_OK && data != null) {
            UpdateLiveObj updateLiveObj = (UpdateLiveObj) data.getSerializableExtra(InspectionSelectionActivity.KEY_BUNDLE_SELECTED_RESULT_DATA);
            String title = "";
            // The supplier row's label is the entry's count; a null result clears the selection
            // with an empty label.
            if (updateLiveObj != null) {
                title = updateLiveObj.getNum() + "";
            }
            sivSupplier.setSelectorValue(updateLiveObj, title);
            //带出检疫项
            if (updateLiveObj != null && !StringUtils.isEmpty(updateLiveObj.getQuarantineInspectionItem())) {
                ArrayList<DictInspection> dictInspections = GsonUtils.parseJson2List(updateLiveObj.getQuarantineInspectionItem(), DictInspection.class);
                String result = "";
                if (dictInspections != null && !dictInspections.isEmpty()) {
                    result = String.format(Locale.ROOT, "已选%d项", dictInspections.size());
                }
                sivChooseInspection.setSelectorValue(dictInspections, result);
            } else {
                sivChooseInspection.setSelectorValue(null, null);
            }

        } else if (requestCode == REQUEST_CODE_INSEPECTION_SELECTION && resultCode == RESULT_OK && data != null) {
            ArrayList<DictInspection> inspections = (ArrayList<DictInspection>) data.getSerializableExtra(InspectionSelectionActivity.KEY_BUNDLE_SELECTED_RESULT_DATA);
            String result = "";
            if (inspections != null && !inspections.isEmpty()) {
                result = String.format(Locale.ROOT, "已选%d项", inspections.size());
            }
            sivChooseInspection.setSelectorValue(inspections, result);
        } else picvPicturesChoose.onActivityResult(requestCode, resultCode, data);
        // Runs after every result, including cancelled ones, so the button always matches the
        // current state.
        initConfirmReleaseViewStatus();
    }

    private void updateData(InspectionObj goPriceInfo) {
        NetUtils.Load().setUrl("order/quarantineInspection/add").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                // Selects the button again before checking the response, so it works again when
                // the server reports an error.
                tvConfirmRelease.setSelected(true);
                if (response.getCode() == 200) {
                    Intent intent = new Intent(InspectionActivity.this, OrderDetailActivity.class);
                    // Opens the order detail with type 2 for the same order, then closes this
                    // screen.
                    intent.putExtra("type", 2);
                    intent.putExtra("id", orderId);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(InspectionActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }).postJson(this, new Gson().toJson(goPriceInfo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_inspection;
    }


}
