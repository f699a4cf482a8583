/*
 * Modal screen that toggles the three history filters, kept as static flags on UserManagment, and
 * shows a tick beside each enabled one. Each row handler flips its flag and then calls
 * updateSettingsView, which redraws every tick from the flags. The job-applications row is
 * disabled and its tick hidden while no user is logged in, but its flag keeps its value. The modal
 * slides in from the bottom on create and slides out again through back.
 */
package com.beldanor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.beldanor.DataObject.UserManagment;

public class HistoryFilterActivity extends BaseFragmentActivity {
	ImageView viewedJobTick;
	ImageView searchHistoryTick;
	ImageView applicationsTick;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
        setContentView(R.layout.history_filter);
		viewedJobTick = (ImageView)findViewById(R.id.viewed_job_tick);
		searchHistoryTick = (ImageView)findViewById(R.id.search_history_tick);
		applicationsTick = (ImageView)findViewById(R.id.applications_tick);
		mRootLayout = (ViewGroup)findViewById(R.id.root_layout);
		updateSettingsView();
	}
	/**
	 * Reads the shared flags on each call instead of tracking local state, so the ticks reflect
	 * whatever UserManagment currently holds.
	 */
	private void updateSettingsView(){
        if(UserManagment.is_show_viewed_jobs){
            viewedJobTick.setVisibility(View.VISIBLE);
        }else{
            viewedJobTick.setVisibility(View.GONE);
        }
        if(UserManagment.is_show_search_history){
            searchHistoryTick.setVisibility(View.VISIBLE); 
        }else{
            searchHistoryTick.setVisibility(View.GONE); 
        }
        if(UserManagment.is_show_job_applications){
            applicationsTick.setVisibility(View.VISIBLE); 
        }else{
            applicationsTick.setVisibility(View.GONE); 
        }
		//update jobApplicationTick
        TableRow showAapplicationLayout = (TableRow)findViewById(R.id.show_application_layout);
		TextView job_application_textview = (TextView)findViewById(R.id.job_application_textview);
        // This login check runs after the plain applications update above and overrides it. When
        // logged out, the tick is hidden and the row is disabled and greyed whatever the flag
        // says.
        if(UserManagment.get_is_logged_in()){
            if(UserManagment.is_show_job_applications){
                applicationsTick.setVisibility(View.VISIBLE); 
            }else{
                applicationsTick.setVisibility(View.GONE); 
            }
            showAapplicationLayout.setEnabled(true);
			job_application_textview.setTypeface(Typeface.DEFAULT_BOLD);
			job_application_textview.setTextColor(getResources().getColorStateList(R.color.blue));
        }else{
            applicationsTick.setVisibility(View.GONE);   
            showAapplicationLayout.setEnabled(false);
			job_application_textview.setTypeface(Typeface.DEFAULT);
			job_application_textview.setTextColor(getResources().getColorStateList(R.color.text_gray));
        }
    }
	@Override
	public void back(View view) {
		super.back(view);
		// Runs after super.back so the closing transition slides the modal down, with no animation
		// for the screen beneath.
		overridePendingTransition(R.anim.activity_no_animation,R.anim.activity_bottom_out);
	}
	public void filterHistory(View view) {
		// Filters are stored the moment they are toggled, so applying them only has to close the
		// modal.
		this.back(null);
	}
	public void showViewedJobs(View view) {
		// The toggle writes straight into the static flag, so HistoryFragment sees the change when
		// it reloads in onResume.
		UserManagment.is_show_viewed_jobs = !UserManagment.is_show_viewed_jobs;
		updateSettingsView();
	}
	public void showSearchHistory(View view) {
		UserManagment.is_show_search_history = !UserManagment.is_show_search_history;
		updateSettingsView();            
	}
	public void showJobApplications(View view) {
		UserManagment.is_show_job_applications =!UserManagment.is_show_job_applications;
        updateSettingsView();           
	}
	@Override
	public String getTrackingName() {
		return "Modal:HistoryFilter";
	}
}
