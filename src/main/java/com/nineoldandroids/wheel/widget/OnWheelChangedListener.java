/*
 * Callback contract for reporting a wheel value change from an old value to a new one.
 */
package com.nineoldandroids.wheel.widget;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
