/*
 * Draws the wheel's static layers. View draws the background from setBackgroundResource before
 * onDraw, then onDraw paints the optional centred foreground band and the two edge shadows over
 * it. The setters change the drawable or the shadow flag and call invalidate so the next frame
 * shows them.
 */
package com.nineoldandroids.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel's frame: a background, a foreground band across the middle (the chosen value) and,
 * if wanted, shadows fading the top and bottom edges.
 */
public class WheelView extends View {
	private static final int[] SHADOWS_COLORS = new int[] { 0xFF111111, 0x00AAAAAA, 0x00AAAAAA };
	private Drawable centerDrawable;
	private boolean drawShadows = true;
	private final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
	/**
	 * Both shadows share one colour array; the bottom one runs BOTTOM_TOP so its first stop sits
	 * at the bottom edge.
	 */
	private final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setWheelBackground(int resource) {
		setBackgroundResource(resource);
	}

	public void setWheelForeground(int resource) {
		// getDrawable(int) uses no theme; an unknown id throws Resources.NotFoundException.
		centerDrawable = getContext().getResources().getDrawable(resource);
		invalidate();
	}

	public void setDrawShadows(boolean drawShadows) {
		this.drawShadows = drawShadows;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth(), height = getHeight();
		if (centerDrawable != null) {
			int band = height / 5;
			// The band is a fifth of the height, centred: for a height of 100 the band is 20 and
			// spans 40 to 60.
			centerDrawable.setBounds(0, (height - band) / 2, width, (height + band) / 2);
			centerDrawable.draw(canvas);
		}
		if (drawShadows) {
			// Each shadow covers a third of the height. For a height of 90, the top shadow spans 0
			// to 30 and the bottom one 60 to 90, so the 36 to 54 band stays unshaded.
			int shadow = height / 3;
			topShadow.setBounds(0, 0, width, shadow);
			topShadow.draw(canvas);
			bottomShadow.setBounds(0, height - shadow, width, height);
			bottomShadow.draw(canvas);
		}
	}
}
