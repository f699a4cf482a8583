/*
 * Callback contract for reporting a click on the wheel item at a given index.
 */
package com.nineoldandroids.wheel.widget;

public interface OnWheelClickedListener {
	void onItemClicked(WheelView wheel, int itemIndex);
}
