/*
 * A Gson model of a profile response. The JSON "Profile" object fills ProfileDataObject, whose
 * WorkExperienceList, EducationList and CertificateList arrays fill the WorkExperience, Education
 * and Certificate classes below. Every field is matched by its @SerializedName string, so Java
 * fields can be renamed freely, but each annotation must keep the exact JSON key.
 */
package com.beldanor.DataObject;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileDataResponse {
	@SerializedName("Profile")
	public ProfileDataObject ProfileItem;
	
	public class ProfileDataObject {
		/**
		 * Unlike the other int fields, these two start at -1 when the object is built through its
		 * constructor.
		 */
		@SerializedName("HasP1Data")
		public int HasP1Data = -1;
		
		@SerializedName("HasP1Plus")
		public int HasP1Plus = -1;
		
		
		/**
		 * These four flags are false whenever their key is absent from the JSON.
		 */
		@SerializedName("HasP2WorkExp")
		public boolean HasP2WorkExp;
		
		@SerializedName("HasP2Education")
		public boolean HasP2Education;
		
		@SerializedName("HasP2Skill")
		public boolean HasP2Skill;
		
		@SerializedName("HasP2Language")
		public boolean HasP2Language;
		
		@SerializedName("DateOfBirth")
		public String DateOfBirth;

		@SerializedName("Gender")
		public int Gender;

		@SerializedName("LocationId")
		public String LocationId;

		@SerializedName("LocationIdLv3")
		public String LocationIdLv3;

		@SerializedName("NationalityId")
		public String NationalityId;

		@SerializedName("NationalityModuleIds")
		public String NationalityModuleIds;

		@SerializedName("WhereToLiveId")
		public String WhereToLiveId;

		@SerializedName("WorkPermitId")
		public int WorkPermitId;

		@SerializedName("ContactNum")
		public String ContactNum;

		@SerializedName("ContactAreaCodeId")
		public int ContactAreaCodeId;

		@SerializedName("FirstName")
		public String FirstName;

		@SerializedName("LastName")
		public String LastName;

		@SerializedName("Email")
		public String Email;

		@SerializedName("IsEnableTalentSearch")
		public boolean IsEnableTalentSearch;

		@SerializedName("SalaryType")
		public String SalaryType;

		@SerializedName("SalaryFrom")
		public String SalaryFrom;

		@SerializedName("SalaryTo")
		public String SalaryTo;

		@SerializedName("PatchedSalaryType")
		public String PatchedSalaryType;

		@SerializedName("PatchedSalaryFrom")
		public String PatchedSalaryFrom;

		@SerializedName("PatchedSalaryTo")
		public String PatchedSalaryTo;

		@SerializedName("WorkExpId")
		public int WorkExpId;

		@SerializedName("EducationLvId")
		public int EducationLvId;

		/**
		 * Array fields stay null when their key is absent; SkillList holds strings, while
		 * LanguageList and EligibleToWorkIds hold ints.
		 */
		@SerializedName("SkillList")
		public String SkillList[];

		@SerializedName("LanguageList")
		public int LanguageList[];

		@SerializedName("EligibleToWorkIds")
		public int EligibleToWorkIds[];

		@SerializedName("Privacy")
		public int Privacy;

		@SerializedName("DefaultResumeCountry")
		public String DefaultResumeCountry;

		/**
		 * Held as a long, whereas the other id fields here are int or String.
		 */
		@SerializedName("DefaultResumeId")
		public long DefaultResumeId;

		@SerializedName("DefaultResumeName")
		public String DefaultResumeName;

		@SerializedName("CurrencyCountry")
		public String CurrencyCountry;

		/**
		 * These lists are null when their key is absent; their elements are the inner classes
		 * declared below.
		 */
		@SerializedName("WorkExperienceList")
		public List<WorkExperience> WorkExperienceList;

		@SerializedName("EducationList")
		public List<Education> EducationList;

		@SerializedName("CertificateList")
		public List<Certificate> CertificateList;
	}

	/**
	 * EmploymentStart and EmploymentEnd are kept as raw strings with no date parsing, and
	 * EmployToPresent is a separate flag beside them.
	 */
	public class WorkExperience {
		@SerializedName("EmployToPresent")
		public boolean EmployToPresent;

		@SerializedName("EmploymentEnd")
		public String EmploymentEnd;

		@SerializedName("EmploymentStart")
		public String EmploymentStart;

		@SerializedName("Employer")
		public String Employer;

		@SerializedName("JobTitle")
		public String JobTitle;

		@SerializedName("Industry")
		public int Industry;

		@SerializedName("JobFunctionId")
		public int JobFunctionId;

		@SerializedName("JobFunctionIdLv2")
		public int JobFunctionIdLv2;

		@SerializedName("JobDuty")
		public String JobDuty;
	}

	/**
	 * Every field is left at its default (0 or null) when its key is missing from an education
	 * entry.
	 */
	public class Education {
		@SerializedName("EducationLvId")
		public int EducationLvId;

		@SerializedName("FieldOfStudy")
		public String FieldOfStudy;

		@SerializedName("Institution")
		public String Institution;

		@SerializedName("Grade")
		public String Grade;
	
		@SerializedName("GraduationYear")
		public int GraduationYear;
	}

	/**
	 * ObtainedYear is a plain int and stays 0 when its key is absent.
	 */
	public class Certificate {
		@SerializedName("CertificateName")
		public String CertificateName;

		@SerializedName("IssuedBy")
		public String IssuedBy;

		@SerializedName("ObtainedYear")
		public int ObtainedYear;
	}
}
