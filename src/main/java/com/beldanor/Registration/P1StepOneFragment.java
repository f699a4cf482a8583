/*
 * Builds and runs the first step of profile creation: a personal-detail card (given and family
 * name, contact number with area code) and a current-status card (live-in country with province
 * and city, nationality, work permit, education, total work experience). All values are read from
 * and written to the profileData map owned by the P1CreateProfileActivity host. Typed text is
 * copied into that map by prepareProfileSessionData before any picker fragment is pushed, and
 * onResume rebuilds both cards from the map through reloadPage, so values chosen elsewhere show up
 * on return. On first creation an already valid profile skips this step silently. The next button
 * validates, then either saves to the server when WorkExpId is "1" or moves to step 2; after a
 * save the profile is fetched again before going to step 3 or the profile page.
 */
package com.beldanor.Registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.obvovan.BaseEditView;
import com.obvovan.CustomSelectTextView;
import com.obvovan.LoadingScreenView;
import com.obvovan.YesNoDialogFragment;
import com.beldanor.BaseFormFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.GenericPage.GenericSelectItemFragment;
import com.beldanor.R;
import com.beldanor.SelectItemFragment;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HexStringHelper;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;
import com.utils.ValidationHelper;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no copy of the profile: every read and write goes through the activity's map, and the two
 * card builders can run many times because onResume calls them each time the fragment resumes.
 */
public class P1StepOneFragment extends BaseFormFragment {
	/**
	 * Assigned in onCreateView from the activity field, so it is the same map object the activity
	 * holds and every put here changes the activity's data directly.
	 */
	private HashMap<String, Object> profileData;
	private LinearLayout selectDateOfBirthBtn;
	/**
	 * Kept as a field so numberPickerViewDoneEvent can write the picked label into it; it stays
	 * null until prepareCurrentStatusEditForm has run, which that handler checks.
	 */
	private CustomSelectTextView selectOneTotalWorkExpLayout;

	/**
	 * Copied from the activity in onCreateView; after a finished profile it decides between step 3
	 * and the profile page, both in the bypass check and after a save.
	 */
	private boolean isEnableTalentSearch = false;
	/**
	 * Makes the bypass check run only on the first onCreateView of this instance; later view
	 * creations for the same fragment instance skip it.
	 */
	private boolean isFirstTime = true;
	/**
	 * Returned by getFragmentId and handed to each picker fragment this screen pushes.
	 */
	private String TARGET_FRAGMENT_ID = "p1StepOneFragment";
	/**
	 * Kept across rebuilds so the previous watcher can be removed first; without that, each
	 * onResume would add one more watcher to the same contact field.
	 */
	private TextWatcher contactNoWatcher;

