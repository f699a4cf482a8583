/*
 * Keeps the title image, title text and resume name views of a profile resume card, found by id
 * once when the holder is built.
 */
package com.beldanor.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldanor.R;

public class ProfileResumeViewHolder extends BaseProfileViewHolder {
	public ImageView title_image;
	public TextView title_text;
	public TextView resumeName;

	public ProfileResumeViewHolder(View v) {
		super(v);
		resumeName = (TextView) v.findViewById(R.id.profile_resume_name);
		title_image = (ImageView) v.findViewById(R.id.card_title_image);
		title_text = (TextView) v.findViewById(R.id.card_title_text);
	}

}
