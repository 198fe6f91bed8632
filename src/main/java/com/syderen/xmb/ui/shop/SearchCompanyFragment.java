/*
 * Lists the keys stored as SProductHistoryBean rows as tappable chips in a wrapping layout, and
 * opens SearchCompanyListActivity for the tapped key. Each onResume rebuilds the chips from
 * DBUtils.findAll and skips keys already shown. A chip's tag is its index in mList, and onClick
 * uses that index to read the key back, so mList must be the list loaded by the latest onResume.
 * The delete icon removes all rows and clears the chips.
 */
package com.syderen.xmb.ui.shop;

import android.content.Intent;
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

public class SearchCompanyFragment extends XFragment implements View.OnClickListener {

    private ImageView mImageDelete;
    private WarpLinearLayout mWarp;
    /**
     * Rows from the last findAll, in stored order; chip tags index into this list.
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
                // Clears the chips as well, so the screen matches the emptied table without
                // waiting for the next onResume.
                mWarp.removeAllViews();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops repeated resumes from stacking a second copy of every chip.
        mWarp.removeAllViews();
        mList = DBUtils.findAll(SProductHistoryBean.class);
        // A null result leaves the layout empty and keeps the previous mList value.
        if (mList == null) return;
        //去掉重复
        final Set<String> searchNameSet = new HashSet<>();
        // The first row with a given key gets a chip and later rows with that key are skipped;
        // keys [a, b, a] give chips a and b.
        for (int i = 0; i < mList.size(); i++) {
            if (!searchNameSet.contains(mList.get(i).getKey())) {
                TextView textView = new TextView(mContext);
                textView.setText(mList.get(i).getKey() + "");
                searchNameSet.add(mList.get(i).getKey() + "");
                textView.setBackgroundResource(R.drawable.circle_background_white);
                textView.setPadding(10, 10, 10, 10);
                // The tag is the row index, not the chip's place, so the two differ once rows are
                // skipped: for keys [a, a, b], chip b gets tag 2.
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
        Intent intent = new Intent(mContext, SearchCompanyListActivity.class);
        // SearchCompanyListActivity reads only the "name" extra, which becomes its first keyword.
        intent.putExtra("type", 1);
        intent.putExtra("name", mList.get(position).getKey());
        startActivity(intent);
    }
}
