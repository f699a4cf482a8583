/*
 * Turns a list of string-keyed maps into rows of a profile timeline, with the row layout picked by
 * the session type fixed at construction. For work experience it builds a date range, for
 * education and certificates it checks each field and, where one is empty or "0", writes a
 * missing-field message in red with a warning icon through changeToIsMissing. Each getView call
 * inflates a fresh row, so the visibility and colour changes made for one row never carry over to
 * another. ProfileTimeLineViewHolder calls getView directly to measure all rows and size its
 * ListView.
 */
package com.beldanor.Profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldanor.BaseFragment;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.R;
import com.utils.CodeTableHelper;
import com.utils.Common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ProfileTimeLineViewAdapter extends BaseAdapter {
	/**
	 * Held by reference, not copied, so getCount follows later changes to the caller's list; each
	 * map must hold every key its session type reads, or toString on the missing value throws
	 * NullPointerException.
	 */
	private ArrayList<HashMap<String, Object>> dataList;
	private BaseProfileSessionObject.SessionType sessionType;
	/**
	 * Used only to reach resources for the red colour in changeToIsMissing.
	 */
	private BaseFragment mContext;
	
	public ProfileTimeLineViewAdapter(ArrayList<HashMap<String, Object>> _dataList,
			BaseProfileSessionObject.SessionType _sessionType, BaseFragment _mContext) {
		dataList = _dataList;
		sessionType = _sessionType;
		mContext = _mContext;
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The row's position doubles as its id.
		return position;
	}
	
	
	
	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		// Always inflates a new row and ignores convertView, which lets callers pass null for it
		// and still get a fully built row.
		View row = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.profile_timeline_item, parent, false);
		TextView titleView = (TextView) row.findViewById(R.id.profile_timeline_item_title);
		TextView dateTimeView = (TextView) row.findViewById(R.id.profile_timeline_item_datetime);
		TextView subTitleView = (TextView) row.findViewById(R.id.profile_timeline_item_subtitle);
		TextView detailView = (TextView) row.findViewById(R.id.profile_timeline_item_detail);
		
		View timeLineVerticalLine = row.findViewById(R.id.profile_timeline_vertical_line);
		View timeLineCircle = row.findViewById(R.id.profile_timeline_circle);
		View timeLineDivider = row.findViewById(R.id.profile_timeline_divider);
		
		
		// Only the first row has its divider hidden; every other row keeps the layout's default
		// divider.
		if (position == 0)
			timeLineDivider.setVisibility(View.GONE);
		
		switch (sessionType) {
		// Shows the job title, a date range, the employer and, when non-empty, the job duties.
		case WorkExperience:
			titleView.setText(dataList.get(position).get("JobTitle").toString());
			String dateTimeStr = "";
			SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM");
			SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy");
			String employmentStart = dataList.get(position).get("EmploymentStart").toString();
			// Both dates are parsed with the same pattern, so start and end strings must share one
			// format; the result is printed as month and year, e.g. a March 2015 start and June
			// 2018 end give "Mar 2015 - Jun 2018" in an English locale.
			Date date = Common.convertStringToDate(employmentStart,"yyyy-MM-dd'T'HH:mm:ss+HH:mm");
			dateTimeStr = dateTimeStr + monthFormatter.format(date) + " " + yearFormatter.format(date);			
			
			// The value must be a Boolean; when true the end date is not read at all and the range
			// ends with the localised "present" label.
			boolean isPresent = (Boolean) dataList.get(position).get("EmployToPresent");
			if (!isPresent){
				String employmentEnd = dataList.get(position).get("EmploymentEnd").toString();
				date = Common.convertStringToDate(employmentEnd,"yyyy-MM-dd'T'HH:mm:ss+HH:mm");
				dateTimeStr = dateTimeStr + " - " + monthFormatter.format(date) + " " + yearFormatter.format(date);
			} else {
				dateTimeStr = dateTimeStr + " - " + Common.getString(R.string.signed_in_apply_87_datelabel_present);
			}
			dateTimeView.setText(dateTimeStr);
			subTitleView.setText(dataList.get(position).get("Employer").toString());
			// An empty duty string removes the detail view entirely rather than leaving a blank
			// line.
			if (dataList.get(position).get("JobDuty").toString().length() > 0)
				detailView.setText(dataList.get(position).get("JobDuty").toString());
			else
				detailView.setVisibility(View.GONE);
			break;
		// Title is the institution, date line the graduation year, subtitle the education level
		// and field of study; the detail view is never shown.
		case Education:
			String education = dataList.get(position).get("EducationLvId").toString();
			// The level is stored as an id and resolved against the qualification table; when no
			// entry matches, the name stays empty and is handled exactly like a missing level
			// below.
			HashMap<String, Object> educationItem = CodeTableHelper.findObjectFromId(education, CodeTableHelper.p1QualificationArrayList);
			
			String educationName = "";
			if(educationItem != null)
			 educationName = educationItem.get("Name").toString();
			
			String institution = dataList.get(position).get("Institution").toString();
			String graduationYear = dataList.get(position).get("GraduationYear").toString();
			
			String fieldOfStudy = dataList.get(position).get("FieldOfStudy").toString();
			
			if (institution.length() == 0) {
				String missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_education_institution);
				changeToIsMissing(titleView, missingStr);
			} else {
				titleView.setText(institution);
			}
		
			 // A graduation year of "0" marks the year as not set.
			 if (graduationYear.equals("0")) {
				String missingStr = Common.getString(R.string.profile_session_errormessage_missing_graduate_year);
				changeToIsMissing(dateTimeView, missingStr);
			} else {
				dateTimeView.setText(graduationYear);
			}
				
			 // Four cases by which of level and field are empty: both set gives "Degree, Physics"
			 // for level "Degree" and field "Physics"; one missing keeps the other in the text
			 // beside the missing label; both missing joins both missing labels with the localised
			 // "and".
			 if (educationName.length() > 0 && fieldOfStudy.length() > 0) { // both exists
				subTitleView.setText(educationName + ", " + fieldOfStudy);
			} else if (educationName.length() == 0 && fieldOfStudy.length() > 0) { // name missing
				String missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_errormessage_missing_education_level);
				missingStr = missingStr + ", " + fieldOfStudy;
				changeToIsMissing(subTitleView, missingStr);
			} else if (fieldOfStudy.length() == 0 && educationName.length() > 0){
				String missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_errormessage_missing_major);
				missingStr = educationName + ", " + missingStr;
				changeToIsMissing(subTitleView, missingStr);
			} else {
				String missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_errormessage_missing_education_level) + " " + Common.getString(R.string.profile_session_errormessage_and) + " " + Common.getString(R.string.profile_session_errormessage_missing_major);
				changeToIsMissing(subTitleView, missingStr);
			}
			
			detailView.setVisibility(View.GONE);
			break;
		// Title is the certificate name and the date line combines year and issuing body;
		// subtitle, detail, vertical line and circle are hidden.
		case Certificate:
			String certificateName = dataList.get(position).get("CertificateName").toString();
			String obtainedYear = dataList.get(position).get("ObtainedYear").toString();
			String issuedBy = dataList.get(position).get("IssuedBy").toString();
			
			String missingStr = dataList.get(position).get("ObtainedYear").toString() + " " +dataList.get(position).get("IssuedBy").toString();
			
			if (certificateName.length() == 0) {
				missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_certificate);
				changeToIsMissing(titleView, missingStr);
			} else {
				titleView.setText(certificateName);
			}
			
			// Same four-way check as education, with "0" meaning no year: year 2019 and issuer
			// "ACME" give "2019 ACME", while an empty issuer gives the year followed by the
			// missing-organisation message in red.
			if (issuedBy.length() > 0 && !obtainedYear.equals("0")) {
				dateTimeView.setText(obtainedYear + " " + issuedBy);
			} else if (issuedBy.length() == 0 && !obtainedYear.equals("0")){
				missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_errormessage_missing_organisation);
				missingStr = obtainedYear + ", " + missingStr;
				changeToIsMissing(dateTimeView, missingStr);
			} else if (issuedBy.length() != 0 && obtainedYear.equals("0")){
				missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_errormessage_missing_year);
				missingStr = missingStr + ", " + issuedBy;
				changeToIsMissing(dateTimeView, missingStr);
			} else {
				missingStr = Common.getString(R.string.profile_session_errormessage_missing) + " " + Common.getString(R.string.profile_session_errormessage_missing_year) + " " + Common.getString(R.string.profile_session_errormessage_and) + " " + Common.getString(R.string.profile_session_errormessage_missing_organisation);
				changeToIsMissing(dateTimeView, missingStr);
			}
			
			subTitleView.setVisibility(View.GONE);
			detailView.setVisibility(View.GONE);
			
			// INVISIBLE, not GONE, so the line and circle still take up their space and the row
			// keeps its indent.
			timeLineVerticalLine.setVisibility(View.INVISIBLE);
			timeLineCircle.setVisibility(View.INVISIBLE);
			
			break;
		default:
			break;
		}
		return row;
	}
	
	/**
	 * Marks a field as missing: red text, the missing drawable on the left, and 30 px between icon
	 * and text. The icon stays on that TextView, which is only acceptable because rows are never
	 * reused.
	 */
	private void changeToIsMissing(TextView tv, String missingStr) {
		tv.setText(missingStr);
		tv.setTextColor(mContext.getResources().getColor(R.color.red));
		tv.setCompoundDrawablePadding(30);
		mContext.getResources().getDrawable(R.drawable.missing );
		tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.missing, 0, 0, 0);
	}
	

	

}
