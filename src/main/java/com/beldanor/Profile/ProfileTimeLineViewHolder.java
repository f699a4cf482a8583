/*
 * Keeps the views of a profile timeline card, a title, an action button area and an embedded
 * ListView, and sizes that ListView to its full content. autoFitListViewHeight measures every row
 * the adapter produces and sets the list's height to their total, so it must be called after the
 * adapter is set and again whenever the data changes.
 */
package com.beldanor.Profile;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.LogHelper;

public class ProfileTimeLineViewHolder extends BaseProfileViewHolder {


		public ListView listView;
		public ImageView title_image;
		public TextView title_text;
		public TextView action_text;
		public ImageView action_image;
		public LinearLayout action_btn;

		/**
		 * Set by autoFitListViewHeight from the ListView's current adapter.
		 */
		public ProfileTimeLineViewAdapter adapter;
		public Activity mContext;
		public ProfileTimeLineViewHolder(View v) {
			super(v);
			listView = (ListView) v.findViewById(R.id.profile_timeline_list);
			title_image = (ImageView) v.findViewById(R.id.card_title_image);
			title_text = (TextView) v.findViewById(R.id.card_title_text);
			action_text = (TextView) v.findViewById(R.id.card_action_text);
			action_image = (ImageView) v.findViewById(R.id.card_action_image);
			action_btn = (LinearLayout) v.findViewById(R.id.card_action_area);
		}


		/**
		 * Does nothing if the list or its adapter is null; the adapter must be a
		 * ProfileTimeLineViewAdapter or the cast throws ClassCastException.
		 */
		public void autoFitListViewHeight(FragmentActivity activity) {
			int itemHeight;
			int listWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
			if (listView != null && listView.getAdapter() != null) {
				adapter = (ProfileTimeLineViewAdapter) listView.getAdapter();
				itemHeight =listView.getPaddingTop()
						+listView.getPaddingBottom();
				LogHelper.logd("======itemHeight padding: ",itemHeight +" "+ listWidth);
				for (int i = 0; i < adapter.getCount(); i++) {
					// Each row is built anew just for measuring, which works because the adapter
					// never relies on a recycled view.
					View listItem = adapter.getView(i, null, listView);
					final float scale =  listView.getResources().getDisplayMetrics().density;
					// Rows are measured at the screen width minus 10 dp; with density 2.0 and a
					// 1080 px screen that is 1080 - 20 = 1060 px, used as an upper bound while the
					// height is left unspecified so each row reports its natural height.
					float px = listWidth - (10* scale);
					listItem.measure(View.MeasureSpec.makeMeasureSpec((int) px, View.MeasureSpec.AT_MOST),     
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					itemHeight += listItem.getMeasuredHeight();
					LogHelper.logd("itemHeight : ", listItem.getMeasuredHeight()
							+ "");
				}
				LogHelper.logd("======itemHeight : ", itemHeight + "");
				ViewGroup.LayoutParams params = listView.getLayoutParams();
				// Sums padding, rows, 12 extra pixels and one divider between each pair of rows:
				// top and bottom padding of 8 px, three 100 px rows and 2 px dividers give 16 +
				// 300 + 12 + 4 = 332 px. With no rows the divider term becomes minus one divider
				// height.
				params.height = itemHeight+12+ (listView.getDividerHeight() * (adapter.getCount() - 1));
				LogHelper.logd("======itemHeight actual: ", listView.getDividerHeight() +" "+ params.height+"");
				listView.setLayoutParams(params);
				listView.requestLayout();
			}
		}

}
