/*
 * Builds the display data for the basic-info header (name, latest job and privacy level) from
 * UserManagment.profileInfo. setSessionType rebuilds hashMapData from scratch, so calling it again
 * picks up profile changes. Only the BasicInfo, BasicInfoForApplyJob and BasicInfoForPrivacyV2
 * types fill the map; other types, or a null profile, leave it empty.
 */
package com.beldanor.DataObject;

import com.beldanor.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BasicInfoSessionObject extends BaseProfileSessionObject {
	public HashMap<String, Object> hashMapData;
	
	public BasicInfoSessionObject(SessionType type){
		mode = Mode.NoBorder;
		setSessionType(type);
	}
	public void setSessionType(SessionType type){
		sessionType = type;
		setHashDataMap(sessionType);
	}
	private void setHashDataMap(SessionType s_type){
		hashMapData = new HashMap<String, Object>();
		switch(s_type){
			case BasicInfoForApplyJob:
			case BasicInfo:
			case BasicInfoForPrivacyV2:
				if(UserManagment.profileInfo != null){
					HashMap<String, Object> profileInfo = UserManagment.profileInfo;
					// The title is "First Last" only when both names are non-null and non-empty.
					// For example, FirstName "Ana" with LastName "" falls back to sUserEmail, and
					// if that is also null no "title" key is added.
					if(profileInfo.get("FirstName") != null && !profileInfo.get("FirstName").equals("") && profileInfo.get("LastName") != null && !profileInfo.get("LastName").equals("")){
						hashMapData.put("title", profileInfo.get("FirstName")+" "+profileInfo.get("LastName"));
					}else{
						if( UserManagment.sUserEmail != null)
							hashMapData.put("title", UserManagment.sUserEmail);
					}
					
					// Only entry 0 of the list is read, and JobTitle and Employer are copied only
					// when present; the casts assume the list holds maps.
					if(profileInfo.get("WorkExperienceList") != null && ((ArrayList<HashMap<String,Object>>)profileInfo.get("WorkExperienceList")).size()>0){
						ArrayList<HashMap<String,Object>> workExpList = (ArrayList<HashMap<String,Object>>)profileInfo.get("WorkExperienceList");
						HashMap<String, Object> lastWorkExp = workExpList.get(0);
						
						if(lastWorkExp.get("JobTitle") != null){
							hashMapData.put("position", lastWorkExp.get("JobTitle"));
						}
						
						if(lastWorkExp.get("Employer") != null){
							hashMapData.put("company", lastWorkExp.get("Employer"));
						}
					}
					
					if(profileInfo.get("Privacy") != null){
						hashMapData.put("privacy_text", 3);
						
						// A Privacy of 1 maps to the open text and image, 2 to limited, and any
						// other integer to hidden; the cast assumes the value is stored as an
						// Integer.
						if((Integer)profileInfo.get("Privacy") == 1){
							hashMapData.put("privacy_text", R.string.profile_session_privacy_open);
							hashMapData.put("privacy_image", R.drawable.privacy_open_unselected);
						}else if((Integer)profileInfo.get("Privacy") == 2){
							hashMapData.put("privacy_text", R.string.profile_session_privacy_limited);
							hashMapData.put("privacy_image", R.drawable.privacy_limited_unselected);
						}else{
							hashMapData.put("privacy_text", R.string.profile_session_privacy_hidden);
							hashMapData.put("privacy_image", R.drawable.privacy_private_unselected);
						}
						
						

					}else{
						// With no Privacy key, privacy_text is 0 and no privacy_image key is
						// added.
						hashMapData.put("privacy_text", 0);
					}
					
				}
				break;
		}
	}
}
