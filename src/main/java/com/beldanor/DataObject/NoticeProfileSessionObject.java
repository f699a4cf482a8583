/*
 * A Notice-mode entry whose map is rebuilt on every setSessionType call. Only the Privacy type
 * gets an icon and a message resource id; any other type leaves hashMapData empty.
 */
package com.beldanor.DataObject;

import com.beldanor.R;

import java.util.HashMap;

public class NoticeProfileSessionObject extends BaseProfileSessionObject {
public HashMap<String, Object> hashMapData;
	
	public NoticeProfileSessionObject(SessionType type){
		mode = Mode.Notice;
		setSessionType(type);
	}
	public void setSessionType(SessionType type){
		sessionType = type;
		setHashDataMap(sessionType);
	}
	private void setHashDataMap(SessionType s_type){
		hashMapData = new HashMap<String, Object>();
		switch(s_type){
			case Privacy:
				hashMapData.put("icon", R.drawable.profile_icon_personal_detail);
				hashMapData.put("msg", R.string.profile_session_privacy_limited);
				break;
		}
	}
}
