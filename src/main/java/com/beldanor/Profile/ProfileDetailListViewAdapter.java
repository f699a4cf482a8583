/*
 * Adapts parallel arrays of row titles and details into ListView rows, with titles given either as
 * string resource ids or as plain strings. Each constructor drops every pair whose detail
 * ValidationHelper.isNullOrEmpty flags, fills just one of the two title lists, and keeps it
 * index-aligned with detailList. getCount and getView use whichever title list is non-null and
 * non-empty, and getView inflates one of two row layouts according to the Style fixed at
 * construction.
 */
package com.beldanor.Profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.ValidationHelper;

import java.util.ArrayList;

public class ProfileDetailListViewAdapter extends BaseAdapter {
    public enum Style {
        Horizontal(0), Vertical(1);
        private final int value;

        private Style(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Style style;
    private ArrayList<Integer> titleList;
    private ArrayList<String> titleList_2;
    private ArrayList<String> detailList;

    public ProfileDetailListViewAdapter(int[] _title, String[] _detail, Style _style) {
        style = _style;
        titleList = new ArrayList<>();
        detailList = new ArrayList<>();
        // i follows the position in _detail, not in the filtered lists, so titles stay paired:
        // details {"A", "", "C"} with titles {t0, t1, t2} give rows (t0, A) and (t2, C). _title
        // needs at least as many entries as _detail.
        int i = 0;
        for (String d : _detail) {
            if (!ValidationHelper.isNullOrEmpty(d)) {
                detailList.add(d);
                titleList.add(_title[i]);
            }
            i++;
        }
    }

    public ProfileDetailListViewAdapter(String[] _title, String[] _detail, Style _style) {
        style = _style;
        titleList_2 = new ArrayList<>();
        detailList = new ArrayList<>();
        int i = 0;
        for (String d : _detail) {
            if (!ValidationHelper.isNullOrEmpty(d)) {
                detailList.add(d);
                titleList_2.add(_title[i]);
            }
            i++;
        }
    }

    @Override
    public int getCount() {
        if (titleList != null && titleList.size() != 0) {
            return titleList.size();
        } else if (titleList_2 != null && titleList_2.size() != 0) {
            return titleList_2.size();
        }
        // Zero when every detail was filtered out or neither list holds rows.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        if (style == Style.Horizontal) {
            // convertView is ignored; every call inflates a new row without attaching it to
            // parent.
            row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.profile_card_info_list_row, parent, false);
        } else {
            row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.profile_card_info_list_row_style_2, parent, false);
        }
        TextView title = (TextView) row.findViewById(R.id.profile_card_info_list_row_title);
        TextView detail = (TextView) row.findViewById(R.id.profile_card_info_list_row_detail);
        if (titleList != null && titleList.size() != 0) {
            // An int title is a string resource id, so setText(int) looks up the text rather than
            // showing the number.
            title.setText(titleList.get(position).intValue());
        } else {
            title.setText(titleList_2.get(position));
        }
        if (detailList.get(position) != null && !detailList.get(position).equals("")) {
            detail.setText(detailList.get(position));
        } else {
            detail.setVisibility(View.GONE);
        }
        row.setClickable(false);
        return row;
    }
}
