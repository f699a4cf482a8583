/*
 * Turns a map of section keys to row lists into one indexed list for the AmazingAdapter sectioned
 * list. Callers set the map with setAdapterData and then call setSectionList to fix the section
 * order. Every position lookup walks keyList and adds up section sizes, so keyList and data must
 * stay in step. Subclasses supply row views through getAmazingView and header content through
 * setHeaderContent; the base versions return the recycled view and do nothing.
 */
package com.beldanor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.foound.widget.AmazingAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseAmazingAdapter extends AmazingAdapter {
    public LayoutInflater inflater = null;
    /**
     * Maps each section key to its rows. Every key in keyList must map to a non-null list, or the
     * size lookups throw NullPointerException.
     */
    protected HashMap<String, ArrayList<HashMap<String, Object>>> data = new HashMap<String, ArrayList<HashMap<String, Object>>>();
    public ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
    public ArrayList<String> keyList = new ArrayList<String>();

    public BaseAmazingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setAdapterData(HashMap<String, ArrayList<HashMap<String, Object>>> dataArray) {
        // The map is kept by reference and keyList is not rebuilt here. Call setSectionList
        // afterwards, or counts and lookups still use the old keys.
        data = dataArray;
    }

    public HashMap<String, ArrayList<HashMap<String, Object>>> getData() {
        return data;
    }

    public void cleanAdapterData() {
        data.clear();
        keyList.clear();
    }

    /**
     * Section order follows the HashMap key set, so it is neither insertion order nor sorted.
     */
    public void setSectionList() {
        keyList.clear();
        for (Object o : data.keySet().toArray()) {
            keyList.add((String) o);
        }
    }

    @Override
    public int getCount() {
        int count = 0;
        // For example, sections with 3 and 2 rows give a count of 5.
        for (int i = 0; i < keyList.size(); i++) {
            count += data.get(keyList.get(i)).size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int count = 0;
        for (int i = 0; i < keyList.size(); i++) {
            // Example with section sizes 3 and 2: position 4 fails the first range 0..2, count
            // becomes 3, and it returns row 1 of the second section. Positions past the end return
            // null.
            if (position >= count && position < data.get(keyList.get(i)).size() + count) {
                return data.get(keyList.get(i)).get(position - count);
            }
            count += data.get(keyList.get(i)).size();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getAmazingView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    @Override
    protected void onNextPageRequested(int page) {
    }

    public void setHeaderContent(int position, View view) {
    }

    @Override
    protected void bindSectionHeader(View view, int position, boolean displaySectionHeader) {
        // Every row layout must contain a group_header view, because both branches look it up
        // without a null check.
        if (displaySectionHeader) {
            view.findViewById(R.id.group_header).setVisibility(View.VISIBLE);
            setHeaderContent(position, view);
        } else {
            view.findViewById(R.id.group_header).setVisibility(View.GONE);
        }
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {

        // The pinned header is refilled through the same hook as row headers; the alpha value is
        // ignored.
        setHeaderContent(position, header);
    }

    @Override
    public int getPositionForSection(int section) {

        // Out-of-range sections are clamped to the first or last one. With no sections the value
        // becomes -1, the loop never matches, and 0 is returned.
        if (section < 0) {
            section = 0;
        }
        if (section >= keyList.size()) {
            section = keyList.size() - 1;
        }
        int count = 0;
        for (int i = 0; i < keyList.size(); i++) {
            // Returns the flat position where the section starts; for sizes 3 and 2, section 1
            // starts at 3.
            if (section == i) {
                return count;
            }
            count += data.get(keyList.get(i)).size();
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {

        int count = 0;
        for (int i = 0; i < keyList.size(); i++) {
            // Positions outside every section fall back to section 0.
            if (position >= count && position < data.get(keyList.get(i)).size() + count) {
                return i;
            }
            count += data.get(keyList.get(i)).size();
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Returns a one-element array whose only entry is null.
        return new Object[1];
    }

    /**
     * True for the final row of its section; with sizes 3 and 2, positions 2 and 4 qualify. This
     * needs at least one section, since keyList.get(section) is called directly.
     */
    public boolean isLastView(int position) {
        int currentPosition = getCurrentPosition(position);
        int section = getSectionForPosition(position);

        return data.get(keyList.get(section)).size() - 1 == currentPosition;
    }

    /**
     * Gives the offset inside the row's section, for example position 4 gives 1 with sizes 3 and
     * 2. Out-of-range positions give 0.
     */
    public int getCurrentPosition(int position) {
        int count = 0;
        for (int i = 0; i < keyList.size(); i++) {
            if (position >= count && position < data.get(keyList.get(i)).size() + count) {
                return position - count;
            }
            count += data.get(keyList.get(i)).size();
        }
        return 0;
    }

}
