/*
 * Shows a drop-down popup with a single grid of MenuModel entries from which one is picked and
 * reported on confirm. setLeftList must supply the entries before clicks or confirm, which index
 * leftList without a null check; setNum sets how many grid columns are shown. A click moves the
 * adapter's selected position, and confirm sends that position, -1 as the second index and the
 * chosen model to OnMenuListener.onMenu along with the stored column. Return and outside dismissal
 * reset the grid's scroll position and notify the listener through separate callbacks.
 */
package com.syderen.xmb.ui.view.menu;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.toast.ScreenUtils;

import java.util.List;

/**
 * 网格菜单
 */
public class MenuPopupWindowGrid extends PopupWindow implements AdapterView.OnItemClickListener {
    Context mContext;
    private GridView leftLv;
    private MenuGridAdapter menuLeftAdapter;
    private TextView tvReturn;
    private TextView tvConfirmRelease;
    /**
     * Stored by setLeftList and passed back unchanged as the first argument of onMenu.
     */
    private int column;
    private List<MenuModel> leftList;

    boolean hasSecond;

    public MenuPopupWindowGrid(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.menu_popup_grid_window, null);

        leftLv = (GridView) view.findViewById(R.id.leftLv);
        tvReturn = (TextView) view.findViewById(R.id.tv_return);
        tvConfirmRelease = (TextView) view.findViewById(R.id.tv_confirmRelease);

        view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        setContentView(view);
        setBackgroundDrawable(new PaintDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.dip2px(330));
        // Here the grid scrolls back to the top only when a listener is set, while the return
        // button always resets it.
        setOnDismissListener(() -> {
            if (onMenuListener != null) {
                leftLv.setSelection(0);
                onMenuListener.outSideDismiss();
                dismiss();
            }
        });

        menuLeftAdapter = new MenuGridAdapter(mContext);
        menuLeftAdapter.setColumn(0);
        // leftList is still null at this point; setLeftList later hands the adapter the caller's
        // list.
        menuLeftAdapter.setList(leftList);
        leftLv.setAdapter(menuLeftAdapter);
        leftLv.setOnItemClickListener(this);

        // The return button resets the scroll position and calls onMenuDismiss without dismissing
        // the popup itself.
        tvReturn.setOnClickListener(v -> {
            leftLv.setSelection(0);
            if (onMenuListener != null)
                onMenuListener.onMenuDismiss();
        });
        tvConfirmRelease.setOnClickListener(v -> {
            // Sends the adapter's selected position as the first index and -1 for the absent
            // second level; that position must index into leftList.
            onMenuClick(menuLeftAdapter.getSelectPosition(), -1, leftList.get(menuLeftAdapter.getSelectPosition()));
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * 是否有二级
     *
     * @param leftList
     */
    public void setLeftList(int column, List<MenuModel> leftList) {
        // The caller's list is kept by reference, so later changes to it show through in the
        // confirm lookup.
        this.column = column;
        this.leftList = leftList;
        // hasSecond turns true at the first entry with children; for example entries [A, B with 2
        // children] give true after checking B.
        hasSecond = false;
        for (MenuModel e : leftList) {
            if (e.hasChind()) {
                hasSecond = true;
                break;
            }
        }
        menuLeftAdapter.setList(leftList);
    }

    /**
     * Selects and scrolls to firstPos, and ignores a missing list or a position outside 0 to size
     * - 1.
     */
    public void setSelect(int firstPos, int secodPos) {
        if (firstPos < 0 || leftList == null || firstPos >= leftList.size())
            return;
        MenuModel m = leftList.get(firstPos);
        leftLv.setSelection(firstPos);
        menuLeftAdapter.setSelectPosition(firstPos);
    }

    /**
     * Sets how many columns the grid lays its entries out in.
     */
    public void setNum(int num) {
        leftLv.setNumColumns(num);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == leftLv.getId()) {
            MenuModel m = leftList.get(position);
            // A click on the cell the grid already reports as selected changes nothing.
            if (leftLv.getSelectedItemPosition() == position) {
                return;
            } else {
                menuLeftAdapter.setSelectPosition(position);
            }
        }
    }

    /**
     * Forwards the choice with the stored column; without a listener confirm does nothing.
     */
    void onMenuClick(int first, int second, MenuModel m) {
        if (onMenuListener != null) {
            onMenuListener.onMenu(column, first, second, m);
        }
    }

    private OnMenuListener onMenuListener;

    public void setOnMenuListener(OnMenuListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }

    /**
     * outSideDismiss follows any dismissal while a listener is set, onMenuDismiss follows the
     * return button, and onMenu follows confirm.
     */
    public interface OnMenuListener {

        void outSideDismiss();

        void onMenuDismiss();

        void onMenu(int column, int position, int second, MenuModel m);
    }
}
