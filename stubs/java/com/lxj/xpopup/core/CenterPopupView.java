// Stand-in for XPopup (com.lxj.xpopup): the library is not served from Maven Central. Popups are
// views laid over the activity's decor view; only the members this project calls are here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Content centred in the window; as wide as the builder's maxWidth when one is set, at most the
 * window's width.
 */
public abstract class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = popupInfo.maxWidth;
                if (maxWidth > 0) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(centerPopupContainer,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
