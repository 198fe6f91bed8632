/*
 * Form for adding a column: name, address, capacity, monitoring authorization, ownership with an
 * optional lease contract, description and images. Every input change runs
 * initAddConfirmViewStatus, which selects the confirm button only when the required fields are
 * filled. A tap on the button does anything only while it is selected. Submitting builds a
 * FieldAddBean, then uploads the contract images (if any) and the column images through
 * ObsFileUtils, storing the returned names as comma-joined strings. It finally posts the bean to
 * the add endpoint, and a 200 reply finishes the screen with RESULT_OK.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.mine.FieldAddBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新增专栏
 */
public class AddColumnActivity extends BaseActivity {

    private SingleLineInputView sliv_columnName;
    private SingleLineInputView sliv_columnAddress;
    private SingleLineInputView sliv_columnAccommodate;
    /**
     * Holds the chosen monitoring-authorization text; the same string is set as both the displayed
     * text and the value.
     */
    private SelectorInputView<String> siv_monitorAuthorized;
    private PicturesToChooseView picv_leaseContract;
    private DescriptionInputView div_columnDesView;
    private PicturesToChooseView picv_columnImage;
    private TextView tv_addConfirm;
    /**
     * Ownership choice. Value 1 is the case that shows the lease-contract picker and requires a
     * contract.
     */
    private AChoiceView acv_ownership;
    private TitleView tv_titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_column;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tv_titleView = (TitleView) findViewById(R.id.tv_titleView);
        sliv_columnName = (SingleLineInputView) findViewById(R.id.sliv_columnName);
        sliv_columnAddress = (SingleLineInputView) findViewById(R.id.sliv_columnAddress);
        sliv_columnAccommodate = (SingleLineInputView) findViewById(R.id.sliv_columnAccommodate);
        siv_monitorAuthorized = (SelectorInputView) findViewById(R.id.siv_monitorAuthorized);
        acv_ownership = (AChoiceView) findViewById(R.id.acv_ownership);
        picv_leaseContract = (PicturesToChooseView) findViewById(R.id.picv_leaseContract);
        div_columnDesView = (DescriptionInputView) findViewById(R.id.div_columnDesView);
        picv_columnImage = (PicturesToChooseView) findViewById(R.id.picv_columnImage);
        tv_addConfirm = (TextView) findViewById(R.id.tv_addConfirm);
    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(() -> {
            finish();
        });
        sliv_columnName.setOnInputCallback(s -> {
            initAddConfirmViewStatus();
        });
        sliv_columnAddress.setOnInputCallback(s -> {
            initAddConfirmViewStatus();
        });
        sliv_columnAccommodate.setOnInputCallback(s -> {
            initAddConfirmViewStatus();
        });
        siv_monitorAuthorized.setOnClickListener(v -> {

            // The options come from a string array. confirmReleaseEvent maps the chosen text back
            // to its index in the same array, so both places must read the same resource.
            String[] stringArray = getResources().getStringArray(R.array.string_column_monitor_authorized_value);
            List<String> dataList = Arrays.asList(stringArray);
            // 监控授权
            SquareDialogOperation<String> authorizedOp = new SquareDialogOperation(this);
            authorizedOp.showRadioListDialog(getResourcesString(R.string.string_column_monitor_authorized), dataList, siv_monitorAuthorized.getSelectorValue()
                    , s -> {
                        siv_monitorAuthorized.setSelectorValue(s, s);
                        initAddConfirmViewStatus();
                    });

        });
        acv_ownership.setOnChoiceCallback(integer -> {
            // Choosing 1 shows the contract picker and any other value hides it. Hiding does not
            // clear pictures already picked there, and confirmReleaseEvent uploads whatever that
            // picker still holds.
            picv_leaseContract.setVisibility(integer == 1 ? View.VISIBLE : View.GONE);
            initAddConfirmViewStatus();
        });
        div_columnDesView.setOnInputCallback(s -> {
            initAddConfirmViewStatus();
        });
        tv_addConfirm.setOnClickListener(v -> {
            // The button's selected state serves as the validity flag set by
            // initAddConfirmViewStatus; taps while it is unselected are ignored.
            if (tv_addConfirm.isSelected()) {
                confirmReleaseEvent();
            }
        });

    }

    /**
     * 确认发布
     */
    private void confirmReleaseEvent() {
        // 专栏名称
        String columnName = sliv_columnName.getInputContent();
        // 专栏地址
        String columnAddress = sliv_columnAddress.getInputContent();
        // 专栏承栏
        String columnAccommodate = sliv_columnAccommodate.getInputContent();
        // 监控授权
        String monitorAuthorizedArr = siv_monitorAuthorized.getSelectorValue();
        // Reads the same option array the dialog showed, so the index lookup below matches the
        // list the user chose from.
        String[] stringArray = getResources().getStringArray(R.array.string_column_monitor_authorized_value);
        List<String> dataList = Arrays.asList(stringArray);
        // indexOf maps the chosen text back to its position in the option array. For example, the
        // second option gives 1, and text not in the array gives -1.
        int monitorAuthStatus = dataList.indexOf(monitorAuthorizedArr);
        // 产权
        int ownership = acv_ownership.getValue();
        // 租赁合同 原图
        ArrayList<String> norContractList = picv_leaseContract.getPicturesDatas();
        // 专栏描述
        String columnDescription = div_columnDesView.getInputContent();
        // 专栏图片 原图
        ArrayList<String> norImagesList = picv_columnImage.getPicturesDatas();

        FieldAddBean agentFieldBean = new FieldAddBean();
        // The same user id is written to both userId and agentId.
        agentFieldBean.userId = UserManager.getUserId(this);
        agentFieldBean.agentId = UserManager.getUserId(this);
        agentFieldBean.name = columnName;
        agentFieldBean.addr = columnAddress;
        agentFieldBean.num = columnAccommodate;
        // The sent value is 1-based: the second option above becomes 2, and -1 would become 0.
        agentFieldBean.monitoringAuthStatus = monitorAuthStatus + 1;
        // Ownership is shifted the same way, so choice 1 (the one that requires a contract) is
        // sent as 2 and choice 0 as 1.
        agentFieldBean.type = ownership + 1;
        agentFieldBean.des = columnDescription;

        // Images are uploaded before the bean is posted, because the bean needs their remote
        // names.
        uploadContractImages(norContractList, norImagesList, agentFieldBean);
    }

    /**
     * 上传租赁合同图片
     * @param contractList 租赁合同
     * @param imageList    专栏图片
     */
    private void uploadContractImages(ArrayList<String> contractList, ArrayList<String> imageList, FieldAddBean agentFieldBean) {
        // The progress dialog is opened once here and is hidden by whichever upload callback runs.
        LoadDialog.Load(this, "文件上传中...");
        // With no contract images, the flow goes straight to the column images and leaves
        // leaseContractFile unset.
        if (contractList==null||contractList.isEmpty()){//自主专栏无合同
            uploadImages(imageList,agentFieldBean);
            return;
        }
        ObsFileUtils.getInstance().uploadSingleFile(
                contractList,
                false,
                new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileName) {
                        // Callback work runs on the UI thread because it touches the dialog and
                        // then starts the next upload or request from the activity.
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (remoteFileName.size() > 0) {
                                // Names are joined with commas and the trailing comma is dropped.
                                // For example, [a, b] builds "a,b," and stores "a,b". The size
                                // check guarantees there is a comma to drop.
                                StringBuilder fileNames = new StringBuilder();
                                for (String fileName: remoteFileName) {
                                    fileNames.append(fileName).append(",");
                                }
                                // 租赁合同文件
                                agentFieldBean.leaseContractFile = fileNames.substring(0, fileNames.length() - 1);
                                // The column images are uploaded only after the contract names are
                                // stored, so the final post carries both.
                                uploadImages(imageList, agentFieldBean);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("remoteFileName===", "" + message);
                        // On failure the dialog is hidden and the submission stops; the form stays
                        // as filled in and can be submitted again.
                        runOnUiThread(LoadDialog::hide);
                    }
                }
        );
    }
    
    /**
     * 上传专栏图片
     */
    private void uploadImages(ArrayList<String> imageList, FieldAddBean agentFieldBean){
        // initAddConfirmViewStatus keeps the button unselected while no column image is picked, so
        // a submission normally reaches here with at least one image.
        if (imageList==null||imageList.isEmpty())
            return;

        ObsFileUtils.getInstance().uploadSingleFile(
                imageList,
                false,
                new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileName) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (remoteFileName.size() > 0) {
                                StringBuilder fileNames = new StringBuilder();
                                for (String fileName: remoteFileName) {
                                    fileNames.append(fileName).append(",");
                                }
                                // 专栏图片
                                agentFieldBean.images =fileNames.substring(0, fileNames.length() - 1);


                                // The bean is posted only after this upload succeeds, and it
                                // carries both joined name strings.
                                NetUtils.Load()
                                        .setUrl("xmbapp-service/agentField/add")
                                        .setCallBack(new NetUtils.NetCallBack() {
                                            @Override
                                            public void success(BaseResponse response) {
                                                Log.d("LIVE_GOOD_AGENT", "" + response.getCode());
                                                // Only code 200 counts as success. Any other code
                                                // leaves the screen open with the form intact.
                                                if (response.getCode() == 200) {
                                                    ToastUtil("新增成功");
                                                    setResult();
                                                }

                                            }
                                        }).postJson(AddColumnActivity.this, new Gson().toJson(agentFieldBean));

                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("remoteFileName===", "" + message);
                        runOnUiThread(LoadDialog::hide);
                    }
                }
        );
    }

    /**
     * This overload takes no arguments: it reports RESULT_OK to the caller and then closes the
     * screen.
     */
    private void setResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 初始化View状态
     */
    private void initAddConfirmViewStatus() {
        // 专栏名称
        String columnName = sliv_columnName.getInputContent();
        // 专栏地址
        String columnAddress = sliv_columnAddress.getInputContent();
        // 专栏承栏
        String columnAccommodate = sliv_columnAccommodate.getInputContent();
        // 监控授权
        String monitorAuthorizedArr = siv_monitorAuthorized.getSelectorValue();
        // 产权
        int ownership = acv_ownership.getValue();
        // 租赁合同 原图
        List<String> norContractList = picv_leaseContract.getPicturesDatas();
        // 专栏描述
        String columnDescription = div_columnDesView.getInputContent();
        // 专栏图片 原图
        List<String> norImagesList = picv_columnImage.getPicturesDatas();
        List<FileUploadBean> uploadBeans = new ArrayList<>();
        for (int i = 0; i < norImagesList.size(); i++) {
            FileUploadBean uploadBean = new FileUploadBean();
            uploadBean.id = String.valueOf(i + 1);
            uploadBean.type = "1";
            uploadBean.url = norImagesList.get(i);
            uploadBeans.add(uploadBean);
        }
        // All text inputs, the authorization choice and at least one column image are required,
        // whatever the ownership choice.
        if (TextUtils.isEmpty(columnName)
                || TextUtils.isEmpty(columnAddress)
                || TextUtils.isEmpty(columnAccommodate)
                || TextUtils.isEmpty(monitorAuthorizedArr)
                || TextUtils.isEmpty(columnDescription)
                || norImagesList.isEmpty()) {
            tv_addConfirm.setSelected(false);
            return;
        }
        // 选择租赁时需上传租赁合同
        if (ownership == 1 && norContractList.isEmpty()) {
            // For example, ownership 1 with every other field filled but no contract picked still
            // leaves the button unselected.
            tv_addConfirm.setSelected(false);
            return;
        }
        // This is reached only when every check has passed, and from then on the button accepts
        // taps.
        tv_addConfirm.setSelected(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers get every result; each picker ignores request codes other than its own.
        // The form is then revalidated, because picking or removing images changes what is
        // required.
        picv_leaseContract.onActivityResult(requestCode, resultCode, data);
        picv_columnImage.onActivityResult(requestCode, resultCode, data);
        initAddConfirmViewStatus();
    }
}
