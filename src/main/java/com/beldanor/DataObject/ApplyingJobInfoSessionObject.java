/*
 * A Preview-mode session entry that wraps one ApplyingJobInfoDataObject, so the job being applied
 * to travels with the other profile session entries.
 */
package com.beldanor.DataObject;

import com.beldanor.ApplyJob.DataObject.ApplyingJobInfoDataObject;

public class ApplyingJobInfoSessionObject extends ProfileSessionObject {
	
	public ApplyingJobInfoDataObject applyingJobInfoDataObject;
	
	public ApplyingJobInfoSessionObject(SessionType s_type, ApplyingJobInfoDataObject applyingJobInfoDataObject){
		super(s_type);
		mode = Mode.Preview;
		setSessionType(s_type);
		
		this.applyingJobInfoDataObject = applyingJobInfoDataObject;
	}
	
	public void setSessionType(SessionType s_type){
		this.sessionType = s_type;
	}

}
