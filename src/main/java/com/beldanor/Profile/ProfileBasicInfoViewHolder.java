/*
 * Binds the basic-info card views of a profile and sets their fonts. Two font files are loaded
 * from the app assets on every construction: the light face goes to the title, and the medium face
 * goes to both position and company. The other bound views keep the typefaces from their layout.
 */
package com.beldanor.Profile;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.MyApplication;
import com.beldanor.R;

public class ProfileBasicInfoViewHolder extends BaseProfileViewHolder {

	public TextView title;
	public TextView position;
	public TextView company;
	public TextView privacy_text;
	public LinearLayout privacy_layout;
	public ImageView privacy_image;
	public RelativeLayout company_container;
	public RelativeLayout rl_review_your_profile_container;
	public LinearLayout ll_profile_privacy_container;
	public ProfileBasicInfoViewHolder(View v) {
		super(v);
		title = (TextView)v.findViewById( R.id.basic_info_title );
		position =  (TextView)v.findViewById( R.id.basic_info_position );
		company = (TextView)v.findViewById( R.id.basic_info_company );
		privacy_text = (TextView)v.findViewById(R.id.basic_info_privacy_text);
		privacy_layout = (LinearLayout)v.findViewById( R.id.basic_info_privacy_layout  );
		privacy_image = (ImageView)v.findViewById( R.id.basic_info_privacy_image );
		company_container = (RelativeLayout)v.findViewById(R.id.basic_info_company_container);
		rl_review_your_profile_container = (RelativeLayout)v.findViewById(R.id.rl_review_your_profile_container);
		ll_profile_privacy_container = (LinearLayout)v.findViewById(R.id.ll_profile_privacy_container);

		Typeface tf = Typeface.createFromAsset(MyApplication.getContext().getAssets(),
				"fonts/Futura-Lig.otf");

		title.setTypeface(tf);

		// tf is reassigned here, so the title must take the light face before this line.
		tf = Typeface.createFromAsset( MyApplication.getContext().getAssets(),
				"fonts/Futura-Med.otf");

		position.setTypeface(tf);
		company.setTypeface(tf);

	}
}
