/*
 * Caches the views of the apply-message card: salary input, negotiable checkbox, message box,
 * character counter, apply button, title, question container and web view. The getters for the
 * message, expected salary and negotiable checkbox never return null. When the layout lacks that
 * view, they return a fresh view built from the card's context, so callers can read or set values
 * without null checks.
 */
package com.beldanor.ApplyJob;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovan.BaseCheckboxView;
import com.obvovan.BaseEditView;
import com.beldanor.Profile.BaseProfileViewHolder;
import com.beldanor.R;

public class ApplyJobMessageCardViewHolder  extends BaseProfileViewHolder {
	Context mContext;
	BaseEditView expectedSalary;
	BaseCheckboxView salaryNegotiable;
	TextView characterLimit;
	BaseEditView summary;
	Button applyNow;
	TextView messageCardTitleText;
	LinearLayout questionContainer;
	WebView webView;

	/**
	 * When summary is missing, each call builds a new unattached view. Text set on one returned
	 * instance is not seen by the next call, and it is never shown on screen.
	 */
	public BaseEditView getMessageEditText() {
		if (summary == null) {
			return new BaseEditView(mContext);
		} else {
			return summary;
		}
	}

	public BaseEditView getExpectedSalary(){
		if (expectedSalary == null) {
			return new BaseEditView(mContext);
		} else {
			return expectedSalary;
		}
	}

	public BaseCheckboxView getSalaryNegotiable(){
		if (salaryNegotiable == null) {
			return new BaseCheckboxView(mContext);
		} else {
			return salaryNegotiable;
		}
	}
	/**
	 * The context is taken from the card view, so the fallback views created by the getters share
	 * its theme.
	 */
	public ApplyJobMessageCardViewHolder(View v) {
		super(v);
		mContext = v.getContext();
		expectedSalary = (BaseEditView)v.findViewById(R.id.expected_salary);
		salaryNegotiable = (BaseCheckboxView)v.findViewById(R.id.salary_negotiable);
		characterLimit = (TextView) v.findViewById(R.id.character_limit);
		summary = (BaseEditView)v.findViewById(R.id.summary_edittext);
		applyNow = (Button)v.findViewById(R.id.apply_button);
		messageCardTitleText = (TextView)v.findViewById(R.id.tv_message_card_title);
		questionContainer = (LinearLayout)v.findViewById(R.id.question_container);
		webView = (WebView) v.findViewById(R.id.apply_message_web);
	}

}
