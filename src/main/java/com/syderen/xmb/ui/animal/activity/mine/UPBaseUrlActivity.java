/*
 * Screen for entering custom H5, service and payment-service base URLs, prefilled from stored
 * values on open. Saving first records the current environment type under LAST_NET_TYPE, then
 * stores each non-empty field and sets the environment type to 5, which the settings screen labels
 * as custom. It writes the URLs through the library SPUtils and the type through the app's
 * SpUtils.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.utils.SpUtils;
import com.yang.library.utils.SPUtils;

public class UPBaseUrlActivity extends BaseActivity {

    private EditText vH5Ed,vServiceEd,vPayServiceEd;
    private TextView vSaveBt;

    public static final String H5URL = "H5URL";
    public static final String SERVICE_URL = "SERVICE_URL";
    public static final String PAY_SERVICE_URL = "PAY_SERVICE_URL";
    public static final String LAST_NET_TYPE = "LAST_NET_TYPE";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_base_url;
    }

    @Override
    protected void initViews() {
        vSaveBt = findViewById(R.id.vSaveBt);
        vH5Ed = findViewById(R.id.vH5Ed);
        vServiceEd = findViewById(R.id.vServiceEd);
        vPayServiceEd = findViewById(R.id.vPayServiceEd);
    }

    @Override
    protected void initListeners() {
        vSaveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read before it is overwritten with 5 below, so LAST_NET_TYPE keeps
                // the previous choice, for example 2 if the test environment was active.
                int netType = SpUtils.getNetType(vSaveBt.getContext());
                SPUtils.put(vSaveBt.getContext(), LAST_NET_TYPE,netType);

                // An empty field skips its put, so clearing a box does not remove a URL that was
                // saved before.
                if(!TextUtils.isEmpty(vH5Ed.getText().toString())) {
                    SPUtils.put(vSaveBt.getContext(), H5URL, vH5Ed.getText().toString());
                }
                if(!TextUtils.isEmpty(vServiceEd.getText().toString())) {
                    SPUtils.put(vSaveBt.getContext(), SERVICE_URL, vServiceEd.getText().toString());
                }
                if(!TextUtils.isEmpty(vPayServiceEd.getText().toString())) {
                    SPUtils.put(vSaveBt.getContext(), PAY_SERVICE_URL, vPayServiceEd.getText().toString());
                }

                SpUtils.putNetType(vSaveBt.getContext(), 5);
                ToastUtils.showToast("保存成功！，请杀掉进程重启APP生效！");
            }
        });
    }

    @Override
    protected void initData() {
        // Each stored URL defaults to an empty string, so fields that were never saved open blank.
        String tempService = (String) SPUtils.get(this,SERVICE_URL,"");
        String tempH5URL = (String) SPUtils.get(this,H5URL,"");
        String tempPayService = (String) SPUtils.get(this,PAY_SERVICE_URL,"");
        vH5Ed.setText(tempH5URL);
        vServiceEd.setText(tempService);
        vPayServiceEd.setText(tempPayService);
    }
}
