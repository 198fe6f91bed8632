/*
 * Shows a text about platform service fees. With no dictionary entry it shows a fixed string.
 * Otherwise it fetches a fee dictionary from the server, finds the entry whose title matches the
 * given one, and splits that entry's total price between logistics and other costs by a ratio. The
 * formatted result is written into the single TextView once the request answers.
 */
package com.syderen.xmb.ui.view.square;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class ServiceFeeReminderView extends LinearLayout {
    private TextView tv_serviceFee;

    public ServiceFeeReminderView(Context context) {
        this(context, null);
    }

    public ServiceFeeReminderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceFeeReminderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.view_service_fee_reminder, null);
        addView(view);
        tv_serviceFee = view.findViewById(R.id.tv_serviceFee);
    }

    public void initFeeReminder(DictionaryObj livestockDictionary) {
        if (livestockDictionary == null) {
            tv_serviceFee.setText(getResources().getString(R.string.string_platform_service_fee_reminder));
            return;
        }
        // The request runs asynchronously; the text keeps its previous content until the callback
        // sets it.
        NetUtils.Load().setUrl("sys/api/getDictItemsToFront")
                .setNetData("dictCode", "livestock_service_expense")
                .setCallBack((NetDataBack<String>) json -> {
                    try {
                        ArrayList<DictionaryObj> dictionaryObjs = GsonUtils.parseJson2List(new JSONObject(json).optString("result"), DictionaryObj.class);
                        // Defaults used when no entry matches or the entry lacks a ratio: price
                        // "0", split 1:1.
                        String allPrice = "0";
                        int otherNumberInt = 1;
                        int logisticsNumberInt = 1;
                        if (!dictionaryObjs.isEmpty()) {
                            for (DictionaryObj dictionaryObj : dictionaryObjs) {
                                if (TextUtils.equals(livestockDictionary.title, dictionaryObj.title)) {
                                    //目标字典
                                    JSONObject jsonObject = new JSONObject(dictionaryObj.propertys);
                                    String type = jsonObject.optString("value");
                                    if (!StringUtils.isEmpty(type)) {
                                        // The value is read as "logistics:other", so "3:2" gives 3
                                        // and 2. A value without a colon, or with parts that are
                                        // not numbers, throws, and the catch leaves the text
                                        // unchanged.
                                        String[] ratios = type.split(":");
                                        logisticsNumberInt = Integer.parseInt(ratios[0]);
                                        otherNumberInt = Integer.parseInt(ratios[1]);
                                    }
                                    if (jsonObject.optString("price") != null) {
                                        allPrice = jsonObject.optString("price");
                                    }
                                    break;
                                }
                            }
                        }
                        // With price "100" and ratio 3:2, the sum is 5, giving 60.0 for logistics
                        // and 40.0 for other; the total stays as the original text "100". A
                        // non-numeric or empty price throws here, and the text is not updated.
                        double allPriceDouble = Double.parseDouble(allPrice);
                        int sumInt = logisticsNumberInt + otherNumberInt;
                        //按比例拆分总价
                        String logisticsNumber = String.valueOf((allPriceDouble * logisticsNumberInt) / sumInt);
                        String otherNumber = String.valueOf((allPriceDouble * otherNumberInt) / sumInt);
                        String format = getContext().getString(R.string.string_platform_service_fee_format);
                        // Locale.ROOT keeps the formatting independent of the device locale.
                        String formatContent = String.format(Locale.ROOT, format, allPrice, logisticsNumber, otherNumber);
                        tv_serviceFee.setText(formatContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).GetNetData(getContext());
    }
}
