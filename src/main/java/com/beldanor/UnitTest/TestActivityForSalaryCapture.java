/*
 * Test screen for checking JDB_SalaryRangeView input. Tapping start_validate runs the range check
 * and sets the tooltip from it. It then shows the check result and the view's minValue and
 * maxValue in three labels. An editor action on either the min or max field performs that same
 * click.
 */
package com.beldanor.UnitTest;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obvovan.BaseEditView;
import com.obvovan.JDB_SalaryRangeView;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.R;

public class TestActivityForSalaryCapture extends BaseFragmentActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		setContentView(R.layout.test_main_layout3);
		
		// The focus listener is empty, so focus changes on the max field do nothing here.
		findViewById(R.id.max).setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		
		final JDB_SalaryRangeView mJDB_SalaryRangeView = (JDB_SalaryRangeView)findViewById(R.id.salary_range_view);
		final TextView min = (TextView)findViewById(R.id.validate_min);
		final TextView max = (TextView)findViewById(R.id.validate_max);
		final TextView result = (TextView)findViewById(R.id.result);
		
		findViewById(R.id.start_validate).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A passing check hides the tooltip and a failing one shows it.
				if(mJDB_SalaryRangeView.validateInputWithRange()) {
					mJDB_SalaryRangeView.tooltip.setVisibility(View.GONE);
				}else {
					mJDB_SalaryRangeView.tooltip.setVisibility(View.VISIBLE);
				}
				
				// The range check is called a second time here to get the text for the result
				// label.
				result.setText(String.valueOf(mJDB_SalaryRangeView.validateInputWithRange()));
				min.setText(mJDB_SalaryRangeView.minValue);
				max.setText(mJDB_SalaryRangeView.maxValue);
				
			}
		});
		
		((BaseEditView)findViewById(R.id.min)).textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				findViewById(R.id.start_validate).performClick();
				// Returning false leaves the editor action unconsumed, so the field's default
				// action handling still runs after the validate click.
				return false;
			}
		});
		((BaseEditView)findViewById(R.id.max)).textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					findViewById(R.id.start_validate).performClick();
					return false;
				}
			});
	}
}
