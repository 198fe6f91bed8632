/*
 * Shows a read-only archive of one livestock record passed in through the launching Intent.
 * initViews binds the text fields and creates the four-column image grid adapter, which initData
 * then fills, so initData depends on initViews having run first. Every text field except the ear
 * tag and the combined type line falls back to "--" when its value is empty. The image grid is
 * filled only when the record carries an image JSON string.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.pasture.PastureAddLiveParam;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.MallFourImageAdapter;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveArchivesActivity extends BaseActivity {
    private TitleView tvTitleView;
    private TextView tvAarTag, tvLiveType;
    private TextView tvLiveMonth, tvLveBirthday;
    private TextView tbEarTagType,rvFartherTag;//耳标类型
    private TextView tvMotherTagType, tvMotherTag;
    private MallFourImageAdapter adapter;

    private PastureAddLiveParam item = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_live_archives;
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        tvAarTag = (TextView) findViewById(R.id.tv_earTag);
        tvLiveType = (TextView) findViewById(R.id.tv_liveType);
        tvLiveMonth = (TextView) findViewById(R.id.tv_liveMonth);
        tvLveBirthday = (TextView) findViewById(R.id.tv_liveBirthday);
        tbEarTagType = (TextView) findViewById(R.id.tb_earTagType);
        rvFartherTag = (TextView) findViewById(R.id.tb_fartherTag);
        tvMotherTagType = (TextView) findViewById(R.id.tv_motherTagType);
        tvMotherTag = (TextView) findViewById(R.id.tv_motherTag);

        RecyclerView rvImages = (RecyclerView) findViewById(R.id.rv_archives);
        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        rvImages.setAdapter(adapter = new MallFourImageAdapter(this));
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
    }

    @Override
    protected void initData() {
        // A missing extra leaves item null, so the screen keeps its layout defaults and the grid
        // stays empty.
        item = (PastureAddLiveParam) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        if (item != null) {
            tvAarTag.setText(item.earTagNo);
            // String.format prints null arguments as "null"; e.g. typeName "A", varietiesName "B"
            // and categoryName "C" show as "A-B-C".
            tvLiveType.setText(String.format(Locale.CHINA, "%s-%s-%s", item.typeName, item.varietiesName, item.categoryName));

            tvLiveMonth.setText(StringUtils.isEmpty(item.livestockAge) ? "--" : item.livestockAge);
            tvLveBirthday.setText(StringUtils.isEmpty(item.birthday) ? "--" : item.birthday);

            // tbEarTagType shows the father's tag type and rvFartherTag below shows the father's
            // tag number, matching the mother's pair of fields.
            tbEarTagType.setText(StringUtils.isEmpty(item.fatherTagType) ? "--" : item.fatherTagType);
            tvMotherTagType.setText(StringUtils.isEmpty(item.motherTagType) ? "--" : item.motherTagType);

            rvFartherTag.setText(StringUtils.isEmpty(item.fatherTagNo) ? "--" : item.fatherTagNo);
            tvMotherTag.setText(StringUtils.isEmpty(item.motherTagNo) ? "--" : item.motherTagNo);

            // livestockImage holds a JSON array of upload beans; only each bean's url is kept, in
            // order, as the grid's data.
            if (!StringUtils.isEmpty(item.livestockImage)) {
                List<String> list = new ArrayList<>();
                for (FileUploadBean data : GsonUtils.parseJson2List(item.livestockImage, FileUploadBean.class)) {
                    list.add(data.url);
                }
                adapter.setData(list);
            }
        }
    }
}
