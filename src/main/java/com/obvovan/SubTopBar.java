/*
 * Builds two padded text views in code and pins them to the left and right edges, both vertically
 * centred. Callers set their text through the public fields.
 */
package com.obvovan;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Bar under the top bar: a title on the left (left_text) and a note on the right (right_text).
 * Views placed inside it in XML are kept.
 */
public class SubTopBar extends RelativeLayout {
	/**
	 * Both fields are public and created in every constructor, so callers can set text or style
	 * right after construction.
	 */
	public TextView left_text;
	public TextView right_text;

	public SubTopBar(Context context) {
		super(context);
		init(context);
	}

	public SubTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SubTopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Ten dp converted to pixels for the current screen, for example 20 px at density 2. It is
		// applied to all four sides of both labels.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

		left_text = new TextView(context);
		left_text.setGravity(Gravity.CENTER_VERTICAL);
		left_text.setPadding(padding, padding, padding, padding);
		LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// ALIGN_PARENT_LEFT together with CENTER_VERTICAL keeps the label at the left edge and in
		// the middle of the bar, whatever the bar's height.
		leftParams.addRule(ALIGN_PARENT_LEFT);
		leftParams.addRule(CENTER_VERTICAL);
		addView(left_text, leftParams);

		right_text = new TextView(context);
		right_text.setGravity(Gravity.CENTER_VERTICAL);
		right_text.setPadding(padding, padding, padding, padding);
		LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rightParams.addRule(ALIGN_PARENT_RIGHT);
		rightParams.addRule(CENTER_VERTICAL);
		addView(right_text, rightParams);
	}
}
