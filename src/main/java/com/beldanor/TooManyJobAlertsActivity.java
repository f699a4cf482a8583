/*
 * A modal that slides in from the bottom to report too many job alerts. Its button sets a result
 * code and closes with a slide-out.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TooManyJobAlertsActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.activity_bottom_in,
				R.anim.activity_no_animation);
		setContentView(R.layout.too_many_job_alerts);
		Button returnJobAlerts = (Button) findViewById(R.id.return_job_alerts_button);
		returnJobAlerts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The result is set before closing so the calling screen receives
				// RETURN_TO_JOB_ALERT; closing through back() alone does not set this code here.
				setResult(CreateJobAlertActivity.RETURN_TO_JOB_ALERT);
				back(null);
			}
		});
	}

	@Override
	public void back(View v) {
		super.back(v);
		overridePendingTransition(R.anim.activity_no_animation,
				R.anim.activity_bottom_out);
	}

	@Override
	protected String getTrackingName() {
		return "Modal:JobAlert:TooMany";
	}
}
