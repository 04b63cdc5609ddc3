/*
 * Tests whether a touch's raw screen coordinates fall inside a visible view's on-screen bounds,
 * with the edges counted as inside.
 */
package com.prisavel.base.utils;

import android.view.MotionEvent;
import android.view.View;

public class CheckViewInRange {

  public static boolean inRangeOfView (View view, MotionEvent ev) {
    int[] location = new int[2];
    if (view.getVisibility() != View.VISIBLE) {
      return false;
    }
    // Raw coordinates and getLocationOnScreen are both in screen space; for example, a view at x
    // 100 with width 50 contains rawX 150 but not 151.
    view.getLocationOnScreen(location);
    int x = location[0];
    int y = location[1];
    if (ev.getRawX() < x
        || ev.getRawX() > (x + view.getWidth())
        || ev.getRawY() < y
        || ev.getRawY() > (y + view.getHeight())) {
      return false;
    }
    return true;
  }
}
