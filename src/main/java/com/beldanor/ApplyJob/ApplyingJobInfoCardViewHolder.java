/*
 * Caches the title, company, location, posting-age and logo views of the job summary card shown
 * while applying. They are looked up once from the card's root view so that binding code can fill
 * them without repeated lookups.
 */
package com.beldanor.ApplyJob;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldanor.Profile.BaseProfileViewHolder;
import com.beldanor.R;

public class ApplyingJobInfoCardViewHolder extends BaseProfileViewHolder {
	Context mContext;
    TextView job_title;
    TextView company_name;
    TextView location;
    TextView time_ago; 
    ImageView company_logo;
    
	public ApplyingJobInfoCardViewHolder(View v) {
		super(v);
		mContext = v.getContext();
		job_title = (TextView)v.findViewById(R.id.job_title);
		company_name = (TextView)v.findViewById(R.id.company_name);
		location = (TextView)v.findViewById(R.id.location);
		time_ago = (TextView)v.findViewById(R.id.time_ago);
		company_logo = (ImageView)v.findViewById(R.id.company_logo);
	}

}
