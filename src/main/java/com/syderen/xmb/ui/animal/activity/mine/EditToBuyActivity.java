/*
 * Collects a buy request and posts it as JSON to the livestock demand endpoint. The request holds
 * a quantity, an area picked in a province/city/county dialog, up to three markets picked on
 * another screen, and a remark. The confirm view's selected state is the gate for sending:
 * initConfirmReleaseViewStatus turns it on only when a quantity is entered and an area is picked,
 * and the click handler ignores taps while it is off. confirmReleaseEvent turns it off before
 * sending and the response callback turns it back on. Market choices come back through
 * onActivityResult and are stored in the selector view, which confirmReleaseEvent later reads.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.DemandInfoObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.animal.activity.square.MarketSelectionActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedSuccessActivity;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

/**
 * <编辑求购>
 */
public class EditToBuyActivity extends BaseActivity {
    /**
     * 求购
     */
    private static final int RELEASED_TYPE = 2;
    /**
     * Matches the market selection result in onActivityResult to the request started from the
     * trading market selector.
     */
    private static final int REQUEST_CODE_MARKET_SELECTION = 0x0065;
    private RelativeLayout tv_titleView;
    private EditText etDesContent;
    private SingleLineInputView sliv_buyNumber;
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> siv_address;
    private SelectorInputView<ArrayList<MarketInfoObj>> siv_tradingMarket;
    private TextView tv_confirmRelease;

    /**
     * Null until the first pick in the area dialog and passed back to the dialog each time it
     * opens. Only the first city and that city's first county are read, so the dialog's result is
     * expected to carry each chosen level at index 0.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj;

    @Override
    protected void initListeners() {
        tv_titleView.setOnClickListener(view -> onBackPressed());
        // Re-evaluates the send gate on every quantity change, so clearing the field turns the
        // confirm view off again.
        sliv_buyNumber.setOnInputCallback(editText -> initConfirmReleaseViewStatus());
        siv_address.setOnClickListener(view -> {
            AreaSelectorDialogOperation op = new AreaSelectorDialogOperation(this);
            op.showAreaDialog(selectedProvinceObj, selected -> {
                selectedProvinceObj = selected;
                // Province, city and county names are joined with no separator, e.g. names A, B
                // and C are shown as "ABC".
                String value = (String) TextUtils.concat(selectedProvinceObj.name, selectedProvinceObj.subAreaList.get(0).name, selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name);
                siv_address.setSelectorValue(selectedProvinceObj, value);
                initConfirmReleaseViewStatus();
            });
        });
        siv_tradingMarket.setOnClickListener(view -> {
            Intent intent = new Intent(this, MarketSelectionActivity.class);
            // The earlier choice is passed along only when something was already chosen, together
            // with a fixed limit of 3.
            ArrayList<MarketInfoObj> previousResult = siv_tradingMarket.getSelectorValue();
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
            if (previousResult != null && !previousResult.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", previousResult);
            }
            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
        });
        tv_confirmRelease.setOnClickListener(view -> {
            // While the view is not selected, taps do nothing; the selected state is the only
            // check here.
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    private void confirmReleaseEvent() {

        // Deselecting first means a second tap cannot send a duplicate request before the callback
        // reselects the view.
        tv_confirmRelease.setSelected(false);
        String buyNumber = sliv_buyNumber.getInputContent();
        DemandInfoObj demandInfoObj = new DemandInfoObj();
        demandInfoObj.type = RELEASED_TYPE;
        try {
            // A leading zero is rejected before parsing, so both "0" and "05" show the toast. Text
            // that Integer.parseInt cannot read, such as a value too large for int, clears the
            // field instead.
            if (buyNumber.startsWith("0")) {
                ToastUtil("购买数量不能为0");
                return;
            }
            demandInfoObj.num = Integer.parseInt(buyNumber);
        } catch (NumberFormatException ignore) {
            sliv_buyNumber.setInputContent("");
            return;
        }
        // The area fields stay unset when no area is picked; the gate normally ensures one is
        // picked before this runs.
        if (selectedProvinceObj != null) {
            demandInfoObj.provinceId = selectedProvinceObj.code;
            demandInfoObj.provinceName = selectedProvinceObj.name;
            demandInfoObj.cityId = selectedProvinceObj.subAreaList.get(0).code;
            demandInfoObj.cityName = selectedProvinceObj.subAreaList.get(0).name;
            demandInfoObj.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
            demandInfoObj.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
        }
        // Market ids are joined with commas and the trailing comma is cut off, e.g. ids 4 and 9
        // give "4,9," and then "4,9". A null or empty list sends an empty string.
        ArrayList<MarketInfoObj> selectMarketResult = siv_tradingMarket.getSelectorValue();
        StringBuilder marketStrBuilder = new StringBuilder();
        if (selectMarketResult !=null && selectMarketResult.size()>0){
            for (MarketInfoObj marketInfoObj : selectMarketResult){
                marketStrBuilder.append(marketInfoObj.id).append(",");
            }
            demandInfoObj.marketId = marketStrBuilder.substring(0, marketStrBuilder.length()-1);
        }else{
            demandInfoObj.marketId = "";
        }
        demandInfoObj.remark = etDesContent.getText().toString();
        demandInfoObj.userId = UserManager.getUserId(EditToBuyActivity.this);
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockDemand/add")
                .setCallBack(response -> {
                    Log.d("LIVE_GOOD_AGENT", "" + response.getCode());
                    // The view is reselected for every response code, so a failed post can be sent
                    // again.
                    tv_confirmRelease.setSelected(true);
                    if (response.getCode() == 200) {
                        setResult(Activity.RESULT_OK);
                        // finish only schedules the teardown, so starting the success screen on
                        // the next line still works.
                        EditToBuyActivity.this.finish();
                        startActivity(new Intent(this, ReleasedSuccessActivity.class));
                    }
                })
                .postJson(EditToBuyActivity.this, new Gson().toJson(demandInfoObj));
    }

    private void initConfirmReleaseViewStatus() {
        if (!TextUtils.isEmpty(sliv_buyNumber.getInputContent()) && selectedProvinceObj != null) {
            tv_confirmRelease.setSelected(true);
        } else {
            tv_confirmRelease.setSelected(false);
        }
    }

    @Override
    protected void initData() {
        getIntent().getStringExtra(IntentConfig.INTENT_ID);
    }

    @Override
    protected void initViews() {
        tv_titleView = (RelativeLayout) findViewById(R.id.rl_return);
        etDesContent = (EditText) findViewById(R.id.et_desContent);
        sliv_buyNumber = (SingleLineInputView) findViewById(R.id.sliv_buyNumber);
        siv_address = (SelectorInputView<AreaSelectorDialogOperation.ProvinceObj>) findViewById(R.id.siv_address);
        siv_tradingMarket = findViewById(R.id.siv_tradingMarket);
        tv_confirmRelease = (TextView) findViewById(R.id.tv_confirmRelease);
        // With empty fields this leaves the confirm view deselected when the screen opens.
        initConfirmReleaseViewStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_released_to_bug;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the market screen with data updates the selector; a
        // cancelled return keeps the previous choice.
        if (requestCode == REQUEST_CODE_MARKET_SELECTION && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<MarketInfoObj> selectResult = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
            String value= "";
            if (selectResult != null && !selectResult.isEmpty()) {
                // The label shows the count, e.g. two markets give "已选2个". A null or empty result
                // stores the result with an empty label.
                value = String.format(Locale.CHINA, "已选%d个", selectResult.size());
            }
            siv_tradingMarket.setSelectorValue(selectResult, value);
        }
    }
}
