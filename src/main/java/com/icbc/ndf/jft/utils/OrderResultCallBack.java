/*
 * Merchant callback; PayUtils calls onError synchronously when a launch fails.
 */
package com.icbc.ndf.jft.utils;

import com.icbc.ndf.jft.contants.PayResultVO;

/**
 * 订单支付结果回调
 */
public interface OrderResultCallBack {

    void onSuccess(PayResultVO resultVO);

    void onError(PayResultVO resultVO);
}
