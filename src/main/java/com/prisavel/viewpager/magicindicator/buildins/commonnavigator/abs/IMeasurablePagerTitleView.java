package com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that reports the bounds of its text, in window coordinates, so the indicator can line
 * up with the text rather than the whole tab.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
