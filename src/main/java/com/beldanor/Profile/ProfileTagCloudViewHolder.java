/*
 * Keeps the views of a profile tag card and fills its flow layout with one bold, rounded label per
 * string. The list of tags is rendered in order, and each call replaces what the previous call
 * added.
 */
package com.beldanor.Profile;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovan.AutoFlowLayout;
import com.obvovan.AutoFlowLayout.LayoutParams;
import com.beldanor.R;

import java.util.ArrayList;

public class ProfileTagCloudViewHolder extends BaseProfileViewHolder {

	public AutoFlowLayout profile_tag_cloud;
	public ImageView title_image;
	public TextView title_text;

	public ProfileTagCloudViewHolder(View v) {
		super(v);
		profile_tag_cloud = (AutoFlowLayout) v
				.findViewById(R.id.profile_tag_cloud);
		title_image = (ImageView) v.findViewById(R.id.card_title_image);
		title_text = (TextView) v.findViewById(R.id.card_title_text);
	}
	/**
	 * Requires a non-null list; an empty list leaves the cloud empty. Tags appear in list order,
	 * so ["Java", "SQL"] gives two labels with Java first.
	 */
	public void addTextToTagCloud(ArrayList<String> data, Context context) {
		// Clearing first lets the method be called again on a recycled holder without the old tags
		// piling up next to the new ones.
		profile_tag_cloud.removeAllViews();
		for(int i = 0; i < data.size(); i++){
			 TextView valueTV = new TextView(context);
			 valueTV.setTextColor(context.getResources().getColor(R.color.tag_cloud_color));
			 valueTV.setText(data.get(i));
			 valueTV.setTypeface(null, Typeface.BOLD);
			 // Uses the flow layout's own LayoutParams type, so the AutoFlowLayout gets parameters
			 // of the class it defines.
			 LayoutParams param = new LayoutParams(24, 20);
			 valueTV.setLayoutParams(param);
			 valueTV.setBackgroundResource(R.drawable.rounded_corner);
			 profile_tag_cloud.addView(valueTV);
		 }
  }

}
