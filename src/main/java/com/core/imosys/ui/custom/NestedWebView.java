/*
 * WebView that shares vertical touch scrolling with a nested scrolling parent. onTouchEvent works
 * on a copy of each event. A down resets the accumulated offset and starts a vertical nested
 * scroll. Each move offers the finger's delta to the parent first, passes the shifted event to the
 * WebView, then reports what is left. Up or cancel stops the nested scroll. All the
 * NestedScrollingChild methods forward to one NestedScrollingChildHelper, and the touch fields
 * carry state from one event to the next.
 */
package com.core.imosys.ui.custom;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView that passes its vertical touch scrolling on to a nested scrolling parent.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {
    /**
     * Reused output arrays for the helper calls; index 1 holds the vertical value that the code
     * reads.
     */
    private final int[] scrollOffset;
    private final int[] scrollConsumed;
    private int lastMotionY;
    /**
     * Running total of how far the parent has shifted this view during the gesture. It is added to
     * every event so the WebView sees coordinates as if the view had not moved.
     */
    private int nestedYOffset;
    private NestedScrollingChildHelper childHelper;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.childHelper = new NestedScrollingChildHelper(this);
        // childHelper is assigned on the line above, which must come first because this call
        // dereferences it.
        this.setNestedScrollingEnabled(true);
    }

    @Override // android.webkit.WebView, android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        // The copy absorbs the offset changes so the caller's event is left untouched. It is
        // recycled before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            this.nestedYOffset = 0;
        }

        // y is read before the offset is applied, so lastMotionY stays in raw event coordinates.
        int y = (int) event.getY();
        event.offsetLocation(0.0F, this.nestedYOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(event);
                this.lastMotionY = y;
                // Only vertical scrolling is shared with the parent.
                this.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastMotionY 500 and y 480 give
                // deltaY 20.
                int deltaY = this.lastMotionY - y;
                // If the parent takes part of the delta first, only the rest remains. With 20
                // offered and 15 consumed, deltaY becomes 5. The window shift is folded into
                // lastMotionY, the event and nestedYOffset.
                if (this.dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    deltaY -= this.scrollConsumed[1];
                    this.lastMotionY = y - this.scrollOffset[1];
                    event.offsetLocation(0.0F, -this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }

                returnValue = super.onTouchEvent(event);
                // The leftover deltaY is reported as unconsumed. Any further window shift is
                // applied to the event and to the tracking fields in the same way.
                if (this.dispatchNestedScroll(0, this.scrollOffset[1], 0, deltaY, this.scrollOffset)) {
                    event.offsetLocation(0.0F, this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                    this.lastMotionY -= this.scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                returnValue = super.onTouchEvent(event);
                this.stopNestedScroll();
        }

        event.recycle();
        return returnValue;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
