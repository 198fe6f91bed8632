/*
 * Collects a new pasture record on one form and posts it to the server. The livestock and forage
 * lists come back from two child screens as activity results. Pasture nature and cultivation type
 * are picked from dictionary lists fetched on each tap, the location comes from an area dialog,
 * and the area size and street address are typed in. Every input ends by calling
 * initConfirmReleaseViewStatus, which keeps the release button's selected state matched to whether
 * the form is complete. A tap while it is selected reaches confirmReleaseEvent, which posts a
 * PastureInfoParam and finishes with RESULT_OK once the server answers 200.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 创建牧场
 */
public class CreatePastureActivity extends BaseActivity {

    private TitleView tvTitleView; //顶部title
    private SelectorInputView<PastureInfoParam.LiveInfo> siv_liveType; //现有牲畜
    private SelectorInputView<PastureInfoParam.ForageInfo> siv_forage; //现有饲草
    private SelectorInputView<NewDictionaryObj> siv_pastureType; //牧场性质
    private SelectorInputView<NewDictionaryObj> siv_cultureType; //种养循环类型
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> siv_pastureAddress; //牧场所在地
    private SingleLineInputView sliv_pastureArea; //牧场面积
    private SingleLineInputView sliv_pastureDetailAddress; //详细地址填写
    private TextView tv_confirmRelease; //发布

