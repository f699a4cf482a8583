// Stand-in for AmazingListView (com.foound.widget, not served by any registry): a ListView that
// keeps the header of the first visible row's section pinned on top.
package com.foound.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AmazingListView extends ListView {
    private View headerView;
    private boolean headerVisible;
    private AmazingAdapter adapter;

    public AmazingListView(Context context) {
        super(context);
    }

    public AmazingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmazingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeaderView(View view) {
        headerView = view;
        if (view != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter instanceof AmazingAdapter ? (AmazingAdapter) adapter : null;
        setOnScrollListener(this.adapter);
        super.setAdapter(adapter);
    }

    void configureHeaderView(int position) {
        if (headerView == null || adapter == null) {
            return;
        }
        switch (adapter.getPinnedHeaderState(position)) {
            case AmazingAdapter.PINNED_HEADER_GONE:
                headerVisible = false;
                break;
            case AmazingAdapter.PINNED_HEADER_VISIBLE:
                adapter.configurePinnedHeader(headerView, position, 255);
                layoutHeader(0);
                headerVisible = true;
                break;
            default: {
                View first = getChildAt(0);
                int bottom = first == null ? 0 : first.getBottom();
                int height = headerView.getHeight();
                // The header always gets full opacity (255) here, even while the next section
                // pushes it up, whereas the library's list lowers the alpha in step with how far
                // the header has been pushed out.
                adapter.configurePinnedHeader(headerView, position, 255);
                layoutHeader(bottom < height ? bottom - height : 0);
                headerVisible = true;
            }
        }
        invalidate();
    }

    private void layoutHeader(int top) {
        headerView.layout(0, top, headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            layoutHeader(0);
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            int save = canvas.save();
            canvas.translate(headerView.getLeft(), headerView.getTop());
            headerView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
