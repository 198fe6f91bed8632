/*
 * Contact screen with a back arrow and five two-text rows, of which only the third reacts to taps.
 * A tap asks Permissions4M for CALL_PHONE under request code 114. The system's answer arrives in
 * onRequestPermissionsResult and is handed to Permissions4M, which dispatches through the
 * generated proxy to granted, denied, rationale or nonRationale. Only granted places the call, to
 * a fixed tel: number.
 */
package com.syderen.xmb.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.views.CustomTwoTextView;
import com.joker.api.Permissions4M;

public class ContactUsActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mText4 = (CustomTwoTextView) findViewById(R.id.text_4);
        mText5 = (CustomTwoTextView) findViewById(R.id.text_5);

        mTvTitle.setText("联系我们");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

    }


    @Override
    protected void initListeners() {
        // The code 114 must match the one the proxy checks, or none of the handlers below would
        // ever run after the user answers.
        mText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Permissions4M.get(mActivity).requestUnderM(true)
                        .requestPermissions("android.permission.CALL_PHONE").requestCodes(114).request();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permissions4M sees the result first so it can dispatch through the proxy; the superclass
        // call then keeps the default handling.
        Permissions4M.onRequestPermissionsResult(mActivity, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reached only through the proxy after the grant; it builds an ACTION_CALL intent to a tel:
     * URI and starts it directly, with no dialer step.
     */
    public void granted() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + "01000000000");
        intent.setData(data);
        startActivity(intent);
    }

    public void denied() {
        ToastUtil("权限被拒绝");
    }

    /**
     * Starts the intent the library supplied through the proxy's intent callback, without changing
     * it.
     */
    public void nonRationale(Intent intent) {
        startActivity(intent);
    }

    public void rationale() {
        Toast.makeText(mContext, "请同意该权限", Toast.LENGTH_SHORT).show();
    }
}
