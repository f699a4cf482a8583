/*
 * A modal shown when there are too many cover letters; it slides in from the bottom. The manage
 * button and back both close it with a slide-out animation.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class TooManyCoverletterActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.activity_bottom_in,
				R.anim.activity_no_animation);
		setContentView(R.layout.too_many_cover_letters);
		// Assigns the root view to the inherited mRootLayout field.
		mRootLayout = (ViewGroup) findViewById(R.id.root_layout);
	}

	public void manage_conver_letters(View v) {	
		back(null);
	}
	
	@Override
	public void back(View v) {
		super.back(v);
		overridePendingTransition(R.anim.activity_no_animation,
				R.anim.activity_bottom_out);
	}

	@Override
	protected String getTrackingName() {
		return "Modal:CoverLetter:TooMany";
	}
}
