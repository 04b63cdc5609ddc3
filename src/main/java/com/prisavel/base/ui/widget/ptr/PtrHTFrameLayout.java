/*
 * Extends the pull-to-refresh frame with an animated header and, when a pager flag is set,
 * per-gesture direction detection. Every constructor runs initViews. initViews sets the offset
 * kept while loading, reads the system paging touch slop and installs a default
 * AnimPtrHeaderWidget. setXHeaderView keeps one header registered as UI handler, and the attach
 * and detach callbacks add and remove that same instance. dispatchTouchEvent locks each drag as
 * horizontal or vertical once it passes the slop. It lets the parent intercept horizontal drags
 * and sends them through dispatchTouchEventSupper instead of super.dispatchTouchEvent.
 */
package com.prisavel.base.ui.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

import com.prisavel.base.R;
import com.prisavel.base.utils.BaseUtils;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrHTFrameLayout extends PtrFrameLayout {
    /**
     * Header registered as UI handler; replaced only through setXHeaderView, which unregisters the
     * previous one first.
     */
    private AnimPtrHeaderWidget header;
    /**
     * Down-event coordinates that every later move of the gesture is measured against.
     */
    private float startX;
    private float startY;
    private int mTouchSlop;
    /**
     * Whether the current gesture counts as horizontal; it is also true while a move is still
     * undecided.
     */
    private boolean mIsHorizontalMove;
    private boolean hasViewPager;
    /**
     * True once the current gesture's direction is decided; cleared on down, up and cancel.
     */
    private boolean isDeal;
    private PtrClassicDefaultHeader mPtrClassicHeader;

    public PtrHTFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrHTFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrHTFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        setOffsetToKeepHeaderWhileLoading(BaseUtils.getDimen(R.dimen.dp_60));
        // The paging slop is the wider slop used for pager swipes, and a drag must exceed it
        // before a direction is decided.
        mTouchSlop = ViewConfigurationCompat
                .getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
        // header has not been assigned yet here, so this installs a fresh AnimPtrHeaderWidget.
        setXHeaderView(header);
    }

    public void setXHeaderView(AnimPtrHeaderWidget headerView) {
        // A null argument falls back to a new default widget, so this method never leaves header
        // null.
        if (headerView == null) {
            headerView = new AnimPtrHeaderWidget(getContext(), null);
        }
        // Unregistering the old header first stops it from still receiving refresh state callbacks
        // after the swap.
        if (header != null) {
            removePtrUIHandler(header);
        }
        header = headerView;
        setHeaderView(headerView);
        addPtrUIHandler(headerView);
    }

    public PtrClassicDefaultHeader getHeader() {
        return mPtrClassicHeader;
    }

    /**
     * Registers the header handler again when the layout returns to a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header != null) {
            addPtrUIHandler(header);
        }
    }

    /**
     * Unregisters the header handler before detaching.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (header != null) {
            removePtrUIHandler(header);
        }
        super.onDetachedFromWindow();
    }

    public void setLastUpdateTimeKey(String KEY) {
        // Both last-update setters do nothing while mPtrClassicHeader is null.
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeKey(KEY);
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeRelateObject(object);
        }
    }

    public void setViewPager(boolean hasViewPager) {
        this.hasViewPager = hasViewPager;
        // Re-reads the same paging slop as initViews; only the flag decides whether
        // dispatchTouchEvent runs the direction logic.
        mTouchSlop = ViewConfigurationCompat
                .getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Without the pager flag every event goes straight to the superclass.
        if (hasViewPager) {
            // getAction is compared unmasked, so a second finger's pointer actions match no case
            // and leave the state as it is.
            int action = e.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startY = e.getY();
                    startX = e.getX();
                    mIsHorizontalMove = false;
                    isDeal = false;
                    // 事件分发时
                    // 当按下时，事件交于子控件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!isDeal) {
                        // Set before measuring, so while the drag stays inside the slop the move
                        // still counts as horizontal and the parent may intercept it.
                        mIsHorizontalMove = true;
                        float moveY = e.getY();
                        float moveX = e.getX();
                        float dx = Math.abs(moveX - startX);
                        float dy = Math.abs(moveY - startY);
                        // Equal distances, including no movement, decide nothing for this event.
                        // Example with a slop of 16 px: dx 20 and dy 5 lock horizontal, dx 3 and
                        // dy 30 lock vertical, and dx 10 and dy 12 leave it undecided.
                        if (dx != dy) {
                            // 判断滑动的距离
                            if (dx > mTouchSlop
                                    && dx > dy) {
                                // 水平移动
                                mIsHorizontalMove = true;
                                isDeal = true;
                            } else if (dy > mTouchSlop) {
                                // 上下移动
                                mIsHorizontalMove = false;
                                isDeal = true;
                            }
                        }
                        // 请求父容器不要拦截处理
                        getParent().requestDisallowInterceptTouchEvent(!mIsHorizontalMove);
                    }
                    break;
                // Up and cancel end the gesture the same way, so the next down starts undecided.
                case MotionEvent.ACTION_UP:
                    mIsHorizontalMove = false;
                    isDeal = false;
                    // 当手指离开时，事件可以交给父容器处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mIsHorizontalMove = false;
                    isDeal = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Horizontal or still undecided moves take dispatchTouchEventSupper; vertical moves
            // and ended gestures fall through to the superclass.
            if (mIsHorizontalMove) {
                return dispatchTouchEventSupper(e);
            }
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * 200ms之后自动刷新
     */
    public void refresh() {
        // Each call posts its own delayed runnable on the view's queue, so two quick calls
        // schedule autoRefresh twice.
        postDelayed(() -> PtrHTFrameLayout.this.autoRefresh(), 200);
    }
}
