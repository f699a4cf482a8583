// Stand-in for AmazingListView's adapter (com.foound.widget, not served by any registry): a
// sectioned list adapter that shows each section's header on its first row and tells the list
// which header to pin on top.
package com.foound.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

public abstract class AmazingAdapter extends BaseAdapter implements SectionIndexer, AbsListView.OnScrollListener {
    public static final int PINNED_HEADER_GONE = 0;
    public static final int PINNED_HEADER_VISIBLE = 1;
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    private int page = 1;

    /** Row view without its section header. */
    public abstract View getAmazingView(int position, View convertView, ViewGroup parent);

    /** Asked when the last row of the current page is shown. */
    protected abstract void onNextPageRequested(int page);

    /** Shows or hides the header part of a row. */
    protected abstract void bindSectionHeader(View view, int position, boolean displaySectionHeader);

    /** Fills the pinned header for the section of position. */
    public abstract void configurePinnedHeader(View header, int position, int alpha);

    public int getPinnedHeaderState(int position) {
        if (position < 0 || getCount() == 0) {
            return PINNED_HEADER_GONE;
        }
        int next = getPositionForSection(getSectionForPosition(position) + 1);
        if (next != -1 && position == next - 1) {
            return PINNED_HEADER_PUSHED_UP;
        }
        return PINNED_HEADER_VISIBLE;
    }

    /**
     * List position of the first row filed under the given index letter (an index side bar asks
     * this; '\0' when the finger leaves the bar), or -1 when the adapter keeps no letter index.
     */
    public int indexOfFirstCharCode(char charNumber) {
        return -1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = getAmazingView(position, convertView, parent);
        if (position == getCount() - 1) {
            onNextPageRequested(page + 1);
        }
        bindSectionHeader(view, position, getPositionForSection(getSectionForPosition(position)) == position);
        return view;
    }

    public void nextPage() {
        page++;
    }

    public void resetPage() {
        page = 1;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof AmazingListView) {
            ((AmazingListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
