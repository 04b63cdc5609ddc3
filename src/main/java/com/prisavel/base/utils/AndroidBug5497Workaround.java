/*
 * Resizes a view to the part of the window still visible when the soft keyboard opens, and
 * optionally reports the keyboard state. Each constructor registers a global layout listener on
 * the target view, which is either the first child of the activity content frame or a given view.
 * Every layout pass calls possiblyResizeChildOfContentMy. It measures the visible display frame
 * and compares it with the height recorded on the first pass, treating a shrink of more than a
 * quarter as an open keyboard. destory removes the listener.
 */
package com.prisavel.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android软键盘弹出后遮挡输入框的bug解决
 */
public class AndroidBug5497Workaround {

  // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

  public static void assistActivity (Activity activity) {
    // The instance is not returned; it stays alive through the listener it registers, but without
    // a reference neither destory nor a keyboard listener can be used.
    new AndroidBug5497Workaround(activity);
  }

  private final View mChildOfContent;
  private final ViewTreeObserver.OnGlobalLayoutListener glod;
  private int usableHeightPrevious;
  private final ViewGroup.LayoutParams frameLayoutParams;
  /**
   * Baseline height (visible frame plus status bar) captured on the first layout pass; 0 means not
   * yet measured.
   */
  int oldHeight = 0;
  int newHeight = 0;
  int status = 0;
  /**
   * Shrink handled on the previous pass; a pass with the same shrink returns early, which stops
   * the requestLayout below from looping back through the listener.
   */
  private int curHeight = 0;

  public AndroidBug5497Workaround (Activity activity) {
    // Assumes android.R.id.content is a FrameLayout that already holds a child; that child is the
    // resize target.
    FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
    mChildOfContent = content.getChildAt(0);
    ViewTreeObserver viewTreeObserver = mChildOfContent.getViewTreeObserver();
    glod = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout () {
        possiblyResizeChildOfContentMy(true);
      }
    };
    viewTreeObserver.addOnGlobalLayoutListener(glod);
    // Layout params are cached once and changed in place on each resize.
    frameLayoutParams = mChildOfContent.getLayoutParams();
  }

  public AndroidBug5497Workaround (View c) {
    this(c, true);
  }

  /**
   * ck decides whether the view's height is changed; with false only the listener is told. As a
   * Boolean it is unboxed on every pass.
   */
  public AndroidBug5497Workaround (View c, final Boolean ck) {
    mChildOfContent = c;
    ViewTreeObserver viewTreeObserver = mChildOfContent.getViewTreeObserver();
    glod = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout () {
        possiblyResizeChildOfContentMy(ck);
      }
    };
    viewTreeObserver.addOnGlobalLayoutListener(glod);
    frameLayoutParams = mChildOfContent.getLayoutParams();
  }

  /**
   * 也根据高度差符合条件后改变
   */
  private void possiblyResizeChildOfContentMy (Boolean ck) {
    // status is read only on the first pass and reused afterwards.
    if (oldHeight == 0) {
      status = ScreenUtils.getStatusHeight();
      newHeight = oldHeight = computeUsableHeight() + status;
    } else {
      newHeight = computeUsableHeight() + status;
    }
    int subh = oldHeight - newHeight;
    // On the first pass subh and curHeight are both 0, so nothing is changed or reported until the
    // visible height first moves.
    if (curHeight == subh) {
      return;
    }
    // Example: with oldHeight 2000 and a keyboard leaving 1200, subh is 800, which is over 2000/4
    // = 500, so the height becomes 1200 and isopen is true; a shrink of 300 keeps 2000 and reports
    // false.
    int usableHeightSansKeyboard = oldHeight - (subh > (oldHeight / 4) ? subh : 0);
    if (ck) {
      frameLayoutParams.height = usableHeightSansKeyboard;
    }
    if (listener != null) {
      listener.openKeyBord(subh > (oldHeight / 4), usableHeightSansKeyboard);
    }
    if (ck) {
      mChildOfContent.requestLayout();
    }
    curHeight = subh;
  }

  private OnKeyBordListener listener;

  public void setOnKeyBordListener (OnKeyBordListener listener) {
    this.listener = listener;
  }

  public interface OnKeyBordListener {
    public void openKeyBord (boolean isopen, int h);
  }

  private void possiblyResizeChildOfContent () {
    int usableHeightNow = computeUsableHeight();
    if (usableHeightNow != usableHeightPrevious) {
      int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
      int heightDifference = usableHeightSansKeyboard - usableHeightNow;
      if (heightDifference > (usableHeightSansKeyboard / 4)) {
        // keyboard probably just became visible
        frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
      } else {
        // keyboard probably just became hidden
        frameLayoutParams.height = usableHeightSansKeyboard;
      }
      mChildOfContent.requestLayout();
      usableHeightPrevious = usableHeightNow;
    }
  }

  /**
   * 计算mChildOfContent可见区域的高度
   */
  private int computeUsableHeight () {
    Rect r = new Rect();
    // The visible display frame loses the area the keyboard covers, so its height drops while the
    // keyboard is shown.
    mChildOfContent.getWindowVisibleDisplayFrame(r);
    return (r.bottom - r.top);
  }

  public void destory () {
    // After this call, layout passes no longer resize the view or notify the listener.
    mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(glod);
  }
}
