/*
 * Extends VirtualLayoutManager with a flag that can switch vertical scrolling off;
 * setScrollEnabled changes the flag, and canScrollVertically reports true only when the flag is
 * set and the parent manager also allows scrolling.
 */
package com.prisavel.base.widget.viewpager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class CanScrollManager extends VirtualLayoutManager {

    private boolean isScrollEnabled = true;

    public CanScrollManager(@NonNull Context context) {
        super(context);
    }

    public CanScrollManager(@NonNull Context context, int orientation) {
        super(context, orientation);
    }

    public CanScrollManager(@NonNull Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed into the field.
     */
    public void setScrollEnabled (Boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }

}
