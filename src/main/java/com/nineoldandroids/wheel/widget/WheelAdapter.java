package com.nineoldandroids.wheel.widget;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {
	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	/**
	 * Gets a wheel item by index.
	 * @param index the item index
	 */
	public String getItem(int index);
	
	/**
	 * Gets maximum item length.
	 */
	public int getMaximumLength();
}
