// Stand-in for XPopup (com.lxj.xpopup): the library is not served from Maven Central. Popups are
// views laid over the activity's decor view; only the members this project calls are here.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

/** Options set through XPopup.Builder. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public int maxWidth;
    public PopupPosition popupPosition;
}
