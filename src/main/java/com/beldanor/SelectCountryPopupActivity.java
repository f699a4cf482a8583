/*
 * Hosts the same country selection fragment as a bottom-sheet style modal that slides in from the
 * bottom; confirming a choice just runs the back handling, which closes it with the matching
 * slide-out.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.ViewGroup;

public class SelectCountryPopupActivity extends BaseFragmentActivity implements
		SelectCountryFragment.FinishChangeLanguage {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_country_internal);
		overridePendingTransition(R.anim.activity_bottom_in,
				R.anim.activity_no_animation);
		mRootLayout = (ViewGroup) findViewById(R.id.root_layout);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.activity_no_animation,
				R.anim.activity_bottom_out);
	}

	@Override
	public void finishChangeLanguage() {
		onBackPressed();
	}

	@Override
	protected String getTrackingName() {
		return "Modal:CountrySelection";
	}
}
