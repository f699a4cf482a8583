/*
 * The common base for profile session entries. Each entry holds a SessionType, which names the
 * section it shows, and a Mode, which names how it is shown. Both fields are public and set by
 * subclasses.
 */
package com.beldanor.DataObject;

public class BaseProfileSessionObject {
	/**
	 * Each constant carries an int code equal to its position, from 0 to 19, and getValue returns
	 * it.
	 */
	public static enum SessionType{
			PersonalDetail(0),
			CurrentStatus(1),
			WorkExperience(2),
			Education(3),
			Skill(4),
			Language(5),
			Certificate(6),
			PrimaryResume(7),
			Privacy(8),
			BasicInfo(9),
			Progress(10),
			ApplyFor(11),
			ContactInfo(12),
			ApplyMessage(13),
			BasicInfoForApplyJob(14),
			ResumeAndCoverLetter(15),
			SalaryUpsell(16),
			PrivacyV2Upsell(17),
			PrivacyV2Status(18),
			BasicInfoForPrivacyV2(19);
		private final int value;
		
		SessionType(int newValue) 
		{
			value = newValue;
		}
		
		public int getValue() 
		{
			return value;
		}
	};
	/**
	 * Mode codes likewise follow declaration order, from Empty = 0 to Upsell = 6.
	 */
	public static enum Mode { Empty(0), Preview(1), Edit(2), Notice(3), NoBorder(4), Progress(5), Upsell(6);
		private final int value;
		
		Mode(int newValue) 
		{
			value = newValue;
		}
		
		public int getValue() 
		{
			return value;
		}
	};
	public SessionType sessionType;
	public Mode mode;
}
