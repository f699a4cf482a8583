/*
 * Shows the user's profile as a modal that slides up, with left (cancel) and right (confirm)
 * header buttons. onCreate reads the SourceFunction extra and installs a fragment-resume callback.
 * That callback shows, hides, relabels, enables or disables the header buttons depending on which
 * fragment resumed and where the screen was opened from. onCreate then pushes a ProfileFragment
 * and wires up both buttons. Leaving by the left button, by back, or by the incomplete-profile "do
 * it later" link reports the canceled code; the right button reports success.
 */
package com.beldanor.ApplyJob;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvovan.LoadingScreenView;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.Profile.ProfileFragment;
import com.beldanor.Profile.ProfileNotCompleteFragment;
import com.beldanor.R;
import com.beldanor.ReactNative.ReactNativeBaseFragment;

public class ReviewProfileActivity extends BaseFragmentActivity{

	/**
	 * Holds -1 when the intent has no extras. It is compared against the SOURCE_FUNCTION integer
	 * resources to decide the header layout.
	 */
	int mSourceFunction;
	View.OnClickListener rightOCL;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);

		// When extras exist they must carry SourceFunction as an Integer, because the value is
		// cast and unboxed to int.
		mSourceFunction = (getIntent().getExtras() == null ? -1 : (Integer)getIntent().getExtras().get("SourceFunction"));
		if(mSourceFunction == getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_PROFILE_PAGE)) {
			// Records in the shared tempSetting map that the profile was opened from the
			// personalized home page.
			ReactNativeBaseFragment.tempSetting.put("isFromMenu", "true");
		}
		
		setContentView(R.layout.review_profile);
		mRootLayout = (ViewGroup)findViewById(R.id.root_layout);

		mDetailLayoyt = (ViewGroup)findViewById(R.id.detail_fragment);
		activityLoadScrean = new LoadingScreenView(getBaseContext(), mDetailLayoyt, true);
		
		// Runs whenever a fragment resumes. The checks run in order, so for a ProfileFragment
		// opened from review-your-profile or the home page, the source-function block below
		// overrides the enabled or disabled state set just before it.
		mCallback = new BaseFragmentActivity.OnFragmentResumeListener()
		{
			@Override
			public void onFragmentResume(Fragment fragment) 
			{
				if(fragment != null)
				{
					View fragment_view = fragment.getView();
					if(fragment_view != null)
					{
						if (fragment instanceof ProfileFragment) 
						{							
							View left_button = findViewById(R.id.left_button);
							if(left_button != null)	left_button.setVisibility(View.VISIBLE);
							
							View right_button = findViewById(R.id.right_button);
							if(right_button != null)	right_button.setVisibility(View.VISIBLE);						
						
							// The right button is active only while isCompleteP2 holds. Otherwise
							// it turns grey and loses its listener, but stays visible.
							if (UserManagment.getInstance().isCompleteP2()) {
								enableActionButton((Button)mRootLayout.findViewById(R.id.right_button), rightOCL);
							}else{
								disableActionButton((Button)mRootLayout.findViewById(R.id.right_button));
							}
						}

						// An incomplete profile hides both header buttons and offers the
						// in-fragment "do it later" link as the only way out.
						if (fragment instanceof ProfileNotCompleteFragment) 
						{							
							View left_button = findViewById(R.id.left_button);
							if(left_button != null)	left_button.setVisibility(View.GONE);
							
							View right_button = findViewById(R.id.right_button);
							if(right_button != null)	right_button.setVisibility(View.GONE);

							View do_it_later = fragment_view.findViewById(R.id.do_it_later);
							if(do_it_later != null)	
							{
								do_it_later.setVisibility(View.VISIBLE);
								do_it_later.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) 
									{
										// Posts a result under ProfileNotCompleteFragment's name,
										// then cancels and closes. This is the same sequence
										// onBackPressed uses.
										pushFragmentResult(new BaseFragmentActivity.FragmentResult(ProfileNotCompleteFragment.FRAGMENT_NAME, 0, 0, new Intent()));
										setResult(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
										pullDownModal();										
									}
								});
							}
						}
						
						// Opened from either of these sources, the cancel button is hidden and the
						// right button reads "close". It is enabled regardless of profile
						// completeness.
						if(getResources().getInteger(R.integer.SOURCE_FUNCTION_REVIEW_YOUR_PROFILE_TO_PROFILE_FRAGMENT) == mSourceFunction 
						   || getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_PROFILE_PAGE) == mSourceFunction )
						{
							View left_button = mRootLayout.findViewById(R.id.left_button);
							if(left_button != null)	left_button.setVisibility(View.GONE);
							
							Button right_button = (Button)mRootLayout.findViewById(R.id.right_button);
							if (right_button != null) 
							{
								right_button.setText(getResources().getString(R.string.close));
								enableActionButton(right_button, rightOCL);
							}
						}
						// The fragment's own top bar, when present, is hidden so that only the
						// activity's header buttons show.
						View top_bar = fragment_view.findViewById(R.id.top_bar);
						if (top_bar != null) {
							top_bar.setVisibility(View.GONE);
						}		
					}					
				}					
			}
		};
		
		ProfileFragment profileFragment = ProfileFragment.newInstance(getResources().getInteger(R.integer.REVIEW_PROFILE_ACTIVITY));
		pushFragment(profileFragment, "ProfileFragment", false);
		
		// The left button always cancels, whichever fragment is showing.
		mRootLayout.findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
				pullDownModal();				
			}
		});
		
		rightOCL = new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// This calls the inherited pullDownModal overload that takes a result code, not
				// the no-argument method declared below.
				pullDownModal(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS));				
			}
		};
		// The same listener object is re-attached by enableActionButton whenever the resume
		// callback enables the button.
		mRootLayout.findViewById(R.id.right_button).setOnClickListener(rightOCL);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	

	@Override
	public void onBackPressed()
	{
		// Back always cancels, and posts the same fragment result as the "do it later" link.
		pushFragmentResult(new BaseFragmentActivity.FragmentResult(ProfileNotCompleteFragment.FRAGMENT_NAME, 0, 0, new Intent()));
		setResult(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
		pullDownModal();	
	}

	public void pullDownModal()
	{
		finish();
		overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
	}
	
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	
	/**
	 * Enabling turns the text white, attaches the listener and forces the button visible.
	 */
	public void enableActionButton(Button btn, View.OnClickListener ocl)
	{
		btn.setTextColor(getResources().getColor(R.color.white));	
		btn.setOnClickListener(ocl);
		btn.setVisibility(View.VISIBLE);
	}

	/**
	 * Disabling greys the text and drops the listener but leaves visibility unchanged, so the
	 * button stays on screen without reacting.
	 */
	public void disableActionButton(Button btn)
	{
		btn.setTextColor(getResources().getColor(R.color.text_gray));
		btn.setOnClickListener(null);
	}
}
