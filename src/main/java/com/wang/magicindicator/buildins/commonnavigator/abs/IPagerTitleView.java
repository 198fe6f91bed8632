package com.wang.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. enterPercent/leavePercent run from 0 to 1 while the pager moves toward or away
 * from this title's page.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
