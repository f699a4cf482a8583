/*
 * A Preview-mode session entry that carries the resume and the cover letter chosen for an
 * application, both given at construction.
 */
package com.beldanor.DataObject;

import com.beldanor.GenericPage.SelectFile.DataObject.SelectItemDataObject;

public class ApplyResumeAndCoverLetterSessionObject extends
		ProfileSessionObject {
	
	public SelectItemDataObject resumeInfo;
	public SelectItemDataObject coverLetterInfo;
	
	public ApplyResumeAndCoverLetterSessionObject(SessionType s_type, SelectItemDataObject resumeInfo, SelectItemDataObject coverLetterInfo){
		super(s_type);
		mode = Mode.Preview;
		setSessionType(s_type);

		this.resumeInfo = resumeInfo;
		this.coverLetterInfo = coverLetterInfo;
	}
	
	/**
	 * Replaces only the session type and leaves resumeInfo and coverLetterInfo untouched.
	 */
	public void setSessionType(SessionType s_type){
		this.sessionType = s_type;
	}

}
