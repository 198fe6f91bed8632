/*
 * The activity only sets the title from home_herdsman_spread, hides the right-hand text and wires
 * the back button. The map view is found but given nothing, so the screen is a plain map with a
 * title bar.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;

/**
 * Map of where the herdsmen are (the home menu's herdsman-spread entry), on the Baidu map view.
 */
public class BDMapOverlayActivity extends XActivity {

    private MapView mMapView;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    @Override
    protected void initViews() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvTitle.setText(getResources().getString(R.string.home_herdsman_spread));
        mTvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    /**
     * No data is loaded and no overlay is added, so the screen shows the map from the layout as it
     * is.
     */
    @Override
    protected void initDatas() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bdmap;
    }
}
