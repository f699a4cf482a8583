package com.obvovan.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Resizes a view from one width and height to another (a card collapsing to zero height) by
 * changing its layout size on every frame.
 */
public class ReduceViewHeightAnimation extends Animation {
	private final View view;
	private final float fromWidth, fromHeight, toWidth, toHeight;

	public ReduceViewHeightAnimation(View view, float fromWidth, float fromHeight, float toWidth, float toHeight, long duration) {
		this.view = view;
		this.fromWidth = fromWidth;
		this.fromHeight = fromHeight;
		this.toWidth = toWidth;
		this.toHeight = toHeight;
		setDuration(duration);
		setFillAfter(true);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		view.getLayoutParams().width = (int) (fromWidth + (toWidth - fromWidth) * interpolatedTime);
		view.getLayoutParams().height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
		view.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
