/*
 * Runs a job application form that shows the job summary, fills a profile form from the cached
 * profile and code tables, and lets the user change values through pushed selection pages and a
 * shared number-picker wheel. Each code table comes from CodeTableHelper's static lists when
 * cached, otherwise from a loader whose result arrives in onLoadFinished; loadProfileItemCount
 * counts tables until nine are in, then the loading screen hides. Before a selection page is
 * pushed, saveText folds the form into profileMap and the scroll offset is saved. onResume then
 * takes the page's result into the matching *Info field and redraws the form from those fields and
 * profileMap. Applying runs prepareProfileData, checkProfileIsValid and the profile save, and
 * applyJob runs only once the save response reports success.
 */
package com.beldanor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.obvovan.BaseEditView;
import com.obvovan.CustomSelectTextView;
import com.obvovan.GenericNumberPickerView;
import com.obvovan.LoadingScreenView;
import com.obvovan.PopupView;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.GenericPage.GenericSelectItemFragment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.lanritro.utils.network.StreamNetworkResponseHandler;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.DeepClone;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;
import com.utils.ValidationHelper;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import net.simonvt.numberpicker.NumberPicker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form state lives in instance fields rather than views, so it survives the view being rebuilt
 * when this fragment comes back from a pushed selection page; onCreateView only looks the views up
 * again and rewires them.
 */
@Deprecated
public class ApplyJobFragment extends BaseFragment{

	/**
	 * Passed to every selection page as the result target; onResume accepts a popped result only
	 * when its target identifier is this same String object, since the check uses == rather than
	 * equals.
	 */
	public static final String TARGET_FRAGMENT_ID = "applyJobFragment";
	Button applyNowBtn;
	Button top_right_button;
	BaseEditView givenName;
	BaseEditView familyName;
	RelativeLayout inputContactNoLayout;
	View contactDivingLayout;
	EditText contactNo;
	LinearLayout dateLayout;
	RelativeLayout startDateLayout;
	LinearLayout startdateMonthYearLayout;
	TextView startdateMonthTextView;
	TextView startdateYearTextView;
	RelativeLayout endDateLayout;
	LinearLayout untilMonthYearLayout;
	/**
	 * Filled from the job detail's "Id" in onCreateView.
	 */
	String jobADID = null;
	/**
	 * Copied from the first work experience entry in setProinfoInfo and written back as is by
	 * prepareProfileData, since no field on this form edits it.
	 */
	String jobDuty = "";
	ScrollView scrollView;
	PopupView cancel_application_popview;
	/**
	 * Job summary map from the "current_jobdetail_info" argument; its "Id" is used for the applied
	 * check and as JobAdId in applyJob.
	 */
	HashMap currentJobDetailInfo;
	
	RelativeLayout show_option_layout;
	GenericNumberPickerView numberPickerView;
    /**
     * Wheel indexes shared by the open handlers, both scroll listeners and
     * numberPickerViewDoneEvent: fromSelectItem is the month or experience wheel, toSelectItem the
     * year wheel.
     */
    private int fromSelectItem;
    private int toSelectItem;
    /**
     * Which target the shared picker is editing (Constants.SELECT_WORKING_EXP, SELECT_STARTDATE or
     * SELECT_END_DATE); it is static, so every instance of this class reads and writes the same
     * value.
     */
    static int mNumberPickerSelect = 6;
    /**
     * Copies of the picker lists taken in setNumberPickerBox when the wheels are set up.
     */
    ArrayList<HashMap<String, Object>> fromWheelData;
    ArrayList<HashMap<String, Object>> toWheelData;
	
    String mail_to;
    /**
     * Tracking source for getTrackingContext; every selection click sets it to "From P1 Selection
     * Page", and a valid invitation sets it in onCreateView.
     */
    String omnitureApplySource = "";
	/**
	 * Working copy of the user's profile; seeded once from UserManagment.profileInfo, replaced by
	 * prepareProfileData on each saveText, and replaced again when the server profile is
	 * refetched.
	 */
	HashMap<String, Object> profileMap; 
	/**
	 * The three live-in levels resolved from profileMap ids by
	 * setLiveInLayoutTextAndGetResultFromSelectFragment; prepareProfileData saves their Ids, and 0
	 * is written for any level still null.
	 */
	HashMap<String, Object> liveInObj;
	HashMap<String, Object> locationObj;
    HashMap<String, Object> locationLv3Obj;
	ArrayList<HashMap <String, Object>> liveWorkInList;
	ArrayList<HashMap <String, Object>> mainCountryList;
	ArrayList<HashMap <String, Object>> nationalityList;
	ArrayList<HashMap <String, Object>> workPermitList;
	ArrayList<HashMap <String, Object>> educationList;
	ArrayList<HashMap <String, Object>> jobFunctionList;
	ArrayList<HashMap <String, Object>> contactAreaList;
	ArrayList<HashMap <String, Object>> industryList;
	ArrayList<HashMap <String, Object>> workExpList;
	/**
	 * Each *Info field is null until something is chosen or matched; the set*Text helpers only
	 * fill from the profile while the field is null, so a user's pick is not overwritten when a
	 * code table arrives later.
	 */
	HashMap resumeInfo;
	HashMap coverLetterInfo;
	ArrayList<HashMap<String, Object>> workinInfo;
	HashMap liveinInfo;
	HashMap workPermitInfo;
	HashMap nationalityInfo;
	HashMap educationInfo;
	HashMap lastJobFunction;
	HashMap lastJobFunctionLv2;
	HashMap lastIndsutry;
	HashMap codeAreaInfo;
	HashMap<String, Object> workExpInfo;
	
	LinearLayout selectCoverletterLinearlayout;
	ImageView selectCoverletterImageview;
	Button selectCoverletterButton;
	
	LinearLayout createCoverletterLinearlayout;
	ImageView createCoverletterImageview;
	Button createCoverletterButton;
	
	CustomSelectTextView selectOneResumeLayout;
	CustomSelectTextView selectOneCoverletterLayout;
	CustomSelectTextView selectOneLiveinLayout;
	CustomSelectTextView select_province_layout;
    CustomSelectTextView custom_select_location_lv3_layout;
	CustomSelectTextView selectOneIndustryLayout;
	CustomSelectTextView selectMultiWorkinLayout;
	CustomSelectTextView selectNationalityLayout;
	CustomSelectTextView selectWorkPermitLayout;
	CustomSelectTextView selectOneHighesteducationLayout;
	CustomSelectTextView selectExperienceLayout;
	CustomSelectTextView selectLastJobFunctionLayout;
	CustomSelectTextView selectLastJobFunctionLv2Layout;
	BaseEditView lastJobTitle;
	BaseEditView lastEmployer;
	TextView contactNoOptional;
	TextView untilPresentTextView;
	TextView untilMonthTextView;
	TextView untilYearTextView;
	TextView newHintContactNo;
	TextView codenoTextview;
	Animation animFadein;
	Animation animFadeout;
	/**
	 * Stays false until the first afterTextChanged on the contact number, so the fill from the
	 * profile does not play the hint fade animation; later edits do.
	 */
	boolean isLoaded;
	/**
	 * Loader ids handled in onLoadFinished next to the numeric ids used for the code tables.
	 */
	final int SAVEPROFILE_LOADERID = 99;
	final int GETROFILE_LOADERID = 98;
	/**
	 * Count of code tables ready; each cached table in onCreateView and each finished table loader
	 * adds one, and reaching 9 hides the loading screen and resets it to 0.
	 */
	int loadProfileItemCount = 0;
	/**
	 * Computed once from the job's PostDate, so a rebuilt view shows the same text.
	 */
	String jobDetailTimeAgo ="";
	TextView emailTextView;
	
	/**
	 * True when the profile's HasP1Data is "1"; applyJob passes its negation to
	 * ApplicationSentFragment.
	 */
	Boolean hasP1Info = false;
	
	/**
	 * Scroll offset saved before a selection page is pushed and restored in onResume.
	 */
	int scrollPosition = 0;
	
