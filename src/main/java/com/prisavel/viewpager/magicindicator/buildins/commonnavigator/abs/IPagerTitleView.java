package com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title that follows the pager: selection and the fraction of a page scrolled.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
