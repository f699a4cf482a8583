/*
 * Draws the letters A to Z evenly down its height. On touch, it asks the list's adapter for the
 * row of the touched letter and scrolls the list there. Without a ListView whose adapter is an
 * AmazingAdapter, touches are still consumed but do nothing.
 */
package com.utils.listViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.foound.widget.AmazingAdapter;

/**
 * A-Z index bar beside a list: touching a letter jumps the list to the first row under that
 * letter (AmazingAdapter.indexOfFirstCharCode); lifting the finger tells the adapter '\0'.
 */
public class SideBar extends View {
	private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ListView list;

	public SideBar(Context context) {
		super(context);
		init();
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		paint.setColor(Color.GRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setListView(ListView list) {
		this.list = list;
	}

	private AmazingAdapter getAdapter() {
		ListAdapter adapter = list == null ? null : list.getAdapter();
		// A list with headers or footers wraps its adapter, so the inner adapter is the one
		// checked.
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		return adapter instanceof AmazingAdapter ? (AmazingAdapter) adapter : null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		AmazingAdapter adapter = getAdapter();
		if (adapter == null) {
			return true;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			adapter.indexOfFirstCharCode('\0');
			return true;
		}
		// Maps the touch's vertical position to a letter. For example, y 150 on a 520 px bar gives
		// 150/520*26 = 7.5, which is index 7, 'H'. Clamping covers drags above or below the bar.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		index = Math.max(0, Math.min(LETTERS.length - 1, index));
		int position = adapter.indexOfFirstCharCode(LETTERS[index]);
		// For a negative position the list is left where it is.
		if (position >= 0) {
			list.setSelection(position);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float step = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			// Each letter is centred in its slot: the slot's middle plus half the text height,
			// because ascent is negative.
			canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f, step * i + step / 2 - (paint.ascent() + paint.descent()) / 2, paint);
		}
	}
}
