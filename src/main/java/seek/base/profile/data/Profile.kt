/*
 * Holds a job seeker's whole profile as one immutable value: personal details, email, career
 * history, qualifications, skills, languages, licences, resumes, next-role preferences, visibility
 * settings, verifications and avatar. Several chosen values sit beside the option lists they are
 * picked from, such as workTypes with workTypeOptions, availability with availabilityOptions and
 * rightsToWork with rightToWorkOptions. Confirmed and unconfirmed roles and qualifications are
 * kept in separate lists rather than being flagged inside one list.
 */
package seek.base.profile.data

import androidx.annotation.Keep
import app.result.Result2
import seek.base.profile.data.careerhistory.ConfirmedRole
import seek.base.profile.data.careerhistory.UnconfirmedRole
import seek.base.profile.data.careerobjectives.CareerObjectives
import seek.base.profile.data.common.CountryInformation
import seek.base.profile.data.common.Location2
import seek.base.profile.data.education.ConfirmedQualification
import seek.base.profile.data.education.UnconfirmedQualification
import seek.base.profile.data.languages.LanguageProficiency
import seek.base.profile.data.licences.Licence
import seek.base.profile.data.nextrole.availability.Availability
import seek.base.profile.data.nextrole.availability.AvailabilityOption
import seek.base.profile.data.nextrole.classificationofinterest.PreferredClassification
import seek.base.profile.data.nextrole.classificationofinterest.PreferredClassificationOption
import seek.base.profile.data.nextrole.rightstowork.RightToWork
import seek.base.profile.data.nextrole.rightstowork.RightToWorkCountryOptions
import seek.base.profile.data.nextrole.salary.SalaryPreference
import seek.base.profile.data.nextrole.worktype.WorkType
import seek.base.profile.data.personaldetails.PersonalDetails
import seek.base.profile.data.aldania.AldaNia2
import seek.base.profile.data.profilephoto.Avatar
import seek.base.profile.data.profilevisibility.ProfileVisibilityOption
import seek.base.profile.data.publicprofile.PublicProfile
import seek.base.profile.data.references.ReferenceCheck
import seek.base.profile.data.resumes.Resume
import seek.base.profile.data.resumes.ResumePrivacyDisclaimers
import seek.base.profile.data.skills.Skill
import seek.base.profile.data.suggestions.Suggestion
import seek.base.profile.data.verifications.Verifications
import seek.base.profile.data.verifiedidentity.VerifiedIdentity

@Keep
data class Profile(
  val personalDetails: PersonalDetails?,
  val emailAddress: String,
  val careerObjectives: CareerObjectives?,
  val currentLocation2: Location2?,
  val availability: Availability?,
  val preferredClassification: PreferredClassification?,
  val preferredLocations2: List<Location2>,
  val profileVisibility2: ProfileVisibilityOption?,
  val profileVisibilityOptions: List<ProfileVisibilityOption>?,
  val publicProfile: PublicProfile?,
  val approachable: Boolean?,
  val confirmedQualifications: List<ConfirmedQualification>,
  val unconfirmedQualifications: List<UnconfirmedQualification>,
  val confirmedRoles: List<ConfirmedRole>,
  val unconfirmedRoles: List<UnconfirmedRole>,
  val licences: List<Licence>,
  val rightsToWork: List<RightToWork>,
  val salaryPreferences2: List<SalaryPreference>?,
  val resumes: List<Resume>,
  val skills: List<Skill>,
  val suggestedSkills: List<Skill>,
  val languageProficiencies: List<LanguageProficiency>,
  val workTypes: List<WorkType>,
  val rightToWorkOptions: List<RightToWorkCountryOptions>,
  val availabilityOptions: List<AvailabilityOption>,
  val preferredClassificationOptions: List<PreferredClassificationOption>,
  val workTypeOptions: List<WorkType>,
  val resumePrivacyDisclaimers: ResumePrivacyDisclaimers,
  val supportedCountries: List<CountryInformation>,
  val verifiedIdentity: VerifiedIdentity?,
  val verifications: Verifications?,
  val insights2: AldaNia2?,
  val suggestions: List<Suggestion>?,
  val referenceChecks: List<ReferenceCheck>?,
  val avatar: Result2<Avatar>?,
)
