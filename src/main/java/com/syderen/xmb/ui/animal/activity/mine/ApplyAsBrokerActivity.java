/*
 * Collects a broker application and posts it, then waits on a status screen before closing.
 * Livestock types are fetched once at start into the main and secondary business lists, and the
 * selector dialogs read those lists. Every input or selection that can change eligibility calls
 * initCommitViewStatus, whose selected flag on tv_commit is the only gate for commitEvent.
 * commitEvent fills an ApplyAsAgentBean, uploadImages pushes any license files first, and
 * commitDataToRemote posts the JSON. On success the status screen opens for a result, and its
 * RESULT_OK makes this screen return RESULT_OK and finish.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.bean.mine.ApplyAsAgentBean;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.square.MarketSelectionActivity;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.DateStyles;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * onActivityResult tells returning screens apart by three request codes: license upload, market
 * selection and application status.
 */
public class ApplyAsBrokerActivity extends BaseActivity {

    // 请求码：上传营业执照
    private static final int REQUEST_CODE_UPLOAD_BUSINESS_LICENSE = 101;

    // 请求码：选择市场
    private static final int REQUEST_CODE_MARKET_SELECTION = 102;

    // 请求码：申请状态
    private static final int REQUEST_CODE_APPLY_STATUS = 103;

    private TitleView tv_titleView;

    // 真实姓名
    private SingleLineInputView sliv_realName;

    // 年龄
    private SingleLineInputView sliv_age;

    // 上传营业执照
    private SelectorInputView<ArrayList<String>> siv_uploadBusinessLicense;

    // 上井时间
    private SelectorInputView<String> siv_workingTime;

    // 进驻市场
    private SelectorInputView<ArrayList<MarketInfoObj>> siv_inTheMarket;

    // 主营业务
    private SelectorInputView<DictionaryObj> siv_mainBusiness;

    // 副营业务
    private SelectorInputView<List<DictionaryObj>> siv_deputyBattalionBusiness;

    // 服务费收取范围
    private SingleLineInputView sliv_serviceFeeChargeRange;

    // 履约预付金
    private SingleLineInputView sliv_advanceOrderDeposit;

    // 经纪人入驻平台协议的状态View
    private View ll_brokerAgreementStatus;

    // 经纪人入驻平台协议
    private View tv_brokerAgreement;

    // 提交
    private View tv_commit;

    // 主营业务列表
    private List<DictionaryObj> mainBusiness = new ArrayList<>();

