package com.wang.magicindicator.buildins.commonnavigator.abs;

/**
 * What a MagicIndicator drives: pager events plus being attached to or detached from it.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
