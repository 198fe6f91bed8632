/*
 * Collects one new livestock record and submits it. The animal type, variety and category
 * selectors cascade: each list is fetched with the choice above it, and picking a higher level
 * clears the levels below. The submit view's selected state acts as its enabled flag, and
 * initConfirmReleaseViewStatus recomputes it after every change. On submit, confirmReleaseEvent
 * validates the tag numbers, uploadImages uploads the photos, and commitDataToRemote posts the
 * record. On start, getLiveSupply prefills type, variety and category from the user's first
 * existing pasture record. Every listener dereferences view fields assigned in initViews, so
 * initViews must run before initListeners and initData.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.pasture.PastureAddLiveParam;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.DateStyles;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

public class PastureAddLiveActivity extends BaseActivity {
    private RelativeLayout rl_return;
    private SingleLineInputView sliv_earTag;
    private SingleLineInputView sliv_fatherTag;
    private SingleLineInputView sliv_matherTag;
    /**
     * Holds the chosen animal type; its livestockId filters the variety list and becomes typeId in
     * the submitted record.
     */
    private SelectorInputView<AnimalTypeObj> siv_animalType;
    private SelectorInputView<VarietiesObj> siv_varieties;
    /**
     * Bound to the layout view siv_classifyType, not to a view named after this field.
     */
    private SelectorInputView<VarietiesTypeObj> siv_varietiesType;
    private SelectorInputView<NewDictionaryObj> siv_animalsAge;
    /**
     * The birthday is kept as an already formatted string, used as both the value and the label.
     */
    private SelectorInputView<String> siv_birthday;
    private SelectorInputView<NewDictionaryObj> siv_fartherTagType;
    private SelectorInputView<NewDictionaryObj> siv_motherTagType;
    private PicturesToChooseView picv_picturesChoose;
    /**
     * Its selected state is the only gate on submitting; see initConfirmReleaseViewStatus and the
     * click listener below.
     */
    private TextView tv_confirmRelease;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_mine_cow_sheep_add;
    }

    /**
     * Each dictionary-backed selector fetches its options on every click and shows a single-choice
     * dialog. Each choice writes the selector and, for required fields, re-evaluates the submit
     * gate.
     */
    @Override
    protected void initListeners() {
        // Asks for page 1 with a page size of 20, so a type beyond the first twenty entries cannot
        // be chosen here.
        siv_animalType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    try {
                        // The options are parsed from the response's "result" field. A malformed
                        // body throws JSONException, which is only printed, so no dialog opens.
                        org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                        ArrayList<AnimalTypeObj> datas = GsonUtils.parseJson2List(obj.optString("result"), AnimalTypeObj.class);
                        new SquareDialogOperation<AnimalTypeObj>(PastureAddLiveActivity.this).showRadioListDialog(getResourcesString(R.string.string_animals_type),
                                datas, siv_animalType.getSelectorValue(), new SquareDialogOperation.RadioCallback<AnimalTypeObj>() {
                                    @Override
                                    public void onRadio(AnimalTypeObj obj) {
                                        siv_animalType.setSelectorValue(obj, obj.livestockName);
                                        // Clearing variety and category keeps the cascade
                                        // consistent; without this, a variety from the old type
                                        // could be submitted with the new type's id.
                                        siv_varieties.setSelectorValue(null, "");
                                        siv_varietiesType.setSelectorValue(null, "");
                                        initConfirmReleaseViewStatus();
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(PastureAddLiveActivity.this, jsonObject.toJSONString());
        }));
        // A variety can only be picked after a type; without one, a toast is shown and nothing is
        // requested.
        siv_varieties.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            AnimalTypeObj type = siv_animalType.getSelectorValue();
            if (type == null) {
                ToastUtil("请选择活畜种类");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            // The type's livestockId is sent as categoryType, so only varieties of that type come
            // back.
            jsonObject.put("categoryType", type.livestockId);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                        ArrayList<VarietiesObj> datas = GsonUtils.parseJson2List(obj.optString("result"), VarietiesObj.class);
                        new SquareDialogOperation<VarietiesObj>(PastureAddLiveActivity.this).showRadioListDialog(getResourcesString(R.string.string_animals_varieties),
                                datas, siv_varieties.getSelectorValue(), new SquareDialogOperation.RadioCallback<VarietiesObj>() {
                                    @Override
                                    public void onRadio(VarietiesObj obj) {
                                        siv_varieties.setSelectorValue(obj, obj.varietiesName);
                                        siv_varietiesType.setSelectorValue(null, "");
                                        initConfirmReleaseViewStatus();
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(PastureAddLiveActivity.this, jsonObject.toJSONString());
        }));
        // The category list is filtered by the chosen variety's categoryType. For a prefilled
        // variety, getLiveSupply sets that value from the record's typeId.
        siv_varietiesType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            VarietiesObj type = siv_varieties.getSelectorValue();
            if (type == null) {
                ToastUtil("请选择活畜品种");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "20");
            jsonObject.put("pageNum", "1");
            jsonObject.put("categoryType", type.categoryType);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                        ArrayList<VarietiesTypeObj> datas = GsonUtils.parseJson2List(obj.optString("result"), VarietiesTypeObj.class);
                        new SquareDialogOperation<VarietiesTypeObj>(PastureAddLiveActivity.this).showRadioListDialog(getResourcesString(R.string.string_animals_category_type),
                                datas, siv_varietiesType.getSelectorValue(), new SquareDialogOperation.RadioCallback<VarietiesTypeObj>() {
                                    @Override
                                    public void onRadio(VarietiesTypeObj obj) {
                                        siv_varietiesType.setSelectorValue(obj, obj.categoryName);
                                        initConfirmReleaseViewStatus();
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(PastureAddLiveActivity.this, jsonObject.toJSONString());
        }));
        siv_animalsAge.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            // Ages come from the dictionary type "livestock_age". The dialog label is the object's
            // toString, while confirmReleaseEvent sends its dictValue.
            jsonObject.put("dictType", "livestock_age");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                        ArrayList<NewDictionaryObj> datas = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                        new SquareDialogOperation<NewDictionaryObj>(PastureAddLiveActivity.this).showRadioListDialog(getResourcesString(R.string.string_animals_age),
                                datas, siv_animalsAge.getSelectorValue(), new SquareDialogOperation.RadioCallback<NewDictionaryObj>() {
                                    @Override
                                    public void onRadio(NewDictionaryObj obj) {
                                        siv_animalsAge.setSelectorValue(obj, obj.toString());
                                        initConfirmReleaseViewStatus();
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(PastureAddLiveActivity.this, jsonObject.toJSONString());
        }));
        // The birthday is optional, so picking one does not re-evaluate the submit gate.
        siv_birthday.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            Calendar startCalendar = DateTools.getCurrentTime();
            // The lower bound is fifty years before the current time; a current time in 2024 would
            // allow dates back to 2074 minus 100, that is 1974.
            startCalendar.add(Calendar.YEAR, -50);
            Calendar defaultCalendar = DateTools.getCurrentTime();
            // Adding zero years leaves the upper bound at now, so the range ends at the current
            // date.
            defaultCalendar.add(Calendar.YEAR, 0);
            TimePickerView pvTime = new TimePickerView.Builder(PastureAddLiveActivity.this, (date, v1) -> {
                // The chosen date is formatted with DateStyles.YYYY_MM_DD_DH, and that same string
                // is both stored and displayed.
                String dateStr = DateTools.toFormatTime(date, DateStyles.YYYY_MM_DD_DH);
                siv_birthday.setSelectorValue(dateStr, dateStr);
            }).setRangDate(startCalendar, defaultCalendar).setType(
                    new boolean[]{true, true, true, false, false, false}).setTitleSize(20).setTitleText("选择时间")
                    .isCenterLabel(false).setSubmitColor(getResources().getColor(R.color.mainGreen))
                    .setCancelColor(getResources().getColor(R.color.mainGreen)).build();
            pvTime.returnData();
            // The picker opens on the current date whatever was picked before.
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }));

        // The father and mother pickers each fetch the same "livestock_tag_type" dictionary
        // separately and store their choice independently.
        siv_fartherTagType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "livestock_tag_type");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                        ArrayList<NewDictionaryObj> datas = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                        new SquareDialogOperation<NewDictionaryObj>(PastureAddLiveActivity.this).showRadioListDialog(getResourcesString(R.string.string_animals_tag),
                                datas, siv_fartherTagType.getSelectorValue(), new SquareDialogOperation.RadioCallback<NewDictionaryObj>() {
                                    @Override
                                    public void onRadio(NewDictionaryObj obj) {
                                        siv_fartherTagType.setSelectorValue(obj, obj.toString());
                                        initConfirmReleaseViewStatus();
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(PastureAddLiveActivity.this, jsonObject.toJSONString());
        }));
        siv_motherTagType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "livestock_tag_type");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                        ArrayList<NewDictionaryObj> datas = GsonUtils.parseJson2List(obj.optString("result"), NewDictionaryObj.class);
                        new SquareDialogOperation<NewDictionaryObj>(PastureAddLiveActivity.this).showRadioListDialog(getResourcesString(R.string.string_animals_tag),
                                datas, siv_motherTagType.getSelectorValue(), new SquareDialogOperation.RadioCallback<NewDictionaryObj>() {
                                    @Override
                                    public void onRadio(NewDictionaryObj obj) {
                                        siv_motherTagType.setSelectorValue(obj, obj.toString());
                                        initConfirmReleaseViewStatus();
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).postJson(PastureAddLiveActivity.this, jsonObject.toJSONString());
        }));
        // Only the ear tag input re-evaluates the gate, because the parent tag numbers are
        // optional.
        sliv_earTag.setOnInputCallback(inputContent -> initConfirmReleaseViewStatus());
        // Clicks are ignored unless the gate is met. confirmReleaseEvent relies on this, because
        // it dereferences the four required selectors without null checks.
        tv_confirmRelease.setOnClickListener(v -> {
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the prefill request; the user can still change every prefilled selector.
        getLiveSupply();
    }

    @Override
    protected void initViews() {
        rl_return = findViewById(R.id.rl_return);
        sliv_earTag = findViewById(R.id.sliv_earTag);
        sliv_fatherTag = findViewById(R.id.sliv_fatherTag);
        sliv_matherTag = findViewById(R.id.sliv_matherTag);
        siv_animalType = findViewById(R.id.siv_animalType);
        siv_varieties = findViewById(R.id.siv_varieties);
        siv_varietiesType = findViewById(R.id.siv_classifyType);
        siv_animalsAge = findViewById(R.id.siv_animalsAge);
        siv_birthday = findViewById(R.id.siv_birthday);
        siv_fartherTagType = findViewById(R.id.siv_fartherTagType);
        siv_motherTagType = findViewById(R.id.siv_motherTagType);
        picv_picturesChoose = findViewById(R.id.picv_picturesChoose);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
        // Hides the soft keyboard before closing so it does not linger over the previous screen.
        rl_return.setOnClickListener(v -> {
            Tools.closeInPut(PastureAddLiveActivity.this);
            finishSelf();
        });
        // Removing a picture can drop the count to zero, so the gate is recomputed. onShow does
        // nothing here.
        picv_picturesChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
            @Override
            public void onShow(int position) {
            }

            @Override
            public void onRemoveCallback(int position) {
                initConfirmReleaseViewStatus();
            }
        });
    }

    /**
     * Selects the submit view only when type, variety, category and age are all chosen, the ear
     * tag text is non-empty, and at least one picture is present. Any missing item deselects it.
     * Birthday and parent tags do not affect the result.
     */
    private void initConfirmReleaseViewStatus() {
        String earNumber = sliv_earTag.getInputContent();
        AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        NewDictionaryObj animalsAgeObj = siv_animalsAge.getSelectorValue();
        // isEmpty is called directly on this list, so the picture view must return a non-null
        // list.
        ArrayList<String> pictures = picv_picturesChoose.getPicturesDatas();
        if (animalTypeObj != null && varietiesObj != null && varietiesTypeObj != null && animalsAgeObj != null) {
            if (!TextUtils.isEmpty(earNumber) && !pictures.isEmpty()) {
                tv_confirmRelease.setSelected(true);
            } else {
                tv_confirmRelease.setSelected(false);
            }
        } else {
            tv_confirmRelease.setSelected(false);
        }
    }


    /**
     * Builds the request from every selector and input, then validates tags in order: ear tag,
     * father tag, mother tag, duplicates. The first failure shows a toast and returns before
     * anything is uploaded. Only a fully valid record reaches uploadImages.
     */
    private void confirmReleaseEvent() {
        AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
        VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
        VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue();
        NewDictionaryObj animalsAgeObj = siv_animalsAge.getSelectorValue();
        String birthDayTime = siv_birthday.getSelectorValue();
        NewDictionaryObj fatherTag = siv_fartherTagType.getSelectorValue();
        NewDictionaryObj matherTagType = siv_motherTagType.getSelectorValue();
        String earNumber = sliv_earTag.getInputContent();
        String fatherNumber = sliv_fatherTag.getInputContent();
        String matherNumber = sliv_matherTag.getInputContent();
        ArrayList<String> pictures = picv_picturesChoose.getPicturesDatas();
        PastureAddLiveParam pastureAddLiveParam = new PastureAddLiveParam();
        // These four selectors are non-null here, because the submit gate requires them before
        // this method can run.
        pastureAddLiveParam.typeId = animalTypeObj.livestockId;
        pastureAddLiveParam.typeName = animalTypeObj.livestockName;
        pastureAddLiveParam.varietiesId = varietiesObj.varietiesId;
        pastureAddLiveParam.varietiesName = varietiesObj.varietiesName;
        pastureAddLiveParam.categoryId = varietiesTypeObj.categoryId;
        pastureAddLiveParam.categoryName = varietiesTypeObj.categoryName;
        pastureAddLiveParam.livestockAge = animalsAgeObj.dictValue;
        if (!StringUtils.isEmpty(birthDayTime)) {
            // Birthday is sent only when one was picked; otherwise the field is left unset.
            pastureAddLiveParam.birthday = "" + birthDayTime;
        }
        // ear tag numbers must have at least eight digits
        if (!isBadTagNo(earNumber)) {
            pastureAddLiveParam.earTagNo = earNumber;
        } else {
            ToastUtil("耳标编号格式不正确");
            return;
        }
        // A father tag is validated only when entered. Its tag type is recorded only alongside a
        // number and becomes "" when no type was picked, so a type chosen without a number is
        // dropped.
        if (!StringUtils.isEmpty(fatherNumber)) {
            if (!isBadTagNo(fatherNumber)) {
                pastureAddLiveParam.fatherTagNo = "" + fatherNumber;
            } else {
                ToastUtil("耳标编号格式不正确");
                return;
            }
            pastureAddLiveParam.fatherTagType = fatherTag == null ? "" : fatherTag.dictValue;
        }

        // Same rule as the father tag: an entered number must pass isBadTagNo, and the type is
        // sent as "" when not picked.
        if (!StringUtils.isEmpty(matherNumber)) {
            if (!isBadTagNo(matherNumber)) {
                pastureAddLiveParam.motherTagNo = "" + matherNumber;
            } else {
                ToastUtil("耳标编号格式不正确");
                return;
            }
            pastureAddLiveParam.motherTagType = matherTagType == null ? "" : matherTagType.dictValue;
        }
        // The three-way uniqueness check runs only when both parent numbers are present. It
        // compares numerically, so "012345678" and "12345678" count as equal. All three strings
        // already passed isBadTagNo, so these BigInteger constructions cannot throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(fatherNumber) && !StringUtils.isEmpty(matherNumber)) {
            if (new BigInteger(earNumber).equals(new BigInteger(fatherNumber)) || new BigInteger(earNumber).equals(new BigInteger(matherNumber))
                    || new BigInteger(fatherNumber).equals(new BigInteger(matherNumber))) {
                ToastUtil("耳标编号不能重复");
                return;
            }
        }

        pastureAddLiveParam.userId = UserManager.getUserId(PastureAddLiveActivity.this);
        // The record is posted only after the photo upload succeeds, because livestockImage is
        // filled from the uploaded URLs.
        uploadImages(pastureAddLiveParam, pictures);
    }


    /**
     * Returns true for any text that is not an integer, or whose value is at most 9999999.
     * Examples: "12345678" is accepted, "9999999" is rejected, "00000001" parses to 1 and is
     * rejected, "+12345678" is accepted, and "abc" or "" throws NumberFormatException and is
     * rejected.
     */
    private static boolean isBadTagNo(String tagNo) {
        try {
            return new BigInteger(tagNo).compareTo(BigInteger.valueOf(9999999)) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Shows a loading dialog, then uploads every local picture path through ObsFileUtils. On
     * success, the returned URLs become a JSON string in livestockImage before the record is
     * committed.
     */
    private void uploadImages(PastureAddLiveParam pastureAddLiveParam, ArrayList<String> pictures) {
        LoadDialog.Load(this, "图片上传中...");
        // With no pictures, nothing is uploaded or submitted on this path.
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        ObsFileUtils fileUtils = ObsFileUtils.getInstance();
        fileUtils.uploadSingleFile(pictures, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                // The upload callback is switched to the UI thread because it touches views, the
                // dialog and the next network call.
                PastureAddLiveActivity.this.runOnUiThread(() -> {
                    // An empty URL list commits nothing.
                    if (urls.size() > 0) {
                        List<PicturesOrVideoObj> pictures = new ArrayList<>();
                        for (String url : urls) {
                            // Every URL is wrapped with the same first argument, 1. With two URLs,
                            // livestockImage becomes a JSON array string of two objects, sent as a
                            // string field rather than a nested array.
                            pictures.add(new PicturesOrVideoObj(1, url));
                        }
                        String modelPpictures = new Gson().toJson(pictures);
                        pastureAddLiveParam.livestockImage = modelPpictures;
                        commitDataToRemote(pastureAddLiveParam);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // On upload failure the message is only logged and the dialog hidden; no toast is
                // shown, and the form is kept so the user can submit again.
                Log.d("remoteFileName===", "" + msg);
                runOnUiThread(LoadDialog::hide);
            }
        });
    }

    /**
     * Posts the Gson serialization of the whole parameter object. On code 200 it shows a toast,
     * sets the result and finishes; on any other code it shows the server's message and keeps the
     * form. The loading dialog is hidden in both branches.
     */
    private void commitDataToRemote(PastureAddLiveParam pastureAddLiveParam) {
        NetUtils.Load().setUrl("xmbapp-service/pastureLivestock/add").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                // The submit view stays selected after a reply, so a rejected submission can be
                // retried without editing the form.
                tv_confirmRelease.setSelected(true);
                if (response.getCode() == ConstantConfig.INT_200) {
                    ToastUtil("新增活畜成功");
                    // RESULT_OK tells the caller a record was added so it can refresh.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil(response.getMessage());
                }
                LoadDialog.hide();
            }
        }).postJson(PastureAddLiveActivity.this, new Gson().toJson(pastureAddLiveParam));
    }


    /**
     * Requests the first page of ten of this user's pasture records and copies type, variety and
     * category from the first one. Age, tags and pictures are not prefilled, and the gate is not
     * re-evaluated here.
     */
    private void getLiveSupply() {
        JSONObject js = new JSONObject();
        js.put("pageNum", 1);
        js.put("pageSize", 10);
        js.put("userId", UserManager.getUserId(PastureAddLiveActivity.this));
        NetUtils.Load().setUrl("xmbapp-service/pastureLivestock/list").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    // A non-200 code, a missing "result" object or an empty list leaves every
                    // selector untouched.
                    if (response.getCode() == ConstantConfig.INT_200) {
                        org.json.JSONObject obj = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject result = obj.optJSONObject("result");
                        if (result != null) {
                            ArrayList<PastureAddLiveParam> list = GsonUtils.parseJson2List(result.optString("list"), PastureAddLiveParam.class);
                            if (list.size() > 0) {
                                // Only the first record in the server's order is used; the rest of
                                // the page is ignored.
                                PastureAddLiveParam data = list.get(0);
                                // Rebuilds a selector object carrying only id and name, which is
                                // all that confirmReleaseEvent and the variety picker read from
                                // it.
                                AnimalTypeObj animalTypeObj = new AnimalTypeObj();
                                animalTypeObj.livestockName = data.typeName;
                                animalTypeObj.livestockId = data.typeId;
                                siv_animalType.setSelectorValue(animalTypeObj, data.typeName);

                                VarietiesObj varietiesObj = new VarietiesObj();
                                varietiesObj.varietiesId = data.varietiesId;
                                varietiesObj.varietiesName = data.varietiesName;
                                // the variety's kind, by which the category picker filters
                                varietiesObj.categoryType = data.typeId;
                                siv_varieties.setSelectorValue(varietiesObj, data.varietiesName);

                                // Only categoryId and categoryName are set, matching the two
                                // fields confirmReleaseEvent copies into the request.
                                VarietiesTypeObj varietiesTypeObj = new VarietiesTypeObj();
                                varietiesTypeObj.categoryId = data.categoryId;
                                varietiesTypeObj.categoryName = data.categoryName;
                                siv_varietiesType.setSelectorValue(varietiesTypeObj, data.categoryName);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(PastureAddLiveActivity.this, js.toJSONString());
    }

    /**
     * Only successful results that carry data reach the picture view, which decides by request
     * code what to add. The gate is then re-evaluated, because a first picture can make the form
     * complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                picv_picturesChoose.onActivityResult(requestCode, resultCode, data);
                initConfirmReleaseViewStatus();
            }
        }
    }
}