	/**
	 * Only inflates the layout and wires the fixed buttons; the form fields themselves are filled
	 * later in onResume through reloadPage.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.p1_step_1_fragment,	container, false);
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
		animFadein = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in_enlarge);
		animFadeout = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out_reduce);

		Button top_right_button = (Button) findViewById(R.id.top_right_button);
		top_right_button.setOnClickListener(skipButtonListener);
		// The casts require the host activity to be P1CreateProfileActivity.
		profileData = ((P1CreateProfileActivity) getActivity()).profileData;
		isEnableTalentSearch = ((P1CreateProfileActivity) getActivity()).isEnableTalentSearch;

		// The number picker is set up once here and hidden until a field opens it.
		initNumberPickerBox(mRootLayout);
		hideNumberPickerView();
		
		Button nextButton = (Button) findViewById(R.id.next_button);
		nextButton.setOnClickListener(nextButtonListener);
		
		if (isFirstTime) {
			checkByPassThisSession();
		}
		
		isFirstTime = false;
		return mRootLayout;
	}
	
	/**
	 * Runs validation with error messages off, so an incomplete profile just stays on this step. A
	 * valid profile with WorkExpId "1" goes straight to step 3 or to the profile page depending on
	 * isEnableTalentSearch; any other valid WorkExpId, for example "3", goes to step 2.
	 */
	private void checkByPassThisSession() {
		if(validationProfileSession(profileData, false)) {
			if (profileData.get("WorkExpId").toString().equals("1")) {
				if (isEnableTalentSearch) {
					// Bypass to Step 3
					((P1CreateProfileActivity) getActivity()).showStep3();
				} else {
					// Go to profile page
					((P1CreateProfileActivity) getActivity()).goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS));	
				}
			} else {
				// Bypass to Step 2
				((P1CreateProfileActivity) getActivity()).showStep2();
			}
		}
	}

	/**
	 * Both builders read only profileData, so calling this after another fragment changed the map
	 * makes the form match it again.
	 */
	private void reloadPage() {
		preparePersonalDetailEditForm(mRootLayout);
		prepareCurrentStatusEditForm(mRootLayout);
	}
	
	public void preparePersonalDetailEditForm(ViewGroup _mRootLayout) {
		// The card title and icon are found in the mRootLayout field, while the input fields below
		// are found through the parameter.
		LinearLayout titleArea = (LinearLayout) mRootLayout.findViewById(R.id.personal_detail_area);
		TextView cardTitleView = (TextView) titleArea.findViewById(R.id.card_title_text);
		ImageView cardImageView = (ImageView) titleArea.findViewById(R.id.card_title_image);
		cardTitleView.setText(R.string.profile_session_personal_detail);
		cardImageView.setImageResource(R.drawable.profile_icon_personal_detail);
		
		final BaseEditView firstName = (BaseEditView) _mRootLayout.findViewById(R.id.firstname_textview);
		final BaseEditView lastName = (BaseEditView) _mRootLayout.findViewById(R.id.lastname_textview);
		final TextView codenoTextview = (TextView) findViewById(R.id.codeno_textview);
		final TextView contactNo = (TextView) _mRootLayout.findViewById(R.id.contactno_textview);
		final TextView contactNoOptional = (TextView) _mRootLayout.findViewById(R.id.contactno_optional);
		final RelativeLayout inputContactNoLayout = (RelativeLayout) _mRootLayout.findViewById(R.id.input_contactno_layout);
		final View contactDivingLayout = _mRootLayout.findViewById(R.id.dividing_line);
		final TextView newHintContactNo = (TextView) _mRootLayout.findViewById(R.id.newHintContactNo);
		
		firstName.setHint(Common.getString(R.string.signed_in_apply_27_hinttext_given_name));
		firstName.textFrom = "FirstName";
		// Names are capped at 50 characters.
		firstName.setTextMaxLength(50);
		firstName.textView.setOnTouchListener(editTextViewTouch);
		addTextFields(firstName);
		String firstNameStr= "";
		// A missing key leaves the field empty rather than showing text from an earlier build.
		if (profileData != null && profileData.containsKey("FirstName")) {
			firstNameStr = profileData.get("FirstName").toString();
		}
		firstName.setText(firstNameStr);
		
		lastName.setHint(Common.getString(R.string.signed_in_apply_28_hinttext_family_name));
		lastName.textFrom = "LastName";
		lastName.setTextMaxLength(50);
		lastName.textView.setOnTouchListener(editTextViewTouch);
		addTextFields(lastName);
		String lastNameStr = "";
		if (profileData != null && profileData.containsKey("LastName")) {
			lastNameStr = profileData.get("LastName").toString();
		}
		lastName.setText(lastNameStr);
		
		// The area code comes from ContactAreaCodeId unless it is missing or "0"; then the live-in
		// country id is used. For example ContactAreaCodeId "0" with WhereToLiveId "5" looks up
		// "5" in the contact-area table.
		String contactAreaCode = "";
		if (profileData != null) {
			if (profileData.containsKey("ContactAreaCodeId") && !"0".equals(profileData.get("ContactAreaCodeId").toString())) {
				contactAreaCode = profileData.get("ContactAreaCodeId").toString();
			}else if (profileData.containsKey("WhereToLiveId")) {
				contactAreaCode = profileData.get("WhereToLiveId").toString();
			}
		}
		
		//set Contact Area Code
		final HashMap<String, Object> contactAreaObj = CodeTableHelper.findObjectFromId(contactAreaCode, CodeTableHelper.contactAreaArrayList);
		// When no entry with StrVal is found, the code text keeps whatever it already shows.
		if (contactAreaObj != null && contactAreaObj.containsKey("StrVal")) {
			codenoTextview.setText("+" + contactAreaObj.get("StrVal").toString());
		}
		
		// The contact number is limited to 15 characters.
		contactNo.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
		addTextFields(contactNo);
		codenoTextview.setOnClickListener(new OnClickListener() {
			
			// Builds fresh copies of the contact-area and main-country tables, marks the entry
			// matching the current area code as preselected, and pushes the area-code picker.
			@Override
			public void onClick(View v) {
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
				ArrayList<HashMap<String, Object>> contactAreaList = new ArrayList<HashMap<String,Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.contactAreaArrayList));
				ArrayList<HashMap<String, Object>> mainCountryList = new ArrayList<HashMap<String,Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));
				// The main-country list is replaced by the helper's combination of both tables.
				mainCountryList = CodeTableHelper.newMainCountryListWithStrVal(contactAreaList, mainCountryList);
				
				// Collects every table entry whose Id equals the current area code; when
				// contactAreaObj is null nothing is preselected.
				for (int i = 0; i < contactAreaList.size(); i++) {
					if (contactAreaObj != null && contactAreaList.get(i).get("Id").toString().equals(contactAreaObj.get("Id").toString())) {
						list.add(contactAreaList.get(i));
					}
				}
				
				// Typed names and number are copied into profileData before leaving, because
				// reloadPage on return rebuilds these fields from the map and would otherwise drop
				// unsaved typing.
				prepareProfileSessionData();
				SelectItemFragment selectAreaCodeFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_AREACODE, contactAreaList, list, mainCountryList);
				((BaseFragmentActivity) getActivity()).pushFragment(selectAreaCodeFragment);
			}
		});
		
		// The optional label is shown first; the initial-state block and the watcher below hide it
		// once there is text.
		contactNoOptional.setVisibility(View.VISIBLE);
		contactNo.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The border state depends on both focus and whether the field holds text, so
				// hasText is recomputed on every focus change.
				boolean hasText;
				if (contactNo.getText() != null && !contactNo.getText().toString().isEmpty()) {
					hasText = true;
				}else {
					hasText = false;
				}
				
				changeRelativeLayoutBorderStatus(contactNoOptional, hasFocus, hasText, inputContactNoLayout, contactDivingLayout);
			}
		});
		
		// Removes the watcher from the previous build before a new one is added.
		if (contactNoWatcher != null) {
			contactNo.removeTextChangedListener(contactNoWatcher);
		}
		contactNoWatcher = new TextWatcher() {
			// Starts false so the first callback, fired by the setText at the end of this method,
			// changes the hint's visibility without animation; every later edit animates.
			Boolean isLoaded = false;
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			// Non-empty text hides the optional label, highlights the border and divider and shows
			// the floating hint; empty text shows the label and hides the hint, fading it only
			// after the first call.
			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					contactNoOptional.setVisibility(View.GONE);
					inputContactNoLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
					contactDivingLayout.setBackgroundColor(getResources().getColor(R.color.light_blue));
					if(newHintContactNo.getVisibility() == View.INVISIBLE){
						newHintContactNo.setVisibility(View.VISIBLE);
						if (isLoaded) {
							newHintContactNo.startAnimation(animFadein);
						}
					}
				} else {
					contactNoOptional.setVisibility(View.VISIBLE);
					if (newHintContactNo.getVisibility() == View.VISIBLE) {
						if (isLoaded) {
							newHintContactNo.startAnimation(animFadeout);
						}
						newHintContactNo.setVisibility(View.INVISIBLE);
					}
				}
				isLoaded = true;
			}
		};
		contactNo.addTextChangedListener(contactNoWatcher);
		contactNo.setOnTouchListener(editTextViewTouch);
		
		// Applies the state for the text already in the field, without animation, before
		// profileData's number is set below.
		CharSequence cs = contactNo.getText();
		if (cs.length() > 0) {
			contactNoOptional.setVisibility(View.GONE);
			inputContactNoLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
			contactDivingLayout.setBackgroundColor(getResources().getColor(R.color.light_blue));
			if(newHintContactNo.getVisibility() == View.INVISIBLE){
				newHintContactNo.setVisibility(View.VISIBLE);
			}
		} else {
			contactNoOptional.setVisibility(View.VISIBLE);
			if (newHintContactNo.getVisibility() == View.VISIBLE) {
				newHintContactNo.setVisibility(View.INVISIBLE);
			}
		}
		
		String ContactNumStr  = "";
		if (profileData != null && profileData.containsKey("ContactNum")) {
			ContactNumStr = profileData.get("ContactNum").toString();
		}
		// This setText triggers the watcher while isLoaded is still false, so loading a saved
		// number causes no fade animation.
		contactNo.setText(ContactNumStr);
	}
	
	/**
	 * Each select field shows the Name of the code-table entry matching its stored id; an Id of
	 * "0" counts as not chosen and leaves the hint visible.
	 */
	public void prepareCurrentStatusEditForm(ViewGroup _mRootLayout) {
		final LinearLayout titleArea = (LinearLayout) mRootLayout.findViewById(R.id.current_status_area);
		final TextView cardTitleView = (TextView) titleArea.findViewById(R.id.card_title_text);
		final ImageView cardImageView = (ImageView) titleArea.findViewById(R.id.card_title_image);
		cardTitleView.setText(R.string.profile_session_current_status);
		cardImageView.setImageResource(R.drawable.profile_icon_current_status);
		
		final CustomSelectTextView selectOneLiveinLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_live_in_layout);
		final CustomSelectTextView selectOneNationlityLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_nationality_layout);
		final CustomSelectTextView selectOneWorkPermitLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_work_permit_layout);
		final CustomSelectTextView selectOneEducationLvLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_education_layout);
		final CustomSelectTextView selectOneLocationLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_province_layout);
		final LinearLayout selectLocationArea = (LinearLayout) _mRootLayout.findViewById(R.id.select_location);
		final LinearLayout selectLocationAreaLv3Container = (LinearLayout) _mRootLayout.findViewById(R.id.ll_select_location_lv3);
		final CustomSelectTextView selectLocationAreaLv3 = (CustomSelectTextView) _mRootLayout.findViewById(R.id.custom_select_location_lv3_layout);
		// Stored in the field so the number picker's done handler can update it later.
		selectOneTotalWorkExpLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_total_experience_layout);
		
		selectOneLiveinLayout.setHint(Common.getString(R.string.signed_in_apply_29_hinttext_live_in));
		selectOneNationlityLayout.setHint(Common.getString(R.string.nationality));
		selectOneWorkPermitLayout.setHint(Common.getString(R.string.work_permit));
		selectOneEducationLvLayout.setHint(Common.getString(R.string.signed_in_apply_31_hinttext_highest_education));
		selectOneTotalWorkExpLayout.setHint(Common.getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience));
		selectOneLocationLayout.setHint(Common.getString(R.string.profile_session_current_status_province));
		selectLocationAreaLv3.setHint(Common.getString(R.string.profile_session_current_status_city));
		
		// Each id defaults to an empty string when its key is missing from profileData.
		String liveInStr = "";
		String locationStr = "";
		String nationalityStr = "";
		String workPermitStr = "";
		String EducationStr = "";
		String totalWorkExpStr = "";
		String locationLv3Str = "";
		
		if (profileData != null && profileData.containsKey("WhereToLiveId")) {
			liveInStr = profileData.get("WhereToLiveId").toString();
		}
		if (profileData != null && profileData.containsKey("LocationId")) {
			locationStr = profileData.get("LocationId").toString();
		}
		if (profileData != null && profileData.containsKey("LocationIdLv3")) {
			locationLv3Str = profileData.get("LocationIdLv3").toString();
		}
		if (profileData != null && profileData.containsKey("NationalityId")) {
			nationalityStr = profileData.get("NationalityId").toString();
		}
		if (profileData != null && profileData.containsKey("WorkPermitId")) {
			workPermitStr = profileData.get("WorkPermitId").toString();
		}
		if (profileData != null && profileData.containsKey("EducationLvId")) {
			EducationStr = profileData.get("EducationLvId").toString();
		}
		if (profileData != null && profileData.containsKey("WorkExpId")) {
			totalWorkExpStr = profileData.get("WorkExpId").toString();
		}
		if (profileData != null && profileData.containsKey("NationalityModuleIds")) {
			// 2 shows the nationality select item, 3 shows the work permit select item
			profileData.get("NationalityModuleIds").toString();
		}
		
		// Province and city are looked up in the Children of the level above, so they resolve only
		// if every parent resolved. For example WhereToLiveId "5" and LocationId "12" find country
		// 5, then child 12 in its Children; if country 5 isn't found, both lower levels are null.
		final HashMap<String, Object> liveInObj = CodeTableHelper.findObjectFromId(liveInStr, CodeTableHelper.p1CountryArrayList);
		final HashMap<String, Object> nationalityObj = CodeTableHelper.findObjectFromId(nationalityStr, CodeTableHelper.p1NationalityArrayList);
		final HashMap<String, Object> workPermitObj = CodeTableHelper.findObjectFromId(workPermitStr, CodeTableHelper.p1WorkPermitArrayList);
		final HashMap<String, Object> educationObj = CodeTableHelper.findObjectFromId(EducationStr, CodeTableHelper.p1QualificationArrayList);
		final HashMap<String, Object> totalWorkExpObj = CodeTableHelper.findObjectFromId(totalWorkExpStr, CodeTableHelper.totalWorkingExpArrayList);
		final HashMap<String, Object> locationObj = liveInObj != null ? CodeTableHelper.getItemById(locationStr, (ArrayList<HashMap<String, Object>>)liveInObj.get("Children")) : null;
		final HashMap<String, Object> locationLv3Obj = locationObj != null ? CodeTableHelper.getItemById(locationLv3Str, (ArrayList<HashMap<String, Object>>)locationObj.get("Children")) : null;
		
		// Both location rows start hidden and are shown only when a province is resolved;
		// validationProfileSession requires province and city only while these rows are visible,
		// so this order sets which fields are mandatory.
		selectLocationArea.setVisibility(View.GONE);
		selectLocationAreaLv3Container.setVisibility(View.GONE);
		if (liveInObj != null && !liveInObj.get("Id").toString().equals("0")) {
			selectOneLiveinLayout.setText(liveInObj.get("Name").toString());
		}
		
		// The province row appears when the country has Children; the city row appears when a city
		// is resolved, or when the province has Children so that a city still has to be picked.
		if (locationObj != null && !locationObj.get("Id").toString().equals("0")) {
			selectOneLocationLayout.setText(locationObj.get("Name").toString());
			// Only show Location select field when selected corresponding LiveIn field.
			if (liveInObj.containsKey("Children")) {
				selectLocationArea.setVisibility(View.VISIBLE);
			}
			if (locationLv3Obj != null && !profileData.get("LocationIdLv3").equals("0")) {
				selectLocationAreaLv3.setText(locationLv3Obj.get("Name").toString());
				selectLocationAreaLv3Container.setVisibility(View.VISIBLE);
			} else if (locationObj.containsKey("Children")) {
				selectLocationAreaLv3Container.setVisibility(View.VISIBLE);
			}
		}

		if (nationalityObj != null && !nationalityObj.get("Id").toString().equals("0")) {
			selectOneNationlityLayout.setText(nationalityObj.get("Name").toString());
		}

		if (workPermitObj != null && !workPermitObj.get("Id").toString().equals("0")) {
			selectOneWorkPermitLayout.setText(workPermitObj.get("Name").toString());
		}
		
		// NationalityModuleIds must hold an integer string here. With any value other than 2 or 3
		// both fields keep the visibility they already have.
		if (profileData != null && profileData.containsKey("NationalityModuleIds") && Integer.parseInt(profileData.get("NationalityModuleIds").toString()) == 3) {
			selectOneNationlityLayout.setVisibility(View.GONE);
			selectOneWorkPermitLayout.setVisibility(View.VISIBLE);
		}else if (profileData != null && profileData.containsKey("NationalityModuleIds") && Integer.parseInt(profileData.get("NationalityModuleIds").toString()) == 2) {
			selectOneNationlityLayout.setVisibility(View.VISIBLE);
			// Under module 2 the work permit is hidden when the nationality matches the device
			// country or is "0", and shown otherwise.
			if (nationalityObj != null && (UserManagment.check_nationality_match_device_country(nationalityObj.get("Id").toString()) || nationalityObj.get("Id").toString().equals("0"))) {
				selectOneWorkPermitLayout.setVisibility(View.GONE);
			}else{
				selectOneWorkPermitLayout.setVisibility(View.VISIBLE);
			}
		}
		
		if (educationObj != null && !educationObj.get("Id").toString().equals("0")) {
			selectOneEducationLvLayout.setText(educationObj.get("Name").toString());
		}

		if (totalWorkExpObj != null && !totalWorkExpObj.get("Id").toString().equals("0")) {
			selectOneTotalWorkExpLayout.setText(totalWorkExpObj.get("Name").toString());
		}
		
		// Shared by the country, province and city rows, so the picker always opens at the country
		// level with the whole current path preselected.
		OnClickListener liveInOnClickListener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				ArrayList<HashMap<String, Object>> mainCountryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));
				ArrayList<HashMap<String, Object>> liveWorkInList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1CountryArrayList));
				mainCountryList = CodeTableHelper.newMainCountryListWithChildren(liveWorkInList, mainCountryList);
				// Each resolved level is tagged with its depth, 0 for country, 1 for province and
				// 2 for city, and added in that order.
				if (liveInObj != null) {
					liveInObj.put("select_fragment_level", 0);
					list.add(liveInObj);
				}
				if (locationObj != null) {
					locationObj.put("select_fragment_level", 1);
					list.add(locationObj);
				}
				if (locationLv3Obj != null) {
					locationLv3Obj.put("select_fragment_level", 2);
					list.add(locationLv3Obj);
				}
				
				prepareProfileSessionData();
				GenericSelectItemFragment selectItemFragment = GenericSelectItemFragment.newInstance(0, TARGET_FRAGMENT_ID, GenericSelectItemFragment.SELECT_LIVEIN, liveWorkInList, list, mainCountryList);
				((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
			}
		};
		selectOneLiveinLayout.setOnClickListener(liveInOnClickListener);
		selectLocationAreaLv3.setOnClickListener(liveInOnClickListener);
		selectOneLocationLayout.setOnClickListener(liveInOnClickListener);
		
		// The nationality picker gets the same main-country list as the live-in picker, built with
		// the country children.
		selectOneNationlityLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				ArrayList<HashMap<String, Object>> mainCountryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));
				ArrayList<HashMap<String, Object>> liveWorkInList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1CountryArrayList));
				ArrayList<HashMap<String, Object>> nationalityList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1NationalityArrayList));
				mainCountryList = CodeTableHelper.newMainCountryListWithChildren(liveWorkInList, mainCountryList);
				
				for(int i = 0; i < nationalityList.size(); i++){
					if(nationalityObj != null && nationalityList.get(i).get("Id").toString().equals(nationalityObj.get("Id").toString())){
						list.add(nationalityList.get(i));
					}
				}
				
				prepareProfileSessionData();
				SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_NATIONALITY, nationalityList, list, mainCountryList);
				((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
			}
		});

		// Work permit and education pickers receive no main-country list.
		selectOneWorkPermitLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				ArrayList<HashMap<String, Object>> workPermitList = new ArrayList<HashMap<String,Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1WorkPermitArrayList));
				for(int i = 0; i < workPermitList.size(); i++){
					if(workPermitObj != null && workPermitList.get(i).get("Id").toString().equals(workPermitObj.get("Id").toString())){
						list.add(workPermitList.get(i));
					}
				}
				
				prepareProfileSessionData();
				SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_WORK_PERMIT, workPermitList, list, null);
				((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
			}
		});
		
		selectOneEducationLvLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				ArrayList<HashMap<String, Object>> educationList = new ArrayList<HashMap<String,Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1QualificationArrayList));
				for(int i = 0; i < educationList.size(); i++){
					if(educationObj != null && educationList.get(i).get("Id").toString().equals(educationObj.get("Id").toString())){
						list.add(educationList.get(i));
					}
				}
				
				prepareProfileSessionData();
				SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_EDUCATION, educationList, list, null);
				((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
			}
		});
		
		// The picker is set up with the current experience entry; the chosen value comes back
		// through numberPickerViewDoneEvent.
		setTotalWorkExpPicker(selectOneTotalWorkExpLayout, totalWorkExpObj);
	}
	
	@Override
	public String getFragmentId() {
		return TARGET_FRAGMENT_ID;
	}

	/**
	 * Runs every time the fragment becomes visible again, which is how values chosen in pushed
	 * pickers reach the form.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Closing the keyboard is posted with a 100 ms delay.
		handler.postDelayed(closeKeyboard,100);
		reloadPage();
		
		// Check empty HasP1Data record
		if (!profileData.containsKey("HasP1Data")) {
			// toasting this error message as well as passing the hexed profile string to the crash log
			Toast.makeText(getBaseContext(), R.string.misc_15_inlinetext_sorry_there_seems_to, Toast.LENGTH_LONG).show();
			HexStringHelper hexStringHelper = HexStringHelper.getHexStringConverterInstance();
			try {
				// If hex conversion throws, the exception is logged instead and navigation still
				// happens.
				String hexedProfileJson = hexStringHelper.stringToHex(profileData.toString());
				Crashlytics.setString("PreviousPage", TrackingHelper.previousPageName);
				Crashlytics.log(Log.INFO, "Profile", hexedProfileJson);
				Crashlytics.logException(new Throwable("Empty Profile In P1CreateProfileActivity"));
			} catch (UnsupportedEncodingException e) {
				Crashlytics.logException(e);
				e.printStackTrace();
			}
			((P1CreateProfileActivity) getActivity()).goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
		}
	}

	/**
	 * Asks for confirmation; yes leaves for the profile page with the canceled result without
	 * saving anything, no only closes the dialog.
	 */
	private void skip() {
		YesNoDialogFragment skipDialogFragment = new YesNoDialogFragment();
		skipDialogFragment.alertTitle = Common.getString(R.string.p1_create_alerttitle_skip);
		skipDialogFragment.alertMessage = Common.getString(R.string.p1_create_alertmessage_skip);
		skipDialogFragment.mContext = getActivity();

		skipDialogFragment.yesListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
				
				// Bypass to Your profile
				((P1CreateProfileActivity) getActivity()).goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
			}
		};

		skipDialogFragment.noListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		};

		skipDialogFragment.show(fragmentManager, "p1StepOne");
	}

	///////////////////////////////////
	/// Events
	///////////////////////////////////
	
	OnClickListener backButtonListener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			((BaseFragmentActivity) getActivity()).back(null);
		}
	};
	
	OnClickListener skipButtonListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			skip();
		}
	};
	/**
	 * Copies the typed text first so validation sees the current fields; the select fields are
	 * already stored in profileData. A valid profile with WorkExpId "1" is saved from here,
	 * skipping step 2; any other valid value moves to step 2.
	 */
	OnClickListener nextButtonListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			prepareProfileSessionData();
			if (validationProfileSession(profileData, true)) {
				if (profileData.get("WorkExpId").toString().equals("1")) {
					//save profile
					saveProfile();
				} else {
					// goto Step 2
					((P1CreateProfileActivity) getActivity()).showStep2();
				}
			}
		}
	};
	
	/**
	 * Fixed tracking name for this screen.
	 */
	protected String getTrackingName(){
		return "Modal:P1Step1Form";
	}

	@Override
	protected Hashtable<String, Object> getTrackingContext() {
		// The base context is passed through TrackingHelper.getAndClearContextDataTemp before
		// being returned.
		Hashtable<String, Object> baseContext = super.getTrackingContext();
		TrackingHelper.getAndClearContextDataTemp(baseContext);
		return baseContext;
	}

	/**
	 * Sets P1.Creation to "Registration" when the activity came from registration. Otherwise it is
	 * set only when the local map's HasP1Data is not "1" while the server copy in
	 * UserManagment.profileInfo says "1", with "Application" or "Login" chosen by
	 * isFromApplication. In all other cases the key is absent.
	 */
	protected Hashtable<String, Object> getSavedTrackingContext() {
		Hashtable<String, Object> contextData = Common.getBaseTrackingContext();
		
		if (((P1CreateProfileActivity) getActivity()).isFromRegistration) {
			contextData.put("P1.Creation", "Registration");
		} else if (profileData.containsKey("HasP1Data") && !profileData.get("HasP1Data").toString().equals("1") &&
				   UserManagment.profileInfo.containsKey("HasP1Data") && UserManagment.profileInfo.get("HasP1Data").toString().equals("1")) {
							
			if (((P1CreateProfileActivity) getActivity()).isFromApplication) {
				contextData.put("P1.Creation", "Application");
			} else {
				contextData.put("P1.Creation", "Login");
			}
		}
		
		return contextData;
	}

	@Override
	protected HashMap<String, Object> getProfileData() {
		return profileData;
	}
	
	/**
	 * Copies only the three text fields into profileData; each view is null-checked so a missing
	 * view leaves its key unchanged.
	 */
	private void prepareProfileSessionData() {
		BaseEditView firstName = (BaseEditView) mRootLayout.findViewById(R.id.firstname_textview);
		BaseEditView lastName = (BaseEditView) mRootLayout.findViewById(R.id.lastname_textview);
		TextView contactNo = (TextView) mRootLayout.findViewById(R.id.contactno_textview);
		
		if (firstName != null) {
			profileData.put("FirstName", firstName.getText());
		}
		if (lastName != null) {
			profileData.put("LastName", lastName.getText());
		}
		if (contactNo != null) {
			profileData.put("ContactNum", contactNo.getText().toString());
		}
	}
	/**
	 * Collects every missing field into one message instead of stopping at the first, each entry
	 * on its own line after a leading newline. Each key read here must already exist in
	 * profileData because every value is read through toString(). For example, with only given
	 * name and work experience missing, the message is a newline, the given-name line and the
	 * total-experience line.
	 */
	private Boolean validationProfileSession(HashMap<String, Object> _profileData, boolean isShowErrorMessage) {
		Boolean isValidProfile = true;
		String errorMessage = "\n";
		
		// The leading space separates the field label from the missing-field text.
		String missingMsg = " " + Common.getString(R.string.profile_session_errormessage_is_missing_please);
		
		if (ValidationHelper.isNullOrEmpty(profileData.get("FirstName").toString())) {
			errorMessage += Common.getString(R.string.signed_in_apply_27_hinttext_given_name) + missingMsg + "\n";
			isValidProfile = false;
		}
		if (ValidationHelper.isNullOrEmpty(profileData.get("LastName").toString())) {
			errorMessage += Common.getString(R.string.signed_in_apply_28_hinttext_family_name) + missingMsg + "\n";
			isValidProfile = false;
		}

		if (ValidationHelper.isNullOrZero(profileData.get("WhereToLiveId").toString())) {
			errorMessage += Common.getString(R.string.signed_in_apply_29_hinttext_live_in) + missingMsg + "\n";
			isValidProfile = false;
		}
		LinearLayout selectLocationArea = (LinearLayout) mRootLayout.findViewById(R.id.select_location);
		LinearLayout selectLocationAreaLv3Container = (LinearLayout) mRootLayout.findViewById(R.id.ll_select_location_lv3);
		// Province and city are required only while their rows are visible, which
		// prepareCurrentStatusEditForm decides.
		if (ValidationHelper.isNullOrZero(profileData.get("LocationId").toString()) && selectLocationArea.getVisibility() == View.VISIBLE) {
			errorMessage += Common.getString(R.string.profile_session_current_status_province) + missingMsg + "\n";
			isValidProfile = false;
		}
		if (ValidationHelper.isNullOrZero(profileData.get("LocationIdLv3").toString()) && selectLocationAreaLv3Container.getVisibility() == View.VISIBLE) {
			errorMessage += Common.getString(R.string.profile_session_current_status_city) + missingMsg + "\n";
			isValidProfile = false;
		}
		
		// Nationality is required only when NationalityModuleIds is "2".
		if(ValidationHelper.isNullOrZero(profileData.get("NationalityId").toString()) && profileData.get("NationalityModuleIds").toString().equals("2")) {
			errorMessage += Common.getString(R.string.nationality) + missingMsg + "\n";
			isValidProfile = false;
		}
		
		// Work permit is required when the nationality differs from the device country or the user country is "2"
		if ((!UserManagment.check_nationality_match_device_country(profileData.get("NationalityId").toString()) || UserManagment.get_user_country().equals("2")) && ValidationHelper.isNullOrZero(profileData.get("WorkPermitId").toString())) {
			errorMessage += Common.getString(R.string.work_permit) + missingMsg + "\n";
			isValidProfile = false;
		}

		if (ValidationHelper.isNullOrZero(profileData.get("WorkExpId").toString())) {
			errorMessage += Common.getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience) + missingMsg + "\n";
			isValidProfile = false;
		}

		if (ValidationHelper.isNullOrZero(profileData.get("EducationLvId").toString())) {
			errorMessage += Common.getString(R.string.signed_in_apply_31_hinttext_highest_education) + missingMsg + "\n";
			isValidProfile = false;
		}else{
			HashMap<String, Object> eduObj = CodeTableHelper.findObjectFromId(profileData.get("EducationLvId").toString(), CodeTableHelper.p1QualificationArrayList);
			if (eduObj == null) {
				errorMessage += Common.getString(R.string.signed_in_apply_31_hinttext_highest_education) + missingMsg + "\n";
				isValidProfile = false;
			}
		}

		// Returns false either way; the message is shown only when requested, so the bypass check
		// at startup fails silently.
		if (!isValidProfile) {
			if (isShowErrorMessage) {
				UserManagment.showErrorMessage(errorMessage);
			}
			return false;
		}
		return true;
	}
	/**
	 * The picked label is taken from the displayed values of the first wheel at fromSelectItem.
	 */
	@Override
	public void numberPickerViewDoneEvent() {
		super.numberPickerViewDoneEvent();

		String selectFromWheelItem = numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem];

		// For the work-experience picker the label is shown, then mapped back to an id by the
		// first workExpList entry whose Name equals it; if no Name matches, WorkExpId keeps its
		// previous value.
		if (mNumberPickerSelect == Constants.SELECT_WORKING_EXP && selectOneTotalWorkExpLayout != null) {
			selectOneTotalWorkExpLayout.setText(selectFromWheelItem);
			for (HashMap<String, Object> item : workExpList) {
				if (item.get("Name").toString().equals(selectFromWheelItem)) {
					profileData.put("WorkExpId", item.get("Id"));
					break;
				}
			}
		}
	}
	
	/**
	 * save profile to server
	 */
	public void saveProfile() {
		// The save is asynchronous: this method returns at once and navigation happens in the
		// callbacks, after a second request fetches the profile again.
		LogHelper.logd("======End save profile=====", "P1 Step two");

		// close soft keyboard
		this.closeInputMethodManager();
		// The loading view stays up until one of the callbacks below hides it.
		viewLoadScreen.showView();

		UserManagment.saveProfileToServer(getActivity(), profileData, new StreamNetworkResponseHandlerWithRefreshToken() {
			JSONObject jsonObject;

			@Override
			public void onSuccess(InputStream content) {
				try {
					jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
					HttpHelper.convert_jsonobject_to_map(jsonObject);
					// A save counts as successful only when the response has no exception and
					// IsSuccess is true; anything else falls through to hiding the loading view.
					if (!APIHelper.has_exception(jsonObject) && (Boolean) jsonObject.get("IsSuccess")) {
						UserManagment.showErrorMessage("Save Success");
						try{
						    // Waits 100 ms before the profile is fetched again.
						    Thread.sleep(100);
						} catch(InterruptedException ex){
						    ex.printStackTrace();
						}
						UserManagment.getInstance().getProfileFromServer(P1StepOneFragment.this.getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken(){
							@Override
							public void onSuccess(InputStream content) {
								// The fragment may have been detached while the request ran;
								// without an activity there is nothing to navigate, so the
								// callback stops here.
								if (getActivity() == null) {
									return;
								}
								// The saved tracking context is stored only once the fetched
								// server profile reports HasP1Data "1".
								if (UserManagment.profileInfo.containsKey("HasP1Data") && UserManagment.profileInfo.get("HasP1Data").toString().equals("1")) {
									TrackingHelper.setContextDataTemp(getSavedTrackingContext());
								}
								if (!isEnableTalentSearch) {
									// goto profile page
									((P1CreateProfileActivity) getActivity()).goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS));
								} else {
									// goto step 3
									((P1CreateProfileActivity) getActivity()).showStep3();
								}
								viewLoadScreen.hideView();
							}

							@Override
							public void onFailure(Throwable error) {
								Crashlytics.logException(error);
								error.printStackTrace();
								HttpHelper.handleNetWorkError(error);
								viewLoadScreen.hideView();
							}
						});
						// Skips the hideView below; the profile fetch hides the loading view when
						// it finishes.
						return;
					}
				} catch (JSONException e) {
					Crashlytics.logException(e);
					e.printStackTrace();
					HttpHelper.handleNetWorkError(e);
				}
				// Reached on failed saves and JSON errors; a successful save leaves the loading
				// view to the profile fetch, which hides it when it finishes.
				viewLoadScreen.hideView();
			}

			// A failed save request is logged, reported as a network error, and the loading view
			// is hidden so the form can be used again.
			@Override
			public void onFailure(Throwable error) {
				Crashlytics.logException(error);
				error.printStackTrace();
				HttpHelper.handleNetWorkError(error);
				viewLoadScreen.hideView();
			}
		});
		
		LogHelper.logd("======End save profile=====", "P1 Step two");
	}
}
