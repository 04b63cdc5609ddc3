package com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Drawn under the titles. positions holds each title's content bounds in the indicator's own
 * coordinates.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, List<Rect> positions);
}
