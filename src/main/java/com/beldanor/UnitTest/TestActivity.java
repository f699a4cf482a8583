/*
 * Test screen that adds three buttons to a container for driving a ProfileUpsellView by hand. "Set
 * Data" reads eight integer fields (a previous and a current value each for education, work,
 * language and skill). It builds four EmptyProfileSessionObjects in the order work, education,
 * skill, language, then passes them to the view with false. "Reset" passes the same four types
 * built without values and with true. "Set Next" jumps the view's pager to position 3. Every built
 * item's click opens ProfileEditActivity.
 */
package com.beldanor.UnitTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.EmptyProfileSessionObject;
import com.beldanor.PostApply.ProfileUpsellView;
import com.beldanor.Profile.ProfileEditActivity;
import com.beldanor.R;

import java.util.ArrayList;

public class TestActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_main_layout);

		final LinearLayout container = (LinearLayout) findViewById(R.id.ll_container);

		Button button = new Button(this);
		button.setText("Set Data");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One listener is shared by all four items, so tapping any of them opens the same
				// edit screen.
				View.OnClickListener ocl = new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						startActivity(new Intent(TestActivity.this, ProfileEditActivity.class));
					}
				};
				// Each field must hold an integer; an empty or non-numeric field makes
				// the tap do nothing further.
				try {
				// The fields are read in the order education, work, language, skill, but the list
				// below is built as work, education, skill, language; each value goes with its own
				// session type.
				int previous_has_edu = Integer.parseInt(((EditText) findViewById(R.id.previous_has_edu)).getText().toString());
				int previous_has_work = Integer.parseInt(((EditText) findViewById(R.id.previous_has_work)).getText().toString());
				int previous_has_lang = Integer.parseInt(((EditText) findViewById(R.id.previous_has_lang)).getText().toString());
				int previous_has_skill = Integer.parseInt(((EditText) findViewById(R.id.previous_has_skill)).getText().toString());
				int current_has_edu = Integer.parseInt(((EditText) findViewById(R.id.current_has_edu)).getText().toString());
				int current_has_work = Integer.parseInt(((EditText) findViewById(R.id.current_has_work)).getText().toString());
				int current_has_lang = Integer.parseInt(((EditText) findViewById(R.id.current_has_lang)).getText().toString());
				int current_has_skill = Integer.parseInt(((EditText) findViewById(R.id.current_has_skill)).getText().toString());

				ProfileUpsellView profileUpsellView = (ProfileUpsellView) findViewById(R.id.profile_upsell_view);
				ArrayList<EmptyProfileSessionObject> emptyProfileSessionObjectArrayList = new ArrayList<>();
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.WorkExperience, TestActivity.this, previous_has_work, current_has_work).setOnItemClickListener(ocl));
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Education, TestActivity.this, previous_has_edu, current_has_edu).setOnItemClickListener(ocl));
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Skill, TestActivity.this, previous_has_skill, current_has_skill).setOnItemClickListener(ocl));
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Language, TestActivity.this, previous_has_lang, current_has_lang).setOnItemClickListener(ocl));
				// The false flag here is the one value that differs from the Reset call besides
				// the counts; the page-selected callback is left empty, so page changes are not
				// observed.
				profileUpsellView.setData(
						emptyProfileSessionObjectArrayList,
						false,
						new ProfileUpsellView.OnPageSelectedListener() {
							@Override
							public void onPageSelected(int position, EmptyProfileSessionObject mEmptyProfileSessionObject) {
							}
						});
				} catch (NumberFormatException e) {
					return;
				}
			}
		});
		container.addView(button);

		Button button_next = new Button(this);
		button_next.setText("Set Next");
		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ProfileUpsellView profileUpsellView = (ProfileUpsellView) findViewById(R.id.profile_upsell_view);
				// Reaches into the view's pager field directly and selects position 3.
				profileUpsellView.mViewPager.setCurrentItem(3);
			}
		});
		container.addView(button_next);

		Button button_reset = new Button(this);
		button_reset.setText("Reset");
		button_reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<EmptyProfileSessionObject> emptyProfileSessionObjectArrayList = new ArrayList<>();
				// These use the constructor without previous or current values, so the view is
				// filled with items that carry no counts.
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.WorkExperience, TestActivity.this));
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Education, TestActivity.this));
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Skill, TestActivity.this));
				emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Language, TestActivity.this));
				ProfileUpsellView profileUpsellView = (ProfileUpsellView) findViewById(R.id.profile_upsell_view);
				profileUpsellView.setData(
						emptyProfileSessionObjectArrayList,
						true,
						new ProfileUpsellView.OnPageSelectedListener() {
							@Override
							public void onPageSelected(int position, EmptyProfileSessionObject mEmptyProfileSessionObject) {
							}
						});
			}
		});
		container.addView(button_reset);
	}
}
