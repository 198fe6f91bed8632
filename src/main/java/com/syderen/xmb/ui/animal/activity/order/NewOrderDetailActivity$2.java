/*
 * Callback for a remind dialog that asks the enclosing order detail screen to cancel the order on
 * the right button, while the left button does nothing.
 */
package com.syderen.xmb.ui.animal.activity.order;

import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;

class NewOrderDetailActivity$2 implements CommonDialogOperation.OnRemindCallback {
    final NewOrderDetailActivity this$0;
    
    NewOrderDetailActivity$2(NewOrderDetailActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    public void onLeftEvent() {
    }
    
    public void onRightEvent() {
        this.this$0.requestCancelOrder();
    }
}
