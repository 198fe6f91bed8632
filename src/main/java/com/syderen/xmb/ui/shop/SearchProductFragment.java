/*
 * Shows the keys stored as SProductHistoryBean rows as centred, tappable chips in a wrapping
 * layout, and opens SearchListActivity for the tapped key. Each onResume clears the chips and
 * rebuilds them from DBUtils.findAll, showing each key once. A chip's tag is its index in mList,
 * which onClick uses to read the key, so onClick relies on the list loaded by the latest onResume.
 * The delete icon removes all rows and clears the chips at once.
 */
package com.syderen.xmb.ui.shop;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.SProductHistoryBean;
import com.syderen.xmb.utils.DBUtils;
import com.wang.views.WarpLinearLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchProductFragment extends XFragment implements View.OnClickListener {

    private ImageView mImageDelete;
    private WarpLinearLayout mWarp;
    /**
     * Rows from the last findAll; chip tags are indexes into this list.
     */
    private List<SProductHistoryBean> mList;

    @Override
    protected void initViews() {
        mImageDelete = (ImageView) findViewById(R.id.image_delete);
        mWarp = (WarpLinearLayout) findViewById(R.id.warp);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initListeners() {
        mImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBUtils.deleteAll(SProductHistoryBean.class);
                // The chips are cleared straight away so the screen matches the emptied table
                // before the next onResume.
                mWarp.removeAllViews();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without this, each resume would add another full set of chips.
        mWarp.removeAllViews();
        mList = DBUtils.findAll(SProductHistoryBean.class);
        // A null result leaves the layout empty and keeps the previous mList value.
        if (mList == null) return;
        //去掉重复
        final Set<String> searchNameSet = new HashSet<>();
        for (int i = 0; i < mList.size(); i++) {
            // Only the first row for each key gets a chip; keys [x, y, x] give chips x and y.
            if (!searchNameSet.contains(mList.get(i).getKey())) {
                TextView textView = new TextView(mContext);
                textView.setText(mList.get(i).getKey() + "");
                searchNameSet.add(mList.get(i).getKey() + "");
                textView.setBackgroundResource(R.drawable.circle_background_white);
                textView.setPadding(10, 10, 10, 10);
                textView.setGravity(Gravity.CENTER);
                // The tag is the row index, so for keys [x, x, y] chip y carries 2, not 1.
                textView.setTag(i);
                textView.setOnClickListener(this);
                mWarp.addView(textView);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_product;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, SearchListActivity.class);
        // No "areaid" extra is put here, so SearchListActivity stores "null" for it and sends an
        // empty areaId.
        intent.putExtra("type", 0);
        intent.putExtra("name", mList.get(position).getKey());
        startActivity(intent);
    }
}
