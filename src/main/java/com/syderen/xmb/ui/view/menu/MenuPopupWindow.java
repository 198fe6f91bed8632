/*
 * Shows a drop-down popup with three side-by-side lists that cascade province, city and area:
 * choosing in one list rebuilds the lists to its right from the chosen object's subAreaList.
 * setLeftList must run before any click, setSelect or confirm, because they all index
 * provinceObjs. The fields left and three, together with the adapters' selected positions, carry
 * the choice until the confirm button reports it through OnMenuListener.onMenu. Return and outside
 * dismissal reset the list scroll positions and notify the listener through separate callbacks.
 */
package com.syderen.xmb.ui.view.menu;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.toast.ScreenUtils;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation.AreaObj;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation.CityObj;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation.ProvinceObj;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级级联菜单
 */
public class MenuPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {
    Context mContext;
    private ListView leftLv, rightLv, threeLv;
    private MenuAdapter menuLeftAdapter, menuRightAdapter, menuThreeAdapter;
    private TextView tvReturn;
    private TextView tvConfirmRelease;

    /**
     * Stored by setLeftList and passed back unchanged as the first argument of onMenu.
     */
    private int column;

    /**
     * Source objects for the left column; setLeftList replaces this with the caller's list, and
     * the city and area lists are read from it by index.
     */
    private List<ProvinceObj> provinceObjs = new ArrayList<>();
    /**
     * Display models for the three adapters, each built from a source object with its code as key
     * and its name as value.
     */
    private List<MenuModel> leftList = new ArrayList<>();
    private List<MenuModel> rightList = new ArrayList<>();
    private List<MenuModel> threeList = new ArrayList<>();

    boolean hasSecond;

    public MenuPopupWindow(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.menu_popup_window, null);

        leftLv = (ListView) view.findViewById(R.id.leftLv);
        leftLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightLv = (ListView) view.findViewById(R.id.rightLv);
        rightLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        threeLv = (ListView) view.findViewById(R.id.threeLv);
        threeLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        tvReturn = (TextView) view.findViewById(R.id.tv_return);
        tvConfirmRelease = (TextView) view.findViewById(R.id.tv_confirmRelease);

        view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        setContentView(view);
        setBackgroundDrawable(new PaintDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.dip2px(400));
        // On any dismissal the three lists scroll back to their first rows, and the listener hears
        // outSideDismiss rather than onMenuDismiss.
        setOnDismissListener(() -> {
            leftLv.setSelection(0);
            rightLv.setSelection(0);
            threeLv.setSelection(0);
            if (onMenuListener != null) {
                onMenuListener.outSideDismiss();
                dismiss();
            }

        });

        menuLeftAdapter = new MenuAdapter(mContext);
        menuLeftAdapter.setColumn(0);
        menuLeftAdapter.setList(leftList);
        leftLv.setAdapter(menuLeftAdapter);
        leftLv.setOnItemClickListener(this);

        menuRightAdapter = new MenuAdapter(mContext);
        menuRightAdapter.setColumn(1);
        menuRightAdapter.setList(rightList);
        rightLv.setAdapter(menuRightAdapter);
        rightLv.setOnItemClickListener(this);

        menuThreeAdapter = new MenuAdapter(mContext);
        menuThreeAdapter.setColumn(2);
        menuThreeAdapter.setList(threeList);
        threeLv.setAdapter(menuThreeAdapter);
        threeLv.setOnItemClickListener(this);

