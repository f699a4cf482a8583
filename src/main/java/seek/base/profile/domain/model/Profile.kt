/*
 * Holds one profile snapshot as an immutable data class that implements the shared Profile type
 * from the profileshared module. The user's current entries sit next to the option lists offered
 * for editing them, such as workTypes with workTypeOptions and rightsToWork with
 * rightToWorkOptions. Qualifications and roles are each split into confirmed and unconfirmed
 * lists. Many sections are nullable, so an absent section stays separate from an empty list.
 */
package seek.base.profile.domain.model

import app.result.Result2
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.personaldetails.PersonalDetails
import seek.base.profile.domain.model.aldania.AldaNia2
import seek.base.profile.domain.model.profilephoto.Avatar
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.references.ReferenceCheck
import seek.base.profile.domain.model.resume.Resume
import seek.base.profile.domain.model.role.Role
import seek.base.profile.domain.model.skills.Skill
import seek.base.profile.domain.model.suggestions.Suggestion
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.domain.usecase.nextrole.availability.RadiusOption
import seek.base.profile.domain.usecase.verifiedidentity.VerifiedIdentity2

/**
 * Because this is a data class, equals, hashCode and copy cover all thirty-six constructor
 * properties, so an edit is a copy with one field replaced. Any added property changes equality
 * for the whole profile. rightToWorkOptions is keyed by CountryInformation, one option list per
 * country. The avatar is wrapped in Result2 rather than being nullable.
 */
data class Profile(
    val profileLandingNudges: List<ProfileLandingNudge>?,
    val personalDetails: PersonalDetails?,
    val emailAddress: String,
    val careerObjectives: CareerObjectives?,
    val currentLocation: Location?,
    val availability: Availability?,
    val preferredClassification: PreferredClassification?,
    val preferredLocations: List<Location>?,
    val profileVisibility2: ProfileVisibilityOption?,
    val profileVisibilityOptions: List<ProfileVisibilityOption>,
    val publicProfile: PublicProfile?,
    val approachable: Boolean?,
    val confirmedQualifications: List<Qualification.ConfirmedQualification>,
    val unconfirmedQualifications: List<Qualification.UnconfirmedQualification>,
    val confirmedRoles: List<Role.ConfirmedRole>,
    val unconfirmedRoles: List<Role.UnconfirmedRole>,
    val licences: List<Licence>,
    val rightsToWork: List<RightToWork>,
    val salaryPreferences: List<SalaryPreference>?,
    val resumes: List<Resume>,
    val skills: List<Skill>,
    val suggestedSkills: List<Skill>,
    val languageProficiencies: List<LanguageProficiency>,
    val workTypes: List<WorkType>,
    val rightToWorkOptions: Map<CountryInformation, List<RightToWorkOption>>,
    val availabilityOptions: List<RadiusOption>,
    val preferredClassificationOptions: List<Classification>,
    val workTypeOptions: List<WorkType>,
    val resumePrivacyDisclaimers: ResumePrivacyDisclaimers,
    val supportedCountries: List<CountryInformation>,
    val verifiedIdentity: VerifiedIdentity2,
    val verifications: VerificationsData?,
    val insights2: AldaNia2?,
    val suggestions: List<Suggestion>,
    val referenceChecks: List<ReferenceCheck>,
    val avatar: Result2<Avatar>
) : seek.base.profileshared.domain.model.Profile
