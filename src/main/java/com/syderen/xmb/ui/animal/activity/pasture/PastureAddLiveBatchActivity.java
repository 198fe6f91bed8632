/*
 * Collects one batch of livestock identified by a continuous range of ear tag numbers and posts it
 * to the batchInsert endpoint. The three selectors form a cascade: kinds are fetched unfiltered,
 * varieties are filtered by the chosen kind, and categories are filtered by the chosen variety.
 * Picking a higher level clears the levels below it. Every selection and every edit of the two
 * range fields runs initConfirmReleaseViewStatus, which fills in the count and toggles the
 * selected state of the confirm button. When the button is selected, a click runs
 * confirmReleaseEvent, which validates the range, builds a PastureAddLiveBatchParam and hands it
 * to commitDataToRemote.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.pasture.PastureAddLiveBatchParam;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

/**
 * @describe: 新增耳标编号的活畜批次
 */
public class PastureAddLiveBatchActivity extends BaseActivity {
    //返回按钮
    private RelativeLayout rl_return;

    /**
     * Start of the ear tag range, read as a decimal long; it is accepted only when greater than
     * 9999999, that is, eight or more digits.
     */
    private EditText et_value1;
    /**
     * End of the ear tag range; it must be strictly greater than the start.
     */
    private EditText et_value2;
    //活畜种类
    private SelectorInputView<AnimalTypeObj> siv_animalType;
    //活畜品种
    private SelectorInputView<VarietiesObj> siv_varieties;
    //活畜分类
    private SelectorInputView<VarietiesTypeObj> siv_varietiesType;
    /**
     * Shows the number of animals in the range, computed as end minus start plus one; the same
     * text is sent as the batch field on submit.
     */
    private SingleLineInputView sliv_liveNum;
    //确认发布按钮
    private TextView tv_confirmRelease;