    //数据类
    private ArrayList<PastureInfoParam.LiveInfo> liveList = new ArrayList<>(); //现有存栏牲畜数据
    /**
     * Both lists start empty and are replaced outright by whatever list a child screen returns, so
     * the completeness check sees zero entries until the user adds at least one.
     */
    private ArrayList<PastureInfoParam.ForageInfo> feedList = new ArrayList<>(); //现有饲草数据
    /**
     * Set only by the area dialog callback and handed back to the dialog as its preset when it
     * reopens; while null, the release button stays unselected.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj; //当前选中的牧场所在地区

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_pasture;
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        siv_liveType = findViewById(R.id.siv_liveType);
        siv_forage = findViewById(R.id.siv_forage);
        siv_pastureType = findViewById(R.id.siv_pastureType);
        siv_cultureType = findViewById(R.id.siv_cultureType);
        siv_pastureAddress = findViewById(R.id.siv_pastureAddress);
        sliv_pastureArea = findViewById(R.id.sliv_pastureArea);
        sliv_pastureDetailAddress = findViewById(R.id.sliv_pastureDetailAddress);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
    }

    /**
     * Nothing is loaded up front: dictionary options are fetched when a selector is tapped, and
     * the lists arrive through onActivityResult.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);

        //现有牲畜选择
        siv_liveType.setOnClickListener(v -> {

            // The current list goes to the child screen as a serializable extra, so it opens with
            // the entries already chosen; request code 10086 routes the reply to the livestock
            // branch of onActivityResult.
            Intent intent = new Intent(CreatePastureActivity.this, PastureAddLivesActivity.class);
            intent.putExtra(IntentConfig.INTENT_LIST, liveList);
            startActivityForResult(intent, 10086);
        });

        //现有饲草选择
        siv_forage.setOnClickListener(v -> {

            // Same round trip as the livestock picker, with request code 10087 routing the reply
            // to the forage branch.
            Intent intent = new Intent(CreatePastureActivity.this, PastureAddFeedActivity.class);
            intent.putExtra(IntentConfig.INTENT_LIST, feedList);
            startActivityForResult(intent, 10087);
        });

        //牧场性质选择
        siv_pastureType.setOnClickListener(v -> {

            MultiClickUtil.clickButton(() -> {

                JSONObject jsonObject = new JSONObject();
                // The server returns the options for the given dictType; the request is sent again
                // on every tap, so the dialog shows the server's current list.
                jsonObject.put("dictType", "pasture_nature");

                NetUtils.Load()
                        .setUrl("xmbapp-service/dict/dictDataByType")
                        .setCallBack(response -> {
                            try {
                                // org.json is used only to pull the "result" field, which
                                // optString gives as an empty string when it is absent; if the
                                // body is not valid JSON, the JSONException is printed and no
                                // dialog appears.
                                org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                                ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                                SquareDialogOperation<NewDictionaryObj> operation = new SquareDialogOperation<>(CreatePastureActivity.this);
                                // The current selection is the dialog's preset; the picked item
                                // becomes the selector value, its toString() becomes the label,
                                // and the button state is recomputed.
                                operation.showRadioListDialog(getResourcesString(R.string.string_pasture_type), list, siv_pastureType.getSelectorValue(), item -> {
                                    siv_pastureType.setSelectorValue(item, item.toString());
                                    initConfirmReleaseViewStatus();
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })
                        .postJson(this, jsonObject.toJSONString());
            });

        });

        //种养循环类型选择
        siv_cultureType.setOnClickListener(v -> {

            MultiClickUtil.clickButton(() -> {

                JSONObject jsonObject = new JSONObject();
                // Same flow as the pasture nature selector, for the cultivate_type dictionary and
                // the cultivation-type selector.
                jsonObject.put("dictType", "cultivate_type");

                NetUtils.Load()
                        .setUrl("xmbapp-service/dict/dictDataByType")
                        .setCallBack(response -> {
                            try {
                                org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                                ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                                SquareDialogOperation<NewDictionaryObj> operation = new SquareDialogOperation<>(CreatePastureActivity.this);
                                operation.showRadioListDialog(getResourcesString(R.string.string_pasture_culture_type), list, siv_cultureType.getSelectorValue(), item -> {
                                    siv_cultureType.setSelectorValue(item, item.toString());
                                    initConfirmReleaseViewStatus();
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })
                        .postJson(this, jsonObject.toJSONString());
            });

        });

        //牧场所在地选择
        siv_pastureAddress.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {

            AreaSelectorDialogOperation operation = new AreaSelectorDialogOperation(CreatePastureActivity.this);
            operation.showAreaDialog(selectedProvinceObj, item -> {
                selectedProvinceObj = item;
                // The city is read as the first entry of the province's subAreaList and the county
                // as the first entry of that city's list, so each level needs at least one entry
                // or get(0) throws; the names are joined with no separator, so A, B and C display
                // as ABC.
                String address = (String) TextUtils.concat(item.name, item.subAreaList.get(0).name, item.subAreaList.get(0).subAreaList.get(0).name);
                siv_pastureAddress.setSelectorValue(item, address);
                initConfirmReleaseViewStatus();
            });
        }));

        //牧场面积
        sliv_pastureArea.setOnInputCallback(str -> initConfirmReleaseViewStatus());

        ///详细地址填写
        sliv_pastureDetailAddress.setOnInputCallback(str -> initConfirmReleaseViewStatus());

        //发布牧场
        tv_confirmRelease.setOnClickListener(v -> {

            // The selected state doubles as the enabled flag; a tap while it is unselected does
            // nothing, because the form is incomplete or a release request is in flight.
            if (!tv_confirmRelease.isSelected()) {
                return;
            }

            confirmReleaseEvent();
        });
    }

    /**
     * 发布牧场信息
     */
    private void confirmReleaseEvent() {

        // The dictLabel reads below depend on both dictionary selections being non-null, which
        // initConfirmReleaseViewStatus requires before the button can be selected.
        String pastureAreaStr = sliv_pastureArea.getInputContent();
        String pastureAddressStr = sliv_pastureDetailAddress.getInputContent();
        NewDictionaryObj pastureInfoType = siv_pastureType.getSelectorValue();
        NewDictionaryObj pastureCultureType = siv_cultureType.getSelectorValue();

        PastureInfoParam param = new PastureInfoParam();
        // The server gets only the dictionary label text, for both nature and cultivation type.
        param.pastureNature = pastureInfoType.dictLabel;
        // Follows the same first-entry path as the label built in the area callback, giving
        // province, city and county names with their codes.
        if (selectedProvinceObj != null) {
            param.provinceName = selectedProvinceObj.name;
            param.provinceId = selectedProvinceObj.code;
            param.cityName = selectedProvinceObj.subAreaList.get(0).name;
            param.cityId = selectedProvinceObj.subAreaList.get(0).code;
            param.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
            param.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
        }
        param.address = pastureAddressStr;
        param.cultivateType = pastureCultureType.dictLabel;
        param.pastureArea = pastureAreaStr;
        param.pastureBreedingList = liveList;
        param.pastureForageList = feedList;

        //网络请求
        tv_confirmRelease.setSelected(false);
        // The success and error callbacks both re-select the button, undoing the deselect made
        // just before the request, so the form can be sent again after a failure; the cast to
        // NetUtils.ErrorBack picks the error overload of setCallBack.
        NetUtils.Load()
                .setUrl("xmbapp-service/pasture/add")
                .setCallBack(response -> {
                    tv_confirmRelease.setSelected(true);
                    // Only code 200 counts as success; RESULT_OK tells the screen that opened this
                    // one that a pasture was created before it closes.
                    if (response.getCode() == ConstantConfig.INT_200) {
                        ToastUtil("牧场创建成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil("牧场创建失败");
                    }
                })
                .setCallBack((NetUtils.ErrorBack) () -> tv_confirmRelease.setSelected(true))
                .postJson(this, new Gson().toJson(param));
    }

    /**
     * 初始化立即创建文本状态
     */
    private void initConfirmReleaseViewStatus() {

        //数据
        String pastureAreaStr = sliv_pastureArea.getInputContent();
        // Called after every field change and every list return, so the button always reflects the
        // latest form.
        String pastureAddressStr = sliv_pastureDetailAddress.getInputContent();
        NewDictionaryObj pastureInfoType = siv_pastureType.getSelectorValue();
        NewDictionaryObj pastureCultureType = siv_cultureType.getSelectorValue();

        //状态设置
        if (pastureInfoType != null && pastureCultureType != null && selectedProvinceObj != null && !TextUtils.isEmpty(pastureAddressStr)
                && !TextUtils.isEmpty(pastureAddressStr) && !TextUtils.isEmpty(pastureAreaStr) && liveList.size() != 0 && feedList.size() != 0) {
            // All of these must hold: both dictionary selections, a chosen area, non-empty address
            // and area text, and at least one livestock and one forage entry; for example, a full
            // form with an empty forage list stays unselected.
            tv_confirmRelease.setSelected(true);
        } else {
            tv_confirmRelease.setSelected(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled child screen, or one that returns no data, leaves the current list and label
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == 10086) {

                liveList = (ArrayList<PastureInfoParam.LiveInfo>) data.getSerializableExtra(IntentConfig.INTENT_LIST);
                Log.d("data", liveList.toString());
                if (liveList.size() > 0) {
                    // Only a count is shown, so three entries give "3个", and an empty list clears
                    // the label; no selector value is kept, because the list field holds the
                    // state.
                    siv_liveType.setSelectorValue(null, liveList.size() + "个");
                } else {
                    siv_liveType.setSelectorValue(null, "");
                }
                initConfirmReleaseViewStatus();

            } else if (requestCode == 10087) {

                // Same handling as the livestock branch, for the forage list and selector.
                feedList = (ArrayList<PastureInfoParam.ForageInfo>) data.getSerializableExtra(IntentConfig.INTENT_LIST);
                Log.d("data", feedList.toString());
                if (feedList.size() > 0) {
                    siv_forage.setSelectorValue(null, feedList.size() + "个");
                } else {
                    siv_forage.setSelectorValue(null, "");
                }
                initConfirmReleaseViewStatus();
            }
        }
    }
}
