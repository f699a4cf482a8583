/*
 * Looks up the profile upsell card's views once at construction: the ProfileUpsellView pager, its
 * circle page indicator and the slogan text. A cast throws ClassCastException if an id maps to a
 * different view type.
 */
package com.beldanor.PostApply.ViewHolders;

import android.view.View;
import android.widget.TextView;

import com.beldanor.PostApply.ProfileUpsellView;
import com.beldanor.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ProfileUpSellViewHolder extends BasePostApplyViewHolder {
	public ProfileUpsellView profileUpsellView;
	public TextView tv_profile_upsell_slogan;
	public CirclePageIndicator circle_page_indicator;
	
	public ProfileUpSellViewHolder(View viewGroup) {
		super(viewGroup);
		
		profileUpsellView = (ProfileUpsellView) viewGroup
				.findViewById(R.id.profile_upsell_view);
		
		circle_page_indicator = (CirclePageIndicator) viewGroup
		.findViewById(R.id.circle_page_indicator);

		tv_profile_upsell_slogan = (TextView) viewGroup
				.findViewById(R.id.tv_profile_upsell_slogan);

		
	}
}
