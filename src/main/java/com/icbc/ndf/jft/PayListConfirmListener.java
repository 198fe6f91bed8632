/*
 * Confirms the expanded payment-method list: it copies each checked flag from the shown list onto
 * payTypes by index, makes payTypes both the shown list and the adapter's data, hides otherLayout
 * and refreshes the list.
 */
package com.icbc.ndf.jft;

import android.view.View;

class PayListConfirmListener implements View.OnClickListener {

    final PayActivity activity;

    PayListConfirmListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 刷新并记录勾选状态
        for (int j = 0; j < activity.supportedPayItems.size(); j++) {
            if (activity.supportedPayItems.get(j).isChecked) {
                activity.payTypes.get(j).isChecked = true;
            }
        }
        activity.supportedPayItems = activity.payTypes;
        activity.adapter.list = activity.supportedPayItems;
        // 隐藏
        activity.otherLayout.setVisibility(View.GONE);
        // 通知adapter
        activity.notifyPayListChanged();
    }
}
