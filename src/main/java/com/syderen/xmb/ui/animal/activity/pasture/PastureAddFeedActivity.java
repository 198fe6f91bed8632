/*
 * Lets the user build a list of grass and feed entries and hands it back to the calling screen as
 * a result. The screen switches between a list mode (recycler and add button visible) and a form
 * mode (input panel visible). The confirm button's selected state gates what a tap does: in form
 * mode it turns a completed form into a list entry, and in list mode it returns the list. initData
 * can seed the list from the starting intent, and both the back callback and the confirm path put
 * the same dataList under IntentConfig.INTENT_LIST.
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
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.pasture.PastureInfoParam;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.PastureAddFeedAdapter;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;

import org.json.JSONException;

public class PastureAddFeedActivity extends BaseActivity {

    /**
     * Entries shown in the recycler and returned to the caller; initData may replace it with the
     * list from the starting intent, and later adds and deletes change that same list.
     */
    private ArrayList<PastureInfoParam.ForageInfo> dataList = new ArrayList<>();
    private TitleView tvTitleView;
    private TextView tv_addBtn;
    private RecyclerView svr_pasture;
    private TextView tv_confirmRelease;
    private LinearLayout ll_pastureToot;
    private PastureAddFeedAdapter addFeedAdapter;
    private SelectorInputView<NewDictionaryObj> siv_grassType;
    private SingleLineInputView sliv_grassConsumption;
    private SelectorInputView<NewDictionaryObj> siv_feedType;
    private SingleLineInputView sliv_feedConsumption;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_add_feed;
    }

    @Override
    protected void initListeners() {
        // Back also delivers RESULT_OK with the current list, so leaving this way keeps any
        // entries added so far.
        tvTitleView.setOnReturnCallback(() -> {
            Intent intent = new Intent();
            intent.putExtra(IntentConfig.INTENT_LIST, dataList);
            setResult(RESULT_OK, intent);
            finishSelf();
        });
        // Enters form mode and deselects confirm, so confirm stays inert until
        // initConfirmReleaseViewStatus sees all four inputs filled.
        tv_addBtn.setOnClickListener(v -> {
            ll_pastureToot.setVisibility(View.VISIBLE);
            svr_pasture.setVisibility(View.GONE);
            tv_addBtn.setVisibility(View.GONE);
            tv_confirmRelease.setSelected(false);
        });
        // A tap does nothing unless confirm is selected.
        tv_confirmRelease.setOnClickListener(v -> {
            if (tv_confirmRelease.isSelected()) {
                // The add button's visibility tells the two modes apart: visible means list mode,
                // so the list is returned and the screen closes.
                if (tv_addBtn.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentConfig.INTENT_LIST, dataList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ll_pastureToot.setVisibility(View.GONE);
                    svr_pasture.setVisibility(View.VISIBLE);
                    tv_addBtn.setVisibility(View.VISIBLE);
                    // Adds the entry before the inputs are reset, because commitData reads the
                    // current selector and text values.
                    commitData();
                    siv_grassType.setSelectorValue(null, "");
                    siv_feedType.setSelectorValue(null, "");
                    sliv_grassConsumption.setInputContent("");
                    sliv_feedConsumption.setInputContent("");
                }
                // Runs after the inputs are cleared, so the final state depends on the list: with
                // at least one entry, confirm is selected and a further tap in list mode returns
                // the list.
                if (dataList.size() > 0) {
                    tv_confirmRelease.setSelected(true);
                } else {
                    tv_confirmRelease.setSelected(false);
                }
            }
        });

        // Typing in either amount field re-evaluates whether confirm may be tapped.
        sliv_grassConsumption.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        sliv_feedConsumption.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        // Posts {"dictType":"grass_type"} to the dictionary endpoint, then shows a single-choice
        // dialog with the current selection preselected. A pick stores the object with its
        // toString() as the shown text and re-evaluates confirm.
        siv_grassType.setOnClickListener(v ->
                MultiClickUtil.clickButton(() -> {
                    JSONObject json = new JSONObject();
                    json.put("dictType", "grass_type");
                    NetUtils.Load()
                            .setUrl("xmbapp-service/dict/dictDataByType")
                            .setCallBack(response -> {
                                try {
                                    // The response's "result" field is read as a string and parsed
                                    // into dictionary objects; an unparseable body throws
                                    // JSONException, which is only printed, so no dialog appears.
                                    ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), NewDictionaryObj.class);
                                    new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_pasture_grass_type), list, siv_grassType.getSelectorValue(), data -> {
                                        siv_grassType.setSelectorValue(data, data.toString());
                                        initConfirmReleaseViewStatus();
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            })
                            .postJson(this, json.toJSONString());
                }));

        // Same flow as the grass selector, but requests "feed_type" and fills the feed selector.
        siv_feedType.setOnClickListener(v ->
                MultiClickUtil.clickButton(() -> {
                    JSONObject json = new JSONObject();
                    json.put("dictType", "feed_type");
                    NetUtils.Load()
                            .setUrl("xmbapp-service/dict/dictDataByType")
                            .setCallBack(response -> {
                                try {
                                    ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), NewDictionaryObj.class);
                                    new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_pasture_feed_type), list, siv_feedType.getSelectorValue(), data -> {
                                        siv_feedType.setSelectorValue(data, data.toString());
                                        initConfirmReleaseViewStatus();
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            })
                            .postJson(this, json.toJSONString());
                }));

        // Deleting removes the row by adapter position and redraws from the updated list;
        // confirm's selected state is left as it was.
        addFeedAdapter.setOnDeleteListener(position -> {
            dataList.remove(position);
            addFeedAdapter.setData(dataList, true);
        });

    }

    @Override
    protected void initData() {
        // Without this extra, dataList stays empty and the layout's initial visibility decides
        // which mode shows first.
        if (getIntent().getSerializableExtra(IntentConfig.INTENT_LIST) != null) {
            dataList = (ArrayList<PastureInfoParam.ForageInfo>) getIntent().getSerializableExtra(IntentConfig.INTENT_LIST);
            // A passed-in list opens in list mode rather than the form.
            ll_pastureToot.setVisibility(View.GONE);
            svr_pasture.setVisibility(View.VISIBLE);
            tv_addBtn.setVisibility(View.VISIBLE);
            addFeedAdapter.setData(dataList, true);
        }
    }


    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        tv_addBtn = findViewById(R.id.tv_addBtn);
        svr_pasture = findViewById(R.id.svr_pasture);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
        ll_pastureToot = findViewById(R.id.ll_pastureToot);
        siv_grassType = findViewById(R.id.siv_grassType);
        sliv_grassConsumption = findViewById(R.id.sliv_grassConsumption);
        siv_feedType = findViewById(R.id.siv_feedType);
        sliv_feedConsumption = findViewById(R.id.sliv_feedConsumption);

        // The adapter exists from here on, so initListeners and initData can attach to it and fill
        // it.
        svr_pasture.setLayoutManager(new LinearLayoutManager(this));
        addFeedAdapter = new PastureAddFeedAdapter(this);
        svr_pasture.setAdapter(addFeedAdapter);


    }


    // Builds a forage entry from the current inputs, using "——" as placeholder for missing values
    private void commitData() {
        NewDictionaryObj grass = siv_grassType.getSelectorValue();
        NewDictionaryObj feed = siv_feedType.getSelectorValue();
        String grassCost = sliv_grassConsumption.getInputContent();
        String feedCost = sliv_feedConsumption.getInputContent();
        PastureInfoParam.ForageInfo info = new PastureInfoParam.ForageInfo();
        // Each name comes from the chosen dictionary item's dictLabel, or "——" when nothing is
        // chosen.
        if (grass != null) {
            info.grass = grass.dictLabel;
            info.grassCost = grassCost;
        } else {
            info.grass = "——";
            info.grassCost = "0";
        }
        if (feed != null) {
            info.feedCost = feedCost;
            info.feed = feed.dictLabel;
        } else {
            info.feedCost = "0";
            info.feed = "——";
        }
        // These checks run last, so each cost ends up as the typed text, or "——" when it is empty,
        // whatever the earlier branches assigned. For example, a chosen grass with an empty amount
        // stores grass = its label and grassCost = "——".
        if (!StringUtils.isEmpty(grassCost)) {
            info.grassCost = grassCost;
        } else {
            info.grassCost = "——";
        }
        if (!StringUtils.isEmpty(feedCost)) {
            info.feedCost = feedCost;
        } else {
            info.feedCost = "——";
        }
        // The entry is appended, and the adapter is refreshed with the whole list.
        dataList.add(info);
        addFeedAdapter.setData(dataList, true);
    }


    /**
     * Keeps confirm enabled only while the form is complete.
     */
    private void initConfirmReleaseViewStatus() {
        NewDictionaryObj grass = siv_grassType.getSelectorValue();
        NewDictionaryObj feed = siv_feedType.getSelectorValue();
        String grassCost = sliv_grassConsumption.getInputContent();
        String feedCost = sliv_feedConsumption.getInputContent();
        // Both selectors must hold a value and both amounts must be non-empty; clearing any one of
        // the four deselects confirm again.
        if (grass != null && feed != null && !TextUtils.isEmpty(feedCost) && !TextUtils.isEmpty(grassCost)) {
            tv_confirmRelease.setSelected(true);
        } else {
            tv_confirmRelease.setSelected(false);
        }
    }
}
