// Stand-in for PullAndLoadListView (com.costum.android.widget, not served by any registry): a
// pull-to-refresh list that asks its listener for more rows when its last row comes into view.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

public class PullAndLoadListView extends PullToRefreshListView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private final TextView loadMoreBar;
    private boolean loadingMore;

    public PullAndLoadListView(Context context) {
        this(context, null);
    }

    public PullAndLoadListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullAndLoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMoreBar = new TextView(context);
        loadMoreBar.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        loadMoreBar.setPadding(pad, pad, pad, pad);
        loadMoreBar.setText("Loading\u2026");
        loadMoreBar.setVisibility(View.GONE);
        addFooterView(loadMoreBar, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (onLoadMoreListener != null && !loadingMore && visible > 0 && total > visible
                        && first + visible >= total) {
                    loadingMore = true;
                    loadMoreBar.setVisibility(View.VISIBLE);
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Ends a load started at the end of the list; the next time the end shows, it asks again. */
    public void onLoadMoreComplete() {
        loadingMore = false;
        loadMoreBar.setVisibility(View.GONE);
    }

    public void hideLoadMoreBar() {
        loadMoreBar.setVisibility(View.GONE);
    }
}
