/*
 * Base for post-apply session items, carrying a sessionType that the subclasses set in their
 * constructors.
 */
package com.beldanor.PostApply.SessionDataObject;

public class BasePostApplySessionObject {
	public static enum SessionType{
		GreenBanner(0),
		JobAlertUpSell(1),
		ProfileUpSell(2),
		Recommendation(3)
		;
		private final int value;
		private SessionType(int newValue){
			value = newValue;
		}
		
		public int getValue(){
			return value;
		}
	}
	public SessionType sessionType;
	
	public BasePostApplySessionObject() {
		
		
	}
}