	/**
	 * Packs the job detail, the employer mail value and the list item map into arguments; the
	 * "applyJob" map later gets Label set to 1 when the application succeeds.
	 */
	public static ApplyJobFragment newInstance(HashMap jobDetailInfo, String applyNowMail, HashMap applyJob) { 
		ApplyJobFragment fragment = new ApplyJobFragment();
	    Bundle bundle = new Bundle(); 
	    bundle.putSerializable("current_jobdetail_info", jobDetailInfo);
	    bundle.putString("mail_to", applyNowMail); 
	    bundle.putSerializable("applyJob", applyJob);  
	    fragment.setArguments(bundle); 
	    return fragment;
	}
  
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.new_apply_job, container, false);
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout); 
        
        // Shown at once and hidden when the code table count reaches 9, when a loader returns
        // null, or when a selection result is handled.
        viewLoadScreen.showView();

        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        
		applyNowBtn = (Button)findViewById(R.id.apply_now_button);
		applyNowBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				applyNow(null);
			}					
		});
		// Both apply buttons start disabled; onResume enables them once resumeInfo is set, so an
		// application cannot be sent without a resume.
		applyNowBtn.setEnabled(false);
		
		Button top_left_button = (Button)findViewById(R.id.top_left_button);
		top_left_button.setText(R.string.back);
		top_left_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				onBackPressed();
			}					
		});

		top_right_button = (Button)findViewById(R.id.top_right_button);
        top_right_button.setText(Common.getString(R.string.signed_in_apply_47_buttonlabel_top_right_corner_apply));
        top_right_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				applyNow(null);
			}
        });
        
        top_right_button.setEnabled(false);
        
        selectOneResumeLayout = (CustomSelectTextView) findViewById(R.id.select_resume_layout);
        selectOneResumeLayout.setHint(Common.getString(R.string.signed_in_apply_2_itembuttonlabel_select_resume));
        selectOneResumeLayout.setNewHint(Common.getString(R.string.resume));
        selectOneResumeLayout.setOnClickListener(new View.OnClickListener() {  
			
			@Override
			public void onClick(View view) {
				// saveText runs before each selection page so typed text is saved into profileMap,
				// because the view is rebuilt from that map when this fragment returns.
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				SelectResumeOrCoverLetter selectResumeOrCoverLetter = SelectResumeOrCoverLetter.newInstance(SelectResumeOrCoverLetter.SELECT_RESUME,resumeInfo, UserManagment.resumeArrayList); 
				((MainActivity)getActivity()).pushFragment(selectResumeOrCoverLetter);
			}
		});
        
        selectOneCoverletterLayout = (CustomSelectTextView) findViewById(R.id.select_cover_letter_layout);
        selectOneCoverletterLayout.setHint(Common.getString(R.string.signed_in_apply_5_itembuttonlabel_select_cover_letter));
        selectOneCoverletterLayout.setNewHint(Common.getString(R.string.cover_letter));
        selectOneCoverletterLayout.setOptionalVisible(true);
        selectOneCoverletterLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				SelectResumeOrCoverLetter selectResumeOrCoverLetter = SelectResumeOrCoverLetter.newInstance(SelectResumeOrCoverLetter.SELECT_COVERLETTER,coverLetterInfo, null); 
				((MainActivity)getActivity()).pushFragment(selectResumeOrCoverLetter);
			}
		});
        
        selectOneLiveinLayout = (CustomSelectTextView) findViewById(R.id.select_live_in_layout);
        selectOneLiveinLayout.setHint(Common.getString(R.string.signed_in_apply_29_hinttext_live_in));
        
        select_province_layout = (CustomSelectTextView) findViewById(R.id.select_province_layout);
        select_province_layout.setHint(Common.getString(R.string.profile_session_current_status_province));
        
        custom_select_location_lv3_layout= (CustomSelectTextView) findViewById(R.id.custom_select_location_lv3_layout);
        custom_select_location_lv3_layout.setHint(Common.getString(R.string.profile_session_current_status_city));
        
        // One listener serves the country, province and city rows, so tapping any level opens the
        // same picker with the full current path.
        View.OnClickListener selectLiveInOCL = new View.OnClickListener() {
			
            @Override
            public void onClick(View v) {
                saveText();
                omnitureApplySource = "From P1 Selection Page";
                // The current selection is the list stored under LiveInViewTag; a missing or
                // non-list tag gives an empty selection.
                ArrayList<HashMap<String, Object>> list = (v.getTag(R.id.LiveInViewTag) != null && ArrayList.class.isInstance(v.getTag(R.id.LiveInViewTag)))? (ArrayList)v.getTag(R.id.LiveInViewTag):new ArrayList<HashMap<String, Object>>();
                // Rebuilds mainCountryList from liveWorkInList before it is handed to the picker.
                mainCountryList = CodeTableHelper.newMainCountryListWithChildren(liveWorkInList, mainCountryList);
                // Saved so onResume can scroll back to this row after the picker closes.
                scrollPosition = scrollView.getScrollY();
                GenericSelectItemFragment selectItemFragment = GenericSelectItemFragment.newInstance(0, TARGET_FRAGMENT_ID, GenericSelectItemFragment.SELECT_LIVEIN, liveWorkInList, list, mainCountryList);
                ((MainActivity) getActivity()).pushFragment(selectItemFragment);
            }
        };
        
        // Builds the selection path from the level objects as they stand now, tagging them 0, 1
        // and 2 so onResume can route the returned picks to WhereToLiveId, LocationId and
        // LocationIdLv3; on the first creation all three are null and the list is empty.
        ArrayList<HashMap<String, Object>> liveInViewTag = new ArrayList<HashMap<String,Object>>();
        if (liveInObj != null) {
            liveInViewTag.add(liveInObj);
            liveInObj.put("select_fragment_level", 0);
        }
        if (locationObj != null) {
            liveInViewTag.add(locationObj);
            locationObj.put("select_fragment_level", 1);
        }
        if (locationLv3Obj != null) {
            liveInViewTag.add(locationLv3Obj);
            locationLv3Obj.put("select_fragment_level", 2);
        }
        selectOneLiveinLayout.setTag(R.id.LiveInViewTag, liveInViewTag);
        
        // The same list object is set on all three rows, so each row opens the picker with the
        // same path.
        custom_select_location_lv3_layout.setTag(R.id.LiveInViewTag, liveInViewTag);
        select_province_layout.setTag(R.id.LiveInViewTag, liveInViewTag);
        
        selectOneLiveinLayout.setOnClickListener(selectLiveInOCL);
        custom_select_location_lv3_layout.setOnClickListener(selectLiveInOCL);
        select_province_layout.setOnClickListener(selectLiveInOCL);
        
        selectMultiWorkinLayout = (CustomSelectTextView) findViewById(R.id.select_work_in_layout);
        selectMultiWorkinLayout.setHint(Common.getString(R.string.signed_in_apply_30_hinttext_allowed_to_work_in));
        selectMultiWorkinLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				mainCountryList = CodeTableHelper.newMainCountryListWithChildren(liveWorkInList, mainCountryList);
				LogHelper.logv("nancy", "@279: " + (workinInfo != null ? workinInfo.size() : 0));
				scrollPosition = scrollView.getScrollY();
				// Passes workinInfo as the current multi-selection; onResume stores the returned
				// list as is.
				SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_WORKIN, liveWorkInList, workinInfo, mainCountryList); 
				((MainActivity)getActivity()).pushFragment(selectItemFragment);
			}
		});
        
        selectNationalityLayout = (CustomSelectTextView) findViewById(R.id.select_nationality_layout);
        selectNationalityLayout.setHint(Common.getString(R.string.nationality));
        selectNationalityLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				// Only a non-empty nationality is sent as the current selection, so the picker
				// opens with nothing marked when none is set.
				if (nationalityInfo != null && !nationalityInfo.isEmpty()) {
					list.add(nationalityInfo);
				} 
				mainCountryList = CodeTableHelper.newMainCountryListWithChildren(liveWorkInList, mainCountryList);
				scrollPosition = scrollView.getScrollY();
				SelectItemFragment selectNationalityFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_NATIONALITY, nationalityList, list, mainCountryList);
				((MainActivity)getActivity()).pushFragment(selectNationalityFragment);
			}
		});
        
        selectOneHighesteducationLayout = (CustomSelectTextView) findViewById(R.id.select_education_layout);
        selectOneHighesteducationLayout.setHint(Common.getString(R.string.signed_in_apply_31_hinttext_highest_education));
        selectOneHighesteducationLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				// The same pattern as nationality: an empty list means nothing is preselected.
				if (educationInfo != null && !educationInfo.isEmpty())  
					list.add(educationInfo);  
				scrollPosition = scrollView.getScrollY();
				SelectItemFragment selectEducationFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_EDUCATION, educationList, list, null); 
				((MainActivity)getActivity()).pushFragment(selectEducationFragment);
			}
		}); 
        
        selectExperienceLayout = (CustomSelectTextView) findViewById(R.id.select_total_experience_layout);
        selectExperienceLayout.setHint(Common.getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience));
        
        selectWorkPermitLayout = (CustomSelectTextView) findViewById(R.id.select_work_permit_layout);
        selectWorkPermitLayout.setHint(Common.getString(R.string.work_permit));
        selectWorkPermitLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				if (workPermitInfo != null && !workPermitInfo.isEmpty()) 
					list.add(workPermitInfo); 
				scrollPosition = scrollView.getScrollY();
				SelectItemFragment selectWorkPermitFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_WORK_PERMIT, workPermitList, list, null); 
				((MainActivity)getActivity()).pushFragment(selectWorkPermitFragment);
			}
		});
        
        // Shared by both job function rows; it reads the view's plain tag as the current selection
        // and falls back to an empty list.
        View.OnClickListener selectJobFunctionOCL = new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                saveText();
                omnitureApplySource = "From P1 Selection Page";
                ArrayList list = (v.getTag() != null && ArrayList.class.isInstance(v.getTag()))? (ArrayList)v.getTag():new ArrayList<HashMap<String, Object>>();  
                scrollPosition = scrollView.getScrollY();
                GenericSelectItemFragment selectItemFragment = GenericSelectItemFragment.newInstance(0, TARGET_FRAGMENT_ID, GenericSelectItemFragment.SELECT_JOB_FUNCTION, jobFunctionList, list, null);
                ((MainActivity) getActivity()).pushFragment(selectItemFragment);
            }
        }; 
        // Job function levels are tagged 0 and 1 here; onResume treats a returned item tagged "1"
        // as the second level and any other item as the first.
        ArrayList<HashMap<String, Object>> selectedJobFunctions = new ArrayList<HashMap<String,Object>>();
        if (lastJobFunction != null) {
            lastJobFunction.put("select_fragment_level", 0);
            selectedJobFunctions.add(lastJobFunction);
        }
        if (lastJobFunctionLv2 != null) {
            lastJobFunctionLv2.put("select_fragment_level", 1);
            selectedJobFunctions.add(lastJobFunctionLv2);
        }
        selectLastJobFunctionLayout = (CustomSelectTextView) findViewById(R.id.select_last_job_function_layout);
        selectLastJobFunctionLayout.setHint(Common.getString(R.string.signed_in_apply_39_hinttext_lastest_job_function));
        selectLastJobFunctionLayout.setOnClickListener(selectJobFunctionOCL);
        
        selectLastJobFunctionLv2Layout = (CustomSelectTextView) findViewById(R.id.custom_select_job_function_l2_layout);
        selectLastJobFunctionLv2Layout.setHint(Common.getString(R.string.signed_in_apply_39_hinttext_lastest_job_function));
        selectLastJobFunctionLv2Layout.setOnClickListener(selectJobFunctionOCL);
        
        selectOneIndustryLayout = (CustomSelectTextView) findViewById(R.id.select_last_industry_layout);
        selectOneIndustryLayout.setHint(Common.getString(R.string.industry));
        selectOneIndustryLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				if (lastIndsutry != null && !lastIndsutry.isEmpty()) 
					list.add(lastIndsutry); 
				scrollPosition = scrollView.getScrollY();
				SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_INDUSTRY, industryList, list, null); 
				((MainActivity)getActivity()).pushFragment(selectItemFragment);
			}
		});
        
        givenName = (BaseEditView) findViewById(R.id.given_name_textview);
        givenName.setHint(Common.getString(R.string.signed_in_apply_27_hinttext_given_name));
        // textFrom names the field for BaseEditView; given and family names are capped at 50
        // characters.
        givenName.textFrom = "givenName";
        givenName.setTextMaxLength(50);
        // Touching a text field hides the number picker so the keyboard and the wheels are not
        // open together.
        givenName.textView.setOnTouchListener(editTextViewTouch);
        
        familyName = (BaseEditView) findViewById(R.id.family_name_textview);
        familyName.setHint(Common.getString(R.string.signed_in_apply_28_hinttext_family_name));
        familyName.textFrom = "familyName";
        familyName.setTextMaxLength(50);
        familyName.textView.setOnTouchListener(editTextViewTouch);
        inputContactNoLayout = (RelativeLayout) findViewById(R.id.input_contactno_layout);
        contactDivingLayout = findViewById(R.id.dividing_line);
        
        contactNo = (EditText) findViewById(R.id.contactno_textview);
        newHintContactNo = (TextView) findViewById(R.id.newHintContactNo);
        animFadein = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.fade_in_enlarge);
        animFadeout = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.fade_out_reduce);
        
        // Recolours the contact border on focus changes; changeRelativeLayoutBorderStatus also
        // hides the keyboard when focus is lost.
        contactNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				boolean hasText = contactNo.getText() != null && !contactNo.getText().toString().isEmpty();
				changeRelativeLayoutBorderStatus(hasFocus,hasText,inputContactNoLayout, contactDivingLayout);
			}
		});
        contactNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
			
			@Override
            public void afterTextChanged(Editable s) {
                // A non-empty number hides the optional label, highlights the border and shows the
                // floating hint; an empty one brings the label back and hides the hint.
                if (s.length() > 0){
                    contactNoOptional.setVisibility(View.GONE);
                    inputContactNoLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
                    contactDivingLayout.setBackgroundColor(getResources().getColor(R.color.light_blue));
                    
                    // The hint is shown only when it is INVISIBLE and hidden only when VISIBLE, so
                    // repeated edits do not restart the animation.
                    if(newHintContactNo.getVisibility() == View.INVISIBLE){
                        newHintContactNo.setVisibility(View.VISIBLE);                   	
                    	if(isLoaded){
                    		newHintContactNo.startAnimation(animFadein);
                            }           
                    }
                } else {
                    contactNoOptional.setVisibility(View.VISIBLE);
                    if(newHintContactNo.getVisibility() == View.VISIBLE){
                    	if(isLoaded){
                    		newHintContactNo.startAnimation(animFadeout);
                    	}
                    	newHintContactNo.setVisibility(View.INVISIBLE);
                    }
                }
                // Set after the first change, so only later changes animate the hint.
                isLoaded = true;
            }

        });
        contactNo.setOnTouchListener(editTextViewTouch);

        
        contactNoOptional = (TextView) findViewById(R.id.contactno_optional);
        contactNoOptional.setVisibility(View.VISIBLE);
        
        lastJobTitle = (BaseEditView) findViewById(R.id.last_job_title_textview);
        lastJobTitle.setHint(Common.getString(R.string.signed_in_apply_38_hinttext_lastest_job_title));
        lastJobTitle.textFrom = "jobTitle";
        lastJobTitle.setTextMaxLength(50);
        lastJobTitle.textView.setOnTouchListener(editTextViewTouch);
        
        lastEmployer = (BaseEditView) findViewById(R.id.last_emplyer_textview);
        lastEmployer.setHint(Common.getString(R.string.signed_in_apply_40_hinttext_lastest_employer));
        lastEmployer.textFrom = "employer";
        lastEmployer.setTextMaxLength(100);
        lastEmployer.textView.setOnTouchListener(editTextViewTouch);
        
  
        cancel_application_popview = new PopupView(getBaseContext(), R.layout.cancel_application, (ViewGroup)findViewById(R.id.root_layout));
        // The cancel button in the back-press popup leaves this page through back().
        cancel_application_popview.findViewById(R.id.cancel_application).setOnClickListener(new View.OnClickListener() {
			 	@Override
	            public void onClick(View view) {
	        		back();
	            }
        }); 
        
		final TextView jobTitleText = (TextView)findViewById(R.id.job_title);
		final TextView companyNameText = (TextView)findViewById(R.id.company_name);
		final TextView locationText = (TextView)findViewById(R.id.location);
		final TextView timeAgoText = (TextView)findViewById(R.id.time_ago);
		final ImageView companylogoImage = (ImageView)findViewById(R.id.company_logo);
		// The logo stays hidden until its image has been fetched and decoded.
		companylogoImage.setVisibility(View.GONE);
		 
		Object object = this.getArguments().getSerializable("current_jobdetail_info");
		if(object != null){
			currentJobDetailInfo = (HashMap) object;
			// Fills the job summary; an empty company name is shown as "---".
			jobTitleText.setText(currentJobDetailInfo.get("JobTitle").toString());
			
			String companyName = currentJobDetailInfo.get("Company").toString();
			if (companyName.isEmpty()) {
				companyName = "---";
			}
			companyNameText.setText(companyName);
			locationText.setText(currentJobDetailInfo.get("Location").toString());
			// Computed only while empty, so a rebuilt view reuses the first result.
			if (jobDetailTimeAgo.isEmpty()) {
			    jobDetailTimeAgo = Common.getDateWithIsYesterdayFormat(currentJobDetailInfo.get("PostDate").toString(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
			}
			timeAgoText.setText(jobDetailTimeAgo);

			
			if(currentJobDetailInfo.containsKey("CompanyLogo")){
				final String imageUrl = currentJobDetailInfo.get("CompanyLogo").toString();
				HttpHelper.getContentWithCached(getActivity(), imageUrl, new StreamNetworkResponseHandler(){

					@Override
					public void onSuccess(InputStream content) {
						Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(content));
						companylogoImage.setImageBitmap(bmp);
						// The logo is shown only when the fragment is still attached and the URL
						// is not empty.
						if (getActivity() != null)
							if(imageUrl != null && !imageUrl.isEmpty())
								companylogoImage.setVisibility(View.VISIBLE);
					}

					@Override
					public void onFailure(Throwable error) {
						HttpHelper.handleNetWorkError(error);
					}
				});
			}
			jobADID = currentJobDetailInfo.get("Id").toString();
			
			//check if invitation is valid
			if(currentJobDetailInfo.get("IsInvitationValid") != null){
	            if(currentJobDetailInfo.get("IsInvitationValid").toString().equals("true")){
	                    omnitureApplySource = "Mem:Job Ad Invitation";
	            }
            }
		}
		
		// Must run after selectExperienceLayout is found above, since it sets that row's click
		// listener.
		setWorkExpNumberPicker();
		
		show_option_layout = (RelativeLayout) findViewById(R.id.show_option_layout);
		show_option_layout.setVisibility(View.GONE);
		
		codenoTextview = (TextView)findViewById(R.id.codeno_textview);
		codenoTextview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveText();
				omnitureApplySource = "From P1 Selection Page";
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
				if (codeAreaInfo != null && !codeAreaInfo.isEmpty()) 
					list.add(codeAreaInfo); 
				// The area code picker gets a main country list built with StrVal, unlike the
				// other country pickers.
				mainCountryList = CodeTableHelper.newMainCountryListWithStrVal(contactAreaList, mainCountryList);
				scrollPosition = scrollView.getScrollY();
				SelectItemFragment selectEducationFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_AREACODE, contactAreaList, list, mainCountryList); 
				((MainActivity)getActivity()).pushFragment(selectEducationFragment);
			}
		});
		
		emailTextView = (TextView)findViewById(R.id.email_textview);
        
		dateLayout = (LinearLayout) findViewById(R.id.startdate_until_layout);
		((LinearLayout) findViewById(R.id.startdate_until_layout)).setBackgroundResource(R.drawable.roundedcornershapehighlight);
		startdateMonthYearLayout = (LinearLayout) findViewById(R.id.start_month_year_textview);
		startdateMonthTextView = (TextView) findViewById(R.id.startdate_month_textview);
		startdateYearTextView = (TextView) findViewById(R.id.startdate_year_textview);
		untilMonthYearLayout = (LinearLayout) findViewById(R.id.until_month_year_textview);
	
		untilPresentTextView=(TextView)findViewById(R.id.until_present_textview);
		untilMonthTextView=(TextView)findViewById(R.id.until_month_textview);
		untilYearTextView=(TextView)findViewById(R.id.until_year_textview);
		
		
		// Preselects the most recently modified resume; the size check comes first because
		// getLastestResume returns an empty map for an empty list.
		if (UserManagment.resumeArrayList != null && UserManagment.resumeArrayList.size() >0) {
		    resumeInfo = getLastestResume();
			if (!resumeInfo.isEmpty()) {
				selectOneResumeLayout.setText(resumeInfo.get("Name").toString());
			}
		}
		
		loadProfileItemCount = 0;
		// profileMap is copied only when still null, so a rebuilt view keeps the edits saved by
		// saveText.
		if(UserManagment.profileInfo != null && profileMap == null) {
			profileMap = new HashMap<String, Object>(UserManagment.profileInfo);
			hasP1Info = profileMap.get("HasP1Data").toString().equals("1");
			Object whereTo = profileMap.get("WhereToLiveId");
			Object callTo = profileMap.get("ContactAreaCodeId");
			// An area code id of "0" takes the live-in id: WhereToLiveId 5 with ContactAreaCodeId
			// "0" gives ContactAreaCodeId "5".
			if (whereTo != null && callTo != null) {
				if (callTo.toString().equals("0")) {
					profileMap.put("ContactAreaCodeId", whereTo.toString());
				}
			}
		}
		

		//Live In and Work In
		if(CodeTableHelper.p1CountryArrayList != null && CodeTableHelper.p1CountryArrayList.size() >0){
			// Each table block follows the same pattern: a cached list is copied, shown and
			// counted at once, otherwise its loader is started and onLoadFinished does the same
			// work when the data arrives.
			liveWorkInList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1CountryArrayList));
			setLiveinAndWorkinText();
			loadProfileItemCount++;
		}else{

			// The country table and the main country table are loaded together; the main country
			// list is also requested by the nationality and main country blocks below.
			startLoadManager(APIHelper.get_p1_countryCodeTable_url(), 127, true);
			startLoadManager(APIHelper.get_main_country_url(), 132, true);			
		}

		//Nationality
		if(CodeTableHelper.p1NationalityArrayList != null && CodeTableHelper.p1NationalityArrayList.size() >0){
			nationalityList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1NationalityArrayList));
			setNationalityText();
			loadProfileItemCount++;
		}else{
			startLoadManager(APIHelper.get_nationality_url(), 133, true);
			startLoadManager(APIHelper.get_main_country_url(), 132, true);
		}
		
		//Education
		if(CodeTableHelper.p1QualificationArrayList != null && CodeTableHelper.p1QualificationArrayList.size() >0){
			educationList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1QualificationArrayList));
			setEducationText();
			loadProfileItemCount++;
		}else{
			startLoadManager(APIHelper.get_education_url(), 128, true);			
		}

		//Work Exp
		if(CodeTableHelper.totalWorkingExpArrayList != null && CodeTableHelper.totalWorkingExpArrayList.size() >0){
			workExpList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.totalWorkingExpArrayList));
			setWorkexpText();
			loadProfileItemCount++;
		}else{
			startLoadManager(APIHelper.get_total_working_exp_url(), 130, true);			
		}
		
		//Work Permit
		if(CodeTableHelper.p1WorkPermitArrayList != null && CodeTableHelper.p1WorkPermitArrayList.size() >0){
			workPermitList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1WorkPermitArrayList));
			setWorkPermitText();
			loadProfileItemCount++;
		}else{
			startLoadManager(APIHelper.get_work_permit_url(), 134, true);			
		}
		//Last Job Function
		if (CodeTableHelper.jobFunctionArrayList != null && CodeTableHelper.jobFunctionArrayList.size() > 0) {
		    jobFunctionList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.jobFunctionArrayList));
		    setJobFunctionLayoutTextAndGetResultFromSelectFragment();
		    loadProfileItemCount++;
		} else {
			startLoadManager(APIHelper.get_job_function_url(), 110, true);
		}
		
		if(CodeTableHelper.industryArrayList != null && CodeTableHelper.industryArrayList.size() >0){
			industryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.industryArrayList));
			setLastIndustryText();
			loadProfileItemCount++;
		}else{
			startLoadManager(APIHelper.get_industry_url(), 112, true);			
		}
		
		if(CodeTableHelper.contactAreaArrayList != null && CodeTableHelper.contactAreaArrayList.size() >0){
			contactAreaList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.contactAreaArrayList));			
			setContactAreaCodeText();
			loadProfileItemCount++;
		}else{
			startLoadManager(APIHelper.get_contactArea_url(), 129, true);			
		}

		if(CodeTableHelper.p1MainCountryArrayList != null && CodeTableHelper.p1MainCountryArrayList.size() >0){
			mainCountryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));			
			loadProfileItemCount++;
		}else{
			startLoadManager(APIHelper.get_main_country_url(), 132, true);			
		}
		// Nine blocks can be counted here; when all nine tables are cached, the loading screen
		// hides without waiting for any loader.
		if (loadProfileItemCount == 9) {
			loadProfileItemCount = 0;
			viewLoadScreen.hideView();
		}
		
		// Records this job as the current application target and sends the applied check for it.
		checkJobApplied(getActivity(), currentJobDetailInfo.get("Id").toString());
		
		return mRootLayout;
	}
	//hide the number picker when an edit field is touched
	private View.OnTouchListener editTextViewTouch = new View.OnTouchListener( ) {
	    @Override
	    public boolean onTouch( View v, MotionEvent event ) {
            hideNumberPickerView();
            return false;
            
	    }
	 };
    /**
     * Resets isShowPopView so the next setNumberPickerBox call opens the picker instead of closing
     * it.
     */
    private void hideNumberPickerView() {
        numberPickerView.setVisibility(View.GONE);
        numberPickerView.isShowPopView = false;
        show_option_layout.setVisibility(View.GONE);
        
    }
	/**
	 * Scans every resume and keeps the one with the latest LastModifiedDate; on a tie the earlier
	 * entry stays, and an empty list gives an empty map.
	 */
	private HashMap<String, Object> getLastestResume() {
        HashMap<String, Object> lastestResume = new HashMap<String, Object>();
        for (HashMap<String, Object> item : UserManagment.resumeArrayList) {
            if (lastestResume.isEmpty()) {
                lastestResume = item;
                continue;
            }
            Date lastResumeDate = Common.convertStringToDate(lastestResume.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ss");
            Date currentResumeDate = Common.convertStringToDate(item.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ss");
            if (lastResumeDate.compareTo(currentResumeDate) < 0) {
                lastestResume = item;
            }
        }
        return lastestResume;
    }
    /**
     * Returns the first three letters of the month entry whose Id equals monthNum; callers pass
     * Calendar.MONTH plus one, so January is 1, matching January's place after Present in
     * getMonthList. No match returns "".
     */
    private String getDateMonth(int monthNum){
    	ArrayList<HashMap<String, Object>> monthMap = Common.initList(getMonthList());
    	String monthString = "";
    	for(HashMap<String, Object> item : monthMap){
    		if (item.get("Id").toString().equals(String.valueOf(monthNum))) {
				monthString = item.get("Name").toString().substring(0, 3);
    			break;
    		}
    	}
		return monthString;
    }

    /**
     * Highlights the border when the view has text and uses the normal border when it is empty.
     */
    protected void changeTextViewBorderStatus(TextView textView) {
		if(textView.getText() != null && !(textView.getText().toString().isEmpty())){
			textView.setBackgroundResource(R.drawable.roundedcornershapehighlight);
		}else{
			textView.setBackgroundResource(R.drawable.roundedcornershapenormal);
		}
	}
	/**
	 * Normal border and optional label only when the field is both empty and unfocused; otherwise
	 * it is highlighted, with the label shown only while empty. For example, focus with no text
	 * keeps the label and highlights the border.
	 */
	private void changeRelativeLayoutBorderStatus(boolean hasFocus, boolean hasText,RelativeLayout baseLayout, View divingLine) {
		if (!hasText && !hasFocus) {
			contactNoOptional.setVisibility(View.VISIBLE);
			baseLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
			divingLine.setBackgroundColor(getResources().getColor(R.color.text_gray));
		}else {
		    if (hasText) {
		        contactNoOptional.setVisibility(View.GONE);
		    } else {
		        contactNoOptional.setVisibility(View.VISIBLE);
		    }

			baseLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
			divingLine.setBackgroundColor(getResources().getColor(R.color.light_blue));
		}
		if (!hasFocus) {
			closeInputMethodManager();
		}
	}
	/**
	 * Highlighted while focused; after focus leaves, the highlight stays only if the field has
	 * text.
	 */
	private void changeLinearLayoutBorderStatus(boolean hasFocus,boolean hasText, LinearLayout baseLayout,View divingLine) {
		if (hasFocus) {
			baseLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
			divingLine.setBackgroundColor(getResources().getColor(R.color.light_blue));
		} else {
			baseLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
			divingLine.setBackgroundColor(getResources().getColor(R.color.text_gray));
			if (hasText) {
				baseLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
				divingLine.setBackgroundColor(getResources().getColor(R.color.light_blue));
			} else {
				baseLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
				divingLine.setBackgroundColor(getResources().getColor(R.color.text_gray));
			}
		} 
		
	}
	/**
	 * Index 0 is the Present label and indexes 1 to 12 are January to December, so an index equals
	 * its month number; changeMonthToNumber and the picker's offset handling depend on this order.
	 */
	private ArrayList<String> getMonthList(){
		String[] months = {Common.getString(R.string.signed_in_apply_87_datelabel_present), 
				  Common.getString(R.string.signed_in_apply_88_datelMonthText_January),
				  Common.getString(R.string.signed_in_apply_89_datelMonthText_February),
				  Common.getString(R.string.signed_in_apply_90_datelMonthText_March), 
				  Common.getString(R.string.signed_in_apply_91_datelMonthText_April), 
				  Common.getString(R.string.signed_in_apply_92_datelMonthText_May), 
				  Common.getString(R.string.signed_in_apply_93_datelMonthText_June), 
				  Common.getString(R.string.signed_in_apply_94_datelMonthText_July), 
				  Common.getString(R.string.signed_in_apply_95_datelMonthText_August),
				  Common.getString(R.string.signed_in_apply_96_datelMonthText_September), 
				  Common.getString(R.string.signed_in_apply_97_datelMonthText_October), 
				  Common.getString(R.string.signed_in_apply_98_datelMonthText_November), 
				  Common.getString(R.string.signed_in_apply_99_datelMonthText_December)};
		ArrayList<String> monthList = new ArrayList<String>(Arrays.asList(months));
		return monthList;
	}

	private int getCurYear() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		return year;
	}
	/**
	 * A blank entry first, then every year from the current one down to 1930; for a current year Y
	 * the list holds Y - 1930 + 2 entries. The start picker drops the blank, and the end picker
	 * keeps it to pair with Present.
	 */
	private ArrayList<String> getYearList() {
		int year = getCurYear();
		ArrayList<String> years = new ArrayList<String>();
		years.add("   ");
		for(int i = year; i >= 1930; i--){
			years.add(String.valueOf(i));
		}
		return years;
	}
	/**
	 * Finds the WhereToLiveId country in data and shows it, then looks for the LocationId child
	 * and shows "country, child", recording parent id and name on the child; the labelled break
	 * stops both loops at the first child match.
	 */
	@Deprecated
	private void setLiveInLayoutText(ArrayList<HashMap <String, Object>> data){
		if (profileMap != null){
			Object level1Id = profileMap.get("WhereToLiveId");
			Object level2Id = profileMap.get("LocationId");
			
			outerloop:
			for(int i = 0; i < data.size(); i++){
				HashMap<String, Object> item = data.get(i);
				if (item.get("Id").toString().equals(level1Id.toString())) {
					String itemValue = item.get("Name").toString();
					liveinInfo = new HashMap<String, Object>(item);
					selectOneLiveinLayout.setText(itemValue); 
					
					if (item.containsKey("Children")) {
						ArrayList<HashMap <String, Object>> childArray = (ArrayList<HashMap<String, Object>>) item.get("Children");
						for (HashMap<String, Object> childItem : childArray) {
							if (childItem.get("Id").toString().equals(level2Id.toString())) {
								childItem.put("ParentId", item.get("Id"));
								childItem.put("ParentName", item.get("Name"));
								selectOneLiveinLayout.setText(itemValue  + ", " + childItem.get("Name").toString());
								liveinInfo = new HashMap<String, Object>(childItem);
								break outerloop;
							}
						}
					}
					break;
				}
			}
			// A matched level that still has Children (a country whose location was not found)
			// gets the alert highlight.
			if (liveinInfo != null && liveinInfo.containsKey("Children")) {
				Common.setAlertHighlight(selectOneLiveinLayout.text_box);
			}
		} 
	}
	/**
	 * Rebuilds the two job function rows from the first WorkExperienceList entry; a missing id
	 * becomes "0" before lookup, and nothing changes when the list is empty.
	 */
	private void setJobFunctionLayoutTextAndGetResultFromSelectFragment() {
	    if (profileMap.containsKey("WorkExperienceList") && ((ArrayList) profileMap.get("WorkExperienceList")).size() > 0) {
	        HashMap<String, Object> lastWorkingExp = (HashMap<String, Object>) ((ArrayList) profileMap.get("WorkExperienceList")).get(0);
	        if (lastWorkingExp != null) {
	            String level1Id;
	            if (lastWorkingExp.get("JobFunctionId") != null) {
	                level1Id = lastWorkingExp.get("JobFunctionId").toString();
	            } else {
	                level1Id = "0";
	            }
	            
	            String level2Id;
                if (lastWorkingExp.get("JobFunctionIdLv2") != null) {
                    level2Id = lastWorkingExp.get("JobFunctionIdLv2").toString();
                } else {
                    level2Id = "0";
                }
	            
                lastJobFunction = CodeTableHelper.getItemById(level1Id, CodeTableHelper.jobFunctionArrayList);
                // The second level is looked up only among the Children of the first level, and
                // only when the first level resolved.
                lastJobFunctionLv2 = (lastJobFunction != null? CodeTableHelper.getItemById(level2Id, (ArrayList)lastJobFunction.get("Children")):null);
                CustomSelectTextView select_last_job_function_layout = (CustomSelectTextView)findViewById(R.id.select_last_job_function_layout);
                if (select_last_job_function_layout != null && lastJobFunction != null) {
                    if (lastJobFunction.containsKey("Name"))
                    select_last_job_function_layout.setText(lastJobFunction.get("Name").toString());
                }
                CustomSelectTextView custom_select_job_function_l2_layout = (CustomSelectTextView)findViewById(R.id.custom_select_job_function_l2_layout);
                LinearLayout ll_select_job_function_l2_container = (LinearLayout)findViewById(R.id.ll_select_job_function_l2_container);
                // The second-level row is hidden first, then shown when a second level was found
                // with a Name or when the first level has Children, so an unfinished path still
                // shows the row.
                if (ll_select_job_function_l2_container != null) {
                    ll_select_job_function_l2_container.setVisibility(View.GONE);
                    if (custom_select_job_function_l2_layout != null && lastJobFunctionLv2 != null) {
                        if (lastJobFunctionLv2.containsKey("Name")) {
                            ll_select_job_function_l2_container.setVisibility(View.VISIBLE);
                        custom_select_job_function_l2_layout.setText(lastJobFunctionLv2.get("Name").toString());
                        }
                    }
                }
                if (lastJobFunction != null && lastJobFunction.containsKey("Children")) {
                    if (ll_select_job_function_l2_container != null) {
                        ll_select_job_function_l2_container.setVisibility(View.VISIBLE);
                    }
                }
	        }
	        
	    }
	}
	/**
	 * Resolves up to three live-in levels from profileMap ids, each looked up among the Children
	 * of the level above, and shows a row only for a level that resolved; a missing id is looked
	 * up as "0".
	 */
	private void setLiveInLayoutTextAndGetResultFromSelectFragment() {
	    String level1Id;
        if (profileMap.get("WhereToLiveId") != null) {
            level1Id = profileMap.get("WhereToLiveId").toString();
        } else {
            level1Id = "0";
        }
        
        String level2Id;
        if (profileMap.get("LocationId") != null) {
            level2Id = profileMap.get("LocationId").toString();
        } else {
            level2Id = "0";
        }
        
        String level3Id;
        if (profileMap.get("LocationIdLv3") != null) {
            level3Id = profileMap.get("LocationIdLv3").toString();
        } else {
            level3Id = "0";
        }
        
        
        liveInObj = CodeTableHelper.getItemById(level1Id, CodeTableHelper.p1CountryArrayList);
        locationObj = (liveInObj != null? CodeTableHelper.getItemById(level2Id, (ArrayList)liveInObj.get("Children")):null);
        locationLv3Obj = (locationObj != null? CodeTableHelper.getItemById(level3Id, (ArrayList)locationObj.get("Children")):null);
        
        // Each row falls back to a lookup in the view tree when its field has not been assigned
        // yet.
        CustomSelectTextView level1Layout;
        if (selectOneLiveinLayout != null) {
        	level1Layout = selectOneLiveinLayout;
        } else {
        	level1Layout = (CustomSelectTextView)findViewById(R.id.select_live_in_layout);  
        }
        
        if (liveInObj != null && level1Layout != null) {
        	level1Layout.setText(liveInObj.get("Name") != null? liveInObj.get("Name").toString():"");
        }
        
        CustomSelectTextView level2Layout;
        if (select_province_layout != null) {
        	level2Layout = select_province_layout;
        } else {
        	level2Layout = (CustomSelectTextView)findViewById(R.id.select_province_layout);  
        }
        // The province container starts hidden and is shown only when the second level resolved.
        LinearLayout level2Container = (LinearLayout)findViewById(R.id.select_location);
        if (level2Container != null) {
        	level2Container.setVisibility(View.GONE);
        }
        if (locationObj != null && level2Layout != null && level2Container != null) {
        	level2Container.setVisibility(View.VISIBLE);
        	level2Layout.setText(locationObj.get("Name") != null? locationObj.get("Name").toString():"");
        }
        
        CustomSelectTextView level3Layout;
        if (custom_select_location_lv3_layout != null) {
        	level3Layout = custom_select_location_lv3_layout;
        } else {
        	level3Layout = (CustomSelectTextView)findViewById(R.id.custom_select_location_lv3_layout);  
        }
        LinearLayout level3Container = (LinearLayout)findViewById(R.id.ll_select_location_lv3);
        if (level3Container != null) {
        	level3Container.setVisibility(View.GONE);
        }
        if (locationLv3Obj != null && level3Layout != null && level3Container != null) {
        	level3Container.setVisibility(View.VISIBLE);
        	level3Layout.setText(locationLv3Obj.get("Name") != null? locationLv3Obj.get("Name").toString():"");
        }
        
        
        // The city container is also shown when the province has Children, so the user is asked
        // for a city even before one is chosen.
        if (locationObj != null) {
        	if (locationObj.containsKey("Children") && level3Container != null) {
        		level3Container.setVisibility(View.VISIBLE);
        	}
        }
        
	}
	/**
	 * Fills one single-choice row from profileMap[key] and the matching table; nothing happens
	 * while the profile or the table is null.
	 */
	private void setSingleLevelText(String key, ArrayList<HashMap <String, Object>> data){
		if (profileMap != null && data != null){
			Object orignalId = profileMap.get(key);
			// Job function and industry are read from the first work experience entry instead of
			// the top level of the profile.
			if ((key.equals("JobFunctionId") || key.equals("Industry")) && profileMap.get("WorkExperienceList") != null && ((ArrayList)profileMap.get("WorkExperienceList")).size() > 0) {
				orignalId = ((HashMap)((ArrayList)profileMap.get("WorkExperienceList")).get(0)).get(key);
			}
			// A missing or empty id is matched as "0".
			if (orignalId == null || orignalId.toString().isEmpty()) {
				orignalId = "0";
			}
			// Only the first entry whose Id text equals the id is used; every branch ends the loop
			// after that match.
			for(int i = 0; i < data.size(); i++){
				HashMap<String, Object> item = data.get(i);
				if (item.get("Id").toString().equals(orignalId.toString())) {
					String itemValue = item.get("Name").toString();
					if (key.equals("NationalityId")) {
						selectNationalityLayout.setText(itemValue);
						nationalityInfo = new HashMap<String, Object>(item);
						break;
					} else if (key.equals("EducationLvId")){
						selectOneHighesteducationLayout.setText(itemValue);
						educationInfo = new HashMap<String, Object>(item);
						break;
					} else if (key.equals("ContactAreaCodeId")){
						// The area code shows StrVal with a "+" in the hint rather than the name:
						// StrVal "123" gives "+123".
						itemValue = item.get("StrVal").toString();
						codenoTextview.setHint("+" + itemValue);
						codeAreaInfo = new HashMap<String, Object>(item);
					} else if (key.equals("WorkPermitId")){
						selectWorkPermitLayout.setText(itemValue);
						workPermitInfo = new HashMap<String, Object>(item);
					} else if (key.equals("WorkExpId")){
						selectExperienceLayout.setText(itemValue);
						workExpInfo = new HashMap<String, Object>(item);
					} else if (key.equals("JobFunctionId")){
						selectLastJobFunctionLayout.setText(itemValue);
						lastJobFunction = new HashMap<String, Object>(item);
					} else if (key.equals("Industry")){
						selectOneIndustryLayout.setText(itemValue);
						lastIndsutry = new HashMap<String, Object>(item);
					}
					break;
				} 
			}
		} 
	}
	/**
	 * Builds workinInfo from the ids listed under key, in the profile's order, and joins their
	 * names with commas; an empty or missing id list leaves workinInfo and the row unchanged.
	 */
	@SuppressWarnings("unchecked")
	private void setMultiLevelText(String key, ArrayList<HashMap <String, Object>> data){
		if (profileMap != null && !profileMap.isEmpty()) {
			ArrayList orignalIds = (ArrayList<Object>) profileMap.get(key);
			if (orignalIds != null && orignalIds.size() > 0) {
				String orignalValue = "";
				workinInfo = new ArrayList<HashMap <String, Object>>();
				for (Object id :orignalIds) {
					for (HashMap<String, Object> hashMap : data) {
						// Ids are compared with equals on the raw objects, so an id stored as a
						// different type from the table's Id does not match and is skipped.
						if (hashMap.get("Id").equals(id)) {
							workinInfo.add(hashMap);
							orignalValue += hashMap.get("Name").toString() + ",";
							break;
						}
					}
				}
				if (!orignalValue.isEmpty()) {
					// Drops the trailing comma: ids matching "A" and "B" build "A,B," and show
					// "A,B".
					orignalValue = orignalValue.substring(0,orignalValue.length()-1);
				}
				selectMultiWorkinLayout.setText(orignalValue);
			}
		} 
	}

	/**
	 * Wires the three rows that open the shared number picker; each sets mNumberPickerSelect, puts
	 * its lists in GenericNumberPickerView's static fields and sets the wheel indexes before the
	 * picker is shown.
	 */
	private void setWorkExpNumberPicker(){
		selectExperienceLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectExperienceLayout.textView.requestFocus();
				// Nothing opens until the experience table has arrived; the current pick is
				// preselected by matching Id, and otherwise the last fromSelectItem stays.
				if(workExpList != null){
					mNumberPickerSelect = Constants.SELECT_WORKING_EXP;
					GenericNumberPickerView.fromList =  workExpList;
					if (workExpInfo != null) {
						for (int i=0; i<GenericNumberPickerView.fromList.size(); i++) {
							if (GenericNumberPickerView.fromList.get(i).get("Id").equals(workExpInfo.get("Id"))) {
								fromSelectItem = i;
								break;
							}
						}
					}
					numberPickerView.setType(GenericNumberPickerView.Type.Single);
					setNumberPickerBox();
				}
			}
		});
		
		startDateLayout = (RelativeLayout) findViewById(R.id.startdate_layout);
		startDateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mNumberPickerSelect = Constants.SELECT_STARTDATE;
				findViewById(R.id.startdate_dividingline).setBackgroundColor(getResources().getColor(R.color.light_blue));
				findViewById(R.id.date_diving_line).setBackgroundColor(getResources().getColor(R.color.light_blue));
				// The start picker drops the Present entry and the blank year, so month index 0 is
				// January and year index 0 is the current year.
				ArrayList<HashMap<String, Object>> fromArrayList = new ArrayList<HashMap<String,Object>>(Common.initList(getMonthList()));
				fromArrayList.remove(0);
				ArrayList<HashMap<String, Object>> toArrayList = new ArrayList<HashMap<String,Object>>(Common.initList(getYearList()));
				toArrayList.remove(0);
				
				GenericNumberPickerView.fromList = fromArrayList;
				GenericNumberPickerView.toList = toArrayList;
				String startdateMonth = startdateMonthTextView.getText().toString();
				fromSelectItem = 0;
				// Preselects the month whose name starts with the shown three letters and the year
				// whose text matches; either stays at index 0 when empty or not found.
				if (startdateMonth.length() > 0) {
					for (int i=0; i<GenericNumberPickerView.fromList.size(); i++) {
						if(GenericNumberPickerView.fromList.get(i).get("Name").toString().startsWith(startdateMonth)){
							fromSelectItem = i;
							break;
						}
					}
				}
				String startdateYear = startdateYearTextView.getText().toString();
				toSelectItem = 0;
				if (startdateYear.length() > 0) {
					for (int i=0; i<GenericNumberPickerView.toList.size(); i++) {
						if(GenericNumberPickerView.toList.get(i).get("Name").toString().equals(startdateYear)){
							toSelectItem = i;
							break;
						}
					}
				}
				setDateOnClickListener();
			}
		});
		
		endDateLayout =  (RelativeLayout) findViewById(R.id.until_layout);
		endDateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mNumberPickerSelect = Constants.SELECT_END_DATE;
				findViewById(R.id.until_dividingline).setBackgroundColor(getResources().getColor(R.color.light_blue));
				// The end picker keeps Present at month index 0 and the blank at year index 0.
				GenericNumberPickerView.fromList = Common.initList(getMonthList());
				GenericNumberPickerView.toList = Common.initList(getYearList());
				boolean untilPresentIsVisible = untilPresentTextView.getVisibility() == View.VISIBLE;
				// When the end date shows Present, both wheels open on index 0, the Present and
				// blank pair.
				if (untilPresentIsVisible) {
					fromSelectItem = 0;
					toSelectItem = 0;
				} else {
					String untilMonth = untilMonthTextView.getText().toString();
					fromSelectItem = 0;
					if (untilMonth.length() > 0) {
						for (int i=0; i<GenericNumberPickerView.fromList.size(); i++) {
							if (GenericNumberPickerView.fromList.get(i).get("Name").toString().startsWith(untilMonth)) {
								fromSelectItem = i;
								break;
							}
						}
					}
					String untilYear = untilYearTextView.getText().toString();
					toSelectItem = 0;
					if (untilYear.length() > 0) {
						for (int i=0; i<GenericNumberPickerView.toList.size(); i++) {
							if (GenericNumberPickerView.toList.get(i).get("Name").toString().startsWith(untilYear)) {
								toSelectItem = i;
								break;
							}
						}
					}
				}
				setDateOnClickListener();
			}
		});
	}
	/**
	 * Scrolls to the bottom so the date rows stay visible above the picker, then shows it with two
	 * wheels.
	 */
	private void setDateOnClickListener(){
		scrollToPosition(-1);//-1 scrolls to the bottom
		numberPickerView.setType(GenericNumberPickerView.Type.Double);
		setNumberPickerBox();
	}
  	/**
  	 * Clears the shared lists and indexes and takes the picker view from MainActivity;
  	 * numberPickerView is assigned only here, through setWorkexpText.
  	 */
  	private void initNumberPickerBox() {
  		GenericNumberPickerView.fromList = new ArrayList<HashMap <String, Object>>();
  		GenericNumberPickerView.toList = new ArrayList<HashMap <String, Object>>();
  		fromSelectItem = 0;
  		toSelectItem = 0;
  		numberPickerView = ((MainActivity) getActivity()).getWorkingExpNumberPicker();  		

        numberPickerView.mFromWheel.setOnScrollListener(new NumberPicker.OnScrollListener() {  
            @Override  
            public void onScrollStateChange(NumberPicker view, int scrollState) {  
            	// For work experience the wheel index is just recorded; the date rules below do
            	// not apply.
            	int nowScrollItemid = view.getValue();
            	if(mNumberPickerSelect == Constants.SELECT_WORKING_EXP){
            		fromSelectItem = nowScrollItemid;
            	}else {
            		String nowScrollItemValue = numberPickerView.mFromWheel.getDisplayedValues()[nowScrollItemid];
            		int curMonth = getCurMonth();
            		int curYear = getCurYear();
            		
            		// offset maps Calendar's 0-based month to a wheel index: the start list begins
            		// at January (offset 0) and the end list at Present (offset 1), so index
            		// curMonth + offset is the current month in both.
            		int offset = 1;
            		if(mNumberPickerSelect == Constants.SELECT_STARTDATE){
            			offset = 0;
            		}
            		
            		// Clamps future months in the current year: with curMonth 4 (May), an end-date
            		// pick of index 8 (August) moves back to index 5, and a start-date pick of
            		// index 7 moves back to index 4.
            		if(numberPickerView.mToWheel.getDisplayedValues()[toSelectItem].equals(String.valueOf(curYear)) && nowScrollItemid > curMonth +offset){
            			numberPickerView.mFromWheel.setValue(curMonth+offset);
            		}
            		// Picking Present moves the year wheel to index 0; picking a real month while
            		// the end year is at the blank moves the year to index 1, the current year.
            		if(nowScrollItemValue.equals(Common.getString(R.string.signed_in_apply_87_datelabel_present))){
            			numberPickerView.mToWheel.setValue(0);
            		}else if(mNumberPickerSelect == Constants.SELECT_END_DATE && toSelectItem == 0){
            			numberPickerView.mToWheel.setValue(1);
            		}
            		// Read after any setValue above so the stored indexes match what the wheels
            		// now show.
            		fromSelectItem = view.getValue();
            		toSelectItem = numberPickerView.mToWheel.getValue();
            		
            	}
            }  
        }); 
        
        // The year wheel applies the same current-year clamp to the month wheel, using the stored
        // month index.
        numberPickerView.mToWheel.setOnScrollListener(new NumberPicker.OnScrollListener() {  
            @Override  
            public void onScrollStateChange(NumberPicker view, int scrollState) {  
             	int nowScrollItemid = view.getValue();
            	String nowScrollItemValue = numberPickerView.mToWheel.getDisplayedValues()[nowScrollItemid];
        		int curMonth = getCurMonth();
        		int curYear = getCurYear();
        		
        		
        		int offset = 1;
        		if(mNumberPickerSelect == Constants.SELECT_STARTDATE){
        			offset = 0;
        		}
        		if(nowScrollItemValue.equals(String.valueOf(curYear)) && fromSelectItem > curMonth + offset){
        			numberPickerView.mFromWheel.setValue(curMonth+offset);
        		}
        		// An empty year sends the month wheel to index 0; leaving the year while the month
        		// shows Present moves the month to index offset, January on the end list.
        		if(nowScrollItemValue.isEmpty()){
        			numberPickerView.mFromWheel.setValue(0);
	            }else if(numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem].equals(Common.getString(R.string.signed_in_apply_87_datelabel_present))){
	                numberPickerView.mFromWheel.setValue(offset);
            	}
        		toSelectItem = view.getValue();
        		fromSelectItem = numberPickerView.mFromWheel.getValue();
            }  
        });
		
		numberPickerView.doneBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				numberPickerViewDoneEvent();
			}
		});
	}
  	/**
  	 * Calendar.MONTH is 0-based: January is 0.
  	 */
  	private int getCurMonth(){
  		int curMonth = Calendar.getInstance().get(Calendar.MONTH);
		return curMonth;
  	}
	/**
	 * Loads the wheels from GenericNumberPickerView's static lists and restores the stored
	 * indexes; a fast second tap is ignored, and otherwise the call toggles the picker open or
	 * closed.
	 */
	public void setNumberPickerBox() {	
		if (isAdded()) {
			show_option_layout.setVisibility(View.VISIBLE);
			numberPickerView.setAdapter();
			fromWheelData = GenericNumberPickerView.fromList;
			toWheelData = GenericNumberPickerView.toList;
			// The indexes are applied again after show_popup, so the wheels open on the stored
			// selection.
			numberPickerView.setWheelHistorySelectedStatus(fromSelectItem,toSelectItem);
			
			if(!Common.isFastDoubleClick()){
				if(!numberPickerView.isShowPopView){
					editTextLoseFocus();
					numberPickerView.show_popup();
					numberPickerView.setWheelHistorySelectedStatus(fromSelectItem,toSelectItem);
				}else {
					numberPickerView.hide_popup();
					show_option_layout.setVisibility(View.GONE);
				}
			}
		}		
	}
	
	/**
	 * Writes the picked wheel values into the target row chosen by mNumberPickerSelect, then
	 * rechecks the start and end dates.
	 */
	public void numberPickerViewDoneEvent() {
		numberPickerView.hide_popup(); 
		show_option_layout.setVisibility(View.GONE);
		String selectFromWheelItem = numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem];
		if (mNumberPickerSelect == Constants.SELECT_WORKING_EXP) {
			selectExperienceLayout.setText(selectFromWheelItem);
			// The matching experience entry is found by its displayed Name; if no Name matches,
			// workExpInfo keeps its old value.
			for (HashMap<String, Object> item : workExpList) {
				if (item.get("Name").toString().equals(selectFromWheelItem)) {
					workExpInfo = item;
					break;
				}
			}
			LinearLayout experienceLayout = (LinearLayout)findViewById(R.id.experience_layout);
			// Index 0 of the experience list means no experience, which hides the job detail rows.
			if (fromSelectItem == 0) {//have no experience
				experienceLayout.setVisibility(View.GONE);
			} else {
				experienceLayout.setVisibility(View.VISIBLE);
			}
			
		} else if (mNumberPickerSelect == Constants.SELECT_STARTDATE){
			String selectToWheelItem = numberPickerView.mToWheel.getDisplayedValues()[toSelectItem];			
			// Only the first three letters of the month are kept, the form that
			// changeMonthToNumber later matches by prefix.
			startdateMonthTextView.setText(selectFromWheelItem.substring(0,3));
			startdateYearTextView.setText(selectToWheelItem);	
			findViewById(R.id.startdate_dividingline).setBackgroundColor(getResources().getColor(R.color.light_blue));

			
		} else if (mNumberPickerSelect == Constants.SELECT_END_DATE){
			String selectToWheelItem = numberPickerView.mToWheel.getDisplayedValues()[toSelectItem];
			findViewById(R.id.date_diving_line).setBackgroundColor(getResources().getColor(R.color.light_blue));
			// Present on the month wheel or a blank year both make the end date read Present.
			if(selectFromWheelItem.equals(Common.getString(R.string.signed_in_apply_87_datelabel_present)) || selectToWheelItem.trim().isEmpty()){
				untilPresentTextView.setText(Common.getString(R.string.signed_in_apply_87_datelabel_present));
				untilMonthYearLayout.setVisibility(View.GONE);
				untilPresentTextView.setVisibility(View.VISIBLE);

			}else{
				untilPresentTextView.setText("");
				untilMonthTextView.setText(selectFromWheelItem.substring(0,3));
				untilYearTextView.setText(selectToWheelItem);
				findViewById(R.id.until_dividingline).setBackgroundColor(getResources().getColor(R.color.light_blue));

				untilPresentTextView.setVisibility(View.GONE);
				untilMonthYearLayout.setVisibility(View.VISIBLE);
			}
		}
			
			// Both dates are built in the same fixed-width, zero-padded form, so comparing the
			// strings orders them by time; a start later than the end gets the error colours.
			String lastStartDate = buildUpStartDate();
			String lastUntilDate = buildUpEndDate();
			LogHelper.logv("nancy", "@1220: " + lastUntilDate);
			if (!lastStartDate.isEmpty() && !lastUntilDate.isEmpty() && !lastUntilDate.equals(Common.getString(R.string.signed_in_apply_87_datelabel_present))) {
				if (lastStartDate.compareTo(lastUntilDate) > 0) {//start date is after end date
					setErrorColorOfDate();
				} else {
					dateLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
					findViewById(R.id.date_diving_line).setBackgroundColor(getResources().getColor(R.color.light_blue));
				}
			} else {
				dateLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
				findViewById(R.id.date_diving_line).setBackgroundColor(getResources().getColor(R.color.light_blue));
			}
	}
	
	private void setErrorColorOfDate() {
		Common.setAlertHighlight(dateLayout);
		Common.setAlertHighlight(findViewById(R.id.date_diving_line));
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseFragmentActivity.FragmentResult result = ((MainActivity) getActivity()).popFragmentResult();
		if(result != null){
			// Results meant for other fragments are ignored.
			if(result.targetFragmentIdentifer == TARGET_FRAGMENT_ID && result.data != null){
				Serializable objData = result.data.getSerializableExtra("dict");
				if(result.requestCode == Constants.SELECT_RESUME ){
					resumeInfo = (HashMap) objData;
				} else if(result.requestCode == Constants.SELECT_COVER_LETTER){
					coverLetterInfo = (HashMap) objData;
				}else if(result.requestCode == Constants.SELECT_WORK_IN_COUNTRIES){
					workinInfo = (ArrayList<HashMap <String, Object>>) objData;
					scrollToPosition(selectMultiWorkinLayout.getTop());
				}else if(result.requestCode == Constants.SELECT_LIVE_IN_COUNTRY){
				    // Live-in picks are written as ids into profileMap and turned back into
				    // objects by setLiveInLayoutTextAndGetResultFromSelectFragment below;
				    // resultCode 1 is required.
				    if (result.resultCode == 1) {
					if(ArrayList.class.isInstance(objData)){
				            for (HashMap<String, Object> selectedItem:(ArrayList<HashMap<String, Object>>) objData) {
				                if (selectedItem.containsKey("select_fragment_level")) {
				                    if (selectedItem.get("select_fragment_level").toString().matches("1")) {
				                        profileMap.put("LocationId", selectedItem.get("Id"));
				                    } else if (selectedItem.get("select_fragment_level").toString().matches("2")) {
				                        profileMap.put("LocationIdLv3", selectedItem.get("Id"));
				                    } else {
				                        profileMap.put("WhereToLiveId", selectedItem.get("Id"));
				                        // With no contact number, the area code follows the new
				                        // country.
				                        if (profileMap.get("ContactNum").toString().matches("")) {
				                            profileMap.put("ContactAreaCodeId", selectedItem.get("Id"));
				                        }
				                    }
				                }
				            }
				        }
				    }
				}else if(result.requestCode == Constants.SELECT_NATIONALITY){
					// Single-choice pages return a list, and only its first element is used.
					nationalityInfo = (HashMap)((ArrayList<HashMap <String, Object>>)objData).get(0);
				}else if(result.requestCode == Constants.SELECT_HIGHEST_EDUCATION){
					educationInfo = (HashMap)((ArrayList<HashMap <String, Object>>)objData).get(0);
				}else if(result.requestCode == Constants.SELECT_WORK_PERMIT){
					workPermitInfo = (HashMap)((ArrayList<HashMap <String, Object>>)objData).get(0);
				} else if (result.requestCode == Constants.SELECT_JOB_FUNCTION){
				    if (result.resultCode == 1) {
				        // An item tagged "1" becomes the second level and any other item the first
				        // level; both are then written into profileMap so the rebuild below shows
				        // them.
				        for (HashMap<String, Object> item : (ArrayList<HashMap<String, Object>>)objData) {
				            if (item.containsKey("select_fragment_level") && item.get("select_fragment_level").toString().matches("1")) {
				                lastJobFunctionLv2 = item;
				            } else {
				                lastJobFunction = item;
				            }
				        }
				    
                        updateWorkExperienceWithJobFunctionOnly();
				    }
				}else if(result.requestCode == Constants.SELECT_AREACODE){
					codeAreaInfo = (HashMap)((ArrayList<HashMap <String, Object>>)objData).get(0);
				}else if(result.requestCode == Constants.SELECT_INDUSTRY){
					lastIndsutry = (HashMap)((ArrayList<HashMap <String, Object>>)objData).get(0);
				}
				// The loading screen is hidden after any handled result.
				viewLoadScreen.hideView();
			}
		}
		
		// Posted to the scroll view, so the restore runs after the rebuilt layout.
		scrollToPosition(scrollPosition);
		setLiveInLayoutTextAndGetResultFromSelectFragment();
		setJobFunctionLayoutTextAndGetResultFromSelectFragment();
		// A selected resume enables both apply buttons; with none they keep their current state.
		if(resumeInfo != null){
            selectOneResumeLayout.setText(resumeInfo.get("Name").toString());
            applyNowBtn.setEnabled(true);
            top_right_button.setEnabled(true);
            applyNowBtn.setBackgroundResource(R.drawable.orange_search_btn);
            applyNowBtn.setPadding(0, 0, 0, 0);
		} else {
			selectOneResumeLayout.setText("");
		}
		if (coverLetterInfo != null) {
			selectOneCoverletterLayout.setText(coverLetterInfo.get("Name").toString());
			selectOneCoverletterLayout.setOptionalVisible(false);
		} else {
			selectOneCoverletterLayout.setText("");
		}
        
		if (workinInfo != null) {
            String work_in_country = "";
            // Work-in names are joined with ", ": two entries "A" and "B" give "A, B".
            for (int i=0; i<workinInfo.size(); i++) {
                work_in_country += workinInfo.get(i).get("Name").toString();
                if (i<workinInfo.size()-1) {
                    work_in_country += ", ";
                }
            }
            selectMultiWorkinLayout.setText(work_in_country);
        } else {
            selectMultiWorkinLayout.setText("");
        }
		
		// NationalityModuleIds decides which eligibility rows show: 3 shows work permit only, 2
		// nationality only, 1 work-in only; without it, a Hong Kong user gets work permit and
		// anyone else nationality.
		if (profileMap.get("NationalityModuleIds") != null && !profileMap.get("NationalityModuleIds").toString().isEmpty()) {
			if (Integer.parseInt(profileMap.get("NationalityModuleIds").toString()) == 3) {//work things doesn't require nationality
				selectNationalityLayout.setVisibility(View.GONE);
				selectWorkPermitLayout.setVisibility(View.VISIBLE);
				selectMultiWorkinLayout.setVisibility(View.GONE);
			} else if(Integer.parseInt(profileMap.get("NationalityModuleIds").toString()) == 2){
				selectNationalityLayout.setVisibility(View.VISIBLE);
				selectWorkPermitLayout.setVisibility(View.GONE);
				selectMultiWorkinLayout.setVisibility(View.GONE);
			} else if (Integer.parseInt(profileMap.get("NationalityModuleIds").toString()) == 1) {
				selectNationalityLayout.setVisibility(View.GONE);
				selectWorkPermitLayout.setVisibility(View.GONE);
				selectMultiWorkinLayout.setVisibility(View.VISIBLE);
			}
		} else if (UserManagment.get_user_country().equals("Hong Kong")) {
			selectNationalityLayout.setVisibility(View.GONE);
			selectWorkPermitLayout.setVisibility(View.VISIBLE);
			selectMultiWorkinLayout.setVisibility(View.GONE);
		} else {
			selectNationalityLayout.setVisibility(View.VISIBLE);
			selectWorkPermitLayout.setVisibility(View.GONE);
			selectMultiWorkinLayout.setVisibility(View.GONE);
		}
		if (nationalityInfo != null) {
		    selectNationalityLayout.setText(nationalityInfo.get("Name").toString());
		} else {
		    selectNationalityLayout.setText("");
		}
		if (educationInfo != null) {
		    selectOneHighesteducationLayout.setText(educationInfo.get("Name").toString());
		} else {
		    selectOneHighesteducationLayout.setText("");
		}
		if (lastJobFunction != null) {
            selectLastJobFunctionLayout.setText(lastJobFunction.get("Name").toString());
        } else {
            selectLastJobFunctionLayout.setText("");
        }
		if (lastIndsutry != null) {
            selectOneIndustryLayout.setText(lastIndsutry.get("Name").toString());
        } else {
            selectOneIndustryLayout.setText("");
        }
		if (codeAreaInfo != null && !codeAreaInfo.isEmpty()) {
			codenoTextview.setHint("+" + codeAreaInfo.get("StrVal").toString());
        }
		if (workExpInfo != null) {
			selectExperienceLayout.setText(workExpInfo.get("Name").toString());
			LinearLayout experienceLayout = (LinearLayout)findViewById(R.id.experience_layout);
			// Experience Id 1 means no experience, matching index 0 in numberPickerViewDoneEvent
			// and the checks in prepareProfileData and checkProfileIsValid.
			if (workExpInfo.get("Id").equals(1)) {//have no experience
				experienceLayout.setVisibility(View.GONE);
			} else {
				experienceLayout.setVisibility(View.VISIBLE);
			}
		} else {
			selectExperienceLayout.setText("");
		}
		
		// Runs after the visibility rules above, so it can still hide or show the work permit row
		// based on the chosen nationality.
		controled_by_nationality_module_ids();
		
        if (workPermitInfo != null) {
            selectWorkPermitLayout.setText(workPermitInfo.get("Name").toString());
        } else {
            selectWorkPermitLayout.setText("");
        }

		
		// Runs last and rewrites the text fields from profileMap, which saveText filled before the
		// page was pushed, so typed text comes back.
		setProinfoInfo();
	}

	/**
	 * Copies the name, email, contact number and first work experience from profileMap into the
	 * views; any exception, such as toString on a missing key, stops the fill at that point and is
	 * only printed.
	 */
	private void setProinfoInfo() {
		HashMap<String, Object> profileMap = this.profileMap;
		try{
			if(profileMap!=null){
				emailTextView.setText(this.profileMap.get("Email").toString());
				changeTextViewBorderStatus(emailTextView);


				givenName.setText(this.profileMap.get("FirstName").toString());
				familyName.setText(this.profileMap.get("LastName").toString());
				// The contact number is set only when the key exists; its afterTextChanged handler
				// then adjusts the label and hint.
				if(this.profileMap.containsKey("ContactNum")){
					contactNo.setText(this.profileMap.get("ContactNum").toString());
					
					if(this.profileMap.get("ContactNum").toString().isEmpty()){
						contactNoOptional.setVisibility(View.VISIBLE);
					} else {
						contactNoOptional.setVisibility(View.GONE);
					}
				}
				
				if((ArrayList<HashMap <String, Object>>)this.profileMap.get("WorkExperienceList") != null && ((ArrayList<HashMap <String, Object>>)this.profileMap.get("WorkExperienceList")).size() > 0){
					HashMap<String,Object> workExpObject = (HashMap)((ArrayList<HashMap <String, Object>>)this.profileMap.get("WorkExperienceList")).get(0);
					if(workExpObject != null){
						lastJobTitle.setText(workExpObject.get("JobTitle").toString());
						lastEmployer.setText(workExpObject.get("Employer").toString());
						jobDuty = workExpObject.get("JobDuty").toString();
						
						setStartDate(workExpObject.get("EmploymentStart").toString());
						
						// EmployToPresent must be a Boolean; true shows the Present label,
						// otherwise the end date is parsed and shown.
						if((Boolean)workExpObject.get("EmployToPresent")){
							findViewById(R.id.until_dividingline).setBackgroundColor(getResources().getColor(R.color.light_blue));
							
							untilPresentTextView.setText(Common.getString(R.string.signed_in_apply_87_datelabel_present));
							untilMonthYearLayout.setVisibility(View.GONE);
							untilPresentTextView.setVisibility(View.VISIBLE);
						}else{
							setEndDate(workExpObject.get("EmploymentEnd").toString());
							untilPresentTextView.setVisibility(View.GONE);
							untilMonthYearLayout.setVisibility(View.VISIBLE);
						}

					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Called before the picker opens and before the back popup, so no field keeps focus behind
	 * them.
	 */
	private void editTextLoseFocus() {
		givenName.clearFocus();
		familyName.clearFocus();
		contactNo.clearFocus();
		lastEmployer.clearFocus();
		lastJobTitle.clearFocus();
	}
	/**
	 * Shows the year and the three-letter month of a non-empty start date; an empty string leaves
	 * the rows unchanged.
	 */
	private void setStartDate(String startdateString){
		if(!startdateString.isEmpty()){
			Date startdate = Common.convertStringToDate(startdateString, "yyyy-MM-dd'T'HH:mm:ss+HH:mm");
			Calendar startdateCal = Calendar.getInstance();
			startdateCal.setTime(startdate);

			int year = startdateCal.get(Calendar.YEAR);
			String month = getDateMonth(startdateCal.get(Calendar.MONTH)+1);
			startdateYearTextView.setText(String.valueOf(year));
			startdateMonthTextView.setText(month);
			findViewById(R.id.startdate_dividingline).setBackgroundColor(getResources().getColor(R.color.light_blue));
			findViewById(R.id.date_diving_line).setBackgroundColor(getResources().getColor(R.color.light_blue));
			
		}
	}
	/**
	 * Shows the end month and year; an empty date string gives null and leaves the rows unchanged.
	 */
	private void setEndDate(String dateString){
		String[] monthAndYear = getDateMonthAndYearFromString(dateString);
		if(monthAndYear == null){
			return;
		}
		untilYearTextView.setText(monthAndYear[1]);
		untilMonthTextView.setText(monthAndYear[0]);
		findViewById(R.id.until_dividingline).setBackgroundColor(getResources().getColor(R.color.light_blue));
		findViewById(R.id.date_diving_line).setBackgroundColor(getResources().getColor(R.color.light_blue));
	}
	/**
	 * Returns {month, year} as shown on screen, for example {"Mar", "2000"} for a March date in
	 * that year, or null for an empty string.
	 */
	private String[] getDateMonthAndYearFromString(String orignalDate){
		String[] monthAndYear;
		if(orignalDate.isEmpty()){
			monthAndYear = null;
		}else{
			Date formatedate = Common.convertStringToDate(orignalDate, "yyyy-MM-dd'T'HH:mm:ss+HH:mm");
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(formatedate);
			int year = calendar.get(Calendar.YEAR);
			String month = getDateMonth(calendar.get(Calendar.MONTH)+1);
			monthAndYear = new String[] {month,String.valueOf(year)};
		}
		return monthAndYear;
	}
    /**
     * Scrolls to the saved position; -1 cannot be a real offset, so it is used to request a full
     * scroll to the bottom.
     */
    public class ScrollRunnable implements Runnable{
		private int position;
		public ScrollRunnable(int position) {
			this.position = position;
		}
	    	@Override
	        public void run() {
	    		LogHelper.logv("nancy", "@956: " + position);
	    		scrollView.scrollTo(0, position);
	    		if (position == -1) {
	    			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	    		}
	        }
	    }
		/**
		 * Posting to the scroll view delays the scroll until the queued layout has run.
		 */
		private void scrollToPosition(int position) {
			Handler handler = new Handler();
			ScrollRunnable scrollRunnable = new ScrollRunnable(position);
			scrollView.post(scrollRunnable);
			    
		}
		/**
		 * Without a network only the error is shown; otherwise the loading screen stays up until
		 * saveProfile or applyJob hides it.
		 */
		public void applyNow(View view) {
			if (!UserManagment.hasNetWork) {
				UserManagment.showNetWorkError();
			}else {
				viewLoadScreen.showView();
				saveProfile();
			}
		}
	@Override
	protected boolean onBackPressed() {
		if(numberPickerView != null){
  			numberPickerView.hide_popup();
		}

		TrackingHelper.trackBeldaNorCustomAppState("Pop-up:CancelApplication", getTrackingContext());
		editTextLoseFocus();
		cancel_application_popview.show_popup();
		return true;	
	}

	/**
	 * Pops only while attached, so a late popup click after detaching does nothing.
	 */
	public void back() {
		if(isAdded()){
			((MainActivity)getActivity()).popFragment();			
		}
	}

	/**
	 * Returns the index of the first month text starting with monthStr, as text: "Mar" gives "3";
	 * no match gives "".
	 */
	private String changeMonthToNumber(String monthStr) {
		String monthNumStr ="";
		ArrayList<String> monthList = getMonthList();
		for(int i=0; i<monthList.size(); i++){
			String month = monthList.get(i);
			if (month.startsWith(monthStr)) {
				monthNumStr = String.valueOf(i);
				break;
			}
		}
		return monthNumStr;
	}

	/**
	 * Builds year-month-01 from the rows and formats it: year Y with "Mar" becomes "Y-3-01" before
	 * formatting; empty rows give "".
	 */
	private String buildUpStartDate() {
		String formateDate = "";
		if (!startdateYearTextView.getText().toString().isEmpty() && !startdateMonthTextView.getText().toString().isEmpty()) {
			String orignalStartDate =startdateYearTextView.getText().toString() + "-" + changeMonthToNumber(startdateMonthTextView.getText().toString()) +"-01";
			formateDate = dateToString(orignalStartDate);
		} 
		return formateDate;
	}
	/**
	 * Returns the Present label itself when the end is Present, so callers compare against that
	 * label before treating the value as a date.
	 */
	private String buildUpEndDate(){
		String formateDate = "";
		if(untilPresentTextView.getText().toString().equals(Common.getString(R.string.signed_in_apply_87_datelabel_present))){
			formateDate = untilPresentTextView.getText().toString();
		}else if (!untilYearTextView.getText().toString().isEmpty() && !untilMonthTextView.getText().toString().isEmpty()) {
			String orignalUntilDate =untilYearTextView.getText().toString() + "-" + changeMonthToNumber(untilMonthTextView.getText().toString()) +"-01";
			formateDate = dateToString(orignalUntilDate);
		}
		return formateDate;
	}
	/**
	 * The pattern's trailing +HH:mm is filled from the hour and minute fields again, not from a
	 * time zone.
	 */
	private String dateToString(String orignalDate){
		Date untilDate = Common.convertStringToDate(orignalDate, "yyyy-MM-dd");
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+HH:mm");
		String lastDate = formatter.format(untilDate);
		return lastDate;
	}

	@SuppressWarnings("unchecked")
	private boolean checkProfileIsValid(HashMap<String, Object> map) {
		String missingMsg = " " + Common.getString(R.string.profile_session_errormessage_is_missing_please);
		Boolean isValidProfile = true;
		String errorMessage = "\n";

		if(ValidationHelper.isNullOrEmpty(map.get("FirstName").toString())){
			errorMessage += Common.getString(R.string.signed_in_apply_27_hinttext_given_name) + missingMsg + "\n";
			isValidProfile = false;
		}

		if(ValidationHelper.isNullOrEmpty(map.get("LastName").toString())){
			errorMessage += Common.getString(R.string.signed_in_apply_28_hinttext_family_name) + missingMsg + "\n";
			isValidProfile = false;
		}

		// Ids are read as text, since prepareProfileData stores ints, with 0 when nothing is
		// chosen.
		if(ValidationHelper.isNullOrZero(map.get("WhereToLiveId").toString())){
			errorMessage += Common.getString(R.string.signed_in_apply_29_hinttext_live_in) + missingMsg + "\n";
			isValidProfile = false;
		} 

		LinearLayout selectLocationArea = (LinearLayout)mRootLayout.findViewById(R.id.select_location);
		LinearLayout ll_select_location_lv3 = (LinearLayout)mRootLayout.findViewById(R.id.ll_select_location_lv3);
		// Province and city are required only while their rows are visible.
		if (selectLocationArea.getVisibility() == View.VISIBLE && ValidationHelper.isNullOrZero(map.get("LocationId").toString())) {
			errorMessage += Common.getString(R.string.profile_session_current_status_province) + missingMsg + "\n";
			isValidProfile = false;
		}
		if (ll_select_location_lv3.getVisibility() == View.VISIBLE && ValidationHelper.isNullOrZero(map.get("LocationIdLv3").toString())) {
			errorMessage += Common.getString(R.string.profile_session_current_status_city) + missingMsg + "\n";
			isValidProfile = false;
		}

		// Nationality is required only when NationalityModuleIds is "2".
		if (ValidationHelper.isNullOrZero(map.get("NationalityId").toString()) && map.get("NationalityModuleIds") != null && map.get("NationalityModuleIds").toString().equals("2")) {
			errorMessage += Common.getString(R.string.nationality) + missingMsg + "\n";
			isValidProfile = false;
		}

		// Work permit is required when the nationality does not match the device country, or when
		// the user country is "2".
		if ( ( !UserManagment.check_nationality_match_device_country(map.get("NationalityId").toString()) ) || ( UserManagment.get_user_country().equals("2") ) ) {
			if (ValidationHelper.isNullOrZero(map.get("WorkPermitId").toString())) {
				errorMessage += Common.getString(R.string.work_permit) + missingMsg + "\n";
				isValidProfile = false;
			}
		}
		if (ValidationHelper.isNullOrZero(map.get("WorkExpId").toString())) {
			errorMessage += Common.getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience) + missingMsg + "\n";
			isValidProfile = false;
		}
		if (ValidationHelper.isNullOrZero(map.get("EducationLvId").toString())) {
			errorMessage += Common.getString(R.string.signed_in_apply_31_hinttext_highest_education) + missingMsg + "\n";
			isValidProfile = false;
		}
		else {
			// An education id not found in the cached qualification table is reported as missing.
			HashMap<String, Object> eduObj = CodeTableHelper.findObjectFromId(map.get("EducationLvId").toString(), CodeTableHelper.p1QualificationArrayList);
			if (eduObj == null) {
				errorMessage += Common.getString(R.string.signed_in_apply_31_hinttext_highest_education) + missingMsg + "\n";
				isValidProfile = false;
			}
		}

		// The work experience fields are checked only when experience is not Id 1, and only for
		// the first list entry.
		if (!map.get("WorkExpId").toString().equals("1")) {
			ArrayList<HashMap <String, Object>> workDataList = (ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList");
			if(workDataList != null && workDataList.size() >0){
				HashMap<String, Object> workExpData = workDataList.get(0);
				if(ValidationHelper.isNullOrEmpty(workExpData.get("JobTitle").toString())){
					errorMessage += Common.getString(R.string.signed_in_apply_38_hinttext_lastest_job_title) + missingMsg + "\n";
					isValidProfile = false;
				}
				if(ValidationHelper.isNullOrZero(workExpData.get("JobFunctionId").toString())){
					errorMessage += Common.getString(R.string.signed_in_apply_39_hinttext_lastest_job_function) + missingMsg + "\n";
					isValidProfile = false;
				}
				LinearLayout ll_select_job_function_l2_container = (LinearLayout)findViewById(R.id.ll_select_job_function_l2_container);
				if (ll_select_job_function_l2_container != null) {
				    // The second job function level is required only while its row is visible.
				    if (ll_select_job_function_l2_container.getVisibility() == View.VISIBLE) {
	                    if(ValidationHelper.isNullOrZero(workExpData.get("JobFunctionIdLv2").toString())){
	                        errorMessage += Common.getString(R.string.signed_in_apply_39_hinttext_lastest_job_function) + missingMsg + "\n";
	                        isValidProfile = false;
	                    }
				    }
				}
				if(ValidationHelper.isNullOrEmpty(workExpData.get("Employer").toString())){
					errorMessage += Common.getString(R.string.signed_in_apply_40_hinttext_lastest_employer) + missingMsg + "\n";
					isValidProfile = false;
				}
				if(ValidationHelper.isNullOrZero(workExpData.get("Industry").toString())){
					errorMessage += Common.getString(R.string.industry) + missingMsg + "\n";
					isValidProfile = false;
				}
				if(ValidationHelper.isNullOrEmpty(workExpData.get("EmploymentStart").toString())){
					errorMessage += Common.getString(R.string.signed_in_apply_41_fieldlabel_start_date) + missingMsg + "\n";
					isValidProfile = false;
				}
				// An end date is required only when EmployToPresent is false.
				if((Boolean)workExpData.get("EmployToPresent") == false){
					if(ValidationHelper.isNullOrEmpty(workExpData.get("EmploymentEnd").toString())){
						errorMessage += Common.getString(R.string.signed_in_apply_44_fieldlabel_until) + missingMsg + "\n";
						isValidProfile = false;
					}
				}
			}

		}
		if(!isValidProfile){
			UserManagment.showErrorMessage(errorMessage);
			return false;
		}else{
			return true;
		}
	}
	/**
	 * Builds the profile to save from a deepClone of UserManagment.profileInfo with this form's
	 * values laid over it; ids stay 0 for anything not chosen.
	 */
	private HashMap<String, Object> prepareProfileData() {
		HashMap<String, Object> map = DeepClone.deepClone(UserManagment.profileInfo);
		int industry = 0;
		String lastStartDate = "";
		String lastUntilDate = "";
		boolean enddateIsPresent = false;

		String firstName = givenName.getText().toString();
		String lastName = familyName.getText().toString();

		int liveinParentId = 0;
		int locationId = 0;
		int locationIdLv3 = 0;
		ArrayList workinIds = new ArrayList<Object>();
		
		int nationalityId = 0;
		int workPermitId = 0;
		int educationLvId = 0;
		int contactCode = 0;
		String contactNum = contactNo.getText().toString();
		int workExpId = 0;

		String jobTitle = "";
		String employer = "";
		int jobFunction= 0;
		int jobFunctionLv2= 0;

		if(liveInObj != null && !liveInObj.isEmpty()){
			liveinParentId = Integer.parseInt(liveInObj.get("Id").toString());
		}
		if(locationObj != null && !locationObj.isEmpty()){
			locationId = Integer.parseInt(locationObj.get("Id").toString());
		}
		if(locationLv3Obj != null && !locationLv3Obj.isEmpty()){
			locationIdLv3 = Integer.parseInt(locationLv3Obj.get("Id").toString());
		}
		
		if(workinInfo != null){
			for (HashMap<String, Object> item : workinInfo) {
				LogHelper.logv("nancy", "@1781: " + item.get("Id") + " - " + item.get("Name"));
				
				workinIds.add(item.get("Id"));
			}
		}
		LogHelper.logv("nancy", "@1723: " + workinIds);
		if(nationalityInfo != null && !nationalityInfo.isEmpty()){
			nationalityId = Integer.parseInt(nationalityInfo.get("Id").toString());
		}
		// A work permit is saved only while its row is visible, so a hidden row saves 0.
		if(workPermitInfo != null && !workPermitInfo.isEmpty() && selectWorkPermitLayout.getVisibility() == View.VISIBLE){
			workPermitId = Integer.parseInt(workPermitInfo.get("Id").toString());
		}
		if(educationInfo != null && !educationInfo.isEmpty()){
			educationLvId = Integer.parseInt(educationInfo.get("Id").toString());
		}

		if(codeAreaInfo != null && !codeAreaInfo.isEmpty()){
			contactCode = Integer.parseInt(codeAreaInfo.get("Id").toString());
		}
		if(workExpInfo != null && !workExpInfo.isEmpty()){
			workExpId = Integer.parseInt(workExpInfo.get("Id").toString());
		}
		// With no experience (Id 1) the job title, employer, job functions, industry and dates are
		// all saved blank or 0.
		if(workExpId != 1){
			jobTitle = lastJobTitle.getText().toString();
			employer = lastEmployer.getText().toString();
			// A job function id is taken only while its row shows text, so a cleared row saves 0.
			if(!selectLastJobFunctionLayout.getText().isEmpty() && lastJobFunction != null){
				jobFunction = Integer.parseInt(lastJobFunction.get("Id").toString());
			} 
			if(!selectLastJobFunctionLv2Layout.getText().isEmpty() && lastJobFunctionLv2 != null){
                jobFunctionLv2 = Integer.parseInt(lastJobFunctionLv2.get("Id").toString());
            } 
			if(!selectOneIndustryLayout.getText().isEmpty()){
                industry = Integer.parseInt(lastIndsutry.get("Id").toString());
            }
			 
			lastStartDate = buildUpStartDate();
			lastUntilDate = buildUpEndDate();
			// An end of Present sets EmployToPresent instead of an end date.
			if(lastUntilDate.equals(Common.getString(R.string.signed_in_apply_87_datelabel_present))){
				enddateIsPresent = true;
			}
		}
		
		map.put("FirstName", firstName);
		map.put("LastName", lastName);
		map.put("ContactAreaCodeId", contactCode);
		map.put("ContactNum", contactNum);
		
		map.put("WhereToLiveId", liveinParentId);
		map.put("LocationId", locationId);
		map.put("LocationIdLv3", locationIdLv3);
		
		map.put("EligibleToWorkIds", workinIds);
		map.put("NationalityId", nationalityId);
		map.put("WorkPermitId", workPermitId);
		map.put("WorkExpId", workExpId);
		map.put("EducationLvId", educationLvId);
		//need save job function & industry
		if((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList") != null){
			HashMap<String,Object> workExpObject = new HashMap<String,Object>();
			if(((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList")).size() == 0){
				workExpObject = new HashMap<String,Object>();
			}else{
				workExpObject = (HashMap)((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList")).get(0);
			}
			if(workExpObject != null){
				workExpObject.put("JobTitle", jobTitle);
				workExpObject.put("JobFunctionId", jobFunction);
				workExpObject.put("JobFunctionIdLv2", jobFunctionLv2);
				workExpObject.put("Employer", employer);
				workExpObject.put("EmploymentStart", lastStartDate);
				workExpObject.put("EmployToPresent", enddateIsPresent);
				workExpObject.put("Industry", industry);
				workExpObject.put("JobDuty", jobDuty);
				// EmploymentEnd is written only for a real end date, so a Present end keeps
				// whatever end value the entry had.
				if (!enddateIsPresent) {
					workExpObject.put("EmploymentEnd", lastUntilDate);
				}
				ArrayList<HashMap<String, Object>> workExpList = (ArrayList<HashMap<String, Object>>)map.get("WorkExperienceList");
				if(workExpList != null){
					if(workExpList.size() > 0){					
						((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList")).set(0, workExpObject);
					}else{					
						((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList")).add(workExpObject);
					}
				}else{
					map.put("WorkExperienceList", new ArrayList<HashMap<String, Object>>());
					((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList")).add(workExpObject);	
				}
			}
		}
		return map;
	}
	/**
	 * Writes the newly picked job function ids into profileMap's first work experience entry so
	 * that setJobFunctionLayoutTextAndGetResultFromSelectFragment shows them; lastJobFunction must
	 * be set, and a null second level is written as 0.
	 */
	private void updateWorkExperienceWithJobFunctionOnly() {
        HashMap<String, Object> map = profileMap;
        
        if((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList") != null){
            HashMap<String,Object> workExpObject = new HashMap<String,Object>();
            if(((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList")).size() == 0){
                workExpObject = new HashMap<String,Object>();
            }else{
                workExpObject = (HashMap)((ArrayList<HashMap <String, Object>>)map.get("WorkExperienceList")).get(0);
            }
            if(workExpObject != null){
                int jobFunction= Integer.parseInt(lastJobFunction.get("Id").toString());
                int jobFunctionLv2= lastJobFunctionLv2 != null ? Integer.parseInt(lastJobFunctionLv2.get("Id").toString()) : 0;
            	workExpObject.put("JobFunctionId", jobFunction);
                workExpObject.put("JobFunctionIdLv2", jobFunctionLv2);
            }
        }
    }
	/**
	 * Validates before any request, hiding the loading screen on failure; on a successful save it
	 * applies to the job and refetches the profile to redraw the form.
	 */
	private void saveProfile() {
		HashMap<String, Object> map = prepareProfileData();
		
		if(!checkProfileIsValid(map)){
			viewLoadScreen.hideView();
			return;
		}
		LogHelper.logd("======End save profile=====", "Application");
		UserManagment.saveProfileToServer(getActivity(), map, new StreamNetworkResponseHandlerWithRefreshToken() {
			
			@Override
			public void onSuccess(InputStream content) {
				try {
					JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
					HttpHelper.convert_jsonobject_to_map(jsonObject);
					// A response with an exception or IsSuccess false stops here without applying.
					if(APIHelper.has_exception(jsonObject) || (Boolean)jsonObject.get("IsSuccess") == false){
						viewLoadScreen.hideView();
					}else{
						// applyJob is sent before the profile refetch finishes; the two requests
						// run independently.
						applyJob();
						UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {

							@Override
							public void onSuccess(InputStream content) {
								HashMap<String, Object> profileHashMap = UserManagment.profileInfo;
								profileMap = new HashMap<String, Object>(profileHashMap);
								setProinfoInfo();
							}

							@Override
							public void onFailure(Throwable error) {
								Crashlytics.logException(error);
								error.printStackTrace();
								HttpHelper.handleNetWorkError(error);
								viewLoadScreen.hideView();
							}
						});
					}
				} catch (JSONException e) {
					Crashlytics.logException(e);
					e.printStackTrace();
					HttpHelper.handleNetWorkError(e);
					viewLoadScreen.hideView();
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
		LogHelper.logd("======End save profile=====", "Application");
	}

	
	/**
	 * Sends the application with the job id and, when set, the cover letter, the resume id,
	 * version and create country, and the employer mail value.
	 */
	private void applyJob() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("JobAdId", currentJobDetailInfo.get("Id"));

		if (coverLetterInfo != null) {
			map.put("CoverLetterId", coverLetterInfo.get("Id"));
		}
		if (resumeInfo != null) {
			map.put("ResumeCreateCountry", resumeInfo.get("ResumeCreateCountry"));
			map.put("ResumeId", resumeInfo.get("Id"));
			map.put("ResumeVersion", resumeInfo.get("ResumeVersion"));
		}
		if (mail_to != null) {
			map.put("EmployerEmailButton", mail_to);
		}
		
		RequestParams params = APIHelper.getRequestParams(map);
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getBaseContext(), APIHelper.get_job_application_url(),
				params, new StreamNetworkResponseHandlerWithRefreshToken() {
					@Override
					public void onSuccess(InputStream content) {
						// Ignored when the fragment has detached by the time the response arrives.
						if(getActivity()!= null){
							JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
							if(APIHelper.has_exception(jsonObject)){
								LogHelper.logv("nancy", "apply exception");
								viewLoadScreen.hideView();
							}else{		
								LogHelper.logv("nancy", "apply success");
								viewLoadScreen.hideView();
								//set label = 1
								if(getArguments().getSerializable("applyJob") != null){
									((HashMap<String, Object>)getArguments().getSerializable("applyJob")).put("Label", 1);

								}
								//goto Application Sent Page
								LogHelper.logv("nancy", "@1797: " + profileMap.get("HasP1Data"));
								// Opens the sent page, passing whether the profile lacked P1 data.
								ApplicationSentFragment applicationSentFragment = ApplicationSentFragment.newInstance(!hasP1Info);
								((MainActivity) getActivity()).pushFragment(applicationSentFragment);
							}
						}
					}

					@Override
					public void onFailure(Throwable error) {
						HttpHelper.handleNetWorkError(error);
						viewLoadScreen.hideView();
					}
				});
	}

	@Override
	protected String getTrackingName() {
		return "Job:Apply";
	}
	/**
	 * Adds the apply source: when the field still holds the initial "" (compared by reference to
	 * the same literal) it reports "From Job Ad", otherwise the stored source.
	 */
	@Override
	protected Hashtable<String, Object> getTrackingContext() {
		Hashtable<String, Object> omniture_apply_from = Common.getBaseTrackingContext();
		if(omnitureApplySource == ""){
			omniture_apply_from.put("applySource", "From Job Ad");
		}else{
			omniture_apply_from.put("applySource", omnitureApplySource);			
		}
		TrackingHelper.getAndClearContextDataTemp(omniture_apply_from);
		return omniture_apply_from;
	}
	/**
	 * Fixed context marking a profile created through an application.
	 */
	protected Hashtable<String, Object> getTrackingContextWithP1Creation() {
		Hashtable<String, Object> omniture_p1_creation = new Hashtable<String, Object>();
		omniture_p1_creation.put("P1.Creation", "Application");
		return omniture_p1_creation;
	}
	/**
	 * Reads, then stores the job id in UserManagment and fires a GET to the applied URL with this
	 * id appended; the response handler adds no handling of its own.
	 */
	public void checkJobApplied(Activity curActivity, String strCurJob)
	{
		UserManagment.get_apply_Job();
		UserManagment.set_apply_Job(strCurJob);
		String api_url = APIHelper.get_non_omniture_apply_url() + strCurJob;
		HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, curActivity, api_url, null, new StreamNetworkResponseHandlerWithRefreshToken());
	}
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		super.onLoadFinished(loader, data);
		if (data == null) {
			viewLoadScreen.hideView();
		}else {
			JSONObject jsonData = null;
			ArrayList<HashMap<String, Object>> arrayList = null;
			if (data.getClass().equals(JSONObject.class)) {
				jsonData = (JSONObject) data;
			} else {
				arrayList = (ArrayList<HashMap<String, Object>>)data ;
			}
			switch(loader.getId()){
			// Stores the fetched Profile both globally and as a new profileMap, then redraws the
			// fields.
			case GETROFILE_LOADERID:
				try {
					HashMap<String, Object> profileHashMap = HttpHelper.convert_jsonobject_to_map((JSONObject)HttpHelper.convert_jsonobject_to_map(jsonData).get("Profile"));
					UserManagment.profileInfo = profileHashMap;
					profileMap = new HashMap<String, Object>(profileHashMap);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				setProinfoInfo();
				break;
			case SAVEPROFILE_LOADERID:
					LogHelper.logv("nancy", "@1328: " + data);
					
					try {
						// After a successful save the profile is fetched again to redraw the form,
						// while applyJob is sent at once without waiting.
						if(APIHelper.has_exception(jsonData) || (Boolean)jsonData.get("IsSuccess") == false){
							viewLoadScreen.hideView();
						}else{
							HashMap<String, Object> map = new HashMap<String, Object>();
							map = APIHelper.addVersionDetail(map);
							HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(), APIHelper.get_profile_url(),
									APIHelper.getRequestParams(map), new StreamNetworkResponseHandlerWithRefreshToken() {
								@Override
								public void onSuccess(InputStream content) {
									super.onSuccess(content);
									if(getActivity() != null){
										JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
										if(!APIHelper.has_exception(jsonObject)){
											try {
												JSONObject jsonData = jsonObject;
												HashMap<String, Object> profileHashMap = HttpHelper.convert_jsonobject_to_map((JSONObject)HttpHelper.convert_jsonobject_to_map(jsonData).get("Profile"));
												UserManagment.profileInfo = profileHashMap;
												profileMap = new HashMap<String, Object>(profileHashMap);
											} catch (JSONException e) {
												e.printStackTrace();
											}
											setProinfoInfo();
										}
									}
								}
								
								@Override
								public void onFailure(Throwable error) {
								}
							});
							applyJob();
						}				
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				break;
			// Each table case caches the list in CodeTableHelper for later screens, keeps a
			// formatted copy, fills its row when still empty and adds one to the count.
			case 127:
				CodeTableHelper.p1CountryArrayList = arrayList;
				liveWorkInList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(arrayList));
				setLiveinAndWorkinText();
				loadProfileItemCount++;
				break;
			case 110:
				CodeTableHelper.jobFunctionArrayList = arrayList;
				jobFunctionList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setLastJobFunctionText();
				setJobFunctionLayoutTextAndGetResultFromSelectFragment();
				loadProfileItemCount++;
				break;
			// Loader id 131 stores the P1 job function table but fills the same rows as id 110.
			case 131:
				CodeTableHelper.p1JobFunctionArrayList = arrayList;
				jobFunctionList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setLastJobFunctionText();
				setJobFunctionLayoutTextAndGetResultFromSelectFragment();
				loadProfileItemCount++;
				break;
			case 132:
				CodeTableHelper.p1MainCountryArrayList = arrayList;
				mainCountryList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));
				loadProfileItemCount++;
				break;
			case 112:
				CodeTableHelper.industryArrayList = arrayList;
				industryList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setLastIndustryText();
				loadProfileItemCount++;
				break;
			case 129:
				CodeTableHelper.contactAreaArrayList = arrayList;
				contactAreaList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setContactAreaCodeText();
				loadProfileItemCount++;
				break;
			case 130:
				CodeTableHelper.totalWorkingExpArrayList = arrayList;
				workExpList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setWorkexpText();
				loadProfileItemCount++;
				break;
			case 128:
				CodeTableHelper.p1QualificationArrayList = arrayList;
				educationList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setEducationText();
				loadProfileItemCount++;
				break;
			case 133:
				CodeTableHelper.p1NationalityArrayList = arrayList;
				nationalityList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setNationalityText();
				// After nationality arrives, the work permit row is re-evaluated against the
				// matched nationality.
				controled_by_nationality_module_ids();
				loadProfileItemCount++;
				break;
			case 134:
				CodeTableHelper.p1WorkPermitArrayList = arrayList;
				workPermitList = new ArrayList<HashMap <String, Object>>(CodeTableHelper.formatArrayList(arrayList));			
				setWorkPermitText();
				loadProfileItemCount++;
				break;
			}
			// The count check also runs for the profile loaders, which add nothing to it.
			if (loadProfileItemCount == 9) {
				loadProfileItemCount = 0;
				viewLoadScreen.hideView();
			}
		}
	}
	/**
	 * Closes the picker and folds the current form into profileMap; called before every selection
	 * page so typed values are restored in onResume.
	 */
	private void saveText(){
		numberPickerView.hide_popup();
		profileMap = prepareProfileData();
		editTextLoseFocus();
		
	}
	/**
	 * Fills the live-in and work-in rows from the profile only while nothing has been chosen for
	 * each.
	 */
	private void setLiveinAndWorkinText() {
	    if (liveinInfo == null) {
	        setLiveInLayoutTextAndGetResultFromSelectFragment();
	    }
	    if(workinInfo == null){
	        setMultiLevelText("EligibleToWorkIds", liveWorkInList);
	    }
	}
	
	private void setNationalityText() {
		if(nationalityInfo == null){
			setSingleLevelText("NationalityId", nationalityList);
		}
	}
	private void setEducationText() {
		if(educationInfo == null){
			setSingleLevelText("EducationLvId", educationList);
		}
	}
	private void setWorkPermitText() {
		if(workPermitInfo == null){
			setSingleLevelText("WorkPermitId", workPermitList);
		}
	}
	/**
	 * The experience table arriving is also what creates the number picker, so the picker exists
	 * only after this runs with workExpInfo still null.
	 */
	private void setWorkexpText() {
		if(workExpInfo == null){
			setSingleLevelText("WorkExpId", workExpList);
			initNumberPickerBox();
		}
	}
	
	@Deprecated
	private void setLastJobFunctionText() {
		if(lastJobFunction == null){
			setSingleLevelText("JobFunctionId", jobFunctionList);
		}
	}
	private void setLastIndustryText() {
		if(lastIndsutry == null){
			setSingleLevelText("Industry", industryList);
		}
	}
	private void setContactAreaCodeText() {
		if(codeAreaInfo == null){
			setSingleLevelText("ContactAreaCodeId", contactAreaList);
		}
	}
	
	/**
	 * Re-evaluates the work permit row when NationalityModuleIds is 2, or, without module ids, for
	 * users outside Hong Kong.
	 */
	public void controled_by_nationality_module_ids(){
		if (profileMap.get("NationalityModuleIds") != null && !profileMap.get("NationalityModuleIds").toString().isEmpty()) {
			if (Integer.parseInt(profileMap.get("NationalityModuleIds").toString()) == 2) {
				show_work_permit_popup();
			}
		} else {
			if(!UserManagment.get_user_country().equals("Hong Kong")){
				show_work_permit_popup();
			}
		}
	}
		
	/**
	 * Hides the work permit row and clears its value when nationality matches the device country;
	 * otherwise shows it only once a visible nationality has been chosen.
	 */
	public void show_work_permit_popup(){
		if(check_nationality_match_device_country()){//no work permit needed
			selectWorkPermitLayout.setVisibility(View.GONE);
			profileMap.put("WorkPermitId", 0);
			workPermitInfo = null;
		}else {//work permit needed
			if(selectNationalityLayout.getText() != null && !selectNationalityLayout.getText().isEmpty() && selectNationalityLayout.getVisibility() == View.VISIBLE){
				selectWorkPermitLayout.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * True only when the chosen nationality's Id pairs with the user's country in the table below
	 * (for example Singapore with "8"); any other pair, or no nationality, gives false.
	 */
	public boolean check_nationality_match_device_country(){
		boolean isMatch = true;
		if(nationalityInfo != null){
			String hk_country_id = "2";
			String id_country_id = "4";
			String my_country_id = "6";
			String ph_country_id = "7";
			String sg_country_id = "8";
			String th_country_id = "10";

			String chosenId = nationalityInfo.get("Id").toString();
			String currentCountry =UserManagment.get_user_country();
			if((!currentCountry.equals("Hong Kong") || !chosenId.equals(hk_country_id))
					&& (!currentCountry.equals("Indonesia")||!chosenId.equals(id_country_id))&&
					(!currentCountry.equals("Malaysia")|| !chosenId.equals(my_country_id))&&
					(!currentCountry.equals("Philippines")|| !chosenId.equals(ph_country_id))&&
					(!currentCountry.equals("Singapore")|| !chosenId.equals(sg_country_id))&&
					(!currentCountry.equals("Thailand")|| !chosenId.equals(th_country_id))){
				isMatch = false;
			}
		}else {
			isMatch = false;
		}
		return isMatch;
	}
	
	
}
