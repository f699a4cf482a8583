/*
 * Test screen that only displays the second test layout.
 */
package com.beldanor.UnitTest;

import android.os.Bundle;

import com.beldanor.BaseFragmentActivity;
import com.beldanor.R;

public class TestActivityForRecommendation extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.test_main_layout2);
	}
}
