/*
 * Holds the contact-number views of one profile card. They are looked up once from the card's root
 * view and kept in package-visible fields so that code in this package can fill them in.
 */
package com.beldanor.ApplyJob;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.Profile.ProfileDetailViewHolder;
import com.beldanor.R;

public class ApplyJobContactCardViewHolder extends ProfileDetailViewHolder{
	Context mContext;
	final TextView codenoTextview;
	final TextView contactNo;
	final RelativeLayout inputContactNoLayout;
	final View contactDivingLayout;
	final TextView newHintContactNo;
	/**
	 * Any id missing from the inflated layout leaves its field null, because findViewById returns
	 * null for an unknown id.
	 */
	public ApplyJobContactCardViewHolder(View v)
	{
		super(v);
		mContext = v.getContext();
		codenoTextview = (TextView)v.findViewById(R.id.codeno_textview);		
		contactNo = (TextView)v.findViewById(R.id.contactno_textview);
		inputContactNoLayout = (RelativeLayout)v.findViewById(R.id.input_contactno_layout);
		contactDivingLayout = v.findViewById(R.id.dividing_line);
		newHintContactNo = (TextView)v.findViewById(R.id.newHintContactNo);
	}
}
