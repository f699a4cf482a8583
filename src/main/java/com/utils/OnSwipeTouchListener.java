/*
 * Feeds each touch on the attached view to a GestureDetector and turns a qualifying fling into
 * onSwipeLeft or onSwipeRight.
 */
package com.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports horizontal swipes (onSwipeLeft, onSwipeRight). A subclass makes it
 * take the whole gesture by returning true from onDown.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
	private static final int SWIPE_DISTANCE_THRESHOLD = 100;
	private static final int SWIPE_VELOCITY_THRESHOLD = 100;
	private GestureDetector gestureDetector;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Created on the first touch because the detector needs a Context, which is taken from the
		// touched view.
		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDown(MotionEvent e) {
					return OnSwipeTouchListener.this.onDown();
				}

				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					// A fling can arrive without its down event, so e1 may be null.
					if (e1 == null) {
						return false;
					}
					float dx = e2.getX() - e1.getX();
					float dy = e2.getY() - e1.getY();
					// A swipe needs mostly horizontal movement of over 100 px at over 100 px/s.
					// For example, dx 150, dy 40 and velocityX 800 count as a right swipe.
					if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE_THRESHOLD
							&& Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
						if (dx > 0) {
							onSwipeRight();
						} else {
							onSwipeLeft();
						}
						return true;
					}
					return false;
				}
			});
		}
		return gestureDetector.onTouchEvent(event);
	}

	public boolean onDown() {
		return false;
	}

	public void onSwipeRight() {
	}

	public void onSwipeLeft() {
	}
}
