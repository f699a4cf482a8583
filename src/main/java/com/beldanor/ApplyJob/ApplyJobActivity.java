/*
 * Shows the apply-with-profile flow as a modal that slides up from the bottom. onCreate reads the
 * parcelable "data" extra, builds an ApplyWithProfileFragment from it and pushes it, then attaches
 * the loading overlay to the detail layout. Back presses go to the current fragment's back
 * listener when it has one; otherwise they close the modal. Picking a recommended job hands its
 * details back to the caller and then closes.
 */
package com.beldanor.ApplyJob;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.obvovan.LoadingScreenView;
import com.beldanor.ApplyJob.DataObject.ApplyingJobInfoDataObject;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.PostApply.NetworkDataObject.RecommendationResponse;
import com.beldanor.R;

public class ApplyJobActivity extends BaseFragmentActivity{

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
		setContentView(R.layout.apply_with_profile);
		mRootLayout = (ViewGroup)findViewById(R.id.root_layout);

		ApplyingJobInfoDataObject dataObject = (ApplyingJobInfoDataObject)getIntent().getParcelableExtra("data");
		ApplyWithProfileFragment applyWithProfileFragment =  ApplyWithProfileFragment.newInstance(dataObject);
		

		pushFragment(applyWithProfileFragment, "ApplyWithProfileFragment", false);
		
		mDetailLayoyt = (ViewGroup)findViewById(R.id.detail_layout);
		// The loading overlay covers only the detail layout, not the whole root layout.
		activityLoadScrean = new LoadingScreenView(getBaseContext(), mDetailLayoyt, true);
	}
	
	@Override
	public void onBackPressed()
	{
		if(currentFragment.onBackButtonClickListener != null)
		{
			currentFragment.onBackButtonClickListener.onClick(null);
		}
		else
		{
			pullDownModal();
		}
	}

	public void pullDownModal()
	{
		finish();
		// This is called after finish so the exit plays as a slide-down, matching the slide-up
		// entry in onCreate.
		overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
	}
	
	public void onRecommendedJobSelected(RecommendationResponse.RecommendationItem ri)
	{
		Intent result = new Intent();
		result.putExtra("Rec.Algo", ri.Src);
		result.putExtra("Rec.Similarity", ri.Similarity);
		result.putExtra("jobAdId", ri.JobAdId);

		// The success code comes from an integer resource, so the caller must compare against the
		// same resource value.
		setResult(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS), result);
		
		pullDownModal();
	}
	
	
}