    // 副营业务列表
    private List<DictionaryObj> viceBusiness = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_as_broker;
    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        sliv_realName = findViewById(R.id.sliv_realName);
        sliv_age = findViewById(R.id.sliv_age);
        siv_uploadBusinessLicense = findViewById(R.id.siv_uploadBusinessLicense);
        siv_workingTime = findViewById(R.id.siv_workingTime);
        siv_inTheMarket = findViewById(R.id.siv_inTheMarket);
        siv_mainBusiness = findViewById(R.id.siv_mainBusiness);
        siv_deputyBattalionBusiness = findViewById(R.id.siv_deputyBattalionBusiness);
        sliv_serviceFeeChargeRange = findViewById(R.id.sliv_serviceFeeChargeRange);
        sliv_advanceOrderDeposit = findViewById(R.id.sliv_advanceOrderDeposit);
        ll_brokerAgreementStatus = findViewById(R.id.ll_brokerAgreementStatus);
        tv_brokerAgreement = findViewById(R.id.tv_brokerAgreement);
        tv_commit = findViewById(R.id.tv_commit);
    }

    /**
     * Real name is only prefilled here and has no input callback, so edits to it are checked only
     * when another field triggers initCommitViewStatus.
     */
    @Override
    protected void initListeners() {
        // 头部
        tv_titleView.setOnReturnCallback(this::finish);

        // 真实姓名
        sliv_realName.setInputContent(UserManager.getRealName(this) + "");

        // 服务费收取范围
        sliv_serviceFeeChargeRange.setOnInputCallback(content -> initCommitViewStatus());

        // 履约预付金
        sliv_advanceOrderDeposit.setOnInputCallback(content -> initCommitViewStatus());

        // 年龄
        sliv_age.setOnInputCallback(content -> initCommitViewStatus());

        // 上传营业执照
        siv_uploadBusinessLicense.setOnClickListener(v -> {
            // Opens the upload screen with a title and a cap of 10 files; the result comes back
            // under REQUEST_CODE_UPLOAD_BUSINESS_LICENSE as a string list.
            Intent intent = new Intent(ApplyAsBrokerActivity.this, UploadImageActivity.class);
            intent.putExtra("KEY_BUNDLE_TITLE", getResourcesString(R.string.string_business_license));

            // 上传成功后的数据，用于再次进来填充上传界面
            ArrayList<String> uploadedData = siv_uploadBusinessLicense.getSelectorValue();

            // 最大上传数量
            int maxNumber = 10;
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", maxNumber);

            // 已上传的数据存在，则带入上传界面
            if (uploadedData != null && !uploadedData.isEmpty()) {
                // Passing the earlier result lets the upload screen show the files already chosen
                // instead of starting empty.
                intent.putExtra("KEY_BUNDLE_UPLOADED_DATA", uploadedData);
            }

            startActivityForResult(intent, REQUEST_CODE_UPLOAD_BUSINESS_LICENSE);
        });

        // 上井时间
        siv_workingTime.setOnClickListener(view -> {
            // The selectable range runs from the same calendar day fifty years ago up to today,
            // since endDate is shifted by zero years.
            Calendar startDate = DateTools.getCurrentTime();
            startDate.add(Calendar.YEAR, -50);

            Calendar endDate = DateTools.getCurrentTime();
            endDate.add(Calendar.YEAR, 0);

            // setType shows only the year, month and day columns; on confirm the date is formatted
            // with YYYY_MM_DD_DH and stored as both value and display text, and that string is
            // later sent as beginDate.
            TimePickerView pvCustomTime = new TimePickerView.Builder(this,
                    (date, clickView) -> {
                        String timeText = DateTools.toFormatTime(date, DateStyles.YYYY_MM_DD_DH);
                        siv_workingTime.setSelectorValue(timeText, timeText);

                        // 判断是否可以提交，更新下UI
                        initCommitViewStatus();
                    })
                    // 起始年限
                    .setRangDate(startDate, endDate)

                    // 选择类型（日期）
                    .setType(new boolean[]{true, true, true, false, false, false})

                    // 标题文字大小
                    .setTitleSize(20)

                    // 标题文字
                    .setTitleText("选择时间")

                    // 不只在中间选中项显示单位
                    .isCenterLabel(false)

                    // 确定按钮颜色
                    .setSubmitColor(getResources().getColor(R.color.mainGreen))

                    // 取消按钮颜色
                    .setCancelColor(getResources().getColor(R.color.mainGreen))
                    .build();

            // 设置默认时间
            pvCustomTime.setDate(Calendar.getInstance());

            // 显示
            pvCustomTime.show();
        });

        // 进驻市场
        siv_inTheMarket.setOnClickListener(v -> {
            // Market selection allows at most 3 markets; earlier picks are passed back so the list
            // opens with them checked, and the result arrives under REQUEST_CODE_MARKET_SELECTION.
            Intent intent = new Intent(ApplyAsBrokerActivity.this, MarketSelectionActivity.class);

            // 已选（的数据集）
            ArrayList<MarketInfoObj> selectedData = siv_inTheMarket.getSelectorValue();

            // 最大选择数量
            int maxNumber = 3;
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", maxNumber);

            // 已选的数据存在，则带入选择界面
            if (selectedData != null && !selectedData.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectedData);
            }

            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
        });

        // 主营业务
        siv_mainBusiness.setOnClickListener(view -> {
            // 防止快速点击
            MultiClickUtil.clickButton(() -> {
                // mainBusiness stays empty until requestData's response fills it, so a tap before
                // then shows an empty list. Choosing a main business clears the secondary choice,
                // because both dialogs draw on the same livestock types.
                SquareDialogOperation<DictionaryObj> radioListDialog = new SquareDialogOperation<>(ApplyAsBrokerActivity.this);
                radioListDialog.showRadioListDialog(
                    getResourcesString(R.string.string_main_business),
                    mainBusiness, // 主营业务的数据集
                    siv_mainBusiness.getSelectorValue(), // 当前的已选值
                    selectedValue -> {
                        // 回调的数据用于，主营业务展示以及提交接口用
                        siv_mainBusiness.setSelectorValue(selectedValue, selectedValue.title);

                        // 切换主营业务后，由于业务之间的关联，将副营业务的字段清空
                        siv_deputyBattalionBusiness.setSelectorValue(null, "");

                        // 判断是否可以提交，更新下UI
                        initCommitViewStatus();
                    });
            });
        });

        // 副营业务
        siv_deputyBattalionBusiness.setOnClickListener(view -> {
            MultiClickUtil.clickButton(() -> {
                // Secondary business needs a main business with a non-empty title first; otherwise
                // the user is prompted and no dialog opens.
                DictionaryObj mainBusinessValue = siv_mainBusiness.getSelectorValue();
                if (mainBusinessValue == null || TextUtils.isEmpty(mainBusinessValue.title)) {
                    ToastUtil("请选择主营业务");
                    return;
                }

                SquareDialogOperation<DictionaryObj> radioListDialog = new SquareDialogOperation<>(ApplyAsBrokerActivity.this);
                // This callback does not call initCommitViewStatus, since secondary business is
                // optional for submitting.
                radioListDialog.showMultiListDialog(
                        getResourcesString(R.string.string_deputy_battalion_business),
                        viceBusiness, // 副营业务的数据集
                        siv_deputyBattalionBusiness.getSelectorValue(), // 已选的副营业务
                        selectedValue -> {
                            // Titles are joined with "、" and the trailing separator is cut, e.g.
                            // picks A and B give "A、B、", then "A、B"; a null or empty pick gives ""
                            // and clears the display.
                            StringBuilder showTitle = new StringBuilder();

                            // 不为空则拼接用于更新字段的收缩字符串
                            if (selectedValue != null && !selectedValue.isEmpty()) {
                                for (DictionaryObj dictionaryObj : selectedValue) {
                                    showTitle.append(dictionaryObj.title).append("、");
                                }
                            }

                            // 取消的时候为此值，否则为已选的动物
                            showTitle = showTitle.length() == 0 ? new StringBuilder() : new StringBuilder(showTitle.substring(0, showTitle.length() - 1));
                            siv_deputyBattalionBusiness.setSelectorValue(selectedValue, showTitle.toString());
                        });
            });
        });

        // 经纪人入驻平台协议的状态View
        ll_brokerAgreementStatus.setOnClickListener(v -> {
            // 选择状态取反
            ll_brokerAgreementStatus.setSelected(!ll_brokerAgreementStatus.isSelected());

            // 判断是否可以提交，更新下UI
            initCommitViewStatus();
        });

        // 经纪人入驻平台协议
        tv_brokerAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web view receives "agent" as its URL extra and the agreement name as its
                // title.
                Intent intent = new Intent(ApplyAsBrokerActivity.this, WebViewActivity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "agent");
                intent.putExtra(IntentConfig.INTENT_DES, "经纪人入驻平台协议");
                startActivity(intent);
            }
        });

        // 提交
        tv_commit.setOnClickListener(v -> {
            // The selected state acts as the enabled flag; taps while deselected do nothing.
            if (tv_commit.isSelected()) commitEvent();
        });
    }

    /**
     * 提交
     */
    private void commitEvent() {
        // 上传的真实姓名
        String remoteRealName = sliv_realName.getInputContent();

        // 上传的年龄
        String remoteAge = sliv_age.getInputContent();

        // 上传的营业执照
        ArrayList<String> remoteBusinessLicenseValue = siv_uploadBusinessLicense.getSelectorValue();

        // 上井时间
        String remoteWorkingTimeValue = siv_workingTime.getSelectorValue();

        // 进驻市场
        ArrayList<MarketInfoObj> remoteInTheMarketValue = siv_inTheMarket.getSelectorValue();

        // 上传的主营业务
        DictionaryObj remoteMainBusinessValue = siv_mainBusiness.getSelectorValue();

        // 上传的副营业务
        List<DictionaryObj> remoteDeputyBattalionBusinessValue = siv_deputyBattalionBusiness.getSelectorValue();

        // 上传的服务费收取范围
        String remoteServiceFeeChargeRange = sliv_serviceFeeChargeRange.getInputContent();

        // 上传的履约预付金
        String remoteAdvanceOrderDepositRange = sliv_advanceOrderDeposit.getInputContent();

        // 接口需要的实体
        ApplyAsAgentBean applyAsAgentBean = new ApplyAsAgentBean();
        // Identity fields come from UserManager rather than the form, and platformAuthStatus
        // always starts at 0.
        applyAsAgentBean.userName = remoteRealName;
        applyAsAgentBean.userId = UserManager.getUserId(this);
        applyAsAgentBean.phone = UserManager.getUserPhone(this);
        applyAsAgentBean.platformId = UserManager.getPlatformId(this);
        applyAsAgentBean.platformAuthStatus = 0;
        applyAsAgentBean.avatar = UserManager.getUserAvatar(this);

        applyAsAgentBean.age = remoteAge;
        applyAsAgentBean.beginDate = remoteWorkingTimeValue; // 上井时间

        // Market IDs are joined with commas, e.g. IDs 5 and 8 give "5,8," and then "5,8". addr is
        // overwritten on every pass, so the last market's provinceName is the one sent.
        StringBuilder temp = new StringBuilder();
        // 进驻市场
        for (int i = 0; i < remoteInTheMarketValue.size(); i++) {
            temp.append(remoteInTheMarketValue.get(i).marketId).append(",");
            applyAsAgentBean.addr = remoteInTheMarketValue.get(i).provinceName;
        }
        // This strips the trailing comma. The market list must be non-null and non-empty here,
        // otherwise size() or substring(0, -1) throws. initCommitViewStatus checks it for both
        // null and empty.
        applyAsAgentBean.marketIds = temp.substring(0, temp.length() - 1); // 进驻市场

        // 主营业务
        applyAsAgentBean.mainTypeNames = remoteMainBusinessValue.title; // 主营业务名称
        // The main business is non-null here because initCommitViewStatus rejects a null value
        // before the button can be selected.
        applyAsAgentBean.mainTypeIds = remoteMainBusinessValue.value; // 主营业务ID

        // 副营业务
        if (remoteDeputyBattalionBusinessValue != null && remoteDeputyBattalionBusinessValue.size() > 0) {
            // IDs and names are joined with "、" in matching order, so position i in secondTypeIds
            // belongs to position i in secondTypeNames; with no secondary business both are sent
            // as empty strings.
            StringBuilder temp2 = new StringBuilder(); // id
            StringBuilder temp3 = new StringBuilder(); // name
            for (DictionaryObj beans : remoteDeputyBattalionBusinessValue) {
                temp3.append(beans.title).append("、"); // 拼接字符串并追加“、”
                temp2.append(beans.value).append("、");
            }
            applyAsAgentBean.secondTypeNames = temp3.substring(0, temp3.length() - 1);
            applyAsAgentBean.secondTypeIds = temp2.substring(0, temp2.length() - 1);
        } else {
            applyAsAgentBean.secondTypeNames = "";
            applyAsAgentBean.secondTypeIds = "";
        }

        // Only the exact text "0" is refused, so "00" or "0.0" pass. Returning here drops the
        // half-built bean, and nothing is uploaded or posted.
        if ("0".equals(remoteServiceFeeChargeRange)) {
            ToastUtil("经纪人佣金不能为0");
            return;
        }
        applyAsAgentBean.servicePrice = remoteServiceFeeChargeRange; // 服务费收取范围

        if ("0".equals(remoteAdvanceOrderDepositRange)) {
            ToastUtil("履约保证金不能为0");
            return;
        }
        applyAsAgentBean.defaultDeposit = remoteAdvanceOrderDepositRange; // 履约预付金

        // 上传文件
        uploadImages(applyAsAgentBean, remoteBusinessLicenseValue);
    }

    /**
     * 上传图片
     */
    private void uploadImages(final ApplyAsAgentBean applyAsAgentBean, ArrayList<String> localFiles) {
        // License files are not required by initCommitViewStatus, so with none the bean is posted
        // directly and images stays unset.
        if (localFiles == null || localFiles.isEmpty()) {
            commitDataToRemote(applyAsAgentBean);
            return;
        }

        // The loading dialog is hidden in both callbacks, and runOnUiThread keeps the UI work and
        // the follow-up post on the main thread whichever thread calls back.
        LoadDialog.Load(ApplyAsBrokerActivity.this, "文件上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(localFiles, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(final List<String> remoteFileName) {
                runOnUiThread(() -> {
                    LoadDialog.hide();
                    // If the upload returns an empty name list, the dialog closes but nothing is
                    // posted and no message is shown.
                    if (remoteFileName.size() > 0) {
                        ArrayList<PicturesOrVideoObj> temp = new ArrayList<>();
                        for (String fileName : remoteFileName) {
                            // Each remote file name becomes a picture entry of type 1; the list is
                            // stored in images as one JSON string.
                            PicturesOrVideoObj picturesBeans = new PicturesOrVideoObj(1, fileName);
                            temp.add(picturesBeans);
                        }

                        applyAsAgentBean.images = new Gson().toJson(temp);
                        commitDataToRemote(applyAsAgentBean);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // A failed upload is only logged and the dialog closed; the form keeps its values,
                // so the user can tap submit again.
                Log.d("remoteFileName===", "" + message);
                runOnUiThread(LoadDialog::hide);
            }
        });
    }

    /**
     * 提交申请数据
     * @param applyAsAgentBean 申请经纪人的数据
     */
    private void commitDataToRemote(ApplyAsAgentBean applyAsAgentBean) {
        // Only response code 200 is handled: it shows a toast and opens the status screen for a
        // result. Other codes give no feedback here and leave the form as it was.
        NetUtils.Load().setUrl("xmbapp-service/agent/agent/addAgentChoiceMoreMarket").setCallBack((NetUtils.NetCallBack) response -> {
            Log.d("LIVE_GOOD_AGENT", "" + response.getCode());
            if (response.getCode() == 200) {
                ToastUtil("申请经纪人提交成功");
                startActivityForResult(new Intent(ApplyAsBrokerActivity.this,
                        ApplyAsBrokerStatusActivity.class), REQUEST_CODE_APPLY_STATUS);


            }
        }).postJson(this, new Gson().toJson(applyAsAgentBean));
    }


    /**
     * 返回成功结果并关闭
     */
    private void setResult() {
        // Reports RESULT_OK to the screen that opened this one, then closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 初始化提交View的状态
     */
    private void initCommitViewStatus() {
        // 上传的真实姓名
        String remoteRealName = sliv_realName.getInputContent();

        // 上传的年龄
        String remoteAge = sliv_age.getInputContent();

        // 上传的营业执照
        ArrayList<String> remoteBusinessLicenseValue = siv_uploadBusinessLicense.getSelectorValue();

        // 上井时间
        String remoteWorkingTimeValue = siv_workingTime.getSelectorValue();

        // 进驻市场
        ArrayList<MarketInfoObj> remoteInTheMarketValue = siv_inTheMarket.getSelectorValue();

        // 上传的主营业务
        DictionaryObj remoteMainBusinessValue = siv_mainBusiness.getSelectorValue();

        // 协议状态
        boolean agreementStatus = ll_brokerAgreementStatus.isSelected();

        // 上传的服务费收取范围
        String remoteServiceFeeChargeRange = sliv_serviceFeeChargeRange.getInputContent();

        // 上传的履约预付金
        String remoteAdvanceOrderDepositRange = sliv_advanceOrderDeposit.getInputContent();

        // 判断提交按钮的状态
        if (TextUtils.isEmpty(remoteRealName)
                || TextUtils.isEmpty(remoteAge)
                || remoteWorkingTimeValue == null
                || remoteWorkingTimeValue.isEmpty()
                || remoteInTheMarketValue == null
                || remoteInTheMarketValue.isEmpty()
                || remoteMainBusinessValue == null
                || StringUtils.isEmpty(remoteServiceFeeChargeRange)
                || StringUtils.isEmpty(remoteAdvanceOrderDepositRange)
                || !agreementStatus) {
            // License images and secondary business are not checked, so they are optional; every
            // other field, plus the agreement toggle, must be set.
            tv_commit.setSelected(false);
        } else {
            tv_commit.setSelected(true);
        }
    }

    @Override
    protected void initData() {
        // Loads the livestock types that fill both business dialogs.
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Form fields update only when result data exists. The status check below sits outside
            // this block because the status screen returns RESULT_OK without data.
            if (data != null) {
                // 上传营业执照的结果
                if (requestCode == REQUEST_CODE_UPLOAD_BUSINESS_LICENSE) {
                    // A null or empty list still overwrites the field, clearing both its value and
                    // its display text.
                    ArrayList<String> uploadedData = data.getStringArrayListExtra("KEY_BUNDLE_UPLOAD_RESULT_DATA");

                    String showValue = "";
                    if (uploadedData != null && !uploadedData.isEmpty()) showValue = getResourcesString(R.string.string_uploaded);

                    // 回调的值有两个作用，提交、展示
                    siv_uploadBusinessLicense.setSelectorValue(uploadedData, showValue);

                // 选择市场的结果
                } else if (requestCode == REQUEST_CODE_MARKET_SELECTION) {
                    ArrayList<MarketInfoObj> uploadedData = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");

                    String showValue = "";

                    if (uploadedData != null && !uploadedData.isEmpty()) {
                        // Shows the count of chosen markets, e.g. 2 markets give "已选2个";
                        // Locale.ROOT keeps the digit format fixed whatever the device locale.
                        showValue = String.format(Locale.ROOT, "已选%d个", uploadedData.size());
                    }

                    // 回调的值有两个作用，用于记录选择的多数据，展示
                    siv_inTheMarket.setSelectorValue(uploadedData, showValue);
                }

                // 判断提交按钮的状态
                initCommitViewStatus();
            }

            // 申请经纪人状态
            if (requestCode == REQUEST_CODE_APPLY_STATUS) {
                // 关闭此页面
                setResult();
            }
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Asks for the first page of 20 livestock entries, with both paging values sent as
        // strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", "20");
        jsonObject.put("pageNum", "1");
        NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObjects = new org.json.JSONObject(response.getJson());
                // The livestock list is read from the response's "result" field; a parse error is
                // only printed, which leaves both business lists unchanged.
                ArrayList<AnimalTypeObj> types = GsonUtils.parseJson2List(jsonObjects.optString("result"), AnimalTypeObj.class);

                // A non-empty result replaces both lists, and each entry is the same DictionaryObj
                // object in both. An empty result keeps whatever the lists held before.
                if (types.size() > 0) {
                    mainBusiness.clear();
                    viceBusiness.clear();
                    for (AnimalTypeObj bean : types) {
                        DictionaryObj dictionaryObj = new DictionaryObj();
                        // The livestock ID becomes the value that is submitted, and the livestock
                        // name becomes the title that is shown.
                        dictionaryObj.value = bean.livestockId;
                        dictionaryObj.title = bean.livestockName;
                        mainBusiness.add(dictionaryObj);
                        viceBusiness.add(dictionaryObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(ApplyAsBrokerActivity.this, jsonObject.toJSONString());
    }
}
