/*
 * BaseQuickAdapter version of the letter-grouped city list, where each item is a group whose first
 * city gives the heading. Each city becomes a TextView with a bottom-line background that passes
 * the whole CityObj to the listener when tapped.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.CityObj;

import java.util.ArrayList;
import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<ArrayList<CityObj>, BaseViewHolder> {
    private OnLocationCityListener onLocationCityListener;

    public CitySelectAdapter(int layoutResId,
                             @Nullable List<ArrayList<CityObj>> data) {
        super(layoutResId, data);
    }

    public void setOnLocationCityListener(OnLocationCityListener onLocationCityListener) {
        this.onLocationCityListener = onLocationCityListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<CityObj> item) {
        // convert appends city views without removing old ones. Marking the holder non-recyclable
        // keeps a reused view from collecting a second set of cities.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_cityIndex, item.get(0).letter);

        for (CityObj cityObj : item) {
            TextView textView = new TextView(mContext);
            textView.setText(cityObj.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Padding is 30 pixels top and bottom, and the text size is 13 sp.
            textView.setPadding(0, 30, 0, 30);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
            textView.setBackgroundResource(R.drawable.select_city_bottom_line);
            textView.setOnClickListener(view -> onLocationCityListener.locationCity(cityObj));
            LinearLayout llCityRootView = helper.getView(R.id.ll_cityRootView);
            llCityRootView.addView(textView);
        }
    }

    public interface OnLocationCityListener {
        public void locationCity(CityObj cityObj);
    }

}
