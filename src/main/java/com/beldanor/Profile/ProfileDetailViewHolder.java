/*
 * Holds a titled card whose ListView of profile details can be sized to show every row at once.
 * autoFitListViewHeight measures each row the adapter produces and writes the summed height into
 * the list's layout params. It therefore has to run after a ProfileDetailListViewAdapter is set on
 * the list.
 */
package com.beldanor.Profile;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.LogHelper;

public class ProfileDetailViewHolder extends BaseProfileViewHolder {
	public ListView listView;
	public ImageView title_image;
	public TextView title_text;
	public Context mContext;
	public ProfileDetailListViewAdapter adapter;

	public ProfileDetailViewHolder( View v ){
		super(v);

		listView = (ListView) v.findViewById( R.id.profile_info_list );

		title_image = (ImageView) v.findViewById( R.id.card_title_image );

		title_text = (TextView) v.findViewById( R.id.card_title_text );
		
	}

	public void autoFitListViewHeight( Activity activity ){
		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();

		// Screen width is read before this check, so activity must be non-null even when there is
		// nothing to fit.
		if ( listView == null || listView.getAdapter() == null)
			return;

		// The cast needs the adapter to be a ProfileDetailListViewAdapter; it is also kept in the
		// public adapter field.
		adapter = (ProfileDetailListViewAdapter) listView.getAdapter();

		int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
		LogHelper.logd( "======itemHeight padding: ", totalHeight + " " + screenWidth );

		for (int i = 0; i < adapter.getCount(); i++) {
			View listItem = adapter.getView(i, null, listView);
			// measure each row against the screen width minus 80dp of horizontal margin
			float px = screenWidth - 80*listView.getResources().getDisplayMetrics().density;
			// Rows are measured at most as wide as the screen minus 80dp and with free height, so
			// wrapped text is counted. At density 2 on a 1080px screen, the limit is 1080 - 160 =
			// 920px.
			listItem.measure( View.MeasureSpec.makeMeasureSpec( (int)px,View.MeasureSpec.AT_MOST ), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED ));
			totalHeight += listItem.getMeasuredHeight();
			LogHelper.logd("itemHeight : ", "" + listItem.getMeasuredHeight() );

		}
		LogHelper.logd("======itemHeight : ", "" + totalHeight );
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds a fixed 12px plus one divider between each pair of rows. For three 100px rows, 10px
		// of padding and 2px dividers, that gives 10 + 300 + 12 + 4 = 326.
		params.height = totalHeight + (12) + (listView.getDividerHeight() * (adapter.getCount() - 1));
		LogHelper.logd("======itemHeight actual: ", listView.getDividerHeight() + " " + params.height );
		listView.setLayoutParams(params);
		listView.requestLayout();
	}

}
