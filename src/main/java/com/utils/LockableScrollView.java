/*
 * Wraps ScrollView with two switches. When scrolling is disabled, it neither intercepts nor
 * consumes touches. When fling stopping is on, a released drag ends without momentum.
 */
package com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling can be switched off (touches then pass to the children) and whose
 * fling can be stopped.
 */
public class LockableScrollView extends ScrollView {
	private boolean scrollingEnabled = true;
	private boolean stopFlying = false;

	public LockableScrollView(Context context) {
		super(context);
	}

	public LockableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollingEnabled(boolean enabled) {
		scrollingEnabled = enabled;
	}

	public void setStopFlying(boolean stopFlying) {
		this.stopFlying = stopFlying;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While scrolling is disabled, the superclass is not called, so the ScrollView's drag
		// handling never sees these events.
		return scrollingEnabled && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false leaves the event unconsumed, so it goes back up to the parent.
		return scrollingEnabled && super.onTouchEvent(ev);
	}

	@Override
	public void fling(int velocityY) {
		if (!stopFlying) {
			super.fling(velocityY);
		}
	}
}
