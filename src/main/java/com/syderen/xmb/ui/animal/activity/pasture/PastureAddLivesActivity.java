/*
 * Edits an in-memory list of livestock entries for a pasture and returns it to the caller as an
 * Intent extra; nothing is posted to the server. Each entry holds a kind, variety, category,
 * breeding scale, productivity and cost. The screen switches between a form mode and a list mode,
 * and the visibility of the add button tells the confirm handler which mode is active. Selectors
 * cascade as kind, then variety, then category through server lookups, with each choice clearing
 * the levels below it. Every change reruns initConfirmReleaseViewStatus to decide whether confirm
 * is selected.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.PastureAddLiveAdapter;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * @describe: 牧场新增活畜编辑页面
 */
public class PastureAddLivesActivity extends BaseActivity {
    private TitleView tvTitleView;
    private SelectorInputView<AnimalTypeObj> siv_animalType;
    //活畜品种
    private SelectorInputView<VarietiesObj> siv_varieties;
    //活畜分类
    private SelectorInputView<VarietiesTypeObj> siv_varietiesType;
    /**
     * Breeding scale input, copied as text into LiveInfo.breedingScale.
     */
    private SingleLineInputView sliv_cultureScale;
    /**
     * Productivity input, copied as text into LiveInfo.productivity.
     */
    private SingleLineInputView sliv_productivity;
    /**
     * Breeding cost input, copied as text into LiveInfo.breedingCost.
     */
    private SingleLineInputView sliv_cultureCost;
    private RecyclerView svr_pasture;
    /**
     * Displays dataList and reports the position of a deleted row back to this screen.
     */
    private PastureAddLiveAdapter addLiveAdapter;
    //新增按钮
    private TextView tv_addBtn;
    private TextView tv_confirmRelease;
    /**
     * Container of the entry form; when it is visible the screen is in form mode and the list and
     * add button are hidden.
     */
    private LinearLayout ll_pastureToot;
    /**
     * Entries collected so far. The list starts empty, is replaced by any list passed in through
     * INTENT_LIST, and is the object returned to the caller.
     */
    private ArrayList<PastureInfoParam.LiveInfo> dataList = new ArrayList<>();


    @Override
    protected void initListeners() {
        // Leaving through the title bar also returns the current list with RESULT_OK, so entries
        // added earlier are kept. A half-filled form is not added.
        tvTitleView.setOnReturnCallback(() -> {
            Intent intent = new Intent();
            intent.putExtra(IntentConfig.INTENT_LIST, dataList);
            setResult(RESULT_OK, intent);
            finishSelf();
        });

        // Switches to form mode and deselects confirm, because the form fields are checked only
        // once the user edits or selects something.
        tv_addBtn.setOnClickListener(view -> {
            ll_pastureToot.setVisibility(View.VISIBLE);
            svr_pasture.setVisibility(View.GONE);
            tv_addBtn.setVisibility(View.GONE);
            tv_confirmRelease.setSelected(false);
        });

        tv_confirmRelease.setOnClickListener(view -> {
            if (tv_confirmRelease.isSelected()) {
                // A visible add button means list mode, so confirm returns the list and closes.
                // Otherwise the form is complete, since the button is selected only then, and its
                // values are appended.
                if (tv_addBtn.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentConfig.INTENT_LIST, dataList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ll_pastureToot.setVisibility(View.GONE);
                    svr_pasture.setVisibility(View.VISIBLE);
                    tv_addBtn.setVisibility(View.VISIBLE);
                    //将当前录入的活畜加入列表并展示
                    commitData();
                    siv_animalType.setSelectorValue(null, "");
                    siv_varieties.setSelectorValue(null, "");
                    siv_varietiesType.setSelectorValue(null, "");
                    sliv_cultureScale.setInputContent("");
                    sliv_productivity.setInputContent("");
                    sliv_cultureCost.setInputContent("");
                }
                // After saving a form entry, confirm stays selected only if the list has at least
                // one entry, so list mode cannot return from here with nothing entered.
                if (dataList.size() > 0) {
                    tv_confirmRelease.setSelected(true);
                } else {
                    tv_confirmRelease.setSelected(false);
                }

            }
        });

        // Any edit of the three text inputs rechecks whether the form is complete.
        sliv_cultureScale.setOnInputCallback(content -> initConfirmReleaseViewStatus());
        sliv_productivity.setOnInputCallback(content -> initConfirmReleaseViewStatus());
        sliv_cultureCost.setOnInputCallback(content -> initConfirmReleaseViewStatus());


        // The kind lookup runs inside MultiClickUtil.clickButton. It posts for the first page of
        // at most 20 kinds and shows a single-choice dialog with the current kind preselected.
        siv_animalType.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    // If the body is not valid JSON, the exception is only printed and no dialog
                    // is shown.
                    org.json.JSONObject jsonObj = new org.json.JSONObject(response.getJson());
                    ArrayList<AnimalTypeObj> tempList = GsonUtils.parseJson2List(jsonObj
                            .optString("result"), AnimalTypeObj.class);
                    new SquareDialogOperation<AnimalTypeObj>(PastureAddLivesActivity.this)
                            .showRadioListDialog(getResourcesString(R.string.string_animals_type), tempList, siv_animalType.getSelectorValue(), t -> {
                                // Choosing a kind clears variety and category, because their lists
                                // depend on it, and the form then counts as incomplete.
                                siv_animalType.setSelectorValue(t, t.livestockName);
                                siv_varieties.setSelectorValue(null, "");
                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(PastureAddLivesActivity.this, jsonObject.toJSONString());
        }));

