/*
 * An Upsell-mode entry that carries an int privacy status, given at construction and replaceable
 * through setPrivacyStatus. Setting the session type builds no derived data.
 */
package com.beldanor.DataObject;

public class PrivacyUpsellSessionObject extends BaseProfileSessionObject {
	public int privacyStatus = 0;
	public PrivacyUpsellSessionObject(SessionType type, int privacyStatus){
		mode = Mode.Upsell;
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
