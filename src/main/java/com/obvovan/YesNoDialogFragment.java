package com.obvovan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.beldanor.R;
import com.utils.Common;

/**
 * Yes/no alert built from public fields, which must be set before the dialog is created.
 */
public class YesNoDialogFragment extends DialogFragment {
	
	public DialogInterface.OnClickListener yesListener;
	public DialogInterface.OnClickListener noListener;
	
	public String alertTitle, alertMessage, yesBtnStr, noBtnStr;
	public Context mContext = null;
	
	public YesNoDialogFragment() {
		yesBtnStr = Common
				.getString(R.string.misc_83_buttonlabel_yes);
		noBtnStr  = Common
				.getString(R.string.misc_84_buttonlabel_no);
		
		// The fragment is not attached yet, so getActivity gives null here. Unless a caller sets
		// mContext, onCreateDialog uses the activity.
		mContext = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Recreated by the system (a rotation, say), the fields its caller set are gone, so the
    	// dialog is dropped rather than shown again without its text and buttons.
    	if (savedInstanceState != null && yesListener == null && noListener == null) {
    		setShowsDialog(false);
    		dismissAllowingStateLoss();
    	}
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	
    	// fall back to the hosting activity when no context was supplied
    	AlertDialog.Builder builder = new AlertDialog.Builder(mContext != null ? mContext : getActivity());
    	
    	// A null or empty title or message is left out of the dialog.
    	if(alertTitle != null && alertTitle.length() > 0)
    		builder.setTitle(alertTitle);
    	
		if(alertMessage != null && alertMessage.length() > 0 ){
			
			builder.setMessage(alertMessage);
		}
		
		// A button is added only when its listener is set, so with neither set the dialog has no
		// buttons.
		if(yesListener != null)
			builder.setPositiveButton(yesBtnStr, yesListener);
		
		if(noListener != null)
			builder.setNegativeButton(noBtnStr, noListener);
    	
		return builder.create();
    }
	
}
