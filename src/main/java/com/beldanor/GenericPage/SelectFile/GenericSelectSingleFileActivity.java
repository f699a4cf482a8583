/*
 * Hosts the single-file picker. onCreate finishes at once when no input data is given. Otherwise
 * it pushes a GenericSelectSingleFileFragment built from that data into the detail_fragment
 * container. Back at the root of the stack cancels with RESULT_CODE_CANCELED, and back on a deeper
 * fragment pops it. The fragment calls goBack to return its result and close the activity.
 */
package com.beldanor.GenericPage.SelectFile;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.beldanor.BaseFragmentActivity;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectSingleFileActivityDataObject;
import com.beldanor.R;

public class GenericSelectSingleFileActivity extends BaseFragmentActivity
{
	GenericSelectSingleFileFragment genericSelectSingleFileFragment;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final SelectSingleFileActivityDataObject mData = (SelectSingleFileActivityDataObject)getInputData();

		if(mData == null)
		{
			// return stops onCreate here, so no layout is set and no fragment is pushed for an
			// activity that is already finishing.
			finish();
			return;
		}

		setContentView(R.layout.generic_select_single_file_activity);

		mDetailLayoyt = (ViewGroup) findViewById(R.id.detail_fragment);
		genericSelectSingleFileFragment = GenericSelectSingleFileFragment.newInstance(mData);
		pushFragment(genericSelectSingleFileFragment, null,false, true);
	}

	@Override
	public void onBackPressed()
	{
		boolean hasConsumeEvent = false;

		if(currentFragment != null)
		{

		}

		if(!hasConsumeEvent)
		{
			// One back-stack entry means only the picker fragment is on screen, so back closes the
			// activity instead of popping it.
			if(fragmentManager.getBackStackEntryCount() == 1)
			{
				setResult(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
				finish();
				// The transition is overridden after finish so the closing uses the right-in and
				// right-out animations.
				overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
			}
			else
			{
				popFragment();
			}
		}
	}

	/**
	 * Sets the caller's result code and intent before finishing, with the same exit animation as a
	 * cancel.
	 */
	public void goBack(int resultCode, Intent intent)
	{
		setResult(resultCode, intent);
		finish();
		overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
	}
}
