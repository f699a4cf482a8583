/*
 * Shows the confirmation screen after feedback is sent and wires its two buttons to navigation
 * calls on the hosting MainActivity. The top-left button returns to the dashboard list, and the
 * close button picks its destination from the current login state.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.beldanor.DataObject.UserManagment;

public class FeedbackSentSuccessFragment extends BaseFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootLayout = (RelativeLayout)inflater.inflate(R.layout.feed_back_success_fragment, container, false);
		
		ImageButton topLeftMenuBtn = (ImageButton)mRootLayout.findViewById(R.id.top_left_button);
		topLeftMenuBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				((MainActivity)getActivity()).show_dash_board_list();
			}
		});
		
		Button closeButton = (Button) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Logged-in users go back to home and everyone else lands on job search; both
				// calls pass null instead of any screen arguments.
				if(UserManagment.get_is_logged_in()==true){
					((MainActivity)FeedbackSentSuccessFragment.this.getActivity()).show_home(null);
				}else{
					((MainActivity)FeedbackSentSuccessFragment.this.getActivity()).show_search_job(null);
				}				
			}
		});
		
		return mRootLayout;
	}
	
	@Override
	protected String getTrackingName() {
		return "Feedback:Thankyou";
	}
}
