/*
 * Looks up the job alert card's views once at construction: short and long content texts, a
 * show-more label and the create button. Each field is null if the inflated layout lacks that id.
 */
package com.beldanor.PostApply.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldanor.R;

public class JobAlertUpSellViewHolder extends BasePostApplyViewHolder {
	public TextView job_alert_content;
	public TextView job_alert_content_long;
	public TextView tv_show_more;

	public Button btn_create_job_alert;

	public JobAlertUpSellViewHolder(View viewGroup) {
		super(viewGroup);

		this.job_alert_content = (TextView) viewGroup
				.findViewById(R.id.job_alert_content);

		this.job_alert_content_long = (TextView) viewGroup
				.findViewById(R.id.job_alert_content_long);

		this.tv_show_more = (TextView) viewGroup
				.findViewById(R.id.tv_show_more);
		this.btn_create_job_alert = (Button) viewGroup
				.findViewById(R.id.btn_create_job_alert);

	}
}
