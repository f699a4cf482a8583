/*
 * A Progress-mode entry that holds both the current profile, the same object as
 * UserManagment.profile, and a previous snapshot passed in. profileDataInObject stays null when
 * UserManagment.profile is null at construction.
 */
package com.beldanor.DataObject;

public class ProfileP2ProgressObject extends BaseProfileSessionObject{
	public ProfileDataResponse.ProfileDataObject profileDataInObject;
	public ProfileDataResponse.ProfileDataObject previousProfileDataInObject;
	public ProfileP2ProgressObject(SessionType type, ProfileDataResponse.ProfileDataObject previousProfileDataInObject){
		mode = Mode.Progress;
		setSessionType(type);
		if(UserManagment.profile != null){
			profileDataInObject = UserManagment.profile;
		}
		this.previousProfileDataInObject = previousProfileDataInObject;
	}
	public void setSessionType(SessionType type){
		sessionType = type;
	}

}
