/*
 * Callback contract for being told when a wheel starts and stops scrolling.
 */
package com.nineoldandroids.wheel.widget;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);
    void onScrollingFinished(WheelView wheel);
}
