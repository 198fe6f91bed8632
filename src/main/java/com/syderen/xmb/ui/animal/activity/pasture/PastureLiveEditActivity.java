/*
 * Lets the user edit the father and mother ear-tag types and numbers of one livestock record
 * passed in through the intent, then posts the whole record to the edit endpoint. initViews binds
 * the views, initData fills them from the record, and initListeners wires the inputs. The record
 * held in item supplies the initial values, and confirmReleaseEvent also writes the edits into it
 * and sends it as the request body. Each tag-type selector fetches the tag-type dictionary again
 * on every click and shows it as a radio dialog. Input changes call initConfirmReleaseViewStatus,
 * whose selected state on the confirm button decides whether tapping it submits anything.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.pasture.PastureAddLiveParam;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.MallFourImageAdapter;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 编辑活体牲畜
 */
public class PastureLiveEditActivity extends BaseActivity {
    private TitleView tvTitleView;
    private TextView liveTag, liveType, liveMonth, tv_confirmRelease;
    private RecyclerView rv_fiveImg;
    private SelectorInputView<NewDictionaryObj> siv_fatherTagType, siv_motherTagType;
    private SingleLineInputView sliv_fatherTag, sliv_motherTag;
    private MallFourImageAdapter adapter;
    /**
     * Record being edited. It is set from the intent in initData, then overwritten field by field
     * in confirmReleaseEvent before being serialized as the request body. It stays null if no
     * record was passed.
     */
    private PastureAddLiveParam item = null;

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        // Typing in either number field recomputes the confirm button's selected state.
        sliv_fatherTag.setOnInputCallback(s -> initConfirmReleaseViewStatus());
        sliv_motherTag.setOnInputCallback(s -> initConfirmReleaseViewStatus());
        // 父源耳标类型
        siv_fatherTagType.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            JSONObject object = new JSONObject();
            object.put("dictType", "livestock_tag_type");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack(response -> {
                        try {
                            String result = new org.json.JSONObject(response.getJson()).optString("result");
                            ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                            new SquareDialogOperation<NewDictionaryObj>(PastureLiveEditActivity.this)
                                    .showRadioListDialog(getResourcesString(R.string.string_animals_tag), list, siv_fatherTagType.getSelectorValue(), objDefault -> {
                                        siv_fatherTagType.setSelectorValue(objDefault, objDefault.toString());
                                        initConfirmReleaseViewStatus();
                                    });
                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, object.toJSONString());
        }));
        // 母源耳标类型
        siv_motherTagType.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            JSONObject object = new JSONObject();
            object.put("dictType", "livestock_tag_type");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack(response -> {
                        try {
                            String result = new org.json.JSONObject(response.getJson()).optString("result");
                            ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                            new SquareDialogOperation<NewDictionaryObj>(PastureLiveEditActivity.this)
                                    .showRadioListDialog(getResourcesString(R.string.string_animals_tag), list, siv_motherTagType.getSelectorValue(), objDefault -> {
                                        siv_motherTagType.setSelectorValue(objDefault, objDefault.toString());
                                        initConfirmReleaseViewStatus();
                                    });
                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(this, object.toJSONString());
        }));
        // 提交修改
        tv_confirmRelease.setOnClickListener(view -> {
            // The selected state, set by initConfirmReleaseViewStatus, acts as the enabled flag,
            // so taps do nothing while all four tag fields are empty.
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    /**
     * 发布事件
     */
    private void confirmReleaseEvent() {
        NewDictionaryObj fatherTag = siv_fatherTagType.getSelectorValue();// 父源耳标类型
        NewDictionaryObj motherTag = siv_motherTagType.getSelectorValue();// 母源耳标类型
        String fatherTagNo = sliv_fatherTag.getInputContent(); // 父源耳标编号
        String motherTagNo = sliv_motherTag.getInputContent(); // 母源耳标编号

        // An empty number clears that parent's number on the record, and its type is taken as
        // selected.
        if (!StringUtils.isEmpty(fatherTagNo)) {
            // A number must be greater than 9999999, so it needs at least eight digits with no
            // leading zeros. For example, 10000000 passes and 9999999 fails. Non-digit input
            // shows the toast as well.
            if (isBadTagNo(fatherTagNo)) {
                ToastUtil("耳标编号格式不正确");
                return;
            } else {
                // The type is stored by its dictLabel, not its dictValue; with no selection it
                // becomes an empty string.
                item.fatherTagType = fatherTag == null ? "" : fatherTag.dictLabel;
                item.fatherTagNo = "" + fatherTagNo;
            }
        } else {
            item.fatherTagType = fatherTag == null ? "" : fatherTag.dictLabel;
            item.fatherTagNo = "";
        }

        // Same validation as the father number. The father fields of item are already written at
        // this point, so a failing mother number returns with item partly updated and nothing
        // sent.
        if (!StringUtils.isEmpty(motherTagNo)) {
            if (isBadTagNo(motherTagNo)) {
                ToastUtil("耳标编号格式不正确");
                return;
            } else {
                item.motherTagType = motherTag == null ? "" : motherTag.dictLabel;
                item.motherTagNo = "" + motherTagNo;
            }
        } else {
            item.motherTagType = motherTag == null ? "" : motherTag.dictLabel;
            item.motherTagNo = "";
        }

        // The duplicate check runs only when both numbers are entered. It compares them as
        // integers, and also against the animal's own ear tag, which must itself parse as an integer.
        if (!StringUtils.isEmpty(fatherTagNo) && !StringUtils.isEmpty(motherTagNo) && (new BigInteger(item.earTagNo).equals(new BigInteger(fatherTagNo)) || new BigInteger(item.earTagNo).equals(new BigInteger(motherTagNo)) || new BigInteger(fatherTagNo).equals(new BigInteger(motherTagNo)))) {
            ToastUtil("耳标编号不能重复");
            return;
        }

        // The whole item is serialized with Gson as the body, including fields not edited on this
        // screen. On code 200 the screen reports RESULT_OK to its caller and closes; any other
        // code keeps it open so the user can try again.
        NetUtils.Load().setUrl("xmbapp-service/pastureLivestock/edit")
                .setCallBack(response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        ToastUtil("修改成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil("修改失败");
                    }
                    LoadDialog.hide();
                }).postJson(this, new Gson().toJson(item));
    }

    /**
     * Returns true when the text is not an integer or is at most 9999999. For example, -5 parses
     * but compares below the limit and is rejected, and 12a fails to parse and is rejected too.
     */
    private static boolean isBadTagNo(String tagNo) {
        try {
            return new BigInteger(tagNo).compareTo(BigInteger.valueOf(9999999)) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    protected void initData() {
        // Needs initViews to have run already, because it writes into the bound views and the
        // adapter.
        item = (PastureAddLiveParam) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        if (item != null) {
            liveTag.setText(item.earTagNo);
            // Type, variety and category are joined with hyphens, so the values A, B and C display
            // as A-B-C.
            liveType.setText(String.format(Locale.CHINA, "%s-%s-%s", item.typeName, item.varietiesName, item.categoryName));
            liveMonth.setText((item.livestockAge));
            // 父源耳标类型
            if (!StringUtils.isEmpty(item.fatherTagType)) {
                // Only the stored label string is known here, so a dictionary object is rebuilt
                // with that string as both value and label to preselect the selector.
                NewDictionaryObj ob = new NewDictionaryObj();
                ob.dictValue = item.fatherTagType;
                ob.dictLabel = item.fatherTagType;
                siv_fatherTagType.setSelectorValue(ob, ob.toString());
            }
            // 父源耳标编号
            if (!StringUtils.isEmpty(item.fatherTagNo)) {
                sliv_fatherTag.setInputContent(item.fatherTagNo);
            }
            // 母源耳标类型
            if (!StringUtils.isEmpty(item.motherTagType)) {
                NewDictionaryObj ob = new NewDictionaryObj();
                ob.dictValue = item.motherTagType;
                ob.dictLabel = item.motherTagType;
                siv_motherTagType.setSelectorValue(ob, ob.toString());
            }
            // 母源耳标编号
            if (!StringUtils.isEmpty(item.motherTagNo)) {
                sliv_motherTag.setInputContent(item.motherTagNo);
            }
            // 活体牲畜图片
            if (!StringUtils.isEmpty(item.livestockImage)) {
                // livestockImage holds a JSON array of upload entries, and only their url fields
                // are handed to the image grid.
                List<String> picList = new ArrayList<>();
                List<FileUploadBean> pictureList = GsonUtils.parseJson2List(item.livestockImage, FileUploadBean.class);
                for (FileUploadBean p : pictureList) picList.add(p.url);
                adapter.setData(picList);
            }
        }
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        liveTag = findViewById(R.id.tv_liveTag);
        liveType = findViewById(R.id.tv_liveType);
        liveMonth = findViewById(R.id.tv_liveMonth);
        rv_fiveImg = findViewById(R.id.rv_fiveImg);
        // The image grid shows four columns per row.
        rv_fiveImg.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new MallFourImageAdapter(this);
        rv_fiveImg.setAdapter(adapter);
        siv_fatherTagType = findViewById(R.id.siv_fatherTagType);// 父源耳标类型
        sliv_fatherTag = findViewById(R.id.sliv_fatherTag);// 父源耳标
        siv_motherTagType = findViewById(R.id.siv_motherTagType);// 母源耳标类型
        sliv_motherTag = findViewById(R.id.sliv_motherTag);// 母源耳标
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);// 确认修改
    }

    private void initConfirmReleaseViewStatus() {
        NewDictionaryObj fatherTag = siv_fatherTagType.getSelectorValue();// 父源耳标类型
        String fatherTagNo = sliv_fatherTag.getInputContent();// 父源耳标
        NewDictionaryObj motherTag = siv_motherTagType.getSelectorValue();// 母源耳标类型
        String motherTagNo = sliv_motherTag.getInputContent();
        // The button becomes selected as soon as any one of the four fields has a value, and
        // becomes unselected only when all four are empty.
        if (fatherTag == null && motherTag == null && TextUtils.isEmpty(fatherTagNo) && TextUtils.isEmpty(motherTagNo)) {
            tv_confirmRelease.setSelected(false);
        } else {
            tv_confirmRelease.setSelected(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_live_edit;
    }
}
