/*
 * Hosts a single profile-edit fragment, sliding in from the bottom. onCreate reads the intent
 * extras, which must be present, and picks a ProfileEditFragment factory. A non-empty
 * PrivacySource wins, then a Position above 0, then a selected resume or cover letter, and
 * otherwise the session type alone is used. show_fragment clears the back stack, re-adds the root
 * fragment and pushes the chosen one. back() finishes the activity with a slide-out once one entry
 * remains and otherwise pops.
 */
package com.beldanor.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectItemDataObject;
import com.beldanor.R;

public class ProfileEditActivity extends BaseFragmentActivity {
	public static final int PROFILE_UPDATED_OK = 1001;
	protected FragmentManager fragmentManager;

	protected BaseFragment currentFragment;
	
	protected boolean hasP1Plus = false;

	@Override
	public void onCreate( Bundle state ){
		super.onCreate(state);
		overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_no_animation);
		setContentView(R.layout.profile_edit_view);

		mRootLayout = (ViewGroup) findViewById(R.id.root_layout);

		fragmentManager = getSupportFragmentManager();
		Intent intent = getIntent();

		ProfileEditFragment mFragment = null;


		addRootFragment();
		BaseProfileSessionObject.SessionType sessionType = (BaseProfileSessionObject.SessionType) intent.getExtras().get( "SessionType" );
		// A missing Position reads as 0, which skips the position branch.
		int position = intent.getExtras().getInt( "Position" );
		String privacySource = intent.getExtras().getString("PrivacySource","");
		if(!privacySource.equals("")){
			mFragment = ProfileEditFragment.newInstance(sessionType, privacySource);
		}else if( position > 0 ){
			mFragment = ProfileEditFragment.newInstance( sessionType, position );
		} else {
			SelectItemDataObject selectedResume = intent.getExtras().getParcelable( "SelectedResume" );
			SelectItemDataObject selectedCoverLetter = intent.getExtras().getParcelable("SelectedCoverLetter");
			if( selectedResume == null && selectedCoverLetter == null ) {
				mFragment = ProfileEditFragment.newInstance( sessionType );
			} else {
				mFragment = ProfileEditFragment.newInstance( sessionType, selectedResume, selectedCoverLetter );
			}
		}

		currentFragment = mFragment;
		show_fragment( mFragment );
		// hasP1Plus becomes true only when profileInfo holds HasP1Plus whose string form is "2" or
		// "3"; a missing key leaves it false.
		if( ( UserManagment.profileInfo.containsKey("HasP1Plus") && (UserManagment.profileInfo.get("HasP1Plus").toString().equals("2") || UserManagment.profileInfo.get("HasP1Plus").toString().equals("3"))) ){
			hasP1Plus = true;
		}
	}

	private void show_fragment( BaseFragment fragment ){
        // Popping with a null name and the inclusive flag empties the whole back stack before the
        // root is added again.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        addRootFragment();
   		currentFragment = fragment;
        pushFragment(currentFragment);
	}

	@Override
	public void onResume(){
		super.onResume();
	}

	@Override
	public void onPause(){
		super.onPause();
	}
	
	/**
	 * Stores PROFILE_UPDATED_OK and the given intent as the result, then goes back; the caller
	 * receives them whenever this activity finishes.
	 */
	public void goBackToProfilePage(Intent intent) {
		setResult(PROFILE_UPDATED_OK, intent);
		back(null);
	}

	@Override
	public void back(View view){
		// One remaining entry means only the bottom fragment is left, so the activity closes
		// instead of popping to an empty stack.
		if( fragmentManager.getBackStackEntryCount() == 1 ){
			finish();
			overridePendingTransition(R.anim.activity_no_animation,R.anim.activity_bottom_out);
		} else {
			popFragment();
		}
	}

	@Override
	public String getTrackingName() {
		return null;
	}
	
	@Override
	public void onBackPressed() {
		back(null);
	}
}
