/*
 * Builds a fresh vertical list of five rows, each an icon and a name, on every showPopupWindow
 * call. It shows the list in a focusable popup two thirds of the screen wide, anchored top right.
 * A row tap reports its icon and name to the optional OnItemClick and dismisses the popup.
 */
package com.syderen.xmb.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syderen.xmb.R;

/**
 * The shop's category panel sliding in from the right: each entry gives its icon id and name to
 * the item listener and closes the panel.
 */
public class ShopSidePopWindow {

    public interface OnItemClick {
        void onClick(int drawableRes, String name);
    }

    /**
     * ICONS and NAMES are parallel arrays read by the same index, so they must keep the same
     * length and order.
     */
    private static final int[] ICONS = {R.drawable.shop_sort_1, R.drawable.shop_sort_2, R.drawable.shop_sort_3,
            R.drawable.shop_sort_4, R.drawable.shop_sort_5};
    private static final String[] NAMES = {"兽药", "饲草饲料", "农机类", "肉制品", "其他"};

    private final Activity mActivity;
    private OnItemClick mOnItemClick;
    private PopupWindow mPopupWindow;

    public ShopSidePopWindow(Activity activity) {
        mActivity = activity;
    }

    public ShopSidePopWindow setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
        return this;
    }

    public void showPopupWindow(View parent) {
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mActivity.getResources().getDisplayMetrics());
        for (int i = 0; i < ICONS.length; i++) {
            // Copied to final locals so each row's click lambda captures its own icon and name.
            final int icon = ICONS[i];
            final String name = NAMES[i];
            TextView item = new TextView(mActivity);
            item.setText(name);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            item.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            item.setCompoundDrawablePadding(padding / 2);
            item.setOnClickListener(v -> {
                if (mOnItemClick != null) {
                    mOnItemClick.onClick(icon, name);
                }
                // mPopupWindow is assigned below, before the popup is shown, so it is set by the
                // time any row can be tapped.
                mPopupWindow.dismiss();
            });
            list.addView(item);
        }
        // On a 1080px-wide screen the panel is 720px wide and full height.
        int width = mActivity.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        mPopupWindow = new PopupWindow(list, width, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Being both focusable and outside-touchable lets a tap outside close the panel.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.showAtLocation(parent, Gravity.END | Gravity.TOP, 0, 0);
    }
}
