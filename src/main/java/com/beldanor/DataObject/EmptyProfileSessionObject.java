/*
 * An Empty-mode placeholder for a profile section that has no data yet. It fills hashMapData with
 * the section's icon, title, description, add-button text and, for some sections, an updated
 * message. Because action_text strings are resolved through the Context while the map is built,
 * the context must be set before the session type. previousHasP2 and currentHasP2 are only stored
 * here, and the click listener is attached through a chaining setter.
 */
package com.beldanor.DataObject;

import android.content.Context;
import android.view.View;

import com.beldanor.R;

import java.util.HashMap;

public class EmptyProfileSessionObject extends BaseProfileSessionObject {
	/**
	 * Both stay -1 when the two-argument constructor is used; otherwise they take the values
	 * passed in.
	 */
	public int previousHasP2 = -1;
	public int currentHasP2 = -1;
	public HashMap<String, Object> hashMapData;
	private Context context;
	private View.OnClickListener onItemClickListener = null;
	
	public EmptyProfileSessionObject(SessionType s_type, Context context){
		this(s_type, context, -1, -1);
	}
	public EmptyProfileSessionObject(SessionType s_type, Context context
			, int previousHasP2, int currentHasP2){
		mode = Mode.Empty;
		this.context = context;
		// Must come after the context assignment above, because setHashDataMap calls
		// context.getString for action_text.
		setSessionType(s_type);
		this.previousHasP2 = previousHasP2;
		this.currentHasP2 = currentHasP2;
	}
	public void setSessionType(SessionType s_type){
		this.sessionType = s_type;
		setHashDataMap(this.sessionType);
	}
	
	private void setHashDataMap(SessionType s_type){
		hashMapData = new HashMap<String, Object>();
		switch(s_type){
			case WorkExperience:
				hashMapData.put("icon", R.drawable.profile_icon_work_experience);
				hashMapData.put("title", R.string.profile_session_work_experience);
				hashMapData.put("desc",  R.string.profile_session_work_experience_empty_desc);
				// Unlike the other values, which are resource ids (ints), action_text is an
				// already-resolved String: the "add" text, a space, then the section title.
				hashMapData.put("action_text", context.getString(R.string.add)+ " "+ context.getString(R.string.profile_session_work_experience));
				hashMapData.put("update_text", R.string.post_apply_profile_upsell_work_exp_updated_msg);
				break;
			case Education:
				hashMapData.put("icon", R.drawable.profile_icon_education);
				hashMapData.put("title", R.string.profile_session_education);
				hashMapData.put("desc",  R.string.profile_session_education_empty_desc);
				hashMapData.put("action_text", context.getString(R.string.add)+ " "+ context.getString(R.string.profile_session_education));
				hashMapData.put("update_text", R.string.post_apply_profile_upsell_edu_updated_msg);
				break;
			case Skill:
				hashMapData.put("icon", R.drawable.profile_icon_skill);
				hashMapData.put("title", R.string.profile_session_skill);
				hashMapData.put("desc",  R.string.profile_session_skill_empty_desc);
				hashMapData.put("action_text", context.getString(R.string.add)+ " "+ context.getString(R.string.profile_session_skill));
				hashMapData.put("update_text", R.string.post_apply_profile_upsell_skill_updated_msg);
				break;
			case Language:
				hashMapData.put("icon", R.drawable.profile_icon_language);
				hashMapData.put("title", R.string.profile_session_language);
				hashMapData.put("desc",  R.string.profile_session_language_empty_desc);
				hashMapData.put("action_text", context.getString(R.string.add)+ " "+ context.getString(R.string.profile_session_language));
				hashMapData.put("update_text", R.string.post_apply_profile_upsell_language_updated_msg);
				break;
			// Certificate gets no update_text, and PrimaryResume gets neither action_text nor
			// update_text. Any other type leaves the map empty.
			case Certificate:
				hashMapData.put("icon", R.drawable.profile_icon_certificate);
				hashMapData.put("title", R.string.profile_session_certificate);
				hashMapData.put("desc",  R.string.profile_session_certificate_empty_desc);
				hashMapData.put("action_text", context.getString(R.string.add)+ " "+ context.getString(R.string.profile_session_certificate));
				break;
			case PrimaryResume:
				hashMapData.put("icon", R.drawable.profile_icon_resume);
				hashMapData.put("title", R.string.profile_session_primary_resume);
				hashMapData.put("desc",  R.string.profile_session_primary_resume_empty_desc);
				break;
		}
	}
	public View.OnClickListener getOnItemClickListener(){
		return onItemClickListener;
	}
	/**
	 * Returns this so the call can be chained onto the constructor.
	 */
	public EmptyProfileSessionObject setOnItemClickListener(View.OnClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
		
		return this;
	}

}
