/*
 * Sends the user's feedback text as JSON to the feedback endpoint. The confirm view turns selected
 * once the field holds text. Tapping it trims the text and rejects empty input with a toast.
 * Otherwise it starts the post, hides the keyboard and closes the screen without waiting for the
 * reply, so the success toast comes from a callback that runs after closing has begun.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.views.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {
    private EditText mEdDesContent;
    private TextView mTvConfirmRelease;
    private TitleView tvTitleView;

    @Override
    protected void initData() {

    }


    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        mEdDesContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only ever sets the selected state to true. Whether anything is sent is decided
                // by the click handler's own empty check, not by this state.
                if (!StringUtils.isEmpty(s.toString())) {
                    mTvConfirmRelease.setSelected(true);
                }
            }
        });

        mTvConfirmRelease.setOnClickListener(v -> {
            String str = mEdDesContent.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty.
            if ("".equals(str)) {
                Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            excuteNet(str);
            Tools.closeInPut(this);
            finishSelf();
        });
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        mEdDesContent = (EditText) findViewById(R.id.et_desContent);
        mTvConfirmRelease = (TextView) findViewById(R.id.tv_confirmRelease);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_feekback;
    }

    void excuteNet(String str){
        // If any put throws, the exception is printed and the body is still sent with whatever
        // keys were added before it.
        JSONObject jo = new JSONObject();
        try {
            jo.put("appId",2078);
            jo.put("feedbackType","意见反馈");
            jo.put("feedbackContent",str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load()
                .setUrl("xmbapp-service/feedBack/add")
                .setCallBack(v -> {
                    // Only code 200 shows a toast; every other response is silent.
                    if (v.getCode()==200){
                        ToastUtil("反馈成功，我们将在3个工作日内予以反馈，请耐心等待");
                    }
                }).postJson(this,jo.toString());
    }
}
