/*
 * Gives a table row a pressed look by swapping text and background colors as touches begin and
 * end. It recolors TextViews found directly in the row or nested inside RelativeLayouts.
 */
package com.obvovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.beldanor.R;

public class CustomTableRow extends TableRow {

    public CustomTableRow(Context context) {
        super(context);
    }

    public CustomTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children get the event first, but their result is ignored. Returning true on ACTION_DOWN
        // makes this row the target for the rest of the gesture, so the later ACTION_UP or
        // ACTION_CANCEL reaches it and restores the colors.
        super.dispatchTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setTextViewEventColor(this, R.color.white);
                setBackgroundColor(getResources().getColor(R.color.blue));
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTextViewEventColor(this, R.color.blue);
                setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
        }
        return false;
    }

    public void setTextViewEventColor(ViewGroup v, int colorId) {
        // Recursion goes only into RelativeLayout children, so TextViews inside other containers
        // are left alone, and the listed ids keep their own color. colorId is a color resource id,
        // resolved again for each match.
        for (int i = 0; i < v.getChildCount(); i++) {
            if (v.getChildAt(i) instanceof RelativeLayout) {
                setTextViewEventColor((ViewGroup) v.getChildAt(i), colorId);
            } else if (v.getChildAt(i) instanceof TextView) {
                View tv = v.getChildAt(i);
                if (tv.getId() != R.id.new_jobs_count && tv.getId() != R.id.new_jobs_label
                        && tv.getId() != R.id.username && tv.getId() != R.id.textview_activity
                        && tv.getId() != R.id.textview_about && tv.getId() != R.id.new_feature_tag) {
                    ((TextView) tv).setTextColor(getResources().getColor(colorId));
                }
            }
        }
    }
}
