// Stand-in for PullToRefreshListView (com.costum.android.widget, not served by any registry): a
// ListView that asks its listener to refresh when pulled down from the top and released.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private final TextView refreshHeader;
    private float downY = -1;
    private boolean refreshing;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new TextView(context);
        refreshHeader.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        refreshHeader.setPadding(pad, pad, pad, pad);
        refreshHeader.setText("Loading\u2026");
        refreshHeader.setVisibility(View.GONE);
        // Unlike the library's header, which follows the finger with pull and release prompts,
        // this one stays hidden until a refresh starts and then shows only loading text.
        addHeaderView(refreshHeader, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Ends a refresh started by a pull. */
    public void onRefreshComplete() {
        refreshing = false;
        refreshHeader.setVisibility(View.GONE);
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pulled = downY < 0 ? 0 : event.getY() - downY;
                downY = -1;
                // Fires on release only if the touch began at the top and moved down more than 80
                // dp.
                if (!refreshing && onRefreshListener != null && atTop()
                        && pulled > 80 * getResources().getDisplayMetrics().density) {
                    refreshing = true;
                    refreshHeader.setVisibility(View.VISIBLE);
                    onRefreshListener.onRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.onTouchEvent(event);
    }
}
