/*
 * Keeps the content text, the salary range button, the "maybe later" text and the enclosing layout
 * of a profile upsell banner, each found by id when the holder is built.
 */
package com.beldanor.Profile;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;

public class ProfileUpsellBannerViewHolder extends BaseProfileViewHolder {

	TextView content;
	Button set_salary_range;
	TextView maybe_later;
	RelativeLayout upsell_layout;

	public ProfileUpsellBannerViewHolder(View v) {
		super(v);
		content = (TextView) v.findViewById(R.id.content);
		maybe_later = (TextView) v.findViewById(R.id.maybe_later);
		set_salary_range = (Button) v.findViewById(R.id.set_salary_range);
		upsell_layout = (RelativeLayout) v.findViewById(R.id.upsell_layout);
	}

}
