/*
 * Map screen built on the AMap 2D SDK. It sets a transparent, light status bar, lays out a title
 * bar and a MapView, forwards the activity's create and destroy callbacks to the MapView, and
 * turns on the my-location layer with a two-second update interval.
 */
package com.syderen.xmb.ui.animal.activity.home;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.syderen.xmb.R;
import com.syderen.xmb.utils.StatusBarUtil;
import com.syderen.xmb.views.TitleView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class MapActivity extends Activity {
	private TitleView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		StatusBarUtil.transparencyBar(this);
		StatusBarUtil.StatusBarLightMode(this);
		titleView = (TitleView) findViewById(R.id.tv_titleView);
		mapview = (MapView) findViewById(R.id.mapview);
		// The MapView must get onCreate with the saved state before initData calls getMap.
		mapview.onCreate(savedInstanceState);
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the map's resources; pairs with mapview.onCreate in onCreate.
		mapview.onDestroy();
	}


	private MapView mapview = null;

	private void initData() {
		titleView.setOnReturnCallback(() -> {
			finish();
		});
		AMap aMap = mapview.getMap();

		MyLocationStyle myLocationStyle = new MyLocationStyle();

		// Location refresh interval in milliseconds, so the blue dot updates about every 2
		// seconds.
		myLocationStyle.interval(2000);
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setMyLocationEnabled(true);

		titleView.setOnClickListener(v -> {
			try {
				readfile("yanll");
			} catch (IOException e) {
				e.printStackTrace();
			}

			throw new RuntimeException("自定义异常,点击抛出异常");
		});
	}


	/**
	 * Opens a file in the app's private storage, copies it through a 1024-byte buffer into memory
	 * and decodes the bytes with the platform default charset; any open or read failure propagates
	 * as IOException.
	 */
	public String readfile(String filename) throws IOException {
		FileInputStream inputStream = openFileInput(filename);
		byte[] data = null;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		int len = 0;
		byte[] buffer = new byte[1024];
		while ((len = inputStream.read(buffer)) != -1) {
			outputStream.write(buffer, 0, len);
		}
		data = outputStream.toByteArray();

		return new String(data);
	}
}
