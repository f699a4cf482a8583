/*
 * A Preview-mode session entry that bundles what an apply-with-profile message shows: summary,
 * expected salary, whether it is negotiable, screening questions and company name. It also keeps a
 * reference to the shared profile map in UserManagment.
 */
package com.beldanor.DataObject;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplyWithProfileMessageSessionObject extends ProfileSessionObject {
	
	public HashMap<String, Object> profileData;
	public String summary;
	public String expectedSalary;
	public boolean salaryNegotiable;
	public ArrayList<HashMap<String, Object>> questionList;
	public String companyName;
	
	public ApplyWithProfileMessageSessionObject(SessionType s_type, String summary, String expectedSalary, boolean salaryNegotiable, ArrayList<HashMap<String,Object>> questionList, String companyName){
		super(s_type);
		mode = Mode.Preview;
		setSessionType(s_type);
		
		// profileData points to the same map object as UserManagment.profileInfo and is not a
		// copy; when that is null, profileData stays null.
		if(UserManagment.profileInfo != null){
			profileData = UserManagment.profileInfo;
		}
		
		this.summary = summary;
		this.expectedSalary = expectedSalary;
		this.salaryNegotiable = salaryNegotiable;
		// A null list is replaced by an empty one, so questionList is never null after
		// construction.
		if(questionList == null){
			this.questionList = new ArrayList<HashMap<String,Object>>();
		}else{
			this.questionList = questionList;
		}
		
		this.companyName = companyName;
	}
	
	public void setSessionType(SessionType s_type){
		this.sessionType = s_type;
	}

}
