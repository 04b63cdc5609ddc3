/*
 * Wraps an androidx ViewPager2 inside a FrameLayout and forwards each public call to it, so
 * callers hold this extendable view while the inner pager does the paging. Each of the three
 * constructors runs initialize. It builds the inner pager, sets its orientation from the layout
 * attribute and adds it to fill the frame. The forwarding methods depend on pager having been
 * created there.
 */
package prisavel.viewpager2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An extendable pager: hosts an androidx ViewPager2 (final, so it can't be subclassed) and passes
 * calls through to it. Reads android:orientation from the layout.
 */
public class ViewPager2 extends FrameLayout {

    private androidx.viewpager2.widget.ViewPager2 pager;

    public ViewPager2(@NonNull Context context) {
        super(context);
        initialize(context, null);
    }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    protected void initialize(Context context, AttributeSet attrs) {
        pager = new androidx.viewpager2.widget.ViewPager2(context);
        // The attribute array has a single entry, so index 0 below reads android:orientation. When
        // the layout gives none, the horizontal default applies.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        pager.setOrientation(a.getInt(0, androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL));
        // The TypedArray goes back to its pool as soon as the one value is read.
        a.recycle();
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public int getOrientation() {
        return pager.getOrientation();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void registerOnPageChangeCallback(
            @NonNull androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }
}
