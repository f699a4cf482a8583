/*
 * Test screen that only displays the screening question layout.
 */
package com.beldanor.UnitTest;

import android.os.Bundle;

import com.beldanor.BaseFragmentActivity;
import com.beldanor.R;

public class TestActivityForRadioButton extends BaseFragmentActivity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.screening_question_view);
		}
}
