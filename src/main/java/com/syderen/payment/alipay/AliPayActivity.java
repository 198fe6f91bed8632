/*
 * Opens a payment link from the intent's "string" extra in whatever app handles it. The activity
 * then closes at once, whether or not anything could be launched.
 */
package com.syderen.payment.alipay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 支付宝支付：收银台网页给出的支付地址交给支付宝客户端打开；本机没有能打开它的客户端时提示并结束（未支付）
 */
public class AliPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payInfo = getIntent().getStringExtra("string");
        Intent intent = null;
        // Only text containing a scheme separator is treated as a link; anything else goes to the
        // toast branch.
        if (payInfo != null && payInfo.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payInfo.trim()));
        }
        // resolveActivity checks for a handler first, because startActivity throws
        // ActivityNotFoundException when there is none.
        if (intent != null && intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "您还没有安装支付宝", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
