/*
 * A Preview-mode entry that carries an int privacy status, given at construction and replaceable
 * through setPrivacyStatus. Setting the session type only stores it.
 */
package com.beldanor.DataObject;

public class PrivacyV2StatusSessionObject extends BaseProfileSessionObject {
	public int privacyStatus = 0;
	public PrivacyV2StatusSessionObject(SessionType type, int privacyStatus){
		mode = Mode.Preview;
		setSessionType(type);
		this.privacyStatus = privacyStatus;
	}
	public void setSessionType(SessionType type){
		sessionType = type;
	}
	public void setPrivacyStatus(int privacyStatus){
		this.privacyStatus = privacyStatus;
	}	
}
