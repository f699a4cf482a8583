/*
 * Measures and places its visible children in rows, applying the same wrap rule in onMeasure and
 * onLayout, so the two passes must stay in step. A child starts a new row when it is not first in
 * its row and its right edge would pass the content width. A row is as tall as its tallest child
 * plus that child's vertical spacing, and each child's horizontal spacing follows it. Every child
 * ends up with AutoFlowLayout.LayoutParams, since the generate methods always return zero spacing.
 */
package com.obvovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right at their own size and starts a new line when the next child
 * does not fit (a tag cloud). A child's LayoutParams give the space after it and below its line.
 */
public class AutoFlowLayout extends ViewGroup {

	/** Horizontal and vertical space, in pixels, after a child. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public final int horizontal_spacing;
		public final int vertical_spacing;

		public LayoutParams(int horizontal_spacing, int vertical_spacing) {
			// Width and height are fixed to WRAP_CONTENT; onMeasure does not read them, measuring
			// each child with AT_MOST or UNSPECIFIED.
			super(WRAP_CONTENT, WRAP_CONTENT);
			this.horizontal_spacing = horizontal_spacing;
			this.vertical_spacing = vertical_spacing;
		}
	}

	public AutoFlowLayout(Context context) {
		super(context);
	}

	public AutoFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoFlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// With an UNSPECIFIED width nothing wraps, so all children sit on one row.
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int childWidthSpec = bounded ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		// Children get unlimited height, so each takes its own preferred height.
		int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int x = 0, y = 0, lineHeight = 0, widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			child.measure(childWidthSpec, childHeightSpec);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			// Take a width of 100 and children 60 and 50 wide with spacing 10: the second starts
			// at x 70, and 70 + 50 > 100, so it wraps to x 0. The x > 0 test keeps a child wider
			// than the row on its own row.
			if (bounded && x > 0 && x + child.getMeasuredWidth() > width) {
				x = 0;
				y += lineHeight;
				lineHeight = 0;
			}
			// Counts the right edge without the trailing spacing, so the last child's horizontal
			// spacing does not widen the layout.
			widest = Math.max(widest, x + child.getMeasuredWidth());
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.vertical_spacing);
			x += child.getMeasuredWidth() + lp.horizontal_spacing;
		}
		// The height includes the last row's vertical spacing; resolveSize then caps both sizes to
		// the parent's specs.
		setMeasuredDimension(
				resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Rows here break against the width actually assigned, which matches onMeasure only when
		// that equals the measured content width.
		int width = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0, y = 0, lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (x > 0 && x + child.getMeasuredWidth() > width) {
				x = 0;
				y += lineHeight;
				lineHeight = 0;
			}
			// Padding is added only at placement; x and y run in content coordinates.
			int left = getPaddingLeft() + x, top = getPaddingTop() + y;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.vertical_spacing);
			x += child.getMeasuredWidth() + lp.horizontal_spacing;
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Params of another type make addView call generateLayoutParams(ViewGroup.LayoutParams),
		// which keeps the casts in onMeasure and onLayout valid.
		return p instanceof LayoutParams;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// XML attributes are not read, so children inflated from layout files get zero spacing.
		return new LayoutParams(0, 0);
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0);
	}
}
