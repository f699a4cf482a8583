package com.beldanor.Profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Turns taps and long presses on a RecyclerView's rows into onItemClick / onItemLongClick with
 * the row's adapter position; a tap on a clickable view inside the row goes to that view.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

	public interface OnItemClickListener {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	private final OnItemClickListener mListener;
	private final GestureDetector mGestureDetector;
	private RecyclerView mTouchedView;

	public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
		mTouchedView = recyclerView;
		mListener = listener;
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				View child = mTouchedView == null ? null : mTouchedView.findChildViewUnder(e.getX(), e.getY());
				if (child != null && mListener != null) {
					mListener.onItemLongClick(child, mTouchedView.getChildAdapterPosition(child));
				}
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
		mTouchedView = view;
		View child = view.findChildViewUnder(e.getX(), e.getY());
		// a tap on a control of the row (a button, a field) is that control's own: the row lets it through
		if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)
				&& !onOwnControl(child, e.getX() - child.getLeft(), e.getY() - child.getTop())) {
			mListener.onItemClick(child, view.getChildAdapterPosition(child));
			return true;
		}
		return false;
	}

	/** Whether a shown clickable view inside {@code v} lies under the point, given in v's own coordinates. */
	private static boolean onOwnControl(View v, float x, float y) {
		if (!(v instanceof ViewGroup)) return false;
		ViewGroup group = (ViewGroup) v;
		for (int i = group.getChildCount() - 1; i >= 0; i--) {
			View c = group.getChildAt(i);
			if (c.getVisibility() == View.VISIBLE && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()
					&& (c.isClickable() || onOwnControl(c, x - c.getLeft() + c.getScrollX(), y - c.getTop() + c.getScrollY()))) return true;
		}
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}
}