        siv_varieties.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            AnimalTypeObj typeObj = siv_animalType.getSelectorValue();
            // Varieties are looked up per kind, so without a kind the user is prompted and no
            // request is made.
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
                    new SquareDialogOperation<VarietiesObj>(PastureAddLivesActivity.this)
                            .showRadioListDialog(getResourcesString(R.string.string_animals_varieties), tempList, siv_varieties.getSelectorValue(), t -> {
                                siv_varieties.setSelectorValue(t, t.varietiesName);
                                // A new variety clears the category, whose list is filtered by the
                                // variety.
                                siv_varietiesType.setSelectorValue(null, "");
                                initConfirmReleaseViewStatus();
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(PastureAddLivesActivity.this, jsonObject.toJSONString());
        }));

        siv_varietiesType.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            VarietiesObj typeObj = siv_varieties.getSelectorValue();
            if (typeObj == null) {
                ToastUtil("请选择活畜品种");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            // Categories are filtered by the selected variety's categoryType field.
            jsonObject.put("categoryType", typeObj.categoryType);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    org.json.JSONObject jsonObj = new org.json.JSONObject(response.getJson());
                    ArrayList<VarietiesTypeObj> tempList = GsonUtils.parseJson2List(jsonObj
                            .optString("result"), VarietiesTypeObj.class);
                    new SquareDialogOperation<VarietiesTypeObj>(PastureAddLivesActivity.this)
                            .showRadioListDialog(getResourcesString(R.string.string_animals_category_type), tempList, siv_varietiesType.getSelectorValue(), t -> {
                                siv_varietiesType.setSelectorValue(t, t.categoryName);
                                initConfirmReleaseViewStatus();
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(PastureAddLivesActivity.this, jsonObject.toJSONString());
        }));

        // Removes the entry at the reported position from dataList and rebinds the adapter to the
        // updated list.
        addLiveAdapter.setOnDeleteListener(position -> {
            dataList.remove(position);
            addLiveAdapter.setData(dataList, true);
        });

    }

    @Override
    protected void initData() {
        // When the caller passes a list, the screen opens in list mode showing those entries.
        if (getIntent().getSerializableExtra(IntentConfig.INTENT_LIST) != null) {
            // The passed list becomes dataList, so deletions and additions change it and it is the
            // list that is returned.
            dataList = (ArrayList<PastureInfoParam.LiveInfo>) getIntent().getSerializableExtra(IntentConfig.INTENT_LIST);
            ll_pastureToot.setVisibility(View.GONE);
            svr_pasture.setVisibility(View.VISIBLE);
            tv_addBtn.setVisibility(View.VISIBLE);
            addLiveAdapter.setData(dataList, true);
        }

    }


    /**
     * Builds one LiveInfo from the form and appends it. This runs only while confirm is selected
     * in form mode, so all three selector values are non-null. The text values are stored exactly
     * as typed, with no parsing.
     */
    private void commitData() {
        AnimalTypeObj typeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String cultureScale = sliv_cultureScale.getInputContent();
        String productivity = sliv_productivity.getInputContent();
        String cultureCost = sliv_cultureCost.getInputContent();

        PastureInfoParam.LiveInfo liveInfo = new PastureInfoParam.LiveInfo();
        liveInfo.typeId = typeObj.livestockId;
        liveInfo.typeName = typeObj.livestockName;
        liveInfo.varietiesId = varietiesObj.varietiesId;
        liveInfo.varietiesName = varietiesObj.varietiesName;
        liveInfo.categoryId = varietiesTypeObj.categoryId;
        liveInfo.categoryName = varietiesTypeObj.categoryName;
        liveInfo.breedingScale = cultureScale;
        liveInfo.productivity = productivity;
        liveInfo.breedingCost = cultureCost;
        dataList.add(liveInfo);
        addLiveAdapter.setData(dataList, true);
    }

    /**
     * Selects confirm only when all three selectors are chosen and all three text fields are
     * non-empty. For example, clearing just the cost field deselects it.
     */
    private void initConfirmReleaseViewStatus() {
        AnimalTypeObj typeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        String cultureScale = sliv_cultureScale.getInputContent();
        String productivity = sliv_productivity.getInputContent();
        String cultureCost = sliv_cultureCost.getInputContent();
        if (typeObj == null || varietiesObj == null || varietiesTypeObj == null || TextUtils.isEmpty(cultureScale) || TextUtils.isEmpty(productivity) || TextUtils.isEmpty(cultureCost)) {
            tv_confirmRelease.setSelected(false);
        } else {
            tv_confirmRelease.setSelected(true);
        }
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        tv_addBtn = findViewById(R.id.tv_addBtn);
        svr_pasture = findViewById(R.id.svr_pasture);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
        ll_pastureToot = findViewById(R.id.ll_pastureToot);
        siv_animalType = findViewById(R.id.siv_animalType);
        siv_varieties = findViewById(R.id.siv_varieties);
        siv_varietiesType = findViewById(R.id.siv_varietiesType);
        sliv_cultureScale = findViewById(R.id.sliv_cultureScale);
        sliv_productivity = findViewById(R.id.sliv_productivity);
        sliv_cultureCost = findViewById(R.id.sliv_cultureCost);
        //适配器相关
        svr_pasture.setLayoutManager(new LinearLayoutManager(this));
        addLiveAdapter = new PastureAddLiveAdapter(this);
        svr_pasture.setAdapter(addLiveAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_add_live;
    }
}