        // The return button only resets scroll positions and calls onMenuDismiss; it does not
        // itself dismiss the popup.
        tvReturn.setOnClickListener(v -> {
            leftLv.setSelection(0);
            rightLv.setSelection(0);
            threeLv.setSelection(0);
            if (onMenuListener != null)
                onMenuListener.onMenuDismiss();
        });
        // Confirm sends the adapters' selected positions for the first two columns. For the third
        // column it sends the field three, and the province object comes from the field left.
        // These fields are set by item clicks and by setSelect.
        tvConfirmRelease.setOnClickListener(v -> {
            onMenuClick(menuLeftAdapter.getSelectPosition(), menuRightAdapter.getSelectPosition(), three, provinceObjs.get(left));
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
    public void setLeftList(int column, List<ProvinceObj> leftList) {
        // Each province becomes a MenuModel appended after whatever this.leftList already holds,
        // and the same list instance is then handed to the adapter again.
        this.column = column;
        this.provinceObjs = leftList;
        for (ProvinceObj e : leftList) {
            MenuModel menuModel = new MenuModel(e.code, e.name, null);
            this.leftList.add(menuModel);
        }
        hasSecond = false;
        // hasSecond ends true, so the else branch runs and both right-hand lists are made visible;
        // they stay empty until a click or setSelect fills them.
        hasSecond = true;
        menuLeftAdapter.setList(this.leftList);
        if (!hasSecond) {
            rightLv.setVisibility(View.GONE);
            threeLv.setVisibility(View.GONE);
            setRightList(null);
            setThreeList(null);

        } else {
            rightLv.setVisibility(View.VISIBLE);
            threeLv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects down the cascade and stops at the first position that is out of range. The left
     * field is stored once the first position is valid; the right and three fields are stored
     * only when all three positions are valid.
     */
    public void setSelect(int firstPos, int secodPos, int threePos) {
        if (firstPos < 0 || provinceObjs == null || firstPos >= provinceObjs.size())
            return;
        leftLv.setSelection(firstPos);
        left = firstPos;
        menuLeftAdapter.setSelectPosition(firstPos);
        // The city list is rebuilt before secodPos is checked, so the range check below measures
        // the cities of the chosen province.
        setRightList(provinceObjs.get(firstPos).subAreaList);
        if (secodPos < 0 || rightList == null || secodPos >= rightList.size())
            return;
        rightLv.setSelection(secodPos);
        menuRightAdapter.setSelectPosition(secodPos);
        // Areas are read from the source CityObj because the right-column MenuModels carry no
        // children; for example setSelect(2, 1, 0) fills the third column from
        // provinceObjs[2].subAreaList[1].subAreaList.
        setThreeList(provinceObjs.get(firstPos).subAreaList.get(secodPos).subAreaList);
        if (threePos < 0 || threeList == null || threePos >= threeList.size())
            return;
        threeLv.setSelection(threePos);
        menuThreeAdapter.setSelectPosition(threePos);
        right = secodPos;
        three = threePos;
    }


    /**
     * Clears and refills the same list instance so menuRightAdapter keeps pointing at it;
     * iterating the argument requires it to be non-null.
     */
    private void setRightList(List<CityObj> rightList) {
        this.rightList.clear();
        for (CityObj e : rightList) {
            this.rightList.add(new MenuModel(e.code, e.name, null));
        }
        menuRightAdapter.setList(this.rightList);
    }

    /**
     * Same clear-and-refill pattern as setRightList, for the third column.
     */
    private void setThreeList(List<AreaObj> threeList) {
        this.threeList.clear();
        for (AreaObj e : threeList) {
            this.threeList.add(new MenuModel(e.code, e.name, null));
        }
        menuThreeAdapter.setList(this.threeList);
    }

    /**
     * Positions last chosen in the left, right and third columns; all start at 0, so confirming
     * before any click reports province 0 and area 0.
     */
    private int left, right, three;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == leftLv.getId()) {
            // left is recorded before the early return, so it follows the click even when the rest
            // is skipped.
            left = position;
            ProvinceObj m = provinceObjs.get(position);
            if (leftLv.getSelectedItemPosition() == position) {
                return;
            } else {
                menuLeftAdapter.setSelectPosition(position);
                setRightList(m.subAreaList);
                // Opening a province shows its first city's areas, which needs the province to
                // have at least one city; for example clicking province 3 fills the right column
                // from provinceObjs[3].subAreaList and the third from its entry 0, and both lower
                // columns go back to row 0.
                setThreeList(m.subAreaList.get(0).subAreaList);
                rightLv.setSelection(0);
                menuRightAdapter.setSelectPosition(0);
                threeLv.setSelection(0);
                menuThreeAdapter.setSelectPosition(0);
                three = 0;
            }

        } else if (parent.getId() == rightLv.getId()) {
            // A city click takes its areas from the province at left, so left must still point at
            // the province whose cities are shown.
            right = position;
            menuRightAdapter.setSelectPosition(position);
            setThreeList(provinceObjs.get(left).subAreaList.get(position).subAreaList);
            ProvinceObj m = provinceObjs.get(left);
            threeLv.setSelection(0);
            menuThreeAdapter.setSelectPosition(0);
            three = 0;
        } else {
            // An area click changes only the third column's choice.
            three = position;
            menuThreeAdapter.setSelectPosition(position);
            ProvinceObj m = provinceObjs.get(left);
        }
    }

    /**
     * Forwards the choice with the stored column; without a listener the confirm tap has no
     * effect.
     */
    void onMenuClick(int first, int second, int three, ProvinceObj m) {
        if (onMenuListener != null) {
            onMenuListener.onMenu(column, first, second, three, m);
        }
    }

    private OnMenuListener onMenuListener;

    public void setOnMenuListener(OnMenuListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }

    /**
     * outSideDismiss follows any dismissal, onMenuDismiss follows the return button, and onMenu
     * follows confirm with column, the left and right adapter positions, the three field and the
     * chosen province.
     */
    public interface OnMenuListener {

        void outSideDismiss();

        void onMenuDismiss();

        void onMenu(int column, int position, int second, int three, ProvinceObj m);
    }
}
