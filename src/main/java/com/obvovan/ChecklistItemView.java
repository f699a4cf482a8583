/*
 * Checklist row with a tick icon and HTML-formatted text read from a string resource attribute.
 * The tick image and text color show the enabled flag. setEnabled and invalidate both reapply them
 * through update.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldanor.R;

public class ChecklistItemView extends LinearLayout {

	Context mContext;
	String content = "";
	/**
	 * The field is true before the constructor runs, so init always draws the enabled style when
	 * the view is built.
	 */
	boolean enable = true;
	ImageView iv_tick;
	TextView tv_content;

	public ChecklistItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// attribute indices within R.styleable.ChecklistItemView
		TypedArray a=context.getTheme().obtainStyledAttributes(attrs,R.styleable.ChecklistItemView,0,0);
		int content_resource_id;
		try {
			// A missing attribute falls back to R.string.empty, so getString below always has a
			// resource id.
			content_resource_id = a.getResourceId(0, R.string.empty);

		} finally {
			a.recycle();
		}
		content = getResources().getString(content_resource_id);
		// Runs after content is read, because init puts it into the text view.
		init();
	}

	public void init() {
		// The third argument true attaches the inflated children to this layout, so findViewById
		// finds them.
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.checklist_item_view, this, true);
		iv_tick = (ImageView) findViewById(R.id.iv_tick);
		tv_content = (TextView) findViewById(R.id.tv_content);
		// Html.fromHtml lets the string resource carry markup such as bold text.
		tv_content.setText(Html.fromHtml(content));

		if (enable) {
			iv_tick.setImageResource(R.drawable.check_enable);
			int color = ContextCompat.getColor(mContext, R.color.black);
			tv_content.setTextColor(color);
		} else {
			iv_tick.setImageResource(R.drawable.check_disable);
			int color = ContextCompat.getColor(mContext, R.color.profile_text_gray);
			tv_content.setTextColor(color);
		}
	}

	public void update() {
		// Enabled shows the check_enable icon with black text; disabled shows check_disable with
		// profile_text_gray text.
		if (enable) {
			iv_tick.setImageResource(R.drawable.check_enable);
			int color = ContextCompat.getColor(mContext, R.color.black);
			tv_content.setTextColor(color);
		} else {
			iv_tick.setImageResource(R.drawable.check_disable);
			int color = ContextCompat.getColor(mContext, R.color.profile_text_gray);
			tv_content.setTextColor(color);
		}
	}

	/**
	 * Each call re-runs update, which re-applies the tick and text style.
	 */
	@Override
	public void invalidate() {
		super.invalidate();
		update();
	}

	@Override
	public void setEnabled(boolean enable) {
		// super.setEnabled is not called here, so only the stored flag and the drawn style change.
		this.enable = enable;
		update();
	}

}