    @Override
    protected void initListeners() {
        // Each tap posts for the first page of at most 20 livestock kinds and opens a
        // single-choice dialog with the current kind preselected.
        siv_animalType.setOnClickListener(view -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    // If the response body is not valid JSON, the exception is only printed and no
                    // dialog appears.
                    org.json.JSONObject jsonObj = new org.json.JSONObject(response.getJson());
                    ArrayList<AnimalTypeObj> tempList = GsonUtils.parseJson2List(jsonObj
                            .optString("result"), AnimalTypeObj.class);
                    new SquareDialogOperation<AnimalTypeObj>(PastureAddLiveBatchActivity.this)
                            .showRadioListDialog(getResourcesString(R.string.string_animals_type), tempList, siv_animalType.getSelectorValue(), t -> {
                                // Varieties and categories depend on the kind, so both are cleared
                                // here; the recheck then deselects the confirm button until they
                                // are chosen again.
                                siv_animalType.setSelectorValue(t, t.livestockName);
                                siv_varieties.setSelectorValue(null, "");
                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(PastureAddLiveBatchActivity.this, jsonObject.toJSONString());
        });

        siv_varieties.setOnClickListener(view -> {
            AnimalTypeObj typeObj = siv_animalType.getSelectorValue();
            // Varieties are looked up per kind, so without a kind the user is prompted and no
            // request is sent.
            if (typeObj == null) {
                ToastUtil("请选择活畜种类");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            // The chosen kind's livestockId is sent under the key categoryType.
            jsonObject.put("categoryType", typeObj.livestockId);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    org.json.JSONObject jsonObj = new org.json.JSONObject(response.getJson());
                    ArrayList<VarietiesObj> tempList = GsonUtils.parseJson2List(jsonObj
                            .optString("result"), VarietiesObj.class);
                    new SquareDialogOperation<VarietiesObj>(PastureAddLiveBatchActivity.this)
                            .showRadioListDialog(getResourcesString(R.string.string_animals_varieties), tempList, siv_varieties.getSelectorValue(), t -> {
                                // A new variety invalidates the category, because the category
                                // list is filtered by the variety.
                                siv_varieties.setSelectorValue(t, t.varietiesName);
                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(PastureAddLiveBatchActivity.this, jsonObject.toJSONString());
        });

        siv_varietiesType.setOnClickListener(view -> {
            VarietiesObj typeObj = siv_varieties.getSelectorValue();
            if (typeObj == null) {
                ToastUtil("请选择活畜品种");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            // Categories are filtered by the variety's own categoryType field, not by the kind's
            // id.
            jsonObject.put("categoryType", typeObj.categoryType);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    org.json.JSONObject jsonObj = new org.json.JSONObject(response.getJson());
                    ArrayList<VarietiesTypeObj> tempList = GsonUtils.parseJson2List(jsonObj
                            .optString("result"), VarietiesTypeObj.class);
                    new SquareDialogOperation<VarietiesTypeObj>(PastureAddLiveBatchActivity.this)
                            .showRadioListDialog(getResourcesString(R.string.string_animals_category_type), tempList, siv_varietiesType.getSelectorValue(), t -> {
                                siv_varietiesType.setSelectorValue(t, t.categoryName);
                                initConfirmReleaseViewStatus();
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(PastureAddLiveBatchActivity.this, jsonObject.toJSONString());
        });

        tv_confirmRelease.setOnClickListener(view -> {
            // The selected state acts as the enabled flag; only initConfirmReleaseViewStatus and
            // the submit callback set it.
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });

    }

    @Override
    protected void initViews() {
        rl_return = findViewById(R.id.rl_return);
        et_value1 = findViewById(R.id.et_value1);
        et_value2 = findViewById(R.id.et_value2);
        siv_animalType = findViewById(R.id.siv_animalType);
        siv_varieties = findViewById(R.id.siv_varieties);
        // The category selector is bound to the view id siv_classifyType.
        siv_varietiesType = findViewById(R.id.siv_classifyType);

        sliv_liveNum = findViewById(R.id.sliv_liveNum);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);

        et_value1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the count and the button state after every keystroke in the start
                // field.
                initConfirmReleaseViewStatus();
            }
        });
        et_value2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                initConfirmReleaseViewStatus();
            }
        });

        rl_return.setOnClickListener(v -> {
            // Hides the soft keyboard before the screen closes.
            Tools.closeInPut(PastureAddLiveBatchActivity.this);
            finishSelf();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_add_live_batch;
    }

    /**
     * Keeps the count and the confirm button in step with the form. Example: start 10000001 and
     * end 10000050 give a difference of 49, so the count shows 50.
     */
    private void initConfirmReleaseViewStatus() {
        AnimalTypeObj typeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String startLiveTag = et_value1.getText().toString();
        String endLiveTag = et_value2.getText().toString();
        // The count is updated only when both fields are non-empty, the start exceeds 9999999 and
        // the end exceeds the start; otherwise the previous count text stays.
        if (!TextUtils.isEmpty(startLiveTag) && !TextUtils.isEmpty(endLiveTag) && Long.parseLong(startLiveTag) > 9999999 && Long.parseLong(endLiveTag) > Long.parseLong(startLiveTag)) {
            if (Long.parseLong(endLiveTag) - Long.parseLong(startLiveTag) <= 200) {
                sliv_liveNum.setInputContent(String.format(Locale.CHINA, "%d", Long.parseLong(endLiveTag) - Long.parseLong(startLiveTag) + 1));
            } else {
                // With start 10000001 and end 10000300, the difference is 299, which is over 200.
                // The count still shows 300 and a warning appears, but the button is not disabled
                // here, so confirmReleaseEvent checks the limit again.
                sliv_liveNum.setInputContent(String.format(Locale.CHINA, "%d", Long.parseLong(endLiveTag) - Long.parseLong(startLiveTag) + 1));
                ToastUtil("耳标编号区间值不能大于200");
            }
        }
        // The button state depends only on whether the fields are filled in, not on the range
        // checks above.
        if (typeObj == null || varietiesObj == null || varietiesTypeObj == null || TextUtils.isEmpty(startLiveTag) || TextUtils.isEmpty(endLiveTag)) {
            tv_confirmRelease.setSelected(false);
        } else {
            tv_confirmRelease.setSelected(true);
        }
    }


    /**
     * Reached only from a selected confirm button, which requires all three selector values to be
     * non-null, so they are dereferenced without checks.
     */
    private void confirmReleaseEvent() {
        AnimalTypeObj typeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String liveNum = sliv_liveNum.getInputContent();
        String startLiveTag = et_value1.getText().toString();
        String endLiveTag = et_value2.getText().toString();
        PastureAddLiveBatchParam addLiveBatchParam = new PastureAddLiveBatchParam();
        addLiveBatchParam.typeId = typeObj.livestockId;
        addLiveBatchParam.typeName = typeObj.livestockName;
        addLiveBatchParam.varietiesId = varietiesObj.varietiesId;
        addLiveBatchParam.varietiesName = varietiesObj.varietiesName;
        addLiveBatchParam.categoryId = varietiesTypeObj.categoryId;
        addLiveBatchParam.categoryName = varietiesTypeObj.categoryName;
        // A well-formed range, where the start is above 9999999 and the end is above the start, is
        // rejected only when it spans more than 200. Otherwise the next branches report either an
        // eight-digit format error or an end not above the start. For example, start 10000010 with
        // end 10000005 fails the first test, passes the digit test, and lands in the ordering
        // branch.
        if (Long.parseLong(startLiveTag) > 9999999 && Long.parseLong(endLiveTag) > Long.parseLong(startLiveTag)) {
            if (Long.parseLong(endLiveTag) - Long.parseLong(startLiveTag) > 200) {
                ToastUtil("耳标编号区间不能大于200");
                return;
            }
        } else if (Long.parseLong(startLiveTag) < 10000000 || Long.parseLong(endLiveTag) < 10000000) {
            ToastUtil("耳标编号格式不正确");
            return;
        } else if (Long.parseLong(endLiveTag) <= Long.parseLong(startLiveTag)) {
            ToastUtil("结束耳边编号必须大于起始耳标编号");
            return;
        }
        // The range is sent as a single string with start and end joined by a comma, such as
        // "10000001,10000050", together with the displayed count.
        addLiveBatchParam.earTagNo = startLiveTag + "," + endLiveTag;
        addLiveBatchParam.batch = liveNum;
        addLiveBatchParam.userId = UserManager.getUserId(PastureAddLiveBatchActivity.this);
        //请求接口 上传数据
        commitDataToRemote(addLiveBatchParam);
    }

    private void commitDataToRemote(PastureAddLiveBatchParam addLiveBatchParam) {
        // The loading dialog stays up until the response callback hides it.
        LoadDialog.Load(PastureAddLiveBatchActivity.this, "正在提交数据");
        Gson gson = new Gson();
        NetUtils.Load().setUrl("xmbapp-service/pastureLivestock/batchInsert").setCallBack((NetUtils.NetCallBack) response -> {
            // Re-selects the confirm button after any response, so the user can submit again after
            // a failure.
            tv_confirmRelease.setSelected(true);
            // Code 200 closes the screen with RESULT_OK so the caller can react. Every other code
            // is reported as an ear tag that already exists.
            if (response.getCode() == ConstantConfig.INT_200) {
                ToastUtil("新增活畜成功");
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil("耳标已存在请重新输入");
            }
            LoadDialog.hide();
        }).postJson(PastureAddLiveBatchActivity.this, gson.toJson(addLiveBatchParam));
    }
}
