/*
 * Base activity that hosts one swappable fragment area, routes options-menu calls to an
 * OptionsMenuListener and loads code tables for the shared CodeTableHelper lists. loadCodeTable
 * calls startLoadManager for each table, and onCreateLoader builds the loader from the fields that
 * call just set. onLoadFinished then stores each list by loader ID. The push, modal and pop
 * methods change the fragment shown in R.id.detail_fragment and keep currentFragment pointing at
 * the last one pushed. Key and activity-result events are forwarded to that fragment. onResume and
 * onPause set and clear mContext, so the update dialog only appears while the activity is in the
 * foreground.
 */
package com.beldanor;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.obvovan.CustomBanner;
import com.obvovan.LoadingScreenView;
import com.beldanor.BaseClass.BaseDataObject;
import com.beldanor.DataObject.UserManagment;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.LogHelper;
import com.utils.TrackingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;

public abstract class BaseFragmentActivity extends FragmentActivity
		implements LoaderManager.LoaderCallbacks<Object> {
	
	// data passed in from the bundle opening the activity
	@Nullable
	public BaseDataObject getInputData() {
		return getIntent().getExtras().getParcelable("data");
	}
	
	/**
	 * Set in onCreate, so none of the fragment push or pop methods may run before it.
	 */
	protected FragmentManager fragmentManager;
	protected OptionsMenuListener mOptionsMenuListener;

	/**
	 * Last fragment given to pushFragment or addModalFragment, but popping the back stack does not
	 * change it, so after a pop it can still point at a fragment that is no longer shown.
	 */
	public BaseFragment currentFragment;
	protected ViewGroup mDetailLayoyt;
	protected ViewGroup mRootLayout;
	protected boolean mIsDisabledInCustomerBanner = false;

	public LoadingScreenView activityLoadScrean;

	/**
	 * Holds this activity only between onResume and onPause, and is null otherwise; show_alert
	 * uses it as its "in foreground" test.
	 */
	private Context mContext;

	/**
	 * Written by startLoadManager right before initLoader and read back in onCreateLoader; this
	 * shared field is how the URL reaches the loader.
	 */
	protected String loadCodeApiUrl ;
	private boolean isCodeTableLoader = false;

	protected String trackingName = "";

	public OnFragmentResumeListener mCallback=null;

	/**
	 * Results waiting to be picked up, in last-in, first-out order.
	 */
	private Stack<FragmentResult> mFragmentResults = new Stack<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		LogHelper.logd("BaseFragmentAct", "onCreate");
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		mOptionsMenuListener = new OptionsMenuListener(this);
		mContext = this;
	}



	public void back(View v) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// A true result from Common.checkKeyBoard uses up the back press, so the activity or
		// fragment stack does not go back.
		if (mRootLayout == null || !Common.checkKeyBoard(mRootLayout)) {
			super.onBackPressed();
		}
	}
	
	protected void onPause() {
		LogHelper.logd("BaseFragmentAct", "onPause");
		super.onPause();
		// Clearing this makes show_alert a no-op until onResume sets it again.
		mContext = null;
		UserManagment.timeForAppResume = System.currentTimeMillis();
		UserManagment.hideToast();
		TrackingHelper.stopActivity();
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		LogHelper.logd("BaseFragmentAct", "onSaveInstanceState");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LogHelper.logd("BaseFragmentAct", "onStop");
	}
	
	@Override
	protected void onResume() {
		LogHelper.logd("BaseFragmentAct", "onResume");
		super.onResume();
		
		mContext = this;
		UserManagment.canShowToast();
		TrackingHelper.startActivity(this);
		// getTrackingName returns null unless a subclass overrides it.
		TrackingHelper.trackBeldaNorCustomAppState(getTrackingName(), getTrackingContext());
		// Adds the detail layout to the banner singleton on each resume, and only when both exist.
		if (mDetailLayoyt != null && CustomBanner.getInstance() != null) {
			CustomBanner.getInstance().addView(mDetailLayoyt);
		}
	}
	
	protected String getTrackingName() { return null; }
	protected Hashtable<String, Object> getTrackingContext() {
		return Common.getBaseTrackingContext(true);
	}
	
	public void restartActivity(String source) {
		// Reuses the launching intent, so the new instance gets the original extras plus the
		// restart flag and source.
		Intent intent = getIntent();
		intent.putExtra("IS_RESTART", true);
		intent.putExtra("SOURCE", source);
		finish();
		startActivity(intent);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return mOptionsMenuListener.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return mOptionsMenuListener.onPrepareOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return mOptionsMenuListener.onOptionsItemSelected(item);
	}


	protected void startLoadManager(String loadapiurl, int loaderID,
			boolean isCodeTable) {

		// Both fields must be set before initLoader, because initLoader calls onCreateLoader at
		// once when no loader with this ID exists. If one does exist, it is reused and these
		// values are ignored.
		loadCodeApiUrl = loadapiurl;
		isCodeTableLoader = isCodeTable;
		getSupportLoaderManager().initLoader(loaderID, null, this);
	}
	
	@Override
	public Loader<Object> onCreateLoader(int id, Bundle args) {
		BaseLoader cursorLoader = null;
		// Chooses the loader type from the flag left by the most recent startLoadManager call, not
		// from the ID or the args bundle.
		if (isCodeTableLoader) {
			cursorLoader = new CodeTableLoader(BaseFragmentActivity.this,
					loadCodeApiUrl);
		} else {
			cursorLoader = new BaseLoader(BaseFragmentActivity.this,
					loadCodeApiUrl);
		}
		return cursorLoader;
	}
	
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		
		// Destroying the loader first means a later initLoader with the same ID builds a new
		// loader and fetches again, instead of returning this cached result.
		getSupportLoaderManager().destroyLoader(loader.getId());	
		
		// Any result that is not an ArrayList, null included, is dropped and leaves the existing
		// CodeTableHelper lists as they are.
		if (data == null || !(data instanceof ArrayList<?>)) {
			return;
		}
		
		// The cast is not checked per element, so a list holding something other than maps only
		// fails later, where the code reads it.
		@SuppressWarnings("unchecked")
		ArrayList<HashMap<String, Object>> tempJson = (ArrayList<HashMap<String, Object>>) data;
		
		try {
			// Each loader ID maps to exactly one CodeTableHelper list, and an unknown ID is
			// ignored. For example, a result for ID 112 replaces CodeTableHelper.industryArrayList
			// with the whole downloaded list.
			switch (loader.getId()) {
			case 110:
				CodeTableHelper.jobFunctionArrayList = tempJson;
				break;
			case 111:
				CodeTableHelper.locationArrayList = tempJson;
				break;
			case 112:
				CodeTableHelper.industryArrayList = tempJson;
				break;
			case 115:
				CodeTableHelper.careerLevelArrayList = tempJson;
				break;
			case 116:
				CodeTableHelper.employmentTermArrayList = tempJson;
				break;
			case 117:
				CodeTableHelper.benefitArrayList = tempJson;
				break;
			case 120:
				// Drops the first entry before storing the list. On an empty list this throws; the
				// catch below prints it and the feedback list keeps its old value.
				tempJson.remove(0);
				CodeTableHelper.feedBackJsIssueArrayList = tempJson;
				break;
			case 121:
				CodeTableHelper.salaryTypeArrayList = tempJson;
				break;
			case 122:
				CodeTableHelper.monthlyFromSalaryArrayList = tempJson;
				break;
			case 123:
				CodeTableHelper.hourlyFromSalaryArrayList = tempJson;
				break;
			case 124:
				CodeTableHelper.monthlyToSalaryArrayList = tempJson;
				break;
			case 125:
				CodeTableHelper.hourlyToSalaryArrayList = tempJson;
				break;
			case 126:
				CodeTableHelper.salaryToolTipArrayList = tempJson;
				break;
			case 127:
				CodeTableHelper.p1CountryArrayList = tempJson;
				break;
			case 128:
				CodeTableHelper.p1QualificationArrayList = tempJson;
				break;
			case 129:
				CodeTableHelper.contactAreaArrayList = tempJson;
				break;
			case 130:
				CodeTableHelper.totalWorkingExpArrayList = tempJson;
				break;
			case 131:
				CodeTableHelper.p1JobFunctionArrayList = tempJson;
				break;
			case 132:
				CodeTableHelper.p1MainCountryArrayList = tempJson;
				break;
			case 134:
				CodeTableHelper.p1WorkPermitArrayList = tempJson;
				break;
			case 133:
				CodeTableHelper.p1NationalityArrayList = tempJson;
				break;
			case 139:
				CodeTableHelper.p2LanguageArrayList = tempJson;
				break;
			case 136:
				CodeTableHelper.jobFunctionArrayList_EN = tempJson;
				break;
			case 137:
				CodeTableHelper.locationArrayList_EN = tempJson;
				break;
			case 138:
				CodeTableHelper.industryArrayList_EN = tempJson;
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void show_alert() {
		// With no foreground context (after onPause) nothing happens, and the showing flag and
		// table row stay unchanged.
		if (mContext != null) {
			
			// Not cancelable, so only the two buttons close it, and each of them clears
			// isAppUpdateDialogShowing.
			new AlertDialog.Builder(mContext)
					.setCancelable(false)
					.setTitle(R.string.update_your_app_title)
					.setMessage(R.string.update_your_app_message)
					.setPositiveButton(R.string.update_your_app_button,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									UserManagment.isAppUpdateDialogShowing = false;

									// Tries the store app link first; if no app can handle it,
									// opens the same listing as a web page instead.
									try {
										startActivity(new Intent(
												Intent.ACTION_VIEW, Uri
														.parse("market://details?id=com.beldanor")));
									} catch (ActivityNotFoundException e) {
										startActivity(new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("http://play.google.com/store/apps/details?id=com.beldanor")));
									}
									TrackingHelper.trackLink(
											"ExitLink",
											"e",
											"Update from Pop-up",
											Common.getBaseTrackingContext(),
											null);
								}
							})
					.setNegativeButton(R.string.update_your_app_cancel,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									UserManagment.isAppUpdateDialogShowing = false;
								}
							}).show();
			// Set after show() returns, so the flag is true exactly while the dialog is up.
			UserManagment.isAppUpdateDialogShowing = true;
			if (MainActivity.update_tablerow != null) {
				MainActivity.update_tablerow.setVisibility(View.VISIBLE);
			}

		}
	}


	@Override
	public void onLoaderReset(Loader<Object> loader) {
	}

	public void loadCodeTable() {

		// Nothing loads when the user's country resolves to Constants.ALL_CODE.
		if (!Common.getCountryCodeByCountryName(UserManagment
				.get_user_country()).equals(Constants.ALL_CODE)) {

			// Each call uses its own loader ID, so these loaders run side by side. Each call also
			// overwrites the shared URL and flag fields, which only works because initLoader
			// creates each new loader within that same call.
			startLoadManager(APIHelper.get_job_function_url(),
					110, true);
			startLoadManager(APIHelper.get_location_url(),
					111, true);
			startLoadManager(APIHelper.get_industry_url(),
					112, true);
			startLoadManager(APIHelper.get_education_level_url(),
					115, true);
			startLoadManager(APIHelper.get_employment_type_url(),
					116, true);
			startLoadManager(APIHelper.get_salary_type_url(),
					121, true);
			startLoadManager(APIHelper.get_monthly_from_salary_url(),
					122, true);
			startLoadManager(APIHelper.get_hourly_from_salary_url(),
					123, true);
			startLoadManager(APIHelper.get_monthly_to_salary_url(),
					124, true);
			startLoadManager(APIHelper.get_hourly_to_salary_url(),
					125, true);
			startLoadManager(APIHelper.get_benefitcodetable_url(),
					117, true);
			startLoadManager(APIHelper.get_salary_tooltip_url(),
					126, true);
			startLoadManager(APIHelper.get_feedback_issue_code_table_url(),
					120, true);
			startLoadManager(APIHelper.get_p1_countryCodeTable_url(),
					127, true);
			startLoadManager(APIHelper.get_education_url(),
					128, true);
			startLoadManager(APIHelper.get_contactArea_url(),
					129, true);
			startLoadManager(APIHelper.get_total_working_exp_url(),
					130, true);
			startLoadManager(APIHelper.get_main_country_url(),
					132, true);
			startLoadManager(APIHelper.get_work_permit_url(),
					134, true);
			startLoadManager(APIHelper.get_nationality_url(),
					133, true);
			startLoadManager(APIHelper.get_p2_language_url(),
					139, true);

			// The three English-language lists are fetched only when both the country code and the
			// language code equal Constants.TH_CODE.
			if ((APIHelper.COUNTRY_CODE == Constants.TH_CODE
					&& APIHelper.LANG_CODE == Constants.TH_CODE)) {
				startLoadManager(APIHelper.get_job_function_in_en_url(),
						136, true);
				startLoadManager(APIHelper.get_location_in_en_url(),
						137, true);
				startLoadManager(APIHelper.get_industry_in_en_url(),
						138, true);
			}
		}
	}
	
	
	@TargetApi(14)
	@Override
	public void onTrimMemory(int level) {
		LogHelper.logd("BaseFragmentAct", "onTrimMemory");
		// The framework's trim handling runs only when UserManagment allows this
		// SDK-version-dependent call; otherwise the callback does nothing.
		if (UserManagment.ifCanUseFunctionInThisSDKVersion()) {
			super.onTrimMemory(level);
		}
	}

	/**
	 * Fragment result support
	 */
	public static class FragmentResult {
		public String targetFragmentIdentifer;
		public int requestCode;
		public int resultCode;
		public Intent data;

		public FragmentResult(String identifer, int requestCode, int resultCode, Intent data) {
			this.targetFragmentIdentifer = identifer;
			this.requestCode = requestCode;
			this.resultCode = resultCode;
			this.data = data;
		}
	}

	public FragmentResult popFragmentResult() {
		// Returns null instead of throwing when no result is waiting.
		return !mFragmentResults.isEmpty() ? mFragmentResults.pop(): null;
	}

	public void pushFragmentResult(FragmentResult result) {
		// Stack.add appends at the top, so the next popFragmentResult returns this entry.
		mFragmentResults.add(result);
	}
	public void addRootFragment(){
		LogHelper.logd("BaseFragmentAct", "addRootFragment");
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
		transaction.replace(R.id.detail_fragment, new TransitionFragment());
		// The state-loss variant lets this commit succeed even after onSaveInstanceState, when a
		// plain commit would throw.
		transaction.commitAllowingStateLoss();
	}
	public void pushFragment(BaseFragment fragment) {
		pushFragment(fragment, null);
	}
	public void pushFragment(BaseFragment fragment,String name) { pushFragment(fragment, name, false); }
	/**
	 *
	 * @param fragment
	 * @param name
	 * @param isRootFragment Not show any animation
	 */
	public void pushFragment(BaseFragment fragment,String name,boolean isRootFragment){
		pushFragment(fragment, name, isRootFragment, true);
	}
	/**
	 *
	 * @param fragment
	 * @param name
	 * @param isRootFragment Not show any animation
	 * @param isAddToBackStack Add to back stack or not
	 */
	public void pushFragment(BaseFragment fragment,String name,boolean isRootFragment, boolean isAddToBackStack){
		
		LogHelper.logd("BaseFragmentAct", "pushFragment "+name);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Slide animations play only when something is already on the back stack and the caller
		// has not asked for a root push; the first fragment appears without an animation.
		if(fragmentManager.getBackStackEntryCount() > 0 && !isRootFragment){
			transaction.setCustomAnimations(
		            R.anim.fragment_right_in, R.anim.fragment_left_out,
		            R.anim.fragment_left_in, R.anim.fragment_right_out);
		}else{
			transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
		}

		// Updated before commit, so currentFragment changes even if the commit runs later.
		currentFragment = fragment;
		transaction.replace(R.id.detail_fragment, currentFragment);

		// With false, pressing back does not return to the replaced fragment.
		if (isAddToBackStack) {
			transaction.addToBackStack(name);
		}

		transaction.commitAllowingStateLoss();
	}

	public void popFragment() {
		fragmentManager.popBackStack();
	}
	
	public void popFragment(String name) {
		// Flag 0 pops the entries above the one named, and that named entry stays shown. An
		// unknown name pops nothing.
		fragmentManager.popBackStack(name, 0);
	}

	public void redrawCurrentFragment() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// Detaching and then re-attaching the same instance tears down and rebuilds its view while
		// the fragment object is kept.
		ft.detach(currentFragment);
		ft.attach(currentFragment);
		ft.commit();
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}

	public void addModalFragment(BaseFragment fragment, String name) {
		LogHelper.logd("BaseFragmentAct", "pushFragment " + name);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		
		// The fragment slides in from the bottom and out to the bottom on pop. With an empty back
		// stack it appears without an animation.
		if (fragmentManager.getBackStackEntryCount() > 0) {
			transaction.setCustomAnimations(
		            R.anim.activity_bottom_in,
		            R.anim.fragment_no_animation,  R.anim.fragment_no_animation,
		            R.anim.activity_bottom_out);
		} else {
			transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
		}
		
		currentFragment = fragment;
		transaction.replace(R.id.detail_fragment, currentFragment);
		// Always added to the back stack, so back dismisses the modal.
		transaction.addToBackStack(name);
		transaction.commitAllowingStateLoss();
	}


	public void pullDownModal(int resultCode) {
		pullDownModal(resultCode, null);
	}
	
	public void pullDownModal(int resultCode, Intent data) {
		if (data != null) {
			setResult(resultCode, data);
		} else {
			setResult(resultCode);
		}
		// overridePendingTransition must come right after finish() to replace this activity's exit
		// animation.
		finish();
		overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		// Still calls super, so the menu long press keeps its default handling after the fragment
		// is notified.
		if (keyCode == KeyEvent.KEYCODE_MENU && currentFragment != null) {
			currentFragment.menuKeyLongPressed();
		}
		return super.onKeyLongPress(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU && currentFragment != null) {
			// A menu-key release goes to the same fragment method as a long press, and that
			// method's result decides whether the key is consumed.
			return currentFragment.menuKeyLongPressed();
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only forwarded while the fragment is attached, which avoids calling a fragment that has
		// been removed.
		if (currentFragment != null && currentFragment.isAdded()) {
			currentFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Non-static inner class, so each instance is tied to a particular activity instance.
	 */
	public abstract class OnFragmentResumeListener {
		public abstract void onFragmentResume(Fragment fragment);

	}


}
