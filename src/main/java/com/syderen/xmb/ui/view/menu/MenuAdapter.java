/*
 * Binds a list of MenuModel entries to rows inflated from a layout, and marks one row as selected
 * by its text colour. The owner sets the list and the selected position. Each setter calls
 * notifyDataSetChanged, so the list view rebinds at once. Subclasses swap the row layout through
 * getLayoutId, and getView reuses recycled rows.
 */
package com.syderen.xmb.ui.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syderen.xmb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of MenuPopupWindow's cascade (province, city, area): a text row per MenuModel, the
 * selected row in the app's green.
 */
public class MenuAdapter extends BaseAdapter {
    protected final Context mContext;
    protected List<MenuModel> mList = new ArrayList<>();
    protected int column;
    /**
     * Starts at 0, so the first row shows as selected until the owner picks another.
     */
    protected int selectPosition = 0;

    public MenuAdapter(Context context) {
        mContext = context;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setList(List<MenuModel> list) {
        // A null list becomes an empty one, so getCount never fails. A non-null list is held as
        // given, not copied, so later changes to it show on the next rebind.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MenuModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The row layout must contain a TextView with id titleTv, which getView looks up.
     */
    protected int getLayoutId() {
        return R.layout.menu_item_layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        }
        TextView titleTv = convertView.findViewById(R.id.titleTv);
        titleTv.setText(getItem(position).value);
        // The colour is set on every bind, not only on the selected row, so a recycled view that
        // was green turns grey again.
        titleTv.setTextColor(position == selectPosition ? mContext.getResources().getColor(R.color.color_15BB5B) : Color.parseColor("#333333"));
        return convertView;
    }
}
