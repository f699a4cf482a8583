/*
 * Runs a modal screen for creating a job alert from search criteria or for editing or deleting an
 * existing one. onCreate picks the mode from whether a job_alert_info extra is present. In create
 * mode it fills in a default name from the criteria; in edit mode it loads the stored name and
 * frequency and swaps in the save and delete buttons. The three frequency buttons write a label
 * into omnitureJobAlertFreq, which the save requests, the result intents and tracking read later.
 * The save and delete methods post to the API, then close the screen on success, and the create
 * path also hands a result code and extras back to the caller.
 */
package com.beldanor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvovan.BaseTextView;
import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils.RequestType;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateJobAlertActivity extends BaseFragmentActivity 
{
	Button save_job_alert_button;
	BaseTextView email;
	BaseTextView job_alert_name;
	Button daily;
	Button weekly;
	Button noAlerts;
	Button save_button;
	Button delete_button;
	/**
	 * The alert passed in through the job_alert_info extra, set only in edit mode. FreqId, Name
	 * and Id are read from it, so save_job_alert and delete_job_alert depend on it being non-null.
	 */
	HashMap<String, Object> jobAlertInfo;
	/**
	 * Result codes passed to setResult so the calling activity can tell the outcome.
	 * save_new_job_alert sets NEW_USER_SUCCESS, NEW_USER_FAIL, NOT_NEW_USER and
	 * CREATE_JOB_ALERT_SUCCESS, each with the extras set at that call.
	 */
	public static int NEW_USER_SUCCESS = 21;
	public static int NEW_USER_FAIL = 22;
	public static int NOT_NEW_USER = 23;
	public static int CREATE_JOB_ALERT_FAIL = 24;
	public static int CREATE_JOB_ALERT_SUCCESS = 25;
	public static int RETURN_TO_JOB_ALERT = 26;
	
	/**
	 * Criteria from the search_criteria_info extra, or null if that extra is absent. It supplies
	 * the default alert name and is sent as JobSearchRequest when an alert is created.
	 */
	private HashMap search_criteria_info;
	/**
	 * True only when no job_alert_info extra was given; getTrackingName reads it to report the
	 * create or edit form.
	 */
	private boolean is_create_new = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_job_alert);
        // Slides the screen in from the bottom; onBackPressed plays the matching slide-out.
        overridePendingTransition (R.anim.activity_bottom_in, R.anim.activity_no_animation);
        
        mRootLayout = (ViewGroup) this.getWindow().getDecorView().findViewById(R.id.root_layout);
        // Overlay on root_layout that the save methods show before posting and hide in both the
        // success and failure callbacks.
        activityLoadScrean = new LoadingScreenView(this.getBaseContext(), mRootLayout);
        
        save_job_alert_button = (Button) this.findViewById(R.id.save_job_alert_button);
        this.save_button =  (Button) this.findViewById(R.id.save_button);
        this.delete_button = (Button) this.findViewById(R.id.delete_button);
        
        this.email = (BaseTextView) this.findViewById(R.id.email);
        email.left_hint_text.setText(R.string.log_in_register_15_fieldlabel_email);
        
        // Tapping the field label focuses the input and asks for the soft keyboard; any exception
        // is printed and swallowed so the tap has no further effect.
        email.left_hint_text.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				try {
					email.textView.requestFocus();
					InputMethodManager imm = (InputMethodManager) CreateJobAlertActivity.this.getSystemService(INPUT_METHOD_SERVICE);
					imm.showSoftInput(email.textView, InputMethodManager.SHOW_IMPLICIT);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
			}
		});
        
        // Logged-in users are not asked for an email, and setSaveJobAlertButtonStatus ignores the
        // email field for them.
        if(UserManagment.get_is_logged_in())
        	email.setVisibility(View.GONE);
        
        this.job_alert_name = (BaseTextView) this.findViewById(R.id.job_alert_name);
        job_alert_name.left_hint_text.setText(R.string.search_results_25_fieldlabel_job_alert_name);
        job_alert_name.textView.setOnKeyListener(Common.hideinputKeyListener);
        job_alert_name.left_hint_text.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				try {
					job_alert_name.textView.requestFocus();
					InputMethodManager imm = (InputMethodManager) CreateJobAlertActivity.this.getSystemService(INPUT_METHOD_SERVICE);
					imm.showSoftInput(job_alert_name.textView, InputMethodManager.SHOW_IMPLICIT);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
			}
		});
        
        this.daily = (Button) this.findViewById(R.id.daily);
        this.weekly = (Button) this.findViewById(R.id.weekly);
        this.noAlerts = (Button) this.findViewById(R.id.no_alerts);
        // Daily is the default frequency. This call also sets omnitureJobAlertFreq before any
        // save, intent or tracking code reads it, and edit mode may override it below.
        this.highlightDaily();    
      
        // Returning false lets the touch continue to the button's normal handling; the highlight
        // is reapplied on every touch event the button receives.
        daily.setOnTouchListener(new OnTouchListener() 
        {
            public boolean onTouch(View v, MotionEvent event) 
            {
            	highlightDaily();
                return false;
            }
        });
        
        weekly.setOnTouchListener(new OnTouchListener() 
        {
            public boolean onTouch(View v, MotionEvent event) 
            {
            	highlightWeekly();
                return false;
            }
        });
        
        noAlerts.setOnTouchListener(new OnTouchListener() 
        {
            public boolean onTouch(View v, MotionEvent event) 
            {
              	highlightNoalerts();
                return false;
            }
        });
        Intent intent = getIntent();
        search_criteria_info = (HashMap)intent.getSerializableExtra("search_criteria_info");
        
        // The default name is the first non-empty value among Keyword, JobFunctionName,
        // IndustryName and LocationName, tried in that order.
        if(search_criteria_info!=null)
        {
            String jobAlertName = "";	
        	if(search_criteria_info.get("Keyword") != null && !(search_criteria_info.get("Keyword").toString().isEmpty()))
            {
    			jobAlertName = search_criteria_info.get("Keyword").toString();
    		}
    		else if(search_criteria_info.get("JobFunctionName") != null && !(search_criteria_info.get("JobFunctionName").toString().isEmpty()))
    		{
    			jobAlertName = search_criteria_info.get("JobFunctionName").toString();
    		}
    		else if(search_criteria_info.get("IndustryName") != null && !(search_criteria_info.get("IndustryName").toString().isEmpty()))
    		{
    			jobAlertName = search_criteria_info.get("IndustryName").toString();
    		}
    		else if(search_criteria_info.get("LocationName") != null && !(search_criteria_info.get("LocationName").toString().isEmpty()))
    		{
    			jobAlertName = search_criteria_info.get("LocationName").toString();
    		}
    		
            // If searching by Keyword/JobFunction/Industry, add location in job alert name.
            if (((search_criteria_info.get("Keyword") != null && !(search_criteria_info.get("Keyword").toString().isEmpty())) ||
                 (search_criteria_info.get("JobFunctionName") != null && !(search_criteria_info.get("JobFunctionName").toString().isEmpty())) ||
                 (search_criteria_info.get("IndustryName") != null && !(search_criteria_info.get("IndustryName").toString().isEmpty()))) &&
                (search_criteria_info.get("LocationName") != null && !(search_criteria_info.get("LocationName").toString().isEmpty())))
            {
                // Location is appended only when one of the other three fields supplied the name,
                // so it never appears twice. For example, Keyword "nurse" with LocationName
                // "Northside" gives "nurse,Northside".
                jobAlertName = jobAlertName + "," + search_criteria_info.get("LocationName").toString();
            }
            
            // When none of the four fields gave a name, EmploymentTypeName and CareerLevelToName
            // are used, joined by a comma if both exist: "Full time" and "Senior" give "Full
            // time,Senior". If all are empty, the name stays empty.
            if (jobAlertName.equals("") || jobAlertName.isEmpty())
            {
        		if(search_criteria_info.get("EmploymentTypeName")!=null&&!(search_criteria_info.get("EmploymentTypeName").toString().isEmpty())){
        			jobAlertName = search_criteria_info.get("EmploymentTypeName").toString();
        		}
        		if(search_criteria_info.get("CareerLevelToName")!=null && !(search_criteria_info.get("CareerLevelToName").toString().isEmpty())){
        			if (!jobAlertName.equals("")&&!jobAlertName.isEmpty())
        				jobAlertName = jobAlertName + "," + search_criteria_info.get("CareerLevelToName").toString();
    				else	
    					jobAlertName = search_criteria_info.get("CareerLevelToName").toString();
        		}
            }
        	// This runs before the name watcher is attached at the end of onCreate, so it does not
        	// update the buttons. The create branch sets the button state explicitly instead.
        	job_alert_name.setText(jobAlertName);
        }
        
        // Edit mode. FreqId "0", "1" and "2" select No alerts, Daily and Weekly, the same
        // numbering getJobAlertFreqIndex produces. Any other value keeps the Daily default.
        if(intent.getSerializableExtra("job_alert_info")!=null)
        {
        	is_create_new = false;
        	this.jobAlertInfo = (HashMap<String, Object>) intent.getSerializableExtra("job_alert_info");
        	if(this.jobAlertInfo.get("FreqId").toString().equals("0"))
            	highlightNoalerts();
            if(this.jobAlertInfo.get("FreqId").toString().equals("1"))
            	highlightDaily();
            if(this.jobAlertInfo.get("FreqId").toString().equals("2"))
            	highlightWeekly();
            
            // The stored name replaces any name derived from the search criteria above.
            job_alert_name.setText(this.jobAlertInfo.get("Name").toString());
            save_button.setVisibility(View.VISIBLE);
            delete_button.setVisibility(View.VISIBLE);
            save_job_alert_button.setVisibility(View.GONE);
            noAlerts.setEnabled(true);
            ((TextView)findViewById(R.id.job_alert_popup_title)).setText(R.string.review_job_alerts);
        }else{
        	// Create mode. The edit buttons are made INVISIBLE rather than GONE, so they keep
        	// their layout space. No alerts is disabled and then hidden at the end of this branch,
        	// leaving Daily or Weekly as the only choices.
        	is_create_new = true;
        	save_button.setVisibility(View.INVISIBLE);
        	delete_button.setVisibility(View.INVISIBLE);
        	save_job_alert_button.setVisibility(View.VISIBLE);
        	save_job_alert_button.setEnabled(false);
            noAlerts.setEnabled(false);
            
            // The create button starts disabled and is enabled here only for a logged-in user with
            // a prefilled name; anonymous users must still type an email.
            if (!job_alert_name.textView.getText().toString().equals("") && UserManagment.get_is_logged_in()){
            	save_job_alert_button.setTextColor(getResources().getColor(R.color.blue));
                save_job_alert_button.setEnabled(true);
            }
            
            // Captures the field's current focus listener before replacing it, and the new
            // listener forwards every focus change to that one.
            final OnFocusChangeListener emailListener = email.textView.getOnFocusChangeListener();
            email.textView.setOnFocusChangeListener(new OnFocusChangeListener() 
            {
				@Override
				public void onFocusChange(View v, boolean hasFocus) 
				{
					emailListener.onFocusChange(v, hasFocus);
				}
            });
            // Only in create mode does editing the email re-check whether the create button can be
            // enabled.
            email.textView.addTextChangedListener(new TextWatcher()
            {
    			@Override
    			public void onTextChanged(CharSequence s, int start, int before, int count) {}
    			
    			@Override
    			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    			
    			@Override
    			public void afterTextChanged(Editable s) 
    			{
    				LogHelper.logi("addTextChangedListener", "after");
    				CreateJobAlertActivity.this.setSaveJobAlertButtonStatus();
    			}
    		});
            this.noAlerts.setVisibility(View.GONE);
        }

        // Attached in both modes after the prefill, so only later edits to the name re-check the
        // buttons.
        job_alert_name.textView.addTextChangedListener(new TextWatcher()
        {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) 
			{
				CreateJobAlertActivity.this.setSaveJobAlertButtonStatus();
			}
		});
    }
	
	/**
	 * For a logged-in user, both save buttons are enabled and turned blue exactly when the name is
	 * non-empty. For an anonymous user, both email and name must be non-empty, and only the create
	 * button changes. Only emptiness is checked, not the email's format.
	 */
	private void setSaveJobAlertButtonStatus()
    {
        if (UserManagment.get_is_logged_in())
        {
        	if (!job_alert_name.textView.getText().toString().equals("")){
        		save_job_alert_button.setTextColor(getResources().getColor(R.color.blue));
                save_job_alert_button.setEnabled(true);
                save_button.setEnabled(true);
                save_button.setTextColor(getResources().getColor(R.color.blue));
        	}else{
        		save_job_alert_button.setTextColor(getResources().getColor(R.color.text_gray));
                save_job_alert_button.setEnabled(false);
                save_button.setEnabled(false);
                save_button.setTextColor(getResources().getColor(R.color.text_gray));
        	}
        }
        else 
        {
            if (!email.textView.getText().toString().equals("") && !job_alert_name.textView.getText().toString().equals("")){
        		save_job_alert_button.setTextColor(getResources().getColor(R.color.blue));
                save_job_alert_button.setEnabled(true);
        	}else{
        		save_job_alert_button.setTextColor(getResources().getColor(R.color.text_gray));
                save_job_alert_button.setEnabled(false);
        	}
        }       
    }
	
	private void highlightDaily()
	{
		// Each highlight method first records its frequency label, then resets all three buttons
		// so that only the chosen one is shown bold, blue and highlighted.
		omnitureJobAlertFreq = "Daily";
		this.resetButtons();
		this.daily.setTypeface(null, Typeface.BOLD);
		this.daily.setTextColor(this.getResources().getColor(R.color.blue));
		this.daily.setBackgroundColor(this.getResources().getColor(R.color.alert_frequency_background_highlight));
	}
	
	private void highlightWeekly()
	{
		omnitureJobAlertFreq = "Weekly";
		this.resetButtons();
		
		this.weekly.setTypeface(null, Typeface.BOLD);
		this.weekly.setTextColor(this.getResources().getColor(R.color.blue));
		this.weekly.setBackgroundColor(this.getResources().getColor(R.color.alert_frequency_background_highlight));
	}
	
	private void highlightNoalerts()
	{
		omnitureJobAlertFreq = "No Alert";
		this.resetButtons();
		
		this.noAlerts.setTypeface(null, Typeface.BOLD);
		this.noAlerts.setTextColor(this.getResources().getColor(R.color.blue));
		this.noAlerts.setBackgroundColor(this.getResources().getColor(R.color.alert_frequency_background_highlight));
	}
	
	/**
	 * Returns all three frequency buttons to normal weight, gray text and a transparent
	 * background.
	 */
	private void resetButtons()
	{
		this.daily.setTypeface(null, Typeface.NORMAL);
		this.daily.setTextColor(this.getResources().getColor(R.color.text_gray));
		this.daily.setBackgroundColor(Color.TRANSPARENT);
		
		this.weekly.setTypeface(null, Typeface.NORMAL);
		this.weekly.setTextColor(this.getResources().getColor(R.color.text_gray));
		this.weekly.setBackgroundColor(Color.TRANSPARENT);
		
		this.noAlerts.setTypeface(null, Typeface.NORMAL);
		this.noAlerts.setTextColor(this.getResources().getColor(R.color.text_gray));
		this.noAlerts.setBackgroundColor(Color.TRANSPARENT);
	}
	
	/**
	 * Sends the criteria, the typed name and a frequency index to the save-search URL. The index
	 * goes in only when non-zero, so No Alert sends no jobAlertFreq. Anonymous users send
	 * NonMemberEmail, and logged-in users get authentication parameters instead.
	 */
	public void save_new_job_alert(View v)
	{
		Common.checkKeyBoard(mRootLayout);
	        this.activityLoadScrean.showView();
			
			HashMap query = new HashMap();
			query.put("JobSearchRequest", search_criteria_info);
			query.put("Name", this.job_alert_name.textView.getText().toString());
			if (this.getJobAlertFreqIndex(omnitureJobAlertFreq) != 0)
				query.put("jobAlertFreq", this.getJobAlertFreqIndex(omnitureJobAlertFreq));
			
			if (!UserManagment.get_is_logged_in())
			{
				query.put("NonMemberEmail", this.email.textView.getText().toString());
			}
			
			RequestParams query_params = APIHelper.getRequestParams(query);
			if(UserManagment.get_is_logged_in())
				APIHelper.addAuthenticationRequestParams(query_params);
			
			HttpHelper.sendContent(RequestType.POST, null, false, this, APIHelper.get_save_search_url(), query_params,
						new StreamNetworkResponseHandlerWithRefreshToken(true) 
						{
							@Override
							public void onSuccess(InputStream content)
							{
								if(CreateJobAlertActivity.this!=null)
								{
									JSONObject json = HttpHelper.convert_inputstream_to_jsonobject(content);
									LogHelper.logv("@getContent", json.toString());
									String ExceptionId = null;
									try {
										// A response without ExceptionId throws JSONException here
										// and leaves ExceptionId null, which falls through to the
										// success branch.
										ExceptionId = json.getString("ExceptionId");
									} catch (JSONException e) {
										ExceptionId = null;
										LogHelper.logd("@apihelper", "Exception not found");
									}
									if (ExceptionId != null)
									{
										// Authentication required: returns NOT_NEW_USER with the
										// original query, the typed email and the frequency, then
										// closes the screen.
										if (ExceptionId.equals(String.valueOf(APIHelper.ERROR_CODE.AuthenticationIsRequired.getValue())) )
										{
											Intent intent = new Intent(CreateJobAlertActivity.this, JobAlertSubscribedActivity.class);
											intent.putExtra("is_new_user", false);
											intent.putExtra("isSuccess", false);
											intent.putExtra("job_alert_query", query);
											intent.putExtra("email", email.textView.getText());
											if (omnitureJobAlertFreq != null)
												intent.putExtra("OmnitureJobAlertFreq", omnitureJobAlertFreq);
											CreateJobAlertActivity.this.setResult(CreateJobAlertActivity.NOT_NEW_USER, intent);
											CreateJobAlertActivity.this.back(null);
										}
										else if (ExceptionId.equals("11"))
										{
											Intent intent = new Intent(CreateJobAlertActivity.this, JobAlertSubscribedActivity.class);
											if (UserManagment.get_is_logged_in())
											{
												intent.putExtra("is_new_user", false);
												intent.putExtra("isSuccess", false);
												intent.putExtra("email", email.textView.getText());
											}
											else
											{
												intent.putExtra("is_new_user", true);
												intent.putExtra("email", email.textView.getText());
												intent.putExtra("isSuccess", false);
												intent.putExtra("isOver", true);
											}
											if (omnitureJobAlertFreq != null)
												intent.putExtra("OmnitureJobAlertFreq",omnitureJobAlertFreq);
											CreateJobAlertActivity.this.setResult(CreateJobAlertActivity.NEW_USER_FAIL, intent);
											CreateJobAlertActivity.this.back(null);
										}
										else
										{
											// Any other exception keeps the screen open and shows
											// the Message of each ErrorItem joined with no
											// separator, so items "A" and "B" show "AB". Without
											// ErrorItem, the top-level Message is shown.
											try {
												String message = "";
												if (json.has("ErrorItem"))
												{
													JSONArray error_json = (JSONArray) json.get("ErrorItem");
													ArrayList<HashMap<String, Object>> errors = HttpHelper.convert_jsonarray_to_hashmaparray(error_json);
													for (HashMap<String, Object> err : errors)
													{
														message += err.get("Message").toString();
													}
												}
												else
													message += json.get("Message").toString();
												UserManagment.showErrorMessage(message);	
											} 
											catch (JSONException e) 
											{
												e.printStackTrace();
											}
										}
									}
									else
									{
										// Success. A logged-in user triggers a tracking event with
										// the chosen frequency and gets CREATE_JOB_ALERT_SUCCESS
										// without extras. An anonymous user gets NEW_USER_SUCCESS
										// with the email and frequency.
										if(UserManagment.get_is_logged_in())
					            		{
					            			TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_jobAlertFrequency());
											CreateJobAlertActivity.this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS);
											CreateJobAlertActivity.this.back(null);
					            		}     
										else
										{
											Intent intent = new Intent(CreateJobAlertActivity.this, JobAlertSubscribedActivity.class);
											intent.putExtra("is_new_user", true);
											intent.putExtra("email", email.textView.getText());
											intent.putExtra("isSuccess", true);
											if (omnitureJobAlertFreq != null)
												intent.putExtra("OmnitureJobAlertFreq",omnitureJobAlertFreq);
											CreateJobAlertActivity.this.setResult(CreateJobAlertActivity.NEW_USER_SUCCESS, intent);
											CreateJobAlertActivity.this.back(null);
										}
									}
									// Reached after every parsed response, including those that
									// already called back(null), so the overlay is hidden whatever
									// the outcome.
									activityLoadScrean.hideView();
								}
							}
							
							@Override
							public void onFailure(Throwable e)
							{
								HttpHelper.handleNetWorkError(e);
								activityLoadScrean.hideView();
							}
						});
	}

	/**
	 * Edit mode only, since it reads Id from jobAlertInfo. It always adds authentication and, as
	 * with creation, omits jobAlertFreq for No Alert. On a response without an exception it closes
	 * through onBackPressed without calling setResult.
	 */
	public void save_job_alert(View v)
    {
        activityLoadScrean.showView();
        Common.checkKeyBoard(mRootLayout);
		
        HashMap query = new HashMap();
        query.put("Id", this.jobAlertInfo.get("Id"));
        query.put("Name", this.job_alert_name.textView.getText().toString());
        if (this.getJobAlertFreqIndex(omnitureJobAlertFreq) != 0) {
            query.put("jobAlertFreq", this.getJobAlertFreqIndex(omnitureJobAlertFreq));
        }
        
        RequestParams query_params = APIHelper.getRequestParams(query);
        APIHelper.addAuthenticationRequestParams(query_params);
        
        HttpHelper.sendContent(RequestType.POST, null, false, this, APIHelper.get_edit_job_alert_url(), query_params,
                    new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream content)
                        {
                            if(CreateJobAlertActivity.this!=null){
                                JSONObject json = HttpHelper.convert_inputstream_to_jsonobject(content);
                                if(!APIHelper.has_exception(json)){
                                    CreateJobAlertActivity.this.onBackPressed();
                                }
                                activityLoadScrean.hideView();
                            }
                        }
                        
                        @Override
                        public void onFailure(Throwable e){
                            HttpHelper.handleNetWorkError(e);
                            activityLoadScrean.hideView();
                        }
                    });
    }
	
	/**
	 * The index comes from the omnitureJobAlertFreq field, and every caller here passes that same
	 * field. Daily gives 1, Weekly gives 2, and any other label, such as No Alert, gives 0,
	 * matching the FreqId values read in onCreate.
	 */
	public int getJobAlertFreqIndex(String jobAlertFreqStr)
	{
		int freq_index = 0;
		if (this.omnitureJobAlertFreq.equals("Daily")) 
		{
            freq_index = 1;
        } 
		else if (this.omnitureJobAlertFreq.equals("Weekly")) 
		{
            freq_index = 2;
        }
		
		return freq_index;
	}
	
	/**
	 * Deletes by sending the alert's Id as the ids parameter with authentication. No loading
	 * overlay is shown, and a response without an exception closes the screen through
	 * onBackPressed.
	 */
	public void delete_job_alert(View v)
    {
        RequestParams query_params = new RequestParams();
        query_params.put("ids", this.jobAlertInfo.get("Id").toString());
        APIHelper.addAuthenticationRequestParams(query_params);
        
        HttpHelper.sendContent(RequestType.POST, null, false, this, APIHelper.get_delete_job_alert_url(), query_params, 
                                new StreamNetworkResponseHandlerWithRefreshToken() {
                                    @Override
                                    public void onSuccess(InputStream content) {
                                        if (CreateJobAlertActivity.this != null) {
                                            JSONObject json = HttpHelper.convert_inputstream_to_jsonobject(content);
                                            if (!APIHelper.has_exception(json)) {
                                                CreateJobAlertActivity.this.onBackPressed();
                                            }
                                        }
                                    }
                                    @Override
                                    public void onFailure(Throwable e)
                                    {
                                        HttpHelper.handleNetWorkError(e);
                                    }
                                });
    }
	
	public void onBackPressed() 
	{
        // Finishing first and then overriding the transition replaces the default exit animation
        // with the slide-out that matches onCreate's slide-in.
        super.onBackPressed();
        overridePendingTransition (R.anim.activity_no_animation, R.anim.activity_bottom_out);
    }
	
	/**
	 * The current frequency label: "Daily", "Weekly" or "No Alert". Only the highlight methods
	 * write it; the request builders, result intents and tracking read it.
	 */
	String omnitureJobAlertFreq;
	@Override
	protected String getTrackingName()
	{
		// Reports the screen to tracking as the create form or the edit form, according to
		// is_create_new.
		return is_create_new?"Modal:JobAlert:CreateForm":"Modal:JobAlert:EditForm";
	}
	
	/**
	 * Copies the base context into a new Hashtable before adding jobAlertFrequency, so the map
	 * returned by getBaseTrackingContext is not changed. Hashtable rejects null values, and
	 * highlightDaily in onCreate sets the field before this can run.
	 */
	private Hashtable<String, Object> getTrackingContext_jobAlertFrequency()
	{
		Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
		Hashtable<String, Object> curHashContext = new Hashtable<String, Object>(omniture_base_context);
		curHashContext.put("jobAlertFrequency", omnitureJobAlertFreq);
		return curHashContext;
	}
}
