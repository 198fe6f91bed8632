/*
 * Receives the order and the price entered in an order dialog, and forwards them to the enclosing
 * screen's price update request.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.text.TextUtils;

import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;

class NewOrderDetailActivity$3 implements CommonDialogOperation.OnOrderCallback {
    final NewOrderDetailActivity this$0;
    
    NewOrderDetailActivity$3(NewOrderDetailActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    public void onCallBackEvent(OrderDetailObj orderDetailObj, String price) {
        // Only an empty price or the exact string "0" is dropped silently; forms like "0.00" still
        // pass, since the check is plain string equality.
        if (!TextUtils.isEmpty(price) && !price.equals("0")) {
            this.this$0.requestUpdatePrice(orderDetailObj, price);
        }
    }
}
