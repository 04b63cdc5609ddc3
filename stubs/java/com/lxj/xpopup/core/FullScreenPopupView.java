// Stand-in for XPopup (com.lxj.xpopup): the library is not served from Maven Central. Popups are
// views laid over the activity's decor view; only the members this project calls are here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Content filling the window; subclasses add it to fullPopupContainer. */
public abstract class FullScreenPopupView extends BasePopupView {

    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        addView(fullPopupContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
