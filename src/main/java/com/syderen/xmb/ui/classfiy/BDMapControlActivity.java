/*
 * initDatas starts a location client whose listener keeps the first GPS, network or offline fix as
 * "longitude,latitude" in mLatLng and then stops the client. The send button needs a typed address
 * and returns that point joined to the address. Sending before any fix returns an empty point.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;

/**
 * Picks a place on the Baidu map for CarAppointActivity: the point is the phone's location, the
 * address is typed in. Sending returns result code 118 with "info" = "longitude,latitude;address".
 */
public class BDMapControlActivity extends XActivity {

    /**
     * Used as the result code instead of RESULT_OK, so the caller must match 118.
     */
    public static final int RESULT_PICKED = 118;

    private MapView mMapView;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private EditText mEditContent;
    private Button mBtSend;

    private LocationClient mLocClient;
    /**
     * Longitude comes first: a fix at longitude 120.5, latitude 45.2 is stored as "120.5,45.2".
     */
    private String mLatLng = "";

    private final BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix whose type is an error code is ignored; the client keeps running.
            if (location == null) {
                return;
            }
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation
                    && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            mLatLng = location.getLongitude() + "," + location.getLatitude();
            // Stopping after the first usable fix keeps mLatLng at that point for as long as the
            // screen stays open.
            mLocClient.stop();
        }
    };

    @Override
    protected void initViews() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mEditContent = (EditText) findViewById(R.id.edit_content);
        mBtSend = (Button) findViewById(R.id.bt_send);
        mTvTitle.setText("选择地点");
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
        mBtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = mEditContent.getText().toString().trim();
                // The caller splits on ';' and reads the address after it; the point before it
                // stays empty until a usable fix has arrived.
                if (address.isEmpty()) {
                    // A blank address stays on the screen with a toast; trim makes an address of
                    // spaces alone count as empty.
                    ToastUtil("请输入地址");
                    return;
                }
                Intent intent = new Intent();
                // Semicolons in the address become commas, so the only ';' is the separator. For
                // example, "A;B" gives "120.5,45.2;A,B" with a fix and ";A,B" without one.
                intent.putExtra("info", mLatLng + ";" + address.replace(";", ","));
                setResult(RESULT_PICKED, intent);
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Asks for coordinates in the bd09ll system, and setOpenGps lets the client use GPS as
        // well as the network.
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the client in case no usable fix ever arrived, before the activity is torn down.
        mLocClient.stop();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bdmap_control;
    }
}
