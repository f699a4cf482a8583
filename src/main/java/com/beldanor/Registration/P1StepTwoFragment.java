/*
 * Shows and saves one work-experience entry as the second step of a profile form hosted by
 * P1CreateProfileActivity. The fragment works on the activity's profileData map. It picks an entry
 * of WorkExperienceList by the inherited position field, or appends a blank entry, fills the edit
 * and selector views from it, and writes picked dates straight into that entry. Before a selector
 * fragment is pushed or a save starts, prepareProfileSessionData copies the typed text back into
 * the entry. Next validates the entry and uploads the whole map, while a confirmed Skip first
 * empties the list; after a successful upload the profile is fetched again before moving on to
 * step three or the profile page.
 */
package com.beldanor.Registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;
import com.utils.ValidationHelper;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class P1StepTwoFragment extends BaseFormFragment {
	/**
	 * Copied from the activity in onCreateView; after a non-skip save, true leads to step three
	 * and false to the profile page.
	 */
	private Boolean isEnableTalentSearch = false;
	/**
	 * Identifier handed to both selector fragments and returned by getFragmentId.
	 */
	private String TARGET_FRAGMENT_ID = "p1StepTwoFragment";
	/**
	 * Reassigned on every prepareWorkExpEditForm call and passed to setStartDatePicker; endDateBtn
	 * is handled the same way with setEndDatePicker.
	 */
	private LinearLayout startDateBtn;
	private LinearLayout endDateBtn;
 	/**
 	 * Holds the activity's own map by reference, so appended entries, picked dates and copied text
 	 * are also seen through the activity's profileData field.
 	 */
 	private HashMap profileData;
 	
 	@Override
 	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mRootLayout and viewLoadScreen are inherited fields that every later method here reads,
		// so onCreateView must have run first.
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.p1_step_2_fragment, container, false);
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);

		// setup navigation bar.
		Button top_left_button = (Button) findViewById(R.id.top_left_button);
		top_left_button.setOnClickListener(backButtonListener);
		Button top_right_button = (Button) findViewById(R.id.top_right_button);
		top_right_button.setOnClickListener(skipButtonListener);
		// The cast means this fragment only works inside P1CreateProfileActivity; any other host
		// throws ClassCastException here.
		profileData = ((P1CreateProfileActivity)getActivity()).profileData;

		// Hides Skip when HasP1Data reads "1" or "4". The value is compared through toString, so
		// an Integer 1 matches too; any other value or a missing key leaves Skip visible.
		if (profileData.containsKey("HasP1Data") && (profileData.get("HasP1Data").toString().equals("1") || profileData.get("HasP1Data").toString().equals("4"))) {
		    top_right_button.setVisibility(View.GONE);
        }

        isEnableTalentSearch = ((P1CreateProfileActivity)getActivity()).isEnableTalentSearch;
		
		// Sets up the month and year wheels kept by the base form and starts with them hidden;
		// numberPickerViewDoneEvent reads their selection later.
		initNumberPickerBox(mRootLayout);
		hideNumberPickerView();
		
		
		// find out what item page it needs to show.
		if (profileData != null && profileData.containsKey("WorkExperienceList") && ((ArrayList)profileData.get("WorkExperienceList")).size() == 0) {
			position = 9999;
		} else {
			position = 0;
		}
		
		Button nextButton = (Button) findViewById(R.id.next_button);
		nextButton.setOnClickListener(nextButtonListener);

		return mRootLayout;
	 }
	
	/**
	 * Records a fresh P1StepOneFragment as the activity's currentFragment, then pops this step off
	 * the back stack.
	 */
	View.OnClickListener backButtonListener = new View.OnClickListener() {
		@Override 
		public void onClick(View v) {
			((P1CreateProfileActivity)getActivity()).currentFragment = new P1StepOneFragment();
			getActivity().getSupportFragmentManager().popBackStack();
		}
	};

	View.OnClickListener skipButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			skip();
		}
	};	
	
	View.OnClickListener nextButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// Passing false makes saveProfile copy the typed text and validate before anything is
			// uploaded.
			saveProfile(false);
		}
	};
	
	
	 /**
	  * Rebuilds the form from the entry at the current position; onResume calls it, so the views
	  * are refilled from profileData each time the fragment resumes.
	  */
	 public void reloadPage() {
			prepareWorkExpEditForm(mRootLayout, position);
	}	
	
	 @Override
	 public void onResume() {
		super.onResume();
		// Posts the closeKeyboard task 100 ms later through the base form's handler, then rebuilds
		// the form right away.
		handler.postDelayed(closeKeyboard, 100);
		reloadPage();
	 }	

	@Override
	protected String getTrackingName() {
		return "Modal:P1Step2Form";		
	} 
	   
		 
		/**
		 * Builds tracking context for a finished save. P1.Creation is Registration when the
		 * activity came from registration. Otherwise it is set only when the local HasP1Data
		 * exists and is not "1" while UserManagment.profileInfo reports "1", and then
		 * isFromApplication chooses Application over Login. In every other case the key is left
		 * out.
		 */
		protected Hashtable<String, Object> getSavedTrackingContext() {
			Hashtable<String, Object> contextData = Common.getBaseTrackingContext();
			if (((P1CreateProfileActivity)getActivity()).isFromRegistration) {
				contextData.put("P1.Creation", "Registration");
			} else if (profileData.containsKey("HasP1Data") && 
			    !(profileData.get("HasP1Data").toString().equals("1")) && 
			    UserManagment.profileInfo.containsKey("HasP1Data") &&
			    UserManagment.profileInfo.get("HasP1Data").toString().equals("1")) {
				if (((P1CreateProfileActivity)getActivity()).isFromApplication) {
					contextData.put("P1.Creation", "Application");
				} else {
					contextData.put("P1.Creation", "Login");
				}
			}

			return contextData;
		}
 	
 	/**
 	 * Looks up every view under the given root and sets hints, length caps and touch listeners. It
 	 * then either loads the stored entry at _position or appends a blank entry and points position
 	 * at it. Last, it attaches the selector and date listeners, which act on the entry map this
 	 * call chose.
 	 */
 	public void prepareWorkExpEditForm(ViewGroup _mRootLayout, int _position) {
		// set the top area
		LinearLayout titleArea = (LinearLayout) mRootLayout.findViewById(R.id.work_exp_area);
		TextView cardTitleView = (TextView) titleArea.findViewById(R.id.card_title_text);
		ImageView cardImageView = (ImageView) titleArea.findViewById(R.id.card_title_image);
		cardTitleView.setText(R.string.profile_session_work_experience);
		cardImageView.setImageResource(R.drawable.profile_icon_work_experience);

		// job title and employer
		BaseEditView jobTitle = (BaseEditView) _mRootLayout.findViewById(R.id.jobtitle_textview);
		BaseEditView company = (BaseEditView) _mRootLayout.findViewById(R.id.company_textview);

		// start and end date
		startDateBtn = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_btn);
		TextView startDateText = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_btn_text_view);	
		LinearLayout startDatePicker = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_month_year);
		TextView startDateTextMonth = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_month);
		TextView startDateTextYear = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_year);

		endDateBtn = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_btn);
		TextView endDateText = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_btn_text_view);	
		LinearLayout endDatePicker = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_month_year);
		TextView endDateTextMonth = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_month);
		TextView endDateTextYear = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_year);

		CustomSelectTextView selectOneJobFunctionLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_last_job_function_layout);
        final CustomSelectTextView selectOneJobFunctionLv2Layout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.custom_select_job_function_l2_layout);
        final LinearLayout selectOneJobFunctionLv2Container = (LinearLayout) _mRootLayout.findViewById(R.id.ll_select_job_function_l2_container);

		CustomSelectTextView selectOneIndustryLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_last_industry_layout);

		BaseEditView jobDuty = (BaseEditView) _mRootLayout.findViewById(R.id.jobDuty_textview);
		
		// example
		LinearLayout seeExampleBtn = (LinearLayout) _mRootLayout.findViewById(R.id.see_example_btn);
		final TextView seeExampleText = (TextView) _mRootLayout.findViewById(R.id.see_example_btn_text);
		final TextView exampleYellowText = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_example_text_view);
		final ImageView exampleBlueArrow = (ImageView) _mRootLayout.findViewById(R.id.see_example_btn_arrow);

        // The second job-function level starts hidden on every rebuild; it is shown again only
        // when a stored entry carries a second-level id.
        if(selectOneJobFunctionLv2Container != null) {
            selectOneJobFunctionLv2Container.setVisibility(View.GONE);
        }

		// Text
		jobTitle.setHint(Common.getString(R.string.profile_session_work_exp_job_title));
 		jobTitle.textFrom = "jobTitle";
		jobTitle.textView.setOnTouchListener(editTextViewTouch);
		addTextFields(jobTitle);
		
		company.setHint(Common.getString(R.string.profile_session_work_exp_employer));
		company.textFrom = "company";
		// The employer text is capped at 100 characters; no cap is set on the job title.
		company.setTextMaxLength(100);
		company.textView.setOnTouchListener(editTextViewTouch);
		addTextFields(company);

		selectOneJobFunctionLayout.setHint(Common.getString(R.string.profile_session_work_exp_job_function));
		selectOneIndustryLayout.setHint(Common.getString(R.string.search_13_fieldlabel_industry));
		
		// Textarea
		jobDuty.setHint(Common.getString(R.string.profile_session_work_exp_job_duty));
		jobDuty.textFrom = "jobDuty";
		jobDuty.setTextMaxLength(300);
		jobDuty.textView.setOnTouchListener(editTextViewTouch);
		// Job duty is the only multi-line field and has a 300-character cap.
		jobDuty.setSingleLine(false);
		addTextFields(jobDuty);

		// check if there is any data to update.
		ArrayList<HashMap<String, Object>> tmpWorkExpDataList = null;
		if (profileData != null && profileData.containsKey("WorkExperienceList")) {
			tmpWorkExpDataList = (ArrayList)profileData.get("WorkExperienceList");
		} 
		// A final copy of the reference lets the industry listener read the list later; it is the
		// same list object that profileData holds.
		final ArrayList<HashMap<String, Object>> workExpDataList = tmpWorkExpDataList;
		// True only when the list has an item at _position. Example: with 2 entries, _position 1
		// gives true, while _position 2 or 9999 gives false.
		final Boolean hasData = workExpDataList != null && workExpDataList.size() > _position;

		HashMap<String, Object> jobFunctionIdLv2 = null;
        HashMap<String, Object> jobFunctionObj = null;
        HashMap<String, Object> workExpData;
		// When position is a valid index into WorkExperienceList, the fields are filled from that
		// stored entry; otherwise the new-entry branch runs.
		if (hasData && _position >= 0 && _position != 9999) {
			workExpData = workExpDataList.get(_position);

			// Each stored entry needs non-null JobTitle, Employer, JobDuty, JobFunctionId and
			// Industry values, because toString is called on each of them.
			jobTitle.setText( workExpData.get("JobTitle").toString());
			company.setText( workExpData.get("Employer").toString());
			jobDuty.setText( workExpData.get("JobDuty").toString());

				// function
			jobFunctionObj = CodeTableHelper.findObjectFromId( workExpData.get("JobFunctionId").toString(), CodeTableHelper.jobFunctionArrayList );

            if (jobFunctionObj != null && ((Integer)jobFunctionObj.get("Id")) != 0){
                selectOneJobFunctionLayout.setText( jobFunctionObj.get("Name").toString());

                // The second-level id is searched only among the Children of the first-level row,
                // and null or an empty string counts as none. If no child matches, the level-two
                // selector is still shown, but empty, and validation then reports it as missing.
                if(workExpData.containsKey("JobFunctionIdLv2") && workExpData.get("JobFunctionIdLv2") != null && !workExpData.get("JobFunctionIdLv2").equals("")){
                    jobFunctionIdLv2 = CodeTableHelper.getItemById( workExpData.get("JobFunctionIdLv2").toString(), (ArrayList<HashMap<String, Object>>)jobFunctionObj.get("Children"));

                    if(selectOneJobFunctionLv2Layout != null && selectOneJobFunctionLv2Container != null){
                        if(jobFunctionIdLv2 != null) {
                            selectOneJobFunctionLv2Layout.setText( jobFunctionIdLv2.get("Name").toString());
                        } else {
                            selectOneJobFunctionLv2Layout.setText( "");
                        }

                        selectOneJobFunctionLv2Layout.setHint(getString(R.string.profile_session_work_exp_job_function));
                        selectOneJobFunctionLv2Container.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                selectOneJobFunctionLayout.setText("");
            }

			// industry
            HashMap<String, Object> industryObj = CodeTableHelper.findObjectFromId( workExpData.get("Industry").toString(), CodeTableHelper.industryArrayList );
		
			if (industryObj != null && !( industryObj.get("Id").toString()).equals("0") ){
				selectOneIndustryLayout.setText( industryObj.get("Name").toString());
			} else {
				selectOneIndustryLayout.setText("");
			}

			// Makes the same setWorkExpEmploymentDate call that numberPickerViewDoneEvent makes
			// after a date is picked.
			setWorkExpEmploymentDate(workExpData);
			
		} else {
			// new data.
			workExpData = new HashMap<String, Object>();
			workExpData.put("JobTitle", "");
			workExpData.put("Employer", "");
			workExpData.put("JobDuty", "");
			workExpData.put("JobFunctionId", 0);
			workExpData.put("Industry", 0);
			workExpData.put("EmploymentStart", "");
			workExpData.put("EmploymentEnd", "");
			workExpData.put("EmployToPresent", false);

			
			// Creates the list when the key is absent, so the new entry has a place to go.
			if(!profileData.containsKey("WorkExperienceList")) {
				profileData.put("WorkExperienceList", new ArrayList<HashMap<String, Object>>());
			}
			((ArrayList<HashMap<String, Object>>)profileData.get("WorkExperienceList")).add(workExpData);
			
			// Points position at the appended entry, so later reads and writes by position reach
			// it. Example: 9999 with an empty list becomes 0, and a list of 3 grows to 4, giving
			// 3.
			position = ((ArrayList<HashMap<String, Object>>)profileData.get("WorkExperienceList")).size() - 1;
		}

		// Both job-function selectors share this listener. It passes a fresh copy of the formatted
		// job-function table and the selection stored in the clicked view's tag. It saves the
		// typed text first, because reloadPage rebuilds the views from profileData when the
		// fragment resumes.
		View.OnClickListener jobFunctionOCL = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ArrayList<HashMap<String, Object>> jobFunctionList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.jobFunctionArrayList));
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();

                // The tag holds the selection list set below; a missing tag or any value that is
                // not an ArrayList falls back to an empty selection.
                if(v.getTag(R.id.JobFunctionViewTag) != null && ArrayList.class.isInstance(v.getTag(R.id.JobFunctionViewTag))){
                    list = (ArrayList) v.getTag(R.id.JobFunctionViewTag);
                }

                prepareProfileSessionData();
                GenericSelectItemFragment selectItemFragment = GenericSelectItemFragment.newInstance(0, TARGET_FRAGMENT_ID,
                        GenericSelectItemFragment.SELECT_JOB_FUNCTION, jobFunctionList, list, null);
                ((BaseFragmentActivity)getActivity()).pushFragment( selectItemFragment  );
            }
        };

        // Builds the current selection: the first-level row marked with level 0 and, when one was
        // found, the second-level row marked with level 1. jobFunctionObj is non-null whenever the
        // lookup found a row, even one whose Id is 0.
        ArrayList<HashMap<String, Object>> selectedJobFunctionList = new ArrayList<>();
        if(jobFunctionObj != null){
            jobFunctionObj.put("select_fragment_level",0);
            selectedJobFunctionList.add(jobFunctionObj);
        }

        if(jobFunctionIdLv2 != null){
            jobFunctionIdLv2.put("select_fragment_level",1);
            selectedJobFunctionList.add(jobFunctionIdLv2);
        }

        // Both selectors carry the same list object, so either one opens the picker with both
        // levels marked.
        selectOneJobFunctionLayout.setTag(R.id.JobFunctionViewTag, selectedJobFunctionList);
        selectOneJobFunctionLv2Layout.setTag(R.id.JobFunctionViewTag, selectedJobFunctionList);
        selectOneJobFunctionLayout.setOnClickListener(jobFunctionOCL);
        selectOneJobFunctionLv2Layout.setOnClickListener(jobFunctionOCL);

		// open the industry selector.
		selectOneIndustryLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
				ArrayList<HashMap<String, Object>> industryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.industryArrayList));
				// mark the selected industry.
				// find the id first
				if (hasData) {
					HashMap<String, Object> industryObj = CodeTableHelper.findObjectFromId( workExpDataList.get(_position).get("Industry").toString(), CodeTableHelper.industryArrayList );
					if (industryObj != null) {
						for (int i = 0; i < industryList.size(); i++) {
							if (industryList.get(i).get("Id").toString().equals(industryObj.get("Id").toString())) {
								list.add(industryList.get(i));
							}
						}

					}
				}
				// Saves the typed text before leaving, for the same reason as in the job-function
				// listener.
				prepareProfileSessionData();
				SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID,  SelectItemFragment.SELECT_INDUSTRY, industryList, list, null);
				 ((BaseFragmentActivity)getActivity()).pushFragment( selectItemFragment );
			} 
		});
		 

		// The example text starts hidden on every rebuild; the button toggles it, turns the arrow
		// 180 degrees and swaps its label.
		exampleYellowText.setVisibility(View.GONE);    
		seeExampleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (exampleYellowText.getVisibility() == View.GONE) {
					exampleYellowText.setVisibility(View.VISIBLE);
					exampleBlueArrow.setRotation(180);
					seeExampleText.setText(R.string.profile_session_work_exp_example_hide);
				} else {
					exampleYellowText.setVisibility(View.GONE);
					exampleBlueArrow.setRotation(0);
					seeExampleText.setText(R.string.profile_session_work_exp_example);
				}
			}
		});

		// Both pickers get the entry chosen above, along with the same constants that
		// numberPickerViewDoneEvent compares mNumberPickerSelect against.
		setStartDatePicker(startDateBtn,workExpData,Constants.SELECT_STARTDATE);
		setEndDatePicker(endDateBtn, workExpData, Constants.SELECT_END_DATE);
	}
 	
 	/**
 	 * Runs when the picker's Done is pressed. It reads fromSelectItem from the month wheel and
 	 * toSelectItem from the year wheel, turns them into a date string in the entry at position,
 	 * and refreshes the date display through setWorkExpEmploymentDate.
 	 */
 	@Override
 	public void numberPickerViewDoneEvent() {
 		super.numberPickerViewDoneEvent();
 		
 		String s = numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem]; 
 		
 		if (mNumberPickerSelect == Constants.SELECT_STARTDATE) {

 			// get month and last data
 			String month =  numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem]; 
 			String year =   numberPickerView.mToWheel.getDisplayedValues()[toSelectItem]; 

 			// On the start-date wheel the month index is zero-based, so fromSelectItem + 1 is the
 			// month. Example: index 2 builds year-3-01, the first day of March.
 			Date date = Common.convertStringToDate(year + "-" + (fromSelectItem + 1)+ "-01", "yyyy-MM-dd");
 			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+HH:mm");
 			String dateStr = formatter.format(date);
 			
 			HashMap<String, Object> workExpData = null;
 			ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>)profileData.get("WorkExperienceList");
			// Writes into the entry at position, which is the one the form is showing.
			if (workDataList != null && workDataList.size() > 0) {
	 			workExpData = workDataList.get(position);
	 			workExpData.put("EmploymentStart", dateStr);
			}
 			setWorkExpEmploymentDate(workExpData);
 		} else if (mNumberPickerSelect == Constants.SELECT_END_DATE) {
 			String month =  numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem]; 
 			String year =   numberPickerView.mToWheel.getDisplayedValues()[toSelectItem]; 

 			HashMap<String, Object> workExpData = null;
 			ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>)profileData.get("WorkExperienceList");
			if (workDataList != null && workDataList.size() > 0) {
	 			workExpData = workDataList.get(position);
			}

			// the first entry of the month wheel means "to present"
			if (fromSelectItem == 0) {
				// The to-present choice clears any stored end date and sets EmployToPresent, which
				// lets validation skip the end-date check.
				workExpData.put("EmploymentEnd", "");
				workExpData.put("EmployToPresent", true);
			} else {
				// Index 0 is the to-present choice, so months start at index 1 on this wheel and
				// fromSelectItem is used without adding 1. Example: index 3 gives month 3.
				Date date = Common.convertStringToDate(year + "-" + (fromSelectItem) + "-01", "yyyy-MM-dd");
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+HH:mm");
				String dateStr = formatter.format(date);
				workExpData.put("EmploymentEnd", dateStr);
				workExpData.put("EmployToPresent", false);
			}
			
 			setWorkExpEmploymentDate(workExpData);
 		}
 	 }
 	
	@Override
	
	protected HashMap<String, Object> getProfileData() {
		// Hands the base form the same shared map.
		return profileData;
	}
	
  	/**
  	 * Copies the three typed fields into the entry at position and skips any view it cannot find.
  	 * Dates are written when they are picked, so only text needs copying. Call it before leaving
  	 * the fragment or validating, or the typed text is lost when the form is rebuilt from
  	 * profileData.
  	 */
  	private void  prepareProfileSessionData() {
  		// copy the data from the view
 		ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>)profileData.get("WorkExperienceList");
		if (workDataList != null && workDataList.size() > 0) {
 			HashMap<String, Object> workExpData = workDataList.get(position);

 			BaseEditView jobTitle = (BaseEditView)  mRootLayout.findViewById(R.id.jobtitle_textview);
 			BaseEditView company = (BaseEditView) mRootLayout.findViewById(R.id.company_textview);
 			BaseEditView jobDuty = (BaseEditView)  mRootLayout.findViewById(R.id.jobDuty_textview);
 			if (jobTitle != null) {
 				workExpData.put("JobTitle", jobTitle.getText());
 			}
 			if (company != null) {
 				workExpData.put("Employer", company.getText());
 			}
 			
 			if (jobDuty != null) {
 	            workExpData.put("JobDuty", jobDuty.getText());
 			}
		}
  	}
  	
  	// when skip is confirmed, clear the records and then save them.
  	private void skip() {
  			// with alert dialog.
  			YesNoDialogFragment skipDialogFragment = new YesNoDialogFragment();
  			skipDialogFragment.alertTitle = Common.getString(R.string.p1_create_alerttitle_skip);
  			skipDialogFragment.alertMessage = Common.getString(R.string.p1_create_alertmessage_skip);
  			skipDialogFragment.mContext = getActivity();
  			skipDialogFragment.yesListener = new DialogInterface.OnClickListener() {
  				public void onClick(DialogInterface dialog, int whichButton) {
  					dialog.dismiss();
					// Replaces the list with an empty one before saving, so a skip sends no work
					// experience.
					profileData.put("WorkExperienceList",new ArrayList<HashMap<String, Object>>());
  					// Saves only when HasP1Data is missing or not "1"; when it is "1", the list is
  					// emptied locally and nothing is sent.
  					if (profileData == null || !profileData.containsKey("HasP1Data") || !profileData.get("HasP1Data").toString().equals("1")) {
  						// A skip save bypasses copying and validation, and after success it goes
  						// to the profile page whatever isEnableTalentSearch is.
  						saveProfile(true);
  					}
  				} 
  			};
  			
  			skipDialogFragment.noListener = new DialogInterface.OnClickListener() {
  				public void onClick(DialogInterface dialog, int whichButton) {
  					dialog.dismiss();
  				}
  			};
  			skipDialogFragment.show(fragmentManager, "p1StepTwo");
  	}
  	
  	/**
  	 * Checks the entry at position, reading it through the profileData field. Each missing field
  	 * adds one line to a single message, shown through UserManagment.showErrorMessage. With no
  	 * list or an empty list it returns true and shows nothing.
  	 */
  	private Boolean validationProfileSession(HashMap<String, Object> _profileData) {
		// start validation
		Boolean isValidProfile =  true;
		// The message starts with a line break, and each missing field adds its label, the missing
		// text and another line break.
		String errorMessage = "\n";
		String missingMsg = " " + Common.getString(R.string.profile_session_errormessage_is_missing_please);
		
		ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>)profileData.get("WorkExperienceList");
		if (workDataList != null && workDataList.size() > 0) {
			HashMap<String, Object> workExpData = workDataList.get(position);

			if (ValidationHelper.isNullOrEmpty(workExpData.get("JobTitle").toString())) {
				errorMessage += Common.getString(R.string.signed_in_apply_38_hinttext_lastest_job_title) + missingMsg + "\n";
				isValidProfile = false;			
			}

            CustomSelectTextView select_last_job_function_layout = (CustomSelectTextView) mRootLayout.findViewById(R.id.select_last_job_function_layout);
            String jobFunctionName = select_last_job_function_layout.getText();

			// A job function counts as missing when the stored id is null or zero or the selector
			// shows no name, so a stored id with a blank label still fails.
			if (ValidationHelper.isNullOrZero(workExpData.get("JobFunctionId").toString()) || (jobFunctionName == null | jobFunctionName.isEmpty())) {
				errorMessage += Common.getString(R.string.signed_in_apply_39_hinttext_lastest_job_function) + missingMsg + "\n";
				isValidProfile = false;			
			}

            CustomSelectTextView select_last_industry_layout = (CustomSelectTextView) mRootLayout.findViewById(R.id.select_last_industry_layout);
            String industryName = select_last_industry_layout.getText();

            // Industry follows the job-function rule: both a stored id and a shown name are
            // needed.
            if (ValidationHelper.isNullOrZero(workExpData.get("Industry").toString()) || industryName == null || industryName.isEmpty()) {
				errorMessage += Common.getString(R.string.industry) + missingMsg + "\n";
				isValidProfile = false;			
			}

            LinearLayout selectOneJobFunctionLv2Container = (LinearLayout) mRootLayout.findViewById(R.id.ll_select_job_function_l2_container);
            CustomSelectTextView custom_select_job_function_l2_layout = (CustomSelectTextView) mRootLayout.findViewById(R.id.custom_select_job_function_l2_layout);
            String jobFunctionIdLv2Name = custom_select_job_function_l2_layout.getText();

            // The second level is required only while its container is visible, which
            // prepareWorkExpEditForm decides, and an absent key counts as missing. Its message
            // reuses the job-function label.
            if (selectOneJobFunctionLv2Container.getVisibility() == View.VISIBLE &&
                    (workExpData.get("JobFunctionIdLv2") == null || ValidationHelper.isNullOrZero(workExpData.get("JobFunctionIdLv2").toString()) || jobFunctionIdLv2Name == null || jobFunctionIdLv2Name.isEmpty())) {
                errorMessage += Common.getString(R.string.signed_in_apply_39_hinttext_lastest_job_function) + missingMsg + "\n";
                isValidProfile = false;
            }

			if (ValidationHelper.isNullOrEmpty(workExpData.get("Employer").toString())) {
				errorMessage += Common.getString(R.string.signed_in_apply_40_hinttext_lastest_employer) + missingMsg + "\n";
				isValidProfile = false;			
			}
			
			if (ValidationHelper.isNullOrEmpty(workExpData.get("EmploymentStart").toString())) {
				errorMessage += Common.getString(R.string.signed_in_apply_41_fieldlabel_start_date) + missingMsg + "\n";
				isValidProfile = false;			
			}
			
			// An end date is required only when EmployToPresent is false; every entry must hold a
			// Boolean under that key because of the cast.
			if (!(Boolean)workExpData.get("EmployToPresent") && 
				ValidationHelper.isNullOrEmpty(workExpData.get("EmploymentEnd").toString())) {
				errorMessage += Common.getString(R.string.signed_in_apply_44_fieldlabel_until) + missingMsg + "\n";
				isValidProfile = false;			
			}
			
		}
		
		if (!isValidProfile) {
			UserManagment.showErrorMessage(errorMessage);
		}
  		
  		return isValidProfile;
  	}

	/**
	 * Shows the loading view. For a normal save it copies the typed text and validates, hiding the
	 * view and stopping if validation fails. It then uploads the whole profileData. Only an
	 * IsSuccess of true starts a fresh profile fetch, and only that fetch's success moves on. Each
	 * onFailure and the JSONException path hide the loading view and stay on this step.
	 */
	public void saveProfile(boolean isSkip) {
		LogHelper.logd("====End save profile===", "P1 Step two");
		closeInputMethodManager();
		viewLoadScreen.showView();

		if (!isSkip) {
			prepareProfileSessionData();

		    if (!validationProfileSession(profileData)) {
				viewLoadScreen.hideView();
				return;
			}
		}
		
		// save to server.
		UserManagment.saveProfileToServer(getActivity(), profileData, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                try {
                    JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                    HttpHelper.convert_jsonobject_to_map(jsonObject);
                    // A reported exception or IsSuccess false ends the save with only the loading
                    // view hidden; a missing IsSuccess key makes get throw JSONException, which is
                    // handled below.
                    if (APIHelper.has_exception(jsonObject) || !(Boolean)jsonObject.get("IsSuccess")) {
                        viewLoadScreen.hideView();
                        return;
                    }
                    // call get profile again.
                    try { Thread.sleep(100); } catch (InterruptedException e) {e.printStackTrace();}
                    // Fetches the profile again, so UserManagment.profileInfo holds the server's
                    // view of the save before the tracking check and the navigation below read it.
                    UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream content) {
                            // The activity may be gone when the response arrives; in that case
                            // nothing more is done.
                            if (getActivity() == null) {
                                return;
                            }
                            // Tracking context is set only when the refreshed profile reports
                            // HasP1Data "1". After that, a skip or a disabled talent search ends
                            // at the profile page with the success result code, and any other case
                            // shows step three.
                            if (UserManagment.profileInfo.containsKey("HasP1Data") && UserManagment.profileInfo.get("HasP1Data").toString().equals("1")) {
                                TrackingHelper.setContextDataTemp(getSavedTrackingContext());
                            }
                            // go to the next step if it needs.
                            if (isSkip || !isEnableTalentSearch)  {
                                ((P1CreateProfileActivity)getActivity()).goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS));
                            } else {
                                ((P1CreateProfileActivity) getActivity()).showStep3();
                            }
                        }
                        @Override
                        public void onFailure(Throwable error) {
                            Crashlytics.logException(error);
                            error.printStackTrace();
                            HttpHelper.handleNetWorkError(error);
                            viewLoadScreen.hideView();
                        }
                    });
                } catch (JSONException e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                    HttpHelper.handleNetWorkError(e);
                    viewLoadScreen.hideView();
                    return;
                }
            }

		   @Override
		    public void onFailure(Throwable error) {
			   Crashlytics.logException(error);
				error.printStackTrace();
				HttpHelper.handleNetWorkError(error);
				viewLoadScreen.hideView();
			}
		});
		
		LogHelper.logd("====End save profile===", "P1 Step two");
	}
	
	@Override
	public String getFragmentId() {
		return TARGET_FRAGMENT_ID;
	}
	
}
