/*
 * Shows one stockist's profile fetched from the server: a head portrait, name, education,
 * profession, skills, a phone number that can be dialed, and a list of certificates. initViews
 * binds the views and sets up the certificate list and the dial button. initListeners wires the
 * return button, and initData starts the single request whose callback fills every view. The phone
 * number is kept in a field that the callback writes and the dial button reads, so the button does
 * nothing until a response has arrived.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.pasture.PastureStockistObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.animal.adapter.pasture.PastureStockistAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class StockistDetailActivity extends BaseActivity {

    private RelativeLayout rl_return;
    private ShapeableImageView siv_userImage;
    private TextView tv_pastorName;
    private TextView tv_education;
    private TextView tv_profession;
    private TextView tv_skill;
    private TextView tv_posterPhone;
    private RecyclerView rv_stockist;
    private PastureStockistAdapter adapter;
    private ImageView iv_call;
    /**
     * Phone number taken from the response's userName; it stays null until the request succeeds,
     * which keeps the dial button inert before then.
     */
    private String strPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stockist_detail;
    }

    @Override
    protected void initListeners() {
        rl_return.setOnClickListener(v -> finishSelf());
    }

    @Override
    protected void initData() {
        getStockistInfo();
    }

    @Override
    protected void initViews() {
        rl_return = findViewById(R.id.rl_return);
        siv_userImage = findViewById(R.id.siv_userImage);
        tv_pastorName = findViewById(R.id.tv_pastorName);
        tv_education = findViewById(R.id.tv_education);
        tv_profession = findViewById(R.id.tv_profession);
        tv_skill = findViewById(R.id.tv_skill);
        tv_posterPhone = findViewById(R.id.tv_posterPhone);
        rv_stockist = findViewById(R.id.rv_stockist);
        iv_call = findViewById(R.id.iv_call);

        // The certificate list scrolls vertically; the adapter is attached empty here and only
        // gets data once a response carries certificates.
        rv_stockist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PastureStockistAdapter(this);
        rv_stockist.setAdapter(adapter);

        iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while no number is known, so a tap before the profile loads, or on a
                // profile with an empty userName, starts nothing.
                if (!StringUtils.isEmpty(strPhone)) {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + strPhone);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Posts an empty JSON body to the poster endpoint and fills the views from the reply; any code
     * other than 200 leaves the layout's own texts in place.
     */
    private void getStockistInfo() {
        JSONObject object = new JSONObject();
        NetUtils.Load().setUrl("xmbapp-service/pastor/userPoster").
                setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            // The payload sits under the "result" key; optString gives an empty
                            // string when that key is absent, Gson then returns null, and the null
                            // check below skips all view updates.
                            String result = new org.json.JSONObject(response.getJson()).optString("result");
                            Gson gson = new GsonBuilder().create();
                            PastureStockistObj obj = gson.fromJson(result, PastureStockistObj.class);
                            if (obj != null) {
                                tv_pastorName.setText(obj.pastorName);
                                // One icon serves three cases: placeholder while loading, fallback
                                // when the model passed to load is null, and error image when
                                // loading fails.
                                RequestOptions options = new
                                        RequestOptions()
                                        .placeholder(R.mipmap.icon_mall_add_user)
                                        .fallback(R.mipmap.icon_mall_add_user)
                                        .error(R.mipmap.icon_mall_add_user);
                                // Glide is bound to this activity, so the image request follows
                                // its lifecycle and is cleared when it is destroyed.
                                Glide.with(this).
                                        load(FileOperationService.getInstannce().getFileRemotePath(obj.headPortrait)).
                                        apply(options).
                                        into(siv_userImage);
                                // Empty fields fall back to fixed default texts, while non-empty
                                // ones get a suffix appended, e.g. an education of 硕士 is shown as
                                // 硕士学历; profession below follows the same rule.
                                if (StringUtils.isEmpty(obj.education)) {
                                    tv_education.setText("本科学历");
                                } else {
                                    tv_education.setText(obj.education + "学历");
                                }
                                if (StringUtils.isEmpty(obj.profession)) {
                                    tv_profession.setText("畜牧专业");
                                } else {
                                    tv_profession.setText(obj.profession + "专业");
                                }

                                // Skills get no suffix; an empty value shows a fixed placeholder
                                // text instead.
                                tv_skill.setText(StringUtils.isEmpty(obj.skill) ? "暂无" : obj.skill);
                                tv_posterPhone.setText(obj.userName + "");
                                // The same userName shown as the phone text is the number the dial
                                // button uses.
                                strPhone = obj.userName;
                                // Certificates arrive as one comma-separated string, e.g. "x,y"
                                // becomes [x, y]; when the field is empty the adapter is not
                                // touched and keeps whatever it held.
                                if (!StringUtils.isEmpty(obj.certificate)) {
                                    List<String> chengshu = Arrays.asList(obj.certificate.split(","));
                                    adapter.setData(chengshu, true);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(this, object.toJSONString());
    }

}
